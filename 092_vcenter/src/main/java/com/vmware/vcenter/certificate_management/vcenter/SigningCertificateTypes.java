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
 * Structures and enumerations of the com.vmware.vcenter.certificate_management.vcenter.signing_certificate service.
 */
public interface SigningCertificateTypes {
    /**
     * Must stay equal to the service name the stub gives to its InterfaceIdentifier.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.certificate_management.vcenter.signing_certificate";

    /**
     * Result of get. The wire fields are active_cert_chain and signing_cert_chains. Fields sent by
     * the server that are not declared here are kept in __dynamicStructureFields.
     */
    public final static class Info
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private com.vmware.vcenter.certificate_management.X509CertChain activeCertChain;
        private List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains;
        /**
         * Holds either the struct passed to _newInstance or fields added through _setDynamicField.
         * It stays null until one of those happens.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * Keeps the given StructValue only as the base for _getDataValue. It does not fill
         * activeCertChain or signingCertChains.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public com.vmware.vcenter.certificate_management.X509CertChain getActiveCertChain() {
            return activeCertChain;
        }

        public void setActiveCertChain(com.vmware.vcenter.certificate_management.X509CertChain activeCertChain) {
            this.activeCertChain = activeCertChain;
        }

        public List<com.vmware.vcenter.certificate_management.X509CertChain> getSigningCertChains() {
            return signingCertChains;
        }

        public void setSigningCertChains(List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains) {
            // The list is stored by reference, not copied. Later changes by the caller show up in
            // this Info and in its data value.
            this.signingCertChains = signingCertChains;
        }

        public StructType _getType() {
            return SigningCertificateDefinitions.info;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Works on a copy so that writing the static fields below never alters the stored
                // dynamic struct. Repeated calls start from the same base.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last. If the base struct already holds active_cert_chain
            // or signing_cert_chains, these values replace them.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("active_cert_chain", BindingsUtil.toDataValue(this.activeCertChain, _getType().getField("active_cert_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("signing_cert_chains", BindingsUtil.toDataValue(this.signingCertChains, _getType().getField("signing_cert_chains"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates a freshly built data value, so the check covers the current static values
            // together with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(java.lang.Object object) {
            // equals and hashCode both go through BindingsUtil. Change them together or equal
            // objects may hash differently.
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are passed in so they appear in the text too.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects declared field names. A dynamic entry with such a name would be overwritten
            // in _getDataValue anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use, so an Info from the no-argument constructor carries no
                // dynamic struct until a dynamic field is set.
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
            // An unknown name throws rather than returning null, also when no dynamic fields exist
            // at all.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SigningCertificateDefinitions.info;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // An Info built from a received struct reports that struct's name, which may
                // differ from this class's own type name.
                return __dynamicStructureFields.getName();
            } else {
                return SigningCertificateDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Called once to fill SigningCertificateDefinitions.info. LinkedHashMap keeps the declared
         * field order. The name details tie each wire name to the Java field and accessor names as
         * plain strings, so they must match the members above exactly.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("active_cert_chain", new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } });
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "active_cert_chain", "activeCertChain", "getActiveCertChain", "setActiveCertChain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // signing_cert_chains is a list of chains. Neither field is wrapped in OptionalType,
            // unlike force in the refresh input.
            __fields.put("signing_cert_chains", new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "signing_cert_chains", "signingCertChains", "getSigningCertChains", "setSigningCertChains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.certificate_management.vcenter.signing_certificate.info", __fields, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            // Names the empty struct with the canonical type name, so a lazily created dynamic
            // struct carries this type's name.
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        public final static class Builder {

            private com.vmware.vcenter.certificate_management.X509CertChain activeCertChain;
            private List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains;

            /**
             * build() makes a new Info each time, but every Info shares the same list reference
             * held by the builder.
             */
            public Builder(com.vmware.vcenter.certificate_management.X509CertChain activeCertChain, List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains) {
                this.activeCertChain = activeCertChain;
                this.signingCertChains = signingCertChains;
            }

            public Info build() {
                Info structToBuild = new Info();
                structToBuild.setActiveCertChain(activeCertChain);
                structToBuild.setSigningCertChains(signingCertChains);
                return structToBuild;
            }
        }
    }

    /**
     * Input of set: the new signing chain and its private key. It is built and handled the same
     * way as Info.
     */
    public final static class SetSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private com.vmware.vcenter.certificate_management.X509CertChain signingCertChain;
        private String privateKey;
        protected StructValue __dynamicStructureFields;

        public SetSpec() {
        }

        protected SetSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public com.vmware.vcenter.certificate_management.X509CertChain getSigningCertChain() {
            return signingCertChain;
        }

        public void setSigningCertChain(com.vmware.vcenter.certificate_management.X509CertChain signingCertChain) {
            this.signingCertChain = signingCertChain;
        }

        public String getPrivateKey() {
            return privateKey;
        }

        public void setPrivateKey(String privateKey) {
            this.privateKey = privateKey;
        }

        public StructType _getType() {
            return SigningCertificateDefinitions.setSpec;
        }

        /**
         * Same order as in Info: copy the dynamic base, then overwrite it with the static fields.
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
            dataValue.setField("signing_cert_chain", BindingsUtil.toDataValue(this.signingCertChain, _getType().getField("signing_cert_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
            // private_key goes into the data value as given. toString and equals also see it
            // through BindingsUtil.
            dataValue.setField("private_key", BindingsUtil.toDataValue(this.privateKey, _getType().getField("private_key"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // Same rule as in Info: a dynamic field may not reuse a declared name.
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
            return SigningCertificateDefinitions.setSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return SigningCertificateDefinitions.setSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Field name details must match the accessors of this class by their exact strings.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("signing_cert_chain", new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } });
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "signing_cert_chain", "signingCertChain", "getSigningCertChain", "setSigningCertChain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // private_key is a plain StringType with no OptionalType, just as signing_cert_chain
            // has none.
            __fields.put("private_key", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "private_key", "privateKey", "getPrivateKey", "setPrivateKey");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.certificate_management.vcenter.signing_certificate.set_spec", __fields, SetSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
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

        public final static class Builder {

            private com.vmware.vcenter.certificate_management.X509CertChain signingCertChain;
            private String privateKey;

            /**
             * No checks here. A null chain or key surfaces only in _validate or on the server.
             */
            public Builder(com.vmware.vcenter.certificate_management.X509CertChain signingCertChain, String privateKey) {
                this.signingCertChain = signingCertChain;
                this.privateKey = privateKey;
            }

            public SetSpec build() {
                SetSpec structToBuild = new SetSpec();
                structToBuild.setSigningCertChain(signingCertChain);
                structToBuild.setPrivateKey(privateKey);
                return structToBuild;
            }
        }
    }

}
