package com.vmware.cis.data;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

public interface ResourceModelTypes {
   static final String PROPERTY_MODEL_KEY = "@modelKey";

   /**
    * Mutable query structure. The typed fields are held in Java, while any extra fields live in
    * __dynamicStructureFields and are merged in when the data value is built.
    */
   public final static class QuerySpec
         implements Serializable, StaticStructure {

      private static final long serialVersionUID = 1L;

      private List<String> properties;
      private List<String> resourceModels;
      private Filter filter;
      private List<SortCriterion> sortCriteria;
      private Long limit;
      private DataValue cursor;
      protected final StructValue __dynamicStructureFields;

      public QuerySpec() {
         this(createEmptyStructValue());
      }

      protected QuerySpec(StructValue __dynamicStructureFields) {
         // Validate.notNull throws IllegalArgumentException on null, so every instance has a
         // struct to hold dynamic fields, and later calls such as copy() and getFieldNames() can
         // dereference it without checks.
         Validate.notNull(__dynamicStructureFields);
         this.__dynamicStructureFields = __dynamicStructureFields;
      }

      /**
       * @return List<String>
       */
      public List<String> getProperties() {
         return properties;
      }

      /**
       * @param properties
       *           List<String>
       */
      public void setProperties(List<String> properties) {
         this.properties = properties;
      }

      /**
       * @return List<String>
       */
      public List<String> getResourceModels() {
         return resourceModels;
      }

      /**
       * @param resourceModels
       *           List<String>
       */
      public void setResourceModels(List<String> resourceModels) {
         this.resourceModels = resourceModels;
      }

      /**
       * @return Filter
       */
      public Filter getFilter() {
         return filter;
      }

      /**
       * @param filter
       *           Filter
       */
      public void setFilter(Filter filter) {
         this.filter = filter;
      }

      /**
       * @return List<SortCriterion>
       */
      public List<SortCriterion> getSortCriteria() {
         return sortCriteria;
      }

      /**
       * @param sortCriteria
       *           List<SortCriterion>
       */
      public void setSortCriteria(List<SortCriterion> sortCriteria) {
         this.sortCriteria = sortCriteria;
      }

      /**
       * @return Long
       */
      public Long getLimit() {
         return limit;
      }

      /**
       * @param limit
       *           Long
       */
      public void setLimit(Long limit) {
         this.limit = limit;
      }

      /**
       * @return DataValue
       */
      public DataValue getCursor() {
         return cursor;
      }

      /**
       * @param cursor
       *           DataValue
       */
      public void setCursor(DataValue cursor) {
         this.cursor = cursor;
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public StructType _getType() {
         return com.vmware.cis.data.ResourceModelDefinitions.querySpec;
      }

      public StructValue _getDataValue() {
         // Static fields are written into the object returned by copy(), not into
         // __dynamicStructureFields. The held struct therefore keeps only dynamic fields, and
         // repeated calls do not pile state into it. Each call builds a fresh value from the
         // current field state.
         StructValue __dynamicStructureFieldsCopy = __dynamicStructureFields.copy();
         _updateDataValue(__dynamicStructureFieldsCopy);
         return __dynamicStructureFieldsCopy;
      }

      /**
       * The string keys are the wire names, in snake_case, and must match the field names of
       * ResourceModelDefinitions.querySpec exactly. For example, resourceModels is stored under
       * "resource_models". Every static field is set, including null ones, so an unset Java field
       * is still written to the result.
       */
      protected void _updateDataValue(StructValue typeDef) {
         typeDef.setField(
               "properties", BindingsUtil.toDataValue(properties, _getType().getField("properties")));
         typeDef.setField(
               "resource_models",
               BindingsUtil.toDataValue(resourceModels, _getType().getField("resource_models")));
         typeDef.setField("filter", BindingsUtil.toDataValue(filter, _getType().getField("filter")));
         typeDef.setField(
               "sort_criteria",
               BindingsUtil.toDataValue(sortCriteria, _getType().getField("sort_criteria")));
         typeDef.setField("limit", BindingsUtil.toDataValue(limit, _getType().getField("limit")));
         typeDef.setField("cursor", BindingsUtil.toDataValue(cursor, _getType().getField("cursor")));
      }

      /**
       * Validates the merged static and dynamic value against querySpec, building a new data value
       * on each call.
       */
      public void _validate() {
         _getType().validate(_getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return BindingsUtil.computeHashCode(this);
      }

      @Override
      public String toString() {
         // Only this object and the dynamic-field struct are passed in; the static fields are
         // reached through this.
         return BindingsUtil.convertToString(
               this, __dynamicStructureFields);
      }

      public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
         return BindingsUtil.hasTypeNameOf(__dynamicStructureFields , clazz);
      }

      public <T extends Structure> T _convertTo(final Class<T> clazz) {
         return BindingsUtil.convertTo(this, clazz);
      }

      public void _setDynamicField(String name, DataValue value) {
         // Names of static fields are refused because _updateDataValue writes those names last and
         // would overwrite the dynamic value in _getDataValue. Adding a static field to the type
         // definition also closes that name to dynamic use.
         if(_getType().getFieldNames().contains(name))
            throw new BindingsException("The structure contains static field with name " + name);
         this.__dynamicStructureFields.setField(name, value);
      }

      public DataValue _getDynamicField(String name) {
         // An absent name throws BindingsException rather than returning null. Check
         // _getDynamicFieldNames first when a field is optional.
         if(!__dynamicStructureFields.getFieldNames().contains(name))
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
         return this.__dynamicStructureFields.getField(name);
      }

      public Set<String> _getDynamicFieldNames() {
         return this.__dynamicStructureFields.getFieldNames();
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public static StructType _getClassType() {
         return com.vmware.cis.data.ResourceModelDefinitions.querySpec;
      }

      /**
       * Comes from the held struct, not from the class type, so an instance made through
       * _newInstance reports whatever name its struct carries. It can differ from
       * _getCanonicalTypeName.
       */
      public String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static String _getCanonicalTypeName() {
         return com.vmware.cis.data.ResourceModelDefinitions.querySpec
                .getName();
      }

      /**
       * The given struct becomes the dynamic-field store as is. Its name is not checked against
       * querySpec, and the static Java fields all start null.
       */
      public static QuerySpec _newInstance(StructValue structValue) {
         return new QuerySpec(structValue);
      }

      /**
       * The new struct is named after querySpec, so _getCanonicalName matches
       * _getCanonicalTypeName for instances built through the public constructor.
       */
      private static StructValue createEmptyStructValue() {
         return new StructValue(com.vmware.cis.data.ResourceModelDefinitions.querySpec
               .getName());
      }

      public static final class Builder {
         private List<String> properties;
         private List<String> resourceModels;
         private Filter filter;
         private List<SortCriterion> sortCriteria;
         private Long limit;
         private DataValue cursor;

         /**
          * Properties and resource models are the constructor arguments; filter, sort criteria,
          * limit and cursor stay null unless set. Lists are stored by reference.
          */
         public Builder(List<String> properties, List<String> resourceModels) {
            this.properties = properties;
            this.resourceModels = resourceModels;
         }

         public Builder setFilter(Filter filter) {
            this.filter = filter;
            return this;
         }

         public Builder setSortCriteria(List<SortCriterion> sortCriteria) {
            this.sortCriteria = sortCriteria;
            return this;
         }

         public Builder setLimit(Long limit) {
            this.limit = limit;
            return this;
         }

         public Builder setCursor(DataValue cursor) {
            this.cursor = cursor;
            return this;
         }

         /**
          * Each call makes a new QuerySpec with an empty dynamic-field struct. The same list
          * references are shared by every instance built from this builder.
          */
         public QuerySpec build() {
            QuerySpec newInstance = new QuerySpec();
            newInstance.setProperties(properties);
            newInstance.setResourceModels(resourceModels);
            newInstance.setFilter(filter);
            newInstance.setSortCriteria(sortCriteria);
            newInstance.setLimit(limit);
            newInstance.setCursor(cursor);
            return newInstance;
         }
      }
   }

   /**
    * Combines a list of predicates with one logical operator; both are nullable here.
    */
   public final static class Filter
         implements Serializable, StaticStructure {

      private static final long serialVersionUID = 1L;

      private List<PropertyPredicate> criteria;
      private Filter.LogicalOperator operator;
      protected final StructValue __dynamicStructureFields;

      public static final class LogicalOperator extends
            ApiEnumeration<LogicalOperator> {

         // @formatter:off
         private LogicalOperator() {
            super(Values._UNKNOWN.name());
         }

         private LogicalOperator(String name) {
            super(name);
         }
         // @formatter:on

         /**
          * An enumerated type defining the possible values for this enumeration.
          * The predefined values in this enumerated type are intended to be
          * used in switch statements.
          */
         public enum Values {

            /**
             * A predefined instance of an enumeration
             */
            AND,

            /**
             * A predefined instance of an enumeration
             */
            OR,

            /**
             * The {@code _UNKNOWN} value represents that a value found on the
             * wire is not defined by this enumeration. This is typically the
             * result of a version mismatch between a client and a server: the
             * value may be valid on one side but not on the other.
             * 
             * Together with {@link #getEnumValue()} this makes switch
             * statements operating on {@code EnumType.Values} exhaustive by
             * requiring the {@code Values#_UNKNOWN} case to be used in the
             * absence of all other cases.
             */
            _UNKNOWN
         }

         /**
          * @see Values#AND
          */
         public static final LogicalOperator AND = new LogicalOperator(Values.AND
               .name());

         /**
          * @see Values#OR
          */
         public static final LogicalOperator OR = new LogicalOperator(Values.OR
               .name());

         private static final long serialVersionUID = 1L;

         // @formatter:off
         private static final LogicalOperator[] $VALUES = new LogicalOperator[] {
            AND,
            OR
         };
         // @formatter:on

         /**
          * The map of names to values for this enumerated type. It is used for
          * instance lookup by name.
          */
         private static final Map<String, LogicalOperator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

         /**
          * Get all instances of this enumerated type.
          * 
          * @return The list of all values associated with this enumerated type.
          */
         public static LogicalOperator[] values() {
            // Returns a clone so callers cannot reorder or replace entries in the shared array
            // that the name map was built from. _UNKNOWN is never included.
            return $VALUES.clone();
         }

         /**
          * Use this method to retrieve the instance that corresponds to a given
          * name.
          * <p>
          * 
          * The instance returned depends on the given name. If the name matches
          * the name of one of the pre-defined values, then that value is
          * returned. Otherwise a new instance is returned for the given name.
          * The returned instance will be equal to other instances with the same
          * name.
          * 
          * @param name
          *           The name of the instance to be returned.
          * @return The instance representing the enumerated type constant with
          *         the given name.
          * @throws NullPointerException
          *            if the name is null.
          */
         public static LogicalOperator valueOf(String name) {
            // Null is rejected before the map lookup, so a null name never reaches the fallback
            // that would build an instance with a null name.
            if (name == null) {
               throw new NullPointerException();
            }

            // A known name returns the single shared constant. Any other non-null name, including
            // the empty string, falls through and gets a new instance each call, so unknown values
            // compare by equals, not by ==.
            LogicalOperator predefinedValue = $NAME_TO_VALUE_MAP.get(name);
            if (predefinedValue != null) {
               return predefinedValue;
            }

            // If the specified name does not correspond to any of the
            // predefined values then we assume that this is a future value
            // for this enumerated type and return an instance with the
            // corresponding name.
            return new LogicalOperator(name);
         }

         /**
          * Tests whether this instance represents the {@code _UNKNOWN} value of
          * this enumerated type.
          * 
          * @return Whether this instance represents the {@code _UNKNOWN} value.
          */
         public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
         }

         /**
          * Get the corresponding {@code LogicalOperator.Values} enumerated
          * value.
          * <p>
          * 
          * This method returns {@link Values} enumerated value corresponding to
          * the name of this instance which makes it possible to easily use it
          * in e.g. switch statements.
          * 
          * @return The corresponding {@code LogicalOperator.Values} enumerated
          *         value.
          */
         public Values getEnumValue() {
            // Values.valueOf throws IllegalArgumentException for a name it does not declare. Any
            // such name, for example one produced by valueOf("XOR"), maps to _UNKNOWN instead. The
            // lookup is case sensitive, so "and" is also _UNKNOWN. An instance literally named
            // "_UNKNOWN" maps to _UNKNOWN as well.
            try {
               return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
               return Values._UNKNOWN;
            }
         }

         /**
          * Java serialization calls this after reading an instance, and valueOf hands back the
          * shared predefined constant for a known name. Without it a deserialized AND would be a
          * separate object, and identity checks such as op == Filter.LogicalOperator.AND would
          * fail. Unknown names still come back as fresh instances.
          */
         private Object readResolve() {
            return valueOf(name());
         }
      }

      public Filter() {
         this(createEmptyStructValue());
      }

      protected Filter(StructValue __dynamicStructureFields) {
         // A null struct is rejected with IllegalArgumentException, so dynamic-field methods can
         // use it unchecked.
         Validate.notNull(__dynamicStructureFields);
         this.__dynamicStructureFields = __dynamicStructureFields;
      }

      /**
       * @return List<PropertyPredicate>
       */
      public List<PropertyPredicate> getCriteria() {
         return criteria;
      }

      /**
       * @param criteria
       *           List<PropertyPredicate>
       */
      public void setCriteria(List<PropertyPredicate> criteria) {
         this.criteria = criteria;
      }

      /**
       * @return Filter.LogicalOperator
       */
      public Filter.LogicalOperator getOperator() {
         return operator;
      }

      /**
       * @param operator
       *           Filter.LogicalOperator
       */
      public void setOperator(Filter.LogicalOperator operator) {
         this.operator = operator;
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public StructType _getType() {
         return com.vmware.cis.data.ResourceModelDefinitions.filter;
      }

      public StructValue _getDataValue() {
         // Static fields are set on the object returned by copy(), so __dynamicStructureFields
         // keeps only dynamic fields between calls.
         StructValue __dynamicStructureFieldsCopy = __dynamicStructureFields.copy();
         _updateDataValue(__dynamicStructureFieldsCopy);
         return __dynamicStructureFieldsCopy;
      }

      /**
       * Keys must match the field names of ResourceModelDefinitions.filter. Both fields are
       * written even when null.
       */
      protected void _updateDataValue(StructValue typeDef) {
         typeDef.setField(
               "criteria", BindingsUtil.toDataValue(criteria, _getType().getField("criteria")));
         typeDef.setField(
               "operator", BindingsUtil.toDataValue(operator, _getType().getField("operator")));
      }

      /**
       * Validates the merged static and dynamic value against the filter definition.
       */
      public void _validate() {
         _getType().validate(_getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return BindingsUtil.computeHashCode(this);
      }

      @Override
      public String toString() {
         return BindingsUtil.convertToString(
               this, __dynamicStructureFields);
      }

      public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
         return BindingsUtil.hasTypeNameOf(__dynamicStructureFields , clazz);
      }

      public <T extends Structure> T _convertTo(final Class<T> clazz) {
         return BindingsUtil.convertTo(this, clazz);
      }

      public void _setDynamicField(String name, DataValue value) {
         // Names of static fields are refused, since _updateDataValue would overwrite them when
         // the data value is built.
         if(_getType().getFieldNames().contains(name))
            throw new BindingsException("The structure contains static field with name " + name);
         this.__dynamicStructureFields.setField(name, value);
      }

      public DataValue _getDynamicField(String name) {
         // An absent name throws BindingsException rather than returning null.
         if(!__dynamicStructureFields.getFieldNames().contains(name))
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
         return this.__dynamicStructureFields.getField(name);
      }

      public Set<String> _getDynamicFieldNames() {
         return this.__dynamicStructureFields.getFieldNames();
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public static StructType _getClassType() {
         return com.vmware.cis.data.ResourceModelDefinitions.filter;
      }

      public String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static String _getCanonicalTypeName() {
         return com.vmware.cis.data.ResourceModelDefinitions.filter
                .getName();
      }

      /**
       * The given struct becomes the dynamic-field store as is; its name is not checked, and the
       * static fields start null.
       */
      public static Filter _newInstance(StructValue structValue) {
         return new Filter(structValue);
      }

      /**
       * The new struct is named after the filter definition.
       */
      private static StructValue createEmptyStructValue() {
         return new StructValue(com.vmware.cis.data.ResourceModelDefinitions.filter
               .getName());
      }

      public static final class Builder {
         private List<PropertyPredicate> criteria;
         private Filter.LogicalOperator operator;

         /**
          * Criteria are stored by reference; operator stays null unless set.
          */
         public Builder(List<PropertyPredicate> criteria) {
            this.criteria = criteria;
         }

         public Builder setOperator(Filter.LogicalOperator operator) {
            this.operator = operator;
            return this;
         }

         /**
          * Each call makes a new Filter with an empty dynamic-field struct, sharing the criteria
          * list reference.
          */
         public Filter build() {
            Filter newInstance = new Filter();
            newInstance.setCriteria(criteria);
            newInstance.setOperator(operator);
            return newInstance;
         }
      }
   }

   /**
    * One comparison of a property against either a single value or a list; both value holders are
    * nullable here.
    */
   public final static class PropertyPredicate
         implements Serializable, StaticStructure {

      private static final long serialVersionUID = 1L;

      private String property;
      private PropertyPredicate.ComparisonOperator operator;
      private DataValue comparableValue;
      private List<DataValue> comparableList;
      protected final StructValue __dynamicStructureFields;

      public static final class ComparisonOperator extends
            ApiEnumeration<ComparisonOperator> {

         // @formatter:off
         private ComparisonOperator() {
            super(Values._UNKNOWN.name());
         }

         private ComparisonOperator(String name) {
            super(name);
         }
         // @formatter:on

         /**
          * An enumerated type defining the possible values for this enumeration.
          * The predefined values in this enumerated type are intended to be
          * used in switch statements.
          */
         public enum Values {

            /**
             * A predefined instance of an enumeration
             */
            EQUAL,

            /**
             * A predefined instance of an enumeration
             */
            NOT_EQUAL,

            /**
             * A predefined instance of an enumeration
             */
            GREATER,

            /**
             * A predefined instance of an enumeration
             */
            GREATER_OR_EQUAL,

            /**
             * A predefined instance of an enumeration
             */
            LESS,

            /**
             * A predefined instance of an enumeration
             */
            LESS_OR_EQUAL,

            /**
             * A predefined instance of an enumeration
             */
            IN,

            /**
             * The {@code _UNKNOWN} value represents that a value found on the
             * wire is not defined by this enumeration. This is typically the
             * result of a version mismatch between a client and a server: the
             * value may be valid on one side but not on the other.
             * 
             * Together with {@link #getEnumValue()} this makes switch
             * statements operating on {@code EnumType.Values} exhaustive by
             * requiring the {@code Values#_UNKNOWN} case to be used in the
             * absence of all other cases.
             */
            _UNKNOWN
         }

         /**
          * @see Values#EQUAL
          */
         public static final ComparisonOperator EQUAL = new ComparisonOperator(
               Values.EQUAL.name());

         /**
          * @see Values#NOT_EQUAL
          */
         public static final ComparisonOperator NOT_EQUAL = new ComparisonOperator(
               Values.NOT_EQUAL.name());

         /**
          * @see Values#GREATER
          */
         public static final ComparisonOperator GREATER = new ComparisonOperator(
               Values.GREATER.name());

         /**
          * @see Values#GREATER_OR_EQUAL
          */
         public static final ComparisonOperator GREATER_OR_EQUAL = new ComparisonOperator(
               Values.GREATER_OR_EQUAL.name());

         /**
          * @see Values#LESS
          */
         public static final ComparisonOperator LESS = new ComparisonOperator(
               Values.LESS.name());

         /**
          * @see Values#LESS_OR_EQUAL
          */
         public static final ComparisonOperator LESS_OR_EQUAL = new ComparisonOperator(
               Values.LESS_OR_EQUAL.name());

         /**
          * @see Values#IN
          */
         public static final ComparisonOperator IN = new ComparisonOperator(Values.IN
               .name());

         private static final long serialVersionUID = 1L;

         // @formatter:off
         private static final ComparisonOperator[] $VALUES = new ComparisonOperator[] {
            EQUAL,
            NOT_EQUAL,
            GREATER,
            GREATER_OR_EQUAL,
            LESS,
            LESS_OR_EQUAL,
            IN
         };
         // @formatter:on

         /**
          * The map of names to values for this enumerated type. It is used for
          * instance lookup by name.
          */
         private static final Map<String, ComparisonOperator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

         /**
          * Get all instances of this enumerated type.
          * 
          * @return The list of all values associated with this enumerated type.
          */
         public static ComparisonOperator[] values() {
            // Returns a clone of the shared array; _UNKNOWN is never included.
            return $VALUES.clone();
         }

         /**
          * Use this method to retrieve the instance that corresponds to a given
          * name.
          * <p>
          * 
          * The instance returned depends on the given name. If the name matches
          * the name of one of the pre-defined values, then that value is
          * returned. Otherwise a new instance is returned for the given name.
          * The returned instance will be equal to other instances with the same
          * name.
          * 
          * @param name
          *           The name of the instance to be returned.
          * @return The instance representing the enumerated type constant with
          *         the given name.
          * @throws NullPointerException
          *            if the name is null.
          */
         public static ComparisonOperator valueOf(String name) {
            if (name == null) {
               throw new NullPointerException();
            }

            // A known name returns the shared constant. Anything else gets a new instance per
            // call, so unknown operators must be compared with equals.
            ComparisonOperator predefinedValue = $NAME_TO_VALUE_MAP.get(name);
            if (predefinedValue != null) {
               return predefinedValue;
            }

            // If the specified name does not correspond to any of the
            // predefined values then we assume that this is a future value
            // for this enumerated type and return an instance with the
            // corresponding name.
            return new ComparisonOperator(name);
         }

         /**
          * Tests whether this instance represents the {@code _UNKNOWN} value of
          * this enumerated type.
          * 
          * @return Whether this instance represents the {@code _UNKNOWN} value.
          */
         public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
         }

         /**
          * Get the corresponding {@code ComparisonOperator.Values} enumerated
          * value.
          * <p>
          * 
          * This method returns {@link Values} enumerated value corresponding to
          * the name of this instance which makes it possible to easily use it
          * in e.g. switch statements.
          * 
          * @return The corresponding {@code ComparisonOperator.Values}
          *         enumerated value.
          */
         public Values getEnumValue() {
            // A name that Values does not declare makes Values.valueOf throw
            // IllegalArgumentException, and the catch turns that into _UNKNOWN. The match is exact
            // and case sensitive.
            try {
               return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
               return Values._UNKNOWN;
            }
         }

         /**
          * Java serialization calls this after reading an instance, so a deserialized EQUAL or IN
          * is replaced by the shared constant and identity checks against the constants keep
          * working. Names outside $VALUES still produce a new instance.
          */
         private Object readResolve() {
            return valueOf(name());
         }
      }

      public PropertyPredicate() {
         this(createEmptyStructValue());
      }

      protected PropertyPredicate(StructValue __dynamicStructureFields) {
         // A null struct is rejected with IllegalArgumentException, so dynamic-field methods can
         // use it unchecked.
         Validate.notNull(__dynamicStructureFields);
         this.__dynamicStructureFields = __dynamicStructureFields;
      }

      /**
       * @return String
       */
      public String getProperty() {
         return property;
      }

      /**
       * @param property
       *           String
       */
      public void setProperty(String property) {
         this.property = property;
      }

      /**
       * @return PropertyPredicate.ComparisonOperator
       */
      public PropertyPredicate.ComparisonOperator getOperator() {
         return operator;
      }

      /**
       * @param operator
       *           PropertyPredicate.ComparisonOperator
       */
      public void setOperator(PropertyPredicate.ComparisonOperator operator) {
         this.operator = operator;
      }

      /**
       * @return DataValue
       */
      public DataValue getComparableValue() {
         return comparableValue;
      }

      /**
       * @param comparableValue
       *           DataValue
       */
      public void setComparableValue(DataValue comparableValue) {
         this.comparableValue = comparableValue;
      }

      /**
       * @return List<DataValue>
       */
      public List<DataValue> getComparableList() {
         return comparableList;
      }

      /**
       * @param comparableList
       *           List<DataValue>
       */
      public void setComparableList(List<DataValue> comparableList) {
         this.comparableList = comparableList;
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public StructType _getType() {
         return com.vmware.cis.data.ResourceModelDefinitions.propertyPredicate;
      }

      public StructValue _getDataValue() {
         // Static fields are set on the object returned by copy(), so __dynamicStructureFields
         // keeps only dynamic fields between calls.
         StructValue __dynamicStructureFieldsCopy = __dynamicStructureFields.copy();
         _updateDataValue(__dynamicStructureFieldsCopy);
         return __dynamicStructureFieldsCopy;
      }

      /**
       * Keys must match the field names of ResourceModelDefinitions.propertyPredicate;
       * comparableValue goes under "comparable_value" and comparableList under "comparable_list".
       * All four fields are written even when null.
       */
      protected void _updateDataValue(StructValue typeDef) {
         typeDef.setField(
               "property", BindingsUtil.toDataValue(property, _getType().getField("property")));
         typeDef.setField(
               "operator", BindingsUtil.toDataValue(operator, _getType().getField("operator")));
         typeDef.setField(
               "comparable_value",
               BindingsUtil.toDataValue(comparableValue, _getType().getField("comparable_value")));
         typeDef.setField(
               "comparable_list",
               BindingsUtil.toDataValue(comparableList, _getType().getField("comparable_list")));
      }

      /**
       * Validates the merged static and dynamic value against the propertyPredicate definition.
       */
      public void _validate() {
         _getType().validate(_getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return BindingsUtil.computeHashCode(this);
      }

      @Override
      public String toString() {
         return BindingsUtil.convertToString(
               this, __dynamicStructureFields);
      }

      public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
         return BindingsUtil.hasTypeNameOf(__dynamicStructureFields , clazz);
      }

      public <T extends Structure> T _convertTo(final Class<T> clazz) {
         return BindingsUtil.convertTo(this, clazz);
      }

      public void _setDynamicField(String name, DataValue value) {
         // Names of static fields are refused, since _updateDataValue would overwrite them when
         // the data value is built.
         if(_getType().getFieldNames().contains(name))
            throw new BindingsException("The structure contains static field with name " + name);
         this.__dynamicStructureFields.setField(name, value);
      }

      public DataValue _getDynamicField(String name) {
         // An absent name throws BindingsException rather than returning null.
         if(!__dynamicStructureFields.getFieldNames().contains(name))
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
         return this.__dynamicStructureFields.getField(name);
      }

      public Set<String> _getDynamicFieldNames() {
         return this.__dynamicStructureFields.getFieldNames();
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public static StructType _getClassType() {
         return com.vmware.cis.data.ResourceModelDefinitions.propertyPredicate;
      }

      public String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static String _getCanonicalTypeName() {
         return com.vmware.cis.data.ResourceModelDefinitions.propertyPredicate
                .getName();
      }

      /**
       * The given struct becomes the dynamic-field store as is; its name is not checked, and the
       * static fields start null.
       */
      public static PropertyPredicate _newInstance(StructValue structValue) {
         return new PropertyPredicate(structValue);
      }

      /**
       * The new struct is named after the propertyPredicate definition.
       */
      private static StructValue createEmptyStructValue() {
         return new StructValue(com.vmware.cis.data.ResourceModelDefinitions.propertyPredicate
               .getName());
      }

      public static final class Builder {
         private String property;
         private PropertyPredicate.ComparisonOperator operator;
         private DataValue comparableValue;
         private List<DataValue> comparableList;

         /**
          * The comparable value and the comparable list both stay null unless set; build() does
          * not require either one.
          */
         public Builder(String property, PropertyPredicate.ComparisonOperator operator) {
            this.property = property;
            this.operator = operator;
         }

         public Builder setComparableValue(DataValue comparableValue) {
            this.comparableValue = comparableValue;
            return this;
         }

         public Builder setComparableList(List<DataValue> comparableList) {
            this.comparableList = comparableList;
            return this;
         }

         /**
          * Each call makes a new PropertyPredicate with an empty dynamic-field struct, sharing the
          * list reference.
          */
         public PropertyPredicate build() {
            PropertyPredicate newInstance = new PropertyPredicate();
            newInstance.setProperty(property);
            newInstance.setOperator(operator);
            newInstance.setComparableValue(comparableValue);
            newInstance.setComparableList(comparableList);
            return newInstance;
         }
      }
   }

   /**
    * Sorting rule for one property.
    */
   public final static class SortCriterion
         implements Serializable, StaticStructure {

      private static final long serialVersionUID = 1L;

      private String property;
      private SortCriterion.SortDirection sortDirection;
      protected final StructValue __dynamicStructureFields;

      public static final class SortDirection extends
            ApiEnumeration<SortDirection> {

         // @formatter:off
         private SortDirection() {
            super(Values._UNKNOWN.name());
         }

         private SortDirection(String name) {
            super(name);
         }
         // @formatter:on

         /**
          * An enumerated type defining the possible values for this enumeration.
          * The predefined values in this enumerated type are intended to be
          * used in switch statements.
          */
         public enum Values {

            /**
             * A predefined instance of an enumeration
             */
            ASCENDING,

            /**
             * A predefined instance of an enumeration
             */
            DESCENDING,

            /**
             * The {@code _UNKNOWN} value represents that a value found on the
             * wire is not defined by this enumeration. This is typically the
             * result of a version mismatch between a client and a server: the
             * value may be valid on one side but not on the other.
             * 
             * Together with {@link #getEnumValue()} this makes switch
             * statements operating on {@code EnumType.Values} exhaustive by
             * requiring the {@code Values#_UNKNOWN} case to be used in the
             * absence of all other cases.
             */
            _UNKNOWN
         }

         /**
          * @see Values#ASCENDING
          */
         public static final SortDirection ASCENDING = new SortDirection(
               Values.ASCENDING.name());

         /**
          * @see Values#DESCENDING
          */
         public static final SortDirection DESCENDING = new SortDirection(
               Values.DESCENDING.name());

         private static final long serialVersionUID = 1L;

         // @formatter:off
         private static final SortDirection[] $VALUES = new SortDirection[] {
            ASCENDING,
            DESCENDING
         };
         // @formatter:on

         /**
          * The map of names to values for this enumerated type. It is used for
          * instance lookup by name.
          */
         private static final Map<String, SortDirection> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

         /**
          * Get all instances of this enumerated type.
          * 
          * @return The list of all values associated with this enumerated type.
          */
         public static SortDirection[] values() {
            // Returns a clone of the shared array; _UNKNOWN is never included.
            return $VALUES.clone();
         }

         /**
          * Use this method to retrieve the instance that corresponds to a given
          * name.
          * <p>
          * 
          * The instance returned depends on the given name. If the name matches
          * the name of one of the pre-defined values, then that value is
          * returned. Otherwise a new instance is returned for the given name.
          * The returned instance will be equal to other instances with the same
          * name.
          * 
          * @param name
          *           The name of the instance to be returned.
          * @return The instance representing the enumerated type constant with
          *         the given name.
          * @throws NullPointerException
          *            if the name is null.
          */
         public static SortDirection valueOf(String name) {
            if (name == null) {
               throw new NullPointerException();
            }

            // A known name returns the shared constant. Anything else gets a new instance per
            // call, so unknown directions must be compared with equals.
            SortDirection predefinedValue = $NAME_TO_VALUE_MAP.get(name);
            if (predefinedValue != null) {
               return predefinedValue;
            }

            // If the specified name does not correspond to any of the
            // predefined values then we assume that this is a future value
            // for this enumerated type and return an instance with the
            // corresponding name.
            return new SortDirection(name);
         }

         /**
          * Tests whether this instance represents the {@code _UNKNOWN} value of
          * this enumerated type.
          * 
          * @return Whether this instance represents the {@code _UNKNOWN} value.
          */
         public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
         }

         /**
          * Get the corresponding {@code SortDirection.Values} enumerated value.
          * <p>
          * 
          * This method returns {@link Values} enumerated value corresponding to
          * the name of this instance which makes it possible to easily use it
          * in e.g. switch statements.
          * 
          * @return The corresponding {@code SortDirection.Values} enumerated
          *         value.
          */
         public Values getEnumValue() {
            // A name that Values does not declare makes Values.valueOf throw
            // IllegalArgumentException, and the catch turns that into _UNKNOWN. The match is exact
            // and case sensitive.
            try {
               return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
               return Values._UNKNOWN;
            }
         }

         /**
          * Java serialization calls this after reading an instance, so ASCENDING and DESCENDING
          * come back as the shared constants and identity checks keep working. Names outside
          * $VALUES still produce a new instance.
          */
         private Object readResolve() {
            return valueOf(name());
         }
      }

      public SortCriterion() {
         this(createEmptyStructValue());
      }

      protected SortCriterion(StructValue __dynamicStructureFields) {
         // A null struct is rejected with IllegalArgumentException, so dynamic-field methods can
         // use it unchecked.
         Validate.notNull(__dynamicStructureFields);
         this.__dynamicStructureFields = __dynamicStructureFields;
      }

      /**
       * @return String
       */
      public String getProperty() {
         return property;
      }

      /**
       * @param property
       *           String
       */
      public void setProperty(String property) {
         this.property = property;
      }

      /**
       * @return SortCriterion.SortDirection
       */
      public SortCriterion.SortDirection getSortDirection() {
         return sortDirection;
      }

      /**
       * @param sortDirection
       *           SortCriterion.SortDirection
       */
      public void setSortDirection(SortCriterion.SortDirection sortDirection) {
         this.sortDirection = sortDirection;
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public StructType _getType() {
         return com.vmware.cis.data.ResourceModelDefinitions.sortCriterion;
      }

      public StructValue _getDataValue() {
         // Static fields are set on the object returned by copy(), so __dynamicStructureFields
         // keeps only dynamic fields between calls.
         StructValue __dynamicStructureFieldsCopy = __dynamicStructureFields.copy();
         _updateDataValue(__dynamicStructureFieldsCopy);
         return __dynamicStructureFieldsCopy;
      }

      /**
       * Keys must match the field names of ResourceModelDefinitions.sortCriterion; sortDirection
       * goes under "sort_direction". Both fields are written even when null.
       */
      protected void _updateDataValue(StructValue typeDef) {
         typeDef.setField(
               "property", BindingsUtil.toDataValue(property, _getType().getField("property")));
         typeDef.setField(
               "sort_direction",
               BindingsUtil.toDataValue(sortDirection, _getType().getField("sort_direction")));
      }

      /**
       * Validates the merged static and dynamic value against the sortCriterion definition.
       */
      public void _validate() {
         _getType().validate(_getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return BindingsUtil.computeHashCode(this);
      }

      @Override
      public String toString() {
         return BindingsUtil.convertToString(
               this, __dynamicStructureFields);
      }

      public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
         return BindingsUtil.hasTypeNameOf(__dynamicStructureFields , clazz);
      }

      public <T extends Structure> T _convertTo(final Class<T> clazz) {
         return BindingsUtil.convertTo(this, clazz);
      }

      public void _setDynamicField(String name, DataValue value) {
         // Names of static fields are refused, since _updateDataValue would overwrite them when
         // the data value is built.
         if(_getType().getFieldNames().contains(name))
            throw new BindingsException("The structure contains static field with name " + name);
         this.__dynamicStructureFields.setField(name, value);
      }

      public DataValue _getDynamicField(String name) {
         // An absent name throws BindingsException rather than returning null.
         if(!__dynamicStructureFields.getFieldNames().contains(name))
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
         return this.__dynamicStructureFields.getField(name);
      }

      public Set<String> _getDynamicFieldNames() {
         return this.__dynamicStructureFields.getFieldNames();
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public static StructType _getClassType() {
         return com.vmware.cis.data.ResourceModelDefinitions.sortCriterion;
      }

      public String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static String _getCanonicalTypeName() {
         return com.vmware.cis.data.ResourceModelDefinitions.sortCriterion
                .getName();
      }

      /**
       * The given struct becomes the dynamic-field store as is; its name is not checked, and the
       * static fields start null.
       */
      public static SortCriterion _newInstance(StructValue structValue) {
         return new SortCriterion(structValue);
      }

      /**
       * The new struct is named after the sortCriterion definition.
       */
      private static StructValue createEmptyStructValue() {
         return new StructValue(com.vmware.cis.data.ResourceModelDefinitions.sortCriterion
               .getName());
      }

      public static final class Builder {
         private String property;
         private SortCriterion.SortDirection sortDirection;

         /**
          * Sort direction stays null unless set.
          */
         public Builder(String property) {
            this.property = property;
         }

         public Builder setSortDirection(SortCriterion.SortDirection sortDirection) {
            this.sortDirection = sortDirection;
            return this;
         }

         /**
          * Each call makes a new SortCriterion with an empty dynamic-field struct.
          */
         public SortCriterion build() {
            SortCriterion newInstance = new SortCriterion();
            newInstance.setProperty(property);
            newInstance.setSortDirection(sortDirection);
            return newInstance;
         }
      }
   }

   /**
    * Query result: property names, items and a cursor.
    */
   public final static class ResultSet
         implements Serializable, StaticStructure {

      private static final long serialVersionUID = 1L;

      private List<String> properties;
      private List<ResourceItem> items;
      private DataValue cursor;
      protected final StructValue __dynamicStructureFields;

      public ResultSet() {
         this(createEmptyStructValue());
      }

      protected ResultSet(StructValue __dynamicStructureFields) {
         // A null struct is rejected with IllegalArgumentException, so dynamic-field methods can
         // use it unchecked.
         Validate.notNull(__dynamicStructureFields);
         this.__dynamicStructureFields = __dynamicStructureFields;
      }

      /**
       * @return List<String>
       */
      public List<String> getProperties() {
         return properties;
      }

      /**
       * @param properties
       *           List<String>
       */
      public void setProperties(List<String> properties) {
         this.properties = properties;
      }

      /**
       * @return List<ResourceItem>
       */
      public List<ResourceItem> getItems() {
         return items;
      }

      /**
       * @param items
       *           List<ResourceItem>
       */
      public void setItems(List<ResourceItem> items) {
         this.items = items;
      }

      /**
       * @return DataValue
       */
      public DataValue getCursor() {
         return cursor;
      }

      /**
       * @param cursor
       *           DataValue
       */
      public void setCursor(DataValue cursor) {
         this.cursor = cursor;
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public StructType _getType() {
         return com.vmware.cis.data.ResourceModelDefinitions.resultSet;
      }

      public StructValue _getDataValue() {
         // Static fields are set on the object returned by copy(), so __dynamicStructureFields
         // keeps only dynamic fields between calls.
         StructValue __dynamicStructureFieldsCopy = __dynamicStructureFields.copy();
         _updateDataValue(__dynamicStructureFieldsCopy);
         return __dynamicStructureFieldsCopy;
      }

      /**
       * Keys must match the field names of ResourceModelDefinitions.resultSet. All three fields
       * are written even when null.
       */
      protected void _updateDataValue(StructValue typeDef) {
         typeDef.setField(
               "properties", BindingsUtil.toDataValue(properties, _getType().getField("properties")));
         typeDef.setField(
               "items", BindingsUtil.toDataValue(items, _getType().getField("items")));
         typeDef.setField("cursor", BindingsUtil.toDataValue(cursor, _getType().getField("cursor")));
      }

      /**
       * Validates the merged static and dynamic value against the resultSet definition.
       */
      public void _validate() {
         _getType().validate(_getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return BindingsUtil.computeHashCode(this);
      }

      @Override
      public String toString() {
         return BindingsUtil.convertToString(
               this, __dynamicStructureFields);
      }

      public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
         return BindingsUtil.hasTypeNameOf(__dynamicStructureFields , clazz);
      }

      public <T extends Structure> T _convertTo(final Class<T> clazz) {
         return BindingsUtil.convertTo(this, clazz);
      }

      public void _setDynamicField(String name, DataValue value) {
         // Names of static fields are refused, since _updateDataValue would overwrite them when
         // the data value is built.
         if(_getType().getFieldNames().contains(name))
            throw new BindingsException("The structure contains static field with name " + name);
         this.__dynamicStructureFields.setField(name, value);
      }

      public DataValue _getDynamicField(String name) {
         // An absent name throws BindingsException rather than returning null.
         if(!__dynamicStructureFields.getFieldNames().contains(name))
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
         return this.__dynamicStructureFields.getField(name);
      }

      public Set<String> _getDynamicFieldNames() {
         return this.__dynamicStructureFields.getFieldNames();
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public static StructType _getClassType() {
         return com.vmware.cis.data.ResourceModelDefinitions.resultSet;
      }

      public String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static String _getCanonicalTypeName() {
         return com.vmware.cis.data.ResourceModelDefinitions.resultSet
                .getName();
      }

      /**
       * The given struct becomes the dynamic-field store as is; its name is not checked, and the
       * static fields start null.
       */
      public static ResultSet _newInstance(StructValue structValue) {
         return new ResultSet(structValue);
      }

      /**
       * The new struct is named after the resultSet definition.
       */
      private static StructValue createEmptyStructValue() {
         return new StructValue(com.vmware.cis.data.ResourceModelDefinitions.resultSet
               .getName());
      }

      public static final class Builder {
         private List<String> properties;
         private List<ResourceItem> items;
         private DataValue cursor;

         /**
          * Lists are stored by reference; cursor stays null unless set.
          */
         public Builder(List<String> properties, List<ResourceItem> items) {
            this.properties = properties;
            this.items = items;
         }

         public Builder setCursor(DataValue cursor) {
            this.cursor = cursor;
            return this;
         }

         /**
          * Each call makes a new ResultSet with an empty dynamic-field struct, sharing the list
          * references.
          */
         public ResultSet build() {
            ResultSet newInstance = new ResultSet();
            newInstance.setProperties(properties);
            newInstance.setItems(items);
            newInstance.setCursor(cursor);
            return newInstance;
         }
      }
   }

   /**
    * One row of values, carried as a plain list.
    */
   public final static class ResourceItem
         implements Serializable, StaticStructure {

      private static final long serialVersionUID = 1L;

      private List<DataValue> propertyValues;
      protected final StructValue __dynamicStructureFields;

      public ResourceItem() {
         this(createEmptyStructValue());
      }

      protected ResourceItem(StructValue __dynamicStructureFields) {
         // A null struct is rejected with IllegalArgumentException, so dynamic-field methods can
         // use it unchecked.
         Validate.notNull(__dynamicStructureFields);
         this.__dynamicStructureFields = __dynamicStructureFields;
      }

      /**
       * @return List<DataValue>
       */
      public List<DataValue> getPropertyValues() {
         return propertyValues;
      }

      /**
       * @param propertyValues
       *           List<DataValue>
       */
      public void setPropertyValues(List<DataValue> propertyValues) {
         this.propertyValues = propertyValues;
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public StructType _getType() {
         return com.vmware.cis.data.ResourceModelDefinitions.resourceItem;
      }

      public StructValue _getDataValue() {
         // Static fields are set on the object returned by copy(), so __dynamicStructureFields
         // keeps only dynamic fields between calls.
         StructValue __dynamicStructureFieldsCopy = __dynamicStructureFields.copy();
         _updateDataValue(__dynamicStructureFieldsCopy);
         return __dynamicStructureFieldsCopy;
      }

      /**
       * The key "property_values" must match the field name in
       * ResourceModelDefinitions.resourceItem. The field is written even when null.
       */
      protected void _updateDataValue(StructValue typeDef) {
         typeDef.setField(
               "property_values",
               BindingsUtil.toDataValue(propertyValues, _getType().getField("property_values")));
      }

      /**
       * Validates the merged static and dynamic value against the resourceItem definition.
       */
      public void _validate() {
         _getType().validate(_getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return BindingsUtil.computeHashCode(this);
      }

      @Override
      public String toString() {
         return BindingsUtil.convertToString(
               this, __dynamicStructureFields);
      }

      public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
         return BindingsUtil.hasTypeNameOf(__dynamicStructureFields , clazz);
      }

      public <T extends Structure> T _convertTo(final Class<T> clazz) {
         return BindingsUtil.convertTo(this, clazz);
      }

      public void _setDynamicField(String name, DataValue value) {
         // Names of static fields are refused, since _updateDataValue would overwrite them when
         // the data value is built.
         if(_getType().getFieldNames().contains(name))
            throw new BindingsException("The structure contains static field with name " + name);
         this.__dynamicStructureFields.setField(name, value);
      }

      public DataValue _getDynamicField(String name) {
         // An absent name throws BindingsException rather than returning null.
         if(!__dynamicStructureFields.getFieldNames().contains(name))
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
         return this.__dynamicStructureFields.getField(name);
      }

      public Set<String> _getDynamicFieldNames() {
         return this.__dynamicStructureFields.getFieldNames();
      }

      /**
       * Returns the VMODL2 type of this structure.
       * 
       * @return The type of this structure.
       */
      public static StructType _getClassType() {
         return com.vmware.cis.data.ResourceModelDefinitions.resourceItem;
      }

      public String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static String _getCanonicalTypeName() {
         return com.vmware.cis.data.ResourceModelDefinitions.resourceItem
                .getName();
      }

      /**
       * The given struct becomes the dynamic-field store as is; its name is not checked, and the
       * static fields start null.
       */
      public static ResourceItem _newInstance(StructValue structValue) {
         return new ResourceItem(structValue);
      }

      /**
       * The new struct is named after the resourceItem definition.
       */
      private static StructValue createEmptyStructValue() {
         return new StructValue(com.vmware.cis.data.ResourceModelDefinitions.resourceItem
               .getName());
      }

      public static final class Builder {
         private List<DataValue> propertyValues;

         /**
          * The list is stored by reference.
          */
         public Builder(List<DataValue> propertyValues) {
            this.propertyValues = propertyValues;
         }

         /**
          * Each call makes a new ResourceItem with an empty dynamic-field struct, sharing the list
          * reference.
          */
         public ResourceItem build() {
            ResourceItem newInstance = new ResourceItem();
            newInstance.setPropertyValues(propertyValues);
            return newInstance;
         }
      }
   }
}
