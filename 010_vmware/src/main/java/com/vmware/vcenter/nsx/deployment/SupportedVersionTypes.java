/*
 * Defines the data holder returned by the supported-version get call. Info keeps one static field,
 * supportedVersion, plus an optional StructValue of dynamic fields. Conversion to the wire form
 * goes through _getDataValue: it copies the dynamic fields, or starts from an empty struct, and
 * then writes the static field on top. Validation, type-name checks and conversion all work on
 * that result, while equality, hashing and printing go through BindingsUtil. __initStructType
 * builds the type metadata that maps the wire name "supported_version" to the Java field and its
 * accessor names.
 */
package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface SupportedVersionTypes {

    /**
     * Holds the same id string that SupportedVersionStub uses for its interface identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.deployment.supported_version";

    /**
     * Main structure for the result of supported version API.
     * 
     * 
     * supported_version - the supported NSX version.
     * 
     */
    public final static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * the supported NSX version.
         */
        private String supportedVersion;

        /**
         * Contains dynamic structure fields
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor                                                     
         */
        public Info() {
        }

        /**
         * Constructor                                                     
         *                                                                 
         * @param __dynamicStructureFields Contains                        
         *     dynamic structure fields                                    
         */
        protected Info(StructValue __dynamicStructureFields) {

            // Stores the given struct as the dynamic-field store; the supportedVersion field is
            // not filled from it here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return This method returns java.lang.String                    
         * @see #setSupportedVersion
         */
        public String getSupportedVersion() {
            return supportedVersion;
        }

        /**
         * @see #getSupportedVersion
         */
        public void setSupportedVersion(String supportedVersion) {
            this.supportedVersion = supportedVersion;
        }

        /**
         * DataType function for getting the type of this structure instance
         *                                                                 
         * @return This method returns com.vmware.vapi.bindings.type.StructType
         *         The Type object associated with this structure instance.
         */
        public StructType _getType() {
            // Every type lookup in this class (validation, field conversion, static-name checks)
            // goes through this definition.
            return SupportedVersionDefinitions.info;
        }

        public StructValue _getDataValue() {
            // Copying the dynamic fields means the instance's own store is never changed by the
            // static-field write that follows.
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // The static field is written after the copy, so it replaces any dynamic entry named
            // "supported_version". For example, dynamic fields {x, supported_version=old} yield
            // {x, supported_version=current value}.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Converts the Java String to a DataValue using the declared type of the
            // "supported_version" field.
            structValue.setField("supported_version",
                    BindingsUtil.toDataValue(supportedVersion, _getType().getField("supported_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates the full data value, which includes any dynamic fields copied into it, not
            // just the static field.
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Rebuilds the data value on every call before checking the type name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A name that is already a static field, such as "supported_version", is rejected with
            // BindingsException instead of being stored dynamically.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The dynamic store is created on first use and named with the canonical type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * @param fieldName                                                
         * @return This method returns com.vmware.vapi.data.DataValue      
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null, both when no dynamic fields were ever set and
            // when this particular name is absent.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * @return This method returns java.util.Set                       
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an empty set instead of null when no dynamic fields exist.
                return Collections.emptySet();
            }

            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SupportedVersionDefinitions.info;
        }

        public String _getCanonicalName() {
            // When the instance wraps a struct, that struct's name is reported, which may differ
            // from the static definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return SupportedVersionDefinitions.info.getName();
            }
        }

        /**
         * @return This method returns java.lang.String                    
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            StructValue structValue = new StructValue(_getCanonicalTypeName());
            return structValue;
        }

        /**
         * Factory method                                                  
         *                                                                 
         * @param structValue                                              
         */
        public static Info _newInstance(StructValue structValue) {
            // Wraps the given struct as dynamic fields through the protected constructor, leaving
            // supportedVersion unset.
            Info newInstance = new Info(structValue);
            return newInstance;
        }

        /**
         * @param structValue The StructValue from which to construct the dynamic structure
         */
        public static Info _newInstance2(StructValue structValue) {
            Info newInstance = new Info(structValue);
            return newInstance;
        }

        /**
         * The Builder class for creating instance of                      
         * {@link Info}.                                                   
         */
        public static final class Builder {

            private String supportedVersion;

            /**
             * @param supportedVersion  This parameter is required.
             */
            public Builder(String supportedVersion) {
                this.supportedVersion = supportedVersion;
            }

            /**
             * Build the {@link Info} instance
             * 
             * @return Instance of {@link Info}
             */
            public Info build() {
                // Produces a fresh Info with only the static field set and no dynamic fields.
                Info result = new Info();
                result.setSupportedVersion(this.supportedVersion);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // The LinkedHashMap keeps fields in insertion order; with one field, that order is
            // just "supported_version".
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("supported_version", new StringType());
            // Maps the wire name to the Java field name and the getter and setter names above;
            // renaming those methods requires changing these strings too.
            details = new StructType.FieldNameDetails("supported_version", "supportedVersion", "getSupportedVersion", "setSupportedVersion");
            fieldNameDetails.put(details.getCanonicalName(),details);
            // The fully qualified struct name given here is what _getCanonicalTypeName and
            // createEmptyStructValue use.
            return new StructType(
                "com.vmware.vcenter.nsx.deployment.supported_version.info", fields, Info.class, validators, false, null, fieldNameDetails, null,
                null);
        }
    }
}
