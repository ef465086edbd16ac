package unnamed;

/** Kotlin's mutable map marker (KMutableMap) under the name ChatUiHelpers checks. */
public interface MutableMarker extends kotlin.jvm.internal.markers.KMutableMap {
}
