/*
 * Represents the two ways to ask for tokens, by authentication proof or by refresh token, and
 * turns each into its grant form fields.
 */
package com.pelmeno.mobilevdi.session

sealed class AuthenticateParams {
    data class AuthenticationProof(val authenticationProof: String) : AuthenticateParams()
    data class RefreshToken(val refreshToken: String) : AuthenticateParams()

    /**
     * Returns only the grant-specific fields; the client credentials are added by the caller.
     */
    fun toRequestBody(): Map<String, String> {
        return when (this) {
            is AuthenticationProof -> mapOf(
                "grant_type" to "authentication_proof",
                "authentication_proof" to authenticationProof
            )

            is RefreshToken -> mapOf(
                "grant_type" to "refresh_token",
                "refresh_token" to refreshToken
            )
        }
    }
}
