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
 * Third-party Virtual Universal Serial Bus (USB) Host Controller settings as
 * defined by the RAW device.
 * 
 * <p>This structure provides the current settings for a Virtual Universal Serial
 * Bus (USB) Host Controller.
 * <pre>
 * com.vmware.vcenter.vdcs.usb_controller_model {
 *     "type" : {@link
 * com.vmware.vcenter.vdcs.UsbControllerModel.UsbControllerType}
 *     "pci_slot_number" : Optional&lt;long&gt;
 *     "label" : Optional&lt;string&gt;
 * } </pre>
 *
 */
public final class UsbControllerModel implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * None of these fields is checked by its setter; constraints are checked by _validate.
     */
    private UsbControllerModel.UsbControllerType type;
    /**
     * This is boxed so that an unspecified slot is null. No range check is made, so any long
     * value, negatives included, is accepted.
     */
    private java.lang.Long pciSlotNumber;
    private java.lang.String label;
    
    /**
     * The reference is final, but the StructValue behind it is changed in place by
     * _setDynamicField.
     */
    protected final StructValue __dynamicStructureFields;

    
    /**
     * Third-party Virtual Universal Serial Bus (USB) Host Controller alternative
     * types.
     * 
     * <p>This defines the possible types of Universal Serial Bus (USB) Host
     * Controllers.
     * <ul>
     * <li><code>{@link com.vmware.vcenter.vdcs.UsbControllerModel.UsbControllerType#UHCI}</code>
     *   - Universal Host Controller Interface (USB 1.1)</li>
     * <li><code>{@link com.vmware.vcenter.vdcs.UsbControllerModel.UsbControllerType#EHCI}</code>
     *   - Enhanced Host Controller Interface (USB 2.0)</li>
     * <li><code>{@link com.vmware.vcenter.vdcs.UsbControllerModel.UsbControllerType#XHCI}</code>
     *   - Extensible Host Controller Interface (USB 3.0)</li>
     * </ul>
     *
     */
    public static final class UsbControllerType extends ApiEnumeration<UsbControllerType> {
        /**
         * Definitions of the values for {@link UsbControllerType}
         *
         */
        public static enum Values {
            /**
             * Universal Host Controller Interface (USB 1.1).
             * 
             */
            UHCI, 

            /**
             * Enhanced Host Controller Interface (USB 2.0).
             * 
             */
            EHCI, 

            /**
             * Extensible Host Controller Interface (USB 3.0).
             * 
             */
            XHCI, 

            /**
             * If value is not known.
             *
             */
            _UNKNOWN;
        }
        /**
         * Universal Host Controller Interface (USB 1.1).
         * 
         */
        public static final UsbControllerType UHCI = new UsbControllerType(Values.UHCI.name());
        /**
         * Enhanced Host Controller Interface (USB 2.0).
         * 
         */
        public static final UsbControllerType EHCI = new UsbControllerType(Values.EHCI.name());
        /**
         * Extensible Host Controller Interface (USB 3.0).
         * 
         */
        public static final UsbControllerType XHCI = new UsbControllerType(Values.XHCI.name());
        /** @exclude */ private static final long serialVersionUID = 1L;
        /**
         * This must stay below UHCI, EHCI and XHCI because static initializers run in order;
         * declared above them, the array would hold nulls. _UNKNOWN has no constant, so values()
         * gives exactly three entries.
         */
        private static final UsbControllerType[] $VALUES = {UHCI, EHCI, XHCI};
        /**
         * This depends on $VALUES and must follow it. Only the three predefined names are keys, so
         * valueOf returns the shared constants for them.
         */
        private static final Map<String, UsbControllerType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private UsbControllerType() { super(Values._UNKNOWN.name()); } // only for the unknown value
        /**
         * The name is kept as given; getEnumValue decides later whether it matches a Values entry.
         */
        private UsbControllerType(String name) { super(name); } // for known values
        /**
         * Returns an array containing all of the defined enum values for the current type.
         *
         * @return An array containing all of the defined enum values for the current type.
         */
        public static UsbControllerType[] values() { return $VALUES.clone(); }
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
        public static UsbControllerType valueOf(String name) {
            // Null is rejected before the lookup, so it never becomes an unknown value.
            if (name == null) throw new NullPointerException();
            final UsbControllerType __predefined = $NAME_TO_VALUE_MAP.get(name);
            // A name that is not a key, such as a controller type this library does not define,
            // gets a new instance on every call. Two such results are distinct objects, so only
            // predefined values may be compared with ==.
            return (__predefined != null) ? __predefined : new UsbControllerType(name);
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
            // Values.valueOf throws IllegalArgumentException for names outside the enum, and the
            // catch turns that into _UNKNOWN. The literal name "_UNKNOWN" maps to _UNKNOWN as
            // well, so isUnknown is true for it.
            try { return Values.valueOf(name()); } catch (IllegalArgumentException e) { return Values._UNKNOWN; }
        }
        /** @exclude */ private Object readResolve() { return valueOf(name()); }
    }
    /**
     * StructValue documentation type constructor.
     * 
     * <p>The class UsbControllerModel.Builder can be used to create the
     * {@link UsbControllerModel} instances.
     *
     */
    public UsbControllerModel() {
        // A new instance starts from an empty struct value: no extra fields, and all typed fields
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
    protected UsbControllerModel(StructValue __dynamicStructureFields) {
        // Validate the mandatory arguments to avoid NPE
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
        // Keep the location for the extra fields
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    /**
     * The value of UsbControllerModel#type.
     * 
     * @return Type of the Virtual Universal Serial Bus (USB) Host Controller.
     */
    public UsbControllerModel.UsbControllerType getType() {
        return type;
    }
    /**
     * @param type Type of the Virtual Universal Serial Bus (USB) Host Controller.
     */
    public void setType(UsbControllerModel.UsbControllerType type) {
        // Null and unknown values from valueOf are accepted alike.
        this.type = type;
    }
    /**
     * The value of UsbControllerModel#pciSlotNumber.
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
     * The value of UsbControllerModel#label.
     * 
     * @return Additional information providing an human readable label for the Universal
     *            Serial Bus (USB) Host Controller.
     */
    public java.lang.String getLabel() {
        return label;
    }
    /**
     * @param label Additional information providing an human readable label for the Universal
     *            Serial Bus (USB) Host Controller.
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
        return StructDefinitions.usbControllerModel;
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
        // The typed fields go into the result of copy(), not __dynamicStructureFields, so the held
        // value is left untouched. Each call reflects the setters at that moment.
        StructValue dataValue = __dynamicStructureFields.copy();
        // This must come after the copy so that type, pci_slot_number and label replace same-named
        // entries from the held value.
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
        // the field type found under the same key.
        dataValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        dataValue.setField("pci_slot_number", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pciSlotNumber, _getType().getField("pci_slot_number")));
        dataValue.setField("label", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.label, _getType().getField("label")));
    }
    /**
     * Validates the constraints on an instance of {@link UsbControllerModel}.
     * 
     * @throws com.vmware.vapi.bindings.Validatable.ValidationError if any of the structure constraints are violated.
     */
    public void _validate() {
        // This validates a fresh snapshot of typed and extra fields, so setter changes made just
        // before the call are checked.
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
        // Keep equals and hashCode delegating together so they stay consistent.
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
        // Equals and hashCode depend on fields the setters change. Mutating an instance held in a
        // HashSet or as a HashMap key makes it unreachable there.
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
        // This uses the held struct value's name, so an instance wrapping a subtype's value
        // answers for that subtype.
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
        // Static field names are refused so an extra field never shares a name with a typed one,
        // which _getDataValue would overwrite anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // This changes the held struct value in place, visible to whoever passed it to the
        // constructor or _newInstance.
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
        // This checks only the held value. A static name such as "type" passes only if the struct
        // value given at construction already had it.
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
     * {@link UsbControllerModel#_getType()}. This method is required for performing type conversion of the
     * structure instance versus the supported type of the structure instance.
     *
     * @return {@link StructType} for the structure
     */
    public static StructType _getClassType() {
        // This must name the same definition as _getType, since conversion compares against it.
        return StructDefinitions.usbControllerModel;
    }
    
    /**
     * Return the name of the type of value represented by the current instance.
     *
     * @return canonical type name of the current instance
     */
    public String _getCanonicalName() {
        // This comes from the held struct value, so it can differ from _getCanonicalTypeName when
        // the value was named for another type.
        return __dynamicStructureFields.getName();
    }
    
    /**
     * Return the canonical type name for this class.
     * <p>
     * In normal circumstances {@link #_getCanonicalName()} returns exactly the same result.
     *
     * @return the canonical type name of the {@code UsbControllerModel} class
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
     * @return instance of {@code UsbControllerModel}
     */
    public static UsbControllerModel _newInstance(StructValue structValue) {
        // Only the struct value is stored. type, pciSlotNumber and label are not read from it and
        // stay null until set.
        return new UsbControllerModel(structValue);
    }
    
    private static StructValue createEmptyStructValue() {
        // The empty value is named after the StructType so default instances report this class's
        // canonical name.
        return new StructValue(StructDefinitions.usbControllerModel.getName());
    }
    /**
     * StructValue documentation Builder class.
     * 
     * <p>The UsbControllerModel.Builder class can be used to build
     * instances of the class {@link UsbControllerModel}.
     * 
     */
    public final static class Builder {
        private UsbControllerModel.UsbControllerType type;
        private java.lang.Long pciSlotNumber;
        private java.lang.String label;
        
        /**
         * @param type Type of the Virtual Universal Serial Bus (USB) Host Controller.
         * @return Builder instance for chaining.
         */
        public Builder setType(UsbControllerModel.UsbControllerType type) {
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
         * @param label Additional information providing an human readable label for the Universal
         *            Serial Bus (USB) Host Controller.
         * @return Builder instance for chaining.
         */
        public Builder setLabel(java.lang.String label) {
            this.label = label;
            return this;
        }
        /**
         * Build method for the UsbControllerModel
         *
         * @return instance of {@code UsbControllerModel}
         */
        public UsbControllerModel build() {
            // Built instances have no extra fields. Each call returns a new object and the builder
            // keeps its values, so it can be reused.
            UsbControllerModel staticStructure = new UsbControllerModel();
            staticStructure.setType(this.type);
            staticStructure.setPciSlotNumber(this.pciSlotNumber);
            staticStructure.setLabel(this.label);
            return staticStructure;
        }
    }
}
