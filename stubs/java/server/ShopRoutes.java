package server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.StandInServer.Reply;
import static server.StandInServer.Request;
import static server.StandInServer.list;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): the shop — the product list and page (attributes,
 * colours, stock, votes, "tell me when in stock", favourites), the basket check, addresses, the
 * delivery ways, and the orders made from a basket (paid through {@link WalletRoutes}).
 * The comments on products are SocialRoutes'.
 */
final class ShopRoutes {

    static final int PER_PAGE = 10;
    /** Tax on the goods of an order, in percent. */
    private static final int TAX = 9;

    /** Choosable attributes per product: title, then values (a '#' value is drawn as a colour). */
    private static final Map<String, List<String[]>> ATTRIBUTES = Map.of(
            "shop-1", List.<String[]>of(new String[]{"جلد", "شومیز", "گالینگور"}),
            "shop-3", List.of(new String[]{"اندازه", "A5", "A4"}, new String[]{"رنگ جلد", "#E53935", "#1E88E5"}));
    private static final Map<String, List<Object>> COLORS = Map.of(
            "shop-4", list(obj("id", "color-blue", "code", "#1E88E5", "name", "آبی"),
                    obj("id", "color-black", "code", "#000000", "name", "مشکی")));
    private static final List<Object> DELIVERY = list(
            obj("id", 1, "title", "پست پیشتاز", "price", "25000", "description", "تحویل در ۳ تا ۵ روز کاری"),
            obj("id", 2, "title", "پیک موتوری", "price", "40000", "description", "تحویل در همان روز"),
            obj("id", 3, "title", "تحویل حضوری", "price", "0", "description", "از دفتر آکادمی"));
    /** Provinces (id = index + 1) and their cities (id = province id * 100 + index + 1). */
    private static final List<String> PROVINCES = List.of("تهران", "اصفهان", "فارس");
    private static final List<List<String>> CITIES = List.of(
            List.of("تهران", "شهریار"), List.of("اصفهان", "کاشان"), List.of("شیراز", "مرودشت"));

    private static final Map<String, Integer> STOCK = new HashMap<>();
    /** Per product: user uuid -> rate. */
    private static final Map<String, Map<String, Float>> VOTES = new HashMap<>();
    /** "user/product" of the users to tell when the product is in stock again. */
    private static final Set<String> ALERTS = new HashSet<>();
    /** Per user: their favourite products, the last added first. */
    private static final Map<String, List<String>> FAVORITES = new HashMap<>();
    private static final Map<String, List<Map<String, Object>>> ADDRESSES = new HashMap<>();
    /** Per user: orders (Obj_DatumOrderList and Obj_OrderSingle.Data in one map), newest first. */
    private static final Map<String, List<Map<String, Object>>> ORDERS = new HashMap<>();
    private static int factorNumber = 1000;

    static {
        for (Catalog.Product product : Catalog.PRODUCTS) STOCK.put(product.uuid, product.count);
    }

    private ShopRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("get_shop_list", ShopRoutes::shopList);
        server.route("shopproduct_single", request -> store.user(request) == null && !request.field("api_token").isEmpty()
                ? status(401, false, "unauthorized") : product(store.user(request), request));
        server.route("set_alert", request -> signedIn(store, request, 401, user -> setAlert(user, request)));
        server.route("add_basket", request -> signedIn(store, request, 401, user -> addBasket(request)));
        server.route("productvote", request -> signedIn(store, request, 401, user -> vote(user, request)));
        server.route("get_list_fav_shop_product", request -> signedIn(store, request, 401, user -> favorites(user, request)));
        server.route("check_packet", request -> signedIn(store, request, 203, user -> checkPacket(request)));
        server.route("get_delivery_information", request -> signedIn(store, request, 401, user -> Reply.ok(
                obj("addresses", addresses(user), "delivery_ways", DELIVERY))));
        server.route("set_address", request -> signedIn(store, request, 401, user -> setAddress(user, request)));
        server.route("get_delete_address", request -> signedIn(store, request, 401, user -> deleteAddress(user, request)));
        server.route("getprovinces", request -> Reply.ok(obj("data", places(PROVINCES, 1, 1))));
        server.route("getcities", ShopRoutes::cities);
        server.route("final_basket", request -> signedIn(store, request, 203, user -> finalBasket(user, request)));
        server.route("get_order_list", request -> signedIn(store, request, 401, user -> paged("data", orders(user), request)));
        server.route("get_ordersingle", request -> signedIn(store, request, 401, user -> {
            Map<String, Object> order = order(user, request.field("order_uuid"));
            return order == null ? status(404, false, "سفارش پیدا نشد") : Reply.ok(obj("data", order));
        }));
    }

    /**
     * Runs the route for the signed-in user; without one answers noUserCode (401, or 203 where the
     * app logs out on it). The shop's and the wallet's state change under the lock of this class.
     */
    static Reply signedIn(Store store, Request request, int noUserCode, AccountRoutes.UserRoute route) throws Exception {
        Store.User user = store.user(request);
        synchronized (ShopRoutes.class) {
            return user == null ? status(noUserCode, false, "unauthorized") : route.handle(user);
        }
    }

    static Reply status(int code, boolean status, String message) {
        return Reply.of(code, obj("status", status, "message", message));
    }

    /** A page of items under the key, with the meta block the paged models read. */
    static Reply paged(String key, List<?> items, Request request) {
        return Reply.ok(obj(key, Catalog.page(items, request.intField("page"), PER_PAGE), "meta", obj("per_page", PER_PAGE)));
    }

    /** Obj_Data of a product, with its stock now. */
    private static Map<String, Object> json(Catalog.Product product) {
        Map<String, Object> json = product.json();
        json.put("count", STOCK.get(product.uuid));
        return json;
    }

    private static Catalog.Product find(Request request) {
        return Catalog.find(Catalog.PRODUCTS, request.field("product_uuid"));
    }

    /** Ser_AllTrainsProducts_Model: the shop categories (page 1) and a page of a category's products (all without one). */
    private static synchronized Reply shopList(Request request) {
        String category = request.field("category_uuid");
        List<Object> data = new ArrayList<>();
        for (Catalog.Product product : Catalog.PRODUCTS) {
            if (category.isEmpty() || product.category.uuid.equals(category)) data.add(json(product));
        }
        List<Object> parents = new ArrayList<>();
        for (Catalog.Category c : Catalog.CATEGORIES) if (c.shop && request.intField("page") <= 1) parents.add(c.json());
        return Reply.ok(obj("data", Catalog.page(data, request.intField("page"), PER_PAGE), "parents", parents,
                "meta", obj("per_page", PER_PAGE)));
    }

    /** Ser_Single_Shop_Product_Single; bookmark and alert are the signed-in user's. */
    private static synchronized Reply product(Store.User user, Request request) {
        Catalog.Product product = find(request);
        if (product == null) return status(404, false, "محصول پیدا نشد");
        Map<String, Object> data = json(product);
        data.put("rate", Math.round(rate(product.uuid)));
        data.put("bookmark", user != null && FAVORITES.getOrDefault(user.uuid, List.of()).contains(product.uuid) ? 1 : 0);
        data.put("alert", user != null && ALERTS.contains(user.uuid + "/" + product.uuid));
        data.put("slider", list(obj("uuid", product.uuid + "-image", "title", product.title, "cover", product.image(),
                "action_type", 0, "target", "", "action_uuid", "", "file", obj("path", product.image(), "type", Catalog.IMAGE))));
        List<Object> attributes = new ArrayList<>();
        List<String[]> own = ATTRIBUTES.getOrDefault(product.uuid, List.of());
        for (int a = 0; a < own.size(); a++) {
            List<Object> values = new ArrayList<>();
            for (int i = 1; i < own.get(a).length; i++) {
                values.add(obj("uuid", attributeUuid(product.uuid, a, i), "title", own.get(a)[0], "description", own.get(a)[i]));
            }
            attributes.add(obj("title", own.get(a)[0], "data", values));
        }
        data.put("attributes", attributes);
        data.put("colors", COLORS.getOrDefault(product.uuid, list()));
        List<Object> suggested = new ArrayList<>();
        for (Catalog.Product other : Catalog.PRODUCTS) if (other != product) suggested.add(json(other));
        data.put("suggested_list", suggested);
        return Reply.ok(obj("data", data));
    }

    private static float rate(String product) {
        Map<String, Float> votes = VOTES.getOrDefault(product, Map.of());
        float sum = 0;
        for (float rate : votes.values()) sum += rate;
        return votes.isEmpty() ? 0 : sum / votes.size();
    }

    /** alert 1 asks to be told when the product is in stock again, 0 cancels: 201. */
    private static Reply setAlert(Store.User user, Request request) {
        Catalog.Product product = find(request);
        if (product == null) return status(404, false, "محصول پیدا نشد");
        if (request.intField("alert") == 1) ALERTS.add(user.uuid + "/" + product.uuid);
        else ALERTS.remove(user.uuid + "/" + product.uuid);
        return status(201, true, request.intField("alert") == 1 ? "پس از موجود شدن خبرتان می کنیم" : "اطلاع رسانی لغو شد");
    }

    /** The uuid of value i (from 1) of the product's attribute a (from 0). */
    private static String attributeUuid(String product, int a, int i) {
        return product + "-attr-" + (a + 1) + "-" + i;
    }

    /** The attribute value uuids a product offers. */
    private static Set<String> attributeUuids(String product) {
        Set<String> uuids = new HashSet<>();
        List<String[]> own = ATTRIBUTES.getOrDefault(product, List.of());
        for (int a = 0; a < own.size(); a++) {
            for (int i = 1; i < own.get(a).length; i++) uuids.add(attributeUuid(product, a, i));
        }
        return uuids;
    }

    /** Whether count of the product with the attribute values can be sold now. */
    private static boolean available(String product, List<?> attributes, int count) {
        return STOCK.containsKey(product) && count >= 1 && count <= STOCK.get(product)
                && attributeUuids(product).containsAll(attributes)
                && attributes.size() == ATTRIBUTES.getOrDefault(product, List.of()).size();
    }

    /** Checks one item for the local basket: 201 with the basket item's uuid, or status false when it can't be had. */
    private static Reply addBasket(Request request) {
        Catalog.Product product = find(request);
        if (product == null) return status(404, false, "محصول پیدا نشد");
        String attributes = request.field("attributes");
        List<String> chosen = attributes.isEmpty() ? List.of() : List.of(attributes.split(","));
        String color = request.field("color_uuid");
        boolean colorOk = !COLORS.containsKey(product.uuid)
                || COLORS.get(product.uuid).stream().anyMatch(c -> ((Map<?, ?>) c).get("id").equals(color));
        if (!colorOk || !available(product.uuid, chosen, Math.max(1, request.intField("count")))) {
            return status(201, false, STOCK.get(product.uuid) == 0 ? "این محصول موجود نیست" : "ویژگی های انتخاب شده معتبر نیست");
        }
        return Reply.of(201, obj("status", true, "message", "به سبد خرید اضافه شد", "uuid", UUID.randomUUID().toString()));
    }

    /** A user's vote (above 0, up to 5) on a product, replacing an earlier one: 200 with the product's mean rate. */
    private static Reply vote(Store.User user, Request request) {
        Catalog.Product product = find(request);
        if (product == null) return status(404, false, "محصول پیدا نشد");
        float rate;
        try {
            rate = Float.parseFloat(request.field("rate"));
        } catch (NumberFormatException e) {
            rate = 0;
        }
        if (rate <= 0 || rate > 5) return status(400, false, "امتیاز باید بین ۰ تا ۵ باشد");
        VOTES.computeIfAbsent(product.uuid, k -> new HashMap<>()).put(user.uuid, rate);
        return Reply.ok(obj("status", true, "message", "امتیاز ثبت شد", "rate", Math.round(rate(product.uuid))));
    }

    /**
     * favorite_store for a shop product (favorite 1 adds, 0 removes), for the area that owns the
     * favorite_store route to call; false when there is no such product.
     */
    static synchronized boolean bookmark(Store.User user, String productUuid, int favorite) {
        if (Catalog.find(Catalog.PRODUCTS, productUuid) == null) return false;
        List<String> favorites = FAVORITES.computeIfAbsent(user.uuid, k -> new ArrayList<>());
        favorites.remove(productUuid);
        if (favorite == 1) favorites.add(0, productUuid);
        return true;
    }

    /** Ser_Favorite_Product: the user's favourite shop products, the last added first. */
    private static Reply favorites(Store.User user, Request request) {
        List<Object> data = new ArrayList<>();
        for (String uuid : FAVORITES.getOrDefault(user.uuid, List.of())) data.add(json(Catalog.find(Catalog.PRODUCTS, uuid)));
        return paged("data", data, request);
    }

    /** The basket JSON the app sends: [{shopProduct_uuid, attributes_uuid: [...], count}]. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> basket(Request request) {
        try {
            List<Map<String, Object>> items = new Gson().fromJson(request.field("data"), List.class);
            return items == null ? List.of() : items;
        } catch (RuntimeException e) {
            return List.of();
        }
    }

    private static boolean available(Map<String, Object> item) {
        Object attributes = item.get("attributes_uuid");
        return available(String.valueOf(item.get("shopProduct_uuid")), attributes instanceof List ? (List<?>) attributes : List.of(),
                item.get("count") instanceof Number ? ((Number) item.get("count")).intValue() : 0);
    }

    /** Ser_Check_BascketList: status 1 for each basket row that can be had as asked, 0 otherwise, in the same order. */
    private static Reply checkPacket(Request request) {
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> item : basket(request)) data.add(obj("status", available(item) ? 1 : 0));
        return Reply.ok(obj("data", data));
    }

    private static List<Map<String, Object>> addresses(Store.User user) {
        return ADDRESSES.computeIfAbsent(user.uuid, k -> new ArrayList<>());
    }

    private static Map<String, Object> address(Store.User user, String uuid) {
        for (Map<String, Object> address : addresses(user)) if (address.get("uuid").equals(uuid)) return address;
        return null;
    }

    /** Adds an address, or edits the one communication_uuid names: 201; 400 for a bad one. */
    private static Reply setAddress(Store.User user, Request request) {
        int province = request.intField("province_id"), city = request.intField("city_id");
        String text = request.field("address").trim(), postal = request.field("postal_code").trim();
        boolean cityOk = province >= 1 && province <= PROVINCES.size() && city / 100 == province
                && city % 100 >= 1 && city % 100 <= CITIES.get(province - 1).size();
        if (text.isEmpty() || !postal.matches("\\d{10}") || !cityOk) {
            return status(400, false, "آدرس، کد پستی ده رقمی، استان و شهر را درست وارد کنید");
        }
        String uuid = request.field("communication_uuid");
        Map<String, Object> address = uuid.isEmpty() ? null : address(user, uuid);
        if (!uuid.isEmpty() && address == null) return status(404, false, "آدرس پیدا نشد");
        if (address == null) {
            address = obj("uuid", UUID.randomUUID().toString());
            addresses(user).add(address);
        }
        address.putAll(obj("address", text, "postal_code", postal, "province_id", province, "city_id", city));
        return status(201, true, "آدرس ثبت شد");
    }

    private static Reply deleteAddress(Store.User user, Request request) {
        boolean removed = addresses(user).removeIf(address -> address.get("uuid").equals(request.field("address_uuid")));
        return removed ? status(200, true, "آدرس حذف شد") : status(404, false, "آدرس پیدا نشد");
    }

    /** Ser_Provinces_City data: names with ids from firstId on (province ids, or a province's city ids). */
    private static List<Object> places(List<String> names, int firstId, int step) {
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) data.add(obj("id", firstId + i * step, "name", names.get(i)));
        return data;
    }

    private static Reply cities(Request request) {
        int province = request.intField("province_id");
        if (province < 1 || province > PROVINCES.size()) return status(404, false, "استان پیدا نشد");
        return Reply.ok(obj("data", places(CITIES.get(province - 1), province * 100 + 1, 1)));
    }

    /**
     * Makes an unpaid order (status -2) of the basket, to the address and by the delivery way: 200
     * with its order_uuid and total; status false when the address, the way or an item won't do.
     */
    private static Reply finalBasket(Store.User user, Request request) {
        Map<String, Object> address = address(user, request.field("address_uuid"));
        Map<?, ?> way = null;
        for (Object candidate : DELIVERY) if (((Map<?, ?>) candidate).get("id").equals(request.intField("send_type"))) way = (Map<?, ?>) candidate;
        List<Map<String, Object>> items = basket(request);
        if (address == null || way == null) return status(200, false, "آدرس و روش ارسال را انتخاب کنید");
        if (items.isEmpty()) return status(200, false, "سبد خرید خالی است");
        List<Object> baskets = new ArrayList<>();
        int goods = 0, discount = 0;
        for (Map<String, Object> item : items) {
            if (!available(item)) return status(200, false, "بعضی از کالاها به این تعداد موجود نیست");
            Catalog.Product product = Catalog.find(Catalog.PRODUCTS, String.valueOf(item.get("shopProduct_uuid")));
            int count = ((Number) item.get("count")).intValue();
            goods += Integer.parseInt(product.discountPrice()) * count;
            discount += (Integer.parseInt(product.price) - Integer.parseInt(product.discountPrice())) * count;
            baskets.add(obj("count", count, "product_uuid", product.uuid, "shop_product", obj("title", product.title,
                    "discount_percent", product.discountPercent, "discount_price", product.discountPrice(), "price", product.price)));
        }
        int shipping = Integer.parseInt((String) way.get("price")), tax = goods * TAX / 100;
        Map<String, Object> order = obj("uuid", UUID.randomUUID().toString(), "factor_number", String.valueOf(++factorNumber),
                "status", -2, "time", WalletRoutes.now("HH:mm"), "created_at", WalletRoutes.now("yyyy/MM/dd"),
                "address", new HashMap<>(address), "baskets", baskets, "shipping_cost", String.valueOf(shipping), "tax", String.valueOf(tax),
                "discount", String.valueOf(discount), "total", String.valueOf(goods + shipping + tax));
        orders(user).add(0, order);
        return Reply.ok(obj("status", true, "message", "سفارش ثبت شد", "order_uuid", order.get("uuid"), "total", order.get("total")));
    }

    private static List<Map<String, Object>> orders(Store.User user) {
        return ORDERS.computeIfAbsent(user.uuid, k -> new ArrayList<>());
    }

    /** The user's order with the uuid, or null. */
    static Map<String, Object> order(Store.User user, String uuid) {
        for (Map<String, Object> order : orders(user)) if (order.get("uuid").equals(uuid)) return order;
        return null;
    }

    /**
     * Marks a paid order as under review (status 0) and takes its goods from the stock; false (and
     * nothing changed) when the stock no longer has them.
     */
    @SuppressWarnings("unchecked")
    static boolean orderPaid(Map<String, Object> order) {
        List<Map<String, Object>> baskets = (List<Map<String, Object>>) order.get("baskets");
        for (Map<String, Object> item : baskets) {
            if (STOCK.get((String) item.get("product_uuid")) < (Integer) item.get("count")) return false;
        }
        for (Map<String, Object> item : baskets) STOCK.merge((String) item.get("product_uuid"), -(Integer) item.get("count"), Integer::sum);
        order.put("status", 0);
        return true;
    }
}
