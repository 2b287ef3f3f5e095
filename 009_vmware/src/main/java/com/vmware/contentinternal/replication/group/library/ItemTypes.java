package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Calendar;
import java.util.List;

/**
 * Groups the three structures exchanged with the item service of this package: Info for reads,
 * CreateSpec for creation and UpdateSpec for partial updates. Each keeps its static fields as
 * plain Java members. Any entries outside those fields live in a separate structure value.
 */
public interface ItemTypes {

    /**
     * Internal model class for Library Item.
     */
    public static final class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Fixed so that serialized instances stay readable after compatible edits. Changing it
         * makes Java serialization reject streams written with the old value.
         */
        private static final long serialVersionUID = 1L;

        /**
         * True if the library item is the master replica, and false 
         * if the replica belongs to a replication group.
         */
        private boolean isMaster;
        /**
         * Identifier of the source of this library item, of the resource type 
         * com.vmware.content.library.Item. Optional.
         */
        private String sourceId;
        /**
         * Identifier for the library item, of the resource type 
         * com.vmware.content.library.Item.
         */
        private String id;
        /**
         * Identifier for the library associated with this item, of the resource type 
         * com.vmware.content.Library.
         */
        private String libraryId;
        /**
         * The name of the library item.
         */
        private String name;
        /**
         * A human-readable description for this library item. Optional.
         */
        private String description;
        /**
         * Version identifier that tracks this library item's metadata.
         */
        private String metadataVersion;
        /**
         * Version identifier that tracks this library item's content.
         */
        private String contentVersion;
        /**
         * The time when the library item is created.
         */
        private Calendar creation;
        /**
         * The time when the metadata or content of the item was last modified.
         */
        private Calendar modified;
        /**
         * Size of the item.
         */
        private long size;
        /**
         * Type of the item.
         */
        private String type;

        /**
         * Stays null until the protected constructor is given a value or _setDynamicField adds a
         * first entry. When set, _getDataValue starts from a copy of it, so its entries travel
         * along with the static fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for Info structure.
         */
        public Info() {

        }

        /**
         * Constructor for Info structure using a 
         * structure value containing the data.
         */
        protected Info(final StructValue fields) {
            // The value is kept by reference, not copied, and the static members are not filled
            // from it here. They keep false, null and 0 until their setters run. Later
            // _setDynamicField calls write into this same object, so the caller that passed it
            // sees them.
            this.__dynamicStructureFields = fields;
        }

        /**
         * @return The value of the field. 
         */
        public boolean getIsMaster() {
            return isMaster;
        }

        /**
         * @param isMaster New value of the field.
         */
        public void setIsMaster(boolean isMaster) {
            this.isMaster = isMaster;
        }

        /**
         * @return The value of the field. 
         */
        public String getSourceId() {
            return sourceId;
        }

        /**
         * @param sourceId New value of the field.
         */
        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        /**
         * @return The value of the field. 
         */
        public String getId() {
            return id;
        }

        /**
         * @param id New value of the field.
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * @return The value of the field. 
         */
        public String getLibraryId() {
            return libraryId;
        }

        /**
         * @param libraryId New value of the field.
         */
        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }

        /**
         * @return The value of the field. 
         */
        public String getName() {
            return name;
        }

        /**
         * @param name New value of the field.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @return The value of the field. 
         */
        public String getDescription() {
            return description;
        }

        /**
         * @param description New value of the field.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * @return The value of the field. 
         */
        public String getMetadataVersion() {
            return metadataVersion;
        }

        /**
         * @param metadataVersion New value of the field.
         */
        public void setMetadataVersion(String metadataVersion) {
            this.metadataVersion = metadataVersion;
        }

        /**
         * @return The value of the field. 
         */
        public String getContentVersion() {
            return contentVersion;
        }

        /**
         * @param contentVersion New value of the field.
         */
        public void setContentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
        }

        /**
         * @return The value of the field. 
         */
        public Calendar getCreation() {
            return creation;
        }

        /**
         * @param creation New value of the field.
         */
        public void setCreation(Calendar creation) {
            this.creation = creation;
        }

        /**
         * @return The value of the field. 
         */
        public Calendar getModified() {
            return modified;
        }

        /**
         * @param modified New value of the field.
         */
        public void setModified(Calendar modified) {
            this.modified = modified;
        }

        /**
         * @return The value of the field. 
         */
        public long getSize() {
            return size;
        }

        /**
         * @param size New value of the field.
         */
        public void setSize(long size) {
            this.size = size;
        }

        /**
         * @return The value of the field. 
         */
        public String getType() {
            return type;
        }

        /**
         * @param type New value of the field.
         */
        public void setType(String type) {
            this.type = type;
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public StructType _getType() {
            // Every canonical name written in _updateDataValue must be a field of this descriptor,
            // because each write looks up its field type here.
            return com.vmware.contentinternal.replication.group.library.ItemDefinitions.info;
        }

        /**
         * {@inheritDoc} 
         */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // Null means there is no wrapped value and no dynamic field. Both branches yield a
            // fresh value the caller may change without touching this instance.
            if (__dynamicStructureFields != null) {
                // Create a copy so as to not modify the original structure value
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they replace any same-named entry of the wrapped
            // value. Example: a wrapped "name" of "a" and getName() returning "b" yield "b".
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields into the given structure value.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            // Primitive members are always written, so an unset isMaster or size goes out as false
            // or 0 and cannot be told apart from a deliberate value. The snake_case names must
            // match the keys put into the map in __initStructType.
            dataValue.setField("is_master", BindingsUtil.toDataValue(this.isMaster, _getType().getField("is_master")));
            dataValue.setField("source_id", BindingsUtil.toDataValue(this.sourceId, _getType().getField("source_id")));
            dataValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id")));
            dataValue.setField("library_id", BindingsUtil.toDataValue(this.libraryId, _getType().getField("library_id")));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            dataValue.setField("metadata_version", BindingsUtil.toDataValue(this.metadataVersion, _getType().getField("metadata_version")));
            dataValue.setField("content_version", BindingsUtil.toDataValue(this.contentVersion, _getType().getField("content_version")));
            dataValue.setField("creation", BindingsUtil.toDataValue(this.creation, _getType().getField("creation")));
            dataValue.setField("modified", BindingsUtil.toDataValue(this.modified, _getType().getField("modified")));
            dataValue.setField("size", BindingsUtil.toDataValue(this.size, _getType().getField("size")));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public void _validate() {
            // Checks a freshly built value on each call, so the current static members and the
            // dynamic entries are validated together. Nothing from an earlier call is reused.
            _getType().validate(this._getDataValue());
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil. Replacing one without the other
            // breaks the rule that equal objects share a hash code.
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
            // The wrapped value is passed as well, so its entries can appear in the text. It may
            // be null here.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public boolean _hasTypeNameOf(final Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds a complete data value on every call, including a copy of any wrapped value.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(final Class<T> clazz) {
            // The cast is unchecked because generic types are erased. No check against clazz
            // happens on this line.
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public void _setDynamicField(String canonicalName, com.vmware.vapi.data.DataValue data) {
            // A dynamic entry under a static name would be overwritten by _updateDataValue, so
            // such names are refused outright. Example: "name" or "is_master" throws, while a name
            // outside the descriptor is accepted.
            if (_getType().getFieldNames().contains(canonicalName)) {
                throw new BindingsException("The structure contains static field with name " + canonicalName);
            }
            // Created only on first use, named after this structure's canonical type.
            if (__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(canonicalName, data);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String canonicalName) {
            // Absent names throw instead of returning null, including when no dynamic entries
            // exist at all.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(canonicalName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + canonicalName);
            }
            return __dynamicStructureFields.getField(canonicalName);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Collections.emptySet is immutable, so callers cannot add to this result.
                return java.util.Collections.emptySet();
            }
            // The set comes straight from the wrapped value, so it lists every name that value
            // holds.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Static counterpart of _getType, usable without an instance.
         */
        public static StructType _getClassType() {
            return com.vmware.contentinternal.replication.group.library.ItemDefinitions.info;
        }

        /**
         * {@inheritDoc} 
         */
        @Override
        public String _getCanonicalName() {
            // A wrapped value supplies its own name, which takes precedence over the descriptor's
            // name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return com.vmware.contentinternal.replication.group.library.ItemDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Returns a new, empty value on each call, so no instance shares it with another.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wrapper for StructValue to POJO constructor function.
         * @param structValue StructValue to be converted to POJO.
         * @return An instance of Info corresponding to 
         * the StructValue.
         */
        public static Info _newInstance(final StructValue structValue) {
            // Wraps the given value without copying it. Static members start at their defaults.
            return new Info(structValue);
        }

        /**
         * Wrapper for StructValue to POJO equivalent constructor function.
         * @param structValue StructValue to be converted to POJO equivalent.
         * @return An instance of Info corresponding to 
         * the StructValue.
         */
        public static Info _newInstance2(final StructValue structValue) {
            // Behaves exactly like _newInstance.
            return new Info(structValue);
        }


        /**
         * Builder class for Info structure.
         */
        public static final class Builder {

            /**
             * Mirrors the structure's members. Values reach an Info only when build runs.
             */
            private boolean isMaster;
            private String sourceId;
            private String id;
            private String libraryId;
            private String name;
            private String description;
            private String metadataVersion;
            private String contentVersion;
            private Calendar creation;
            private Calendar modified;
            private long size;
            private String type;

            /**
             * Builder constructor for required parameters.
             * 
             * @param isMaster True if the library item is the master replica.
             * @param id Identifier for the library item. 
             * @param libraryId Identifier for the library associated with this item.
             * @param name The name of the library item.
             * @param metadataVersion Version identifier that tracks this library item's metadata.
             * @param contentVersion Version identifier that tracks this library item's content.
             * @param creation The time when the library item is created.
             * @param modified The time when the metadata or content of the item was last modified.
             * @param size Size of the item.
             * @param type Type of the item.
             */
            public Builder(boolean isMaster, String id, String libraryId, String name, String metadataVersion, String contentVersion, Calendar creation, Calendar modified, long size, String type) {
                // Takes every field the descriptor does not mark optional. sourceId and
                // description stay null unless their setters are called. No argument is checked
                // here.
                this.isMaster = isMaster;
                this.id = id;
                this.libraryId = libraryId;
                this.name = name;
                this.metadataVersion = metadataVersion;
                this.contentVersion = contentVersion;
                this.creation = creation;
                this.modified = modified;
                this.size = size;
                this.type = type;
            }

            /**
             * Set the value of the field
             * 
             * @param sourceId Identifier of the source of this library item.
             */
            public Builder setSourceId(String sourceId) {
                this.sourceId = sourceId;
                return this;
            }

            /**
             * Set the value of the field
             * 
             * @param description A human-readable description for this library item.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

        
            /**
             * Build the structure.
             * @return Info instance which is being constructed.
             */
            public Info build() {
                // Each call produces a separate Info, so one builder can build several. The
                // Calendar arguments are shared by reference among them, not cloned.
                final Info structValue = new Info();
                structValue.setIsMaster(this.isMaster);
                structValue.setSourceId(this.sourceId);
                structValue.setId(this.id);
                structValue.setLibraryId(this.libraryId);
                structValue.setName(this.name);
                structValue.setDescription(this.description);
                structValue.setMetadataVersion(this.metadataVersion);
                structValue.setContentVersion(this.contentVersion);
                structValue.setCreation(this.creation);
                structValue.setModified(this.modified);
                structValue.setSize(this.size);
                structValue.setType(this.type);
                return structValue;
            }

            
        }

        /**
         * Builds the type descriptor for Info. The LinkedHashMap keeps fields in insertion order.
         * The name-details map is keyed by canonical name, so a repeated key would keep only its
         * last entry.
         */
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;

            // Left null, so no constraint validators are attached to this structure.
            List<ConstraintValidator> constraintValidators = null;

            //Initialize the map of fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();

            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            //Initialize field isMaster
            fields.put("is_master", new com.vmware.vapi.bindings.type.BooleanType());
            // Links the canonical name to the Java member and its accessor names. These strings
            // must match the getters and setters above exactly.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("is_master", "isMaster", "getIsMaster", "setIsMaster");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field sourceId
            fields.put("source_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item")));
            // source_id and description are the only optional fields, which matches the two
            // optional setters on the builder.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("source_id", "sourceId", "getSourceId", "setSourceId");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field id
            fields.put("id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item"));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field libraryId
            fields.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field name
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field description
            fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field metadataVersion
            fields.put("metadata_version", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field contentVersion
            fields.put("content_version", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("content_version", "contentVersion", "getContentVersion", "setContentVersion");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field creation
            fields.put("creation", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("creation", "creation", "getCreation", "setCreation");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field modified
            fields.put("modified", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("modified", "modified", "getModified", "setModified");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field size
            fields.put("size", new com.vmware.vapi.bindings.type.IntegerType());
            // The size field is declared with IntegerType, while the Java member is a long.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("size", "size", "getSize", "setSize");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field type
            fields.put("type", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The first argument is the canonical name that identifies this structure in data
            // values. Info.class is the Java class bound to it.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.contentinternal.replication.group.library.item.info", fields, Info.class, constraintValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * 
     * Spec structure for library item creation.
     */
    public static final class CreateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Same serialization rule as Info.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Identifier for the parent library, of the resource type 
         * com.vmware.content.Library.
         */
        private String libraryId;
        /**
         * The name of the item. 
         */
        private String name;
        /**
         * Human-readable description for the item. Optional.
         */
        private String description;
        /**
         * Type of the library item. Optional.
         */
        private String type;

        /**
         * Same role as in Info: null until a value is wrapped or a first dynamic entry is added.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for CreateSpec structure.
         */
        public CreateSpec() {

        }

        /**
         * Constructor for CreateSpec structure using a 
         * structure value containing the data.
         */
        protected CreateSpec(final StructValue fields) {
            // Stored by reference. The four static members stay null until their setters run.
            this.__dynamicStructureFields = fields;
        }

        /**
         * @return The value of the field. 
         */
        public String getLibraryId() {
            return libraryId;
        }

        /**
         * @param libraryId New value of the field.
         */
        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }

        /**
         * @return The value of the field. 
         */
        public String getName() {
            return name;
        }

        /**
         * @param name New value of the field.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @return The value of the field. 
         */
        public String getDescription() {
            return description;
        }

        /**
         * @param description New value of the field.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * @return The value of the field. 
         */
        public String getType() {
            return type;
        }

        /**
         * @param type New value of the field.
         */
        public void setType(String type) {
            this.type = type;
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public StructType _getType() {
            return com.vmware.contentinternal.replication.group.library.ItemDefinitions.createSpec;
        }

        /**
         * {@inheritDoc} 
         */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Create a copy so as to not modify the original structure value
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they replace same-named entries from the wrapped
            // value.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields into the given structure value.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            // All four fields are written even when null. Only description and type are declared
            // optional in __initStructType.
            dataValue.setField("library_id", BindingsUtil.toDataValue(this.libraryId, _getType().getField("library_id")));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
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
        public boolean _hasTypeNameOf(final Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public void _setDynamicField(String canonicalName, com.vmware.vapi.data.DataValue data) {
            // library_id, name, description and type are refused here, because _updateDataValue
            // would overwrite them.
            if (_getType().getFieldNames().contains(canonicalName)) {
                throw new BindingsException("The structure contains static field with name " + canonicalName);
            }
            if (__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(canonicalName, data);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String canonicalName) {
            // Throws for absent names rather than returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(canonicalName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + canonicalName);
            }
            return __dynamicStructureFields.getField(canonicalName);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return com.vmware.contentinternal.replication.group.library.ItemDefinitions.createSpec;
        }

        /**
         * {@inheritDoc} 
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return com.vmware.contentinternal.replication.group.library.ItemDefinitions.createSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wrapper for StructValue to POJO constructor function.
         * @param structValue StructValue to be converted to POJO.
         * @return An instance of CreateSpec corresponding to 
         * the StructValue.
         */
        public static CreateSpec _newInstance(final StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Wrapper for StructValue to POJO equivalent constructor function.
         * @param structValue StructValue to be converted to POJO equivalent.
         * @return An instance of CreateSpec corresponding to 
         * the StructValue.
         */
        public static CreateSpec _newInstance2(final StructValue structValue) {
            return new CreateSpec(structValue);
        }


        /**
         * Builder class for CreateSpec structure.
         */
        public static final class Builder {

            private String libraryId;
            private String name;
            private String description;
            private String type;

            /**
             * Builder constructor for required parameters.
             * 
             * @param libraryId Identifier for the parent library.
             * @param name The name of the item. 
             */
            public Builder(String libraryId, String name) {
                // libraryId and name are the required fields. description and type stay null
                // unless set, and neither argument is checked here.
                this.libraryId = libraryId;
                this.name = name;
            }

            /**
             * Set the value of the field
             * 
             * @param description Human-readable description for the item.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Set the value of the field
             * 
             * @param type Type of the library item.
             */
            public Builder setType(String type) {
                this.type = type;
                return this;
            }

        
            /**
             * Build the structure.
             * @return CreateSpec instance which is being constructed.
             */
            public CreateSpec build() {
                // Builds a new CreateSpec on each call, so the builder can be reused.
                final CreateSpec structValue = new CreateSpec();
                structValue.setLibraryId(this.libraryId);
                structValue.setName(this.name);
                structValue.setDescription(this.description);
                structValue.setType(this.type);
                return structValue;
            }

            
        }

        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;

            // Left null, so no constraint validators are attached.
            List<ConstraintValidator> constraintValidators = null;

            //Initialize the map of fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();

            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            //Initialize field libraryId
            fields.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field name
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field description
            fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field type
            fields.put("type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            // type is optional here, while Info declares it required.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The canonical name of CreateSpec. CreateSpec.class is the Java class bound to it.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.contentinternal.replication.group.library.item.create_spec", fields, CreateSpec.class, constraintValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * 
     * Spec structure for library item update.
     */
    public static final class UpdateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Same serialization rule as Info.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The name of the item. Optional.
         */
        private String name;
        /**
         * Human-readable description of the item. Optional.
         */
        private String description;
        /**
         * Type of the library item. Optional.
         */
        private String type;

        /**
         * Null until a value is wrapped or a first dynamic entry is added.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for UpdateSpec structure.
         */
        public UpdateSpec() {

        }

        /**
         * Constructor for UpdateSpec structure using a 
         * structure value containing the data.
         */
        protected UpdateSpec(final StructValue fields) {
            // Stored by reference. All three static members stay null until set.
            this.__dynamicStructureFields = fields;
        }

        /**
         * @return The value of the field. 
         */
        public String getName() {
            return name;
        }

        /**
         * @param name New value of the field.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @return The value of the field. 
         */
        public String getDescription() {
            return description;
        }

        /**
         * @param description New value of the field.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * @return The value of the field. 
         */
        public String getType() {
            return type;
        }

        /**
         * @param type New value of the field.
         */
        public void setType(String type) {
            this.type = type;
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public StructType _getType() {
            return com.vmware.contentinternal.replication.group.library.ItemDefinitions.updateSpec;
        }

        /**
         * {@inheritDoc} 
         */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Create a copy so as to not modify the original structure value
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they replace same-named entries from the wrapped
            // value.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields into the given structure value.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            // All three fields are declared optional, and each is written even when its member is
            // null.
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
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
        public boolean _hasTypeNameOf(final Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public void _setDynamicField(String canonicalName, com.vmware.vapi.data.DataValue data) {
            // name, description and type are refused here, because _updateDataValue would
            // overwrite them.
            if (_getType().getFieldNames().contains(canonicalName)) {
                throw new BindingsException("The structure contains static field with name " + canonicalName);
            }
            if (__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(canonicalName, data);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String canonicalName) {
            // Throws for absent names rather than returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(canonicalName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + canonicalName);
            }
            return __dynamicStructureFields.getField(canonicalName);
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return com.vmware.contentinternal.replication.group.library.ItemDefinitions.updateSpec;
        }

        /**
         * {@inheritDoc} 
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return com.vmware.contentinternal.replication.group.library.ItemDefinitions.updateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wrapper for StructValue to POJO constructor function.
         * @param structValue StructValue to be converted to POJO.
         * @return An instance of UpdateSpec corresponding to 
         * the StructValue.
         */
        public static UpdateSpec _newInstance(final StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        /**
         * Wrapper for StructValue to POJO equivalent constructor function.
         * @param structValue StructValue to be converted to POJO equivalent.
         * @return An instance of UpdateSpec corresponding to 
         * the StructValue.
         */
        public static UpdateSpec _newInstance2(final StructValue structValue) {
            return new UpdateSpec(structValue);
        }


        /**
         * Builder class for UpdateSpec structure.
         */
        public static final class Builder {

            /**
             * Every field is optional, so this builder has no required constructor arguments and
             * an unconfigured build yields all nulls.
             */
            private String name;
            private String description;
            private String type;

            /**
             * Set the value of the field
             * 
             * @param name The name of the item. 
             */
            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            /**
             * Set the value of the field
             * 
             * @param description Human-readable description of the item.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Set the value of the field
             * 
             * @param type Type of the library item.
             */
            public Builder setType(String type) {
                this.type = type;
                return this;
            }

        
            /**
             * Build the structure.
             * @return UpdateSpec instance which is being constructed.
             */
            public UpdateSpec build() {
                // Builds a new UpdateSpec on each call. Fields never set stay null.
                final UpdateSpec structValue = new UpdateSpec();
                structValue.setName(this.name);
                structValue.setDescription(this.description);
                structValue.setType(this.type);
                return structValue;
            }

            
        }

        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;

            // Left null, so no constraint validators are attached.
            List<ConstraintValidator> constraintValidators = null;

            //Initialize the map of fields
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();

            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            //Initialize field name
            fields.put("name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            // Every field of the update spec, name included, is wrapped in OptionalType.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field description
            fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            //Initialize field type
            fields.put("type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The canonical name of UpdateSpec. UpdateSpec.class is the Java class bound to it.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.contentinternal.replication.group.library.item.update_spec", fields, UpdateSpec.class, constraintValidators, false, null, fieldNameDetailsMap, null, null);
        }
    }
    /**
     * Resource type for the library.
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.Library";
    /**
     * Service identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.contentinternal.replication.group.library.item";
}
