package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Realized IP of an interface that is configure using DHCP
 * 
 * @param defaultGateway Default gateway
 * @param ip IP Address
 * @param prefixLength Prefix Length
 * @param subnetMask Subnet Mask
 */
public final class RealizedIp implements Serializable, StaticStructure {






    /**
     * Default gateway
     * 
     */

    private String defaultGateway;



    /**
     * IP Address
     * 
     */

    private String ip;



    /**
     * Prefix Length
     * 
     */

    private String prefixLength;



    /**
     * Subnet Mask
     * 
     */

    private String subnetMask;

    /**
     * Default no-arg constructor for deserialization purposes
     *
     */
    public RealizedIp() {
    }

    /**
     * Constructor accepting the {@link StructValue} instance that backs this
     * object.
     * <p>
     * Used for dynamic structure creation from StructValue instance
     *
     * @param dynamicStructureFields the associated {@link StructValue} for the
     * object
     */
    protected RealizedIp(StructValue dynamicStructureFields) {
        // The value is stored as given, with no check of its name or fields. The static fields
        // start out null and are not filled from it.
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPrefixLength() {
        return prefixLength;
    }

    public void setPrefixLength(String prefixLength) {
        this.prefixLength = prefixLength;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    /**
     * %link {@link com.vmware.vapi.bindings.Structure#_getType()} 
     *
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
     * the definition of {@link RealizedIp}
     */
    public StructType _getType() {
        return StructDefinitions.realizedIp;
    }

    /**
     * %link {@link com.vmware.vapi.bindings.Structure#_getDataValue()}
     *
     * @return The {@link com.vmware.vapi.data.StructValue} representing the
     * instance of {@link RealizedIp}
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Static fields are written into what copy() returns, not into
            // __dynamicStructureFields itself. Passing the backing value straight to
            // _updateDataValue would put the four static names into it, and they would then appear
            // in _getDynamicFieldNames and _getDynamicField.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs after the backing value is taken, so static values win over any entry of the
        // same name. Every static field is written, even when its Java field is null.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the provided {@link com.vmware.vapi.data.StructValue} instance
     * with the values of this instance fields. This is a lower level API to be
     * used with
     * {@link RealizedIp#RealizedIp(StructValue)} to
     * finely control the creation of a derived structure.
     *
     * @param dataValue {@link com.vmware.vapi.data.StructValue} instance to be
     * updated
     */
    protected void _updateDataValue(StructValue dataValue) {
        // These keys must match the canonical names registered in __initStructType, which differ
        // from the Java names; for example, prefixLength is written as "prefix_length".
        dataValue.setField("default_gateway", BindingsUtil.toDataValue(
                this.defaultGateway, _getType().getField("default_gateway"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ip", BindingsUtil.toDataValue(
                this.ip, _getType().getField("ip"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The prefix length is carried as a string, not a number, matching its StringType
        // declaration.
        dataValue.setField("prefix_length", BindingsUtil.toDataValue(
                this.prefixLength, _getType().getField("prefix_length"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("subnet_mask", BindingsUtil.toDataValue(
                this.subnetMask, _getType().getField("subnet_mask"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Checks {@link RealizedIp} is valid for the given
     * constraints in {@link com.vmware.vapi.bindings.type.StructType}.
     *
     */

    public void _validate() {
        // This validates a freshly built data value, so dynamic fields are checked together with
        // the static ones. Each call rebuilds the whole value.
        _getType().validate(this._getDataValue());
    }

    /**
     * Compares the specified {@link RealizedIp} to the current one
     * for equality.
     *
     * @param obj The {@link Object} to compare to.
     * @return true if the passed in {@link Object} is a {@link
     * RealizedIp} and have equal values.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil and must change together to keep the
        // hash contract.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Serves as the default hash function.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Serves as a default implementation for the string representation of the
     * class which essentially converts everything to string.
     */
    @Override
    public String toString() {
        // The backing value is passed so that dynamic fields appear in the text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * The method indicates whether the {@link RealizedIp}
     * represents the same type as the provided type.
     * <p>
     * Derived structures (regular and dynamic) are supported. The dynamic
     * structures are equal if they derive from another structure and have the
     * same name. An exception is thrown if the provided class is not derived
     * from the {@link Structure}.
     *
     * @param structClass Java class for {@link Structure} the structure
     * extends. Must implement the {@link Structure} interface.
     * @return true if the current structure instance represents the same type
     * as the passed in structure class.
     * @throws BindingsException if structClass does not implement the
     * {@link Structure} interface.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
        // A full data value is built on every call just to compare its type name.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
    }

    /**
     * Returns a _new Class instance representing the specific structure type
     *
     * @param structClass The class object representing the specific structure
     * to be converted to. The {@code structClass} must extend
     * {@link Structure}.
     * @return the Class instance representing the converted structure type
     * @throws BindingsException if the class is not found.
     */
    public <T extends Structure> T _convertTo(Class<T> structClass) {
        return (T) BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Adds a dynamic field with the provided {@link DataValue}.
     * <p>
     * Note that the structure type definition will not be updated accordingly,
     * thus the {@link BindingsException} to be thrown if the
     * {@link RealizedIp} is eventually converted to
     * that definition with field names beyond the static fields in
     * {@link RealizedIp}.
     *
     * @param fieldName The field to add.
     * @param fieldValue The field value.
     * @throws BindingsException if the provided field name is declared
     * statically.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not reuse a static name. _getDataValue writes the static fields
        // after taking the backing value, so such an entry would be overwritten anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Instances made by the no-arg constructor or the Builder have no backing value until the
        // first dynamic field is added. It is then created with this type's canonical name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns {@link DataValue} for a field of the
     * {@link RealizedIp}.
     *
     * @param fieldName The field name.
     * @return the field value.
     * @throws BindingsException if the provided field name doesn't exists as a
     * field of this instance.
     */
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name and a missing backing value both throw rather than return null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Returns the name of the dynamic fields registered with this
     * {@link StructValue} instance.
     *
     * @return {@link Set} of names of the dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        // With no dynamic field added yet, this returns an immutable empty set.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }

        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Get the class type of the {@link RealizedIp}
     *
     * @return the {@link StructType} of this instance
     */
    public static StructType _getClassType() {
        return StructDefinitions.realizedIp;
    }

    /**
     * Get the canonical name associated with the structure instance. Returns
     * the canonical name of the structure even in case of dynamic structures.
     *
     * @return the canonical name of the structure
     */
    public String _getCanonicalName() {
        // A backing value passed to the StructValue constructor keeps its own name. That name need
        // not equal the static type name, so the result can differ from _getCanonicalTypeName.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.realizedIp.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Create a new instance from the backing {@link StructValue}.
     *
     * @param structValue Structure value to back the instance.
     * @return the {@link RealizedIp} instance created
     */
    public static RealizedIp _newInstance(StructValue structValue) {
        return new RealizedIp(structValue);
    }

    /**
     * Create a new instance from the backing {@link StructValue}. Supplementary
     * method provided for compatibility with parameter constructors of UI
     * frameworks
     *
     * @param structValue Structure value to back the instance.
     * @return the {@link RealizedIp} instance created
     */
    public static RealizedIp _newInstance2(StructValue structValue) {
        return new RealizedIp(structValue);
    }

    /**
     * Builder class for {@link RealizedIp} instances
     *
     */
    public final static class Builder  {

        private String defaultGateway;
        private String ip;
        private String prefixLength;
        private String subnetMask;

        public Builder setDefaultGateway(String defaultGateway) {
            this.defaultGateway = defaultGateway;
            return this;
        }

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setPrefixLength(String prefixLength) {
            this.prefixLength = prefixLength;
            return this;
        }

        public Builder setSubnetMask(String subnetMask) {
            this.subnetMask = subnetMask;
            return this;
        }

        public RealizedIp build() {

            // Each build returns a new instance with no backing value. Fields never set stay null.
            RealizedIp structValue = new RealizedIp();
            structValue.setDefaultGateway(this.defaultGateway);
            structValue.setIp(this.ip);
            structValue.setPrefixLength(this.prefixLength);
            structValue.setSubnetMask(this.subnetMask);
            return structValue;
        }

    }

    static StructType __initStructType() {
        // Null means the structure has no constraints beyond its field types.
        List<ConstraintValidator> structureValidators = null;
        // LinkedHashMap keeps the fields in the order they are put here. The name map is only
        // looked up, so a plain HashMap is used.
        Map<String, Type> fieldTypes = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // Every field is wrapped in OptionalType, so none of the four is required.
        fieldTypes.put("default_gateway", new OptionalType(new StringType()));
        // The four strings are the wire name, Java field, getter and setter. They must stay in
        // step with the members declared above.
        StructType.FieldNameDetails defaultGateway_details = new StructType.FieldNameDetails("default_gateway", "defaultGateway", "getDefaultGateway", "setDefaultGateway");
        fieldNameMap.put(defaultGateway_details.getCanonicalName(), defaultGateway_details);
        fieldTypes.put("ip", new OptionalType(new StringType()));
        StructType.FieldNameDetails ip_details = new StructType.FieldNameDetails("ip", "ip", "getIp", "setIp");
        fieldNameMap.put(ip_details.getCanonicalName(), ip_details);
        fieldTypes.put("prefix_length", new OptionalType(new StringType()));
        StructType.FieldNameDetails prefixLength_details = new StructType.FieldNameDetails("prefix_length", "prefixLength", "getPrefixLength", "setPrefixLength");
        fieldNameMap.put(prefixLength_details.getCanonicalName(), prefixLength_details);
        fieldTypes.put("subnet_mask", new OptionalType(new StringType()));
        StructType.FieldNameDetails subnetMask_details = new StructType.FieldNameDetails("subnet_mask", "subnetMask", "getSubnetMask", "setSubnetMask");
        fieldNameMap.put(subnetMask_details.getCanonicalName(), subnetMask_details);
        // New backing values from createEmptyStructValue get this name, and _getCanonicalName
        // returns it for instances without a backing value.
        return new StructType("com.vmware.nsx_policy.model.realized_ip", 
        fieldTypes, RealizedIp.class, structureValidators, 
        false, null, fieldNameMap, 
        null, null);
    }

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The {@link StructValue} instance backing the {@link RealizedIp} object
     */
    protected StructValue __dynamicStructureFields;
}
