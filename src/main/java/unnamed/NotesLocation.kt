package unnamed

/** The location-notes manager under the name DispatchingCallable casts it to. */
typealias NotesLocation = com.alritix.android.nostr.LocationNotesManager
