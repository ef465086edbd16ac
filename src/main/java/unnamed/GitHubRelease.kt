package unnamed

/** A release of the app: its version and the APK file to download. */
data class GitHubRelease(val version: String, val url: String, val name: String, val size: Long)
