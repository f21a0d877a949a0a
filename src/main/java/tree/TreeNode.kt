/*
 * Declares a self-typed tree node whose children list may be null.
 */
package tree

/**
 *@description 树的一个节点。
 */
abstract class TreeNode<T:TreeNode<T>> {
    abstract fun getChildren():MutableList<T>?
}
