/*
 * Declares the abstract bridge contract for a React Native module named NativeSessionModule. A
 * subclass implements authenticate, refresh, logout and getTokens, and each settles a Promise. It
 * also implements addListener and removeListeners, which the JavaScript event emitter calls as
 * subscriptions are added and removed.
 */
package com.pelmeno.mobilevdi;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeSessionModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NativeSessionModule";

  public NativeSessionModuleSpec(ReactApplicationContext context) {
    super(context);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void addListener(String eventName);

  @ReactMethod
  public abstract void authenticate(ReadableMap credentials, Promise promise);

  @ReactMethod
  public abstract void refresh(Promise promise);

  @ReactMethod
  public abstract void logout(Promise promise);

  @ReactMethod
  public abstract void getTokens(Promise promise);

  /**
   * The count is a double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  public abstract void removeListeners(double count);
}
