package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * NAT counters information
 */
public final class PolicyNATRuleCounters implements Serializable, StaticStructure {

    /**
     * Fixed at 1. Java serialization rejects a stream whose serialVersionUID differs, so changing
     * it stops previously serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Total number of active sessions for NAT enforced
     */
    private Long activeSessions;
    /**
     * Total number of bytes sent through NAT
     */
    private Long totalBytes;
    /**
     * Total number of packets sent through NAT
     */
    private Long totalPackets;

    /**
     * Holds fields received for this type that have no static counterpart here. It stays null
     * until it is passed to the constructor or first set through _setDynamicField. _getDataValue,
     * _getCanonicalName and the dynamic-field accessors all branch on that null.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor should not be used, it is preferred to use Builder to
     * construct this instance.
     */
    public PolicyNATRuleCounters() {
    }

    /**
     * Constructor should not be used, it is preferred to use Builder to
     * construct this instance.
     * 
     * @param __dynamicStructureFields set of fields sent from the server that
     *     are not recognized by this version of the bindings
     */
    protected PolicyNATRuleCounters(StructValue __dynamicStructureFields) {
        // The given StructValue is kept as is and the three counters start null. Nothing here
        // reads its values into the static fields.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the Total number of active sessions for NAT enforced.
     * 
     * @return Total number of active sessions for NAT enforced, or
     *         {@code null} if not set.
     *         See {@link #setActiveSessions}
     */
    public Long getActiveSessions() {
        return activeSessions;
    }

    /**
     * Set the Total number of active sessions for NAT enforced.
     * See {@link #getActiveSessions}
     * 
     * @param activeSessions Total number of active sessions for NAT enforced.
     */
    public void setActiveSessions(Long activeSessions) {
        this.activeSessions = activeSessions;
    }

    /**
     * Get the Total number of bytes sent through NAT.
     * 
     * @return Total number of bytes sent through NAT, or {@code null} if not
     *         set.
     *         See {@link #setTotalBytes}
     */
    public Long getTotalBytes() {
        return totalBytes;
    }

    /**
     * Set the Total number of bytes sent through NAT.
     * See {@link #getTotalBytes}
     * 
     * @param totalBytes Total number of bytes sent through NAT.
     */
    public void setTotalBytes(Long totalBytes) {
        this.totalBytes = totalBytes;
    }

    /**
     * Get the Total number of packets sent through NAT.
     * 
     * @return Total number of packets sent through NAT, or {@code null} if not
     *         set.
     *         See {@link #setTotalPackets}
     */
    public Long getTotalPackets() {
        return totalPackets;
    }

    /**
     * Set the Total number of packets sent through NAT.
     * See {@link #getTotalPackets}
     * 
     * @param totalPackets Total number of packets sent through NAT.
     */
    public void setTotalPackets(Long totalPackets) {
        this.totalPackets = totalPackets;
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.Type} instance
     *     corresponding to this instance.
     */
    public StructType _getType() {
        return StructDefinitions.policyNATRuleCounters;
    }

    /**
     * @return the {@link com.vmware.vapi.data.DataValue}
     *     instance corresponding to this instance.
     */
    public StructValue _getDataValue() {
        // A new StructValue is built on every call. When dynamic fields exist, a copy of them is
        // the base, so they appear in the result beside the static fields.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last. If the dynamic struct holds a field under a static name,
        // the result carries the static value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Helper method for updating the data value
     */
    protected void _updateDataValue(StructValue structValue) {
        // These wire names must match the keys put into the field map in __initStructType, because
        // each one is also the lookup key for its type.
        structValue.setField("active_sessions", BindingsUtil.toDataValue(
                                     activeSessions, _getType().getField("active_sessions"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("total_bytes", BindingsUtil.toDataValue(
                                     totalBytes, _getType().getField("total_bytes"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("total_packets", BindingsUtil.toDataValue(
                                     totalPackets, _getType().getField("total_packets"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Validates a freshly built data value, so any dynamic fields are checked together with
        // the three counters. All three counters are declared optional, so the type admits null
        // counters.
        _getType().validate(_getDataValue());
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     * 
     * @param obj the reference object with which to compare.
     * @return {@code true} if this object is the same as the obj argument; {@code
     *     false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns a hash code value for the object.
     * 
     * @return a hash code value for the object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of the object.
     * 
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if the structure represented by this instance has the same type name
     * as the {@link com.vmware.vapi.bindings.Structure} represented by this class.
     * 
     * @param clazz representation of the target {@link com.vmware.vapi.bindings.Structure}
     *                type
     * @return true if the structure of the DataValue represented by this object
     *         has the same type information with the structure generated from
     *         clazz
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the whole data value only to compare its type name, so this costs as much as
        // _getDataValue.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Convert the contents of this structure into an instance of clazz
     * 
     * @param clazz representation of the dynamic structure
     * @return an instance of clazz with the content of this structure
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Unchecked cast. The caller receives whatever BindingsUtil.convertTo returns for clazz.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name already declared as a static field is refused, so this method can never shadow
        // active_sessions, total_bytes or total_packets.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created lazily under this type's canonical name, so _getCanonicalName keeps reporting
        // that name afterwards.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // A missing name raises BindingsException rather than returning null. This includes the
        // case where no dynamic fields were ever set.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // With no dynamic fields the result is an empty set, never null.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the Type instance representing this structure.
     * 
     * @return the {@link StructType} representing this structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.policyNATRuleCounters;
    }

    /**
     * Returns the canonical name of the Structure type that this instance
     * represents.
     */
    public String _getCanonicalName() {
        // When dynamic fields are present, the name comes from that struct. For an instance made
        // by _newInstance this is whatever name the passed StructValue carries, which need not be
        // this type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.policyNATRuleCounters.getName();
        }
    }


    /**
     * Helper method for returning the canonical name of the Structure type that
     * this instance represents.
     */
    public static String _getCanonicalTypeName() {
        return PolicyNATRuleCounters._getClassType().getName();
    }
    /**
     * Create a helper instance of {@link StructValue} structure with the Type
     * indicated by {@link #_getCanonicalTypeName()}.
     * This method should be used internally only
     */
    private static StructValue createEmptyStructValue() {
        StructValue structValue = new StructValue(
                                         _getCanonicalTypeName());
        return structValue;
    }

    /**
     * Behaves the same as _newInstance2. Both wrap the given StructValue without reading its
     * values into the counters.
     */
    public static PolicyNATRuleCounters _newInstance(StructValue structValue) {
        return new PolicyNATRuleCounters(structValue);
    }

    /**
     * Returns new Instance of the {@link PolicyNATRuleCounters} backed by the
     * given {@link StructValue}.
     *
     * @param structValue structValue instance to be associated with underlying
     *                    representation of the {@link PolicyNATRuleCounters}
     * @return The new instance of {@link PolicyNATRuleCounters}
     */
    public static PolicyNATRuleCounters _newInstance2(StructValue structValue) {
        return new PolicyNATRuleCounters(structValue);
    }


    /**
     * {@link PolicyNATRuleCounters} Builder class.
     * 
     * <p>Builder class for {@link PolicyNATRuleCounters} Use this class to set the
     * values of the fields and then call build method to get the instance of
     * {@link PolicyNATRuleCounters}
     */
    public static final class Builder {

        private Long activeSessions;
        private Long totalBytes;
        private Long totalPackets;

        /**
         * Set the Total number of active sessions for NAT enforced.
         * 
         * @param activeSessions Total number of active sessions for NAT enforced.
         */
        public Builder setActiveSessions(Long activeSessions) {
            this.activeSessions = activeSessions;
            return this;
        }

        /**
         * Set the Total number of bytes sent through NAT.
         * 
         * @param totalBytes Total number of bytes sent through NAT.
         */
        public Builder setTotalBytes(Long totalBytes) {
            this.totalBytes = totalBytes;
            return this;
        }

        /**
         * Set the Total number of packets sent through NAT.
         * 
         * @param totalPackets Total number of packets sent through NAT.
         */
        public Builder setTotalPackets(Long totalPackets) {
            this.totalPackets = totalPackets;
            return this;
        }

        /**
         * Build the instance of {@link PolicyNATRuleCounters} This method will set
         * the values of the fields in the instance of {@link PolicyNATRuleCounters}
         * and then return the same.
         * 
         * @return instance of {@link PolicyNATRuleCounters} with fields initialized
         *     to the values provided.
         */
        public PolicyNATRuleCounters build() {
            // Each call builds a new instance from the builder's current values, so one builder
            // can produce several instances. No dynamic fields are set on them.
            PolicyNATRuleCounters result = new PolicyNATRuleCounters();
            result.setActiveSessions(activeSessions);
            result.setTotalBytes(totalBytes);
            result.setTotalPackets(totalPackets);
            return result;
        }

    }

    /**
     * Builds the {@link StructType} definition of this structure.
     */
    static StructType __initStructType() {
        // details is reassigned for each field, and validators stays null for this type.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in declaration order. The name-details map needs no order
        // and is keyed by wire name.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // All three counters are optional integers, carried in Java as Long.
        fields.put("active_sessions", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("active_sessions", "activeSessions", "getActiveSessions", "setActiveSessions");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("total_bytes", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("total_bytes", "totalBytes", "getTotalBytes", "setTotalBytes");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("total_packets", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("total_packets", "totalPackets", "getTotalPackets", "setTotalPackets");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.nsx_policy.model.policy_NAT_rule_counters",
                                   fields, PolicyNATRuleCounters.class, validators, false, null,
                                   fieldNameDetails, null, null);
    }

}
