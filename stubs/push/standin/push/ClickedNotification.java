// Part of the push stand-ins in stubs/push (no vendor SDK has this class): what the three base receivers
// (Xiaomi PushMessageReceiver, Meizu MzPushMessageReceiver, vivo OpenClientPushMessageReceiver) share in
// imitating their push service, which opens a clicked notification's intent uri.
package standin.push;

import android.content.Context;
import android.content.Intent;

public final class ClickedNotification {
    private ClickedNotification() {
    }

    /** A clicked notification opens its intent uri (a deep link such as sztsj://...?urlstr=...&msgid=...), as the push service does. */
    public static void open(Context context, String uri) {
        if (uri == null || uri.isEmpty()) return;
        try {
            Intent open = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            open.setPackage(context.getPackageName());
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(open);
        } catch (java.net.URISyntaxException e) {
            // a malformed uri opens nothing
        }
    }
}
