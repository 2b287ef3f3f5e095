/*
 * Holds a list result of runbook parameter settings and converts it to and from the generic
 * StructValue form of the vAPI bindings. Besides the results list, it carries resource links, a
 * schema identifier, a cursor, a result count and sort details. Setters or the Builder fill the
 * members. _getDataValue starts from any dynamic fields and overlays the eight static ones through
 * _updateDataValue, and that result serves validation, type-name checks and conversion. The three
 * link members go out under the wire names "_links", "_schema" and "_self", and each name written
 * in _updateDataValue must match a key registered by __initStructType.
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

/**
 * List of runbook parameter settings
 * 
 * 
 * <p>Instances can be created with the public constructor or with
 * {@link OdsRunbookSettingListResult.Builder}, which allows clients to fill the desired values in any order.
 */
public final class OdsRunbookSettingListResult implements Serializable, StaticStructure {
    /**
     * Prevents (not guarantees) breaking the deserialization if the class is modified.
     * Please don't remove.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Links of the resource.
     */
    private java.util.List<ResourceLink> links;
    /**
     * Schema identifier for this resource.
     */
    private String schema;
    /**
     * Link to the resource.
     */
    private SelfResourceLink self;
    /**
     * These four go out as "cursor", "result_count", "sort_ascending" and "sort_by", and all are
     * declared optional in __initStructType.
     */
    private String cursor;
    private Long resultCount;
    private Boolean sortAscending;
    private String sortBy;
    /**
     * List of results.
     */
    private java.util.List<OdsRunbookSetting> results;
    /**
     * Fields outside the static schema. They stay null until supplied by the protected constructor
     * or created by _setDynamicField, and when present they are the base of _getDataValue and the
     * source of the canonical name.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * {@link Builder} can be used instead
     */
    public OdsRunbookSettingListResult() {
    }

    /**
     * Creates an OdsRunbookSettingListResult instance backed by the given dynamic structure fields.
     * @param __dynamicStructureFields
     */
    protected OdsRunbookSettingListResult(StructValue __dynamicStructureFields) {
        // Only the dynamic part is kept; all eight static members remain null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns Links of the resource.
     */
    public java.util.List<ResourceLink> getLinks() {
        // Returns the stored list itself, so changes made through it show up in this object and in
        // any data value built later.
        return links;
    }

    /**
     * Sets Links of the resource.
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        // Keeps the caller's list reference as given; the same holds for setResults and for the
        // Builder.
        this
            .links = links;
    }

    /**
     * Returns Schema identifier for this resource.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Sets Schema identifier for this resource.
     */
    public void setSchema(String schema) {
        this
            .schema = schema;
    }

    /**
     * Returns Link to the resource.
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Sets Link to the resource.
     */
    public void setSelf(SelfResourceLink self) {
        this
            .self = self;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this
            .cursor = cursor;
    }

    public Long getResultCount() {
        return resultCount;
    }

    public void setResultCount(Long resultCount) {
        this
            .resultCount = resultCount;
    }

    public Boolean getSortAscending() {
        return sortAscending;
    }

    public void setSortAscending(Boolean sortAscending) {
        this
            .sortAscending = sortAscending;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this
            .sortBy = sortBy;
    }

    /**
     * Returns List of results.
     */
    public java.util.List<OdsRunbookSetting> getResults() {
        return results;
    }

    /**
     * Sets List of results.
     */
    public void setResults(java.util.List<OdsRunbookSetting> results) {
        this
            .results = results;
    }


    /**
     * Same StructType as _getClassType; _updateDataValue looks up each field's declared type here
     * by wire name.
     */
    public StructType _getType() {
        return StructDefinitions.odsRunbookSettingListResult;
    }

    public StructValue _getDataValue() {
        StructValue dataValue;
        // Copying first keeps the dynamic fields in the result, and the overlay below writes into
        // the copy instead of the held struct.
        if (__dynamicStructureFields != null) {
           dataValue = __dynamicStructureFields.copy();
        } else {
           // Without dynamic fields, the result starts as an empty struct named after the
           // canonical type.
           dataValue = createEmptyStructValue();
        }
        // Static fields are applied after the dynamic base, so a static value replaces any
        // same-named entry that came in through the protected constructor.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the given {@link StructValue} with data structure's fields
     * @param structValue the structValue to be updated
     */
    protected void _updateDataValue(StructValue structValue) {
        // The member name and wire name differ here: links is written under "_links", whose
        // declared type is an optional list of ResourceLink structs, so the string key must match
        // the one in __initStructType exactly.
        structValue.setField("_links", BindingsUtil.toDataValue(this.links, _getType()
            .getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType()
            .getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(this.self, _getType()
            .getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cursor", BindingsUtil.toDataValue(this.cursor, _getType()
            .getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("result_count", BindingsUtil.toDataValue(this.resultCount, _getType()
            .getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_ascending", BindingsUtil.toDataValue(this.sortAscending, _getType()
            .getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_by", BindingsUtil.toDataValue(this.sortBy, _getType()
            .getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        // results is converted using the declared type, an optional list of OdsRunbookSetting
        // structs.
        structValue.setField("results", BindingsUtil.toDataValue(this.results, _getType()
            .getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Builds a new data value on each call, so validation sees the current static and dynamic
        // contents.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj){
        // Equality, hashCode and toString are all delegated to BindingsUtil; no member is compared
        // here.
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

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Works on a freshly built data value, so dynamic fields are included in the check.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Unchecked cast; the caller's class argument fixes the return type.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static wire names such as "_links" or "result_count" are refused, because _getDataValue
        // would overwrite them with the static members.
        if(this._getType().getFieldNames().contains(fieldName)) {
             throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // The dynamic struct is created on first use, named after the canonical type.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // Throws when no dynamic fields exist or the name is absent, rather than returning null.
        if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Empty set when no dynamic field has been set or supplied.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Returns Vapi.bindings.StructType instance corresponding to this class
     */
     public static StructType _getClassType() {
         return StructDefinitions.odsRunbookSettingListResult;
     }

    /**
     * Returns the canonical type name of this instance
     */
    public String _getCanonicalName() {
        // A struct passed in through _newInstance keeps its own name, which may differ from the
        // static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.odsRunbookSettingListResult.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factories only wrap the struct as dynamic fields; the typed members, including results,
     * are not filled from it.
     */
    public static OdsRunbookSettingListResult _newInstance(StructValue structValue) {
        return new OdsRunbookSettingListResult(structValue);
    }

    public static OdsRunbookSettingListResult _newInstance2(StructValue structValue) {
        return new OdsRunbookSettingListResult(structValue);
    }
    /**
     * Gathers values in any order and copies them into a fresh instance on build. Unset values
     * stay null, and list arguments are passed on by reference, not copied.
     */
    public static final class Builder {
        private java.util.List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String cursor;
        private Long resultCount;
        private Boolean sortAscending;
        private String sortBy;
        private java.util.List<OdsRunbookSetting> results;
        public Builder setLinks(java.util.List<ResourceLink> links) {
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

        public Builder setResults(java.util.List<OdsRunbookSetting> results) {
            this.results = results;
            return this;
        }

        public OdsRunbookSettingListResult build() {
            // The public constructor leaves the built instance without dynamic fields.
            OdsRunbookSettingListResult result = new OdsRunbookSettingListResult();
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
     * The LinkedHashMap keeps fields in declaration order. fieldNameDetails, keyed by wire name,
     * ties each wire name to its Java member, getter and setter, for example "_links" to links,
     * getLinks and setLinks.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields  = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The element type is a TypeReference, so StructDefinitions.resourceLink is read only when
        // resolve is called. The outer OptionalType lets the whole list be absent.
        fields.put("_links", new  OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
              return StructDefinitions.resourceLink;
            }
        })));
        details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new  OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new  OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
              return StructDefinitions.selfResourceLink;
            }
        }));
        details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cursor", new  OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("result_count", new  OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sort_ascending", new  OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sort_by", new  OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Same deferred lookup for the element type of results, resolved to
        // StructDefinitions.odsRunbookSetting.
        fields.put("results", new  OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
              return StructDefinitions.odsRunbookSetting;
            }
        })));
        details = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // validators is still null here, so no constraint validators are attached to this type.
        return new StructType("com.vmware.nsx_policy.model.ods_runbook_setting_list_result", fields, OdsRunbookSettingListResult.class,
                              validators, false, null, fieldNameDetails, null, null );
    }
}
