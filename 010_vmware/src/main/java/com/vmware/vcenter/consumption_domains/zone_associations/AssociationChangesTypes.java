package com.vmware.vcenter.consumption_domains.zone_associations;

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
 * Types of the
 * {@code com.vmware.vcenter.consumption_domains.zone_associations.association_changes}
 * service.
 */
public interface AssociationChangesTypes {

    /**
     * Filter for the List operation to include only the listed zones.
     */
    public static final class FilterSpec
                implements Serializable, StaticStructure {

        private Set<String> zones;
        private static final long serialVersionUID = 1L;

        @SuppressWarnings("unused")
        protected StructValue __dynamicStructureFields = null;

        /**
         * Creates an empty FilterSpec.
         */
        public FilterSpec() {
        }

        /**
         * Creates a FilterSpec backed by the given dynamic fields.
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            // Only the backing value is kept. zones is not filled from it, so getZones() returns
            // null until setZones is called.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The zones to filter by.
         */
        public Set<String> getZones() {
            return zones;
        }

        /**
         * Set the corresponding property.
         *
         * @param zones the zone IDs; may be {@code null}
         */
        public void setZones(Set<String> zones) {
            this.zones = zones;
        }

        /**
         * Return the data Type corresponding to this type instance.
         *
         * @return Type instance corresponding to this class.
         */
        public StructType _getType() {
            return AssociationChangesDefinitions.filterSpec;
        }

        /**
         * Builds the StructValue holding the dynamic and static fields of this
         * instance.
         *
         * @return StructValue corresponding to this type.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // With a backing value, the result starts from a copy of it, so fields this binding
            // does not declare are carried through. Without one, it starts from an empty value
            // named after this type.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields are written after the copy is taken. A static value therefore
            // replaces any same-named entry from the backing value, and every call reflects the
            // current field values.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given StructValue.
         *
         * @param dataValue The structure value for the class instance
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The name "zones" must match the key registered in __initStructType, because the
            // field type is looked up by it.
            dataValue.setField(
                "zones", 
                ((BindingsUtil.toDataValue(zones, _getType().getField("zones"),TypeConverterImpl.getZonedDateTimeInstance()))));
        }

        /**
         * Validate the content of the {@link FilterSpec} instance against its
         * type definition.
         *
         * @throws BindingsException
         */
        public void _validate() {
            // The combined value is validated, so dynamic fields are part of what gets checked.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and the hash code are both computed by BindingsUtil, so change them
            // together.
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
         * Checks whether the data value of this instance has the type name of
         * the given class.
         *
         * @return {@code true} if the type of the data value corresponds to
         *         given class, else {@code false}.
         *
         * @throws BindingsException
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> bindingClass) {
            // Each call builds the full data value, dynamic fields included.
            StructValue dataValue = (StructValue) this._getDataValue();
            return BindingsUtil.hasTypeNameOf(dataValue, bindingClass);
        }

        /**
         * Converts this {@link Structure} to the given binding class.
         *
         * @param bindingClass The binding class for this {@link Structure}
         *        instance.
         * @return The {@link Structure} instance of input type.
         * @throws BindingsException
         */
        public <T extends Structure> T _convertTo(Class<T> bindingClass) {
            // Uses the same ZonedDateTime converter that _updateDataValue uses.
            return (T) BindingsUtil.convertTo(
                this, bindingClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Stores the given DataValue instance against the given field name.
         * <p>
         * Only dynamic (unknown or extra) fields may be stored; attempts to
         * store static fields result in {@link BindingsException}.
         *
         * @param fieldName Name of the field whose value has to be stored.
         * @param fieldValue Value of the field as a {@link DataValue} instance.
         * @throws BindingsException
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared field names are refused because _getDataValue writes the static fields last
            // and would overwrite such an entry anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // The backing value is created on first use and named after this type. From then on
            // _getCanonicalName returns the filter_spec type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the DataValue stored for the given field.
         *
         * @param fieldName Name of the field whose value has to be returned.
         * @throws BindingsException
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing field, or having no backing value at all, throws instead of returning
            // null. _getDynamicFieldNames tells which names are safe to ask for.
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the set of fields included in this instance but unknown to the
         * binding.
         *
         * @return The set of field names unknown to the bindings.
         */
        public Set<String> _getDynamicFieldNames() {
            // Without a backing value this returns an empty, immutable set. Otherwise it returns
            // the backing value's own field names.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * @return DataType instance corresponding to this java class.
         */
        public static StructType _getClassType() {
            return AssociationChangesDefinitions.filterSpec;
        }

        /**
         * Canonical name for the this StaticStructure
         */
        public String _getCanonicalName() {
            // This prefers the name carried by the backing value. For an instance made by
            // _newInstance, that name comes from the given StructValue and need not equal the
            // filter_spec type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return AssociationChangesDefinitions.filterSpec.getName();
            }
        }

        /**
         * Type name of the structure instances
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue named after this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns the binding class instance for the given data value of this
         * type.
         *
         * @param dataValue StructValue for this type.
         * @return Binding class instance.
         * @throws BindingsException
         */
        public static FilterSpec _newInstance(StructValue dataValue) {
            // Wraps the given value by reference and reads none of its fields.
            return new FilterSpec(dataValue);
        }

        /**
         * Returns the binding class instance for the given data value of this
         * type.
         *
         * @param dataValue StructValue for this type.
         * @return Binding class instance.
         * @throws BindingsException
         */
        public static FilterSpec _newInstance2(StructValue dataValue) {
            // Behaves the same as _newInstance.
            return new FilterSpec(dataValue);
        }

        /**
         * Builder class for FilterSpec classes.
         */
        public static final class Builder {
            private Set<String> zones;
            /**
             * Every field is optional, so the builder uses setters. build() succeeds with nothing
             * set and leaves zones null.
             */
            public Builder setZones(Set<String> zones) {
                this.zones = zones;
                return this;
            }

            /**
             * Create an instance of FilterSpec based on the properties provided.
             */
            public FilterSpec build() {
                FilterSpec result = new FilterSpec();

                result.setZones(zones);
                return result;
            }

        }

        /**
         * Builds the descriptor that AssociationChangesDefinitions.filterSpec exposes and _getType
         * returns.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the fields in the order they are added here.
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap =
                    new HashMap<String, StructType.FieldNameDetails>();
            // OptionalType allows zones to be null. The entries are typed as IDs of resource type
            // com.vmware.vcenter.consumption_domains.Zone.
            fields.put("zones", new OptionalType(new SetType(
                    new IdType("com.vmware.vcenter.consumption_domains.Zone"))));
            // The getter and setter are named here as strings, so renaming getZones or setZones
            // has to be mirrored on this line.
            fieldNameDetails = new StructType.FieldNameDetails("zones",
                    "zones", "getZones", "setZones");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                "com.vmware.vcenter.consumption_domains.zone_associations.association_changes.filter_spec",
                fields, FilterSpec.class, validators, false, null, fieldNameMap, null, null);
        }

    }

    /**
     * Zone association state altering operations.
     */
    public static final class Type extends ApiEnumeration<Type> {

        /**
         * The known values of {@link Type}.
         */
        public enum Values {
            ADDED,

            REMOVING,

            REMOVED,

            /**
             * Reported for any value not known to this class.
             */
            _UNKNOWN
        }

        public static final Type ADDED = new Type("ADDED");
        public static final Type REMOVING = new Type("REMOVING");
        public static final Type REMOVED = new Type("REMOVED");
        private static final long serialVersionUID = 1L;
        /**
         * The three constants must stay declared above this array. Static fields initialise in
         * textual order, so moving them below it would fill both the array and the name map with
         * nulls.
         */
        private static final Type[] $VALUES = {Type.ADDED, Type.REMOVING, Type.REMOVED};
        /**
         * Built once from $VALUES, so it holds exactly the three declared constants and nothing
         * else. valueOf looks names up here.
         */
        private static final Map<String, Type> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(Type.$VALUES);

        /**
         * An instance made this way carries the name of _UNKNOWN, so isUnknown() reports true for
         * it.
         */
        private Type() {
            super(Values._UNKNOWN.name());
        }

        private Type(String name) {
            super(name);
        }

        public static Type[] values() {
            // Returns a clone so callers cannot alter the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant for the name, or a new unknown
         * instance carrying the name.
         */
        public static Type valueOf(String name) {
            // A null name is rejected before the map lookup. Only the three declared names return
            // a shared constant. Any other name, including one that differs only in case, yields a
            // new instance on every call, so two unknown values are never the same object.
            if (name == null) {
                throw new NullPointerException();
            }
            Type predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // For example, valueOf("ADDING") returns a new Type whose name is "ADDING" and whose
            // getEnumValue() is _UNKNOWN.
            return new Type(name);
        }

        /**
         * True for any name other than ADDED, REMOVING and REMOVED, and also for the literal name
         * "_UNKNOWN".
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Values.valueOf matches case-sensitively and throws for a name it does not
                // declare. The catch turns that into _UNKNOWN instead of letting the exception
                // escape.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialisation goes through valueOf. A known name therefore comes back as the shared
         * constant, and identity comparison with ADDED, REMOVING or REMOVED still works. Any other
         * name comes back as a fresh instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * List querySpec.
     */
    public static final class QuerySpec
                implements Serializable, StaticStructure {

        private FilterSpec filter;
        private String token;
        private Long timeout;
        private static final long serialVersionUID = 1L;

        @SuppressWarnings("unused")
        protected StructValue __dynamicStructureFields = null;

        /**
         * Creates an empty QuerySpec.
         */
        public QuerySpec() {
        }

        /**
         * Creates a QuerySpec backed by the given dynamic fields.
         */
        protected QuerySpec(StructValue __dynamicStructureFields) {
            // Only the backing value is kept. filter, token and timeout stay null until their
            // setters are called.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Optional filter on the zones.
         */
        public FilterSpec getFilter() {
            return filter;
        }

        /**
         * Set the corresponding property.
         *
         * @param filter the filter; may be {@code null}
         */
        public void setFilter(FilterSpec filter) {
            this.filter = filter;
        }

        /**
         * Optional pagination token.
         */
        public String getToken() {
            return token;
        }

        /**
         * Set the corresponding property.
         *
         * @param token the token; may be {@code null}
         */
        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Optional timeout.
         */
        public Long getTimeout() {
            return timeout;
        }

        /**
         * Set the corresponding property.
         *
         * @param timeout the timeout; may be {@code null}
         */
        public void setTimeout(Long timeout) {
            this.timeout = timeout;
        }

        /**
         * Return the data Type corresponding to this type instance.
         *
         * @return Type instance corresponding to this class.
         */
        public StructType _getType() {
            return AssociationChangesDefinitions.querySpec;
        }

        /**
         * Builds the StructValue holding the dynamic and static fields of this
         * instance.
         *
         * @return StructValue corresponding to this type.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields are written over the copy, so they replace any same-named entries
            // from the backing value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given StructValue.
         *
         * @param dataValue The structure value for the class instance
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                "filter", 
                ((BindingsUtil.toDataValue(filter, _getType().getField("filter"),TypeConverterImpl.getZonedDateTimeInstance()))));
            dataValue.setField(
                "token", 
                ((BindingsUtil.toDataValue(token, _getType().getField("token"),TypeConverterImpl.getZonedDateTimeInstance()))));
            dataValue.setField(
                "timeout", 
                ((BindingsUtil.toDataValue(timeout, _getType().getField("timeout"),TypeConverterImpl.getZonedDateTimeInstance()))));
        }

        /**
         * Validate the content of the {@link QuerySpec} instance against its
         * type definition.
         *
         * @throws BindingsException
         */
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

        /**
         * Checks whether the data value of this instance has the type name of
         * the given class.
         *
         * @return {@code true} if the type of the data value corresponds to
         *         given class, else {@code false}.
         *
         * @throws BindingsException
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> bindingClass) {
            StructValue dataValue = (StructValue) this._getDataValue();
            return BindingsUtil.hasTypeNameOf(dataValue, bindingClass);
        }

        /**
         * Converts this {@link Structure} to the given binding class.
         *
         * @param bindingClass The binding class for this {@link Structure}
         *        instance.
         * @return The {@link Structure} instance of input type.
         * @throws BindingsException
         */
        public <T extends Structure> T _convertTo(Class<T> bindingClass) {
            return (T) BindingsUtil.convertTo(
                this, bindingClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Stores the given DataValue instance against the given field name.
         * <p>
         * Only dynamic (unknown or extra) fields may be stored; attempts to
         * store static fields result in {@link BindingsException}.
         *
         * @param fieldName Name of the field whose value has to be stored.
         * @param fieldValue Value of the field as a {@link DataValue} instance.
         * @throws BindingsException
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names such as filter, token and timeout are refused, because _getDataValue
            // would overwrite them.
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
         * Returns the DataValue stored for the given field.
         *
         * @param fieldName Name of the field whose value has to be returned.
         * @throws BindingsException
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null when the field or the backing value is absent.
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the set of fields included in this instance but unknown to the
         * binding.
         *
         * @return The set of field names unknown to the bindings.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * @return DataType instance corresponding to this java class.
         */
        public static StructType _getClassType() {
            return AssociationChangesDefinitions.querySpec;
        }

        /**
         * Canonical name for the this StaticStructure
         */
        public String _getCanonicalName() {
            // An instance from _newInstance reports the name carried by its StructValue, not
            // necessarily the query_spec type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return AssociationChangesDefinitions.querySpec.getName();
            }
        }

        /**
         * Type name of the structure instances
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue named after this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns the binding class instance for the given data value of this
         * type.
         *
         * @param dataValue StructValue for this type.
         * @return Binding class instance.
         * @throws BindingsException
         */
        public static QuerySpec _newInstance(StructValue dataValue) {
            return new QuerySpec(dataValue);
        }

        /**
         * Returns the binding class instance for the given data value of this
         * type.
         *
         * @param dataValue StructValue for this type.
         * @return Binding class instance.
         * @throws BindingsException
         */
        public static QuerySpec _newInstance2(StructValue dataValue) {
            // Behaves the same as _newInstance. Both keep the given value by reference.
            return new QuerySpec(dataValue);
        }

        /**
         * Builder class for QuerySpec classes.
         */
        public static final class Builder {
            /**
             * All three fields are optional, so any of them may be left unset before build().
             */
            private FilterSpec filter;
            public Builder setFilter(FilterSpec filter) {
                this.filter = filter;
                return this;
            }

            private String token;
            public Builder setToken(String token) {
                this.token = token;
                return this;
            }

            private Long timeout;
            public Builder setTimeout(Long timeout) {
                this.timeout = timeout;
                return this;
            }

            /**
             * Create an instance of QuerySpec based on the properties provided.
             */
            public QuerySpec build() {
                QuerySpec result = new QuerySpec();

                result.setFilter(filter);
                result.setToken(token);
                result.setTimeout(timeout);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap =
                    new HashMap<String, StructType.FieldNameDetails>();
            // The TypeReference resolves the filter type only when asked. This descriptor can
            // therefore be built before AssociationChangesDefinitions.filterSpec is assigned.
            fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return AssociationChangesDefinitions.filterSpec;
                }
            }));
            // Renaming getFilter or setFilter has to be mirrored in these strings, and the same
            // holds for token and timeout below.
            fieldNameDetails = new StructType.FieldNameDetails("filter",
                    "filter", "getFilter", "setFilter");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // token is optional here, but the token in ListResult is required.
            fields.put("token", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("token",
                    "token", "getToken", "setToken");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The Java field is a Long, while the descriptor types it as an optional integer, so
            // null is allowed.
            fields.put("timeout", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("timeout",
                    "timeout", "getTimeout", "setTimeout");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                "com.vmware.vcenter.consumption_domains.zone_associations.association_changes.query_spec",
                fields, QuerySpec.class, validators, false, null, fieldNameMap, null, null);
        }

    }

    /**
     * List result.
     */
    public static final class ListResult
                implements Serializable, StaticStructure {

        private List<Change> changes;
        private String token;
        private static final long serialVersionUID = 1L;

        @SuppressWarnings("unused")
        protected StructValue __dynamicStructureFields = null;

        /**
         * Creates an empty ListResult.
         */
        public ListResult() {
        }

        /**
         * Creates a ListResult backed by the given dynamic fields.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // Only the backing value is kept. changes and token stay null until they are set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The changes in zone association.
         */
        public List<Change> getChanges() {
            return changes;
        }

        /**
         * Set the corresponding property.
         *
         * @param changes the changes
         */
        public void setChanges(List<Change> changes) {
            this.changes = changes;
        }

        /**
         * The pagination token.
         */
        public String getToken() {
            return token;
        }

        /**
         * Set the corresponding property.
         *
         * @param token the token
         */
        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Return the data Type corresponding to this type instance.
         *
         * @return Type instance corresponding to this class.
         */
        public StructType _getType() {
            return AssociationChangesDefinitions.listResult;
        }

        /**
         * Builds the StructValue holding the dynamic and static fields of this
         * instance.
         *
         * @return StructValue corresponding to this type.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields replace any same-named entries from the backing value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given StructValue.
         *
         * @param dataValue The structure value for the class instance
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                "changes", 
                ((BindingsUtil.toDataValue(changes, _getType().getField("changes"),TypeConverterImpl.getZonedDateTimeInstance()))));
            dataValue.setField(
                "token", 
                ((BindingsUtil.toDataValue(token, _getType().getField("token"),TypeConverterImpl.getZonedDateTimeInstance()))));
        }

        /**
         * Validate the content of the {@link ListResult} instance against its
         * type definition.
         *
         * @throws BindingsException
         */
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

        /**
         * Checks whether the data value of this instance has the type name of
         * the given class.
         *
         * @return {@code true} if the type of the data value corresponds to
         *         given class, else {@code false}.
         *
         * @throws BindingsException
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> bindingClass) {
            StructValue dataValue = (StructValue) this._getDataValue();
            return BindingsUtil.hasTypeNameOf(dataValue, bindingClass);
        }

        /**
         * Converts this {@link Structure} to the given binding class.
         *
         * @param bindingClass The binding class for this {@link Structure}
         *        instance.
         * @return The {@link Structure} instance of input type.
         * @throws BindingsException
         */
        public <T extends Structure> T _convertTo(Class<T> bindingClass) {
            return (T) BindingsUtil.convertTo(
                this, bindingClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Stores the given DataValue instance against the given field name.
         * <p>
         * Only dynamic (unknown or extra) fields may be stored; attempts to
         * store static fields result in {@link BindingsException}.
         *
         * @param fieldName Name of the field whose value has to be stored.
         * @param fieldValue Value of the field as a {@link DataValue} instance.
         * @throws BindingsException
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // changes and token are refused here because they are declared fields.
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
         * Returns the DataValue stored for the given field.
         *
         * @param fieldName Name of the field whose value has to be returned.
         * @throws BindingsException
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the set of fields included in this instance but unknown to the
         * binding.
         *
         * @return The set of field names unknown to the bindings.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * @return DataType instance corresponding to this java class.
         */
        public static StructType _getClassType() {
            return AssociationChangesDefinitions.listResult;
        }

        /**
         * Canonical name for the this StaticStructure
         */
        public String _getCanonicalName() {
            // An instance from _newInstance reports the name carried by its StructValue.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return AssociationChangesDefinitions.listResult.getName();
            }
        }

        /**
         * Type name of the structure instances
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue named after this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns the binding class instance for the given data value of this
         * type.
         *
         * @param dataValue StructValue for this type.
         * @return Binding class instance.
         * @throws BindingsException
         */
        public static ListResult _newInstance(StructValue dataValue) {
            return new ListResult(dataValue);
        }

        /**
         * Returns the binding class instance for the given data value of this
         * type.
         *
         * @param dataValue StructValue for this type.
         * @return Binding class instance.
         * @throws BindingsException
         */
        public static ListResult _newInstance2(StructValue dataValue) {
            // Behaves the same as _newInstance.
            return new ListResult(dataValue);
        }

        /**
         * Builder class for ListResult classes.
         */
        public static final class Builder {
            private List<Change> changes;
            private String token;

            /**
             * Both fields are required, so the builder takes them in its constructor. Nothing here
             * rejects null, though.
             */
            public Builder(List<Change> changes, String token) {
                this.changes = changes;
                this.token = token;
            }

            /**
             * Create an instance of ListResult based on the properties provided.
             */
            public ListResult build() {
                ListResult result = new ListResult();

                // The list is stored by reference, so later changes to it show through in the
                // result.
                result.setChanges(changes);
                result.setToken(token);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap =
                    new HashMap<String, StructType.FieldNameDetails>();
            // changes is not wrapped in OptionalType, so the descriptor requires it. Each element
            // is resolved lazily to the Change type.
            fields.put("changes", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return AssociationChangesDefinitions.change;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("changes",
                    "changes", "getChanges", "setChanges");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Unlike QuerySpec.token, this token is not optional.
            fields.put("token", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("token",
                    "token", "getToken", "setToken");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                "com.vmware.vcenter.consumption_domains.zone_associations.association_changes.list_result",
                fields, ListResult.class, validators, false, null, fieldNameMap, null, null);
        }

    }

    /**
     * Change information for zone association.
     */
    public static final class Change
                implements Serializable, StaticStructure {

        private Type type;
        private String cluster;
        private String zone;
        private static final long serialVersionUID = 1L;

        @SuppressWarnings("unused")
        protected StructValue __dynamicStructureFields = null;

        /**
         * Creates an empty Change.
         */
        public Change() {
        }

        /**
         * Creates a Change backed by the given dynamic fields.
         */
        protected Change(StructValue __dynamicStructureFields) {
            // Only the backing value is kept. type, cluster and zone stay null until they are set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The change type.
         */
        public Type getType() {
            return type;
        }

        /**
         * Set the corresponding property.
         *
         * @param type the change type
         */
        public void setType(Type type) {
            this.type = type;
        }

        /**
         * The ID of the cluster.
         */
        public String getCluster() {
            return cluster;
        }

        /**
         * Set the corresponding property.
         *
         * @param cluster the cluster ID
         */
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        /**
         * The ID of the zone.
         */
        public String getZone() {
            return zone;
        }

        /**
         * Set the corresponding property.
         *
         * @param zone the zone ID
         */
        public void setZone(String zone) {
            this.zone = zone;
        }

        /**
         * Return the data Type corresponding to this type instance.
         *
         * @return Type instance corresponding to this class.
         */
        public StructType _getType() {
            return AssociationChangesDefinitions.change;
        }

        /**
         * Builds the StructValue holding the dynamic and static fields of this
         * instance.
         *
         * @return StructValue corresponding to this type.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields replace any same-named entries from the backing value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given StructValue.
         *
         * @param dataValue The structure value for the class instance
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                "type", 
                ((BindingsUtil.toDataValue(type, _getType().getField("type"),TypeConverterImpl.getZonedDateTimeInstance()))));
            dataValue.setField(
                "cluster", 
                ((BindingsUtil.toDataValue(cluster, _getType().getField("cluster"),TypeConverterImpl.getZonedDateTimeInstance()))));
            dataValue.setField(
                "zone", 
                ((BindingsUtil.toDataValue(zone, _getType().getField("zone"),TypeConverterImpl.getZonedDateTimeInstance()))));
        }

        /**
         * Validate the content of the {@link Change} instance against its
         * type definition.
         *
         * @throws BindingsException
         */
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

        /**
         * Checks whether the data value of this instance has the type name of
         * the given class.
         *
         * @return {@code true} if the type of the data value corresponds to
         *         given class, else {@code false}.
         *
         * @throws BindingsException
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> bindingClass) {
            StructValue dataValue = (StructValue) this._getDataValue();
            return BindingsUtil.hasTypeNameOf(dataValue, bindingClass);
        }

        /**
         * Converts this {@link Structure} to the given binding class.
         *
         * @param bindingClass The binding class for this {@link Structure}
         *        instance.
         * @return The {@link Structure} instance of input type.
         * @throws BindingsException
         */
        public <T extends Structure> T _convertTo(Class<T> bindingClass) {
            return (T) BindingsUtil.convertTo(
                this, bindingClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Stores the given DataValue instance against the given field name.
         * <p>
         * Only dynamic (unknown or extra) fields may be stored; attempts to
         * store static fields result in {@link BindingsException}.
         *
         * @param fieldName Name of the field whose value has to be stored.
         * @param fieldValue Value of the field as a {@link DataValue} instance.
         * @throws BindingsException
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // type, cluster and zone are refused here because they are declared fields.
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
         * Returns the DataValue stored for the given field.
         *
         * @param fieldName Name of the field whose value has to be returned.
         * @throws BindingsException
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the set of fields included in this instance but unknown to the
         * binding.
         *
         * @return The set of field names unknown to the bindings.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * @return DataType instance corresponding to this java class.
         */
        public static StructType _getClassType() {
            return AssociationChangesDefinitions.change;
        }

        /**
         * Canonical name for the this StaticStructure
         */
        public String _getCanonicalName() {
            // An instance from _newInstance reports the name carried by its StructValue.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return AssociationChangesDefinitions.change.getName();
            }
        }

        /**
         * Type name of the structure instances
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue named after this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns the binding class instance for the given data value of this
         * type.
         *
         * @param dataValue StructValue for this type.
         * @return Binding class instance.
         * @throws BindingsException
         */
        public static Change _newInstance(StructValue dataValue) {
            return new Change(dataValue);
        }

        /**
         * Returns the binding class instance for the given data value of this
         * type.
         *
         * @param dataValue StructValue for this type.
         * @return Binding class instance.
         * @throws BindingsException
         */
        public static Change _newInstance2(StructValue dataValue) {
            // Behaves the same as _newInstance.
            return new Change(dataValue);
        }

        /**
         * Builder class for Change classes.
         */
        public static final class Builder {
            private Type type;
            private String cluster;
            private String zone;

            /**
             * All three fields are required, so the builder takes them up front. Nothing here
             * rejects null, though.
             */
            public Builder(Type type, String cluster, String zone) {
                this.type = type;
                this.cluster = cluster;
                this.zone = zone;
            }

            /**
             * Create an instance of Change based on the properties provided.
             */
            public Change build() {
                Change result = new Change();

                result.setType(type);
                result.setCluster(cluster);
                result.setZone(zone);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap =
                    new HashMap<String, StructType.FieldNameDetails>();
            // The type field is bound to the Type class under the association_changes.type name.
            // Its values are ADDED, REMOVING, REMOVED, or an unknown Type that carries another
            // name.
            fields.put("type", new EnumType(
                    "com.vmware.vcenter.consumption_domains.zone_associations.association_changes.type",
                    Type.class));
            fieldNameDetails = new StructType.FieldNameDetails("type",
                    "type", "getType", "setType");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // cluster is typed as an ID of ClusterComputeResource and zone as a Zone ID. None of
            // the three fields is optional.
            fields.put("cluster",
                    new IdType("ClusterComputeResource"));
            fieldNameDetails = new StructType.FieldNameDetails("cluster",
                    "cluster", "getCluster", "setCluster");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("zone",
                    new IdType("com.vmware.vcenter.consumption_domains.Zone"));
            fieldNameDetails = new StructType.FieldNameDetails("zone",
                    "zone", "getZone", "setZone");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                "com.vmware.vcenter.consumption_domains.zone_associations.association_changes.change",
                fields, Change.class, validators, false, null, fieldNameMap, null, null);
        }

    }

    /**
     * Every type name registered in this file starts with this identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.consumption_domains.zone_associations.association_changes";

}
