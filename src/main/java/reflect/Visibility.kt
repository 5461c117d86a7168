package reflect

/**
 * Visibility of a declaration, as in Kotlin source.
 */
enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
