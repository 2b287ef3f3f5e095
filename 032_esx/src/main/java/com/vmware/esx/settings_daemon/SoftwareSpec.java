package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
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
 * Binding for the software_spec structure. Declared fields live in the typed Java fields. Fields
 * the type does not declare are kept apart in __dynamicStructureFields and merged back in by
 * _getDataValue.
 */
public final class SoftwareSpec implements Serializable, StaticStructure {
    
    /**
     * Keep this value fixed while the field set stays compatible, or instances serialized earlier
     * will no longer deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only base_image is registered without OptionalType in __initStructType. Every other field,
     * including components and solutions, is optional here, unlike in SoftwareInfo.
     */
    private BaseImageSpec baseImage;
    private AddOnSpec addOn;
    /**
     * Keys are component identifiers. The value type is OptionalType(StringType), so an entry may
     * map to null.
     */
    private Map<String, String> components;
    private Map<String, SolutionSpec> solutions;
    private HardwareSupportSpec hardwareSupport;
    /**
     * A plain set of component identifiers, whereas SoftwareInfo keeps a map of ComponentInfo for
     * the same field name.
     */
    private Set<String> removedComponents;
    /**
     * Keys are identifiers of type com.vmware.esx.settings.image.
     */
    private Map<String, AlternativeImageSpec> alternativeImages;

    /**
     * Not intended to be instantiated directly by the user.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public SoftwareSpec() {
    }

    /**
     * Constructor for the structure.
     *
     * @param dynamicStructureFields The structure value that will be used to
     *                               hold the dynamic fields of the structure
     */
    protected SoftwareSpec(StructValue dynamicStructureFields) {
        // Only stores the value. The typed fields are not filled from it and stay null until their
        // setters are called.
        this.__dynamicStructureFields = dynamicStructureFields;
    }
    
    public BaseImageSpec getBaseImage() {
        return this.baseImage;
    }

    public void setBaseImage(BaseImageSpec baseImage) {
        this.baseImage = baseImage;
    }
    
    public AddOnSpec getAddOn() {
        return this.addOn;
    }

    public void setAddOn(AddOnSpec addOn) {
        this.addOn = addOn;
    }
    
    public Map<String, String> getComponents() {
        return this.components;
    }

    public void setComponents(Map<String, String> components) {
        this.components = components;
    }
    
    public Map<String, SolutionSpec> getSolutions() {
        return this.solutions;
    }

    public void setSolutions(Map<String, SolutionSpec> solutions) {
        this.solutions = solutions;
    }
    
    public HardwareSupportSpec getHardwareSupport() {
        return this.hardwareSupport;
    }

    public void setHardwareSupport(HardwareSupportSpec hardwareSupport) {
        this.hardwareSupport = hardwareSupport;
    }
    
    public Set<String> getRemovedComponents() {
        return this.removedComponents;
    }

    public void setRemovedComponents(Set<String> removedComponents) {
        this.removedComponents = removedComponents;
    }
    
    public Map<String, AlternativeImageSpec> getAlternativeImages() {
        return this.alternativeImages;
    }

    public void setAlternativeImages(Map<String, AlternativeImageSpec> alternativeImages) {
        this.alternativeImages = alternativeImages;
    }
    
    /**
     * Returns the shared static definition, the same one _getClassType returns.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.softwareSpec;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // The dynamic fields are copied so that writing the declared fields below does not add
        // them to __dynamicStructureFields. It also means a caller changing the returned value
        // leaves this instance untouched.
        if (this.__dynamicStructureFields != null) {
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Declared fields are written after the dynamic ones. A declared name present in the
        // wrapped value is therefore overwritten by the Java field, including with null.
        this._updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Sets all the fields in the given structure value object by reading the value of the
     * corresponding fields.
     * @param dataValue The resulting structure value object
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each name here must match a key registered in __initStructType, because the field's type
        // for conversion is looked up there.
        dataValue.setField(
            "base_image",
            BindingsUtil.toDataValue(this.baseImage, _getType().getField("base_image"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "add_on",
            BindingsUtil.toDataValue(this.addOn, _getType().getField("add_on"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "components",
            BindingsUtil.toDataValue(this.components, _getType().getField("components"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "solutions",
            BindingsUtil.toDataValue(this.solutions, _getType().getField("solutions"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "hardware_support",
            BindingsUtil.toDataValue(this.hardwareSupport, _getType().getField("hardware_support"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "removed_components",
            BindingsUtil.toDataValue(this.removedComponents, _getType().getField("removed_components"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
            "alternative_images",
            BindingsUtil.toDataValue(this.alternativeImages, _getType().getField("alternative_images"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Checks a freshly built snapshot of the current fields against the declared type. Here that
     * means only a null base_image breaks the required-field rule.
     */
    @Override
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * @return true if the input object is of the same type and has the same values
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return the hash code of the value of this
     */
    @Override
    public int hashCode() {
        // Computed from field values, so changing a field after the object is placed in a
        // hash-based collection makes it unreachable there.
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return a string representation of this for human consumption
     */
    @Override
    public String toString() {
        // Passes the dynamic fields so they appear in the text as well.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * @return whether the type name of the wrapped {@link StructValue} is the same as
     * the one for the specified Java class
     * @param clazz the Java class to check
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a complete data value on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * @return this structure converted to an instance of the specified Java class
     * @param clazz the Java class to convert to
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked, so a mismatch shows up only where the caller uses the result.
        return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set the value for the field specified by the field name
     *
     * @param fieldName Field name
     * @param fieldValue Field value
     * @throws BindingsException if there is a field with given name in the structure instance
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejecting declared names keeps dynamic and declared fields disjoint. Otherwise
        // _getDataValue would replace the dynamic value with the Java field without notice.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created on first use and named after this type, so an instance without extra fields
        // carries no StructValue.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value for the field specified by the field name if field exists.
     *
     * @param fieldName Field name
     * @return Data value for the field
     * @throws BindingsException if field is not found in the StructValue
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing name and an instance with no dynamic fields end in the same exception. This
        // method never returns null for an unknown name.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * @return the set of fields present in the structure.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns the wrapped value's names as they are. For an instance made by _newInstance
        // these can include declared field names, because only _setDynamicField filters those out.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return The binding type of the structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.softwareSpec;
    }

    @Override
    public String _getCanonicalName() {
        // When a StructValue is wrapped, its own name is returned. That name may differ from
        // software_spec if the value was built under another name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.softwareSpec.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return Returns the empty StructValue with name
     * com.vmware.esx.settings_daemon.software_spec
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    
    /**
     * Builds an instance of the structure.
     *
     * @param dataValue The value of the structure instance
     * @return instance of the structure type.
     */
    public static SoftwareSpec _newInstance(StructValue dataValue) {
        // Wraps the value as dynamic fields only and leaves the typed fields null; see the
        // protected constructor.
        return new SoftwareSpec(dataValue);
    }

    /**
     * Builds an instance of the structure.
     *
     * @param dataValue The value of the structure instance
     * @return instance of the structure type.
     */
    public static SoftwareSpec _newInstance2(StructValue dataValue) {
        // Same behaviour as _newInstance.
        return new SoftwareSpec(dataValue);
    }

    /**
     * Only the base image is required, so it is the sole constructor argument. Every other field
     * has a chained setter.
     */
    public final static class Builder {
            
        private BaseImageSpec baseImage;
        private AddOnSpec addOn;
        private Map<String, String> components;
        private Map<String, SolutionSpec> solutions;
        private HardwareSupportSpec hardwareSupport;
        private Set<String> removedComponents;
        private Map<String, AlternativeImageSpec> alternativeImages;
                    
        /**
         * The argument is not checked for null. A null surfaces only when the instance is
         * converted or validated.
         */
        public Builder(BaseImageSpec baseImage) {
            this.baseImage = baseImage;
        }
        
        public Builder setAddOn(AddOnSpec addOn) {
            this.addOn = addOn;
            return this;
        }
                    
        public Builder setComponents(Map<String, String> components) {
            this.components = components;
            return this;
        }
                    
        public Builder setSolutions(Map<String, SolutionSpec> solutions) {
            this.solutions = solutions;
            return this;
        }
                    
        public Builder setHardwareSupport(HardwareSupportSpec hardwareSupport) {
            this.hardwareSupport = hardwareSupport;
            return this;
        }
                    
        public Builder setRemovedComponents(Set<String> removedComponents) {
            this.removedComponents = removedComponents;
            return this;
        }
                    
        public Builder setAlternativeImages(Map<String, AlternativeImageSpec> alternativeImages) {
            this.alternativeImages = alternativeImages;
            return this;
        }
                
        /**
         * Collections are handed over by reference, not copied. A later change to a map or set
         * given to the builder shows in every instance built from it.
         */
        public SoftwareSpec build() {
            SoftwareSpec result = new SoftwareSpec();
            result.setBaseImage(this.baseImage);
            result.setAddOn(this.addOn);
            result.setComponents(this.components);
            result.setSolutions(this.solutions);
            result.setHardwareSupport(this.hardwareSupport);
            result.setRemovedComponents(this.removedComponents);
            result.setAlternativeImages(this.alternativeImages);
            return result;
        }
                
    }

    /**
     * Registration order fixes the declared field order, since keyToTypeMap is a LinkedHashMap.
     * The second map is only looked up by canonical name, so its order does not matter.
     */
    static StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> keyToTypeMap = new LinkedHashMap<String, Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> nameToFieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
             
        /*
         * Adding field traversal details for the base_image field
         */
        keyToTypeMap.put("base_image", new TypeReference<StructType>() {
                // resolve runs only when the type is used. StructDefinitions.baseImageSpec
                // therefore does not need to exist yet when this method runs.
                @Override
                public StructType resolve() {
                    return StructDefinitions.baseImageSpec;
                }
            });
        // The wire name comes first, then the Java field, getter and setter names. The last three
        // must be updated together with the members above when anything is renamed.
        fieldNameDetails = new StructType.FieldNameDetails(
            "base_image",
            "baseImage",
            "getBaseImage",
            "setBaseImage");
        nameToFieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
             
        /*
         * Adding field traversal details for the add_on field
         */
        keyToTypeMap.put("add_on", new OptionalType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.addOnSpec;
                    }
                }));
        fieldNameDetails = new StructType.FieldNameDetails(
            "add_on",
            "addOn",
            "getAddOn",
            "setAddOn");
        nameToFieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
             
        /*
         * Adding field traversal details for the components field
         */
        keyToTypeMap.put("components", new OptionalType(
            new MapType(new IdType("com.vmware.esx.settings.component"), 
                new OptionalType(new StringType())
            )));
        // Two levels of OptionalType: the outer one lets the whole map be absent, the inner one
        // lets a single entry's value be null.
        fieldNameDetails = new StructType.FieldNameDetails(
            "components",
            "components",
            "getComponents",
            "setComponents");
        nameToFieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
             
        /*
         * Adding field traversal details for the solutions field
         */
        keyToTypeMap.put("solutions", new OptionalType(
            new MapType(new IdType("com.vmware.esx.settings.solution"), 
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.solutionSpec;
                    }
                })
        ));
        fieldNameDetails = new StructType.FieldNameDetails(
            "solutions",
            "solutions",
            "getSolutions",
            "setSolutions");
        nameToFieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
             
        /*
         * Adding field traversal details for the hardware_support field
         */
        keyToTypeMap.put("hardware_support", new OptionalType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.hardwareSupportSpec;
                    }
                }));
        fieldNameDetails = new StructType.FieldNameDetails(
            "hardware_support",
            "hardwareSupport",
            "getHardwareSupport",
            "setHardwareSupport");
        nameToFieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
             
        /*
         * Adding field traversal details for the removed_components field
         */
        keyToTypeMap.put("removed_components", 
            new OptionalType(
            new SetType(new IdType("com.vmware.esx.settings.component"))));
        // Declared as an optional set of component identifiers, matching the Set<String> field
        // rather than a map.
        fieldNameDetails = new StructType.FieldNameDetails(
            "removed_components",
            "removedComponents",
            "getRemovedComponents",
            "setRemovedComponents");
        nameToFieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
             
        /*
         * Adding field traversal details for the alternative_images field
         */
        keyToTypeMap.put("alternative_images", new OptionalType(
            new MapType(new IdType("com.vmware.esx.settings.image"), 
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.alternativeImageSpec;
                    }
                })));
        fieldNameDetails = new StructType.FieldNameDetails(
            "alternative_images",
            "alternativeImages",
            "getAlternativeImages",
            "setAlternativeImages");
        nameToFieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This name must match the one StructValues of this type carry, since _getCanonicalName
        // and createEmptyStructValue read it back from the type.
        return new StructType("com.vmware.esx.settings_daemon.software_spec", keyToTypeMap,
            SoftwareSpec.class, fieldValidators, false, null, nameToFieldNameDetailsMap, null, null);
    }

}
