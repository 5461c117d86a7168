/*
 * Describes a callable's parameter, exposing only its annotations and adding nothing else.
 */
package reflect

interface Parameter : Annotated {
}
