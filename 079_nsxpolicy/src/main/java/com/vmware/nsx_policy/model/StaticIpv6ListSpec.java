/*
 * Models an IPv6 address list spec with a default gateway, an ipv6_list and a prefix length as a
 * vAPI binding structure that converts to and from a StructValue. The setters and the Builder fill
 * the three optional fields. The protected constructor and _newInstance instead wrap an incoming
 * StructValue as dynamic fields, without reading any static values from it. _getDataValue starts
 * from a copy of the dynamic fields, or from an empty value, and _updateDataValue writes the
 * static fields plus the constant resource_type discriminator on top. __initStructType builds a
 * StructType with the same four fields, and _getType and _getClassType both return
 * StructDefinitions.staticIpv6ListSpec.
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
 * StaticIpv6List specifying list of IPv6 address and corresponding prefix length
 * and default gateway.
 */
public final class StaticIpv6ListSpec implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String defaultGateway;

    /**
     * The wire name is ipv6_list, as mapped in __initStructType and _updateDataValue.
     */
    private List<String> ipv6List;

    private String prefixLength;

    /**
     * A constant with no setter. It is sent as resource_type on every data value, the field that
     * __initStructType declares as the discriminator.
     */
    private final String resourceType = StaticIpv6ListSpec._TYPE_IDENTIFIER;

    /**
     * Stays null unless the protected constructor or _setDynamicField fills it. Only names outside
     * the static field set can be added here through _setDynamicField.
     */
    protected StructValue __dynamicStructureFields;

    public final static String _TYPE_IDENTIFIER = "StaticIpv6ListSpec";

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    public List<String> getIpv6List() {
        return ipv6List;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setIpv6List(List<String> ipv6List) {
        this.ipv6List = ipv6List;
    }

    public String getPrefixLength() {
        return prefixLength;
    }

    /**
     * Kept as plain text. No format check happens here, and the StructType declares it only as an
     * optional string.
     */
    public void setPrefixLength(String prefixLength) {
        this.prefixLength = prefixLength;
    }

    public String getResourceType() {
        return this.resourceType;
    }

    /**
     * Builder class for {@link StaticIpv6ListSpec}.
     */
    public final static class Builder {

        private String defaultGateway;
        private List<String> ipv6List;
        private String prefixLength;

        public Builder() {
        }

        /**
         * Set the value for {@link StaticIpv6ListSpec#defaultGateway} attribute.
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
         * Set the value for {@link StaticIpv6ListSpec#ipv6List} attribute.
         *
         * <p>This attribute is optional.
         *
         * @param ipv6List List of IPv6 addresses
         */
        public Builder setIpv6List(List<String> ipv6List) {
            this.ipv6List = ipv6List;
            return this;
        }

        /**
         * Set the value for {@link StaticIpv6ListSpec#prefixLength} attribute.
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
         * Each build makes a new instance with no dynamic fields, passing the current builder
         * values through the setters. The list is shared with the builder, not copied.
         */
        public StaticIpv6ListSpec build() {
            StaticIpv6ListSpec newInstance = new StaticIpv6ListSpec();
            newInstance.setDefaultGateway(defaultGateway);
            newInstance.setIpv6List(ipv6List);
            newInstance.setPrefixLength(prefixLength);
            return newInstance;
        }

    }

    public StaticIpv6ListSpec() {
    }

    /**
     * The static fields stay null; the input is kept only as the base for dynamic fields.
     */
    protected StaticIpv6ListSpec(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.staticIpv6ListSpec;
    }

    @Override
    public StructValue _getDataValue() {
        // A null base means an empty StructValue named by _getCanonicalTypeName. Otherwise a copy
        // is used, so rendering never changes the stored fields.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Static values are applied last and therefore win over same-named entries in the base.
        _updateDataValue(result);
        return result;
    }

    protected void _updateDataValue(StructValue result) {
        // The wire names here must match those in __initStructType, because each conversion looks
        // up its Type by that name.
        result.setField("default_gateway", BindingsUtil.toDataValue(this.defaultGateway, _getType().getField("default_gateway"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ipv6_list", BindingsUtil.toDataValue(this.ipv6List, _getType().getField("ipv6_list"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("prefix_length", BindingsUtil.toDataValue(this.prefixLength, _getType().getField("prefix_length"), TypeConverterImpl.getZonedDateTimeInstance()));

        // The constant discriminator is always written, so every rendered value names itself
        // "StaticIpv6ListSpec".
        result.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));

    }

    @Override
    public void _validate() {
        // Validation runs on the combined static and dynamic data value, built fresh for this
        // call.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are both delegated to BindingsUtil. Keeping them on the same helper
        // keeps them consistent.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
       return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Renders the whole data value each time before asking BindingsUtil about the type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The returned object is cast, unchecked, to whatever class the caller passes.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Passing, for example, "ipv6_list" or "resource_type" throws BindingsException and leaves
        // the dynamic fields unchanged.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }

        // The dynamic-field value is only created when it is first needed.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }

        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Both absent storage and an unknown name raise BindingsException instead of returning
        // null.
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
            // With no dynamic fields, the result is an immutable empty set.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.staticIpv6ListSpec;
    }

    public String _getCanonicalName() {
        // If a StructValue is wrapped, its name is reported, which may differ from the static
        // definition's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.staticIpv6ListSpec.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // New base values are named after the canonical type so that they match the StructType.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the value by reference. _newInstance2 is identical.
     */
    public static StaticIpv6ListSpec _newInstance(StructValue structValue) {
        return new StaticIpv6ListSpec(structValue);
    }

    public static StaticIpv6ListSpec _newInstance2(StructValue structValue) {
        return new StaticIpv6ListSpec(structValue);
    }

    /**
     * Initializes the StructType instance.
     *
     * @return StructType instance for StaticIpv6ListSpec, which can be retrieved
     *      using {@code _getClassType()} function.
     */
    static StructType __initStructType() {
        // The LinkedHashMap keeps insertion order, so the definition lists the fields in the order
        // they are added below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        List<ConstraintValidator> validators = null;
        FieldNameDetails nameDetails = null;

        // default_gateway, ipv6_list and prefix_length are each optional, so any of them may be
        // null.
        fields.put("default_gateway", new OptionalType(new StringType()));
        nameDetails = new FieldNameDetails("default_gateway", "defaultGateway", "getDefaultGateway", "setDefaultGateway");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        fields.put("ipv6_list", new OptionalType(new ListType(
        new StringType())));
        nameDetails = new FieldNameDetails("ipv6_list", "ipv6List", "getIpv6List", "setIpv6List");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        fields.put("prefix_length", new OptionalType(new StringType()));
        nameDetails = new FieldNameDetails("prefix_length", "prefixLength", "getPrefixLength", "setPrefixLength");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        // resource_type is not optional in the type and, with no setter named, is read-only
        // through getResourceType.
        fields.put("resource_type", new StringType());
        nameDetails = new FieldNameDetails("resource_type", "resourceType", "getResourceType", null);
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

        Set<String> requiredFields = null;

        // Passes resource_type as the discriminator field and _TYPE_IDENTIFIER as this class's
        // value for it.
        return new StructType("com.vmware.nsx_policy.model.static_ipv6_list_spec", fields,
                StaticIpv6ListSpec.class, validators, false, requiredFields, fieldNameDetails, "resource_type", _TYPE_IDENTIFIER);
    }
}
