/*
 * Declares the single list operation for session timer profile bindings as static metadata. It
 * holds an input struct with the required profile id and six optional query fields, a lazily
 * resolved output type, and an OperationDef that maps the operation onto a GET of the profile's
 * bindings URL. BindingsStub reads __listInput and __listOutput to build and decode calls, and
 * __operationDefs gathers the definition into a list.
 */
package com.vmware.nsx_policy.infra.session_timer_profiles;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindingsDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * The result struct is wrapped in a TypeReference, so the model StructDefinitions is only
     * touched when resolve() is called, not when this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.sessionTimerProfileBindingListResult;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<>();
        // The profile id is the only field not wrapped in OptionalType, so it is the one required
        // input and every other field may be left unset.
        fields.put("session_timer_profile_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/infra/session-timer-profiles/{session-timer-profile-id}/bindings", "GET", "application/json", "application/json", true);
        // Binds the hyphenated URL placeholder to the underscored input field, so the id fills
        // {session-timer-profile-id} in the path; the six fields registered below go out as query
        // parameters under the same names.
        operationDef.registerPathVariable("session-timer-profile-id", "session_timer_profile_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so __listDef is already built when this list is
     * created; placing the list above it would store null.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(
        BindingsDefinitions.__listDef);
}
