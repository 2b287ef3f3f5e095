/*
 * Holds the statistics for one bridge endpoint for the vAPI bindings: four DataCounter values for
 * received and transmitted bytes and packets, the endpoint id, and a report timestamp, plus an
 * optional StructValue for fields the schema does not declare. _getDataValue copies that
 * extra-field store, or starts from an empty StructValue with this type's name, and then writes
 * each declared field over it through _updateDataValue. __initStructType describes the six
 * optional fields, their wire names and their Java accessors. The nested Builder gathers values
 * and copies them into a fresh instance on build.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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
 * Bridge endpoint statistics
 * 
 * 
 * <p>Class Name: com.vmware.nsx_policy.model.bridge_endpoint_statistics.
 * 
 */
public final class BridgeEndpointStatistics implements Serializable, StaticStructure {

    /**
     * Fixed serialization version, so serialized instances stay compatible only while the field
     * layout is kept.
     */
    private final static long serialVersionUID = 1L;

    /**
     * All four counters share the dataCounter struct type; this one is sent as rx_bytes.
     */
    private DataCounter rxBytes;

    private DataCounter rxPackets;

    private DataCounter txBytes;

    private DataCounter txPackets;

    /**
     * Sent as endpoint_id and converted as an optional string.
     */
    private String endpointId;

    /**
     * Declared as IntegerType and held as a Long; nothing here checks its range or unit.
     */
    private Long lastUpdateTimestamp;

    /**
    * Stores the dynamic field values of the structure.
    */
    protected StructValue __dynamicStructureFields;

    /**
     * Leaves every field null and creates no extra-field store; Builder.build uses this
     * constructor.
     */
    public BridgeEndpointStatistics() {
    }

    /**
     * Reached through _newInstance and _newInstance2. The StructValue becomes the extra-field
     * store as given, and the typed fields stay null.
     */
    protected BridgeEndpointStatistics      (StructValue __structValue)
    {
        // Stored by reference, so _setDynamicField later writes into the caller's StructValue.
        this.__dynamicStructureFields = __structValue;
    }
    /**
    * Received bytes on the endpoints of the same overlay VLAN 
    */
    public DataCounter getRxBytes() {
        return this.rxBytes;
    }


    public void setRxBytes(DataCounter rxBytes) {
        this.rxBytes = rxBytes;
    }

    /**
    * Received packet on the endpoints of the same overlay VLAN 
    */
    public DataCounter getRxPackets() {
        return this.rxPackets;
    }


    public void setRxPackets(DataCounter rxPackets) {
        this.rxPackets = rxPackets;
    }

    /**
    * Transmitted bytes on the endpoints of the same overlay VLAN 
    */
    public DataCounter getTxBytes() {
        return this.txBytes;
    }


    public void setTxBytes(DataCounter txBytes) {
        this.txBytes = txBytes;
    }

    /**
    * Transmitted packet on the endpoints of the same overlay VLAN 
    */
    public DataCounter getTxPackets() {
        return this.txPackets;
    }


    public void setTxPackets(DataCounter txPackets) {
        this.txPackets = txPackets;
    }

    /**
    * Id of BridgeEndpoint on which this statistic is measured 
    */
    public String getEndpointId() {
        return this.endpointId;
    }


    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    /**
    * This field represents the timestamp when this result is reported to the 
    * manager. 
    */
    public Long getLastUpdateTimestamp() {
        return this.lastUpdateTimestamp;
    }


    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    /**
     * @return The {@link StructType} representing this structure
     */
    public StructType _getType() {
       return StructDefinitions.bridgeEndpointStatistics;
    }
    /**
     * Rebuilds the wire form on each call from the current field values; the stored extra fields
     * are not changed.
     */
    public StructValue _getDataValue() {
        StructValue __dataValue;
        if (__dynamicStructureFields != null) {
            // Copying keeps the writes below from reaching the stored extra fields.
            __dataValue = __dynamicStructureFields.copy();
        } else {
            __dataValue = createEmptyStructValue();
        }
        // Declared fields are written after the extra fields, so a declared name in a StructValue
        // passed to the constructor is replaced by the Java field's value.
        _updateDataValue(__dataValue);
        return __dataValue;
    }

    /**
     * Each call converts one Java field using the type registered under the same wire name. For
     * example, rxBytes goes out as rx_bytes and is converted against the dataCounter struct
     * definition.
     */
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField(
            "rx_bytes",
            BindingsUtil.toDataValue(
                this.rxBytes,
                _getType().getField("rx_bytes"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        __dataValue.setField(
            "rx_packets",
            BindingsUtil.toDataValue(
                this.rxPackets,
                _getType().getField("rx_packets"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        __dataValue.setField(
            "tx_bytes",
            BindingsUtil.toDataValue(
                this.txBytes,
                _getType().getField("tx_bytes"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        __dataValue.setField(
            "tx_packets",
            BindingsUtil.toDataValue(
                this.txPackets,
                _getType().getField("tx_packets"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        __dataValue.setField(
            "endpoint_id",
            BindingsUtil.toDataValue(
                this.endpointId,
                _getType().getField("endpoint_id"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        // last_update_timestamp is written last and matches the final entry added in
        // __initStructType.
        __dataValue.setField(
            "last_update_timestamp",
            BindingsUtil.toDataValue(
                this.lastUpdateTimestamp,
                _getType().getField("last_update_timestamp"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
    }

    /**
     * Validates the merged wire form, so extra fields are checked along with the six declared
     * ones.
     */
    public void _validate() {
       _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing both go through BindingsUtil, which keeps the two consistent with
        // each other.
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Includes the extra-field store so that fields without Java properties appear in the
        // output.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * @return Whether this structure has the given {@link Structure} as a
     * canonical ancestor
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
        // Converts the whole structure before checking the type name.
        return BindingsUtil.hasTypeNameOf(
            this._getDataValue(),
            structureClass);
    }

    /**
     * @return The equivalent structure instance as the given class.
     */
    public <T extends Structure> T _convertTo(Class<T> structureClass) {
        // Converts through BindingsUtil using the same type converter as _updateDataValue.
        return BindingsUtil.convertTo(
            this,
            structureClass,
            TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field with the given name and {@link DataValue} value.
     */
    public void _setDynamicField(String fieldName, DataValue dataValue) {
        // Names of declared fields are refused, for example "tx_packets" throws BindingsException.
        // Any other name creates the store on first use.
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
        // A missing name throws BindingsException, as does any lookup made before an extra field
        // exists.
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
        // With no store the result is an empty set, never null.
        if (this.__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        // For an instance wrapped from a StructValue, this lists every name that value holds,
        // declared names included.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
    * @return The {@link StructType} representing this structure
    */
    public static StructType _getClassType() {
        return StructDefinitions.bridgeEndpointStatistics;
    }

    public String _getCanonicalName() {
        // An instance wrapped from a StructValue reports that value's name rather than this
        // class's type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.bridgeEndpointStatistics.getName();
    }

    public static String _getCanonicalTypeName() {
        return BridgeEndpointStatistics._getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // Names the new StructValue after this structure's canonical type.
        return new StructValue(BridgeEndpointStatistics._getCanonicalTypeName());
    }

    /**
     * Wraps the given StructValue through the protected constructor.
     */
    public static BridgeEndpointStatistics  _newInstance(StructValue value)
    {
        return new BridgeEndpointStatistics(value);
    }

    /**
     * Same behaviour as _newInstance.
     */
    public static BridgeEndpointStatistics     _newInstance2(StructValue value)
    {
       return new BridgeEndpointStatistics(value);
    }

    /**
     * Builder class for creating instances of {@link BridgeEndpointStatistics}
     */
    public static final class Builder {

        /**
         * Builder fields mirror the outer class and stay null unless a setter is called.
         */
        private DataCounter rxBytes;

        private DataCounter rxPackets;

        private DataCounter txBytes;

        private DataCounter txPackets;

        private String endpointId;

        private Long lastUpdateTimestamp;

        /** 
        * Received bytes on the endpoints of the same overlay VLAN 
        */
        public Builder setRxBytes(DataCounter rxBytes) {
            this.rxBytes = rxBytes;
            return this;
        }

        /** 
        * Received packet on the endpoints of the same overlay VLAN 
        */
        public Builder setRxPackets(DataCounter rxPackets) {
            this.rxPackets = rxPackets;
            return this;
        }

        /** 
        * Transmitted bytes on the endpoints of the same overlay VLAN 
        */
        public Builder setTxBytes(DataCounter txBytes) {
            this.txBytes = txBytes;
            return this;
        }

        /** 
        * Transmitted packet on the endpoints of the same overlay VLAN 
        */
        public Builder setTxPackets(DataCounter txPackets) {
            this.txPackets = txPackets;
            return this;
        }

        /** 
        * Id of BridgeEndpoint on which this statistic is measured 
        */
        public Builder setEndpointId(String endpointId) {
            this.endpointId = endpointId;
            return this;
        }

        /** 
        * This field represents the timestamp when this result is reported to the 
        * manager. 
        */
        public Builder setLastUpdateTimestamp(Long lastUpdateTimestamp) {
            this.lastUpdateTimestamp = lastUpdateTimestamp;
            return this;
        }

        /**
         * Only references are copied, so DataCounter objects are shared between the builder and
         * the built instance; the builder can be reused.
         */
        public BridgeEndpointStatistics build() {
            BridgeEndpointStatistics v = new BridgeEndpointStatistics();
            v.setRxBytes(this.rxBytes);
            v.setRxPackets(this.rxPackets);
            v.setTxBytes(this.txBytes);
            v.setTxPackets(this.txPackets);
            v.setEndpointId(this.endpointId);
            v.setLastUpdateTimestamp(this.lastUpdateTimestamp);
            return v;
        }
    }

    /**
     * @return The binding type corresponding to this class.
     * This method should not be used directly.
     */
    static StructType __initStructType() {
        // A single variable is reused for each field's name details; constraints stays null, so no
        // struct-level validators are attached.
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> constraints = null;

        // LinkedHashMap keeps insertion order, rx_bytes first and last_update_timestamp last.
        Map<String, Type> fields = new LinkedHashMap<>();
        // Keyed by wire name. Each entry ties that name to the Java property and accessor names
        // given in the FieldNameDetails arguments.
        Map<String, StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<>();
        // The counter type is a TypeReference, so StructDefinitions.dataCounter is looked up when
        // resolve() runs, not while the map is built.
        fields.put("rx_bytes", new OptionalType(
                new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.dataCounter;
                    }
                }));
        // Arguments are the wire name, the Java property, the getter and the setter. They must
        // match the accessors above.
        fieldNameDetails = new StructType.FieldNameDetails(
            "rx_bytes",
            "rxBytes",
            "getRxBytes",
            "setRxBytes");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put("rx_packets", new OptionalType(
                new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.dataCounter;
                    }
                }));
        fieldNameDetails = new StructType.FieldNameDetails(
            "rx_packets",
            "rxPackets",
            "getRxPackets",
            "setRxPackets");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put("tx_bytes", new OptionalType(
                new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.dataCounter;
                    }
                }));
        fieldNameDetails = new StructType.FieldNameDetails(
            "tx_bytes",
            "txBytes",
            "getTxBytes",
            "setTxBytes");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put("tx_packets", new OptionalType(
                new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return StructDefinitions.dataCounter;
                    }
                }));
        fieldNameDetails = new StructType.FieldNameDetails(
            "tx_packets",
            "txPackets",
            "getTxPackets",
            "setTxPackets");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        // endpoint_id is the only plain string field; the other fields are counters or an integer.
        fields.put("endpoint_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "endpoint_id",
            "endpointId",
            "getEndpointId",
            "setEndpointId");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        // IntegerType here corresponds to the Long field lastUpdateTimestamp.
        fields.put("last_update_timestamp", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails(
            "last_update_timestamp",
            "lastUpdateTimestamp",
            "getLastUpdateTimestamp",
            "setLastUpdateTimestamp");
        fieldNameMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        // The type name passed here is the name used for type-name checks and equality on this
        // structure.
        return new StructType(
            "com.vmware.nsx_policy.model.bridge_endpoint_statistics",
            fields,
            BridgeEndpointStatistics.class,
            constraints,
            false,
            null,
            fieldNameMap,
            null,
            null);
    }
}
