package unnamed;

/** Kotlin's read-only collection marker (KMappedMarker) under the name ChatUiHelpers checks. */
public interface KotlinMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
