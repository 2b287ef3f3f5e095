/*
 * Describes the publish call for the vAPI runtime: an input struct holding the draft identifier
 * and an Infra body, a PublishTask output, and the mapping onto a POST request. Field names here
 * are the ones an invocation must use when it fills its input struct. Static fields initialize top
 * to bottom, so __createDef is set before __operationDefs reads it.
 */
package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();
    /**
     * Resolved on demand through a TypeReference, so the model's PublishTask definition is looked
     * up only when resolve runs.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return  com.vmware.nsx_policy.model.StructDefinitions.publishTask;
        }
    };

    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("draft_id", new com.vmware.vapi.bindings.type.StringType());
        // The infra field uses a TypeReference as well, deferring the Infra struct lookup in the
        // same way.
        fields.put("infra", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return  com.vmware.nsx_policy.model.StructDefinitions.infra;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators ,
         false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "create", "/policy/api/v1/infra/security/gateway-policies/drafts/{draft-id}/publish", "POST", "application/json","application/json", true);
        // draft_id fills the {draft-id} path segment; the whole infra field is sent as the JSON
        // request body, and no query parameters are registered.
        operationDef.registerPathVariable("draft-id", "draft_id");
        operationDef.registerRequestBody("infra");
        return operationDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __createDef = __createDefInit();

    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(
        __createDef
    );

}
