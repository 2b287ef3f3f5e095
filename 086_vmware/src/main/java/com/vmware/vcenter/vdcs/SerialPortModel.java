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
 * Information regarding a virtual serial port.
 */
public final class SerialPortModel implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;
    private String deviceId;
    /**
     * Boolean rather than boolean so that null can mean unset, which is distinct from false. The
     * same holds for startConnected and yieldOnPoll.
     */
    private Boolean connected;
    private Boolean startConnected;
    private Boolean yieldOnPoll;
    /**
     * Held by reference. getSpec returns this same object, so changes made to it show up in this
     * model and in its data value.
     */
    private SerialPortSpec spec;
    private String label;
    protected final StructValue __dynamicStructureFields;

    /**
     * Default constructor for SerialPortModel.
     */
    public SerialPortModel() {
        this(createEmptyStructValue());
    }


    /**
     * Constructor with the dynamic structure fields for <code>SerialPortModel</code>.
     */
    protected SerialPortModel(StructValue __dynamicStructureFields) {
        // Null is rejected with IllegalArgumentException. The value is stored without copying.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the value for the field <code>deviceId</code>.
     * 
     * @return The value of the field
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Set the value for the field <code>deviceId</code>.
     * 
     * @param deviceId
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Get the value for the field <code>connected</code>.
     * 
     * @return The value of the field
     */
    public Boolean getConnected() {
        return connected;
    }

    /**
     * Set the value for the field <code>connected</code>.
     * 
     * @param connected
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    /**
     * Get the value for the field <code>startConnected</code>.
     * 
     * @return The value of the field
     */
    public Boolean getStartConnected() {
        return startConnected;
    }

    /**
     * Set the value for the field <code>startConnected</code>.
     * 
     * @param startConnected
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setStartConnected(Boolean startConnected) {
        this.startConnected = startConnected;
    }

    /**
     * Get the value for the field <code>yieldOnPoll</code>.
     * 
     * @return The value of the field
     */
    public Boolean getYieldOnPoll() {
        return yieldOnPoll;
    }

    /**
     * Set the value for the field <code>yieldOnPoll</code>.
     * 
     * @param yieldOnPoll
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setYieldOnPoll(Boolean yieldOnPoll) {
        this.yieldOnPoll = yieldOnPoll;
    }

    /**
     * Get the value for the field <code>spec</code>.
     * 
     * @return The value of the field
     */
    public SerialPortSpec getSpec() {
        return spec;
    }

    /**
     * Set the value for the field <code>spec</code>.
     * 
     * @param spec
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setSpec(SerialPortSpec spec) {
        this.spec = spec;
    }

    /**
     * Get the value for the field <code>label</code>.
     * 
     * @return The value of the field
     */
    public String getLabel() {
        return label;
    }

    /**
     * Set the value for the field <code>label</code>.
     * 
     * @param label
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Return the VMODL2 type that corresponds to this class.  The type may be used to validate the structure against
     * the underlying type on the server.
     *
     * @return The type. This value will never be null.
     */
    public StructType _getType() {
        return StructDefinitions.serialPortModel;
    }

    /**
     * Return the VAPI value that corresponds to this binding.
     *
     * @return The data value. This value will never be null.
     */
    public StructValue _getDataValue() {
        // Static fields go into the copy, not into __dynamicStructureFields. Every call returns a
        // new value.
        final StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all six static fields on every call, null ones included. It uses the wire names
     * (device_id, start_connected, yield_on_poll) rather than the Java names, and these must match
     * the type's field names. This runs after the copy, so these values are written over any
     * same-named entries received through the constructor.
     */
    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField(
                          "device_id",
                          BindingsUtil.toDataValue(deviceId,
                                                   _getType().getField("device_id")));
        dataValue.setField(
                          "connected",
                          BindingsUtil.toDataValue(connected,
                                                   _getType().getField("connected")));
        dataValue.setField(
                          "start_connected",
                          BindingsUtil.toDataValue(startConnected,
                                                   _getType().getField("start_connected")));
        dataValue.setField(
                          "yield_on_poll",
                          BindingsUtil.toDataValue(yieldOnPoll,
                                                   _getType().getField("yield_on_poll")));
        dataValue.setField(
                          "spec",
                          BindingsUtil.toDataValue(spec,
                                                   _getType().getField("spec")));
        dataValue.setField(
                          "label",
                          BindingsUtil.toDataValue(label,
                                                   _getType().getField("label")));
    }

    /**
     * Validates this binding against the underlying type defined for this class on the server.
     */
    public void _validate() {
        // Checks the combined value, dynamic fields included.
        _getType().validate(this._getDataValue());
    }

    /**
     * @return true if the given object is of the same type as this one and all the properties
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return the hash code computed from the properties of this object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @return true if the underlying server structure has a name matching the one of the given class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * @return a VMODL2 structure of the class denoted by the given argument converted from this object.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the dynamic field with the given name to the specified value.
     * @throws BindingsException if there is a static field with that name.
     */
    public void _setDynamicField(String fieldName, DataValue dynamicFieldValue) {
        // Static names are refused so that a dynamic field cannot be overwritten by
        // _updateDataValue in every data value.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Mutates the held StructValue in place. It is the same object passed to the constructor
        // or _newInstance, so the caller sees the change.
        __dynamicStructureFields.setField(fieldName, dynamicFieldValue);
    }

    /**
     * Return the DataValue for the dynamic field with the given name.
     * @throws BindingsException if there is no dynamic field with that name.
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws rather than returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * @return the set of the dynamic fields names.
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the class binding corresponding to the VMODL2 data definition.
     */
    public static StructType _getClassType() {
        return StructDefinitions.serialPortModel;
    }

    public String _getCanonicalName() {
        // Can differ from _getCanonicalTypeName for an instance made by _newInstance from a value
        // with another name.
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static SerialPortModel _newInstance(StructValue value) {
        // No copy and no name check. Null fails in the constructor.
        return new SerialPortModel(value);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.serialPortModel.getName());
    }

    /**
     * Builder class used to create instances of {@link SerialPortModel} instances.
     */
    public static final class Builder {

        /**
         * No property is required. Anything left unset stays null and is written as null by
         * _updateDataValue.
         */
        private String deviceId;
        private Boolean connected;
        private Boolean startConnected;
        private Boolean yieldOnPoll;
        private SerialPortSpec spec;
        private String label;

        /**
         * Creates an instance of <code>Builder</code>.
         *
         */
        public Builder() {
        }

        /**
         * Sets the value of the <code>deviceId</code> property.
         *
         * @param deviceId The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setDeviceId(final String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Sets the value of the <code>connected</code> property.
         *
         * @param connected The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setConnected(final Boolean connected) {
            this.connected = connected;
            return this;
        }

        /**
         * Sets the value of the <code>startConnected</code> property.
         *
         * @param startConnected The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setStartConnected(final Boolean startConnected) {
            this.startConnected = startConnected;
            return this;
        }

        /**
         * Sets the value of the <code>yieldOnPoll</code> property.
         *
         * @param yieldOnPoll The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setYieldOnPoll(final Boolean yieldOnPoll) {
            this.yieldOnPoll = yieldOnPoll;
            return this;
        }

        /**
         * Sets the value of the <code>spec</code> property.
         *
         * @param spec The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setSpec(final SerialPortSpec spec) {
            this.spec = spec;
            return this;
        }

        /**
         * Sets the value of the <code>label</code> property.
         *
         * @param label The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setLabel(final String label) {
            this.label = label;
            return this;
        }

        /**
         * @return an instance of the {@link SerialPortModel} structure with the properties set according
         * to the values set on the builder.
         */
        public SerialPortModel build() {
            // Creates a fresh struct with empty dynamic fields on every call. The same spec object
            // is shared by the builder and every struct it builds.
            final SerialPortModel newStruct = new SerialPortModel();
            newStruct.setDeviceId(this.deviceId);
            newStruct.setConnected(this.connected);
            newStruct.setStartConnected(this.startConnected);
            newStruct.setYieldOnPoll(this.yieldOnPoll);
            newStruct.setSpec(this.spec);
            newStruct.setLabel(this.label);
            return newStruct;
        }

    }

}
