package com.vmware.vcenter.lcm;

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
public interface PatcherTypes {


    /**
     * Structure whose type declares no fields; every value it carries is a dynamic field held in
     * __dynamicStructureFields. The same layout repeats in each class of this interface.
     */
    public static final class CheckResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Stays null until a dynamic field is set or an instance wraps a StructValue; each reader
         * below checks for null first.
         */
        protected StructValue __dynamicStructureFields;
        public CheckResult() {
        }
        /**
         * Keeps the given StructValue itself, with no copy here, so later changes to it show
         * through this instance.
         */
        protected CheckResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PatcherDefinitions.checkResult;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the held fields, or from an empty value carrying the canonical
            // type name when none are held, then lets _updateDataValue add static fields.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to add: the type has no static fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validates a freshly built data value, so dynamic fields take part in validation.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // equals, hashCode and toString all go through BindingsUtil; toString also receives
            // the dynamic fields.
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
            // A name the type declares as a static field is refused with BindingsException;
            // __initStructType declares none.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created on the first dynamic field, named with the canonical type name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws instead of returning null when the name is absent, including when no dynamic
            // field was ever set.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Empty set when nothing is held; Collections.emptySet is immutable, so callers
                // cannot add to it.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PatcherDefinitions.checkResult;
        }
        public String _getCanonicalName() {
            // A wrapped StructValue supplies its own name, which may differ from the type's name
            // because _newInstance accepts any value.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PatcherDefinitions.checkResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap dataValue as given, without validating or copying it.
         */
        public static CheckResult _newInstance(StructValue dataValue) {
            return new CheckResult(dataValue);
        }
        public static CheckResult _newInstance2(StructValue dataValue) {
            return new CheckResult(dataValue);
        }
        /**
         * The Builder has no setters, so build always yields an instance with no dynamic fields.
         */
        public static final class Builder {
            public CheckResult build() {
                CheckResult __result = new CheckResult();
                return __result;
            }
        }
        /**
         * Empty field map and empty fieldNameMapping; validators stay null, so no struct-level
         * constraint applies.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.patcher.check_result", fields, CheckResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less structure like CheckResult, named
     * com.vmware.vcenter.lcm.patcher.repository_settings; all content is dynamic fields.
     */
    public static final class RepositorySettings implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public RepositorySettings() {
        }
        /**
         * Holds the passed StructValue by reference; a null argument leaves the instance as if
         * built empty.
         */
        protected RepositorySettings(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PatcherDefinitions.repositorySettings;
        }
        public StructValue _getDataValue() {
            // Each call builds the value again: copy() of the held fields, or a new empty value.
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
            // Static field names are refused before the holder is lazily created, so a refused
            // call leaves the instance unchanged.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name, or no holder at all, ends in BindingsException rather than null.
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
            return PatcherDefinitions.repositorySettings;
        }
        public String _getCanonicalName() {
            // The held value's name wins over the type name whenever fields are held.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PatcherDefinitions.repositorySettings.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * The two factories are identical; both keep dataValue as given.
         */
        public static RepositorySettings _newInstance(StructValue dataValue) {
            return new RepositorySettings(dataValue);
        }
        public static RepositorySettings _newInstance2(StructValue dataValue) {
            return new RepositorySettings(dataValue);
        }
        /**
         * build takes no input, so the result always starts without dynamic fields.
         */
        public static final class Builder {
            public RepositorySettings build() {
                RepositorySettings __result = new RepositorySettings();
                return __result;
            }
        }
        /**
         * No fields are declared, so fieldNameMapping stays empty; validators are null.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.patcher.repository_settings", fields, RepositorySettings.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Same field-less layout, named com.vmware.vcenter.lcm.patcher.repository_settings_info.
     */
    public static final class RepositorySettingsInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Null means nothing held; the holder appears on the first _setDynamicField or through the
         * protected constructor.
         */
        protected StructValue __dynamicStructureFields;
        public RepositorySettingsInfo() {
        }
        protected RepositorySettingsInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PatcherDefinitions.repositorySettingsInfo;
        }
        public StructValue _getDataValue() {
            // Rebuilt on every call, so _validate and _hasTypeNameOf always see the current
            // dynamic fields.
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
            // Dynamic names may not shadow static ones; with __initStructType declaring none, any
            // name passes this check.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Both the holder and the name must be present; otherwise BindingsException.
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
            return PatcherDefinitions.repositorySettingsInfo;
        }
        public String _getCanonicalName() {
            // The canonical name falls back to the type's name only when no fields are held.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PatcherDefinitions.repositorySettingsInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps dataValue without checking its name against repository_settings_info.
         */
        public static RepositorySettingsInfo _newInstance(StructValue dataValue) {
            return new RepositorySettingsInfo(dataValue);
        }
        public static RepositorySettingsInfo _newInstance2(StructValue dataValue) {
            return new RepositorySettingsInfo(dataValue);
        }
        /**
         * No setters: build returns an empty instance.
         */
        public static final class Builder {
            public RepositorySettingsInfo build() {
                RepositorySettingsInfo __result = new RepositorySettingsInfo();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.patcher.repository_settings_info", fields, RepositorySettingsInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less structure named com.vmware.vcenter.lcm.patcher.upgrade_info; content lives in
     * dynamic fields only.
     */
    public static final class UpgradeInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpgradeInfo() {
        }
        /**
         * Stores the reference directly; the caller and this instance then share the same
         * StructValue.
         */
        protected UpgradeInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PatcherDefinitions.upgradeInfo;
        }
        public StructValue _getDataValue() {
            // Dynamic fields travel in the data value; _updateDataValue has no static fields to
            // add.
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
            // The type-name check runs against a freshly built data value, whose name is the held
            // value's name when one is held.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Refusal happens before the holder is created, so a rejected name does not leave an
            // empty holder behind.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Asking for a name never set throws BindingsException.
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
            return PatcherDefinitions.upgradeInfo;
        }
        public String _getCanonicalName() {
            // Reports the held value's name first, so a wrapped StructValue of another name
            // changes the canonical name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PatcherDefinitions.upgradeInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Same as _newInstance2.
         */
        public static UpgradeInfo _newInstance(StructValue dataValue) {
            return new UpgradeInfo(dataValue);
        }
        public static UpgradeInfo _newInstance2(StructValue dataValue) {
            return new UpgradeInfo(dataValue);
        }
        public static final class Builder {
            public UpgradeInfo build() {
                UpgradeInfo __result = new UpgradeInfo();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.patcher.upgrade_info", fields, UpgradeInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less structure named com.vmware.vcenter.lcm.patcher.upgrade_result, following the
     * CheckResult layout.
     */
    public static final class UpgradeResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpgradeResult() {
        }
        /**
         * Null is accepted and leaves the instance with no dynamic fields.
         */
        protected UpgradeResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PatcherDefinitions.upgradeResult;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the held fields or from an empty value named by
            // _getCanonicalTypeName.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validation covers the dynamic fields because it runs on _getDataValue.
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
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The first dynamic field creates the holder; later ones go into the same holder.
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
            // Empty immutable set when nothing is held.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PatcherDefinitions.upgradeResult;
        }
        public String _getCanonicalName() {
            // Held value's name, else the type's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PatcherDefinitions.upgradeResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UpgradeResult _newInstance(StructValue dataValue) {
            return new UpgradeResult(dataValue);
        }
        public static UpgradeResult _newInstance2(StructValue dataValue) {
            return new UpgradeResult(dataValue);
        }
        /**
         * No setters; build yields an instance without dynamic fields.
         */
        public static final class Builder {
            public UpgradeResult build() {
                UpgradeResult __result = new UpgradeResult();
                return __result;
            }
        }
        /**
         * Empty field list; null validators mean no struct-level constraint.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.patcher.upgrade_result", fields, UpgradeResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less structure named com.vmware.vcenter.lcm.patcher.upgrade_spec; all values it
     * carries are dynamic fields.
     */
    public static final class UpgradeSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpgradeSpec() {
        }
        /**
         * Kept as given, with no copy; later changes to dataValue show through.
         */
        protected UpgradeSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PatcherDefinitions.upgradeSpec;
        }
        public StructValue _getDataValue() {
            // Rebuilt each call, so two calls may differ if dynamic fields are set in between.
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
            // Dynamic names may not clash with static ones; the check comes before any change.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // BindingsException on any missing name, including before the first _setDynamicField.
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
            return PatcherDefinitions.upgradeSpec;
        }
        public String _getCanonicalName() {
            // The held value's name wins over the name of PatcherDefinitions.upgradeSpec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PatcherDefinitions.upgradeSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Factories wrap without validation; call _validate when the value must match the type.
         */
        public static UpgradeSpec _newInstance(StructValue dataValue) {
            return new UpgradeSpec(dataValue);
        }
        public static UpgradeSpec _newInstance2(StructValue dataValue) {
            return new UpgradeSpec(dataValue);
        }
        /**
         * build always gives an empty instance.
         */
        public static final class Builder {
            public UpgradeSpec build() {
                UpgradeSpec __result = new UpgradeSpec();
                return __result;
            }
        }
        /**
         * No fields, so fieldNameMapping is empty.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.patcher.upgrade_spec", fields, UpgradeSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less structure named com.vmware.vcenter.lcm.patcher.version_info; values live only in
     * dynamic fields.
     */
    public static final class VersionInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Null until the first dynamic field or the wrapping constructor; every accessor guards
         * against null.
         */
        protected StructValue __dynamicStructureFields;
        public VersionInfo() {
        }
        protected VersionInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PatcherDefinitions.versionInfo;
        }
        public StructValue _getDataValue() {
            // A fresh value per call, from copy() of the held fields or an empty value with the
            // canonical type name.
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
            // Rejected names leave the instance unchanged, since the holder is created only after
            // the check.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException instead of returning null for an unknown name.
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
            return PatcherDefinitions.versionInfo;
        }
        public String _getCanonicalName() {
            // The held value's name comes first; the type's name is the fallback.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PatcherDefinitions.versionInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Identical factories; dataValue is kept by reference.
         */
        public static VersionInfo _newInstance(StructValue dataValue) {
            return new VersionInfo(dataValue);
        }
        public static VersionInfo _newInstance2(StructValue dataValue) {
            return new VersionInfo(dataValue);
        }
        /**
         * The Builder offers no setters.
         */
        public static final class Builder {
            public VersionInfo build() {
                VersionInfo __result = new VersionInfo();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.patcher.version_info", fields, VersionInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less structure named com.vmware.vcenter.lcm.patcher.version_spec, with the same layout
     * as the other classes here.
     */
    public static final class VersionSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public VersionSpec() {
        }
        /**
         * Keeps dataValue by reference; null is allowed and means no dynamic fields.
         */
        protected VersionSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PatcherDefinitions.versionSpec;
        }
        public StructValue _getDataValue() {
            // Dynamic fields are the whole content; _updateDataValue adds nothing.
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
            // A clash with a static field name throws before anything changes.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Unknown names throw BindingsException.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // Returns an immutable empty set when nothing is held.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return PatcherDefinitions.versionSpec;
        }
        public String _getCanonicalName() {
            // The held value's name wins over the type's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PatcherDefinitions.versionSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap without copying or validating.
         */
        public static VersionSpec _newInstance(StructValue dataValue) {
            return new VersionSpec(dataValue);
        }
        public static VersionSpec _newInstance2(StructValue dataValue) {
            return new VersionSpec(dataValue);
        }
        public static final class Builder {
            public VersionSpec build() {
                VersionSpec __result = new VersionSpec();
                return __result;
            }
        }
        /**
         * Empty field map; validators are null, so no extra constraints apply.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.lcm.patcher.version_spec", fields, VersionSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
