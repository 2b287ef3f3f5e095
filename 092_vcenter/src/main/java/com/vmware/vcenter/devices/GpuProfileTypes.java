package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
public interface GpuProfileTypes {


    /**
     * Only view is required. The Builder constructor takes it, and the struct type declares it
     * without OptionalType. Every other field may stay null.
     */
    public static final class GetSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * View is an open enumeration. valueOf accepts any name, and names other than PROFILE and
         * DATA produce instances that report _UNKNOWN.
         */
        public static final class View extends ApiEnumeration<View> {
            private static final long serialVersionUID = 1L;
            public static final View PROFILE = new View("PROFILE");
            public static final View DATA = new View("DATA");
            /**
             * The constants must be declared above this line. Static fields initialize in textual
             * order, so constants declared later would leave nulls here. This order is also the
             * order values() returns.
             */
            private static final View[] $VALUES = {PROFILE, DATA};
            /**
             * The name map is built from $VALUES, so it must follow it. Only PROFILE and DATA are
             * entered.
             */
            private static final Map<String, View> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            /**
             * The no-argument constructor produces an instance named "_UNKNOWN".
             */
            private View() {
                super(Values._UNKNOWN.name());
            }
            private View(String name) {
                super(name);
            }
            public static View[] values() {
                // Returns a clone so callers cannot alter the shared array.
                return $VALUES.clone();
            }
            public static View valueOf(String name) {
                // A null name is rejected outright instead of being mapped to an unknown value.
                if (name == null) {
                    throw new NullPointerException();
                }
                View predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // An unrecognised name yields a new object on every call, so comparing such values
                // with == fails even when their names match.
                return new View(name);
            }
            public boolean isUnknown() {
                // True for any name outside PROFILE and DATA, and also for a value whose name is
                // literally "_UNKNOWN".
                return getEnumValue() == Values._UNKNOWN;
            }
            public Values getEnumValue() {
                try {
                    // Lookup is by exact, case-sensitive name. Values.valueOf throws
                    // IllegalArgumentException for an unmatched name, and that is reported as
                    // _UNKNOWN.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }
            /**
             * After deserialization, PROFILE and DATA resolve back to the shared constants, so
             * identity comparison keeps working for them.
             */
            private Object readResolve() {
                return valueOf(name());
            }
            /**
             * This must list every predefined constant above. A constant left out here would
             * report _UNKNOWN.
             */
            public enum Values {
                PROFILE,
                DATA,
                _UNKNOWN;
            }
        }
        private View view;
        private String profile;
        private Long minimumRequiredMemory;
        private Long deviceId;
        private GpuProfileTypes.GpuProfileClass mode;
        private GpuProfileTypes.Sharing sharing;
        protected StructValue __dynamicStructureFields;
        public GetSpec() {
        }
        protected GetSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public View getView() {
            return this.view;
        }
        public void setView(View view) {
            this.view = view;
        }
        public String getProfile() {
            return this.profile;
        }
        public void setProfile(String profile) {
            this.profile = profile;
        }
        public Long getMinimumRequiredMemory() {
            return this.minimumRequiredMemory;
        }
        public void setMinimumRequiredMemory(Long minimumRequiredMemory) {
            this.minimumRequiredMemory = minimumRequiredMemory;
        }
        public Long getDeviceId() {
            return this.deviceId;
        }
        public void setDeviceId(Long deviceId) {
            this.deviceId = deviceId;
        }
        public GpuProfileTypes.GpuProfileClass getMode() {
            return this.mode;
        }
        public void setMode(GpuProfileTypes.GpuProfileClass mode) {
            this.mode = mode;
        }
        public GpuProfileTypes.Sharing getSharing() {
            return this.sharing;
        }
        public void setSharing(GpuProfileTypes.Sharing sharing) {
            this.sharing = sharing;
        }
        public StructType _getType() {
            return GpuProfileDefinitions.getSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Runs after the dynamic fields are placed in the value. Each static field is converted
         * against its declared type and written under its wire name.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("view", BindingsUtil.toDataValue(this.view, _getType().getField("view"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("profile", BindingsUtil.toDataValue(this.profile, _getType().getField("profile"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("minimum_required_memory", BindingsUtil.toDataValue(this.minimumRequiredMemory, _getType().getField("minimum_required_memory"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("device_id", BindingsUtil.toDataValue(this.deviceId, _getType().getField("device_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("mode", BindingsUtil.toDataValue(this.mode, _getType().getField("mode"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("sharing", BindingsUtil.toDataValue(this.sharing, _getType().getField("sharing"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validates the full data value, including any dynamic fields, against the struct
            // type.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // equals and hashCode both delegate to BindingsUtil, so they stay consistent with each
            // other.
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
            // The six declared field names are refused, so a dynamic field cannot shadow a static
            // one.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created on the first dynamic field. Until then _getDynamicFieldNames
            // returns an empty set.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // An absent name throws instead of returning null.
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
            return GpuProfileDefinitions.getSpec;
        }
        public String _getCanonicalName() {
            // A value passed to the protected constructor keeps its own name, which may differ
            // from get_spec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return GpuProfileDefinitions.getSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static GetSpec _newInstance(StructValue dataValue) {
            return new GetSpec(dataValue);
        }
        /**
         * Behaves exactly like _newInstance.
         */
        public static GetSpec _newInstance2(StructValue dataValue) {
            return new GetSpec(dataValue);
        }
        /**
         * view is fixed at construction because it is required. The other fields have chained
         * setters and stay null unless set.
         */
        public static final class Builder {
            private View view;
            private String profile;
            private Long minimumRequiredMemory;
            private Long deviceId;
            private GpuProfileTypes.GpuProfileClass mode;
            private GpuProfileTypes.Sharing sharing;
            public Builder(View view) {
                this.view = view;
            }
            public Builder setProfile(String profile) {
                this.profile = profile;
                return this;
            }
            public Builder setMinimumRequiredMemory(Long minimumRequiredMemory) {
                this.minimumRequiredMemory = minimumRequiredMemory;
                return this;
            }
            public Builder setDeviceId(Long deviceId) {
                this.deviceId = deviceId;
                return this;
            }
            public Builder setMode(GpuProfileTypes.GpuProfileClass mode) {
                this.mode = mode;
                return this;
            }
            public Builder setSharing(GpuProfileTypes.Sharing sharing) {
                this.sharing = sharing;
                return this;
            }
            /**
             * Each call creates a new GetSpec from the current builder state, so the builder can
             * be reused.
             */
            public GetSpec build() {
                GetSpec __result = new GetSpec();
                __result.setView(this.view);
                __result.setProfile(this.profile);
                __result.setMinimumRequiredMemory(this.minimumRequiredMemory);
                __result.setDeviceId(this.deviceId);
                __result.setMode(this.mode);
                __result.setSharing(this.sharing);
                return __result;
            }
        }
        /**
         * LinkedHashMap keeps the declared field order. view is the only field not wrapped in
         * OptionalType.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The wire enum name is bound to GetSpec.View, so wire values convert through
            // View.valueOf-style lookup.
            fields.put("view", new EnumType("com.vmware.vcenter.devices.gpu_profile.get_spec.view", GetSpec.View.class));
            fieldNameDetails = new StructType.FieldNameDetails("view", "view", "getView", "setView");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("profile", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("profile", "profile", "getProfile", "setProfile");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("minimum_required_memory", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("minimum_required_memory", "minimumRequiredMemory", "getMinimumRequiredMemory", "setMinimumRequiredMemory");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("device_id", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // mode and sharing refer to the top-level enumerations, which Info shares.
            fields.put("mode", new OptionalType(new EnumType("com.vmware.vcenter.devices.gpu_profile.gpu_profile_class", com.vmware.vcenter.devices.GpuProfileTypes.GpuProfileClass.class)));
            fieldNameDetails = new StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("sharing", new OptionalType(new EnumType("com.vmware.vcenter.devices.gpu_profile.sharing", com.vmware.vcenter.devices.GpuProfileTypes.Sharing.class)));
            fieldNameDetails = new StructType.FieldNameDetails("sharing", "sharing", "getSharing", "setSharing");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.devices.gpu_profile.get_spec", fields, GetSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * This type has no predefined constants. Every name given to valueOf produces a new instance,
     * and isUnknown is true for all of them.
     */
    public static final class GpuProfileClass extends ApiEnumeration<GpuProfileClass> {
        private static final long serialVersionUID = 1L;
        /**
         * The array is empty, so values() returns an empty array and the name map has no entries.
         */
        private static final GpuProfileClass[] $VALUES = {};
        private static final Map<String, GpuProfileClass> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private GpuProfileClass() {
            super(Values._UNKNOWN.name());
        }
        private GpuProfileClass(String name) {
            super(name);
        }
        public static GpuProfileClass[] values() {
            return $VALUES.clone();
        }
        public static GpuProfileClass valueOf(String name) {
            // A null name is rejected rather than mapped to an unknown value.
            if (name == null) {
                throw new NullPointerException();
            }
            GpuProfileClass predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // With an empty name map this line is always reached, creating a new object per call,
            // so compare values by name rather than with ==.
            return new GpuProfileClass(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * With no predefined constants, deserialization always yields a fresh instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        /**
         * This must list every predefined constant. It currently holds only the _UNKNOWN marker.
         */
        public enum Values {
            _UNKNOWN;
        }
    }

    /**
     * All six fields are required. The Builder constructor takes every one, and the struct type
     * wraps none in OptionalType.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String profile;
        private String deviceName;
        private Long deviceId;
        private Long memory;
        private GpuProfileTypes.GpuProfileClass mode;
        private GpuProfileTypes.Sharing sharing;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getProfile() {
            return this.profile;
        }
        public void setProfile(String profile) {
            this.profile = profile;
        }
        public String getDeviceName() {
            return this.deviceName;
        }
        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
        public Long getDeviceId() {
            return this.deviceId;
        }
        public void setDeviceId(Long deviceId) {
            this.deviceId = deviceId;
        }
        public Long getMemory() {
            return this.memory;
        }
        public void setMemory(Long memory) {
            this.memory = memory;
        }
        public GpuProfileTypes.GpuProfileClass getMode() {
            return this.mode;
        }
        public void setMode(GpuProfileTypes.GpuProfileClass mode) {
            this.mode = mode;
        }
        public GpuProfileTypes.Sharing getSharing() {
            return this.sharing;
        }
        public void setSharing(GpuProfileTypes.Sharing sharing) {
            this.sharing = sharing;
        }
        public StructType _getType() {
            return GpuProfileDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Runs after the dynamic fields are placed in the value. Each static field is converted
         * against its declared type and written under its wire name.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("profile", BindingsUtil.toDataValue(this.profile, _getType().getField("profile"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("device_name", BindingsUtil.toDataValue(this.deviceName, _getType().getField("device_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("device_id", BindingsUtil.toDataValue(this.deviceId, _getType().getField("device_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("memory", BindingsUtil.toDataValue(this.memory, _getType().getField("memory"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("mode", BindingsUtil.toDataValue(this.mode, _getType().getField("mode"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("sharing", BindingsUtil.toDataValue(this.sharing, _getType().getField("sharing"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // The six declared field names are refused, so a dynamic field cannot shadow a static
            // one.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // An absent name throws instead of returning null.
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
            return GpuProfileDefinitions.info;
        }
        public String _getCanonicalName() {
            // A value passed to the protected constructor keeps its own name, which may differ
            // from info.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return GpuProfileDefinitions.info.getName();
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
            private String profile;
            private String deviceName;
            private Long deviceId;
            private Long memory;
            private GpuProfileTypes.GpuProfileClass mode;
            private GpuProfileTypes.Sharing sharing;
            /**
             * Because every field is required, all of them are taken here and there are no
             * setters.
             */
            public Builder(String profile, String deviceName, Long deviceId, Long memory, GpuProfileTypes.GpuProfileClass mode, GpuProfileTypes.Sharing sharing) {
                this.profile = profile;
                this.deviceName = deviceName;
                this.deviceId = deviceId;
                this.memory = memory;
                this.mode = mode;
                this.sharing = sharing;
            }
            /**
             * Each call creates a new Info from the values passed to the constructor.
             */
            public Info build() {
                Info __result = new Info();
                __result.setProfile(this.profile);
                __result.setDeviceName(this.deviceName);
                __result.setDeviceId(this.deviceId);
                __result.setMemory(this.memory);
                __result.setMode(this.mode);
                __result.setSharing(this.sharing);
                return __result;
            }
        }
        /**
         * Unlike GetSpec, no field here is optional. mode and sharing use the same enumeration
         * types as GetSpec.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("profile", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("profile", "profile", "getProfile", "setProfile");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("device_name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("device_id", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("memory", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("memory", "memory", "getMemory", "setMemory");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("mode", new EnumType("com.vmware.vcenter.devices.gpu_profile.gpu_profile_class", com.vmware.vcenter.devices.GpuProfileTypes.GpuProfileClass.class));
            fieldNameDetails = new StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("sharing", new EnumType("com.vmware.vcenter.devices.gpu_profile.sharing", com.vmware.vcenter.devices.GpuProfileTypes.Sharing.class));
            fieldNameDetails = new StructType.FieldNameDetails("sharing", "sharing", "getSharing", "setSharing");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.devices.gpu_profile.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Like GpuProfileClass, this type has no predefined constants. Every name from valueOf
     * produces a new instance that reports _UNKNOWN.
     */
    public static final class Sharing extends ApiEnumeration<Sharing> {
        private static final long serialVersionUID = 1L;
        /**
         * The array is empty, so values() returns an empty array and the name map has no entries.
         */
        private static final Sharing[] $VALUES = {};
        private static final Map<String, Sharing> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private Sharing() {
            super(Values._UNKNOWN.name());
        }
        private Sharing(String name) {
            super(name);
        }
        public static Sharing[] values() {
            return $VALUES.clone();
        }
        public static Sharing valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Sharing predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // With an empty name map this line is always reached, creating a new object per call,
            // so compare values by name rather than with ==.
            return new Sharing(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * With no predefined constants, deserialization always yields a fresh instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }
}
