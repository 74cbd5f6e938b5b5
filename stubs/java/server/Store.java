package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in server's data and state (part of the server stand-in, not the real service): the
 * accounts and their sessions, and the files the server made itself, served under /files/.
 * The areas' *Routes classes keep their own data beside it.
 */
public final class Store {

    /** An account; signed in while its api token is set. */
    public static final class User {
        public final String uuid = UUID.randomUUID().toString();
        public final String phone;
        public String apiToken;
        public String name = "";
        public String family = "";
        public int gender;
        public int wallet;
        public String avatar = "";
        /** Blocked by the server's managers: the home page answers 401. */
        public boolean blocked;
        public final List<Map<String, Object>> devices = new ArrayList<>();
        /** Wallet payments (Obj_History_Wallet maps: date, price, name_value, product, authority), oldest first. */
        public final List<Map<String, Object>> payments = new ArrayList<>();
        /** The user's own referral code, and the uuid of the user whose code they gave. */
        public final String reagentCode = uuid.substring(0, 6).toUpperCase();
        public String reagent = "";
        public String code;
        public long codeTime;
        public String pushToken = "";

        User(String phone) {
            this.phone = phone;
        }
    }

    private final StandInServer server;
    public final Map<String, User> usersByPhone = new HashMap<>();
    /** Device ids blocked by the server's managers: the home page answers 409. */
    public final Set<String> blockedDevices = new HashSet<>();
    /** Version code of the newest app the server offers (the home page's last_version). */
    public int lastVersion = 1;
    /** The home page's percent mode (percent_active, config 12's status); the environment's STANDIN_PERCENT=off turns it off. */
    public boolean percentActive = !"off".equals(System.getenv("STANDIN_PERCENT"));
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();

    Store(StandInServer server) {
        this.server = server;
    }

    public String url() {
        return server.url();
    }

    /** The base address of the files (get_file_url of the app). */
    public String fileUrl() {
        return server.url() + "files/";
    }

    public User userOf(String phone) {
        return usersByPhone.computeIfAbsent(phone, User::new);
    }

    /** The signed-in user the request's api_token and uuid name, or null (the routes answer 401). */
    public User user(StandInServer.Request request) {
        String token = request.field("api_token");
        for (User user : usersByPhone.values()) {
            if (user.apiToken != null && user.apiToken.equals(token) && user.uuid.equals(request.field("uuid"))) {
                return user;
            }
        }
        return null;
    }

    public void putFile(String name, byte[] bytes, String contentType) {
        files.put(name, bytes);
        fileTypes.put(name, contentType);
    }

    StandInServer.Reply serveFile(StandInServer.Request request) {
        String name = request.route.substring("files/".length());
        byte[] bytes = files.get(name);
        return bytes == null ? StandInServer.Reply.of(404, StandInServer.obj("message", "no file " + name))
                : StandInServer.Reply.file(bytes, fileTypes.get(name));
    }
}
