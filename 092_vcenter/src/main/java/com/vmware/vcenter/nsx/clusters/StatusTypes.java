package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vcenter.nsx.Message;

import java.util.Map;

/**
 * Provides operations to get the NSX-T enablement status of vCenter cluster.
 */
public interface StatusTypes {
    /**
     * The fully qualified interface name
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.clusters.status";


    /**
     * Possible values indicating the status
     */
    public final static class ConfigStatus extends ApiEnumeration<ConfigStatus> {

        /**
         * _UNKNOWN is not a wire value; it stands for any name that the client does not know.
         */
        public enum Values {
            ENABLING,
            RUNNING,
            FAILED,
            _UNKNOWN
        }

        public final static ConfigStatus ENABLING = new ConfigStatus("ENABLING");
        public final static ConfigStatus RUNNING = new ConfigStatus("RUNNING");
        public final static ConfigStatus FAILED = new ConfigStatus("FAILED");

        /**
         * Serialization identifier of the class
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * This array lists only the known constants; unknown values created by valueOf are never
         * added to it.
         */
        private static final ConfigStatus[] valuesArray = new ConfigStatus[] {
            ConfigStatus.ENABLING,
            ConfigStatus.RUNNING,
            ConfigStatus.FAILED
        };

        /**
         * The map is built once from valuesArray, so it must be declared after valuesArray to see
         * the filled array.
         */
        private static final Map<String, ConfigStatus> nameToValueMap = buildNameMap(valuesArray);

        /**
         * Define an unknown enum value
         */
        private ConfigStatus() {
            // This constructor gives a value whose name is "_UNKNOWN".
            super(Values._UNKNOWN.name());
        }

        /**
         * Create individual enum values
         * 
         * @param value enumeration value
         */
        private ConfigStatus(String value) {
            super(value);
        }

        /**
         * Returns a list of predefined enumeration values
         * 
         * @return List of predefined enumeration values
         */
        public static ConfigStatus[] values() {
            // A clone is returned so that callers cannot change the shared array.
            return valuesArray.clone();
        }

        /**
         * Returns the corresponding enum value for the specified string
         * 
         * @param str enum value in string
         * @return enum value
         */
        public static ConfigStatus valueOf(String str) {
            // A null name is rejected, rather than being turned into an unknown value.
            if (str == null) {
                throw new NullPointerException();
            }
            ConfigStatus value = (ConfigStatus) nameToValueMap.get(str);
            if (value != null) {
                return value;
            }
            // An unrecognised name produces a new instance rather than an error, so that newer
            // server values survive; for example valueOf("PAUSED").isUnknown() is true.
            return new ConfigStatus(str);
        }

        /**
         * Returns if this is an unknown value
         * 
         * @return if this is an unknown value
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the enum value corresponding to this enum
         * 
         * @return enum value
         */
        public Values getEnumValue() {
            try {
                // A name not present in Values, such as a value added on the server, maps to
                // _UNKNOWN instead of throwing.
                return Values.valueOf(name());
            } catch (IllegalArgumentException iae) {
                return Values._UNKNOWN;
            }
        }

        /**
         * After deserialization, known names resolve to the shared constants, so that identity
         * comparison keeps working.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * Information of the cluster enablement status
     */
    public final static class Info implements java.io.Serializable, StaticStructure {

        /**
         * Serialization identifier of this class
         */
        private static final long serialVersionUID = 1L;

        /**
         * The Status field indicates the state of the NSX-T enablement.
         */
        private ConfigStatus status;

        /**
         * The Messages field contains information about the status.
         */
        private java.util.List<Message> messages;

        /**
         * This holds the struct received on the wire, including any fields not declared in this
         * class; it is null for instances made locally.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Do not use the default constructor. Instead, use the builder {@link Builder} to construct a pojo instance.
         */
        public Info() {}

        /**
         * Create an instance from a {@link StructValue} instance. 
         * 
         * @param value structure value.
         */
        protected Info(StructValue  value) {

            // The static fields are not filled in here; they stay null unless they are set
            // afterwards.
            __dynamicStructureFields = value;
        }

        /**
         * Returns the value of {@link #status} 
         * 
         * @return The value of the {@link #status}.
         */
        public ConfigStatus getStatus() { return status;}

        /**
         * 
         * @param status The value to be set.
         */
        public void setStatus(ConfigStatus status) {this.status = status;}

        /**
         * Returns the value of {@link #messages} 
         * 
         * @return The value of the {@link #messages}.
         */
        public java.util.List<Message> getMessages() { return messages;}

        /**
         * 
         * @param messages The value to be set.
         */
        public void setMessages(java.util.List<Message> messages) {this.messages = messages;}

        @Override
        public StructType _getType() {
            return StatusDefinitions.info;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            StructValue dataValue;

            // A copy is taken so that writing the static fields never changes the stored dynamic
            // struct.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // The static fields are written last, so they override any field of the same name in
            // the dynamic copy.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {

            dataValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status")));
            dataValue.setField("messages", BindingsUtil.toDataValue(messages, _getType().getField("messages")));

        }

        @Override
        public void _validate() {

            // This validates the serialized form, so a missing status or messages is detected here
            // and not at set time.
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
        public String toString() {
            // The dynamic fields are passed in so that unknown wire fields also appear in the
            // output.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {

            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> cls) {

            return (T) BindingsUtil.convertTo(this, cls);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {

            // Static field names are reserved; otherwise _getDataValue would silently overwrite
            // the dynamic value.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(name, value);

        }

        @Override
        public DataValue _getDynamicField(String name) {

            // Reading a name that was never set throws an exception instead of returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {

            if (__dynamicStructureFields == null) {
                return java.util.Collections.<String> emptySet();
            }
            return  __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the struct type definition corresponding to this Java pojo class
         * 
         * @return corresponding struct type
         */
        public static StructType _getClassType() {
            return StatusDefinitions.info;
        }

        /**
         * Returns the canonical name of this struct. If this is an instance of an extension class, the actual struct name 
         * may not match the corresponding canonical name of this Java pojo class, so the canonical name of the struct is returned.
         */
        public String _getCanonicalName() {

            // For an extension struct, the wire name may differ from info's name, so the stored
            // name wins.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return StatusDefinitions.info.getName();
        }

        /**
         * Returns the fully qualified name of the corresponding struct type
         * 
         * @return fully qualified name of the struct type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The new value is named with the canonical type name, so it validates against
         * StatusDefinitions.info.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }

        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }

        /**
         * Convenience builder to create instances of {@link Info}.
         */
        public final static class Builder {
            private ConfigStatus status;
            private java.util.List<Message> messages;
            /**
             * Both fields are required by the builder, although null is not checked here.
             */
            public Builder(ConfigStatus status , java.util.List<Message> messages) {
                this.status = status;
                this.messages = messages;
            }
            public Info build() {
                Info pojo = new Info();
                pojo.setStatus(status);
                pojo.setMessages(messages);
                return pojo;
            }
        }
    }
}
