// Stand-in for the app's backend server, used by tests and the local start:
// accounts (SMS code, login, user info, profile, phone change), inviters and fans, addresses, Douyin binding.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;

import static stubserver.StubServer.*;

/**
 * Installs account routes on a StubServer, keeping their state in its shared tables and maps:
 * users, addresses and dylogs rows, smsCodes by phone, sessions by token. register first inserts
 * the seeded users in list order, so a seeded inviter must come earlier to be found, then adds the
 * handlers and a tick that approves a pending dylogs row once review_seconds have passed. SMS
 * codes are random six-digit strings written to the log; login consumes one, creates a missing
 * user and stores a fresh token and key. fans follows inviter ids one or two levels down.
 */
final class Accounts {
  private Accounts() {}

  static final String PHONE = "1[3-9]\\d{9}";

  static void register(StubServer s) {
    for (JSONObject seeded : s.seedList("users")) {
      JSONObject u = create(s, seeded.getString("mobile"), seeded.getString("inviter"));
      String inviter = u.getString("inviter");
      u.putAll(seeded);
      u.put("inviter", inviter);
      if (seeded.getIntValue("dy") == 1) authDouyin(s, u);
    }

    // ---- SMS code and login
    s.pub("api/common/getcode", r -> msg(null, sendCode(s, phone(r.s("account")))));
    s.pub("video/common/getCode", r -> {
      String phone = phone(r.s("account"));
      boolean taken = s.find("users", "mobile", phone) != null;
      if (r.i("smsTypeUpdate", 0) == 1 && taken) throw fail("该手机号已注册");
      if (r.i("smsTypeUpdate", 0) == 2 && r.user != null && !phone.equals(r.user.getString("mobile")))
        throw fail("手机号与当前账号不一致");
      String sent = sendCode(s, phone);
      return msg(o("account", phone), sent);
    });
    s.pub("video/common/checkPhoneCode", r -> { checkCode(s, phone(r.s("phone")), r.s("code"), false); return "ok"; });
    s.pub("api/vilogin/login", r -> {
      String phone = phone(r.s("account"));
      checkCode(s, phone, r.s("verification_code"), true);
      JSONObject u = s.find("users", "mobile", phone);
      if (u == null) {
        u = create(s, phone, r.s("inviter_id"));
        u.put("source", r.s("source"));
        s.log("new user " + u.getString("id") + " for " + phone);
      }
      String token = UUID.randomUUID().toString().replace("-", ""), key = Long.toHexString(s.rnd.nextLong());
      s.sessions.put(token, o("key", key, "uid", u.getString("id")));
      return o("token", token, "key", key);
    });

    // ---- user info and profile
    s.on("api/vilogin/user_info", r -> userBean(s, r.me()));
    s.on("api/member/info", r -> {
      JSONObject u = r.me();
      return o("id", u.getString("id"), "member_nickname", u.getString("nickname"), "invite_code", u.getString("invite_code"),
          "level_id", vipState(s, u) == 1 ? "1" : "0", "member_avatar", s.url(u.getString("avatar")), "mobile", u.getString("mobile"),
          "member_sex", u.getString("sex"), "member_birthday", u.getString("birthday"));
    });
    s.on("video/member/updateInfo", r -> {
      JSONObject u = r.me();
      String field = r.s("field"), value = r.s("value");
      switch (field) {
        case "memberNickname":
          if (value.isEmpty()) throw fail("请输入昵称");
          u.put("nickname", value); break;
        case "memberAvatar":
          if (value.isEmpty()) throw fail("头像地址为空");
          u.put("avatar", value); break;
        case "memberSex":
          if (!value.equals("0") && !value.equals("1")) throw fail("性别取值错误");
          u.put("sex", value); break;
        case "memberBirthday":
          if (!value.matches("\\d{4}-\\d{2}-\\d{2}") || value.compareTo(day(s.now())) >= 0) throw fail("生日需小于当前时间");
          u.put("birthday", value); break;
        default: throw fail("不支持修改的字段: " + field);
      }
      return msg(null, "修改成功");
    });
    s.on("video/member/updateMobile", r -> {
      JSONObject u = r.me();
      String oldM = phone(r.s("oldMobile")), newM = phone(r.s("newMobile"));
      if (!oldM.equals(u.getString("mobile"))) throw fail("原手机号与当前账号不一致");
      if (s.find("users", "mobile", newM) != null) throw fail("该手机号已注册");
      checkCode(s, oldM, r.s("oldCode"), false);
      checkCode(s, newM, r.s("newCode"), true);
      s.smsCodes.remove(oldM);
      u.put("mobile", newM);
      s.sessions.values().removeIf(x -> u.getString("id").equals(x.getString("uid")));
      return msg(o("mobile", newM), "修改手机号成功，需重新登录");
    });

    // ---- inviter and fans
    s.on("video/login/addInviteCode", r -> {
      JSONObject u = r.me();
      String code = r.s("inviteCode");
      if (code.isEmpty()) throw fail("请输入邀请码");
      if (!u.getString("inviter").isEmpty()) throw fail("您已绑定邀请人");
      JSONObject p = s.find("users", "invite_code", code.toUpperCase(Locale.ROOT));
      if (p == null) throw fail("邀请码不存在");
      for (JSONObject x = p; x != null; x = s.byId("users", x.getString("inviter")))
        if (x.getString("id").equals(u.getString("id"))) throw fail("不能绑定自己或自己的粉丝");
      u.put("inviter", p.getString("id"));
      u.put("bind_time", s.now());
      return msg(null, "绑定成功");
    });
    s.on("video/member/getFansCount", r -> {
      JSONObject u = r.me();
      int d = fans(s, u, 1).size(), i = fans(s, u, 2).size(), l = fans(s, u, 3).size();
      JSONObject inviter = s.byId("users", u.getString("inviter"));   // memberCode: the inviter's code, "" while none is bound
      return o("countNum", String.valueOf(d + i), "directlyNum", String.valueOf(d), "indirectNum", String.valueOf(i),
          "latentNum", String.valueOf(l), "memberCode", inviter == null ? "" : inviter.getString("invite_code"));
    });
    s.on("video/member/getFansList", r -> {
      int type = r.i("fensType", 1);
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject f : fans(s, r.me(), type))
        out.add(o("memberAvatar", s.url(f.getString("avatar")), "memberNickname", f.getString("nickname"),
            "level", type == 2 ? 2 : 1, "starLevel", Math.min(5, 1 + fans(s, f, 1).size()), "joinRegion", 0,
            "memberMobile", f.getString("mobile"), "memberAddtime", String.valueOf(f.getLongValue("time") * 1000),
            "bindSuperiorTime", String.valueOf(f.getLongValue("bind_time") * 1000), "videoMember", vipState(s, f) == 1 ? 1 : 0));
      return s.page(r, out, "list");
    });

    // ---- addresses
    s.on("api/address/list", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject a : s.where("addresses", "uid", r.uid())) out.add(address(a));
      out.sort((a, b) -> b.getString("default").compareTo(a.getString("default")));
      return out;
    });
    s.on("api/address/add", r -> {
      JSONObject a = s.insert("addresses", o("uid", r.uid()));
      try { fillAddress(s, r, a); } catch (ApiError e) { s.t("addresses").remove(a); throw e; }
      return msg(address(a), "添加成功");
    });
    s.on("api/address/edit", r -> { fillAddress(s, r, ownAddress(s, r)); return msg(null, "修改成功"); });
    s.on("api/address/default", r -> {
      JSONObject a = ownAddress(s, r);
      if (r.i("default", 1) == 1) for (JSONObject x : s.where("addresses", "uid", r.uid())) x.put("default", "0");
      a.put("default", r.i("default", 1) == 1 ? "1" : "0");
      return msg(null, "设置成功");
    });
    s.on("api/address/del", r -> { s.t("addresses").remove(ownAddress(s, r)); return msg(null, "删除成功"); });
    s.pub("api/common/getarea", r -> {
      JSONArray ps = s.seed.getJSONArray("areas");
      List<Object> pd = new ArrayList<>(), cd = new ArrayList<>(), ad = new ArrayList<>();
      for (int i = 0; i < ps.size(); i++) {
        JSONObject p = ps.getJSONObject(i);
        pd.add(o("label", p.getString("name"), "value", p.getString("adcode")));
        List<Object> cities = new ArrayList<>(), areas = new ArrayList<>();
        for (JSONObject c : kids(p)) {
          cities.add(o("label", c.getString("name"), "value", c.getString("adcode")));
          List<Object> ds = new ArrayList<>();
          for (JSONObject d : kids(c)) ds.add(o("label", d.getString("name"), "value", d.getString("adcode")));
          areas.add(ds);
        }
        cd.add(cities);
        ad.add(areas);
      }
      return o("provinceData", pd, "cityData", cd, "areaData", ad);
    });

    // ---- Douyin binding and talent level
    s.on("api/vitiktok/auth_code_user_info", r -> {
      if (r.s("code").isEmpty()) throw fail("授权码为空");
      JSONObject u = authDouyin(s, r.me());
      return o("status", 1, "is_auth", true, "union_id", u.getString("dy_union"));
    });
    s.on("api/vitiktok/check_douyin_auth", r -> {
      JSONObject u = r.me();
      return o("status", dyState(s, u) == 1 ? 1 : 0, "union_id", u.getString("dy_union"));
    });
    s.on("api/vitiktok/check_new_dy_auth", r -> {
      int st = dyState(s, r.me());
      return o("status", st == -1 ? 0 : st == 1 ? 1 : 2, "is_auth", st == 1);
    });
    s.on("api/member/bdsh_dy_info", r -> {
      JSONObject u = r.me();
      int st = dyState(s, u);
      JSONObject lv = level(s, u.getIntValue("dy_level_id"));
      return o("member_id", u.getString("id"), "dy_avatar", st == -1 ? "" : s.url(u.getString("dy_avatar")),
          "dy_name", u.getString("dy_name"), "dy_state", st, "dy_level_id", u.getString("dy_level_id"),
          "dy_level_name", lv == null ? "" : lv.getString("name"), "dy_level", u.getString("dy_level_id"),
          "dy_token_time", st == -1 ? "" : fmt(u.getLongValue("dy_expire")));
    });
    s.on("api/member/dy_level_apply", r -> {
      JSONObject u = r.me(), lv = level(s, r.i("dy_level_id", -1));
      if (lv == null) throw fail("达人等级不存在");
      if (dyState(s, u) != 1) throw fail("请先授权抖音账号");
      for (JSONObject l : s.where("dylogs", "uid", u.getString("id")))
        if (l.getIntValue("status") == 0) throw fail("您的申请正在审核中，请耐心等待");
      s.insert("dylogs", o("uid", u.getString("id"), "dy_level_id", lv.getString("id"), "name", lv.getString("name"), "status", 0));
      return msg(null, "申请已提交，等待审核");
    });
    s.on("api/member/dy_level_logs", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject l : s.where("dylogs", "uid", r.uid())) {
        int st = l.getIntValue("status");
        out.add(0, o("id", l.getString("id"), "dy_level_id", l.getString("dy_level_id"), "name", l.getString("name"), "status", st,
            "status_txt", st == 0 ? "等待审核" : st == 1 ? "已通过" : "已拒绝", "created_at", fmt(l.getLongValue("time"))));
      }
      return o("data", out);
    });
    s.ticks.add(() -> {
      for (JSONObject l : s.t("dylogs"))
        if (l.getIntValue("status") == 0 && l.getLongValue("time") + s.cfgInt("review_seconds", 30) <= s.now()) {
          l.put("status", 1);
          JSONObject u = s.byId("users", l.getString("uid"));
          if (u != null) u.put("dy_level_id", l.getIntValue("dy_level_id"));
        }
    });
    s.on("video/member/updateUnbindDouyin", r -> {
      JSONObject u = s.find("users", "mobile", phone(r.s("mobile")));
      if (u == null) throw fail("该手机号未注册");
      u.put("dy_expire", 0L);
      u.put("dy_union", "");
      u.put("dy_name", "");
      return msg(null, "已清除该用户的抖音授权");
    });
  }

  // ------------------------------------------------------------------ helpers
  static String phone(String p) {
    if (p == null || p.isEmpty()) throw fail("请输入手机号");
    if (!p.matches(PHONE)) throw fail("手机号输入错误，请重新输入！");
    return p;
  }

  static String sendCode(StubServer s, String phone) {
    String code = String.format("%06d", s.rnd.nextInt(1_000_000));
    s.smsCodes.put(phone, new String[]{code, String.valueOf(s.now() + s.cfgInt("sms_ttl_seconds", 300))});
    s.log("SMS code for " + phone + ": " + code);
    return "验证码已发送";
  }

  static void checkCode(StubServer s, String phone, String code, boolean consume) {
    if (code.isEmpty()) throw fail("请输入验证码");
    String[] c = s.smsCodes.get(phone);
    if (c == null || !c[0].equals(code)) throw fail("验证码错误");
    if (Long.parseLong(c[1]) < s.now()) throw fail("验证码已过期，请重新获取");
    if (consume) s.smsCodes.remove(phone);
  }

  static JSONObject create(StubServer s, String phone, String inviter) {
    String code;
    do {
      StringBuilder b = new StringBuilder();
      for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(s.rnd.nextInt(32)));
      code = b.toString();
    } while (s.find("users", "invite_code", code) != null);
    JSONObject p = inviter == null || inviter.isEmpty() ? null : s.find("users", "invite_code", inviter.toUpperCase(Locale.ROOT));
    if (p == null && inviter != null && !inviter.isEmpty()) p = s.byId("users", inviter);
    if (p == null && inviter != null && !inviter.isEmpty()) p = s.find("users", "mobile", inviter);
    return s.insert("users", o("mobile", phone, "nickname", "用户" + phone.substring(7), "avatar", "avatar.png", "sex", "1",
        "birthday", "", "invite_code", code, "inviter", p == null ? "" : p.getString("id"), "bind_time", s.now(),
        "vip_end", 0L, "dy_expire", 0L, "dy_union", "", "dy_name", "", "dy_avatar", "", "dy_level_id", 0, "source", ""));
  }

  static JSONObject authDouyin(StubServer s, JSONObject u) {
    u.put("dy_union", "union_" + u.getString("id"));
    u.put("dy_name", "抖音用户" + u.getString("mobile").substring(7));
    u.put("dy_avatar", "dy_avatar.png");
    u.put("dy_expire", s.now() + 86400L * s.cfgInt("dy_auth_days", 30));
    return u;
  }

  /** -1 never authorised, 0 expired, 1 valid. */
  static int dyState(StubServer s, JSONObject u) {
    long exp = u.getLongValue("dy_expire");
    return exp == 0 ? -1 : exp > s.now() ? 1 : 0;
  }

  static JSONObject level(StubServer s, int id) {
    for (JSONObject l : s.seedList("dy_levels")) if (l.getIntValue("id") == id) return l;
    return null;
  }

  /** 0 never VIP, 1 active, 2 expired. */
  static int vipState(StubServer s, JSONObject u) {
    long end = u.getLongValue("vip_end");
    return end == 0 ? 0 : end > s.now() ? 1 : 2;
  }

  /** 1 direct fans, 2 fans of fans, 3 direct fans who are not VIP yet (potential). */
  static List<JSONObject> fans(StubServer s, JSONObject u, int type) {
    List<JSONObject> direct = s.where("users", "inviter", u.getString("id")), out = new ArrayList<>();
    if (type == 1) return direct;
    for (JSONObject d : direct) {
      if (type == 2) out.addAll(s.where("users", "inviter", d.getString("id")));
      else if (vipState(s, d) != 1) out.add(d);
    }
    return out;
  }

  /** my_ident: 0 ordinary, 1 brand owner, 2 brand member, 3 local-life merchant. */
  static int ident(StubServer s, JSONObject u) {
    String id = u.getString("id");
    for (JSONObject b : s.where("brands", "owner", id)) if (b.getIntValue("identity") == 3) return 3;
    for (JSONObject b : s.where("brands", "owner", id)) if (b.getIntValue("identity") == 1) return 1;
    for (JSONObject a : s.where("applies", "uid", id)) if (a.getIntValue("status") == 2) return 2;
    return 0;
  }

  /** The brand the user owns or applied to (IdentiysBean), audit_state 1 pending, 2 approved, 3 refused. */
  static List<JSONObject> identities(StubServer s, JSONObject u) {
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject b : s.where("brands", "owner", u.getString("id")))
      if (b.getIntValue("identity") == 1) out.add(o("id", b.getIntValue("id"), "name", b.getString("name"), "logo", s.url(b.getString("logo")), "audit_state", 2));
    for (JSONObject a : s.where("applies", "uid", u.getString("id"))) {
      JSONObject b = s.byId("brands", a.getString("brand"));
      if (b != null && b.getIntValue("identity") == 1)
        out.add(o("id", b.getIntValue("id"), "name", b.getString("name"), "logo", s.url(b.getString("logo")), "audit_state", a.getIntValue("status")));
    }
    return out;
  }

  static JSONObject userBean(StubServer s, JSONObject u) {
    int vip = vipState(s, u), ident = ident(s, u);
    List<JSONObject> ids = identities(s, u);
    JSONObject vibrand = null;
    for (JSONObject i : ids) if (vibrand == null || i.getIntValue("audit_state") == 2 && vibrand.getIntValue("audit_state") != 2) vibrand = i;
    JSONObject lv = level(s, u.getIntValue("dy_level_id"));
    return o("member_id", u.getString("id"), "member_avatar", s.url(u.getString("avatar")), "member_nickname", u.getString("nickname"),
        "level", vip == 1 ? 1 : 0, "is_vip", vip == 1 ? 1 : 0, "vipend_time", vip == 0 ? "" : fmt(u.getLongValue("vip_end")), "member_code", u.getString("invite_code"), "vip_state", vip, "identiys", ids, "my_ident", ident,
        "vibrand", vibrand, "my_shop", Stores.myShop(s, u), "dy_level_id", u.getIntValue("dy_level_id"),
        "dy_level_name", lv == null ? "" : lv.getString("name"), "dy_level", u.getIntValue("dy_level_id"));
  }

  static List<JSONObject> kids(JSONObject node) {
    List<JSONObject> out = new ArrayList<>();
    JSONArray a = node.getJSONArray("children");
    if (a != null) for (int i = 0; i < a.size(); i++) out.add(a.getJSONObject(i));
    return out;
  }

  private static JSONObject address(JSONObject a) {
    return o("address_id", a.getIntValue("id"), "receiver", a.getString("receiver"), "phone", a.getString("phone"), "area", a.getString("area"),
        "address", a.getString("address"), "default", a.getString("default"), "city_id", a.getInteger("city_id"), "area_id", a.getInteger("area_id"));
  }

  private static JSONObject ownAddress(StubServer s, StubServer.Req r) {
    JSONObject a = s.byId("addresses", r.s("address_id"));
    if (a == null || !a.getString("uid").equals(r.uid())) throw fail("地址不存在");
    return a;
  }

  private static void fillAddress(StubServer s, StubServer.Req r, JSONObject a) {
    String receiver = r.need("receiver", "请输入收货人姓名"), phone = r.need("phone", "请输入收货人手机号");
    if (!phone.matches(PHONE)) throw fail("手机号输入错误，请重新输入！");
    String area = r.need("area", "请选择所在地区"), address = r.need("address", "请输入详细地址");
    boolean def = "1".equals(r.s("default")) || s.where("addresses", "uid", r.uid()).size() == 1;
    if (def) for (JSONObject x : s.where("addresses", "uid", r.uid())) x.put("default", "0");
    a.putAll(o("receiver", receiver, "phone", phone, "area", area, "address", address, "default", def ? "1" : "0",
        "city_id", r.i("city_id", 0), "area_id", r.i("area_id", 0)));
  }
}
