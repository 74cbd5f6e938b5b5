package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.StandInServer.list;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): the dictionary module's word search over its own small
 * English-Persian word list, paged by page/per_page; lang "en" searches the English words, "fa" the
 * Persian ones, and a missing word lists them all.
 */
final class DictionaryRoutes {

    // English word, part of speech, Persian meanings; the picture and sound of the first words
    private static final String[][] WORDS = {
            {"book", "اسم", "کتاب", "دفتر"},
            {"bread", "اسم", "نان"},
            {"learn", "فعل", "یاد گرفتن", "آموختن"},
            {"lesson", "اسم", "درس"},
            {"listen", "فعل", "گوش دادن"},
            {"read", "فعل", "خواندن"},
            {"teacher", "اسم", "معلم", "استاد"},
            {"test", "اسم", "آزمون", "امتحان"},
            {"water", "اسم", "آب"},
            {"write", "فعل", "نوشتن"},
            {"world", "اسم", "جهان", "دنیا"},
            {"young", "صفت", "جوان"},
            {"apple", "اسم", "سیب"},
            {"city", "اسم", "شهر"},
            {"day", "اسم", "روز"},
            {"friend", "اسم", "دوست"},
            {"good", "صفت", "خوب"},
            {"house", "اسم", "خانه"},
            {"night", "اسم", "شب"},
            {"school", "اسم", "مدرسه"},
            {"sun", "اسم", "خورشید"},
            {"tree", "اسم", "درخت"},
    };

    private DictionaryRoutes() {
    }

    static void register(StandInServer server) {
        server.route("v1/public/api/word/search", request -> search(server.store, request));
    }

    private static StandInServer.Reply search(Store store, StandInServer.Request request) {
        if (request.field("app_uuid").isEmpty()) {
            return StandInServer.Reply.of(400, obj("message", "app_uuid لازم است"));
        }
        boolean english = !"fa".equals(request.field("lang"));
        String word = request.field("word").trim().toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (int i = 0; i < WORDS.length; i++) {
            String[] entry = WORDS[i];
            String head = english ? entry[0] : entry[2];
            if (!head.startsWith(word)) continue;
            List<Object> meanings = list();
            if (english) {
                for (int m = 2; m < entry.length; m++) meanings.add(entry[m]);
            } else {
                meanings.add(entry[0]);
            }
            boolean media = i < 3;
            found.add(obj("word", head, "action", "", "status", "1",
                    "image", media ? store.fileUrl() + "cat-" + (i + 1) + ".jpg" : "",
                    "voice", media ? store.fileUrl() + "file-1-1-2.mp3" : "",
                    "categories", list(obj("title", entry[1], "translations", meanings))));
        }
        int perPage = request.intField("per_page") > 0 ? request.intField("per_page") : 15;
        int page = Math.max(1, request.intField("page"));
        Map<String, Object> meta = obj("current_page", String.valueOf(page), "per_page", String.valueOf(perPage),
                "total_items", found.size(), "total_pages", (found.size() + perPage - 1) / perPage);
        return StandInServer.Reply.ok(obj("list", Catalog.page(found, page, perPage), "meta", meta));
    }
}
