/*
 * Stand-in for the app's server: the in-memory store and the endpoints that work on it. The fixed
 * content (splash, home, radios and their programme schedules, books, news, activities, videos,
 * presenters, gifts) comes from seed.json beside this file; users, tokens, SMS codes, follows,
 * posts, comments, likes, messages, points and play counts are kept here while the server runs.
 * Every answer is worked out from the request and this state.
 */
package rsapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import rsapp.backend.StandInServer.Refusal;
import rsapp.backend.StandInServer.Req;
import rsapp.backend.StandInServer.Upload;

public class Store {

    static final String SEED = "rsapp/backend/seed.json";
    static final long DAY = 24L * 3600 * 1000;

    static class User {
        String id, phone = "", password = "", name, avatar, role = "USER", social = "";
        String signature = "", birthday = "", province = "", city = "", country = "";
        String description = "", banner = "";
        int points, baseFollowers;
    }

    static class Comment {
        String id, author, content;
        long time;
    }

    /** A 微言 post (kind wechat), a community post (community) or a talk discussion (discuss). */
    static class Post {
        String id, kind, owner = "", author, content = "", activity = "";
        int type = 1;
        long time;
        boolean top, essence;
        final List<String[]> media = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static class Msg {
        String sender, receiver, content = "", media = "", ext1 = "";
        int type;
        long time;
        boolean read;
    }

    static class Chat {
        String id, a, b;
        final List<Msg> msgs = new ArrayList<>();
    }

    static class SysMsg {
        String content;
        long time;
        boolean read;
    }

    private final JsonObject seed;
    private final Random random = new Random();
    private int seq = 1;
    private String base = "";

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    private final Map<String, String> liveCodes = new HashMap<>();
    private final Map<String, Set<String>> programFollows = new HashMap<>();
    private final Map<String, Set<String>> presenterFollows = new HashMap<>();
    private final List<Post> posts = new ArrayList<>();
    private final Map<String, Set<String>> talkLikes = new HashMap<>();
    private final Map<String, Integer> talkVisits = new HashMap<>();
    private final Map<String, List<Comment>> videoComments = new HashMap<>();
    private final List<Chat> chats = new ArrayList<>();
    private final Map<String, List<SysMsg>> sysMsgs = new HashMap<>();
    private final Map<String, Integer> plays = new HashMap<>();
    private final List<String[]> playLog = new ArrayList<>();
    private final Set<String> blocked = new LinkedHashSet<>();
    private final Map<String, String[]> orders = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();

    private final Map<String, JsonObject> programs = new LinkedHashMap<>();
    private final Map<String, JsonObject> byId = new HashMap<>();

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement r : seed.getAsJsonArray("radios")) {
            for (JsonElement p : r.getAsJsonObject().getAsJsonArray("programs")) {
                JsonObject program = p.getAsJsonObject();
                program.addProperty("radio_id", s(r, "radio_id"));
                program.addProperty("radio_name", s(r, "radio_name"));
                programs.put(s(program, "program_id"), program);
            }
        }
        for (String list : new String[]{"talks", "activities", "books", "gifts"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                byId.put(list + ":" + s(o, list.equals("talks") ? "talk_id" : list.equals("activities") ? "activity_id" : "id"), o);
            }
        }
        for (JsonElement c : seed.getAsJsonArray("video_collections")) {
            byId.put("collection:" + s(c, "id"), c.getAsJsonObject());
            for (JsonElement v : c.getAsJsonObject().getAsJsonArray("videos")) {
                v.getAsJsonObject().addProperty("collection_id", s(c, "id"));
                v.getAsJsonObject().addProperty("collection_name", s(c, "title"));
                byId.put("video:" + s(v, "id"), v.getAsJsonObject());
            }
        }
        for (JsonElement news : seed.getAsJsonArray("news")) {
            for (JsonElement item : news.getAsJsonObject().getAsJsonArray("items")) {
                byId.put("news:" + s(item, "news_id"), item.getAsJsonObject());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("presenters")) {
            User u = new User();
            u.id = s(e, "user_id");
            u.phone = s(e, "phone");
            u.password = md5(s(e, "password"));
            u.name = s(e, "nickname");
            u.avatar = s(e, "avatar");
            u.signature = s(e, "signature");
            u.description = s(e, "description");
            u.banner = s(e, "banner");
            u.baseFollowers = e.getAsJsonObject().get("followers").getAsInt();
            u.role = "PRESENTER";
            users.put(u.id, u);
        }
        long now = now();
        for (String kind : new String[]{"wechat", "community"}) {
            for (JsonElement e : seed.getAsJsonArray(kind + "_posts")) {
                Post post = newPost(kind, s(e, "author"), s(e, "content"));
                post.owner = s(e, "program_id");
                post.time = now - e.getAsJsonObject().get("days_ago").getAsInt() * DAY - 3600 * 1000;
                post.type = e.getAsJsonObject().has("type") ? e.getAsJsonObject().get("type").getAsInt() : 2;
                post.activity = s(e, "activity");
                if (e.getAsJsonObject().has("media")) {
                    for (JsonElement m : e.getAsJsonObject().getAsJsonArray("media")) {
                        post.media.add(new String[]{m.getAsString(), "1", ""});
                    }
                }
            }
        }
    }

    /**
     * Reads seed.json: from the path in the system property rsapp.seed, else from the class path,
     * else from stubs/backend/rsapp/backend/ under the working directory or a parent of the
     * compiled classes.
     */
    static JsonObject loadSeed() throws IOException {
        String path = System.getProperty("rsapp.seed");
        if (path != null) {
            return parse(Files.newInputStream(new File(path).toPath()));
        }
        InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED);
        if (in != null) {
            return parse(in);
        }
        List<File> roots = new ArrayList<>();
        roots.add(new File(System.getProperty("user.dir")));
        try {
            roots.add(new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception e) {
            // No code source: the working directory alone is searched.
        }
        for (File root : roots) {
            for (File dir = root.getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
                File file = new File(dir, "stubs/backend/" + SEED);
                if (file.isFile()) {
                    return parse(Files.newInputStream(file.toPath()));
                }
            }
        }
        throw new IOException("seed.json not found; set -Drsapp.seed=/path/to/seed.json");
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, Charset.forName("UTF-8"))) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    synchronized List<String> outbox(String phone) {
        List<String> codes = outbox.get(phone);
        return codes == null ? new ArrayList<String>() : new ArrayList<>(codes);
    }

    synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    /** The audio URLs reported to /api/radio/audio/access_log, oldest first. */
    public synchronized List<String> playedUrls() {
        List<String> urls = new ArrayList<>();
        for (String[] play : playLog) {
            urls.add(play[1]);
        }
        return urls;
    }

    /** Sets how long the live video addresses handed out from now on stay good (seed: live_url_minutes). */
    public synchronized void liveUrlMinutes(int minutes) {
        seed.addProperty("live_url_minutes", minutes);
    }

    // ---- the endpoints ----

    synchronized Object call(Req r) {
        base = r.base;
        String path = r.path;
        switch (path) {
            case "/api/splash": return splash();
            case "/api/home": return home(me(r, false));
            case "/api/activity": return activities(r);
            case "/api/story": return books(r);
            case "/api/story/audio": return chapters(r);
            case "/api/news": return news(r);

            case "/api/user/send_sms": return sendSms(r);
            case "/api/user/sign_up": return signUp(r);
            case "/api/sign_in": return signIn(r);
            case "/api/user/sign_up/social": return socialSignUp(r);
            case "/api/sign_in/social": return socialSignIn(r);
            case "/api/user/reset_passwd": return resetPassword(r);
            case "/api/user/phone_num_bind": return bindPhone(r);
            case "/api/user/info/common_edit": return editProfile(r);
            case "/api/user/info/avatar_change": return changeAvatar(r);
            case "/api/user/points": return list(me(r, true).points);

            case "/api/user/msg/unread_amount": return unread(me(r, true));
            case "/api/user/msg/personal": return personalMessages(r);
            case "/api/user/msg/system": return systemMessages(r);
            case "/api/user/chat": return chat(r);
            case "/api/user/chat/send": return sendMessage(r);
            case "/api/user/following/program": return followedPrograms(r);
            case "/api/user/following/presenter": return followedPresenters(r);

            case "/api/audio": return programmesOfDay(r);
            case "/api/audio/date_limit": return list(date(today() - recordingDays() * DAY), date(today()));
            case "/api/radio/program/audio": return recordingsOfMonth(r);
            case "/api/radio/audio/access_log": return accessLog(r);
            case "/api/radio": return radios(r);
            case "/api/radio/community": return radioCommunity(r);
            case "/api/radio/program/following": return followedProgramIds(r);
            case "/api/radio/program/follow": return toggle(programFollows, me(r, true).id, program(r.get("program_id")));

            case "/api/radio/program/community": return community(r);
            case "/api/radio/program/community/post/like": return like(r, "community", "post_id");
            case "/api/radio/program/community/post/single": return list(postJson(post(r.get("post_id"), "community"), me(r, false)));
            case "/api/radio/program/community/post": return comments(r, "community", "post_id");
            case "/api/radio/program/community/post/new_comment": return comment(r, "community", "post_id");
            case "/api/radio/program/community/post/top": return moderate(r, true);
            case "/api/radio/program/community/post/essence": return moderate(r, false);
            case "/api/radio/program/community/new_post_media":
            case "/api/wechat/new_post_media": return uploadMedia(r);
            case "/api/radio/program/community/new_post": return newCommunityPost(r);

            case "/api/radio/program/community/talk": return talk(r);
            case "/api/radio/program/community/talk/like": return toggle(talkLikes, talkObject(r.get("talk_id")), me(r, true).id);
            case "/api/radio/program/community/talk/post_list": return discussions(r);
            case "/api/radio/program/community/talk/post/like": return like(r, "discuss", "discuss_id");
            case "/api/radio/program/community/talk/new_post": return newDiscussion(r);
            case "/api/radio/program/community/talk/post/single": return list(postJson(post(r.get("discuss_id"), "discuss"), me(r, false)));
            case "/api/radio/program/community/talk/post": return comments(r, "discuss", "discuss_id");
            case "/api/radio/program/community/talk/post/new_comment": return comment(r, "discuss", "discuss_id");

            case "/api/wechat/presenter/following": return followedPresenterIds(me(r, false));
            case "/api/wechat/presenter": return presenters(r);
            case "/api/wechat/presenter/follow": return toggle(presenterFollows, me(r, true).id, presenter(r.get("presenter_id")).id);
            case "/api/wechat/timeline": return timeline(r);
            case "/api/wechat/post/like": return like(r, "wechat", "wechat_id");
            case "/api/wechat/post/single": return list(postJson(post(r.get("wechat_id"), "wechat"), me(r, false)));
            case "/api/wechat/post": return comments(r, "wechat", "wechat_id");
            case "/api/wechat/post/new_comment": return comment(r, "wechat", "wechat_id");
            case "/api/wechat/new_post": return newWeChatPost(r);

            case "/api/system/block": return block(r);
            case "/api/system/post_delete": return delete(r);

            case "/api/reward/gift": return gifts();
            case "/api/reward/point": return reward(r);
            case "/api/pay/wechat/order": return order(r);
            case "/api/pay/wechat/result": return orderResult(r);

            case "/api/video/collection": return videoCollections();
            case "/api/video": return videos(r);
            case "/api/video/live_url": return list(liveUrl(video(r.get("video_id"))));
            case "/api/video/comment": return videoComments(r);
            case "/api/video/comment/new_comment": return newVideoComment(r);
            default:
                throw new Refusal("S00001", "接口不存在");
        }
    }

    private User me(Req r, boolean required) {
        if (r.token.isEmpty()) {
            if (required) {
                throw new Refusal("S00008", "token不存在");
            }
            return null;
        }
        User user = users.get(tokens.get(r.token));
        if (user == null && required) {
            throw new Refusal("B00000", "token无效");
        }
        return user;
    }

    private static Refusal refuse(String message) {
        return new Refusal("B00000", message);
    }

    /** Refuses when the condition holds: with the message, or as a missing parameter without one. */
    private static void refuseIf(boolean condition, String message) {
        if (condition) {
            throw message == null ? new Refusal("S00005", "缺少参数") : refuse(message);
        }
    }

    // ---- accounts ----

    private Object sendSms(Req r) {
        String phone = phone(r.get("phone_num"));
        String code = String.format("%06d", random.nextInt(1000000));
        liveCodes.put(phone, code);
        listIn(outbox, phone).add(code);
        System.out.println("Stand-in SMS to " + phone + ": " + code);
        return list();
    }

    private static String phone(String phone) {
        refuseIf(!phone.matches("1\\d{10}"), "手机号格式不正确");
        return phone;
    }

    /** Checks the SMS code and the Base64 password, and uses up the code. */
    private String checkCodeAndPassword(Req r) {
        String phone = phone(r.get("phone_num"));
        String code = liveCodes.get(phone);
        refuseIf(code == null || !code.equals(r.get("sms_code")), "验证码错误");
        String plain;
        try {
            plain = new String(Base64.getDecoder().decode(r.get("passwd")), "UTF-8");
        } catch (Exception e) {
            throw refuse("密码格式不正确");
        }
        refuseIf(plain.isEmpty(), "密码不能为空");
        liveCodes.remove(phone);
        return md5(plain);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private User newUser(String name) {
        User u = new User();
        u.id = "u" + seq++;
        u.name = name;
        u.avatar = String.format("#%06X", random.nextInt(0xFFFFFF));
        u.points = seed.get("signup_points").getAsInt();
        users.put(u.id, u);
        notify(u.id, "欢迎加入！注册赠送" + u.points + "积分。");
        return u;
    }

    private Object signUp(Req r) {
        refuseIf(byPhone(phone(r.get("phone_num"))) != null, "该手机号已注册");
        String password = checkCodeAndPassword(r);
        String phone = r.get("phone_num");
        User u = newUser("用户" + phone.substring(7));
        u.phone = phone;
        u.password = password;
        return list();
    }

    private Object signIn(Req r) {
        User u = byPhone(r.get("cellphone_num"));
        refuseIf(u == null || !u.password.equalsIgnoreCase(r.get("password")), "手机号或密码错误");
        return list(login(u));
    }

    private Map<String, Object> login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return m("uid", u.id, "name", u.name, "avatar_url", abs(u.avatar), "role_type", u.role,
                "cellphone_num", u.phone, "token", token, "signature", u.signature, "birthday", u.birthday,
                "province", u.province, "city", u.city, "county", u.country, "points", u.points);
    }

    private User bySocial(Req r) {
        String id = r.get("uid").isEmpty() ? r.get("openid") : r.get("uid");
        refuseIf(id.isEmpty(), null);
        String key = r.get("source") + ":" + id;
        for (User u : users.values()) {
            if (key.equals(u.social)) {
                return u;
            }
        }
        User u = new User();
        u.social = key;
        return u;
    }

    private Object socialSignUp(Req r) {
        User found = bySocial(r);
        refuseIf(found.id != null, "该账号已注册");
        User u = newUser(r.get("name").isEmpty() ? "用户" + seq : r.get("name"));
        u.social = found.social;
        if (!r.get("iconurl").isEmpty()) {
            u.avatar = r.get("iconurl");
        }
        return list(login(u));
    }

    private Object socialSignIn(Req r) {
        User u = bySocial(r);
        refuseIf(u.id == null, "该账号未注册");
        return list(login(u));
    }

    private Object resetPassword(Req r) {
        User u = byPhone(phone(r.get("phone_num")));
        refuseIf(u == null, "该手机号未注册");
        u.password = checkCodeAndPassword(r);
        return list();
    }

    private Object bindPhone(Req r) {
        User me = me(r, true);
        User other = byPhone(phone(r.get("phone_num")));
        refuseIf(other != null && other != me, "该手机号已被其他账号绑定");
        me.password = checkCodeAndPassword(r);
        me.phone = r.get("phone_num");
        return list();
    }

    private Object editProfile(Req r) {
        User me = me(r, true);
        if (!r.get("name").isEmpty()) {
            me.name = r.get("name");
        }
        me.signature = r.params.containsKey("signature") ? r.get("signature") : me.signature;
        me.birthday = r.params.containsKey("birthday") ? r.get("birthday") : me.birthday;
        me.province = r.params.containsKey("province") ? r.get("province") : me.province;
        me.city = r.params.containsKey("city") ? r.get("city") : me.city;
        me.country = r.params.containsKey("country") ? r.get("country") : me.country;
        return m("code", "I00000", "message", "修改成功");
    }

    private Object changeAvatar(Req r) {
        User me = me(r, true);
        List<Upload> files = r.files.get("avatar_img");
        refuseIf(files == null || files.isEmpty(), null);
        me.avatar = store(files.get(0));
        return list(abs(me.avatar));
    }

    /** Keeps an upload and answers its server-relative path. */
    private String store(Upload upload) {
        String name = upload.fileName == null ? "" : upload.fileName;
        int dot = name.lastIndexOf('.');
        String stored = "f" + seq++ + (dot >= 0 ? name.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "");
        uploads.put(stored, upload);
        return "/media/upload/" + stored;
    }

    // ---- messages ----

    private void notify(String userId, String text) {
        SysMsg msg = new SysMsg();
        msg.content = text;
        msg.time = now();
        listIn(sysMsgs, userId).add(0, msg);
    }

    private Object unread(User me) {
        int personal = 0;
        for (Chat chat : chats) {
            for (Msg msg : chat.msgs) {
                personal += me.id.equals(msg.receiver) && !msg.read ? 1 : 0;
            }
        }
        int system = 0;
        List<SysMsg> list = sysMsgs.get(me.id);
        for (SysMsg msg : list == null ? Collections.<SysMsg>emptyList() : list) {
            system += msg.read ? 0 : 1;
        }
        return list(m("system_msg_amount", system, "personal_msg_amount", personal));
    }

    private Object personalMessages(Req r) {
        User me = me(r, true);
        List<Chat> mine = new ArrayList<>();
        for (Chat chat : chats) {
            if ((chat.a.equals(me.id) || chat.b.equals(me.id)) && !chat.msgs.isEmpty()) {
                mine.add(chat);
            }
        }
        Collections.sort(mine, (x, y) -> Long.compare(last(y).time, last(x).time));
        List<Object> rows = new ArrayList<>();
        for (Chat chat : page(mine, r)) {
            Msg msg = last(chat);
            User sender = users.get(msg.sender);
            User receiver = users.get(msg.receiver);
            rows.add(m("chat_id", chat.id, "message_type", msg.type, "content", msg.content,
                    "send_time", time(msg.time), "read", msg.sender.equals(me.id) || msg.read,
                    "sender", userInfo(sender), "receiver", userInfo(receiver)));
        }
        return list(m("message_list", rows));
    }

    private static Msg last(Chat chat) {
        return chat.msgs.get(chat.msgs.size() - 1);
    }

    private Object systemMessages(Req r) {
        User me = me(r, true);
        List<SysMsg> list = sysMsgs.get(me.id);
        List<Object> rows = new ArrayList<>();
        for (SysMsg msg : page(list == null ? Collections.<SysMsg>emptyList() : list, r)) {
            rows.add(m("content", msg.content, "send_time", time(msg.time), "is_read", msg.read));
            msg.read = true;
        }
        return list(m("message_list", rows));
    }

    private Chat chatOf(User me, String chatId) {
        for (Chat chat : chats) {
            if (chat.id.equals(chatId) && (chat.a.equals(me.id) || chat.b.equals(me.id))) {
                return chat;
            }
        }
        throw refuse("会话不存在");
    }

    private Object chat(Req r) {
        User me = me(r, true);
        Chat chat = chatOf(me, r.get("chat_id"));
        List<Msg> newestFirst = new ArrayList<>(chat.msgs);
        Collections.reverse(newestFirst);
        List<Object> rows = new ArrayList<>();
        for (Msg msg : page(newestFirst, r)) {
            rows.add(msgJson(msg));
        }
        for (Msg msg : chat.msgs) {
            msg.read = msg.read || me.id.equals(msg.receiver);
        }
        return list(m("message_list", rows));
    }

    private Map<String, Object> msgJson(Msg msg) {
        return m("message_type", msg.type, "content", msg.content, "media_url", abs(msg.media), "ext1", msg.ext1,
                "send_time", time(msg.time), "sender", userInfo(users.get(msg.sender)),
                "receiver", userInfo(users.get(msg.receiver)));
    }

    private Object sendMessage(Req r) {
        User me = me(r, true);
        checkNotBlocked(me);
        Chat chat = null;
        if (!r.get("chat_id").isEmpty()) {
            chat = chatOf(me, r.get("chat_id"));
        } else {
            User to = users.get(r.get("receiver_id"));
            refuseIf(to == null || to == me, "收信人不存在");
            for (Chat c : chats) {
                if ((c.a.equals(me.id) && c.b.equals(to.id)) || (c.b.equals(me.id) && c.a.equals(to.id))) {
                    chat = c;
                }
            }
            if (chat == null) {
                chat = new Chat();
                chat.id = "c" + seq++;
                chat.a = me.id;
                chat.b = to.id;
                chats.add(chat);
            }
        }
        String receiver = chat.a.equals(me.id) ? chat.b : chat.a;
        int type = r.num("message_type", 1);
        List<Msg> sent = new ArrayList<>();
        if (type == 1) {
            refuseIf(r.get("content").isEmpty(), "消息不能为空");
            sent.add(new Msg());
        } else {
            List<Upload> files = r.files.get("media_file");
            refuseIf(files == null || files.isEmpty(), null);
            for (Upload file : files) {
                Msg msg = new Msg();
                msg.media = store(file);
                msg.ext1 = type == 3 ? r.get("media_length") : "";
                sent.add(msg);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Msg msg : sent) {
            msg.sender = me.id;
            msg.receiver = receiver;
            msg.type = type;
            msg.content = type == 1 ? r.get("content") : "";
            msg.time = now();
            chat.msgs.add(msg);
            rows.add(0, msgJson(msg));
        }
        return list(m("message_list", rows));
    }

    // ---- radios and programmes ----

    private int recordingDays() {
        return seed.get("recording_days").getAsInt();
    }

    /** The wall clock, read through Date so that a test sandbox's fake clock does not apply. */
    private static long now() {
        return new Date().getTime();
    }

    private static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Start and end of a programme's broadcast on the day that starts at dayStart. */
    private static long[] span(JsonObject program, long dayStart) {
        return new long[]{dayStart + minutes(s(program, "start")), dayStart + minutes(s(program, "end"))};
    }

    private static long minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return (Integer.parseInt(parts[0]) * 60L + Integer.parseInt(parts[1])) * 60 * 1000;
    }

    private JsonObject program(String id) {
        JsonObject program = programs.get(id);
        refuseIf(program == null, "节目不存在");
        return program;
    }

    private JsonObject liveProgram(String radioId) {
        long now = now();
        for (JsonObject program : programs.values()) {
            long[] span = span(program, today());
            if (s(program, "radio_id").equals(radioId) && span[0] <= now && now < span[1]) {
                return program;
            }
        }
        return null;
    }

    private List<JsonObject> programsOf(String radioId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject program : programs.values()) {
            if (radioId.isEmpty() || s(program, "radio_id").equals(radioId)) {
                list.add(program);
            }
        }
        return list;
    }

    private int visits(JsonObject program) {
        Integer n = plays.get(s(program, "program_id"));
        return program.get("visits").getAsInt() + (n == null ? 0 : n);
    }

    private int communityPosts(String programId) {
        int n = 0;
        for (Post post : posts) {
            n += post.kind.equals("community") && post.owner.equals(programId) ? 1 : 0;
        }
        return n;
    }

    private int followers(Map<String, Set<String>> follows, String id) {
        int n = 0;
        for (Set<String> set : follows.values()) {
            n += set.contains(id) ? 1 : 0;
        }
        return n;
    }

    private String recordingUrl(String programId, long dayStart) {
        return "/media/audio/" + programId + "/" + date(dayStart) + ".wav";
    }

    /** A programme as today's schedule shows it, with its presenters and counts. */
    private Map<String, Object> programJson(JsonObject program) {
        long now = now();
        long[] span = span(program, today());
        boolean live = span[0] <= now && now < span[1];
        String liveUrl = "/media/live/" + s(program, "radio_id") + ".wav";
        String audio = live ? liveUrl : now >= span[1] ? recordingUrl(s(program, "program_id"), today()) : "";
        List<Object> presenters = new ArrayList<>();
        for (JsonElement id : program.getAsJsonArray("presenters")) {
            User u = users.get(id.getAsString());
            presenters.add(m("id", u.id, "name", u.name, "user_id", u.id, "nickname", u.name, "avatar_url", abs(u.avatar)));
        }
        return m("radio_id", s(program, "radio_id"), "radio_name", s(program, "radio_name"),
                "program_id", s(program, "program_id"), "program_name", s(program, "program_name"),
                "img_url", abs(s(program, "img")), "live_start_time", time(span[0]), "live_end_time", time(span[1]),
                "is_live", live ? "1" : "0", "live_url", abs(liveUrl), "audio_url", abs(audio),
                "visit_amount", visits(program), "comment_amount", communityPosts(s(program, "program_id")),
                "follower_amount", followers(programFollows, s(program, "program_id")), "presenter_list", presenters);
    }

    private Object radios(Req r) {
        List<Object> result = new ArrayList<>();
        for (JsonElement radio : seed.getAsJsonArray("radios")) {
            String id = s(radio, "radio_id");
            if (!r.get("radio_id").isEmpty() && !r.get("radio_id").equals(id)) {
                continue;
            }
            Map<String, Object> row = m("radio_id", id, "radio_name", s(radio, "radio_name"));
            if (r.get("contain_program").equals("1")) {
                List<JsonObject> list = programsOf(id);
                if (r.get("program_order_by").equals("POP_DESC")) {
                    Collections.sort(list, (a, b) -> visits(b) - visits(a));
                }
                List<Object> rows = new ArrayList<>();
                for (JsonObject program : list) {
                    rows.add(programJson(program));
                }
                row.put("program_list", rows);
                JsonObject live = liveProgram(id);
                row.put("live_program", live == null ? null : programJson(live));
            }
            result.add(row);
        }
        return result;
    }

    private Object radioCommunity(Req r) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject program : programsOf(r.get("radio_id"))) {
            rows.add(programJson(program));
        }
        String name = rows.isEmpty() ? "" : s(programsOf(r.get("radio_id")).get(0), "radio_name");
        return list(m("radio_id", r.get("radio_id"), "radio_name", name, "program_list", rows));
    }

    private Object followedProgramIds(Req r) {
        List<String> ids = new ArrayList<>();
        User me = me(r, false);
        for (String id : me == null ? Collections.<String>emptySet() : set(programFollows, me.id)) {
            if (r.get("radio_id").isEmpty() || s(programs.get(id), "radio_id").equals(r.get("radio_id"))) {
                ids.add(id);
            }
        }
        return ids;
    }

    private Object followedPrograms(Req r) {
        List<Object> rows = new ArrayList<>();
        for (String id : page(new ArrayList<>(set(programFollows, me(r, true).id)), r)) {
            rows.add(programJson(programs.get(id)));
        }
        return list(m("program_list", rows));
    }

    /** Every radio's programmes on one day, with their state then and the audio to play. */
    private Object programmesOfDay(Req r) {
        long day = r.get("date").isEmpty() ? today() : parseDay(r.get("date"));
        long now = now();
        List<Object> result = new ArrayList<>();
        for (JsonElement radio : seed.getAsJsonArray("radios")) {
            String id = s(radio, "radio_id");
            if (!r.get("radio_id").isEmpty() && !r.get("radio_id").equals(id)) {
                continue;
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject program : programsOf(id)) {
                long[] span = span(program, day);
                String status = now < span[0] ? "0" : now < span[1] ? "1" : "2";
                String audio = status.equals("1") ? "/media/live/" + id + ".wav"
                        : status.equals("2") ? recordingUrl(s(program, "program_id"), day) : "";
                rows.add(m("program_id", s(program, "program_id"), "program_name", s(program, "program_name"),
                        "live_start_time", time(span[0]), "live_end_time", time(span[1]), "live_status", status,
                        "audio_id", status.equals("2") ? s(program, "program_id") + "_" + date(day) : "",
                        "audio_url", abs(audio), "is_live", status.equals("1") ? "1" : "0",
                        "img_url", abs(s(program, "img"))));
            }
            result.add(m("radio_id", id, "radio_name", s(radio, "radio_name"), "program_list", rows));
        }
        return result;
    }

    /**
     * One entry per day of the month from the 1st up to the last aired day (the app takes entry i
     * as day i + 1); days older than the kept recordings have no audio.
     */
    private Object recordingsOfMonth(Req r) {
        JsonObject program = program(r.get("program_id"));
        long first = today() - recordingDays() * DAY;
        long now = now();
        List<Object> rows = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parseDay(r.get("date") + "-01"));
        int month = c.get(Calendar.MONTH);
        for (; c.get(Calendar.MONTH) == month; c.add(Calendar.DAY_OF_MONTH, 1)) {
            long day = c.getTimeInMillis();
            long[] span = span(program, day);
            if (span[1] <= now) {
                boolean kept = day >= first;
                rows.add(m("audio_id", kept ? s(program, "program_id") + "_" + date(day) : "",
                        "audio_url", kept ? abs(recordingUrl(s(program, "program_id"), day)) : "", "img_url", abs(s(program, "img")),
                        "live_start_time", time(span[0]), "live_end_time", time(span[1])));
            }
        }
        return list(m("program_id", s(program, "program_id"), "program_name", s(program, "program_name"),
                "radio_name", s(program, "radio_name"), "audio_list", rows));
    }

    /** Logs a play; plays of a programme's live stream or recordings count as its visits. */
    private Object accessLog(Req r) {
        User me = me(r, false);
        String url = r.get("audio_url");
        playLog.add(new String[]{me == null ? "" : me.id, url, time(now())});
        String path;
        try {
            path = new URI(url).getPath();
        } catch (Exception e) {
            path = "";
        }
        String programId = null;
        if (path != null && path.startsWith("/media/audio/")) {
            programId = path.split("/")[3];
        } else if (path != null && path.startsWith("/media/live/")) {
            JsonObject live = liveProgram(path.substring(12).replace(".wav", ""));
            programId = live == null ? null : s(live, "program_id");
        }
        if (programId != null && programs.containsKey(programId)) {
            Integer n = plays.get(programId);
            plays.put(programId, n == null ? 1 : n + 1);
        }
        return list();
    }

    // ---- posts, comments, likes ----

    private Post newPost(String kind, String author, String content) {
        Post post = new Post();
        post.id = (kind.equals("wechat") ? "w" : kind.equals("community") ? "p" : "d") + seq++;
        post.kind = kind;
        post.author = author;
        post.content = content;
        post.time = now();
        posts.add(post);
        return post;
    }

    private Post post(String id, String kind) {
        for (Post post : posts) {
            if (post.id.equals(id) && post.kind.equals(kind)) {
                return post;
            }
        }
        throw refuse("内容不存在或已删除");
    }

    private List<Post> postsOf(String kind, String owner) {
        List<Post> list = new ArrayList<>();
        for (Post post : posts) {
            if (post.kind.equals(kind) && (owner == null || post.owner.equals(owner))) {
                list.add(post);
            }
        }
        Collections.sort(list, (a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.time, a.time));
        return list;
    }

    private Map<String, Object> postJson(Post post, User me) {
        List<Object> media = new ArrayList<>();
        for (String[] item : post.media) {
            media.add(m("id", post.id + "_" + media.size(), "url", abs(item[0]), "type", Integer.parseInt(item[1]),
                    "ext1", item[2], "index", media.size()));
        }
        boolean liked = me != null && post.likes.contains(me.id);
        Map<String, Object> json = m("content", post.content, "comment_amount", post.comments.size(),
                "like_amount", post.likes.size(), "is_like", liked, "user_info", userInfo(users.get(post.author)));
        if (post.kind.equals("wechat")) {
            json.putAll(m("wechat_id", post.id, "wechat_type", post.type, "create_time", time(post.time),
                    "if_comment", "1", "media_list", media));
            String voice = "";
            for (String[] item : post.media) {
                voice = voice.isEmpty() && !item[1].equals("1") ? abs(item[0]) : voice;
            }
            json.put("audio_url", voice);
            if (!post.activity.isEmpty() && byId.containsKey("activities:" + post.activity)) {
                json.put("activity", activityJson(byId.get("activities:" + post.activity)));
            }
        } else if (post.kind.equals("community")) {
            json.putAll(m("post_id", post.id, "post_time", time(post.time), "if_top", post.top,
                    "if_essence", post.essence, "media_list", media));
        } else {
            List<Object> latest = new ArrayList<>();
            for (int i = post.comments.size() - 1; i >= 0 && latest.size() < 2; i--) {
                Comment c = post.comments.get(i);
                latest.add(m("content", c.content, "user_info", userInfo(users.get(c.author))));
            }
            json.putAll(m("discuss_id", post.id, "create_time", time(post.time), "comment_list", latest));
        }
        return json;
    }

    private Map<String, Object> userInfo(User u) {
        if (u == null) {
            return m("user_id", "", "nickname", "已注销", "avatar_url", "", "img_url", "");
        }
        return m("user_id", u.id, "nickname", u.name, "avatar_url", abs(u.avatar), "img_url", abs(u.avatar));
    }

    private Object like(Req r, String kind, String key) {
        User me = me(r, true);
        Post post = post(r.get(key), kind);
        if (!post.likes.remove(me.id)) {
            post.likes.add(me.id);
        }
        return list(post.likes.size());
    }

    private Object comments(Req r, String kind, String key) {
        Post post = post(r.get(key), kind);
        List<Comment> newestFirst = new ArrayList<>(post.comments);
        Collections.reverse(newestFirst);
        return list(commentPage(newestFirst, r));
    }

    private Map<String, Object> commentPage(List<Comment> list, Req r) {
        List<Object> rows = new ArrayList<>();
        for (Comment c : page(list, r)) {
            rows.add(m("comment_id", c.id, "content", c.content, "comment_time", time(c.time),
                    "user_info", userInfo(users.get(c.author))));
        }
        return m("page_index", r.num("page_index", 0), "page_size", r.num("page_size", 10),
                "page_record_amount", list.size(), "comment_list", rows);
    }

    private Comment newComment(User me, String content) {
        checkNotBlocked(me);
        refuseIf(content.trim().isEmpty(), "评论内容不能为空");
        Comment c = new Comment();
        c.id = "m" + seq++;
        c.author = me.id;
        c.content = content;
        c.time = now();
        return c;
    }

    private Object comment(Req r, String kind, String key) {
        User me = me(r, true);
        Post post = post(r.get(key), kind);
        post.comments.add(newComment(me, r.get("comment_content")));
        if (!post.author.equals(me.id)) {
            notify(post.author, me.name + " 评论了你的内容：" + r.get("comment_content"));
        }
        return list();
    }

    private void checkNotBlocked(User me) {
        refuseIf(blocked.contains(me.id), "你已被禁言");
    }

    private User presenterOnly(Req r) {
        User me = me(r, true);
        refuseIf(!me.role.equals("PRESENTER"), "只有主持人可以操作");
        return me;
    }

    private Object moderate(Req r, boolean top) {
        presenterOnly(r);
        Post post = post(r.get("post_id"), "community");
        if (top) {
            post.top = !post.top;
        } else {
            post.essence = !post.essence;
        }
        boolean on = top ? post.top : post.essence;
        notify(post.author, "你的帖子" + (on ? "被设为" : "被取消") + (top ? "置顶" : "精华"));
        return list();
    }

    private Object block(Req r) {
        User me = presenterOnly(r);
        User u = users.get(r.get("user_id"));
        refuseIf(u == null || u == me, "用户不存在");
        blocked.add(u.id);
        notify(u.id, "你已被主持人" + me.name + "禁言");
        return list();
    }

    /** Deletes a post or a comment; the module names which kind the id is. */
    private Object delete(Req r) {
        User me = me(r, true);
        String id = r.get("post_id");
        String module = r.get("module");
        String kind = module.startsWith("/wechat") ? "wechat" : module.startsWith("/radio/community/talk") ? "discuss"
                : module.startsWith("/radio/community") ? "community" : "video";
        List<List<Comment>> lists = new ArrayList<>();
        if (kind.equals("video")) {
            lists.addAll(videoComments.values());
        } else if (module.endsWith("/reply")) {
            for (Post post : postsOf(kind, null)) {
                lists.add(post.comments);
            }
        } else {
            Post post = post(id, kind);
            checkMayDelete(me, post.author);
            posts.remove(post);
            return list();
        }
        for (List<Comment> list : lists) {
            for (Comment c : list) {
                if (c.id.equals(id)) {
                    checkMayDelete(me, c.author);
                    list.remove(c);
                    return list();
                }
            }
        }
        throw refuse("内容不存在或已删除");
    }

    private static void checkMayDelete(User me, String author) {
        refuseIf(!me.role.equals("PRESENTER") && !me.id.equals(author), "没有权限删除");
    }

    private Object uploadMedia(Req r) {
        me(r, true);
        List<Upload> files = r.files.get("post_media");
        refuseIf(files == null || files.isEmpty(), null);
        List<Object> rows = new ArrayList<>();
        for (Upload file : files) {
            rows.add(m("media_url", abs(store(file)), "media_type", r.get("media_type"), "media_length", ""));
        }
        return rows;
    }

    /** Reads the media_list of a publish body back into server-relative media. */
    private void addMedia(Post post, Req r) {
        JsonArray list = r.json.has("media_list") && r.json.get("media_list").isJsonArray()
                ? r.json.getAsJsonArray("media_list") : new JsonArray();
        for (JsonElement e : list) {
            String url = s(e, "media_url");
            post.media.add(new String[]{url.startsWith(base) ? url.substring(base.length()) : url,
                    s(e, "media_type").isEmpty() ? "1" : s(e, "media_type"), s(e, "media_length")});
        }
        if (post.content.trim().isEmpty() && post.media.isEmpty() && post.activity.isEmpty()) {
            posts.remove(post);
            throw refuse("发布内容不能为空");
        }
    }

    private Object newWeChatPost(Req r) {
        User me = presenterOnly(r);
        Post post = newPost("wechat", me.id, r.get("post_content"));
        post.type = r.num("post_type", 1);
        if (post.type == 3) {
            activity(r.get("activity_id"));
            post.activity = r.get("activity_id");
        }
        addMedia(post, r);
        return list();
    }

    private Object newCommunityPost(Req r) {
        User me = me(r, true);
        checkNotBlocked(me);
        program(r.get("program_id"));
        Post post = newPost("community", me.id, r.get("post_content"));
        post.owner = r.get("program_id");
        addMedia(post, r);
        return list();
    }

    private Object community(Req r) {
        User me = me(r, false);
        String programId = s(program(r.get("program_id")), "program_id");
        List<Object> tips = new ArrayList<>();
        if (r.get("if_tips").equals("1")) {
            for (JsonElement e : seed.getAsJsonArray("talks")) {
                if (s(e, "program_id").equals(programId)) {
                    tips.add(m("id", s(e, "talk_id"), "name", "话题", "title", s(e, "title"),
                            "description", s(e, "content"), "icon_url", abs(s(e, "banner")), "img_url", abs(s(e, "banner")),
                            "next_type", "1", "next_router", "/radio/program/community/talk"));
                }
            }
        }
        List<Post> list = postsOf("community", programId);
        List<Object> rows = new ArrayList<>();
        for (Post post : page(list, r)) {
            rows.add(postJson(post, me));
        }
        return list(m("page_record_amount", list.size(), "tip_list", tips, "post_list", rows));
    }

    // ---- talks ----

    private String talkObject(String id) {
        refuseIf(!byId.containsKey("talks:" + id), "话题不存在");
        return id;
    }

    private Object talk(Req r) {
        User me = me(r, false);
        String id = talkObject(r.get("talk_id"));
        JsonObject talk = byId.get("talks:" + id);
        Integer visits = talkVisits.get(id);
        talkVisits.put(id, visits = visits == null ? 1 : visits + 1);
        Set<String> likes = set(talkLikes, id);
        return list(m("talk_id", id, "title", s(talk, "title"), "content", s(talk, "content"),
                "banner_img_url", abs(s(talk, "banner")), "visit_amount", visits,
                "comment_amount", postsOf("discuss", id).size(), "like_amount", likes.size(),
                "is_like", me != null && likes.contains(me.id)));
    }

    private Object discussions(Req r) {
        User me = me(r, false);
        List<Object> rows = new ArrayList<>();
        for (Post post : page(postsOf("discuss", talkObject(r.get("talk_id"))), r)) {
            rows.add(postJson(post, me));
        }
        return list(m("discuss_list", rows));
    }

    private Object newDiscussion(Req r) {
        User me = me(r, true);
        checkNotBlocked(me);
        String talk = talkObject(r.get("talk_id"));
        refuseIf(r.get("content").isEmpty(), "内容不能为空");
        newPost("discuss", me.id, r.get("content")).owner = talk;
        return list();
    }

    // ---- presenters and 微言 ----

    private User presenter(String id) {
        User u = users.get(id);
        refuseIf(u == null || !u.role.equals("PRESENTER"), "主持人不存在");
        return u;
    }

    private Object presenters(Req r) {
        User me = me(r, false);
        List<User> all = new ArrayList<>();
        for (User u : users.values()) {
            if (u.role.equals("PRESENTER")) {
                all.add(u);
            }
        }
        List<User> ranked = new ArrayList<>(all);
        Collections.sort(ranked, (a, b) -> presenterFollowers(b) - presenterFollowers(a));
        List<Object> rows = new ArrayList<>();
        for (User u : all) {
            if (r.get("presenter_id").isEmpty() || r.get("presenter_id").equals(u.id)) {
                rows.add(m("user_id", u.id, "nickname", u.name, "avatar_url", abs(u.avatar),
                        "description", u.description, "banner_img_url", abs(u.banner),
                        "ranking_index", ranked.indexOf(u) + 1, "follower_amount", presenterFollowers(u),
                        "follow", me != null && set(presenterFollows, me.id).contains(u.id)));
            }
        }
        return rows;
    }

    private int presenterFollowers(User u) {
        return u.baseFollowers + followers(presenterFollows, u.id);
    }

    private Object followedPresenterIds(User me) {
        return me == null ? new ArrayList<String>() : new ArrayList<>(set(presenterFollows, me.id));
    }

    private Object followedPresenters(Req r) {
        List<Object> rows = new ArrayList<>();
        for (String id : page(new ArrayList<>(set(presenterFollows, me(r, true).id)), r)) {
            User u = users.get(id);
            rows.add(m("user_id", u.id, "nickname", u.name, "avatar_url", abs(u.avatar), "description", u.description,
                    "banner_img_url", abs(u.banner), "follower_amount", presenterFollowers(u)));
        }
        return list(m("presenter_list", rows));
    }

    private Object timeline(Req r) {
        User me = me(r, false);
        List<Post> list = new ArrayList<>();
        for (Post post : postsOf("wechat", null)) {
            if (r.get("presenter_id").isEmpty() || post.author.equals(r.get("presenter_id"))) {
                list.add(post);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Post post : page(list, r)) {
            rows.add(postJson(post, me));
        }
        return list(m("page_size", r.num("page_size", 10), "page_record_amount", list.size(), "post_list", rows));
    }

    // ---- points and gifts ----

    private JsonObject gift(String id) {
        JsonObject gift = byId.get("gifts:" + id);
        refuseIf(gift == null, "礼物不存在");
        return gift;
    }

    private Object gifts() {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            rows.add(m("id", s(e, "id"), "name", s(e, "name"), "img_url", abs(s(e, "img")),
                    "point", e.getAsJsonObject().get("point").getAsInt()));
        }
        return rows;
    }

    private Object reward(Req r) {
        User me = me(r, true);
        User presenter = presenter(r.get("presenter_id"));
        JsonObject gift = gift(r.get("gift_id"));
        int price = gift.get("point").getAsInt();
        refuseIf(presenter == me, "不能给自己打赏");
        refuseIf(me.points < price, "积分不足");
        me.points -= price;
        presenter.points += price;
        notify(presenter.id, me.name + " 送给你" + s(gift, "name") + "（" + price + "积分）");
        return list(me.points);
    }

    /** A WeChat Pay order. Nothing here can take a payment, so every order stays unpaid. */
    private Object order(Req r) {
        User me = me(r, true);
        refuseIf(r.num("total_fee", 0) <= 0, "金额不正确");
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        orders.put(prepayId, new String[]{me.id, r.get("total_fee"), r.get("points")});
        return list(m("prepayid", prepayId, "total_fee", r.num("total_fee", 0), "points", r.num("points", 0)));
    }

    private Object orderResult(Req r) {
        User me = me(r, true);
        String[] order = orders.get(r.get("prepay_id"));
        refuseIf(order == null || !order[0].equals(me.id), "订单不存在");
        return list(m("prepayid", r.get("prepay_id"), "paid", false, "msg", "订单未支付"));
    }

    // ---- videos ----

    private JsonObject video(String id) {
        JsonObject video = byId.get("video:" + id);
        refuseIf(video == null, "视频不存在");
        return video;
    }

    private Map<String, Object> liveUrl(JsonObject video) {
        long expires = now() + seed.get("live_url_minutes").getAsInt() * 60L * 1000;
        return m("id", s(video, "id"), "url", abs("/media/video/" + s(video, "id") + ".wav?expires=" + expires),
                "expire_time", time(expires));
    }

    private Object videoCollections() {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("video_collections")) {
            String live = "";
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("videos")) {
                live = live.isEmpty() && s(v, "is_live").equals("1") ? (String) liveUrl(v.getAsJsonObject()).get("url") : live;
            }
            rows.add(m("id", s(e, "id"), "title", s(e, "title"), "is_live", s(e, "is_live"), "live_url", live,
                    "img_url", abs(s(e, "img")), "focus_amount", e.getAsJsonObject().get("focus").getAsInt()));
        }
        return rows;
    }

    private Object videos(Req r) {
        String collection = r.get("collection_id");
        refuseIf(!collection.isEmpty() && !byId.containsKey("collection:" + collection), "合集不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("video_collections")) {
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("videos")) {
                if (collection.isEmpty() || s(e, "id").equals(collection)) {
                    list.add(v.getAsJsonObject());
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (JsonObject v : page(list, r)) {
            boolean live = s(v, "is_live").equals("1");
            Map<String, Object> url = live ? liveUrl(v) : m("url", abs("/media/video/" + s(v, "id") + ".wav"), "expire_time", null);
            List<Comment> comments = videoComments.get(s(v, "id"));
            rows.add(m("id", s(v, "id"), "title", s(v, "title"), "description", s(v, "description"),
                    "is_live", s(v, "is_live"), "url", url.get("url"), "img_url", abs(s(v, "img")),
                    "expire_time", url.get("expire_time"),
                    "focus_amount", v.get("focus").getAsInt() + (comments == null ? 0 : comments.size())));
        }
        String name = collection.isEmpty() ? "" : s(byId.get("collection:" + collection), "title");
        return list(m("collection_id", collection, "collection_name", name, "page_index", r.num("page_index", 0),
                "page_size", r.num("page_size", 10), "page_record_amount", list.size(), "video_list", rows));
    }

    private Object videoComments(Req r) {
        List<Comment> list = videoComments.get(s(video(r.get("video_id")), "id"));
        List<Comment> newestFirst = new ArrayList<>(list == null ? Collections.<Comment>emptyList() : list);
        Collections.reverse(newestFirst);
        return list(commentPage(newestFirst, r));
    }

    private Object newVideoComment(Req r) {
        User me = me(r, true);
        checkNotBlocked(me);
        String id = s(video(r.get("video_id")), "id");
        listIn(videoComments, id).add(newComment(me, r.get("comment_content")));
        return null;
    }

    // ---- fixed content ----

    private JsonObject activity(String id) {
        JsonObject activity = byId.get("activities:" + id);
        refuseIf(activity == null, "活动不存在");
        return activity;
    }

    private static long daysAgo(JsonElement e) {
        return today() - e.getAsJsonObject().get("days_ago").getAsInt() * DAY;
    }

    private Map<String, Object> activityJson(JsonObject a) {
        String url = abs("/h5/activity/" + s(a, "activity_id"));
        return m("activity_id", s(a, "activity_id"), "title", s(a, "title"), "type_code", a.get("type_code").getAsInt(),
                "type", s(a, "type"), "icon_url", abs(s(a, "icon")), "img_url", abs(s(a, "img")),
                "create_time", time(daysAgo(a) + 10 * 3600 * 1000), "url", url, "description", s(a, "description"),
                "next_type", "2", "next_router", url);
    }

    private Object splash() {
        JsonObject splash = seed.getAsJsonObject("splash");
        JsonObject activity = activity(s(splash, "event_page"));
        return list(m("mediaUrl", abs(s(splash, "image")) + "?w=360&h=640", "eventUrl", activityJson(activity).get("url"),
                "eventTitle", s(splash, "event_title"), "eventDesc", s(splash, "event_desc"),
                "eventThumbnailUrl", abs(s(activity, "img")), "disableFlag", splash.get("enabled").getAsBoolean()));
    }

    private Object activities(Req r) {
        List<Object> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            all.add(activityJson(e.getAsJsonObject()));
        }
        return list(m("page_index", r.num("page_index", 0), "page_size", r.num("page_size", 10),
                "page_record_amount", all.size(), "activity_list", page(all, r)));
    }

    private List<Map<String, Object>> newsPosts() {
        List<Map<String, Object>> result = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("news")) {
            List<Object> items = new ArrayList<>();
            for (JsonElement item : e.getAsJsonObject().getAsJsonArray("items")) {
                items.add(m("news_id", s(item, "news_id"), "title", s(item, "title"), "img_url", abs(s(item, "img")),
                        "next_type", "2", "next_router", abs("/h5/news/" + s(item, "news_id")),
                        "description", s(item, "description")));
            }
            long time = daysAgo(e) + minutes(s(e, "time"));
            result.add(m("post_id", "np" + result.size(), "post_time", time(time), "news_list", items));
        }
        return result;
    }

    private Object news(Req r) {
        List<Map<String, Object>> all = newsPosts();
        return list(m("page_index", r.num("page_index", 0), "page_size", r.num("page_size", 10),
                "page_record_amount", all.size(), "post_list", page(all, r)));
    }

    private Object books(Req r) {
        List<Object> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("books")) {
            if (!s(e, "title").contains(r.get("search"))) {
                continue;
            }
            List<Object> presenters = new ArrayList<>();
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("presenters")) {
                User u = users.get(id.getAsString());
                presenters.add(m("user_id", u.id, "nickname", u.name));
            }
            all.add(m("id", s(e, "id"), "title", s(e, "title"), "author", s(e, "author"), "category", s(e, "category"),
                    "description", s(e, "description"), "status", s(e, "status"), "cover_img", abs(s(e, "cover")),
                    "audio_amount", e.getAsJsonObject().getAsJsonArray("chapters").size(), "presenter", presenters));
        }
        return list(m("page_index", r.num("page_index", 0), "page_size", r.num("page_size", 10),
                "page_record_amount", all.size(), "story_list", page(all, r)));
    }

    private Object chapters(Req r) {
        JsonObject book = byId.get("books:" + r.get("story_id"));
        refuseIf(book == null, "书籍不存在");
        List<Object> all = new ArrayList<>();
        JsonArray chapters = book.getAsJsonArray("chapters");
        for (int i = 0; i < chapters.size(); i++) {
            String id = s(book, "id") + "_" + (i + 1);
            all.add(m("audio_id", id, "title", chapters.get(i).getAsString(),
                    "length", String.format("%02d:%02d", StandInServer.WAV_SECONDS / 60, StandInServer.WAV_SECONDS % 60),
                    "url", abs("/media/audio/story/" + id + ".wav"),
                    "create_time", time(today() - (chapters.size() - i) * DAY)));
        }
        return list(m("page_index", r.num("page_index", 0), "page_size", r.num("page_size", 10),
                "page_record_amount", all.size(), "audio_list", page(all, r)));
    }

    private Object home(User me) {
        List<Object> plates = new ArrayList<>();
        List<Object> banners = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            String router = s(e, "activity").isEmpty() ? s(e, "next_router")
                    : (String) activityJson(activity(s(e, "activity"))).get("url");
            banners.add(m("banner_id", "bn" + banners.size(), "title", s(e, "title"), "img_url", abs(s(e, "img")) + "?w=720&h=300",
                    "next_type", s(e, "next_type"), "next_router", router));
        }
        plates.add(m("plate_name", "banner", "plate_title", "", "list", banners));
        List<Object> navigation = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("navigation")) {
            navigation.add(m("module_id", "nv" + navigation.size(), "title", s(e, "title"), "img_url", abs(s(e, "img")),
                    "next_type", "1", "next_router", s(e, "next_router")));
        }
        plates.add(m("plate_name", "navigation", "plate_title", "", "list", navigation));
        List<Object> radio = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("radios")) {
            JsonObject live = liveProgram(s(e, "radio_id"));
            if (live != null) {
                radio.add(programJson(live));
            }
        }
        plates.add(m("plate_name", "radio", "plate_title", "正在直播", "list", radio));
        List<Object> news = new ArrayList<>();
        for (Map<String, Object> post : newsPosts()) {
            for (Object item : (List<?>) post.get("news_list")) {
                if (news.size() < 3) {
                    Map<String, Object> row = new LinkedHashMap<>(cast(item));
                    row.put("content", row.get("description"));
                    news.add(row);
                }
            }
        }
        plates.add(m("plate_name", "news", "plate_title", "新闻", "list", news));
        List<Object> wechat = new ArrayList<>();
        for (Post post : postsOf("wechat", null)) {
            if (wechat.size() < 3) {
                wechat.add(postJson(post, me));
            }
        }
        plates.add(m("plate_name", "wechat", "plate_title", "微言", "list", wechat));
        List<Object> activities = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            if (activities.size() < 2) {
                Map<String, Object> row = activityJson(e.getAsJsonObject());
                row.put("content", row.get("description"));
                activities.add(row);
            }
        }
        plates.add(m("plate_name", "activity", "plate_title", "活动", "list", activities));
        return plates;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    // ---- H5 pages ----

    /** The plain H5 pages the app opens in its web view, or null for an API path. */
    synchronized String page(Req r) {
        base = r.base;
        String path = r.path;
        String title;
        String text;
        if (path.startsWith("/h5/activity/") || path.startsWith("/h5/news/")) {
            boolean isNews = path.startsWith("/h5/news/");
            JsonObject o = byId.get((isNews ? "news:" : "activities:") + path.substring(path.lastIndexOf('/') + 1));
            if (o == null) {
                return html("未找到", "页面不存在", "");
            }
            return html(s(o, "title"), s(o, "description"), abs(s(o, "img")) + "?w=720&h=400");
        } else if (path.startsWith("/webapp")) {
            User u = users.get(tokens.get(r.get("token")));
            title = "我的积分";
            text = u == null ? "请先登录" : u.name + "：" + u.points + " 积分";
        } else if (path.startsWith("/api/html/share/")) {
            title = "分享";
            text = r.get("url");
            String[][] lookups = {{"story_id", "books:"}, {"talk_id", "talks:"}, {"program_id", ""}, {"audio_id", ""}};
            for (String[] lookup : lookups) {
                String id = r.get(lookup[0]).split("_")[0];
                JsonObject o = lookup[1].isEmpty() ? programs.get(id) : byId.get(lookup[1] + id);
                if (o != null) {
                    title = o.has("title") ? s(o, "title") : s(o, "program_name");
                    text = o.has("content") ? s(o, "content") : o.has("description") ? s(o, "description") : s(o, "radio_name");
                }
            }
            User u = users.get(r.get("presenter_id"));
            for (Post post : posts) {
                u = post.id.equals(r.get("wechat_id")) ? users.get(post.author) : u;
                text = post.id.equals(r.get("wechat_id")) ? post.content : text;
            }
            title = u == null ? title : u.name;
            text = u != null && text.equals(r.get("url")) ? u.description : text;
        } else {
            return null;
        }
        return html(title, text, "");
    }

    private static String html(String title, String text, String image) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + (image.isEmpty() ? "" : "<img src=\"" + escape(image) + "\">")
                + "<p>" + escape(text) + "</p></body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- helpers ----

    /** An absolute URL on this server for a stored reference: "#RRGGBB" is a colour image. */
    private String abs(String ref) {
        if (ref == null || ref.isEmpty()) {
            return "";
        }
        if (ref.startsWith("#")) {
            return base + "/media/image/" + ref.substring(1).toUpperCase() + ".png";
        }
        return ref.startsWith("/") ? base + ref : ref;
    }

    private static String s(JsonElement o, String key) {
        JsonElement value = o.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static List<Object> list(Object... items) {
        List<Object> list = new ArrayList<>();
        Collections.addAll(list, items);
        return list;
    }

    /** One page of a list: page_index counts from 0, page_size defaults to 10. */
    private static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, r.num("page_size", 10));
        int from = Math.max(0, r.num("page_index", 0)) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static <K, V> List<V> listIn(Map<K, List<V>> map, K key) {
        List<V> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }

    private static <K, V> Set<V> set(Map<K, Set<V>> map, K key) {
        Set<V> set = map.get(key);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(key, set);
        }
        return set;
    }

    /** Adds or removes value in the set under key; answers whether it is now in. */
    private static Object toggle(Map<String, Set<String>> map, String key, Object value) {
        String v = value instanceof JsonObject ? s((JsonObject) value, "program_id") : String.valueOf(value);
        Set<String> set = set(map, key);
        boolean on = set.add(v) || !set.remove(v);
        return list(on);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static long parseDay(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
        } catch (Exception e) {
            throw new Refusal("S00005", "日期格式不正确");
        }
    }

    static String md5(String plain) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(plain.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
