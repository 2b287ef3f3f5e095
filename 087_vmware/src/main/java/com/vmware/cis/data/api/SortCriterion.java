package com.vmware.cis.data.api;

import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * Orders the items of a result by one property.
 */
public final class SortCriterion {

   public enum SortDirection {
      ASCENDING,
      DESCENDING
   }

   private final String _property;
   private final SortDirection _sortDirection;
   private final boolean _ignoreCase;

   /**
    * Ascending and case-sensitive by default.
    */
   public SortCriterion(String property) {
      this(property, SortDirection.ASCENDING, false);
   }

   public SortCriterion(String property, SortDirection sortDirection) {
      this(property, sortDirection, false);
   }

   public SortCriterion(String property, SortDirection sortDirection, boolean ignoreCase) {
      // The property must be neither null nor empty; equals relies on it being non-null.
      Validate.notEmpty(property, "The property of a sort criterion must not be empty.");
      Validate.notNull(sortDirection, "The sort direction is required.");
      _property = property;
      _sortDirection = sortDirection;
      _ignoreCase = ignoreCase;
   }

   public String getProperty() {
      return _property;
   }

   public SortDirection getSortDirection() {
      return _sortDirection;
   }

   public boolean isIgnoreCase() {
      return _ignoreCase;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SortCriterion)) {
         return false;
      }
      SortCriterion other = (SortCriterion) obj;
      return _property.equals(other._property) && _sortDirection == other._sortDirection
            && _ignoreCase == other._ignoreCase;
   }

   @Override
   public int hashCode() {
      return Objects.hash(_property, _sortDirection, _ignoreCase);
   }

   @Override
   public String toString() {
      // For example "name DESCENDING (ignore case)".
      return _property + " " + _sortDirection + (_ignoreCase ? " (ignore case)" : "");
   }
}
