// Replacement for the app's SOAP backend, which can't be had: for the replies the app parses without
// ignoring unknown elements (isgore=false), keeps only the elements the target response bean declares,
// read from the bean class (XStream annotations included) when it is on the class path.
package com.renmenix.siji.server;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

final class Strict {

    /** The reply payload without the elements bean class {@code beanClass} has no field for. */
    static String keepDeclared(String payload, String beanClass) {
        Class<?> c;
        try {
            c = Class.forName(beanClass);
        } catch (ClassNotFoundException e) {
            return payload;
        }
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(
                    ("<Root>" + payload + "</Root>").getBytes(StandardCharsets.UTF_8)));
            Element root = doc.getDocumentElement();
            filter(root, c);
            StringBuilder sb = new StringBuilder();
            for (Element e : SijiData.children(root, null)) {
                write(e, sb);
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException("reply for " + beanClass + " is not well-formed: " + e, e);
        }
    }

    private static void filter(Element parent, Class<?> c) {
        for (Element ch : SijiData.children(parent, null)) {
            Field f = field(c, ch.getTagName());
            if (f == null) {
                parent.removeChild(ch);
            } else if (Collection.class.isAssignableFrom(f.getType())) {
                Type t = f.getGenericType();
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class) {
                    filter(ch, (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0]);
                }
            } else if (f.getType() != String.class) {
                filter(ch, f.getType());
            }
        }
    }

    /** The field element {@code name} binds to: by alias or name, or an implicit list's item name. */
    private static Field field(Class<?> c, String name) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                    fields.add(f);
                }
            }
        }
        for (Field f : fields) {
            XStreamImplicit im = f.getAnnotation(XStreamImplicit.class);
            if (im != null) {
                String item = im.itemFieldName().isEmpty() ? f.getName() : im.itemFieldName();
                if (item.equals(name)) {
                    return f;
                }
                continue;
            }
            XStreamAlias al = f.getAnnotation(XStreamAlias.class);
            if ((al != null ? al.value() : f.getName()).equals(name)) {
                return f;
            }
        }
        return null;
    }

    private static void write(Element e, StringBuilder sb) {
        sb.append('<').append(e.getTagName()).append('>');
        List<Element> kids = SijiData.children(e, null);
        if (kids.isEmpty()) {
            sb.append(Xml.esc(e.getTextContent()));
        } else {
            NodeList nl = e.getChildNodes();
            for (int i = 0; i < nl.getLength(); i++) {
                Node n = nl.item(i);
                if (n instanceof Element) {
                    write((Element) n, sb);
                }
            }
        }
        sb.append("</").append(e.getTagName()).append('>');
    }

    private Strict() {
    }
}
