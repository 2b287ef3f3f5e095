package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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

/**
 * A Runtime Statistics object per the specific interface containing packet
 * counters and MAC-learning statistics
 * 
 */
public final class RuntimeInterfaceStatistics implements Serializable, StaticStructure {
    
    /**
     * A fixed UID keeps older serialized forms readable after compatible changes such as an added
     * field, which then reads as null.
     */
    private static final long serialVersionUID = 1L;
    private SIDataCounter rxBytes;
    private SIDataCounter rxPackets;
    private SIDataCounter txBytes;
    private SIDataCounter txPackets;
    private SIPacketsDroppedBySecurity droppedBySecurityPackets;
    private SIMacLearningCounters macLearning;
    /**
     * Long rather than long, so an unset index stays null and is not confused with zero.
     */
    private Long interfaceIndex;
    private Long lastUpdateTimestamp;

    /**
     * Dynamic structure fields present in the vAPI model but not defined in
     * the statically generated bindings.
     */
    protected StructValue __dynamicStructureFields;
    
    public RuntimeInterfaceStatistics() {
    }
    protected RuntimeInterfaceStatistics(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    /**
     * Returns the held counter object itself, so changes made through it change this object.
     */
    public SIDataCounter getRxBytes() {
        return rxBytes;
    }
    /**
     * The counter object is kept as passed, so later changes to it by the caller show up here and
     * in _getDataValue. The other nested setters behave the same.
     */
    public void setRxBytes(SIDataCounter rxBytes) {
        this.rxBytes = rxBytes;
    }
    public SIDataCounter getRxPackets() {
        return rxPackets;
    }
    public void setRxPackets(SIDataCounter rxPackets) {
        this.rxPackets = rxPackets;
    }
    public SIDataCounter getTxBytes() {
        return txBytes;
    }
    public void setTxBytes(SIDataCounter txBytes) {
        this.txBytes = txBytes;
    }
    public SIDataCounter getTxPackets() {
        return txPackets;
    }
    public void setTxPackets(SIDataCounter txPackets) {
        this.txPackets = txPackets;
    }
    public SIPacketsDroppedBySecurity getDroppedBySecurityPackets() {
        return droppedBySecurityPackets;
    }
    public void setDroppedBySecurityPackets(SIPacketsDroppedBySecurity droppedBySecurityPackets) {
        this.droppedBySecurityPackets = droppedBySecurityPackets;
    }
    public SIMacLearningCounters getMacLearning() {
        return macLearning;
    }
    public void setMacLearning(SIMacLearningCounters macLearning) {
        this.macLearning = macLearning;
    }
    public Long getInterfaceIndex() {
        return interfaceIndex;
    }
    public void setInterfaceIndex(Long interfaceIndex) {
        this.interfaceIndex = interfaceIndex;
    }
    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }
    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public StructType _getType() {
        return StructDefinitions.runtimeInterfaceStatistics;
    }

    /**
     * Builds the wire form anew on each call. It starts from the held dynamic struct if there is
     * one, else from an empty struct of this type, then writes the eight static fields over it.
     * Nothing is cached, so the result always follows the current members.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Uses copy() rather than the held struct itself, which the static writes below would
            // otherwise modify, and every later call starts from that struct.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static members are written last, and always, set or not. For an instance made by
        // _newInstance whose struct already holds a static name, the member value replaces the
        // held one, even when the member is null.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each key must match the one declared in __initStructType, because the field type is looked
     * up by that same name.
     */
    protected void _updateDataValue(StructValue structValue) {

        structValue.setField("rx_bytes", BindingsUtil.toDataValue(rxBytes, _getType().getField("rx_bytes"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("rx_packets", BindingsUtil.toDataValue(rxPackets, _getType().getField("rx_packets"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tx_bytes", BindingsUtil.toDataValue(txBytes, _getType().getField("tx_bytes"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("tx_packets", BindingsUtil.toDataValue(txPackets, _getType().getField("tx_packets"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("dropped_by_security_packets", BindingsUtil.toDataValue(droppedBySecurityPackets, _getType().getField("dropped_by_security_packets"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mac_learning", BindingsUtil.toDataValue(macLearning, _getType().getField("mac_learning"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("interface_index", BindingsUtil.toDataValue(interfaceIndex, _getType().getField("interface_index"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("last_update_timestamp", BindingsUtil.toDataValue(lastUpdateTimestamp, _getType().getField("last_update_timestamp"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the full value _getDataValue builds, nested counters and dynamic fields included.
     */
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

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the full data value on every call just to check its type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    /**
     * Sets the dynamic structure field with the given name to the
     * specified field value. If there is already a field with the given name,
     * it will be overridden.
     * <p>
     * This method should be used for setting any fields not defined in
     * the statically generated bindings.
     * <p>
     * It is up to the consumer to provide a field value of the correct type.
     *
     * @param fieldName Name of the dynamic field.
     * @param fieldValue Corresponding {@link DataValue}.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        /* Setting a dynamic field contained in the static bindings is not allowed.*/
        if (_getType().getFieldNames().contains(fieldName)) {
            // Static names are refused because _getDataValue writes static members last, so a
            // dynamic value under such a name would be silently replaced.
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created on first use and named with this type's canonical name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the {@link DataValue} for the dynamic field with the given name.
     * <p>
     * This method should be used for getting any fields not defined in
     * the statically generated bindings.
     *
     * @param fieldName Name of the dynamic field.
     * @return Corresponding {@link DataValue}.
     * @exception BindingsException If there is no dynamic field with the
     *             given name in this structure.
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws rather than returning null, and so does any name when no dynamic
        // field was ever set.
        if (__dynamicStructureFields != null && __dynamicStructureFields
                .getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Returns all the dynamic field names! This includes fields not
     * defined in the statically generated bindings.
     *
     * @return Set of {@link String} representing the field names, or an
     *         empty set if this structure contains no dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        // Names come straight from the held struct. For an instance from _newInstance they are
        // whatever that struct carried, which may include static field names.
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.runtimeInterfaceStatistics;
    }

    /**
     * Returns the canonical name of the {@link StructValue} in which this
     * class is bound. For typed classes, the binding is always
     * {@link StructType}. For dynamic ones, it is not necessarily
     * {@link StructDefinitions#runtimeInterfaceStatistics}.
     *
     * @return {@link String} canonical name of the {@link StructValue}.
     */
    public String _getCanonicalName() {
        // Once a struct is held, its own name is returned. For a struct passed to _newInstance
        // that name need not be this type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.runtimeInterfaceStatistics.getName();
    }

    /**
     * Returns the canonical type name of the {@link StructValue} in which
     * this class is bound.
     *
     * @return {@link String} canonical type name of the {@link
     *         StructValue}.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an empty {@link StructValue} of the same type as the
     * one in which this class is bound.
     *
     * @return Empty {@link StructValue}
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new {@link RuntimeInterfaceStatistics} instance with the data from the
     * specified {@link StructValue}.
     *
     * @param structValue {@link StructValue} containing the data values
     * for the new {@link RuntimeInterfaceStatistics} instance.
     * @return Newly bound instance of {@link RuntimeInterfaceStatistics}.
     */
    public static RuntimeInterfaceStatistics _newInstance(StructValue structValue) {
       // The whole struct is kept as dynamic fields and no static member is filled from it, so
       // every getter returns null until its setter is called, even when the struct carries
       // counters.
       return new RuntimeInterfaceStatistics(structValue);
    }
    /**
     * Creates a new {@link RuntimeInterfaceStatistics} instance with the data from the
     * specified {@link StructValue}.
     *
     * @param structValue {@link StructValue} containing the data values
     * for the new {@link RuntimeInterfaceStatistics} instance.
     * @return Newly bound instance of {@link RuntimeInterfaceStatistics}.
     */
    public static RuntimeInterfaceStatistics _newInstance2(StructValue structValue) {
       // Does exactly what _newInstance does.
       return new RuntimeInterfaceStatistics(structValue);
    }

    /**
     * Builder class for {@link RuntimeInterfaceStatistics} instances.
     */
    public final static class Builder {
        private SIDataCounter rxBytes;
        private SIDataCounter rxPackets;
        private SIDataCounter txBytes;
        private SIDataCounter txPackets;
        private SIPacketsDroppedBySecurity droppedBySecurityPackets;
        private SIMacLearningCounters macLearning;
        private Long interfaceIndex;
        private Long lastUpdateTimestamp;

        /**
         * 
         * @param rxBytes
         * @return Builder instance for method chaining.
         */
        public Builder setRxBytes(SIDataCounter rxBytes) {
            this.rxBytes = rxBytes;
            return this;
        }
        /**
         * 
         * @param rxPackets
         * @return Builder instance for method chaining.
         */
        public Builder setRxPackets(SIDataCounter rxPackets) {
            this.rxPackets = rxPackets;
            return this;
        }
        /**
         * 
         * @param txBytes
         * @return Builder instance for method chaining.
         */
        public Builder setTxBytes(SIDataCounter txBytes) {
            this.txBytes = txBytes;
            return this;
        }
        /**
         * 
         * @param txPackets
         * @return Builder instance for method chaining.
         */
        public Builder setTxPackets(SIDataCounter txPackets) {
            this.txPackets = txPackets;
            return this;
        }
        /**
         * 
         * @param droppedBySecurityPackets
         * @return Builder instance for method chaining.
         */
        public Builder setDroppedBySecurityPackets(SIPacketsDroppedBySecurity droppedBySecurityPackets) {
            this.droppedBySecurityPackets = droppedBySecurityPackets;
            return this;
        }
        /**
         * 
         * @param macLearning
         * @return Builder instance for method chaining.
         */
        public Builder setMacLearning(SIMacLearningCounters macLearning) {
            this.macLearning = macLearning;
            return this;
        }
        /**
         * 
         * @param interfaceIndex
         * @return Builder instance for method chaining.
         */
        public Builder setInterfaceIndex(Long interfaceIndex) {
            this.interfaceIndex = interfaceIndex;
            return this;
        }
        /**
         * 
         * @param lastUpdateTimestamp
         * @return Builder instance for method chaining.
         */
        public Builder setLastUpdateTimestamp(Long lastUpdateTimestamp) {
            this.lastUpdateTimestamp = lastUpdateTimestamp;
            return this;
        }

        /**
         * Builds a new {@link RuntimeInterfaceStatistics} instance.
         * @return Newly built {@link RuntimeInterfaceStatistics} instance.
         */
        public RuntimeInterfaceStatistics build() {
            // Each call makes a new instance. Nested counter objects are handed over by reference,
            // so two builds from one builder share them.
            RuntimeInterfaceStatistics result = new RuntimeInterfaceStatistics();
            result.setRxBytes(rxBytes);
            result.setRxPackets(rxPackets);
            result.setTxBytes(txBytes);
            result.setTxPackets(txPackets);
            result.setDroppedBySecurityPackets(droppedBySecurityPackets);
            result.setMacLearning(macLearning);
            result.setInterfaceIndex(interfaceIndex);
            result.setLastUpdateTimestamp(lastUpdateTimestamp);
            return result;
        }
    }
    
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        // No constraint validators are declared for this type.
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put here.
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by wire name. Each entry ties that name to the Java property, getter and setter
        // names, so keep these strings in step when an accessor is renamed.
        final Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

       // The nested type is looked up inside resolve(), so StructDefinitions.SIDataCounter_2 is
       // read only when resolve() is called, not while this method runs.
       fields.put("rx_bytes", new com.vmware.vapi.bindings.type.OptionalType(
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           @Override
                           public StructType resolve() {
                               return StructDefinitions.SIDataCounter_2;
                           }
                       }));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("rx_bytes",
                  "rxBytes", "getRxBytes", "setRxBytes");
       fieldNameDetails.put(details.getCanonicalName(), details);
       // rx_packets uses the same SIDataCounter_2 type as rx_bytes. All four traffic counters
       // share that one nested type.
       fields.put("rx_packets", new com.vmware.vapi.bindings.type.OptionalType(
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           @Override
                           public StructType resolve() {
                               return StructDefinitions.SIDataCounter_2;
                           }
                       }));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("rx_packets",
                  "rxPackets", "getRxPackets", "setRxPackets");
       fieldNameDetails.put(details.getCanonicalName(), details);
       fields.put("tx_bytes", new com.vmware.vapi.bindings.type.OptionalType(
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           @Override
                           public StructType resolve() {
                               return StructDefinitions.SIDataCounter_2;
                           }
                       }));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tx_bytes",
                  "txBytes", "getTxBytes", "setTxBytes");
       fieldNameDetails.put(details.getCanonicalName(), details);
       fields.put("tx_packets", new com.vmware.vapi.bindings.type.OptionalType(
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           @Override
                           public StructType resolve() {
                               return StructDefinitions.SIDataCounter_2;
                           }
                       }));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tx_packets",
                  "txPackets", "getTxPackets", "setTxPackets");
       fieldNameDetails.put(details.getCanonicalName(), details);
       // dropped_by_security_packets and mac_learning each have their own nested type, deferred
       // through TypeReference in the same way.
       fields.put("dropped_by_security_packets", new com.vmware.vapi.bindings.type.OptionalType(
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           @Override
                           public StructType resolve() {
                               return StructDefinitions.SIPacketsDroppedBySecurity_2;
                           }
                       }));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("dropped_by_security_packets",
                  "droppedBySecurityPackets", "getDroppedBySecurityPackets", "setDroppedBySecurityPackets");
       fieldNameDetails.put(details.getCanonicalName(), details);
       fields.put("mac_learning", new com.vmware.vapi.bindings.type.OptionalType(
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                           @Override
                           public StructType resolve() {
                               return StructDefinitions.SIMacLearningCounters_2;
                           }
                       }));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mac_learning",
                  "macLearning", "getMacLearning", "setMacLearning");
       fieldNameDetails.put(details.getCanonicalName(), details);
       // IntegerType is bound to the Long member. Together with OptionalType, a null Long is a
       // valid unset value.
       fields.put("interface_index", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("interface_index",
                  "interfaceIndex", "getInterfaceIndex", "setInterfaceIndex");
       fieldNameDetails.put(details.getCanonicalName(), details);
       fields.put("last_update_timestamp", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("last_update_timestamp",
                  "lastUpdateTimestamp", "getLastUpdateTimestamp", "setLastUpdateTimestamp");
       fieldNameDetails.put(details.getCanonicalName(), details);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.runtime_interface_statistics", fields, RuntimeInterfaceStatistics.class, validators, false, null, fieldNameDetails, null, null);
    }
}
