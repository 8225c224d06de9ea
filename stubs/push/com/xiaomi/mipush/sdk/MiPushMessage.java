// Stand-in for the Xiaomi MiPush SDK (not served; a push service, not rebuilt), written from this app's calls:
// a notification message as PushMessageReceiver hands it to the app.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private final String messageId;
    private final String title;
    private final String description;
    private final String content;

    public MiPushMessage(String messageId, String title, String description, String content) {
        this.messageId = messageId;
        this.title = title;
        this.description = description;
        this.content = content;
    }

    public String getMessageId() { return messageId; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getContent() { return content; }

    @Override
    public String toString() {
        return "messageId={" + messageId + "}, title={" + title + "}, description={" + description + "}, content={" + content + "}";
    }
}
