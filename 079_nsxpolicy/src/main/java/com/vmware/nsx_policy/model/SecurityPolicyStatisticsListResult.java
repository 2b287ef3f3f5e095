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
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged Collection of SecurityPolicyStatisticsForEnforcementPoint
 */
public final class SecurityPolicyStatisticsListResult
    implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Any field here may be null. Neither constructor sets the typed fields, and the struct type
     * declares every one of them optional.
     */
    private List<ResourceLink> links;

    private String schema;

    private SelfResourceLink self;

    private String cursor;

    private Long resultCount;

    private Boolean sortAscending;

    private String sortBy;

    private List<SecurityPolicyStatisticsForEnforcementPoint> results;

    /**
     * A reference to a resource link.
     * 
     * @return com.vmware.nsx_policy.model.ResourceLink
     */
    public List<ResourceLink> getLinks(){
        // Returns the stored list itself, so changes made to it show up in this structure and in
        // the next _getDataValue.
        return this.links;
    }

    /**
     * A reference to a resource link.
     * 
     * @param links
     *     com.vmware.nsx_policy.model.ResourceLink
     */
    public void setLinks(List<ResourceLink> links){
        this.links = links;
    }

    /**
     * Schema for this resource
     * 
     * @return java.lang.String
     */
    public String getSchema(){
        return this.schema;
    }

    /**
     * Schema for this resource
     * 
     * @param schema
     *     java.lang.String
     */
    public void setSchema(String schema){
        this.schema = schema;
    }

    /**
     * Link to this resource
     * 
     * @return com.vmware.nsx_policy.model.SelfResourceLink
     */
    public SelfResourceLink getSelf(){
        return this.self;
    }

    /**
     * Link to this resource
     * 
     * @param self
     *     com.vmware.nsx_policy.model.SelfResourceLink
     */
    public void setSelf(SelfResourceLink self){
        this.self = self;
    }

    /**
     * Opaque cursor to be used for getting next page of records (supplied by current result page)
     * 
     * @return java.lang.String
     */
    public String getCursor(){
        return this.cursor;
    }

    /**
     * Opaque cursor to be used for getting next page of records (supplied by current result page)
     * 
     * @param cursor
     *     java.lang.String
     */
    public void setCursor(String cursor){
        this.cursor = cursor;
    }

    /**
     * Count of results found
     * 
     * @return java.lang.Long
     */
    public Long getResultCount(){
        return this.resultCount;
    }

    /**
     * Count of results found
     * 
     * @param resultCount
     *     java.lang.Long
     */
    public void setResultCount(Long resultCount){
        this.resultCount = resultCount;
    }

    /**
     * &#39;true&#39; if &#39;sort_by&#39; is in ascending order
     * 
     * @return java.lang.Boolean
     */
    public Boolean getSortAscending(){
        return this.sortAscending;
    }

    /**
     * &#39;true&#39; if &#39;sort_by&#39; is in ascending order
     * 
     * @param sortAscending
     *     java.lang.Boolean
     */
    public void setSortAscending(Boolean sortAscending){
        this.sortAscending = sortAscending;
    }

    /**
     * Field by which records are sorted
     * 
     * @return java.lang.String
     */
    public String getSortBy(){
        return this.sortBy;
    }

    /**
     * Field by which records are sorted
     * 
     * @param sortBy
     *     java.lang.String
     */
    public void setSortBy(String sortBy){
        this.sortBy = sortBy;
    }

    /**
     * Collection of SecurityPolicyStatisticsForEnforcementPoint objects
     * 
     * @return com.vmware.nsx_policy.model.SecurityPolicyStatisticsForEnforcementPoint
     */
    public java.util.List<SecurityPolicyStatisticsForEnforcementPoint> getResults(){
        // The same list reference the setter or builder stored is returned, so edits through it
        // change this structure.
        return this.results;
    }

    /**
     * Collection of SecurityPolicyStatisticsForEnforcementPoint objects
     * 
     * @param results
     *     com.vmware.nsx_policy.model.SecurityPolicyStatisticsForEnforcementPoint
     */
    public void setResults(java.util.List<SecurityPolicyStatisticsForEnforcementPoint> results){
        this.results = results;
    }


    // Structure fields for unknown properties
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    // default constructor
    public SecurityPolicyStatisticsListResult() {

    }

    /**
     * Keeps the whole struct as given and fills none of the typed fields. After _newInstance every
     * getter returns null until a setter runs, but the struct's values still reach _getDataValue,
     * toString and the dynamic-field accessors.
     */
    protected SecurityPolicyStatisticsListResult(StructValue structValue) {
        __dynamicStructureFields = structValue;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.securityPolicyStatisticsListResult;
    }

    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The stored struct is the base, and _updateDataValue writes the static fields over
            // it. A value set through a setter therefore replaces one of the same name carried in
            // the struct. Writing goes into the result of copy(), not into
            // __dynamicStructureFields directly.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no stored struct, the result holds only the eight static fields. Every one is
            // written below, even when its Java value is null.
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Each key must equal a key put into fields in __initStructType, because getField looks
        // the type up by that name. Wire names keep the leading underscore ("_links") while the
        // Java fields drop it.
        structValue.setField("_links", BindingsUtil.toDataValue(links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cursor", BindingsUtil.toDataValue(cursor, _getType().getField("cursor"), TypeConverterImpl.getZonedDateTimeInstance()));
        // resultCount is a Long here, but the struct type declares result_count as IntegerType.
        structValue.setField("result_count", BindingsUtil.toDataValue(resultCount, _getType().getField("result_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_ascending", BindingsUtil.toDataValue(sortAscending, _getType().getField("sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("sort_by", BindingsUtil.toDataValue(sortBy, _getType().getField("sort_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("results", BindingsUtil.toDataValue(results, _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Validates a freshly built data value, so dynamic fields are checked along with static
        // ones. Every field is declared through OptionalType, so a null field counts as absent
        // rather than invalid.
        _getType().validate(_getDataValue());
    }

    /**
     * Mutable and reusable. build may be called more than once, and each call returns a new
     * structure holding the same list references the builder holds.
     */
    public static final class Builder {

        /**
         * A reference to a resource link.
         */
        private List<ResourceLink> links;

        /**
         * Schema for this resource
         */
        private String schema;

        /**
         * Link to this resource
         */
        private SelfResourceLink self;

        /**
         * Opaque cursor to be used for getting next page of records (supplied by current
         * result page)
         */
        private String cursor;

        /**
         * Count of results found
         */
        private Long resultCount;

        /**
         * &#39;true&#39; if &#39;sort_by&#39; is in ascending order
         */
        private Boolean sortAscending;

        /**
         * Field by which records are sorted
         */
        private String sortBy;

        /**
         * Collection of SecurityPolicyStatisticsForEnforcementPoint objects
         */
        private List<SecurityPolicyStatisticsForEnforcementPoint> results;



        /**
         * A reference to a resource link.
         * 
         * @param links
         *     com.vmware.nsx_policy.model.ResourceLink
         * @return com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult.Builder
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /**
         * Schema for this resource
         * 
         * @param schema
         *     java.lang.String
         * @return com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult.Builder
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Link to this resource
         * 
         * @param self
         *     com.vmware.nsx_policy.model.SelfResourceLink
         * @return com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult.Builder
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Opaque cursor to be used for getting next page of records (supplied by current
         * result page)
         * 
         * @param cursor
         *     java.lang.String
         * @return com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult.Builder
         */
        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Count of results found
         * 
         * @param resultCount
         *     java.lang.Long
         * @return com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult.Builder
         */
        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        /**
         * &#39;true&#39; if &#39;sort_by&#39; is in ascending order
         * 
         * @param sortAscending
         *     java.lang.Boolean
         * @return com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult.Builder
         */
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /**
         * Field by which records are sorted
         * 
         * @param sortBy
         *     java.lang.String
         * @return com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult.Builder
         */
        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /**
         * Collection of SecurityPolicyStatisticsForEnforcementPoint objects
         * 
         * @param results
         *     com.vmware.nsx_policy.model.SecurityPolicyStatisticsForEnforcementPoint
         * @return com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult.Builder
         */
        public Builder setResults(List<SecurityPolicyStatisticsForEnforcementPoint> results) {
            this.results = results;
            return this;
        }

        /**
         * Build the structure
         * @return com.vmware.nsx_policy.model.SecurityPolicyStatisticsListResult
         */
        public SecurityPolicyStatisticsListResult build() {
            // Lists are handed over by reference, not copied. Changing a list after build changes
            // what the built structure reports.
            SecurityPolicyStatisticsListResult newStructure = new SecurityPolicyStatisticsListResult();
                newStructure.setLinks(this.links);
                newStructure.setSchema(this.schema);
                newStructure.setSelf(this.self);
                newStructure.setCursor(this.cursor);
                newStructure.setResultCount(this.resultCount);
                newStructure.setSortAscending(this.sortAscending);
                newStructure.setSortBy(this.sortBy);
                newStructure.setResults(this.results);
            return newStructure;
        }
    }

    // hashCode and equals methods
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil. Changing one without the other would
        // break the rule that equal objects share a hash code.
        return BindingsUtil.areEqual(this, obj);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    // structure type specific methods -- ONLY for StaticStructure.
    public boolean _hasTypeNameOf(
            java.lang.Class<? extends Structure> clazz) {
        // Builds the full data value on every call just to read its type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
            java.lang.Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    // structure type specific methods -- ONLY for DynamicStructure.
    public void _setDynamicField(java.lang.String name, com.vmware.vapi.data.DataValue value) {
        // A dynamic field may not reuse a static field's name. Without this check its value would
        // be overwritten by the static value the next time _getDataValue runs.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + name);
        }
        // The struct is created lazily, under the canonical type name, on the first dynamic field
        // set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
        // A missing name throws rather than returning null, including when no dynamic field was
        // ever set.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + name);
        }
    }

    public java.util.Set<String> _getDynamicFieldNames() {
        // Returns an empty set when no struct exists. When the struct came from the constructor,
        // the names are whatever it holds, which may include static field names.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    // Public Static Methods
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.securityPolicyStatisticsListResult;
    }

    public String _getCanonicalName() {
        // A struct supplied to the constructor keeps its own name, which can differ from the type
        // name of this class.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.securityPolicyStatisticsListResult.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    // Utility methods to convert between binding types and java types
    public static SecurityPolicyStatisticsListResult _newInstance(StructValue structValue) {
        // Wraps the struct without reading it into the typed fields; see the protected
        // constructor.
        return new SecurityPolicyStatisticsListResult(structValue);
    }

    // Utility methods to convert between binding types and java types
    public static SecurityPolicyStatisticsListResult _newInstance2(
            StructValue structValue) {
        // Does exactly what _newInstance does.
        return new SecurityPolicyStatisticsListResult(structValue);
    }

    // Builds the binding type description with all fields optional
    static StructType __initStructType() {
        // details is reused for each field. Each FieldNameDetails ties a wire name to the Java
        // property name and to the accessor names, which must match the methods of this class.
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in the order they are put, so the type lists them as declared
        // here. The details map is keyed by name and needs no order.
        Map<String, Type> fields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
        // The anonymous TypeReference looks up StructDefinitions.resourceLink only when resolve()
        // runs, not while this map is built.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cursor", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Declared as IntegerType even though the Java property is a Long.
        fields.put("result_count", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("result_count", "resultCount", "getResultCount", "setResultCount");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sort_by", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("sort_by", "sortBy", "getSortBy", "setSortBy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("results", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.securityPolicyStatisticsForEnforcementPoint;
            }
        })));
        details = new StructType.FieldNameDetails("results", "results", "getResults", "setResults");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // validators is null, so nothing beyond the field types is checked.
        return new StructType("com.vmware.nsx_policy.model.security_policy_statistics_list_result", fields,
                SecurityPolicyStatisticsListResult.class, validators, false, null, fieldNameDetails, null, null);
    }

}
