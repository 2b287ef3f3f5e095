package com.vmware.cis.data.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * What a data provider can answer: its resource models and, for each model, its properties with
 * their types and whether they can be used in a filter or a sort order. Properties are named by
 * their qualified names, {@code Model/property}.
 */
public final class QuerySchema {

   /**
    * The type of the values of a property.
    */
   public enum PropertyType {
      STRING,
      BYTE,
      SHORT,
      INT,
      LONG,
      FLOAT,
      DOUBLE,
      BOOLEAN,
      ID,
      ENUM,
      KEY_VALUE,
      UNKNOWN
   }

   /**
    * The type of a property and the clauses it can be used in.
    */
   public static final class PropertyInfo {

      private final PropertyType _type;
      private final boolean _filterable;
      private final boolean _filterableByUnset;

      private PropertyInfo(PropertyType type, boolean filterable, boolean filterableByUnset) {
         Validate.notNull(type, "The property type is required.");
         _type = type;
         _filterable = filterable;
         _filterableByUnset = filterableByUnset;
      }

      /**
       * A filterable property is always filterable by UNSET as well.
       */
      public static PropertyInfo forFilterableProperty(PropertyType type) {
         return new PropertyInfo(type, true, true);
      }

      /**
       * Such a property can be used neither in a filter nor with UNSET.
       */
      public static PropertyInfo forNonFilterableProperty(PropertyType type) {
         return new PropertyInfo(type, false, false);
      }

      public static PropertyInfo forNonFilterableProperty() {
         return forNonFilterableProperty(PropertyType.UNKNOWN);
      }

      public PropertyType getType() {
         return _type;
      }

      public boolean getFilterable() {
         return _filterable;
      }

      public boolean getFilterableByUnset() {
         return _filterableByUnset;
      }

      @Override
      public boolean equals(Object obj) {
         if (!(obj instanceof PropertyInfo)) {
            return false;
         }
         PropertyInfo other = (PropertyInfo) obj;
         return _type == other._type && _filterable == other._filterable
               && _filterableByUnset == other._filterableByUnset;
      }

      @Override
      public int hashCode() {
         return Objects.hash(_type, _filterable, _filterableByUnset);
      }

      @Override
      public String toString() {
         return _type + (_filterable ? " filterable" : "");
      }
   }

   /**
    * The properties of one model, by their simple names.
    */
   public static final class ModelInfo {

      private final Map<String, PropertyInfo> _properties;

      /**
       * The map is copied in its order, so later changes to the caller's map don't reach the
       * model.
       */
      public ModelInfo(Map<String, PropertyInfo> properties) {
         Validate.notNull(properties, "The properties of a model are required.");
         _properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
      }

      public Map<String, PropertyInfo> getProperties() {
         return _properties;
      }

      @Override
      public boolean equals(Object obj) {
         return obj instanceof ModelInfo && _properties.equals(((ModelInfo) obj)._properties);
      }

      @Override
      public int hashCode() {
         return _properties.hashCode();
      }

      @Override
      public String toString() {
         return _properties.toString();
      }
   }

   private final Map<String, ModelInfo> _models;

   private QuerySchema(Map<String, ModelInfo> models) {
      _models = Collections.unmodifiableMap(new LinkedHashMap<>(models));
   }

   /**
    * Unlike forProperties, this can hold models without properties.
    */
   public static QuerySchema forModels(Map<String, ModelInfo> models) {
      Validate.notNull(models, "The models of a schema are required.");
      return new QuerySchema(models);
   }

   /**
    * A schema of the given properties, named {@code Model/property}.
    */
   public static QuerySchema forProperties(Map<String, PropertyInfo> propertiesByQualifiedName) {
      // Splits each name at its first slash. "Host/name" gives model Host and property name, and
      // "A/b/c" gives model A and property "b/c". A name with no slash, or with the slash first or
      // last ("/x", "A/"), throws IllegalArgumentException. Models and their properties keep
      // first-seen order.
      Validate.notNull(propertiesByQualifiedName, "The properties of a schema are required.");
      Map<String, Map<String, PropertyInfo>> byModel = new LinkedHashMap<>();
      for (Map.Entry<String, PropertyInfo> entry : propertiesByQualifiedName.entrySet()) {
         String qualifiedName = entry.getKey();
         int slash = qualifiedName.indexOf('/');
         Validate.isTrue(slash > 0 && slash < qualifiedName.length() - 1,
               "Property name is not qualified: %s", qualifiedName);
         // Groups the properties by model before each model is wrapped in a ModelInfo.
         byModel.computeIfAbsent(qualifiedName.substring(0, slash), m -> new LinkedHashMap<>())
               .put(qualifiedName.substring(slash + 1), entry.getValue());
      }
      Map<String, ModelInfo> models = new LinkedHashMap<>();
      for (Map.Entry<String, Map<String, PropertyInfo>> entry : byModel.entrySet()) {
         models.put(entry.getKey(), new ModelInfo(entry.getValue()));
      }
      return new QuerySchema(models);
   }

   public Map<String, ModelInfo> getModels() {
      return _models;
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof QuerySchema && _models.equals(((QuerySchema) obj)._models);
   }

   @Override
   public int hashCode() {
      return _models.hashCode();
   }

   @Override
   public String toString() {
      return "QuerySchema " + _models;
   }
}
