// Stand-in for the vivo push SDK (not served; a push service, not rebuilt), written from this app's calls:
// the listener turnOnPush reports its state to (0 = push turned on).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
