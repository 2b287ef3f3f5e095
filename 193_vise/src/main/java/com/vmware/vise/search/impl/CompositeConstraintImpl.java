/*
 * Holds an ordered list of child constraints and a conjoiner, and sets each accepted child's
 * parent link to this composite. The public methods (setNestedConstraints, add, set, remove) keep
 * only ConstraintInternal instances, and the ConstraintNode child methods delegate to them, so
 * tree walkers and callers change the list the same way. Counting descendants, deep copying and
 * indented rendering all recurse through this same list.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.ConstraintConjoiner;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link CompositeConstraint} implementation
 */
final class CompositeConstraintImpl extends ConstraintBase implements CompositeConstraintInternal {

   /**
    * Order matters, because set(index, ...) and ConstraintTree.getChild address children by their
    * position in this list.
    */
   private final List<ConstraintInternal> _nestedConstraints = new ArrayList<ConstraintInternal>();
   private ConstraintConjoiner _conjoiner;

   @Override
   public ConstraintInternal[] getNestedConstraints() {
      // Returns a new array each call, so changing it does not alter this composite; an empty
      // composite yields a zero-length array.
      return _nestedConstraints.toArray(new ConstraintInternal[_nestedConstraints.size()]);
   }

   @Override
   public void setNestedConstraints(Constraint[] nestedConstraints) {
      // replace the nested constraints
      _nestedConstraints.clear();
      // A null array leaves the composite empty, since the list was already cleared above.
      if (nestedConstraints != null) {
         for (Constraint constraint : nestedConstraints) {
            // the constraint is not an instance of the internal constraint
            // interface, and there is no "get parent constraint" method, therefore we
            // just ignore it
            // the assumption is that all of the Constraint methods that we call are
            // supported by both user code and its implementations
            if (constraint instanceof ConstraintInternal) {
               ConstraintInternal ci = (ConstraintInternal) constraint;
               ci.setParentConstraint(this);
               _nestedConstraints.add(ci);
            }
         }
      }
   }

   @Override
   public ConstraintConjoiner getConjoiner() {
      return _conjoiner;
   }

   @Override
   public void setConjoiner(ConstraintConjoiner conjoiner) {
      _conjoiner = conjoiner;
   }

   @Override
   public void add(Constraint constraint) {
      ValidationUtil.paramsNotNull(constraint);
      // Null has already been rejected by the check above; a constraint that is not
      // ConstraintInternal is ignored without error.
      if (constraint instanceof ConstraintInternal) {
         ConstraintInternal ci = (ConstraintInternal) constraint;
         ci.setParentConstraint(this);
         _nestedConstraints.add(ci);
      }
   }

   @Override
   public void set(int index, Constraint constraint) {
      ValidationUtil.paramsNotNull(constraint);
      if (constraint instanceof ConstraintInternal) {
         ConstraintInternal ci = (ConstraintInternal) constraint;
         ci.setParentConstraint(this);
         // List.set throws IndexOutOfBoundsException for an index outside 0..size-1.
         _nestedConstraints.set(index, ci);
      }
   }

   @Override
   public void remove(Constraint constraint) {
      ValidationUtil.paramsNotNull(constraint);
      if (constraint instanceof ConstraintInternal) { // nullify current parent constraint
         // The parent link is cleared only when it points here, so a constraint owned by another
         // composite keeps its link.
         if (((ConstraintInternal) constraint).getParentConstraint() == this) {
            ((ConstraintInternal) constraint).setParentConstraint(null);
         }
      }
      // List.remove matches with equals, drops only the first match and does nothing if the
      // constraint is absent.
      _nestedConstraints.remove(constraint);
   }

   // End of the public api area

   @Override
   public ConstraintInternal[] getChildren() {
      return getNestedConstraints();
   }

   @Override
   public void addChild(ConstraintInternal child) {
      add(child);
   }

   @Override
   public void setChild(int index, ConstraintInternal child) {
      set(index, child);
   }

   @Override
   public void removeChild(ConstraintInternal child) {
      remove(child);
   }

   @Override
   public void clearChildren() {
      _nestedConstraints.clear();
   }

   @Override
   public void accept(ConstraintVisitor visitor) {
      // Double dispatch: the visitor gets this object typed as a composite.
      visitor.visitCompositeConstraint(this);
   }

   @Override
   public int getNumberOfNestedConstraints() {
      // Counts all descendants, not only direct children: the direct size plus each child's own
      // count, where leaves return 0. Example: three children, one of them a composite holding two
      // leaves, gives 3 + 2 = 5.
      int numberOfNestedConstraints = 0;
      int size = _nestedConstraints.size();
      numberOfNestedConstraints =  size;
      for (int i = 0; i < size; i ++) {
         ConstraintInternal c = _nestedConstraints.get(i);
         if (c != null) {
            numberOfNestedConstraints +=  c.getNumberOfNestedConstraints();
         }
      }
      return numberOfNestedConstraints;
   }

   @Override
   public CompositeConstraintImpl getDeepCopy() {
      CompositeConstraintImpl copy = new CompositeConstraintImpl();
      // copyFields carries over only the search target, and the copy's own parent stays null, so
      // the copy starts as a detached root.
      copy.copyFields(this);
      copy._conjoiner  = _conjoiner;
      for (ConstraintInternal constraint : _nestedConstraints) {
         if (constraint == null) {
            copy._nestedConstraints.add(null);
         } else {
            ConstraintInternal newConstraint = (ConstraintInternal) constraint.getDeepCopy();
            // Each copied child is re-parented to the copy, so links in the new tree never point
            // back into the original.
            newConstraint.setParentConstraint(copy);
            copy._nestedConstraints.add(newConstraint);
         }
      }
      return copy;
   }

   @Override
   public void toString(StringBuilder sb, int indentLevel, int indentSize) {
      // The base class writes the type and search-target lines. The conjoiner line and the
      // children then go one level deeper. With indentSize 2 at level 0, a child's "Constraint:"
      // line starts after 2 spaces and its SearchTarget line after 4. Null children are skipped.
      super.toString(sb, indentLevel, indentSize);
      sb.append("\n");
      ++indentLevel;
      StringUtil.appendPadding(sb, indentLevel * indentSize, indentChar);
      sb.append("ConstraintConjoiner: ").append(this.getConjoiner());
      for (ConstraintInternal child : _nestedConstraints) {
         if (child != null) {
            sb.append("\n");
            child.toString(sb, indentLevel, indentSize);
         }
      }
   }

}
