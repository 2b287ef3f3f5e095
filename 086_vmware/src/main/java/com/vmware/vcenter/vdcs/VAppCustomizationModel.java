package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The ``VAppCustomizationModel`` class represents the vApp customization.
 */
public final class VAppCustomizationModel
    implements Serializable,StaticStructure
{
    private final static long serialVersionUID = 1L;

    /**   
     *    Identifier for the vApp.
     *    <p>
     *    When methods return a value of this class as a return value, the
     *    attribute will be an identifier for the resource type:
     *    ``com.vmware.vcenter.vDCs::VApp``.
     *    When methods accept a value of this class as a method input parameter,
     *    the attribute must be an identifier for the resource type:
     *    ``com.vmware.vcenter.vDCs::VApp``.
     *</p>     */
    private String id;
    /**   
     *    Product customization specifications.
     *    <p>
     *    The key is a unique identifier assigned by the server. The ``key``
     *    attribute in  must match the key in the map.
     *</p>     */
    private Map<String,ProductSpec> product;
    /**   
     *    OVF environment "transport" properties.
     *</p>     */
    private IpAssignment ipAssignment;
    /**   
     *    vApp Property specifications.
     *    <p>
     *    The key is a unique identifier assigned by the server. The ``key``
     *    attribute in  must match the key in the map.
     *</p>     */
    private Map<String,PropertySpec> property;
    /**   
     *    End user licenses in the product OVF specification.
     *</p>     */
    private List<String> eulas;
    /**
     * Holds fields outside the static set below. It is never null because the constructor rejects
     * null. It stays mutable through _setDynamicField even though the reference is final.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Default constructor for VAppCustomizationModel
     */
    public VAppCustomizationModel() {
        // Starts with an empty StructValue that carries this type's canonical name, so
        // _getCanonicalName matches _getCanonicalTypeName for instances made here.
        this(VAppCustomizationModel.createEmptyStructValue());
    }

    protected VAppCustomizationModel(StructValue __dynamicStructureFields) {
        // Every method that touches dynamic fields dereferences this value, so null is refused at
        // construction.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Identifier for the vApp.
     *    <p>
     *    When methods return a value of this class as a return value, the
     *    attribute will be an identifier for the resource type:
     *    ``com.vmware.vcenter.vDCs::VApp``.
     *    When methods accept a value of this class as a method input parameter,
     *    the attribute must be an identifier for the resource type:
     *    ``com.vmware.vcenter.vDCs::VApp``.
     *</p>     */
    public String getId() {
        return id;
    }
    /**
     * Identifier for the vApp.
     *    <p>
     *    When methods return a value of this class as a return value, the
     *    attribute will be an identifier for the resource type:
     *    ``com.vmware.vcenter.vDCs::VApp``.
     *    When methods accept a value of this class as a method input parameter,
     *    the attribute must be an identifier for the resource type:
     *    ``com.vmware.vcenter.vDCs::VApp``.
     *</p>     * 
     * @param id 
     */
    public void setId( String id) {
        this.id = id;
    }
    /**
     * Product customization specifications.
     *    <p>
     *    The key is a unique identifier assigned by the server. The ``key``
     *    attribute in  must match the key in the map.
     *</p>     */
    public Map<String,ProductSpec> getProduct() {
        return product;
    }
    /**
     * Product customization specifications.
     *    <p>
     *    The key is a unique identifier assigned by the server. The ``key``
     *    attribute in  must match the key in the map.
     *</p>     * 
     * @param product 
     */
    public void setProduct( Map<String,ProductSpec> product) {
        // The map is stored by reference, so later changes to the caller's map show up here and in
        // _getDataValue.
        this.product = product;
    }
    /**
     * OVF environment "transport" properties.
     *</p>     */
    public IpAssignment getIpAssignment() {
        return ipAssignment;
    }
    /**
     * OVF environment "transport" properties.
     *</p>     * 
     * @param ipAssignment 
     */
    public void setIpAssignment( IpAssignment ipAssignment) {
        this.ipAssignment = ipAssignment;
    }
    /**
     * vApp Property specifications.
     *    <p>
     *    The key is a unique identifier assigned by the server. The ``key``
     *    attribute in  must match the key in the map.
     *</p>     */
    public Map<String,PropertySpec> getProperty() {
        return property;
    }
    /**
     * vApp Property specifications.
     *    <p>
     *    The key is a unique identifier assigned by the server. The ``key``
     *    attribute in  must match the key in the map.
     *</p>     * 
     * @param property 
     */
    public void setProperty( Map<String,PropertySpec> property) {
        this.property = property;
    }
    /**
     * End user licenses in the product OVF specification.
     *</p>     */
    public List<String> getEulas() {
        return eulas;
    }
    /**
     * End user licenses in the product OVF specification.
     *</p>     * 
     * @param eulas 
     */
    public void setEulas( List<String> eulas) {
        this.eulas = eulas;
    }
    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
        return StructDefinitions.VAppCustomizationModel;
    }
    /**
     * {@inheritDoc}
     */
    public StructValue _getDataValue() {
        // Static fields are written into the value returned by copy(), not into
        // __dynamicStructureFields itself, so they never appear in _getDynamicFieldNames.
        StructValue dataValue = __dynamicStructureFields.copy();
        // Static fields are set after the copy, so they overwrite any same-named entry that came
        // in through _newInstance.
        this._updateDataValue(dataValue);
        return dataValue;
    }
    protected void _updateDataValue(StructValue structValue) {
        // Wire names are snake_case, for example "ip_assignment" for ipAssignment. Each must match
        // a field name in StructDefinitions.VAppCustomizationModel, because the same string is
        // used for getField.
        structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
        structValue.setField("product", BindingsUtil.toDataValue(product, _getType().getField("product")));
        structValue.setField("ip_assignment", BindingsUtil.toDataValue(ipAssignment, _getType().getField("ip_assignment")));
        structValue.setField("property", BindingsUtil.toDataValue(property, _getType().getField("property")));
        structValue.setField("eulas", BindingsUtil.toDataValue(eulas, _getType().getField("eulas")));
    }
    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // Validates a freshly built value, so the check covers the current setter values together
        // with the dynamic fields.
        _getType().validate(_getDataValue());
    }
    /**
     * {@inheritDoc}
     */
    @Override()
    public boolean equals( Object obj) {
        // Both equals and hashCode delegate to BindingsUtil, which keeps the two consistent with
        // each other.
        return BindingsUtil.areEqual(this, obj);
    }
    /**
     * {@inheritDoc}
     */
    @Override()
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    /**
     * {@inheritDoc}
     */
    @Override()
    public String toString() {
        // Dynamic fields are passed in so they appear in the text alongside the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    /**
     * {@inheritDoc}
     */
    public boolean _hasTypeNameOf( Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }
    /**
     * {@inheritDoc}
     */
    public <T extends Structure> T _convertTo( Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }
    /**
     * {@inheritDoc}
     */
    public void _setDynamicField( String fieldName,  DataValue fieldValue) {
        // A declared field can only be changed through its setter. Accepting its name here would
        // let a dynamic entry be silently overwritten by _updateDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        else {
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }
    /**
     * {@inheritDoc}
     */
    public DataValue _getDynamicField( String fieldName) {
        // An unknown name throws instead of returning null, so check _getDynamicFieldNames first
        // when presence is uncertain.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        else {
            return __dynamicStructureFields.getField(fieldName);
        }
    }
    /**
     * {@inheritDoc}
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.VAppCustomizationModel;
    }
    /**
     * {@inheritDoc}
     */
    public String _getCanonicalName() {
        // Read from the wrapped StructValue. For an instance made by _newInstance this is the
        // incoming value's name, which can differ from _getCanonicalTypeName.
        return __dynamicStructureFields.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    /**
     * Only the dynamic store is set. id, product, ipAssignment, property and eulas stay null until
     * their setters are called.
     */
    public static VAppCustomizationModel _newInstance( StructValue structValue) {
        return new VAppCustomizationModel(structValue);
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.VAppCustomizationModel.getName());
    }

    /**
     * Builder class for {@link VAppCustomizationModel}
     */
    public final static class Builder {

        private String id;
        private Map<String,ProductSpec> product;
        private IpAssignment ipAssignment;
        private Map<String,PropertySpec> property;
        private List<String> eulas;

        public Builder() {
        }


        /**
         * Identifier for the vApp.
         *    <p>
         *    When methods return a value of this class as a return value, the
         *    attribute will be an identifier for the resource type:
         *    ``com.vmware.vcenter.vDCs::VApp``.
         *    When methods accept a value of this class as a method input
         *    parameter, the attribute must be an identifier for the resource
         *    type: ``com.vmware.vcenter.vDCs::VApp``.
         *</p>         * 
         * @param id 
         */
        public Builder setId(String id) {
            this.id=id;
            return this;
        }
        /**
         * Product customization specifications.
         *    <p>
         *    The key is a unique identifier assigned by the server. The
         *    ``key`` attribute in  must match the key in the map.
         *</p>         * 
         * @param product 
         */
        public Builder setProduct(Map<String,ProductSpec> product) {
            this.product=product;
            return this;
        }
        /**
         * OVF environment "transport" properties.
         *</p>         * 
         * @param ipAssignment 
         */
        public Builder setIpAssignment(IpAssignment ipAssignment) {
            this.ipAssignment=ipAssignment;
            return this;
        }
        /**
         * vApp Property specifications.
         *    <p>
         *    The key is a unique identifier assigned by the server. The
         *    ``key`` attribute in  must match the key in the map.
         *</p>         * 
         * @param property 
         */
        public Builder setProperty(Map<String,PropertySpec> property) {
            this.property=property;
            return this;
        }
        /**
         * End user licenses in the product OVF specification.
         *</p>         * 
         * @param eulas 
         */
        public Builder setEulas(List<String> eulas) {
            this.eulas=eulas;
            return this;
        }

        /**
         * Each call builds a new instance. Builder fields left unset stay null, and no validation
         * runs here.
         */
        public VAppCustomizationModel build() {
            VAppCustomizationModel result = new VAppCustomizationModel();

            result.setId(this.id);
            // Maps and lists are handed over by reference, not copied, so the built model and this
            // builder share them.
            result.setProduct(this.product);
            result.setIpAssignment(this.ipAssignment);
            result.setProperty(this.property);
            result.setEulas(this.eulas);

            return result;
        }
    }

}
