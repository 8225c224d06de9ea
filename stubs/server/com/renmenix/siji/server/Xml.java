// Replacement for the app's SOAP backend, which can't be had: builds the XML elements of a reply
// (the INNER content of <Root>, element names = the response bean's Java field names).
package com.renmenix.siji.server;

/** Appends elements; values are escaped so that route strings such as "a=1&b=2" stay well-formed. */
final class Xml {
    private final StringBuilder sb = new StringBuilder();
    /** ReturnDesc of a successful reply when the app reads it as content (else "Success"). */
    String desc;

    Xml desc(String text) {
        desc = text;
        return this;
    }

    /** One leaf element; null is sent as an empty element. */
    Xml el(String name, Object value) {
        sb.append('<').append(name).append('>');
        sb.append(esc(value == null ? "" : String.valueOf(value)));
        sb.append("</").append(name).append('>');
        return this;
    }

    Xml open(String name) {
        sb.append('<').append(name).append('>');
        return this;
    }

    Xml close(String name) {
        sb.append("</").append(name).append('>');
        return this;
    }

    Xml add(Xml other) {
        sb.append(other.sb);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }

    static String esc(String s) {
        StringBuilder b = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                default:
                    if (c < 0x20 && c != '\n' && c != '\r' && c != '\t') {
                        break; // not allowed in XML 1.0
                    }
                    b.append(c);
            }
        }
        return b.toString();
    }
}
