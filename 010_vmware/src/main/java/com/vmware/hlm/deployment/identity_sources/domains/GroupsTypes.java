package com.vmware.hlm.deployment.identity_sources.domains;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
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
 * The {@link GroupsTypes} class defines the type structures used by the
 * groups service.
 */
public interface GroupsTypes {
    /**
     * Identifier of the groups service whose request and response shapes are declared in this
     * interface.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.hlm.deployment.identity_sources.domains.groups";

    /**
     * The com.vmware.hlm.deployment.identity_sources.domains.groups.filter_spec
     * structure type represents a group of properties used to filter a list of
     * groups. The user can specify a filter string, which will be used to select
     * only the groups with the given prefix.
     */
    final public static class FilterSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String prefix;

        public FilterSpec() {}

        /**
         * Keeps the received value as the dynamic field store; declared fields stay null until
         * set.
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Optional filter string, the prefix of the groups to be listed.
         */
        public String getPrefix() {
            return prefix;
        }
        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        /**
         * Expected type for this structure
         */        
        public StructType _getType() {
            return GroupsDefinitions.filterSpec;
        }

        /**
         * @return the {@link StructValue} representing this instance
         * If there are structure fields whose names conflict with the getters and setters
         * of this class such as {@code getType} and {@code setType}, then the returned
         * {@code StructValue} will have to be used to get and set those fields.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic fields are copied first so that the static fields written afterwards win on
            // any name clash and the stored dynamic value is never mutated by this call.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Runs after the copy, so a dynamic entry can never hide the current value of a
            // declared field.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("prefix", 
                          BindingsUtil.toDataValue(prefix, _getType().getField("prefix"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates the merged value, so dynamic fields take part in validation along with
            // prefix.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if the obj passed is also a structure with same field values as this structure.
         *
         * @param obj Object to compare with this structure instance
         * @return {@code true} if obj is an instance of {@code Structure} with the same field
         * values as this structure, {@code false} otherwise.
         */
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes hash code of this instance of structure.
         *
         * @return hash code of this instance of structure.
         */
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of this Structure.
         *
         * @return a string representing this Structure.
         */
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        // ---------------------------------------------------------------------------------------
        // Methods related to dynamic fields
        // ---------------------------------------------------------------------------------------

        /**
         * The field with the name '__dynamicStructureFields' can be used to store dynamic fields, that
         * is to say, fields that are not explicitly declared in the Structure class.
         */
        protected StructValue __dynamicStructureFields;

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checks against the merged data value, so a name carried by dynamic fields counts
            // too.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared field names are refused here, since _getDataValue would overwrite them with
            // the static value anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // Created lazily, so a structure with no dynamic fields keeps this reference null and
            // reports an empty name set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Asking for a name that was never set, or asking while no dynamic fields exist,
            // throws rather than returning null.
            if (__dynamicStructureFields != null 
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        // ---------------------------------------------------------------------------------------
        // Static methods related to the class type and canonical name
        // ---------------------------------------------------------------------------------------

        public static StructType _getClassType() {
            return GroupsDefinitions.filterSpec;
        }

        public String _getCanonicalName() {
            // When built from a received StructValue, the name carried by that value is reported
            // instead of the declared filter_spec name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return GroupsDefinitions.filterSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factory methods do the same thing: wrap the given value as dynamic fields without
         * reading prefix out of it.
         */
        public static FilterSpec _newInstance(StructValue structValue) {
           return new FilterSpec(structValue);
        }

        public static FilterSpec _newInstance2(StructValue structValue) {
           return new FilterSpec(structValue);
        }

        /**
         * This class provides a builder that can be used to build an instance of
         * {@code com.vmware.hlm.deployment.identity_sources.domains.groups.filter_spec}, with every
         * parameter that is optional or that has a default value set.
         * <p>
         * The {@link Builder#build()} method provides the constructed instance of
         * {@link FilterSpec}.
         *
         * @see FilterSpec
         */
        public static final class Builder {
            private String prefix;

            /**
             * Setter for prefix field.
             *
             * @see FilterSpec#getPrefix()
             * @return this Builder instance for method chaining.
             */
            public Builder setPrefix(String prefix) {
                this.prefix = prefix;
                return this;
            }

            /**
             * Build a {@link FilterSpec} instance.
             */
            public FilterSpec build() {
                FilterSpec result = new FilterSpec();
                result.setPrefix(prefix);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // Insertion order of the fields map fixes field order in the type definition.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // The prefix may be absent; an unset prefix is sent as an empty optional, not as an
            // error.
            fields.put("prefix", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("prefix", "prefix", "getPrefix", "setPrefix");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType(
                "com.vmware.hlm.deployment.identity_sources.domains.groups.filter_spec",
                fields, FilterSpec.class, validators, false,
                null, fieldNameDetails, null, null);
        }
    }

    /**
     * The 'ListResult' structure type represents a container of all managed groups.
     * The only one field of the structure describes a list of strings.
     */
    final public static class ListResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private List<String> groups;

        public ListResult() {}

        /**
         * Keeps the received value as the dynamic field store; groups stays null until set.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * List of the groups as strings.
         */
        public List<String> getGroups() {
            return groups;
        }
        public void setGroups(List<String> groups) {
            // The list is stored by reference; later changes by the caller show through this
            // structure.
            this.groups = groups;
        }

        /**
         * Expected type for this structure
         */        
        public StructType _getType() {
            return GroupsDefinitions.listResult;
        }

        /**
         * @return the {@link StructValue} representing this instance
         * If there are structure fields whose names conflict with the getters and setters
         * of this class such as {@code getType} and {@code setType}, then the returned
         * {@code StructValue} will have to be used to get and set those fields.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Same merge order as FilterSpec: copied dynamic fields first, then groups written
            // over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // groups is not optional in the type, so a null list reaches validation as a missing
            // required value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("groups", 
                          BindingsUtil.toDataValue(groups, _getType().getField("groups"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if the obj passed is also a structure with same field values as this structure.
         *
         * @param obj Object to compare with this structure instance
         * @return {@code true} if obj is an instance of {@code Structure} with the same field
         * values as this structure, {@code false} otherwise.
         */
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes hash code of this instance of structure.
         *
         * @return hash code of this instance of structure.
         */
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of this Structure.
         *
         * @return a string representing this Structure.
         */
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        // ---------------------------------------------------------------------------------------
        // Methods related to dynamic fields
        // ---------------------------------------------------------------------------------------

        /**
         * The field with the name '__dynamicStructureFields' can be used to store dynamic fields, that
         * is to say, fields that are not explicitly declared in the Structure class.
         */
        protected StructValue __dynamicStructureFields;

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field named groups is refused, since it would be overwritten by the
            // declared field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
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
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        // ---------------------------------------------------------------------------------------
        // Static methods related to the class type and canonical name
        // ---------------------------------------------------------------------------------------

        public static StructType _getClassType() {
            return GroupsDefinitions.listResult;
        }

        public String _getCanonicalName() {
            // A name carried by received dynamic fields takes priority over the declared
            // list_result name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return GroupsDefinitions.listResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ListResult _newInstance(StructValue structValue) {
           return new ListResult(structValue);
        }

        public static ListResult _newInstance2(StructValue structValue) {
           return new ListResult(structValue);
        }

        /**
         * This class provides a builder that can be used to build an instance of
         * {@code com.vmware.hlm.deployment.identity_sources.domains.groups.list_result}.
         * <p>
         * The {@link Builder#build()} method provides the constructed instance of
         * {@link ListResult}.
         *
         * @see ListResult
         */
        public static final class Builder {
            private List<String> groups;

            /**
             * Constructor for the Builder class.
             * @param groups List of the groups as strings.
             */
            public Builder(List<String> groups) {
                this.groups = groups;
            }

            /**
             * Build a {@link ListResult} instance.
             */
            public ListResult build() {
                ListResult result = new ListResult();
                result.setGroups(groups);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Unlike prefix, groups is not wrapped in OptionalType, so validation needs a list
            // value; an empty list is allowed.
            fields.put("groups", new ListType(new StringType()));
            details = new StructType.FieldNameDetails("groups", "groups", "getGroups", "setGroups");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType(
                "com.vmware.hlm.deployment.identity_sources.domains.groups.list_result",
                fields, ListResult.class, validators, false,
                null, fieldNameDetails, null, null);
        }
    }
}
