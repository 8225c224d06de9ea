// Stand-in for the vivo push SDK (not served; a push service, not rebuilt), written from this app's calls:
// a notification message as OpenClientPushMessageReceiver hands it to the app.
package com.vivo.push.model;

import java.io.Serializable;

public class UPSNotificationMessage implements Serializable {
    private final long msgId;
    private final String title;
    private final String content;

    public UPSNotificationMessage(long msgId, String title, String content) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
    }

    public long getMsgId() { return msgId; }

    public String getTitle() { return title; }

    public String getContent() { return content; }
}
