/*
 * Holds a maintenance mode request (the mode type, an optional memory reservation and an optional
 * list of upgrade actions) and converts it to and from the generic vAPI StructValue form. Typed
 * values come in through setters or the Builder. _getDataValue merges them into a StructValue that
 * starts from any stored extra fields, and _validate checks that value against the type built in
 * __initStructType. That type carries a union rule keyed on maintenance_mode_type, so which
 * optional fields a request should carry depends on the chosen mode. Fields outside the static
 * definition live in __dynamicStructureFields, which is created lazily by _setDynamicField.
 */
package com.vmware.esx.health;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <tt>MaintenanceModeSpec</tt> class specifies maintenance mode type and
 * auxiliary data used in the transition for entering maintenance mode.
 */
public final class MaintenanceModeSpec implements java.io.Serializable, StaticStructure {
    private final static long serialVersionUID = 1L;

    /**
     * The type of maintenance mode.
     * 
     * 
     * @see #getMaintenanceModeType
     * @see #setMaintenanceModeType
     */
    private com.vmware.esx.health.MaintenanceModeType maintenanceModeType;

    /**
     * Specifies the temporary and permanent reservations for memory.
     * 
     * 
     * @see #getMemoryReservation
     * @see #setMemoryReservation
     */
    private com.vmware.esx.health.MemoryReservationSpec memoryReservation;

    /**
     * Specifies the upgrade actions.
     * 
     * 
     * @see #getUpgradeActions
     * @see #setUpgradeActions
     */
    private List<UpgradeSpec> upgradeActions;

    /**
     * Extra fields not in the static definition, or the whole raw value when the object is built
     * via _newInstance. It stays null until one of those paths fills it.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Leaves all three typed fields null. The Builder is the path that takes the mode type up
     * front.
     */
    public MaintenanceModeSpec() {
    }

    /**
     * Wraps a raw StructValue as is and does not read its fields into the typed ones. The three
     * getters therefore return null until set, while toString, _getDataValue and _getCanonicalName
     * do read the stored value.
     */
    protected MaintenanceModeSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the value of the {@code maintenanceModeType} field.
     * 
     * 
     * @return {@link MaintenanceModeType} the value of the
     * {@code maintenanceModeType} field.
     * @see #maintenanceModeType
     */
    public MaintenanceModeType getMaintenanceModeType() {
        return maintenanceModeType;
    }

    /**
     * Sets the value of the {@code maintenanceModeType} field.
     * 
     * @param maintenanceModeType {@link MaintenanceModeType} the new value of
     * the {@code maintenanceModeType} field
     * @see #maintenanceModeType
     */
    public void setMaintenanceModeType(MaintenanceModeType maintenanceModeType) {
        this.maintenanceModeType = maintenanceModeType;
    }

    /**
     * Returns the value of the {@code memoryReservation} field.
     * 
     * 
     * @return {@link MemoryReservationSpec} the value of the
     * {@code memoryReservation} field.
     * @see #memoryReservation
     */
    public MemoryReservationSpec getMemoryReservation() {
        return memoryReservation;
    }

    /**
     * Sets the value of the {@code memoryReservation} field.
     * 
     * @param memoryReservation {@link MemoryReservationSpec} the new value of
     * the {@code memoryReservation} field
     * @see #memoryReservation
     */
    public void setMemoryReservation(MemoryReservationSpec memoryReservation) {
        // Null means absent, which the optional field type declared in __initStructType allows.
        this.memoryReservation = memoryReservation;
    }

    /**
     * Returns the value of the {@code upgradeActions} field.
     * 
     * 
     * @return {@link List}&lt;{@link UpgradeSpec}&gt; the value of the
     * {@code upgradeActions} field.
     * @see #upgradeActions
     */
    public List<UpgradeSpec> getUpgradeActions() {
        return upgradeActions;
    }

    /**
     * Sets the value of the {@code upgradeActions} field.
     * 
     * @param upgradeActions {@link List}&lt;{@link UpgradeSpec}&gt; the new
     * value of the {@code upgradeActions} field
     * @see #upgradeActions
     */
    public void setUpgradeActions(List<UpgradeSpec> upgradeActions) {
        // Stores the caller's list reference itself, so later changes to that list show up here
        // and in the next _getDataValue.
        this.upgradeActions = upgradeActions;
    }

    public StructType _getType() {
        // Returns the same shared definition as _getClassType. Every field lookup in
        // _updateDataValue and every validation goes through it.
        return StructDefinitions.maintenanceModeSpec;
    }

    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // Starting from the extra fields keeps them in the result. Without any, the result starts
        // as an empty value named with the canonical type name.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed fields are written after the extra fields, so for a name present in both, the
        // typed value is the one set last.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // Each typed value is converted with the field type declared for it in __initStructType.
        // The keys used here must therefore match the names put into fields there.
        structValue.setField("maintenance_mode_type",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(maintenanceModeType,
                        _getType().getField("maintenance_mode_type"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl
                                .getZonedDateTimeInstance()));
        structValue.setField("memory_reservation",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(memoryReservation,
                        _getType().getField("memory_reservation"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl
                                .getZonedDateTimeInstance()));
        structValue.setField("upgrade_actions",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(upgradeActions,
                        _getType().getField("upgrade_actions"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl
                                .getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Validates a freshly built data value, so it sees the current typed fields plus any extra
        // fields. Under the union rule, QUICK_PATCH involves memory_reservation and
        // upgrade_actions, while WCP and FULL involve no case fields.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Both equals and hashCode delegate to BindingsUtil, so change them together.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Hands the extra fields to BindingsUtil along with this object.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
                __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a complete data value on every call, then compares its type name with clazz.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(),
                clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Uses the same ZonedDateTime converter that _updateDataValue uses.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Names of the three static fields are rejected with BindingsException, so this method can
        // never add an extra field that shadows a typed one.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        // Created on first use, named with this type's canonical name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent map and an absent name both raise BindingsException rather than returning
        // null.
        if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty set, not null, when no extra field exists.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.maintenanceModeSpec;
    }

    public String _getCanonicalName() {
        // A raw value given to _newInstance keeps its own name, which can differ from this type's
        // canonical name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.maintenanceModeSpec.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Example: the returned value is named com.vmware.esx.health.maintenance_mode_spec, the
        // name given to the StructType in __initStructType.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static MaintenanceModeSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new MaintenanceModeSpec(structValue);
    }

    /**
     * Does the same as _newInstance: wraps the value without filling the typed fields.
     */
    public static MaintenanceModeSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new MaintenanceModeSpec(structValue);
    }

    /**
     * Only the mode type is required, through the constructor. The other two fields default to
     * null, which the type definition allows since both are optional.
     */
    public static final class Builder {
        private com.vmware.esx.health.MaintenanceModeType maintenanceModeType;
        private com.vmware.esx.health.MemoryReservationSpec memoryReservation;
        private List<UpgradeSpec> upgradeActions;

        public Builder(MaintenanceModeType maintenanceModeType) {
            this.maintenanceModeType = maintenanceModeType;
        }

        public Builder setMemoryReservation(MemoryReservationSpec memoryReservation) {
            this.memoryReservation = memoryReservation;
            return this;
        }

        public Builder setUpgradeActions(List<UpgradeSpec> upgradeActions) {
            this.upgradeActions = upgradeActions;
            return this;
        }

        /**
         * Each build creates a new instance but hands over the same list reference, so two specs
         * built from one Builder share one upgradeActions list.
         */
        public MaintenanceModeSpec build() {
            MaintenanceModeSpec result = new MaintenanceModeSpec();
            result.setMaintenanceModeType(maintenanceModeType);
            result.setMemoryReservation(memoryReservation);
            result.setUpgradeActions(upgradeActions);
            return result;
        }
    }

    /**
     * The LinkedHashMap fixes the field order as maintenance_mode_type, memory_reservation,
     * upgrade_actions. fieldNameDetails maps each wire name to its Java field, getter and setter
     * names.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("maintenance_mode_type", new EnumType(
                "com.vmware.esx.health.maintenance_mode_type", MaintenanceModeType.class));
        details = new StructType.FieldNameDetails("maintenance_mode_type", "maintenanceModeType",
                "getMaintenanceModeType", "setMaintenanceModeType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The nested struct types are reached through TypeReference. Its resolve() body reads
        // StructDefinitions only when called, not while this method runs.
        fields.put("memory_reservation", new OptionalType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.memoryReservationSpec;
            }
        }));
        details = new StructType.FieldNameDetails("memory_reservation", "memoryReservation",
                "getMemoryReservation", "setMemoryReservation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("upgrade_actions", new OptionalType(new ListType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.upgradeSpec;
            }
        })));
        details = new StructType.FieldNameDetails("upgrade_actions", "upgradeActions",
                "getUpgradeActions", "setUpgradeActions");
        fieldNameDetails.put(details.getCanonicalName(), details);
        validators = new ArrayList<ConstraintValidator>(1);
        caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
        // Union rule keyed by mode name: QUICK_PATCH names memory_reservation and upgrade_actions,
        // each flagged true, while WCP and FULL name none. A mode name not listed has no entry in
        // caseFields.
        caseFields.put(
                "QUICK_PATCH",
                Arrays.asList(
                        new UnionValidator.FieldData("memory_reservation", true),
                        new UnionValidator.FieldData("upgrade_actions", true)));
        caseFields.put("WCP", Arrays.asList(new UnionValidator.FieldData[0]));
        caseFields.put("FULL", Arrays.asList(new UnionValidator.FieldData[0]));
        // This union validator is the only one, which matches the list having been sized 1.
        validators.add(new UnionValidator("maintenance_mode_type", caseFields));
        // Registered under com.vmware.esx.health.maintenance_mode_spec, the name that
        // createEmptyStructValue and _getCanonicalName report.
        return new StructType("com.vmware.esx.health.maintenance_mode_spec", fields,
                MaintenanceModeSpec.class, validators, false, null, fieldNameDetails, null, null);
    }

}
