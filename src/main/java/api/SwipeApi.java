package api;

import app.network.ApiConfig;

/**
 * The swipe-card service ({@code fetchSpark}); its calls are declared in {@link ApiConfig}.
 */
public interface SwipeApi extends ApiConfig {
}
