/*
 * Pairs a list of resource identifiers with a list of Stats series, as a vAPI binding structure.
 * _updateDataValue converts both lists against ListType field types whose element types resolve to
 * the ResourceId and Stats struct types in StructDefinitions. As in Stats, the data value starts
 * from a copy of any dynamic fields. Those fields are created on the first _setDynamicField call
 * and are refused when they reuse the static names resource_ids or stats. Equality, hashing, the
 * string form and conversion to another Structure class are delegated to BindingsUtil.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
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
 * Data containing timeseries stats.
 */
public final class TimeseriesData implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Resource identifiers.
     */
    private List<ResourceId> resourceIds;

    public final List<ResourceId> getResourceIds() {
        return this.resourceIds;
    }

    public final void setResourceIds(List<ResourceId> resourceIds) {
        this.resourceIds = resourceIds;
    }

    /**
     * Stats data.
     */
    private List<Stats> stats;

    public final List<Stats> getStats() {
        return this.stats;
    }

    public final void setStats(List<Stats> stats) {
        this.stats = stats;
    }

    /**
     * Holds extra fields outside the two static ones. It is null until first needed, or until a
     * struct is passed to the internal constructor, and when present its name overrides the
     * canonical name.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public TimeseriesData() {
    }

    /** Internal constructor. */
    protected TimeseriesData(StructValue dynamicStructureFields) {
        // Stores the StructValue itself, not a copy; resourceIds and stats start out null.
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.timeseriesData;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue value;
        // The copy is what receives the static fields, which leaves the stored dynamic struct
        // holding extra fields only.
        value = this.__dynamicStructureFields == null ?
                createEmptyStructValue() :
                this.__dynamicStructureFields.copy();
        _updateDataValue(value);
        return value;
    }

    protected void _updateDataValue(StructValue value) {
        // The Java name resourceIds maps to the wire name resource_ids, and the type lookup uses
        // the wire name, so this key must match the one in __initStructType.
        value.setField("resource_ids", BindingsUtil.toDataValue(this.resourceIds,
                                                                this._getType().getField("resource_ids"),
                                                                TypeConverterImpl.getZonedDateTimeInstance()));
        value.setField("stats", BindingsUtil.toDataValue(this.stats,
                                                         this._getType().getField("stats"),
                                                         TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Builder class for TimeseriesData.
     *
     * @see TimeseriesData
     */
    public static final class Builder {

        private List<ResourceId> resourceIds;

        private List<Stats> stats;

        /**
         * Builder constructor for TimeseriesData.
         *
         * @param resourceIds Resource identifiers.
         * @param stats Stats data.
         */
        public Builder(List<ResourceId> resourceIds, List<Stats> stats) {
            // The lists are kept by reference, and nothing is checked here.
            this.resourceIds = resourceIds;
            this.stats = stats;
        }

        /**
         * Builds a new instance of the TimeseriesData.
         */
        public TimeseriesData build() {
            // Each call creates a new instance without dynamic fields. The same lists are shared
            // with the builder and with any other instance built from it.
            TimeseriesData v = new TimeseriesData();
            v.setResourceIds(this.resourceIds);
            v.setStats(this.stats);
            return v;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Builds a fresh data value and checks it against the timeseries_data type, dynamic fields
        // included.
        this._getType().validate(this._getDataValue());
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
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
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call, including converting both lists, so it costs as
        // much as _getDataValue.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public<T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String key, DataValue value) {
        // Rejects resource_ids and stats, since those keys would be overwritten whenever the data
        // value is built.
        if (this._getType().getFieldNames().contains(key)) {
            throw new BindingsException("The structure contains static field with name " + key);
        }
        // Created lazily with the canonical type name, so an instance without extra fields carries
        // no dynamic struct.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(key, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(String key) {
        // A missing dynamic struct and a missing key both end in BindingsException rather than
        // null.
        if (this.__dynamicStructureFields != null &&
            this.__dynamicStructureFields.getFieldNames().contains(key)) {
            return this.__dynamicStructureFields.getField(key);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name "  + key);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an empty set, not null, when no dynamic fields exist.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }


    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Return the IDL type of this structure type.
     *
     * @return StructType Expected type of the <tt>DataValue</tt> of this
     *         object.
     */
    public static StructType _getClassType() {
        return StructDefinitions.timeseriesData;
    }

    /**
     * Retrieves the canonical name according to TimeseriesData type. If this
     * instance has additional fields the name of the dynamic structure will be
     * returned
     *
     * @return  String that represents the canonical name of this structure.
     */
    @Override
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
          return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.timeseriesData.getName();
    }

    /**
     * Retrieves the canonical name according to TimeseriesData type.
     *
     * @return  String that represents the canonical name of TimeseriesData
     *          structure.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /** Internal factory method. */
    public static TimeseriesData _newInstance(StructValue value) {
        return new TimeseriesData(value);
    }

    /** Internal factory method. */
    public static TimeseriesData _newInstance2(StructValue value) {
        // Does the same as _newInstance.
        return new TimeseriesData(value);
    }


    /** Initialize TimeseriesData.type. */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> mapByName = new HashMap<String, StructType.FieldNameDetails>();
        // The elements are ResourceId structs, looked up through a TypeReference rather than read
        // while this type is being built.
        fields.put("resource_ids", new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.resourceId;
                    }
                }));
        details = new StructType.FieldNameDetails("resource_ids", "resourceIds", "getResourceIds", "setResourceIds");
        mapByName.put(details.getCanonicalName(), details);

        // StructDefinitions builds timeseriesData before stats, so reading StructDefinitions.stats
        // directly here would see null. The TypeReference defers that lookup until the type is
        // used.
        fields.put("stats", new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.stats;
                    }
                }));
        details = new StructType.FieldNameDetails("stats", "stats", "getStats", "setStats");
        mapByName.put(details.getCanonicalName(), details);

        // The wire name com.vmware.stats.v1.timeseries_data is the name _getCanonicalTypeName
        // returns and the name empty StructValues of this type are created with.
        return new StructType("com.vmware.stats.v1.timeseries_data", fields, TimeseriesData.class, validators, false, null, mapByName, null, null);
    }

}
