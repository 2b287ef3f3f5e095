package com.vmware.stats.v1;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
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
 * Groups the structures and the Status enumeration of the acq_specs_internal service.
 * RESOURCE_TYPE is the same string used as the resource type of Info's id field.
 */
public interface AcqSpecsInternalTypes {

    /**
     * {@link com.vmware.vapi.bindings.Resource TypeDef} of AcqSpec model.
     */
    public static final String RESOURCE_TYPE =
            "com.vmware.stats.v1.model.AcqSpec";

    /**
     * Service ID of the service to which this interface belongs.
     */
    public static final String _VAPI_SERVICE_ID =
            "com.vmware.stats.v1.acq_specs_internal";

    /**
     * AcquisitionSpec status.
     */
    public final static class Status extends ApiEnumeration<Status> {

        /**
         * Mirrors the three constants plus _UNKNOWN. A constant added to Status needs a matching
         * entry here, or getEnumValue reports it as _UNKNOWN.
         */
        public enum Values {
            /**
             * Acquisition is enabled and running.
             */
            ENABLED,
            /**
             * Acquisition is disabled.
             */
            DISABLED,
            /**
             * Acquisition is disabled because deadline is passed.
             */
            EXPIRED,
            /**
             * Has no Status constant of its own and stands for any name not listed above.
             */
            _UNKNOWN;
        }

        /**
         * Acquisition is enabled and running.
         */
        public static final Status ENABLED = new Status("ENABLED");
        /**
         * Acquisition is disabled.
         */
        public static final Status DISABLED = new Status("DISABLED");
        /**
         * Acquisition is disabled because deadline is passed.
         */
        public static final Status EXPIRED = new Status("EXPIRED");

        /**
         * Changing this value makes previously serialised Status instances unreadable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Declared after the three constants because static initialisers run in text order. Placed
         * above them, the array would hold nulls. It lists only the predefined values, so values()
         * never returns an _UNKNOWN entry.
         */
        private static final Status[] $VALUES = { ENABLED, DISABLED, EXPIRED };
        /**
         * Built from $VALUES and must stay below it for the same ordering reason. If it were moved
         * up, the map would be built from a null array.
         */
        private static final Map<String, Status> $NAME_TO_VALUE_MAP
            = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Produces a value named "_UNKNOWN", for which isUnknown() returns true.
         */
        private Status() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Private, so instances come only from the constants above or from valueOf.
         */
        private Status(String name) {
            super(name);
        }

        public static Status[] values() {
            // Returns a copy, so a caller that writes into the result cannot change what later
            // calls return.
            return $VALUES.clone();
        }

        public static Status valueOf(String name) {
            //Compatibility with Enum.valueOf
            if (name == null) {
                throw new NullPointerException();
            }
            // A predefined name returns the shared constant, so Status.valueOf("ENABLED") ==
            // Status.ENABLED holds. This lets readResolve restore identity after deserialization.
            final Status predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognised name is kept instead of rejected. The result carries that exact name
            // and isUnknown() returns true. Each such call makes a new instance, so two unknown
            // values with the same name are not the same object and should not be compared with
            // ==.
            return new Status(name);
        }

        /**
         * True for every name other than ENABLED, DISABLED and EXPIRED, and also for an instance
         * whose name is literally "_UNKNOWN".
         */
        public boolean isUnknown() {
            return (this.getEnumValue() == Values._UNKNOWN);
        }

        /**
         * Maps the stored name onto the Java enum for use in switch statements. For example,
         * "DISABLED" gives Values.DISABLED, while a name outside the list gives _UNKNOWN instead
         * of letting the IllegalArgumentException escape.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Ensure that deserialization yields the predefined instance when one matches.
         */
        private Object readResolve() {
            // Goes through valueOf, so a predefined name comes back as the shared constant and an
            // unknown name survives the round trip with its text intact.
            return Status.valueOf(this.name());
        }
    }

    /**
     * Acquisition spec creation info.
     */
    public final static class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Stats incorporated in the spec.
         */
        private CounterSpec counters;

        /**
         * Resources to track.
         */
        private List<ResourceId> resources;

        /**
         * Time after which specification will be automatically disabled.
         * Expiration in seconds since epoch.
         */
        private Long expiration;

        /**
         * Tags collection.
         */
        private String tag;

        /**
         * Description.
         */
        private String description;

        /**
         * Dynamic fields
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for {@link CreateSpec}
         */
        public CreateSpec() {
        }

        /**
         * Constructor to construct of class {@link CreateSpec} from the
         * {@link StructValue}
         *
         * @param _dataValue Underlying DataValue
         */
        protected CreateSpec(StructValue _dataValue) {
            // Keeps the whole given value as the dynamic-field store. The typed fields above are
            // not filled from it here and stay null until their setters run.
            __dynamicStructureFields = _dataValue;
        }

        /**
         * @return Stats incorporated in the spec. Field type { {@link StructType} }
         */
        public CounterSpec getCounters() {
            return counters;
        }

        /**
         * @param counters Stats incorporated in the spec.
         */
        public void setCounters(CounterSpec counters) {
            this.counters = counters;
        }

        /**
         * @return Resources to track. Field type {@code Collection<{@link StructType }>}
         */
        public List<ResourceId> getResources() {
            return resources;
        }

        /**
         * @param resources Resources to track.
         */
        public void setResources(List<ResourceId> resources) {
            this.resources = resources;
        }

        /**
         * @return Time after which specification will be automatically disabled.
         * Expiration in seconds since epoch. Field type { {@link IntegerType} }
         */
        public Long getExpiration() {
            return expiration;
        }

        /**
         * @param expiration Time after which specification will be automatically disabled.
         * Expiration in seconds since epoch.
         */
        public void setExpiration(Long expiration) {
            this.expiration = expiration;
        }

        /**
         * @return Tags collection. Field type { {@link StringType} }
         */
        public String getTag() {
            return tag;
        }

        /**
         * @param tag Tags collection.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * @return Description. Field type { {@link StringType} }
         */
        public String getDescription() {
            return description;
        }

        /**
         * @param description Description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Return the ViAPI type of the structure corresponding to this Java class.
         *
         * @return Type corresponding to this structure.
         */
        public StructType _getType() {
            return AcqSpecsInternalDefinitions.createSpec;
        }

        /**
         * Return a Data Value object corresponding to this instance that can be used by
         * the underlying ViAPI infrastructure.
         */
        public StructValue _getDataValue() {
            /*
             * We need to first copy the existing dynamic fields if present.
             */
            StructValue _newDataValue = null;
            if (__dynamicStructureFields != null) {
                // Copies the stored value so that writing the static fields below does not alter
                // it. Two calls therefore return independent values.
                _newDataValue = this.__dynamicStructureFields.copy();
            } else {
                _newDataValue = createEmptyStructValue();
            }
            // Runs after the copy, so every static field overwrites any same-named entry that the
            // stored value already held.
            _updateDataValue(_newDataValue);
            return _newDataValue;
        }

        /**
         * Update the underlying {@link StructValue} value with properties from the
         * current instance.
         */
        protected void _updateDataValue(StructValue _newDataValue) {
            // Each key must be the canonical name registered in __initStructType, not the Java
            // field name. A key that does not match would not find its field type.
            _newDataValue.setField(
                    "counters",
                    BindingsUtil.toDataValue(counters, _getType().getField(
                            "counters"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "resources",
                    BindingsUtil.toDataValue(resources, _getType().getField(
                            "resources"), TypeConverterImpl.getZonedDateTimeInstance()));

            // Carries the expiration in seconds since the epoch as a Long. To expire one hour
            // after a moment t given in epoch seconds, set t + 3600. A millisecond clock reading
            // must be divided by 1000 first.
            _newDataValue.setField(
                    "expiration",
                    BindingsUtil.toDataValue(expiration, _getType().getField(
                            "expiration"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "tag",
                    BindingsUtil.toDataValue(tag, _getType().getField(
                            "tag"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "description",
                    BindingsUtil.toDataValue(description, _getType().getField(
                            "description"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on the current instance.
         *
         * @throws com.vmware.vapi.bindings.InvalidElementTypeException
         *             if validation fails for element types within the
         *         structure.
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if validation of any constraint fails within the
         *         structure.
         */
        public void _validate() {
            // Builds a fresh data value on every call, so the check sees current field values. In
            // CreateSpec, counters and resources are the fields not marked optional in the type.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed in object is equal to this or not.
         */
        @Override
        public boolean equals(Object obj) {
            // Delegates to BindingsUtil, as hashCode does. Keep the two paired so that equal
            // instances hash alike.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hash code for this type
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of the passed in object.
         */
        @Override
        public String toString() {
            // Passes the dynamic fields along so they appear in the text as well.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name of the underlying data value object is same as the
         * canonical type name for given class.
         *
         * @param clazz class to check against.
         * @return true if the type name matches, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a fresh data value; when a stored value exists, its name decides the answer.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current object to the input type.
         *
         * @param clazz Target class to convert to.
         * @return typed object of T that corresponds to the passed in type.
         *
         * @throws BindingsException if the type name of the underlying data value
         *             object does not match the canonical type name for given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Throws BindingsException when the type names differ, rather than returning null.
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to set.
         * @param fieldValue value to set for the field with given name.
         *
         * @throws BindingsException if the field already exists as a static field in
         *             the structure.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused because _getDataValue writes the static fields last and
            // would replace a dynamic entry of the same name without notice.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // The store is created lazily. An instance made through the public constructor has
            // none until its first dynamic field is set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to get.
         *
         * @throws BindingsException if the structure doesn't contain a dynamic field
         *             with given name.
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing store and a missing name both throw, so this method never returns null for
            // an absent field.
            if ((__dynamicStructureFields == null)
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the set of field names that are dynamically added to the underlying
         * data structure value object.
         *
         * @return set of dynamic field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty immutable set when nothing was ever stored.
                return Collections.emptySet();
            } else {
                // When the instance was built from a StructValue, this is that value's full field
                // list, which can include static field names as well.
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Returns the {@link StructType} corresponding to current class
         *
         * @return the {@link StructType} corresponding to current class
         */
        public static StructType _getClassType() {
            return AcqSpecsInternalDefinitions.createSpec;
        }

        /**
         * Returns the name of the ViAPI structure represented by this object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // Prefers the name carried by the stored value, which can differ from this class's
                // canonical type name.
                return __dynamicStructureFields.getName();
            } else {
                return AcqSpecsInternalDefinitions.createSpec.getName();
            }
        }

        /**
         * Return the ViAPI type name corresponding to this structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty StructValue of this type
         */
        private static StructValue createEmptyStructValue() {
            // Named with this class's canonical type, so a fresh instance's data value matches
            // this class in _hasTypeNameOf.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static CreateSpec _newInstance(StructValue _dv) {
            // Wraps the given value by reference; later changes to it are seen through this
            // instance's dynamic fields.
            return new CreateSpec(_dv);
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static CreateSpec _newInstance2(StructValue _dv) {
            // Behaves exactly like _newInstance.
            return new CreateSpec(_dv);
        }

        /**
         * Builder class for creating CreateSpec
         */
        public final static class Builder {

            private CounterSpec counters;
            private List<ResourceId> resources;
            private Long expiration;
            private String tag;
            private String description;

            /**
             * counters and resources are the two fields not wrapped in OptionalType, so the
             * builder takes them up front. It does not reject null for them.
             */
            public Builder(CounterSpec counters, List<ResourceId> resources) {
                this.counters = counters;
                // The list is stored as given, not copied, so later changes by the caller show
                // through in built objects.
                this.resources = resources;
            }

            /**
             * @return Builder
             */
            public Builder setExpiration(Long expiration) {
                this.expiration = expiration;
                return this;
            }

            /**
             * @return Builder
             */
            public Builder setTag(String tag) {
                this.tag = tag;
                return this;
            }

            /**
             * @return Builder
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * @return Object for the corresponding Builder
             */
            public CreateSpec build() {
                // Each call creates a new CreateSpec, but successive builds share the same
                // counters and resources references.
                CreateSpec newObj = new CreateSpec();
                newObj.setCounters(counters);
                newObj.setResources(resources);
                newObj.setExpiration(expiration);
                newObj.setTag(tag);
                newObj.setDescription(description);
                return newObj;
            }
        }


        /**
         * Describes the wire form of CreateSpec. The field keys here are the names
         * _updateDataValue writes, and optional fields are the ones wrapped in OptionalType.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the fields in insertion order. The name-details map is only
            // looked up by canonical name, so a HashMap is enough there.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The reference is resolved lazily, so StructDefinitions.counterSpec need not be
            // initialised yet when this type is built.
            fields.put("counters", new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.counterSpec;
                }
            });
            // Gives canonical name, Java name, getter and setter. The getter and setter strings
            // must match the method names declared above.
            details = new StructType.FieldNameDetails("counters", "counters",
                    "getCounters", "setCounters");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("resources", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.resourceId;
                }
            }));
            details = new StructType.FieldNameDetails("resources", "resources",
                    "getResources", "setResources");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Wrapped in OptionalType, so a null expiration passes validation.
            fields.put("expiration", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("expiration", "expiration",
                    "getExpiration", "setExpiration");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Optional here, although Info declares tag and description as required.
            fields.put("tag", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("tag", "tag", "getTag",
                    "setTag");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("description", "description",
                    "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // validators is null, so no cross-field rule is checked beyond the per-field types.
            return new StructType(
                    "com.vmware.stats.v1.acq_specs_internal.create_spec", fields,
                    CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };
    /**
     * Acquisition spec info.
     */
    public final static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * ID
         */
        private String id;

        /**
         * Stats incorporated in the spec.
         */
        private CounterSpec counters;

        /**
         * Resources to track.
         */
        private List<ResourceId> resources;

        /**
         * Time after which specification will be automatically disabled.
         * Expiration in seconds since epoch.
         */
        private Long expiration;

        /**
         * Tags collection.
         */
        private String tag;

        /**
         * Description.
         */
        private String description;

        /**
         * Type of origin.
         */
        private OriginInternal origin;

        /**
         * AcquisitionSpec status.
         */
        private Status status;

        /**
         * Dynamic fields
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for {@link Info}
         */
        public Info() {
        }

        /**
         * Constructor to construct of class {@link Info} from the
         * {@link StructValue}
         *
         * @param _dataValue Underlying DataValue
         */
        protected Info(StructValue _dataValue) {
            // Like CreateSpec, keeps the value only as the dynamic store and leaves id, status and
            // the other typed fields null.
            __dynamicStructureFields = _dataValue;
        }

        /**
         * @return ID Field type { {@link IdType} }
         */
        public String getId() {
            return id;
        }

        /**
         * @param id ID
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * @return Stats incorporated in the spec. Field type { {@link StructType} }
         */
        public CounterSpec getCounters() {
            return counters;
        }

        /**
         * @param counters Stats incorporated in the spec.
         */
        public void setCounters(CounterSpec counters) {
            this.counters = counters;
        }

        /**
         * @return Resources to track. Field type {@code Collection<{@link StructType }>}
         */
        public List<ResourceId> getResources() {
            return resources;
        }

        /**
         * @param resources Resources to track.
         */
        public void setResources(List<ResourceId> resources) {
            this.resources = resources;
        }

        /**
         * @return Time after which specification will be automatically disabled.
         * Expiration in seconds since epoch. Field type { {@link IntegerType} }
         */
        public Long getExpiration() {
            return expiration;
        }

        /**
         * @param expiration Time after which specification will be automatically disabled.
         * Expiration in seconds since epoch.
         */
        public void setExpiration(Long expiration) {
            this.expiration = expiration;
        }

        /**
         * @return Tags collection. Field type { {@link StringType} }
         */
        public String getTag() {
            return tag;
        }

        /**
         * @param tag Tags collection.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * @return Description. Field type { {@link StringType} }
         */
        public String getDescription() {
            return description;
        }

        /**
         * @param description Description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * @return Type of origin. Field type { {@link EnumType} }
         */
        public OriginInternal getOrigin() {
            return origin;
        }

        /**
         * @param origin Type of origin.
         */
        public void setOrigin(OriginInternal origin) {
            this.origin = origin;
        }

        /**
         * @return AcquisitionSpec status. Field type { {@link EnumType} }
         */
        public Status getStatus() {
            return status;
        }

        /**
         * @param status AcquisitionSpec status.
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * Return the ViAPI type of the structure corresponding to this Java class.
         *
         * @return Type corresponding to this structure.
         */
        public StructType _getType() {
            return AcqSpecsInternalDefinitions.info;
        }

        /**
         * Return a Data Value object corresponding to this instance that can be used by
         * the underlying ViAPI infrastructure.
         */
        public StructValue _getDataValue() {
            /*
             * We need to first copy the existing dynamic fields if present.
             */
            StructValue _newDataValue = null;
            if (__dynamicStructureFields != null) {
                // Copies first so that filling the eight static fields does not write into the
                // stored value.
                _newDataValue = this.__dynamicStructureFields.copy();
            } else {
                _newDataValue = createEmptyStructValue();
            }
            // The static fields are applied after the copy, so they override same-named entries in
            // the stored value.
            _updateDataValue(_newDataValue);
            return _newDataValue;
        }

        /**
         * Update the underlying {@link StructValue} value with properties from the
         * current instance.
         */
        protected void _updateDataValue(StructValue _newDataValue) {
            // The keys written here must equal those in __initStructType, id through status.
            _newDataValue.setField(
                    "id",
                    BindingsUtil.toDataValue(id, _getType().getField(
                            "id"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "counters",
                    BindingsUtil.toDataValue(counters, _getType().getField(
                            "counters"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "resources",
                    BindingsUtil.toDataValue(resources, _getType().getField(
                            "resources"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "expiration",
                    BindingsUtil.toDataValue(expiration, _getType().getField(
                            "expiration"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "tag",
                    BindingsUtil.toDataValue(tag, _getType().getField(
                            "tag"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "description",
                    BindingsUtil.toDataValue(description, _getType().getField(
                            "description"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "origin",
                    BindingsUtil.toDataValue(origin, _getType().getField(
                            "origin"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "status",
                    BindingsUtil.toDataValue(status, _getType().getField(
                            "status"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on the current instance.
         *
         * @throws com.vmware.vapi.bindings.InvalidElementTypeException
         *             if validation fails for element types within the
         *         structure.
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if validation of any constraint fails within the
         *         structure.
         */
        public void _validate() {
            // In Info, every field except expiration is required by the type, so a null tag,
            // description, origin or status fails here.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed in object is equal to this or not.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hash code for this type
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of the passed in object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name of the underlying data value object is same as the
         * canonical type name for given class.
         *
         * @param clazz class to check against.
         * @return true if the type name matches, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current object to the input type.
         *
         * @param clazz Target class to convert to.
         * @return typed object of T that corresponds to the passed in type.
         *
         * @throws BindingsException if the type name of the underlying data value
         *             object does not match the canonical type name for given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to set.
         * @param fieldValue value to set for the field with given name.
         *
         * @throws BindingsException if the field already exists as a static field in
         *             the structure.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses names such as "status" or "origin" because _getDataValue would overwrite
            // them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to get.
         *
         * @throws BindingsException if the structure doesn't contain a dynamic field
         *             with given name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields == null)
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the set of field names that are dynamically added to the underlying
         * data structure value object.
         *
         * @return set of dynamic field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Returns the {@link StructType} corresponding to current class
         *
         * @return the {@link StructType} corresponding to current class
         */
        public static StructType _getClassType() {
            return AcqSpecsInternalDefinitions.info;
        }

        /**
         * Returns the name of the ViAPI structure represented by this object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return AcqSpecsInternalDefinitions.info.getName();
            }
        }

        /**
         * Return the ViAPI type name corresponding to this structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty StructValue of this type
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static Info _newInstance(StructValue _dv) {
            return new Info(_dv);
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static Info _newInstance2(StructValue _dv) {
            return new Info(_dv);
        }

        /**
         * Builder class for creating Info
         */
        public final static class Builder {

            private String id;
            private CounterSpec counters;
            private List<ResourceId> resources;
            private Long expiration;
            private String tag;
            private String description;
            private OriginInternal origin;
            private Status status;

            /**
             * Takes every field except expiration, matching the fields the type declares without
             * OptionalType. Null arguments are not rejected here.
             */
            public Builder(String id, CounterSpec counters, List<ResourceId> resources, String tag, String description, OriginInternal origin, Status status) {
                this.id = id;
                this.counters = counters;
                this.resources = resources;
                this.tag = tag;
                this.description = description;
                this.origin = origin;
                this.status = status;
            }

            /**
             * @return Builder
             */
            public Builder setExpiration(Long expiration) {
                this.expiration = expiration;
                return this;
            }

            /**
             * @return Object for the corresponding Builder
             */
            public Info build() {
                // Each build creates a new Info but shares the counters and resources references
                // held by the builder.
                Info newObj = new Info();
                newObj.setId(id);
                newObj.setCounters(counters);
                newObj.setResources(resources);
                newObj.setExpiration(expiration);
                newObj.setTag(tag);
                newObj.setDescription(description);
                newObj.setOrigin(origin);
                newObj.setStatus(status);
                return newObj;
            }
        }


        /**
         * Describes the wire form of Info. It differs from CreateSpec in adding id, origin and
         * status and in making tag and description required.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The id is an IdType bound to the same resource type string as RESOURCE_TYPE.
            fields.put("id", new IdType("com.vmware.stats.v1.model.AcqSpec"));
            details = new StructType.FieldNameDetails("id", "id",
                    "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("counters", new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.counterSpec;
                }
            });
            details = new StructType.FieldNameDetails("counters", "counters",
                    "getCounters", "setCounters");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("resources", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.resourceId;
                }
            }));
            details = new StructType.FieldNameDetails("resources", "resources",
                    "getResources", "setResources");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("expiration", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("expiration", "expiration",
                    "getExpiration", "setExpiration");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Plain StringType, unlike CreateSpec and UpdateSpec, so an Info with a null tag fails
            // validation.
            fields.put("tag", new StringType());
            details = new StructType.FieldNameDetails("tag", "tag", "getTag",
                    "setTag");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Required here for the same reason as tag.
            fields.put("description", new StringType());
            details = new StructType.FieldNameDetails("description", "description",
                    "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The enum's canonical name and Java class must both match OriginInternal's
            // definition.
            fields.put("origin", new EnumType("com.vmware.stats.v1.origin_internal", OriginInternal.class));
            details = new StructType.FieldNameDetails("origin", "origin", "getOrigin",
                    "setOrigin");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Bound to the Status class above, so a name outside its constants still converts to a
            // Status whose isUnknown() returns true.
            fields.put("status", new EnumType("com.vmware.stats.v1.acq_specs_internal.status", Status.class));
            details = new StructType.FieldNameDetails("status", "status", "getStatus",
                    "setStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType(
                    "com.vmware.stats.v1.acq_specs_internal.info", fields,
                    Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    };
    /**
     * A list of acquisition specifications.
     */
    public final static class ListResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * List of acquisition specifications.
         */
        private List<Info> acqSpecs;

        /**
         * Continuation tokens for split responses.
         */
        private String marker;

        /**
         * Dynamic fields
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for {@link ListResult}
         */
        public ListResult() {
        }

        /**
         * Constructor to construct of class {@link ListResult} from the
         * {@link StructValue}
         *
         * @param _dataValue Underlying DataValue
         */
        protected ListResult(StructValue _dataValue) {
            // Keeps the value only as the dynamic store; acqSpecs and marker stay null here.
            __dynamicStructureFields = _dataValue;
        }

        /**
         * @return List of acquisition specifications. Field type {@code Collection<{@link StructType }>}
         */
        public List<Info> getAcqSpecs() {
            return acqSpecs;
        }

        /**
         * @param acqSpecs List of acquisition specifications.
         */
        public void setAcqSpecs(List<Info> acqSpecs) {
            this.acqSpecs = acqSpecs;
        }

        /**
         * @return Continuation tokens for split responses. Field type { {@link StringType} }
         */
        public String getMarker() {
            return marker;
        }

        /**
         * @param marker Continuation tokens for split responses.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * Return the ViAPI type of the structure corresponding to this Java class.
         *
         * @return Type corresponding to this structure.
         */
        public StructType _getType() {
            return AcqSpecsInternalDefinitions.listResult;
        }

        /**
         * Return a Data Value object corresponding to this instance that can be used by
         * the underlying ViAPI infrastructure.
         */
        public StructValue _getDataValue() {
            /*
             * We need to first copy the existing dynamic fields if present.
             */
            StructValue _newDataValue = null;
            if (__dynamicStructureFields != null) {
                _newDataValue = this.__dynamicStructureFields.copy();
            } else {
                _newDataValue = createEmptyStructValue();
            }
            _updateDataValue(_newDataValue);
            return _newDataValue;
        }

        /**
         * Update the underlying {@link StructValue} value with properties from the
         * current instance.
         */
        protected void _updateDataValue(StructValue _newDataValue) {
            // The canonical key "acq_specs" differs from the Java name acqSpecs. Writing
            // "acqSpecs" here would not match the registered field.
            _newDataValue.setField(
                    "acq_specs",
                    BindingsUtil.toDataValue(acqSpecs, _getType().getField(
                            "acq_specs"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "marker",
                    BindingsUtil.toDataValue(marker, _getType().getField(
                            "marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on the current instance.
         *
         * @throws com.vmware.vapi.bindings.InvalidElementTypeException
         *             if validation fails for element types within the
         *         structure.
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if validation of any constraint fails within the
         *         structure.
         */
        public void _validate() {
            // acqSpecs is required by the type, while marker may be null.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed in object is equal to this or not.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hash code for this type
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of the passed in object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name of the underlying data value object is same as the
         * canonical type name for given class.
         *
         * @param clazz class to check against.
         * @return true if the type name matches, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current object to the input type.
         *
         * @param clazz Target class to convert to.
         * @return typed object of T that corresponds to the passed in type.
         *
         * @throws BindingsException if the type name of the underlying data value
         *             object does not match the canonical type name for given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to set.
         * @param fieldValue value to set for the field with given name.
         *
         * @throws BindingsException if the field already exists as a static field in
         *             the structure.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to get.
         *
         * @throws BindingsException if the structure doesn't contain a dynamic field
         *             with given name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields == null)
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the set of field names that are dynamically added to the underlying
         * data structure value object.
         *
         * @return set of dynamic field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Returns the {@link StructType} corresponding to current class
         *
         * @return the {@link StructType} corresponding to current class
         */
        public static StructType _getClassType() {
            return AcqSpecsInternalDefinitions.listResult;
        }

        /**
         * Returns the name of the ViAPI structure represented by this object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return AcqSpecsInternalDefinitions.listResult.getName();
            }
        }

        /**
         * Return the ViAPI type name corresponding to this structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty StructValue of this type
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static ListResult _newInstance(StructValue _dv) {
            return new ListResult(_dv);
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static ListResult _newInstance2(StructValue _dv) {
            return new ListResult(_dv);
        }

        /**
         * Builder class for creating ListResult
         */
        public final static class Builder {

            private List<Info> acqSpecs;
            private String marker;

            /**
             * Only acqSpecs is required, so it is the sole constructor argument. The list is kept
             * by reference.
             */
            public Builder(List<Info> acqSpecs) {
                this.acqSpecs = acqSpecs;
            }

            /**
             * @return Builder
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            /**
             * @return Object for the corresponding Builder
             */
            public ListResult build() {
                ListResult newObj = new ListResult();
                newObj.setAcqSpecs(acqSpecs);
                newObj.setMarker(marker);
                return newObj;
            }
        }


        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Refers to AcqSpecsInternalDefinitions.info lazily, so it does not depend on the
            // order in which that class initialises its info and listResult fields.
            fields.put("acq_specs", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return AcqSpecsInternalDefinitions.info;
                }
            }));
            // This is the only field in the file whose canonical and Java names differ, so both
            // strings matter here.
            details = new StructType.FieldNameDetails("acq_specs", "acqSpecs",
                    "getAcqSpecs", "setAcqSpecs");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Optional, so a ListResult without a marker is valid.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker",
                    "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType(
                    "com.vmware.stats.v1.acq_specs_internal.list_result", fields,
                    ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    };
    /**
     * Filters.
     */
    public final static class FilterSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Tags.
         */
        private Set<String> tags;

        /**
         * Origin name.
         */
        private OriginInternal origin;

        /**
         * Status.
         */
        private Status status;

        /**
         * Dynamic fields
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for {@link FilterSpec}
         */
        public FilterSpec() {
        }

        /**
         * Constructor to construct of class {@link FilterSpec} from the
         * {@link StructValue}
         *
         * @param _dataValue Underlying DataValue
         */
        protected FilterSpec(StructValue _dataValue) {
            // Keeps the value only as the dynamic store; tags, origin and status stay null here.
            __dynamicStructureFields = _dataValue;
        }

        /**
         * @return Tags. Field type {@code Set<{@link StringType }>}
         */
        public Set<String> getTags() {
            return tags;
        }

        /**
         * @param tags Tags.
         */
        public void setTags(Set<String> tags) {
            // The set is stored as given, not copied.
            this.tags = tags;
        }

        /**
         * @return Origin name. Field type { {@link EnumType} }
         */
        public OriginInternal getOrigin() {
            return origin;
        }

        /**
         * @param origin Origin name.
         */
        public void setOrigin(OriginInternal origin) {
            this.origin = origin;
        }

        /**
         * @return Status. Field type { {@link EnumType} }
         */
        public Status getStatus() {
            return status;
        }

        /**
         * @param status Status.
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * Return the ViAPI type of the structure corresponding to this Java class.
         *
         * @return Type corresponding to this structure.
         */
        public StructType _getType() {
            return AcqSpecsInternalDefinitions.filterSpec;
        }

        /**
         * Return a Data Value object corresponding to this instance that can be used by
         * the underlying ViAPI infrastructure.
         */
        public StructValue _getDataValue() {
            /*
             * We need to first copy the existing dynamic fields if present.
             */
            StructValue _newDataValue = null;
            if (__dynamicStructureFields != null) {
                _newDataValue = this.__dynamicStructureFields.copy();
            } else {
                _newDataValue = createEmptyStructValue();
            }
            _updateDataValue(_newDataValue);
            return _newDataValue;
        }

        /**
         * Update the underlying {@link StructValue} value with properties from the
         * current instance.
         */
        protected void _updateDataValue(StructValue _newDataValue) {
            // The tags set converts as a SetType of strings, so duplicates are already collapsed
            // on the Java side.
            _newDataValue.setField(
                    "tags",
                    BindingsUtil.toDataValue(tags, _getType().getField(
                            "tags"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "origin",
                    BindingsUtil.toDataValue(origin, _getType().getField(
                            "origin"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "status",
                    BindingsUtil.toDataValue(status, _getType().getField(
                            "status"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on the current instance.
         *
         * @throws com.vmware.vapi.bindings.InvalidElementTypeException
         *             if validation fails for element types within the
         *         structure.
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if validation of any constraint fails within the
         *         structure.
         */
        public void _validate() {
            // Every field of FilterSpec is optional, so an instance with nothing set passes
            // validation.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed in object is equal to this or not.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hash code for this type
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of the passed in object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name of the underlying data value object is same as the
         * canonical type name for given class.
         *
         * @param clazz class to check against.
         * @return true if the type name matches, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current object to the input type.
         *
         * @param clazz Target class to convert to.
         * @return typed object of T that corresponds to the passed in type.
         *
         * @throws BindingsException if the type name of the underlying data value
         *             object does not match the canonical type name for given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to set.
         * @param fieldValue value to set for the field with given name.
         *
         * @throws BindingsException if the field already exists as a static field in
         *             the structure.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to get.
         *
         * @throws BindingsException if the structure doesn't contain a dynamic field
         *             with given name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields == null)
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the set of field names that are dynamically added to the underlying
         * data structure value object.
         *
         * @return set of dynamic field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Returns the {@link StructType} corresponding to current class
         *
         * @return the {@link StructType} corresponding to current class
         */
        public static StructType _getClassType() {
            return AcqSpecsInternalDefinitions.filterSpec;
        }

        /**
         * Returns the name of the ViAPI structure represented by this object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return AcqSpecsInternalDefinitions.filterSpec.getName();
            }
        }

        /**
         * Return the ViAPI type name corresponding to this structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty StructValue of this type
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static FilterSpec _newInstance(StructValue _dv) {
            return new FilterSpec(_dv);
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static FilterSpec _newInstance2(StructValue _dv) {
            return new FilterSpec(_dv);
        }

        /**
         * Builder class for creating FilterSpec
         */
        public final static class Builder {

            private Set<String> tags;
            private OriginInternal origin;
            private Status status;

            /**
             * Takes no arguments because none of the three fields is required.
             */
            public Builder() {
            }

            /**
             * @return Builder
             */
            public Builder setTags(Set<String> tags) {
                this.tags = tags;
                return this;
            }

            /**
             * @return Builder
             */
            public Builder setOrigin(OriginInternal origin) {
                this.origin = origin;
                return this;
            }

            /**
             * @return Builder
             */
            public Builder setStatus(Status status) {
                this.status = status;
                return this;
            }

            /**
             * @return Object for the corresponding Builder
             */
            public FilterSpec build() {
                FilterSpec newObj = new FilterSpec();
                // Shares the builder's tags set with every FilterSpec built from it.
                newObj.setTags(tags);
                newObj.setOrigin(origin);
                newObj.setStatus(status);
                return newObj;
            }
        }


        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The whole set may be null, but its elements are plain strings, not optional ones.
            fields.put("tags", new OptionalType(new SetType(new StringType())));
            details = new StructType.FieldNameDetails("tags", "tags", "getTags",
                    "setTags");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Uses the same canonical enum name as Info's origin, wrapped in OptionalType.
            fields.put("origin", new OptionalType(new EnumType("com.vmware.stats.v1.origin_internal", OriginInternal.class)));
            details = new StructType.FieldNameDetails("origin", "origin", "getOrigin",
                    "setOrigin");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Uses the same Status binding as Info, but optional.
            fields.put("status", new OptionalType(new EnumType("com.vmware.stats.v1.acq_specs_internal.status", Status.class)));
            details = new StructType.FieldNameDetails("status", "status", "getStatus",
                    "setStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType(
                    "com.vmware.stats.v1.acq_specs_internal.filter_spec", fields,
                    FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };
    /**
     * Iteration parameters for listing.
     */
    public final static class IterationSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Continuation tokens for split responses.
         */
        private String marker;

        /**
         * Dynamic fields
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for {@link IterationSpec}
         */
        public IterationSpec() {
        }

        /**
         * Constructor to construct of class {@link IterationSpec} from the
         * {@link StructValue}
         *
         * @param _dataValue Underlying DataValue
         */
        protected IterationSpec(StructValue _dataValue) {
            // Keeps the value only as the dynamic store; marker stays null here.
            __dynamicStructureFields = _dataValue;
        }

        /**
         * @return Continuation tokens for split responses. Field type { {@link StringType} }
         */
        public String getMarker() {
            return marker;
        }

        /**
         * @param marker Continuation tokens for split responses.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * Return the ViAPI type of the structure corresponding to this Java class.
         *
         * @return Type corresponding to this structure.
         */
        public StructType _getType() {
            return AcqSpecsInternalDefinitions.iterationSpec;
        }

        /**
         * Return a Data Value object corresponding to this instance that can be used by
         * the underlying ViAPI infrastructure.
         */
        public StructValue _getDataValue() {
            /*
             * We need to first copy the existing dynamic fields if present.
             */
            StructValue _newDataValue = null;
            if (__dynamicStructureFields != null) {
                _newDataValue = this.__dynamicStructureFields.copy();
            } else {
                _newDataValue = createEmptyStructValue();
            }
            _updateDataValue(_newDataValue);
            return _newDataValue;
        }

        /**
         * Update the underlying {@link StructValue} value with properties from the
         * current instance.
         */
        protected void _updateDataValue(StructValue _newDataValue) {
            // marker is the only static field, so any other name is accepted by _setDynamicField.
            _newDataValue.setField(
                    "marker",
                    BindingsUtil.toDataValue(marker, _getType().getField(
                            "marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on the current instance.
         *
         * @throws com.vmware.vapi.bindings.InvalidElementTypeException
         *             if validation fails for element types within the
         *         structure.
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if validation of any constraint fails within the
         *         structure.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed in object is equal to this or not.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hash code for this type
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of the passed in object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name of the underlying data value object is same as the
         * canonical type name for given class.
         *
         * @param clazz class to check against.
         * @return true if the type name matches, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current object to the input type.
         *
         * @param clazz Target class to convert to.
         * @return typed object of T that corresponds to the passed in type.
         *
         * @throws BindingsException if the type name of the underlying data value
         *             object does not match the canonical type name for given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to set.
         * @param fieldValue value to set for the field with given name.
         *
         * @throws BindingsException if the field already exists as a static field in
         *             the structure.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to get.
         *
         * @throws BindingsException if the structure doesn't contain a dynamic field
         *             with given name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields == null)
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the set of field names that are dynamically added to the underlying
         * data structure value object.
         *
         * @return set of dynamic field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Returns the {@link StructType} corresponding to current class
         *
         * @return the {@link StructType} corresponding to current class
         */
        public static StructType _getClassType() {
            return AcqSpecsInternalDefinitions.iterationSpec;
        }

        /**
         * Returns the name of the ViAPI structure represented by this object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return AcqSpecsInternalDefinitions.iterationSpec.getName();
            }
        }

        /**
         * Return the ViAPI type name corresponding to this structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty StructValue of this type
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static IterationSpec _newInstance(StructValue _dv) {
            return new IterationSpec(_dv);
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static IterationSpec _newInstance2(StructValue _dv) {
            return new IterationSpec(_dv);
        }

        /**
         * Builder class for creating IterationSpec
         */
        public final static class Builder {


            /**
             * Takes no arguments because marker is optional.
             */
            public Builder() {
            }

            private String marker;

            /**
             * @return Builder
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            /**
             * @return Object for the corresponding Builder
             */
            public IterationSpec build() {
                IterationSpec newObj = new IterationSpec();
                newObj.setMarker(marker);
                return newObj;
            }
        }


        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Optional, so an IterationSpec with no marker is valid.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker",
                    "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType(
                    "com.vmware.stats.v1.acq_specs_internal.iteration_spec", fields,
                    IterationSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };
    /**
     * Acquisition spec update info.
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Stats incorporated in the spec.
         */
        private CounterSpec counters;

        /**
         * Resources to track.
         */
        private List<ResourceId> resources;

        /**
         * Time after which specification will be automatically disabled.
         * Expiration in seconds since epoch.
         */
        private Long expiration;

        /**
         * Tags collection.
         */
        private String tag;

        /**
         * Description.
         */
        private String description;

        /**
         * Dynamic fields
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for {@link UpdateSpec}
         */
        public UpdateSpec() {
        }

        /**
         * Constructor to construct of class {@link UpdateSpec} from the
         * {@link StructValue}
         *
         * @param _dataValue Underlying DataValue
         */
        protected UpdateSpec(StructValue _dataValue) {
            // Keeps the value only as the dynamic store; all five typed fields stay null here.
            __dynamicStructureFields = _dataValue;
        }

        /**
         * @return Stats incorporated in the spec. Field type { {@link StructType} }
         */
        public CounterSpec getCounters() {
            return counters;
        }

        /**
         * @param counters Stats incorporated in the spec.
         */
        public void setCounters(CounterSpec counters) {
            this.counters = counters;
        }

        /**
         * @return Resources to track. Field type {@code Collection<{@link StructType }>}
         */
        public List<ResourceId> getResources() {
            return resources;
        }

        /**
         * @param resources Resources to track.
         */
        public void setResources(List<ResourceId> resources) {
            this.resources = resources;
        }

        /**
         * @return Time after which specification will be automatically disabled.
         * Expiration in seconds since epoch. Field type { {@link IntegerType} }
         */
        public Long getExpiration() {
            return expiration;
        }

        /**
         * @param expiration Time after which specification will be automatically disabled.
         * Expiration in seconds since epoch.
         */
        public void setExpiration(Long expiration) {
            this.expiration = expiration;
        }

        /**
         * @return Tags collection. Field type { {@link StringType} }
         */
        public String getTag() {
            return tag;
        }

        /**
         * @param tag Tags collection.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * @return Description. Field type { {@link StringType} }
         */
        public String getDescription() {
            return description;
        }

        /**
         * @param description Description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Return the ViAPI type of the structure corresponding to this Java class.
         *
         * @return Type corresponding to this structure.
         */
        public StructType _getType() {
            return AcqSpecsInternalDefinitions.updateSpec;
        }

        /**
         * Return a Data Value object corresponding to this instance that can be used by
         * the underlying ViAPI infrastructure.
         */
        public StructValue _getDataValue() {
            /*
             * We need to first copy the existing dynamic fields if present.
             */
            StructValue _newDataValue = null;
            if (__dynamicStructureFields != null) {
                _newDataValue = this.__dynamicStructureFields.copy();
            } else {
                _newDataValue = createEmptyStructValue();
            }
            _updateDataValue(_newDataValue);
            return _newDataValue;
        }

        /**
         * Update the underlying {@link StructValue} value with properties from the
         * current instance.
         */
        protected void _updateDataValue(StructValue _newDataValue) {
            // Null fields are written as well, converted through the optional types declared in
            // __initStructType.
            _newDataValue.setField(
                    "counters",
                    BindingsUtil.toDataValue(counters, _getType().getField(
                            "counters"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "resources",
                    BindingsUtil.toDataValue(resources, _getType().getField(
                            "resources"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "expiration",
                    BindingsUtil.toDataValue(expiration, _getType().getField(
                            "expiration"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "tag",
                    BindingsUtil.toDataValue(tag, _getType().getField(
                            "tag"), TypeConverterImpl.getZonedDateTimeInstance()));

            _newDataValue.setField(
                    "description",
                    BindingsUtil.toDataValue(description, _getType().getField(
                            "description"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on the current instance.
         *
         * @throws com.vmware.vapi.bindings.InvalidElementTypeException
         *             if validation fails for element types within the
         *         structure.
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if validation of any constraint fails within the
         *         structure.
         */
        public void _validate() {
            // Every field of UpdateSpec is optional, so an instance with nothing set passes
            // validation.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed in object is equal to this or not.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hash code for this type
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of the passed in object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name of the underlying data value object is same as the
         * canonical type name for given class.
         *
         * @param clazz class to check against.
         * @return true if the type name matches, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the current object to the input type.
         *
         * @param clazz Target class to convert to.
         * @return typed object of T that corresponds to the passed in type.
         *
         * @throws BindingsException if the type name of the underlying data value
         *             object does not match the canonical type name for given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to set.
         * @param fieldValue value to set for the field with given name.
         *
         * @throws BindingsException if the field already exists as a static field in
         *             the structure.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses the five static names for the same reason as in CreateSpec.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value for the dynamic field in the underlying data structure value
         * object.
         *
         * @param fieldName name of the field to get.
         *
         * @throws BindingsException if the structure doesn't contain a dynamic field
         *             with given name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields == null)
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the set of field names that are dynamically added to the underlying
         * data structure value object.
         *
         * @return set of dynamic field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Returns the {@link StructType} corresponding to current class
         *
         * @return the {@link StructType} corresponding to current class
         */
        public static StructType _getClassType() {
            return AcqSpecsInternalDefinitions.updateSpec;
        }

        /**
         * Returns the name of the ViAPI structure represented by this object.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return AcqSpecsInternalDefinitions.updateSpec.getName();
            }
        }

        /**
         * Return the ViAPI type name corresponding to this structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty StructValue of this type
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static UpdateSpec _newInstance(StructValue _dv) {
            return new UpdateSpec(_dv);
        }

        /**
         * @param _dv StructValue for which the corresponding Structure (of this type)
         *            is required
         *
         * @return the corresponding Structure (of the type of this class) for the
         *         given StructValue
         */
        public static UpdateSpec _newInstance2(StructValue _dv) {
            return new UpdateSpec(_dv);
        }

        /**
         * Builder class for creating UpdateSpec
         */
        public final static class Builder {


            /**
             * Takes no arguments because, unlike CreateSpec, no field of UpdateSpec is required.
             */
            public Builder() {
            }

            private CounterSpec counters;
            private List<ResourceId> resources;
            private Long expiration;
            private String tag;
            private String description;

            /**
             * @return Builder
             */
            public Builder setCounters(CounterSpec counters) {
                this.counters = counters;
                return this;
            }

            /**
             * @return Builder
             */
            public Builder setResources(List<ResourceId> resources) {
                // The list is stored as given and shared by every UpdateSpec built afterwards.
                this.resources = resources;
                return this;
            }

            /**
             * @return Builder
             */
            public Builder setExpiration(Long expiration) {
                this.expiration = expiration;
                return this;
            }

            /**
             * @return Builder
             */
            public Builder setTag(String tag) {
                this.tag = tag;
                return this;
            }

            /**
             * @return Builder
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * @return Object for the corresponding Builder
             */
            public UpdateSpec build() {
                // Copies every builder field, including nulls for those never set.
                UpdateSpec newObj = new UpdateSpec();
                newObj.setCounters(counters);
                newObj.setResources(resources);
                newObj.setExpiration(expiration);
                newObj.setTag(tag);
                newObj.setDescription(description);
                return newObj;
            }
        }


        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Unlike CreateSpec, counters is wrapped in OptionalType here, so null passes
            // validation.
            fields.put("counters", new OptionalType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.counterSpec;
                }
            }));
            details = new StructType.FieldNameDetails("counters", "counters",
                    "getCounters", "setCounters");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The optional wraps the whole list, so the list may be null. Its elements are not
            // optional.
            fields.put("resources", new OptionalType(new ListType(
                    new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.resourceId;
                }
            })));
            details = new StructType.FieldNameDetails("resources", "resources",
                    "getResources", "setResources");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("expiration", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("expiration", "expiration",
                    "getExpiration", "setExpiration");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("tag", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("tag", "tag", "getTag",
                    "setTag");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("description", "description",
                    "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // validators is null here too, so there is no rule requiring at least one field to be
            // set.
            return new StructType(
                    "com.vmware.stats.v1.acq_specs_internal.update_spec", fields,
                    UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };
}
