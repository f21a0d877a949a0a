/*
 * Exposes a tree node of any TreeNode type, or null.
 */
package tree

interface NodeProvider<T : TreeNode<*>> {

    fun getNode(): T?

}
