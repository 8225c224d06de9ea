// Stand-in for ShareSDK's OnekeyShare (not served; a share service, not rebuilt), written from this app's calls.
// show(context) hands the share on to the system share sheet (Intent.ACTION_SEND in a chooser), which takes the
// place of ShareSDK's platform grid and of the platform apps' own share calls:
//  - the content is what the app's ShareContentCustomizeCallback sets for the platform it fixed with
//    setPlatform, or, with none fixed, for DEFAULT_PLATFORM ("Wechat") - the app fills every platform alike
//    where it fixes none;
//  - EXTRA_SUBJECT/EXTRA_TITLE = title; EXTRA_TEXT = text, then url (or titleUrl) on its own line;
//  - a file path (setFilePath) or image data (setImageData, written as a PNG under cacheDir/sharesdk) goes as
//    EXTRA_STREAM: a content: Uri through the app's own androidx FileProvider when it covers the file, else a
//    file: Uri; imageUrl (a remote image) is not fetched;
//  - the PlatformActionListener hears onComplete(platform, Platform.ACTION_SHARE, {}) once the sheet is handed
//    the share, onError(platform, ACTION_SHARE, e) if it cannot be. Silent / SSO settings have nothing to act
//    on here and are ignored.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    public static final String DEFAULT_PLATFORM = "Wechat";

    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;
    private String platform;

    public void disableSSOWhenAuthorize() {
        // no platform app signs in here, so there is no SSO to turn off
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSilent(boolean silent) {
        // the system share sheet is always shown
    }

    public void show(Context context) {
        Platform target = new Platform(platform != null ? platform : DEFAULT_PLATFORM);
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) {
            customizeCallback.onShare(target, params);
        }
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            if (params.getTitle() != null) {
                send.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
                send.putExtra(Intent.EXTRA_TITLE, params.getTitle());
            }
            String link = params.getUrl() != null ? params.getUrl() : params.getTitleUrl();
            StringBuilder text = new StringBuilder();
            if (params.getText() != null) text.append(params.getText());
            if (link != null) text.append(text.length() > 0 ? "\n" : "").append(link);
            if (text.length() > 0) send.putExtra(Intent.EXTRA_TEXT, text.toString());

            File file = null;
            if (params.getFilePath() != null) {
                file = new File(params.getFilePath());
            } else if (params.getImageData() != null) {
                file = writeImage(context, params.getImageData());
            }
            if (file != null) {
                send.putExtra(Intent.EXTRA_STREAM, uriFor(context, file));
                send.setType(params.getFilePath() != null ? mimeType(file) : "image/png");
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                send.setType("text/plain");
            }

            Intent chooser = Intent.createChooser(send, params.getTitle());
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        } catch (Exception e) {
            if (callback != null) callback.onError(target, Platform.ACTION_SHARE, e);
            return;
        }
        if (callback != null) callback.onComplete(target, Platform.ACTION_SHARE, new HashMap<String, Object>());
    }

    private static File writeImage(Context context, Bitmap bitmap) throws IOException {
        File dir = new File(context.getCacheDir(), "sharesdk");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Uri uriFor(Context context, File file) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (FileProvider.class.getName().equals(provider.name)) {
                        try {
                            return FileProvider.getUriForFile(context, provider.authority, file);
                        } catch (IllegalArgumentException notCovered) {
                            // this provider's paths do not include the file
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return Uri.fromFile(file);
    }

    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot >= 0
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase())
                : null;
        if (type == null) type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "*/*";
    }
}
