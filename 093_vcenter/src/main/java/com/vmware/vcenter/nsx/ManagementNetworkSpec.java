package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <code>ManagementNetworkSpec</code> class contains the input parameters for
 * ESXi management vmkernel adapters that will be migrated from a standard port
 * group network to an overlay network.
 */
public final class ManagementNetworkSpec implements Serializable, StaticStructure
{

    /**
     * Changing this value makes instances serialized with the current one fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    // List of instance fields

    private String network;
    private String subnetMask;
    private String gateway;

    protected StructValue __dynamicStructureFields;

    /**
     * Initializes an empty <code>ManagementNetworkSpec</code> object
     */
    public ManagementNetworkSpec()
    {
        
    }

    protected ManagementNetworkSpec(
        StructValue  __dynamicStructureFields
    )
    {
        // Keeps the given StructValue by reference as the dynamic-field store. network, subnetMask
        // and gateway are not read from it and start out null.
        this.__dynamicStructureFields =  __dynamicStructureFields;
    }

    /**
     * Gets the value of the {@code network} field.
     * 
     * @return dvPortGroup identifier.
     */
    public String getNetwork()
    {
        return network;
    }

    /**
     * Sets the value of the {@code network} field.
     * 
     * 
     * @param network dvPortGroup identifier.
     */
    public void setNetwork(
    String network
    )
    {
        
        this.network =
            network;
        
    }

    /**
     * Gets the value of the {@code subnetMask} field.
     * 
     * @return Global subnet mask. This value is set when ESXi hosts are
     * bootstrapping their vmkernel adapters through an OVF file.
     */
    public String getSubnetMask()
    {
        return subnetMask;
    }

    /**
     * Sets the value of the {@code subnetMask} field.
     * 
     * 
     * @param subnetMask Global subnet mask. This value is set when ESXi hosts are
     * bootstrapping their vmkernel adapters through an OVF file.
     */
    public void setSubnetMask(
    String subnetMask
    )
    {
        
        this.subnetMask =
            subnetMask;
        
    }

    /**
     * Gets the value of the {@code gateway} field.
     * 
     * @return Global gateway. This value is set when ESXi hosts are bootstrapping
     * their vmkernel adapters through an OVF file.
     */
    public String getGateway()
    {
        return gateway;
    }

    /**
     * Sets the value of the {@code gateway} field.
     * 
     * 
     * @param gateway Global gateway. This value is set when ESXi hosts are bootstrapping
     * their vmkernel adapters through an OVF file.
     */
    public void setGateway(
    String gateway
    )
    {
        
        this.gateway =
            gateway;
        
    }

    public StructType _getType() {
        return StructDefinitions.managementNetworkSpec;
    }

    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copy first so that writing the static fields never alters the stored dynamic struct.
            // Static values are written last and win over same-named entries.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * The Builder class to create new instances of {@link ManagementNetworkSpec}
     */
    public static final class Builder
    {
        private String network;
        private String subnetMask;
        private String gateway;

        /**
         * All three values are given up front. build may be called repeatedly, and each call
         * produces a separate instance.
         */
        public Builder(
            String network,
            String subnetMask,
            String gateway
        )
        {
            
            this.network =
            network;
            
            this.subnetMask =
            subnetMask;
            
            this.gateway =
            gateway;
            
        }

        /**
         * Creates a new instance of {@link ManagementNetworkSpec} initialized
         * from the current state of {@code this}
         * 
         * @return The newly created {@code ManagementNetworkSpec} instance
         */
        public ManagementNetworkSpec build()
        {
            ManagementNetworkSpec result = new ManagementNetworkSpec();
            result.setNetwork(network);
            result.setSubnetMask(subnetMask);
            result.setGateway(gateway);
            return result;
        }
    }

    protected void _updateDataValue(StructValue structValue) {
        
        structValue.setField("network", BindingsUtil.toDataValue(network, _getType().getField("network")));
        
        structValue.setField("subnet_mask", BindingsUtil.toDataValue(subnetMask, _getType().getField("subnet_mask")));
        
        structValue.setField("gateway", BindingsUtil.toDataValue(gateway, _getType().getField("gateway")));
        
    }

    /**
     * Validates the combined value, dynamic fields included, against the declared type.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * equals and hashCode both delegate to BindingsUtil. Change them together so that equal
     * objects keep equal hash codes.
     */
    @Override
    public boolean equals(Object obj)
    {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode()
    {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString()
    {
        // The text includes any dynamic fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz)
    {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz)
    {
        return BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue)
    {

        // Dynamic names may not reuse network, subnet_mask or gateway. Otherwise _getDataValue
        // would silently overwrite them with the static values.
        if (_getType().getFieldNames().contains(fieldName))
        {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        // Created lazily and named after this class's canonical type.
        if (null == __dynamicStructureFields)
        {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName)
    {
        // An absent name, or no dynamic fields at all, throws rather than returning null.
        if (null != __dynamicStructureFields && __dynamicStructureFields.getFieldNames().contains(fieldName))
        {
            return __dynamicStructureFields.getField(fieldName);
        }

        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    public Set<String> _getDynamicFieldNames()
    {
        // Without a dynamic struct there are no dynamic fields. The empty set returned is
        // immutable.
        if (null == __dynamicStructureFields)
        {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType()
    {
        return StructDefinitions.managementNetworkSpec;
    }

    public String _getCanonicalName()
    {
        // A struct supplied through _newInstance keeps its own name, which need not equal the name
        // of this class type.
        if (__dynamicStructureFields != null)
        {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.managementNetworkSpec.getName();
    }

    public static String _getCanonicalTypeName()
    {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue()
    {
        return new StructValue(_getCanonicalTypeName());
    }

    public static ManagementNetworkSpec _newInstance(StructValue structValue)
    {
        return new ManagementNetworkSpec(structValue);
    }

    /**
     * Identical to _newInstance here.
     */
    public static ManagementNetworkSpec _newInstance2(StructValue structValue)
    {
        return new ManagementNetworkSpec(structValue);
    }

    /**
     * @exclude
     */
    static StructType __initStructType()
    {
        StructType.FieldNameDetails __fieldDetails = null;
        List<ConstraintValidator> __validators = null;
        // LinkedHashMap keeps declaration order. The snake_case keys must match exactly the names
        // _updateDataValue writes and looks up.
        Map<String, Type> __fields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> _fieldNameDetails = new HashMap<>();
        // network holds a DistributedVirtualPortgroup identifier as a string, while subnetMask and
        // gateway are plain strings.
        __fields.put("network", new IdType("DistributedVirtualPortgroup"));
        __fieldDetails = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
        _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("subnet_mask", new StringType());
        __fieldDetails = new StructType.FieldNameDetails("subnet_mask", "subnetMask", "getSubnetMask", "setSubnetMask");
        _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        __fields.put("gateway", new StringType());
        __fieldDetails = new StructType.FieldNameDetails("gateway", "gateway", "getGateway", "setGateway");
        _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
        // The name given here is the one _getCanonicalTypeName returns and new empty structs
        // carry.
        return new StructType(
            "com.vmware.vcenter.nsx.management_network_spec",
            __fields,
            (Class<? extends Structure>) ManagementNetworkSpec.class,
            __validators, false, null,
            _fieldNameDetails, null, null
        );
    }

}
