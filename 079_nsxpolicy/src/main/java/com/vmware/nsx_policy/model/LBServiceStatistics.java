package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Statistics of LBService
 * 
 * <p>Holds the aggregated statistics of the service together with the
 * statistics of its pools and virtual servers.</p>
 */
public final class LBServiceStatistics implements
        Serializable, StaticStructure {

    /**
     * Provided for serialization purposes.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Last update timestamp
     */
    private Long lastUpdateTimestamp;
    /**
     * Array of statistics of pools
     */
    private List<LBPoolStatistics> pools;
    /**
     * The path of related LBService object
     */
    private String servicePath;
    /**
     * Aggregated statistics of LBService
     */
    private LBServiceStatisticsCounter statistics;
    /**
     * Array of statistics of virtual servers
     */
    private List<LBVirtualServerStatistics> virtualServers;
    /**
     * Error status of statistics
     */
    private PolicyRuntimeAlarm alarm;
    /**
     * Path of the enforcement points from which statistics are collected
     */
    private String enforcementPointPath;
    /**
     * Subtype of LBServiceStatistics.
     */
    private String resourceType;
    /**
     * Field to store the values for dynamic properties
     */
    protected StructValue __dynamicStructureFields;


    /**
     * LBService statistics response.
     */
    public LBServiceStatistics() {
    }


    /**
     * Do not use this constructor. Instead use:
     * {@link LBServiceStatistics#_newInstance(StructValue)}
     * {@link LBServiceStatistics#_newInstance2(StructValue)}
     * 
     * @param __dynamicStructureFields The initial dynamic properties for the
     * structure.
     */
    protected LBServiceStatistics(StructValue __dynamicStructureFields) {
        // The StructValue is kept by reference, not copied, so later calls to _setDynamicField
        // write into the caller's object. A null argument leaves no store, which the dynamic-field
        // methods read as having no dynamic fields.
        if (__dynamicStructureFields != null) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    }


    /**
     * Getter for the {@link LBServiceStatistics#lastUpdateTimestamp}
     * attribute. 
     * 
     * @return Last update timestamp
     */
    public Long getLastUpdateTimestamp() {
        return this.lastUpdateTimestamp;
    }


    /**
     * Setter for the {@link LBServiceStatistics#lastUpdateTimestamp}
     * attribute.
     * 
     * @param lastUpdateTimestamp Value to be set -
     * {@link LBServiceStatistics#getLastUpdateTimestamp}.
     */
    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }


    /**
     * Getter for the {@link LBServiceStatistics#pools} attribute. 
     * 
     * @return Array of statistics of pools
     */
    public List<LBPoolStatistics> getPools() {
        return this.pools;
    }


    /**
     * Setter for the {@link LBServiceStatistics#pools} attribute.
     * 
     * @param pools Value to be set - {@link LBServiceStatistics#getPools}.
     */
    public void setPools(List<LBPoolStatistics> pools) {
        this.pools = pools;
    }


    /**
     * Getter for the {@link LBServiceStatistics#servicePath} attribute. 
     * 
     * @return The path of related LBService object
     */
    public String getServicePath() {
        return this.servicePath;
    }


    /**
     * Setter for the {@link LBServiceStatistics#servicePath} attribute.
     * 
     * @param servicePath Value to be set - {@link
     * LBServiceStatistics#getServicePath}.
     */
    public void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }


    /**
     * Getter for the {@link LBServiceStatistics#statistics} attribute. 
     * 
     * @return Aggregated statistics of LBService
     */
    public LBServiceStatisticsCounter getStatistics() {
        return this.statistics;
    }


    /**
     * Setter for the {@link LBServiceStatistics#statistics} attribute.
     * 
     * @param statistics Value to be set - {@link
     * LBServiceStatistics#getStatistics}.
     */
    public void setStatistics(LBServiceStatisticsCounter statistics) {
        this.statistics = statistics;
    }


    /**
     * Getter for the {@link LBServiceStatistics#virtualServers} attribute. 
     * 
     * @return Array of statistics of virtual servers
     */
    public List<LBVirtualServerStatistics> getVirtualServers() {
        return this.virtualServers;
    }


    /**
     * Setter for the {@link LBServiceStatistics#virtualServers} attribute.
     * 
     * @param virtualServers Value to be set - {@link
     * LBServiceStatistics#getVirtualServers}.
     */
    public void setVirtualServers(List<LBVirtualServerStatistics> virtualServers) {
        this.virtualServers = virtualServers;
    }


    /**
     * Getter for the {@link LBServiceStatistics#alarm} attribute. 
     * 
     * @return Error status of statistics
     */
    public PolicyRuntimeAlarm getAlarm() {
        return this.alarm;
    }


    /**
     * Setter for the {@link LBServiceStatistics#alarm} attribute.
     * 
     * @param alarm Value to be set - {@link LBServiceStatistics#getAlarm}.
     */
    public void setAlarm(PolicyRuntimeAlarm alarm) {
        this.alarm = alarm;
    }


    /**
     * Getter for the {@link LBServiceStatistics#enforcementPointPath}
     * attribute. 
     * 
     * @return Path of the enforcement points from which statistics are
     * collected
     */
    public String getEnforcementPointPath() {
        return this.enforcementPointPath;
    }


    /**
     * Setter for the {@link LBServiceStatistics#enforcementPointPath}
     * attribute.
     * 
     * @param enforcementPointPath Value to be set - {@link
     * LBServiceStatistics#getEnforcementPointPath}.
     */
    public void setEnforcementPointPath(String enforcementPointPath) {
        this.enforcementPointPath = enforcementPointPath;
    }


    /**
     * Getter for the {@link LBServiceStatistics#resourceType} attribute. 
     * 
     * @return Subtype of LBServiceStatistics.
     */
    public String getResourceType() {
        return this.resourceType;
    }


    /**
     * Setter for the {@link LBServiceStatistics#resourceType} attribute.
     * 
     * @param resourceType Value to be set - {@link
     * LBServiceStatistics#getResourceType}.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }


    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
        return StructDefinitions.LBServiceStatistics_2;
    }


    /**
     * {@inheritDoc}
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Start from a copy of the dynamic store so that writing the static fields below never
        // changes the StructValue this instance keeps. With no store, an empty struct named after
        // the static type is used instead.
        if (this.__dynamicStructureFields!= null) {
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy. If the stored StructValue already holds a key
        // such as "pools", the value from this object's field replaces it in the result.
        _updateDataValue(dataValue);
        return dataValue;
    }


    /**
     * Method responsible to set the property values into the StructValue
     * 
     * @param dataValue {@link StructValue} used by the bindings runtime to set
     * the content of the structure.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key here must equal a key registered in __initStructType, because the same string
        // selects the field type handed to the converter. Renaming only one side breaks the
        // mapping for that field.
        dataValue.setField("last_update_timestamp", BindingsUtil.toDataValue(
                this.lastUpdateTimestamp, _getType().getField("last_update_timestamp"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("pools", BindingsUtil.toDataValue(this.pools, _getType().getField("pools"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("service_path", BindingsUtil.toDataValue(
                this.servicePath, _getType().getField("service_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("statistics", BindingsUtil.toDataValue(this.statistics, _getType().getField("statistics"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("virtual_servers", BindingsUtil.toDataValue(
                this.virtualServers, _getType().getField("virtual_servers"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("alarm", BindingsUtil.toDataValue(this.alarm, _getType().getField("alarm"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("enforcement_point_path", BindingsUtil.toDataValue(
                this.enforcementPointPath, _getType().getField("enforcement_point_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", BindingsUtil.toDataValue(
                this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
    }


    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so dynamic fields are checked together
        // with the static ones. An instance made with the no-argument constructor leaves
        // resourceType null, and that is the one field this type requires.
        _getType().validate(_getDataValue());
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both go through BindingsUtil. Change the two together, or equal
        // objects may end up with different hash codes.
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
        // The dynamic store is passed along so that its fields appear in the text as well.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }


    /**
     * {@inheritDoc}
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> typeDefinition) {
        // Builds the full data value on every call, including a copy of the dynamic store.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), typeDefinition);
    }


    /**
     * {@inheritDoc}
     */
    public <T extends Structure> T _convertTo(Class<T> typeDefinition) {
        // Uses the same converter instance that _updateDataValue uses for each field.
        return BindingsUtil.convertTo(this, typeDefinition, TypeConverterImpl.getZonedDateTimeInstance());
    }


    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String name, DataValue value) {
        // Names declared in the static type are refused, so a dynamic value cannot be added under
        // the name of a typed field such as resource_type.
        if (this._getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // The store is created on the first dynamic write. It is named after the static type.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }


    /**
     * {@inheritDoc}
     */
    public DataValue _getDynamicField(String name) {
        // A missing name, or having no store at all, raises BindingsException instead of returning
        // null. Callers that are unsure should check _getDynamicFieldNames first.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }


    /**
     * {@inheritDoc}
     */
    public Set<String> _getDynamicFieldNames() {
        // Never returns null: an instance without a store reports an empty set.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }


    /**
     * Return the Class object of this structure instance
     * 
     * @return Type of this structure
     */
    public static StructType _getClassType() {
        // Static counterpart of _getType; both return the same definition, so changing one means
        // changing the other.
        return StructDefinitions.LBServiceStatistics_2;
    }


    /**
     * Return canonical name of the structure
     * 
     * @return Canonical type name of the structure.
     */
    public String _getCanonicalName() {
        // When a StructValue was supplied, its own name is reported, and it can differ from the
        // static type name returned by _getCanonicalTypeName.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.LBServiceStatistics_2.getName();
        }
    }


    /**
     * Return the bindings canonical name of this structure instance
     * 
     * @return Canonical name of this structure
     */
    public static String _getCanonicalTypeName() {
        return LBServiceStatistics._getClassType().getName();
    }


    /**
     * Create empty StructValue instance
     * 
     * @return Empty StructValue instance
     */
    private static StructValue createEmptyStructValue() {
        // Named with the static canonical type name. This is the fallback used by _getDataValue
        // and _setDynamicField.
        return new StructValue(LBServiceStatistics._getCanonicalTypeName());
    }


    /**
     * Build up property values from {@link StructValue}
     * 
     * @param structValue Structure value from which the structure will be
     * loaded.
     * @return Newly created instance of the structure bindings.
     */
    public static LBServiceStatistics _newInstance(StructValue structValue) {
        // Only stores the given value as the dynamic-field store; the protected constructor
        // describes the null case and sharing.
        LBServiceStatistics result = new LBServiceStatistics(structValue);
        return result;
    }


    /**
     * Build up property values from {@link StructValue}
     * 
     * @param structValue Structure value from which the structure will be
     * loaded.
     * @return Newly created instance of the structure bindings.
     */
    public static LBServiceStatistics _newInstance2(StructValue structValue) {
        // Behaves exactly like _newInstance.
        LBServiceStatistics result = new LBServiceStatistics(structValue);
        return result;
    }


    /**
     * Builder class for {@link LBServiceStatistics} instances.
     * 
     * <p>Builder instances are constructed with the required resource type.
     * Each other field has a corresponding <code>set...</code> method. Use
     * these methods to set the desired parameters, and then call
     * {@link Builder#build} to construct the instance.</p>
     * 
     * @see LBServiceStatistics#LBServiceStatistics
     */
    public static final class Builder {

        /**
         * Last update timestamp
         */
        private Long lastUpdateTimestamp;
        /**
         * Array of statistics of pools
         */
        private List<LBPoolStatistics> pools;
        /**
         * The path of related LBService object
         */
        private String servicePath;
        /**
         * Aggregated statistics of LBService
         */
        private LBServiceStatisticsCounter statistics;
        /**
         * Array of statistics of virtual servers
         */
        private List<LBVirtualServerStatistics> virtualServers;
        /**
         * Error status of statistics
         */
        private PolicyRuntimeAlarm alarm;
        /**
         * Path of the enforcement points from which statistics are collected
         */
        private String enforcementPointPath;
        /**
         * Subtype of LBServiceStatistics.
         */
        private String resourceType;


        /**
         * Create a new builder.
         * 
         * @param resourceType Subtype of LBServiceStatistics.
         */
        public Builder(String resourceType) {
            // resourceType is supplied only here, because the builder has no setter for it.
            // build() always copies it, so every built instance carries the value given to this
            // constructor, null included.
            this.resourceType = resourceType;
        }


        /**
         * Setter for the {@link Builder#lastUpdateTimestamp} attribute. 
         * 
         * @param lastUpdateTimestamp Value to be set -  {@link
         * LBServiceStatistics#getLastUpdateTimestamp}.
         * @return Builder instance of the structure.
         */

        public Builder setLastUpdateTimestamp(Long lastUpdateTimestamp) {
            this.lastUpdateTimestamp = lastUpdateTimestamp;
            return this;
        }


        /**
         * Setter for the {@link Builder#pools} attribute. 
         * 
         * @param pools List of {@link LBPoolStatistics} instances
         * {@link LBServiceStatistics#getPools}.
         * @return Builder instance of the structure.
         */

        public Builder setPools(List<LBPoolStatistics> pools) {
            this.pools = pools;
            return this;
        }


        /**
         * Setter for the {@link Builder#servicePath} attribute. 
         * 
         * @param servicePath Value to be set - {@link
         * LBServiceStatistics#getServicePath}.
         * @return Builder instance of the structure.
         */

        public Builder setServicePath(String servicePath) {
            this.servicePath = servicePath;
            return this;
        }


        /**
         * Setter for the {@link Builder#statistics} attribute. 
         * 
         * @param statistics Value to be set - {@link
         * LBServiceStatistics#getStatistics}.
         * @return Builder instance of the structure.
         */

        public Builder setStatistics(LBServiceStatisticsCounter statistics) {
            this.statistics = statistics;
            return this;
        }


        /**
         * Setter for the {@link Builder#virtualServers} attribute. 
         * 
         * @param virtualServers List of {@link LBVirtualServerStatistics}
         * instances {@link LBServiceStatistics#getVirtualServers}.
         * @return Builder instance of the structure.
         */

        public Builder setVirtualServers(List<LBVirtualServerStatistics> virtualServers) {
            this.virtualServers = virtualServers;
            return this;
        }


        /**
         * Setter for the {@link Builder#alarm} attribute. 
         * 
         * @param alarm Value to be set - {@link LBServiceStatistics#getAlarm}.
         * @return Builder instance of the structure.
         */

        public Builder setAlarm(PolicyRuntimeAlarm alarm) {
            this.alarm = alarm;
            return this;
        }


        /**
         * Setter for the {@link Builder#enforcementPointPath} attribute. 
         * 
         * @param enforcementPointPath Value to be set - {@link
         * LBServiceStatistics#getEnforcementPointPath}.
         * @return Builder instance of the structure.
         */

        public Builder setEnforcementPointPath(String enforcementPointPath) {
            this.enforcementPointPath = enforcementPointPath;
            return this;
        }


        /**
         * Builds a new {@link LBServiceStatistics} instance.
         * 
         * @return New {@link LBServiceStatistics} instance.
         */
        public LBServiceStatistics build() {
            // The built instance shares references with the builder, because the pools and virtual
            // server lists are not copied. Changing such a list afterwards shows in every instance
            // built from it. Each call returns a new instance, so the builder can be reused.
            LBServiceStatistics result = new LBServiceStatistics();
            result.setLastUpdateTimestamp(this.lastUpdateTimestamp);
            result.setPools(this.pools);
            result.setServicePath(this.servicePath);
            result.setStatistics(this.statistics);
            result.setVirtualServers(this.virtualServers);
            result.setAlarm(this.alarm);
            result.setEnforcementPointPath(this.enforcementPointPath);
            // Set last, from the value fixed by the builder constructor. It is the only field the
            // type requires.
            result.setResourceType(this.resourceType);
            return result;
        }


    }


    /**
     * Defines the wire form of this structure: the field names, their types, and the Java
     * property, getter and setter that each field maps to.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fd = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are declared below. The name map is
        // only looked up, so a plain HashMap is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // last_update_timestamp
        fields.put("last_update_timestamp", new OptionalType(new IntegerType()));
        // The property, getter and setter names must match the members of this class exactly. The
        // entry is keyed by the wire name that getCanonicalName returns.
        fd = new StructType.FieldNameDetails("last_update_timestamp", "lastUpdateTimestamp", "getLastUpdateTimestamp", "setLastUpdateTimestamp");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // pools
        fields.put("pools", new OptionalType(new ListType(new TypeReference<StructType>() {
            // The element type is given through a TypeReference that is resolved only when
            // resolve() is called. The pool statistics definition therefore does not have to be
            // built before this one.
            public StructType resolve() {
                return StructDefinitions.LBPoolStatistics_2;
            }
        })));
        fd = new StructType.FieldNameDetails("pools", "pools", "getPools", "setPools");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // service_path
        fields.put("service_path", new OptionalType(new StringType()));
        fd = new StructType.FieldNameDetails("service_path", "servicePath", "getServicePath", "setServicePath");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // statistics
        fields.put("statistics", new OptionalType(new TypeReference<StructType>() {
            // A single nested structure rather than a list, also resolved only when needed.
            public StructType resolve() {
                return StructDefinitions.LBServiceStatisticsCounter_2;
            }
        }));
        fd = new StructType.FieldNameDetails("statistics", "statistics", "getStatistics", "setStatistics");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // virtual_servers
        fields.put("virtual_servers", new OptionalType(new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.LBVirtualServerStatistics_2;
            }
        })));
        fd = new StructType.FieldNameDetails("virtual_servers", "virtualServers", "getVirtualServers", "setVirtualServers");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // alarm
        fields.put("alarm", new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.policyRuntimeAlarm;
            }
        }));
        fd = new StructType.FieldNameDetails("alarm", "alarm", "getAlarm", "setAlarm");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // enforcement_point_path
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fd = new StructType.FieldNameDetails("enforcement_point_path", "enforcementPointPath", "getEnforcementPointPath", "setEnforcementPointPath");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // resource_type
        fields.put("resource_type", new StringType());
        fd = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        fieldNameMap.put(fd.getCanonicalName(), fd);
        // "resource_type" is named here as the field that carries the subtype name, matching the
        // field comment "Subtype of LBServiceStatistics".
        return new StructType(
            "com.vmware.nsx_policy.model.LB_service_statistics",
            fields,
            LBServiceStatistics.class,
            validators,
            false,
            null,
            fieldNameMap,
            "resource_type",
            null
        );
    }


}
