/*
 * State of the backend stand-in (see Backend): what it keeps while it runs, and the catalogue it
 * reads from backend/catalogue.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

public final class Store {

    static final Gson GSON = new Gson();

    /**
     * The certification steps, in the order the app asks for them; qurrystatus names the first
     * one a user has not passed.
     */
    public static final String[] STEPS = {"ID_CARD", "AUTH_INFO", "BIND_CONTACT", "BIND_BANK"};

    /** A user account and all that the server keeps for it. */
    public static final class User {
        public final String userId;
        public final String phone;
        public String password;
        public String token;
        public String pushId;
        /** The certification steps passed (see STEPS). */
        public final Set<String> certified = new HashSet<>();
        /** Identity, personal, spouse and company information, by the request keys that sent it. */
        public final JsonObject profile = new JsonObject();
        public final List<JsonObject> contacts = new ArrayList<>();
        public final List<JsonObject> cards = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> messages = new ArrayList<>();
        public String zfbUserId; // the bound Alipay user (package 1's terms need one), or null
        /** The hospital bound by scanning its code (checkMechanism); null before. */
        public JsonObject hospital;
        /** When the operator page's form was last sent (ms), 0 before; and whether the carrier refuses it. */
        public long operatorSent;
        public boolean operatorRefused;

        /** The first certification step not passed, or null when all are. */
        public String nextStep() {
            for (String step : STEPS) {
                if (!certified.contains(step)) {
                    return step;
                }
            }
            return null;
        }

        User(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
        }
    }

    public final Map<String, User> byPhone = new HashMap<>();
    public final Map<String, User> byToken = new HashMap<>();
    /** The SMS codes issued, by phone and purpose ("phone|type"). */
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 10001;
    /** The catalogue data file. */
    public final JsonObject catalogue;

    /** Reads the catalogue; "{base}" in it stands for the server's own address. */
    Store(String base) {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buf = new char[8192];
            for (int n; (n = r.read(buf)) > 0; ) {
                text.append(buf, 0, n);
            }
            catalogue = new JsonParser().parse(text.toString().replace("{base}", base)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/catalogue.json can't be read", e);
        }
    }

    public JsonArray list(String name) {
        return catalogue.getAsJsonArray(name);
    }

    /** The catalogue entry of a list whose "id" field equals id, or null. */
    public JsonObject find(String list, String id) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    User newUser(String phone) {
        User u = new User(String.valueOf(nextId++), phone);
        byPhone.put(phone, u);
        return u;
    }

    /** A new user with the password, signed in (for tests and tries that start signed in). */
    public User register(String phone, String password) {
        User u = newUser(phone);
        u.password = password;
        signIn(u);
        return u;
    }

    /** Signs the user in with a new token; the old token stops working. */
    String signIn(User u) {
        if (u.token != null) {
            byToken.remove(u.token);
        }
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        byToken.put(u.token, u);
        return u.token;
    }

    /** Issues a 6-digit code for the phone and purpose, and prints it as the phone would show it. */
    String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + type, code);
        System.out.println("[backend] SMS to " + phone + " (" + type + "): " + code);
        return code;
    }

    /** The last code issued for the phone and purpose, as the phone received it; null if none. */
    public synchronized String lastCode(String phone, String type) {
        return codes.get(phone + "|" + type);
    }

    /** True, and the code is used up, when it is the one issued for this phone and purpose. */
    boolean useCode(String phone, String type, String code) {
        String key = phone + "|" + type;
        if (code != null && code.equals(codes.get(key))) {
            codes.remove(key);
            return true;
        }
        return false;
    }

    /** A web page of the catalogue's "pages", as plain HTML; null if there is none. */
    String page(String name) {
        JsonObject pages = catalogue.getAsJsonObject("pages");
        if (!pages.has(name)) {
            return null;
        }
        JsonObject p = pages.getAsJsonObject(name);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.get("title").getAsString()
                + "</title></head><body><h1>" + p.get("title").getAsString() + "</h1><p>"
                + p.get("body").getAsString() + "</p></body></html>";
    }

    /**
     * A file: "<name>.png" is a solid picture in a colour of its own name; any other name must be
     * in the catalogue's "files" (name to size in bytes) and is made of its name repeated.
     */
    byte[] file(String name) {
        if (name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
            g.fillRect(0, 0, 160, 100);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        }
        JsonObject files = catalogue.getAsJsonObject("files");
        if (!files.has(name)) {
            return null;
        }
        byte[] seed = name.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[files.get(name).getAsInt()];
        for (int i = 0; i < out.length; i++) {
            out[i] = seed[i % seed.length];
        }
        return out;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}
