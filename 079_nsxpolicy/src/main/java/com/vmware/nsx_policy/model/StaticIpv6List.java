/*
 * Holds a static IPv6 assignment of a gateway, an address list and a prefix length as a vAPI
 * binding structure, and turns it into the StructValue form that the runtime validates and
 * compares. Values reach the object through the setters, through the Builder, or through the
 * protected constructor, which wraps an incoming StructValue as dynamic fields only. _getDataValue
 * copies those dynamic fields, or starts from an empty value, and _updateDataValue then writes all
 * four static fields over that copy, including the fixed ip_assignment_type discriminator.
 * __initStructType builds a StructType with the same four fields and their accessor names, and
 * _getType and _getClassType both return StructDefinitions.staticIpv6List.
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
 * List of IPv6 address and corresponding prefix length.
 */
public final class StaticIpv6List implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String defaultGateway;

    private List<String> ipList;

    private String prefixLength;

    /**
     * Fixed at _TYPE_IDENTIFIER with no setter, so every data value this class produces carries
     * "StaticIpv6List" under ip_assignment_type, which __initStructType names as the discriminator
     * field.
     */
    private final String ipAssignmentType = StaticIpv6List._TYPE_IDENTIFIER;

    /**
     * Null until the protected constructor or _setDynamicField supplies a StructValue. It holds
     * fields outside the static set, and _getDataValue builds on a copy of it.
     */
    protected StructValue __dynamicStructureFields;

    public final static String _TYPE_IDENTIFIER = "StaticIpv6List";

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    /**
     * Returns the stored list reference, so a caller's edits to that list change this object too.
     */
    public List<String> getIpList() {
        return ipList;
    }

    public void setIpList(List<String> ipList) {
        this.ipList = ipList;
    }

    /**
     * A String rather than a number, matching the StringType given to prefix_length in
     * __initStructType.
     */
    public String getPrefixLength() {
        return prefixLength;
    }

    public void setPrefixLength(String prefixLength) {
        this.prefixLength = prefixLength;
    }

    /**
     * Read-only: the value is fixed when the object is created and has no matching setter.
     */
    public String getIpAssignmentType() {
        return this.ipAssignmentType;
    }

    /**
     * Builder class for {@link StaticIpv6List}.
     */
    public final static class Builder {

        private String defaultGateway;
        private List<String> ipList;
        private String prefixLength;

        public Builder() {
        }

        /**
         * Set the value for {@link StaticIpv6List#defaultGateway} attribute.
         *
         * <p>This attribute is optional.
         *
         * @param defaultGateway Default Gateway
         */
        public Builder setDefaultGateway(String defaultGateway) {
            this.defaultGateway = defaultGateway;
            return this;
        }

        /**
         * Set the value for {@link StaticIpv6List#ipList} attribute.
         *
         * <p>This attribute is optional.
         *
         * @param ipList List of IPv6 addresses
         */
        public Builder setIpList(List<String> ipList) {
            this.ipList = ipList;
            return this;
        }

        /**
         * Set the value for {@link StaticIpv6List#prefixLength} attribute.
         *
         * <p>This attribute is optional.
         *
         * @param prefixLength IPv6 prefix length
         */
        public Builder setPrefixLength(String prefixLength) {
            this.prefixLength = prefixLength;
            return this;
        }

        /**
         * Copies the three builder values through the setters into a fresh instance with no
         * dynamic fields. Building twice from one Builder gives two objects that share the same
         * list reference.
         */
        public StaticIpv6List build() {
            StaticIpv6List newInstance = new StaticIpv6List();
            newInstance.setDefaultGateway(defaultGateway);
            newInstance.setIpList(ipList);
            newInstance.setPrefixLength(prefixLength);
            return newInstance;
        }

    }

    public StaticIpv6List() {
    }

    /**
     * Wraps the value as dynamic fields only. The static fields stay null because nothing here
     * reads them out of it.
     */
    protected StaticIpv6List(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.staticIpv6List;
    }

    @Override
    public StructValue _getDataValue() {
        // Working on a copy keeps the stored dynamic fields untouched by the writes below. When
        // none are stored, an empty value named after the canonical type is the base.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Runs after the copy, so a static field always overwrites an entry of the same name taken
        // from the base.
        _updateDataValue(result);
        return result;
    }

    protected void _updateDataValue(StructValue result) {
        // Each value is converted with the Type registered under the same wire name in
        // __initStructType, so the two sets of names must stay in step.
        result.setField("default_gateway", BindingsUtil.toDataValue(this.defaultGateway, _getType().getField("default_gateway"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ip_list", BindingsUtil.toDataValue(this.ipList, _getType().getField("ip_list"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("prefix_length", BindingsUtil.toDataValue(this.prefixLength, _getType().getField("prefix_length"), TypeConverterImpl.getZonedDateTimeInstance()));

        // Written on every call, not only when set, because the discriminator is a constant and is
        // never null.
        result.setField("ip_assignment_type", BindingsUtil.toDataValue(this.ipAssignmentType, _getType().getField("ip_assignment_type"), TypeConverterImpl.getZonedDateTimeInstance()));

    }

    @Override
    public void _validate() {
        // Validates a freshly built data value, so dynamic fields are checked together with the
        // static ones.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil so that equal objects keep equal
        // hashes. Change them together.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
       return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic fields are passed in as well, so they can appear in the text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on every call, so the check reflects the current field values.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Unchecked cast: the caller's clazz decides the result type.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A static name such as "prefix_length" throws BindingsException before anything is
        // stored.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }

        // Created lazily, so objects that never get dynamic fields keep this field null.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }

        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws both when no dynamic fields exist and when the name is absent, so a missing field
        // never yields null. Callers can use _getDynamicFieldNames to check first.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {

            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }

        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty set rather than null when nothing is stored.
            return Collections.emptySet();
        }
        // For an object wrapped by _newInstance, this lists every field of the given value,
        // because that constructor does no filtering.
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.staticIpv6List;
    }

    public String _getCanonicalName() {
        // A wrapped value's own name takes precedence, so objects from _newInstance may report a
        // name other than the static type's.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.staticIpv6List.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the given value by reference without copying. _newInstance2 below does exactly the
     * same.
     */
    public static StaticIpv6List _newInstance(StructValue structValue) {
        return new StaticIpv6List(structValue);
    }

    public static StaticIpv6List _newInstance2(StructValue structValue) {
        return new StaticIpv6List(structValue);
    }

    /**
     * Initializes the StructType instance.
     *
     * @return StructType instance for StaticIpv6List, which can be retrieved
     *      using {@code _getClassType()} function.
     */
    static StructType __initStructType() {
        // The LinkedHashMap keeps fields in the order they are put below. Name details are only
        // looked up by canonical name, so a HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        List<ConstraintValidator> validators = null;
        FieldNameDetails nameDetails = null;

        // OptionalType lets this field, ip_list and prefix_length each be absent.
        fields.put("default_gateway", new OptionalType(new StringType()));
        nameDetails = new FieldNameDetails("default_gateway", "defaultGateway", "getDefaultGateway", "setDefaultGateway");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        fields.put("ip_list", new OptionalType(new ListType(
        new StringType())));
        nameDetails = new FieldNameDetails("ip_list", "ipList", "getIpList", "setIpList");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        fields.put("prefix_length", new OptionalType(new StringType()));
        nameDetails = new FieldNameDetails("prefix_length", "prefixLength", "getPrefixLength", "setPrefixLength");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        // This is the only field not wrapped in OptionalType, and its null setter name matches the
        // read-only getter.
        fields.put("ip_assignment_type", new StringType());
        nameDetails = new FieldNameDetails("ip_assignment_type", "ipAssignmentType", "getIpAssignmentType", null);
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        Set<String> requiredFields = null;

        // The last two arguments name ip_assignment_type as the discriminator field and
        // _TYPE_IDENTIFIER as this type's value for it.
        return new StructType("com.vmware.nsx_policy.model.static_ipv6_list", fields,
                StaticIpv6List.class, validators, false, requiredFields, fieldNameDetails, "ip_assignment_type", _TYPE_IDENTIFIER);
    }
}
