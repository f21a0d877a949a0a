/*
 * Part of the backend stand-in (see StubServer): the content endpoints under API_ROP/ (pages, popups,
 * sects, search, resources, artists and their articles, tags, recommendations, lists, play URLs, update record, config),
 * every answer computed from the catalogue.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Catalogue.objects;
import static backend.Catalogue.page;
import static backend.StubServer.error;
import static backend.StubServer.first;
import static backend.StubServer.list;
import static backend.StubServer.num;
import static backend.StubServer.ok;
import static backend.StubServer.str;

class ContentApi {

    private static final String API = "API_ROP/";
    private final StubServer server;
    private final Catalogue cat;

    ContentApi(StubServer server) {
        this.server = server;
        this.cat = server.catalogue;
    }

    void register() {
        server.route(API, "page/get", this::pageGet);
        server.route(API, "page/init", r -> withElement(cat.root.get("initElement")));
        server.route(API, "page/ott/get", this::ottPage);
        server.route(API, "page/part/change", this::partChange);
        server.route(API, "page/popup/get", this::popups);
        server.route(API, "page/element/get", r -> withPb("pb", page(elementsOf(str(r, "code")), num(r, "cur", 1), num(r, "pageSize", 20), e -> e)));
        server.route(API, "sect/list/get", r -> withArray("sects", sectList(r)));
        server.route(API, "sect/user/get", r -> withArray("sects", sectList(r)));
        server.route(API, "recommand/local/sect", r -> withArray("data", sectList(r)));
        server.route(API, "search/album/list", this::searchAlbums);
        server.route(API, "search/album/screen", this::screenAlbums);
        server.route(API, "search/artist/list", this::searchArtists);
        server.route(API, "search/reslist", this::searchRes);
        server.route(API, "search/menu/list", r -> withPb("listpb", page(menus(""), num(r, "cur", 1), num(r, "pageSize", 10), this::listVo)));
        server.route(API, "res/get/info", this::resInfo);
        server.route(API, "res/get/album/info", this::resAlbum);
        server.route(API, "res/get/lately", r -> resPage(r, cat.resources(a -> resTypeMatches(a, num(r, "resType", 0)), "online")));
        server.route(API, "res/get/paintrank", this::rank);
        server.route(API, "similar/res", this::similar);
        server.route(API, "media/get/reslist", r -> resPage(r, cat.resources(a -> resTypeMatches(a, num(r, "mediaType", 0)), "hot")));
        server.route(API, "res/artist/info", this::artistInfo);
        server.route(API, "res/artist/reslist", this::artistRes);
        server.route(API, "res/artist/albumlist", r -> albumPage(r, cat.albums(a -> str(r, "artistCode").equals(str(a, "artist")), "hot")));
        server.route(API, "album/res/list", this::albumRes);
        server.route(API, "page/article/list", r -> withPb("pb", page(articlesOf(str(r, "artistCode")), num(r, "cur", 1), num(r, "pageSize", 10), this::dynamicVo)));
        server.route(API, "tag/type/list", this::tagTypes);
        server.route(API, "tag/res/list", r -> resPage(r, cat.resources(a -> tagOrSect(a, str(r, "tagId")) && resTypeMatches(a, num(r, "resType", 0)), first(str(r, "orderby"), "hot"))));
        server.route(API, "tag/album/list", r -> albumPage(r, cat.albums(a -> tagOrSect(a, str(r, "tagId")) && resTypeMatches(a, num(r, "resType", 0)), num(r, "px", 0) == 1 ? "online" : "hot")));
        server.route(API, "tag/menu/list", this::tagMenus);
        server.route(API, "tag/menu/rand/list", this::tagMenuRand);
        server.route(API, "recommand/album", this::recommendAlbums);
        server.route(API, "recommand/splendid/album", r -> withArray("data", albumVos(cat.albums(a -> num(a, "free", 0) == 1, "hot"), num(r, "count", 6))));
        server.route(API, "recommand/artist/list", r -> withPb("pb", page(artistsOf(r), num(r, "cur", 1), num(r, "pageSize", 10), cat::artistVo)));
        server.route(API, "rec/sect/album", this::recSectAlbum);
        server.route(API, "list/detail", this::listDetail);
        server.route(API, "play/get/playurl", this::playUrl);
        server.route(API, "play/get/playres", this::playUrl);
        server.route(API, "apkversion/get", this::apkVersion);
        server.route(API, "config", this::config);
        server.route(API, "product/order/access", r -> {
            JsonObject o = ok();
            o.addProperty("goOrder", true);
            return o;
        });
    }

    // ---- helpers ----

    static JsonObject withPb(String field, JsonObject pb) {
        JsonObject o = ok();
        o.add(field, pb);
        return o;
    }

    static JsonObject withArray(String field, JsonArray items) {
        JsonObject o = ok();
        o.add(field, items);
        return o;
    }

    private JsonObject withElement(JsonElement element) {
        JsonObject o = ok();
        o.add("element", element == null ? JsonNull.INSTANCE : element);
        return o;
    }

    private static boolean resTypeMatches(JsonObject album, int resType) {
        return resType != 1 && resType != 2 || num(album, "resType", 1) == resType;
    }

    private boolean tagOrSect(JsonObject album, String id) {
        return id.isEmpty() || Catalogue.hasTag(album, id) || id.equals(str(album, "sect"));
    }

    private JsonObject resPage(JsonObject r, List<JsonObject> res) {
        return withPb("pb", page(res, num(r, "cur", 1), num(r, "pageSize", 10), cat::resVo));
    }

    private JsonObject albumPage(JsonObject r, List<JsonObject> albums) {
        return withPb("pb", page(albums, num(r, "cur", 1), num(r, "pageSize", 10), cat::albumVo));
    }

    private JsonArray albumVos(List<JsonObject> albums, int count) {
        JsonArray out = new JsonArray();
        albums.stream().limit(count <= 0 ? albums.size() : count).forEach(a -> out.add(cat.albumVo(a)));
        return out;
    }

    /** A keyword filter; a single Latin letter is an index letter the catalogue has no pinyin for, so it filters nothing. */
    private static String keyword(String letter) {
        return letter.matches("[A-Za-z#]") ? "" : letter.trim();
    }

    // ---- pages ----

    private JsonObject pageGet(JsonObject r) {
        String code = first(str(r, "code"), str(r, "pageCode"));
        JsonObject def = cat.pageDef(code);
        if (def == null) {
            return error(-20000002, "page not found: " + code);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("pageId", code);
        vo.addProperty("alias", code);
        vo.addProperty("notice", str(def, "notice"));
        vo.addProperty("bgImage", cat.image("bg_" + code));
        for (String section : new String[]{"pagerecs", "layrecs", "dynrecs", "extrecs"}) {
            JsonArray items = new JsonArray();
            if (def.has(section + "Source")) {
                cat.sourceElements(section, str(def, section + "Source")).forEach(items::add);
            } else {
                objects(def, section).forEach(e -> items.add(e.deepCopy()));
            }
            vo.add(section, items);
        }
        JsonArray floors = new JsonArray();
        for (JsonObject floor : objects(def, "floors")) {
            JsonArray elements = new JsonArray();
            cat.floorElements(floor).stream().limit(dataNum(floor)).forEach(elements::add);
            floors.add(elements);
        }
        vo.add("floors", floors);
        JsonObject o = ok();
        o.add("page", vo);
        return o;
    }

    private List<JsonObject> elementsOf(String code) {
        JsonObject def = cat.pageDef(code);
        List<JsonObject> out = new ArrayList<>();
        objects(def, "floors").forEach(f -> out.addAll(cat.floorElements(f)));
        return out;
    }

    private static int dataNum(JsonObject floor) {
        String[] split = first(str(floor, "dataNum"), "6").split(",");
        try {
            return Integer.parseInt(split[split.length == 2 ? 1 : 0].trim());
        } catch (NumberFormatException e) {
            return 6;
        }
    }

    private JsonObject ottPage(JsonObject r) {
        String code = first(str(r, "pageCode"), str(r, "code"));
        JsonObject def = cat.pageDef(code);
        if (def == null) {
            return error(-20000002, "page not found: " + code);
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageId", code);
        page.addProperty("alias", code);
        page.addProperty("item", str(r, "item"));
        page.addProperty("notice", str(def, "notice"));
        page.addProperty("bgImage", cat.image("bg_" + code));
        JsonArray floors = new JsonArray();
        for (JsonObject f : objects(def, "floors")) {
            JsonObject floor = new JsonObject();
            for (String k : new String[]{"partId", "partName", "partType", "dataNum", "lineNum", "queueType"}) {
                floor.addProperty(k, str(f, k));
            }
            floor.addProperty("dataSource", first(str(f, "source"), "manual"));
            floor.addProperty("showType", num(f, "showType", 0));
            floor.addProperty("applyApps", "mobile");
            floor.addProperty("partSeq", floors.size() + 1);
            JsonArray data = new JsonArray();
            cat.floorElements(f).forEach(data::add);
            floor.add("data", data);
            floors.add(floor);
        }
        page.add("floors", floors);
        JsonObject o = ok();
        o.add("page", page);
        o.addProperty("timeNow", System.currentTimeMillis());
        return o;
    }

    /** The next batch of a floor: its elements rotated by times x dataNum. */
    private JsonObject partChange(JsonObject r) {
        JsonObject floor = cat.findFloor(str(r, "partId"));
        if (floor == null) {
            return error(-20000002, "part not found: " + str(r, "partId"));
        }
        List<JsonObject> all = cat.floorElements(floor);
        int n = Math.max(1, num(r, "dataNum", dataNum(floor)));
        JsonArray data = new JsonArray();
        if (!all.isEmpty()) {
            int start = (num(r, "times", 1) * n) % all.size();
            for (int i = 0; i < Math.min(n, all.size()); i++) {
                data.add(all.get((start + i) % all.size()));
            }
        }
        return withArray("data", data);
    }

    private JsonObject popups(JsonObject r) {
        int position = num(r, "position", 2);
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(cat.root, "popups")) {
            if (num(p, "position", 0) != position) {
                continue;
            }
            JsonObject v = p.deepCopy();
            v.remove("position");
            JsonObject album = cat.albums.get(str(p, "eleValue"));
            String img = cat.image(str(p, "eleId"));
            v.addProperty("image", img);
            v.addProperty("imageVA", img);
            v.addProperty("imgFocus", img);
            v.addProperty("imgDesA", album != null ? str(album, "des") : str(p, "eleName"));
            v.addProperty("resType", album != null ? num(album, "resType", 1) : 0);
            v.addProperty("freeFlag", album != null ? num(album, "free", 0) : 0);
            out.add(v);
        }
        return withArray("popups", out);
    }

    /** All sects; those the user saved (page/setinf/save) come first with isset 1. */
    private JsonArray sectList(JsonObject r) {
        List<String> saved = server.users.savedSects(r);
        JsonArray out = new JsonArray();
        for (String code : saved) {
            JsonObject s = cat.sects.get(code);
            if (s != null) {
                out.add(cat.sectVo(s, true));
            }
        }
        cat.sects.values().stream().filter(s -> !saved.contains(str(s, "code"))).forEach(s -> out.add(cat.sectVo(s, false)));
        return out;
    }

    // ---- search ----

    private JsonObject searchAlbums(JsonObject r) {
        String kw = first(str(r, "keyword"), keyword(str(r, "letter")));
        String sect = str(r, "sect");
        int free = num(r, "free", 0);
        return albumPage(r, cat.albums(a -> cat.albumMatches(a, kw) && (sect.isEmpty() || sect.equals(str(a, "sect")))
                && Catalogue.freeMatches(a, free), first(str(r, "orderby"), "hot")));
    }

    private JsonObject screenAlbums(JsonObject r) {
        String sect = str(r, "sect");
        String tag = num(r, "tagId", 0) > 0 ? str(r, "tagId") : "";
        int free = num(r, "free", 0);
        int resType = num(r, "resType", 0);
        return albumPage(r, cat.albums(a -> (sect.isEmpty() || sect.equals(str(a, "sect"))) && (tag.isEmpty() || Catalogue.hasTag(a, tag))
                && Catalogue.freeMatches(a, free) && resTypeMatches(a, resType), first(str(r, "orderby"), "hot")));
    }

    private List<JsonObject> artistsOf(JsonObject r) {
        List<String> sects = list(r, "sect");
        String kw = first(str(r, "keyword"), keyword(str(r, "letter")));
        List<JsonObject> out = cat.artists.values().stream()
                .filter(a -> (sects.isEmpty() || sects.contains(str(a, "sect"))) && Catalogue.matches(str(a, "name"), kw))
                .collect(Collectors.toList());
        if (!"name".equals(str(r, "orderby"))) {
            out.sort((x, y) -> Integer.compare(num(cat.artistVo(y), "rank", 0), num(cat.artistVo(x), "rank", 0)));
        }
        return out;
    }

    private JsonObject searchArtists(JsonObject r) {
        return withPb("pb", page(artistsOf(r), num(r, "cur", 1), num(r, "pageSize", 10), cat::artistVo));
    }

    private JsonObject searchRes(JsonObject r) {
        String kw = first(str(r, "keyword"), keyword(str(r, "letter")));
        List<String> types = list(r, "musicType").stream().filter(t -> cat.sects.containsKey(t) || cat.tags.containsKey(t)).collect(Collectors.toList());
        int resType = num(r, "resType", 0);
        Predicate<JsonObject> albumFilter = a -> resTypeMatches(a, resType)
                && (types.isEmpty() || types.contains(str(a, "sect")) || types.stream().anyMatch(t -> Catalogue.hasTag(a, t)));
        List<JsonObject> res = cat.resources(albumFilter, first(str(r, "orderby"), "hot")).stream()
                .filter(e -> kw.isEmpty() || Catalogue.matches(str(e, "name"), kw) || cat.albumMatches(cat.albumOfRes.get(str(e, "code")), kw))
                .collect(Collectors.toList());
        return resPage(r, res);
    }

    // ---- resources, albums, artists ----

    /** A resource by code; an album code gives its first episode. */
    private JsonObject findRes(String code) {
        JsonObject res = cat.resources.get(code);
        if (res == null && cat.albums.containsKey(code)) {
            List<JsonObject> eps = objects(cat.albums.get(code), "episodes");
            res = eps.isEmpty() ? null : eps.get(0);
        }
        return res;
    }

    private JsonObject resInfo(JsonObject r) {
        JsonObject res = findRes(first(str(r, "resCode"), str(r, "albumCode")));
        if (res == null) {
            return error(-20000002, "resource not found: " + str(r, "resCode"));
        }
        JsonObject vo = cat.resVo(res);
        JsonObject user = server.users.userState(r);
        vo.addProperty("liked", user != null && user.getAsJsonObject("liked").has(str(res, "code")) ? 1 : 0);
        vo.addProperty("flag", user != null && server.users.isStored(user, str(res, "code")) ? 1 : 0);
        vo.addProperty("process", server.users.progress(user, str(res, "code")));
        vo.addProperty("playurl", cat.playUrl(res));
        JsonObject o = ok();
        o.add("res", vo);
        return o;
    }

    private JsonObject resAlbum(JsonObject r) {
        JsonObject album = cat.albumOfRes.get(str(r, "resCode"));
        if (album == null) {
            album = cat.albums.get(str(r, "resCode"));
        }
        if (album == null) {
            return error(-20000002, "resource not found: " + str(r, "resCode"));
        }
        JsonObject o = ok();
        o.addProperty("albumCode", str(album, "code"));
        return o;
    }

    private JsonObject rank(JsonObject r) {
        List<JsonObject> res = cat.resources(a -> resTypeMatches(a, num(r, "resType", 0)), "hot");
        res.sort((x, y) -> Integer.compare(cat.playCount(y), cat.playCount(x)));
        int size = num(r, "size", 10);
        return withPb("pb", page(res.subList(0, Math.min(size, res.size())), 1, size, cat::resVo));
    }

    private JsonObject similar(JsonObject r) {
        JsonObject album = cat.albumOfRes.get(str(r, "resCode"));
        String sect = album == null ? "" : str(album, "sect");
        List<JsonObject> res = cat.resources(a -> sect.equals(str(a, "sect")) && a != album, "hot");
        return resPage(r, res);
    }

    private JsonObject artistInfo(JsonObject r) {
        JsonObject artist = cat.artists.get(str(r, "artistCode"));
        if (artist == null) {
            return error(-20000002, "artist not found: " + str(r, "artistCode"));
        }
        JsonObject o = ok();
        o.add("artist", cat.artistVo(artist));
        o.addProperty("videoCount", cat.resources(a -> str(artist, "code").equals(str(a, "artist")) && num(a, "resType", 1) == 1, "").size());
        o.addProperty("audioCount", cat.resources(a -> str(artist, "code").equals(str(a, "artist")) && num(a, "resType", 1) == 2, "").size());
        o.addProperty("articleCount", articlesOf(str(artist, "code")).size());
        o.addProperty("defaultBgImg", cat.image("bg_" + str(artist, "code")));
        o.addProperty("titleLabel", str(artist, "des"));
        return o;
    }

    private JsonObject artistRes(JsonObject r) {
        String code = str(r, "artistCode");
        return resPage(r, cat.resources(a -> code.equals(str(a, "artist")) && resTypeMatches(a, num(r, "resType", 0)), first(str(r, "orderBy"), "hot")));
    }

    private JsonObject albumRes(JsonObject r) {
        JsonObject album = cat.albums.get(str(r, "albumCode"));
        if (album == null) {
            return error(-20000002, "album not found: " + str(r, "albumCode"));
        }
        JsonObject o = resPage(r, objects(album, "episodes"));
        o.add("album", cat.albumVo(album));
        return o;
    }

    /** The catalogue's articles of an artist (all when none is named), newest first. */
    private List<JsonObject> articlesOf(String artistCode) {
        return objects(cat.root, "articles").stream().filter(a -> artistCode.isEmpty() || artistCode.equals(str(a, "artist")))
                .sorted((x, y) -> str(y, "publishTime").compareTo(str(x, "publishTime"))).collect(Collectors.toList());
    }

    /** A DynamicVo of dynamicType 1 (an article) by its artist. */
    private JsonObject dynamicVo(JsonObject a) {
        JsonObject artist = cat.artists.get(str(a, "artist"));
        JsonObject article = new JsonObject();
        article.addProperty("id", str(a, "id"));
        article.addProperty("title", str(a, "title"));
        article.addProperty("publishTime", str(a, "publishTime"));
        article.addProperty("authorName", artist == null ? "" : str(artist, "name"));
        article.addProperty("avatar", cat.image(str(a, "artist")));
        article.addProperty("poster", cat.image(str(a, "id")));
        article.addProperty("roleLabel", str(a, "roleLabel"));
        article.addProperty("identityType", 1);
        JsonObject v = new JsonObject();
        v.addProperty("dynamicType", 1);
        v.addProperty("identityType", 1);
        v.addProperty("titleLabel", str(a, "roleLabel"));
        v.add("article", article);
        return v;
    }

    // ---- tags, menus (lists) ----

    private JsonObject tagTypes(JsonObject r) {
        String typeId = str(r, "typeId");
        JsonArray tags = new JsonArray();
        cat.tags.values().stream().filter(t -> typeId.isEmpty() || typeId.equals(str(t, "typeId"))).forEach(t -> tags.add(cat.tagVo(t)));
        return withArray("tags", tags);
    }

    private List<JsonObject> menus(String tagId) {
        return objects(cat.root, "lists").stream().filter(l -> tagId.isEmpty() || list(l, "items").stream()
                .map(cat.albumOfRes::get).anyMatch(a -> a != null && tagOrSect(a, tagId))).collect(Collectors.toList());
    }

    private JsonObject listVo(JsonObject l) {
        JsonObject v = new JsonObject();
        String code = str(l, "code");
        v.addProperty("code", code);
        v.addProperty("name", str(l, "name"));
        v.addProperty("des", str(l, "des"));
        v.addProperty("img", cat.image(code));
        v.addProperty("imgs", cat.image(code));
        v.addProperty("totalNum", list(l, "items").size());
        v.addProperty("playCount", list(l, "items").stream().map(cat.resources::get).filter(x -> x != null).mapToInt(cat::playCount).sum());
        v.addProperty("resType", 2);
        v.addProperty("type", 2);
        return v;
    }

    private JsonObject tagMenus(JsonObject r) {
        JsonObject o = withPb("listpb", page(menus(str(r, "tagId")), num(r, "cur", 1), num(r, "pageSize", 10), this::listVo));
        JsonObject tag = cat.tags.get(str(r, "tagId"));
        if (tag != null) {
            o.add("tagVo", cat.tagVo(tag));
        }
        return o;
    }

    private JsonObject tagMenuRand(JsonObject r) {
        List<JsonObject> menus = new ArrayList<>(menus(str(r, "tagId")));
        Collections.shuffle(menus);
        JsonArray out = new JsonArray();
        menus.stream().limit(Math.max(1, num(r, "count", 4))).forEach(l -> out.add(listVo(l)));
        return withArray("list", out);
    }

    private JsonObject listDetail(JsonObject r) {
        JsonObject l = objects(cat.root, "lists").stream().filter(x -> str(r, "code").equals(str(x, "code"))).findFirst().orElse(null);
        if (l == null) {
            return error(-20000002, "list not found: " + str(r, "code"));
        }
        List<JsonObject> items = list(l, "items").stream().map(cat.resources::get).filter(x -> x != null).collect(Collectors.toList());
        JsonObject o = resPage(r, items);
        o.add("list", listVo(l));
        return o;
    }

    // ---- recommendations ----

    /** One payload read both as FloorResponse (element fields) and as AlbumListResponse (AlbumVo fields). */
    private JsonObject recommendAlbums(JsonObject r) {
        List<JsonObject> albums = cat.albums(a -> true, "hot");
        JsonObject seen = server.users.userState(r);
        if (seen != null) {
            List<JsonObject> unseen = albums.stream().filter(a -> !server.users.hasPlayedAlbum(seen, str(a, "code"))).collect(Collectors.toList());
            if (!unseen.isEmpty()) {
                albums = unseen;
            }
        }
        int count = Math.max(1, num(r, "count", 6));
        int start = Math.max(0, num(r, "cur", 1) - 1) * count;
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.min(count, albums.size()); i++) {
            JsonObject a = albums.get((start + i) % albums.size());
            JsonObject item = cat.albumVo(a);
            for (Map.Entry<String, JsonElement> e : cat.albumElement(a, "rec_" + str(a, "code")).entrySet()) {
                if (!item.has(e.getKey())) {
                    item.add(e.getKey(), e.getValue());
                }
            }
            data.add(item);
        }
        return withArray("data", data);
    }

    private JsonObject recSectAlbum(JsonObject r) {
        List<String> sects = list(r, "sect");
        String self = str(r, "albumCode");
        List<JsonObject> albums = cat.albums(a -> (sects.isEmpty() || sects.contains(str(a, "sect"))) && !self.equals(str(a, "code")), "hot");
        JsonObject o = withArray("data", albumVos(albums, num(r, "count", 6)));
        o.addProperty("total", albums.size());
        return o;
    }

    // ---- playback ----

    private JsonObject playUrl(JsonObject r) {
        JsonObject res = findRes(str(r, "resCode"));
        if (res == null) {
            return error(-20000002, "resource not found: " + str(r, "resCode"));
        }
        JsonObject album = cat.albumOfRes.get(str(res, "code"));
        String url = cat.playUrl(res);
        JsonObject playres = new JsonObject();
        playres.addProperty("playurl", url);
        playres.addProperty("code", str(res, "code"));
        playres.addProperty("allTime", num(res, "allTime", 2));
        playres.addProperty("time", num(res, "allTime", 2));
        playres.addProperty("mediaType", num(album, "resType", 1));
        playres.addProperty("downFlag", 1);
        playres.addProperty("width", 160);
        playres.addProperty("height", 90);
        JsonObject urls = new JsonObject();
        urls.addProperty("sk", url);
        urls.addProperty("sd", url);
        urls.addProperty("hd", url);
        JsonObject o = ok();
        o.add("playres", playres);
        o.add("playUrls", urls);
        o.addProperty("videoId", str(res, "code"));
        o.addProperty("dayTimes", server.users.playCount(str(res, "code")));
        return o;
    }

    // ---- update record, config ----

    private JsonObject apkVersion(JsonObject r) {
        JsonObject v = cat.root.getAsJsonObject("apkVersion");
        JsonArray out = new JsonArray();
        if (v != null && num(v, "versionCode", 0) > num(r, "versionCode", 0)) {
            out.add(v.deepCopy());
        }
        return withArray("listApkversion", out);
    }

    private JsonObject config(JsonObject r) {
        JsonObject all = cat.root.getAsJsonObject("config");
        List<String> keys = list(r, "keys");
        JsonObject map = new JsonObject();
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            if (keys.isEmpty() || keys.contains(e.getKey())) {
                map.add(e.getKey(), e.getValue());
            }
        }
        JsonObject o = ok();
        o.add("map", map);
        return o;
    }
}
