package com.vmware.esx.settings;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
public interface InventoryTypes {


    /**
     * Declares no static fields, so everything it holds travels in __dynamicStructureFields. A
     * default-constructed instance converts to an empty struct.
     */
    public static final class ApplyEntitiesResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ApplyEntitiesResult() {
        }
        protected ApplyEntitiesResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.applyEntitiesResult;
        }
        public StructValue _getDataValue() {
            // Works on copy() of the holder if there is one, and otherwise on a new struct named
            // after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Left empty because the declared type has no fields to write.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode both go through BindingsUtil. Change them together, or the hash
         * contract breaks.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // The declared field set is empty, so no name is refused here.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A name that was never set, or having no holder at all, raises BindingsException
            // instead of returning null.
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
            return InventoryDefinitions.applyEntitiesResult;
        }
        public String _getCanonicalName() {
            // After _newInstance this is the adopted struct's name, which need not match the
            // declared type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.applyEntitiesResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Adopts dataValue as the holder without checking its name or fields.
         */
        public static ApplyEntitiesResult _newInstance(StructValue dataValue) {
            return new ApplyEntitiesResult(dataValue);
        }
        public static ApplyEntitiesResult _newInstance2(StructValue dataValue) {
            return new ApplyEntitiesResult(dataValue);
        }
        public static final class Builder {
            public ApplyEntitiesResult build() {
                ApplyEntitiesResult __result = new ApplyEntitiesResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // No fields, no field-name mapping and no validators.
            return new StructType("com.vmware.esx.settings.inventory.apply_entities_result", fields, ApplyEntitiesResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Declares no fields, so its content exists only as dynamic fields in the holder.
     */
    public static final class ApplyEntityResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ApplyEntityResult() {
        }
        protected ApplyEntityResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.applyEntityResult;
        }
        public StructValue _getDataValue() {
            // The result starts from copy() of the holder rather than the holder itself.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Converts first and then validates, so each call pays for a full _getDataValue.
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
            // Builds a whole data value only to compare its type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // This check never throws here, because the declared type has no field names to clash
            // with.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created on first use and named through _getCanonicalTypeName.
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
            // Returns Collections.emptySet() when nothing was set, and that set cannot be added
            // to.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return InventoryDefinitions.applyEntityResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.applyEntityResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ApplyEntityResult _newInstance(StructValue dataValue) {
            return new ApplyEntityResult(dataValue);
        }
        /**
         * Same as _newInstance.
         */
        public static ApplyEntityResult _newInstance2(StructValue dataValue) {
            return new ApplyEntityResult(dataValue);
        }
        public static final class Builder {
            /**
             * There is nothing to set. The built instance has no holder.
             */
            public ApplyEntityResult build() {
                ApplyEntityResult __result = new ApplyEntityResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // _getCanonicalTypeName reads InventoryDefinitions.applyEntityResult, not this string
            // directly.
            return new StructType("com.vmware.esx.settings.inventory.apply_entity_result", fields, ApplyEntityResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input structure with no declared fields. Any content has to be added through
     * _setDynamicField.
     */
    public static final class ApplySpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ApplySpec() {
        }
        protected ApplySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.applySpec;
        }
        public StructValue _getDataValue() {
            // With nothing set, this yields an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Has nothing to write, because the declared type has no fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // A new data value is built on each call.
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
            // The holder is passed along so that dynamic fields can appear in the text.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // The declared field set is empty, so every name passes.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException for a missing name instead of returning null.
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
            return InventoryDefinitions.applySpec;
        }
        public String _getCanonicalName() {
            // An adopted holder keeps its own name, which can differ from the declared one.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.applySpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps dataValue as the holder without checking its name or fields.
         */
        public static ApplySpec _newInstance(StructValue dataValue) {
            return new ApplySpec(dataValue);
        }
        public static ApplySpec _newInstance2(StructValue dataValue) {
            return new ApplySpec(dataValue);
        }
        public static final class Builder {
            /**
             * build() gives an instance with no holder.
             */
            public ApplySpec build() {
                ApplySpec __result = new ApplySpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.apply_spec", fields, ApplySpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure with no declared fields. What it carries comes in the adopted StructValue.
     */
    public static final class AssignEntitiesResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public AssignEntitiesResult() {
        }
        protected AssignEntitiesResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.assignEntitiesResult;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the holder, or from an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Empty because no static field exists.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * Both equality and hashing go through BindingsUtil, so they stay consistent with each
         * other.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // No declared names exist, so this never refuses a name here.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily on the first dynamic field.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name raises BindingsException rather than returning null.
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
            return InventoryDefinitions.assignEntitiesResult;
        }
        public String _getCanonicalName() {
            // For an instance from _newInstance, this is the adopted struct's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.assignEntitiesResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Takes dataValue as the holder as given. _newInstance2 behaves the same.
         */
        public static AssignEntitiesResult _newInstance(StructValue dataValue) {
            return new AssignEntitiesResult(dataValue);
        }
        public static AssignEntitiesResult _newInstance2(StructValue dataValue) {
            return new AssignEntitiesResult(dataValue);
        }
        public static final class Builder {
            public AssignEntitiesResult build() {
                AssignEntitiesResult __result = new AssignEntitiesResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // No fields, no mapping and no validators are declared.
            return new StructType("com.vmware.esx.settings.inventory.assign_entities_result", fields, AssignEntitiesResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input structure without declared fields, so all content is dynamic.
     */
    public static final class AssignEntitiesSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public AssignEntitiesSpec() {
        }
        protected AssignEntitiesSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.assignEntitiesSpec;
        }
        public StructValue _getDataValue() {
            // Uses copy() of the holder, so the returned struct is built separately on each call.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Left empty because there are no static fields to write.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validation runs on a newly built data value each time.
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
            // Builds a full data value to compare type names.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // This never rejects a name, because the declared field set is empty.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Fails with BindingsException when the name is absent or no holder exists.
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
            return InventoryDefinitions.assignEntitiesSpec;
        }
        public String _getCanonicalName() {
            // An adopted holder's name wins over the declared type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.assignEntitiesSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * No check is made on dataValue's name or fields.
         */
        public static AssignEntitiesSpec _newInstance(StructValue dataValue) {
            return new AssignEntitiesSpec(dataValue);
        }
        public static AssignEntitiesSpec _newInstance2(StructValue dataValue) {
            return new AssignEntitiesSpec(dataValue);
        }
        public static final class Builder {
            public AssignEntitiesSpec build() {
                AssignEntitiesSpec __result = new AssignEntitiesSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.assign_entities_spec", fields, AssignEntitiesSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure that declares no fields, so everything it holds is dynamic.
     */
    public static final class AssignEntityResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public AssignEntityResult() {
        }
        protected AssignEntityResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.assignEntityResult;
        }
        public StructValue _getDataValue() {
            // Uses copy() of the holder if present, and otherwise a new empty struct.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write, because no static field is declared.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode must stay paired, and both defer to BindingsUtil.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // With no declared names, this check always passes.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created only when the first dynamic field arrives.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Absent names raise BindingsException and never give null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // Returns an immutable empty set when no holder exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return InventoryDefinitions.assignEntityResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.assignEntityResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Adopts dataValue as the holder without checking it.
         */
        public static AssignEntityResult _newInstance(StructValue dataValue) {
            return new AssignEntityResult(dataValue);
        }
        public static AssignEntityResult _newInstance2(StructValue dataValue) {
            return new AssignEntityResult(dataValue);
        }
        public static final class Builder {
            /**
             * There is nothing to set.
             */
            public AssignEntityResult build() {
                AssignEntityResult __result = new AssignEntityResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.assign_entity_result", fields, AssignEntityResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure with no declared fields, so all content sits in the dynamic holder.
     */
    public static final class CheckEntitiesResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public CheckEntitiesResult() {
        }
        protected CheckEntitiesResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.checkEntitiesResult;
        }
        public StructValue _getDataValue() {
            // An instance with nothing set converts to an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Empty because there is nothing static to write.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Builds and checks a new data value on each call.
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
            // Dynamic fields are handed to the string conversion along with the object.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // No declared names exist here, so no name is rejected.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Having no holder, or a missing name, gives BindingsException.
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
            return InventoryDefinitions.checkEntitiesResult;
        }
        public String _getCanonicalName() {
            // An adopted holder supplies its own name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.checkEntitiesResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckEntitiesResult _newInstance(StructValue dataValue) {
            return new CheckEntitiesResult(dataValue);
        }
        /**
         * Same as _newInstance.
         */
        public static CheckEntitiesResult _newInstance2(StructValue dataValue) {
            return new CheckEntitiesResult(dataValue);
        }
        public static final class Builder {
            public CheckEntitiesResult build() {
                CheckEntitiesResult __result = new CheckEntitiesResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // No fields, mapping or validators are declared.
            return new StructType("com.vmware.esx.settings.inventory.check_entities_result", fields, CheckEntitiesResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure declaring no fields, so it carries dynamic fields only.
     */
    public static final class CheckEntityResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public CheckEntityResult() {
        }
        protected CheckEntityResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.checkEntityResult;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the holder, or from an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Left empty because no static field exists.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // Equality and hashing share BindingsUtil, so change both or neither.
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
            // Passes for every name, because the declared field set is empty.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily and named through _getCanonicalTypeName.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException for a name never set.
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
            return InventoryDefinitions.checkEntityResult;
        }
        public String _getCanonicalName() {
            // The adopted struct's name is reported if there is one.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.checkEntityResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Takes dataValue as the holder without checks.
         */
        public static CheckEntityResult _newInstance(StructValue dataValue) {
            return new CheckEntityResult(dataValue);
        }
        public static CheckEntityResult _newInstance2(StructValue dataValue) {
            return new CheckEntityResult(dataValue);
        }
        public static final class Builder {
            public CheckEntityResult build() {
                CheckEntityResult __result = new CheckEntityResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.check_entity_result", fields, CheckEntityResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input of Inventory.check. It holds an optional entities and an optional perspective, and
     * both are null by default.
     */
    public static final class CheckSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * The two constants are the known perspectives. Any other name passed to valueOf becomes a
         * new instance that getEnumValue reports as _UNKNOWN.
         */
        public static final class Perspective extends ApiEnumeration<Perspective> {
            private static final long serialVersionUID = 1L;
            public static final Perspective GENERAL_UPGRADE_READINESS = new Perspective("GENERAL_UPGRADE_READINESS");
            public static final Perspective UPGRADE_PLANNING = new Perspective("UPGRADE_PLANNING");
            /**
             * Sets the order values() returns, and buildNameMap builds the name lookup from this
             * array.
             */
            private static final Perspective[] $VALUES = {GENERAL_UPGRADE_READINESS, UPGRADE_PLANNING};
            private static final Map<String, Perspective> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            private Perspective() {
                super(Values._UNKNOWN.name());
            }
            private Perspective(String name) {
                super(name);
            }
            public static Perspective[] values() {
                // Cloned so callers cannot reorder or replace the shared constants.
                return $VALUES.clone();
            }
            public static Perspective valueOf(String name) {
                // Null is refused up front, so the name map is never asked about it.
                if (name == null) {
                    throw new NullPointerException();
                }
                Perspective predefined = $NAME_TO_VALUE_MAP.get(name);
                // Predefined names return the shared constant, so == works for
                // GENERAL_UPGRADE_READINESS and UPGRADE_PLANNING.
                if (predefined != null) {
                    return predefined;
                }
                // Unrecognized names are kept rather than refused, so such a value can still be
                // read and sent back.
                return new Perspective(name);
            }
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }
            public Values getEnumValue() {
                try {
                    // For example, "UPGRADE_PLANNING" gives Values.UPGRADE_PLANNING. An unlisted
                    // name makes Values.valueOf throw and is reported as _UNKNOWN.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }
            private Object readResolve() {
                // Deserialization returns the shared constant for a known name instead of a second
                // copy, which keeps == checks valid.
                return valueOf(name());
            }
            /**
             * Must list the same names as the constants above, plus _UNKNOWN. A constant missing
             * here would read as unknown.
             */
            public enum Values {
                GENERAL_UPGRADE_READINESS,
                UPGRADE_PLANNING,
                _UNKNOWN;
            }
        }
        private EntitySpec entities;
        private Perspective perspective;
        protected StructValue __dynamicStructureFields;
        public CheckSpec() {
        }
        /**
         * Used by _newInstance. entities and perspective are not read from the given struct and
         * stay null.
         */
        protected CheckSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public EntitySpec getEntities() {
            return this.entities;
        }
        /**
         * The object is stored as given, so later changes by the caller appear in the next
         * _getDataValue.
         */
        public void setEntities(EntitySpec entities) {
            this.entities = entities;
        }
        public Perspective getPerspective() {
            return this.perspective;
        }
        public void setPerspective(Perspective perspective) {
            this.perspective = perspective;
        }
        public StructType _getType() {
            return InventoryDefinitions.checkSpec;
        }
        public StructValue _getDataValue() {
            // Static fields are written into copy() of the holder, replacing any holder entry with
            // the same name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Both fields are written even when null. Their names must equal the keys in
            // __initStructType.
            __dataValue.setField("entities", BindingsUtil.toDataValue(this.entities, _getType().getField("entities"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("perspective", BindingsUtil.toDataValue(this.perspective, _getType().getField("perspective"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // A new data value is built on each call and checked against
            // InventoryDefinitions.checkSpec.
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
            // entities and perspective are reserved, so only other names may be dynamic.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name raises BindingsException rather than returning null.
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
            return InventoryDefinitions.checkSpec;
        }
        public String _getCanonicalName() {
            // After _newInstance, the adopted struct's name is reported instead of the declared
            // one.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.checkSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckSpec _newInstance(StructValue dataValue) {
            return new CheckSpec(dataValue);
        }
        public static CheckSpec _newInstance2(StructValue dataValue) {
            return new CheckSpec(dataValue);
        }
        /**
         * Both setters are optional. build() copies whatever was set, nulls included.
         */
        public static final class Builder {
            private EntitySpec entities;
            private Perspective perspective;
            public Builder setEntities(EntitySpec entities) {
                this.entities = entities;
                return this;
            }
            public Builder setPerspective(Perspective perspective) {
                this.perspective = perspective;
                return this;
            }
            public CheckSpec build() {
                CheckSpec __result = new CheckSpec();
                __result.setEntities(this.entities);
                __result.setPerspective(this.perspective);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps entities before perspective.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Both fields are wrapped in OptionalType, so this type requires neither. entity_spec
            // is looked up only when resolve() is called.
            fields.put("entities", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.InventoryDefinitions.entitySpec; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("entities", "entities", "getEntities", "setEntities");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This enum type name identifies the Perspective enumeration, not the struct.
            fields.put("perspective", new OptionalType(new EnumType("com.vmware.esx.settings.inventory.check_spec.perspective", CheckSpec.Perspective.class)));
            fieldNameDetails = new StructType.FieldNameDetails("perspective", "perspective", "getPerspective", "setPerspective");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.inventory.check_spec", fields, CheckSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Picks the entities a check covers. It holds an optional inventory type and optional host and
     * cluster sets, all null by default.
     */
    public static final class EntitySpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * HOST and CLUSTER are predefined. Other names still produce instances, which are reported
         * as _UNKNOWN.
         */
        public static final class InventoryType extends ApiEnumeration<InventoryType> {
            private static final long serialVersionUID = 1L;
            public static final InventoryType HOST = new InventoryType("HOST");
            public static final InventoryType CLUSTER = new InventoryType("CLUSTER");
            /**
             * values() returns these in this order: HOST, then CLUSTER.
             */
            private static final InventoryType[] $VALUES = {HOST, CLUSTER};
            private static final Map<String, InventoryType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            private InventoryType() {
                super(Values._UNKNOWN.name());
            }
            private InventoryType(String name) {
                super(name);
            }
            public static InventoryType[] values() {
                // A clone, so the shared array cannot be changed by callers.
                return $VALUES.clone();
            }
            public static InventoryType valueOf(String name) {
                // Null is refused before the name map is consulted.
                if (name == null) {
                    throw new NullPointerException();
                }
                InventoryType predefined = $NAME_TO_VALUE_MAP.get(name);
                // Known names return the shared constant, so HOST and CLUSTER can be compared with
                // ==.
                if (predefined != null) {
                    return predefined;
                }
                // An unlisted name is kept as a new instance instead of failing.
                return new InventoryType(name);
            }
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }
            public Values getEnumValue() {
                try {
                    // Names outside Values throw IllegalArgumentException, and that name is
                    // reported as _UNKNOWN.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }
            private Object readResolve() {
                // Deserialization maps a known name back to its shared constant.
                return valueOf(name());
            }
            /**
             * Must mirror the constants above, plus _UNKNOWN.
             */
            public enum Values {
                HOST,
                CLUSTER,
                _UNKNOWN;
            }
        }
        private InventoryType type;
        private Set<String> hosts;
        private Set<String> clusters;
        protected StructValue __dynamicStructureFields;
        public EntitySpec() {
        }
        /**
         * Used by _newInstance. type, hosts and clusters stay null and are not read from the
         * struct.
         */
        protected EntitySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public InventoryType getType() {
            return this.type;
        }
        public void setType(InventoryType type) {
            this.type = type;
        }
        public Set<String> getHosts() {
            return this.hosts;
        }
        /**
         * The set is stored by reference, so later caller changes show up in the next
         * _getDataValue.
         */
        public void setHosts(Set<String> hosts) {
            this.hosts = hosts;
        }
        public Set<String> getClusters() {
            return this.clusters;
        }
        public void setClusters(Set<String> clusters) {
            this.clusters = clusters;
        }
        public StructType _getType() {
            return InventoryDefinitions.entitySpec;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the holder, or from an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // All three fields are written each time, null included. The names must match the keys
            // in __initStructType.
            __dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("hosts", BindingsUtil.toDataValue(this.hosts, _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("clusters", BindingsUtil.toDataValue(this.clusters, _getType().getField("clusters"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // A new data value is built per call and checked against
            // InventoryDefinitions.entitySpec.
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
            // type, hosts and clusters are reserved, so dynamic fields must use other names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException for an absent name.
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
            return InventoryDefinitions.entitySpec;
        }
        public String _getCanonicalName() {
            // An adopted holder's name takes precedence.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.entitySpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static EntitySpec _newInstance(StructValue dataValue) {
            return new EntitySpec(dataValue);
        }
        public static EntitySpec _newInstance2(StructValue dataValue) {
            return new EntitySpec(dataValue);
        }
        public static final class Builder {
            private InventoryType type;
            private Set<String> hosts;
            private Set<String> clusters;
            public Builder setType(InventoryType type) {
                this.type = type;
                return this;
            }
            public Builder setHosts(Set<String> hosts) {
                this.hosts = hosts;
                return this;
            }
            public Builder setClusters(Set<String> clusters) {
                this.clusters = clusters;
                return this;
            }
            /**
             * Sets pass straight through, so the built instance shares them with the builder.
             */
            public EntitySpec build() {
                EntitySpec __result = new EntitySpec();
                __result.setType(this.type);
                __result.setHosts(this.hosts);
                __result.setClusters(this.clusters);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the order: type, hosts, clusters.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // All three fields are OptionalType, so the type itself does not require the inventory
            // type or either set.
            fields.put("type", new OptionalType(new EnumType("com.vmware.esx.settings.inventory.entity_spec.inventory_type", EntitySpec.InventoryType.class)));
            fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Elements are strings in a Set, so duplicates collapse before conversion.
            fields.put("hosts", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("clusters", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("clusters", "clusters", "getClusters", "setClusters");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.inventory.entity_spec", fields, EntitySpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure without declared fields, so all content is dynamic.
     */
    public static final class EntityTransitionResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public EntityTransitionResult() {
        }
        protected EntityTransitionResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.entityTransitionResult;
        }
        public StructValue _getDataValue() {
            // Uses copy() of the holder, or an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Empty because there are no static fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode share BindingsUtil and must change together.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Never rejects a name, because nothing is declared.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created on first use.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Fails with BindingsException when the name is absent.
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
            return InventoryDefinitions.entityTransitionResult;
        }
        public String _getCanonicalName() {
            // An adopted holder reports its own name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.entityTransitionResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Adopts dataValue without checking its name or fields.
         */
        public static EntityTransitionResult _newInstance(StructValue dataValue) {
            return new EntityTransitionResult(dataValue);
        }
        public static EntityTransitionResult _newInstance2(StructValue dataValue) {
            return new EntityTransitionResult(dataValue);
        }
        public static final class Builder {
            public EntityTransitionResult build() {
                EntityTransitionResult __result = new EntityTransitionResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // No fields, mapping or validators are declared.
            return new StructType("com.vmware.esx.settings.inventory.entity_transition_result", fields, EntityTransitionResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input structure that declares no fields, so all values come as dynamic fields.
     */
    public static final class ExtractInstalledImageSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ExtractInstalledImageSpec() {
        }
        protected ExtractInstalledImageSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.extractInstalledImageSpec;
        }
        public StructValue _getDataValue() {
            // With nothing set, this yields an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Has nothing to write, because no static field exists.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // A fresh data value is built and checked on every call.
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
            // Builds a full data value only to compare its type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Every name passes, because the declared field set is empty.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // No holder, or no such name, gives BindingsException.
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
            return InventoryDefinitions.extractInstalledImageSpec;
        }
        public String _getCanonicalName() {
            // The adopted struct's name wins over the declared one.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.extractInstalledImageSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Takes dataValue as the holder unchecked.
         */
        public static ExtractInstalledImageSpec _newInstance(StructValue dataValue) {
            return new ExtractInstalledImageSpec(dataValue);
        }
        public static ExtractInstalledImageSpec _newInstance2(StructValue dataValue) {
            return new ExtractInstalledImageSpec(dataValue);
        }
        public static final class Builder {
            public ExtractInstalledImageSpec build() {
                ExtractInstalledImageSpec __result = new ExtractInstalledImageSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.extract_installed_image_spec", fields, ExtractInstalledImageSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure with no declared fields, so its content is dynamic only.
     */
    public static final class ExtractResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ExtractResult() {
        }
        protected ExtractResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.extractResult;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the holder when one exists.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Left empty because the declared type has no fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * Equality and hashing both defer to BindingsUtil.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // With no declared names, nothing is rejected here.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily and named through _getCanonicalTypeName.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Absent names raise BindingsException rather than returning null.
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
            return InventoryDefinitions.extractResult;
        }
        public String _getCanonicalName() {
            // After _newInstance this reports the adopted struct's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.extractResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Adopts dataValue as given.
         */
        public static ExtractResult _newInstance(StructValue dataValue) {
            return new ExtractResult(dataValue);
        }
        public static ExtractResult _newInstance2(StructValue dataValue) {
            return new ExtractResult(dataValue);
        }
        public static final class Builder {
            public ExtractResult build() {
                ExtractResult __result = new ExtractResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.extract_result", fields, ExtractResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure declaring no fields, so everything it holds is a dynamic field.
     */
    public static final class ImageExtractionResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ImageExtractionResult() {
        }
        protected ImageExtractionResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.imageExtractionResult;
        }
        public StructValue _getDataValue() {
            // Uses copy() of the holder, or a new empty struct.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing static to write.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validates a newly built data value each time.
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
            // The holder is passed so that dynamic fields can appear in the text.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // No declared names exist, so this always passes.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name gives BindingsException.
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
            return InventoryDefinitions.imageExtractionResult;
        }
        public String _getCanonicalName() {
            // The adopted holder's name is reported.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.imageExtractionResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * dataValue becomes the holder without checks.
         */
        public static ImageExtractionResult _newInstance(StructValue dataValue) {
            return new ImageExtractionResult(dataValue);
        }
        public static ImageExtractionResult _newInstance2(StructValue dataValue) {
            return new ImageExtractionResult(dataValue);
        }
        public static final class Builder {
            public ImageExtractionResult build() {
                ImageExtractionResult __result = new ImageExtractionResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.image_extraction_result", fields, ImageExtractionResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure with no declared fields, so its content is carried dynamically.
     */
    public static final class ScanEntitiesResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ScanEntitiesResult() {
        }
        protected ScanEntitiesResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.scanEntitiesResult;
        }
        public StructValue _getDataValue() {
            // With nothing set, an empty struct named after the type is returned.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Empty because the declared type has no fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode stay consistent only while both use BindingsUtil.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // The empty declared field set lets any name through.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException for an absent name.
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
            return InventoryDefinitions.scanEntitiesResult;
        }
        public String _getCanonicalName() {
            // An adopted holder supplies the name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.scanEntitiesResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Takes dataValue as the holder without checking it.
         */
        public static ScanEntitiesResult _newInstance(StructValue dataValue) {
            return new ScanEntitiesResult(dataValue);
        }
        public static ScanEntitiesResult _newInstance2(StructValue dataValue) {
            return new ScanEntitiesResult(dataValue);
        }
        public static final class Builder {
            public ScanEntitiesResult build() {
                ScanEntitiesResult __result = new ScanEntitiesResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.scan_entities_result", fields, ScanEntitiesResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure that declares no fields, so it carries dynamic content only.
     */
    public static final class ScanEntityResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ScanEntityResult() {
        }
        protected ScanEntityResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.scanEntityResult;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the holder, if there is one.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write, because no static field exists.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Builds and validates a new data value on every call.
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
            // Never throws here, because there are no declared names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created on first use.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Raises BindingsException instead of returning null.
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
            return InventoryDefinitions.scanEntityResult;
        }
        public String _getCanonicalName() {
            // The adopted struct's name is reported when present.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.scanEntityResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Adopts dataValue without checks.
         */
        public static ScanEntityResult _newInstance(StructValue dataValue) {
            return new ScanEntityResult(dataValue);
        }
        public static ScanEntityResult _newInstance2(StructValue dataValue) {
            return new ScanEntityResult(dataValue);
        }
        public static final class Builder {
            public ScanEntityResult build() {
                ScanEntityResult __result = new ScanEntityResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.scan_entity_result", fields, ScanEntityResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input structure without declared fields, so all content goes in through _setDynamicField.
     */
    public static final class ScanSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ScanSpec() {
        }
        protected ScanSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.scanSpec;
        }
        public StructValue _getDataValue() {
            // With no holder, this returns an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Left empty because there are no static fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // A fresh data value is checked on each call.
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
            // Builds a full data value to compare its type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // No declared names exist, so this never refuses a name.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name gives BindingsException.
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
            return InventoryDefinitions.scanSpec;
        }
        public String _getCanonicalName() {
            // An adopted holder's name is used if present.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.scanSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Adopts dataValue as the holder unchecked.
         */
        public static ScanSpec _newInstance(StructValue dataValue) {
            return new ScanSpec(dataValue);
        }
        public static ScanSpec _newInstance2(StructValue dataValue) {
            return new ScanSpec(dataValue);
        }
        public static final class Builder {
            public ScanSpec build() {
                ScanSpec __result = new ScanSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.scan_spec", fields, ScanSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure that declares no fields, so everything lives in the dynamic holder.
     */
    public static final class StageEntitiesResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public StageEntitiesResult() {
        }
        protected StageEntitiesResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.stageEntitiesResult;
        }
        public StructValue _getDataValue() {
            // Uses copy() of the holder, or an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Empty because the declared type has no fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode both defer to BindingsUtil and must change together.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Passes for every name, because nothing is declared.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException when the name is absent.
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
            return InventoryDefinitions.stageEntitiesResult;
        }
        public String _getCanonicalName() {
            // The adopted struct's name takes precedence.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.stageEntitiesResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Takes dataValue as given.
         */
        public static StageEntitiesResult _newInstance(StructValue dataValue) {
            return new StageEntitiesResult(dataValue);
        }
        public static StageEntitiesResult _newInstance2(StructValue dataValue) {
            return new StageEntitiesResult(dataValue);
        }
        public static final class Builder {
            public StageEntitiesResult build() {
                StageEntitiesResult __result = new StageEntitiesResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.stage_entities_result", fields, StageEntitiesResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure declaring no fields, so its content is dynamic.
     */
    public static final class StageEntityResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public StageEntityResult() {
        }
        protected StageEntityResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.stageEntityResult;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the holder when one exists.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write, because no static field is declared.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Builds a new data value each time before validating.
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
            // Never rejects a name, because the declared set is empty.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created on first use.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // An absent name raises BindingsException.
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
            return InventoryDefinitions.stageEntityResult;
        }
        public String _getCanonicalName() {
            // An adopted holder reports its own name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.stageEntityResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Adopts dataValue without checking it.
         */
        public static StageEntityResult _newInstance(StructValue dataValue) {
            return new StageEntityResult(dataValue);
        }
        public static StageEntityResult _newInstance2(StructValue dataValue) {
            return new StageEntityResult(dataValue);
        }
        public static final class Builder {
            public StageEntityResult build() {
                StageEntityResult __result = new StageEntityResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.stage_entity_result", fields, StageEntityResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input structure with no declared fields, so any content is dynamic.
     */
    public static final class StageSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public StageSpec() {
        }
        protected StageSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.stageSpec;
        }
        public StructValue _getDataValue() {
            // With nothing set, this yields an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Left empty because there are no static fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // A fresh data value is validated on each call.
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
            // Every name passes, because the declared field set is empty.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name gives BindingsException.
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
            return InventoryDefinitions.stageSpec;
        }
        public String _getCanonicalName() {
            // The adopted holder's name wins.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.stageSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * dataValue becomes the holder unchecked.
         */
        public static StageSpec _newInstance(StructValue dataValue) {
            return new StageSpec(dataValue);
        }
        public static StageSpec _newInstance2(StructValue dataValue) {
            return new StageSpec(dataValue);
        }
        public static final class Builder {
            public StageSpec build() {
                StageSpec __result = new StageSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.stage_spec", fields, StageSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure without declared fields, so it carries dynamic fields only.
     */
    public static final class TransitionResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public TransitionResult() {
        }
        protected TransitionResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.transitionResult;
        }
        public StructValue _getDataValue() {
            // Uses copy() of the holder, or a new empty struct.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Empty because no static field exists.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * Equality and hashing both go through BindingsUtil.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // No declared names exist, so nothing is refused.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created on first use.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Absent names raise BindingsException.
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
            return InventoryDefinitions.transitionResult;
        }
        public String _getCanonicalName() {
            // Reports the adopted struct's name if present.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.transitionResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Adopts dataValue without checks.
         */
        public static TransitionResult _newInstance(StructValue dataValue) {
            return new TransitionResult(dataValue);
        }
        public static TransitionResult _newInstance2(StructValue dataValue) {
            return new TransitionResult(dataValue);
        }
        public static final class Builder {
            public TransitionResult build() {
                TransitionResult __result = new TransitionResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.transition_result", fields, TransitionResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input structure declaring no fields, so all content is dynamic.
     */
    public static final class TransitionSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public TransitionSpec() {
        }
        protected TransitionSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.transitionSpec;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the holder, or from an empty struct.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write, because there are no static fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // A fresh data value is validated each time.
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
            // Always passes, because no field names are declared.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException for a missing name.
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
            return InventoryDefinitions.transitionSpec;
        }
        public String _getCanonicalName() {
            // An adopted holder's name is reported.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.transitionSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Takes dataValue as the holder unchecked.
         */
        public static TransitionSpec _newInstance(StructValue dataValue) {
            return new TransitionSpec(dataValue);
        }
        public static TransitionSpec _newInstance2(StructValue dataValue) {
            return new TransitionSpec(dataValue);
        }
        public static final class Builder {
            public TransitionSpec build() {
                TransitionSpec __result = new TransitionSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.transition_spec", fields, TransitionSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result structure with no declared fields, so its content is dynamic only.
     */
    public static final class UpdateVumCapabilityResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpdateVumCapabilityResult() {
        }
        protected UpdateVumCapabilityResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.updateVumCapabilityResult;
        }
        public StructValue _getDataValue() {
            // Uses copy() of the holder, or an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Empty because the declared type has no fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode must stay paired on BindingsUtil.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Passes for any name, because none are declared.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created on first use.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // An absent name raises BindingsException.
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
            return InventoryDefinitions.updateVumCapabilityResult;
        }
        public String _getCanonicalName() {
            // The adopted struct's name wins over the declared one.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.updateVumCapabilityResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Adopts dataValue without checking it.
         */
        public static UpdateVumCapabilityResult _newInstance(StructValue dataValue) {
            return new UpdateVumCapabilityResult(dataValue);
        }
        public static UpdateVumCapabilityResult _newInstance2(StructValue dataValue) {
            return new UpdateVumCapabilityResult(dataValue);
        }
        public static final class Builder {
            public UpdateVumCapabilityResult build() {
                UpdateVumCapabilityResult __result = new UpdateVumCapabilityResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.inventory.update_vum_capability_result", fields, UpdateVumCapabilityResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input structure that declares no fields, so any content is added dynamically.
     */
    public static final class UpdateVumCapabilitySpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpdateVumCapabilitySpec() {
        }
        protected UpdateVumCapabilitySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return InventoryDefinitions.updateVumCapabilitySpec;
        }
        public StructValue _getDataValue() {
            // With nothing set, this yields an empty struct named after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Left empty because there are no static fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Builds and validates a new data value on each call.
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
            // Never rejects a name, because the declared set is empty.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name gives BindingsException rather than null.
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
            return InventoryDefinitions.updateVumCapabilitySpec;
        }
        public String _getCanonicalName() {
            // An adopted holder reports its own name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InventoryDefinitions.updateVumCapabilitySpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Takes dataValue as the holder without checks.
         */
        public static UpdateVumCapabilitySpec _newInstance(StructValue dataValue) {
            return new UpdateVumCapabilitySpec(dataValue);
        }
        public static UpdateVumCapabilitySpec _newInstance2(StructValue dataValue) {
            return new UpdateVumCapabilitySpec(dataValue);
        }
        public static final class Builder {
            public UpdateVumCapabilitySpec build() {
                UpdateVumCapabilitySpec __result = new UpdateVumCapabilitySpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // No fields, mapping or validators are declared.
            return new StructType("com.vmware.esx.settings.inventory.update_vum_capability_spec", fields, UpdateVumCapabilitySpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
