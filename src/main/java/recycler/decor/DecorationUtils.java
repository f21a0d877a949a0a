/*
 * Non-instantiable holder class; the private constructor prevents any instance.
 */
package recycler.decor;

public final class DecorationUtils {
    private DecorationUtils() {}
}
