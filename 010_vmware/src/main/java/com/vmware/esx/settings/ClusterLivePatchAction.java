package com.vmware.esx.settings;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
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
 * {@term vAPI structure}: {@vapi esx.settings.cluster_live_patch_action}.
 * 
 * @see StructDefinitions#clusterLivePatchAction
 */
public final class ClusterLivePatchAction implements
    StaticStructure,
    Serializable {

    private final static long serialVersionUID = 1L;

    /**
     * Live patch mode values.
     */
    public static final class LivePatchMode
            extends ApiEnumeration<LivePatchMode> {

        /**
         * Known modes. valueOf returns these exact instances for their names, so a known mode can
         * be compared by identity.
         */
        public static final LivePatchMode DISABLE_LIVE_PATCH = new LivePatchMode("DISABLE_LIVE_PATCH");
        public static final LivePatchMode AUTO_LIVE_PATCH = new LivePatchMode("AUTO_LIVE_PATCH");
        public static final LivePatchMode ENFORCE_LIVE_PATCH = new LivePatchMode("ENFORCE_LIVE_PATCH");

        private final static long serialVersionUID = 1L;

        /**
         * This must stay below the constants. Static fields initialize in textual order, so moving
         * it above them would fill the array with nulls.
         */
        private static final LivePatchMode[] $VALUES = {
            DISABLE_LIVE_PATCH,
            AUTO_LIVE_PATCH,
            ENFORCE_LIVE_PATCH
        };

        /**
         * This is built from $VALUES, so it must come after it. A constant left out of $VALUES is
         * never found by valueOf and comes back as a new unknown instance.
         */
        private static final Map<String, LivePatchMode> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(LivePatchMode.$VALUES);

        /**
         * This gives the instance the name "_UNKNOWN", which getEnumValue maps to Values._UNKNOWN.
         */
        private LivePatchMode() {
            super(Values._UNKNOWN.name());
        }

        private LivePatchMode(String name) {
            super(name);
        }

        /**
         * List the known enum constants.
         *
         * @return An array of known enum constants.
         */
        public static LivePatchMode[] values() {
            // This returns a copy, so callers cannot change the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the enum constant of this type with the specified name.
         *
         * @param name
         *     The enum constant name.
         *
         * @return The enum constant with the specified name. If there is no
         *         constant with the specified name then a new unknown enumeration
         *         will be returned.
         *
         * @throws NullPointerException
         *     If the enum constant name is null.
         */
        public static LivePatchMode valueOf(String name) {
            // A null name is rejected here instead of being looked up.
            if (name == null) {
                throw new NullPointerException();
            }
            LivePatchMode predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognised name gives a new instance on every call. The instance keeps that
            // name, and isUnknown reports true for it.
            return new LivePatchMode(name);
        }

        /**
         * Checks if is unknown enum constant.
         *
         * @return True if the enum constant is unknown and false otherwise.
         */
        public boolean isUnknown() {
            // This is true for any name outside Values, and also for the literal name "_UNKNOWN".
            return (this.getEnumValue() == Values._UNKNOWN);
        }

        /**
         * Returns the enum value.
         *
         * @return The enum value.
         */
        public Values getEnumValue() {
            // Values.valueOf throws IllegalArgumentException for names it lacks. For example,
            // "SOME_NEW_MODE" maps to _UNKNOWN instead of failing.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * On deserialization, the read object is replaced by the shared constant of the same name,
         * so each known mode stays a single instance. An unknown name gets a fresh instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }

        /**
         * The enum values.
         */
        public enum Values {
            DISABLE_LIVE_PATCH,
            AUTO_LIVE_PATCH,
            ENFORCE_LIVE_PATCH,
            _UNKNOWN;

        }
    }

    /**
     * This is null until set. The default constructor and _newInstance both leave it unset.
     */
    private LivePatchMode livePatchMode;

    /**
     * Fields for dynamicStructure.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor for ClusterLivePatchAction.
     */
    public ClusterLivePatchAction() {
    }

    /**
     * Constructor for ClusterLivePatchAction using the dynamicStructure.
     * 
     * @param __dynamicStructureFields
     *      Fields for dynamic structure.
     */
    protected ClusterLivePatchAction(StructValue __dynamicStructureFields) {
        // This keeps the given value itself, not a copy, and later _setDynamicField calls write
        // into it.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return field value.
     * @see LivePatchMode
     */
    public LivePatchMode getLivePatchMode() {
        return this.livePatchMode;
    }

    /**
     * @param livePatchMode field value.
     * @see LivePatchMode
     */
    public void setLivePatchMode(LivePatchMode livePatchMode) {
        this.livePatchMode = livePatchMode;
    }

    /**
     * @return vAPI type of this structure.
     */
    public StructType _getType() {
        return StructDefinitions.clusterLivePatchAction;
    }

    /**
     * @return vAPI DataValue of this structure.
     */
    public StructValue _getDataValue() {
        // This works on a copy, so writing the static field below never changes the held dynamic
        // fields. The static value overwrites any entry with the same name.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();

        _updateDataValue(__dataValue);
        return __dataValue;
    }

    /**
     * Updates the {@link StructValue} corresponding to the structure. This method is called in {@code _getDataValue} to sync the datavalue.
     * @param __dataValue Structure with dynamic field values.
     */
    protected void _updateDataValue(StructValue __dataValue) {

        // The key must match the one registered in __initStructType, because the field type is
        // looked up by that name.
        __dataValue.setField(
            "live_patch_mode",
            BindingsUtil.toDataValue(
                this.livePatchMode,
                _getType().getField("live_patch_mode"),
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
        // This validates a fresh snapshot, so it checks the current field and dynamic values.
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
      // This builds a full data value on every call.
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
      return StructDefinitions.clusterLivePatchAction;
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

        return StructDefinitions.clusterLivePatchAction.getName();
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
     *		{@link StructValue} for ClusterLivePatchAction.
     */
    private static StructValue createEmptyStructValue() {
    	return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Instantiates a new ClusterLivePatchAction object using {@term structure}'s {@code dynamicStructure}.
     * 
     * @param dataValue
     *        {@link StructValue} for dynamicStructure.
     * @return
     *        A {@link ClusterLivePatchAction} instance based on the contents of the provided {@link StructValue}.
     */
    public static ClusterLivePatchAction _newInstance(StructValue dataValue) {
        return new ClusterLivePatchAction(dataValue);
    }

    /**
     * Instantiates a new ClusterLivePatchAction object using {@term structure}'s {@code dynamicStructure}.
     * 
     * @param dataValue
     *        {@link StructValue} for dynamicStructure.
     * @return
     *        A {@link ClusterLivePatchAction} instance based on the contents of the provided {@link StructValue}.
     */
    public static ClusterLivePatchAction _newInstance2(StructValue dataValue) {
        // This behaves the same as _newInstance.
        return new ClusterLivePatchAction(dataValue);
    }

	/**
	 * Builder for ClusterLivePatchAction.
     */
    public final static class Builder {

        private LivePatchMode livePatchMode;

        /**
         * Initialize ClusterLivePatchAction#Builder builder.
         * @param livePatchMode field value.
         */
        public Builder(LivePatchMode livePatchMode) {
            // The mode is the only field and is taken up front. Null is not rejected.
            this.livePatchMode = livePatchMode;
        }

        /**
         * Build the ClusterLivePatchAction instance based on the field values set in this builder.
         *
         * @return
         *     Created instance.
         */
        public ClusterLivePatchAction build() {
            // Each build gives a new instance with no dynamic fields, and nothing is validated
            // here.
            ClusterLivePatchAction __result = new ClusterLivePatchAction();
            __result.setLivePatchMode(livePatchMode);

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
        // Insertion order is kept, so fields are listed in the order they are put below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();

        // The enum type binds this field's values to LivePatchMode.
        fields.put(
            "live_patch_mode",
            new EnumType(
                "com.vmware.esx.settings.cluster_live_patch_action.live_patch_mode",
                LivePatchMode.class)
            );
        fieldNameDetails = new StructType.FieldNameDetails(
            "live_patch_mode",
            "livePatchMode",
            "getLivePatchMode",
            "setLivePatchMode"
            );
        // This is keyed by the wire name "live_patch_mode" and links it to livePatchMode and its
        // accessors. The strings must match the methods above.
        fieldNameMapping.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails
            );

        StructType structType = new StructType(
        	"com.vmware.esx.settings.cluster_live_patch_action",
        	fields, 
        	ClusterLivePatchAction.class, 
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
