/*
 * Backend stand-in (see Backend): what every visitor may ask for — the start advertisement, the
 * version info, the home page's banners, navigation entries, headlines and hospitals of a city, and the goods
 * catalogue. All of it is read from backend/catalogue.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Catalogue {

    private Catalogue() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.on("guidanceInfoNew", c -> {
            JsonObject o = Backend.ok();
            if (s.catalogue.has("guidance")) {
                o.add("data", s.catalogue.get("guidance"));
            }
            return o;
        });
        b.on("queryNewVersion", c -> Backend.ok("data", s.catalogue.get("version")));
        b.on("registerAuroraId", c -> {
            Store.User u = c.user();
            u.pushId = c.need("registrationId", "缺少推送注册号");
            return Backend.ok();
        });
        b.on("queryInformationList", c -> {
            String city = c.get("cityName");
            JsonArray location = c.body.has("location") && c.body.get("location").isJsonArray()
                    ? c.body.getAsJsonArray("location") : null;
            JsonObject entry = new JsonObject();
            entry.add("bannerInfoList", s.list("banners"));
            entry.add("headlinesInfoList", s.list("headlines"));
            entry.add("cooperatorInfoByCityNameList", Store.GSON.toJsonTree(hospitals(s, city, location)));
            return Backend.ok("entry", entry);
        });
        b.on("queryNavigationList", c -> Backend.ok("data", s.list("navigation")));
        b.on("queryGoodsType", c -> {
            JsonArray types = new JsonArray();
            for (JsonObject t : Store.objects(s.list("goodsTypes"))) {
                JsonObject o = new JsonObject();
                o.add("classifyNo", t.get("classifyNo"));
                o.add("classifyName", t.get("classifyName"));
                types.add(o);
            }
            return Backend.ok("data", types);
        });
        b.on("queryGoodsList", c -> {
            String type = c.get("classifyType");
            int page = parse(c.get("pageNo"), 1);
            int size = parse(c.get("pageSize"), 10);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : Store.objects(s.list("goods"))) {
                if (type == null || type.isEmpty() || type.equals(g.get("classifyNo").getAsString())) {
                    all.add(g);
                }
            }
            int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
            return Backend.ok("data", all.subList(from, Math.min(all.size(), from + size)));
        });
    }

    /** The hospitals of the city, nearest first, with their distance in metres from [lat, lng]. */
    static List<JsonObject> hospitals(Store s, String city, JsonArray location) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : Store.objects(s.list("hospitals"))) {
            if (city != null && !city.isEmpty() && !city.startsWith(h.get("city").getAsString())
                    && !h.get("city").getAsString().startsWith(city)) {
                continue;
            }
            JsonObject o = new JsonParser().parse(h.toString()).getAsJsonObject();
            double distance = 0;
            if (location != null && location.size() >= 2) {
                distance = metres(location.get(0).getAsDouble(), location.get(1).getAsDouble(),
                        h.get("lat").getAsDouble(), h.get("lng").getAsDouble());
            }
            o.addProperty("distance", Math.round(distance));
            out.add(o);
        }
        out.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        return out;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static int parse(String v, int otherwise) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
