package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Aggregated received and transmitted data counters, extended with
 * security drop and MAC learning counters.
 */
public final class SIAggregatedDataCounterEx implements Serializable, StaticStructure {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private SIDataCounter rxBytes;
    private SIDataCounter rxPackets;
    private SIDataCounter txBytes;
    private SIDataCounter txPackets;
    private SIPacketsDroppedBySecurity droppedBySecurityPackets;
    private SIMacLearningCounters macLearning;
    /**
     * Contains dynamic structure fields for objects whose type is defined by
     * the open structures to which {@link StructValue} instances can
     * correspond.
     */
    protected StructValue __dynamicStructureFields;
    
    /**
     * Data counter of the packets that are received
     */
    public SIDataCounter getRxBytes() {
        return rxBytes;
    }

    /**
     * Data counter of the packets that are received
     */
    public void setRxBytes(SIDataCounter rxBytes) {
        this.rxBytes = rxBytes;
    }

    /**
     * Data counter of the packets that are received
     */
    public SIDataCounter getRxPackets() {
        return rxPackets;
    }

    /**
     * Data counter of the packets that are received
     */
    public void setRxPackets(SIDataCounter rxPackets) {
        this.rxPackets = rxPackets;
    }

    /**
     * Data counter of the packets that are transmitted
     */
    public SIDataCounter getTxBytes() {
        return txBytes;
    }

    /**
     * Data counter of the packets that are transmitted
     */
    public void setTxBytes(SIDataCounter txBytes) {
        this.txBytes = txBytes;
    }

    /**
     * Data counter of the packets that are transmitted
     */
    public SIDataCounter getTxPackets() {
        return txPackets;
    }

    /**
     * Data counter of the packets that are transmitted
     */
    public void setTxPackets(SIDataCounter txPackets) {
        this.txPackets = txPackets;
    }

    /**
     * Represents number of packets dropped by security subsystem.
     */
    public SIPacketsDroppedBySecurity getDroppedBySecurityPackets() {
        return droppedBySecurityPackets;
    }

    /**
     * Represents number of packets dropped by security subsystem.
     */
    public void setDroppedBySecurityPackets(SIPacketsDroppedBySecurity droppedBySecurityPackets) {
        this.droppedBySecurityPackets = droppedBySecurityPackets;
    }

    /**
     * Represents Mac Learning related Counters.
     */
    public SIMacLearningCounters getMacLearning() {
        return macLearning;
    }

    /**
     * Represents Mac Learning related Counters.
     */
    public void setMacLearning(SIMacLearningCounters macLearning) {
        this.macLearning = macLearning;
    }

    /**
     * Return the IDL type representation for the class.
     */
    public StructType _getType() {
        return StructDefinitions.SIAggregatedDataCounterEx_2;
    }

    /**
     * Return the data value representation of this instance, which might be of a dynamic type.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Existing dynamic fields are carried into the result. The six static fields are
            // written over them afterwards, so a static name held in the dynamic value is replaced
            // by the member's value.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs after the dynamic fields are copied in, so the static fields always take
        // precedence in the returned value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Set the fields of this instance into the given structure value.
     *
     * @param mutable The structure corresponding to this instance.
     */
    protected void _updateDataValue(StructValue mutable) {
                                    
                // Each member is converted using its declared field type. All six are OptionalType
                // in __initStructType, so a null member is allowed by the type.
                mutable.setField("rx_bytes", BindingsUtil.toDataValue(this.rxBytes, _getType().getField("rx_bytes"), TypeConverterImpl.getZonedDateTimeInstance()));
                
                                    
                mutable.setField("rx_packets", BindingsUtil.toDataValue(this.rxPackets, _getType().getField("rx_packets"), TypeConverterImpl.getZonedDateTimeInstance()));
                
                                    
                mutable.setField("tx_bytes", BindingsUtil.toDataValue(this.txBytes, _getType().getField("tx_bytes"), TypeConverterImpl.getZonedDateTimeInstance()));
                
                                    
                mutable.setField("tx_packets", BindingsUtil.toDataValue(this.txPackets, _getType().getField("tx_packets"), TypeConverterImpl.getZonedDateTimeInstance()));
                
                                    
                // The security drop and MAC learning members use their own struct types rather
                // than SIDataCounter.
                mutable.setField("dropped_by_security_packets", BindingsUtil.toDataValue(this.droppedBySecurityPackets, _getType().getField("dropped_by_security_packets"), TypeConverterImpl.getZonedDateTimeInstance()));
                
                                    
                mutable.setField("mac_learning", BindingsUtil.toDataValue(this.macLearning, _getType().getField("mac_learning"), TypeConverterImpl.getZonedDateTimeInstance()));
                        }

    /**
     * Validate this struct instance.
     */
    public void _validate() {
        // A fresh data value is built on every call, so the check covers the dynamic fields as
        // well as all six members.
        _getType().validate(this._getDataValue());
    }

    /**
     * Compare equality of the structure values. This method can be used to 
     * compare a structure value to another structure value only. 
     *
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both delegate to BindingsUtil and must be changed together to keep
        // the equals/hashCode contract.
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * Return a hash code value for this object to enable its use in all hash
     * based data structures.
     *
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Return a String representation of this structure value.
     *
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // The output includes any dynamic fields.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Return a boolean value specifying if the given class name is of the type for this structure value.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // This rebuilds the full data value on each call.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Convert this structure value to the given class.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the value for the dynamic field in case of open structure.
     *
     * @param fieldName Name of the field.
     * @param fieldValue Value of the field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names declared on the type, such as "mac_learning" or "dropped_by_security_packets", are
        // rejected so that a dynamic field cannot shadow a static member.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic value is created only on first use and carries the canonical type name.
        if (this.__dynamicStructureFields == null) {
               this.__dynamicStructureFields = createEmptyStructValue();
           }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Fetch the value for the dynamic field in case of open structure.
     *
     * @param fieldName Name of the field.
     * @return Value of the field.
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null, including when no dynamic fields exist
        // at all.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the names of the dynamic fields for this structure.
     *
     * @return Set of field names.
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Collections.emptySet() cannot be modified, so callers must not add to the result.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the class representing the IDL type of this object.
     *
     * @return An instance of {@link StructType} representing the type of this
     *     object.
     */
    public static StructType _getClassType() {
        return StructDefinitions.SIAggregatedDataCounterEx_2;
    }

    /**
     * Return the canonical name of the structure object.
     *
     * @return generated canonical name of the object's type.
     * 
     */
    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's name, which can differ from
        // the static type name.
        if (this.__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.SIAggregatedDataCounterEx_2.getName();
        }
    }

    /**
     * Return the generated canonical name of this structure type.
     *
     */
    public static String _getCanonicalTypeName() { 
        return _getClassType().getName();
    }

    /**
     * Create an empty struct value.
     */
    private static StructValue createEmptyStructValue() {
            
        // For example, this yields a value named
        // "com.vmware.nsx_policy.model.SI_aggregated_data_counter_ex".
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Factory method to create instance from the structure corresponding
     * to this instance.
     */
    public static SIAggregatedDataCounterEx _newInstance(StructValue mutable) {
        // The argument becomes the dynamic fields as is, without validation, and all six members
        // stay null.
        return new SIAggregatedDataCounterEx(mutable);
    }

    /**
     * Factory method to create a new instance of the structure corresponding
     * to this class.
     */
    public static SIAggregatedDataCounterEx _newInstance2(StructValue mutable) {
        return new SIAggregatedDataCounterEx(mutable);
    }

    /**
     * Create instance with the underlying dynamic structure value.
     *
     * @param mutable
     */
    protected SIAggregatedDataCounterEx(StructValue mutable) {
        // The same object is kept rather than a copy, so later _setDynamicField calls change the
        // caller's StructValue.
        this.__dynamicStructureFields = mutable;
        
    }

    /**
     * Default constructor
     */ 
    public SIAggregatedDataCounterEx() {
    }

    /**
     * Builder class for instances of {@link SIAggregatedDataCounterEx}
     */
    public static final class Builder {
                    
        private SIDataCounter rxBytes;
                                
        private SIDataCounter rxPackets;
                                
        private SIDataCounter txBytes;
                                
        private SIDataCounter txPackets;
                                
        private SIPacketsDroppedBySecurity droppedBySecurityPackets;
                                
        private SIMacLearningCounters macLearning;
                

        /**
         * Set value for rxBytes
         * 
         * Data counter of the packets that are received
         */
        public Builder setRxBytes(SIDataCounter rxBytes) {
            this.rxBytes = rxBytes;
            return this;
        }
                
        /**
         * Set value for rxPackets
         * 
         * Data counter of the packets that are received
         */
        public Builder setRxPackets(SIDataCounter rxPackets) {
            this.rxPackets = rxPackets;
            return this;
        }
                
        /**
         * Set value for txBytes
         * 
         * Data counter of the packets that are transmitted
         */
        public Builder setTxBytes(SIDataCounter txBytes) {
            this.txBytes = txBytes;
            return this;
        }
                
        /**
         * Set value for txPackets
         * 
         * Data counter of the packets that are transmitted
         */
        public Builder setTxPackets(SIDataCounter txPackets) {
            this.txPackets = txPackets;
            return this;
        }
                
        /**
         * Set value for droppedBySecurityPackets
         * 
         * Represents number of packets dropped by security subsystem.
         */
        public Builder setDroppedBySecurityPackets(SIPacketsDroppedBySecurity droppedBySecurityPackets) {
            this.droppedBySecurityPackets = droppedBySecurityPackets;
            return this;
        }
                
        /**
         * Set value for macLearning
         * 
         * Represents Mac Learning related Counters.
         */
        public Builder setMacLearning(SIMacLearningCounters macLearning) {
            this.macLearning = macLearning;
            return this;
        }
        
         
        /**
         * Build a new instance of {@link SIAggregatedDataCounterEx} from the attributes set.
         */
        public SIAggregatedDataCounterEx build() {
            // The default constructor leaves no dynamic fields. Unset builder values arrive as
            // null, and the builder can be reused.
            SIAggregatedDataCounterEx newInstance = new SIAggregatedDataCounterEx();
                        
            newInstance.setRxBytes(this.rxBytes);
                        
            newInstance.setRxPackets(this.rxPackets);
                        
            newInstance.setTxBytes(this.txBytes);
                        
            newInstance.setTxPackets(this.txPackets);
                        
            newInstance.setDroppedBySecurityPackets(this.droppedBySecurityPackets);
                        
            newInstance.setMacLearning(this.macLearning);   
            
            return newInstance;
        }
    };

    /**
     * Build the structure type describing this class for {@link StructDefinitions}.
     *
     * @return Instance of Structure Type.
     */
    static StructType __initStructType() {
        // A null list of validators means no struct-level constraints are attached.
        StructType.FieldNameDetails fieldNameDefinition = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the six fields in declaration order. fieldNames is only looked up by
        // key, so a plain HashMap is enough there.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();

        
        // resolve() reads StructDefinitions.SIDataCounter_2 only when it is called, not while this
        // method runs.
        fields.put("rx_bytes", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.SIDataCounter_2;
            }
        }));

        
        // The wire name, Java field, getter and setter names must match the members above, or
        // binding by name breaks.
        fieldNameDefinition = new StructType.FieldNameDetails(
            "rx_bytes", "rxBytes", "getRxBytes", "setRxBytes");
        fieldNames.put(fieldNameDefinition.getCanonicalName(), fieldNameDefinition);
        
        fields.put("rx_packets", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.SIDataCounter_2;
            }
        }));

        
        fieldNameDefinition = new StructType.FieldNameDetails(
            "rx_packets", "rxPackets", "getRxPackets", "setRxPackets");
        fieldNames.put(fieldNameDefinition.getCanonicalName(), fieldNameDefinition);
        
        fields.put("tx_bytes", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.SIDataCounter_2;
            }
        }));

        
        fieldNameDefinition = new StructType.FieldNameDetails(
            "tx_bytes", "txBytes", "getTxBytes", "setTxBytes");
        fieldNames.put(fieldNameDefinition.getCanonicalName(), fieldNameDefinition);
        
        fields.put("tx_packets", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.SIDataCounter_2;
            }
        }));

        
        fieldNameDefinition = new StructType.FieldNameDetails(
            "tx_packets", "txPackets", "getTxPackets", "setTxPackets");
        fieldNames.put(fieldNameDefinition.getCanonicalName(), fieldNameDefinition);
        
        // This field resolves to SIPacketsDroppedBySecurity_2, not SIDataCounter_2. It is likewise
        // read only when resolve() is called.
        fields.put("dropped_by_security_packets", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.SIPacketsDroppedBySecurity_2;
            }
        }));

        
        // The wire name differs from the Java name here, so all four strings must stay in step
        // with the member and its accessors.
        fieldNameDefinition = new StructType.FieldNameDetails(
            "dropped_by_security_packets", "droppedBySecurityPackets", "getDroppedBySecurityPackets", "setDroppedBySecurityPackets");
        fieldNames.put(fieldNameDefinition.getCanonicalName(), fieldNameDefinition);
        
        // This field resolves to SIMacLearningCounters_2. A new field needs both a fields entry
        // and a matching fieldNames entry.
        fields.put("mac_learning", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.SIMacLearningCounters_2;
            }
        }));

        
        fieldNameDefinition = new StructType.FieldNameDetails(
            "mac_learning", "macLearning", "getMacLearning", "setMacLearning");
        fieldNames.put(fieldNameDefinition.getCanonicalName(), fieldNameDefinition);
        

        // This name is also returned by _getCanonicalTypeName and used by createEmptyStructValue,
        // and it differs from the base counter type's name.
        return new StructType(
            "com.vmware.nsx_policy.model.SI_aggregated_data_counter_ex", fields, SIAggregatedDataCounterEx.class, validators, false, null, fieldNames, null, null);
    }

}
