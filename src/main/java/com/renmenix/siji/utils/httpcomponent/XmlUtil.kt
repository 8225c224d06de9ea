/*
 * Converts between XML strings and beans with XStream. xmlUtil builds a new XStream on each call,
 * reads the annotations of clazz, allows types under com.renmenix.siji, optionally ignores unknown
 * elements and casts the result to S, rethrowing any exception. getXmlStr serializes a bean and
 * wraps it in a SOAP envelope whose header carries MySoapHeader credentials.
 */
package com.renmenix.siji.utils.httpcomponent

import com.thoughtworks.xstream.XStream

/**
 * 解析字符串
 */
fun <S> xmlUtil(result: String, clazz: Class<S>,isgore:Boolean=false): S {
    try {
        var XStream = XStream()

        XStream.processAnnotations(clazz)
        XStream.allowTypesByWildcard(arrayOf("com.renmenix.siji.**"))
        if(isgore)
            XStream.ignoreUnknownElements()

        // The cast is unchecked, so a mismatched type shows up later at the caller as a
        // ClassCastException.
        var bean = XStream.fromXML(result) as S

        return bean
    } catch (e: Exception) {
        throw e
    }
}

/**
 * 生成SOAP请求字符串
 */
fun <S> getXmlStr(result: S, clazz: Class<S>): String {
    val XStream = XStream()

    XStream.processAnnotations(clazz)
    var s = XStream.toXML(result)

    s="<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Header><MySoapHeader xmlns=\"http://tempuri.org/\"><Name>ExampleAdmin</Name><Pwd>YOUR_SOAP_PASSWORD</Pwd></MySoapHeader></soap:Header><soap:Body>"+s+"</soap:Body></soap:Envelope>"

    return s
}
