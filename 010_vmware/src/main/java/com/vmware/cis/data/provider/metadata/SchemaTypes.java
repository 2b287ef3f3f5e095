package com.vmware.cis.data.provider.metadata;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Structures of the service {@code com.vmware.cis.data.provider.metadata.schema}: the schema a data
 * provider publishes for its resource models.
 */
public interface SchemaTypes {

    /**
     * The schema of the resource models of a provider.
     */
    final class SchemaInfo implements Serializable, StaticStructure {

        /**
         * Fixed value. Changing it makes instances serialized earlier fail to deserialize.
         */
        private final static long serialVersionUID = 1L;

        /**
         * There is no default, so models stays null until setModels is called.
         */
        private java.util.Map<java.lang.String, ModelInfo> models;
        /**
         * Holds the {@link StructValue} given at construction and any
         * dynamic fields set on this instance.
         */
        protected StructValue __dynamicStructureFields;

        public SchemaInfo() {
        }

        /**
         * Only keeps the value. models is not read from it and stays null, while every field of
         * the value is carried into _getDataValue.
         */
        protected SchemaInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Resource models by name.
         *
         * @return The value associated with {@link SchemaInfo#models}.
         */
        public java.util.Map<java.lang.String, ModelInfo> getModels() {
                return models;
        }

        /**
         * Sets {@link SchemaInfo#models}.
         */
        public void setModels(final java.util.Map<java.lang.String, ModelInfo> models) {
                this.models = models;
        }

        public StructType _getType() {
                return SchemaDefinitions.schemaInfo;
        }

        /**
         * Starts from a copy, so building the result leaves the held dynamic fields untouched.
         */
        public StructValue _getDataValue() {
                StructValue dataValue;
                if (__dynamicStructureFields != null) {
                        dataValue = __dynamicStructureFields.copy();
                } else {
                        dataValue = createEmptyStructValue();
                }
                // Runs after the copy, so the static field always reflects the current Java field
                // and overrides a same-named entry in the held value.
                _updateDataValue(dataValue);
                return dataValue;
        }

        protected void _updateDataValue(final StructValue structValue) {
                structValue.setField("models", BindingsUtil.toDataValue(models, _getType().getField("models"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
                // Validates a freshly built data value, so both the current static field and any
                // dynamic fields are checked.
                _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
                return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
                return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
                // The held value is passed so dynamic fields appear in the text as well.
                return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(final java.lang.Class<? extends Structure> clazz) {
                return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(final java.lang.Class<T> clazz) {
                return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(final java.lang.String fieldName, final DataValue fieldValue) {
                // A static name is refused because _getDataValue would overwrite it with the
                // static field, silently losing the dynamic value.
                if (_getType().getFieldNames().contains(fieldName)) {
                        throw new BindingsException("The structure contains static field with name " + fieldName);
                }
                // Created on first use. Otherwise new fields go into the value given to the
                // protected constructor itself, not a copy.
                if (__dynamicStructureFields == null) {
                        __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(final java.lang.String fieldName) {
                // An absent name throws BindingsException rather than returning null.
                if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
                }
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
                if (__dynamicStructureFields == null) {
                        // The empty set covers the case of no held value. Otherwise the names come
                        // straight from the held value, including every field it was constructed
                        // with.
                        return Collections.emptySet();
                }
                return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
                return SchemaDefinitions.schemaInfo;
        }

        public static String _getCanonicalTypeName() {
                return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
                // The empty value carries this structure's canonical name, so data values built
                // from it are tagged with this type.
                return new StructValue(_getCanonicalTypeName());
        }

        public static SchemaInfo _newInstance(final StructValue structValue) {
                return new SchemaInfo(structValue);
        }

        static StructType __initStructType() {
                StructType.FieldNameDetails details = null;
                java.util.List<ConstraintValidator> validators = null;
                java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
                java.util.Map<java.lang.String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, StructType.FieldNameDetails>();
                // The value type is a reference because SchemaDefinitions.modelInfo is assigned
                // after schemaInfo. A direct read during this call would see null.
                fields.put("models", new MapType(new StringType(), new TypeReference<StructType>() { @Override public StructType resolve() { return SchemaDefinitions.modelInfo; } }));
                // Ties the wire name "models" to the Java field and accessors. The accessor names
                // must match getModels and setModels above.
                details = new StructType.FieldNameDetails("models", "models", "getModels", "setModels");
                fieldNameDetails.put(details.getCanonicalName(), details);
                return new StructType("com.vmware.cis.data.provider.metadata.schema.schema_info", fields, SchemaInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * A resource model: its properties.
     */
    final class ModelInfo implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private java.util.Map<java.lang.String, PropertyInfo> properties;
        /**
         * Holds the {@link StructValue} given at construction and any
         * dynamic fields set on this instance.
         */
        protected StructValue __dynamicStructureFields;

        public ModelInfo() {
        }

        /**
         * Same contract as SchemaInfo: properties is not read from the value and stays null until
         * set.
         */
        protected ModelInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Properties of the model by name.
         *
         * @return The value associated with {@link ModelInfo#properties}.
         */
        public java.util.Map<java.lang.String, PropertyInfo> getProperties() {
                return properties;
        }

        /**
         * Sets {@link ModelInfo#properties}.
         */
        public void setProperties(final java.util.Map<java.lang.String, PropertyInfo> properties) {
                this.properties = properties;
        }

        public StructType _getType() {
                return SchemaDefinitions.modelInfo;
        }

        /**
         * A copy of the held value is taken, then properties is written over it, so a same-named
         * held entry never survives.
         */
        public StructValue _getDataValue() {
                StructValue dataValue;
                if (__dynamicStructureFields != null) {
                        dataValue = __dynamicStructureFields.copy();
                } else {
                        dataValue = createEmptyStructValue();
                }
                _updateDataValue(dataValue);
                return dataValue;
        }

        protected void _updateDataValue(final StructValue structValue) {
                structValue.setField("properties", BindingsUtil.toDataValue(properties, _getType().getField("properties"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
                _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
                return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
                return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
                return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(final java.lang.Class<? extends Structure> clazz) {
                return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(final java.lang.Class<T> clazz) {
                return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(final java.lang.String fieldName, final DataValue fieldValue) {
                // A static name is refused for the same reason as in SchemaInfo: _getDataValue
                // would overwrite it.
                if (_getType().getFieldNames().contains(fieldName)) {
                        throw new BindingsException("The structure contains static field with name " + fieldName);
                }
                // Created lazily. Otherwise new fields are written into the value passed at
                // construction.
                if (__dynamicStructureFields == null) {
                        __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(final java.lang.String fieldName) {
                if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
                }
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
                if (__dynamicStructureFields == null) {
                        return Collections.emptySet();
                }
                return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
                return SchemaDefinitions.modelInfo;
        }

        public static String _getCanonicalTypeName() {
                return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
                return new StructValue(_getCanonicalTypeName());
        }

        public static ModelInfo _newInstance(final StructValue structValue) {
                return new ModelInfo(structValue);
        }

        static StructType __initStructType() {
                StructType.FieldNameDetails details = null;
                java.util.List<ConstraintValidator> validators = null;
                java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
                java.util.Map<java.lang.String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, StructType.FieldNameDetails>();
                // A reference because SchemaDefinitions.propertyInfo is assigned after modelInfo
                // and is still null while this runs.
                fields.put("properties", new MapType(new StringType(), new TypeReference<StructType>() { @Override public StructType resolve() { return SchemaDefinitions.propertyInfo; } }));
                // The accessor names must match getProperties and setProperties above.
                details = new StructType.FieldNameDetails("properties", "properties", "getProperties", "setProperties");
                fieldNameDetails.put(details.getCanonicalName(), details);
                return new StructType("com.vmware.cis.data.provider.metadata.schema.model_info", fields, ModelInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * A property of a resource model: its type and whether it can be filtered on.
     */
    final class PropertyInfo implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * May be null. The field is declared optional below.
         */
        private PropertyType type;
        /**
         * Primitive, so it defaults to false and is always written to the data value, never
         * absent.
         */
        private boolean filterable;
        /**
         * Holds the {@link StructValue} given at construction and any
         * dynamic fields set on this instance.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Enumerated type of the type of a property's values.
         */
        public static final class PropertyType extends ApiEnumeration<PropertyType> {

                private final static long serialVersionUID = 1L;

                /**
                 * Supported values of enumerated type {@link PropertyType}.
                 */
                public static enum Values {
                        /**
                         * Identifier values.
                         */
                        ID,
                        /**
                         * Indicates a value that is not recognized by these bindings.
                         */
                        _UNKNOWN;
                }

                private PropertyType() {
                   // An instance built this way has the name "_UNKNOWN", so isUnknown() returns
                   // true for it.
                   super(Values._UNKNOWN.name());
                }

                private PropertyType(final String name) {
                   super(name);
                }

                public static PropertyType[] values() {
                   // Returns a clone so callers cannot alter the shared array behind the name map.
                   return $VALUES.clone();
                }

                /**
                 * Returns the predefined constant with the given name, or a new
                 * instance if the name is not predefined.
                 */
                public static PropertyType valueOf(final String name) {
                   // null is rejected before the lookup.
                   if (name == null) {
                      throw new NullPointerException();
                   }
                   PropertyType predefined = $NAME_TO_VALUE_MAP.get(name);
                   if (predefined != null) {
                      return predefined;
                   }
                   // Names that are not predefined are not cached, so each call yields a new
                   // instance. For example valueOf("X") keeps the name "X", and its getEnumValue()
                   // is _UNKNOWN.
                   return new PropertyType(name);
                }

                public boolean isUnknown() {
                    // True for every name outside Values as well as for the name "_UNKNOWN"
                    // itself.
                    return getEnumValue() == Values._UNKNOWN;
                }

                public Values getEnumValue() {
                    try {
                        // Values.valueOf throws IllegalArgumentException for names with no
                        // constant, and that exception is mapped to _UNKNOWN here.
                        return Values.valueOf(name());
                    } catch (IllegalArgumentException ex) {
                        return Values._UNKNOWN;
                    }
                }

                private Object readResolve() {
                   // Known names resolve to their predefined constant, so a deserialized ID is the
                   // same instance as PropertyType.ID.
                   return valueOf(name());
                }

                /**
                 * Must stay above $VALUES. Static fields initialize in order, and $VALUES would
                 * otherwise capture null.
                 */
                public static final PropertyType ID = new PropertyType("ID");

                private static final PropertyType[] $VALUES = {ID};
                /**
                 * Built from $VALUES, so a new constant has to be added to Values, declared as a
                 * constant, and listed in $VALUES.
                 */
                private static final Map<String, PropertyType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        }

        public PropertyInfo() {
        }

        protected PropertyInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Type of the property's values; set for filterable properties.
         *
         * @return The value associated with {@link PropertyInfo#type}.
         */
        public PropertyType getType() {
                return type;
        }

        /**
         * Sets {@link PropertyInfo#type}.
         */
        public void setType(final PropertyType type) {
                this.type = type;
        }

        /**
         * Whether the property may appear in a filter.
         *
         * @return The value associated with {@link PropertyInfo#filterable}.
         */
        public boolean getFilterable() {
                return filterable;
        }

        /**
         * Sets {@link PropertyInfo#filterable}.
         */
        public void setFilterable(final boolean filterable) {
                this.filterable = filterable;
        }

        public StructType _getType() {
                return SchemaDefinitions.propertyInfo;
        }

        /**
         * The held value is copied, then type and filterable are written over the copy.
         */
        public StructValue _getDataValue() {
                StructValue dataValue;
                if (__dynamicStructureFields != null) {
                        dataValue = __dynamicStructureFields.copy();
                } else {
                        dataValue = createEmptyStructValue();
                }
                _updateDataValue(dataValue);
                return dataValue;
        }

        protected void _updateDataValue(final StructValue structValue) {
                structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
                // filterable is boxed and written on every call. It is required in the structure
                // type, unlike type.
                structValue.setField("filterable", BindingsUtil.toDataValue(filterable, _getType().getField("filterable"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
                _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
                return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
                return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
                return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(final java.lang.Class<? extends Structure> clazz) {
                return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(final java.lang.Class<T> clazz) {
                return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(final java.lang.String fieldName, final DataValue fieldValue) {
                // Refuses "type" and "filterable", which _getDataValue would overwrite.
                if (_getType().getFieldNames().contains(fieldName)) {
                        throw new BindingsException("The structure contains static field with name " + fieldName);
                }
                if (__dynamicStructureFields == null) {
                        __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(final java.lang.String fieldName) {
                if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
                }
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
                if (__dynamicStructureFields == null) {
                        return Collections.emptySet();
                }
                return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
                return SchemaDefinitions.propertyInfo;
        }

        public static String _getCanonicalTypeName() {
                return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
                return new StructValue(_getCanonicalTypeName());
        }

        public static PropertyInfo _newInstance(final StructValue structValue) {
                return new PropertyInfo(structValue);
        }

        static StructType __initStructType() {
                StructType.FieldNameDetails details = null;
                java.util.List<ConstraintValidator> validators = null;
                java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
                java.util.Map<java.lang.String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, StructType.FieldNameDetails>();
                // Declared optional, so a PropertyInfo with no type still validates.
                fields.put("type", new OptionalType(new EnumType("com.vmware.cis.data.provider.metadata.schema.property_info.property_type", PropertyInfo.PropertyType.class)));
                details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // Non-optional, matching the primitive field that always holds a value.
                fields.put("filterable", new BooleanType());
                details = new StructType.FieldNameDetails("filterable", "filterable", "getFilterable", "setFilterable");
                fieldNameDetails.put(details.getCanonicalName(), details);
                return new StructType("com.vmware.cis.data.provider.metadata.schema.property_info", fields, PropertyInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * The fully qualified name of this service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.cis.data.provider.metadata.schema";
}
