package com.vmware.cis.data.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * A query of the data service: the properties to select, the resource models to select them
 * from, an optional filter, the sort order, the page (offset and limit) and whether the total
 * count of the matching items is wanted.
 */
public final class Query {

   /**
    * Selected properties keep their order and duplicates.
    */
   private final List<String> _properties;
   private final Collection<String> _resourceModels;
   private final Filter _filter;
   private final List<SortCriterion> _sortCriteria;
   private final int _offset;
   private final int _limit;
   private final boolean _withTotalCount;

   /**
    * Copies the builder's collections, so later builder calls don't change a built query. The
    * models go into a LinkedHashSet. from("A", "B", "A") gives [A, B], and queries naming the same
    * models in another order are equal.
    */
   private Query(Builder builder) {
      _properties = Collections.unmodifiableList(new ArrayList<>(builder._properties));
      _resourceModels = Collections.unmodifiableSet(new LinkedHashSet<>(builder._resourceModels));
      _filter = builder._filter;
      _sortCriteria = Collections.unmodifiableList(new ArrayList<>(builder._sortCriteria));
      _offset = builder._offset;
      _limit = builder._limit;
      _withTotalCount = builder._withTotalCount;
   }

   public List<String> getProperties() {
      return _properties;
   }

   public Collection<String> getResourceModels() {
      return _resourceModels;
   }

   /**
    * The filter of the query, or {@code null} when every item of the models matches.
    */
   public Filter getFilter() {
      return _filter;
   }

   public List<SortCriterion> getSortCriteria() {
      return _sortCriteria;
   }

   public int getOffset() {
      return _offset;
   }

   /**
    * The largest number of items to return; negative when there is no limit.
    */
   public int getLimit() {
      return _limit;
   }

   public boolean getWithTotalCount() {
      return _withTotalCount;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof Query)) {
         return false;
      }
      Query other = (Query) obj;
      return _properties.equals(other._properties)
            && _resourceModels.equals(other._resourceModels)
            && Objects.equals(_filter, other._filter)
            && _sortCriteria.equals(other._sortCriteria)
            && _offset == other._offset && _limit == other._limit
            && _withTotalCount == other._withTotalCount;
   }

   @Override
   public int hashCode() {
      return Objects.hash(_properties, _resourceModels, _filter, _sortCriteria, _offset, _limit,
            _withTotalCount);
   }

   @Override
   public String toString() {
      // An offset of 0 and a negative limit are left out, but a limit of 0 is shown.
      return "Query [select=" + _properties + ", from=" + _resourceModels
            + (_filter == null ? "" : ", where=" + _filter)
            + (_sortCriteria.isEmpty() ? "" : ", orderBy=" + _sortCriteria)
            + (_offset > 0 ? ", offset=" + _offset : "")
            + (_limit >= 0 ? ", limit=" + _limit : "")
            + (_withTotalCount ? ", withTotalCount" : "") + "]";
   }

   /**
    * Builds a {@link Query}: {@code Query.Builder.select(...).from(...).where(...).build()}.
    */
   public static final class Builder {

      private final List<String> _properties;
      /**
       * The empty default makes build() fail until from() is called.
       */
      private Collection<String> _resourceModels = Collections.emptyList();
      private Filter _filter;
      private List<SortCriterion> _sortCriteria = Collections.emptyList();
      private int _offset = 0;
      /**
       * Any negative limit means no limit; limit() accepts any value.
       */
      private int _limit = -1;
      private boolean _withTotalCount;

      private Builder(Collection<String> properties) {
         Validate.notNull(properties, "The selected properties are required.");
         Validate.noNullElements(properties, "The selected properties must not contain null.");
         _properties = new ArrayList<>(properties);
      }

      public static Builder select(String... properties) {
         return new Builder(Arrays.asList(properties));
      }

      public static Builder select(Collection<String> properties) {
         return new Builder(properties);
      }

      public Builder from(String... resourceModels) {
         return from(Arrays.asList(resourceModels));
      }

      /**
       * Replaces the models of earlier calls rather than adding to them.
       */
      public Builder from(Collection<String> resourceModels) {
         Validate.notEmpty(resourceModels, "At least one resource model is required.");
         Validate.noNullElements(resourceModels, "The resource models must not contain null.");
         _resourceModels = new ArrayList<>(resourceModels);
         return this;
      }

      /**
       * Replaces any earlier filter; null clears it.
       */
      public Builder where(Filter filter) {
         _filter = filter;
         return this;
      }

      public Builder where(LogicalOperator operator, List<PropertyPredicate> criteria) {
         return where(new Filter(criteria, operator));
      }

      public Builder where(PropertyPredicate... criteria) {
         return where(new Filter(Arrays.asList(criteria)));
      }

      /**
       * Replaces earlier sort criteria. The list is copied, so later changes by the caller don't
       * reach the builder.
       */
      public Builder orderBy(List<SortCriterion> sortCriteria) {
         Validate.notNull(sortCriteria, "The sort criteria are required.");
         Validate.noNullElements(sortCriteria, "The sort criteria must not contain null.");
         _sortCriteria = new ArrayList<>(sortCriteria);
         return this;
      }

      public Builder orderBy(SortCriterion... sortCriteria) {
         return orderBy(Arrays.asList(sortCriteria));
      }

      public Builder offset(int offset) {
         // Zero is allowed and is the default.
         Validate.isTrue(offset >= 0, "The offset must not be negative: %d", offset);
         _offset = offset;
         return this;
      }

      public Builder limit(int limit) {
         _limit = limit;
         return this;
      }

      public Builder withTotalCount() {
         _withTotalCount = true;
         return this;
      }

      public Query build() {
         // Guards the case where from() was never called.
         Validate.notEmpty(_resourceModels, "The query must name at least one resource model.");
         return new Query(this);
      }
   }
}
