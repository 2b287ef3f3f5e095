/*
 * Holds one test of a named property against a value by a Comparator, as a leaf constraint that
 * JAXB reads and writes. On unmarshal the property name has its whitespace collapsed, and the
 * value passes through PropertyConstraintValueAdapter, which turns typed XML children into
 * Boolean, Integer, Long, String or Object[] values.
 */
package com.vmware.vise.data.query;

import com.vmware.vise.data.Constraint;

import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(
   name = "com.vmware.data.query.PropertyConstraint"
)
public class PropertyConstraint extends Constraint {

   /**
    * The property name on objects defined by {@link com.vmware.vise.data.query.Constraint}
    */
   @XmlJavaTypeAdapter(value=CollapsedStringAdapter.class)
   public String propertyName;
   /**
    * The comparator to be used for evaluating the constraint.
    */
   public Comparator comparator;

   /**
    * Object of value to compare the property of the object with.
    */
   @XmlJavaTypeAdapter(value=PropertyConstraintValueAdapter.class)
   public Object comparableValue;

   // Deprecated accessor of 'comparableValue'.
   @Deprecated
   public Object getPropValue() {
      return this.comparableValue;
   }

   // Deprecated accessor of 'comparableValue'; null values are ignored.
   @Deprecated
   public void setPropValue(Object propValue) {
      // Passing null keeps the current value, so this setter cannot clear it; to clear it, assign
      // the field directly.
      if (propValue == null) {
         return;
      }
      this.comparableValue = propValue;
   }

   @Override
   public PropertyConstraint clone() throws CloneNotSupportedException {
      PropertyConstraint clone = (PropertyConstraint)super.clone();
      clone.propertyName = this.propertyName;
      clone.comparator = this.comparator;
      // shared, not copied
      clone.comparableValue = this.comparableValue;
      return clone;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof PropertyConstraint)) {
         return false;
      }
      if (!super.equals(obj)) {
         return false;
      }
      PropertyConstraint that = (PropertyConstraint) obj;
      // All three own fields must match after the superclass check; the value uses its own equals,
      // so an Integer 5 and a Long 5 do not match.
      return Objects.equals(this.propertyName, that.propertyName) &&
             Objects.equals(this.comparator, that.comparator) &&
             Objects.equals(this.comparableValue, that.comparableValue);
   }

   @Override
   public int hashCode() {
      int result = 17;
      // super.hashCode is folded in so the hash covers the superclass state that equals checks
      // through super.equals.
      result = 31 * result + super.hashCode();
      result = 31 * result + Objects.hashCode(this.propertyName);
      result = 31 * result + Objects.hashCode(this.comparator);
      result = 31 * result + Objects.hashCode(this.comparableValue);
      return result;
   }
}
