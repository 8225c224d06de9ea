/*
 * Hosts a WebView page for publishing and keeps it in step with native screens. The first loadurl
 * call sets up the WebView, the JavaScript bridge and the WeChat API through InitMall. Every
 * loadurl call asks WoDeMapper.ZhiBoJianUrl for a page address and loads the address that comes
 * back. The request is built from the params stored by setparam and from the stored user. Results
 * that return from other activities are handed to the page as calls to its JavaScript functions,
 * with each argument escaped and put in single quotes. The page calls native code through
 * jsToAndroid.goactivity.
 */
package com.renmenix.siji.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.renmenix.siji.R
import com.renmenix.siji.activity.MyActivity
import com.renmenix.siji.activity.asrActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.GetUserActivityUrl
import com.renmenix.siji.mapper.WoDeMapper
import com.renmenix.siji.requestbean.GetUserActivityUrlRequset
import com.renmenix.siji.utils.AndroidBug5497Workaround
import com.renmenix.siji.utils.StringUtils
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.openOtherSiteOutside
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.renmenix.siji.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Date

class FaBuFragmentNew : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_fabunew, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Assigned only in InitMall, so reading it before the first loadurl throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI
    private val appIDWX = "YOUR_WX_APP_ID"
    val SDK_PAY_FLAG = 9999
    /**
     * Set to 1 by loadurl after InitMall has run, so the listeners, the JS interface and the
     * WeChat registration are set up only once for each fragment instance.
     */
    var isInit = 0
    /**
     * Needs the view to exist, because requireView throws otherwise. Also needs the host to be
     * MyActivity, because the casts throw ClassCastException otherwise. Both back buttons slide
     * the pager to page 0.
     */
    fun InitMall() {
        //初始化
        AndroidBug5497Workaround.assistActivity(context!! as MyActivity)
        // 点击返回
        requireView().findViewById<ImageView>(R.id.left_icon)
            .setOnClickListener {
                (activity as MyActivity).slide(0)
            }

        requireView().findViewById<TextView>(R.id.b_back)
            .setOnClickListener {
                (activity as MyActivity).slide(0)
            }

        // JavaScript and DOM storage are on, because the page's functions are called through
        // javascript: URLs and the page reaches native code through the bridge.
        val settings = requireView().findViewById<WebView>(R.id.webView).settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With this mode an https page cannot load http subresources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        //2、注册js调用方法
        // js主动调用本地，使用接口：
        requireView().findViewById<WebView>(R.id.webView)
            .addJavascriptInterface(jsToAndroid(), "jsToAndroid")

        requireView().findViewById<WebView>(R.id.webView).webChromeClient = WebChromeClient()

        // Every navigation passes through here, and every branch returns true, so the WebView
        // never follows a link on its own.
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // tel: links open the dialer with the number filled in, instead of being loaded as
                // a page.
                if (url?.startsWith("tel:") == true) { //开始拨打电话
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                // When openOtherSiteOutside returns true, the link counts as handled and nothing
                // is loaded here.
                if (openOtherSiteOutside(requireContext(), view, url)) return true
                // Any other link is loaded in this same WebView; a null url loads "".
                view?.loadUrl(url ?: "")
                return true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    requireView().findViewById<WebView>(R.id.webView).settings.mixedContentMode =
                        WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
            }
        }

        //微信支付
        WXPayEntryActivity.resultCode = 100
        // The API object is built with the host activity and then registered with the same app ID.
        api = WXAPIFactory.createWXAPI(context as MyActivity, appIDWX)
        api.registerApp(appIDWX)
    }

    //4、js调用android方法的实现
    inner class jsToAndroid {
        //这个是接口方法，即JS主动发送动作到本地
        @JavascriptInterface
        fun goactivity(funcstr: String) {
            // Methods marked @JavascriptInterface run on the WebView's bridge thread, not the UI
            // thread. context!! throws if the fragment is no longer attached.
            go2Activity2(context!!, funcstr)
        }
    }

    //转义后放入js单引号字符串
    private fun jsEscape(s: String): String = s.replace("\\", "\\\\").replace("'", "\\'")

    //原生调用h5网页接口
    //webview登录后传参给h5页面
    fun LoginSuccess(mob: String, memberno: String, uuid: String, logintoken: String) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. For example, a\b'c becomes a\\b\'c inside the single-quoted
        // argument.
        requireView().findViewById<WebView>(R.id.webView)
            .loadUrl("javascript:LoginSuccess_SJ('${jsEscape(mob)}','${jsEscape(memberno)}','${jsEscape(uuid)}','${jsEscape(logintoken)}');")
    }

    //接收调用页面返回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 666 needs "chexing", and a missing "chechang" becomes "". Request 777 needs all
        // four area extras, and 999 needs "jsstr". A required extra that is missing throws
        // NullPointerException because of !!. Cancelled results are ignored.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            AppSelectCarTypeDone(data?.getStringExtra("chexing")!!, data?.getStringExtra("chechang") ?: "")
        } else if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            AppSelectAreaDone(
                data?.getStringExtra("diqu")!!,
                data?.getStringExtra("sheng")!!,
                data?.getStringExtra("shi")!!,
                data?.getStringExtra("qu")!!
            )
        } else if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            AppDoneWithResult(data?.getStringExtra("jsstr")!!)
        }
    }

    //返回h5接口
    fun AppDoneWithResult(jsstr: String) {
        // requireView throws when there is no view, so the ?. never gets a null here. These calls
        // are only valid while the view exists.
        requireView().findViewById<WebView>(R.id.webView)?.loadUrl("javascript:AppDoneWithResult('${jsEscape(jsstr)}');")
    }

    fun AppSelectAreaDone(diqu1: String, sheng1: String, shi1: String, qu1: String) {
        requireView().findViewById<WebView>(R.id.webView)?.loadUrl("javascript:AppSelectAreaDone('${jsEscape(diqu1)}','${jsEscape(sheng1)}','${jsEscape(shi1)}','${jsEscape(qu1)}');")
    }

    fun AppSelectCarTypeDone(chexing: String, chechang: String) {
        requireView().findViewById<WebView>(R.id.webView)?.loadUrl("javascript:AppSelectCarTypeDone('${jsEscape(chexing)}','${jsEscape(chechang)}');")
    }

    /**
     * Read by every loadurl call. They keep their values between loads until setparam or reloadAll
     * changes them.
     */
    var curtype: String = "1"
    var dep: String = ""
    var des: String = ""
    var cartype: String = ""
    var mob: String = ""

    /**
     * Only stores the values. Nothing is requested until loadurl or reloadAll runs.
     */
    fun setparam(typeno: String, mydep: String, mydes: String, mycartype: String, mymob: String) {
        curtype = typeno
        dep = mydep
        des = mydes
        cartype = mycartype
        mob = mymob
    }

    fun loadurl() {
        //1、初始化
        if (isInit == 0) {
            InitMall()
            isInit = 1
        }

        //2、加载网页
        val getUserActivityUrlRequset = GetUserActivityUrlRequset()
        // getUser(...)!! requires a stored user, so this throws if none is saved.
        getUserActivityUrlRequset.memberno = BaseApplication.getUser(context!!)!!.memberUser.listitem.memberNo
        getUserActivityUrlRequset.curversion = StringUtils.getVerName(context!!)
        // The type is always "20", and frompage and topinfono are always sent empty.
        getUserActivityUrlRequset.type = "20"
        getUserActivityUrlRequset.frompage = ""
        getUserActivityUrlRequset.topinfono = ""
        getUserActivityUrlRequset.infotype = curtype
        getUserActivityUrlRequset.dep = dep
        getUserActivityUrlRequset.des = des
        getUserActivityUrlRequset.cartype = cartype
        // An empty mob is filled from the user and kept in the field. Later loads reuse it until
        // reloadAll("0") clears it.
        if (mob=="") {
            mob = BaseApplication.getUser(context!!)!!.memberUser.listitem.mob
        }
        getUserActivityUrlRequset.mob = mob

        Log.e("asd", "----------getUserActivityUrlRequset:" + getUserActivityUrlRequset.infotype +getUserActivityUrlRequset.topinfono
        +getUserActivityUrlRequset.dep+getUserActivityUrlRequset.des+getUserActivityUrlRequset.cartype)

        // The page address is whatever url the server returns. It is loaded only if the view still
        // exists when the reply arrives.
        WoDeMapper.ZhiBoJianUrl(getUserActivityUrlRequset,
            object : OkGoStringCallBack<GetUserActivityUrl>(context!!,GetUserActivityUrl::class.java, false) {
                override fun onSuccess2Bean(bean: GetUserActivityUrl) {
                    Log.e("asd", bean.url)
                    // the tab may have been left before the reply came
                    view?.findViewById<WebView>(R.id.webView)?.loadUrl(bean.url)
                }
            })
    }

    // When this tab was last entered; MyActivity sets it on every select and reselect.
    var startDate: Date = Date()

    // Loads the page again. "1" loads it with the current params; "0" follows a login, so the
    // mob kept from the earlier load is dropped and the logged-in user's mob is sent.
    fun reloadAll(type: String) {
        // Without a view, InitMall would throw on requireView, so the call does nothing.
        if (view == null) {
            return
        }
        // For example, after setparam(..., "13800000000"), reloadAll("1") sends that number again.
        // reloadAll("0") clears it, so loadurl sends the stored user's mob instead.
        if (type == "0") {
            mob = ""
        }
        loadurl()
    }

    // Continues posting after the login it waited for: the publish page, just reloaded for the
    // logged-in user, is brought to the front.
    fun PostCargo() {
        // as? makes this return quietly when the fragment is not attached to a MyActivity.
        val main = activity as? MyActivity ?: return
        // Slides only when page 2 is not already shown.
        if (main.findViewById<ViewPager>(R.id.vp_home).currentItem != 2) {
            main.slide(2)
        }
    }

    // Voice input: asrActivity records and recognises the speech and hands the text back as
    // "jsstr", which reaches the page through AppDoneWithResult (request 999).
    fun startIflytek() {
        // The text comes back through onActivityResult under request code 999.
        startActivityForResult(Intent(requireContext(), asrActivity::class.java), 999)
    }
}
