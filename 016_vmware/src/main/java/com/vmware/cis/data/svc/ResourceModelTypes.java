package com.vmware.cis.data.svc;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

public interface ResourceModelTypes {

   public static final String PROPERTY_MODEL_KEY    = "@modelKey";

   //-----------------------------------------------------------------------------
   //--- PropertyPredicate
   //
   /**
    * Compares a property against a value or a list of values:
    * property - the name of the property, operator - the comparison
    * operator, comparable_value - the comparable value, comparable_list -
    * the list of comparable values
    */
   public static final class PropertyPredicate implements java.io.Serializable,
           com.vmware.vapi.bindings.StaticStructure {

      public static final class ComparisonOperator extends
              com.vmware.vapi.bindings.ApiEnumeration<
                      ComparisonOperator> {

         private static final long serialVersionUID = 1L;

         public static enum Values {
            EQUAL,                  // "EQUAL"
            NOT_EQUAL,              // "NOT_EQUAL"
            GREATER,                // "GREATER"
            GREATER_OR_EQUAL,       // "GREATER_OR_EQUAL"
            LESS,                   // "LESS"
            LESS_OR_EQUAL,          // "LESS_OR_EQUAL"
            IN,                     // "IN"
            _UNKNOWN;
         }

         public static final ComparisonOperator EQUAL = new ComparisonOperator(
                 "EQUAL");

         public static final ComparisonOperator NOT_EQUAL = new ComparisonOperator(
                 "NOT_EQUAL");

         public static final ComparisonOperator GREATER = new ComparisonOperator(
                 "GREATER");

         public static final ComparisonOperator GREATER_OR_EQUAL = new ComparisonOperator(
                 "GREATER_OR_EQUAL");

         public static final ComparisonOperator LESS = new ComparisonOperator(
                 "LESS");

         public static final ComparisonOperator LESS_OR_EQUAL = new ComparisonOperator(
                 "LESS_OR_EQUAL");

         public static final ComparisonOperator IN = new ComparisonOperator(
                 "IN");

         /**
          * These are the only instances that valueOf returns by identity. A new constant must be
          * added both to Values and to this array, or valueOf will treat its name as unknown.
          */
         private static final ComparisonOperator[] $VALUES = { EQUAL, NOT_EQUAL,
                 GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, IN };

         private static final Map<String, ComparisonOperator> $NAME_TO_VALUE_MAP = ApiEnumeration
                 .buildNameMap($VALUES);

         /**
          * Creates the unknown value.
          */
         private ComparisonOperator() {
            super(Values._UNKNOWN.name());
         }

         /**
          * Accepts a string name of the enumeration and creates a new
          * instance of the enumeration.
          *
          * @param name Name of the enumerated item, must not be null.
          */
         private ComparisonOperator(
                 String name) {
            super(name);
         }

         public static ComparisonOperator[] values() {
            // This returns a clone so that callers cannot reorder or overwrite the shared array
            // behind valueOf.
            return $VALUES.clone();
         }

         /**
          * Returns the predefined value with the given name, or a new
          * instance for names that are not predefined.
          */
         public static ComparisonOperator valueOf(
                 String name) {
            // A null name is rejected at once, before the map lookup or the constructor, so a null
            // wire value never turns into an operator instance.
            if (name == null) {
               throw new NullPointerException();
            }
            // The map is built from $VALUES only. _UNKNOWN has no public constant and is never
            // found by this lookup.
            ComparisonOperator predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
               return predefined;
            }
            return new ComparisonOperator(name);
         }

         /**
          * This is true both for the no-argument instance and for any name that valueOf did not
          * recognise. For example, valueOf("BETWEEN") returns a non-null operator whose
          * isUnknown() is true.
          */
         public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
         }

         /**
          * This maps the wire name onto the Java enum. Any name that is not an enum constant
          * yields _UNKNOWN instead of throwing. Values.valueOf is case sensitive, so "equal" also
          * falls to _UNKNOWN.
          */
         public Values getEnumValue() {
            try {
               return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
               return Values._UNKNOWN;
            }
         }

         /**
          * Deserialization goes through valueOf, so a serialized EQUAL comes back as the EQUAL
          * singleton rather than as a second copy. Identity checks against the constants stay
          * valid after a round trip. A name that is not predefined comes back as a fresh instance
          * that reports isUnknown.
          */
         private Object readResolve() {
            return valueOf(name());
         }

      }

      private static final long serialVersionUID = 1L;

      /*
       * API field names
       */
      private java.lang.String property;

      private com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate.ComparisonOperator operator;

      private com.vmware.vapi.data.DataValue comparableValue;

      private java.util.List<com.vmware.vapi.data.DataValue> comparableList;

      /**
       * An {@link com.vmware.vapi.data.StructValue} instance which holds
       * the dynamic fields of this structure.
       */
      protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

      /**
       * Returns the property name
       *
       * @return The property name
       */
      public java.lang.String getProperty() {
         return property;
      }

      /**
       * Sets the property name
       *
       * @param property The property name
       */
      public void setProperty(
              java.lang.String property) {
         this.property = property;
      }

      /**
       * Returns the comparison operator
       *
       * @return The comparison operator
       */
      public com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate.ComparisonOperator getOperator() {
         return operator;
      }

      /**
       * Sets the comparison operator
       *
       * @param operator The comparison operator
       */
      public void setOperator(
              com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate.ComparisonOperator operator) {
         this.operator = operator;
      }

      /**
       * Returns the comparable value
       *
       * @return The comparable value
       */
      public com.vmware.vapi.data.DataValue getComparableValue() {
         return comparableValue;
      }

      /**
       * Sets the comparable value
       *
       * @param comparableValue The comparable value
       */
      public void setComparableValue(
              com.vmware.vapi.data.DataValue comparableValue) {
         this.comparableValue = comparableValue;
      }

      /**
       * Returns the list of comparable values
       *
       * @return The list of comparable values
       */
      public java.util.List<com.vmware.vapi.data.DataValue> getComparableList() {
         return comparableList;
      }

      /**
       * Sets the list of comparable values
       *
       * @param comparableList The list of comparable values
       */
      public void setComparableList(
              java.util.List<com.vmware.vapi.data.DataValue> comparableList) {
         this.comparableList = comparableList;
      }

      /**
       * Construct a 'PropertyPredicate' structure with all fields
       * initialized to default values.
       *
       */
      public PropertyPredicate() {
         // The empty store is named after the type's canonical name, and _getCanonicalName returns
         // that name.
         this(createEmptyStructValue());
      }

      /**
       * Re-qualification of the default constructor.
       *
       * @param dynamicStructureFields {@link com.vmware.vapi.data.StructValue} instance to be used.
       *
       * @throws IllegalArgumentException if {@code dynamicStructureFields} is null.
       */
      protected PropertyPredicate(
              com.vmware.vapi.data.StructValue dynamicStructureFields) {
         // The dynamic-field store is required because copy, getName and getFieldNames are called
         // on it without a null check.
         org.apache.commons.lang.Validate.notNull(dynamicStructureFields);
         this.__dynamicStructureFields = dynamicStructureFields;
      }

      public com.vmware.vapi.bindings.type.StructType _getType() {
         return ResourceModelDefinitions.propertyPredicate;
      }

      /**
       * Return the native value of this structure instance.
       */
      public com.vmware.vapi.data.StructValue _getDataValue() {
         // The dynamic fields are copied first and the static fields are written on top. A static
         // field therefore always overrides anything stored under the same name, and this object's
         // own dynamic store is left unchanged.
         StructValue dataValue = __dynamicStructureFields.copy();
         _updateDataValue(dataValue);
         return dataValue;
      }

      /**
       * Update the supplied {@link com.vmware.vapi.data.StructValue}
       * instance with this object's native value.
       */
      protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
         // Field names here are the wire names in snake_case, such as "comparable_value", not the
         // Java names. They must match the names defined in
         // ResourceModelDefinitions.propertyPredicate, or getField finds no matching field.
         structValue.setField("property", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 property, _getType().getField("property")));
         structValue.setField("operator", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 operator, _getType().getField("operator")));
         structValue.setField("comparable_value", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 comparableValue, _getType().getField("comparable_value")));
         structValue.setField("comparable_list", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 comparableList, _getType().getField("comparable_list")));
      }

      /**
       * Validate this binding object using its metadata.
       */
      public void _validate() {
         // Validation runs on a freshly built data value. Fields set after this call are not
         // covered, so call it again after later changes.
         this._getType().validate(this._getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
      }

      @Override
      public java.lang.String toString() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
      }

      /**
       * Check if this structure has type defined in its metadata identical to the given type.
       */
      public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
      }

      /**
       * Convert this structure to its static type representation.
       */
      @SuppressWarnings("unchecked")
      public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
         return (T)com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
      }

      /**
       * Sets the value for dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @param fieldValue wrapped field value
       */
      public void _setDynamicField(java.lang.String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
         // Names that belong to the static type are refused here, so a dynamic entry can never
         // shadow a static field. Without this check, _getDataValue would silently drop such an
         // entry, since the static value is written over it.
         if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
         }
         __dynamicStructureFields.setField(fieldName, fieldValue);
      }

      /**
       * Returns the value of dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @return field value
       */
      public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String fieldName) {
         // Only names actually stored as dynamic fields are readable here. Static fields such as
         // "property" throw, even though the type defines them.
         if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
         }
         return __dynamicStructureFields.getField(fieldName);
      }

      /**
       * Returns the names of all dynamic fields.
       *
       * @return names of all fields
       */
      public java.util.Set<java.lang.String> _getDynamicFieldNames() {
         return __dynamicStructureFields.getFieldNames();
      }

      public static com.vmware.vapi.bindings.type.StructType _getClassType() {
         return ResourceModelDefinitions.propertyPredicate;
      }

      /**
       * This returns the name carried by the dynamic store. For an instance made by _newInstance,
       * that name can differ from _getCanonicalTypeName.
       */
      public java.lang.String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static java.lang.String _getCanonicalTypeName() {
         return PropertyPredicate._getClassType().getName();
      }

      /**
       * The given StructValue is kept as the dynamic store, not copied, so later changes to dsf
       * show up in this object.
       */
      public static PropertyPredicate _newInstance(
              com.vmware.vapi.data.StructValue dsf) {
         return new PropertyPredicate(dsf);
      }

      private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
         return new StructValue(ResourceModelDefinitions.propertyPredicate.getName());
      }

     public static final class Builder {

         private java.lang.String property;

         private com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate.ComparisonOperator operator;

         private com.vmware.vapi.data.DataValue comparableValue;

         private java.util.List<com.vmware.vapi.data.DataValue> comparableList;

         /**
          * Builder class for structure type 'PropertyPredicate'
          *
          * @param property The property name
          * @param operator The comparison operator
          */
         public Builder(
                 java.lang.String property,
                 com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate.ComparisonOperator operator) {
            // Property and operator are the constructor's required fields, but neither is checked
            // for null here. A null only surfaces later, in _validate.
            this.property = property;
            this.operator = operator;
         }

         /**
          * Sets optional field 'com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate.comparableValue'
          *
          * @param comparableValue The comparable value
          */
         public Builder setComparableValue(
                 com.vmware.vapi.data.DataValue comparableValue) {
            this.comparableValue = comparableValue;
            return this;
         }

         /**
          * Sets optional field 'com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate.comparableList'
          *
          * @param comparableList The list of comparable values
          */
         public Builder setComparableList(
                 java.util.List<com.vmware.vapi.data.DataValue> comparableList) {
            this.comparableList = comparableList;
            return this;
         }

         /**
          * Lists are handed over by reference, so changing a list after build also changes the
          * built predicate.
          */
         public com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate build() {
            PropertyPredicate _propertyPredicateItem = new PropertyPredicate();
            _propertyPredicateItem.setProperty(property);
            _propertyPredicateItem.setOperator(operator);
            _propertyPredicateItem.setComparableValue(comparableValue);
            _propertyPredicateItem.setComparableList(comparableList);
            return _propertyPredicateItem;
         }

      }


   }

   //-----------------------------------------------------------------------------
   //--- Filter
   //
   /**
    * A list of property predicates combined with a logical operator:
    * criteria - the list of PropertyPredicates, operator - the logical
    * operator
    */
   public static final class Filter implements java.io.Serializable,
           com.vmware.vapi.bindings.StaticStructure {

      public static final class LogicalOperator extends
              com.vmware.vapi.bindings.ApiEnumeration<
                      LogicalOperator> {

         private static final long serialVersionUID = 1L;

         public static enum Values {
            AND,                  // "AND"
            OR,                   // "OR"
            _UNKNOWN;
         }

         public static final LogicalOperator AND = new LogicalOperator(
                 "AND");

         public static final LogicalOperator OR = new LogicalOperator(
                 "OR");

         private static final LogicalOperator[] $VALUES = { AND, OR };

         private static final Map<String, LogicalOperator> $NAME_TO_VALUE_MAP = ApiEnumeration
                 .buildNameMap($VALUES);

         /**
          * Creates the unknown value.
          */
         private LogicalOperator() {
            super(Values._UNKNOWN.name());
         }

         /**
          * Accepts a string name of the enumeration and creates a new
          * instance of the enumeration.
          *
          * @param name Name of the enumerated item, must not be null.
          */
         private LogicalOperator(
                 String name) {
            super(name);
         }

         public static LogicalOperator[] values() {
            return $VALUES.clone();
         }

         /**
          * Returns the predefined value with the given name, or a new
          * instance for names that are not predefined.
          */
         public static LogicalOperator valueOf(
                 String name) {
            // A null name throws immediately, so a null name never reaches the map lookup or the
            // constructor.
            if (name == null) {
               throw new NullPointerException();
            }
            // Only AND and OR resolve to shared constants. Every other name gives a new instance
            // whose isUnknown() returns true.
            LogicalOperator predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
               return predefined;
            }
            return new LogicalOperator(name);
         }

         public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
         }

         /**
          * Any unrecognised name becomes _UNKNOWN instead of throwing IllegalArgumentException.
          */
         public Values getEnumValue() {
            try {
               return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
               return Values._UNKNOWN;
            }
         }

         /**
          * Deserialization maps the value back to the AND or OR singleton, so identity comparisons
          * stay valid.
          */
         private Object readResolve() {
            return valueOf(name());
         }

      }

      private static final long serialVersionUID = 1L;

      /*
       * API field names
       */
      private java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate> criteria;

      private com.vmware.cis.data.svc.ResourceModelTypes.Filter.LogicalOperator operator;

      /**
       * An {@link com.vmware.vapi.data.StructValue} instance which holds
       * the dynamic fields of this structure.
       */
      protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

      /**
       * Returns the property predicates
       *
       * @return The property predicates
       */
      public java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate> getCriteria() {
         return criteria;
      }

      /**
       * Sets the property predicates
       *
       * @param criteria The property predicates
       */
      public void setCriteria(
              java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate> criteria) {
         this.criteria = criteria;
      }

      /**
       * Returns the logical operator
       *
       * @return The logical operator
       */
      public com.vmware.cis.data.svc.ResourceModelTypes.Filter.LogicalOperator getOperator() {
         return operator;
      }

      /**
       * Sets the logical operator
       *
       * @param operator The logical operator
       */
      public void setOperator(
              com.vmware.cis.data.svc.ResourceModelTypes.Filter.LogicalOperator operator) {
         this.operator = operator;
      }

      /**
       * Construct a 'Filter' structure with all fields initialized to
       * default values.
       *
       */
      public Filter() {
         this(createEmptyStructValue());
      }

      /**
       * Re-qualification of the default constructor.
       *
       * @param dynamicStructureFields {@link com.vmware.vapi.data.StructValue} instance to be used.
       *
       * @throws IllegalArgumentException if {@code dynamicStructureFields} is null.
       */
      protected Filter(
              com.vmware.vapi.data.StructValue dynamicStructureFields) {
         org.apache.commons.lang.Validate.notNull(dynamicStructureFields);
         this.__dynamicStructureFields = dynamicStructureFields;
      }

      public com.vmware.vapi.bindings.type.StructType _getType() {
         return ResourceModelDefinitions.filter;
      }

      /**
       * Return the native value of this structure instance.
       */
      public com.vmware.vapi.data.StructValue _getDataValue() {
         // Static fields are written over a copy of the dynamic fields, so the stored dynamic map
         // is left untouched.
         StructValue dataValue = __dynamicStructureFields.copy();
         _updateDataValue(dataValue);
         return dataValue;
      }

      /**
       * Update the supplied {@link com.vmware.vapi.data.StructValue}
       * instance with this object's native value.
       */
      protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
         // The wire names "criteria" and "operator" must match the field names in
         // ResourceModelDefinitions.filter.
         structValue.setField("criteria", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 criteria, _getType().getField("criteria")));
         structValue.setField("operator", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 operator, _getType().getField("operator")));
      }

      /**
       * Validate this binding object using its metadata.
       */
      public void _validate() {
         this._getType().validate(this._getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
      }

      @Override
      public java.lang.String toString() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
      }

      /**
       * Check if this structure has type defined in its metadata identical to the given type.
       */
      public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
      }

      /**
       * Convert this structure to its static type representation.
       */
      @SuppressWarnings("unchecked")
      public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
         return (T)com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
      }

      /**
       * Sets the value for dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @param fieldValue wrapped field value
       */
      public void _setDynamicField(java.lang.String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
         // Names of static fields are refused, because _getDataValue would overwrite them anyway.
         if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
         }
         __dynamicStructureFields.setField(fieldName, fieldValue);
      }

      /**
       * Returns the value of dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @return field value
       */
      public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String fieldName) {
         // Only stored dynamic names can be read here. Static names such as "criteria" throw
         // BindingsException.
         if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
         }
         return __dynamicStructureFields.getField(fieldName);
      }

      /**
       * Returns the names of all dynamic fields.
       *
       * @return names of all fields
       */
      public java.util.Set<java.lang.String> _getDynamicFieldNames() {
         return __dynamicStructureFields.getFieldNames();
      }

      public static com.vmware.vapi.bindings.type.StructType _getClassType() {
         return ResourceModelDefinitions.filter;
      }

      public java.lang.String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static java.lang.String _getCanonicalTypeName() {
         return Filter._getClassType().getName();
      }

      public static Filter _newInstance(
              com.vmware.vapi.data.StructValue dsf) {
         return new Filter(dsf);
      }

      private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
         return new StructValue(ResourceModelDefinitions.filter.getName());
      }

     public static final class Builder {

         private java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate> criteria;

         private com.vmware.cis.data.svc.ResourceModelTypes.Filter.LogicalOperator operator;

         /**
          * Builder class for structure type 'Filter'
          *
          * @param criteria The property predicates
          */
         public Builder(
                 java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate> criteria) {
            // Criteria is the only required argument. Operator stays null unless setOperator is
            // called, and build passes that null through unchanged.
            this.criteria = criteria;
         }

         /**
          * Sets optional field 'com.vmware.cis.data.svc.ResourceModelTypes.Filter.operator'
          *
          * @param operator The logical operator
          */
         public Builder setOperator(
                 com.vmware.cis.data.svc.ResourceModelTypes.Filter.LogicalOperator operator) {
            this.operator = operator;
            return this;
         }

         /**
          * The criteria list is shared by reference with the built Filter.
          */
         public com.vmware.cis.data.svc.ResourceModelTypes.Filter build() {
            Filter _filterItem = new Filter();
            _filterItem.setCriteria(criteria);
            _filterItem.setOperator(operator);
            return _filterItem;
         }

      }


   }

   //-----------------------------------------------------------------------------
   //--- SortCriterion
   //
   /**
    * The sort criterion for a resource property value:
    * property - the property to sort the result set by, sort_direction -
    * the sort direction
    */
   public static final class SortCriterion implements java.io.Serializable,
           com.vmware.vapi.bindings.StaticStructure {

      public static final class SortDirection extends
              com.vmware.vapi.bindings.ApiEnumeration<
                      SortDirection> {

         private static final long serialVersionUID = 1L;

         public static enum Values {
            ASCENDING,                  // "ASCENDING"
            DESCENDING,                 // "DESCENDING"
            _UNKNOWN;
         }

         public static final SortDirection ASCENDING = new SortDirection(
                 "ASCENDING");

         public static final SortDirection DESCENDING = new SortDirection(
                 "DESCENDING");

         private static final SortDirection[] $VALUES = { ASCENDING, DESCENDING };

         private static final Map<String, SortDirection> $NAME_TO_VALUE_MAP = ApiEnumeration
                 .buildNameMap($VALUES);

         /**
          * Creates the unknown value.
          */
         private SortDirection() {
            super(Values._UNKNOWN.name());
         }

         /**
          * Accepts a string name of the enumeration and creates a new
          * instance of the enumeration.
          *
          * @param name Name of the enumerated item, must not be null.
          */
         private SortDirection(
                 String name) {
            super(name);
         }

         public static SortDirection[] values() {
            return $VALUES.clone();
         }

         /**
          * Returns the predefined value with the given name, or a new
          * instance for names that are not predefined.
          */
         public static SortDirection valueOf(
                 String name) {
            // A null name is rejected with NullPointerException before any lookup is made.
            if (name == null) {
               throw new NullPointerException();
            }
            // Only ASCENDING and DESCENDING are shared constants. Any other name gives a distinct
            // instance that reports _UNKNOWN.
            SortDirection predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
               return predefined;
            }
            return new SortDirection(name);
         }

         public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
         }

         /**
          * Lower-case or unrecognised names map to _UNKNOWN rather than throwing.
          */
         public Values getEnumValue() {
            try {
               return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
               return Values._UNKNOWN;
            }
         }

         /**
          * Resolving through valueOf keeps the predefined directions as singletons across
          * serialization.
          */
         private Object readResolve() {
            return valueOf(name());
         }

      }

      private static final long serialVersionUID = 1L;

      /*
       * API field names
       */
      private java.lang.String property;

      private com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion.SortDirection sortDirection;

      /**
       * An {@link com.vmware.vapi.data.StructValue} instance which holds
       * the dynamic fields of this structure.
       */
      protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

      /**
       * Returns the property name
       *
       * @return The property name
       */
      public java.lang.String getProperty() {
         return property;
      }

      /**
       * Sets the property name
       *
       * @param property The property name
       */
      public void setProperty(
              java.lang.String property) {
         this.property = property;
      }

      /**
       * Returns the sort direction
       *
       * @return The sort direction
       */
      public com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion.SortDirection getSortDirection() {
         return sortDirection;
      }

      /**
       * Sets the sort direction
       *
       * @param sortDirection The sort direction
       */
      public void setSortDirection(
              com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion.SortDirection sortDirection) {
         this.sortDirection = sortDirection;
      }

      /**
       * Construct a 'SortCriterion' structure with all fields initialized
       * to default values.
       *
       */
      public SortCriterion() {
         this(createEmptyStructValue());
      }

      /**
       * Re-qualification of the default constructor.
       *
       * @param dynamicStructureFields {@link com.vmware.vapi.data.StructValue} instance to be used.
       *
       * @throws IllegalArgumentException if {@code dynamicStructureFields} is null.
       */
      protected SortCriterion(
              com.vmware.vapi.data.StructValue dynamicStructureFields) {
         org.apache.commons.lang.Validate.notNull(dynamicStructureFields);
         this.__dynamicStructureFields = dynamicStructureFields;
      }

      public com.vmware.vapi.bindings.type.StructType _getType() {
         return ResourceModelDefinitions.sortCriterion;
      }

      /**
       * Return the native value of this structure instance.
       */
      public com.vmware.vapi.data.StructValue _getDataValue() {
         // The static fields "property" and "sort_direction" override any dynamic field with the
         // same name in this copy.
         StructValue dataValue = __dynamicStructureFields.copy();
         _updateDataValue(dataValue);
         return dataValue;
      }

      /**
       * Update the supplied {@link com.vmware.vapi.data.StructValue}
       * instance with this object's native value.
       */
      protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
         structValue.setField("property", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 property, _getType().getField("property")));
         // The Java field sortDirection is sent under the wire name "sort_direction".
         structValue.setField("sort_direction", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 sortDirection, _getType().getField("sort_direction")));
      }

      /**
       * Validate this binding object using its metadata.
       */
      public void _validate() {
         this._getType().validate(this._getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
      }

      @Override
      public java.lang.String toString() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
      }

      /**
       * Check if this structure has type defined in its metadata identical to the given type.
       */
      public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
      }

      /**
       * Convert this structure to its static type representation.
       */
      @SuppressWarnings("unchecked")
      public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
         return (T)com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
      }

      /**
       * Sets the value for dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @param fieldValue wrapped field value
       */
      public void _setDynamicField(java.lang.String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
         // Static names are refused so that a dynamic value cannot be silently replaced in
         // _getDataValue.
         if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
         }
         __dynamicStructureFields.setField(fieldName, fieldValue);
      }

      /**
       * Returns the value of dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @return field value
       */
      public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String fieldName) {
         if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
         }
         return __dynamicStructureFields.getField(fieldName);
      }

      /**
       * Returns the names of all dynamic fields.
       *
       * @return names of all fields
       */
      public java.util.Set<java.lang.String> _getDynamicFieldNames() {
         return __dynamicStructureFields.getFieldNames();
      }

      public static com.vmware.vapi.bindings.type.StructType _getClassType() {
         return ResourceModelDefinitions.sortCriterion;
      }

      public java.lang.String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static java.lang.String _getCanonicalTypeName() {
         return SortCriterion._getClassType().getName();
      }

      public static SortCriterion _newInstance(
              com.vmware.vapi.data.StructValue dsf) {
         return new SortCriterion(dsf);
      }

      private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
         return new StructValue(ResourceModelDefinitions.sortCriterion.getName());
      }

     public static final class Builder {

         private java.lang.String property;

         private com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion.SortDirection sortDirection;

         /**
          * Builder class for structure type 'SortCriterion'
          *
          * @param property The property name
          */
         public Builder(
                 java.lang.String property) {
            // The sort direction is optional and stays null unless setSortDirection is called.
            this.property = property;
         }

         /**
          * Sets optional field 'com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion.sortDirection'
          *
          * @param sortDirection The sort direction
          */
         public Builder setSortDirection(
                 com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion.SortDirection sortDirection) {
            this.sortDirection = sortDirection;
            return this;
         }

         public com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion build() {
            SortCriterion _sortCriterionItem = new SortCriterion();
            _sortCriterionItem.setProperty(property);
            _sortCriterionItem.setSortDirection(sortDirection);
            return _sortCriterionItem;
         }

      }


   }

   //-----------------------------------------------------------------------------
   //--- ResourceItem
   //
   /**
    * A resource item is presented by a list of property values.
    *
    * property_values: a list of values.
    */
   public static final class ResourceItem implements java.io.Serializable,
           com.vmware.vapi.bindings.StaticStructure {

      private static final long serialVersionUID = 1L;

      /*
       * API field names
       */
      private java.util.List<com.vmware.vapi.data.DataValue> propertyValues;

      /**
       * An {@link com.vmware.vapi.data.StructValue} instance which holds
       * the dynamic fields of this structure.
       */
      protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

      /**
       * Returns the property values.
       *
       * @return The property values
       */
      public java.util.List<com.vmware.vapi.data.DataValue> getPropertyValues() {
         return propertyValues;
      }

      /**
       * Sets the property values.
       *
       * @param propertyValues The property values
       */
      public void setPropertyValues(
              java.util.List<com.vmware.vapi.data.DataValue> propertyValues) {
         this.propertyValues = propertyValues;
      }

      /**
       * Construct a 'ResourceItem' structure with all fields initialized
       * to default values.
       *
       */
      public ResourceItem() {
         this(createEmptyStructValue());
      }

      /**
       * Re-qualification of the default constructor.
       *
       * @param dynamicStructureFields {@link com.vmware.vapi.data.StructValue} instance to be used.
       *
       * @throws IllegalArgumentException if {@code dynamicStructureFields} is null.
       */
      protected ResourceItem(
              com.vmware.vapi.data.StructValue dynamicStructureFields) {
         org.apache.commons.lang.Validate.notNull(dynamicStructureFields);
         this.__dynamicStructureFields = dynamicStructureFields;
      }

      public com.vmware.vapi.bindings.type.StructType _getType() {
         return ResourceModelDefinitions.resourceItem;
      }

      /**
       * Return the native value of this structure instance.
       */
      public com.vmware.vapi.data.StructValue _getDataValue() {
         // The static field "property_values" is written over a copy of the dynamic fields.
         StructValue dataValue = __dynamicStructureFields.copy();
         _updateDataValue(dataValue);
         return dataValue;
      }

      /**
       * Update the supplied {@link com.vmware.vapi.data.StructValue}
       * instance with this object's native value.
       */
      protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
         // Values are positional. Element i belongs to the i-th name in the enclosing ResultSet's
         // properties list, as that class's description implies.
         structValue.setField("property_values", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 propertyValues, _getType().getField("property_values")));
      }

      /**
       * Validate this binding object using its metadata.
       */
      public void _validate() {
         this._getType().validate(this._getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
      }

      @Override
      public java.lang.String toString() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
      }

      /**
       * Check if this structure has type defined in its metadata identical to the given type.
       */
      public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
      }

      /**
       * Convert this structure to its static type representation.
       */
      @SuppressWarnings("unchecked")
      public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
         return (T)com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
      }

      /**
       * Sets the value for dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @param fieldValue wrapped field value
       */
      public void _setDynamicField(java.lang.String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
         // A dynamic field may not reuse the name "property_values".
         if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
         }
         __dynamicStructureFields.setField(fieldName, fieldValue);
      }

      /**
       * Returns the value of dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @return field value
       */
      public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String fieldName) {
         if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
         }
         return __dynamicStructureFields.getField(fieldName);
      }

      /**
       * Returns the names of all dynamic fields.
       *
       * @return names of all fields
       */
      public java.util.Set<java.lang.String> _getDynamicFieldNames() {
         return __dynamicStructureFields.getFieldNames();
      }

      public static com.vmware.vapi.bindings.type.StructType _getClassType() {
         return ResourceModelDefinitions.resourceItem;
      }

      public java.lang.String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static java.lang.String _getCanonicalTypeName() {
         return ResourceItem._getClassType().getName();
      }

      public static ResourceItem _newInstance(
              com.vmware.vapi.data.StructValue dsf) {
         return new ResourceItem(dsf);
      }

      private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
         return new StructValue(ResourceModelDefinitions.resourceItem.getName());
      }

     public static final class Builder {

         private java.util.List<com.vmware.vapi.data.DataValue> propertyValues;

         /**
          * Builder class for structure type 'ResourceItem'
          *
          * @param propertyValues The property values
          */
         public Builder(
                 java.util.List<com.vmware.vapi.data.DataValue> propertyValues) {
            // The list is shared by reference with the built item.
            this.propertyValues = propertyValues;
         }

         public com.vmware.cis.data.svc.ResourceModelTypes.ResourceItem build() {
            ResourceItem _resourceItemItem = new ResourceItem();
            _resourceItemItem.setPropertyValues(propertyValues);
            return _resourceItemItem;
         }

      }


   }

   //-----------------------------------------------------------------------------
   //--- QuerySpec
   //
   /**
    * Represents a query operation expressed as a single structure: the
    * properties to return, the resource models, the filter, the sort
    * criteria, the limit and the cursor.
    */
   public static final class QuerySpec implements java.io.Serializable,
           com.vmware.vapi.bindings.StaticStructure {

      private static final long serialVersionUID = 1L;

      /*
       * API field names
       */
      private java.util.List<java.lang.String> properties;

      private java.util.List<java.lang.String> resourceModels;

      private com.vmware.cis.data.svc.ResourceModelTypes.Filter filter;

      private java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion> sortCriteria;

      /**
       * A boxed Long, so null means no limit was given. It is not the same as 0.
       */
      private java.lang.Long limit;

      /**
       * An opaque value for continuing a partial query. It is typically taken from
       * ResultSet.getCursor of the previous page and passed in unchanged.
       */
      private com.vmware.vapi.data.DataValue cursor;

      /**
       * An {@link com.vmware.vapi.data.StructValue} instance which holds
       * the dynamic fields of this structure.
       */
      protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

      /**
       * Returns the list of properties.
       *
       * @return The list of properties 
       */
      public java.util.List<java.lang.String> getProperties() {
         return properties;
      }

      /**
       * Sets the list of properties.
       *
       * @param properties The list of properties
       */
      public void setProperties(
              java.util.List<java.lang.String> properties) {
         this.properties = properties;
      }

      /**
       * Returns the list of models
       *
       * @return The list of models
       */
      public java.util.List<java.lang.String> getResourceModels() {
         return resourceModels;
      }

      /**
       * Sets the list of models
       *
       * @param resourceModels The list of models
       */
      public void setResourceModels(
              java.util.List<java.lang.String> resourceModels) {
         this.resourceModels = resourceModels;
      }

      /**
       * Returns the filter spec
       *
       * @return The filter spec
       */
      public com.vmware.cis.data.svc.ResourceModelTypes.Filter getFilter() {
         return filter;
      }

      /**
       * Sets the filter spec
       *
       * @param filter The filter spec
       */
      public void setFilter(
              com.vmware.cis.data.svc.ResourceModelTypes.Filter filter) {
         this.filter = filter;
      }

      /**
       * Returns the list of sort criteria
       *
       * @return The list of sort criteria
       */
      public java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion> getSortCriteria() {
         return sortCriteria;
      }

      /**
       * Sets the list of sort criteria
       *
       * @param sortCriteria The list of sort criteria
       */
      public void setSortCriteria(
              java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion> sortCriteria) {
         this.sortCriteria = sortCriteria;
      }

      /**
       * Returns the limit for the result set
       *
       * @return The limit for the result set
       */
      public java.lang.Long getLimit() {
         return limit;
      }

      /**
       * Sets the limit for the result set
       *
       * @param limit The limit for the result set
       */
      public void setLimit(
              java.lang.Long limit) {
         this.limit = limit;
      }

      /**
       * Returns the cursor data for partial queries
       *
       * @return The cursor data for partial queries
       */
      public com.vmware.vapi.data.DataValue getCursor() {
         return cursor;
      }

      /**
       * Sets the cursor data for partial queries
       *
       * @param cursor The cursor data for partial queries
       */
      public void setCursor(
              com.vmware.vapi.data.DataValue cursor) {
         this.cursor = cursor;
      }

      /**
       * Construct a 'QuerySpec' structure with all fields initialized to
       * default values.
       *
       */
      public QuerySpec() {
         this(createEmptyStructValue());
      }

      /**
       * Re-qualification of the default constructor.
       *
       * @param dynamicStructureFields {@link com.vmware.vapi.data.StructValue} instance to be used.
       *
       * @throws IllegalArgumentException if {@code dynamicStructureFields} is null.
       */
      protected QuerySpec(
              com.vmware.vapi.data.StructValue dynamicStructureFields) {
         org.apache.commons.lang.Validate.notNull(dynamicStructureFields);
         this.__dynamicStructureFields = dynamicStructureFields;
      }

      public com.vmware.vapi.bindings.type.StructType _getType() {
         return ResourceModelDefinitions.querySpec;
      }

      /**
       * Return the native value of this structure instance.
       */
      public com.vmware.vapi.data.StructValue _getDataValue() {
         // The six static fields are written over a copy of the dynamic store. Any dynamic entry
         // with one of those names would be hidden, which is why _setDynamicField refuses such
         // names.
         StructValue dataValue = __dynamicStructureFields.copy();
         _updateDataValue(dataValue);
         return dataValue;
      }

      /**
       * Update the supplied {@link com.vmware.vapi.data.StructValue}
       * instance with this object's native value.
       */
      protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
         // The wire names "resource_models" and "sort_criteria" differ from the Java names and
         // must match ResourceModelDefinitions.querySpec.
         structValue.setField("properties", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 properties, _getType().getField("properties")));
         structValue.setField("resource_models", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 resourceModels, _getType().getField("resource_models")));
         structValue.setField("filter", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 filter, _getType().getField("filter")));
         structValue.setField("sort_criteria", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 sortCriteria, _getType().getField("sort_criteria")));
         structValue.setField("limit", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 limit, _getType().getField("limit")));
         structValue.setField("cursor", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 cursor, _getType().getField("cursor")));
      }

      /**
       * Validate this binding object using its metadata.
       */
      public void _validate() {
         this._getType().validate(this._getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
      }

      @Override
      public java.lang.String toString() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
      }

      /**
       * Check if this structure has type defined in its metadata identical to the given type.
       */
      public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
      }

      /**
       * Convert this structure to its static type representation.
       */
      @SuppressWarnings("unchecked")
      public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
         return (T)com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
      }

      /**
       * Sets the value for dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @param fieldValue wrapped field value
       */
      public void _setDynamicField(java.lang.String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
         // Static names are refused here because _getDataValue would overwrite them.
         if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
         }
         __dynamicStructureFields.setField(fieldName, fieldValue);
      }

      /**
       * Returns the value of dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @return field value
       */
      public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String fieldName) {
         if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
         }
         return __dynamicStructureFields.getField(fieldName);
      }

      /**
       * Returns the names of all dynamic fields.
       *
       * @return names of all fields
       */
      public java.util.Set<java.lang.String> _getDynamicFieldNames() {
         return __dynamicStructureFields.getFieldNames();
      }

      public static com.vmware.vapi.bindings.type.StructType _getClassType() {
         return ResourceModelDefinitions.querySpec;
      }

      public java.lang.String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static java.lang.String _getCanonicalTypeName() {
         return QuerySpec._getClassType().getName();
      }

      public static QuerySpec _newInstance(
              com.vmware.vapi.data.StructValue dsf) {
         return new QuerySpec(dsf);
      }

      private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
         return new StructValue(ResourceModelDefinitions.querySpec.getName());
      }

     public static final class Builder {

         private java.util.List<java.lang.String> properties;

         private java.util.List<java.lang.String> resourceModels;

         private com.vmware.cis.data.svc.ResourceModelTypes.Filter filter;

         private java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion> sortCriteria;

         private java.lang.Long limit;

         private com.vmware.vapi.data.DataValue cursor;

         /**
          * Builder class for structure type 'QuerySpec'
          *
          * @param properties The list of properties
          * @param resourceModels The list of models
          */
         public Builder(
                 java.util.List<java.lang.String> properties,
                 java.util.List<java.lang.String> resourceModels) {
            // Properties and resourceModels are required constructor arguments, but they are not
            // checked for null here. Both lists are shared by reference with the built spec.
            this.properties = properties;
            this.resourceModels = resourceModels;
         }

         /**
          * Sets optional field 'com.vmware.cis.data.svc.ResourceModelTypes.QuerySpec.filter'
          *
          * @param filter The filter spec
          */
         public Builder setFilter(
                 com.vmware.cis.data.svc.ResourceModelTypes.Filter filter) {
            this.filter = filter;
            return this;
         }

         /**
          * Sets optional field 'com.vmware.cis.data.svc.ResourceModelTypes.QuerySpec.sortCriteria'
          *
          * @param sortCriteria The list of sort criteria
          */
         public Builder setSortCriteria(
                 java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion> sortCriteria) {
            this.sortCriteria = sortCriteria;
            return this;
         }

         /**
          * Sets optional field 'com.vmware.cis.data.svc.ResourceModelTypes.QuerySpec.limit'
          *
          * @param limit The limit for the result set
          */
         public Builder setLimit(
                 java.lang.Long limit) {
            this.limit = limit;
            return this;
         }

         /**
          * Sets optional field 'com.vmware.cis.data.svc.ResourceModelTypes.QuerySpec.cursor'
          *
          * @param cursor The cursor data for partial queries
          */
         public Builder setCursor(
                 com.vmware.vapi.data.DataValue cursor) {
            this.cursor = cursor;
            return this;
         }

         /**
          * Optional fields that were never set are passed through as null.
          */
         public com.vmware.cis.data.svc.ResourceModelTypes.QuerySpec build() {
            QuerySpec _querySpecItem = new QuerySpec();
            _querySpecItem.setProperties(properties);
            _querySpecItem.setResourceModels(resourceModels);
            _querySpecItem.setFilter(filter);
            _querySpecItem.setSortCriteria(sortCriteria);
            _querySpecItem.setLimit(limit);
            _querySpecItem.setCursor(cursor);
            return _querySpecItem;
         }

      }


   }

   //-----------------------------------------------------------------------------
   //--- ResultSet
   //
   /**
    * Represents a query result expressed as a single structure - holds
    * the properties, the resource items and an optional cursor for the
    * next result set page.
    */
   public static final class ResultSet implements java.io.Serializable,
           com.vmware.vapi.bindings.StaticStructure {

      private static final long serialVersionUID = 1L;

      /*
       * API field names
       */
      private java.util.List<java.lang.String> properties;

      private java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.ResourceItem> items;

      /**
       * A null cursor means no further page was offered. A non-null cursor can be passed back
       * through QuerySpec.setCursor.
       */
      private com.vmware.vapi.data.DataValue cursor;

      /**
       * An {@link com.vmware.vapi.data.StructValue} instance which holds
       * the dynamic fields of this structure.
       */
      protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

      /**
       * Returns the list of properties.
       *
       * @return The list of properties 
       */
      public java.util.List<java.lang.String> getProperties() {
         return properties;
      }

      /**
       * Sets the list of properties.
       *
       * @param properties The list of properties
       */
      public void setProperties(
              java.util.List<java.lang.String> properties) {
         this.properties = properties;
      }

      /**
       * Returns the result set array
       *
       * @return The result set array
       */
      public java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.ResourceItem> getItems() {
         return items;
      }

      /**
       * Sets the result set array
       *
       * @param items The result set array
       */
      public void setItems(
              java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.ResourceItem> items) {
         this.items = items;
      }

      /**
       * Returns the cursor data for partial queries
       *
       * @return The cursor data for partial queries
       */
      public com.vmware.vapi.data.DataValue getCursor() {
         return cursor;
      }

      /**
       * Sets the cursor data for partial queries
       *
       * @param cursor The cursor data for partial queries
       */
      public void setCursor(
              com.vmware.vapi.data.DataValue cursor) {
         this.cursor = cursor;
      }

      /**
       * Construct a 'ResultSet' structure with all fields initialized to
       * default values.
       *
       */
      public ResultSet() {
         this(createEmptyStructValue());
      }

      /**
       * Re-qualification of the default constructor.
       *
       * @param dynamicStructureFields {@link com.vmware.vapi.data.StructValue} instance to be used.
       *
       * @throws IllegalArgumentException if {@code dynamicStructureFields} is null.
       */
      protected ResultSet(
              com.vmware.vapi.data.StructValue dynamicStructureFields) {
         org.apache.commons.lang.Validate.notNull(dynamicStructureFields);
         this.__dynamicStructureFields = dynamicStructureFields;
      }

      public com.vmware.vapi.bindings.type.StructType _getType() {
         return ResourceModelDefinitions.resultSet;
      }

      /**
       * Return the native value of this structure instance.
       */
      public com.vmware.vapi.data.StructValue _getDataValue() {
         // The static fields "properties", "items" and "cursor" override same-named dynamic
         // entries in this copy.
         StructValue dataValue = __dynamicStructureFields.copy();
         _updateDataValue(dataValue);
         return dataValue;
      }

      /**
       * Update the supplied {@link com.vmware.vapi.data.StructValue}
       * instance with this object's native value.
       */
      protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
         structValue.setField("properties", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 properties, _getType().getField("properties")));
         structValue.setField("items", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 items, _getType().getField("items")));
         structValue.setField("cursor", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                 cursor, _getType().getField("cursor")));
      }

      /**
       * Validate this binding object using its metadata.
       */
      public void _validate() {
         this._getType().validate(this._getDataValue());
      }

      @Override
      public boolean equals(Object obj) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
      }

      @Override
      public int hashCode() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
      }

      @Override
      public java.lang.String toString() {
         return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
      }

      /**
       * Check if this structure has type defined in its metadata identical to the given type.
       */
      public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
         return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
      }

      /**
       * Convert this structure to its static type representation.
       */
      @SuppressWarnings("unchecked")
      public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
         return (T)com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
      }

      /**
       * Sets the value for dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @param fieldValue wrapped field value
       */
      public void _setDynamicField(java.lang.String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
         // Static names are refused so that they stay owned by the typed fields.
         if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
         }
         __dynamicStructureFields.setField(fieldName, fieldValue);
      }

      /**
       * Returns the value of dynamic field with name {@code fieldName}.
       * if the given {@code fieldName} is a not dynamic field for this type, a {@code BindingsException} will be thrown.
       *
       * @param fieldName name of the dynamic field
       * @return field value
       */
      public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String fieldName) {
         if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
         }
         return __dynamicStructureFields.getField(fieldName);
      }

      /**
       * Returns the names of all dynamic fields.
       *
       * @return names of all fields
       */
      public java.util.Set<java.lang.String> _getDynamicFieldNames() {
         return __dynamicStructureFields.getFieldNames();
      }

      public static com.vmware.vapi.bindings.type.StructType _getClassType() {
         return ResourceModelDefinitions.resultSet;
      }

      public java.lang.String _getCanonicalName() {
         return __dynamicStructureFields.getName();
      }

      public static java.lang.String _getCanonicalTypeName() {
         return ResultSet._getClassType().getName();
      }

      public static ResultSet _newInstance(
              com.vmware.vapi.data.StructValue dsf) {
         return new ResultSet(dsf);
      }

      private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
         return new StructValue(ResourceModelDefinitions.resultSet.getName());
      }

     public static final class Builder {

         private java.util.List<java.lang.String> properties;

         private java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.ResourceItem> items;

         private com.vmware.vapi.data.DataValue cursor;

         /**
          * Builder class for structure type 'ResultSet'
          *
          * @param properties The list of properties
          * @param items The result set array
          */
         public Builder(
                 java.util.List<java.lang.String> properties,
                 java.util.List<com.vmware.cis.data.svc.ResourceModelTypes.ResourceItem> items) {
            // Both lists are shared by reference. Each item's property values are read in the
            // order of the properties list.
            this.properties = properties;
            this.items = items;
         }

         /**
          * Sets optional field 'com.vmware.cis.data.svc.ResourceModelTypes.ResultSet.cursor'
          *
          * @param cursor The cursor data for partial queries
          */
         public Builder setCursor(
                 com.vmware.vapi.data.DataValue cursor) {
            this.cursor = cursor;
            return this;
         }

         public com.vmware.cis.data.svc.ResourceModelTypes.ResultSet build() {
            ResultSet _resultSetItem = new ResultSet();
            _resultSetItem.setProperties(properties);
            _resultSetItem.setItems(items);
            _resultSetItem.setCursor(cursor);
            return _resultSetItem;
         }

      }


   }

}
