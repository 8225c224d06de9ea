package com.renmenix.siji.push

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.speech.tts.TextToSpeech
import com.renmenix.siji.R
import com.renmenix.siji.config.tttoken
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import java.util.Locale

class VivoPushMessageReceiver : OpenClientPushMessageReceiver() {
    override fun onNotificationMessageClicked(
        context: Context,
        upsNotificationMessage: UPSNotificationMessage
    ) {
        var cc = upsNotificationMessage.content
    }

    /**
     * The vivo registration id is stored directly as the push token.
     */
    override fun onReceiveRegId(context: Context, Regid: String) {
        tttoken = Regid
    }

    /**
     * This stores tt as the push token, then plays the alert sound and reads the message aloud.
     */
    override fun onReceive(context: Context?, tt: String?) {
        tttoken = tt!!

        val mymsg = "您有一条新的订阅消息"

        soundID_MainIn = soundPool.load(context, R.raw.mainin, 1)
        // TextToSpeech starts asynchronously. The language is set only once the engine reports
        // SUCCESS in this listener. The engine of the previous message is released first.
        myTTS?.shutdown()
        myTTS = TextToSpeech(context, TextToSpeech.OnInitListener {
            if (it == TextToSpeech.SUCCESS) {
                val result = myTTS?.setLanguage(Locale.CHINESE) //设置播报语音
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    myTTS?.setSpeechRate(1.0f)
                }
            }
        })

        // the sound plays once it has loaded (SoundPool loads asynchronously)
        soundPool.setOnLoadCompleteListener { _, id, _ -> if (id == soundID_MainIn) playSound_MainIn() }

        // speak the message after the sound has played
        Handler().postDelayed(Runnable {
            // QUEUE_ADD places this message behind any speech that is already queued instead of
            // interrupting it.
            myTTS?.speak(mymsg, TextToSpeech.QUEUE_ADD, null)
        }, 1500)


    }
}

var myTTS: TextToSpeech? = null

/**
 * Shared by all callers, with at most 10 sounds playing at once on the music stream.
 */
var soundPool: SoundPool = SoundPool(10, AudioManager.STREAM_MUSIC, 0)


/**
 * This stays -1 until a load result is assigned.
 */
var soundID_MainIn = -1
fun playSound_MainIn() {
    // Full volume on both channels, loop 0 so it plays once, at normal rate.
    soundPool.play(soundID_MainIn, 1F, 1F, 0, 0, 1F)
}
