// Stand-in for the app's server, which can't be had here: a small HTTP server that answers every
// call of the app's ApiService under /prod-api/, from state kept in memory and seeded from
// seed.json beside it. It computes each answer: SMS codes are printed to its log and checked,
// logins hand out tokens (an unknown token answers 401), and shelf, purchases, coins, review
// lists, read state, feedback, profile, addresses and sign-ins change with the calls. Payment
// orders are made and left unpaid. Images, audio and chapter pages are made and served by it.
// Start: java server.StandInServer [port] [seed file]; tests start it with start(port, seed).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Each request under the base path goes through handle. A path starting with file/ is answered
 * directly with bytes from file(). Any other path is dispatched by the name after its first slash,
 * either to call or, once user() maps the Authorization header to a known user, to userCall; this
 * runs inside the instance lock that codeFor and reset also take. A returned value becomes the
 * data of a JSON envelope with code 200, and a Message adds its own text. A thrown Fail gives an
 * envelope with its code and text but no data, still at HTTP status 200. reset clears every map
 * and list, then refills books, chapters and users from the seed.
 */
public class StandInServer {
    private static final String BASE = "/prod-api/";
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final String seedPath;
    private HttpServer http;
    private JsonObject seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> identities = new HashMap<>();
    private final Map<String, JsonObject> books = new LinkedHashMap<>();
    private final Map<String, JsonObject> chapters = new LinkedHashMap<>();
    private final Map<String, String> chapterBook = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();

    /** One user and everything the calls change for that user. */
    static class User {
        String userCode, phone, password, userName, headpicUrl, sex, birthday, currentGrade, province, city,
                schoolName, description;
        double coins;
        int vip;
        boolean phoneValidated;
        final Set<String> chosen = new LinkedHashSet<>(), bought = new LinkedHashSet<>(), history = new LinkedHashSet<>(),
                read = new LinkedHashSet<>(), signed = new LinkedHashSet<>();
        final Map<String, Set<String>> review = new HashMap<>();
        final List<Map<String, String>> purchases = new ArrayList<>(), addresses = new ArrayList<>();
        final List<String> orders = new ArrayList<>();
    }

    /** A refused call: the answer carries the code and the reason. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StandInServer(String seedPath) {
        this.seedPath = seedPath;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8830;
        StandInServer server = start(port, args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + BASE);
    }

    public static StandInServer start(int port, String seedPath) throws IOException {
        StandInServer server = new StandInServer(seedPath);
        server.reset();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext(BASE, server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code "sent" to the phone, as printed in the log. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** Back to the seeded state. */
    public synchronized void reset() throws IOException {
        seed = gson.fromJson(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8), JsonObject.class);
        users.clear();
        tokens.clear();
        codes.clear();
        identities.clear();
        books.clear();
        chapters.clear();
        chapterBook.clear();
        uploads.clear();
        reports.clear();
        feedback.clear();
        for (JsonElement e : seed.getAsJsonArray("books")) {
            JsonObject book = e.getAsJsonObject();
            books.put(str(book, "bookCode"), book);
            for (JsonElement u : book.getAsJsonArray("units")) {
                for (JsonElement c : u.getAsJsonObject().getAsJsonArray("chapters")) {
                    chapters.put(str(c.getAsJsonObject(), "chapterCode"), c.getAsJsonObject());
                    chapterBook.put(str(c.getAsJsonObject(), "chapterCode"), str(book, "bookCode"));
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User user = newUser(str(o, "userCode"), str(o, "phone"));
            user.password = str(o, "password");
            user.userName = str(o, "userName");
            user.currentGrade = str(o, "currentGrade");
            user.schoolName = str(o, "schoolName");
            user.coins = o.get("coins").getAsDouble();
        }
    }

    private User newUser(String userCode, String phone) {
        User user = new User();
        user.userCode = userCode;
        user.phone = phone;
        user.headpicUrl = "file/head/default.png";
        users.put(userCode, user);
        return user;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(BASE.length());
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + BASE;
        byte[] body = readAll(ex.getRequestBody());
        try {
            if (path.startsWith("file/")) {
                byte[] file = file(path.substring(5));
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, type(path));
                return;
            }
            Object answer;
            synchronized (this) {
                answer = call(path.substring(path.indexOf('/') + 1), ex, body, host);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", 200);
            out.put("msg", answer instanceof Message ? ((Message) answer).msg : "操作成功");
            out.put("data", answer instanceof Message ? ((Message) answer).data : answer);
            send(ex, 200, gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (Fail f) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", f.code);
            out.put("msg", f.getMessage());
            send(ex, 200, gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        }
    }

    /** An answer with a message of its own. */
    static class Message {
        final String msg;
        final Object data;

        Message(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private Object call(String name, HttpExchange ex, byte[] body, String host) {
        Map<String, String> p = params(ex, body);
        switch (name) {
            case "getCode": {
                String phone = need(p, "phone");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[sms] " + phone + " code " + code);
                return new Message("验证码已发送", null);
            }
            case "codeLogin":
                checkCode(p);
                return new Message("登录成功", login(byPhone(need(p, "phone"), "该手机号未注册")));
            case "login": {
                User user = byPhone(need(p, "phone"), "该手机号未注册");
                if (user.password == null || !user.password.equals(p.get("password"))) {
                    throw new Fail(500, "手机号或密码错误");
                }
                return new Message("登录成功", login(user));
            }
            case "register":
                checkCode(p);
                if (findPhone(p.get("phone")) != null) {
                    throw new Fail(500, "该手机号已注册");
                }
                newUser("U" + (users.size() + 1), p.get("phone"));
                return new Message("注册成功", null);
            case "resetPWD":
                checkCode(p);
                byPhone(p.get("phone"), "该手机号未注册").password = need(p, "newPassword");
                return new Message("密码已重置", null);
            case "otherLogin": {
                String identity = need(p, "type") + ":" + need(p, "openId");
                String userCode = identities.get(identity);
                Map<String, Object> data = new LinkedHashMap<>();
                if (userCode != null && users.get(userCode).phone != null) {
                    data.put("isNew", "0");
                    data.put("token", login(users.get(userCode)));
                } else {
                    if (userCode == null) {
                        userCode = "U" + (users.size() + 1);
                        newUser(userCode, null);
                        identities.put(identity, userCode);
                    }
                    data.put("isNew", "1");
                    data.put("userCode", userCode);
                }
                return data;
            }
            case "bindPhone": {
                checkCode(p);
                User pending = users.get(need(p, "userCode"));
                if (pending == null) {
                    throw new Fail(500, "用户不存在");
                }
                User owner = findPhone(p.get("phone"));
                if (owner != null && owner != pending) {
                    identities.replaceAll((k, v) -> v.equals(pending.userCode) ? owner.userCode : v);
                    users.remove(pending.userCode);
                    return new Message("绑定成功", login(owner));
                }
                pending.phone = p.get("phone");
                return new Message("绑定成功", login(pending));
            }
            case "startInfo":
                user(ex);
                return map("startPic", host + "file/banner/" + str(seed, "startPic") + ".png");
            default:
                return userCall(name, user(ex), p, body, ex, host);
        }
    }

    private Object userCall(String name, User user, Map<String, String> p, byte[] body, HttpExchange ex, String host) {
        switch (name) {
            case "getUserInfo": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userCode", user.userCode);
                m.put("phone", user.phone);
                m.put("userName", user.userName);
                m.put("headpicUrl", user.headpicUrl);
                m.put("sex", user.sex);
                m.put("birthday", user.birthday);
                m.put("currentGrade", user.currentGrade);
                m.put("schoolName", user.schoolName);
                m.put("description", user.description);
                m.put("studyCoinNum", user.coins);
                m.put("isOpenVip", user.vip);
                return m;
            }
            case "updateUserInfo":
                user.userName = p.getOrDefault("userName", user.userName);
                user.headpicUrl = p.getOrDefault("headpicUrl", user.headpicUrl);
                user.sex = p.getOrDefault("sex", user.sex);
                user.birthday = p.getOrDefault("birthday", user.birthday);
                user.currentGrade = p.getOrDefault("currentGrade", user.currentGrade);
                user.schoolName = p.getOrDefault("schoolName", user.schoolName);
                user.description = p.getOrDefault("description", user.description);
                user.province = nonEmpty(p.get("province"), user.province);
                user.city = nonEmpty(p.get("city"), user.city);
                return new Message("保存成功", null);
            case "updateUserGrade":
                user.currentGrade = need(p, "grade");
                user.province = nonEmpty(p.get("province"), user.province);
                user.city = nonEmpty(p.get("city"), user.city);
                return new Message("保存成功", null);
            case "uploadHead": {
                String name2 = "head/" + user.userCode + "-" + (uploads.size() + 1) + ".png";
                uploads.put(name2, multipartFile(ex, body));
                return "file/" + name2;
            }
            case "getUserGradeState": {
                List<Object> grades = new ArrayList<>();
                for (JsonElement g : seed.getAsJsonArray("grades")) {
                    grades.add(checked(g.getAsJsonObject(), str(g.getAsJsonObject(), "code").equals(user.currentGrade)));
                }
                List<Object> provinces = new ArrayList<>();
                for (JsonElement a : seed.getAsJsonArray("areas")) {
                    Map<String, Object> province = checked(a.getAsJsonObject(), str(a.getAsJsonObject(), "code").equals(user.province));
                    List<Object> cities = new ArrayList<>();
                    for (JsonElement c : a.getAsJsonObject().getAsJsonArray("children")) {
                        cities.add(checked(c.getAsJsonObject(), str(c.getAsJsonObject(), "code").equals(user.city)));
                    }
                    province.put("children", cities);
                    provinces.add(province);
                }
                return map("gradeList", grades, "areaList", provinces);
            }
            case "selectSysAreaInfoAll":
                return seed.getAsJsonArray("areas");
            case "bannerList": {
                List<String> urls = new ArrayList<>();
                for (JsonElement b : seed.getAsJsonArray("banners")) {
                    urls.add(host + "file/banner/" + b.getAsString() + ".png");
                }
                return urls;
            }
            case "homeBookList": {
                List<Object> list = new ArrayList<>();
                for (String code : user.chosen) {
                    if ("text".equals(str(books.get(code), "kind"))) {
                        list.add(map("bookCode", code, "coverUrl", host + "file/cover/" + code + ".png", "isStudy", "1"));
                    }
                }
                return list;
            }
            case "allStudyBookList": {
                List<JsonObject> hot = hotBooks();
                List<Object> list = new ArrayList<>();
                for (JsonObject book : hot) {
                    list.add(bookItem(book, user, host));
                }
                return list;
            }
            case "bookshelfList": {
                List<Object> list = new ArrayList<>();
                for (String code : user.chosen) {
                    if ("city".equals(str(books.get(code), "kind"))) {
                        list.add(bookItem(books.get(code), user, host));
                    }
                }
                return list;
            }
            case "studyHistoryList": {
                List<Object> list = new ArrayList<>();
                List<String> history = new ArrayList<>(user.history);
                for (int i = history.size() - 1; i >= 0; i--) {
                    list.add(bookItem(books.get(history.get(i)), user, host));
                }
                return list;
            }
            case "cityBookList": {
                List<Object> list = new ArrayList<>();
                for (JsonElement c : seed.getAsJsonArray("categories")) {
                    List<Object> items = new ArrayList<>();
                    for (JsonObject book : books.values()) {
                        if (str(c.getAsJsonObject(), "sortCode").equals(str(book, "sortCode"))) {
                            items.add(bookItem(book, user, host));
                        }
                    }
                    list.add(map("sortName", str(c.getAsJsonObject(), "sortName"), "bookList", items));
                }
                return list;
            }
            case "semesterList":
                return seed.getAsJsonArray("semesters");
            case "subjectList":
                return seed.getAsJsonArray("subjects");
            case "textBookList": {
                List<Object> list = new ArrayList<>();
                for (JsonObject book : books.values()) {
                    if ("text".equals(str(book, "kind")) && str(book, "semesterCode").equals(p.get("semesterCode"))
                            && str(book, "subjectCode").equals(p.get("subjectCode"))) {
                        list.add(map("bookCode", str(book, "bookCode"), "coverUrl", host + "file/cover/" + str(book, "bookCode") + ".png",
                                "isChoose", user.chosen.contains(str(book, "bookCode")) ? "1" : "0"));
                    }
                }
                return list;
            }
            case "userChooseBook": {
                String code = book(need(p, "bookCode"));
                if ("1".equals(p.get("chooseType"))) {
                    user.chosen.add(code);
                    return new Message("已加入", null);
                }
                user.chosen.remove(code);
                return new Message("已移除", null);
            }
            case "allCityInfo":
            case "textBookInfo": {
                JsonObject book = books.get(book(need(p, "bookCode")));
                user.history.remove(str(book, "bookCode"));
                user.history.add(str(book, "bookCode"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bookCode", str(book, "bookCode"));
                m.put("bookName", str(book, "bookName"));
                m.put("goodsPrice", str(book, "goodsPrice"));
                m.put("isNeedBuy", "1".equals(str(book, "isNeedBuy")) && !user.bought.contains(str(book, "bookCode")) ? "1" : "0");
                m.put("studyNum", studyNum(book));
                m.put("isPractice", 1);
                m.put("isPreview", 1);
                List<Object> units = new ArrayList<>();
                List<Object> flat = new ArrayList<>();
                for (JsonElement u : book.getAsJsonArray("units")) {
                    List<Object> list = new ArrayList<>();
                    for (JsonElement c : u.getAsJsonObject().getAsJsonArray("chapters")) {
                        JsonObject ch = c.getAsJsonObject();
                        Map<String, Object> item = map("chapterCode", str(ch, "chapterCode"), "chapterName", str(ch, "chapterName"),
                                "isFree", ch.get("isFree").getAsInt(),
                                "videoUrl", ch.get("video").getAsBoolean() ? host + "file/video/" + str(ch, "chapterCode") + ".mp4" : "");
                        list.add(item);
                        flat.add(item);
                    }
                    units.add(map("unitName", str(u.getAsJsonObject(), "unitName"), "chapterList", list));
                }
                m.put(name.equals("allCityInfo") ? "chapterList" : "unitList", name.equals("allCityInfo") ? flat : units);
                return m;
            }
            case "chapterContent": {
                JsonObject ch = chapter(need(p, "chapterCode"));
                StringBuilder html = new StringBuilder("<h3>" + str(ch, "chapterName") + "</h3>");
                for (JsonElement page : ch.getAsJsonArray("pages")) {
                    html.append("<p>").append(page.getAsString()).append("</p>");
                }
                return html.toString();
            }
            case "buyBook": {
                JsonObject book = books.get(book(need(p, "bookCode")));
                if (user.bought.contains(str(book, "bookCode"))) {
                    throw new Fail(500, "已购买过该书");
                }
                double price = Double.parseDouble(str(book, "goodsPrice"));
                if (user.coins < price) {
                    throw new Fail(500, "学习币不足，请先充值");
                }
                user.coins -= price;
                user.bought.add(str(book, "bookCode"));
                user.purchases.add(map2("type", "图书", "info", str(book, "bookName"), "coinNum", str(book, "goodsPrice"), "buyTime", now()));
                return new Message("购买成功", null);
            }
            case "getBuyInfoList":
                return map("rows", user.purchases);
            case "feedbackList": {
                chapter(need(p, "chapterCode"));
                JsonObject book = books.get(chapterBook.get(p.get("chapterCode")));
                List<Object> reasons = new ArrayList<>();
                for (JsonElement r : seed.getAsJsonArray("feedbackReasons")) {
                    reasons.add(map("value", r.getAsString()));
                }
                return map("bookName", str(book, "bookName"), "basicSettings", reasons);
            }
            case "feedbackAdd": {
                Map<String, String> report = new LinkedHashMap<>(p);
                if (!user.userCode.equals(p.get("userCode"))) {
                    throw new Fail(500, "用户信息有误");
                }
                reports.add(report);
                return new Message("反馈成功", null);
            }
            case "addFeedBack":
                feedback.add(map2("userCode", user.userCode, "feedContent", need(p, "feedContent"), "score", p.get("score")));
                return new Message("提交成功", null);
            case "reviewList": {
                List<Object> list = new ArrayList<>();
                for (String code : user.review.getOrDefault(reviewType(p.get("type")), new LinkedHashSet<>())) {
                    JsonObject ch = chapters.get(code);
                    list.add(map("chapterCode", code, "chapterName", str(ch, "chapterName"),
                            "bookName", str(books.get(chapterBook.get(code)), "bookName"), "audioUrl", host + "file/audio/" + code + ".wav"));
                }
                return list;
            }
            case "delReviewChoose":
                if (p.get("chapterCode") != null && !p.get("chapterCode").isEmpty()) {
                    for (Set<String> list : user.review.values()) {
                        list.remove(p.get("chapterCode"));
                    }
                } else {
                    user.review.remove(reviewType(p.get("type")));
                }
                return new Message("删除成功", null);
            case "reviewAddChapterTextList": {
                List<Object> list = new ArrayList<>();
                for (String code : user.chosen) {
                    JsonObject book = books.get(code);
                    if (!"text".equals(str(book, "kind"))) {
                        continue;
                    }
                    List<Object> units = new ArrayList<>();
                    for (JsonElement u : book.getAsJsonArray("units")) {
                        units.add(map("unitName", str(u.getAsJsonObject(), "unitName"), "addChapterInfoVo", chapterItems(u.getAsJsonObject())));
                    }
                    list.add(map("bookCode", code, "bookName", str(book, "bookName"), "addChapterUnitInfoVoList", units));
                }
                return list;
            }
            case "reviewAddChapterList": {
                List<JsonObject> source = new ArrayList<>();
                if ("all".equals(p.get("type"))) {
                    source = hotBooks();
                } else {
                    for (String code : user.chosen) {
                        if ("city".equals(str(books.get(code), "kind"))) {
                            source.add(books.get(code));
                        }
                    }
                }
                List<Object> list = new ArrayList<>();
                for (JsonObject book : source) {
                    List<Object> items = new ArrayList<>();
                    for (JsonElement u : book.getAsJsonArray("units")) {
                        items.addAll(chapterItems(u.getAsJsonObject()));
                    }
                    list.add(map("bookCode", str(book, "bookCode"), "bookName", str(book, "bookName"), "addChapterInfoVo", items));
                }
                return list;
            }
            case "saveReviewChoose": {
                List<Map<String, Object>> list = gson.fromJson(new String(body, StandardCharsets.UTF_8),
                        new TypeToken<List<Map<String, Object>>>() {
                        }.getType());
                int added = 0;
                for (Map<String, Object> item : list) {
                    Set<String> review = user.review.computeIfAbsent(reviewType(String.valueOf(item.get("bookType"))), k -> new LinkedHashSet<>());
                    for (Object o : (List<?>) item.get("reviewAddInfoQuerylist")) {
                        String code = String.valueOf(((Map<?, ?>) o).get("chapterCode"));
                        chapter(code);
                        if (review.add(code)) {
                            added++;
                        }
                    }
                }
                return new Message("已添加" + added + "个章节", null);
            }
            case "getUserNotificationList": {
                int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
                int page = Integer.parseInt(p.getOrDefault("pageNum", "1"));
                JsonArray all = seed.getAsJsonArray("notifications");
                List<Object> rows = new ArrayList<>();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                    JsonObject n = all.get(i).getAsJsonObject();
                    Map<String, Object> row = gson.fromJson(n, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    row.put("isRead", user.read.contains(str(n, "id")) ? 1 : 0);
                    rows.add(row);
                }
                return map("rows", rows, "total", all.size());
            }
            case "readUserNotification":
                user.read.add(need(p, "id"));
                return null;
            case "customerServiceQ":
                return seed.getAsJsonArray("questions");
            case "signInfo": {
                LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
                List<Object> days = new ArrayList<>();
                int count = 0;
                for (int i = 0; i < 7; i++) {
                    boolean signed = user.signed.contains(monday.plusDays(i).toString());
                    count += signed ? 1 : 0;
                    days.add(map("dateTime", WEEK[i], "riceNum", signed ? reward(i) : 0));
                }
                return map("todaySign", user.signed.contains(LocalDate.now().toString()), "signDays", count, "singInfo", days);
            }
            case "sign": {
                if (!user.signed.add(LocalDate.now().toString())) {
                    throw new Fail(500, "今日已签到");
                }
                int reward = reward(LocalDate.now().getDayOfWeek().getValue() - 1);
                user.coins += reward;
                return new Message("签到成功，获得" + reward + "学习币", null);
            }
            case "validatorPhone":
                if (!need(p, "code").equals(codes.get(user.phone))) {
                    throw new Fail(500, "验证码错误");
                }
                codes.remove(user.phone);
                user.phoneValidated = true;
                return new Message("验证成功", null);
            case "updatePhone":
                if (!user.phoneValidated) {
                    throw new Fail(500, "请先验证原手机号");
                }
                checkCode(p);
                if (findPhone(p.get("phone")) != null) {
                    throw new Fail(500, "该手机号已注册");
                }
                user.phone = p.get("phone");
                user.phoneValidated = false;
                return new Message("更换成功", null);
            case "updatePwd":
                checkCode(p);
                if (!p.get("phone").equals(user.phone)) {
                    throw new Fail(500, "手机号与账号不符");
                }
                user.password = need(p, "newPassword");
                return new Message("修改成功", null);
            case "addressList":
                return map("rows", user.addresses);
            case "saveAddress": {
                String person = need(p, "name"), phone = need(p, "phone"), place = need(p, "adress");
                Map<String, String> address = null;
                for (Map<String, String> a : user.addresses) {
                    if (a.get("id").equals(p.get("id"))) {
                        address = a;
                    }
                }
                if (address == null) {
                    address = map2("id", UUID.randomUUID().toString().substring(0, 8), "isDefault", user.addresses.isEmpty() ? "1" : "0");
                    user.addresses.add(address);
                }
                address.put("name", person);
                address.put("phone", phone);
                address.put("adress", place);
                return new Message("保存成功", null);
            }
            case "delAddress":
                if (!user.addresses.removeIf(a -> a.get("id").equals(p.get("id")))) {
                    throw new Fail(500, "地址不存在");
                }
                if (!user.addresses.isEmpty() && user.addresses.stream().noneMatch(a -> "1".equals(a.get("isDefault")))) {
                    user.addresses.get(0).put("isDefault", "1");
                }
                return new Message("删除成功", null);
            case "getStudentCoinInfo":
                return seed.getAsJsonArray("coinPackages");
            case "getVipInfo":
                return str(seed, "coinInfo");
            case "vipList":
                return seed.getAsJsonArray("vipPlans");
            case "appPay":
            case "vipPay": {
                boolean coin = name.equals("appPay");
                JsonObject item = find(seed.getAsJsonArray(coin ? "coinPackages" : "vipPlans"), coin ? "coinCode" : "vipCode",
                        need(p, coin ? "coinCode" : "vipCode"));
                String order = "out_trade_no=" + System.nanoTime() + "&subject=" + (coin ? str(item, "coinNum") + "学习币" : "会员" + str(item, "name"))
                        + "&total_amount=" + str(item, coin ? "amount" : "price");
                user.orders.add(now() + " " + (coin ? str(item, "coinNum") + "学习币" : "会员" + str(item, "name"))
                        + " ¥" + str(item, coin ? "amount" : "price") + " 未支付");
                return order;
            }
            case "getUserRechargeRecord":
                return user.orders;
            default:
                throw new Fail(404, "接口不存在: " + name);
        }
    }

    // ---- helpers

    private User user(HttpExchange ex) {
        String userCode = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        if (userCode == null || !users.containsKey(userCode)) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        return users.get(userCode);
    }

    private String login(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.userCode);
        return token;
    }

    private void checkCode(Map<String, String> p) {
        String phone = need(p, "phone");
        if (!need(p, "code").equals(codes.get(phone))) {
            throw new Fail(500, "验证码错误");
        }
        codes.remove(phone);
    }

    private User findPhone(String phone) {
        for (User user : users.values()) {
            if (phone != null && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private User byPhone(String phone, String missing) {
        User user = findPhone(phone);
        if (user == null) {
            throw new Fail(500, missing);
        }
        return user;
    }

    private static String need(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.isEmpty()) {
            throw new Fail(500, "缺少参数 " + key);
        }
        return value;
    }

    private static String nonEmpty(String value, String old) {
        return value == null || value.isEmpty() ? old : value;
    }

    private String book(String code) {
        if (!books.containsKey(code)) {
            throw new Fail(500, "图书不存在");
        }
        return code;
    }

    private JsonObject chapter(String code) {
        if (!chapters.containsKey(code)) {
            throw new Fail(500, "章节不存在");
        }
        return chapters.get(code);
    }

    /** The review list of a type: text, all or city. */
    private static String reviewType(String type) {
        if (!Arrays.asList("text", "all", "city").contains(type)) {
            throw new Fail(500, "类型有误");
        }
        return type;
    }

    private int studyNum(JsonObject book) {
        int num = book.get("studyNum").getAsInt();
        for (User user : users.values()) {
            num += user.chosen.contains(str(book, "bookCode")) ? 1 : 0;
        }
        return num;
    }

    /** The book-city books most studied, most first. */
    private List<JsonObject> hotBooks() {
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject book : books.values()) {
            if ("city".equals(str(book, "kind"))) {
                hot.add(book);
            }
        }
        hot.sort((a, b) -> studyNum(b) - studyNum(a));
        return hot;
    }

    private Map<String, Object> bookItem(JsonObject book, User user, String host) {
        return map("bookCode", str(book, "bookCode"), "bookName", str(book, "bookName"),
                "coverUrl", host + "file/cover/" + str(book, "bookCode") + ".png",
                "isStudy", user.chosen.contains(str(book, "bookCode")) ? "1" : "0");
    }

    private List<Object> chapterItems(JsonObject unit) {
        List<Object> items = new ArrayList<>();
        for (JsonElement c : unit.getAsJsonArray("chapters")) {
            items.add(map("chapterCode", str(c.getAsJsonObject(), "chapterCode"), "chapterName", str(c.getAsJsonObject(), "chapterName")));
        }
        return items;
    }

    private Map<String, Object> checked(JsonObject o, boolean check) {
        return map("code", str(o, "code"), "name", str(o, "name"), "check", check);
    }

    private int reward(int day) {
        return seed.getAsJsonArray("signRewards").get(day).getAsInt();
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(500, "套餐不存在");
    }

    private static String str(JsonObject o, String key) {
        return o == null || o.get(key) == null ? null : o.get(key).getAsString();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, String> map2(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** Query and form fields, decoded. */
    private static Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> p = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String query = ex.getRequestURI().getRawQuery();
        String form = type != null && type.startsWith("application/x-www-form-urlencoded") ? new String(body, StandardCharsets.UTF_8) : "";
        for (String part : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                try {
                    p.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new Fail(500, "参数有误");
                }
            }
        }
        return p;
    }

    /** The bytes of the first file of a multipart body. */
    private static byte[] multipartFile(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            throw new Fail(500, "没有文件");
        }
        byte[] end = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int stop = text.indexOf(new String(end, StandardCharsets.ISO_8859_1), start);
        if (start < 4 || stop < 0) {
            throw new Fail(500, "没有文件");
        }
        return Arrays.copyOfRange(body, start, stop);
    }

    /** Covers, banners and heads as images, chapters' audio as sound. */
    private byte[] file(String name) throws IOException {
        if (uploads.containsKey(name)) {
            return uploads.get(name);
        }
        if (name.startsWith("audio/")) {
            return wav(2);
        }
        if (name.startsWith("video/")) {
            return new byte[0];
        }
        if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
            g.fillRect(0, 0, 120, 160);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        }
        return null;
    }

    /** Seconds of silence as 8 kHz 16-bit mono WAV. */
    private static byte[] wav(int seconds) {
        int data = seconds * 8000 * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        return b.array();
    }

    private static String type(String path) {
        return path.endsWith(".png") ? "image/png" : path.endsWith(".wav") ? "audio/wav" : "video/mp4";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
