/*
 * Sets up the Android application and wires native modules into React Native. reactHost is built
 * lazily on first access and combines the autolinked packages from PackageList with six app-local
 * packages, GatewayClientPackage among them. onCreate installs an OkHttp factory that returns
 * HTTPClient.getClient(), so React Native networking shares that client, and then loads React
 * Native.
 */
package com.pelmeno.mobilevdi

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.modules.network.OkHttpClientProvider
import com.pelmeno.gatewayclient.GatewayClientPackage
import com.pelmeno.mobilevdi.client.HTTPClient
import com.pelmeno.mobilevdi.client.HTTPClientPackage
import com.pelmeno.mobilevdi.prefs.SecurePreferencesPackage
import com.pelmeno.mobilevdi.screenshot_protection.ScreenShotProtectionPackage
import com.pelmeno.mobilevdi.session.SessionPackage
import com.pelmeno.mobilevdi.theme.ThemePackage

class MainApplication : Application(), ReactApplication {

    override val reactHost: ReactHost by lazy {
        val context = applicationContext

        DefaultReactHost.getDefaultReactHost(
            context,
            // List of RN packages
            PackageList(this).packages.apply {
                add(GatewayClientPackage())
                add(SecurePreferencesPackage())
                add(HTTPClientPackage())
                add(SessionPackage())
                add(ThemePackage())
                add(ScreenShotProtectionPackage())
            }
        )
    }

    override fun onCreate() {
        super.onCreate()

        // Assign the shared HTTP client to React Native's OkHttp networking layer
        OkHttpClientProvider.setOkHttpClientFactory {
            // Return your shared client instead of creating a new one
            HTTPClient.getClient()
        }

        // ReactNative defaults
        ReactNativeApplicationEntryPoint.loadReactNative(this)
    }
}
