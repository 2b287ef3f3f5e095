package com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Types of the endorsement_keys service. Their fields are those of EndorsementKeysDefinitions; the tree names no value of the key type.
 */
public interface EndorsementKeysTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.endorsement_keys";

    /**
     * Open enumeration: any non-null name received is accepted and kept, whether or not Values
     * names it.
     */
    public final static class Type extends ApiEnumeration<Type> {

        /** No value of this enumeration is named by the tree; every name received is carried as it is. */
        public static enum Values {
            /**
             * _UNKNOWN is the only constant, so getEnumValue yields it for every name and
             * isUnknown is always true.
             */
            _UNKNOWN;
        }

        private final static long serialVersionUID = 1L;

        /**
         * Empty, so values() returns an empty array and the name map holds no predefined instance.
         */
        private final static Type[] $VALUES = {};

        private final static Map<String, Type> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private Type(String name) {
            super(name);
        }

        public static Type[] values() {
            // Cloned so a caller cannot alter the shared array.
            return $VALUES.clone();
        }

        /**
         * Rejects null. Since no name is predefined, each call builds a new Type, so two results
         * for the same name are distinct objects and must not be compared with ==.
         */
        public static Type valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Type predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Type(name);
        }

        @Override
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for a name it does not declare;
                // that case maps to _UNKNOWN instead of propagating.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization goes through valueOf by name, so a name with a predefined instance would
         * come back as that shared instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * Summary of one endorsement key: key and type, plus any dynamic fields carried beside them.
     */
    public final static class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String key;
        private Type type;
        /**
         * Holds fields outside the static structure. The protected constructor keeps the given
         * StructValue itself, not a copy, and leaves key and type null.
         */
        protected StructValue __dynamicStructureFields;

        public Summary() {
        }

        protected Summary(StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public StructType _getType() {
            return EndorsementKeysDefinitions.summary;
        }

        @Override
        public StructValue _getDataValue() {
            // Copies the dynamic fields so writing the static fields into the result leaves the
            // stored value unchanged; each call builds a new StructValue.
            StructValue dataValue = __dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Field names must match those declared in EndorsementKeysDefinitions.summary, which
            // also supplies each field's type for conversion.
            structValue.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key")));
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
        }

        @Override
        public void _validate() {
            // Validation runs on the full data value, dynamic fields included, built afresh on
            // every call.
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full data value each time just to check its type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A static name is refused so a dynamic entry can never be overwritten by
            // _updateDataValue or hide a static field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The dynamic store is created only on the first dynamic field.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An absent name, or no dynamic store at all, throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return EndorsementKeysDefinitions.summary;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories wrap the given value the same way; it is stored without copying, so later
         * changes to it show through.
         */
        public static Summary _newInstance(StructValue structValue) {
            return new Summary(structValue);
        }

        public static Summary _newInstance2(StructValue structValue) {
            return new Summary(structValue);
        }
    }

    /**
     * Information about one endorsement key: its type, public key, certificate and the
     * manufacturer's certificate URI and chain, plus dynamic fields.
     */
    public final static class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Type type;
        private String publicKey;
        private String certificate;
        private String manufacturerCertificateUri;
        private com.vmware.vcenter.trusted_infrastructure.X509CertChain manufacturerCertificates;
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * Keeps the given StructValue itself as the dynamic store; all five static fields stay
         * null until set.
         */
        protected Info(StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getManufacturerCertificateUri() {
            return manufacturerCertificateUri;
        }

        public void setManufacturerCertificateUri(String manufacturerCertificateUri) {
            this.manufacturerCertificateUri = manufacturerCertificateUri;
        }

        public com.vmware.vcenter.trusted_infrastructure.X509CertChain getManufacturerCertificates() {
            return manufacturerCertificates;
        }

        public void setManufacturerCertificates(com.vmware.vcenter.trusted_infrastructure.X509CertChain manufacturerCertificates) {
            this.manufacturerCertificates = manufacturerCertificates;
        }

        public StructType _getType() {
            return EndorsementKeysDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each Java field is written under its snake_case name from
            // EndorsementKeysDefinitions.info; renaming one on either side breaks the mapping.
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
            structValue.setField("public_key", BindingsUtil.toDataValue(publicKey, _getType().getField("public_key")));
            structValue.setField("certificate", BindingsUtil.toDataValue(certificate, _getType().getField("certificate")));
            structValue.setField("manufacturer_certificate_uri", BindingsUtil.toDataValue(manufacturerCertificateUri, _getType().getField("manufacturer_certificate_uri")));
            structValue.setField("manufacturer_certificates", BindingsUtil.toDataValue(manufacturerCertificates, _getType().getField("manufacturer_certificates")));
        }

        @Override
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Same rule as Summary: names of static fields cannot be used for dynamic ones.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return EndorsementKeysDefinitions.info;
        }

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
    }

    /**
     * Filter whose only static field is a set of key types.
     */
    public final static class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Set<Type> types;
        protected StructValue __dynamicStructureFields;

        public FilterSpec() {
        }

        protected FilterSpec(StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        public Set<Type> getTypes() {
            return types;
        }

        /**
         * Stores the caller's set itself, so changing that set later changes this filter.
         */
        public void setTypes(Set<Type> types) {
            this.types = types;
        }

        public StructType _getType() {
            return EndorsementKeysDefinitions.filterSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("types", BindingsUtil.toDataValue(types, _getType().getField("types")));
        }

        @Override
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return EndorsementKeysDefinitions.filterSpec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static FilterSpec _newInstance(StructValue structValue) {
            return new FilterSpec(structValue);
        }

        public static FilterSpec _newInstance2(StructValue structValue) {
            return new FilterSpec(structValue);
        }
    }
}
