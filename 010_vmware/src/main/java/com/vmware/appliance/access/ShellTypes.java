package com.vmware.appliance.access;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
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
 * The {@link ShellTypes} class defines the classes required for the methods of
 * the shell service.
 */
public interface ShellTypes {

    /**
     * Service identifier for the shell operations whose types are declared in this interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.access.shell";

    /**
     * The {@link ShellConfig} class defines the shell-related configuration.
     */
    public static final class ShellConfig
            implements Serializable, StaticStructure {

        /**
         * Fixed version for Java serialization; a change in layout needs a new value, or stored
         * forms of the old layout will not read back.
         */
        private static final long serialVersionUID = 1L;

        private boolean enabled;
        private long timeout;
        /**
         * Holds fields received beyond the two static ones, so a round trip through this class
         * keeps them. It stays null until a dynamic field is set or the instance is built from a
         * StructValue.
         */
        protected StructValue __dynamicStructureFields;

        public ShellConfig() {
        }

        /**
         * The given StructValue is kept as the store of dynamic fields; the static fields keep
         * their Java defaults (false and 0) until the setters are called.
         */
        protected ShellConfig(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public boolean getEnabled() { return this.enabled; }

        public void setEnabled(boolean enabled) { this.enabled = enabled; }

        public long getTimeout() { return this.timeout; }

        public void setTimeout(long timeout) { this.timeout = timeout; }

        /**
         * The type is held in ShellDefinitions, which builds it through __initStructType.
         */
        public StructType _getType() { return ShellDefinitions.shellConfig; }

        /**
         * The stored dynamic fields are copied, so writing the static fields below never changes
         * the kept StructValue.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so a dynamic field under the same name is
            // overwritten by the Java value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * The field names here must match the keys registered in __initStructType, because each
         * one is looked up through getField on the type.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("enabled", BindingsUtil.toDataValue(
                    (boolean) this.enabled, _getType().getField("enabled"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("timeout", BindingsUtil.toDataValue(
                    (long) this.timeout, _getType().getField("timeout"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation runs on a freshly built StructValue, so it checks the current field
            // values and any dynamic fields together.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and the hash code are both worked out by BindingsUtil from the same
            // instance, which keeps the two consistent.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed in so that they show up in the text as well.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                Class<? extends Structure> clazz) {
            // The check uses the name in the built StructValue, and that name comes from the kept
            // dynamic StructValue when there is one.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast is unchecked; a wrong class shows up as a ClassCastException where the
            // result is used, not here.
            return (T) BindingsUtil.convertTo(this, clazz,
                    TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set dynamic field in the structure.
         *
         * @param fieldName Name of the field to set
         * @param fieldValue Field value
         * @throws com.vmware.vapi.client.exception.BindingsException if the
         * {@code fieldName} is defined as static field in the corresponding IDL
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static field names are refused, so a dynamic value can never hide a field that is
            // read through a getter.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                                + fieldName);
            }
            // The store is created lazily under this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get dynamic field defined in the structure.
         *
         * @param fieldName Name of the field to get
         * @return The {@link DataValue DataValue} corresponding to the field
         * @throws com.vmware.vapi.client.exception.BindingsException If the
         * {@code fieldName} is not dynamic field in the structure.
         */
         public DataValue _getDynamicField(String fieldName) {
             // A missing field and a missing store both throw, so the caller never gets null back.
             if (__dynamicStructureFields != null &&
                     __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
             } else {
                 throw new BindingsException(
                         "The structure doesn't contain dynamic field with name "
                                 + fieldName);
             }
         }

         /**
         * Get names of the dynamic fields set in the structure.
         *
         * @return The {@link Set} of names
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // An empty set is returned instead of null when no dynamic fields exist.
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Return the VMODL2 type of the structure.
         *
         * @return The VMODL2 type
         */
        public static StructType _getClassType() {
            return ShellDefinitions.shellConfig;
        }

        /**
         * Return the canonical name of the structure.
         *
         * @return The canonical name of the structure
         */
        public String _getCanonicalName() {
            // After _newInstance the name comes from the incoming StructValue, which can differ
            // from the name declared for this type.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ShellDefinitions.shellConfig.getName();
            }
        }

        /**
         * Return the canonical name at the type level.
         *
         * @return The canonical name of the VMODL2 type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Return an empty StructValue for {@code
         * com.vmware.appliance.access.shell.shell_config} type
         */
        private static StructValue createEmptyStructValue() {
            // The canonical name is "com.vmware.appliance.access.shell.shell_config".
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create a new instance of the structure with binding type name
         * information from a Structvalue.
         *
         * @param structValue StructValue to construct the structure
         * @return The new instance of the structure
         */
        public static ShellConfig _newInstance(StructValue structValue) {
            // _newInstance and _newInstance2 do the same thing here.
            return new ShellConfig(structValue);
        }

        /**
         * Create a new instance of the structure with binding type name
         * information from a Structvalue.
         *
         * @param structValue StructValue to construct the structure
         * @return The new instance of the structure
         */
        public static ShellConfig _newInstance2(StructValue structValue) {
            return new ShellConfig(structValue);
        }

        /**
         * Both fields are required, so they are passed in the constructor and there are no
         * setters.
         */
        public static final class Builder {

            private boolean enabled;
            private long timeout;

            public Builder(boolean enabled, long timeout) {
                this.enabled = enabled;
                this.timeout = timeout;
            }

            public ShellConfig build() {
                ShellConfig result = new ShellConfig();
                result.setEnabled(this.enabled);
                result.setTimeout(this.timeout);
                return result;
            }
        }

        /**
         * A LinkedHashMap keeps the fields in the order they are declared, enabled and then
         * timeout.
         */
        static StructType __initStructType() {
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =
                    new HashMap<String, StructType.FieldNameDetails>();
            FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            fields.put("enabled", new BooleanType());
            details =
                    new FieldNameDetails("enabled", "enabled", "getEnabled",
                            "setEnabled");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The timeout is an IntegerType, which is held in a Java long.
            fields.put("timeout", new IntegerType());
            details =
                    new FieldNameDetails("timeout", "timeout", "getTimeout",
                            "setTimeout");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // validators stays null, so no constraint validators apply beyond the field types.
            return new StructType(
                    "com.vmware.appliance.access.shell.shell_config", fields,
                    ShellConfig.class, validators, false, null,
                    fieldNameDetails, null, null);
        }

    } /* ShellConfig */

}
