// Replacement for the app's SOAP backend, which can't be had: the in-memory state of stubs/server,
// seeded from stubs/server/data.xml and changed by the requests (logins, codes, marks, contacts,
// font size, uploads, channel lists, notify states, orders).
package com.renmenix.siji.server;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Seed data and live state of {@link SijiServer}. Tests read it through the server
 * ({@code server.data()}); every method here is synchronized on this object, as are the operations.
 */
public final class SijiData {

    // ---- seed model -------------------------------------------------------------------------

    public static final class User {
        public String mob, memberNo, name, userName, company, headsrc100, isVip, fontSize;
        /** End of the VIP time ("yyyy-MM-dd HH:mm:ss", "" when not known). */
        public String vipEnd = "";
        /** "normal", "black" (blacklisted) or "relogin" (must log in again). */
        public String state;
        /** Dialog text for the black / relogin states. */
        public String desc;
        /** uuid of the device that logged in last ("" before any login). */
        public String uuid = "";
        public String loginToken = "";
        /** unionType -> openId bound by BindUnionLogin. */
        public final Map<String, String> unions = new LinkedHashMap<>();
    }

    public static final class Prefecture {
        public String name;
        public double lat, lon;
        public final List<String> counties = new ArrayList<>();
    }

    public static final class Province {
        public String name;
        public final List<Prefecture> prefectures = new ArrayList<>();
    }

    public static final class CarLength {
        /** Metres as text, e.g. "9.6"; shown as "9.6米". */
        public String value;
        /** Car types the length is offered for in the sub-search; empty = all. */
        public final List<String> types = new ArrayList<>();

        public String label() {
            return value + "米";
        }
    }

    public static final class Cargo {
        public String infono, depPro, depCity, depCounty, desPro, desCity, desCounty, carType, carLength,
                goods, price, remark, mob, linkMan, time, lockType, hot;

        /** "南京市 江宁区": how rows and the detail show the origin. */
        public String dep() {
            return join(depCity, depCounty);
        }

        public String des() {
            return join(desCity, desCounty);
        }

        public String depFull() {
            return depPro + depCity + depCounty;
        }

        public String desFull() {
            return desPro + desCity + desCounty;
        }

        private static String join(String a, String b) {
            return b == null || b.isEmpty() ? a : a + " " + b;
        }
    }

    public static final class Line {
        public final Map<String, String> attrs = new LinkedHashMap<>();

        public String get(String k) {
            String v = attrs.get(k);
            return v == null ? "" : v;
        }
    }

    public static final class Tier {
        public String proid, months, month, fee, memo, change;
    }

    public static final class Product {
        public String id, title, subtitle, desc;
        public final List<Tier> tiers = new ArrayList<>();
    }

    public static final class Order {
        public String orderNo, memberNo, mob, productId, proid, months, fee, payType, linkman, linkmob, payStr;
        /** No payment answer reaches this replacement: an order stays "unpaid". */
        public String status = "unpaid";
    }

    // ---- seed -------------------------------------------------------------------------------

    final Map<String, String> settings = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final List<Province> areas = new ArrayList<>();
    final List<String> carTypes = new ArrayList<>();
    final List<CarLength> carLengths = new ArrayList<>();
    final List<Cargo> cargos = new ArrayList<>();
    final List<Line> cargoLogs = new ArrayList<>();
    final List<Line> guideLines = new ArrayList<>();
    final List<Product> products = new ArrayList<>();
    final List<Line> vipLogs = new ArrayList<>();
    final List<Line> guides = new ArrayList<>();
    final List<Line> menu = new ArrayList<>();
    final Map<String, String> index = new LinkedHashMap<>();
    final List<Line> indexLogs = new ArrayList<>();
    final List<Line> channels = new ArrayList<>();
    final List<Line> pages = new ArrayList<>();
    final List<Line> shares = new ArrayList<>();
    String apkPath = "";
    byte[] apkBytes = new byte[0];

    // ---- state ------------------------------------------------------------------------------

    /** "purpose|mob" -> code issued (purposes: login, union, changemain, unbind). */
    final Map<String, String> codes = new LinkedHashMap<>();
    /** infono -> memberNos that marked it. */
    final Map<String, Set<String>> marks = new LinkedHashMap<>();
    /** infono -> "memberNo|mob" of each contact, in order. */
    final Map<String, List<String>> contacts = new LinkedHashMap<>();
    /** infono -> memberNos that viewed it (CheckViewInfo3). */
    final Map<String, Set<String>> views = new LinkedHashMap<>();
    /** memberNo -> searches, newest first: {dep, des, carType, carLength}. */
    final Map<String, List<String[]>> searches = new LinkedHashMap<>();
    /** memberNo -> channelStr last saved by DYAppChannelListSave. */
    final Map<String, String> savedChannels = new LinkedHashMap<>();
    /** msgid -> optype of UpdtNotifyState. */
    final Map<String, String> notifyStates = new LinkedHashMap<>();
    /** served path -> bytes of uploaded images. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    int memberSeq = 20000;
    int orderSeq = 0;

    // ---- loading ----------------------------------------------------------------------------

    static SijiData load(File file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(false);
        Document doc;
        try (InputStream in = Files.newInputStream(file.toPath())) {
            doc = f.newDocumentBuilder().parse(in);
        }
        SijiData d = new SijiData();
        Element root = doc.getDocumentElement();
        for (Element e : children(first(root, "settings"), "set")) {
            d.settings.put(e.getAttribute("name"), e.getTextContent());
        }
        for (Element e : children(first(root, "users"), "user")) {
            User u = new User();
            u.mob = e.getAttribute("mob");
            u.memberNo = e.getAttribute("memberNo");
            u.name = e.getAttribute("name");
            u.userName = e.getAttribute("userName");
            u.company = e.getAttribute("company");
            u.headsrc100 = e.getAttribute("headsrc100");
            u.isVip = e.getAttribute("isVip");
            u.vipEnd = e.getAttribute("vipEnd");
            u.fontSize = e.getAttribute("fontSize");
            u.state = e.getAttribute("state");
            u.desc = e.getAttribute("desc");
            d.users.add(u);
        }
        for (Element pe : children(first(root, "areas"), "province")) {
            Province p = new Province();
            p.name = pe.getAttribute("name");
            for (Element fe : children(pe, "prefecture")) {
                Prefecture pre = new Prefecture();
                pre.name = fe.getAttribute("name");
                pre.lat = Double.parseDouble(fe.getAttribute("lat"));
                pre.lon = Double.parseDouble(fe.getAttribute("lon"));
                for (Element ce : children(fe, "county")) {
                    pre.counties.add(ce.getAttribute("name"));
                }
                p.prefectures.add(pre);
            }
            d.areas.add(p);
        }
        for (Element e : children(first(root, "carTypes"), "carType")) {
            d.carTypes.add(e.getAttribute("name"));
        }
        for (Element e : children(first(root, "carLengths"), "carLength")) {
            CarLength c = new CarLength();
            c.value = e.getAttribute("value");
            for (String t : e.getAttribute("types").split(",")) {
                if (!t.trim().isEmpty()) {
                    c.types.add(t.trim());
                }
            }
            d.carLengths.add(c);
        }
        for (Element e : children(first(root, "cargos"), "cargo")) {
            Cargo c = new Cargo();
            c.infono = e.getAttribute("infono");
            c.depPro = e.getAttribute("depPro");
            c.depCity = e.getAttribute("depCity");
            c.depCounty = e.getAttribute("depCounty");
            c.desPro = e.getAttribute("desPro");
            c.desCity = e.getAttribute("desCity");
            c.desCounty = e.getAttribute("desCounty");
            c.carType = e.getAttribute("carType");
            c.carLength = e.getAttribute("carLength");
            c.goods = e.getAttribute("goods");
            c.price = e.getAttribute("price");
            c.remark = e.getAttribute("remark");
            c.mob = e.getAttribute("mob");
            c.linkMan = e.getAttribute("linkMan");
            c.time = e.getAttribute("time");
            c.lockType = e.getAttribute("lockType");
            c.hot = e.getAttribute("hot");
            d.cargos.add(c);
        }
        lines(first(root, "cargoLogs"), "log", d.cargoLogs);
        lines(first(root, "guideLines"), "line", d.guideLines);
        for (Element pe : children(first(root, "products"), "product")) {
            Product p = new Product();
            p.id = pe.getAttribute("id");
            p.title = pe.getAttribute("title");
            p.subtitle = pe.getAttribute("subtitle");
            p.desc = pe.getAttribute("desc");
            for (Element te : children(pe, "tier")) {
                Tier t = new Tier();
                t.proid = te.getAttribute("proid");
                t.months = te.getAttribute("months");
                t.month = te.getAttribute("month");
                t.fee = te.getAttribute("fee");
                t.memo = te.getAttribute("memo");
                t.change = te.getAttribute("change");
                p.tiers.add(t);
            }
            d.products.add(p);
        }
        lines(first(root, "vipLogs"), "log", d.vipLogs);
        lines(first(root, "guides"), "guide", d.guides);
        lines(first(root, "menu"), "row", d.menu);
        Element index = first(root, "index");
        for (Element e : children(index, "v")) {
            d.index.put(e.getAttribute("k"), e.getTextContent());
        }
        lines(index, "log", d.indexLogs);
        lines(first(root, "channels"), "channel", d.channels);
        lines(first(root, "pages"), "page", d.pages);
        lines(first(root, "shares"), "share", d.shares);
        Element apk = first(root, "apk");
        d.apkPath = apk.getAttribute("path");
        d.apkBytes = Base64.getMimeDecoder().decode(apk.getTextContent().trim());
        return d;
    }

    private static void lines(Element parent, String tag, List<Line> out) {
        for (Element e : children(parent, tag)) {
            Line l = new Line();
            for (int i = 0; i < e.getAttributes().getLength(); i++) {
                Node a = e.getAttributes().item(i);
                l.attrs.put(a.getNodeName(), a.getNodeValue());
            }
            out.add(l);
        }
    }

    private static Element first(Element parent, String tag) {
        List<Element> l = children(parent, tag);
        if (l.isEmpty()) {
            throw new IllegalStateException("data.xml lacks <" + tag + ">");
        }
        return l.get(0);
    }

    static List<Element> children(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        NodeList nl = parent.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) {
                out.add((Element) n);
            }
        }
        return out;
    }

    // ---- lookups used by the operations and by tests ------------------------------------------

    public synchronized String setting(String name) {
        String v = settings.get(name);
        return v == null ? "" : v;
    }

    /** Changes a setting, e.g. "latestVersion" to make DYAppVerifyUUID offer an update. */
    public synchronized void setSetting(String name, String value) {
        settings.put(name, value);
    }

    public synchronized User userByMob(String mob) {
        for (User u : users) {
            if (u.mob.equals(mob)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByMember(String memberNo) {
        for (User u : users) {
            if (u.memberNo.equals(memberNo)) {
                return u;
            }
        }
        return null;
    }

    /** The user a request names: memberNo first, then mobile number. */
    public synchronized User user(String memberNo, String mob) {
        User u = memberNo == null || memberNo.isEmpty() ? null : userByMember(memberNo);
        if (u == null && mob != null && !mob.isEmpty()) {
            u = userByMob(mob);
        }
        return u;
    }

    synchronized User newUser(String mob) {
        User u = new User();
        u.mob = mob;
        u.memberNo = "M" + (++memberSeq);
        u.name = "司机" + mob.substring(Math.max(0, mob.length() - 4));
        u.userName = mob;
        u.company = "";
        u.headsrc100 = "/img/head_" + u.memberNo + ".png";
        u.isVip = "0";
        u.fontSize = "0";
        u.state = "normal";
        u.desc = "";
        users.add(u);
        return u;
    }

    /** The user with that mobile number, a new one if there is none. */
    synchronized User userOrNew(String mob) {
        User u = userByMob(mob);
        return u != null ? u : newUser(mob);
    }

    public synchronized Cargo cargo(String infono) {
        for (Cargo c : cargos) {
            if (c.infono.equals(infono)) {
                return c;
            }
        }
        return null;
    }

    public synchronized List<Cargo> cargos() {
        return new ArrayList<>(cargos);
    }

    public synchronized Prefecture prefecture(String name) {
        for (Province p : areas) {
            for (Prefecture f : p.prefectures) {
                if (f.name.equals(name)) {
                    return f;
                }
            }
        }
        return null;
    }

    public synchronized Product product(String id) {
        for (Product p : products) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    public synchronized List<Line> channels() {
        return new ArrayList<>(channels);
    }

    public synchronized List<Line> guides() {
        return new ArrayList<>(guides);
    }

    public synchronized Map<String, String> index() {
        return new LinkedHashMap<>(index);
    }

    /** The page path of a GetUserActivityUrl type, or null. */
    public synchronized Line page(String type) {
        for (Line l : pages) {
            if (l.get("type").equals(type)) {
                return l;
            }
        }
        return null;
    }

    public synchronized byte[] apkBytes() {
        return apkBytes.clone();
    }

    // ---- state read by tests ------------------------------------------------------------------

    /** The code last issued for that purpose ("login", "union", "changemain", "unbind") and number. */
    public synchronized String code(String purpose, String mob) {
        return codes.get(codeKey(purpose, mob));
    }

    synchronized void issueCode(String purpose, String mob, String code) {
        codes.put(codeKey(purpose, mob), code);
    }

    /** Forgets a code once it has been used. */
    synchronized void dropCode(String purpose, String mob) {
        codes.remove(codeKey(purpose, mob));
    }

    private static String codeKey(String purpose, String mob) {
        return purpose + "|" + mob;
    }

    public synchronized Set<String> marks(String infono) {
        Set<String> s = marks.get(infono);
        return s == null ? Collections.<String>emptySet() : new LinkedHashSet<>(s);
    }

    public synchronized List<String> contacts(String infono) {
        List<String> l = contacts.get(infono);
        return l == null ? Collections.<String>emptyList() : new ArrayList<>(l);
    }

    public synchronized String notifyState(String msgid) {
        return notifyStates.get(msgid);
    }

    public synchronized List<String[]> searches(String memberNo) {
        List<String[]> l = searches.get(memberNo);
        return l == null ? Collections.<String[]>emptyList() : new ArrayList<>(l);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }
}
