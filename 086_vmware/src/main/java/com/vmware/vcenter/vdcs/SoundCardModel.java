package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Map;

/**
 * Third-party Virtual Sound Card settings as defined by the RAW device.
 * 
 * <p>This structure provides the current settings for a Virtual Sound Card.
 * <pre>
 * com.vmware.vcenter.vdcs.sound_card_model {
 *     "type" : {@link
 * com.vmware.vcenter.vdcs.SoundCardModel.SoundCardType}
 *     "pci_slot_number" : Optional&lt;long&gt;
 *     "spec" : {@link
 * com.vmware.vcenter.vdcs.SoundCardSpec}
 *     "label" : Optional&lt;string&gt;
 * } </pre>
 *
 */
public final class SoundCardModel implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * None of these fields is checked by its setter, and null is accepted. Constraints are checked
     * by _validate, not by the setters.
     */
    private SoundCardModel.SoundCardType type;
    /**
     * This is boxed so that an unspecified slot can be held as null. No range check is made on the
     * number.
     */
    private java.lang.Long pciSlotNumber;
    private SoundCardSpec spec;
    private java.lang.String label;
    
    /**
     * The reference is final, but the StructValue it refers to is changed in place by
     * _setDynamicField.
     */
    protected final StructValue __dynamicStructureFields;

    
    /**
     * Third-party Virtual Sound Card alternative types.
     * 
     * <p>This defines the possible types of Virtual Sound Cards.
     * <ul>
     * <li><code>{@link com.vmware.vcenter.vdcs.SoundCardModel.SoundCardType#ENSONIQ1371}</code> -
     *   Backed by Ensoniq 1371.</li>
     * <li><code>{@link com.vmware.vcenter.vdcs.SoundCardModel.SoundCardType#HDAUDIO}</code> -
     *   HDAudio controller.</li>
     * <li><code>{@link com.vmware.vcenter.vdcs.SoundCardModel.SoundCardType#SOUNDBLASTER}</code> -
     *   Backed by SoundBlaster.</li>
     * </ul>
     *
     */
    public static final class SoundCardType extends ApiEnumeration<SoundCardType> {
        /**
         * Definitions of the values for {@link SoundCardType}
         *
         */
        public static enum Values {
            /**
             * Backed by Ensoniq 1371.
             * 
             */
            ENSONIQ1371, 

            /**
             * HDAudio controller.
             * 
             */
            HDAUDIO, 

            /**
             * Backed by SoundBlaster.
             * 
             */
            SOUNDBLASTER, 

            /**
             * If value is not known.
             *
             */
            _UNKNOWN;
        }
        /**
         * Backed by Ensoniq 1371.
         * 
         */
        public static final SoundCardType ENSONIQ1371 = new SoundCardType(Values.ENSONIQ1371.name());
        /**
         * HDAudio controller.
         * 
         */
        public static final SoundCardType HDAUDIO = new SoundCardType(Values.HDAUDIO.name());
        /**
         * Backed by SoundBlaster.
         * 
         */
        public static final SoundCardType SOUNDBLASTER = new SoundCardType(Values.SOUNDBLASTER.name());
        /** @exclude */ private static final long serialVersionUID = 1L;
        /**
         * This must stay below the three constants because static initializers run top to bottom.
         * Declared above them, the array would fill with nulls. There is no constant for _UNKNOWN,
         * so values() returns exactly three entries.
         */
        private static final SoundCardType[] $VALUES = {ENSONIQ1371, HDAUDIO, SOUNDBLASTER};
        /**
         * This is built from $VALUES, so it must stay below it. Only the three predefined names
         * are keys, which is how valueOf hands back the shared constants for them.
         */
        private static final Map<String, SoundCardType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private SoundCardType() { super(Values._UNKNOWN.name()); } // only for the unknown value
        /**
         * The name is stored as given, whether or not it matches a Values entry. getEnumValue
         * decides later which entry it maps to.
         */
        private SoundCardType(String name) { super(name); } // for known values
        /**
         * Returns an array containing all of the defined enum values for the current type.
         *
         * @return An array containing all of the defined enum values for the current type.
         */
        public static SoundCardType[] values() { return $VALUES.clone(); }
        /**
         * Returns the enum value with the given name.
         * 
         * <p>If the given name does not correspond to any predefined value, an unknown enum
         * value is returned.
         *
         * @return The enum value with the given name.
         * 
         * @param name Name for the enum value
         * @throws NullPointerException If the {@code name} is {@code null}.
         */
        public static SoundCardType valueOf(String name) {
            // Null is refused here with NullPointerException instead of becoming an unknown value.
            if (name == null) throw new NullPointerException();
            final SoundCardType __predefined = $NAME_TO_VALUE_MAP.get(name);
            // A name that is not a key gets a new instance on every call, so two lookups of the
            // same unrecognised name give distinct objects. Only predefined values can be compared
            // with ==; for anything else, compare getEnumValue results.
            return (__predefined != null) ? __predefined : new SoundCardType(name);
        }
        
        /**
         * Checks whether the current value is unknown.
         *
         * @return true if the current value is not a predefined value.
         */
        public boolean isUnknown() { return getEnumValue() == Values._UNKNOWN; }
        /**
         * Returns the enumeration value for the current value.
         *
         * <p>If the enumeration value is not known in the current version, an unknown enum
         * value is returned.
         *
         * @return The enum value for the current type.
         */
        public Values getEnumValue() {
            // Values.valueOf throws IllegalArgumentException for any name outside the enum, such
            // as a sound card type this library does not define. That case maps to _UNKNOWN
            // instead of being thrown. The literal name "_UNKNOWN" also lands on _UNKNOWN.
            try { return Values.valueOf(name()); } catch (IllegalArgumentException e) { return Values._UNKNOWN; }
        }
        /** @exclude */ private Object readResolve() { return valueOf(name()); }
    }
    /**
     * StructValue documentation type constructor.
     * 
     * <p>The class SoundCardModel.Builder can be used to create the
     * {@link SoundCardModel} instances.
     *
     */
    public SoundCardModel() {
        // A new instance starts from an empty struct value: no extra fields, and every typed field
        // null.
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
    protected SoundCardModel(StructValue __dynamicStructureFields) {
        // Validate the mandatory arguments to avoid NPE
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
        // Keep the location for the extra fields
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    /**
     * The value of SoundCardModel#type.
     * 
     * @return Type of the Virtual Sound Card.
     */
    public SoundCardModel.SoundCardType getType() {
        return type;
    }
    /**
     * @param type Type of the Virtual Sound Card.
     */
    public void setType(SoundCardModel.SoundCardType type) {
        this.type = type;
    }
    /**
     * The value of SoundCardModel#pciSlotNumber.
     * 
     * @return PCI Slot in VM specification, if specified.
     */
    public java.lang.Long getPciSlotNumber() {
        return pciSlotNumber;
    }
    /**
     * @param pciSlotNumber PCI Slot in VM specification, if specified.
     * @see #getPciSlotNumber
     */
    public void setPciSlotNumber(java.lang.Long pciSlotNumber) {
        this.pciSlotNumber = pciSlotNumber;
    }
    /**
     * The value of SoundCardModel#spec.
     * 
     * @return Provides additional specification for the Sound Card.
     */
    public SoundCardSpec getSpec() {
        return spec;
    }
    /**
     * @param spec Provides additional specification for the Sound Card.
     */
    public void setSpec(SoundCardSpec spec) {
        this.spec = spec;
    }
    /**
     * The value of SoundCardModel#label.
     * 
     * @return Additional information providing an human readable label for the Sound Card.
     */
    public java.lang.String getLabel() {
        return label;
    }
    /**
     * @param label Additional information providing an human readable label for the Sound Card.
     */
    public void setLabel(java.lang.String label) {
        this.label = label;
    }
    /**
     * Return the type of the value represented by structure.
     *
     * @return {@link StructType} for the {@link StructValue} representation 
     */
    public StructType _getType() {
        return StructDefinitions.soundCardModel;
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
        // The typed fields are written into the result of copy(), never into
        // __dynamicStructureFields. This call therefore leaves the held value unchanged, and each
        // call reflects the setters as they stand.
        StructValue dataValue = __dynamicStructureFields.copy();
        // This must run after the copy so that the fields set here replace any same-named entries
        // that came in with the held value.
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
        // the field type looked up under the same key.
        dataValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        dataValue.setField("pci_slot_number", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pciSlotNumber, _getType().getField("pci_slot_number")));
        dataValue.setField("spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.spec, _getType().getField("spec")));
        dataValue.setField("label", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.label, _getType().getField("label")));
    }
    /**
     * Validates the constraints on an instance of {@link SoundCardModel}.
     * 
     * @throws com.vmware.vapi.bindings.Validatable.ValidationError if any of the structure constraints are violated.
     */
    public void _validate() {
        // This validates a fresh snapshot holding typed and extra fields together, so changes made
        // through the setters just before the call are checked.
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
        // Equals and hashCode depend on fields the setters change. An instance mutated after being
        // put in a HashSet or used as a HashMap key can no longer be found there.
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
        // This compares the name carried by the held struct value. An instance wrapping a
        // subtype's value answers for that subtype, not for this class.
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
        // Static field names are refused so an extra field can never share a name with a typed
        // one. In _getDataValue the typed value would replace it anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // This changes the held struct value in place, so whoever passed that value to the
        // constructor or _newInstance sees the new field too.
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
        // This checks only the held value. Since _setDynamicField never stores static names, a
        // name such as "label" passes only if the struct value given at construction already had
        // it.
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
        return this.__dynamicStructureFields.getFieldNames();
    }
    
    /**
     * Return the type of the value represented by structure defined in the SDK.
     * 
     * <p>Invoking this method on a structure object returns the same {@link StructType} as
     * {@link SoundCardModel#_getType()}. This method is required for performing type conversion of the
     * structure instance versus the supported type of the structure instance.
     *
     * @return {@link StructType} for the structure
     */
    public static StructType _getClassType() {
        // This must return the same definition as _getType, which conversion compares the class
        // type against.
        return StructDefinitions.soundCardModel;
    }
    
    /**
     * Return the name of the type of value represented by the current instance.
     *
     * @return canonical type name of the current instance
     */
    public String _getCanonicalName() {
        // This is read from the held struct value, not from the class. It matches
        // _getCanonicalTypeName only when that value carries this type's name, which the no-arg
        // constructor ensures.
        return __dynamicStructureFields.getName();
    }
    
    /**
     * Return the canonical type name for this class.
     * <p>
     * In normal circumstances {@link #_getCanonicalName()} returns exactly the same result.
     *
     * @return the canonical type name of the {@code SoundCardModel} class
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
     * @return instance of {@code SoundCardModel}
     */
    public static SoundCardModel _newInstance(StructValue structValue) {
        // Only the struct value is kept. The typed fields are not filled from it and start as
        // null, so getType and the other getters return null until set.
        return new SoundCardModel(structValue);
    }
    
    private static StructValue createEmptyStructValue() {
        // Naming the empty value after the StructType keeps _getCanonicalName equal to
        // _getCanonicalTypeName for instances made with the no-arg constructor.
        return new StructValue(StructDefinitions.soundCardModel.getName());
    }
    /**
     * StructValue documentation Builder class.
     * 
     * <p>The SoundCardModel.Builder class can be used to build
     * instances of the class {@link SoundCardModel}.
     * 
     */
    public final static class Builder {
        private SoundCardModel.SoundCardType type;
        private java.lang.Long pciSlotNumber;
        private SoundCardSpec spec;
        private java.lang.String label;
        
        /**
         * @param type Type of the Virtual Sound Card.
         * @return Builder instance for chaining.
         */
        public Builder setType(SoundCardModel.SoundCardType type) {
            this.type = type;
            return this;
        }
        
    	/**
         * @param pciSlotNumber PCI Slot in VM specification, if specified.
         * @return Builder instance for chaining.
         */
        public Builder setPciSlotNumber(java.lang.Long pciSlotNumber) {
            this.pciSlotNumber = pciSlotNumber;
            return this;
        }
        
    	/**
         * @param spec Provides additional specification for the Sound Card.
         * @return Builder instance for chaining.
         */
        public Builder setSpec(SoundCardSpec spec) {
            this.spec = spec;
            return this;
        }
        
    	/**
         * @param label Additional information providing an human readable label for the Sound Card.
         * @return Builder instance for chaining.
         */
        public Builder setLabel(java.lang.String label) {
            this.label = label;
            return this;
        }
        /**
         * Build method for the SoundCardModel
         *
         * @return instance of {@code SoundCardModel}
         */
        public SoundCardModel build() {
            // Because the no-arg constructor is used, a built instance never carries extra fields.
            // Each call returns a new object and leaves the builder's values in place, so one
            // builder can produce several instances.
            SoundCardModel staticStructure = new SoundCardModel();
            staticStructure.setType(this.type);
            staticStructure.setPciSlotNumber(this.pciSlotNumber);
            // The spec object is passed by reference, so all models built from this builder share
            // it and see later changes made to it.
            staticStructure.setSpec(this.spec);
            staticStructure.setLabel(this.label);
            return staticStructure;
        }
    }
}
