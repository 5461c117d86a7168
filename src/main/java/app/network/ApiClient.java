package app.network;

/**
 * Holds the Retrofit service for the backend, and the calls that the screens make through it.
 */
public class ApiClient {
    public static ApiConfig apiConfig;

    public static ApiConfig getApi() {
        return apiConfig;
    }
}
