/*
 * Downloads the update package from str_downurl and launches the system installer for it.
 * showDownloadDialog is the entry point: it shows a progress dialog that ignores outside touches,
 * keeps its ProgressBar and starts a worker thread. The worker streams the file into Download
 * under the app's external files directory. It posts DOWNLOAD after each read and DOWNLOAD_FINISH
 * at end of stream to mHandler, which updates the bar or runs installApk. progress, cancelUpdate
 * and mSavePath are plain fields shared between the worker and the handler's thread.
 */
package com.renmenix.siji.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import com.renmenix.siji.R
import com.renmenix.siji.config.str_downurl
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class SoftUpdate(context: Context) {
    private val str_appname = "szt_sj.apk"
    private val mContext: Context
    private var mDownloadDialog: Dialog? = null
    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * creates SoftUpdate. That thread runs both the bar update and installApk.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                DOWNLOAD -> mProgress!!.setProgress(progress)
                DOWNLOAD_FINISH -> installApk()
                else -> {
                }
            }
        }
    }

    /**
     * 显示进度
     */
    private var mProgress: ProgressBar? = null

    private var progress = 0

    /**
     * Set only by the dialog's cancel button and read by the worker after each write. Nothing
     * resets it.
     */
    private var cancelUpdate = false
    private var mSavePath: String? = null
    fun showDownloadDialog() {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("正在更新")
        val v = LayoutInflater.from(mContext).inflate(R.layout.soft_update, null)
        mProgress = v.findViewById<ProgressBar>(R.id.update_progress)
        builder.setView(v)
        builder.setNegativeButton("取消") { dialog, which ->
            dialog.dismiss()
            cancelUpdate = true
        }
        mDownloadDialog = builder.create()
        mDownloadDialog!!.setCanceledOnTouchOutside(false)
        mDownloadDialog!!.show()
        downloadApk()
    }

    private fun downloadApk() {
        downloadApkThread().start()
    }

    private inner class downloadApkThread : Thread() {
        override fun run() {
            try {
                // Without mounted external storage nothing is downloaded, but the dialog is still
                // dismissed below.
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    mSavePath = mContext.getExternalFilesDir(null).toString() + "/Download"
                    val url = URL(str_downurl)
                    val conn = url.openConnection() as HttpURLConnection
                    conn.connect()
                    val length = conn.contentLength
                    val `is` = conn.inputStream
                    val file = File(mSavePath)
                    if (!file.exists()) {
                        file.mkdir()
                    }
                    val apkFile = File(mSavePath, str_appname)
                    val fos = FileOutputStream(apkFile)
                    var count = 0
                    val buffer = ByteArray(1024)
                    // the streams and the connection are closed on a failed read or write too
                    try {
                        while (true) {
                            val numread = `is`.read(buffer)
                            if (numread > 0) count += numread
                            // Computed before the end check, so the last DOWNLOAD carries the
                            // final total. For example, 512000 of 1024000 bytes gives 50. A
                            // missing content length of -1 makes the value negative.
                            progress = (count.toFloat() / length.toFloat() * 100).toInt()
                            mHandler.sendEmptyMessage(DOWNLOAD)
                            // read returns -1 at end of stream, and only then is DOWNLOAD_FINISH
                            // posted. A cancelled or failed download therefore never reaches
                            // installApk.
                            if (numread <= 0) {
                                // 下载完成
                                mHandler.sendEmptyMessage(DOWNLOAD_FINISH)
                                break
                            }
                            fos.write(buffer, 0, numread)
                            // 取消下载
                            if (cancelUpdate) break
                        }
                    } finally {
                        fos.close()
                        `is`.close()
                        conn.disconnect()
                    }
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            mDownloadDialog!!.dismiss()
        }
    }

    /**
     * 安装apk
     */
    private fun installApk() {
        // Rebuilds the path from mSavePath, so it finds the file only after the worker has set
        // that field.
        val apkfile = File(mSavePath, str_appname)
        if (!apkfile.exists()) {
            return
        }
        // A package whose signatures differ from the installed app's is deleted and never offered
        // for install.
        if (!hasSameSignatureAsApp(apkfile)) {
            apkfile.delete()
            return
        }
        val i = Intent(Intent.ACTION_VIEW)
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.setAction(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val contentUri =
                FileProvider.getUriForFile(mContext, "com.renmenix.siji.fileProvider", apkfile)
            i.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive")
        }
        mContext.startActivity(i)
    }

    @Suppress("DEPRECATION")
    private fun hasSameSignatureAsApp(apkfile: File): Boolean {
        return try {
            val pm = mContext.packageManager
            val archive = pm.getPackageArchiveInfo(apkfile.path, PackageManager.GET_SIGNATURES)
            val own = pm.getPackageInfo(mContext.packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive?.signatures
            val ownSigs = own.signatures
            // Both signature lists must be non-empty and equal as sets, so order and duplicates
            // are ignored. A null archive info or any exception counts as a mismatch.
            !archiveSigs.isNullOrEmpty() && !ownSigs.isNullOrEmpty() &&
                    archiveSigs.toSet() == ownSigs.toSet()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    companion object {
        private const val DOWNLOAD = 1
        private const val DOWNLOAD_FINISH = 2
    }

    init {
        mContext = context
    }
}
