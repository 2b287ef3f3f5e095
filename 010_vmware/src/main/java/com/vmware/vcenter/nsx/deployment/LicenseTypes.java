/*
 * Declares the structures for the service named by _VAPI_SERVICE_ID: a validation message pairing
 * a Severity with a localizable text, license info holding a key and an optional list of such
 * messages, and two specs that each carry just a license key. Each structure keeps its declared
 * fields as plain Java properties and any undeclared fields in a StructValue. _getDataValue builds
 * one StructValue from both: it starts from the undeclared fields and then writes the declared
 * ones. _validate and _hasTypeNameOf work on that combined value. Each __initStructType describes
 * a structure's field names, field types and accessor names, while _getType returns the matching
 * static field of LicenseDefinitions. Severity returns the shared constant for a known name and
 * keeps any other name as a separate instance that reports _UNKNOWN.
 */
package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Only holds nested structure classes and the service id constant; it declares no methods for
 * implementors.
 */
public interface LicenseTypes {

    /**
     * Structure for one message: a Severity plus a LocalizableMessage. It can be turned into a
     * StructValue, validated against its StructType, and carry extra fields that the type does not
     * declare.
     */
    public final static class ValidationMessage implements java.io.Serializable, StaticStructure {

        /**
         * A Builder class helps create instance of
         * {@link ValidationMessage}
         * class
         */
        public final static class Builder {

            private Severity severity;

            private LocalizableMessage message;

            /**
             * Builder class constructor for required parameters
             *
             * @param severity the severity of the message
             * @param message the localizable text of the message
             */
            public Builder(Severity severity,
                           LocalizableMessage message) {
                this.severity = severity;
                this.message = message;
            }

            /**
             * Build an instance of
             * {@link ValidationMessage}
             * with specified arguments
             */
            public ValidationMessage build() {
                // Each call makes a new instance, so one builder can produce several independent
                // messages. Null arguments are stored unchanged, because nothing here checks them.
                ValidationMessage newInstance = new ValidationMessage();
                newInstance.setSeverity(this.severity);
                newInstance.setMessage(this.message);
                return newInstance;
            }
        }

        /**
         * Enumeration for severity of the message.
         */
        public final static class Severity extends ApiEnumeration<Severity> {

            /**
             * Enumeration of possible values for the enumeration found in
             * {@link Severity}.
             */
            public static enum Values {
                /**
                 * Informational message.
                 */
                INFO,
                /**
                 * Warning message.
                 */
                WARNING,
                /**
                 * Error message.
                 */
                ERROR,
                /**
                 * Any value whose name is not known to these bindings.
                 */
                _UNKNOWN;
            }

            /**
             * Each constant is named from the Values entry, so INFO.name() is "INFO". That string
             * is the key valueOf looks up and the name getEnumValue maps back.
             */
            public final static Severity INFO = new Severity(Values.INFO.name());

            public final static Severity WARNING = new Severity(Values.WARNING.name());

            public final static Severity ERROR = new Severity(Values.ERROR.name());

            private static final long serialVersionUID = 1L;

            /**
             * Names the instance "_UNKNOWN", so getEnumValue resolves it straight to
             * Values._UNKNOWN.
             */
            private Severity() {
                super(Values._UNKNOWN.name());
            }

            private Severity(String name) {
                super(name);
            }

            /**
             * Static fields are set up in the order they are written. This array must come after
             * the three constants or it would hold nulls, and the name map must come after this
             * array. Reordering these declarations would break valueOf.
             */
            private static final Severity[] $VALUES =
                    new Severity[] {INFO, WARNING, ERROR};

            private static final Map<String, Severity> $NAME_TO_VALUE_MAP =
                            ApiEnumeration.buildNameMap(Severity.$VALUES);

            /**
             * @return an Enumeration array to hold Severity constants
             */
            public static Severity[] values() {
                // Returns a copy of the array, so writing into the result leaves $VALUES and the
                // map built from it unchanged.
                return $VALUES.clone();
            }

            /**
             * @param name the string representation of the enumeration
             * @return Severity for the enumeration
             */
            public static Severity valueOf(String name) {
                // Rejects null at once with a NullPointerException instead of passing it on to the
                // map lookup.
                if (name == null) {
                    throw new NullPointerException();
                }

                // For a known name this returns the shared constant, so valueOf("ERROR") == ERROR
                // holds and identity comparisons work.
                Severity v = $NAME_TO_VALUE_MAP.get(name);

                if (v != null) {
                    return v;
                }

                // An unrecognised name still gives a usable value instead of an error. For
                // example, valueOf("CRITICAL") returns a new Severity whose name() is "CRITICAL"
                // and whose isUnknown() is true. Each such call creates a different instance.
                return new Severity(name);
            }

            @Override
            public boolean isUnknown() {
                // True for any name that Values does not declare, including names that differ only
                // in case.
                return this.getEnumValue() == Values._UNKNOWN;
            }

            /**
             * @return the underlying enumeration value of the enum class
             *         {@link Values}.
             */
            public Values getEnumValue() {
                try {
                    // Values.valueOf is case sensitive. For example, a Severity named "info"
                    // throws IllegalArgumentException here, which is caught, so the result is
                    // _UNKNOWN even though INFO exists.
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Maps a deserialized instance back to the predefined constant
             * of the same name, if there is one.
             *
             * @return the enum serializable value
             */
            private Object readResolve() {
                // Java serialization calls this after reading an object. Passing the name through
                // valueOf swaps a deserialized "WARNING" for the WARNING constant, so identity
                // comparisons still hold after a round trip. An unknown name gets a fresh
                // instance.
                return valueOf(this.name());
            }
        }

        private static final long serialVersionUID = 1L;

        private Severity severity;

        private LocalizableMessage message;

        /**
         * Holds fields that are not declared by the StructType, or the whole StructValue given to
         * the protected constructor. It stays null until one of those sets it.
         */
        protected StructValue __dynamicStructureFields;

        public ValidationMessage() {
        }

        /**
         * Keeps the given StructValue as the dynamic part only. severity and message are not read
         * from it and stay null until their setters are called.
         */
        protected ValidationMessage(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Severity getSeverity() {
            return this.severity;
        }

        public void setSeverity(Severity severity) {
            this.severity = severity;
        }

        public LocalizableMessage getMessage() {
            return this.message;
        }

        public void setMessage(LocalizableMessage message) {
            this.message = message;
        }

        @Override
        public StructType _getType() {
            // Returns the shared StructType that LicenseDefinitions holds, which is also what
            // _getClassType returns.
            return LicenseDefinitions.validationMessage;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Starts from copy() of the stored dynamic fields when there are any, not from the
            // stored value itself. Otherwise it starts from an empty StructValue named with the
            // canonical type name.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = ValidationMessage.createEmptyStructValue();
            }
            // The declared fields are written last. A name present among the dynamic fields as
            // well is therefore set from the Java property.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each property is converted using the Type registered for its name in _getType(): the
            // EnumType for severity and the referenced structure type for message. The same
            // converter instance is passed to every conversion call in this file.
            dataValue.setField("severity", BindingsUtil.toDataValue(this.severity, this._getType().getField("severity"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("message", BindingsUtil.toDataValue(this.message, this._getType().getField("message"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validates a freshly built data value, so dynamic fields are checked together with
            // the two declared ones.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and the hash code both go to BindingsUtil, so they agree with each other;
            // change them together.
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            // Builds a new data value on every call, so the check also sees the canonical name of
            // any dynamic StructValue.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Refuses names the type declares, such as "severity" or "message", so a dynamic entry
            // cannot shadow a Java property through this method.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The StructValue for dynamic fields is created on first use, named with this type's
            // canonical name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = ValidationMessage.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws both when no dynamic fields exist and when the name is not among them. It
            // never returns null for a missing name.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an empty set instead of null when no dynamic field has been set.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LicenseDefinitions.validationMessage;
        }

        @Override
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name, which can differ
            // from the name in LicenseDefinitions.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return LicenseDefinitions.validationMessage.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Gives a new, field-less StructValue on each call, used both for data values and for
            // the dynamic-field store.
            return new StructValue(_getCanonicalTypeName());
        }

        public static ValidationMessage _newInstance(StructValue dataValue) {
            // Wraps the given value as the dynamic part only, like the protected constructor;
            // _newInstance2 below does exactly the same.
            return new ValidationMessage(dataValue);
        }

        public static ValidationMessage _newInstance2(StructValue dataValue) {
            return new ValidationMessage(dataValue);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            // LinkedHashMap keeps the fields in the order they are added, here severity and then
            // message.
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            // Maps each canonical field name to its Java property name and its getter and setter
            // names.
            Map<String, StructType.FieldNameDetails> __fieldNameDetails0 = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("severity", new EnumType("com.vmware.vcenter.nsx.deployment.license.validation_message.severity", Severity.class));
            __fieldNameDetails = new StructType.FieldNameDetails("severity", "severity", "getSeverity", "setSeverity");
            __fieldNameDetails0.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The anonymous reference reads StructDefinitions.localizableMessage only when
            // resolve() is called, not while this StructType is being built.
            __fields.put("message", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            __fieldNameDetails = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
            __fieldNameDetails0.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // __validators is still null here, so no constraint validators are registered for this
            // structure.
            return new StructType("com.vmware.vcenter.nsx.deployment.license.validation_message", __fields, ValidationMessage.class, __validators, false, null, __fieldNameDetails0, null, null);
        }

    }

    /**
     * Structure pairing a license key with an optional list of ValidationMessage entries. It
     * follows the same data value and dynamic field scheme as ValidationMessage.
     */
    public final static class Info implements java.io.Serializable, StaticStructure {

        /**
         * A Builder class helps create instance of
         * {@link Info}
         * class
         */
        public final static class Builder {

            private String licenseKey;

            private List<ValidationMessage> messages;

            /**
             * Builder class constructor for required parameters
             *
             * @param licenseKey the license key
             */
            public Builder(String licenseKey) {
                this.licenseKey = licenseKey;
            }

            /**
             * Setter for the optional messages field
             *
             * @param messages the list of
             *        {@link ValidationMessage}
             *        entries for the license
             */
            public Builder setMessages(List<ValidationMessage> messages) {
                // Returns the builder itself, so calls can be chained before build().
                this.messages = messages;
                return this;
            }

            /**
             * Build an instance of
             * {@link Info}
             * with specified arguments
             */
            public Info build() {
                Info newInstance = new Info();
                newInstance.setLicenseKey(this.licenseKey);
                // Passes on the same list object, not a copy. Later changes to that list show up
                // in the built Info.
                newInstance.setMessages(this.messages);
                return newInstance;
            }
        }

        private static final long serialVersionUID = 1L;

        private String licenseKey;

        /**
         * Declared as optional in __initStructType, so leaving it null is allowed, unlike
         * licenseKey.
         */
        private List<ValidationMessage> messages;

        /**
         * Same role as in ValidationMessage: undeclared fields, or the StructValue passed to the
         * protected constructor.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getLicenseKey() {
            return this.licenseKey;
        }

        public void setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
        }

        public List<ValidationMessage> getMessages() {
            return this.messages;
        }

        public void setMessages(List<ValidationMessage> messages) {
            this.messages = messages;
        }

        @Override
        public StructType _getType() {
            return LicenseDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Uses copy() of the dynamic fields as the base, so the StructValue stored in
            // __dynamicStructureFields is not itself given the declared fields.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = Info.createEmptyStructValue();
            }
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("license_key", BindingsUtil.toDataValue(this.licenseKey, this._getType().getField("license_key"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A null messages list is converted through the OptionalType registered for
            // "messages".
            dataValue.setField("messages", BindingsUtil.toDataValue(this.messages, this._getType().getField("messages"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Both "license_key" and "messages" are declared names and are refused here. Any other
            // name goes into the dynamic store.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = Info.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            // Never returns null, so callers can iterate the result directly.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LicenseDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            // Prefers the dynamic StructValue's name when one is present, exactly as the other
            // structures do.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return LicenseDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }

        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails0 = new HashMap<String, StructType.FieldNameDetails>();
            // license_key is a bare StringType, not wrapped in OptionalType as messages is.
            __fields.put("license_key", new StringType());
            // The canonical name license_key maps to the Java property licenseKey and its
            // accessors.
            __fieldNameDetails = new StructType.FieldNameDetails("license_key", "licenseKey", "getLicenseKey", "setLicenseKey");
            __fieldNameDetails0.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Optional list whose element type is found through
            // LicenseDefinitions.validationMessage, read only when resolve() is called.
            __fields.put("messages", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return LicenseDefinitions.validationMessage;
                }
            })));
            __fieldNameDetails = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
            __fieldNameDetails0.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The last arguments are passed as false and nulls, with no validators, the same as in
            // the other structures.
            return new StructType("com.vmware.vcenter.nsx.deployment.license.info", __fields, Info.class, __validators, false, null, __fieldNameDetails0, null, null);
        }

    }

    /**
     * Structure carrying only a license key. It follows the same data value and dynamic field
     * scheme as the others.
     */
    public final static class UpdateSpec implements java.io.Serializable, StaticStructure {

        /**
         * A Builder class helps create instance of
         * {@link UpdateSpec}
         * class
         */
        public final static class Builder {

            private String licenseKey;

            /**
             * Builder class constructor for required parameters
             *
             * @param licenseKey the license key
             */
            public Builder(String licenseKey) {
                this.licenseKey = licenseKey;
            }

            /**
             * Build an instance of
             * {@link UpdateSpec}
             * with specified arguments
             */
            public UpdateSpec build() {
                // Each call returns a new UpdateSpec holding the builder's key, which may be null.
                UpdateSpec newInstance = new UpdateSpec();
                newInstance.setLicenseKey(this.licenseKey);
                return newInstance;
            }
        }

        private static final long serialVersionUID = 1L;

        private String licenseKey;

        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getLicenseKey() {
            return this.licenseKey;
        }

        public void setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
        }

        @Override
        public StructType _getType() {
            return LicenseDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Copying keeps the stored dynamic value free of the license_key entry that
            // _updateDataValue adds to the result.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = UpdateSpec.createEmptyStructValue();
            }
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // The only declared field. Dynamic fields set through _setDynamicField can never be
            // named license_key.
            dataValue.setField("license_key", BindingsUtil.toDataValue(this.licenseKey, this._getType().getField("license_key"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation runs on a newly built value, so it reflects the current licenseKey, not a
            // cached one.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // For example, "license_key" throws BindingsException here, while "note" is stored in
            // the dynamic store.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = UpdateSpec.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Also throws when the name is the declared field, because declared fields never live
            // in the dynamic store.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LicenseDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // The canonical name comes from the dynamic StructValue when it exists, else from
            // LicenseDefinitions.updateSpec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return LicenseDefinitions.updateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }

        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails0 = new HashMap<String, StructType.FieldNameDetails>();
            // license_key is the only entry, so the field map holds exactly one field.
            __fields.put("license_key", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("license_key", "licenseKey", "getLicenseKey", "setLicenseKey");
            __fieldNameDetails0.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The structure name differs from ValidateSpec's only in its last segment,
            // update_spec.
            return new StructType("com.vmware.vcenter.nsx.deployment.license.update_spec", __fields, UpdateSpec.class, __validators, false, null, __fieldNameDetails0, null, null);
        }

    }

    /**
     * Same single-key layout as UpdateSpec, but tied to its own StructType through
     * LicenseDefinitions.validateSpec.
     */
    public final static class ValidateSpec implements java.io.Serializable, StaticStructure {

        /**
         * A Builder class helps create instance of
         * {@link ValidateSpec}
         * class
         */
        public final static class Builder {

            private String licenseKey;

            /**
             * Builder class constructor for required parameters
             *
             * @param licenseKey the license key
             */
            public Builder(String licenseKey) {
                this.licenseKey = licenseKey;
            }

            /**
             * Build an instance of
             * {@link ValidateSpec}
             * with specified arguments
             */
            public ValidateSpec build() {
                // Sets only the key, so the new instance has no dynamic fields.
                ValidateSpec newInstance = new ValidateSpec();
                newInstance.setLicenseKey(this.licenseKey);
                return newInstance;
            }
        }

        private static final long serialVersionUID = 1L;

        private String licenseKey;

        protected StructValue __dynamicStructureFields;

        public ValidateSpec() {
        }

        protected ValidateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getLicenseKey() {
            return this.licenseKey;
        }

        public void setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
        }

        @Override
        public StructType _getType() {
            return LicenseDefinitions.validateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Builds the data value from copy() of the dynamic fields when present, otherwise from
            // an empty value named validate_spec.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = ValidateSpec.createEmptyStructValue();
            }
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Converts licenseKey with the StringType registered under "license_key".
            dataValue.setField("license_key", BindingsUtil.toDataValue(this.licenseKey, this._getType().getField("license_key"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation uses the combined value, so dynamic fields are part of what is checked.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clz) {
            return BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Only declared names are refused. An empty or unusual name is passed on to
            // StructValue.setField unchecked.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = ValidateSpec.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // The null check must come first, since getFieldNames is called on the store.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LicenseDefinitions.validateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // An instance made by _newInstance reports its StructValue's name rather than the
            // validate_spec name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return LicenseDefinitions.validateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ValidateSpec _newInstance(StructValue dataValue) {
            return new ValidateSpec(dataValue);
        }

        /**
         * Behaves exactly like _newInstance: it wraps the value as dynamic fields only.
         */
        public static ValidateSpec _newInstance2(StructValue dataValue) {
            return new ValidateSpec(dataValue);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails0 = new HashMap<String, StructType.FieldNameDetails>();
            // As in UpdateSpec, license_key maps to licenseKey, getLicenseKey and setLicenseKey.
            __fields.put("license_key", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("license_key", "licenseKey", "getLicenseKey", "setLicenseKey");
            __fieldNameDetails0.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // __validators is null and no other fields are declared, so this StructType describes
            // just the one string.
            return new StructType("com.vmware.vcenter.nsx.deployment.license.validate_spec", __fields, ValidateSpec.class, __validators, false, null, __fieldNameDetails0, null, null);
        }

    }

    /**
     * Every structure name in this interface begins with this service id followed by a further
     * segment.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.deployment.license";

}
