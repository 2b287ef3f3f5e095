package com.vmware.appliance.update;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Binding type of the structure {@code com.vmware.appliance.update.common_info}.
 *
 * @see StructDefinitions#commonInfo
 */
public final class CommonInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * Open enumeration with no predefined constants. $VALUES is empty, so valueOf creates a new
     * instance for every name. Values holds only _UNKNOWN, so isUnknown() is true for any name.
     */
    public static final class Category extends ApiEnumeration<Category> {
        private static final long serialVersionUID = 1L;
        /**
         * Empty, so the name map below is empty as well and values() returns a zero-length array.
         */
        private static final Category[] $VALUES = {};
        private static final Map<String, Category> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * Carries the name "_UNKNOWN", which getEnumValue maps back to Values._UNKNOWN.
         */
        private Category() {
            super(Values._UNKNOWN.name());
        }
        private Category(String name) {
            super(name);
        }
        public static Category[] values() {
            // Cloned so callers cannot change the shared array.
            return $VALUES.clone();
        }
        public static Category valueOf(String name) {
            // Null is refused up front instead of being stored as a name.
            if (name == null) {
                throw new NullPointerException();
            }
            Category predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unlisted names are kept, not rejected. For example, valueOf("X") gives an instance
            // whose name() is "X" and whose isUnknown() is true.
            return new Category(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name it lacks. That
                // exception is folded into _UNKNOWN instead of escaping.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            // Deserialization goes through valueOf, so a name present in the map comes back as its
            // shared instance.
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }
    /**
     * Same open-enumeration rules as Category. Every name is accepted and reported as unknown.
     */
    public static final class PayloadType extends ApiEnumeration<PayloadType> {
        private static final long serialVersionUID = 1L;
        private static final PayloadType[] $VALUES = {};
        private static final Map<String, PayloadType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private PayloadType() {
            super(Values._UNKNOWN.name());
        }
        private PayloadType(String name) {
            super(name);
        }
        public static PayloadType[] values() {
            return $VALUES.clone();
        }
        public static PayloadType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            PayloadType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new PayloadType(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }
    /**
     * Same open-enumeration rules as Category. Every name is accepted and reported as unknown.
     */
    public static final class Priority extends ApiEnumeration<Priority> {
        private static final long serialVersionUID = 1L;
        private static final Priority[] $VALUES = {};
        private static final Map<String, Priority> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private Priority() {
            super(Values._UNKNOWN.name());
        }
        private Priority(String name) {
            super(name);
        }
        public static Priority[] values() {
            return $VALUES.clone();
        }
        public static Priority valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Priority predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Priority(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }
    /**
     * Same open-enumeration rules as Category. Every name is accepted and reported as unknown.
     */
    public static final class ReleaseType extends ApiEnumeration<ReleaseType> {
        private static final long serialVersionUID = 1L;
        private static final ReleaseType[] $VALUES = {};
        private static final Map<String, ReleaseType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private ReleaseType() {
            super(Values._UNKNOWN.name());
        }
        private ReleaseType(String name) {
            super(name);
        }
        public static ReleaseType[] values() {
            return $VALUES.clone();
        }
        public static ReleaseType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            ReleaseType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new ReleaseType(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }
    /**
     * Same open-enumeration rules as Category. Every name is accepted and reported as unknown.
     */
    public static final class Severity extends ApiEnumeration<Severity> {
        private static final long serialVersionUID = 1L;
        private static final Severity[] $VALUES = {};
        private static final Map<String, Severity> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private Severity() {
            super(Values._UNKNOWN.name());
        }
        private Severity(String name) {
            super(name);
        }
        public static Severity[] values() {
            return $VALUES.clone();
        }
        public static Severity valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Severity predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Severity(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }
    /**
     * Same open-enumeration rules as Category. Every name is accepted and reported as unknown.
     */
    public static final class UpgradeType extends ApiEnumeration<UpgradeType> {
        private static final long serialVersionUID = 1L;
        private static final UpgradeType[] $VALUES = {};
        private static final Map<String, UpgradeType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private UpgradeType() {
            super(Values._UNKNOWN.name());
        }
        private UpgradeType(String name) {
            super(name);
        }
        public static UpgradeType[] values() {
            return $VALUES.clone();
        }
        public static UpgradeType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            UpgradeType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new UpgradeType(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }
    /**
     * Holds every value of this structure, since the type declares no static fields. Null until a
     * dynamic field is set or a value is passed to the constructor.
     */
    protected StructValue __dynamicStructureFields;
    public CommonInfo() {
    }
    protected CommonInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public StructType _getType() {
        return StructDefinitions.commonInfo;
    }
    public StructValue _getDataValue() {
        // Starts from copy() of the stored fields when present, otherwise from a new empty value
        // named common_info. _updateDataValue then adds static fields, of which there are none.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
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
    public void _setDynamicField(String name, DataValue value) {
        // Static field names are refused so they cannot be shadowed. The type built in
        // __initStructType declares none, so no name matches.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Created on first write only, so instances without dynamic fields keep null.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        // A missing name and a missing container both throw BindingsException. Null is never
        // returned for an absent field.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        // An empty set instead of null when nothing was set.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.commonInfo;
    }
    public String _getCanonicalName() {
        // A value passed in from outside keeps its own name, which can differ from common_info.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.commonInfo.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static CommonInfo _newInstance(StructValue dataValue) {
        // Keeps the given value itself. Later _setDynamicField calls write into that same object.
        return new CommonInfo(dataValue);
    }
    public static CommonInfo _newInstance2(StructValue dataValue) {
        return new CommonInfo(dataValue);
    }
    public static final class Builder {
        public CommonInfo build() {
            CommonInfo __result = new CommonInfo();
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // Field order is kept as inserted. The map is empty because the structure declares no
        // static fields.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        // Canonical type name. createEmptyStructValue names new values after it.
        return new StructType("com.vmware.appliance.update.common_info", fields, CommonInfo.class, validators, false, null, fieldNameMapping, null, null);
    }
}
