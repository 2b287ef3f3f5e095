/*
 * Holds the types and the HTTP mapping for the rule-statistics list call. __listInput names the
 * five input fields and __listOutput points at the result struct; the stub reads both. __listDef
 * maps the three ids to path segments and the two filters to query parameters of a GET request.
 */
package com.vmware.nsx_policy.infra.domains.security_policies.rules;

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

public class StatisticsDefinitions {

    public final static StructType __listInput = __listInputInit();
    /**
     * A TypeReference, so the result struct is fetched only when resolve is called, not while this
     * class initializes.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ruleStatisticsListResult;
        }
    };
    public final static OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> __typeValidatorList = null;
        final Map<String, Type> __typeMap = new HashMap<String, Type>();

        // The three ids are plain strings, while the two paths below are wrapped in OptionalType,
        // so a request may leave them out.
        __typeMap.put("domain_id", new StringType());

        __typeMap.put("security_policy_id", new StringType());

        __typeMap.put("rule_id", new StringType());

        __typeMap.put("container_cluster_path", new OptionalType(new StringType()));

        __typeMap.put("enforcement_point_path", new OptionalType(new StringType()));

        return new StructType("operation-input", __typeMap, StructValue.class, __typeValidatorList, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Example: ids d1, p1 and r1 with enforcementPointPath ep give GET
        // .../domains/d1/security-policies/p1/rules/r1/statistics?enforcement_point_path=ep. Each
        // path variable is filled from the input field named in the second argument.
        final OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/domains/{domain-id}/security-policies/{security-policy-id}/rules/{rule-id}/statistics", "GET", "application/json", "application/json", true);

        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("security-policy-id", "security_policy_id");
        operationDef.registerPathVariable("rule-id", "rule_id");
        operationDef.registerRequestParam("container_cluster_path", "container_cluster_path");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");

        return operationDef;
    }

    /**
     * Declared after __listDef so static initialization has already set it; if moved above, the
     * list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
        );

}
