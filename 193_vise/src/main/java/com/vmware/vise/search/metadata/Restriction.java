package com.vmware.vise.search.metadata;

import com.vmware.vise.core.model.annotation.optional;

/**
 * A constraint on the use of a property.
 */
public final class Restriction {
   private final RestrictionType _restrictionType;
   private final String _value;
   private final String _label;

   /**
    * Package-private, so instances are created only within this package. The type and value must
    * be non-null; the label is optional and may stay null.
    */
   Restriction(RestrictionType restrictionType, String value, @optional String label) {
      if (restrictionType == null) {
         throw new IllegalArgumentException("Illegal parameter: restrictionType");
      }
      _restrictionType = restrictionType;

      if (value == null) {
         throw new IllegalArgumentException("Illegal parameter: value");
      }
      _value = value;

      // No check here: getLabel may return null.
      _label = label;
   }

   /**
    * The type of this restriction.
    */
   public RestrictionType getRestrictionType() {
      return _restrictionType;
   }

   /**
    * The label associated by this restriction.
    */
   public String getLabel() {
      return _label;
   }

   /**
    * The value associated with this restriction.
    */
   public String getValue() {
      return _value;
   }

   /**
    * A kind of restriction.
    */
   public static enum RestrictionType {
      // Ordinal allowed value
      ENUMERATION,
      // Maximum length constraint
      LENGTH,
      // Minimum value constraint (inclusive)
      MININCLUSIVE,
      // Maximum value constraint (inclusive)
      MAXINCLUSIVE,
      // Minimum value constraint (exclusive)
      MINEXCLUSIVE,
      // Maximum value constraint (exclusive)
      MAXEXCLUSIVE
   }

}
