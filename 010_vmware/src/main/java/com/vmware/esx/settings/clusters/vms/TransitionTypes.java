package com.vmware.esx.settings.clusters.vms;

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
 * Constants and data types of the service {@code None}.
 */
public interface TransitionTypes {


    /**
     * Binding of enable_spec. It declares no static fields, so everything it carries lives in the
     * dynamic field struct.
     */
    public static final class EnableSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Null until a dynamic field is set or a struct is passed to the protected constructor.
         * Every reader below handles the null case.
         */
        protected StructValue __dynamicStructureFields;
        public EnableSpec() {
        }
        /**
         * Keeps the given struct by reference, so later changes made through the caller's
         * reference show up in this instance.
         */
        protected EnableSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return TransitionDefinitions.enableSpec;
        }
        public StructValue _getDataValue() {
            // The copy keeps callers from changing this instance's dynamic fields through the
            // returned value. With none set, a fresh empty value named after this type is
            // returned.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validates the value built by _getDataValue, so any dynamic fields are part of what
            // the type checks.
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
            // Stops a dynamic field from shadowing a declared one. The field map built in
            // __initStructType is empty, so no name is rejected here.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created lazily on the first set, named with the canonical type name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // An unknown name throws instead of returning null, and so does any name when no
            // dynamic field was ever set.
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
            return TransitionDefinitions.enableSpec;
        }
        public String _getCanonicalName() {
            // A struct given to _newInstance may carry a name other than this type's, and that
            // name is returned here.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TransitionDefinitions.enableSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap the struct as is, with no copy and no check of its name.
         */
        public static EnableSpec _newInstance(StructValue dataValue) {
            return new EnableSpec(dataValue);
        }
        public static EnableSpec _newInstance2(StructValue dataValue) {
            return new EnableSpec(dataValue);
        }
        /**
         * There are no setters, so build always yields an empty instance.
         */
        public static final class Builder {
            public EnableSpec build() {
                EnableSpec __result = new EnableSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // Left empty because this structure declares no fields.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.clusters.vms.transition.enable_spec", fields, EnableSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding of multi_source_enable_spec. Like EnableSpec, it has no static fields and keeps all
     * data in the dynamic field struct.
     */
    public static final class MultiSourceEnableSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public MultiSourceEnableSpec() {
        }
        protected MultiSourceEnableSpec(StructValue __dynamicStructureFields) {
            // Stored by reference. The factories below rely on this and make no copy.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return TransitionDefinitions.multiSourceEnableSpec;
        }
        public StructValue _getDataValue() {
            // Returns a copy, or a new empty value with this type's name, so edits to the result
            // never reach this instance.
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
            // Guards against shadowing declared fields. The field map below is empty, so every
            // name passes.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created on the first set so that instances without dynamic fields stay null here.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws both for unknown names and when nothing was ever set.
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
            return TransitionDefinitions.multiSourceEnableSpec;
        }
        public String _getCanonicalName() {
            // The wrapped struct's own name takes precedence over the type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TransitionDefinitions.multiSourceEnableSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories store the struct unchanged and unchecked.
         */
        public static MultiSourceEnableSpec _newInstance(StructValue dataValue) {
            return new MultiSourceEnableSpec(dataValue);
        }
        public static MultiSourceEnableSpec _newInstance2(StructValue dataValue) {
            return new MultiSourceEnableSpec(dataValue);
        }
        public static final class Builder {
            public MultiSourceEnableSpec build() {
                MultiSourceEnableSpec __result = new MultiSourceEnableSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.clusters.vms.transition.multi_source_enable_spec", fields, MultiSourceEnableSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Binding of transition_spec. It has no static fields, so all content is dynamic.
     */
    public static final class TransitionSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public TransitionSpec() {
        }
        protected TransitionSpec(StructValue __dynamicStructureFields) {
            // Keeps the caller's struct by reference, not a copy.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return TransitionDefinitions.transitionSpec;
        }
        public StructValue _getDataValue() {
            // Copies first, so _updateDataValue and callers work on a separate value.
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
            // Equality and hashCode both go through BindingsUtil. Change them together to keep the
            // equals/hashCode contract.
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
            // With no declared fields, this check never rejects a name for this type.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws rather than returning null, including before any dynamic field exists.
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
            return TransitionDefinitions.transitionSpec;
        }
        public String _getCanonicalName() {
            // The name comes from the wrapped struct, which need not match transition_spec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TransitionDefinitions.transitionSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static TransitionSpec _newInstance(StructValue dataValue) {
            return new TransitionSpec(dataValue);
        }
        public static TransitionSpec _newInstance2(StructValue dataValue) {
            return new TransitionSpec(dataValue);
        }
        public static final class Builder {
            /**
             * Always an empty instance, since there is nothing to set.
             */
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
            return new StructType("com.vmware.esx.settings.clusters.vms.transition.transition_spec", fields, TransitionSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
