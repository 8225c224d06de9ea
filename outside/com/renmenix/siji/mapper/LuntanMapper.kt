/*
 * Sends forum requests (post lists, post content, floor content, likes and new replies) to the
 * same XML web service used by the other mappers. Each method overwrites token3 on the given bean
 * with the encrypted join of token, requestdate and token2. It then serializes the bean with
 * getXmlStr and posts it as UTF-8 text/xml to the op named in the URL, with the asynchronous
 * result going to the callback.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.AddGoodJobRequset
import com.renmenix.siji.requestbean.AddNewReplyRequset
import com.renmenix.siji.requestbean.GetBBSFloorInfoRequset
import com.renmenix.siji.requestbean.GetBBSInfoRequset
import com.renmenix.siji.requestbean.GetBBSListRequset
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr

import okhttp3.MediaType

/**
 * 论坛api工具类
 */
object LuntanMapper {

    /**
     * 获取论坛列表
     */
    fun GetBBSList(bean: GetBBSListRequset, callback: Callback<String>) {
        // token3 is recomputed from the bean's current token, requestdate and token2, replacing
        // any value the caller put there. Reusing a bean after changing requestdate gives a new
        // token3 on the next call.
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        // Serialization happens only after token3 is set, so the posted XML includes the fresh
        // value.
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetBBSList")
            .upString(
                getXmlStr(
                    bean,
                    GetBBSListRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 获取帖子内容
     */
    fun GetBBSInfo(bean: GetBBSInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetBBSInfo")
            .upString(
                getXmlStr(
                    bean,
                    GetBBSInfoRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 给帖子点赞
     */
    fun AddGoodJob(bean: AddGoodJobRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        // A like is sent the same way as a read request. The service can only tell them apart by
        // the op name AddGoodJob and by what the bean holds.
        OkGo.post<String>("https://api.example:430/service.asmx?op=AddGoodJob")
            .upString(
                getXmlStr(
                    bean,
                    AddGoodJobRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 新增回复
     */
    fun AddNewReply(bean: AddNewReplyRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        // The reply bean is serialized whole by getXmlStr. Every field the caller fills in,
        // including the reply text, goes into the body next to the token fields.
        OkGo.post<String>("https://api.example:430/service.asmx?op=AddNewReply")
            .upString(
                getXmlStr(
                    bean,
                    AddNewReplyRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 获取楼层内容
     */
    fun GetBBSFloorInfo(bean: GetBBSFloorInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        // The request is only queued here and the method returns Unit at once; floor content
        // becomes available only when the callback receives the response string.
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetBBSFloorInfo")
            .upString(
                getXmlStr(
                    bean,
                    GetBBSFloorInfoRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

}
