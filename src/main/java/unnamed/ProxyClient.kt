package unnamed

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.OkHttpClient
import tor.Tor

/**
 * The OkHttp client whose connections go through Tor's SOCKS port (directly when the person chooses it or Tor offers none).
 */
object ProxyClient {
    private val base by lazy { OkHttpClient() }

    fun client(): OkHttpClient {
        val port = if (NetworkNodes.current().settingsFlow.value) 0 else Tor.socksPort()
        return if (port == 0) base else base.newBuilder().proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", port))).build()
    }
}
