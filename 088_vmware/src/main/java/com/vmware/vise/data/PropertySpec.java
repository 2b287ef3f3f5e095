/*
 * Describes which properties to collect for a type and relation, with optional parameters. clone
 * copies both arrays and clones each ParameterSpec, so assigning elements in the copy's arrays
 * does not affect the original. equals and hashCode treat an empty relation and a null relation as
 * the same value by passing both through normalizeRelation.
 */
package com.vmware.vise.data;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

/**
 * Specify the complex inner structure of a PropertySpec used to create a PropertyCollector query.</br>
 *
 */
@data(base = "Object")
public class PropertySpec implements Cloneable {

   /**
    * The type to collect properties for.</br>
    */
   @optional
   public String type;

   /**
    * URI describing what the relation between the sub-tree object and the parent object is.</br>
    */
   @optional
   public String relation;

   /**
    * Array of properties from an object that will be returned.</br>
    */
   public String[] propertyNames;

   /**
    * Array of optional misc parameters.</br>
    */
   @optional
   public ParameterSpec[] parameters;

   @Override
   public String toString() {
      // Arrays.toString prints "null" for a null array and calls each ParameterSpec's own toString
      // for its elements.
      return "[type: " + type
            + ", relation: " + relation
            + ", propertyNames: " + Arrays.toString(propertyNames)
            + ", parameters: " + Arrays.toString(parameters)
            + "]";
   }

   @Override
   public PropertySpec clone() throws CloneNotSupportedException {
      PropertySpec clone = (PropertySpec) super.clone();
      clone.type = type;
      clone.relation = relation;

      if (propertyNames != null) {
         // A fresh array keeps element assignments on the clone from touching the original, while
         // the String elements themselves are shared.
         clone.propertyNames = new String[propertyNames.length];
         for (int i = 0; i < propertyNames.length; i++) {
            clone.propertyNames[i] = propertyNames[i];
         }
      }

      if (parameters != null) {
         clone.parameters = new ParameterSpec[parameters.length];
         for (int i = 0; i < parameters.length; i++) {
            // Each element is copied with ParameterSpec.clone, which is shallow, so the parameter
            // values stay shared with the original.
            clone.parameters[i] = parameters[i].clone();
         }
      }
      return clone;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof PropertySpec)) {
         return false;
      }
      PropertySpec that = (PropertySpec) o;
      return ObjectUtil.objectsEqual(this.type, that.type)
            && ObjectUtil.objectsEqual(normalizeRelation(this.relation), normalizeRelation(that.relation))
            && ArrayUtil.areEquivalent(this.propertyNames, that.propertyNames)
            && ArrayUtil.areEquivalent(this.parameters, that.parameters);
   }

   @Override
   public int hashCode() {
      final int initialNonZeroOddNumber = 17;
      final int multiplier = 31;

      int result = initialNonZeroOddNumber;
      result = multiplier * result + ObjectUtil.getHashCode(this.type);
      // Normalizing here as well as in equals gives a spec with relation "" and a spec with
      // relation null the same hash, as equals requires.
      result = multiplier * result + ObjectUtil.getHashCode(normalizeRelation(this.relation));
      result = multiplier * result + Arrays.hashCode(this.propertyNames);
      result = multiplier * result + Arrays.hashCode(this.parameters);
      return result;
   }

   /**
    * Convert empty relation Strings to null.
    */
   private static String normalizeRelation(String relation) {
      // Example: "" becomes null, null stays null, and "child" is returned unchanged.
      return "".equals(relation) ? null : relation;
   }
}
