/*
 * Represents a static IPv6 assignment holding a default gateway, a list of Ipv6MacPair entries and
 * a prefix length, as a vAPI binding structure convertible to a StructValue. The definition
 * reaches the element type of the pair list lazily through a TypeReference. The setters and the
 * Builder fill the three optional fields. _getDataValue copies any dynamic fields, or starts from
 * an empty value, and _updateDataValue writes the static fields and the fixed ip_assignment_type
 * discriminator over that copy. The protected constructor and _newInstance wrap an incoming
 * StructValue as dynamic fields only.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * List of IPv6 address and corresponding mac-address or
 * vm-instance-id.
 */
public final class StaticIpv6MacList implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String defaultGateway;

    /**
     * The elements are Ipv6MacPair structures, not strings. They are converted with the
     * ip_mac_list Type when the data value is built.
     */
    private List<Ipv6MacPair> ipMacList;

    private String prefixLength;

    /**
     * Fixed at _TYPE_IDENTIFIER and never settable. It is emitted under ip_assignment_type, the
     * discriminator field named in __initStructType.
     */
    private final String ipAssignmentType = StaticIpv6MacList._TYPE_IDENTIFIER;

    /**
     * Storage for dynamic fields. It is null until _setDynamicField or the protected constructor
     * sets it.
     */
    protected StructValue __dynamicStructureFields;

    public final static String _TYPE_IDENTIFIER = "StaticIpv6MacList";

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    /**
     * Returns the same list object that was stored, so editing that list edits this structure.
     */
    public List<Ipv6MacPair> getIpMacList() {
        return ipMacList;
    }

    public void setIpMacList(List<Ipv6MacPair> ipMacList) {
        this.ipMacList = ipMacList;
    }

    public String getPrefixLength() {
        return prefixLength;
    }

    public void setPrefixLength(String prefixLength) {
        this.prefixLength = prefixLength;
    }

    /**
     * Has no setter. This getter's name is the one recorded for ip_assignment_type in
     * __initStructType.
     */
    public String getIpAssignmentType() {
        return this.ipAssignmentType;
    }

    /**
     * Builder class for {@link StaticIpv6MacList}.
     */
    public final static class Builder {

        private String defaultGateway;
        private List<Ipv6MacPair> ipMacList;
        private String prefixLength;

        public Builder() {
        }

        /**
         * Set the value for {@link StaticIpv6MacList#defaultGateway} attribute.
         *
         * <p>This attribute is optional.
         *
         * @param defaultGateway Default Gateway for the host
         */
        public Builder setDefaultGateway(String defaultGateway) {
            this.defaultGateway = defaultGateway;
            return this;
        }

        /**
         * Set the value for {@link StaticIpv6MacList#ipMacList} attribute.
         *
         * <p>This attribute is optional.
         *
         * @param ipMacList List of IP and mac-address/vm-instance-id pairs
         */
        public Builder setIpMacList(List<Ipv6MacPair> ipMacList) {
            this.ipMacList = ipMacList;
            return this;
        }

        /**
         * Set the value for {@link StaticIpv6MacList#prefixLength} attribute.
         *
         * <p>This attribute is optional.
         *
         * @param prefixLength IPv6 subnet mask Or prefix length
         */
        public Builder setPrefixLength(String prefixLength) {
            this.prefixLength = prefixLength;
            return this;
        }

        /**
         * Produces a new instance on each call from the current builder values. The pair list is
         * handed over by reference.
         */
        public StaticIpv6MacList build() {
            StaticIpv6MacList newInstance = new StaticIpv6MacList();
            newInstance.setDefaultGateway(defaultGateway);
            newInstance.setIpMacList(ipMacList);
            newInstance.setPrefixLength(prefixLength);
            return newInstance;
        }

    }

    public StaticIpv6MacList() {
    }

    /**
     * Only the dynamic-field base is set; the gateway, the pairs and the prefix length remain
     * null.
     */
    protected StaticIpv6MacList(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.staticIpv6MacList;
    }

    @Override
    public StructValue _getDataValue() {
        // Copying first protects the stored dynamic fields from the writes in _updateDataValue.
        // When none are stored, the base is a fresh empty value.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // The order matters: static fields are written after the copy, replacing any entry of the
        // same name.
        _updateDataValue(result);
        return result;
    }

    protected void _updateDataValue(StructValue result) {
        result.setField("default_gateway", BindingsUtil.toDataValue(this.defaultGateway, _getType().getField("default_gateway"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The list is converted with the ip_mac_list Type, a list whose element type is the
        // ipv6MacPair StructType.
        result.setField("ip_mac_list", BindingsUtil.toDataValue(this.ipMacList, _getType().getField("ip_mac_list"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("prefix_length", BindingsUtil.toDataValue(this.prefixLength, _getType().getField("prefix_length"), TypeConverterImpl.getZonedDateTimeInstance()));

        // Always emitted, so every data value of this class carries the discriminator value
        // "StaticIpv6MacList".
        result.setField("ip_assignment_type", BindingsUtil.toDataValue(this.ipAssignmentType, _getType().getField("ip_assignment_type"), TypeConverterImpl.getZonedDateTimeInstance()));

    }

    @Override
    public void _validate() {
        // The data value checked here is rebuilt for this call and includes the dynamic fields.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // areEqual and computeHashCode come from the same helper, which keeps equals and hashCode
        // in agreement.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
       return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic fields are passed along so that they can be part of the string.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Unchecked cast to the requested class.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names declared by the StructType, such as "ip_mac_list", are refused with
        // BindingsException.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }

        // Lazy creation keeps this field null for objects without dynamic fields.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }

        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Either missing storage or an unknown name throws, so callers never receive null for a
        // missing field.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {

            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }

        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set, not null, when there is no storage.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.staticIpv6MacList;
    }

    public String _getCanonicalName() {
        // Wrapped values report their own name, which may not equal the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.staticIpv6MacList.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factory methods wrap the given value by reference without copying it.
     */
    public static StaticIpv6MacList _newInstance(StructValue structValue) {
        return new StaticIpv6MacList(structValue);
    }

    public static StaticIpv6MacList _newInstance2(StructValue structValue) {
        return new StaticIpv6MacList(structValue);
    }

    /**
     * Initializes the StructType instance.
     *
     * @return StructType instance for StaticIpv6MacList, which can be retrieved
     *      using {@code _getClassType()} function.
     */
    static StructType __initStructType() {
        // Field order follows insertion into the LinkedHashMap; name details are keyed by
        // canonical name.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        List<ConstraintValidator> validators = null;
        FieldNameDetails nameDetails = null;

        // The gateway, the pair list and the prefix length are all OptionalType, so each may be
        // left unset.
        fields.put("default_gateway", new OptionalType(new StringType()));
        nameDetails = new FieldNameDetails("default_gateway", "defaultGateway", "getDefaultGateway", "setDefaultGateway");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        fields.put("ip_mac_list", new OptionalType(new ListType(
        new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.ipv6MacPair;
            }
        })));
        nameDetails = new FieldNameDetails("ip_mac_list", "ipMacList", "getIpMacList", "setIpMacList");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        fields.put("prefix_length", new OptionalType(new StringType()));
        nameDetails = new FieldNameDetails("prefix_length", "prefixLength", "getPrefixLength", "setPrefixLength");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        // The one non-optional field. Its null setter name matches the read-only getter.
        fields.put("ip_assignment_type", new StringType());
        nameDetails = new FieldNameDetails("ip_assignment_type", "ipAssignmentType", "getIpAssignmentType", null);
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        Set<String> requiredFields = null;

        // Passes ip_assignment_type as the discriminator field and _TYPE_IDENTIFIER as this type's
        // value for it.
        return new StructType("com.vmware.nsx_policy.model.static_ipv6_mac_list", fields,
                StaticIpv6MacList.class, validators, false, requiredFields, fieldNameDetails, "ip_assignment_type", _TYPE_IDENTIFIER);
    }
}
