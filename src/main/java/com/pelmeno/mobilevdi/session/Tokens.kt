/*
 * Holds an access and refresh token pair and turns it into a React Native map for promise results.
 */
package com.pelmeno.mobilevdi.session

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

data class Tokens(
    val accessToken: String,
    val refreshToken: String
) {
    fun toArgumentsMap(): WritableMap {
        return Arguments.createMap().apply {
            putString("accessToken", accessToken)
            putString("refreshToken", refreshToken)
        }
    }
}
