package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * List of quota runtime stats
 * 
 */
public final class QuotaStatsPerPrefixListResult implements Serializable, StaticStructure {


    /**
     * Serialization version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts null. The StructValue constructor does not fill it; only setResults or the builder
     * does.
     */
    private List<QuotaStatsPerPrefix> results;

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
    public QuotaStatsPerPrefixListResult() {
    }

    /** 
     * Invoked by {@link QuotaStatsPerPrefixListResult#_newInstance}, 
     * which may either reuse a server response or deserialize a new DataValue.
     * @param dataValue contains the data to be used to populate the new instance.
     * @exclude
     */
    protected QuotaStatsPerPrefixListResult(final StructValue dataValue) {
        // The caller's StructValue is stored as is. Dynamic fields added later go into that same
        // object.
        this.__dynamicStructureFields = dataValue;
    }
    /**
     * List of quota runtime stats
     * 
     */
    public List<QuotaStatsPerPrefix> getResults() {
        return this.results;
    }

    /**
     * List of quota runtime stats
     * 
     */
    public void setResults(final List<QuotaStatsPerPrefix> results) {
        this.results = results;
    }

    /**
     * Return the IDL type of this instance.
     * 
     */
    public StructType _getType() {
        return StructDefinitions.quotaStatsPerPrefixListResult;
    }

    /**
     * Return the value of this object as a StructValue.
     * 
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // A copy keeps the stored struct unchanged when results is written into it below.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Written after the copy, so the results field here replaces a results entry carried in
        // the stored struct.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Set the fields of the provided dataValue from the values of this object.
     * @param dataValue the StructValue to be updated.
     * 
     */
    protected void _updateDataValue(final StructValue dataValue) {
        // Set on every call, even when the list is null; the declared field type governs the
        // conversion of each element.
        dataValue.setField("results", 
            BindingsUtil.toDataValue(this.results, 
                _getType().getField("results"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints on this object.
     * 
     */
    public void _validate() {
        // Validation runs against a freshly rebuilt value, so it reflects the current list and any
        // dynamic fields.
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
        // Each call builds and copies the whole data value, list included.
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
        // "results" is refused, since _getDataValue would overwrite a dynamic entry of that name.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            // The holder is created lazily under this class's canonical type name.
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
        // Throws for any name not held, including when no dynamic struct exists.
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
            return Collections.emptySet();
        }
        // For an instance created from a StructValue this is every field name of that value,
        // "results" among them if present.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the ``com.vmware.vapi.bindings.type.Type`` instance corresponding to 
     * this class.
     * 
     */
    public static StructType _getClassType() {
        return StructDefinitions.quotaStatsPerPrefixListResult;
    }

    /**
     * Return the full canonical name of this structure.
     * @return the canonical name of this struct.
     * 
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // The stored struct's name takes precedence over the class type name.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.quotaStatsPerPrefixListResult.getName();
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
    public static QuotaStatsPerPrefixListResult _newInstance(StructValue dataValue) {
        return new QuotaStatsPerPrefixListResult(dataValue);
    }

    /**
     * Creates a new instance based on the dataValue parameter.<br/>
     * This method may either reuse a server response or deserialize a new DataValue.<br/>
     * 
     */
    public static QuotaStatsPerPrefixListResult _newInstance2(StructValue dataValue) {
        // Identical to _newInstance.
        return new QuotaStatsPerPrefixListResult(dataValue);
    }

    /**
     * Builder class for {@link QuotaStatsPerPrefixListResult}.
     * 
     */
    public static final class Builder {
        private List<QuotaStatsPerPrefix> results;

        /**
         * Builder class for {@link QuotaStatsPerPrefixListResult}.
         * Default constructor
         * 
         */
        public Builder() {
        }

        /**
         * Set List of quota runtime stats
         * 
         */
        public Builder setResults(final List<QuotaStatsPerPrefix> results) {
            this.results = results;
            return this;
        }

        /**
         * Build an instance of {@link QuotaStatsPerPrefixListResult} 
         * with the attributes set on this builder.
         *
         */
        public QuotaStatsPerPrefixListResult build() {
            // The list is not copied, so the built instance and the builder share it. Unset, the
            // results stay null.
            final QuotaStatsPerPrefixListResult result = new QuotaStatsPerPrefixListResult();
            result.setResults(this.results);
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
        // Insertion order is kept, so the field order follows the declaration order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
        // Initialize field results
        fields.put("results", new OptionalType(
                new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        // Resolved lazily to the element type of the list, so the order in which
                        // the definitions are initialised does not matter here.
                        return StructDefinitions.quotaStatsPerPrefix;
                    }
                })));
        fieldNameEntry = new StructType.FieldNameDetails("results",
                "results",
                "getResults",
                "setResults");
        // Keyed by the wire name. The property and accessor strings must match the methods of this
        // class.
        fieldNames.put(fieldNameEntry.getCanonicalName(), fieldNameEntry);

        // The only field is optional and there are no validators, so a null list and an empty list
        // both pass _validate.
        return new StructType("com.vmware.nsx_policy.model.quota_stats_per_prefix_list_result",
                                  fields,
                                  QuotaStatsPerPrefixListResult.class,
                                  validators,
                                  false, 
                                  null,
                                  fieldNames, null, null);
    }

}
