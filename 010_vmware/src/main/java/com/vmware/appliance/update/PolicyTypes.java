package com.vmware.appliance.update;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
 * Constants and data types of the service {@code com.vmware.appliance.update.policy}.
 */
public interface PolicyTypes {
    /**
     * Must equal the interface id the stub passes to its base class. The two strings are written
     * out separately.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.update.policy";

    /**
     * Declares no static fields, so everything a Time carries lives in the dynamic-field store. A
     * Time from new or from the builder converts to an empty structure named
     * com.vmware.appliance.update.policy.time.
     */
    public static final class Time implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Null until a dynamic field is set or a struct value is passed in. Every reader below
         * checks for null first.
         */
        protected StructValue __dynamicStructureFields;
        public Time() {
        }
        /**
         * Uses the given value as the dynamic-field store as it is. Nothing here checks its name
         * or its fields against the type.
         */
        protected Time(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return PolicyDefinitions.time;
        }
        /**
         * Starts from a copy of the dynamic fields, or from an empty value named after this type,
         * and then writes the static fields on top.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Empty because Time has no static fields to write.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        /**
         * Builds the full data value on every call and checks it against the struct type.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode both go through BindingsUtil. Change them together, because Java
         * requires equal objects to have equal hash codes.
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
         * Builds the whole data value only to read its type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        /**
         * Uses the same ZonedDateTime converter instance as every toDataValue call in this file.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * A name already declared as a static field is refused, so this method never puts a static
         * field name into the dynamic store. The store is created on first use.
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
         * Throws when the field is absent, including when no store exists yet. It never returns
         * null for a missing name.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Returns an empty set when no dynamic field has been set.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        /**
         * Returns the same descriptor as _getType, but needs no instance.
         */
        public static StructType _getClassType() {
            return PolicyDefinitions.time;
        }
        /**
         * When a dynamic store exists, this returns the store's own name. That name comes from
         * whatever struct value was given to the constructor, so it may differ from the type's
         * name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PolicyDefinitions.time.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        /**
         * The value is named after the struct type, so a store created here reports the type's
         * canonical name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * _newInstance and _newInstance2 do the same thing: each wraps the given value without
         * checking it.
         */
        public static Time _newInstance(StructValue dataValue) {
            return new Time(dataValue);
        }
        public static Time _newInstance2(StructValue dataValue) {
            return new Time(dataValue);
        }
        /**
         * Produces an empty Time, since there are no fields to set.
         */
        public static final class Builder {
            public Time build() {
                Time __result = new Time();
                return __result;
            }
        }
        /**
         * PolicyDefinitions.time holds the result of this call. The field map is empty, matching
         * the missing static fields.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.appliance.update.policy.time", fields, Time.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input of set. Every field is optional in the struct type, so a null here stands for an unset
     * value.
     */
    public static final class Config implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Java names differ from wire names: customURL is custom_URL, certificateCheck is
         * certificate_check, and so on. __initStructType holds the mapping.
         */
        private String customURL;
        private Boolean certificateCheck;
        private Boolean autoStage;
        private List<PolicyTypes.Time> checkSchedule;
        protected StructValue __dynamicStructureFields;
        public Config() {
        }
        protected Config(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getCustomURL() {
            return this.customURL;
        }
        public void setCustomURL(String customURL) {
            this.customURL = customURL;
        }
        public Boolean getCertificateCheck() {
            return this.certificateCheck;
        }
        public void setCertificateCheck(Boolean certificateCheck) {
            this.certificateCheck = certificateCheck;
        }
        public Boolean getAutoStage() {
            return this.autoStage;
        }
        public void setAutoStage(Boolean autoStage) {
            this.autoStage = autoStage;
        }
        /**
         * Returns the stored list itself, so changes made through it change this Config.
         */
        public List<PolicyTypes.Time> getCheckSchedule() {
            return this.checkSchedule;
        }
        /**
         * Stores the list itself, not a copy. Later changes to it show in this object and in later
         * results of _getDataValue.
         */
        public void setCheckSchedule(List<PolicyTypes.Time> checkSchedule) {
            this.checkSchedule = checkSchedule;
        }
        public StructType _getType() {
            return PolicyDefinitions.config;
        }
        /**
         * The static fields are written after the copy, so the result always reflects the current
         * Java fields.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Each wire name here must match a key in __initStructType, because getField looks the
         * field type up by that name.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("custom_URL", BindingsUtil.toDataValue(this.customURL, _getType().getField("custom_URL"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("certificate_check", BindingsUtil.toDataValue(this.certificateCheck, _getType().getField("certificate_check"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("auto_stage", BindingsUtil.toDataValue(this.autoStage, _getType().getField("auto_stage"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("check_schedule", BindingsUtil.toDataValue(this.checkSchedule, _getType().getField("check_schedule"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * As in Time, each call converts every field again before the check.
         */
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
         * Same rule as in Time: static names such as auto_stage or check_schedule are refused as
         * dynamic fields.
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
            return PolicyDefinitions.config;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PolicyDefinitions.config.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Config _newInstance(StructValue dataValue) {
            return new Config(dataValue);
        }
        public static Config _newInstance2(StructValue dataValue) {
            return new Config(dataValue);
        }
        /**
         * build copies each value into a new Config. Values never set stay null. The list is
         * passed on by reference.
         */
        public static final class Builder {
            private String customURL;
            private Boolean certificateCheck;
            private Boolean autoStage;
            private List<PolicyTypes.Time> checkSchedule;
            public Builder setCustomURL(String customURL) {
                this.customURL = customURL;
                return this;
            }
            public Builder setCertificateCheck(Boolean certificateCheck) {
                this.certificateCheck = certificateCheck;
                return this;
            }
            public Builder setAutoStage(Boolean autoStage) {
                this.autoStage = autoStage;
                return this;
            }
            public Builder setCheckSchedule(List<PolicyTypes.Time> checkSchedule) {
                this.checkSchedule = checkSchedule;
                return this;
            }
            public Config build() {
                Config __result = new Config();
                __result.setCustomURL(this.customURL);
                __result.setCertificateCheck(this.certificateCheck);
                __result.setAutoStage(this.autoStage);
                __result.setCheckSchedule(this.checkSchedule);
                return __result;
            }
        }
        /**
         * The LinkedHashMap keeps the fields in insertion order. Each FieldNameDetails ties a wire
         * name to the Java field and its accessor names, and these strings must match the members
         * above. The fieldNameDetails variable is reused for each entry, so only the map keeps
         * each one.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("custom_URL", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("custom_URL", "customURL", "getCustomURL", "setCustomURL");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("certificate_check", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("certificate_check", "certificateCheck", "getCertificateCheck", "setCertificateCheck");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("auto_stage", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("auto_stage", "autoStage", "getAutoStage", "setAutoStage");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // An optional list of Time. The reference reads PolicyDefinitions.time only when
            // resolved, so time only has to be set by then.
            fields.put("check_schedule", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return PolicyDefinitions.time; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("check_schedule", "checkSchedule", "getCheckSchedule", "setCheckSchedule");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.appliance.update.policy.config", fields, Config.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result of get. Has every field of Config plus default_URL.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String customURL;
        /**
         * Present only in Info. Config has no such field.
         */
        private String defaultURL;
        private Boolean certificateCheck;
        private Boolean autoStage;
        private List<PolicyTypes.Time> checkSchedule;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getCustomURL() {
            return this.customURL;
        }
        public void setCustomURL(String customURL) {
            this.customURL = customURL;
        }
        public String getDefaultURL() {
            return this.defaultURL;
        }
        public void setDefaultURL(String defaultURL) {
            this.defaultURL = defaultURL;
        }
        public Boolean getCertificateCheck() {
            return this.certificateCheck;
        }
        public void setCertificateCheck(Boolean certificateCheck) {
            this.certificateCheck = certificateCheck;
        }
        public Boolean getAutoStage() {
            return this.autoStage;
        }
        public void setAutoStage(Boolean autoStage) {
            this.autoStage = autoStage;
        }
        public List<PolicyTypes.Time> getCheckSchedule() {
            return this.checkSchedule;
        }
        public void setCheckSchedule(List<PolicyTypes.Time> checkSchedule) {
            this.checkSchedule = checkSchedule;
        }
        public StructType _getType() {
            return PolicyDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Writes five wire names, one more than Config. Each must match a key in __initStructType
         * below.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("custom_URL", BindingsUtil.toDataValue(this.customURL, _getType().getField("custom_URL"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("default_URL", BindingsUtil.toDataValue(this.defaultURL, _getType().getField("default_URL"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("certificate_check", BindingsUtil.toDataValue(this.certificateCheck, _getType().getField("certificate_check"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("auto_stage", BindingsUtil.toDataValue(this.autoStage, _getType().getField("auto_stage"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("check_schedule", BindingsUtil.toDataValue(this.checkSchedule, _getType().getField("check_schedule"), TypeConverterImpl.getZonedDateTimeInstance()));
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
         * Same rule as in Time. Here default_URL is refused as a dynamic name as well.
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
            return PolicyDefinitions.info;
        }
        /**
         * As in Time, a store passed to the constructor decides the reported name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PolicyDefinitions.info.getName();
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
        public static final class Builder {
            private String customURL;
            private Boolean certificateCheck;
            private Boolean autoStage;
            private List<PolicyTypes.Time> checkSchedule;
            public Builder setCustomURL(String customURL) {
                this.customURL = customURL;
                return this;
            }
            public Builder setCertificateCheck(Boolean certificateCheck) {
                this.certificateCheck = certificateCheck;
                return this;
            }
            public Builder setAutoStage(Boolean autoStage) {
                this.autoStage = autoStage;
                return this;
            }
            public Builder setCheckSchedule(List<PolicyTypes.Time> checkSchedule) {
                this.checkSchedule = checkSchedule;
                return this;
            }
            public Info build() {
                Info __result = new Info();
                __result.setCustomURL(this.customURL);
                __result.setCertificateCheck(this.certificateCheck);
                __result.setAutoStage(this.autoStage);
                __result.setCheckSchedule(this.checkSchedule);
                return __result;
            }
        }
        /**
         * Same layout as the Config descriptor with default_URL inserted second, so the field
         * order is custom_URL, default_URL, certificate_check, auto_stage, check_schedule.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("custom_URL", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("custom_URL", "customURL", "getCustomURL", "setCustomURL");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("default_URL", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("default_URL", "defaultURL", "getDefaultURL", "setDefaultURL");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("certificate_check", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("certificate_check", "certificateCheck", "getCertificateCheck", "setCertificateCheck");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("auto_stage", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("auto_stage", "autoStage", "getAutoStage", "setAutoStage");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("check_schedule", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return PolicyDefinitions.time; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("check_schedule", "checkSchedule", "getCheckSchedule", "setCheckSchedule");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.appliance.update.policy.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
