/*
 * Decides when the Wi-Fi Aware mesh service runs: only while both the saved enabled setting and
 * the permission flag are true. init wires a new service and a Bluetooth transport into the
 * transport bridge. The setting is persisted in its own preferences file and mirrored in a
 * StateFlow, and status text from the service is published in another StateFlow. restartAfter
 * posts start on the main thread, so the setting and permission are checked again when it fires.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow

/** Told whether the permissions a feature asked for were granted. */
interface PermissionCallback {
    fun setPermissionsGranted(granted: Boolean)
}

/** A status line of Wi-Fi Aware. */
class WifiAwareStatus(val text: String)

/**
 * Runs the app's Wi-Fi Aware mesh: it starts with the mesh when the enabled setting is on and the
 * permission is granted, and restarts after a stop while the setting stays on. Its service is a
 * local transport of the transport bridge.
 */
object WifiAwareController : PermissionCallback {
    /** The enabled setting, kept in the app's preferences. */
    class EnabledSetting {
        /**
         * Starts true, the same default load uses when nothing is saved.
         */
        val state = MutableStateFlow(true)

        fun set(context: Context, enabled: Boolean) {
            // Disabling stops the service but leaves granted alone, so turning the setting back on
            // restarts at once if permission was given.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, enabled).apply()
            state.value = enabled
            if (enabled) start() else service?.stop()
        }

        fun load(context: Context) {
            state.value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, true)
        }
    }

    private const val PREFS = "wifi_aware"
    private const val KEY = "enabled"
    val enabledSetting = EnabledSetting()
    val status = MutableStateFlow<WifiAwareStatus?>(null)
    @Volatile var service: WifiAwareMeshService? = null
    @Volatile var granted = false
    private val handler = Handler(Looper.getMainLooper())

    /** Joins the app's mesh: its radio and a new Wi-Fi Aware service for it are the transport bridge's local transports. */
    @JvmStatic
    fun init(context: Context, mesh: MeshService) {
        // A second init first stops and unregisters the earlier service, so only one service stays
        // registered.
        service?.let { it.stop(); TransportBridge.unregister(TRANSPORT) }
        // Loaded before start, so the saved setting, not the default, decides whether the service
        // starts.
        enabledSetting.load(context)
        val created = WifiAwareMeshService(context.applicationContext, mesh)
        service = created
        TransportBridge.register(TRANSPORT, created)
        TransportBridge.register("bluetooth", BluetoothTransport(mesh))
        mesh.bridge = ValueHolder(TransportBridge.INSTANCE)
        start()
    }

    override fun setPermissionsGranted(granted: Boolean) {
        // Revoking only records false; a running service keeps running.
        this.granted = granted
        if (granted) start()
    }

    fun reportStatus(status: WifiAwareStatus) {
        this.status.value = status
    }

    fun start() {
        // The service's own start returns early while active or stopping, so repeated calls do
        // nothing extra.
        if (granted && enabledSetting.state.value) service?.start()
    }

    fun restartAfter(delayMillis: Long) {
        handler.postDelayed({ start() }, delayMillis)
    }

    const val TRANSPORT = "wifi-aware"
}
