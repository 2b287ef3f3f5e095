/*
 * Describes the wire shape of the associated-clusters list call for the vAPI runtime. One struct
 * type names every input field with its type, and a type reference names the result struct. An
 * OperationDef binds those fields to the REST path and request parameters. The stub reads
 * __listInput and __listOutput when it builds each invocation, and __operationDefs gathers the
 * single definition.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociatedKubernetesClustersDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * The result struct is wrapped in a TypeReference, so the model StructDefinitions field is
     * read only when resolve() runs, not while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return           com.vmware.nsx_policy.model.StructDefinitions.policyGroupAssociatedKubernetesClusterListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    private static StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain_id",                 new com.vmware.vapi.bindings.type.StringType());
        fields.put("group_id",                 new com.vmware.vapi.bindings.type.StringType());
        // Only the two ids are plain StringType; these six are wrapped in OptionalType, matching
        // the six optional setters of ListInvocation.
        fields.put("cursor",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as an IntegerType even though the Java setter takes a Long.
        fields.put("page_size",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/associated-kubernetes-clusters", "GET",
                "application/json", "application/json", true);
        // Each braced placeholder in the path, such as {domain-id}, is tied to the input field
        // with the underscore name; with domain_id d1 and group_id g1 the path becomes
        // /policy/api/v1/infra/domains/d1/groups/g1/associated-kubernetes-clusters.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __listDef or it
     * would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef);
}
