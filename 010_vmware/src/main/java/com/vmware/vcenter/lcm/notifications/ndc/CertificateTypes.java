package com.vmware.vcenter.lcm.notifications.ndc;

import com.vmware.vapi.bindings.ApiEnumeration;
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
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * &lt;p&gt;&lt;br&gt;Description: Service to notify TLS certificate changes&lt;/p&gt;
 */

public interface CertificateTypes {

    /**
     * Must stay equal to the interface id passed in CertificateStub.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.notifications.ndc.certificate";


    /**
     * Open enumeration. A name the client does not know becomes a ChangeType instance instead of
     * an error.
     */
    final class ChangeType extends ApiEnumeration<ChangeType> {

        /**
         * _UNKNOWN stands for any name that is not declared here. It never appears in values().
         */
        public enum Values {

            /**
             * 
             * <p>Trusted roots change</p>
             * 
             */
            TRUSTED_ROOTS_CHANGE,
            /**
             * 
             * <p>TLS certificate change</p>
             * 
             */
            TLS_CERT_CHANGE,
            /**
             * @exclude
             * A value that is not exposed through the API and represents that the actual
             * server value is not known by this client library. This
             * enumeration value is only used internally.
             */
            _UNKNOWN
        }

        /**
         * 
         * <p>Trusted roots change</p>
         * 
         */
        public static final ChangeType TRUSTED_ROOTS_CHANGE = new ChangeType("TRUSTED_ROOTS_CHANGE");
        /**
         * 
         * <p>TLS certificate change</p>
         * 
         */
        public static final ChangeType TLS_CERT_CHANGE = new ChangeType("TLS_CERT_CHANGE");
        private static final long serialVersionUID = 1L;
        /**
         * The two constants must be declared above this line. Static fields initialize in textual
         * order, so otherwise this array would hold nulls.
         */
        private static final ChangeType[] $VALUES = { TRUSTED_ROOTS_CHANGE, TLS_CERT_CHANGE };

        /**
         * Must come after $VALUES for the same reason; built earlier, it would read a null array.
         */
        private static final Map<String, ChangeType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Gives the name _UNKNOWN.
         */
        private ChangeType() {
            super(Values._UNKNOWN.name());
        }

        private ChangeType(String name) {
            super(name);
        }

        /**
         * Returns an array containing the constants of this enum type, in the
         * order they are declared. This method may be used to iterate over the
         * constants.
         * 
         * @return an array containing the constants of this enum type, in the
         *         order they are declared
         */
        public static ChangeType[] values() {
            // Returns a clone, so callers who change the returned array do not change $VALUES.
            return $VALUES.clone();
        }

        /**
         * Returns the enumeration constant of this type with the specified name.
         * The string must match exactly an identifier used to declare an enum
         * constant in this type.
         * 
         * @param name The name of the enum constant to be returned.
         * @return The enum constant with specified name
         */
        public static ChangeType valueOf(String name) {
            // A null name is rejected here with a NullPointerException.
            if (name == null) {
                throw new NullPointerException();
            }
            // A known name returns the shared constant, so == holds for the two declared values.
            final ChangeType predefinedValue = $NAME_TO_VALUE_MAP.get(name);
            if (predefinedValue != null) {
                return predefinedValue;
            }
            // An unknown name makes a new instance on every call, and name() keeps the given
            // string. For example, valueOf("X") has name "X", getEnumValue() _UNKNOWN and
            // isUnknown() true.
            return new ChangeType(name);
        }

        /**
         * This method is meant to be called only by the internal infrastructure.
         * 
         * Returns a boolean value indicating whether the actual server value is
         * unknown to this client library.
         * 
         *
         * @return true if the current value is unknown.
         */
        public boolean isUnknown() {
            // True for every name outside Values, including the literal "_UNKNOWN".
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * This method is meant to be called only by the internal infrastructure.
         * 
         * Returns the enum value representing this enum constant.
         * 
         *
         * @return The enum value associated with this enum constant.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for undeclared names, and that is
                // mapped to _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * After deserialization, this returns the shared constant for a known name; an unknown
         * name gets a new instance.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }



    /**
     * &lt;p&gt;&lt;br&gt;Description: Certificate change &lt;/p&gt;
     */

    final class TLSCertChange implements Serializable, StaticStructure {

        /**
         * {@link String} The subscriptionid
         */
        private String subscription;

        /**
         * {@link List&lt;String&gt;} List of base64 encoded string
         */
        private List<String> certChain;

        /**
         * {@link ChangeType} Type of certificate store or type of certificate creation for which notification is being recieved
         */
        private ChangeType certificateStore;
        /**
         * Holds fields beyond the three static ones. When built by _newInstance, it holds the
         * whole passed value. Null until one of those paths sets it.
         */
        protected StructValue __dynamicStructureFields;

        public TLSCertChange() {
            super();
        }

        /**
         * Keeps dataValue itself, not a copy, so later changes to it show through this instance.
         * The static members start null here.
         */
        protected TLSCertChange(StructValue dataValue) {
            super();
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * The subscriptionid
         * @return The subscription
         */
        public String getSubscription() {
            return subscription;
        }

        /**
         * The subscriptionid
         * @param subscription The subscription.
         */
        public void setSubscription(String subscription) {
            this.subscription = subscription;
        }

        /**
         * List of base64 encoded string
         * @return The certChain
         */
        public List<String> getCertChain() {
            // Returns the stored list itself, so changes made by the caller change this structure.
            return certChain;
        }

        /**
         * List of base64 encoded string
         * @param certChain The certChain.
         */
        public void setCertChain(List<String> certChain) {
            // Stores the reference; the list is not copied.
            this.certChain = certChain;
        }

        /**
         * Type of certificate store or type of certificate creation for which notification is being recieved
         * @return The certificateStore
         */
        public ChangeType getCertificateStore() {
            return certificateStore;
        }

        /**
         * Type of certificate store or type of certificate creation for which notification is being recieved
         * @param certificateStore The certificateStore.
         */
        public void setCertificateStore(ChangeType certificateStore) {
            this.certificateStore = certificateStore;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // One StructType shared by all instances.
            return CertificateDefinitions.TLSCertChange_2;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Starts from a copy, so building the data value never changes the stored dynamic
            // fields.
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Static fields are written last. A dynamic entry with the same wire name is
            // overwritten.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Keys are wire names and must match those in __initStructType, for example certChain goes
         * to "cert_chain".
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("subscription", BindingsUtil.toDataValue(
                this.subscription,
                _getType().getField("subscription"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("cert_chain", BindingsUtil.toDataValue(
                this.certChain,
                _getType().getField("cert_chain"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("certificate_store", BindingsUtil.toDataValue(
                this.certificateStore,
                _getType().getField("certificate_store"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // The setters check nothing; checking happens only here, against a freshly built data
            // value. In that type, subscription and certificate_store are not optional and
            // cert_chain is.
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            // equals and hashCode both come from BindingsUtil; change them together.
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            // The text includes the dynamic fields.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the structure has the same type name as the provided class. The provided class must be a subclass of the class representing the
         * current structure.
         *
         * <br>See {@link Structure#_hasTypeNameOf(Class) Structure._hasTypeNameOf} for a more detailed documentation.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> klass) {
            // Builds a full data value on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), klass);
        }

        /**
         * Converts the current structure to the provided class. The provided class must be a subclass of the class representing the current structure.
         *
         * <br>See {@link Structure#_convertTo(Class) Structure._convertTo} for a more detailed documentation.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the dynamic field with name <code>fieldName</code> to be <code>value</code>. Throws {@link BindingsException} if the structure contains a
         * static member with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            // Static names are refused, so a dynamic field cannot shadow one. The check uses wire
            // names, so "cert_chain" throws.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The store is created only on the first dynamic set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * Retrieves the {@link DataValue} for the field with name <code>fieldName</code>. If the structure does not contain field with the passed name,
         * {@link BindingsException} is thrown.
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws both when there is no store and when the name is absent.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Retrieves the names of the dynamic fields. If the structure doesn't store dynamic fields an empty set is returned.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // The empty set cannot be modified, so callers cannot add names through it.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} representing the definition of this structure.
         */
        public static StructType _getClassType() {
            return CertificateDefinitions.TLSCertChange_2;
        }

        /**
         * Retrieves the canonical name of this structure or the name of the structure that it extends.
         */
        public String _getCanonicalName() {
            // With a dynamic store, the name comes from that value. After _newInstance, that is
            // the passed value's name, which need not equal this type's name.
            if (__dynamicStructureFields == null) {
                return CertificateDefinitions.TLSCertChange_2.getName();
            } else {
                return __dynamicStructureFields.getName();
            }
        }

        /**
         * Retrieves the canonical type name of the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Named with this type's canonical name, so values built from scratch match _getType.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates new instance of this structure with the content taken from the passed structure data value.
         *
         * <p>
         * The <code>dataValue</code> should have fields that correspond to the static or dynamic fields of this structure as defined per the IDL. The
         * set of passed fields can contain only the ones corresponding to the static field plus some optional dynamic ones. The type of each field
         * should match the one defined for them in the IDL. Otherwise a runtime exception will be thrown. See {@link Structure#_validate()} for more
         * details.
         *
         * <p>
         * If <code>dataValue</code> contains values for the dynamic fields they will be added to the return instance as dynamic fields. If the dynamic
         * fields are defined for the structure as per the IDL, those values will be represented with the first instances from the proper direction that
         * inherit {@link Structure} base class defined in the bindings(any types except {@link StructValue} or {@link DataValue}). Otherwise they will
         * be represented as {@link DataValue}. One may be used only in custom operation implementations. Those fields will be available with the usual
         * accessors. The setter methods for them will throw {@link BindingsException} if they are called with invalid value.
         *
         * <p>
         * The {@link #_validate()} method can be called for the returned instances to assure that it doesn't contain invalid values and will be
         * successfully processed by the runtime.
         *
         * @param dataValue The {@link StructValue} from which the instance will be created.
         * @return the created instance.
         * @see Structure
         * @see Structure#_getDataValue()
         * @see Structure#_validate()
         */
        public static TLSCertChange _newInstance(StructValue dataValue) {
            // Same as the constructor taking a StructValue: the value is kept without copying.
            return new TLSCertChange(dataValue);
        }

        /**
         * Creates new instance of this structure with the content taken from the passed structure data value.
         *
         * <p>
         * The <code>dataValue</code> should have fields that correspond to the static or dynamic fields of this structure as defined per the IDL. The
         * set of passed fields can contain only the ones corresponding to the static field plus some optional dynamic ones. The type of each field
         * should match the one defined for them in the IDL. Otherwise a runtime exception will be thrown. See {@link Structure#_validate()} for more
         * details.
         *
         * <p>
         * The resulting instance will have only the {@link Structure} subclasses for the dynamic fields as defined in the IDL and {@link StructValue}
         * instances for all others.
         *
         * <p>
         * The {@link #_validate()} method can be called for the returned instances to assure that it doesn't contain invalid values and will be
         * successfully processed by the runtime.
         *
         * @param dataValue The {@link StructValue} from which the instance will be created.
         * @return the created instance.
         * @see Structure
         * @see Structure#_getDataValue()
         * @see Structure#_validate()
         */
        public static TLSCertChange _newInstance2(StructValue dataValue) {
            // Currently identical to _newInstance.
            return new TLSCertChange(dataValue);
        }

        /**
         * Builder class for {@link TLSCertChange}
         * instances.
         *
         */
        public final static class Builder {

            private String subscription;
            private List<String> certChain;
            private ChangeType certificateStore;

            /**
             *
             * @param subscription The subscriptionid (required)
             * @param certificateStore Type of certificate store or type of certificate creation for which notification is being recieved (required)
             */
            public Builder(String subscription, ChangeType certificateStore) {
                // The required values are only stored; null is not rejected until _validate.
                this.subscription = subscription;
                this.certificateStore = certificateStore;
            }

            /**
             * The certChain
             * @param certChain List of base64 encoded string
             */
            public Builder setCertChain(List<String> certChain) {
                this.certChain = certChain;
                return this;
            }

            /**
             * Each build returns a new instance, but all of them share the same certChain list
             * reference.
             */
            public TLSCertChange build() {
                TLSCertChange v = new TLSCertChange();
                v.setSubscription(this.subscription);
                v.setCertChain(this.certChain);
                v.setCertificateStore(this.certificateStore);
                return v;
            }

        }

        /**
         * LinkedHashMap keeps field order: subscription, cert_chain, certificate_store.
         * fieldNameDetails maps each wire name to its Java property and accessors, for example
         * cert_chain to certChain, getCertChain and setCertChain.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // An id of the subscriptions resource type, carried in Java as a String.
            fields.put("subscription", (new IdType(
                "com.vmware.vcenter.certificate_management.vcenter.subscriptions")));
            fieldDetails = new StructType.FieldNameDetails("subscription", "subscription", "getSubscription", "setSubscription");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The only optional field; the Builder leaves it null unless setCertChain is called.
            fields.put("cert_chain", (new OptionalType(
                new ListType(
                    new StringType()))));
            fieldDetails = new StructType.FieldNameDetails("cert_chain", "certChain", "getCertChain", "setCertChain");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Bound to ChangeType, so server names outside Values reach Java as unknown ChangeType
            // instances.
            fields.put("certificate_store", new EnumType(
                "com.vmware.vcenter.lcm.notifications.ndc.certificate.change_type", ChangeType.class));
            fieldDetails = new StructType.FieldNameDetails("certificate_store", "certificateStore", "getCertificateStore", "setCertificateStore");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The struct name must stay in sync with the canonical names used by
            // createEmptyStructValue and _getCanonicalName.
            return new StructType("com.vmware.vcenter.lcm.notifications.ndc.certificate.TLS_cert_change",
                                  fields, TLSCertChange.class, validators, false, null, fieldNameDetails, null, null);
        }

    }


    /**
     * &lt;p&gt;&lt;br&gt;Description: Web hook error &lt;/p&gt;
     */

    class WebHookError extends ApiError implements Serializable, StaticStructure {

        /**
         * {@link String} The errorType
         */
        private String errorType;
        /**
         * Same role as in TLSCertChange: extra fields, or the whole passed value after
         * _newInstance.
         */
        protected StructValue __dynamicStructureFields;

        public WebHookError() {
            super();
        }

        /**
         * Keeps dataValue without copying; errorType starts null.
         */
        protected WebHookError(StructValue dataValue) {
            super();
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * The errorType
         * @return The errorType
         */
        public String getErrorType() {
            return errorType;
        }

        /**
         * The errorType
         * @param errorType The errorType.
         */
        public void setErrorType(String errorType) {
            this.errorType = errorType;
        }

        /**
         * {@inheritDoc}
         */
        public ErrorType _getType() {
            return CertificateDefinitions.webHookError;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Copies the store so it is not changed, then writes error_type over any entry with
            // the same name.
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("error_type", BindingsUtil.toDataValue(
                this.errorType,
                _getType().getField("error_type"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * The error message is the full structure text, including dynamic fields, not a fixed
         * string.
         */
        public String getMessage() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the structure has the same type name as the provided class. The provided class must be a subclass of the class representing the
         * current structure.
         *
         * <br>See {@link Structure#_hasTypeNameOf(Class) Structure._hasTypeNameOf} for a more detailed documentation.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> klass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), klass);
        }

        /**
         * Converts the current structure to the provided class. The provided class must be a subclass of the class representing the current structure.
         *
         * <br>See {@link Structure#_convertTo(Class) Structure._convertTo} for a more detailed documentation.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the dynamic field with name <code>fieldName</code> to be <code>value</code>. Throws {@link BindingsException} if the structure contains a
         * static member with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            // "error_type" is refused here because it is the static field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * Retrieves the {@link DataValue} for the field with name <code>fieldName</code>. If the structure does not contain field with the passed name,
         * {@link BindingsException} is thrown.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Retrieves the names of the dynamic fields. If the structure doesn't store dynamic fields an empty set is returned.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link ErrorType} representing the definition of this structure.
         */
        public static ErrorType _getClassType() {
            return CertificateDefinitions.webHookError;
        }

        /**
         * Retrieves the canonical name of this structure or the name of the structure that it extends.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields == null) {
                return CertificateDefinitions.webHookError.getName();
            } else {
                return __dynamicStructureFields.getName();
            }
        }

        /**
         * Retrieves the canonical type name of the current structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Built as an ErrorValue, so data values built from scratch carry the error kind.
            return new ErrorValue(_getCanonicalTypeName());
        }

        /**
         * Creates new instance of this structure with the content taken from the passed structure data value.
         *
         * <p>
         * The <code>dataValue</code> should have fields that correspond to the static or dynamic fields of this structure as defined per the IDL. The
         * set of passed fields can contain only the ones corresponding to the static field plus some optional dynamic ones. The type of each field
         * should match the one defined for them in the IDL. Otherwise a runtime exception will be thrown. See {@link Structure#_validate()} for more
         * details.
         *
         * <p>
         * If <code>dataValue</code> contains values for the dynamic fields they will be added to the return instance as dynamic fields. If the dynamic
         * fields are defined for the structure as per the IDL, those values will be represented with the first instances from the proper direction that
         * inherit {@link Structure} base class defined in the bindings(any types except {@link StructValue} or {@link DataValue}). Otherwise they will
         * be represented as {@link DataValue}. One may be used only in custom operation implementations. Those fields will be available with the usual
         * accessors. The setter methods for them will throw {@link BindingsException} if they are called with invalid value.
         *
         * <p>
         * The {@link #_validate()} method can be called for the returned instances to assure that it doesn't contain invalid values and will be
         * successfully processed by the runtime.
         *
         * @param dataValue The {@link StructValue} from which the instance will be created.
         * @return the created instance.
         * @see Structure
         * @see Structure#_getDataValue()
         * @see Structure#_validate()
         */
        public static WebHookError _newInstance(StructValue dataValue) {
            // Same as the StructValue constructor; the value is not copied.
            return new WebHookError(dataValue);
        }

        /**
         * Creates new instance of this structure with the content taken from the passed structure data value.
         *
         * <p>
         * The <code>dataValue</code> should have fields that correspond to the static or dynamic fields of this structure as defined per the IDL. The
         * set of passed fields can contain only the ones corresponding to the static field plus some optional dynamic ones. The type of each field
         * should match the one defined for them in the IDL. Otherwise a runtime exception will be thrown. See {@link Structure#_validate()} for more
         * details.
         *
         * <p>
         * The resulting instance will have only the {@link Structure} subclasses for the dynamic fields as defined in the IDL and {@link StructValue}
         * instances for all others.
         *
         * <p>
         * The {@link #_validate()} method can be called for the returned instances to assure that it doesn't contain invalid values and will be
         * successfully processed by the runtime.
         *
         * @param dataValue The {@link StructValue} from which the instance will be created.
         * @return the created instance.
         * @see Structure
         * @see Structure#_getDataValue()
         * @see Structure#_validate()
         */
        public static WebHookError _newInstance2(StructValue dataValue) {
            return new WebHookError(dataValue);
        }

        /**
         * Builder class for {@link WebHookError}
         * instances.
         *
         */
        public final static class Builder {

            private String errorType;

            /**
             *
             * @param errorType The errorType (required)
             */
            public Builder(String errorType) {
                this.errorType = errorType;
            }

            /**
             * Each build returns a new error. Null errorType is not rejected here.
             */
            public WebHookError build() {
                WebHookError v = new WebHookError();
                v.setErrorType(this.errorType);
                return v;
            }

        }

        static ErrorType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // error_type is a plain, non-optional string.
            fields.put("error_type", (new StringType()));
            fieldDetails = new StructType.FieldNameDetails("error_type", "errorType", "getErrorType", "setErrorType");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Unlike TLSCertChange, no validators list is passed.
            return new ErrorType("com.vmware.vcenter.lcm.notifications.ndc.certificate.web_hook_error",
                                 fields, WebHookError.class, fieldNameDetails);
        }

    }


}
