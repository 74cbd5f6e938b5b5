package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.Reply;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): the start and home page routes — the app's settings
 * (getdatahome) and the home sections, from {@link Catalog}.
 */
final class HomeRoutes {

    private static final int PER_PAGE = 10;

    private HomeRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("getdatahome", request -> getDataHome(store, request));
        server.route("rules", request -> Reply.file(
                "<html><body dir=\"rtl\"><h3>قوانین و مقررات</h3><p>استفاده از دوره ها فقط برای خریدار مجاز است.</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        server.route("get_slider", request -> Reply.ok(obj("data", slides(Catalog.SLIDERS))));
        server.route("get_banner", request -> Reply.ok(obj("data", slides(Catalog.BANNERS))));
        server.route("get_special_offer", request -> Reply.ok(obj("data", slides(Catalog.OFFERS))));
        server.route("get_ad", request -> Reply.ok(obj("data", slides(Catalog.ADS))));
        server.route("get_hashtags", request -> paged(Catalog.tagsJson(Catalog.HASHTAGS)));
        server.route("get_trains", request -> getTrains());
        server.route("get_shopproducts", request -> getShopProducts());
        server.route("get_categories", request -> getCategories());
        server.route("get_teachers", request -> getTeachers());
        server.route("get_free_files", request -> getFreeFiles(request));
        server.route("get_blogs", request -> getBlogs());
        server.route("get_stories", request -> getStories());
    }

    /** Ser_First_Page: the settings, stored by the app for all its screens. */
    private static Reply getDataHome(Store store, StandInServer.Request request) {
        Store.User user = AccountRoutes.byToken(store, request.field("api_token"));
        if (user != null && user.blocked) return Reply.of(401, obj("message", "blocked user"));
        if (store.blockedDevices.contains(request.field("device_id"))) return Reply.of(409, obj("message", "blocked device"));
        List<Object> configs = new ArrayList<>();
        for (int type = 1; type <= 12; type++) configs.add(obj("type", type, "status", type < 12 || store.percentActive ? 1 : 0));
        List<Object> channels = new ArrayList<>();
        for (Catalog.Channel channel : Catalog.CHANNELS) channels.add(channel.json());
        return Reply.ok(obj("file_url", store.fileUrl(), "api_url", store.url(), "rule_url", store.url() + "rules",
                "chat_url", store.url() + "chat", "dictionary_url", store.url(), "percent_active", store.percentActive,
                "wallet_min", "10000", "wallet_max", "5000000",
                "wm_time", 5000, "wm_color", "#80FFFFFF", "wm_size", 14, "wm_position", 0,
                "message_count", user == null ? 0 : SocialRoutes.board(store).unread(user), "wallet", user == null ? "0" : String.valueOf(user.wallet),
                // the app asks to update when last_version is above its own version code
                "last_version", store.lastVersion, "link_update", store.fileUrl() + "app.apk",
                "description_update", "نسخه " + store.lastVersion, "configs", configs, "channels", channels));
    }

    private static List<Object> slides(List<Catalog.Slide> slides) {
        List<Object> data = new ArrayList<>();
        for (Catalog.Slide slide : slides) data.add(slide.json());
        return data;
    }

    /** A list answer with its meta block (Ser_Carets, Ser_Teacher, Ser_Blogs, Ser_Category). */
    private static Reply paged(List<Object> data) {
        return Reply.ok(obj("data", data, "meta", obj("per_page", PER_PAGE)));
    }

    private static Reply getTrains() {
        List<Object> data = new ArrayList<>();
        for (Catalog.Training training : Catalog.TRAININGS) data.add(training.json());
        return Reply.ok(obj("data", data));
    }

    private static Reply getShopProducts() {
        List<Object> data = new ArrayList<>();
        for (Catalog.Product product : Catalog.PRODUCTS) data.add(product.json());
        return Reply.ok(obj("data", data));
    }

    /** The trainings' categories (the shop's have their own list). */
    private static Reply getCategories() {
        List<Object> data = new ArrayList<>();
        for (Catalog.Category category : Catalog.CATEGORIES) if (!category.shop) data.add(category.json());
        return paged(data);
    }

    private static Reply getTeachers() {
        List<Object> data = new ArrayList<>();
        for (Catalog.Teacher teacher : Catalog.TEACHERS) data.add(teacher.json());
        return paged(data);
    }

    /** Ser_Trainings_Free: the free files of all courses, a page of them. */
    private static Reply getFreeFiles(StandInServer.Request request) {
        List<Object> data = new ArrayList<>();
        for (Catalog.File file : Catalog.page(freeFiles(), request.intField("page"), PER_PAGE)) {
            data.add(obj("uuid", file.uuid, "title", file.title, "image", file.course.image(), "file", file.fileJson()));
        }
        return paged(data);
    }

    private static List<Catalog.File> freeFiles() {
        List<Catalog.File> free = new ArrayList<>();
        for (Catalog.File file : Catalog.files()) if (file.free) free.add(file);
        return free;
    }

    private static Reply getBlogs() {
        List<Object> data = new ArrayList<>();
        for (Catalog.Blog blog : Catalog.BLOGS) data.add(blog.json());
        return paged(data);
    }

    private static Reply getStories() {
        long now = System.currentTimeMillis();
        List<Object> data = new ArrayList<>();
        for (Catalog.Story story : Catalog.STORIES) data.add(story.json(now));
        return Reply.ok(obj("data", data, "current_time", now));
    }
}
