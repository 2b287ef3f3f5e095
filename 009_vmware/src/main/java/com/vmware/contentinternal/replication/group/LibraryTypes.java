/*
 * Defines two serializable vAPI binding structures, Info and UpdateSpec, which move
 * replicated-library data between plain Java fields and the generic StructValue form. Each holds
 * its own typed fields plus an optional StructValue of extra fields. _getDataValue starts from a
 * copy of that StructValue, or from an empty one, and then writes every static field over it.
 * Validation, type-name checks, equality and conversion all work on that rebuilt value or go
 * through BindingsUtil. The field layout comes from each class's __initStructType, while _getType
 * and _getClassType read the built type from LibraryDefinitions.
 */
package com.vmware.contentinternal.replication.group;

import com.vmware.contentinternal.library.Storage;
import com.vmware.contentinternal.library.Type;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.net.URI;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Common data structures for library service.
 */
public interface LibraryTypes {

    /**
     * The resource type for library.
     */
    public static final java.lang.String RESOURCE_TYPE = "com.vmware.content.Library";
    /**
     * Service identifier for these types, kept apart from RESOURCE_TYPE. RESOURCE_TYPE names the
     * resource kind, and it is the same string the id field of Info is typed against in
     * __initStructType.
     */
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.contentinternal.replication.group.library";


    /**
     * Info attached to a replicated library
     */
    final public static class Info
           implements Serializable, StaticStructure
    {

        private static final long serialVersionUID = 1L;

        /**
         * Typed in the struct definition as an id of the replication group resource kind, not as a
         * free-form string.
         */
        private String replicationGroupId;
        /**
         * A primitive, so an Info whose flag was never set still serializes is_master as false
         * rather than leaving it out.
         */
        private boolean isMaster;
        private URI masterLibraryUri;
        /**
         * The setter stores the caller's list reference as given, so later changes the caller
         * makes to that list show up in this Info and in every data value built from it.
         */
        private List<Storage> storages;
        private String id;
        private String name;
        /**
         * The only field of Info that __initStructType declares optional; every other field is
         * declared required.
         */
        private String description;
        private Type type;
        /**
         * Calendar values are mapped to the DateTimeType of the struct definition, for both
         * creation and modified.
         */
        private Calendar creation;
        private Calendar modified;
        private String metadataVersion;
        /**
         * Null until a StructValue is passed to the protected constructor or a dynamic field is
         * first set. When present, it is the base that _getDataValue copies, and it supplies the
         * canonical name.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Used by Builder.build, which then fills each field through the setters.
         */
        public Info(
        ) {
        }

        /**
         * Stores the input as the dynamic-field base without reading any of its fields into the
         * Java fields. Getters therefore return null or false until setters run, even when the
         * input carries those fields.
         */
        protected Info(
         StructValue inputValue
        ) {
            __dynamicStructureFields = inputValue;
        }



        public String getReplicationGroupId() {
          return this.replicationGroupId;
        }


        public void setReplicationGroupId(String replicationGroupId) {
          this.replicationGroupId = replicationGroupId;
        }




        /**
         * Named with a get prefix for a boolean, matching the accessor names registered for
         * is_master in __initStructType.
         */
        public boolean getIsMaster() {
          return this.isMaster;
        }


        public void setIsMaster(boolean isMaster) {
          this.isMaster = isMaster;
        }




        public URI getMasterLibraryUri() {
          return this.masterLibraryUri;
        }


        public void setMasterLibraryUri(URI masterLibraryUri) {
          this.masterLibraryUri = masterLibraryUri;
        }




        public List<Storage> getStorages() {
          return this.storages;
        }


        public void setStorages(List<Storage> storages) {
          this.storages = storages;
        }




        public String getId() {
          return this.id;
        }


        public void setId(String id) {
          this.id = id;
        }




        public String getName() {
          return this.name;
        }


        public void setName(String name) {
          this.name = name;
        }




        public String getDescription() {
          return this.description;
        }


        public void setDescription(String description) {
          this.description = description;
        }




        public Type getType() {
          return this.type;
        }


        public void setType(Type type) {
          this.type = type;
        }




        public Calendar getCreation() {
          return this.creation;
        }


        public void setCreation(Calendar creation) {
          this.creation = creation;
        }




        public Calendar getModified() {
          return this.modified;
        }


        public void setModified(Calendar modified) {
          this.modified = modified;
        }




        public String getMetadataVersion() {
          return this.metadataVersion;
        }


        public void setMetadataVersion(String metadataVersion) {
          this.metadataVersion = metadataVersion;
        }



        /**
         * The shared definition whose per-field types _updateDataValue uses to convert each Java
         * value.
         */
        public StructType _getType() {
          return LibraryDefinitions.info;
        }

        /**
         * Builds a fresh StructValue on every call. For example, if the dynamic base holds a field
         * named note, the result holds note plus the eleven static fields.
         */
        public StructValue _getDataValue() {
          StructValue dataValue;
          if (__dynamicStructureFields != null) {
            // Copying keeps the static writes below from altering the stored dynamic base, so
            // repeated calls do not pile up state in it.
            dataValue = __dynamicStructureFields.copy();
          } else {
            dataValue = createEmptyStructValue();
          }
          // Static fields are written last, so they replace any same-named entries in the base,
          // such as those in a StructValue given to the constructor.
          _updateDataValue(dataValue);
          return dataValue;
        }

        /**
         * Converts each Java field with the type declared for that wire name, so the converter
         * sees, for instance, that description is optional and type is an enum.
         */
        protected void _updateDataValue(StructValue dataValue) {
          dataValue.setField("replication_group_id", BindingsUtil.toDataValue(replicationGroupId, _getType().getField("replication_group_id")));
          dataValue.setField("is_master", BindingsUtil.toDataValue(isMaster, _getType().getField("is_master")));
          dataValue.setField("master_library_uri", BindingsUtil.toDataValue(masterLibraryUri, _getType().getField("master_library_uri")));
          dataValue.setField("storages", BindingsUtil.toDataValue(storages, _getType().getField("storages")));
          dataValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
          dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
          dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
          dataValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
          dataValue.setField("creation", BindingsUtil.toDataValue(creation, _getType().getField("creation")));
          dataValue.setField("modified", BindingsUtil.toDataValue(modified, _getType().getField("modified")));
          dataValue.setField("metadata_version", BindingsUtil.toDataValue(metadataVersion, _getType().getField("metadata_version")));
        }

        /**
         * Checks the rebuilt data value against the struct definition, so dynamic fields are part
         * of what gets validated.
         */
        public void _validate() {
          _getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
          // Equality and hashing are delegated to BindingsUtil, so they follow its rules rather
          // than comparing fields here.
          return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
          return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
          // Passes the dynamic base along so that extra fields can appear in the text.
          return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetType) {
          // Rebuilds the full data value on each call before comparing type names.
          return BindingsUtil.hasTypeNameOf(this._getDataValue(), targetType);
        }

        public <T extends Structure> T _convertTo(Class<T> targetType) {
          // Unchecked cast; the caller's targetType decides the static return type.
          return (T) BindingsUtil.convertTo(this, targetType);
        }

        /**
         * Rejects names that belong to static fields, because _updateDataValue would overwrite
         * them anyway. For example, name throws, while a new name such as note is stored.
         */
        public void _setDynamicField(String fieldName, DataValue dataValue) {
          if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
          }
          if (__dynamicStructureFields == null) {
            // Creates the base lazily, named with this struct's canonical type name.
            __dynamicStructureFields = createEmptyStructValue();
          }
          __dynamicStructureFields.setField(fieldName, dataValue);
        }

        public DataValue _getDynamicField(String fieldName) {
          // Throws rather than returning null when the name is absent. When the object was built
          // from an input StructValue, the input's static-named fields are also found here.
          if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
          }
          return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
          if (__dynamicStructureFields == null) {
            // With no base, returns an empty immutable set; otherwise it returns the base's own
            // name set.
            return Collections.emptySet();
          } else {
            return __dynamicStructureFields.getFieldNames();
          }
        }

        public static StructType _getClassType() {
          return LibraryDefinitions.info;
        }

        /**
         * Prefers the name held by the dynamic base, which for an instance built from input is
         * that input's name and can differ from the definition's name.
         */
        public String _getCanonicalName() {
          if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
          } else {
            return LibraryDefinitions.info.getName();
          }
        }

        public static String _getCanonicalTypeName() {
          return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
          // An empty value carries only the struct name; _updateDataValue fills in the fields
          // afterwards.
          return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories wrap the StructValue through the protected constructor in the same way.
         */
        public static Info _newInstance(StructValue dataValue) {
          return new Info(dataValue);
        }

        public static Info _newInstance2(StructValue dataValue) {
          return new Info(dataValue);
        }

        /**
         * Takes every required field in its constructor, leaving description as the only optional
         * setter.
         */
        public final static class Builder {

          private String replicationGroupId;
          private boolean isMaster;
          private URI masterLibraryUri;
          private List<Storage> storages;
          private String id;
          private String name;
          private String description;
          private Type type;
          private Calendar creation;
          private Calendar modified;
          private String metadataVersion;


          /**
           * The parameter order follows the field order with description skipped; swapping the two
           * Calendar arguments, creation and modified, would not fail to compile.
           */
          public Builder(String replicationGroupId, boolean isMaster, URI masterLibraryUri, List<Storage> storages, String id, String name, Type type, Calendar creation, Calendar modified, String metadataVersion) {
            this.replicationGroupId = replicationGroupId;
            this.isMaster = isMaster;
            this.masterLibraryUri = masterLibraryUri;
            this.storages = storages;
            this.id = id;
            this.name = name;
            this.type = type;
            this.creation = creation;
            this.modified = modified;
            this.metadataVersion = metadataVersion;
          }

          public Builder setDescription(String description) {
            this.description = description;
            return this;
          }

          /**
           * Creates a new Info on every call, so one builder can produce several objects; the
           * storages list reference is shared among them.
           */
          public Info build() {
            Info result = new Info();
            result.setReplicationGroupId(this.replicationGroupId);
            result.setIsMaster(this.isMaster);
            result.setMasterLibraryUri(this.masterLibraryUri);
            result.setStorages(this.storages);
            result.setId(this.id);
            result.setName(this.name);
            result.setDescription(this.description);
            result.setType(this.type);
            result.setCreation(this.creation);
            result.setModified(this.modified);
            result.setMetadataVersion(this.metadataVersion);
            return result;
          }
        }


        /**
         * Assembles the struct definition. The LinkedHashMap keeps the field order as inserted,
         * and fieldNameDetailsMap ties each wire name to its Java property and accessor names.
         * Validators stay null.
         */
        static StructType __initStructType() {
           Map<String, com.vmware.vapi.bindings.type.Type> fields = null;
           StructType.FieldNameDetails fieldNameDetails = null;
           List<ConstraintValidator> validators = null;
           Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
           fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
           // An id typed against the replication group resource kind.
           fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
           fieldNameDetails = new StructType.FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           fields.put("is_master", new BooleanType());
           fieldNameDetails = new StructType.FieldNameDetails("is_master", "isMaster", "getIsMaster", "setIsMaster");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           fields.put("master_library_uri", new UriType());
           fieldNameDetails = new StructType.FieldNameDetails("master_library_uri", "masterLibraryUri", "getMasterLibraryUri", "setMasterLibraryUri");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           // The element type is given through a TypeReference whose resolve method returns the
           // storage definition, so that definition is looked up when resolve is called rather
           // than while this map is built.
           fields.put("storages", new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
            return com.vmware.contentinternal.library.StructDefinitions.storage;
            }
           }));
           fieldNameDetails = new StructType.FieldNameDetails("storages", "storages", "getStorages", "setStorages");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           fields.put("id", new IdType("com.vmware.content.Library"));
           fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           fields.put("name", new StringType());
           fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           // Wrapping in OptionalType is what makes description the one field that may be left
           // unset.
           fields.put("description", new OptionalType(new StringType()));
           fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           // Binds the wire enum to the Type class, so values map to its constants.
           fields.put("type", new EnumType("com.vmware.contentinternal.library.type", Type.class));
           fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           fields.put("creation", new DateTimeType());
           fieldNameDetails = new StructType.FieldNameDetails("creation", "creation", "getCreation", "setCreation");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           fields.put("modified", new DateTimeType());
           fieldNameDetails = new StructType.FieldNameDetails("modified", "modified", "getModified", "setModified");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           fields.put("metadata_version", new StringType());
           fieldNameDetails = new StructType.FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
          // The first argument is the wire name of the struct, which _getCanonicalTypeName and new
          // empty StructValues reuse.
          return new StructType("com.vmware.contentinternal.replication.group.library.info", fields, Info.class, validators, false, null, fieldNameDetailsMap, null, null);
        }

    }

    /**
     * Specification for updating the name, description and version of a
     * replicated library. All fields are optional.
     */
    final public static class UpdateSpec
           implements Serializable, StaticStructure
    {

        private static final long serialVersionUID = 1L;

        /**
         * All three fields are declared OptionalType in __initStructType, so any subset may be set
         * for an update.
         */
        private String name;
        private String description;
        private String version;
        /**
         * Same role as in Info: the base for _getDataValue, which stays null until an input
         * StructValue or a dynamic field supplies it.
         */
        protected StructValue __dynamicStructureFields;


        public UpdateSpec(
        ) {
        }

        /**
         * Keeps the input only as the dynamic base, so getters return null until setters run.
         */
        protected UpdateSpec(
         StructValue inputValue
        ) {
            __dynamicStructureFields = inputValue;
        }



        public String getName() {
          return this.name;
        }


        public void setName(String name) {
          this.name = name;
        }




        public String getDescription() {
          return this.description;
        }


        public void setDescription(String description) {
          this.description = description;
        }




        public String getVersion() {
          return this.version;
        }


        public void setVersion(String version) {
          this.version = version;
        }



        public StructType _getType() {
          return LibraryDefinitions.updateSpec;
        }

        /**
         * Copies the base or starts empty, then writes name, description and version over it. An
         * update built from an input StructValue therefore sends the Java field values, not the
         * input's values for those names.
         */
        public StructValue _getDataValue() {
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
         * Each value is converted with its OptionalType from the definition.
         */
        protected void _updateDataValue(StructValue dataValue) {
          dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
          dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
          dataValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
        }

        public void _validate() {
          _getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
          return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
          return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
          return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetType) {
          return BindingsUtil.hasTypeNameOf(this._getDataValue(), targetType);
        }

        public <T extends Structure> T _convertTo(Class<T> targetType) {
          return (T) BindingsUtil.convertTo(this, targetType);
        }

        /**
         * A dynamic field may not reuse name, description or version, since those would be
         * overwritten when the data value is built.
         */
        public void _setDynamicField(String fieldName, DataValue dataValue) {
          if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
          }
          if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
          }
          __dynamicStructureFields.setField(fieldName, dataValue);
        }

        public DataValue _getDynamicField(String fieldName) {
          // Throws on an absent name instead of returning null.
          if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
          }
          return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
          if (__dynamicStructureFields == null) {
            return Collections.emptySet();
          } else {
            return __dynamicStructureFields.getFieldNames();
          }
        }

        public static StructType _getClassType() {
          return LibraryDefinitions.updateSpec;
        }

        /**
         * Uses the input StructValue's name when one is held, else the name of the definition.
         */
        public String _getCanonicalName() {
          if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
          } else {
            return LibraryDefinitions.updateSpec.getName();
          }
        }

        public static String _getCanonicalTypeName() {
          return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
          return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(StructValue dataValue) {
          return new UpdateSpec(dataValue);
        }

        public static UpdateSpec _newInstance2(StructValue dataValue) {
          return new UpdateSpec(dataValue);
        }

        /**
         * Has a no-argument constructor and chained setters because no field is required; build
         * with nothing set yields an UpdateSpec whose fields are all null.
         */
        public final static class Builder {

          private String name;
          private String description;
          private String version;


          public Builder() {}

          public Builder setName(String name) {
            this.name = name;
            return this;
          }

          public Builder setDescription(String description) {
            this.description = description;
            return this;
          }

          public Builder setVersion(String version) {
            this.version = version;
            return this;
          }

          /**
           * Returns a new UpdateSpec on each call, leaving the builder reusable.
           */
          public UpdateSpec build() {
            UpdateSpec result = new UpdateSpec();
            result.setName(this.name);
            result.setDescription(this.description);
            result.setVersion(this.version);
            return result;
          }
        }


        /**
         * Builds a definition with three optional string fields in the order name, description,
         * version, and no validators.
         */
        static StructType __initStructType() {
           Map<String, com.vmware.vapi.bindings.type.Type> fields = null;
           StructType.FieldNameDetails fieldNameDetails = null;
           List<ConstraintValidator> validators = null;
           Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
           fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
           fields.put("name", new OptionalType(new StringType()));
           fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           fields.put("description", new OptionalType(new StringType()));
           fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
           fields.put("version", new OptionalType(new StringType()));
           fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
           fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
          return new StructType("com.vmware.contentinternal.replication.group.library.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameDetailsMap, null, null);
        }

    }
}
