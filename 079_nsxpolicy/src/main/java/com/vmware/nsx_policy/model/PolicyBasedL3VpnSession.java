/*
 * Carries a site-to-site VPN session, made of a list of rules and a fixed resource type, and
 * converts it to and from a vAPI StructValue. _getDataValue starts from a copy of any dynamic
 * fields, or from an empty struct named after the canonical type. _updateDataValue then writes the
 * two static fields over that struct, and _validate and _hasTypeNameOf both work from the result.
 * Dynamic fields are kept apart in __dynamicStructureFields, which is created on the first
 * _setDynamicField, and a dynamic field may not reuse a static field name. __initStructType builds
 * the type metadata and names resource_type as the distinguishing field, with the value
 * "PolicyBasedL3VpnSession".
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.type.StructType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Site to Site Policy Based VPN Session
 * 
 */
public final class PolicyBasedL3VpnSession implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * The same text is also hard-coded as _resourceTypeValue in __initStructType, so the two must
     * be changed together or instances will disagree with their metadata.
     */
    public final static String _TYPE_IDENTIFIER = "PolicyBasedL3VpnSession";

    private java.util.List<L3VpnRule> rules;
    /**
     * This field is final and has no setter, so every instance reports the same type, Builder-made
     * ones included; the metadata gives it a null setter name to match.
     */
    private final String resourceType = _TYPE_IDENTIFIER;
    /**
     * Holds fields outside the static type and stays null until _setDynamicField or the protected
     * constructor supplies a struct.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * @return {@link #rules}  
     */
    public java.util.List<L3VpnRule> getRules() {
        return rules;
    }

    /**
     * @param rules
     *            {@link #rules}  
     */
    public void setRules(java.util.List<L3VpnRule> rules) {
        this.rules = rules;
    }

    /**
     * @return {@link #resourceType}  
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Default constructor.
     */
    public PolicyBasedL3VpnSession() {
    }

     /**
      * Keeps the given struct as the dynamic-field store and leaves rules null; _newInstance and
      * _newInstance2 both reach this constructor.
      */
     protected PolicyBasedL3VpnSession(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.policyBasedL3VpnSession;
    }

    /**
     * Example: with a dynamic field "note" stored, the result holds note, rules and resource_type;
     * with no dynamic store, it holds only rules and resource_type.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields == null) {
           dataValue = createEmptyStructValue();
        } else {
           // Works on a copy so that the static fields written next do not land in the stored
           // dynamic struct.
           dataValue = __dynamicStructureFields.copy();
        }
        // Runs after the copy, so if a struct passed to the protected constructor already has a
        // "rules" entry, the current rules value replaces it.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each value is converted with the field type looked up from _getType, so these keys must
     * match the names declared in __initStructType.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        structValue.setField("rules",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(rules,
                _getType().getField("rules"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("resource_type",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(resourceType,
                _getType().getField("resource_type"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Static names are refused so that _updateDataValue can never overwrite a dynamic entry. The
     * store is created on first use and named after the canonical type.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Throws BindingsException instead of returning null when the name is absent or no store
     * exists; callers can check _getDynamicFieldNames first.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
           return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
           return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

   public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.policyBasedL3VpnSession;
    }

    /**
     * Prefers the name of the stored dynamic struct, which comes from whatever struct was handed
     * to the protected constructor, and falls back to the static type's name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.policyBasedL3VpnSession.getName();
    }

    public static String _getCanonicalTypeName() {
        return PolicyBasedL3VpnSession._getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(PolicyBasedL3VpnSession._getCanonicalTypeName());
    }

    public static PolicyBasedL3VpnSession _newInstance(com.vmware.vapi.data.StructValue structValue) {
       return new PolicyBasedL3VpnSession(structValue);
    }

    public static PolicyBasedL3VpnSession _newInstance2(com.vmware.vapi.data.StructValue structValue) {
       return new PolicyBasedL3VpnSession(structValue);
    }

    /**
     * Used for creating instances of this class.
     */
    public static final class Builder {

        /**
         * initialize fields for the builder
         */
        private java.util.List<L3VpnRule> rules;

        public Builder setRules(java.util.List<L3VpnRule> rules) {
            this.rules = rules;
            return this;
        }

        /**
         * @return a new instance with the builder's values.
         */
        public PolicyBasedL3VpnSession build() {
            // Only rules is transferred. The resource type is fixed by its initializer, and the
            // built instance has no dynamic fields.
            PolicyBasedL3VpnSession t = new PolicyBasedL3VpnSession();
            t.setRules(this.rules);
            return t;
        }
    }

    /**
     *  Initialize the Structure object metadata.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {

        String _structName = "com.vmware.nsx_policy.model.policy_based_l3_vpn_session";

        // LinkedHashMap keeps the fields in declaration order, rules before resource_type; the
        // name details are looked up by canonical name and need no order.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> customValidators = null;

        StructType.FieldNameDetails fieldNameDetail;

        // rules is optional, and its element type is resolved lazily through a TypeReference to
        // StructDefinitions.l3VpnRule.
        fields.put("rules", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
             public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.l3VpnRule;
             }
        })));
        fieldNameDetail = new StructType.FieldNameDetails(
                 "rules", //_fieldName
                 "rules", //_fieldNameForConstructor
                 "getRules", //_fieldNameForGetter
                 "setRules"); //_fieldNameForSetter
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // Unlike rules, resource_type is a plain StringType and is not wrapped in OptionalType.
        fields.put("resource_type", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetail = new StructType.FieldNameDetails(
                 "resource_type", //_fieldName
                 "resourceType", //_fieldNameForConstructor
                 "getResourceType", //_fieldNameForGetter
                 null); //_fieldNameForSetter
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        String _resourceTypeValue = "PolicyBasedL3VpnSession";
        // The last two arguments name resource_type as the discriminating field and give the value
        // it is expected to hold.
        com.vmware.vapi.bindings.type.StructType st = new com.vmware.vapi.bindings.type.StructType(_structName, fields, PolicyBasedL3VpnSession.class, customValidators, false, null, fieldNameDetails, "resource_type", _resourceTypeValue);
        return st;
    }
}
