/*
 * Holds two optional strings for a physical NIC, device and dpuId, and turns them into the vAPI
 * StructValue form. Static values live in plain fields. Names the struct type does not declare go
 * into a separate StructValue store, __dynamicStructureFields, which is created lazily or passed
 * in through the protected constructor. _getDataValue merges the two: it starts from the dynamic
 * store, or an empty struct named by the canonical type, and then writes every static field over
 * it. Validation, type-name checks and conversion all work on that merged value. The nested
 * Builder fills the static fields fluently, and __initStructType describes the same two fields as
 * optional strings.
 */
package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;

/**
 * Represents physical NIC detail.
 */
public final class PnicDetail
    implements Serializable, StaticStructure {

    /**
     * The serialization version of the type.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both static fields start as null and stay null until a setter or the Builder assigns them;
     * the struct type declares each as optional.
     */
    private String device;
    private String dpuId;
    /**
     * The storage to hold the values for the dynamic fields when they are not
     * recognized.
     */
    protected StructValue __dynamicStructureFields;

    public PnicDetail() {
    }

    /**
     * Keeps the given value only as the dynamic field store; device and dpuId are not read from it
     * and stay null. Both _newInstance factories go through here.
     */
    protected PnicDetail(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the Uplink device details
     */
    public String getDevice() {
        return this.device;
    }

    /**
     * Returns the Preferred DPU ID for Uplink
     */
    public String getDpuId() {
        return this.dpuId;
    }

    /**
     * Sets the Uplink device details
     * <p>
     * This attribute is optional.
     */
    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Sets the Preferred DPU ID for Uplink
     * <p>
     * This attribute is optional.
     */
    public void setDpuId(String dpuId) {
        this.dpuId = dpuId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.pnicDetail;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // With no dynamic store the base is an empty StructValue named by _getCanonicalTypeName;
        // otherwise the base is the result of copy() on the store.
        StructValue dataValue = __dynamicStructureFields != null
                ? __dynamicStructureFields.copy() :
                    createEmptyStructValue();
        // This must run after the base is chosen, so that static values replace any same-named
        // entry in the base.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes each static field under its wire name (dpu_id, not dpuId) and passes the field type
     * looked up from _getType, so the converter sees an optional string. A new static field needs
     * a line here as well as an entry in __initStructType.
     */
    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField(
                "device",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                this.device,
                                _getType().getField("device"),
                                com.vmware.vapi.internal.bindings
                                    .TypeConverterImpl
                                    .getZonedDateTimeInstance())
        );
        dataValue.setField(
                "dpu_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                this.dpuId,
                                _getType().getField("dpu_id"),
                                com.vmware.vapi.internal.bindings
                                    .TypeConverterImpl
                                    .getZonedDateTimeInstance())
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validates the merged value from _getDataValue, so dynamic entries are checked together
        // with device and dpuId.
        this._getType().validate(this._getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both hand the whole structure to BindingsUtil, so the two agree on
        // what counts as the same value.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic store is passed along with the instance and may be null when no dynamic
        // field was ever set.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    } 



    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a fresh merged data value on every call before the type-name check.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked, so the result is whatever BindingsUtil.convertTo returns for
        // clazz.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
        // Any name the struct type declares, such as the device and dpu_id names used by
        // _updateDataValue, is refused with a BindingsException. A dynamic entry therefore never
        // shares a name with a static field.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
        }

        // The store is created on first use. For example, setting foo on a fresh instance first
        // builds an empty struct named by the canonical type and then adds foo to it.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws instead of returning null, both when there is no store and when the name is
        // absent; callers can check _getDynamicFieldNames first.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // An instance that never received dynamic fields reports an empty set, not null.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link com.vmware.vapi.bindings.type.StructType} representing
     * this type.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.pnicDetail;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String _getCanonicalName() {
        // A store handed to _newInstance keeps its own name, and that name wins over the class
        // type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.pnicDetail.getName();
    }

    /**
     * Canonical name of the model class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Empty base struct used by _getDataValue and _setDynamicField, named with this class's
     * canonical type name.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Factory method
     * @param value to create instance for
     */
    public static PnicDetail _newInstance(com.vmware.vapi.data.StructValue value) {
        // Both factories do the same thing: they wrap value as the dynamic store through the
        // protected constructor.
        return new PnicDetail(value);
    }

    /**
     * Instantiates the class
     * @param value to create instance for
     */
    public static PnicDetail _newInstance2(com.vmware.vapi.data.StructValue value) {
        return new PnicDetail(value);
    }


    /**
     * Builder class to help an instance of
     * {@link com.vmware.nsx.model.PnicDetail}
     */
    public static final class Builder {

        private String device;
        private String dpuId;

        public Builder() {
        }

        /**
         * Sets the Uplink device details 
         */
        public Builder setDevice(String device) {
            this.device = device;
            return this; 
        }

        /**
         * Sets the Preferred DPU ID for Uplink 
         */
        public Builder setDpuId(String dpuId) {
            this.dpuId = dpuId;
            return this; 
        }

        /**
         * Builds an instance of
         * {@link com.vmware.nsx.model.PnicDetail} with the
         * attributes set on this builder.
         */
        public PnicDetail build() {
            // Copies the builder's current values into a new instance, so the builder can be
            // changed or reused without touching instances it has already built.
            PnicDetail ret = new PnicDetail();
            ret.setDevice(this.device);
            ret.setDpuId(this.dpuId);

            return ret;
        }
    }


    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // fieldNameDetails is reused for each field in turn. validators stays null, so no extra
        // constraint validators are attached.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        // LinkedHashMap iterates in insertion order, device then dpu_id, which is the same order
        // _updateDataValue writes them.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by the wire name; each entry maps to the Java property name, getter and setter
        // given to FieldNameDetails.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<>();
        fields.put(
                "device",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "device",
                "device",
                "getDevice",
                "setDevice");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put(
                "dpu_id",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "dpu_id",
                "dpuId",
                "getDpuId",
                "setDpuId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The last two arguments are null here, whereas the mirror classes pass resource_type and
        // their _TYPE_IDENTIFIER in those positions.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx.model.pnic_detail",
            fields,
            PnicDetail.class,
            validators,
            false,
            null,
            fieldNameMap,
            null,
            null
        );
    }
}
