/*
 * Describes the single list operation for rule statistics: the shape of its input, the type of its
 * result, and how it maps onto an HTTP GET request. The static fields are set in textual order
 * during class initialization. __operationDefs reads __listDef, so it has to stay below the block
 * that sets it, or the list would hold null.
 */
package com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.rules;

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
 * StatisticsDefinitions for VAPI
 */
public class StatisticsDefinitions {


    //
    // Definition for list operation
    //

    public final static StructType __listInput;
    static {
        __listInput = __listInputInit();
    }
    /**
     * Three required string IDs and two optional path filters; the null list means no constraint
     * validators are attached.
     */
    private static StructType __listInputInit() {
        final List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain_id", new StringType());
        fields.put("policy_id", new StringType());
        fields.put("rule_id", new StringType());
        // OptionalType lets a request leave these two fields out, while the three IDs above are
        // plain StringType and therefore required.
        fields.put("container_cluster_path", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    /**
     * The result struct type is taken from the model definitions only when resolve() is called.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.idsRuleStatisticsListResult;
        }
    };

    public final static OperationDef __listDef;
    static {
        __listDef = __listDefInit();
    }
    private static OperationDef __listDefInit() {
        // The braced placeholders are tied to input fields below, so domain_id "d1", policy_id
        // "p1", rule_id "r1" correspond to
        // /policy/api/v1/global-infra/domains/d1/intrusion-service-gateway-policies/p1/rules/r1/statistics.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/domains/{domain-id}/intrusion-service-gateway-policies/{policy-id}/rules/{rule-id}/statistics", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("policy-id", "policy_id");
        operationDef.registerPathVariable("rule-id", "rule_id");
        // The two optional filters map to request parameters of the same name rather than to path
        // segments.
        operationDef.registerRequestParam("container_cluster_path", "container_cluster_path");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    public final static List<OperationDef> __operationDefs = Arrays.asList(StatisticsDefinitions.__listDef);

}
