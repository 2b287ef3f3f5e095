package com.vmware.vise.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 *
 * ResourceSpec represents the scope of data service requests.
 * For paged collections, querying is done in the context of this scope. It
 * establishes the root context for subsequent querySpecs.
 *
 * <pre>
 * 1) If rootParentRelationPath is supplied then the root object set consists of all objects related to rootObject on that path.
 * 2) If rootParentRelationPath is not supplied then the root object set consists of only rootObject
 *
 * The scope is inclusive of objects specified by {@link com.vmware.vise.data.query.Constraint Constraint}
 *</pre>
 *
 *@see com.vmware.vise.data.query.Constraint
 *
 */
public class ResourceSpec implements Cloneable {

   /**
    * Established data scope. Can be empty.
    */
   public Constraint constraint;

   /**
    * The list of property specifications, which consists of the properties and
    * link specifications related to the root object set.
    *
    * <i>Attention!</i> Properties from the supplied parentKey are not included
    * in the result.
    */
   public PropertySpec[] propertySpecs;

   /**
    * Deep copy: the constraint and each property spec are cloned. propertySpecs must hold no null
    * entries, and a null array stays null.
    */
   @Override
   public ResourceSpec clone() throws CloneNotSupportedException {
      ResourceSpec copy = (ResourceSpec) super.clone();
      copy.constraint = this.constraint != null ? this.constraint.clone() : null;
      if (this.propertySpecs != null) {
         copy.propertySpecs = new PropertySpec[this.propertySpecs.length];
         for (int i = 0; i < this.propertySpecs.length; i++) {
            copy.propertySpecs[i] = this.propertySpecs[i].clone();
         }
      }

      return copy;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof ResourceSpec)) {
         return false;
      }
      ResourceSpec that = (ResourceSpec) obj;
      // A null constraint equals only another null constraint.
      if (!Objects.equals(this.constraint, that.constraint)) {
         return false;
      }
      // The order does not matter for propertySpecs
      return toSet(this.propertySpecs).equals(toSet(that.propertySpecs));
   }

   /**
    * Uses the same set conversion as equals, so specs that differ only in property spec order hash
    * equally.
    */
   @Override
   public int hashCode() {
      int result = 17;
      result = 31 * result + Objects.hashCode(this.constraint);
      result = 31 * result + toSet(this.propertySpecs).hashCode();
      return result;
   }

   /**
    * A null array becomes an empty set, so null and empty propertySpecs are equal.
    */
   private static <T> Set<T> toSet(final T[] propNames) {
      return propNames == null ?
             Collections.<T>emptySet() : new HashSet<T>(Arrays.asList(propNames));
   }
}
