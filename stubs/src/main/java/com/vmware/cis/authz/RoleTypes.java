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
 * Structures of the service {@code com.vmware.cis.authz.role} (roles: named sets of privileges).
 */
public interface RoleTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.cis.authz.role";
    public final static class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String id;
        private String name;
        private String description;
        private List<String> privilegeId;
        private Boolean system;
        private java.net.URI tenant;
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
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getDescription() {
            return this.description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public List<String> getPrivilegeId() {
            return this.privilegeId;
        }
        public void setPrivilegeId(List<String> privilegeId) {
            this.privilegeId = privilegeId;
        }
        public Boolean getSystem() {
            return this.system;
        }
        public void setSystem(Boolean system) {
            this.system = system;
        }
        public java.net.URI getTenant() {
            return this.tenant;
        }
        public void setTenant(java.net.URI tenant) {
            this.tenant = tenant;
        }
        public StructType _getType() {
            return RoleDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id")));
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            __dataValue.setField("privilege_id", BindingsUtil.toDataValue(this.privilegeId, _getType().getField("privilege_id")));
            __dataValue.setField("system", BindingsUtil.toDataValue(this.system, _getType().getField("system")));
            __dataValue.setField("tenant", BindingsUtil.toDataValue(this.tenant, _getType().getField("tenant")));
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
            return RoleDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return RoleDefinitions.info.getName();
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
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("privilege_id", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("privilege_id", "privilegeId", "getPrivilegeId", "setPrivilegeId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("system", new com.vmware.vapi.bindings.type.BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("system", "system", "getSystem", "setSystem");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("tenant", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.UriType()));
            fieldNameDetails = new StructType.FieldNameDetails("tenant", "tenant", "getTenant", "setTenant");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.cis.authz.role.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public final static class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String name;
        private String description;
        private List<String> privilegeId;
        protected StructValue __dynamicStructureFields;
        public CreateSpec() {
        }
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getDescription() {
            return this.description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public List<String> getPrivilegeId() {
            return this.privilegeId;
        }
        public void setPrivilegeId(List<String> privilegeId) {
            this.privilegeId = privilegeId;
        }
        public StructType _getType() {
            return RoleDefinitions.createSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            __dataValue.setField("privilege_id", BindingsUtil.toDataValue(this.privilegeId, _getType().getField("privilege_id")));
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
            return RoleDefinitions.createSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return RoleDefinitions.createSpec.getName();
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
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("privilege_id", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("privilege_id", "privilegeId", "getPrivilegeId", "setPrivilegeId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.cis.authz.role.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public final static class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String name;
        private String description;
        private List<String> privilegeId;
        protected StructValue __dynamicStructureFields;
        public UpdateSpec() {
        }
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getDescription() {
            return this.description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public List<String> getPrivilegeId() {
            return this.privilegeId;
        }
        public void setPrivilegeId(List<String> privilegeId) {
            this.privilegeId = privilegeId;
        }
        public StructType _getType() {
            return RoleDefinitions.updateSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            __dataValue.setField("privilege_id", BindingsUtil.toDataValue(this.privilegeId, _getType().getField("privilege_id")));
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
            return RoleDefinitions.updateSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return RoleDefinitions.updateSpec.getName();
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
            fields.put("name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("privilege_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("privilege_id", "privilegeId", "getPrivilegeId", "setPrivilegeId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.cis.authz.role.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

}
