package server;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import static server.StandInServer.Reply;
import static server.StandInServer.Request;
import static server.StandInServer.list;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): the user's inbox, discussions (questions), support
 * tickets with their replies and uploaded files, comments, votes and the special-subscription
 * plans. It also keeps the posts of this area and of ForumRoutes ({@link Board}, one per server):
 * every message, comment, ticket, question, forum topic, channel post and answer is a {@link Post},
 * stored when sent and listed from there; a vote counts once per user and can be changed.
 */
final class SocialRoutes {

    static final int PER_PAGE = 10;
    /** Post kinds; 0..4 are also get_question's list kinds (its category field), 5 there is one post. */
    static final int INBOX = 0, COMMENT = 1, FORUM = 2, TICKET = 3, DISCUSS = 4, CHANNEL = 6, ANSWER = 7;
    static final String ADMIN = "پشتیبانی آکادمی", WAITING = "در انتظار پاسخ", ANSWERED = "پاسخ داده شد";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm").withZone(ZoneId.systemDefault());
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd").withZone(ZoneId.systemDefault());
    private static final String[] EXTENSIONS = {"jpg", "mp4", "m4a", "pdf"};
    private static final String[] MIME_TYPES = {"image/jpeg", "video/mp4", "audio/mp4", "application/pdf"};

    /** Special-subscription plans (ObjShared, and how many days each lasts); WalletRoutes sells them. */
    static final List<Map<String, Object>> PLANS = List.of(
            obj("uuid", "plan-1", "title", "اشتراک یک ماهه", "description", "پاسخ به پرسش های پشتیبانی تا یک ماه", "price", "50000",
                    "ex_price", "", "days", 30),
            obj("uuid", "plan-2", "title", "اشتراک سه ماهه", "description", "پاسخ به پرسش های پشتیبانی تا سه ماه", "price", "120000",
                    "ex_price", "150000", "days", 90));

    /** A message, comment, ticket, question, forum topic, channel post or answer. */
    static final class Post {
        final String uuid;
        final int kind;
        final long time;
        /** The author; null for the academy's and the seeded authors' posts (named by author). */
        final Store.User user;
        final String author;
        Post parent;
        /** The inbox owner's uuid, the commented item, the ticket's product, the channel. */
        String target = "", title = "", text = "", category = "", statusMessage = "";
        Map<String, Object> file = file("", -1, 0, "");
        List<String> tags = List.of();
        int status;
        final Map<String, Integer> votes = new HashMap<>();
        final Set<String> seen = new HashSet<>();
        final List<Post> answers = new ArrayList<>();

        Post(String uuid, int kind, long time, Store.User user, String author) {
            this.uuid = uuid == null ? UUID.randomUUID().toString() : uuid;
            this.kind = kind;
            this.time = time;
            this.user = user;
            this.author = author;
        }

        String name() {
            return user == null ? author : (user.name + " " + user.family).trim();
        }

        String avatar() {
            return user == null ? "" : user.avatar;
        }

        int count(int vote) {
            int n = 0;
            for (int v : votes.values()) if (v == vote) n++;
            return n;
        }

        Post root() {
            return parent == null ? this : parent.root();
        }
    }

    /** The posts of one server and the per-user state around them. */
    static final class Board {
        final Store store;
        /** Top-level posts, oldest first; answers hang under their parent. */
        final List<Post> posts = new ArrayList<>();
        final Map<String, Post> byUuid = new HashMap<>();
        /** Users whose inbox has its welcome messages. */
        final Set<String> greeted = new HashSet<>();
        /** "<user uuid>/<channel uuid>" -> when the user last opened the channel. */
        final Map<String, Long> channelRead = new HashMap<>();
        /** User uuid -> the uuids of their favourite blogs, in the order added. */
        final Map<String, List<String>> favBlogs = new HashMap<>();

        Board(Store store) {
            this.store = store;
        }

        Post add(Post post, Post parent) {
            byUuid.put(post.uuid, post);
            post.parent = parent;
            if (parent == null) posts.add(post);
            else parent.answers.add(post);
            return post;
        }

        /** Top-level posts of a kind, newest first. */
        List<Post> newest(int kind) {
            List<Post> found = new ArrayList<>();
            for (Post post : posts) if (post.kind == kind) found.add(post);
            Collections.reverse(found);
            return found;
        }

        /** The user's inbox, newest first; a new user finds the welcome messages there. */
        List<Post> inbox(Store.User user) {
            if (greeted.add(user.uuid)) {
                long now = System.currentTimeMillis();
                message(user, "خوش آمدید", "<p>به آکادمی خوش آمدید. دوره های رایگان را از صفحه اصلی ببینید.</p>", now - 60_000);
                message(user, "راهنمای پشتیبانی", "<p>برای پرسش درباره هر دوره از دکمه پشتیبانی همان دوره پیام بفرستید.</p>", now);
            }
            List<Post> found = new ArrayList<>();
            for (Post post : newest(INBOX)) if (post.target.equals(user.uuid)) found.add(post);
            return found;
        }

        private void message(Store.User user, String title, String text, long time) {
            Post post = add(new Post(null, INBOX, time, null, ADMIN), null);
            post.target = user.uuid;
            post.title = title;
            post.text = text;
        }

        int unread(Store.User user) {
            int n = 0;
            for (Post post : inbox(user)) if (post.status == 0) n++;
            return n;
        }

        int answerCount(Post post) {
            int n = 0;
            if (post.kind == CHANNEL) {
                for (Post comment : posts) if (comment.kind == COMMENT && comment.target.equals(post.uuid)) n++;
                return n;
            }
            for (Post answer : post.answers) n += 1 + answerCount(answer);
            return n;
        }

        /** Obj_Message. */
        Map<String, Object> json(Post p, Store.User viewer) {
            return obj("uuid", p.uuid, "title", p.title, "summary", summary(p.text), "description", p.text,
                    "date", DAY.format(Instant.ofEpochMilli(p.time)), "created_at", stamp(p.time),
                    "avatar", p.avatar(), "full_name", p.name(), "category", p.category, "status", p.status,
                    "status_message", p.statusMessage, "vote_status", vote(p, viewer), "likes_count", p.count(1),
                    "dis_likes_count", p.count(-1), "seen_count", p.seen.size(), "answer_count", answerCount(p), "color", 0,
                    "user", obj("uuid", p.user == null ? "" : p.user.uuid, "name", p.user == null ? p.author : p.user.name,
                            "family", p.user == null ? "" : p.user.family, "avatar", p.avatar()),
                    "file", p.file, "tags", Catalog.tagsJson(p.tags));
        }

        /** Obj_Answers, with its own answers. */
        Map<String, Object> answerJson(Post a, Store.User viewer) {
            List<Object> children = new ArrayList<>();
            for (Post child : a.answers) children.add(answerJson(child, viewer));
            return obj("uuid", a.uuid, "full_name", a.name(), "description", a.text, "date", stamp(a.time), "avatar", a.avatar(),
                    "type", a.user == null && ADMIN.equals(a.author) ? "admin" : "user", "status", a.status,
                    "status_message", a.statusMessage, "file", a.file, "vote_status", vote(a, viewer),
                    "likes_count", a.count(1), "dis_likes_count", a.count(-1), "answer", children);
        }

        /** Ser_Message_Detail: the post with all its answers on page 1. */
        Reply detail(Post p, Store.User viewer, int page) {
            List<Object> answers = new ArrayList<>();
            if (page <= 1) for (Post answer : p.answers) answers.add(answerJson(answer, viewer));
            return Reply.ok(obj("data", obj("title", p.title, "description", p.text, "date", stamp(p.time), "status", p.status,
                    "status_message", p.statusMessage, "file", p.file, "answers", answers,
                    "message_count", viewer == null ? 0 : unread(viewer), "full_name", p.name(), "avatar", p.avatar(),
                    "category", p.category, "vote_status", vote(p, viewer), "likes_count", p.count(1),
                    "dis_likes_count", p.count(-1), "seen_count", p.seen.size(), "answer_count", answerCount(p))));
        }

        /** A page of posts with its meta block (Ser_Message and the like). */
        Reply page(List<Post> found, int page, Store.User viewer) {
            return Reply.ok(obj("data", data(found, page, viewer), "meta", obj("per_page", PER_PAGE)));
        }

        List<Object> data(List<Post> found, int page, Store.User viewer) {
            List<Object> data = new ArrayList<>();
            for (Post post : Catalog.page(found, page, PER_PAGE)) data.add(json(post, viewer));
            return data;
        }

        /**
         * What the user sends through setquestionsupport or upload_file: a reply when question
         * names their ticket (it waits for an answer again), else about the item question names (or
         * product when question is empty; the upload carries no product): a new ticket about a catalog
         * product or about nothing, a question (discussion) about another item (a webinar). Null when
         * question is someone else's ticket.
         */
        Post ask(Store.User user, String question, String product, String text, Map<String, Object> file) {
            Post ticket = byUuid.get(question);
            Post post;
            if (ticket != null && ticket.kind == TICKET) {
                if (ticket.user != user) return null;
                post = add(new Post(null, ANSWER, System.currentTimeMillis(), user, ""), ticket);
                ticket.status = 0;
                ticket.statusMessage = WAITING;
            } else {
                String about = question.isEmpty() ? product : question;
                boolean support = about.isEmpty() || isProduct(about);
                post = add(new Post(null, support ? TICKET : DISCUSS, System.currentTimeMillis(), user, ""), null);
                post.target = about;
                post.title = support ? productTitle(about) : summary(text);
                post.statusMessage = support ? WAITING : "";
                post.status = support ? 0 : 3;
            }
            post.text = text;
            post.file = file;
            return post;
        }
    }

    private static final Map<Store, Board> BOARDS = new WeakHashMap<>();

    /** The posts of the server that owns the store, made with the seeded ones on first use. */
    static synchronized Board board(Store store) {
        return BOARDS.computeIfAbsent(store, s -> {
            Board board = new Board(s);
            seed(board);
            ForumRoutes.seed(board);
            return board;
        });
    }

    interface Handler {
        Reply handle(Board board, Request request, Store.User user) throws Exception;
    }

    /** Registers a route run under the board's lock with the signed-in user; 401 without one when signedIn. */
    static void route(StandInServer server, String name, boolean signedIn, Handler handler) {
        Board board = board(server.store);
        server.route(name, request -> {
            synchronized (board) {
                Store.User user = server.store.user(request);
                if (user == null && signedIn) return Reply.of(401, obj("status", false, "message", "unauthorized"));
                return handler.handle(board, request, user);
            }
        });
    }

    static Reply fail(int code, String message) {
        return Reply.of(code, obj("status", false, "message", message));
    }

    static String stamp(long time) {
        return STAMP.format(Instant.ofEpochMilli(time));
    }

    static String summary(String text) {
        String plain = text.replaceAll("<[^>]*>", "").trim();
        return plain.length() > 60 ? plain.substring(0, 60) + "…" : plain;
    }

    static int vote(Post post, Store.User viewer) {
        return viewer == null ? 0 : post.votes.getOrDefault(viewer.uuid, 0);
    }

    /** Obj_MessageFile (type -1: none, with no path, which the hashtag posts list reads as a text post). */
    static Map<String, Object> file(String path, int type, int size, String name) {
        return obj("type", type, "path", type == -1 ? null : path, "time", "", "size", String.valueOf(size), "name", name);
    }

    static boolean isProduct(String uuid) {
        return !productTitle(uuid).isEmpty();
    }

    private static String productTitle(String uuid) {
        List<Catalog.Item> items = new ArrayList<>(Catalog.TRAININGS);
        items.addAll(Catalog.courses());
        items.addAll(Catalog.PRODUCTS);
        Catalog.Item item = Catalog.find(items, uuid);
        return item == null ? "" : item.title;
    }

    private SocialRoutes() {
    }

    static void register(StandInServer server) {
        route(server, "get_question", false, SocialRoutes::getQuestion);
        route(server, "get_discuss_search", true, (b, r, user) -> b.page(discussions(b, null, r.field("search")), r.intField("page"), user));
        route(server, "getsingledisscuss", false, SocialRoutes::discussSingle);
        route(server, "getsingledata", false, SocialRoutes::singleData);
        route(server, "get_messagesingle", true, SocialRoutes::messageSingle);
        route(server, "submit_vote", true, SocialRoutes::submitVote);
        route(server, "setquestionsupport", true, SocialRoutes::setQuestionSupport);
        route(server, "upload_file", false, SocialRoutes::uploadFile);
        route(server, "comment_product_store", true, SocialRoutes::addComment);
        route(server, "sharedplan", true, (b, r, user) -> sharedPlan(user));
    }

    /**
     * Ser_Message, a page of list kind category: 0 the user's inbox, 1 the comments on product_uuid,
     * 2 forum topics (filter: category uuid, sort: newest|most_viewed|most_answered), 3 the user's
     * support tickets (of product_uuid when given), 4 discussions (sub_category 1: the user's own),
     * 5 the one channel post or forum topic product_uuid.
     */
    private static Reply getQuestion(Board b, Request r, Store.User user) {
        int kind = r.intField("category");
        String target = r.field("product_uuid");
        boolean mine = kind == INBOX || kind == TICKET || kind == DISCUSS && r.intField("sub_category") == 1;
        if (mine && user == null) return fail(401, "unauthorized");
        List<Post> found = new ArrayList<>();
        if (kind == INBOX) {
            found = b.inbox(user);
        } else if (kind == COMMENT) {
            for (Post post : b.newest(COMMENT)) if (post.target.equals(target)) found.add(post);
        } else if (kind == FORUM) {
            found = ForumRoutes.topics(b, r.field("filter"), r.field("sort"));
        } else if (kind == TICKET) {
            for (Post post : b.newest(TICKET)) {
                if (post.user == user && (target.isEmpty() || post.target.equals(target))) found.add(post);
            }
        } else if (kind == DISCUSS) {
            found = discussions(b, mine ? user : null, r.field("search"));
        } else if (kind == 5) {
            Post post = b.byUuid.get(target);
            if (post != null && (post.kind == CHANNEL || post.kind == FORUM)) found.add(post);
        } else {
            return fail(400, "unknown list kind " + kind);
        }
        return b.page(found, r.intField("page"), user);
    }

    /** Discussions, newest first: of the user (or everyone's when null), containing search. */
    private static List<Post> discussions(Board b, Store.User user, String search) {
        List<Post> found = new ArrayList<>();
        for (Post post : b.newest(DISCUSS)) {
            if ((user == null || post.user == user) && (post.text.contains(search) || post.title.contains(search))) found.add(post);
        }
        return found;
    }

    /** Ser_Message_Deatil_Disscuss: the question with the academy's answer (null until answered). */
    private static Reply discussSingle(Board b, Request r, Store.User user) {
        Post post = b.byUuid.get(r.field("message_uuid"));
        if (post == null || post.kind != DISCUSS) return fail(404, "not found");
        if (user != null) post.seen.add(user.uuid);
        Object answer = null;
        for (Post a : post.answers) if (a.user == null && ADMIN.equals(a.author) && answer == null) answer = b.answerJson(a, user);
        Map<String, Object> json = b.json(post, user);
        return Reply.ok(obj("data", obj("description", post.text, "date", json.get("created_at"), "user", json.get("user"),
                "file", post.file, "vote_status", vote(post, user), "likes_count", post.count(1),
                "dis_likes_count", post.count(-1), "answer", answer)));
    }

    /** Ser_Message_Detail of a forum topic (anyone; counts the view) or of the user's support ticket. */
    private static Reply singleData(Board b, Request r, Store.User user) {
        Post post = b.byUuid.get(r.field("message_uuid"));
        if (post != null && post.kind == TICKET && user == null) return fail(401, "unauthorized");
        if (post == null || !(post.kind == FORUM || post.kind == TICKET && post.user == user)) return fail(404, "not found");
        if (user != null && post.kind == FORUM) post.seen.add(user.uuid);
        return b.detail(post, user, r.intField("page"));
    }

    /** An inbox message, marked read; message_count is what stays unread. */
    private static Reply messageSingle(Board b, Request r, Store.User user) {
        b.inbox(user);
        Post post = b.byUuid.get(r.field("message_uuid"));
        if (post == null || post.kind != INBOX || !post.target.equals(user.uuid)) return fail(404, "not found");
        post.status = 1;
        return b.detail(post, user, 1);
    }

    /** Ser_Vote: the user's vote (1 like, -1 dislike) on a comment, question, topic, answer or channel post. */
    private static Reply submitVote(Board b, Request r, Store.User user) {
        Post post = b.byUuid.get(r.field("item_uuid"));
        int vote = r.intField("vote");
        if (post == null || post.kind == INBOX || post.kind == TICKET || post.root().kind == TICKET) return fail(404, "not found");
        if (vote != 1 && vote != -1) return fail(400, "vote is 1 or -1");
        post.votes.put(user.uuid, vote);
        return Reply.ok(obj("vote", vote, "likes_count", post.count(1), "dis_likes_count", post.count(-1)));
    }

    /** A text reply, ticket or question (see Board.ask): 201 with it as a one-item Ser_Message. */
    private static Reply setQuestionSupport(Board b, Request r, Store.User user) {
        String text = r.field("description").trim();
        if (text.isEmpty()) return fail(400, "متن پیام خالی است");
        Post post = b.ask(user, r.field("question_uuid"), r.field("product_uuid"), text, file("", -1, 0, ""));
        if (post == null) return fail(404, "not found");
        return Reply.of(201, obj("data", list(b.json(post, user)), "meta", obj("per_page", PER_PAGE)));
    }

    /**
     * The multipart part "file" with its description, as a reply, ticket or question (see
     * Board.ask; question_uuid from the query). The app sends no api_token here, only the part
     * "uuid", so the user is the signed-in one with that uuid. The file's kind is read from its
     * first bytes (the server is not given its name); it is served by the name in Ser_Upload_File.
     */
    private static Reply uploadFile(Board b, Request r, Store.User ignored) {
        Store.User user = null;
        for (Store.User known : b.store.usersByPhone.values()) {
            if (known.apiToken != null && known.uuid.equals(r.field("uuid"))) user = known;
        }
        if (user == null) return fail(401, "unauthorized");
        byte[] bytes = r.files.get("file");
        if (bytes == null || bytes.length == 0) return fail(400, "فایلی ارسال نشد");
        int type = fileType(bytes);
        String name = "upload-" + UUID.randomUUID() + "." + EXTENSIONS[type];
        b.store.putFile(name, bytes, MIME_TYPES[type]);
        Post post = b.ask(user, r.field("question_uuid"), "", r.field("description").trim(), file(name, type, bytes.length, name));
        if (post == null) return fail(404, "not found");
        return Reply.ok(obj("status", true, "message", "فایل ارسال شد", "file", name));
    }

    /** Catalog file kind from the first bytes: image, video, voice, else a document. */
    private static int fileType(byte[] bytes) {
        String head = new String(bytes, 0, Math.min(bytes.length, 12), StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u00ff\u00d8") || head.startsWith("\u0089PNG") || head.startsWith("GIF")) return Catalog.IMAGE;
        if (head.contains("ftypM4A") || head.startsWith("ID3") || head.startsWith("OggS") || head.startsWith("RIFF")
                || head.startsWith("#!AMR") || (head.length() > 1 && head.charAt(0) == '\u00ff' && head.charAt(1) >= '\u00e0')) {
            return Catalog.VOICE;
        }
        if (head.contains("ftyp") || head.startsWith("\u001aE\u00df\u00a3")) return Catalog.VIDEO;
        return Catalog.PDF;
    }

    /** A comment on a product, training, course or channel post: 201 (Ser_Status_Change). */
    private static Reply addComment(Board b, Request r, Store.User user) {
        String target = r.field("product_uuid");
        String text = r.field("content").trim();
        if (text.isEmpty()) return fail(400, "متن نظر خالی است");
        Post item = b.byUuid.get(target);
        if (!isProduct(target) && (item == null || item.kind != CHANNEL)) return fail(404, "not found");
        Post comment = b.add(new Post(null, COMMENT, System.currentTimeMillis(), user, ""), null);
        comment.target = target;
        comment.text = text;
        return Reply.of(201, obj("status", true, "message", "نظر شما ثبت شد"));
    }

    /** SerShared: the plans, and whether a support subscription the user bought (WalletRoutes) still lasts. */
    private static Reply sharedPlan(Store.User user) {
        boolean active = WalletRoutes.bought(user, "support");
        List<Object> plans = new ArrayList<>();
        for (Map<String, Object> plan : PLANS) plans.add(new LinkedHashMap<>(plan));
        return Reply.ok(obj("data", plans, "subscription_status", active,
                "subscription_message", active ? "اشتراک ویژه شما فعال است" : "اشتراک ویژه ندارید"));
    }

    /** The seeded discussions and a comment. */
    private static void seed(Board b) {
        long hour = 3_600_000L, now = System.currentTimeMillis();
        Post first = b.add(new Post("discuss-1", DISCUSS, now - 30 * hour, null, "مهدی نوری"), null);
        first.text = "برای شروع یادگیری زبان از کدام دوره استفاده کنم؟";
        first.title = summary(first.text);
        first.status = 2;
        Post answer = b.add(new Post("discuss-1-answer", ANSWER, now - 28 * hour, null, ADMIN), first);
        answer.text = "دوره آموزش زبان انگلیسی را از بخش مقدمات شروع کنید.";
        Post second = b.add(new Post("discuss-2", DISCUSS, now - 5 * hour, null, "زهرا حسینی"), null);
        second.text = "آیا جزوه های دوره حسابداری قابل دانلود است؟";
        second.title = summary(second.text);
        second.status = 3;
        Post comment = b.add(new Post("comment-1", COMMENT, now - 20 * hour, null, "زهرا حسینی"), null);
        comment.target = "train-1";
        comment.text = "دوره بسیار خوبی بود، ممنون از استاد.";
    }
}
