package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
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
 * Packet Statistics for Host Uplinks and Host VNICs
 * <p>
 * Holds the Host Statistics Information
 * 
 * <p>This class was generated from the vAPI model types.
 * See {@link StructDefinitions#platformPacketStats} for the class type definition.
 */
public final class PlatformPacketStats
    implements Serializable, StaticStructure {

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Host Uplink Statistics
     *
     */
    private HostUplink hostUplink;
    /**
     * Host Vnic Statistics
     *
     */
    private HostVnic hostVnic;
    /**
     * Timestamp of the last update to the Statistics
     *
     */
    private Long lastUpdateTimestamp;
    /**
     * Holds fields outside the static type. It stays null until the protected constructor receives
     * a value or _setDynamicField is first called. When set, its name is also the one
     * _getCanonicalName reports.
     */
    protected StructValue __dynamicStructureFields;

    public PlatformPacketStats() {

    }

    /**
     * Store unknown data.
     * @param dynamicFields Unknown fields.
     */
    protected PlatformPacketStats(StructValue dynamicFields) {
        __dynamicStructureFields = dynamicFields;
    }

    public HostUplink getHostUplink() {
        return hostUplink;
    }

    public void setHostUplink(HostUplink hostUplink) {
        this.hostUplink = hostUplink;
    }

    public HostVnic getHostVnic() {
        return hostVnic;
    }

    public void setHostVnic(HostVnic hostVnic) {
        this.hostVnic = hostVnic;
    }

    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    /**
     * Get structure definition.
     * @return {@link StructType} for class <tt>PlatformPacketStats</tt> 
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.platformPacketStats;
    }

    /**
     * Get generic value representing class instance.
     * @return {@link StructValue} representing class instance 
     */
    @Override
    public StructValue _getDataValue() {
        final StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps static fields out of the stored dynamic data. Without it, the first
            // call would write host_uplink and the others into __dynamicStructureFields, and
            // _getDynamicFieldNames would list them from then on.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy. If the stored data already holds an entry with
        // a static field's name, the value from this object is the one set last.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Sets the appropriate field values to generic {@link StructValue}. This
     * method is used by subclasses.
     * <p>
     *     It is the caller responsibility to make sure that dataValue is not
     *     <code>null</code>.
     * 
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key here must match a field name put in __initStructType, because getField looks up
        // the declared type by that name. Every field is written, including null ones.
        dataValue.setField(
            "host_uplink",
            BindingsUtil.toDataValue(
                this.hostUplink,
                _getType().getField("host_uplink"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        dataValue.setField(
            "host_vnic",
            BindingsUtil.toDataValue(
                this.hostVnic,
                _getType().getField("host_vnic"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        dataValue.setField(
            "last_update_timestamp",
            BindingsUtil.toDataValue(
                this.lastUpdateTimestamp,
                _getType().getField("last_update_timestamp"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
    }

    /**
     * If the structure was generated from a value, validate the value
     * data. 
     */
    @Override
    public void _validate() {
        // Validates a freshly built data value, so dynamic fields are checked together with the
        // static ones.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks if this value represents same data as obj.
     *
     * @return true if this value represents same data as obj, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns hash code for this value.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Generate a {@link String} representation of this value.
     *
     * @return String representation
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if this value is an instance of a class that represents a specific
     * VMODL2 structure.
     *
     * @param className Name of the class
     * @return true if this value represents an instance of the specified
     * structure, false otherwise.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> className) {
        // Builds a full data value on every call, dynamic fields included.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), className);
    }

    /**
     * Convert this instance into certain {@link Structure} specified by the
     * provided <tt>Class</tt>.
     * <p>
     * The typical usage scenario for this method is the following:
     * 
     * <pre>
     * // Assume that the Foo structure contains a field of type Baz
     * Foo foo = client.getFooValue();
     * 
     * Baz baz = foo.getBazField()._convertTo(Baz.class);
     * if (baz instanceof Foo1) {
     *    // ..handle Foo1 implementation of Baz
     * } else if (baz instanceof Foo2) {
     *    // ..handle Foo2 implementation of Baz
     * } else {
     *   // ..handle generic Baz behavior
     * }
     * </pre>
     * 
     *
     * @param clazz class of type that extends {@link Structure}
     * @return an instance of <tt>clazz</tt> if this structure is an instance of
     * the specified structure.
     * @throws IllegalArgumentException if the provided class is not derived from
     * Structure, has not been properly registered in the {@link BindingsUtil#typeRegistry}
     * or the current
     * structure is not an instance of the specified structure.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field on this Structure. Values set with this method can
     * only be retrieved by using the corresponding _getDynamicField method.
     * This method should only be used when implementing a new version of
     * an interface that has mandatory fields to make existing implementations
     * forward compatible.
     *
     * @param fieldName name of the field
     * @param value value to use for the field
     * @throws BindingsException if a value for the field is explicitly defined
     * by the {@link Type} of the Structure.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        final Set<String> staticFieldNames = this._getType().getFieldNames();
        // Static names are refused because _updateDataValue would overwrite such an entry on every
        // _getDataValue call.
        if (staticFieldNames.contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                    + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Created on first use, named with this class's canonical type name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get value of dynamic field. The value has to be set with the
     * corresponding _setDynamicField method.
     * This method should only be used when implementing a new solution based on
     * a version of an interface that has mandatory fields to make existing 
     * implementations forward compatible. Only fields that were set on previous
     * implementations and stored can be retrieved.
     *
     * @param fieldName name of the field
     * @return value of the field
     * @throws BindingsException if the field is not known the Structure Type.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null, and it also throws when no dynamic
        // field was ever set.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                    + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the field names of the dynamic fields set in this Structure.
     *
     * @return field names
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns a read-only empty set when nothing dynamic was stored.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Get the type of this class as static structure definition.
     *
     * @return type definition of this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.platformPacketStats;
    }

    /**
     * Get canonical name of the structure.
     * @return definition canonical name
     */
    public String _getCanonicalName() {
         // When dynamic data is present its own name wins, and it can differ from the name of this
         // class's type.
         if (__dynamicStructureFields != null) {
             return __dynamicStructureFields.getName();
         }
         return StructDefinitions.platformPacketStats.getName();
    }

    /**
     * Get canonical name of the structure represented by this class.
     * @return definition canonical name
     */
    public static String _getCanonicalTypeName() {
         return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates instance of PlatformPacketStats it does not require constructors 
     * and works also if we don't have access to the constructor.
     * @return new instance of PlatformPacketStats
     */
    public static PlatformPacketStats _newInstance(StructValue __dynamicFields) {
        // A null argument gives the same state as the public constructor.
        return new PlatformPacketStats(__dynamicFields);
    }

    /**
     * Creates instance of PlatformPacketStats it does not require constructors 
     * and works also if we don't have access to the constructor.
     * @return new instance of PlatformPacketStats
     */
    public static PlatformPacketStats _newInstance2(StructValue __dynamicFields) {
        return new PlatformPacketStats(__dynamicFields);
    }

    /**
     * Builder class that can be used to construct new instances of the 
     * <tt>PlatformPacketStats</tt> class 
     */
    public final static class Builder {

        private HostUplink hostUplink;

        private HostVnic hostVnic;

        private Long lastUpdateTimestamp;

        public Builder() {
        }

        public Builder setHostUplink(HostUplink hostUplink) {
            this.hostUplink = hostUplink;
            return this;
        }

        public Builder setHostVnic(HostVnic hostVnic) {
            this.hostVnic = hostVnic;
            return this;
        }

        public Builder setLastUpdateTimestamp(Long lastUpdateTimestamp) {
            this.lastUpdateTimestamp = lastUpdateTimestamp;
            return this;
        }

        /**
         * Builds a new instance of the <tt>PlatformPacketStats</tt> class.
         * @return new instance of {@link PlatformPacketStats}
         */
        public PlatformPacketStats build() {
            // References are copied as they are, so the built instance shares its HostUplink and
            // HostVnic objects with the builder. Later builder calls do not change an instance
            // already built.
            PlatformPacketStats newInstance = new PlatformPacketStats();
            newInstance.hostUplink = this.hostUplink;
            newInstance.hostVnic = this.hostVnic;
            newInstance.lastUpdateTimestamp = this.lastUpdateTimestamp;
            return newInstance;
        }

    }

    /**
     * @exclude
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validatorList = null;
        // Insertion order is kept, so the type's field order is the order of the puts below.
        // fieldNameMap only serves lookups by canonical name and has no order.
        Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameMap = new HashMap<String, FieldNameDetails>();
        // The reference resolves StructDefinitions.hostUplink only when asked, so that definition
        // need not be initialized before this type is built.
        fieldMap.put("host_uplink", new OptionalType(new TypeReference<StructType>() {
        
            @Override
            public StructType resolve(){
                return StructDefinitions.hostUplink;
            }
        }));
        details = new FieldNameDetails("host_uplink", "hostUplink", "getHostUplink", "setHostUplink");
        fieldNameMap.put(details.getCanonicalName(), details);

        fieldMap.put("host_vnic", new OptionalType(new TypeReference<StructType>() {
        
            @Override
            public StructType resolve(){
                return StructDefinitions.hostVnic;
            }
        }));
        details = new FieldNameDetails("host_vnic", "hostVnic", "getHostVnic", "setHostVnic");
        fieldNameMap.put(details.getCanonicalName(), details);

        // Declared as an optional integer; nothing here fixes the unit of the timestamp.
        fieldMap.put("last_update_timestamp", new OptionalType(new IntegerType()));
        details = new FieldNameDetails("last_update_timestamp", "lastUpdateTimestamp", "getLastUpdateTimestamp", "setLastUpdateTimestamp");
        fieldNameMap.put(details.getCanonicalName(), details);

        // A null validator list means no constraint validators are attached to this type.
        StructType structType = new StructType("com.vmware.nsx_policy.model.platform_packet_stats", fieldMap, PlatformPacketStats.class, validatorList, false, null, fieldNameMap, null, null);
        return structType;
    }

}
