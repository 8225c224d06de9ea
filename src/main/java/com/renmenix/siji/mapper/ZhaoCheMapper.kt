/*
 * Sends requests to one remote .asmx web service as SOAP-style XML. Each method overwrites
 * selected string fields of its request bean in place with their JiaMi.EncryptAsDoNet form, all
 * under the same key. It then serializes the bean with getXmlStr and posts it as text/xml through
 * OkGo, handing the raw response body to the caller's Callback<String> without parsing it. Because
 * the encryption replaces the bean's own values, passing the same bean to a second call encrypts
 * the already-encrypted text again. The object holds no state, so the calls are independent of
 * each other.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.GetAreaArrayRequest
import com.renmenix.siji.requestbean.GetCountyRequest
import com.renmenix.siji.requestbean.GetGoodsSearRequest
import com.renmenix.siji.requestbean.GetPrefectureRequest
import com.renmenix.siji.requestbean.GetProvinceRequest
import com.renmenix.siji.requestbean.GetSubSearRequest
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr
import okhttp3.MediaType

object ZhaoCheMapper {

    /**
     * Encrypts the three tokens, goodssear, requestdate and uuid, then posts to the GetSubSear
     * operation. Any other field of the bean goes into the XML exactly as the caller set it.
     */
    fun GetSubSear(bean: GetSubSearRequest, callback: Callback<String>) {
        // Every encryption step must run before getXmlStr, because the serializer reads the bean's
        // current field values rather than a copy.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, "YOUR_KEY")
        bean.goodssear = JiaMi.EncryptAsDoNet(bean.goodssear, "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, "YOUR_KEY")

        // post the encrypted request as SOAP XML
        OkGo.post<String>("https://api.freight.example:330/service.asmx?op=GetSubSear")
            .upString(
                getXmlStr(bean, GetSubSearRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the same five common fields as the other methods, plus area.
     */
    fun GetAreaArray(bean: GetAreaArrayRequest, callback: Callback<String>) {
        bean.token = JiaMi.EncryptAsDoNet(bean.token, "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, "YOUR_KEY")
        bean.area = JiaMi.EncryptAsDoNet(bean.area, "YOUR_KEY")

        // execute(callback) is asynchronous, so this method returns before the reply arrives and
        // the callback fires later with the body or the error.
        OkGo.post<String>("https://api.freight.example:330/service.asmx?op=GetAreaArray")
            .upString(
                getXmlStr(bean, GetAreaArrayRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts only the five common fields (the three tokens, requestdate and uuid); there is no
     * extra selector field.
     */
    fun GetProvince(bean: GetProvinceRequest, callback: Callback<String>) {
        bean.token = JiaMi.EncryptAsDoNet(bean.token, "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, "YOUR_KEY")

        OkGo.post<String>("https://api.freight.example:330/service.asmx?op=GetProvince")
            .upString(
                getXmlStr(bean, GetProvinceRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the five common fields plus pro.
     */
    fun GetPrefecture(bean: GetPrefectureRequest, callback: Callback<String>) {
        bean.token = JiaMi.EncryptAsDoNet(bean.token, "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, "YOUR_KEY")
        bean.pro = JiaMi.EncryptAsDoNet(bean.pro, "YOUR_KEY")

        OkGo.post<String>("https://api.freight.example:330/service.asmx?op=GetPrefecture")
            .upString(
                getXmlStr(bean, GetPrefectureRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the five common fields plus both pro and pre, so both must be set on the bean
     * before the call.
     */
    fun GetCounty(bean: GetCountyRequest, callback: Callback<String>) {
        bean.token = JiaMi.EncryptAsDoNet(bean.token, "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, "YOUR_KEY")
        bean.pro = JiaMi.EncryptAsDoNet(bean.pro, "YOUR_KEY")
        bean.pre = JiaMi.EncryptAsDoNet(bean.pre, "YOUR_KEY")

        OkGo.post<String>("https://api.freight.example:330/service.asmx?op=GetCounty")
            .upString(
                getXmlStr(bean, GetCountyRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts typeno alongside the five common fields, then posts to the GetGoodsSear operation.
     */
    fun GetGoodsSear(bean: GetGoodsSearRequest, callback: Callback<String>) {
        bean.token = JiaMi.EncryptAsDoNet(bean.token, "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, "YOUR_KEY")
        bean.typeno = JiaMi.EncryptAsDoNet(bean.typeno, "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, "YOUR_KEY")

        OkGo.post<String>("https://api.freight.example:330/service.asmx?op=GetGoodsSear")
            .upString(
                getXmlStr(bean, GetGoodsSearRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }
}
