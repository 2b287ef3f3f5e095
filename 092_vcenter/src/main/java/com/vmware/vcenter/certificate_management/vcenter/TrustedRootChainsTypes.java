package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.net.URI;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures and enumerations of the com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains service.
 */
public interface TrustedRootChainsTypes {
    /**
     * Same service id as the interface id in TrustedRootChainsStub and the IdType fields in this
     * file.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains";

    /**
     * One entry of the list result, holding only the chain identifier. It can also carry fields
     * the declared type does not know, kept in __dynamicStructureFields.
     */
    public final static class Summary
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String chain;
        /**
         * Set either from a received StructValue through the protected constructor, or on first
         * use by _setDynamicField. Null means there are no extra fields.
         */
        protected StructValue __dynamicStructureFields;

        public Summary() {
        }

        /**
         * Keeps the given StructValue as it is and leaves chain null. Only _newInstance and
         * _newInstance2 call it.
         */
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getChain() {
            return chain;
        }

        public void setChain(String chain) {
            this.chain = chain;
        }

        public StructType _getType() {
            return TrustedRootChainsDefinitions.summary;
        }

        /**
         * Works on a copy so the stored dynamic fields stay unchanged. Declared fields are then
         * written over it, so every call returns a new StructValue.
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

        protected void _updateDataValue(StructValue dataValue) {
            // Written even when chain is null. The value is converted according to the declared
            // field type.
            dataValue.setField("chain", BindingsUtil.toDataValue(this.chain, _getType().getField("chain"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation runs on the full data value, including any dynamic fields.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(java.lang.Object object) {
            // equals and hashCode both go through BindingsUtil, so change them together.
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            // Builds a full data value on each call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field may never shadow a declared one, so declared names are rejected.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use with this type's canonical name.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            // Throws rather than returning null when the field is absent or there are no dynamic
            // fields.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set when no dynamic fields were ever set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return TrustedRootChainsDefinitions.summary;
        }

        public String _getCanonicalName() {
            // A StructValue received from elsewhere keeps its own name, which can differ from
            // _getCanonicalTypeName.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return TrustedRootChainsDefinitions.summary.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Builds the type held in TrustedRootChainsDefinitions.summary. The LinkedHashMap keeps
         * declared field order. Each FieldNameDetails links the wire name to the Java property and
         * its accessors.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("chain", new IdType("com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains"));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "chain", "chain", "getChain", "setChain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains.summary", __fields, Summary.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Summary _newInstance(StructValue structValue) {
            return new Summary(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Summary _newInstance2(StructValue structValue) {
            return new Summary(structValue);
        }

        /**
         * The chain identifier is required, so it is a constructor argument.
         */
        public final static class Builder {

            private String chain;

            public Builder(String chain) {
                this.chain = chain;
            }

            public Summary build() {
                Summary structToBuild = new Summary();
                structToBuild.setChain(chain);
                return structToBuild;
            }
        }
    }

    /**
     * Result of get, holding one certificate chain. Dynamic fields are handled as in Summary.
     */
    public final static class Info
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private com.vmware.vcenter.certificate_management.X509CertChain certChain;
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public com.vmware.vcenter.certificate_management.X509CertChain getCertChain() {
            return certChain;
        }

        public void setCertChain(com.vmware.vcenter.certificate_management.X509CertChain certChain) {
            this.certChain = certChain;
        }

        public StructType _getType() {
            return TrustedRootChainsDefinitions.info;
        }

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

        protected void _updateDataValue(StructValue dataValue) {
            // The wire name is "cert_chain" while the Java property is certChain. __initStructType
            // records that mapping.
            dataValue.setField("cert_chain", BindingsUtil.toDataValue(this.certChain, _getType().getField("cert_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(java.lang.Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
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
            return TrustedRootChainsDefinitions.info;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return TrustedRootChainsDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // The TypeReference looks up x509CertChain only when resolved, so building this type
            // does not need that definition to be ready yet.
            __fields.put("cert_chain", new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } });
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "cert_chain", "certChain", "getCertChain", "setCertChain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains.info", __fields, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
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

        public final static class Builder {

            private com.vmware.vcenter.certificate_management.X509CertChain certChain;

            public Builder(com.vmware.vcenter.certificate_management.X509CertChain certChain) {
                this.certChain = certChain;
            }

            public Info build() {
                Info structToBuild = new Info();
                structToBuild.setCertChain(certChain);
                return structToBuild;
            }
        }
    }

    /**
     * Input of create. The certificate chain is required and the chain identifier is optional.
     */
    public final static class CreateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private com.vmware.vcenter.certificate_management.X509CertChain certChain;
        private String chain;
        protected StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public com.vmware.vcenter.certificate_management.X509CertChain getCertChain() {
            return certChain;
        }

        public void setCertChain(com.vmware.vcenter.certificate_management.X509CertChain certChain) {
            this.certChain = certChain;
        }

        public String getChain() {
            return chain;
        }

        public void setChain(String chain) {
            this.chain = chain;
        }

        public StructType _getType() {
            return TrustedRootChainsDefinitions.createSpec;
        }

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

        protected void _updateDataValue(StructValue dataValue) {
            // Both fields are written on every call, chain even when unset.
            dataValue.setField("cert_chain", BindingsUtil.toDataValue(this.certChain, _getType().getField("cert_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("chain", BindingsUtil.toDataValue(this.chain, _getType().getField("chain"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(java.lang.Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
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
            return TrustedRootChainsDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return TrustedRootChainsDefinitions.createSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("cert_chain", new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } });
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "cert_chain", "certChain", "getCertChain", "setCertChain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Only chain is wrapped in OptionalType, so it alone may be left unset.
            __fields.put("chain", new OptionalType(new IdType("com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains")));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "chain", "chain", "getChain", "setChain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains.create_spec", __fields, CreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        public final static class Builder {

            private com.vmware.vcenter.certificate_management.X509CertChain certChain;
            private String chain;

            /**
             * certChain is the required value, so it goes in the constructor. chain is added
             * through setChain.
             */
            public Builder(com.vmware.vcenter.certificate_management.X509CertChain certChain) {
                this.certChain = certChain;
            }

            public Builder setChain(String chain) {
                this.chain = chain;
                // Returns the builder so calls can be chained.
                return this;
            }

            /**
             * May be called more than once. Each call makes a new CreateSpec that shares the same
             * certChain reference.
             */
            public CreateSpec build() {
                CreateSpec structToBuild = new CreateSpec();
                structToBuild.setCertChain(certChain);
                structToBuild.setChain(chain);
                return structToBuild;
            }
        }
    }

}
