/*
 * A constraint node holding one relation spec and at most one nested constraint, which is its
 * single child in the constraint tree. addChild and setChild both go through setNestedConstraint,
 * which also links the child back to this constraint as its parent.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.RelationSpec;
import com.vmware.vise.util.StringUtil;

final class RelationalConstraintImpl
   extends ConstraintBase
   implements RelationalConstraintInternal {


   /** spec of the relation */
   private RelationSpec _relationSpec;

   /** constraint on nested object */
   private ConstraintInternal _nestedConstraint;


   @Override
   public RelationSpec getRelationSpec() {
      return _relationSpec;
   }

   @Override
   public void setRelationSpec(final RelationSpec spec) {
      _relationSpec = spec;
   }


   @Override
   public Constraint getNestedConstraint() {
      return _nestedConstraint;
   }

   @Override
   public void setNestedConstraint(final Constraint nestedConstraint) {
      // Any argument that is not a ConstraintInternal, null included, is ignored, so this setter
      // cannot clear the nested constraint; removeChild does that.
      if (!(nestedConstraint instanceof ConstraintInternal))
         return;

      ConstraintInternal nestedConstraintInternal = (ConstraintInternal) nestedConstraint;
      nestedConstraintInternal.setParentConstraint(null);
      _nestedConstraint = nestedConstraintInternal;
      nestedConstraintInternal.setParentConstraint(this);
   }


   @Override
   public ConstraintInternal[] getChildren() {
     // Always returns a one-element array, whose element is null when no nested constraint is set.
     return new ConstraintInternal[] { _nestedConstraint };
   }

   @Override
   public void addChild(final ConstraintInternal child) {
      // A second child is refused rather than replacing the first; setChild with index 0 replaces
      // it.
      if (_nestedConstraint != null) {
         throw new UnsupportedOperationException("Only a single child constraint can be added to this relational constraint.");
      } else {
         setNestedConstraint(child);
      }
   }

   @Override
   public void setChild(final int index, final ConstraintInternal child) {
      if (index != 0) {
         throw new IllegalArgumentException("Invalid index. Only 0-index is accepted.");
      }
      setNestedConstraint(child);
   }

   @Override
   public void removeChild(final ConstraintInternal child) {
      // Clears the nested constraint whatever child is passed in.
      _nestedConstraint = null;
   }

   @Override
   public void accept(final ConstraintVisitor visitor) {
      visitor.visitRelationalConstraint(this);
   }


   @Override
   public int getNumberOfNestedConstraints() {
      // Counts every constraint along the nested chain. A relational constraint nesting another
      // relational constraint that nests a leaf reporting 0 gets 1 + (1 + 0) = 2.
      if (_nestedConstraint != null)
         return 1 + _nestedConstraint.getNumberOfNestedConstraints();
      else
         return 0;
   }


   /*
    * get a copy of this constraint
    * and all its children
    */
   @Override
   public RelationalConstraintImpl getDeepCopy() {

      RelationalConstraintImpl copy = new RelationalConstraintImpl();
      copy.copyFields(this);

      // The copy shares the relation spec, while the nested constraint is deep-copied and
      // re-parented to the copy.
      copy._relationSpec = _relationSpec;
      if (_nestedConstraint != null) {
         copy._nestedConstraint = (ConstraintInternal) _nestedConstraint.getDeepCopy();
         copy._nestedConstraint.setParentConstraint(copy);
      }

      return copy;
   }

   @Override
   public void toString(final StringBuilder sb, int indentLevel, final int indentSize) {

      super.toString(sb, indentLevel, indentSize);

      ++indentLevel;
      // Nested lines are padded one level deeper than this constraint: with indentLevel 1 and
      // indentSize 3, padding becomes 2 * 3 = 6 spaces.
      String padding = StringUtil.getPadding(indentLevel * indentSize, " ");

      sb.append("\n")
         .append(padding).append("Relation: ").append(_relationSpec);

      if (_nestedConstraint != null) {
         sb.append("\n");
         _nestedConstraint.toString(sb, indentLevel, indentSize);
      } else {
         sb.append("\n").append(padding).append("NestedConstraint: ").append("[null]");
      }
   }

}
