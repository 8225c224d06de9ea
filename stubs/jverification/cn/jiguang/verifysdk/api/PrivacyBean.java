// Stand-in for JiGuang JVerification one-click login (not served; a carrier service, not rebuilt), written from this app's calls:
// one privacy-agreement link shown on the auth page.
package cn.jiguang.verifysdk.api;

import java.io.Serializable;

public class PrivacyBean implements Serializable {
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }

    public String getName() { return name; }

    public String getUrl() { return url; }

    public String getSeparator() { return separator; }
}
