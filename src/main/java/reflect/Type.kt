/*
 * Describes a type, such as a callable's return type, through its annotations only.
 */
package reflect

interface Type : Annotated {
}
