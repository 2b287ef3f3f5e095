/*
 * Holds one page of port discovery profile binding maps, together with the paging and sort details
 * of a list response, and converts it to and from the vAPI StructValue form. Values come in
 * through setters or the nested Builder. _getDataValue lays them over a copy of any dynamic
 * fields, and validation, type-name checks and conversion work on that combined value.
 * __initStructType defines the wire layout and names the nested link and result types through
 * TypeReference, so their definitions are read from StructDefinitions only when resolved. _getType
 * and _getClassType both return StructDefinitions.portDiscoveryProfileBindingMapListResult.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public final class PortDiscoveryProfileBindingMapListResult implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * The wire names of links, schema and self carry a leading underscore (_links, _schema,
     * _self), while the Java property names do not.
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    /**
     * Every property may be null, since __initStructType declares each as OptionalType.
     * resultCount covers all pages, so it can be larger than results.size() for a single page.
     */
    private String cursor;
    private Long resultCount;
    private Boolean sortAscending;
    private String sortBy;
    /**
     * The items on this page, stored by reference without copying.
     */
    private List<PortDiscoveryProfileBindingMap> results;

    /**
     * Extra fields outside the static definition, plus the name reported by _getCanonicalName. It
     * is null until the protected constructor or the first _setDynamicField call sets it, and
     * _getDataValue starts every conversion from it.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public PortDiscoveryProfileBindingMapListResult() {
    }

    /**
     * Constructor for internal use. Use {@link #_newInstance(StructValue)} or
     * {@link #_newInstance2(StructValue)} to create an instance.
     *
     * @see #_newInstance(StructValue)
     * @see #_newInstance2(StructValue)
     */
    protected PortDiscoveryProfileBindingMapListResult(StructValue __dynamicStructureFields) {
      // Keeps the given StructValue as dynamic fields and name source; none of the eight
      // properties is filled from it.
      this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return {@link List} of {@link ResourceLink} containing {@link ResourceLink}s
     *
     * Reference to related properties of a REST resource that may or may not be
     * the part of the current response body
     */
    public List<ResourceLink> getLinks() {
        // Returns the stored list itself, so changes made through it show up in this object and in
        // later _getDataValue calls.
        return links;
    }

    /**
     * @param links
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * @return {@link String}
     *
     * Schema for this resource
     */
    public String getSchema() {
        return schema;
    }

    /**
     * @param schema
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * @return {@link SelfResourceLink}
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * @param self
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * @return {@link String}
     *
     * Opaque cursor to be used for getting next page of records (supplied by
     * current result page)
     */
    public String getCursor() {
        return cursor;
    }

    /**
     * @param cursor
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * @return {@link Long}
     *
     * Count of results found (across all pages).
     */
    public Long getResultCount() {
        return resultCount;
    }

    /**
     * @param resultCount
     */
    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * @return {@link Boolean}
     *
     * 'true' if sorting by sort-by field is in ascending order, otherwise
     * 'false'
     */
    public Boolean getSortAscending() {
        return sortAscending;
    }

    /**
     * @param sortAscending
     */
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * @return {@link String}
     *
     * Field by which records are sorted
     */
    public String getSortBy() {
        return sortBy;
    }

    /**
     * @param sortBy
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * @return {@link List} of {@link PortDiscoveryProfileBindingMap} containing
     *         {@link PortDiscoveryProfileBindingMap}s
     */
    public List<PortDiscoveryProfileBindingMap> getResults() {
        return results;
    }

    /**
     * @param results
     */
    public void setResults(List<PortDiscoveryProfileBindingMap> results) {
        this.results = results;
    }

    @Override
    public StructType _getType() {
        // Same definition as _getClassType(); _updateDataValue reads its field types from it, and
        // _setDynamicField reads its field names.
        return StructDefinitions.portDiscoveryProfileBindingMapListResult;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Copying the dynamic fields keeps extra entries in the result. Static fields are written
        // afterwards, so they override any same-named dynamic entry.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the base is an empty value carrying _getCanonicalTypeName().
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Set Property fields in given StructValue instance
     *
     * @param dataValue instance to be updated
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Writes all eight properties under their wire names, including nulls. Nested values such
        // as links, self and results are converted against the struct types their fields resolve
        // to.
        dataValue.setField("_links",
                           BindingsUtil.toDataValue(links,
                                                    _getType().getField("_links"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema",
                           BindingsUtil.toDataValue(schema,
                                                    _getType().getField("_schema"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self",
                           BindingsUtil.toDataValue(self,
                                                    _getType().getField("_self"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cursor",
                           BindingsUtil.toDataValue(cursor,
                                                    _getType().getField("cursor"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("result_count",
                           BindingsUtil.toDataValue(resultCount,
                                                    _getType().getField("result_count"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending",
                           BindingsUtil.toDataValue(sortAscending,
                                                    _getType().getField("sort_ascending"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_by",
                           BindingsUtil.toDataValue(sortBy,
                                                    _getType().getField("sort_by"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("results",
                           BindingsUtil.toDataValue(results,
                                                    _getType().getField("results"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates a freshly built data value, so the dynamic fields are checked as well.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil; keep them paired so equal objects hash
        // alike.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic fields are handed over together with this instance.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Uses the name on the built data value, which comes from __dynamicStructureFields when
        // that is set.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast to T is unchecked; the caller's clazz decides the returned type.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String name, DataValue value) {
        // Compares against the type's field names, the underscored wire names included, so
        // _setDynamicField("_links", v) throws a BindingsException.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Created lazily on the first dynamic write, named after the canonical type.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    @Override
    public DataValue _getDynamicField(String name) {
        // Both the never-set case and an absent name throw, rather than returning null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Empty immutable set when nothing dynamic exists; otherwise the names come straight from
        // the held StructValue.
        if (__dynamicStructureFields == null) return Collections.emptySet();
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return StructType Type definition for this structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.portDiscoveryProfileBindingMapListResult;
    }

    @Override
    public String _getCanonicalName() {
        // A wrapped StructValue supplies its own name, which may differ from the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.portDiscoveryProfileBindingMapListResult.getName();
    }

    /**
     * @return Canonical name for this structure
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create a new instance with no property value set.
     *
     * @return StructValue instance of this structure with no property value set.
     */
    private static StructValue createEmptyStructValue() {
        // Base for _getDataValue and for the first _setDynamicField call.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Internal Usage
     */
    public static PortDiscoveryProfileBindingMapListResult _newInstance(StructValue dataValue) {
        // _newInstance and _newInstance2 behave alike: each wraps dataValue as dynamic fields and
        // leaves every typed property null.
        return new PortDiscoveryProfileBindingMapListResult(dataValue);
    }

    /**
     * Internal Usage
     */
    public static PortDiscoveryProfileBindingMapListResult _newInstance2(StructValue dataValue) {
        return new PortDiscoveryProfileBindingMapListResult(dataValue);
    }

    /**
     * Builder class to construct
     * {@link PortDiscoveryProfileBindingMapListResult}
     */
    public static final class Builder {

        /**
         * Staging values for build(). The setters chain by returning this and check nothing.
         */
        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private List<PortDiscoveryProfileBindingMap> results;

        public Builder() {
        }

        /**
         * @param links {@link List} of {@link ResourceLink} containing
         *        {@link ResourceLink}s
         * @see PortDiscoveryProfileBindingMapListResult#setLinks(List)
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * @param schema {@link String}
         * @see PortDiscoveryProfileBindingMapListResult#setSchema(String)
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * @param self {@link SelfResourceLink}
         * @see PortDiscoveryProfileBindingMapListResult#setSelf(SelfResourceLink)
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * @param cursor {@link String}
         * @see PortDiscoveryProfileBindingMapListResult#setCursor(String)
         */
        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * @param resultCount {@link Long}
         * @see PortDiscoveryProfileBindingMapListResult#setResultCount(Long)
         */
        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        /**
         * @param sortAscending {@link Boolean}
         * @see PortDiscoveryProfileBindingMapListResult#setSortAscending(Boolean)
         */
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /**
         * @param sortBy {@link String}
         * @see PortDiscoveryProfileBindingMapListResult#setSortBy(String)
         */
        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /**
         * @param results {@link List} of {@link PortDiscoveryProfileBindingMap}
         *        containing {@link PortDiscoveryProfileBindingMap}s
         * @see PortDiscoveryProfileBindingMapListResult#setResults(List)
         */
        public Builder setResults(List<PortDiscoveryProfileBindingMap> results) {
            this.results = results;
            return this;
        }

        /**
         * Builds a new {@link PortDiscoveryProfileBindingMapListResult}
         *
         * @return {@link PortDiscoveryProfileBindingMapListResult} instance
         */
        public PortDiscoveryProfileBindingMapListResult build() {
            // Starts from the public constructor, so the result has no dynamic fields. The lists
            // and the self link are passed by reference.
            PortDiscoveryProfileBindingMapListResult result = new PortDiscoveryProfileBindingMapListResult();
            result.setLinks(this.links);
            result.setSchema(this.schema);
            result.setSelf(this.self);
            result.setCursor(this.cursor);
            result.setResultCount(this.resultCount);
            result.setSortAscending(this.sortAscending);
            result.setSortBy(this.sortBy);
            result.setResults(this.results);
            return result;
        }

    }

    /**
     * Builds the {@link StructType} describing this structure and its fields.
     *
     * @return {@link StructType} associated with this class and its fields
     */
    static StructType __initStructType() {
        // fieldValidators stays null, so only the per-field types constrain values.
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> fieldValidators = null;
        // Insertion order here is the field order of the definition, matching the order used in
        // _updateDataValue.
        Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Maps each wire name to its Java property, getter and setter names, e.g. _links to links,
        // getLinks and setLinks.
        Map<String, StructType.FieldNameDetails> nameDetails =
            new HashMap<String, StructType.FieldNameDetails>(); 
        // The anonymous TypeReference reads StructDefinitions.resourceLink only when resolve() is
        // called, so building this type does not need that field to be set yet.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A single optional nested struct, resolved lazily in the same way.
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("cursor", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // IntegerType on the wire, carried as Long in Java.
        fields.put("result_count", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // BooleanType, carried as a nullable Boolean.
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("sort_by", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The page items, as an optional list whose element type resolves to
        // StructDefinitions.portDiscoveryProfileBindingMap.
        fields.put("results", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.portDiscoveryProfileBindingMap;
            }
        })));
        fieldNameDetails = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The struct name given here is what getName() returns on this definition.
        return new StructType("com.vmware.nsx_policy.model.port_discovery_profile_binding_map_list_result", fields, PortDiscoveryProfileBindingMapListResult.class, fieldValidators, false, null, nameDetails, null, null);
    }

}
