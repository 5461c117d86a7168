// Part of the backend stand-in (see BackendServer): browse, swipe cards, likes, matches and visitors.
package server;

final class Matching {
    private Matching() {
    }

    static void register(BackendServer server) {
    }
}
