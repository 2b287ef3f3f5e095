package com.vmware.esx.settings.hosts.software.reports;

import com.vmware.esx.settings.HostInfo;
import com.vmware.esx.settings.Notifications;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ``LastApplyResultTypes`` module provides apply-specific helper classes for
 * 
 *      * Apply status
 * 
 *      * Apply result
 */
public interface LastApplyResultTypes {

    String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.reports.last_apply_result";

    /**
     * <pre>structure</pre>
     * Specifies the status of apply operation
     */
    public final static class ApplyStatus implements Serializable, StaticStructure {
        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Specifies the status of the apply task
         * <ul><li><b>Status.OK</b> - Apply task completed successfully on host.</li>
         * <li><b>Status.SKIPPED</b> - Apply task was skipped on the host.</li>
         * <li><b>Status.TIMED_OUT</b> - Apply task timed out before completion on the host.</li>
         * <li><b>Status.ERROR</b> - Apply task could not be completed on the host.</li></ul>
         */
        private Status status;
        /**
         * Start time of the apply operation.
         * <ul><li>Not empty.</li></ul>
         */
        private ZonedDateTime startTime;
        /**
         * End time of the apply operation.
         * <ul><li>Not empty.</li></ul>
         */
        private ZonedDateTime endTime;
        /**
         * Notifications related to the apply operation
         */
        private com.vmware.esx.settings.Notifications notifications;
        /*
         * Used to represent dynamic fields in the structure
         */
        protected StructValue __dynamicStructureFields;

        /**
         * The ``ApplyStatus.Status`` class provides the possible values for the
         * status of the ESXi host's software apply operation.
         */
        public static final class Status extends ApiEnumeration<Status> {

            /**
             * <pre>enum type</pre>
             * Possible values for status of software apply spec
             */
            public enum Values {
                /**
                 *Apply operation completed successfully.
                 */
                OK,
                /**
                 *Apply operation got skipped on the host.
                 */
                SKIPPED,
                /**
                 *Apply task timed out on the host before completing the operation.
                 */
                TIMED_OUT,
                /**
                 *Apply task could not be completed on the host.
                 */
                ERROR,
                /**  Do not use this value. Use <code>valueOf()</code> to get the Status instance.  */
                _UNKNOWN;
            };

            /**
             * Software image management on host was completed successfully (completed
             * software operation).
             */
            public static final Status OK = new Status("OK");
            /**
             * Software image management on host was skipped.
             */
            public static final Status SKIPPED = new Status("SKIPPED");
            /**
             * Software image management on host timed out
             */
            public static final Status TIMED_OUT = new Status("TIMED_OUT");
            /**
             * Software image management on host could not be completed
             */
            public static final Status ERROR = new Status("ERROR");

            private static final long serialVersionUID = 1L;


            /**
             * Must stay below the four constants. Static fields initialize in source order, so if
             * this line moved above them the array would hold nulls, and the name map built from
             * it would miss every value.
             */
            private static final Status[] $VALUES = new Status[] {OK, SKIPPED, TIMED_OUT, ERROR};
            /**
             * Built from $VALUES, so it must come after it. Keys are the names passed to the
             * constructors, for example "TIMED_OUT".
             */
            private static final Map<String,Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            /**
             * ``Status`` object cannot be constructed with new operator.
             */
            private Status() {
                // An instance made this way carries the name _UNKNOWN, so isUnknown() is true for
                // it.
                super(Values._UNKNOWN.name());
            }

            private Status(String name) { super(name); }

            /**
             * Returns the array of predefined Status instances.
             * @return array of Status instances.
             */
            public static Status[] values() {
                // Returns a copy, so writing into the returned array cannot alter $VALUES.
                return $VALUES.clone();
            }

            /**
             * Returns the Status instance with specific name.
             * Returns the predefined instance if one matches, otherwise a new instance.
             * @param name name of the Status instance to be returned.
             * @return Status instance with specified name.
             */
            public static Status valueOf(String name) {
                // A null name is rejected outright instead of being treated as unknown.
                if (name == null) {
                    throw new NullPointerException();
                }

                // A known name returns the shared constant, so Status.valueOf("OK") == Status.OK
                // holds.
                Status predefined =  $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // An unrecognized name still yields a Status rather than failing. Each such call
                // makes a new instance, whose getEnumValue() is _UNKNOWN while name() keeps the
                // received text.
                return new Status(name);
            }

            /**
             * Tests if the Status instance is an instance of Status._UNKNOWN.
             * @return true if Status is an instance of Status._UNKNOWN, false otherwise.
             */
            public boolean isUnknown() {
                // Also true for every name not listed in Values, because getEnumValue maps those
                // to _UNKNOWN.
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Returns the enum instance for the Status instance.
             * @return the Values instance for Status instance if exist, Values._UNKNOWN otherwise.
             */
            public Values getEnumValue() {
                try {
                    // Enum valueOf matches the exact, case-sensitive name, so "ok" does not map to
                    // OK.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    // Any name outside Values falls back to _UNKNOWN instead of propagating the
                    // exception.
                    return Values._UNKNOWN;
                }
            }

            /**
             * Java serialization calls this after reading an instance. Routing through valueOf
             * makes a deserialized OK the same instance as Status.OK again, while unknown names
             * come back as new instances.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * Default constructor for initializing an uninitialized instance.
         */
        public ApplyStatus() {
        }

        /**
         * Constructor for initializing static and dynamic fields.
         * @param __dynamicStructureFields dynamic member field values
         */
        protected ApplyStatus(StructValue __dynamicStructureFields) {
            // The given struct becomes the holder of dynamic fields. All static fields stay null
            // until their setters run.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value for the {@link #status} field.
         */
        public Status getStatus() {
            return status;
        }

        /**
         * Sets the value for the {@link #status} field.
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * Returns the value for the {@link #startTime} field.
         */
        public ZonedDateTime getStartTime() {
            return startTime;
        }

        /**
         * Sets the value for the {@link #startTime} field.
         */
        public void setStartTime(ZonedDateTime startTime) {
            this.startTime = startTime;
        }

        /**
         * Returns the value for the {@link #endTime} field.
         */
        public ZonedDateTime getEndTime() {
            return endTime;
        }

        /**
         * Sets the value for the {@link #endTime} field.
         */
        public void setEndTime(ZonedDateTime endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the value for the {@link #notifications} field.
         */
        public com.vmware.esx.settings.Notifications getNotifications() {
            return notifications;
        }

        /**
         * Sets the value for the {@link #notifications} field.
         */
        public void setNotifications(com.vmware.esx.settings.Notifications notifications) {
            this.notifications = notifications;
        }

        public StructType _getType() {
            return LastApplyResultDefinitions.applyStatus;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null ) {
                // The static fields below are set on the result of copy() instead of directly on
                // __dynamicStructureFields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the result is a new struct named with the canonical type
                // name.
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Runs after the dynamic fields are in place. A static key that is also present in the
         * struct passed to the constructor therefore ends up with whatever the Java field converts
         * to. Each key must equal one registered in __initStructType, because
         * _getType().getField(key) supplies the type used for the conversion.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                    "status", BindingsUtil.toDataValue(status, _getType().getField("status")));
            dataValue.setField(
                    "start_time", BindingsUtil.toDataValue(startTime, _getType().getField("start_time")));
            dataValue.setField(
                    "end_time", BindingsUtil.toDataValue(endTime, _getType().getField("end_time")));
            dataValue.setField(
                    "notifications", BindingsUtil.toDataValue(notifications, _getType().getField("notifications")));
        }

        /**
         * Validates the data value of the structure
         */
        public void _validate() {
            // Validates a freshly built value of static plus dynamic fields, so it reflects the
            // current field values.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if this structure is same as another object. Two structures are
         * considered equal if the values of all corresponding fields
         * present in the structure are equal.
         *
         * @param obj the reference object with which to compare.
         * @return {@code true} if this object is the same as the obj argument;
         *         {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both go through BindingsUtil. Change them together so that equal
            // objects keep equal hash codes.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of the class instance.
         *
         * @return the string representation of the struct fields and their values.
         */
        @Override
        public String toString() {
            // Dynamic fields are passed separately so they appear in the text as well.
            return BindingsUtil.convertToString(this,  __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checks the name of the built data value, which comes from the dynamic struct when
            // one is held.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, DataValue value) {
            // Static field names are refused, so a dynamic field can never share a name with one.
            // If it could, _updateDataValue would overwrite it on every _getDataValue call.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use and named with the canonical type name.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // A missing name throws instead of returning null, including when no dynamic field was
            // ever set.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // No dynamic struct means no names. Collections.emptySet() is immutable.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LastApplyResultDefinitions.applyStatus;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null ) {
                // A struct passed to the constructor keeps its own name, and that name is reported
                // here in place of the static type name.
                return __dynamicStructureFields.getName();
            }
            return LastApplyResultDefinitions.applyStatus.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ApplyStatus _newInstance(StructValue value) {
            return new ApplyStatus(value);
        }

        /**
         * Creates new instance from a StructValue.
         *
         * @param value StructValue to deserialize
         * @return instance generated from StructValue
         */
        public static ApplyStatus _newInstance2(StructValue value) {
            // Same effect as _newInstance. The value becomes the dynamic-field holder and the
            // static fields stay null.
            return new ApplyStatus(value);
        }

        /**
         * Builder class to create instance of class {@link ApplyStatus}.
         */
        public static final class Builder {
            private Status status;
            private ZonedDateTime startTime;
            private ZonedDateTime endTime;
            private com.vmware.esx.settings.Notifications notifications;

            /**
             * Builder class for {@link ApplyStatus}.
             *
             * @param status Specifies the status of the apply task.
             * 
             *      * ``Status.OK`` Apply task completed successfully on host.
             * 
             *      * ``Status.SKIPPED`` Apply task was skipped on the host.
             * 
             *      * ``Status.TIMED_OUT`` Apply task timed out before completion on the
             * host.
             * 
             *      * ``Status.ERROR`` Apply task could not be completed on the host.
             * @param startTime Start time of the apply operation.
             * @param endTime End time of the apply operation.
             * @param notifications Notifications related to the apply operation.
             */
            public Builder(
                    Status status,
                    ZonedDateTime startTime,
                    ZonedDateTime endTime,
                    com.vmware.esx.settings.Notifications notifications) {
                // All four fields are constructor arguments, matching the type below, where none
                // is wrapped in OptionalType.
                this.status = status;
                this.startTime = startTime;
                this.endTime = endTime;
                this.notifications = notifications;
            }

            /**
             * Returns an instance of {@link ApplyStatus} with the attributes
             * set on the current {@link ApplyStatus.Builder}.
             *
             * @return An instance of {@link ApplyStatus} with the attributes
             *         set on this {@link ApplyStatus.Builder}.
             */
            public ApplyStatus build() {
                // Each call returns a new instance built from the builder's current values.
                ApplyStatus value = new ApplyStatus();
                value.setStatus(this.status);
                value.setStartTime(this.startTime);
                value.setEndTime(this.endTime);
                value.setNotifications(this.notifications);
                return value;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in the order they are put here. fieldDefinitions maps
            // each wire name, such as start_time, to its Java property and accessor names.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldDefinitions = new HashMap<String, StructType.FieldNameDetails>();
            // No field of ApplyStatus is wrapped in OptionalType, unlike status and notifications
            // in ApplyResult.
            fields.put(
                    "status", new EnumType("com.vmware.esx.settings.hosts.software.reports.last_apply_result.apply_status.status", Status.class));
            fieldNameDetails = new StructType.FieldNameDetails("status",
                    "status", "getStatus", "setStatus");
            fieldDefinitions.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("start_time", new DateTimeType());
            fieldNameDetails = new StructType.FieldNameDetails("start_time",
                    "startTime", "getStartTime", "setStartTime");
            fieldDefinitions.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("end_time", new DateTimeType());
            fieldNameDetails = new StructType.FieldNameDetails("end_time",
                    "endTime", "getEndTime", "setEndTime");
            fieldDefinitions.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Resolved only when resolve() is called, so StructDefinitions.notifications is not
            // read while this type is being built.
            fields.put("notifications", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.notifications;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("notifications",
                    "notifications", "getNotifications", "setNotifications");
            fieldDefinitions.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This name is what createEmptyStructValue and _getCanonicalName use when no dynamic
            // struct is held.
            return new StructType(
                    "com.vmware.esx.settings.hosts.software.reports.last_apply_result.apply_status", fields,
                    ApplyStatus.class, validators, false, null, fieldDefinitions, null, null);
        }
    }


    /**
     * <pre>structure</pre>
     * Specifies the result of the apply operation
     */
    public final static class ApplyResult implements Serializable, StaticStructure {
        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Specifies the status of the software operation
         * <ul><li>Default: None</li></ul>
         */
        private ApplyStatus status;
        /**
         * Software commit. An opaque identifier.
         */
        private String commit;
        /**
         * ESXi host information.
         */
        private com.vmware.esx.settings.HostInfo hostInfo;
        /**
         * Notification list
         * <ul><li>Default: None</li></ul>
         */
        private com.vmware.esx.settings.Notifications notifications;
        /*
         * Used to represent dynamic fields in the structure
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for initializing an uninitialized instance.
         */
        public ApplyResult() {
        }

        /**
         * Constructor for initializing static and dynamic fields.
         * @param __dynamicStructureFields dynamic member field values
         */
        protected ApplyResult(StructValue __dynamicStructureFields) {
            // The given struct becomes the dynamic-field holder. Static fields stay null until
            // set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value for the {@link #status} field.
         */
        public ApplyStatus getStatus() {
            return status;
        }

        /**
         * Sets the value for the {@link #status} field.
         */
        public void setStatus(ApplyStatus status) {
            this.status = status;
        }

        /**
         * Returns the value for the {@link #commit} field.
         */
        public String getCommit() {
            return commit;
        }

        /**
         * Sets the value for the {@link #commit} field.
         */
        public void setCommit(String commit) {
            this.commit = commit;
        }

        /**
         * Returns the value for the {@link #hostInfo} field.
         */
        public com.vmware.esx.settings.HostInfo getHostInfo() {
            return hostInfo;
        }

        /**
         * Sets the value for the {@link #hostInfo} field.
         */
        public void setHostInfo(com.vmware.esx.settings.HostInfo hostInfo) {
            this.hostInfo = hostInfo;
        }

        /**
         * Returns the value for the {@link #notifications} field.
         */
        public com.vmware.esx.settings.Notifications getNotifications() {
            return notifications;
        }

        /**
         * Sets the value for the {@link #notifications} field.
         */
        public void setNotifications(com.vmware.esx.settings.Notifications notifications) {
            this.notifications = notifications;
        }

        public StructType _getType() {
            return LastApplyResultDefinitions.applyResult;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null ) {
                // Static fields are set on the result of copy(), as in ApplyStatus.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Same order and key rule as in ApplyStatus; the wire name host_info maps to the Java
         * field hostInfo.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                    "status", BindingsUtil.toDataValue(status, _getType().getField("status")));
            dataValue.setField(
                    "commit", BindingsUtil.toDataValue(commit, _getType().getField("commit")));
            dataValue.setField(
                    "host_info", BindingsUtil.toDataValue(hostInfo, _getType().getField("host_info")));
            dataValue.setField(
                    "notifications", BindingsUtil.toDataValue(notifications, _getType().getField("notifications")));
        }

        /**
         * Validates the data value of the structure
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if this structure is same as another object. Two structures are
         * considered equal if the values of all corresponding fields
         * present in the structure are equal.
         *
         * @param obj the reference object with which to compare.
         * @return {@code true} if this object is the same as the obj argument;
         *         {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the string representation of the class instance.
         *
         * @return the string representation of the struct fields and their values.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,  __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, DataValue value) {
            // As in ApplyStatus, static names such as host_info or commit are refused.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LastApplyResultDefinitions.applyResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null ) {
                return __dynamicStructureFields.getName();
            }
            return LastApplyResultDefinitions.applyResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ApplyResult _newInstance(StructValue value) {
            return new ApplyResult(value);
        }

        /**
         * Creates new instance from a StructValue.
         *
         * @param value StructValue to deserialize
         * @return instance generated from StructValue
         */
        public static ApplyResult _newInstance2(StructValue value) {
            // Same effect as _newInstance.
            return new ApplyResult(value);
        }

        /**
         * Builder class to create instance of class {@link ApplyResult}.
         */
        public static final class Builder {
            private ApplyStatus status;
            private String commit;
            private com.vmware.esx.settings.HostInfo hostInfo;
            private com.vmware.esx.settings.Notifications notifications;

            /**
             * Builder class for {@link ApplyResult}.
             *
             * @param commit Software commit. An opaque identifier.
             * @param hostInfo ESXi host information.
             */
            public Builder(
                    String commit,
                    com.vmware.esx.settings.HostInfo hostInfo) {
                // commit and hostInfo are the required fields. status and notifications are set
                // through the chained setters and stay null if those are not called.
                this.commit = commit;
                this.hostInfo = hostInfo;
            }

            public Builder setStatus(ApplyStatus status) {
                this.status = status;
                return this;
            }

            public Builder setNotifications(com.vmware.esx.settings.Notifications notifications) {
                this.notifications = notifications;
                return this;
            }

            /**
             * Returns an instance of {@link ApplyResult} with the attributes
             * set on the current {@link ApplyResult.Builder}.
             *
             * @return An instance of {@link ApplyResult} with the attributes
             *         set on this {@link ApplyResult.Builder}.
             */
            public ApplyResult build() {
                ApplyResult value = new ApplyResult();
                value.setStatus(this.status);
                value.setCommit(this.commit);
                value.setHostInfo(this.hostInfo);
                value.setNotifications(this.notifications);
                return value;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldDefinitions = new HashMap<String, StructType.FieldNameDetails>();
            // status and notifications are OptionalType, so they may be left null. The Builder
            // accordingly takes only commit and hostInfo as constructor arguments.
            fields.put("status", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Looked up lazily, so applyStatus need not be initialized before applyResult
                    // within LastApplyResultDefinitions.
                    return LastApplyResultDefinitions.applyStatus;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("status",
                    "status", "getStatus", "setStatus");
            fieldDefinitions.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // commit is held as a plain String but typed as an identifier of resource type
            // com.vmware.esx.settings.commit.
            fields.put(
                    "commit", new IdType("com.vmware.esx.settings.commit"));
            fieldNameDetails = new StructType.FieldNameDetails("commit",
                    "commit", "getCommit", "setCommit");
            fieldDefinitions.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("host_info", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.hostInfo;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("host_info",
                    "hostInfo", "getHostInfo", "setHostInfo");
            fieldDefinitions.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("notifications", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.notifications;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("notifications",
                    "notifications", "getNotifications", "setNotifications");
            fieldDefinitions.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                    "com.vmware.esx.settings.hosts.software.reports.last_apply_result.apply_result", fields,
                    ApplyResult.class, validators, false, null, fieldDefinitions, null, null);
        }
    }

}
