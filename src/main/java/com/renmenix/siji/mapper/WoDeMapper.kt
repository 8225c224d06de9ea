/*
 * Client-side wrappers for one remote web service, each function mapping to one named operation on
 * the same ASMX endpoint. Every function follows the same path: it overwrites fields of the
 * request bean with their EncryptAsDoNet output under one shared key string, turns the bean into
 * an XML body with getXmlStr, and hands it to OkGo. The object keeps no state of its own. Replies
 * arrive later through the caller's Callback<String> as the raw response text, so parsing and
 * decryption are left to the caller.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.ApplyVIPRequset
import com.renmenix.siji.requestbean.DYAppChannelListSaveRequset
import com.renmenix.siji.requestbean.DYAppChannelNeedCreateRequset
import com.renmenix.siji.requestbean.DYMyHoutaiRequset
import com.renmenix.siji.requestbean.DYSetFontSizeRequset
import com.renmenix.siji.requestbean.GetGoodsSear2Request
import com.renmenix.siji.requestbean.GetProductListRequset
import com.renmenix.siji.requestbean.GetUpdtGuideRequset
import com.renmenix.siji.requestbean.GetUserActivityUrlRequset
import com.renmenix.siji.requestbean.GetVersionInfoRequset
import com.renmenix.siji.requestbean.UpdtNotifyStateRequset
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr

import okhttp3.MediaType

// Each call encrypts the request fields in place, then posts the bean as SOAP XML.
object WoDeMapper{
    /**
     * Encrypts eight fields (the three tokens, requestdate, usermob, memberno, uuid and phonetype)
     * before posting. Because the bean is mutated, a bean passed here must not be sent again: a
     * second call would encrypt the ciphertext a second time.
     */
    fun DYAppChannelNeedCreate(bean: DYAppChannelNeedCreateRequset,callback: Callback<String>){
        // The five fields token, token2, token3, requestdate and uuid are encrypted in every
        // function of this object. Any new operation added here follows the same pattern.
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob,"CHANGEME")
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        bean.phonetype = JiaMi.EncryptAsDoNet(bean.phonetype,"CHANGEME")
        // The op query parameter selects the service operation. Here it sends
        // op=DYAppChannelNeedCreate. The body is marked text/xml with UTF-8, which is the content
        // type a SOAP 1.1 request uses.
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=DYAppChannelNeedCreate")
            .upString(bean.getXmlStr(DYAppChannelNeedCreateRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Same field set as DYAppChannelNeedCreate plus channelStr, so nine values are encrypted
     * before the post.
     */
    fun DYAppChannelListSave(bean: DYAppChannelListSaveRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob,"CHANGEME")
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        bean.phonetype = JiaMi.EncryptAsDoNet(bean.phonetype,"CHANGEME")
        // channelStr is encrypted as a single string, so any list of channels must already be
        // packed into it by the caller.
        bean.channelStr = JiaMi.EncryptAsDoNet(bean.channelStr,"CHANGEME")
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=DYAppChannelListSave")
            .upString(bean.getXmlStr(DYAppChannelListSaveRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Sends neither usermob nor memberno. Seven fields are encrypted, including baseVersion and
     * typeno.
     */
    fun GetGoodsSear2(bean: GetGoodsSear2Request, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        // baseVersion is encrypted here, unlike in GetUpdtGuide, so callers cannot assume one
        // convention for this field across operations.
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion,"CHANGEME")
        bean.typeno = JiaMi.EncryptAsDoNet(bean.typeno,"CHANGEME")
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=GetGoodsSear2")
            .upString(bean.getXmlStr(GetGoodsSear2Request::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Nine encrypted fields; fontsize is sent as an encrypted string, so a numeric size must be
     * converted to text by the caller first.
     */
    fun DYSetFontSize(bean: DYSetFontSizeRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob,"CHANGEME")
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion,"CHANGEME")
        // The class literal passed to getXmlStr on the next line must name this bean's own type.
        // Each function pairs its bean with its matching class in the same way.
        bean.fontsize = JiaMi.EncryptAsDoNet(bean.fontsize,"CHANGEME")
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=DYSetFontSize")
            .upString(bean.getXmlStr(DYSetFontSizeRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Encrypts the eight common user and version fields and carries no operation-specific field
     * beyond them.
     */
    fun DYMyHoutai(bean: DYMyHoutaiRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob,"CHANGEME")
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion,"CHANGEME")
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=DYMyHoutai")
            .upString(bean.getXmlStr(DYMyHoutaiRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * Nine fields are encrypted. Member number, mobile and product id use the capitalised property
     * names Memberno, Mob and ProductID that this bean declares, unlike the lowercase names in the
     * other beans.
     */
    fun GetProductList(bean: GetProductListRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        // These capitalised properties are distinct from the lowercase memberno and usermob used
        // elsewhere. Copying code between functions needs the names changed to match the bean.
        bean.Memberno = JiaMi.EncryptAsDoNet(bean.Memberno,"CHANGEME")
        bean.Mob = JiaMi.EncryptAsDoNet(bean.Mob,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        bean.ProductID = JiaMi.EncryptAsDoNet(bean.ProductID,"CHANGEME")
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion,"CHANGEME")
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=GetProductList")
            .upString(bean.getXmlStr(GetProductListRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }
    /**
     * The largest user-data request here: fourteen fields are encrypted, from the tokens through
     * linkman, linkmob, promonth, productid, proid and paytypeno, to baseVersion and uuid.
     */
    fun ApplyVIP(bean: ApplyVIPRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno,"CHANGEME")
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob,"CHANGEME")
        bean.linkman = JiaMi.EncryptAsDoNet(bean.linkman,"CHANGEME")
        bean.linkmob = JiaMi.EncryptAsDoNet(bean.linkmob,"CHANGEME")
        // promonth, productid, proid and paytypeno are each encrypted individually as strings,
        // like every other field, whatever their meaning on the server.
        bean.promonth = JiaMi.EncryptAsDoNet(bean.promonth,"CHANGEME")
        bean.productid = JiaMi.EncryptAsDoNet(bean.productid,"CHANGEME")
        bean.proid = JiaMi.EncryptAsDoNet(bean.proid,"CHANGEME")
        bean.paytypeno = JiaMi.EncryptAsDoNet(bean.paytypeno,"CHANGEME")
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=ApplyVIP")
            .upString(bean.getXmlStr(ApplyVIPRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }
    /**
     * Sends only the five common fields plus msgid and optype, which makes seven encrypted values
     * and no user identity fields.
     */
    fun UpdtNotifyState(bean: UpdtNotifyStateRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        // msgid and optype together tell the operation which notification to update and how. Both
        // are plain strings before encryption.
        bean.msgid = JiaMi.EncryptAsDoNet(bean.msgid,"CHANGEME")
        bean.optype = JiaMi.EncryptAsDoNet(bean.optype,"CHANGEME")
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=UpdtNotifyState")
            .upString(bean.getXmlStr(UpdtNotifyStateRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }
    /**
     * Eight encrypted fields. The current version and mobile use curVersion and curMob, and
     * FromType is capitalised as the bean declares it.
     */
    fun GetVersionInfo(bean: GetVersionInfoRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        // curVersion is encrypted here, whereas GetUpdtGuide sends its version under versionno.
        bean.curVersion = JiaMi.EncryptAsDoNet(bean.curVersion,"CHANGEME")
        bean.curMob = JiaMi.EncryptAsDoNet(bean.curMob,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        bean.FromType = JiaMi.EncryptAsDoNet(bean.FromType,"CHANGEME")
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=GetVersionInfo")
            .upString(bean.getXmlStr(GetVersionInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }
    /**
     * Takes a GetUserActivityUrlRequset and posts to the GetUserActivityUrl operation even though
     * the function has a different name. Sixteen fields are encrypted, running from the tokens
     * through dep, des, cartype, frompage, curversion and params.
     */
    fun ZhiBoJianUrl(bean: GetUserActivityUrlRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno,"CHANGEME")
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob,"CHANGEME")
        bean.type = JiaMi.EncryptAsDoNet(bean.type,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        bean.topinfono = JiaMi.EncryptAsDoNet(bean.topinfono,"CHANGEME")
        bean.infotype = JiaMi.EncryptAsDoNet(bean.infotype,"CHANGEME")
        bean.dep = JiaMi.EncryptAsDoNet(bean.dep,"CHANGEME")
        bean.des = JiaMi.EncryptAsDoNet(bean.des,"CHANGEME")
        bean.cartype = JiaMi.EncryptAsDoNet(bean.cartype,"CHANGEME")
        bean.frompage = JiaMi.EncryptAsDoNet(bean.frompage,"CHANGEME")
        bean.curversion = JiaMi.EncryptAsDoNet(bean.curversion,"CHANGEME")
        // params is encrypted as one string, so any structured parameters must be serialised by
        // the caller before this call.
        bean.params = JiaMi.EncryptAsDoNet(bean.params,"CHANGEME")
        // The op value here is GetUserActivityUrl; it is the only function in this object whose op
        // differs from the function name.
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=GetUserActivityUrl")
            .upString(bean.getXmlStr(GetUserActivityUrlRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }
    /**
     * Fetches the first-run guide pages for versionno. memberno and usermob go out as the caller
     * set them (YingDaoYeActivity leaves them empty); baseVersion is not encrypted.
     */
    fun GetUpdtGuide(bean: GetUpdtGuideRequset, callback: Callback<String>){
        // Eight fields are encrypted. memberno and usermob still pass through EncryptAsDoNet even
        // when left empty by the caller.
        bean.token = JiaMi.EncryptAsDoNet(bean.token,"CHANGEME")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2,"CHANGEME")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3,"CHANGEME")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate,"CHANGEME")
        bean.versionno = JiaMi.EncryptAsDoNet(bean.versionno,"CHANGEME")
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno,"CHANGEME")
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob,"CHANGEME")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid,"CHANGEME")
        // Posts to op=GetUpdtGuide with the same text/xml body format as every other function in
        // this object.
        OkGo.post<String>("https://api.freight.example:330/sztsjservice.asmx?op=GetUpdtGuide")
            .upString(bean.getXmlStr(GetUpdtGuideRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }
}
