package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static server.StandInServer.Reply;
import static server.StandInServer.Request;
import static server.StandInServer.obj;

/**
 * Stand-in server (not the real service): the account routes — sign-in by SMS code (the code is
 * printed on System.out instead of sent), registration, profile, devices (two per user), push
 * token, avatar and the user's payments.
 */
final class AccountRoutes {

    /** Seconds a sign-in code stays valid. */
    private static final int CODE_SECONDS = 120;
    private static final int MAX_DEVICES = 2;
    private static final int PER_PAGE = 10;
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route("store_number", request -> storeNumber(store, request));
        server.route("check_code", request -> checkCode(store, request));
        server.route("show", request -> signedIn(store, request, user -> show(user)));
        server.route("update", request -> signedIn(store, request, user -> update(store, user, request)));
        server.route("edit", request -> signedIn(store, request, user -> edit(user, request)));
        server.route("logout", request -> logout(store.user(request), request));
        server.route("get_devices", request -> signedIn(store, request, user -> getDevices(user)));
        server.route("delete_device", request -> signedIn(store, request, user -> deleteDevice(user, request)));
        server.route("send_pushtoken", request -> sendPushToken(byToken(store, request.field("api_token")), request));
        server.route("send_pushtokenservice", request -> sendPushToken(store.user(request), request));
        server.route("upload_image", request -> signedIn(store, request, user -> uploadImage(store, user, request)));
        server.route("delete_image", request -> signedIn(store, request, user -> deleteImage(user)));
        server.route("getmypayments", request -> signedIn(store, request, user -> myPayments(user, request)));
    }

    interface UserRoute {
        Reply handle(Store.User user) throws Exception;
    }

    /** Runs the route for the signed-in user; 401 without one. */
    private static Reply signedIn(Store store, Request request, UserRoute route) throws Exception {
        Store.User user = store.user(request);
        return user == null ? Reply.of(401, obj("status", false, "message", "unauthorized")) : route.handle(user);
    }

    /** The user whose api token this is (routes that send no uuid), or null. */
    static Store.User byToken(Store store, String token) {
        for (Store.User user : store.usersByPhone.values()) {
            if (user.apiToken != null && user.apiToken.equals(token)) return user;
        }
        return null;
    }

    private static Reply status(int code, boolean status, String message) {
        return Reply.of(code, obj("status", status, "message", message));
    }

    /** "+<country code><number without leading zeros>", or null when malformed. */
    private static String phone(Request request) {
        String country = request.field("country_code").trim().replace("+", "");
        String mobile = request.field("mobile").trim().replaceFirst("^0+", "");
        boolean valid = country.matches("\\d{1,4}") && mobile.matches("\\d{7,12}")
                && (!country.equals("98") || mobile.matches("9\\d{9}"));
        return valid ? "+" + country + mobile : null;
    }

    /** Makes a sign-in code for the phone and "sends" it: 201, or 406 for a malformed phone. */
    private static Reply storeNumber(Store store, Request request) {
        String phone = phone(request);
        if (phone == null) return status(406, false, "شماره موبایل صحیح نیست");
        Store.User user = store.userOf(phone);
        user.code = String.format("%05d", RANDOM.nextInt(100000));
        user.codeTime = System.currentTimeMillis();
        System.out.println("stand-in server: SMS code for " + phone + ": " + user.code);
        return Reply.of(201, obj("status", true, "message", "کد ارسال شد", "expire_time", CODE_SECONDS,
                "active_duration", String.valueOf(CODE_SECONDS)));
    }

    /**
     * Signs the device in with the code: 200 (data.status false for a user still to register),
     * 400 wrong code, 408 expired, 406 malformed phone, 409 when the user already has two other
     * devices (the body lets the app list and delete one; the code stays valid).
     */
    private static Reply checkCode(Store store, Request request) {
        String phone = phone(request);
        if (phone == null) return status(406, false, "شماره موبایل صحیح نیست");
        Store.User user = store.usersByPhone.get(phone);
        if (user == null || user.code == null || !user.code.equals(request.field("code").trim())) {
            return status(400, false, "کد وارد شده صحیح نیست");
        }
        if (System.currentTimeMillis() - user.codeTime > CODE_SECONDS * 1000L) return status(408, false, "کد منقضی شده است");
        if (user.apiToken == null) user.apiToken = UUID.randomUUID().toString().replace("-", "");
        String deviceId = request.field("device_id");
        Map<String, Object> device = null;
        for (Map<String, Object> known : user.devices) if (deviceId.equals(known.get("device_id"))) device = known;
        if (device == null && user.devices.size() >= MAX_DEVICES) {
            return Reply.of(409, obj("api_token", user.apiToken, "uuid", user.uuid, "device_uuid", UUID.randomUUID().toString()));
        }
        if (device == null) {
            user.devices.add(obj("device_uuid", UUID.randomUUID().toString(), "device_id", deviceId,
                    "device_name", request.field("device_name"), "mac_address", request.field("mac_address")));
        }
        user.code = null;
        user.pushToken = request.field("push_token");
        return Reply.ok(obj("data", obj("status", !user.name.isEmpty(), "api_token", user.apiToken, "uuid", user.uuid)));
    }

    /** Ser_User_Show. */
    private static Reply show(Store.User user) {
        return Reply.ok(obj("data", obj("name", user.name, "family", user.family, "avatar", user.avatar,
                "wallet", String.valueOf(user.wallet), "gender", user.gender, "mobile", user.phone,
                "reagent_code", user.reagentCode)));
    }

    /** Registration: 200, or 203 for a referral code that is no user's. */
    private static Reply update(Store store, Store.User user, Request request) {
        String code = request.field("reagent_code").trim();
        if (!code.isEmpty()) {
            Store.User reagent = null;
            for (Store.User other : store.usersByPhone.values()) {
                if (other != user && other.reagentCode.equalsIgnoreCase(code)) reagent = other;
            }
            if (reagent == null) return status(203, false, "کد معرف صحیح نیست");
            user.reagent = reagent.uuid;
        }
        return edit(user, request);
    }

    private static Reply edit(Store.User user, Request request) {
        user.name = request.field("name").trim();
        user.family = request.field("family").trim();
        user.gender = request.intField("gender");
        return status(200, true, "اطلاعات ذخیره شد");
    }

    /**
     * Signs out: forgets the token and this device; 201, also for a session already gone (the
     * app's SetLogOut sends logout with the token that was just refused, and answers a 401 to it
     * with SetLogOut again).
     */
    private static Reply logout(Store.User user, Request request) {
        if (user != null) {
            user.apiToken = null;
            user.devices.removeIf(device -> request.field("device_id").equals(device.get("device_id")));
        }
        return status(201, true, "خارج شدید");
    }

    /** List of Ser_Devices. */
    private static Reply getDevices(Store.User user) {
        List<Object> devices = new ArrayList<>();
        for (Map<String, Object> device : user.devices) {
            devices.add(obj("device_uuid", device.get("device_uuid"), "device_name", device.get("device_name")));
        }
        return Reply.ok(devices);
    }

    private static Reply deleteDevice(Store.User user, Request request) {
        boolean removed = user.devices.removeIf(device -> request.field("device_uuid").equals(device.get("device_uuid")));
        return removed ? status(200, true, "دستگاه حذف شد") : status(404, false, "دستگاه پیدا نشد");
    }

    private static Reply sendPushToken(Store.User user, Request request) {
        if (user == null) return status(401, false, "unauthorized");
        user.pushToken = request.field("push_token");
        return status(200, true, "ok");
    }

    /** Keeps the multipart part "file" as the user's avatar: 200 with its name, 400 without a file. */
    private static Reply uploadImage(Store store, Store.User user, Request request) {
        byte[] image = request.files.get("file");
        if (image == null || image.length == 0) return Reply.of(400, obj("status", false, "avatar", ""));
        String name = "avatar-" + UUID.randomUUID() + ".jpg";
        store.putFile(name, image, "image/jpeg");
        user.avatar = name;
        return Reply.ok(obj("status", true, "avatar", name));
    }

    private static Reply deleteImage(Store.User user) {
        user.avatar = "";
        return Reply.ok(obj("status", true));
    }

    /** Ser_History_Wallet: the user's payments, newest first, a page of them. */
    private static Reply myPayments(Store.User user, Request request) {
        List<Map<String, Object>> payments = new ArrayList<>(user.payments);
        Collections.reverse(payments);
        return Reply.ok(obj("data", Catalog.page(payments, request.intField("page"), PER_PAGE), "meta", obj("per_page", PER_PAGE)));
    }
}
