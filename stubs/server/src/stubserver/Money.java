// Stand-in for the app's backend server, used by tests and the local start:
// wallet and withdrawals, withdrawal accounts, store balance and recharge, VIP plans and purchases, merchant packages,
// orders and (simulated) payment, VIP purchase records with delivery and receipt.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.*;

import static stubserver.StubServer.*;

final class Money {
  private Money() {}

  static void register(StubServer s) {
    // ---- wallet
    s.on("video/wallet/getWallet", r -> o("viBalance", money(walletBalance(s, r.uid()))));
    s.on("video/wallet/getPdlogList", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject l : s.where("ledger", "uid", r.uid()))
        if (r.s("lgType").isEmpty() || r.s("lgType").equals(l.getString("type")))
          out.add(0, o("lgAddtime", String.valueOf(l.getLongValue("time") * 1000), "lgAvAmount", l.getDoubleValue("amount"),
              "lgDesc", l.getString("desc"), "lgType", l.getString("type")));
      return s.page(r, out, "list");
    });
    s.on("video/wallet/getPdlog", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject c : s.where("cash", "uid", r.uid()))
        out.add(0, o("pdcAddtime", c.getLongValue("time") * 1000, "pdcAmount", c.getString("amount"), "pdcBankType", c.getString("bank_type"), "pdcPaymentState", c.getString("state")));
      return s.page(r, out, "list");
    });
    s.ticks.add(() -> {
      for (JSONObject c : s.t("cash"))
        if ("0".equals(c.getString("state")) && c.getLongValue("time") + s.cfgInt("review_seconds", 30) <= s.now()) c.put("state", "1");
    });
    s.on("video/wallet/getMemberbankList", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject b : s.where("banks", "uid", r.uid()))
        if (r.s("memberbankType").isEmpty() || r.s("memberbankType").equals(b.getString("type")))
          out.add(o("memberbankType", b.getString("type"), "memberbankTruename", b.getString("truename"), "memberbankNo", b.getString("no"), "memberAvatar", b.getString("avatar"), "memberNickname", b.getString("nickname")));
      return out;
    });
    s.on("video/wallet/saveMemberbank", r -> {
      String type = r.s("memberbankType");
      if (!type.equals("alipay") && !type.equals("wechat")) throw fail("不支持的账户类型");
      if (type.equals("alipay")) r.need("memberbankTruename", "请输入真实姓名");
      String no = r.need("memberbankNo", type.equals("alipay") ? "请输入支付宝账户" : "微信授权失败，请重试");
      JSONObject b = bank(s, r.uid(), type);
      if (b == null) b = s.insert("banks", o("uid", r.uid(), "type", type));
      b.putAll(o("no", no, "truename", r.s("memberbankTruename"), "avatar", r.s("memberAvatar"), "nickname", r.s("memberNickname")));
      return msg(null, "绑定成功");
    });
    s.on("video/wallet/relieveMemberbank", r -> {
      JSONObject b = bank(s, r.uid(), r.s("memberbankType"));
      if (b == null) throw fail("未绑定该账户");
      s.t("banks").remove(b);
      return msg(null, "解绑成功");
    });
    s.on("video/wallet/saveWithdrawCash", r -> {
      String raw = r.s("pdcAmount"), type = r.s("pdcBankType");
      if (raw.isEmpty()) throw fail("请输入提现金额");
      double amount = num(raw);
      if (raw.startsWith("0") || amount <= 0 || !raw.matches("\\d+(\\.\\d{1,2})?")) throw fail("提现金额输入错误");
      if (amount < s.cfgInt("withdraw_min", 1)) throw fail("最低提现金额为" + s.cfgInt("withdraw_min", 1) + "元");
      JSONObject b = bank(s, r.uid(), type);
      if (b == null) throw fail(type.equals("alipay") ? "请先绑定支付宝" : "请先绑定微信");
      if (amount > walletBalance(s, r.uid()) + 1e-9) throw fail("余额不足");
      s.insert("cash", o("uid", r.uid(), "amount", money(amount), "bank_type", type, "state", "0"));
      ledger(s, r.uid(), -amount, "提现(" + (type.equals("alipay") ? "支付宝" : "微信") + ")", "withdraw");
      return msg(null, "提现申请已提交");
    });
    s.pub("video/payment/getWithdrawCashTypeList", r -> payTypes(s, r, "withdraw_types"));
    s.pub("video/payment/getPaymentList", r -> payTypes(s, r, "payments"));

    // ---- store balance and recharge
    s.on("api/member/balance", r -> {
      double bal = 0, day = 0, mon = 0;
      long d0 = dayStart(s.now());
      String m0 = month(s.now());
      for (JSONObject l : s.where("balance", "uid", r.uid())) {
        double a = l.getDoubleValue("amount");
        bal += a;
        if (a < 0 && l.getLongValue("time") >= d0) day -= a;
        if (a < 0 && month(l.getLongValue("time")).equals(m0)) mon -= a;
      }
      return o("balance", money(bal), "day_disburse", money(day), "month_disburse", money(mon));
    });
    s.on("api/member/balance_log", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject l : s.where("balance", "uid", r.uid()))
        out.add(0, o("remark", l.getString("remark"), "created_at", fmt(l.getLongValue("time")),
            "amount", money(Math.abs(l.getDoubleValue("amount"))), "amount_type", l.getDoubleValue("amount") >= 0 ? 1 : 2));
      return s.page(r, out, "dt");
    });
    s.pub("api/Recharge/configs", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject c : s.seedList("recharge")) out.add(c.fluentPut("check", false));
      return out;
    });
    s.on("api/Recharge/confirm_order", r -> {
      String raw = r.need("amount", "请输入充值金额");
      if (!raw.matches("\\d{1,8}(\\.\\d{1,2})?")) throw fail("充值金额输入错误");
      if (num(raw) < s.cfgInt("recharge_min", 500)) throw fail("输入的金额最低" + s.cfgInt("recharge_min", 500) + "元起");
      return confirmBean(order(s, r.uid(), "recharge", raw, num(raw), "余额充值"));
    });

    // ---- VIP
    s.pub("api/vigoods/get_grade", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject p : s.seedList("vip_plans"))
        out.add(o("vivipgrade_id", p.getString("vivipgrade_id"), "name", p.getString("name"), "amount", p.getString("amount"), "check", false,
            "original_price", p.getString("original_price"), "is_recom", p.getIntValue("is_recom"), "intro", s.url(p.getString("intro"))));
      return out;
    });
    s.pub("api/vigoods/index", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject g : plan(s, r.s("vivipgrade_id")).getJSONArray("gifts").toJavaList(JSONObject.class))
        out.add(g.fluentPut("goods_image", s.url(g.getString("goods_image"))).fluentPut("check", false));
      return out;
    });
    s.on("api/vigoods/confirm_order", r -> {
      JSONObject p = plan(s, r.s("vivipgrade_id"));
      needInviter(s, r.me());
      return confirmBean(order(s, r.uid(), "vip", p.getString("vivipgrade_id"), num(p.get("amount")), p.getString("name")));
    });
    s.on("api/vivipbuyrecord/index", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject v : s.where("vipbuys", "uid", r.uid())) {
        long st = v.getLongValue("start"), en = v.getLongValue("end");
        out.add(0, o("vivipbuyrecord_id", v.getString("id"), "vivipgrade_title", v.getString("title"), "vipstart_time", fmt(st),
            "vipend_time", fmt(en), "created_at", fmt(v.getLongValue("time")), "order_amount", v.getString("amount"),
            "is_detail", v.getBooleanValue("gifts") ? 1 : 0, "state", st > s.now() ? 0 : en > s.now() ? 1 : 2));
      }
      return s.page(r, out, "");
    });
    s.on("api/vivipbuyrecord/detail", r -> {
      JSONObject v = s.byId("vipbuys", r.s("vivipbuyrecord_id"));
      if (v == null || !v.getString("uid").equals(r.uid())) throw fail("订单不存在");
      int st = v.getIntValue("order_state");
      List<JSONObject> gifts = plan(s, v.getString("plan")).getJSONArray("gifts").toJavaList(JSONObject.class);
      JSONObject gift = gifts.isEmpty() ? null : gifts.get(0);
      return o("vivipbuyrecord_id", v.getString("id"), "vivipgrade_title", v.getString("title"), "vipstart_time", fmt(v.getLongValue("start")),
          "vipend_time", fmt(v.getLongValue("end")), "order_id", v.getString("order_id"), "order_sn", v.getString("order_sn"),
          "goods_image", gift == null ? "" : s.url(gift.getString("goods_image")), "order_amount", v.getString("amount"),
          "order_state", st, "order_state_txt", st == 20 ? "待发货" : st == 30 ? "待收货" : "已完成",
          "payment_time", fmt(v.getLongValue("time")), "payment_code", v.getString("pay_code"), "express_name", v.getString("express"),
          "shipping_code", v.getString("shipping_code"), "shipping_info", v.getJSONArray("ship"));
    });
    s.ticks.add(() -> { for (JSONObject v : s.t("vipbuys")) if (v.getIntValue("order_state") == 20) ship(s, v); });
    s.on("api/order/confirm_receipt", r -> {
      JSONObject v = s.find("vipbuys", "order_sn", r.s("order_sn"));
      if (v == null || !v.getString("uid").equals(r.uid())) throw fail("订单不存在");
      if (v.getIntValue("order_state") != 30) throw fail("当前订单状态不可确认收货");
      v.put("order_state", 40);
      v.getJSONArray("ship").add(0, o("content", "您已确认收货，感谢使用", "time", fmt(s.now())));
      return msg(null, "确认收货成功");
    });

    // ---- merchant packages and add-ons
    s.pub("video/localLife/getbdshPackagesList", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject p : s.seedList("packages"))
        out.add(o("id", p.getString("id"), "name", p.getString("name"), "price", p.getString("price"), "content", s.url(p.getString("content")),
            "isExperience", p.getIntValue("isExperience")));
      return out;
    });
    s.on("video/localLife/saveBdshPackagesOrder", r -> {
      JSONObject u = r.me(), p = seedRow(s, "packages", r.s("bdshPackagesId"), "套餐不存在");
      int ident = Accounts.ident(s, u);
      if (ident == 1 || ident == 2) throw fail("您已加入品牌方，无法成为商家");
      needInviter(s, u);
      JSONObject ord = order(s, u.getString("id"), "package", p.getString("id"), num(p.get("price")), p.getString("name"));
      return o("endPayTime", ord.getString("expire"), "orderId", ord.getString("id"), "orderSn", ord.getString("sn"),
          "paySn", ord.getString("pay_sn"), "totalMoney", ord.getString("amount"));
    });
    s.pub("api/Bdshaddpackage/list", r -> s.seedList("add_packages"));
    s.on("api/Bdshaddpackage/confirm_order", r -> {
      JSONObject st = Stores.ownStore(s, r.me()), p = seedRow(s, "add_packages", r.s("bap_id"), "加量包不存在");
      if (st == null || Stores.packageEnd(s, st) <= s.now()) throw fail("请先购买或续费商家套餐");
      return confirmBean(order(s, r.uid(), "add", p.getString("id"), num(p.get("price")), p.getString("name")));
    });
    s.on("api/Bdshpackage/buy_logs", r -> s.page(r, packageLog(s, r.uid(), "package"), ""));
    s.on("api/Bdshaddpackage/buy_record", r -> s.page(r, packageLog(s, r.uid(), "add"), ""));

    // ---- payment: pay parameters only; an order is paid only through StubServer.markPaid (the payment notification)
    s.on("api/vipayment/get_pay_data", r -> {
      JSONObject ord = payable(s, r, r.s("pay_sn"));
      return o("order_amount", ord.getString("amount"), "pay_info", List.of(
          o("name", "支付宝", "pay_alias", "sp_alipay_app", "select", "1"), o("name", "微信支付", "pay_alias", "sp_wxpay_app", "select", "0")));
    });
    s.on("video/payment/wechat", r -> {
      JSONObject ord = payable(s, r, r.s("paySn")).fluentPut("pay_code", "sp_wxpay_app");
      String nonce = Long.toHexString(s.rnd.nextLong());
      // The sign is a Java string hash of the nonce and pay_sn, and the app and merchant ids are
      // fixed words. Real WeChat Pay checks a signature made with the merchant key, so these
      // parameters cannot start a real WeChat payment.
      return o("appid", "stub-app-id", "mch_id", "stub-mch", "nonce_str", nonce, "package", "Sign=WXPay", "prepay_id", "wx" + ord.getString("pay_sn"),
          "sign", Integer.toHexString((nonce + ord.getString("pay_sn")).hashCode()), "time_stamp", String.valueOf(s.now()));
    });
    s.on("video/payment/alipay", r -> {
      JSONObject ord = payable(s, r, r.s("paySn")).fluentPut("pay_code", "sp_alipay_app");
      // The request says sign_type RSA2, which Alipay checks as an RSA signature over the
      // parameters, but sign here is a fixed word. The Alipay SDK therefore cannot verify this
      // order string.
      return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + ord.getString("sn") + "&total_amount=" + ord.getString("amount")
          + "&subject=" + ord.getString("title") + "&sign_type=RSA2&sign=stub";
    });
    s.ticks.add(() -> {
      for (JSONObject t : s.t("orders"))
        if (t.getIntValue("paid") == 0 && "task".equals(t.getString("kind")) && t.getLongValue("expire") < s.now()) t.put("paid", -1);
    });
  }

  // ------------------------------------------------------------------ helpers
  static double walletBalance(StubServer s, String uid) {
    double b = 0;
    for (JSONObject l : s.where("ledger", "uid", uid)) b += l.getDoubleValue("amount");
    return Math.round(b * 100) / 100.0;
  }

  static void ledger(StubServer s, String uid, double amount, String desc, String type) {
    s.insert("ledger", o("uid", uid, "amount", Math.round(amount * 100) / 100.0, "desc", desc, "type", type));
  }

  /** An earnings line (profit pages) that is also credited to the wallet. kind: xuanshang | tandian | tuijian. */
  static JSONObject earn(StubServer s, String uid, String kind, int sub, String name, String cover, double amount, String desc, long time) {
    JSONObject e = s.insert("earnings", o("uid", uid, "kind", kind, "sub", sub, "name", name, "cover", cover, "amount", money(amount), "time", time));
    if (amount > 0) ledger(s, uid, amount, desc, "award");
    return e;
  }

  static JSONObject order(StubServer s, String uid, String kind, String ref, double amount, String title) {
    String id = s.nextId();
    return s.insert("orders", o("id", id, "uid", uid, "kind", kind, "ref", ref, "amount", money(amount), "title", title,
        "sn", "SN" + id, "pay_sn", "PS" + id, "paid", 0, "expire", String.valueOf(s.now() + s.cfgInt("pay_timeout_seconds", 900))));
  }

  static JSONObject confirmBean(JSONObject ord) {
    return o("pay_sn", ord.getString("pay_sn"), "total_money", ord.getString("amount"), "order_id", ord.getString("id"),
        "order_sn", ord.getString("sn"), "time_out", ord.getString("expire"), "is_pay", 0);
  }

  private static JSONObject payable(StubServer s, StubServer.Req r, String paySn) {
    JSONObject ord = s.find("orders", "pay_sn", paySn);
    if (ord == null || !ord.getString("uid").equals(r.uid())) throw fail("订单不存在");
    if (ord.getIntValue("paid") == 1) throw fail("订单已支付");
    if (ord.getIntValue("paid") == -1 || ord.getLongValue("expire") < s.now()) throw fail("支付超时，请退出重新购买");
    return ord;
  }

  static void settle(StubServer s, JSONObject ord, String code) {
    ord.putAll(o("paid", 1, "pay_code", code, "pay_time", s.now()));
    JSONObject u = s.byId("users", ord.getString("uid"));
    JSONObject inviter = s.byId("users", u.getString("inviter"));
    double amount = num(ord.get("amount"));
    s.log("order " + ord.getString("sn") + " (" + ord.getString("kind") + ") paid " + ord.getString("amount") + " by " + code);
    switch (ord.getString("kind")) {
      case "vip": {
        JSONObject p = plan(s, ord.getString("ref"));
        long start = Math.max(s.now(), u.getLongValue("vip_end")), end = start + 86400L * p.getIntValue("days");
        u.put("vip_end", end);
        boolean gifts = !p.getJSONArray("gifts").isEmpty();
        JSONObject v = s.insert("vipbuys", o("uid", u.getString("id"), "order_id", ord.getString("id"), "order_sn", ord.getString("sn"),
            "plan", p.getString("vivipgrade_id"), "title", p.getString("name"), "amount", ord.getString("amount"), "start", start, "end", end,
            "gifts", gifts, "pay_code", code, "order_state", gifts ? 20 : 40, "express", "", "shipping_code", "",
            "ship", new ArrayList<>(List.of(o("content", "订单已支付", "time", fmt(s.now()))))));
        if (gifts) ship(s, v);
        if (inviter != null)
          earn(s, inviter.getString("id"), "tuijian", 1, p.getString("name"), "vip.png", amount * num(s.cfg.get("rec_vip_rate")),
              "推荐会员收益", s.now()).put("from", u.getString("id"));
        break;
      }
      case "package":
        Stores.addPackage(s, u, null, "package", seedRow(s, "packages", ord.getString("ref"), ""), s.now());
        if (inviter != null)
          earn(s, inviter.getString("id"), "tuijian", 2, ord.getString("title"), "store.png", amount * num(s.cfg.get("rec_shop_rate")),
              "推荐商家收益", s.now()).put("from", u.getString("id"));
        break;
      case "add":
        Stores.addPackage(s, u, null, "add", seedRow(s, "add_packages", ord.getString("ref"), ""), s.now());
        break;
      case "recharge":
        s.insert("balance", o("uid", u.getString("id"), "amount", amount, "remark", "余额充值"));
        break;
      case "task":
        Tasks.onPaid(s, ord);
        break;
      default:
    }
  }

  /** Gifts ship as soon as the buyer has a default address. */
  private static void ship(StubServer s, JSONObject v) {
    JSONObject addr = null;
    for (JSONObject a : s.where("addresses", "uid", v.getString("uid"))) if ("1".equals(a.getString("default"))) addr = a;
    if (addr == null) return;
    v.putAll(o("order_state", 30, "express", "速递快运", "shipping_code", "YT" + (100000000L + s.rnd.nextInt(899999999))));
    v.getJSONArray("ship").add(0, o("content", "已发货，寄往" + addr.getString("area") + " " + addr.getString("address") + "（" + addr.getString("receiver") + "）",
        "time", fmt(s.now())));
  }

  private static void needInviter(StubServer s, JSONObject u) {
    if (u.getString("inviter").isEmpty()) throw err(50003, "您当前还未绑定上级邀请人，为了更好的服务于您，请先绑定邀请人!", null);
  }

  static JSONObject plan(StubServer s, String id) { return seedRow(s, "vip_plans", id, "会员等级不存在"); }

  static JSONObject seedRow(StubServer s, String key, String id, String missing) {
    for (JSONObject p : s.seedList(key)) if (id.equals(p.getString(key.equals("vip_plans") ? "vivipgrade_id" : "id"))) return p;
    throw fail(missing);
  }

  private static JSONObject bank(StubServer s, String uid, String type) {
    for (JSONObject b : s.where("banks", "uid", uid)) if (b.getString("type").equals(type)) return b;
    return null;
  }

  private static List<JSONObject> payTypes(StubServer s, StubServer.Req r, String key) {
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject p : s.seedList(key))
      if ((r.s("platform").isEmpty() || r.s("platform").equals(p.getString("paymentPlatform"))) && (r.s("type").isEmpty() || r.s("type").equals(p.getString("type"))))
        out.add(p.fluentPut("select", "0"));
    return out;
  }

  private static List<JSONObject> packageLog(StubServer s, String uid, String kind) {
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject p : s.where("storepkgs", "uid", uid)) {
      if (!p.getString("kind").equals(kind)) continue;
      long st = p.getLongValue("start"), en = p.getLongValue("end");
      int state = st > s.now() ? 0 : en > s.now() ? 1 : 2;
      out.add(0, o("id", p.getString("id"), "name", p.getString("name"), "price", p.getString("price"), "num", String.valueOf(p.getIntValue("num")),
          "all_push_num", String.valueOf(p.getIntValue("num")), "push_num", String.valueOf(p.getIntValue("num")), "pay_at", fmt(p.getLongValue("time")),
          "start_at", day(st), "validity_at", day(en), "state", state, "state_txt", state == 0 ? "未生效" : state == 1 ? "生效中" : "已过期"));
    }
    return out;
  }
}
