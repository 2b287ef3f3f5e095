package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>Types for Container interface</p>
 *
 */
public interface ContainerTypes {
    /**
     * Identifier of the interface {@code com.vmware.vcenter.lcm.deployment.container}.
     *
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.deployment.container";

     /**
     * Location configuration returned for a container.
     * 
     * @param certificate certificate data, optional
     * @param thumbprint certificate thumbprint, optional
     * 
     */
    public static final class LocationConfig
        implements Serializable, StaticStructure {
        /**
         * Fixed at 1 so serialized instances stay readable while the class shape is unchanged.
         */
        private static final long serialVersionUID = 1L;
        private String certificate;
        private String thumbprint;
        /**
         * Dynamic structure fields holding values not present in the structure definition.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         * 
         */
        public LocationConfig() {
        }

        /**
         * Creates an instance backed by the given structure value.
         * @param structValue actual {@code com.vmware.vcenter.lcm.deployment.container.location_config}
         */
        protected LocationConfig(StructValue structValue) {
            // The whole value is kept as the dynamic part. Certificate and thumbprint are not read
            // from it here, so they stay null until set.
            __dynamicStructureFields = structValue;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getThumbprint() {
            return thumbprint;
        }

        public void setThumbprint(String thumbprint) {
            this.thumbprint = thumbprint;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return ContainerDefinitions.locationConfig;
        }

        /**
         * Converts this to {@link StructValue}.
         * All fields, including read-only and optional but not set fields will be serialized.
         * @return Serialized form of this {@link StructValue}
         */
        public StructValue _getDataValue() {
            // The stored value is copied before the static fields are written into it, so building
            // the data value never changes __dynamicStructureFields.
            StructValue _convertedValue;
            if (__dynamicStructureFields != null) {
                _convertedValue = __dynamicStructureFields.copy();
            } else {
                _convertedValue = createEmptyStructValue();
            }
            // Runs after the copy, so static field values overwrite any same-named entries taken
            // from the dynamic value.
            _updateDataValue(_convertedValue);
            return _convertedValue;
        }

        /**
         * Updates the provided structure {@link StructValue} to match this structure.
         * @param _dataValue Structure to update
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // The field type comes from the structure definition, so each value is converted
            // according to its declared OptionalType of string.
            _dataValue.setField("certificate",
                    BindingsUtil.toDataValue(certificate, _getType().getField("certificate"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("thumbprint",
                    BindingsUtil.toDataValue(thumbprint, _getType().getField("thumbprint"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the full serialized form, including any dynamic fields carried along.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object _other) {
            // Equality is delegated to BindingsUtil. Keep it matched with hashCode, which is
            // delegated the same way.
            return BindingsUtil.areEqual(this, _other);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            // Builds a complete data value on every call, so each check costs a full
            // serialization.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structClass);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the dynamic field. <p>
         * Can be used to set fields that are not part of the static structure definition.
         *
         * @param fieldName name of the field
         * @param fieldValue value of the field
         * @throws BindingsException if the provided field name is a statically defined field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Statically defined names are refused so that a dynamic entry can never shadow
            // certificate or thumbprint.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // The dynamic holder is created only on first use and carries this structure's
            // canonical type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of a dynamic field.
         *
         * @param fieldName name of the field
         * @return value of the field
         * @throws BindingsException if there is no dynamic field with the given name
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws when no dynamic field was ever set, as well as when the name is absent.
            if (__dynamicStructureFields == null || 
                (__dynamicStructureFields != null &&
                !__dynamicStructureFields.getFieldNames().contains(fieldName))) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of all dynamic fields in this class.
         *
         * @return a set (possibly empty) containing the names of the dynamic fields in this class.
         */
        public Set<String> _getDynamicFieldNames() {
            // With no dynamic fields an empty set is returned instead of null.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Gets the type of this structure class.
         *
         * @return Type of this structure
         */
        public static StructType _getClassType() {
            return ContainerDefinitions.locationConfig;
        }

        /**
         * Gets the structure name of the current structure.
         *
         * @return name of the structure
         */
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name, which may differ
            // from the name in the definition.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            else {
                return ContainerDefinitions.locationConfig.getName();
        }
   }

        /**
         * Gets the structure name for this structure
         *
         * @return Type name of this structure
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
        * Creates an empty {@link StructValue} corresponding to this class.
        *
        * @return  Created {@link StructValue}
        */
        private static StructValue createEmptyStructValue() {
            // The new value is named after this structure's canonical type name, which
            // _getCanonicalName and _hasTypeNameOf rely on.
            StructValue _structValue = new StructValue(_getCanonicalTypeName());
            return _structValue;
        }

        /**
         * Creates a new instance from the {@link StructValue} provided
         *
         * @param structValue source {@link StructValue}
         * @return Newly created instance
         */
        public static LocationConfig _newInstance(StructValue structValue) {
            return new LocationConfig(structValue);
        }

        /**
         * Creates a new instance from the {@link StructValue} provided
         *
         * @param structValue source {@link StructValue}
         * @return Newly created instance
         */
        public static LocationConfig _newInstance2(StructValue structValue) {
            // Behaves exactly like _newInstance.
            return new LocationConfig(structValue);
        }
        /**
         * A Builder class for {@link LocationConfig} instances
         *
         */
        public final static class Builder {
            private String certificate;
            private String thumbprint;
            public Builder() {
            }

            public Builder setCertificate(String certificate) {
                this.certificate = certificate;
                return this;
            }

            public Builder setThumbprint(String thumbprint) {
                this.thumbprint = thumbprint;
                return this;
            }

            /**
             * Both fields are optional, so a build with nothing set gives an instance whose
             * certificate and thumbprint are null.
             */
            public LocationConfig build() {
                LocationConfig result = new LocationConfig();
                result.setCertificate(certificate);
                result.setThumbprint(thumbprint);
                return result;
            }
        }
        /**
         * Builds the definition that ContainerDefinitions.locationConfig holds. The LinkedHashMap
         * keeps the fields in declaration order. fieldNameDetails maps each wire name to its Java
         * property, getter and setter.
         */
        static StructType __initStructType() {
            Map<String, Class<Enum<?>>> __definedNestedTypesParameter = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // Optional, so a missing certificate is allowed by the definition. The thumbprint
            // below is declared the same way.
            fields.put("certificate", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            details = new StructType.FieldNameDetails("certificate", "certificate", "getCertificate", "setCertificate");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("thumbprint", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            details = new StructType.FieldNameDetails("thumbprint", "thumbprint", "getThumbprint", "setThumbprint");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // This name must match the one used in the constructor javadoc and by
            // createEmptyStructValue through _getCanonicalTypeName.
            return new StructType("com.vmware.vcenter.lcm.deployment.container.location_config", fields, LocationConfig.class, validators, false, null, fieldNameDetails, __definedNestedTypesParameter, null);
        }
    }
     /**
     * Connection parameters for a container.
     * 
     * @param hostname name or address of the vCenter instance to connect to
     * @param httpsPort HTTPS port of that vCenter instance, optional
     * 
     */
    public static final class Connection
        implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String hostname;
        /**
         * The definition declares this field as an optional IntegerType, held here as a Long.
         */
        private Long httpsPort;
        /**
         * Dynamic structure fields holding values not present in the structure definition.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         * 
         */
        public Connection() {
        }

        /**
         * Creates an instance backed by the given structure value.
         * @param structValue actual {@code com.vmware.vcenter.lcm.deployment.container.connection}
         */
        protected Connection(StructValue structValue) {
            // The whole value is kept as the dynamic part. Hostname and httpsPort are not read
            // from it here.
            __dynamicStructureFields = structValue;
        }

        public String getHostname() {
            return hostname;
        }

        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public Long getHttpsPort() {
            return httpsPort;
        }

        public void setHttpsPort(Long httpsPort) {
            this.httpsPort = httpsPort;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return ContainerDefinitions.connection;
        }

        /**
         * Converts this to {@link StructValue}.
         * All fields, including read-only and optional but not set fields will be serialized.
         * @return Serialized form of this {@link StructValue}
         */
        public StructValue _getDataValue() {
            StructValue _convertedValue;
            if (__dynamicStructureFields != null) {
                // Copied so that writing the static fields does not change the stored dynamic
                // value.
                _convertedValue = __dynamicStructureFields.copy();
            } else {
                _convertedValue = createEmptyStructValue();
            }
            _updateDataValue(_convertedValue);
            return _convertedValue;
        }

        /**
         * Updates the provided structure {@link StructValue} to match this structure.
         * @param _dataValue Structure to update
         */
        protected void _updateDataValue(StructValue _dataValue) {
            _dataValue.setField("hostname",
                    BindingsUtil.toDataValue(hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The wire name is "https_port" while the Java property is httpsPort. The two are tied
            // together in __initStructType.
            _dataValue.setField("https_port",
                    BindingsUtil.toDataValue(httpsPort, _getType().getField("https_port"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object _other) {
            return BindingsUtil.areEqual(this, _other);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structClass);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the dynamic field. <p>
         * Can be used to set fields that are not part of the static structure definition.
         *
         * @param fieldName name of the field
         * @param fieldValue value of the field
         * @throws BindingsException if the provided field name is a statically defined field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses "hostname" and "https_port" so that dynamic entries cannot shadow the static
            // fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of a dynamic field.
         *
         * @param fieldName name of the field
         * @return value of the field
         * @throws BindingsException if there is no dynamic field with the given name
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws both when no dynamic field exists and when the name is absent.
            if (__dynamicStructureFields == null || 
                (__dynamicStructureFields != null &&
                !__dynamicStructureFields.getFieldNames().contains(fieldName))) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of all dynamic fields in this class.
         *
         * @return a set (possibly empty) containing the names of the dynamic fields in this class.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Gets the type of this structure class.
         *
         * @return Type of this structure
         */
        public static StructType _getClassType() {
            return ContainerDefinitions.connection;
        }

        /**
         * Gets the structure name of the current structure.
         *
         * @return name of the structure
         */
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name rather than the
            // definition's.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            else {
                return ContainerDefinitions.connection.getName();
        }
   }

        /**
         * Gets the structure name for this structure
         *
         * @return Type name of this structure
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
        * Creates an empty {@link StructValue} corresponding to this class.
        *
        * @return  Created {@link StructValue}
        */
        private static StructValue createEmptyStructValue() {
            StructValue _structValue = new StructValue(_getCanonicalTypeName());
            return _structValue;
        }

        /**
         * Creates a new instance from the {@link StructValue} provided
         *
         * @param structValue source {@link StructValue}
         * @return Newly created instance
         */
        public static Connection _newInstance(StructValue structValue) {
            return new Connection(structValue);
        }

        /**
         * Creates a new instance from the {@link StructValue} provided
         *
         * @param structValue source {@link StructValue}
         * @return Newly created instance
         */
        public static Connection _newInstance2(StructValue structValue) {
            // Behaves exactly like _newInstance.
            return new Connection(structValue);
        }
        /**
         * A Builder class for {@link Connection} instances
         *
         */
        public final static class Builder {
            private String hostname;
            private Long httpsPort;
            /**
             * The hostname is taken in the constructor because it is the only non-optional field.
             * The port can be left unset.
             */
            public Builder(String hostname) {
                this.hostname = hostname;
            }

            public Builder setHttpsPort(Long httpsPort) {
                this.httpsPort = httpsPort;
                return this;
            }

            public Connection build() {
                Connection result = new Connection();
                result.setHostname(hostname);
                result.setHttpsPort(httpsPort);
                return result;
            }
        }
        /**
         * Builds the definition that ContainerDefinitions.connection holds. The field order
         * follows the LinkedHashMap insertion order.
         */
        static StructType __initStructType() {
            Map<String, Class<Enum<?>>> __definedNestedTypesParameter = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // Declared without OptionalType, so the definition requires a hostname, unlike
            // https_port below.
            fields.put("hostname", new com.vmware.vapi.bindings.type.StringType());
            details = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("https_port", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            // The canonical name "https_port" maps to the Java name "httpsPort" and its accessors.
            // Renaming either side breaks the mapping.
            details = new StructType.FieldNameDetails("https_port", "httpsPort", "getHttpsPort", "setHttpsPort");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new StructType("com.vmware.vcenter.lcm.deployment.container.connection", fields, Connection.class, validators, false, null, fieldNameDetails, __definedNestedTypesParameter, null);
        }
    }

}
