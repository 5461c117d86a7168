package app.network;

/**
 * The backend's calls (Retrofit).
 */
public interface ApiConfig {
}
