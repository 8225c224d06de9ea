/*
 * Sends company-related requests to the same XML web service: company lists, profile sections,
 * capacity data, reviews, review statistics and a user's saved collections. Seven of the methods
 * sign the bean like the other mappers, setting token3 to the encryption of token, requestdate and
 * token2 joined, before getXmlStr serializes it and OkGo posts it asynchronously as text/xml.
 * GetMyCollectionFHS and GetMyCollectionWLS instead encrypt eight fields one by one, including
 * token3 as it already stands. These two post to operations whose op names end in 2. In both
 * styles the caller's bean is changed in place before it is sent.
 */
package com.renmenix.siji.mapper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.renmenix.siji.requestbean.GetMemberBaseInfoRequset
import com.renmenix.siji.requestbean.GetMemberCommentListRequset
import com.renmenix.siji.requestbean.GetMemberCommentTJRequset
import com.renmenix.siji.requestbean.GetMemberHeadInfoRequset
import com.renmenix.siji.requestbean.GetMemberListRequset
import com.renmenix.siji.requestbean.GetMemberYunInfoListRequest
import com.renmenix.siji.requestbean.GetMyCollectionFHSRequset
import com.renmenix.siji.requestbean.GetMyCollectionWLSRequset
import com.renmenix.siji.requestbean.PublishCommentRequset
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.httpcomponent.getXmlStr

import okhttp3.MediaType

/**
 * 企业api工具类
 */
object QiYeMapper {

    /**
     * 获取企业列表
     */
    fun GetMemberList(bean: GetMemberListRequset, callback: Callback<String>) {
        // token3 here is the encryption of token + requestdate + token2 in that order. For
        // example, "a", "b" and "c" are encrypted as the single string "abc".
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        // getXmlStr runs after token3 is assigned, so the body carries the signed value.
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetMemberList")
            .upString(
                getXmlStr(
                    bean,
                    GetMemberListRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 获取企业标题信息
     */
    fun GetMemberHeadInfo(bean: GetMemberHeadInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetMemberHeadInfo")
            .upString(
                getXmlStr(
                    bean,
                    GetMemberHeadInfoRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 获取企业基本信息
     */
    fun GetMemberBaseInfo(bean: GetMemberBaseInfoRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetMemberBaseInfo")
            .upString(
                getXmlStr(
                    bean,
                    GetMemberBaseInfoRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 获取企业运力信息数据
     */
    fun GetMemberYunInfoList(bean: GetMemberYunInfoListRequest, callback: Callback<String>) {
        // The request class name ends in Request, not Requset as in the other methods. The class
        // literal below has to name the same type as the parameter.
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetMemberYunInfoList")
            .upString(
                getXmlStr(
                    bean,
                    GetMemberYunInfoListRequest::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 获取企业评价列表
     */
    fun GetMemberCommentList(bean: GetMemberCommentListRequset, callback: Callback<String>) {
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetMemberCommentList")
            .upString(
                getXmlStr(
                    bean,
                    GetMemberCommentListRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 获取用户的货源收藏列表（各字段分别加密后提交）
     */
    @Throws(Exception::class)
    fun GetMyCollectionFHS(bean: GetMyCollectionFHSRequset, callback: Callback<String>) {
        // Unlike the other methods, token3 is not derived from token, requestdate and token2 here.
        // It is encrypted from whatever value the caller already set.
        bean.token = JiaMi.EncryptAsDoNet(
            bean.token,
            "YOUR_KEY"
        )
        // Each assignment overwrites the plain value with its ciphertext. Passing the same bean in
        // again would encrypt values that are already encrypted, so each call needs a newly filled
        // bean.
        bean.token2 = JiaMi.EncryptAsDoNet(
            bean.token2,
            "YOUR_KEY"
        )
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token3,
            "YOUR_KEY"
        )
        bean.requestdate = JiaMi.EncryptAsDoNet(
            bean.requestdate,
            "YOUR_KEY"
        )
        bean.usermob = JiaMi.EncryptAsDoNet(
            bean.usermob,
            "YOUR_KEY"
        )
        bean.memberNo = JiaMi.EncryptAsDoNet(
            bean.memberNo,
            "YOUR_KEY"
        )
        // Only these eight fields are encrypted. Any other field of the bean is serialized
        // unchanged.
        bean.page = JiaMi.EncryptAsDoNet(
            bean.page,
            "YOUR_KEY"
        )
        bean.uuid = JiaMi.EncryptAsDoNet(
            bean.uuid,
            "YOUR_KEY"
        )
        // The op is GetMyCollectionFHS2, which differs from the method name. This operation
        // receives the per-field ciphertexts set above, and getXmlStr is still given
        // GetMyCollectionFHSRequset as the class.
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetMyCollectionFHS2")
            .upString(
                getXmlStr(
                    bean,
                    GetMyCollectionFHSRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }


    /**
     * 获取用户的物流收藏列表（各字段分别加密后提交）
     */
    @Throws(Exception::class)
    fun GetMyCollectionWLS(bean: GetMyCollectionWLSRequset, callback: Callback<String>) {
        // This is the same eight-field, in-place encryption as GetMyCollectionFHS; the two methods
        // differ only in bean type and op name. A change to the field list has to be made in both.
        bean.token = JiaMi.EncryptAsDoNet(
            bean.token,
            "YOUR_KEY"
        )
        bean.token2 = JiaMi.EncryptAsDoNet(
            bean.token2,
            "YOUR_KEY"
        )
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token3,
            "YOUR_KEY"
        )
        bean.requestdate = JiaMi.EncryptAsDoNet(
            bean.requestdate,
            "YOUR_KEY"
        )
        bean.usermob = JiaMi.EncryptAsDoNet(
            bean.usermob,
            "YOUR_KEY"
        )
        bean.memberNo = JiaMi.EncryptAsDoNet(
            bean.memberNo,
            "YOUR_KEY"
        )
        bean.page = JiaMi.EncryptAsDoNet(
            bean.page,
            "YOUR_KEY"
        )
        bean.uuid = JiaMi.EncryptAsDoNet(
            bean.uuid,
            "YOUR_KEY"
        )
        // This posts to GetMyCollectionWLS2, so every field above must already be encrypted by the
        // time getXmlStr reads the bean.
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetMyCollectionWLS2")
            .upString(
                getXmlStr(
                    bean,
                    GetMyCollectionWLSRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }


    /**
     * 获取企业评价统计
     */
    fun GetMemberCommentTJ(bean: GetMemberCommentTJRequset, callback: Callback<String>) {
        // This method uses the combined-token style, not the per-field style of the two collection
        // methods above it.
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        OkGo.post<String>("https://api.example:430/service.asmx?op=GetMemberCommentTJ")
            .upString(
                getXmlStr(
                    bean,
                    GetMemberCommentTJRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

    /**
     * 对商家进行评价
     */
    fun PublishComment(bean: PublishCommentRequset, callback: Callback<String>) {
        // Submitting a review uses the same signing as reading data. Any review content travels in
        // the bean and is serialized with it.
        bean.token3 = JiaMi.EncryptAsDoNet(
            bean.token + bean.requestdate + bean.token2,
            "YOUR_KEY"
        )
        // execute hands the request to OkGo and returns at once. Whether the review was accepted
        // is known only from the response string passed to the callback.
        OkGo.post<String>("https://api.example:430/service.asmx?op=PublishComment")
            .upString(
                getXmlStr(
                    bean,
                    PublishCommentRequset::class.java
                ), MediaType.parse("text/xml;charset=UTF-8")
            ).execute(callback)
    }

}
