package com.vmware.esx.settings;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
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
 * Binding type of the structure {@code com.vmware.esx.settings.image_selection_info}.
 *
 * @see StructDefinitions#imageSelectionInfo
 */
public final class ImageSelectionInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * Open enumeration with no predefined constants, so valueOf never finds a match in
     * $NAME_TO_VALUE_MAP and always returns a fresh instance holding the given name.
     */
    public static final class SelectionType extends ApiEnumeration<SelectionType> {
        private static final long serialVersionUID = 1L;
        private static final SelectionType[] $VALUES = {};
        private static final Map<String, SelectionType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private SelectionType() {
            super(Values._UNKNOWN.name());
        }
        private SelectionType(String name) {
            super(name);
        }
        public static SelectionType[] values() {
            // Returns a clone so callers cannot alter the shared array, which is empty for this
            // type.
            return $VALUES.clone();
        }
        public static SelectionType valueOf(String name) {
            // A null name is refused before it can reach the map lookup or the constructor.
            if (name == null) {
                throw new NullPointerException();
            }
            SelectionType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Names that are not predefined still yield an instance, so a value this client does
            // not list survives being read and sent back.
            return new SelectionType(name);
        }
        public boolean isUnknown() {
            // Values holds only _UNKNOWN, so this is true for every instance of this type.
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name outside the Java
                // enum, and that name is reported as _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            // Deserialization goes back through valueOf, so a predefined name resolves to its
            // shared constant instead of a second object.
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }
    private SelectionType selectionType;
    private HostHardwareInfo hostHardwareSpec;
    private Set<String> hostUuids;
    /**
     * Holds fields that are not declared in the static type. It stays null until a dynamic field
     * is set or an instance is made from a StructValue.
     */
    protected StructValue __dynamicStructureFields;
    public ImageSelectionInfo() {
    }
    /**
     * Used by _newInstance. Only the dynamic holder is set here, and selectionType,
     * hostHardwareSpec and hostUuids stay null.
     */
    protected ImageSelectionInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public SelectionType getSelectionType() {
        return this.selectionType;
    }
    public void setSelectionType(SelectionType selectionType) {
        this.selectionType = selectionType;
    }
    public HostHardwareInfo getHostHardwareSpec() {
        return this.hostHardwareSpec;
    }
    public void setHostHardwareSpec(HostHardwareInfo hostHardwareSpec) {
        this.hostHardwareSpec = hostHardwareSpec;
    }
    public Set<String> getHostUuids() {
        return this.hostUuids;
    }
    public void setHostUuids(Set<String> hostUuids) {
        this.hostUuids = hostUuids;
    }
    public StructType _getType() {
        return StructDefinitions.imageSelectionInfo;
    }
    public StructValue _getDataValue() {
        // Static fields are written into copy() of the holder, not into the holder itself. A
        // holder entry that has a static field's name is replaced.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        // These names must match the keys put into fields in __initStructType, or getField finds
        // no type for them.
        __dataValue.setField("selection_type", BindingsUtil.toDataValue(this.selectionType, _getType().getField("selection_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("host_hardware_spec", BindingsUtil.toDataValue(this.hostHardwareSpec, _getType().getField("host_hardware_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("host_uuids", BindingsUtil.toDataValue(this.hostUuids, _getType().getField("host_uuids"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        // A new data value is built on each call. The declared type requires selection_type, while
        // the other two fields are OptionalType.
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
        // Keeps dynamic names apart from selection_type, host_hardware_spec and host_uuids.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        // A missing name, or having no holder at all, raises BindingsException rather than
        // returning null.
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
        return StructDefinitions.imageSelectionInfo;
    }
    public String _getCanonicalName() {
        // A holder adopted through _newInstance brings its own name, which can differ from the
        // declared type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.imageSelectionInfo.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static ImageSelectionInfo _newInstance(StructValue dataValue) {
        return new ImageSelectionInfo(dataValue);
    }
    public static ImageSelectionInfo _newInstance2(StructValue dataValue) {
        return new ImageSelectionInfo(dataValue);
    }
    public static final class Builder {
        private SelectionType selectionType;
        private HostHardwareInfo hostHardwareSpec;
        private Set<String> hostUuids;
        /**
         * selection_type is the only field not wrapped in OptionalType, so the builder takes it up
         * front. Null is not checked here.
         */
        public Builder(SelectionType selectionType) {
            this.selectionType = selectionType;
        }
        public Builder setHostHardwareSpec(HostHardwareInfo hostHardwareSpec) {
            this.hostHardwareSpec = hostHardwareSpec;
            return this;
        }
        public Builder setHostUuids(Set<String> hostUuids) {
            this.hostUuids = hostUuids;
            return this;
        }
        public ImageSelectionInfo build() {
            ImageSelectionInfo __result = new ImageSelectionInfo();
            __result.setSelectionType(this.selectionType);
            __result.setHostHardwareSpec(this.hostHardwareSpec);
            __result.setHostUuids(this.hostUuids);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in declaration order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("selection_type", new EnumType("com.vmware.esx.settings.image_selection_info.selection_type", ImageSelectionInfo.SelectionType.class));
        fieldNameDetails = new StructType.FieldNameDetails("selection_type", "selectionType", "getSelectionType", "setSelectionType");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // TypeReference delays the lookup of hostHardwareInfo until resolve() is called.
        fields.put("host_hardware_spec", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hostHardwareInfo; }
                }));
        // Each FieldNameDetails ties the wire name to the Java property and accessor names, and
        // those names must match the methods above.
        fieldNameDetails = new StructType.FieldNameDetails("host_hardware_spec", "hostHardwareSpec", "getHostHardwareSpec", "setHostHardwareSpec");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("host_uuids", new OptionalType(new SetType(new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("host_uuids", "hostUuids", "getHostUuids", "setHostUuids");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.image_selection_info", fields, ImageSelectionInfo.class, validators, false, null, fieldNameMapping, null, null);
    }
}
