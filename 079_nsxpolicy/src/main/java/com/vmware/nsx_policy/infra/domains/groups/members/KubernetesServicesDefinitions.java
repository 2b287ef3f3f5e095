/*
 * Describes the single "list" operation for reading the Kubernetes services under a group as data:
 * an input struct of named, typed fields, a lazily resolved output type, and an HTTP GET binding
 * that maps those fields onto the URL. The stub builds its request with a StructValueBuilder over
 * __listInput, fills fields by these same names, and hands __listInput and __listOutput to each
 * invocation. The field names in the struct, the path variables and the request params must agree.
 * The static fields initialize in declaration order, so __listDef exists before __operationDefs
 * wraps it.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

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

/**
 * Type and operation definitions for listing the Kubernetes services that are
 * members of a group.
 */
public class KubernetesServicesDefinitions {

    /**
     * Built once at class load; the stub reuses this one instance for every list call it creates.
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * The output is a reference, so the result struct is looked up only when resolve() is called,
     * not during this class's static initialization.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyGroupKubernetesServiceListResult;
        }
    };

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // domain_id and group_id are plain StringType and so required; every other field is
        // wrapped in OptionalType and may stay unset when the caller skips the matching setter.
        fields.put("domain_id",
                   new StringType());
        fields.put("group_id",
                   new StringType());
        fields.put("cluster_id",
                   new OptionalType(new StringType()));
        fields.put("cursor",
                   new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects",
                   new OptionalType(new BooleanType()));
        fields.put("included_fields",
                   new OptionalType(new StringType()));
        // IntegerType here is what the stub's pageSize(Long) setter fills.
        fields.put("page_size",
                   new OptionalType(new IntegerType()));
        fields.put("sort_ascending",
                   new OptionalType(new BooleanType()));
        fields.put("sort_by",
                   new OptionalType(new StringType()));
        // No constraint validators are attached, since validators is null.
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              validators,
                              false,
                              null,
                              null,
                              null,
                              null);
    }


    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/members/kubernetes-services",
            "GET",
            "application/json",
            "application/json",
            true 
        );
        // The first argument is the placeholder in the URL template, the second the input field
        // that fills it; a domain_id of d1 and group_id of g1 yield
        // /policy/api/v1/infra/domains/d1/groups/g1/members/kubernetes-services.
        operationDef.registerPathVariable("domain-id",
                                          "domain_id");
        operationDef.registerPathVariable("group-id",
                                          "group_id");
        // Each remaining input field is sent as a query parameter under the same name as the
        // field.
        operationDef.registerRequestParam("cluster_id",
                                          "cluster_id");
        operationDef.registerRequestParam("cursor",
                                          "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects",
                                          "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields",
                                          "included_fields");
        operationDef.registerRequestParam("page_size",
                                          "page_size");
        operationDef.registerRequestParam("sort_ascending",
                                          "sort_ascending");
        operationDef.registerRequestParam("sort_by",
                                          "sort_by");
        return operationDef;
    }

    /**
     * Must stay below __listDef: static initializers run top to bottom, so moving this line above
     * it would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
        );

}
