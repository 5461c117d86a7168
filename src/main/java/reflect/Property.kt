package reflect

interface Property<out V> : Callable<V> {
    /**
     * An accessor is a Function whose result type is the property's value type V.
     */
    interface Accessor<out V> : Function<V> {
    }

    /**
     * `true` if this property is a `const` property.
     */
    val isConst: Boolean

    /**
     * `true` if this property is a `lateinit` property.
     */
    val isLateinit: Boolean

}
