/*
 * Three entry points open the OnekeyShare panel. share first asks the server, through
 * UserMapper.SharedInfo, for an item's title, text, image and link, and builds the share only in
 * the success callback. shareImg and sharefile share a bitmap or a local file directly, titled
 * with the app name. Each sets fields through a customizer that matches only Wechat,
 * WechatMoments, QQ and QZone by name, so no fields are set for any other platform. The outcome
 * listener in share is empty, so share results are not acted on.
 */
package com.renmenix.siji.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.SharedInfo
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.SharedInfoRequset
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

//分享
fun share(context: Context, infoType: String, infono:String) {

    //提交分享
    var requset : SharedInfoRequset = SharedInfoRequset()
    // Each !! here throws if no user is stored or the member record lacks a number or mobile, so
    // callers must ensure a logged-in user first.
    requset.memberno = BaseApplication.getUser(context)!!.memberUser!!.listitem!!.memberNo!!
    requset.usermob = BaseApplication.getUser(context)!!.memberUser!!.listitem!!.mob!!
    requset.infoType = infoType
    requset.infoNo = infono

    // The share panel is built only after this request succeeds. Nothing here opens it when the
    // request fails.
    UserMapper.SharedInfo(requset, object : OkGoStringCallBack<SharedInfo>(context,SharedInfo::class.java,false){
        override fun onSuccess2Bean(info: SharedInfo) {
            val share: OnekeyShare? =  OnekeyShare()
            share?.disableSSOWhenAuthorize()
            share?.setCallback(object : PlatformActionListener {
                override fun onComplete(plat: Platform?,action:Int, hashMap: HashMap<String, Any>?) {

                }

                override fun onError(plat: Platform?, action: Int, t: Throwable?) {

                }

                override fun onCancel(plat: Platform?, action: Int) {

                }
            })
            // Called for the target platform just before sharing. Names are matched exactly and
            // case-sensitively. Both Wechat branches set share type 4 and carry the link in url.
            share?.setShareContentCustomizeCallback(ShareContentCustomizeCallback { platform, paramsToShare ->
                Log.e("asd", "${platform.name}")
                if ("Wechat" == platform.name) {
                    paramsToShare?.shareType = 4
                    paramsToShare?.title=info.title
                    paramsToShare?.text=info.content
                    paramsToShare?.imageUrl=info.imageUrl
                    paramsToShare?.url=info.url

                }

                if ("WechatMoments" == platform.name) {
                    paramsToShare?.shareType = 4
                    paramsToShare?.title=info.title
                    paramsToShare?.text=info.content
                    paramsToShare?.imageUrl=info.imageUrl
                    paramsToShare?.url=info.url

                }
                // QQ and QZone carry the link in titleUrl instead of url and set no share type.
                if ("QQ" == platform.name) {
                    paramsToShare?.title=info.title
                    paramsToShare?.titleUrl=info.url
                    paramsToShare?.text=info.content
                    paramsToShare?.imageUrl=info.imageUrl

                }

                if ("QZone" == platform.name) {
                    paramsToShare?.title=info.title
                    paramsToShare?.titleUrl=info.url
                    paramsToShare?.text=info.content
                    paramsToShare?.imageUrl=info.imageUrl
                }
            })
            // With the platform fixed to Wechat, only the Wechat branch of the customizer applies.
            // Both settings are made before show, which starts the share with the state configured
            // so far.
            share?.setPlatform("Wechat")
            share?.setSilent(true)
            share?.show(context)
        }
    })



}

fun shareImg(context: Context, bitMap: Bitmap) {
    val share: OnekeyShare? =  OnekeyShare()
    share?.disableSSOWhenAuthorize()
    // Title and text are both the app name from resources. The bitmap is passed as raw image data
    // rather than as a URL.
    share?.setShareContentCustomizeCallback(ShareContentCustomizeCallback { platform, paramsToShare ->
        Log.e("asd", "${platform.name}")
        if ("Wechat" == platform.name) {
            paramsToShare?.shareType = 4
            paramsToShare?.title= context.resources.getString(R.string.app_name)
            paramsToShare?.text=context.resources.getString(R.string.app_name)
            paramsToShare?.setImageData(bitMap)

        }

        if ("WechatMoments" == platform.name) {
            paramsToShare?.shareType = 4
            paramsToShare?.title=context.resources.getString(R.string.app_name)
            paramsToShare?.text=context.resources.getString(R.string.app_name)
            paramsToShare?.setImageData(bitMap)

        }
        if ("QQ" == platform.name) {
            paramsToShare?.title=context.resources.getString(R.string.app_name)
            paramsToShare?.text=context.resources.getString(R.string.app_name)
            paramsToShare?.setImageData(bitMap)

        }

        if ("QZone" == platform.name) {
            paramsToShare?.title=context.resources.getString(R.string.app_name)
            paramsToShare?.text=context.resources.getString(R.string.app_name)
            paramsToShare?.setImageData(bitMap)
        }
    })
    // No platform is fixed here, so the customizer fills whichever of the four named platforms the
    // share goes to.
    share?.show(context)

}

fun sharefile(context: Context, filepath: String) {
    val share: OnekeyShare? =  OnekeyShare()
    share?.disableSSOWhenAuthorize()
    share?.setShareContentCustomizeCallback(ShareContentCustomizeCallback { platform, paramsToShare ->
        Log.e("asd", "${platform.name}")
        if ("Wechat" == platform.name) {
            // Wechat gets share type 8 here, while WechatMoments stays at 4, and QQ and QZone set
            // no type.
            paramsToShare?.shareType = 8
            paramsToShare?.title= context.resources.getString(R.string.app_name)
            paramsToShare?.text=context.resources.getString(R.string.app_name)
            paramsToShare?.setFilePath(filepath)

        }

        if ("WechatMoments" == platform.name) {
            paramsToShare?.shareType = 4
            paramsToShare?.title=context.resources.getString(R.string.app_name)
            paramsToShare?.text=context.resources.getString(R.string.app_name)
            paramsToShare?.setFilePath(filepath)

        }
        if ("QQ" == platform.name) {
            paramsToShare?.title=context.resources.getString(R.string.app_name)
            paramsToShare?.text=context.resources.getString(R.string.app_name)
            paramsToShare?.setFilePath(filepath)

        }

        if ("QZone" == platform.name) {
            paramsToShare?.title=context.resources.getString(R.string.app_name)
            paramsToShare?.text=context.resources.getString(R.string.app_name)
            paramsToShare?.setFilePath(filepath)
        }
    })
    share?.show(context)

}
