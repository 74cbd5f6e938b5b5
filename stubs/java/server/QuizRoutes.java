package server;

/** Stand-in server (not the real service): the routes of one area, over {@link Store}. */
final class QuizRoutes {

    private QuizRoutes() {
    }

    static void register(StandInServer server) {
    }
}
