package api;

import app.network.ApiConfig;

/**
 * The browse service ({@code browse}); its calls are declared in {@link ApiConfig}.
 */
public interface BrowseApi extends ApiConfig {
}
