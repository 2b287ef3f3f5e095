package com.vmware.vcf.query.api;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.ToString;
import com.vmware.vcf.query.impl.util.Property;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Value;

import org.apache.commons.lang3.Validate;

/**
 * Resulting set of data matching a {@link QuerySpec}.
 */
@Value
@EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@Builder(toBuilder = true, builderClassName = "ResultSetBuilder")
public class ResultSet {
   /**
    * Data records matching the query specification in the order dictated by the underlying
    * data source
    */
   @NonNull List<ResultItem> items;

   /**
    * Errors that occurred while retrieving the data asked by the query specification
    */
   @NonNull @Builder.Default Collection<ResultError> errors = Collections.emptyList();

   /**
    * Total number of results matching the query specification at the time of the last return
    * from the data source
    */
   Long totalCount;

   /**
    * Opaque marker to be used for cursor based query retrieval.
    */
   Object marker;

   /**
    * With hasTotalCount the count is 0 rather than null, so callers that asked for a total still
    * get a number.
    */
   public static ResultSet emptyResult(boolean hasTotalCount) {
      return ResultSet.builder()
         .items(List.of())
         .totalCount(hasTotalCount ? 0L : null)
         .build();
   }

   @Override
   public String toString() {
      return ToString.reflectionToString(this);
   }

   /**
    * Retrieves a list of the resource ids obtained as result of a query.
    *
    * @return the list of resource ids
    */
   public List<ResourceId> getIds() {
      return getItems().stream().map(ResultSet.ResultItem::getResourceId).toList();
   }

   /**
    * Walks a property path over a value, adding one Tuple per tuple segment reached. A null root
    * adds nothing, and a plain segment with no sub-property is rejected.
    */
   private static void getTuples(final Object root, final String propertyStr,
      final List<Tuple> tuples) {
      final Property property = Property.of(propertyStr);
      // The property string is parsed before the null check, so a malformed path can still fail on
      // a null value.
      if (root == null) {
         return;
      }
      if (property.isTuple()) {
         handleTuple(root, property, tuples);
      } else if (property.isArray()) {
         handleArray(root, property, tuples);
      } else {
         if (property.getSubProperty() == null) {
            throw new IllegalArgumentException(propertyStr);
         }
         // A plain segment does not descend into the value; the same root is matched against the
         // rest of the path.
         getTuples(root, property.getSubProperty(), tuples);
      }
   }

   /**
    * A List is kept as it is and any other Collection is copied in its iteration order. Any other
    * value yields an empty Tuple instead of an error.
    */
   private static void handleTuple(final Object root, final Property property,
      final List<Tuple> tuples) {
      if (root instanceof List<?> list) {
         tuples.add(new Tuple(property, list));
      } else if (root instanceof Collection<?> collection) {
         List<Object> values = new ArrayList<>(collection);
         tuples.add(new Tuple(property, values));
      } else {
         tuples.add(new Tuple(property, Collections.emptyList()));
      }
   }

   private static void handleArray(final Object root, final Property property,
      final List<Tuple> tuples) {
      // Only a wildcard fans out over elements, one recursion per element; a value that is neither
      // a collection nor an array then adds nothing. A non-wildcard array segment keeps the same
      // root.
      if (property.isWildcard()) {
         if (root instanceof Collection<?> collection) {
            collection.forEach(item -> getTuples(item, property.getSubProperty(), tuples));
         } else if (root.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(root); i++) {
               getTuples(Array.get(root, i), property.getSubProperty(), tuples);
            }
         }
      } else {
         getTuples(root, property.getSubProperty(), tuples);
      }
   }

   @Value
   @EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
   public static class ResultItem {
      /**
       * Resource Id of the result item
       */
      @NonNull ResourceId resourceId;

      /**
       * List of the values corresponding to the fields specified by the {@link ProjectionSpec}
       * of the query
       */
      @NonNull List<Object> propertyValues;

      /**
       * Index of property names defining the key space for this instance results data items.
       */
      @ToString.Exclude
      @Getter(AccessLevel.NONE)
      @NonNull PropertyIndex propertyIndex;

      /**
       * Retrieves the value of a top-level property.
       *
       * @param property The name of the property to be retrieved.
       * @return The value associated with the property. The return type is inferred from
       * the context it is being used.
       * @throws IllegalArgumentException If the property does not exist.
       */
      public <T> T get(String property) {
         Validate.notEmpty(property, "Property name must not be null or empty");
         int index = propertyIndex.getIndexOfProperty(property);
         // The index must also fit propertyValues, since the index may hold more names than this
         // item has values.
         if (index < 0 || index >= propertyValues.size()) {
            throw new IllegalArgumentException("ResultItem does not contain property: " + property);
         }
         Object value = propertyValues.get(index);
         return (T) value;
      }

      /**
       * Retrieves the value of a property or a default value if the property value is
       * {@code null}.
       *
       * @param property     The name of the property to retrieve.
       * @param defaultValue An object to be returned as default if the property value is {@code
       *                     null}.
       * @return The value of the requested property or {@code defaultValue} if null.
       */
      public <T> T getOrDefault(String property, T defaultValue) {
         // A missing property still throws; only a present null value is replaced by the default.
         T value = get(property);
         return value != null ? value : defaultValue;
      }

      public List<Tuple> getTuples(String propertyStr) {
         Object object = get(propertyStr);
         final List<Tuple> tuples = new ArrayList<>();
         // The same string is used to look up the value and as the path walked over it.
         ResultSet.getTuples(object, propertyStr, tuples);
         return tuples;
      }

      @Override
      public String toString() {
         return ToString.reflectionToString(this);
      }

   }

   @Getter
   @AllArgsConstructor
   public static final class Tuple {

      /**
       * Projection that defines the structure of the Tuple
       */
      private final @NonNull Property property;

      /**
       * List of the values corresponding to the fields specified by the{@link
       * ProjectionSpec} of the query
       */
      private final @NonNull List<?> propertyValues;

      public <T> T get(String subProperty) {
         // Indexes come from this tuple's own property, not from the item's property index.
         final int index = property.getIndexOfSubProperty(subProperty);
         if (index < 0 || index >= propertyValues.size()) {
            throw new IllegalArgumentException("Tuple does not contain sub-property: " + subProperty);
         }
         Object value = propertyValues.get(index);
         return (T) value;
      }

      public List<Tuple> getTuples(String subProperty) {
         Object object = get(subProperty);
         final List<Tuple> tuples = new ArrayList<>();
         ResultSet.getTuples(object, subProperty, tuples);
         return tuples;
      }

      /**
       * Retrieves the value of a sub-property of a tuple.
       *
       * <p>If the sub-property value is {@code null}, {@code defaultValue} is returned.
       * </p>
       *
       * @param subProperty  The name of the property to retrieve.
       * @param defaultValue An object to be returned as default if the property value is {@code
       *                     null}.
       * @return The value of the requested sub-property or {@code defaultValue} if null.
       */
      public <T> T getOrDefault(String subProperty, T defaultValue) {
         T value = get(subProperty);
         return value != null ? value : defaultValue;
      }

      @Override
      public String toString() {
         return ToString.reflectionToString(this);
      }
   }

   @Value
   @EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
   public static class ResultError {
      /**
       * Throwable instance of the error
       */
      @NonNull Throwable error;

      /**
       * Data Source id of the data source that generated the error
       */
      @NonNull String dataSourceId;

      /**
       * Data Source name of the data source that generated the error
       */
      @NonNull String dataSourceName;

      @Override
      public String toString() {
         return ToString.reflectionToString(this);
      }

   }

}
