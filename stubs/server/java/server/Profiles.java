// Part of the backend stand-in (see BackendServer): profiles, profile edits, likes, photos and private-photo access.
package server;

final class Profiles {
    private Profiles() {
    }

    static void register(BackendServer server) {
    }
}
