/*
 * Describes the peer-config get operation: __getInput lists the six input fields, __getOutput
 * lazily names the aggregate peer-config model, and __getDef ties the fields to the peer-config
 * URL template. PeerConfigStub reads the input and output types for each call. Every static field
 * is set once at class load, in declaration order.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions;

import com.vmware.vapi.bindings.type.OptionalType;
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

public class PeerConfigDefinitions {
    
    /**
     * INPUT input definition class
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * Builds five required string identifiers and one OptionalType, enforcement_point_path. Unlike
     * the detailed-status input, there is no source field.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType(
            "operation-input", fields,
            StructValue.class, validators,
            false, null,
            null, null,
            null
        );
    }

    /**
     * OUTPUT output definition
     */
    public static final Type __getOutput = new TypeReference<StructType>() {@Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.aggregateL2VPNSessionPeerConfig; } };

    public static final OperationDef __getDef = __getDefInit();
    /**
     * Each registered path variable links a {placeholder} to an input field. For example,
     * session_id = "x1" fills {session-id}, so the path ends .../sessions/x1/peer-config.
     * enforcement_point_path travels as a request parameter.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/l2vpn-services/{service-id}/sessions/{session-id}/peer-config", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    /**
     * Must stay below __getDef, since static initializers run in order and an earlier list would
     * capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
