/*
 * Backend stand-in (see Backend): each user's system messages. The server writes one to a user
 * (add) when something happens to that user here: an order reviewed, a repayment made.
 * queryMessageList serves them newest first, a page at a time.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class Messages {

    private Messages() {
    }

    static void register(Backend b) {
        b.on("queryMessageList", c -> {
            Store.User u = c.user();
            if (!u.userId.equals(c.get("userId"))) {
                throw new Backend.Refusal("用户信息不符");
            }
            int page;
            int size;
            try {
                page = Integer.parseInt(c.need("pageNo", "缺少页码"));
                size = Integer.parseInt(c.need("pageSize", "缺少每页条数"));
                if (page < 1 || size < 1) {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                throw new Backend.Refusal("页码有误");
            }
            JsonArray list = new JsonArray();
            for (int i = u.messages.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) {
                list.add(u.messages.get(i));
            }
            return Backend.ok("data", list);
        });
    }

    /** Writes a system message, not read yet, to the user. */
    static void add(Store.User u, String name, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(u.messages.size() + 1));
        m.addProperty("pushType", "1");
        m.addProperty("name", name);
        m.addProperty("timeZone", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        m.addProperty("content", content);
        m.addProperty("status", 1);
        u.messages.add(m);
    }
}
