package unnamed

/** Restarts NicknameSection. */
class NicknameSectionScope(val viewModel: GeohashViewModel, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ChatUiHelpers.NicknameSection(viewModel, composer as Composer, changed or 1)
        return Unit
    }
}
