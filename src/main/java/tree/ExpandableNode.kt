package tree

/**
 * 可以展开的Node。
 */
abstract class ExpandableNode<T: ExpandableNode<T>>:TreeNode<T>() {
    /**
     * 是否可见
     */
    var visible:Boolean = true;

}
