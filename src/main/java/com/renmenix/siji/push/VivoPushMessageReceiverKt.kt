@file:JvmName("VivoPushMessageReceiverKt")

package com.renmenix.siji.push

import android.media.AudioManager
import android.media.SoundPool
import android.speech.tts.TextToSpeech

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
