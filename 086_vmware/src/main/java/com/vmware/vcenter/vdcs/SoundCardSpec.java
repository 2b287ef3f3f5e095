package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;

/**
 * Provides additional Sound Card specification for the specific type.
 * 
 * <p>Provides a aggregated configuration for the possible types for
 * additional Sound Card specification.
 * <pre>
 * com.vmware.vcenter.vdcs.sound_card_spec {
 *     "device_name" : Optional&lt;string&gt;
 *     "auto_detect" : Optional&lt;boolean&gt;
 * } </pre>
 *
 */
public final class SoundCardSpec implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * The setter does not check that the path exists or is well formed, and null or an empty
     * string is stored as given.
     */
    private java.lang.String deviceName;
    /**
     * A boxed Boolean has three states: true, false, and null for not specified. Unboxing it into
     * a plain boolean throws NullPointerException when it is null.
     */
    private java.lang.Boolean autoDetect;
    
    /**
     * The reference is final, but the value behind it is changed in place by _setDynamicField.
     */
    protected final StructValue __dynamicStructureFields;

    
    /**
     * StructValue documentation type constructor.
     * 
     * <p>The class SoundCardSpec.Builder can be used to create the
     * {@link SoundCardSpec} instances.
     *
     */
    public SoundCardSpec() {
        // A new instance has no extra fields, and both typed fields are null.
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
    protected SoundCardSpec(StructValue __dynamicStructureFields) {
        // Validate the mandatory arguments to avoid NPE
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
        // Keep the location for the extra fields
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    /**
     * The value of SoundCardSpec#deviceName.
     * 
     * @return  DeviceName.  description: Specifies path to the host sound device to connect to.
     *            type: string. 
     */
    public java.lang.String getDeviceName() {
        return deviceName;
    }
    /**
     * @param deviceName  DeviceName.  description: Specifies path to the host sound device to connect to.
     *            type: string. 
     */
    public void setDeviceName(java.lang.String deviceName) {
        this.deviceName = deviceName;
    }
    /**
     * The value of SoundCardSpec#autoDetect.
     * 
     * @return  AutoDetect  description: Auto-detect Sound Card device at device power on.  type: boolean. 
     */
    public java.lang.Boolean getAutoDetect() {
        return autoDetect;
    }
    /**
     * @param autoDetect  AutoDetect  description: Auto-detect Sound Card device at device power on.  type: boolean. 
     */
    public void setAutoDetect(java.lang.Boolean autoDetect) {
        this.autoDetect = autoDetect;
    }
    /**
     * Return the type of the value represented by structure.
     *
     * @return {@link StructType} for the {@link StructValue} representation 
     */
    public StructType _getType() {
        return StructDefinitions.soundCardSpec;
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
        // The typed fields go into the result of copy(), so __dynamicStructureFields is left as it
        // was. Every call reflects the current setter values.
        StructValue dataValue = __dynamicStructureFields.copy();
        // This runs after the copy so that device_name and auto_detect replace any same-named
        // entries that arrived with the held value.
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
        // The keys must match the wire names in the class comment. Each value is converted with
        // the field type stored under the same key.
        dataValue.setField("device_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.deviceName, _getType().getField("device_name")));
        dataValue.setField("auto_detect", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.autoDetect, _getType().getField("auto_detect")));
    }
    /**
     * Validates the constraints on an instance of {@link SoundCardSpec}.
     * 
     * @throws com.vmware.vapi.bindings.Validatable.ValidationError if any of the structure constraints are violated.
     */
    public void _validate() {
        // This checks a fresh snapshot of typed and extra fields, so setter changes made just
        // before the call are included.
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
        // Equals and hashCode both depend on fields the setters change. Mutating an instance kept
        // in a HashSet or as a HashMap key makes it unreachable there.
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
        // This uses the name of the held struct value, not of this class, so a value named for
        // another type answers for that type.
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
        // This refuses device_name and auto_detect so an extra field never shares a name with a
        // typed one. The typed value would replace it in _getDataValue anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // This updates the held struct value in place, and the change is visible to whoever
        // supplied it to the constructor or _newInstance.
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
        // This checks only the held value, so a static name passes only if the struct value given
        // at construction already contained it.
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
        // The set is returned straight from the held value; no copy is made here.
        return this.__dynamicStructureFields.getFieldNames();
    }
    
    /**
     * Return the type of the value represented by structure defined in the SDK.
     * 
     * <p>Invoking this method on a structure object returns the same {@link StructType} as
     * {@link SoundCardSpec#_getType()}. This method is required for performing type conversion of the
     * structure instance versus the supported type of the structure instance.
     *
     * @return {@link StructType} for the structure
     */
    public static StructType _getClassType() {
        // This must name the same definition as _getType, since conversion compares against it.
        return StructDefinitions.soundCardSpec;
    }
    
    /**
     * Return the name of the type of value represented by the current instance.
     *
     * @return canonical type name of the current instance
     */
    public String _getCanonicalName() {
        // This is taken from the held struct value rather than the class, so it can differ from
        // _getCanonicalTypeName when a differently named value was supplied.
        return __dynamicStructureFields.getName();
    }
    
    /**
     * Return the canonical type name for this class.
     * <p>
     * In normal circumstances {@link #_getCanonicalName()} returns exactly the same result.
     *
     * @return the canonical type name of the {@code SoundCardSpec} class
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
     * @return instance of {@code SoundCardSpec}
     */
    public static SoundCardSpec _newInstance(StructValue structValue) {
        // The struct value is kept as is, and deviceName and autoDetect are not filled from it.
        // Both getters return null until set.
        return new SoundCardSpec(structValue);
    }
    
    private static StructValue createEmptyStructValue() {
        // The empty value is named after the StructType so a default instance reports the class's
        // own canonical name.
        return new StructValue(StructDefinitions.soundCardSpec.getName());
    }
    /**
     * StructValue documentation Builder class.
     * 
     * <p>The SoundCardSpec.Builder class can be used to build
     * instances of the class {@link SoundCardSpec}.
     * 
     */
    public final static class Builder {
        private java.lang.String deviceName;
        private java.lang.Boolean autoDetect;
        
    	/**
         * @param deviceName  DeviceName.  description: Specifies path to the host sound device to connect to.
         *            type: string. 
         * @return Builder instance for chaining.
         */
        public Builder setDeviceName(java.lang.String deviceName) {
            this.deviceName = deviceName;
            return this;
        }
        
    	/**
         * @param autoDetect  AutoDetect  description: Auto-detect Sound Card device at device power on.  type: boolean. 
         * @return Builder instance for chaining.
         */
        public Builder setAutoDetect(java.lang.Boolean autoDetect) {
            this.autoDetect = autoDetect;
            return this;
        }
        /**
         * Build method for the SoundCardSpec
         *
         * @return instance of {@code SoundCardSpec}
         */
        public SoundCardSpec build() {
            // Built instances never carry extra fields. The builder keeps its values, so each call
            // returns a new, equally filled instance.
            SoundCardSpec staticStructure = new SoundCardSpec();
            staticStructure.setDeviceName(this.deviceName);
            // If autoDetect was never set on the builder, it stays null here; build applies no
            // default.
            staticStructure.setAutoDetect(this.autoDetect);
            return staticStructure;
        }
    }
}
