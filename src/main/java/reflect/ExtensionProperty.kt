/*
 * Describes a property that is read through a receiver, and that can be invoked with that receiver
 * as a one-argument function.
 */
package reflect

interface ExtensionProperty<in T, out V> : Property<V>, (T) -> V {
    fun getDelegate(receiver: T): Any?

    interface ExtensionAccessor<in T, out V> : Property.Accessor<V>, (T) -> V {
    }

    /**
     * The getter of this property.
     */
    val getter: ExtensionAccessor<T, V>

}
