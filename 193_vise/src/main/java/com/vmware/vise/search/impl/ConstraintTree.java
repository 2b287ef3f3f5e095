/*
 * Adapts a constraint graph to the generic Tree and Node interfaces so a depth-first iterator can
 * walk it. Nodes hold no structure of their own. Each navigation call reads the wrapped
 * constraint's parent or children and builds new wrapper nodes, and each edit is forwarded to the
 * constraint, so the constraints alone hold the structure.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.util.collection.DepthFirstTreeIterator;
import com.vmware.vise.util.collection.Node;
import com.vmware.vise.util.collection.Tree;
import com.vmware.vise.util.collection.TreeIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Simple implementation of a tree that is used to traverse all nodes in the
 * {@link Constraint} graph.
 */
final class ConstraintTree implements Tree<ConstraintInternal> {

   private Node<ConstraintInternal> _root;

   ConstraintTree(ConstraintInternal constraint) {
      // Inside this class the name refers to the nested ConstraintNode class below, not the
      // package interface of the same name.
      _root = new ConstraintNode(constraint);
   }

   @Override
   public Node<ConstraintInternal> getRoot() {
      return _root;
   }

   public void setRoot(Node<ConstraintInternal> root) {
      _root = root;
   }

   public TreeIterator<ConstraintInternal> iterator() {
      return new DepthFirstTreeIterator<ConstraintInternal>(this);
   }

   public static class ConstraintNode implements Node<ConstraintInternal> {

      private final ConstraintInternal _constraint;

      ConstraintNode(ConstraintInternal constraint) {
         this._constraint = constraint;
      }

      @Override
      public ConstraintInternal getData() {
         return _constraint;
      }

      public Node<ConstraintInternal> getParent() {
         // Builds a new wrapper each call, so nodes must be compared with equals, not ==.
         ConstraintInternal parent = _constraint.getParentConstraint();
         if (parent == null) {
            return null;
         } else {
            return new ConstraintNode(parent);
         }
      }

      public void setParent(Node<ConstraintInternal> parent) {
         // A null node detaches the constraint from its parent.
         ConstraintInternal parentConstraint = (parent == null) ? null : parent.getData();
         _constraint.setParentConstraint(parentConstraint);
      }

      public void appendChild(Node<ConstraintInternal> child) {
         // Throws UnsupportedOperationException when the wrapped constraint is a leaf, because
         // ConstraintBase rejects child edits.
         _constraint.addChild(child.getData());
      }

      public void removeChild(Node<ConstraintInternal> child) {
         _constraint.removeChild(child.getData());
      }

      public Node<ConstraintInternal> getChild(int index) {
         // Rebuilds the whole child list to pick one node, so the cost grows with the number of
         // children.
         List<Node<ConstraintInternal>> childrenNodes = getChildren();
         return childrenNodes.get(index);
      }

      public void setChild(int index, Node<ConstraintInternal> child) {
         _constraint.setChild(index, child.getData());
      }

      public List<Node<ConstraintInternal>> getChildren() {
         ConstraintInternal[] children = _constraint.getChildren();
         return toConstraintNodes(children);
      }

      @Override
      public boolean equals(Object object) {
         // Equality follows the wrapped constraint, so wrappers made at different times for the
         // same constraint compare equal.
         if (!(object instanceof ConstraintNode)) {
            return false;
         } else {
            ConstraintInternal constraint = ((ConstraintNode) object).getData();
            return _constraint.equals(constraint);
         }
      }

      @Override
      public int hashCode() {
         int result = 17;
         // Consistent with equals: for a constraint hash h the result is 17*31 + h = 527 + h.
         result = 31 * result + _constraint.hashCode();
         return result;
      }

      private static List<Node<ConstraintInternal>> toConstraintNodes(
            ConstraintInternal[] children) {
         List<Node<ConstraintInternal>> nodes =
               new ArrayList<Node<ConstraintInternal>>(children.length);
         for (ConstraintInternal constr : children) {
            nodes.add(new ConstraintNode(constr));
         }
         // Read-only view, so children must be added through appendChild and not through this
         // list.
         return Collections.unmodifiableList(nodes);
      }
   }

}
