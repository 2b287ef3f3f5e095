/*
 * Carries the list of remediation actions to take and maps it to and from the vAPI StructValue
 * form. The list is set through setRemediationActions or the Builder. _getDataValue converts it,
 * together with any dynamic fields, into a StructValue on which validation and type-name checks
 * run. Each element's type is taken from the RemediationAction description through a TypeReference
 * in __initStructType. The wire field name remediation_actions differs from the Java property name
 * remediationActions, and the two are tied together by FieldNameDetails.
 */
package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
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
 * Remediation details
 * 
 * @param remediationActions List of necessary remediation actions that needs to be taken.
 */
public final class RemediationDetails implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as the caller's list object, not a copy, so later changes to that list show up here
     * and in every data value built afterwards.
     */
    private java.util.List<RemediationAction> remediationActions;


    public RemediationDetails() {
    }

    /**
     * Return the List of necessary remediation actions that needs to be taken.
     * 
     * @return List of necessary remediation actions that needs to be taken.
     */
    public java.util.List<RemediationAction> getRemediationActions() {
        return this.remediationActions;
    }

    /**
     * @param remediationActions List of necessary remediation actions that needs to be taken.
     * @see #getRemediationActions
     */
    public void setRemediationActions(
        java.util.List<RemediationAction> remediationActions
    ) {
        this.remediationActions = remediationActions;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.remediationDetails;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Dynamic fields seed the result when present; otherwise the struct starts empty under
            // the canonical type name.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The list is written after the seed, so a seed field named remediation_actions is
        // overwritten by the Java field.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Uses the wire name remediation_actions, not the Java name; the declared ListType
        // converts each RemediationAction element.
        structValue.setField("remediation_actions", BindingsUtil.toDataValue(remediationActions, _getType().getField("remediation_actions"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validation runs on a newly built data value, so element structs are checked as they are
        // at call time.
        this._getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil and should be changed together.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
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
        // remediation_actions is the only static name and is refused; any other name lazily
        // creates the holder struct.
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
        // Throws when the name is absent or no holder exists, never returning null.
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
        return StructDefinitions.remediationDetails;
    }

    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // A wrapped StructValue's own name takes precedence over the static definition's name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.remediationDetails.getName();
    }

    /**
     * Get name of the canonical type.
     */
    public static String _getCanonicalTypeName() {
        return RemediationDetails._getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * The two factory methods are identical: the StructValue becomes the dynamic holder as is and
     * the list field is not filled from it, so getRemediationActions returns null on the result.
     */
    public static RemediationDetails _newInstance(StructValue structValue) {
        return new RemediationDetails(structValue);
    }

    public static RemediationDetails _newInstance2(StructValue structValue) {
        return new RemediationDetails(structValue);
    }

    protected RemediationDetails(StructValue dynamicStructure) {
        this.__dynamicStructureFields = dynamicStructure;
    }

    /**
     * Null until a dynamic field is set or a factory method supplies a StructValue.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Builder class to build {@link RemediationDetails} instances.
     */
    public static final class Builder {
        private java.util.List<RemediationAction> remediationActions;

        /**
         * @param remediationActions List of necessary remediation actions that needs to be taken.
         */
        public Builder(
            java.util.List<RemediationAction> remediationActions
        ) {
            // The Builder keeps the caller's list reference and build passes that same reference
            // on.
            this.remediationActions = remediationActions;
        }

        /**
         * Build the RemediationDetails instance.
         */
        public RemediationDetails build() {
            // Each build call creates a new instance, so separate results share only the list
            // object.
            RemediationDetails result = new RemediationDetails();
            result.setRemediationActions(remediationActions);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new LinkedHashMap<>();
        final Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
        // The element type is resolved through a TypeReference to
        // StructDefinitions.remediationAction, which is read only when resolve runs. The list
        // itself is not optional.
        fields.put("remediation_actions", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.remediationAction;
            }
        }));
        // Maps the wire name remediation_actions to the Java property remediationActions and its
        // getter and setter.
        details = new StructType.FieldNameDetails(
            "remediation_actions",
            "remediationActions",
            "getRemediationActions",
            "setRemediationActions");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // No constraint validators are attached.
        return new StructType("com.vmware.esx.settings_daemon.remediation_details", fields, RemediationDetails.class, validators, false, null, fieldNameDetails, null, null);
    }

}
