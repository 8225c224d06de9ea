/*
 * Sends VIP-related requests to one remote web service: each method encrypts the string fields of
 * a request bean in place with JiaMi.EncryptAsDoNet and the shared key, turns the bean into XML
 * with getXmlStr, and posts it as a text/xml UTF-8 body. The op query parameter of the URL picks
 * the operation. OkGo runs the request, and the reply body or error goes to the caller's
 * Callback<String>.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.ApplyVIPRequset
import com.renmenix.siji.requestbean.BuyVIP_ByWXRequset
import com.renmenix.siji.requestbean.GetProductListRequset
import com.renmenix.siji.requestbean.GetProductServiceRequset
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr
import okhttp3.MediaType

object VipMapper {
    // Key used to encrypt the request fields before they are sent
    private const val JIAMIKEY = "<JIAMI_KEY>"

    /**
     * Fields are encrypted before getXmlStr because serialization reads the bean's current values.
     * The bean is overwritten, so afterwards the caller's object holds ciphertext; passing the
     * same bean again encrypts those fields a second time.
     */
    fun GetProductList(bean: GetProductListRequset, callback: Callback<String>){
        bean.token=JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2=JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3=JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate=JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.memberno=JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.mob=JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.uuid=JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        // Only the op value and the bean class differ between methods; host, port, path and media
        // type are repeated in each one.
        OkGo.post<String>("https://service.example:430/service.asmx?op=GetProductList")
            .upString(getXmlStr(bean,GetProductListRequset::class.java),MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Encrypts the same seven fields as GetProductList. A field added to a request bean but not
     * listed here is sent unencrypted.
     */
    fun GetProductService(bean: GetProductServiceRequset, callback: Callback<String>){
        bean.token=JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2=JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3=JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate=JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.memberno=JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.mob=JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.uuid=JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        OkGo.post<String>("https://service.example:430/service.asmx?op=GetProductService")
            .upString(getXmlStr(bean,GetProductServiceRequset::class.java),MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Twelve fields are encrypted here: the seven common ones plus companyname, linkman, linkmob,
     * promonth and profee, so every value the application supplies is sent in encrypted form.
     */
    fun ApplyVIP(bean: ApplyVIPRequset, callback: Callback<String>){
        bean.token=JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2=JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3=JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate=JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.memberno=JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.mob=JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.companyname=JiaMi.EncryptAsDoNet(bean.companyname, JIAMIKEY)
        bean.linkman=JiaMi.EncryptAsDoNet(bean.linkman, JIAMIKEY)
        bean.linkmob=JiaMi.EncryptAsDoNet(bean.linkmob, JIAMIKEY)
        bean.promonth=JiaMi.EncryptAsDoNet(bean.promonth, JIAMIKEY)
        bean.profee=JiaMi.EncryptAsDoNet(bean.profee, JIAMIKEY)
        bean.uuid=JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        OkGo.post<String>("https://service.example:430/service.asmx?op=ApplyVIP")
            .upString(getXmlStr(bean,ApplyVIPRequset::class.java),MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    fun BuyVIP_ByWX(bean: BuyVIP_ByWXRequset, callback: Callback<String>){
        bean.token=JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2=JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3=JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate=JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.orderno=JiaMi.EncryptAsDoNet(bean.orderno, JIAMIKEY)
        bean.profee=JiaMi.EncryptAsDoNet(bean.profee, JIAMIKEY)
        bean.memberno=JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.mob=JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.uuid=JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        // Only this request passes its XML through replace("__","_"), which scans left to right
        // without overlap. "a__b" becomes "a_b", while "a___b" becomes "a__b", so a run of three
        // underscores is not reduced to one.
        OkGo.post<String>("https://service.example:430/service.asmx?op=BuyVIP_ByWX")
            .upString(getXmlStr(bean,BuyVIP_ByWXRequset::class.java).replace("__","_"),MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }
}
