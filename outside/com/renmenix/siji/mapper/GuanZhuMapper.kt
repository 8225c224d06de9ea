/*
 * Sends four kinds of requests to one XML web service and passes the raw response text to the
 * caller's callback. Each method takes the same path. First it overwrites selected fields of the
 * request bean with their JiaMi.EncryptAsDoNet output, using a single shared key string. Then
 * getXmlStr builds the body from the bean and its class, and OkGo posts it as text/xml to the same
 * service address, with an op query that names the operation. The object keeps no state between
 * calls.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.GetAreaByPosRequset
import com.renmenix.siji.requestbean.GetCargoAreaRequset
import com.renmenix.siji.requestbean.GetMyVisitorListRequset
import com.renmenix.siji.requestbean.GetMyVisitorRequset
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr
import okhttp3.MediaType

object GuanZhuMapper {

    //获取告诉我的货主资料请求
    @Throws(Exception::class)
    fun GetMyVisitor(bean: GetMyVisitorRequset, callback: Callback<String>){
        // Fields are replaced in place, so after this call the caller's bean holds encoded values.
        // Passing the same bean to another call would encode them a second time.
        bean.token = JiaMi.EncryptAsDoNet(bean.token , "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2 , "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3 , "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate , "YOUR_KEY")
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno , "YOUR_KEY")
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob , "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid , "YOUR_KEY")

        // The encoding above must finish before getXmlStr runs, because the body is built from the
        // bean's current field values. execute delivers the response string to callback
        // asynchronously instead of returning it.
        OkGo.post<String>("https://api.example:330/sztsjservice.asmx?op=GetMyVisitor")
                .upString(getXmlStr(bean,
                        GetMyVisitorRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }

    //获取告诉我的货主信息列表
    @Throws(Exception::class)
    fun GetMyVisitorList(bean: GetMyVisitorListRequset, callback: Callback<String>){
        // token, token2, token3, requestdate and uuid are encoded in every method of this object.
        // memberno and usermob are encoded in all of them except GetAreaByPos.
        bean.token = JiaMi.EncryptAsDoNet(bean.token , "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2 , "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3 , "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate , "YOUR_KEY")
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno , "YOUR_KEY")
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob , "YOUR_KEY")
        // page goes through the same encoding as the identity fields, so the server receives it
        // encoded too.
        bean.page = JiaMi.EncryptAsDoNet(bean.page , "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid , "YOUR_KEY")

        // Posts to the operation GetMyVisitorList2, not GetMyVisitorList, so this op value must
        // match the server's operation name.
        OkGo.post<String>("https://api.example:330/sztsjservice.asmx?op=GetMyVisitorList2")
                .upString(getXmlStr(bean,
                        GetMyVisitorListRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }




    //获取货源信息列表请求
    @Throws(Exception::class)
    fun GetCargoArea(bean: GetCargoAreaRequset, callback: Callback<String>){
        bean.token = JiaMi.EncryptAsDoNet(bean.token , "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2 , "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3 , "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate , "YOUR_KEY")
        bean.memberno = JiaMi.EncryptAsDoNet(bean.memberno , "YOUR_KEY")
        bean.usermob = JiaMi.EncryptAsDoNet(bean.usermob , "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid , "YOUR_KEY")
        // addr, posx and posy are encoded as well, so the location values reach the server in the
        // same form as the identity fields.
        bean.addr = JiaMi.EncryptAsDoNet(bean.addr , "YOUR_KEY")
        bean.posx = JiaMi.EncryptAsDoNet(bean.posx , "YOUR_KEY")
        bean.posy = JiaMi.EncryptAsDoNet(bean.posy , "YOUR_KEY")

        // Posts to op GetCargoArea, with the bean's own class GetCargoAreaRequset passed to
        // getXmlStr.
        OkGo.post<String>("https://api.example:330/sztsjservice.asmx?op=GetCargoArea")
                .upString(getXmlStr(bean,
                        GetCargoAreaRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }
    //根据坐标拿地区
    fun GetAreaByPos(bean: GetAreaByPosRequset, callback: Callback<String>){
        // Only the identity and position fields are encoded here, and memberno and usermob are
        // left alone. Any field not listed reaches getXmlStr unchanged.
        bean.token = JiaMi.EncryptAsDoNet(bean.token , "YOUR_KEY")
        bean.token2 = JiaMi.EncryptAsDoNet(bean.token2 , "YOUR_KEY")
        bean.token3 = JiaMi.EncryptAsDoNet(bean.token3 , "YOUR_KEY")
        bean.requestdate = JiaMi.EncryptAsDoNet(bean.requestdate , "YOUR_KEY")
        bean.posx = JiaMi.EncryptAsDoNet(bean.posx , "YOUR_KEY")
        bean.posy = JiaMi.EncryptAsDoNet(bean.posy , "YOUR_KEY")
        bean.uuid = JiaMi.EncryptAsDoNet(bean.uuid , "YOUR_KEY")

        // This method has no @Throws, unlike the other three, so Java callers are not made to
        // handle checked exceptions here. Kotlin callers see no difference.
        OkGo.post<String>("https://api.example:330/sztsjservice.asmx?op=GetAreaByPos")
                .upString(getXmlStr(bean,
                        GetAreaByPosRequset::class.java),
                        MediaType.parse("text/xml;charset=UTF-8"))
                .execute(callback)
    }
}
