package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;
import com.vmware.vapi.internal.data.UnionValidator.FieldData;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines the common types associated with the install service.
 */
public interface InstallTypes {

    /**
     * The operation being performed by the install service.
     * 
     * <p class="desc">Enum {@code com.vmware.vcenter.nsx.deployment.install.operation}.</p>
     */
    public static final class Operation extends ApiEnumeration<Operation> {

        /**
         * Values of the {@code com.vmware.vcenter.nsx.deployment.install.operation}
         * enumeration class.
         */
        public static enum Values {
            /**
             * Install of NSX.
             */
            INSTALL,
            /**
             * Uninstall of NSX.
             */
            UNINSTALL,
        /**
             * This element type is added as a placeholder, to indicate that the
             * value received from the server is not known for the enumeration. It
             * is not meant to be explicitly used by users of the API. If passed
             * as input, results in undefined behavior.
             */
            _UNKNOWN
        }

        /**
         * Install of NSX.
         */
        public static final Operation INSTALL = new Operation("INSTALL");
        /**
         * Uninstall of NSX.
         */
        public static final Operation UNINSTALL = new Operation("UNINSTALL");
        /**
         * Keep this value unchanged so that serialized instances stay readable.
         */
        private final static long serialVersionUID = 1L;
        /**
         * This array has to be declared after the constants above. Static fields are initialized
         * in source order, so placing it earlier would fill it with nulls.
         */
        private final static Operation[] $VALUES = new Operation[] {INSTALL, UNINSTALL};
        /**
         * This map is built from $VALUES and so must come after it. It only holds the predefined
         * constants. _UNKNOWN is never a key.
         */
        private final static Map<String, Operation> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        // Prevent external instantiation of this enumeration class.
        private Operation() {
            // The name is "_UNKNOWN", so an instance built this way reports isUnknown() as true.
            super(Values._UNKNOWN.name());
        }

        private Operation(String val) {
            super(val);
        }

        /**
         * Returns the predefined values of this enum.
         */
        public static Operation[] values() {
            // A copy is returned so that callers cannot replace the constants held in the shared
            // array. The result never contains _UNKNOWN.
            return $VALUES.clone();
        }

        /**
         * Find the enum with the specified name.
         */
        public static Operation valueOf(String valueName) {
            // A null name is rejected here, before the map lookup, so that it never turns into an
            // instance.
            if (valueName == null) {
                throw new NullPointerException();
            }
            // A known name always returns the shared constant, so comparing known values with ==
            // works.
            Operation value = $NAME_TO_VALUE_MAP.get(valueName);
            if (value != null) {
                return value;
            }
            // An unrecognized name does not throw. It yields a fresh instance that carries the
            // name, so a value sent by a newer server still round-trips. Such an instance is never
            // identical to any constant, and its isUnknown() returns true.
            return new Operation(valueName);
        }

        /**
         * Check if the value is a special instance denoting an unknown type for
         * this enum.
         */
        public boolean isUnknown() {
            // This is true for names the client does not know, and also for an instance whose name
            // is literally "_UNKNOWN".
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Get the value of the predefined type for this enum value.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                // Values.valueOf throws for any name that is not declared in Values. Any such name
                // is reported as _UNKNOWN instead of failing.
                return Values._UNKNOWN;
            }
        }

        // This is required for correct deserialization from a binary/string
        // protocol
        private Object readResolve() {
            // Deserialization goes back through valueOf, so a known name resolves to the shared
            // constant instead of a second copy. An unknown name becomes a new instance holding
            // that name.
            return valueOf(name());
        }
    }

    /**
     * The phase being performed by the install service.
     * 
     * <p class="desc">Enum {@code com.vmware.vcenter.nsx.deployment.install.phase}.</p>
     */
    public static final class Phase extends ApiEnumeration<Phase> {

        /**
         * Values of the {@code com.vmware.vcenter.nsx.deployment.install.phase}
         * enumeration class.
         */
        public static enum Values {
            /**
             * Running the install precheck.
             */
            PRECHECK,
            /**
             * Deploying the OVF.
             */
            DEPLOY,
            /**
             * Configuring NSX.
             */
            CONFIGURE,
        /**
             * This element type is added as a placeholder, to indicate that the
             * value received from the server is not known for the enumeration. It
             * is not meant to be explicitly used by users of the API. If passed
             * as input, results in undefined behavior.
             */
            _UNKNOWN
        }

        /**
         * Running the install precheck.
         */
        public static final Phase PRECHECK = new Phase("PRECHECK");
        /**
         * Deploying the OVF.
         */
        public static final Phase DEPLOY = new Phase("DEPLOY");
        /**
         * Configuring NSX.
         */
        public static final Phase CONFIGURE = new Phase("CONFIGURE");
        private final static long serialVersionUID = 1L;
        /**
         * Must follow the constants for the same static-initialization-order reason as in
         * Operation.
         */
        private final static Phase[] $VALUES = new Phase[] {PRECHECK, DEPLOY, CONFIGURE};
        /**
         * Holds only PRECHECK, DEPLOY and CONFIGURE, never _UNKNOWN.
         */
        private final static Map<String, Phase> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        // Prevent external instantiation of this enumeration class.
        private Phase() {
            super(Values._UNKNOWN.name());
        }

        private Phase(String val) {
            super(val);
        }

        /**
         * Returns the predefined values of this enum.
         */
        public static Phase[] values() {
            // The array is copied so the shared constants array cannot be altered by callers.
            return $VALUES.clone();
        }

        /**
         * Find the enum with the specified name.
         */
        public static Phase valueOf(String valueName) {
            if (valueName == null) {
                throw new NullPointerException();
            }
            Phase value = $NAME_TO_VALUE_MAP.get(valueName);
            if (value != null) {
                return value;
            }
            // An unrecognized phase name gives a new unknown instance rather than an exception, as
            // in Operation.
            return new Phase(valueName);
        }

        /**
         * Check if the value is a special instance denoting an unknown type for
         * this enum.
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Get the value of the predefined type for this enum value.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                // Names outside Values map to _UNKNOWN instead of throwing.
                return Values._UNKNOWN;
            }
        }

        // This is required for correct deserialization from a binary/string
        // protocol
        private Object readResolve() {
            // Maps a deserialized known phase back to its shared constant.
            return valueOf(name());
        }
    }

    /**
     * The status of the install service.
     * 
     * <p class="desc">Enum {@code com.vmware.vcenter.nsx.deployment.install.status}.</p>
     */
    public static final class Status extends ApiEnumeration<Status> {

        /**
         * Values of the {@code com.vmware.vcenter.nsx.deployment.install.status}
         * enumeration class.
         */
        public static enum Values {
            /**
             * Install has not started.
             */
            NOT_STARTED,
            /**
             * Install is underway.
             */
            IN_PROGRESS,
            /**
             * The install has succeeded.
             */
            SUCCEEDED,
            /**
             * The install has failed.
             */
            FAILED,
            /**
             * The install request for cancellation has been received and processed.
             */
            PENDING_CANCEL,
            /**
             * The install has been cancelled.
             */
            CANCELLED,
        /**
             * This element type is added as a placeholder, to indicate that the
             * value received from the server is not known for the enumeration. It
             * is not meant to be explicitly used by users of the API. If passed
             * as input, results in undefined behavior.
             */
            _UNKNOWN
        }

        /**
         * Install has not started.
         */
        public static final Status NOT_STARTED = new Status("NOT_STARTED");
        /**
         * Install is underway.
         */
        public static final Status IN_PROGRESS = new Status("IN_PROGRESS");
        /**
         * The install has succeeded.
         */
        public static final Status SUCCEEDED = new Status("SUCCEEDED");
        /**
         * The install has failed.
         */
        public static final Status FAILED = new Status("FAILED");
        /**
         * The install request for cancellation has been received and processed.
         */
        public static final Status PENDING_CANCEL = new Status("PENDING_CANCEL");
        /**
         * The install has been cancelled.
         */
        public static final Status CANCELLED = new Status("CANCELLED");
        private final static long serialVersionUID = 1L;
        /**
         * This must come after all six constants, or it would hold nulls. It does not include
         * _UNKNOWN.
         */
        private final static Status[] $VALUES = new Status[] {NOT_STARTED, IN_PROGRESS, SUCCEEDED, FAILED, PENDING_CANCEL, CANCELLED};
        private final static Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        // Prevent external instantiation of this enumeration class.
        private Status() {
            super(Values._UNKNOWN.name());
        }

        private Status(String val) {
            super(val);
        }

        /**
         * Returns the predefined values of this enum.
         */
        public static Status[] values() {
            return $VALUES.clone();
        }

        /**
         * Find the enum with the specified name.
         */
        public static Status valueOf(String valueName) {
            if (valueName == null) {
                throw new NullPointerException();
            }
            Status value = $NAME_TO_VALUE_MAP.get(valueName);
            if (value != null) {
                return value;
            }
            // An unrecognized status gives a new unknown instance. Such a status has no entry in
            // the Info union cases.
            return new Status(valueName);
        }

        /**
         * Check if the value is a special instance denoting an unknown type for
         * this enum.
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Get the value of the predefined type for this enum value.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                // Names outside Values map to _UNKNOWN instead of throwing.
                return Values._UNKNOWN;
            }
        }

        // This is required for correct deserialization from a binary/string
        // protocol
        private Object readResolve() {
            // Maps a deserialized known status back to its shared constant.
            return valueOf(name());
        }
    }

    /**
     * Message generated by the install service.
     * 
     * <p class="desc">Structure {@code com.vmware.vcenter.nsx.deployment.install.message}.</p>
     */
    public final static class Message implements java.io.Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;
        /**
         * Severity of the message being reported.
         */
        private Message.Severity severity;
        /**
         * The localizable message generated by the install service.
         */
        private LocalizableMessage details;
        /**
 * Holds the data for the dynamic structure fields.
*/
        protected StructValue __dynamicStructureFields;

        /**
         * Severity of the message being reported.
         * 
         * <p class="desc">Enum {@code com.vmware.vcenter.nsx.deployment.install.message.severity}.</p>
         */
        public static final class Severity extends ApiEnumeration<Severity> {

            /**
             * Values of the {@code com.vmware.vcenter.nsx.deployment.install.message.severity}
             * enumeration class.
             */
            public static enum Values {
                /**
                 * Informational.
                 */
                INFO,
                /**
                 * Warning. Install may proceed.
                 */
                WARNING,
                /**
                 * Error. Install cannot proceed.
                 */
                ERROR,
            /**
                 * This element type is added as a placeholder, to indicate that the
                 * value received from the server is not known for the enumeration. It
                 * is not meant to be explicitly used by users of the API. If passed
                 * as input, results in undefined behavior.
                 */
                _UNKNOWN
            }

            /**
             * Informational.
             */
            public static final Severity INFO = new Severity("INFO");
            /**
             * Warning. Install may proceed.
             */
            public static final Severity WARNING = new Severity("WARNING");
            /**
             * Error. Install cannot proceed.
             */
            public static final Severity ERROR = new Severity("ERROR");
            private final static long serialVersionUID = 1L;
            /**
             * This must follow INFO, WARNING and ERROR because of static initialization order.
             */
            private final static Severity[] $VALUES = new Severity[] {INFO, WARNING, ERROR};
            private final static Map<String, Severity> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            // Prevent external instantiation of this enumeration class.
            private Severity() {
                super(Values._UNKNOWN.name());
            }

            private Severity(String val) {
                super(val);
            }

            /**
             * Returns the predefined values of this enum.
             */
            public static Severity[] values() {
                return $VALUES.clone();
            }

            /**
             * Find the enum with the specified name.
             */
            public static Severity valueOf(String valueName) {
                if (valueName == null) {
                    throw new NullPointerException();
                }
                Severity value = $NAME_TO_VALUE_MAP.get(valueName);
                if (value != null) {
                    return value;
                }
                // An unrecognized severity gives a new unknown instance rather than an exception.
                return new Severity(valueName);
            }

            /**
             * Check if the value is a special instance denoting an unknown type for
             * this enum.
             */
            public boolean isUnknown() {
                return this.getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Get the value of the predefined type for this enum value.
             */
            public Values getEnumValue() {
                try {
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            // This is required for correct deserialization from a binary/string
            // protocol
            private Object readResolve() {
                // Maps a deserialized known severity back to its shared constant.
                return valueOf(name());
            }
        }

        /**
         * Default constructor for {@link Message}.
         */
        public Message() {
        }

        /**
         * Constructs a populated instance of {@link Message}.
         */
        protected Message(StructValue __dynamicStructureFields) {
            // The given StructValue is stored by reference, so later changes made through
            // _setDynamicField go into that same object.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Gets the severity property of {@link Message} instance.
         * <p>
         * See {@link Message.Severity} for more documentation.
         * 
         * @return {@link Message.Severity} Severity of the message being reported.
         */
        public Message.Severity getSeverity() {
            return this.severity;
        }

        /**
         * Sets the severity property of {@link Message} instance.
         * <p>
         * See {@link Message.Severity} for more documentation.
         * 
         * @param severity Severity of the message being reported.
         */
        public void setSeverity(Message.Severity severity) {
            this.severity = severity;
        }

        /**
         * Gets the details property of {@link Message} instance.
         * <p>
         * See {@link LocalizableMessage} for more documentation.
         * 
         * @return {@link LocalizableMessage} The localizable message generated by the install service.
         */
        public LocalizableMessage getDetails() {
            return this.details;
        }

        /**
         * Sets the details property of {@link Message} instance.
         * <p>
         * See {@link LocalizableMessage} for more documentation.
         * 
         * @param details The localizable message generated by the install service.
         */
        public void setDetails(LocalizableMessage details) {
            this.details = details;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return InstallDefinitions.message;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                    // This is a copy, so _updateDataValue below cannot change the held
                    // StructValue. Every static field is then written over the copy.
                    dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // This runs after the copy, so the current property values, including nulls, take
            // precedence over anything in the held StructValue.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the specified StructValue with the properties of this
         * Structure.
         * 
         * <p>
         * This method is intended for internal use only.
         * 
         * @param dataValue StructValue corresponding to this structure.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The field name string must match the key registered in __initStructType. It is used
            // both to look up the type and as the data field name.
            dataValue.setField("severity", BindingsUtil.toDataValue(this.severity, _getType().getField("severity"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("details", BindingsUtil.toDataValue(this.details, _getType().getField("details"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _validate() {
            // Validation runs against a newly built StructValue, so it checks the current
            // properties together with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this,  o);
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> typeBrand) {
            // Each call converts the whole structure to a StructValue again.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), typeBrand);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends Structure> T _convertTo(java.lang.Class<T> typeBrand) {
            // The ZonedDateTime converter is passed so that date-time fields convert to
            // java.time.ZonedDateTime.
            return BindingsUtil.convertTo(this, typeBrand, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value of a dynamic field of the structure.
         * 
         * <p>
         * After setting dynamic field, calling
         * {@link com.vmware.vapi.bindings.StaticStructure#_validate()} without
         * setting static fields of the structure explicitly will not throw any
         * exception.
         * 
         * <p>
         * This method is intended for use by other Bindings framework components.
         * 
         * <p>
         * Typically, names of the dynamic fields start with a character that is
         * not allowed as the starting character of identifiers in the language
         * bindings.
         * 
         * @param fieldName Name of the field
         * @param value Value of the field.
         * @throws BindingsException If a static field with name
         * {@code fieldName} exists.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {

            Set<String> fieldNames = _getType().getFieldNames();
            // Static names are refused because _getDataValue writes every static property over the
            // dynamic fields, which would silently replace such a value.
            if (fieldNames.contains(fieldName)) {
                throw new BindingsException("The structure contains static " +
                            "field with name " + fieldName);
            }
            // The holder is created lazily, on the first dynamic field, with this structure's
            // canonical name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * Returns the value of a dynamic field of the structure.
         * 
         * <p>
         * Typically, names of the dynamic fields start with a character that is
         * not allowed as the starting character of identifiers in the language
         * bindings.
         * 
         * <p>
         * If this method is invoked before calling
         * {@link Message#_setDynamicField} with a name identical
         * to {@code fieldName}, it will throw an exception.
         * 
         * <p>
         * This method is intended for use by other Bindings framework components.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field with the given name.
         * @throws BindingsException If a dynamic field with name
         * {@code fieldName} doesn't exist.
         * 
         * @see Message#_setDynamicField
         * @see Message#_getDynamicFieldNames
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {

            // This throws both when no dynamic field was ever set and when the name is absent.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic " +
                    "field with name " + fieldName);
        }

        /**
         * Returns the names of all dynamic fields set in this structure.
         * 
         * <p>
         * This method will work only when called after a call to
         * {@link Message#_setDynamicField}.
         * 
         * <p>
         * This method is intended for use by other Bindings framework components.
         * 
         * @return Set of all dynamic field names.
         * 
         * @see Message#_setDynamicField
         * @see Message#_getDynamicField
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {

            // No dynamic field has been set, so an empty immutable set is returned instead of
            // null.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link Message}
         */
        public static StructType _getClassType() {
            return InstallDefinitions.message;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String _getCanonicalName() {
            // The held StructValue's name is used when present, so an instance built from a
            // StructValue reports that value's name rather than the static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InstallDefinitions.message.getName();
        }

        /**
         * {@inheritDoc}
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue for this structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates a new instance of the structure using the specfied
         * StructValue.
         *
         * <p>
         * This method is intended for use by other Bindings framework components.
         *
         * @param dataValue Structure representation
         */
        public static Message _newInstance(StructValue dataValue) {
            // Only the holder is set. The static properties stay null or zero until they are set
            // explicitly.
            return new Message(dataValue);
        }

        /**
         * Creates a new instance of the structure using the data contained in the
         * specfied {@link DataValue} instance.
         *
         * <p>
         * This method is intended for use by other Bindings framework components.
         *
         * @param dataValue Structure representation
         */
        public static Message _newInstance2(StructValue dataValue) {
            // This behaves the same as _newInstance.
            return new Message(dataValue);
        }

        /**
         * Builder class for {@link Message} instances.
         */
        public static final class Builder {

            private Message.Severity severity;
            private LocalizableMessage details;

            /**
             * Builder constructor for {@link Message} instances.
             * 
             * @param severity Severity of the message being reported.
             * @param details The localizable message generated by the install service.
             */
            public Builder(Message.Severity severity, LocalizableMessage details) {
                // Both fields are taken at construction because both are required by the Message
                // type.
                this.severity = severity;
                this.details = details;
            }

            /**
             * Builds a new {@link Message} instance.
             *
             * @return {@link Message} instance created.
             */
            public Message build() {
                // The built Message has no dynamic fields.
                Message      returnValue = new Message();
                returnValue.setSeverity(this.severity);
                returnValue.setDetails(this.details);
                return returnValue;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails          fieldDetails;
            List<ConstraintValidator>            constraintsList = null;
            // A LinkedHashMap keeps the fields in declaration order.
            Map<String, Type>                    fields = new LinkedHashMap<String, Type>();
            // This maps each canonical (wire) field name to its Java property name and accessor
            // names.
            Map<String, StructType.FieldNameDetails>    fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

            fields.put("severity", new EnumType("com.vmware.vcenter.nsx.deployment.install.message.severity", Severity.class));
            fieldDetails = new StructType.FieldNameDetails("severity",
                    "severity", "getSeverity", "setSeverity");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The TypeReference defers the lookup of the referenced definition until it is first
            // resolved, so that definition need not be initialized before this one.
            fields.put("details", new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            fieldDetails = new StructType.FieldNameDetails("details",
                    "details", "getDetails", "setDetails");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

            // constraintsList is null because Message has no cross-field constraint.
            return new StructType("com.vmware.vcenter.nsx.deployment.install.message", fields, Message.class,
                constraintsList, false, null,
                fieldNameDetails, null, null);
        }
    }

    /**
     * Support for monitoring the install progress.
     * 
     * <p class="desc">Structure {@code com.vmware.vcenter.nsx.deployment.install.info}.</p>
     */
    public final static class Info implements java.io.Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;
        /**
         * The status of the install service.
         */
        private Status status;
        /**
         * The operation being performed by the install service.
         */
        private Operation operation;
        /**
         * The phase being performed by the install service.
         */
        private Phase phase;
        /**
         * A list of messages produced during the currently running phase.
         */
        private java.util.List<Message> messages;
        /**
         * This attribute indicates the percentage completion of the install operation.
         */
        private double progress;
        /**
         * The time at which the install service was started.
         */
        private java.time.ZonedDateTime startTime;
        /**
         * The time at which the install service completed successfully, failed, or was
         * cancelled.
         */
        private java.time.ZonedDateTime endTime;
        /**
 * Holds the data for the dynamic structure fields.
*/
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for {@link Info}.
         */
        public Info() {
        }

        /**
         * Constructs a populated instance of {@link Info}.
         */
        protected Info(StructValue __dynamicStructureFields) {
            // The given StructValue is stored by reference, not copied.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Gets the status property of {@link Info} instance.
         * <p>
         * See {@link Status} for more documentation.
         * 
         * @return {@link Status} The status of the install service.
         */
        public Status getStatus() {
            return this.status;
        }

        /**
         * Sets the status property of {@link Info} instance.
         * <p>
         * See {@link Status} for more documentation.
         * 
         * @param status The status of the install service.
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * Gets the operation property of {@link Info} instance.
         * <p>
         * See {@link Operation} for more documentation.
         * 
         * @return {@link Operation} The operation being performed by the install service.
         */
        public Operation getOperation() {
            return this.operation;
        }

        /**
         * Sets the operation property of {@link Info} instance.
         * <p>
         * See {@link Operation} for more documentation.
         * 
         * @param operation The operation being performed by the install service.
         */
        public void setOperation(Operation operation) {
            this.operation = operation;
        }

        /**
         * Gets the phase property of {@link Info} instance.
         * <p>
         * See {@link Phase} for more documentation.
         * 
         * @return {@link Phase} The phase being performed by the install service.
         */
        public Phase getPhase() {
            return this.phase;
        }

        /**
         * Sets the phase property of {@link Info} instance.
         * <p>
         * See {@link Phase} for more documentation.
         * 
         * @param phase The phase being performed by the install service.
         */
        public void setPhase(Phase phase) {
            this.phase = phase;
        }

        /**
         * Gets the messages property of {@link Info} instance.
         * <p>
         * See {@link Message} for more documentation.
         * 
         * @return {@link java.util.List}<{@link Message}> A list of messages produced during the currently running phase.
         */
        public java.util.List<Message> getMessages() {
            return this.messages;
        }

        /**
         * Sets the messages property of {@link Info} instance.
         * <p>
         * See {@link Message} for more documentation.
         * 
         * @param messages A list of messages produced during the currently running phase.
         */
        public void setMessages(java.util.List<Message> messages) {
            this.messages = messages;
        }

        /**
         * Gets the progress property of {@link Info} instance.
         * <p>
         * See {@link java.lang.Double} for more documentation.
         * 
         * @return {@link java.lang.Double} This attribute indicates the percentage completion of the install operation.
         */
        public double getProgress() {
            return this.progress;
        }

        /**
         * Sets the progress property of {@link Info} instance.
         * <p>
         * See {@link java.lang.Double} for more documentation.
         * 
         * @param progress This attribute indicates the percentage completion of the install operation.
         */
        public void setProgress(double progress) {
            this.progress = progress;
        }

        /**
         * Gets the startTime property of {@link Info} instance.
         * <p>
         * See {@link java.time.ZonedDateTime} for more documentation.
         * 
         * @return {@link java.time.ZonedDateTime} The time at which the install service was started.
         */
        public java.time.ZonedDateTime getStartTime() {
            return this.startTime;
        }

        /**
         * Sets the startTime property of {@link Info} instance.
         * <p>
         * See {@link java.time.ZonedDateTime} for more documentation.
         * 
         * @param startTime The time at which the install service was started.
         */
        public void setStartTime(java.time.ZonedDateTime startTime) {
            this.startTime = startTime;
        }

        /**
         * Gets the endTime property of {@link Info} instance.
         * <p>
         * See {@link java.time.ZonedDateTime} for more documentation.
         * 
         * @return {@link java.time.ZonedDateTime} The time at which the install service completed successfully, failed, or was
         * cancelled.
         */
        public java.time.ZonedDateTime getEndTime() {
            return this.endTime;
        }

        /**
         * Sets the endTime property of {@link Info} instance.
         * <p>
         * See {@link java.time.ZonedDateTime} for more documentation.
         * 
         * @param endTime The time at which the install service completed successfully, failed, or was
         * cancelled.
         */
        public void setEndTime(java.time.ZonedDateTime endTime) {
            this.endTime = endTime;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return InstallDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                    // The held StructValue is copied so that writing the static properties never
                    // changes it. Static properties then overwrite any entry of the same name in
                    // the copy.
                    dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the specified StructValue with the properties of this
         * Structure.
         * 
         * <p>
         * This method is intended for internal use only.
         * 
         * @param dataValue StructValue corresponding to this structure.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("operation", BindingsUtil.toDataValue(this.operation, _getType().getField("operation"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("phase", BindingsUtil.toDataValue(this.phase, _getType().getField("phase"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The list is converted element by element through the Message struct type resolved
            // from the "messages" field.
            dataValue.setField("messages", BindingsUtil.toDataValue(this.messages, _getType().getField("messages"), TypeConverterImpl.getZonedDateTimeInstance()));
            // progress is a primitive double, so it is always written, with 0.0 if it was never
            // set.
            dataValue.setField("progress", BindingsUtil.toDataValue(this.progress, _getType().getField("progress"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The wire name is "start_time", while the Java property is startTime. This mapping is
            // declared in __initStructType.
            dataValue.setField("start_time", BindingsUtil.toDataValue(this.startTime, _getType().getField("start_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("end_time", BindingsUtil.toDataValue(this.endTime, _getType().getField("end_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _validate() {
            // This builds a fresh StructValue, so the status union constraint is checked against
            // the current property values.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this,  o);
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> typeBrand) {
            // Each call converts the whole structure to a StructValue again.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), typeBrand);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends Structure> T _convertTo(java.lang.Class<T> typeBrand) {
            // The same ZonedDateTime converter is used as in _updateDataValue, so start_time and
            // end_time map to java.time.ZonedDateTime.
            return BindingsUtil.convertTo(this, typeBrand, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value of a dynamic field of the structure.
         * 
         * <p>
         * After setting dynamic field, calling
         * {@link com.vmware.vapi.bindings.StaticStructure#_validate()} without
         * setting static fields of the structure explicitly will not throw any
         * exception.
         * 
         * <p>
         * This method is intended for use by other Bindings framework components.
         * 
         * <p>
         * Typically, names of the dynamic fields start with a character that is
         * not allowed as the starting character of identifiers in the language
         * bindings.
         * 
         * @param fieldName Name of the field
         * @param value Value of the field.
         * @throws BindingsException If a static field with name
         * {@code fieldName} exists.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {

            Set<String> fieldNames = _getType().getFieldNames();
            // Static names are refused because _updateDataValue would overwrite them.
            if (fieldNames.contains(fieldName)) {
                throw new BindingsException("The structure contains static " +
                            "field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * Returns the value of a dynamic field of the structure.
         * 
         * <p>
         * Typically, names of the dynamic fields start with a character that is
         * not allowed as the starting character of identifiers in the language
         * bindings.
         * 
         * <p>
         * If this method is invoked before calling
         * {@link Info#_setDynamicField} with a name identical
         * to {@code fieldName}, it will throw an exception.
         * 
         * <p>
         * This method is intended for use by other Bindings framework components.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field with the given name.
         * @throws BindingsException If a dynamic field with name
         * {@code fieldName} doesn't exist.
         * 
         * @see Info#_setDynamicField
         * @see Info#_getDynamicFieldNames
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {

            // This throws when the holder is null or lacks the name. It never returns null for a
            // missing field.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic " +
                    "field with name " + fieldName);
        }

        /**
         * Returns the names of all dynamic fields set in this structure.
         * 
         * <p>
         * This method will work only when called after a call to
         * {@link Info#_setDynamicField}.
         * 
         * <p>
         * This method is intended for use by other Bindings framework components.
         * 
         * @return Set of all dynamic field names.
         * 
         * @see Info#_setDynamicField
         * @see Info#_getDynamicField
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {

            // An empty set is returned when no dynamic field exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link Info}
         */
        public static StructType _getClassType() {
            return InstallDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String _getCanonicalName() {
            // The held StructValue's name takes priority over the static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InstallDefinitions.info.getName();
        }

        /**
         * {@inheritDoc}
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue for this structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates a new instance of the structure using the specfied
         * StructValue.
         *
         * <p>
         * This method is intended for use by other Bindings framework components.
         *
         * @param dataValue Structure representation
         */
        public static Info _newInstance(StructValue dataValue) {
            // Only the holder is set. progress stays 0.0 and the other properties stay null.
            return new Info(dataValue);
        }

        /**
         * Creates a new instance of the structure using the data contained in the
         * specfied {@link DataValue} instance.
         *
         * <p>
         * This method is intended for use by other Bindings framework components.
         *
         * @param dataValue Structure representation
         */
        public static Info _newInstance2(StructValue dataValue) {
            // This behaves the same as _newInstance.
            return new Info(dataValue);
        }

        /**
         * Builder class for {@link Info} instances.
         */
        public static final class Builder {

            private Status status;
            private Operation operation;
            private Phase phase;
            private java.util.List<Message> messages;
            private double progress;
            private java.time.ZonedDateTime startTime;
            private java.time.ZonedDateTime endTime;

            /**
             * Builder constructor for {@link Info} instances.
             * 
             * @param status The status of the install service.
             * @param progress This attribute indicates the percentage completion of the install operation.
             */
            public Builder(Status status, double progress) {
                // Only status and progress are required by the builder. The other fields stay null
                // unless their setters are called.
                this.status = status;
                this.progress = progress;
            }

            /**
             * Sets the operation property of {@link Info} instance.
             * <p>
             * See {@link Operation} for more documentation.
             * 
             * @param operation The operation being performed by the install service.
             * @return {@link Info.Builder}.
             */
            public Builder setOperation(Operation operation) {
                this.operation = operation;
                return this;
            }

            /**
             * Sets the phase property of {@link Info} instance.
             * <p>
             * See {@link Phase} for more documentation.
             * 
             * @param phase The phase being performed by the install service.
             * @return {@link Info.Builder}.
             */
            public Builder setPhase(Phase phase) {
                this.phase = phase;
                return this;
            }

            /**
             * Sets the messages property of {@link Info} instance.
             * <p>
             * See {@link Message} for more documentation.
             * 
             * @param messages A list of messages produced during the currently running phase.
             * @return {@link Info.Builder}.
             */
            public Builder setMessages(java.util.List<Message> messages) {
                this.messages = messages;
                return this;
            }

            /**
             * Sets the startTime property of {@link Info} instance.
             * <p>
             * See {@link java.time.ZonedDateTime} for more documentation.
             * 
             * @param startTime The time at which the install service was started.
             * @return {@link Info.Builder}.
             */
            public Builder setStartTime(java.time.ZonedDateTime startTime) {
                this.startTime = startTime;
                return this;
            }

            /**
             * Sets the endTime property of {@link Info} instance.
             * <p>
             * See {@link java.time.ZonedDateTime} for more documentation.
             * 
             * @param endTime The time at which the install service completed successfully, failed, or was
             * cancelled.
             * @return {@link Info.Builder}.
             */
            public Builder setEndTime(java.time.ZonedDateTime endTime) {
                this.endTime = endTime;
                return this;
            }

            /**
             * Builds a new {@link Info} instance.
             *
             * @return {@link Info} instance created.
             */
            public Info build() {
                // Each build() makes a new Info, but reference-typed values are shared with the
                // builder.
                Info      returnValue = new Info();
                returnValue.setStatus(this.status);
                returnValue.setOperation(this.operation);
                returnValue.setPhase(this.phase);
                // The list reference is passed on as is, not copied, so later changes to it are
                // visible in the built Info.
                returnValue.setMessages(this.messages);
                returnValue.setProgress(this.progress);
                returnValue.setStartTime(this.startTime);
                returnValue.setEndTime(this.endTime);
                return returnValue;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails          fieldDetails;
            List<ConstraintValidator>            constraintsList = null;
            // This stays null in Message and InstallSpec. Only Info has a status-dependent union.
            Map<String, List<FieldData>>         caseFields = null;
            Map<String, Type>                    fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails>    fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

            fields.put("status", new EnumType("com.vmware.vcenter.nsx.deployment.install.status", Status.class));
            fieldDetails = new StructType.FieldNameDetails("status",
                    "status", "getStatus", "setStatus");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // operation, phase, messages, start_time and end_time are optional. Only status and
            // progress are required.
            fields.put("operation", new OptionalType(new EnumType("com.vmware.vcenter.nsx.deployment.install.operation", Operation.class)));
            fieldDetails = new StructType.FieldNameDetails("operation",
                    "operation", "getOperation", "setOperation");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("phase", new OptionalType(new EnumType("com.vmware.vcenter.nsx.deployment.install.phase", Phase.class)));
            fieldDetails = new StructType.FieldNameDetails("phase",
                    "phase", "getPhase", "setPhase");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The element type is resolved lazily through InstallDefinitions.message, so Message's
            // type is looked up only when it is needed.
            fields.put("messages", new OptionalType(new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return InstallDefinitions.message;
                }
            })));
            fieldDetails = new StructType.FieldNameDetails("messages",
                    "messages", "getMessages", "setMessages");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // progress is required and maps to a primitive double, so it can never be absent in
            // the produced data.
            fields.put("progress", new DoubleType());
            fieldDetails = new StructType.FieldNameDetails("progress",
                    "progress", "getProgress", "setProgress");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("start_time", new OptionalType(new com.vmware.vapi.bindings.type.DateTimeType()));
            // The canonical name "start_time" differs from the Java property "startTime". Both
            // must stay in step with _updateDataValue.
            fieldDetails = new StructType.FieldNameDetails("start_time",
                    "startTime", "getStartTime", "setStartTime");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("end_time", new OptionalType(new com.vmware.vapi.bindings.type.DateTimeType()));
            fieldDetails = new StructType.FieldNameDetails("end_time",
                    "endTime", "getEndTime", "setEndTime");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

            // The capacity is 1 because exactly one constraint, the status union, is added.
            constraintsList = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<FieldData>>();
            // The union constraint on status decides which optional fields belong to each status
            // value. Each FieldData pairs a field name with the flag passed here. end_time appears
            // only for the finished states SUCCEEDED, FAILED and CANCELLED.
            caseFields.put("SUCCEEDED", Arrays.asList(
                    new FieldData("operation", false),
                    new FieldData("phase", true),
                    new FieldData("messages", true),
                    new FieldData("start_time", false),
                    new FieldData("end_time", false)));
            caseFields.put("FAILED", Arrays.asList(
                    new FieldData("operation", false),
                    new FieldData("phase", true),
                    new FieldData("messages", true),
                    new FieldData("start_time", false),
                    new FieldData("end_time", false)));
            // IN_PROGRESS and PENDING_CANCEL list the same fields as the finished states but leave
            // out end_time.
            caseFields.put("IN_PROGRESS", Arrays.asList(
                    new FieldData("operation", false),
                    new FieldData("phase", true),
                    new FieldData("messages", true),
                    new FieldData("start_time", false)));
            caseFields.put("PENDING_CANCEL", Arrays.asList(
                    new FieldData("operation", false),
                    new FieldData("phase", true),
                    new FieldData("messages", true),
                    new FieldData("start_time", false)));
            caseFields.put("CANCELLED", Arrays.asList(
                    new FieldData("operation", false),
                    new FieldData("phase", true),
                    new FieldData("messages", true),
                    new FieldData("start_time", false),
                    new FieldData("end_time", false)));
            // NOT_STARTED lists no fields, so operation, phase, messages, start_time and end_time
            // are none of them part of this case.
            caseFields.put("NOT_STARTED", Arrays.asList(
                    ));
            // The validator is keyed on the "status" field. Adding a Status constant needs a
            // matching entry in caseFields above.
            constraintsList.add(new UnionValidator(
                    "status", caseFields));

            // The union validator is attached here, so _validate applies it to every Info.
            return new StructType("com.vmware.vcenter.nsx.deployment.install.info", fields, Info.class, constraintsList,
                false, null,
                fieldNameDetails, null, null);
        }
    }

    /**
     * Specification for installing NSX: placement, appliance and storage policy.
     * 
     * <p class="desc">Structure {@code com.vmware.vcenter.nsx.deployment.install.install_spec}.</p>
     */
    public final static class InstallSpec implements java.io.Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;
        /**
         * Placement of the appliance.
         */
        private PlacementSpec placement;
        /**
         * Specifications of the appliance.
         */
        private ApplianceSpec appliance;
        /**
         * Storage policies of on all VMDK files and home storage profile of the virtual
         * machine.
         */
        private String policy;
        /**
 * Holds the data for the dynamic structure fields.
*/
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for {@link InstallSpec}.
         */
        public InstallSpec() {
        }

        /**
         * Constructs a populated instance of {@link InstallSpec}.
         */
        protected InstallSpec(StructValue __dynamicStructureFields) {
            // The given StructValue is stored by reference, not copied.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Gets the placement property of {@link InstallSpec} instance.
         * <p>
         * See {@link PlacementSpec} for more documentation.
         * 
         * @return {@link PlacementSpec} Placement of the appliance.
         */
        public PlacementSpec getPlacement() {
            return this.placement;
        }

        /**
         * Sets the placement property of {@link InstallSpec} instance.
         * <p>
         * See {@link PlacementSpec} for more documentation.
         * 
         * @param placement Placement of the appliance.
         */
        public void setPlacement(PlacementSpec placement) {
            this.placement = placement;
        }

        /**
         * Gets the appliance property of {@link InstallSpec} instance.
         * <p>
         * See {@link ApplianceSpec} for more documentation.
         * 
         * @return {@link ApplianceSpec} Specifications of the appliance.
         */
        public ApplianceSpec getAppliance() {
            return this.appliance;
        }

        /**
         * Sets the appliance property of {@link InstallSpec} instance.
         * <p>
         * See {@link ApplianceSpec} for more documentation.
         * 
         * @param appliance Specifications of the appliance.
         */
        public void setAppliance(ApplianceSpec appliance) {
            this.appliance = appliance;
        }

        /**
         * Gets the policy property of {@link InstallSpec} instance.
         * <p>
         * See {@link java.lang.String} for more documentation.
         * 
         * @return {@link java.lang.String} Storage policies of on all VMDK files and home storage profile of the virtual
         * machine.
         */
        public String getPolicy() {
            return this.policy;
        }

        /**
         * Sets the policy property of {@link InstallSpec} instance.
         * <p>
         * See {@link java.lang.String} for more documentation.
         * 
         * @param policy Storage policies of on all VMDK files and home storage profile of the virtual
         * machine.
         */
        public void setPolicy(String policy) {
            this.policy = policy;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return InstallDefinitions.installSpec;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                    // This is a copy, so the held StructValue stays unchanged. Static properties
                    // are written over it.
                    dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the specified StructValue with the properties of this
         * Structure.
         * 
         * <p>
         * This method is intended for internal use only.
         * 
         * @param dataValue StructValue corresponding to this structure.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Keys must match those registered in __initStructType.
            dataValue.setField("placement", BindingsUtil.toDataValue(this.placement, _getType().getField("placement"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("appliance", BindingsUtil.toDataValue(this.appliance, _getType().getField("appliance"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A null policy is allowed because the field is declared optional.
            dataValue.setField("policy", BindingsUtil.toDataValue(this.policy, _getType().getField("policy"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _validate() {
            // This builds a fresh StructValue from the current properties before validating.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this,  o);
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> typeBrand) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), typeBrand);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends Structure> T _convertTo(java.lang.Class<T> typeBrand) {
            return BindingsUtil.convertTo(this, typeBrand, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value of a dynamic field of the structure.
         * 
         * <p>
         * After setting dynamic field, calling
         * {@link com.vmware.vapi.bindings.StaticStructure#_validate()} without
         * setting static fields of the structure explicitly will not throw any
         * exception.
         * 
         * <p>
         * This method is intended for use by other Bindings framework components.
         * 
         * <p>
         * Typically, names of the dynamic fields start with a character that is
         * not allowed as the starting character of identifiers in the language
         * bindings.
         * 
         * @param fieldName Name of the field
         * @param value Value of the field.
         * @throws BindingsException If a static field with name
         * {@code fieldName} exists.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {

            Set<String> fieldNames = _getType().getFieldNames();
            // Static names are refused because _updateDataValue would overwrite them.
            if (fieldNames.contains(fieldName)) {
                throw new BindingsException("The structure contains static " +
                            "field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * Returns the value of a dynamic field of the structure.
         * 
         * <p>
         * Typically, names of the dynamic fields start with a character that is
         * not allowed as the starting character of identifiers in the language
         * bindings.
         * 
         * <p>
         * If this method is invoked before calling
         * {@link InstallSpec#_setDynamicField} with a name identical
         * to {@code fieldName}, it will throw an exception.
         * 
         * <p>
         * This method is intended for use by other Bindings framework components.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field with the given name.
         * @throws BindingsException If a dynamic field with name
         * {@code fieldName} doesn't exist.
         * 
         * @see InstallSpec#_setDynamicField
         * @see InstallSpec#_getDynamicFieldNames
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {

            // This throws when the holder is null or lacks the name.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic " +
                    "field with name " + fieldName);
        }

        /**
         * Returns the names of all dynamic fields set in this structure.
         * 
         * <p>
         * This method will work only when called after a call to
         * {@link InstallSpec#_setDynamicField}.
         * 
         * <p>
         * This method is intended for use by other Bindings framework components.
         * 
         * @return Set of all dynamic field names.
         * 
         * @see InstallSpec#_setDynamicField
         * @see InstallSpec#_getDynamicField
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {

            // An empty set is returned when no dynamic field exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link InstallSpec}
         */
        public static StructType _getClassType() {
            return InstallDefinitions.installSpec;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String _getCanonicalName() {
            // The held StructValue's name takes priority over the static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InstallDefinitions.installSpec.getName();
        }

        /**
         * {@inheritDoc}
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue for this structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates a new instance of the structure using the specfied
         * StructValue.
         *
         * <p>
         * This method is intended for use by other Bindings framework components.
         *
         * @param dataValue Structure representation
         */
        public static InstallSpec _newInstance(StructValue dataValue) {
            // Only the holder is set. placement, appliance and policy stay null.
            return new InstallSpec(dataValue);
        }

        /**
         * Creates a new instance of the structure using the data contained in the
         * specfied {@link DataValue} instance.
         *
         * <p>
         * This method is intended for use by other Bindings framework components.
         *
         * @param dataValue Structure representation
         */
        public static InstallSpec _newInstance2(StructValue dataValue) {
            // This behaves the same as _newInstance.
            return new InstallSpec(dataValue);
        }

        /**
         * Builder class for {@link InstallSpec} instances.
         */
        public static final class Builder {

            private PlacementSpec placement;
            private ApplianceSpec appliance;
            private String policy;

            /**
             * Builder constructor for {@link InstallSpec} instances.
             * 
             * @param placement Placement of the appliance.
             * @param appliance Specifications of the appliance.
             */
            public Builder(PlacementSpec placement, ApplianceSpec appliance) {
                // placement and appliance are the required fields. policy is optional and is set
                // separately.
                this.placement = placement;
                this.appliance = appliance;
            }

            /**
             * Sets the policy property of {@link InstallSpec} instance.
             * <p>
             * See {@link java.lang.String} for more documentation.
             * 
             * @param policy Storage policies of on all VMDK files and home storage profile of the virtual
             * machine.
             * @return {@link InstallSpec.Builder}.
             */
            public Builder setPolicy(String policy) {
                this.policy = policy;
                return this;
            }

            /**
             * Builds a new {@link InstallSpec} instance.
             *
             * @return {@link InstallSpec} instance created.
             */
            public InstallSpec build() {
                // The built InstallSpec has no dynamic fields. Its values are shared with the
                // builder, not copied.
                InstallSpec      returnValue = new InstallSpec();
                returnValue.setPlacement(this.placement);
                returnValue.setAppliance(this.appliance);
                returnValue.setPolicy(this.policy);
                return returnValue;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails          fieldDetails;
            List<ConstraintValidator>            constraintsList = null;
            Map<String, Type>                    fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails>    fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

            // placement and appliance are required and are resolved lazily from StructDefinitions.
            fields.put("placement", new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.placementSpec;
                }
            });
            fieldDetails = new StructType.FieldNameDetails("placement",
                    "placement", "getPlacement", "setPlacement");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("appliance", new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.applianceSpec;
                }
            });
            fieldDetails = new StructType.FieldNameDetails("appliance",
                    "appliance", "getAppliance", "setAppliance");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // policy is an optional identifier of resource type com.vmware.vcenter.StoragePolicy.
            fields.put("policy", new OptionalType(new IdType("com.vmware.vcenter.StoragePolicy")));
            fieldDetails = new StructType.FieldNameDetails("policy",
                    "policy", "getPolicy", "setPolicy");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

            // constraintsList is null because InstallSpec has no cross-field constraint.
            return new StructType("com.vmware.vcenter.nsx.deployment.install.install_spec", fields, InstallSpec.class,
                constraintsList, false, null,
                fieldNameDetails, null, null);
        }
    }

    /**
     * This is the service identifier. The structure and enum names in this file all start with it.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.deployment.install";

}
