// Part of the backend stand-in (see BackendServer): moments, comments, likes and moment notifications.
package server;

final class Moments {
    private Moments() {
    }

    static void register(BackendServer server) {
    }
}
