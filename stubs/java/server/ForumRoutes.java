package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.SocialRoutes.Board;
import static server.SocialRoutes.PER_PAGE;
import static server.SocialRoutes.Post;
import static server.SocialRoutes.fail;
import static server.SocialRoutes.route;
import static server.StandInServer.Reply;
import static server.StandInServer.Request;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): the forum (topics, answers and answers to answers; its
 * categories, getcategorylist type 1, are answered by WebinarRoutes), the channels and their posts
 * with the unread counts, hashtags (all of them, and one hashtag's trainings, files, channel posts
 * and forum topics) and the blog with each user's favourite posts. Topics, answers and channel posts are Posts of SocialRoutes' Board; channels,
 * blogs, categories and the trainings come from Catalog.
 */
final class ForumRoutes {

    private ForumRoutes() {
    }

    static void register(StandInServer server) {
        route(server, "submitforum", true, ForumRoutes::submitTopic);
        route(server, "submit", true, ForumRoutes::submitTopic);
        route(server, "submitanswer", true, ForumRoutes::submitAnswer);
        route(server, "get_channel_list", false, ForumRoutes::channelList);
        route(server, "get_channel_single", false, ForumRoutes::channelSingle);
        route(server, "get_carets_list", false, (b, r, user) -> page(hashtags(b), r.intField("page")));
        route(server, "hashtagchannelforumsearch", false, ForumRoutes::hashtagPosts);
        route(server, "hashtagfilesearch", false, ForumRoutes::hashtagFiles);
        route(server, "getlist", false, (b, r, user) -> page(blogs(Catalog.BLOGS), r.intField("page")));
        route(server, "getsingle", false, ForumRoutes::blog);
        route(server, "get_favblog", true, ForumRoutes::favoriteBlogs);
    }

    /** Forum topics of a category uuid ("" all) in the order sort names (newest by default). */
    static List<Post> topics(Board b, String category, String sort) {
        List<Post> found = new ArrayList<>();
        Catalog.Category c = Catalog.find(Catalog.CATEGORIES, category);
        for (Post post : b.newest(SocialRoutes.FORUM)) {
            if (category.isEmpty() || c != null && c.title.equals(post.category)) found.add(post);
        }
        if (sort.equals("most_viewed")) found.sort(Comparator.comparingInt((Post p) -> -p.seen.size()));
        if (sort.equals("most_answered")) found.sort(Comparator.comparingInt((Post p) -> -b.answerCount(p)));
        return found;
    }

    /** A page of JSON items with its meta block. */
    private static Reply page(List<Object> items, int page) {
        return Reply.ok(obj("data", Catalog.page(items, page, PER_PAGE), "meta", obj("per_page", PER_PAGE)));
    }

    /**
     * A new topic (title, description, category as its number among the training categories, 0
     * none; tags comma-separated): 201 with its uuid.
     */
    private static Reply submitTopic(Board b, Request r, Store.User user) {
        String title = r.field("title").trim(), text = r.field("description").trim();
        if (title.isEmpty() || text.isEmpty()) return fail(400, "عنوان و متن را بنویسید");
        Post topic = b.add(new Post(null, SocialRoutes.FORUM, System.currentTimeMillis(), user, ""), null);
        topic.title = title;
        topic.text = text;
        int category = r.intField("category");
        topic.category = category > 0 && category <= 3 ? Catalog.CATEGORIES.get(category - 1).title : "";
        Set<String> tags = new LinkedHashSet<>();
        for (String tag : r.field("tags").split(",")) {
            tag = tag.trim().replaceAll("^#+", "").replaceAll("\\s+", "_");
            if (!tag.isEmpty()) tags.add(tag);
        }
        topic.tags = new ArrayList<>(tags);
        return Reply.of(201, obj("status", true, "message", "پرسش شما ثبت شد", "uuid", topic.uuid));
    }

    /** An answer to a topic or to an answer of one (parent_uuid): 201 with its uuid. */
    private static Reply submitAnswer(Board b, Request r, Store.User user) {
        Post parent = b.byUuid.get(r.field("parent_uuid"));
        String text = r.field("description").trim();
        if (parent == null || parent.root().kind != SocialRoutes.FORUM) return fail(404, "not found");
        if (text.isEmpty()) return fail(400, "متن پاسخ را بنویسید");
        Post answer = b.add(new Post(null, SocialRoutes.ANSWER, System.currentTimeMillis(), user, ""), parent);
        answer.text = text;
        return Reply.of(201, obj("status", true, "message", "پاسخ شما ثبت شد", "uuid", answer.uuid));
    }

    private static List<Post> channelPosts(Board b, String channel) {
        List<Post> found = new ArrayList<>();
        for (Post post : b.newest(SocialRoutes.CHANNEL)) if (post.target.equals(channel)) found.add(post);
        return found;
    }

    /**
     * Ser_Channel: the channels, each with its posts newer than the user last opened it or than the
     * app's last_update ([{"channel_uuid","updated_at"}], updated_at as given in last_update_message),
     * and the time of its last post; 400 for a malformed last_update.
     */
    private static Reply channelList(Board b, Request r, Store.User user) {
        Map<String, Long> seen = new HashMap<>();
        if (!r.field("last_update").isEmpty()) {
            try {
                for (JsonElement e : JsonParser.parseString(r.field("last_update")).getAsJsonArray()) {
                    seen.put(e.getAsJsonObject().get("channel_uuid").getAsString(), e.getAsJsonObject().get("updated_at").getAsLong());
                }
            } catch (RuntimeException e) {
                return fail(400, "last_update is not valid");
            }
        }
        List<Object> data = new ArrayList<>();
        for (Catalog.Channel channel : Catalog.CHANNELS) {
            long since = Math.max(seen.getOrDefault(channel.uuid, 0L),
                    user == null ? 0L : b.channelRead.getOrDefault(user.uuid + "/" + channel.uuid, 0L));
            List<Post> posts = channelPosts(b, channel.uuid);
            int count = 0;
            for (Post post : posts) if (post.time > since) count++;
            Map<String, Object> json = channel.json();
            json.put("count", count);
            json.put("time", posts.isEmpty() ? "" : SocialRoutes.stamp(posts.get(0).time));
            data.add(json);
        }
        return page(data, r.intField("page"));
    }

    /** Ser_Single_Channel: the channel and a page of its posts, newest first; opening it marks them read. */
    private static Reply channelSingle(Board b, Request r, Store.User user) {
        Catalog.Channel channel = Catalog.find(Catalog.CHANNELS, r.field("channel_uuid"));
        if (channel == null) return fail(404, "not found");
        List<Post> posts = channelPosts(b, channel.uuid);
        if (user != null) {
            b.channelRead.put(user.uuid + "/" + channel.uuid, System.currentTimeMillis());
            for (Post post : Catalog.page(posts, r.intField("page"), PER_PAGE)) post.seen.add(user.uuid);
        }
        int members = 0;
        for (String key : b.channelRead.keySet()) if (key.endsWith("/" + channel.uuid)) members++;
        return Reply.ok(obj("uuid", channel.uuid, "title", channel.title, "description", channel.description,
                "image", channel.image(), "member_count", members,
                "last_update_message", posts.isEmpty() ? "" : String.valueOf(posts.get(0).time),
                "data", b.data(posts, r.intField("page"), user), "meta", obj("per_page", PER_PAGE)));
    }

    /** Obj_Carets: the catalog's hashtags and those of the forum topics and channel posts. */
    private static List<Object> hashtags(Board b) {
        Set<String> names = new LinkedHashSet<>(Catalog.HASHTAGS);
        for (Post post : b.posts) names.addAll(post.tags);
        return Catalog.tagsJson(new ArrayList<>(names));
    }

    /** Ser_Message: the channel posts (type 0) or forum topics (type 1) tagged with hashtag, newest first. */
    private static Reply hashtagPosts(Board b, Request r, Store.User user) {
        String tag = r.field("hashtag").replaceAll("^#+", "");
        int type = r.intField("type");
        if (type != 0 && type != 1) return fail(400, "type is 0 or 1");
        List<Post> found = new ArrayList<>();
        for (Post post : b.newest(type == 0 ? SocialRoutes.CHANNEL : SocialRoutes.FORUM)) if (post.tags.contains(tag)) found.add(post);
        return b.page(found, r.intField("page"), user);
    }

    /** Ser_Products: the trainings (type 1) tagged with hashtag, or (type 2) the files of their courses. */
    private static Reply hashtagFiles(Board b, Request r, Store.User user) {
        String tag = r.field("hashtag").replaceAll("^#+", "");
        int type = r.intField("type");
        if (type != 1 && type != 2) return fail(400, "type is 1 or 2");
        List<Object> data = new ArrayList<>();
        for (Catalog.Training training : Catalog.TRAININGS) {
            if (!training.tags.contains(tag)) continue;
            if (type == 1) {
                Map<String, Object> json = training.json();
                json.put("file", obj());
                data.add(json);
            } else {
                for (Catalog.Course course : training.courses) {
                    for (Catalog.File file : course.files) {
                        data.add(obj("uuid", file.uuid, "title", file.title, "image", course.image(), "type", file.type,
                                "next_level", 0, "parent_uuid", course.uuid, "parent_title", course.title,
                                "tags", Catalog.tagsJson(training.tags), "file", file.fileJson()));
                    }
                }
            }
        }
        return page(data, r.intField("page"));
    }

    private static List<Object> blogs(List<Catalog.Blog> blogs) {
        List<Object> data = new ArrayList<>();
        for (Catalog.Blog blog : blogs) data.add(blog.json());
        return data;
    }

    /** Ser_Single_blog: the post (id = its number) and whether it is the user's favourite. */
    private static Reply blog(Board b, Request r, Store.User user) {
        Catalog.Blog blog = Catalog.find(Catalog.BLOGS, r.field("blog_uuid"));
        if (blog == null) return fail(404, "not found");
        boolean favorite = user != null && b.favBlogs.getOrDefault(user.uuid, List.of()).contains(blog.uuid);
        return Reply.ok(obj("data", obj("id", Catalog.BLOGS.indexOf(blog) + 1, "title", blog.title, "description", blog.content,
                "image", blog.image(), "favorite", favorite)));
    }

    /** Ser_FavBlog: the user's favourite posts, the last added first. */
    private static Reply favoriteBlogs(Board b, Request r, Store.User user) {
        List<Catalog.Blog> blogs = new ArrayList<>();
        for (String uuid : b.favBlogs.getOrDefault(user.uuid, List.of())) blogs.add(0, Catalog.find(Catalog.BLOGS, uuid));
        return page(blogs(blogs), r.intField("page"));
    }

    /**
     * favorite_store for a blog post (product_uuid names it; favorite 1 adds, 0 removes), for the
     * area that owns the favorite_store route to call first: 200 (Ser_Favorite_Store), 401 without a
     * user, null when product_uuid names no blog post.
     */
    static Reply favoriteBlog(Store store, Request r) {
        Catalog.Blog blog = Catalog.find(Catalog.BLOGS, r.field("product_uuid"));
        if (blog == null) return null;
        Board b = SocialRoutes.board(store);
        synchronized (b) {
            Store.User user = store.user(r);
            if (user == null) return fail(401, "unauthorized");
            List<String> favorites = b.favBlogs.computeIfAbsent(user.uuid, k -> new ArrayList<>());
            favorites.remove(blog.uuid);
            if (r.intField("favorite") == 1) favorites.add(blog.uuid);
            return Reply.ok(obj("status", true, "message", r.intField("favorite") == 1 ? "به علاقه مندی ها اضافه شد" : "از علاقه مندی ها حذف شد"));
        }
    }

    /** The seeded forum topics with answers, and the channels' posts. */
    static void seed(Board b) {
        long hour = 3_600_000L, now = System.currentTimeMillis();
        String[][] topics = {
                {"forum-1", "بهترین روش حفظ لغات انگلیسی", "شما برای حفظ لغات از چه روشی استفاده می کنید؟", "0", "زبان,انگلیسی"},
                {"forum-2", "شروع برنامه نویسی اندروید", "برای شروع اندروید جاوا یاد بگیرم یا کاتلین؟", "1", "برنامه_نویسی,اندروید"},
                {"forum-3", "نرم افزار حسابداری شخصی", "چه نرم افزاری برای حساب های شخصی پیشنهاد می کنید؟", "2", "حسابداری"}};
        for (int i = 0; i < topics.length; i++) {
            Post topic = b.add(new Post(topics[i][0], SocialRoutes.FORUM, now - (50 - 10 * i) * hour, null, i == 1 ? "زهرا حسینی" : "مهدی نوری"), null);
            topic.title = topics[i][1];
            topic.text = topics[i][2];
            topic.category = Catalog.CATEGORIES.get(Integer.parseInt(topics[i][3])).title;
            topic.tags = List.of(topics[i][4].split(","));
        }
        Post answer = b.add(new Post("forum-1-answer-1", SocialRoutes.ANSWER, now - 40 * hour, null, "زهرا حسینی"), b.byUuid.get("forum-1"));
        answer.text = "من از جعبه لایتنر استفاده می کنم.";
        Post reply = b.add(new Post("forum-1-answer-2", SocialRoutes.ANSWER, now - 39 * hour, null, "مهدی نوری"), answer);
        reply.text = "ممنون، امتحان می کنم.";
        Catalog.File video = Catalog.files().get(0), voice = Catalog.files().get(1);
        Object[][] posts = {
                {"post-1-1", "channel-1", "دوره جدید", "دوره آموزش زبان انگلیسی منتشر شد.", null, "زبان"},
                {"post-1-2", "channel-1", "تصویر کلاس", "کلاس های حضوری این ترم", Catalog.CHANNELS.get(0), "زبان"},
                {"post-1-3", "channel-1", video.title, "ویدیوی معرفی دوره", video, "انگلیسی"},
                {"post-2-1", "channel-2", "نکته امروز", "Practice makes perfect.", null, "انگلیسی"},
                {"post-2-2", "channel-2", voice.title, "تلفظ کلمات پرکاربرد", voice, "زبان"}};
        for (int i = 0; i < posts.length; i++) {
            Post post = b.add(new Post((String) posts[i][0], SocialRoutes.CHANNEL, now - (30 - 6 * i) * hour, null,
                    Catalog.find(Catalog.CHANNELS, (String) posts[i][1]).title), null);
            post.target = (String) posts[i][1];
            post.title = (String) posts[i][2];
            post.text = (String) posts[i][3];
            post.tags = List.of((String) posts[i][5]);
            if (posts[i][4] instanceof Catalog.File) {
                Catalog.File file = (Catalog.File) posts[i][4];
                post.file = SocialRoutes.file(file.path(), file.type, (file.type == Catalog.VIDEO ? FileRoutes.mp4(4, 4) : FileRoutes.wav()).length, file.title);
                post.file.put("time", file.fileJson().get("time"));
            } else if (posts[i][4] != null) {
                post.file = SocialRoutes.file(((Catalog.Item) posts[i][4]).image(), Catalog.IMAGE, 1024, post.title);
            }
        }
    }
}
