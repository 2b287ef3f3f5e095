/*
 * Holds one named parameter value of any type, with cloning, equality, hashing and a readable
 * toString. toString passes the value through stringValue, which prints arrays element by element
 * using reflection, so primitive arrays also show their contents.
 */
package com.vmware.vise.data;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.ObjectUtil;

import java.lang.reflect.Array;

/**
 * A container for single misc parameters data.</br>
 *
 */
@data(base = "Object")
public class ParameterSpec implements Cloneable {

   /**
    * The misc (may have arbitrary metadata such as key etc.) property name.</br>
    */

   public String propertyName;

   /**
    * A single misc property data.</br>
    */
   public Object parameter;

   @Override
   public String toString() {
      return "propertyName: " + propertyName + ", parameter: " + stringValue(parameter);
   }

   @Override
   public ParameterSpec clone() throws CloneNotSupportedException {
      // Shallow copy: the clone shares the same parameter object, including any array, with the
      // original.
      ParameterSpec clone = (ParameterSpec) super.clone();
      clone.propertyName = propertyName;
      clone.parameter = parameter;
      return clone;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      // Using instanceof lets a subclass instance equal a ParameterSpec that has the same two
      // fields.
      if (!(o instanceof ParameterSpec)) {
         return false;
      }
      ParameterSpec that = (ParameterSpec) o;
      return ObjectUtil.objectsEqual(this.propertyName, that.propertyName)
            && ObjectUtil.objectsEqual(this.parameter, that.parameter);
   }

   @Override
   public int hashCode() {
      final int initialNonZeroOddNumber = 17;
      final int multiplier = 31;

      int result = initialNonZeroOddNumber;
      result = multiplier * result + ObjectUtil.getHashCode(this.propertyName);
      // Each step multiplies the running total by 31 and then adds one field's hash, so the order
      // of the fields changes the result.
      result = multiplier * result + ObjectUtil.getHashCode(this.parameter);
      return result;
   }

   private static String stringValue(Object obj) {
      return (isArray(obj)) ? arrayToString(obj) : String.valueOf(obj);
   }

   private static boolean isArray(Object obj) {
      if (obj == null) {
         return false;
      }
      return obj.getClass().isArray();
   }

   private static String arrayToString(Object arrObj) {
      StringBuilder sb = new StringBuilder("[");
      // Array.getLength and Array.get work on any array type, and Array.get boxes primitive
      // elements. For example, an int[] {1, 2} prints as [1, 2].
      int length = Array.getLength(arrObj);
      for (int i = 0; i < length; i++) {
         if (i != 0) {
            sb.append(", ");
         }
         sb.append(Array.get(arrObj, i));
      }
      sb.append("]");
      return sb.toString();
   }
}
