// Part of the backend stand-in (see BackendServer): account settings, feedback, reports, block list and notification switches.
package server;

final class Settings {
    private Settings() {
    }

    static void register(BackendServer server) {
    }
}
