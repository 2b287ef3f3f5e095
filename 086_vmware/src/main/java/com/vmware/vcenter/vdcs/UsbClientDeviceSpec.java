package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;

/**
 * The <code>UsbClientDeviceSpec</code> contains the device information of the
 * connected client USB device.
 * 
 * <p>The structure defines a client USB device specification.
 * <pre>
 * com.vmware.vcenter.vdcs.usb_client_device_spec {
 *     "physical_path" : Optional&lt;string&gt;
 *     "client_name" : Optional&lt;string&gt;
 * } </pre>
 *
 */
public final class UsbClientDeviceSpec implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * This is only a string. Nothing here parses it or checks the "Bus {bus#} Device {}" shape, so
     * a malformed path is accepted.
     */
    private java.lang.String physicalPath;
    /**
     * Both fields are nullable and unchecked by their setters; constraints are applied by
     * _validate.
     */
    private java.lang.String clientName;
    
    /**
     * The reference is final, but the StructValue it refers to changes in place through
     * _setDynamicField.
     */
    protected final StructValue __dynamicStructureFields;

    
    /**
     * StructValue documentation type constructor.
     * 
     * <p>The class UsbClientDeviceSpec.Builder can be used to create the
     * {@link UsbClientDeviceSpec} instances.
     *
     */
    public UsbClientDeviceSpec() {
        // A new instance starts with no extra fields and both typed fields null.
        this(createEmptyStructValue());
    }
    /**
     * Class constructor with initial StructValue.
     * 
     * <p>The specified {@code __dynamicStructureFields} instance is expected to have a name equal to the canonical
     * name for the current class {@link #_getCanonicalName()}.
     *
     * @param __dynamicStructureFields Dynamic structure field values as {@code StructValue}
     */
    protected UsbClientDeviceSpec(StructValue __dynamicStructureFields) {
        // Validate the mandatory arguments to avoid NPE
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
        // Keep the location for the extra fields
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    /**
     * The value of UsbClientDeviceSpec#physicalPath.
     * 
     * @return  The physical path to the USB device at the client machine. Example
     *            "Bus 1 Device 7".  The path to a device includes bus and device number in
     *            the following format: "Bus {bus#} Device {}".
     */
    public java.lang.String getPhysicalPath() {
        return physicalPath;
    }
    /**
     * @param physicalPath  The physical path to the USB device at the client machine. Example
     *            "Bus 1 Device 7".  The path to a device includes bus and device number in
     *            the following format: "Bus {bus#} Device {}".
     */
    public void setPhysicalPath(java.lang.String physicalPath) {
        // The value is stored as given, including null or an empty string.
        this.physicalPath = physicalPath;
    }
    /**
     * The value of UsbClientDeviceSpec#clientName.
     * 
     * @return The name of the view client that is connected to the USB device.
     */
    public java.lang.String getClientName() {
        return clientName;
    }
    /**
     * @param clientName The name of the view client that is connected to the USB device.
     */
    public void setClientName(java.lang.String clientName) {
        this.clientName = clientName;
    }
    /**
     * Return the type of the value represented by structure.
     *
     * @return {@link StructType} for the {@link StructValue} representation 
     */
    public StructType _getType() {
        return StructDefinitions.usbClientDeviceSpec;
    }
    /**
     * Return the DataValue object for the structure.
     * 
     * <p>The returned {@link StructValue} instance is automatically updated with the
     * current state of the structure.
     *
     * @return {@link StructValue} for the structure
     */
    public StructValue _getDataValue() {
        // Fields are written into the result of copy(), never into __dynamicStructureFields. The
        // held value stays unchanged, and each call reflects the current setters.
        StructValue dataValue = __dynamicStructureFields.copy();
        // This must follow the copy so that physical_path and client_name replace any same-named
        // entries that came in with the held value.
        _updateDataValue(dataValue);
        return dataValue;
    }
    /**
     * Sets the value of the structure fields to the dataValue.
     * 
     * <p>The _updateDataValue method updated the given StructValue to
     * correspond to the current object state. The StructValue is expected to have a fieldName equal to
     * the canonical name for the current class {@link #_getCanonicalName()}. The fields defined
     * in the current class will overwrite any existing fields in the given StructValue instance.
     *
     * @param dataValue {@link StructValue} representation of the structure
     */
    protected void _updateDataValue(StructValue dataValue) {
        // The key must equal the wire name in the class comment, and the value is converted with
        // the field type stored under that key.
        dataValue.setField("physical_path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.physicalPath, _getType().getField("physical_path")));
        dataValue.setField("client_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.clientName, _getType().getField("client_name")));
    }
    /**
     * Validates the constraints on an instance of {@link UsbClientDeviceSpec}.
     * 
     * @throws com.vmware.vapi.bindings.Validatable.ValidationError if any of the structure constraints are violated.
     */
    public void _validate() {
        // This validates a new snapshot with both typed and extra fields, including setter changes
        // made just before the call.
        _getType().validate(_getDataValue());
    }
    /**
     * @return true if the given object is equal to this object. Equality check for attributes include:
     * <ul>
     *  <li>Extra fields present for the current object</li>
     *  <li>Type of the current object</li>
     *  <li>Actual field values of the current object</li>
     * </ul>
     * @param o Object to compare for equality with the current object
     * 
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Keep equals and hashCode delegating together so the two stay consistent.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
    }
    /**
     * @return the hashcode value computed for the data in the structure object. The hash code is
     * computed based on the following structure fields:
     * <ul>
     *  <li>Extra fields present for the current object</li>
     *  <li>Type of the current object</li>
     *  <li>Actual field values of the current object</li>
     * </ul>
     */
    @Override
    public int hashCode() {
        // The hash depends on fields the setters change. Do not mutate an instance while it is a
        // HashMap key or in a HashSet, or it can no longer be found.
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
    /**
     * @return the string representation of the data in the structure object. Generated string
     * includes type name information in addition to the actual data fields of the current
     * structure.
     */
    @Override
    public java.lang.String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
    
    /**
     * Checks if the name of the type represented by the current instance is similar to 
     * {@link #_getCanonicalName() type name} of the provided class.
     * <p>
     * Following examples show how {@code _hasTypeNameOf()} can be used for different scenarios
     * given a structure class {@code MyStruct}. Note how the class contains dynamic fields:
     * <ul>
     *  <li>When {@code MyStruct} instance {@code obj} is returned using StructValue {@code struct}:
     *      <ul>
     *          <li>{@code obj._hasTypeNameOf(MyStruct.class)} returns true</li>
     *          <li>{@code struct._hasTypeNameOf(MyStruct.class)} returns true</li>
     *      </ul>
     *  </li><li>
     *   When class {@code MyStruct} is subclassed as {@code Extended} and returned structure information 
     *   is used to initialize an instance {@code obj} of {@code Extended} class:
     *      <ul>
     *          <li>{@code obj._hasTypeNameOf(MyStruct.class)} returns false</li>
     *          <li>{@code obj._hasTypeNameOf(Extended.class)} returns true</li>
     *      </ul>
     *  </li><li>
     *   When a subclass {@code Extended} is returned using {@code MyStruct} class instance {@code obj}
     *      <ul>
     *          <li>{@code obj._hasTypeNameOf(MyStruct.class)} returns true</li>
     *      </ul>
     *  </li>
     * </ul>
     * 
     * @param clazz class object to get the type name from and compare to.
     * @return true if the both, {@code clazz}'s type name and the
     *                type name of the first parameter, are equal. Else return false.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // This tests the name of the held struct value rather than this class, so a value named
        // for another type answers for that type.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }
    
    /**
     * Tries to convert the current instance to an instance of the {@code clazz} class. This is
     * typically used to convert from a less specific to a more specific type. Notice that _convertTo
     * conversion will succeed if and only if the provided {@code clazz} is the exact match of the
     * current instance type.
     * <p>
     * Following examples show how {@code _convertTo()} can be used for different scenarios
     * given a structure class {@code MyStruct}. Note how the class contains dynamic fields:
     * <ul>
     *  <li>When {@code MyStruct} instance {@code obj} is returned using StructValue {@code struct}:
     *      <ul>
     *          <li>{@code obj._convertTo(MyStruct.class)} returns a {@code MyStruct} instance</li>
     *          <li>{@code obj._convertTo(Extended.class)} throws {@code IllegalArgumentException}.
     *                      This is because a {@code MyStruct} struct cannot be created as an instance of a {@code Extended} class</li>
     *      </ul>
     *  </li><li>
     *   When class {@code MyStruct} is subclassed as {@code Extended} and returned structure information is used to 
     *   initialize an instance {@code obj} of {@code Extended} class:
     *      <ul>
     *          <li>{@code obj._convertTo(MyStruct.class)} returns a {@code MyStruct} instance</li>
     *          <li>{@code obj._convertTo(Extended.class)} returns a {@code Extended} instance</li>
     *      </ul>
     *  </li><li>
     *   When a subclass {@code Extended} is returned using {@code MyStruct} class instance {@code obj}
     *      <ul>
     *          <li>{@code obj._convertTo(Extended.class)} returns a {@code Extended} instance</li>
     *      </ul>
     *  </li>
     * </ul>
     * 
     * @param <T> target class type
     * @param clazz The class that the current instance should be converted to.
     * @return The converted instance.
     * @throws IllegalArgumentException is thrown for the following cases:
     * <ul>
     *   <li>In the case the type name of the target class is not the same as the type name of the current instance</li>
     *   <li>There is an issue creating the target class. See  {@link Exception#getCause()} for more details.</li>
     * </ul>
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }
    
    /**
     * Adds or updates a field of the structure with the provided {@code fieldName}, {@code fieldValue} pair. The name has to a non-static
     * field of the structure and the provided value has to be valid for the field
     * 
     * @param fieldName name of the non-static field of structure to be set
     * @param fieldValue {@link DataValue} representation of the field to be set
     * @throws BindingsException in case {@code fieldName} refers to a static field of the structure
     * @see {@link #_getDynamicFieldNames()}
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // This refuses physical_path and client_name, keeping extra and typed fields apart. A
        // typed value would replace a same-named extra in _getDataValue anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // This writes into the held struct value in place, so the caller that supplied it sees the
        // new field.
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }
    
    /**
     * Returns the field value with a given field name. The name should be a value returned by the
     * {@link #_getDynamicFieldNames()} method. For all other names, a BindingsException is thrown.
     *
     * @param fieldName name of the non-static field of structure
     * @return DataValue representation of the requested field
     * @throws BindingsException in case input name is not the name of a dynamic field of the structure.
     * @see {@link #_getDynamicFieldNames()}
     */
    public DataValue _getDynamicField(String fieldName) {
        // This looks only at the held value. A static name is accepted only if the struct value
        // given at construction already held it.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }
    
    /**
     * Returns the names of the extra fields present for the current object. These are the actual
     * fields received from the server and is not defined in the current library. These fields can
     * be accessed and modified manually after receiving the object.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // The set comes straight from the held value; no copy is made here.
        return this.__dynamicStructureFields.getFieldNames();
    }
    
    /**
     * Return the type of the value represented by structure defined in the SDK.
     * 
     * <p>Invoking this method on a structure object returns the same {@link StructType} as
     * {@link UsbClientDeviceSpec#_getType()}. This method is required for performing type conversion of the
     * structure instance versus the supported type of the structure instance.
     *
     * @return {@link StructType} for the structure
     */
    public static StructType _getClassType() {
        // This must name the same definition as _getType, since conversion compares against it.
        return StructDefinitions.usbClientDeviceSpec;
    }
    
    /**
     * Return the name of the type of value represented by the current instance.
     *
     * @return canonical type name of the current instance
     */
    public String _getCanonicalName() {
        // This comes from the held struct value, so it equals _getCanonicalTypeName only when that
        // value was named for this type.
        return __dynamicStructureFields.getName();
    }
    
    /**
     * Return the canonical type name for this class.
     * <p>
     * In normal circumstances {@link #_getCanonicalName()} returns exactly the same result.
     *
     * @return the canonical type name of the {@code UsbClientDeviceSpec} class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    
    /**
     * Get an instance of this class with the provided StructValue.
     * 
     * <p>The specified {@code structValue} instance is expected to have a name equal to the
     * canonical name of the type of the current class {@link #_getType()}; inorder to have the get operations on the fields
     * of the created structure instance successful.
     *
     * @param structValue {@link StructValue} with the field values.
     * @return instance of {@code UsbClientDeviceSpec}
     */
    public static UsbClientDeviceSpec _newInstance(StructValue structValue) {
        // The struct value is kept by reference. physicalPath and clientName are not read from it
        // and stay null until set.
        return new UsbClientDeviceSpec(structValue);
    }
    
    private static StructValue createEmptyStructValue() {
        // The empty value is named after the StructType so _getCanonicalName matches
        // _getCanonicalTypeName for default instances.
        return new StructValue(StructDefinitions.usbClientDeviceSpec.getName());
    }
    /**
     * StructValue documentation Builder class.
     * 
     * <p>The UsbClientDeviceSpec.Builder class can be used to build
     * instances of the class {@link UsbClientDeviceSpec}.
     * 
     */
    public final static class Builder {
        private java.lang.String physicalPath;
        private java.lang.String clientName;
        
    	/**
         * @param physicalPath  The physical path to the USB device at the client machine. Example
         *            "Bus 1 Device 7".  The path to a device includes bus and device number in
         *            the following format: "Bus {bus#} Device {}".
         * @return Builder instance for chaining.
         */
        public Builder setPhysicalPath(java.lang.String physicalPath) {
            this.physicalPath = physicalPath;
            return this;
        }
        
    	/**
         * @param clientName The name of the view client that is connected to the USB device.
         * @return Builder instance for chaining.
         */
        public Builder setClientName(java.lang.String clientName) {
            this.clientName = clientName;
            return this;
        }
        /**
         * Build method for the UsbClientDeviceSpec
         *
         * @return instance of {@code UsbClientDeviceSpec}
         */
        public UsbClientDeviceSpec build() {
            // Because the no-arg constructor is used, a built instance has no extra fields. The
            // builder's values persist, and each call yields a separate instance.
            UsbClientDeviceSpec staticStructure = new UsbClientDeviceSpec();
            staticStructure.setPhysicalPath(this.physicalPath);
            staticStructure.setClientName(this.clientName);
            return staticStructure;
        }
    }
}
