package com.vmware.vcenter.vdcs;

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
 * Binding for the vApp structure. Known fields live in the Java properties. Any other fields are
 * kept in __dynamicStructureFields, which is never null.
 */
public final class VAppModel implements Serializable, StaticStructure {

    /**
     * Initializes VApp with default values
     */
    public VAppModel() {
        // Starts with an empty value that carries the VAppModel type name, so _getCanonicalName
        // works on a default instance.
        this(createEmptyStructValue());
    }

    /**
     * Initializes VApp with data value
     */
    protected VAppModel(StructValue __dynamicStructureFields) {
        // A null value is rejected here. Nearly every method below dereferences it.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * <p>
     * Bean property describing the identifier of the created vApp on the site.
     */
    private String id;
    /**
     * <p>
     * Bean property describing the name of the vApp.
     */
    private String name;
    /**
     * <p>
     * Bean property describing the description of the vApp on the site.
     */
    private String description;
    /**
     * <p>
     * Bean property describing the unique identifier of the virtual data center
     * to which this virtual app belongs. When clients pass a value of this
     * structure as a parameter, the field must be an identifier for the
     * resource type:
     * <code>com.vmware.vcenter.ovf.Vdc</code>. When operations return a value
     * of this structure as a result, the field will be an identifier for the
     * resource type: <code>com.vmware.vcenter.ovf.Vdc</code>.
     */
    private String vdcId;
    /**
     * <p>
     * Bean property describing the identifier of the resource pool belonging to
     * this vApp.
     */
    private String resourcePoolId;

    /**
     * <p>
     * Used to store any unknown fields when deseializing the structure
     */
    protected final StructValue __dynamicStructureFields;
    /**
     * <p>
     * Used for serializing of the structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Get the id property value.
     * 
     * <p>
     * Describing the identifier of the created vApp on the site.
     * 
     * @return com.vmware.vcenter.vdcs.VAppModel#id
     */
    public String getId() {
        return id;
    }

    /**
     * Set the id property value.
     * 
     * <p>
     * Describing the identifier of the created vApp on the site.
     * 
     * @param id
     * @see #getId
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get the name property value.
     * 
     * <p>
     * Describing the name of the vApp.
     * 
     * @return com.vmware.vcenter.vdcs.VAppModel#name
     */
    public String getName() {
        return name;
    }

    /**
     * Set the name property value.
     * 
     * <p>
     * Describing the name of the vApp.
     * 
     * @param name
     * @see #getName
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the description property value.
     * 
     * <p>
     * Describing the description of the vApp on the site.
     * 
     * @return com.vmware.vcenter.vdcs.VAppModel#description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set the description property value.
     * 
     * <p>
     * Describing the description of the vApp on the site.
     * 
     * @param description
     * @see #getDescription
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Get the vdc_id property value.
     * 
     * <p>
     * Describing the unique identifier of the virtual data center to which this
     * virtual app belongs. When clients pass a value of this structure as a
     * parameter, the field must be an identifier for the resource type:
     * <code>com.vmware.vcenter.ovf.Vdc</code>. When operations return a value
     * of this structure as a result, the field will be an identifier for the
     * resource type: <code>com.vmware.vcenter.ovf.Vdc</code>.
     * 
     * @return com.vmware.vcenter.vdcs.VAppModel#vdcId
     */
    public String getVdcId() {
        return vdcId;
    }

    /**
     * Set the vdc_id property value.
     * 
     * <p>
     * Describing the unique identifier of the virtual data center to which this
     * virtual app belongs. When clients pass a value of this structure as a
     * parameter, the field must be an identifier for the resource type:
     * <code>com.vmware.vcenter.ovf.Vdc</code>. When operations return a value
     * of this structure as a result, the field will be an identifier for the
     * resource type: <code>com.vmware.vcenter.ovf.Vdc</code>.
     * 
     * @param vdcId
     * @see #getVdcId
     */
    public void setVdcId(String vdcId) {
        this.vdcId = vdcId;
    }

    /**
     * Get the resource_pool_id property value.
     * 
     * <p>
     * Describing the identifier of the resource pool belonging to this vApp.
     * 
     * @return com.vmware.vcenter.vdcs.VAppModel#resourcePoolId
     */
    public String getResourcePoolId() {
        return resourcePoolId;
    }

    /**
     * Set the resource_pool_id property value.
     * 
     * <p>
     * Describing the identifier of the resource pool belonging to this vApp.
     * 
     * @param resourcePoolId
     * @see #getResourcePoolId
     */
    public void setResourcePoolId(String resourcePoolId) {
        this.resourcePoolId = resourcePoolId;
    }

    /**
     * <p>
     * @return <code>com.vmware.vapi.bindings.type.StructType</code> representing the definition of this structure type.
     */
    public StructType _getType() {
        return StructDefinitions.VAppModel;
    }

    /**
     * <p>
     * @return Dynamic value, which wraps all the dynamic data of the structure, including data from parent types.
     */
    public StructValue _getDataValue() {
        // A copy is used so callers can change the result without touching this object's dynamic
        // fields. The properties are then written over the copy, so they win over any same-named
        // entry in the wrapped value.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * <p>
     * Updates <code>com.vmware.vapi.data.StructValue</code> with the fields of the current type.
     */
    protected void _updateDataValue(StructValue structValue) {
        // Fields are stored under their wire names ("vdc_id", "resource_pool_id"), each converted
        // with the field's declared type.
        structValue.setField("id",BindingsUtil.toDataValue(this.id, _getType().getField("id")));
        structValue.setField("name",BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        structValue.setField("description",BindingsUtil.toDataValue(this.description, _getType().getField("description")));
        structValue.setField("vdc_id",BindingsUtil.toDataValue(this.vdcId, _getType().getField("vdc_id")));
        structValue.setField("resource_pool_id",BindingsUtil.toDataValue(this.resourcePoolId, _getType().getField("resource_pool_id")));
    }

    /**
     * <p>
     * @throws BindingsException if the structure is not properly initialized.
     */
    public void _validate() {
        // Validates the combined value, so dynamic fields are checked together with the
        // properties.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash both go through BindingsUtil, so they stay consistent with each other.
        return BindingsUtil.areEqual(this, obj);
    }
    
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    
    @Override
    public String toString() {
        // The output includes the dynamic fields as well as the properties.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * <p>
     * @param classToCheck <code>Class</code> representing the type, corresponding to this <code>Structure</code> class.
     * @return <code>true</code> if the current structure can be safely casted to the corresponding <code>Structure</code> class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> classToCheck) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, classToCheck);
    }

    /**
     * <p>
     * @param clazz <code>Class</code> representing the type, corresponding to this <code>Structure</code> class.
     * @return the corresponding structure class
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * <p>
     * Sets the value of a dynamic field.
     * @param name name of the field
     */
    public void _setDynamicField(String name, DataValue __value) {
        // Wire names of known fields are refused, so the dynamic store cannot shadow a property.
        // For example, "vdc_id" throws here, and setVdcId must be used instead.
        if (_getType().getFieldNames().contains(name)) {
            // The field is static
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, __value);
    }

    /**
     * <p>
     * Gets the value of a dynamic field.
     * @param name name of the field
     */
    public DataValue _getDynamicField(String name) {
        // A missing name throws rather than returning null. Known fields are held in properties,
        // so "name" throws on a default instance.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            // The field doesn't exist
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * <p>
     * Gets the names of the dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * <p>
     * @return <code>com.vmware.vapi.bindings.type.StructType</code> representing the definition of this binding type.
     */
    public static StructType _getClassType() {
        return StructDefinitions.VAppModel;
    }


    /**
     * <p>
     * Gets the canonical type name as it appears in the IDL
     * @return The canonical type name
     */
    public String _getCanonicalName() {
        // Read from the wrapped value, so it can differ from _getCanonicalTypeName for an instance
        // built by _newInstance. _hasTypeNameOf checks the same name.
        return __dynamicStructureFields.getName();
    }

    /**
     * <p>
     * Gets the canonical type name as it appears in the IDL
     * @return The canonical type name
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    
    /**
     * <p>
     * @return A new instance of the corresponding Structure class wrapping the given StructValue.
     */
    public static VAppModel _newInstance(StructValue value) {
        // Wraps the given value without reading it into the properties. Every property starts
        // null, and the value's fields stay in the dynamic store.
        return new VAppModel(value);
    }

    
    /**
     * <p>
     * Create an instance of the class with no static fields set.
     */
    private static StructValue createEmptyStructValue() {
        // The empty value is named after the VAppModel type so that its canonical name matches the
        // class.
        return new StructValue(StructDefinitions.VAppModel.getName());
    }

    /**
     * <p>
     * {@link VAppModel} builder static class.
     */
    public static final class Builder {
        
        private String id;
        private String name;
        private String description;
        private String vdcId;
        private String resourcePoolId;

        /**
         * <p>
         * Initialize id
         * @param id Property describing the identifier of the created vApp on the site.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * <p>
         * Initialize name
         * @param name Property describing the name of the vApp.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * <p>
         * Initialize description
         * @param description Property describing the description of the vApp on the site.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * <p>
         * Initialize vdcId
         * @param vdcId Property describing the unique identifier of the virtual data center to which this virtual app belongs. When clients pass a value of this structure as a parameter, the field must be an identifier for the resource type: <code>com.vmware.vcenter.ovf.Vdc</code>. When operations return a value of this structure as a result, the field will be an identifier for the resource type: <code>com.vmware.vcenter.ovf.Vdc</code>.
         *        When {@link VAppModel#getVdcId} returns a non-null value then it can be assumed to be the identifier of a <code> com.vmware.vcenter.ovf.Vdc</code> resource.
         */
        public Builder setVdcId(String vdcId) {
            
            this.vdcId = vdcId;
            return this;
        }

        /**
         * <p>
         * Initialize resourcePoolId
         * @param resourcePoolId Property describing the identifier of the resource pool belonging to this vApp.
         */
        public Builder setResourcePoolId(String resourcePoolId) {
            this.resourcePoolId = resourcePoolId;
            return this;
        }

        /**
         * Each call makes a new instance with an empty dynamic store. Properties never set on the
         * builder stay null, and the builder can be reused for further builds.
         */
        public VAppModel build() {
            VAppModel result = new VAppModel();
            result.setId(this.id);
            result.setName(this.name);
            result.setDescription(this.description);
            result.setVdcId(this.vdcId);
            result.setResourcePoolId(this.resourcePoolId);
            return result;
        }

    }

}
