package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Customization settings of a virtual machine.
 * <p>See {@link VmCustomizationSettingsModel.Builder} for building instances.
 */
public final class VmCustomizationSettingsModel
                  implements Serializable, StaticStructure {

    /**
     * Represents the Builder for the VmCustomizationSettingsModel
     * class.
     */
    public static final class Builder
{
        /**
         * Builder fields mirror the model fields one for one, and build() copies each of them
         * across.
         */
        private java.lang.String id;
        private Map<java.lang.String, ProductSpec> product;
        private IpAssignment ipAssignment;
        private Map<java.lang.String, PropertySpec> property;
        private java.util.List<String> eulas;
        private Boolean installBootRequired;
        private Long installBootStopDelay;

        /**
         * Sets the value for the {@link VmCustomizationSettingsModel#id} attribute
         *
         * @param id value for the attribute
         * @return Builder instance
         */
        public Builder setId(java.lang.String id) {
            this.id = id;
            return this;
        }
        
        /**
         * Sets the value for the {@link VmCustomizationSettingsModel#product} attribute
         *
         * product. A Map containing elements of type {@link com.vmware.vcenter.vdcs.ProductSpec}
         * and key is of type String.
         *
         * @param product value for the attribute
         * @return Builder instance
         */
        public Builder setProduct(Map<java.lang.String, ProductSpec> product) {
            this.product = product;
            return this;
        }
        
        /**
         * Sets the value for the {@link VmCustomizationSettingsModel#ipAssignment} attribute
         *
         * @param ipAssignment value for the attribute
         * @return Builder instance
         */
        public Builder setIpAssignment(IpAssignment ipAssignment) {
            this.ipAssignment = ipAssignment;
            return this;
        }
        
        /**
         * Sets the value for the {@link VmCustomizationSettingsModel#property} attribute
         *
         * property. A Map containing elements of type {@link
         * com.vmware.vcenter.vdcs.PropertySpec} and key is of type String.
         *
         * @param property value for the attribute
         * @return Builder instance
         */
        public Builder setProperty(java.util.Map<java.lang.String, PropertySpec> property) {
            this.property = property;
            return this;
        }
        
        /**
         * Sets the value for the {@link VmCustomizationSettingsModel#eulas} attribute
         *
         * eulas. A List containing contents of type String.
         *
         * @param eulas value for the attribute
         * @return Builder instance
         */
        public Builder setEulas(java.util.List<java.lang.String> eulas) {
            this.eulas = eulas;
            return this;
        }
        
        /**
         * Sets the value for the {@link VmCustomizationSettingsModel#installBootRequired} attribute
         *
         * installBootRequired.
         *
         * @param installBootRequired value for the attribute
         * @return Builder instance
         */
        public Builder setInstallBootRequired(java.lang.Boolean installBootRequired) {
            this.installBootRequired = installBootRequired;
            return this;
        }
        
        /**
         * Sets the value for the {@link VmCustomizationSettingsModel#installBootStopDelay} attribute
         *
         * installBootStopDelay.
         *
         * @param installBootStopDelay value for the attribute
         * @return Builder instance
         */
        public Builder setInstallBootStopDelay(java.lang.Long installBootStopDelay) {
            this.installBootStopDelay = installBootStopDelay;
            return this;
        }
        
        /**
         * Builds an instance of the {@link VmCustomizationSettingsModel} class.
         * The method does not perform any validation for the return value of this 
         * builder during the instantiation. To validate the created instance use 
         * the {@link VmCustomizationSettingsModel#_validate() _validate()} 
         * method.
         *
         * @return An instance of the {@link VmCustomizationSettingsModel} class containing
         *         the values passed to the builder.
         * @see VmCustomizationSettingsModel
         */
        public VmCustomizationSettingsModel build() {
            // The no-argument constructor gives the new instance an empty dynamic struct.
            // Collections are assigned by reference, so later changes to a map or list passed to
            // the builder show through in the model.
            VmCustomizationSettingsModel newStructure = new VmCustomizationSettingsModel();
            newStructure.setId(this.id);
            newStructure.setProduct(this.product);
            newStructure.setIpAssignment(this.ipAssignment);
            newStructure.setProperty(this.property);
            newStructure.setEulas(this.eulas);
            newStructure.setInstallBootRequired(this.installBootRequired);
            newStructure.setInstallBootStopDelay(this.installBootStopDelay);
            return newStructure;
        }
    }

    private final static long serialVersionUID = 1L;

    private java.lang.String id;
    private Map<java.lang.String, ProductSpec> product;
    private IpAssignment ipAssignment;
    private Map<java.lang.String, PropertySpec> property;
    private java.util.List<String> eulas;
    private Boolean installBootRequired;
    private Long installBootStopDelay;
    /**
     * Holds fields outside the static type and the struct name. It is never null and is copied
     * before it is serialised.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Default constructor for VmCustomizationSettingsModel. 
     * Uses an empty {@link StructValue} named after the structure type.
     */
    public VmCustomizationSettingsModel() {
        // The empty StructValue is named after the model's canonical type name, which
        // _getCanonicalName later returns.
        this(createEmptyStructValue());
    }

    /**
     * VmCustomizationSettingsModel constructor, used by the extensions of this class.
     *
     * @param dynamicStructureFields The associated {@link StructValue}
     */
    protected VmCustomizationSettingsModel(StructValue dynamicStructureFields){
        // A null value would break every dynamic-field accessor and _getDataValue, so it is
        // rejected here.
        Validate.notNull(dynamicStructureFields);
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * Getter for the id.
     *
     * @return java.lang.String
     */
    public java.lang.String getId() {
        return this.id;
    }

    /**
     * Setter for the id.
     *
     * @param id the field value to be set
     */
    public void setId(java.lang.String id) {
        this.id = id;
    }

    /**
     * Getter for the product.
     *
     * product. A Map containing elements of type {@link com.vmware.vcenter.vdcs.ProductSpec}
     * and key is of type String.
     *
     * @return Map<java.lang.String,ProductSpec> 
     */
    public Map<java.lang.String, ProductSpec> getProduct() {
        return this.product;
    }

    /**
     * Setter for the product.
     *
     * product. A Map containing elements of type {@link com.vmware.vcenter.vdcs.ProductSpec}
     * and key is of type String.
     *
     * @param product the field value to be set
     */
    public void setProduct(Map<java.lang.String, ProductSpec> product) {
        this.product = product;
    }

    /**
     * Getter for the ipAssignment.
     *
     * @return IpAssignment
     */
    public IpAssignment getIpAssignment() {
        return this.ipAssignment;
    }

    /**
     * Setter for the ipAssignment.
     *
     * @param ipAssignment the field value to be set
     */
    public void setIpAssignment(IpAssignment ipAssignment) {
        this.ipAssignment = ipAssignment;
    }

    /**
     * Getter for the property.
     *
     * property. A Map containing elements of type {@link
     * com.vmware.vcenter.vdcs.PropertySpec} and key is of type String.
     *
     * @return java.util.Map<java.lang.String, com.vmware.vcenter.vdcs.PropertySpec> 
     */
    public java.util.Map<java.lang.String, PropertySpec> getProperty() {
        return this.property;
    }

    /**
     * Setter for the property.
     *
     * property. A Map containing elements of type {@link
     * com.vmware.vcenter.vdcs.PropertySpec} and key is of type String.
     *
     * @param property the field value to be set
     */
    public void setProperty(java.util.Map<java.lang.String, PropertySpec> property) {
        this.property = property;
    }

    /**
     * Getter for the eulas.
     *
     * eulas. A List containing contents of type String.
     * @return java.util.List<String> 
     */
    public java.util.List<String> getEulas() {
        return this.eulas;
    }

    /**
     * Setter for the eulas.
     *
     * eulas. A List containing contents of type String.
     * @param eulas the field value to be set
     */
    public void setEulas(java.util.List<String> eulas) {
        this.eulas = eulas;
    }

    /**
     * Getter for the installBootRequired.
     *
     * installBootRequired.
     * @return java.lang.Boolean
     */
    public java.lang.Boolean getInstallBootRequired() {
        return this.installBootRequired;
    }

    /**
     * Setter for the installBootRequired.
     *
     * installBootRequired.
     * @param installBootRequired the field value to be set
     */
    public void setInstallBootRequired(java.lang.Boolean installBootRequired) {
        this.installBootRequired = installBootRequired;
    }

    /**
     * Getter for the installBootStopDelay.
     *
     * installBootStopDelay.
     * @return java.lang.Long
     */
    public java.lang.Long getInstallBootStopDelay() {
        return this.installBootStopDelay;
    }

    /**
     * Setter for the installBootStopDelay.
     *
     * installBootStopDelay.
     * @param installBootStopDelay the field value to be set
     */
    public void setInstallBootStopDelay(java.lang.Long installBootStopDelay) {
        this.installBootStopDelay = installBootStopDelay;
    }

    /**
     * Return the Binding type for the current structure.
     *
     * @return StructType
     *     the structure type.
     */     
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return com.vmware.vcenter.vdcs.StructDefinitions.vmCustomizationSettingsModel;
    }

    /**
     * Return the {@link StructValue value} for the current structure.
     *
     * @return StructValue
     *     the structure data value.
     */

    public StructValue _getDataValue() {
        // Works on a copy so that writing the static fields never alters the stored dynamic
        // fields. Static values then overwrite any dynamic entries that share their names.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Method to update the field values
     *
     * @param structValue the {@link StructValue} to be updated.
     */
    protected void _updateDataValue(StructValue structValue){
            // The wire names are snake_case (for example "ip_assignment") and must match the field
            // names in the struct definition; each value is converted with that field's declared
            // type.
            structValue.setField(
                    "id", 
                    BindingsUtil.toDataValue(this.id, (com.vmware.vapi.bindings.type.Type) _getType().getField("id")));
            structValue.setField(
                    "product", 
                    BindingsUtil.toDataValue(this.product, (com.vmware.vapi.bindings.type.Type) _getType().getField("product")));
            structValue.setField(
                    "ip_assignment", 
                    BindingsUtil.toDataValue(this.ipAssignment, (com.vmware.vapi.bindings.type.Type) _getType().getField("ip_assignment")));
            structValue.setField(
                    "property", 
                    BindingsUtil.toDataValue(this.property, (com.vmware.vapi.bindings.type.Type) _getType().getField("property")));
            structValue.setField(
                    "eulas", 
                    BindingsUtil.toDataValue(this.eulas, (com.vmware.vapi.bindings.type.Type) _getType().getField("eulas")));
            structValue.setField(
                    "install_boot_required", 
                    BindingsUtil.toDataValue(this.installBootRequired, (com.vmware.vapi.bindings.type.Type) _getType().getField("install_boot_required")));
            structValue.setField(
                    "install_boot_stop_delay", 
                    BindingsUtil.toDataValue(this.installBootStopDelay, (com.vmware.vapi.bindings.type.Type) _getType().getField("install_boot_stop_delay")));
    }

    /**
     * Validates the {@link VmCustomizationSettingsModel} structure instance
     * against its structure type.
     */
    public void _validate() {
         // Validation runs on the combined data value, so it sees both the static fields and the
         // dynamic fields.
         _getType().validate(this._getDataValue());
    }

    /**
     * Checks whether this object is equal to the specified one.
     *
     * @param o The object with which the comparison is made. This may be
     *     NULL.
     * @return <code>true</code> if the specified object is equal to this
     *     object; otherwise <code>false</code>.
     */
    public boolean equals(Object o) {
        // Equality and hashing are delegated together, which keeps them consistent with each
        // other.
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * Calculates the hash code value for the current object.
     * 
     * @return Hash code value for the current object.
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Return the string representation of the current object.
     *
     * @return String representation of the object.
     */
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether the current structure is an instance of the specified extension.
     *
     * @param structure The extension structure type class.
     * @return boolean
     *     <code>true</code> if the dynamic structure type represents an
     *     extension of the static structure type class, <code>false</code>
     *     otherwise
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structure){
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structure);
    }

    /** 
     * Method for converting the dynamic value into an instance of specified structure
     * extension.
     *
     * @param clazz Extension structure
     * @return Instance of the {@link Structure structure}
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Method for setting the value of a field that is not part of the type definition of
     * this structure.
     *
     * @param fieldName name of field to be set
     * @param fieldValue value to be set
     * @throws BindingsException if there already exists a statically typed field with 
     *     the same name.
     * 
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A static field name is refused, since _getDataValue would overwrite that entry with the
        // static value.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "+fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Method for retrieving the value of a dynamic field of this structure.
     *
     * @param fieldName name of field to be retrieved
     * @return the value of the field as an instance of {@link com.vmware.vapi.data.DataValue}
     * @throws BindingsException if there no dynamically typed field with the name specified.
     * 
     */
    public DataValue _getDynamicField(String fieldName) {
        // Only dynamic entries are checked; static field values are not stored in this struct.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "+fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Method for getting the names of all the dynamic fields of this structure.
     *
     * @return the names of all the dynamic fields.
     * 
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /** 
     * Method for returning the static {@link StructType type} of this structure.
     *  
     * @return StructType
     */ 
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return com.vmware.vcenter.vdcs.StructDefinitions.vmCustomizationSettingsModel;
    }

    /** 
     * Method for getting the canonical name of the structure.
     *  
     * @return canonical name of the structure
     */ 
    public String _getCanonicalName() {
        // This is the name of the wrapped value, which can differ from _getCanonicalTypeName when
        // the instance wraps an extension.
        return __dynamicStructureFields.getName();
    }

    /** 
     * Method returns the canonical name of the structure.
     *
     * @return Canonical name of the structure as a String.
     */ 
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /** 
     * Method returns an instance of the {@link VmCustomizationSettingsModel
     * structure} represented by the dynamic {@link StructValue value}.
     *  
     * @param dynamicStructureFields the structure value
     * @return instance of the {@link VmCustomizationSettingsModel structure}
     */
    public static VmCustomizationSettingsModel _newInstance(StructValue dynamicStructureFields) {
        // The given value is wrapped as is, with no copy; a null value throws.
        return new VmCustomizationSettingsModel(dynamicStructureFields);
    }
    
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.vmCustomizationSettingsModel.getName());
    }
}
