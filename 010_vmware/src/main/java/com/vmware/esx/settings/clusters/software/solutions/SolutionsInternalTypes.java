package com.vmware.esx.settings.clusters.software.solutions;

import com.vmware.esx.settings.HostInfo;
import com.vmware.esx.settings.Notifications;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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

/*
 * Binding types of the
 * com.vmware.esx.settings.clusters.software.solutions.solutions_internal service.
 */
public interface SolutionsInternalTypes {

    /**
     * Wire id of this service. The ids in _VAPI_OPERATIONS name operations within it.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.solutions.solutions_internal";

    /**
     * Maps each Java constant to its wire operation id. All four are task variants, so every id
     * ends in "$task": applySolutions_Task carries "apply_solutions$task".
     */
    public enum _VAPI_OPERATIONS {
        applySolutions_Task("apply_solutions$task"),
        apply_Task("apply$task"),
        removeSolutions_Task("remove_solutions$task"),
        remove_Task("remove$task");

        private final String id;

        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        /**
         * Returns the wire id, which differs from name(). Use this value when addressing the
         * operation.
         */
        public final String id() {
            return id;
        }
    }

    /**
     * The ``SolutionsInternal.ApplySpec`` class contains information needed to
     * apply a given solution with optional constraints.
     *
     * ``SolutionsInternal.ApplySpec.solution`` specifies the solution to be
     * applied.
     *
     * ``SolutionsInternal.ApplySpec.hosts`` contains optional subset of hosts
     * during apply workflow.
     *
     * ``SolutionsInternal.ApplySpec.allow_component_downgrade`` if specified,
     * allow downgrades of component version.
     */
    public final static class ApplySpec implements Serializable, StaticStructure {

        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Solution to be applied. 
         */
        private String solution;
        /**
         * If specified, solution will be applied only to the specified hosts. These hosts must be part of the <code>Cluster</code> on which
         * the solution apply is invoked. If not specified, solution will be applied to all the hosts in the <code>Cluster</code>.
         */
        private Set<String> hosts;
        /**
         * If specified, allow downgrades of component version. If not specified, no downgrades are allowed.
         */
        private Boolean allowComponentDowngrade;
        /**
         * Holds fields that are not part of the static type, plus the struct name. It stays null
         * until a dynamic field is set or an instance is created from a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ApplySpec() {
        }

        /**
         * Create a new ApplySpec instance with just the dynamicFields
         * populated.
         *
         * @param dynamicFields Dynamic StructValue for this class  
         */
        protected ApplySpec(StructValue dynamicFields) {
            // The StructValue is kept as given. The static fields are not read from it and stay
            // null until the setters are called.
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * 
         * @return solution 
         */
        public String getSolution() {
            return this.solution;
        }

        /**
         * @param solution solution to be set. 
         */
        public void setSolution(String solution) {
            this.solution = solution;
        }

        /**
         * 
         * @return hosts 
         */
        public Set<String> getHosts() {
            return this.hosts;
        }

        /**
         * @param hosts hosts to be set. 
         */
        public void setHosts(Set<String> hosts) {
            this.hosts = hosts;
        }

        /**
         * 
         * @return allowComponentDowngrade 
         */
        public Boolean getAllowComponentDowngrade() {
            return this.allowComponentDowngrade;
        }

        /**
         * @param allowComponentDowngrade allowComponentDowngrade to be set. 
         */
        public void setAllowComponentDowngrade(Boolean allowComponentDowngrade) {
            this.allowComponentDowngrade = allowComponentDowngrade;
        }

        /* Return the type for this class */
        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.applySpec;
        }

        /* Return a StructValue that represents this instance */
        @Override
        public StructValue _getDataValue()  {
            // A fresh StructValue is built on every call. Dynamic fields are copied first, so
            // writing the static fields never alters the stored dynamic struct. Static fields are
            // written last, so they win over any same-named entry carried in a StructValue passed
            // to the protected constructor.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /* Set the field values for this instance in the input StructValue */
        protected void _updateDataValue(StructValue dataValue) {
            {
                // Every static field is written, including null ones. Conversion follows each
                // field's declared type, and the date-time converter only affects ZonedDateTime
                // values, of which this struct has none.
                dataValue.setField(
                        "solution",
                        BindingsUtil.toDataValue(this.solution, 
                             _getType().getField("solution"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // hosts is optional in the type, so null is an accepted value here and stands for
                // the whole cluster.
                dataValue.setField(
                        "hosts",
                        BindingsUtil.toDataValue(this.hosts, 
                             _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // The Boolean is optional, so null, true and false are three distinct wire states.
                // By the field docs, null and false both mean no downgrades.
                dataValue.setField(
                        "allow_component_downgrade",
                        BindingsUtil.toDataValue(this.allowComponentDowngrade, 
                             _getType().getField("allow_component_downgrade"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
        }

        /**
         * Validation runs against a freshly built data value, so it sees the current setter values
         * and any dynamic fields. solution is declared without OptionalType, unlike the other two
         * fields.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * equals and hashCode both delegate to BindingsUtil, which keeps them consistent with each
         * other instead of relying on object identity.
         */
        @Override
        public boolean equals(Object o)  {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode()  {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * The dynamic fields are passed along, so they can appear in the text as well.
         */
        @Override
        public String toString()  {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * The check uses the name of the built data value. That name comes from the dynamic struct
         * when one exists, and otherwise from this type.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass)  {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), otherClass);
        }

        /**
         * The cast is unchecked. The result is whatever BindingsUtil builds for clazz from this
         * instance.
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz)  {
            return ((T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Declared field names are rejected, so a dynamic value can never shadow a static one. The
         * first accepted call creates the dynamic struct under this type's canonical name.
         */
        @Override
        public void _setDynamicField(String dynamicFieldName, DataValue dataValue) {
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + dynamicFieldName);    
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dataValue);
        }

        /**
         * Throws instead of returning null when the name is absent, including when no dynamic
         * field has ever been set.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * With no dynamic struct the result is the immutable empty set, so callers must not try to
         * add to it.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Same StructType as _getType(), but available without an instance.
         */
        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.applySpec;
        }

        @Override
        public String _getCanonicalName() {
            // The dynamic data value may carry an overridden canonical name;
            // otherwise the static type name is returned.
            if (__dynamicStructureFields != null) {
                // A struct created from a StructValue reports that value's name, which may differ
                // from the static name below.
                return __dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.applySpec.getName();  
        }

        /**
         * Returns the wire name given in __initStructType, ending in "apply_spec".
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Used whenever no dynamic struct exists yet, so built values always carry this type's
         * name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories only wrap the StructValue as dynamic fields and behave identically.
         * Static values inside it are not copied into the Java fields.
         */
        public static ApplySpec _newInstance(StructValue dataValue) {
            return new ApplySpec(dataValue);
        }

        public static ApplySpec _newInstance2(StructValue dataValue) {
            return new ApplySpec(dataValue);
        }

        /**
         * solution is the only constructor argument because it is the only non-optional field. The
         * optional fields start as null, which leaves them unset.
         */
        public static final class Builder {

            private String solution;
            private Set<String> hosts;
            private Boolean allowComponentDowngrade;

            /** 
             * Additional Fields:
             * hosts : (optional) Set of host identifiers during apply workflow.
             * allowComponentDowngrade : (optional) if true, allow component downgrades.
             */
            public Builder(String solution) {
                this.solution = solution;
            }

            /**
             * (optional) if specified, solution will be applied only to the specified hosts. These hosts must be part of the <code>Cluster</code>
             * on which the solution is invoked. If not specified, solution will be applied to all the hosts in the <code>Cluster</code>.
             * 
             * @param hosts
             * @return self 
             */
            public Builder setHosts(Set<String> hosts) {
                // The set is stored by reference and handed unchanged to each built instance.
                // Changing it later changes those instances too.
                this.hosts = hosts;
                return this;
            }
            /**
             * (optional) if specified, downgrades of component versions are allowed. If not specified, no downgrades are allowed.
             * 
             * @param allowComponentDowngrade
             * @return self 
             */
            public Builder setAllowComponentDowngrade(Boolean allowComponentDowngrade) {
                this.allowComponentDowngrade = allowComponentDowngrade;
                return this;
            }

            /**
             * Build a new ApplySpec instance.
             * 
             * @return ApplySpec instance. 
             */
            public ApplySpec build() {
                // Each call returns a new instance, but collection fields are shared between the
                // builder and every instance it built.
                ApplySpec _applySpec = new ApplySpec();
                _applySpec.setSolution(this.solution);
                _applySpec.setHosts(this.hosts);
                _applySpec.setAllowComponentDowngrade(this.allowComponentDowngrade);
                return _applySpec;
            }

        }

        static StructType __initStructType()  {
            // targets stays null because this struct has no cross-field constraint.
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> targets = null;
            // LinkedHashMap keeps the fields in insertion order, which is their declared order.
            // The details map is only used for lookup, so a plain HashMap is enough there.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails>fieldNameToDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // Name of the solution as apply is invoked on a particular solution.
            fields.put("solution", new IdType("com.vmware.esx.settings.solution"));
            // The arguments are the wire name, the Java property name, the getter and the setter.
            // The last two are plain strings, so renaming a method above does not update them.
            fieldNameDetails = new StructType.FieldNameDetails("solution", "solution", "getSolution", "setSolution");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Set of hosts on which the solution should be applied. If not specified, the
            // solution is applied on the entire cluster.
            fields.put("hosts", new OptionalType(new SetType( new IdType("HostSystem"))));
            // The hosts element type is an id of resource type HostSystem. The OptionalType
            // wrapper is what allows null.
            fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // If true, downgrades of component versions are allowed. If false no downgrades
            // are allowed.
            fields.put("allow_component_downgrade", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("allow_component_downgrade", "allowComponentDowngrade", "getAllowComponentDowngrade", "setAllowComponentDowngrade");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The name given here is what _getCanonicalTypeName() returns and what empty structs
            // are created with.
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.solutions_internal.apply_spec", fields, ApplySpec.class, targets, false, null, fieldNameToDetailsMap, null, null);
        }
    }

    /**
     * The ``SolutionsInternal.ApplySolutionsSpec`` class contains information
     * needed to apply a given list of solutions with optional constraints.
     *
     * ``SolutionsInternal.ApplySolutionsSpec.solutions`` contains the list of
     * solutions to be applied.
     *
     * ``SolutionsInternal.ApplySolutionsSpec.hosts`` contains optional subset
     * of hosts during apply workflow.
     */
    public final static class ApplySolutionsSpec implements Serializable, StaticStructure {

        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * List of solutions to be applied. 
         */
        private List<String> solutions;
        /**
         * If specified, only the specified hosts are considered for the apply workflow. These hosts must be part of the <code>Cluster</code> on
         * which the solution is invoked. If not specified, the entire cluster will be considered for the apply.
         */
        private Set<String> hosts;
        /**
         * Holds undeclared fields and the struct name. It stays null until one is set or an
         * instance is built from a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ApplySolutionsSpec() {
        }

        /**
         * Create a new ApplySolutionsSpec instance with just the dynamicFields
         * populated.
         *
         * @param dynamicFields Dynamic StructValue for this class  
         */
        protected ApplySolutionsSpec(StructValue dynamicFields) {
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * 
         * @return solutions 
         */
        public List<String> getSolutions() {
            return this.solutions;
        }

        /**
         * @param solutions solutions to be set. 
         */
        public void setSolutions(List<String> solutions) {
            this.solutions = solutions;
        }

        /**
         * 
         * @return hosts 
         */
        public Set<String> getHosts() {
            return this.hosts;
        }

        /**
         * @param hosts hosts to be set. 
         */
        public void setHosts(Set<String> hosts) {
            this.hosts = hosts;
        }

        /* Return the type for this class */
        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.applySolutionsSpec;
        }

        /* Return a StructValue that represents this instance */
        @Override
        public StructValue _getDataValue()  {
            // Builds a new value each call. The copy keeps the stored dynamic struct untouched,
            // and static fields written afterwards take precedence.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /* Set the field values for this instance in the input StructValue */
        protected void _updateDataValue(StructValue dataValue) {
            {
                // solutions is a list type, so the Java list's order and any repeated names are
                // passed on as they are.
                dataValue.setField(
                        "solutions",
                        BindingsUtil.toDataValue(this.solutions, 
                             _getType().getField("solutions"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // hosts is a set type. null leaves the whole cluster in scope, while an empty set
                // is a different value from null.
                dataValue.setField(
                        "hosts",
                        BindingsUtil.toDataValue(this.hosts, 
                             _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
        }

        /**
         * solutions is not optional, so it must be set before this passes. An empty list is still
         * a value, not an absent one.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o)  {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode()  {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString()  {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass)  {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), otherClass);
        }

        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz)  {
            return ((T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _setDynamicField(String dynamicFieldName, DataValue dataValue) {
            // Dynamic names may not collide with solutions or hosts.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + dynamicFieldName);    
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Missing names throw instead of returning null.
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.applySolutionsSpec;
        }

        @Override
        public String _getCanonicalName() {
            // The dynamic data value may carry an overridden canonical name;
            // otherwise the static type name is returned.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.applySolutionsSpec.getName();  
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories are the same. Static fields stay null until set.
         */
        public static ApplySolutionsSpec _newInstance(StructValue dataValue) {
            return new ApplySolutionsSpec(dataValue);
        }

        public static ApplySolutionsSpec _newInstance2(StructValue dataValue) {
            return new ApplySolutionsSpec(dataValue);
        }

        /**
         * solutions is required and is taken by the constructor. hosts is optional.
         */
        public static final class Builder {

            private List<String> solutions;
            private Set<String> hosts;

            /** 
             * Additional Fields:
             * hosts : (optional) if specified, host identifiers of a subset of hosts applied to.
             */
            public Builder(List<String> solutions) {
                this.solutions = solutions;
            }

            /**
             * 
             * if specified, only the specified hosts are considered for the apply workflow. These hosts must be part of the <code>Cluster</code> on
             * which the solution is invoked. If not specified, the entire cluster will be considered for the apply.
             * 
             * @param hosts
             * @return self 
             */
            public Builder setHosts(Set<String> hosts) {
                // Stored by reference and shared with every instance built from this builder.
                this.hosts = hosts;
                return this;
            }

            /**
             * Build a new ApplySolutionsSpec instance.
             * 
             * @return ApplySolutionsSpec instance. 
             */
            public ApplySolutionsSpec build() {
                // A new instance each call, sharing the builder's list and set.
                ApplySolutionsSpec _applySolutionsSpec = new ApplySolutionsSpec();
                _applySolutionsSpec.setSolutions(this.solutions);
                _applySolutionsSpec.setHosts(this.hosts);
                return _applySolutionsSpec;
            }

        }

        static StructType __initStructType()  {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> targets = null;
            // Insertion order fixes the field order: solutions first, then hosts.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails>fieldNameToDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // List of the solutions as apply is invoked on a list of solutions.
            fields.put("solutions", new ListType( new IdType("com.vmware.esx.settings.solution")));
            // The getter and setter names are strings and must match the methods above.
            fieldNameDetails = new StructType.FieldNameDetails("solutions", "solutions", "getSolutions", "setSolutions");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Set of hosts on which the set of solutions should be applied.
            fields.put("hosts", new OptionalType(new SetType( new IdType("HostSystem"))));
            fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // targets is null, so this struct has no cross-field validation.
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.solutions_internal.apply_solutions_spec", fields, ApplySolutionsSpec.class, targets, false, null, fieldNameToDetailsMap, null, null);
        }
    }

    /**
     * The ``SolutionsInternal.ApplyStatus`` class contains single host apply
     * solutions result.
     */
    public final static class ApplyStatus implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of earlier streams.
         */
        private static final long serialVersionUID = 1L;

        /**
         * <code>SolutionsInternal.ApplyStatus.status</code> defines result status of solution install.
         */
        private Status status;
        /**
         * start_time represents the time when solution install started.
         */
        private ZonedDateTime startTime;
        /**
         * end_time represents the time when solution install ended.
         */
        private ZonedDateTime endTime;
        /**
         * notifications specifies any relevant notifications.
         */
        private Notifications notifications;
        /**
         * Holds undeclared fields and the struct name. It is null until needed.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * The ``SolutionsInternal.ApplyStatus.Status`` class defines result
         * status of solution install.
         */
        public final static class Status extends com.vmware.vapi.bindings.ApiEnumeration<Status> implements Serializable {

            /**
             * This is an open enumeration: besides the four constants it can hold any name
             * received. Code that switches on getEnumValue() needs a branch for _UNKNOWN.
             */
            private static final long serialVersionUID = 1L;
            /**
             * The operation succeeded.
             */
            public final static Status OK = new Status("OK");
            /**
             * Represents operation that was skipped. 
             */
            public final static Status SKIPPED = new Status("SKIPPED");
            /**
             * The operation failed.
             */
            public final static Status ERROR = new Status("ERROR");
            /**
             * The result status of the operation is not known. 
             */
            public final static Status UNKNOWN = new Status("UNKNOWN");

            /**
             * These entries must match the constant names above one for one. getEnumValue looks
             * them up by name, so a constant added without an entry here would report _UNKNOWN.
             */
            public static enum Values {
                OK,
                SKIPPED,
                ERROR,
                UNKNOWN,
                /**
                 * Stands for any value that is not one of the constants above.
                 */
                _UNKNOWN
            }
            /**
             * values() returns this order, and the name map is built only from this array. A
             * constant left out of it would not be found by valueOf, which would then create a
             * separate, non-shared instance for its name.
             */
            private final static Status[] $VALUES = {OK, SKIPPED, ERROR, UNKNOWN};
            private final static Map<String, Status> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);
            /**
             * Preventing direct instantiation to make this ApiEnumeration class similar to the Java Enum.
             */
            private Status() {
                // This constructor gives the instance the _UNKNOWN name. It is private, so no code
                // outside the class can use it.
                super(Values._UNKNOWN.name());
            }
            private Status(String value) {
                super(value);
            }

            public static Status[] values() {
                // The clone stops callers from replacing entries in the shared array that the name
                // map was built from.
                return $VALUES.clone();
            }
            public static Status valueOf(String value) {
                // Null is rejected here before the map lookup, so a null name never turns into an
                // unknown value.
                if (value == null) {
                    throw new NullPointerException();
                }
                // A known name returns the shared constant, so valueOf("OK") == OK holds. Any
                // other name creates a new instance on every call, so two lookups of the same
                // unrecognized name give two distinct objects.
                Status enumValue = $NAME_TO_VALUE_MAP.get(value);
                if (enumValue != null) {
                    return enumValue;
                } else {
                    return new Status(value);
                }
            }

            /**
             * Check whether this ApiEnumeration represents the <code>_UNKNOWN</code> value.
             *
             * @return <code>true</code> if the current value is an unknown value.
             */
            @Override
            public boolean isUnknown() {
                // UNKNOWN is one of the declared constants, so UNKNOWN.isUnknown() is false. Only
                // names outside the four constants give true.
                return (this.getEnumValue() == Values._UNKNOWN);
            }

            /**
             * Return the {@link Enum} value associated with this ApiEnumeration.
             *
             * @return Associated {@link Enum} value or <code>_UNKNOWN</code> if the current value is an unknown value.
             */
            public Values getEnumValue() {
                try {
                    // Matching is by exact name. The IllegalArgumentException thrown for an
                    // unrecognized name is turned into _UNKNOWN instead of being passed on.
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Maps a deserialized instance back to the shared constant of the same value.
             */
            private Object readResolve() {
                // Known names deserialize to the shared constant, so identity comparison still
                // holds afterwards. Unrecognized names come back as a new instance carrying the
                // same name.
                return Status.valueOf(this.name());
            }
        }

        /**
         * Default constructor.
         */
        public ApplyStatus() {
        }

        /**
         * Create a new ApplyStatus instance with just the dynamicFields
         * populated.
         *
         * @param dynamicFields Dynamic StructValue for this class  
         */
        protected ApplyStatus(StructValue dynamicFields) {
            // The StructValue is kept as given, while the static fields start null.
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * 
         * @return status 
         */
        public Status getStatus() {
            return this.status;
        }

        /**
         * @param status status to be set. 
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * 
         * @return startTime 
         */
        public ZonedDateTime getStartTime() {
            return this.startTime;
        }

        /**
         * @param startTime startTime to be set. 
         */
        public void setStartTime(ZonedDateTime startTime) {
            this.startTime = startTime;
        }

        /**
         * 
         * @return endTime 
         */
        public ZonedDateTime getEndTime() {
            return this.endTime;
        }

        /**
         * @param endTime endTime to be set. 
         */
        public void setEndTime(ZonedDateTime endTime) {
            this.endTime = endTime;
        }

        /**
         * 
         * @return notifications 
         */
        public Notifications getNotifications() {
            return this.notifications;
        }

        /**
         * @param notifications notifications to be set. 
         */
        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        /* Return the type for this class */
        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.applyStatus;
        }

        /* Return a StructValue that represents this instance */
        @Override
        public StructValue _getDataValue()  {
            // Copying first leaves the stored dynamic struct unchanged. Static fields overwrite
            // any same-named entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /* Set the field values for this instance in the input StructValue */
        protected void _updateDataValue(StructValue dataValue) {
            {
                dataValue.setField(
                        "status",
                        BindingsUtil.toDataValue(this.status, 
                             _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // start_time and end_time are ZonedDateTime values, and the date-time converter
                // passed here is what turns them into data values.
                dataValue.setField(
                        "start_time",
                        BindingsUtil.toDataValue(this.startTime, 
                             _getType().getField("start_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "end_time",
                        BindingsUtil.toDataValue(this.endTime, 
                             _getType().getField("end_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "notifications",
                        BindingsUtil.toDataValue(this.notifications, 
                             _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
        }

        /**
         * None of the four fields is optional, so each one must be set for this to pass.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o)  {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode()  {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString()  {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass)  {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), otherClass);
        }

        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz)  {
            return ((T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _setDynamicField(String dynamicFieldName, DataValue dataValue) {
            // Rejects status, start_time, end_time and notifications as dynamic names.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + dynamicFieldName);    
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Absence is reported by an exception, never by null.
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.applyStatus;
        }

        @Override
        public String _getCanonicalName() {
            // The dynamic data value may carry an overridden canonical name;
            // otherwise the static type name is returned.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.applyStatus.getName();  
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories behave the same and only wrap the dynamic fields.
         */
        public static ApplyStatus _newInstance(StructValue dataValue) {
            return new ApplyStatus(dataValue);
        }

        public static ApplyStatus _newInstance2(StructValue dataValue) {
            return new ApplyStatus(dataValue);
        }

        /**
         * All four fields are required, so all of them are constructor arguments and the builder
         * has no setters.
         */
        public static final class Builder {

            private Status status;
            private ZonedDateTime startTime;
            private ZonedDateTime endTime;
            private Notifications notifications;

            public Builder(Status status, ZonedDateTime startTime, ZonedDateTime endTime, Notifications notifications) {
                this.status = status;
                this.startTime = startTime;
                this.endTime = endTime;
                this.notifications = notifications;
            }

            /**
             * Build a new ApplyStatus instance.
             * 
             * @return ApplyStatus instance. 
             */
            public ApplyStatus build() {
                // A new instance each call. The notifications object is shared, not copied.
                ApplyStatus _applyStatus = new ApplyStatus();
                _applyStatus.setStatus(this.status);
                _applyStatus.setStartTime(this.startTime);
                _applyStatus.setEndTime(this.endTime);
                _applyStatus.setNotifications(this.notifications);
                return _applyStatus;
            }

        }

        /**
         * All four fields are required, and targets stays null.
         */
        static StructType __initStructType()  {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> targets = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails>fieldNameToDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // result status
            fields.put("status", new EnumType("com.vmware.esx.settings.clusters.software.solutions.solutions_internal.apply_status.status", Status.class));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // time when solution installation started
            fields.put("start_time", new com.vmware.vapi.bindings.type.DateTimeType());
            // DateTimeType binds to ZonedDateTime. end_time is required here just like start_time.
            fieldNameDetails = new StructType.FieldNameDetails("start_time", "startTime", "getStartTime", "setStartTime");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // time when solution installation ended
            fields.put("end_time", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameDetails = new StructType.FieldNameDetails("end_time", "endTime", "getEndTime", "setEndTime");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // list of notifications
            fields.put("notifications", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Resolved only when the type is used, so the notifications definition
                    // elsewhere does not have to be initialized before this struct is built.
                    return com.vmware.esx.settings.StructDefinitions.notifications;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This wire name is also the canonical name of new empty structs.
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.solutions_internal.apply_status", fields, ApplyStatus.class, targets, false, null, fieldNameToDetailsMap, null, null);
        }
    }

    /**
     * The ``SolutionsInternal.ApplyResult`` class contains information on the
     * status of the apply solutions operation on the participating hosts.
     */
    public final static class ApplyResult implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of earlier streams.
         */
        private static final long serialVersionUID = 1L;

        /**
         * status of the apply operation.
         */
        private ApplyStatus status;
        /**
         * identifier of the commit for the apply operation.
         */
        private String commit;
        /**
         * host info for participant hosts.
         */
        private Map<String, HostInfo> hostInfo;
        /**
         * status of the install on participant hosts.
         */
        private Map<String, ApplyStatus> hostStatus;
        /**
         * <code>HostSystem</code> identifiers of host on which install was successful.
         */
        private Set<String> successfulHosts;
        /**
         * <code>HostSystem</code> identifiers of host on which install failed.
         */
        private Set<String> failedHosts;
        /**
         * <code>HostSystem</code> identifiers of host on which install was skipped.
         */
        private Set<String> skippedHosts;
        /**
         * Holds undeclared fields and the struct name. It is null until needed.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ApplyResult() {
        }

        /**
         * Create a new ApplyResult instance with just the dynamicFields
         * populated.
         *
         * @param dynamicFields Dynamic StructValue for this class  
         */
        protected ApplyResult(StructValue dynamicFields) {
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * 
         * @return status 
         */
        public ApplyStatus getStatus() {
            return this.status;
        }

        /**
         * @param status status to be set. 
         */
        public void setStatus(ApplyStatus status) {
            this.status = status;
        }

        /**
         * 
         * @return commit 
         */
        public String getCommit() {
            return this.commit;
        }

        /**
         * @param commit commit to be set. 
         */
        public void setCommit(String commit) {
            this.commit = commit;
        }

        /**
         * 
         * @return hostInfo 
         */
        public Map<String, HostInfo> getHostInfo() {
            return this.hostInfo;
        }

        /**
         * @param hostInfo hostInfo to be set. 
         */
        public void setHostInfo(Map<String, HostInfo> hostInfo) {
            this.hostInfo = hostInfo;
        }

        /**
         * 
         * @return hostStatus 
         */
        public Map<String, ApplyStatus> getHostStatus() {
            return this.hostStatus;
        }

        /**
         * @param hostStatus hostStatus to be set. 
         */
        public void setHostStatus(Map<String, ApplyStatus> hostStatus) {
            this.hostStatus = hostStatus;
        }

        /**
         * 
         * @return successfulHosts 
         */
        public Set<String> getSuccessfulHosts() {
            return this.successfulHosts;
        }

        /**
         * @param successfulHosts successfulHosts to be set. 
         */
        public void setSuccessfulHosts(Set<String> successfulHosts) {
            this.successfulHosts = successfulHosts;
        }

        /**
         * 
         * @return failedHosts 
         */
        public Set<String> getFailedHosts() {
            return this.failedHosts;
        }

        /**
         * @param failedHosts failedHosts to be set. 
         */
        public void setFailedHosts(Set<String> failedHosts) {
            this.failedHosts = failedHosts;
        }

        /**
         * 
         * @return skippedHosts 
         */
        public Set<String> getSkippedHosts() {
            return this.skippedHosts;
        }

        /**
         * @param skippedHosts skippedHosts to be set. 
         */
        public void setSkippedHosts(Set<String> skippedHosts) {
            this.skippedHosts = skippedHosts;
        }

        /* Return the type for this class */
        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.applyResult;
        }

        /* Return a StructValue that represents this instance */
        @Override
        public StructValue _getDataValue()  {
            // Copying first leaves the stored dynamic struct unchanged. Static fields written
            // afterwards take precedence.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /* Set the field values for this instance in the input StructValue */
        protected void _updateDataValue(StructValue dataValue) {
            {
                // status is the only optional field of this struct, so null is accepted here.
                dataValue.setField(
                        "status",
                        BindingsUtil.toDataValue(this.status, 
                             _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "commit",
                        BindingsUtil.toDataValue(this.commit, 
                             _getType().getField("commit"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // Keyed by HostSystem id. The value is the shared HostInfo struct from
                // com.vmware.esx.settings.
                dataValue.setField(
                        "host_info",
                        BindingsUtil.toDataValue(this.hostInfo, 
                             _getType().getField("host_info"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // Keyed by HostSystem id, with one ApplyStatus per host. Nothing in this type
                // requires its keys to match host_info.
                dataValue.setField(
                        "host_status",
                        BindingsUtil.toDataValue(this.hostStatus, 
                             _getType().getField("host_status"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // The successful, failed and skipped sets have no constraint between them. targets
                // is null, so overlap or gaps between the three sets are not checked.
                dataValue.setField(
                        "successful_hosts",
                        BindingsUtil.toDataValue(this.successfulHosts, 
                             _getType().getField("successful_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "failed_hosts",
                        BindingsUtil.toDataValue(this.failedHosts, 
                             _getType().getField("failed_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "skipped_hosts",
                        BindingsUtil.toDataValue(this.skippedHosts, 
                             _getType().getField("skipped_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
        }

        /**
         * Every field except status must be set for this to pass, including the three host sets.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o)  {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode()  {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString()  {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass)  {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), otherClass);
        }

        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz)  {
            return ((T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _setDynamicField(String dynamicFieldName, DataValue dataValue) {
            // Static names such as host_status or skipped_hosts are rejected.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + dynamicFieldName);    
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.applyResult;
        }

        @Override
        public String _getCanonicalName() {
            // The dynamic data value may carry an overridden canonical name;
            // otherwise the static type name is returned.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.applyResult.getName();  
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories behave the same. The static fields stay null.
         */
        public static ApplyResult _newInstance(StructValue dataValue) {
            return new ApplyResult(dataValue);
        }

        public static ApplyResult _newInstance2(StructValue dataValue) {
            return new ApplyResult(dataValue);
        }

        /**
         * The constructor takes the six required fields. status is the only optional one and has
         * its own setter.
         */
        public static final class Builder {

            private ApplyStatus status;
            private String commit;
            private Map<String, HostInfo> hostInfo;
            private Map<String, ApplyStatus> hostStatus;
            private Set<String> successfulHosts;
            private Set<String> failedHosts;
            private Set<String> skippedHosts;

            /** 
             * Additional Fields:
             * status : (optional) status of apply operation.
             * commit : identifier post apply.
             * hostInfo : host info for participant hosts.
             * hostStatus : status of participant hosts.
             * successfulHosts : hosts on which apply was successful.
             * failedHosts : hosts on which apply failed.
             * skippedHosts : hosts on which apply was skipped.
             */
            public Builder(String commit, Map<String, HostInfo> hostInfo, Map<String, ApplyStatus> hostStatus, Set<String> successfulHosts, Set<String> failedHosts, Set<String> skippedHosts) {
                this.commit = commit;
                this.hostInfo = hostInfo;
                this.hostStatus = hostStatus;
                this.successfulHosts = successfulHosts;
                this.failedHosts = failedHosts;
                this.skippedHosts = skippedHosts;
            }

            /**
             * (optional) status of the apply operation.
             * 
             * @param status
             * @return self 
             */
            public Builder setStatus(ApplyStatus status) {
                this.status = status;
                return this;
            }

            /**
             * Build a new ApplyResult instance.
             * 
             * @return ApplyResult instance. 
             */
            public ApplyResult build() {
                // A new instance each call. The maps and sets are shared with the builder.
                ApplyResult _applyResult = new ApplyResult();
                _applyResult.setStatus(this.status);
                _applyResult.setCommit(this.commit);
                _applyResult.setHostInfo(this.hostInfo);
                _applyResult.setHostStatus(this.hostStatus);
                _applyResult.setSuccessfulHosts(this.successfulHosts);
                _applyResult.setFailedHosts(this.failedHosts);
                _applyResult.setSkippedHosts(this.skippedHosts);
                return _applyResult;
            }

        }

        static StructType __initStructType()  {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> targets = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails>fieldNameToDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // Apply status.
            fields.put("status", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Resolves to ApplyStatus from the same definitions holder. Lazy resolution
                    // avoids depending on the initialization order of those definitions.
                    return com.vmware.esx.settings.clusters.software.solutions.SolutionsInternalDefinitions.applyStatus;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Identifier of the commit for the apply operation.
            fields.put("commit", new IdType("com.vmware.esx.settings.commit"));
            // commit is an id of resource type com.vmware.esx.settings.commit and is required.
            fieldNameDetails = new StructType.FieldNameDetails("commit", "commit", "getCommit", "setCommit");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Host information during apply on all participating hosts.
            fields.put("host_info", new MapType(new IdType("HostSystem"), new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Lazily resolved, like the other cross-type references.
                    return com.vmware.esx.settings.StructDefinitions.hostInfo;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("host_info", "hostInfo", "getHostInfo", "setHostInfo");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Map of hosts to <<ApplyStatus>> on a particular host.
            fields.put("host_status", new MapType(new IdType("HostSystem"), new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.clusters.software.solutions.SolutionsInternalDefinitions.applyStatus;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("host_status", "hostStatus", "getHostStatus", "setHostStatus");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Hosts on which apply was successful.
            fields.put("successful_hosts", new SetType( new IdType("HostSystem")));
            // Set types: each HostSystem id appears at most once per set.
            fieldNameDetails = new StructType.FieldNameDetails("successful_hosts", "successfulHosts", "getSuccessfulHosts", "setSuccessfulHosts");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Hosts on which apply failed.
            fields.put("failed_hosts", new SetType( new IdType("HostSystem")));
            fieldNameDetails = new StructType.FieldNameDetails("failed_hosts", "failedHosts", "getFailedHosts", "setFailedHosts");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Hosts on which apply was skipped.
            fields.put("skipped_hosts", new SetType( new IdType("HostSystem")));
            fieldNameDetails = new StructType.FieldNameDetails("skipped_hosts", "skippedHosts", "getSkippedHosts", "setSkippedHosts");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // targets is null, so no validator ties the host sets and maps together.
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.solutions_internal.apply_result", fields, ApplyResult.class, targets, false, null, fieldNameToDetailsMap, null, null);
        }
    }

    /**
     * The ``SolutionsInternal.RemoveSolutionsSpec`` class contains information
     * needed to remove the given list of solutions.
     *
     * ``SolutionsInternal.RemoveSolutionsSpec.solutions`` specifies the solutions
     * to be removed.
     */
    public final static class RemoveSolutionsSpec implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of earlier streams.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Solutions to be removed. 
         */
        private List<String> solutions;
        /**
         * If specified, solutions will be removed only from the specified hosts. These hosts must be part of the <code>Cluster</code> on which the
         * remove is invoked. If not specified, solutions will be removed from all the hosts in the <code>Cluster</code>.
         */
        private Set<String> hosts;
        /**
         * Holds undeclared fields and the struct name. It is null until needed.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public RemoveSolutionsSpec() {
        }

        /**
         * Create a new RemoveSolutionsSpec instance with just the dynamicFields
         * populated.
         *
         * @param dynamicFields Dynamic StructValue for this class  
         */
        protected RemoveSolutionsSpec(StructValue dynamicFields) {
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * 
         * @return solutions 
         */
        public List<String> getSolutions() {
            return this.solutions;
        }

        /**
         * @param solutions solutions to be set. 
         */
        public void setSolutions(List<String> solutions) {
            this.solutions = solutions;
        }

        /**
         * 
         * @return hosts 
         */
        public Set<String> getHosts() {
            return this.hosts;
        }

        /**
         * @param hosts hosts to be set. 
         */
        public void setHosts(Set<String> hosts) {
            this.hosts = hosts;
        }

        /* Return the type for this class */
        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.removeSolutionsSpec;
        }

        /* Return a StructValue that represents this instance */
        @Override
        public StructValue _getDataValue()  {
            // Copying first leaves the stored dynamic struct unchanged. Static fields overwrite
            // same-named entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /* Set the field values for this instance in the input StructValue */
        protected void _updateDataValue(StructValue dataValue) {
            {
                // solutions is a list: order and repeats are passed on as given.
                dataValue.setField(
                        "solutions",
                        BindingsUtil.toDataValue(this.solutions, 
                             _getType().getField("solutions"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // A null hosts set means every host in the cluster. An empty set is a distinct
                // value.
                dataValue.setField(
                        "hosts",
                        BindingsUtil.toDataValue(this.hosts, 
                             _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
        }

        /**
         * solutions is required, while hosts is optional.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o)  {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode()  {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString()  {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass)  {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), otherClass);
        }

        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz)  {
            return ((T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _setDynamicField(String dynamicFieldName, DataValue dataValue) {
            // solutions and hosts cannot be used as dynamic names.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + dynamicFieldName);    
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.removeSolutionsSpec;
        }

        @Override
        public String _getCanonicalName() {
            // The dynamic data value may carry an overridden canonical name;
            // otherwise the static type name is returned.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.removeSolutionsSpec.getName();  
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories are the same and only wrap the dynamic fields.
         */
        public static RemoveSolutionsSpec _newInstance(StructValue dataValue) {
            return new RemoveSolutionsSpec(dataValue);
        }

        public static RemoveSolutionsSpec _newInstance2(StructValue dataValue) {
            return new RemoveSolutionsSpec(dataValue);
        }

        /**
         * solutions is required and is taken by the constructor.
         */
        public static final class Builder {

            private List<String> solutions;
            private Set<String> hosts;

            /** 
             * Additional Fields:
             * hosts : (optional) Set of host identifiers during remove workflow.
             */
            public Builder(List<String> solutions) {
                this.solutions = solutions;
            }

            /**
             * 
             * if specified, only the specified hosts are considered for the remove solutions workflow. These hosts must be part of the <code>Cluster</code>
             * on which the remove is invoked. If not specified, the entire cluster will be considered for the remove.
             * 
             * @param hosts
             * @return self 
             */
            public Builder setHosts(Set<String> hosts) {
                // Stored by reference and shared with built instances.
                this.hosts = hosts;
                return this;
            }

            /**
             * Build a new RemoveSolutionsSpec instance.
             * 
             * @return RemoveSolutionsSpec instance. 
             */
            public RemoveSolutionsSpec build() {
                // A new instance each call, sharing the builder's collections.
                RemoveSolutionsSpec _removeSolutionsSpec = new RemoveSolutionsSpec();
                _removeSolutionsSpec.setSolutions(this.solutions);
                _removeSolutionsSpec.setHosts(this.hosts);
                return _removeSolutionsSpec;
            }

        }

        static StructType __initStructType()  {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> targets = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails>fieldNameToDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // List of the solutions as remove is invoked on a list of solutions.
            fields.put("solutions", new ListType( new IdType("com.vmware.esx.settings.solution")));
            // The getter and setter names are strings that must match the methods above.
            fieldNameDetails = new StructType.FieldNameDetails("solutions", "solutions", "getSolutions", "setSolutions");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Set of hosts from which the set of solutions should be removed.
            fields.put("hosts", new OptionalType(new SetType( new IdType("HostSystem"))));
            fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // targets is null: no cross-field rule applies.
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.solutions_internal.remove_solutions_spec", fields, RemoveSolutionsSpec.class, targets, false, null, fieldNameToDetailsMap, null, null);
        }
    }

    /**
     * The ``SolutionsInternal.RemoveSpec`` class contains information needed to remove a
     * solution on the given set of hosts.
     *
     * ``SolutionsInternal.RemoveSpec.solution`` specifies solution to be
     * removed.
     *
     * ``SolutionsInternal.RemoveSpec.hosts`` contains optional subset of hosts
     * during remove workflow.
     */
    public final static class RemoveSpec implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of earlier streams.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Solution to be removed. 
         */
        private String solution;
        /**
         * If specified, solution will be removed only from the specified hosts. These hosts must be part of the <code>Cluster</code> on which the
         * remove is invoked. If not specified, solution will be removed from all the hosts in the <code>Cluster</code>.
         */
        private Set<String> hosts;
        /**
         * Holds undeclared fields and the struct name. It is null until needed.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public RemoveSpec() {
        }

        /**
         * Create a new RemoveSpec instance with just the dynamicFields
         * populated.
         *
         * @param dynamicFields Dynamic StructValue for this class  
         */
        protected RemoveSpec(StructValue dynamicFields) {
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * 
         * @return solution 
         */
        public String getSolution() {
            return this.solution;
        }

        /**
         * @param solution solution to be set. 
         */
        public void setSolution(String solution) {
            this.solution = solution;
        }

        /**
         * 
         * @return hosts 
         */
        public Set<String> getHosts() {
            return this.hosts;
        }

        /**
         * @param hosts hosts to be set. 
         */
        public void setHosts(Set<String> hosts) {
            this.hosts = hosts;
        }

        /* Return the type for this class */
        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.removeSpec;
        }

        /* Return a StructValue that represents this instance */
        @Override
        public StructValue _getDataValue()  {
            // Copying first leaves the stored dynamic struct unchanged. Static fields written
            // afterwards take precedence.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /* Set the field values for this instance in the input StructValue */
        protected void _updateDataValue(StructValue dataValue) {
            {
                // Here solution is a single id, not a list as in RemoveSolutionsSpec.
                dataValue.setField(
                        "solution",
                        BindingsUtil.toDataValue(this.solution, 
                             _getType().getField("solution"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "hosts",
                        BindingsUtil.toDataValue(this.hosts, 
                             _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
        }

        /**
         * solution is required, while hosts may be null.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o)  {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode()  {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString()  {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass)  {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), otherClass);
        }

        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz)  {
            return ((T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _setDynamicField(String dynamicFieldName, DataValue dataValue) {
            // Rejects solution and hosts as dynamic names.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + dynamicFieldName);    
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.removeSpec;
        }

        @Override
        public String _getCanonicalName() {
            // The dynamic data value may carry an overridden canonical name;
            // otherwise the static type name is returned.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.removeSpec.getName();  
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories are the same. The static fields stay null.
         */
        public static RemoveSpec _newInstance(StructValue dataValue) {
            return new RemoveSpec(dataValue);
        }

        public static RemoveSpec _newInstance2(StructValue dataValue) {
            return new RemoveSpec(dataValue);
        }

        /**
         * solution is the required constructor argument.
         */
        public static final class Builder {

            private String solution;
            private Set<String> hosts;

            /** 
             * Additional Fields:
             * hosts : (optional) Set of host identifiers during remove workflow.
             */
            public Builder(String solution) {
                this.solution = solution;
            }

            /**
             * 
             * if specified, only the specified hosts are considered for the remove workflow. These hosts must be part of the <code>Cluster</code>
             * on which the remove is invoked. If not specified, the entire cluster will be considered for the remove.
             * 
             * @param hosts
             * @return self 
             */
            public Builder setHosts(Set<String> hosts) {
                // Stored by reference and shared with built instances.
                this.hosts = hosts;
                return this;
            }

            /**
             * Build a new RemoveSpec instance.
             * 
             * @return RemoveSpec instance. 
             */
            public RemoveSpec build() {
                // A new instance each call, sharing the hosts set.
                RemoveSpec _removeSpec = new RemoveSpec();
                _removeSpec.setSolution(this.solution);
                _removeSpec.setHosts(this.hosts);
                return _removeSpec;
            }

        }

        static StructType __initStructType()  {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> targets = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails>fieldNameToDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // Name of the solution as remove is invoked on a particular solution.
            fields.put("solution", new IdType("com.vmware.esx.settings.solution"));
            fieldNameDetails = new StructType.FieldNameDetails("solution", "solution", "getSolution", "setSolution");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Set of hosts on which the solution should be removed. If not specified, the
            // solution is removed from the entire cluster.
            fields.put("hosts", new OptionalType(new SetType( new IdType("HostSystem"))));
            fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // targets is null, so there is no cross-field rule.
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.solutions_internal.remove_spec", fields, RemoveSpec.class, targets, false, null, fieldNameToDetailsMap, null, null);
        }
    }

    /**
     * The ``SolutionsInternal.RemoveStatus`` class contains information on the
     * status of the remove solutions operation for a single host.
     */
    public final static class RemoveStatus implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of earlier streams.
         */
        private static final long serialVersionUID = 1L;

        /**
         * <code>SolutionsInternal.RemoveStatus.status</code> defines result status of solution remove operation.
         */
        private Status status;
        /**
         * progress of the remove operation.
         */
        private com.vmware.cis.task.Progress progress;
        /**
         * start_time represents the time when solution remove started.
         */
        private ZonedDateTime startTime;
        /**
         * end_time represents the time when solution remove ended.
         */
        private ZonedDateTime endTime;
        /**
         * notifications specifies any relevant notifications.
         */
        private Notifications notifications;
        /**
         * Holds undeclared fields and the struct name. It is null until needed.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * The ``SolutionsInternal.RemoveStatus.Status`` class defines result
         * status of solution remove.
         */
        public final static class Status extends com.vmware.vapi.bindings.ApiEnumeration<Status> implements Serializable {

            /**
             * This is an open enumeration like the one in ApplyStatus. RUNNING is the only
             * constant described as non-final, while OK, SKIPPED and ERROR are described as final
             * states.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Remove is in progress.
             */
            public final static Status RUNNING = new Status("RUNNING");
            /**
             * Final status if there are no errors encountered during remove operation.
             */
            public final static Status OK = new Status("OK");
            /**
             * Final status if the remove operation was skipped.
             */
            public final static Status SKIPPED = new Status("SKIPPED");
            /**
             * Final status if there are errors encountered during remove operation.
             */
            public final static Status ERROR = new Status("ERROR");

            public static enum Values {
                RUNNING,
                OK,
                SKIPPED,
                ERROR,
                /**
                 * Stands for any value that is not one of the constants above.
                 */
                _UNKNOWN
            }
            /**
             * Order of values() and the source of the name map. There is no UNKNOWN constant here,
             * unlike ApplyStatus.Status.
             */
            private final static Status[] $VALUES = {RUNNING, OK, SKIPPED, ERROR};
            private final static Map<String, Status> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);
            /**
             * Preventing direct instantiation to make this ApiEnumeration class similar to the Java Enum.
             */
            private Status() {
                super(Values._UNKNOWN.name());
            }
            private Status(String value) {
                super(value);
            }

            public static Status[] values() {
                return $VALUES.clone();
            }
            public static Status valueOf(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // valueOf("ERROR") returns the shared ERROR constant. An unrecognized name yields
                // a fresh instance for which isUnknown() is true.
                Status enumValue = $NAME_TO_VALUE_MAP.get(value);
                if (enumValue != null) {
                    return enumValue;
                } else {
                    return new Status(value);
                }
            }

            /**
             * Check whether this ApiEnumeration represents the <code>_UNKNOWN</code> value.
             *
             * @return <code>true</code> if the current value is an unknown value.
             */
            @Override
            public boolean isUnknown() {
                // Because this enumeration declares no UNKNOWN constant, true here always means
                // the name is none of RUNNING, OK, SKIPPED or ERROR.
                return (this.getEnumValue() == Values._UNKNOWN);
            }

            /**
             * Return the {@link Enum} value associated with this ApiEnumeration.
             *
             * @return Associated {@link Enum} value or <code>_UNKNOWN</code> if the current value is an unknown value.
             */
            public Values getEnumValue() {
                try {
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Maps a deserialized instance back to the shared constant of the same value.
             */
            private Object readResolve() {
                // Keeps deserialized known values identical to the shared constants.
                return Status.valueOf(this.name());
            }
        }

        /**
         * Default constructor.
         */
        public RemoveStatus() {
        }

        /**
         * Create a new RemoveStatus instance with just the dynamicFields
         * populated.
         *
         * @param dynamicFields Dynamic StructValue for this class  
         */
        protected RemoveStatus(StructValue dynamicFields) {
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * 
         * @return status 
         */
        public Status getStatus() {
            return this.status;
        }

        /**
         * @param status status to be set. 
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * 
         * @return progress 
         */
        public com.vmware.cis.task.Progress getProgress() {
            return this.progress;
        }

        /**
         * @param progress progress to be set. 
         */
        public void setProgress(com.vmware.cis.task.Progress progress) {
            this.progress = progress;
        }

        /**
         * 
         * @return startTime 
         */
        public ZonedDateTime getStartTime() {
            return this.startTime;
        }

        /**
         * @param startTime startTime to be set. 
         */
        public void setStartTime(ZonedDateTime startTime) {
            this.startTime = startTime;
        }

        /**
         * 
         * @return endTime 
         */
        public ZonedDateTime getEndTime() {
            return this.endTime;
        }

        /**
         * @param endTime endTime to be set. 
         */
        public void setEndTime(ZonedDateTime endTime) {
            this.endTime = endTime;
        }

        /**
         * 
         * @return notifications 
         */
        public Notifications getNotifications() {
            return this.notifications;
        }

        /**
         * @param notifications notifications to be set. 
         */
        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        /* Return the type for this class */
        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.removeStatus;
        }

        /* Return a StructValue that represents this instance */
        @Override
        public StructValue _getDataValue()  {
            // Copying first leaves the stored dynamic struct unchanged. Static fields overwrite
            // same-named entries.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /* Set the field values for this instance in the input StructValue */
        protected void _updateDataValue(StructValue dataValue) {
            {
                dataValue.setField(
                        "status",
                        BindingsUtil.toDataValue(this.status, 
                             _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // progress is optional in the type, but the union rule limits when it may be
                // present.
                dataValue.setField(
                        "progress",
                        BindingsUtil.toDataValue(this.progress, 
                             _getType().getField("progress"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "start_time",
                        BindingsUtil.toDataValue(this.startTime, 
                             _getType().getField("start_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "end_time",
                        BindingsUtil.toDataValue(this.endTime, 
                             _getType().getField("end_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "notifications",
                        BindingsUtil.toDataValue(this.notifications, 
                             _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
        }

        /**
         * Besides the required fields, this runs the union validator on status, so a SKIPPED
         * status with progress set fails here.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o)  {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode()  {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString()  {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass)  {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), otherClass);
        }

        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz)  {
            return ((T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _setDynamicField(String dynamicFieldName, DataValue dataValue) {
            // Rejects status, progress, start_time, end_time and notifications as dynamic names.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + dynamicFieldName);    
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.removeStatus;
        }

        @Override
        public String _getCanonicalName() {
            // The dynamic data value may carry an overridden canonical name;
            // otherwise the static type name is returned.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.removeStatus.getName();  
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories behave the same and only wrap the dynamic fields.
         */
        public static RemoveStatus _newInstance(StructValue dataValue) {
            return new RemoveStatus(dataValue);
        }

        public static RemoveStatus _newInstance2(StructValue dataValue) {
            return new RemoveStatus(dataValue);
        }

        /**
         * The four required fields go to the constructor. Progress, the only optional field, has a
         * setter.
         */
        public static final class Builder {

            private Status status;
            private com.vmware.cis.task.Progress progress;
            private ZonedDateTime startTime;
            private ZonedDateTime endTime;
            private Notifications notifications;

            /** 
             * Additional Fields:
             * progress : (optional) progress of the remove operation.
             */
            public Builder(Status status, ZonedDateTime startTime, ZonedDateTime endTime, Notifications notifications) {
                this.status = status;
                this.startTime = startTime;
                this.endTime = endTime;
                this.notifications = notifications;
            }

            /**
             * Progress is optional in general, but the union rule below means it must stay unset
             * when status is SKIPPED, or _validate fails.
             */
            public Builder setProgress(com.vmware.cis.task.Progress progress) {
                this.progress = progress;
                return this;
            }

            /**
             * Build a new RemoveStatus instance.
             * 
             * @return RemoveStatus instance. 
             */
            public RemoveStatus build() {
                // A new instance each call. progress stays null unless setProgress was called.
                RemoveStatus _removeStatus = new RemoveStatus();
                _removeStatus.setStatus(this.status);
                _removeStatus.setProgress(this.progress);
                _removeStatus.setStartTime(this.startTime);
                _removeStatus.setEndTime(this.endTime);
                _removeStatus.setNotifications(this.notifications);
                return _removeStatus;
            }

        }

        static StructType __initStructType()  {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> targets = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails>fieldNameToDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // An enumerated value specifying the status
            fields.put("status", new EnumType("com.vmware.esx.settings.clusters.software.solutions.solutions_internal.remove_status.status", Status.class));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Progress of the solutions remove.
            fields.put("progress", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Lazily resolved to the Progress struct of com.vmware.cis.task.
                    return com.vmware.cis.task.StructDefinitions.progress;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("progress", "progress", "getProgress", "setProgress");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Timestamp denoting the start time of the remove operation.
            fields.put("start_time", new com.vmware.vapi.bindings.type.DateTimeType());
            // start_time and end_time are both required even while status is RUNNING.
            fieldNameDetails = new StructType.FieldNameDetails("start_time", "startTime", "getStartTime", "setStartTime");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Timestamp denoting the end time of the remove operation.
            fields.put("end_time", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameDetails = new StructType.FieldNameDetails("end_time", "endTime", "getEndTime", "setEndTime");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // List of notifications.
            fields.put("notifications", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.notifications;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            {
                // Fields allowed for each status value: progress with RUNNING, OK and ERROR, none with SKIPPED.
                Map<String, List<UnionValidator.FieldData>> fieldsForValuesMap  = null;
                // Capacity 1 because exactly one validator is added. This is the only struct in
                // the file whose targets list is not left null.
                targets = new ArrayList<ConstraintValidator>(1);
                fieldsForValuesMap = new HashMap<String, List<UnionValidator.FieldData>>();
                // Keys are compared with the string value of the status field, so each one must
                // spell a RemoveStatus.Status name exactly, for example "RUNNING". A key with a
                // typo would leave that status without its intended field rule.
                fieldsForValuesMap.put("RUNNING", Arrays.asList(new UnionValidator.FieldData[] { 
                         new UnionValidator.FieldData("progress", true),
                     }));
                fieldsForValuesMap.put("OK", Arrays.asList(new UnionValidator.FieldData[] { 
                         new UnionValidator.FieldData("progress", true),
                     }));
                fieldsForValuesMap.put("ERROR", Arrays.asList(new UnionValidator.FieldData[] { 
                         new UnionValidator.FieldData("progress", true),
                     }));
                // The empty list means no dependent field belongs to SKIPPED, so a SKIPPED status
                // with progress set fails validation.
                fieldsForValuesMap.put("SKIPPED", Arrays.asList(new UnionValidator.FieldData[] {
                     }));
                // "status" is the wire name of the field that selects which rule applies. If that
                // field is renamed in the fields map, this string must change with it.
                targets.add(new UnionValidator("status", fieldsForValuesMap));
            }
            // Unlike the other structs, targets here carries the status union validator.
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.solutions_internal.remove_status", fields, RemoveStatus.class, targets, false, null, fieldNameToDetailsMap, null, null);
        }
    }

    /**
     * The ``SolutionsInternal.RemoveResult`` class contains information on the
     * status of the remove solutions operation on the participating hosts.
     */
    public final static class RemoveResult implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of earlier streams.
         */
        private static final long serialVersionUID = 1L;

        /**
         * status of the remove operation.
         */
        private RemoveStatus status;
        /**
         * identifier of the commit for the remove operation.
         */
        private String commit;
        /**
         * host info for participant hosts.
         */
        private Map<String, HostInfo> hostInfo;
        /**
         * status of the remove on participant hosts.
         */
        private Map<String, RemoveStatus> hostStatus;
        /**
         * <code>HostSystem</code> identifiers of host on which remove was successful.
         */
        private Set<String> successfulHosts;
        /**
         * <code>HostSystem</code> identifiers of host on which remove failed.
         */
        private Set<String> failedHosts;
        /**
         * <code>HostSystem</code> identifiers of host on which remove was skipped.
         */
        private Set<String> skippedHosts;
        /**
         * Holds undeclared fields and the struct name. It is null until needed.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public RemoveResult() {
        }

        /**
         * Create a new RemoveResult instance with just the dynamicFields
         * populated.
         *
         * @param dynamicFields Dynamic StructValue for this class  
         */
        protected RemoveResult(StructValue dynamicFields) {
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * 
         * @return status 
         */
        public RemoveStatus getStatus() {
            return this.status;
        }

        /**
         * @param status status to be set. 
         */
        public void setStatus(RemoveStatus status) {
            this.status = status;
        }

        /**
         * 
         * @return commit 
         */
        public String getCommit() {
            return this.commit;
        }

        /**
         * @param commit commit to be set. 
         */
        public void setCommit(String commit) {
            this.commit = commit;
        }

        /**
         * 
         * @return hostInfo 
         */
        public Map<String, HostInfo> getHostInfo() {
            return this.hostInfo;
        }

        /**
         * @param hostInfo hostInfo to be set. 
         */
        public void setHostInfo(Map<String, HostInfo> hostInfo) {
            this.hostInfo = hostInfo;
        }

        /**
         * 
         * @return hostStatus 
         */
        public Map<String, RemoveStatus> getHostStatus() {
            return this.hostStatus;
        }

        /**
         * @param hostStatus hostStatus to be set. 
         */
        public void setHostStatus(Map<String, RemoveStatus> hostStatus) {
            this.hostStatus = hostStatus;
        }

        /**
         * 
         * @return successfulHosts 
         */
        public Set<String> getSuccessfulHosts() {
            return this.successfulHosts;
        }

        /**
         * @param successfulHosts successfulHosts to be set. 
         */
        public void setSuccessfulHosts(Set<String> successfulHosts) {
            this.successfulHosts = successfulHosts;
        }

        /**
         * 
         * @return failedHosts 
         */
        public Set<String> getFailedHosts() {
            return this.failedHosts;
        }

        /**
         * @param failedHosts failedHosts to be set. 
         */
        public void setFailedHosts(Set<String> failedHosts) {
            this.failedHosts = failedHosts;
        }

        /**
         * 
         * @return skippedHosts 
         */
        public Set<String> getSkippedHosts() {
            return this.skippedHosts;
        }

        /**
         * @param skippedHosts skippedHosts to be set. 
         */
        public void setSkippedHosts(Set<String> skippedHosts) {
            this.skippedHosts = skippedHosts;
        }

        /* Return the type for this class */
        @Override
        public StructType _getType() {
            return SolutionsInternalDefinitions.removeResult;
        }

        /* Return a StructValue that represents this instance */
        @Override
        public StructValue _getDataValue()  {
            // Copying first leaves the stored dynamic struct unchanged. Static fields written
            // afterwards take precedence.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /* Set the field values for this instance in the input StructValue */
        protected void _updateDataValue(StructValue dataValue) {
            {
                // status is optional and holds a RemoveStatus, so when it is present its own union
                // rule applies as well.
                dataValue.setField(
                        "status",
                        BindingsUtil.toDataValue(this.status, 
                             _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "commit",
                        BindingsUtil.toDataValue(this.commit, 
                             _getType().getField("commit"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "host_info",
                        BindingsUtil.toDataValue(this.hostInfo, 
                             _getType().getField("host_info"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // Keyed by HostSystem id, with one RemoveStatus per host.
                dataValue.setField(
                        "host_status",
                        BindingsUtil.toDataValue(this.hostStatus, 
                             _getType().getField("host_status"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                // The three host sets are not checked against each other or against host_status.
                dataValue.setField(
                        "successful_hosts",
                        BindingsUtil.toDataValue(this.successfulHosts, 
                             _getType().getField("successful_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "failed_hosts",
                        BindingsUtil.toDataValue(this.failedHosts, 
                             _getType().getField("failed_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
            {
                dataValue.setField(
                        "skipped_hosts",
                        BindingsUtil.toDataValue(this.skippedHosts, 
                             _getType().getField("skipped_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
        }

        /**
         * All fields except status must be set.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o)  {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode()  {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString()  {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> otherClass)  {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), otherClass);
        }

        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz)  {
            return ((T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _setDynamicField(String dynamicFieldName, DataValue dataValue) {
            // Static names such as commit or failed_hosts are rejected.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + dynamicFieldName);    
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SolutionsInternalDefinitions.removeResult;
        }

        @Override
        public String _getCanonicalName() {
            // The dynamic data value may carry an overridden canonical name;
            // otherwise the static type name is returned.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SolutionsInternalDefinitions.removeResult.getName();  
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories are the same. The static fields stay null.
         */
        public static RemoveResult _newInstance(StructValue dataValue) {
            return new RemoveResult(dataValue);
        }

        public static RemoveResult _newInstance2(StructValue dataValue) {
            return new RemoveResult(dataValue);
        }

        /**
         * The constructor takes the six required fields. status is optional and has a setter.
         */
        public static final class Builder {

            private RemoveStatus status;
            private String commit;
            private Map<String, HostInfo> hostInfo;
            private Map<String, RemoveStatus> hostStatus;
            private Set<String> successfulHosts;
            private Set<String> failedHosts;
            private Set<String> skippedHosts;

            /** 
             * Additional Fields:
             * status : (optional) status of remove operation.
             * commit : identifier after remove.
             * hostInfo : host info for participant hosts.
             * hostStatus : status of participant hosts.
             * successfulHosts : hosts on which remove was successful.
             * failedHosts : hosts on which remove failed.
             * skippedHosts : hosts on which remove was skipped.
             */
            public Builder(String commit, Map<String, HostInfo> hostInfo, Map<String, RemoveStatus> hostStatus, Set<String> successfulHosts, Set<String> failedHosts, Set<String> skippedHosts) {
                this.commit = commit;
                this.hostInfo = hostInfo;
                this.hostStatus = hostStatus;
                this.successfulHosts = successfulHosts;
                this.failedHosts = failedHosts;
                this.skippedHosts = skippedHosts;
            }

            /**
             * (optional) status of the remove operation.
             * 
             * @param status
             * @return self 
             */
            public Builder setStatus(RemoveStatus status) {
                this.status = status;
                return this;
            }

            /**
             * Build a new RemoveResult instance.
             * 
             * @return RemoveResult instance. 
             */
            public RemoveResult build() {
                // A new instance each call. The maps and sets are shared with the builder.
                RemoveResult _removeResult = new RemoveResult();
                _removeResult.setStatus(this.status);
                _removeResult.setCommit(this.commit);
                _removeResult.setHostInfo(this.hostInfo);
                _removeResult.setHostStatus(this.hostStatus);
                _removeResult.setSuccessfulHosts(this.successfulHosts);
                _removeResult.setFailedHosts(this.failedHosts);
                _removeResult.setSkippedHosts(this.skippedHosts);
                return _removeResult;
            }

        }

        static StructType __initStructType()  {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> targets = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails>fieldNameToDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // Remove status.
            fields.put("status", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Resolves to RemoveStatus from the same definitions holder, lazily.
                    return com.vmware.esx.settings.clusters.software.solutions.SolutionsInternalDefinitions.removeStatus;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Identifier of the commit for the remove operation.
            fields.put("commit", new IdType("com.vmware.esx.settings.commit"));
            fieldNameDetails = new StructType.FieldNameDetails("commit", "commit", "getCommit", "setCommit");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Host information during remove on all participating hosts.
            fields.put("host_info", new MapType(new IdType("HostSystem"), new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.hostInfo;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("host_info", "hostInfo", "getHostInfo", "setHostInfo");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Map of hosts to <<RemoveStatus>> on a particular host.
            fields.put("host_status", new MapType(new IdType("HostSystem"), new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.clusters.software.solutions.SolutionsInternalDefinitions.removeStatus;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("host_status", "hostStatus", "getHostStatus", "setHostStatus");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Hosts on which remove was successful.
            fields.put("successful_hosts", new SetType( new IdType("HostSystem")));
            fieldNameDetails = new StructType.FieldNameDetails("successful_hosts", "successfulHosts", "getSuccessfulHosts", "setSuccessfulHosts");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Hosts on which remove failed.
            fields.put("failed_hosts", new SetType( new IdType("HostSystem")));
            fieldNameDetails = new StructType.FieldNameDetails("failed_hosts", "failedHosts", "getFailedHosts", "setFailedHosts");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Hosts on which remove was skipped.
            fields.put("skipped_hosts", new SetType( new IdType("HostSystem")));
            fieldNameDetails = new StructType.FieldNameDetails("skipped_hosts", "skippedHosts", "getSkippedHosts", "setSkippedHosts");
            fieldNameToDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // targets is null, so no validator links the host sets and maps.
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.solutions_internal.remove_result", fields, RemoveResult.class, targets, false, null, fieldNameToDetailsMap, null, null);
        }
    }
}
