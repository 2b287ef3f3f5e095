/*
 * Describes the one list operation for security-policy statistics as vAPI metadata. It defines an
 * input struct of four required ID strings plus two optional path filters, and an output struct
 * that is resolved lazily. It also defines the HTTP binding, which puts the IDs into the URL
 * template and the filters into the query string. The stub in this package reads __listInput and
 * __listOutput each time it builds a call.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.security_policies;

import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    /**
     * The output type is wrapped in a TypeReference, so the model StructDefinitions class is
     * reached only when resolve() is called, not when this class loads.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.securityPolicyStatisticsListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // A null list means the input struct carries no constraint validators.
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("vpc_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("security_policy_id", new com.vmware.vapi.bindings.type.StringType());
        // OptionalType lets callers leave these two filters unset; the four ID fields above have
        // no such wrapper, so every call must supply them.
        fields.put("container_cluster_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef =  new OperationDef(
               "list",
               "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/security-policies/{security-policy-id}/statistics",
               "GET",
               "application/json",
               "application/json",
               true);
       // Each registration ties a URL placeholder to the input field that fills it; for example,
       // org_id "default" turns {org-id} into .../orgs/default/...
       operationDef.registerPathVariable("org-id", "org_id");
       operationDef.registerPathVariable("project-id", "project_id");
       operationDef.registerPathVariable("vpc-id", "vpc_id");
       operationDef.registerPathVariable("security-policy-id", "security_policy_id");
       // The optional filters go out as request parameters rather than path segments, so an unset
       // filter changes only the query string.
       operationDef.registerRequestParam("container_cluster_path", "container_cluster_path");
       operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
       return operationDef;
    }

    /**
     * This field must stay below __listDef, because static fields initialize top to bottom and an
     * earlier position would capture a null entry.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

}
