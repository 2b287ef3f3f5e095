package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code CdromModel} data model class.
 * <p>
 * Class defining the model for CDROM device.
 */
public final class CdromModel
    implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    private String deviceId;
    /**
     * These flags are boxed, so each can be null, which is what the builder leaves when its setter
     * is not called. Null is distinct from false.
     */
    private Boolean connected;
    private Boolean startConnected;
    /**
     * Held by reference, so changes made to the CdromSpec after it is set appear in this model and
     * in data values built later.
     */
    private CdromSpec spec;
    private String label;
    /**
     * Fields which are not defined in the IDL will be populated in this member
     */
    protected final StructValue __dynamicStructureFields;
    public CdromModel() {
        this(createEmptyStructValue());
    }

    /**
     * Device id of the CDROM device.
     * 
     * @return String
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Sets the value of the {@link #getDeviceId()} property.
     * 
     * @param deviceId New value of the property.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Represents the connection state of the device. The administrator can
     * change the state of the device. When making these changes, the device's
     * state is modified.
     * 
     * @return java.lang.Boolean
     */
    public Boolean getConnected() {
        return this.connected;
    }

    /**
     * Sets the value of the {@link #getConnected()} property.
     * 
     * @param connected New value of the property.
     */
    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    /**
     * Flag indicating whether this device actually is connected when it is
     * powered on. Administrators can change the value of this property.
     * 
     * @return java.lang.Boolean
     */
    public Boolean getStartConnected() {
        return this.startConnected;
    }

    /**
     * Sets the value of the {@link #getStartConnected()} property.
     * 
     * @param startConnected New value of the property.
     */
    public void setStartConnected(Boolean startConnected) {
        this.startConnected = startConnected;
    }

    /**
     * Holds the type of the backing device along with device specific
     * information.
     * 
     * @return com.vmware.vcenter.vdcs.CdromSpec
     */
    public CdromSpec getSpec() {
        return this.spec;
    }

    /**
     * Sets the value of the {@link #getSpec()} property.
     * 
     * @param spec New value of the property.
     */
    public void setSpec(CdromSpec spec) {
        this.spec = spec;
    }

    /**
     * Shows the label of the currently attached device. This is populated only
     * for existing virtual machines.
     * 
     * @return String
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * Sets the value of the {@link #getLabel()} property.
     * 
     * @param label New value of the property.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public StructType _getType() {
        return StructDefinitions.cdromModel;
    }

    public StructValue _getDataValue() {
        // Works on a copy of the dynamic fields, so building the data value never changes this
        // object. The five typed properties are then written over it, replacing any stored entry
        // with the same key.
        final StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(final StructValue dataValue) {
        // Each key must match a field name in StructDefinitions.cdromModel, because it is used
        // both for the field lookup and as the key written. All five keys are set even when the
        // property is null.
        dataValue.setField("device_id", BindingsUtil.toDataValue(deviceId, this._getType().getField("device_id")));
        dataValue.setField("connected", BindingsUtil.toDataValue(connected, this._getType().getField("connected")));
        dataValue.setField("start_connected", BindingsUtil.toDataValue(startConnected, this._getType().getField("start_connected")));
        dataValue.setField("spec", BindingsUtil.toDataValue(spec, this._getType().getField("spec")));
        dataValue.setField("label", BindingsUtil.toDataValue(label, this._getType().getField("label")));
    }

    public void _validate() {
        final StructType type = this._getType();
        // Validation runs on the merged value, so dynamic fields are checked along with the typed
        // properties.
        type.validate(this._getDataValue());
    }

    /**
     * Provides {@code equals()} comparison support. {@code CdromModel} is equal
     * to some other object if and only if all of the object's properties are
     * equal.
     * 
     * @param that object to compare with.
     * @return {@code true} if the given object is {@code CdromModel} structure
     *         whose properties are all equal to the corresponding properties of
     *         this structure.
     */
    @Override
    public boolean equals(final Object that) {
        return BindingsUtil.areEqual(this, that);
    }

    /**
     * @return Hash code value for this structure.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return A string representation of the value.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Checks if the run-time type of this structure is same as the {@link Class}
     * referenced by the {@link Class} parameter. The type names should match as
     * well as the internal identifiers which represent the {@link Class}
     * referenced by the {@link Class} parameter.
     * 
     * @return true if this structure is same as the structure representing the
     *         {@link Class} represented by the {@link Class} parameter, false
     *         otherwise.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Compares against the name in the stored value, so the answer follows the value passed to
        // _newInstance rather than _getType().
        return (BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz));
    }

    /**
     * This method results in doing a deep copy.
     * 
     * @return a new {@link Class} containing the current structure.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.<T>convertTo(this, clazz);
    }

    /**
     * Sets a value for a field not defined in the IDL.
     * 
     * @param fieldName value of {@link StructType.Field#getName()} from a
     * {@link StructType.Field} instance.
     * @param fieldValue A new value for the field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // The five static field names are refused, because _updateDataValue would overwrite them
        // whenever the data value is built.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Retrieves a dynamic field with the specified name.
     * 
     * @param fieldName value of {@link StructType.Field#getName()} from a
     * {@link StructType.Field} instance.
     * @return dynamic field with the specified name.
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name raises an exception instead of returning null. _getDynamicFieldNames
        // shows which names exist.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the set of fields encountered in the wire representation that do
     * not exist in the IDL used to generate the specified bindings.
     * 
     * @return names of the dynamic fields. Returns an empty set if there are no
     *         extra fields.
     */
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return {@code com.vmware.vcenter.vdcs.CdromModel} structure corresponding
     *         to this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.cdromModel;
    }

    /**
     * @return The canonical name of the structure if present in
     * {@link StructValue}.
     */
    public String _getCanonicalName() {
        // Reads the name held by the stored value. For a default-constructed model that is the
        // name of StructDefinitions.cdromModel; for one made by _newInstance it is whatever name
        // the given value carried.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * @return The canonical name of the structure present in the IDL. The IDL
     * additionally may have _name annotation which if specified is used to
     * convert SDK data types to older version of data types.
     */
    public static String _getCanonicalTypeName() {
        return CdromModel._getClassType().getName();
    }

    /**
     * @param value The general data value
     * @return A new instance of this class created from the value.
     */
    public static CdromModel _newInstance(final StructValue value) {
        return new CdromModel(value);
    }

    /**
     * @param dataValue data value for the field data.
     */
    protected CdromModel(final StructValue dataValue) {
        super();
        // The value is stored as given, not copied, so later _setDynamicField calls write into the
        // caller's StructValue. The typed properties are not read from it here and start as null.
        Validate.notNull(dataValue);
        this.__dynamicStructureFields = dataValue;
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(
            StructDefinitions.cdromModel.getName());
    }

    /**
     * Fluent builder class for constructing instances of {@link CdromModel}.
     */
    public static final class Builder {

        private String deviceId;

        private Boolean connected;

        private Boolean startConnected;

        private CdromSpec spec;

        private String label;

        /**
         * Nothing is required up front. build() with no setter called gives a model whose
         * properties are all null.
         */
        public Builder() {
        }

        /**
         * Set for {@link CdromModel#getDeviceId()}
         * @param deviceId
         * @return The {@link Builder} instance
         */
        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Set for {@link CdromModel#getConnected()}
         * @param connected
         * @return The {@link Builder} instance
         */
        public Builder setConnected(Boolean connected) {
            this.connected = connected;
            return this;
        }

        /**
         * Set for {@link CdromModel#getStartConnected()}
         * @param startConnected
         * @return The {@link Builder} instance
         */
        public Builder setStartConnected(Boolean startConnected) {
            this.startConnected = startConnected;
            return this;
        }

        /**
         * Set for {@link CdromModel#getSpec()}
         * @param spec
         * @return The {@link Builder} instance
         */
        public Builder setSpec(CdromSpec spec) {
            this.spec = spec;
            return this;
        }

        /**
         * Set for {@link CdromModel#getLabel()}
         * @param label
         * @return The {@link Builder} instance
         */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public CdromModel build() {
            // Each call makes a new model, so the builder can be reused. Spec is shared by
            // reference between the builder and every model it built.
            CdromModel result = new CdromModel();
            result.setDeviceId(deviceId);
            result.setConnected(connected);
            result.setStartConnected(startConnected);
            result.setSpec(spec);
            result.setLabel(label);
            return result;
        }
    }
}
