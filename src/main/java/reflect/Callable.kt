package reflect

/**
 * Shared contract for functions and properties. R is what call and callBy return, so property
 * accessors and getters carry the property's value type.
 */
interface Callable<out R> : Annotated {
    /**
     * Calls this callable with the specified arguments and returns its result.
     */
    fun call(vararg args: Any?): R

    /**
     * Calls this callable with the arguments mapped to its parameters and returns its result.
     */
    fun callBy(args: Map<Parameter, Any?>): R

    /**
     * The return type of this callable.
     */
    val returnType: Type

    /**
     * The parameters of this callable.
     */
    val parameters: List<Parameter>

    /**
     * The type parameters of this callable.
     */
    val typeParameters: List<Any>

    /**
     * The visibility of this callable.
     */
    val visibility: Visibility?

    /**
     * `true` if this callable is *abstract*, `false` otherwise.
     */
    val isAbstract: Boolean

    /**
     * `true` if this callable is *final*, `false` otherwise.
     */
    val isFinal: Boolean

    /**
     * `true` if this callable is *open*, `false` otherwise.
     */
    val isOpen: Boolean

    /**
     * `true` if this callable represents a *suspend function*, `false` otherwise.
     */
    val isSuspend: Boolean

}
