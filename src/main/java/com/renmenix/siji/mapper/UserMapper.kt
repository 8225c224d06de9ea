/*
 * Sends the client's user and account requests to one XML web service. Each method takes a request
 * bean and overwrites its string fields in place with JiaMi.EncryptAsDoNet output under the shared
 * JIAMIKEY. It then serializes the bean with getXmlStr and posts it through OkGo as a text/xml
 * UTF-8 body; the callback receives the response as a String. Every method encrypts token, token2,
 * token3 and requestdate first, then its own fields, and only after that serializes, so the posted
 * XML carries ciphertext. Seven methods also collapse double underscores in the XML before
 * posting, and no state is kept between calls apart from the key constant.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.BindUnionLoginRequset
import com.renmenix.siji.requestbean.CheckViewInfoRequset2
import com.renmenix.siji.requestbean.GetCSLinkRequset
import com.renmenix.siji.requestbean.GetGuideCommonRequset
import com.renmenix.siji.requestbean.GetLoginTokenRequest
import com.renmenix.siji.requestbean.GetMobByTokenRequest
import com.renmenix.siji.requestbean.GetMobLoginCodeRequset
import com.renmenix.siji.requestbean.GetPersonalInfoRequset
import com.renmenix.siji.requestbean.GetPersonalNewInfoRequset
import com.renmenix.siji.requestbean.GetUnionCodeRequset
import com.renmenix.siji.requestbean.LoginMobCodeRequest
import com.renmenix.siji.requestbean.Login_QQUnionRequset
import com.renmenix.siji.requestbean.Login_WXUnionRequset
import com.renmenix.siji.requestbean.PageDotRequset
import com.renmenix.siji.requestbean.ReLoginRequset
import com.renmenix.siji.requestbean.SaveCargoInfoMarkRequset
import com.renmenix.siji.requestbean.SendChangeMainCodeRequest
import com.renmenix.siji.requestbean.SendUnbindCodeRequest
import com.renmenix.siji.requestbean.SharedInfoRequset
import com.renmenix.siji.requestbean.UploadMemberUserImgRequest
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr
import okhttp3.MediaType

/**
 * A Kotlin object, so callers use UserMapper.X(...) without an instance. Each method returns as
 * soon as OkGo has the request; the outcome and any network error reach the caller only through
 * the callback.
 */
object UserMapper {
    // 请求字段加密使用的密钥
    private const val JIAMIKEY = "YOUR_KEY"

    /**
     * 发送修改绑定手机的验证码
     */
    @Throws(Exception::class)
    fun SendChangeMainCode(bean:SendChangeMainCodeRequest, callback: Callback<String>){
        // The bean is mutated, not copied: once this runs its fields hold ciphertext. A caller
        // must therefore pass plain values and build a new bean for each call, because sending the
        // same bean twice would encrypt already-encrypted values.
        bean.token=JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2=JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3=JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate=JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        // Each field is encrypted on its own with the same key, so the order inside this block
        // does not matter. All of it must finish before getXmlStr runs, because the serializer
        // reads whatever the fields hold at that moment.
        bean.mob= JiaMi.EncryptAsDoNet(bean.mob,JIAMIKEY)
        bean.idstr= JiaMi.EncryptAsDoNet(bean.idstr,JIAMIKEY)
        bean.uuid= JiaMi.EncryptAsDoNet(bean.uuid,JIAMIKEY)
        // The op query parameter selects the service operation, and the body is the XML of the
        // now-encrypted bean. OkGo's execute with a callback is asynchronous, so nothing after
        // this line may rely on the response.
        OkGo.post<String>("https://api.example:330/service.asmx?op=SendChangeMainCode")
            .upString(getXmlStr(bean, SendChangeMainCodeRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * 发送解绑手机号的验证码
     */
    @Throws(Exception::class)
    fun SendUnbindCode(bean:SendUnbindCodeRequest, callback: Callback<String>){
        // Like SendChangeMainCode, this method is annotated @Throws(Exception::class), so Java
        // callers must handle a checked Exception. Kotlin callers are not forced to catch
        // anything.
        bean.token=JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2=JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3=JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate=JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.mob= JiaMi.EncryptAsDoNet(bean.mob,JIAMIKEY)
        bean.idstr= JiaMi.EncryptAsDoNet(bean.idstr,JIAMIKEY)
        bean.uuid= JiaMi.EncryptAsDoNet(bean.uuid,JIAMIKEY)
        // Same field set and flow as SendChangeMainCode; only the bean class and the op value
        // differ. The XML is sent exactly as serialized, with no underscore replacement.
        OkGo.post<String>("https://api.example:330/service.asmx?op=SendUnbindCode")
            .upString(getXmlStr(bean, SendUnbindCodeRequest::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * 保存货源信息标记
     */
    fun SaveCargoInfoMark(bean:SaveCargoInfoMarkRequset, callback: Callback<String>){
        // Unlike the two methods above, this one carries no @Throws. Besides the common fields it
        // encrypts memberNo, mob, infoNo, uuid and baseVersion, so every field that getXmlStr
        // writes for this bean has already been encrypted here.
        bean.token=JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2=JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3=JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate=JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.memberNo=JiaMi.EncryptAsDoNet(bean.memberNo, JIAMIKEY)
        bean.mob= JiaMi.EncryptAsDoNet(bean.mob,JIAMIKEY)
        bean.infoNo= JiaMi.EncryptAsDoNet(bean.infoNo,JIAMIKEY)
        bean.uuid= JiaMi.EncryptAsDoNet(bean.uuid,JIAMIKEY)
        bean.baseVersion= JiaMi.EncryptAsDoNet(bean.baseVersion,JIAMIKEY)
        // The XML is posted unchanged to the SaveCargoInfoMark operation, and the callback gets
        // the raw response string.
        OkGo.post<String>("https://api.example:330/service.asmx?op=SaveCargoInfoMark")
            .upString(getXmlStr(bean, SaveCargoInfoMarkRequset::class.java), MediaType.parse("text/xml;charset=UTF-8"))
            .execute(callback)
    }

    /**
     * 获取个人信息
     */
    fun GetPersonalInfo(bean: GetPersonalInfoRequset, callback: Callback<String>) {
        // The four common fields come first here too, then the caller-specific ones, matching the
        // pattern every method in this object follows.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)

        // This bean names the phone field usermob rather than mob, so copying code from a
        // mob-based method must use this name.
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberNo = JiaMi.EncryptAsDoNet(bean.memberNo, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)

        // Serialize, attach as a text/xml body and send all happen in one chain; the bean must
        // already be fully encrypted when getXmlStr is evaluated.
        OkGo.post<String>("https://api.example:330/service.asmx?op=GetPersonalInfo").upString(getXmlStr(bean, GetPersonalInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 获取个人信息（新）
     */
    fun GetPersonalNewInfo(bean: GetPersonalNewInfoRequset, callback: Callback<String>) {
        // Encrypts exactly the same fields as GetPersonalInfo; the two differ only in bean class
        // and op value, so a field added to one does not appear in the other.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)

        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberNo = JiaMi.EncryptAsDoNet(bean.memberNo, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)

        OkGo.post<String>("https://api.example:330/service.asmx?op=GetPersonalNewInfo").upString(getXmlStr(bean, GetPersonalNewInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 获取登录验证码
     */
    fun GetMobLoginCode(bean: GetMobLoginCodeRequset, callback: Callback<String>) {
        // Sends the phone number for a login code; isConfirm is treated as a string and encrypted
        // like every other field, so the server receives ciphertext rather than a plain flag.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)

        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        // isConfirm and baseVersion go through the same key as the identity fields. A caller must
        // set them as strings before the call, since they are overwritten here.
        bean.isConfirm = JiaMi.EncryptAsDoNet(bean.isConfirm, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)

        OkGo.post<String>("https://api.example:330/service.asmx?op=GetMobLoginCode").upString(getXmlStr(bean, GetMobLoginCodeRequset::class.java), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 根据Token获取手机号码
     */
    fun GetMobByToken(bean: GetMobByTokenRequest, callback: Callback<String>) {
        // mytoken is a separate field from the common token, token2 and token3, and it is
        // encrypted alongside them before serialization.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.mytoken = JiaMi.EncryptAsDoNet(bean.mytoken, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)

        // Collapses every "__" in the whole body text, including element names and values, to "_".
        // Because replace scans left to right without overlap, "a__b" becomes "a_b" while "a___b"
        // becomes "a__b", so only pairs are merged.
        OkGo.post<String>("https://api.example:330/service.asmx?op=GetMobByToken").upString(getXmlStr(bean, GetMobByTokenRequest::class.java).replace("__", "_"), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 手机验证码登录
     */
    fun Login_MobCode(bean: LoginMobCodeRequest, callback: Callback<String>) {
        // The entered code is encrypted together with the phone number and baseVersion before the
        // request is built.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.code = JiaMi.EncryptAsDoNet(bean.code, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)

        // Like GetMobByToken, this path applies the "__" to "_" replacement before posting, while
        // the methods without it send the serializer's text unchanged.
        OkGo.post<String>("https://api.example:330/service.asmx?op=Login_MobCode").upString(getXmlStr(bean, LoginMobCodeRequest::class.java).replace("__", "_"), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 获取客服联系方式
     */
    fun GetCSLink(bean: GetCSLinkRequset, callback: Callback<String>) {
        // Only the four common fields and uuid are encrypted here, so this bean is expected to
        // carry no other caller data.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)


        OkGo.post<String>("https://api.example:330/service.asmx?op=GetCSLink").upString(getXmlStr(bean, GetCSLinkRequset::class.java), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 上传成员头像
     */
    fun UploadMemberUserImg(bean: UploadMemberUserImgRequest, callback: Callback<String>) {
        // Encrypts ten fields, among them memberno in lower case, which differs from the memberNo
        // spelling in SaveCargoInfoMark and GetPersonalInfo.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.company = JiaMi.EncryptAsDoNet(bean.company, JIAMIKEY)
        bean.type = JiaMi.EncryptAsDoNet(bean.type, JIAMIKEY)
        // The image payload string goes through the same EncryptAsDoNet call as the short fields,
        // so the whole image is in the encrypted body sent in a single POST.
        bean.imgData = JiaMi.EncryptAsDoNet(bean.imgData, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)


        OkGo.post<String>("https://api.example:330/service.asmx?op=UploadMemberUserImg").upString(getXmlStr(bean, UploadMemberUserImgRequest::class.java), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * QQ登录
     */
    fun Login_QQUnion(bean: Login_QQUnionRequset, callback: Callback<String>) {
        // The profile fields from the QQ login (openid, nickname, gender, province, city, imgsrc)
        // are each encrypted before serialization; this bean uses gender where the WeChat bean
        // uses sex.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.openid = JiaMi.EncryptAsDoNet(bean.openid, JIAMIKEY)
        bean.nickname = JiaMi.EncryptAsDoNet(bean.nickname, JIAMIKEY)
        bean.gender = JiaMi.EncryptAsDoNet(bean.gender, JIAMIKEY)
        bean.province = JiaMi.EncryptAsDoNet(bean.province, JIAMIKEY)
        bean.city = JiaMi.EncryptAsDoNet(bean.city, JIAMIKEY)
        bean.imgsrc = JiaMi.EncryptAsDoNet(bean.imgsrc, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)

        // The double-underscore replacement applies here too, after serialization and before the
        // body is attached.
        OkGo.post<String>("https://api.example:330/service.asmx?op=Login_QQUnion").upString(getXmlStr(bean, Login_QQUnionRequset::class.java).replace("__", "_"), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 获取登录Token
     */
    fun GetLoginToken(bean: GetLoginTokenRequest, callback: Callback<String>) {
        // Combines memberno and mob with uuid to request a token; the returned value arrives only
        // in the callback's response string.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)

        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)

        OkGo.post<String>("https://api.example:330/service.asmx?op=GetLoginToken").upString(getXmlStr(bean, GetLoginTokenRequest::class.java).replace("__", "_"), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 微信登录
     */
    fun Login_WXUnion(bean: Login_WXUnionRequset, callback: Callback<String>) {
        // Same shape as Login_QQUnion except the field named sex, so the two beans cannot share
        // one encryption block.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)

        bean.openid = JiaMi.EncryptAsDoNet(bean.openid, JIAMIKEY)
        bean.nickname = JiaMi.EncryptAsDoNet(bean.nickname, JIAMIKEY)
        bean.sex = JiaMi.EncryptAsDoNet(bean.sex, JIAMIKEY)
        bean.province = JiaMi.EncryptAsDoNet(bean.province, JIAMIKEY)
        bean.city = JiaMi.EncryptAsDoNet(bean.city, JIAMIKEY)
        bean.imgsrc = JiaMi.EncryptAsDoNet(bean.imgsrc, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)

        OkGo.post<String>("https://api.example:330/service.asmx?op=Login_WXUnion").upString(getXmlStr(bean, Login_WXUnionRequset::class.java).replace("__", "_"), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 获取三方绑定手机验证码
     */
    fun GetUnionCode(bean: GetUnionCodeRequset, callback: Callback<String>) {
        // Only mob and uuid are added to the common fields; the XML then has "__" collapsed to "_"
        // before posting.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)

        OkGo.post<String>("https://api.example:330/service.asmx?op=GetUnionCode").upString(getXmlStr(bean, GetUnionCodeRequset::class.java).replace("__", "_"), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 绑定三方登录
     */
    fun BindUnionLogin(bean: BindUnionLoginRequset, callback: Callback<String>) {
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.unionType = JiaMi.EncryptAsDoNet(bean.unionType, JIAMIKEY)
        bean.openId = JiaMi.EncryptAsDoNet(bean.openId, JIAMIKEY)
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.code = JiaMi.EncryptAsDoNet(bean.code, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)

        OkGo.post<String>("https://api.example:330/service.asmx?op=BindUnionLogin").upString(getXmlStr(bean, BindUnionLoginRequset::class.java).replace("__", "_"), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 分享信息
     */
    fun SharedInfo(bean: SharedInfoRequset, callback: Callback<String>) {
        // infoType and infoNo sit beside memberno and usermob; the XML is posted without
        // underscore replacement.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.infoType = JiaMi.EncryptAsDoNet(bean.infoType, JIAMIKEY)
        bean.infoNo = JiaMi.EncryptAsDoNet(bean.infoNo, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)

        OkGo.post<String>("https://api.example:330/service.asmx?op=SharedInfo").upString(getXmlStr(bean, SharedInfoRequset::class.java), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 重新登录
     */
    @Throws(Exception::class)
    fun ReLogin(bean: ReLoginRequset, callback: Callback<String>) {
        // The third method with @Throws; it encrypts username beside the common fields and uuid
        // and sends the XML as serialized.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.username = JiaMi.EncryptAsDoNet(bean.username, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=ReLogin").upString(getXmlStr(bean, ReLoginRequset::class.java), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 页面打点
     */
    fun PageDot(bean: PageDotRequset, callback: Callback<String>) {
        // Carries the largest field set in this object, covering page names, device details and
        // install flags, and every one is overwritten with ciphertext before getXmlStr.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.pageName = JiaMi.EncryptAsDoNet(bean.pageName, JIAMIKEY)
        bean.pageNameCN = JiaMi.EncryptAsDoNet(bean.pageNameCN, JIAMIKEY)
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.params = JiaMi.EncryptAsDoNet(bean.params, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.version = JiaMi.EncryptAsDoNet(bean.version, JIAMIKEY)
        bean.jgregid = JiaMi.EncryptAsDoNet(bean.jgregid, JIAMIKEY)
        bean.tttoken = JiaMi.EncryptAsDoNet(bean.tttoken, JIAMIKEY)
        bean.phonetype = JiaMi.EncryptAsDoNet(bean.phonetype, JIAMIKEY)
        bean.model = JiaMi.EncryptAsDoNet(bean.model, JIAMIKEY)
        bean.spreadfrom = JiaMi.EncryptAsDoNet(bean.spreadfrom, JIAMIKEY)
        bean.isfirstsetup = JiaMi.EncryptAsDoNet(bean.isfirstsetup, JIAMIKEY)

        // The only method here that sets a request header: a fixed Cookie value is added before
        // the body is attached.
        OkGo.post<String>("https://api.example:330/service.asmx?op=PageDot").headers("Cookie", "aaaaaaaa").upString(getXmlStr(bean, PageDotRequset::class.java), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 检查信息查看
     */
    fun CheckViewInfo2(bean: CheckViewInfoRequset2, callback: Callback<String>) {
        // Encrypts typeno, memberno, usermob, infono, uuid and baseVersion after the common
        // fields, then posts the XML unchanged.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.typeno = JiaMi.EncryptAsDoNet(bean.typeno, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)

        OkGo.post<String>("https://api.example:330/service.asmx?op=CheckViewInfo3").upString(getXmlStr(bean, CheckViewInfoRequset2::class.java), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }

    /**
     * 统一向导
     */
    fun GetGuideCommon(bean: GetGuideCommonRequset, callback: Callback<String>) {
        // Adds dep, des and cartype to the fields also seen in CheckViewInfo2, and uses mob rather
        // than usermob.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.typeno = JiaMi.EncryptAsDoNet(bean.typeno, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        bean.dep = JiaMi.EncryptAsDoNet(bean.dep, JIAMIKEY)
        bean.des = JiaMi.EncryptAsDoNet(bean.des, JIAMIKEY)
        bean.cartype = JiaMi.EncryptAsDoNet(bean.cartype, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)

        // Posts the encrypted bean's XML with no underscore replacement and leaves response
        // handling to the callback.
        OkGo.post<String>("https://api.example:330/service.asmx?op=GetGuideCommon").upString(getXmlStr(bean, GetGuideCommonRequset::class.java), MediaType.parse("text/xml;charset=UTF-8")).execute(callback)
    }
}
