/*
 * Describes the deployment-checks update operation for its stub: an input struct with a site id
 * string and a deployment checks action struct, a void output, and an HTTP PUT definition. The
 * site id fills the URL template, while the action struct is sent as the JSON request body.
 */
package com.vmware.nsx_policy.infra.sites.napp.deployment.upgrade_coordinator;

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

public class ChecksDefinitions {
    public static final StructType __updateInput = __updateInputInit();

    /**
     * VoidType gives the operation no result, which matches the Void invocation type the stub
     * returns.
     */
    public static final Type __updateOutput = new VoidType();

    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("site_id", new StringType());
        // The action's model struct is resolved through the TypeReference when needed, not while
        // this class initializes.
        fields.put("deployment_checks_action", new TypeReference<StructType>(
        ) {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.deploymentChecksAction;
            }
        });

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/sites/{site-id}/napp/deployment/upgrade-coordinator/checks",
                "PUT", "application/json", "application/json", true);

        operationDef.registerPathVariable("site-id", "site_id");


        // Marks deployment_checks_action as the request body, so only site_id is substituted into
        // the path; for example, site "s1" gives
        // .../sites/s1/napp/deployment/upgrade-coordinator/checks.
        operationDef.registerRequestBody("deployment_checks_action");
        return operationDef;
    }

    /**
     * Must stay below __updateDef, because static fields initialize in textual order and an
     * earlier position would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__updateDef
    );
}
