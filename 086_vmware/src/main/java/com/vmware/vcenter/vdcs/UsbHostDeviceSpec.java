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
 * The ``UsbHostDeviceSpec`` class hold information about USB device when
 * present on host
 */


public final class UsbHostDeviceSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private final static long serialVersionUID = 1L;

    /**
     * Physical path of USB device
     * <p>
     * This specifies USB device physical location on host.
     */
    private String physicalPath;
    /**
     * Host on which USB device is present
     */
    private String hostName;
    /**
     * VMotion compatible flag
     * <p>
     * This specifies whether USB device is vmotion compatible for
     * pass-through.
     */
    private Boolean vmotionCompatible;
    /**
     * The fields of this structure that are not declared in the IDL.
     */
    protected final StructValue __dynamicStructureFields;


    /**
     * Default constructor of UsbHostDeviceSpec
     */
    public UsbHostDeviceSpec() {
        this(createEmptyStructValue());
    }


    /**
     * Constructor used by the client runtime for deserialization. To create a
     * new instance of this class use {@link Builder} and invoke {@link Builder#build()}.
     * 
     * @param __dynamicStructureFields The StructValue containing the structure fields.
     *                                 It must not be <code>null</code>.
     */
    protected UsbHostDeviceSpec(StructValue __dynamicStructureFields) {
        // Null is rejected here, so later access to the dynamic fields needs no null check.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * Getter of {@link #physicalPath}.
     */
    public String getPhysicalPath() {
        return physicalPath;
    }


    /**
     * Setter of {@link #physicalPath}.
     */
    public void setPhysicalPath(String physicalPath) {
        this.physicalPath = physicalPath;
    }


    /**
     * Getter of {@link #hostName}.
     */
    public String getHostName() {
        return hostName;
    }


    /**
     * Setter of {@link #hostName}.
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }


    /**
     * Getter of {@link #vmotionCompatible}.
     */
    public Boolean getVmotionCompatible() {
        return vmotionCompatible;
    }


    /**
     * Setter of {@link #vmotionCompatible}.
     */
    public void setVmotionCompatible(Boolean vmotionCompatible) {
        // Null means the flag is unset, which is distinct from false.
        this.vmotionCompatible = vmotionCompatible;
    }


    /**
     * Return the IDL type of this object.
     * <p>
     * The return value is the {@link StructType} representation of the IDL
     * structure corresponding to this class.
     */
    public StructType _getType() {
        return StructDefinitions.usbHostDeviceSpec;
    }


    /**
     * Return the value of this object as a {@link StructValue}.
     * <p>
     * The resulting {@link StructValue} will contain all the fields in this
     * object whether they are statically defined or they are dynamic.
     * </p>
     */
    public StructValue _getDataValue() {
        // The copy is taken first so that this call never alters the stored dynamic fields. The
        // declared fields written afterwards take precedence.
        final StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }


    /**
     * Populate the fields of the {@link StructValue} representation of this
     * class with the IDL fields defined for this class.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Null values are still written, so the result always names all three declared fields.
        dataValue.setField("physical_path", BindingsUtil.toDataValue(physicalPath,
                                                                     _getType().getField("physical_path")));
        dataValue.setField("host_name", BindingsUtil.toDataValue(hostName,
                                                                 _getType().getField("host_name")));
        dataValue.setField("vmotion_compatible", BindingsUtil.toDataValue(vmotionCompatible,
                                                                          _getType().getField("vmotion_compatible")));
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
        // A declared name such as "host_name" is refused here; it would otherwise be overwritten
        // when the data value is built.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure contains static field with name " + name);
        }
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
        // An unknown name throws BindingsException, so callers should check _getDynamicFieldNames
        // first.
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
        return StructDefinitions.usbHostDeviceSpec;
    }


    /**
     * @return The fully qualified canonical name of the IDL type corresponding
     *         to this instance.
     */
    public String _getCanonicalName() {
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
     * value becomes the dynamic-field store as is. physicalPath, hostName and vmotionCompatible
     * start as null.
     */
    public static UsbHostDeviceSpec _newInstance(StructValue value) {
        return new UsbHostDeviceSpec(value);
    }

    private static StructValue createEmptyStructValue() {
        // The value is named after the IDL type, which keeps _getCanonicalName equal to
        // _getCanonicalTypeName for default instances.
        return new StructValue(StructDefinitions.usbHostDeviceSpec.getName());
    }

    /**
     * Builder class for {@link UsbHostDeviceSpec} instances.
     */
    public static final class Builder {

        private String physicalPath;
        private String hostName;
        private Boolean vmotionCompatible;

        /**
         * Set the {@link #physicalPath} attribute of the result.
         * 
         * @param physicalPath Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setPhysicalPath(String physicalPath) {
            this.physicalPath = physicalPath;
            return this;
        }

        /**
         * Set the {@link #hostName} attribute of the result.
         * 
         * @param hostName Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setHostName(String hostName) {
            this.hostName = hostName;
            return this;
        }

        /**
         * Set the {@link #vmotionCompatible} attribute of the result.
         * 
         * @param vmotionCompatible Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setVmotionCompatible(Boolean vmotionCompatible) {
            this.vmotionCompatible = vmotionCompatible;
            return this;
        }

        public Builder() {
        }

        /**
         * Build the result instance.
         */
        public UsbHostDeviceSpec build() {
            // Every builder field is copied, nulls included, so unset attributes stay null in the
            // result.
            UsbHostDeviceSpec result = new UsbHostDeviceSpec();
            result.setPhysicalPath(this.physicalPath);
            result.setHostName(this.hostName);
            result.setVmotionCompatible(this.vmotionCompatible);
            return result;
        }

    }

}
