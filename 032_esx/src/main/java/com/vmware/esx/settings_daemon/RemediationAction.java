/*
 * Wraps a single localizable message that describes one remediation step and maps it to and from
 * the vAPI StructValue form. The message is set through setAction or the Builder. _getDataValue
 * converts it into a StructValue seeded with any dynamic fields, and validation and type-name
 * checks work on that result. Equality, hashing, text form and conversion go through BindingsUtil.
 * __initStructType declares action as a nested struct whose type is looked up lazily from the
 * standard library definitions.
 */
package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Details of remediation action
 * 
 * @param action {@link com.vmware.vapi.std.LocalizableMessage} indicating necessary remediation
 * action that needs to be taken.
 */
public final class RemediationAction implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference; the setter and the Builder keep the very message object they are given.
     */
    private com.vmware.vapi.std.LocalizableMessage action;


    public RemediationAction() {
    }

    /**
     * Return the {@link com.vmware.vapi.std.LocalizableMessage} indicating necessary remediation
     * action that needs to be taken.
     * 
     * @return {@link com.vmware.vapi.std.LocalizableMessage} indicating necessary remediation
     * action that needs to be taken.
     */
    public com.vmware.vapi.std.LocalizableMessage getAction() {
        return this.action;
    }

    /**
     * @param action {@link com.vmware.vapi.std.LocalizableMessage} indicating necessary remediation
     * action that needs to be taken.
     * @see #getAction
     */
    public void setAction(
        com.vmware.vapi.std.LocalizableMessage action
    ) {
        this.action = action;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.remediationAction;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Seeding from the holder lets extra fields travel with action; without a holder, an
            // empty struct named after the canonical type is used.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // action is written last, so a seed field named action is replaced by the converted Java
        // field.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // The nested message is converted with the field's declared type, so the TypeReference
        // registered in __initStructType is resolved by the time this runs.
        structValue.setField("action", BindingsUtil.toDataValue(action, _getType().getField("action"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // A fresh data value is built before validating, so a null action or bad dynamic field is
        // checked as it stands now.
        this._getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: both hand this instance to BindingsUtil.
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Only action is a static name here; passing it throws BindingsException, while any other
        // name goes into a holder created on first use.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        } else {
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        // Absent names throw BindingsException rather than returning null.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType StructType} representing this
     * structure type.
     */
    public static StructType _getClassType() {
        return StructDefinitions.remediationAction;
    }

    @Override
    public String _getCanonicalName() {
        // For instances wrapping a StructValue, the reported name is that struct's own name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.remediationAction.getName();
    }

    /**
     * Get name of the canonical type.
     */
    public static String _getCanonicalTypeName() {
        return RemediationAction._getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factory methods wrap the StructValue as the dynamic holder without reading action out
     * of it, so getAction returns null on the result.
     */
    public static RemediationAction _newInstance(StructValue structValue) {
        return new RemediationAction(structValue);
    }

    public static RemediationAction _newInstance2(StructValue structValue) {
        return new RemediationAction(structValue);
    }

    protected RemediationAction(StructValue dynamicStructure) {
        this.__dynamicStructureFields = dynamicStructure;
    }

    /**
     * Null until _setDynamicField first runs or a factory method supplies a StructValue.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Builder class to build {@link RemediationAction} instances.
     */
    public static final class Builder {
        /**
         * The Builder has no setters: action is taken only through its constructor.
         */
        private com.vmware.vapi.std.LocalizableMessage action;

        /**
         * @param action {@link com.vmware.vapi.std.LocalizableMessage} indicating necessary
         * remediation action that needs to be taken.
         */
        public Builder(
            com.vmware.vapi.std.LocalizableMessage action
        ) {
            this.action = action;
        }

        /**
         * Build the RemediationAction instance.
         */
        public RemediationAction build() {
            // A new instance is made on every build call, each with no dynamic fields.
            RemediationAction result = new RemediationAction();
            result.setAction(action);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new LinkedHashMap<>();
        final Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
        // The TypeReference defers reading the localizableMessage definition until resolve is
        // called, rather than when this description is built. The field is not wrapped in
        // OptionalType, so action is required.
        fields.put("action", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.localizableMessage;
            }
        });
        // The wire name and Java property name are both action here; getter and setter names must
        // match the methods above.
        details = new StructType.FieldNameDetails(
            "action",
            "action",
            "getAction",
            "setAction");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // No extra validators are attached beyond the field type.
        return new StructType("com.vmware.esx.settings_daemon.remediation_action", fields, RemediationAction.class, validators, false, null, fieldNameDetails, null, null);
    }

}
