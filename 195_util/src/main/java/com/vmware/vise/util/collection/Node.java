package com.vmware.vise.util.collection;

import java.util.List;

/**
 * Interface defining a node in a tree data structure.
 */
public interface Node<T> {

   /**
    * Return the data associated with this node.
    *
    * @return the data associated with this node.
    */
   T getData();

   /**
    * Return the parent of this tree node, or null if the node is the root.
    *
    * @return the parent node of this node, or
    * {@code null} is this node is the root of the tree.
    */
   Node<T> getParent();

   /**
    * Sets the parent node of this node. When a node gets created it has its
    * parent set to {@code null}; clients should set it to a valid node when
    * it is added as a child to another node.
    *
    * @param node the parent node to set, or {@code null} if this node is the
    *             root of the tree.
    */
   void setParent(Node<T> node);

   /**
    * Append a child node to this node.
    *
    * @param node the node to append.
    */
   void appendChild(Node<T> node);

   /**
    * Remove child node.
    *
    * @param node the node to remove.
    */
   void removeChild(Node<T> node);

   /**
    * Return the child node with index {@code index} from the list of
    * children of this node.
    * Permitted index range is 0 to <tt>getChildren().size()-1</tt> inclusive.
    *
    * @param index the index of the child node to get (zero-based)
    * @return the child node.
    * @throws IndexOutOfBoundsException if {@code index < 0 || index >= getChildren().size()}.
    * @see #getChildren()
    */
   Node<T> getChild(int index);

   /**
    * Set the child node with index {@code index} to be {@code node}.
    * Permitted index range is 0 to <tt>getChildren().size()-1</tt> inclusive.
    * This operation does not change the order of the children.
    *
    * @param index the index of the child node.
    * @param node      the (new) child node.
    * @throws IndexOutOfBoundsException if {@code index < 0 || index >= getChildren().size()}.
    * @see #getChildren()
    */
   void setChild(int index, Node<T> node);

   /**
    * Return the children of this node.
    * Note that node is not required to maintain this collection internally.
    * The order of the children is important, clients of this class must make
    * sure that the correct order is maintained, for instance when the tree
    * is being traversed.
    */
   List<Node<T>> getChildren();
}
