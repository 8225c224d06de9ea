/*
 * Sends cooperation-listing requests to one XML web service, with one method per service
 * operation. Every method does the same two steps to the caller's request bean. It first
 * overwrites token3 with the JiaMi.EncryptAsDoNet output of token, requestdate and token2 joined
 * in that order. It then serializes the whole bean with getXmlStr and posts it as text/xml to the
 * operation named in the op query parameter. No method returns or parses a result; the raw
 * response string reaches only the supplied OkGo callback, and the object keeps no state between
 * calls.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.AddHeZuoInfoRequset
import com.renmenix.siji.requestbean.DelHezuoInfoRequset
import com.renmenix.siji.requestbean.GetHeZuoInfoRequset
import com.renmenix.siji.requestbean.GetHeZuoTypeRequset
import com.renmenix.siji.requestbean.GetMyHezuoInfoRequset
import com.renmenix.siji.requestbean.RefreshHeZuoInfoRequset
import com.renmenix.siji.requestbean.SearchHeZuoListRequset
import com.renmenix.siji.requestbean.SetHeZuoYXDateRequset
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr

import okhttp3.MediaType

/**
 * 合作api工具类
 */
object HeZuoMapper {

    /**
     * 根据关键字查找合作列表
     */
    fun SearchHeZuoList(bean: SearchHeZuoListRequset, callback: Callback<String>) {
        // The three fields are joined with no separator. So token "ab" with requestdate "c" gives
        // the same encrypted input as token "a" with requestdate "bc", as long as token2 is the
        // same.
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        // token3 has to be assigned before this call because getXmlStr reads the bean's current
        // fields. If the assignment came after it, the body would carry whatever token3 held
        // beforehand.
        OkGo.post<String>("https://api.example:430/service.asmx?op=SearchHeZuoList")
            .upString(
                getXmlStr(
                    bean,
                    SearchHeZuoListRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 合作详情
     */
    fun GetHeZuoInfo(bean: GetHeZuoInfoRequset, callback: Callback<String>) {
        // The bean is changed in place, so after the call the caller's object still holds the
        // computed token3.
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        // execute with a callback queues the request asynchronously. The method returns before any
        // response arrives, and both success and failure are reported only through the callback.
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetHeZuoInfo")
            .upString(
                getXmlStr(
                    bean,
                    GetHeZuoInfoRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 获取合作分类数据
     */
    fun GetHeZuoType(bean: GetHeZuoTypeRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetHeZuoType")
            .upString(
                getXmlStr(
                    bean,
                    GetHeZuoTypeRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 新增合作信息
     */
    fun AddHeZuoInfo(bean: AddHeZuoInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        // MediaType.parse gives text/xml with a UTF-8 charset, so upString encodes the XML body as
        // UTF-8.
        OkGo.post<String>("https://api.example:430/service.asmx?op=AddHeZuoInfo")
            .upString(
                getXmlStr(
                    bean,
                    AddHeZuoInfoRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 获取我的合作信息
     */
    @Throws(Exception::class)
    fun GetMyHezuoInfo(bean: GetMyHezuoInfoRequset, callback: Callback<String>) {
        // The steps are the same as in the methods without @Throws; that annotation only declares
        // Exception to Java callers.
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetMyHezuoInfo")
            .upString(
                getXmlStr(
                    bean,
                    GetMyHezuoInfoRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }


    /**
     * The op value and the bean class given to getXmlStr both name SetHeZuoYXDate. When adding a
     * method, keep these two in step with each other.
     */
    fun SetHeZuoYXDate(bean: SetHeZuoYXDateRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        // The op query parameter is the only thing in the URL that tells these operations apart.
        // Host, port and path are the same for every method in this object.
        OkGo.post<String>("https://api.example:430/service.asmx?op=SetHeZuoYXDate")
            .upString(
                getXmlStr(
                    bean,
                    SetHeZuoYXDateRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }


    /**
     * Nothing here checks the bean before sending. Empty or missing fields are still joined,
     * encrypted and serialized as they are.
     */
    fun RefreshHeZuoInfo(bean: RefreshHeZuoInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        OkGo.post<String>("https://api.example:430/service.asmx?op=RefreshHeZuoInfo")
            .upString(
                getXmlStr(
                    bean,
                    RefreshHeZuoInfoRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * This method follows the same sign-then-post order as the others in this object. Its results
     * are seen only in the callback, so a caller cannot tell from the return value whether the
     * delete took place.
     */
    fun DelHezuoInfo(bean: DelHezuoInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        OkGo.post<String>("https://api.example:430/service.asmx?op=DelHezuoInfo")
            .upString(
                getXmlStr(
                    bean,
                    DelHezuoInfoRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }


}
