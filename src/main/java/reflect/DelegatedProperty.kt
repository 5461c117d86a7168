package reflect

/**
 * Calling it with no arguments returns the value, and the getter can be called the same way.
 */
interface DelegatedProperty<out V> : Property<V>, () -> V {
    /**
     * The delegate of this property.
     */
    val delegate: Any?

    interface DelegatedAccessor<out V> : Property.Accessor<V>, () -> V {
    }

    /**
     * The getter of this property.
     */
    val getter: DelegatedAccessor<V>

}
