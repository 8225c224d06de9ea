// Stand-in for ShareSDK (not served; a share service, not rebuilt), written from this app's calls:
// the app's hook that fills in the share parameters for the chosen platform.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
