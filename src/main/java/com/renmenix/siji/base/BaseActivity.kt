/*
 * Provides the shared base for the app's screens. A fresh, non-restored instance fixes font scale
 * and display density, inflates the common activity_base layout, places the subclass layout in
 * root_view, installs the toolbar, runs the subclass setup and reports a page visit to the server.
 * On each resume it refreshes a VIP banner from AppStatusManager. onActivityResult drives an image
 * flow across several results: a picker result starts a system crop into destPath/destUri, the
 * crop result triggers Luban compression, and the compressed file is Base64-encoded and uploaded,
 * with imgtype deciding what happens on success. The fields filename, destPath, destUri, sourceUri
 * and imgtype carry state between these steps.
 */
package com.renmenix.siji.base

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.heytap.msp.push.HeytapPushManager
import com.jaeger.library.StatusBarUtil
import com.meizu.cloud.pushsdk.PushManager
import com.renmenix.siji.AppStatusManager
import com.renmenix.siji.PermitUtils.CheckLocPermission_Return
import com.renmenix.siji.PermitUtils.curContext
import com.renmenix.siji.PermitUtils.gps_code
import com.renmenix.siji.PermitUtils.initmap_gps_return
import com.renmenix.siji.PermitUtils.opcode
import com.renmenix.siji.R
import com.renmenix.siji.activity.GeRenXinXiActivity
import com.renmenix.siji.activity.SchemeActivity
import com.renmenix.siji.activity.VIPWebActivity
import com.renmenix.siji.bean.GetUploadImg
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.config.isfirstsetup
import com.renmenix.siji.config.tttoken
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.PageDotRequset
import com.renmenix.siji.requestbean.UploadMemberUserImgRequest
import com.renmenix.siji.utils.DisUtil
import com.renmenix.siji.utils.ImageUtils
import com.renmenix.siji.utils.KeyBoardUtils
import com.renmenix.siji.utils.StringUtils
import com.renmenix.siji.utils.dp2px
import com.renmenix.siji.utils.go2Activity2
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.renmenix.siji.utils.setDimenHeight
import com.vivo.push.util.VivoPushException
import com.xiaomi.mipush.sdk.MiPushClient

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Subclasses supply only a content layout id and a setup hook; the frame with toolbar, root_view
 * and VIP banner comes from the base layout set in onCreate.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * The incoming context is wrapped before the activity uses its resources, so the font-scale
     * override applies to every view inflated afterwards.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    /**
     * Forces fontScale to 1.0 and builds a context from that configuration, so text ignores the
     * system font setting; for example, with a system scale of 1.3, 14sp text still renders at
     * 14sp.
     */
    private fun getConfigurationContext(base: Context): Context {
        val configuration = base.resources.configuration
        configuration.fontScale = 1.0f //1-1.5,这里为正常状态，不随系统字体设置文件的改变而改变
        return base.createConfigurationContext(configuration)
    }

    /**
     * 设置layout（布局）
     */
    abstract fun setLayoutId(): Int

    /**
     * 做一些activity准备工作（如：初始化布局和相关数据）
     */
    abstract fun startAction()
    /**
     * Empty hook that takes a request code; subclasses may override it, and nothing in this class
     * calls it.
     */
    open fun doSomeThings(requestCode: Int) {}

    var noticeId: String = ""
    /**
     * Raw "params" extra of the launching intent, sent with the page-visit report; stays empty
     * when the extra is absent.
     */
    var params: String = ""
    var destUri: Uri? = null
    var sourceUri: Uri? = null
    /**
     * Absolute path under the public Pictures directory where the crop writes and from which
     * luBanYaSuo reads, so both steps must see the same value.
     */
    var destPath: String = ""
    var filename: String = ""
    /**
     * Upload type sent to the server; it also selects the success action, with "2" updating the
     * avatar in GeRenXinXiActivity and "10" to "15" passing the URL to VIPWebActivity.
     */
    var imgtype: String = "2" //默认重修头像

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //禁止app显示大小随系统设置改变
        DisUtil.disabledDisplayDpiChange(resources)

        // A non-null saved state means the system recreated this activity; instead of rebuilding
        // it, the app restarts at SchemeActivity in a cleared new task, and this instance skips
        // all further setup.
        if (savedInstanceState != null) {
            val intent = Intent(this, SchemeActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            return
        }


        // A missing extra becomes an empty string through the elvis operator, and the catch
        // swallows any error while reading it.
        try {
            params = intent.getStringExtra("params") ?: ""
        } catch (e: Exception) {
        }

        // The base layout must be set before initView, which looks up root_view, and before
        // initToolBar, which looks up toolbar.
        setContentView(R.layout.activity_base)
        //statusbar设置（适应沉倾状态栏的布局等高对齐）--start
        StatusBarUtil.setTranslucentForImageView(this, null)
        //statusbar设置（适应沉倾状态栏的布局等高对齐）--end
        setToolBar()
        initView()
        initToolBar()
        setActionBarNoTitle()
        // startAction runs last, so the subclass already has its inflated layout and the installed
        // support action bar.
        startAction()

        //pagedot
        // The page is identified by the concrete subclass name, not by its title.
        val pgid: String = javaClass.simpleName

        // Manufacturer and model are lowercased with the default locale before matching; for
        // example, "Xiaomi" becomes "xiaomi". Empty build values become "".
        var phonetype: String = Build.MANUFACTURER
        if (!phonetype.isNullOrEmpty()) {
            phonetype = phonetype.lowercase(Locale.getDefault())
        } else {
            phonetype = ""
        }
        var model: String = Build.MODEL
        if (!model.isNullOrEmpty()) {
            model = model.lowercase(Locale.getDefault())
        } else {
            model = ""
        }


        //region 按手机厂商获取推送TTtoken
        if (tttoken == "" && phonetype == "meizu") {
            // Each vendor branch runs only while tttoken is still empty, so a token already held
            // in config is kept and at most one SDK supplies a new one; any failure leaves the
            // token empty.
            try {

                val id = PushManager.getPushId(this)
                if (id != null) tttoken = id
            } catch (e: Exception) {
            }
        }
        if (tttoken == "" && phonetype == "xiaomi") {
            try {
                val id: String? = MiPushClient.getRegId(this)
                if (id != null) tttoken = id
            } catch (e: VivoPushException) {
            }
        }
        // One push SDK serves three manufacturer strings, and its register id is assigned even
        // when it is empty.
        if (tttoken == "" && (phonetype == "oppo" || phonetype == "oneplus" || phonetype == "realme")) {
            try {
                val id: String = HeytapPushManager.getRegisterID()
                tttoken = id
            } catch (e: Exception) {
            }
        }
        //endregion

        val param = PageDotRequset()
        // Requires a logged-in user in BaseApplication; the !! throws if getUser returns null.
        param.memberno = BaseApplication.getUser(this)!!.memberUser.listitem.memberNo
        param.mob = BaseApplication.getUser(this)!!.memberUser.listitem.mob
        param.pageName = "d"
        param.pageNameCN = pgid
        param.params = params
        param.version = StringUtils.getVerName(this)
        param.jgregid = ""
        param.tttoken = tttoken
        param.phonetype = phonetype
        param.model = model
        param.spreadfrom = ""
        param.isfirstsetup = isfirstsetup

        // The response bean is ignored, so the call only records the visit.
        com.renmenix.siji.mapper.UserMapper.PageDot(param, object :
            OkGoStringCallBack<RootBean>(this, RootBean::class.java) {
            override fun onSuccess2Bean(bean: RootBean) {
            }
        })

        setDimenHeight(this, findViewById<ImageView>(R.id.img_dimen))
    }

    /**
     * Refreshes the VIP banner on every resume: "0" hides it, and any other value shows the name,
     * phone and avatar. "1" uses the vip icon, "2" and "3" use the vipnot icon, and other values
     * set no icon. Any exception is swallowed, so the banner keeps its previous state.
     */
    open override fun onResume() {
        super.onResume()
        try {
            var showVIP: String = AppStatusManager.getInstance().showVIP
            var vipName: String = AppStatusManager.getInstance().vipName
            var vipMob: String = AppStatusManager.getInstance().vipMob
            var vipUrl: String = AppStatusManager.getInstance().vipUrl
            if (showVIP == "0") {
                findViewById<LinearLayout>(R.id.d_viptrans).visibility = View.GONE

            } else {
                if (showVIP == "1") {
                    // Explicit 16dp bounds are needed because setCompoundDrawables, unlike the
                    // WithIntrinsicBounds variant, draws nothing for a drawable whose bounds are
                    // empty.
                    val drawable: Drawable? = resources.getDrawable(R.mipmap.vip)
                    drawable?.setBounds(
                        0, 0,
                        dp2px(this, 16),
                        dp2px(this, 16)
                    )
                    findViewById<TextView>(R.id.t_viptrans1).setCompoundDrawables(
                        null, null, drawable, null
                    )


                }
                if (showVIP == "2") {
                    val drawable: Drawable? = resources.getDrawable(R.mipmap.vipnot)
                    drawable?.setBounds(
                        0, 0,
                        dp2px(this, 16),
                        dp2px(this, 16)
                    )
                    findViewById<TextView>(R.id.t_viptrans1).setCompoundDrawables(
                        null, null, drawable, null
                    )
                } else if (showVIP == "3") {
                    val drawable: Drawable? = resources.getDrawable(R.mipmap.vipnot)
                    drawable?.setBounds(0, 0, dp2px(this, 16), dp2px(this, 16))
                    findViewById<TextView>(R.id.t_viptrans1).setCompoundDrawables(
                        null, null, drawable, null
                    )
                }
                // Name and phone may carry HTML markup, which Html.fromHtml renders as styled
                // text.
                findViewById<TextView>(R.id.t_viptrans1).text = Html.fromHtml(vipName)
                findViewById<TextView>(R.id.t_viptrans2).text = Html.fromHtml(vipMob)
                findViewById<LinearLayout>(R.id.d_viptrans).visibility = View.VISIBLE
                // A click listener that opens the VIP link is attached only when a URL is present.
                if (vipUrl != "") {
                    findViewById<LinearLayout>(R.id.d_viptrans).setOnClickListener {
                        go2Activity2(this, vipUrl)
                    }
                }

                val headsrc: String =
                    BaseApplication.getUser(this)!!.memberUser.listitem.headsrc100
                // Uses the bundled placeholder when the avatar URL is empty or contains the
                // headbox path after index 0; otherwise Fresco loads the URL into the view.
                if (headsrc.indexOf("images.example:226/imgs/headbox/") > 0 || headsrc == "") {
                    findViewById<SimpleDraweeView>(R.id.img_viptrans).setImageResource(R.mipmap.pp1)
                } else {
                    findViewById<SimpleDraweeView>(R.id.img_viptrans).setImageURI(headsrc)
                }
            }


        } catch (e: Exception) {

        }


    }

    /**
     * Called before the toolbar is installed; it only needs title_text in the base layout.
     */
    fun setToolBar() {
        findViewById<TextView>(R.id.title_text).setTextColor(resources.getColor(R.color.white))
    }

    /**
     * Hides the up arrow and the default title so that only the custom title and side views show;
     * the null checks cover a missing action bar.
     */
    private fun setActionBarNoTitle() {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
    }

    private fun initToolBar() {
        // Must run before setActionBarNoTitle, because supportActionBar stays null until the
        // toolbar is installed here.
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    private fun initView() {
        // Inflating with a null parent drops the content root's own layout params, so match_parent
        // in both directions is supplied when adding it.
        val content = LayoutInflater.from(this).inflate(setLayoutId(), null)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        findViewById<LinearLayout>(R.id.root_view).addView(content, layoutParams)
    }

    /**
     * 设置左上角返回按钮
     */
    public fun showLeftBackButton() {
        // Both the icon and the text close the soft keyboard against the closeed view before
        // finishing, so the keyboard does not stay open over the previous screen.
        findViewById<ImageView>(R.id.left_icon).setOnClickListener {
            KeyBoardUtils.closeKeybord(findViewById(R.id.closeed), this)
            finish()
        }
        findViewById<TextView>(R.id.left_word).setOnClickListener {
            KeyBoardUtils.closeKeybord(findViewById(R.id.closeed), this)
            finish()
        }
        findViewById<ImageView>(R.id.left_icon).visibility = View.VISIBLE
        findViewById<TextView>(R.id.left_word).visibility = View.VISIBLE
    }

    public fun setTitleCenter(title: String) {
        // Every title gets the fixed app heading as a prefix; for example, "订单" shows as "今日卡友找货 -
        // 订单".
        findViewById<TextView>(R.id.title_text).setText("今日卡友找货 - $title")
    }

    public fun setRightIcon(icon: Int) {
        findViewById<ImageView>(R.id.right_icon).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.right_icon).setImageResource(icon)
    }

    public fun setRightText(text: String) {
        findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.right_text).text = text
    }


    /**
     * Results are matched by request code in independent checks: 233 is the picker, 669 is the
     * crop, and 369 and gps_code are forwarded to PermitUtils.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful picker result with data proceeds, and only the first path in
        // SELECTED_PHOTOS is used.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    // A millisecond timestamp in the name keeps repeated crops from reusing an
                    // earlier target file.
                    filename = "headsrc" + java.lang.System.currentTimeMillis() + ".png"
                    destPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                        .path + "/" + filename
                    // Deletes any leftover file with the same name so the crop writes fresh
                    // output.
                    if (File(destPath).exists()) {
                        File(destPath).delete()
                    }
                    val result = data.getStringArrayListExtra("SELECTED_PHOTOS")
                    // A null list gives a null path, and the File constructor then throws a
                    // NullPointerException, which neither catch below handles.
                    val source = File(result?.get(0))
                    // On API 30 and later a MediaStore row is inserted so the crop activity can
                    // write through a content URI; the !! throws if insert returns null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val dest = File(destPath)
                        val uriContent: ContentValues = ContentValues()
                        uriContent.put(MediaStore.MediaColumns.DATA, dest.absolutePath)
                        uriContent.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        uriContent.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        // MediaStore dates are in seconds, so the millisecond clock is divided by
                        // 1000.
                        uriContent.put(
                            MediaStore.MediaColumns.DATE_ADDED,
                            java.lang.System.currentTimeMillis() / 1000
                        )
                        uriContent.put(
                            MediaStore.MediaColumns.DATE_MODIFIED,
                            java.lang.System.currentTimeMillis() / 1000
                        )
                        destUri = contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            uriContent
                        )!!
                    } else {
                        destUri = Uri.parse("file://" + destPath)
                    }

                    // The picker returns a plain file path, which is turned into a content URI for
                    // the crop intent.
                    sourceUri = ImageUtils.getImageContentUri(
                        this@BaseActivity,
                        source
                    )
                    // Requests a square 1:1 crop scaled to 100x100, written as PNG to destUri
                    // instead of returned in the intent, so the result is read back from destPath
                    // later.
                    val intent = Intent("com.android.camera.action.CROP")
                    intent.setDataAndType(sourceUri, "image/*")
                    intent.putExtra("crop", "true")
                    intent.putExtra("aspectX", 1) // 裁剪框比例
                    intent.putExtra("aspectY", 1)
                    intent.putExtra("outputX", 100) //输出图片大小
                    intent.putExtra("outputY", 100)
                    intent.putExtra("scale", true)
                    intent.putExtra("return-data", false)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, destUri)
                    intent.putExtra(
                        "outputFormat",
                        Bitmap.CompressFormat.PNG.toString()
                    )
                    intent.putExtra("noFaceDetection", true) // no face detection
                    // Request code 669 is the one matched below to start compression.
                    startActivityForResult(intent, 669)
                } catch (e: MalformedURLException) {
                    // The failure toast says avatar when imgtype is "2" and image otherwise.
                    if (imgtype == "2")
                        Toast.makeText(this, "头像上传失败！", Toast.LENGTH_SHORT).show()
                    else
                        Toast.makeText(this, "图片上传失败！", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                } catch (e: IOException) {
                    if (imgtype == "2")
                        Toast.makeText(this, "头像上传失败！", Toast.LENGTH_SHORT).show()
                    else
                        Toast.makeText(this, "图片上传失败！", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }
        if (requestCode == 669 && resultCode == RESULT_OK) {
            // After a successful crop, the file at destPath is compressed and uploaded.
            luBanYaSuo()
        }
        if (requestCode == 369) {
            // Codes 369 and gps_code return from permission or location screens and are forwarded
            // to PermitUtils with its stored context and operation code.
            CheckLocPermission_Return(curContext, opcode)
        }
        if (requestCode == gps_code) {
            initmap_gps_return()
        }
    }


    /**
     * Compresses the cropped file with Luban asynchronously, then uploads it as Base64 with the
     * user's member number, phone, company and imgtype. If destPath does not exist, for example
     * because the crop wrote nothing, a toast is shown and nothing is uploaded.
     */
    private fun luBanYaSuo() {
        val img = File(destPath)
        if (!img.exists()) {
            Toast.makeText(this@BaseActivity, "文件不存在！", Toast.LENGTH_SHORT).show()
            return
        }
        Luban.with(this).load(img).setCompressListener(object : OnCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(file: File) {
                val uplimg = UploadMemberUserImgRequest()
                uplimg.memberno = BaseApplication.getUser(this@BaseActivity)!!.memberUser.listitem.memberNo
                uplimg.mob = BaseApplication.getUser(this@BaseActivity)!!.memberUser.listitem.mob
                uplimg.type = imgtype
                uplimg.company = BaseApplication.getUser(this@BaseActivity)!!.memberUser.listitem.company
                // imageToBase64 returns an empty string rather than null on a read error, so the
                // !! does not throw, and an empty payload is sent instead.
                uplimg.imgData = imageToBase64(file.path)!!

                UserMapper.UploadMemberUserImg(uplimg, object: OkGoStringCallBack<GetUploadImg>(this@BaseActivity, GetUploadImg::class.java) {
                    override fun onSuccess2Bean(bean: GetUploadImg) {
                        // The casts require the callback's context to be a GeRenXinXiActivity for
                        // "2" and a VIPWebActivity for "10" to "15"; otherwise they throw
                        // ClassCastException.
                        if (imgtype == "2") {
                            val ctx: GeRenXinXiActivity = context as GeRenXinXiActivity

                            ctx.findViewById<SimpleDraweeView>(R.id.img).setImageURI(bean.imgUrl)
                            Toast.makeText(this@BaseActivity, "头像已上传成功，正在审核中，请耐心等待！", Toast.LENGTH_SHORT)
                                .show()
                        } else if (imgtype == "10" || imgtype == "11"
                            || imgtype == "12" || imgtype == "13"
                            || imgtype == "14" || imgtype == "15"
                        ) {
                            Toast.makeText(this@BaseActivity, "图片上传成功！", Toast.LENGTH_SHORT).show()

                            val ctx: VIPWebActivity = context as VIPWebActivity
                            ctx.AppDoneWithImg(bean.imgUrl)
                        } else {
                            Toast.makeText(this@BaseActivity, "图片上传成功！", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }

            // Compression errors are only logged, and the user sees no message.
            override fun onError(e: Throwable) {
                Log.e("asd", Log.getStackTraceString(e))
            }
        }).launch()
    }

    /**
     * Reads the file into a byte array sized by available() and encodes it with Base64.DEFAULT,
     * which wraps lines at 76 characters and ends with a newline; for example, 3 bytes yield 4
     * characters plus "\n". Returns "" on IOException, and the stream is closed in finally either
     * way.
     */
    fun imageToBase64(path: String): String? {
        var `is`: InputStream? = null
        var data: ByteArray? = null
        var result: String? = null
        try {
            `is` = FileInputStream(File(path))
            //创建一个字符流大小的数组。
            data = ByteArray(`is`.available())
            //写入数组
            `is`.read(data)
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT)
            return result
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    companion object {
        /**
         * Because it lives in the companion object, one map is shared by all subclasses for the
         * life of the process.
         */
        val hashMap: HashMap<String, Boolean> = HashMap<String, Boolean>()
    }
}
