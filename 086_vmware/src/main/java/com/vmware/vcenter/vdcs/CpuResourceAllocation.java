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
 * The {@code CpuResourceAllocation} <em>structure</em> contains information
 * relating to a CPU resource allocation.
 */
public final class CpuResourceAllocation implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;


    /**
     * The utilization of a virtual machine will not exceed this limit, even if
     * there are available resources.
     */
    private Long limit;

    /**
     * Amount of CPU that is guaranteed available to the virtual machine or
     * resource pool.
     */
    private Long reservation;

    /**
     * Shares are used in case of resource contention.
     * @see SharesInfo
     */
    private SharesInfo shares;

    /**
     * Holds the fields with no Java member here, plus the structure name. It is never null and is
     * merged with limit, reservation and shares only in _getDataValue.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Use {@link CpuResourceAllocation.Builder} to construct new instances.
     */
    public CpuResourceAllocation() {
        this(createEmptyStructValue());
    }

    /**
     * The StructValue is kept by reference. Validate rejects null with IllegalArgumentException.
     */
    protected CpuResourceAllocation(StructValue __dynamicStructureFields) {
        Validate.notNull(__dynamicStructureFields);

        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return Returns the value of {@link CpuResourceAllocation#limit}.
     */
    public Long getLimit() {
        return limit;
    }

    /**
     * @param limit New value to be set into {@link CpuResourceAllocation#limit}.
     */
    public void setLimit(Long limit) {
        // No range check is made here, and null leaves the value unset. Whatever bounds the type
        // declares are checked only when _validate is called.
        this.limit = limit;
    }

    /**
     * @return Returns the value of {@link CpuResourceAllocation#reservation}.
     */
    public Long getReservation() {
        return reservation;
    }

    /**
     * @param reservation New value to be set into
     *                    {@link CpuResourceAllocation#reservation}.
     */
    public void setReservation(Long reservation) {
        this.reservation = reservation;
    }

    /**
     * @return Returns the value of {@link CpuResourceAllocation#shares}.
     */
    public SharesInfo getShares() {
        return shares;
    }

    /**
     * @param shares New value to be set into
     *               {@link CpuResourceAllocation#shares}.
     */
    public void setShares(SharesInfo shares) {
        this.shares = shares;
    }

    /**
     * @return Type of the structure
     */
    public StructType _getType() {
        return StructDefinitions.cpuResourceAllocation;
    }

    /**
     * Return the {@code StructValue} equivalent to this structure, including
     * its dynamic fields.
     * 
     * @return StructValue corresponding to the structure
     */
    public StructValue _getDataValue() {
        // Copies first so the held dynamic fields are not overwritten. Static fields win over
        // dynamic ones of the same name.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * The keys must match the field names in StructDefinitions.cpuResourceAllocation. All three
     * are written, set or not.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("limit", BindingsUtil.toDataValue(this.limit, _getType().getField("limit")));
        structValue.setField("reservation", BindingsUtil.toDataValue(this.reservation, _getType().getField("reservation")));
        structValue.setField("shares", BindingsUtil.toDataValue(this.shares, _getType().getField("shares")));
    }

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
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Refuses limit, reservation and shares, so that _updateDataValue cannot silently replace
        // a dynamic value with the same name.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // An unknown name raises BindingsException rather than returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.cpuResourceAllocation;
    }

    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Only the dynamic-field holder comes from structValue. limit, reservation and shares start as
     * null.
     */
    public static CpuResourceAllocation _newInstance(StructValue structValue) {
        return new CpuResourceAllocation(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.cpuResourceAllocation.getName());
    }

    /**
     * Builder class for {@link CpuResourceAllocation} instances.
     * 
     * @see CpuResourceAllocation
     */
    public final static class Builder {
        private Long limit;
        private Long reservation;
        private SharesInfo shares;

        public Builder() {
        }

        /**
         * Set value for
         * {@link CpuResourceAllocation#getLimit}.
         */
        public Builder setLimit(Long limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Set value for
         * {@link CpuResourceAllocation#getReservation}.
         */
        public Builder setReservation(Long reservation) {
            this.reservation = reservation;
            return this;
        }

        /**
         * Set value for
         * {@link CpuResourceAllocation#getShares}.
         */
        public Builder setShares(SharesInfo shares) {
            this.shares = shares;
            return this;
        }

        /**
         * Create a new instance with the set attributes.
         * @return New instance of {@link CpuResourceAllocation} with the set attributes.
         */
        public CpuResourceAllocation build() {
            // A new instance on every call. The shares object is shared with the builder, not
            // copied.
            CpuResourceAllocation result = new CpuResourceAllocation();
            result.setLimit(this.limit);
            result.setReservation(this.reservation);
            result.setShares(this.shares);
            return result;
        }
    }

}
