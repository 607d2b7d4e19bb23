// Stand-in for the app's backend server, used by tests and the local start:
// template categories and templates, materials and video URLs, music, adverts, version check, switches,
// free trial videos, compose counts and the AI assistant's usage count.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.*;

import static stubserver.StubServer.*;

/**
 * Installs catalogue routes on a StubServer after copying the seeded cates, classify, goods, music
 * and adverts rows into its tables. It then adds media rows, mp3 for each music video_id and mp4
 * for each cates or goods row's numbered clips and videos and its free_video, which getvideourl
 * turns into URLs; a row with id 5 and clips 2 gives t5_c1 and t5_c2. item looks a template up in
 * goods, then cates. Brokenmaterial/video hands each user each finished video once, recording
 * shares, and throws err 51000 when none is left. Compose, free-trial and AI counts are checked
 * against cfg values.
 */
final class Catalogue {
  private Catalogue() {}

  static void register(StubServer s) {
    s.t("cates").addAll(s.seedList("cates"));
    s.t("classify").addAll(s.seedList("classify"));
    s.t("goods").addAll(s.seedList("goods"));
    s.t("music").addAll(s.seedList("music"));
    s.t("adverts").addAll(s.seedList("adverts"));
    for (JSONObject m : s.t("music")) s.insert("media", o("id", m.getString("video_id"), "ext", "mp3"));
    for (String table : new String[]{"cates", "goods"})
      for (JSONObject it : s.t(table)) {
        for (String v : clips(it)) s.insert("media", o("id", v, "ext", "mp4"));
        for (String v : videos(it)) s.insert("media", o("id", v, "ext", "mp4"));
        if (it.containsKey("free_video")) s.insert("media", o("id", it.getString("free_video"), "ext", "mp4"));
      }

    // ---- app shell
    s.pub("api/verupdate/vi_update_data", r -> {
      JSONObject v = s.seed.getJSONObject("version");
      int sent = r.i("version_code", 0), latest = v.getIntValue("version_code");
      return o("is_update", sent < latest, "version_code", latest, "version_name", v.getString("version_name"), "total_url", s.url(v.getString("apk")), "update_body", v.getString("update_body"),
          "is_constraint", sent < v.getIntValue("min_version_code"));
    });
    s.pub("api/adv/vilist", r -> adverts(s, "type", r.s("type")));
    s.pub("api/adv/vibrandlist", r -> adverts(s, "vi_brand_id", r.s("vi_brand_id")));
    s.pub("video/index/getContact", r -> s.seedList("contacts"));
    s.pub("video/index/getIndexSwtich", r -> o("androidIndexSwitch", s.cfgInt("index_switch", 0)));
    s.pub("video/index/getHuaweiVipSwitch", r -> {
      if (r.has("value")) {
        r.me();
        s.cfg.put("free_vip_switch", r.s("value"));
        return msg(switches(s), "1".equals(r.s("value")) ? "已开启免费体验" : "已关闭免费体验");
      }
      return switches(s);
    });

    // ---- template categories and templates
    s.pub("video/index/getBrokenCatesList", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject c : s.t("cates"))
        out.add(o("id", c.getString("id"), "name", c.getString("name"), "cover", s.url(c.getString("cover")), "identity", c.getIntValue("identity")));
      JSONObject p = s.page(r, out, "list");
      return p.getJSONArray("list").isEmpty() ? msg(p, "暂无数据") : p;
    });
    s.pub("api/Brokencate/list", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject c : s.t("classify"))
        if (c.getString("vi_brand_id").equals(r.s("vi_brand_id"))) out.add(o("id", c.getString("id"), "name", c.getString("name")));
      return o("data", out, "total_count", out.size(), "total_page", 1);
    });
    s.pub("api/Brokengoods/list", r -> {
      String cate = r.s("cate_id"), name = r.s("name"), brand = r.s("vi_brand_id"), ident = r.s("goods_ident");
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject g : s.t("goods")) {
        int gi = g.getIntValue("goods_ident");
        if (gi == 3 || !cate.isEmpty() && !cate.equals(g.getString("bc_id")) || !name.isEmpty() && !g.getString("title").contains(name)) continue;
        if (!brand.isEmpty() && !brand.equals(g.getString("vi_brand_id"))) continue;
        if (!ident.isEmpty() && gi != r.i("goods_ident", -1)) continue;
        JSONObject b = s.byId("brands", g.getString("vi_brand_id"));
        out.add(o("id", g.getString("id"), "title", g.getString("title"), "main_img", s.url(g.getString("main_img")), "desc", g.getString("desc"), "brand_logo", b == null ? "" : s.url(b.getString("logo"))));
      }
      return s.page(r, out, "");
    });

    // ---- materials, music and video URLs
    s.on("api/Brokenmaterial/video", r -> {
      JSONObject u = r.me(), it = item(s, r.s("goods_id"));
      String brand = it.getString("vi_brand_id") == null ? "" : it.getString("vi_brand_id");
      if (it.getIntValue("vip") == 1 && Accounts.vipState(s, u) != 1 && !Stores.belongs(s, u, brand))
        throw err(50001, "该模板为VIP专享，开通VIP后即可使用", null);
      String shareId = "SH" + s.nextId();
      Set<String> used = new HashSet<>();
      for (JSONObject sh : s.where("shares", "uid", u.getString("id"))) used.add(sh.getString("video_id"));
      for (String v : videos(it))
        if (!used.contains(v)) {
          s.insert("shares", o("share_id", shareId, "uid", u.getString("id"), "goods_id", it.getString("id"), "video_id", v, "vi_brand_id", r.s("vi_brand_id")));
          return o("video_id", v, "play_url", s.url(v + ".mp4"), "duration", "15", "share_id", shareId, "schema", "", "ena_temp", it.getString("ena_temp"));
        }
      s.insert("shares", o("share_id", shareId, "uid", u.getString("id"), "goods_id", it.getString("id"), "video_id", "", "vi_brand_id", r.s("vi_brand_id")));
      throw err(51000, "成片已用完，将使用素材合成", o("video_id", "", "play_url", "", "duration", "", "share_id", shareId, "schema", "", "ena_temp", it.getString("ena_temp")));
    });
    s.on("api/Brokenmaterial/list", r -> {
      List<String> clips = clips(item(s, r.s("goods_id")));
      if (clips.isEmpty()) throw fail("该模板未获取到素材");
      Collections.shuffle(clips, s.rnd);
      List<JSONObject> out = new ArrayList<>();
      for (String c : clips.subList(0, Math.min(3, clips.size()))) out.add(o("video_id", c, "duration", "3000"));
      return out;
    });
    s.on("api/Brokenmaterial/bk_list", r -> materials(s, item(s, r.s("goods_id"))));
    s.on("api/Brokenmaterial/brand_list", r -> {
      JSONObject it = item(s, r.s("goods_id"));
      String b = it.getString("vi_brand_id");
      if (b != null && !b.isEmpty() && !b.equals(r.s("vi_brand_id"))) throw fail("该模板不属于当前品牌");
      return materials(s, it);
    });
    s.pub("api/vibgmusic/randomLimit", r -> {
      List<JSONObject> pool = new ArrayList<>();
      for (JSONObject m : s.t("music")) if (!r.has("type") || m.getIntValue("type") == r.i("type", 2)) pool.add(m);
      if (pool.isEmpty()) pool.addAll(s.t("music"));
      Collections.shuffle(pool, s.rnd);
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject m : pool.subList(0, Math.min(Math.max(1, r.i("num", 1)), pool.size()))) {
        String v = m.getString("video_id");
        out.add(o("title", m.getString("title"), "duration", m.getIntValue("duration"), "video_id", v, "PlayURL", s.url(v + ".mp3")));
      }
      return out;
    });
    s.pub("api/viupanddow/getvideourl", r -> {
      JSONObject m = s.byId("media", r.s("videoid"));
      if (m == null) throw fail("视频不存在");
      String u = s.url(m.getString("id") + "." + m.getString("ext"));
      return o("PlayURL", u, "playURL", u);
    });
    s.on("api/vimaterial/setUseNum", r -> {
      JSONObject u = r.me();
      int vip = Accounts.vipState(s, u), left = s.cfgInt("compose_free_daily", 3) - usesToday(s, u);
      boolean ok = vip == 1 || Stores.belongs(s, u, r.s("vi_brand_id")) || left > 0;
      return o("status", ok ? 1 : 0, "msg", ok ? (vip == 1 ? "VIP不限次数" : "今日还可合成" + Math.max(left, 0) + "次") : "今日免费次数已用完，开通VIP享受不限次数",
          "vip_state", vip);
    });
    s.on("api/vimaterial/addUseNum", r -> {
      s.insert("uses", o("uid", r.uid(), "type", r.s("type"), "vi_brand_id", r.s("vi_brand_id"), "goods_id", r.s("goods_id"),
          "video_id", r.s("video_id"), "share_id", r.s("share_id")));
      return null;
    });

    // ---- free trial and the AI assistant
    s.on("video/index/getFreeVideoNum", r -> {
      int used = r.me().getIntValue("free_used");
      return o("unUseNum", Math.max(0, s.cfgInt("free_video_num", 3) - used));
    });
    s.on("video/index/getFreeVideo", r -> {
      JSONObject u = r.me(), c = s.byId("cates", r.s("brokenCatesId"));
      if (c == null) c = s.byId("goods", r.s("brokenCatesId"));
      int used = u.getIntValue("free_used"), total = s.cfgInt("free_video_num", 3);
      if (used >= total) throw fail("体验次数已用完，开通VIP享受完整服务");
      String v = c == null ? "" : c.getString("free_video") == null ? "" : c.getString("free_video");
      if (!v.isEmpty()) u.put("free_used", ++used);
      return o("videoId", v, "unUseNum", total - used);
    });
    s.on("video/viopenai/getNum", r -> {
      JSONObject u = r.me();
      int vip = Accounts.vipState(s, u);
      String today = day(s.now());
      if (!today.equals(u.getString("ai_day"))) { u.put("ai_day", today); u.put("ai_today", 0); }
      if (vip == 2) throw err(60504, "您的VIP已到期，是否前往续费?", null);
      if (vip == 0 && u.getIntValue("ai_used") >= s.cfgInt("ai_free_num", 3)) throw err(60501, "免费次数已用完,是否开通VIP?", null);
      if (vip == 1 && u.getIntValue("ai_today") >= s.cfgInt("ai_daily_limit", 50)) throw err(60502, "今日累了，明天再来找我吧", null);
      u.put("ai_used", u.getIntValue("ai_used") + 1);
      u.put("ai_today", u.getIntValue("ai_today") + 1);
      return o("num", vip == 1 ? s.cfgInt("ai_daily_limit", 50) - u.getIntValue("ai_today") : s.cfgInt("ai_free_num", 3) - u.getIntValue("ai_used"));
    });
  }

  static List<String> clips(JSONObject it) { return ids(it, "clips", "_c"); }

  static List<String> videos(JSONObject it) { return ids(it, "videos", "_v"); }

  private static List<String> ids(JSONObject it, String field, String infix) {
    List<String> out = new ArrayList<>();
    for (int i = 1; i <= it.getIntValue(field); i++) out.add("t" + it.getString("id") + infix + i);
    return out;
  }

  /** A template: a goods row, else a Home category row (the app sends both as goods_id). */
  static JSONObject item(StubServer s, String id) {
    JSONObject it = s.byId("goods", id);
    if (it == null) it = s.byId("cates", id);
    if (it == null) throw fail("模板不存在");
    return it;
  }

  private static JSONObject materials(StubServer s, JSONObject it) {
    List<JSONObject> list = new ArrayList<>();
    for (String c : clips(it)) list.add(o("video_id", c, "start_duration", 0, "run_duration", 3000));
    if (list.isEmpty()) throw fail("该模板未获取到素材");
    String bgm = it.getString("bgm");
    return o("list", list, "bgm", bgm == null || bgm.isEmpty() ? null : o("video_id", bgm));
  }

  private static List<JSONObject> adverts(StubServer s, String field, String value) {
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject a : s.t("adverts"))
      if (value.equals(a.getString(field)))
        out.add(o("adv_title", a.getString("adv_title"), "adv_link_type", a.getString("adv_link").isEmpty() ? "0" : "1",
            "adv_link", s.url(a.getString("adv_link")), "adv_applet_url", "", "adv_img", s.url(a.getString("adv_img"))));
    return out;
  }

  private static JSONObject switches(StubServer s) {
    return o("androidIndexSwitch", s.cfgInt("index_switch", 0), "huaweiFreeVipSwitch", s.cfg.getString("free_vip_switch"));
  }

  private static int usesToday(StubServer s, JSONObject u) {
    int n = 0;
    for (JSONObject x : s.where("uses", "uid", u.getString("id"))) if (x.getLongValue("time") >= dayStart(s.now())) n++;
    return n;
  }
}
