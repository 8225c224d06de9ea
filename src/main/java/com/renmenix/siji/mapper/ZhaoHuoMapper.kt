/*
 * Wraps a set of XML web-service operations so that each one is a single call taking a request
 * bean and an OkGo string callback. Every method follows the same fixed order. First it overwrites
 * selected bean fields with their JiaMi.EncryptAsDoNet form under the shared JIAMIKEY. Then it
 * serializes the bean to XML with getXmlStr. Finally it posts that text as text/xml to the
 * service, naming the operation in the op query parameter. The only shared state is the constant
 * key; the bean is changed in place, and the server reply reaches the caller only through the
 * callback.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.DYAppPostPageInitRequset
import com.renmenix.siji.requestbean.DYAppVerifyUUIDRequest
import com.renmenix.siji.requestbean.DYHuoyuanBookRequset
import com.renmenix.siji.requestbean.DYHuoyuanBookWordsRequset
import com.renmenix.siji.requestbean.DYHuoyuanFullPostRequset
import com.renmenix.siji.requestbean.DYHuoyuanGetRefleshRequset
import com.renmenix.siji.requestbean.DYHuoyuanInptTimeUpdateRequset
import com.renmenix.siji.requestbean.DYHuoyuanMarksGetRequset
import com.renmenix.siji.requestbean.DYHuoyuanMarksLCRequset
import com.renmenix.siji.requestbean.DYHuoyuanMarksRequset
import com.renmenix.siji.requestbean.DYHuoyuanMarksUpdtRequset
import com.renmenix.siji.requestbean.DYHuoyuanQuickPostRequset
import com.renmenix.siji.requestbean.DYHuoyuanReupRequset
import com.renmenix.siji.requestbean.DYHuoyuanSetIntervalRequset
import com.renmenix.siji.requestbean.DYHuoyuanSetTopRequset
import com.renmenix.siji.requestbean.DYHuoyuanSetValidDateRequset
import com.renmenix.siji.requestbean.DYHuoyuanStateUpdtRequset
import com.renmenix.siji.requestbean.DYMyHuoyuanByInfoNosRequset
import com.renmenix.siji.requestbean.DYMyHuoyuanRequset
import com.renmenix.siji.requestbean.GetAPPIndexRequset
import com.renmenix.siji.requestbean.GetAreaDistantRequset
import com.renmenix.siji.requestbean.GetAreaTitleRequset
import com.renmenix.siji.requestbean.GetCargoDetailRequset
import com.renmenix.siji.requestbean.GetQQAreaRequset
import com.renmenix.siji.requestbean.LinkMobRequset
import com.renmenix.siji.requestbean.SaveAppLogRequest
import com.renmenix.siji.requestbean.SaveNearLocationRequest
import com.renmenix.siji.requestbean.SearchCargoListRequset
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr

import okhttp3.MediaType

/**
 * Singleton Kotlin object with no mutable fields, so its methods can be called from any caller
 * without setup. Each method is independent of the others, but each one mutates the bean it is
 * given. A bean must therefore be freshly filled before every call. Passing the same instance to
 * two calls would run EncryptAsDoNet over values that were already encrypted.
 */
object ZhaoHuoMapper {

    // key passed to JiaMi.EncryptAsDoNet for every request field
    private const val JIAMIKEY = "<JIAMI_KEY>"

    /**
     * Sends a DYHuoyuanBookWords request. It encrypts the eight identity fields shared by most
     * methods here (token, token2, token3, requestdate, usermob, memberno, uuid, baseVersion) plus
     * infono, then posts the XML. The method returns immediately; the result or failure is
     * delivered later to callback.
     */
    fun DYHuoyuanBookWords(bean: DYHuoyuanBookWordsRequset, callback: Callback<String>){
        // Each of these assignments reads one field, encrypts it with the shared key and writes it
        // back to the same field. That write-back is why the bean ends up holding ciphertext after
        // the call returns.
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        // All encryption must finish before getXmlStr runs below, because the serializer reads the
        // bean's current field values. Moving any assignment after the post would send that field
        // unencrypted.
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        // The op query parameter selects the service operation and matches the method name here.
        // upString sends the XML as the raw body with the given media type, and execute(callback)
        // enqueues the request on OkGo asynchronously instead of blocking the calling thread.
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanBookWords")
            .upString(
                bean.getXmlStr(DYHuoyuanBookWordsRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Same shape as DYHuoyuanBookWords: the eight identity fields plus infono are encrypted, and
     * only the operation name in the URL and the bean class passed to getXmlStr differ. Keep those
     * two in step with each other when editing; the class argument tells getXmlStr which type to
     * build the XML from.
     */
    fun DYHuoyuanBook(bean: DYHuoyuanBookRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanBook")
            .upString(
                bean.getXmlStr(DYHuoyuanBookRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts only the eight identity fields, with no record number. That makes this, together
     * with DYAppPostPageInit and GetAPPIndex, the calls whose bean carries nothing beyond identity
     * and version data.
     */
    fun DYAppVerifyUUID(bean: DYAppVerifyUUIDRequest, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        // The class literal passed to getXmlStr must be the bean's own type, here
        // DYAppVerifyUUIDRequest. Each method repeats this pattern with its own request class.
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYAppVerifyUUID")
            .upString(
                bean.getXmlStr(DYAppVerifyUUIDRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Unlike most methods, SaveAppLog encrypts no usermob, memberno, uuid or baseVersion. Beyond
     * the four fields every method here encrypts first (token, token2, token3, requestdate), it
     * adds only logtype and remark. That gives six encrypted fields in total.
     */
    fun SaveAppLog(bean: SaveAppLogRequest, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        // logtype and remark are the payload of the log entry, and they go through the same key as
        // the token fields.
        bean.logtype = JiaMi.EncryptAsDoNet(bean.logtype, JIAMIKEY)
        bean.remark = JiaMi.EncryptAsDoNet(bean.remark, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=SaveAppLog")
            .upString(
                bean.getXmlStr(SaveAppLogRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the eight identity fields plus goodssear, and no infono. The request is therefore
     * identified by that value rather than by a record number, unlike the neighbouring Marks
     * calls.
     */
    fun DYHuoyuanMarks(bean: DYHuoyuanMarksRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        // goodssear is the only field beyond the identity set for this operation. Any new bean
        // field added to DYHuoyuanMarksRequset must get its own assignment here if the server
        // expects it encrypted.
        bean.goodssear = JiaMi.EncryptAsDoNet(bean.goodssear, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanMarks")
            .upString(
                bean.getXmlStr(DYHuoyuanMarksRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts only the eight identity fields, so the XML for this operation carries no infono or
     * goodssear in encrypted form.
     */
    fun DYHuoyuanMarksLC(bean: DYHuoyuanMarksLCRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanMarksLC")
            .upString(
                bean.getXmlStr(DYHuoyuanMarksLCRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus infonos. The bean's single infonos field carries whatever
     * set of record numbers the caller built, and it is encrypted as one value, not item by item.
     */
    fun DYMyHuoyuanByInfoNos(bean: DYMyHuoyuanByInfoNosRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        // Because infonos is encrypted as a whole, the caller must join the record numbers into
        // that one field before calling. Splitting them after this line is no longer possible on
        // the client side.
        bean.infonos = JiaMi.EncryptAsDoNet(bean.infonos, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYMyHuoyuanByInfoNos")
            .upString(
                bean.getXmlStr(DYMyHuoyuanByInfoNosRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus infono and hours, ten fields in total, then posts to
     * DYHuoyuanSetValidDate.
     */
    fun DYHuoyuanSetValidDate(bean: DYHuoyuanSetValidDateRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        // hours is encrypted exactly like the text fields, so whatever value the caller put in it
        // reaches the server only in encrypted form.
        bean.hours = JiaMi.EncryptAsDoNet(bean.hours, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanSetValidDate")
            .upString(
                bean.getXmlStr(DYHuoyuanSetValidDateRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus infono, interval and times, eleven fields in total.
     */
    fun DYHuoyuanSetInterval(bean: DYHuoyuanSetIntervalRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        // interval and times are each encrypted separately. Both must be set on the bean before
        // the call, since this method reads them without any check or default.
        bean.interval = JiaMi.EncryptAsDoNet(bean.interval, JIAMIKEY)
        bean.times = JiaMi.EncryptAsDoNet(bean.times, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanSetInterval")
            .upString(
                bean.getXmlStr(DYHuoyuanSetIntervalRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus infono and posts to DYHuoyuanInptTimeUpdate; the op name
     * is spelled exactly as written and must match the server operation.
     */
    fun DYHuoyuanInptTimeUpdate(bean: DYHuoyuanInptTimeUpdateRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanInptTimeUpdate")
            .upString(
                bean.getXmlStr(DYHuoyuanInptTimeUpdateRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus infono and posts to DYHuoyuanGetReflesh. Its body differs
     * from DYHuoyuanReup and DYHuoyuanStateUpdt only in the operation name and bean class.
     */
    fun DYHuoyuanGetReflesh(bean: DYHuoyuanGetRefleshRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanGetReflesh")
            .upString(
                bean.getXmlStr(DYHuoyuanGetRefleshRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus infono and isconfirm. isconfirm is also encrypted by the
     * two post methods further down.
     */
    fun DYHuoyuanSetTop(bean: DYHuoyuanSetTopRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        // isconfirm is encrypted like every other field, so the server receives a ciphertext
        // string here rather than a plain flag value.
        bean.isconfirm = JiaMi.EncryptAsDoNet(bean.isconfirm, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanSetTop")
            .upString(
                bean.getXmlStr(DYHuoyuanSetTopRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus infono and posts to DYHuoyuanReup; the reply is delivered
     * only through callback.
     */
    fun DYHuoyuanReup(bean: DYHuoyuanReupRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanReup")
            .upString(
                bean.getXmlStr(DYHuoyuanReupRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus infono and posts to DYHuoyuanStateUpdt. The bean type
     * carries no state field that is encrypted here, so only infono identifies the target beyond
     * the identity data.
     */
    fun DYHuoyuanStateUpdt(bean: DYHuoyuanStateUpdtRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanStateUpdt")
            .upString(
                bean.getXmlStr(DYHuoyuanStateUpdtRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the widest field set among the update calls. The eight identity fields plus infono,
     * goodssear, goodstype, goodstype3, marks, weight, weightunit, price and priceunit make 8 + 9
     * = 17 encrypted fields.
     */
    fun DYHuoyuanMarksUpdt(bean: DYHuoyuanMarksUpdtRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        // Weight and price are each paired with a unit field, and all four are encrypted
        // independently. Changing one of a pair on the bean without the other still sends both.
        bean.goodssear = JiaMi.EncryptAsDoNet(bean.goodssear, JIAMIKEY)
        bean.goodstype = JiaMi.EncryptAsDoNet(bean.goodstype, JIAMIKEY)
        bean.goodstype3 = JiaMi.EncryptAsDoNet(bean.goodstype3, JIAMIKEY)
        bean.marks = JiaMi.EncryptAsDoNet(bean.marks, JIAMIKEY)
        bean.weight = JiaMi.EncryptAsDoNet(bean.weight, JIAMIKEY)
        bean.weightunit = JiaMi.EncryptAsDoNet(bean.weightunit, JIAMIKEY)
        bean.price = JiaMi.EncryptAsDoNet(bean.price, JIAMIKEY)
        bean.priceunit = JiaMi.EncryptAsDoNet(bean.priceunit, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanMarksUpdt")
            .upString(
                bean.getXmlStr(DYHuoyuanMarksUpdtRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus infono and posts to DYHuoyuanMarksGet. The bean it mutates
     * is of type DYHuoyuanMarksGetRequset, distinct from the Marks and MarksUpdt beans.
     */
    fun DYHuoyuanMarksGet(bean: DYHuoyuanMarksGetRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanMarksGet")
            .upString(
                bean.getXmlStr(DYHuoyuanMarksGetRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus seltype and page, ten fields, then posts to DYMyHuoyuan.
     */
    fun DYMyHuoyuan(bean: DYMyHuoyuanRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        // page is encrypted just like the identity fields, so paging is done by the caller setting
        // a new page value on a fresh bean for each request.
        bean.seltype = JiaMi.EncryptAsDoNet(bean.seltype, JIAMIKEY)
        bean.page = JiaMi.EncryptAsDoNet(bean.page, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYMyHuoyuan")
            .upString(
                bean.getXmlStr(DYMyHuoyuanRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus goodssear, dep, des, linkmob, goodstype, goodstype3,
     * weight, weightunit, price, priceunit, marks and isconfirm. That is 8 + 12 = 20 fields, the
     * second largest set in this object after SearchCargoList.
     */
    fun DYHuoyuanFullPost(bean: DYHuoyuanFullPostRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        // Unlike DYHuoyuanMarksUpdt, this operation carries dep, des and linkmob but no infono.
        // The bean identifies no existing record, only the values to be sent.
        bean.goodssear = JiaMi.EncryptAsDoNet(bean.goodssear, JIAMIKEY)
        bean.dep = JiaMi.EncryptAsDoNet(bean.dep, JIAMIKEY)
        bean.des = JiaMi.EncryptAsDoNet(bean.des, JIAMIKEY)
        bean.linkmob = JiaMi.EncryptAsDoNet(bean.linkmob, JIAMIKEY)
        bean.goodstype = JiaMi.EncryptAsDoNet(bean.goodstype, JIAMIKEY)
        bean.goodstype3 = JiaMi.EncryptAsDoNet(bean.goodstype3, JIAMIKEY)
        bean.weight = JiaMi.EncryptAsDoNet(bean.weight, JIAMIKEY)
        bean.weightunit = JiaMi.EncryptAsDoNet(bean.weightunit, JIAMIKEY)
        bean.price = JiaMi.EncryptAsDoNet(bean.price, JIAMIKEY)
        bean.priceunit = JiaMi.EncryptAsDoNet(bean.priceunit, JIAMIKEY)
        bean.marks = JiaMi.EncryptAsDoNet(bean.marks, JIAMIKEY)
        bean.isconfirm = JiaMi.EncryptAsDoNet(bean.isconfirm, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanFullPost")
            .upString(
                bean.getXmlStr(DYHuoyuanFullPostRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the identity fields plus infos and isconfirm, ten fields in total. The whole
     * content of the request sits in the single infos field.
     */
    fun DYHuoyuanQuickPost(bean: DYHuoyuanQuickPostRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        // infos is encrypted as one string, so any structure inside it must be assembled by the
        // caller before this method runs.
        bean.infos = JiaMi.EncryptAsDoNet(bean.infos, JIAMIKEY)
        bean.isconfirm = JiaMi.EncryptAsDoNet(bean.isconfirm, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYHuoyuanQuickPost")
            .upString(
                bean.getXmlStr(DYHuoyuanQuickPostRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts only the eight identity fields and posts to DYAppPostPageInit; no record or paging
     * field is sent encrypted.
     */
    fun DYAppPostPageInit(bean: DYAppPostPageInitRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=DYAppPostPageInit")
            .upString(
                bean.getXmlStr(DYAppPostPageInitRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    @Throws(Exception::class)
    fun SaveNearLocation(bean: SaveNearLocationRequest, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        // loc and locarea are added to the eight identity fields, ten encrypted fields in total;
        // GetAreaDistant and GetCargoDetail encrypt the same pair.
        bean.loc = JiaMi.EncryptAsDoNet(bean.loc, JIAMIKEY)
        bean.locarea = JiaMi.EncryptAsDoNet(bean.locarea, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=SaveNearLocation")
            .upString(
                bean.getXmlStr(SaveNearLocationRequest::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts token, token2, token3, requestdate, infoNo, memberno, usermob, uuid, loc and
     * locarea. There is no baseVersion, and the record field is spelled infoNo with a capital N,
     * so the bean type differs from the DYHuoyuan beans.
     */
    fun GetAreaDistant(bean: GetAreaDistantRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        // This assignment targets infoNo, not infono. A bean copied from a DYHuoyuan request would
        // not have its record number encrypted here unless the spelling matches.
        bean.infoNo = JiaMi.EncryptAsDoNet(bean.infoNo, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.loc = JiaMi.EncryptAsDoNet(bean.loc, JIAMIKEY)
        bean.locarea = JiaMi.EncryptAsDoNet(bean.locarea, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=GetAreaDistant")
            .upString(
                bean.getXmlStr(GetAreaDistantRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts only token, token2, token3, requestdate, typeno and uuid, six fields; there is no
     * usermob, memberno or baseVersion.
     */
    fun GetAreaTitle(bean: GetAreaTitleRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        // typeno is the only request-specific field for this operation, and it shares the key used
        // for all other fields.
        bean.typeno = JiaMi.EncryptAsDoNet(bean.typeno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=GetAreaTitle")
            .upString(
                bean.getXmlStr(GetAreaTitleRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    @Throws(Exception::class)
    fun GetQQArea(bean: GetQQAreaRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        // area is the only value beyond token, token2, token3 and requestdate, so this request
        // carries no user or device identity in encrypted form.
        bean.area = JiaMi.EncryptAsDoNet(bean.area, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=GetQQArea")
            .upString(
                bean.getXmlStr(GetQQAreaRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts only the eight identity fields and posts to GetAPPIndex. Its body is identical to
     * DYAppPostPageInit apart from the operation name and bean class.
     */
    fun GetAPPIndex(bean: GetAPPIndexRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=GetAPPIndex")
            .upString(
                bean.getXmlStr(GetAPPIndexRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts the most fields of any method here: 4 base fields plus dep, des, carType,
     * carLength, page, itemCount, usermob, memberno, uuid, isfirst, ishot, baseVersion, isnear,
     * loc, locarea, isloc and ordertype, giving 4 + 17 = 21.
     */
    fun SearchCargoList(bean: SearchCargoListRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        // The identity fields are interleaved with the search fields here rather than grouped
        // first. Order does not matter because each line reads and writes only its own field; what
        // matters is that all of them run before getXmlStr.
        bean.dep = JiaMi.EncryptAsDoNet(bean.dep, JIAMIKEY)
        bean.des = JiaMi.EncryptAsDoNet(bean.des, JIAMIKEY)
        bean.carType = JiaMi.EncryptAsDoNet(bean.carType, JIAMIKEY)
        bean.carLength = JiaMi.EncryptAsDoNet(bean.carLength, JIAMIKEY)
        bean.page = JiaMi.EncryptAsDoNet(bean.page, JIAMIKEY)
        bean.itemCount = JiaMi.EncryptAsDoNet(bean.itemCount, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.isfirst = JiaMi.EncryptAsDoNet(bean.isfirst, JIAMIKEY)
        bean.ishot = JiaMi.EncryptAsDoNet(bean.ishot, JIAMIKEY)
        bean.baseVersion = JiaMi.EncryptAsDoNet(bean.baseVersion, JIAMIKEY)
        bean.isnear = JiaMi.EncryptAsDoNet(bean.isnear, JIAMIKEY)
        bean.loc = JiaMi.EncryptAsDoNet(bean.loc, JIAMIKEY)
        bean.locarea = JiaMi.EncryptAsDoNet(bean.locarea, JIAMIKEY)
        bean.isloc = JiaMi.EncryptAsDoNet(bean.isloc, JIAMIKEY)
        bean.ordertype = JiaMi.EncryptAsDoNet(bean.ordertype, JIAMIKEY)
        // The operation name is SearchCargoList2, not the method's own name. The op value and the
        // method name must be kept in mind separately when the server operation is changed.
        OkGo.post<String>("https://api.example:330/service.asmx?op=SearchCargoList2")
            .upString(
                bean.getXmlStr(SearchCargoListRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts token, token2, token3, requestdate, infoNo, memberno, usermob, uuid, loc and
     * locarea. That is the same ten-field set as GetAreaDistant, with no baseVersion, and it also
     * uses the infoNo spelling.
     */
    fun GetCargoDetail(bean: GetCargoDetailRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.infoNo = JiaMi.EncryptAsDoNet(bean.infoNo, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        bean.loc = JiaMi.EncryptAsDoNet(bean.loc, JIAMIKEY)
        bean.locarea = JiaMi.EncryptAsDoNet(bean.locarea, JIAMIKEY)
        // As with SearchCargoList, the posted operation is GetCargoDetail2, so the URL does not
        // follow the method name directly.
        OkGo.post<String>("https://api.example:330/service.asmx?op=GetCargoDetail2")
            .upString(
                bean.getXmlStr(GetCargoDetailRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

    /**
     * Encrypts token, token2, token3, requestdate, infono, infotype, memberno, usermob and uuid,
     * nine fields with no baseVersion. It uses the lowercase infono spelling, unlike
     * GetCargoDetail.
     */
    fun LinkMob(bean: LinkMobRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token, JIAMIKEY)
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2, JIAMIKEY)
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3, JIAMIKEY)
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate, JIAMIKEY)
        bean.infono = JiaMi.EncryptAsDoNet(bean.infono, JIAMIKEY)
        // infotype travels alongside infono, so the pair sent to the server is a record number
        // together with a type value, both encrypted with the same key.
        bean.infotype = JiaMi.EncryptAsDoNet(bean.infotype, JIAMIKEY)
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno, JIAMIKEY)
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob, JIAMIKEY)
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid, JIAMIKEY)
        OkGo.post<String>("https://api.example:330/service.asmx?op=LinkMob")
            .upString(
                bean.getXmlStr(LinkMobRequset::class.java),
                MediaType.parse("text/xml;charset=UTF-8")
            )
            .execute(callback)
    }

}
