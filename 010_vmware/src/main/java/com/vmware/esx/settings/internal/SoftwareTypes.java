package com.vmware.esx.settings.internal;

import com.vmware.esx.settings.Notifications;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding types for the software service named by _VAPI_SERVICE_ID. Each nested struct builds its
 * own definition in __initStructType, and its _getType reads that definition from
 * SoftwareDefinitions.
 */
public interface SoftwareTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.internal.software";

    /**
     * Each constant carries its wire identifier, which differs from the Java constant name. Look
     * operations up by id(), not name(). For example, set_Task maps to "set$task".
     */
    public enum _VAPI_OPERATIONS {
        set_Task("set$task");

        /**
         *  Return the identifier used to identify the specific operation.
         *  
         *  @return String representing the identifier that be be used in REST API
         *          invocation of this specific operation.
         */
        public final String id() {
            return this.id;
        }
        private final String id;

        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }
    }


    /**
     * Result of a validation. Besides its one static field, it keeps any fields sent by the server
     * that this class does not know, and emits them again in _getDataValue.
     */
    public final static class ValidateResult
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The problems/warnings arising during checks/compilation
         */
        private Notifications notifications;

        /**
         * Represents {@link StructValue} fields in this structure which are unknown on
         * the client side and should be treated as opaque to the application logic.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ValidateResult() {
        }

        /**
         * Constructor. Update this structure with the fields included in the provided {@link StructValue}
         * object. If there are fields existing in the provided {@link StructValue},
         * which are unknown to this {@link ValidateResult}
         * class, they will be put into {@link ValidateResult#__dynamicStructureFields} dictionary in
         * this class.
         *
         * @param __dynamicStructureFields {@link StructValue} object with data values for all
         *                {@link StructValue} fields of this class
         */
        protected ValidateResult(StructValue __dynamicStructureFields) {
            // The given value becomes the dynamic-field store only. The static notifications field
            // is not read from it and stays null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for notifications field.
         */
        public Notifications getNotifications() {
            return notifications;
        }

        /**
         * Setter for notifications field.
         */
        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        /**
         * Return the {@link Type type} of this instance.
         */
        public StructType _getType() {
            return SoftwareDefinitions.validateResult;
        }

        /**
         * Return the {@link StructValue data definition} of this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // When dynamic fields exist they form the base, so unknown fields go out with the
            // static ones. Otherwise an empty value is built, named with the canonical type name.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so this instance's members decide their values.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates an existing {@link StructValue data definition} with the data of
         * this instance.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The conversion follows the field type taken from the struct definition. A null
            // notifications value is passed to the converter as it is.
            dataValue.setField("notifications", BindingsUtil.toDataValue(this.notifications, _getType()
                    .getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation runs against the full data value, dynamic fields included.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash code both go through BindingsUtil. Change them together so they
            // stay consistent.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Note that this overrides toString to show all the fields,
         * not toString from {@link Object}.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            // Builds a complete data value on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        public <T extends Structure> T _convertTo(Class<T> clz) {
            // The cast is unchecked; the result is taken to be of the requested class.
            return (T) BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // Names of static fields are refused because _updateDataValue would overwrite them
            // whenever a data value is built.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // The store is created on the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // A missing name throws rather than returning null, including when no dynamic fields
            // exist at all.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an empty set, never null, when nothing was received or set.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SoftwareDefinitions.validateResult;
        }

        public String _getCanonicalName() {
            // An instance built from a received value reports that value's name, which may differ
            // from this class's type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return _getType().getName();
            }
        }

        /**
         * Return the IDL type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            StructValue structValue = new StructValue(_getCanonicalTypeName());
            return structValue;
        }

        /**
         * Both factory methods wrap the given value in the same way.
         */
        public static ValidateResult _newInstance(StructValue _structValue) {
            return new ValidateResult(_structValue);
        }

        public static ValidateResult _newInstance2(StructValue _structValue) {
            return new ValidateResult(_structValue);
        }

        /**
         * Builder class to create a new {@link ValidateResult}
         */
        public final static class Builder {

            private Notifications notifications;

            /**
             * Sets the value for {@link ValidateResult#notifications}
             */
            public Builder(Notifications notifications) {
                // Notifications is the only field, so it is taken in the constructor.
                this.notifications = notifications;
            }

            /**
             * Builds and returns the instance of {@link ValidateResult}
             */
            public ValidateResult build() {
                ValidateResult instance = new ValidateResult();
                instance.setNotifications(notifications);
                return instance;
            }
        }

        /**
         * Builds the struct definition. The LinkedHashMap keeps fields in declaration order. Each
         * snake-case wire name is tied by FieldNameDetails to its Java property and accessors.
         */
        static final StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // The TypeReference defers lookup of the notifications definition until it is
            // resolved, so that definition need not exist when this one is built.
            __fields.put("notifications", new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.notifications;
                }
            });
            __fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // No validators are given, so only the field types constrain the value.
            return  new StructType("com.vmware.esx.settings.internal.software.validate_result", __fields, ValidateResult.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

    }

    /**
     * Software Compilation Specification
     */
    public final static class InputSpec
            implements Serializable, StaticStructure {

        /**
         * skipSolution is a primitive and reads false until set. host is optional on the wire and
         * may stay null.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Whether the solution must be excluded from compilation
         */
        private boolean skipSolution;

        /**
         * The host to compile an image for
         */
        private String host;

        /**
         * Represents {@link StructValue} fields in this structure which are unknown on
         * the client side and should be treated as opaque to the application logic.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public InputSpec() {
        }

        /**
         * Constructor. Update this structure with the fields included in the provided {@link StructValue}
         * object. If there are fields existing in the provided {@link StructValue},
         * which are unknown to this {@link InputSpec}
         * class, they will be put into {@link InputSpec#__dynamicStructureFields} dictionary in
         * this class.
         *
         * @param __dynamicStructureFields {@link StructValue} object with data values for all
         *                {@link StructValue} fields of this class
         */
        protected InputSpec(StructValue __dynamicStructureFields) {
            // Static fields are not read from the given value: skipSolution stays false and host
            // stays null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for skipSolution field.
         */
        public boolean getSkipSolution() {
            return skipSolution;
        }

        /**
         * Setter for skipSolution field.
         */
        public void setSkipSolution(boolean skipSolution) {
            this.skipSolution = skipSolution;
        }

        /**
         * Getter for host field.
         */
        public String getHost() {
            return host;
        }

        /**
         * Setter for host field.
         */
        public void setHost(String host) {
            this.host = host;
        }

        /**
         * Return the {@link Type type} of this instance.
         */
        public StructType _getType() {
            return SoftwareDefinitions.inputSpec;
        }

        /**
         * Return the {@link StructValue data definition} of this instance.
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

        /**
         * Updates an existing {@link StructValue data definition} with the data of
         * this instance.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // skip_solution is always written, so an unset flag goes out as an explicit false.
            // host is written even when null, which its optional type accepts.
            dataValue.setField("skip_solution", BindingsUtil.toDataValue(this.skipSolution, _getType()
                    .getField("skip_solution"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("host", BindingsUtil.toDataValue(this.host, _getType()
                    .getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        /**
         * Note that this overrides toString to show all the fields,
         * not toString from {@link Object}.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        public <T extends Structure> T _convertTo(Class<T> clz) {
            return (T) BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // Names such as "skip_solution" or "host" are refused because _updateDataValue would
            // overwrite them.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SoftwareDefinitions.inputSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return _getType().getName();
            }
        }

        /**
         * Return the IDL type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            StructValue structValue = new StructValue(_getCanonicalTypeName());
            return structValue;
        }

        public static InputSpec _newInstance(StructValue _structValue) {
            return new InputSpec(_structValue);
        }

        public static InputSpec _newInstance2(StructValue _structValue) {
            return new InputSpec(_structValue);
        }

        /**
         * Builder class to create a new {@link InputSpec}
         */
        public final static class Builder {

            private boolean skipSolution;

            private String host;

            /**
             * Sets the value for {@link InputSpec#skipSolution}
             */
            public Builder(boolean skipSolution) {
                // skipSolution is required to start a builder. host is optional and is added
                // through setHost.
                this.skipSolution = skipSolution;
            }

            /**
             * Sets the value for {@link InputSpec#host}
             */
            public Builder setHost(String host) {
                this.host = host;
                return this;
            }

            /**
             * Builds and returns the instance of {@link InputSpec}
             */
            public InputSpec build() {
                // A host never given to the builder reaches the instance as null.
                InputSpec instance = new InputSpec();
                instance.setSkipSolution(skipSolution);
                instance.setHost(host);
                return instance;
            }
        }

        static final StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // skip_solution is a required boolean.
            __fields.put("skip_solution", new BooleanType());
            __fieldNameDetails = new StructType.FieldNameDetails("skip_solution", "skipSolution", "getSkipSolution", "setSkipSolution");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // host is optional and holds an identifier of type HostSystem, carried as a String in
            // Java.
            __fields.put("host", new OptionalType(new IdType("HostSystem")));
            __fieldNameDetails = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return  new StructType("com.vmware.esx.settings.internal.software.input_spec", __fields, InputSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

    }

}
