package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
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
 * Constants and data types of the service {@code com.vmware.vcenter.tagging.tags_changes}.
 */
public interface TagsChangesTypes {
    /**
     * Identifier of the service whose types this interface holds.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.tagging.tags_changes";

    /**
     * Has no static fields. All content sits in dynamic fields, which stay null until set or
     * wrapped.
     */
    public static final class IterationSpec implements Serializable, StaticStructure {
        /**
         * Changing this stops instances serialized under the current value from being read back.
         */
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public IterationSpec() {
        }
        /**
         * Stores the given value without copying it, so later edits to it are visible here.
         */
        protected IterationSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return TagsChangesDefinitions.iterationSpec;
        }
        /**
         * Returns a copy, so callers cannot change this instance through the result. Without
         * dynamic fields, the result is an empty value carrying the type name.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Empty, because there are no static fields to copy in.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        /**
         * Validates a fresh copy against the shared descriptor.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode share BindingsUtil, which keeps them consistent. Change both or
         * neither.
         */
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
        /**
         * Makes a new copy on each call.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * A name that belongs to a static field is refused, so dynamic values cannot shadow it.
         * The backing value is created lazily.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws rather than returning null if the name is missing or nothing was ever set.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Immutable empty set when no dynamic field exists.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return TagsChangesDefinitions.iterationSpec;
        }
        /**
         * A wrapped value's own name takes priority over the descriptor's name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TagsChangesDefinitions.iterationSpec.getName();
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
        /**
         * Behaves like _newInstance. Both wrap without copying.
         */
        public static IterationSpec _newInstance2(StructValue dataValue) {
            return new IterationSpec(dataValue);
        }
        /**
         * No static fields exist to set, so build returns an instance without dynamic fields.
         */
        public static final class Builder {
            public IterationSpec build() {
                IterationSpec __result = new IterationSpec();
                return __result;
            }
        }
        /**
         * Called once, from the static initializer in the definitions class. An empty ordered map
         * means no static fields. No validators are passed.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.tagging.tags_changes.iteration_spec", fields, IterationSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Same layout as IterationSpec: no static fields, and the content lives only in dynamic
     * fields.
     */
    public static final class ListItem implements Serializable, StaticStructure {
        /**
         * Changing this stops existing serialized instances from being read back.
         */
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ListItem() {
        }
        /**
         * Keeps a reference to the given value, not a copy.
         */
        protected ListItem(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return TagsChangesDefinitions.listItem;
        }
        /**
         * A copy each call, so edits to the result stay local. With nothing set, the result is an
         * empty value named after list_item.
         */
        public StructValue _getDataValue() {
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
        /**
         * Rejects static field names and creates the backing value on first use.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * An absent name throws, and never yields null.
         */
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
            return TagsChangesDefinitions.listItem;
        }
        /**
         * A wrapped value's name wins over the descriptor's.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TagsChangesDefinitions.listItem.getName();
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
            public ListItem build() {
                ListItem __result = new ListItem();
                return __result;
            }
        }
        /**
         * Runs once, from the definitions class. The empty field map leaves every field dynamic.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.tagging.tags_changes.list_item", fields, ListItem.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Same layout again: no static fields, and all content is dynamic.
     */
    public static final class ListResult implements Serializable, StaticStructure {
        /**
         * Changing this stops existing serialized instances from being read back.
         */
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ListResult() {
        }
        /**
         * Holds the given value by reference.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return TagsChangesDefinitions.listResult;
        }
        /**
         * Returns a copy. An instance with nothing set yields an empty value named after
         * list_result.
         */
        public StructValue _getDataValue() {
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
        /**
         * Refuses static field names and creates storage on the first call.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws for a missing name rather than returning null.
         */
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
            return TagsChangesDefinitions.listResult;
        }
        /**
         * Prefers the wrapped value's name over the descriptor's.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TagsChangesDefinitions.listResult.getName();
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
            public ListResult build() {
                ListResult __result = new ListResult();
                return __result;
            }
        }
        /**
         * Runs once, from the definitions class, and declares no static fields.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.tagging.tags_changes.list_result", fields, ListResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
