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
 * {@link Device} is a spec representing a virtual machine graph node on the
 * control plane.
 */
public final class Device implements Serializable, StaticStructure {

    /**
     * The serial version identifier for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The tree node label.
     */
    private String label;

    /**
     * Dynamic structure fields of this StaticStructure instance.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Public no-arg constructor.
     */
    public Device() {
        // Starts from an empty struct value carrying this type's name, so a new Device reports the
        // same canonical name as _getCanonicalTypeName.
        this(createEmptyStructValue());
    }

    /**
     * Protected constructor used for deserialization purposes.
     *
     * @param structValue the DataValue used to construct the object
     * @throws NullPointerException if the param structValue is null.
     */
    protected Device(final StructValue structValue) {
        // Null is rejected. The struct value is kept by reference and becomes the store for
        // dynamic fields and the source of the canonical name.
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    /**
     * The {@link #getLabel} method gets the tree node label.
     *
     * @return the current value of label structure field.
     */
    public String getLabel() {
        return label;
    }

    /**
     * The {@link #setLabel} method sets the tree node label.
     *
     * @param label new value of label structure field
     * {@linkplain #getLabel}
     */
    public void setLabel(final String label) {
        this.label = label;
    }

    /**
     * @return the com.vmware.vapi.bindings.type.StructType representing this StaticStructure type.
     */
    public StructType _getType() {
        return StructDefinitions.device;
    }

    /**
     * @return the com.vmware.vapi.data.StructValue representing this StaticStructure instance.
     */
    public StructValue _getDataValue() {
        // Works on a copy so the label written next stays out of the dynamic field store. Each
        // call rebuilds the value from the current label.
        StructValue structValue = __dynamicStructureFields.copy();
        // The label is written last, so it overrides any "label" entry that was already present in
        // the struct value passed to the constructor.
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * Updates the com.vmware.vapi.data.StructValue corresponding to this
     * StaticStructure instance.
     *
     * @param structValue com.vmware.vapi.data.StructValue representing this StaticStructure instance.
     */
    protected void _updateDataValue(final StructValue structValue) {
     // The key "label" must match the field name in StructDefinitions.device, since it is also
     // used to look up the conversion type.
     structValue.setField("label", BindingsUtil.toDataValue(label,  _getType().getField("label")));
    }

    /**
     * Validates this StaticStructure instance.
     *
     * @throws IllegalArgumentException if the StaticStructure cannot be validated.
     */
    public void _validate() {
        // Validation runs on the merged value, covering the label and all dynamic fields together.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares this instance with the specified object for equality.
     *
     * @param obj The object to compare with this instance.
     * @return true if the specified object is of type Device and
     * all properties have same values; false otherwise.
     */
    @Override
    public boolean equals(final Object obj) {
        // Equality and hashCode both go through BindingsUtil, so they stay consistent with each
        // other. Change them only as a pair.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns the hash code value for this instance.
     *
     * @return hash code value for this instance.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns string representation of this instance.
     *
     * @return string representation of this instance.
     */
    @Override
    public String toString() {
        // The string form also lists the dynamic fields, not just the label.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if the StructValue corresponding to this StaticStructure
     * instance has a specific type.
     * This method compares the type name in the StructValue with the canonical
     * name of the given type clazz.
     *
     * @param clazz class of the Structure to which the StructValue must have the
     *            corresponding type.
     * @return true if the StructValue has been deserialized to an instance of
     *         the given Structure class.
     */
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }


    /**
     * Converts this StructValue to the specified StaticStructure.
     * This method can be called to convert this StructValue to a StaticStructure
     * if the StaticStructure to which it should be converted is not known, e.g.
     * in case of method return types that are not known before the execution
     * of the operation.
     *
     * @param clazz class of the target StaticStructure.
     * @param <T> type of the target StaticStructure.
     * @return instance of the target StaticStructure.
     */
    public <T extends Structure> T _convertTo(final Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets a dynamic field for this StaticStructure instance.
     *
     * @param fieldName name of the field.
     * @param fieldValue com.vmware.vapi.data.DataValue representing the value of the field.
     */
    public void _setDynamicField(final String fieldName,
                                 final DataValue fieldValue) {
        // Make sure that the field doesn't exist in the type definition.
        if (_getType().getFieldNames().contains(fieldName)) {
            // Refuses names defined by the type, such as "label", because _updateDataValue would
            // overwrite such an entry in every data value.
            throw new BindingsException("The structure contains static field with " +
                                        "name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the com.vmware.vapi.data.DataValue for a dynamic field.
     *
     * @param fieldName name of the field whose com.vmware.vapi.data.DataValue should be extracted.
     * @return com.vmware.vapi.data.DataValue representing the value of the field.
     */
    public DataValue _getDynamicField(final String fieldName) {
        // Throws for an absent name rather than returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic " +
                                        "field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the set of dynamic field names of this StaticStructure instance.
     * @return String set of field names
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the definition of the Structure type capable of storing instances
     * of this Structure class
     *
     * @return StructType the required StructType
     */
    public static StructType _getClassType() {
        return StructDefinitions.device;
    }

    /**
     * Return the canonical name of this StaticStructure instance as stored
     * in its dynamic structure fields.
     *
     * @return String canonical name of the StaticStructure type
     */
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    /**
     * @see Device#_getCanonicalName()
     * @return String canonical name of the StaticStructure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @param structValue
     * @return Device wrapper Structure class
     */
    public static Device _newInstance(final StructValue structValue) {
        // Wraps the value without copying it. The label is not read from it and stays null until
        // setLabel is called.
        return new Device(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.device.getName());
    }   
            
    /**
     * Builder class for {@link Device} instances. Use this class, to
     * create {@link Device} instances. Call {@link #build()} method
     * of this Builder, to create a new {@code Device} instance.
     */
    public static final class Builder {

        private String label;

        /**
         * Builder-style mutator that sets
         * the tree node label.
         *
         * @param label new value for label field
         * {@linkplain Device#getLabel}.
         */
        public Builder setLabel(final String label) {
            this.label = label;
            return this;
        }

        /**
         * Builds an initialized instance of {@link Device}
         * class.
         *
         * @return An initialized instance of {@link Device}
         * class.
         */
        public Device build() {
            // Every call makes a new Device. A label left unset on the builder stays null.
            Device device = new Device();
            device.setLabel(label);
            return device;
        }

    } // Builder


}
