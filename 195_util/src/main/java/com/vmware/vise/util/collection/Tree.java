package com.vmware.vise.util.collection;

/**
 * Tree data structure.
 */
public interface Tree<T> {

   /**
    * Gets the root node of the tree.
    *
    * @return the root node of the tree.
    */
   Node<T> getRoot();

   /**
    * Sets the root node of the tree.
    *
    * @param root the root node of the tree.
    */
   void setRoot(Node<T> root);

   /**
    * Returns an iterator over the nodes of the tree. If the tree is modified
    * by other means than the iterator, the iterator's behavior is undefined.
    *
    * @return an iterator for the tree.
    */
   TreeIterator<T> iterator();
}
