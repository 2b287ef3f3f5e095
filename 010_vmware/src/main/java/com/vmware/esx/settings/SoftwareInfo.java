package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Binding type of the structure {@code com.vmware.esx.settings.software_info}.
 *
 * @see StructDefinitions#softwareInfo
 */
public final class SoftwareInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * base_image, components and solutions are declared without OptionalType in __initStructType.
     * The other four fields are optional and may stay null.
     */
    private BaseImageInfo baseImage;
    private Map<String,ComponentInfo> components;
    private Map<String,SolutionInfo> solutions;
    private AddOnInfo addOn;
    private HardwareSupportInfo hardwareSupport;
    private Map<String,ComponentInfo> removedComponents;
    private Map<String,AlternativeImageInfo> alternativeImages;
    protected StructValue __dynamicStructureFields;
    public SoftwareInfo() {
    }
    protected SoftwareInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public BaseImageInfo getBaseImage() {
        return this.baseImage;
    }
    public void setBaseImage(BaseImageInfo baseImage) {
        this.baseImage = baseImage;
    }
    public Map<String,ComponentInfo> getComponents() {
        return this.components;
    }
    /**
     * The map is stored by reference. Later changes made by the caller show up in this object and
     * in the next _getDataValue.
     */
    public void setComponents(Map<String,ComponentInfo> components) {
        this.components = components;
    }
    public Map<String,SolutionInfo> getSolutions() {
        return this.solutions;
    }
    public void setSolutions(Map<String,SolutionInfo> solutions) {
        this.solutions = solutions;
    }
    public AddOnInfo getAddOn() {
        return this.addOn;
    }
    public void setAddOn(AddOnInfo addOn) {
        this.addOn = addOn;
    }
    public HardwareSupportInfo getHardwareSupport() {
        return this.hardwareSupport;
    }
    public void setHardwareSupport(HardwareSupportInfo hardwareSupport) {
        this.hardwareSupport = hardwareSupport;
    }
    public Map<String,ComponentInfo> getRemovedComponents() {
        return this.removedComponents;
    }
    /**
     * Entries use the same componentInfo type as components.
     */
    public void setRemovedComponents(Map<String,ComponentInfo> removedComponents) {
        this.removedComponents = removedComponents;
    }
    public Map<String,AlternativeImageInfo> getAlternativeImages() {
        return this.alternativeImages;
    }
    public void setAlternativeImages(Map<String,AlternativeImageInfo> alternativeImages) {
        this.alternativeImages = alternativeImages;
    }
    public StructType _getType() {
        return StructDefinitions.softwareInfo;
    }
    /**
     * Dynamic fields come first, taken through copy() so the stored value is not written to. The
     * seven typed fields are then set on top, so a dynamic entry with one of their names is
     * overwritten.
     */
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("base_image", BindingsUtil.toDataValue(this.baseImage, _getType().getField("base_image"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("components", BindingsUtil.toDataValue(this.components, _getType().getField("components"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("solutions", BindingsUtil.toDataValue(this.solutions, _getType().getField("solutions"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("add_on", BindingsUtil.toDataValue(this.addOn, _getType().getField("add_on"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("hardware_support", BindingsUtil.toDataValue(this.hardwareSupport, _getType().getField("hardware_support"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("removed_components", BindingsUtil.toDataValue(this.removedComponents, _getType().getField("removed_components"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("alternative_images", BindingsUtil.toDataValue(this.alternativeImages, _getType().getField("alternative_images"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    /**
     * Checks the merged value, dynamic fields included, against softwareInfo, whose first three
     * fields are not optional.
     */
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
     * A dynamic field may not reuse a typed name such as components. The store is created on first
     * use.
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
     * Throws for an unknown name instead of returning null.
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
        return StructDefinitions.softwareInfo;
    }
    /**
     * Returns the dynamic store's own name when there is one, which need not be software_info.
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.softwareInfo.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    /**
     * Only the dynamic store is set from dataValue. All seven typed fields stay null until their
     * setters are called.
     */
    public static SoftwareInfo _newInstance(StructValue dataValue) {
        return new SoftwareInfo(dataValue);
    }
    public static SoftwareInfo _newInstance2(StructValue dataValue) {
        return new SoftwareInfo(dataValue);
    }
    public static final class Builder {
        private BaseImageInfo baseImage;
        private Map<String,ComponentInfo> components;
        private Map<String,SolutionInfo> solutions;
        private AddOnInfo addOn;
        private HardwareSupportInfo hardwareSupport;
        private Map<String,ComponentInfo> removedComponents;
        private Map<String,AlternativeImageInfo> alternativeImages;
        /**
         * The three required fields go in through the constructor, and the optional ones go
         * through setters. Nothing here rejects null.
         */
        public Builder(BaseImageInfo baseImage, Map<String,ComponentInfo> components, Map<String,SolutionInfo> solutions) {
            this.baseImage = baseImage;
            this.components = components;
            this.solutions = solutions;
        }
        public Builder setAddOn(AddOnInfo addOn) {
            this.addOn = addOn;
            return this;
        }
        public Builder setHardwareSupport(HardwareSupportInfo hardwareSupport) {
            this.hardwareSupport = hardwareSupport;
            return this;
        }
        public Builder setRemovedComponents(Map<String,ComponentInfo> removedComponents) {
            this.removedComponents = removedComponents;
            return this;
        }
        public Builder setAlternativeImages(Map<String,AlternativeImageInfo> alternativeImages) {
            this.alternativeImages = alternativeImages;
            return this;
        }
        /**
         * Copies builder state field by field. The maps are passed by reference, so a builder
         * reused after build() shares them with the result.
         */
        public SoftwareInfo build() {
            SoftwareInfo __result = new SoftwareInfo();
            __result.setBaseImage(this.baseImage);
            __result.setComponents(this.components);
            __result.setSolutions(this.solutions);
            __result.setAddOn(this.addOn);
            __result.setHardwareSupport(this.hardwareSupport);
            __result.setRemovedComponents(this.removedComponents);
            __result.setAlternativeImages(this.alternativeImages);
            return __result;
        }
    }
    /**
     * Nested struct types are reached through TypeReference, whose resolve() reads
     * StructDefinitions only when it is called. This method therefore does not read those
     * StructDefinitions fields while building the type.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("base_image", new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.baseImageInfo; }
                });
        fieldNameDetails = new StructType.FieldNameDetails("base_image", "baseImage", "getBaseImage", "setBaseImage");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Map keys are plain strings, and values resolve to componentInfo.
        fields.put("components", new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.componentInfo; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("components", "components", "getComponents", "setComponents");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("solutions", new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.solutionInfo; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("solutions", "solutions", "getSolutions", "setSolutions");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("add_on", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.addOnInfo; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("add_on", "addOn", "getAddOn", "setAddOn");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("hardware_support", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hardwareSupportInfo; }
                }));
        fieldNameDetails = new StructType.FieldNameDetails("hardware_support", "hardwareSupport", "getHardwareSupport", "setHardwareSupport");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // OptionalType wraps the whole map. The map as a whole may be absent, but when present its
        // values are componentInfo structs.
        fields.put("removed_components", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.componentInfo; }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("removed_components", "removedComponents", "getRemovedComponents", "setRemovedComponents");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("alternative_images", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.alternativeImageInfo; }
                })));
        fieldNameDetails = new StructType.FieldNameDetails("alternative_images", "alternativeImages", "getAlternativeImages", "setAlternativeImages");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.software_info", fields, SoftwareInfo.class, validators, false, null, fieldNameMapping, null, null);
    }
}
