package com.vmware.vcenter.nsx.edge_clusters;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vcenter.nsx.Message;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface StatusTypes {

    /**
     * Identifier for the @dp.InterfaceSpace com.vmware.vcenter.nsx.edge_clusters.status
     * interface.
     *
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.edge_clusters.status";

    /**
     * Open enumeration: besides ENABLING, RUNNING and FAILED it can carry any other name, which
     * getEnumValue reports as _UNKNOWN.
     */
    public final class ConfigStatus extends ApiEnumeration<ConfigStatus> {

        /**
         * Possible values for this ApiEnumeration.
         */
        public enum Values {
            ENABLING,
            RUNNING,
            FAILED,
            /**
             * This enumeration will have this value if the value is unknown.
             */
            _UNKNOWN;
        }

        public static final ConfigStatus ENABLING = new ConfigStatus("ENABLING");
        public static final ConfigStatus RUNNING = new ConfigStatus("RUNNING");
        public static final ConfigStatus FAILED = new ConfigStatus("FAILED");

        private static final long serialVersionUID = 1L;
        /**
         * This array feeds both values() and the name map. A constant left out of it would never
         * be returned by valueOf, which would create a new instance for its name instead.
         */
        private static final ConfigStatus[] $VALUES = {ENABLING, RUNNING, FAILED};
        private static final Map<String, ConfigStatus> $NAME_TO_VALUE_MAP =
                          ApiEnumeration.buildNameMap($VALUES);

        private ConfigStatus() {
            super(Values._UNKNOWN.name());
        }

        private ConfigStatus(String name) {
            super(name);
        }

        /**
         * Returns a copy of the predefined values.
         *
         * @return the predefined values
         */
        public static ConfigStatus[] values() {
            return (ConfigStatus[]) $VALUES.clone();
        }

        /**
         * Returns the predefined value with the given name, or a new instance
         * for a name that is not predefined.
         *
         * @param name the name of the value
         * @return the matching value
         */
        public static ConfigStatus valueOf(String name) {
            // A null name is rejected rather than treated as unknown.
            if (name == null) {
                throw new NullPointerException();
            }
            ConfigStatus predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names are not cached, so every call creates a new instance; comparing with
            // == against the constants works only for the three predefined names.
            return new ConfigStatus(name);
        }

        /**
         * Return true if the value is unknwon in the current version of binding.
         * 
         * @return true if the value is unknwon in the current version of binding.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        
        /**
         * Get the value of the Enum.
         * 
         * @return Enum value {@link Values}
         */
        public Values getEnumValue() {
            try {
                // Enum.valueOf matches names exactly, so "running" gives _UNKNOWN, and so does a
                // literal "_UNKNOWN" name.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        // Handle deserialization by mapping the new instance to one of
        // the predefined enumeration values
        private Object readResolve() {
            // Maps a deserialized copy back to the shared constant so == still holds afterwards;
            // unknown names come back as new instances.
            return valueOf(this.name());
        }
    }

    /**
     * The ``Info`` class exposes runtime status related to a given Edge
     * Cluster.
     *
     */
    public static final class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Holds the struct passed to _newInstance, or the extra fields added by _setDynamicField;
         * stays null when neither has happened.
         */
        protected StructValue __dynamicStructureFields;

        private ConfigStatus status;

        private List<Message> messages;

        /**
         * Default constructor. Initialize all the fields to their default values.
         * 
         */
        public Info() {
        }

        /**
         * Structure constuctor. 
         * 
         * @param __dynamicStructureFields_ {@link StructValue}
         */
        protected Info(StructValue __dynamicStructureFields_) {
            this.__dynamicStructureFields = __dynamicStructureFields_;
        }

        /**
         * This represents the configuration status.
         * 
         * @return status field of type {@link ConfigStatus}
         */
        public ConfigStatus getStatus() {
            return status;
        }

        /**
         * This represents the configuration status.
         * 
         * @param status new value for the status field
         */
        public void setStatus(ConfigStatus status) {
            this.status = status;
        }

        /**
         * These provide additional detail on specific failure incurred by the
         * Edge Cluster.
         * 
         * @return messages field of type {@link com.vmware.vcenter.nsx.Message}
         */
        public List<Message> getMessages() {
            return messages;
        }

        /**
         * These provide additional detail on specific failure incurred by the
         * Edge Cluster.
         * 
         * @param messages new value for the messages field
         */
        public void setMessages(List<Message> messages) {
            this.messages = messages;
        }

        /**
         * Returns the VAPI {@link Type} corresponding 
         * to this class.
         * 
         * @return type {@link com.vmware.vapi.bindings.type.StructType}
         */
        @Override
        public StructType _getType() {
            return StatusDefinitions.info;
        }

        /**
         * Returns the {@link StructValue} representing the
         * parameter or return value.
         * 
         * @return {@link com.vmware.vapi.data.StructValue}
         */
         @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = Info.createEmptyStructValue();
            }
            // Static fields are written last, so values from the setters replace any same-named
            // entries taken from the stored struct.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the attributes in the {@link StructValue}
         * that are passed
         * 
         * @param dataValue {@link StructValue}
         */
        protected void _updateDataValue(StructValue dataValue) {
            // These keys must match the field names registered in __initStructType.
            dataValue.setField("status", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(status, this._getType().getField("status")));
            dataValue.setField("messages", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(messages, this._getType().getField("messages")));
        }

        /**
         * This method should be invoked after a class instance is 
         * created with all the desired attributes set. This method 
         * would validate all the input values.
         */
        @Override
        public void _validate() {
            // Validation covers the full data value, including any dynamic fields.
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares two instances for equality.
         * 
         * @return true if the two instances are equal, false otherwise
         */
        public boolean equals(Object o) {
            // Equality and hashCode both go through BindingsUtil, so the two stay consistent.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Computes the hash code value for this instance.
         */
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representing this instance.
         */
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);

        }

        /**
         * Returns true if the type of this value is same as that 
         * represented in the argument.
         * 
         * @param expectedType {@link Class}
         * @return boolean
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> expectedType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), expectedType);
        }

        /**
         * Returns this value as an instance of the given type. When this object is of
         * the expected type, invocation of this method is same as simple casting.
         * Use this method only if {@link #_hasTypeNameOf} returns true.
         * 
         * @throws IllegalArgumentException if the target class is not registered in
         * StubFactory
         * @return value in type of expectedType param
         */
        public <T extends Structure> T _convertTo(Class<T> expectedType) {
            return (T) BindingsUtil.convertTo(this, expectedType);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue)
        {
           // Static field names are refused so a dynamic entry can never shadow status or
           // messages.
           if (_getType().getFieldNames().contains(fieldName)) {
             throw new BindingsException("The structure contains static field with name " + fieldName);
           } else {           if (__dynamicStructureFields == null) {
             // Once this struct exists, _getCanonicalName takes the name from it, which here is
             // Info's own canonical name.
             __dynamicStructureFields = createEmptyStructValue();
           }
           __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        }
        @Override
        public DataValue _getDynamicField(String fieldName)
        {
           if (__dynamicStructureFields != null &&
                 __dynamicStructureFields.getFieldNames().contains(fieldName))
           {
              return __dynamicStructureFields.getField(fieldName);
           } else {
              // A missing name throws rather than returning null.
              throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        }

        @Override
        public Set<String> _getDynamicFieldNames()
        {
           if (__dynamicStructureFields == null) {
              return Collections.emptySet();
           } else {
           return __dynamicStructureFields.getFieldNames();
        }
        }


        public static StructType _getClassType() {
           return StatusDefinitions.info;
        }

        /**
         * Returns the canonical name of this value's type.
         * 
         * @return name
         */
        @Override
        public String _getCanonicalName() {
            // After _newInstance this is the name carried by the supplied struct, which need not
            // be Info's type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return _getCanonicalTypeName();
        }

        /**
         * Return canonical type name for this type
         * 
         * @return name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance of this class from the value passed
         * 
         * @param dataValue {@link StructValue}
         * @return instance of this class {@link Info}
         */
        public static Info _newInstance(StructValue dataValue) {
            // Only stores dataValue as the dynamic struct; this constructor leaves status and
            // messages null. _newInstance2 does the same.
            return new Info(dataValue);
        }

        /**
         * Creates an instance of this class from the value passed
         * 
         * @param dataValue {@link StructValue}
         * @return instance of this class {@link Info}
         */
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }

        public static final class Builder { 

            private ConfigStatus status;

            private List<Message> messages;

            /**
             * @param status This represents the configuration status.
             * @param messages These provide additional detail on specific
             * failure incurred by the Edge Cluster.
             */
            public Builder(ConfigStatus status, List<Message> messages) {
                this.status = status;
                this.messages = messages;
            }

            /**
             * build does not validate, and null arguments pass straight through; call _validate on
             * the result to check it.
             */
            public Info build() {
                Info result = new Info();
                result.setStatus(status);
                result.setMessages(messages);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the declaration order, status then messages.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("status", new EnumType(
                "com.vmware.vcenter.nsx.edge_clusters.status.config_status", ConfigStatus.class));
            fieldDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("messages", new ListType(new TypeReference< StructType >() {
                    
                    // Message definitions are read lazily, only when resolve() is called.
                    @Override public StructType resolve() {
                        return com.vmware.vcenter.nsx.StructDefinitions.message;
                    }
                }));
            fieldDetails = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // validators is null here, so no struct-level constraints are attached.
            return new StructType(
                "com.vmware.vcenter.nsx.edge_clusters.status.info",
                fields, Info.class, validators, 
                false, null,
                fieldNameDetails, null, null);
        }
    }

}
