package com.vmware.esx.debugging;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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

public interface HostdTypes  {

    /*
     * Service identifier
     */
    String _VAPI_SERVICE_ID = "com.vmware.esx.debugging.hostd";


    /**
     * Command execution result.
     * 
     * 
     * Set field details: {@link HostdTypes.CommandResult.Builder Builder}
     */
    public final static class CommandResult implements Serializable, StaticStructure {

        /**
         * Changing this makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * True when the command succeeded else false.
         */
        private boolean success;
        /**
         * Command console output or error message.
         */
        private String output;

        // Used for dynamic structure fields
        protected StructValue __dynamicStructureFields;



        /**
         * Default constructor to create a structure.
         */
        public CommandResult() {
        }

        /**
         * Constructor to create a structure backed by the given dynamic fields.
         */
        protected CommandResult(StructValue __dynamicStructureFields) {
            // The value is stored by reference, not copied. success and output are not read from
            // it here, so they stay false and null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }



            public boolean getSuccess() {
                return success;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public String getOutput() {
                return output;
            }

            public void setOutput(String output) {
                this.output = output;
            }





        /**
         * Return the vAPI type for this structure.
         * 
         * @return Type corresponding to this class
         */
        public StructType _getType() {
            return HostdDefinitions.commandResult;
        }

        /**
         * Return the VMODL data value corresponding to this instance.
         *
         * @return DataValue representing this instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Working on a copy keeps dynamic fields in the result without letting
            // _updateDataValue alter the stored value.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they replace any same-named entry that came from
            // the dynamic value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the VMODL data value corresponding to this instance.
         *
         * @param structValue  DataValue representing this instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Writes the current Java fields; a null output is converted by BindingsUtil according
            // to the field type.
            structValue.setField("success", BindingsUtil.toDataValue(this.success, _getType().getField("success"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("output", BindingsUtil.toDataValue(this.output, _getType().getField("output"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the data corresponding to this instance.
         *
         */
        public void _validate() {
            // Validates a freshly built value, so it reflects the current static fields plus any
            // dynamic ones.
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


        @Override
        public String toString(){
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * return boolean
         *
         * @param _clazz to compare with the structure type
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> _clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _clazz);
        }

        /**
         * Converts to the object of target class
         *
         * @param _clazz target class of the conversion
         * @return object of the target class
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> _clazz) {
            return (T)BindingsUtil.convertTo(this, _clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param fieldName StructValue Name Field.
         * @param fieldValue Value for the field which need to be set.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static field names are refused, so the dynamic value never carries success or output
            // of its own.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily; a default-constructed instance has no dynamic fields until the first
            // call.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value for given dynamic field. 
         * 
         * @return Value of the dynamic field
         * @param fieldName Name of the dynamic field
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws both when no dynamic fields exist and when this name is absent; it never
            // returns null for a missing name.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * @return Names of the dynamic fields in the structure.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Collections.emptySet() is immutable, so callers must not add to the returned
                // set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return StructType of the structure.
         */
        public static StructType _getClassType() {
                return HostdDefinitions.commandResult;
        }

        /**
         * @return canonical structure name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // Follows the backing value's name, which may differ from the static type name
                // when the instance came from _newInstance.
                return __dynamicStructureFields.getName();
            } else {
                return HostdDefinitions.commandResult.getName();
            }
        }

        /**
         * @return Canonical name of the structure type.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Return new structure object for given StructValue.
         */
        public static CommandResult _newInstance(StructValue dataValue) {
            return new CommandResult(dataValue);
        }

        /**
         * Return new structure object for given StructValue.
         */
        public static CommandResult _newInstance2(StructValue dataValue) {
            // Same behaviour as _newInstance.
            return new CommandResult(dataValue);
            }


        /**
         * Both fields are required up front; build() does no validation, so a null output is
         * passed through.
         */
        public static final class Builder {
            private boolean success;
            private String output;

            /**
             * Builder for CommandResult class.
             *
             * @param success
             *        True when the command succeeded else false.
             * @param output
             *        Command console output or error message.
             */
            public Builder(boolean success, String output) {
                this.success = success;
                this.output = output;
            }

            /**
             * Create an instance of CommandResult using the set values.
             *
             * @return CommandResult with the given values.
             */
            public CommandResult build() {
                CommandResult obj = new CommandResult();
                        obj.setSuccess(success);
                        obj.setOutput(output);
                return obj;
            }
        }




        static StructType __initStructType() {
            // null: the structure declares no constraint validators.
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps declaration order, success then output.
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();

            StructType.FieldNameDetails __fieldDetails = null;

            fields.put("success", new BooleanType());
            // Ties the canonical field name to its Java property and accessors, so getter and
            // setter names must match the methods above.
            __fieldDetails = new StructType.FieldNameDetails("success", "success", "getSuccess","setSuccess");
            fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            fields.put("output", new StringType());
            __fieldDetails = new StructType.FieldNameDetails("output", "output", "getOutput","setOutput");
            fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);



            // Type name is the service id plus the struct name, e.g.
            // "com.vmware.esx.debugging.hostd" + "." + "command_result".
            return new StructType(_VAPI_SERVICE_ID + "." + "command_result", fields, CommandResult.class, validators, false, null,
                fieldNameDetails, null, null);
        }
    }

}
