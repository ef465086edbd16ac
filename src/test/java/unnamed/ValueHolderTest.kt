/*
 * Each test wraps a different value in ValueHolder and calls one method on it. The tests cover QR
 * decoding of greyscale frames, ZXing Reed-Solomon correction, sending packets to every transport
 * registered with TransportBridge, turning a Tink key into KeyData, connecting past a dead
 * address, the profile-install broadcast, a creation state change and a failed camera start.
 * clearTransports empties the shared transport registry after each test.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.profileinstaller.ProfileInstallReceiver
import com.alritix.android.protocol.AlritixPacket
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.PredefinedAeadParameters
import com.google.crypto.tink.proto.KeyData
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.google.zxing.qrcode.QRCodeWriter
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ValueHolderTest {
    @After
    fun clearTransports() = TransportBridge.transports.clear()

    /**
     * Builds one byte per pixel, -1 (white) everywhere, and sets the pixels of the QR matrix to 0
     * (black). Rows are width bytes apart, so pixel (x, y) sits at y * width + x.
     */
    private fun frame(width: Int, height: Int, text: String?): ByteBuffer {
        val bytes = ByteArray(width * height) { -1 }
        if (text != null) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
            for (y in 0 until height) for (x in 0 until width) if (matrix[x, y]) bytes[y * width + x] = 0
        }
        return ByteBuffer.wrap(bytes)
    }

    @Test
    fun aQrFrameDecodesToItsTextAndAFrameWithoutOneToNull() {
        val scanner = ValueHolder(10)
        assertEquals("alritix://friend/abc", scanner.decodeQrCode(frame(240, 240, "alritix://friend/abc"), 240, 240, 240, 1))
        assertNull(scanner.decodeQrCode(frame(240, 240, null), 240, 240, 240, 1))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aFrameSmallerThanItsGeometryIsRefused() {
        // 100 bytes is fewer than the 20 × 20 = 400 the given sizes need, so the call throws.
        ValueHolder(10).decodeQrCode(ByteBuffer.allocate(100), 20, 20, 20, 1)
    }

    @Test
    fun reedSolomonCorrectsWhatItsSymbolsAllowAndRefusesMore() {
        // Ten data symbols (1, 8, 15 and on up to 64) followed by ten zeros, which the encoder
        // replaces with ten check symbols.
        val sent = IntArray(20) { if (it < 10) it * 7 + 1 else 0 }
        ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(sent, 10)
        // One data symbol and one check symbol are corrupted. That is within the five errors that
        // ten check symbols can correct.
        val received = sent.copyOf().also { it[2] = it[2] xor 0x55; it[15] = 3 }
        // Returns the number of symbols corrected and repairs received in place.
        assertEquals(2, ValueHolder(ar1.h).correctErrors(received, 10))
        assertArrayEquals(sent, received)

        // Eight corrupted symbols exceed the five that can be corrected, so correction throws
        // ReedSolomonException.
        val tooMany = sent.copyOf().also { for (i in 0 until 8) it[i] = it[i] xor 0x11 }
        assertTrue(runCatching { ValueHolder(ar1.h).correctErrors(tooMany, 10) }.exceptionOrNull() is ReedSolomonException)
    }

    @Test
    fun aPacketFansOutToEveryTransportEvenWhenOneFails() {
        val got = ArrayList<String>()
        // This transport throws from both methods, yet the other one still receives both packets.
        TransportBridge.register("ble", object : TransportSink {
            override fun sendToPeer(packet: AlritixPacket, peerId: String) = throw IllegalStateException("radio off")
            override fun send(routed: BluetoothPacketSink) = throw IllegalStateException("radio off")
        })
        TransportBridge.register("aware", object : TransportSink {
            override fun sendToPeer(packet: AlritixPacket, peerId: String) {
                got.add("to $peerId: ${packet.type}")
            }

            override fun send(routed: BluetoothPacketSink) {
                got.add("all: ${routed.packet.type}")
            }
        })
        val bridge = ValueHolder(TransportBridge.INSTANCE)
        bridge.sendToLocalPeers(AlritixPacket(4, "me", ByteArray(0)), "peer1")
        bridge.broadcastPacket(AlritixPacket(5, "me", ByteArray(0)))
        // The addressed packet reached sendToPeer with peer1, and the broadcast reached send.
        assertEquals(listOf("to peer1: 4", "all: 5"), got)
    }

    @Test
    fun tinkKeysBecomeKeyData() {
        // Registration must come before generateNew, so that Tink knows the AES-GCM key type.
        AeadConfig.register()
        val handle = KeysetHandle.generateNew(PredefinedAeadParameters.AES128_GCM)
        val data = ValueHolder(handle.primary.key).buildKey().proto.build()
        assertEquals("type.googleapis.com/google.crypto.tink.AesGcmKey", data.typeUrl)
        assertEquals(KeyData.KeyMaterialType.SYMMETRIC, data.keyMaterialType)
    }

    @Test
    fun theExchangeFinderSkipsAFailingRoute() {
        // Takes a free port and closes it at once, so connecting there is refused; the planner
        // lists that dead address before the live server.
        val dead = ServerSocket(0).run { localPort.also { close() } }
        ServerSocket(0).use { server ->
            val planner = os3(listOf(InetSocketAddress("127.0.0.1", dead), InetSocketAddress("127.0.0.1", server.localPort)))
            val connection = ValueHolder(planner).c()!!
            assertEquals(server.localPort, connection.socket.port)
            connection.socket.close()
        }
    }

    @Test
    fun aProfileInstallRequestIsAnsweredWithItsResult() {
        val context = RuntimeEnvironment.getApplication()
        context.registerReceiver(ProfileInstallReceiver(), IntentFilter("INSTALL_PROFILE"), Context.RECEIVER_EXPORTED)
        var result = 0
        // Given as the last receiver of the ordered broadcast, so it sees the result code that the
        // profile receiver set.
        val last = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                result = resultCode
            }
        }
        context.sendOrderedBroadcast(Intent("INSTALL_PROFILE"), null, last, null, 0, null, null)
        // Ordered broadcasts are delivered on the main looper, so it is idled before the result is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, result)
    }

    @Test
    fun aHolderMovedToCreatingIsMarkedCreatedAndOneStillPendingIsRefused() {
        val state = gv(b64.PENDING)
        // The holder moved from PENDING to CREATING ends up CREATED, while one still PENDING makes
        // markCreated fail.
        assertTrue(state.a(b64.PENDING, b64.CREATING))
        ValueHolder(state).markCreated()
        assertSame(b64.CREATED, state.state)
        assertTrue(runCatching { ValueHolder(gv(b64.PENDING)).markCreated() }.isFailure)
    }

    @Test
    fun aFailedCameraInitShutsCameraXDownAndDropsItsCameras() {
        // The executor given to zd0 runs each task at once on the calling thread, so the work
        // started by h is done before the assertions.
        val cameraX = zd0 { it.run() }.apply { p = 4 }
        // The maps and lists are filled first, so finding them empty afterwards shows the failure
        // cleared them.
        val provider = xc0(cameraX).apply { g["camera"] = "back"; h.add("preview") }
        ValueHolder(provider).h(IllegalStateException("no camera"))
        assertEquals(5, cameraX.p)
        assertTrue(provider.c!!.isDone)
        assertTrue(provider.g.isEmpty() && provider.h.isEmpty())
        assertNull(provider.d)
        assertSame(provider.c, cameraX.q)
    }
}
