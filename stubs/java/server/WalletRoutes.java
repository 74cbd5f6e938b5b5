package server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static server.ShopRoutes.paged;
import static server.ShopRoutes.signedIn;
import static server.ShopRoutes.status;
import static server.StandInServer.Reply;
import static server.StandInServer.Request;
import static server.StandInServer.list;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): paying — discount codes, the online gateway (its link
 * leads to this server's own page, which says the payment was not made: nothing is ever paid
 * there), payment from the wallet, the wallet top-up (bank link, unpaid; the app store's purchases
 * are refused), the training subscription plans, the referral (reagent) dashboard with its income,
 * subsets and deposit requests, and giving another user access to a bought product (introduce).
 * Support plans are SocialRoutes' (sharedplan), webinar tickets WebinarRoutes'.
 * Something becomes bought only when paid from the wallet or when its price is 0.
 */
final class WalletRoutes {

    /** The wallet top-up bounds (getdatahome's wallet_min and wallet_max). */
    private static final int WALLET_MIN = 10_000, WALLET_MAX = 5_000_000;
    /** The referrer's share of a payment, in percent. */
    private static final int REFERRAL_SHARE = 10;
    private static final Map<String, Integer> DISCOUNT_PERCENTS = Map.of("OFF20", 20, "FREE100", 100);
    /** Training subscriptions (ObjSharedTrain, "days" is the server's), paid with subscription_id. */
    private static final List<Map<String, Object>> TRAIN_PLANS = List.of(
            obj("id", 1, "title", "اشتراک یک ماهه", "description", "دسترسی به همه دوره ها", "price", "90000", "ex_price", "", "days", 30),
            obj("id", 2, "title", "اشتراک سه ماهه", "description", "دسترسی به همه دوره ها", "price", "240000", "ex_price", "270000", "days", 90));
    /** The app store's wallet packs (Obj_Pay_Cafebazaar). */
    private static final List<Object> WALLET_PACKS = list(
            obj("sku", "wallet_50000", "price", "50000", "title", "شارژ ۵۰ هزار تومانی"),
            obj("sku", "wallet_100000", "price", "100000", "title", "شارژ ۱۰۰ هزار تومانی"));

    /** Per user: what they may use (a product uuid, "train_shared" or "support") -> until when (ms). */
    private static final Map<String, Map<String, Long>> BOUGHT = new HashMap<>();
    /** "user/code" of the discount codes a user has spent. */
    private static final Set<String> USED_CODES = new HashSet<>();
    /** Gateway payments started and never paid: authority -> what for. */
    private static final Map<String, String> PENDING = new ConcurrentHashMap<>();
    /** Per referrer: income from the payments of the users they brought (IncomeDetail), newest first. */
    private static final Map<String, List<Map<String, Object>>> INCOMES = new HashMap<>();
    /** Per user: their deposit requests (SerRequestDeposit.Data), newest first. */
    private static final Map<String, List<Map<String, Object>>> DEPOSITS = new HashMap<>();
    /** Per "user/product": the users given access to it (Ser_Introduce_List users), newest first. */
    private static final Map<String, List<Map<String, Object>>> INTRODUCED = new HashMap<>();

    /** What a payment is for: the key it makes bought, its name and price, days (0: for good), and the order if one. */
    private record Goods(String key, String name, int price, int days, Map<String, Object> order) {
    }

    private WalletRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("apply_discount_code", request -> signedIn(store, request, 401, user -> applyCode(user, request)));
        server.route("payment_online", request -> signedIn(store, request, 401, user -> payOnline(store, user, request)));
        server.route("payment_wallet", request -> signedIn(store, request, 401, user -> payWallet(store, user, request)));
        server.route("charge_wallet", request -> signedIn(store, request, 401, user -> charge(store, request)));
        server.route("wallet_products", request -> signedIn(store, request, 401, user -> Reply.ok(obj("data", WALLET_PACKS))));
        server.route("submit_charge_cafebazaar", request -> signedIn(store, request, 401, user -> Reply.ok(obj("success", 0,
                "wallet", String.valueOf(user.wallet), "msg", "خرید از کافه بازار تایید نشد"))));
        server.route("gateway", WalletRoutes::gateway);
        server.route("sharedtrainplan", request -> signedIn(store, request, 401, user -> Reply.ok(obj("data", TRAIN_PLANS))));
        server.route("reagent", request -> signedIn(store, request, 401, user -> reagent(store, user)));
        server.route("reagentrequestset", request -> signedIn(store, request, 401, user -> requestDeposit(user, request)));
        server.route("listsubset", request -> signedIn(store, request, 401, user -> subsets(store, user, request)));
        server.route("getpaymentsubsets", request -> signedIn(store, request, 401, user ->
                paged("data", INCOMES.getOrDefault(user.uuid, List.of()), request)));
        server.route("getrequestdeposit", request -> signedIn(store, request, 401, user ->
                paged("data", DEPOSITS.getOrDefault(user.uuid, List.of()), request)));
        server.route("introduce_check", request -> signedIn(store, request, 401, user -> introduceCheck(store, user, request)));
        server.route("introduce_add", request -> signedIn(store, request, 401, user -> introduceAdd(store, user, request)));
        server.route("introduce_list", request -> signedIn(store, request, 401, user ->
                paged("data", INTRODUCED.getOrDefault(user.uuid + "/" + request.field("product_uuid"), List.of()), request)));
    }

    /**
     * Whether the user may use the product: bought it (from the wallet, at price 0, or given access)
     * or a training, course or file under one they bought, or any training's while their training
     * subscription lasts. "support" asks for a support subscription.
     */
    static boolean bought(Store.User user, String uuid) {
        Map<String, Long> mine = BOUGHT.getOrDefault(user.uuid, Map.of());
        List<String> keys = new ArrayList<>(List.of(uuid));
        Catalog.File file = Catalog.find(Catalog.files(), uuid);
        Catalog.Course course = file != null ? file.course : Catalog.find(Catalog.courses(), uuid);
        if (course != null) keys.addAll(List.of(course.uuid, course.training.uuid));
        if (course != null || Catalog.find(Catalog.TRAININGS, uuid) != null) keys.add("train_shared");
        for (String key : keys) if (mine.getOrDefault(key, 0L) > System.currentTimeMillis()) return true;
        return false;
    }

    static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    private static Goods plan(List<Map<String, Object>> plans, String idKey, Object id, String key) {
        for (Map<String, Object> plan : plans) {
            if (plan.get(idKey).equals(id)) {
                return new Goods(key, (String) plan.get("title"), Integer.parseInt((String) plan.get("price")),
                        (Integer) plan.getOrDefault("days", 30), null);
            }
        }
        return null;
    }

    /** What the request pays for, from the fields the payment calls send, or null when there's no such thing. */
    private static Goods goods(Store.User user, Request request) {
        String uuid = request.field("uuid_value"), webinar = request.field("webinar_uuid");
        if (!request.field("question_subscription_uuid").isEmpty()) {
            return plan(SocialRoutes.PLANS, "uuid", request.field("question_subscription_uuid"), "support");
        }
        if (request.intField("subscription_id") > 0) return plan(TRAIN_PLANS, "id", request.intField("subscription_id"), "train_shared");
        if (!webinar.isEmpty()) {
            String price = WebinarRoutes.ticketPrice(webinar, request.field("price_uuid"));
            return price == null ? null : new Goods(webinar, "بلیت وبینار", Integer.parseInt(price), 0, null);
        }
        Map<String, Object> order = ShopRoutes.order(user, uuid);
        if (order != null) return new Goods(uuid, "سفارش " + order.get("factor_number"), Integer.parseInt((String) order.get("total")), 0, order);
        Catalog.Training training = Catalog.find(Catalog.TRAININGS, uuid);
        if (training != null) return new Goods(uuid, training.title, Integer.parseInt(training.price), 0, null);
        Catalog.Course course = Catalog.find(Catalog.courses(), uuid);
        if (course != null) return new Goods(uuid, course.title, Integer.parseInt(course.price), 0, null);
        Catalog.File file = Catalog.find(Catalog.files(), uuid);
        // a file that isn't free costs its share of its course
        return file == null ? null : new Goods(uuid, file.title,
                file.free ? 0 : Integer.parseInt(file.course.price) / file.course.files.size(), 0, null);
    }

    /** Why the user can't pay for the goods with the code ("" for none), or null when they can. */
    private static String refusal(Store.User user, Goods goods, String code) {
        if (!code.isEmpty() && !DISCOUNT_PERCENTS.containsKey(code.toUpperCase())) return "کد تخفیف معتبر نیست";
        if (!code.isEmpty() && USED_CODES.contains(user.uuid + "/" + code.toUpperCase())) return "این کد تخفیف قبلا استفاده شده است";
        boolean paidOrder = goods.order() != null && !goods.order().get("status").equals(-2);
        if (paidOrder || goods.days() == 0 && goods.order() == null && bought(user, goods.key())) return "قبلا خریداری شده است";
        return null;
    }

    private static int price(Goods goods, String code) {
        return code.isEmpty() ? goods.price() : goods.price() * (100 - DISCOUNT_PERCENTS.get(code.toUpperCase())) / 100;
    }

    /** Ser_applyDiscountCode: the price with the code (200), or status false for a wrong or spent code. */
    private static Reply applyCode(Store.User user, Request request) {
        Goods goods = goods(user, request);
        String code = request.field("discount_code").trim();
        if (goods == null) return status(404, false, "محصول پیدا نشد");
        String refusal = code.isEmpty() ? "کد تخفیف را وارد کنید" : refusal(user, goods, code);
        if (refusal != null) return Reply.ok(obj("status", false, "message", refusal, "price_new", String.valueOf(goods.price())));
        return Reply.ok(obj("status", true, "message", DISCOUNT_PERCENTS.get(code.toUpperCase()) + "%",
                "price_new", String.valueOf(price(goods, code))));
    }

    /**
     * Online payment (Ser_Submit_Payment): 200 with a gateway link that never pays; 201 when the
     * price (after the code) is 0, which makes the goods the user's at once; 200 with status false
     * when refused.
     */
    private static Reply payOnline(Store store, Store.User user, Request request) {
        Goods goods = goods(user, request);
        String code = request.field("discount_code").trim();
        if (goods == null) return status(404, false, "محصول پیدا نشد");
        String refusal = refusal(user, goods, code);
        if (refusal != null) return status(200, false, refusal);
        int price = price(goods, code);
        if (price == 0) {
            if (goods.order() != null && !ShopRoutes.orderPaid(goods.order())) return status(200, false, "کالاهای سفارش موجود نیست");
            settle(store, user, goods, 0, code, "");
            return status(201, true, "ثبت شد");
        }
        return Reply.ok(obj("status", true, "message", "انتقال به درگاه", "url", gatewayLink(store, "gateway", goods.name(), price)));
    }

    /** Pays from the wallet (Ser_Submit_Payment, 200): status true when paid, false when refused or the wallet is short. */
    private static Reply payWallet(Store store, Store.User user, Request request) {
        Goods goods = goods(user, request);
        String code = request.field("discount_code").trim();
        if (goods == null) return status(404, false, "محصول پیدا نشد");
        String refusal = refusal(user, goods, code);
        int price = refusal == null ? price(goods, code) : 0;
        if (refusal == null && price > user.wallet) refusal = "موجودی کیف پول کافی نیست";
        if (refusal == null && goods.order() != null && !ShopRoutes.orderPaid(goods.order())) refusal = "کالاهای سفارش موجود نیست";
        if (refusal != null) return status(200, false, refusal);
        user.wallet -= price;
        settle(store, user, goods, price, code, "پرداخت از کیف پول");
        return status(200, true, "پرداخت انجام شد");
    }

    /** Makes the goods the user's, spends the code, and records a paid price (and the referrer's share). */
    private static void settle(Store store, Store.User user, Goods goods, int price, String code, String how) {
        if (goods.order() == null) {
            Map<String, Long> mine = BOUGHT.computeIfAbsent(user.uuid, k -> new HashMap<>());
            long from = Math.max(System.currentTimeMillis(), mine.getOrDefault(goods.key(), 0L));
            mine.put(goods.key(), goods.days() == 0 ? Long.MAX_VALUE : from + goods.days() * 86_400_000L);
            WebinarRoutes.giveTicket(user, goods.key()); // a ticket when the goods are a webinar's
        }
        if (!code.isEmpty()) USED_CODES.add(user.uuid + "/" + code.toUpperCase());
        if (price == 0) return;
        user.payments.add(obj("date", now("yyyy/MM/dd HH:mm"), "price", String.valueOf(price), "name_value", how,
                "product", goods.name(), "authority", UUID.randomUUID().toString().substring(0, 8)));
        for (Store.User reagent : store.usersByPhone.values()) {
            if (reagent.uuid.equals(user.reagent)) {
                List<Map<String, Object>> incomes = INCOMES.computeIfAbsent(reagent.uuid, k -> new ArrayList<>());
                incomes.add(0, obj("id", incomes.size() + 1, "amount", price, "created_at", now("yyyy/MM/dd HH:mm"),
                        "user_name", user.name + " " + user.family, "user_sales_share", price * REFERRAL_SHARE / 100,
                        "product_name", goods.name()));
            }
        }
    }

    /** A link to this server's gateway page (at route) for a payment that is started here and never made. */
    static String gatewayLink(Store store, String route, String what, int price) {
        String authority = UUID.randomUUID().toString().replace("-", "");
        PENDING.put(authority, what + " - " + price + " تومان");
        return store.url() + route + "?authority=" + authority;
    }

    /** The gateway stand-in's page: the payment was not made. */
    static Reply gateway(Request request) {
        String what = PENDING.get(request.field("authority"));
        if (what == null) return status(404, false, "پرداخت پیدا نشد");
        return Reply.file(("<html><body dir=\"rtl\"><h3>پرداخت انجام نشد</h3><p>" + what + "</p><p>کد پیگیری: "
                + request.field("authority") + "</p></body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** Wallet top-up: 200 with a gateway link (never paid), or status false outside the bounds. */
    private static Reply charge(Store store, Request request) {
        int amount = request.intField("price");
        if (amount < WALLET_MIN || amount > WALLET_MAX) {
            return status(200, false, "مبلغ باید بین " + WALLET_MIN + " و " + WALLET_MAX + " تومان باشد");
        }
        return Reply.ok(obj("status", true, "message", "انتقال به درگاه", "url", gatewayLink(store, "gateway", "شارژ کیف پول", amount)));
    }

    private static int sum(List<Map<String, Object>> rows, String key) {
        int sum = 0;
        for (Map<String, Object> row : rows) sum += (Integer) row.get(key);
        return sum;
    }

    /** The user's referral share not yet asked for. */
    private static int balance(Store.User user) {
        return sum(INCOMES.getOrDefault(user.uuid, List.of()), "user_sales_share") - sum(DEPOSITS.getOrDefault(user.uuid, List.of()), "requested");
    }

    /** SerReagent: the user's referral account, code, income and the best referrers. */
    private static Reply reagent(Store store, Store.User user) {
        List<Map<String, Object>> incomes = INCOMES.getOrDefault(user.uuid, List.of());
        List<Map<String, Object>> deposits = DEPOSITS.getOrDefault(user.uuid, List.of());
        List<Store.User> sellers = new ArrayList<>();
        for (Store.User other : store.usersByPhone.values()) if (INCOMES.containsKey(other.uuid)) sellers.add(other);
        sellers.sort((a, b) -> sum(INCOMES.get(b.uuid), "user_sales_share") - sum(INCOMES.get(a.uuid), "user_sales_share"));
        List<Object> best = new ArrayList<>();
        for (Store.User seller : sellers.subList(0, Math.min(10, sellers.size()))) {
            best.add(obj("name", (seller.name + " " + seller.family).trim(), "image", seller.avatar.isEmpty() ? null : seller.avatar,
                    "amount", sum(INCOMES.get(seller.uuid), "user_sales_share")));
        }
        Map<String, Object> last = deposits.isEmpty() ? Map.of("card_number", "", "shaba_number", "") : deposits.get(0);
        return Reply.ok(obj("account_details", obj("balance", balance(user), "total_income", sum(incomes, "user_sales_share"),
                        "total_payment", sum(deposits, "requested")),
                "best_Seller", best, "income_details", incomes, "reagent_code", user.reagentCode,
                "text_roll_income", "از هر خرید کاربری که با کد شما ثبت نام کند " + REFERRAL_SHARE + " درصد سهم شماست.",
                "text_share", "با کد معرف من در آکادمی ثبت نام کن:", "text_way_income", "کد معرف خود را با دوستانتان به اشتراک بگذارید",
                "title_request_deposit", "درخواست واریز",
                "user_card_information", obj("card_number", last.get("card_number"), "shaba_number", last.get("shaba_number"))));
    }

    /** A deposit request of the referral balance: 200; 400 for a bad card, shaba or amount. */
    private static Reply requestDeposit(Store.User user, Request request) {
        int amount = request.intField("price");
        String card = request.field("card_number").replaceAll("[\\s-]", ""), shaba = request.field("shaba").trim().toUpperCase();
        if (!card.matches("\\d{16}") || !shaba.matches("(IR)?\\d{24}")) return status(400, false, "شماره کارت یا شبا صحیح نیست");
        if (amount <= 0 || amount > balance(user)) return status(400, false, "مبلغ بیش از موجودی است");
        DEPOSITS.computeIfAbsent(user.uuid, k -> new ArrayList<>()).add(0, obj("status", "در انتظار بررسی",
                "amount", String.valueOf(amount), "requested", amount, "card_number", card, "shaba_number", shaba,
                "created_at", now("yyyy/MM/dd HH:mm"), "details", "", "status_color", "#FB8C00"));
        return status(200, true, "درخواست ثبت شد");
    }

    /** SerSubset: the users who registered with the user's referral code. */
    private static Reply subsets(Store store, Store.User user, Request request) {
        List<Object> users = new ArrayList<>();
        for (Store.User other : store.usersByPhone.values()) {
            if (other.reagent.equals(user.uuid)) {
                users.add(obj("first_name", other.name, "last_name", other.family, "image", other.avatar.isEmpty() ? null : other.avatar));
            }
        }
        return paged("users", users, request);
    }

    /** The other user the country code and mobile name, or null. */
    private static Store.User other(Store store, Store.User user, Request request) {
        String phone = "+" + request.field("country_code").trim().replace("+", "") + request.field("mobile").trim().replaceFirst("^0+", "");
        Store.User other = store.usersByPhone.get(phone);
        return other == user || other == null || other.name.isEmpty() ? null : other;
    }

    /** Ser_Introduce_Check: status true and the name of the registered user with that phone. */
    private static Reply introduceCheck(Store store, Store.User user, Request request) {
        Store.User other = other(store, user, request);
        return Reply.ok(other == null ? obj("status", false, "name", "") : obj("status", true, "name", other.name + " " + other.family));
    }

    /** Gives the user with that phone access to a product the user bought: status false when they have it already. */
    private static Reply introduceAdd(Store store, Store.User user, Request request) {
        String product = request.field("product_uuid");
        Store.User other = other(store, user, request);
        if (other == null) return status(404, false, "کاربر پیدا نشد");
        // only a product the user owns for good (bought, or given to them) can be given on
        if (BOUGHT.getOrDefault(user.uuid, Map.of()).getOrDefault(product, 0L) != Long.MAX_VALUE) {
            return status(403, false, "این محصول را نخریده اید");
        }
        if (bought(other, product)) return Reply.ok(obj("status", false));
        BOUGHT.computeIfAbsent(other.uuid, k -> new HashMap<>()).put(product, Long.MAX_VALUE);
        INTRODUCED.computeIfAbsent(user.uuid + "/" + product, k -> new ArrayList<>()).add(0,
                obj("user", obj("mobile", other.phone, "first_name", other.name, "last_name", other.family)));
        return Reply.ok(obj("status", true));
    }
}
