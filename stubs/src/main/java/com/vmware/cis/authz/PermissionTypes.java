// Stand-in for a type of the API bindings of package com.vmware.cis.authz (the authorization service), which no
// part of the tree holds: the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures of the service {@code com.vmware.cis.authz.permission} (permissions: a role given to a principal on an object).
 */
public interface PermissionTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.cis.authz.permission";
    public final static class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String id;
        private com.vmware.vapi.std.DynamicID resourceId;
        private Principal principal;
        private List<String> roleId;
        private Boolean propagate;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getId() {
            return this.id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public com.vmware.vapi.std.DynamicID getResourceId() {
            return this.resourceId;
        }
        public void setResourceId(com.vmware.vapi.std.DynamicID resourceId) {
            this.resourceId = resourceId;
        }
        public Principal getPrincipal() {
            return this.principal;
        }
        public void setPrincipal(Principal principal) {
            this.principal = principal;
        }
        public List<String> getRoleId() {
            return this.roleId;
        }
        public void setRoleId(List<String> roleId) {
            this.roleId = roleId;
        }
        public Boolean getPropagate() {
            return this.propagate;
        }
        public void setPropagate(Boolean propagate) {
            this.propagate = propagate;
        }
        public StructType _getType() {
            return PermissionDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id")));
            __dataValue.setField("resource_id", BindingsUtil.toDataValue(this.resourceId, _getType().getField("resource_id")));
            __dataValue.setField("principal", BindingsUtil.toDataValue(this.principal, _getType().getField("principal")));
            __dataValue.setField("role_id", BindingsUtil.toDataValue(this.roleId, _getType().getField("role_id")));
            __dataValue.setField("propagate", BindingsUtil.toDataValue(this.propagate, _getType().getField("propagate")));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PermissionDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("id", new com.vmware.vapi.bindings.type.IdType());
            fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("resource_id", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.StructDefinitions.dynamicID; } });
            fieldNameDetails = new StructType.FieldNameDetails("resource_id", "resourceId", "getResourceId", "setResourceId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("principal", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.cis.authz.StructDefinitions.principal; } });
            fieldNameDetails = new StructType.FieldNameDetails("principal", "principal", "getPrincipal", "setPrincipal");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("role_id", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("role_id", "roleId", "getRoleId", "setRoleId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("propagate", new com.vmware.vapi.bindings.type.BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("propagate", "propagate", "getPropagate", "setPropagate");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.cis.authz.permission.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public final static class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private com.vmware.vapi.std.DynamicID resourceId;
        private Principal principal;
        private List<String> roleId;
        private Boolean propagate;
        protected StructValue __dynamicStructureFields;
        public CreateSpec() {
        }
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public com.vmware.vapi.std.DynamicID getResourceId() {
            return this.resourceId;
        }
        public void setResourceId(com.vmware.vapi.std.DynamicID resourceId) {
            this.resourceId = resourceId;
        }
        public Principal getPrincipal() {
            return this.principal;
        }
        public void setPrincipal(Principal principal) {
            this.principal = principal;
        }
        public List<String> getRoleId() {
            return this.roleId;
        }
        public void setRoleId(List<String> roleId) {
            this.roleId = roleId;
        }
        public Boolean getPropagate() {
            return this.propagate;
        }
        public void setPropagate(Boolean propagate) {
            this.propagate = propagate;
        }
        public StructType _getType() {
            return PermissionDefinitions.createSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("resource_id", BindingsUtil.toDataValue(this.resourceId, _getType().getField("resource_id")));
            __dataValue.setField("principal", BindingsUtil.toDataValue(this.principal, _getType().getField("principal")));
            __dataValue.setField("role_id", BindingsUtil.toDataValue(this.roleId, _getType().getField("role_id")));
            __dataValue.setField("propagate", BindingsUtil.toDataValue(this.propagate, _getType().getField("propagate")));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PermissionDefinitions.createSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionDefinitions.createSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CreateSpec _newInstance(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        public static CreateSpec _newInstance2(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("resource_id", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.StructDefinitions.dynamicID; } });
            fieldNameDetails = new StructType.FieldNameDetails("resource_id", "resourceId", "getResourceId", "setResourceId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("principal", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.cis.authz.StructDefinitions.principal; } });
            fieldNameDetails = new StructType.FieldNameDetails("principal", "principal", "getPrincipal", "setPrincipal");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("role_id", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("role_id", "roleId", "getRoleId", "setRoleId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("propagate", new com.vmware.vapi.bindings.type.BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("propagate", "propagate", "getPropagate", "setPropagate");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.cis.authz.permission.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public final static class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private List<String> roleId;
        private Boolean propagate;
        protected StructValue __dynamicStructureFields;
        public UpdateSpec() {
        }
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public List<String> getRoleId() {
            return this.roleId;
        }
        public void setRoleId(List<String> roleId) {
            this.roleId = roleId;
        }
        public Boolean getPropagate() {
            return this.propagate;
        }
        public void setPropagate(Boolean propagate) {
            this.propagate = propagate;
        }
        public StructType _getType() {
            return PermissionDefinitions.updateSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("role_id", BindingsUtil.toDataValue(this.roleId, _getType().getField("role_id")));
            __dataValue.setField("propagate", BindingsUtil.toDataValue(this.propagate, _getType().getField("propagate")));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PermissionDefinitions.updateSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionDefinitions.updateSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("role_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("role_id", "roleId", "getRoleId", "setRoleId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("propagate", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("propagate", "propagate", "getPropagate", "setPropagate");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.cis.authz.permission.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public final static class QuerySpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private com.vmware.vapi.std.DynamicID resourceId;
        private Boolean inheritance;
        protected StructValue __dynamicStructureFields;
        public QuerySpec() {
        }
        protected QuerySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public com.vmware.vapi.std.DynamicID getResourceId() {
            return this.resourceId;
        }
        public void setResourceId(com.vmware.vapi.std.DynamicID resourceId) {
            this.resourceId = resourceId;
        }
        public Boolean getInheritance() {
            return this.inheritance;
        }
        public void setInheritance(Boolean inheritance) {
            this.inheritance = inheritance;
        }
        public StructType _getType() {
            return PermissionDefinitions.querySpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("resource_id", BindingsUtil.toDataValue(this.resourceId, _getType().getField("resource_id")));
            __dataValue.setField("inheritance", BindingsUtil.toDataValue(this.inheritance, _getType().getField("inheritance")));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PermissionDefinitions.querySpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionDefinitions.querySpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static QuerySpec _newInstance(StructValue dataValue) {
            return new QuerySpec(dataValue);
        }
        public static QuerySpec _newInstance2(StructValue dataValue) {
            return new QuerySpec(dataValue);
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("resource_id", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.StructDefinitions.dynamicID; } });
            fieldNameDetails = new StructType.FieldNameDetails("resource_id", "resourceId", "getResourceId", "setResourceId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("inheritance", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("inheritance", "inheritance", "getInheritance", "setInheritance");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.cis.authz.permission.query_spec", fields, QuerySpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

}
