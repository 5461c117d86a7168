/*
 * Marks an element that is both named and annotated, adding no members.
 */
package reflect

interface Classifier<out T> : Named, Annotated {
}
