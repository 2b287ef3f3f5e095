package com.vmware.cis.data.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * The answer to a {@link Query}: the selected properties, one {@link ResourceItem} per matching
 * resource of the requested page, and the total count of the matching resources when the query
 * asked for it.
 */
public final class ResultSet {

   /**
    * A result without properties and items.
    */
   public static final ResultSet EMPTY_RESULT = Builder.properties().build();

   private final List<String> _properties;
   private final List<ResourceItem> _items;
   private final Integer _totalCount;

   private ResultSet(List<String> properties, List<ResourceItem> items, Integer totalCount) {
      _properties = properties;
      _items = Collections.unmodifiableList(items);
      _totalCount = totalCount;
   }

   public List<String> getProperties() {
      return _properties;
   }

   public List<ResourceItem> getItems() {
      return _items;
   }

   /**
    * The number of all matching resources, or {@code null} when it was not requested.
    */
   public Integer getTotalCount() {
      return _totalCount;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ResultSet)) {
         return false;
      }
      ResultSet other = (ResultSet) obj;
      return _properties.equals(other._properties) && _items.equals(other._items)
            && Objects.equals(_totalCount, other._totalCount);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_properties, _items, _totalCount);
   }

   @Override
   public String toString() {
      return "ResultSet [properties=" + _properties + ", items=" + _items
            + (_totalCount == null ? "" : ", totalCount=" + _totalCount) + "]";
   }

   /**
    * Builds a {@link ResultSet}: {@code ResultSet.Builder.properties(...).item(...).build()}.
    */
   public static final class Builder {

      private final List<String> _properties;
      private final List<ResourceItem> _items = new ArrayList<>();
      private Integer _totalCount;

      /**
       * Copied once and shared by every item built here.
       */
      private Builder(List<String> properties) {
         Validate.notNull(properties, "The properties of a result set are required.");
         Validate.noNullElements(properties, "The properties must not contain null.");
         _properties = Collections.unmodifiableList(new ArrayList<>(properties));
      }

      /**
       * With no arguments this gives a result set without properties, as EMPTY_RESULT has.
       */
      public static Builder properties(String... properties) {
         return new Builder(Arrays.asList(properties));
      }

      public static Builder properties(List<String> properties) {
         return new Builder(properties);
      }

      /**
       * A builder holding the properties, items and total count of a result set.
       */
      public static Builder copy(ResultSet resultSet) {
         // The items are reused as they are, and the total count carries over; more items can then
         // be added.
         Builder builder = new Builder(resultSet.getProperties());
         builder._items.addAll(resultSet.getItems());
         return builder.totalCount(resultSet.getTotalCount());
      }

      /**
       * Adds an item with the values of the properties, in their order.
       */
      public Builder item(Object key, List<?> propertyValues) {
         // The key is not checked and may be null. The values are copied, so later changes to the
         // caller's list don't reach the item.
         Validate.notNull(propertyValues, "The property values of an item are required.");
         _items.add(new ResourceItem(key, _properties, new ArrayList<Object>(propertyValues)));
         return this;
      }

      /**
       * null means the total count was not requested.
       */
      public Builder totalCount(Integer totalCount) {
         _totalCount = totalCount;
         return this;
      }

      public ResultSet build() {
         return new ResultSet(_properties, _items, _totalCount);
      }
   }
}
