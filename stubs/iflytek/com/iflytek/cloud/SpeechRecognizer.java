// Stand-in for the iFlytek MSC speech SDK (not served; a speech service, not rebuilt), written from this app's
// calls (activity/asrActivity.kt, reached from FaBuFragmentNew.startIflytek).
// With no speech service on this machine: createRecognizer reports ErrorCode.ERROR_NO_SPEECH_SERVICE to the
// InitListener; setParameter accepts any parameter (there is nothing to tune); startListening opens a session
// that ends, on the main looper, with onError(SpeechError "no speech service on this machine") and no result;
// cancel ends a session still open (no further callback).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private RecognizerListener session;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(ErrorCode.ERROR_NO_SPEECH_SERVICE);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        session = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (session != listener || listener == null) return;
                session = null;
                listener.onError(new SpeechError("no speech service on this machine"));
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void cancel() {
        session = null;
    }

    public boolean destroy() {
        session = null;
        return true;
    }
}
