package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
public final class RoleBinding implements Serializable, StaticStructure {

    /**
     * Changing this value stops RoleBinding instances serialized under the current value from
     * being read back.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private Boolean readRolesForPaths;
    private List<RolesForPath> rolesForPaths;
    private String type;

    protected StructValue __dynamicStructureFields;

    public RoleBinding() {
    }

    /**
     * Keeps the given StructValue as is. Dynamic fields set later land in that same object, and
     * any static names it holds stay listed by _getDynamicFieldNames.
     */
    protected RoleBinding(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getReadRolesForPaths() {
        return readRolesForPaths;
    }

    public void setReadRolesForPaths(Boolean readRolesForPaths) {
        this.readRolesForPaths = readRolesForPaths;
    }

    /**
     * Returns the held list itself, so changes made through it show up in the next _getDataValue.
     */
    public List<RolesForPath> getRolesForPaths() {
        return rolesForPaths;
    }

    public void setRolesForPaths(List<RolesForPath> rolesForPaths) {
        this.rolesForPaths = rolesForPaths;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.roleBinding;
    }

    @Override
    public StructValue _getDataValue() {
        // Dynamic fields are copied first and static fields written over them. A key such as
        // "name" therefore always takes the setter value, never the stored one.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // The data value is rebuilt on each call, so all five setter values are checked as they
        // are now.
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
        // The check uses wire names. "read_roles_for_paths" is refused, but "readRolesForPaths" is
        // accepted as a separate dynamic field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws, so callers need _getDynamicFieldNames to probe first.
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
        return StructDefinitions.roleBinding;
    }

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

    public static RoleBinding _newInstance(StructValue structValue) {
        return new RoleBinding(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Every static field is written on each call, including null ones. The keys are the
        // snake_case names from __initStructType; for example, readRolesForPaths goes under
        // read_roles_for_paths.
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("read_roles_for_paths", BindingsUtil.toDataValue(this.readRolesForPaths, _getType().getField("read_roles_for_paths"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("roles_for_paths", BindingsUtil.toDataValue(this.rolesForPaths, _getType().getField("roles_for_paths"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the fields in declaration order. fieldNameDetails ties each wire
        // name to its Java field and accessor names, which must match the methods above.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("name", new OptionalType(new StringType()));
        fieldNameDetails.put("name", new FieldNameDetails("name", "name", "getName", "setName"));
        fields.put("read_roles_for_paths", new OptionalType(new BooleanType()));
        fieldNameDetails.put("read_roles_for_paths", new FieldNameDetails("read_roles_for_paths", "readRolesForPaths", "getReadRolesForPaths", "setReadRolesForPaths"));
        // The element type is reached through a TypeReference, so StructDefinitions.rolesForPath
        // need not be set yet when this type is built.
        fields.put("roles_for_paths", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.rolesForPath; } })));
        fieldNameDetails.put("roles_for_paths", new FieldNameDetails("roles_for_paths", "rolesForPaths", "getRolesForPaths", "setRolesForPaths"));
        fields.put("type", new OptionalType(new StringType()));
        fieldNameDetails.put("type", new FieldNameDetails("type", "type", "getType", "setType"));
        return new StructType("com.vmware.nsx_policy.model.role_binding", fields,
                RoleBinding.class, null, false, null, fieldNameDetails, null, null);
    }
}
