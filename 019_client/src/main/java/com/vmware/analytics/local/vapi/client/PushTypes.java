package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
 * Client-side bindings for the local analytics push service: the telemetry level enumeration and
 * the request and result structures exchanged with it.
 */
public interface PushTypes {

    /**
     * Service identifier; the structure type names built below share this prefix, e.g.
     * "com.vmware.analytics.local.push.send_request_spec".
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.analytics.local.push";

    /**
     * Open enumeration: besides OFF, BASIC and FULL, any other name can be carried as an instance,
     * so a level the client does not know is not rejected.
     */
    public final static class TelemetryLevel extends com.vmware.vapi.bindings.ApiEnumeration<TelemetryLevel> {

        public final static TelemetryLevel OFF = new TelemetryLevel("OFF");
        public final static TelemetryLevel BASIC = new TelemetryLevel("BASIC");
        public final static TelemetryLevel FULL = new TelemetryLevel("FULL");

        private static final long serialVersionUID = 1L;

        public static enum Values {

            OFF,
            BASIC,
            FULL,

            /**
             * Marker for names outside the three constants; it has no matching TelemetryLevel
             * constant and is left out of $VALUES.
             */
            _UNKNOWN

        }

        /**
         * Order here is the order values() reports: OFF, BASIC, FULL. The constants above must be
         * declared first or this array would hold nulls.
         */
        private static final TelemetryLevel[] $VALUES = new TelemetryLevel[] { OFF, BASIC, FULL };

        /**
         * Built after $VALUES because static fields initialize in source order; moved above it,
         * the map would be built from a null array.
         */
        private static final java.util.Map<String, TelemetryLevel> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.<TelemetryLevel>buildNameMap(
            $VALUES);

        /**
         * Instances made this way carry the name "_UNKNOWN", which getEnumValue maps to
         * Values._UNKNOWN.
         */
        private TelemetryLevel() {
            super(Values._UNKNOWN.name());
        }

        private TelemetryLevel(String name) {
            super(name);
        }

        /**
         * Returns a copy so callers cannot reorder or replace entries of the shared array.
         */
        public static TelemetryLevel[] values() {
            return $VALUES.clone();
        }

        /**
         * Known names return the shared constant. Any other non-null name yields a fresh instance
         * on each call, so two lookups of one unknown name give two distinct objects.
         */
        public static TelemetryLevel valueOf(String name) {
            // Rejected up front so a null name never reaches the map lookup or the constructor.
            if (name == null) {
                throw new NullPointerException();
            }

            TelemetryLevel predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            } else {
                return new TelemetryLevel(name);
            }
        }

        /**
         * True for any name other than OFF, BASIC and FULL, and also for the literal name
         * "_UNKNOWN".
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            // Values.valueOf throws IllegalArgumentException for names it lacks; that is turned
            // into _UNKNOWN instead of being propagated. For example, "EXTENDED" gives _UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization creates a new object. Routing it through valueOf swaps in the shared
         * constant for known names, so == against OFF, BASIC or FULL keeps working after a round
         * trip.
         */
        private Object readResolve() {
            return valueOf(name());
        }

    }

    /**
     * Request for sending one telemetry record. Declared fields are held in the Java fields below;
     * any extra fields live in __dynamicStructureFields and are merged when converting to a
     * StructValue.
     */
    public final static class SendRequestSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Collector ID.
         */
        private String collector;
        /**
         * Collector instance ID.
         */
        private String collectorInstance;
        /**
         * Collector version.
         */
        private String version;
        /**
         * Whether the record is compressed.
         */
        private Boolean isCompressed;
        /**
         * Telemetry data record.
         */
        private DataValue record;
        /**
         * Use {@link #_getDynamicField} and {@link #_setDynamicField} methods to access dynamic
         * fields of this structure.
         *
         * @see #_getDynamicField
         * @see #_setDynamicField
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Initialize sendRequestSpec.
         */
        public SendRequestSpec() {
        }

        /**
         * Initialize sendRequestSpec.
         *
         * @param v StructValue with dynamic fields.
         */
        protected SendRequestSpec(StructValue v) {
            // The given StructValue is kept by reference, not copied, so later changes to it show
            // through here. None of its entries are read into the declared Java fields, which stay
            // null until set.
            this.__dynamicStructureFields = v;
        }

        /**
         * @return {@link String} Collector ID.
         */
        public String getCollector() {
            return collector;
        }

        /**
         * @param collector Collector ID.
         */
        public void setCollector(String collector) {
            this.collector = collector;
        }
        /**
         * @return {@link String} Collector instance ID.
         */
        public String getCollectorInstance() {
            return collectorInstance;
        }

        /**
         * @param collectorInstance Collector instance ID.
         */
        public void setCollectorInstance(String collectorInstance) {
            this.collectorInstance = collectorInstance;
        }
        /**
         * @return {@link String} Collector version.
         */
        public String getVersion() {
            return version;
        }

        /**
         * @param version Collector version.
         */
        public void setVersion(String version) {
            this.version = version;
        }
        /**
         * @return {@link Boolean} Whether the record is compressed.
         */
        public Boolean getIsCompressed() {
            return isCompressed;
        }

        /**
         * @param isCompressed Whether the record is compressed.
         */
        public void setIsCompressed(Boolean isCompressed) {
            this.isCompressed = isCompressed;
        }
        /**
         * @return {@link DataValue} Telemetry data record.
         */
        public DataValue getRecord() {
            return record;
        }

        /**
         * @param record Telemetry data record.
         */
        public void setRecord(DataValue record) {
            this.record = record;
        }



        @Override
        public StructType _getType() {
            return PushDefinitions.sendRequestSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Starts from a copy of the dynamic fields so _updateDataValue below never writes into
            // the stored StructValue.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Runs after the copy so the declared fields overwrite any same-named entry from it;
            // their values come from the Java fields, never from the stored StructValue.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Keys must match the canonical names registered in __initStructType, since getField looks
         * up each field type by that same name.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("collector",
                BindingsUtil.toDataValue(collector, _getType().getField("collector")));
            dataValue.setField("collector_instance",
                BindingsUtil.toDataValue(collectorInstance, _getType().getField("collector_instance")));
            dataValue.setField("version",
                BindingsUtil.toDataValue(version, _getType().getField("version")));
            dataValue.setField("is_compressed",
                BindingsUtil.toDataValue(isCompressed, _getType().getField("is_compressed")));
            dataValue.setField("record",
                BindingsUtil.toDataValue(record, _getType().getField("record")));
        }

        @Override
        public void _validate() {
            // Checks a freshly built value, so it sees the current setter values. In
            // __initStructType collector, collector_instance and record are non-optional, while
            // version and is_compressed are optional.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both delegate to BindingsUtil so they follow the same
            // comparison; change them together.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the dynamic fields so extra fields appear in the text alongside the declared
            // ones.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full data value on every call, including a copy of the dynamic fields.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names are refused because _getDataValue would overwrite them with the Java
            // field values anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily, under the canonical type name, when the first dynamic field is set.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null; check _getDynamicFieldNames first
            // when a field may be missing.
            if (this.__dynamicStructureFields != null
              && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
              return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // With no dynamic fields yet, an immutable empty set is returned, not null.
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return PushDefinitions.sendRequestSpec;
        }

        /**
         * @return the name of the dynamic fields structure if there is one, otherwise the
         * normal canonical name.
         */
        @Override
        public String _getCanonicalName() {
            // When a StructValue was supplied, its name wins even if it is not send_request_spec,
            // as with one passed to _newInstance2.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PushDefinitions.sendRequestSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} instance with the canonical type name corresponding
         * to the structure's runtime type name.
         *
         * @return {@link StructValue} with the canonical type name corresponding to
         * the structure's runtime type name.
         *
         * @see SendRequestSpec#_getCanonicalTypeName()
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance of {@link SendRequestSpec} using the {@link StructValue} object that
         * represents the structure's stored value (as it would have been returned by
         * {@link #_getDataValue()}).
         *
         * @param dataValue {@link StructValue} object that represents the stored value of
         * the structure data.
         *
         * @return {@link SendRequestSpec} instance based on the {@link StructValue} provided.
         * The {@link StructValue} is stored in {@link #__dynamicStructureFields}.
         *
         * @see SendRequestSpec#SendRequestSpec(StructValue)
         */
        public static SendRequestSpec _newInstance(StructValue dataValue) {
            // Behaves exactly like _newInstance2: the StructValue is held as dynamic fields and
            // nothing is copied into the declared Java fields.
            return new SendRequestSpec(dataValue);
        }

        /**
         * Creates an instance of {@link SendRequestSpec} using the {@link StructValue} object that
         * represents the structure's stored value (as it would have been returned by
         * {@link #_getDataValue()}).
         *
         * @param dataValue {@link StructValue} object that represents the stored value of the
         * structure data.
         *
         * @return {@link SendRequestSpec} instance based on the {@link StructValue} provided.
         * A {@link StructValue} is stored as dynamic fields regardless of the {@link Type} of
         * the value provided.
         *
         * @see SendRequestSpec#__dynamicStructureFields
         * @see SendRequestSpec#SendRequestSpec(StructValue)
         */
        public static SendRequestSpec _newInstance2(StructValue dataValue) {
            return new SendRequestSpec(dataValue);
        }


        /**
         * Builder class for SendRequestSpec. Use {@link SendRequestSpec.Builder} to instantiate and build SendRequestSpec.
         */
        public static final class Builder {
            /**
             * Collector id
             */
            private String collector;
            /**
             * Collector instance id
             */
            private String collectorInstance;
            /**
             * Collector version
             */
            private String version;
            /**
             * Whether the record is compressed
             */
            private Boolean isCompressed;
            /**
             * Telemetry data record
             */
            private DataValue record;

            /**
             * Create an instance of {@link  Builder} with required parameters.
             *
             * @param collector Collector id (required)
             * @param collectorInstance Collector instance id (required)
             * @param record Telemetry data record (required)
             */
            public Builder(String collector, String collectorInstance, DataValue record) {
                // Takes the three non-optional fields; no null check happens here or in build().
                this.collector = collector;
                this.collectorInstance = collectorInstance;
                this.record = record;
            }

            /**
             * @param version Collector version
             */
            public Builder setVersion(String version) {
                this.version = version;
                return this;
            }

            /**
             * @param isCompressed Whether the record is compressed
             */
            public Builder setIsCompressed(Boolean isCompressed) {
                this.isCompressed = isCompressed;
                return this;
            }


            /**
             * Create an instance of {@link SendRequestSpec} with fields initialized from {@link  Builder} instance.
             */
            public SendRequestSpec build() {
                // Builds without validating; call _validate on the result to check it against the
                // type.
                SendRequestSpec result = new SendRequestSpec();
                result.setCollector(this.collector);
                result.setCollectorInstance(this.collectorInstance);
                result.setVersion(this.version);
                result.setIsCompressed(this.isCompressed);
                result.setRecord(this.record);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // Fields keep declaration order: collector, collector_instance, version,
            // is_compressed, record.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("collector", new StringType());
            // Ties the canonical name to the Java property and the accessor names used above;
            // renaming a getter or setter means updating this entry.
            details = new StructType.FieldNameDetails("collector", "collector","getCollector", "setCollector");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("collector_instance", new StringType());
            details = new StructType.FieldNameDetails("collector_instance", "collectorInstance","getCollectorInstance", "setCollectorInstance");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Optional here to match the Builder, where version and is_compressed have setters
            // rather than constructor arguments.
            fields.put("version", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("version", "version","getVersion", "setVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("is_compressed", new OptionalType(new BooleanType()));
            details = new StructType.FieldNameDetails("is_compressed", "isCompressed","getIsCompressed", "setIsCompressed");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Opaque, so record holds any DataValue with no fixed schema.
            fields.put("record", new OpaqueType());
            details = new StructType.FieldNameDetails("record", "record","getRecord", "setRecord");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Type name is the service identifier plus the snake_case structure name.
            return new StructType("com.vmware.analytics.local.push.send_request_spec",
                fields, SendRequestSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * Request for reading the telemetry level. Only collector is required, collector_instance is
     * optional; dynamic fields are handled as in SendRequestSpec.
     */
    public final static class GetLevelSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Collector ID.
         */
        private String collector;
        /**
         * Collector instance ID.
         */
        private String collectorInstance;
        /**
         * Use {@link #_getDynamicField} and {@link #_setDynamicField} methods to access dynamic
         * fields of this structure.
         *
         * @see #_getDynamicField
         * @see #_setDynamicField
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Initialize getLevelSpec.
         */
        public GetLevelSpec() {
        }

        /**
         * Initialize getLevelSpec.
         *
         * @param v StructValue with dynamic fields.
         */
        protected GetLevelSpec(StructValue v) {
            // Kept by reference, not copied; collector and collectorInstance are not read from it
            // and stay null until set.
            this.__dynamicStructureFields = v;
        }

        /**
         * @return {@link String} Collector ID.
         */
        public String getCollector() {
            return collector;
        }

        /**
         * @param collector Collector ID.
         */
        public void setCollector(String collector) {
            this.collector = collector;
        }
        /**
         * @return {@link String} Collector instance ID.
         */
        public String getCollectorInstance() {
            return collectorInstance;
        }

        /**
         * @param collectorInstance Collector instance ID.
         */
        public void setCollectorInstance(String collectorInstance) {
            this.collectorInstance = collectorInstance;
        }



        @Override
        public StructType _getType() {
            return PushDefinitions.getLevelSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy, so the stored StructValue is not modified by _updateDataValue.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Declared fields overwrite same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Keys must match the canonical names in __initStructType.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("collector",
                BindingsUtil.toDataValue(collector, _getType().getField("collector")));
            dataValue.setField("collector_instance",
                BindingsUtil.toDataValue(collectorInstance, _getType().getField("collector_instance")));
        }

        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names are refused; they would be overwritten by the Java field values.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name rather than returning null.
            if (this.__dynamicStructureFields != null
              && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
              return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return PushDefinitions.getLevelSpec;
        }

        /**
         * @return the name of the dynamic fields structure if there is one, otherwise the
         * normal canonical name.
         */
        @Override
        public String _getCanonicalName() {
            // A supplied StructValue's name takes precedence over get_level_spec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PushDefinitions.getLevelSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} instance with the canonical type name corresponding
         * to the structure's runtime type name.
         *
         * @return {@link StructValue} with the canonical type name corresponding to
         * the structure's runtime type name.
         *
         * @see GetLevelSpec#_getCanonicalTypeName()
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance of {@link GetLevelSpec} using the {@link StructValue} object that
         * represents the structure's stored value (as it would have been returned by
         * {@link #_getDataValue()}).
         *
         * @param dataValue {@link StructValue} object that represents the stored value of
         * the structure data.
         *
         * @return {@link GetLevelSpec} instance based on the {@link StructValue} provided.
         * The {@link StructValue} is stored in {@link #__dynamicStructureFields}.
         *
         * @see GetLevelSpec#GetLevelSpec(StructValue)
         */
        public static GetLevelSpec _newInstance(StructValue dataValue) {
            // Same as _newInstance2: held as dynamic fields, declared fields left null.
            return new GetLevelSpec(dataValue);
        }

        /**
         * Creates an instance of {@link GetLevelSpec} using the {@link StructValue} object that
         * represents the structure's stored value (as it would have been returned by
         * {@link #_getDataValue()}).
         *
         * @param dataValue {@link StructValue} object that represents the stored value of the
         * structure data.
         *
         * @return {@link GetLevelSpec} instance based on the {@link StructValue} provided.
         * A {@link StructValue} is stored as dynamic fields regardless of the {@link Type} of
         * the value provided.
         *
         * @see GetLevelSpec#__dynamicStructureFields
         * @see GetLevelSpec#GetLevelSpec(StructValue)
         */
        public static GetLevelSpec _newInstance2(StructValue dataValue) {
            return new GetLevelSpec(dataValue);
        }


        /**
         * Builder class for GetLevelSpec. Use {@link GetLevelSpec.Builder} to instantiate and build GetLevelSpec.
         */
        public static final class Builder {
            /**
             * Collector id
             */
            private String collector;
            /**
             * Collector instance id
             */
            private String collectorInstance;

            /**
             * Create an instance of {@link  Builder} with required parameters.
             *
             * @param collector Collector id (required)
             */
            public Builder(String collector) {
                // Only collector is required; collectorInstance may stay null or be set through
                // setCollectorInstance.
                this.collector = collector;
            }

            /**
             * @param collectorInstance Collector instance id
             */
            public Builder setCollectorInstance(String collectorInstance) {
                this.collectorInstance = collectorInstance;
                return this;
            }


            /**
             * Create an instance of {@link GetLevelSpec} with fields initialized from {@link  Builder} instance.
             */
            public GetLevelSpec build() {
                // No validation here; call _validate on the result to check it.
                GetLevelSpec result = new GetLevelSpec();
                result.setCollector(this.collector);
                result.setCollectorInstance(this.collectorInstance);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("collector", new StringType());
            details = new StructType.FieldNameDetails("collector", "collector","getCollector", "setCollector");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Optional, matching the Builder where collector_instance has only a setter.
            fields.put("collector_instance", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("collector_instance", "collectorInstance","getCollectorInstance", "setCollectorInstance");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.analytics.local.push.get_level_spec",
                fields, GetLevelSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * Result of a send: one optional status message plus any dynamic fields.
     */
    public final static class SendRequestResult implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Status message.
         */
        private String message;
        /**
         * Use {@link #_getDynamicField} and {@link #_setDynamicField} methods to access dynamic
         * fields of this structure.
         *
         * @see #_getDynamicField
         * @see #_setDynamicField
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Initialize sendRequestResult.
         */
        public SendRequestResult() {
        }

        /**
         * Initialize sendRequestResult.
         *
         * @param v StructValue with dynamic fields.
         */
        protected SendRequestResult(StructValue v) {
            // Kept by reference; message is not read from it and stays null until set.
            this.__dynamicStructureFields = v;
        }

        /**
         * @return {@link String} Status message.
         */
        public String getMessage() {
            return message;
        }

        /**
         * @param message Status message.
         */
        public void setMessage(String message) {
            this.message = message;
        }



        @Override
        public StructType _getType() {
            return PushDefinitions.sendRequestResult;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy, so the stored StructValue is not modified by _updateDataValue.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // The declared message field overwrites a same-named dynamic entry.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("message",
                BindingsUtil.toDataValue(message, _getType().getField("message")));
        }

        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses "message", which _getDataValue would overwrite anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name rather than returning null.
            if (this.__dynamicStructureFields != null
              && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
              return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return PushDefinitions.sendRequestResult;
        }

        /**
         * @return the name of the dynamic fields structure if there is one, otherwise the
         * normal canonical name.
         */
        @Override
        public String _getCanonicalName() {
            // A supplied StructValue's name takes precedence over send_request_result.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return PushDefinitions.sendRequestResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} instance with the canonical type name corresponding
         * to the structure's runtime type name.
         *
         * @return {@link StructValue} with the canonical type name corresponding to
         * the structure's runtime type name.
         *
         * @see SendRequestResult#_getCanonicalTypeName()
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance of {@link SendRequestResult} using the {@link StructValue} object that
         * represents the structure's stored value (as it would have been returned by
         * {@link #_getDataValue()}).
         *
         * @param dataValue {@link StructValue} object that represents the stored value of
         * the structure data.
         *
         * @return {@link SendRequestResult} instance based on the {@link StructValue} provided.
         * The {@link StructValue} is stored in {@link #__dynamicStructureFields}.
         *
         * @see SendRequestResult#SendRequestResult(StructValue)
         */
        public static SendRequestResult _newInstance(StructValue dataValue) {
            // Same as _newInstance2: held as dynamic fields, message left null.
            return new SendRequestResult(dataValue);
        }

        /**
         * Creates an instance of {@link SendRequestResult} using the {@link StructValue} object that
         * represents the structure's stored value (as it would have been returned by
         * {@link #_getDataValue()}).
         *
         * @param dataValue {@link StructValue} object that represents the stored value of the
         * structure data.
         *
         * @return {@link SendRequestResult} instance based on the {@link StructValue} provided.
         * A {@link StructValue} is stored as dynamic fields regardless of the {@link Type} of
         * the value provided.
         *
         * @see SendRequestResult#__dynamicStructureFields
         * @see SendRequestResult#SendRequestResult(StructValue)
         */
        public static SendRequestResult _newInstance2(StructValue dataValue) {
            return new SendRequestResult(dataValue);
        }


        /**
         * Builder class for SendRequestResult. Use {@link SendRequestResult.Builder} to instantiate and build SendRequestResult.
         */
        public static final class Builder {
            /**
             * Status message
             */
            private String message;

            /**
             * @param message Status message
             */
            public Builder setMessage(String message) {
                this.message = message;
                return this;
            }


            /**
             * Create an instance of {@link SendRequestResult} with fields initialized from {@link  Builder} instance.
             */
            public SendRequestResult build() {
                // No required fields, so the Builder has only its default constructor and message
                // may stay null.
                SendRequestResult result = new SendRequestResult();
                result.setMessage(this.message);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Optional, so a result without a status message matches the type.
            fields.put("message", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("message", "message","getMessage", "setMessage");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.analytics.local.push.send_request_result",
                fields, SendRequestResult.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

}
