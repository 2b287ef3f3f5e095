package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A variant with one fixed field, ip_assignment_type. Its value always equals _TYPE_IDENTIFIER.
 */
public final class Dhcpv6
     implements Serializable, StaticStructure {

    /**
     * Must equal the discriminator value given to the StructType in __initStructType, which passes
     * this same constant.
     */
    public final static String _TYPE_IDENTIFIER = "Dhcpv6";

    /**
     * {@link Serializable} version.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Final and set from the constant, with no setter. Every instance reports "Dhcpv6" whatever
     * data it was built from.
     */
    private final String ipAssignmentType = _TYPE_IDENTIFIER;

    /**
     * The dynamic fields value.
     * 
     * <p>Dynamic fields will only be initialized if the structure contains 
     * dynamic fields.
     */
     protected StructValue __dynamicStructureFields;
    
    /**
     * Default constructor for Dhcpv6.
     *
     */
    public Dhcpv6() {
        
    }
    /**
     * Canonical constructor accepting the fields of the structure. For use in
     * cases where the contents of a structure have already been processed and
     * inserted into a StructValue.
     *
     * @param dataValue StructValue containing the values of fields.
     */
    protected Dhcpv6(StructValue dataValue) {
        // The passed value is not read into ipAssignmentType. It is kept only as dynamic-field
        // storage.
        __dynamicStructureFields = dataValue;
    }

    /**
     * Getter for property ipAssignmentType.
     *
     * @return ipAssignmentType of the value defined at 
     * {@link com.vmware.nsx_policy.model.dhcpv6} if *dhcpv6* is
     * DiscriminantType
     */
    public String getIpAssignmentType() {
        return (String)ipAssignmentType;
    }

    /**
     * Return the {@link StructType} instance representing this class.
     *
     * @return {@link StructType} instance representing this java class.
     */
    public StructType _getType() {
        return StructDefinitions.dhcpv6;
    }

    /**
     * Return the {@link StructValue} instance represented by this java class.
     * In cases where this structure contained dynamic fields we must check if
     * we already have a structure value and copy that over.
     *
     * @return {@link StructValue} instance represented by this java class.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Insert fields into the supplied StructValue representing this java class.
     *
     * @param dataValue StructValue representing this java class.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Always writes the constant, replacing any ip_assignment_type carried over from the
        // copied dynamic fields.
        dataValue.setField("ip_assignment_type",
                BindingsUtil.toDataValue(this.ipAssignmentType,
                        _getType().getField("ip_assignment_type"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate the data value of this java class against its {@link StructType}.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    /**
     * @return true if the input is of the same structure type as this one and 
     * the values of all the fields in the input are equal to the values of the 
     * corresponding fields in this class.
     */
    @Override
    public boolean equals(final Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return hashCode value of this java class.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return A String representation of this java class.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * @return true if the StructValue representing this java class contains a 
     * {@link StructType} of the same name as the supplied structure class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> cz) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), cz);
    }

    /**
     * @return A Structure instance of the supplied structure class which 
     * corresponds to the data represented by this instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cz) {
        return BindingsUtil.convertTo(this, cz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field. Names of the static fields of this structure are
     * rejected.
     *
     * @param name name of the field to add.
     * @param value value to add to this structure.
     */
    public void _setDynamicField(String name, DataValue value) {
        // ip_assignment_type is a static field, so it can never be set as a dynamic field.
        if (this._getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if(this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * Return the value of a dynamic field.
     *
     * @param name name of the field to return.
     * @return the value of the field from this structure.
     */
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    /**
     * @return the names of the dynamic fields in this structure.
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return This class' StructType.
     */
    public static StructType _getClassType() {
        return StructDefinitions.dhcpv6;
    }

    /**
     * @return This instances canonical name which may be a specialization of 
     * the base class name.
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.dhcpv6.getName();
    }

    /**
     * @return the canonical type name of this java class.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return empty StructValue named after this java class' type.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @return StructValue converted to this java class.
     */
    public static Dhcpv6 _newInstance(StructValue dataValue) {
        return new Dhcpv6(dataValue);
    }

    /**
     * @return StructValue converted to this java class.
     */
    public static Dhcpv6 _newInstance2(StructValue dataValue) {
        return new Dhcpv6(dataValue);
    }

    /**
     * @see Dhcpv6
     */
    public final static class Builder {
        
        
        /**
         * @return newly built Dhcpv6 instance.
         */
        public Dhcpv6 build() {
            // There are no settable properties, so every built instance is the same apart from
            // identity.
            Dhcpv6 newObj = new Dhcpv6();
            
            return newObj;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;

        List<ConstraintValidator> constrValidators = null;
        Map<String, Type> fieldsMap = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<>();
        
        // Not wrapped in OptionalType, so the field is required. It is always present because it
        // comes from a constant.
        fieldsMap.put("ip_assignment_type", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails = new StructType.FieldNameDetails("ip_assignment_type", "ipAssignmentType",
                "getIpAssignmentType", null);
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Names ip_assignment_type as the discriminator field and _TYPE_IDENTIFIER as the value
        // that selects this type.
        StructType structType = new StructType("com.vmware.nsx_policy.model.dhcpv6", fieldsMap,
                                Dhcpv6.class, constrValidators, false,
                                null,
                                fieldNameDetailsMap,
                                "ip_assignment_type",
                                _TYPE_IDENTIFIER
                                );

        return structType;
    }

}
