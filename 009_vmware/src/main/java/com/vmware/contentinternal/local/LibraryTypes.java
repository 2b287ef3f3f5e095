package com.vmware.contentinternal.local;

import com.vmware.contentinternal.library.Storage;
import com.vmware.contentinternal.library.Type;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups the binding structures of the local library service. RESOURCE_TYPE is the same string
 * that the IdType of Info.id is tagged with, so the two should stay in agreement.
 */
public interface LibraryTypes {

    /**
     * The resource type for the Library.
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.Library";

    /**
     * Unique service identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.contentinternal.local.library";


    /**
     * The {@code com.vmware.contentinternal.local.library.create_spec} structure type defines the
     * specification for creating a local Content Library.
     */
    public static final class CreateSpec
            implements
                Serializable,
                StaticStructure {

        /**
         * Type for serialization.
         */
        private static final long serialVersionUID = 1L;

        private String name;
        private String description;
        private List<Storage> storageLocations;
        /**
         * Holds fields beyond the static ones, or the whole StructValue given to the protected
         * constructor. Null until either happens.
         */
        protected StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        /**
         * {@link StructValue} constructor which will be used by the bindings while
         * deserializing a {@link DataValue}.
         */
        protected CreateSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Name used to identify a Content Library.
         *
         * @return The {@code String} instance of the name property or {@code null}
         *         if it is not set.
         */
        public String getName() {
            return this.name;
        }

        /**
         * Setter for name.
         *
         * @param name
         *            to set.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Short description.
         *
         * @return The {@code String} instance of the description property or {@code null}
         *         if it is not set.
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * Setter for description.
         *
         * @param description
         *            to set.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * List of locations where the content of the library and its items are stored.
         *
         * @return The {@link List} instance of the storageLocations property or
         *         {@code null} if it is not set.
         */
        public List<Storage> getStorageLocations() {
            return this.storageLocations;
        }

        /**
         * Setter for storageLocations.
         *
         * @param storageLocations
         *            to set.
         */
        public void setStorageLocations(List<Storage> storageLocations) {
            this.storageLocations = storageLocations;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return LibraryDefinitions.createSpec;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            // The stored StructValue is copied, so a caller can change the returned value without
            // touching this instance's dynamic fields. With no dynamic fields, a fresh empty value
            // carrying this type's canonical name is used instead.
            StructValue dataValue = (__dynamicStructureFields != null)
                    ? __dynamicStructureFields.copy() : createEmptyStructValue();
            // Static fields are written after the copy. Their current Java values therefore
            // replace any same-named entries carried over from a StructValue given to the
            // protected constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @param dataValue
         *            target {@link StructValue} instance whose value is going to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {

            // Update the values for the fields predefined in structure definition.
            dataValue.setField("name", BindingsUtil.toDataValue(this.name,
                    _getType().getField("name")));
            // Like "name" above, every key used with setField and getField here must equal a key
            // put into the fields map in __initStructType. These are the snake_case canonical
            // names, not the Java property names.
            dataValue.setField("description", BindingsUtil.toDataValue(this.description,
                    _getType().getField("description")));
            dataValue.setField("storage_locations", BindingsUtil.toDataValue(
                     this.storageLocations, _getType().getField("storage_locations")));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _validate() {
            // Validation runs against a freshly built data value, so it sees the current Java
            // fields plus any dynamic fields. Only description is wrapped in OptionalType in this
            // type, so name and storage_locations are the fields it treats as mandatory.
            this._getType().validate(this._getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structType) {
            // The type-name check builds a complete data value first, so it costs as much as
            // _getDataValue.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structType);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> structType) {
            return BindingsUtil.convertTo(this, structType);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Declared field names are rejected so a dynamic field can never shadow a static one.
            // _updateDataValue would overwrite such an entry on every conversion anyway.
            final Set<String> existingFields = this._getType().getFieldNames();
            if (existingFields.contains(name)) {
                throw new BindingsException(
                            "The structure contains static field with name " + name);
            }

            // The dynamic container is created on first use and is named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public DataValue _getDynamicField(String name) {
            // A missing container and a missing name both throw. This method never returns null
            // for an unknown field.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns an immutable empty set when no dynamic fields were set or supplied.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LibraryDefinitions.createSpec;
        }

        @Override
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name, which need not equal
            // the static type name. Otherwise the name of the static definition is used.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return LibraryDefinitions.createSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given StructValue by reference, without copying or validating it. The Java
         * fields stay null until set.
         */
        public static CreateSpec _newInstance(final StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Behaves exactly like _newInstance.
         */
        public static CreateSpec _newInstance2(final StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Builds the type descriptor for CreateSpec. The LinkedHashMap keeps fields in declaration
         * order, and fieldNamesMap maps each canonical name to its Java property, getter and
         * setter. No constraint validators are attached.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNamesMap =
                    new HashMap<>();
            // Add the fields of the structure
            fields.put(
                    "name", new StringType());
            // The arguments are the canonical name, the Java property name, the getter and the
            // setter. They must match the accessors declared in this class.
            nameDetails = new StructType.FieldNameDetails("name",
                    "name",
                    "getName",
                    "setName");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            // description is wrapped in OptionalType, so it may be left null. name, above, is not.
            fields.put(
                    "description", new OptionalType (
                            new StringType()));
            nameDetails = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            // The element type is reached through a TypeReference, so the storage struct
            // definition is looked up only when resolve() is called, not while this type is being
            // built.
            fields.put(
                    "storage_locations", new ListType(
                            new TypeReference<StructType>() {

                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.contentinternal.library.StructDefinitions.storage;
                                }
                            }));
            nameDetails = new StructType.FieldNameDetails("storage_locations",
                    "storageLocations",
                    "getStorageLocations",
                    "setStorageLocations");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            // This name is what _getCanonicalTypeName returns and what createEmptyStructValue
            // stamps on new values. Changing it changes the name of every CreateSpec data value.
            return new StructType("com.vmware.contentinternal.local.library.create_spec",
                    fields,
                    CreateSpec.class,
                    validators,
                    false,
                    null,
                    fieldNamesMap,
                    null,
                    null);
        }

        /**
         * Builder class to build instances of CreateSpec.
         */
        public static final class Builder {
            private String name;
            private String description;
            private List<Storage> storageLocations;

            /** Constructor with all mandatory parameters */
            public Builder(String name,
                        List<Storage> storageLocations) {
                // name and storageLocations are required here because they are the non-optional
                // fields of the type. Neither is checked for null at this point.
                this.name = name;
                this.storageLocations = storageLocations;
            }


            /**
             * @param description
             *            to build CreateSpec instance with
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Builds an instance of {@link CreateSpec} using
             * the builder's properties.
             *
             * @return an instance of {@link CreateSpec}.
             */
            public CreateSpec build() {
                // Each call creates a new CreateSpec, so one builder can produce several
                // instances. The storage list is assigned by reference and is shared by the
                // builder and every instance it builds.
                CreateSpec value = new CreateSpec();
                value.setName(this.name);
                value.setDescription(this.description);
                value.setStorageLocations(this.storageLocations);
                return value;
            }
        }
    }

    /**
     * A structuretype with change information for a library.
     */
    public static final class UpdateSpec
            implements
                Serializable,
                StaticStructure {

        /**
         * Type for serialization.
         */
        private static final long serialVersionUID = 1L;

        private String name;
        private String description;
        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        /**
         * {@link StructValue} constructor which will be used by the bindings while
         * deserializing a {@link DataValue}.
         */
        protected UpdateSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Name used to identify a Content Library.
         *
         * @return The {@code String} instance of the name property or {@code null}
         *         if it is not set.
         */
        public String getName() {
            return this.name;
        }

        /**
         * Setter for name.
         *
         * @param name
         *            to set.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Short description.
         *
         * @return The {@code String} instance of the description property or {@code null}
         *         if it is not set.
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * Setter for description.
         *
         * @param description
         *            to set.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return LibraryDefinitions.updateSpec;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            // Same copy-then-overwrite order as in CreateSpec, for the same reason.
            StructValue dataValue = (__dynamicStructureFields != null)
                    ? __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @param dataValue
         *            target {@link StructValue} instance whose value is going to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {

            // Update the values for the fields predefined in structure definition.
            dataValue.setField("name", BindingsUtil.toDataValue(this.name,
                     _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description,
                      _getType().getField("description")));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structType);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> structType) {
            return BindingsUtil.convertTo(this, structType);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Declared names are refused so dynamic entries never shadow name or description.
            final Set<String> existingFields = this._getType().getFieldNames();
            if (existingFields.contains(name)) {
                throw new BindingsException(
                            "The structure contains static field with name " + name);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for both an absent container and an absent name; never returns null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LibraryDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return LibraryDefinitions.updateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the StructValue by reference; name and description stay null until set.
         */
        public static UpdateSpec _newInstance(final StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public static UpdateSpec _newInstance2(final StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        /**
         * Unlike CreateSpec, both name and description are OptionalType here, so either may be
         * left null.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNamesMap =
                    new HashMap<>();
            // Add the fields of the structure
            fields.put(
                    "name", new OptionalType (
                            new StringType()));
            nameDetails = new StructType.FieldNameDetails("name",
                    "name",
                    "getName",
                    "setName");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            fields.put(
                    "description", new OptionalType (
                            new StringType()));
            nameDetails = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            // Canonical name stamped on every UpdateSpec data value by createEmptyStructValue.
            return new StructType("com.vmware.contentinternal.local.library.update_spec",
                    fields,
                    UpdateSpec.class,
                    validators,
                    false,
                    null,
                    fieldNamesMap,
                    null,
                    null);
        }

        /**
         * Builder class to build instances of UpdateSpec.
         */
        public static final class Builder {
            /**
             * The builder takes no mandatory arguments because every field of UpdateSpec is
             * optional.
             */
            private String name;
            private String description;

            /** Constructor with all mandatory parameters */
            public Builder() {
            }


            /**
             * @param name
             *            to build UpdateSpec instance with
             */
            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            /**
             * @param description
             *            to build UpdateSpec instance with
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Builds an instance of {@link UpdateSpec} using
             * the builder's properties.
             *
             * @return an instance of {@link UpdateSpec}.
             */
            public UpdateSpec build() {
                // Each call yields a new UpdateSpec, so the builder can be reused.
                UpdateSpec value = new UpdateSpec();
                value.setName(this.name);
                value.setDescription(this.description);
                return value;
            }
        }
    }

    /**
     * The {@code com.vmware.contentinternal.local.library.info} structure type defines the
     * information telling how a local Content Library is currently configured.
     */
    public static final class Info
            implements
                Serializable,
                StaticStructure {

        /**
         * Type for serialization.
         */
        private static final long serialVersionUID = 1L;

        private List<Storage> storageLocations;
        private String id;
        private String name;
        private String description;
        private Type type;
        private Calendar creation;
        private Calendar modified;
        private String metadataVersion;
        /**
         * Null until a dynamic field is set or a StructValue is supplied through the protected
         * constructor.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * {@link StructValue} constructor which will be used by the bindings while
         * deserializing a {@link DataValue}.
         */
        protected Info(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * List of locations where the content of the library and its items are stored.
         *
         * @return The {@link List} instance of the storageLocations property or
         *         {@code null} if it is not set.
         */
        public List<Storage> getStorageLocations() {
            return this.storageLocations;
        }

        /**
         * Setter for storageLocations.
         *
         * @param storageLocations
         *            to set.
         */
        public void setStorageLocations(List<Storage> storageLocations) {
            this.storageLocations = storageLocations;
        }

        /**
         * Identifier for the library.
         *
         * @return The {@code String} instance of the id property or {@code null}
         *         if it is not set.
         */
        public String getId() {
            return this.id;
        }

        /**
         * Setter for id.
         *
         * @param id
         *            to set.
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * Name used to identify a Content Library.
         *
         * @return The {@code String} instance of the name property or {@code null}
         *         if it is not set.
         */
        public String getName() {
            return this.name;
        }

        /**
         * Setter for name.
         *
         * @param name
         *            to set.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Short description.
         *
         * @return The {@code String} instance of the description property or {@code null}
         *         if it is not set.
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * Setter for description.
         *
         * @param description
         *            to set.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Type of the Library.
         *
         * @return The {@link com.vmware.contentinternal.library.Type} instance of the type property or
         *         {@code null} if it is not set.
         */
        public Type getType() {
            return this.type;
        }

        /**
         * Setter for type.
         *
         * @param type
         *            to set.
         */
        public void setType(Type type) {
            this.type = type;
        }

        /**
         * Date and time when the Local Library was created.
         *
         * @return The {@link Calendar} instance of the creation property or
         *         {@code null} if it is not set.
         */
        public Calendar getCreation() {
            return this.creation;
        }

        /**
         * Setter for creation.
         *
         * @param creation
         *            to set.
         */
        public void setCreation(Calendar creation) {
            this.creation = creation;
        }

        /**
         * Date and time when the Local Library was modified.
         *
         * @return The {@link Calendar} instance of the modified property or
         *         {@code null} if it is not set.
         */
        public Calendar getModified() {
            return this.modified;
        }

        /**
         * Setter for modified.
         *
         * @param modified
         *            to set.
         */
        public void setModified(Calendar modified) {
            this.modified = modified;
        }

        /**
         * Metadata version.
         *
         * @return The {@code String} instance of the metadataVersion property or {@code null}
         *         if it is not set.
         */
        public String getMetadataVersion() {
            return this.metadataVersion;
        }

        /**
         * Setter for metadataVersion.
         *
         * @param metadataVersion
         *            to set.
         */
        public void setMetadataVersion(String metadataVersion) {
            this.metadataVersion = metadataVersion;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return LibraryDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            // Copy first, then overwrite with the Java fields, so dynamic fields never replace the
            // static values.
            StructValue dataValue = (__dynamicStructureFields != null)
                    ? __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @param dataValue
         *            target {@link StructValue} instance whose value is going to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {

            // Update the values for the fields predefined in structure definition.
            dataValue.setField("storage_locations", BindingsUtil.toDataValue(
                     this.storageLocations, _getType().getField("storage_locations")));
            dataValue.setField("id", BindingsUtil.toDataValue(this.id,
                     _getType().getField("id")));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name,
                     _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description,
                      _getType().getField("description")));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type,
                     _getType().getField("type")));
            dataValue.setField("creation", BindingsUtil.toDataValue(this.creation,
                      _getType().getField("creation")));
            dataValue.setField("modified", BindingsUtil.toDataValue(this.modified,
                      _getType().getField("modified")));
            dataValue.setField("metadata_version", BindingsUtil.toDataValue(this.metadataVersion,
                      _getType().getField("metadata_version")));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structType);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> structType) {
            return BindingsUtil.convertTo(this, structType);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Rejects every declared name, including id and metadata_version.
            final Set<String> existingFields = this._getType().getFieldNames();
            if (existingFields.contains(name)) {
                throw new BindingsException(
                            "The structure contains static field with name " + name);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public DataValue _getDynamicField(String name) {
            // Throws rather than returning null when the name is unknown.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LibraryDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return LibraryDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the StructValue without copying; all Java fields stay null.
         */
        public static Info _newInstance(final StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(final StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Only description is optional in Info. storage_locations, id, name, type, creation,
         * modified and metadata_version are plain types, so they count as required during
         * validation.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNamesMap =
                    new HashMap<>();
            // Add the fields of the structure
            fields.put(
                    "storage_locations", new ListType(
                            new TypeReference<StructType>() {

                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.contentinternal.library.StructDefinitions.storage;
                                }
                            }));
            nameDetails = new StructType.FieldNameDetails("storage_locations",
                    "storageLocations",
                    "getStorageLocations",
                    "setStorageLocations");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            // The resource type given to IdType is the same string as RESOURCE_TYPE, which marks
            // the id as a Content Library identifier.
            fields.put(
                    "id", new IdType (
                            "com.vmware.content.Library"));
            nameDetails = new StructType.FieldNameDetails("id",
                    "id",
                    "getId",
                    "setId");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            fields.put(
                    "name", new StringType());
            nameDetails = new StructType.FieldNameDetails("name",
                    "name",
                    "getName",
                    "setName");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            fields.put(
                    "description", new OptionalType (
                            new StringType()));
            nameDetails = new StructType.FieldNameDetails("description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            // The canonical enum name and Type.class must both match so values convert to and from
            // the Type enum.
            fields.put(
                    "type", new EnumType(
                            "com.vmware.contentinternal.library.type",
                            Type.class));
            nameDetails = new StructType.FieldNameDetails("type",
                    "type",
                    "getType",
                    "setType");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            // DateTimeType fields are carried as Calendar on the Java side.
            fields.put(
                    "creation", new DateTimeType());
            nameDetails = new StructType.FieldNameDetails("creation",
                    "creation",
                    "getCreation",
                    "setCreation");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            fields.put(
                    "modified", new DateTimeType());
            nameDetails = new StructType.FieldNameDetails("modified",
                    "modified",
                    "getModified",
                    "setModified");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            fields.put(
                    "metadata_version", new StringType());
            nameDetails = new StructType.FieldNameDetails("metadata_version",
                    "metadataVersion",
                    "getMetadataVersion",
                    "setMetadataVersion");
            fieldNamesMap.put(nameDetails.getCanonicalName(),  nameDetails);
            return new StructType("com.vmware.contentinternal.local.library.info",
                    fields,
                    Info.class,
                    validators,
                    false,
                    null,
                    fieldNamesMap,
                    null,
                    null);
        }

        /**
         * Builder class to build instances of Info.
         */
        public static final class Builder {
            private List<Storage> storageLocations;
            private String id;
            private String name;
            private String description;
            private Type type;
            private Calendar creation;
            private Calendar modified;
            private String metadataVersion;

            /** Constructor with all mandatory parameters */
            public Builder(List<Storage> storageLocations,
                        String id,
                        String name,
                        Type type,
                        Calendar creation,
                        Calendar modified,
                        String metadataVersion) {
                // The constructor takes the seven non-optional fields, and none is checked for
                // null. description alone is set through setDescription.
                this.storageLocations = storageLocations;
                this.id = id;
                this.name = name;
                this.type = type;
                this.creation = creation;
                this.modified = modified;
                this.metadataVersion = metadataVersion;
            }


            /**
             * @param description
             *            to build Info instance with
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Builds an instance of {@link Info} using
             * the builder's properties.
             *
             * @return an instance of {@link Info}.
             */
            public Info build() {
                // The list and both Calendars are assigned by reference. Changing a Calendar after
                // build also changes every Info built from this builder.
                Info value = new Info();
                value.setStorageLocations(this.storageLocations);
                value.setId(this.id);
                value.setName(this.name);
                value.setDescription(this.description);
                value.setType(this.type);
                value.setCreation(this.creation);
                value.setModified(this.modified);
                value.setMetadataVersion(this.metadataVersion);
                return value;
            }
        }
    }

}
