/*
 * Runs GatewayClientModule against a local TLS server. Before each test it connects with two
 * gateways: first an address where nothing listens, then a listening socket. The tests then check
 * the status report and the RADIUS login results that the promises resolve with. The module is
 * made lazily, after the ReactTestHost rule has set up the context.
 */
package com.pelmeno.mobilevdi

import com.facebook.react.bridge.JavaOnlyMap
import com.pelmeno.gatewayclient.GatewayClientModule
import com.pelmeno.gatewayclient.GatewayClientPackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GatewayClientTest {
  @get:Rule val rn = ReactTestHost()
  @get:Rule val tls = TlsServer()

  private val gateway by lazy { rn.module<GatewayClientModule>(GatewayClientPackage(), "GatewayClient") }
  private val dead by lazy { tls.deadAddress() }

  @Before
  fun connect() {
    // A null code means connectToCs resolved, even though the first gateway cannot be reached.
    assertNull(tls.connect(rn, gateways = tls.gateways(dead, tls.gatewayAddress)).code)
  }

  @Test
  fun statusShowsTheRunningProxyAndEachGatewayWithTheReachableOneActive() {
    val status = rn.call { gateway.getStatus(it) }.map
    assertTrue(status.getBoolean("proxyRunning"))
    assertEquals("gw-${tls.gatewayAddress}", status.getString("activeGateway"))
    val gateways = status.getArray("gatewaysStatus")!!
    assertEquals(2, gateways.size())
    assertEquals(dead, gateways.getMap(0)!!.getString("address"))
    // The unreachable gateway reports pingMs -1, and the entries keep the order of the list given
    // to connect.
    assertEquals(-1, gateways.getMap(0)!!.getInt("pingMs"))
    assertEquals(tls.gatewayAddress, gateways.getMap(1)!!.getString("address"))
    assertTrue(gateways.getMap(1)!!.getInt("pingMs") >= 0)
  }

  private fun login(user: String, pass: String) = rn.call { gateway.radiusLogin(user, pass, it) }.map

  @Test
  fun radiusLoginAcceptsTheRightPasswordAndRejectsAWrongOne() {
    val accepted = login("alice", "alice-secret")
    // In these results resultType 1 comes with a token and 2 comes without one.
    assertEquals(1, accepted.getInt("resultType"))
    assertNotNull(accepted.getString("token"))
    val rejected = login("alice", "wrong")
    assertEquals(2, rejected.getInt("resultType"))
    assertNull(rejected.getString("token"))
  }

  @Test
  fun radiusChallengeAcceptsTheRightCode() {
    // resultType 3 asks for a second step, which radiusLoginChallenge then answers with the code.
    assertEquals(3, login("bob", "bob-secret").getInt("resultType"))
    val answer: JavaOnlyMap = rn.call { gateway.radiusLoginChallenge("424242", it) }.map
    assertEquals(1, answer.getInt("resultType"))
    assertNotNull(answer.getString("token"))
  }
}
