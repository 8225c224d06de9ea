/*
 * Sends three member-lookup requests to the same XML web service and passes the response text to
 * the caller's callback. Each method overwrites selected bean fields with their
 * JiaMi.EncryptAsDoNet output under the shared key string. It then builds the body with getXmlStr
 * from the bean and its class, and posts it through OkGo as text/xml to an op whose name ends in
 * 2. No state is held between calls.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.GetFHSBaseInfoRequest
import com.renmenix.siji.requestbean.GetFHSCargoInfoRequest
import com.renmenix.siji.requestbean.GetFHSTransInfoRequset
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr
import okhttp3.MediaType

object ZhaoFaHuoShangMapper {

    //获取我想找的货主基本信息
    @Throws(Exception::class)
    fun GetFHSBaseInfo(bean: GetFHSBaseInfoRequest, callback: Callback<String>){
        // The bean is changed in place, so its original values are gone after this call and must
        // be set again before any retry.
        bean.token = JiaMi.EncryptAsDoNet(bean.token , "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2 , "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3 , "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate , "YOUR_KEY")
        // mymemberno and mymob are encoded alongside memberno below, all with the same key string.
        bean.mymemberno = JiaMi.EncryptAsDoNet(bean.mymemberno , "YOUR_KEY")
        bean.mymob = JiaMi.EncryptAsDoNet(bean.mymob , "YOUR_KEY")

        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno , "YOUR_KEY")
        // This is the only method here that sends fromPage rather than page, and it is encoded
        // like every other field.
        bean.fromPage = JiaMi.EncryptAsDoNet(bean.fromPage , "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid , "YOUR_KEY")

        // The encoding must come before getXmlStr, since the body is built from the bean as it
        // stands. The callback receives the reply asynchronously.
        OkGo.post<String>("https://api.example:330/sztsjservice.asmx?op=GetFHSBaseInfo2")
                .upString(getXmlStr(bean,
                        GetFHSBaseInfoRequest::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    //获取我可能想找的货物代运信息
    @Throws(Exception::class)
    fun GetFHSTransInfo(bean: GetFHSTransInfoRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token , "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2 , "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3 , "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate , "YOUR_KEY")
        bean.mymemberno = JiaMi.EncryptAsDoNet(bean.mymemberno , "YOUR_KEY")
        bean.mymob = JiaMi.EncryptAsDoNet(bean.mymob , "YOUR_KEY")

        // mob is encoded here but not in GetFHSBaseInfo. This request and GetFHSCargoInfo encode
        // the same ten fields.
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno , "YOUR_KEY")
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob , "YOUR_KEY")
        bean.page = JiaMi.EncryptAsDoNet(bean.page , "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid , "YOUR_KEY")

        // Apart from this op name and the bean class, this method matches GetFHSCargoInfo step for
        // step.
        OkGo.post<String>("https://api.example:330/sztsjservice.asmx?op=GetFHSTransInfo2")
                .upString(getXmlStr(bean,
                        GetFHSTransInfoRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    //获取我可能想找的货物需求信息
    @Throws(Exception::class)
    fun GetFHSCargoInfo(bean: GetFHSCargoInfoRequest, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token , "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2 , "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3 , "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate , "YOUR_KEY")
        bean.mymemberno = JiaMi.EncryptAsDoNet(bean.mymemberno , "YOUR_KEY")
        bean.mymob = JiaMi.EncryptAsDoNet(bean.mymob , "YOUR_KEY")

        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno , "YOUR_KEY")
        bean.mob = JiaMi.EncryptAsDoNet(bean.mob , "YOUR_KEY")
        bean.page = JiaMi.EncryptAsDoNet(bean.page , "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid , "YOUR_KEY")

        // Posts to op GetFHSCargoInfo2, with GetFHSCargoInfoRequest, the bean's own type, given to
        // getXmlStr.
        OkGo.post<String>("https://api.example:330/sztsjservice.asmx?op=GetFHSCargoInfo2")
                .upString(getXmlStr(bean,
                        GetFHSCargoInfoRequest::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

}
