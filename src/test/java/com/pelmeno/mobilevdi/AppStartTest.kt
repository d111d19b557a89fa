package com.pelmeno.mobilevdi

import android.content.Context
import android.content.ContextWrapper
import com.facebook.react.BaseReactPackage
import com.facebook.react.ReactHost
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.modules.network.OkHttpClientProvider
import com.pelmeno.mobilevdi.client.HTTPClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  @get:Rule val rn = ReactTestHost()

  @Test
  fun startSharesTheHttpClientWithReactNativeAndRegistersEveryAppModule() {
    val app = MainApplication()
    ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
      .apply { isAccessible = true }.invoke(app, RuntimeEnvironment.getApplication())
    // React Native's native runtime does not load on the JVM, so loadReactNative fails at its end.
    runCatching { app.onCreate() }
    assertSame(HTTPClient.getClient(), OkHttpClientProvider.createClient())

    // The host React Native builds is given the packages; each JS module name finds its module there.
    var packages = emptyList<BaseReactPackage>()
    mockStatic(DefaultReactHost::class.java) { call ->
      packages = (call.arguments[1] as List<*>).filterIsInstance<BaseReactPackage>()
      mock(ReactHost::class.java)
    }.use { app.reactHost }
    val names = listOf("GatewayClient", "SecurePreferences", "HTTPClient", "NativeSessionModule", "ThemeModule", "ScreenshotProtection")
    for (name in names) {
      val (pkg, module) = packages.mapNotNull { p -> p.getModule(name, rn.context)?.let { p to it } }.single()
      assertEquals(name, module.name)
      // The bridge calls a module flagged as C++ through CxxModuleWrapper; every app module is a Java one.
      assertFalse(name, pkg.getReactModuleInfoProvider().getReactModuleInfos()[name]!!.isCxxModule)
    }
  }
}
