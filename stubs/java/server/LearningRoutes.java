package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static server.StandInServer.Reply;
import static server.StandInServer.Request;
import static server.StandInServer.list;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): the learning routes over {@link Catalog} — categories,
 * trainings, courses and their files, teachers, the learn-the-app videos, favourites, free files
 * and study progress. Per user it keeps the favourites, the free files opened and the percent
 * watched of each file (what the user bought is WalletRoutes'). Price codes as the app reads them:
 * "0" free, "-2" bought, "-1" locked (a paid course's file until the course or its training is
 * bought), else the price to pay.
 */
final class LearningRoutes {

    private static final int PER_PAGE = 10;
    /** favorite_store types. */
    static final int SHOP = 0, TRAINING = 1, COURSE = 2, FILE = 3, WEBINAR = 4;
    private static final List<String> FAVORITE_TABS = List.of("shop", "training", "course", "file");
    private static final Map<String, Object> CONFIG = obj("bookmark_able", 1, "comment_able", 1, "discuss_able", 1, "quiz_able", 1);
    /** The learn-the-app videos: uuid, title. */
    private static final String[][] LEARN = {{"learn-1", "ورود و ثبت نام"}, {"learn-2", "خرید دوره"}, {"learn-3", "دانلود و پخش آفلاین"}};

    /** What one user has. */
    private static final class Mine {
        /** Null for a guest; what the user bought is kept by WalletRoutes. */
        final Store.User user;
        /** Favourite uuid -> favorite_store type, in the order added. */
        final Map<String, Integer> favorites = new LinkedHashMap<>();
        final Set<String> opened = new HashSet<>();
        final Map<String, Integer> percents = new HashMap<>();

        Mine(Store.User user) {
            this.user = user;
        }
    }

    private static final Map<Store.User, Mine> MINE = new WeakHashMap<>();

    private LearningRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        on(server, "category_list", r -> categoryList(r));
        on(server, "get_files", r -> viewed(store, r, mine -> getFiles(mine, r)));
        on(server, "get_course", r -> viewed(store, r, mine -> getCourse(mine, r)));
        on(server, "get_mytraining_list", r -> signedIn(store, r, mine -> myTrainings(mine, r)));
        on(server, "favorite_store", r -> {
            Reply blog = ForumRoutes.favoriteBlog(store, r); // a blog's favourite is ForumRoutes'
            return blog != null ? blog : signedIn(store, r, mine -> favoriteStore(mine, r));
        });
        on(server, "get_tablayout_favotire", r -> favoriteTabs());
        on(server, "get_user_favorite_list", r -> signedIn(store, r, mine -> favoriteList(mine, r)));
        on(server, "freefile", r -> signedIn(store, r, mine -> freeFile(mine, r)));
        on(server, "get_allfile", r -> signedIn(store, r, mine -> allFiles(mine, r)));
        on(server, "setpercentfile", r -> signedIn(store, r, mine -> setPercent(mine, r)));
        on(server, "moreteacher", r -> moreTeachers(r));
        on(server, "teachersingle", r -> teacherSingle(r));
        on(server, "learn_app", r -> learnApp(r));
    }

    // ------------------------------------------------------------ for the other areas

    static synchronized boolean isFavorite(Store.User user, String uuid) {
        return user != null && mine(user).favorites.containsKey(uuid);
    }

    /** The uuids the user keeps as favourites of a favorite_store type, newest first. */
    static synchronized List<String> favorites(Store.User user, int type) {
        List<String> uuids = new ArrayList<>();
        mine(user).favorites.forEach((uuid, t) -> {
            if (t == type) uuids.add(0, uuid);
        });
        return uuids;
    }

    /** The files the learn-the-app list uses besides Catalog's. */
    static List<String> fileNames() {
        List<String> names = new ArrayList<>();
        for (String[] learn : LEARN) names.addAll(List.of(learn[0] + ".jpg", learn[0] + ".mp4"));
        return names;
    }

    // ------------------------------------------------------------ plumbing

    interface MineRoute {
        Reply handle(Mine mine) throws Exception;
    }

    /** Routes run one at a time: the state is plain collections. */
    private static void on(StandInServer server, String name, StandInServer.Route route) {
        server.route(name, request -> {
            synchronized (LearningRoutes.class) {
                return route.handle(request);
            }
        });
    }

    private static Mine mine(Store.User user) {
        return MINE.computeIfAbsent(user, Mine::new);
    }

    private static Reply unauthorized() {
        return Reply.of(401, obj("status", false, "message", "unauthorized"));
    }

    private static Reply status(int code, boolean status, String message) {
        return Reply.of(code, obj("status", status, "message", message));
    }

    private static Reply signedIn(Store store, Request request, MineRoute route) throws Exception {
        Store.User user = store.user(request);
        return user == null ? unauthorized() : route.handle(mine(user));
    }

    /** Pages anyone may see: a guest (no api_token) sees the public prices, a token that is no session gets 401. */
    private static Reply viewed(Store store, Request request, MineRoute route) throws Exception {
        if (request.field("api_token").isEmpty()) return route.handle(new Mine(null));
        return signedIn(store, request, route);
    }

    private static Reply paged(List<?> items, int page, int perPage) {
        return Reply.ok(obj("data", Catalog.page(items, page, perPage), "meta", obj("per_page", perPage)));
    }

    // ------------------------------------------------------------ prices, progress, JSON

    /** "-2" when one of the uuids is bought (or open by a subscription), "0" when free, else the price. */
    private static String price(Mine mine, String price, String... uuids) {
        for (String uuid : uuids) if (mine.user != null && WalletRoutes.bought(mine.user, uuid)) return "-2";
        if (price.equals("0")) return "0";
        return price;
    }

    private static boolean open(String price) {
        return price.equals("0") || price.equals("-2") || price.equals("-4");
    }

    private static String price(Mine mine, Catalog.Training training) {
        return price(mine, training.price, training.uuid);
    }

    private static String price(Mine mine, Catalog.Course course) {
        return price(mine, course.price, course.uuid, course.training.uuid);
    }

    private static String price(Mine mine, Catalog.File file) {
        return price(mine, file.free ? "0" : "-1", file.uuid, file.course.uuid, file.course.training.uuid);
    }

    /** Mean percent watched of the files. */
    private static int percent(Mine mine, List<Catalog.File> files) {
        int sum = 0;
        for (Catalog.File file : files) sum += mine.percents.getOrDefault(file.uuid, 0);
        return files.isEmpty() ? 0 : sum / files.size();
    }

    private static List<Catalog.File> files(Catalog.Training training) {
        List<Catalog.File> files = new ArrayList<>();
        for (Catalog.Course course : training.courses) files.addAll(course.files);
        return files;
    }

    private static int bookmark(Mine mine, String uuid) {
        return mine.favorites.containsKey(uuid) ? 1 : 0;
    }

    /** A training as the lists read it (next_level 1 opens the training page). */
    private static Map<String, Object> trainingJson(Mine mine, Catalog.Training training) {
        String price = price(mine, training);
        Map<String, Object> json = training.json();
        json.putAll(obj("price", price, "next_level", 1, "bookmark", bookmark(mine, training.uuid),
                "progress_percent", open(price) ? percent(mine, files(training)) : -1));
        return json;
    }

    private static Map<String, Object> courseJson(Mine mine, Catalog.Course course) {
        String price = price(mine, course);
        return obj("uuid", course.uuid, "title", course.title, "image", course.image(), "description", course.description,
                "price", price, "ex_price", "", "count_children", course.files.size(), "next_level", 0,
                "parent_uuid", course.training.uuid, "parent_title", course.training.title, "bookmark", bookmark(mine, course.uuid),
                "progress_percent", open(price) ? percent(mine, course.files) : -1);
    }

    /** A file row; check_free_file asks the app to call freefile before the first use of a free file. */
    private static Map<String, Object> fileJson(Mine mine, Catalog.File file) {
        String price = price(mine, file);
        return obj("uuid", file.uuid, "title", file.title, "image", file.course.image(), "description", "", "price", price,
                "bookmark", bookmark(mine, file.uuid), "check_free_file", !mine.opened.contains(file.uuid),
                "progress_percent", open(price) ? mine.percents.getOrDefault(file.uuid, 0) : -1,
                "parent_uuid", file.course.uuid, "parent_title", file.course.title, "next_level", 0, "file", file.fileJson());
    }

    /** Ser_Products_Single.Obj_Information of a training or course. */
    private static Map<String, Object> information(Mine mine, Catalog.Item item, String description, String price,
                                                   String exPrice, int percent, List<String> tags) {
        return obj("uuid", item.uuid, "title", item.title, "description", description, "image", item.image(), "price", price,
                "ex_price", exPrice, "bookmark", bookmark(mine, item.uuid), "remember_status", 1, "introduce_status", 1,
                "introduce_count", 0, "limit_access_message", "", "progress_percent", open(price) ? percent : -1,
                "rule_link_status", 0, "rule_link_text", "", "continuous", 1, "support_status", open(price) && !price.equals("0") ? 1 : 0,
                "userAccessCount", 0, "slider", list(), "tags", Catalog.tagsJson(tags));
    }

    /** Ser_Products_Single: the item's information and a page of its children. */
    private static Reply product(Map<String, Object> information, List<?> children, int page, Object parent) {
        return Reply.ok(obj("data", obj("information", information, "config", CONFIG, "list", Catalog.page(children, page, PER_PAGE),
                "meta", obj("per_page", PER_PAGE), "parent", parent), "max_size", 0));
    }

    private static Reply courseFiles(Mine mine, Catalog.Course course, int type, int page) {
        String price = price(mine, course);
        List<Object> files = new ArrayList<>();
        for (Catalog.File file : course.files) if (type <= 0 || file.type == type) files.add(fileJson(mine, file));
        return product(information(mine, course, course.description, price, "", percent(mine, course.files), course.training.tags),
                files, page, trainingJson(mine, course.training));
    }

    private static Reply notFound() {
        return status(404, false, "پیدا نشد");
    }

    // ------------------------------------------------------------ routes

    /** Ser_Category: the trainings' categories, a page of them. */
    private static Reply categoryList(Request request) {
        List<Object> data = new ArrayList<>();
        for (Catalog.Category category : Catalog.CATEGORIES) if (!category.shop) data.add(category.json());
        return paged(data, request.intField("page"), PER_PAGE);
    }

    /**
     * The children of product_uuid: a category's trainings (all trainings by category, category
     * page) or a course's files, of one type when type is 1 video, 2 voice or 3 pdf.
     */
    private static Reply getFiles(Mine mine, Request request) {
        String uuid = request.field("product_uuid");
        int page = request.intField("page");
        Catalog.Category category = Catalog.find(Catalog.CATEGORIES, uuid);
        Catalog.Course course = Catalog.find(Catalog.courses(), uuid);
        if (course != null) return courseFiles(mine, course, request.intField("type"), page);
        if (category == null || category.shop) return notFound();
        List<Object> trainings = new ArrayList<>();
        for (Catalog.Training training : Catalog.TRAININGS) if (training.category == category) trainings.add(trainingJson(mine, training));
        return product(obj("uuid", category.uuid, "title", category.title, "image", category.image(), "price", ""),
                trainings, page, category.json());
    }

    /** A training with a page of its courses, or a course with its files (older course page). */
    private static Reply getCourse(Mine mine, Request request) {
        String uuid = request.field("product_uuid");
        Catalog.Training training = Catalog.find(Catalog.TRAININGS, uuid);
        Catalog.Course course = Catalog.find(Catalog.courses(), uuid);
        if (course != null) return courseFiles(mine, course, 0, request.intField("page"));
        if (training == null) return notFound();
        List<Object> courses = new ArrayList<>();
        for (Catalog.Course c : training.courses) courses.add(courseJson(mine, c));
        return product(information(mine, training, training.description, price(mine, training), training.exPrice,
                percent(mine, files(training)), training.tags), courses, request.intField("page"), training.category.json());
    }

    /** Ser_Products: the trainings the user bought, or bought a course of, with the percent watched of all their files. */
    private static Reply myTrainings(Mine mine, Request request) {
        List<Object> data = new ArrayList<>();
        for (Catalog.Training training : Catalog.TRAININGS) {
            boolean bought = WalletRoutes.bought(mine.user, training.uuid);
            for (Catalog.Course course : training.courses) bought |= WalletRoutes.bought(mine.user, course.uuid);
            if (!bought) continue;
            Map<String, Object> json = trainingJson(mine, training);
            json.put("progress_percent", percent(mine, files(training)));
            data.add(json);
        }
        return paged(data, request.intField("page"), PER_PAGE);
    }

    /** Sets (favorite 1) or clears (0) a favourite; the shop sends its product as shop_product_uuid. */
    private static Reply favoriteStore(Mine mine, Request request) {
        String uuid = request.field("product_uuid").isEmpty() ? request.field("shop_product_uuid") : request.field("product_uuid");
        int type = request.intField("type");
        Object item = type == TRAINING ? Catalog.find(Catalog.TRAININGS, uuid) : type == COURSE ? Catalog.find(Catalog.courses(), uuid)
                : type == FILE ? Catalog.find(Catalog.files(), uuid) : type == SHOP ? Catalog.find(Catalog.PRODUCTS, uuid) : uuid;
        if (uuid.isEmpty() || item == null) return notFound();
        // the shop's and the webinars' own pages read their bookmark from their areas
        if (type == SHOP) ShopRoutes.bookmark(mine.user, uuid, request.intField("favorite"));
        if (type == WEBINAR) WebinarRoutes.bookmark(mine.user, uuid, request.intField("favorite"));
        if (request.intField("favorite") == 1) {
            mine.favorites.put(uuid, type);
            return status(200, true, "به علاقه مندی ها اضافه شد");
        }
        mine.favorites.remove(uuid);
        return status(200, true, "از علاقه مندی ها حذف شد");
    }

    /** The favourites' tabs: title is the type get_user_favorite_list takes, description the tab's name. */
    private static Reply favoriteTabs() {
        String[] names = {"دوره ها", "کلاس ها", "فایل ها"};
        List<Object> data = new ArrayList<>();
        for (int type = TRAINING; type <= FILE; type++) {
            data.add(obj("uuid", "fav-" + FAVORITE_TABS.get(type), "title", FAVORITE_TABS.get(type), "description", names[type - 1]));
        }
        return Reply.ok(obj("data", data, "meta", obj("per_page", PER_PAGE)));
    }

    /** Ser_Products: the user's favourite trainings, courses or files (type "training", "course", "file"), newest first. */
    private static Reply favoriteList(Mine mine, Request request) {
        int type = FAVORITE_TABS.indexOf(request.field("type"));
        if (type < TRAINING) return status(400, false, "نوع نامعتبر");
        List<Object> data = new ArrayList<>();
        mine.favorites.forEach((uuid, t) -> {
            if (t != type) return;
            Catalog.Training training = Catalog.find(Catalog.TRAININGS, uuid);
            Catalog.Course course = Catalog.find(Catalog.courses(), uuid);
            Catalog.File file = Catalog.find(Catalog.files(), uuid);
            data.add(0, training != null ? trainingJson(mine, training) : course != null ? courseJson(mine, course) : fileJson(mine, file));
        });
        return paged(data, request.intField("page"), PER_PAGE);
    }

    /** Opens a free (or bought) file for the user: 200, 403 for a locked file, 404 for no file. */
    private static Reply freeFile(Mine mine, Request request) {
        Catalog.File file = Catalog.find(Catalog.files(), request.field("file_uuid"));
        if (file == null) return notFound();
        if (!open(price(mine, file))) return status(403, false, "این فایل قفل است");
        mine.opened.add(file.uuid);
        return status(200, true, "ok");
    }

    /** Ser_all_file: every file of the course the user may download. */
    private static Reply allFiles(Mine mine, Request request) {
        Catalog.Course course = Catalog.find(Catalog.courses(), request.field("product_uuid"));
        if (course == null) return notFound();
        List<Object> data = new ArrayList<>();
        for (Catalog.File file : course.files) if (open(price(mine, file))) data.add(fileJson(mine, file));
        return Reply.ok(obj("data", data));
    }

    /** Study progress: data is [{file_uuid, percent, counter}]; a file keeps its highest percent (0-100). */
    private static Reply setPercent(Mine mine, Request request) {
        List<JsonElement> rows = new ArrayList<>();
        try {
            JsonParser.parseString(request.field("data")).getAsJsonArray().forEach(rows::add);
            for (JsonElement row : rows) {
                String uuid = row.getAsJsonObject().get("file_uuid").getAsString();
                int percent = (int) Math.max(0, Math.min(100, row.getAsJsonObject().get("percent").getAsDouble()));
                Catalog.File file = Catalog.find(Catalog.files(), uuid);
                if (file != null && open(price(mine, file))) mine.percents.merge(uuid, percent, Math::max);
            }
        } catch (RuntimeException e) {
            return status(400, false, "داده نامعتبر");
        }
        return status(200, true, "ذخیره شد");
    }

    private static Reply moreTeachers(Request request) {
        List<Object> data = new ArrayList<>();
        for (Catalog.Teacher teacher : Catalog.TEACHERS) data.add(teacher.json());
        return paged(data, request.intField("page"), PER_PAGE);
    }

    /** Ser_Teacher_Single: the teacher and a page of their trainings; 404 for no such teacher. */
    private static Reply teacherSingle(Request request) {
        Catalog.Teacher teacher = Catalog.find(Catalog.TEACHERS, request.field("teacher_uuid"));
        if (teacher == null) return notFound();
        Map<String, Object> data = teacher.json();
        data.putAll(obj("resume", "<p>سوابق تدریس " + teacher.title + "</p>", "telegram", "", "twitter", "", "instagram", "",
                "facebook", "", "site", ""));
        List<Object> trainings = new ArrayList<>();
        for (Catalog.Training training : Catalog.TRAININGS) if (training.teacher == teacher) trainings.add(trainingJson(new Mine(null), training));
        return Reply.ok(obj("data", data, "products", Catalog.page(trainings, request.intField("page"), PER_PAGE),
                "meta", obj("per_page", PER_PAGE)));
    }

    /** Ser_Products: the learn-the-app videos, per_page of them (10 when 0). */
    private static Reply learnApp(Request request) {
        List<Object> data = new ArrayList<>();
        for (String[] learn : LEARN) {
            data.add(obj("uuid", learn[0], "title", learn[1], "description", "<p>آموزش " + learn[1] + " در برنامه</p>",
                    "image", learn[0] + ".jpg", "file", obj("path", learn[0] + ".mp4", "type", Catalog.VIDEO, "time", "00:01", "size", "")));
        }
        int perPage = request.intField("per_page") > 0 ? request.intField("per_page") : PER_PAGE;
        return paged(data, request.intField("page"), perPage);
    }
}
