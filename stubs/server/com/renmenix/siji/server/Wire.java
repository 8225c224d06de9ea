// Replacement for the app's SOAP backend, which can't be had: the wire side of stubs/server. Reads
// the SOAP body the mappers post, decrypts exactly the fields each mapper method encrypts (with that
// mapper's key), and wraps a reply the way OkGoStringCallBack expects (ASMX envelope holding
// "&lt;Root&gt;" + ciphertext + "&lt;/Root&gt;").
package com.renmenix.siji.server;

import com.renmenix.siji.utils.JiaMi;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

final class Wire {

    /** Key the app decrypts replies with (OkGoStringCallBack). */
    static final String REPLY_KEY = "YOUR_DES_KEY";

    // The keys of the mapper files (src/main/java/com/renmenix/siji/mapper/).
    static final String USER_KEY = "YOUR_KEY";        // UserMapper.JIAMIKEY
    static final String ZHAOHUO_KEY = "<JIAMI_KEY>";  // ZhaoHuoMapper.JIAMIKEY
    static final String WODE_KEY = "CHANGEME";        // WoDeMapper literal
    static final String ZHAOCHE_KEY = "YOUR_KEY";     // ZhaoCheMapper literal

    /** What one op's mapper method does to its bean: the key and the fields it encrypts. */
    static final class Spec {
        final String key;
        final Set<String> encrypted = new LinkedHashSet<>();

        Spec(String key, String... fields) {
            this.key = key;
            for (String f : fields) {
                encrypted.add(f.toLowerCase(Locale.ROOT));
            }
        }
    }

    private static final String[] HEAD = {"token", "token2", "token3", "requestdate"};
    static final Map<String, Spec> SPECS = new HashMap<>();

    private static void spec(String op, String key, String... own) {
        String[] all = Arrays.copyOf(HEAD, HEAD.length + own.length);
        System.arraycopy(own, 0, all, HEAD.length, own.length);
        SPECS.put(op, new Spec(key, all));
    }

    static {
        // UserMapper
        spec("SendChangeMainCode", USER_KEY, "mob", "idstr", "uuid");
        spec("SendUnbindCode", USER_KEY, "mob", "idstr", "uuid");
        spec("SaveCargoInfoMark", USER_KEY, "memberNo", "mob", "infoNo", "uuid", "baseVersion");
        spec("GetPersonalNewInfo", USER_KEY, "usermob", "memberNo", "uuid");
        spec("GetMobLoginCode", USER_KEY, "mob", "uuid", "isConfirm", "baseVersion");
        spec("Login_MobCode", USER_KEY, "mob", "code", "uuid", "baseVersion");
        spec("GetCSLink", USER_KEY, "uuid");
        spec("UploadMemberUserImg", USER_KEY, "memberno", "mob", "company", "type", "imgData", "uuid");
        spec("GetLoginToken", USER_KEY, "memberno", "mob", "uuid");
        spec("GetUnionCode", USER_KEY, "mob", "uuid");
        spec("BindUnionLogin", USER_KEY, "unionType", "openId", "mob", "code", "uuid");
        spec("SharedInfo", USER_KEY, "infoType", "infoNo", "memberno", "usermob", "uuid");
        spec("ReLogin", USER_KEY, "username", "uuid");
        spec("PageDot", USER_KEY, "pageName", "pageNameCN", "mob", "params", "memberno", "uuid", "version",
                "jgregid", "tttoken", "phonetype", "model", "spreadfrom", "isfirstsetup");
        spec("CheckViewInfo3", USER_KEY, "typeno", "memberno", "usermob", "infono", "uuid", "baseVersion");
        spec("GetGuideCommon", USER_KEY, "typeno", "memberno", "mob", "uuid", "infono", "dep", "des", "cartype",
                "baseVersion");
        // ZhaoHuoMapper
        spec("DYAppVerifyUUID", ZHAOHUO_KEY, "usermob", "memberno", "uuid", "baseVersion");
        spec("SaveAppLog", ZHAOHUO_KEY, "logtype", "remark");
        spec("GetAreaDistant", ZHAOHUO_KEY, "infoNo", "memberno", "usermob", "uuid", "loc", "locarea");
        spec("GetAPPIndex", ZHAOHUO_KEY, "usermob", "memberno", "uuid", "baseVersion");
        spec("SearchCargoList2", ZHAOHUO_KEY, "dep", "des", "carType", "carLength", "page", "itemCount",
                "usermob", "memberno", "uuid", "isfirst", "ishot", "baseVersion", "isnear", "loc", "locarea",
                "isloc", "ordertype");
        spec("GetCargoDetail2", ZHAOHUO_KEY, "infoNo", "memberno", "usermob", "uuid", "loc", "locarea");
        spec("LinkMob", ZHAOHUO_KEY, "infono", "infotype", "memberno", "usermob", "uuid");
        // WoDeMapper
        spec("DYAppChannelNeedCreate", WODE_KEY, "usermob", "memberno", "uuid", "phonetype");
        spec("DYAppChannelListSave", WODE_KEY, "usermob", "memberno", "uuid", "phonetype", "channelStr");
        spec("GetGoodsSear2", WODE_KEY, "uuid", "baseVersion", "typeno");
        spec("DYSetFontSize", WODE_KEY, "usermob", "memberno", "uuid", "baseVersion", "fontsize");
        spec("DYMyHoutai", WODE_KEY, "usermob", "memberno", "uuid", "baseVersion");
        spec("GetProductList", WODE_KEY, "Memberno", "Mob", "uuid", "ProductID", "baseVersion");
        spec("ApplyVIP", WODE_KEY, "memberno", "mob", "linkman", "linkmob", "promonth", "productid", "proid",
                "paytypeno", "baseVersion", "uuid");
        spec("UpdtNotifyState", WODE_KEY, "uuid", "msgid", "optype");
        spec("GetUserActivityUrl", WODE_KEY, "memberno", "mob", "type", "uuid", "topinfono", "infotype", "dep",
                "des", "cartype", "frompage", "curversion", "params");
        spec("GetUpdtGuide", WODE_KEY, "versionno", "memberno", "usermob", "uuid");
        // ZhaoCheMapper
        spec("GetSubSear", ZHAOCHE_KEY, "goodssear", "uuid");
        spec("GetAreaArray", ZHAOCHE_KEY, "uuid", "area");
        spec("GetProvince", ZHAOCHE_KEY, "uuid");
        spec("GetPrefecture", ZHAOCHE_KEY, "uuid", "pro");
        spec("GetCounty", ZHAOCHE_KEY, "uuid", "pro", "pre");
        spec("GetGoodsSear", ZHAOCHE_KEY, "typeno", "uuid");
    }

    /** A request as the op's handler sees it: the body's fields, decrypted where the mapper encrypted. */
    static final class Req {
        final String op;
        final Map<String, String> fields;
        private final Map<String, String> lower = new HashMap<>();

        Req(String op, Map<String, String> fields) {
            this.op = op;
            this.fields = fields;
            for (Map.Entry<String, String> e : fields.entrySet()) {
                lower.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue());
            }
        }

        /** Field value by name, ignoring case (GetProductList's bean spells Memberno/Mob/ProductID); "" if absent. */
        String get(String name) {
            String v = lower.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v.trim();
        }

        int getInt(String name, int dflt) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    /** ReturnDesc of a request that is no readable SOAP request, or that its op's handler could not serve. */
    static final String BAD_REQUEST = "请求格式错误";

    /** Thrown for a request the server refuses; becomes ReturnCode "0" with this text. */
    static final class Fail extends RuntimeException {
        Fail(String desc) {
            super(desc);
        }
    }

    /**
     * The fields of the bean inside soap:Body, in document order. Element names come back with
     * XStream's "__" for "_" undone. A body that is no such envelope is refused.
     */
    static Map<String, String> parseBody(String body) {
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(false);
            f.setExpandEntityReferences(false);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new Fail(BAD_REQUEST);
        }
        Element bodyEl = null;
        for (Element e : SijiData.children(doc.getDocumentElement(), null)) {
            String n = e.getTagName();
            if (n.equals("Body") || n.endsWith(":Body")) {
                bodyEl = e;
            }
        }
        if (bodyEl == null) {
            throw new Fail(BAD_REQUEST);
        }
        List<Element> beans = SijiData.children(bodyEl, null);
        if (beans.isEmpty()) {
            throw new Fail(BAD_REQUEST);
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (Element e : SijiData.children(beans.get(0), null)) {
            out.put(e.getTagName().replace("__", "_"), e.getTextContent());
        }
        return out;
    }

    /** Decrypts in place the fields the op's mapper encrypted. */
    static void decrypt(String op, Map<String, String> fields) {
        Spec spec = SPECS.get(op);
        if (spec == null) {
            return;
        }
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (!spec.encrypted.contains(e.getKey().toLowerCase(Locale.ROOT))) {
                continue;
            }
            String v = e.getValue() == null ? "" : e.getValue().trim();
            if (v.isEmpty()) {
                continue;
            }
            try {
                e.setValue(JiaMi.DecryptDoNet(v, spec.key));
            } catch (Exception ex) {
                throw new Fail("字段" + e.getKey() + "无法解密");
            }
        }
    }

    /** The reply body: an ASMX envelope around the encrypted INNER content of Root. */
    static String envelope(String op, String code, String desc, String payload) throws Exception {
        String inner = "<ReturnCode>" + Xml.esc(code) + "</ReturnCode><ReturnDesc>" + Xml.esc(desc) + "</ReturnDesc>"
                + (payload == null ? "" : payload);
        String cipher = JiaMi.EncryptAsDoNet(inner, REPLY_KEY);
        String name = op == null || !op.matches("[A-Za-z_][A-Za-z0-9_]*") ? "Service" : op;
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body><" + name + "Response xmlns=\"http://tempuri.org/\"><" + name + "Result>"
                + "&lt;Root&gt;" + cipher + "&lt;/Root&gt;"
                + "</" + name + "Result></" + name + "Response></soap:Body></soap:Envelope>";
    }

    private Wire() {
    }
}
