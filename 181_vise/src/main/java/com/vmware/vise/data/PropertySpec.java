package com.vmware.vise.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * The property specification specifies a query to be executed for the set of
 * properties and properties of related objects in the underlying
 * servers/resources.
 */
public class PropertySpec implements Cloneable {

   /**
    * Type of the resource object to create relationships to
    */
   public String type;

   /**
    * Name of the relationship to the target object. If not specified, the
    * implicit property is queried.
    */
   public String relation;

   /**
    * array of property paths to be fetched, Each value in the array can be
    *
    * <pre>
    *<ul>
    *<li> when implicit property of current obj is needed :implicit property
    *     name
    *<li> when explicit property of current obj is needed: name
    *<li> when explicit property of related obj is needed: name.nestedName
    *<li> when implicit property of related obj is needed: implicitPropertyName
    *<li> In general property paths of the form "<relation>" can be relation
    *         name OR implicit property name.
    *<li> "*" represents all explicit properties of the current objects.
    *     Similarly "*.*" represents for all explicit properties of related obj
    *<li> "**" represents all implicit and explicit properties of the current objects
    *<li> "*.**" represents all explicit properties of related obj
    *     Similarly "*.*" represents for all explicit properties of related obj
    *</ul>
    * </pre>
    * <br>
    * If the "relation" is specified, all explicit and implicit property paths
    * will be from the "relatedObj".
    */
   public String[] propertyNames;

   /**
    * Parametrization for the properties in this spec or traversed while
    * querying relation through property names
    */
   public ParameterSpec[] parameters;

   /**
    * Arrays are printed element by element, so two specs with equal contents print the same; a
    * null array prints as "null".
    */
   @Override
   public String toString() {
      // @formatter:off
      return "[type: " + this.type +
             ", relation: " + this.relation +
             ", propertyNames: " + Arrays.toString(this.propertyNames) +
             ", parameters: " + Arrays.toString(this.parameters) + "]";
      // @formatter:on
   }

   /**
    * Returns a copy whose arrays can be changed without touching this spec. Strings in
    * propertyNames are shared and each ParameterSpec is cloned, so parameters must hold no null
    * entries.
    */
   @Override
   public PropertySpec clone() throws CloneNotSupportedException {
      PropertySpec copy = (PropertySpec) super.clone();
      copy.type = this.type;
      copy.relation = this.relation;

      // immutable
      if (this.propertyNames != null) {
         copy.propertyNames = new String[this.propertyNames.length];
         for (int i = 0; i < this.propertyNames.length; i++) {
            copy.propertyNames[i] = this.propertyNames[i];
         }
      }
      if (this.parameters != null) {
         copy.parameters = new ParameterSpec[this.parameters.length];
         for (int i = 0; i < this.parameters.length; i++) {
            copy.parameters[i] = this.parameters[i].clone();
         }
      }
      return copy;
   }

   /**
    * Property names and parameters are compared as sets, ignoring order and duplicates: {"a", "a",
    * "b"} equals {"b", "a"}, and a null array equals an empty one.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof PropertySpec)) {
         return false;
      }
      PropertySpec that = (PropertySpec) obj;
      if (!Objects.equals(this.type, that.type)) {
         return false;
      }
      // A null relation and an empty relation count as the same relation.
      if (!Objects.equals(normalizeRelation(this.relation),
            normalizeRelation(that.relation))) {
         return false;
      }
      if (!toSet(this.propertyNames).equals(toSet(that.propertyNames))) {
         return false;
      }

      // TODO: not sure the equality should be independent of order of any
      // property parameters
      return toSet(this.parameters).equals(toSet(that.parameters));
   }

   /**
    * Must use the same normalization and set conversion as equals so that equal specs hash
    * equally.
    */
   @Override
   public int hashCode() {
      int result = 17;
      result = 31 * result + Objects.hashCode(this.type);
      result = 31 * result + Objects.hashCode(normalizeRelation(this.relation));
      result = 31 * result + toSet(this.propertyNames).hashCode();
      result = 31 * result + toSet(this.parameters).hashCode();
      return result;
   }

   /**
    * Coerces empty string to null.
    */
   private static String normalizeRelation (String relation) {
      if ("".equals(relation)) {
         return null;
      }
      return relation;
   }

   /**
    * Maps null to an empty set so that a null array and an empty array compare and hash the same.
    */
   private static <T> Set<T> toSet(final T[] arr) {
      return arr == null ?
             Collections.<T>emptySet() : new HashSet<T>(Arrays.asList(arr));
   }
}
