package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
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
public final class LBPool implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Declared in the type as a list of dynamic structs, not of strings.
     */
    private List<Object> activeMonitorPaths;
    private String algorithm;
    private String displayName;
    private String id;
    private List<LBPoolMember> members;
    private String path;
    /**
     * Any structure may be stored here; the type declares it as a dynamic struct.
     */
    private com.vmware.vapi.bindings.Structure snatTranslation;

    protected StructValue __dynamicStructureFields;

    /** Builds a {@link LBPool} from the properties that are set. */
    public static final class Builder {
        /**
         * Builder properties left unset stay null in the built pool, which the optional field
         * types allow.
         */
        private List<Object> activeMonitorPaths;
        private String algorithm;
        private String displayName;
        private String id;
        private List<LBPoolMember> members;
        private String path;
        private com.vmware.vapi.bindings.Structure snatTranslation;

        public Builder setActiveMonitorPaths(List<Object> activeMonitorPaths) {
            this.activeMonitorPaths = activeMonitorPaths;
            return this;
        }

        public Builder setAlgorithm(String algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setMembers(List<LBPoolMember> members) {
            this.members = members;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setSnatTranslation(com.vmware.vapi.bindings.Structure snatTranslation) {
            this.snatTranslation = snatTranslation;
            return this;
        }

        /**
         * Each call creates a new LBPool. Lists are passed by reference, so changing a list after
         * build also changes every pool built from it.
         */
        public LBPool build() {
            LBPool result = new LBPool();
            result.setActiveMonitorPaths(this.activeMonitorPaths);
            result.setAlgorithm(this.algorithm);
            result.setDisplayName(this.displayName);
            result.setId(this.id);
            result.setMembers(this.members);
            result.setPath(this.path);
            result.setSnatTranslation(this.snatTranslation);
            return result;
        }
    }

    public LBPool() {
    }

    /**
     * Only keeps the struct. The typed fields stay null and override same-named struct entries in
     * _getDataValue until they are set.
     */
    protected LBPool(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public List<Object> getActiveMonitorPaths() {
        return activeMonitorPaths;
    }

    /**
     * Keeps the caller's list itself, so later edits to it show up in this pool.
     */
    public void setActiveMonitorPaths(List<Object> activeMonitorPaths) {
        this.activeMonitorPaths = activeMonitorPaths;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LBPoolMember> getMembers() {
        return members;
    }

    /**
     * Keeps the caller's list; members added to it afterwards become part of this pool's data.
     */
    public void setMembers(List<LBPoolMember> members) {
        this.members = members;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public com.vmware.vapi.bindings.Structure getSnatTranslation() {
        return snatTranslation;
    }

    public void setSnatTranslation(com.vmware.vapi.bindings.Structure snatTranslation) {
        this.snatTranslation = snatTranslation;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.LBPool_2;
    }

    /**
     * Copies or creates the base struct, then writes all seven typed fields over it, so typed
     * values win over dynamic entries of the same name.
     */
    @Override
    public StructValue _getDataValue() {
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    /**
     * Validates typed and dynamic fields together, since both are in the merged value.
     */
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

    /**
     * Builds the full data value on each call just to read its type name.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Rejects the seven typed field names so no dynamic entry can shadow them. The backing struct
     * is created on the first accepted call.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Throws when the name is absent or no dynamic fields exist, rather than returning null.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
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
        return StructDefinitions.LBPool_2;
    }

    /**
     * A wrapped struct's name takes priority over this class's declared name.
     */
    public String _getCanonicalName() {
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

    public static LBPool _newInstance(StructValue structValue) {
        return new LBPool(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        result.setField("active_monitor_paths", BindingsUtil.toDataValue(this.activeMonitorPaths, _getType().getField("active_monitor_paths"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("algorithm", BindingsUtil.toDataValue(this.algorithm, _getType().getField("algorithm"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("members", BindingsUtil.toDataValue(this.members, _getType().getField("members"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("snat_translation", BindingsUtil.toDataValue(this.snatTranslation, _getType().getField("snat_translation"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * LinkedHashMap keeps the declared field order. All fields are optional, so null is valid for
     * each.
     */
    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("active_monitor_paths", new OptionalType(new ListType(new DynamicStructType())));
        fieldNameDetails.put("active_monitor_paths", new FieldNameDetails("active_monitor_paths", "activeMonitorPaths", "getActiveMonitorPaths", "setActiveMonitorPaths"));
        fields.put("algorithm", new OptionalType(new StringType()));
        fieldNameDetails.put("algorithm", new FieldNameDetails("algorithm", "algorithm", "getAlgorithm", "setAlgorithm"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        // The member type is resolved only when needed, so LBPoolMember_2 need not be initialized
        // when this type is built.
        fields.put("members", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.LBPoolMember_2; } })));
        fieldNameDetails.put("members", new FieldNameDetails("members", "members", "getMembers", "setMembers"));
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails.put("path", new FieldNameDetails("path", "path", "getPath", "setPath"));
        fields.put("snat_translation", new OptionalType(new DynamicStructType()));
        fieldNameDetails.put("snat_translation", new FieldNameDetails("snat_translation", "snatTranslation", "getSnatTranslation", "setSnatTranslation"));
        return new StructType("com.vmware.nsx_policy.model.lb_pool", fields,
                LBPool.class, null, false, null, fieldNameDetails, null, null);
    }
}
