package unnamed;

/** Stand-in for AndroidX lifecycle-process's ReportFragment.ActivityInitializationListener: an activity resumed. */
public interface ActivityInitializationListener {
    void onResume();
}
