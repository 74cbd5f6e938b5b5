/*
 * Serves the quiz routes from fixed in-memory categories, quizzes and questions, and keeps each
 * user's purchases, accepted discount codes, answers and answer dates in static maps keyed by the
 * user's uuid. Every route except quiz/gateway runs through ShopRoutes.signedIn, which answers 401
 * when there is no user and holds ShopRoutes' class lock while the handler runs. A paid quiz's
 * questions are refused with 403 until payWallet adds its subscription (1000 plus the quiz id) to
 * the user's bought set. price applies the code passed in, or else the code the discount route
 * accepted earlier.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.ShopRoutes.signedIn;
import static server.ShopRoutes.status;
import static server.StandInServer.Reply;
import static server.StandInServer.Request;
import static server.StandInServer.list;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): the quiz module's routes (quiz/...) — categories of
 * quizzes, a quiz's details, its questions one at a time, the user's answers and their result,
 * and buying a paid quiz: a discount code, the online gateway (a link to this server's own page
 * that says the payment was not made; nothing is ever paid there) or the user's wallet.
 */
final class QuizRoutes {

    private static final Map<String, Integer> CODES = Map.of("QUIZ10", 10, "OFF20", 20);

    private record Question(int id, String title, String image, String sound, int right, String... answers) {
    }

    /** A quiz; what is sold is its subscription, id 1000 + the quiz's id. */
    private record Quiz(int id, int category, String title, String image, int price, int time, Question... questions) {
        int subscription() {
            return 1000 + id;
        }
    }

    private static final List<Object[]> CATEGORIES = List.of(new Object[]{1, "حقوق مدنی", "cat-1.jpg"},
            new Object[]{2, "آیین دادرسی", "cat-2.jpg"});

    // answer ids are the question's id * 10 + the answer's place (from 1)
    private static final List<Quiz> QUIZZES = List.of(
            new Quiz(11, 1, "آزمون اشخاص و اموال", "train-1.jpg", 0, 10,
                    new Question(111, "اهلیت تمتع از چه زمانی آغاز می شود؟", "", "", 1112, "از تولد", "از انعقاد نطفه به شرط زنده متولد شدن", "از هجده سالگی"),
                    new Question(112, "صدای پخش شده کدام ماده قانون مدنی است؟", "", "file-1-1-2.mp3", 1121, "ماده ۱۰", "ماده ۲۲۰", "ماده ۹۵۶", "ماده ۱۰۴۱"),
                    new Question(113, "مال منقول کدام است؟", "cat-1.jpg", "", 1133, "زمین", "ساختمان", "اتومبیل")),
            new Quiz(12, 1, "آزمون قراردادها", "train-2.jpg", 50_000, 15,
                    new Question(121, "شرط اساسی صحت معامله نیست:", "", "", 1214, "قصد و رضا", "اهلیت", "مشروعیت جهت", "ثبت رسمی"),
                    new Question(122, "عقد بیع چه عقدی است؟", "", "", 1221, "لازم", "جایز", "معلق"),
                    new Question(123, "اقاله یعنی:", "", "", 1232, "فسخ یک طرفه", "برهم زدن عقد با تراضی", "ابطال عقد"),
                    new Question(124, "خیار مجلس تا چه زمانی است؟", "", "", 1243, "سه روز", "یک ماه", "تا متفرق شدن طرفین")),
            new Quiz(21, 2, "آزمون صلاحیت دادگاه ها", "train-3.jpg", 0, 0,
                    new Question(211, "دعوای مالی تا چه مبلغی در صلاحیت شورای حل اختلاف است؟", "", "", 2112, "یک میلیون تومان", "بیست میلیون تومان", "نامحدود"),
                    new Question(212, "دادگاه صالح برای دعوای غیرمنقول:", "", "", 2121, "محل وقوع مال", "اقامتگاه خوانده", "اقامتگاه خواهان")),
            new Quiz(22, 2, "آزمون تجدیدنظر", "course-1-1.jpg", 30_000, 10,
                    new Question(221, "مهلت تجدیدنظر برای مقیم ایران:", "", "", 2212, "ده روز", "بیست روز", "دو ماه"),
                    new Question(222, "تجدیدنظر از رأی دادگاه بدوی در کجا رسیدگی می شود؟", "", "", 2221, "دادگاه تجدیدنظر استان", "دیوان عالی کشور", "همان دادگاه"),
                    new Question(223, "واخواهی مربوط به کدام رأی است؟", "", "", 2232, "حضوری", "غیابی", "قطعی")));

    /** Per user: the quiz subscriptions bought. */
    private static final Map<String, Set<Integer>> BOUGHT = new HashMap<>();
    /** Per "user/subscription": the accepted discount code. */
    private static final Map<String, String> ACCEPTED = new HashMap<>();
    /** Per user: question id -> answer id. */
    private static final Map<String, Map<Integer, Integer>> ANSWERS = new HashMap<>();
    /** Per "user/quiz": the date of the last answer. */
    private static final Map<String, String> ANSWERED_ON = new HashMap<>();

    private QuizRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("quiz/get_quiz_list", request -> signedIn(store, request, 401, user -> quizList(store, user, request)));
        server.route("quiz/get_category_detail", request -> signedIn(store, request, 401, user -> detail(store, user, request)));
        server.route("quiz/get_quiz_question", request -> signedIn(store, request, 401, user -> question(store, user, request)));
        server.route("quiz/set_quiz_question", request -> signedIn(store, request, 401, user -> answer(user, request)));
        server.route("quiz/get_quiz_question_result", request -> signedIn(store, request, 401, user -> result(user, request)));
        server.route("quiz/discount_apply", request -> signedIn(store, request, 401, user -> discount(user, request)));
        server.route("quiz/online_payment", request -> signedIn(store, request, 401, user -> payOnline(store, user, request)));
        server.route("quiz/buy_wallet", request -> signedIn(store, request, 401, user -> payWallet(user, request)));
        server.route("quiz/gateway", WalletRoutes::gateway);
    }

    /** The quiz with the id, or whose subscription has it, or null. */
    private static Quiz quiz(int id, boolean subscription) {
        for (Quiz quiz : QUIZZES) if ((subscription ? quiz.subscription() : quiz.id) == id) return quiz;
        return null;
    }

    private static boolean bought(Store.User user, Quiz quiz) {
        return BOUGHT.getOrDefault(user.uuid, Set.of()).contains(quiz.subscription());
    }

    /** The price after the user's accepted code. */
    private static int price(Store.User user, Quiz quiz, String code) {
        if (code.isEmpty()) code = ACCEPTED.getOrDefault(user.uuid + "/" + quiz.subscription(), "");
        return quiz.price * (100 - CODES.getOrDefault(code.toUpperCase(), 0)) / 100;
    }

    private static Reply notFound() {
        return status(404, false, "آزمون پیدا نشد");
    }

    /** ResponseCategoryListModel: every category with its quizzes, or only the category and quiz quiz_id names. */
    private static Reply quizList(Store store, Store.User user, Request request) {
        boolean one = !request.field("quiz_id").isEmpty();
        List<Object> data = new ArrayList<>();
        for (Object[] category : CATEGORIES) {
            List<Object> quizzes = new ArrayList<>();
            for (Quiz quiz : QUIZZES) {
                if (quiz.category == (Integer) category[0] && (!one || quiz.id == request.intField("quiz_id"))) {
                    quizzes.add(obj("id", quiz.id, "title", quiz.title, "image", store.fileUrl() + quiz.image,
                            "question_count", quiz.questions.length, "price", quiz.price, "is_bought", bought(user, quiz)));
                }
            }
            if (!one || !quizzes.isEmpty()) data.add(obj("id", category[0], "title", category[1],
                    "image", store.fileUrl() + category[2], "quizzes", quizzes));
        }
        return Reply.ok(obj("data", data));
    }

    /** ResponseCategoryDetailModel: the quiz id names, 404 for an unknown one. */
    private static Reply detail(Store store, Store.User user, Request request) {
        Quiz quiz = quiz(request.intField("id"), false);
        if (quiz == null) return notFound();
        String files = store.fileUrl();
        return Reply.ok(obj("data", obj("id", quiz.id, "title", quiz.title,
                "description", quiz.title + " با " + quiz.questions.length + " سوال تستی؛ هر پاسخ همان لحظه ذخیره می شود و نتیجه پس از پایان آزمون نمایش داده می شود.",
                "image", files + quiz.image, "images", list(files + quiz.image, files + "cat-" + quiz.category + ".jpg", files + "file-1-1-4.jpg"),
                "files", list(obj("title", "منابع آزمون (PDF)", "format", "pdf", "url", files + "file-1-1-3.pdf")),
                "video", files + "file-1-1-1.mp4", "question_count", quiz.questions.length, "time", quiz.time,
                "price", quiz.price, "is_bought", bought(user, quiz), "subscription_id", quiz.subscription())));
    }

    /** ResponseQuizQuestionModel: the question at limit_count with the user's answer; 403 for a paid quiz not bought. */
    private static Reply question(Store store, Store.User user, Request request) {
        Quiz quiz = quiz(request.intField("quiz_id"), false);
        if (quiz == null) return notFound();
        if (quiz.price > 0 && !bought(user, quiz)) return status(403, false, "ابتدا آزمون را خریداری کنید");
        int position = request.intField("limit_count");
        Map<String, Object> data = null;
        if (position >= 0 && position < quiz.questions.length) {
            Question q = quiz.questions[position];
            List<Object> answers = new ArrayList<>();
            for (int i = 0; i < q.answers.length; i++) answers.add(obj("id", q.id * 10 + i + 1, "title", q.answers[i]));
            data = obj("id", q.id, "title", q.title, "image", q.image.isEmpty() ? "" : store.fileUrl() + q.image,
                    "sound", q.sound.isEmpty() ? "" : store.fileUrl() + q.sound, "video", "", "answers", answers,
                    "selected_answer_id", ANSWERS.getOrDefault(user.uuid, Map.of()).getOrDefault(q.id, 0));
        }
        return Reply.ok(obj("data", data, "total", quiz.questions.length, "position", position));
    }

    /** ResponseSetQuizQuestionModel: keeps the user's answer to the question (status false for a wrong id). */
    private static Reply answer(Store.User user, Request request) {
        int answer = request.intField("answer_id");
        for (Quiz quiz : QUIZZES) {
            for (Question q : quiz.questions) {
                if (q.id != request.intField("question_id")) continue;
                if (quiz.price > 0 && !bought(user, quiz)) return status(403, false, "ابتدا آزمون را خریداری کنید");
                if (answer <= q.id * 10 || answer > q.id * 10 + q.answers.length) return status(200, false, "گزینه نامعتبر است");
                ANSWERS.computeIfAbsent(user.uuid, k -> new HashMap<>()).put(q.id, answer);
                ANSWERED_ON.put(user.uuid + "/" + quiz.id, WalletRoutes.now("yyyy/MM/dd"));
                return status(200, true, "پاسخ ثبت شد");
            }
        }
        return status(200, false, "سوال پیدا نشد");
    }

    /** ResponseQuizResultModel: the counts of the user's answers; data null before any answer. */
    private static Reply result(Store.User user, Request request) {
        Quiz quiz = quiz(request.intField("quiz_id"), false);
        if (quiz == null) return notFound();
        Map<Integer, Integer> mine = ANSWERS.getOrDefault(user.uuid, Map.of());
        int correct = 0, unanswered = 0, total = quiz.questions.length;
        for (Question q : quiz.questions) {
            if (!mine.containsKey(q.id)) unanswered++;
            else if (mine.get(q.id) == q.right) correct++;
        }
        String date = ANSWERED_ON.get(user.uuid + "/" + quiz.id);
        return Reply.ok(obj("data", date == null ? null : obj("quiz_id", quiz.id, "title", quiz.title, "total", total,
                "correct", correct, "wrong", total - correct - unanswered, "unanswered", unanswered,
                "percent", correct * 100 / total, "date", date)));
    }

    /** ResponseApplyDiscountCode: the price with the code, kept for this subscription; status false when refused. */
    private static Reply discount(Store.User user, Request request) {
        Quiz quiz = quiz(request.intField("id"), true);
        if (quiz == null) return notFound();
        String code = request.field("code").trim().toUpperCase();
        String refusal = !CODES.containsKey(code) ? "کد تخفیف نامعتبر است" : quiz.price <= 0 ? "این آزمون رایگان است"
                : bought(user, quiz) ? "این آزمون قبلا خریداری شده است" : null;
        if (refusal == null) ACCEPTED.put(user.uuid + "/" + quiz.subscription(), code);
        return Reply.ok(obj("reagent_user", "", "percent", String.valueOf(refusal == null ? CODES.get(code) : 0),
                "price_old", String.valueOf(quiz.price), "price_new", String.valueOf(refusal == null ? price(user, quiz, code) : quiz.price),
                "message", refusal == null ? "کد تخفیف اعمال شد" : refusal, "status", refusal == null));
    }

    /** ResponseOnlinePaymentModel: a link to this server's gateway page, which never pays. */
    private static Reply payOnline(Store store, Store.User user, Request request) {
        Quiz quiz = quiz(request.intField("subscription_id"), true);
        if (quiz == null) return notFound();
        if (quiz.price <= 0 || bought(user, quiz)) return status(200, false, "این آزمون نیازی به خرید ندارد");
        return Reply.ok(obj("status", true, "url", WalletRoutes.gatewayLink(store, "quiz/gateway", quiz.title, price(user, quiz, "")),
                "message", "انتقال به درگاه"));
    }

    /** ResponseBuyWalletModel: buys the quiz from the wallet when it covers the price; status false when short. */
    private static Reply payWallet(Store.User user, Request request) {
        Quiz quiz = quiz(request.intField("subscription_id"), true);
        if (quiz == null) return notFound();
        int price = price(user, quiz, request.field("discount_code").trim());
        if (!bought(user, quiz) && price > user.wallet) return Reply.ok(obj("status", false, "wallet", user.wallet));
        if (!bought(user, quiz) && price > 0) {
            user.wallet -= price;
            user.payments.add(obj("date", WalletRoutes.now("yyyy/MM/dd HH:mm"), "price", String.valueOf(price),
                    "name_value", "پرداخت از کیف پول", "product", quiz.title, "authority", UUID.randomUUID().toString().substring(0, 8)));
        }
        BOUGHT.computeIfAbsent(user.uuid, k -> new HashSet<>()).add(quiz.subscription());
        return Reply.ok(obj("status", true, "wallet", user.wallet));
    }
}
