package unnamed;

/** Kotlin helpers under the name ChatUiHelpers calls: equality as Strings has it. */
public final class KotlinHelpers extends Strings {
}
