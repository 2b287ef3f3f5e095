package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Structure representing the allocation of memory resources.
 * 
 */
public final class MemoryResourceAllocation implements Serializable, StaticStructure {

    /**
     * Fixed stream version. Changing it makes instances serialized under the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** Memory limit. */
    private Long limit;

    /** Memory reservation. */
    private Long reservation;

    /** Proportional allocation. */
    private SharesInfo shares;

    /** {@link StructValue} containing the extended properties of the {@link MemoryResourceAllocation} structure. */
    protected final StructValue __dynamicStructureFields;

    /**
     * {@link MemoryResourceAllocation} no-arg constructor
     */
    public MemoryResourceAllocation() {
        // Starts from an empty value named after this type, so a new instance has no dynamic
        // fields.
        this(createEmptyStructValue());
    }

    /**
     * {@link MemoryResourceAllocation} constructor to construct staticStructure from
     * {@link StructValue structValue}
     * 
     * @param __dynamicStructureFields
     *            {@link StructValue} Structure value corresponding to MemoryResourceAllocation
     */
    protected MemoryResourceAllocation(StructValue __dynamicStructureFields) {
        // A null value is rejected with IllegalArgumentException. Every later method therefore
        // uses the dynamic field store without a null check.
        Validate.notNull(__dynamicStructureFields);
        // Only the value is kept. Limit, reservation and shares are not read from it and stay null
        // until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the memory limit.
     * 
     * @return {@link Long}
     *      Memory limit.
     */
    public Long getLimit() {
        return this.limit;
    }

    /**
     * Sets the memory limit.
     * 
     * @param limit
     *      {@link Long} to which <code>limit</code> has to be set.
     * 
     * @see #getLimit()
     */
    public void setLimit(Long limit) {
        this.limit = limit;
    }

    /**
     * Returns the memory reservation.
     * 
     * @return {@link Long}
     *      Memory reservation.
     */
    public Long getReservation() {
        return this.reservation;
    }

    /**
     * Sets the memory reservation.
     * 
     * @param reservation
     *      {@link Long} to which <code>reservation</code> has to be set.
     * 
     * @see #getReservation()
     */
    public void setReservation(Long reservation) {
        this.reservation = reservation;
    }

    /**
     * Returns the Proportional allocation.
     * 
     * @return {@link SharesInfo}
     *      Proportional allocation.
     */
    public SharesInfo getShares() {
        return this.shares;
    }

    /**
     * Sets the Proportional allocation.
     * 
     * @param shares
     *      {@link com.vmware.vcenter.vdcs.SharesInfo} to which <code>shares</code> has to be set.
     * 
     * @see #getShares()
     */
    public void setShares(SharesInfo shares) {
        this.shares = shares;
    }

    /**
     * Returns this {@link MemoryResourceAllocation} StructType instance
     * 
     * @return {@link StructType}
     *     {@link StructType} associated with {@link MemoryResourceAllocation}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.memoryResourceAllocation;
    }

    /**
     * Retrieves DataValue representing {@link MemoryResourceAllocation} static structure.
     * 
     * @return {@link StructValue}
     *      Structure value representation of MemoryResourceAllocation
     */
    @Override
    public StructValue _getDataValue() {
        // Works on a copy, so building the wire form never changes the stored dynamic fields and
        // can be repeated freely.
        final StructValue dataValue = this.__dynamicStructureFields.copy();
        // Runs after the copy, so the typed fields overwrite any dynamic entry that has the same
        // name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates DataValue with field values from this structure instance
     * 
     * @param structValue
     *      {@link StructValue} Structure value corresponding to MemoryResourceAllocation
     */
    protected void _updateDataValue(StructValue structValue) {
        // Keys are the wire names from the type definition. Every typed field is written, whether
        // or not it was set.
        structValue.setField("limit", BindingsUtil.toDataValue(this.limit, _getType().getField("limit")));
        structValue.setField("reservation", BindingsUtil.toDataValue(this.reservation, _getType().getField("reservation")));
        structValue.setField("shares", BindingsUtil.toDataValue(this.shares, _getType().getField("shares")));
    }

    /**
     * Validate field values to ensure the field values as per the Meta model
     * 
     */
    public void _validate() {
        // Validates the combined form, so dynamic fields are checked along with limit, reservation
        // and shares.
        _getType().validate(this._getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through the same helper. Keep them paired so that equal
        // instances hash alike.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * @see com.vmware.vapi.bindings.Structure#_hasTypeNameOf(Class)
     *
     * @param clazz
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    /**
     * @see com.vmware.vapi.bindings.Structure#_convertTo(Class)
     *
     * @param clazz
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    /**
     * @see com.vmware.vapi.bindings.Structure#_setDynamicField(String, com.vmware.vapi.data.DataValue)
     *
     * @param fieldName
     * @param fieldValue
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of typed fields are refused, so a dynamic entry can never stand in for limit,
        // reservation or shares.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        } else {
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    /**
     * @see com.vmware.vapi.bindings.Structure#_getDynamicField(String)
     *
     * @param fieldName
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws rather than returning null.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        } else {
            return this.__dynamicStructureFields.getField(fieldName);
        }
    }

    /**
     * @see com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Retrieves MemoryResourceAllocation static class type.
     * 
     * @return {@link StructType}
     *     Struct type of MemoryResourceAllocation
     */
    public static StructType _getClassType() {
        return StructDefinitions.memoryResourceAllocation;
    }

    /**
     * Retrieves structure TypeName of MemoryResourceAllocation.
     * 
     * @return {@link String}
     *     String representing TypeName of MemoryResourceAllocation
     */
    public String _getCanonicalName() {
        // Read from the wrapped value. For an instance made by _newInstance, this can differ from
        // _getCanonicalTypeName.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Retrieves structure TypeName of MemoryResourceAllocation.
     * 
     * @return {@link String}
     *     String representing TypeName of MemoryResourceAllocation
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Constructs MemoryResourceAllocation instance from {@link StructValue} and returns instance.
     * 
     * @param structValue
     *      {@link StructValue} representing MemoryResourceAllocation
     * 
     * @return MemoryResourceAllocation
     */
    public static MemoryResourceAllocation _newInstance(StructValue structValue) {
        // The value is wrapped as given, not copied. Dynamic fields set later through this
        // instance also appear in the caller's value.
        return new MemoryResourceAllocation(structValue);
    }

    /**
     * Creates a empty StructValue for MemoryResourceAllocation
     *
     * @return StructValue corresponding to MemoryResourceAllocation
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.memoryResourceAllocation.getName());
    }

    /***
     * {@link MemoryResourceAllocation} Builder.
     */
    public static final class Builder {

        private Long limit;
        private Long reservation;
        private SharesInfo shares;

        /**
         * Builder function to set limit
         * @param limit
         *     ({@link Long})
         * 
         * @return Builder
         * */
        public Builder setLimit(Long limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Builder function to set reservation
         * @param reservation
         *     ({@link Long})
         * 
         * @return Builder
         * */
        public Builder setReservation(Long reservation) {
            this.reservation = reservation;
            return this;
        }

        /**
         * Builder function to set shares
         * @param shares
         *     ({@link com.vmware.vcenter.vdcs.SharesInfo})
         * 
         * @return Builder
         * */
        public Builder setShares(SharesInfo shares) {
            this.shares = shares;
            return this;
        }

        /**
         * Returns MemoryResourceAllocation instance built from parameters
         * 
         * @return MemoryResourceAllocation
         */
        public MemoryResourceAllocation build() {
            // Each build starts from a fresh empty value, so one builder can produce several
            // independent instances. The shares object is passed on by reference.
            MemoryResourceAllocation result = new MemoryResourceAllocation();
            result.setLimit(this.limit);
            result.setReservation(this.reservation);
            result.setShares(this.shares);
            return result;
        }
    }
}
