/*
 * Calls a suspend function with one to five arguments and emits its result to the receiving
 * FlowCollector. The one-argument form takes the value directly; the others read arguments from an
 * array by position, so the array needs at least that many elements, and extra ones are ignored.
 * Emission happens only after the function returns, so an exception from it means nothing is
 * emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.invokeOneArg(
    function: suspend (Any?) -> Any?,
    arg: Any?
) {
    emit(
        function.invoke(
            arg
        )
    )
}

/**
 * A shorter array throws ArrayIndexOutOfBoundsException before the function is called.
 */
suspend fun FlowCollector<Any?>.invokeThreeArgs(
    function: suspend (Any?, Any?, Any?) -> Any?,
    args: Array<Any?>
) {
    emit(
        function.invoke(
            args[0],
            args[1],
            args[2]
        )
    )
}

suspend fun FlowCollector<Any?>.invokeFourArgs(
    function: suspend (Any?, Any?, Any?, Any?) -> Any?,
    args: Array<Any?>
) {
    emit(
        function.invoke(
            args[0],
            args[1],
            args[2],
            args[3]
        )
    )
}

suspend fun FlowCollector<Any?>.invokeFiveArgs(
    function: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
    args: Array<Any?>
) {
    emit(
        function.invoke(
            args[0],
            args[1],
            args[2],
            args[3],
            args[4]
        )
    )
}

suspend fun FlowCollector<Any?>.invokeTwoArgs(
    function: suspend (Any?, Any?) -> Any?,
    args: Array<Any?>
) {
    emit(
        function.invoke(
            args[0],
            args[1]
        )
    )
}
