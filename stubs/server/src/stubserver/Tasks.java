// Stand-in for the app's backend server, used by tests and the local start:
// bounty tasks (publish, pay, hall with filters, detail, grab, my takes, my pushes, progress) and the profit pages
// (user centre figures, settlements, history by day/month, detail lines, referral detail).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.*;

import static stubserver.StubServer.*;

final class Tasks {
  private Tasks() {}

  static final String[] TIME_TXT = {"", "未开始", "进行中", "已结束"};
  static final String[] PUSH_TXT = {"发布中", "待发布", "未开始", "进行中", "已结束", "已下架"};
  static final String[] TAKE_TXT = {"进行中", "已完成", "失败"};

  static void register(StubServer s) {
    for (JSONObject t : s.seedList("tasks")) {
      JSONObject b = s.byId("brands", t.getString("store"));
      long d0 = dayStart(s.now());
      s.insert("tasks", o("store", b.getString("id"), "uid", b.getString("owner"), "title", t.getString("title"), "topic", t.getString("topic"),
          "intro", t.getString("intro"), "imgs", t.getJSONArray("imgs"), "level_id", t.getIntValue("level_id"), "reward_amount", t.getString("reward_amount"),
          "pp_num", t.getIntValue("pp_num"), "areas", t.getJSONArray("areas"), "start", d0 + 86400L * t.getIntValue("start_days"),
          "end", d0 + 86400L * t.getIntValue("end_days") + 86399, "poi_id", "", "store_type", b.getString("type_id"), "goods_id", t.getString("goods_id"), "paid", 1));
    }

    s.pub("api/Virewardtask/base_data", r -> {
      List<String> types = r.list("type");
      JSONObject out = o("dylevels", null, "gd_areas", null, "task_status", null, "shop_info", null);
      if (types.isEmpty() || types.contains("1")) out.put("dylevels", s.seedList("dy_levels"));
      if (types.isEmpty() || types.contains("2")) out.put("gd_areas", gdAreas(s));
      if (types.isEmpty() || types.contains("3")) out.put("task_status", s.seedList("task_status"));
      JSONObject st = r.user == null ? null : Stores.ownStore(s, r.user);
      if ((types.isEmpty() || types.contains("4")) && st != null && !st.getString("name").isEmpty())
        out.put("shop_info", o("vi_brand_id", st.getString("id"), "name", st.getString("name"), "type_id", st.getString("type_id"),
            "type_name", Stores.typeName(s, st.getString("type_id")), "c_type_id", st.getString("c_type_id"),
            "dy_commission_rate", st.getString("dy_commission_rate"), "dy_commission", st.getString("dy_commission")));
      return out;
    });
    s.on("api/Virewardtask/shop_poi", r -> {
      JSONObject st = Stores.ownStore(s, r.me());
      if (st == null) throw fail("您还不是商家");
      List<JSONObject> out = new ArrayList<>();
      for (Object p : Stores.pois(s, st).getJSONArray("pois")) out.add((JSONObject) p);
      return out;
    });

    // ---- publish and pay
    s.on("api/Virewardtask/push_task", r -> {
      JSONObject u = r.me(), st = Stores.ownStore(s, u);
      if (st == null) throw fail("您还不是商家");
      String title = r.need("title", "请输入悬赏标题"), topic = r.need("topic", "请输入话题"), intro = r.need("intro", "请输入任务描述");
      List<String> imgs = r.list("imgs");
      if (imgs.isEmpty()) throw fail("请上传任务主图");
      JSONObject lv = Accounts.level(s, r.i("level_id", -1));
      if (lv == null) throw fail("请选择达人等级");
      int pp = r.i("pp_num", 0);
      if (pp < 1) throw fail("请输入悬赏名额");
      double reward = r.d("reward_amount");
      if (reward < num(lv.get("base_amount"))) throw fail("悬赏金额不能小于达人等级的基础金额");
      JSONObject g = s.byId("goods", r.need("goods_id", "请选择商品"));
      if (g == null || !st.getString("id").equals(g.getString("vi_brand_id"))) throw fail("商品不存在");
      long start = r.l("start_time", 0), end = r.l("end_time", 0);
      if (start < dayStart(s.now())) throw fail("悬赏开始时间必须大于当前时间");
      if (end <= start || end - start > 90L * 86400 || end - start < 86400 - 1) throw fail("请选择1-90天的悬赏时间");
      List<String> areas = new ArrayList<>();
      for (String a : r.list("gd_areas")) {
        if (gdArea(s, a) == null) throw fail("地区选择错误");
        if (!areas.contains(a)) areas.add(a);
      }
      if (areas.size() > 10) throw fail("最多选择10个地区");
      String poi = s.byId("pois", r.s("poi_id")) == null ? "" : r.s("poi_id");
      JSONObject t = s.insert("tasks", o("store", st.getString("id"), "uid", u.getString("id"), "title", title, "topic", topic, "intro", intro,
          "imgs", imgs, "level_id", lv.getIntValue("id"), "reward_amount", money(reward), "pp_num", pp, "areas", areas, "start", start, "end", end,
          "poi_id", poi, "store_type", r.s("store_type", st.getString("type_id")), "goods_id", g.getString("id"), "paid", 0));
      JSONObject ord = Money.order(s, u.getString("id"), "task", t.getString("id"), reward * pp, title);
      t.put("pay_sn", ord.getString("pay_sn"));
      return msg(Money.confirmBean(ord), "发布悬赏成功，请托管赏金");
    });
    s.on("api/Virewardtask/pay_order", r -> {
      JSONObject t = own(s, r, r.s("task_id"));
      if (t.getIntValue("paid") == 1) throw fail("该任务已托管赏金");
      if (t.getLongValue("end") < s.now()) throw fail("任务已结束，无法发布");
      JSONObject ord = s.find("orders", "pay_sn", t.getString("pay_sn"));
      if (ord == null || ord.getIntValue("paid") != 0 || ord.getLongValue("expire") < s.now()) {
        ord = Money.order(s, r.uid(), "task", t.getString("id"), num(t.get("reward_amount")) * t.getIntValue("pp_num"), t.getString("title"));
        t.put("pay_sn", ord.getString("pay_sn"));
      }
      return Money.confirmBean(ord);
    });

    // ---- task hall, detail and grab
    s.pub("api/Virewardtask/index", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject t : s.t("tasks")) {
        if (t.getIntValue("paid") != 1) continue;
        if (!r.s("store_type").isEmpty() && !r.s("store_type").equals(t.getString("store_type"))) continue;
        if (!r.s("status").isEmpty() && !r.s("status").equals(String.valueOf(timeState(s, t)))) continue;
        if (!r.s("dy_level").isEmpty() && !r.s("dy_level").equals(t.getString("level_id"))) continue;
        if (!r.s("vi_brand_id").isEmpty() && !r.s("vi_brand_id").equals(t.getString("store"))) continue;
        out.add(0, listBean(s, t));
      }
      String sort = r.s("sort_type");
      if (sort.equals("1")) sortBy(out, "reward_amount", true);
      if (sort.equals("2")) sortBy(out, "dy_commission_rate", true);
      if (sort.equals("3")) sortBy(out, "dy_commission", true);
      return s.page(r, out, "");
    });
    s.pub("api/Virewardtask/detail", r -> {
      JSONObject t = s.byId("tasks", r.s("id"));
      if (t == null || t.getIntValue("paid") != 1) throw fail("任务不存在");
      JSONObject d = detailBean(s, t, r.user);
      d.put("pay_amount", t.getString("reward_amount"));
      return d;
    });
    s.on("api/Virewardtask/receive_task", r -> {
      JSONObject u = r.me(), t = s.byId("tasks", r.s("task_id"));
      if (t == null || t.getIntValue("paid") != 1) throw fail("任务不存在");
      if (t.getString("uid").equals(u.getString("id"))) throw fail("不能领取自己发布的任务");
      int ts = timeState(s, t);
      if (ts != 2) throw fail(ts == 1 ? "任务尚未开始" : "任务已结束");
      if (Accounts.dyState(s, u) != 1) throw fail("请先授权抖音账号");
      if (u.getIntValue("dy_level_id") < t.getIntValue("level_id")) throw fail("请先进行达人认证");
      String cc = r.s("citycode");
      if (!t.getJSONArray("areas").isEmpty() && !cc.isEmpty()) {
        boolean ok = false;
        for (Object a : t.getJSONArray("areas")) {
          JSONObject g = gdArea(s, String.valueOf(a));
          ok |= g != null && (cc.equals(g.getString("citycode")) || cc.equals(g.getString("adcode")));
        }
        if (!ok) throw fail("不能接取该任务，请检查达人区域限制");
      }
      for (JSONObject k : takes(s, t)) if (k.getString("uid").equals(u.getString("id"))) throw fail("您已领取过该任务");
      if (takes(s, t).size() >= t.getIntValue("pp_num")) throw fail("名额已满");
      JSONObject k = s.insert("takes", o("task", t.getString("id"), "uid", u.getString("id"), "amount", t.getString("reward_amount"), "status", 0,
          "est_end", s.now() + s.cfgInt("take_settle_seconds", 120), "settle_at", 0L));
      k.put("share_url", s.url("video_" + k.getString("id") + ".html"));
      return msg(o("schema", s.url("publish_" + k.getString("id") + ".html")), "领取成功");
    });
    s.ticks.add(() -> {
      for (JSONObject k : s.t("takes"))
        if (k.getIntValue("status") == 0 && k.getLongValue("est_end") <= s.now()) {
          JSONObject t = s.byId("tasks", k.getString("task"));
          k.putAll(o("status", 1, "settle_at", s.now()));
          Money.earn(s, k.getString("uid"), "xuanshang", 0, t.getString("title"), first(t), getAmount(s, k), "悬赏任务收益", s.now())
              .put("ytime", k.getLongValue("time"));
        }
    });

    // ---- my takes
    s.on("api/Virewardtask/my_takes", r -> {
      int st = r.i("status", -1);
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject k : s.where("takes", "uid", r.uid()))
        if (st == -1 || k.getIntValue("status") == st) out.add(0, takeBean(s, k));
      return s.page(r, out, "dtc");
    });
    s.on("api/Virewardtask/my_take_detail", r -> {
      JSONObject k = s.byId("takes", r.s("id"));
      if (k == null || !k.getString("uid").equals(r.uid())) throw fail("任务记录不存在");
      JSONObject t = s.byId("tasks", k.getString("task")), st = s.byId("brands", t.getString("store")), u = r.me(), lv = Accounts.level(s, u.getIntValue("dy_level_id"));
      JSONObject d = takeBean(s, k);
      d.putAll(o("share_url", k.getString("share_url"), "dy_avatar", s.url(u.getString("dy_avatar")), "dy_name", u.getString("dy_name"),
          "fans_count", fans(u), "dy_level_name", lv == null ? "" : lv.getString("name"),
          "dy_commission_rate", st.getString("dy_commission_rate"), "dy_commission", st.getString("dy_commission"), "pp_num", t.getIntValue("pp_num"),
          "reward_amount", t.getString("reward_amount"), "task_end_at", fmt(t.getLongValue("end")), "task_staus_txt", TIME_TXT[timeState(s, t)]));
      return d;
    });

    // ---- my pushes
    s.on("api/Virewardtask/my_pushs", r -> {
      int st = r.i("status", 0);
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject t : s.where("tasks", "uid", r.uid())) {
        int ps = pushState(s, t);
        if (st != 0 && ps != st && !(st == 4 && ps == 5)) continue;
        JSONObject b = listBean(s, t);
        JSONObject ord = s.find("orders", "pay_sn", t.getString("pay_sn"));
        b.putAll(o("dy_level", t.getIntValue("level_id"), "pp_num", t.getIntValue("pp_num"), "pay_state_time", ord == null ? "0" : ord.getString("expire"), "state", ps, "state_txt", PUSH_TXT[ps],
            "use_num", String.valueOf(takes(s, t).size()), "pp_sur_num", String.valueOf(t.getIntValue("pp_num") - takes(s, t).size()),
            "pay_amount", money(num(t.get("reward_amount")) * t.getIntValue("pp_num")), "return_amount", returnAmount(s, t)));
        out.add(0, b);
      }
      return s.page(r, out, "dtc");
    });
    s.on("api/Virewardtask/my_push_detail", r -> {
      JSONObject t = own(s, r, r.s("id")), d = detailBean(s, t, r.me());
      int ps = pushState(s, t);
      d.putAll(o("state", ps, "state_txt", PUSH_TXT[ps], "pay_amount", money(num(t.get("reward_amount")) * t.getIntValue("pp_num"))));
      return d;
    });
    s.on("api/Virewardtask/my_task_amounts", r -> {
      double total = 0, wait = 0, succ = 0;
      for (JSONObject k : takes(s, own(s, r, r.s("id")))) {
        double a = num(k.get("amount"));
        if (k.getIntValue("status") != 2) total += a;
        if (k.getIntValue("status") == 0) wait += a;
        if (k.getIntValue("status") == 1) succ += a;
      }
      return o("total_amount", money(total), "wait_amount", money(wait), "succ_amount", money(succ));
    });
    s.on("api/Virewardtask/my_task_progress", r -> {
      int st = r.i("status", -1);
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject k : takes(s, own(s, r, r.s("id")))) {
        if (st != -1 && k.getIntValue("status") != st) continue;
        JSONObject u = s.byId("users", k.getString("uid")), lv = Accounts.level(s, u.getIntValue("dy_level_id"));
        out.add(0, o("id", k.getIntValue("id"), "task_id", k.getIntValue("task"), "dy_level_name", lv == null ? "" : lv.getString("name"),
            "dy_nickname", u.getString("dy_name"), "dy_avatar", s.url(u.getString("dy_avatar")), "fans_count", fans(u),
            "share_url", k.getString("share_url"), "amount", k.getIntValue("status") == 2 ? "0.00" : k.getString("amount"),
            "created_at", fmt(k.getLongValue("time")), "est_end_at", fmt(k.getLongValue("est_end")), "settle_at", k.getLongValue("settle_at") == 0 ? "" : fmt(k.getLongValue("settle_at")),
            "status", k.getIntValue("status"), "status_txt", TAKE_TXT[k.getIntValue("status")], "member_nickname", u.getString("nickname"),
            "member_mobile", u.getString("mobile"), "member_avatar", s.url(u.getString("avatar"))));
      }
      return s.page(r, out, "dtc");
    });

    // ---- profit
    s.on("api/member/vi_user_center", r -> {
      String uid = r.uid();
      int[] n = new int[3];
      for (JSONObject k : s.where("takes", "uid", uid)) n[k.getIntValue("status")]++;
      long d0 = dayStart(s.now());
      double day = 0, yest = 0, all = 0, vipAmt = 0, shopAmt = 0, tan = 0;
      Set<String> vipFans = new HashSet<>(), shopFans = new HashSet<>();
      for (JSONObject e : s.where("earnings", "uid", uid)) {
        double a = num(e.get("amount"));
        long t = e.getLongValue("time");
        all += a;
        if (t >= d0) day += a; else if (t >= d0 - 86400) yest += a;
        if (e.getString("kind").equals("tandian")) tan += a;
        if (e.getString("kind").equals("tuijian") && e.getIntValue("sub") == 1) { vipAmt += a; vipFans.add(e.getString("from")); }
        if (e.getString("kind").equals("tuijian") && e.getIntValue("sub") == 2) { shopAmt += a; shopFans.add(e.getString("from")); }
      }
      return o("task_under_count", String.valueOf(n[0]), "task_succ_count", String.valueOf(n[1]), "task_fail_count", String.valueOf(n[2]),
          "day_award_amount", money(day), "yesterday_award_amount", money(yest), "award_amount", money(all),
          "rec_vip_count", String.valueOf(vipFans.size()), "rec_vip_amount", money(vipAmt), "rec_shop_count", String.valueOf(shopFans.size()),
          "rec_shop_amount", money(shopAmt), "yuntan_amount", money(tan));
    });
    s.on("video/earnings/getVideoXuanShangSettlement", r -> {
      double[] f = figures(s, lines(s, r, "xuanshang", -1, false));
      return o("xuanshangAwardMonth", money(f[1]), "xuanshangAwardToDay", money(f[0]), "xuanshangAwardTotal", money(f[2]),
          "xuanshangMonth", cnt(f[4]), "xuanshangToday", cnt(f[3]), "xuanshangTotal", cnt(f[5]));
    });
    s.on("video/earnings/getVideoTandianSettlement", r -> {
      List<JSONObject> ls = lines(s, r, "tandian", -1, false);
      double[] f = figures(s, ls);
      Set<String> shops = new HashSet<>();
      for (JSONObject e : ls) shops.add(e.getString("name"));
      return o("tandianAwardMonth", money(f[1]), "tandianAwardToDay", money(f[0]), "tandianAwardTotal", money(f[2]), "tandianShopTotal", String.valueOf(shops.size()),
          "tandianVideoMonth", cnt(f[4]), "tandianVideoToday", cnt(f[3]), "tandianVideoTotal", cnt(f[5]));
    });
    s.on("video/earnings/getVideoTuiJianSettlement", r -> {
      double[] p = figures(s, lines(s, r, "tuijian", 1, false)), h = figures(s, lines(s, r, "tuijian", 2, false));
      return o("tuijianAwardTotal", money(p[2] + h[2]), "tuijianPeopleAwardMonth", money(p[1]), "tuijianPeopleAwardToday", money(p[0]),
          "tuijianPeopleMonth", cnt(p[4]), "tuijianPeopleToday", cnt(p[3]), "tuijianPeopleTotal", cnt(p[5]),
          "tuijianShopAwardMonth", money(h[1]), "tuijianShopAwardToday", money(h[0]), "tuijianShopMonth", cnt(h[4]),
          "tuijianShopToday", cnt(h[3]), "tuijianShopTotal", cnt(h[5]));
    });
    s.on("video/earnings/getVideoXuanShangHistoryList", r -> history(s, r, "xuanshang"));
    s.on("video/earnings/getVideoSettlementHistoryList", r -> history(s, r, "tandian"));
    s.on("video/earnings/getVideoXuanshangSettlementDetail", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject e : lines(s, r, "xuanshang", -1, true))
        out.add(0, o("cover", s.url(e.getString("cover")), "name", e.getString("name"), "yuntanTime", String.valueOf(e.getLongValue("ytime")),
            "xuanshangTime", String.valueOf(e.getLongValue("time")), "money", e.getString("amount")));
      return s.page(r, out, "list");
    });
    s.on("video/earnings/getVideoTandianSettlementDetail", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject e : lines(s, r, "tandian", -1, true))
        out.add(0, o("cover", s.url(e.getString("cover")), "name", e.getString("name"), "yuntanTime", String.valueOf(e.getLongValue("time")), "money", e.getString("amount")));
      return s.page(r, out, "list");
    });
    s.on("video/earnings/getVideoTuiJianSettlementDetail", r -> {
      Map<String, JSONObject> byFan = new LinkedHashMap<>();
      for (JSONObject e : lines(s, r, "tuijian", r.i("type", 1), false)) {
        JSONObject f = s.byId("users", e.getString("from"));
        if (f == null) continue;
        JSONObject row = byFan.computeIfAbsent(f.getString("id"), k -> o("memberId", f.getString("id"), "memberAvatar", s.url(f.getString("avatar")),
            "memberMobile", f.getString("mobile"), "memberNickname", f.getString("nickname"), "recTotalAmount", "0.00"));
        row.putAll(o("cover", s.url(e.getString("cover")), "name", e.getString("name"), "money", e.getString("amount"),
            "time", String.valueOf(e.getLongValue("time")), "recLastAt", String.valueOf(e.getLongValue("time")),
            "recTotalAmount", money(num(row.get("recTotalAmount")) + num(e.get("amount")))));
      }
      List<JSONObject> out = new ArrayList<>(byFan.values());
      sortBy(out, "recLastAt", true);
      return s.page(r, out, "list");
    });
  }

  // ------------------------------------------------------------------ helpers
  static int timeState(StubServer s, JSONObject t) {
    long now = s.now();
    return now < t.getLongValue("start") ? 1 : now <= t.getLongValue("end") ? 2 : 3;
  }

  /** 1 unpaid (待发布), 2 not started, 3 running, 4 ended. */
  static int pushState(StubServer s, JSONObject t) {
    return t.getIntValue("paid") != 1 ? 1 : timeState(s, t) + 1;
  }

  static List<JSONObject> takes(StubServer s, JSONObject t) { return s.where("takes", "task", t.getString("id")); }

  static void onPaid(StubServer s, JSONObject ord) {
    JSONObject t = s.byId("tasks", ord.getString("ref"));
    if (t != null) t.put("paid", 1);
  }

  private static JSONObject own(StubServer s, StubServer.Req r, String id) {
    JSONObject t = s.byId("tasks", id);
    if (t == null || !t.getString("uid").equals(r.uid())) throw fail("任务不存在");
    return t;
  }

  private static String first(JSONObject t) { return t.getJSONArray("imgs").isEmpty() ? "" : t.getJSONArray("imgs").getString(0); }

  private static double getAmount(StubServer s, JSONObject k) { return num(k.get("amount")) * (1 - num(s.cfg.get("task_service_rate"))); }

  private static int fans(JSONObject u) { return 1000 + Math.abs(u.getString("id").hashCode() * 7919) % 50000; }

  private static String returnAmount(StubServer s, JSONObject t) {
    return timeState(s, t) == 3 && t.getIntValue("paid") == 1 ? money(num(t.get("reward_amount")) * (t.getIntValue("pp_num") - takes(s, t).size())) : "0.00";
  }

  private static JSONObject listBean(StubServer s, JSONObject t) {
    JSONObject st = s.byId("brands", t.getString("store")), lv = Accounts.level(s, t.getIntValue("level_id"));
    List<String> imgs = new ArrayList<>();
    for (Object i : t.getJSONArray("imgs")) imgs.add(s.url(String.valueOf(i)));
    List<JSONObject> takers = new ArrayList<>();
    for (JSONObject k : takes(s, t)) {
      JSONObject u = s.byId("users", k.getString("uid"));
      takers.add(o("avatar", s.url(u.getString("dy_avatar").isEmpty() ? u.getString("avatar") : u.getString("dy_avatar"))));
    }
    int ts = timeState(s, t), used = takers.size();
    // the app reads time_state 1 as open for taking and 2 as not started (TaskDetailActivity, TaskListAdapter)
    return o("id", t.getString("id"), "title", t.getString("title"), "topic", t.getString("topic"), "main_img", imgs.isEmpty() ? "" : imgs.get(0), "imgs", imgs,
        "store_type_name", Stores.typeName(s, st.getString("type_id")), "store_name", st.getString("name"),
        "dy_level", t.getString("level_id"), "dl_level_name", lv == null ? "" : lv.getString("name"), "pp_num", String.valueOf(t.getIntValue("pp_num")),
        "time_state", ts == 3 ? 3 : 3 - ts, "time_state_txt", TIME_TXT[ts], "use_num", used, "pp_sur_num", t.getIntValue("pp_num") - used,
        "start_at", fmt(t.getLongValue("start")), "end_at", fmt(t.getLongValue("end")), "reward_amount", t.getString("reward_amount"),
        "dy_commission_rate", st.getString("dy_commission_rate"), "dy_commission", st.getString("dy_commission"), "takes", takers);
  }

  /** member_dy_auth / member_dy_level follow what TaskDetailActivity does with them: 0 and 0 lets the user grab;
   *  member_dy_auth 1 means "authorise Douyin first"; a non-zero member_dy_level is the level the task still needs. */
  private static JSONObject detailBean(StubServer s, JSONObject t, JSONObject u) {
    JSONObject d = listBean(s, t), st = s.byId("brands", t.getString("store")), poi = s.byId("pois", t.getString("poi_id")), lv = Accounts.level(s, t.getIntValue("level_id"));
    List<String> names = new ArrayList<>();
    for (Object a : t.getJSONArray("areas")) { JSONObject g = gdArea(s, String.valueOf(a)); if (g != null) names.add(g.getString("name")); }
    int[] n = new int[3];
    boolean taken = false;
    for (JSONObject k : takes(s, t)) { n[k.getIntValue("status")]++; taken |= u != null && k.getString("uid").equals(u.getString("id")); }
    long left = Math.max(0, (t.getLongValue("end") - s.now()) / 86400);
    int ts = timeState(s, t);
    d.putAll(o("poi_address", poi == null ? st.getString("addr_detail") : poi.getString("full_address"), "poi_location", st.getString("lon") + "," + st.getString("lat"),
        "dy_level_str", (lv == null ? "" : lv.getString("name")) + "及以上达人", "area_str", String.join(";", names), "poi_id", t.getString("poi_id"),
        "state", taken ? 3 : ts == 3 ? 6 : 2, "state_txt", taken ? "已领取" : ts == 3 ? "已结束" : "待领取", "end_time", "最后" + left + "天领取奖励",
        "intro", t.getString("intro"),
        "member_dy_level", u == null || u.getIntValue("dy_level_id") >= t.getIntValue("level_id") ? 0 : t.getIntValue("level_id"),
        "member_dy_auth", u != null && Accounts.dyState(s, u) == 1 ? 0 : 1,
        "log_under_count", n[0], "log_succ_count", n[1], "log_fail_count", n[2]));
    return d;
  }

  private static JSONObject takeBean(StubServer s, JSONObject k) {
    JSONObject t = s.byId("tasks", k.getString("task")), st = s.byId("brands", t.getString("store"));
    int status = k.getIntValue("status");
    return o("id", k.getString("id"), "task_id", t.getIntValue("id"), "title", t.getString("title"), "main_img", s.url(first(t)),
        "store_type_name", Stores.typeName(s, st.getString("type_id")), "amount", k.getString("amount"),
        "get_amount", status == 2 ? "0.00" : money(getAmount(s, k)),
        "created_at", fmt(k.getLongValue("time")), "est_end_at", fmt(k.getLongValue("est_end")),
        "settle_at", k.getLongValue("settle_at") == 0 ? "" : fmt(k.getLongValue("settle_at")), "status", status, "status_txt", TAKE_TXT[status]);
  }

  /** Reward figures for the store dashboard. */
  static JSONObject storeStats(StubServer s, JSONObject b) {
    int count = 0, under = 0, ended = 0;
    double day = 0, yest = 0, mon = 0, all = 0;
    long d0 = dayStart(s.now());
    String m0 = month(s.now());
    for (JSONObject t : s.where("tasks", "store", b.getString("id"))) {
      if (t.getIntValue("paid") != 1) continue;
      count++;
      if (timeState(s, t) == 2) under++;
      if (timeState(s, t) == 3) ended++;
      for (JSONObject k : takes(s, t)) {
        double a = num(k.get("amount"));
        long tm = k.getLongValue("time");
        all += a;
        if (tm >= d0) day += a; else if (tm >= d0 - 86400) yest += a;
        if (month(tm).equals(m0)) mon += a;
      }
    }
    return o("reward_count", String.valueOf(count), "reward_under_count", String.valueOf(under), "reward_end_count", String.valueOf(ended),
        "reward_day_admout", money(day), "reward_yesterday_admout", money(yest), "reward_month_admout", money(mon), "reward_total_admout", money(all));
  }

  static double maxReward(StubServer s, JSONObject b) {
    double max = 0;
    for (JSONObject t : s.where("tasks", "store", b.getString("id")))
      if (t.getIntValue("paid") == 1 && timeState(s, t) != 3) max = Math.max(max, num(t.get("reward_amount")));
    return max;
  }

  static List<JSONObject> gdAreas(StubServer s) {
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject p : s.seedList("areas"))
      for (JSONObject c : Accounts.kids(p))
        out.add(o("id", c.getString("adcode"), "adcode", c.getString("adcode"), "citycode", c.getString("citycode"), "name", c.getString("name"),
            "center", c.getString("center"), "level", "city", "pid", p.getString("adcode")));
    return out;
  }

  private static JSONObject gdArea(StubServer s, String id) {
    for (JSONObject g : gdAreas(s)) if (g.getString("id").equals(id)) return g;
    return null;
  }

  /** The user's earnings lines of one kind (sub -1 = any), optionally limited to startTime..endTime (seconds; the end day is included). */
  private static List<JSONObject> lines(StubServer s, StubServer.Req r, String kind, int sub, boolean dated) {
    long from = r.l("startTime", 0), to = r.l("endTime", 0);
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject e : s.where("earnings", "uid", r.uid())) {
      if (!e.getString("kind").equals(kind) || sub != -1 && e.getIntValue("sub") != sub) continue;
      long t = e.getLongValue("time");
      if (dated && from > 0 && t < from || dated && to > 0 && t >= to + 86400) continue;
      out.add(e);
    }
    return out;
  }

  /** {today, month, total} amounts then {today, month, total} counts. */
  private static double[] figures(StubServer s, List<JSONObject> ls) {
    double[] f = new double[6];
    long d0 = dayStart(s.now());
    String m0 = month(s.now());
    for (JSONObject e : ls) {
      double a = num(e.get("amount"));
      long t = e.getLongValue("time");
      if (t >= d0) { f[0] += a; f[3]++; }
      if (month(t).equals(m0)) { f[1] += a; f[4]++; }
      f[2] += a; f[5]++;
    }
    return f;
  }

  private static String cnt(double v) { return String.valueOf((long) v); }

  private static JSONObject history(StubServer s, StubServer.Req r, String kind) {
    boolean byDay = r.i("groupBy", 1) == 1;
    Map<String, double[]> groups = new TreeMap<>(Comparator.reverseOrder());
    for (JSONObject e : lines(s, r, kind, -1, byDay)) {
      String key = byDay ? day(e.getLongValue("time")) : month(e.getLongValue("time"));
      double[] g = groups.computeIfAbsent(key, k -> new double[2]);
      g[0]++;
      g[1] += num(e.get("amount"));
    }
    List<JSONObject> out = new ArrayList<>();
    groups.forEach((k, g) -> out.add(o("day", byDay ? k : "", "month", byDay ? k.substring(0, 7) : k, "orderCount", cnt(g[0]), "estimationEarnings", money(g[1]))));
    return s.page(r, out, "list");
  }
}
