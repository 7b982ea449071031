package com.r7.recordpan2015.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's content API, part two: the work each service does (paging, filtering,
 * grouping, ranking), on the data files loaded once at start. The real services cannot be reached
 * here; ContentServer serves these answers over HTTP. Every answer is built from the data and the
 * request; nothing is canned per request.
 */
class ContentServices {

    /**
     * The video section that holds every video.
     */
    private static final String ALL_VIDEOS_SECTION = "toronto2015";

    private static final Pattern HASHTAG = Pattern.compile("#[\\p{L}\\p{N}_]+");

    private static final Locale PORTUGUESE = new Locale("pt", "BR");

    private final JsonArray articles;
    private final JsonArray videos;
    private final JsonArray galleries;
    private final JsonObject version;
    private final JsonArray calendar;
    private final JsonArray medals;
    private final JsonArray results;
    private final JsonObject live;
    private final JsonArray modalities;
    private final JsonArray grade;
    private final JsonArray social;

    ContentServices(File dataDir) throws IOException {
        articles = load(dataDir, "articles.json").getAsJsonArray();
        videos = load(dataDir, "videos.json").getAsJsonArray();
        galleries = load(dataDir, "galleries.json").getAsJsonArray();
        version = load(dataDir, "version.json").getAsJsonObject();
        calendar = load(dataDir, "calendar.json").getAsJsonArray();
        medals = load(dataDir, "medals.json").getAsJsonArray();
        results = load(dataDir, "results.json").getAsJsonArray();
        live = load(dataDir, "live.json").getAsJsonObject();
        modalities = load(dataDir, "modalities.json").getAsJsonArray();
        grade = load(dataDir, "grade.json").getAsJsonArray();
        social = load(dataDir, "social.json").getAsJsonArray();
    }

    private static JsonElement load(File dataDir, String name) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(dataDir, name).toPath()),
                StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    /**
     * A page of the articles, newest first; only those of the sports given, when any are.
     */
    JsonArray articles(List<String> sports, int page, int size) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : articles) {
            if (sports == null || sports.contains(text(e, "sport"))) {
                chosen.add(e.getAsJsonObject());
            }
        }
        return listPage(chosen, page, size);
    }

    /**
     * A page of the videos, newest first; only those in one of the sections given, when any are.
     */
    JsonArray videos(List<String> sections, int page, int size) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : videos) {
            boolean in = sections == null || sections.contains(ALL_VIDEOS_SECTION);
            for (JsonElement section : e.getAsJsonObject().getAsJsonArray("sections")) {
                in = in || sections.contains(section.getAsString());
            }
            if (in) {
                chosen.add(e.getAsJsonObject());
            }
        }
        return listPage(chosen, page, size);
    }

    JsonArray galleries(int page, int size) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : galleries) {
            all.add(e.getAsJsonObject());
        }
        return listPage(all, page, size);
    }

    /**
     * Sorts newest first and gives one page (pages count from 1) of list rows.
     */
    private static JsonArray listPage(List<JsonObject> items, int page, int size) {
        items.sort(Comparator.comparing((JsonObject o) -> Instant.parse(text(o, "firstPublishedAt"))).reversed());
        JsonArray rows = new JsonArray();
        int from = Math.max(page - 1, 0) * size;
        for (int i = from; i < Math.min(from + size, items.size()); i++) {
            JsonObject item = items.get(i);
            JsonObject row = new JsonObject();
            row.add("id", item.get("id"));
            row.add("title", item.get("title"));
            row.add("coverImage", item.get("coverImage"));
            row.add("firstPublishedAt", item.get("firstPublishedAt"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * The article with this id, or null.
     */
    JsonObject article(String id) {
        JsonObject item = byId(articles, id);
        if (item == null) {
            return null;
        }
        JsonObject detail = new JsonObject();
        detail.add("title", item.get("title"));
        JsonObject content = new JsonObject();
        content.add("article", item.get("article"));
        JsonArray contents = new JsonArray();
        contents.add(content);
        detail.add("content", contents);
        detail.add("createdAt", item.get("firstPublishedAt"));
        detail.add("coverImage", item.get("coverImage"));
        detail.add("url", item.get("url"));
        return detail;
    }

    /**
     * The video with this id, or null.
     */
    JsonObject video(String id) {
        JsonObject item = byId(videos, id);
        if (item == null) {
            return null;
        }
        JsonObject detail = new JsonObject();
        detail.add("title", item.get("title"));
        detail.add("description", item.get("description"));
        detail.add("firstPublishedAt", item.get("firstPublishedAt"));
        detail.add("thumb", item.get("coverImage"));
        detail.add("mediaUrl", item.get("mediaUrl"));
        detail.add("url", item.get("url"));
        return detail;
    }

    /**
     * The gallery with this id, or null.
     */
    JsonObject gallery(String id) {
        JsonObject item = byId(galleries, id);
        if (item == null) {
            return null;
        }
        JsonObject detail = new JsonObject();
        detail.add("title", item.get("title"));
        detail.add("url", item.get("url"));
        detail.add("contentGallery", item.get("photos"));
        return detail;
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (text(e, "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Whether the app version sent is blocked, and whether it is the latest (or newer).
     */
    JsonObject blockRoute(String appVersion) {
        boolean blocked = false;
        for (JsonElement e : version.getAsJsonArray("blockedVersions")) {
            blocked |= compareVersions(e.getAsString(), appVersion) == 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("blocked", blocked);
        answer.addProperty("lastVersion", compareVersions(appVersion, text(version, "latestVersion")) >= 0);
        return answer;
    }

    /**
     * Compares dotted version numbers part by part ("2.10" is after "2.9"); missing parts count
     * as 0, and no version at all comes first.
     */
    private static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int na = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int nb = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (na != nb) {
                return Integer.compare(na, nb);
            }
        }
        return 0;
    }

    /**
     * Groups the events by day of the month (in UTC) and by sport: "dates" gives each day the
     * sports with events that day, "sports" gives each sport all its events, in time order.
     */
    JsonObject calendar() {
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement e : calendar) {
            events.add(e.getAsJsonObject());
        }
        events.sort(Comparator.comparing(o -> Instant.parse(text(o, "time"))));
        Map<Integer, Set<String>> days = new TreeMap<>();
        Map<String, JsonArray> sports = new LinkedHashMap<>();
        for (JsonObject event : events) {
            String sport = text(event, "sport");
            int day = Instant.parse(text(event, "time")).atZone(ZoneOffset.UTC).getDayOfMonth();
            days.computeIfAbsent(day, d -> new LinkedHashSet<>()).add(sport);
            JsonObject info = new JsonObject();
            info.add("time", event.get("time"));
            info.add("description", event.get("description"));
            sports.computeIfAbsent(sport, s -> new JsonArray()).add(info);
        }
        JsonObject dates = new JsonObject();
        for (Map.Entry<Integer, Set<String>> day : days.entrySet()) {
            JsonArray ids = new JsonArray();
            for (String sport : day.getValue()) {
                ids.add(new JsonPrimitive(sport));
            }
            dates.add(String.valueOf(day.getKey()), ids);
        }
        JsonObject answer = new JsonObject();
        answer.add("dates", dates);
        JsonObject sportsObject = new JsonObject();
        sports.forEach(sportsObject::add);
        answer.add("sports", sportsObject);
        return answer;
    }

    /**
     * The medals table keyed by country name: each country's counts, their total and its
     * position, ranked by gold, then silver, then bronze (equal counts share a position).
     */
    JsonObject medals() {
        List<JsonObject> countries = new ArrayList<>();
        for (JsonElement e : medals) {
            countries.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> byMedals = Comparator
                .comparingInt((JsonObject o) -> number(o, "gold"))
                .thenComparingInt(o -> number(o, "silver"))
                .thenComparingInt(o -> number(o, "bronze"))
                .reversed();
        countries.sort(byMedals);
        JsonObject table = new JsonObject();
        int position = 0;
        for (int i = 0; i < countries.size(); i++) {
            JsonObject country = countries.get(i);
            if (i == 0 || byMedals.compare(countries.get(i - 1), country) != 0) {
                position = i + 1;
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("gold", number(country, "gold"));
            summary.addProperty("silver", number(country, "silver"));
            summary.addProperty("bronze", number(country, "bronze"));
            summary.addProperty("total", number(country, "gold") + number(country, "silver") + number(country, "bronze"));
            JsonObject row = new JsonObject();
            row.add("federation", country.get("federation"));
            row.addProperty("position", position);
            row.add("summary", summary);
            table.add(text(country, "country"), row);
        }
        return table;
    }

    /**
     * The events of one sport (by its code): one map of event name to result per event.
     */
    JsonArray results(String sport) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : results) {
            JsonObject item = e.getAsJsonObject();
            if (text(item, "sport").equalsIgnoreCase(String.valueOf(sport))) {
                JsonObject result = new JsonObject();
                result.add("code", item.get("code"));
                result.add("medal", item.get("medal"));
                result.add("result", item.get("result"));
                result.add("periods", item.get("periods"));
                JsonObject event = new JsonObject();
                event.add(text(item, "event"), result);
                answer.add(event);
            }
        }
        return answer;
    }

    JsonObject live() {
        JsonArray itens = new JsonArray();
        for (JsonElement e : live.getAsJsonArray("streams")) {
            JsonObject stream = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("title", stream.get("title"));
            item.add("description", stream.get("description"));
            item.add("cover", stream.get("cover"));
            JsonObject videoUrl = new JsonObject();
            videoUrl.add("text", stream.get("stream"));
            item.add("video_url", videoUrl);
            itens.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("name", live.get("name"));
        answer.add("itens", itens);
        return answer;
    }

    /**
     * Whether the streams are still to come (counter true: the app shows the countdown).
     */
    JsonObject liveStatus() {
        JsonObject status = new JsonObject();
        status.add("counter", live.get("counter"));
        JsonArray itens = new JsonArray();
        itens.add(status);
        JsonObject answer = new JsonObject();
        answer.add("name", live.get("name"));
        answer.add("itens", itens);
        return answer;
    }

    JsonObject modalities() {
        JsonObject answer = new JsonObject();
        answer.add("itens", modalities);
        return answer;
    }

    /**
     * The TV schedule: the programmes grouped by day, days and programmes in time order.
     */
    JsonObject grade() {
        JsonArray days = new JsonArray();
        DateTimeFormatter dayFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        for (Map.Entry<LocalDate, List<JsonObject>> day : programmesByDay().entrySet()) {
            JsonArray programas = new JsonArray();
            for (JsonObject programme : day.getValue()) {
                JsonObject programa = new JsonObject();
                programa.add("titulo", programme.get("titulo"));
                programa.add("start", programme.get("start"));
                programa.add("logo", programme.get("logo"));
                JsonObject channel = new JsonObject();
                channel.add("id", programme.get("channel"));
                programa.add("channel", channel);
                programas.add(programa);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("data", day.getKey().format(dayFormat));
            entry.addProperty("date", day.getKey().format(dayFormat));
            entry.addProperty("diaDaSemana", weekday(day.getKey()));
            entry.add("programas", programas);
            days.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("grade", days);
        return answer;
    }

    /**
     * The week's programme list, from the same programmes: weekday, then name, time and picture.
     */
    JsonObject schedule() {
        JsonArray days = new JsonArray();
        for (Map.Entry<LocalDate, List<JsonObject>> day : programmesByDay().entrySet()) {
            JsonArray programas = new JsonArray();
            for (JsonObject programme : day.getValue()) {
                JsonObject programa = new JsonObject();
                programa.add("logo", programme.get("logo"));
                programa.add("nome", programme.get("titulo"));
                programa.addProperty("horario", text(programme, "start").substring(0, 5));
                programas.add(programa);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("diaDaSemana", weekday(day.getKey()));
            entry.add("programas", programas);
            days.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("grade", days);
        return answer;
    }

    private Map<LocalDate, List<JsonObject>> programmesByDay() {
        Map<LocalDate, List<JsonObject>> byDay = new TreeMap<>();
        for (JsonElement e : grade) {
            byDay.computeIfAbsent(LocalDate.parse(text(e, "date")), d -> new ArrayList<>()).add(e.getAsJsonObject());
        }
        for (List<JsonObject> programmes : byDay.values()) {
            programmes.sort(Comparator.comparing(o -> text(o, "start")));
        }
        return byDay;
    }

    /**
     * "Sexta-feira" and so on.
     */
    private static String weekday(LocalDate date) {
        String name = date.format(DateTimeFormatter.ofPattern("EEEE", PORTUGUESE));
        return name.substring(0, 1).toUpperCase(PORTUGUESE) + name.substring(1);
    }

    /**
     * The latest posts, newest first, at most count: the date in epoch milliseconds, the
     * hashtags found in the text (offsets of their first and last character), and each medium's
     * URLs from the smallest size to the largest.
     */
    JsonObject socialPosts(int count) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : social) {
            all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparing((JsonObject o) -> Instant.parse(text(o, "creationDate"))).reversed());
        JsonArray posts = new JsonArray();
        for (JsonObject item : all.subList(0, Math.min(Math.max(count, 0), all.size()))) {
            JsonObject author = new JsonObject();
            author.add("userName", item.get("userName"));
            author.add("avatarURL", item.get("avatarURL"));
            JsonArray hashtags = new JsonArray();
            Matcher m = HASHTAG.matcher(text(item, "text"));
            while (m.find()) {
                JsonObject hashtag = new JsonObject();
                hashtag.addProperty("start", m.start());
                hashtag.addProperty("end", m.end() - 1);
                hashtags.add(hashtag);
            }
            JsonArray targetMedia = new JsonArray();
            for (JsonElement medium : item.getAsJsonArray("media")) {
                JsonArray urls = new JsonArray();
                for (JsonElement url : medium.getAsJsonArray()) {
                    JsonObject mediaUrl = new JsonObject();
                    mediaUrl.add("url", url);
                    urls.add(mediaUrl);
                }
                JsonObject target = new JsonObject();
                target.add("mediaURLs", urls);
                targetMedia.add(target);
            }
            JsonObject post = new JsonObject();
            post.add("publisher", item.get("publisher"));
            post.add("author", author);
            post.addProperty("creationDate", Instant.parse(text(item, "creationDate")).toEpochMilli());
            post.add("reference", item.get("reference"));
            post.add("hashtags", hashtags);
            post.add("targetMedia", targetMedia);
            post.add("text", item.get("text"));
            posts.add(post);
        }
        JsonObject answer = new JsonObject();
        answer.add("posts", posts);
        return answer;
    }

    private static String text(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(JsonObject object, String key) {
        return object.get(key).getAsInt();
    }
}
