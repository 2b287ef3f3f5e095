package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Router advertisement configuration.
 * 
 */
public final class RAConfig implements Serializable, StaticStructure {


    /**
     * Serialization version.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Router preference low
     * 
     */
    public static final String ROUTER_PREFERENCE_LOW = "LOW";

    /**
     * Router preference medium
     * 
     */
    public static final String ROUTER_PREFERENCE_MEDIUM = "MEDIUM";

    /**
     * Router preference high
     * 
     */
    public static final String ROUTER_PREFERENCE_HIGH = "HIGH";

    /**
     * Router preference Reserved
     * 
     */
    public static final String ROUTER_PREFERENCE_RESERVED = "RESERVED";


    /**
     * The numeric fields are Long to match IntegerType, and null means not set. This class imposes
     * no range, so zero or negative values are accepted by the setters, the builder and _validate
     * alike.
     */
    private Long hopLimit;
    private Long prefixLifetime;
    private Long prefixPreferredTime;
    private Long raInterval;
    private Long routerLifetime;
    /**
     * This is a plain String declared as StringType, so the ROUTER_PREFERENCE_ constants are not
     * enforced. Any string, including one outside LOW, MEDIUM, HIGH and RESERVED, is accepted.
     */
    private String routerPreference;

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
    public RAConfig() {
    }

    /** 
     * Invoked by {@link RAConfig#_newInstance}, 
     * which may either reuse a server response or deserialize a new DataValue.
     * @param dataValue contains the data to be used to populate the new instance.
     * @exclude
     */
    protected RAConfig(final StructValue dataValue) {
        // The StructValue is kept by reference and none of the six fields is filled from it. Later
        // dynamic fields are written into the caller's object.
        this.__dynamicStructureFields = dataValue;
    }
    /**
     * The default hop limit of a Prefix.
     * 
     */
    public Long getHopLimit() {
        return this.hopLimit;
    }

    /**
     * The default hop limit of a Prefix.
     * 
     */
    public void setHopLimit(final Long hopLimit) {
        this.hopLimit = hopLimit;
    }
    /**
     * The default prefix valid lifetime of a Prefix.
     * 
     */
    public Long getPrefixLifetime() {
        return this.prefixLifetime;
    }

    /**
     * The default prefix valid lifetime of a Prefix.
     * 
     */
    public void setPrefixLifetime(final Long prefixLifetime) {
        this.prefixLifetime = prefixLifetime;
    }
    /**
     * The default prefix preferred lifetime of a Prefix.
     * 
     */
    public Long getPrefixPreferredTime() {
        return this.prefixPreferredTime;
    }

    /**
     * The default prefix preferred lifetime of a Prefix.
     * 
     */
    public void setPrefixPreferredTime(final Long prefixPreferredTime) {
        this.prefixPreferredTime = prefixPreferredTime;
    }
    /**
     * The default router advertisement interval for the transmission of an
     *  IPv6 RA message.
     * 
     */
    public Long getRaInterval() {
        return this.raInterval;
    }

    /**
     * The default router advertisement interval for the transmission of an
     *  IPv6 RA message.
     * 
     */
    public void setRaInterval(final Long raInterval) {
        this.raInterval = raInterval;
    }
    /**
     * The default lifetime for a router.
     * 
     */
    public Long getRouterLifetime() {
        return this.routerLifetime;
    }

    /**
     * The default lifetime for a router.
     * 
     */
    public void setRouterLifetime(final Long routerLifetime) {
        this.routerLifetime = routerLifetime;
    }
    /**
     * The default router preference for the IPv6 router(s) for multiple
     *  edge scenario.
     * 
     */
    public String getRouterPreference() {
        return this.routerPreference;
    }

    /**
     * The default router preference for the IPv6 router(s) for multiple
     *  edge scenario.
     * 
     */
    public void setRouterPreference(final String routerPreference) {
        // No check against the ROUTER_PREFERENCE_ constants is made. Callers comparing the value
        // should use equals, because the value may come from anywhere.
        this.routerPreference = routerPreference;
    }

    /**
     * Return the IDL type of this instance.
     * 
     */
    public StructType _getType() {
        // RAConfig_2 is the definition used throughout this class. _getClassType and
        // _getCanonicalName must keep naming the same one.
        return StructDefinitions.RAConfig_2;
    }

    /**
     * Return the value of this object as a StructValue.
     * 
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // A copy keeps the stored struct unchanged when the six fields are written below.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The static fields are written last, so they replace same-named entries from the stored
        // struct while other entries are kept.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Set the fields of the provided dataValue from the values of this object.
     * @param dataValue the StructValue to be updated.
     * 
     */
    protected void _updateDataValue(final StructValue dataValue) {
        // All six fields are written in declaration order on every call, whether null or not. The
        // declared field type governs the conversion.
        dataValue.setField("hop_limit", 
            BindingsUtil.toDataValue(this.hopLimit, 
                _getType().getField("hop_limit"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("prefix_lifetime", 
            BindingsUtil.toDataValue(this.prefixLifetime, 
                _getType().getField("prefix_lifetime"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("prefix_preferred_time", 
            BindingsUtil.toDataValue(this.prefixPreferredTime, 
                _getType().getField("prefix_preferred_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ra_interval", 
            BindingsUtil.toDataValue(this.raInterval, 
                _getType().getField("ra_interval"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("router_lifetime", 
            BindingsUtil.toDataValue(this.routerLifetime, 
                _getType().getField("router_lifetime"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("router_preference", 
            BindingsUtil.toDataValue(this.routerPreference, 
                _getType().getField("router_preference"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints on this object.
     * 
     */
    public void _validate() {
        // Rebuilds the full value first, so the check sees the current field values plus any
        // dynamic fields. The type carries no range rules for the Long fields.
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
        // Builds and copies the data value on each call.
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
        // Static names such as "hop_limit" are refused, because _getDataValue would overwrite them
        // anyway.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            // Created lazily under this class's canonical type name.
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
        // Throws for unknown names rather than returning null, also when no dynamic struct is
        // held.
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
        // For an instance created from a StructValue, these names can include the static ones such
        // as "ra_interval".
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the ``com.vmware.vapi.bindings.type.Type`` instance corresponding to 
     * this class.
     * 
     */
    public static StructType _getClassType() {
        return StructDefinitions.RAConfig_2;
    }

    /**
     * Return the full canonical name of this structure.
     * @return the canonical name of this struct.
     * 
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // The stored struct's name takes precedence, so it may differ from
            // _getCanonicalTypeName.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.RAConfig_2.getName();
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
    public static RAConfig _newInstance(StructValue dataValue) {
        return new RAConfig(dataValue);
    }

    /**
     * Creates a new instance based on the dataValue parameter.<br/>
     * This method may either reuse a server response or deserialize a new DataValue.<br/>
     * 
     */
    public static RAConfig _newInstance2(StructValue dataValue) {
        // Same as _newInstance.
        return new RAConfig(dataValue);
    }

    /**
     * Builder class for {@link RAConfig}.
     * 
     */
    public static final class Builder {
        private Long hopLimit;
        private Long prefixLifetime;
        private Long prefixPreferredTime;
        private Long raInterval;
        private Long routerLifetime;
        private String routerPreference;

        /**
         * Builder class for {@link RAConfig}.
         * Default constructor
         * 
         */
        public Builder() {
        }

        /**
         * Set The default hop limit of a Prefix.
         * 
         */
        public Builder setHopLimit(final Long hop_limit) {
            this.hopLimit = hop_limit;
            return this;
        }

        /**
         * Set The default prefix valid lifetime of a Prefix.
         * 
         */
        public Builder setPrefixLifetime(final Long prefix_lifetime) {
            this.prefixLifetime = prefix_lifetime;
            return this;
        }

        /**
         * Set The default prefix preferred lifetime of a Prefix.
         * 
         */
        public Builder setPrefixPreferredTime(final Long prefix_preferred_time) {
            this.prefixPreferredTime = prefix_preferred_time;
            return this;
        }

        /**
         * Set The default router advertisement interval for the transmission 
         * of an IPv6 RA message.
         * 
         */
        public Builder setRaInterval(final Long ra_interval) {
            this.raInterval = ra_interval;
            return this;
        }

        /**
         * Set The default lifetime for a router.
         * 
         */
        public Builder setRouterLifetime(final Long router_lifetime) {
            this.routerLifetime = router_lifetime;
            return this;
        }

        /**
         * Set The default router preference for the IPv6 router(s) for multiple 
         * edge scenario.
         * 
         */
        public Builder setRouterPreference(final String router_preference) {
            this.routerPreference = router_preference;
            return this;
        }

        /**
         * Build an instance of {@link RAConfig} 
         * with the attributes set on this builder.
         *
         */
        public RAConfig build() {
            // Each builder field is copied once. Long and String are immutable, so later builder
            // calls do not change an instance already built. Unset fields stay null and nothing is
            // validated.
            final RAConfig result = new RAConfig();
            result.setHopLimit(this.hopLimit);
            result.setPrefixLifetime(this.prefixLifetime);
            result.setPrefixPreferredTime(this.prefixPreferredTime);
            result.setRaInterval(this.raInterval);
            result.setRouterLifetime(this.routerLifetime);
            result.setRouterPreference(this.routerPreference);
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
        // Insertion order is kept, so the six fields appear in declaration order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
        // Initialize field hopLimit
        fields.put("hop_limit", new OptionalType(new IntegerType()));
        // The wire name, property and accessor strings must match the methods above, one entry per
        // field.
        fieldNameEntry = new StructType.FieldNameDetails("hop_limit",
                "hopLimit",
                "getHopLimit",
                "setHopLimit");
        fieldNames.put(fieldNameEntry.getCanonicalName(), fieldNameEntry);
        // Initialize field prefixLifetime
        fields.put("prefix_lifetime", new OptionalType(new IntegerType()));
        fieldNameEntry = new StructType.FieldNameDetails("prefix_lifetime",
                "prefixLifetime",
                "getPrefixLifetime",
                "setPrefixLifetime");
        fieldNames.put(fieldNameEntry.getCanonicalName(), fieldNameEntry);
        // Initialize field prefixPreferredTime
        fields.put("prefix_preferred_time", new OptionalType(new IntegerType()));
        fieldNameEntry = new StructType.FieldNameDetails("prefix_preferred_time",
                "prefixPreferredTime",
                "getPrefixPreferredTime",
                "setPrefixPreferredTime");
        fieldNames.put(fieldNameEntry.getCanonicalName(), fieldNameEntry);
        // Initialize field raInterval
        fields.put("ra_interval", new OptionalType(new IntegerType()));
        fieldNameEntry = new StructType.FieldNameDetails("ra_interval",
                "raInterval",
                "getRaInterval",
                "setRaInterval");
        fieldNames.put(fieldNameEntry.getCanonicalName(), fieldNameEntry);
        // Initialize field routerLifetime
        fields.put("router_lifetime", new OptionalType(new IntegerType()));
        fieldNameEntry = new StructType.FieldNameDetails("router_lifetime",
                "routerLifetime",
                "getRouterLifetime",
                "setRouterLifetime");
        fieldNames.put(fieldNameEntry.getCanonicalName(), fieldNameEntry);
        // Initialize field routerPreference
        fields.put("router_preference", new OptionalType(new StringType()));
        // Declared as StringType, not as an enumeration, so the router preference type accepts any
        // text.
        fieldNameEntry = new StructType.FieldNameDetails("router_preference",
                "routerPreference",
                "getRouterPreference",
                "setRouterPreference");
        fieldNames.put(fieldNameEntry.getCanonicalName(), fieldNameEntry);

        // This name is stamped on every empty struct created here and returned by
        // _getCanonicalTypeName. With null validators and all fields optional, an instance with no
        // fields set is valid.
        return new StructType("com.vmware.nsx_policy.model.RA_config",
                                  fields,
                                  RAConfig.class,
                                  validators,
                                  false, 
                                  null,
                                  fieldNames, null, null);
    }

}
