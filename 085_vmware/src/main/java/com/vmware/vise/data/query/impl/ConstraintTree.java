package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.collection.DepthFirstTreeIterator;
import com.vmware.vise.util.collection.Node;
import com.vmware.vise.util.collection.Tree;
import com.vmware.vise.util.collection.TreeIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A tree of {@link Constraint Constraints} representing hierarchical constraint object.
 * 
 */
public final class ConstraintTree implements Tree<Constraint>, Cloneable {
   
   /** 
    * Root node in this tree.
    */
   private Node<Constraint> _root;
   
   // Constructor
   
   public ConstraintTree(Constraint constraint) {
      Node<Constraint> rootNode = new ConstraintNode(constraint);
      this._root = rootNode;
   }

   /**
    * Construct a tree with given root node.
    * 
    * @param root
    */
   private ConstraintTree(Node<Constraint> root) {
      this._root = root;
   }

   @Override
   public Node<Constraint> getRoot() {
      return _root;
   }
   
   /**
    * The new root's parent link is left as it is.
    */
   public void setRoot(Node<Constraint> root) {
      this._root = root;
   }

   @Override
   public TreeIterator<Constraint> iterator() {
      return new DepthFirstTreeIterator<Constraint>(this);
   }
   
   @Override
   public ConstraintTree clone() {
      // The copy is built bottom-up: each subtree is copied first, then attached to a fresh copy
      // of its parent. Changing nestedConstraints or constraintOnRelatedObject in the clone leaves
      // the source tree unchanged.
      Node<Constraint> copiedRoot = copy(_root);
      return new ConstraintTree(copiedRoot);
   }
   
   // private methods
   
   /**
    * Recursively copies tree nodes.
    * 
    * @param node the node to copy
    * @return the copied node
    */
   private Node<Constraint> copy(Node<Constraint> node) {
      Collection<Node<Constraint>> children = node.getChildren();
      Collection<Node<Constraint>> newChildNodes = 
              new ArrayList<Node<Constraint>>(children.size());
      for (Node<Constraint> childNode : children) {
         if (childNode.getData() == null) {
            continue;
         }
         Node<Constraint> newChildNode = copy(childNode);
         newChildNodes.add(newChildNode);
      }
      
      return newNode(node, newChildNodes);
   }

   /**
    * Creates new node that should be attached to given children.
    * The created node is on the same node of the original nodes' tree.
    * 
    * @param node
    * @param children
    * @return
    */
   private Node<Constraint> newNode(Node<Constraint> node, 
                                    Collection<Node<Constraint>> children) {
      // copy constraint
      Constraint constraint = node.getData();
      // Only the top-level object is copied; fields the constraint shares with the original still
      // point at the same objects. Its child references are then replaced below, so the copy never
      // points back into the source tree's children.
      Constraint newConstr = ObjectUtil.shallowCopy(constraint, constraint.getClass());
      ConstraintNode newNode = new ConstraintNode(newConstr);
      // correct newNode's children
      newNode.clearChildren();
      for (Node<Constraint> childNode : children) {
         newNode.appendChild(childNode);
      }
      
      return newNode;
   }

   /**
    * Represents Tree's node for {@link Constraint} wrapping constraint objects.
    * 
    */
   public static class ConstraintNode implements Node<Constraint> {
      private final Constraint _constraint;
      private Node<Constraint> _parent;
      
      public ConstraintNode(Constraint constraint) {
         this._constraint = constraint;
      }

      @Override
      public Constraint getData() {
         return _constraint;
      }

      public Node<Constraint> getParent() {
         return _parent;
      }

      @Override
      public void setParent(Node<Constraint> parent) {
         this._parent = parent;
      }

      /**
       * For a relational parent this replaces the one existing child instead of adding a second
       * one. The node that was replaced keeps its old parent reference.
       */
      public void appendChild(Node<Constraint> child) {
         addChild(this.getData(), child.getData());
         child.setParent(this);
      }

      public void removeChild(Node<Constraint> child) {
         removeChild(this.getData(), child.getData());
         child.setParent(null);
      }

      public void clearChildren() {
         // The child nodes are collected before the constraint's children are wiped, because after
         // the wipe getChildren can no longer find them to clear their parents.
         Collection<Node<Constraint>> children = getChildren();
         clearChildren(this.getData());
         unregisterParent(children);
      }

      public Node<Constraint> getChild(int index) {
         List<Node<Constraint>> childrenNodes = getChildren();
         return childrenNodes.get(index);
      }
      
      public void setChild(int index, Node<Constraint> child) {
         setChild(this.getData(), index, child.getData());
         child.setParent(this);
      }

      @Override
      public List<Node<Constraint>> getChildren() {
         // Nodes are not stored; every call wraps the current constraint children in new
         // ConstraintNode objects. Two calls give different node instances, which equals and
         // hashCode treat as equal because they compare the wrapped constraint.
         Constraint[] children = getChildren(this._constraint);
         List<Node<Constraint>> childNodes = toConstraintNodes(children);
         // Each wrapper is new, so this sets the parent only on the nodes being returned. Any node
         // obtained earlier keeps whatever parent it had then.
         registerParent(childNodes, this);
         
         return Collections.unmodifiableList(childNodes);
      }
      
      /**
       * See {@link Node#equals(Object)}.
       */
      @Override
      public boolean equals(Object object) {
         if (!(object instanceof ConstraintNode)) {
            return false;
         }
         
         Constraint constraint = ((ConstraintNode)object).getData();
         return this._constraint.equals(constraint);
      }
      
      /**
       * See {@link Node#hashCode()}.
       */
      @Override
      public int hashCode() {
         // This is built only from the wrapped constraint, so it stays consistent with equals.
         int result = 17;
         result = 31 * result + this._constraint.hashCode();
         return result;
      }

      // helper methods
      
      /**
       * Wraps given {@link Constraint} instances in {@link ConstraintNode}s.
       * 
       * @param children array of Constraint instances
       * @return list of new {@code ConstraintNode}s wrapping the given objects.
       */
      private static List<Node<Constraint>> toConstraintNodes(Constraint[] children) {
         List<Node<Constraint>> nodes = new ArrayList<Node<Constraint>>(children.length);
         for (Constraint constr : children) {
            nodes.add(new ConstraintNode(constr));
         }
         
         return nodes;
      }
      
      /**
       * Sets {@code parentNode} as parent for each node from {@code children} collection.
       * 
       * @param children list of child nodes for which parent node will be registered
       * @param parentNode the selected parent node
       */
      private static void registerParent(Collection<Node<Constraint>> children, 
                                         Node<Constraint> parentNode) {
         for (Node<Constraint> cnstrNode : children) {
            cnstrNode.setParent(parentNode);
         }
      }
      
      /**
       * Nullifies parents of all constraint nodes from {@code children} collection. 
       * 
       * @param children list of child nodes 
       */
      private static void unregisterParent(Collection<Node<Constraint>> children) {
         for (Node<Constraint> cnstrNode : children) {
            cnstrNode.setParent(null);
         }
      }

      /**
       * Gets the children of Constraint node.
       * 
       * @param constraint parent
       * @return array with all children of the parent. Empty array is returned for leaf nodes.
       */
      private static Constraint[] getChildren(Constraint constraint) {
         if (constraint instanceof CompositeConstraint) {
            CompositeConstraint cc = (CompositeConstraint)constraint;
            return cc.nestedConstraints;
         } else if (constraint instanceof RelationalConstraint) {
            RelationalConstraint rc = (RelationalConstraint)constraint;
            // A relational constraint always reports exactly one child, even when
            // constraintOnRelatedObject is null. In that case the returned array holds a single
            // null entry.
            return new Constraint[] { rc.constraintOnRelatedObject };
         }
         return new Constraint[0]; // leaf
      }
      
      /**
       * Adds the given {@link Constraint} to the children of the parent constraint.
       * 
       * @param parent the parent {@code Constraint} to add child
       * @param constraintToAdd constraint that will be added to {@code parent} as child
       */
      private static void addChild(Constraint parent, Constraint constraintToAdd) {
         if (parent instanceof CompositeConstraint) {
            CompositeConstraint cc = (CompositeConstraint)parent;
            Constraint[] newChildren = Arrays.copyOf(cc.nestedConstraints, 
                                                     cc.nestedConstraints.length + 1);
            newChildren[newChildren.length - 1] = constraintToAdd;
            cc.nestedConstraints = newChildren;
         } else if (parent instanceof RelationalConstraint) {
            RelationalConstraint rc = (RelationalConstraint) parent;
            rc.constraintOnRelatedObject = constraintToAdd;
         } else {
            throw new UnsupportedOperationException("Cannot perform this operation on leaf constraint.");
         }
      }

      /**
       * Removes {@code constraintToRemove} from children collection
       * 
       * @param parent the parent {@code Constraint} to remove child
       * @param constraintToRemove child {@code Constraint} to be removed
       */
      private static void removeChild(Constraint parent, Constraint constraintToRemove) {
         if (parent instanceof CompositeConstraint) {
            CompositeConstraint cc = (CompositeConstraint)parent;
            // The new array is one shorter than the old one; only the first matching element is
            // dropped, and nothing changes when no element matches.
            int found = -1;
            for (int i = 0; i < cc.nestedConstraints.length; i++) {
               // Children are matched by equals rather than by identity.
               if (cc.nestedConstraints[i].equals(constraintToRemove)) {
                  found = i;
                  break;
               }
            }
            if (found < 0) {
               return;
            }
            Constraint[] newChildren = 
                    new Constraint[cc.nestedConstraints.length - 1];
            System.arraycopy(cc.nestedConstraints, 0, newChildren, 0, found);
            System.arraycopy(cc.nestedConstraints, found + 1, newChildren, found,
                             cc.nestedConstraints.length - found - 1);
            cc.nestedConstraints = newChildren;
         } else if (parent instanceof RelationalConstraint) {
            RelationalConstraint rc = (RelationalConstraint) parent;
            if (rc.constraintOnRelatedObject.equals(constraintToRemove)) {
               rc.constraintOnRelatedObject = null;
            }
         } else {
            throw new UnsupportedOperationException("Cannot perform this operation on leaf constraint.");
         }
      }

      /**
       * Sets the {@code constraintToSet} to the {@code index} position in children list of
       * the {@code parent}
       * 
       * @param parent the parent {@code Constraint} to set child
       * @param index the position where {@code constraintToSet} constraint will be set 
       * @param constraintToSet constraint that will be set to {@code parent} as child on {@code index}
       */
      private static void setChild(Constraint parent, int index, Constraint constraintToSet) {
         if (parent instanceof CompositeConstraint) {
            CompositeConstraint cc = (CompositeConstraint)parent;
            // A composite can only overwrite an existing slot; this call never makes the array
            // bigger. Use appendChild to add a new entry.
            if (index < 0 || index >= cc.nestedConstraints.length) {
               throw new IllegalArgumentException("Invalid is out of range.");
            }
            cc.nestedConstraints[index] = constraintToSet;
         } else if (parent instanceof RelationalConstraint) {
            RelationalConstraint rc = (RelationalConstraint) parent;
            // A relational constraint has a single child slot, so 0 is the only index it accepts.
            if (index != 0) {
               throw new IllegalArgumentException("Invalid is out of range.");
            }
            rc.constraintOnRelatedObject = constraintToSet;
         } else {
            throw new UnsupportedOperationException("Cannot perform this operation on leaf constraint.");
         }
      }
      
      /**
       * Removes all children of given parent.
       * 
       * @param parent instance of composite/relational {@code Constraint} from which children will be removed.
       * If {@code parent} is null, this method has no effect.
       */
      private static void clearChildren(Constraint parent) {
         // For a leaf or a null parent nothing happens, whereas add, remove and set throw on a
         // leaf.
         if (parent instanceof CompositeConstraint) {
            CompositeConstraint cc = (CompositeConstraint)parent;
            cc.nestedConstraints = new Constraint[0];
            
         } else if (parent instanceof RelationalConstraint) {
            RelationalConstraint rc = (RelationalConstraint)parent;
            rc.constraintOnRelatedObject = null;
         }
      }
      
   }


}
