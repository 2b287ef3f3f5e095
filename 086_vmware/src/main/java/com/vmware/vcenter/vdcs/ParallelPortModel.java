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
 * Structure {@link ParallelPortModel} describing a virtual parallel port device.
 * 
 */
public final class ParallelPortModel implements Serializable, StaticStructure {

    /**
     * Fixed stream version. Altering it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** Device ID of the parallel port. */
    private String deviceId;

    /** Connection status. */
    private Boolean connected;

    /** Flag indicating whether the port must be connected on start. */
    private Boolean startConnected;

    /** Specification of the parallel port. */
    private ParallelPortSpec spec;

    /** Label of the parallel port. */
    private String label;

    /** {@link StructValue} containing the extended properties of the {@link ParallelPortModel} structure. */
    protected final StructValue __dynamicStructureFields;

    /**
     * {@link ParallelPortModel} no-arg constructor
     */
    public ParallelPortModel() {
        // Starts with an empty value named after this type and no dynamic fields.
        this(createEmptyStructValue());
    }

    /**
     * {@link ParallelPortModel} constructor to construct staticStructure from
     * {@link StructValue structValue}
     * 
     * @param __dynamicStructureFields
     *            {@link StructValue} Structure value corresponding to ParallelPortModel
     */
    protected ParallelPortModel(StructValue __dynamicStructureFields) {
        // Rejects a null value with IllegalArgumentException, so later methods never check the
        // dynamic store for null.
        Validate.notNull(__dynamicStructureFields);
        // Only the value is stored. Device ID, connection flags, spec and label are not taken from
        // it and stay null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the device ID of the parallel port.
     * 
     * @return {@link String}
     *      Device ID of the parallel port.
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Sets the device ID of the parallel port.
     * 
     * @param deviceId
     *      {@link String} to which <code>deviceId</code> has to be set.
     * 
     * @see #getDeviceId()
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the Connection status.
     * 
     * @return {@link Boolean}
     *      Connection status.
     */
    public Boolean getConnected() {
        return this.connected;
    }

    /**
     * Sets the Connection status.
     * 
     * @param connected
     *      {@link Boolean} to which <code>connected</code> has to be set.
     * 
     * @see #getConnected()
     */
    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    /**
     * Returns the flag indicating whether the port must be connected on start.
     * 
     * @return {@link Boolean}
     *      Flag indicating whether the port must be connected on start.
     */
    public Boolean getStartConnected() {
        return this.startConnected;
    }

    /**
     * Sets the flag indicating whether the port must be connected on start.
     * 
     * @param startConnected
     *      {@link Boolean} to which <code>startConnected</code> has to be set.
     * 
     * @see #getStartConnected()
     */
    public void setStartConnected(Boolean startConnected) {
        this.startConnected = startConnected;
    }

    /**
     * Returns the specification of the parallel port.
     * 
     * @return {@link ParallelPortSpec}
     *      Specification of the parallel port.
     */
    public ParallelPortSpec getSpec() {
        return this.spec;
    }

    /**
     * Sets the specification of the parallel port.
     * 
     * @param spec
     *      {@link com.vmware.vcenter.vdcs.ParallelPortSpec} to which <code>spec</code> has to be set.
     * 
     * @see #getSpec()
     */
    public void setSpec(ParallelPortSpec spec) {
        this.spec = spec;
    }

    /**
     * Returns the label of the parallel port.
     * 
     * @return {@link String}
     *      Label of the parallel port.
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * Sets the label of the parallel port.
     * 
     * @param label
     *      {@link String} to which <code>label</code> has to be set.
     * 
     * @see #getLabel()
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns this {@link ParallelPortModel} StructType instance
     * 
     * @return {@link StructType}
     *     {@link StructType} associated with {@link ParallelPortModel}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.parallelPortModel;
    }

    /**
     * Retrieves DataValue representing {@link ParallelPortModel} static structure.
     * 
     * @return {@link StructValue}
     *      Structure value representation of ParallelPortModel
     */
    @Override
    public StructValue _getDataValue() {
        // Uses a copy, so the stored dynamic fields are untouched and repeated calls give the same
        // result.
        final StructValue dataValue = this.__dynamicStructureFields.copy();
        // Runs after copying, so typed fields overwrite any dynamic entry with a matching name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates DataValue with field values from this structure instance
     * 
     * @param structValue
     *      {@link StructValue} Structure value corresponding to ParallelPortModel
     */
    protected void _updateDataValue(StructValue structValue) {
        // Wire names come from the type definition in snake_case. All five typed fields are
        // written, set or not.
        structValue.setField("device_id", BindingsUtil.toDataValue(this.deviceId, _getType().getField("device_id")));
        structValue.setField("connected", BindingsUtil.toDataValue(this.connected, _getType().getField("connected")));
        structValue.setField("start_connected", BindingsUtil.toDataValue(this.startConnected, _getType().getField("start_connected")));
        structValue.setField("spec", BindingsUtil.toDataValue(this.spec, _getType().getField("spec")));
        structValue.setField("label", BindingsUtil.toDataValue(this.label, _getType().getField("label")));
    }

    /**
     * Validate field values to ensure the field values as per the Meta model
     * 
     */
    public void _validate() {
        // Validates a freshly combined value, covering dynamic fields as well as the typed ones.
        _getType().validate(this._getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Uses the same helper family as hashCode. Change both together so equal instances hash
        // alike.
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
        // Typed field names are refused, so a dynamic entry cannot stand in for one of the five
        // typed fields.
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
        // Throws for a name that is not present rather than returning null.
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
     * Retrieves ParallelPortModel static class type.
     * 
     * @return {@link StructType}
     *     Struct type of ParallelPortModel
     */
    public static StructType _getClassType() {
        return StructDefinitions.parallelPortModel;
    }

    /**
     * Retrieves structure TypeName of ParallelPortModel.
     * 
     * @return {@link String}
     *     String representing TypeName of ParallelPortModel
     */
    public String _getCanonicalName() {
        // Comes from the wrapped value, which can differ from _getCanonicalTypeName for instances
        // built by _newInstance.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Retrieves structure TypeName of ParallelPortModel.
     * 
     * @return {@link String}
     *     String representing TypeName of ParallelPortModel
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Constructs ParallelPortModel instance from {@link StructValue} and returns instance.
     * 
     * @param structValue
     *      {@link StructValue} representing ParallelPortModel
     * 
     * @return ParallelPortModel
     */
    public static ParallelPortModel _newInstance(StructValue structValue) {
        // Wraps the caller's value without copying it. Dynamic fields set later on this instance
        // show up there too.
        return new ParallelPortModel(structValue);
    }

    /**
     * Creates a empty StructValue for ParallelPortModel
     *
     * @return StructValue corresponding to ParallelPortModel
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.parallelPortModel.getName());
    }

    /***
     * {@link ParallelPortModel} Builder.
     */
    public static final class Builder {

        private String deviceId;
        private Boolean connected;
        private Boolean startConnected;
        private ParallelPortSpec spec;
        private String label;

        /**
         * Builder function to set deviceId
         * @param deviceId
         *     ({@link String})
         * 
         * @return Builder
         * */
        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Builder function to set connected
         * @param connected
         *     ({@link Boolean})
         * 
         * @return Builder
         * */
        public Builder setConnected(Boolean connected) {
            this.connected = connected;
            return this;
        }

        /**
         * Builder function to set startConnected
         * @param startConnected
         *     ({@link Boolean})
         * 
         * @return Builder
         * */
        public Builder setStartConnected(Boolean startConnected) {
            this.startConnected = startConnected;
            return this;
        }

        /**
         * Builder function to set spec
         * @param spec
         *     ({@link com.vmware.vcenter.vdcs.ParallelPortSpec})
         * 
         * @return Builder
         * */
        public Builder setSpec(ParallelPortSpec spec) {
            this.spec = spec;
            return this;
        }

        /**
         * Builder function to set label
         * @param label
         *     ({@link String})
         * 
         * @return Builder
         * */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Returns ParallelPortModel instance built from parameters
         * 
         * @return ParallelPortModel
         */
        public ParallelPortModel build() {
            // Each call starts from a fresh empty value, so the builder can be reused. The spec
            // object is handed over by reference.
            ParallelPortModel result = new ParallelPortModel();
            result.setDeviceId(this.deviceId);
            result.setConnected(this.connected);
            result.setStartConnected(this.startConnected);
            result.setSpec(this.spec);
            result.setLabel(this.label);
            return result;
        }
    }
}
