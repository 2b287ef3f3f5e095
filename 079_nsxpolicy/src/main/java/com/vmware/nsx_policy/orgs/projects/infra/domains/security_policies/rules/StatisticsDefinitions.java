/*
 * Declares the wire-level shape of the per-rule statistics list call. It adds a required rule_id
 * field and a matching {rule-id} path segment to the policy-level definition. The rules
 * StatisticsStub uses __listInput and __listOutput to build and type its requests. Static fields
 * run in declaration order, so each one may use only those above it.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.rules;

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
 * Input, output and operation definitions for the list operation.
 */
public class StatisticsDefinitions {

    /**
     * Seven fields in total: five required strings (the IDs) and two optional path strings.
     */
    public static final StructType __listInput = __listInputInit();

    /**
     * resolve() fetches the rule statistics result struct from the model definitions only when it
     * is first asked for.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ruleStatisticsListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("domain_id", new StringType());
        fields.put("security_policy_id", new StringType());
        // The only field beyond the policy-level input; without it the {rule-id} placeholder below
        // would have no source.
        fields.put("rule_id", new StringType());
        // OptionalType marks these paths as omittable, so an invocation without them is still
        // valid against this struct.
        fields.put("container_cluster_path", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // GET template with five placeholders; the registrations that follow map each hyphenated
        // placeholder to its underscored input field.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/security-policies/{security-policy-id}/rules/{rule-id}/statistics", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("security-policy-id", "security_policy_id");
        operationDef.registerPathVariable("rule-id", "rule_id");
        // Bound as request parameters, so they appear outside the path template.
        operationDef.registerRequestParam("container_cluster_path", "container_cluster_path");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    /**
     * Evaluated after __listDef is set; declaring it earlier would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
