/*
 * Stands in for the app's server (AppConfig.WEB_SYSTEM), which cannot be reached here: a small HTTP
 * server on 127.0.0.1 that answers every path of HomeApi, LoanApi, creditcard.api.Api and MyApi
 * from in-memory state seeded from seed.json beside this class, and serves the images that
 * imgPath + a path names as solid-colour PNGs. Sessions travel in the SESSION cookie; its SMS
 * gateway prints each code it sends.
 */
package com.p2p.lend.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer {
    private static final int PAGE_SIZE = 10;
    private static final int[] COLOURS = {0x3F8EF0, 0xF5A623, 0x7ED321, 0xE5533D, 0x9B59B6, 0x50C8C2};

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<JSONObject> types, platforms, banners, goodNews, articles, messages;
    private final Map<String, JSONObject> members = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Set<String> servedImages = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> failing = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1;

    private static class Session {
        String id, phone, code, smsType;
        JSONObject member;
    }

    private StubServer(int port) throws IOException {
        JSONObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        types = list(seed, "platformTypes");
        platforms = list(seed, "platforms");
        banners = list(seed, "banners");
        goodNews = list(seed, "goodNews");
        articles = list(seed, "articles");
        messages = list(seed, "pushMessages");
        for (JSONObject m : list(seed, "members")) {
            List<Integer> starred = m.getJSONArray("collections").toJavaList(Integer.class);
            List<JSONObject> records = list(m, "integral");
            JSONObject member = newMember(m.getString("phone"), m.getString("password"), m.getString("addTime"));
            for (String key : new String[]{"truename", "idcard", "sex", "bankName", "bankNumber", "recommendCount"}) {
                member.put(key, m.get(key));
            }
            for (int platformId : starred) {
                star(member, platformId);
            }
            for (JSONObject r : records) {
                record(member, r.getIntValue("type"), r.getString("typeDesc"), r.getIntValue("integral")).put("addTime", r.get("addTime"));
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized String lastSmsCode(String phone) {
        return sentCodes.get(phone);
    }

    public boolean served(String imageUrl) {
        return servedImages.contains(imageUrl);
    }

    public synchronized JSONObject lastFeedback() {
        return feedback.isEmpty() ? null : feedback.get(feedback.size() - 1);
    }

    /** Answers the next count requests to path with an HTML page instead of JSON, as a broken gateway would. */
    public synchronized void failNext(String path, int count) {
        failing.put(path, count);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        if (path.startsWith("/upload/")) {
            servedImages.add(baseUrl() + path);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            body = png(COLOURS[Math.floorMod(path.hashCode(), COLOURS.length)]);
        } else {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            Object answer;
            boolean fail;
            synchronized (this) {
                fail = failing.getOrDefault(path, 0) > 0;
                failing.computeIfPresent(path, (k, n) -> n - 1);
                answer = fail ? null : answer(path, p, ex);
            }
            if (fail) {
                ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
                body = "<html><body>网关错误</body></html>".getBytes(StandardCharsets.UTF_8);
            } else if (answer == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
                body = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String path, Map<String, String> p, HttpExchange ex) {
        switch (path) {
            case "/wap/index":
                JSONObject index = new JSONObject();
                index.put("imgPath", imgPath());
                index.put("bannerList", withImg(banners, "bannerId", "banner/"));
                index.put("platformTypeList", withImg(types, "typeId", "type/"));
                index.put("platformList", platformRows(p).subList(0, 6));
                index.put("goodNewsList", goodNews);
                return ok(index);
            case "/wap/platform/typeLowerPlatform":
                List<JSONObject> ofType = new ArrayList<>();
                for (JSONObject row : platformRows(new HashMap<>())) {
                    if (row.getString("typeId").equals(p.get("typeId"))) {
                        ofType.add(row);
                    }
                }
                return ok(page(ofType, p));
            case "/wap/platform/platformList":
                return ok(page(platformRows(p), p));
            case "/wap/article/index":
                List<JSONObject> ofArticleType = new ArrayList<>();
                for (JSONObject a : articles) {
                    if (a.getString("type").equals(p.get("type"))) {
                        JSONObject row = (JSONObject) a.clone();
                        row.put("img", "article/" + a.get("articleId") + ".png");
                        row.put("smallImg", "article/" + a.get("articleId") + "_s.png");
                        ofArticleType.add(row);
                    }
                }
                return ok(page(ofArticleType, p));
            case "/wap/pushMsg/pushMsgList":
                return ok(page(messages, p));
            case "/sms/sendSms":
                Session sms = new Session();
                sms.id = UUID.randomUUID().toString();
                sms.phone = p.get("phone");
                sms.smsType = p.get("smsType");
                sms.code = String.format("%06d", random.nextInt(1000000));
                sessions.put(sms.id, sms);
                sentCodes.put(sms.phone, sms.code);
                System.out.println("[SMS] " + sms.phone + " 验证码 " + sms.code);
                setCookie(ex, sms);
                return ok(null);
            case "/wap/member/regAction":
            case "/wap/member/forgetPsw":
                boolean register = path.endsWith("regAction");
                Session s = session(ex);
                String phone = p.get("phone");
                if (s == null || s.code == null || !s.code.equals(p.get("smsCode")) || phone == null || !phone.equals(s.phone)
                        || !(register ? "1" : "2").equals(s.smsType)) {
                    return fail("验证码错误");
                }
                if (empty(p.get("password"))) {
                    return fail("请输入密码");
                }
                if (register == members.containsKey(phone)) {
                    return fail(register ? "该手机号已注册" : "该手机号未注册");
                }
                if (!register) {
                    members.get(phone).put("password", p.get("password"));
                    s.code = null;
                    return ok(null);
                }
                JSONObject inviter = null;
                if (!empty(p.get("qrcode"))) {
                    for (JSONObject m : members.values()) {
                        if (m.getString("recommendCode").equals(p.get("qrcode"))) {
                            inviter = m;
                        }
                    }
                    if (inviter == null) {
                        return fail("邀请码不存在");
                    }
                    inviter.put("recommendCount", inviter.getIntValue("recommendCount") + 1);
                    record(inviter, 2, "邀请好友", 20);
                }
                s.code = null;
                s.member = newMember(phone, p.get("password"), now());
                setCookie(ex, s);
                return ok(null);
            case "/wap/member/login":
                JSONObject member = members.get(p.get("phone"));
                if (member == null || !member.getString("password").equals(p.get("password"))) {
                    return fail("手机号或密码错误");
                }
                Session login = new Session();
                login.id = UUID.randomUUID().toString();
                login.member = member;
                sessions.put(login.id, login);
                setCookie(ex, login);
                return ok(null);
        }
        if (path.startsWith("/wap/platform/detail/")) {
            JSONObject platform = platform(path.substring("/wap/platform/detail/".length()));
            if (platform == null) {
                return fail("平台不存在");
            }
            JSONObject detail = (JSONObject) platform.clone();
            detail.put("logo", "logo/" + platform.get("platformId") + ".png");
            detail.put("loanMinUnitName", unitName(platform.getIntValue("loanMinUnit")));
            detail.put("loanMaxUnitName", unitName(platform.getIntValue("loanMaxUnit")));
            JSONObject data = new JSONObject();
            data.put("imgPath", imgPath());
            data.put("platformDetail", detail);
            return ok(data);
        }
        Session s = session(ex);
        JSONObject m = s == null ? null : s.member;
        boolean memberPath = path.startsWith("/wap/member/") || path.startsWith("/wap/myCollection/")
                || path.startsWith("/wap/integral/") || path.startsWith("/wap/feedback/");
        if (m == null) {
            return memberPath ? fail("请先登录") : null;
        }
        JSONObject data = new JSONObject();
        switch (path) {
            case "/wap/member/index":
                data.put("phone", m.get("phone"));
                data.put("collectionCount", list(m, "collections").size());
                data.put("memberFlag", "" + ((empty(m.getString("truename")) || empty(m.getString("idcard")) ? 0 : 1)
                        + (empty(m.getString("bankNumber")) ? 0 : 2)));
                data.put("integral", balance(m));
                return ok(data);
            case "/wap/member/outLogin":
                sessions.remove(s.id);
                return ok(null);
            case "/wap/member/modInfo":
                for (String key : new String[]{"phone", "sex", "truename", "idcard", "recommendCount", "addTime"}) {
                    data.put(key, m.get(key));
                }
                data.put("memberId", m.getString("memberId"));
                JSONObject info = new JSONObject();
                info.put("memberInfo", data);
                return ok(info);
            case "/wap/member/perfect":
                for (String key : new String[]{"truename", "idcard", "sex"}) {
                    if (p.containsKey(key)) {
                        m.put(key, p.get(key));
                    }
                }
                return ok(null);
            case "/wap/member/memberBank":
                data.put("bankName", m.get("bankName"));
                data.put("bankNumber", m.get("bankNumber"));
                return ok(data);
            case "/wap/member/bindBank":
                if (empty(p.get("bankName")) || empty(p.get("bankNumber"))) {
                    return fail("请完整填写银行卡信息");
                }
                m.put("bankName", p.get("bankName"));
                m.put("bankNumber", p.get("bankNumber"));
                return ok(null);
            case "/wap/member/recommendMember":
                data.put("imgPath", imgPath());
                data.put("qrCode", "qrcode/" + m.get("recommendCode") + ".png");
                data.put("integral", balance(m));
                data.put("recommendCode", m.get("recommendCode"));
                return ok(data);
            case "/wap/myCollection/collection":
                JSONObject platform = platform(p.get("platformId"));
                if (platform == null) {
                    return fail("平台不存在");
                }
                for (JSONObject c : list(m, "collections")) {
                    if (c.getIntValue("appId") == platform.getIntValue("platformId")) {
                        return fail("已收藏");
                    }
                }
                star(m, platform.getIntValue("platformId"));
                return ok(null);
            case "/wap/myCollection/collectionList":
                return ok(page(list(m, "collections"), p));
            case "/wap/integral/integralList":
                data = page(list(m, "records"), p);
                data.put("integralTotal", balance(m));
                data.put("recommendTotal", m.getIntValue("recommendCount"));
                return ok(data);
            case "/wap/integral/integralWithdraw":
                int money = (int) number(p.get("money"));
                if (money <= 0 || money > balance(m)) {
                    return fail("积分不足");
                }
                record(m, 1, "积分提现", money);
                return ok(null);
            case "/wap/feedback/addFeedback":
                if (empty(p.get("content"))) {
                    return fail("请填写反馈内容");
                }
                JSONObject f = new JSONObject();
                f.put("memberId", m.get("memberId"));
                f.put("title", p.get("title"));
                f.put("content", p.get("content"));
                feedback.add(f);
                return ok(null);
        }
        return null;
    }

    /** Platforms as list rows, filtered and ordered by the platformList parameters. */
    private List<JSONObject> platformRows(Map<String, String> p) {
        double minMoney = number(p.get("minMoney")), maxMoney = number(p.get("maxMoney"));
        double rateMin = number(p.get("loanDayRateMin")), rateMax = number(p.get("loanDayRateMax"));
        int term = days((int) number(p.get("loanDay")), (int) number(p.get("loanUnit")));
        String status = p.get("status"), credit = p.get("credit"), name = p.get("name");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject pl : platforms) {
            int min = days(pl.getIntValue("loanMinDay"), pl.getIntValue("loanMinUnit"));
            int max = days(pl.getIntValue("loanMaxDay"), pl.getIntValue("loanMaxUnit"));
            double rate = pl.getDoubleValue("loanDayRate");
            if (!empty(name) && !pl.getString("name").contains(name)
                    || pl.getIntValue("maxMoney") < minMoney || maxMoney > 0 && pl.getIntValue("minMoney") > maxMoney
                    || term > 0 && (max < term || !"1".equals(p.get("sixFlag")) && min > term)
                    || rate < rateMin || rateMax > 0 && rate > rateMax
                    || !empty(credit) && !credit.equals(pl.getString("credit"))
                    || "3".equals(status) && pl.getIntValue("compensate") != 1) {
                continue;
            }
            rows.add(row(pl));
        }
        if ("1".equals(status)) {
            rows.sort(Comparator.comparingInt(r -> r.getIntValue("loanTime")));
        } else if ("2".equals(status)) {
            rows.sort(Comparator.comparingInt(r -> -r.getIntValue("sussNum")));
        }
        return rows;
    }

    private JSONObject row(JSONObject pl) {
        JSONObject row = (JSONObject) pl.clone();
        row.put("logo", "logo/" + pl.get("platformId") + ".png");
        row.put("h5Url", "http://app.example/#/platform/" + pl.get("platformId"));
        row.put("loanMinUnitName", pl.get("loanMinDay") + unitName(pl.getIntValue("loanMinUnit")));
        row.put("loanMaxUnitName", pl.get("loanMaxDay") + unitName(pl.getIntValue("loanMaxUnit")));
        for (JSONObject t : types) {
            if (t.getIntValue("typeId") == pl.getIntValue("typeId")) {
                row.put("typeName", t.get("name"));
            }
        }
        return row;
    }

    private JSONObject platform(String id) {
        for (JSONObject pl : platforms) {
            if (pl.getString("platformId").equals(id)) {
                return pl;
            }
        }
        return null;
    }

    private JSONObject page(List<JSONObject> rows, Map<String, String> p) {
        int total = rows.size();
        int current = Math.max(1, (int) number(p.get("currentPage")));
        int begin = (current - 1) * PAGE_SIZE;
        JSONObject page = new JSONObject();
        page.put("totalCount", total);
        page.put("pageSize", PAGE_SIZE);
        page.put("currentPage", current);
        page.put("totalPage", Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE));
        page.put("begin", begin);
        JSONObject data = new JSONObject();
        data.put("page", page);
        data.put("imgPath", imgPath());
        data.put("list", new ArrayList<>(rows.subList(Math.min(begin, total), Math.min(begin + PAGE_SIZE, total))));
        return data;
    }

    private JSONObject newMember(String phone, String password, String addTime) {
        JSONObject m = new JSONObject();
        int id = nextId++;
        m.put("memberId", id);
        m.put("phone", phone);
        m.put("password", password);
        m.put("sex", 0);
        m.put("recommendCount", 0);
        m.put("recommendCode", "YQ" + (1000 + id));
        m.put("addTime", addTime);
        m.put("collections", new JSONArray());
        m.put("records", new JSONArray());
        members.put(phone, m);
        return m;
    }

    private void star(JSONObject m, int platformId) {
        JSONObject c = row(platform("" + platformId));
        c.put("appId", platformId);
        c.put("collectionId", nextId++);
        list(m, "collections").add(0, c);
    }

    private JSONObject record(JSONObject m, int type, String typeDesc, int integral) {
        JSONObject r = new JSONObject();
        r.put("id", nextId++);
        r.put("memberId", m.get("memberId"));
        r.put("type", type);
        r.put("typeDesc", typeDesc);
        r.put("integral", integral);
        r.put("addTime", now());
        list(m, "records").add(0, r);
        return r;
    }

    private int balance(JSONObject m) {
        int sum = 0;
        for (JSONObject r : list(m, "records")) {
            sum += r.getIntValue("type") == 1 ? -r.getIntValue("integral") : r.getIntValue("integral");
        }
        return sum;
    }

    private List<JSONObject> withImg(List<JSONObject> rows, String idKey, String folder) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject c = (JSONObject) r.clone();
            c.put("img", folder + r.get(idKey) + ".png");
            out.add(c);
        }
        return out;
    }

    private Session session(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                if (part.trim().startsWith("SESSION=")) {
                    return sessions.get(part.trim().substring("SESSION=".length()));
                }
            }
        }
        return null;
    }

    private void setCookie(HttpExchange ex, Session s) {
        sessions.put(s.id, s);
        ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + s.id + "; Path=/");
    }

    private String imgPath() {
        return baseUrl() + "/upload/";
    }

    private static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("suss", true);
        answer.put("message", "操作成功");
        answer.put("data", data);
        return answer;
    }

    private static JSONObject fail(String message) {
        JSONObject answer = new JSONObject();
        answer.put("suss", false);
        answer.put("message", message);
        return answer;
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> list(JSONObject o, String key) {
        return (List<JSONObject>) (List<?>) o.getJSONArray(key);
    }

    private static void form(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int days(int n, int unit) {
        return unit == 3 ? n * 30 : unit == 1 ? n : 0;
    }

    private static String unitName(int unit) {
        return unit == 3 ? "个月" : "天";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A 64x64 PNG in one colour. */
    private static byte[] png(int rgb) throws IOException {
        int size = 64, stride = 1 + size * 3;
        byte[] raw = new byte[size * stride];
        for (int i = 0; i < raw.length; i++) {
            int x = i % stride;
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
