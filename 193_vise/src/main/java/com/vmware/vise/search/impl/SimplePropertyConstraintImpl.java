/*
 * Holds a property name, comparison operator and comparative values on top of the state kept in
 * ConstraintBase. It accepts visitors through the simple-property callback and can produce an
 * independent copy for transformers that rewrite target and property. The setters store references
 * as given; only getDeepCopy copies the values array.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.ComparisonOperator;
import com.vmware.vise.util.StringUtil;

import java.util.Arrays;

/**
 * Simple default implementation of the SimplePropertyConstraint interface for
 * use by the Search API.
 */
final class SimplePropertyConstraintImpl extends ConstraintBase implements
      SimplePropertyConstraintInternal {
   private String _propertyName;
   private ComparisonOperator _comparisonOperator;
   /**
    * Stored as passed to the setter, so the caller and this constraint share the same array.
    */
   private Object[] _comparativeValues;

   /**
    * @see SimplePropertyConstraint#getProperty
    */
   public String getProperty() {
      return _propertyName;
   }

   /**
    * @see SimplePropertyConstraint#setProperty
    */
   public void setProperty(String propertyName) {
      _propertyName = propertyName;
   }

   /**
    * @see SimplePropertyConstraint#getComparisonOperator
    */
   public ComparisonOperator getComparisonOperator() {
      return _comparisonOperator;
   }

   /**
    * @see SimplePropertyConstraint#setComparisonOperator
    */
   public void setComparisonOperator(
         ComparisonOperator comparisonOperator) {
      _comparisonOperator = comparisonOperator;
   }

   /**
    * @see SimplePropertyConstraint#getComparativeValues
    */
   public Object[] getComparativeValues() {
      return _comparativeValues;
   }

   /**
    * @see SimplePropertyConstraint#setComparativeValues
    */
   public void setComparativeValues(Object[] comparativeValues) {
      _comparativeValues = comparativeValues;
   }

   /**
    * @see ConstraintInternal#accept
    */
   public void accept(ConstraintVisitor visitor) {
      // Double dispatch: the visitor receives this object through its simple-property method.
      visitor.visitSimplePropertyConstraint(this);
   }

   /**
    * IMPORTANT: Ensure that all the fields are deep-copied so that any changes
    * made are on local copy, and original SimplePropertyConstraint is
    * NOT affected.
    *
    * @see SimplePropertyConstraintInternal#getDeepCopy
    */
   public SimplePropertyConstraintImpl getDeepCopy() {
      SimplePropertyConstraintImpl copy = new SimplePropertyConstraintImpl();
      // Inherited state is taken over by copyFields, and the fields declared here are set
      // separately below.
      copy.copyFields(this);

      copy._propertyName = _propertyName;
      copy._comparisonOperator = _comparisonOperator;
      if (_comparativeValues != null) {
         // The copy is a new array holding the same element objects, so replacing an element on
         // the copy leaves the original untouched. A null array stays null.
         copy._comparativeValues = Arrays.copyOf(_comparativeValues, _comparativeValues.length);
      }

      return copy;
   }

   @Override
   public void toString(StringBuilder sb, int indentLevel, int indentSize) {
      super.toString(sb, indentLevel, indentSize);

      // Indents one level deeper than the base output; level 1 with size 3 gives 6 spaces.
      String padding = StringUtil.getPadding((indentLevel + 1) * indentSize, " ");
      sb.append("\n");
      sb.append(padding).append("PropertyName: ").append(getProperty());

      sb.append("\n");
      sb.append(padding).append("ComparisonOperator: ").append(getComparisonOperator());

      // Arrays.toString prints "null" for a null array, so a constraint without values still
      // prints.
      String comparativeValues = Arrays.toString(getComparativeValues());
      sb.append("\n");
      sb.append(padding).append("ComparativeValues: ").append(comparativeValues);
   }
}
