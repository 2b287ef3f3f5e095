/*
 * Immutable value object that pairs a required relation name with an optional source type and a
 * direction flag. Equality, hashing and the string form all use the same three fields, so equal
 * specs behave the same as map keys or set members.
 */
package com.vmware.vise.search;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Search descriptor Relation specification.
 */
public final class RelationSpec {
   private final String sourceType;
   private final String relation;
   private final boolean inverse;
   
   public RelationSpec(String sourceType, String relation, boolean isInverse) {
      // Only the relation is checked. A null sourceType is accepted and handled like any other
      // value by equals, hashCode and toString.
      Validate.notNull(relation, "relation");
      
      this.sourceType = sourceType;
      this.relation = relation;
      this.inverse = isInverse;
   }
   
   /**
    * The type from which the relation should be searched for.
    */
   public String getSourceType() {
      return this.sourceType;
   }

   /**
    * Represents the name of the relation.
    */
   public String getRelation() {
      return this.relation;
   }

   /**
    * Tells whether the relation should be used in inverse direction.
    */
   public boolean isInverse() {
      return this.inverse;
   }
   
   @Override
   public boolean equals(Object right) {
      boolean areEqual = false;
      
      if (right instanceof RelationSpec) {
         RelationSpec other = (RelationSpec) right;
         
         // ObjectUtils.equals counts two nulls as equal, so two specs with a null source type, the
         // same relation and the same direction are equal.
         areEqual = ObjectUtils.equals(sourceType, other.sourceType) &&
               ObjectUtils.equals(relation, other.relation) &&
               inverse == other.inverse;
      }
      
      return areEqual;
   }

   @Override
   public int hashCode() {
      // Appends the same fields that equals compares, so equal specs get equal hashes.
      return new HashCodeBuilder().
            append(sourceType).
            append(relation).
            append(inverse).
            toHashCode();
   }

   @Override
   public String toString() {
      // Example: ("A", "r", true) formats as "RelationSpec(A:r [inverse])", and a null source type
      // prints as "null".
      return String.format(
            "RelationSpec(%s:%s%s)",
            sourceType,
            relation,
            (inverse ? " [inverse]" : ""));
   }
}
