/*
 * Part of the backend stand-in (see StubServer): the content catalogue read from backend/catalogue.json
 * (sects, tags, artists, albums with episodes, lists, pages, popups, products ...), its look-ups, the
 * shapes the app reads (AlbumVo, ResVo, ArtistVo, ElementVo, SectVo) and PageBean paging.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.StubServer.num;
import static backend.StubServer.str;

class Catalogue {

    final JsonObject root;
    final Map<String, JsonObject> albums = new LinkedHashMap<>();
    final Map<String, JsonObject> resources = new LinkedHashMap<>();
    final Map<String, JsonObject> albumOfRes = new LinkedHashMap<>();
    final Map<String, JsonObject> artists = new LinkedHashMap<>();
    final Map<String, JsonObject> sects = new LinkedHashMap<>();
    final Map<String, JsonObject> tags = new LinkedHashMap<>();
    private final StubServer server;

    private Catalogue(StubServer server, JsonObject root) {
        this.server = server;
        this.root = root;
        for (JsonObject a : objects(root, "albums")) {
            albums.put(str(a, "code"), a);
            for (JsonObject r : objects(a, "episodes")) {
                resources.put(str(r, "code"), r);
                albumOfRes.put(str(r, "code"), a);
            }
        }
        objects(root, "artists").forEach(a -> artists.put(str(a, "code"), a));
        objects(root, "sects").forEach(s -> sects.put(str(s, "code"), s));
        objects(root, "tags").forEach(t -> tags.put(str(t, "tagId"), t));
    }

    static Catalogue load(StubServer server) throws IOException {
        try (InputStream in = Catalogue.class.getResourceAsStream("/backend/catalogue.json")) {
            if (in == null) {
                throw new IOException("backend/catalogue.json not on the class path");
            }
            return new Catalogue(server, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    String media(String path) {
        return server.getBaseUrl() + "media/" + path;
    }

    String image(String code) {
        return media("img/" + code + ".png");
    }

    /** The area that ipAreas gives an address, else the first area. */
    JsonObject areaOfIp(String ip) {
        List<JsonObject> areas = objects(root, "areas");
        String city = objects(root, "ipAreas").stream().filter(x -> ip.equals(str(x, "ip"))).map(x -> str(x, "cityCode")).findFirst().orElse("");
        return areas.stream().filter(a -> city.equals(str(a, "cityCode"))).findFirst().orElse(areas.get(0));
    }

    // ---- album and resource queries ----

    List<JsonObject> albums(Predicate<JsonObject> filter, String orderby) {
        List<JsonObject> out = albums.values().stream().filter(filter).collect(Collectors.toList());
        if ("online".equals(orderby) || "new".equals(orderby) || "newest".equals(orderby)) {
            out.sort(Comparator.comparing((JsonObject a) -> str(a, "online")).reversed());
        } else if ("hot".equals(orderby) || "click".equals(orderby)) {
            out.sort(Comparator.comparingInt((JsonObject a) -> num(a, "hot", 0)).reversed());
        }
        return out;
    }

    /** free: 0 all, 1 free, 2 VIP only (VideoClassFragment's buttons). */
    static boolean freeMatches(JsonObject album, int free) {
        return free == 0 || (free == 1) == (num(album, "free", 0) == 1);
    }

    static boolean hasTag(JsonObject album, String tagId) {
        return StubServer.list(album, "tags").contains(tagId);
    }

    static boolean matches(String text, String keyword) {
        return keyword.isEmpty() || text.toLowerCase().contains(keyword.toLowerCase());
    }

    boolean albumMatches(JsonObject a, String keyword) {
        JsonObject artist = artists.get(str(a, "artist"));
        JsonObject sect = sects.get(str(a, "sect"));
        return matches(str(a, "name"), keyword) || matches(str(a, "des"), keyword)
                || (artist != null && matches(str(artist, "name"), keyword)) || (sect != null && matches(str(sect, "name"), keyword));
    }

    /** All episodes of the albums that pass the filter, album order kept. */
    List<JsonObject> resources(Predicate<JsonObject> albumFilter, String orderby) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : albums(albumFilter, orderby)) {
            out.addAll(objects(a, "episodes"));
        }
        return out;
    }

    int playCount(JsonObject res) {
        JsonObject album = albumOfRes.get(str(res, "code"));
        return num(album, "hot", 0) / Math.max(1, objects(album, "episodes").size()) + server.users.playCount(str(res, "code"));
    }

    // ---- shapes the app reads ----

    JsonObject albumVo(JsonObject a) {
        JsonObject v = new JsonObject();
        String code = str(a, "code");
        JsonObject artist = artists.get(str(a, "artist"));
        int total = objects(a, "episodes").size();
        v.addProperty("code", code);
        v.addProperty("name", str(a, "name"));
        v.addProperty("img", image(code));
        v.addProperty("imgthi", image(code));
        JsonObject imgs = new JsonObject();
        for (String k : new String[]{"sd", "hd", "wh34", "wh11", "wh169"}) {
            imgs.addProperty(k, image(code));
        }
        v.add("imgs", imgs);
        v.addProperty("des", str(a, "des"));
        v.addProperty("subTitle", str(a, "des"));
        v.addProperty("freeFlag", num(a, "free", 0));
        v.addProperty("firstFlag", num(a, "firstFlag", 0));
        v.addProperty("totalNum", total);
        v.addProperty("curNum", total);
        v.addProperty("publishTime", str(a, "online"));
        v.addProperty("newFlag", str(a, "online").compareTo(newestOnline(3)) >= 0 ? 1 : 0);
        v.addProperty("playTime", String.valueOf(num(a, "hot", 0)));
        v.addProperty("score", String.format("%.1f", 8 + Math.min(2.0, num(a, "hot", 0) / 5000.0)));
        v.addProperty("artistCode", str(a, "artist"));
        v.addProperty("artistName", artist == null ? "" : str(artist, "name"));
        v.addProperty("sect", str(a, "sect"));
        return v;
    }

    private String newestOnline(int n) {
        List<JsonObject> byDate = albums(x -> true, "online");
        return byDate.isEmpty() ? "" : str(byDate.get(Math.min(n, byDate.size()) - 1), "online");
    }

    JsonObject resVo(JsonObject r) {
        JsonObject a = albumOfRes.get(str(r, "code"));
        JsonObject artist = artists.get(str(a, "artist"));
        String code = str(r, "code");
        JsonObject v = new JsonObject();
        v.addProperty("code", code);
        v.addProperty("name", str(r, "name"));
        v.addProperty("albumCode", str(a, "code"));
        v.addProperty("albumName", str(a, "name"));
        v.addProperty("artistCode", str(a, "artist"));
        v.addProperty("artistName", artist == null ? "" : str(artist, "name"));
        v.addProperty("artistImg", image(str(a, "artist")));
        v.addProperty("image", image(code));
        v.addProperty("img", image(code));
        v.addProperty("vImage", image(code));
        v.addProperty("resType", num(a, "resType", 1));
        v.addProperty("freeFlag", num(a, "free", 0) == 1 || (num(a, "firstFlag", 0) > 0 && episodeIndex(r) < num(a, "firstFlag", 0)) ? 1 : 0);
        v.addProperty("allTime", num(r, "allTime", 2));
        v.addProperty("sort", episodeIndex(r) + 1);
        v.addProperty("playCount", playCount(r));
        v.addProperty("likes", server.users.likeCount(code));
        v.addProperty("clicks", playCount(r));
        v.addProperty("onlineDate", str(a, "online"));
        v.addProperty("publishDate", str(a, "online"));
        v.addProperty("des", str(a, "des"));
        v.addProperty("type", str(a, "sect"));
        return v;
    }

    int episodeIndex(JsonObject r) {
        return objects(albumOfRes.get(str(r, "code")), "episodes").stream().map(e -> str(e, "code"))
                .collect(Collectors.toList()).indexOf(str(r, "code"));
    }

    /** Audio albums (resType 2) play .mp3 names, video ones .mp4: the extensions the app's media checks accept. */
    String playUrl(JsonObject r) {
        JsonObject album = albumOfRes.get(str(r, "code"));
        return media(str(r, "code") + (album != null && num(album, "resType", 1) == 2 ? ".mp3" : ".mp4"));
    }

    JsonObject artistVo(JsonObject a) {
        JsonObject v = new JsonObject();
        String code = str(a, "code");
        List<JsonObject> works = albums(x -> code.equals(str(x, "artist")), "hot");
        v.addProperty("code", code);
        v.addProperty("name", str(a, "name"));
        v.addProperty("image", image(code));
        v.addProperty("vImage", image(code));
        v.addProperty("bgImg", image(code));
        v.addProperty("des", str(a, "des"));
        v.addProperty("intro", str(a, "des"));
        v.addProperty("sect", str(a, "sect"));
        JsonObject sect = sects.get(str(a, "sect"));
        v.addProperty("sectName", sect == null ? "" : str(sect, "name"));
        v.addProperty("count", works.stream().mapToInt(x -> objects(x, "episodes").size()).sum());
        v.addProperty("rank", works.stream().mapToInt(x -> num(x, "hot", 0)).sum());
        JsonArray resVos = new JsonArray();
        works.stream().flatMap(x -> objects(x, "episodes").stream()).limit(3).forEach(r -> resVos.add(resVo(r)));
        v.add("resVos", resVos);
        return v;
    }

    JsonObject sectVo(JsonObject s, boolean set) {
        JsonObject v = new JsonObject();
        v.addProperty("code", str(s, "code"));
        v.addProperty("name", str(s, "name"));
        v.addProperty("img", image(str(s, "code")));
        v.addProperty("isset", set ? 1 : 0);
        return v;
    }

    JsonObject tagVo(JsonObject t) {
        JsonObject v = new JsonObject();
        v.addProperty("tagId", str(t, "tagId"));
        v.addProperty("name", str(t, "name"));
        v.addProperty("typeId", num(t, "typeId", 0));
        String img = image("tag" + str(t, "tagId"));
        v.addProperty("imgstr", img);
        JsonObject imgs = new JsonObject();
        imgs.addProperty("sd", img);
        imgs.addProperty("hd", img);
        v.add("imgs", imgs);
        return v;
    }

    /** An element of an album: ElementVo / NewPageResponse.Data fields. */
    JsonObject albumElement(JsonObject a, String eleId) {
        JsonObject e = new JsonObject();
        String code = str(a, "code");
        e.addProperty("eleId", eleId);
        e.addProperty("eleName", str(a, "name"));
        e.addProperty("eleType", "album");
        e.addProperty("eleValue", code);
        e.addProperty("imageVA", image(code));
        e.addProperty("imageVB", image(code));
        e.addProperty("imageVC", image(code));
        e.addProperty("imgDesA", str(a, "des"));
        e.addProperty("imgDesB", str(a, "online"));
        e.addProperty("resType", num(a, "resType", 1));
        e.addProperty("freeFlag", num(a, "free", 0));
        e.addProperty("totalNum", objects(a, "episodes").size());
        e.addProperty("score", 8 + Math.min(2.0, num(a, "hot", 0) / 5000.0));
        e.addProperty("markWords", "");
        return e;
    }

    JsonObject sectElement(JsonObject s) {
        JsonObject e = new JsonObject();
        e.addProperty("eleId", "sect_" + str(s, "code"));
        e.addProperty("eleName", str(s, "name"));
        e.addProperty("eleType", "tag");
        e.addProperty("eleValue", str(s, "code"));
        e.addProperty("imageVA", image(str(s, "code")));
        // "album" + text: openElement opens a tag element so marked as the tag's album list (the sect's albums), showing the text
        e.addProperty("imgDesA", "album" + str(s, "name"));
        return e;
    }

    /** Elements a floor's "source" names, computed from the catalogue. */
    List<JsonObject> sourceElements(String partId, String source) {
        List<JsonObject> albumsOf;
        if (source.equals("sects")) {
            return sects.values().stream().map(this::sectElement).collect(Collectors.toList());
        } else if (source.equals("free")) {
            albumsOf = albums(a -> num(a, "free", 0) == 1, "hot");
        } else if (source.equals("audio")) {
            albumsOf = albums(a -> num(a, "resType", 1) == 2, "hot");
        } else if (source.startsWith("sect:")) {
            albumsOf = albums(a -> source.substring(5).equals(str(a, "sect")), "hot");
        } else {
            albumsOf = albums(a -> true, source);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : albumsOf) {
            out.add(albumElement(a, partId + "_" + str(a, "code")));
        }
        return out;
    }

    /** Elements of a floor: its listed data (images by eleId where none is given: imageVA normal, imageVB selected), else its source. */
    List<JsonObject> floorElements(JsonObject floor) {
        if (floor.has("data")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : objects(floor, "data")) {
                JsonObject v = e.deepCopy();
                if (!v.has("imageVA")) {
                    v.addProperty("imageVA", image(str(e, "eleId")));
                    v.addProperty("imageVB", image(str(e, "eleId") + "_on"));
                }
                out.add(v);
            }
            return out;
        }
        return sourceElements(str(floor, "partId"), str(floor, "source"));
    }

    JsonObject findFloor(String partId) {
        for (Map.Entry<String, JsonElement> p : root.getAsJsonObject("pages").entrySet()) {
            for (JsonObject f : objects(p.getValue().getAsJsonObject(), "floors")) {
                if (partId.equals(str(f, "partId"))) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The page of a code: a page listed in the catalogue, or one computed for a sect (code or MB_lyhAPP_TAB_ + code); null if neither. */
    JsonObject pageDef(String code) {
        JsonObject pages = root.getAsJsonObject("pages");
        if (pages.has(code)) {
            return pages.getAsJsonObject(code);
        }
        JsonObject sect = sects.get(code.startsWith("MB_lyhAPP_TAB_") ? code.substring("MB_lyhAPP_TAB_".length()) : code);
        if (sect == null) {
            return null;
        }
        JsonObject def = new JsonObject();
        JsonArray floors = new JsonArray();
        JsonObject floor = new JsonObject();
        floor.addProperty("partId", "s_" + code);
        floor.addProperty("partName", str(sect, "name"));
        floor.addProperty("partType", "floor");
        floor.addProperty("dataNum", "6");
        floor.addProperty("lineNum", "3");
        floor.addProperty("queueType", "0");
        floor.addProperty("source", "sect:" + str(sect, "code"));
        floors.add(floor);
        def.add("floors", floors);
        def.addProperty("dynrecsSource", "sect:" + str(sect, "code"));
        def.addProperty("pagerecsSource", "sect:" + str(sect, "code"));
        return def;
    }

    // ---- paging ----

    /** A PageBean over the items, cur 1-based; fields as PageBean.init computes them. */
    static <T> JsonObject page(List<T> items, int cur, int pageSize, Function<T, JsonElement> shape) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int total = items.size();
        JsonObject pb = new JsonObject();
        JsonArray data = new JsonArray();
        int totalPage;
        int c = Math.max(1, cur);
        if (total > 0) {
            totalPage = (total - 1) / size + 1;
            c = Math.min(c, totalPage);
            for (int i = (c - 1) * size; i < Math.min(total, c * size); i++) {
                data.add(shape.apply(items.get(i)));
            }
            pb.addProperty("first", 1);
            pb.addProperty("last", totalPage);
            pb.addProperty("pre", Math.max(1, c - 1));
            pb.addProperty("next", Math.min(totalPage, c + 1));
            pb.addProperty("start", (c - 1) * size);
        } else {
            totalPage = 1;
            c = 1;
        }
        pb.add("dataList", data);
        pb.addProperty("cur", c);
        pb.addProperty("totalPage", totalPage);
        pb.addProperty("totalCount", total);
        pb.addProperty("pageSize", size);
        return pb;
    }
}
