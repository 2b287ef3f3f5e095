/*
 * Defines the data exchanged by the maintenance_mode operations: the open enumeration Status, the
 * Info result, the EnterSpec and ExitSpec inputs with an optional timeout, and the ids of the task
 * operations. Each structure keeps its declared field in a Java field and any extra fields in
 * __dynamicStructureFields. _getDataValue merges the two by copying the dynamic struct and then
 * overwriting the declared field. Descriptors come from __initStructType, while _getType and
 * _getClassType return the matching descriptor held in MaintenanceModeDefinitions. Status accepts
 * names beyond its four constants and reports them as unknown.
 */
package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The ``MaintenanceModeTypes`` class defines the data types used in the
 * ``MaintenanceModeProvider`` interface.
 */
public interface MaintenanceModeTypes {

    /**
     * This is the same identifier that MaintenanceModeApiInterface passes to its base constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.cluster.edrs.maintenance_mode";
    /**
     * Defines the various cluster maintenance mode states.
     */
    public static final class Status extends ApiEnumeration<Status>{
        /**
         * Values mirrors the four Status constants and adds _UNKNOWN, which has no matching Status
         * constant. getEnumValue maps each Status instance onto one of these values.
         */
        public enum Values {
            /**
             * Cluster is currently entering maintenance mode.
             */
            ENTERING_MAINTENANCE_MODE,
            /**
             * Cluster is currently in maintenance mode.
             */
            IN_MAINTENANCE_MODE,
            /**
             * Cluster is currently exiting maintenance mode.
             */
            EXITING_MAINTENANCE_MODE,
            /**
             * Cluster is currently not in maintenance mode.
             */
            NOT_IN_MAINTENANCE_MODE,
            /**
             * Unknown value to support forward compatibility.
             */
            _UNKNOWN
        };

        /**
         * Cluster is currently entering maintenance mode.
         */
        public final static Status ENTERING_MAINTENANCE_MODE = new Status(
        "ENTERING_MAINTENANCE_MODE");
        /**
         * Cluster is currently in maintenance mode.
         */
        public final static Status IN_MAINTENANCE_MODE = new Status(
        "IN_MAINTENANCE_MODE");
        /**
         * Cluster is currently exiting maintenance mode.
         */
        public final static Status EXITING_MAINTENANCE_MODE = new Status(
        "EXITING_MAINTENANCE_MODE");
        /**
         * Cluster is currently not in maintenance mode.
         */
        public final static Status NOT_IN_MAINTENANCE_MODE = new Status(
        "NOT_IN_MAINTENANCE_MODE");

        private static final long serialVersionUID = 1L;
        /**
         * Static fields initialise in declaration order. The four constants above are therefore
         * already built when this array is filled, and moving the array above them would fill it
         * with nulls. _UNKNOWN is deliberately left out.
         */
        private static final Status[] _values = new Status[] {
            ENTERING_MAINTENANCE_MODE,
            IN_MAINTENANCE_MODE,
            EXITING_MAINTENANCE_MODE,
            NOT_IN_MAINTENANCE_MODE,
            };
        /**
         * Maps each known name to its shared constant so that valueOf can return the existing
         * instance instead of creating one.
         */
        private static final Map<String, Status> _nameToValueMap = ApiEnumeration.buildNameMap(Status._values);

        /**
         * Produces an instance whose name is "_UNKNOWN".
         */
        private Status() {
            super(Values._UNKNOWN.name());
        }

        private Status(String name) {
            super(name);
        }

        /**
         * Returns a copy, so a caller that changes the returned array cannot alter _values.
         */
        public static Status[] values() {
            return _values.clone();
        }

        /**
         * A null name throws NullPointerException. A known name returns the shared constant, for
         * example "IN_MAINTENANCE_MODE" gives IN_MAINTENANCE_MODE. Any other name, such as
         * "PAUSED", gives a new Status carrying that name, whose isUnknown() is true.
         */
        public static Status valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Status value = _nameToValueMap.get(name);
            if (value != null) {
                return value;
            }
            return new Status(name);
        }

        /**
         * Returns true for names outside the four constants, and also for an instance literally
         * named "_UNKNOWN".
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            // Values.valueOf throws IllegalArgumentException when no constant matches the name.
            // That exception is caught and mapped to _UNKNOWN. For example,
            // "EXITING_MAINTENANCE_MODE" gives EXITING_MAINTENANCE_MODE, while "PAUSED" gives
            // _UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * During deserialization this replaces the object that was read with the result of
         * valueOf. A known name therefore resolves back to its shared constant, and an unknown
         * name to a new instance carrying the same name.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    };
    /**
     * The ``MaintenanceModeTypes.Info`` class provides details pertaining to the
     * the status of cluster maintenance mode.
     *
     * <p>This class is marked as a {@link com.vmware.vapi.bindings.StaticStructure}.
     * See the getter and setter for individual properties.</p>
     */
    public final class Info implements Serializable, StaticStructure
    {
        private static final long serialVersionUID = 1;

        /**
         * This property specifies the current status of maintenance mode operations.
         */
        private Status status;

        /**
         * Holds the dynamic fields of this StaticStructure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
        }

        /*
         * Constructor invoked from runtime using the underlying StructValue.
         */
        protected Info(StructValue sv) {
            // Keeps the runtime's StructValue as the dynamic fields. The status Java field is not
            // set by this constructor and stays null.
            __dynamicStructureFields = sv;
        }

        /**
         * This property specifies the current status of maintenance mode operations.
         */

        public Status getStatus() {
            return status;
        }

        /**
         * This property specifies the current status of maintenance mode operations.
         */
        public void setStatus(Status status) {

            this.status = status;
        }

        public StructType _getType(){
            return MaintenanceModeDefinitions.info;
        }

        public StructValue _getDataValue() {
            // Copying the stored struct keeps the returned value separate from this object's own
            // state. Creating an empty struct covers objects that have no dynamic fields.
            StructValue dv;
            if (__dynamicStructureFields != null) {
                dv = __dynamicStructureFields.copy();
            } else {
                dv = createEmptyStructValue();
            }
            // Writing the declared field after the copy means the Java status field always wins
            // over any "status" entry in the dynamic struct.
            _updateDataValue(dv);
            return dv;
        }

        protected void _updateDataValue(StructValue dv) {
            // The value is converted with the field's declared type from the descriptor, which is
            // an optional of the Status enum type.
            dv.setField("status",
                        BindingsUtil.toDataValue(
                            this.status, _getType().getField("status")));
        }

        public void _validate() {
            // Validation runs on a freshly built data value, so it checks the current Java field
            // together with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
           // Equality and hashCode are both delegated to BindingsUtil, which keeps the two
           // consistent as fields change.
           return BindingsUtil.areEqual(this, o);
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
            // Rebuilds the full data value on each call before checking the type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A name that matches a declared field, here "status", is rejected with
            // BindingsException, so a dynamic entry cannot shadow the Java field. The dynamic
            // struct is created the first time a field is set.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException( "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws BindingsException instead of returning null, including when no
            // dynamic fields exist at all.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException( "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set when no dynamic struct exists yet.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return MaintenanceModeDefinitions.info;
        }

        public String _getCanonicalName() {
        // When a dynamic struct exists, its own name is used, which for the runtime constructor
        // comes from the incoming StructValue. Otherwise the descriptor's name is used.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return MaintenanceModeDefinitions.info.getName();
        }
    }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            // Creates an empty StructValue named after this structure's descriptor. It is used
            // both by _getDataValue and when the first dynamic field is set.
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue sv) {
            return new Info(sv);
        }

        /**
         * Behaves the same as _newInstance: it wraps sv as the dynamic fields.
         */
        public static Info _newInstance2(StructValue sv) {
            return new Info(sv);
        }

        /**
         * Builder class for {@link Info Info} instances.
         */
        public final static class Builder {

            private Status status;

            /**
             * The builder requires status up front. Each build() call creates a new Info, so one
             * builder can produce several separate instances.
             */
            public Builder(Status status) {

                this.status = status;
            }

            public Info build() {
                Info newInstance = new Info();

                newInstance.setStatus(status);

                return newInstance;
            }
        }
    
        /**
         * Type descriptor of this structure, built from its fields (the registry of its Definitions calls it).
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __property;
            // A null validator list means no constraint validators. The LinkedHashMap keeps fields
            // in insertion order, and fieldNameDetails links each canonical field name to its Java
            // getter and setter names.
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetails = new java.util.HashMap<>();
            // Wrapping the enum type in OptionalType lets status be absent. The enum type is bound
            // to the Status class so that values convert to Status instances.
            __fields.put("status", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.cluster.edrs.maintenance_mode.status", com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.Status.class)));
            __property = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            __fieldNameDetails.put(__property.getCanonicalName(), __property);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.cluster.edrs.maintenance_mode.info", __fields, com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.Info.class, __validators, false, null, __fieldNameDetails, null, null);
        }
    }
    /**
     * The ``MaintenanceModeTypes.EnterSpec`` class defines the spec used for
     * MaintenanceModeProvider.enter.
     *
     * <p>This class is marked as a {@link com.vmware.vapi.bindings.StaticStructure}.
     * See the getter and setter for individual properties.</p>
     */
    public final class EnterSpec implements Serializable, StaticStructure
    {
        private static final long serialVersionUID = 1;

        /**
         * Timeout for entering maintenance mode.
         */
        private Long timeout;

        /**
         * Holds the dynamic fields of this StaticStructure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public EnterSpec() {
        }

        /*
         * Constructor invoked from runtime using the underlying StructValue.
         */
        protected EnterSpec(StructValue sv) {
            // Keeps the runtime's StructValue as the dynamic fields. The timeout Java field is
            // left null here.
            __dynamicStructureFields = sv;
        }

        /**
         * Timeout for entering maintenance mode.
         */

        public Long getTimeout() {
            return timeout;
        }

        /**
         * Timeout for entering maintenance mode.
         */
        public void setTimeout(Long timeout) {

            this.timeout = timeout;
        }

        public StructType _getType(){
            return MaintenanceModeDefinitions.enterSpec;
        }

        public StructValue _getDataValue() {
            // As in Info, the copy or the empty struct is then overwritten with the Java timeout
            // field, so the Java value takes precedence over a "timeout" entry in the dynamic
            // struct.
            StructValue dv;
            if (__dynamicStructureFields != null) {
                dv = __dynamicStructureFields.copy();
            } else {
                dv = createEmptyStructValue();
            }
            _updateDataValue(dv);
            return dv;
        }

        protected void _updateDataValue(StructValue dv) {
            dv.setField("timeout",
                        BindingsUtil.toDataValue(
                            this.timeout, _getType().getField("timeout")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
           return BindingsUtil.areEqual(this, o);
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
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "timeout" is a declared field, so passing it here throws BindingsException instead
            // of adding a dynamic entry.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException( "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws when the name is missing or no dynamic struct exists, and never returns null
            // for a missing name.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException( "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return MaintenanceModeDefinitions.enterSpec;
        }

        public String _getCanonicalName() {
        // Prefers the dynamic struct's name, otherwise the enterSpec descriptor's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return MaintenanceModeDefinitions.enterSpec.getName();
        }
    }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static EnterSpec _newInstance(StructValue sv) {
            return new EnterSpec(sv);
        }

        public static EnterSpec _newInstance2(StructValue sv) {
            return new EnterSpec(sv);
        }

        /**
         * Builder class for {@link EnterSpec EnterSpec} instances.
         */
        public final static class Builder {

            private Long timeout;

            /**
             * timeout starts as null. build() then leaves the spec's timeout unset unless
             * setTimeout was called first.
             */
            public Builder() {

            }

            /**
             * Returns the builder itself, so calls can be chained before build().
             */
            public Builder setTimeout(Long timeout) {

                this.timeout = timeout;
                return this;
            }

            public EnterSpec build() {
                EnterSpec newInstance = new EnterSpec();

                newInstance.setTimeout(timeout);

                return newInstance;
            }
        }
    
        /**
         * Type descriptor of this structure, built from its fields (the registry of its Definitions calls it).
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __property;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetails = new java.util.HashMap<>();
            // timeout is declared as an optional integer, so leaving it null is allowed. The
            // IntegerType value maps onto the Java Long field.
            __fields.put("timeout", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            __property = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
            __fieldNameDetails.put(__property.getCanonicalName(), __property);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.cluster.edrs.maintenance_mode.enter_spec", __fields, com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.EnterSpec.class, __validators, false, null, __fieldNameDetails, null, null);
        }
    }
    /**
     * The ``MaintenanceModeTypes.ExitSpec`` class defines the spec used for
     * MaintenanceModeProvider.exit.
     *
     * <p>This class is marked as a {@link com.vmware.vapi.bindings.StaticStructure}.
     * See the getter and setter for individual properties.</p>
     */
    public final class ExitSpec implements Serializable, StaticStructure
    {
        private static final long serialVersionUID = 1;

        /**
         * Timeout for exiting maintenance mode.
         */
        private Long timeout;

        /**
         * Holds the dynamic fields of this StaticStructure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ExitSpec() {
        }

        /*
         * Constructor invoked from runtime using the underlying StructValue.
         */
        protected ExitSpec(StructValue sv) {
            // Keeps the runtime's StructValue as the dynamic fields. The timeout Java field stays
            // null.
            __dynamicStructureFields = sv;
        }

        /**
         * Timeout for exiting maintenance mode.
         */

        public Long getTimeout() {
            return timeout;
        }

        /**
         * Timeout for exiting maintenance mode.
         */
        public void setTimeout(Long timeout) {

            this.timeout = timeout;
        }

        public StructType _getType(){
            return MaintenanceModeDefinitions.exitSpec;
        }

        public StructValue _getDataValue() {
            // The Java timeout field is written over the copied or empty struct, so it takes
            // precedence over any dynamic "timeout" entry.
            StructValue dv;
            if (__dynamicStructureFields != null) {
                dv = __dynamicStructureFields.copy();
            } else {
                dv = createEmptyStructValue();
            }
            _updateDataValue(dv);
            return dv;
        }

        protected void _updateDataValue(StructValue dv) {
            dv.setField("timeout",
                        BindingsUtil.toDataValue(
                            this.timeout, _getType().getField("timeout")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
           return BindingsUtil.areEqual(this, o);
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
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The declared name "timeout" is refused here with BindingsException. Only names
            // outside the descriptor become dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException( "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException( "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return MaintenanceModeDefinitions.exitSpec;
        }

        public String _getCanonicalName() {
        // Uses the dynamic struct's name when one exists, otherwise the exitSpec descriptor's
        // name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return MaintenanceModeDefinitions.exitSpec.getName();
        }
    }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ExitSpec _newInstance(StructValue sv) {
            return new ExitSpec(sv);
        }

        public static ExitSpec _newInstance2(StructValue sv) {
            return new ExitSpec(sv);
        }

        /**
         * Builder class for {@link ExitSpec ExitSpec} instances.
         */
        public final static class Builder {

            private Long timeout;

            public Builder() {

            }

            public Builder setTimeout(Long timeout) {

                this.timeout = timeout;
                return this;
            }

            /**
             * Each call returns a new ExitSpec with the builder's current timeout, which is null
             * if setTimeout was never called.
             */
            public ExitSpec build() {
                ExitSpec newInstance = new ExitSpec();

                newInstance.setTimeout(timeout);

                return newInstance;
            }
        }
    
        /**
         * Type descriptor of this structure, built from its fields (the registry of its Definitions calls it).
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __property;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetails = new java.util.HashMap<>();
            // Same shape as EnterSpec: a single optional integer field. Only the structure name
            // passed below differs.
            __fields.put("timeout", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            __property = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
            __fieldNameDetails.put(__property.getCanonicalName(), __property);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.cluster.edrs.maintenance_mode.exit_spec", __fields, com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.ExitSpec.class, __validators, false, null, __fieldNameDetails, null, null);
        }
    }

    /**
     * Task operation ids.
     */
    public enum _VAPI_OPERATIONS {
        /**
         * Each id is an operation name followed by "$task". There are entries only for enter and
         * exit, matching the two operations that MaintenanceModeApiInterface registers as
         * TASK_ENABLED.
         */
        enter_Task("enter$task"),
        exit_Task("exit$task");

        /**
         * The id is fixed per constant by its constructor and is read back through id().
         */
        private final String id;

        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return id;
        }
    };

}
