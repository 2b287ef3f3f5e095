/*
 * Describes the redeploy call for RedeployStub. It defines an input struct of four string ids plus
 * a dynamic structure, and an output of the same dynamic kind. It also defines an OperationDef
 * that POSTs to a URL filled from the ids and sends the structure as the request body. Unlike the
 * exit-maintenance definition, both the input and the output carry a validator tied to the
 * baseNetworkAppliance model.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedeployDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __createInput = 
                __createInputInit();
    
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        com.vmware.vapi.bindings.type.StructType result = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validatorList = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("virtual_network_appliance_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("virtual_network_appliance_id", new com.vmware.vapi.bindings.type.StringType());
        // base_network_appliance is a DynamicStructType, so any Structure is accepted by type. Its
        // attached HasFieldsOfValidator refers to the baseNetworkAppliance definition through a
        // TypeReference, so that definition is only looked up when resolve is called.
        fields.put("base_network_appliance", new com.vmware.vapi.bindings.type.DynamicStructType(
                        Arrays.<ConstraintValidator>asList(new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                        new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.baseNetworkAppliance;
                    }
                }))));
        result = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, StructValue.class, validatorList, false, null, null, null, null); 
    
        return result; 
    }
    /**
     * Uses the same dynamic type and validator as the input body, which is why the stub's
     * invocation yields a generic Structure rather than a bound class.
     */
    public static final Type __createOutput = 
                new com.vmware.vapi.bindings.type.DynamicStructType(
                        Arrays.<ConstraintValidator>asList(new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                        new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.baseNetworkAppliance;
                    }
                })));
    
    public static final OperationDef __createDef =  __createDefInit();
    
    private static OperationDef __createDefInit() {
        OperationDef result = new OperationDef("create",
                               "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}/virtual-network-appliances/{virtual-network-appliance-id}/action/redeploy",
                               "POST",
                               "application/json",
                               "application/json",
                               true);
        // The four ids go into the URL; for example, {virtual-network-appliance-id} takes the
        // value of the virtual_network_appliance_id field.
        result.registerPathVariable("site-id", "site_id");
        result.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        result.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        result.registerPathVariable("virtual-network-appliance-id", "virtual_network_appliance_id");
        // Only base_network_appliance is registered as the request body; the four other input
        // fields are path variables.
        result.registerRequestBody("base_network_appliance");
        return result; 
        
    }
    
    /**
     * Must stay below __createDef, because static fields initialize top to bottom and a list
     * declared earlier would capture null.
     */
    public static final List<OperationDef> __operationDefs = 
            Arrays.asList(new OperationDef[] {
                    __createDef}); 
}
