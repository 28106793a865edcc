/*
 * Backend stand-in (see Backend): the home tab's city list, hospital detail and search (the
 * message list has no api; MessageActivity asks for none). Cities, hospitals, goods and the
 * project classes come from backend/catalogue.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Home {

    private Home() {
    }

    static void register(Backend b) {
        Store s = b.store;
        // The opened cities, grouped under the first letter of their spelling.
        b.on("getcitylist", c -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject city : Store.objects(s.list("cities"))) {
                String letter = city.get("code_letter").getAsString().substring(0, 1).toUpperCase(Locale.ROOT);
                groups.computeIfAbsent(letter, k -> new JsonArray()).add(city);
            }
            JsonArray entry = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject area = new JsonObject();
                area.addProperty("firstA", g.getKey());
                area.add("openedCityList", g.getValue());
                entry.add(area);
            }
            return Backend.ok("entry", entry);
        });
        // Hospitals whose name, or one of whose projects' names, holds the keyword; nearest first.
        b.on("search", c -> {
            String keyword = c.need("companyName", "请输入医院或项目名称");
            JsonArray location = c.body.has("location") && c.body.get("location").isJsonArray()
                    ? c.body.getAsJsonArray("location") : null;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject h : Catalogue.hospitals(s, null, location)) {
                boolean match = h.get("companyName").getAsString().contains(keyword);
                for (JsonObject g : goodsOf(s, h.get("id").getAsInt())) {
                    match |= g.get("name").getAsString().contains(keyword);
                }
                if (match) {
                    found.add(h);
                }
            }
            return Backend.ok("entry", found);
        });
        // One hospital with its projects: first-level classes, their second-level classes and goods.
        b.on("hosdetail", c -> {
            JsonObject h = s.find("hospitals", c.need("id", "缺少医院编号"));
            if (h == null) {
                throw new Backend.Refusal("该医院不存在");
            }
            int id = h.get("id").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("id", id);
            info.add("companyName", h.get("companyName"));
            info.add("companyAddress", h.get("companyAddress"));
            info.add("companyRegion", h.get("city"));
            info.add("icoUrl", h.get("icoUrl"));
            info.add("latitude", h.get("lat"));
            info.add("longitude", h.get("lng"));
            List<JsonObject> goods = goodsOf(s, id);
            JsonArray firsts = new JsonArray();
            int sort = 0;
            for (JsonObject first : Store.objects(s.list("projectClassifies"))) {
                sort++;
                String no = first.get("classifyNo").getAsString();
                JsonArray seconds = new JsonArray();
                for (JsonObject second : Store.objects(first.getAsJsonArray("second"))) {
                    JsonArray items = new JsonArray();
                    for (JsonObject g : goods) {
                        if (contains(second.getAsJsonArray("goodsIds"), g.get("id").getAsInt())) {
                            items.add(project(g, no, second, id));
                        }
                    }
                    if (items.size() > 0) {
                        JsonObject o = new JsonObject();
                        o.addProperty("firstClassifyId", Integer.parseInt(no));
                        o.add("secondClassifyId", second.get("secondClassifyId"));
                        o.add("secondClassifyName", second.get("secondClassifyName"));
                        o.addProperty("sortId", seconds.size() + 1);
                        o.add("goodsInfoList", items);
                        seconds.add(o);
                    }
                }
                if (seconds.size() > 0) {
                    JsonObject o = new JsonObject();
                    o.addProperty("firstClassifyName", typeName(s, no));
                    o.add("iconUrl", first.get("iconUrl"));
                    o.addProperty("sortId", sort);
                    o.add("secondClassifyList", seconds);
                    firsts.add(o);
                }
            }
            JsonObject entry = new JsonObject();
            entry.add("cooperatorInfo", info);
            entry.add("goodsInfoList", firsts);
            return Backend.ok("entry", entry);
        });
    }

    /** The goods of the catalogue that the hospital offers. */
    static List<JsonObject> goodsOf(Store s, int hospitalId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : Store.objects(s.list("goods"))) {
            if (g.has("hospitalId") && g.get("hospitalId").getAsInt() == hospitalId) {
                out.add(g);
            }
        }
        return out;
    }

    private static JsonObject project(JsonObject g, String classifyNo, JsonObject second, int hospitalId) {
        JsonObject o = new JsonObject();
        o.add("id", g.get("id"));
        o.add("name", g.get("name"));
        o.add("mainImageUrl", g.get("mainImageUrl"));
        o.add("detailImageUrl1", g.get("mainImageUrl"));
        o.add("showPrice", g.get("showPrice"));
        o.add("companyPrice", g.get("companyPrice"));
        o.addProperty("onTheShelf", true);
        o.addProperty("cooperatorId", hospitalId);
        o.addProperty("firstCatId", Integer.parseInt(classifyNo));
        o.add("twoCatId", second.get("secondClassifyId"));
        return o;
    }

    private static String typeName(Store s, String classifyNo) {
        for (JsonObject t : Store.objects(s.list("goodsTypes"))) {
            if (t.get("classifyNo").getAsString().equals(classifyNo)) {
                return t.get("classifyName").getAsString();
            }
        }
        return classifyNo;
    }

    private static boolean contains(JsonArray ids, int id) {
        for (JsonElement e : ids) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }
}
