package com.pelmeno.gatewayclient;

public final class R {
  
  private R() {
    // This class is non instantiable.
  }
}
