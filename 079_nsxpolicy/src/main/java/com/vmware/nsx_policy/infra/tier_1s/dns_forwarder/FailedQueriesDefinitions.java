/*
 * Describes the failed-queries get operation for the vAPI runtime. The input struct lists the
 * fields a request may carry, and the output reference names the model struct the reply is read
 * into. The operation definition maps those input fields onto an HTTP GET path and request
 * parameters. FailedQueriesStub takes the input and output types from here when it builds each
 * invocation.
 */
package com.vmware.nsx_policy.infra.tier_1s.dns_forwarder;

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

/**
 * Method definition classes for com.vmware.nsx_policy.infra.tier_1s.dns_forwarder.failed_queries.
 */
public class FailedQueriesDefinitions {
    /**
     * Method definition for com.vmware.nsx_policy.infra.tier_1s.dns_forwarder.failed_queries.get.
     */

    public static final StructType __getInput = __getInputInit();

    /**
     * tier1_id is a plain StringType and so must be given, while count and enforcement_point_path
     * are wrapped in OptionalType and may be left out; no validators are attached.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("count", new OptionalType(new IntegerType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The model struct is looked up only when resolve is called, so that table need not be ready
     * when this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyDnsFailedQueries;
        }
    };

    /**
     * Static fields initialize in text order, so this must stay above __operationDefs; moved below
     * it, the list would hold null.
     */
    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", 
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/dns-forwarder/failed-queries", 
                "GET", 
                "application/json", 
                "application/json", 
                true);

        // Fills the {tier-1-id} path segment from the tier1_id field. With tier1_id t1 and count
        // 5, the request goes to .../tier-1s/t1/dns-forwarder/failed-queries with count=5 as a
        // request parameter.
        operationDef.registerPathVariable("tier-1-id", 
                "tier1_id");
        operationDef.registerRequestParam("count", 
                "count");
        operationDef.registerRequestParam("enforcement_point_path", 
                "enforcement_point_path");
        return operationDef;
    }

    /**
     * List of all operations defined in com.vmware.nsx_policy.infra.tier_1s.dns_forwarder.failed_queries.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef);

}
