package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * <p>
 * This datatype is the {@term binding type} for its corresponding
 * {@term vAPI structure}: {@vapi esx.settings.cluster_parallel_remediation_action}.
 * 
 * @see StructDefinitions#clusterParallelRemediationAction
 */
public final class ClusterParallelRemediationAction implements
    StaticStructure,
    Serializable {

    private final static long serialVersionUID = 1L;

    /**
     * enabled is primitive, so it is always present and defaults to false. maxHosts is boxed, so
     * null can stand for unset.
     */
    private boolean enabled;
    private Long maxHosts;

    /**
     * Fields for dynamicStructure.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor for ClusterParallelRemediationAction.
     */
    public ClusterParallelRemediationAction() {
    }

    /**
     * Constructor for ClusterParallelRemediationAction using the dynamicStructure.
     * 
     * @param __dynamicStructureFields
     *      Fields for dynamic structure.
     */
    protected ClusterParallelRemediationAction(StructValue __dynamicStructureFields) {
        // This keeps the given value itself, not a copy, and later _setDynamicField calls write
        // into it.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return field value.
     */
    public boolean getEnabled() {
        return this.enabled;
    }

    /**
     * @param enabled field value.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    /**
     * @return field value, or {@code null} if unset.
     */
    public Long getMaxHosts() {
        return this.maxHosts;
    }

    /**
     * @param maxHosts field value, may be {@code null}.
     */
    public void setMaxHosts(Long maxHosts) {
        // Null clears the value. max_hosts is declared optional in __initStructType.
        this.maxHosts = maxHosts;
    }

    /**
     * @return vAPI type of this structure.
     */
    public StructType _getType() {
        return StructDefinitions.clusterParallelRemediationAction;
    }

    /**
     * @return vAPI DataValue of this structure.
     */
    public StructValue _getDataValue() {
        // This works on a copy, so writing the static fields below never changes the held dynamic
        // fields. The static values overwrite entries with the same names.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();

        _updateDataValue(__dataValue);
        return __dataValue;
    }

    /**
     * Updates the {@link StructValue} corresponding to the structure. This method is called in {@code _getDataValue} to sync the datavalue.
     * @param __dataValue Structure with dynamic field values.
     */
    protected void _updateDataValue(StructValue __dataValue) {

        // This is always written, since a boolean cannot be unset.
        __dataValue.setField(
            "enabled",
            BindingsUtil.toDataValue(
                this.enabled,
                _getType().getField("enabled"),
                TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
        // This is written even when null. The field is declared optional in __initStructType, so
        // null stands for an absent value.
        __dataValue.setField(
            "max_hosts",
            BindingsUtil.toDataValue(
                this.maxHosts,
                _getType().getField("max_hosts"),
                TypeConverterImpl.getZonedDateTimeInstance()
                )
            );
    }

    /**
     * Validate the structure using vAPI type constraint specification for it.
     *
     * @see Structure#_validate
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object that) {
        return BindingsUtil.areEqual(this, that);
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this,this.__dynamicStructureFields);
    }

    /**
     * Checks whether the type name of the actual data value represented by
     * this structure matches the {@term binding type} represented by the class parameter.
     *
     * @param type The class representing the {@term binding type}.
     * @return {@code true} if the type names match.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
      return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
    }

    /**
     * Converts the actual data value represented by this structure to a different {@term binding type}.
     * 
     * @param clazz The {@term binding type} into which this structure needs to be converted.
     * @return The converted structure instance.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set dynamic fields of the structure.
     *
     * @param name
     *      Field name.
     * @param value
     *      Field value.
     *
     * @throws BindingsException in case, the field name is already present in the structure
     * as a static field.
     */
    public void _setDynamicField(String name, DataValue value) {
        // Names of static fields are refused, since _getDataValue would overwrite them anyway.
        if(_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }

        // The dynamic fields are created on first use and named after this class's vAPI type.
        if(this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }

        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * Get value of the dynamic field.
     *
     * @param name
     *      Field name.
     * @return
     *      Value of the field.
     *
     * @throws BindingsException If field is missing.
     */
    public DataValue _getDynamicField(String name) {
        // This throws both when no dynamic fields exist and when the name is absent.
        if(this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }

        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    /**
     * Get name/identifier of all the available dynamic fields.
     *
     * @return
     *      Names/identifiers of available dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        if(this.__dynamicStructureFields == null) {
            // With no dynamic fields, this returns an empty, unmodifiable set.
            return Collections.emptySet();
        }

        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return vAPI type associated with the class.
     */
    public static StructType _getClassType() {
      return StructDefinitions.clusterParallelRemediationAction;
    }

    /**
     * Returns the name of the dynamic structure if present, otherwise the
     * canonical name of this structure's vAPI type.
     * 
     * @return Canonical name of this structure.
     */
    public String _getCanonicalName() {
        // Once dynamic fields exist, their name is used. Through _newInstance it can differ from
        // this class's type name.
        if(this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }

        return StructDefinitions.clusterParallelRemediationAction.getName();
    }

    /**
     * Returns the canonical name of the vAPI type associated with this class.
     */
    public static String _getCanonicalTypeName() {
    	return _getClassType().getName();
    }

    /**
     * Creates an empty {@link StructValue} with the canonical type name of the structure.
     * 
     * @return
     *		{@link StructValue} for ClusterParallelRemediationAction.
     */
    private static StructValue createEmptyStructValue() {
    	return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Instantiates a new ClusterParallelRemediationAction object using {@term structure}'s {@code dynamicStructure}.
     * 
     * @param dataValue
     *        {@link StructValue} for dynamicStructure.
     * @return
     *        A {@link ClusterParallelRemediationAction} instance based on the contents of the provided {@link StructValue}.
     */
    public static ClusterParallelRemediationAction _newInstance(StructValue dataValue) {
        return new ClusterParallelRemediationAction(dataValue);
    }

    /**
     * Instantiates a new ClusterParallelRemediationAction object using {@term structure}'s {@code dynamicStructure}.
     * 
     * @param dataValue
     *        {@link StructValue} for dynamicStructure.
     * @return
     *        A {@link ClusterParallelRemediationAction} instance based on the contents of the provided {@link StructValue}.
     */
    public static ClusterParallelRemediationAction _newInstance2(StructValue dataValue) {
        // This behaves the same as _newInstance.
        return new ClusterParallelRemediationAction(dataValue);
    }

	/**
	 * Builder for ClusterParallelRemediationAction.
     */
    public final static class Builder {

        private boolean enabled;
        private Long maxHosts;

        /**
         * Initialize ClusterParallelRemediationAction#Builder builder.
         * @param enabled field value.
         */
        public Builder(boolean enabled) {
            // Only enabled is required. maxHosts stays null unless setMaxHosts is called.
            this.enabled = enabled;
        }

        /**
         * @param maxHosts field value.
         * @return This instance of the ClusterParallelRemediationAction.Builder.
         */
        public Builder setMaxHosts(Long maxHosts) {
            // This returns the builder for chaining, and null is accepted.
            this.maxHosts = maxHosts;
            return this;
        }

        /**
         * Build the ClusterParallelRemediationAction instance based on the field values set in this builder.
         *
         * @return
         *     Created instance.
         */
        public ClusterParallelRemediationAction build() {
            // This copies the builder's current values, so later builder changes do not affect
            // instances already built. No dynamic fields are set and nothing is validated.
            ClusterParallelRemediationAction __result = new ClusterParallelRemediationAction();
            __result.setEnabled(enabled);
            __result.setMaxHosts(maxHosts);

            return __result;
        }

    }

    /**
     * This method is to populate {@link StructType} of the structure.
     * 
     * @return newly created {@link StructType}.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();

        // enabled is put first, and the LinkedHashMap keeps that order for the fields.
        fields.put(
            "enabled",
            new BooleanType()
            );
        fieldNameDetails = new StructType.FieldNameDetails(
            "enabled",
            "enabled",
            "getEnabled",
            "setEnabled"
            );
        fieldNameMapping.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails
            );
        // The IntegerType sits inside an OptionalType to match the nullable Long field. Without
        // the wrapper the field would be required, while the Java side still allows null.
        fields.put(
            "max_hosts",
            new OptionalType(
                new IntegerType()
                )
            );
        // This maps the wire name max_hosts to maxHosts and its accessors. The strings must match
        // the methods above.
        fieldNameDetails = new StructType.FieldNameDetails(
            "max_hosts",
            "maxHosts",
            "getMaxHosts",
            "setMaxHosts"
            );
        fieldNameMapping.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails
            );

        StructType structType = new StructType(
        	"com.vmware.esx.settings.cluster_parallel_remediation_action",
        	fields, 
        	ClusterParallelRemediationAction.class, 
        	validators,
        	false, 
        	null, 
        	fieldNameMapping,
        	null, 
        	null
        	);

        return structType;
    }

}
