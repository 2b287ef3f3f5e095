/*
 * Defines the data exchanged by the replication group member service: a member-type enumeration
 * and three structures for creating, finding and describing members. Each structure keeps typed
 * Java fields and turns them into a vAPI StructValue on demand in _getDataValue, layering them
 * over any extra fields held in __dynamicStructureFields. _validate then checks that value against
 * the StructType that _getType returns from MemberDefinitions, whose layout each class describes
 * in __initStructType. Builders take the mandatory fields in their constructors and copy
 * everything into a fresh instance in build() without checking it. For CreateSpec and Info, the
 * type field drives a union rule that ties different optional fields to the MASTER and REPLICA
 * cases.
 */
package com.vmware.contentinternal.replication.group;

import com.vmware.contentinternal.library.Storage;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.net.URI;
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
 * The {@code com.vmware.contentinternal.replication.group.MemberTypes} module
 * provides classes containing the structure definitions for the service
 * interfaces and corresponding helper interfaces.
 * 
 * This interface together with {@link com.vmware.contentinternal.replication.group.Member} acts as
 * the root module for the Replication Group Member APIs.
 * 
 */
public interface MemberTypes {

    /**
     * Resource type for replication group members.
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.library.replication.group.Member";

    /**
     * Identifier of the service in canonical form.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.contentinternal.replication.group.member";

    /**
     * enumerated type describing the types of a replication group memeber.
     */
    public static final class Type extends ApiEnumeration<Type> {

        /**
         * possible enumerated values representing the type of replication group
         * members.
         * 
         */         
        public static enum Values {

            /**
             * SMP member represents the master of subscribed library.
             */
            MASTER,

            /**
             * SMP member represents a replica of subscribed library.
             */
            REPLICA,

            /** 
             * Prevents compatibility problems when new constants are added to the enumerated type.
             */
            _UNKNOWN
        }

        /**
         * SMP member represents the master of subscribed library.
         */
        public static final Type MASTER = new Type("MASTER");

        /**
         * SMP member represents a replica of subscribed library.
         */
        public static final Type REPLICA = new Type("REPLICA");

        /**
         * This attribute is used to support serialization/deserialization of enum types.
         */
        private static final long serialVersionUID = 1;

        /**
         * Holds only MASTER and REPLICA; _UNKNOWN has no Type constant, so values() never returns
         * it. This array must be declared after the two constants because static initialisers run
         * top to bottom, and declared earlier it would hold nulls.
         */
        private static final Type[] PREDEFINED_VALUES = {
                                                                        MASTER,
                                                                        REPLICA,
                                            };
        /**
         * Lookup table built from PREDEFINED_VALUES, so it must come after that array. valueOf
         * consults it to return the shared MASTER or REPLICA instance instead of building a new
         * object.
         */
        private static final Map<String, Type> NAME_TO_VALUE_MAP = 
            ApiEnumeration.<Type>buildNameMap(Type.PREDEFINED_VALUES);

        /**
         * Default constructor. Helps in deserialization of enum classes.
         */
        private Type () {
            // An instance made through this constructor starts out named _UNKNOWN. readResolve
            // later maps it through valueOf by whatever name it holds at that point.
            super(Values._UNKNOWN.name());
        }

        /**
         * Called for the two constants above and, from valueOf, for every name outside the
         * predefined set.
         */
        private Type (String s) {
            super(s);
        }

        /**
         * Return the possible enum values.
         * 
         * @return Array of the predefined enum values.
         */
        public static Type[] values() {
            // Returns a copy, so a caller writing into the array cannot change the shared
            // PREDEFINED_VALUES that every other caller sees.
            return PREDEFINED_VALUES.clone();
        }

        /**
         * Resolve the given string value to an instance of the enumerated type.
         * The name passed should exactly match one of the enumerated constants
         * defined in the enum type. This implementation accepts the unknown enum
         * name.
         * 
         * @param name Name of the enum constant to be returned.
         * @return The enum constant with the specified name.
         */
        public static Type valueOf(String name) {
            // Null is rejected up front rather than being looked up or wrapped as an unknown
            // value.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names come back as the shared constant, so valueOf("MASTER") == MASTER holds.
            Type result = NAME_TO_VALUE_MAP.get(name);
            if (result != null) {
                return result;
            } else {
                // Unrecognised names are kept rather than rejected, so their text survives a round
                // trip. For example, valueOf("ARCHIVE") yields a Type named ARCHIVE whose
                // getEnumValue() is _UNKNOWN. Each such call creates a distinct object, so
                // identity comparison between two of them fails.
                return new Type(name);
            }
        }

        /**
         * True both for names outside Values and for the literal name _UNKNOWN, since getEnumValue
         * maps either one to Values._UNKNOWN.
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            // Maps the stored name onto the Java enum so callers can switch on it. A name that
            // Values does not know makes Values.valueOf throw IllegalArgumentException, which is
            // turned into _UNKNOWN instead of propagating. For example, MASTER gives Values.MASTER
            // and ARCHIVE gives Values._UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Serialization hook: a deserialized Type is replaced by the result of valueOf on its
         * name. A restored MASTER is therefore the same object as Type.MASTER, and == comparisons
         * against the constants keep working.
         */
        private java.lang.Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * Input for creating a member. The typed fields hold the authoritative values, while
     * __dynamicStructureFields holds extra fields with no Java property, plus any StructValue the
     * object was built from. Its descriptor declares type as an enum and marks library_id,
     * cls_endpoint and storage_locations optional, and a union rule ties those fields to the type
     * value.
     */
    public final static class CreateSpec
        implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
    
        private String replicationGroupId;
        private Type type;
        private String libraryId;
        private URI clsEndpoint;
        /**
         * The setter and the builder store the caller's list reference without copying it, so
         * later changes to that list show up in the spec.
         */
        private List<Storage> storageLocations;
    
        public CreateSpec() {
        }
    
        /**
         * Keeps the given StructValue as the dynamic part only. The typed fields keep their Java
         * defaults until their setters run, and _getDataValue writes those typed values over
         * same-named entries in it.
         */
        protected CreateSpec(StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }
    
        /**
         * 
         * @return java.lang.String
         */
        public String getReplicationGroupId() {
            return replicationGroupId;
        }
    
        /**
         * 
         * @param replicationGroupId java.lang.String
         */
        public void setReplicationGroupId(String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }
    
        /**
         * 
         * @return com.vmware.contentinternal.replication.group.MemberTypes.Type
         */
        public Type getType() {
            return type;
        }
    
        /**
         * 
         * @param type com.vmware.contentinternal.replication.group.MemberTypes.Type
         */
        public void setType(Type type) {
            this.type = type;
        }
    
        /**
         * 
         * @return java.lang.String
         */
        public String getLibraryId() {
            return libraryId;
        }
    
        /**
         * 
         * @param libraryId java.lang.String
         */
        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }
    
        /**
         * 
         * @return java.net.URI
         */
        public URI getClsEndpoint() {
            return clsEndpoint;
        }
    
        /**
         * 
         * @param clsEndpoint java.net.URI
         */
        public void setClsEndpoint(URI clsEndpoint) {
            this.clsEndpoint = clsEndpoint;
        }
    
        /**
         * 
         * @return java.util.List<com.vmware.contentinternal.library.Storage>
         */
        public List<Storage> getStorageLocations() {
            return storageLocations;
        }
    
        /**
         * 
         * @param storageLocations java.util.List<com.vmware.contentinternal.library.Storage>
         */
        public void setStorageLocations(List<Storage> storageLocations) {
            this.storageLocations = storageLocations;
        }
    
        /**
         * Returns the shared struct descriptor that is used both to convert each field and to
         * validate. _getClassType returns the same object statically.
         */
        public StructType _getType() {
            return MemberDefinitions.createSpec;
        }

        /**
         * Null until a dynamic field is set or the object is built from a StructValue. It is
         * shared state read by _getDataValue, toString, the dynamic-field accessors and
         * _getCanonicalName.
         */
        protected StructValue __dynamicStructureFields;         
        
        public StructValue _getDataValue() {
            StructValue structValue;
            // Takes a copy so that writing the typed fields below never alters the stored dynamic
            // struct. Without the copy, each call would leave typed values inside
            // __dynamicStructureFields.
            if (this.__dynamicStructureFields != null) {
                structValue = this.__dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            // Typed fields are written after the dynamic data is in place, so for a name present
            // in both, the typed value wins.
            _updateDataValue(structValue);
            return structValue;
        }
        
        /**
         * Converts each Java field using the descriptor's entry for that field name. The string
         * keys must match the canonical names put into fields in __initStructType, since each
         * lookup fetches the per-field type from there.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("replication_group_id", 
                BindingsUtil.toDataValue(replicationGroupId, _getType().getField("replication_group_id")));
            structValue.setField("type", 
                BindingsUtil.toDataValue(type, _getType().getField("type")));
            structValue.setField("library_id", 
                BindingsUtil.toDataValue(libraryId, _getType().getField("library_id")));
            structValue.setField("cls_endpoint", 
                BindingsUtil.toDataValue(clsEndpoint, _getType().getField("cls_endpoint")));
            structValue.setField("storage_locations", 
                BindingsUtil.toDataValue(storageLocations, _getType().getField("storage_locations")));
        }
        
        /**
         * Builds a fresh data value and checks it against the struct type, which includes the
         * union rule on type. Neither the setters nor Builder.build() check anything, so a
         * mismatched combination is caught only here.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode below are both delegated to BindingsUtil rather than written
            // field by field, which keeps the two consistent with each other.
            return BindingsUtil.<CreateSpec>areEqual(this, obj);
        }
        
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // Also hands over __dynamicStructureFields, which may be null when no dynamic data has
            // been stored.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Works on a freshly built data value. That value's name comes from the dynamic struct
            // when one exists, and from the static definition otherwise.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        
        public void _setDynamicField(String name, DataValue value) {
            // Names declared by the struct type are refused, so a dynamic field can never shadow a
            // typed one. For example, "type" throws BindingsException, while a name the descriptor
            // lacks is accepted.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                // The dynamic struct is created lazily on first use, named after the static
                // canonical type name.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        
        public DataValue _getDynamicField(String name) {
            // Throws instead of returning null, both when no dynamic struct exists and when the
            // name is absent from it. Check _getDynamicFieldNames first when the name may not be
            // present.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }
        
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set while nothing dynamic has been stored. For an object built from
            // a StructValue, the names are those of that whole struct.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
        
        public static StructType _getClassType() {
            return MemberDefinitions.createSpec;
        }
        
        public String _getCanonicalName() {
            // Prefers the name of the dynamic struct, which for an object built from a StructValue
            // is that value's own name and may differ from the static definition. Otherwise the
            // static definition's name is used.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return MemberDefinitions.createSpec.getName();
            }
        }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            // Creates an empty struct named after the static definition, used whenever no dynamic
            // struct exists yet.
            return new StructValue(_getCanonicalTypeName());
        }
        
        public static CreateSpec _newInstance(StructValue structValue) {
            // Factory that wraps an existing StructValue; _newInstance2 below does exactly the
            // same.
            return new CreateSpec(structValue);
        }
        
        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Builder class for CreateSpec
         */
        public final static class Builder {
            
            private String replicationGroupId;
            private Type type;
            private String libraryId;
            private URI clsEndpoint;
            private List<Storage> storageLocations;
        
            /**
             * Builder class for CreateSpec
             * 
             * @param replicationGroupId
             *     Replication group identifier of the group the replication group
             *     member would belong to.
             * @param type
             *     Type of Subscribed member getting created.
             */
            public Builder(String replicationGroupId, Type type) {
                // Group id and type are the only values taken at construction. Every other field
                // stays null unless its setter is called before build().
                this.replicationGroupId = replicationGroupId;
                this.type = type;
            }
            
            
            /**
             * Subscribed library identifier
             * 
             * <p>This parameter is optional.</p>
             * 
             * @param libraryId
             */
            public Builder setLibraryId(String libraryId) {
                // Returns the builder itself so that optional setters can be chained.
                this.libraryId = libraryId;
                return this;
            }
            
            
            /**
             * Client service endpoint. For eg: https://{hostname}/cls/v1.
             * 
             * <p>This parameter is optional, but required if the type
             * is REPLICA.</p>
             * 
             * @param clsEndpoint
             */
            public Builder setClsEndpoint(URI clsEndpoint) {
                // Stored as given. Nothing here ties it to the REPLICA type; that relation is
                // checked only when _validate runs on the built spec.
                this.clsEndpoint = clsEndpoint;
                return this;
            }
            
            
            /**
             * Library target storage specification.
             * 
             * <p>This parameter is optional, but required if the type
             * is REPLICA.</p>
             * 
             * @param storageLocations
             */
            public Builder setStorageLocations(List<Storage> storageLocations) {
                // Keeps the caller's list reference, and build() passes that same reference on to
                // the spec.
                this.storageLocations = storageLocations;
                return this;
            }
        
            /**
             * Builds the structure object
             * @return com.vmware.contentinternal.replication.group.MemberTypes.CreateSpec object
             */
            public CreateSpec build() {
                // Each call makes a new spec, so one builder can produce several specs, although
                // they all share the stored list reference.
                CreateSpec spec = new CreateSpec();
                
                spec.setReplicationGroupId(replicationGroupId);
                spec.setType(type);
                
                // optional parameters
                spec.setLibraryId(libraryId);
                
                spec.setClsEndpoint(clsEndpoint); // optional
                
                spec.setStorageLocations(storageLocations); // optional
                
                // No check happens here, so a REPLICA spec without an endpoint or storage still
                // builds. Its fields are checked only when _validate is called.
                return spec;
            }
        }
        
        /**
         * Builds the struct descriptor. Each field is registered under its canonical name with its
         * type, along with a FieldNameDetails entry linking that name to the Java property, getter
         * and setter. A union validator is then attached, and everything is wrapped in a
         * StructType named for the create spec.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            // LinkedHashMap keeps the fields in the order they are put, so the descriptor lists
            // them in exactly this sequence.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Keyed by canonical name, so each entry must use the same string as the matching key
            // in fields.
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Typed as an identifier of the replication group resource, not as a free string.
            fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
            fieldDetails = new StructType.FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Enum field bound to the Type class defined above, with its own canonical enum name.
            fields.put("type", new EnumType("com.vmware.contentinternal.replication.group.member.type", Type.class));
            fieldDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Wrapping in OptionalType is what lets this field be absent; replication_group_id and
            // type above are not wrapped.
            fields.put("library_id", new OptionalType(new IdType("com.vmware.content.Library")));
            fieldDetails = new StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("cls_endpoint", new OptionalType(new UriType()));
            fieldDetails = new StructType.FieldNameDetails("cls_endpoint", "clsEndpoint", "getClsEndpoint", "setClsEndpoint");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The element type is reached through a TypeReference whose resolve() reads the
            // Storage definition only when it is called, not while this descriptor is being built.
            fields.put("storage_locations", new OptionalType(new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.contentinternal.library.StructDefinitions.storage;
                }
            })));
            fieldDetails = new StructType.FieldNameDetails("storage_locations", "storageLocations", "getStorageLocations", "setStorageLocations");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Sized for the single union validator added below.
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // When type is MASTER, library_id is the one field tied to that case.
            caseFields.put("MASTER", Arrays.asList(
                 new UnionValidator.FieldData[] {
                     new UnionValidator.FieldData("library_id", false),
                 }
            ));
            // When type is REPLICA, cls_endpoint and storage_locations are tied to that case. The
            // builder docs call both of them required for REPLICA, and both carry false here.
            caseFields.put("REPLICA", Arrays.asList(
                 new UnionValidator.FieldData[] {
                     new UnionValidator.FieldData("cls_endpoint", false),
                     new UnionValidator.FieldData("storage_locations", false),
                 }
            ));
            // The validator keys on the type field and picks a case list by its value, so these
            // map keys must match the Type constant names exactly.
            validators.add(new UnionValidator("type", caseFields));
            return new StructType("com.vmware.contentinternal.replication.group.member.create_spec", fields, CreateSpec.class, validators, 
                                    false, null, fieldNameDetails, null, null);
        }
    }        

    /**
     * Search criteria for members: a group id and a master flag. It repeats the CreateSpec
     * plumbing for data values and dynamic fields, but its struct type carries no validators.
     */
    public final static class FindSpec
        implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
    
        private String replicationGroupId;
        /**
         * Primitive, so it reads false until set and is always written by _updateDataValue, never
         * left absent.
         */
        private boolean isMaster;
    
        public FindSpec() {
        }
    
        protected FindSpec(StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }
    
        /**
         * 
         * @return java.lang.String
         */
        public String getReplicationGroupId() {
            return replicationGroupId;
        }
    
        /**
         * 
         * @param replicationGroupId java.lang.String
         */
        public void setReplicationGroupId(String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }
    
        /**
         * 
         * @return boolean
         */
        public boolean getIsMaster() {
            return isMaster;
        }
    
        /**
         * 
         * @param isMaster boolean
         */
        public void setIsMaster(boolean isMaster) {
            this.isMaster = isMaster;
        }
    
        public StructType _getType() {
            return MemberDefinitions.findSpec;
        }

        protected StructValue __dynamicStructureFields;         
        
        public StructValue _getDataValue() {
            StructValue structValue;
            // Same layering as in CreateSpec: the dynamic struct is copied first, then the typed
            // fields are written over the copy.
            if (this.__dynamicStructureFields != null) {
                structValue = this.__dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }
        
        protected void _updateDataValue(StructValue structValue) {
            // Both fields are written on every call, and the boolean is boxed when passed to the
            // converter.
            structValue.setField("replication_group_id", 
                BindingsUtil.toDataValue(replicationGroupId, _getType().getField("replication_group_id")));
            structValue.setField("is_master", 
                BindingsUtil.toDataValue(isMaster, _getType().getField("is_master")));
        }
        
        public void _validate() {
            // No union rule applies here, because __initStructType registers no validators for
            // this type.
            _getType().validate(_getDataValue());
        }
        
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.<FindSpec>areEqual(this, obj);
        }
        
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        
        public void _setDynamicField(String name, DataValue value) {
            // Refuses replication_group_id and is_master, the two names the descriptor declares;
            // any other name becomes a dynamic field.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
        
        public static StructType _getClassType() {
            return MemberDefinitions.findSpec;
        }
        
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return MemberDefinitions.findSpec.getName();
            }
        }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        public static FindSpec _newInstance(StructValue structValue) {
            return new FindSpec(structValue);
        }
        
        public static FindSpec _newInstance2(StructValue structValue) {
            return new FindSpec(structValue);
        }

        /**
         * Builder class for FindSpec
         */
        public final static class Builder {
            
            private String replicationGroupId;
            private boolean isMaster;
        
            /**
             * Builder class for FindSpec
             * 
             * @param replicationGroupId
             *     Replication group identifier.
             * @param isMaster
             *     Is Master.
             */
            public Builder(String replicationGroupId, boolean isMaster) {
                // Both values are mandatory, so this builder has no optional setters.
                this.replicationGroupId = replicationGroupId;
                this.isMaster = isMaster;
            }
            
            
        
            /**
             * Builds the structure object
             * @return com.vmware.contentinternal.replication.group.MemberTypes.FindSpec object
             */
            public FindSpec build() {
                FindSpec spec = new FindSpec();
                
                spec.setReplicationGroupId(replicationGroupId);
                spec.setIsMaster(isMaster);
                
                return spec;
            }
        }
        
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            // Stays null and is passed as is to the StructType, since the find spec has no
            // cross-field rule.
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
            fieldDetails = new StructType.FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Plain BooleanType rather than OptionalType, matching the primitive field that always
            // has a value.
            fields.put("is_master", new BooleanType());
            fieldDetails = new StructType.FieldNameDetails("is_master", "isMaster", "getIsMaster", "setIsMaster");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.contentinternal.replication.group.member.find_spec", fields, FindSpec.class, validators, 
                                    false, null, fieldNameDetails, null, null);
        }
    }        

    /**
     * Read-side view of a member: the CreateSpec fields plus the member id and the last
     * replication time. Like CreateSpec it applies a union rule on type, with last_replication
     * added to the REPLICA case.
     */
    public final static class Info
        implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
    
        private String id;
        private String replicationGroupId;
        private Type type;
        private String libraryId;
        private URI clsEndpoint;
        private List<Storage> storageLocations;
        /**
         * Stored by reference, and converted through the optional date-time entry when a data
         * value is built.
         */
        private Calendar lastReplication;
    
        public Info() {
        }
    
        /**
         * As in CreateSpec, only the dynamic part is set; the typed fields stay null until
         * assigned.
         */
        protected Info(StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }
    
        /**
         * 
         * @return java.lang.String
         */
        public String getId() {
            return id;
        }
    
        /**
         * 
         * @param id java.lang.String
         */
        public void setId(String id) {
            this.id = id;
        }
    
        /**
         * 
         * @return java.lang.String
         */
        public String getReplicationGroupId() {
            return replicationGroupId;
        }
    
        /**
         * 
         * @param replicationGroupId java.lang.String
         */
        public void setReplicationGroupId(String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }
    
        /**
         * 
         * @return com.vmware.contentinternal.replication.group.MemberTypes.Type
         */
        public Type getType() {
            return type;
        }
    
        /**
         * 
         * @param type com.vmware.contentinternal.replication.group.MemberTypes.Type
         */
        public void setType(Type type) {
            this.type = type;
        }
    
        /**
         * 
         * @return java.lang.String
         */
        public String getLibraryId() {
            return libraryId;
        }
    
        /**
         * 
         * @param libraryId java.lang.String
         */
        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }
    
        /**
         * 
         * @return java.net.URI
         */
        public URI getClsEndpoint() {
            return clsEndpoint;
        }
    
        /**
         * 
         * @param clsEndpoint java.net.URI
         */
        public void setClsEndpoint(URI clsEndpoint) {
            this.clsEndpoint = clsEndpoint;
        }
    
        /**
         * 
         * @return java.util.List<com.vmware.contentinternal.library.Storage>
         */
        public List<Storage> getStorageLocations() {
            return storageLocations;
        }
    
        /**
         * 
         * @param storageLocations java.util.List<com.vmware.contentinternal.library.Storage>
         */
        public void setStorageLocations(List<Storage> storageLocations) {
            this.storageLocations = storageLocations;
        }
    
        /**
         * 
         * @return java.util.Calendar
         */
        public Calendar getLastReplication() {
            return lastReplication;
        }
    
        /**
         * 
         * @param lastReplication java.util.Calendar
         */
        public void setLastReplication(Calendar lastReplication) {
            this.lastReplication = lastReplication;
        }
    
        public StructType _getType() {
            return MemberDefinitions.info;
        }

        protected StructValue __dynamicStructureFields;         
        
        public StructValue _getDataValue() {
            StructValue structValue;
            // Copies the dynamic struct before the typed fields are written, so that the stored
            // struct is left unchanged.
            if (this.__dynamicStructureFields != null) {
                structValue = this.__dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }
        
        protected void _updateDataValue(StructValue structValue) {
            // Writes all seven typed fields over the copied struct. The keys must match those
            // registered in __initStructType.
            structValue.setField("id", 
                BindingsUtil.toDataValue(id, _getType().getField("id")));
            structValue.setField("replication_group_id", 
                BindingsUtil.toDataValue(replicationGroupId, _getType().getField("replication_group_id")));
            structValue.setField("type", 
                BindingsUtil.toDataValue(type, _getType().getField("type")));
            structValue.setField("library_id", 
                BindingsUtil.toDataValue(libraryId, _getType().getField("library_id")));
            structValue.setField("cls_endpoint", 
                BindingsUtil.toDataValue(clsEndpoint, _getType().getField("cls_endpoint")));
            structValue.setField("storage_locations", 
                BindingsUtil.toDataValue(storageLocations, _getType().getField("storage_locations")));
            structValue.setField("last_replication", 
                BindingsUtil.toDataValue(lastReplication, _getType().getField("last_replication")));
        }
        
        public void _validate() {
            // The union rule on type is applied here and in no setter or builder.
            _getType().validate(_getDataValue());
        }
        
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.<Info>areEqual(this, obj);
        }
        
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
    
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        
        public void _setDynamicField(String name, DataValue value) {
            // Blocks all seven declared names, including id and last_replication, from being
            // stored as dynamic fields.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
        
        public static StructType _getClassType() {
            return MemberDefinitions.info;
        }
        
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return MemberDefinitions.info.getName();
            }
        }
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        
        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }
        
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Builder class for Info
         */
        public final static class Builder {
            
            private String id;
            private String replicationGroupId;
            private Type type;
            private String libraryId;
            private URI clsEndpoint;
            private List<Storage> storageLocations;
            private Calendar lastReplication;
        
            /**
             * Builder class for Info
             * 
             * @param id
             *     Replication group member identifier.
             * @param replicationGroupId
             *     Replication group identifier of the group the replication group
             *     member belongs to.
             * @param type
             *     Type of Subscribed member.
             */
            public Builder(String id, String replicationGroupId, Type type) {
                // Id, group id and type are taken up front, while the other four fields stay null
                // unless they are set.
                this.id = id;
                this.replicationGroupId = replicationGroupId;
                this.type = type;
            }
            
            
            /**
             * Subscribed library identifier
             * 
             * <p>This parameter is optional.</p>
             * 
             * @param libraryId
             */
            public Builder setLibraryId(String libraryId) {
                this.libraryId = libraryId;
                return this;
            }
            
            
            /**
             * Client service endpoint. For eg: https://{hostname}/cls/v1.
             * 
             * <p>This parameter is optional, but required if the type
             * is REPLICA.</p>
             * 
             * @param clsEndpoint
             */
            public Builder setClsEndpoint(URI clsEndpoint) {
                this.clsEndpoint = clsEndpoint;
                return this;
            }
            
            
            /**
             * Library target storage specification.
             * 
             * <p>This parameter is optional, but required if the type
             * is REPLICA.</p>
             * 
             * @param storageLocations
             */
            public Builder setStorageLocations(List<Storage> storageLocations) {
                this.storageLocations = storageLocations;
                return this;
            }
            
            
            /**
             * Last successful replication time.
             * 
             * <p>This parameter is optional.</p>
             * 
             * @param lastReplication
             */
            public Builder setLastReplication(Calendar lastReplication) {
                // Optional in the descriptor. For REPLICA members it is listed in the union case
                // with its flag set to true, unlike the other fields there.
                this.lastReplication = lastReplication;
                return this;
            }
        
            /**
             * Builds the structure object
             * @return com.vmware.contentinternal.replication.group.MemberTypes.Info object
             */
            public Info build() {
                // Builds a new Info on each call, without checking how type relates to the
                // optional fields.
                Info spec = new Info();
                
                spec.setId(id);
                
                spec.setReplicationGroupId(replicationGroupId);
                spec.setType(type);
                
                // optional parameters
                spec.setLibraryId(libraryId);
                
                spec.setClsEndpoint(clsEndpoint); // optional
                
                spec.setStorageLocations(storageLocations); // optional
                
                spec.setLastReplication(lastReplication); // optional
                
                return spec;
            }
        }
        
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The member's own id uses the member resource type, the same string as RESOURCE_TYPE.
            fields.put("id", new IdType("com.vmware.content.library.replication.group.Member"));
            fieldDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
            fieldDetails = new StructType.FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("type", new EnumType("com.vmware.contentinternal.replication.group.member.type", Type.class));
            fieldDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("library_id", new OptionalType(new IdType("com.vmware.content.Library")));
            fieldDetails = new StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("cls_endpoint", new OptionalType(new UriType()));
            fieldDetails = new StructType.FieldNameDetails("cls_endpoint", "clsEndpoint", "getClsEndpoint", "setClsEndpoint");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("storage_locations", new OptionalType(new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.contentinternal.library.StructDefinitions.storage;
                }
            })));
            fieldDetails = new StructType.FieldNameDetails("storage_locations", "storageLocations", "getStorageLocations", "setStorageLocations");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Optional date-time entry, fed from the Calendar field.
            fields.put("last_replication", new OptionalType(new DateTimeType()));
            fieldDetails = new StructType.FieldNameDetails("last_replication", "lastReplication", "getLastReplication", "setLastReplication");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // The MASTER case matches the one in CreateSpec, with library_id as its only field.
            caseFields.put("MASTER", Arrays.asList(
                 new UnionValidator.FieldData[] {
                     new UnionValidator.FieldData("library_id", false),
                 }
            ));
            // The REPLICA case lists last_replication with flag true and the two other fields with
            // false. The flag thus separates last_replication from the fields that the builder
            // docs call required for REPLICA.
            caseFields.put("REPLICA", Arrays.asList(
                 new UnionValidator.FieldData[] {
                     new UnionValidator.FieldData("cls_endpoint", false),
                     new UnionValidator.FieldData("storage_locations", false),
                     new UnionValidator.FieldData("last_replication", true),
                 }
            ));
            // The same discriminator field, type, selects the case list, so the map keys must
            // match the Type constant names.
            validators.add(new UnionValidator("type", caseFields));
            return new StructType("com.vmware.contentinternal.replication.group.member.info", fields, Info.class, validators, 
                                    false, null, fieldNameDetails, null, null);
        }
    }        

}
