package com.pelmeno.mobilevdi

import android.app.Activity
import android.os.Looper
import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.pelmeno.devicestandin.DeviceKeyStoreProvider
import com.pelmeno.gatewayclient.GatewayClientPackage
import java.lang.reflect.Proxy
import org.junit.rules.ExternalResource
import org.mockito.MockedStatic
import org.mockito.Mockito.mockStatic
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Plays React Native's part for the tests: a React context whose JS event emitter records what the
 * modules emit, JS maps and arrays as JavaOnlyMap and JavaOnlyArray (the native ones can't load on
 * the JVM), and modules taken from the app's packages by the names JS uses. Adds the device
 * stand-in provider.
 */
class ReactTestHost : ExternalResource() {
  val events = mutableListOf<Pair<String, Any?>>()
  lateinit var context: ReactApplicationContext
  private lateinit var arguments: MockedStatic<Arguments>

  override fun before() {
    DeviceKeyStoreProvider.install()
    arguments = mockStatic(Arguments::class.java)
    arguments.`when`<WritableMap> { Arguments.createMap() }.thenAnswer { JavaOnlyMap() }
    arguments.`when`<WritableArray> { Arguments.createArray() }.thenAnswer { JavaOnlyArray() }
    context = object : BridgeReactContext(RuntimeEnvironment.getApplication()) {
      override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
        jsInterface.cast(Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { _, _, args ->
          events.add(args[0] as String to args[1])
          null
        })
    }
    // React Native creates this eager module at start; it starts the native gateway client.
    module<NativeModule>(GatewayClientPackage(), "GatewayClient")
  }

  override fun after() = arguments.close()

  /** The module that pkg gives for a name its ReactModuleInfoProvider lists, as React Native takes it. */
  @Suppress("UNCHECKED_CAST")
  fun <T : NativeModule> module(pkg: BaseReactPackage, name: String): T {
    val info = pkg.getReactModuleInfoProvider().getReactModuleInfos()[name] ?: error("$name not listed")
    return pkg.getModule(info.name, context) as T
  }

  fun resume(activity: Activity) = context.onHostResume(activity)

  /** Calls a module method with a recording promise and runs the main looper until it settles. */
  fun call(timeoutMs: Long = 20_000, method: (Promise) -> Unit): Settled {
    val settled = Settled()
    method(settled.promise)
    val end = System.currentTimeMillis() + timeoutMs
    while (!settled.done) {
      shadowOf(Looper.getMainLooper()).idle()
      check(System.currentTimeMillis() < end) { "promise not settled" }
      Thread.sleep(5)
    }
    return settled
  }

  class Settled {
    var done = false
    var value: Any? = null
    var code: String? = null
    val promise = Proxy.newProxyInstance(Promise::class.java.classLoader, arrayOf(Promise::class.java)) { _, m, args ->
      if (m.declaringClass == Promise::class.java) {
        done = true
        if (m.name == "resolve") value = args[0] else code = args[0] as? String
      }
      null
    } as Promise

    val map get() = value as JavaOnlyMap
  }
}
