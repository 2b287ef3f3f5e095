package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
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
 * Add-on compliance details.
 * 
 */
public final class AddOnCompliance implements Serializable, StaticStructure {
    /**
     * @ignore
     */
    private static final long serialVersionUID = 1L;

    /**
     * Compliance status.
     */
    private ComplianceStatus status;

    /**
     * Stage status.
     */
    private StageStatus stageStatus;

    /**
     * Currently installed add-on.
     */
    private AddOnInfo current;

    /**
     * Target add-on.
     */
    private AddOnInfo target;

    /**
     * Notifications.
     */
    private Notifications notifications;


    /**
     * @ignore
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor for AddOnCompliance.
     */
    public AddOnCompliance() {

    }

    /**
     * Constructor for AddOnCompliance
     */
    protected AddOnCompliance(StructValue __dynamicStructureFields) {

        // Keeps the given value as this object's dynamic fields. The typed fields stay null here,
        // and the same StructValue reference is held, so later changes to it show through.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter for status.
     */
    public ComplianceStatus getStatus() {
        return this.status;
    }

    /**
     * Setter for status.
     *
     * @param status
     * Compliance status.
     */
    public void setStatus(ComplianceStatus status) {
        this.status = status;
    }

    /**
     * Getter for stageStatus.
     */
    public StageStatus getStageStatus() {
        return this.stageStatus;
    }

    /**
     * Setter for stageStatus.
     *
     * @param stageStatus
     * Stage status.
     */
    public void setStageStatus(StageStatus stageStatus) {
        this.stageStatus = stageStatus;
    }

    /**
     * Getter for current.
     */
    public AddOnInfo getCurrent() {
        return this.current;
    }

    /**
     * Setter for current.
     *
     * @param current
     * Currently installed add-on.
     */
    public void setCurrent(AddOnInfo current) {
        this.current = current;
    }

    /**
     * Getter for target.
     */
    public AddOnInfo getTarget() {
        return this.target;
    }

    /**
     * Setter for target.
     *
     * @param target
     * Target add-on.
     */
    public void setTarget(AddOnInfo target) {
        this.target = target;
    }

    /**
     * Getter for notifications.
     */
    public Notifications getNotifications() {
        return this.notifications;
    }

    /**
     * Setter for notifications.
     *
     * @param notifications
     * Notifications.
     */
    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    /**
     * Returns the {@link StructType} that defines this type.
     */
    @Override
    public StructType _getType() {
        return (StructType) StructDefinitions.addOnCompliance;
    }

    /**
     * Returns the {@link com.vmware.vapi.data.StructValue} that represents
     * this object.
     */
    @Override
    public StructValue _getDataValue() {
        StructValue base;
        if (this.__dynamicStructureFields != null) {
            // Starting from the dynamic fields keeps their entries that have no matching typed
            // field in the produced value. The static fields are then written into this copy.
            base = this.__dynamicStructureFields.copy();
        } else {
            base = createEmptyStructValue();
        }
        // Typed fields are written after the base is chosen, so for status, stage_status, current,
        // target and notifications this object's values replace anything the base held.
        this._updateDataValue(base);
        return base;
    }

    /**
     * Update a {@link com.vmware.vapi.data.StructValue} with the field values
     * in this object.
     */
    protected void _updateDataValue(StructValue base) {
        // Each name passed to setField and getField must match a key put into fieldMap in
        // __initStructType.
        base.setField(
            "status",
            BindingsUtil.toDataValue(this.status, this._getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        base.setField(
            "stage_status",
            BindingsUtil.toDataValue(this.stageStatus, this._getType().getField("stage_status"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        base.setField(
            "current",
            BindingsUtil.toDataValue(this.current, this._getType().getField("current"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        base.setField(
            "target",
            BindingsUtil.toDataValue(this.target, this._getType().getField("target"), TypeConverterImpl.getZonedDateTimeInstance())
        );
        base.setField(
            "notifications",
            BindingsUtil.toDataValue(this.notifications, this._getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance())
        );
    }

    /**
     * Validates this object to ensure that all required fields are set.
     */
    @Override
    public void _validate() {
        // Required fields are checked only here, not in the setters or the Builder. A null status
        // or notifications passes every setter but fails this check, because only stage_status,
        // current and target are wrapped in OptionalType.
        this._getType().validate(this._getDataValue());
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param obj
     * The reference object with which to compare.
     */
    @Override
    public boolean equals(final Object obj) {
        // Equality and hashing both go through BindingsUtil. Change them together so that equal
        // objects keep equal hash codes.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns string representation of the object.
     */
    @Override
    @SuppressWarnings("deprecation")
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Checks whether this structure or any of the nested structures is of
     * polymorphic type.
     */
    @Override
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        // Builds a fresh data value, including nested current and target, on every call.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(final Class<T> clazz) {
        // The cast is unchecked. A class that does not match surfaces as a ClassCastException
        // where the caller assigns the result.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * @ignore This API is intended for internal use only.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void _setDynamicField(final String key, final DataValue value) {
        // A static name such as "status" is refused, so a dynamic entry can never shadow a typed
        // field.
        if (this._getType().getFieldNames().contains(key)) {
            throw new BindingsException("The structure contains static field with name " + key);
        }
        // The holder is created on first use and named after this type, so _getCanonicalName
        // reports the same name before and after.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = AddOnCompliance.createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(key, value);
    }

    /**
     * @ignore This API is intended for internal use only.
     */
    @Override
    @SuppressWarnings("deprecation")
    public DataValue _getDynamicField(final String key) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(key)) {
            return this.__dynamicStructureFields.getField(key);
        }
        // A missing key throws rather than returning null. This also happens when no dynamic
        // fields exist at all.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + key);
    }

    /**
     * @ignore This API is intended for internal use only.
     */
    @Override
    @SuppressWarnings("deprecation")
    public Set<String> _getDynamicFieldNames() {
        // Never returns null. An object without dynamic fields reports an empty set.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the StructType that represents this type.
     *
     * @return StructType Type
     * @ignore
     */
    public static StructType _getClassType() {
        return (StructType) StructDefinitions.addOnCompliance;
    }

    /**
     * @ignore This API is intended for internal use only.
     */
    @Override
    public String _getCanonicalName() {
        // After _newInstance, the wrapped data decides the reported name, which need not be this
        // type's name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.addOnCompliance.getName();
    }

    /**
     * Returns the fully qualified name of this IDL structure.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Returns an empty {@link StructValue} based corresponding to this type.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Returns a {@link AddOnCompliance} instance based on the data in a
     * {@link StructValue}.
     */
    public static AddOnCompliance _newInstance(StructValue data) {
        // Nothing checks that data carries this type's name or fields.
        return new AddOnCompliance(data);
    }

    /**
     * Returns a {@link AddOnCompliance} instance based on the data in a
     * {@link StructValue}.
     * @ignore This API is intended for internal use only.
     */
    public static AddOnCompliance _newInstance2(StructValue data) {
        // Behaves exactly like _newInstance.
        return new AddOnCompliance(data);
    }

    /**
     * @ignore
     */
    public static final class Builder {
        /**
         * Compliance status.
         */
        private ComplianceStatus status;

        /**
         * Notifications.
         */
        private Notifications notifications;

        /**
         * Stage status.
         */
        private StageStatus stageStatus;

        /**
         * Currently installed add-on.
         */
        private AddOnInfo current;

        /**
         * Target add-on.
         */
        private AddOnInfo target;


        /**
         * Constructor for Builder.
         *
         * @param status
         * Compliance status.
         * @param notifications
         * Notifications.
         */
        public Builder(ComplianceStatus status, Notifications notifications) {
            // Status and notifications are the two fields without OptionalType, so they are the
            // constructor arguments. The other three are optional setters.
            this.status = status;
            this.notifications = notifications;
        }

        /**
         * Setter for stageStatus.
         *
         * @param stageStatus
         * Stage status.
         */
        public Builder setStageStatus(StageStatus stageStatus) {
            this.stageStatus = stageStatus;
            return this;
        }

        /**
         * Setter for current.
         *
         * @param current
         * Currently installed add-on.
         */
        public Builder setCurrent(AddOnInfo current) {
            this.current = current;
            return this;
        }

        /**
         * Setter for target.
         *
         * @param target
         * Target add-on.
         */
        public Builder setTarget(AddOnInfo target) {
            this.target = target;
            return this;
        }

        /**
         * Copies the builder's values without validating. Call _validate on the result to catch a
         * null required field.
         */
        public AddOnCompliance build() {
            AddOnCompliance newInstance = new AddOnCompliance();
            newInstance.setStatus(this.status);
            newInstance.setStageStatus(this.stageStatus);
            newInstance.setCurrent(this.current);
            newInstance.setTarget(this.target);
            newInstance.setNotifications(this.notifications);
            return newInstance;
        }
    }

    /**
     * StructType definition.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails nameDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order put here: status, stage_status, current,
        // target, notifications.
        Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
        // Details are keyed by canonical name, so each field name must be unique or a later entry
        // replaces an earlier one.
        Map<String, StructType.FieldNameDetails> fieldNameBasedDetails = new HashMap<String, StructType.FieldNameDetails>();
        fieldMap.put("status", new EnumType("com.vmware.esx.settings_daemon.compliance_status", ComplianceStatus.class));
        nameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        fieldMap.put("stage_status", new OptionalType(new EnumType("com.vmware.esx.settings_daemon.stage_status", StageStatus.class)));
        nameDetails = new StructType.FieldNameDetails("stage_status", "stageStatus", "getStageStatus", "setStageStatus");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        // TypeReference reads StructDefinitions.addOnInfo only when resolve() is called, not while
        // this definition is built.
        fieldMap.put("current", new OptionalType(new TypeReference<StructType>() {
            @Override
            public final StructType resolve() {
                return (StructType) StructDefinitions.addOnInfo;
            }}));
        nameDetails = new StructType.FieldNameDetails("current", "current", "getCurrent", "setCurrent");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        fieldMap.put("target", new OptionalType(new TypeReference<StructType>() {
            @Override
            public final StructType resolve() {
                return (StructType) StructDefinitions.addOnInfo;
            }}));
        nameDetails = new StructType.FieldNameDetails("target", "target", "getTarget", "setTarget");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        // Not wrapped in OptionalType, so notifications is required.
        fieldMap.put("notifications", new TypeReference<StructType>() {
            @Override
            public final StructType resolve() {
                return (StructType) StructDefinitions.notifications;
            }});
        nameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
        fieldNameBasedDetails.put(nameDetails.getCanonicalName(), nameDetails);
        return new StructType(
            "com.vmware.esx.settings_daemon.add_on_compliance",
            fieldMap,
            AddOnCompliance.class,
            validators,
            false,
            null,
            fieldNameBasedDetails,
            null,
            null
            );
    }

}
