package com.vmware.vise.util.collection;

import java.util.Iterator;

/**
 * <p>
 * An iterator over the nodes of a tree that allows for in-place addition,
 * replacement and removal of nodes during iteration.
 * </p>
 * <p>
 * See {@link com.vmware.vise.util.collection.DepthFirstTreeIterator} for a
 * depth-first implementation.
 * </p>
 */
public interface TreeIterator<E> extends Iterator<Node<E>>{

   /**
    * Adds a new node to the tree being iterated in the appropriate location and
    * order.
    *
    * @param e the {@link com.vmware.vise.util.collection.Node} object to be added
    * @throws IllegalArgumentException
    *        if the given node is {@code null}
    * @throws UnsupportedOperationException
    *     if the iterator does not support the add operation.
    * @throws IllegalStateException if {@link #next()} has not been called or
    *        {@link #remove()} has already been called.
    */
   void add(Node<E> e);

   /**
    * Replaces the node that the iterator is pointing to with the passed
    * {@link com.vmware.vise.util.collection.Node} object.
    *
    * @param e the {@link com.vmware.vise.util.collection.Node} object to be set.
    * @throws IllegalArgumentException
    *        if the given node is {@code null}
    * @throws UnsupportedOperationException
    *       if the iterator does not support the set operation.
    * @throws IllegalStateException if {@link #next()} has not been called or
    *       {@link #remove()} has already been called.
    */
   void set(Node<E> e);
}
