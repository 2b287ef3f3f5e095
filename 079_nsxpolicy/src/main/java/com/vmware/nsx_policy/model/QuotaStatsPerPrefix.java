package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Quota runtime statistics for a path prefix.
 * 
 */
public final class QuotaStatsPerPrefix implements Serializable, StaticStructure {


    /**
     * Serialization version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both fields start null. The StructValue constructor leaves them untouched, so they hold
     * values only after a setter or the builder has run.
     */
    private String pathPrefix;
    private List<QuotaStats> quotaDetails;

    /** 
     * Hold fields that are not found in this version of the class.
     * This can happen, for example, if some field was added in a future
     * version of the server.
     * @exclude
     */
    protected StructValue __dynamicStructureFields;

    /** 
     * Default constructor.
     * @exclude
     */
    public QuotaStatsPerPrefix() {
    }

    /** 
     * Invoked by {@link QuotaStatsPerPrefix#_newInstance}, 
     * which may either reuse a server response or deserialize a new DataValue.
     * @param dataValue contains the data to be used to populate the new instance.
     * @exclude
     */
    protected QuotaStatsPerPrefix(final StructValue dataValue) {
        // The struct is kept by reference, not copied, so later _setDynamicField calls write into
        // the same StructValue the caller passed in.
        this.__dynamicStructureFields = dataValue;
    }
    /**
     * Path prefix of quota configured node
     * 
     */
    public String getPathPrefix() {
        return this.pathPrefix;
    }

    /**
     * Path prefix of quota configured node
     * 
     */
    public void setPathPrefix(final String pathPrefix) {
        this.pathPrefix = pathPrefix;
    }
    /**
     * List of quota details.
     * 
     */
    public List<QuotaStats> getQuotaDetails() {
        return this.quotaDetails;
    }

    /**
     * List of quota details.
     * 
     */
    public void setQuotaDetails(final List<QuotaStats> quotaDetails) {
        this.quotaDetails = quotaDetails;
    }

    /**
     * Return the IDL type of this instance.
     * 
     */
    public StructType _getType() {
        return StructDefinitions.quotaStatsPerPrefix;
    }

    /**
     * Return the value of this object as a StructValue.
     * 
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Work on a copy so that writing the static fields below never changes the stored
            // struct. A fresh empty struct carries this class's canonical type name.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The static fields are written after the copy is taken, so they replace any same-named
        // entries from the stored struct. All other entries pass through unchanged.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Set the fields of the provided dataValue from the values of this object.
     * @param dataValue the StructValue to be updated.
     * 
     */
    protected void _updateDataValue(final StructValue dataValue) {
        // Both fields are set on every call, whether null or not. The field type taken from
        // _getType decides how each Java value becomes a DataValue.
        dataValue.setField("path_prefix", 
            BindingsUtil.toDataValue(this.pathPrefix, 
                _getType().getField("path_prefix"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("quota_details", 
            BindingsUtil.toDataValue(this.quotaDetails, 
                _getType().getField("quota_details"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints on this object.
     * 
     */
    public void _validate() {
        // A complete StructValue is rebuilt on each call, so validation sees the static fields
        // together with any dynamic ones.
        _getType().validate(_getDataValue());
    }

    /**
     * Check equality with another object.
     * @param o object to compare this with.
     * @return true if o is equal to this, false otherwise.
     * 
     */
    @Override
    public boolean equals(final Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * Return the hash code for this object.
     * @return the hash code of this object.
     * 
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Return a string representation of this object.
     * @return a string representation of this object.
     * 
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Determine whether this object matches the given binding type.
     * @param c the binding type to match with.
     * @return true if the binding type of the object matches with the specified type.
     * 
     */
    public boolean _hasTypeNameOf(final Class<? extends Structure> c) {
        // This rebuilds the data value as well, which costs one struct copy per call.
        return  BindingsUtil.hasTypeNameOf(_getDataValue(), c);
    }

    /**
     * Convert this object to the given binding type.
     * @param c the binding type to convert this instance to.
     * @param <T> The Java type of the class provided by the c parameter. <br/>
     * @return the converted object. 
     * 
     */
    public <T extends Structure> T _convertTo(final Class<T> c) {
        return (T) BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Add a dynamic field to this structure.
     * @param name name of the field to be set.
     * @param value value to be set.
     * @throws BindingsException if a static field has the given name.
     * 
     */
    public void _setDynamicField(final String name, final DataValue value) {
        // A dynamic field may not reuse a static name. _getDataValue would overwrite it with the
        // static value anyway.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            // Created only on the first dynamic field, and named with this class's canonical type
            // name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * Get the value of a dynamic field of this object.
     * @param name name of the field to be retrieved.
     * @return the DataValue of the field.
     * @throws BindingsException if no dynamic field has the given name.
     * 
     */
    public DataValue _getDynamicField(final String name) {
        // An unknown name throws rather than returning null, including when no dynamic fields are
        // held at all.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    /**
     * Get the names of the dynamic fields of this structure.
     * @return set of dynamic fields names.
     * 
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // An immutable empty set is returned when nothing is held.
            return Collections.emptySet();
        }
        // When the object was built from a StructValue, these are all the field names of that
        // value, and they can include the static names.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the ``com.vmware.vapi.bindings.type.Type`` instance corresponding to 
     * this class.
     * 
     */
    public static StructType _getClassType() {
        return StructDefinitions.quotaStatsPerPrefix;
    }

    /**
     * Return the full canonical name of this structure.
     * @return the canonical name of this struct.
     * 
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // The stored struct's own name takes precedence, so this can differ from
            // _getCanonicalTypeName.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.quotaStatsPerPrefix.getName();
    }

    /**
     * Return the full canonical name of this structure.
     * @return the canonical name of this struct.
     * 
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create a new empty {@link StructValue} corresponding to 
     * this class.
     * 
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new instance based on the dataValue parameter.<br/>
     * This method may either reuse a server response or deserialize a new DataValue.<br/>
     * 
     */
    public static QuotaStatsPerPrefix _newInstance(StructValue dataValue) {
        return new QuotaStatsPerPrefix(dataValue);
    }

    /**
     * Creates a new instance based on the dataValue parameter.<br/>
     * This method may either reuse a server response or deserialize a new DataValue.<br/>
     * 
     */
    public static QuotaStatsPerPrefix _newInstance2(StructValue dataValue) {
        // Behaves exactly like _newInstance.
        return new QuotaStatsPerPrefix(dataValue);
    }

    /**
     * Builder class for {@link QuotaStatsPerPrefix}.
     * 
     */
    public static final class Builder {
        private String pathPrefix;
        private List<QuotaStats> quotaDetails;

        /**
         * Builder class for {@link QuotaStatsPerPrefix}.
         * Default constructor
         * 
         */
        public Builder() {
        }

        /**
         * Set Path prefix of quota configured node
         * 
         */
        public Builder setPathPrefix(final String path_prefix) {
            this.pathPrefix = path_prefix;
            return this;
        }

        /**
         * Set List of quota details.
         * 
         */
        public Builder setQuotaDetails(final List<QuotaStats> quota_details) {
            this.quotaDetails = quota_details;
            return this;
        }

        /**
         * Build an instance of {@link QuotaStatsPerPrefix} 
         * with the attributes set on this builder.
         *
         */
        public QuotaStatsPerPrefix build() {
            // The quota list is handed over by reference. A builder can be reused, and each build
            // yields a new instance that shares the same list. Nothing is validated here.
            final QuotaStatsPerPrefix result = new QuotaStatsPerPrefix();
            result.setPathPrefix(this.pathPrefix);
            result.setQuotaDetails(this.quotaDetails);
            return result;
        }
    }

    /** 
     * Initialize the IDL type associated with this class.
     * 
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameEntry = null;
        List<ConstraintValidator> validators = null;
        // Insertion order is kept, so the type lists its fields in declaration order, keyed by
        // wire name.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
        // Initialize field pathPrefix
        fields.put("path_prefix", new OptionalType(new StringType()));
        // These are the wire name, the Java property and the accessor names. The strings must stay
        // in step with the getters and setters above.
        fieldNameEntry = new StructType.FieldNameDetails("path_prefix",
                "pathPrefix",
                "getPathPrefix",
                "setPathPrefix");
        fieldNames.put(fieldNameEntry.getCanonicalName(), fieldNameEntry);
        // Initialize field quotaDetails
        fields.put("quota_details", new OptionalType(
                new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        // The reference resolves lazily, so StructDefinitions.quotaStats does not
                        // need to be set yet when this method runs.
                        return StructDefinitions.quotaStats;
                    }
                })));
        fieldNameEntry = new StructType.FieldNameDetails("quota_details",
                "quotaDetails",
                "getQuotaDetails",
                "setQuotaDetails");
        fieldNames.put(fieldNameEntry.getCanonicalName(), fieldNameEntry);

        // There are no validators and every field is optional, so any mix of null fields passes
        // _validate as long as the set values have the right types.
        return new StructType("com.vmware.nsx_policy.model.quota_stats_per_prefix",
                                  fields,
                                  QuotaStatsPerPrefix.class,
                                  validators,
                                  false, 
                                  null,
                                  fieldNames, null, null);
    }

}
