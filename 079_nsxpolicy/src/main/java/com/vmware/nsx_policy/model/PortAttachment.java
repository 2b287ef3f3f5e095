/*
 * Holds the settings of one port attachment as plain Java properties and converts them to and from
 * the vAPI StructValue form. Values come in through the setters or the nested Builder.
 * _getDataValue lays them over a copy of any extra fields kept in __dynamicStructureFields, and
 * validation, type-name checks and conversion all work on that combined value. _getType and
 * _getClassType both return StructDefinitions.portAttachment, so the keys written in
 * _updateDataValue and checked in _setDynamicField must match the field names of that definition.
 * __initStructType builds a definition with exactly those nine wire names.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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

public final class PortAttachment implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Expected values for allocateAddresses; neither setAllocateAddresses nor the Builder checks a
     * value against them, so any string is stored as given.
     */
    public static final String ALLOCATE_ADDRESSES_IP_POOL = "IP_POOL";
    public static final String ALLOCATE_ADDRESSES_MAC_POOL = "MAC_POOL";
    public static final String ALLOCATE_ADDRESSES_BOTH = "BOTH";
    public static final String ALLOCATE_ADDRESSES_DHCP = "DHCP";
    public static final String ALLOCATE_ADDRESSES_DHCPV6 = "DHCPV6";
    public static final String ALLOCATE_ADDRESSES_SLAAC = "SLAAC";
    public static final String ALLOCATE_ADDRESSES_NONE = "NONE";
    /**
     * Expected value for contextType; it is the same string as TYPE_PARENT but belongs to a
     * different property.
     */
    public static final String CONTEXT_TYPE_PARENT = "PARENT";
    /**
     * Expected values for hyperbusMode, which the setter also stores without checking.
     */
    public static final String HYPERBUS_MODE_ENABLE = "ENABLE";
    public static final String HYPERBUS_MODE_DISABLE = "DISABLE";
    /**
     * Expected values for type, again not enforced by setType or Builder.setType.
     */
    public static final String TYPE_PARENT = "PARENT";
    public static final String TYPE_CHILD = "CHILD";
    public static final String TYPE_INDEPENDENT = "INDEPENDENT";
    public static final String TYPE_STATIC = "STATIC";
    /**
     * Each property stays null until set, and every one is declared as OptionalType in
     * __initStructType, so the type definition allows a null here.
     */
    private String allocateAddresses;
    private String appId;
    private String contextId;
    private String contextType;
    private List<String> evpnVlans;
    private String hyperbusMode;
    private String id;
    /**
     * Declared as IntegerType in __initStructType; the Java side carries it as a Long.
     */
    private Long trafficTag;
    private String type;

    /**
     * Extra fields outside the static definition, plus the structure name reported by
     * _getCanonicalName. It is null until the protected constructor or the first _setDynamicField
     * call sets it, and _getDataValue uses it as the starting point of every conversion.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public PortAttachment() {
    }

    /**
     * Constructor for internal use. Use {@link #_newInstance(StructValue)} or
     * {@link #_newInstance2(StructValue)} to create an instance.
     *
     * @see #_newInstance(StructValue)
     * @see #_newInstance2(StructValue)
     */
    protected PortAttachment(StructValue __dynamicStructureFields) {
      // Stores the given StructValue as it is, so its fields become dynamic fields and its name
      // becomes the canonical name, while every static property stays null.
      this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return {@link String}
     */
    public String getAllocateAddresses() {
        return allocateAddresses;
    }

    /**
     * @param allocateAddresses
     */
    public void setAllocateAddresses(String allocateAddresses) {
        this.allocateAddresses = allocateAddresses;
    }

    /**
     * @return {@link String}
     *
     * Unique ID provided by the consumer.
     */
    public String getAppId() {
        return appId;
    }

    /**
     * @param appId
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * @return {@link String}
     */
    public String getContextId() {
        return contextId;
    }

    /**
     * @param contextId
     */
    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    /**
     * @return {@link String}
     */
    public String getContextType() {
        return contextType;
    }

    /**
     * @param contextType
     */
    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    /**
     * @return {@link List} of {@link String} containing {@link String}s
     *
     * VLANs required for setting up the EVPN server.
     */
    public List<String> getEvpnVlans() {
        // Returns the stored list itself, so changes made through the returned list change this
        // object.
        return evpnVlans;
    }

    /**
     * @param evpnVlans
     */
    public void setEvpnVlans(List<String> evpnVlans) {
        // Keeps the caller's list reference rather than making a copy.
        this.evpnVlans = evpnVlans;
    }

    /**
     * @return {@link String}
     *
     * ENABLE or DISABLE selection of a hyperbus port for VM attachment.
     */
    public String getHyperbusMode() {
        return hyperbusMode;
    }

    /**
     * @param hyperbusMode
     */
    public void setHyperbusMode(String hyperbusMode) {
        this.hyperbusMode = hyperbusMode;
    }

    /**
     * @return {@link String}
     *
     * Id of the Port created consuming this attachment.
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return {@link Long}
     */
    public Long getTrafficTag() {
        return trafficTag;
    }

    /**
     * @param trafficTag
     */
    public void setTrafficTag(Long trafficTag) {
        this.trafficTag = trafficTag;
    }

    /**
     * @return {@link String}
     *
     * Port type defined during attachment.
     */
    public String getType() {
        return type;
    }

    /**
     * @param type
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public StructType _getType() {
        // Same definition as _getClassType(); the field lookups in _updateDataValue and the name
        // check in _setDynamicField both read it.
        return StructDefinitions.portAttachment;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Starting from the dynamic fields lets extra fields survive the conversion. Static fields
        // are written afterwards, so the property value wins when the dynamic value holds an entry
        // with the same name.
        if (__dynamicStructureFields != null) {
            // Static fields are written into the result of copy() rather than into the held
            // __dynamicStructureFields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the base is an empty value named by _getCanonicalTypeName().
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Set Property fields in given StructValue instance
     *
     * @param dataValue instance to be updated
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Writes all nine properties, null or not, each converted against its declared field type.
        // Every key must be a field of _getType(). The zoned date-time converter is passed for
        // each field, although no field in this type is a date.
        dataValue.setField("allocate_addresses",
                           BindingsUtil.toDataValue(allocateAddresses,
                                                    _getType().getField("allocate_addresses"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("app_id",
                           BindingsUtil.toDataValue(appId,
                                                    _getType().getField("app_id"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("context_id",
                           BindingsUtil.toDataValue(contextId,
                                                    _getType().getField("context_id"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("context_type",
                           BindingsUtil.toDataValue(contextType,
                                                    _getType().getField("context_type"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("evpn_vlans",
                           BindingsUtil.toDataValue(evpnVlans,
                                                    _getType().getField("evpn_vlans"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("hyperbus_mode",
                           BindingsUtil.toDataValue(hyperbusMode,
                                                    _getType().getField("hyperbus_mode"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id",
                           BindingsUtil.toDataValue(id,
                                                    _getType().getField("id"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("traffic_tag",
                           BindingsUtil.toDataValue(trafficTag,
                                                    _getType().getField("traffic_tag"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("type",
                           BindingsUtil.toDataValue(type,
                                                    _getType().getField("type"),
                                                    TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Builds the full data value first, so both the static and the dynamic fields are checked
        // against the type definition.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil; change them together so equal objects
        // keep equal hashes.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Hands the dynamic fields over together with this instance.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Tests the name on the built data value; when dynamic fields exist, that name comes from
        // __dynamicStructureFields.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The result is cast to T here without a check, so the caller's clazz decides the returned
        // type.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String name, DataValue value) {
        // Names of static fields are refused, so a dynamic entry cannot stand in for a property.
        // For example, _setDynamicField("app_id", v) throws a BindingsException.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Created on first use, carrying the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    @Override
    public DataValue _getDynamicField(String name) {
        // Throws rather than returning null when the name is absent, and also when no dynamic
        // field was ever set.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty immutable set when nothing dynamic exists; otherwise returns the names
        // straight from the held StructValue.
        if (__dynamicStructureFields == null) return Collections.emptySet();
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return StructType Type definition for this structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.portAttachment;
    }

    @Override
    public String _getCanonicalName() {
        // An instance wrapped around a StructValue reports that value's name, which need not equal
        // the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.portAttachment.getName();
    }

    /**
     * @return Canonical name for this structure
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create a new instance with no property value set.
     *
     * @return StructValue instance of this structure with no property value set.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Internal Usage
     */
    public static PortAttachment _newInstance(StructValue dataValue) {
        // _newInstance and _newInstance2 both only wrap dataValue as dynamic fields. The typed
        // properties are not filled from it and stay null until set.
        return new PortAttachment(dataValue);
    }

    /**
     * Internal Usage
     */
    public static PortAttachment _newInstance2(StructValue dataValue) {
        return new PortAttachment(dataValue);
    }

    /**
     * Builder class to construct {@link PortAttachment}
     */
    public static final class Builder {

        /**
         * Staging copies of the properties. Each Builder setter returns this for chaining, and
         * nothing is checked until _validate runs on the built object.
         */
        private String allocateAddresses;
        private String appId;
        private String contextId;
        private String contextType;
        private List<String> evpnVlans;
        private String hyperbusMode;
        private String id;
        private Long trafficTag;
        private String type;

        public Builder() {
        }

        /**
         * @param allocateAddresses {@link String}
         * @see PortAttachment#setAllocateAddresses(String)
         */
        public Builder setAllocateAddresses(String allocateAddresses) {
            this.allocateAddresses = allocateAddresses;
            return this;
        }

        /**
         * @param appId {@link String}
         * @see PortAttachment#setAppId(String)
         */
        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * @param contextId {@link String}
         * @see PortAttachment#setContextId(String)
         */
        public Builder setContextId(String contextId) {
            this.contextId = contextId;
            return this;
        }

        /**
         * @param contextType {@link String}
         * @see PortAttachment#setContextType(String)
         */
        public Builder setContextType(String contextType) {
            this.contextType = contextType;
            return this;
        }

        /**
         * @param evpnVlans {@link List} of {@link String} containing {@link String}s
         * @see PortAttachment#setEvpnVlans(List)
         */
        public Builder setEvpnVlans(List<String> evpnVlans) {
            this.evpnVlans = evpnVlans;
            return this;
        }

        /**
         * @param hyperbusMode {@link String}. Must be one of  'ENABLE' or 'DISABLE' .
         * @see PortAttachment#setHyperbusMode(String)
         */
        public Builder setHyperbusMode(String hyperbusMode) {
            this.hyperbusMode = hyperbusMode;
            return this;
        }

        /**
         * @param id {@link String}
         * @see PortAttachment#setId(String)
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * @param trafficTag {@link Long}
         * @see PortAttachment#setTrafficTag(Long)
         */
        public Builder setTrafficTag(Long trafficTag) {
            this.trafficTag = trafficTag;
            return this;
        }

        /**
         * @param type {@link String}
         * @see PortAttachment#setType(String)
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Builds a new {@link PortAttachment}
         *
         * @return {@link PortAttachment} instance
         */
        public PortAttachment build() {
            // Uses the public constructor, so the result has no dynamic fields and reports the
            // static canonical name. List values are handed over by reference.
            PortAttachment result = new PortAttachment();
            result.setAllocateAddresses(this.allocateAddresses);
            result.setAppId(this.appId);
            result.setContextId(this.contextId);
            result.setContextType(this.contextType);
            result.setEvpnVlans(this.evpnVlans);
            result.setHyperbusMode(this.hyperbusMode);
            result.setId(this.id);
            result.setTrafficTag(this.trafficTag);
            result.setType(this.type);
            return result;
        }

    }

    /**
     * Builds the {@link StructType} describing this structure and its fields.
     *
     * @return {@link StructType} associated with this class and its fields
     */
    static StructType __initStructType() {
        // Describes this structure for the vAPI bindings. fieldValidators stays null, so no extra
        // validators are attached beyond the per-field types.
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> fieldValidators = null;
        // LinkedHashMap keeps the fields in insertion order, the same order _updateDataValue
        // writes them.
        Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Maps each wire name to its Java property, getter and setter names, e.g.
        // allocate_addresses to allocateAddresses, getAllocateAddresses and setAllocateAddresses.
        Map<String, StructType.FieldNameDetails> nameDetails =
            new HashMap<String, StructType.FieldNameDetails>(); 
        // Every field is wrapped in OptionalType, so each may be absent.
        fields.put("allocate_addresses", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("allocate_addresses", "allocateAddresses", "getAllocateAddresses", "setAllocateAddresses");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("app_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("app_id", "appId", "getAppId", "setAppId");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("context_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("context_id", "contextId", "getContextId", "setContextId");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("context_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("context_type", "contextType", "getContextType", "setContextType");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // An optional list of strings, matching the List<String> property.
        fields.put("evpn_vlans", new OptionalType(new ListType(new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("evpn_vlans", "evpnVlans", "getEvpnVlans", "setEvpnVlans");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("hyperbus_mode", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("hyperbus_mode", "hyperbusMode", "getHyperbusMode", "setHyperbusMode");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // IntegerType on the wire, carried as Long in Java.
        fields.put("traffic_tag", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("traffic_tag", "trafficTag", "getTrafficTag", "setTrafficTag");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The struct name given here is what getName() returns on this definition.
        return new StructType("com.vmware.nsx_policy.model.port_attachment", fields, PortAttachment.class, fieldValidators, false, null, nameDetails, null, null);
    }

}
