package com.vmware.vcenter.ndc;

import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ``Notifications`` class provides methods to handle notifications.
 * 
 */
public interface NotificationsTypes {

    /**
     * The CertChangeType class defines a simple enumeration to denote the type
     * of change to the certificate store.
     * 
     * 
     */
    public static final class CertChangeType extends com.vmware.vapi.bindings.ApiEnumeration<CertChangeType> {

        /**
         * getEnumValue maps any name not listed here to _UNKNOWN. A name outside this set
         * therefore still yields an instance rather than an error.
         */
        public enum Values {
            /**
             * 
             * Trusted roots certificates.
             * 
             */
            TRUSTED_ROOTS_CHANGE,
            /**
             * 
             * TLS cert chain.
             * 
             */
            TLS_CERT_CHANGE,
            /**
             * _UNKNOWN has no constant of its own and is absent from $VALUES.
             */
            _UNKNOWN;
        }

        /**
         * 
         * Trusted roots certificates.
         * 
         */
        public static final CertChangeType TRUSTED_ROOTS_CHANGE = new CertChangeType("TRUSTED_ROOTS_CHANGE");
        /**
         * 
         * TLS cert chain.
         * 
         */
        public static final CertChangeType TLS_CERT_CHANGE = new CertChangeType("TLS_CERT_CHANGE");


        private static final long serialVersionUID = 1L;
        /**
         * Lists only the predefined constants, so it must come after them. values() hands out a
         * clone, so callers cannot alter this array.
         */
        private static final CertChangeType[] $VALUES = {
            CertChangeType.TRUSTED_ROOTS_CHANGE,
            CertChangeType.TLS_CERT_CHANGE
        };
        /**
         * Must follow $VALUES because static initializers run in order. Moving it up would pass
         * null to buildNameMap.
         */
        private static final Map<String, CertChangeType> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * An instance built this way carries the name "_UNKNOWN".
         */
        private CertChangeType() {
            super(Values._UNKNOWN.name());
        }

        private CertChangeType(String name) {
            super(name);
        }

        public static CertChangeType[] values() {
            return $VALUES.clone();
        }

        /**
         * A null name throws NullPointerException. A predefined name returns the shared constant,
         * so valueOf("TLS_CERT_CHANGE") == TLS_CERT_CHANGE. Any other name, such as "OTHER", gets
         * a new instance on every call, whose getEnumValue is _UNKNOWN.
         */
        public static CertChangeType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            CertChangeType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new CertChangeType(name);
        }

        public boolean isUnknown() {
            return (getEnumValue() == Values._UNKNOWN);
        }

        /**
         * Matches by name. "TLS_CERT_CHANGE" maps to TLS_CERT_CHANGE, while "OTHER" lands in the
         * catch and maps to _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization goes through valueOf, so predefined names come back as the shared
         * constants rather than as copies.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * The TLSCertChange class contains the subscription id, cert chain and
     * certificate store.
     * 
     * 
     */
    public final static class TLSCertChange implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Subscription id.
         * 
         */
        private String subscription;
        /**
         * Certificate chain.
         * 
         * 
         * This attribute is optional.
         * 
         */
        private List<String> certChain;
        /**
         * Certificate store.
         * 
         */
        private CertChangeType certificateStore;
        /**
         * Set only by the protected constructor or by _setDynamicField. When present, it is the
         * starting point for _getDataValue and supplies the canonical name.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * {@link TLSCertChange.Builder} can be used for constructing instances of
         * {@link TLSCertChange}.
         * 
         * 
         * {@link TLSCertChange.Builder} is used to initialize instance of type
         * {@link TLSCertChange}. The class provides methods to set the attributes of
         * the result type and build the {@link TLSCertChange} instance.
         * 
         */
        public static final class Builder {

            private String subscription;
            private List<String> certChain;
            private CertChangeType certificateStore;

            /**
             * Creates a builder for {@link TLSCertChange} instances.
             * 
             * @param subscription Subscription id.
             * @param certificateStore Certificate store.
             */
            public Builder(String subscription, CertChangeType certificateStore) {
                // Subscription and certificate store are the required attributes, so the
                // constructor takes them. Neither is checked for null here.
                this.subscription = subscription;
                this.certificateStore = certificateStore;
            }

            /**
             * Sets the certificate chain.
             * 
             * @param certChain Certificate chain.
             * @return Builder instance to be used for method chaining.
             */
            public Builder setCertChain(List<String> certChain) {
                // The list reference is stored as given.
                this.certChain = certChain;
                return this;
            }

            /**
             * Each build returns a new instance. The certChain list reference is shared with the
             * builder and with every instance built from it.
             */
            public TLSCertChange build()  {
                TLSCertChange result = new TLSCertChange();
                result.setSubscription(subscription);
                result.setCertChain(certChain);
                result.setCertificateStore(certificateStore);
                return result;
            }

        }


        /**
         * All attributes start null. The required ones must be set before _validate or
         * serialization.
         */
        public TLSCertChange () {
        }

        /**
         * Only stores the struct value as the dynamic-field base. The typed fields stay null
         * unless set afterwards.
         */
        protected TLSCertChange (StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the <tt>subscription</tt> attribute of this instance.
         * 
         * 
         * This method will return null if <tt>subscription</tt> attribute has not been
         * set.
         * 
         * 
         * @return Value of the <tt>subscription</tt> attribute of this instance. The
         *         value of the attribute may be null.
         */
        public String getSubscription() {
             return subscription;
        }

        /**
         * Sets the value of the <tt>subscription</tt> attribute of this instance.
         * 
         * 
         * This is a required attribute and an exception will be thrown if
         * <tt>subscription</tt> attribute is not set.
         * 
         * 
         * @param subscription New value of the <tt>subscription</tt> attribute. The
         *                     value of the attribute may not be null.
         */
        public void setSubscription(String subscription)  {
            this.subscription = subscription;
        }

        /**
         * Returns the value of the <tt>certChain</tt> attribute of this instance.
         * 
         * 
         * This method will return null if <tt>certChain</tt> attribute has not been set.
         * 
         * 
         * @return Value of the <tt>certChain</tt> attribute of this instance. The value
         *         of the attribute may be null.
         */
        public List<String> getCertChain() {
             return certChain;
        }

        /**
         * Sets the value of the <tt>certChain</tt> attribute of this instance.
         * 
         * 
         * This is an optional attribute.
         * 
         * 
         * @param certChain New value of the <tt>certChain</tt> attribute. The value of
         *                  the attribute may be null.
         */
        public void setCertChain(List<String> certChain)  {
            this.certChain = certChain;
        }

        /**
         * Returns the value of the <tt>certificateStore</tt> attribute of this instance.
         * 
         * 
         * This method will return null if <tt>certificateStore</tt> attribute has not
         * been set.
         * 
         * 
         * @return Value of the <tt>certificateStore</tt> attribute of this instance. The
         *         value of the attribute may be null.
         */
        public CertChangeType getCertificateStore() {
             return certificateStore;
        }

        /**
         * Sets the value of the <tt>certificateStore</tt> attribute of this instance.
         * 
         * 
         * This is a required attribute and an exception will be thrown if
         * <tt>certificateStore</tt> attribute is not set.
         * 
         * 
         * @param certificateStore New value of the <tt>certificateStore</tt> attribute.
         *                         The value of the attribute may not be null.
         */
        public void setCertificateStore(CertChangeType certificateStore)  {
            this.certificateStore = certificateStore;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return NotificationsDefinitions.TLSCertChange_2;
        }

        /**
         * Starts from a copy of the stored struct value when one exists. The three declared fields
         * are then overwritten with the current Java values, so stored values under those names
         * are replaced.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Uses wire names such as "cert_chain", which must match the keys in __initStructType. A
         * rename has to change both places.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("subscription", BindingsUtil.toDataValue(
                this.subscription, 
                this._getType().getField("subscription"), 
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cert_chain", BindingsUtil.toDataValue(
                this.certChain, 
                this._getType().getField("cert_chain"), 
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("certificate_store", BindingsUtil.toDataValue(
                this.certificateStore, 
                this._getType().getField("certificate_store"), 
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * The setters never check for null. Missing required attributes surface only through this
         * check against the struct type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Equality and hash are both computed by BindingsUtil from the struct. Change them
         * together.
         */
        @Override public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The output includes any dynamic fields.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full data value on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names declared in the type (subscription, cert_chain, certificate_store) are
            // rejected. Dynamic fields can only add new names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The holder is created on first use, named with this type's canonical name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws when the name is absent instead of returning null.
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

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return NotificationsDefinitions.TLSCertChange_2;
        }

        /**
         * A stored struct value's name takes precedence over the static type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NotificationsDefinitions.TLSCertChange_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static TLSCertChange _newInstance(StructValue structValue) {
            return new TLSCertChange(structValue);
        }

        /**
         * Builds exactly what _newInstance builds.
         */
        public static TLSCertChange _newInstance2(StructValue structValue) {
            return new TLSCertChange(structValue);
        }
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Initialize the fields
            Map<String, com.vmware.vapi.bindings.type.Type> _typeMap = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> _fields = new java.util.HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails _fd = null;
            List<ConstraintValidator> _validators = null;
            // The subscription is an id of the certificate-management subscriptions resource type.
            _typeMap.put("subscription", new IdType("com.vmware.vcenter.certificate_management.vcenter.subscriptions"));
            _fd = new StructType.FieldNameDetails("subscription", "subscription", "getSubscription", "setSubscription");
            _fields.put(_fd.getCanonicalName(), _fd);
            // cert_chain is the only optional field. Subscription and certificate_store carry no
            // OptionalType, so they are required.
            _typeMap.put("cert_chain", new OptionalType(new ListType(new StringType())));
            _fd = new StructType.FieldNameDetails("cert_chain", "certChain", "getCertChain", "setCertChain");
            _fields.put(_fd.getCanonicalName(), _fd);
            // Binds the wire enum name to CertChangeType. Unlisted values come back as unknown
            // instances.
            _typeMap.put("certificate_store", new EnumType("com.vmware.vcenter.ndc.notifications.cert_change_type", com.vmware.vcenter.ndc.NotificationsTypes.CertChangeType.class));
            _fd = new StructType.FieldNameDetails("certificate_store", "certificateStore", "getCertificateStore", "setCertificateStore");
            _fields.put(_fd.getCanonicalName(), _fd);
            return new StructType("com.vmware.vcenter.ndc.notifications.TLS_cert_change", _typeMap, com.vmware.vcenter.ndc.NotificationsTypes.TLSCertChange.class, _validators, false, null, _fields, null, null);
        }

    }


    /**
     * Base WebHook error.
     * 
     * 
     */
    public static class WebHookError extends ApiError implements Serializable, StaticStructure {

        /**
         * An ApiError whose only declared field is error_type. Its data value is an ErrorValue
         * rather than a plain StructValue.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Error type.
         * 
         */
        private String errorType;
        protected StructValue __dynamicStructureFields;

        /**
         * {@link WebHookError.Builder} can be used for constructing instances of
         * {@link WebHookError}.
         * 
         * 
         * {@link WebHookError.Builder} is used to initialize instance of type
         * {@link WebHookError}. The class provides methods to set the attributes of the
         * result type and build the {@link WebHookError} instance.
         * 
         */
        public static final class Builder {

            private String errorType;

            /**
             * Creates a builder for {@link WebHookError} instances.
             * 
             * @param errorType Error type.
             */
            public Builder(String errorType) {
                this.errorType = errorType;
            }

            /**
             * Each build returns a new error instance. errorType is not checked for null.
             */
            public WebHookError build()  {
                WebHookError result = new WebHookError();
                result.setErrorType(errorType);
                return result;
            }

        }


        public WebHookError () {
        }

        /**
         * Only stores the struct value as the dynamic-field base. errorType stays null unless set.
         */
        protected WebHookError (StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the <tt>errorType</tt> attribute of this instance.
         * 
         * 
         * This method will return null if <tt>errorType</tt> attribute has not been set.
         * 
         * 
         * @return Value of the <tt>errorType</tt> attribute of this instance. The value
         *         of the attribute may be null.
         */
        public String getErrorType() {
             return errorType;
        }

        /**
         * Sets the value of the <tt>errorType</tt> attribute of this instance.
         * 
         * 
         * This is a required attribute and an exception will be thrown if
         * <tt>errorType</tt> attribute is not set.
         * 
         * 
         * @param errorType New value of the <tt>errorType</tt> attribute. The value of
         *                  the attribute may not be null.
         */
        public void setErrorType(String errorType)  {
            this.errorType = errorType;
        }

        @Override
        public ErrorType _getType() {
            return NotificationsDefinitions.webHookError;
        }

        /**
         * Starts from a copy of the stored value when present, then overwrites error_type with the
         * Java field.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("error_type", BindingsUtil.toDataValue(
                this.errorType, 
                this._getType().getField("error_type"), 
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * The exception message is the rendered struct, including any dynamic fields.
         */
        public String getMessage() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "error_type" is declared in the type and cannot be set as a dynamic field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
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

        public static com.vmware.vapi.bindings.type.ErrorType _getClassType() {
            return NotificationsDefinitions.webHookError;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NotificationsDefinitions.webHookError.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // An ErrorValue is used here, so data built from this type stays an error value.
            return new ErrorValue(_getCanonicalTypeName());
        }

        public static WebHookError _newInstance(StructValue structValue) {
            return new WebHookError(structValue);
        }

        public static WebHookError _newInstance2(StructValue structValue) {
            return new WebHookError(structValue);
        }
        static ErrorType __initStructType() {
            // Initialize the fields
            Map<String, Type> _typeMap = new java.util.LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> _fields = new java.util.HashMap<>();
            StructType.FieldNameDetails _fd = null;
            // error_type is a plain required string.
            _typeMap.put("error_type", new StringType());
            _fd = new StructType.FieldNameDetails("error_type", "errorType", "getErrorType", "setErrorType");
            _fields.put(_fd.getCanonicalName(), _fd);
            return new ErrorType("com.vmware.vcenter.ndc.notifications.web_hook_error", _typeMap, com.vmware.vcenter.ndc.NotificationsTypes.WebHookError.class, _fields);
        }

    }

    /**
     * The stub builds its interface identifier from this id. The method ids "notify" and
     * "notify$task" hang off it.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.ndc.notifications";
}
