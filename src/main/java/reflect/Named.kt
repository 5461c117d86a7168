package reflect

/**
 * Something with a name (a class, a parameter, a callable).
 */
interface Named {
    val name: String
}
