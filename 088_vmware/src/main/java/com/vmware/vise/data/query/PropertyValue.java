package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.ObjectUtil;

import java.lang.reflect.Array;

/**
 * {@link PropertyValue} is an atom of the query results. i.e., this class
 * represents the property name and its value in the object model
 * that was requested via {@link QuerySpec}. The property name is
 * represented by {@link #propertyName} and the property value is
 * represented {@link #value} in this class.
 */
@data(base = "Object")
public class PropertyValue extends ResourceItem {
   /**
    * The actual value of the property, a serializable object or primitive
    */
   public Object value;

   /**
    * The <code>propertyName</code> acting name of a property.
    */
   public String propertyName;

   /**
    * @return a meaningful textual description of the {@link PropertyValue}.
    */
   @Override
   public String toString() {
      // create multi-valued string
      String strValue = stringValue(value);
      // Output has the form propertyName=value. A null name or value prints as "null".
      final StringBuilder buf = new StringBuilder();
      buf.append(propertyName).append('=').append(strValue);
      return buf.toString();
   }

   /**
    * Equivalence/equality relation for {@link PropertyValue}s.
    * @param other the other object to be compared against for equivalence
    * @return <code>true</code> if the other object is equal to this one, <code>false</code> otherwise.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof PropertyValue)) {
         return false;
      }
      PropertyValue otherProp = (PropertyValue) other;

      // The superclass check runs last, after the two cheaper field comparisons.
      return ObjectUtil.objectsEqual(value, otherProp.value)
                  && ObjectUtil.objectsEqual(propertyName, otherProp.propertyName)
                  && super.equals(otherProp);

   }

   /**
    * @return a hash code consistent with the {@link #equals(Object)}.
    * @see Object#hashCode()
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      // Starts from the ResourceItem hash, matching the super.equals call in equals.
      int result = super.hashCode();
      result = PRIME * result + ObjectUtil.getHashCode(value);
      result = PRIME * result + ObjectUtil.getHashCode(propertyName);
      return result;
   }

   private static String stringValue(Object value) {
      // Arrays are listed element by element. For example, an int[] holding 1 and 2 prints as "[1,
      // 2]" instead of the default type-and-hash text.
      if (isArray(value)) {
         return arrayToString(value);
      }
      // String.valueOf turns null into "null".
      return String.valueOf(value);
   }

   private static boolean isArray(Object value) {
      // Null counts as not an array, so it goes to String.valueOf.
      return value == null ? false : value.getClass().isArray();
   }

   private static String arrayToString(Object arrayValue) {
      final StringBuilder buf = new StringBuilder("[");
      // Array.getLength and Array.get also work on primitive arrays. Nested arrays are not
      // expanded, only printed through their own string form.
      for (int i = 0, n = Array.getLength(arrayValue); i < n; ++i) {
         if (i != 0) {
            buf.append(", ");
         }
         buf.append(Array.get(arrayValue, i));
      }
      buf.append("]");
      return buf.toString();
   }
}
