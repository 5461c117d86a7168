/*
 * Abstract type that extends d_2 and implements b_2, declaring no members of its own.
 */
package y1;

public abstract class a extends d_2 implements b_2 {
}
