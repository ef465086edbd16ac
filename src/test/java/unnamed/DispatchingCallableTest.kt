/*
 * Runs app-level cases of DispatchingCallable, whose first constructor argument selects the
 * action. Each case runs against a live NetworkChatManager, the application, or the activity's
 * chat view model, and then checks the state the action left. manager() builds a manager, waits
 * until it has an owner key, and keeps a reference so that the @After hook can mark it closed. The
 * cases cover adding a contact and its refusals, setting a nickname, switching a mode off, acting
 * on a text classification, and unverifying a peer.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.textclassifier.TextClassification
import com.alritix.android.MainActivity
import com.alritix.android.networkchat.NetworkContact
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** DispatchingCallable's app cases, as their callers invoke them. */
@RunWith(RobolectricTestRunner::class)
class DispatchingCallableTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private var manager: NetworkChatManager? = null

    @After
    fun stop() {
        // Runs after every case, so a manager created by manager() is always marked closed before
        // the next case starts.
        manager?.closed = true
    }

    private fun manager() = NetworkChatManager(app).also { m ->
        manager = m
        // Polls every 20 ms until the owner key is filled in, and check fails once 30 s have
        // passed. The cases need that key, for example to try adding oneself as a contact.
        val end = System.currentTimeMillis() + 30_000
        while (m.data.value.owner.isEmpty()) {
            check(System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Normal completion gives false and an IllegalArgumentException gives true. Any other
     * exception still propagates and fails the case.
     */
    private fun refused(block: () -> Any?) = try {
        block()
        false
    } catch (e: IllegalArgumentException) {
        true
    }

    @Test
    fun addContactSendsARequestAndRefusesMyKeyABlockedKeyAndAFullList() {
        val m = manager()
        // A 64-hex-digit key, the same length as the formatted keys used further down.
        val key = "ab".repeat(32)
        m.nickname = "Me"
        // Case 14 with a new outgoing contact stores it and queues exactly one pending message of
        // type "request".
        DispatchingCallable(14, NetworkContact(key, "Bob", "outgoing"), m).invoke()
        assertEquals(listOf(NetworkContact(key, "Bob", "outgoing")), m.data.value.contacts)
        assertEquals("request", m.data.value.pending.single().type)
        // Adding the manager's own owner key must be refused.
        assertTrue(refused { DispatchingCallable(14, NetworkContact(m.data.value.owner, "Me", "outgoing"), m).invoke() })
        // runBlocking waits for the block job to finish, so the key is blocked before the next add
        // is tried.
        kotlinx.coroutines.runBlocking { m.block(key).join() }
        assertTrue(refused { DispatchingCallable(14, NetworkContact(key, "Bob", "outgoing"), m).invoke() })
        // Fills the list with 500 contacts, whose keys are 0..499 formatted as 64 hex digits.
        // Adding any further key must then be refused.
        m.updateData(m.data.value.copy(contacts = (0 until 500).map { NetworkContact("%064x".format(it), "P$it", "incoming") }))
        assertTrue(refused { DispatchingCallable(14, NetworkContact("cd".repeat(32), "Carol", "outgoing"), m).invoke() })
        // An accepted contact is left as it is: nothing is stored or sent.
        m.updateData(m.data.value.copy(contacts = listOf(NetworkContact(key, "Bob", "accepted")), pending = emptyList()))
        DispatchingCallable(14, NetworkContact(key, "Robert", "outgoing"), m).invoke()
        assertEquals("Bob", m.data.value.contacts.single().name)
        assertTrue(m.data.value.pending.isEmpty())
    }

    @Test
    fun nicknameModeOffAndSmartActionRunTheirActions() {
        val m = manager()
        // Case 11 copies the state's text into displayName and sets NicknameState.changed.
        DispatchingCallable(11, m, StateFactory.mutableStateOf("Neo")).invoke()
        assertEquals("Neo", m.displayName)
        assertTrue(NicknameState.changed)
        val mode = StateFactory.mutableStateOf(true)
        // Case 12 sets the state to false and stores "OFF" under "mode" in the "alritix_mode"
        // preferences.
        DispatchingCallable(12, app, mode).invoke()
        assertEquals(false, mode.value)
        assertEquals("OFF", app.getSharedPreferences("alritix_mode", Context.MODE_PRIVATE).getString("mode", null))
        @Suppress("DEPRECATION")
        val classification = TextClassification.Builder().setText("+123").setIntent(Intent(Intent.ACTION_DIAL).setData(android.net.Uri.parse("tel:+123"))).build()
        // Case 23 starts the classification's intent, so the next started activity carries the
        // dial action.
        DispatchingCallable(23, app, classification).invoke()
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun unverifyRemovesThePeersFingerprint() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = controller.get().chatViewModel
        // The peer maps to fingerprint fp1, and fp1 is first stored as verified. The in-memory set
        // is then set to {fp1, fp2}.
        viewModel.fingerprintManager.byPeer["peer1"] = "fp1"
        viewModel.verification.setVerifiedFingerprint("fp1", true)
        viewModel.verification.verifiedFingerprints.value = setOf("fp1", "fp2")
        // Case 28 looks up the peer named in the state and drops its fingerprint, both from the
        // in-memory set and from the stored preference set.
        DispatchingCallable(28, viewModel, StateFactory.mutableStateOf("peer1")).invoke()
        assertEquals(setOf("fp2"), viewModel.verification.verifiedFingerprints.value)
        assertFalse(app.getSharedPreferences("alritix_verified", Context.MODE_PRIVATE).getStringSet("fingerprints", null)!!.contains("fp1"))
        // Takes the activity through its remaining lifecycle, so that it doesn't outlive the case.
        controller.pause().stop().destroy()
    }
}
