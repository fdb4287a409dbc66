/*
 * Lets page scripts in the Capacitor WebView read the device's Android ID through a JavaScript
 * object named NativeAndroid, which is registered on create and again on each resume.
 */
package com.dalroria.ball;

import android.os.Bundle;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDeviceBridge();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupDeviceBridge();
    }

    private void setupDeviceBridge() {
        // Registration is skipped while the bridge or its WebView is still null.
        if (bridge == null || bridge.getWebView() == null) return;
        bridge.getWebView().addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String getAndroidId() {
                return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }, "NativeAndroid");
    }
}
