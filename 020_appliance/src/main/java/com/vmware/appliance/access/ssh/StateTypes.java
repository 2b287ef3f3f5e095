package com.vmware.appliance.access.ssh;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * Holds the data types used by the SSH state service; _VAPI_SERVICE_ID matches the interface
 * identifier used by StateStub.
 */
public interface StateTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.appliance.access.ssh.state";

    /**
     * Structure Class Info.
     *
     * @param enabled Indicates if SSH service is currently enabled. Required with minimum permissions
     * 'Read'.
	 * @param newConnectionsAllowed Indicates whether new connections will be accepted by the SSH daemon.
     * By default this property is not reported since a global "allow new connections" does not
     * exist (it is actually set per Match source configuration, and obviously, there may be more
     * than one). This property will be set ONLY when using the struct to configure the service
     * temporarily - basically, when the API user wants to change connectivity accessibility for a
     * "short period of time" (counting in seconds). Having this concept is much more convenient and
     * easier to understand than accessing the raw configuration file (which is not recommended at
     * all, and furthermore it will be considered an error if the config file is managed
     * externally). * {@term.note}By design, this setting is not persistent across service
     * restarts.. This attribute is optional. It will be None if setting was not made via the
     * com.vmware.appliance.access.ssh interface.
	 * @param maxConnectionLimit The max allowed concurrent connections allowed by the SSH service. Negative
     * value means that there is no limit. Required with minimum permissions 'Read'.
	 * @param maxConnectionIdleTime Gets maximum allowed connection idle time in milliseconds by the SSH service.
     * Negative value means that there is no time limit. Required with minimum permissions 'Read'.
	 * @param activeConnections Gets info regarding active SSH connections. Required with minimum permissions
     * 'Read'.
	 * @param timeLeft The time in milliseconds left from the time interval where new SSH connections
     * cannot be (officially) established. Zero value means that the period has expired.. This
     * attribute is optional. It will be None if setting was not made via the
     * com.vmware.appliance.access.ssh interface.
	 */
        public static final class Info implements Serializable, StaticStructure {

    	/**
    	 * Explicit version keeps serialized Info compatible as long as the field layout does not
    	 * change.
    	 */
    	private static final long serialVersionUID = 1L;
        private boolean enabled;
        /**
         * Boxed types are used for the optional fields, so null means "not set"; the primitive
         * fields are always sent, with false or 0 when never set.
         */
        private Boolean newConnectionsAllowed;
        private long maxConnectionLimit;
        private long maxConnectionIdleTime;
        private List<ConnectionInfo> activeConnections;
        private Long timeLeft;
        /**
         * Holds fields received from the wire that are not static fields of this class, so they
         * survive a round trip back to a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor of Info.
    	 */
        public Info() {
        }
        /**
         * Protected constructor of Info. It is used internally.
    	 *
    	 * @param __dynamicStructureFields Dynamic fields of the class
    	 */
        protected Info(StructValue __dynamicStructureFields) {
            // Only the dynamic fields are kept here; the static fields remain at their defaults
            // until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get for attribute enabled.
         *
         * Indicates if SSH service is currently enabled. Required with minimum permissions 'Read'.
    	 */
        public boolean getEnabled() {
            return enabled;
        }

        /**
         * Set for attribute enabled.
         *
         * Indicates if SSH service is currently enabled. Required with minimum permissions 'Read'.
    	 * @param enabled the boolean to be set for the attribute.
    	 */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Get for attribute newConnectionsAllowed.
         *
         * Indicates whether new connections will be accepted by the SSH daemon. By default this
         * property is not reported since a global "allow new connections" does not exist (it is
         * actually set per Match source configuration, and obviously, there may be more than one).
         * This property will be set ONLY when using the struct to configure the service temporarily
         * - basically, when the API user wants to change connectivity accessibility for a "short
         * period of time" (counting in seconds). Having this concept is much more convenient and
         * easier to understand than accessing the raw configuration file (which is not recommended
         * at all, and furthermore it will be considered an error if the config file is managed
         * externally). * {@term.note}By design, this setting is not persistent across service
         * restarts.
         *
         * @return (optional) null if the key is not set.
         */
        public Boolean getNewConnectionsAllowed() {
            return newConnectionsAllowed;
        }

        /**
         * Set for attribute newConnectionsAllowed.
         *
         * Indicates whether new connections will be accepted by the SSH daemon. By default this
         * property is not reported since a global "allow new connections" does not exist (it is
         * actually set per Match source configuration, and obviously, there may be more than one).
         * This property will be set ONLY when using the struct to configure the service temporarily
         * - basically, when the API user wants to change connectivity accessibility for a "short
         * period of time" (counting in seconds). Having this concept is much more convenient and
         * easier to understand than accessing the raw configuration file (which is not recommended
         * at all, and furthermore it will be considered an error if the config file is managed
         * externally). * {@term.note}By design, this setting is not persistent across service
         * restarts.
         *
         * @param newConnectionsAllowed (optional) null if the key is not set.
         */
        public void setNewConnectionsAllowed(Boolean newConnectionsAllowed) {
            this.newConnectionsAllowed = newConnectionsAllowed;
        }

        /**
         * Get for attribute maxConnectionLimit.
         *
         * The max allowed concurrent connections allowed by the SSH service. Negative value means
         * that there is no limit. Required with minimum permissions 'Read'.
    	 */
        public long getMaxConnectionLimit() {
            return maxConnectionLimit;
        }

        /**
         * Set for attribute maxConnectionLimit.
         *
         * The max allowed concurrent connections allowed by the SSH service. Negative value means
         * that there is no limit. Required with minimum permissions 'Read'.
    	 * @param maxConnectionLimit the long to be set for the attribute.
    	 */
        public void setMaxConnectionLimit(long maxConnectionLimit) {
            this.maxConnectionLimit = maxConnectionLimit;
        }

        /**
         * Get for attribute maxConnectionIdleTime.
         *
         * Gets maximum allowed connection idle time in milliseconds by the SSH service. Negative
         * value means that there is no time limit. Required with minimum permissions 'Read'.
    	 */
        public long getMaxConnectionIdleTime() {
            return maxConnectionIdleTime;
        }

        /**
         * Set for attribute maxConnectionIdleTime.
         *
         * Gets maximum allowed connection idle time in milliseconds by the SSH service. Negative
         * value means that there is no time limit. Required with minimum permissions 'Read'.
    	 * @param maxConnectionIdleTime the long to be set for the attribute.
    	 */
        public void setMaxConnectionIdleTime(long maxConnectionIdleTime) {
            this.maxConnectionIdleTime = maxConnectionIdleTime;
        }

        /**
         * Get for attribute activeConnections.
         *
         * Gets info regarding active SSH connections. Required with minimum permissions 'Read'.
    	 */
        public List<ConnectionInfo> getActiveConnections() {
            return activeConnections;
        }

        /**
         * Set for attribute activeConnections.
         *
         * Gets info regarding active SSH connections. Required with minimum permissions 'Read'.
    	 * @param activeConnections the List<ConnectionInfo> to be set for the attribute.
    	 */
        public void setActiveConnections(List<ConnectionInfo> activeConnections) {
            this.activeConnections = activeConnections;
        }

        /**
         * Get for attribute timeLeft.
         *
         * The time in milliseconds left from the time interval where new SSH connections cannot be
         * (officially) established. Zero value means that the period has expired.
         *
         * @return (optional) null if the key is not set.
         */
        public Long getTimeLeft() {
            return timeLeft;
        }

        /**
         * Set for attribute timeLeft.
         *
         * The time in milliseconds left from the time interval where new SSH connections cannot be
         * (officially) established. Zero value means that the period has expired.
         *
         * @param timeLeft (optional) null if the key is not set.
         */
        public void setTimeLeft(Long timeLeft) {
            this.timeLeft = timeLeft;
        }

        @Override
        public StructType _getType() {
            return StateDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copied so that filling in the static fields below never changes the stored
                // dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones, so a static value replaces any
            // dynamic entry of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The wire names use snake_case and must match the names registered in
            // __initStructType, or getField will not find the field type.
            structValue.setField("enabled", BindingsUtil.toDataValue(enabled, _getType().getField("enabled")));
            // A null optional value is converted using the optional field type, so it is sent as
            // unset rather than being rejected.
            structValue.setField("new_connections_allowed", BindingsUtil.toDataValue(newConnectionsAllowed, _getType().getField("new_connections_allowed")));
            structValue.setField("max_connection_limit", BindingsUtil.toDataValue(maxConnectionLimit, _getType().getField("max_connection_limit")));
            structValue.setField("max_connection_idle_time", BindingsUtil.toDataValue(maxConnectionIdleTime, _getType().getField("max_connection_idle_time")));
            structValue.setField("active_connections", BindingsUtil.toDataValue(activeConnections, _getType().getField("active_connections")));
            structValue.setField("time_left", BindingsUtil.toDataValue(timeLeft, _getType().getField("time_left")));
        }

        /**
         * Validate this structure.
    	 */
        public void _validate() {
            // Validation runs on a newly built StructValue, so it checks the current field values
            // and any dynamic fields.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash are taken from the data value, so two Info objects with equal
            // fields, including dynamic ones, count as equal.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check whether the type name of this structure matches the given structure class.
         * @param clazz The structure class to compare with
         * @return true if the type names match
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full data value on each call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert this Info to an instance of specific subclass of Info
         * @param <T> The subclass of Info to convert to
         * @param clazz The subclass of Info Class object
         * @return An instance of the specified subclass
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set a dynamic structure data field. This is allowed only if there isn't already a static
         * data field with the same name.
         * @param fieldName Name of the field to set
         * @param fieldValue The value to set for the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects names of static fields such as "enabled" or "time_left", so a dynamic entry
            // cannot shadow a typed field in _getDataValue.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // The dynamic store is created lazily on the first dynamic set; until then it
                // stays null.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value for a dynamic field
         * @param fieldName The name of the dynamic field
         * @return The value of the dymanic field
         */
        public DataValue _getDynamicField(String fieldName) {
            // An unknown name, or no dynamic store at all, throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get the set of dynamic field names
         * @return The set of the dynamic field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set when no dynamic field was ever set or received.
                return Collections.<String> emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the type of this Info.
         *
         * @return The StructType of the Info
         */
        public static StructType _getClassType() {
            return StateDefinitions.info;
        }

        /**
         * Get the type name of this Info.
         *
         * @return The type name of the Info
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // When built from a received value, the name comes from that value, which may
                // differ from the static type name.
                return __dynamicStructureFields.getName();
            } else {
                return StateDefinitions.info.getName();
            }
        }

        /**
         * Get the type name of this Info.
         *
         * @return The type name of the Info
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty StructValue instance of the Info type.
         *
         * @return  The {@link StructValue} instance
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create a Info instance from StructValue.
         *
         * This method is used, by the bindings code, to create a Java type instance from StructValue.
         *
         * @param structValue DataValue object to be used for the creation
         * @return An instance of Info
         */
        public static Info _newInstance(StructValue structValue) {
            // Both factory methods keep the whole received value as the dynamic store; static
            // fields are filled in afterwards by the bindings.
            return new Info(structValue);
        }

        /**
         * Create a Info instance from StructValue.
         *
         * This method is used, by the bindings code, to create a Java type instance from StructValue.
         *
         * @param structValue DataValue object to be used for the creation
         * @return An instance of Info
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

	/**
	 * The constructor takes the required fields; the optional ones are set with chained setters
	 * and stay null if they are skipped.
	 */
	public static final class Builder {
		private boolean enabled;
		private Boolean newConnectionsAllowed;
		private long maxConnectionLimit;
		private long maxConnectionIdleTime;
		private List<ConnectionInfo> activeConnections;
		private Long timeLeft;

		/**
	     * struct Builder for Info
	     * @param enabled Indicates if SSH service is currently enabled. Required with minimum permissions
     * 'Read'.
	     * @param maxConnectionLimit The max allowed concurrent connections allowed by the SSH service. Negative
     * value means that there is no limit. Required with minimum permissions 'Read'.
	     * @param maxConnectionIdleTime Gets maximum allowed connection idle time in milliseconds by the SSH service.
     * Negative value means that there is no time limit. Required with minimum permissions 'Read'.
	     * @param activeConnections Gets info regarding active SSH connections. Required with minimum permissions
     * 'Read'.
	     */
		public Builder(boolean enabled,long maxConnectionLimit,long maxConnectionIdleTime,List<ConnectionInfo> activeConnections) {
			this.enabled = enabled;
			this.maxConnectionLimit = maxConnectionLimit;
			this.maxConnectionIdleTime = maxConnectionIdleTime;
			// The list is stored by reference, so changes the caller makes afterwards show up in
			// the built Info.
			this.activeConnections = activeConnections;
		}

		/**
	     * setter for newConnectionsAllowed
	     * @param newConnectionsAllowed Indicates whether new connections will be accepted by the SSH daemon.
     * By default this property is not reported since a global "allow new connections" does not
     * exist (it is actually set per Match source configuration, and obviously, there may be more
     * than one). This property will be set ONLY when using the struct to configure the service
     * temporarily - basically, when the API user wants to change connectivity accessibility for a
     * "short period of time" (counting in seconds). Having this concept is much more convenient and
     * easier to understand than accessing the raw configuration file (which is not recommended at
     * all, and furthermore it will be considered an error if the config file is managed
     * externally). * {@term.note}By design, this setting is not persistent across service
     * restarts.
	     * @return reference of this builder
	     */
		public Builder setNewConnectionsAllowed(Boolean newConnectionsAllowed) {
			this.newConnectionsAllowed = newConnectionsAllowed;
			return this;
		}

		/**
	     * setter for timeLeft
	     * @param timeLeft The time in milliseconds left from the time interval where new SSH connections
     * cannot be (officially) established. Zero value means that the period has expired.
	     * @return reference of this builder
	     */
		public Builder setTimeLeft(Long timeLeft) {
			this.timeLeft = timeLeft;
			return this;
		}

      	/**
         * Build an instance of Info
         *
         * @return An instance of Info
     	 */
        public Info build() {
        	// Each build returns a new Info with no dynamic fields.
        	Info result = new Info();
        	result.setEnabled(enabled);
        	result.setNewConnectionsAllowed(newConnectionsAllowed);
        	result.setMaxConnectionLimit(maxConnectionLimit);
        	result.setMaxConnectionIdleTime(maxConnectionIdleTime);
        	result.setActiveConnections(activeConnections);
        	result.setTimeLeft(timeLeft);
        	return result;
        }
}

        /**
         * Field order in the LinkedHashMap sets the order of the fields in the struct type;
         * details are keyed by canonical name so each wire name can be mapped to its Java getter
         * and setter.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("enabled", new BooleanType());
            details = new StructType.FieldNameDetails(
                    "enabled", "enabled", "getEnabled", "setEnabled");
            __fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("new_connections_allowed", new OptionalType(new BooleanType()));
            details = new StructType.FieldNameDetails(
                    "new_connections_allowed", "newConnectionsAllowed", "getNewConnectionsAllowed", "setNewConnectionsAllowed");
            __fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("max_connection_limit", new IntegerType());
            details = new StructType.FieldNameDetails(
                    "max_connection_limit", "maxConnectionLimit", "getMaxConnectionLimit", "setMaxConnectionLimit");
            __fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("max_connection_idle_time", new IntegerType());
            details = new StructType.FieldNameDetails(
                    "max_connection_idle_time", "maxConnectionIdleTime", "getMaxConnectionIdleTime", "setMaxConnectionIdleTime");
            __fieldNameDetails.put(details.getCanonicalName(), details);
            // The element type is resolved lazily through StructDefinitions.connectionInfo, which
            // avoids an ordering problem during static initialisation.
            fields.put("active_connections", new ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                @Override
                public StructType resolve() { return StructDefinitions.connectionInfo; } }));
            details = new StructType.FieldNameDetails(
                    "active_connections", "activeConnections", "getActiveConnections", "setActiveConnections");
            __fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("time_left", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails(
                    "time_left", "timeLeft", "getTimeLeft", "setTimeLeft");
            __fieldNameDetails.put(details.getCanonicalName(), details);

            // No validators are passed, so validation depends only on the field types declared
            // here.
            return new StructType(
                 "com.vmware.appliance.access.ssh.state.info",
                  fields,
                  Info.class,
                  validators,
                  false,
                  null,
                  __fieldNameDetails,
                  null,
                  null);
        }
}
}
