/*
 * Holds the static type and REST metadata for the bindings list call. It defines the input struct,
 * which has one required profile id and six optional paging and sorting fields, along with the
 * output type and the operation definition that maps those fields onto a GET URL. The stub reads
 * __listInput and __listOutput whenever it builds an invocation. Because of that, the field names
 * here must match the names the stub passes to addStructField.
 */
package com.vmware.nsx_policy.global_infra.session_timer_profiles;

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

public class BindingsDefinitions {

    /**
     * Built once when the class is initialised and shared by every invocation the stub creates.
     */
    public final static StructType __listInput  = __listInputInit();

    private static StructType __listInputInit() {
        // No cross-field constraints are attached, so each field stands on its own.
        List<ConstraintValidator> __constraints =
            null;
        // Keys are the wire names. Each one must equal the name used by registerPathVariable or
        // registerRequestParam below and by addStructField in the stub, or the value will not
        // reach the request.
        Map<String, Type> fieldsType =
            new HashMap<String, Type>();
        // The only field not wrapped in OptionalType, so the profile id is the one value every
        // call must carry.
        fieldsType.put("session_timer_profile_id", new StringType());
        fieldsType.put("cursor", new OptionalType(new StringType()));
        fieldsType.put("include_mark_for_delete_objects",
                       new OptionalType(new BooleanType()));
        fieldsType.put("included_fields",
                       new OptionalType(new StringType()));
        // Receives the Long given to the stub's pageSize setter.
        fieldsType.put("page_size", new OptionalType(new IntegerType()));
        fieldsType.put("sort_ascending",
                       new OptionalType(new BooleanType()));
        fieldsType.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input",
                              fieldsType,
                              StructValue.class,
                              __constraints,
                              false,
                              null,
                              null,
                              null,
                              null);
    }

    /**
     * The result struct is looked up only when resolve() is called, not while this class is being
     * initialised.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.sessionTimerProfileBindingListResult;
        }
    };


    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/global-infra/session-timer-profiles/{session-timer-profile-id}/bindings",
            "GET",
            "application/json",
            "application/json",
            true);
        // Binds the {session-timer-profile-id} placeholder in the URL template to the input field
        // session_timer_profile_id. The hyphen and underscore spellings differ, so both must stay
        // exactly as written.
        operationDef.registerPathVariable(
            "session-timer-profile-id",
            "session_timer_profile_id");
        // Each optional field is sent as a query parameter of the same name.
        operationDef.registerRequestParam(
            "cursor",
            "cursor");
        operationDef.registerRequestParam(
            "include_mark_for_delete_objects",
            "include_mark_for_delete_objects");
        operationDef.registerRequestParam(
            "included_fields",
            "included_fields");
        operationDef.registerRequestParam(
            "page_size",
            "page_size");
        operationDef.registerRequestParam(
            "sort_ascending",
            "sort_ascending");
        operationDef.registerRequestParam(
            "sort_by",
            "sort_by");
        return operationDef;
    }



    /**
     * A single-entry list, since list is the only operation this interface defines.
     */
    public final static List<OperationDef> __operationDefs =
        Arrays.asList(
            __listDef);
}
