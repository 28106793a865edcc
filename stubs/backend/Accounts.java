/*
 * Backend stand-in (see Backend): accounts — SMS codes, registration, sign-in with password or
 * code, password reset, and the addresses of the agreements.
 */
package backend;

import com.google.gson.JsonObject;

final class Accounts {

    private Accounts() {
    }

    static void register(Backend b) {
        Store s = b.store;
        Backend.Handler send = c -> {
            String phone = phone(c);
            String type = c.get("type") != null ? c.get("type") : c.get("checkSmsCodeEnum");
            if (type == null || type.isEmpty()) {
                throw new Backend.Refusal("缺少验证码类型");
            }
            boolean known = s.byPhone.containsKey(phone);
            if ("ONLY_REGISTER".equals(type) && known) {
                throw new Backend.Refusal("该手机号已注册");
            }
            if ("RESET_PASSWORD".equals(type) && !known) {
                throw new Backend.Refusal("该手机号未注册");
            }
            s.issueCode(phone, type);
            JsonObject o = Backend.ok("验证码已发送");
            o.addProperty("entry", known);
            return o;
        };
        b.on("smsSendCode", send);
        b.on("sendcode", send);
        b.on("isexitphone", c -> {
            JsonObject o = Backend.ok();
            o.addProperty("entry", s.byPhone.containsKey(phone(c)));
            return o;
        });
        b.on("regist", c -> {
            String phone = phone(c);
            String pass = password(c.get("pass"));
            if (s.byPhone.containsKey(phone)) {
                throw new Backend.Refusal("该手机号已注册");
            }
            code(s, phone, c.get("smsCode"), "ONLY_REGISTER");
            Store.User u = s.newUser(phone);
            u.password = pass;
            return signedIn(s, u);
        });
        b.on("smslogin", c -> {
            String phone = phone(c);
            Store.User u = known(s, phone);
            code(s, phone, c.get("smsCode"), "ONLY_LOGIN");
            return signedIn(s, u);
        });
        b.on("login", c -> {
            String phone = c.need("account", "请输入手机号");
            Store.User u = known(s, phone);
            if (!s.useCode(phone, "1", c.get("verifCode"))) {
                code(s, phone, c.get("verifCode"), "ONLY_LOGIN");
            }
            return signedIn(s, u);
        });
        b.on("pwdlogin", c -> {
            Store.User u = known(s, phone(c));
            if (u.password == null || !u.password.equals(c.get("pass"))) {
                throw new Backend.Refusal("密码错误");
            }
            return signedIn(s, u);
        });
        Backend.Handler reset = c -> {
            String phone = phone(c);
            Store.User u = known(s, phone);
            String pass = password(c.get("newPass"));
            code(s, phone, c.get("smsCode"), "RESET_PASSWORD");
            u.password = pass;
            return Backend.ok("密码已修改");
        };
        b.on("cgpwd", reset);
        b.on("forpwd", reset);
        // The addresses of the agreements, each a page of the stand-in's own.
        b.on("agreement", c -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("userAgreement", b.url() + "html/register_agreement.html");
            entry.addProperty("privacyPolicy", b.url() + "html/privacy_policy.html");
            entry.addProperty("serviceContract", b.url() + "html/service_contract.html");
            return Backend.ok("entry", entry);
        });
        b.on("qurrystatus", c -> {
            Store.User u = c.user();
            JsonObject data = new JsonObject();
            String step = u.nextStep();
            if (step != null) {
                data.addProperty("userAuthTypeEnum", step);
                data.addProperty("userAuthStatusEnum", "UNAUTHORIZED");
            }
            return Backend.ok("data", data);
        });
    }

    private static String phone(Backend.Call c) throws Backend.Refusal {
        String phone = c.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Refusal("手机号格式不正确");
        }
        return phone;
    }

    private static String password(String pass) throws Backend.Refusal {
        if (pass == null || pass.length() < 6) {
            throw new Backend.Refusal("密码至少6位");
        }
        return pass;
    }

    private static Store.User known(Store s, String phone) throws Backend.Refusal {
        Store.User u = s.byPhone.get(phone);
        if (u == null) {
            throw new Backend.Refusal("该手机号未注册");
        }
        return u;
    }

    private static void code(Store s, String phone, String code, String type) throws Backend.Refusal {
        if (!s.useCode(phone, type, code)) {
            throw new Backend.Refusal("验证码错误");
        }
    }

    /** The UserData reply: the user with a new sign-in token. */
    private static JsonObject signedIn(Store s, Store.User u) {
        JsonObject data = new JsonObject();
        data.addProperty("id", Integer.parseInt(u.userId));
        data.addProperty("userId", u.userId);
        data.addProperty("token", s.signIn(u));
        data.addProperty("phone", u.phone);
        JsonObject o = Backend.ok("登录成功");
        o.add("data", data);
        return o;
    }
}
