/*
 * Describes the exit-maintenance-mode call for ExitMaintenanceModeStub. It defines the input
 * struct of four string ids and a void output. It also defines an OperationDef that sends the call
 * as a POST to a URL whose four placeholders are filled from those ids. The stub reads
 * __createInput and __createOutput each time it builds an invocation.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExitMaintenanceModeDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __createInput = 
                __createInputInit();
    
    /**
     * Builds the struct named "operation-input" with four StringType fields. Their names must
     * match, exactly, the keys the stub passes to addStructField. No constraint validators are
     * attached, because validatorList stays null.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        com.vmware.vapi.bindings.type.StructType result = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validatorList = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("virtual_network_appliance_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("virtual_network_appliance_id", new com.vmware.vapi.bindings.type.StringType());
        result = new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, StructValue.class, validatorList, false, null, null, null, null); 
    
        return result; 
    }
    /**
     * A void output means the call yields no value, which is why the stub's invocation returns a
     * future of Void.
     */
    public static final Type __createOutput = 
                new com.vmware.vapi.bindings.type.VoidType();
    
    public static final OperationDef __createDef =  __createDefInit();
    
    private static OperationDef __createDefInit() {
        OperationDef result = new OperationDef("create",
                               "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}/virtual-network-appliances/{virtual-network-appliance-id}/action/exit-maintenance-mode",
                               "POST",
                               "application/json",
                               "application/json",
                               true);
        // Each call ties a hyphenated URL placeholder to an underscore input field; for example,
        // {site-id} in the path is filled from the site_id value.
        result.registerPathVariable("site-id", "site_id");
        result.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        result.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        result.registerPathVariable("virtual-network-appliance-id", "virtual_network_appliance_id");
        return result; 
        
    }
    
    /**
     * Declared after __createDef because static fields initialize in textual order; if this were
     * moved above it, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = 
            Arrays.asList(new OperationDef[] {
                    __createDef}); 
}
