// Part of the backend stand-in (see BackendServer): the paywall's order check.
package server;

final class Payments {
    private Payments() {
    }

    static void register(BackendServer server) {
    }
}
