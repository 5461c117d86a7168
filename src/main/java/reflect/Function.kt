package reflect

/**
 * Also a kotlin.Function, so an instance can be used wherever a Kotlin function value is expected.
 */
interface Function<out R> : Callable<R>, kotlin.Function<R> {
    /**
     * `true` if this function is *inline*, `false` otherwise.
     */
    val isInline: Boolean

    /**
     * `true` if this function is *external*, `false` otherwise.
     */
    val isExternal: Boolean

    /**
     * `true` if this function is *operator*, `false` otherwise.
     */
    val isOperator: Boolean

    /**
     * `true` if this function is *infix*, `false` otherwise.
     */
    val isInfix: Boolean

    /**
     * `true` if this function is *suspend*, `false` otherwise.
     */
    override val isSuspend: Boolean

}
