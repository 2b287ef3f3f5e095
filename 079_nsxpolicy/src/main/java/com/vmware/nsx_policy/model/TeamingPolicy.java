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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class TeamingPolicy implements Serializable, StaticStructure {

    /**
     * Fixed serial version; changing it breaks reading back previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private List<Uplink> activeList;
    private String policy;
    private List<Uplink> standbyList;

    /**
     * Holds fields outside the three declared ones. It stays null until a dynamic write or a
     * wrapped value.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link TeamingPolicy} from the properties that are set. */
    public static final class Builder {
        /**
         * Mirrors the struct's properties. Unset ones stay null and reach the struct as null
         * through build().
         */
        private List<Uplink> activeList;
        private String policy;
        private List<Uplink> standbyList;

        public Builder setActiveList(List<Uplink> activeList) {
            this.activeList = activeList;
            return this;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Builder setStandbyList(List<Uplink> standbyList) {
            this.standbyList = standbyList;
            return this;
        }

        /**
         * Each call creates a new instance. Lists are handed over by reference, so changing them
         * afterwards also changes every built instance.
         */
        public TeamingPolicy build() {
            TeamingPolicy result = new TeamingPolicy();
            result.setActiveList(this.activeList);
            result.setPolicy(this.policy);
            result.setStandbyList(this.standbyList);
            return result;
        }
    }

    public TeamingPolicy() {
    }

    /**
     * Only the dynamic store is filled from the given value. The three declared properties keep
     * their defaults.
     */
    protected TeamingPolicy(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public List<Uplink> getActiveList() {
        return activeList;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setActiveList(List<Uplink> activeList) {
        this.activeList = activeList;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public List<Uplink> getStandbyList() {
        return standbyList;
    }

    public void setStandbyList(List<Uplink> standbyList) {
        this.standbyList = standbyList;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.teamingPolicy;
    }

    @Override
    public StructValue _getDataValue() {
        // With no store, an empty value of the canonical type is used. Otherwise the declared
        // properties are added to a copy of the store.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Must run after the copy so the three declared properties replace any same-named dynamic
        // entries.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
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
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // "active_list", "policy" and "standby_list" are declared, so they must be set through
        // their setters and are rejected here.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created on the first dynamic write, under the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws for unknown names and when nothing was ever stored, rather than returning null.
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
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.teamingPolicy;
    }

    public String _getCanonicalName() {
        // A wrapped value's own name takes precedence over the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return _getClassType().getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static TeamingPolicy _newInstance(StructValue structValue) {
        return new TeamingPolicy(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // These keys must match those registered in __initStructType; each is converted using that
        // field's declared type.
        result.setField("active_list", BindingsUtil.toDataValue(this.activeList, _getType().getField("active_list"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("policy", BindingsUtil.toDataValue(this.policy, _getType().getField("policy"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("standby_list", BindingsUtil.toDataValue(this.standbyList, _getType().getField("standby_list"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Insertion order is kept, so fields stay in the order they are put below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Element type is resolved only when used, so this does not depend on when the referenced
        // definition is initialized.
        fields.put("active_list", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.uplink; } })));
        // Maps the wire name to the Java property and its accessors, for example "active_list" to
        // activeList, getActiveList and setActiveList.
        fieldNameDetails.put("active_list", new FieldNameDetails("active_list", "activeList", "getActiveList", "setActiveList"));
        // All three fields are wrapped in OptionalType, so each may be left unset.
        fields.put("policy", new OptionalType(new StringType()));
        fieldNameDetails.put("policy", new FieldNameDetails("policy", "policy", "getPolicy", "setPolicy"));
        fields.put("standby_list", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.uplink; } })));
        fieldNameDetails.put("standby_list", new FieldNameDetails("standby_list", "standbyList", "getStandbyList", "setStandbyList"));
        return new StructType("com.vmware.nsx_policy.model.teaming_policy", fields,
                TeamingPolicy.class, null, false, null, fieldNameDetails, null, null);
    }
}
