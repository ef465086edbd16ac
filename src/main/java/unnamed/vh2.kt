package unnamed

import android.content.Context
import android.view.textclassifier.TextClassification

/** DispatchingCallable under the name ActionDispatcher2 creates (case 23: a text classification's smart action). */
class vh2(kind: Int, context: Context, classification: TextClassification) : DispatchingCallable(kind, context, classification)
