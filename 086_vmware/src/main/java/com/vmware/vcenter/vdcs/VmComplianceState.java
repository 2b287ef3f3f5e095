package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * &lt;May&gt; Struct  that represents the state for the result of transaction
 * or verification.
 * 
 */
public final class VmComplianceState implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    private String id;
    private VmComplianceState.Status complianceStatus;
    private Calendar lastComplianceCheckTime;
    private List<LocalizableMessage> complianceMessages;
    /**
     * Holds only the fields not declared on this type. The four typed members above are kept apart
     * and are merged into a struct only by _getDataValue.
     */
    protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * 
     * <pre>&lt;May&gt; Enumeration  that represents the compliance status.</pre>
     * 
     */
    public final static class Status extends com.vmware.vapi.bindings.ApiEnumeration<VmComplianceState.Status> {
        /**
         * {@link VmComplianceState.Status} that represents the value <tt>compliant</tt>.
         * 
         */
        public static final VmComplianceState.Status COMPLIANT = new VmComplianceState.Status("COMPLIANT");
        /**
         * {@link VmComplianceState.Status} that represents the value <tt>not_compliant</tt>.
         * 
         */
        public static final VmComplianceState.Status NOT_COMPLIANT = new VmComplianceState.Status("NOT_COMPLIANT");
        /**
         * {@link VmComplianceState.Status} that represents the value <tt>busy</tt>.
         * 
         */
        public static final VmComplianceState.Status BUSY = new VmComplianceState.Status("BUSY");
        /**
         * {@link VmComplianceState.Status} that represents the value <tt>unknown</tt>.
         * 
         */
        public static final VmComplianceState.Status UNKNOWN = new VmComplianceState.Status("UNKNOWN");

        private static final long serialVersionUID = 1L;
        /**
         * Must stay after the four constants and before $NAME_TO_VALUE_MAP. Static fields
         * initialise in source order, so moving it would fill the array or the map with nulls.
         */
        private final static VmComplianceState.Status[] $VALUES = {
            VmComplianceState.Status.COMPLIANT,
            VmComplianceState.Status.NOT_COMPLIANT,
            VmComplianceState.Status.BUSY,
            VmComplianceState.Status.UNKNOWN,
        };
        /**
         * Lookup is exact and case sensitive. "COMPLIANT" finds a constant, but "compliant" does
         * not.
         */
        private final static Map<String, VmComplianceState.Status> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        @SuppressWarnings("unused")
        private Status() {
            super(Values._UNKNOWN.name());
        }

        private Status(String name) {
            super(name);
        }

        /**
         * <pre>
         * Returns an array containing the constants of this enum type, in the order declared. 
         * </pre>
         * 
         * @return an array containing the constants of this enum type, in the order declared
         * 
         */
        public static VmComplianceState.Status[] values() {
            // Returns a clone so callers cannot reorder or replace entries in the shared array
            // that backs the name map.
            return $VALUES.clone();
        }

        /**
         * <pre>
         * Returns the constant with the specified name, or a new instance
         * carrying that name if no predefined constant matches.
         * </pre>
         * 
         * 
         * @param name
         * 
         * the name of the constant to return
         * 
         * 
         * @return  the constant with the specified name. 
         * @throws NullPointerException if <code>name</code> is <code>null</code>
         * 
         */
        public static VmComplianceState.Status valueOf(String name) {
            // Rejects null explicitly, so a missing name fails here rather than becoming a Status
            // with a null name.
            if (name == null) {
                throw new NullPointerException();
            }
            VmComplianceState.Status predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unrecognised names are kept rather than rejected, so a newer server value still
            // round-trips. Such an instance is never == to any constant; compare with
            // getEnumValue() instead.
            return new Status(name);
        }

        @Override
        public boolean isUnknown() {
            // Only names outside Values count as unknown. The predefined UNKNOWN constant returns
            // false here, because it is a real server value and not _UNKNOWN.
            return (getEnumValue() == Status.Values._UNKNOWN);
        }

        public Status.Values getEnumValue() {
            // Maps any name without a matching Values member to _UNKNOWN. For example,
            // valueOf("PAUSED").getEnumValue() and valueOf("compliant").getEnumValue() both give
            // _UNKNOWN.
            try {
                return Status.Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Status.Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // Swaps a deserialised copy for the shared constant of the same name, so == against
            // COMPLIANT and the others still holds after serialisation.
            return valueOf(this.name());
        }

        /**
         * 
         * <pre>Enumeration  that represents the compliance status.</pre>
         * 
         */
        public enum Values {

            /**
             * <pre>compliant</pre>
             * 
             */
            COMPLIANT,

            /**
             * <pre>not_compliant</pre>
             * 
             */
            NOT_COMPLIANT,

            /**
             * <pre>busy</pre>
             * 
             */
            BUSY,

            /**
             * <pre>unknown</pre>
             * 
             */
            UNKNOWN,

            /**
             * {@link Status.Values} that represents
             * the return value when an unknown enumeration
             * value is returned by the stub. This may occur
             * when the value is undefined in the stub or not
             * reflected in the {@link Status} enumeration of the
             * running SDK.
             * 
             */
            _UNKNOWN;

        }

    }

    /**
     * 
     * Default constructor
     * 
     * 
     */
    public VmComplianceState() {
        // Starts with an empty struct named after this type, so a new instance has no dynamic
        // fields.
        this(createEmptyStructValue());
    }

    protected VmComplianceState(com.vmware.vapi.data.StructValue structValue) {
        // A null struct fails here with IllegalArgumentException, because every dynamic-field
        // method dereferences it.
        org.apache.commons.lang.Validate.notNull(structValue);
        this.__dynamicStructureFields = structValue;
    }

    /**
     * 
     * Getter for id.
     * 
     * 
     */
    public String getId() {
        return this.id;
    }

    /**
     * 
     * Setter for id.
     * 
     * 
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * Getter for complianceStatus.
     * 
     * 
     */
    public VmComplianceState.Status getComplianceStatus() {
        return this.complianceStatus;
    }

    /**
     * 
     * Setter for complianceStatus.
     * 
     * 
     * @param complianceStatus
     */
    public void setComplianceStatus(VmComplianceState.Status complianceStatus) {
        this.complianceStatus = complianceStatus;
    }

    /**
     * 
     * Getter for lastComplianceCheckTime.
     * 
     * 
     */
    public Calendar getLastComplianceCheckTime() {
        return this.lastComplianceCheckTime;
    }

    /**
     * 
     * Setter for lastComplianceCheckTime.
     * 
     * 
     * @param lastComplianceCheckTime
     */
    public void setLastComplianceCheckTime(Calendar lastComplianceCheckTime) {
        this.lastComplianceCheckTime = lastComplianceCheckTime;
    }

    /**
     * 
     * Getter for complianceMessages.
     * 
     * 
     */
    public List<LocalizableMessage> getComplianceMessages() {
        return this.complianceMessages;
    }

    /**
     * 
     * Setter for complianceMessages.
     * 
     * 
     * @param complianceMessages
     */
    public void setComplianceMessages(List<LocalizableMessage> complianceMessages) {
        // The setters keep the given reference and do no checks. Null and later changes to a
        // passed list or Calendar show through until _validate is called.
        this.complianceMessages = complianceMessages;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.vmComplianceState;
    }

    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Static fields are written into the copy, not into __dynamicStructureFields. Repeated
        // calls therefore leave the held dynamic fields unchanged.
        final com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // The keys are the wire names and must match the field names in
        // StructDefinitions.vmComplianceState. A mismatch is only caught by getField or by
        // validation.
        dataValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
        dataValue.setField("compliance_status", BindingsUtil.toDataValue(complianceStatus, _getType().getField(
            "compliance_status")));
        dataValue.setField("last_compliance_check_time", BindingsUtil.toDataValue(lastComplianceCheckTime, _getType()
            .getField("last_compliance_check_time")));
        dataValue.setField("compliance_messages", BindingsUtil.toDataValue(complianceMessages, _getType().getField(
            "compliance_messages")));
    }

    public void _validate() {
        // All checking of the typed fields happens here, against the merged value, because the
        // setters accept anything.
        this._getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic fields so they appear in the text alongside the typed ones.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Blocks dynamic fields that share a static field's name. Such a field would otherwise be
        // overwritten silently by _getDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A name that is absent throws instead of returning null. Check _getDynamicFieldNames
        // first when a field is optional.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name "+ fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.vmComplianceState;
    }

    @Override
    public String _getCanonicalName() {
        // Comes from the held struct, not the class. It can differ from _getCanonicalTypeName when
        // _newInstance was given a struct with another name.
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static VmComplianceState _newInstance(StructValue structValue) {
        // Wraps the given struct directly as the dynamic-field holder. Its fields are not copied
        // into the typed members.
        return new VmComplianceState(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.vmComplianceState.getName());
    }

    /**
     * Builder class for {@link VmComplianceState} instances.
     * 
     * 
     */
    public static final class Builder {

        private String id;
        private VmComplianceState.Status complianceStatus;
        private Calendar lastComplianceCheckTime;
        private List<LocalizableMessage> complianceMessages;

        public VmComplianceState.Builder setId(String id) {
            this.id = id;
            return this;
        }

        public VmComplianceState.Builder setComplianceStatus(VmComplianceState.Status complianceStatus) {
            this.complianceStatus = complianceStatus;
            return this;
        }

        public VmComplianceState.Builder setLastComplianceCheckTime(Calendar lastComplianceCheckTime) {
            this.lastComplianceCheckTime = lastComplianceCheckTime;
            return this;
        }

        public VmComplianceState.Builder setComplianceMessages(List<LocalizableMessage> complianceMessages) {
            this.complianceMessages = complianceMessages;
            return this;
        }

        public Builder() {
        }

        /**
         * 
         * Builds an instance of {@link VmComplianceState} with the information
         * provided to the builder.
         * 
         * 
         */
        public VmComplianceState build() {
            // Each build returns a new instance. The builder's list and Calendar references are
            // shared, so building twice gives objects that share those values.
            VmComplianceState data = new VmComplianceState();
            data.setId(this.id);
            data.setComplianceStatus(this.complianceStatus);
            data.setLastComplianceCheckTime(this.lastComplianceCheckTime);
            data.setComplianceMessages(this.complianceMessages);
            return data;
        }

    }

}
