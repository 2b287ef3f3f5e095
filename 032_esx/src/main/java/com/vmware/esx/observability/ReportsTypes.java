package com.vmware.esx.observability;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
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
 * The canonical interface definition describes a Health Report service instance.
 */
public interface ReportsTypes {
    /**
     * The service id and the resource type are the same string. The IdType fields for report ids
     * in Summary and ListFilterSpec name this same value.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.observability.reports";
    public final static String RESOURCE_TYPE = "com.vmware.esx.observability.reports";

    /**
     * Status shows the current health score of health report.  There are four
     * possible values:
     * <dl>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.Status#OK}</dt>
     * <dd>everything is OK</dd>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.Status#WARNING}</dt>
     * <dd>problem detected,  service is degraded</dd>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.Status#ERROR}</dt>
     * <dd>problem detected,  service is unavailable</dd>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.Status#NONE}</dt>
     * <dd>unable to compute the health status</dd>
     * </dl>. <p> Class
     * {@link com.vmware.esx.observability.ReportsTypes.Status} is an enumerated
     * type with a fixed set of valid values. Unknown values are kept as
     * instances whose {@link #getEnumValue()} is {@code _UNKNOWN}, so code
     * should handle unknown values gracefully.
     */
    public static final class Status extends ApiEnumeration<Status> {
        /**
         * Separation of constants and current values.
         */
        public static enum Values {
            /**
             * everything is OK.
             */
            OK,
            /**
             * problem detected,  service is degraded.
             */
            WARNING,
            /**
             * problem detected,  service is unavailable.
             */
            ERROR,
            /**
             * unable to compute the health status.
             */
            NONE,
            /**
             * An unknown value.
             */
            _UNKNOWN;
        }

        /**
         * everything is OK.
         */
        public static final Status OK = new Status("OK");

        /**
         * problem detected,  service is degraded.
         */
        public static final Status WARNING = new Status("WARNING");

        /**
         * problem detected,  service is unavailable.
         */
        public static final Status ERROR = new Status("ERROR");

        /**
         * unable to compute the health status.
         */
        public static final Status NONE = new Status("NONE");

        /**
         * Changing this value stops instances serialized under the current value from being read
         * back.
         */
        private static final long serialVersionUID = 1L;
        // array must be declared following the constants
        private static final  Status[] $VALUES = new Status[] {OK,WARNING,ERROR,NONE};
        /**
         * This map is built from $VALUES, so it must stay below that array. Static initializers
         * run in textual order, and if this line moved above the array it would see a null
         * $VALUES.
         */
        private static final  Map<String,Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Names the instance "_UNKNOWN", which getEnumValue() maps to Values._UNKNOWN.
         */
        private Status() {
            super(Values._UNKNOWN.name());
        }
        
        private Status(String name) {
            super(name);
        }


        /**
         * Returns a copy of the predefined constants.
         *
         * @return The predefined constants.
         */
        public static Status[] values() {
            // The clone keeps a caller who writes into the returned array from changing later
            // results. The order is the declaration order: OK, WARNING, ERROR, NONE.
            return $VALUES.clone();
        }

        /**
         * Returns the constant for the provided value.
         *
         * @param name The name of the enumerated type constant to be returned.
         * @return The constant.
         * @throws java.lang.NullPointerException in case the {@code name} is {@code null}.
         */
        public static Status valueOf(String name) {
            // A null name is rejected before the lookup. Together with the constants and the
            // no-argument constructor, this means every instance carries a non-null name, which
            // getEnumValue relies on.
            if (name == null)
                throw new NullPointerException();
            // A known name returns the shared constant, so known values can be compared with ==.
            // The lookup is exact and case-sensitive, so "ok" does not match OK.
            Status predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined  != null) {
                return predefined;
            } else {
                // Any other non-null name, including "ok" and "_UNKNOWN", gets a fresh instance on
                // every call. Its getEnumValue() is _UNKNOWN, and two such instances are never the
                // same object.
                return new Status(name);
            }
        }

        /**
         * Checks whether the current instance represents an unknown value.
         * <p>
         * <p>This method will return {@code true} if the current value is received as a result of the incompatibility
         * between the expected return type and the one provided by the server.
         * <p>
         * This might happen if the enum value is added to the response on the server and the return type on the client
         * was not regenerated.
         *
         * @return {@code true} if the current value is unknown.
         */
        public boolean isUnknown() {
            // This is true for names outside Values and also for an instance made with the
            // no-argument constructor, whose name is "_UNKNOWN".
            return (getEnumValue() == Values._UNKNOWN);
        }


        /**
         * Returns the {@code Values} enumeration constant of this type for the current value.
         *
         * @return The {@code Values} constant for this type.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for a name outside Values, and
                // that is mapped to _UNKNOWN. A null name would throw NullPointerException, which
                // this catch would not handle.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }


        /**
         * Java serialization calls this after reading an instance. Going through valueOf swaps a
         * deserialized OK back to the shared OK, so == still holds after a round trip. Unknown
         * names come back as new instances.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * Importance of a health report. There are five possible values:
     * <dl>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.Importance#NONE}</dt>
     * <dd>not important</dd>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.Importance#LOW}</dt>
     * <dd>low importance</dd>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.Importance#MODERATE}</dt>
     * <dd>normal importance</dd>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.Importance#HIGH}</dt>
     * <dd>high importance</dd>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.Importance#VERY_HIGH}</dt>
     * <dd>most important</dd>
     * </dl>. <p> Class
     * {@link com.vmware.esx.observability.ReportsTypes.Importance} is an
     * enumerated type with a fixed set of valid values. Unknown values are
     * kept as instances whose {@link #getEnumValue()} is {@code _UNKNOWN}, so
     * code should handle unknown values gracefully.
     */
    public static final class Importance extends ApiEnumeration<Importance> {
        /**
         * Separation of constants and current values.
         */
        public static enum Values {
            /**
             * not important.
             */
            NONE,
            /**
             * low importance.
             */
            LOW,
            /**
             * normal importance.
             */
            MODERATE,
            /**
             * high importance.
             */
            HIGH,
            /**
             * most important.
             */
            VERY_HIGH,
            /**
             * An unknown value.
             */
            _UNKNOWN;
        }

        /**
         * not important.
         */
        public static final Importance NONE = new Importance("NONE");

        /**
         * low importance.
         */
        public static final Importance LOW = new Importance("LOW");

        /**
         * normal importance.
         */
        public static final Importance MODERATE = new Importance("MODERATE");

        /**
         * high importance.
         */
        public static final Importance HIGH = new Importance("HIGH");

        /**
         * most important.
         */
        public static final Importance VERY_HIGH = new Importance("VERY_HIGH");

        private static final long serialVersionUID = 1L;
        // array must be declared following the constants
        private static final  Importance[] $VALUES = new Importance[] {NONE,LOW,MODERATE,HIGH,VERY_HIGH};
        /**
         * Built from $VALUES, so it must stay below it. If moved above, the static initializer
         * would see a null array.
         */
        private static final  Map<String,Importance> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Named "_UNKNOWN", so isUnknown() is true for such an instance.
         */
        private Importance() {
            super(Values._UNKNOWN.name());
        }
        
        private Importance(String name) {
            super(name);
        }


        /**
         * Returns a copy of the predefined constants.
         *
         * @return The predefined constants.
         */
        public static Importance[] values() {
            // A clone in the order NONE, LOW, MODERATE, HIGH, VERY_HIGH. Writes to it do not reach
            // later calls.
            return $VALUES.clone();
        }

        /**
         * Returns the constant for the provided value.
         *
         * @param name The name of the enumerated type constant to be returned.
         * @return The constant.
         * @throws java.lang.NullPointerException in case the {@code name} is {@code null}.
         */
        public static Importance valueOf(String name) {
            // Rejecting null here keeps every name non-null, which getEnumValue's catch of
            // IllegalArgumentException alone relies on.
            if (name == null)
                throw new NullPointerException();
            // Exact, case-sensitive match. "HIGH" returns the shared constant and "high" does not.
            Importance predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined  != null) {
                return predefined;
            } else {
                // Any other non-null name gets a new instance every call, and its getEnumValue()
                // is _UNKNOWN.
                return new Importance(name);
            }
        }

        /**
         * Checks whether the current instance represents an unknown value.
         * <p>
         * <p>This method will return {@code true} if the current value is received as a result of the incompatibility
         * between the expected return type and the one provided by the server.
         * <p>
         * This might happen if the enum value is added to the response on the server and the return type on the client
         * was not regenerated.
         *
         * @return {@code true} if the current value is unknown.
         */
        public boolean isUnknown() {
            return (getEnumValue() == Values._UNKNOWN);
        }


        /**
         * Returns the {@code Values} enumeration constant of this type for the current value.
         *
         * @return The {@code Values} constant for this type.
         */
        public Values getEnumValue() {
            try {
                // Names outside Values throw IllegalArgumentException, which is mapped to _UNKNOWN
                // below.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }


        /**
         * Restores the shared constant after deserialization so == keeps working. Unknown names
         * stay separate instances.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * Specifies the type of result expected from an invocation to list.
     * <dl>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.ListResultType#FULL}</dt>
     * <dd>full summary of health report</dd>
     * <dt>{@link com.vmware.esx.observability.ReportsTypes.ListResultType#BRIEF}</dt>
     * <dd>brief summary of health report</dd>
     * </dl>. <p> Class
     * {@link com.vmware.esx.observability.ReportsTypes.ListResultType} is an
     * enumerated type with a fixed set of valid values. Unknown values are
     * kept as instances whose {@link #getEnumValue()} is {@code _UNKNOWN}, so
     * code should handle unknown values gracefully.
     */
    public static final class ListResultType extends ApiEnumeration<ListResultType> {
        /**
         * Separation of constants and current values.
         */
        public static enum Values {
            /**
             * full summary of health report.
             */
            FULL,
            /**
             * brief summary of health report.
             */
            BRIEF,
            /**
             * An unknown value.
             */
            _UNKNOWN;
        }

        /**
         * full summary of health report.
         */
        public static final ListResultType FULL = new ListResultType("FULL");

        /**
         * brief summary of health report.
         */
        public static final ListResultType BRIEF = new ListResultType("BRIEF");

        private static final long serialVersionUID = 1L;
        // array must be declared following the constants
        private static final  ListResultType[] $VALUES = new ListResultType[] {FULL,BRIEF};
        /**
         * Must follow $VALUES for the same initialization-order reason as in Status.
         */
        private static final  Map<String,ListResultType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Named "_UNKNOWN", so isUnknown() is true for such an instance.
         */
        private ListResultType() {
            super(Values._UNKNOWN.name());
        }
        
        private ListResultType(String name) {
            super(name);
        }


        /**
         * Returns a copy of the predefined constants.
         *
         * @return The predefined constants.
         */
        public static ListResultType[] values() {
            // A clone of {FULL, BRIEF}.
            return $VALUES.clone();
        }

        /**
         * Returns the constant for the provided value.
         *
         * @param name The name of the enumerated type constant to be returned.
         * @return The constant.
         * @throws java.lang.NullPointerException in case the {@code name} is {@code null}.
         */
        public static ListResultType valueOf(String name) {
            // The null check keeps names non-null for getEnumValue.
            if (name == null)
                throw new NullPointerException();
            // Exact match on "FULL" or "BRIEF". Any other name misses.
            ListResultType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined  != null) {
                return predefined;
            } else {
                // A fresh unknown instance is made on every call for a name outside FULL and
                // BRIEF.
                return new ListResultType(name);
            }
        }

        /**
         * Checks whether the current instance represents an unknown value.
         * <p>
         * <p>This method will return {@code true} if the current value is received as a result of the incompatibility
         * between the expected return type and the one provided by the server.
         * <p>
         * This might happen if the enum value is added to the response on the server and the return type on the client
         * was not regenerated.
         *
         * @return {@code true} if the current value is unknown.
         */
        public boolean isUnknown() {
            return (getEnumValue() == Values._UNKNOWN);
        }


        /**
         * Returns the {@code Values} enumeration constant of this type for the current value.
         *
         * @return The {@code Values} constant for this type.
         */
        public Values getEnumValue() {
            try {
                // Only IllegalArgumentException is caught. Null names never reach this point
                // because valueOf rejects them.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }


        /**
         * Maps deserialized FULL and BRIEF back to the shared constants.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * Detailed Info of health report.
     */
    public final static class Info 
            implements Serializable, StaticStructure {
        
        /**
         * Returns the shared type held by ReportsDefinitions instead of building a new one per
         * call.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ReportsDefinitions.info;
        }

        public static String _getCanonicalTypeName() {
            // Derived from the class type, so it follows whatever name ReportsDefinitions.info
            // carries.
            return _getClassType().getName();
        }

        private static final long serialVersionUID = 1L;

        /**
         * Time the health report was updated.
         */
        private java.time.ZonedDateTime lastUpdateTime;
        /**
         * Health status of the health report.
         */
        private Status status;
        /**
         * A set of tags to categorize the report.
         */
        private Set<String> tags;
        /**
         * Importance of the health report.
         */
        private Importance importance;
        /**
         * Health data of the report.
         */
        private String healthData;
        
        /**
         * Holds fields outside the static type. After _newInstance it holds the whole incoming
         * struct instead.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for Info.
         */
        public Info() {
        }

        /**
         * Used by _newInstance. This constructor leaves every Java field null and stores only the
         * given StructValue, by reference. After this, later changes the caller makes to that
         * value show up in _getDataValue.
         */
        protected Info(StructValue __dynamicSV) {
            this.__dynamicStructureFields = __dynamicSV;
        }

        public java.time.ZonedDateTime getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(java.time.ZonedDateTime last_update_time) {
            this.lastUpdateTime = last_update_time;
        }
        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }
        public Set<String> getTags() {
            return tags;
        }

        public void setTags(Set<String> tags) {
            this.tags = tags;
        }
        public Importance getImportance() {
            return importance;
        }

        public void setImportance(Importance importance) {
            this.importance = importance;
        }
        public String getHealthData() {
            return healthData;
        }

        public void setHealthData(String health_data) {
            this.healthData = health_data;
        }

        /**
         * Returns the same object as _getClassType. It is the field table for the getField lookups
         * and for _setDynamicField's check.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ReportsDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The stored value is copied, not written into, so repeated calls leave the
                // dynamic fields as they were. The static fields are then written over the copy,
                // so when a name is present in both, the Java field wins.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each key written here must match a key put into __fieldsMap in __initStructType,
            // because getField looks up the field type by that name. The same ZonedDateTime
            // converter is passed for every field, date or not, just as in _convertTo.
            dataValue.setField(
                    "last_update_time",
                    BindingsUtil.toDataValue(
                            lastUpdateTime,
                            _getType().getField("last_update_time"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "status",
                    BindingsUtil.toDataValue(
                            status,
                            _getType().getField("status"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "tags",
                    BindingsUtil.toDataValue(
                            tags,
                            _getType().getField("tags"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "importance",
                    BindingsUtil.toDataValue(
                            importance,
                            _getType().getField("importance"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "health_data",
                    BindingsUtil.toDataValue(
                            healthData,
                            _getType().getField("health_data"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates a freshly built data value, so the check sees the current Java fields plus
            // any dynamic ones. In Info, last_update_time, status and health_data are the fields
            // not wrapped in OptionalType.
            _getType().validate(_getDataValue());
        }

        /**
        * Compares the specified object with this object for equality. Override to
        * provide a property by property comparison of data.
        */
        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil. Keep them in step so that equal
            // objects also hash alike.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
        * Get the hash code value for this object. Override to provide hash codes
        * based on property values of data.
        */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the dynamic fields along with this object so they can be part of the text.
            return BindingsUtil.convertToString(
                    this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> klass) {
            // Builds a complete data value, copy included, on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), klass);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> klass) {
            // The cast to T is unchecked. The object returned is whatever BindingsUtil.convertTo
            // produces for klass.
            return (T) BindingsUtil.convertTo(
                this, klass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Names of static fields are refused because _getDataValue would overwrite them with
            // the Java field value anyway. Only names declared in __initStructType count as
            // static.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException (
                    "The structure contains static field with name " + fieldName);
            }
            // Created lazily and named after the canonical type name. An instance that never gets
            // a dynamic field keeps this null, and _getDataValue then starts from an empty value.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing name throws BindingsException rather than returning null. For an instance
            // made by _newInstance, the stored value holds every incoming field, so static names
            // such as "status" can be found here too.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set when nothing is stored. Otherwise the names come straight from
            // the stored value, and after _newInstance they include the static field names.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public String _getCanonicalName() {
            // After _newInstance this returns the name carried by the incoming StructValue, which
            // need not equal the name of ReportsDefinitions.info.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ReportsDefinitions.info.getName();
        }

        /**
         * The empty value is named with the canonical type name, so data values built from scratch
         * carry the type's own name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Does the same as _newInstance2. Both wrap the given value without copying it.
            return new Info(structValue);
        }

        public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        /**
        * Builder class for Info instances.
        */
        public static final class Builder {
            
            private java.time.ZonedDateTime lastUpdateTime;
            private Status status;
            private Set<String> tags;
            private Importance importance;
            private String healthData;

            /**
             * Constructor with all required parameters
             *
             * @param lastUpdateTime time the health report was updated
             * @param status health status of the health report
             * @param healthData_ health data of the report
             */
            public Builder(
                    java.time.ZonedDateTime lastUpdateTime,
                    Status status,
                    String healthData_) {
                // Takes exactly the fields that __initStructType does not wrap in OptionalType. No
                // null check is made, so a null passes through into the built Info.
                this.lastUpdateTime =
                        lastUpdateTime;
                this.status =
                        status;
                this.healthData =
                        healthData_;
            }
            /**
            * @param tags_ Field for tags
            * 
            * @return this builder instance
            */
            public Builder setTags(Set<String> tags_) {
                // The set is stored by reference, so the built Info shares it with the caller.
                this.tags = tags_;
                return this;
            }
            /**
            * @param importance_ Field for importance
            * 
            * @return this builder instance
            */
            public Builder setImportance(Importance importance_) {
                this.importance = importance_;
                return this;
            }
            /**
             * @return a new Info instance
             */
            public Info build() {
                // Every build() call makes a new Info. A collection such as tags is shared by all
                // Info objects built from this builder.
                Info __result = new Info();
                __result.setLastUpdateTime(this.lastUpdateTime);
                __result.setStatus(this.status);
                __result.setTags(this.tags);
                __result.setImportance(this.importance);
                __result.setHealthData(this.healthData);
                return __result;
            }
        }
        /**
         * __fieldsMap is a LinkedHashMap, so the order of the puts below fixes the field order of
         * the type.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators =
                    null;
            Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            __fieldsMap.put(
                "last_update_time",
                new com.vmware.vapi.bindings.type.DateTimeType()
            );
            // The second, third and fourth strings name this class's field, getter and setter.
            // They must be updated whenever those members are renamed.
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "last_update_time", "lastUpdateTime", "getLastUpdateTime", "setLastUpdateTime");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldsMap.put(
                "status",
                new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.esx.observability.reports.status",
                    Status.class)
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "status", "status", "getStatus", "setStatus");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // tags and importance are optional here. last_update_time, status and health_data are
            // not, which matches the Builder constructor parameters.
            __fieldsMap.put(
                "tags",
                new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.SetType(
                         new com.vmware.vapi.bindings.type.StringType())
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "tags", "tags", "getTags", "setTags");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldsMap.put(
                "importance",
                new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.esx.observability.reports.importance",
                    Importance.class)
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "importance", "importance", "getImportance", "setImportance");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldsMap.put(
                "health_data",
                new com.vmware.vapi.bindings.type.StringType()
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "health_data", "healthData", "getHealthData", "setHealthData");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The first argument is the wire name of this structure. Field names inside it use the
            // snake_case keys above, not the Java names.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.observability.reports.info", __fieldsMap, Info.class, __validators, false, null, __fieldNameMap, null, null);
        }

    }


    /**
     * Parameters to control the result of get request.
     */
    public final static class GetFilterSpec 
            implements Serializable, StaticStructure {
        
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ReportsDefinitions.getFilterSpec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static final long serialVersionUID = 1L;

        /**
         * Do not return a health report if its create time is older than
         * ``create_time``.
         */
        private java.time.ZonedDateTime createTime;
        /**
         * Query strings the health reports are matched against.
         */
        private Set<String> queries;
        
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for GetFilterSpec.
         */
        public GetFilterSpec() {
        }

        /**
         * Stores the incoming StructValue by reference and leaves createTime and queries null.
         */
        protected GetFilterSpec(StructValue __dynamicSV) {
            this.__dynamicStructureFields = __dynamicSV;
        }

        public java.time.ZonedDateTime getCreateTime() {
            return createTime;
        }

        public void setCreateTime(java.time.ZonedDateTime create_time) {
            this.createTime = create_time;
        }
        public Set<String> getQueries() {
            return queries;
        }

        public void setQueries(Set<String> queries) {
            this.queries = queries;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ReportsDefinitions.getFilterSpec;
        }
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Same merge as Info: copy the stored value, then let create_time and queries
                // overwrite any same-named entries.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // These keys must match those in __initStructType below. Both fields are optional, so
            // null values are allowed here.
            dataValue.setField(
                    "create_time",
                    BindingsUtil.toDataValue(
                            createTime,
                            _getType().getField("create_time"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "queries",
                    BindingsUtil.toDataValue(
                            queries,
                            _getType().getField("queries"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Both fields are optional, so an empty GetFilterSpec is a valid value for this type.
            _getType().validate(_getDataValue());
        }

        /**
        * Compares the specified object with this object for equality. Override to
        * provide a property by property comparison of data.
        */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
        * Get the hash code value for this object. Override to provide hash codes
        * based on property values of data.
        */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(
                    this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> klass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), klass);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> klass) {
            return (T) BindingsUtil.convertTo(
                this, klass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Only "create_time" and "queries" are refused; any other name goes to the dynamic
            // value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException (
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // After _newInstance this also finds "create_time" and "queries" from the incoming
            // value.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Used only when no StructValue is stored.
            return ReportsDefinitions.getFilterSpec.getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static GetFilterSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new GetFilterSpec(structValue);
        }

        public static GetFilterSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new GetFilterSpec(structValue);
        }

        /**
        * Builder class for GetFilterSpec instances.
        */
        public static final class Builder {
            
            private java.time.ZonedDateTime createTime;
            private Set<String> queries;


            /**
            * @param create_time Field for createTime
            * 
            * @return this builder instance
            */
            public Builder setCreateTime(java.time.ZonedDateTime create_time) {
                // Stores the value as given. A null here leaves create_time absent.
                this.createTime = create_time;
                return this;
            }
            /**
            * @param queries_ Field for queries
            * 
            * @return this builder instance
            */
            public Builder setQueries(Set<String> queries_) {
                // The set is kept by reference and shared with every GetFilterSpec this builder
                // produces.
                this.queries = queries_;
                return this;
            }
            /**
             * @return a new GetFilterSpec instance
             */
            public GetFilterSpec build() {
                // Every field is optional, so build() works even when no setter was called.
                GetFilterSpec __result = new GetFilterSpec();
                __result.setCreateTime(this.createTime);
                __result.setQueries(this.queries);
                return __result;
            }
        }
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators =
                    null;
            Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Optional date-time. When it is null, no create-time bound is sent.
            __fieldsMap.put(
                "create_time",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DateTimeType()
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "create_time", "createTime", "getCreateTime", "setCreateTime");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Optional set of strings, kept as a set type on the wire as well as in Java.
            __fieldsMap.put(
                "queries",
                new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.SetType(
                        new com.vmware.vapi.bindings.type.StringType()
                    )
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "queries", "queries", "getQueries", "setQueries");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Wire name of the filter that GetParams.filter refers to through its TypeReference.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.observability.reports.get_filter_spec", __fieldsMap, GetFilterSpec.class, __validators, false, null, __fieldNameMap, null, null);
        }

    }


    /**
     * ``GetParams`` describes in what way the health report data is retrieved.
     */
    public final static class GetParams 
            implements Serializable, StaticStructure {
        
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ReportsDefinitions.getParams;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static final long serialVersionUID = 1L;

        /**
         * A filter for data returned.
         */
        private GetFilterSpec filter;
        
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for GetParams.
         */
        public GetParams() {
        }

        /**
         * Stores the incoming value by reference. filter stays null until it is set.
         */
        protected GetParams(StructValue __dynamicSV) {
            this.__dynamicStructureFields = __dynamicSV;
        }

        public GetFilterSpec getFilter() {
            return filter;
        }

        public void setFilter(GetFilterSpec filter) {
            this.filter = filter;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ReportsDefinitions.getParams;
        }
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Same merge as Info. The nested filter is converted afresh from the Java object
                // on each call.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // The nested GetFilterSpec is converted with the field type registered under "filter".
            // That type is the optional reference to ReportsDefinitions.getFilterSpec.
            dataValue.setField(
                    "filter",
                    BindingsUtil.toDataValue(
                            filter,
                            _getType().getField("filter"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // filter is optional, so a GetParams without one passes the type check.
            _getType().validate(_getDataValue());
        }

        /**
        * Compares the specified object with this object for equality. Override to
        * provide a property by property comparison of data.
        */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
        * Get the hash code value for this object. Override to provide hash codes
        * based on property values of data.
        */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(
                    this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> klass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), klass);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> klass) {
            return (T) BindingsUtil.convertTo(
                this, klass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // "filter" is the only name refused here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException (
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ReportsDefinitions.getParams.getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static GetParams _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new GetParams(structValue);
        }

        public static GetParams _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new GetParams(structValue);
        }

        /**
        * Builder class for GetParams instances.
        */
        public static final class Builder {
            
            private GetFilterSpec filter;


            /**
            * @param filter_ Field for filter
            * 
            * @return this builder instance
            */
            public Builder setFilter(GetFilterSpec filter_) {
                // The GetFilterSpec is stored by reference, so later changes to it show up in the
                // built GetParams.
                this.filter = filter_;
                return this;
            }
            /**
             * @return a new GetParams instance
             */
            public GetParams build() {
                GetParams __result = new GetParams();
                __result.setFilter(this.filter);
                return __result;
            }
        }
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators =
                    null;
            Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // filter is optional, and its struct type is looked up only when the reference is
            // resolved.
            __fieldsMap.put(
                "filter",
                new com.vmware.vapi.bindings.type.OptionalType(
                    // resolved lazily, the definitions may not be initialized yet
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // This must name the same definition that GetFilterSpec._getClassType
                            // returns.
                            return ReportsDefinitions.getFilterSpec;
                        }
                    }
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "filter", "filter", "getFilter", "setFilter");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.observability.reports.get_params", __fieldsMap, GetParams.class, __validators, false, null, __fieldNameMap, null, null);
        }

    }


    /**
     * summary health report status
     */
    public final static class Summary 
            implements Serializable, StaticStructure {
        
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ReportsDefinitions.summary;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static final long serialVersionUID = 1L;

        /**
         * report id
         */
        private String report;
        /**
         * Time the health report was updated.
         */
        private java.time.ZonedDateTime lastUpdateTime;
        /**
         * Health status of the health report.
         */
        private Status status;
        /**
         * A set of tags to categorize the report.
         */
        private Set<String> tags;
        /**
         * Importance of the health report.
         */
        private Importance importance;
        /**
         * Health data of the report.
         */
        private String healthData;
        
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for Summary.
         */
        public Summary() {
        }

        /**
         * Stores the incoming value by reference and leaves all six Java fields null.
         */
        protected Summary(StructValue __dynamicSV) {
            this.__dynamicStructureFields = __dynamicSV;
        }

        public String getReport() {
            return report;
        }

        public void setReport(String report) {
            this.report = report;
        }
        public java.time.ZonedDateTime getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(java.time.ZonedDateTime last_update_time) {
            this.lastUpdateTime = last_update_time;
        }
        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }
        public Set<String> getTags() {
            return tags;
        }

        public void setTags(Set<String> tags) {
            this.tags = tags;
        }
        public Importance getImportance() {
            return importance;
        }

        public void setImportance(Importance importance) {
            this.importance = importance;
        }
        public String getHealthData() {
            return healthData;
        }

        public void setHealthData(String health_data) {
            this.healthData = health_data;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ReportsDefinitions.summary;
        }
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Same merge as Info. The six Java fields overwrite same-named entries in the
                // copy.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // report is written first, in the same order as the __fieldsMap puts below. Each key
            // must match one of them.
            dataValue.setField(
                    "report",
                    BindingsUtil.toDataValue(
                            report,
                            _getType().getField("report"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "last_update_time",
                    BindingsUtil.toDataValue(
                            lastUpdateTime,
                            _getType().getField("last_update_time"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "status",
                    BindingsUtil.toDataValue(
                            status,
                            _getType().getField("status"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "tags",
                    BindingsUtil.toDataValue(
                            tags,
                            _getType().getField("tags"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "importance",
                    BindingsUtil.toDataValue(
                            importance,
                            _getType().getField("importance"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "health_data",
                    BindingsUtil.toDataValue(
                            healthData,
                            _getType().getField("health_data"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Only report and last_update_time are outside OptionalType in this type. Unlike Info,
            // status and health_data may be null.
            _getType().validate(_getDataValue());
        }

        /**
        * Compares the specified object with this object for equality. Override to
        * provide a property by property comparison of data.
        */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
        * Get the hash code value for this object. Override to provide hash codes
        * based on property values of data.
        */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(
                    this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> klass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), klass);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> klass) {
            return (T) BindingsUtil.convertTo(
                this, klass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Any of the six declared names is refused, including "report".
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException (
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Used only when no StructValue is stored.
            return ReportsDefinitions.summary.getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Summary _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Summary(structValue);
        }

        public static Summary _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Summary(structValue);
        }

        /**
        * Builder class for Summary instances.
        */
        public static final class Builder {
            
            private String report;
            private java.time.ZonedDateTime lastUpdateTime;
            private Status status;
            private Set<String> tags;
            private Importance importance;
            private String healthData;

            /**
             * Constructor with all required parameters
             *
             * @param report_ report id
             * @param lastUpdateTime time the health report was updated
             */
            public Builder(
                    String report_,
                    java.time.ZonedDateTime lastUpdateTime) {
                // Only report and lastUpdateTime are required for a Summary. status, tags,
                // importance and healthData have setters instead.
                this.report =
                        report_;
                this.lastUpdateTime =
                        lastUpdateTime;
            }
            /**
            * @param status Field for status
            * 
            * @return this builder instance
            */
            public Builder setStatus(Status status) {
                this.status = status;
                return this;
            }
            /**
            * @param tags_ Field for tags
            * 
            * @return this builder instance
            */
            public Builder setTags(Set<String> tags_) {
                this.tags = tags_;
                return this;
            }
            /**
            * @param importance Field for importance
            * 
            * @return this builder instance
            */
            public Builder setImportance(Importance importance) {
                this.importance = importance;
                return this;
            }
            /**
            * @param healthData_ Field for healthData
            * 
            * @return this builder instance
            */
            public Builder setHealthData(String healthData_) {
                this.healthData = healthData_;
                return this;
            }
            /**
             * @return a new Summary instance
             */
            public Summary build() {
                // Fields that were never set stay null in the built Summary. All of them except
                // report and last_update_time are optional in the type.
                Summary __result = new Summary();
                __result.setReport(this.report);
                __result.setLastUpdateTime(this.lastUpdateTime);
                __result.setStatus(this.status);
                __result.setTags(this.tags);
                __result.setImportance(this.importance);
                __result.setHealthData(this.healthData);
                return __result;
            }
        }
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators =
                    null;
            Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The report id is an IdType of the same resource type as RESOURCE_TYPE.
            __fieldsMap.put(
                "report",
                new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.observability.reports")
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "report", "report", "getReport", "setReport");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldsMap.put(
                "last_update_time",
                new com.vmware.vapi.bindings.type.DateTimeType()
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "last_update_time", "lastUpdateTime", "getLastUpdateTime", "setLastUpdateTime");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // status is optional in Summary, unlike in Info, where it is required.
            __fieldsMap.put(
                "status",
                new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.esx.observability.reports.status",
                    Status.class)
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "status", "status", "getStatus", "setStatus");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldsMap.put(
                "tags",
                new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.SetType(
                        new com.vmware.vapi.bindings.type.StringType()
                    )
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "tags", "tags", "getTags", "setTags");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldsMap.put(
                "importance",
                new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.esx.observability.reports.importance",
                    Importance.class)
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "importance", "importance", "getImportance", "setImportance");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // health_data is optional here but required in Info.
            __fieldsMap.put(
                "health_data",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "health_data", "healthData", "getHealthData", "setHealthData");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Wire name of the element type used by ListResult.reports.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.observability.reports.summary", __fieldsMap, Summary.class, __validators, false, null, __fieldNameMap, null, null);
        }

    }


    /**
     * Response for a list API.
     */
    public final static class ListResult 
            implements Serializable, StaticStructure {
        
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ReportsDefinitions.listResult;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static final long serialVersionUID = 1L;

        /**
         * List of health report summaries.
         */
        private List<Summary> reports;
        
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for ListResult.
         */
        public ListResult() {
        }

        /**
         * Stores the incoming value by reference and leaves reports null.
         */
        protected ListResult(StructValue __dynamicSV) {
            this.__dynamicStructureFields = __dynamicSV;
        }

        public List<Summary> getReports() {
            return reports;
        }

        public void setReports(List<Summary> reports) {
            this.reports = reports;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ReportsDefinitions.listResult;
        }
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Same merge as Info. Every Summary in reports is converted again on each call.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each element is converted with the Summary type reached through the list field's
            // reference.
            dataValue.setField(
                    "reports",
                    BindingsUtil.toDataValue(
                            reports,
                            _getType().getField("reports"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // reports is not optional, so this type has no OptionalType wrapper at all.
            _getType().validate(_getDataValue());
        }

        /**
        * Compares the specified object with this object for equality. Override to
        * provide a property by property comparison of data.
        */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
        * Get the hash code value for this object. Override to provide hash codes
        * based on property values of data.
        */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(
                    this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> klass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), klass);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> klass) {
            return (T) BindingsUtil.convertTo(
                this, klass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Only "reports" is refused.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException (
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ReportsDefinitions.listResult.getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static ListResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new ListResult(structValue);
        }

        public static ListResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new ListResult(structValue);
        }

        /**
        * Builder class for ListResult instances.
        */
        public static final class Builder {
            
            /**
             * The list is kept by reference. Summaries added to it later appear in every
             * ListResult built from it.
             */
            private List<Summary> reports;

            /**
             * Constructor with all required parameters
             *
             * @param reports list of health report summaries
             */
            public Builder(
                    List<Summary> reports) {
                // reports is the only field and it is required. An empty list is still a list,
                // while null is not.
                this.reports =
                        reports;
            }
            /**
             * @return a new ListResult instance
             */
            public ListResult build() {
                ListResult __result = new ListResult();
                __result.setReports(this.reports);
                return __result;
            }
        }
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators =
                    null;
            Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The list is not wrapped in OptionalType, unlike most other collection fields in this
            // file.
            __fieldsMap.put(
                "reports",
                new com.vmware.vapi.bindings.type.ListType(
                    // resolved lazily, the definitions may not be initialized yet
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // This must name the same definition that Summary._getClassType
                            // returns.
                            return ReportsDefinitions.summary;
                        }
                    }
                )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "reports", "reports", "getReports", "setReports");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.observability.reports.list_result", __fieldsMap, ListResult.class, __validators, false, null, __fieldNameMap, null, null);
        }

    }


    /**
     * Describes the parameters to list operation.
     */
    public final static class ListFilterSpec 
            implements Serializable, StaticStructure {
        
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ReportsDefinitions.listFilterSpec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static final long serialVersionUID = 1L;

        /**
         * Ids of the health reports to return.
         */
        private Set<String> reports;
        /**
         * Only return health reports with status present in the status set.
         */
        private Set<Status> status;
        /**
         * Do not return any of the report with create time older than this filter.
         */
        private java.time.ZonedDateTime createTime;
        
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for ListFilterSpec.
         */
        public ListFilterSpec() {
        }

        /**
         * Stores the incoming value by reference and leaves reports, status and createTime null.
         */
        protected ListFilterSpec(StructValue __dynamicSV) {
            this.__dynamicStructureFields = __dynamicSV;
        }

        public Set<String> getReports() {
            return reports;
        }

        public void setReports(Set<String> reports) {
            this.reports = reports;
        }
        /**
         * A returned set may hold Status instances whose isUnknown() is true.
         */
        public Set<Status> getStatus() {
            return status;
        }

        public void setStatus(Set<Status> status) {
            this.status = status;
        }
        public java.time.ZonedDateTime getCreateTime() {
            return createTime;
        }

        public void setCreateTime(java.time.ZonedDateTime create_time) {
            this.createTime = create_time;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ReportsDefinitions.listFilterSpec;
        }
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Same merge as Info for the three filter fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // These keys must match the __fieldsMap puts below. All three are optional.
            dataValue.setField(
                    "reports",
                    BindingsUtil.toDataValue(
                            reports,
                            _getType().getField("reports"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            // Each Status in the set is written through the EnumType registered for "status".
            dataValue.setField(
                    "status",
                    BindingsUtil.toDataValue(
                            status,
                            _getType().getField("status"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                    "create_time",
                    BindingsUtil.toDataValue(
                            createTime,
                            _getType().getField("create_time"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Every field is optional, so an empty ListFilterSpec passes the type check.
            _getType().validate(_getDataValue());
        }

        /**
        * Compares the specified object with this object for equality. Override to
        * provide a property by property comparison of data.
        */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
        * Get the hash code value for this object. Override to provide hash codes
        * based on property values of data.
        */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(
                    this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> klass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), klass);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> klass) {
            return (T) BindingsUtil.convertTo(
                this, klass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // "reports", "status" and "create_time" are refused; other names become dynamic
            // fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException (
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ReportsDefinitions.listFilterSpec.getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static ListFilterSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new ListFilterSpec(structValue);
        }

        public static ListFilterSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new ListFilterSpec(structValue);
        }

        /**
        * Builder class for ListFilterSpec instances.
        */
        public static final class Builder {
            
            private Set<String> reports;
            private Set<Status> status;
            private java.time.ZonedDateTime createTime;


            /**
            * @param reports_ Field for reports
            * 
            * @return this builder instance
            */
            public Builder setReports(Set<String> reports_) {
                // The set of ids is stored by reference.
                this.reports = reports_;
                return this;
            }
            /**
            * @param status Field for status
            * 
            * @return this builder instance
            */
            public Builder setStatus(Set<Status> status) {
                // The set is stored by reference. Its elements may include unknown Status
                // instances built by Status.valueOf.
                this.status = status;
                return this;
            }
            /**
            * @param create_time Field for createTime
            * 
            * @return this builder instance
            */
            public Builder setCreateTime(java.time.ZonedDateTime create_time) {
                this.createTime = create_time;
                return this;
            }
            /**
             * @return a new ListFilterSpec instance
             */
            public ListFilterSpec build() {
                // All three fields are optional, so build() works with none of them set.
                ListFilterSpec __result = new ListFilterSpec();
                __result.setReports(this.reports);
                __result.setStatus(this.status);
                __result.setCreateTime(this.createTime);
                return __result;
            }
        }
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators =
                    null;
            Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Each element is an IdType of the same resource type as RESOURCE_TYPE, so these are
            // report ids.
            __fieldsMap.put(
                "reports",
                new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.SetType(
                         new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.observability.reports"))
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "reports", "reports", "getReports", "setReports");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // A set of Status values. Its EnumType name matches the one used for Info.status and
            // Summary.status.
            __fieldsMap.put(
                "status",
                new com.vmware.vapi.bindings.type.OptionalType(
                    new com.vmware.vapi.bindings.type.SetType(
                         new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.esx.observability.reports.status",
                    Status.class)))
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "status", "status", "getStatus", "setStatus");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Optional. When it is null, no create-time bound is sent.
            __fieldsMap.put(
                "create_time",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DateTimeType()
                 )
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "create_time", "createTime", "getCreateTime", "setCreateTime");
            __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Wire name of the list filter structure.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.observability.reports.list_filter_spec", __fieldsMap, ListFilterSpec.class, __validators, false, null, __fieldNameMap, null, null);
        }

    }


}
