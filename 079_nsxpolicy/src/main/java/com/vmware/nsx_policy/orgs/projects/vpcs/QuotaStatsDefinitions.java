/*
 * Static type and REST mapping data for the quota-stats get call. The input struct lists its
 * fields and the output resolves lazily to the model's list-result struct. The OperationDef binds
 * the call to an HTTP GET on a VPC-scoped URL with JSON on both sides. Static finals initialize in
 * textual order, so __getInput and __getDef exist before __operationDefs collects them.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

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

public class QuotaStatsDefinitions{
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolved through TypeReference on demand rather than stored as a direct struct.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){
        @Override public StructType resolve(){
            return com.vmware.nsx_policy.model.StructDefinitions.quotaStatsListResult;
        }
    };

    private static StructType __getInputInit(){
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("path_prefix", new StringType());
        // constraint_path is the only field wrapped in OptionalType; the other four are plain
        // StringType.
        fields.put("constraint_path", new OptionalType(new StringType()));

        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }
    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit(){
        OperationDef _getDef = new OperationDef(
                "get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/quota-stats",
                "GET",
                "application/json",
                "application/json",
                true
        );

        // URL placeholders use hyphens and struct fields use underscores. For ids o1, p1, v1 and
        // prefix x, the call maps to GET /policy/api/v1/orgs/o1/projects/p1/vpcs/v1/quota-stats
        // with path_prefix and constraint_path registered as request parameters.
        _getDef.registerPathVariable("org-id", "org_id");
        _getDef.registerPathVariable("project-id", "project_id");
        _getDef.registerPathVariable("vpc-id", "vpc_id");
        _getDef.registerRequestParam("path_prefix", "path_prefix");
        _getDef.registerRequestParam("constraint_path", "constraint_path");
        return _getDef;
    }

    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
