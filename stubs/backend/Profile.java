/*
 * Backend stand-in (see Backend): personal, spouse and company information and urgent contacts.
 * Saving the personal information (saveUserInfo type "1") passes AUTH_INFO, saving the urgent
 * contacts passes BIND_CONTACT; getaddress serves the catalogue's region tree under parentCode
 * (000000, its top).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class Profile {

    /** The personal information fields a save must carry, with the message for a missing one. */
    private static final String[][] REQUIRED = {
            {"userAddress", "请选择居住地址"},
            {"gpsAddress", "未获取到定位地址"},
            {"maritalStatus", "请选择婚姻状况"},
            {"education", "请选择学历"},
            {"houseStatus", "请选择住房情况"},
            {"monthIncome", "请填写月收入"},
            {"maritalDebt", "请填写家庭负债"},
            {"workingYears", "请选择工作年限"},
            {"workStatus", "请选择就业状况"},
            {"mailbox", "请填写个人邮箱"},
    };

    private Profile() {
    }

    /** The regions under the one of the given code, with theirs; the whole tree under "000000". */
    private static JsonArray regions(JsonArray tree, String parent) {
        if ("000000".equals(parent)) {
            return tree;
        }
        JsonArray found = new JsonArray();
        for (JsonObject r : Store.objects(tree)) {
            JsonArray children = r.has("children") ? r.getAsJsonArray("children") : new JsonArray();
            found.addAll(parent.equals(r.get("code").getAsString()) ? children : regions(children, parent));
        }
        return found;
    }

    static void register(Backend b) {
        Store s = b.store;
        b.on("getaddress", c -> Backend.ok("entry", regions(s.list("regions"), c.need("parentCode", "缺少上级区域编码"))));
        b.on("saveUserInfo", c -> {
            Store.User u = c.user();
            String type = c.need("type", "缺少信息类型");
            if (!"1".equals(type)) {
                throw new Backend.Refusal("未知信息类型 " + type);
            }
            for (String[] field : REQUIRED) {
                c.need(field[0], field[1]);
            }
            if (!c.get("mailbox").trim().matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) {
                throw new Backend.Refusal("邮箱格式不正确");
            }
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (!"type".equals(e.getKey()) && e.getValue().isJsonPrimitive()) {
                    u.profile.addProperty(e.getKey(), e.getValue().getAsString().trim());
                }
            }
            u.certified.add("AUTH_INFO");
            return Backend.ok("基本信息已保存");
        });
        b.on("saveContact", c -> {
            Store.User u = c.user();
            JsonElement list = c.body.get("contactList");
            JsonArray contacts = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
            if (contacts.size() < 2) {
                throw new Backend.Refusal("请至少填写两位紧急联系人");
            }
            Set<String> phones = new HashSet<>();
            for (JsonElement e : contacts) {
                JsonObject o = e.getAsJsonObject();
                String name = text(o, "name");
                String phone = text(o, "phone");
                if (name.isEmpty() || phone.isEmpty() || text(o, "contactType").isEmpty()) {
                    throw new Backend.Refusal("紧急联系人信息不完整");
                }
                if (!phone.matches("1[3-9]\\d{9}")) {
                    throw new Backend.Refusal("紧急联系人手机号不正确");
                }
                if (phone.equals(u.phone)) {
                    throw new Backend.Refusal("紧急联系人不能是本人");
                }
                if (!phones.add(phone)) {
                    throw new Backend.Refusal("紧急联系人不能重复");
                }
            }
            u.contacts.clear();
            for (JsonElement e : contacts) {
                JsonObject o = e.getAsJsonObject();
                JsonObject contact = new JsonObject();
                contact.addProperty("name", text(o, "name"));
                contact.addProperty("phone", text(o, "phone"));
                contact.addProperty("contactType", text(o, "contactType"));
                u.contacts.add(contact);
            }
            u.certified.add("BIND_CONTACT");
            return Backend.ok("紧急联系人已保存");
        });
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }
}
