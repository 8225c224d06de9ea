// Stand-in for the Huawei HMS push SDK (not served; a push service, not rebuilt), written from this app's calls.
// There is no HMS Core on this device: getToken throws ApiException(CODE_HMS_NOT_AVAILABLE), which the app
// catches, so no token is ever given.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    /** Stand-in's own code: HMS Core is not available on this device. */
    public static final int CODE_HMS_NOT_AVAILABLE = -1;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(CODE_HMS_NOT_AVAILABLE, "HMS Core not available on this device (app " + appId + ", scope " + scope + ")");
    }
}
