/*
 * Seeds the device's ANDROID_ID, launches MainActivity through Robolectric, then checks that its
 * bridge WebView loaded the local page and exposes a NativeAndroid JavaScript object returning
 * that ID.
 */
package com.dalroria.ball;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsBridgeThatGivesPagesTheAndroidId() throws Exception {
        // A known value lets the final assertion compare against it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        Object nativeAndroid = shadowOf(activity.getBridge().getWebView()).getJavascriptInterface("NativeAndroid");
        // The interface is looked up as Object, so its method is called by reflection.
        assertEquals("a1b2", nativeAndroid.getClass().getMethod("getAndroidId").invoke(nativeAndroid));
    }
}
