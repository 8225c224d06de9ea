// Stand-in for JiGuang JVerification one-click login (not served; a carrier service, not rebuilt), written from
// this app's calls: the look of the auth page. This stand-in never shows the page, so the builder takes each
// setting and custom view the app gives it and keeps none of them.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public class JVerifyUIConfig {
    private JVerifyUIConfig() {
    }

    /**
     * Each setter returns the builder without storing its value, and addCustomView never calls its
     * callback. The SDK's builder keeps these values to style its auth page; here none of them has
     * any effect.
     */
    public static class Builder {
        public Builder setStatusBarHidden(boolean hidden) { return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setLogoImgPath(String path) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganOffsetY(int y) { return this; }
        public Builder setNavTransparent(boolean transparent) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavTextSize(int size) { return this; }
        public Builder setNavReturnImgPath(String path) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyMarginL(int margin) { return this; }
        public Builder setPrivacyMarginR(int margin) { return this; }
        public Builder setPrivacyMarginT(int margin) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setPrivacyCheckboxInCenter(boolean inCenter) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean hidden) { return this; }
        public Builder setPrivacyTextWidth(int width) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean center) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyOffsetY(int y) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return this; }

        public Builder enableHintToast(boolean enable, Toast toast) { return this; }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        /**
         * Every config built here is empty, so setCustomUIWithConfig has nothing to apply.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
