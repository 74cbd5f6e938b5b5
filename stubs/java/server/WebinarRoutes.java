package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static server.StandInServer.Reply;
import static server.StandInServer.Request;
import static server.StandInServer.list;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): webinars (their own data here, over Catalog's
 * categories, trainings and teachers), their tickets, the meeting room page, bookmarks and the
 * users' results. Times run from the server's start. A ticket is held only through
 * {@link #giveTicket} (the payment routes: a free reservation or a wallet payment); an online
 * payment never gives one. Files this class names are listed by {@link #fileNames()}.
 */
final class WebinarRoutes {

    /** Small, so that the four webinars take two pages. */
    private static final int PER_PAGE = 3;
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    private static final long START = System.currentTimeMillis();

    static final class Webinar extends Catalog.Item {
        final Catalog.Category category;
        final Catalog.Training training;
        final List<Catalog.Teacher> teachers;
        final long start, end;
        final int capacity;
        final String location, instagram;
        /** Tickets {uuid, title, price}; none for a free webinar. */
        final List<String[]> tickets = new ArrayList<>();

        Webinar(String uuid, String title, int training, long start, long length, int capacity, String location,
                String instagram, List<Catalog.Teacher> teachers, String... titlesAndPrices) {
            super(uuid, title);
            this.training = Catalog.TRAININGS.get(training - 1);
            this.category = this.training.category;
            this.teachers = teachers;
            this.start = START + start;
            this.end = this.start + length;
            this.capacity = capacity;
            this.location = location;
            this.instagram = instagram;
            for (int i = 0; i + 1 < titlesAndPrices.length; i += 2) {
                tickets.add(new String[]{uuid + "-ticket-" + (i / 2 + 1), titlesAndPrices[i], titlesAndPrices[i + 1]});
            }
        }

        /** 1 upcoming, 2 running, 3 over. */
        int status() {
            long now = System.currentTimeMillis();
            return now < start ? 1 : now < end ? 2 : 3;
        }

        Set<String> holders() {
            return HOLDERS.computeIfAbsent(uuid, key -> ConcurrentHashMap.newKeySet());
        }

        /** ObjWebinar. */
        Map<String, Object> json() {
            List<Object> teacherList = new ArrayList<>();
            for (Catalog.Teacher teacher : teachers) teacherList.add(teacher.json());
            return obj("uuid", uuid, "title", title, "image", image(), "teachers", teacherList, "event_status", status(),
                    "event_status_text", STATUS_TEXT[status()], "public_text", tickets.isEmpty() ? "رایگان" : "با بلیت");
        }
    }

    private static final String[] STATUS_TEXT = {"", "به زودی", "در حال برگزاری", "برگزار شده"};
    private static final List<Catalog.Teacher> T = Catalog.TEACHERS;

    static final List<Webinar> WEBINARS = List.of(
            new Webinar("webinar-1", "کارگاه مکالمه انگلیسی", 1, 3 * DAY, 90 * MINUTE, 100, "آنلاین", "",
                    List.of(T.get(0)), "بلیت عادی", "50000", "بلیت ویژه با گواهی", "90000"),
            new Webinar("webinar-2", "پرسش و پاسخ اندروید", 2, -10 * MINUTE, 8 * HOUR, 50, "آنلاین", "android_live",
                    List.of(T.get(1), T.get(0))),
            new Webinar("webinar-3", "مالیات کسب و کارهای کوچک", 3, -7 * DAY, 2 * HOUR, 80, "تهران، سالن همایش", "",
                    List.of(T.get(2)), "بلیت عادی", "40000"),
            new Webinar("webinar-4", "تلفظ صحیح انگلیسی", 1, DAY, HOUR, 30, "آنلاین", "", List.of(T.get(0))));

    /** Users' results {uuid, title, training or webinar uuid}; each a video with a cover. */
    private static final String[][] RESULTS = {
            {"result-1", "زهرا: نمره ۷ آیلتس", "train-1"},
            {"result-2", "امیر: اولین اپلیکیشن من", "train-2"},
            {"result-3", "نگار: اظهارنامه بدون خطا", "webinar-3"},
            {"result-4", "حمید: حساب های مرتب", "webinar-3"}};

    /** Ticket holders' uuids per webinar uuid. */
    private static final Map<String, Set<String>> HOLDERS = new ConcurrentHashMap<>();
    /** Bookmarks as "user uuid/webinar uuid". */
    private static final Set<String> BOOKMARKS = ConcurrentHashMap.newKeySet();
    /** Meeting room keys: key -> {webinar uuid, user's name}. */
    private static final Map<String, String[]> ROOM_KEYS = new ConcurrentHashMap<>();

    private WebinarRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("getcategorylist", WebinarRoutes::categories);
        server.route("webinar", request -> guestOr(store, request, user -> webinars(request)));
        server.route("webinarsingle", request -> guestOr(store, request, user -> single(user, request)));
        server.route("getloginurlwebinar", request -> loginUrl(store, request));
        server.route("webinar_room", WebinarRoutes::room);
        server.route("listuserresult", request -> guestOr(store, request, user -> results(request)));
        server.route("listuserresultwebinar", request -> guestOr(store, request, user -> results(request)));
    }

    // ------------------------------ for the payment and favourite routes ------------------------------

    /**
     * The price of a ticket of the webinar ("0" for the reservation of a free webinar, asked with an
     * empty price uuid), or null when there is no such ticket or the webinar is over or full.
     */
    static String ticketPrice(String webinarUuid, String priceUuid) {
        Webinar webinar = Catalog.find(WEBINARS, webinarUuid);
        if (webinar == null || webinar.status() == 3 || webinar.holders().size() >= webinar.capacity) return null;
        if (webinar.tickets.isEmpty()) return priceUuid.isEmpty() ? "0" : null;
        for (String[] ticket : webinar.tickets) if (ticket[0].equals(priceUuid)) return ticket[2];
        return null;
    }

    /** Gives the user a ticket (after ticketPrice, once it is reserved free or paid from the wallet). */
    static void giveTicket(Store.User user, String webinarUuid) {
        Webinar webinar = Catalog.find(WEBINARS, webinarUuid);
        if (webinar != null) webinar.holders().add(user.uuid);
    }

    /** favorite_store's type 4: bookmarks (favorite 1) or unbookmarks the webinar; false for an unknown one. */
    static boolean bookmark(Store.User user, String webinarUuid, int favorite) {
        if (Catalog.find(WEBINARS, webinarUuid) == null) return false;
        if (favorite == 1) BOOKMARKS.add(user.uuid + "/" + webinarUuid);
        else BOOKMARKS.remove(user.uuid + "/" + webinarUuid);
        return true;
    }

    /** The files the webinars name: images, archives, results' videos and covers. */
    static List<String> fileNames() {
        List<String> names = new ArrayList<>();
        for (Webinar webinar : WEBINARS) names.addAll(List.of(webinar.image(), webinar.uuid + ".mp4"));
        for (String[] result : RESULTS) names.addAll(List.of(result[0] + ".jpg", result[0] + ".mp4"));
        return names;
    }

    // ------------------------------ routes ------------------------------

    interface UserRoute {
        Reply handle(Store.User user) throws Exception;
    }

    /** Runs the route for the signed-in user, or null without an api token; 401 for a token no one holds. */
    private static Reply guestOr(Store store, Request request, UserRoute route) throws Exception {
        Store.User user = store.user(request);
        if (user == null && !request.field("api_token").isEmpty()) return Reply.of(401, obj("status", false, "message", "unauthorized"));
        return route.handle(user);
    }

    /** Ser_Category: type 2 the categories that have webinars, any other type the trainings' categories. */
    private static Reply categories(Request request) {
        List<Object> data = new ArrayList<>();
        for (Catalog.Category category : Catalog.CATEGORIES) {
            boolean hasWebinar = false;
            for (Webinar webinar : WEBINARS) hasWebinar |= webinar.category == category;
            if (!category.shop && (hasWebinar || request.intField("type") != 2)) data.add(category.json());
        }
        return Reply.ok(obj("data", Catalog.page(data, request.intField("page"), PER_PAGE), "meta", obj("per_page", PER_PAGE)));
    }

    /** SerWebinar: the webinars of category_uuid and of the training product_uuid (either may be empty), a page. */
    private static Reply webinars(Request request) {
        String category = request.field("category_uuid"), training = request.field("product_uuid");
        List<Object> data = new ArrayList<>();
        for (Webinar webinar : WEBINARS) {
            if ((category.isEmpty() || webinar.category.uuid.equals(category)) && (training.isEmpty() || webinar.training.uuid.equals(training))) {
                data.add(webinar.json());
            }
        }
        return Reply.ok(obj("data", Catalog.page(data, request.intField("page"), PER_PAGE), "meta", obj("per_page", PER_PAGE)));
    }

    /** SerWebinarSingle for webinar_uuid, with the user's bookmark and ticket; 404 for an unknown webinar. */
    private static Reply single(Store.User user, Request request) {
        Webinar webinar = Catalog.find(WEBINARS, request.field("webinar_uuid"));
        if (webinar == null) return Reply.of(404, obj("message", "no webinar"));
        Map<String, Object> json = webinar.json();
        List<Object> prices = new ArrayList<>();
        for (String[] ticket : webinar.tickets) prices.add(obj("uuid", ticket[0], "title", ticket[1], "price", ticket[2]));
        List<Object> suggestions = new ArrayList<>();
        for (Webinar other : WEBINARS) if (other != webinar && other.status() != 3) suggestions.add(other.json());
        json.putAll(obj("description", "<p>" + webinar.title + " با " + webinar.teachers.get(0).title + "، مرتبط با دوره "
                        + webinar.training.title + ".</p>",
                "slider", list(new Catalog.Slide(webinar.uuid, webinar.title, 0, "", "", Catalog.IMAGE, "#1E88E5").json()),
                "category_title", webinar.category.title, "capacity", String.valueOf(webinar.capacity),
                "register_count", String.valueOf(webinar.holders().size()), "location", webinar.location,
                "remaining_time", Math.max(0, (webinar.start - System.currentTimeMillis()) / 1000),
                "bookmark", user != null && BOOKMARKS.contains(user.uuid + "/" + webinar.uuid) ? 1 : 0,
                "free", webinar.tickets.isEmpty(), "registered", user != null && webinar.holders().contains(user.uuid),
                "prices", prices, "instagram", webinar.instagram, "archive", webinar.status() == 3 ? webinar.uuid + ".mp4" : "",
                "suggestions", suggestions));
        return Reply.ok(json);
    }

    /**
     * Ser_GetLoginUrlWebinar: the address of this server's meeting room page while the webinar runs,
     * for a ticket holder; status false with the reason otherwise; 401 without a user, 404 for an
     * unknown webinar.
     */
    private static Reply loginUrl(Store store, Request request) {
        Store.User user = store.user(request);
        if (user == null) return Reply.of(401, obj("status", false, "message", "unauthorized"));
        Webinar webinar = Catalog.find(WEBINARS, request.field("webinar_uuid"));
        if (webinar == null) return Reply.of(404, obj("status", false, "message", "no webinar"));
        String refusal = !webinar.holders().contains(user.uuid) ? "برای ورود ابتدا بلیت وبینار را تهیه کنید"
                : webinar.status() == 1 ? "وبینار هنوز شروع نشده است" : webinar.status() == 3 ? "وبینار به پایان رسیده است" : null;
        if (refusal != null) return Reply.ok(obj("status", false, "url", "", "message", refusal));
        String key = UUID.randomUUID().toString();
        ROOM_KEYS.put(key, new String[]{webinar.uuid, (user.name + " " + user.family).trim()});
        return Reply.ok(obj("status", true, "url", store.url() + "webinar_room?key=" + key, "message", ""));
    }

    /** The meeting room page of a key getloginurlwebinar gave; 404 for another key. */
    private static Reply room(Request request) {
        String[] entry = ROOM_KEYS.get(request.field("key"));
        if (entry == null) return Reply.of(404, obj("message", "no room"));
        Webinar webinar = Catalog.find(WEBINARS, entry[0]);
        return Reply.file(("<html><body dir=\"rtl\"><h3>" + webinar.title + "</h3><p>" + entry[1] + " خوش آمدید.</p><p>"
                + STATUS_TEXT[webinar.status()] + "</p></body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** Ser_Products: the users' results of product_uuid (a training or a webinar), the first limit (0: all). */
    private static Reply results(Request request) {
        List<Object> data = new ArrayList<>();
        for (String[] result : RESULTS) {
            if (result[2].equals(request.field("product_uuid")) && (request.intField("limit") <= 0 || data.size() < request.intField("limit"))) {
                data.add(obj("uuid", result[0], "title", result[1], "image", result[0] + ".jpg",
                        "file", obj("path", result[0] + ".mp4", "cover", result[0] + ".jpg", "type", Catalog.VIDEO, "size", "1024", "time", "00:10")));
            }
        }
        return Reply.ok(obj("data", data));
    }
}
