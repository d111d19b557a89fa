/*
 * Declares the abstract bridge contract for a React Native module named ScreenshotProtection. A
 * subclass implements lock and unlock, and each settles the Promise that JavaScript passes in.
 */
package com.pelmeno.mobilevdi;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeScreenshotProtectionModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript finds the module by this exact string, so changing it breaks every caller.
   */
  public static final String NAME = "ScreenshotProtection";

  public NativeScreenshotProtectionModuleSpec(ReactApplicationContext context) {
    super(context);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void lock(Promise promise);

  @ReactMethod
  public abstract void unlock(Promise promise);
}
