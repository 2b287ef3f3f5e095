package com.vmware.vcenter.vcha.cluster;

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
 * Constants and data types of the service {@code None}.
 */
public interface ModeTypes {


    /**
     * This is an open enumeration: valueOf never fails on an unrecognised name. Known names map to
     * the shared constants, so == works for them. Unknown names get a new instance on each call,
     * so compare those with equals or name().
     */
    public final static class ClusterMode extends ApiEnumeration<ClusterMode> {
        /**
         * _UNKNOWN has no matching constant and is left out of $VALUES. It is what getEnumValue()
         * gives for any name other than ENABLED, DISABLED or MAINTENANCE.
         */
        public static enum Values {
            ENABLED,
            DISABLED,
            MAINTENANCE,
            // Values not known to the bindings can have this value
            _UNKNOWN;
        }
        public final static ClusterMode ENABLED = new ClusterMode("ENABLED");
        public final static ClusterMode DISABLED = new ClusterMode("DISABLED");
        public final static ClusterMode MAINTENANCE = new ClusterMode("MAINTENANCE");
        private static final long serialVersionUID = 1L;
        /**
         * Holds only the three known constants. values() hands out a clone, so callers cannot
         * alter this array.
         */
        private final static ClusterMode[] $VALUES = {ENABLED, DISABLED, MAINTENANCE, };
        /**
         * Static initialisers run in textual order, so this map must stay below the constants.
         * Placed above them, it would be built from null entries.
         */
        private final static Map<String, ClusterMode> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private ClusterMode() {
            super(Values._UNKNOWN.name());
        }
        private ClusterMode(String valueName) {
            super(valueName);
        }
        public static ClusterMode[] values() {
            return $VALUES.clone();
        }
        /**
         * A null name throws NullPointerException. For example, valueOf("ENABLED") returns ENABLED
         * itself. valueOf("FOO") called twice gives two distinct objects, both with isUnknown()
         * true.
         */
        public static ClusterMode valueOf(String valueName) {
            if (valueName == null) {
                throw new NullPointerException();
            }
            ClusterMode value = $NAME_TO_VALUE_MAP.get(valueName);
            return value != null ? value : new ClusterMode(valueName);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        /**
         * The lookup is by exact, case-sensitive name. Any name not in Values yields _UNKNOWN
         * instead of throwing IllegalArgumentException.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }
        /**
         * On deserialisation this swaps in valueOf(name()), so known names come back as the shared
         * constants and == keeps working.
         */
        private Object readResolve() {
            return ClusterMode.valueOf(name());
        }
    }

    /**
     * Holds one static field, mode. Any extra fields received live in __dynamicStructureFields.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private ModeTypes.ClusterMode mode;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        /**
         * The given StructValue is kept as is, so later changes to it show through this object.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ModeTypes.ClusterMode getMode() {
            return this.mode;
        }
        public void setMode(ModeTypes.ClusterMode mode) {
            this.mode = mode;
        }
        public StructType _getType() {
            return ModeDefinitions.info;
        }
        /**
         * Starts from a copy of the dynamic fields, or from an empty struct, and then writes the
         * static field. This means mode always reflects the Java field, even when a dynamic field
         * has the same name.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("mode", BindingsUtil.toDataValue(this.mode, _getType().getField("mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Names of static fields are refused, so a dynamic field can never shadow mode. The holder
         * struct is created on first use.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws instead of returning null when the name is absent, including when no dynamic
         * field was ever set.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ModeDefinitions.info;
        }
        /**
         * When dynamic fields are held, their struct's name is returned, which can differ from the
         * static type name for an Info built by _newInstance.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ModeDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            private ModeTypes.ClusterMode mode;
            public Builder(ModeTypes.ClusterMode mode) {
                this.mode = mode;
            }
            public Info build() {
                Info __result = new Info();
                __result.setMode(this.mode);
                return __result;
            }
        }
        /**
         * Maps the wire name "mode" to the accessors getMode and setMode. Renaming either accessor
         * means changing this entry as well.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The enum id string must match the one the service uses for this field.
            fields.put("mode", new EnumType("com.vmware.vcenter.vcha.cluster.mode.cluster_mode", ModeTypes.ClusterMode.class));
            fieldNameDetails = new StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
            fieldNameMapping.put("mode", fieldNameDetails);
            return new StructType("com.vmware.vcenter.vcha.cluster.mode.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
