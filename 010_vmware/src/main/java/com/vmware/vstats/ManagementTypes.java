package com.vmware.vstats;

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
 * Constants and data types of the service {@code com.vmware.vstats.management}.
 */
public interface ManagementTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.vstats.management";

    /**
     * Declares no static fields. Every field is held in __dynamicStructureFields, described by
     * ManagementDefinitions.dbsConfig.
     */
    public static final class DbsConfig implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public DbsConfig() {
        }
        /**
         * Wraps the given value as is. Later writes through _setDynamicField change that same
         * object.
         */
        protected DbsConfig(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return ManagementDefinitions.dbsConfig;
        }
        public StructValue _getDataValue() {
            // The returned value carries either the held value's name or, when nothing is held,
            // the canonical type name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validation builds a new data value on each call, so it reflects every dynamic field
            // set up to that moment.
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
            // A descriptor-declared name is refused before the holder is created, so a rejected
            // call leaves the instance without a value if it had none.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Throws for a name never set. Check _getDynamicFieldNames first to avoid the
            // exception.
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
            return ManagementDefinitions.dbsConfig;
        }
        public String _getCanonicalName() {
            // Reports the held value's own name when present, which may differ from dbs_config for
            // a converted value.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ManagementDefinitions.dbsConfig.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static DbsConfig _newInstance(StructValue dataValue) {
            return new DbsConfig(dataValue);
        }
        public static DbsConfig _newInstance2(StructValue dataValue) {
            return new DbsConfig(dataValue);
        }
        public static final class Builder {
            public DbsConfig build() {
                DbsConfig __result = new DbsConfig();
                return __result;
            }
        }
        /**
         * Empty field and name-mapping maps mean all content of this structure arrives as dynamic
         * fields.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vstats.management.dbs_config", fields, DbsConfig.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Same layout as DbsConfig but with its own descriptor, ManagementDefinitions.dbsConfigs, so
     * the two are not interchangeable by type name.
     */
    public static final class DbsConfigs implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public DbsConfigs() {
        }
        protected DbsConfigs(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return ManagementDefinitions.dbsConfigs;
        }
        public StructValue _getDataValue() {
            // The fallback empty value is named dbs_configs, which _hasTypeNameOf relies on when
            // nothing is held.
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
            // Rejects a name the descriptor declares. The descriptor is built with no fields.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The first successful write creates the holder. Before that, _getDynamicFieldNames
            // returns an empty set.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Both a null holder and an unknown name lead to BindingsException.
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
            return ManagementDefinitions.dbsConfigs;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ManagementDefinitions.dbsConfigs.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps without validation. Call _validate to check the value against the descriptor.
         */
        public static DbsConfigs _newInstance(StructValue dataValue) {
            return new DbsConfigs(dataValue);
        }
        public static DbsConfigs _newInstance2(StructValue dataValue) {
            return new DbsConfigs(dataValue);
        }
        public static final class Builder {
            /**
             * The builder takes no fields and yields an instance whose data value is an empty
             * dbs_configs value.
             */
            public DbsConfigs build() {
                DbsConfigs __result = new DbsConfigs();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name here feeds _getCanonicalTypeName and createEmptyStructValue.
            return new StructType("com.vmware.vstats.management.dbs_configs", fields, DbsConfigs.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Distinct from HealthTypes.Info. This one is described by ManagementDefinitions.info and
     * named com.vmware.vstats.management.info.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return ManagementDefinitions.info;
        }
        public StructValue _getDataValue() {
            // Without a held value, an empty value named management.info stands in, so callers
            // always get a non-null value.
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
            // Declared names are refused so dynamic fields stay separate from the descriptor's own
            // fields.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Unlike _getDynamicFieldNames, this does not return an empty result for a missing
            // name. It throws.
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
            return ManagementDefinitions.info;
        }
        public String _getCanonicalName() {
            // A held value's own name wins over management.info.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ManagementDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories keep the value as given, so a value with another name remains under that
         * name.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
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
            // No fields and no validators, so validation checks only what the held value carries
            // against an empty descriptor.
            return new StructType("com.vmware.vstats.management.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Same layout as the other management structures. Content is entirely dynamic, and the
     * descriptor is ManagementDefinitions.tsdbSizeInfo.
     */
    public static final class TsdbSizeInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public TsdbSizeInfo() {
        }
        /**
         * Keeps the given value itself. Writes made through this instance change it too.
         */
        protected TsdbSizeInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return ManagementDefinitions.tsdbSizeInfo;
        }
        public StructValue _getDataValue() {
            // With nothing held, an empty value named tsdb_size_info is built, so the result is
            // never null.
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
            // Rejects a descriptor-declared name with BindingsException before any change is made.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Creates the holder only on the first accepted write.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A name never set throws even if other dynamic fields exist.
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
            return ManagementDefinitions.tsdbSizeInfo;
        }
        public String _getCanonicalName() {
            // The held value's name takes precedence over tsdb_size_info.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ManagementDefinitions.tsdbSizeInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static TsdbSizeInfo _newInstance(StructValue dataValue) {
            return new TsdbSizeInfo(dataValue);
        }
        public static TsdbSizeInfo _newInstance2(StructValue dataValue) {
            return new TsdbSizeInfo(dataValue);
        }
        public static final class Builder {
            public TsdbSizeInfo build() {
                TsdbSizeInfo __result = new TsdbSizeInfo();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The empty LinkedHashMap means every field of this structure is carried dynamically.
            return new StructType("com.vmware.vstats.management.tsdb_size_info", fields, TsdbSizeInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
