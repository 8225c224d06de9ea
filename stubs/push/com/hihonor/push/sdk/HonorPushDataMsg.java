// Stand-in for the Honor push SDK (not served; a push service, not rebuilt), written from this app's calls:
// a data message as HonorMessageService hands it to the app.
package com.hihonor.push.sdk;

import java.io.Serializable;

public class HonorPushDataMsg implements Serializable {
    private final long msgId;
    private final String data;

    public HonorPushDataMsg(long msgId, String data) {
        this.msgId = msgId;
        this.data = data;
    }

    public long getMsgId() { return msgId; }

    public String getData() { return data; }
}
