package com.vmware.vise.util.collection;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

/**
 * <p>
 * The DepthFirstTreeIterator performs a depth-first pre-order traversal of the
 * underlying {@link Tree} using a stack. The children of a node are pushed in
 * their natural order, so the last child of a node is visited first and the
 * first child is visited only after all other children and their
 * descendants have been returned.
 * </p>
 * <p>
 * When iterating over a tree using this iterator, it is possible to modify the
 * underlying tree using the methods of this iterator. The root node of the
 * underlying tree may be removed as well.
 * </p>
 */
public class DepthFirstTreeIterator<T> implements TreeIterator<T> {

   private static final String INVALID_STATE_MSG = "The 'next' method " +
         "has not yet been called, or the 'remove'/'set' method has already " +
         "been called.";

   /**
    * The tree on which the elements will be iterated.
    */
   private final Tree<T> _tree;

   /**
    * The node returned by the most recent {@link #next()} call (or set via
    * {@link #set(Node)}); {@code null} before the first {@link #next()} call
    * and after {@link #remove()} or {@link #add(Node)}.
    */
   private Node<T> _currentNode;

   /**
    * <p>
    * The stack (LIFO) that defines the order in which the tree elements would
    * be visited. The next element to be visited is on top of the stack. To get
    * a more detailed description of _fringe type see {@link Stack}
    * documentation.
    * </p>
    */
   private final Stack<Node<T>> _fringe = new Stack<>();


   /**
    * <p>
    * The <code>DepthFirstTreeIterator</code> iterates over elements in tree
    * starting from the root element.
    * </p>
    * <p>
    * {@link java.lang.IllegalArgumentException} is thrown if the tree is
    * <code>null</code>.
    * </p>
    */
   public DepthFirstTreeIterator(final Tree<T> tree) {
      if (tree == null) {
         // Invalid argument passed
         throw new IllegalArgumentException("Invalid tree.");
      }

      _tree = tree;
      // An empty tree leaves the stack empty, so hasNext() is false right away.
      Node<T> rootNode = tree.getRoot();
      if (rootNode != null) {
         _fringe.push(tree.getRoot());
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean hasNext() {
      return !_fringe.isEmpty();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Node<T> next() {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }

      // The current node is at the top of the tree nodes stack. Take the node,
      // and put all children node to the stack.
      _currentNode = _fringe.pop();
      // Only direct children are pushed. Deeper nodes enter the stack only when their parent is
      // popped, which keeps the stack to the direct children of nodes already returned.
      registerChildrenForVisiting(_currentNode);

      return _currentNode;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void remove() {
      if (_currentNode == null) {
         throw new IllegalStateException(INVALID_STATE_MSG);
      }

      // Removing the direct children from the stack is enough: grandchildren were never pushed, so
      // the whole subtree is skipped.
      unregisterChildrenFromVisiting(_currentNode);
      Node<T> parentNode = _currentNode.getParent();
      // A node without a parent is the root, so removing it clears the tree's root.
      removeNode(parentNode, _currentNode);
      // Clearing the current node makes a second remove(), or a set()/add() without a new next(),
      // throw IllegalStateException.
      _currentNode = null;
   }

   /**
    * Appends the passed node as the last (rightmost) child of the node
    * returned by the most recent {@link #next()} call and pushes it on top of
    * the _fringe, so it is the next node to be visited. Afterwards there is no
    * current node.
    * <p>
    * An {@link java.lang.IllegalArgumentException} is thrown if the passed node
    * is null and {@link java.lang.IllegalStateException} is thrown if
    * {@link #next()} has not been called or {@link #remove()} or
    * {@link #add(Node)} has just been called.
    * </p>
    */
   @Override
   public void add(final Node<T> node) {
      if (node == null) {
         throw new IllegalArgumentException("Invalid tree node.");
      }

      if (_currentNode == null) {
         throw new IllegalStateException(INVALID_STATE_MSG);
      }

      // The new node is appended after its siblings, so it is not already on the stack through its
      // parent.
      addNode(_currentNode, node);
      // The node just being added is visited next.
      _fringe.push(node);
      // After add(), a further add(), set() or remove() needs another next() call.
      _currentNode = null;
   }

   /**
    * <p>
    * Replaces the current node with the one passed as input argument in the
    * tree the iterator works on. The children of the new node are visited
    * instead of the children of the replaced node, and the new node becomes
    * the current node for the iterator.
    * </p>
    * <p>
    * {@link java.lang.IllegalArgumentException} is thrown if the passed node is
    * null and {@link java.lang.IllegalStateException} is thrown if
    * {@link #next()} has not been called or {@link #remove()} has just been
    * called.
    * </p>
    */
   @Override
   public void set(Node<T> node) {
      if (node == null) {
         throw new IllegalArgumentException("Invalid node.");
      }

      if (_currentNode == null) {
         throw new IllegalStateException(INVALID_STATE_MSG);
      }

      // The old node's children must leave the stack before the new node's children are pushed;
      // otherwise both subtrees would be visited.
      unregisterChildrenFromVisiting(_currentNode);
      Node<T> parentNode = _currentNode.getParent();
      replaceNode(parentNode, _currentNode, node);
      registerChildrenForVisiting(node);
      // Unlike add() and remove(), set() keeps a current node, so further set(), add() or remove()
      // calls act on the replacement.
      _currentNode = node;
   }

   /**
    * Removes the passed node ({@code node}) from the tree. If it has no parent,
    * the root of the tree is cleared.
    *
    * @param parent The parent node
    * @param node The node to be removed
    */
   private void removeNode(Node<T> parent, Node<T> node) {
      assert node != null;

      if (parent != null) {
         parent.removeChild(node);
      } else {
         _tree.setRoot(null);
      }
   }

   /**
    * Adds the passed node ({@code node}) to the tree as the last child of
    * {@code parent}, or as the root if there is no parent.
    *
    * @param parent The parent node
    * @param node The node to be added
    */
   private void addNode(Node<T> parent, Node<T> node) {
      assert node != null;

      if (parent != null) {
         parent.appendChild(node);
         node.setParent(parent);
      } else {
         _tree.setRoot(node);
      }
   }

   /**
    * Replaces the first passed node ({@code nodeToReplace}) with the second
    * passed node ({@code newNode}). If the node to replace is not found among
    * the children of the parent, the new node is appended instead.
    *
    * @param parent The parent node
    * @param nodeToReplace The node to be replaced
    * @param newNode Node to be used as replacement
    */
   private void replaceNode(Node<T> parent,
                            Node<T> nodeToReplace,
                            Node<T> newNode) {
      assert nodeToReplace != null && newNode != null;

      if (parent != null) {
         List<Node<T>> children = parent.getChildren();
         // indexOf uses equals, so an equal but different child may be the one replaced. If none
         // matches, the new node is appended at the end instead.
         int index = children.indexOf(nodeToReplace);
         if (index >= 0) {
            parent.setChild(index, newNode);
         } else {
            parent.appendChild(newNode);
         }
         newNode.setParent(parent);
      } else {
         _tree.setRoot(newNode);
      }
   }

   /**
    * Removes the children of the given node from the _fringe, so they are
    * no longer visited.
    *
    * @param node Tree node whose children must not be visited
    */
   private void unregisterChildrenFromVisiting(final Node<T> node) {
      assert node != null;

      Collection<Node<T>> children = node.getChildren();

      // Remove the direct child nodes of the node from the visiting stack.
      _fringe.removeAll(children);
   }

   private void registerChildrenForVisiting(Node<T> node) {
      assert node != null;

      Collection<Node<T>> children = node.getChildren();

      // Push all children of the node in their order; the last child ends up
      // on top of the stack and is visited first.
      for (Node<T> child : children) {
         _fringe.push(child);
      }
   }
}
