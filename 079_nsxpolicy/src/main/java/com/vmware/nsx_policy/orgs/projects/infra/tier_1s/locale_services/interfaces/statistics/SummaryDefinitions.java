/*
 * Describes the summary get operation for the binding layer: the shape of its input struct, a
 * reference to its response type, and how it maps onto an HTTP GET against a REST path. __getInput
 * and __getOutput supply the summary stub, and __getDef ties each struct field to a path
 * placeholder or a query parameter. Static fields initialise in declaration order, so
 * __operationDefs must stay below __getDef or it would capture null.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces.statistics;

import com.vmware.vapi.bindings.type.BooleanType;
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

public class SummaryDefinitions {
    /**
     * Built by __getInputInit during class initialisation, before __getDef below.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * Wrapped in a TypeReference, so the response struct is looked up only when resolve is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyInterfaceStatisticsSummary;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit(){
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_id", new StringType());
        // The five identifiers are plain StringType and therefore required. The six query fields
        // are wrapped in OptionalType and may be absent.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is an IntegerType, matching the Long accepted by the stub's pageSize setter.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        // No constraint validators are attached, because validators is left null.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit()
    {
        OperationDef operationDef = new OperationDef(
          "get",
          "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/interfaces/{interface-id}/statistics/summary",
          "GET",
          "application/json",
          "application/json",
          true
         );
        // Path placeholders use hyphens while struct fields use underscores; for example,
        // {tier-1-id} in the path is filled from the tier1_id field.
        operationDef.registerPathVariable(
            "org-id",
            "org_id"
        );
        operationDef.registerPathVariable(
            "project-id",
            "project_id"
        );
        operationDef.registerPathVariable(
            "tier-1-id",
            "tier1_id"
        );
        operationDef.registerPathVariable(
            "locale-service-id",
            "locale_service_id"
        );
        operationDef.registerPathVariable(
            "interface-id",
            "interface_id"
        );
        // Each query parameter keeps the same name on the wire as in the struct, so the cursor
        // field maps to the cursor parameter.
        operationDef.registerRequestParam(
            "cursor",
            "cursor"
        );
        operationDef.registerRequestParam(
            "enforcement_point_path",
            "enforcement_point_path"
        );
        operationDef.registerRequestParam(
            "included_fields",
            "included_fields"
        );
        operationDef.registerRequestParam(
            "page_size",
            "page_size"
        );
        operationDef.registerRequestParam(
            "sort_ascending",
            "sort_ascending"
        );
        operationDef.registerRequestParam(
            "sort_by",
            "sort_by"
        );
        return operationDef;
    }

    /**
     * Lists the single operation defined here, get.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
        );
}
