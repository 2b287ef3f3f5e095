/*
 * Describes the single status read of a bare-metal cluster: an input struct of three strings, an
 * output type resolved from the shared model definitions, and an OperationDef binding the
 * identifiers into a GET URL. StatusStub takes the input and output types from here when it builds
 * each call.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.bm_ccpn;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatusDefinitions {
    


    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // These keys are the names StatusStub fills and the names the path variables below refer
        // to, so a rename must be made in all three places.
        Map<String, Type> fieldNameMap = new HashMap<String,Type>();
        fieldNameMap.put("site_id", new StringType());
        fieldNameMap.put("enforcementpoint_id", new StringType());
        fieldNameMap.put("cluster_control_plane_id", new StringType());
        
        return new StructType("operation-input", fieldNameMap, StructValue.class,
                validators, false, null, null, null, null);
    }
    
    /**
     * resolve() looks up the model definition only when it is called, so initializing this class
     * does not touch the model definitions.
     */
    public static final Type __getOutput = new TypeReference <StructType>() { 
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.BMCClusterInfo_2;
        }
    };
    
    
    
    
    
    /**
     * Declared before __operationDefs because static fields initialize in textual order; declared
     * after it, the list would receive null.
     */
    public static final OperationDef __getDef = __getDefInit();
    
    private static OperationDef __getDefInit() {
        OperationDef def = new OperationDef(
            "get",
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/bm-ccpn/{cluster-control-plane-id}/status",
            "GET",
            "application/json",
            "application/json",
            true
        );
        def.registerPathVariable("site-id", "site_id");
        def.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        def.registerPathVariable("cluster-control-plane-id", "cluster_control_plane_id");
        
        return def;
    }

    
    

    /**
     * An <code>OperationDef</code> instances carry Operation metadata with the
     * caller.
     */
    public static final List<OperationDef> __operationDefs = 
        Arrays.asList(
                StatusDefinitions.__getDef
                );
    
    

}
