/*
 * Declares the abstract bridge contract for a React Native module named ThemeModule. A subclass
 * sets the status bar and navigation bar colors and switches immersive mode, and each call settles
 * a Promise.
 */
package com.pelmeno.mobilevdi;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeThemeModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "ThemeModule";

  public NativeThemeModuleSpec(ReactApplicationContext context) {
    super(context);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * Color and bar style arrive as plain strings, so the implementing subclass decides which
   * formats it accepts.
   */
  @ReactMethod
  public abstract void setStatusBarColor(String color, String barStyle, Promise promise);

  @ReactMethod
  public abstract void setNavigationBarColor(String color, Promise promise);

  @ReactMethod
  public abstract void setImmersiveMode(boolean enabled, Promise promise);
}
