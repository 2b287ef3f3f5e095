package com.vmware.contentinternal.replication;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * Client-side data types for the replication group service. Each nested struct keeps its declared
 * fields in Java fields and any other wire fields in __dynamicStructureFields, and it rebuilds the
 * wire form from both on demand.
 */
public interface GroupTypes {

    /**
     * Service identifier of the group interface. The struct type names built in __initStructType
     * extend it, for example "com.vmware.contentinternal.replication.group.create_spec".
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.contentinternal.replication.group";
    /**
     * Resource type of group identifiers. Info.id is declared as an id of this same type string.
     */
    public final static String RESOURCE_TYPE = "com.vmware.content.library.replication.Group";




    /**
     * Input for creating a group. __initStructType declares "name" as required and "description"
     * as optional.
     */
    public final static class CreateSpec implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private String name;
        private String description;

        /**
         * Holds unknown field names and their values.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public CreateSpec() {
        }

        /**
         * This method is intended for internal use only. It may be removed or
         * modified in the future.
         *
         * @param dataValue Internal data representation.
         */
        protected CreateSpec(StructValue dataValue) {
            // Keeps the given struct by reference, without copying or validating it, as the holder
            // of unknown fields. Name and description are not read from it, so they stay null
            // until set. _getDataValue later overwrites those entries with the Java fields.
            __dynamicStructureFields = dataValue;
        }



        /**
         * 
         *
         * @return human readable name of the group. This property is required to
         *         create a Group and optional to update the group.
         */
        public String getName() {
            return name;
        }

        /**
         * Assigns the {@link CreateSpec#getName} to the given value.
         *
         * @param name body of the CreateSpec.name.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * 
         *
         * @return human readable description. This property is optional to create or
         *         update the group.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Assigns the {@link CreateSpec#getDescription} to the given value.
         *
         * @param description body of the CreateSpec.description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public StructType _getType() {
            return GroupDefinitions.createSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // Works on a copy so that writing the static fields never alters the stored dynamic
            // fields. When none are stored, it starts from an empty struct named after the class
            // type.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
               dataValue = __dynamicStructureFields.copy();
            } else {
               dataValue = createEmptyStructValue();

            }
            // Static fields are written after the copy is taken, so their values replace any
            // entries with the same names in the stored struct.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each value is converted with the type declared for that field in __initStructType,
            // so the field names used here must match the names put there.
            dataValue.setField(
                    "name",
                    BindingsUtil.toDataValue(
                            name,
                            _getType().getField("name")));
            dataValue.setField(
                    "description",
                    BindingsUtil.toDataValue(
                            description,
                            _getType().getField("description")));
        }

        /**
         * Validate this structure according to its specified type. This is done
         * for every structure so no need to call it explicitly in normal deployments.
         * It may be useful in custom data providers and tests.
         *
         */
        public void _validate() {
            // Validates a freshly built data value, so unknown fields held in
            // __dynamicStructureFields are checked together with the static ones.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks whether some other {@link Object} is "equal to" this object.
         * Two objects are equal if they represent instances of the same {@code StaticStructure}
         * type and have same dynamic fields and static fields values. The static
         * fields are compared based on the object state.
         *
         * @param o The other object to compare equality with.
         * @return {@code true} if this object and the other object are equal,
         *         {@code false} otherwise.
         */
        @Override
        public boolean equals(Object o) {
            // Unknown fields take part in the comparison, so two specs with the same name and
            // description can still be unequal.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Returns a hash code value for this object. The method takes into
         * account all fields, even if they are not bound.
         *
         * @return A hash code value for this object.
         */
        @Override
        public int hashCode() {
            // Uses the same field set as equals, so equal specs get equal hash codes.
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            // The unknown fields are passed in so the text can show them next to the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         *
         * <p>The method is useful in cases when the type of the structure is unknown.
         *
         * @param clazz  Class that will be checked
         * @return true iff the instance underlying {@link DataValue} is of the same type as one, this method is called on.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full copy of the data value on every call, so its cost grows with the
            // number of unknown fields.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * 
         *
         * <p>The method is useful in cases when the type of the structure is unknown. After validation of the underlying
         * DataValue the caller is able to work extract the data.
         *
         * @param clazz  Class to be created
         * @param <T> Type of the Structure
         * @return newly created instance of requested Structure
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast is unchecked. If the converted object does not match clazz, the failure
            // surfaces as a ClassCastException where the caller assigns the result.
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets dynamic field with the given name and value if the corresponding
         * static field doesn't exist.
         *
         * @param fieldName The name of the field.
         * @param fieldValue The value of the field.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names are refused, because _getDataValue would overwrite such an entry with
            // the Java field anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created only on the first unknown field. A spec built by the default constructor
            // keeps this null until then.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of an unknown field with the given name.
         *
         * @param fieldName The name of the field
         * @return field from __dynamicStructureFields
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws instead of returning null, including when no unknown field was
            // ever set.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the set of unknown fields names.
         *
         * @return a set of unknown field names.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
           if (__dynamicStructureFields == null) {
               // With no unknown fields, an immutable empty set is returned, so callers must not
               // add to it.
               return Collections.emptySet();
            } else {
               return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return GroupDefinitions.createSpec;
        }

        /**
         * Retrieve the canonical name of this structure as it is defined in the appropriate internal
         * interface definition language (IDL) file.
         * <p>
         * If the structure's type is not open-ended (see {@link StructType#isOpenEnded()})
         *   this is the same as the structure's class type and this parameter is redundant.
         *   This method is intended to provide support for open-ended structure extensions.
         *   Any extension with this property will have a canonical name that differs from the class type.
         *
         * @return the actual (canonical) name of this structure instance
         *
         */
        @Override
        public String _getCanonicalName() {
            // A struct passed to _newInstance reports its own type name, which can differ from the
            // class type. Without a stored struct, the static type name is used.
            if (__dynamicStructureFields != null) {
               return __dynamicStructureFields.getName();
            } else {
                return GroupDefinitions.createSpec.getName();
            }
        }

        /**
         * Retrieve the canonical type name for this structure as it is defined in the appropriate
         * internal interface definition language (IDL) file.
         * <p>
         * This is used for mapping CreateSpec to a concrete type
         * when the structure class is open-ended.
         *
         * @return the canonical type name for this structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Naming it with the class type name keeps _getCanonicalName unchanged after
         * _setDynamicField creates the first dynamic field.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * This method is intended for internal use only. It may be removed or
         * modified in the future.
         *
         * @param dataValue data value
         * @return new instance of struct
         * @hidden
         */
        public static CreateSpec _newInstance(StructValue dataValue) {
            // The struct is kept by reference and is neither copied nor validated. Its name and
            // description are not loaded into the Java fields.
            return new CreateSpec(dataValue);
        }

        /**
         * Returns a new instance of struct.
         *
         * @param dataValue data value
         * @return new instance of struct
         */
        public static CreateSpec _newInstance2(StructValue dataValue) {
            // Identical to _newInstance.
            return new CreateSpec(dataValue);
        }

        /**
         * {@link CreateSpec} builder class.
         *
         * @see CreateSpec
         */
        public final static class Builder {

            private String name;
            private String description;

            /**
             * Builder for {@link CreateSpec}
             * @param name body of the {@link CreateSpec#getName}.
             */
            public Builder(String name) {
                // Name is required on create, so it is taken by the constructor. Description stays
                // null unless set.
                this.name = name;
            }

            /**
             * Sets the {@link CreateSpec#getDescription} to the given argument.
             *
             * @param description is a {@code optional} parameter
             * @return {@link Builder}
             */
            public Builder setDescription(String description) {
                // Returns this builder so calls can be chained.
                this.description = description;
                return this;
            }

            /**
             * Builds a new {@link CreateSpec} instance.
             *
             * @return newly built {@link CreateSpec} instance.
             */
            public CreateSpec build() {
                // Every call returns a new instance. Later changes to the builder do not affect
                // specs that were already built.
                CreateSpec newInstance = new CreateSpec();
                newInstance.setName(this.name);
                newInstance.setDescription(this.description);
                return newInstance;
            }

        }

        /**
         * Builds the type description for this struct. A LinkedHashMap keeps the fields in
         * declaration order. The lookup maps each wire name to the Java getter and setter bound to
         * it.
         */
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsLookup = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
    
            // A plain StringType makes name required when creating a group.
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetailsLookup.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Wrapping in OptionalType lets description be absent.
            fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetailsLookup.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.contentinternal.replication.group.create_spec",
                    fields,
                    com.vmware.contentinternal.replication.GroupTypes.CreateSpec.class,
                    validators,
                    false,
                    null,
                    fieldNameDetailsLookup,
                    null, null);
        }

    }


    /**
     * A group as returned by the service. Id, name and version are required and description is
     * optional. The builder constructor takes exactly the three required fields.
     */
    public final static class Info implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private String id;
        private String name;
        private String description;
        private String version;

        /**
         * Holds unknown field names and their values.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public Info() {
        }

        /**
         * This method is intended for internal use only. It may be removed or
         * modified in the future.
         *
         * @param dataValue Internal data representation.
         */
        protected Info(StructValue dataValue) {
            // Same rule as the CreateSpec constructor: the struct is kept by reference. Id, name,
            // description and version stay null here and later overwrite that struct's entries in
            // _getDataValue.
            __dynamicStructureFields = dataValue;
        }



        /**
         * 
         *
         * @return identifier of the group. This property is a required
         *         attribute of {@link Info}.
         */
        public String getId() {
            return id;
        }

        /**
         * Assigns the {@link Info#getId} to the given value.
         *
         * @param id body of the Info.id.
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * 
         *
         * @return human readable name of the group.
         */
        public String getName() {
            return name;
        }

        /**
         * Assigns the {@link Info#getName} to the given value.
         *
         * @param name body of the Info.name.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * 
         *
         * @return human readable description. This property is optional.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Assigns the {@link Info#getDescription} to the given value.
         *
         * @param description body of the Info.description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * 
         *
         * @return identifier representing the version of the serialized group.
         */
        public String getVersion() {
            return version;
        }

        /**
         * Assigns the {@link Info#getVersion} to the given value.
         *
         * @param version body of the Info.version.
         */
        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public StructType _getType() {
            return GroupDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
               // Copies so the stored unknown fields stay untouched while the four static fields
               // are written over the copy.
               dataValue = __dynamicStructureFields.copy();
            } else {
               dataValue = createEmptyStructValue();

            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // All four names must match those declared in __initStructType, because each value is
            // converted with the type looked up by name.
            dataValue.setField(
                    "id",
                    BindingsUtil.toDataValue(
                            id,
                            _getType().getField("id")));
            dataValue.setField(
                    "name",
                    BindingsUtil.toDataValue(
                            name,
                            _getType().getField("name")));
            dataValue.setField(
                    "description",
                    BindingsUtil.toDataValue(
                            description,
                            _getType().getField("description")));
            dataValue.setField(
                    "version",
                    BindingsUtil.toDataValue(
                            version,
                            _getType().getField("version")));
        }

        /**
         * Validate this structure according to its specified type. This is done
         * for every structure so no need to call it explicitly in normal deployments.
         * It may be useful in custom data providers and tests.
         *
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks whether some other {@link Object} is "equal to" this object.
         * Two objects are equal if they represent instances of the same {@code StaticStructure}
         * type and have same dynamic fields and static fields values. The static
         * fields are compared based on the object state.
         *
         * @param o The other object to compare equality with.
         * @return {@code true} if this object and the other object are equal,
         *         {@code false} otherwise.
         */
        @Override
        public boolean equals(Object o) {
            // Unknown fields take part in equality, so two groups with the same id and version can
            // still be unequal.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Returns a hash code value for this object. The method takes into
         * account all fields, even if they are not bound.
         *
         * @return A hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         *
         * <p>The method is useful in cases when the type of the structure is unknown.
         *
         * @param clazz  Class that will be checked
         * @return true iff the instance underlying {@link DataValue} is of the same type as one, this method is called on.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full copy of the data value on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * 
         *
         * <p>The method is useful in cases when the type of the structure is unknown. After validation of the underlying
         * DataValue the caller is able to work extract the data.
         *
         * @param clazz  Class to be created
         * @param <T> Type of the Structure
         * @return newly created instance of requested Structure
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets dynamic field with the given name and value if the corresponding
         * static field doesn't exist.
         *
         * @param fieldName The name of the field.
         * @param fieldValue The value of the field.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field may not reuse id, name, description or version, because
            // _getDataValue would overwrite it.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of an unknown field with the given name.
         *
         * @param fieldName The name of the field
         * @return field from __dynamicStructureFields
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws instead of returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the set of unknown fields names.
         *
         * @return a set of unknown field names.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
           if (__dynamicStructureFields == null) {
               return Collections.emptySet();
            } else {
               return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return GroupDefinitions.info;
        }

        /**
         * Retrieve the canonical name of this structure as it is defined in the appropriate internal
         * interface definition language (IDL) file.
         * <p>
         * If the structure's type is not open-ended (see {@link StructType#isOpenEnded()})
         *   this is the same as the structure's class type and this parameter is redundant.
         *   This method is intended to provide support for open-ended structure extensions.
         *   Any extension with this property will have a canonical name that differs from the class type.
         *
         * @return the actual (canonical) name of this structure instance
         *
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
               // A struct passed to _newInstance reports its own type name. Otherwise the name of
               // the info type is used.
               return __dynamicStructureFields.getName();
            } else {
                return GroupDefinitions.info.getName();
            }
        }

        /**
         * Retrieve the canonical type name for this structure as it is defined in the appropriate
         * internal interface definition language (IDL) file.
         * <p>
         * This is used for mapping Info to a concrete type
         * when the structure class is open-ended.
         *
         * @return the canonical type name for this structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Named with the class type name, so _getCanonicalName is unchanged after the first
            // dynamic field is set.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * This method is intended for internal use only. It may be removed or
         * modified in the future.
         *
         * @param dataValue data value
         * @return new instance of struct
         * @hidden
         */
        public static Info _newInstance(StructValue dataValue) {
            // Keeps the struct by reference without copying or validation. _newInstance2 does the
            // same.
            return new Info(dataValue);
        }

        /**
         * Returns a new instance of struct.
         *
         * @param dataValue data value
         * @return new instance of struct
         */
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }

        /**
         * {@link Info} builder class.
         *
         * @see Info
         */
        public final static class Builder {

            private String id;
            private String name;
            private String description;
            private String version;

            /**
             * Builder for {@link Info}
             * @param id body of the {@link Info#getId}.
             * @param name body of the {@link Info#getName}.
             * @param version body of the {@link Info#getVersion}.
             */
            public Builder(String id, String name, String version) {
                // The required fields go through the constructor. Only the optional description
                // has a setter.
                this.id = id;
                this.name = name;
                this.version = version;
            }

            /**
             * Sets the {@link Info#getDescription} to the given argument.
             *
             * @param description is a {@code optional} parameter
             * @return {@link Builder}
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Builds a new {@link Info} instance.
             *
             * @return newly built {@link Info} instance.
             */
            public Info build() {
                // Each call returns a new Info that is independent of later builder changes.
                Info newInstance = new Info();
                newInstance.setId(this.id);
                newInstance.setName(this.name);
                newInstance.setDescription(this.description);
                newInstance.setVersion(this.version);
                return newInstance;
            }

        }

        /**
         * Field order in the map follows declaration order: id, name, description, version.
         */
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsLookup = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
    
            // Id is typed as an identifier of the group resource, using the same string as
            // RESOURCE_TYPE.
            fields.put("id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.replication.Group"));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetailsLookup.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetailsLookup.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetailsLookup.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Version is a plain StringType, so it is required, unlike description.
            fields.put("version", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            fieldNameDetailsLookup.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.contentinternal.replication.group.info",
                    fields,
                    com.vmware.contentinternal.replication.GroupTypes.Info.class,
                    validators,
                    false,
                    null,
                    fieldNameDetailsLookup,
                    null, null);
        }

    }


    /**
     * Input for updating a group. Both fields are optional, so the builder has a no-argument
     * constructor.
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private String name;
        private String description;

        /**
         * Holds unknown field names and their values.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public UpdateSpec() {
        }

        /**
         * This method is intended for internal use only. It may be removed or
         * modified in the future.
         *
         * @param dataValue Internal data representation.
         */
        protected UpdateSpec(StructValue dataValue) {
            // Same rule as the other constructors: the struct is kept by reference, and name and
            // description stay null until set.
            __dynamicStructureFields = dataValue;
        }



        /**
         * 
         *
         * @return human readable name of the group. This property is required to
         *         create a Group and optional to update the group.
         */
        public String getName() {
            return name;
        }

        /**
         * Assigns the {@link UpdateSpec#getName} to the given value.
         *
         * @param name body of the UpdateSpec.name.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * 
         *
         * @return human readable description. This property is optional to create or
         *         update the group.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Assigns the {@link UpdateSpec#getDescription} to the given value.
         *
         * @param description body of the UpdateSpec.description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public StructType _getType() {
            return GroupDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
               // Copies so the stored unknown fields stay untouched while name and description are
               // written over the copy.
               dataValue = __dynamicStructureFields.copy();
            } else {
               dataValue = createEmptyStructValue();

            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Both values are converted with their declared optional types, so a null name is
            // accepted here, unlike in CreateSpec.
            dataValue.setField(
                    "name",
                    BindingsUtil.toDataValue(
                            name,
                            _getType().getField("name")));
            dataValue.setField(
                    "description",
                    BindingsUtil.toDataValue(
                            description,
                            _getType().getField("description")));
        }

        /**
         * Validate this structure according to its specified type. This is done
         * for every structure so no need to call it explicitly in normal deployments.
         * It may be useful in custom data providers and tests.
         *
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks whether some other {@link Object} is "equal to" this object.
         * Two objects are equal if they represent instances of the same {@code StaticStructure}
         * type and have same dynamic fields and static fields values. The static
         * fields are compared based on the object state.
         *
         * @param o The other object to compare equality with.
         * @return {@code true} if this object and the other object are equal,
         *         {@code false} otherwise.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Returns a hash code value for this object. The method takes into
         * account all fields, even if they are not bound.
         *
         * @return A hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         *
         * @return A string representation of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         *
         * <p>The method is useful in cases when the type of the structure is unknown.
         *
         * @param clazz  Class that will be checked
         * @return true iff the instance underlying {@link DataValue} is of the same type as one, this method is called on.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * 
         *
         * <p>The method is useful in cases when the type of the structure is unknown. After validation of the underlying
         * DataValue the caller is able to work extract the data.
         *
         * @param clazz  Class to be created
         * @param <T> Type of the Structure
         * @return newly created instance of requested Structure
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets dynamic field with the given name and value if the corresponding
         * static field doesn't exist.
         *
         * @param fieldName The name of the field.
         * @param fieldValue The value of the field.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field may not reuse name or description, because _getDataValue would
            // overwrite it.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of an unknown field with the given name.
         *
         * @param fieldName The name of the field
         * @return field from __dynamicStructureFields
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws instead of returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the set of unknown fields names.
         *
         * @return a set of unknown field names.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
           if (__dynamicStructureFields == null) {
               return Collections.emptySet();
            } else {
               return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return GroupDefinitions.updateSpec;
        }

        /**
         * Retrieve the canonical name of this structure as it is defined in the appropriate internal
         * interface definition language (IDL) file.
         * <p>
         * If the structure's type is not open-ended (see {@link StructType#isOpenEnded()})
         *   this is the same as the structure's class type and this parameter is redundant.
         *   This method is intended to provide support for open-ended structure extensions.
         *   Any extension with this property will have a canonical name that differs from the class type.
         *
         * @return the actual (canonical) name of this structure instance
         *
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
               // A struct passed to _newInstance reports its own type name. Otherwise the name of
               // the update_spec type is used.
               return __dynamicStructureFields.getName();
            } else {
                return GroupDefinitions.updateSpec.getName();
            }
        }

        /**
         * Retrieve the canonical type name for this structure as it is defined in the appropriate
         * internal interface definition language (IDL) file.
         * <p>
         * This is used for mapping UpdateSpec to a concrete type
         * when the structure class is open-ended.
         *
         * @return the canonical type name for this structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * This method is intended for internal use only. It may be removed or
         * modified in the future.
         *
         * @param dataValue data value
         * @return new instance of struct
         * @hidden
         */
        public static UpdateSpec _newInstance(StructValue dataValue) {
            // Keeps the struct by reference without copying or validation. _newInstance2 does the
            // same.
            return new UpdateSpec(dataValue);
        }

        /**
         * Returns a new instance of struct.
         *
         * @param dataValue data value
         * @return new instance of struct
         */
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }

        /**
         * {@link UpdateSpec} builder class.
         *
         * @see UpdateSpec
         */
        public final static class Builder {

            private String name;
            private String description;

            /**
             * Builder of {@link UpdateSpec}
             */
            public Builder() {
            }

            /**
             * Sets the {@link UpdateSpec#getName} to the given argument.
             *
             * @param name is a {@code optional} parameter
             * @return {@link Builder}
             */
            public Builder setName(String name) {
                // Optional here, unlike in the CreateSpec builder, where name is a constructor
                // argument.
                this.name = name;
                return this;
            }

            /**
             * Sets the {@link UpdateSpec#getDescription} to the given argument.
             *
             * @param description is a {@code optional} parameter
             * @return {@link Builder}
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Builds a new {@link UpdateSpec} instance.
             *
             * @return newly built {@link UpdateSpec} instance.
             */
            public UpdateSpec build() {
                // Fields that were never set are copied as null.
                UpdateSpec newInstance = new UpdateSpec();
                newInstance.setName(this.name);
                newInstance.setDescription(this.description);
                return newInstance;
            }

        }

        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsLookup = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
    
            // Unlike CreateSpec, name is wrapped in OptionalType, so an update may leave it out.
            fields.put("name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetailsLookup.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetailsLookup.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.contentinternal.replication.group.update_spec",
                    fields,
                    com.vmware.contentinternal.replication.GroupTypes.UpdateSpec.class,
                    validators,
                    false,
                    null,
                    fieldNameDetailsLookup,
                    null, null);
        }

    }


}
