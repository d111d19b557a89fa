/*
 * Tests SessionModule and AuthenticationService against a TLS MockWebServer whose queued replies
 * act as the token server. Before each test, connectToCs points the app at that server, logout
 * drops any stored tokens, and the event list is cleared, so each test sees only its own requests
 * and events. signIn uses up one reply and its request, so that later takeRequest calls return
 * only the step under test.
 */
package com.pelmeno.mobilevdi

import com.facebook.react.bridge.JavaOnlyMap
import com.pelmeno.mobilevdi.session.AuthenticateParams
import com.pelmeno.mobilevdi.session.AuthenticationService
import com.pelmeno.mobilevdi.session.SessionModule
import com.pelmeno.mobilevdi.session.SessionPackage
import java.util.Base64
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionModuleTest {
  @get:Rule val rn = ReactTestHost()
  @get:Rule val tls = TlsServer()

  private val session by lazy { rn.module<SessionModule>(SessionPackage(), "NativeSessionModule") }

  @Before
  fun connect() {
    assertNull(tls.connect(rn).code)
    rn.call { session.logout(it) }
    rn.events.clear()
  }

  /** A token answer whose access token is a JWT living ttl seconds. */
  private fun answer(name: String, ttl: Long = 3600) {
    // With ttl 3600 the payload is {"iat":1000,"exp":4600}. Because 1015 is long past, the ttl 15
    // test shows that refresh timing follows exp minus iat and not the current clock.
    val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"iat":1000,"exp":${1000 + ttl}}""".toByteArray())
    tls.server.enqueue(MockResponse().setBody("""{"access_token":"h.$payload.$name","refresh_token":"refresh-$name"}"""))
  }

  private fun tokens() = rn.call { session.getTokens(it) }.value as JavaOnlyMap?

  private fun signIn(name: String) {
    answer(name)
    rn.call { session.authenticate(JavaOnlyMap.of("authenticationProof", "proof"), it) }
    tls.server.takeRequest()
  }

  @Test
  fun authenticateWithAProofStoresAndEmitsTheTokens() {
    answer("a")
    val result = rn.call { session.authenticate(JavaOnlyMap.of("authenticationProof", "proof-1"), it) }.map
    val body = tls.server.takeRequest().apply { assertEquals("/oauth2/token", path) }.body.readUtf8()
    // The grant is sent as a form body holding the client credentials, grant_type
    // authentication_proof and the proof itself.
    assertEquals("client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&grant_type=authentication_proof&authentication_proof=proof-1", body)
    assertEquals("refresh-a", result.getString("refreshToken"))
    // Exactly one tokensUpdate event is emitted, and it carries the same map the promise resolved
    // with.
    assertEquals(listOf("tokensUpdate" to result), rn.events)
    assertEquals(result, tokens())
  }

  @Test
  fun authenticateWithARefreshTokenSendsTheRefreshGrant() {
    answer("a")
    rn.call { session.authenticate(JavaOnlyMap.of("refreshToken", "r-1"), it) }
    assertTrue(tls.server.takeRequest().body.readUtf8().endsWith("grant_type=refresh_token&refresh_token=r-1"))
  }

  @Test
  fun authenticateRejectsMissingParametersAndAFailedSignInAtOnceKeepingTheTokens() {
    assertEquals("InvalidParameters", rn.call { session.authenticate(JavaOnlyMap(), it) }.code)
    signIn("a")
    val stored = tokens()
    tls.server.enqueue(MockResponse().setResponseCode(401))
    assertEquals("AuthenticationFailed", rn.call { session.authenticate(JavaOnlyMap.of("authenticationProof", "bad"), it) }.code)
    // Only two requests reached the server. The empty parameters were rejected before any request
    // was sent, and the 401 was not retried.
    assertEquals(2, tls.server.requestCount)
    assertEquals(stored, tokens())
  }

  @Test
  fun refreshUsesTheStoredRefreshToken() {
    assertEquals("NoRefreshToken", rn.call { session.refresh(it) }.code)
    signIn("a")
    answer("b")
    assertEquals("refresh-b", rn.call { session.refresh(it) }.map.getString("refreshToken"))
    assertTrue(tls.server.takeRequest().body.readUtf8().endsWith("refresh_token=refresh-a"))
  }

  @Test
  fun aFailedRefreshLogsOut() {
    signIn("a")
    rn.events.clear()
    tls.server.enqueue(MockResponse().setResponseCode(401))
    // A failed refresh both rejects and emits logout, and the stored tokens are gone afterwards.
    assertEquals("RefreshFailed", rn.call { session.refresh(it) }.code)
    assertEquals("logout", rn.events.single().first)
    assertNull(tokens())
  }

  @Test
  fun anAccessTokenThatIsNoJwtStillSignsIn() {
    tls.server.enqueue(MockResponse().setBody("""{"access_token":"opaque","refresh_token":"refresh-o"}"""))
    // An access token without a dot-separated payload still signs in and resolves with its refresh
    // token.
    assertEquals("refresh-o", rn.call { session.authenticate(JavaOnlyMap.of("authenticationProof", "proof"), it) }.map.getString("refreshToken"))
  }

  @Test
  fun cancelStopsTheRetriesOfAServerThatDoesNotAnswer() {
    // Two NO_RESPONSE replies are queued so that a retry would have one to reach. A request count
    // of 1 shows that cancel stopped the retries.
    repeat(2) { tls.server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)) }
    val service = AuthenticationService()
    var failure: Throwable? = null
    // authenticate blocks, so it runs on its own thread while this thread waits for the first
    // request and then cancels.
    val worker = Thread { failure = runCatching { service.authenticate(AuthenticateParams.AuthenticationProof("p")) }.exceptionOrNull() }
    worker.start()
    tls.server.takeRequest()
    service.cancel()
    worker.join(5_000)
    assertEquals("Authentication cancelled", failure?.message)
    assertEquals(1, tls.server.requestCount)
  }

  @Test
  fun logoutEmitsAndRemovesTheTokens() {
    signIn("a")
    rn.events.clear()
    rn.call { session.logout(it) }
    assertEquals("logout", rn.events.single().first)
    assertNull(tokens())
  }

  @Test
  fun aShortLivedTokenIsRefreshedAfterTenSeconds() {
    answer("a", ttl = 15)
    answer("b")
    rn.call { session.authenticate(JavaOnlyMap.of("authenticationProof", "proof"), it) }
    val started = System.currentTimeMillis()
    // A helper thread resolves the promise once a second event has arrived. This keeps rn.call
    // running the main looper while the refresh timer fires, with a 30-second limit.
    val refreshed = rn.call(30_000) { p -> Thread { while (rn.events.size < 2) Thread.sleep(50); p.resolve(null) }.start() }
    // At least 9 seconds leaves some slack below the ten-second mark for timer jitter.
    assertTrue(refreshed.done && System.currentTimeMillis() - started >= 9_000)
    assertEquals("refresh-b", (rn.events[1].second as JavaOnlyMap).getString("refreshToken"))
  }
}
