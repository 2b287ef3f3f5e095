/*
 * Gives every constraint its shared state, a search target and a parent link. By default a
 * constraint is a leaf: it has no children, its nested count is zero, and every child-editing call
 * throws UnsupportedOperationException. Only subclasses that override these, such as the
 * composite, can hold nested constraints.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

/**
 * Internal {@link Constraint} implementation details. The class contains common fields and
 * methods of all the constraints.
 */
abstract class ConstraintBase implements ConstraintInternal {

   /**
    * Set by the owning composite when the constraint is added or copied, and null for a root.
    */
   private ConstraintInternal _parentConstraint;
   private String _searchTarget;
   protected static final String indentChar = " ";

   @Override
   public String getSearchTarget() {
      // When no target was set, the root type reference name is filled in and stored, so later
      // toString() calls show it too.
      if (_searchTarget == null) {
         _searchTarget = TypeRefUtils.ROOT_TYPEREF.getName();
      }
      return _searchTarget;
   }

   @Override
   public void setSearchTarget(String searchTargetType) {
      _searchTarget = searchTargetType;
   }

   @Override
   public ConstraintInternal getParentConstraint() {
      return _parentConstraint;
   }

   @Override
   public void setParentConstraint(ConstraintInternal parentConstraint) {
      _parentConstraint = parentConstraint;
   }

   @Override
   public String toString() {
      String description;
      // Reads the field rather than the getter, so before any getSearchTarget call an unset target
      // falls back to Object.toString.
      if (_searchTarget != null) {
         description = _searchTarget;
      } else {
         description = super.toString();
      }
      return description;
   }

   @Override
   public ConstraintInternal[] getChildren() {
      // A new empty array each call, which ends the recursive traversals at leaves.
      return new ConstraintInternal[0];
   }

   @Override
   public void addChild(ConstraintInternal child) {
      throw new UnsupportedOperationException(
            "Operation is not supprted for this constraint type.");
   }

   @Override
   public void setChild(int index, ConstraintInternal child) {
      throw new UnsupportedOperationException(
            "Operation is not supported for this constraint type.");
   }

   @Override
   public void removeChild(ConstraintInternal child) {
      throw new UnsupportedOperationException(
            "Operation is not supported for this constraint type.");
   }

   @Override
   public void clearChildren() {
      throw new UnsupportedOperationException(
            "Operation is not supported for this constraint type.");
   }

   @Override
   public int getNumberOfNestedConstraints() {
      return 0;
   }

   protected void copyFields(ConstraintBase constraintBase) {
      ValidationUtil.paramsNotNull(constraintBase);
      // Copies only the target and not the parent; the caller sets the parent link where one is
      // needed.
      this._searchTarget = constraintBase._searchTarget;
   }

   @Override
   public void toString(StringBuilder sb, int indentLevel, int indentSize) {
      if (sb == null) {
         throw new IllegalArgumentException("The StringBuilder should not be null");
      }
      StringUtil.appendPadding(sb, indentLevel * indentSize, indentChar);
      sb.append("Constraint: ").append(this.getClass().getSimpleName());
      sb.append("\n");
      StringUtil.appendPadding(sb, (indentLevel + 1) * indentSize, indentChar);
      sb.append("SearchTarget: ").append(this.getSearchTarget());
   }
}
