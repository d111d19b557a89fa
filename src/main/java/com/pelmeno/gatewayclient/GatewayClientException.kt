/*
 * Carries the native library's numeric error code alongside the message.
 */
package com.pelmeno.gatewayclient

class GatewayClientException(message: String, val code: Int) : RuntimeException(message)
