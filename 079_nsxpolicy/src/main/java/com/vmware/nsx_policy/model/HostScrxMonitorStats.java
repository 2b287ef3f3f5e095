package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DoubleType;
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
 * Statistics on a Host SCRX
 */
public final class HostScrxMonitorStats implements Serializable, StaticStructure {

    /**
     * Serial version UID required for Serializable classes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * SCRX status
     * <p>
     * {@term optional}: This attribute might be {@term null}.
     */
    private String scrxStatus;
    /**
     * Vnic received errors per sec
     * <p>
     * {@term optional}: This attribute might be {@term null}.
     */
    private Double vnicRxeps;
    /**
     * Vnic received packets per sec
     * <p>
     * {@term optional}: This attribute might be {@term null}.
     */
    private Double vnicRxpps;
    /**
     * Vnic transmitted errors per sec
     * <p>
     * {@term optional}: This attribute might be {@term null}.
     */
    private Double vnicTxeps;
    /**
     * Vnic transmitted packets per sec
     * <p>
     * {@term optional}: This attribute might be {@term null}.
     */
    private Double vnicTxpps;
    /**
     * Holds fields that have no static definition in this class, such as
     * extra fields received from the server or additional fields to be sent
     * to it.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public HostScrxMonitorStats() {
    }

    /**
     * Constructor used by implementations of the {@link Structure#_newInstance}
     * method. The {@link Structure#_newInstance} method is used to create
     * instances of the {@link HostScrxMonitorStats} class without invoking
     * constructor.
     *
     * @param __dynamicField instance which is used to construct all the
     *     attributes of this class
     * @exclude
     */
    protected HostScrxMonitorStats(StructValue __dynamicField) {
        // This constructor sets none of the typed fields. The given StructValue is kept by
        // reference as the dynamic-field store, and later _setDynamicField calls write into that
        // same object. Its name is also what _getCanonicalName reports.
        this.__dynamicStructureFields = __dynamicField;
    }

    /**
     * getParameter:scrxStatus.
     *
     * @return The attribute value
     *         <p>
     *         {@term optional}: This attribute might be {@term null}.
     */
    public String getScrxStatus() {
        return this.scrxStatus;
    }

    /**
     * setParameter:scrxStatus.
     *
     * @param scrxStatus The new attribute value
     *         
     *        {@term optional}: This attribute might be {@term null}.
     */
    public void setScrxStatus(String scrxStatus) {
        this.scrxStatus = scrxStatus;
    }

    /**
     * getParameter:vnicRxeps.
     *
     * @return The attribute value
     *         <p>
     *         {@term optional}: This attribute might be {@term null}.
     */
    public Double getVnicRxeps() {
        return this.vnicRxeps;
    }

    /**
     * setParameter:vnicRxeps.
     *
     * @param vnicRxeps The new attribute value
     *         
     *        {@term optional}: This attribute might be {@term null}.
     */
    public void setVnicRxeps(Double vnicRxeps) {
        // No range check is done: negative rates, NaN or infinity are stored as given, and null
        // means the rate is absent.
        this.vnicRxeps = vnicRxeps;
    }

    /**
     * getParameter:vnicRxpps.
     *
     * @return The attribute value
     *         <p>
     *         {@term optional}: This attribute might be {@term null}.
     */
    public Double getVnicRxpps() {
        return this.vnicRxpps;
    }

    /**
     * setParameter:vnicRxpps.
     *
     * @param vnicRxpps The new attribute value
     *         
     *        {@term optional}: This attribute might be {@term null}.
     */
    public void setVnicRxpps(Double vnicRxpps) {
        this.vnicRxpps = vnicRxpps;
    }

    /**
     * getParameter:vnicTxeps.
     *
     * @return The attribute value
     *         <p>
     *         {@term optional}: This attribute might be {@term null}.
     */
    public Double getVnicTxeps() {
        return this.vnicTxeps;
    }

    /**
     * setParameter:vnicTxeps.
     *
     * @param vnicTxeps The new attribute value
     *         
     *        {@term optional}: This attribute might be {@term null}.
     */
    public void setVnicTxeps(Double vnicTxeps) {
        this.vnicTxeps = vnicTxeps;
    }

    /**
     * getParameter:vnicTxpps.
     *
     * @return The attribute value
     *         <p>
     *         {@term optional}: This attribute might be {@term null}.
     */
    public Double getVnicTxpps() {
        return this.vnicTxpps;
    }

    /**
     * setParameter:vnicTxpps.
     *
     * @param vnicTxpps The new attribute value
     *         
     *        {@term optional}: This attribute might be {@term null}.
     */
    public void setVnicTxpps(Double vnicTxpps) {
        this.vnicTxpps = vnicTxpps;
    }

    /**
     * @return The {@link StructType} representing this structure
     */
    public StructType _getType() {
        // Returns the same shared StructType as _getClassType, whatever name the dynamic fields
        // carry.
        return StructDefinitions.hostScrxMonitorStats;
    }

    /**
     * @return The {@link StructValue} representing this structure
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copy first so that writing the typed fields below goes into the copy and not into
            // the stored dynamic fields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The typed fields are written after the dynamic ones are copied in, so where a name
        // appears in both, the typed value is the one kept. _setDynamicField refuses static names,
        // but a StructValue passed to the protected constructor can still carry them.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the data value representing this structure with the current
     * values of the fields.
     *
     * @param dataValue The {@link StructValue} instance to be updated
     */
    protected void _updateDataValue(StructValue dataValue) {
        // These wire names must match the keys registered in __initStructType, because getField
        // looks up each field's type by name. Every field is written on each call, null ones
        // included, and each goes through its OptionalType.
        dataValue.setField(
            "scrx_status", 
            BindingsUtil.toDataValue(
                scrxStatus, 
                this._getType().getField("scrx_status"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "vnic_rxeps", 
            BindingsUtil.toDataValue(
                vnicRxeps, 
                this._getType().getField("vnic_rxeps"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "vnic_rxpps", 
            BindingsUtil.toDataValue(
                vnicRxpps, 
                this._getType().getField("vnic_rxpps"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "vnic_txeps", 
            BindingsUtil.toDataValue(
                vnicTxeps, 
                this._getType().getField("vnic_txeps"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "vnic_txpps", 
            BindingsUtil.toDataValue(
                vnicTxpps, 
                this._getType().getField("vnic_txpps"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the data value of this structure against its type.
     */
    @Override
    public void _validate() {
        // The value handed to validation is the merged one, so it carries any dynamic fields as
        // well as the typed ones.
        StructValue dataValue = _getDataValue();
        _getType().validate(dataValue);
    }

    /**
     * @return whether the given object is equal to this structure
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * @return the hash code value for this object
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return a string representation of this structure, including its
     *         dynamic fields
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @return whether this {@link HostScrxMonitorStats} structure can be
     *         converted into the class represented by claz.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> claz) {
        // Builds a fresh data value, dynamic fields included, on every call before checking its
        // type name.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), claz);
    }

    /**
     * Convert this {@link HostScrxMonitorStats} instance into the given class
     * represented by claz.
     *
     * @param claz The required class
     * @return correct class corresponding to this instance
     * @throws BindingsException If the conversion is not allowed
     */
    public <T extends Structure> T _convertTo(Class<T> claz) {
        return BindingsUtil.convertTo(this, claz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the value of the field corresponding to fieldName to be
     * fieldValue. This method should be used only if a value corresponding to a
     * field with particular name should be set explicitly, otherwise its
     * recommended to use the assigned variables in this {@link Structure}
     * class.
     *
     * @param fieldName Name of the field
     * @param fieldValue Field value to be set
     * @throws BindingsException if the given field is not a dynamic field 
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A name defined as a typed field is refused; _getDataValue would overwrite such an entry
        // with the typed value anyway. Use the setters for those fields.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        } else {
            // The store is created lazily, named with this structure's own type name. A value
            // built with the no-argument constructor or the Builder gets one only on its first
            // dynamic field.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    /**
     * Get the value of the field corresponding to dynamic field with name
     * fieldName.
     *
     * @param fieldName Name of the field
     * @return returns value of the given field
     * @throws BindingsException if the given field is not a dynamic field 
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws instead of returning null, and so does having no dynamic fields at
        // all. Check _getDynamicFieldNames first to avoid the exception.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Get the set of field names corresponding to the dynamic fields.
     *
     * @return Set of dynamic fields
     */
    public Set<String> _getDynamicFieldNames() {
        // Collections.emptySet is immutable, so callers must not add to the result when no dynamic
        // fields exist.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return The class {@link StructType} representing this structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.hostScrxMonitorStats;
    }

    /**
     * @return The {@link StructType} name representing this structure or any of its sub-type.
     */
    @Override
    public String _getCanonicalName() {
        // Once dynamic fields exist, the name comes from them. For a value made by _newInstance2
        // this can be a sub-type's name rather than this class's type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.hostScrxMonitorStats.getName();
    }

    /**
     * @return The structure type name used for registering this
     * structure with the type system
     */
    public static String _getCanonicalTypeName() {
        return HostScrxMonitorStats._getClassType().getName();
    }

    /**
     * Create an empty instance of {@link StructValue} representing this
     *         structure.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Create an instance of {@link Structure} using the field inside
     * dataValue.
     *
     * @param dataValue An instance of {@link StructValue} representing
     *        the super-type of this class
     * @return An instance of the super-type class
     * @exclude
     */
    public static HostScrxMonitorStats _newInstance(StructValue dataValue) {
        // Both factories build the instance the same way. The value is kept as the dynamic-field
        // store and no typed field is read from it.
        return new HostScrxMonitorStats(dataValue);
    }

    /**
     * Create an instance of {@link Structure} using the field inside
     * dataValue.
     *
     * @param dataValue An instance of {@link StructValue} representing
     *        the sub-type of this class
     * @return An instance of the sub-type class
     * @exclude
     */
    public static HostScrxMonitorStats _newInstance2(StructValue dataValue) {
        return new HostScrxMonitorStats(dataValue);
    }

    /**
     * Builder class for {@link HostScrxMonitorStats} class.
     */
    public static final class Builder {
    
        /**
         * Every builder field starts null.
         */
        private String scrxStatus;
        private Double vnicRxeps;
        private Double vnicRxpps;
        private Double vnicTxeps;
        private Double vnicTxpps;
        
        /**
         * Set the value to be returned by {@link HostScrxMonitorStats#getScrxStatus()}.
         *
         * @param scrxStatus value to be set
         * @return builder object 
         * 
         */
        public Builder setScrxStatus(String scrxStatus) {
            this.scrxStatus = scrxStatus;
            return this;
        } 
        /**
         * Set the value to be returned by {@link HostScrxMonitorStats#getVnicRxeps()}.
         *
         * @param vnicRxeps value to be set
         * @return builder object 
         * 
         */
        public Builder setVnicRxeps(Double vnicRxeps) {
            this.vnicRxeps = vnicRxeps;
            return this;
        } 
        /**
         * Set the value to be returned by {@link HostScrxMonitorStats#getVnicRxpps()}.
         *
         * @param vnicRxpps value to be set
         * @return builder object 
         * 
         */
        public Builder setVnicRxpps(Double vnicRxpps) {
            this.vnicRxpps = vnicRxpps;
            return this;
        } 
        /**
         * Set the value to be returned by {@link HostScrxMonitorStats#getVnicTxeps()}.
         *
         * @param vnicTxeps value to be set
         * @return builder object 
         * 
         */
        public Builder setVnicTxeps(Double vnicTxeps) {
            this.vnicTxeps = vnicTxeps;
            return this;
        } 
        /**
         * Set the value to be returned by {@link HostScrxMonitorStats#getVnicTxpps()}.
         *
         * @param vnicTxpps value to be set
         * @return builder object 
         * 
         */
        public Builder setVnicTxpps(Double vnicTxpps) {
            this.vnicTxpps = vnicTxpps;
            return this;
        } 
    
        /**
         * @return An instance {@link HostScrxMonitorStats} corresponding to this Builder
         */
        public HostScrxMonitorStats build() {
            // Values go through the public setters on a fresh instance that has no dynamic fields.
            // The builder keeps its values, so each build call returns a separate object with the
            // same field values. Fields never set stay null, which every field here allows.
            HostScrxMonitorStats newObj = new HostScrxMonitorStats();
        
            newObj.setScrxStatus(scrxStatus);
            newObj.setVnicRxeps(vnicRxeps);
            newObj.setVnicRxpps(vnicRxpps);
            newObj.setVnicTxeps(vnicTxeps);
            newObj.setVnicTxpps(vnicTxpps);
            return newObj;
        }
    }
    

    /**
     * Builds the structure type of this class.
     *
     * @return StructType representing the HostScrxMonitorStats structure
     * @exclude
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        // No constraint validators are passed to the StructType.
        List<ConstraintValidator> constraints = null;
        // LinkedHashMap keeps the fields in registration order. fieldNameInfo is keyed by wire
        // name and keeps no order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameInfo = new HashMap<String, StructType.FieldNameDetails>();
        // Each field is registered twice: its type under the wire name, and a FieldNameDetails
        // tying that wire name to the Java field, getter and setter. Renaming a field means
        // changing it here, in _updateDataValue and in the accessor names together.
        fields.put("scrx_status", 
            new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("scrx_status",
            "scrxStatus",
            "getScrxStatus",
            "setScrxStatus");
        fieldNameInfo.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("vnic_rxeps", 
            new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("vnic_rxeps",
            "vnicRxeps",
            "getVnicRxeps",
            "setVnicRxeps");
        fieldNameInfo.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("vnic_rxpps", 
            new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("vnic_rxpps",
            "vnicRxpps",
            "getVnicRxpps",
            "setVnicRxpps");
        fieldNameInfo.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("vnic_txeps", 
            new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("vnic_txeps",
            "vnicTxeps",
            "getVnicTxeps",
            "setVnicTxeps");
        fieldNameInfo.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("vnic_txpps", 
            new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("vnic_txpps",
            "vnicTxpps",
            "getVnicTxpps",
            "setVnicTxpps");
        fieldNameInfo.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType(
            "com.vmware.nsx_policy.model.host_scrx_monitor_stats", fields, HostScrxMonitorStats.class, constraints, false, null, fieldNameInfo, null, null);
    }
}
