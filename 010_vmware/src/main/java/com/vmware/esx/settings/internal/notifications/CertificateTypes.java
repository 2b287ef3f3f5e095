package com.vmware.esx.settings.internal.notifications;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.List;
import java.util.Map;

/**
 * Types used by the certificate notification service.
 */
public interface CertificateTypes {
    /**
     * Service id; it must match the interface id given to the stub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.internal.notifications.certificate";

    /**
     * Open enumeration: values the bindings do not know are kept by name instead of being
     * rejected.
     */
    public final class CertChangeType extends com.vmware.vapi.bindings.ApiEnumeration<CertChangeType> {
        public static enum Values {
            /**
             * The trusted roots store changed.
             */
            TRUSTED_ROOTS_CHANGE, 
            /**
             * The TLS certificate store changed.
             */
            TLS_CERT_CHANGE, 
            /**
             * This means that the enumeration instance was created by the
             * bindings code which doesn't contain the enum value that is being
             * sent by server. You should update the bindings to get the most
             * recent enumeration values.
             */
            _UNKNOWN;
        }
        /**
         * The trusted roots store changed.
         */
        public static final CertChangeType TRUSTED_ROOTS_CHANGE = new CertChangeType("TRUSTED_ROOTS_CHANGE"); 
        /**
         * The TLS certificate store changed.
         */
        public static final CertChangeType TLS_CERT_CHANGE = new CertChangeType("TLS_CERT_CHANGE"); 

        private static final long serialVersionUID = 1L;
        /**
         * Known constants only; no _UNKNOWN instance is created here.
         */
        private static final CertChangeType[] $VALUES = { TRUSTED_ROOTS_CHANGE, TLS_CERT_CHANGE }; 
        private static final java.util.Map<String, CertChangeType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(CertChangeType.$VALUES);

        /**
         * No known value uses this constructor; it only gives the name _UNKNOWN.
         */
        private CertChangeType() {
            super(Values._UNKNOWN.name()); 
        }
        private CertChangeType(String name) {
            super(name);
        }

        public static CertChangeType[] values() {
            // Returns a clone so callers cannot change the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the shared constant for a known name. Any other name gets a new instance, so
         * comparing unknown values with == fails; use equals instead. A null name throws.
         */
        public static CertChangeType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            CertChangeType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            } else {
                return new CertChangeType(name);
            }
        }
        
        /**
         * True for any name not among Values, for example a value added on the server after these
         * bindings were made.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        
        /**
         * Maps the name to Values and falls back to _UNKNOWN instead of throwing.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        
        /**
         * Deserialisation goes through valueOf, so known constants stay single instances.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }
    /**
     * Notification payload: the subscription id, the certificate store that changed, and an
     * optional certificate chain.
     */
    public final static class TLSCertChange implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private String subscription;
        private java.util.List<String> certChain;
        private CertChangeType certificateStore;

        private final static long serialVersionUID = 1L;

        public TLSCertChange() {
        }
        public String getSubscription() {
            return subscription;
        }
        public void setSubscription(String subscription) {
            this.subscription = subscription;
        }
        public java.util.List<String> getCertChain() {
            return certChain;
        }
        public void setCertChain(java.util.List<String> certChain) {
            this.certChain = certChain;
        }
        public CertChangeType getCertificateStore() {
            return certificateStore;
        }
        public void setCertificateStore(CertChangeType certificateStore) {
            this.certificateStore = certificateStore;
        }
        /**
         * Return an instance of {@link com.vmware.vapi.bindings.type.StructType}
         * type representing this structure type.
         * <p>
         * This method should not be used in normal client code.
         *
         * @return StructType representing this structure type. 
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return com.vmware.esx.settings.internal.notifications.CertificateDefinitions.TLSCertChange_2;
        }
        /**
         * Return a {@link com.vmware.vapi.data.StructValue} instance
         * representing this structure.
         *
         * @return Instance of {@link com.vmware.vapi.data.StructValue}
         *         representing this structure type. 
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Starts from a copy of the dynamic fields so the stored value is never changed;
            // static fields then overwrite any entries with the same names.
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Update the data value representing this structure property information.
         * <p>
         * This method should not be used in normal client code.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each bean field is written under its wire name, for example certChain as
            // "cert_chain".
            structValue.setField("subscription", 
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.subscription, _getType().getField("subscription"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cert_chain", 
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.certChain, _getType().getField("cert_chain"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("certificate_store", 
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.certificateStore, _getType().getField("certificate_store"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Validate the structure.
         * <p>
         * This method should not be used in normal client code.
         */
        public void _validate() {
            // Checks the full data value, including dynamic fields, against the declared struct
            // type.
            _getType().validate(_getDataValue());
        }
        /**
         * Structure builder class.
         */
        public final static class Builder {
            private String subscription;
            private java.util.List<String> certChain;
            private CertChangeType certificateStore;

            /**
             * Create a builder with the required fields.
             *
             * @param subscription The value for subscription.
             * <p>             It should be an identifier of the resource type
             *             'com.vmware.vcenter.certificate_management.vcenter.subscriptions'.
             * @param certificateStore The value for certificate_store.
             */
            public Builder(String subscription, CertChangeType certificateStore) {
                this.subscription = subscription;
                this.certificateStore = certificateStore; 
            }
            /**
             * Set the value of cert_chain.
             *
             * @param certChain The value for cert_chain.
             *   
             * @return this
             */
            public Builder setCertChain(java.util.List<String> certChain) {
                this.certChain = certChain;
                return this;
            }
            public TLSCertChange build() {
                TLSCertChange result = new TLSCertChange();
                result.setSubscription(subscription);
                result.setCertChain(certChain);
                result.setCertificateStore(certificateStore);

                return result;
            }
        };

        /**
         * Set when the struct was built from a received value or has extra fields; it holds fields
         * that are not part of the static definition.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        /**
         * Returns true if {@link com.vmware.vapi.data.StructValue} used to create
         * this structures belongs to the structure with given type.
         *
         * @param clazz The class of the output structure. It has to be a subclass of
         *         {@link com.vmware.vapi.bindings.Structure} 
         * @return true/false. 
         */
        public boolean _hasTypeNameOf(
                Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
        /**
         * Converts the structure to the class representing the same structure type,
         * but having binding classes. This method can be used to convert structures
         * that were returned with different binding given by using the
         * {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @param clazz The class to convert the structure to. It has to be a
         *         structure, subclass of
         *         {@link com.vmware.vapi.bindings.Structure} 
         * @return the converted structure.
         * @throws IllegalArgumentException Is thrown when provided class is not binding
         * class. This call will have no effect on the current object.
         * @see com.vmware.vapi.bindings.Structure
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
                Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Only names that are not static fields are accepted; a static field name throws
         * BindingsException. Storage is created on first use.
         */
        public void _setDynamicField(String fieldName,
                                     com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        /**
         * Throws when the name is missing rather than returning null.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(
                String fieldName) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return com.vmware.esx.settings.internal.notifications.CertificateDefinitions.TLSCertChange_2;
        }
        /**
         * Prefers the name of a received value, which can differ from this class's own type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return com.vmware.esx.settings.internal.notifications.CertificateDefinitions.TLSCertChange_2.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        /**
         * Keeps the received value as dynamic fields; static fields stay null until set.
         */
        protected TLSCertChange(com.vmware.vapi.data.StructValue dataValue) {
            // Default to dynamic structure
            this.__dynamicStructureFields = dataValue;
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }
        /**
         * This method should not be used in normal client code.
         */
        public static TLSCertChange _newInstance(com.vmware.vapi.data.StructValue struct) {
            return new TLSCertChange(struct);
        }
        public static TLSCertChange _newInstance2(com.vmware.vapi.data.StructValue struct) {
            return new TLSCertChange(struct);
        }
        /**
         * This method should not be used in normal client code.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            fields.put("subscription", 
                    new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.certificate_management.vcenter.subscriptions"));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "subscription", "subscription", "getSubscription", "setSubscription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("cert_chain", 
                    new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(
                            new com.vmware.vapi.bindings.type.StringType())));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "cert_chain", "certChain", "getCertChain", "setCertChain");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("certificate_store", 
                    new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.esx.settings.internal.notifications.certificate.cert_change_type",
                     CertChangeType.class));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "certificate_store", "certificateStore", "getCertificateStore", "setCertificateStore");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            com.vmware.vapi.bindings.type.StructType struct = new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.internal.notifications.certificate.TLS_cert_change", fields,
                    TLSCertChange.class, validators, false,
                    null, fieldNameDetails, null, null);
            return struct;
        }
    };
    /**
     * Specifies the error type.
     */
    public static class WebHookError extends com.vmware.vapi.bindings.ApiError
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private String errorType;

        private final static long serialVersionUID = 1L;

        public WebHookError() {
        }
        /**
         * @return the error type
         */
        public String getErrorType() {
            return errorType;
        }
        /**
         * @param errorType value for errorType.
         */
        public void setErrorType(String errorType) {
            this.errorType = errorType;
        }
        @java.lang.Override
        public com.vmware.vapi.bindings.type.ErrorType _getType() {
            return com.vmware.esx.settings.internal.notifications.CertificateDefinitions.webHookError;
        }
        /**
         * Return a {@link com.vmware.vapi.data.StructValue} instance
         * representing this structure.
         *
         * @return Instance of {@link com.vmware.vapi.data.StructValue}
         *         representing this structure type. 
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            // Same merge as TLSCertChange: dynamic fields are copied, then error_type overwrites.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Update the data value representing this structure property information.
         * <p>
         * This method should not be used in normal client code.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("error_type", 
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.errorType, _getType().getField("error_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Validate the structure.
         * <p>
         * This method should not be used in normal client code.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * Structure builder class.
         */
        public final static class Builder {
            private String errorType;

            public Builder(String errorType) {
                this.errorType = errorType;
            }
            public WebHookError build() {
                WebHookError result = new WebHookError();
                result.setErrorType(errorType);

                return result;
            }
        };

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        @java.lang.Override
        public String getMessage() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        /**
         * Returns true if {@link com.vmware.vapi.data.StructValue} used to create
         * this structures belongs to the structure with given type.
         *
         * @param clazz The class of the output structure. It has to be a subclass of
         *         {@link com.vmware.vapi.bindings.Structure} 
         * @return true/false. 
         */
        public boolean _hasTypeNameOf(
                Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
        /**
         * Converts the structure to the class representing the same structure type,
         * but having binding classes. This method can be used to convert structures
         * that were returned with different binding given by using the
         * {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @param clazz The class to convert the structure to. It has to be a
         *         structure, subclass of
         *         {@link com.vmware.vapi.bindings.Structure} 
         * @return the converted structure.
         * @throws IllegalArgumentException Is thrown when provided class is not binding
         * class. This call will have no effect on the current object.
         * @see com.vmware.vapi.bindings.Structure
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
                Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String fieldName,
                                     com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        public com.vmware.vapi.data.DataValue _getDynamicField(
                String fieldName) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        public static com.vmware.vapi.bindings.type.ErrorType _getClassType() {
            return com.vmware.esx.settings.internal.notifications.CertificateDefinitions.webHookError;
        }
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return com.vmware.esx.settings.internal.notifications.CertificateDefinitions.webHookError.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        protected WebHookError(com.vmware.vapi.data.StructValue dataValue) {
            // Default to dynamic structure
            this.__dynamicStructureFields = dataValue;
        }
        /**
         * Creates an ErrorValue rather than a plain StructValue, because this type is an error.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.ErrorValue(_getCanonicalTypeName());
        }
        /**
         * This method should not be used in normal client code.
         */
        public static WebHookError _newInstance(com.vmware.vapi.data.StructValue struct) {
            return new WebHookError(struct);
        }
        public static WebHookError _newInstance2(com.vmware.vapi.data.StructValue struct) {
            return new WebHookError(struct);
        }
        /**
         * This method should not be used in normal client code.
         */
        static com.vmware.vapi.bindings.type.ErrorType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            fields.put("error_type", 
                    new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "error_type", "errorType", "getErrorType", "setErrorType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            com.vmware.vapi.bindings.type.ErrorType struct = new com.vmware.vapi.bindings.type.ErrorType("com.vmware.esx.settings.internal.notifications.certificate.web_hook_error", fields,
                    WebHookError.class, fieldNameDetails);
            return struct;
        }
    };
}
