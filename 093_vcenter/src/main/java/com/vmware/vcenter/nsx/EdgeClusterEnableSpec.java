/*
 * Binds a structure made of a list of UplinkNodeSpec entries plus placement, management network,
 * uplink network and overlay network specs; the definition wraps none of the five in OptionalType.
 * The Java members hold these static fields, while a StructValue created on demand holds any extra
 * ones. _getDataValue merges both into a single StructValue. _getType reads the definition from
 * StructDefinitions.edgeClusterEnableSpec. __initStructType assembles a matching definition whose
 * TypeReferences look up the nested types in StructDefinitions only when they are resolved.
 */
package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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

public final class EdgeClusterEnableSpec
        implements Serializable, StaticStructure {
    /**
     * Fixed at 1; changing it makes instances serialized earlier fail to deserialize into this
     * class.
     */
    private static final long serialVersionUID = 1;

    /**
     * List of edge node specification.
     * 
     */
    private List<UplinkNodeSpec> edgeNodes;
    /**
     * Resource pool or host folder specification where edge nodes will be placed.
     * 
     */
    private PlacementSpec placement;
    /**
     * Management network specification.
     * 
     */
    private ManagementNetworkSpec managementNetwork;
    /**
     * Uplink network specification.
     * 
     */
    private UplinkNetworkSpec uplinkNetwork;
    /**
     * Overlay network specification.
     * 
     */
    private EdgeOverlayNetworkSpec overlayNetwork;

    /**
     * Dynamic fields contained in the enclosing structure.
     *
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor for the structure
     */
    public EdgeClusterEnableSpec() {
    }

    /**
     * Default constructors for internal purpose only
     */
    protected EdgeClusterEnableSpec(StructValue __dynamicStructureFields) {
        // Keeps the given value as the dynamic-field holder without filling the five members,
        // which stay null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Return value of field {@link EdgeClusterEnableSpec#edgeNodes}
     */
    public List<UplinkNodeSpec> getEdgeNodes() {
        // Returns the stored list reference itself, so changes made through it are seen by this
        // object.
        return edgeNodes;
    }
    /**
     * Set value of field {@link EdgeClusterEnableSpec#edgeNodes}
     */
    public void setEdgeNodes(List<UplinkNodeSpec> edgeNodes) {
        // Stores the caller's list as is, so later edits to that list show up in the next
        // _getDataValue result.
        this.edgeNodes=edgeNodes;
    }
    /**
     * Return value of field {@link EdgeClusterEnableSpec#placement}
     */
    public PlacementSpec getPlacement() {
        return placement;
    }
    /**
     * Set value of field {@link EdgeClusterEnableSpec#placement}
     */
    public void setPlacement(PlacementSpec placement) {
        this.placement=placement;
    }
    /**
     * Return value of field {@link EdgeClusterEnableSpec#managementNetwork}
     */
    public ManagementNetworkSpec getManagementNetwork() {
        return managementNetwork;
    }
    /**
     * Set value of field {@link EdgeClusterEnableSpec#managementNetwork}
     */
    public void setManagementNetwork(ManagementNetworkSpec managementNetwork) {
        this.managementNetwork=managementNetwork;
    }
    /**
     * Return value of field {@link EdgeClusterEnableSpec#uplinkNetwork}
     */
    public UplinkNetworkSpec getUplinkNetwork() {
        return uplinkNetwork;
    }
    /**
     * Set value of field {@link EdgeClusterEnableSpec#uplinkNetwork}
     */
    public void setUplinkNetwork(UplinkNetworkSpec uplinkNetwork) {
        this.uplinkNetwork=uplinkNetwork;
    }
    /**
     * Return value of field {@link EdgeClusterEnableSpec#overlayNetwork}
     */
    public EdgeOverlayNetworkSpec getOverlayNetwork() {
        return overlayNetwork;
    }
    /**
     * Set value of field {@link EdgeClusterEnableSpec#overlayNetwork}
     */
    public void setOverlayNetwork(EdgeOverlayNetworkSpec overlayNetwork) {
        this.overlayNetwork=overlayNetwork;
    }

    public StructType _getType() {
        // Reads the shared definition from StructDefinitions rather than building one per
        // instance.
        return StructDefinitions.edgeClusterEnableSpec;
    }

    public StructValue _getDataValue() {
        StructValue dataValue;
        // A holder's copy() result is the base, so extra fields are kept; otherwise a fresh value
        // named after the class type is used.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The static fields are written after the base is chosen, so they override same-named
        // entries from a wrapped value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // edge_nodes is converted through the ListType whose element type resolves to the
        // UplinkNodeSpec definition.
        structValue.setField("edge_nodes", BindingsUtil.toDataValue(edgeNodes, _getType().getField("edge_nodes")));
        structValue.setField("placement", BindingsUtil.toDataValue(placement, _getType().getField("placement")));
        structValue.setField("management_network", BindingsUtil.toDataValue(managementNetwork, _getType().getField("management_network")));
        structValue.setField("uplink_network", BindingsUtil.toDataValue(uplinkNetwork, _getType().getField("uplink_network")));
        structValue.setField("overlay_network", BindingsUtil.toDataValue(overlayNetwork, _getType().getField("overlay_network")));
    }

    public void _validate() {
        // Validates the merged value; no constraint validators are registered for this structure,
        // so only the field definitions apply.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are both delegated to BindingsUtil, which keeps the two consistent.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the whole data value on each call before comparing type names.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Any of the five static names, such as "placement", throws here before the holder is
        // touched.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The holder is created only when the first dynamic field is set.
        if (__dynamicStructureFields == null) {
           __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing holder and an unknown name both lead to the exception below.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // No holder means an empty set, never null.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the {@link StructType} representing this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.edgeClusterEnableSpec;
    }

    @Override
    public String _getCanonicalName() {
        // The name of a wrapped value wins over the definition's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.edgeClusterEnableSpec.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // Named with the class type name, so _getCanonicalName gives the same answer before and
        // after a holder is created.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Return an instance of this structure from the value provided
     *
     * @param structValue the underlying StructValue for the instance
     * @return a binding instance wrapping the StructValue provided.
     */
    public static EdgeClusterEnableSpec _newInstance(StructValue structValue) {
        // Wraps without unpacking: the getters return null until the setters are used.
        return new EdgeClusterEnableSpec(structValue);
    }

    /**
     * Return an instance of this structure from the value provided
     *
     * @param structValue the underlying StructValue for the instance
     * @return a binding instance wrapping the StructValue provided.
     */
    public static EdgeClusterEnableSpec _newInstance2(StructValue structValue) {
        // Same result as _newInstance.
        return new EdgeClusterEnableSpec(structValue);
    }

    /**
     * Builder class for {@link EdgeClusterEnableSpec}
     */
    public static final class Builder {
        private List<UplinkNodeSpec> edgeNodes;
        private PlacementSpec placement;
        private ManagementNetworkSpec managementNetwork;
        private UplinkNetworkSpec uplinkNetwork;
        private EdgeOverlayNetworkSpec overlayNetwork;

        /**
         * Builder constructor for {@link EdgeClusterEnableSpec}
         *
         * @param edgeNodes
         * @param placement
         * @param managementNetwork
         * @param uplinkNetwork
         * @param overlayNetwork
         */
        public Builder(List<UplinkNodeSpec> edgeNodes,
                       PlacementSpec placement,
                       ManagementNetworkSpec managementNetwork,
                       UplinkNetworkSpec uplinkNetwork,
                       EdgeOverlayNetworkSpec overlayNetwork) {
            // All five values are required by the definition, so the builder has no setters and
            // takes all of them here.
            this.edgeNodes = edgeNodes;
            this.placement = placement;
            this.managementNetwork = managementNetwork;
            this.uplinkNetwork = uplinkNetwork;
            this.overlayNetwork = overlayNetwork;
        }

        /**
         * Return an instance of {@link EdgeClusterEnableSpec}
         *
         * @return an instance of {@link EdgeClusterEnableSpec}
         */
        public EdgeClusterEnableSpec build() {
            // Passes the builder's references straight through, so two builds share the same
            // edgeNodes list and nested spec objects.
            EdgeClusterEnableSpec result = new EdgeClusterEnableSpec();
            result.setEdgeNodes(this.edgeNodes);
            result.setPlacement(this.placement);
            result.setManagementNetwork(this.managementNetwork);
            result.setUplinkNetwork(this.uplinkNetwork);
            result.setOverlayNetwork(this.overlayNetwork);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // Canonical names go into a LinkedHashMap in insertion order, and fieldNameDetails maps
        // each one to its Java field, getter and setter names.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The list's element type is a TypeReference, so StructDefinitions.uplinkNodeSpec is read
        // only when resolve() is called.
        fields.put("edge_nodes", new ListType(new TypeReference<StructType>() {
              @Override
              public StructType resolve() {
                  return StructDefinitions.uplinkNodeSpec;
              }
          }));
        details = new StructType.FieldNameDetails("edge_nodes", "edgeNodes", "getEdgeNodes", "setEdgeNodes");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Like the other nested specs, placement is a plain TypeReference without OptionalType, so
        // the definition treats it as required.
        fields.put("placement", new TypeReference<StructType>() {
              @Override
              public StructType resolve() {
                  return StructDefinitions.placementSpec;
              }
          });
        details = new StructType.FieldNameDetails("placement", "placement", "getPlacement", "setPlacement");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("management_network", new TypeReference<StructType>() {
              @Override
              public StructType resolve() {
                  return StructDefinitions.managementNetworkSpec;
              }
          });
        details = new StructType.FieldNameDetails("management_network", "managementNetwork", "getManagementNetwork", "setManagementNetwork");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("uplink_network", new TypeReference<StructType>() {
              @Override
              public StructType resolve() {
                  return StructDefinitions.uplinkNetworkSpec;
              }
          });
        details = new StructType.FieldNameDetails("uplink_network", "uplinkNetwork", "getUplinkNetwork", "setUplinkNetwork");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("overlay_network", new TypeReference<StructType>() {
              @Override
              public StructType resolve() {
                  return StructDefinitions.edgeOverlayNetworkSpec;
              }
          });
        details = new StructType.FieldNameDetails("overlay_network", "overlayNetwork", "getOverlayNetwork", "setOverlayNetwork");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // validators stays null because no cross-field rule is defined; the name given here is the
        // type name this definition declares.
        return new StructType("com.vmware.vcenter.nsx.edge_cluster_enable_spec", fields, EdgeClusterEnableSpec.class, validators, false, null, fieldNameDetails, null, null);
    }
}
