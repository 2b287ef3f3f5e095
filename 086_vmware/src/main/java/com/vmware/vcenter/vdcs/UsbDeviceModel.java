package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The ``UsbDeviceModel`` class holds information about USB device.
 */


public final class UsbDeviceModel implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private final static long serialVersionUID = 1L;

    /**
     * Device id.
     */
    private String deviceId;
    /**
     * Device connected state
     */
    private Boolean connected;
    /**
     * USB device specification
     */
    private UsbDeviceSpec spec;
    /**
     * Device label
     */
    private String label;
    /**
     * The fields of this structure that are not declared in the IDL.
     */
    protected final StructValue __dynamicStructureFields;


    /**
     * Default constructor of UsbDeviceModel
     */
    public UsbDeviceModel() {
        this(createEmptyStructValue());
    }


    /**
     * Constructor used by the client runtime for deserialization. To create a
     * new instance of this class use {@link Builder} and invoke {@link Builder#build()}.
     * 
     * @param __dynamicStructureFields The StructValue containing the structure fields.
     *                                 It must not be <code>null</code>.
     */
    protected UsbDeviceModel(StructValue __dynamicStructureFields) {
        // A null StructValue is rejected at construction, so the dynamic-field methods never have
        // to check for null later.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * Getter of {@link #deviceId}.
     */
    public String getDeviceId() {
        return deviceId;
    }


    /**
     * Setter of {@link #deviceId}.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    /**
     * Getter of {@link #connected}.
     */
    public Boolean getConnected() {
        return connected;
    }


    /**
     * Setter of {@link #connected}.
     */
    public void setConnected(Boolean connected) {
        // Null means unset, which is distinct from false; callers must not unbox it without a
        // check.
        this.connected = connected;
    }


    /**
     * Getter of {@link #spec}.
     */
    public UsbDeviceSpec getSpec() {
        return spec;
    }


    /**
     * Setter of {@link #spec}.
     */
    public void setSpec(UsbDeviceSpec spec) {
        // The spec is held by reference, so later changes to it appear in this model's data value.
        this.spec = spec;
    }


    /**
     * Getter of {@link #label}.
     */
    public String getLabel() {
        return label;
    }


    /**
     * Setter of {@link #label}.
     */
    public void setLabel(String label) {
        this.label = label;
    }


    /**
     * Return the IDL type of this object.
     * <p>
     * The return value is the {@link StructType} representation of the IDL
     * structure corresponding to this class.
     */
    public StructType _getType() {
        return StructDefinitions.usbDeviceModel;
    }


    /**
     * Return the value of this object as a {@link StructValue}.
     * <p>
     * The resulting {@link StructValue} will contain all the fields in this
     * object whether they are statically defined or they are dynamic.
     * </p>
     */
    public StructValue _getDataValue() {
        // The dynamic fields are copied first and the declared fields are written over the copy
        // afterwards. With this order the declared values always win in the result, and the stored
        // dynamic fields are left unchanged by this call.
        final StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }


    /**
     * Populate the fields of the {@link StructValue} representation of this
     * class with the IDL fields defined for this class.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each declared field is written even when it is null, so the result always carries every
        // declared name. The IDL field type is passed so the value is converted to the declared
        // shape.
        dataValue.setField("device_id", BindingsUtil.toDataValue(deviceId,
                                                                 _getType().getField("device_id")));
        dataValue.setField("connected", BindingsUtil.toDataValue(connected,
                                                                 _getType().getField("connected")));
        dataValue.setField("spec", BindingsUtil.toDataValue(spec,
                                                            _getType().getField("spec")));
        dataValue.setField("label", BindingsUtil.toDataValue(label,
                                                             _getType().getField("label")));
    }


    /**
     * Invoke the <code>validate</code> operation on the IDL structure
     * corresponding to this class.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }


    /**
     * Check if the object is equivalent to the given object.
     * 
     * @param obj The object to compare against.
     * @return   true if the object is equivalent to the given object; otherwise,
     *          false.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and the hash both depend on mutable fields. An instance changed by a setter
        // after it was put in a hash-based collection may no longer be found there.
        return BindingsUtil.areEqual(this, obj);
    }


    /**
     * Return a hash code value for this instance.
     * 
     * @return A hash code.
     */
    @Override
    public int hashCode() {
        // The hash follows mutable fields and changes after any setter call.
        return BindingsUtil.computeHashCode(this);
    }


    /**
     * Return a String representation of this object.
     * <p>
     * The return value of this method is meant to be used for debugging
     * purposes only.
     * 
     * @return A String representation of this object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }


    /**
     * Check if this instance has the type name equal to the type name of the
     * IDL structure with the same name as the given class.
     * 
     * @param cls The class object whose type name is checked.
     * @return    true if the type name of the this instance is the same as the
     *          type name of the given class; otherwise, false.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cls);
    }


    /**
     * Convert this object to an instance of a class that corresponds to the
     * derived type of this instance.
     * 
     * @param cls The class type used to instantiate the return value.
     * @return    An instance of the target class.
     */
    public <T extends Structure> T _convertTo(Class<T> cls) {
        return BindingsUtil.convertTo(this, cls);
    }


    /**
     * Set the dynamic field with the specified name to the given value.
     * <p>
     * If the IDL structure corresponding to this {@link Structure}
     * declares a field with the same name, a {@link BindingsException}
     * is thrown.
     * <p>
     * If there is already a dynamic field with the same name, calling this
     * method will override that field.
     * 
     * @param name  The name of the field to be set.
     * @param value The value to set.
     * 
     * @see StructValue#setField(String, DataValue)
     */
    public void _setDynamicField(String name, DataValue value) {
        // Dynamic names must stay apart from the declared names. A dynamic field with a declared
        // name would be overwritten anyway by _updateDataValue when the data value is built.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure contains static field with name " + name);
        }
        // Setting a name that is already dynamic replaces its value; this does not add a second
        // entry.
        __dynamicStructureFields.setField(name, value);
    }


    /**
     * Get the value of the dynamic field with the specified name.
     * 
     * @param name The name of the field whose value is returned.
     * 
     * @see StructValue#getField(String)
     */
    public DataValue _getDynamicField(String name) {
        // An absent name throws here rather than returning null, so callers should check
        // _getDynamicFieldNames first.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                            + name);
        }
        return __dynamicStructureFields.getField(name);
    }


    /**
     * Retrieve the names of the dynamic fields in this instance.
     * 
     * @return The names of the dynamic fields in this instance.
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }


    /**
     * Return the IDL type corresponding to this class.
     * <p>
     * The return value is the {@link StructType} representation of the IDL
     * structure corresponding to this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.usbDeviceModel;
    }


    /**
     * @return The fully qualified canonical name of the IDL type corresponding
     *         to this instance.
     */
    public String _getCanonicalName() {
        // This is the name carried by the stored StructValue. For a default-constructed instance
        // it equals _getCanonicalTypeName, because createEmptyStructValue uses the type's name.
        return __dynamicStructureFields.getName();
    }


    /**
     * @return The fully qualified canonical name of the IDL type corresponding
     *         to this class.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    /**
     * The given StructValue is kept as the dynamic-field store. The declared fields of the new
     * instance start as null.
     */
    public static UsbDeviceModel _newInstance(StructValue value) {
        return new UsbDeviceModel(value);
    }

    private static StructValue createEmptyStructValue() {
        // The empty value is named after the IDL type so that _getCanonicalName and _hasTypeNameOf
        // match this class.
        return new StructValue(StructDefinitions.usbDeviceModel.getName());
    }

    /**
     * Builder class for {@link UsbDeviceModel} instances.
     */
    public static final class Builder {

        private String deviceId;
        private Boolean connected;
        private UsbDeviceSpec spec;
        private String label;

        /**
         * Set the {@link #deviceId} attribute of the result.
         * 
         * @param deviceId Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Set the {@link #connected} attribute of the result.
         * 
         * @param connected Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setConnected(Boolean connected) {
            this.connected = connected;
            return this;
        }

        /**
         * Set the {@link #spec} attribute of the result.
         * 
         * @param spec Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setSpec(UsbDeviceSpec spec) {
            this.spec = spec;
            return this;
        }

        /**
         * Set the {@link #label} attribute of the result.
         * 
         * @param label Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder() {
        }

        /**
         * Build the result instance.
         */
        public UsbDeviceModel build() {
            // build sets every field, including nulls, on a fresh instance. Reusing the builder
            // therefore never shares state except through the objects that were passed in.
            UsbDeviceModel result = new UsbDeviceModel();
            result.setDeviceId(this.deviceId);
            result.setConnected(this.connected);
            result.setSpec(this.spec);
            result.setLabel(this.label);
            return result;
        }

    }

}
