package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code ValidationTypes} interface defines the classes corresponding to
 * the structures and the enumerated types of the validation service.
 */
public interface ValidationTypes {

    /**
     * Identifier of the validation service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.clusters.validation";

    /**
     * A validation message generated while checking a cluster.
     */
    public static final class CheckMessage
            implements Serializable, StaticStructure {

        /**
         * Open enumeration: any name is accepted, and names outside INFO, WARNING and ERROR are
         * kept as unknown values, not rejected.
         */
        public static final class Severity extends ApiEnumeration<Severity> {

            /**
             * The possible values of the enum. They are matched against the
             * underlying enum values through the name.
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
                 * The underlying value is not one of the known values.
                 */
                _UNKNOWN;
            };

            /**
             * Informational message.
             */
            public static final Severity INFO = new Severity(Values.INFO.name());
            /**
             * Warning message.
             */
            public static final Severity WARNING = new Severity(Values.WARNING.name());
            /**
             * Error message.
             */
            public static final Severity ERROR = new Severity(Values.ERROR.name());

            /**
             * Must be declared after INFO, WARNING and ERROR and before $NAME_TO_VALUE_MAP. Static
             * fields initialise in textual order, so moving it would put nulls in the array or the
             * map.
             */
            private static final Severity[] $VALUES = new Severity []   { INFO, WARNING, ERROR };

            /**
             * Get the predefined instances of enum {@link Severity}.
             *
             * @return an array of instances of enum {@link Severity}
             */
            public static Severity[] values() {
                // Returns a copy so callers cannot change the shared array that the name map was
                // built from.
                return $VALUES.clone();
            }

            /**
             * Gives an instance whose name is "_UNKNOWN".
             */
            private Severity() {
                super(Values._UNKNOWN.name());
            }

            private Severity(String name) {
                super(name);
            }

            /**
             * Get an instance of {@link Severity} with the given
             * name.
             *
             * @param name Name of the enum to be fetched.
             * @throws NullPointerException if name is {@code null}
             * @return instance of enum {@link Severity} with the
             *     given name.
             */
            public static Severity valueOf(String name) {
                // Null is rejected before the map lookup.
                if (name == null) {
                    throw new NullPointerException();
                }
                // Known names return the shared constant, so == holds for them. Any other name
                // makes a new instance on each call; valueOf("CRITICAL") twice gives two distinct
                // objects, both with isUnknown() true.
                Severity predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                } else {
                    return new Severity(name);
                }
            }

            /**
             * Check if the underlying enum value is not one of the known
             * values.
             *
             * @return {@code true} if the value is not one of the known values.
             */
            public boolean isUnknown() {
                // True for every name outside INFO, WARNING and ERROR, including the literal
                // "_UNKNOWN".
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * The match is by exact name. Values.valueOf is case-sensitive, so "info" maps to
             * _UNKNOWN instead of INFO.
             */
            public Values getEnumValue() {
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException iae) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * On deserialisation, known names are swapped back to the shared constants, so
             * identity comparison still works after a round trip.
             */
            private Object readResolve() {
                return valueOf(name());
            }

            /**
             * Built from $VALUES, which must already be set at this point in the initialisation
             * order.
             */
            private static final Map<String, Severity> $NAME_TO_VALUE_MAP =
                    buildNameMap(Severity.$VALUES);

            private static final long serialVersionUID = 1L;

        }
        /**
         * Both fields stay null until set. Nothing here checks them; only _validate checks against
         * the type.
         */
        private Severity severity;
        private LocalizableMessage details;

        /**
         * Represents the dynamic structure fields
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Severity of the validation message.
         *
         * @return the severity
         * @see Severity
         */
        public Severity getSeverity() {
            return severity;
        }

        /**
         * Severity of the validation message.
         *
         * @param severity
         * @see Severity
         */
        public void setSeverity(Severity severity) {
            this.severity = severity;
        }

        /**
         * Message description.
         *
         * @return com.vmware.vapi.std.LocalizableMessage
         */
        public LocalizableMessage getDetails() {
            return details;
        }

        /**
         * Message description.
         *
         * @param details
         */
        public void setDetails(LocalizableMessage details) {
            this.details = details;
        }

        /**
         * Return the VAPI type of the structure
         *
         */
        @Override
        public StructType _getType() {
            return ValidationDefinitions.checkMessage;
        }

        /**
         * Return the VAPI data value of the structure
         *
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // The dynamic fields are copied so that _updateDataValue does not write static fields
            // into the stored StructValue. Static values then overwrite any fields of the same
            // name in the copy.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the contents of the underlying StructValue with current values
         * of the properties
         *
         */
        protected void _updateDataValue(StructValue dataValue) {
            // These wire names must match those in ValidationDefinitions.checkMessage, or the
            // lookup in getField fails.
            dataValue.setField("severity", BindingsUtil.toDataValue(this.severity, _getType().getField("severity")));
            dataValue.setField("details", BindingsUtil.toDataValue(this.details, _getType().getField("details")));
        }

        /**
         * Validates the current StructValue with the provided VAPI type
         *
         */
        @Override
        public void _validate() {
            // Validates a freshly built data value, so it covers current property values plus any
            // dynamic fields.
            _getType().validate(_getDataValue());
        }

        public CheckMessage() {
        }

        /**
         * Constructor which takes StructValue as parameter and creates the object.
         *
         * @param __dynamicStructureFields Represents the dynamic structure which
         *    contains the fields that are present in the StructValue and have not
         *    been mapped to any of the static fields
         */
        protected CheckMessage(StructValue __dynamicStructureFields) {
            // The StructValue is kept only as dynamic fields; severity and details are not filled
            // from it here.
            this.__dynamicStructureFields = __dynamicStructureFields;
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

        /**
         * This method can be used to determine the wire name of the current
         * instance and compare it against the wire name of any other class.
         *
         * @param clazz The class of which the type name is compared with the
         *    instance's type name.
         * @return If the instance's type name matches with the clazz's type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * This method converts the current instance to an instance of the class
         * passed as parameter. It doesn't do any semantic conversion while
         * converting the objects, it just copies the contents.
         *
         * @param clazz The type of the instance to which the current instance is
         *    to be converted.
         * @return An instance of the parameter type whose contents will be exactly
         *    same as the current instance.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * This method can be used to set dynamic fields for a structure type.
         *
         * @param name name of the field
         * @param value {@link DataValue} representing value of the field
         */
        public void _setDynamicField(String name, DataValue value) {
            // A dynamic field may not reuse a static name such as "severity", since _getDataValue
            // would overwrite it.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The dynamic store is created on the first set, named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Returns the {@link DataValue} corresponding to the dynamic field
         * {@code fieldName}.
         *
         * @param fieldName name of the field
         * @return {@link DataValue} representing the value of the field.
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent field throws instead of returning null, including when no dynamic fields
            // exist.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of the dynamic fields in the structure.
         *
         * @return Set of names of dynamic fields
         */
        public Set<String> _getDynamicFieldNames() {
            if (null == __dynamicStructureFields) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the VAPI type of the class
         *
         */
        public static StructType _getClassType() {
            return ValidationDefinitions.checkMessage;
        }

        /**
         * Get the canonical name of the structure.
         *
         * @return {@link String} canonical name of the structure
         */
        public String _getCanonicalName() {
            // When dynamic fields exist, their StructValue name is returned, which can differ from
            // the declared type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ValidationDefinitions.checkMessage.getName();
        }

        /**
         * Get the canonical name of the class type.
         *
         * @return canonical name of the class type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue with canonical name specified
         *
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance of the class from the StructValue passed.
         *
         */
        public static CheckMessage _newInstance(StructValue value) {
            return new CheckMessage(value);
        }

        /**
         * Creates an instance of the class from the StructValue passed.
         *
         */
        public static CheckMessage _newInstance2(StructValue value) {
            return new CheckMessage(value);
        }

        /**
         * This class is used for the builder pattern for the corresponding
         * {@link CheckMessage}.
         */
        public static final class Builder {

            private Severity severity;
            private LocalizableMessage details;

            /**
             * Build a {@link CheckMessage} using the information set in
             * this builder.
             *
             * @return A {@link CheckMessage}.
             */
            public CheckMessage build() {
                // No validation happens here; a builder given null severity or details produces a
                // message with null fields.
                CheckMessage newStructure = new CheckMessage();
                newStructure.setSeverity(severity);
                newStructure.setDetails(details);
                return newStructure;
            }

            /**
             * Create a builder used to construct a {@link CheckMessage}.
             *
             * @param severity Severity of the validation message.
             * @param details Message description.
             */
            public Builder(Severity severity, LocalizableMessage details) {
                this.severity = severity;
                this.details = details;
            }

        }

        private static final long serialVersionUID = 1L;

    }

    /**
     * The results of the checks that have been run.
     */
    public static final class CheckResult
            implements Serializable, StaticStructure {

        /**
         * Holds whatever list is passed in; null means no list was set, which is not the same as
         * an empty one.
         */
        private List<CheckMessage> checkMessages;

        /**
         * Represents the dynamic structure fields
         */
        protected StructValue __dynamicStructureFields;

        /**
         * List of validation messages.
         *
         * @return List of {@link CheckMessage}
         */
        public List<CheckMessage> getCheckMessages() {
            return checkMessages;
        }

        /**
         * List of validation messages.
         *
         * @param checkMessages List of {@link CheckMessage}
         */
        public void setCheckMessages(List<CheckMessage> checkMessages) {
            // Stores the given reference, so later changes to the caller's list show in this
            // result.
            this.checkMessages = checkMessages;
        }

        /**
         * Return the VAPI type of the structure
         *
         */
        @Override
        public StructType _getType() {
            return ValidationDefinitions.checkResult;
        }

        /**
         * Return the VAPI data value of the structure
         *
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Same scheme as CheckMessage: copy the dynamic fields, then overwrite with the
                // static property.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the contents of the underlying StructValue with current values
         * of the properties
         *
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The wire name "check_messages" must match the field in
            // ValidationDefinitions.checkResult.
            dataValue.setField("check_messages", BindingsUtil.toDataValue(this.checkMessages, _getType().getField("check_messages")));
        }

        /**
         * Validates the current StructValue with the provided VAPI type
         *
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public CheckResult() {
        }

        /**
         * Constructor which takes StructValue as parameter and creates the object.
         *
         * @param __dynamicStructureFields Represents the dynamic structure which
         *    contains the fields that are present in the StructValue and have not
         *    been mapped to any of the static fields
         */
        protected CheckResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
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

        /**
         * This method can be used to determine the wire name of the current
         * instance and compare it against the wire name of any other class.
         *
         * @param clazz The class of which the type name is compared with the
         *    instance's type name.
         * @return If the instance's type name matches with the clazz's type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * This method converts the current instance to an instance of the class
         * passed as parameter. It doesn't do any semantic conversion while
         * converting the objects, it just copies the contents.
         *
         * @param clazz The type of the instance to which the current instance is
         *    to be converted.
         * @return An instance of the parameter type whose contents will be exactly
         *    same as the current instance.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * This method can be used to set dynamic fields for a structure type.
         *
         * @param name name of the field
         * @param value {@link DataValue} representing value of the field
         */
        public void _setDynamicField(String name, DataValue value) {
            // "check_messages" is reserved; a dynamic field with that name would be overwritten on
            // conversion.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Returns the {@link DataValue} corresponding to the dynamic field
         * {@code fieldName}.
         *
         * @param fieldName name of the field
         * @return {@link DataValue} representing the value of the field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of the dynamic fields in the structure.
         *
         * @return Set of names of dynamic fields
         */
        public Set<String> _getDynamicFieldNames() {
            if (null == __dynamicStructureFields) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the VAPI type of the class
         *
         */
        public static StructType _getClassType() {
            return ValidationDefinitions.checkResult;
        }

        /**
         * Get the canonical name of the structure.
         *
         * @return {@link String} canonical name of the structure
         */
        public String _getCanonicalName() {
            // Prefers the name of the dynamic StructValue when present, as in CheckMessage.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ValidationDefinitions.checkResult.getName();
        }

        /**
         * Get the canonical name of the class type.
         *
         * @return canonical name of the class type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue with canonical name specified
         *
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance of the class from the StructValue passed.
         *
         */
        public static CheckResult _newInstance(StructValue value) {
            return new CheckResult(value);
        }

        /**
         * Creates an instance of the class from the StructValue passed.
         *
         */
        public static CheckResult _newInstance2(StructValue value) {
            return new CheckResult(value);
        }

        /**
         * This class is used for the builder pattern for the corresponding
         * {@link CheckResult}.
         */
        public static final class Builder {

            private List<CheckMessage> checkMessages;

            /**
             * Build a {@link CheckResult} using the information set in
             * this builder.
             *
             * @return A {@link CheckResult}.
             */
            public CheckResult build() {
                CheckResult newStructure = new CheckResult();
                // The builder's list reference passes straight into the result.
                newStructure.setCheckMessages(checkMessages);
                return newStructure;
            }

            /**
             * Create a builder used to construct a {@link CheckResult}.
             *
             * @param checkMessages List of validation messages.
             */
            public Builder(List<CheckMessage> checkMessages) {
                this.checkMessages = checkMessages;
            }

        }

        private static final long serialVersionUID = 1L;

    }
}
