package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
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
 * The resource allocation shares: a share level and a share value.
 * 
 */
public final class SharesInfo implements Serializable, StaticStructure {
    /**
     * Changing this breaks deserialization of SharesInfo instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * SharesInfo Level
     * 
     */
    private SharesLevel level;

    /**
     * SharesInfo Value
     * 
     */
    private Long shares;

    /**
     * This is never null, by the constructor check. When built by _newInstance, it is the caller's
     * StructValue, not a copy.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Level of the resource allocation.
     * 
     */
    public static final class SharesLevel extends ApiEnumeration<SharesLevel> {
        /**
         * Custom share level.
         * 
         */
        public static final SharesLevel CUSTOM = new SharesLevel("CUSTOM");
        /**
         * High share level.
         * 
         */
        public static final SharesLevel HIGH = new SharesLevel("HIGH");
        /**
         * Low share level.
         * 
         */
        public static final SharesLevel LOW = new SharesLevel("LOW");
        /**
         * Normal share level.
         * 
         */
        public static final SharesLevel NORMAL = new SharesLevel("NORMAL");

        private SharesLevel(final String name) {
            super(name);
        }

        /**
         * The name is "_UNKNOWN", which getEnumValue() maps to Values._UNKNOWN.
         */
        private SharesLevel() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Get a list of all the {@link SharesLevel} values defined.
         * 
         * @return All the {@link SharesLevel#values()} defined.
         */
        public static SharesLevel[] values() {
            // A copy is returned, so the shared array cannot be altered by callers.
            return $VALUES.clone();
        }

        /**
         * Search a SharesLevel by name. If it is not found, create a SharesLevel with that name
         * 
         * @param name name of the SharesLevel that we are looking for.
         * @return A new or an already existing {@link SharesLevel}
         */
        public static SharesLevel valueOf(String name) {
            // Null is rejected before the map lookup, so no SharesLevel ever has a null name.
            if (name == null) {
                throw new NullPointerException();
            }
            // The four known names return shared constants, so == holds for them. Anything else
            // becomes a new SharesLevel on each call, with isUnknown() true and name() kept as
            // given.
            SharesLevel ret = $NAME_TO_VALUE_MAP.get(name);
            if (ret != null) {
                return ret;
            }
            return new SharesLevel(name);
        }

        /**
         * Return whether this {@link SharesLevel} is unknown.
         * 
         * @return {@code true} if this {@link SharesLevel} is unknown, {@code false} if it is not unknown.
         */
        @Override
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * This must mirror the constants above plus _UNKNOWN. A missing entry here makes that
         * constant report isUnknown() as true.
         */
        public enum Values {
            /**
             * Custom share level.
             * 
             */
            CUSTOM,
            /**
             * High share level.
             * 
             */
            HIGH,
            /**
             * Low share level.
             * 
             */
            LOW,
            /**
             * Normal share level.
             * 
             */
            NORMAL,

            /**
             * Unknown value.
             * 
             * Used for names that match none of the known constants.
             * 
             */
            _UNKNOWN;
        }

        /**
         * Get the {@link Values} constant which corresponds to this {@link SharesLevel}.
         * 
         * @return The matching {@link Values} constant, or {@link Values#_UNKNOWN} if there is none.
         */
        public Values getEnumValue() {
            Values ret;
            try {
                // The match is case-sensitive, so "high" maps to _UNKNOWN. The
                // IllegalArgumentException from an unlisted name is what selects _UNKNOWN.
                ret = Values.valueOf(name());
            } catch (IllegalArgumentException iae) {
                ret = Values._UNKNOWN;
            }
            return ret;
        }

        /**
         * This must stay below CUSTOM, HIGH, LOW and NORMAL, because static fields initialise in
         * textual order. Placed earlier, it and the map built from it would hold nulls.
         */
        private static final SharesLevel[] $VALUES = new SharesLevel[] {
                CUSTOM,
                HIGH,
                LOW,
                NORMAL};

        /**
         * This is built once from $VALUES. A level left out of $VALUES is never found here and
         * gets a new instance per lookup.
         */
        private static final java.util.Map<String, SharesLevel> $NAME_TO_VALUE_MAP = ApiEnumeration
                .buildNameMap($VALUES);

        /**
         * Java serialization hook that returns the unique representation of this SharesLevel.
         * 
         * @return The new reference to this object.
         */
        private Object readResolve() {
            // Deserialized known levels resolve to the shared constants, keeping identity
            // comparisons valid.
            return valueOf(name());
        }

        /**
         * Version used to serialize/deserialize this class.
         */
        private static final long serialVersionUID = 1L;
    }

    /**
     * This class provides a builder class for {@link SharesInfo}. The constructor takes required attributes (if any)
     * and optional attributes using default values are just setters. Then {@link #build()} is called to create the
     * {@link SharesInfo}.
     */
    public static final class Builder {
        /**
         * SharesInfo Level
         * 
         */
        private SharesLevel level;
        /**
         * SharesInfo Value
         * 
         */
        private Long shares;

        /**
         * Constructor
         * 
         */
        public Builder() {
        }

        /**
         * Sets level
         * 
         * See {@link #level}.
         * 
         * @param level
         *            SharesInfo Level
         * @return This builder so that calls can be chained.
         */
        public Builder setLevel(final SharesLevel level) {
            this.level = level;
            return this;
        }

        /**
         * Sets shares
         * 
         * See {@link #shares}.
         * 
         * @param shares
         *            SharesInfo Value
         * @return This builder so that calls can be chained.
         */
        public Builder setShares(final Long shares) {
            this.shares = shares;
            return this;
        }

        /**
         * Creates the SharesInfo
         * 
         * @return A SharesInfo built with the parameters provided in the Builder.
         */
        public SharesInfo build() {
            // Build the value
            SharesInfo ret = new SharesInfo();
            // Neither level nor shares is required, so build() on a fresh Builder gives both as
            // null. A null shares is distinct from 0.
            ret.setLevel(this.level);
            ret.setShares(this.shares);

            return ret;
        }
    }

    /** Do not use directly. */
    public SharesInfo() {
        // Each instance gets its own empty StructValue named after the sharesInfo IDL type.
        this(createEmptyStructValue());
    }

    /** Used internally. */
    protected SharesInfo(StructValue __dynamicStructureFields) {
        // A null StructValue is rejected here with IllegalArgumentException, so later methods can
        // dereference it freely.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get SharesInfo Level
     * 
     * @return SharesInfo Level
     */
    public SharesLevel getLevel() {
        return this.level;
    }

    /**
     * Sets level
     * 
     * See {@link #level}.
     * 
     * @param level
     *            SharesInfo Level
     */
    public void setLevel(final SharesLevel level) {
        this.level = level;
    }

    /**
     * Get SharesInfo Value
     * 
     * @return SharesInfo Value
     */
    public Long getShares() {
        return this.shares;
    }

    /**
     * Sets shares
     * 
     * See {@link #shares}.
     * 
     * @param shares
     *            SharesInfo Value
     */
    public void setShares(final Long shares) {
        this.shares = shares;
    }

    /**
     * Return the IDL type of this structure.
     * 
     * @return A {@link StructType} representing the IDL type of this structure.
     */
    public StructType _getType() {
        return StructDefinitions.sharesInfo;
    }

    /**
     * Convert the bindings structure to its {@link StructValue} representation.
     * 
     * The result holds the dynamic fields as well as the current values of the static fields.
     * 
     * @return The {@link StructValue} representation of this structure.
     */
    public StructValue _getDataValue() {
        // The copy leaves the stored dynamic fields untouched. The static level and shares then
        // overwrite any same-named entries.
        StructValue ret = __dynamicStructureFields.copy();
        _updateDataValue(ret);
        return ret;
    }

    /**
     * Updates the fields of the given {@link StructValue} to be in sync with the getter methods.
     * 
     * @param _v The target {@link StructValue} to be updated.
     */
    protected void _updateDataValue(final StructValue _v) {
        // Store the field values to the StructValue
        _v.setField("level", BindingsUtil.toDataValue(this.level, _getType().getField("level")));
        // The key "shares" must match a field of StructDefinitions.sharesInfo, since it names both
        // the written field and the looked-up type.
        _v.setField("shares", BindingsUtil.toDataValue(this.shares, _getType().getField("shares")));
    }

    /**
     * Validate this structure against its IDL type.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    /**
     * Checks whether the passed {@code obj} is the same as this {@link SharesInfo} .
     * 
     * @param obj object to compare
     * @return {@code true} if the passed {@code obj} is the same as this object, {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Return the hash code for this structure.
     * 
     * @return A hash code value computed from this structure.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of this {@link SharesInfo}, including its dynamic fields.
     * 
     * @return The string representing this {@link SharesInfo}.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Determines whether the dynamic type name of this structure matches the canonical type name of the given
     * {@code clazz}.
     * 
     * @param clazz The {@link Structure} class used in the typecheck.
     * @return {@code true} if the type names match.
     */
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    /**
     * Converts the Structure from its current representation to the target type {@code Structure} class.
     * 
     * @param <T> the desired {@link Structure} type.
     * @param target the target class to which this Structure has to be converted.
     * @return this {@link Structure} converted to the given target {@link Structure}.
     */
    public <T extends Structure> T _convertTo(Class<T> target) {
        return BindingsUtil.convertTo(this, target);
    }

    /**
     * Sets a value for a dynamic field.
     * 
     * @param fieldName dynamic field name
     * @param fieldValue field value
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names "level" and "shares" are refused, so dynamic values cannot stand in for the typed
        // fields.
        if ((this._getType().getFieldNames().contains(fieldName))) {
            throw new BindingsException(("The structure contains static field with name " + fieldName));
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the value of a dynamic field.
     * 
     * @param fieldName dynamic field name
     * @return dynamic field value
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws BindingsException rather than returning null.
        if ((!this.__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new BindingsException(("The structure doesn't contain dynamic field with name " + fieldName));
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Gets names of the dynamic fields.
     * 
     * @return set of dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the IDL type of this structure.
     * 
     * @return A {@link StructType} representing the IDL type of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.sharesInfo;
    }

    /**
     * Returns the canonical type name of this structure.
     * 
     * @return the canonical type name that is unique in the server.
     */
    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical name of this structure.
     * 
     * @return the name of this structure's IDL type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an instance of this using the fields contained in the {@link StructValue} passed in parameter
     * 
     * @param dataValue the {@link StructValue} to be used to create the instance.
     * @return A newly created instance of this.
     */
    public static SharesInfo _newInstance(final StructValue dataValue) {
        // The level and shares fields are not read from dataValue, so getLevel() and getShares()
        // return null until set. Dynamic fields are the caller's own StructValue.
        return new SharesInfo(dataValue);
    }

    /**
     * @return A new empty {@link StructValue} of this structure's type.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.sharesInfo.getName());
    }
}
