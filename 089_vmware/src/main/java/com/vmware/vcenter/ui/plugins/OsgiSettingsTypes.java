package com.vmware.vcenter.ui.plugins;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding types for the OSGi settings service: the update request, the current settings, the
 * update result and the isolation enumeration.
 */
public interface OsgiSettingsTypes {

    /**
     * The specification for updating the OSGi isolation setting.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * @see #getIsolation()
         */
        private Isolation isolation;

        public UpdateSpec() {
        }


        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param __dynamicStructureFields the dynamic structure fields
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <p>
         * @return The OSGi isolation setting to apply, or {@code null} if
         * not set.
         */
        public Isolation getIsolation() {
            return isolation;
        }

        /**
         * <p>
         * @param isolation The OSGi isolation setting to apply.
         */
        public void setIsolation(Isolation isolation) {
            this.isolation = isolation;
        }

        /**
         * Returns corresponding {@link StructType} instance
         * that defines logical representation for the structure.
         * @return see {@link StructType} 
         */
        public StructType _getType() {
            return OsgiSettingsDefinitions.updateSpec;
        }

        /**
         * Returns the data representation for the current instance of the
         * structure. Data representation can be used for advanced marshalling
         * and cloning.
         *
         * @return see {@link StructValue} 
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The dynamic fields are copied, so writing the static field into the result never
                // changes the backing StructValue held by this instance.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // This runs after the copy, so the static field always wins over any dynamic field
            // with the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates provided structure data value with the current instance data.
         *
         * @param structValue
         * structure data value
         */
        protected void _updateDataValue(StructValue structValue) {
            // The field name must match the key registered in __initStructType; a mismatch makes
            // getField return no type for the conversion.
            structValue.setField("isolation",
                                 BindingsUtil.toDataValue(isolation,
                                    _getType().getField("isolation")));
        }

        /**
         * Validates the structure against its type.
         */
        public void _validate() {
            // Validation runs on a fresh data value, so dynamic fields are checked together with
            // the static one.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks the equality of this value with given <code>object</code>.
         *
         * @param object java.lang.Object {@link java.lang.Object#equals(java.lang.Object)}
         * @return true if equal, false if not.
         */
        @Override
        public boolean equals(Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns the hash code of the value.
         *
         * @return hash code.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of the object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,
                                                __dynamicStructureFields);
        }

        /**
         * Checks if the current instance is assignable to structure with given
         * type.
         * @param clazz the structure class
         * @return true if the structure is assignable to given type, false
         * otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current instance to the given structure class
         * @param clazz The resulting structure class
         * @return The structure Object
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets a dynamic field value.<p>
         *
         * Sets or replaces the value of field with name
         * <code>fieldName</code> to <code>fieldValue</code>.
         * @param fieldName the name of the field to set.
         * @param fieldValue the field value.
         * @throws com.vmware.vapi.client.exception.BindingsException if there's a static
         * field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static field names are reserved; setting "isolation" through this path would be
            // overwritten by _updateDataValue anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static "
                        + "field with name " + fieldName);
            }
            // The backing StructValue is created lazily, so instances built with the public
            // constructor carry no dynamic fields until one is set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of a dynamic field.<p>
         *
         * Returns the value of the dynamic field with the provided name.
         * @param fieldName the name of the dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the dynamic
         * structure doesn't contain a field with the provided name.
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing field and a missing backing value are reported the same way, with an
            // exception rather than null.
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns set of dynamic field names of the instance.
         * @return Set of dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            // With no backing value this returns an empty immutable set, never null.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Helper method to fetch the correct StructType instance
         * @return See {@link StructType}.
         */
        public static StructType _getClassType() {
            return OsgiSettingsDefinitions.updateSpec;
        }

        /**
         * Returns the canonical name of the type.
         *
         * @return canonical string name of the type.
         */
        public String _getCanonicalName() {
            // A backing value supplied through _newInstance may carry a different type name, and
            // that name takes precedence over the static one.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return OsgiSettingsDefinitions.updateSpec.getName();
        }

        /**
         * Returns the canonical class name of the type.
         *
         * @return canonical string class name of the type.
         */
        public static String _getCanonicalTypeName() {
            return UpdateSpec._getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }


        /**
         * Creates an instance backed by the given StructValue.
         * @param structValue The given StructValue instance
         * @return The new instance
         */
        public static UpdateSpec _newInstance(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        /**
         * Creates an instance backed by the given StructValue.
         *
         * @param structValue The given StructValue instance 
         * @return The new instance
         */
        public static UpdateSpec _newInstance2(StructValue structValue) {
            return new UpdateSpec(structValue);
        }


        public static final class Builder {

            private Isolation isolation;

            /**
             * Setter for {@link UpdateSpec#isolation} property
             * .
             * @param isolation The OSGi isolation setting to apply.
             * @return Builder instance
             */
            public Builder setIsolation(Isolation isolation) {
                this.isolation = isolation;
                return this;
            }

            /**
             * Creates a new {@link UpdateSpec} instance.
             *
             * @return Newly created {@link UpdateSpec} instance
             */
            public UpdateSpec build() {
                UpdateSpec result = new UpdateSpec();
                result.setIsolation(isolation);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps fields in declaration order; fieldNameDetails needs no order, so
            // a plain HashMap is enough.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // The field is wrapped in OptionalType, so a null isolation passes validation in an
            // update request and means the setting was not given.
            fields.put("isolation", new OptionalType(new EnumType(
                        "com.vmware.vcenter.ui.plugins.osgi_settings.isolation",
                        Isolation.class)));
            // The canonical name, the Java property name and the accessor names must all match the
            // members above, because bindings map fields by these strings.
            details = new StructType.FieldNameDetails(
                    "isolation", "isolation", "getIsolation", "setIsolation");
            fieldNameDetails.put(details.getCanonicalName(), details);


            // No validators and no extra metadata are attached, so validation checks only field
            // types.
            return new StructType(
                    "com.vmware.vcenter.ui.plugins.osgi_settings.update_spec",
                    fields,
                    UpdateSpec.class,
                    validators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null
                    );
        }
    }

    /**
     * OSGi settings.
     */
    public static final class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * @see #getIsolation()
         */
        private Isolation isolation;

        public Info() {
        }


        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param __dynamicStructureFields the dynamic structure fields
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <p>
         * @return The current OSGi isolation setting.
         */
        public Isolation getIsolation() {
            return isolation;
        }

        /**
         * <p>
         * @param isolation The current OSGi isolation setting.
         */
        public void setIsolation(Isolation isolation) {
            this.isolation = isolation;
        }

        /**
         * Returns corresponding {@link StructType}
         * instance that defines logical representation for the structure.
         * @return see {@link StructType} 
         */
        public StructType _getType() {
            return OsgiSettingsDefinitions.info;
        }

        /**
         * Returns the data representation for the current instance of the
         * structure. Data representation can be used for advanced marshalling
         * and cloning.
         *
         * @return see {@link StructValue} 
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copying keeps the backing value untouched when the static field is written in.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates provided structure data value with the current instance data.
         *
         * @param structValue
         * structure data value
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("isolation",
                                 BindingsUtil.toDataValue(isolation,
                                    _getType().getField("isolation")));
        }

        /**
         * Validates the structure against its type.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks the equality of this value with given <code>object</code>.
         *
         * @param object java.lang.Object {@link java.lang.Object#equals(java.lang.Object)}
         * @return true if equal, false if not.
         */
        @Override
        public boolean equals(Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns the hash code of the value.
         *
         * @return hash code.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of the object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,
                                                __dynamicStructureFields);
        }

        /**
         * Checks if the current instance is assignable to structure with given
         * type.
         * @param clazz the structure class
         * @return true if the structure is assignable to given type, false
         * otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current instance to the given structure class
         * @param clazz The resulting structure class
         * @return The structure Object
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets a dynamic field value.<p>
         *
         * Sets or replaces the value of field with name
         * <code>fieldName</code> to <code>fieldValue</code>.
         * @param fieldName the name of the field to set.
         * @param fieldValue the field value.
         * @throws com.vmware.vapi.client.exception.BindingsException if there's a static
         * field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static "
                        + "field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // The backing value is created on first use of a dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of a dynamic field.<p>
         *
         * Returns the value of the dynamic field with the provided name.
         * @param fieldName the name of the dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the dynamic
         * structure doesn't contain a field with the provided name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns set of dynamic field names of the instance.
         * @return Set of dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Helper method to fetch the correct StructType instance
         * @return See {@link StructType}.
         */
        public static StructType _getClassType() {
            return OsgiSettingsDefinitions.info;
        }

        /**
         * Returns the canonical name of the type.
         *
         * @return canonical string name of the type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return OsgiSettingsDefinitions.info.getName();
        }

        /**
         * Returns the canonical class name of the type.
         *
         * @return canonical string class name of the type.
         */
        public static String _getCanonicalTypeName() {
            return Info._getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }


        /**
         * Creates an instance backed by the given StructValue.
         * @param structValue The given StructValue instance
         * @return The new instance
         */
        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Creates an instance backed by the given StructValue.
         *
         * @param structValue The given StructValue instance 
         * @return The new instance
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }


        public static final class Builder {

            private Isolation isolation;

            /**
             * Constructor for required attributes
             *
             * @param isolation The current OSGi isolation setting.
             */
            public Builder(Isolation isolation) {
                this.isolation = isolation;
            }

            /**
             * Creates a new {@link Info} instance.
             *
             * @return Newly created {@link Info} instance
             */
            public Info build() {
                Info result = new Info();
                result.setIsolation(isolation);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Unlike UpdateSpec, the field is not optional here, so validating an Info whose
            // isolation is null fails against this type.
            fields.put("isolation", new EnumType(
                        "com.vmware.vcenter.ui.plugins.osgi_settings.isolation",
                        Isolation.class));
            details = new StructType.FieldNameDetails(
                    "isolation", "isolation", "getIsolation", "setIsolation");
            fieldNameDetails.put(details.getCanonicalName(), details);


            return new StructType(
                    "com.vmware.vcenter.ui.plugins.osgi_settings.info",
                    fields,
                    Info.class,
                    validators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null
                    );
        }
    }

    /**
     * The result of updating the OSGi settings.
     */
    public static final class UpdateResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * @see #getServiceRestartRequired()
         */
        private boolean serviceRestartRequired;

        public UpdateResult() {
        }


        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param __dynamicStructureFields the dynamic structure fields
         */
        protected UpdateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <p>
         * @return Whether a restart of the service is required.
         */
        public boolean getServiceRestartRequired() {
            return serviceRestartRequired;
        }

        /**
         * <p>
         * @param serviceRestartRequired Whether a restart of the service is
         * required.
         */
        public void setServiceRestartRequired(boolean serviceRestartRequired) {
            this.serviceRestartRequired = serviceRestartRequired;
        }

        /**
         * Returns corresponding {@link StructType}
         * instance that defines logical representation for the structure.
         * @return see {@link StructType} 
         */
        public StructType _getType() {
            return OsgiSettingsDefinitions.updateResult;
        }

        /**
         * Returns the data representation for the current instance of the
         * structure. Data representation can be used for advanced marshalling
         * and cloning.
         *
         * @return see {@link StructValue} 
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
         * Updates provided structure data value with the current instance data.
         *
         * @param structValue
         * structure data value
         */
        protected void _updateDataValue(StructValue structValue) {
            // The wire name is snake_case while the Java property is camelCase; FieldNameDetails
            // below links the two.
            structValue.setField("service_restart_required",
                                 BindingsUtil.toDataValue(serviceRestartRequired,
                                    _getType().getField("service_restart_required")));
        }

        /**
         * Validates the structure against its type.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks the equality of this value with given <code>object</code>.
         *
         * @param object java.lang.Object {@link java.lang.Object#equals(java.lang.Object)}
         * @return true if equal, false if not.
         */
        @Override
        public boolean equals(Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Returns the hash code of the value.
         *
         * @return hash code.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of the object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,
                                                __dynamicStructureFields);
        }

        /**
         * Checks if the current instance is assignable to structure with given
         * type.
         * @param clazz the structure class
         * @return true if the structure is assignable to given type, false
         * otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current instance to the given structure class
         * @param clazz The resulting structure class
         * @return The structure Object
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets a dynamic field value.<p>
         *
         * Sets or replaces the value of field with name
         * <code>fieldName</code> to <code>fieldValue</code>.
         * @param fieldName the name of the field to set.
         * @param fieldValue the field value.
         * @throws com.vmware.vapi.client.exception.BindingsException if there's a static
         * field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static "
                        + "field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of a dynamic field.<p>
         *
         * Returns the value of the dynamic field with the provided name.
         * @param fieldName the name of the dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the dynamic
         * structure doesn't contain a field with the provided name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns set of dynamic field names of the instance.
         * @return Set of dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Helper method to fetch the correct StructType instance
         * @return See {@link StructType}.
         */
        public static StructType _getClassType() {
            return OsgiSettingsDefinitions.updateResult;
        }

        /**
         * Returns the canonical name of the type.
         *
         * @return canonical string name of the type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return OsgiSettingsDefinitions.updateResult.getName();
        }

        /**
         * Returns the canonical class name of the type.
         *
         * @return canonical string class name of the type.
         */
        public static String _getCanonicalTypeName() {
            return UpdateResult._getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }


        /**
         * Creates an instance backed by the given StructValue.
         * @param structValue The given StructValue instance
         * @return The new instance
         */
        public static UpdateResult _newInstance(StructValue structValue) {
            return new UpdateResult(structValue);
        }

        /**
         * Creates an instance backed by the given StructValue.
         *
         * @param structValue The given StructValue instance 
         * @return The new instance
         */
        public static UpdateResult _newInstance2(StructValue structValue) {
            return new UpdateResult(structValue);
        }


        public static final class Builder {

            private boolean serviceRestartRequired;

            /**
             * Constructor for required attributes
             *
             * @param serviceRestartRequired Whether a restart of the service
             * is required.
             */
            public Builder(boolean serviceRestartRequired) {
                this.serviceRestartRequired = serviceRestartRequired;
            }

            /**
             * Creates a new {@link UpdateResult} instance.
             *
             * @return Newly created {@link UpdateResult} instance
             */
            public UpdateResult build() {
                UpdateResult result = new UpdateResult();
                result.setServiceRestartRequired(serviceRestartRequired);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // BooleanType is not wrapped in OptionalType, matching the primitive field, which can
            // never be null.
            fields.put("service_restart_required", new BooleanType());
            details = new StructType.FieldNameDetails(
                    "service_restart_required", "serviceRestartRequired", "getServiceRestartRequired", "setServiceRestartRequired");
            fieldNameDetails.put(details.getCanonicalName(), details);


            return new StructType(
                    "com.vmware.vcenter.ui.plugins.osgi_settings.update_result",
                    fields,
                    UpdateResult.class,
                    validators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null
                    );
        }
    }

    /**
     * The OSGi isolation setting.
     */
    public static final class Isolation extends ApiEnumeration<Isolation> {

        /**
         * Enum definition for Isolation
         */
        public static enum Values {
            PLATFORM_DEPENDENT,
            ISOLATED,
            /**
             * _UNKNOWN is only a marker for unrecognized names and has no predefined constant in
             * VALUES.
             */
            _UNKNOWN
        }

        public final static Isolation PLATFORM_DEPENDENT = new Isolation("PLATFORM_DEPENDENT");
        public final static Isolation ISOLATED = new Isolation("ISOLATED");

        /**
         * Serialization id
         */
        private static final long serialVersionUID = 1L;

        /**
         * Only known constants are listed, so values() never returns an unknown instance.
         */
        private static final Isolation[] VALUES = new Isolation[] {PLATFORM_DEPENDENT, ISOLATED};

        /**
         * Map for string to enum conversion
         */
        private static final Map<String, Isolation> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES);

        /**
         * Unknown value
         */
        private Isolation() {
            // Unknown instances carry the name "_UNKNOWN" itself.
            super(Values._UNKNOWN.name());
        }

        /**
         * Construct instance based on the string value
         * @param name Name of the enumeration constant
         */
        private Isolation(String name) {
            super(name);
        }

        /**
         * Returns an array containing the constants of this enum type, in the
         * order they are declared.
         * @return Array of the values in this enumeration
         */
        public static Isolation[] values() {
            // A clone is returned so callers cannot reorder or replace the shared array.
            return VALUES.clone();
        }

        /**
         * Returns the enum constant of this type with the specified name.
         * @param name The name of the enum to be retrieved
         * @return The enum with the given name
         */
        public static Isolation valueOf(String name) {
            if (name == null) {
                // A null name is rejected at once rather than becoming an instance with no name.
                throw new NullPointerException();
            }
            Isolation predefined = NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognized name, such as one added later by the server, yields a new instance
            // each call; compare such instances with equals, not ==.
            return new Isolation(name);
        }

        /**
         * Checks if the enumeration value corresponds to Unknown
         * @return true if value equals to Unknown
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Return the enumeration value
         * returns the corresponding enum value, which returns unknown value if the name is not present in enum
         * @return Enum value
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws for a name outside the Java enum, which is mapped to
                // _UNKNOWN below; so "_UNKNOWN" and any unseen name both report unknown.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * During deserialization the deserialized instance makes sure that we
         * return the same object.
         * @return this object
         */
        private Object readResolve() {
            // Known names resolve to the shared constants after deserialization, so identity
            // comparison with PLATFORM_DEPENDENT and ISOLATED keeps working.
            return valueOf(name());
        }
    }

    /**
     * The vAPI service identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.ui.plugins.osgi_settings";

}
