/*
 * Drives one dictation session at a time. After CheckPermission_Iflytek_Audio grants audio,
 * runAsr_Audio creates the recognizer on first use, resets text and starts listening. The listener
 * appends each result to text and mirrors it in t_asr_text, while state messages go to
 * t_asr_state. b_sure returns whatever text holds, even when it is empty, and onDestroy stops and
 * frees the recognizer.
 */
package com.renmenix.siji.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.renmenix.siji.PermitUtils.CheckPermission_Iflytek_Audio
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity

/**
 * Speech input (FaBuFragmentNew.startIflytek): once RECORD_AUDIO is granted
 * (CheckPermission_Iflytek_Audio) runAsr_Audio dictates through iFlytek; "确定" hands the text back
 * as "jsstr".
 */
class asrActivity : BaseActivity() {

    /**
     * Joined with SpeechConstant.APPID as the parameter string for SpeechUtility.
     */
    private val appIdIflytek = "YOUR_IFLYTEK_APP_ID"
    /**
     * Created once and reused by every later run; null until the first run.
     */
    var recognizer: SpeechRecognizer? = null
    /**
     * Text recognized in the current run.
     */
    var text = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_asr
    }

    override fun startAction() {
        showLeftBackButton()
        setTitleCenter(getString(R.string.scr_asr_title))
        findViewById<TextView>(R.id.b_again).setOnClickListener {
            CheckPermission_Iflytek_Audio(this)
        }
        findViewById<TextView>(R.id.b_sure).setOnClickListener {
            val data = Intent()
            data.putExtra("jsstr", text)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        // The first session starts as the screen opens.
        CheckPermission_Iflytek_Audio(this)
    }

    fun runAsr_Audio() {
        if (recognizer == null) {
            // The utility must exist before createRecognizer; both are created only on the first
            // run.
            SpeechUtility.createUtility(this, SpeechConstant.APPID + "=" + appIdIflytek)
            recognizer = SpeechRecognizer.createRecognizer(this, InitListener { code ->
                if (code != ErrorCode.SUCCESS) {
                    findViewById<TextView>(R.id.t_asr_state).text = "语音识别初始化失败：$code"
                }
            })
        }
        // If creation returned null, nothing starts.
        val asr = recognizer ?: return
        asr.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        asr.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
        asr.setParameter(SpeechConstant.RESULT_TYPE, "plain")
        // Each run starts from empty text, so a retry replaces the previous result rather than
        // extending it.
        text = ""
        findViewById<TextView>(R.id.t_asr_text).text = ""
        findViewById<TextView>(R.id.t_asr_state).text = getString(R.string.scr_asr_listening)
        val ret = asr.startListening(object : RecognizerListener {
            override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            }

            override fun onBeginOfSpeech() {
            }

            override fun onEndOfSpeech() {
                findViewById<TextView>(R.id.t_asr_state).text = ""
            }

            override fun onResult(result: RecognizerResult?, isLast: Boolean) {
                // Plain results arrive in pieces and are appended in order; isLast is not used.
                text += result?.resultString ?: ""
                findViewById<TextView>(R.id.t_asr_text).text = text
            }

            override fun onError(error: SpeechError?) {
                findViewById<TextView>(R.id.t_asr_state).text = error?.getErrorDescription() ?: ""
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            }
        })
        // startListening returns an error code; anything but SUCCESS means the session did not
        // begin.
        if (ret != ErrorCode.SUCCESS) {
            findViewById<TextView>(R.id.t_asr_state).text = "语音识别启动失败：$ret"
        }
    }

    override fun onDestroy() {
        // cancel comes before destroy so that any running session ends first.
        recognizer?.cancel()
        recognizer?.destroy()
        super.onDestroy()
    }
}
