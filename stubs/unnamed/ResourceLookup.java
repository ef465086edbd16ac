package unnamed;

/** Stands in for a string resource read in its own replace group (stringResource inside key(group) { }). */
public final class ResourceLookup {
    public static String groupString(ChatSession composer, int groupKey, int id, ChatSession same, boolean unused) {
        composer.startReplaceGroup(groupKey);
        String text = StringResources.stringResource(id, composer);
        composer.endGroup(false);
        return text;
    }
}
