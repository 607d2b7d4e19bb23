// Stand-in for the app's backend server, used by tests and the local start:
// brands and local-life stores (list, detail, types, city tree), store info edits, packages' effect on stores,
// POIs, promotion settings and records, check-in videos, sub-accounts, brand applications.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.*;

import static stubserver.StubServer.*;

final class Stores {
  private Stores() {}

  static void register(StubServer s) {
    for (JSONObject b : s.seedList("brands")) {
      JSONObject owner = s.find("users", "mobile", b.getString("owner"));
      b.put("owner", owner == null ? "" : owner.getString("id"));
      String pkg = (String) b.remove("package");
      s.insert("brands", b);
      if (pkg != null && owner != null) for (JSONObject p : s.seedList("packages"))
        if (p.getString("id").equals(pkg)) addPackage(s, owner, b, "package", p, s.now() - 86400);
    }

    // ---- store types and city tree
    s.pub("api/Bdshstoretype/list", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject t : s.seedList("store_types")) { t.remove("children"); out.add(type(s, t)); }
      return o("data", out, "total_count", out.size(), "total_page", 1);
    });
    s.pub("api/Bdshstoretype/child_list", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject t : s.seedList("store_types"))
        if (t.getString("id").equals(r.s("pid"))) for (JSONObject c : Accounts.kids(t)) out.add(type(s, c));
      return o("data", out, "total_count", out.size(), "total_page", 1);
    });
    s.pub("api/Bdshstoretype/tree", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject t : s.seedList("store_types")) {
        List<JSONObject> kids = new ArrayList<>();
        for (JSONObject c : Accounts.kids(t)) kids.add(type(s, c));
        out.add(type(s, t).fluentPut("children", kids));
      }
      return out;
    });
    s.pub("api/Gdarea/tree", r -> {
      List<JSONObject> all = s.seedList("areas");
      if (r.s("adcode").isEmpty()) return all;
      for (JSONObject p : all) {
        if (p.getString("adcode").equals(r.s("adcode"))) return List.of(p);
        for (JSONObject c : Accounts.kids(p)) if (c.getString("adcode").equals(r.s("adcode"))) return List.of(c);
      }
      return List.of();
    });

    // ---- local-life stores
    s.pub("api/Bdshshop/list", r -> {
      String name = r.s("name"), ct = r.s("c_type_id"), tp = r.s("type_id");
      double[] at = lngLat(r.s("center"));
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject b : stores(s)) {
        if (b.getString("name") == null || b.getString("name").isEmpty()) continue;
        if (!inArea(s, b, r.s("city_code")) || !inArea(s, b, r.s("adcode"))) continue;
        if (!ct.isEmpty() && !ct.equals(b.getString("c_type_id")) || !tp.isEmpty() && !tp.equals(b.getString("type_id"))) continue;
        if (!name.isEmpty() && !b.getString("name").contains(name) && !String.valueOf(b.getString("addr_detail")).contains(name)) continue;
        JSONObject sb = storeBean(s, b, null);
        sb.put("distance", at == null ? null : distance(at, lngLat(b.getString("lon") + "," + b.getString("lat"))));
        out.add(sb);
      }
      if (at != null) sortBy(out, "distance", false);
      return s.page(r, out, "");
    });
    s.on("api/Bdshshop/in_shop", r -> {
      JSONObject u = r.me(), own = ownStore(s, u);
      if (own != null) return storeBean(s, own, 2);
      for (JSONObject c : s.where("childs", "uid", u.getString("id"))) {
        JSONObject b = s.byId("brands", c.getString("store"));
        if (b != null) return storeBean(s, b, c.getIntValue("status"));
      }
      return null;
    });
    s.pub("api/Bdshshop/info", r -> {
      JSONObject b = r.s("vi_brand_id").isEmpty() && r.user != null ? ownStore(s, r.user) : s.byId("brands", r.s("vi_brand_id"));
      if (b == null) throw fail("门店不存在");
      return detail(s, b, r.user);
    });
    s.pub("api/Bdshshop/shop_goods", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject g : s.where("goods", "vi_brand_id", r.s("vi_brand_id")))
        out.add(o("id", g.getString("id"), "title", g.getString("title"), "main_img", s.url(g.getString("main_img")),
            "desc", g.getString("desc"), "vi_brand_id", g.getString("vi_brand_id")));
      return s.page(r, out, "");
    });
    s.pub("api/Bdshshop/invite_brand_info", r -> {
      JSONObject b = s.find("brands", "invite_code", r.s("code").toUpperCase(Locale.ROOT));
      if (b == null) return o("is_auth", 0, "brand", null);
      boolean can = r.user == null || !belongs(s, r.user, b.getString("id")) && pending(s, r.user, b) == null;
      return o("is_auth", can ? 1 : 0, "brand", o("vi_brand_id", b.getString("id"), "name", b.getString("name"),
          "logo", s.url(b.getString("logo")), "identity", b.getIntValue("identity")));
    });

    // ---- merchant's own store
    s.on("video/localLife/getVibrand", r -> {
      JSONObject b = ownStore(s, r.me());
      if (b == null) return null;
      return o("viBrandId", b.getString("id"), "name", b.getString("name"), "cover", s.url(b.getString("cover")), "identity", 3,
          "inviteCode", b.getString("invite_code"), "linkPhone", b.getString("link_phone"), "memberId", b.getIntValue("owner"));
    });
    s.on("video/localLife/saveOrUpdateVibrand", r -> {
      JSONObject b = ownStore(s, r.me());
      if (b == null) throw fail("请先购买商家套餐");
      if (!r.s("viBrandId").isEmpty() && !r.s("viBrandId").equals(b.getString("id"))) throw fail("无权修改该门店");
      saveStore(s, r, b, "name", "linkPhone", "typeId", "ctypeId", "lat", "lon", "provinceCode", "adCode", "addrDetail", "cover",
          "dyCommissionRate", "dyCommission", "desc", "cityCode");
      return msg(null, "保存成功");
    });
    s.on("api/Bdshpackage/set_shop_info", r -> {
      JSONObject b = ownStore(s, r.me());
      if (b == null) throw fail("请先购买商家套餐");
      saveStore(s, r, b, "name", "link_phone", "type_id", "c_type_id", "lat", "lon", "province_code", "ad_code", "addr_detail", "cover",
          "dy_commission_rate", "dy_commission", "desc", "city_code");
      return msg(null, "保存成功");
    });
    s.on("api/Bdshshop/edit_shop_info", r -> {
      JSONObject b = mine(s, r);
      int st = r.i("prom_status", -1), a = r.i("bdsh_prom_num", -1), d = r.i("disc_prom_num", -1);
      if (st != 0 && st != 1) throw fail("推广状态错误");
      if (a < 0 || a > 999 || d < 0 || d > 999) throw fail("请输入范围在0-999之间的整数");
      b.putAll(o("prom_status", st, "bdsh_prom_num", a, "disc_prom_num", d));
      return msg(null, "修改成功");
    });
    s.on("api/Bdshshop/seo_list", r -> {
      JSONObject b = ownStore(s, r.me());
      int type = r.i("type", 0);
      long today = dayStart(s.now());
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject e : b == null ? List.<JSONObject>of() : s.where("seo", "store", b.getString("id"))) {
        long t = e.getLongValue("time");
        if (type == 1 && t < today || type == 2 && (t < today - 86400 || t >= today)) continue;
        out.add(0, o("id", e.getString("id"), "dy_nickname", e.getString("dy_nickname"), "dy_avatar", s.url(e.getString("dy_avatar")),
            "type_txt", e.getString("type_txt"), "create_at", fmt(t), "share_url", e.getString("share_url")));
      }
      return s.page(r, out, "");
    });
    s.on("api/Bdshshop/poi_list", r -> {
      JSONObject b = ownStore(s, r.me());
      return b == null ? o("use_num", 0, "pois", List.of()) : pois(s, b);
    });
    s.on("api/Bdshshop/update_poi", r -> {
      JSONObject b = ownStore(s, r.me());
      if (b == null) throw fail("请先购买商家套餐");
      String name = r.s("name"), addr = r.s("addr_detail");
      if (name.isEmpty() || addr.isEmpty()) throw fail("您的店铺名称或地址为空，请先完善后在查询更新！");
      if (poiLeft(s, b) <= 0) throw fail("本月更新次数已用完");
      b.put("poi_month", month(s.now()));
      b.put("poi_used", b.getIntValue("poi_used") + 1);
      s.t("pois").removeIf(p -> p.getString("store").equals(b.getString("id")));
      s.insert("pois", o("store", b.getString("id"), "poi_name", name, "full_address", addr, "is_default", 0));
      s.insert("pois", o("store", b.getString("id"), "poi_name", name + "(" + r.s("ad_code") + "店)", "full_address", addr, "is_default", 0));
      b.put("is_poi", 0);
      return pois(s, b);
    });
    s.on("api/Bdshshop/set_default_poi", r -> {
      JSONObject b = ownStore(s, r.me()), p = s.byId("pois", r.s("id"));
      if (b == null || p == null || !p.getString("store").equals(b.getString("id"))) throw fail("POI不存在");
      for (JSONObject x : s.where("pois", "store", b.getString("id"))) x.put("is_default", 0);
      p.put("is_default", 1);
      b.put("is_poi", 1);
      return msg(null, "设置POI地址成功");
    });
    s.on("api/Bdshshop/my_childs_account", r -> {
      JSONObject b = ownStore(s, r.me());
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject c : b == null ? List.<JSONObject>of() : s.where("childs", "store", b.getString("id"))) {
        JSONObject u = s.byId("users", c.getString("uid"));
        if (u == null) continue;
        int all = 0, day = 0;
        for (JSONObject e : s.where("seo", "store", b.getString("id")))
          if (e.getString("uid").equals(u.getString("id"))) { all++; if (e.getLongValue("time") >= dayStart(s.now())) day++; }
        out.add(o("member_id", u.getString("id"), "member_avatar", s.url(u.getString("avatar")), "member_mobile", u.getString("mobile"),
            "member_nickname", u.getString("nickname"), "status", c.getIntValue("status"), "day_video_num", String.valueOf(day), "all_video_num", String.valueOf(all)));
      }
      return s.page(r, out, "");
    });
    s.on("api/Bdshshop/agree_child_account", r -> { child(s, r, true).put("status", 2); return msg(null, "已通过"); });
    s.on("api/Bdshshop/refuse_child_account", r -> { child(s, r, true).put("status", 3); return msg(null, "已拒绝"); });
    s.on("api/Bdshshop/del_child_account", r -> { s.t("childs").remove(child(s, r, false)); return msg(null, "删除成功"); });

    // ---- store check-in videos
    s.on("api/Bdshshop/dt_video", r -> {
      JSONObject u = r.me(), b = s.byId("brands", r.s("vi_brand_id"));
      if (b == null || b.getIntValue("identity") != 3) throw fail("门店不存在");
      if (Accounts.dyState(s, u) != 1 || !u.getString("dy_union").equals(r.s("union_id"))) throw fail("请先授权抖音账号");
      if (b.getIntValue("prom_status") != 1) throw fail("商家暂未开启推广");
      if (pushLeft(s, b) <= 0) throw fail("商家推广次数已用完");
      if (seoCount(s, b, dayStart(s.now())) >= b.getIntValue("bdsh_prom_num")) throw fail("今日推广名额已满，明天再来吧");
      Set<String> used = new HashSet<>();
      for (JSONObject sh : s.where("shares", "uid", u.getString("id"))) used.add(sh.getString("video_id"));
      for (JSONObject g : s.where("goods", "vi_brand_id", b.getString("id")))
        for (String v : Catalogue.videos(g))
          if (!used.contains(v)) {
            String sid = "SH" + s.nextId();
            s.insert("shares", o("share_id", sid, "uid", u.getString("id"), "goods_id", g.getString("id"), "video_id", v,
                "vi_brand_id", b.getString("id"), "clock", 1, "state", 0));
            return o("video_id", v, "play_url", s.url(v + ".mp4"), "share_id", sid, "schema", "");
          }
      throw fail("暂无可用的推广视频");
    });
    s.on("api/Bdshshop/push_video_callback", r -> {
      JSONObject sh = s.find("shares", "share_id", r.s("share_id"));
      if (sh == null || !sh.getString("uid").equals(r.uid()) || !sh.getString("video_id").equals(r.s("video_id"))) throw fail("推广记录不存在");
      sh.put("state", 1);
      return null;
    });
    s.on("api/Bdshshop/push_video_success", r -> {
      JSONObject u = r.me(), sh = null;
      for (JSONObject x : s.where("shares", "uid", u.getString("id"))) if (x.getIntValue("clock") == 1 && x.getIntValue("state") == 1) sh = x;
      if (sh == null) throw fail("推广记录不存在");
      sh.put("state", 2);
      sh.put("dy_video_id", r.s("video_id"));
      JSONObject b = s.byId("brands", sh.getString("vi_brand_id"));
      s.insert("seo", o("store", b.getString("id"), "uid", u.getString("id"), "dy_nickname", u.getString("dy_name"), "dy_avatar", u.getString("dy_avatar"),
          "type_txt", "探店打卡", "share_url", s.url("video_" + r.s("video_id") + ".html")));
      Money.earn(s, u.getString("id"), "tandian", 0, b.getString("name"), b.getString("cover"), num(b.get("dy_commission")), "探店收益-" + b.getString("name"), s.now());
      return msg(null, "发布成功");
    });

    // ---- brand membership
    s.on("api/vibrand/apply", r -> {
      JSONObject u = r.me(), b = s.find("brands", "invite_code", r.need("invite_code", "请输入品牌方/商家邀请码").toUpperCase(Locale.ROOT));
      if (b == null) throw fail("邀请码不存在");
      if (u.getString("id").equals(b.getString("owner"))) throw fail("不能加入自己的品牌或门店");
      int ident = Accounts.ident(s, u);
      if (ident == 3) throw fail("您已成为本地生活商家，无法加入其他品牌方");
      if (belongs(s, u, b.getString("id")) || pending(s, u, b) != null) throw fail("您已申请加入，请勿重复申请");
      if (b.getIntValue("identity") == 1) {
        if (ident == 1 || ident == 2) throw fail("您已加入品牌，请先退出当前品牌");
        s.insert("applies", o("uid", u.getString("id"), "brand", b.getString("id"), "status", 1));
      } else {
        s.insert("childs", o("uid", u.getString("id"), "store", b.getString("id"), "status", 1));
      }
      return msg(null, "申请加入成功，等待审核");
    });
    s.ticks.add(() -> {
      for (JSONObject a : s.t("applies"))
        if (a.getIntValue("status") == 1 && a.getLongValue("time") + s.cfgInt("review_seconds", 30) <= s.now()) a.put("status", 2);
    });
    s.on("api/vibrand/applyList", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (String table : new String[]{"applies", "childs"})
        for (JSONObject a : s.where(table, "uid", r.uid())) {
          JSONObject b = s.byId("brands", a.getString(table.equals("applies") ? "brand" : "store"));
          int st = a.getIntValue("status");
          if (b != null) out.add(o("id", a.getIntValue("id"), "vi_brand_id", b.getIntValue("id"), "logo", s.url(b.getString("logo")),
              "vname", b.getString("name"), "status", st, "status_text", st == 1 ? "审核中" : st == 2 ? "已通过" : "已拒绝", "time", a.getLongValue("time")));
        }
      sortBy(out, "time", true);
      return s.page(r, out, "");
    });
    s.on("api/vibrand/quit_brand", r -> {
      for (String table : new String[]{"applies", "childs"}) {
        JSONObject a = s.byId(table, r.s("id"));
        if (a != null && a.getString("uid").equals(r.uid())) { s.t(table).remove(a); return msg(null, "已退出"); }
      }
      throw fail("申请记录不存在");
    });
  }

  // ------------------------------------------------------------------ helpers
  static List<JSONObject> stores(StubServer s) {
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject b : s.t("brands")) if (b.getIntValue("identity") == 3) out.add(b);
    return out;
  }

  static JSONObject ownStore(StubServer s, JSONObject u) {
    for (JSONObject b : s.where("brands", "owner", u.getString("id"))) if (b.getIntValue("identity") == 3) return b;
    return null;
  }

  /** Owner, approved brand member or approved sub-account of the brand/store. */
  static boolean belongs(StubServer s, JSONObject u, String brand) {
    if (brand == null || brand.isEmpty()) return false;
    JSONObject b = s.byId("brands", brand);
    if (b == null) return false;
    if (u.getString("id").equals(b.getString("owner"))) return true;
    for (JSONObject a : s.where("applies", "uid", u.getString("id"))) if (a.getString("brand").equals(brand) && a.getIntValue("status") == 2) return true;
    for (JSONObject a : s.where("childs", "uid", u.getString("id"))) if (a.getString("store").equals(brand) && a.getIntValue("status") == 2) return true;
    return false;
  }

  private static JSONObject pending(StubServer s, JSONObject u, JSONObject b) {
    for (JSONObject a : s.where("applies", "uid", u.getString("id"))) if (a.getIntValue("status") == 1) return a;
    for (JSONObject a : s.where("childs", "uid", u.getString("id"))) if (a.getString("store").equals(b.getString("id")) && a.getIntValue("status") == 1) return a;
    return null;
  }

  static JSONObject myShop(StubServer s, JSONObject u) {
    JSONObject b = ownStore(s, u);
    if (b == null) return null;
    return o("vi_brand_id", b.getIntValue("id"), "name", b.getString("name"), "invite_code", b.getString("invite_code"), "desc", b.getString("desc"),
        "cover", s.url(b.getString("cover")), "member_id", b.getIntValue("owner"), "identity", 3, "link_phone", b.getString("link_phone"),
        "type_id", b.getInteger("type_id"), "c_type_id", b.getString("c_type_id"), "lat", b.getString("lat"), "lon", b.getString("lon"),
        "province_code", b.getString("province_code"), "city_code", b.getString("city_code"), "ad_code", b.getString("ad_code"),
        "addr_detail", b.getString("addr_detail"), "invite_link", inviteLink(s, b), "is_poi", b.getIntValue("is_poi"));
  }

  /** A store for the merchant who bought a package; info is filled in later. */
  static JSONObject addPackage(StubServer s, JSONObject u, JSONObject store, String kind, JSONObject p, long paidAt) {
    if (store == null) store = ownStore(s, u);
    if (store == null) {
      String id = s.nextId();
      store = s.insert("brands", o("id", id, "name", "", "logo", "", "cover", "", "identity", 3, "invite_code", "ST" + id, "owner", u.getString("id"),
          "desc", "", "link_phone", u.getString("mobile"), "prom_status", 0, "bdsh_prom_num", 10, "disc_prom_num", 5, "dy_commission_rate", "0", "dy_commission", "0.00"));
    }
    long end = packageEnd(s, store);
    long start = kind.equals("package") ? Math.max(paidAt, end) : paidAt;
    long stop = kind.equals("package") ? start + 86400L * p.getIntValue("days") : Math.max(end, paidAt);
    return s.insert("storepkgs", o("uid", u.getString("id"), "store", store.getString("id"), "kind", kind, "ref", p.getString("id"),
        "name", p.getString("name"), "price", p.getString("price"), "num", p.getIntValue(kind.equals("package") ? "push_num" : "num"),
        "start", start, "end", stop, "time", paidAt));
  }

  static long packageEnd(StubServer s, JSONObject store) {
    long end = 0;
    for (JSONObject p : s.where("storepkgs", "store", store.getString("id"))) if (p.getString("kind").equals("package")) end = Math.max(end, p.getLongValue("end"));
    return end;
  }

  static int pushLeft(StubServer s, JSONObject store) {
    if (packageEnd(s, store) <= s.now()) return 0;
    int total = 0;
    for (JSONObject p : s.where("storepkgs", "store", store.getString("id"))) total += p.getIntValue("num");
    return Math.max(0, total - s.where("seo", "store", store.getString("id")).size());
  }

  private static int seoCount(StubServer s, JSONObject b, long since) {
    int n = 0;
    for (JSONObject e : s.where("seo", "store", b.getString("id"))) if (e.getLongValue("time") >= since) n++;
    return n;
  }

  private static JSONObject detail(StubServer s, JSONObject b, JSONObject u) {
    long today = dayStart(s.now()), end = packageEnd(s, b);
    int all = seoCount(s, b, 0), jr = seoCount(s, b, today), zr = seoCount(s, b, today - 86400) - jr;
    int cAll = 0, cJr = 0, cZr = 0;
    for (JSONObject e : s.where("seo", "store", b.getString("id")))
      if (!e.getString("uid").equals(b.getString("owner")) && s.find("childs", "uid", e.getString("uid")) != null) {
        long t = e.getLongValue("time");
        cAll++; if (t >= today) cJr++; else if (t >= today - 86400) cZr++;
      }
    JSONObject d = o("vi_brand_id", b.getString("id"), "name", b.getString("name"), "invite_code", b.getString("invite_code"),
        "cover", s.url(b.getString("cover")), "member_id", b.getString("owner"), "link_phone", b.getString("link_phone"), "type_id", b.getInteger("type_id"), "c_type_id", b.getInteger("c_type_id"),
        "lat", b.getString("lat"), "lon", b.getString("lon"), "province_code", b.getString("province_code"), "city_code", b.getString("city_code"),
        "ad_code", b.getString("ad_code"), "addr_detail", b.getString("addr_detail"), "push_num", String.valueOf(pushLeft(s, b)),
        "end_at", end == 0 ? "" : fmt(end), "zr_tg_num", String.valueOf(zr), "jr_tg_num", String.valueOf(jr), "all_tg_num", String.valueOf(all),
        "type_name", typeName(s, b.getString("type_id")), "c_type_name", typeName(s, b.getString("c_type_id")),
        "dt_link", s.url("OlKUeU8OXV.html") + "?shop_code=" + b.getString("invite_code"), "invite_link", inviteLink(s, b),
        "prom_status", b.getIntValue("prom_status"), "bdsh_prom_num", b.getIntValue("bdsh_prom_num"), "disc_prom_num", b.getIntValue("disc_prom_num"),
        "validity_day", end > s.now() ? (int) ((end - s.now() + 86399) / 86400) : 0, "validity", String.valueOf(end),
        "is_package", end > s.now() ? 1 : 0, "child_zr_tg_num", String.valueOf(cZr), "child_jr_tg_num", String.valueOf(cJr),
        "child_all_tg_num", String.valueOf(cAll), "show_video", s.where("goods", "vi_brand_id", b.getString("id")).isEmpty() ? 0 : 1,
        "dy_commission_rate", b.getString("dy_commission_rate"), "dy_commission", b.getString("dy_commission"));
    d.putAll(Tasks.storeStats(s, b));
    return d;
  }

  private static JSONObject storeBean(StubServer s, JSONObject b, Integer audit) {
    return o("vi_brand_id", b.getString("id"), "name", b.getString("name"), "cover", s.url(b.getString("cover")), "link_phone", b.getString("link_phone"),
        "lat", b.getString("lat"), "lon", b.getString("lon"), "addr_detail", b.getString("addr_detail"), "distance", null,
        "all_tg_num", String.valueOf(seoCount(s, b, 0)), "audit_status", audit, "dy_commission_rate", b.getString("dy_commission_rate"),
        "dy_commission", b.getString("dy_commission"), "reward_max_amount", Tasks.maxReward(s, b));
  }

  private static JSONObject type(StubServer s, JSONObject t) {
    return o("id", t.getIntValue("id"), "pid", t.getIntValue("pid"), "name", t.getString("name"), "logo", s.url(t.getString("logo")));
  }

  static String typeName(StubServer s, String id) {
    for (JSONObject t : s.seedList("store_types")) {
      if (t.getString("id").equals(id)) return t.getString("name");
      for (JSONObject c : Accounts.kids(t)) if (c.getString("id").equals(id)) return c.getString("name");
    }
    return "";
  }

  private static String inviteLink(StubServer s, JSONObject b) { return s.url("invite.html") + "?code=" + b.getString("invite_code"); }

  /** Whether the store lies in the area [code]: an adcode, or the city's citycode (AMap's, e.g. "0571") that the app sends after a fix. */
  private static boolean inArea(StubServer s, JSONObject b, String code) {
    if (code.isEmpty() || code.equals(b.getString("city_code")) || code.equals(b.getString("ad_code")) || code.equals(b.getString("province_code"))) return true;
    for (JSONObject g : Tasks.gdAreas(s)) if (g.getString("adcode").equals(b.getString("city_code"))) return code.equals(g.getString("citycode"));
    return false;
  }

  private static double[] lngLat(String center) {
    try {
      String[] p = center.split(",");
      return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
    } catch (Exception e) { return null; }
  }

  /** Metres between two lng,lat points. */
  private static Double distance(double[] a, double[] b) {
    if (b == null) return null;
    double la1 = Math.toRadians(a[1]), la2 = Math.toRadians(b[1]), dLa = la2 - la1, dLo = Math.toRadians(b[0] - a[0]);
    double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
    return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 100) / 100.0;
  }

  private static JSONObject mine(StubServer s, StubServer.Req r) {
    JSONObject b = ownStore(s, r.me());
    if (b == null || !r.s("vi_brand_id").isEmpty() && !r.s("vi_brand_id").equals(b.getString("id"))) throw fail("无权操作该门店");
    return b;
  }

  private static JSONObject child(StubServer s, StubServer.Req r, boolean pendingOnly) {
    JSONObject b = mine(s, r);
    for (JSONObject c : s.where("childs", "store", b.getString("id")))
      if (c.getString("uid").equals(r.s("c_member_id"))) {
        if (pendingOnly && c.getIntValue("status") != 1) throw fail("该账号不是待审核状态");
        return c;
      }
    throw fail("子账号不存在");
  }

  private static int poiLeft(StubServer s, JSONObject b) {
    int used = month(s.now()).equals(b.getString("poi_month")) ? b.getIntValue("poi_used") : 0;
    return s.cfgInt("poi_updates_per_month", 3) - used;
  }

  static JSONObject pois(StubServer s, JSONObject b) {
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject p : s.where("pois", "store", b.getString("id")))
      out.add(o("id", p.getString("id"), "poi_name", p.getString("poi_name"), "full_address", p.getString("full_address"), "is_default", p.getIntValue("is_default")));
    return o("use_num", Math.max(0, poiLeft(s, b)), "pois", out);
  }

  /** Store info edit shared by the JSON (camelCase) and the form (snake_case) endpoints; field names in this order:
   *  name, phone, type, child type, lat, lon, province, district, address, cover, rate, amount, desc, city. */
  private static void saveStore(StubServer s, StubServer.Req r, JSONObject b, String... f) {
    String name = r.need(f[0], "请输入店铺名称"), lat = r.s(f[4]), lon = r.s(f[5]), phone = r.need(f[1], "请输入联系方式");
    if (lat.isEmpty() || lon.isEmpty() || r.s(f[8]).isEmpty()) throw fail("请选择位置");
    if (!phone.matches(Accounts.PHONE)) throw fail("联系方式输入错误");
    double rate = r.d(f[10]), amount = r.d(f[11]);
    if (rate < 0 || rate > 100) throw fail("佣金比例需在0-100之间");
    if (amount < 0 || amount > 99999999) throw fail("佣金金额输入错误");
    String cover = r.need(f[9], "请上传门头LOGO"), type = r.s(f[2]), ctype = r.s(f[3]);
    boolean ok = false;
    for (JSONObject t : s.seedList("store_types"))
      for (JSONObject c : Accounts.kids(t)) ok |= t.getString("id").equals(type) && c.getString("id").equals(ctype);
    if (!ok) throw fail("商户类型选择错误，请重新选择");
    String ad = r.s(f[7]), city = r.s(f[13]);
    b.putAll(o("name", name, "link_phone", phone, "type_id", Integer.parseInt(type), "c_type_id", Integer.parseInt(ctype), "lat", lat, "lon", lon,
        "province_code", r.s(f[6]), "ad_code", ad, "city_code", city.isEmpty() && ad.length() == 6 ? ad.substring(0, 4) + "00" : city,
        "addr_detail", r.s(f[8]), "cover", cover, "logo", cover, "dy_commission_rate", r.s(f[10]), "dy_commission", money(amount), "desc", r.s(f[12])));
  }
}
