// Stand-in for the iFlytek MSC speech SDK (not served; a speech service, not rebuilt), written from this app's
// calls (activity/asrActivity.kt, reached from FaBuFragmentNew.startIflytek).
// With no speech service on this machine: createRecognizer reports ErrorCode.ERROR_NO_SPEECH_SERVICE to the
// InitListener; startListening opens a session that ends, on the main looper, with onError(SpeechError
// ERROR_NO_SPEECH_SERVICE) and no result; cancel ends a session still open (no further callback).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Context context;
    private final Map<String, String> parameters = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private RecognizerListener session;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        if (listener != null) {
            listener.onInit(ErrorCode.ERROR_NO_SPEECH_SERVICE);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        session = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (session != listener || listener == null) return;
                session = null;
                listener.onError(new SpeechError(ErrorCode.ERROR_NO_SPEECH_SERVICE, "no speech service on this machine"));
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void cancel() {
        session = null;
    }

    public boolean destroy() {
        session = null;
        parameters.clear();
        return true;
    }
}
