package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.util.ObjectUtil;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * An atomic (structural) admission control constraint, that acts by comparing a particular property
 * against a target property value using a {@link Comparator}.
 */
@XmlRootElement(name = "com.vmware.data.query.PropertyConstraint")
@data
public class PropertyConstraint extends Constraint {
   /**
    * The name of the property against which this comparison works is defined through the string representation
    * <code>propertyName</code>.
    */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   public String propertyName;

   /**
    * The operator used to compare the value of the property to the value supplied by this constraint.
    */
   public Comparator comparator;

   /**
    * The spec provides one scalar value against which the operator is to
    * compare.
    */
   @XmlJavaTypeAdapter(PropertyConstraintValueAdapter.class)
   public Object comparableValue;

   /**
    * The <code>propValue</code> field has been renamed to <code>comparableValue</code>
    *
    * @return {@link #comparableValue}
    * @deprecated use {@link #comparableValue} instead.
    * @see #comparableValue
    */
   @Deprecated
   public Object getPropValue() {
      // Old accessor name for comparableValue. It reads the same field, so both names always
      // agree.
      return comparableValue;
   }

   /**
    * Compatibility-only method to set the {@link #comparableValue} to the given value if non-null.
    * @param propValue a non-<code>null</code> object
    * @see #comparableValue
    * @deprecated use {@link #comparableValue} instead.
    */
   @Deprecated
   public void setPropValue(Object propValue) {
      // A null argument is ignored, so setPropValue(null) can never clear comparableValue. Assign
      // the field directly to clear it.
      if (propValue == null) {
         return;
      }
      comparableValue = propValue;
   }

   /**
    * @return A clone of this constraint object.
    */
   @Override
   public PropertyConstraint clone() throws CloneNotSupportedException {
      PropertyConstraint cloneObj = (PropertyConstraint)super.clone();
      // These references are shared with the clone, not copied. A mutable comparableValue is
      // therefore visible through both objects.
      cloneObj.propertyName = propertyName;
      cloneObj.comparator = comparator;
      cloneObj.comparableValue = comparableValue;
      return cloneObj;
   }

   /**
    * Equivalence/equality relation for {@link PropertyConstraint}s.
    * @param other the other object to be compared against for equivalence
    * @return <code>true</code> if the other object is equal to this one, <code>false</code> otherwise.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof PropertyConstraint)) {
         return false;
      }
      // Base Constraint fields must match as well as the three fields below.
      if (!super.equals(other)) {
         return false;
      }

      PropertyConstraint propConstraint = (PropertyConstraint)other;

      return ObjectUtil.objectsEqual(propertyName, propConstraint.propertyName) &&
             ObjectUtil.objectsEqual(comparator,propConstraint.comparator) &&
             ObjectUtil.objectsEqual(comparableValue, propConstraint.comparableValue);

   }

   /**
    * @return a hash code consistent with the {@link #equals(Object)}.
    * @see Object#hashCode()
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int result = 17;
      // The superclass hash is included because equals also requires super.equals. All three
      // fields follow in the same order as in equals.
      result = PRIME * result + super.hashCode();
      result = PRIME * result + ObjectUtil.getHashCode(propertyName);
      result = PRIME * result + ObjectUtil.getHashCode(comparator);
      result = PRIME * result + ObjectUtil.getHashCode(comparableValue);
      return result;
   }
}
