/*
 * Defines the request and result structures for two host operations, apply and remove, that each
 * act on one software solution, plus the service id and operation ids they are addressed under.
 * Each structure keeps its declared fields in private Java members and any extra, undeclared
 * fields in a StructValue holder. _getDataValue merges both into one StructValue, and validation,
 * type-name checks and _hasTypeNameOf all work from that merged value. Field wire names, types and
 * accessor mappings are declared in the static __initStructType methods, while instances read
 * their type at run time from SolutionsInternalDefinitions. Builders take required fields in their
 * constructors and optional ones through chained setters, and the two nested Status types accept
 * unknown names instead of failing.
 */
package com.vmware.esx.settings.hosts.software.solutions;

import com.vmware.cis.task.Progress;
import com.vmware.esx.settings.HostInfo;
import com.vmware.esx.settings.Notifications;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as a namespace only: it declares no abstract methods, just one constant, one enum and six
 * nested structure classes, so nothing ever implements it.
 */
public interface SolutionsInternalTypes {
    /**
     * Identifier of the service these structures belong to; it is also the prefix of every
     * canonical type name declared below, for example the apply spec type name is this id followed
     * by ".apply_spec".
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.solutions.solutions_internal";

    /**
     * Pairs each Java-legal constant name with the operation's wire id, where the '$' of the id
     * appears as '_' in the constant, so apply_Task stands for "apply$task" and remove_Task for
     * "remove$task"; use id() to get the wire form, not name().
     */
    public enum _VAPI_OPERATIONS {
        apply_Task("apply$task"),
        remove_Task("remove$task");
        private final String id;
        /**
         * Each constant stores its wire id once at class load; the field is final, so id() always
         * returns the string given here.
         */
        private _VAPI_OPERATIONS(String id) { this.id = id; }
        public final String id() { return id; }
    }

    /**
     * Information used to apply software solution desired state to a ESX host.
     */
    public final static class ApplySpec
        implements Serializable, StaticStructure {

        /**
         * Pinned serialization version: changing the field layout without changing this value lets
         * older serialized forms be read into the new layout.
         */
        private final static long serialVersionUID = 1L;
        /**
         * Backing store for the single declared field, wire name "solution"; the struct type
         * declares it as an identifier of resource type com.vmware.esx.settings.solution, not as a
         * plain string.
         */
        private String _solution;
        /**
         * Holds fields the struct type does not declare, or the whole StructValue handed to the
         * protected constructor; it stays null until one of those supplies it. _getDataValue
         * starts from this holder, so its fields reach the merged value unless a static field of
         * the same name is written over them.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for ApplySpec.
         */
        public ApplySpec() {
        }

        /**
         * Internal constructor for binding runtime.
         */
        protected ApplySpec(StructValue dataValue) {
            // Stores the given value as the dynamic-field holder without reading any static field
            // out of it, so _solution stays null after this constructor; the value's name is what
            // _getCanonicalName will report.
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * Software solution to apply.
         * 
         * @return The field value as a String.
         */
        public String getSolution() {
            return _solution;
        }

        /**
         * Software solution to apply.
         * 
         * @param value The field value to set. Not modified.
         */
        public void setSolution(String value) {
            // No check on the value happens here; checks against the struct type run only when
            // _validate is called.
            this._solution = value;
        }

        public StructType _getType() {
            // Reads the shared type from SolutionsInternalDefinitions instead of calling
            // __initStructType, so every call goes through the same static field and no type is
            // rebuilt per instance.
            return SolutionsInternalDefinitions.applySpec;
        }

        public StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue value = null;
            // Starting from the dynamic fields keeps extra fields in the result; copy() is called
            // so that _updateDataValue writes into the returned value rather than into
            // __dynamicStructureFields itself.
            if (this.__dynamicStructureFields != null) {
                value = this.__dynamicStructureFields.copy();
            } else {
                // With no holder, a new StructValue named after the canonical type is used, so the
                // result is named ...solutions_internal.apply_spec.
                value = this.createEmptyStructValue();
            }

            // Static fields are written after the holder's contents, so they win any name clash;
            // _setDynamicField refuses static names, so a clash can only come from a holder passed
            // to the constructor.
            this._updateDataValue(value);
            return value;
        }

        protected void _updateDataValue(StructValue result) {
            // The field type is looked up by wire name in _getType() to drive the conversion; the
            // ZonedDateTime converter is passed for every field, even though solution holds no
            // date.
            result.setField("solution", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._solution, this._getType().getField("solution"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Builds a fresh merged value on each call, so validation sees the current static
            // field together with any dynamic ones, and a later setter call needs a new _validate.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Comparison is delegated to BindingsUtil with this instance and the other object; no
            // field is compared in this class.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            // The hash is computed by the same BindingsUtil that equals delegates to, so both are
            // defined in one place.
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic-field holder is passed beside this instance so the text can include
            // extra fields; with none set, null is passed.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Converts the whole structure to a data value first, so each call costs one full
            // merge and looks at the merged name and fields, not at the Java class.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Conversion into another structure class is delegated with the same ZonedDateTime
            // converter used when writing fields, so date handling matches in both directions.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Names declared by the struct type are refused: for this class, calling it with
            // "solution" throws BindingsException, so the declared field can only be changed
            // through setSolution.
            if (this._getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily on the first dynamic field, named after this
            // structure's canonical type.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // A missing holder and a missing name both throw BindingsException rather than
            // returning null, so callers that are unsure should check _getDynamicFieldNames first.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // With no holder yet, the empty set from Collections is returned, and it cannot be
                // modified.
                return  java.util.Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            // Static counterpart of _getType, usable without an instance; both read the same
            // SolutionsInternalDefinitions field.
            return SolutionsInternalDefinitions.applySpec;
        }

        public String _getCanonicalName() {
            // An instance built from a runtime StructValue reports that value's name, which can
            // differ from the declared type name; otherwise the declared name is returned.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.applySpec.getName();
        }

        /**
         * @return The canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            // Derives the name from the class-level type, so it never depends on any instance's
            // dynamic fields.
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Both _getDataValue and _setDynamicField create holders through this method, so every
            // holder made by this class carries the same canonical name.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue Optional dynamic fields to be set on the structure.
         * @return An instance of this structure holding the given
         * <tt>StructValue</tt> as its dynamic fields
         */
        public static ApplySpec _newInstance(StructValue dataValue) {
            // The given value becomes the dynamic-field holder; passing null yields an instance
            // whose state matches one from the default constructor.
            return new ApplySpec(dataValue);
        }

        /**
         * Internal constructor for binding runtime.
         */
        public static ApplySpec _newInstance2(StructValue dataValue) {
            // Calls the same protected constructor as _newInstance, so the two factories produce
            // identical instances.
            return new ApplySpec(dataValue);
        }

        /**
         * Builder class for {@link ApplySpec ApplySpec}.
         */
        public final static class Builder {
            private String _solution;

            /**
             * Sets beans required fields for {@link Builder Builder}.
             * 
             * @param solution Software solution to apply. Not modified.
             */
            public Builder(String solution) {
                // The one declared field is required, so the builder takes it here and offers no
                // setters.
                this._solution = solution;
            }
            /**
             * Builds ApplySpec from current Builder.
             * 
             * @return A instance of ApplySpec for current Builder.
             */
            public ApplySpec build() {
                // Each call creates a new spec from the builder's current value, so one builder
                // can yield several equal specs, all without dynamic fields.
                ApplySpec result = new ApplySpec();
                result.setSolution(this._solution);
                return result;
            }
        }

        /**
         * Declares the type's fields in wire form, their types, and how each maps to Java accessor
         * names; being static and package-private, only code in this package can call it.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> customValidators = null;
            // LinkedHashMap keeps fields in insertion order, so the declared field order is fixed
            // by the order of the put calls below.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Keyed by each field's canonical wire name, matching the getCanonicalName() call used
            // when entries are added.
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("solution", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.solution"));
            // Arguments are wire name, Java property name, getter and setter; for solution the
            // wire and Java names coincide.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "solution", "solution", "getSolution", "setSolution"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // customValidators is still null at this point, so this type carries no extra
            // validators beyond its field types.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.hosts.software.solutions.solutions_internal.apply_spec", fields, ApplySpec.class, customValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * Structure representing the status of a software solution desired state
     * application on a particular ESX host.
     */
    public final static class ApplyStatus
        implements Serializable, StaticStructure {

        /**
         * Fixed serialization version for this structure, with the same effect as in the other
         * structures here.
         */
        private final static long serialVersionUID = 1L;
        /**
         * Holds the outcome of the apply operation; it may be a known constant or an instance with
         * an unrecognised name returned by Status.valueOf.
         */
        private ApplyStatus.Status _status;
        private ZonedDateTime _startTime;
        private ZonedDateTime _endTime;
        private Notifications _notifications;
        /**
         * Extra-field holder with the same lazy lifecycle as in the other structures: null until a
         * dynamic field is set or a runtime StructValue is passed in.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Open enumeration: known names map to shared constants, and names outside that set still
         * produce a Status instead of an error.
         */
        public final static class Status extends com.vmware.vapi.bindings.ApiEnumeration<ApplyStatus.Status> {
            private final static long serialVersionUID = 1L;

            /**
             * Java enum view of the known names, which callers can switch on; _UNKNOWN stands for
             * any other name.
             */
            public enum Values {
                OK,
                SKIPPED,
                ERROR,
                _UNKNOWN
            }

            public final static ApplyStatus.Status OK = new ApplyStatus.Status("OK");
            public final static ApplyStatus.Status SKIPPED = new ApplyStatus.Status("SKIPPED");
            public final static ApplyStatus.Status ERROR = new ApplyStatus.Status("ERROR");

            /**
             * Lists the known constants in declaration order; the name map built from it lets
             * valueOf hand back the shared instances.
             */
            private final static ApplyStatus.Status[] $VALUES = {OK, SKIPPED, ERROR};
            private final static Map<String, ApplyStatus.Status> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

            private Status() {
                super(Values._UNKNOWN.name());}

            private Status(String name) {
                super(name);}

            public static ApplyStatus.Status[] values() {
                // Returns a clone, so a caller that changes the returned array cannot alter
                // $VALUES or the order later calls see.
                return $VALUES.clone();
            }

            /**
             * A known name returns the shared constant, so "OK" gives Status.OK; any other
             * non-null name such as "PENDING" yields a new instance carrying that name, whose
             * getEnumValue is _UNKNOWN. Two calls with the same unknown name therefore give two
             * distinct objects.
             */
            public static ApplyStatus.Status valueOf(String name) {
                if (name == null) {
                    // Null is rejected with a plain NullPointerException instead of being mapped
                    // to _UNKNOWN.
                    throw new NullPointerException();
                }
                ApplyStatus.Status value = $NAME_TO_VALUE_MAP.get(name);
                if (value != null) {
                    return value;
                }
                return new ApplyStatus.Status(name);
            }

            public boolean isUnknown() {
                // True for any name outside Values, and also for the literal name "_UNKNOWN".
                return this.getEnumValue() == Values._UNKNOWN;
            }

            public Values getEnumValue() {
                try {
                    // Values.valueOf is case-sensitive and throws IllegalArgumentException on
                    // names outside the Java enum; that exception is turned into _UNKNOWN, so "ok"
                    // in lower case maps to _UNKNOWN.
                    return Values.valueOf(this.name());
                } catch (java.lang.IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            private Object readResolve() {
                // Deserialized known names are replaced with the shared constants, so identity
                // checks such as == OK still hold after a serialization round trip; unknown names
                // become new instances.
                return valueOf(this.name());
            }

        }

        /**
         * Default constructor for ApplyStatus.
         */
        public ApplyStatus() {
        }

        /**
         * Internal constructor for binding runtime.
         */
        protected ApplyStatus(StructValue dataValue) {
            // Keeps the runtime value only as the dynamic holder; all four declared fields stay
            // null until their setters are called.
            this.__dynamicStructureFields = dataValue;
        }

        public Status getStatus() {
            return _status;
        }

        public void setStatus(Status value) {
            this._status = value;
        }

        /**
         * @return The field value as a ZonedDateTime.
         */
        public ZonedDateTime getStartTime() {
            return _startTime;
        }

        /**
         * @param value The field value to set. Not modified.
         */
        public void setStartTime(ZonedDateTime value) {
            this._startTime = value;
        }

        /**
         * @return The field value as a ZonedDateTime.
         */
        public ZonedDateTime getEndTime() {
            return _endTime;
        }

        /**
         * @param value The field value to set. Not modified.
         */
        public void setEndTime(ZonedDateTime value) {
            this._endTime = value;
        }

        public Notifications getNotifications() {
            return _notifications;
        }

        public void setNotifications(Notifications value) {
            this._notifications = value;
        }

        public StructType _getType() {
            return SolutionsInternalDefinitions.applyStatus;
        }

        public StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue value = null;
            if (this.__dynamicStructureFields != null) {
                value = this.__dynamicStructureFields.copy();
            } else {
                value = this.createEmptyStructValue();
            }

            this._updateDataValue(value);
            return value;
        }

        protected void _updateDataValue(StructValue result) {
            // All four fields are written on each call, null ones included, each converted with
            // its declared type; start_time and end_time are the DateTimeType fields the
            // ZonedDateTime converter applies to.
            result.setField("status", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._status, this._getType().getField("status"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("start_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._startTime, this._getType().getField("start_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("end_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._endTime, this._getType().getField("end_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("notifications", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._notifications, this._getType().getField("notifications"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation runs on a newly merged value, so it checks the current status, times and
            // notifications together with any extra fields.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality is decided by BindingsUtil, which receives this instance and the other
            // object unchanged.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // The check needs the merged data value, so each call rebuilds it from all four
            // fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // For this structure the refused names are status, start_time, end_time and
            // notifications.
            if (this._getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Throws BindingsException for any name not present in the holder, including the case
            // where no holder exists yet.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return  java.util.Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SolutionsInternalDefinitions.applyStatus;
        }

        public String _getCanonicalName() {
            // Reports the runtime value's name when a holder is present, falling back to the apply
            // status type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.applyStatus.getName();
        }

        /**
         * @return The canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue Optional dynamic fields to be set on the structure.
         * @return An instance of this structure holding the given
         * <tt>StructValue</tt> as its dynamic fields
         */
        public static ApplyStatus _newInstance(StructValue dataValue) {
            // The passed value becomes the holder; with null the instance is equivalent to one
            // from the default constructor.
            return new ApplyStatus(dataValue);
        }

        /**
         * Internal constructor for binding runtime.
         */
        public static ApplyStatus _newInstance2(StructValue dataValue) {
            // Same constructor call as _newInstance, so both factories give the same result.
            return new ApplyStatus(dataValue);
        }

        /**
         * Builder class for {@link ApplyStatus ApplyStatus}.
         */
        public final static class Builder {
            private ApplyStatus.Status _status;
            private ZonedDateTime _startTime;
            private ZonedDateTime _endTime;
            private Notifications _notifications;

            /**
             * Sets beans required fields for {@link Builder Builder}.
             * 
             * @param status Status of the apply operation.
             * @param startTime Start time of the apply operation. Not modified.
             * @param endTime End time of the apply operation. Not modified.
             * @param notifications Structure holding the notifications received while applying a desired
             * state specification.
             */
            public Builder(ApplyStatus.Status status, ZonedDateTime startTime, ZonedDateTime endTime, Notifications notifications) {
                // Every field of this structure is required, so the builder takes all four here
                // and has no chained setters.
                this._status = status;
                this._startTime = startTime;
                this._endTime = endTime;
                this._notifications = notifications;
            }
            /**
             * Builds ApplyStatus from current Builder.
             * 
             * @return A instance of ApplyStatus for current Builder.
             */
            public ApplyStatus build() {
                // Copies all four builder values into a new instance on each call; nulls passed to
                // the constructor are copied as null.
                ApplyStatus result = new ApplyStatus();
                result.setStatus(this._status);
                result.setStartTime(this._startTime);
                result.setEndTime(this._endTime);
                result.setNotifications(this._notifications);
                return result;
            }
        }

        /**
         * Declares four fields in the order status, start_time, end_time, notifications; none is
         * wrapped in OptionalType, unlike status in ApplyResult and progress in RemoveStatus.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> customValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // EnumType ties the wire type name of the status to ApplyStatus.Status.class, so wire
            // strings are read through the open enumeration above.
            fields.put("status", new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.hosts.software.solutions.solutions_internal.apply_status.status", ApplyStatus.Status.class));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "status", "status", "getStatus", "setStatus"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Wire name start_time maps to Java property startTime and accessors
            // getStartTime/setStartTime, as the details below record.
            fields.put("start_time", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "start_time", "startTime", "getStartTime", "setStartTime"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("end_time", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "end_time", "endTime", "getEndTime", "setEndTime"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The notifications type is given as a TypeReference whose resolve() reads
            // StructDefinitions.notifications, so that definition is not read while this method
            // runs.
            fields.put("notifications", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.notifications;}
            }
            );
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "notifications", "notifications", "getNotifications", "setNotifications"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Builds the final type with the collected fields and name details; customValidators
            // is still null here.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.hosts.software.solutions.solutions_internal.apply_status", fields, ApplyStatus.class, customValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * The {@code SolutionsInternal.ApplyResult} structure holds the result of
     * applying the desired state of a particular software solution to an ESX
     * host.
     */
    public final static class ApplyResult
        implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;
        /**
         * Nested status structure; it is declared optional in __initStructType, so a null value is
         * allowed by the type.
         */
        private ApplyStatus _status;
        /**
         * Identifier of resource type com.vmware.esx.settings.commit, stored as a string.
         */
        private String _commit;
        private HostInfo _hostInfo;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for ApplyResult.
         */
        public ApplyResult() {
        }

        /**
         * Internal constructor for binding runtime.
         */
        protected ApplyResult(StructValue dataValue) {
            // Stores the holder only; status, commit and hostInfo stay null until set.
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * Optional containing the {@link ApplyStatus} representing the state of a desired
         * state application.
         * 
         * @return The field value as a ApplyStatus.
         */
        public ApplyStatus getStatus() {
            return _status;
        }

        /**
         * Optional containing the {@link ApplyStatus} representing the state of a desired
         * state application.
         * 
         * @param value The field value to set. Not modified.
         */
        public void setStatus(ApplyStatus value) {
            this._status = value;
        }

        /**
         * Commit information for the specification.
         * 
         * @return The field value as a String.
         */
        public String getCommit() {
            return _commit;
        }

        /**
         * Commit information for the specification.
         * 
         * @param value The field value to set. Not modified.
         */
        public void setCommit(String value) {
            this._commit = value;
        }

        /**
         * @return The field value as a HostInfo.
         */
        public HostInfo getHostInfo() {
            return _hostInfo;
        }

        /**
         * @param value The field value to set. Not modified.
         */
        public void setHostInfo(HostInfo value) {
            this._hostInfo = value;
        }

        public StructType _getType() {
            return SolutionsInternalDefinitions.applyResult;
        }

        public StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue value = null;
            if (this.__dynamicStructureFields != null) {
                value = this.__dynamicStructureFields.copy();
            } else {
                value = this.createEmptyStructValue();
            }

            this._updateDataValue(value);
            return value;
        }

        protected void _updateDataValue(StructValue result) {
            // status is converted through its OptionalType, commit as an identifier and host_info
            // through its referenced structure type; each lookup uses the field's wire name.
            result.setField("status", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._status, this._getType().getField("status"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("commit", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._commit, this._getType().getField("commit"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("host_info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._hostInfo, this._getType().getField("host_info"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Checks the merged value, so a nested status that breaks its own type is checked as
            // part of this result.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Delegated comparison; nothing in this class compares status, commit or hostInfo
            // directly.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Rebuilds the merged value, including the nested status, before checking the type
            // name.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refused names here are status, commit and host_info; note the wire form host_info,
            // not the Java name hostInfo.
            if (this._getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Throws rather than returning null when the name is absent or no holder exists.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return  java.util.Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SolutionsInternalDefinitions.applyResult;
        }

        public String _getCanonicalName() {
            // Prefers the holder's name so a result built from runtime data reports the name it
            // arrived with.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.applyResult.getName();
        }

        /**
         * @return The canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue Optional dynamic fields to be set on the structure.
         * @return An instance of this structure holding the given
         * <tt>StructValue</tt> as its dynamic fields
         */
        public static ApplyResult _newInstance(StructValue dataValue) {
            // A null argument leaves no holder, so the first dynamic field set later creates one.
            return new ApplyResult(dataValue);
        }

        /**
         * Internal constructor for binding runtime.
         */
        public static ApplyResult _newInstance2(StructValue dataValue) {
            return new ApplyResult(dataValue);
        }

        /**
         * Builder class for {@link ApplyResult ApplyResult}.
         */
        public final static class Builder {
            private ApplyStatus _status;
            private String _commit;
            private HostInfo _hostInfo;

            /**
             * Sets beans required fields for {@link Builder Builder}.
             * 
             * @param commit Commit information for the specification. Not modified.
             * @param hostInfo  Not modified.
             */
            public Builder(String commit, HostInfo hostInfo) {
                // commit and hostInfo are required and taken here; status is optional and defaults
                // to null unless setStatus is called.
                this._commit = commit;
                this._hostInfo = hostInfo;
            }
            /**
             * Sets the field status with the one provided.
             * 
             * @param status Optional containing the {@link ApplyStatus} representing the state of a desired
             * state application.
             * 
             * @return This builder instance to allow chained setting of multiple
             * fields.
             */
            public Builder setStatus(ApplyStatus status) {
                // Returns this for chaining, for example new ApplyResult.Builder(commit,
                // info).setStatus(status).build().
                this._status = status;
                return this;
            }
            /**
             * Builds ApplyResult from current Builder.
             * 
             * @return A instance of ApplyResult for current Builder.
             */
            public ApplyResult build() {
                // If setStatus was never called, the built result carries a null status, which the
                // optional type permits.
                ApplyResult result = new ApplyResult();
                result.setStatus(this._status);
                result.setCommit(this._commit);
                result.setHostInfo(this._hostInfo);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> customValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // status is an OptionalType around a TypeReference to the apply status type, so the
            // nested definition is looked up only through resolve().
            fields.put("status", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.hosts.software.solutions.SolutionsInternalDefinitions.applyStatus;}
            }
            ));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "status", "status", "getStatus", "setStatus"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // commit is an identifier of resource type com.vmware.esx.settings.commit, matching
            // the IdType used for solution in the spec types.
            fields.put("commit", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.commit"));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "commit", "commit", "getCommit", "setCommit"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // host_info refers to the shared host info type through a TypeReference rather than a
            // type built here.
            fields.put("host_info", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.hostInfo;}
            }
            );
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "host_info", "hostInfo", "getHostInfo", "setHostInfo"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.hosts.software.solutions.solutions_internal.apply_result", fields, ApplyResult.class, customValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * Information used to remove a software solution from a ESX host.
     */
    public final static class RemoveSpec
        implements Serializable, StaticStructure {

        /**
         * Fixed serialization version for the remove spec, independent of the apply spec's value
         * of the same number.
         */
        private final static long serialVersionUID = 1L;
        /**
         * Backing store for "solution", declared with the same identifier type as in ApplySpec.
         */
        private String _solution;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for RemoveSpec.
         */
        public RemoveSpec() {
        }

        /**
         * Internal constructor for binding runtime.
         */
        protected RemoveSpec(StructValue dataValue) {
            // Only the holder is set; _solution remains null until setSolution or the builder
            // assigns it.
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * Software solution to remove.
         * 
         * @return The field value as a String.
         */
        public String getSolution() {
            return _solution;
        }

        /**
         * Software solution to remove.
         * 
         * @param value The field value to set. Not modified.
         */
        public void setSolution(String value) {
            // No check is made here; a value is only compared against the struct type when
            // _validate runs.
            this._solution = value;
        }

        public StructType _getType() {
            return SolutionsInternalDefinitions.removeSpec;
        }

        public StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue value = null;
            if (this.__dynamicStructureFields != null) {
                // copy() is called so the static solution written next lands in the returned value
                // instead of in the stored holder.
                value = this.__dynamicStructureFields.copy();
            } else {
                // Without a holder, an empty value named ...solutions_internal.remove_spec is used
                // as the base.
                value = this.createEmptyStructValue();
            }

            this._updateDataValue(value);
            return value;
        }

        protected void _updateDataValue(StructValue result) {
            // Writes solution last, over any holder field of that name, converting it with the
            // field type looked up from _getType().
            result.setField("solution", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._solution, this._getType().getField("solution"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Merges and validates in one step, so the check reflects current state on each call.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The holder is passed so extra fields can appear in the text; null when there are
            // none.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            // Conversion into another structure class goes through BindingsUtil with the same
            // ZonedDateTime converter as field writing.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Setting "solution" dynamically throws BindingsException; the declared field must be
            // set with setSolution.
            if (this._getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // Creates the holder on first use with this type's canonical name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Missing holder or missing name both raise BindingsException.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an unmodifiable empty set when no dynamic field was ever set.
                return  java.util.Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SolutionsInternalDefinitions.removeSpec;
        }

        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // A runtime value's own name takes precedence over the declared remove spec name.
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.removeSpec.getName();
        }

        /**
         * @return The canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue Optional dynamic fields to be set on the structure.
         * @return An instance of this structure holding the given
         * <tt>StructValue</tt> as its dynamic fields
         */
        public static RemoveSpec _newInstance(StructValue dataValue) {
            // The argument becomes the holder as-is; null gives the default-constructor state.
            return new RemoveSpec(dataValue);
        }

        /**
         * Internal constructor for binding runtime.
         */
        public static RemoveSpec _newInstance2(StructValue dataValue) {
            return new RemoveSpec(dataValue);
        }

        /**
         * Builder class for {@link RemoveSpec RemoveSpec}.
         */
        public final static class Builder {
            private String _solution;

            /**
             * Sets beans required fields for {@link Builder Builder}.
             * 
             * @param solution Software solution to remove. Not modified.
             */
            public Builder(String solution) {
                // The single required field is taken here; the builder has no setters.
                this._solution = solution;
            }
            /**
             * Builds RemoveSpec from current Builder.
             * 
             * @return A instance of RemoveSpec for current Builder.
             */
            public RemoveSpec build() {
                // Produces a new spec per call with only the static field set.
                RemoveSpec result = new RemoveSpec();
                result.setSolution(this._solution);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> customValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Same resource type as the apply spec's solution field, so both specs name a solution
            // the same way.
            fields.put("solution", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.solution"));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "solution", "solution", "getSolution", "setSolution"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // No validators are attached; customValidators remains null.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.hosts.software.solutions.solutions_internal.remove_spec", fields, RemoveSpec.class, customValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * Structure representing the status of a software solution removal on a
     * particular ESX host.
     */
    public final static class RemoveStatus
        implements Serializable, StaticStructure {

        /**
         * Fixed serialization version for the remove status.
         */
        private final static long serialVersionUID = 1L;
        /**
         * Outcome of the remove operation; unlike ApplyStatus, it can also be RUNNING.
         */
        private RemoveStatus.Status _status;
        /**
         * Optional progress of the task, declared with OptionalType in __initStructType and set
         * through the builder's chained setter.
         */
        private Progress _progress;
        private ZonedDateTime _startTime;
        private ZonedDateTime _endTime;
        private Notifications _notifications;
        /**
         * Lazily created holder for undeclared fields, shared by _getDataValue, _setDynamicField
         * and _getDynamicField.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Open enumeration with four known names; any other name still produces an instance rather
         * than an error.
         */
        public final static class Status extends com.vmware.vapi.bindings.ApiEnumeration<RemoveStatus.Status> {
            private final static long serialVersionUID = 1L;

            /**
             * Java enum mirror of the known names plus _UNKNOWN for everything else.
             */
            public enum Values {
                RUNNING,
                OK,
                SKIPPED,
                ERROR,
                _UNKNOWN
            }

            public final static RemoveStatus.Status RUNNING = new RemoveStatus.Status("RUNNING");
            public final static RemoveStatus.Status OK = new RemoveStatus.Status("OK");
            public final static RemoveStatus.Status SKIPPED = new RemoveStatus.Status("SKIPPED");
            public final static RemoveStatus.Status ERROR = new RemoveStatus.Status("ERROR");

            /**
             * Known constants in the order RUNNING, OK, SKIPPED, ERROR; values() returns a clone
             * in this order.
             */
            private final static RemoveStatus.Status[] $VALUES = {RUNNING, OK, SKIPPED, ERROR};
            private final static Map<String, RemoveStatus.Status> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

            private Status() {
                super(Values._UNKNOWN.name());}

            private Status(String name) {
                super(name);}

            public static RemoveStatus.Status[] values() {
                return $VALUES.clone();
            }

            /**
             * "RUNNING" returns the shared RUNNING constant; an unlisted name such as "QUEUED"
             * returns a new instance whose isUnknown() is true.
             */
            public static RemoveStatus.Status valueOf(String name) {
                if (name == null) {
                    // Null names fail fast instead of becoming _UNKNOWN.
                    throw new NullPointerException();
                }
                RemoveStatus.Status value = $NAME_TO_VALUE_MAP.get(name);
                if (value != null) {
                    return value;
                }
                return new RemoveStatus.Status(name);
            }

            public boolean isUnknown() {
                return this.getEnumValue() == Values._UNKNOWN;
            }

            public Values getEnumValue() {
                try {
                    // Names that do not exactly match a Values constant fall into the catch below
                    // and report _UNKNOWN.
                    return Values.valueOf(this.name());
                } catch (java.lang.IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            private Object readResolve() {
                // Swaps a deserialized instance for the shared constant when its name is known,
                // keeping identity comparisons valid.
                return valueOf(this.name());
            }

        }

        /**
         * Default constructor for RemoveStatus.
         */
        public RemoveStatus() {
        }

        /**
         * Internal constructor for binding runtime.
         */
        protected RemoveStatus(StructValue dataValue) {
            // Only the holder is set; status, progress, times and notifications stay null.
            this.__dynamicStructureFields = dataValue;
        }

        public Status getStatus() {
            return _status;
        }

        public void setStatus(Status value) {
            // Status and progress are tied together by the union validator in __initStructType, so
            // changing one may require changing the other before _validate passes.
            this._status = value;
        }

        /**
         * Optional containing the {@link Progress} for the task submitted.
         * 
         * @return The field value as a Progress.
         */
        public Progress getProgress() {
            return _progress;
        }

        /**
         * Optional containing the {@link Progress} for the task submitted.
         * 
         * @param value The field value to set. Not modified.
         */
        public void setProgress(Progress value) {
            this._progress = value;
        }

        /**
         * @return The field value as a ZonedDateTime.
         */
        public ZonedDateTime getStartTime() {
            return _startTime;
        }

        /**
         * @param value The field value to set. Not modified.
         */
        public void setStartTime(ZonedDateTime value) {
            this._startTime = value;
        }

        /**
         * @return The field value as a ZonedDateTime.
         */
        public ZonedDateTime getEndTime() {
            return _endTime;
        }

        /**
         * @param value The field value to set. Not modified.
         */
        public void setEndTime(ZonedDateTime value) {
            this._endTime = value;
        }

        public Notifications getNotifications() {
            return _notifications;
        }

        public void setNotifications(Notifications value) {
            this._notifications = value;
        }

        public StructType _getType() {
            return SolutionsInternalDefinitions.removeStatus;
        }

        public StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue value = null;
            if (this.__dynamicStructureFields != null) {
                // copy() keeps the holder itself out of _updateDataValue's writes.
                value = this.__dynamicStructureFields.copy();
            } else {
                value = this.createEmptyStructValue();
            }

            this._updateDataValue(value);
            return value;
        }

        protected void _updateDataValue(StructValue result) {
            // All five fields are written on every call, including a null progress, each converted
            // with the type found under its wire name.
            result.setField("status", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._status, this._getType().getField("status"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("progress", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._progress, this._getType().getField("progress"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("start_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._startTime, this._getType().getField("start_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("end_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._endTime, this._getType().getField("end_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("notifications", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._notifications, this._getType().getField("notifications"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Runs the field types and the union validator on the merged value, so status and
            // progress are checked together.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Comparison of the five fields and any extra fields is left to BindingsUtil.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Rebuilds the merged value before checking, so the cost grows with the nested
            // progress and notifications.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refused names here are status, progress, start_time, end_time and notifications.
            if (this._getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Throws BindingsException when the name is absent or no holder exists.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return  java.util.Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SolutionsInternalDefinitions.removeStatus;
        }

        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // Holder name first, declared remove status name otherwise.
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.removeStatus.getName();
        }

        /**
         * @return The canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue Optional dynamic fields to be set on the structure.
         * @return An instance of this structure holding the given
         * <tt>StructValue</tt> as its dynamic fields
         */
        public static RemoveStatus _newInstance(StructValue dataValue) {
            // Passing null leaves the instance in default-constructor state.
            return new RemoveStatus(dataValue);
        }

        /**
         * Internal constructor for binding runtime.
         */
        public static RemoveStatus _newInstance2(StructValue dataValue) {
            return new RemoveStatus(dataValue);
        }

        /**
         * Builder class for {@link RemoveStatus RemoveStatus}.
         */
        public final static class Builder {
            private RemoveStatus.Status _status;
            private Progress _progress;
            private ZonedDateTime _startTime;
            private ZonedDateTime _endTime;
            private Notifications _notifications;

            /**
             * Sets beans required fields for {@link Builder Builder}.
             * 
             * @param status Status of the remove operation.
             * @param startTime Start time of the remove operation. Not modified.
             * @param endTime End time of the remove operation. Not modified.
             * @param notifications Structure holding the notifications received while applying a desired
             * state specification.
             */
            public Builder(RemoveStatus.Status status, ZonedDateTime startTime, ZonedDateTime endTime, Notifications notifications) {
                // Four fields are required here; progress is the one optional field and is left
                // null unless setProgress is called.
                this._status = status;
                this._startTime = startTime;
                this._endTime = endTime;
                this._notifications = notifications;
            }
            /**
             * Sets the field progress with the one provided.
             * 
             * @param progress Optional containing the {@link Progress} for the task submitted.
             * 
             * @return This builder instance to allow chained setting of multiple
             * fields.
             */
            public RemoveStatus.Builder setProgress(Progress progress) {
                // Returns this for chaining, for example new RemoveStatus.Builder(RUNNING, start,
                // end, notes).setProgress(p).build().
                this._progress = progress;
                return this;
            }
            /**
             * Builds RemoveStatus from current Builder.
             * 
             * @return A instance of RemoveStatus for current Builder.
             */
            public RemoveStatus build() {
                // Copies all five values into a new instance on each call, progress included even
                // when null.
                RemoveStatus result = new RemoveStatus();
                result.setStatus(this._status);
                result.setProgress(this._progress);
                result.setStartTime(this._startTime);
                result.setEndTime(this._endTime);
                result.setNotifications(this._notifications);
                return result;
            }
        }

        /**
         * Declares five fields in order status, progress, start_time, end_time, notifications,
         * then attaches a union validator keyed on status; this is the only type here with a
         * custom validator.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> customValidators = null;
            // Case map for the union validator; declared only in this method, since no other type
            // here needs one.
            Map<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> caseFields = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Status values are read through RemoveStatus.Status, so wire names outside the four
            // known ones become unknown instances.
            fields.put("status", new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.hosts.software.solutions.solutions_internal.remove_status.status", RemoveStatus.Status.class));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "status", "status", "getStatus", "setStatus"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // progress is optional and refers to the progress type in
            // com.vmware.cis.task.StructDefinitions through resolve().
            fields.put("progress", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.cis.task.StructDefinitions.progress;}
            }
            ));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "progress", "progress", "getProgress", "setProgress"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("start_time", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "start_time", "startTime", "getStartTime", "setStartTime"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("end_time", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "end_time", "endTime", "getEndTime", "setEndTime"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Same notifications type reference as in ApplyStatus, looked up only through
            // resolve().
            fields.put("notifications", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.notifications;}
            }
            );
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "notifications", "notifications", "getNotifications", "setNotifications"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Capacity one matches the single validator added below.
            customValidators = new ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
            caseFields = new HashMap<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            // Keyed by status name: RUNNING, OK and ERROR each list the progress field with the
            // flag true.
            caseFields.put("RUNNING", Arrays.asList(
            new com.vmware.vapi.internal.data.UnionValidator.FieldData("progress", true)
            ));
            caseFields.put("OK", Arrays.asList(
            new com.vmware.vapi.internal.data.UnionValidator.FieldData("progress", true)
            ));
            caseFields.put("ERROR", Arrays.asList(
            new com.vmware.vapi.internal.data.UnionValidator.FieldData("progress", true)
            ));
            // SKIPPED maps to an empty list, so that case names no fields at all.
            caseFields.put("SKIPPED", Arrays.asList(
            ));
            // The validator receives the field name status and the case map, so the value of
            // status selects which case applies.
            customValidators.add(new com.vmware.vapi.internal.data.UnionValidator("status", caseFields));
            // customValidators is non-null here, unlike in the other five types, so validating a
            // remove status also runs the union check.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.hosts.software.solutions.solutions_internal.remove_status", fields, RemoveStatus.class, customValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * The {@code SolutionsInternal.RemoveResult} structure holds the result of
     * removing a particular software solution from an ESX host.
     */
    public final static class RemoveResult
        implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;
        /**
         * Nested remove status, declared optional; a null value is allowed by the type.
         */
        private RemoveStatus _status;
        /**
         * Commit identifier string, with the same resource type as in ApplyResult.
         */
        private String _commit;
        private HostInfo _hostInfo;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for RemoveResult.
         */
        public RemoveResult() {
        }

        /**
         * Internal constructor for binding runtime.
         */
        protected RemoveResult(StructValue dataValue) {
            // Stores the holder only; the three declared fields stay null.
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * Optional containing the {@link RemoveStatus} representing the state of a desired
         * state application.
         * 
         * @return The field value as a RemoveStatus.
         */
        public RemoveStatus getStatus() {
            return _status;
        }

        /**
         * Optional containing the {@link RemoveStatus} representing the state of a desired
         * state application.
         * 
         * @param value The field value to set. Not modified.
         */
        public void setStatus(RemoveStatus value) {
            this._status = value;
        }

        /**
         * Commit information for the specification.
         * 
         * @return The field value as a String.
         */
        public String getCommit() {
            return _commit;
        }

        /**
         * Commit information for the specification.
         * 
         * @param value The field value to set. Not modified.
         */
        public void setCommit(String value) {
            this._commit = value;
        }

        /**
         * @return The field value as a HostInfo.
         */
        public HostInfo getHostInfo() {
            return _hostInfo;
        }

        /**
         * @param value The field value to set. Not modified.
         */
        public void setHostInfo(HostInfo value) {
            this._hostInfo = value;
        }

        public StructType _getType() {
            return SolutionsInternalDefinitions.removeResult;
        }

        public StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue value = null;
            if (this.__dynamicStructureFields != null) {
                value = this.__dynamicStructureFields.copy();
            } else {
                value = this.createEmptyStructValue();
            }

            this._updateDataValue(value);
            return value;
        }

        protected void _updateDataValue(StructValue result) {
            // status converts through its OptionalType, so a null status is written as an absent
            // nested value under the wire name status.
            result.setField("status", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._status, this._getType().getField("status"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("commit", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._commit, this._getType().getField("commit"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("host_info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this._hostInfo, this._getType().getField("host_info"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation covers the nested remove status too, including its union check between
            // status and progress.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality is fully delegated to BindingsUtil.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // The merged value, nested status included, is rebuilt before the type-name check.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refused names are status, commit and host_info in their wire form.
            if (this._getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Throws when the name or the holder is missing.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return  java.util.Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SolutionsInternalDefinitions.removeResult;
        }

        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // A runtime value's name is preferred over the declared remove result name.
                return this.__dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.removeResult.getName();
        }

        /**
         * @return The canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue Optional dynamic fields to be set on the structure.
         * @return An instance of this structure holding the given
         * <tt>StructValue</tt> as its dynamic fields
         */
        public static RemoveResult _newInstance(StructValue dataValue) {
            // The argument becomes the holder; null leaves none.
            return new RemoveResult(dataValue);
        }

        /**
         * Internal constructor for binding runtime.
         */
        public static RemoveResult _newInstance2(StructValue dataValue) {
            return new RemoveResult(dataValue);
        }

        /**
         * Builder class for {@link RemoveResult RemoveResult}.
         */
        public final static class Builder {
            private RemoveStatus _status;
            private String _commit;
            private HostInfo _hostInfo;

            /**
             * Sets beans required fields for {@link Builder Builder}.
             * 
             * @param commit Commit information for the specification. Not modified.
             * @param hostInfo  Not modified.
             */
            public Builder(String commit, HostInfo hostInfo) {
                // commit and hostInfo are required here; status stays null unless setStatus is
                // called.
                this._commit = commit;
                this._hostInfo = hostInfo;
            }
            /**
             * Sets the field status with the one provided.
             * 
             * @param status Optional containing the {@link RemoveStatus} representing the state of a desired
             * state application.
             * 
             * @return This builder instance to allow chained setting of multiple
             * fields.
             */
            public RemoveResult.Builder setStatus(RemoveStatus status) {
                // Returns this for chaining, mirroring the apply result builder.
                this._status = status;
                return this;
            }
            /**
             * Builds RemoveResult from current Builder.
             * 
             * @return A instance of RemoveResult for current Builder.
             */
            public RemoveResult build() {
                // A result built without setStatus carries a null status, which the optional type
                // allows.
                RemoveResult result = new RemoveResult();
                result.setStatus(this._status);
                result.setCommit(this._commit);
                result.setHostInfo(this._hostInfo);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> customValidators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // status wraps a TypeReference to the remove status type in OptionalType, so the
            // nested definition is looked up only through resolve().
            fields.put("status", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.hosts.software.solutions.SolutionsInternalDefinitions.removeStatus;}
            }
            ));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "status", "status", "getStatus", "setStatus"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // commit uses the same identifier resource type as in ApplyResult.
            fields.put("commit", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.commit"));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "commit", "commit", "getCommit", "setCommit"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // host_info points to the shared host info type instead of declaring one here.
            fields.put("host_info", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.hostInfo;}
            }
            );
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "host_info", "hostInfo", "getHostInfo", "setHostInfo"
            );
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // No custom validators are attached at this level; the nested status carries its own
            // union check.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.hosts.software.solutions.solutions_internal.remove_result", fields, RemoveResult.class, customValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

}
