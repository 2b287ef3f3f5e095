package com.vmware.vcenter.network;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures used by the projects service.
 */

public interface ProjectsTypes {
    /**
     * This is the service identifier for the projects service whose structures are declared here.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.network.projects";



    /**
     * Filter spec to filter projects.
     */

    public final static class FilterSpec implements Serializable,
                                                    StaticStructure {

        /**
         * The serial version is fixed at 1. Changing the fields without bumping it can make older
         * serialized forms load with missing values.
         */
        private final static long serialVersionUID = 1L;

        private Set<String> ids;
        private Set<String> names;
        private Set<String> externalIds;
        
        /**
         * Data value object that stores dynamic fields in the case when the
         * declared structure's field is open. Open structure's fields can be
         * modified dynamically on the server changing the structure's definition.
         * At the client side the values for these fields will be generically
         * represented by this data value object.
         */
        protected StructValue __dynamicStructureFields;

        public FilterSpec() {
        }

        /**
         * The given StructValue is kept as-is as the dynamic store, not copied. Later
         * _setDynamicField calls therefore change the caller's object.
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * IDs of projects to be returned.
         *
         * @return Set of String
         */

        public Set<String> getIds() {
            return ids;
        }

        /**
         * IDs of projects to be returned.
         *
         * @param ids
         */
        public void setIds(Set<String> ids) {
            this.ids = ids;
        }

        /**
         * Names of projects to be returned.
         *
         * @return Set of String
         */

        public Set<String> getNames() {
            return names;
        }

        /**
         * Names of projects to be returned.
         *
         * @param names
         */
        public void setNames(Set<String> names) {
            this.names = names;
        }

        /**
         * ExternalIds of projects to be returned.
         *
         * @return Set of String
         */

        public Set<String> getExternalIds() {
            return externalIds;
        }

        /**
         * ExternalIds of projects to be returned.
         *
         * @param externalIds
         */
        public void setExternalIds(Set<String> externalIds) {
            this.externalIds = externalIds;
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public StructType _getType() {
            return ProjectsDefinitions.filterSpec;
        }

        /**
         * @return The {@link StructValue} representing this structure
         */
        public StructValue _getDataValue() {

            // The dynamic fields are copied, never written in place, so the static fields below
            // cannot leak into __dynamicStructureFields. Repeated calls then start from the same
            // state, and _getDynamicFieldNames keeps listing only dynamic names.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the copy, so a dynamic entry with a static field's
            // name is overwritten here and the typed value always wins.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @param dataValue
         *            {@link StructValue} instance to be updated
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Keys here must match the wire names used in __initStructType ("external_ids", not
            // "externalIds"). getField looks each one up by that name, so a mismatch breaks
            // conversion.
            dataValue.setField("ids",
                    BindingsUtil.toDataValue(ids, _getType().getField("ids"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("names",
                    BindingsUtil.toDataValue(names, _getType().getField("names"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("external_ids",
                    BindingsUtil.toDataValue(externalIds, _getType().getField("external_ids"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the structure recursively if all of its non-optional fields have
         * values set.
         */

        public void _validate() {
            // Validation runs on a freshly built data value, so it checks the current static
            // fields together with any dynamic ones.
            _getType().validate(_getDataValue());
        }
        /**
         * @return {@code true} if passed {@link Object} is of the same type as this
         *         instance and all its fields have equal values
         */
        @Override
        public boolean equals(Object o) {
            // Equality and hashing are delegated to BindingsUtil, so the two stay consistent as
            // long as both go through it.
            return BindingsUtil.areEqual(this, o);
        }
        /**
         * @return hash code for this {@link Structure}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        /**
         * @return A string representation of this {@link Structure} displaying the
         *         field names and the values
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @return true if the structure's type name matches that of the specified type
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // This builds a full data value on each call, so its cost grows with the structure's
            // contents.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts the structure to the specified type
         * @param type The class of the target {@link Structure}
         * @return A {@link Structure} matching the type with attribute values deeply converted from this {@link Structure}
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // A name that belongs to the declared type is rejected. Otherwise _getDataValue would
            // overwrite it with the static value and the dynamic one would silently vanish.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The dynamic store is created on the first write only. A structure with no dynamic
            // fields keeps it null, and the read methods treat null as empty.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // A missing store and a missing name both throw rather than return null, so callers
            // should check _getDynamicFieldNames first.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            // Null means no dynamic field was ever set, and an immutable empty set is returned.
            // Otherwise the store's own name set is returned.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
        * @return The {@link StructType} representing this structure.
        */
        public static StructType _getClassType() {
            return ProjectsDefinitions.filterSpec;
        }

        /**
        * @return The canonical type name of this Structure.
        */
        public String _getCanonicalName() {
            // Once a dynamic store exists, its name is reported and can differ from the declared
            // type name. An instance built from a server StructValue via _newInstance carries that
            // value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProjectsDefinitions.filterSpec.getName();
            }
        }

        /**
        * @return The canonical type name of this Structure.
        */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap the value the same way. Only the dynamic store is set, and the
         * static fields stay null until a caller fills them.
         */
        public static FilterSpec _newInstance(StructValue value) {
            return new FilterSpec(value);
        }
        public static FilterSpec _newInstance2(StructValue value) {
            return new FilterSpec(value);
        }

        /**
         * Builder class for <code>ProjectsTypes.FilterSpec</code> instances
         */
        public final static class Builder {

            private Set<String> ids;
            private Set<String> names;
            private Set<String> externalIds;

            /**
             * Setter for ids (optional)
             *
             * @param ids Set of String
             * @return Builder instance
             */
            public Builder setIds(Set<String> ids) {
                this.ids = ids;
                return this;
            }

            /**
             * Setter for names (optional)
             *
             * @param names Set of String
             * @return Builder instance
             */
            public Builder setNames(Set<String> names) {
                this.names = names;
                return this;
            }

            /**
             * Setter for externalIds (optional)
             *
             * @param externalIds Set of String
             * @return Builder instance
             */
            public Builder setExternalIds(Set<String> externalIds) {
                this.externalIds = externalIds;
                return this;
            }
            /**
             * The builder stores the given sets by reference, so a FilterSpec shares them with the
             * caller and does not copy them. Unset fields stay null and are sent as absent
             * optional values.
             */
            public FilterSpec build() {
                FilterSpec structInstance = new FilterSpec();

                structInstance.setIds(ids);

                structInstance.setNames(names);

                structInstance.setExternalIds(externalIds);

                return structInstance;
            }
        }


        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in declaration order (ids, names, external_ids), so
            // any ordered walk of the type follows that order. fieldNameDetails needs no order, so
            // it is a plain HashMap.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Init all fields


            fields.put("ids", new OptionalType(new SetType(new IdType("com.vmware.vcenter.network.project"))));

            details = new StructType.FieldNameDetails("ids", "ids",
                    "getIds", "setIds");
            fieldNameDetails.put(details.getCanonicalName(), details);


            fields.put("names", new OptionalType(new SetType(new StringType())));

            details = new StructType.FieldNameDetails("names", "names",
                    "getNames", "setNames");
            fieldNameDetails.put(details.getCanonicalName(), details);


            fields.put("external_ids", new OptionalType(new SetType(new StringType())));

            // Arguments run wire name first, then Java property, getter and setter. The map key is
            // the canonical name, here "external_ids".
            details = new StructType.FieldNameDetails("external_ids", "externalIds",
                    "getExternalIds", "setExternalIds");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The constructor receives null validators, false, and several null extras. The
            // canonical name given here is the one _getCanonicalTypeName returns.
            return new StructType("com.vmware.vcenter.network.projects.filter_spec",
                    fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Project info.
     */

    public final static class ProjectInfo implements Serializable,
                                                     StaticStructure {

        private final static long serialVersionUID = 1L;

        private String id;
        private String name;
        private String externalId;
        
        /**
         * Data value object that stores dynamic fields in the case when the
         * declared structure's field is open. Open structure's fields can be
         * modified dynamically on the server changing the structure's definition.
         * At the client side the values for these fields will be generically
         * represented by this data value object.
         */
        protected StructValue __dynamicStructureFields;

        public ProjectInfo() {
        }

        protected ProjectInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Project identifier.
         *
         * @return String
         */

        public String getId() {
            return id;
        }

        /**
         * Project identifier.
         *
         * @param id
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * Name of this project.
         *
         * @return String
         */

        public String getName() {
            return name;
        }

        /**
         * Name of this project.
         *
         * @param name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * externalIdentifier of this project.
         *
         * @return String
         */

        public String getExternalId() {
            return externalId;
        }

        /**
         * externalIdentifier of this project.
         *
         * @param externalId
         */
        public void setExternalId(String externalId) {
            this.externalId = externalId;
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public StructType _getType() {
            return ProjectsDefinitions.projectInfo;
        }

        /**
         * @return The {@link StructValue} representing this structure
         */
        public StructValue _getDataValue() {

            // The dynamic fields are copied, never written in place, so the static fields below
            // cannot leak into __dynamicStructureFields or show up later as dynamic names.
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
         * @param dataValue
         *            {@link StructValue} instance to be updated
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Keys must match the wire names in __initStructType; "external_id" is the snake_case
            // form of the externalId property.
            dataValue.setField("id",
                    BindingsUtil.toDataValue(id, _getType().getField("id"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("name",
                    BindingsUtil.toDataValue(name, _getType().getField("name"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("external_id",
                    BindingsUtil.toDataValue(externalId, _getType().getField("external_id"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the structure recursively if all of its non-optional fields have
         * values set.
         */

        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @return {@code true} if passed {@link Object} is of the same type as this
         *         instance and all its fields have equal values
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }
        /**
         * @return hash code for this {@link Structure}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        /**
         * @return A string representation of this {@link Structure} displaying the
         *         field names and the values
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @return true if the structure's type name matches that of the specified type
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts the structure to the specified type
         * @param type The class of the target {@link Structure}
         * @return A {@link Structure} matching the type with attribute values deeply converted from this {@link Structure}
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // A name that belongs to the declared type is rejected, since _getDataValue would
            // overwrite it with the static value and the dynamic one would be lost.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // A missing store and a missing name both throw rather than return null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
        * @return The {@link StructType} representing this structure.
        */
        public static StructType _getClassType() {
            return ProjectsDefinitions.projectInfo;
        }

        /**
        * @return The canonical type name of this Structure.
        */
        public String _getCanonicalName() {
            // Once a dynamic store exists, its name is reported and can differ from the declared
            // type name, for example after _newInstance with a server value.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProjectsDefinitions.projectInfo.getName();
            }
        }

        /**
        * @return The canonical type name of this Structure.
        */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ProjectInfo _newInstance(StructValue value) {
            return new ProjectInfo(value);
        }
        public static ProjectInfo _newInstance2(StructValue value) {
            return new ProjectInfo(value);
        }

        /**
         * Builder class for <code>ProjectsTypes.ProjectInfo</code> instances
         */
        public final static class Builder {

            private String id;
            private String name;
            private String externalId;

            /**
             * All three fields are required by the type, so the builder takes them in its
             * constructor. It does not check for null, and a null is caught only by _validate.
             */
            public Builder(String id, String name, String externalId) {
                this.id = id;
                this.name = name;
                this.externalId = externalId;
            }
            public ProjectInfo build() {
                ProjectInfo structInstance = new ProjectInfo();

                structInstance.setId(id);

                structInstance.setName(name);

                structInstance.setExternalId(externalId);

                return structInstance;
            }
        }


        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Init all fields


            fields.put("id", new IdType("com.vmware.vcenter.network.project"));

            details = new StructType.FieldNameDetails("id", "id",
                    "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);


            fields.put("name", new StringType());

            details = new StructType.FieldNameDetails("name", "name",
                    "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);


            fields.put("external_id", new StringType());

            details = new StructType.FieldNameDetails("external_id", "externalId",
                    "getExternalId", "setExternalId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.network.projects.project_info",
                    fields, ProjectInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * List result.
     */

    public final static class ListResult implements Serializable,
                                                    StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * Elements are Info wrappers, each holding one ProjectInfo, not ProjectInfo directly.
         */
        private List<Info> projects;
        
        /**
         * Data value object that stores dynamic fields in the case when the
         * declared structure's field is open. Open structure's fields can be
         * modified dynamically on the server changing the structure's definition.
         * At the client side the values for these fields will be generically
         * represented by this data value object.
         */
        protected StructValue __dynamicStructureFields;

        public ListResult() {
        }

        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * List of projects.
         *
         * @return List of {@link ProjectsTypes.Info} instances
         */

        public List<Info> getProjects() {
            return projects;
        }

        /**
         * List of projects.
         *
         * @param projects List of {@link ProjectsTypes.Info} instances
         */
        public void setProjects(List<Info> projects) {
            this.projects = projects;
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public StructType _getType() {
            return ProjectsDefinitions.listResult;
        }

        /**
         * @return The {@link StructValue} representing this structure
         */
        public StructValue _getDataValue() {

            // The dynamic fields are copied, never written in place, so setting "projects" below
            // leaves __dynamicStructureFields holding only dynamic entries.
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
         * @param dataValue
         *            {@link StructValue} instance to be updated
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("projects",
                    BindingsUtil.toDataValue(projects, _getType().getField("projects"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the structure recursively if all of its non-optional fields have
         * values set.
         */

        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @return {@code true} if passed {@link Object} is of the same type as this
         *         instance and all its fields have equal values
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }
        /**
         * @return hash code for this {@link Structure}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        /**
         * @return A string representation of this {@link Structure} displaying the
         *         field names and the values
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @return true if the structure's type name matches that of the specified type
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts the structure to the specified type
         * @param type The class of the target {@link Structure}
         * @return A {@link Structure} matching the type with attribute values deeply converted from this {@link Structure}
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // The name "projects" is rejected here because it is declared, and the static value
            // would replace it in _getDataValue.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
        * @return The {@link StructType} representing this structure.
        */
        public static StructType _getClassType() {
            return ProjectsDefinitions.listResult;
        }

        /**
        * @return The canonical type name of this Structure.
        */
        public String _getCanonicalName() {
            // Once a dynamic store exists, its name is reported and can differ from the declared
            // type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProjectsDefinitions.listResult.getName();
            }
        }

        /**
        * @return The canonical type name of this Structure.
        */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ListResult _newInstance(StructValue value) {
            return new ListResult(value);
        }
        public static ListResult _newInstance2(StructValue value) {
            return new ListResult(value);
        }

        /**
         * Builder class for <code>ProjectsTypes.ListResult</code> instances
         */
        public final static class Builder {

            private List<Info> projects;

            /**
             * projects is a required list. The builder keeps the given reference and does not copy
             * it, so later changes to that list show in the built result.
             */
            public Builder(List<Info> projects) {
                this.projects = projects;
            }
            public ListResult build() {
                ListResult structInstance = new ListResult();

                structInstance.setProjects(projects);

                return structInstance;
            }
        }


        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Init all fields


            fields.put("projects", new ListType(new TypeReference<StructType>(){public StructType resolve() {return ProjectsDefinitions.info; }}));

            details = new StructType.FieldNameDetails("projects", "projects",
                    "getProjects", "setProjects");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.network.projects.list_result",
                    fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Project info.
     */

    public final static class Info implements Serializable,
                                              StaticStructure {

        private final static long serialVersionUID = 1L;

        private ProjectInfo project;
        
        /**
         * Data value object that stores dynamic fields in the case when the
         * declared structure's field is open. Open structure's fields can be
         * modified dynamically on the server changing the structure's definition.
         * At the client side the values for these fields will be generically
         * represented by this data value object.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Project info.
         *
         * @return Project info.
         */

        public ProjectInfo getProject() {
            return project;
        }

        /**
         * Project info.
         *
         * @param project Project info.
         */
        public void setProject(ProjectInfo project) {
            this.project = project;
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public StructType _getType() {
            return ProjectsDefinitions.info;
        }

        /**
         * @return The {@link StructValue} representing this structure
         */
        public StructValue _getDataValue() {

            // The dynamic fields are copied, never written in place, so setting "project" below
            // leaves __dynamicStructureFields holding only dynamic entries.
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
         * @param dataValue
         *            {@link StructValue} instance to be updated
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("project",
                    BindingsUtil.toDataValue(project, _getType().getField("project"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the structure recursively if all of its non-optional fields have
         * values set.
         */

        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * @return {@code true} if passed {@link Object} is of the same type as this
         *         instance and all its fields have equal values
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }
        /**
         * @return hash code for this {@link Structure}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        /**
         * @return A string representation of this {@link Structure} displaying the
         *         field names and the values
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @return true if the structure's type name matches that of the specified type
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts the structure to the specified type
         * @param type The class of the target {@link Structure}
         * @return A {@link Structure} matching the type with attribute values deeply converted from this {@link Structure}
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // The name "project" is rejected here because it is declared, and the static value
            // would replace it in _getDataValue.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
        * @return The {@link StructType} representing this structure.
        */
        public static StructType _getClassType() {
            return ProjectsDefinitions.info;
        }

        /**
        * @return The canonical type name of this Structure.
        */
        public String _getCanonicalName() {
            // Once a dynamic store exists, its name is reported and can differ from the declared
            // type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProjectsDefinitions.info.getName();
            }
        }

        /**
        * @return The canonical type name of this Structure.
        */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Info _newInstance(StructValue value) {
            return new Info(value);
        }
        public static Info _newInstance2(StructValue value) {
            return new Info(value);
        }

        /**
         * Builder class for <code>ProjectsTypes.Info</code> instances
         */
        public final static class Builder {

            private ProjectInfo project;

            /**
             * project is required by the type. A null here is only caught by _validate.
             */
            public Builder(ProjectInfo project) {
                this.project = project;
            }
            public Info build() {
                Info structInstance = new Info();

                structInstance.setProject(project);

                return structInstance;
            }
        }


        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Init all fields


            fields.put("project", new TypeReference<StructType>(){public StructType resolve() {return ProjectsDefinitions.projectInfo; }});

            details = new StructType.FieldNameDetails("project", "project",
                    "getProject", "setProject");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.network.projects.info",
                    fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
}
