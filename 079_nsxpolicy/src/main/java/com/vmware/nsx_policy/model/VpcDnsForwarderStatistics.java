/*
 * Holds DNS forwarder statistics as a vAPI binding structure. It has ten optional typed fields,
 * each with a getter and setter, plus an optional StructValue of extra fields that the static
 * schema does not declare. _getDataValue merges the two into one StructValue: it starts from a
 * copy of the extra fields, then writes every typed field over it under its snake_case wire name.
 * _validate and _hasTypeNameOf both work from that merged value. __initStructType builds the
 * schema, mapping each wire name to an optional type and to its Java field, getter and setter
 * names, and the nested Builder fills a new instance through the same setters.
 */
package com.vmware.nsx_policy.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Statistics data for VPC DNS forwarder
 *
 */
public final class VpcDnsForwarderStatistics
    implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Fixed at 1 for Java serialization; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    // Start of fields
    private Long cachedEntries;
    /**
     * Stored by reference exactly as passed to the setter or Builder, so later changes to the
     * caller's list show up here and in the next _getDataValue result.
     */
    private List<com.vmware.nsx_policy.model.NsxTDNSForwarderZoneStatistics> conditionalForwarderStatistics;
    private Long configuredCacheSize;
    private com.vmware.nsx_policy.model.NsxTDNSForwarderZoneStatistics defaultForwarderStatistics;
    private Long queriesAnsweredLocally;
    private Long queriesForwarded;
    /**
     * Typed in the schema as an optional IntegerType, like the other Long fields, so a null here
     * is sent as an absent value.
     */
    private Long timestamp;
    private Long totalQueries;
    private List<com.vmware.nsx_policy.model.NsxtPerNodeUsedCacheStatistics> usedCacheStatistics;
    /**
     * Optional string sent under the wire name intent_path; like every typed field here it may
     * stay null.
     */
    private String intentPath;
    // End of fields

    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Leaves every typed field null and holds no extra-field store; Builder.build uses this
     * constructor before calling the setters.
     */
    public VpcDnsForwarderStatistics() {
    }

    /**
     * Keeps the given StructValue as the extra-field store without reading any typed field from
     * it, so every getter returns null until its setter is called.
     */
    protected VpcDnsForwarderStatistics(final com.vmware.vapi.data.StructValue __fields) {
        this.__dynamicStructureFields = __fields;
    }

    public Long getCachedEntries() {
        return cachedEntries;
    }

    public void setCachedEntries(final Long cachedEntries) {
        this.cachedEntries = cachedEntries;
    }

    public List<com.vmware.nsx_policy.model.NsxTDNSForwarderZoneStatistics> getConditionalForwarderStatistics() {
        return conditionalForwarderStatistics;
    }

    public void setConditionalForwarderStatistics(final List<com.vmware.nsx_policy.model.NsxTDNSForwarderZoneStatistics> conditionalForwarderStatistics) {
        this.conditionalForwarderStatistics = conditionalForwarderStatistics;
    }

    public Long getConfiguredCacheSize() {
        return configuredCacheSize;
    }

    public void setConfiguredCacheSize(final Long configuredCacheSize) {
        this.configuredCacheSize = configuredCacheSize;
    }

    public com.vmware.nsx_policy.model.NsxTDNSForwarderZoneStatistics getDefaultForwarderStatistics() {
        return defaultForwarderStatistics;
    }

    public void setDefaultForwarderStatistics(final com.vmware.nsx_policy.model.NsxTDNSForwarderZoneStatistics defaultForwarderStatistics) {
        this.defaultForwarderStatistics = defaultForwarderStatistics;
    }

    public Long getQueriesAnsweredLocally() {
        return queriesAnsweredLocally;
    }

    public void setQueriesAnsweredLocally(final Long queriesAnsweredLocally) {
        this.queriesAnsweredLocally = queriesAnsweredLocally;
    }

    public Long getQueriesForwarded() {
        return queriesForwarded;
    }

    public void setQueriesForwarded(final Long queriesForwarded) {
        this.queriesForwarded = queriesForwarded;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(final Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTotalQueries() {
        return totalQueries;
    }

    public void setTotalQueries(final Long totalQueries) {
        this.totalQueries = totalQueries;
    }

    public List<com.vmware.nsx_policy.model.NsxtPerNodeUsedCacheStatistics> getUsedCacheStatistics() {
        return usedCacheStatistics;
    }

    public void setUsedCacheStatistics(final List<com.vmware.nsx_policy.model.NsxtPerNodeUsedCacheStatistics> usedCacheStatistics) {
        this.usedCacheStatistics = usedCacheStatistics;
    }

    public String getIntentPath() {
        return intentPath;
    }

    public void setIntentPath(final String intentPath) {
        this.intentPath = intentPath;
    }

    /**
     * Instance form of _getClassType. _updateDataValue looks up each field's type through it, so
     * every wire name written there must be a key defined in __initStructType.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.vpcDnsForwarderStatistics;
    }

    /**
     * Builds the full wire form on every call: the extra fields come first, then all ten typed
     * fields are written over them, so the typed values are written last.
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue = null;
        // With no extra fields, the result starts as an empty StructValue named by
        // _getCanonicalTypeName, so the schema name travels with the data.
        if (__dynamicStructureFields != null) {
            // The typed fields are written into the value returned by copy() rather than into
            // __dynamicStructureFields itself.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }

        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Converts each typed field with BindingsUtil.toDataValue, using the field type from the
     * schema, and stores it under its wire name. Null fields are passed on as they are, and the
     * schema marks every field optional. A new field has to be added here, in __initStructType and
     * in the Builder together, or it will not reach the wire form.
     */
    protected void _updateDataValue(final com.vmware.vapi.data.StructValue dataValue) {
        // Example: after setCachedEntries(42L) the merged value holds 42 under cached_entries,
        // converted for the optional IntegerType declared for that name.
        dataValue.setField(
            "cached_entries",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(cachedEntries, _getType().getField("cached_entries"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // Goes through the ListType of referenced struct types declared for this name, so the list
        // and its elements are converted by BindingsUtil, not by this class.
        dataValue.setField(
            "conditional_forwarder_statistics",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(conditionalForwarderStatistics, _getType().getField("conditional_forwarder_statistics"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "configured_cache_size",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(configuredCacheSize, _getType().getField("configured_cache_size"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "default_forwarder_statistics",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(defaultForwarderStatistics, _getType().getField("default_forwarder_statistics"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "queries_answered_locally",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(queriesAnsweredLocally, _getType().getField("queries_answered_locally"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "queries_forwarded",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(queriesForwarded, _getType().getField("queries_forwarded"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "timestamp",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(timestamp, _getType().getField("timestamp"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "total_queries",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(totalQueries, _getType().getField("total_queries"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "used_cache_statistics",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(usedCacheStatistics, _getType().getField("used_cache_statistics"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "intent_path",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(intentPath, _getType().getField("intent_path"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Builds a fresh merged value and passes it to StructType.validate, so any extra fields held
     * in __dynamicStructureFields are part of what is validated, and any failure comes from that
     * call.
     */
    @Override
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * Equality goes to BindingsUtil.areEqual and hashCode to BindingsUtil.computeHashCode; keep
     * both delegations together so equal objects keep equal hash codes.
     */
    @Override
    public boolean equals(final Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Passes the extra-field store alongside this object, so the text may include entries that no
     * getter exposes.
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Builds the whole merged value on every call and hands it to BindingsUtil with the class to
     * compare against.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts this structure into another binding class through BindingsUtil, using the same
     * converter instance that _updateDataValue passes for each field.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Stores a field outside the schema. Names declared in __initStructType are refused with
     * BindingsException, so a typed field can only be set through its own setter.
     */
    public void _setDynamicField(final String fieldName,
                                 final com.vmware.vapi.data.DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        // The store is created on first use and named by _getCanonicalTypeName, so from then on
        // _getCanonicalName returns that name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Throws BindingsException both when there is no store and when the name is absent, rather
     * than returning null; callers can check _getDynamicFieldNames first.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(final String fieldName) {
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * With no store, returns Collections.emptySet, which cannot be modified; otherwise returns
     * whatever getFieldNames gives for the store.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    // Return type of current Structure
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // Same StructType as _getType, but reachable without an instance; _getCanonicalTypeName,
        // and through it createEmptyStructValue, rely on it.
        return StructDefinitions.vpcDnsForwarderStatistics;
    }

    /**
     * Prefers the name of the held store, so an instance made by _newInstance reports whatever
     * name its input carried; with no store it reports the schema name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.vpcDnsForwarderStatistics.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * An empty store named like the schema, used by _getDataValue when there are no extra fields
     * and by _setDynamicField on first use.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(com.vmware.nsx_policy.model.VpcDnsForwarderStatistics._getCanonicalTypeName());
    }

    /**
     * Wraps the given StructValue without moving any of its entries into typed fields; the getters
     * on the result return null, and the entries are reached through _getDynamicField and the
     * other extra-field methods.
     */
    public static VpcDnsForwarderStatistics _newInstance(com.vmware.vapi.data.StructValue structValue) {
        VpcDnsForwarderStatistics newInstance = new VpcDnsForwarderStatistics(structValue);
        return newInstance;
    }

    /**
     * Same body as _newInstance: it only wraps the given StructValue.
     */
    public static VpcDnsForwarderStatistics _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        VpcDnsForwarderStatistics newInstance = new VpcDnsForwarderStatistics(structValue);
        return newInstance;
    }

    /**
     * Collects values before any instance exists. build can be called more than once, and each
     * call gives a new instance that shares the same list references.
     */
    public final static class Builder {
        private Long cachedEntries;
        private List<com.vmware.nsx_policy.model.NsxTDNSForwarderZoneStatistics> conditionalForwarderStatistics;
        private Long configuredCacheSize;
        private com.vmware.nsx_policy.model.NsxTDNSForwarderZoneStatistics defaultForwarderStatistics;
        private Long queriesAnsweredLocally;
        private Long queriesForwarded;
        private Long timestamp;
        private Long totalQueries;
        private List<com.vmware.nsx_policy.model.NsxtPerNodeUsedCacheStatistics> usedCacheStatistics;
        private String intentPath;

        public Builder setCachedEntries(final Long cachedEntries) {
            this.cachedEntries = cachedEntries;
            return this;
        }

        public Builder setConditionalForwarderStatistics(final List<com.vmware.nsx_policy.model.NsxTDNSForwarderZoneStatistics> conditionalForwarderStatistics) {
            this.conditionalForwarderStatistics = conditionalForwarderStatistics;
            return this;
        }

        public Builder setConfiguredCacheSize(final Long configuredCacheSize) {
            this.configuredCacheSize = configuredCacheSize;
            return this;
        }

        public Builder setDefaultForwarderStatistics(final com.vmware.nsx_policy.model.NsxTDNSForwarderZoneStatistics defaultForwarderStatistics) {
            this.defaultForwarderStatistics = defaultForwarderStatistics;
            return this;
        }

        public Builder setQueriesAnsweredLocally(final Long queriesAnsweredLocally) {
            this.queriesAnsweredLocally = queriesAnsweredLocally;
            return this;
        }

        public Builder setQueriesForwarded(final Long queriesForwarded) {
            this.queriesForwarded = queriesForwarded;
            return this;
        }

        public Builder setTimestamp(final Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setTotalQueries(final Long totalQueries) {
            this.totalQueries = totalQueries;
            return this;
        }

        public Builder setUsedCacheStatistics(final List<com.vmware.nsx_policy.model.NsxtPerNodeUsedCacheStatistics> usedCacheStatistics) {
            this.usedCacheStatistics = usedCacheStatistics;
            return this;
        }

        public Builder setIntentPath(final String intentPath) {
            this.intentPath = intentPath;
            return this;
        }

        /**
         * Copies each held value through the public setters, so anything a setter does also
         * applies here; the Builder's own fields are left unchanged.
         */
        public VpcDnsForwarderStatistics build() {
            VpcDnsForwarderStatistics _newObj = new VpcDnsForwarderStatistics();
            _newObj.setCachedEntries(this.cachedEntries);
            _newObj.setConditionalForwarderStatistics(this.conditionalForwarderStatistics);
            _newObj.setConfiguredCacheSize(this.configuredCacheSize);
            _newObj.setDefaultForwarderStatistics(this.defaultForwarderStatistics);
            _newObj.setQueriesAnsweredLocally(this.queriesAnsweredLocally);
            _newObj.setQueriesForwarded(this.queriesForwarded);
            _newObj.setTimestamp(this.timestamp);
            _newObj.setTotalQueries(this.totalQueries);
            _newObj.setUsedCacheStatistics(this.usedCacheStatistics);
            _newObj.setIntentPath(this.intentPath);
            return _newObj;
        }
    }

    /**
     * Builds this structure's schema. The LinkedHashMap keeps the fields in declaration order,
     * every type is wrapped in OptionalType so any field may be absent, and validators stays null,
     * so no constraint validators are attached.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fnd = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Start of fields
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by wire name, linking each one to its Java names; for example cached_entries maps
        // to cachedEntries, getCachedEntries and setCachedEntries.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("cached_entries", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.IntegerType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cached_entries", "cachedEntries", "getCachedEntries", "setCachedEntries");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        // The element type is a TypeReference whose resolve() reads StructDefinitions only when it
        // is called, so the nested definition is not looked up while this schema is being built.
        fields.put("conditional_forwarder_statistics", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.nsxTDNSForwarderZoneStatistics;
                }
        })));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("conditional_forwarder_statistics", "conditionalForwarderStatistics", "getConditionalForwarderStatistics", "setConditionalForwarderStatistics");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put("configured_cache_size", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.IntegerType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("configured_cache_size", "configuredCacheSize", "getConfiguredCacheSize", "setConfiguredCacheSize");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put("default_forwarder_statistics", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.nsxTDNSForwarderZoneStatistics;
                }
        }));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("default_forwarder_statistics", "defaultForwarderStatistics", "getDefaultForwarderStatistics", "setDefaultForwarderStatistics");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put("queries_answered_locally", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.IntegerType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("queries_answered_locally", "queriesAnsweredLocally", "getQueriesAnsweredLocally", "setQueriesAnsweredLocally");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put("queries_forwarded", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.IntegerType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("queries_forwarded", "queriesForwarded", "getQueriesForwarded", "setQueriesForwarded");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put("timestamp", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.IntegerType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("timestamp", "timestamp", "getTimestamp", "setTimestamp");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put("total_queries", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.IntegerType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("total_queries", "totalQueries", "getTotalQueries", "setTotalQueries");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        // Same deferred lookup as above, this time pointing at the per-node used-cache statistics
        // definition.
        fields.put("used_cache_statistics", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.nsxtPerNodeUsedCacheStatistics;
                }
        })));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("used_cache_statistics", "usedCacheStatistics", "getUsedCacheStatistics", "setUsedCacheStatistics");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put("intent_path", new com.vmware.vapi.bindings.type.OptionalType(
            new com.vmware.vapi.bindings.type.StringType()));
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("intent_path", "intentPath", "getIntentPath", "setIntentPath");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        // End of fields
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.vpc_dns_forwarder_statistics", fields, VpcDnsForwarderStatistics.class,
            validators, false, null, fieldNameDetails, null, null);
    }

}
