/*
 * Builds the static metadata for reading a tier-1 gateway's failed DNS forwarder queries. It holds
 * an input struct with three required ids and two optional fields, and an output type that
 * resolves lazily to the model's PolicyDnsFailedQueries struct. A GET operation definition binds
 * the ids to path segments and the optional fields to query parameters. FailedQueriesStub reads
 * __getInput and __getOutput for every invocation.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder;

import com.vmware.vapi.bindings.type.IntegerType;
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

public class FailedQueriesDefinitions {

    public final static StructType __getInput = __getInputInit();
    /**
     * Wrapped in a TypeReference, so the model struct is read when resolve is called, not during
     * this class's static initialization.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyDnsFailedQueries;
        }

    }
    ;
    /**
     * Static fields initialize in textual order, so __getDef is built after the input and output
     * types. __operationDefs must stay below it or it would capture null.
     */
    public final static OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        // count and enforcement_point_path are wrapped in OptionalType, unlike the three ids,
        // which the path always needs.
        fields.put("count", new OptionalType(new IntegerType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);

    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/dns-forwarder/failed-queries",
            "GET", "application/json", "application/json", true );
        // Path placeholders take the input values; for example, tier1_id "t1" fills {tier-1-id},
        // giving .../infra/tier-1s/t1/dns-forwarder/failed-queries.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        // The optional fields go to the query string rather than the path; for example, count 10
        // is sent as the count parameter of the GET.
        operationDef.registerRequestParam("count", "count");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __getDef);
}
