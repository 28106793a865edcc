/*
 * Backend stand-in (see Backend): bank cards, the mine tab, about and version.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

final class Cards {

    /** The SMS code purpose of a card binding. */
    static final String BIND = "BIND_BANK";

    private Cards() {
    }

    static void register(Backend b) {
        Store s = b.store;
        // The card number each phone's bind code was sent for: that code binds only that card.
        Map<String, String> pending = new HashMap<>();
        // The avatars uploaded, by user id.
        Map<String, byte[]> avatars = new HashMap<>();
        int[] nextCardId = {1};

        b.on("querySupportBank", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject bank : Store.objects(s.list("banks"))) {
                JsonObject o = new JsonObject();
                o.add("bankName", bank.get("bankName"));
                o.add("bankIcon", bank.get("bankIcon"));
                out.add(o);
            }
            return Backend.ok("data", out);
        });
        b.on("checkbankimg", c -> {
            String number = c.get("cardNumber");
            if (number == null || number.trim().isEmpty()) {
                // Reading the number off a card photo needs a recognition service, which this
                // stand-in does not have.
                throw new Backend.Refusal("无法识别银行卡照片，请手动输入卡号");
            }
            return Backend.ok("entry", card(s, number.trim()));
        });
        b.on("getValidateCode", c -> {
            Store.User u = c.user();
            JsonObject card = card(s, c.need("cardNumber", "请输入银行卡号"));
            if (!card.get("bankName").getAsString().equals(c.get("bankName"))) {
                throw new Backend.Refusal("银行卡信息有误，请重新填写");
            }
            String phone = phone(c);
            bound(u, card);
            s.issueCode(phone, BIND);
            pending.put(phone, card.get("bankCardNo").getAsString());
            return Backend.ok("验证码已发送");
        });
        b.on("bankCardBind", c -> {
            Store.User u = c.user();
            JsonObject card = card(s, c.need("cardNumber", "请输入银行卡号"));
            String phone = phone(c);
            if (!card.get("bankCardNo").getAsString().equals(pending.get(phone))) {
                throw new Backend.Refusal("请先获取验证码");
            }
            if (!s.useCode(phone, BIND, c.get("smsCode"))) {
                throw new Backend.Refusal("验证码错误");
            }
            bound(u, card);
            pending.remove(phone);
            card.addProperty("id", String.valueOf(nextCardId[0]++));
            card.addProperty("phone", phone);
            if (c.get("frontCardUrl") != null) {
                card.addProperty("frontCardUrl", c.get("frontCardUrl"));
            }
            card.addProperty("isDefault", u.cards.isEmpty() ? 1 : 0);
            u.cards.add(card);
            u.certified.add(BIND);
            return Backend.ok("绑卡成功");
        });
        b.on("findBankCard", c -> Backend.ok("entry", c.user().cards));
        b.on("updateUserImage", c -> {
            Store.User u = c.user();
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(c.need("headBase64Str", "请选择头像"));
            } catch (IllegalArgumentException e) {
                throw new Backend.Refusal("头像格式有误");
            }
            if (image.length == 0) {
                throw new Backend.Refusal("请选择头像");
            }
            avatars.put(u.userId, image);
            return Backend.ok("头像修改成功");
        });
        b.on("queryH5Url", c -> {
            c.user();
            // Web pages that would stand in for the record screens; this server has none, so the
            // app opens its own screens.
            return Backend.ok("data", new JsonObject());
        });
        b.on("getdata", c -> {
            // The product names, as the about screen reads them: data.product.data[].product_name.
            JsonArray names = new JsonArray();
            for (JsonObject g : Store.objects(s.list("goods"))) {
                JsonObject o = new JsonObject();
                o.add("product_name", g.get("name"));
                names.add(o);
            }
            JsonObject product = new JsonObject();
            product.add("data", names);
            JsonObject data = new JsonObject();
            data.add("product", product);
            return Backend.ok("data", data);
        });
    }

    /**
     * The card of a number as the bank recognises it: the bank by the number's first six digits,
     * debit ("DC") or credit ("CC") by the same; cardNumber holds the last four digits.
     */
    static JsonObject card(Store s, String number) throws Backend.Refusal {
        if (!number.matches("\\d{16,19}")) {
            throw new Backend.Refusal("银行卡号格式不正确");
        }
        for (JsonObject bank : Store.objects(s.list("banks"))) {
            JsonElement type = bank.getAsJsonObject("bins").get(number.substring(0, 6));
            if (type != null) {
                JsonObject card = new JsonObject();
                card.add("bankName", bank.get("bankName"));
                card.add("cardType", type);
                card.addProperty("cardNumber", number.substring(number.length() - 4));
                card.addProperty("bankCardNo", number);
                card.addProperty("frontCardUrl", "");
                card.add("logoUrl", bank.get("bankIcon"));
                card.add("bankBigIcon", bank.get("bankIcon"));
                card.addProperty("isDefault", 0);
                return card;
            }
        }
        throw new Backend.Refusal("暂不支持该银行卡，请查看支持银行");
    }

    /** Refuses a card the user has bound already. */
    private static void bound(Store.User u, JsonObject card) throws Backend.Refusal {
        for (JsonObject mine : u.cards) {
            if (mine.get("bankCardNo").getAsString().equals(card.get("bankCardNo").getAsString())) {
                throw new Backend.Refusal("该银行卡已绑定");
            }
        }
    }

    private static String phone(Backend.Call c) throws Backend.Refusal {
        String phone = c.need("phone", "请输入银行预留手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Refusal("手机号格式不正确");
        }
        return phone;
    }
}
