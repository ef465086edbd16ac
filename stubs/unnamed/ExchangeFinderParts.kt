// Stands in for the OkHttp internals its exchange finder (ValueHolder as dr1) works on: the route
// planner, its plans and the connections they make. OkHttp itself is served, but these internal
// types are not reachable under these names. A plan connects a plain TCP socket to its route.
package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.ArrayDeque

/** ExchangeFinder: c = find a connection, g = its route planner. */
interface dr1 {
    fun c(): ks3?
    fun g(): os3
}

/** RealConnection: a connected socket. */
class ks3(@JvmField val socket: Socket)

/** The call a planner plans for: t = canceled. */
class PlannedCall {
    @JvmField @Volatile var t = false
}

/** ConnectResult: b = the next plan to try, c = the failure. */
class ConnectResult(@JvmField val b: RoutePlan?, @JvmField val c: Throwable?)

/** A plan for one route: e = ready, g = connect TCP, c = connect TLS and the rest, d = the connection. */
class RoutePlan(private val route: InetSocketAddress) {
    private var socket: Socket? = null

    fun e() = socket != null

    fun g(): ConnectResult = try {
        // A fixed 2000 ms timeout; OkHttp uses the client's connect timeout.
        socket = Socket().apply { connect(route, 2000) }
        ConnectResult(null, null)
    } catch (e: IOException) {
        ConnectResult(null, e)
    }

    /**
     * No TLS handshake or protocol setup happens here, unlike OkHttp, which does both for HTTPS
     * routes.
     */
    fun c(): ConnectResult = ConnectResult(null, null)

    fun d() = ks3(socket!!)
}

/** RealRoutePlanner over a list of routes: l = the call, b = next plan, q = deferred plans, a = has another route. */
class os3(routes: List<InetSocketAddress>) {
    @JvmField val l = PlannedCall()
    @JvmField val q = ArrayDeque<RoutePlan>()
    private val remaining = ArrayDeque(routes)

    fun b(): RoutePlan = q.pollFirst() ?: RoutePlan(remaining.pollFirst() ?: throw IOException("exhausted all routes"))

    fun a(failed: ks3?) = q.isNotEmpty() || remaining.isNotEmpty()
}
