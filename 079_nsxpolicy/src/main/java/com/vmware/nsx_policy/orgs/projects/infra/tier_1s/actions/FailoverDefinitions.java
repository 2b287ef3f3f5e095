/*
 * Builds the static metadata for the failover create operation: an input struct type with four
 * fields, a void output type, and an operation definition that maps those fields onto a POST
 * request's path and body. FailoverStub reads __createInput and __createOutput for every
 * invocation it builds.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.actions;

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

public class FailoverDefinitions {

    public final static StructType __createInput = __createInputInit();
    public final static Type __createOutput = new VoidType();
    public final static OperationDef __createDef = __createDefInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        // The parameters type sits behind a TypeReference, so the model's struct definition is
        // read only when resolve is called, not while this class initializes.
        fields.put("gateway_failover_request_parameters", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.gatewayFailoverRequestParameters;
            }

        }
        );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);

    }

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
            "create", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/actions/failover",
            "POST", "application/json", "application/json", true );
        // Each path placeholder is bound to the input field it takes its value from. For example,
        // tier1_id "t1" fills {tier-1-id}, giving .../infra/tier-1s/t1/actions/failover.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        // The parameters struct is sent as the JSON request body rather than in the path.
        operationDef.registerRequestBody("gateway_failover_request_parameters");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __createDef; placed
     * earlier, it would capture null.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __createDef);
}
