/*
 * Constraint that compares one named property against a value using a comparator. XML text for the
 * value is converted by PropertyConstraintValueAdapter, and the name passes through a
 * whitespace-collapsing adapter. The deprecated propValue accessors read and write
 * comparableValue. Equality covers the base targetType check plus all three fields, and clone
 * copies the fields by reference.
 */
package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.util.ObjectUtil;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * An atomic comparison between a property value and a constraint
 * value.
 *
 */
@XmlRootElement(name = "com.vmware.data.query.PropertyConstraint")
@data
public class PropertyConstraint extends Constraint {

   /**
    * CollapsedStringAdapter trims the ends and collapses runs of whitespace, so "  vm   name "
    * becomes "vm name".
    */
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   public String propertyName;

   public Comparator comparator;

   @XmlJavaTypeAdapter(PropertyConstraintValueAdapter.class)
   public Object comparableValue;

   /**
    * @deprecated use {@link PropertyConstraint#comparableValue} instead
    */
   @Deprecated
   public Object getPropValue() {
     return this.comparableValue;
   }

   /**
    * @deprecated use {@link PropertyConstraint#comparableValue} instead
    */
   @Deprecated
   public void setPropValue(Object value) {
     // A null argument is ignored, so this setter cannot clear a value already set; assign
     // comparableValue directly to reset it.
     if (value == null) {
          return;
     }
     this.comparableValue = value;
   }

   @Override
   @SuppressWarnings({ "CloneDeclaresCloneNotSupported" })
   public PropertyConstraint clone() throws CloneNotSupportedException {

      PropertyConstraint copy = (PropertyConstraint) super.clone();

      copy.propertyName = this.propertyName;
      copy.comparator = this.comparator;
      // comparableValue is shared, not copied, so a mutable value such as an array is common to
      // both constraints.
      copy.comparableValue = this.comparableValue;

      return copy;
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

      return ObjectUtil.objectsEqual(this.propertyName, that.propertyName) &&
            ObjectUtil.objectsEqual(this.comparator, that.comparator) && ObjectUtil.objectsEqual(
            this.comparableValue, that.comparableValue);
   }


   @Override
   public int hashCode() {

      int result = 17;
      result = 31 * result + super.hashCode();
      result = 31 * result + ObjectUtil.getHashCode(this.propertyName);
      result = 31 * result + ObjectUtil.getHashCode(this.comparator);
      result = 31 * result + ObjectUtil.getHashCode(this.comparableValue);

      return result;
   }
}
