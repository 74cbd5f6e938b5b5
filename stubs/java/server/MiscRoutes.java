package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static server.StandInServer.Reply;
import static server.StandInServer.Request;
import static server.StandInServer.list;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): search over {@link Catalog}, the user's notification
 * switches (kept per user), the hashtag list and the contact page. The push token routes are
 * AccountRoutes'.
 */
final class MiscRoutes {

    private static final int PER_PAGE = 10;
    /** Notification switches: {group title, item uuid, item text, ...}; every switch starts on. */
    private static final String[][] PUSH_GROUPS = {
            {"عمومی", "push-news", "اخبار و اطلاعیه ها", "push-offers", "تخفیف ها و پیشنهادها", "push-blog", "مطالب تازه وبلاگ"},
            {"وبینارها", "push-webinar", "یادآوری شروع وبینارها"}};
    /** Switches turned off, as "user uuid/item uuid". */
    private static final Set<String> PUSH_OFF = ConcurrentHashMap.newKeySet();

    private MiscRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("get_search", MiscRoutes::search);
        server.route("send_push", request -> signedIn(store, request, user -> pushList(user)));
        server.route("edit_push", request -> signedIn(store, request, user -> editPush(user, request)));
        server.route("get_aboutus", request -> aboutUs(store));
    }

    interface UserRoute {
        Reply handle(Store.User user) throws Exception;
    }

    private static Reply signedIn(Store store, Request request, UserRoute route) throws Exception {
        Store.User user = store.user(request);
        return user == null ? Reply.of(401, obj("status", false, "message", "unauthorized")) : route.handle(user);
    }

    /** One result (Obj_Search) with the category and teacher uuids it is filtered by, and its price. */
    private static final class Hit {
        final Map<String, Object> json;
        final String text, category, teacher;
        final int price;

        Hit(Map<String, Object> json, String text, String category, String teacher) {
            this.json = json;
            this.text = text.toLowerCase();
            this.category = category;
            this.teacher = teacher;
            this.price = Integer.parseInt((String) json.get("price"));
        }
    }

    private static Map<String, Object> result(String uuid, String title, String parentTitle, String parentUuid, String image,
                                              String size, String price, String exPrice, String discountPrice, String type, int nextLevel) {
        return obj("uuid", uuid, "title", title, "parent_title", parentTitle, "parent_uuid", parentUuid, "image", image,
                "size", size, "price", price, "ex_price", exPrice, "discount_price", discountPrice, "type", type, "next_level", nextLevel);
    }

    /**
     * Ser_Search: the items of one type (shop, train, course, file) whose title, parent's title or
     * tags hold the text, optionally of category "cat-N" / teacher "teacher-N" (the fields category
     * and teacher carry N), sorted by sort ("new", "cheap", "expensive"; otherwise catalog order),
     * a page of them; 400 for another type.
     */
    private static Reply search(Request request) {
        List<Hit> hits = new ArrayList<>();
        switch (request.field("type")) {
            case "train":
                for (Catalog.Training t : Catalog.TRAININGS) {
                    hits.add(new Hit(result(t.uuid, t.title, t.teacher.title, t.category.uuid, t.image(), "", t.price, t.exPrice, "",
                            "product", 1), t.title + " " + t.teacher.title + " " + t.tags, t.category.uuid, t.teacher.uuid));
                }
                break;
            case "course":
                for (Catalog.Course c : Catalog.courses()) {
                    hits.add(new Hit(result(c.uuid, c.title, c.training.title, c.training.uuid, c.image(), "", c.price, "", "",
                            "product", 0), c.title + " " + c.training.title, c.training.category.uuid, c.training.teacher.uuid));
                }
                break;
            case "file":
                for (Catalog.File f : Catalog.files()) {
                    Catalog.Training t = f.course.training;
                    hits.add(new Hit(result(f.uuid, f.title, f.course.title, f.course.uuid, f.course.image(), "1024",
                            f.free ? "0" : f.course.price, "", "", "file", 0), f.title + " " + f.course.title, t.category.uuid, t.teacher.uuid));
                }
                break;
            case "shop":
                for (Catalog.Product p : Catalog.PRODUCTS) {
                    hits.add(new Hit(result(p.uuid, p.title, p.category.title, p.category.uuid, p.image(), "", p.price, "",
                            p.discountPercent > 0 ? p.discountPrice() : "", "shopProduct", 0), p.title + " " + p.category.title,
                            p.category.uuid, ""));
                }
                break;
            default:
                return Reply.of(400, obj("message", "unknown type"));
        }
        String text = request.field("search").trim().toLowerCase();
        int category = request.intField("category");
        int teacher = request.intField("teacher");
        hits.removeIf(hit -> !hit.text.contains(text) || category != 0 && !hit.category.equals("cat-" + category)
                || teacher != 0 && !hit.teacher.equals("teacher-" + teacher));
        switch (request.field("sort")) {
            case "new":
                Collections.reverse(hits);
                break;
            case "cheap":
                hits.sort(Comparator.comparingInt(hit -> hit.price));
                break;
            case "expensive":
                hits.sort(Comparator.comparingInt(hit -> -hit.price));
                break;
            default:
        }
        List<Object> data = new ArrayList<>();
        for (Hit hit : Catalog.page(hits, request.intField("page"), PER_PAGE)) data.add(hit.json);
        return Reply.ok(obj("data", data, "meta", obj("per_page", PER_PAGE)));
    }

    /** Ser_Push: the switches in their groups with the user's state (1 on, 0 off). */
    private static Reply pushList(Store.User user) {
        List<Object> groups = new ArrayList<>();
        for (String[] group : PUSH_GROUPS) {
            List<Object> items = new ArrayList<>();
            for (int i = 1; i + 1 < group.length; i += 2) {
                items.add(obj("uuid", group[i], "text", group[i + 1], "type", groups.size() + 1,
                        "status", PUSH_OFF.contains(user.uuid + "/" + group[i]) ? 0 : 1));
            }
            groups.add(obj("title", group[0], "data", items));
        }
        return Reply.ok(obj("data", groups));
    }

    /** Saves the switches of data ([{uuid, status}]): 200, or 400 when data is not such a list. */
    private static Reply editPush(Store.User user, Request request) {
        Map<String, Integer> changes = new HashMap<>();
        try {
            for (JsonElement item : new Gson().fromJson(request.field("data"), JsonArray.class)) {
                JsonObject switchState = item.getAsJsonObject();
                changes.put(user.uuid + "/" + switchState.get("uuid").getAsString(), switchState.get("status").getAsInt());
            }
        } catch (RuntimeException e) {
            return Reply.of(400, obj("status", false));
        }
        changes.forEach((key, status) -> {
            if (status == 0) PUSH_OFF.add(key);
            else PUSH_OFF.remove(key);
        });
        return Reply.ok(obj("status", true));
    }

    /** Ser_AboutUs. */
    private static Reply aboutUs(Store store) {
        return Reply.ok(obj("data", obj("about", "<p>آکادمی آموزش آنلاین با " + Catalog.TRAININGS.size() + " دوره و "
                        + Catalog.TEACHERS.size() + " مدرس.</p><p>پاسخگویی همه روزه از ساعت ۹ تا ۱۷</p>",
                "phones", list("02112345678", "09121234567"), "email", "info@academy.example", "telegram", "academy_support",
                "instagram", "https://instagram.com/academy.example", "twitter", "", "facebook", "",
                "youtube", "https://youtube.com/@academy.example", "aparat", "", "whatsapp", "https://wa.me/989121234567",
                "site", store.url())));
    }
}
