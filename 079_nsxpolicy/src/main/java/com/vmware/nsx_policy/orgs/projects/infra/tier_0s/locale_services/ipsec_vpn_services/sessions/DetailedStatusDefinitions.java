/*
 * Describes the single detailed-status read operation for the vAPI runtime. The input struct lists
 * six required string identifiers and two optional strings. The output type points to the
 * aggregate session status struct. The operation definition maps the input fields onto a GET
 * request path and query, and the stub in this package reads __getInput and __getOutput whenever
 * it builds a call.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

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

public class DetailedStatusDefinitions {

    public static final StructType __getInput = __getInputInit();

    /**
     * Wrapped in a TypeReference so the model struct definition is looked up only when resolve is
     * called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateIPSecVpnSessionStatus;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        // These keys must match the names the stub passes to addStructField and the second
        // argument of each registerPathVariable and registerRequestParam call below.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier0_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        // A caller may leave the two optional fields unset; they are registered as request
        // parameters below rather than as path variables.
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}/detailed-status", "GET", "application/json", "application/json", true);
        // Each placeholder in the URL template is filled from the input field named second; for
        // example, {org-id} takes the value of org_id.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("source", "source");

        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay after __getDef; if it were
     * declared earlier it would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

}
