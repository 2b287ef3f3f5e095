package com.vmware.vcenter.host.storage;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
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
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MemoryTieredDevicesTypes {

    /**
     * Every canonical type name in this file starts with this id followed by a dot.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.host.storage.memory_tiered_devices";

    /**
     * Device state of memory tiered device.
     */
    public final static class DeviceState extends ApiEnumeration<DeviceState> {

        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        public final static DeviceState HEALTHY = new DeviceState("HEALTHY");

        public final static DeviceState WARNING = new DeviceState("WARNING");

        public final static DeviceState UNHEALTHY = new DeviceState("UNHEALTHY");

        public final static DeviceState UNKNOWN = new DeviceState("UNKNOWN");

        /**
         * Every predefined constant must be listed here. A constant left out is not found by
         * valueOf(), so valueOf() and readResolve() would return a new instance equal in name but
         * not identical to it.
         */
        private static final DeviceState[] $VALUES = {HEALTHY, WARNING, UNHEALTHY, UNKNOWN};

        /**
         * Static fields initialise in textual order, so this must stay below $VALUES, and $VALUES
         * below the constants. Moved above them, the map or the array would be built from nulls.
         */
        private static final Map<String, DeviceState> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private DeviceState() {
            // The sentinel name makes getEnumValue() return _UNKNOWN and isUnknown() return true
            // for an instance made this way.
            super(Values._UNKNOWN.name());
        }

        private DeviceState(String name) {
            super(name);
        }

        public static DeviceState[] values() {
            // A copy is returned so callers cannot reorder or overwrite the shared array.
            // Instances made by valueOf() for unknown names never appear in it.
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the given name, or a new instance
         * for a name that is not known by this version of the class.
         */
        public static DeviceState valueOf(String name) {
            if (name == null) {
                // A null name is rejected before the map lookup. Callers get NullPointerException
                // rather than an instance with no name.
                throw new NullPointerException();
            }
            // Predefined names resolve to the shared constants, so == works for them. Lookup is
            // case-sensitive: "healthy" is not HEALTHY.
            DeviceState predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognised name yields a fresh object on every call. Two such results with the
            // same name are never ==.
            return new DeviceState(name);
        }

        @Override
        public boolean isUnknown() {
            // True only for names missing from Values. The predefined UNKNOWN constant maps to
            // Values.UNKNOWN, so isUnknown() is false for it. Only names this class does not know
            // give true.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * The enumerated type features for the <tt>DeviceState</tt> type.
         */
        public enum Values {


            /**
             * The memory tiered device is healthy.
             */
            HEALTHY,

            /**
             * The memory tiered device state is warning that is needed attention.
             */
            WARNING,

            /**
             * The memory tiered device is unhealthy.
             */
            UNHEALTHY,

            /**
             * The memory tiered device is unknown.
             */
            UNKNOWN,

            /**
             * Evolution Sentinel
             * <p>
             * This value represents a value which is returned by a server but is not
             * known by the current version of the class. That might happen when the
             * server is using a more evolved version of the interface with new features
             * which are defined in a more recent version of the enumerated type.
             */
            _UNKNOWN

        }

        @Override
        public Values getEnumValue() {
            try {
                // A name equal to "_UNKNOWN" also maps to the sentinel here. Any other name absent
                // from Values falls through to the catch.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        // Resolves deserialized instances to the predefined constants
        private Object readResolve() {
            // Returns the shared constant for a known name, so == still holds after
            // deserialization. An unknown name comes back as a new instance carrying that name.
            return DeviceState.valueOf(this.name());
        }

    }

    /**
     * Type of memory tiered device.
     */
    public final static class DeviceType extends ApiEnumeration<DeviceType> {

        private static final long serialVersionUID = 1L;

        public final static DeviceType NVME = new DeviceType("NVME");

        public final static DeviceType SSD = new DeviceType("SSD");

        /**
         * Same ordering and completeness rules as DeviceState: constants first, then this array,
         * then the name map.
         */
        private static final DeviceType[] $VALUES = {NVME, SSD};

        /**
         * Keys here are the same strings that MemoryTieredDeviceInfo's union rule uses to pick the
         * required stats field.
         */
        private static final Map<String, DeviceType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private DeviceType() {
            super(Values._UNKNOWN.name());
        }

        private DeviceType(String name) {
            super(name);
        }

        public static DeviceType[] values() {
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the given name, or a new instance
         * for a name that is not known by this version of the class.
         */
        public static DeviceType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            DeviceType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // A device type unknown to this class still yields an instance. getEnumValue() reports
            // it as _UNKNOWN.
            return new DeviceType(name);
        }

        @Override
        public boolean isUnknown() {
            // True for any name other than NVME and SSD.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * The enumerated type features for the <tt>DeviceType</tt> type.
         */
        public enum Values {


            /**
             * The device type is NVMe SSD.
             */
            NVME,

            /**
             * The device type is Serial Advanced Technology Attachment (SATA) SSD.
             */
            SSD,

            /**
             * Evolution Sentinel
             * <p>
             * This value represents a value which is returned by a server but is not
             * known by the current version of the class. That might happen when the
             * server is using a more evolved version of the interface with new features
             * which are defined in a more recent version of the enumerated type.
             */
            _UNKNOWN

        }

        @Override
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        // Resolves deserialized instances to the predefined constants
        private Object readResolve() {
            // Known names resolve to NVME or SSD, keeping identity after deserialization.
            return DeviceType.valueOf(this.name());
        }

    }

    /**
     * Health status of SSD memory tiered device.
     */
    public final static class SsdDeviceHealthStatus extends ApiEnumeration<SsdDeviceHealthStatus> {

        private static final long serialVersionUID = 1L;

        public final static SsdDeviceHealthStatus OK = new SsdDeviceHealthStatus("OK");

        public final static SsdDeviceHealthStatus WARNING = new SsdDeviceHealthStatus("WARNING");

        public final static SsdDeviceHealthStatus IMPENDING_FAILURE_THRESHOLD_EXCEEDED = new SsdDeviceHealthStatus("IMPENDING_FAILURE_THRESHOLD_EXCEEDED");

        /**
         * This is an ordinary predefined value, distinct from the _UNKNOWN sentinel. isUnknown()
         * is false for it.
         */
        public final static SsdDeviceHealthStatus UNKNOWN_HEALTH_STATUS = new SsdDeviceHealthStatus("UNKNOWN_HEALTH_STATUS");

        /**
         * Same ordering and completeness rules as DeviceState.
         */
        private static final SsdDeviceHealthStatus[] $VALUES = {OK, WARNING, IMPENDING_FAILURE_THRESHOLD_EXCEEDED, UNKNOWN_HEALTH_STATUS};

        private static final Map<String, SsdDeviceHealthStatus> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private SsdDeviceHealthStatus() {
            super(Values._UNKNOWN.name());
        }

        private SsdDeviceHealthStatus(String name) {
            super(name);
        }

        public static SsdDeviceHealthStatus[] values() {
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the given name, or a new instance
         * for a name that is not known by this version of the class.
         */
        public static SsdDeviceHealthStatus valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            SsdDeviceHealthStatus predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new SsdDeviceHealthStatus(name);
        }

        @Override
        public boolean isUnknown() {
            // True only for names outside Values. A server value of UNKNOWN_HEALTH_STATUS does not
            // count.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * The enumerated type features for the <tt>SsdDeviceHealthStatus</tt> type.
         */
        public enum Values {


            /**
             * The device SMART status is OK.
             */
            OK,

            /**
             * The device SMART status is warning.
             */
            WARNING,

            /**
             * The device SMART status is impending failure threshold exceeded.
             */
            IMPENDING_FAILURE_THRESHOLD_EXCEEDED,

            /**
             * The device SMART status status isn't known.
             */
            UNKNOWN_HEALTH_STATUS,

            /**
             * Evolution Sentinel
             * <p>
             * This value represents a value which is returned by a server but is not
             * known by the current version of the class. That might happen when the
             * server is using a more evolved version of the interface with new features
             * which are defined in a more recent version of the enumerated type.
             */
            _UNKNOWN

        }

        @Override
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        // Resolves deserialized instances to the predefined constants
        private Object readResolve() {
            // Known names resolve to the shared constants after deserialization.
            return SsdDeviceHealthStatus.valueOf(this.name());
        }

    }

    /**
     * Additional SMART attributes present on NVMe memory tiered device only.
     */
    public final static class NvmeDeviceSmartStats implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Available spare bytes.
         */
        private long availableSpare;

        /**
         * Available spare threshold.
         */
        private long availableSpareThreshold;

        /**
         * Non-volatile RAM backup failed.
         */
        private boolean backupFailed;

        /**
         * NVMe device has become read-only.
         */
        private boolean readOnly;

        /**
         * Spare space below threshold.
         */
        private boolean spareSpaceBelowThreshold;

        /**
         * Reliability degraded.
         */
        private boolean reliabilityDegraded;

        /**
         * Temperature above threshold.
         */
        private boolean temperatureAboveThreshold;

        /**
         * Store extra fields to deserialize datavalue with new fields.
         */
        protected StructValue __dynamicStructureFields = null;

        /**
         * No-arg constructor.
         */
        public NvmeDeviceSmartStats() {
        }

        /**
         * Constructor that allows to bind extra fields.
         */
        protected NvmeDeviceSmartStats(StructValue __dynamicStructureFields) {
            // Only stores the value as extra fields. The typed fields keep their defaults (0 and
            // false) until set through the setters.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Available spare bytes.
         *
         * @return Available spare attribute of type IntegerType
         */
        public long getAvailableSpare() {
            return this.availableSpare;
        }

        /**
         * Available spare bytes.
         *
         * @param availableSpare Field value to set
         */
        public void setAvailableSpare(long availableSpare) {
            this.availableSpare = availableSpare;
        }

        /**
         * Available spare threshold.
         *
         * @return Available spare threshold attribute of type IntegerType
         */
        public long getAvailableSpareThreshold() {
            return this.availableSpareThreshold;
        }

        /**
         * Available spare threshold.
         *
         * @param availableSpareThreshold Field value to set
         */
        public void setAvailableSpareThreshold(long availableSpareThreshold) {
            this.availableSpareThreshold = availableSpareThreshold;
        }

        /**
         * Non-volatile RAM backup failed.
         *
         * @return Backup failed attribute of type BooleanType
         */
        public boolean getBackupFailed() {
            return this.backupFailed;
        }

        /**
         * Non-volatile RAM backup failed.
         *
         * @param backupFailed Field value to set
         */
        public void setBackupFailed(boolean backupFailed) {
            this.backupFailed = backupFailed;
        }

        /**
         * NVMe device has become read-only.
         *
         * @return Read only attribute of type BooleanType
         */
        public boolean getReadOnly() {
            return this.readOnly;
        }

        /**
         * NVMe device has become read-only.
         *
         * @param readOnly Field value to set
         */
        public void setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
        }

        /**
         * Spare space below threshold.
         *
         * @return Spare space below threshold attribute of type BooleanType
         */
        public boolean getSpareSpaceBelowThreshold() {
            return this.spareSpaceBelowThreshold;
        }

        /**
         * Spare space below threshold.
         *
         * @param spareSpaceBelowThreshold Field value to set
         */
        public void setSpareSpaceBelowThreshold(boolean spareSpaceBelowThreshold) {
            this.spareSpaceBelowThreshold = spareSpaceBelowThreshold;
        }

        /**
         * Reliability degraded.
         *
         * @return Reliability degraded attribute of type BooleanType
         */
        public boolean getReliabilityDegraded() {
            return this.reliabilityDegraded;
        }

        /**
         * Reliability degraded.
         *
         * @param reliabilityDegraded Field value to set
         */
        public void setReliabilityDegraded(boolean reliabilityDegraded) {
            this.reliabilityDegraded = reliabilityDegraded;
        }

        /**
         * Temperature above threshold.
         *
         * @return Temperature above threshold attribute of type BooleanType
         */
        public boolean getTemperatureAboveThreshold() {
            return this.temperatureAboveThreshold;
        }

        /**
         * Temperature above threshold.
         *
         * @param temperatureAboveThreshold Field value to set
         */
        public void setTemperatureAboveThreshold(boolean temperatureAboveThreshold) {
            this.temperatureAboveThreshold = temperatureAboveThreshold;
        }

        public StructType _getType() {
            return MemoryTieredDevicesDefinitions.nvmeDeviceSmartStats;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            // Start from a copy of the stored extra fields so they travel with the result. The
            // stored value itself is not written to, so repeated calls do not accumulate state in
            // it.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Typed fields are written after the copy, so they replace any same-named entry
            // carried in the stored value. For example, an available_spare of 5 in a value passed
            // to _newInstance is replaced by this object's field.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue _dataValue) {
            _dataValue.setField("available_spare", BindingsUtil.toDataValue(this.availableSpare, _getType().getField("available_spare"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("available_spare_threshold", BindingsUtil.toDataValue(this.availableSpareThreshold, _getType().getField("available_spare_threshold"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("backup_failed", BindingsUtil.toDataValue(this.backupFailed, _getType().getField("backup_failed"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("read_only", BindingsUtil.toDataValue(this.readOnly, _getType().getField("read_only"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("spare_space_below_threshold", BindingsUtil.toDataValue(this.spareSpaceBelowThreshold, _getType().getField("spare_space_below_threshold"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("reliability_degraded", BindingsUtil.toDataValue(this.reliabilityDegraded, _getType().getField("reliability_degraded"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("temperature_above_threshold", BindingsUtil.toDataValue(this.temperatureAboveThreshold, _getType().getField("temperature_above_threshold"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates a freshly built data value, so extra fields are included in what the type
            // checks.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Extra fields are passed in so they also show in the text form.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full data value on each call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Conversion uses the same date-time converter as _updateDataValue, keeping both
            // directions consistent.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue newFieldValue) {
            // Static field names are refused because _getDataValue() would overwrite them with the
            // typed field values anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // The holder is created on first use and named after this struct type, so
                // _getCanonicalName() keeps returning the type name.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, newFieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Absence is reported by exception, not by returning null. A value given to
            // _newInstance may also hold static field names, and those are returned here too.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Empty when no extra fields were ever bound or set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return MemoryTieredDevicesDefinitions.nvmeDeviceSmartStats;
        }

        public String _getCanonicalName() {
            // When extra fields are present, the name comes from the stored value. That may differ
            // from the class's type name if the value passed to _newInstance carried another name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return MemoryTieredDevicesDefinitions.nvmeDeviceSmartStats.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static NvmeDeviceSmartStats _newInstance(StructValue dataValue) {
            return new NvmeDeviceSmartStats(dataValue);
        }

        public static NvmeDeviceSmartStats _newInstance2(StructValue dataValue) {
            // Same as _newInstance: the value is kept as extra fields.
            return new NvmeDeviceSmartStats(dataValue);
        }

        public static final class Builder {

            private long availableSpare;
            private long availableSpareThreshold;
            private boolean backupFailed;
            private boolean readOnly;
            private boolean spareSpaceBelowThreshold;
            private boolean reliabilityDegraded;
            private boolean temperatureAboveThreshold;

            /**
             * Builder to construct an instance of the <tt>NvmeDeviceSmartStats</tt>
             * class.
             *
             * @param availableSpare Available spare bytes.
             * @param availableSpareThreshold Available spare threshold.
             * @param backupFailed Non-volatile RAM backup failed.
             * @param readOnly NVMe device has become read-only.
             * @param spareSpaceBelowThreshold Spare space below threshold.
             * @param reliabilityDegraded Reliability degraded.
             * @param temperatureAboveThreshold Temperature above threshold.

             */
            public Builder(long availableSpare, 
                                long availableSpareThreshold, 
                                boolean backupFailed, 
                                boolean readOnly, 
                                boolean spareSpaceBelowThreshold, 
                                boolean reliabilityDegraded, 
                                boolean temperatureAboveThreshold) {
                // All seven values are required up front; the built object has no unset fields
                // beyond their defaults.
                this.availableSpare = availableSpare;
                this.availableSpareThreshold = availableSpareThreshold;
                this.backupFailed = backupFailed;
                this.readOnly = readOnly;
                this.spareSpaceBelowThreshold = spareSpaceBelowThreshold;
                this.reliabilityDegraded = reliabilityDegraded;
                this.temperatureAboveThreshold = temperatureAboveThreshold;
            }

            /**
             * Build an instance of the <tt>NvmeDeviceSmartStats</tt> class with
             * the specified parameters.
             *
             * @return The <tt>NvmeDeviceSmartStats</tt> instance
             */
            public NvmeDeviceSmartStats build() {
                // Starts with no extra fields, unlike an instance made by _newInstance.
                NvmeDeviceSmartStats newStructure = new NvmeDeviceSmartStats();
                newStructure.setAvailableSpare(this.availableSpare);
                newStructure.setAvailableSpareThreshold(this.availableSpareThreshold);
                newStructure.setBackupFailed(this.backupFailed);
                newStructure.setReadOnly(this.readOnly);
                newStructure.setSpareSpaceBelowThreshold(this.spareSpaceBelowThreshold);
                newStructure.setReliabilityDegraded(this.reliabilityDegraded);
                newStructure.setTemperatureAboveThreshold(this.temperatureAboveThreshold);
                return newStructure;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // Insertion order is kept, so the order of the puts below is the field order of the
            // struct type. fieldNameMap is only looked up by name, so a plain HashMap is enough
            // for it.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("available_spare", new IntegerType());
            details = new StructType.FieldNameDetails("available_spare", "availableSpare", "getAvailableSpare", "setAvailableSpare");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("available_spare_threshold", new IntegerType());
            details = new StructType.FieldNameDetails("available_spare_threshold", "availableSpareThreshold", "getAvailableSpareThreshold", "setAvailableSpareThreshold");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("backup_failed", new BooleanType());
            details = new StructType.FieldNameDetails("backup_failed", "backupFailed", "getBackupFailed", "setBackupFailed");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("read_only", new BooleanType());
            details = new StructType.FieldNameDetails("read_only", "readOnly", "getReadOnly", "setReadOnly");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("spare_space_below_threshold", new BooleanType());
            details = new StructType.FieldNameDetails("spare_space_below_threshold", "spareSpaceBelowThreshold", "getSpareSpaceBelowThreshold", "setSpareSpaceBelowThreshold");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("reliability_degraded", new BooleanType());
            details = new StructType.FieldNameDetails("reliability_degraded", "reliabilityDegraded", "getReliabilityDegraded", "setReliabilityDegraded");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("temperature_above_threshold", new BooleanType());
            details = new StructType.FieldNameDetails("temperature_above_threshold", "temperatureAboveThreshold", "getTemperatureAboveThreshold", "setTemperatureAboveThreshold");
            fieldNameMap.put(details.getCanonicalName(), details);
            // validators is still null: this struct has no cross-field rule.
            return new StructType("com.vmware.vcenter.host.storage.memory_tiered_devices.nvme_device_smart_stats", fields, NvmeDeviceSmartStats.class, validators, false, null, fieldNameMap, null, null);
        }

    }

    /**
     * Additional SMART attributes present on SSD memory tiered device only.
     */
    public final static class SsdDeviceSmartStats implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * SSD device health status.
         */
        private SsdDeviceHealthStatus ssdDeviceHealthStatus;

        /**
         * Store extra fields to deserialize datavalue with new fields.
         */
        protected StructValue __dynamicStructureFields = null;

        /**
         * No-arg constructor.
         */
        public SsdDeviceSmartStats() {
        }

        /**
         * Constructor that allows to bind extra fields.
         */
        protected SsdDeviceSmartStats(StructValue __dynamicStructureFields) {
            // Only stores the value as extra fields. ssdDeviceHealthStatus stays null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * SSD device health status.
         *
         * @return SSD device health status attribute of type SsdDeviceHealthStatus
         */
        public SsdDeviceHealthStatus getSsdDeviceHealthStatus() {
            return this.ssdDeviceHealthStatus;
        }

        /**
         * SSD device health status.
         *
         * @param ssdDeviceHealthStatus Field value to set
         */
        public void setSsdDeviceHealthStatus(SsdDeviceHealthStatus ssdDeviceHealthStatus) {
            this.ssdDeviceHealthStatus = ssdDeviceHealthStatus;
        }

        public StructType _getType() {
            return MemoryTieredDevicesDefinitions.ssdDeviceSmartStats;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy first, then overwrite with the typed field, as in NvmeDeviceSmartStats.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue _dataValue) {
            // Written even when the status is null.
            _dataValue.setField("ssd_device_health_status", BindingsUtil.toDataValue(this.ssdDeviceHealthStatus, _getType().getField("ssd_device_health_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue newFieldValue) {
            // Static field names are refused, since _getDataValue() would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, newFieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            // Absence is reported by exception, not by null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return MemoryTieredDevicesDefinitions.ssdDeviceSmartStats;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return MemoryTieredDevicesDefinitions.ssdDeviceSmartStats.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static SsdDeviceSmartStats _newInstance(StructValue dataValue) {
            return new SsdDeviceSmartStats(dataValue);
        }

        public static SsdDeviceSmartStats _newInstance2(StructValue dataValue) {
            return new SsdDeviceSmartStats(dataValue);
        }

        public static final class Builder {

            private SsdDeviceHealthStatus ssdDeviceHealthStatus;

            /**
             * Builder to construct an instance of the <tt>SsdDeviceSmartStats</tt>
             * class.
             *
             * @param ssdDeviceHealthStatus SSD device health status.

             */
            public Builder(SsdDeviceHealthStatus ssdDeviceHealthStatus) {
                // The status is stored as given; null is not rejected here.
                this.ssdDeviceHealthStatus = ssdDeviceHealthStatus;
            }

            /**
             * Build an instance of the <tt>SsdDeviceSmartStats</tt> class with
             * the specified parameters.
             *
             * @return The <tt>SsdDeviceSmartStats</tt> instance
             */
            public SsdDeviceSmartStats build() {
                SsdDeviceSmartStats newStructure = new SsdDeviceSmartStats();
                newStructure.setSsdDeviceHealthStatus(this.ssdDeviceHealthStatus);
                return newStructure;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();

            // The enum type takes the class directly, with no lazy reference. The string is this
            // type's canonical name and must match the enum's wire name.
            fields.put("ssd_device_health_status", new EnumType("com.vmware.vcenter.host.storage.memory_tiered_devices.ssd_device_health_status", SsdDeviceHealthStatus.class));
            details = new StructType.FieldNameDetails("ssd_device_health_status", "ssdDeviceHealthStatus", "getSsdDeviceHealthStatus", "setSsdDeviceHealthStatus");
            fieldNameMap.put(details.getCanonicalName(), details);
            // No validators: the single field carries no cross-field rule.
            return new StructType("com.vmware.vcenter.host.storage.memory_tiered_devices.ssd_device_smart_stats", fields, SsdDeviceSmartStats.class, validators, false, null, fieldNameMap, null, null);
        }

    }

    /**
     * Information about device used for memory tiering.
     */
    public final static class MemoryTieredDeviceInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Name of Memory tiered device.
         */
        private String deviceName;

        /**
         * Device type.
         */
        private DeviceType deviceType;

        /**
         * Device model.
         */
        private String deviceModel;

        /**
         * Device state.
         */
        private DeviceState deviceState;

        /**
         * Device capacity.
         */
        private double capacity;

        /**
         * Tier size.
         */
        private double tierSize;

        /**
         * Device consumed.
         */
        private double consumed;

        /**
         * Last update time to get latest smart stats.
         */
        private ZonedDateTime lastUpdateTime;

        /**
         * Additional SMART attributes present on NVMe memory tiered device only.
         */
        private NvmeDeviceSmartStats nvmeDeviceSmartStats;

        /**
         * Additional SMART attributes present on SSD memory tiered device only.
         */
        private SsdDeviceSmartStats ssdDeviceSmartStats;

        /**
         * Store extra fields to deserialize datavalue with new fields.
         */
        protected StructValue __dynamicStructureFields = null;

        /**
         * No-arg constructor.
         */
        public MemoryTieredDeviceInfo() {
        }

        /**
         * Constructor that allows to bind extra fields.
         */
        protected MemoryTieredDeviceInfo(StructValue __dynamicStructureFields) {
            // Only stores the value as extra fields. The typed fields stay at null or 0.0 until
            // set through the setters.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Name of Memory tiered device.
         *
         * @return Device name attribute of type StringType
         */
        public String getDeviceName() {
            return this.deviceName;
        }

        /**
         * Name of Memory tiered device.
         *
         * @param deviceName Field value to set
         */
        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         * Device type.
         *
         * @return Device type attribute of type DeviceType
         */
        public DeviceType getDeviceType() {
            return this.deviceType;
        }

        /**
         * Device type.
         *
         * @param deviceType Field value to set
         */
        public void setDeviceType(DeviceType deviceType) {
            this.deviceType = deviceType;
        }

        /**
         * Device model.
         *
         * @return Device model attribute of type StringType
         */
        public String getDeviceModel() {
            return this.deviceModel;
        }

        /**
         * Device model.
         *
         * @param deviceModel Field value to set
         */
        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        /**
         * Device state.
         *
         * @return Device state attribute of type DeviceState
         */
        public DeviceState getDeviceState() {
            return this.deviceState;
        }

        /**
         * Device state.
         *
         * @param deviceState Field value to set
         */
        public void setDeviceState(DeviceState deviceState) {
            this.deviceState = deviceState;
        }

        /**
         * Device capacity.
         *
         * @return Device capacity attribute of type DoubleType
         */
        public double getCapacity() {
            return this.capacity;
        }

        /**
         * Device capacity.
         *
         * @param capacity Field value to set
         */
        public void setCapacity(double capacity) {
            this.capacity = capacity;
        }

        /**
         * Tier size.
         *
         * @return Tier size attribute of type DoubleType
         */
        public double getTierSize() {
            return this.tierSize;
        }

        /**
         * Tier size.
         *
         * @param tierSize Field value to set
         */
        public void setTierSize(double tierSize) {
            this.tierSize = tierSize;
        }

        /**
         * Device consumed.
         *
         * @return Device consumed attribute of type DoubleType
         */
        public double getConsumed() {
            return this.consumed;
        }

        /**
         * Device consumed.
         *
         * @param consumed Field value to set
         */
        public void setConsumed(double consumed) {
            this.consumed = consumed;
        }

        /**
         * Last update time to get latest smart stats.
         *
         * @return Last update time attribute of type DateTimeType
         */
        public ZonedDateTime getLastUpdateTime() {
            return this.lastUpdateTime;
        }

        /**
         * Last update time to get latest smart stats.
         *
         * @param lastUpdateTime Field value to set
         */
        public void setLastUpdateTime(ZonedDateTime lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        /**
         * Additional SMART attributes present on NVMe memory tiered device only.
         *
         * @return Additional SMART attributes present on NVMe memory tiered device
         * only, attribute of type NvmeDeviceSmartStats; may be null
         */
        public NvmeDeviceSmartStats getNvmeDeviceSmartStats() {
            return this.nvmeDeviceSmartStats;
        }

        /**
         * Additional SMART attributes present on NVMe memory tiered device only.
         *
         * @param nvmeDeviceSmartStats Field value to set
         */
        public void setNvmeDeviceSmartStats(NvmeDeviceSmartStats nvmeDeviceSmartStats) {
            this.nvmeDeviceSmartStats = nvmeDeviceSmartStats;
        }

        /**
         * Additional SMART attributes present on SSD memory tiered device only.
         *
         * @return Additional SMART attributes present on SSD memory tiered
         * device only, attribute of type SsdDeviceSmartStats; may be null
         */
        public SsdDeviceSmartStats getSsdDeviceSmartStats() {
            return this.ssdDeviceSmartStats;
        }

        /**
         * Additional SMART attributes present on SSD memory tiered device only.
         *
         * @param ssdDeviceSmartStats Field value to set
         */
        public void setSsdDeviceSmartStats(SsdDeviceSmartStats ssdDeviceSmartStats) {
            this.ssdDeviceSmartStats = ssdDeviceSmartStats;
        }

        public StructType _getType() {
            return MemoryTieredDevicesDefinitions.memoryTieredDeviceInfo;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Extra fields are copied first, then all ten typed fields are written over them.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue _dataValue) {
            _dataValue.setField("device_name", BindingsUtil.toDataValue(this.deviceName, _getType().getField("device_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("device_type", BindingsUtil.toDataValue(this.deviceType, _getType().getField("device_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("device_model", BindingsUtil.toDataValue(this.deviceModel, _getType().getField("device_model"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("device_state", BindingsUtil.toDataValue(this.deviceState, _getType().getField("device_state"), TypeConverterImpl.getZonedDateTimeInstance()));
            // capacity, tierSize and consumed are primitive doubles, so an unset value reads as
            // 0.0.
            _dataValue.setField("capacity", BindingsUtil.toDataValue(this.capacity, _getType().getField("capacity"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("tier_size", BindingsUtil.toDataValue(this.tierSize, _getType().getField("tier_size"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("consumed", BindingsUtil.toDataValue(this.consumed, _getType().getField("consumed"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Every field uses the same converter. It is what turns lastUpdateTime into the
            // DateTimeType value; the other fields pass through it unchanged in kind.
            _dataValue.setField("last_update_time", BindingsUtil.toDataValue(this.lastUpdateTime, _getType().getField("last_update_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A null stats object goes out as an unset optional. Whether it is allowed depends on
            // device_type at validation.
            _dataValue.setField("nvme_device_smart_stats", BindingsUtil.toDataValue(this.nvmeDeviceSmartStats, _getType().getField("nvme_device_smart_stats"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("ssd_device_smart_stats", BindingsUtil.toDataValue(this.ssdDeviceSmartStats, _getType().getField("ssd_device_smart_stats"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // This is where the device-type rule from __initStructType is enforced. build() and
            // the setters do not check it.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue newFieldValue) {
            // Static field names are refused, since _getDataValue() would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, newFieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // A value given to _newInstance may hold static field names as well; they are returned
            // here.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return MemoryTieredDevicesDefinitions.memoryTieredDeviceInfo;
        }

        public String _getCanonicalName() {
            // The stored value's name is used when present; it may differ from
            // memory_tiered_device_info.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return MemoryTieredDevicesDefinitions.memoryTieredDeviceInfo.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static MemoryTieredDeviceInfo _newInstance(StructValue dataValue) {
            return new MemoryTieredDeviceInfo(dataValue);
        }

        public static MemoryTieredDeviceInfo _newInstance2(StructValue dataValue) {
            return new MemoryTieredDeviceInfo(dataValue);
        }

        public static final class Builder {

            private String deviceName;
            private DeviceType deviceType;
            private String deviceModel;
            private DeviceState deviceState;
            private double capacity;
            private double tierSize;
            private double consumed;
            private ZonedDateTime lastUpdateTime;
            private NvmeDeviceSmartStats nvmeDeviceSmartStats;
            private SsdDeviceSmartStats ssdDeviceSmartStats;

            /**
             * Builder to construct an instance of the <tt>MemoryTieredDeviceInfo</tt>
             * class.
             *
             * @param deviceName Name of Memory tiered device.
             * @param deviceType Device type.
             * @param deviceModel Device model.
             * @param deviceState Device state.
             * @param capacity Device capacity.
             * @param tierSize Tier size.
             * @param consumed Device consumed.
             * @param lastUpdateTime Last update time to get latest smart stats.

             */
            public Builder(String deviceName, 
                                DeviceType deviceType, 
                                String deviceModel, 
                                DeviceState deviceState, 
                                double capacity, 
                                double tierSize, 
                                double consumed, 
                                ZonedDateTime lastUpdateTime) {
                // The eight required values are taken as given, with no null or range checks. For
                // example, consumed may exceed capacity here.
                this.deviceName = deviceName;
                this.deviceType = deviceType;
                this.deviceModel = deviceModel;
                this.deviceState = deviceState;
                this.capacity = capacity;
                this.tierSize = tierSize;
                this.consumed = consumed;
                this.lastUpdateTime = lastUpdateTime;
            }

            /**
             * Sets the nvmeDeviceSmartStats field
             *
             * @param nvmeDeviceSmartStats Additional SMART attributes present on NVMe memory tiered device only.
             * @return Builder instance to build the <tt>MemoryTieredDeviceInfo</tt> instance
             */
            public Builder setNvmeDeviceSmartStats(NvmeDeviceSmartStats nvmeDeviceSmartStats) {
                // Optional. Pair it with an NVME device type for the result to pass validation.
                this.nvmeDeviceSmartStats = nvmeDeviceSmartStats;
                return this;
            }

            /**
             * Sets the ssdDeviceSmartStats field
             *
             * @param ssdDeviceSmartStats Additional SMART attributes present on SSD memory tiered device only.
             * @return Builder instance to build the <tt>MemoryTieredDeviceInfo</tt> instance
             */
            public Builder setSsdDeviceSmartStats(SsdDeviceSmartStats ssdDeviceSmartStats) {
                // Optional. Pair it with an SSD device type for the result to pass validation.
                this.ssdDeviceSmartStats = ssdDeviceSmartStats;
                return this;
            }

            /**
             * Build an instance of the <tt>MemoryTieredDeviceInfo</tt> class with
             * the specified parameters.
             *
             * @return The <tt>MemoryTieredDeviceInfo</tt> instance
             */
            public MemoryTieredDeviceInfo build() {
                // Both stats references are copied as they are, so the built object shares them
                // with this builder's caller.
                MemoryTieredDeviceInfo newStructure = new MemoryTieredDeviceInfo();
                newStructure.setDeviceName(this.deviceName);
                newStructure.setDeviceType(this.deviceType);
                newStructure.setDeviceModel(this.deviceModel);
                newStructure.setDeviceState(this.deviceState);
                newStructure.setCapacity(this.capacity);
                newStructure.setTierSize(this.tierSize);
                newStructure.setConsumed(this.consumed);
                newStructure.setLastUpdateTime(this.lastUpdateTime);
                newStructure.setNvmeDeviceSmartStats(this.nvmeDeviceSmartStats);
                newStructure.setSsdDeviceSmartStats(this.ssdDeviceSmartStats);
                return newStructure;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // Stays null until the union rule is set up after all fields are registered.
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();

            // Put order here fixes the field order of the struct type, since fields is a
            // LinkedHashMap.
            fields.put("device_name", new StringType());
            details = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
            fieldNameMap.put(details.getCanonicalName(), details);
            // The type name is the canonical name of DeviceType and the key the union rule reads.
            fields.put("device_type", new EnumType("com.vmware.vcenter.host.storage.memory_tiered_devices.device_type", DeviceType.class));
            details = new StructType.FieldNameDetails("device_type", "deviceType", "getDeviceType", "setDeviceType");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("device_model", new StringType());
            details = new StructType.FieldNameDetails("device_model", "deviceModel", "getDeviceModel", "setDeviceModel");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("device_state", new EnumType("com.vmware.vcenter.host.storage.memory_tiered_devices.device_state", DeviceState.class));
            details = new StructType.FieldNameDetails("device_state", "deviceState", "getDeviceState", "setDeviceState");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("capacity", new DoubleType());
            details = new StructType.FieldNameDetails("capacity", "capacity", "getCapacity", "setCapacity");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("tier_size", new DoubleType());
            details = new StructType.FieldNameDetails("tier_size", "tierSize", "getTierSize", "setTierSize");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("consumed", new DoubleType());
            details = new StructType.FieldNameDetails("consumed", "consumed", "getConsumed", "setConsumed");
            fieldNameMap.put(details.getCanonicalName(), details);
            fields.put("last_update_time", new DateTimeType());
            details = new StructType.FieldNameDetails("last_update_time", "lastUpdateTime", "getLastUpdateTime", "setLastUpdateTime");
            fieldNameMap.put(details.getCanonicalName(), details);
            // The stats type is reached through resolve() rather than read directly. This lets
            // this struct type be built before MemoryTieredDevicesDefinitions.nvmeDeviceSmartStats
            // has been assigned, whatever order the definitions are created in.
            fields.put("nvme_device_smart_stats", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return MemoryTieredDevicesDefinitions.nvmeDeviceSmartStats;
                }
            }));
            details = new StructType.FieldNameDetails("nvme_device_smart_stats", "nvmeDeviceSmartStats", "getNvmeDeviceSmartStats", "setNvmeDeviceSmartStats");
            fieldNameMap.put(details.getCanonicalName(), details);
            // Deferred the same way as the NVMe stats above. Being optional, the field may be null
            // for any device type unless the union rule below demands it.
            fields.put("ssd_device_smart_stats", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return MemoryTieredDevicesDefinitions.ssdDeviceSmartStats;
                }
            }));
            details = new StructType.FieldNameDetails("ssd_device_smart_stats", "ssdDeviceSmartStats", "getSsdDeviceSmartStats", "setSsdDeviceSmartStats");
            fieldNameMap.put(details.getCanonicalName(), details);
            // The smart stats field matching the device type is required
            validators  = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // The keys are compared with the value of device_type, so they must spell the
            // DeviceType constant names exactly. Renaming a DeviceType constant without changing
            // its key here silently drops the rule for that type.
            caseFields.put("NVME", Arrays.asList(new UnionValidator.FieldData("nvme_device_smart_stats", true)));
            caseFields.put("SSD", Arrays.asList(new UnionValidator.FieldData("ssd_device_smart_stats", true)));
            // This rule is checked only when the type validates a data value, as _validate() does.
            // The setters and Builder.build() accept any pairing of device type and stats,
            // including both stats or neither.
            validators.add(new UnionValidator("device_type", caseFields));
            return new StructType("com.vmware.vcenter.host.storage.memory_tiered_devices.memory_tiered_device_info", fields, MemoryTieredDeviceInfo.class, validators, false, null, fieldNameMap, null, null);
        }

    }

    /**
     * Contains information about list of devices used for memory tiering.
     */
    public final static class ListResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * List of memory tiered device on host.
         */
        private List<MemoryTieredDeviceInfo> memoryTieredDevices;

        /**
         * Store extra fields to deserialize datavalue with new fields.
         */
        protected StructValue __dynamicStructureFields = null;

        /**
         * No-arg constructor.
         */
        public ListResult() {
        }

        /**
         * Constructor that allows to bind extra fields.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // Only stores the value as extra fields. memoryTieredDevices stays null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * List of memory tiered device on host.
         *
         * @return List of memory tiered device on host. attribute of type List of
         * MemoryTieredDeviceInfo
         */
        public List<MemoryTieredDeviceInfo> getMemoryTieredDevices() {
            return this.memoryTieredDevices;
        }

        /**
         * List of memory tiered device on host.
         *
         * @param memoryTieredDevices Field value to set
         */
        public void setMemoryTieredDevices(List<MemoryTieredDeviceInfo> memoryTieredDevices) {
            // The reference is stored as given, so later changes to the caller's list show through
            // this object.
            this.memoryTieredDevices = memoryTieredDevices;
        }

        public StructType _getType() {
            return MemoryTieredDevicesDefinitions.listResult;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Extra fields are copied first, then memory_tiered_devices is written over them.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue _dataValue) {
            // Each element is converted with the memoryTieredDeviceInfo type, whose union rule
            // applies per device when the whole value is validated.
            _dataValue.setField("memory_tiered_devices", BindingsUtil.toDataValue(this.memoryTieredDevices, _getType().getField("memory_tiered_devices"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validating the list result also validates each device entry, including its
            // device-type rule.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue newFieldValue) {
            // Static field names are refused, since _getDataValue() would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, newFieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Absence is reported by exception, not by null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return MemoryTieredDevicesDefinitions.listResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return MemoryTieredDevicesDefinitions.listResult.getName();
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

            private List<MemoryTieredDeviceInfo> memoryTieredDevices;

            /**
             * Builder to construct an instance of the <tt>ListResult</tt> class.
             *
             * @param memoryTieredDevices List of memory tiered device on host.
             */
            public Builder(List<MemoryTieredDeviceInfo> memoryTieredDevices) {
                // The list is kept by reference, not copied.
                this.memoryTieredDevices = memoryTieredDevices;
            }

            /**
             * Build an instance of the <tt>ListResult</tt> class with the
             * specified parameters.
             *
             * @return The <tt>ListResult</tt> instance
             */
            public ListResult build() {
                ListResult newStructure = new ListResult();
                // The built object shares the same list instance as the builder.
                newStructure.setMemoryTieredDevices(this.memoryTieredDevices);
                return newStructure;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();

            // Each list element is described by memoryTieredDeviceInfo, resolved lazily for the
            // same reason as the optional stats fields in that type.
            fields.put("memory_tiered_devices", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return MemoryTieredDevicesDefinitions.memoryTieredDeviceInfo;
                }
            }));
            details = new StructType.FieldNameDetails("memory_tiered_devices", "memoryTieredDevices", "getMemoryTieredDevices", "setMemoryTieredDevices");
            fieldNameMap.put(details.getCanonicalName(), details);
            // No validators at this level; per-device rules come from the element type.
            return new StructType("com.vmware.vcenter.host.storage.memory_tiered_devices.list_result", fields, ListResult.class, validators, false, null, fieldNameMap, null, null);
        }

    }


}
