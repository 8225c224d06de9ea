/*
 * Sends each of five logistics-provider queries to a remote service: a method takes a request
 * bean, overwrites its string fields with JiaMi.EncryptAsDoNet output under DES_KEY, serializes
 * the bean with getXmlStr, and POSTs the result as a text/xml UTF-8 body through OkGo. The service
 * operation is chosen by the op query parameter, and the caller's Callback receives the response
 * as a String. No state is kept between calls other than the shared key constant.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.GetWLSBaseInfoRequest
import com.renmenix.siji.requestbean.GetWLSCargoInfoRequset
import com.renmenix.siji.requestbean.GetWLSDTInfoRequset
import com.renmenix.siji.requestbean.GetWLSTransInfoRequset
import com.renmenix.siji.requestbean.SearchWLSListRequset
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr
import okhttp3.MediaType

/**
 * A stateless singleton, so any thread can call its methods. Each call mutates only the bean it is
 * given, which means a bean must not be passed in twice, because its fields would be encoded a
 * second time.
 */
object ZhaoWuLiuShangMapper {
    /**
     * Shared by every method, so the service must expect this same key for all five operations.
     */
    private const val DES_KEY = "YOUR_KEY"

    /**
     * 物流商列表接口
     */
    fun SearchWLSList(bean: SearchWLSListRequset, callback: Callback<String>) {
        // Fields are replaced in place. They must be encoded before getXmlStr runs, because
        // serialization reads whatever values the bean holds at that moment.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, DES_KEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, DES_KEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, DES_KEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, DES_KEY)
        bean.mymemberno = JiaMi.EncryptAsDoNet(bean.mymemberno, DES_KEY)
        bean.mymob = JiaMi.EncryptAsDoNet(bean.mymob, DES_KEY)
        bean.dep = JiaMi.EncryptAsDoNet(bean.dep, DES_KEY)
        bean.des = JiaMi.EncryptAsDoNet(bean.des, DES_KEY)
        bean.carType = JiaMi.EncryptAsDoNet(bean.carType, DES_KEY)
        bean.carLength = JiaMi.EncryptAsDoNet(bean.carLength, DES_KEY)
        bean.page = JiaMi.EncryptAsDoNet(bean.page, DES_KEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, DES_KEY)
        bean.isfirst = JiaMi.EncryptAsDoNet(bean.isfirst, DES_KEY)
        // The op parameter names the remote operation (SearchWLSList3 here). The XML body is built
        // from the bean's class, and execute hands the response to callback rather than returning
        // it.
        OkGo.post<String>("https://service.example:430/sztsjservice.asmx?op=SearchWLSList3")
            .upString(getXmlStr(bean, SearchWLSListRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Same flow as SearchWLSList, but it identifies the target provider by memberno and mob
     * instead of route and vehicle filters, and posts to GetWLSTransInfo2.
     */
    fun GetWLSTransInfo(bean: GetWLSTransInfoRequset, callback: Callback<String>) {
        bean.token = JiaMi.EncryptAsDoNet(bean.token, DES_KEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, DES_KEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, DES_KEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, DES_KEY)
        bean.mymemberno = JiaMi.EncryptAsDoNet(bean.mymemberno, DES_KEY)
        bean.mymob = JiaMi.EncryptAsDoNet(bean.mymob, DES_KEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, DES_KEY)
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, DES_KEY)
        bean.page = JiaMi.EncryptAsDoNet(bean.page, DES_KEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, DES_KEY)
        OkGo.post<String>("https://service.example:430/sztsjservice.asmx?op=GetWLSTransInfo2")
            .upString(getXmlStr(bean, GetWLSTransInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * 物流商基本信息接口
     */
    fun GetWLSBaseInfo(bean: GetWLSBaseInfoRequest, callback: Callback<String>) {
        // Unlike the other methods, this one has no mob or page field. It encodes fromPage instead
        // and posts to GetWLSBaseInfo2.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, DES_KEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, DES_KEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, DES_KEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, DES_KEY)
        bean.mymemberno = JiaMi.EncryptAsDoNet(bean.mymemberno, DES_KEY)
        bean.mymob = JiaMi.EncryptAsDoNet(bean.mymob, DES_KEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, DES_KEY)
        // fromPage goes through the same encoding as every other field, so the server only ever
        // sees encoded values.
        bean.fromPage = JiaMi.EncryptAsDoNet(bean.fromPage, DES_KEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, DES_KEY)
        OkGo.post<String>("https://service.example:430/sztsjservice.asmx?op=GetWLSBaseInfo2")
            .upString(getXmlStr(bean, GetWLSBaseInfoRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * 物流商货源信息接口
     */
    fun GetWLSCargoInfo(bean: GetWLSCargoInfoRequset, callback: Callback<String>) {
        // Encodes the same set of fields as GetWLSTransInfo. Only the bean type and the
        // GetWLSCargoInfo2 operation differ.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, DES_KEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, DES_KEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, DES_KEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, DES_KEY)
        bean.mymemberno = JiaMi.EncryptAsDoNet(bean.mymemberno, DES_KEY)
        bean.mymob = JiaMi.EncryptAsDoNet(bean.mymob, DES_KEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, DES_KEY)
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, DES_KEY)
        bean.page = JiaMi.EncryptAsDoNet(bean.page, DES_KEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, DES_KEY)
        OkGo.post<String>("https://service.example:430/sztsjservice.asmx?op=GetWLSCargoInfo2")
            .upString(getXmlStr(bean, GetWLSCargoInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * 物流商动态接口
     */
    @Throws(Exception::class)
    fun GetWLSDTInfo(bean: GetWLSDTInfoRequset, callback: Callback<String>) {
        // @Throws only adds a checked exception declaration for Java callers. The body encodes the
        // same fields as GetWLSCargoInfo plus membertype.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, DES_KEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, DES_KEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, DES_KEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, DES_KEY)
        bean.mymemberno = JiaMi.EncryptAsDoNet(bean.mymemberno, DES_KEY)
        bean.mymob = JiaMi.EncryptAsDoNet(bean.mymob, DES_KEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, DES_KEY)
        // membertype is encoded only in this method.
        bean.membertype = JiaMi.EncryptAsDoNet(bean.membertype, DES_KEY)
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, DES_KEY)
        bean.page = JiaMi.EncryptAsDoNet(bean.page, DES_KEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, DES_KEY)
        // This operation name carries no numeric suffix, unlike the other four.
        OkGo.post<String>("https://service.example:430/sztsjservice.asmx?op=GetWLSDTInfo")
            .upString(getXmlStr(bean, GetWLSDTInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }
}
