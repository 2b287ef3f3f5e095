package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Physical NIC (pnic) transmitted and received packets details
 */
public final class PnicsTransmittedReceivedPackets implements Serializable, 
        com.vmware.vapi.bindings.StaticStructure 
{
    /**
     * Changing this value breaks deserialization of instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Represents the sum total of receive errors for this physical nic (node vm
     * pnic) across all vswitches.
     * 
     */
    private Double pnicRxeps;

    /**
     * Represents the mega bytes of per second receive errors for this pysical
     * nic (node vm pnic) across all vswitches.
     * 
     */
    private Double pnicRxmbps;

    /**
     * Represents the packets per second receive for this pysical nic (node vm
     * pnic) across all vswitches.
     * 
     */
    private Double pnicRxpps;

    /**
     * Represents the sum total of transmit errors for this physical nic (node
     * vm pnic) across all vswitches.
     * 
     */
    private Double pnicTxeps;

    /**
     * Represents the mega bytes of per second transmit errors for this pysical
     * nic (node vm pnic) across all vswitches.
     * 
     */
    private Double pnicTxmbps;

    /**
     * Represents the packets per second transmit for this pysical nic (node vm
     * pnic) across all vswitches.
     * 
     */
    private Double pnicTxpps;

    /**
     * Holds values of extra fields whose types are unknown to this structure.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public PnicsTransmittedReceivedPackets() {}
    
    /**
     * This constructor is used internally to deserialize objects
     *
     * @param __dynamicStructureFields holds values of extra fields which are part of the structure. Used for fields
     * whose types are unknown
     */
    protected PnicsTransmittedReceivedPackets(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // The value is stored by reference and treated as the dynamic store. None of the six Java
        // fields is filled from it here, and null means "no dynamic fields" to every method below.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Represents the sum total of receive errors for this physical nic (node vm
     * pnic) across all vswitches.
     * 
     *
     * @return {@link Double} getPnicRxeps
     */
    public Double getPnicRxeps() {
        return pnicRxeps;
    }

    /**
     * Represents the sum total of receive errors for this physical nic (node vm
     * pnic) across all vswitches.
     * 
     *
     * @param pnicRxeps setPnicRxeps, {@link Double}
     */
    public void setPnicRxeps(Double pnicRxeps) {
        this.pnicRxeps = pnicRxeps;
    }

    /**
     * Represents the mega bytes of per second receive errors for this pysical
     * nic (node vm pnic) across all vswitches.
     * 
     *
     * @return {@link Double} getPnicRxmbps
     */
    public Double getPnicRxmbps() {
        return pnicRxmbps;
    }

    /**
     * Represents the mega bytes of per second receive errors for this pysical
     * nic (node vm pnic) across all vswitches.
     * 
     *
     * @param pnicRxmbps setPnicRxmbps, {@link Double}
     */
    public void setPnicRxmbps(Double pnicRxmbps) {
        this.pnicRxmbps = pnicRxmbps;
    }

    /**
     * Represents the packets per second receive for this pysical nic (node vm
     * pnic) across all vswitches.
     * 
     *
     * @return {@link Double} getPnicRxpps
     */
    public Double getPnicRxpps() {
        return pnicRxpps;
    }

    /**
     * Represents the packets per second receive for this pysical nic (node vm
     * pnic) across all vswitches.
     * 
     *
     * @param pnicRxpps setPnicRxpps, {@link Double}
     */
    public void setPnicRxpps(Double pnicRxpps) {
        this.pnicRxpps = pnicRxpps;
    }

    /**
     * Represents the sum total of transmit errors for this physical nic (node
     * vm pnic) across all vswitches.
     * 
     *
     * @return {@link Double} getPnicTxeps
     */
    public Double getPnicTxeps() {
        return pnicTxeps;
    }

    /**
     * Represents the sum total of transmit errors for this physical nic (node
     * vm pnic) across all vswitches.
     * 
     *
     * @param pnicTxeps setPnicTxeps, {@link Double}
     */
    public void setPnicTxeps(Double pnicTxeps) {
        this.pnicTxeps = pnicTxeps;
    }

    /**
     * Represents the mega bytes of per second transmit errors for this pysical
     * nic (node vm pnic) across all vswitches.
     * 
     *
     * @return {@link Double} getPnicTxmbps
     */
    public Double getPnicTxmbps() {
        return pnicTxmbps;
    }

    /**
     * Represents the mega bytes of per second transmit errors for this pysical
     * nic (node vm pnic) across all vswitches.
     * 
     *
     * @param pnicTxmbps setPnicTxmbps, {@link Double}
     */
    public void setPnicTxmbps(Double pnicTxmbps) {
        this.pnicTxmbps = pnicTxmbps;
    }

    /**
     * Represents the packets per second transmit for this pysical nic (node vm
     * pnic) across all vswitches.
     * 
     *
     * @return {@link Double} getPnicTxpps
     */
    public Double getPnicTxpps() {
        return pnicTxpps;
    }

    /**
     * Represents the packets per second transmit for this pysical nic (node vm
     * pnic) across all vswitches.
     * 
     *
     * @param pnicTxpps setPnicTxpps, {@link Double}
     */
    public void setPnicTxpps(Double pnicTxpps) {
        this.pnicTxpps = pnicTxpps;
    }

    /**
     * Return the {@link Type} of the structure
     *
     * @return The {@link Type} of this structure
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // The same static definition as _getClassType, independent of any dynamic store.
        return StructDefinitions.pnicsTransmittedReceivedPackets;
    }
    
    /**
     * This method is used internally for serialization and should not be used
     * by developers
     * 
     * @return {@link StructValue} containing the abstract data representation of this structure.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Create a new struct value which includes values of unknown fields and update it to
        // include values of known fields from the structure.
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copying keeps the following setField calls out of the dynamic store. Otherwise the
            // six known fields would be listed by _getDynamicFieldNames and returned by
            // _getDynamicField.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Known fields go in last and unconditionally, so they replace any same-named entry from
        // the copy, even when the Java field is null.
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    /**
     * Updates the data value with known fields. This method is used internally by the wrapper 
     * and should not be used by developers
     * 
     * @param dataValue {@link StructValue} to which the known fields that are associated with this structure
     *                  should be updated.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Each key must match one registered in __initStructType exactly, or the field will not be
        // found in the type.
        dataValue.setField("pnic_rxeps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pnicRxeps,
                                 _getType().getField("pnic_rxeps"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("pnic_rxmbps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pnicRxmbps,
                                 _getType().getField("pnic_rxmbps"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("pnic_rxpps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pnicRxpps,
                                 _getType().getField("pnic_rxpps"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("pnic_txeps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pnicTxeps,
                                 _getType().getField("pnic_txeps"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("pnic_txmbps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pnicTxmbps,
                                 _getType().getField("pnic_txmbps"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("pnic_txpps", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pnicTxpps,
                                 _getType().getField("pnic_txpps"),
                                 com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }
    
    /**
     * Validates this structure
     */
    public void _validate() {
        // Validation checks a freshly built data value, dynamic fields included, and converts the
        // whole structure on each call.
        _getType().validate(this._getDataValue());
    }
     
    /**
     * Checks whether the two objects are equal
     * 
     * @param obj The object to be compared
     * @return <tt>true</tt> if the given object is equal to this object,
     *         <tt>false</tt> otherwise
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil so that equal objects keep equal hash
        // codes; change them only together.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return the hash code for the object
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
    

    /**
     * Returns the string representation of the object
     * 
     * @return String representation of the object
     */
    @Override
    public String toString() {
        // Passing the dynamic store makes unknown fields part of the text.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the structure value is of the same type as the structure represented by the <tt>clazz</tt>
     * 
     * @param clazz A wrapper class that represents a structure
     * @return <tt>true</tt> if the {@link StructValue} of this object is of the same type as the supplied
     *         <tt>clazz</tt>.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // A full data value is built on every call just to compare the type name.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    
    /**
     * Converts this object to an instance represented by the <tt>clazz</tt>. This is generally required
     * to convert a structure value from one type to another.
     * 
     * <strong>Note</strong> that the conversion will happen according to the realtionship specified. For e.g., if
     * there are two classes, Derived that inherits from Base class. If the current instance is of Derived type, but if 
     * the supplied <tt>clazz</tt> is of type Base then the method returns an instance of Base type. 
     * 
     * @param clazz Converts this object to an instance represented by the <tt>clazz</tt>
     * @return an instance of type T that represents the type of the supplied <tt>clazz</tt>
     */
    @SuppressWarnings("unchecked")
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, 
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field of this object to the given value
     *
     * @param fieldName Name of the field
     * @param fieldValue the field value
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        com.vmware.vapi.bindings.type.StructType structType = this._getType();
        // Static field names are refused because _updateDataValue runs after the dynamic fields
        // are copied. A dynamic entry with a static name would be overwritten each time the
        // structure is serialized.
        if (structType.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // Created on first use, named with the class's canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value of a dynamic field of this object
     *
     * @param fieldName Name of the field
     * @return {@link DataValue} instance that represents the value of the field.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An unknown name throws instead of returning null, including when no dynamic field exists
        // at all.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Retrieves the set of dynamic fields of this object. Ideally, if there are no dynamic fields then
     * the returned set should be empty, but not null.
     *
     * @return A {@link Set} that represents the names of the dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Collections.emptySet is immutable, so the returned set must not be modified.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link Type} of the structure represented by this class
     * 
     * @return The {@link Type} of the structure represented by this class
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.pnicsTransmittedReceivedPackets;
    }
 
    /**
     * Retrieves the canonical name of this structure. The canonical name is usually the name specified
     * in the IDL file. In a typical <strong>non-dynamic</strong> scenario, this should be same as the name returned by
     * calling <code>_getType().getName()</code>. However, in <strong>dynamic</strong> scenario the <tt>StructValue</tt>
     * of this object would contain the canonical name. In that case, the value returned by calling
     * <code>_getType().getName()</code> would be the base structure type and not the canonical name.
     *
     * @return the canonical name of this structure.
     */
    public String _getCanonicalName() {
        // With a dynamic store present its name is returned, which for an instance from
        // _newInstance can differ from the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.pnicsTransmittedReceivedPackets.getName();
    }
    
    /**
     * Returns the complete canonical name of the structure represented by this class
     * 
     * @return the complete canonical name of the structure represented by this class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // New stores always take the class's canonical type name.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }
    
    /**
     * Creates a new instance of{@link PnicsTransmittedReceivedPackets} from a {@link StructValue} instance. 
     *
     * <strong>Note:</strong> This method is meant to be used by the internal framework and should not be used
     * by consumers of the APIs.
     *
     * @param value {@link StructValue} instance corresponding to {@link PnicsTransmittedReceivedPackets}.
     * @return {@link PnicsTransmittedReceivedPackets} instance that represents the DataValue.
     */
    public static PnicsTransmittedReceivedPackets _newInstance(com.vmware.vapi.data.StructValue value) {
        // The value is not copied, so later changes to it show through as dynamic fields.
        return new PnicsTransmittedReceivedPackets(value);
    }

    /**
     * Same as {@link #_newInstance(StructValue)}.
     *
     * @param value {@link StructValue} instance corresponding to {@link PnicsTransmittedReceivedPackets}.
     * @return {@link PnicsTransmittedReceivedPackets} instance that represents the DataValue.
     */
    public static PnicsTransmittedReceivedPackets _newInstance2(com.vmware.vapi.data.StructValue value) {
        // Behaves exactly like _newInstance.
        return new PnicsTransmittedReceivedPackets(value);
    }
    
    /**
     * Static inner class that helps in constructing instances of its outer class.
     * @ClassInfo struct_class={@link PnicsTransmittedReceivedPackets} builder_class={@link PnicsTransmittedReceivedPackets.Builder}
     */
    public static final class Builder {
        /**
         * Builder fields start as null, which is valid since every field is registered as
         * optional.
         */
        private Double pnicRxeps;
        private Double pnicRxmbps;
        private Double pnicRxpps;
        private Double pnicTxeps;
        private Double pnicTxmbps;
        private Double pnicTxpps;
        /**
         * Constructor for Builder class of {@link PnicsTransmittedReceivedPackets}
         * <p> 
         */

         public Builder() {
        }

        /**
         * Sets the receive errors value of the structure being built.
         * @param pnicRxeps the receive errors value
         *
         * @return The same builder instance.
         */
        public Builder setPnicRxeps(Double pnicRxeps) {
            // Double is immutable, so the built instance shares no mutable state with the builder.
            this.pnicRxeps = pnicRxeps; 
            return this;
        }

        public Builder setPnicRxmbps(Double pnicRxmbps) {
            this.pnicRxmbps = pnicRxmbps; 
            return this;
        }

        public Builder setPnicRxpps(Double pnicRxpps) {
            this.pnicRxpps = pnicRxpps; 
            return this;
        }

        public Builder setPnicTxeps(Double pnicTxeps) {
            this.pnicTxeps = pnicTxeps; 
            return this;
        }

        public Builder setPnicTxmbps(Double pnicTxmbps) {
            this.pnicTxmbps = pnicTxmbps; 
            return this;
        }

        public Builder setPnicTxpps(Double pnicTxpps) {
            this.pnicTxpps = pnicTxpps; 
            return this;
        }

        /**
         * @return {@link PnicsTransmittedReceivedPackets} instance that was created with values
         * from this builder instance.
         */

        public PnicsTransmittedReceivedPackets build() {
            // Create the structure instance first.
            PnicsTransmittedReceivedPackets newStructureInstance = new PnicsTransmittedReceivedPackets();
            // Now set the  values of the structure.
            newStructureInstance.setPnicRxeps(pnicRxeps);
            newStructureInstance.setPnicRxmbps(pnicRxmbps);
            newStructureInstance.setPnicRxpps(pnicRxpps);
            newStructureInstance.setPnicTxeps(pnicTxeps);
            newStructureInstance.setPnicTxmbps(pnicTxmbps);
            newStructureInstance.setPnicTxpps(pnicTxpps);
            // The instance comes from the default constructor, so it has no dynamic fields, and
            // unset values stay null.
            return newStructureInstance;
        }
    }
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        // Left null, so no constraint validators are registered for this type.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // The LinkedHashMap keeps the fields in the order put below; the name map is only used for
        // lookup.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap
                                   = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // All six fields are OptionalType around DoubleType, so null is valid for each. The boxed
        // Double fields let null mean "not set", distinct from 0.0.
        fields.put("pnic_rxeps", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.DoubleType()
                    ));
        // Ties the wire name to the Java field and accessor names of this class, which must change
        // together with it.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "pnic_rxeps",
                 "pnicRxeps",
                 "getPnicRxeps", "setPnicRxeps");
        // Keyed by the wire name, matching the keys in fields and _updateDataValue.
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("pnic_rxmbps", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.DoubleType()
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "pnic_rxmbps",
                 "pnicRxmbps",
                 "getPnicRxmbps", "setPnicRxmbps");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("pnic_rxpps", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.DoubleType()
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "pnic_rxpps",
                 "pnicRxpps",
                 "getPnicRxpps", "setPnicRxpps");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("pnic_txeps", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.DoubleType()
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "pnic_txeps",
                 "pnicTxeps",
                 "getPnicTxeps", "setPnicTxeps");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("pnic_txmbps", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.DoubleType()
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "pnic_txmbps",
                 "pnicTxmbps",
                 "getPnicTxmbps", "setPnicTxmbps");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("pnic_txpps", 
                new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.DoubleType()
                    ));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "pnic_txpps",
                 "pnicTxpps",
                 "getPnicTxpps", "setPnicTxpps");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.pnics_transmitted_received_packets", fields, PnicsTransmittedReceivedPackets.class, validators, false, null, fieldNameMap, null, null);
    }
}
