/*
 * Backend stand-in (see Backend): ID card, operator, picture uploads, examine data, projects and risk assessment.
 *
 * ID card "recognition": the stand-in reads no text out of the photos (it has no OCR). checkidcard
 * only checks that both sides are readable images and answers with those images and the identity
 * the user confirmed before (editShenfen keeps it in the user's profile); a user who never
 * confirmed one gets empty fields and types them on the correction screen.
 *
 * A credit application is made when the project information is saved (saveUserInfo with type
 * "2"); it is filed under the hospital that offers the chosen project (catalogue "projects"). Its
 * questionnaire answers and photos are kept with it; photos are served back as data URIs. Its
 * photos count as uploaded once every code in the catalogue's creditPhotos.required has some.
 *
 * The operator page (catalogue page "operator") sends the phone's service password to
 * operatorAuth, as a carrier's authorisation page would; the carrier reviews it for
 * OPERATOR_REVIEW_MS and refuses a password that is not six digits, as carriers issue them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Certification {

    /** The identity keys that editShenfen sends and checkidcard hands back. */
    private static final String[] IDENTITY = {"realName", "cardNo", "gender", "birthday", "nation", "address",
            "issuedBy", "validDateBegin", "validDateEnd"};
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";
    /** How long the carrier reviews the operator page's submission (the app says 1-3 minutes). */
    private static final long OPERATOR_REVIEW_MS = 60_000;

    private Certification() {
    }

    static void register(Backend b) {
        Store s = b.store;
        // Credit applications by creditId: creditId, userId, name, applyDate, applyAmount,
        // cooperatorName, answers (itemId to option) and photos (photo code to data URIs).
        Map<Integer, JsonObject> credits = new LinkedHashMap<>();

        b.on("checkidcard", c -> {
            Store.User u = c.user();
            String front = c.get("frontCardBase64Str");
            String back = c.get("backCardBase64Str");
            if (image(front) == null) {
                throw new Backend.Refusal("身份证正面照无法识别，请重新拍摄");
            }
            if (image(back) == null) {
                throw new Backend.Refusal("身份证反面照无法识别，请重新拍摄");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("frontCardUrl", front.trim());
            entry.addProperty("backCardUrl", back.trim());
            for (String key : IDENTITY) {
                if (u.profile.has(key)) {
                    entry.add(key, u.profile.get(key));
                }
            }
            JsonObject o = Backend.ok("识别成功");
            o.add("entry", entry);
            return o;
        });
        b.on("editShenfen", c -> {
            Store.User u = c.user();
            c.need("realName", "请输入姓名");
            if (!validId(c.get("cardNo"))) {
                throw new Backend.Refusal("身份证号码不正确");
            }
            if (image(c.get("frontCardUrl")) == null || image(c.get("backCardUrl")) == null) {
                throw new Backend.Refusal("请先上传身份证正反面照片");
            }
            for (String key : IDENTITY) {
                if (c.get(key) != null) {
                    u.profile.addProperty(key, c.get(key).trim());
                }
            }
            u.profile.addProperty("cardNo", c.get("cardNo").trim().toUpperCase());
            u.certified.add("ID_CARD");
            return Backend.ok("身份证认证成功");
        });
        b.on("queryOperatorUrl", c -> {
            Store.User u = c.user();
            if (!u.certified.contains("ID_CARD")) {
                throw new Backend.Refusal("请先完成身份证认证");
            }
            JsonObject data = new JsonObject();
            data.addProperty("redirectUrl", b.url() + "html/operator.html?phone=" + u.phone);
            return Backend.ok("data", data);
        });

        b.on("operatorAuth", c -> {
            Store.User u = s.byPhone.get(c.get("phone"));
            if (u == null) {
                throw new Backend.Refusal("该手机号未注册");
            }
            // Only the form of the password is checked here, so any six digits pass. A carrier
            // authorises only the service password it actually issued for that phone number.
            u.operatorRefused = !c.need("password", "请输入服务密码").matches("\\d{6}");
            u.operatorSent = System.currentTimeMillis();
            return Backend.ok("已提交，运营商审核中");
        });

        b.on("queryAllProject", c -> Backend.ok("data", s.list("projects")));
        b.on("getLoanMaxMin", c -> Backend.ok("data", s.catalogue.get("loanLimits")));
        Backend.Handler otherInfo = b.handler("saveUserInfo");
        b.on("saveUserInfo", c -> {
            if (!"2".equals(c.get("type"))) {
                if (otherInfo == null) {
                    throw new Backend.Refusal("未知的信息类型");
                }
                return otherInfo.handle(c);
            }
            Store.User u = c.user();
            String chosen = c.need("beautyProject", "请选择项目");
            JsonObject project = project(s, chosen);
            if (project == null) {
                throw new Backend.Refusal("所选项目不存在");
            }
            double amount;
            try {
                amount = Double.parseDouble(c.need("applyAmountStr", "请输入借款金额"));
            } catch (NumberFormatException e) {
                throw new Backend.Refusal("借款金额不正确");
            }
            JsonObject limits = s.catalogue.getAsJsonObject("loanLimits");
            if (amount < limits.get("minloa").getAsDouble() || amount > limits.get("maxloa").getAsDouble()) {
                throw new Backend.Refusal("借款金额超出可借范围");
            }
            JsonObject hospital = s.find("hospitals", project.get("hospitalId").getAsString());
            JsonObject credit = new JsonObject();
            int creditId = 1 + credits.size();
            credit.addProperty("creditId", creditId);
            credit.addProperty("userId", u.userId);
            credit.addProperty("name", chosen);
            credit.addProperty("applyDate", LocalDate.now().toString());
            credit.addProperty("applyAmount", c.get("applyAmountStr").trim());
            credit.addProperty("cooperatorName", hospital.get("companyName").getAsString());
            credit.addProperty("guidePrice", project.get("price").getAsInt());
            credit.add("answers", new JsonObject());
            credit.add("photos", new JsonObject());
            credits.put(creditId, credit);
            u.profile.addProperty("beautyProject", chosen);
            u.profile.addProperty("applyAmountStr", c.get("applyAmountStr").trim());
            return Backend.ok("保存成功");
        });

        b.on("queryCreditOrders", c -> {
            Store.User u = c.user();
            Map<String, JsonArray> byHospital = new LinkedHashMap<>();
            for (JsonObject credit : credits.values()) {
                if (!u.userId.equals(credit.get("userId").getAsString())) {
                    continue;
                }
                JsonObject order = new JsonObject();
                for (String key : new String[]{"name", "applyDate", "applyAmount", "creditId"}) {
                    order.add(key, credit.get(key));
                }
                byHospital.computeIfAbsent(credit.get("cooperatorName").getAsString(), k -> new JsonArray()).add(order);
            }
            JsonArray coops = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byHospital.entrySet()) {
                JsonObject coop = new JsonObject();
                coop.addProperty("cooperatorName", e.getKey());
                coop.add("creditOrderVoList", e.getValue());
                coops.add(coop);
            }
            JsonObject data = new JsonObject();
            data.add("creditCoopVoList", coops);
            return Backend.ok("data", data);
        });
        b.on("queryCreditWriteInfo", c -> {
            JsonObject credit = credit(credits, c);
            List<Integer> pages = pages(s);
            int writePage = pages.get(pages.size() - 1);
            boolean written = true;
            for (int page : pages) {
                if (!answered(s, credit, page)) {
                    writePage = page;
                    written = false;
                    break;
                }
            }
            boolean photosUp = true;
            for (JsonElement code : s.catalogue.getAsJsonObject("creditPhotos").getAsJsonArray("required")) {
                photosUp &= credit.getAsJsonObject("photos").has(code.getAsString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("isWriteEnd", written ? 1 : 0);
            data.addProperty("writePage", writePage);
            data.addProperty("isPhotoUp", photosUp ? 1 : 0);
            return Backend.ok("data", data);
        });
        b.on("queryRiskQuestion", c -> {
            JsonObject credit = credit(credits, c);
            List<JsonObject> page = questions(s, c.get("itemCode"));
            JsonArray out = new JsonArray();
            for (JsonObject q : page) {
                JsonObject o = new JsonParser().parse(q.toString()).getAsJsonObject();
                o.remove("page");
                JsonElement mine = credit.getAsJsonObject("answers").get(q.get("itemId").getAsString());
                if (mine != null) {
                    o.add("myOption", mine);
                }
                out.add(o);
            }
            return Backend.ok("data", out);
        });
        b.on("saveRiskCheckItem", c -> {
            JsonObject credit = credit(credits, c);
            List<JsonObject> page = questions(s, c.get("itemCode"));
            Map<String, String> given = new LinkedHashMap<>();
            JsonElement list = c.body.get("riskCheckItemVoList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    if (!item.has("itemId") || !item.has("myOption")
                            || given.put(item.get("itemId").getAsString(), item.get("myOption").getAsString()) != null) {
                        throw new Backend.Refusal("每题只能选择一个答案");
                    }
                }
            }
            for (JsonObject q : page) {
                String answer = given.get(q.get("itemId").getAsString());
                if (answer == null) {
                    throw new Backend.Refusal("请回答第" + q.get("itemNum").getAsInt() + "题");
                }
                boolean offered = false;
                for (JsonElement option : q.getAsJsonArray("itemOption")) {
                    offered |= option.getAsString().equals(answer);
                }
                if (!offered) {
                    throw new Backend.Refusal("第" + q.get("itemNum").getAsInt() + "题的答案不在选项中");
                }
            }
            if (given.size() != page.size()) {
                throw new Backend.Refusal("答案与问卷不符");
            }
            for (Map.Entry<String, String> e : given.entrySet()) {
                credit.getAsJsonObject("answers").addProperty(e.getKey(), e.getValue());
            }
            return Backend.ok("提交成功");
        });

        b.on("queryCreditPhotoNum", c -> {
            JsonObject credit = credit(credits, c);
            JsonObject data = new JsonObject();
            int codes = s.catalogue.getAsJsonObject("creditPhotos").get("codes").getAsInt();
            for (int code = 1; code <= codes; code++) {
                JsonArray photos = credit.getAsJsonObject("photos").getAsJsonArray(String.valueOf(code));
                data.addProperty("num" + code, photos == null ? 0 : photos.size());
            }
            return Backend.ok("data", data);
        });
        b.on("queryPhotoList", c -> {
            JsonObject credit = credit(credits, c);
            JsonArray photos = credit.getAsJsonObject("photos").getAsJsonArray(photoCode(s, c));
            return Backend.ok("data", photos == null ? new JsonArray() : photos);
        });
        b.on("savePhoto", c -> {
            JsonObject credit = credit(credits, c);
            String code = photoCode(s, c);
            JsonElement list = c.body.get("photoStrList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new Backend.Refusal("请选择要上传的图片");
            }
            int max = s.catalogue.getAsJsonObject("creditPhotos").get("max").getAsInt();
            if (list.getAsJsonArray().size() > max) {
                throw new Backend.Refusal("每项最多上传" + max + "张图片");
            }
            JsonArray photos = new JsonArray();
            int n = 0;
            for (JsonElement e : list.getAsJsonArray()) {
                n++;
                byte[] bytes = e.isJsonNull() ? null : image(e.getAsString());
                if (bytes == null) {
                    throw new Backend.Refusal("第" + n + "张图片无法读取，请重新上传");
                }
                photos.add("data:image/jpeg;base64," + Base64.getEncoder().encodeToString(bytes));
            }
            credit.getAsJsonObject("photos").add(code, photos);
            return Backend.ok("上传成功");
        });
    }

    /**
     * The certification statuses, as the app's UserStaticBean reads them: 0 not done, 2 passed;
     * the operator step is 1 while the carrier reviews it, then 2 or, refused, -1. The ID card
     * step (editShenfen, with both photos) covers their recognition (OCR) too.
     */
    static void statuses(Store.User u, JsonObject data) {
        int idCard = u.certified.contains("ID_CARD") ? 2 : 0;
        data.addProperty("autonymStatus", idCard);
        data.addProperty("ocrStatus", idCard);
        data.addProperty("operatorStatus", u.operatorSent == 0 ? 0
                : System.currentTimeMillis() - u.operatorSent < OPERATOR_REVIEW_MS ? 1 : u.operatorRefused ? -1 : 2);
        data.addProperty("userStatus", u.certified.contains("AUTH_INFO") ? 2 : 0);
        data.addProperty("userProjectStatus", u.profile.has("beautyProject") ? 2 : 0);
        data.addProperty("kinsfolkStatus", u.certified.contains("BIND_CONTACT") ? 2 : 0);
        data.addProperty("bankStatus", u.certified.contains(Cards.BIND) ? 2 : 0);
    }

    /** Whether every status above has passed; until then the instalment tab answers 302. */
    static boolean passed(Store.User u) {
        JsonObject data = new JsonObject();
        statuses(u, data);
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (e.getValue().getAsInt() != 2) {
                return false;
            }
        }
        return true;
    }

    /** The signed-in user's credit application named by creditId; refused when there is none. */
    private static JsonObject credit(Map<Integer, JsonObject> credits, Backend.Call c) throws Backend.Refusal {
        Store.User u = c.user();
        JsonObject credit = credits.get(Catalogue.parse(c.get("creditId"), -1));
        if (credit == null || !u.userId.equals(credit.get("userId").getAsString())) {
            throw new Backend.Refusal("授信申请不存在");
        }
        return credit;
    }

    /** The photo code of the request, one of 1 to the catalogue's count. */
    private static String photoCode(Store s, Backend.Call c) throws Backend.Refusal {
        int code = Catalogue.parse(c.get("photoCode"), 0);
        if (code < 1 || code > s.catalogue.getAsJsonObject("creditPhotos").get("codes").getAsInt()) {
            throw new Backend.Refusal("图片类型不正确");
        }
        return String.valueOf(code);
    }

    /** The questionnaire pages in order. */
    private static List<Integer> pages(Store s) {
        List<Integer> pages = new ArrayList<>();
        for (JsonObject q : Store.objects(s.list("riskQuestions"))) {
            if (!pages.contains(q.get("page").getAsInt())) {
                pages.add(q.get("page").getAsInt());
            }
        }
        return pages;
    }

    private static List<JsonObject> questions(Store s, String page) throws Backend.Refusal {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : Store.objects(s.list("riskQuestions"))) {
            if (q.get("page").getAsString().equals(page)) {
                out.add(q);
            }
        }
        if (out.isEmpty()) {
            throw new Backend.Refusal("问卷不存在");
        }
        return out;
    }

    private static boolean answered(Store s, JsonObject credit, int page) {
        for (JsonObject q : Store.objects(s.list("riskQuestions"))) {
            if (q.get("page").getAsInt() == page && !credit.getAsJsonObject("answers").has(q.get("itemId").getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** The catalogue project named "category/project", or null. */
    private static JsonObject project(Store s, String chosen) {
        int slash = chosen.indexOf('/');
        if (slash < 0) {
            return null;
        }
        for (JsonObject category : Store.objects(s.list("projects"))) {
            if (category.get("name").getAsString().equals(chosen.substring(0, slash))) {
                for (JsonObject p : Store.objects(category.getAsJsonArray("projectInfos"))) {
                    if (p.get("name").getAsString().equals(chosen.substring(slash + 1))) {
                        return p;
                    }
                }
            }
        }
        return null;
    }

    /** The bytes of a base64 image (a data URI or bare base64), or null when it is not a readable image. */
    static byte[] image(String data) {
        if (data == null) {
            return null;
        }
        String text = data.trim();
        int comma = text.indexOf(',');
        if (text.startsWith("data:") && comma > 0) {
            text = text.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(text);
            return bytes.length > 0 && ImageIO.read(new ByteArrayInputStream(bytes)) != null ? bytes : null;
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    /** An 18-character resident ID number whose last character is the GB 11643 check of the rest. */
    private static boolean validId(String id) {
        if (id == null || !id.trim().matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        String t = id.trim();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (t.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(t.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }
}
