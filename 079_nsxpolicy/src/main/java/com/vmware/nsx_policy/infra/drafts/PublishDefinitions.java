/*
 * Describes the single publish operation to the vAPI runtime. Its input struct holds a string
 * draft_id and an infra body, and its output resolves to the publish task struct. An operation
 * definition binds these to a POST on the draft's publish path. The stub reads __createInput and
 * __createOutput for every invocation it builds, so the field names here must match the ones it
 * fills in and the ones registered on the operation.
 */
package com.vmware.nsx_policy.infra.drafts;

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
 * Invocation metadata descriptor entries for
 * com.vmware.nsx_policy.infra.drafts.Publish
 */
public class PublishDefinitions {
    public static final StructType __createInput = __createInputInit();
    private static StructType __createInputInit() {
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("draft_id", new StringType());
        // The infra field and the output are TypeReferences, so the model structs are looked up
        // only when resolve is called, not when this class is initialized.
        fields.put("infra", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.infra;
            }
        });
        return new StructType("operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }
    public static final Type __createOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.publishTask;
        }
    };
    public static final OperationDef __createDef = __createDefInit();
    private static OperationDef __createDefInit() {
        final OperationDef operationDef = new OperationDef("create",
            "/policy/api/v1/infra/drafts/{draft-id}/publish", "POST",
            "application/json", "application/json", true);
        // The {draft-id} placeholder is filled from the draft_id input field, so draft id d1 gives
        // /policy/api/v1/infra/drafts/d1/publish, and the infra field becomes the JSON request
        // body.
        operationDef.registerPathVariable("draft-id", "draft_id");
        operationDef.registerRequestBody("infra");
        return operationDef;
    }

    /**
     * List of operation definitions for
     * com.vmware.nsx_policy.infra.drafts.Publish
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(__createDef);
}
