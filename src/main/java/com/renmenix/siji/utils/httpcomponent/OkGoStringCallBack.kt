/*
 * Base OkGo callback that turns an encrypted SOAP reply into a typed bean. onStart records the
 * request time and can show a wait dialog, which onFinish dismisses. onSuccess cuts the escaped
 * Root block out of the body, strips its escaped tags, decrypts the rest with JiaMi.DecryptDoNet
 * and wraps the result in Root tags. It then parses that XML twice: first as RootBean to check the
 * return code, then as clazz, which goes to the subclass through onSuccess2Bean. A rejected code
 * or a failed second step goes to onErrorMy with the RootBean, while a failed RootBean parse goes
 * to onError.
 */
package com.renmenix.siji.utils.httpcomponent

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.renmenix.siji.AppStatusManager
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.utils.JiaMi
import com.renmenix.siji.utils.dissMissDialog
import com.renmenix.siji.utils.showWiteDialog
import org.json.JSONException
import java.util.Date
import java.util.regex.Pattern

/**
 *请求结果回调，解密并解析返回内容
 */
abstract class OkGoStringCallBack<S> : StringCallback {
    val context: Context
    val openDialog: Boolean
    /**
     * Target type for the second parse; isgore is passed with it to decide whether unknown XML
     * elements are ignored.
     */
    val clazz: Class<S>
    /**
     * Only controls the toast in onSuccess when the typed parse or onSuccess2Bean fails; onErrorMy
     * and onError show their toasts regardless of it.
     */
    var showToast: Boolean
    val isgore: Boolean

    constructor(context: Context, clazz: Class<S>, openDialog: Boolean = true,isgore:Boolean=true,showToast:Boolean=true) : super() {
        this.context = context
        this.openDialog = openDialog
        this.clazz = clazz
        this.isgore=isgore
        this.showToast=showToast
    }

    val rgex="<string  xmlns=\"\">[\\s\\S]*</string >"
    /**
     * Greedy and spanning line breaks, so it matches from the first escaped opening Root tag to
     * the last escaped closing one.
     */
    val rgex2="&lt;Root&gt;[\\s\\S]*&lt;/Root&gt;"
    val rgex3="<Root xmlns=\"\">[\\s\\S]*</Root>"

    override fun onStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
        super.onStart(request)
        // Stores the start time of each request on the shared AppStatusManager instance.
        AppStatusManager.getInstance().lastReqDate= Date()
        if (openDialog)
            showWiteDialog(context)
    }

    override fun onSuccess(response: Response<String>?) {
        if(response==null){
            onError(null)
            return
        }
        var result=response.body()

        // When no escaped Root block is found this yields an empty string, which is then what gets
        // decrypted.
        result=getSubUtilSimple(result,rgex2)
        // Leaves only the encrypted payload, e.g. "&lt;Root&gt;ABC&lt;/Root&gt;" becomes "ABC".
        result=result.replace("&lt;Root&gt;","").replace("&lt;/Root&gt;","")

        result="<Root>"+ JiaMi.DecryptDoNet(result,"YOUR_DES_KEY")+"</Root>"
        try {
            // This first parse always ignores unknown elements, so only the common return fields
            // are read.
            val bean = xmlUtil(result, RootBean::class.java,true)
            // Only return codes "0" and "-1" are rejected; any other code, including a null one,
            // continues to the typed parse.
            if (checkBean2(bean)) {
                try {
                    val b = xmlUtil(result, clazz,isgore)
                    onSuccess2Bean(b)
                } catch (e: Exception) {

                    val asd = Log.getStackTraceString(e)
                    Log.e("asd", asd.toString())
                    if (showToast)
                        Toast.makeText(context, "请求出错", Toast.LENGTH_SHORT).show()
                    // Reached when either the typed parse or the subclass's onSuccess2Bean throws.
                    onErrorMy(bean)
                }
            } else {
                onErrorMy(bean)
            }
        } catch (e: Exception) {
            // Attaching the exception lets onError log its stack trace.
            response.exception=(e)
            onError(response)
        }
    }


    /**
     * Called only after the return code passes checkBean2, with the bean parsed as clazz.
     */
    @Throws(JSONException::class)
    abstract fun onSuccess2Bean(bean: S)



    /**
     * By default shows the server's returnDesc; subclasses can override it to stay silent.
     */
    open fun onErrorMy(root: RootBean? = null) {
        if (root != null) {
            Toast.makeText(context, root.returnDesc, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFinish() {
        super.onFinish()
        // Dismisses the dialog even when openDialog was false.
        dissMissDialog()
    }

    override fun onError(response: Response<String>?) {
        super.onError(response)
        if (response==null) {
            Toast.makeText(context, "请求出错", Toast.LENGTH_SHORT).show()
        } else {
            val asd = Log.getStackTraceString(response.exception)
            Log.e("asd", asd.toString())

            Toast.makeText(context, "请求出错", Toast.LENGTH_SHORT).show()
        }
    }

    fun checkBean(root: RootBean): Boolean {
        if (root.returnCode == "1") {
            return true
        }
        return false
    }

    fun checkBean2(root: RootBean): Boolean {
        if (root.returnCode =="0" ||root.returnCode =="-1") {
            return false
        }
        return true
    }

    /**
     * Returns the whole first match, since the loop returns on the first find, or an empty string
     * when nothing matches.
     */
    fun getSubUtilSimple(soap: String, rgex: String): String {

        val pattern = Pattern.compile(rgex) // 匹配的模式

        val m = pattern.matcher(soap) // 如果找到对应的string
        while (m.find()) {
            return m.group(0)
        }
        return ""

    }

}
