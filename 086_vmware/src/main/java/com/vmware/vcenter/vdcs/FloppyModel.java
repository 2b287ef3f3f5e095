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
 * Static fields live in the Java fields below. Fields the type definition does not list live in
 * __dynamicStructureFields. The two sets are merged only when _getDataValue builds a fresh copy.
 */
public final class FloppyModel implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String deviceId;
    private Boolean connected;
    private Boolean startConnected;
    private FloppySpec spec;
    private String label;
    protected final StructValue __dynamicStructureFields;

    /**
     * Constructs an empty {@code FloppyModel} object. All fields are null
     * until they are set.
     */
    public FloppyModel() {
        this(createEmptyStructValue());
    }

    /**
     * Constructs a {@code FloppyModel} object wrapping the specified
     * {@link StructValue} object, which holds the dynamic fields that are not
     * defined in the class definition. No validation is performed here.
     *
     * @param inputStructValue input {@link StructValue} object holding the dynamic field data.
     * @throws IllegalArgumentException if the specified {@link StructValue} object is null.
     */
    protected FloppyModel(StructValue inputStructValue) {
        Validate.notNull(inputStructValue);
        // The StructValue is kept by reference rather than copied, so later _setDynamicField calls
        // also write into the caller's object.
        this.__dynamicStructureFields = inputStructValue;
    }

    /**
     * Returns the identifier of the floppy device.
     *
     * @return This property data type is string.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the {@link FloppyModel#deviceId} property.
     *
     * @param deviceId This property data type is string.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the floppy device state indicating whether it is connected to the virtual machine.
     *
     * @return This property data type is boolean.
     */
    public Boolean getConnected() {
        return connected;
    }

    /**
     * Sets the value of the {@link FloppyModel#connected} property.
     *
     * @param connected This property data type is boolean.
     */
    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    /**
     * Returns the flag indicating whether the floppy device should be connected to
     * the virtual machine when it starts.
     *
     * @return This property data type is boolean.
     */
    public Boolean getStartConnected() {
        return startConnected;
    }

    /**
     * Sets the value of the {@link FloppyModel#startConnected} property.
     *
     * @param startConnected This property data type is boolean.
     */
    public void setStartConnected(Boolean startConnected) {
        this.startConnected = startConnected;
    }

    /**
     * Returns the floppy specification.
     *
     * @return This property data type is {@link com.vmware.vcenter.vdcs.FloppySpec}.
     */
    public FloppySpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the {@link FloppyModel#spec} property.
     *
     * @param spec This property data type is {@link com.vmware.vcenter.vdcs.FloppySpec}.
     */
    public void setSpec(FloppySpec spec) {
        this.spec = spec;
    }

    /**
     * Returns the floppy device label.
     *
     * @return This property data type is string.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the {@link FloppyModel#label} property.
     *
     * @param label This property data type is string.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
        return StructDefinitions.floppyModel;
    }

    /**
     * {@inheritDoc}
     * <p>
     * The result is a copy of the dynamic fields with the static fields added.
     */
    public StructValue _getDataValue() {
        // Copying first keeps the static fields out of the dynamic store. Writing into the
        // original instead would make them appear in _getDynamicFieldNames and _getDynamicField.
        // Each call therefore returns a new value.
        StructValue inputValue = __dynamicStructureFields.copy();
        this._updateDataValue(inputValue);
        return inputValue;
    }

    /**
     * Writes the static fields of this structure into the given struct value.
     */
    protected void _updateDataValue(StructValue inputValue) {
        // Every static field is written, including null ones. Each name string must match a field
        // in the type definition, because the same name selects the field type used for
        // conversion.
        inputValue.setField("device_id", BindingsUtil.toDataValue(deviceId, _getType().getField("device_id")));
        inputValue.setField("connected", BindingsUtil.toDataValue(connected, _getType().getField("connected")));
        inputValue.setField("start_connected", BindingsUtil.toDataValue(startConnected, _getType().getField("start_connected")));
        inputValue.setField("spec", BindingsUtil.toDataValue(spec, _getType().getField("spec")));
        inputValue.setField("label", BindingsUtil.toDataValue(label, _getType().getField("label")));
    }

    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // Validates the merged value, so static and dynamic fields are checked together. A fresh
        // copy is built on every call.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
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
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
    }

    /**
     * {@inheritDoc}
     */
    public <T extends Structure> T _convertTo(Class<T> clz) {
        return (T) BindingsUtil.convertTo(this, clz);
    }

    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String fieldName, DataValue input) {
        // Names of static fields are reserved for the Java fields. A dynamic entry with such a
        // name would collide with the value _updateDataValue writes into every _getDataValue
        // result.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, input);
    }

    /**
     * {@inheritDoc}
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null, so check _getDynamicFieldNames first
        // when a field may be missing.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the structure type definition of this class.
     *
     * @return the {@link StructType} of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.floppyModel;
    }

    /**
     * {@inheritDoc}
     */
    public String _getCanonicalName() {
        // Read from the wrapped StructValue, not the class definition. It can therefore differ
        // from _getCanonicalTypeName when _newInstance wraps a value carrying another name.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical name of this structure type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static FloppyModel _newInstance(StructValue v) {
        // The Java fields are not filled from v. They stay null until their setters run, and every
        // entry in v counts as dynamic. A null v throws IllegalArgumentException.
        return new FloppyModel(v);
    }

    private static StructValue createEmptyStructValue() {
        // Naming the empty value after the type keeps _getCanonicalName equal to
        // _getCanonicalTypeName for objects made by the public constructor.
        return new StructValue(StructDefinitions.floppyModel.getName());
    }

    /**
     * Builder class to construct a new
     * {@link FloppyModel} by setting the values for the {@link FloppyModel} fields.
     */
    public static final class Builder {
        private String deviceId;
        private Boolean connected;
        private Boolean startConnected;
        private FloppySpec spec;
        private String label;

        /**
         * Set the value of {@link FloppyModel#deviceId} property.
         *
         * @param deviceId the identifier of the floppy device.
         *                 This property data type is string.
         * @return Reference to this builder object.
         */
        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Set the value of {@link FloppyModel#connected} property.
         *
         * @param connected the floppy device state indicating whether it is connected to the virtual machine.
         *                  This property data type is boolean.
         * @return Reference to this builder object.
         */
        public Builder setConnected(Boolean connected) {
            this.connected = connected;
            return this;
        }

        /**
         * Set the value of {@link FloppyModel#startConnected} property.
         *
         * @param startConnected the flag indicating whether the floppy device should be connected to
         *                       the virtual machine when it starts.
         *                       This property data type is boolean.
         * @return Reference to this builder object.
         */
        public Builder setStartConnected(Boolean startConnected) {
            this.startConnected = startConnected;
            return this;
        }

        /**
         * Set the value of {@link FloppyModel#spec} property.
         *
         * @param spec the floppy specification.
         *             This property data type is {@link com.vmware.vcenter.vdcs.FloppySpec}.
         * @return Reference to this builder object.
         */
        public Builder setSpec(FloppySpec spec) {
            this.spec = spec;
            return this;
        }

        /**
         * Set the value of {@link FloppyModel#label} property.
         *
         * @param label the floppy device label.
         *              This property data type is string.
         * @return Reference to this builder object.
         */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Builds a new {@link FloppyModel} object.
         */
        public FloppyModel build() {
            // Each call returns a new object, so one builder can produce several. Values are
            // handed over by reference, so the same spec object is shared by the builder and every
            // object it builds.
            FloppyModel structValue__ = new FloppyModel();
            structValue__.setDeviceId(this.deviceId);
            structValue__.setConnected(this.connected);
            structValue__.setStartConnected(this.startConnected);
            structValue__.setSpec(this.spec);
            structValue__.setLabel(this.label);
            return structValue__;
        }
    }
}
