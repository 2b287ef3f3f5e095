package com.vmware.esx.settings.internal;

import com.vmware.esx.settings.Notifications;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding types of the <tt>com.vmware.esx.settings.internal.privileges</tt> service.
 */
public interface PrivilegesTypes {

	/**
	 * Every structure name below begins with this id, for example
	 * com.vmware.esx.settings.internal.privileges.entity_spec.
	 */
	public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.internal.privileges";

    /**
     * Enum that defines the type of the file to upload.
     */
    public static final class FileUploadType extends ApiEnumeration<FileUploadType> {


        /**
         * Static file types.
         * 
         * @see #values
         */
        public enum Values {

            /**
             * A JSON file
             */
            JSON, 

            /**
             * An ISO file
             */
            ISO, 

            /**
             * A ZIP file
             */
            ZIP, 

            /**
             * A value not present in this version of the bindings <code>enum</code>.
             */
            _UNKNOWN
        };

        /**
         * A JSON file
         */
        public static final FileUploadType JSON = new FileUploadType("JSON");

        /**
         * An ISO file
         */
        public static final FileUploadType ISO = new FileUploadType("ISO");

        /**
         * A ZIP file
         */
        public static final FileUploadType ZIP = new FileUploadType("ZIP");
        private static final long serialVersionUID = 1L;
        /**
         * Field initializers run in textual order, so the three constants must be declared above
         * this array. If they were moved below it, the array would hold nulls and the name map
         * would be built from them.
         */
        private static final FileUploadType[] $VALUES = {JSON, ISO, ZIP};
        private static final Map<String, FileUploadType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Return an instance of the enumeration with the {@link Values#_UNKNOWN} value. 
         */
        private FileUploadType() {
            // The name is the literal text of Values._UNKNOWN, so getEnumValue() on this instance
            // reports _UNKNOWN.
            super(Values._UNKNOWN.name());
        }

        private FileUploadType(String name) {
            super(name);
        }

        /**
         * Return an array of the predefined values of this version of the bindings.
         * 
         * @return an array of values
         */    
        public static FileUploadType[] values() {
            // Returns a copy, so a caller writing into the array cannot change what later callers
            // of values() see.
            return $VALUES.clone();
        }

        /**
         * Return an instance with a given name.
         * 
         * @param name The name for which a value is requested.
         * @return The predefined instance for the given name, or a new instance if there is none.
         * @throws NullPointerException if <code>name</code> is null
         */
        public static FileUploadType valueOf(String name) {
            // A null name is rejected up front with a plain NullPointerException, so it never
            // reaches the map lookup or becomes an instance named null.
            if (name == null) {
                throw new NullPointerException();
            }
            // Only the predefined constants are in the map, so a hit returns the shared instance.
            FileUploadType item = $NAME_TO_VALUE_MAP.get(name);
            if (item != null) {
                return item;
            }
            // An unknown name is kept verbatim instead of being folded into _UNKNOWN, so a value
            // from a newer peer survives a round trip. For example, valueOf("RAW") yields an
            // instance whose name() is "RAW" and whose isUnknown() is true. Each such call makes a
            // new object, so == between two of them is false.
            return new FileUploadType(name);
        }

        /**
         * Returns if this FileUploadType instance has the {@link Values#_UNKNOWN} value.
         * @return true if this instance has the {@link Values#_UNKNOWN} value, false otherwise.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns this enumeration's value as a {@link Values}.
         * @return {@link Values#_UNKNOWN} if this enumeration has a value that wasn't defined when this software was built, otherwise its value as a {@link Values}.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name outside Values. That
                // is how an instance with an unrecognized name reports _UNKNOWN here while name()
                // still returns the original text.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * After deserialization, this swaps the new object for the shared constant with the same
         * name. JSON, ISO and ZIP therefore stay single instances, and identity checks against
         * them keep working. An unrecognized name comes back as a fresh instance carrying that
         * name.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * Structure that identifies the entity, a host or a cluster, of a file upload check.
     */
    public static final class EntitySpec implements Serializable, StaticStructure {

        /**
         * Kept fixed so that instances serialized earlier can still be read. Changing it makes
         * Java serialization reject them.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Enum that defines the type of entity.
         * 
         * @see EntitySpec#entityType
         */
        public static final class EntityType extends ApiEnumeration<EntityType> {


            /**
             * Static entity type values.
             * 
             * @see #values
             */
            public enum Values {

                /**
                 * A stand-alone host.
                 */
                HOST, 

                /**
                 * A cluster.
                 */
                CLUSTER, 

                /**
                 * A value not present in this version of the bindings <code>enum</code>.
                 */
                _UNKNOWN
            };

            /**
             * A stand-alone host.
             */
            public static final EntityType HOST = new EntityType("HOST");

            /**
             * A cluster.
             */
            public static final EntityType CLUSTER = new EntityType("CLUSTER");
            private static final long serialVersionUID = 1L;
            /**
             * HOST and CLUSTER must stay declared above this array, because static initializers
             * run top to bottom. Otherwise the array and the name map would be filled with nulls.
             */
            private static final EntityType[] $VALUES = {HOST, CLUSTER};
            private static final Map<String, EntityType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            /**
             * Return an instance of the enumeration with the {@link Values#_UNKNOWN} value. 
             */
            private EntityType() {
                // The name is the literal text of Values._UNKNOWN, so isUnknown() is true for this
                // instance.
                super(Values._UNKNOWN.name());
            }

            private EntityType(String name) {
                super(name);
            }

            /**
             * Return an array of the predefined values of this version of the bindings.
             * 
             * @return an array of values
             */    
            public static EntityType[] values() {
                // A copy is returned, so the shared array behind the constants cannot be altered
                // through it.
                return $VALUES.clone();
            }

            /**
             * Return an instance with a given name.
             * 
             * @param name The name for which a value is requested.
             * @return The predefined instance for the given name, or a new instance if there is none.
             * @throws NullPointerException if <code>name</code> is null
             */
            public static EntityType valueOf(String name) {
                // A null name is rejected before the lookup, so no instance is ever created with a
                // null name.
                if (name == null) {
                    throw new NullPointerException();
                }
                EntityType item = $NAME_TO_VALUE_MAP.get(name);
                if (item != null) {
                    return item;
                }
                // An unknown name is kept verbatim rather than replaced by _UNKNOWN, and each call
                // creates a separate object. Only HOST and CLUSTER are shared instances.
                return new EntityType(name);
            }

            /**
             * Returns if this EntityType instance has the {@link Values#_UNKNOWN} value.
             * @return true if this instance has the {@link Values#_UNKNOWN} value, false otherwise.
             */
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Returns this enumeration's value as a {@link Values}.
             * @return {@link Values#_UNKNOWN} if this enumeration has a value that wasn't defined when this software was built, otherwise its value as a {@link Values}.
             */
            public Values getEnumValue() {
                try {
                    // Names outside Values make Values.valueOf throw, and that is reported as
                    // _UNKNOWN. The instance's own name is left untouched.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * After deserialization, this swaps the new object for the shared HOST or CLUSTER
             * constant, so those stay single instances. An unrecognized name comes back as a fresh
             * instance carrying that name.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * Type of the entity. It is the discriminator that selects whether
         * {@link #cluster} or {@link #host} is required.
         */
        private EntityType entityType;

        /**
         * Identifier of the cluster, of resource type <tt>ClusterComputeResource</tt>.
         * 
         * Optional; required when {@link EntitySpec#entityType} is <tt>CLUSTER</tt>.
         */
        private String cluster;

        /**
         * Identifier of the host, of resource type <tt>HostSystem</tt>.
         * 
         * Optional; required when {@link EntitySpec#entityType} is <tt>HOST</tt>.
         */
        private String host;
        /**
         * Holds fields outside the static definition, or the whole value handed to _newInstance.
         * It stays null until one of those supplies it.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public EntitySpec() {
        }

        /**
         * The given value is stored by reference, not copied. It is also not unpacked into
         * entityType, cluster or host, so those getters return null on an instance built this way
         * until they are set.
         */
        protected EntitySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Return the type of the entity.
         * 
         * @return Type of the entity.
         */
        public EntityType getEntityType() {
            return entityType;
        }

        /**
         * Set the type of the entity.
         * 
         * @param entityType Type of the entity.
         */
        public void setEntityType(EntityType entityType) {
            this.entityType = entityType;
        }

        /**
         * Return the identifier of the cluster.
         * 
         * @return Identifier of the cluster, or null if unset.
         */
        public String getCluster() {
            return cluster;
        }

        /**
         * Set the identifier of the cluster.
         * 
         * @param cluster Identifier of the cluster.
         */
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        /**
         * Return the identifier of the host.
         * 
         * @return Identifier of the host, or null if unset.
         */
        public String getHost() {
            return host;
        }

        /**
         * Set the identifier of the host.
         * 
         * @param host Identifier of the host.
         */
        public void setHost(String host) {
            this.host = host;
        }

        /**
         * @return {@link StructType structure definition} of the current class.
         */
        public StructType _getType() {
            return PrivilegesDefinitions.entitySpec;
        }

        /**
         * Return a structure representation of this instance.
         * 
         * @return {@link StructValue structure value} representation of this instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the fields written next out of the stored dynamic value.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones, so on a name clash the Java field
            // wins. For example, a value wrapped by _newInstance that holds a cluster entry is
            // emitted with this object's cluster field instead.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each field is converted using its type from the definition. Every name written here
            // therefore needs a matching entry in __initStructType.
            structValue.setField("entity_type", BindingsUtil.toDataValue(entityType, _getType().getField("entity_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cluster", BindingsUtil.toDataValue(cluster, _getType().getField("cluster"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("host", BindingsUtil.toDataValue(host, _getType().getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Verify this instance against its definition.
         */
        public void _validate() {
            // Validation covers the whole data value, including the union rule built in
            // __initStructType. Neither the setters nor Builder.build check that rule, so an
            // EntitySpec of type HOST with no host is caught only here.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil. Keep them paired so that equal
            // instances keep equal hash codes.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are passed along, so they appear in the text as well.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks whether this instance has the type name of the given <code>clazz</code>.
         * 
         * @param clazz    target structure class
         * 
         * @return true if the type name matches, otherwise false
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // A full data value is built on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this instance to the given <code>clazz</code>.
         * 
         * @param clazz    target structure class
         * 
         * @return {@link Structure structure} representation of the given <code>clazz</code>
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast to T is unchecked and erased, so a type mismatch surfaces where the caller
            // uses the result, not here.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Method to set dynamic fields on this structure.
         * 
         * @param fieldName    Name of the field to be set.
         * @param fieldValue    Value of the field to be set.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {

            // Names from the static definition are refused, because _getDataValue writes static
            // fields last and would silently overwrite such an entry.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // The value is created lazily and named after the static definition, so
                // _getCanonicalName is unchanged for instances that gained dynamic fields only
                // this way.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Method to get dynamic fields from this structure.
         * 
         * @param fieldName    Name of the field to be retrieved.
         * 
         * @return DataValue corresponding to <code>fieldName</code>
         */
        public DataValue _getDynamicField(String fieldName) {

            // An absent field throws instead of returning null. This covers both an instance with
            // no dynamic fields and a missing name.
            if ((__dynamicStructureFields == null) || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Method to get the collection of dynamic field names present in this structure.
         * 
         * @return Set of dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {

            if (__dynamicStructureFields == null) {
                // Collections.emptySet is immutable, so adding to the result throws. For instances
                // from _newInstance, the names come from the wrapped value and can include static
                // field names.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return data definition used to parse instances of this class.
         *
         * @return Data definition for parsing instances of this class.
         */
        public static StructType _getClassType() {
            return PrivilegesDefinitions.entitySpec;
        }

        /**
         * Returns the name of the {@link StructType structure definition} of current instance.
         * 
         * @return Name of the dynamic structure if present, otherwise the name of the static definition
         */
        public String _getCanonicalName() {
            // For a wrapped value, the name comes from that value and can differ from the static
            // definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return PrivilegesDefinitions.entitySpec.getName();
            }
        }

        /**
         * Id of the 'entity_spec' type used to parse and store instances of 'entity_spec' type.
         *
         * @return Id of the 'entity_spec' type.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Method to return class instance from StructValue.
         * 
         * @return New instance wrapping the given structure value.
         */
        public static EntitySpec _newInstance(StructValue structValue) {
            // The value is wrapped without copying or unpacking. Later changes to structValue show
            // through this instance.
            return new EntitySpec(structValue);
        }

        /**
         * Method to return class instance from StructValue.
         *
         * @return New instance wrapping the given structure value.
         */
        public static EntitySpec _newInstance2(StructValue structValue) {
            // Same behavior as _newInstance: wraps the value without copying it.
            return new EntitySpec(structValue);
        }


        /**
         * Only entityType is a constructor argument. cluster and host are optional and left null
         * unless set.
         */
        public static final class Builder {

            private EntityType entityType;

            private String cluster;

            private String host;

            /**
             * Create a new builder.
             */
            public Builder(EntityType entityType) {
                // Null is accepted. Neither this constructor nor build checks it.
                this.entityType = entityType;
            }

            /**
             * Optional value for {@link EntitySpec#getCluster() cluster}.
             * 
             * @param cluster new value for the cluster property.
             */
            public Builder setCluster(String cluster) {
                this.cluster = cluster;
                return this;
            }

            /**
             * Optional value for {@link EntitySpec#getHost() host}.
             * 
             * @param host new value for the host property.
             */
            public Builder setHost(String host) {
                this.host = host;
                return this;
            }

            /**
             * Build instance with the selected elements.
             * 
             * @return a new instance of {@link EntitySpec}.
             */
            public EntitySpec build() {
                // No validation happens here. Call _validate on the result to enforce the union
                // rule between entityType and cluster or host.
                EntitySpec result = new EntitySpec();
                result.setEntityType(this.entityType);
                result.setCluster(this.cluster);
                result.setHost(this.host);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            java.util.Map<String, List<UnionValidator.FieldData>> caseFields = null;


            // LinkedHashMap keeps fields in the order they are put, with entity_type first.
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("entity_type", new EnumType("com.vmware.esx.settings.internal.privileges.entity_spec.entity_type", EntityType.class));
            // These are the wire name, the Java property and the accessor names. They must follow
            // any rename of getEntityType or setEntityType.
            details = new StructType.FieldNameDetails("entity_type", "entityType", "getEntityType", "setEntityType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // This is optional at the type level. Whether it must be present is decided by the
            // union validator below.
            fields.put("cluster", new OptionalType( new IdType("ClusterComputeResource")));
            details = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("host", new OptionalType( new IdType("HostSystem")));
            details = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Capacity is 1 because the union validator is the only constraint.
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // Case keys must equal EntityType names exactly. CLUSTER requires cluster, and HOST
            // requires host.
            caseFields.put("CLUSTER", Arrays.asList(
                    new UnionValidator.FieldData("cluster", false)));
            caseFields.put("HOST", Arrays.asList(
                    new UnionValidator.FieldData("host", false)));
            // The validator reads entity_type as its discriminator, so a rename of that field must
            // be repeated here.
            validators.add(new UnionValidator("entity_type", caseFields));
            return new StructType("com.vmware.esx.settings.internal.privileges.entity_spec", fields, EntitySpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Structure that describes a file upload.
     */
    public static final class FileUploadSpec implements Serializable, StaticStructure {

        /**
         * Fixed so that previously serialized instances remain readable.
         */
        private static final long serialVersionUID = 1L;



        /**
         * Type of the file - {@link FileUploadType}. It is the discriminator that selects
         * whether {@link #entity} is required.
         */
        private FileUploadType fileUploadType;

        /**
         * Entity details - {@link EntitySpec}. Required when {@link FileUploadSpec#fileUploadType} is <tt>JSON</tt>.
         * 
         * The attribute will be null if it is unset.
         */
        private EntitySpec entity;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public FileUploadSpec() {
        }

        /**
         * The value is stored by reference and not unpacked, so fileUploadType and entity stay
         * null until set.
         */
        protected FileUploadSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Return the type of the file - {@link FileUploadType}
         * 
         * @return Type of the file.
         */
        public FileUploadType getFileUploadType() {
            return fileUploadType;
        }

        /**
         * Set the type of the file - {@link FileUploadType}
         * 
         * @param fileUploadType Type of the file.
         */
        public void setFileUploadType(FileUploadType fileUploadType) {
            this.fileUploadType = fileUploadType;
        }

        /**
         * Return the entity details - {@link EntitySpec}.
         * 
         * @return Entity details, or null if unset.
         */
        public EntitySpec getEntity() {
            return entity;
        }

        /**
         * Set the entity details - {@link EntitySpec}.
         * 
         * @param entity Entity details.
         */
        public void setEntity(EntitySpec entity) {
            this.entity = entity;
        }

        /**
         * @return {@link StructType structure definition} of the current class.
         */
        public StructType _getType() {
            return PrivilegesDefinitions.fileUploadSpec;
        }

        /**
         * Return a structure representation of this instance.
         * 
         * @return {@link StructValue structure value} representation of this instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the static fields written next out of the stored dynamic value.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Written after the copy, so fileUploadType and entity override any same-named entries
            // from a wrapped value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("file_upload_type", BindingsUtil.toDataValue(fileUploadType, _getType().getField("file_upload_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("entity", BindingsUtil.toDataValue(entity, _getType().getField("entity"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Verify this instance against its definition.
         */
        public void _validate() {
            // This is the only place the union rule is enforced. A JSON spec without entity passes
            // the setters and build but fails here.
            _getType().validate(this._getDataValue());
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

        /**
         * Checks whether this instance has the type name of the given <code>clazz</code>.
         * 
         * @param clazz    target structure class
         * 
         * @return true if the type name matches, otherwise false
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this instance to the given <code>clazz</code>.
         * 
         * @param clazz    target structure class
         * 
         * @return {@link Structure structure} representation of the given <code>clazz</code>
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Method to set dynamic fields on this structure.
         * 
         * @param fieldName    Name of the field to be set.
         * @param fieldValue    Value of the field to be set.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {

            // Static names are refused because _getDataValue would overwrite them with the Java
            // fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Method to get dynamic fields from this structure.
         * 
         * @param fieldName    Name of the field to be retrieved.
         * 
         * @return DataValue corresponding to <code>fieldName</code>
         */
        public DataValue _getDynamicField(String fieldName) {

            // Throws for a missing name instead of returning null.
            if ((__dynamicStructureFields == null) || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Method to get the collection of dynamic field names present in this structure.
         * 
         * @return Set of dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {

            if (__dynamicStructureFields == null) {
                // Immutable empty set; nothing can be added to it.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return data definition used to parse instances of this class.
         *
         * @return Data definition for parsing instances of this class.
         */
        public static StructType _getClassType() {
            return PrivilegesDefinitions.fileUploadSpec;
        }

        /**
         * Returns the name of the {@link StructType structure definition} of current instance.
         * 
         * @return Name of the dynamic structure if present, otherwise the name of the static definition
         */
        public String _getCanonicalName() {
            // A wrapped value reports its own name, which can differ from file_upload_spec's
            // static name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return PrivilegesDefinitions.fileUploadSpec.getName();
            }
        }

        /**
         * Id of the 'file_upload_spec' type used to parse and store instances of 'file_upload_spec' type.
         *
         * @return Id of the 'file_upload_spec' type.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Method to return class instance from StructValue.
         * 
         * @return New instance wrapping the given structure value.
         */
        public static FileUploadSpec _newInstance(StructValue structValue) {
            // Wraps without copying or unpacking the given value.
            return new FileUploadSpec(structValue);
        }

        /**
         * Method to return class instance from StructValue.
         *
         * @return New instance wrapping the given structure value.
         */
        public static FileUploadSpec _newInstance2(StructValue structValue) {
            return new FileUploadSpec(structValue);
        }


        public static final class Builder {

            private FileUploadType fileUploadType;

            private EntitySpec entity;

            /**
             * Create a new builder.
             */
            public Builder(FileUploadType fileUploadType) {
                // Null is accepted. The JSON-needs-entity rule is not checked until _validate.
                this.fileUploadType = fileUploadType;
            }

            /**
             * Optional value for {@link FileUploadSpec#getEntity() entity}.
             * 
             * @param entity new value for the entity property.
             */
            public Builder setEntity(EntitySpec entity) {
                this.entity = entity;
                return this;
            }

            /**
             * Build instance with the selected elements.
             * 
             * @return a new instance of {@link FileUploadSpec}.
             */
            public FileUploadSpec build() {
                // No validation happens here.
                FileUploadSpec result = new FileUploadSpec();
                result.setFileUploadType(this.fileUploadType);
                result.setEntity(this.entity);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            java.util.Map<String, List<UnionValidator.FieldData>> caseFields = null;


            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("file_upload_type", new EnumType("com.vmware.esx.settings.internal.privileges.file_upload_type", FileUploadType.class));
            details = new StructType.FieldNameDetails("file_upload_type", "fileUploadType", "getFileUploadType", "setFileUploadType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The reference is read only when resolve() runs, not while this definition is built.
            // It therefore does not depend on PrivilegesDefinitions.entitySpec already being
            // initialized.
            fields.put("entity", new OptionalType( new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return PrivilegesDefinitions.entitySpec;
                }
            }));
            details = new StructType.FieldNameDetails("entity", "entity", "getEntity", "setEntity");
            fieldNameDetails.put(details.getCanonicalName(), details);
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // JSON requires entity.
            caseFields.put("JSON", Arrays.asList(
                    new UnionValidator.FieldData("entity", false)));
            // ISO and ZIP are listed with empty lists, meaning they need no field beyond the
            // discriminator. Every predefined FileUploadType has an entry.
            caseFields.put("ISO", Arrays.asList(
                    new UnionValidator.FieldData[0]));
            caseFields.put("ZIP", Arrays.asList(
                    new UnionValidator.FieldData[0]));
            // file_upload_type is the discriminator, so renaming that field must be repeated here.
            validators.add(new UnionValidator("file_upload_type", caseFields));
            return new StructType("com.vmware.esx.settings.internal.privileges.file_upload_spec", fields, FileUploadSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Structure that describes what is to be checked.
     */
    public static final class CheckSpec implements Serializable, StaticStructure {

        /**
         * Fixed so that earlier serialized instances stay readable.
         */
        private static final long serialVersionUID = 1L;



        /**
         * Details of the file upload.
         * 
         * The attribute will be null if it is unset.
         */
        private FileUploadSpec fileUploadSpec;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public CheckSpec() {
        }

        /**
         * Stored by reference and not unpacked into fileUploadSpec.
         */
        protected CheckSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Return the details of the file upload.
         * 
         * @return Details of the file upload, or null if unset.
         */
        public FileUploadSpec getFileUploadSpec() {
            return fileUploadSpec;
        }

        /**
         * Set the details of the file upload.
         * 
         * @param fileUploadSpec Details of the file upload.
         */
        public void setFileUploadSpec(FileUploadSpec fileUploadSpec) {
            this.fileUploadSpec = fileUploadSpec;
        }

        /**
         * @return {@link StructType structure definition} of the current class.
         */
        public StructType _getType() {
            return PrivilegesDefinitions.checkSpec;
        }

        /**
         * Return a structure representation of this instance.
         * 
         * @return {@link StructValue structure value} representation of this instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the following write out of the stored dynamic value.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // fileUploadSpec is written last and overrides a same-named entry from a wrapped
            // value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("file_upload_spec", BindingsUtil.toDataValue(fileUploadSpec, _getType().getField("file_upload_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Verify this instance against its definition.
         */
        public void _validate() {
            // There is no constraint of its own, but the nested FileUploadSpec and its union rule
            // are checked as part of the data value.
            _getType().validate(this._getDataValue());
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

        /**
         * Checks whether this instance has the type name of the given <code>clazz</code>.
         * 
         * @param clazz    target structure class
         * 
         * @return true if the type name matches, otherwise false
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this instance to the given <code>clazz</code>.
         * 
         * @param clazz    target structure class
         * 
         * @return {@link Structure structure} representation of the given <code>clazz</code>
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Method to set dynamic fields on this structure.
         * 
         * @param fieldName    Name of the field to be set.
         * @param fieldValue    Value of the field to be set.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {

            // Static names are refused because they would be overwritten in _getDataValue.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Method to get dynamic fields from this structure.
         * 
         * @param fieldName    Name of the field to be retrieved.
         * 
         * @return DataValue corresponding to <code>fieldName</code>
         */
        public DataValue _getDynamicField(String fieldName) {

            // Throws for a missing name instead of returning null.
            if ((__dynamicStructureFields == null) || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Method to get the collection of dynamic field names present in this structure.
         * 
         * @return Set of dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {

            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return data definition used to parse instances of this class.
         *
         * @return Data definition for parsing instances of this class.
         */
        public static StructType _getClassType() {
            return PrivilegesDefinitions.checkSpec;
        }

        /**
         * Returns the name of the {@link StructType structure definition} of current instance.
         * 
         * @return Name of the dynamic structure if present, otherwise the name of the static definition
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return PrivilegesDefinitions.checkSpec.getName();
            }
        }

        /**
         * Id of the 'check_spec' type used to parse and store instances of 'check_spec' type.
         *
         * @return Id of the 'check_spec' type.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Method to return class instance from StructValue.
         * 
         * @return New instance wrapping the given structure value.
         */
        public static CheckSpec _newInstance(StructValue structValue) {
            // Wraps without copying or unpacking.
            return new CheckSpec(structValue);
        }

        /**
         * Method to return class instance from StructValue.
         *
         * @return New instance wrapping the given structure value.
         */
        public static CheckSpec _newInstance2(StructValue structValue) {
            return new CheckSpec(structValue);
        }


        /**
         * There are no required fields, so the builder has no constructor arguments and build()
         * with nothing set gives an empty CheckSpec.
         */
        public static final class Builder {

            private FileUploadSpec fileUploadSpec;

            /**
             * Optional value for {@link CheckSpec#getFileUploadSpec() fileUploadSpec}.
             * 
             * @param fileUploadSpec new value for the fileUploadSpec property.
             */
            public Builder setFileUploadSpec(FileUploadSpec fileUploadSpec) {
                this.fileUploadSpec = fileUploadSpec;
                return this;
            }

            /**
             * Build instance with the selected elements.
             * 
             * @return a new instance of {@link CheckSpec}.
             */
            public CheckSpec build() {
                // No validation happens here.
                CheckSpec result = new CheckSpec();
                result.setFileUploadSpec(this.fileUploadSpec);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            // validators stays null because this structure has no constraint beyond its field
            // types.
            List<ConstraintValidator> validators = null;


            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            // Resolved lazily, so building this definition does not read
            // PrivilegesDefinitions.fileUploadSpec.
            fields.put("file_upload_spec", new OptionalType( new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return PrivilegesDefinitions.fileUploadSpec;
                }
            }));
            details = new StructType.FieldNameDetails("file_upload_spec", "fileUploadSpec", "getFileUploadSpec", "setFileUploadSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.esx.settings.internal.privileges.check_spec", fields, CheckSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Structure that holds the result of a file upload privilege check.
     */
    public static final class FileUploadInfo implements Serializable, StaticStructure {

        /**
         * Fixed so that earlier serialized instances stay readable.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Flag to indicate whether the privilege for the operation is present.
         */
        private boolean hasPrivilege;

        /**
         * {@link Notifications} generated during the check.
         * 
         * The attribute will be null if it is unset.
         */
        private Notifications notifications;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public FileUploadInfo() {
        }

        /**
         * Stored by reference and not unpacked, so hasPrivilege reads false and notifications
         * reads null until set.
         */
        protected FileUploadInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Return the flag to indicate whether the privilege for the operation is present.
         * 
         * @return Flag to indicate whether the privilege for the operation is present.
         */
        public boolean getHasPrivilege() {
            return hasPrivilege;
        }

        /**
         * Set the flag to indicate whether the privilege for the operation is present.
         * 
         * @param hasPrivilege Flag to indicate whether the privilege for the operation is present.
         */
        public void setHasPrivilege(boolean hasPrivilege) {
            this.hasPrivilege = hasPrivilege;
        }

        /**
         * Return the {@link Notifications} generated during the check.
         * 
         * @return Notifications, or null if unset.
         */
        public Notifications getNotifications() {
            return notifications;
        }

        /**
         * Set the {@link Notifications} generated during the check.
         * 
         * @param notifications Notifications of the check.
         */
        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        /**
         * @return {@link StructType structure definition} of the current class.
         */
        public StructType _getType() {
            return PrivilegesDefinitions.fileUploadInfo;
        }

        /**
         * Return a structure representation of this instance.
         * 
         * @return {@link StructValue structure value} representation of this instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the following writes out of the stored dynamic value.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // hasPrivilege is a primitive, so it is always written. An instance that was never set
            // reports false and can never be unset.
            structValue.setField("has_privilege", BindingsUtil.toDataValue(hasPrivilege, _getType().getField("has_privilege"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("notifications", BindingsUtil.toDataValue(notifications, _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Verify this instance against its definition.
         */
        public void _validate() {
            // Only the field types are checked, since this structure declares no validators.
            _getType().validate(this._getDataValue());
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

        /**
         * Checks whether this instance has the type name of the given <code>clazz</code>.
         * 
         * @param clazz    target structure class
         * 
         * @return true if the type name matches, otherwise false
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this instance to the given <code>clazz</code>.
         * 
         * @param clazz    target structure class
         * 
         * @return {@link Structure structure} representation of the given <code>clazz</code>
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Method to set dynamic fields on this structure.
         * 
         * @param fieldName    Name of the field to be set.
         * @param fieldValue    Value of the field to be set.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {

            // Static names are refused because _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Method to get dynamic fields from this structure.
         * 
         * @param fieldName    Name of the field to be retrieved.
         * 
         * @return DataValue corresponding to <code>fieldName</code>
         */
        public DataValue _getDynamicField(String fieldName) {

            // Throws for a missing name instead of returning null.
            if ((__dynamicStructureFields == null) || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Method to get the collection of dynamic field names present in this structure.
         * 
         * @return Set of dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {

            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return data definition used to parse instances of this class.
         *
         * @return Data definition for parsing instances of this class.
         */
        public static StructType _getClassType() {
            return PrivilegesDefinitions.fileUploadInfo;
        }

        /**
         * Returns the name of the {@link StructType structure definition} of current instance.
         * 
         * @return Name of the dynamic structure if present, otherwise the name of the static definition
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return PrivilegesDefinitions.fileUploadInfo.getName();
            }
        }

        /**
         * Id of the 'file_upload_info' type used to parse and store instances of 'file_upload_info' type.
         *
         * @return Id of the 'file_upload_info' type.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Method to return class instance from StructValue.
         * 
         * @return New instance wrapping the given structure value.
         */
        public static FileUploadInfo _newInstance(StructValue structValue) {
            // Wraps without copying or unpacking.
            return new FileUploadInfo(structValue);
        }

        /**
         * Method to return class instance from StructValue.
         *
         * @return New instance wrapping the given structure value.
         */
        public static FileUploadInfo _newInstance2(StructValue structValue) {
            return new FileUploadInfo(structValue);
        }


        /**
         * hasPrivilege is required by the constructor, while notifications is optional.
         */
        public static final class Builder {

            private boolean hasPrivilege;

            private Notifications notifications;

            /**
             * Create a new builder.
             */
            public Builder(boolean hasPrivilege) {
                // A primitive cannot be null, so every built instance carries an explicit true or
                // false.
                this.hasPrivilege = hasPrivilege;
            }

            /**
             * Optional value for {@link FileUploadInfo#getNotifications() notifications}.
             * 
             * @param notifications new value for the notifications property.
             */
            public Builder setNotifications(Notifications notifications) {
                this.notifications = notifications;
                return this;
            }

            /**
             * Build instance with the selected elements.
             * 
             * @return a new instance of {@link FileUploadInfo}.
             */
            public FileUploadInfo build() {
                // No validation happens here.
                FileUploadInfo result = new FileUploadInfo();
                result.setHasPrivilege(this.hasPrivilege);
                result.setNotifications(this.notifications);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;


            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            // BooleanType is not wrapped in OptionalType, so has_privilege is always present in
            // the data value.
            fields.put("has_privilege", new BooleanType());
            details = new StructType.FieldNameDetails("has_privilege", "hasPrivilege", "getHasPrivilege", "setHasPrivilege");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("notifications", new OptionalType( new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // The Notifications definition lives in another package and is resolved
                    // lazily, only when first needed.
                    return com.vmware.esx.settings.StructDefinitions.notifications;
                }
            }));
            details = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.esx.settings.internal.privileges.file_upload_info", fields, FileUploadInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Structure that holds the result of a privilege check.
     */
    public static final class Info implements Serializable, StaticStructure {

        /**
         * Fixed so that earlier serialized instances stay readable.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Result of the file upload check - {@link FileUploadInfo}.
         * 
         * The attribute will be null if it is unset.
         */
        private FileUploadInfo fileUploadInfo;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
        }

        /**
         * Stored by reference and not unpacked into fileUploadInfo.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Return the result of the file upload check.
         * 
         * @return Result of the file upload check, or null if unset.
         */
        public FileUploadInfo getFileUploadInfo() {
            return fileUploadInfo;
        }

        /**
         * Set the result of the file upload check.
         * 
         * @param fileUploadInfo Result of the file upload check.
         */
        public void setFileUploadInfo(FileUploadInfo fileUploadInfo) {
            this.fileUploadInfo = fileUploadInfo;
        }

        /**
         * @return {@link StructType structure definition} of the current class.
         */
        public StructType _getType() {
            return PrivilegesDefinitions.info;
        }

        /**
         * Return a structure representation of this instance.
         * 
         * @return {@link StructValue structure value} representation of this instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the following write out of the stored dynamic value.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // fileUploadInfo is written last, so it overrides a same-named entry from a wrapped
            // value.
            structValue.setField("file_upload_info", BindingsUtil.toDataValue(fileUploadInfo, _getType().getField("file_upload_info"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Verify this instance against its definition.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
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

        /**
         * Checks whether this instance has the type name of the given <code>clazz</code>.
         * 
         * @param clazz    target structure class
         * 
         * @return true if the type name matches, otherwise false
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this instance to the given <code>clazz</code>.
         * 
         * @param clazz    target structure class
         * 
         * @return {@link Structure structure} representation of the given <code>clazz</code>
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Method to set dynamic fields on this structure.
         * 
         * @param fieldName    Name of the field to be set.
         * @param fieldValue    Value of the field to be set.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {

            // Static names are refused because _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Method to get dynamic fields from this structure.
         * 
         * @param fieldName    Name of the field to be retrieved.
         * 
         * @return DataValue corresponding to <code>fieldName</code>
         */
        public DataValue _getDynamicField(String fieldName) {

            // Throws for a missing name instead of returning null.
            if ((__dynamicStructureFields == null) || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Method to get the collection of dynamic field names present in this structure.
         * 
         * @return Set of dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {

            if (__dynamicStructureFields == null) {
                // Immutable empty set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return data definition used to parse instances of this class.
         *
         * @return Data definition for parsing instances of this class.
         */
        public static StructType _getClassType() {
            return PrivilegesDefinitions.info;
        }

        /**
         * Returns the name of the {@link StructType structure definition} of current instance.
         * 
         * @return Name of the dynamic structure if present, otherwise the name of the static definition
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return PrivilegesDefinitions.info.getName();
            }
        }

        /**
         * Id of the 'info' type used to parse and store instances of 'info' type.
         *
         * @return Id of the 'info' type.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Method to return class instance from StructValue.
         * 
         * @return New instance wrapping the given structure value.
         */
        public static Info _newInstance(StructValue structValue) {
            // Wraps without copying or unpacking.
            return new Info(structValue);
        }

        /**
         * Method to return class instance from StructValue.
         *
         * @return New instance wrapping the given structure value.
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }


        /**
         * There are no required fields, so build() with nothing set gives an Info whose
         * fileUploadInfo is null.
         */
        public static final class Builder {

            private FileUploadInfo fileUploadInfo;

            /**
             * Optional value for {@link Info#getFileUploadInfo() fileUploadInfo}.
             * 
             * @param fileUploadInfo new value for the fileUploadInfo property.
             */
            public Builder setFileUploadInfo(FileUploadInfo fileUploadInfo) {
                this.fileUploadInfo = fileUploadInfo;
                return this;
            }

            /**
             * Build instance with the selected elements.
             * 
             * @return a new instance of {@link Info}.
             */
            public Info build() {
                Info result = new Info();
                result.setFileUploadInfo(this.fileUploadInfo);

                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            // null validators means there is no constraint beyond the field type.
            List<ConstraintValidator> validators = null;


            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            // Resolved lazily, so building this definition does not read
            // PrivilegesDefinitions.fileUploadInfo.
            fields.put("file_upload_info", new OptionalType( new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return PrivilegesDefinitions.fileUploadInfo;
                }
            }));
            details = new StructType.FieldNameDetails("file_upload_info", "fileUploadInfo", "getFileUploadInfo", "setFileUploadInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.esx.settings.internal.privileges.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
}
