package com.vmware.cis.data.provider;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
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
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ResourceModelTypes {
    final class QuerySpec implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private java.util.List<java.lang.String> properties;
        private java.util.List<java.lang.String> resourceModels;
        private Filter filter;
        private java.util.List<SortCriterion> sortCriteria;
        private Long limit;
        private Long offset;
        private Boolean returnTotalCount;
        /**
         * Holds the {@link StructValue} given at construction and any
         * dynamic fields set on this instance.
         */
        protected StructValue __dynamicStructureFields;

        public QuerySpec() {
        }

        /**
         * Construct an instance of {@link QuerySpec} backed by the
         * provided {@link StructValue}, which keeps its dynamic fields.
         *
         * @param __dynamicStructureFields The StructValue from which
         * to create an instance of QuerySpec
         */
        protected QuerySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Properties to include in returned instances.
         *
         * @return The value associated with {@link QuerySpec#properties}.
         */
        public java.util.List<java.lang.String> getProperties() {
                return properties;
        }

        /**
         * Sets {@link QuerySpec#properties}.
         *
         * @param properties A {@link List} of {@link java.lang.String}
         */
        public void setProperties(final java.util.List<java.lang.String> properties) {
                this.properties = properties;
        }

        /**
         * Resource Model whose instances are being queried.
         *
         * @return The value associated with {@link QuerySpec#resourceModels}.
         */
        public java.util.List<java.lang.String> getResourceModels() {
                return resourceModels;
        }

        /**
         * Sets {@link QuerySpec#resourceModels}.
         *
         * @param resourceModels A {@link List} of {@link java.lang.String}
         */
        public void setResourceModels(final java.util.List<java.lang.String> resourceModels) {
                this.resourceModels = resourceModels;
        }

        /**
         * Filter applied on the underlying data in the query.
         *
         * @return The value associated with {@link QuerySpec#filter}.
         */
        public Filter getFilter() {
                return filter;
        }

        /**
         * Sets {@link QuerySpec#filter}.
         *
         * @param filter A {@link com.vmware.cis.data.provider.ResourceModelTypes.Filter}
         */
        public void setFilter(final Filter filter) {
                this.filter = filter;
        }

        /**
         * Sorting ordering for requested data.
         *
         * @return The value associated with {@link QuerySpec#sortCriteria}.
         */
        public java.util.List<SortCriterion> getSortCriteria() {
                return sortCriteria;
        }

        /**
         * Sets {@link QuerySpec#sortCriteria}.
         *
         * @param sortCriteria A {@link List} of {@link com.vmware.cis.data.provider.ResourceModelTypes.SortCriterion}
         */
        public void setSortCriteria(final java.util.List<SortCriterion> sortCriteria) {
                this.sortCriteria = sortCriteria;
        }

        /**
         * Maximum number of items to return in the response.
         *
         * @return The value associated with {@link QuerySpec#limit}.
         */
        public Long getLimit() {
                return limit;
        }

        /**
         * Sets {@link QuerySpec#limit}.
         *
         * @param limit A {@link java.lang.Long}
         */
        public void setLimit(final Long limit) {
                this.limit = limit;
        }

        /**
         * Position of the first item to return.
         *
         * @return The value associated with {@link QuerySpec#offset}.
         */
        public Long getOffset() {
                return offset;
        }

        /**
         * Sets {@link QuerySpec#offset}.
         *
         * @param offset A {@link java.lang.Long}
         */
        public void setOffset(final Long offset) {
                this.offset = offset;
        }

        /**
         * Whether to return the total number of matched items in the response.
         *
         * @return The value associated with {@link QuerySpec#returnTotalCount}.
         */
        public Boolean getReturnTotalCount() {
                return returnTotalCount;
        }

        /**
         * Sets {@link QuerySpec#returnTotalCount}.
         *
         * @param returnTotalCount A {@link java.lang.Boolean}
         */
        public void setReturnTotalCount(final Boolean returnTotalCount) {
                this.returnTotalCount = returnTotalCount;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
                return ResourceModelDefinitions.querySpec;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
                // The backing StructValue is copied before static fields are written into it.
                // Calling _getDataValue() therefore never changes __dynamicStructureFields, and
                // dynamic fields pass through unchanged.
                StructValue dataValue;
                if (__dynamicStructureFields != null) {
                        dataValue = __dynamicStructureFields.copy();
                } else {
                        dataValue = createEmptyStructValue();
                }

                // Static fields are written after the copy, so a same-named entry in the backing
                // value is overwritten by the Java field, even when that field is null.
                _updateDataValue(dataValue);
                return dataValue;
        }

        /**
         * Updates the structure with values set in this instance
         *
         * @param structValue {@link StructValue} structure to be
         * updated with the values set in this instance
         */
        protected void _updateDataValue(final StructValue structValue) {
                // Each canonical field name must match a key of the LinkedHashMap built in
                // __initStructType. If a name is missing, _getType().getField returns no type to
                // convert against.
                structValue.setField("properties", BindingsUtil.toDataValue(properties, _getType().getField("properties"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("resource_models", BindingsUtil.toDataValue(resourceModels, _getType().getField("resource_models"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("filter", BindingsUtil.toDataValue(filter, _getType().getField("filter"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("sort_criteria", BindingsUtil.toDataValue(sortCriteria, _getType().getField("sort_criteria"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("limit", BindingsUtil.toDataValue(limit, _getType().getField("limit"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("offset", BindingsUtil.toDataValue(offset, _getType().getField("offset"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("return_total_count", BindingsUtil.toDataValue(returnTotalCount, _getType().getField("return_total_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
                // Validation runs on a freshly built StructValue. Type rules, such as required
                // lists being set, are only checked here and not by the setters or the Builder.
                _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(final java.lang.Object obj) {
                // Equality and hash code are computed by BindingsUtil from the structure's data,
                // not by identity. Mutating a field after the object is placed in a hash set
                // changes its bucket.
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
                // toString() passes the backing StructValue so dynamic fields appear in the output
                // alongside the static ones.
                return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(final java.lang.Class<? extends Structure> clazz) {
                // A new StructValue is built on every call, so this cost grows with the size of
                // the structure.
                return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(final java.lang.Class<T> clazz) {
                return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(final java.lang.String fieldName, final DataValue fieldValue) {
                // Ensure that the dynamic field has not been captured in _getType()
                if (_getType().getFieldNames().contains(fieldName)) {
                        // If it has been, user should use the static member variable.
                        throw new BindingsException("The structure contains static field with name " + fieldName);
                }
                // The backing value is created lazily. Before the first dynamic field or an
                // explicit backing value, _getDynamicFieldNames() returns an empty set.
                if (__dynamicStructureFields == null) {
                        // No backing StructValue yet; create an empty one to hold the dynamic field.
                        __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(final java.lang.String fieldName) {
                // A missing field and an absent backing value are both reported by the same
                // exception; null is never returned for an unknown name.
                if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
                }
                // The dynamic field is not present, so there is no data to return for it.
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
                if (__dynamicStructureFields == null) {
                        // This returns an immutable empty set, so callers must not try to add
                        // names to it.
                        return Collections.emptySet();
                }
                // This is the backing value's own name set. It can include any static-field names
                // that were present in the StructValue passed at construction.
                return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public static StructType _getClassType() {
                return ResourceModelDefinitions.querySpec;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
                // A wrapped StructValue may carry a different type name, and that name wins over
                // the static definition; this is how _hasTypeNameOf can distinguish types.
                if (__dynamicStructureFields != null) {
                        return __dynamicStructureFields.getName();
                } else {
                        return ResourceModelDefinitions.querySpec.getName();
                }

        }

        /**
         * @return The canonical name for this structure
         */
        public static String _getCanonicalTypeName() {
                return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
                return new StructValue(_getCanonicalTypeName());
        }

        /**
         * _newInstance and _newInstance2 are identical. Both wrap the given StructValue without
         * copying it and leave all static Java fields null.
         */
        public static QuerySpec _newInstance(final StructValue structValue) {
                return new QuerySpec(structValue);

        }

        public static QuerySpec _newInstance2(final StructValue structValue) {
                return new QuerySpec(structValue);

        }

        /**
         * The Builder does not check its constructor arguments; null for a required field is
         * caught only by _validate().
         */
        public final static class Builder {

                private java.util.List<java.lang.String> properties;
                private java.util.List<java.lang.String> resourceModels;
                private Filter filter;
                private java.util.List<SortCriterion> sortCriteria;
                private Long limit;
                private Long offset;
                private Boolean returnTotalCount;

                /**
                 * @param properties Properties to include in returned
                 * instances. This structure field is required.
                 * @param resourceModels Resource Model whose instances are being queried. This
                 * structure field is required.
                 */
                public Builder(List<String> properties, List<String> resourceModels) {

                        this.properties = properties;
                        this.resourceModels = resourceModels;
                }

                public Builder setFilter(final Filter filter) {

                        this.filter = filter;
                        return this;
                }

                public Builder setSortCriteria(final java.util.List<SortCriterion> sortCriteria) {

                        this.sortCriteria = sortCriteria;
                        return this;
                }

                public Builder setLimit(final Long limit) {

                        this.limit = limit;
                        return this;
                }

                public Builder setOffset(final Long offset) {

                        this.offset = offset;
                        return this;
                }

                public Builder setReturnTotalCount(final Boolean returnTotalCount) {

                        this.returnTotalCount = returnTotalCount;
                        return this;
                }

                /**
                 * @return The QuerySpec instance
                 */
                public QuerySpec build() {
                        // build() copies references, not lists. Later changes to a list passed to
                        // the Builder show up in the built QuerySpec.
                        final QuerySpec result = new QuerySpec();
                        result.setProperties(this.properties);
                        result.setResourceModels(this.resourceModels);
                        result.setFilter(this.filter);
                        result.setSortCriteria(this.sortCriteria);
                        result.setLimit(this.limit);
                        result.setOffset(this.offset);
                        result.setReturnTotalCount(this.returnTotalCount);
                        return result;
                }
        }

        static StructType __initStructType() {
                StructType.FieldNameDetails details = null;
                java.util.List<ConstraintValidator> validators = null;
                // A LinkedHashMap keeps fields in declaration order. HashMap is enough for
                // fieldNameDetails, which is looked up only by canonical name.
                java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
                java.util.Map<java.lang.String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, StructType.FieldNameDetails>();
                // properties and resource_models are not wrapped in OptionalType, so they are
                // required; every other QuerySpec field may be unset.
                fields.put("properties", new ListType(new StringType()));
                details = new StructType.FieldNameDetails("properties", "properties", "getProperties", "setProperties");
                fieldNameDetails.put(details.getCanonicalName(), details);
                fields.put("resource_models", new ListType(new StringType()));
                details = new StructType.FieldNameDetails("resource_models", "resourceModels", "getResourceModels", "setResourceModels");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // The TypeReference defers the lookup of ResourceModelDefinitions.filter until it
                // is first resolved. This allows struct types that refer to each other to be built
                // in any order.
                fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                        public StructType resolve() {
                                return ResourceModelDefinitions.filter;
                        }
                }));
                details = new StructType.FieldNameDetails("filter", "filter", "getFilter", "setFilter");
                fieldNameDetails.put(details.getCanonicalName(), details);
                fields.put("sort_criteria", new OptionalType(new ListType(new TypeReference<StructType>() {
                        public StructType resolve() {
                                return ResourceModelDefinitions.sortCriterion;
                        }
                })));
                details = new StructType.FieldNameDetails("sort_criteria", "sortCriteria", "getSortCriteria", "setSortCriteria");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // limit and offset are IntegerType, matching the Long Java fields; no range such
                // as non-negative is enforced here.
                fields.put("limit", new OptionalType(new IntegerType()));
                details = new StructType.FieldNameDetails("limit", "limit", "getLimit", "setLimit");
                fieldNameDetails.put(details.getCanonicalName(), details);
                fields.put("offset", new OptionalType(new IntegerType()));
                details = new StructType.FieldNameDetails("offset", "offset", "getOffset", "setOffset");
                fieldNameDetails.put(details.getCanonicalName(), details);
                fields.put("return_total_count", new OptionalType(new BooleanType()));
                details = new StructType.FieldNameDetails("return_total_count", "returnTotalCount", "getReturnTotalCount", "setReturnTotalCount");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // The false argument and null values after validators are passed through unchanged
                // for every structure in this file.
                return new StructType("com.vmware.cis.data.provider.resource_model.query_spec", fields, QuerySpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    final class Filter implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private java.util.List<PropertyPredicate> criteria;
        private LogicalOperator operator;
        /**
         * Holds the {@link StructValue} given at construction and any
         * dynamic fields set on this instance.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Enumerated type representing the logical operator applied to the criteria of a filter.
         */
        public static final class LogicalOperator extends ApiEnumeration<LogicalOperator>  {


                private final static long serialVersionUID = 1L;

                /**
                 * Supported values of enumerated type {@link LogicalOperator}.
                 */
                public static enum Values {

                        /**
                         * Represents the {@link LogicalOperator} value indicating that resource satisfies the criteria if all criterias in the list of filter are satisfied.
                         */
                        AND
,
                        /**
                         * Represents the {@link LogicalOperator} value indicating that resource satisfies the criteria if any criterias in the list of filter are satisfied.
                         */
                        OR
,
                        /**
                         * Indicates a value that is not recognized by these bindings.
                         */
                        _UNKNOWN
;
                }


                /**
                 * Creates a constant representing an unrecognized value.
                 */
                private LogicalOperator() {
                   // This constructor is used for nothing but the unknown value. It is private, so
                   // no caller outside this class can create it.
                   super(Values._UNKNOWN.name());
                }


                /**
                 * @param name String representation of the constant value
                 */
                private LogicalOperator(final String name) {
                   super(name);
                }

                /**
                 * @return The predefined constants
                 */
                public static LogicalOperator[] values() {
                   // A clone is returned so callers cannot replace the shared constants in
                   // $VALUES.
                   return $VALUES.clone();
                }

                /**
                 * Returns the predefined constant with the given name, or a new
                 * instance if the name is not predefined.
                 *
                 * @param name String representation of the constant value
                 */
                public static LogicalOperator valueOf(final String name) {
                   // A null name is rejected early. Otherwise the map lookup would return null,
                   // and a constant with a null name would be built.
                   if (name == null) {
                      throw new NullPointerException();
                   }
                   LogicalOperator predefined = $NAME_TO_VALUE_MAP.get(name);
                   if (predefined != null) {
                      return predefined;
                   }
                   // An unrecognised name still yields an instance rather than an error. Values
                   // from a newer server are kept by name, and isUnknown() reports true for them.
                   return new LogicalOperator(name);
                }

                /**
                 * {@inheritDoc}
                 */
                public boolean isUnknown() {
                    // This is true for any name outside Values, including one that was created
                    // through valueOf with an unexpected string.
                    return getEnumValue() == Values._UNKNOWN;
                }

                /**
                 * {@inheritDoc}
                 */
                public Values getEnumValue() {
                    try {
                        // The lookup goes through Values.valueOf(name()). A name that differs only
                        // in case, such as "and", is unknown.
                        return Values.valueOf(name());
                    } catch (IllegalArgumentException ex) {
                        return Values._UNKNOWN;
                    }
                }

                /**
                 * Resolves a deserialized instance to the matching predefined constant.
                 */
                private Object readResolve() {
                   // After deserialisation this returns the shared constant, so == comparison
                   // against AND or OR keeps working. Unknown names come back as new instances.
                   return valueOf(name());
                }

                /**
                 * The constants must be declared before $VALUES; static initialisers run in
                 * textual order, so moving them below would put nulls in the array.
                 */
                public static final LogicalOperator AND = new LogicalOperator("AND");
                public static final LogicalOperator OR = new LogicalOperator("OR");

                /**
                 * _UNKNOWN has no constant and is left out of $VALUES, so valueOf("_UNKNOWN")
                 * builds a new instance.
                 */
                private static final LogicalOperator[] $VALUES = {AND, OR};
                /**
                 * The name map is built once from $VALUES. A constant added above without being
                 * listed here is not found by valueOf.
                 */
                private static final Map<String, LogicalOperator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        }

        public Filter() {
        }

        /**
         * Construct an instance of {@link Filter} backed by the
         * provided {@link StructValue}, which keeps its dynamic fields.
         *
         * @param __dynamicStructureFields The StructValue from which
         * to create an instance of Filter
         */
        protected Filter(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Criteria of the filter.
         *
         * @return The value associated with {@link Filter#criteria}.
         */
        public java.util.List<PropertyPredicate> getCriteria() {
                return criteria;
        }

        /**
         * Sets {@link Filter#criteria}.
         *
         * @param criteria A {@link List} of {@link com.vmware.cis.data.provider.ResourceModelTypes.PropertyPredicate}
         */
        public void setCriteria(final java.util.List<PropertyPredicate> criteria) {
                this.criteria = criteria;
        }

        /**
         * Logical operator applied on criteria.
         *
         * @return The value associated with {@link Filter#operator}.
         */
        public LogicalOperator getOperator() {
                return operator;
        }

        /**
         * Sets {@link Filter#operator}.
         *
         * @param operator A {@link com.vmware.cis.data.provider.ResourceModelTypes.Filter.LogicalOperator}
         */
        public void setOperator(final LogicalOperator operator) {
                this.operator = operator;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
                return ResourceModelDefinitions.filter;
        }

        /**
         * {@inheritDoc}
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
         * Updates the structure with values set in this instance
         *
         * @param structValue {@link StructValue} structure to be
         * updated with the values set in this instance
         */
        protected void _updateDataValue(final StructValue structValue) {
                structValue.setField("criteria", BindingsUtil.toDataValue(criteria, _getType().getField("criteria"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("operator", BindingsUtil.toDataValue(operator, _getType().getField("operator"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
                _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(final java.lang.Object obj) {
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
        public boolean _hasTypeNameOf(final java.lang.Class<? extends Structure> clazz) {
                return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(final java.lang.Class<T> clazz) {
                return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(final java.lang.String fieldName, final DataValue fieldValue) {
                // Ensure that the dynamic field has not been captured in _getType()
                if (_getType().getFieldNames().contains(fieldName)) {
                        // If it has been, user should use the static member variable.
                        throw new BindingsException("The structure contains static field with name " + fieldName);
                }
                if (__dynamicStructureFields == null) {
                        // No backing StructValue yet; create an empty one to hold the dynamic field.
                        __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(final java.lang.String fieldName) {
                if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
                }
                // The dynamic field is not present, so there is no data to return for it.
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
                if (__dynamicStructureFields == null) {
                        return Collections.emptySet();
                }
                return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public static StructType _getClassType() {
                return ResourceModelDefinitions.filter;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
                if (__dynamicStructureFields != null) {
                        return __dynamicStructureFields.getName();
                } else {
                        return ResourceModelDefinitions.filter.getName();
                }

        }

        /**
         * @return The canonical name for this structure
         */
        public static String _getCanonicalTypeName() {
                return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
                return new StructValue(_getCanonicalTypeName());
        }

        public static Filter _newInstance(final StructValue structValue) {
                return new Filter(structValue);

        }

        public static Filter _newInstance2(final StructValue structValue) {
                return new Filter(structValue);

        }

        public final static class Builder {

                private java.util.List<PropertyPredicate> criteria;
                private LogicalOperator operator;

                /**
                 * @param criteria Criteria of the filter. This structure field is
                 * required.
                 */
                public Builder(List<PropertyPredicate> criteria) {

                        this.criteria = criteria;
                }

                public Builder setOperator(final LogicalOperator operator) {

                        this.operator = operator;
                        return this;
                }

                /**
                 * @return The Filter instance
                 */
                public Filter build() {
                        final Filter result = new Filter();
                        result.setCriteria(this.criteria);
                        result.setOperator(this.operator);
                        return result;
                }
        }

        static StructType __initStructType() {
                StructType.FieldNameDetails details = null;
                java.util.List<ConstraintValidator> validators = null;
                java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
                java.util.Map<java.lang.String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, StructType.FieldNameDetails>();
                // criteria is a required list of PropertyPredicate; an empty list passes type
                // checks, and its meaning is left to the receiver.
                fields.put("criteria", new ListType(new TypeReference<StructType>() {
                        public StructType resolve() {
                                return ResourceModelDefinitions.propertyPredicate;
                        }
                }));
                details = new StructType.FieldNameDetails("criteria", "criteria", "getCriteria", "setCriteria");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // operator is optional. With it unset the filter carries no AND or OR, and how the
                // criteria combine is decided elsewhere.
                fields.put("operator", new OptionalType(new EnumType("com.vmware.cis.data.provider.resource_model.filter.logical_operator", Filter.LogicalOperator.class)));
                details = new StructType.FieldNameDetails("operator", "operator", "getOperator", "setOperator");
                fieldNameDetails.put(details.getCanonicalName(), details);
                return new StructType("com.vmware.cis.data.provider.resource_model.filter", fields, Filter.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    final class PropertyPredicate implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private String property;
        private ComparisonOperator operator;
        /**
         * comparableValue and comparableList are both opaque DataValues. Which one must be set
         * depends on the operator; see the union validator in __initStructType.
         */
        private DataValue comparableValue;
        private java.util.List<DataValue> comparableList;
        private ArrayOperator arrayOperator;
        private Boolean ignoreCase;
        /**
         * Holds the {@link StructValue} given at construction and any
         * dynamic fields set on this instance.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Enumerated type representing comparison operators between properties and their values.
         */
        public static final class ComparisonOperator extends ApiEnumeration<ComparisonOperator>  {


                private final static long serialVersionUID = 1L;

                /**
                 * Supported values of enumerated type {@link ComparisonOperator}.
                 */
                public static enum Values {

                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a resource property is equal to a specified value.
                         */
                        EQUAL
,
                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a resource property is not equal to a specified value.
                         */
                        NOT_EQUAL
,
                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a resource property is greater than a specified value.
                         */
                        GREATER
,
                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a resource property is greater than or equal to a specified value.
                         */
                        GREATER_OR_EQUAL
,
                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a resource property is less than a specified value.
                         */
                        LESS
,
                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a resource property is less than or equal to a specified value.
                         */
                        LESS_OR_EQUAL
,
                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a resource property has a value in the specified collection.
                         */
                        IN
,
                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a resource property has a value not in the specified collection.
                         */
                        NOT_IN
,
                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a source string value matches a specific pattern.
                         */
                        LIKE
,
                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a source string value does not match a specific pattern.
                         */
                        NOT_LIKE
,
                        /**
                         * Represents the {@link ComparisonOperator} value indicating whether a resource property is unset.
                         */
                        UNSET
,
                        /**
                         * Indicates a value that is not recognized by these bindings.
                         */
                        _UNKNOWN
;
                }


                /**
                 * Creates a constant representing an unrecognized value.
                 */
                private ComparisonOperator() {
                   super(Values._UNKNOWN.name());
                }


                /**
                 * @param name String representation of the constant value
                 */
                private ComparisonOperator(final String name) {
                   super(name);
                }

                /**
                 * @return The predefined constants
                 */
                public static ComparisonOperator[] values() {
                   return $VALUES.clone();
                }

                /**
                 * Returns the predefined constant with the given name, or a new
                 * instance if the name is not predefined.
                 *
                 * @param name String representation of the constant value
                 */
                public static ComparisonOperator valueOf(final String name) {
                   if (name == null) {
                      throw new NullPointerException();
                   }
                   ComparisonOperator predefined = $NAME_TO_VALUE_MAP.get(name);
                   if (predefined != null) {
                      return predefined;
                   }
                   return new ComparisonOperator(name);
                }

                /**
                 * {@inheritDoc}
                 */
                public boolean isUnknown() {
                    return getEnumValue() == Values._UNKNOWN;
                }

                /**
                 * {@inheritDoc}
                 */
                public Values getEnumValue() {
                    try {
                        return Values.valueOf(name());
                    } catch (IllegalArgumentException ex) {
                        return Values._UNKNOWN;
                    }
                }

                /**
                 * Resolves a deserialized instance to the matching predefined constant.
                 */
                private Object readResolve() {
                   return valueOf(name());
                }

                public static final ComparisonOperator EQUAL = new ComparisonOperator("EQUAL");
                public static final ComparisonOperator NOT_EQUAL = new ComparisonOperator("NOT_EQUAL");
                public static final ComparisonOperator GREATER = new ComparisonOperator("GREATER");
                public static final ComparisonOperator GREATER_OR_EQUAL = new ComparisonOperator("GREATER_OR_EQUAL");
                public static final ComparisonOperator LESS = new ComparisonOperator("LESS");
                public static final ComparisonOperator LESS_OR_EQUAL = new ComparisonOperator("LESS_OR_EQUAL");
                public static final ComparisonOperator IN = new ComparisonOperator("IN");
                public static final ComparisonOperator NOT_IN = new ComparisonOperator("NOT_IN");
                public static final ComparisonOperator LIKE = new ComparisonOperator("LIKE");
                public static final ComparisonOperator NOT_LIKE = new ComparisonOperator("NOT_LIKE");
                public static final ComparisonOperator UNSET = new ComparisonOperator("UNSET");

                /**
                 * The order in this array is the order returned by values(); it need not match the
                 * order of the Values enum.
                 */
                private static final ComparisonOperator[] $VALUES = {EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS,
                        LESS_OR_EQUAL, IN, NOT_IN, LIKE, NOT_LIKE, UNSET};
                private static final Map<String, ComparisonOperator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        }

        /**
         * Enumerated type representing array operators.
         */
        public static final class ArrayOperator extends ApiEnumeration<ArrayOperator>  {


                private final static long serialVersionUID = 1L;

                /**
                 * Supported values of enumerated type {@link ArrayOperator}.
                 */
                public static enum Values {

                        /**
                         * Represents the {@link ArrayOperator} value indicating that resource property is valid if all elements in the array satisfy comparison operator.
                         */
                        ALL_ELEMENTS
,
                        /**
                         * Represents the {@link ArrayOperator} value indicating that resource property is valid if any element in the array satisfies comparison operator.
                         */
                        ANY_ELEMENT
,
                        /**
                         * Indicates a value that is not recognized by these bindings.
                         */
                        _UNKNOWN
;
                }


                /**
                 * Creates a constant representing an unrecognized value.
                 */
                private ArrayOperator() {
                   super(Values._UNKNOWN.name());
                }


                /**
                 * @param name String representation of the constant value
                 */
                private ArrayOperator(final String name) {
                   super(name);
                }

                /**
                 * @return The predefined constants
                 */
                public static ArrayOperator[] values() {
                   return $VALUES.clone();
                }

                /**
                 * Returns the predefined constant with the given name, or a new
                 * instance if the name is not predefined.
                 *
                 * @param name String representation of the constant value
                 */
                public static ArrayOperator valueOf(final String name) {
                   if (name == null) {
                      throw new NullPointerException();
                   }
                   ArrayOperator predefined = $NAME_TO_VALUE_MAP.get(name);
                   if (predefined != null) {
                      return predefined;
                   }
                   return new ArrayOperator(name);
                }

                /**
                 * {@inheritDoc}
                 */
                public boolean isUnknown() {
                    return getEnumValue() == Values._UNKNOWN;
                }

                /**
                 * {@inheritDoc}
                 */
                public Values getEnumValue() {
                    try {
                        return Values.valueOf(name());
                    } catch (IllegalArgumentException ex) {
                        return Values._UNKNOWN;
                    }
                }

                /**
                 * Resolves a deserialized instance to the matching predefined constant.
                 */
                private Object readResolve() {
                   return valueOf(name());
                }

                public static final ArrayOperator ALL_ELEMENTS = new ArrayOperator("ALL_ELEMENTS");
                public static final ArrayOperator ANY_ELEMENT = new ArrayOperator("ANY_ELEMENT");

                private static final ArrayOperator[] $VALUES = {ALL_ELEMENTS, ANY_ELEMENT};
                private static final Map<String, ArrayOperator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        }

        public PropertyPredicate() {
        }

        /**
         * Construct an instance of {@link PropertyPredicate} backed by the
         * provided {@link StructValue}, which keeps its dynamic fields.
         *
         * @param __dynamicStructureFields The StructValue from which
         * to create an instance of PropertyPredicate
         */
        protected PropertyPredicate(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Property name of the predicate.
         *
         * @return The value associated with {@link PropertyPredicate#property}.
         */
        public String getProperty() {
                return property;
        }

        /**
         * Sets {@link PropertyPredicate#property}.
         *
         * @param property A {@link java.lang.String}
         */
        public void setProperty(final String property) {
                this.property = property;
        }

        /**
         * Comparison operator on property value.
         *
         * @return The value associated with {@link PropertyPredicate#operator}.
         */
        public ComparisonOperator getOperator() {
                return operator;
        }

        /**
         * Sets {@link PropertyPredicate#operator}.
         *
         * @param operator A {@link com.vmware.cis.data.provider.ResourceModelTypes.PropertyPredicate.ComparisonOperator}
         */
        public void setOperator(final ComparisonOperator operator) {
                this.operator = operator;
        }

        /**
         * Comparable value (single scalar or structure type).
         *
         * @return The value associated with {@link PropertyPredicate#comparableValue}.
         */
        public DataValue getComparableValue() {
                return comparableValue;
        }

        /**
         * Sets {@link PropertyPredicate#comparableValue}.
         *
         * @param comparableValue A {@link com.vmware.vapi.data.DataValue}
         */
        public void setComparableValue(final DataValue comparableValue) {
                this.comparableValue = comparableValue;
        }

        /**
         * Comparable value list (single scalar or structure type).
         *
         * @return The value associated with {@link PropertyPredicate#comparableList}.
         */
        public java.util.List<DataValue> getComparableList() {
                return comparableList;
        }

        /**
         * Sets {@link PropertyPredicate#comparableList}.
         *
         * @param comparableList A {@link List} of {@link com.vmware.vapi.data.DataValue}
         */
        public void setComparableList(final java.util.List<DataValue> comparableList) {
                this.comparableList = comparableList;
        }

        /**
         * Array operator to apply on property value.
         *
         * @return The value associated with {@link PropertyPredicate#arrayOperator}.
         */
        public ArrayOperator getArrayOperator() {
                return arrayOperator;
        }

        /**
         * Sets {@link PropertyPredicate#arrayOperator}.
         *
         * @param arrayOperator A {@link com.vmware.cis.data.provider.ResourceModelTypes.PropertyPredicate.ArrayOperator}
         */
        public void setArrayOperator(final ArrayOperator arrayOperator) {
                this.arrayOperator = arrayOperator;
        }

        /**
         * Ignore case when comparing strings.
         *
         * @return The value associated with {@link PropertyPredicate#ignoreCase}.
         */
        public Boolean getIgnoreCase() {
                return ignoreCase;
        }

        /**
         * Sets {@link PropertyPredicate#ignoreCase}.
         *
         * @param ignoreCase A {@link java.lang.Boolean}
         */
        public void setIgnoreCase(final Boolean ignoreCase) {
                this.ignoreCase = ignoreCase;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
                return ResourceModelDefinitions.propertyPredicate;
        }

        /**
         * {@inheritDoc}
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
         * Updates the structure with values set in this instance
         *
         * @param structValue {@link StructValue} structure to be
         * updated with the values set in this instance
         */
        protected void _updateDataValue(final StructValue structValue) {
                structValue.setField("property", BindingsUtil.toDataValue(property, _getType().getField("property"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("operator", BindingsUtil.toDataValue(operator, _getType().getField("operator"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("comparable_value", BindingsUtil.toDataValue(comparableValue, _getType().getField("comparable_value"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("comparable_list", BindingsUtil.toDataValue(comparableList, _getType().getField("comparable_list"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("array_operator", BindingsUtil.toDataValue(arrayOperator, _getType().getField("array_operator"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("ignore_case", BindingsUtil.toDataValue(ignoreCase, _getType().getField("ignore_case"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
                _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(final java.lang.Object obj) {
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
        public boolean _hasTypeNameOf(final java.lang.Class<? extends Structure> clazz) {
                return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(final java.lang.Class<T> clazz) {
                return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(final java.lang.String fieldName, final DataValue fieldValue) {
                // Ensure that the dynamic field has not been captured in _getType()
                if (_getType().getFieldNames().contains(fieldName)) {
                        // If it has been, user should use the static member variable.
                        throw new BindingsException("The structure contains static field with name " + fieldName);
                }
                if (__dynamicStructureFields == null) {
                        // No backing StructValue yet; create an empty one to hold the dynamic field.
                        __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(final java.lang.String fieldName) {
                if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
                }
                // The dynamic field is not present, so there is no data to return for it.
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
                if (__dynamicStructureFields == null) {
                        return Collections.emptySet();
                }
                return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public static StructType _getClassType() {
                return ResourceModelDefinitions.propertyPredicate;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
                if (__dynamicStructureFields != null) {
                        return __dynamicStructureFields.getName();
                } else {
                        return ResourceModelDefinitions.propertyPredicate.getName();
                }

        }

        /**
         * @return The canonical name for this structure
         */
        public static String _getCanonicalTypeName() {
                return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
                return new StructValue(_getCanonicalTypeName());
        }

        public static PropertyPredicate _newInstance(final StructValue structValue) {
                return new PropertyPredicate(structValue);

        }

        public static PropertyPredicate _newInstance2(final StructValue structValue) {
                return new PropertyPredicate(structValue);

        }

        public final static class Builder {

                private String property;
                private ComparisonOperator operator;
                private DataValue comparableValue;
                private java.util.List<DataValue> comparableList;
                private ArrayOperator arrayOperator;
                private Boolean ignoreCase;

                /**
                 * @param property Property name of the predicate. This structure field
                 * is required.
                 * @param operator Comparison operator on property value. This
                 * structure field is required.
                 */
                public Builder(String property, ComparisonOperator operator) {

                        this.property = property;
                        this.operator = operator;
                }

                public Builder setComparableValue(final DataValue comparableValue) {

                        this.comparableValue = comparableValue;
                        return this;
                }

                public Builder setComparableList(final java.util.List<DataValue> comparableList) {

                        this.comparableList = comparableList;
                        return this;
                }

                public Builder setArrayOperator(final ArrayOperator arrayOperator) {

                        this.arrayOperator = arrayOperator;
                        return this;
                }

                public Builder setIgnoreCase(final Boolean ignoreCase) {

                        this.ignoreCase = ignoreCase;
                        return this;
                }

                /**
                 * @return The PropertyPredicate instance
                 */
                public PropertyPredicate build() {
                        final PropertyPredicate result = new PropertyPredicate();
                        result.setProperty(this.property);
                        result.setOperator(this.operator);
                        result.setComparableValue(this.comparableValue);
                        result.setComparableList(this.comparableList);
                        result.setArrayOperator(this.arrayOperator);
                        result.setIgnoreCase(this.ignoreCase);
                        return result;
                }
        }

        static StructType __initStructType() {
                StructType.FieldNameDetails details = null;
                java.util.List<ConstraintValidator> validators = null;
                // caseFields is only filled for PropertyPredicate; the other structures in this
                // file pass a null validator list to StructType.
                java.util.Map<String, java.util.List<UnionValidator.FieldData>> caseFields = null;
                java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
                java.util.Map<java.lang.String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, StructType.FieldNameDetails>();
                // property and operator are the only required fields of a predicate, matching the
                // two Builder constructor arguments.
                fields.put("property", new StringType());
                details = new StructType.FieldNameDetails("property", "property", "getProperty", "setProperty");
                fieldNameDetails.put(details.getCanonicalName(), details);
                fields.put("operator", new EnumType("com.vmware.cis.data.provider.resource_model.property_predicate.comparison_operator", PropertyPredicate.ComparisonOperator.class));
                details = new StructType.FieldNameDetails("operator", "operator", "getOperator", "setOperator");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // comparable_value is opaque, so any DataValue passes the type check. Comparing it
                // against the property's actual type is left to the receiver.
                fields.put("comparable_value", new OptionalType(new OpaqueType()));
                details = new StructType.FieldNameDetails("comparable_value", "comparableValue", "getComparableValue", "setComparableValue");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // Both comparable fields are optional at the type level; the union validator below
                // adds the per-operator requirement.
                fields.put("comparable_list", new OptionalType(new ListType(new OpaqueType())));
                details = new StructType.FieldNameDetails("comparable_list", "comparableList", "getComparableList", "setComparableList");
                fieldNameDetails.put(details.getCanonicalName(), details);
                fields.put("array_operator", new OptionalType(new EnumType("com.vmware.cis.data.provider.resource_model.property_predicate.array_operator", PropertyPredicate.ArrayOperator.class)));
                details = new StructType.FieldNameDetails("array_operator", "arrayOperator", "getArrayOperator", "setArrayOperator");
                fieldNameDetails.put(details.getCanonicalName(), details);
                fields.put("ignore_case", new OptionalType(new BooleanType()));
                details = new StructType.FieldNameDetails("ignore_case", "ignoreCase", "getIgnoreCase", "setIgnoreCase");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // The operator selects which comparable field is required
                validators = new java.util.ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
                caseFields = new java.util.HashMap<String, java.util.List<UnionValidator.FieldData>>();
                // Keys must match the ComparisonOperator constant names exactly. A renamed or
                // added constant with no entry here is not covered by the union rule.
                caseFields.put("EQUAL", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_value", false)}));
                caseFields.put("NOT_EQUAL", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_value", false)}));
                caseFields.put("GREATER", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_value", false)}));
                caseFields.put("GREATER_OR_EQUAL", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_value", false)}));
                caseFields.put("LESS", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_value", false)}));
                caseFields.put("LESS_OR_EQUAL", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_value", false)}));
                caseFields.put("LIKE", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_value", false)}));
                caseFields.put("NOT_LIKE", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_value", false)}));
                // UNSET is mapped to comparable_value like the scalar comparisons, so validation
                // treats it the same way as EQUAL.
                caseFields.put("UNSET", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_value", false)}));
                caseFields.put("IN", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_list", false)}));
                caseFields.put("NOT_IN", java.util.Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("comparable_list", false)}));
                // The union check keys on the operator field, so a PropertyPredicate built with IN
                // but with only comparableValue set fails _validate(). _validate() is the only
                // place the rule is enforced; the setters and Builder accept any combination.
                validators.add(new UnionValidator("operator", caseFields));
                return new StructType("com.vmware.cis.data.provider.resource_model.property_predicate", fields, PropertyPredicate.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    final class SortCriterion implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private String property;
        private SortDirection sortDirection;
        private Boolean ignoreCase;
        /**
         * Holds the {@link StructValue} given at construction and any
         * dynamic fields set on this instance.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Enumerated type representing sort order for result set.
         */
        public static final class SortDirection extends ApiEnumeration<SortDirection>  {


                private final static long serialVersionUID = 1L;

                /**
                 * Supported values of enumerated type {@link SortDirection}.
                 */
                public static enum Values {

                        /**
                         * Represents the {@link SortDirection} value indicating ascending order of sort operation.
                         */
                        ASCENDING
,
                        /**
                         * Represents the {@link SortDirection} value indicating descending order of sort operation.
                         */
                        DESCENDING
,
                        /**
                         * Indicates a value that is not recognized by these bindings.
                         */
                        _UNKNOWN
;
                }


                /**
                 * Creates a constant representing an unrecognized value.
                 */
                private SortDirection() {
                   super(Values._UNKNOWN.name());
                }


                /**
                 * @param name String representation of the constant value
                 */
                private SortDirection(final String name) {
                   super(name);
                }

                /**
                 * @return The predefined constants
                 */
                public static SortDirection[] values() {
                   return $VALUES.clone();
                }

                /**
                 * Returns the predefined constant with the given name, or a new
                 * instance if the name is not predefined.
                 *
                 * @param name String representation of the constant value
                 */
                public static SortDirection valueOf(final String name) {
                   if (name == null) {
                      throw new NullPointerException();
                   }
                   SortDirection predefined = $NAME_TO_VALUE_MAP.get(name);
                   if (predefined != null) {
                      return predefined;
                   }
                   return new SortDirection(name);
                }

                /**
                 * {@inheritDoc}
                 */
                public boolean isUnknown() {
                    return getEnumValue() == Values._UNKNOWN;
                }

                /**
                 * {@inheritDoc}
                 */
                public Values getEnumValue() {
                    try {
                        return Values.valueOf(name());
                    } catch (IllegalArgumentException ex) {
                        return Values._UNKNOWN;
                    }
                }

                /**
                 * Resolves a deserialized instance to the matching predefined constant.
                 */
                private Object readResolve() {
                   return valueOf(name());
                }

                public static final SortDirection ASCENDING = new SortDirection("ASCENDING");
                public static final SortDirection DESCENDING = new SortDirection("DESCENDING");

                private static final SortDirection[] $VALUES = {ASCENDING, DESCENDING};
                private static final Map<String, SortDirection> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        }

        public SortCriterion() {
        }

        /**
         * Construct an instance of {@link SortCriterion} backed by the
         * provided {@link StructValue}, which keeps its dynamic fields.
         *
         * @param __dynamicStructureFields The StructValue from which
         * to create an instance of SortCriterion
         */
        protected SortCriterion(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Property name to sort by.
         *
         * @return The value associated with {@link SortCriterion#property}.
         */
        public String getProperty() {
                return property;
        }

        /**
         * Sets {@link SortCriterion#property}.
         *
         * @param property A {@link java.lang.String}
         */
        public void setProperty(final String property) {
                this.property = property;
        }

        /**
         * Sort direction.
         *
         * @return The value associated with {@link SortCriterion#sortDirection}.
         */
        public SortDirection getSortDirection() {
                return sortDirection;
        }

        /**
         * Sets {@link SortCriterion#sortDirection}.
         *
         * @param sortDirection A {@link com.vmware.cis.data.provider.ResourceModelTypes.SortCriterion.SortDirection}
         */
        public void setSortDirection(final SortDirection sortDirection) {
                this.sortDirection = sortDirection;
        }

        /**
         * Ignore case of string values.
         *
         * @return The value associated with {@link SortCriterion#ignoreCase}.
         */
        public Boolean getIgnoreCase() {
                return ignoreCase;
        }

        /**
         * Sets {@link SortCriterion#ignoreCase}.
         *
         * @param ignoreCase A {@link java.lang.Boolean}
         */
        public void setIgnoreCase(final Boolean ignoreCase) {
                this.ignoreCase = ignoreCase;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
                return ResourceModelDefinitions.sortCriterion;
        }

        /**
         * {@inheritDoc}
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
         * Updates the structure with values set in this instance
         *
         * @param structValue {@link StructValue} structure to be
         * updated with the values set in this instance
         */
        protected void _updateDataValue(final StructValue structValue) {
                structValue.setField("property", BindingsUtil.toDataValue(property, _getType().getField("property"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("sort_direction", BindingsUtil.toDataValue(sortDirection, _getType().getField("sort_direction"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("ignore_case", BindingsUtil.toDataValue(ignoreCase, _getType().getField("ignore_case"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
                _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(final java.lang.Object obj) {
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
        public boolean _hasTypeNameOf(final java.lang.Class<? extends Structure> clazz) {
                return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(final java.lang.Class<T> clazz) {
                return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(final java.lang.String fieldName, final DataValue fieldValue) {
                // Ensure that the dynamic field has not been captured in _getType()
                if (_getType().getFieldNames().contains(fieldName)) {
                        // If it has been, user should use the static member variable.
                        throw new BindingsException("The structure contains static field with name " + fieldName);
                }
                if (__dynamicStructureFields == null) {
                        // No backing StructValue yet; create an empty one to hold the dynamic field.
                        __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(final java.lang.String fieldName) {
                if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
                }
                // The dynamic field is not present, so there is no data to return for it.
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
                if (__dynamicStructureFields == null) {
                        return Collections.emptySet();
                }
                return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public static StructType _getClassType() {
                return ResourceModelDefinitions.sortCriterion;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
                if (__dynamicStructureFields != null) {
                        return __dynamicStructureFields.getName();
                } else {
                        return ResourceModelDefinitions.sortCriterion.getName();
                }

        }

        /**
         * @return The canonical name for this structure
         */
        public static String _getCanonicalTypeName() {
                return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
                return new StructValue(_getCanonicalTypeName());
        }

        public static SortCriterion _newInstance(final StructValue structValue) {
                return new SortCriterion(structValue);

        }

        public static SortCriterion _newInstance2(final StructValue structValue) {
                return new SortCriterion(structValue);

        }

        public final static class Builder {

                private String property;
                private SortDirection sortDirection;
                private Boolean ignoreCase;

                /**
                 * @param property Property name to sort by. This structure field
                 * is required.
                 */
                public Builder(String property) {

                        this.property = property;
                }

                public Builder setSortDirection(final SortDirection sortDirection) {

                        this.sortDirection = sortDirection;
                        return this;
                }

                public Builder setIgnoreCase(final Boolean ignoreCase) {

                        this.ignoreCase = ignoreCase;
                        return this;
                }

                /**
                 * @return The SortCriterion instance
                 */
                public SortCriterion build() {
                        final SortCriterion result = new SortCriterion();
                        result.setProperty(this.property);
                        result.setSortDirection(this.sortDirection);
                        result.setIgnoreCase(this.ignoreCase);
                        return result;
                }
        }

        static StructType __initStructType() {
                StructType.FieldNameDetails details = null;
                java.util.List<ConstraintValidator> validators = null;
                java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
                java.util.Map<java.lang.String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, StructType.FieldNameDetails>();
                fields.put("property", new StringType());
                details = new StructType.FieldNameDetails("property", "property", "getProperty", "setProperty");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // sort_direction is optional; which order applies when it is unset is not decided
                // here.
                fields.put("sort_direction", new OptionalType(new EnumType("com.vmware.cis.data.provider.resource_model.sort_criterion.sort_direction", SortCriterion.SortDirection.class)));
                details = new StructType.FieldNameDetails("sort_direction", "sortDirection", "getSortDirection", "setSortDirection");
                fieldNameDetails.put(details.getCanonicalName(), details);
                fields.put("ignore_case", new OptionalType(new BooleanType()));
                details = new StructType.FieldNameDetails("ignore_case", "ignoreCase", "getIgnoreCase", "setIgnoreCase");
                fieldNameDetails.put(details.getCanonicalName(), details);
                return new StructType("com.vmware.cis.data.provider.resource_model.sort_criterion", fields, SortCriterion.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    final class ResultSet implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private java.util.List<java.lang.String> properties;
        private java.util.List<ResourceItem> items;
        /**
         * totalCount is an optional IntegerType. It is expected to be filled when the query asked
         * for returnTotalCount, but nothing here ties the two together.
         */
        private Long totalCount;
        /**
         * Holds the {@link StructValue} given at construction and any
         * dynamic fields set on this instance.
         */
        protected StructValue __dynamicStructureFields;

        public ResultSet() {
        }

        /**
         * Construct an instance of {@link ResultSet} backed by the
         * provided {@link StructValue}, which keeps its dynamic fields.
         *
         * @param __dynamicStructureFields The StructValue from which
         * to create an instance of ResultSet
         */
        protected ResultSet(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Qualified names of returned properties.
         *
         * @return The value associated with {@link ResultSet#properties}.
         */
        public java.util.List<java.lang.String> getProperties() {
                return properties;
        }

        /**
         * Sets {@link ResultSet#properties}.
         *
         * @param properties A {@link List} of {@link java.lang.String}
         */
        public void setProperties(final java.util.List<java.lang.String> properties) {
                this.properties = properties;
        }

        /**
         * Resource items.
         *
         * @return The value associated with {@link ResultSet#items}.
         */
        public java.util.List<ResourceItem> getItems() {
                return items;
        }

        /**
         * Sets {@link ResultSet#items}.
         *
         * @param items A {@link List} of {@link com.vmware.cis.data.provider.ResourceModelTypes.ResourceItem}
         */
        public void setItems(final java.util.List<ResourceItem> items) {
                this.items = items;
        }

        /**
         * Total number of items matched by the query.
         *
         * @return The value associated with {@link ResultSet#totalCount}.
         */
        public Long getTotalCount() {
                return totalCount;
        }

        /**
         * Sets {@link ResultSet#totalCount}.
         *
         * @param totalCount A {@link java.lang.Long}
         */
        public void setTotalCount(final Long totalCount) {
                this.totalCount = totalCount;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
                return ResourceModelDefinitions.resultSet;
        }

        /**
         * {@inheritDoc}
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
         * Updates the structure with values set in this instance
         *
         * @param structValue {@link StructValue} structure to be
         * updated with the values set in this instance
         */
        protected void _updateDataValue(final StructValue structValue) {
                structValue.setField("properties", BindingsUtil.toDataValue(properties, _getType().getField("properties"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("items", BindingsUtil.toDataValue(items, _getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
                structValue.setField("total_count", BindingsUtil.toDataValue(totalCount, _getType().getField("total_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
                _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(final java.lang.Object obj) {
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
        public boolean _hasTypeNameOf(final java.lang.Class<? extends Structure> clazz) {
                return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(final java.lang.Class<T> clazz) {
                return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(final java.lang.String fieldName, final DataValue fieldValue) {
                // Ensure that the dynamic field has not been captured in _getType()
                if (_getType().getFieldNames().contains(fieldName)) {
                        // If it has been, user should use the static member variable.
                        throw new BindingsException("The structure contains static field with name " + fieldName);
                }
                if (__dynamicStructureFields == null) {
                        // No backing StructValue yet; create an empty one to hold the dynamic field.
                        __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(final java.lang.String fieldName) {
                if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
                }
                // The dynamic field is not present, so there is no data to return for it.
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
                if (__dynamicStructureFields == null) {
                        return Collections.emptySet();
                }
                return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public static StructType _getClassType() {
                return ResourceModelDefinitions.resultSet;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
                if (__dynamicStructureFields != null) {
                        return __dynamicStructureFields.getName();
                } else {
                        return ResourceModelDefinitions.resultSet.getName();
                }

        }

        /**
         * @return The canonical name for this structure
         */
        public static String _getCanonicalTypeName() {
                return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
                return new StructValue(_getCanonicalTypeName());
        }

        public static ResultSet _newInstance(final StructValue structValue) {
                return new ResultSet(structValue);

        }

        public static ResultSet _newInstance2(final StructValue structValue) {
                return new ResultSet(structValue);

        }

        public final static class Builder {

                private java.util.List<java.lang.String> properties;
                private java.util.List<ResourceItem> items;
                private Long totalCount;

                /**
                 * @param properties Qualified names of returned properties. This
                 * structure field is required.
                 * @param items Resource items. This structure field is required.
                 */
                public Builder(List<String> properties, List<ResourceItem> items) {

                        this.properties = properties;
                        this.items = items;
                }

                public Builder setTotalCount(final Long totalCount) {

                        this.totalCount = totalCount;
                        return this;
                }

                /**
                 * @return The ResultSet instance
                 */
                public ResultSet build() {
                        final ResultSet result = new ResultSet();
                        result.setProperties(this.properties);
                        result.setItems(this.items);
                        result.setTotalCount(this.totalCount);
                        return result;
                }
        }

        static StructType __initStructType() {
                StructType.FieldNameDetails details = null;
                java.util.List<ConstraintValidator> validators = null;
                java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
                java.util.Map<java.lang.String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, StructType.FieldNameDetails>();
                fields.put("properties", new ListType(new StringType()));
                details = new StructType.FieldNameDetails("properties", "properties", "getProperties", "setProperties");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // items must be set even when no rows match; an empty list is the valid value
                // then.
                fields.put("items", new ListType(new TypeReference<StructType>() {
                        public StructType resolve() {
                                return ResourceModelDefinitions.resourceItem;
                        }
                }));
                details = new StructType.FieldNameDetails("items", "items", "getItems", "setItems");
                fieldNameDetails.put(details.getCanonicalName(), details);
                fields.put("total_count", new OptionalType(new IntegerType()));
                details = new StructType.FieldNameDetails("total_count", "totalCount", "getTotalCount", "setTotalCount");
                fieldNameDetails.put(details.getCanonicalName(), details);
                return new StructType("com.vmware.cis.data.provider.resource_model.result_set", fields, ResultSet.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    final class ResourceItem implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private java.util.List<DataValue> propertyValues;
        /**
         * Holds the {@link StructValue} given at construction and any
         * dynamic fields set on this instance.
         */
        protected StructValue __dynamicStructureFields;

        public ResourceItem() {
        }

        /**
         * Construct an instance of {@link ResourceItem} backed by the
         * provided {@link StructValue}, which keeps its dynamic fields.
         *
         * @param __dynamicStructureFields The StructValue from which
         * to create an instance of ResourceItem
         */
        protected ResourceItem(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * List of instance property values.
         *
         * @return The value associated with {@link ResourceItem#propertyValues}.
         */
        public java.util.List<DataValue> getPropertyValues() {
                return propertyValues;
        }

        /**
         * Sets {@link ResourceItem#propertyValues}.
         *
         * @param propertyValues A {@link List} of {@link com.vmware.vapi.data.DataValue}
         */
        public void setPropertyValues(final java.util.List<DataValue> propertyValues) {
                this.propertyValues = propertyValues;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
                return ResourceModelDefinitions.resourceItem;
        }

        /**
         * {@inheritDoc}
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
         * Updates the structure with values set in this instance
         *
         * @param structValue {@link StructValue} structure to be
         * updated with the values set in this instance
         */
        protected void _updateDataValue(final StructValue structValue) {
                structValue.setField("property_values", BindingsUtil.toDataValue(propertyValues, _getType().getField("property_values"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
                _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(final java.lang.Object obj) {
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
        public boolean _hasTypeNameOf(final java.lang.Class<? extends Structure> clazz) {
                return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(final java.lang.Class<T> clazz) {
                return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(final java.lang.String fieldName, final DataValue fieldValue) {
                // Ensure that the dynamic field has not been captured in _getType()
                if (_getType().getFieldNames().contains(fieldName)) {
                        // If it has been, user should use the static member variable.
                        throw new BindingsException("The structure contains static field with name " + fieldName);
                }
                if (__dynamicStructureFields == null) {
                        // No backing StructValue yet; create an empty one to hold the dynamic field.
                        __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(final java.lang.String fieldName) {
                if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                        return __dynamicStructureFields.getField(fieldName);
                }
                // The dynamic field is not present, so there is no data to return for it.
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
                if (__dynamicStructureFields == null) {
                        return Collections.emptySet();
                }
                return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing this structure
         */
        public static StructType _getClassType() {
                return ResourceModelDefinitions.resourceItem;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
                if (__dynamicStructureFields != null) {
                        return __dynamicStructureFields.getName();
                } else {
                        return ResourceModelDefinitions.resourceItem.getName();
                }

        }

        /**
         * @return The canonical name for this structure
         */
        public static String _getCanonicalTypeName() {
                return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
                return new StructValue(_getCanonicalTypeName());
        }

        public static ResourceItem _newInstance(final StructValue structValue) {
                return new ResourceItem(structValue);

        }

        public static ResourceItem _newInstance2(final StructValue structValue) {
                return new ResourceItem(structValue);

        }

        public final static class Builder {

                private java.util.List<DataValue> propertyValues;

                /**
                 * @param propertyValues List of instance property values. This
                 * structure field is required.
                 */
                public Builder(List<DataValue> propertyValues) {

                        // The list is kept by reference. Entries are expected to follow the order
                        // of the properties list in the enclosing ResultSet.
                        this.propertyValues = propertyValues;
                }

                /**
                 * @return The ResourceItem instance
                 */
                public ResourceItem build() {
                        final ResourceItem result = new ResourceItem();
                        result.setPropertyValues(this.propertyValues);
                        return result;
                }
        }

        static StructType __initStructType() {
                StructType.FieldNameDetails details = null;
                java.util.List<ConstraintValidator> validators = null;
                java.util.Map<java.lang.String, Type> fields = new java.util.LinkedHashMap<java.lang.String, Type>();
                java.util.Map<java.lang.String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<java.lang.String, StructType.FieldNameDetails>();
                // Each element is itself optional, so a single property value can be absent while
                // the list stays aligned with ResultSet.properties by position.
                fields.put("property_values", new ListType(new OptionalType(new OpaqueType())));
                details = new StructType.FieldNameDetails("property_values", "propertyValues", "getPropertyValues", "setPropertyValues");
                fieldNameDetails.put(details.getCanonicalName(), details);
                return new StructType("com.vmware.cis.data.provider.resource_model.resource_item", fields, ResourceItem.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * The fully qualified name of this service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.cis.data.provider.resource_model";
    /**
     * This is a reserved property name that starts with "@" and is used alongside ordinary
     * property names.
     */
    public static final String PROPERTY_MODEL_KEY = "@modelKey";
    /**
     * This is a reserved property name that starts with "@", like PROPERTY_MODEL_KEY.
     */
    public static final String PROPERTY_TYPE = "@type";
}
