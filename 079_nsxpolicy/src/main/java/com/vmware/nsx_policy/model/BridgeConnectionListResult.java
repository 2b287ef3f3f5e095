/*
 * Holds one page of BridgeConnection results for the vAPI bindings: paging metadata and the result
 * list as typed Java fields, plus an optional StructValue that carries extra fields the schema
 * does not declare. _getDataValue starts from a copy of that extra-field store, or from an empty
 * StructValue named after this type, and then writes every declared field over it through
 * _updateDataValue. The StructType from __initStructType maps each wire name, such as "_links" or
 * "result_count", to an optional data type and to the Java property, getter and setter names. The
 * nested Builder collects values and copies them into a new instance when build is called.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged Collection of BridgeConnections
 * 
 * 
 * <p>Class Name: com.vmware.nsx_policy.model.bridge_connection_list_result.
 * 
 */
public final class BridgeConnectionListResult implements Serializable, StaticStructure {

    /**
     * Fixed serialization version, so serialized instances stay compatible only while the field
     * layout is kept.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Sent on the wire as "_links"; the setter stores the caller's list reference as-is, so later
     * changes to that list show up in this object.
     */
    private List<ResourceLink> links;

    private String schema;

    private SelfResourceLink self;

    private String cursor;

    /**
     * Declared as IntegerType in the schema and held as a Long, so values outside the int range
     * still fit.
     */
    private Long resultCount;

    private Boolean sortAscending;

    private String sortBy;

    /**
     * Sent as "results"; each element is converted against the bridgeConnection struct definition
     * when _getDataValue runs.
     */
    private List<BridgeConnection> results;

    /**
    * Stores the dynamic field values of the structure.
    */
    protected StructValue __dynamicStructureFields;

    /**
     * Leaves every field null and creates no extra-field store; Builder.build starts from this
     * constructor.
     */
    public BridgeConnectionListResult() {
    }

    /**
     * Used by _newInstance and _newInstance2: the given StructValue becomes the extra-field store,
     * and the typed fields stay null because nothing is read out of it here.
     */
    protected BridgeConnectionListResult    (StructValue __structValue)
    {
        // The reference is kept, not copied, so later _setDynamicField calls write into the
        // caller's StructValue.
        this.__dynamicStructureFields = __structValue;
    }
    /**
    * ResourceLinks for this document. 
    */
    public List<ResourceLink> getLinks() {
        return this.links;
    }


    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }

    /**
    * Schema location of this document. 
    */
    public String getSchema() {
        return this.schema;
    }


    public void setSchema(String schema) {
        this.schema = schema;
    }

    public SelfResourceLink getSelf() {
        return this.self;
    }


    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
    * Opaque cursor to be used for getting next page of records (supplied by 
    * current result page) 
    */
    public String getCursor() {
        return this.cursor;
    }


    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
    * Count of results found (across all pages), set only on first page 
    */
    public Long getResultCount() {
        return this.resultCount;
    }


    public void setResultCount(Long resultCount) {
        this.resultCount = resultCount;
    }

    /**
    * Indicator that result sort is in ascending order 
    */
    public Boolean getSortAscending() {
        return this.sortAscending;
    }


    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
    * Field by which results are sorted 
    */
    public String getSortBy() {
        return this.sortBy;
    }


    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
    * Subset of BridgeConnections returned as page results
    */
    public List<BridgeConnection> getResults() {
        return this.results;
    }


    public void setResults(List<BridgeConnection> results) {
        this.results = results;
    }

    /**
     * @return The {@link StructType} representing this structure
     */
    public StructType _getType() {
       return StructDefinitions.bridgeConnectionListResult;
    }
    /**
     * Builds the wire form on every call, so the result reflects the typed fields at that moment;
     * changing the returned value does not change this object.
     */
    public StructValue _getDataValue() {
        StructValue __dataValue;
        if (__dynamicStructureFields != null) {
            // Works on a copy so that the writes in _updateDataValue do not alter the stored extra
            // fields.
            __dataValue = __dynamicStructureFields.copy();
        } else {
            __dataValue = createEmptyStructValue();
        }
        // Declared fields are written last. If a StructValue passed to the protected constructor
        // already holds a declared name such as "cursor", the Java field's value replaces it in
        // the output.
        _updateDataValue(__dataValue);
        return __dataValue;
    }

    /**
     * Each step converts one Java field with BindingsUtil.toDataValue against the type declared in
     * the StructType under the same wire name. A name added here must therefore also appear in
     * __initStructType, or getField has nothing to look up.
     */
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField(
            "_links",
            BindingsUtil.toDataValue(
                this.links,
                _getType().getField("_links"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        __dataValue.setField(
            "_schema",
            BindingsUtil.toDataValue(
                this.schema,
                _getType().getField("_schema"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        __dataValue.setField(
            "_self",
            BindingsUtil.toDataValue(
                this.self,
                _getType().getField("_self"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        __dataValue.setField(
            "cursor",
            BindingsUtil.toDataValue(
                this.cursor,
                _getType().getField("cursor"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        // The Java name resultCount maps to the wire name result_count; this pairing must match
        // the FieldNameDetails entry in __initStructType.
        __dataValue.setField(
            "result_count",
            BindingsUtil.toDataValue(
                this.resultCount,
                _getType().getField("result_count"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        __dataValue.setField(
            "sort_ascending",
            BindingsUtil.toDataValue(
                this.sortAscending,
                _getType().getField("sort_ascending"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        __dataValue.setField(
            "sort_by",
            BindingsUtil.toDataValue(
                this.sortBy,
                _getType().getField("sort_by"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        __dataValue.setField(
            "results",
            BindingsUtil.toDataValue(
                this.results,
                _getType().getField("results"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
    }

    /**
     * Checks the merged wire form, so extra fields and declared fields are validated together
     * against the StructType.
     */
    public void _validate() {
       _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash code are both computed by BindingsUtil, so the two stay consistent
        // with each other.
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the extra-field store as well, so the text can show fields that have no Java
        // property.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * @return Whether this structure has the given {@link Structure} as a
     * canonical ancestor
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
        // Builds a full data value first, so the check costs one conversion of all fields.
        return BindingsUtil.hasTypeNameOf(
            this._getDataValue(),
            structureClass);
    }

    /**
     * @return The equivalent structure instance as the given class.
     */
    public <T extends Structure> T _convertTo(Class<T> structureClass) {
        return BindingsUtil.convertTo(
            this,
            structureClass,
            TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field with the given name and {@link DataValue} value.
     */
    public void _setDynamicField(String fieldName, DataValue dataValue) {
        // A declared name is refused, for example _setDynamicField("sort_by", v) throws
        // BindingsException. Otherwise the store is created on first use.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        } else if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, dataValue);
    }

    /**
     * @return The {@link DataValue} stored in the given field.
     * Note, the dynamic fields are not automatically mapped to the java bindings. Therefore, the value needs
     * to be extracted manually or converted using {@link BindingsUtil#convertTo}.
     */
    public DataValue _getDynamicField(String fieldName) {
        // Throws when the name is absent, including when no extra field was ever set, instead of
        // returning null.
        if (this.__dynamicStructureFields != null &&
            this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * @return The list of the dynamic fields names.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Without a store the result is an empty set, not null.
            return java.util.Collections.emptySet();
        }
        // With a StructValue from the protected constructor, this returns every name in that
        // value, including any declared names it holds.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
    * @return The {@link StructType} representing this structure
    */
    public static StructType _getClassType() {
        return StructDefinitions.bridgeConnectionListResult;
    }

    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's name, which can differ from
        // this class's own type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.bridgeConnectionListResult.getName();
    }

    public static String _getCanonicalTypeName() {
        return BridgeConnectionListResult._getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // The new StructValue is named with the canonical type name, so values built from scratch
        // carry this type's name.
        return new StructValue(BridgeConnectionListResult._getCanonicalTypeName());
    }

    /**
     * Wraps the given StructValue through the protected constructor.
     */
    public static BridgeConnectionListResult  _newInstance(StructValue value)
    {
        return new BridgeConnectionListResult(value);
    }

    /**
     * Same behaviour as _newInstance.
     */
    public static BridgeConnectionListResult     _newInstance2(StructValue value)
    {
       return new BridgeConnectionListResult(value);
    }

    /**
     * Builder class for creating instances of {@link BridgeConnectionListResult}
     */
    public static final class Builder {

        /**
         * Builder state mirrors the outer fields and stays null until a setter is called.
         */
        private List<ResourceLink> links;

        private String schema;

        private SelfResourceLink self;

        private String cursor;

        private Long resultCount;

        private Boolean sortAscending;

        private String sortBy;

        private List<BridgeConnection> results;

        /** 
        * ResourceLinks for this document. 
        */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        /** 
        * Schema location of this document. 
        */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /** 
        * Opaque cursor to be used for getting next page of records (supplied by 
        * current result page) 
        */
        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /** 
        * Count of results found (across all pages), set only on first page 
        */
        public Builder setResultCount(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        /** 
        * Indicator that result sort is in ascending order 
        */
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /** 
        * Field by which results are sorted 
        */
        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /** 
        * Subset of BridgeConnections returned as page results
        */
        public Builder setResults(List<BridgeConnection> results) {
            this.results = results;
            return this;
        }

        /**
         * Copies references only, so a list given to the builder is shared with every instance it
         * builds; the builder can be reused after build.
         */
        public BridgeConnectionListResult build() {
            BridgeConnectionListResult v = new BridgeConnectionListResult();
            v.setLinks(this.links);
            v.setSchema(this.schema);
            v.setSelf(this.self);
            v.setCursor(this.cursor);
            v.setResultCount(this.resultCount);
            v.setSortAscending(this.sortAscending);
            v.setSortBy(this.sortBy);
            v.setResults(this.results);
            return v;
        }
    }

    /**
     * @return The binding type corresponding to this class.
     * This method should not be used directly.
     */
    static StructType __initStructType() {
        // Reused for each field's name details in turn; constraints stays null, so the StructType
        // gets no struct-level validators.
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> constraints = null;

        // LinkedHashMap keeps the order in which fields are added, _links first and results last.
        Map<String, Type> fields = new LinkedHashMap<>();
        // Keyed by wire name, so each entry links a wire name such as "_links" to the Java name
        // links and its accessors.
        Map<String, StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<>();
        // The element type is a TypeReference, so StructDefinitions.resourceLink is looked up when
        // resolve() is called, not while this map is filled.
        fields.put("_links", new OptionalType(new ListType(
                 new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.resourceLink;
                    }
                })));
        // Arguments are the wire name, the Java property, the getter and the setter. They must
        // match the methods above for reflective access to work.
        fieldNameDetails = new StructType.FieldNameDetails(
            "_links",
            "links",
            "getLinks",
            "setLinks");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "_schema",
            "schema",
            "getSchema",
            "setSchema");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        // _self is a single optional struct, not a list, and is also resolved lazily through a
        // TypeReference.
        fields.put("_self", new OptionalType(
                new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.selfResourceLink;
                    }
                }));
        fieldNameDetails = new StructType.FieldNameDetails(
            "_self",
            "self",
            "getSelf",
            "setSelf");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put("cursor", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "cursor",
            "cursor",
            "getCursor",
            "setCursor");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        // IntegerType here corresponds to the Long field resultCount.
        fields.put("result_count", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "result_count",
            "resultCount",
            "getResultCount",
            "setResultCount");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "sort_ascending",
            "sortAscending",
            "getSortAscending",
            "setSortAscending");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put("sort_by", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "sort_by",
            "sortBy",
            "getSortBy",
            "setSortBy");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        // Each results element refers to the bridgeConnection struct definition through a
        // TypeReference.
        fields.put("results", new OptionalType(new ListType(
                 new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.bridgeConnection;
                    }
                })));
        fieldNameDetails = new StructType.FieldNameDetails(
            "results",
            "results",
            "getResults",
            "setResults");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        // The type name passed here is the name used for equality and type-name checks on this
        // structure.
        return new StructType(
            "com.vmware.nsx_policy.model.bridge_connection_list_result",
            fields,
            BridgeConnectionListResult.class,
            constraints,
            false,
            null,
            fieldNameMap,
            null,
            null);
    }
}
