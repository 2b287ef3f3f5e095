package com.vmware.appliance;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data type definitions for the appliance update service.
 */
public interface UpdateTypes {

    /**
     * vAPI service id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.update";

    /**
     * Enumeration of valid appliance software update states.
     */
    public static final class State extends ApiEnumeration<State> {

        public static enum Values {

            /**
             * The appliance software is up to date.
             */
            UP_TO_DATE, 
            /**
             * There are pending updates for the appliance software.
             */
            UPDATES_PENDING, 
            /**
             * Staging In Progress.
             */
            STAGE_IN_PROGRESS, 
            /**
             * Install In Progress.
             */
            INSTALL_IN_PROGRESS, 
            /**
             * Install Failed.
             */
            INSTALL_FAILED, 
            /**
             * Rollback In Progress.
             */
            ROLLBACK_IN_PROGRESS, 
            /**
             * Value not known to this version of the enumeration.
             */
            _UNKNOWN;
        }

        /**
         * The appliance software is up to date.
         */
        public static final State UP_TO_DATE = new State("UP_TO_DATE");
        /**
         * There are pending updates for the appliance software.
         */
        public static final State UPDATES_PENDING = new State("UPDATES_PENDING");
        /**
         * Staging In Progress.
         */
        public static final State STAGE_IN_PROGRESS = new State("STAGE_IN_PROGRESS");
        /**
         * Install In Progress.
         */
        public static final State INSTALL_IN_PROGRESS = new State("INSTALL_IN_PROGRESS");
        /**
         * Install Failed.
         */
        public static final State INSTALL_FAILED = new State("INSTALL_FAILED");
        /**
         * Rollback In Progress.
         */
        public static final State ROLLBACK_IN_PROGRESS = new State("ROLLBACK_IN_PROGRESS");

        private static final long serialVersionUID = 1L;
        private static final State[] ALL_VALUES = new State[] {
            UP_TO_DATE,
            UPDATES_PENDING,
            STAGE_IN_PROGRESS,
            INSTALL_IN_PROGRESS,
            INSTALL_FAILED,
            ROLLBACK_IN_PROGRESS,
        };
        /**
         * The map holds only the six named constants, so a lookup miss means the name is not known
         * to this version of the enumeration.
         */
        private static final Map<String, State> NAME_TO_VALUE_MAP = 
            ApiEnumeration.<State>buildNameMap(ALL_VALUES);

        /**
         * This constructor gives the instance the _UNKNOWN name. No shown code calls it.
         */
        private State() {
            super(Values._UNKNOWN.name());
        }

        private State(String name) {
            super(name);
        }

        /**
         * Get the list of all known values
         * 
         * @return array of enumeration instances
         */
        public static State[] values() {
            // A copy is returned so that callers cannot reorder or overwrite the shared array that
            // backs the name map.
            return ALL_VALUES.clone();
        }

        /**
         * Get the enumeration instance with given string identifier
         * 
         * @param name string identifier
         * @return an enumeration instance corresponding to given value
         */
        public static State valueOf(String name) {
            // A null name is refused up front rather than producing an instance with no name.
            if (name == null) {
                throw new java.lang.NullPointerException();
            }
            State result = NAME_TO_VALUE_MAP.get(name);
            // An unrecognised name is not rejected: a fresh instance carrying that name is
            // returned, so values added on the server side still deserialize. Such an instance is
            // not one of the shared constants, and getEnumValue reports it as _UNKNOWN.
            return ((result != null) ? result : new State(name));
        }

        /**
         * Check if corresponding enum value is unknown to this version of
         * enum definition
         * 
         * @return true if the instance is unknown value
         */
        public boolean isUnknown() {
            return (getEnumValue() == Values._UNKNOWN) ? true : false;
        }

        /**
         * Get the corresponding enum value for this instance
         * 
         * @return enum value corresponding to this instance
         */
        public Values getEnumValue() {
            // The name is matched against the Values enum. Any name without a matching constant,
            // including one built by valueOf from an unrecognised string, falls back to _UNKNOWN
            // instead of throwing.
            Values result;
            try {
                result = Values.valueOf(this.name());
            } catch (java.lang.IllegalArgumentException e) {
                result = Values._UNKNOWN;
            }
            return result;
        }

        /**
         * Deserialization would otherwise create a second object for a known constant. Routing
         * through valueOf swaps it back to the shared instance, while unknown names still come
         * back as new instances.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * Structure representing the status of an appliance update: its state,
     * the related task and the version it refers to.
     */
    public static final class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * State of an appliance update request.
         */
        private State state;
        /**
         * Task information for the staging or installation process.
         */
        private TaskInfo task;
        /**
         * The appliance software version that this status structure refers to.
         */
        private String version;
        /**
         * The latest time at which information was polled from the update
         * repository. Optional.
         */
        private Calendar latestQueryTime;
        /**
         * This holds the raw value the structure was built from, so fields the static type does
         * not declare survive a round trip. It stays null for instances made with the public
         * constructor or the Builder.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        protected Info(StructValue dataValue) {
            __dynamicStructureFields = dataValue;
        }

        /**
         * Get the {@link State} value.
         * 
         * @return {@link State} value.
         */
        public State getState() {
            return this.state;
        }

        /**
         * Set the {@link State} value.
         * 
         * @param state {@link State} value.
         */
        public void setState(State state) {
            this.state = state;
        }

        /**
         * Get the {@link TaskInfo} value.
         * 
         * @return {@link TaskInfo} value.
         */
        public TaskInfo getTask() {
            return this.task;
        }

        /**
         * Set the {@link TaskInfo} value.
         * 
         * @param task {@link TaskInfo} value.
         */
        public void setTask(TaskInfo task) {
            this.task = task;
        }

        /**
         * Get the {@link String} value.
         * 
         * @return {@link String} value.
         */
        public String getVersion() {
            return this.version;
        }

        /**
         * Set the {@link String} value.
         * 
         * @param version {@link String} value.
         */
        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Get the {@link Calendar} value.
         * 
         * @return {@link Calendar} value.
         */
        public Calendar getLatestQueryTime() {
            return this.latestQueryTime;
        }

        /**
         * Set the {@link Calendar} value.
         * 
         * @param latestQueryTime {@link Calendar} value.
         */
        public void setLatestQueryTime(Calendar latestQueryTime) {
            this.latestQueryTime = latestQueryTime;
        }

        /**
         * Type definition for this structure, same as what
         * {@link #_getClassType()} returns
         */
        public StructType _getType() {
            return UpdateDefinitions.info;
        }

        /**
         * Get data representation of this structure.
         * 
         * @return com.vmware.vapi.data.StructValue value
         */
        public StructValue _getDataValue() {
            // When a backing value exists, it is copied before the static fields are written in,
            // so repeated calls never alter the stored original.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the data representation with the static fields of the
         * structure.
         * 
         * @param dataValue data value to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The four static fields are always written over whatever the dynamic value held under
            // the same names, so the typed Java fields win.
            dataValue.setField("state", BindingsUtil.toDataValue(state, _getType().getField("state")));
            dataValue.setField("task", BindingsUtil.toDataValue(task, _getType().getField("task")));
            dataValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
            dataValue.setField("latest_query_time", BindingsUtil.toDataValue(latestQueryTime, _getType().getField("latest_query_time")));
        }

        /**
         * Validates the static types and constraints for the associated
         * structure fields of this structure.
         */
        public void _validate() {
            // Validation runs on the rebuilt data value, so it also sees dynamic fields and the
            // union rule on state.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if this structure is equal to the specified object.
         * 
         * @param other object to be compared to this.
         * @return true, if they are equal, false otherwise.
         */
        @Override
        public boolean equals(Object other) {
            return BindingsUtil.areEqual(this, other);
        }

        /**
         * Generates the hash code for the associated structure.
         * 
         * @return hash code.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Generates string representation for the associated structure.
         * 
         * @return string representation for the associated structure
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks whether the type name of the data value of this structure
         * matches the given model class.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> modelClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), modelClass);
        }

        public <T extends Structure> T _convertTo(Class<T> modelClass) {
            return (T) BindingsUtil.convertTo(this, modelClass);
        }

        public void _setDynamicField(String fieldName, DataValue value) {
            // A dynamic field may not shadow a declared field. Otherwise _updateDataValue would
            // silently overwrite it on every conversion.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName
                );
            }
            // The backing value is created lazily on the first dynamic write. From then on,
            // _getCanonicalName reports its name instead of the static type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public DataValue _getDynamicField(String fieldName) {
            // This covers both the case where no backing value exists and the case where the name
            // is absent. Either way it throws rather than returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName
                );
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get canonical vAPI type for this class.
         * 
         * @return vAPI {@link StructType} corresponding to this class
         */
        public static StructType _getClassType() {
            return UpdateDefinitions.info;
        }

        /**
         * Get the vAPI structure type name of the corresponding
         * {@link StructType} of the associated class.
         * 
         * @return Canonical name of the structure type, either pre-defined or
         * derived from the dynamic value corresponding to this class
         */
        public String _getCanonicalName() {
            // An instance built from a received value reports that value's name, which may differ
            // from the static type name when it was converted from another type.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return UpdateDefinitions.info.getName();
            }
        }

        /**
         * Get the vAPI structure type name.
         * 
         * @return vAPI structure type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates empty dynamic structure value.
         * 
         * @return Empty dynamic structure value
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance of {@link Info} from the provided
         * {@link StructValue}.
         * 
         * @param value {@link StructValue} to be converted.
         * @return created object.
         */
        public static Info _newInstance(StructValue value) {
            return new Info(value);
        }

        /**
         * Creates an instance of {@link Info} from the provided
         * {@link StructValue}.
         * 
         * @param value {@link StructValue} to be converted.
         * @return created object.
         */
        public static Info _newInstance2(StructValue value) {
            // This behaves identically to _newInstance. Both wrap the value without copying it
            // into the typed fields.
            return new Info(value);
        }

        /**
         * Helper class for constructing instances of
         * {@link com.vmware.appliance.UpdateTypes.Info}.
         */
        public static final class Builder {

            private State state;
            private TaskInfo task;
            private String version;
            private Calendar latestQueryTime;

            /**
             * Constructor for Builder.
             * 
             * @param state State of an appliance update request.
             * @param version The appliance software version that this status
             * structure refers to.
             */
            public Builder(State state, String version) {
                // state and version are the non-optional fields in the struct type, so the Builder
                // requires both up front. task and latestQueryTime default to null.
                this.state = state;
                this.version = version;
            }

            /**
             * Setting for optional field task
             * 
             * @param task Task information for the staging or installation
             * process.
             */
            public Builder setTask(TaskInfo task) {
                this.task = task;
                return this;
            }

            /**
             * Setting for optional field latestQueryTime
             * 
             * @param latestQueryTime The latest time at which information was
             * polled from the update repository.
             */
            public Builder setLatestQueryTime(Calendar latestQueryTime) {
                this.latestQueryTime = latestQueryTime;
                return this;
            }

            /**
             * Build a {@link com.vmware.appliance.UpdateTypes.Info} instance.
             */
            public Info build() {
                // The result has no backing dynamic value, so _getDataValue starts from an empty
                // struct named after the static type.
                Info newStructure = new Info();
                newStructure.setState(this.state);
                newStructure.setTask(this.task);
                newStructure.setVersion(this.version);
                newStructure.setLatestQueryTime(this.latestQueryTime);
                return newStructure;
            }
        }

        static StructType __initStructType() {

            // Initializing attributes
            StructType.FieldNameDetails fieldNameDetails;

            // Initializing validator attributes
            List<ConstraintValidator> constraintValidators;

            // Initializing conditional field information
            String caseValue;
            Map<String, List<UnionValidator.FieldData>> fields;

            // A LinkedHashMap keeps the field order state, task, version, latest_query_time as
            // declared.
            Map<String, Type> fieldTypes = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            fieldTypes.put("state", new EnumType("com.vmware.appliance.update.state", State.class));
            fieldNameDetails = new StructType.FieldNameDetails(
                "state",
                "state",
                "getState",
                "setState"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails
            );
            // task is resolved lazily through a TypeReference, so StructDefinitions.taskInfo need
            // not be initialised when this type is built.
            fieldTypes.put("task", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.taskInfo;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                "task",
                "task",
                "getTask",
                "setTask"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails
            );
            fieldTypes.put("version", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                "version",
                "version",
                "getVersion",
                "setVersion"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails
            );
            fieldTypes.put("latest_query_time", new OptionalType(new DateTimeType()));
            // The wire name latest_query_time maps to the Java property latestQueryTime. The map
            // is keyed by the wire name.
            fieldNameDetails = new StructType.FieldNameDetails(
                "latest_query_time",
                "latestQueryTime",
                "getLatestQueryTime",
                "setLatestQueryTime"
            );
            fieldNameDetailsMap.put(
                fieldNameDetails.getCanonicalName(),
                fieldNameDetails
            );

            // Every state value maps to an empty field list, so the union validator requires no
            // extra fields for any state. A state without an entry here may fail that check.
            constraintValidators = new ArrayList<ConstraintValidator>(1);
            fields = new HashMap<String, List<UnionValidator.FieldData>>();
            caseValue = "UP_TO_DATE";
            fields.put(caseValue, Arrays.<UnionValidator.FieldData>asList(
            ));
            caseValue = "UPDATES_PENDING";
            fields.put(caseValue, Arrays.<UnionValidator.FieldData>asList(
            ));
            caseValue = "STAGE_IN_PROGRESS";
            fields.put(caseValue, Arrays.<UnionValidator.FieldData>asList(
            ));
            caseValue = "INSTALL_IN_PROGRESS";
            fields.put(caseValue, Arrays.<UnionValidator.FieldData>asList(
            ));
            caseValue = "INSTALL_FAILED";
            fields.put(caseValue, Arrays.<UnionValidator.FieldData>asList(
            ));
            caseValue = "ROLLBACK_IN_PROGRESS";
            fields.put(caseValue, Arrays.<UnionValidator.FieldData>asList(
            ));
            // The union is keyed on the state field. A new State constant needs a matching case
            // entry above.
            constraintValidators.add(new UnionValidator("state", fields));

            return new StructType(
                    "com.vmware.appliance.update.info",
                    fieldTypes, 
                    Info.class, 
                    constraintValidators,
                    false,
                    null,
                    fieldNameDetailsMap,
                    null,
                    null
            );
        }

    }

}
