package com.vmware.esx.settings.clusters.configuration;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface SolutionsInternalTypes {
    /**
     * Service identifier
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.configuration.solutions_internal";

    /**
     * Open enumeration: besides the predefined constants, it can hold any name received from the
     * server, so newer values still deserialize instead of failing.
     */
    public final static class ConfigurationFormat extends
            com.vmware.vapi.bindings.ApiEnumeration<ConfigurationFormat> {
        public enum Values {
            /**
             * Configuration based on component key.
             */
            KEY_BASED,
            /**
             * Unknown value is received for the enumeration type. This is not used for data
             * serialized from Java {@link Enum}.
             */
            _UNKNOWN
        }

        /**
         * Configuration based on component key.
         */
        public static final ConfigurationFormat KEY_BASED = new ConfigurationFormat(
                Values.KEY_BASED.name());
        /**
         * Kept at 1 so that serialized instances stay compatible; readResolve restores the
         * singletons after deserialization.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Only the real constants are listed; _UNKNOWN has no constant and never appears in
         * values() or in the name map.
         */
        private static final ConfigurationFormat[] $VALUES = { KEY_BASED };
        private static final Map<String, ConfigurationFormat> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration
                .buildNameMap(ConfigurationFormat.$VALUES);

        /**
         * Gives an instance whose name is "_UNKNOWN", so isUnknown() is true for it.
         */
        private ConfigurationFormat() {
            super(Values._UNKNOWN.name());
        }

        private ConfigurationFormat(final String name) {
            super(name);
        }

        /**
         * Returns a copy so callers cannot reorder or overwrite the shared constant array.
         */
        public static ConfigurationFormat[] values() {
            return ConfigurationFormat.$VALUES.clone();
        }

        /**
         * Returns the ConfigurationFormat value whose string representation is
         * passed as the name.
         *
         * @param name
         *        name whose ConfigurationFormat is needed.If the name is not the
         *        string representation of any of the predefined constants a new
         *        ConfigurationFormat instance with the specified name is created.
         * @return The ConfigurationFormat instance for the given name
         * @throws NullPointerException
         *         if the name is <code>null</code>.
         */
        public static ConfigurationFormat valueOf(final String name) {
            // A null name is rejected up front; an empty or unrecognised name still gets a new
            // instance below.
            if (name == null) {
                throw new NullPointerException();
            }
            final ConfigurationFormat predefined = ConfigurationFormat.$NAME_TO_VALUE_MAP
                    .get(name);
            // A predefined name always returns the shared constant, so == comparison works for
            // known values.
            if (predefined != null) {
                return predefined;
            }
            // An unrecognised name, for example "JSON_BASED", yields a fresh instance each call,
            // so two such instances are not ==; its getEnumValue() is _UNKNOWN but name() keeps
            // the received text.
            return new ConfigurationFormat(name);
        }

        @Override
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        @Override
        public Values getEnumValue() {
            // Maps the stored name back onto the Java enum; any name outside Values falls into the
            // catch.
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization would otherwise create a second KEY_BASED object; going through valueOf
         * swaps it for the shared constant and keeps identity comparison valid.
         */
        private Object readResolve() {
            return ConfigurationFormat.valueOf(this.name());
        }
    }

    /**
     * Spec to retrieve configuration
     */
    public final static class GetSpec implements Serializable,
            com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Format of configuration representation.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        private ConfigurationFormat format;

        /**
         * List of configuration component group ids.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        private List<String> ids;

        /**
         * Holds fields received from the wire that this class has no property for; it is kept so
         * they survive a round trip and are sent back out.
         */
        protected StructValue __dynamicStructureFields;

        public GetSpec() {
        }

        /**
         * Used when binding a received value: the whole StructValue becomes the dynamic-field
         * store and the typed properties start as null.
         */
        protected GetSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Format of configuration representation.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        public ConfigurationFormat getFormat() {
            return this.format;
        }

        /**
         * Sets the <code>format</code> property.
         * 
         * <p>
         * This property is required. In calls using this value as input parameter, it
         * must be set. Otherwise, an exception will occur.
         * </p>
         * 
         * @param format
         *        New value of the <code>format</code> property.
         *        
         * @see #getFormat
         */
        public void setFormat(final ConfigurationFormat format) {
            this.format = format;
        }

        /**
         * List of configuration component group ids.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        public List<String> getIds() {
            return this.ids;
        }

        /**
         * Sets the <code>ids</code> property.
         * 
         * <p>
         * This property is required. In calls using this value as input parameter, it
         * must be set. Otherwise, an exception will occur.
         * </p>
         * 
         * @param ids
         *        New value of the <code>ids</code> property.
         *        
         * @see #getIds
         */
        public void setIds(final List<String> ids) {
            this.ids = ids;
        }

        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.getSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // The copy keeps the stored dynamic fields unchanged when static fields are written
            // over the result.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so a same-named entry in the dynamic store is
            // overwritten by the typed property.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Every static field is written on each call, including nulls; field names here must match
         * the keys registered in __initStructType.
         */
        protected void _updateDataValue(final StructValue structValue) {
            structValue.setField("format",
                                 BindingsUtil.toDataValue(this.format,
                                                          this._getType()
                                                          .getField("format"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ids",
                                 BindingsUtil.toDataValue(this.ids,
                                                          this._getType()
                                                          .getField("ids"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation runs on the converted data value, so the union and required-field rules
            // from __initStructType apply, not only Java nullness.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(final Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are passed separately so they appear in the text as well.
            return BindingsUtil.convertToString(this,
                                                this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this,
                                          clazz,
                                          TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            // A dynamic field may not shadow a static one, because _getDataValue would overwrite
            // it with the typed property anyway.
            final Set<String> staticFieldNames = this._getType()
                    .getFieldNames();
            if (staticFieldNames.contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            // The dynamic store is created lazily on the first dynamic field.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames()
                    .contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            // Throws rather than returning null for an absent name, including when no dynamic
            // field was ever set.
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                    + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // The empty set is immutable; callers must not add to it.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type of the structure.
         */
        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.getSpec;
        }

        @Override
        public String _getCanonicalName() {
            // An instance built from received data reports the name carried in that data, which
            // may differ from this type's own name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.getSpec.getName();
        }

        /**
         * @return The class type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * _newInstance and _newInstance2 behave identically; both wrap the given value without
         * copying it.
         */
        public static GetSpec _newInstance(StructValue structValue) {
            return new GetSpec(structValue);
        }

        public static GetSpec _newInstance2(StructValue structValue) {
            return new GetSpec(structValue);
        }

        /**
         * {@link GetSpec} builder class.
         */
        public final static class Builder {
            private ConfigurationFormat format;
            private List<String> ids;

            /**
             * Initialize required properties.
             */
            public Builder(final ConfigurationFormat format, final List<String> ids) {
                this.format = format;
                this.ids = ids;
            }

            /**
             * Builds {@link GetSpec} instance based on the attributes set on this
             * instance.
             * 
             * @return GetSpec instance
             */
            public GetSpec build() {
                // The built object shares the given list rather than a copy, so later changes to
                // the list show through.
                GetSpec result = new GetSpec();
                result.setFormat(this.format);
                result.setIds(this.ids);
                return result;
            }
        }

        /**
         * Builds the binding metadata that _getType and _getClassType return; field keys are the
         * wire names and must match those used in _updateDataValue.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the declaration order of the fields.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Add fields
            fields.put("format",
                       new EnumType("com.vmware.esx.settings.clusters.configuration.solutions_internal.configuration_format",
                                    ConfigurationFormat.class));
            // Links the wire name to the Java property and its getter and setter names.
            details = new StructType.FieldNameDetails("format",
                                           "format",
                                           "getFormat",
                                           "setFormat");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Neither format nor ids is wrapped in OptionalType, so both are required when
            // validated.
            fields.put("ids",
                       new ListType(
                                    new IdType(
                                               "com.vmware.esx.settings.configuration.component.group.key")));
            details = new StructType.FieldNameDetails("ids",
                                           "ids",
                                           "getIds",
                                           "setIds");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // validators stays null here: this struct has no union rule.
            return new StructType("com.vmware.esx.settings.clusters.configuration.solutions_internal.get_spec",
                                  fields,
                                  GetSpec.class,
                                  validators,
                                  false,
                                  null,
                                  fieldNameDetails,
                                  null,
                                  null);
        }

    }

    /**
     * Configuration of a key, represented either as a single string or as a list of
     * strings.
     */
    public final static class KeyConfiguration implements Serializable,
            com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Type of the object.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        private Type type;

        /**
         * Configuration represented as a single string, for example JSON.
         * 
         * <p>
         * This attribute <b>can be</b> set only if the attribute
         *         {@link KeyConfiguration#type} is equal to {@link Type#OBJECT}.
         */
        private String objectValue;

        /**
         * Configuration represented as a list of strings, for example JSON.
         * 
         * <p>
         * This attribute <b>can be</b> set only if the attribute
         *         {@link KeyConfiguration#type} is equal to {@link Type#ARRAY}.
         */
        private List<String> arrayValue;

        /**
         * Holds received fields that have no typed property; see GetSpec for the same handling.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Discriminator for the union: it decides which of objectValue and arrayValue may be set.
         */
        public static final class Type extends
                com.vmware.vapi.bindings.ApiEnumeration<Type> {
            public enum Values {
                /**
                 * Object configuration.
                 */
                OBJECT,
                /**
                 * Array of object configuration.
                 */
                ARRAY,
                /**
                 * Unknown value is received for the enumeration type. This is not used for data
                 * serialized from Java {@link Enum}.
                 */
                _UNKNOWN
            }

            /**
             * Object configuration.
             */
            public static final Type OBJECT = new Type(Values.OBJECT.name());
            /**
             * Array of object configuration.
             */
            public static final Type ARRAY = new Type(Values.ARRAY.name());
            private static final long serialVersionUID = 1L;
            /**
             * _UNKNOWN is left out, so values() returns only OBJECT and ARRAY.
             */
            private static final Type[] $VALUES = { OBJECT, ARRAY };
            private static final Map<String, Type> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration
                    .buildNameMap(Type.$VALUES);

            private Type() {
                super(Values._UNKNOWN.name());
            }

            private Type(String name) {
                super(name);
            }

            public static Type[] values() {
                return Type.$VALUES.clone();
            }

            /**
             * Returns the Type value whose string representation is
             * passed as the name.
             *
             * @param name
             *        name whose Type is needed.If the name is not the
             *        string representation of any of the predefined constants a new
             *        Type instance with the specified name is created.
             * @return The Type instance for the given name
             * @throws NullPointerException
             *         if the name is <code>null</code>.
             */
            public static Type valueOf(final String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                final Type predefined = Type.$NAME_TO_VALUE_MAP
                        .get(name);
                if (predefined != null) {
                    return predefined;
                }
                // An unrecognised name gives a new instance whose getEnumValue() is _UNKNOWN.
                return new Type(name);
            }

            @Override
            public boolean isUnknown() {
                return this.getEnumValue() == Values._UNKNOWN;
            }

            @Override
            public Values getEnumValue() {
                try {
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Swaps a deserialized copy for the shared OBJECT or ARRAY constant.
             */
            private Object readResolve() {
                return Type.valueOf(this.name());
            }
        }

        public KeyConfiguration() {
        }

        protected KeyConfiguration(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Type of the object.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        public Type getType() {
            return this.type;
        }

        /**
         * Sets the <code>type</code> property.
         * 
         * <p>
         * This property is required. In calls using this value as input parameter, it
         * must be set. Otherwise, an exception will occur.
         * </p>
         * 
         * @param type
         *        New value of the <code>type</code> property.
         *        
         * @see #getType
         */
        public void setType(final Type type) {
            this.type = type;
        }

        /**
         * Configuration represented as a single string, for example JSON.
         * 
         * <p>
         * This attribute <b>can be</b> set only if the attribute
         *         {@link KeyConfiguration#type} is equal to {@link Type#OBJECT}.
         */
        public String getObjectValue() {
            return this.objectValue;
        }

        /**
         * Sets the <code>objectValue</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param objectValue
         *        New value of the <code>objectValue</code> property.
         *        
         * @see #getObjectValue
         */
        public void setObjectValue(final String objectValue) {
            // Setting this while type is ARRAY fails the union check in _validate, not here.
            this.objectValue = objectValue;
        }

        /**
         * Configuration represented as a list of strings, for example JSON.
         * 
         * <p>
         * This attribute <b>can be</b> set only if the attribute
         *         {@link KeyConfiguration#type} is equal to {@link Type#ARRAY}.
         */
        public List<String> getArrayValue() {
            return this.arrayValue;
        }

        /**
         * Sets the <code>arrayValue</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param arrayValue
         *        New value of the <code>arrayValue</code> property.
         *        
         * @see #getArrayValue
         */
        public void setArrayValue(final List<String> arrayValue) {
            // Setting this while type is OBJECT fails the union check in _validate, not here.
            this.arrayValue = arrayValue;
        }

        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.keyConfiguration;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final StructValue structValue) {
            structValue.setField("type",
                                 BindingsUtil.toDataValue(this.type,
                                                          this._getType()
                                                          .getField("type"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("object_value",
                                 BindingsUtil.toDataValue(this.objectValue,
                                                          this._getType()
                                                          .getField("object_value"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            // Both value fields are always written, even when null, so the union check sees the
            // full picture.
            structValue.setField("array_value",
                                 BindingsUtil.toDataValue(this.arrayValue,
                                                          this._getType()
                                                          .getField("array_value"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(final Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,
                                                this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this,
                                          clazz,
                                          TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            final Set<String> staticFieldNames = this._getType()
                    .getFieldNames();
            if (staticFieldNames.contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames()
                    .contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                    + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type of the structure.
         */
        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.keyConfiguration;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.keyConfiguration.getName();
        }

        /**
         * @return The class type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static KeyConfiguration _newInstance(StructValue structValue) {
            return new KeyConfiguration(structValue);
        }

        public static KeyConfiguration _newInstance2(StructValue structValue) {
            return new KeyConfiguration(structValue);
        }

        /**
         * {@link KeyConfiguration} builder class.
         */
        public final static class Builder {
            private Type type;
            private String objectValue;
            private List<String> arrayValue;

            /**
             * Initialize required properties.
             */
            public Builder(final Type type) {
                this.type = type;
            }

            /**
             * The builder does not enforce the union; a mismatch with type only shows up in
             * _validate.
             */
            public Builder setObjectValue(final String objectValue) {
                this.objectValue = objectValue;
                return this;
            }

            public Builder setArrayValue(final List<String> arrayValue) {
                this.arrayValue = arrayValue;
                return this;
            }

            /**
             * Builds {@link KeyConfiguration} instance based on the attributes set on this
             * instance.
             * 
             * @return KeyConfiguration instance
             */
            public KeyConfiguration build() {
                KeyConfiguration result = new KeyConfiguration();
                result.setType(this.type);
                result.setObjectValue(this.objectValue);
                result.setArrayValue(this.arrayValue);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Add fields
            fields.put("type",
                       new EnumType("com.vmware.esx.settings.clusters.configuration.solutions_internal.key_configuration.type",
                                    Type.class));
            details = new StructType.FieldNameDetails("type",
                                           "type",
                                           "getType",
                                           "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Optional at the type level; whether it is allowed is decided by the union validator
            // below.
            fields.put("object_value",
                       new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("object_value",
                                           "objectValue",
                                           "getObjectValue",
                                           "setObjectValue");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("array_value",
                       new OptionalType(new ListType(new StringType())));
            details = new StructType.FieldNameDetails("array_value",
                                           "arrayValue",
                                           "getArrayValue",
                                           "setArrayValue");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Add validator for union
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // Case keys are the enum names as strings and must match Type.Values exactly; under
            // OBJECT only object_value belongs to the case.
            caseFields.put("OBJECT",
                           Arrays.asList(new UnionValidator.FieldData("object_value",
                                                                      false)));
            // Under ARRAY only array_value belongs to the case, so setting object_value alongside
            // it breaks the union rule.
            caseFields.put("ARRAY",
                           Arrays.asList(new UnionValidator.FieldData("array_value",
                                                                      false)));
            // The discriminator name "type" must match the key of the enum field registered above.
            validators.add(new UnionValidator("type",
                                              caseFields));

            return new StructType("com.vmware.esx.settings.clusters.configuration.solutions_internal.key_configuration",
                                  fields,
                                  KeyConfiguration.class,
                                  validators,
                                  false,
                                  null,
                                  fieldNameDetails,
                                  null,
                                  null);
        }

    }

    /**
     * Configuration result for a single key, at the cluster level and per host.
     */
    public final static class KeyResult implements Serializable,
            com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Configuration of the cluster.
         */
        private KeyConfiguration clusterConfiguration;

        /**
         * Configurations of hosts, keyed by HostSystem id.
         */
        private Map<String, KeyConfiguration> hostConfigurations;

        /**
         * Additional host configurations, keyed by string.
         */
        private Map<String, KeyConfiguration> extraHostConfigurations;

        /**
         * List of missing hosts, as HostSystem ids.
         */
        private List<String> missingHosts;

        /**
         * Holds received fields that have no typed property.
         */
        protected StructValue __dynamicStructureFields;

        public KeyResult() {
        }

        protected KeyResult(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Configuration of the cluster.
         */
        public KeyConfiguration getClusterConfiguration() {
            return this.clusterConfiguration;
        }

        /**
         * Sets the <code>clusterConfiguration</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param clusterConfiguration
         *        New value of the <code>clusterConfiguration</code> property.
         *        
         * @see #getClusterConfiguration
         */
        public void setClusterConfiguration(final KeyConfiguration clusterConfiguration) {
            this.clusterConfiguration = clusterConfiguration;
        }

        /**
         * Configurations of hosts, keyed by HostSystem id.
         */
        public Map<String, KeyConfiguration> getHostConfigurations() {
            return this.hostConfigurations;
        }

        /**
         * Sets the <code>hostConfigurations</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param hostConfigurations
         *        New value of the <code>hostConfigurations</code> property.
         *        
         * @see #getHostConfigurations
         */
        public void setHostConfigurations(final Map<String, KeyConfiguration> hostConfigurations) {
            this.hostConfigurations = hostConfigurations;
        }

        /**
         * Additional host configurations, keyed by string.
         */
        public Map<String, KeyConfiguration> getExtraHostConfigurations() {
            return this.extraHostConfigurations;
        }

        /**
         * Sets the <code>extraHostConfigurations</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param extraHostConfigurations
         *        New value of the <code>extraHostConfigurations</code> property.
         *        
         * @see #getExtraHostConfigurations
         */
        public void setExtraHostConfigurations(
                final Map<String, KeyConfiguration> extraHostConfigurations) {
            this.extraHostConfigurations = extraHostConfigurations;
        }

        /**
         * List of missing hosts, as HostSystem ids.
         */
        public List<String> getMissingHosts() {
            return this.missingHosts;
        }

        /**
         * Sets the <code>missingHosts</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param missingHosts
         *        New value of the <code>missingHosts</code> property.
         *        
         * @see #getMissingHosts
         */
        public void setMissingHosts(final List<String> missingHosts) {
            this.missingHosts = missingHosts;
        }

        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.keyResult;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final StructValue structValue) {
            structValue.setField("cluster_configuration",
                                 BindingsUtil.toDataValue(this.clusterConfiguration,
                                                          this._getType()
                                                          .getField("cluster_configuration"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("host_configurations",
                                 BindingsUtil.toDataValue(this.hostConfigurations,
                                                          this._getType()
                                                          .getField("host_configurations"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("extra_host_configurations",
                                 BindingsUtil.toDataValue(this.extraHostConfigurations,
                                                          this._getType()
                                                          .getField("extra_host_configurations"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("missing_hosts",
                                 BindingsUtil.toDataValue(this.missingHosts,
                                                          this._getType()
                                                          .getField("missing_hosts"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(final Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,
                                                this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this,
                                          clazz,
                                          TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            final Set<String> staticFieldNames = this._getType()
                    .getFieldNames();
            if (staticFieldNames.contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames()
                    .contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                    + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type of the structure.
         */
        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.keyResult;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.keyResult.getName();
        }

        /**
         * @return The class type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static KeyResult _newInstance(StructValue structValue) {
            return new KeyResult(structValue);
        }

        public static KeyResult _newInstance2(StructValue structValue) {
            return new KeyResult(structValue);
        }

        /**
         * {@link KeyResult} builder class.
         */
        public final static class Builder {
            private KeyConfiguration clusterConfiguration;
            private Map<String, KeyConfiguration> hostConfigurations;
            private Map<String, KeyConfiguration> extraHostConfigurations;
            private List<String> missingHosts;

            /**
             * Every field is optional, so an empty builder gives a valid result.
             */
            public Builder() {
            }

            public Builder setClusterConfiguration(
                                                   final KeyConfiguration clusterConfiguration) {
                this.clusterConfiguration = clusterConfiguration;
                return this;
            }

            public Builder setHostConfigurations(
                                                 final Map<String, KeyConfiguration> hostConfigurations) {
                this.hostConfigurations = hostConfigurations;
                return this;
            }

            public Builder setExtraHostConfigurations(
                                                      final Map<String, KeyConfiguration> extraHostConfigurations) {
                this.extraHostConfigurations = extraHostConfigurations;
                return this;
            }

            public Builder setMissingHosts(final List<String> missingHosts) {
                this.missingHosts = missingHosts;
                return this;
            }

            /**
             * Builds {@link KeyResult} instance based on the attributes set on this
             * instance.
             * 
             * @return KeyResult instance
             */
            public KeyResult build() {
                KeyResult result = new KeyResult();
                result.setClusterConfiguration(this.clusterConfiguration);
                result.setHostConfigurations(this.hostConfigurations);
                result.setExtraHostConfigurations(this.extraHostConfigurations);
                result.setMissingHosts(this.missingHosts);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Add fields
            fields.put("cluster_configuration",
                       new OptionalType(
                                        new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return SolutionsInternalDefinitions.keyConfiguration;
        }
    }
));
            details = new StructType.FieldNameDetails("cluster_configuration",
                                           "clusterConfiguration",
                                           "getClusterConfiguration",
                                           "setClusterConfiguration");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Keys are HostSystem ids; extra_host_configurations below uses plain strings instead.
            fields.put("host_configurations",
                       new OptionalType(
                                        new MapType(
                                                    new IdType(
                                                               "HostSystem"),
                                                    new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return SolutionsInternalDefinitions.keyConfiguration;
        }
    }
)));
            details = new StructType.FieldNameDetails("host_configurations",
                                           "hostConfigurations",
                                           "getHostConfigurations",
                                           "setHostConfigurations");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("extra_host_configurations",
                       new OptionalType(
                                        new MapType(
                                                    new StringType(),
                                                    new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return SolutionsInternalDefinitions.keyConfiguration;
        }
    }
)));
            details = new StructType.FieldNameDetails("extra_host_configurations",
                                           "extraHostConfigurations",
                                           "getExtraHostConfigurations",
                                           "setExtraHostConfigurations");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("missing_hosts",
                       new OptionalType(
                                        new ListType(
                                                     new IdType(
                                                                "HostSystem"))));
            details = new StructType.FieldNameDetails("missing_hosts",
                                           "missingHosts",
                                           "getMissingHosts",
                                           "setMissingHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // validators stays null: this struct has no union rule.
            return new StructType("com.vmware.esx.settings.clusters.configuration.solutions_internal.key_result",
                                  fields,
                                  KeyResult.class,
                                  validators,
                                  false,
                                  null,
                                  fieldNameDetails,
                                  null,
                                  null);
        }

    }

    /**
     * Result of the configuration comparison.
     */
    public final static class Info implements Serializable,
            com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Format of configuration representation.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        private ConfigurationFormat format;

        /**
         * Configuration check result represented as a map of configuration key to its comparison result.
         * 
         * <p>
         * This attribute <b>can be</b> set only if the attribute {@link Info#format} is equal to {@link ConfigurationFormat#KEY_BASED}.
         */
        private Map<String, KeyResult> configurations;

        /**
         * List of missing configuration component group ids.
         */
        private List<String> missingConfigurations;

        /**
         * List of hosts, as HostSystem ids.
         */
        private List<String> hosts;

        /**
         * Holds received fields that have no typed property.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        protected Info(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Format of configuration representation.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        public ConfigurationFormat getFormat() {
            return this.format;
        }

        /**
         * Sets the <code>format</code> property.
         * 
         * <p>
         * This property is required. In calls using this value as input parameter, it
         * must be set. Otherwise, an exception will occur.
         * </p>
         * 
         * @param format
         *        New value of the <code>format</code> property.
         *        
         * @see #getFormat
         */
        public void setFormat(final ConfigurationFormat format) {
            this.format = format;
        }

        /**
         * Configuration check result represented as a map of configuration key to its comparison result.
         * 
         * <p>
         * This attribute <b>can be</b> set only if the attribute {@link Info#format} is equal to {@link ConfigurationFormat#KEY_BASED}.
         */
        public Map<String, KeyResult> getConfigurations() {
            return this.configurations;
        }

        /**
         * Sets the <code>configurations</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param configurations
         *        New value of the <code>configurations</code> property.
         *        
         * @see #getConfigurations
         */
        public void setConfigurations(final Map<String, KeyResult> configurations) {
            this.configurations = configurations;
        }

        /**
         * List of missing configuration component group ids.
         */
        public List<String> getMissingConfigurations() {
            return this.missingConfigurations;
        }

        /**
         * Sets the <code>missingConfigurations</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param missingConfigurations
         *        New value of the <code>missingConfigurations</code> property.
         *        
         * @see #getMissingConfigurations
         */
        public void setMissingConfigurations(final List<String> missingConfigurations) {
            this.missingConfigurations = missingConfigurations;
        }

        /**
         * List of hosts, as HostSystem ids.
         */
        public List<String> getHosts() {
            return this.hosts;
        }

        /**
         * Sets the <code>hosts</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param hosts
         *        New value of the <code>hosts</code> property.
         *        
         * @see #getHosts
         */
        public void setHosts(final List<String> hosts) {
            this.hosts = hosts;
        }

        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final StructValue structValue) {
            structValue.setField("format",
                                 BindingsUtil.toDataValue(this.format,
                                                          this._getType()
                                                          .getField("format"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("configurations",
                                 BindingsUtil.toDataValue(this.configurations,
                                                          this._getType()
                                                          .getField("configurations"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("missing_configurations",
                                 BindingsUtil.toDataValue(this.missingConfigurations,
                                                          this._getType()
                                                          .getField("missing_configurations"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("hosts",
                                 BindingsUtil.toDataValue(this.hosts,
                                                          this._getType()
                                                          .getField("hosts"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(final Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,
                                                this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this,
                                          clazz,
                                          TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            final Set<String> staticFieldNames = this._getType()
                    .getFieldNames();
            if (staticFieldNames.contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames()
                    .contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                    + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type of the structure.
         */
        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.info.getName();
        }

        /**
         * @return The class type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * {@link Info} builder class.
         */
        public final static class Builder {
            private ConfigurationFormat format;
            private Map<String, KeyResult> configurations;
            private List<String> missingConfigurations;
            private List<String> hosts;

            /**
             * Initialize required properties.
             */
            public Builder(final ConfigurationFormat format) {
                this.format = format;
            }

            public Builder setConfigurations(
                                             final Map<String, KeyResult> configurations) {
                this.configurations = configurations;
                return this;
            }

            public Builder setMissingConfigurations(
                                                    final List<String> missingConfigurations) {
                this.missingConfigurations = missingConfigurations;
                return this;
            }

            public Builder setHosts(final List<String> hosts) {
                this.hosts = hosts;
                return this;
            }

            /**
             * Builds {@link Info} instance based on the attributes set on this
             * instance.
             * 
             * @return Info instance
             */
            public Info build() {
                Info result = new Info();
                result.setFormat(this.format);
                result.setConfigurations(this.configurations);
                result.setMissingConfigurations(this.missingConfigurations);
                result.setHosts(this.hosts);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Add fields
            fields.put("format",
                       new EnumType("com.vmware.esx.settings.clusters.configuration.solutions_internal.configuration_format",
                                    ConfigurationFormat.class));
            details = new StructType.FieldNameDetails("format",
                                           "format",
                                           "getFormat",
                                           "setFormat");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Keys are configuration component group ids, the same id type as GetSpec.ids.
            fields.put("configurations",
                       new OptionalType(
                                        new MapType(
                                                    new IdType(
                                                               "com.vmware.esx.settings.configuration.component.group.key"),
                                                    new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return SolutionsInternalDefinitions.keyResult;
        }
    }
)));
            details = new StructType.FieldNameDetails("configurations",
                                           "configurations",
                                           "getConfigurations",
                                           "setConfigurations");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("missing_configurations",
                       new OptionalType(
                                        new ListType(
                                                     new IdType(
                                                                "com.vmware.esx.settings.configuration.component.group.key"))));
            details = new StructType.FieldNameDetails("missing_configurations",
                                           "missingConfigurations",
                                           "getMissingConfigurations",
                                           "setMissingConfigurations");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("hosts",
                       new OptionalType(
                                        new ListType(
                                                     new IdType(
                                                                "HostSystem"))));
            details = new StructType.FieldNameDetails("hosts",
                                           "hosts",
                                           "getHosts",
                                           "setHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Add validator for union
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // configurations belongs to the KEY_BASED case; with an unrecognised format the union
            // rule has no entry for configurations.
            caseFields.put("KEY_BASED",
                           Arrays.asList(new UnionValidator.FieldData("configurations",
                                                                      false)));
            validators.add(new UnionValidator("format",
                                              caseFields));

            return new StructType("com.vmware.esx.settings.clusters.configuration.solutions_internal.info",
                                  fields,
                                  Info.class,
                                  validators,
                                  false,
                                  null,
                                  fieldNameDetails,
                                  null,
                                  null);
        }

    }

    /**
     * Specification to set the desired configuration.
     */
    public final static class SetSpec implements Serializable,
            com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Format of configuration representation.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        private ConfigurationFormat format;

        /**
         * Keys to be deleted, as configuration component group ids.
         */
        private List<String> deleteKeys;

        /**
         * Keys to be set.
         * 
         * <p>
         * The map keys represent the configuration component group ids. The corresponding
         *         values represent the configuration.
         */
        private Map<String, KeyConfiguration> setKeys;

        /**
         * Holds received fields that have no typed property.
         */
        protected StructValue __dynamicStructureFields;

        public SetSpec() {
        }

        protected SetSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Format of configuration representation.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        public ConfigurationFormat getFormat() {
            return this.format;
        }

        /**
         * Sets the <code>format</code> property.
         * 
         * <p>
         * This property is required. In calls using this value as input parameter, it
         * must be set. Otherwise, an exception will occur.
         * </p>
         * 
         * @param format
         *        New value of the <code>format</code> property.
         *        
         * @see #getFormat
         */
        public void setFormat(final ConfigurationFormat format) {
            this.format = format;
        }

        /**
         * Keys to be deleted, as configuration component group ids.
         */
        public List<String> getDeleteKeys() {
            return this.deleteKeys;
        }

        /**
         * Sets the <code>deleteKeys</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param deleteKeys
         *        New value of the <code>deleteKeys</code> property.
         *        
         * @see #getDeleteKeys
         */
        public void setDeleteKeys(final List<String> deleteKeys) {
            this.deleteKeys = deleteKeys;
        }

        /**
         * Keys to be set.
         * 
         * <p>
         * The map keys represent the configuration component group ids. The corresponding
         *         values represent the configuration.
         */
        public Map<String, KeyConfiguration> getSetKeys() {
            return this.setKeys;
        }

        /**
         * Sets the <code>setKeys</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param setKeys
         *        New value of the <code>setKeys</code> property.
         *        
         * @see #getSetKeys
         */
        public void setSetKeys(final Map<String, KeyConfiguration> setKeys) {
            this.setKeys = setKeys;
        }

        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.setSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final StructValue structValue) {
            structValue.setField("format",
                                 BindingsUtil.toDataValue(this.format,
                                                          this._getType()
                                                          .getField("format"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("delete_keys",
                                 BindingsUtil.toDataValue(this.deleteKeys,
                                                          this._getType()
                                                          .getField("delete_keys"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("set_keys",
                                 BindingsUtil.toDataValue(this.setKeys,
                                                          this._getType()
                                                          .getField("set_keys"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(final Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,
                                                this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this,
                                          clazz,
                                          TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            final Set<String> staticFieldNames = this._getType()
                    .getFieldNames();
            if (staticFieldNames.contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames()
                    .contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                    + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type of the structure.
         */
        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.setSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.setSpec.getName();
        }

        /**
         * @return The class type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static SetSpec _newInstance(StructValue structValue) {
            return new SetSpec(structValue);
        }

        public static SetSpec _newInstance2(StructValue structValue) {
            return new SetSpec(structValue);
        }

        /**
         * {@link SetSpec} builder class.
         */
        public final static class Builder {
            private ConfigurationFormat format;
            private List<String> deleteKeys;
            private Map<String, KeyConfiguration> setKeys;

            /**
             * Initialize required properties.
             */
            public Builder(final ConfigurationFormat format) {
                this.format = format;
            }

            public Builder setDeleteKeys(final List<String> deleteKeys) {
                this.deleteKeys = deleteKeys;
                return this;
            }

            public Builder setSetKeys(
                                      final Map<String, KeyConfiguration> setKeys) {
                this.setKeys = setKeys;
                return this;
            }

            /**
             * Builds {@link SetSpec} instance based on the attributes set on this
             * instance.
             * 
             * @return SetSpec instance
             */
            public SetSpec build() {
                SetSpec result = new SetSpec();
                result.setFormat(this.format);
                result.setDeleteKeys(this.deleteKeys);
                result.setSetKeys(this.setKeys);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Add fields
            fields.put("format",
                       new EnumType("com.vmware.esx.settings.clusters.configuration.solutions_internal.configuration_format",
                                    ConfigurationFormat.class));
            details = new StructType.FieldNameDetails("format",
                                           "format",
                                           "getFormat",
                                           "setFormat");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("delete_keys",
                       new OptionalType(
                                        new ListType(
                                                     new IdType(
                                                                "com.vmware.esx.settings.configuration.component.group.key"))));
            details = new StructType.FieldNameDetails("delete_keys",
                                           "deleteKeys",
                                           "getDeleteKeys",
                                           "setDeleteKeys");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("set_keys",
                       new OptionalType(
                                        new MapType(
                                                    new IdType(
                                                               "com.vmware.esx.settings.configuration.component.group.key"),
                                                    new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return SolutionsInternalDefinitions.keyConfiguration;
        }
    }
)));
            details = new StructType.FieldNameDetails("set_keys",
                                           "setKeys",
                                           "getSetKeys",
                                           "setSetKeys");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Add validator for union
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // The flag is true here, unlike the other union cases in this file that pass false, so
            // set_keys is registered differently under KEY_BASED.
            caseFields.put("KEY_BASED",
                           Arrays.asList(new UnionValidator.FieldData("set_keys",
                                                                      true)));
            validators.add(new UnionValidator("format",
                                              caseFields));

            return new StructType("com.vmware.esx.settings.clusters.configuration.solutions_internal.set_spec",
                                  fields,
                                  SetSpec.class,
                                  validators,
                                  false,
                                  null,
                                  fieldNameDetails,
                                  null,
                                  null);
        }

    }

    /**
     * Result of setting the desired configuration.
     */
    public final static class SetResult implements Serializable,
            com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Status of the operation.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        private Status status;

        /**
         * Validation errors.
         * 
         * <p>
         * This attribute <b>can be</b> set only if the attribute {@link SetResult#status} is equal to {@link Status#FAILURE}.
         */
        private List<ValidationError> errors;

        /**
         * Holds received fields that have no typed property.
         */
        protected StructValue __dynamicStructureFields;

        public static final class Status extends
                com.vmware.vapi.bindings.ApiEnumeration<Status> {
            public enum Values {
                /**
                 * Desired configuration set successfully.
                 */
                SUCCESS,
                /**
                 * Setting the desired configuration failed.
                 */
                FAILURE,
                /**
                 * Unknown value is received for the enumeration type. This is not used for data
                 * serialized from Java {@link Enum}.
                 */
                _UNKNOWN
            }

            /**
             * Desired configuration set successfully.
             */
            public static final Status SUCCESS = new Status(Values.SUCCESS.name());
            /**
             * Setting the desired configuration failed.
             */
            public static final Status FAILURE = new Status(Values.FAILURE.name());
            private static final long serialVersionUID = 1L;
            /**
             * _UNKNOWN is left out, so values() returns only SUCCESS and FAILURE.
             */
            private static final Status[] $VALUES = { SUCCESS, FAILURE };
            private static final Map<String, Status> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration
                    .buildNameMap(Status.$VALUES);

            private Status() {
                super(Values._UNKNOWN.name());
            }

            private Status(String name) {
                super(name);
            }

            public static Status[] values() {
                return Status.$VALUES.clone();
            }

            /**
             * Returns the Status value whose string representation is
             * passed as the name.
             *
             * @param name
             *        name whose Status is needed.If the name is not the
             *        string representation of any of the predefined constants a new
             *        Status instance with the specified name is created.
             * @return The Status instance for the given name
             * @throws NullPointerException
             *         if the name is <code>null</code>.
             */
            public static Status valueOf(final String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                final Status predefined = Status.$NAME_TO_VALUE_MAP
                        .get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new Status(name);
            }

            @Override
            public boolean isUnknown() {
                return this.getEnumValue() == Values._UNKNOWN;
            }

            @Override
            public Values getEnumValue() {
                try {
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Swaps a deserialized copy for the shared SUCCESS or FAILURE constant.
             */
            private Object readResolve() {
                return Status.valueOf(this.name());
            }
        }

        public SetResult() {
        }

        protected SetResult(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Status of the operation.
         * 
         * <p>
         * When clients pass a value of this class as a parameter, the field must not be
         * null.
         */
        public Status getStatus() {
            return this.status;
        }

        /**
         * Sets the <code>status</code> property.
         * 
         * <p>
         * This property is required. In calls using this value as input parameter, it
         * must be set. Otherwise, an exception will occur.
         * </p>
         * 
         * @param status
         *        New value of the <code>status</code> property.
         *        
         * @see #getStatus
         */
        public void setStatus(final Status status) {
            this.status = status;
        }

        /**
         * Validation errors.
         * 
         * <p>
         * This attribute <b>can be</b> set only if the attribute {@link SetResult#status} is equal to {@link Status#FAILURE}.
         */
        public List<ValidationError> getErrors() {
            return this.errors;
        }

        /**
         * Sets the <code>errors</code> property.
         * 
         * <p>
         * This property is optional field and it can be {@code null}.
         * </p>
         * 
         * @param errors
         *        New value of the <code>errors</code> property.
         *        
         * @see #getErrors
         */
        public void setErrors(final List<ValidationError> errors) {
            this.errors = errors;
        }

        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.setResult;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final StructValue structValue) {
            structValue.setField("status",
                                 BindingsUtil.toDataValue(this.status,
                                                          this._getType()
                                                          .getField("status"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("errors",
                                 BindingsUtil.toDataValue(this.errors,
                                                          this._getType()
                                                          .getField("errors"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(final Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,
                                                this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this,
                                          clazz,
                                          TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            final Set<String> staticFieldNames = this._getType()
                    .getFieldNames();
            if (staticFieldNames.contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames()
                    .contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                    + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type of the structure.
         */
        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.setResult;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.setResult.getName();
        }

        /**
         * @return The class type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static SetResult _newInstance(StructValue structValue) {
            return new SetResult(structValue);
        }

        public static SetResult _newInstance2(StructValue structValue) {
            return new SetResult(structValue);
        }

        /**
         * {@link SetResult} builder class.
         */
        public final static class Builder {
            private Status status;
            private List<ValidationError> errors;

            /**
             * Initialize required properties.
             */
            public Builder(final Status status) {
                this.status = status;
            }

            /**
             * The builder does not check status; errors set with SUCCESS only fails in _validate.
             */
            public Builder setErrors(
                                     final List<ValidationError> errors) {
                this.errors = errors;
                return this;
            }

            /**
             * Builds {@link SetResult} instance based on the attributes set on this
             * instance.
             * 
             * @return SetResult instance
             */
            public SetResult build() {
                SetResult result = new SetResult();
                result.setStatus(this.status);
                result.setErrors(this.errors);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Add fields
            fields.put("status",
                       new EnumType("com.vmware.esx.settings.clusters.configuration.solutions_internal.set_result.status",
                                    Status.class));
            details = new StructType.FieldNameDetails("status",
                                           "status",
                                           "getStatus",
                                           "setStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("errors",
                       new OptionalType(
                                        new ListType(
                                                     new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.validationError;
        }
    }
)));
            details = new StructType.FieldNameDetails("errors",
                                           "errors",
                                           "getErrors",
                                           "setErrors");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Add validator for union
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            caseFields.put("FAILURE",
                           Arrays.asList(new UnionValidator.FieldData("errors",
                                                                      false)));
            // SUCCESS lists no fields, so errors belongs only to the FAILURE case.
            caseFields.put("SUCCESS",
                           Arrays.asList(new UnionValidator.FieldData[] {}));
            validators.add(new UnionValidator("status",
                                              caseFields));

            return new StructType("com.vmware.esx.settings.clusters.configuration.solutions_internal.set_result",
                                  fields,
                                  SetResult.class,
                                  validators,
                                  false,
                                  null,
                                  fieldNameDetails,
                                  null,
                                  null);
        }

    }

    /**
     * Operation-specific names for each operation associated with the
     * <i>solutions_internal</i> service in this package.
     */
    public static enum _VAPI_OPERATIONS {

        /**
         * Identifier for the <i>set_desired_configuration$task</i> operation.
         */
        setDesiredConfiguration_Task(
    "set_desired_configuration$task"),

        /**
         * Identifier for the <i>initialize_desired_configuration$task</i> operation.
         */
        initializeDesiredConfiguration_Task(
    "initialize_desired_configuration$task"),

        /**
         * The lone semicolon ends the constant list so the field and constructor can follow.
         */
        ;

        /**
         * Identifier for the associated operation.
         */
        private final String id;

        /**
         * Create a new value of this enumeration.
         */
        private _VAPI_OPERATIONS(String idVal) {
            // id holds the wire operation name, including the "$task" suffix, not the Java
            // constant name.
            id = idVal;
        }

        public final String id() {
            return this.id;
        }
    }

}
