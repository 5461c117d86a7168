// Part of the backend stand-in (see BackendServer): notice counts, the version check and the album calls of the photo dialog.
package server;

final class Notices {
    private Notices() {
    }

    static void register(BackendServer server) {
    }
}
