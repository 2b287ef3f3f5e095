package com.vmware.esx.settings.clusters.configuration;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.StructType;

import java.io.Serializable;

/**
 * Structure types used by the host specific templates service.
 */
public interface HostSpecificTemplatesTypes {


    /**
     * Service identifier the stub registers its interface under; it must match the id the server
     * exposes.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.configuration.host_specific_templates";


    /**
    * Input parameters for the get method.
    *
    * @param type Type of host specific configuration template to be produced.
    */
    public final static class GetParams
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed version id; changing it makes previously serialized instances unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
        * @see #getType
        */
        private HostSpecificsTypes.GetType type;
        

        /**
        *  Default constructor.<p>
        *
        */
        public GetParams() {
        }

        /*
        * Creates an instance backed by the given dynamic structure fields.
        */
        protected GetParams(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Only the raw value is kept; the static field type is not read from it and stays null
            // until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
        * type.<p> Type of host specific configuration template to be
        * produced.
        *
        * @return type or {@code null} if not defined.
        * @see #setType(HostSpecificsTypes.GetType)
        */
        public HostSpecificsTypes.GetType getType() {
            // Null until set or built through the Builder.
            return type;
        }

        /**
        * type.<p> Type of host specific configuration template to be
        * produced.
        *
        * @param type type or {@code null} if not defined.
        * @see #getType()
        */
        public void setType(HostSpecificsTypes.GetType type) {
            this.type = type;
        }


        /**
        * Return the {@link com.vmware.vapi.bindings.type.StructType} representing this structure.
        * 
        * @return {@link com.vmware.vapi.bindings.type.StructType} representing this structure.
        */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared metadata instance from HostSpecificTemplatesDefinitions; every instance
            // returns the same object.
            return com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesDefinitions.getParams;
        }

        /**
        * Return the value for this structure as a {@link com.vmware.vapi.data.StructValue}.
        * 
        * @return {@link com.vmware.vapi.data.StructValue} representing this structure instance.
        */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            final com.vmware.vapi.data.StructValue dataValue;
            // The dynamic fields are copied, so writing the static fields below never changes the
            // stored dynamic value.
            if (__dynamicStructureFields != null) {
                // We have dynamic fields, clone them and add the static fields
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Create a new StructValue
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they replace any same-named entry taken from the
            // dynamic copy.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /*
        * Update the StructValue representing this structure instance with the properties
        * of this structure instance.
        *
        * @param dataValue StructValue instance used to update.
        */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The value is converted using the field type declared in the metadata, so the Java
            // type of type must fit that declaration.
            dataValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.type, _getType().getField("type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
        * Validates this _getType() instance.
        *
        */
        public void _validate() {
            // Validation runs on the full data value, dynamic fields included, rebuilt on every
            // call.
            _getType().validate(_getDataValue());
        }

        /**
        * Checks if this object is equal to the passed in argument.
        *
        * @param obj The object to compare against.
        *
        * @return true if the passed in object is equal to this object, false otherwise.
        *
        */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both go through BindingsUtil, so they stay consistent with
            // each other.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
        * Computes a hash code for this object.
        *
        * @return The hash code for this object.
        *
        */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
        * Prints a user-friendly representation of this object.
        *
        * @return The string representation of this object.
        *
        */
        @Override
        public String toString() {
            // Dynamic fields are passed in so they appear in the output alongside the static ones.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
        * {@inheritDoc}
        */
        public boolean _hasTypeNameOf(final Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds a new data value on every call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
        * {@inheritDoc}
        */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
                final Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
        * {@inheritDoc}
        */
        public void _setDynamicField(final String fieldName, final com.vmware.vapi.data.DataValue fieldValue) {
            // Names of static fields are refused, so a dynamic field can never shadow one; "type"
            // throws here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // The dynamic container is created on the first dynamic field, named with this class's
            // canonical type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
        * {@inheritDoc}
        */
        public com.vmware.vapi.data.DataValue _getDynamicField(final String fieldName) {
            // Throws both when no dynamic fields exist and when the name is absent.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
        * {@inheritDoc}
        */
        public java.util.Set<String> _getDynamicFieldNames() {
            // Returns an empty set when no dynamic fields were ever set.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
        * Return the metadata of the structure represented by this class.
        */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesDefinitions.getParams;
        }

        /**
        * Return the canonical type name of the structure represented by this class.
        */
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name, which can differ
            // from the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesDefinitions.getParams.getName();
            }
        }

        /**
        * Return the canonical type name of the structure represented by this class.
        */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /*
        * Returns the base {@link com.vmware.vapi.data.StructValue} representing this structure class.
        *
        * @return base {@link com.vmware.vapi.data.StructValue} representing this structure class.
        */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Empty value carrying only the canonical type name; fields are added by
            // _updateDataValue or _setDynamicField.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

    
    /**
     * Wraps the given value as dynamic fields; the static field is not filled from it.
     */
    public static GetParams _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new GetParams(structValue);
    }

    /**
     * Behaves exactly like _newInstance.
     */
    public static GetParams _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new GetParams(structValue);
    }

    /**
    * Builder class for {@link GetParams} instances.
    * 
    * @see GetParams
    */
    public static final class Builder {

        /**
         * The only field is required and is taken by the constructor.
         */
        private HostSpecificsTypes.GetType type;
        
        /**
        * Set the {@link #type} field on this object instance to be built.
        * 
        * @param type type of host specific configuration template to be produced.
        */
        public Builder(HostSpecificsTypes.GetType type) {
            this.type = type;
        }

        /**
         * Every build returns a new instance with no dynamic fields.
         */
        public GetParams build() {
            final GetParams result = new GetParams();
            result.setType(type);
            return result;
        }

    }

    /**
     * Null until dynamic fields are supplied through the constructor or _setDynamicField.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
    /**
     * Builds the metadata for GetParams; it is called once to initialize the shared definition.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        
        // LinkedHashMap keeps the fields in declaration order.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
    
        // The enum is the one from HostSpecificsTypes, shared with the host specifics service
        // under its own wire name.
        fields.put("type", new EnumType("com.vmware.esx.settings.clusters.configuration.host_specifics.get_type", HostSpecificsTypes.GetType.class));
        // Maps the wire name to the Java property name and its accessor names.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // No validators are passed, so GetParams has no cross-field checks.
        return new StructType(
                "com.vmware.esx.settings.clusters.configuration.host_specific_templates.get_params",
                fields,
                GetParams.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null);
    }

    }
    
    /**
    * Host specific configuration template produced by the get method.
    *
    * @param type Type of host specific configuration template produced.
    * @param bundleLocation Location where the bundle content for the desired
    * configuration can be fetched. Has a valid value when Info.type is
    * TGZ_BUNDLE.
    */
    public final static class Info
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed version id; changing it makes previously serialized instances unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
        * @see #getType
        */
        private HostSpecificsTypes.GetType type;

        /**
        * @see #getBundleLocation
        */
        private java.net.URI bundleLocation;
        

        /**
        *  Default constructor.<p>
        *
        */
        public Info() {
        }

        /*
        * Creates an instance backed by the given dynamic structure fields.
        */
        protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Only the raw value is kept; type and bundleLocation stay null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
        * type.<p> Type of host specific configuration template produced.
        *
        * @return type or {@code null} if not defined.
        * @see #setType(HostSpecificsTypes.GetType)
        */
        public HostSpecificsTypes.GetType getType() {
            return type;
        }

        /**
        * type.<p> Type of host specific configuration template produced.
        *
        * @param type type or {@code null} if not defined.
        * @see #getType()
        */
        public void setType(HostSpecificsTypes.GetType type) {
            this.type = type;
        }

        /**
        * bundle_location (optional).<p> Location where the bundle content for
        * the desired configuration can be fetched.
        *
        * @return bundleLocation or {@code null} if not defined.
        * @see #setBundleLocation(java.net.URI)
        * @see HostSpecificsTypes.GetType#TGZ_BUNDLE The class property Info.bundleLocation of this
        * class will have a valid value when Info.type is TGZ_BUNDLE.
        */
        public java.net.URI getBundleLocation() {
            // Expected only when type is TGZ_BUNDLE; null otherwise.
            return bundleLocation;
        }

        /**
        * bundle_location (optional).<p> Location where the bundle content for
        * the desired configuration can be fetched.
        *
        * @param bundleLocation bundleLocation or {@code null} if not defined.
        * @see #getBundleLocation()
        * @see HostSpecificsTypes.GetType#TGZ_BUNDLE The class property Info.bundleLocation of this
        * class will have a valid value when Info.type is TGZ_BUNDLE.
        */
        public void setBundleLocation(java.net.URI bundleLocation) {
            this.bundleLocation = bundleLocation;
        }


        /**
        * Return the {@link com.vmware.vapi.bindings.type.StructType} representing this structure.
        * 
        * @return {@link com.vmware.vapi.bindings.type.StructType} representing this structure.
        */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesDefinitions.info;
        }

        /**
        * Return the value for this structure as a {@link com.vmware.vapi.data.StructValue}.
        * 
        * @return {@link com.vmware.vapi.data.StructValue} representing this structure instance.
        */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            final com.vmware.vapi.data.StructValue dataValue;
            // The dynamic fields are copied, so writing the static fields below never changes the
            // stored dynamic value.
            if (__dynamicStructureFields != null) {
                // We have dynamic fields, clone them and add the static fields
                dataValue = __dynamicStructureFields.copy();
            } else {
                // Create a new StructValue
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last and replace any same-named dynamic entry.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /*
        * Update the StructValue representing this structure instance with the properties
        * of this structure instance.
        *
        * @param dataValue StructValue instance used to update.
        */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.type, _getType().getField("type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // Written even when null, since the field is declared optional.
            dataValue.setField("bundle_location", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.bundleLocation, _getType().getField("bundle_location"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
        * Validates this _getType() instance.
        *
        */
        public void _validate() {
            // Besides field types, this runs the union check on type: TGZ_BUNDLE names
            // bundle_location as its case field, CONFIGURATION_SPEC names none.
            _getType().validate(_getDataValue());
        }

        /**
        * Checks if this object is equal to the passed in argument.
        *
        * @param obj The object to compare against.
        *
        * @return true if the passed in object is equal to this object, false otherwise.
        *
        */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
        * Computes a hash code for this object.
        *
        * @return The hash code for this object.
        *
        */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
        * Prints a user-friendly representation of this object.
        *
        * @return The string representation of this object.
        *
        */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
        * {@inheritDoc}
        */
        public boolean _hasTypeNameOf(final Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
        * {@inheritDoc}
        */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
                final Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
        * {@inheritDoc}
        */
        public void _setDynamicField(final String fieldName, final com.vmware.vapi.data.DataValue fieldValue) {
            // Names of static fields are refused; both "type" and "bundle_location" throw here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
        * {@inheritDoc}
        */
        public com.vmware.vapi.data.DataValue _getDynamicField(final String fieldName) {
            // Throws both when no dynamic fields exist and when the name is absent.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
        * {@inheritDoc}
        */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
        * Return the metadata of the structure represented by this class.
        */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesDefinitions.info;
        }

        /**
        * Return the canonical type name of the structure represented by this class.
        */
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name, which can differ
            // from the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesDefinitions.info.getName();
            }
        }

        /**
        * Return the canonical type name of the structure represented by this class.
        */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /*
        * Returns the base {@link com.vmware.vapi.data.StructValue} representing this structure class.
        *
        * @return base {@link com.vmware.vapi.data.StructValue} representing this structure class.
        */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

    
    /**
     * Wraps the given value as dynamic fields; the static fields are not filled from it.
     */
    public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new Info(structValue);
    }

    public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new Info(structValue);
    }

    /**
    * Builder class for {@link Info} instances.
    * 
    * @see Info
    */
    public static final class Builder {

        /**
         * type is required through the constructor; bundleLocation is optional and stays null
         * unless set.
         */
        private HostSpecificsTypes.GetType type;
        private java.net.URI bundleLocation;
        
        /**
        * Set the {@link #type} field on this object instance to be built.
        * 
        * @param type type of host specific configuration template produced.
        */
        public Builder(HostSpecificsTypes.GetType type) {
            this.type = type;
        }
        /**
        * Set the {@link #bundleLocation} field on this object instance to be built.
        * 
        * @param bundleLocation location where the bundle content for the desired configuration can be fetched.
        */
        public Builder setBundleLocation(java.net.URI bundleLocation) {
            // Returns this so calls can be chained before build().
            this.bundleLocation = bundleLocation;
            return this;
        }

        /**
         * A null bundleLocation is copied as is; the union check only runs in _validate.
         */
        public Info build() {
            final Info result = new Info();
            result.setType(type);
            result.setBundleLocation(bundleLocation);
            return result;
        }

    }

    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
    /**
     * Builds the metadata for Info, including the union validator keyed on type.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Maps each type value to the fields that belong to that case.
        java.util.Map<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields = null;
        
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
    
        fields.put("type", new EnumType("com.vmware.esx.settings.clusters.configuration.host_specifics.get_type", HostSpecificsTypes.GetType.class));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // OptionalType lets bundle_location be absent or null in the data value.
        fields.put("bundle_location", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.UriType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("bundle_location", "bundleLocation", "getBundleLocation", "setBundleLocation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Capacity 1, since the union validator is the only one.
        validators = new java.util.ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
        caseFields = new java.util.HashMap<String, java.util.List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
        // The case keys are the enum constants as strings and must match the GetType names
        // exactly.
        caseFields.put("TGZ_BUNDLE", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] { new com.vmware.vapi.internal.data.UnionValidator.FieldData("bundle_location", false)}));
        caseFields.put("CONFIGURATION_SPEC", java.util.Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData[] {}));
        
        // "type" is the discriminator field whose value selects the case.
        validators.add(new com.vmware.vapi.internal.data.UnionValidator(
            "type", caseFields));
        return new StructType(
                "com.vmware.esx.settings.clusters.configuration.host_specific_templates.info",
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
    
}
