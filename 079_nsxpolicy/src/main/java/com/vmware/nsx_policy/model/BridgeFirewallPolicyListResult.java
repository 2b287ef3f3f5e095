/*
 * Models a paged list of BridgeFirewallPolicy results with optional link, schema, self, cursor,
 * count and sort values, and converts it to and from the vAPI untyped StructValue form. Typed
 * values sit in the Java fields. Extra untyped fields are kept in __dynamicStructureFields, which
 * is set from a StructValue or through _setDynamicField. _getDataValue merges the two into one
 * StructValue, which validation and type-name checks then use. __initStructType declares each wire
 * name with its type and Java accessors, and refers to nested struct types through deferred
 * TypeReference lookups.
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

public final class BridgeFirewallPolicyListResult implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * @return {@link java.util.List}&lt;{@link com.vmware.nsx_policy.model.ResourceLink}&gt;
     */
    private List<ResourceLink> links;

    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Keeps the caller's list reference as given, with no copy, so edits to that list reach this
     * object.
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    /**
     * @return {@link java.lang.String}
     */
    private String schema;

    public String getSchema() {
        return schema;
    }

    /**
     * The Java name schema maps to the wire name "_schema"; links and self likewise map to
     * "_links" and "_self".
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * @return {@link com.vmware.nsx_policy.model.SelfResourceLink}
     */
    private SelfResourceLink self;

    public SelfResourceLink getSelf() {
        return self;
    }

    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * @return {@link java.lang.String}
     */
    private String cursor;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * @return {@link java.lang.Long}
     */
    private Long resultCount;

    /**
     * Declared in __initStructType as an optional IntegerType, so a null Long is accepted.
     */
    public Long getResultCount() {
        return resultCount;
    }

    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * @return {@link java.lang.Boolean}
     */
    private Boolean sortAscending;

    public Boolean getSortAscending() {
        return sortAscending;
    }

    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * @return {@link java.lang.String}
     */
    private String sortBy;

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * @return {@link java.util.List}&lt;{@link com.vmware.nsx_policy.model.BridgeFirewallPolicy}&gt;
     */
    private List<BridgeFirewallPolicy> results;

    public List<BridgeFirewallPolicy> getResults() {
        return results;
    }

    /**
     * Stores the list reference without copying it. Each element is a nested structure, described
     * through the bridgeFirewallPolicy reference in __initStructType.
     */
    public void setResults(List<BridgeFirewallPolicy> results) {
        this.results = results;
    }

    /**
     * Default constructor
     */
    public BridgeFirewallPolicyListResult() {
    }

    /**
     * Implementation of dynamic struct value.
     */
    protected BridgeFirewallPolicyListResult(StructValue __dynamicStructureFields) {
        // Keeps the StructValue as the dynamic part only; all eight Java fields stay null after
        // this constructor.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public StructType _getType() {
        // Both _updateDataValue's field lookups and _setDynamicField's name check use this
        // definition.
        return StructDefinitions.bridgeFirewallPolicyListResult;
    }

    /**
     * Type dynamic definition corresponding to the structure of this instance
     */
    protected StructValue __dynamicStructureFields;

    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Works on copy() of the stored dynamic fields; when none exist it starts from an
            // empty StructValue with the canonical type name.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The typed fields go in after the dynamic ones, so they are the last values set on the
        // returned StructValue.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // The keys used here, including the underscore-prefixed "_links", "_schema" and "_self",
        // must match those in __initStructType, since getField looks each type up by name.
        // Renaming one side alone would break the lookup.
        structValue.setField("_links", BindingsUtil.toDataValue(links,
                _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(schema,
                _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(self,
                _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cursor", BindingsUtil.toDataValue(cursor,
                _getType().getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("result_count", BindingsUtil.toDataValue(resultCount,
                _getType().getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_ascending", BindingsUtil.toDataValue(sortAscending,
                _getType().getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_by", BindingsUtil.toDataValue(sortBy,
                _getType().getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Nested values such as results and _self are converted with the field's declared type,
        // which for struct elements comes from the TypeReference in __initStructType.
        structValue.setField("results", BindingsUtil.toDataValue(results,
                _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Validation runs on a freshly merged StructValue, so dynamic fields are checked along
        // with the typed ones.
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

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a new merged data value on each call and compares its type name with clazz.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name already declared, for example "cursor" or "_links", throws here; only names
        // outside the declared set can be stored dynamically.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic StructValue is created only on the first dynamic write.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws both when no dynamic fields exist and when the name is absent, so callers never
        // get null for a missing field.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an immutable empty set rather than null when no dynamic fields exist.
            return Collections.<String>emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @return StructType definition of the class
     */
    public static StructType _getClassType() {
        return StructDefinitions.bridgeFirewallPolicyListResult;
    }

    public String _getCanonicalName() {
        // An instance wrapping a StructValue takes its name from that value, which may differ from
        // the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.bridgeFirewallPolicyListResult.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        StructValue structValue = new StructValue(_getCanonicalTypeName());
        return structValue;
    }

    /**
     * Explicit constructor of generated structure.
     *
     * @param structValue Underlying untyped data value
     * @return Generated structure with given underlying untyped data
     */
    public static BridgeFirewallPolicyListResult _newInstance(StructValue structValue) {
        // The returned instance has only a dynamic part; its typed getters return null until set.
        return new BridgeFirewallPolicyListResult(structValue);
    }

    /**
     * Explicit constructor of generated structure.
     *
     * @param structValue Underlying untyped data value
     * @return Generated structure with given underlying untyped data
     */
    public static BridgeFirewallPolicyListResult _newInstance2(StructValue structValue) {
        // Gives the same result as _newInstance.
        return new BridgeFirewallPolicyListResult(structValue);
    }

    /**
     * Builder to construct instances
     */
    public static final class Builder {

        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private List<BridgeFirewallPolicy> results;

        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }
        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }
        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }
        public Builder setResults(List<BridgeFirewallPolicy> results) {
            this.results = results;
            return this;
        }

        public BridgeFirewallPolicyListResult build() {
            // The default constructor gives no dynamic fields; any setter not called on the
            // builder leaves its field null. The builder can be reused, and each build returns a
            // new object that holds the same list and link references.
            BridgeFirewallPolicyListResult newBridgeFirewallPolicyListResult = new BridgeFirewallPolicyListResult();

            newBridgeFirewallPolicyListResult.setLinks(this.links);
            newBridgeFirewallPolicyListResult.setSchema(this.schema);
            newBridgeFirewallPolicyListResult.setSelf(this.self);
            newBridgeFirewallPolicyListResult.setCursor(this.cursor);
            newBridgeFirewallPolicyListResult.setResultCount(this.resultCount);
            newBridgeFirewallPolicyListResult.setSortAscending(this.sortAscending);
            newBridgeFirewallPolicyListResult.setSortBy(this.sortBy);
            newBridgeFirewallPolicyListResult.setResults(this.results);

            return newBridgeFirewallPolicyListResult;
        }

    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails_ = null;
        List<ConstraintValidator> constraintValidators_ = null;

        // Insertion order is kept, so the fields are declared in the same order that
        // _updateDataValue writes them.
        Map<String, Type> fields = new LinkedHashMap<>();
        // Maps each wire name to its Java field, getter and setter names; order here does not
        // matter.
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();

        // The element type is a TypeReference whose resolve() returns
        // StructDefinitions.resourceLink, so that definition is read only when resolve() is
        // called, not while this map is built.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() { return StructDefinitions.resourceLink; } })));
        fieldNameDetails_ = new StructType.FieldNameDetails("_links", "links",
                "getLinks", "setLinks");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails_ = new StructType.FieldNameDetails("_schema", "schema",
                "getSchema", "setSchema");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // Same deferred lookup as for _links, but for a single optional struct rather than a list.
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() { return StructDefinitions.selfResourceLink; } }));
        fieldNameDetails_ = new StructType.FieldNameDetails("_self", "self",
                "getSelf", "setSelf");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("cursor", new OptionalType(new StringType()));
        fieldNameDetails_ = new StructType.FieldNameDetails("cursor", "cursor",
                "getCursor", "setCursor");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // result_count is declared as IntegerType and backed by a Long in Java.
        fields.put("result_count", new OptionalType(new IntegerType()));
        fieldNameDetails_ = new StructType.FieldNameDetails("result_count", "resultCount",
                "getResultCount", "setResultCount");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldNameDetails_ = new StructType.FieldNameDetails("sort_ascending", "sortAscending",
                "getSortAscending", "setSortAscending");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("sort_by", new OptionalType(new StringType()));
        fieldNameDetails_ = new StructType.FieldNameDetails("sort_by", "sortBy",
                "getSortBy", "setSortBy");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // Each element of results resolves to StructDefinitions.bridgeFirewallPolicy on demand.
        // All eight fields in this type are optional.
        fields.put("results", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() { return StructDefinitions.bridgeFirewallPolicy; } })));
        fieldNameDetails_ = new StructType.FieldNameDetails("results", "results",
                "getResults", "setResults");
        fieldNameDetails.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);

        // constraintValidators_ is never filled, so the struct type is built with no constraint
        // validators.
        return new StructType("com.vmware.nsx_policy.model.bridge_firewall_policy_list_result",
                fields, BridgeFirewallPolicyListResult.class,
                constraintValidators_, false, null, fieldNameDetails, null, null);
    }

}
