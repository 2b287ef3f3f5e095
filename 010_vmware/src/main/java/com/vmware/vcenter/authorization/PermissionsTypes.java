package com.vmware.vcenter.authorization;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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
 * Constants and data types of the service {@code None}.
 */
public interface PermissionsTypes {


    /**
     * Has no typed fields. Its data value holds only what came with a wrapped StructValue or was
     * set through _setDynamicField.
     */
    public static final class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public CreateSpec() {
        }
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PermissionsDefinitions.createSpec;
        }
        public StructValue _getDataValue() {
            // Copying keeps the caller's changes to the returned value away from this object's
            // dynamic fields.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Left empty because there are no typed fields to lay over the copy.
         */
        protected void _updateDataValue(StructValue __dataValue) {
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
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // The field map of this type is empty, so no name is rejected here. Any name becomes a
            // dynamic field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                // Created on the first dynamic set and named after create_spec.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // Throws for any name not set before, and also when no dynamic field exists at all.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PermissionsDefinitions.createSpec;
        }
        public String _getCanonicalName() {
            // When a value was wrapped, its name is returned even if it differs from create_spec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionsDefinitions.createSpec.getName();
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
            // Same as _newInstance. dataValue is kept as it is, not copied.
            return new CreateSpec(dataValue);
        }
        public static final class Builder {
            /**
             * The builder takes no input. build always returns a CreateSpec with nothing set.
             */
            public CreateSpec build() {
                CreateSpec __result = new CreateSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // The field map stays empty: this type declares no fields, and fieldNameMapping stays
            // empty with it.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.authorization.permissions.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Has no typed fields, like CreateSpec. Its content is only the wrapped value or the dynamic
     * fields.
     */
    public static final class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public FilterSpec() {
        }
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PermissionsDefinitions.filterSpec;
        }
        public StructValue _getDataValue() {
            // A new copy per call. Mutating the result never changes this FilterSpec.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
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
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // With no declared fields, this check never throws for FilterSpec.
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
            // Asking for a name that was never set throws instead of returning null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PermissionsDefinitions.filterSpec;
        }
        public String _getCanonicalName() {
            // A wrapped value's name takes precedence over filter_spec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionsDefinitions.filterSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static FilterSpec _newInstance(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        public static FilterSpec _newInstance2(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        public static final class Builder {
            /**
             * Always returns an empty FilterSpec. There is nothing to configure.
             */
            public FilterSpec build() {
                FilterSpec __result = new FilterSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // Declares no fields, so any content travels only as dynamic fields.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.authorization.permissions.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Holds a principal (a Principal structure) and a role name. Neither field is optional, so
     * both must be set before _validate passes.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Principal principal;
        private String role;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        public Principal getPrincipal() {
            return this.principal;
        }
        public void setPrincipal(Principal principal) {
            this.principal = principal;
        }
        public String getRole() {
            return this.role;
        }
        public void setRole(String role) {
            this.role = role;
        }
        /**
         * Only stores the wrapped value. principal and role stay null until set.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PermissionsDefinitions.info;
        }
        public StructValue _getDataValue() {
            // Each call copies the dynamic part, then writes principal and role over it.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // These two writes replace any dynamic entry named "principal" or "role" in the copy.
            __dataValue.setField("principal", BindingsUtil.toDataValue(this.principal, _getType().getField("principal")));
            __dataValue.setField("role", BindingsUtil.toDataValue(this.role, _getType().getField("role")));
        }
        public void _validate() {
            // Fails while principal or role is null, because both are declared without
            // OptionalType.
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
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // "principal" and "role" are reserved. Setting either here throws BindingsException.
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
            return PermissionsDefinitions.info;
        }
        public String _getCanonicalName() {
            // A wrapped value's name wins over the static info type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionsDefinitions.info.getName();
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
        /**
         * The builder has no setters. build returns an Info with both required fields unset, so
         * they must be set on the result before it validates.
         */
        public static final class Builder {
            public Info build() {
                Info __result = new Info();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // A TypeReference is used so that PermissionsDefinitions.principal is read when the
            // type is resolved, not while this map is filled.
            fields.put("principal", new TypeReference<StructType>() {
                public StructType resolve() {
                    return PermissionsDefinitions.principal;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("principal", "principal", "getPrincipal", "setPrincipal");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // A plain StringType with no OptionalType, so role must be present.
            fields.put("role", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("role", "role", "getRole", "setRole");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.authorization.permissions.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Has no typed fields, like CreateSpec and FilterSpec.
     */
    public static final class IterationSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public IterationSpec() {
        }
        protected IterationSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PermissionsDefinitions.iterationSpec;
        }
        public StructValue _getDataValue() {
            // The copy keeps callers' edits out of this object's dynamic fields.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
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
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // The field set is empty, so this never throws for IterationSpec.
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
            return PermissionsDefinitions.iterationSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionsDefinitions.iterationSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static IterationSpec _newInstance(StructValue dataValue) {
            return new IterationSpec(dataValue);
        }
        public static IterationSpec _newInstance2(StructValue dataValue) {
            return new IterationSpec(dataValue);
        }
        public static final class Builder {
            /**
             * Always returns an empty IterationSpec.
             */
            public IterationSpec build() {
                IterationSpec __result = new IterationSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // Declares no fields. Content travels only as dynamic fields.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.authorization.permissions.iteration_spec", fields, IterationSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * One entry of a list result: a permission string and its Info, both optional. A present Info
     * must still have its own principal and role.
     */
    public static final class ListItem implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String permission;
        private Info info;
        protected StructValue __dynamicStructureFields;
        public ListItem() {
        }
        protected ListItem(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getPermission() {
            return this.permission;
        }
        public void setPermission(String permission) {
            this.permission = permission;
        }
        public Info getInfo() {
            return this.info;
        }
        public void setInfo(Info info) {
            this.info = info;
        }
        public StructType _getType() {
            return PermissionsDefinitions.listItem;
        }
        public StructValue _getDataValue() {
            // Builds a fresh copy each call, then overlays permission and info.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("permission", BindingsUtil.toDataValue(this.permission, _getType().getField("permission"), TypeConverterImpl.getZonedDateTimeInstance()));
            // info is converted through the Info type, so a present Info is written as a nested
            // structure.
            __dataValue.setField("info", BindingsUtil.toDataValue(this.info, _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // "permission" and "info" cannot be set dynamically. Either name throws
            // BindingsException.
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
            return PermissionsDefinitions.listItem;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionsDefinitions.listItem.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ListItem _newInstance(StructValue dataValue) {
            return new ListItem(dataValue);
        }
        public static ListItem _newInstance2(StructValue dataValue) {
            return new ListItem(dataValue);
        }
        public static final class Builder {
            private String permission;
            private Info info;
            public Builder setPermission(String permission) {
                this.permission = permission;
                return this;
            }
            public Builder setInfo(Info info) {
                this.info = info;
                return this;
            }
            /**
             * Copies the builder's current values. The Info object is passed by reference, so
             * later changes to it show in the built item.
             */
            public ListItem build() {
                ListItem __result = new ListItem();
                __result.setPermission(this.permission);
                __result.setInfo(this.info);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Optional, so an item without a permission still validates.
            fields.put("permission", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("permission", "permission", "getPermission", "setPermission");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Optional around a type reference: a missing info is allowed, and a present one is
            // checked as an Info.
            fields.put("info", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.authorization.PermissionsDefinitions.info; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.authorization.permissions.list_item", fields, ListItem.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Wraps an optional list of ListItem. A null list leaves the field unset, and an empty list is
     * a present list with no items.
     */
    public static final class ListResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private List<ListItem> items;
        protected StructValue __dynamicStructureFields;
        public ListResult() {
        }
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public List<ListItem> getItems() {
            return this.items;
        }
        public void setItems(List<ListItem> items) {
            // Stores the caller's list itself, so later changes to that list show up in the next
            // data value.
            this.items = items;
        }
        public StructType _getType() {
            return PermissionsDefinitions.listResult;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Each item is converted through list_item, so each nested Info is converted as well.
            __dataValue.setField("items", BindingsUtil.toDataValue(this.items, _getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                // "items" is reserved. Setting it dynamically throws BindingsException.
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
            return PermissionsDefinitions.listResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionsDefinitions.listResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ListResult _newInstance(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        public static ListResult _newInstance2(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        public static final class Builder {
            private List<ListItem> items;
            public Builder setItems(List<ListItem> items) {
                this.items = items;
                return this;
            }
            public ListResult build() {
                ListResult __result = new ListResult();
                // The built result shares the builder's list. Items added to it afterwards appear
                // in the result.
                __result.setItems(this.items);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The list elements refer to list_item through a TypeReference, resolved when the type
            // is used.
            fields.put("items", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.authorization.PermissionsDefinitions.listItem; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("items", "items", "getItems", "setItems");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.authorization.permissions.list_result", fields, ListResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Has one required field, name. The type declares no OptionalType for it.
     */
    public static final class Principal implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String name;
        protected StructValue __dynamicStructureFields;
        public Principal() {
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        /**
         * Only stores the wrapped value. name stays null until set.
         */
        protected Principal(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PermissionsDefinitions.principal;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Written over the copied dynamic part, replacing any dynamic entry named "name".
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        }
        public void _validate() {
            // Fails while name is null, because name is not optional.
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
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // "name" is reserved. Setting it dynamically throws BindingsException.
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
            return PermissionsDefinitions.principal;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionsDefinitions.principal.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Principal _newInstance(StructValue dataValue) {
            return new Principal(dataValue);
        }
        public static Principal _newInstance2(StructValue dataValue) {
            return new Principal(dataValue);
        }
        /**
         * The builder has no setter for name. build returns a Principal whose required name is
         * unset.
         */
        public static final class Builder {
            public Principal build() {
                Principal __result = new Principal();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // A plain StringType: name must be present for the principal to validate.
            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.authorization.permissions.principal", fields, Principal.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Has no typed fields, like the other empty specs in this file.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpdateSpec() {
        }
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PermissionsDefinitions.updateSpec;
        }
        public StructValue _getDataValue() {
            // A new copy per call. Editing the result never changes this UpdateSpec.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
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
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // The field set is empty, so every name is accepted as dynamic.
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
            // Throws for any name that was never set, even when no dynamic fields exist.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PermissionsDefinitions.updateSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PermissionsDefinitions.updateSpec.getName();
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
        public static final class Builder {
            /**
             * Always returns an UpdateSpec with nothing set.
             */
            public UpdateSpec build() {
                UpdateSpec __result = new UpdateSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // Declares no fields, so all content is carried in dynamic fields.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.authorization.permissions.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
