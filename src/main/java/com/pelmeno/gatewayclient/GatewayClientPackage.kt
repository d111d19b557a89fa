/*
 * Registers GatewayClientModule with React Native under the name GatewayClient.
 * getReactModuleInfoProvider lists the module and flags it for eager creation, and getModule
 * builds it when React Native asks for that name.
 */
package com.pelmeno.gatewayclient

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class GatewayClientPackage : BaseReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    // Any other name gives null, which leaves that name to another package.
    return if (name == NAME) {
      GatewayClientModule(reactContext)
    } else {
      null
    }
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    return ReactModuleInfoProvider {
      // Created eagerly, so the native gateway proxy starts with the app.
      mapOf(
        NAME to ReactModuleInfo(
          name = NAME,
          className = GatewayClientModule::class.java.name,
          canOverrideExistingModule = false,
          needsEagerInit = true,
          isCxxModule = false,
          isTurboModule = false
        )
      )
    }
  }

  companion object {
    /**
     * Must match the name JS asks for and the key of the info map, or the module is not found.
     */
    const val NAME = "GatewayClient"
  }
}
