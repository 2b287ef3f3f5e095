/*
 * Describes the wire contract of three calls on one cluster's heartbeat configuration: get reads
 * it, while patch and update send an AntreaHeartbeatConfig body. All three share one URL template
 * and the same three identifier path variables, and differ in HTTP method, input struct and output
 * type. Each call has an input struct, an output type and an OperationDef, initialized statically
 * in declaration order and gathered into __operationDefs.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.cluster_control_planes;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This API is used to manage the node heartbeat configuration for a cluster.
 * 
 */
public class HeartbeatConfigDefinitions {
    


    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // Path variables below refer to these keys. For example, site_id "s1", enforcementpoint_id
        // "e1" and cluster_control_plane_id "c1" fill the template as
        // /policy/api/v1/infra/sites/s1/enforcement-points/e1/cluster-control-planes/c1/heartbeat-config.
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
            return com.vmware.nsx_policy.model.StructDefinitions.antreaHeartbeatConfig;
        }
    };
    
    
    
    
    
    /**
     * Must stay declared before __operationDefs: static fields initialize in textual order, and a
     * later declaration would put null into that list.
     */
    public static final OperationDef __getDef = __getDefInit();
    
    private static OperationDef __getDefInit() {
        OperationDef def = new OperationDef(
            "get",
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/cluster-control-planes/{cluster-control-plane-id}/heartbeat-config",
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

    
    
    
    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        // The patch input has the same three identifier fields as the get input, plus the
        // configuration body, so a patch call takes four arguments.
        Map<String, Type> fieldNameMap = new HashMap<String,Type>();
        fieldNameMap.put("site_id", new StringType());
        fieldNameMap.put("enforcementpoint_id", new StringType());
        fieldNameMap.put("cluster_control_plane_id", new StringType());
        // The body field refers to the model definition lazily, the same way the get output does.
        fieldNameMap.put("antrea_heartbeat_config", new TypeReference <StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.antreaHeartbeatConfig;
            }
        });
        
        return new StructType("operation-input", fieldNameMap, StructValue.class,
                validators, false, null, null, null, null);
    }
    
    /**
     * Patch is declared to produce no value, which matches the Void result of PatchInvocation in
     * HeartbeatConfig.
     */
    public static final Type __patchOutput = new VoidType();
    
    
    
    
    
    public static final OperationDef __patchDef = __patchDefInit();
    
    private static OperationDef __patchDefInit() {
        // Patch uses the same URL as get; only the HTTP method "PATCH" and the registered request
        // body set it apart.
        OperationDef def = new OperationDef(
            "patch",
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/cluster-control-planes/{cluster-control-plane-id}/heartbeat-config",
            "PATCH",
            "application/json",
            "application/json",
            true
        );
        def.registerPathVariable("site-id", "site_id");
        def.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        def.registerPathVariable("cluster-control-plane-id", "cluster_control_plane_id");
        // The struct field named antrea_heartbeat_config becomes the request body, while the three
        // identifiers go into the URL.
        def.registerRequestBody("antrea_heartbeat_config");
        
        return def;
    }

    
    
    
    public static final StructType __updateInput = __updateInputInit();

    /**
     * The update input has the same field layout as the patch input; the two calls differ in HTTP
     * method and in output type.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fieldNameMap = new HashMap<String,Type>();
        fieldNameMap.put("site_id", new StringType());
        fieldNameMap.put("enforcementpoint_id", new StringType());
        fieldNameMap.put("cluster_control_plane_id", new StringType());
        fieldNameMap.put("antrea_heartbeat_config", new TypeReference <StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.antreaHeartbeatConfig;
            }
        });
        
        return new StructType("operation-input", fieldNameMap, StructValue.class,
                validators, false, null, null, null, null);
    }
    
    /**
     * Unlike patch, update declares the heartbeat configuration as its result.
     */
    public static final Type __updateOutput = new TypeReference <StructType>() { 
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.antreaHeartbeatConfig;
        }
    };
    
    
    
    
    
    public static final OperationDef __updateDef = __updateDefInit();
    
    private static OperationDef __updateDefInit() {
        // Update uses PUT where patch uses PATCH; its path variables and request body are
        // registered the same way.
        OperationDef def = new OperationDef(
            "update",
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/cluster-control-planes/{cluster-control-plane-id}/heartbeat-config",
            "PUT",
            "application/json",
            "application/json",
            true
        );
        def.registerPathVariable("site-id", "site_id");
        def.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        def.registerPathVariable("cluster-control-plane-id", "cluster_control_plane_id");
        def.registerRequestBody("antrea_heartbeat_config");
        
        return def;
    }

    
    

    /**
     * An <code>OperationDef</code> instances carry Operation metadata with the
     * caller.
     */
    public static final List<OperationDef> __operationDefs = 
        Arrays.asList(
                HeartbeatConfigDefinitions.__getDef,
                HeartbeatConfigDefinitions.__patchDef,
                HeartbeatConfigDefinitions.__updateDef
                );
    
    

}
