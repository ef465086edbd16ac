package unnamed

import com.alritix.android.networkchat.NetworkData
import com.alritix.android.networkchat.NetworkPayload

/**
 * What one received payload leads to: the new data, a reply to send and a notice to post.
 */
data class ReceiveResult(val data: NetworkData, val reply: NetworkPayload? = null, val notice: String? = null)
