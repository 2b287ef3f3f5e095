/*
 * Describes the wire shapes and REST routes of five load balancer monitor profile operations:
 * delete, get, list, patch and update. Each operation gets three static values: an input
 * StructType keyed by snake_case field names, an output Type, and an OperationDef that sends each
 * input field into the URL path, the query string or the request body. The model structs are
 * reached through TypeReference.resolve, so StructDefinitions is only read when a resolve call
 * runs, not while this class initializes. Static fields initialize in textual order, so
 * __operationDefs must stay last to see every definition already built.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LbMonitorProfilesDefinitions {

    /**
     * Delete takes a required string id and an optional boolean force flag.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();

    /**
     * Get returns a dynamic struct rather than a fixed binding class, constrained by a
     * HasFieldsOfValidator built from the LBMonitorProfile_2 model definition.
     */
    public static final Type __getOutput = new DynamicStructType(Arrays.asList(new ConstraintValidator[] {
            new HasFieldsOfValidator(new TypeReference<StructType>() {
                // The body runs only when resolve is called, so the model definition is looked up
                // at that point and not during static initialization.
                @Override
                public StructType resolve(){
                    return com.vmware.nsx_policy.model.StructDefinitions.
                            LBMonitorProfile_2;
                }
            }) }));

    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();

    /**
     * List output is the LBMonitorProfileListResult_2 struct itself, reached through the same
     * deferred reference and not wrapped as a dynamic struct.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve(){
            return com.vmware.nsx_policy.model.StructDefinitions.
                    LBMonitorProfileListResult_2;
        }
    };

    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __patchInput = __patchInputInit();

    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();

    public static final Type __updateOutput = new DynamicStructType(Arrays.asList(new ConstraintValidator[] {
            new HasFieldsOfValidator(new TypeReference<StructType>() {
                @Override
                public StructType resolve(){
                    return com.vmware.nsx_policy.model.StructDefinitions.
                            LBMonitorProfile_2;
                }
            }) }));

    public static final OperationDef __updateDef = __updateDefInit();
    
    /**
     * With validators left null, the input struct has no constraints beyond its field types.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("lb_monitor_profile_id", new StringType());
        fields.put("force", new OptionalType(new BooleanType()));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Arguments are the operation name, the URL template, the HTTP method and two JSON content
     * types, followed by a boolean flag.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/infra/lb-monitor-profiles/{lb-monitor-profile-id}",
            "DELETE",
            "application/json",
            "application/json",
            true
            );
        // Links the hyphenated placeholder in the URL braces to the underscored input field, so
        // both spellings must match the template and the input struct; an id of "m1" gives
        // /policy/api/v1/infra/lb-monitor-profiles/m1.
        operationDef.registerPathVariable(
            "lb-monitor-profile-id",
            "lb_monitor_profile_id"
         );
        // force travels as a query parameter, not in the path or body.
        operationDef.registerRequestParam(
            "force",
            "force"
         );
        return operationDef;  
    }
    
    /**
     * Get needs only the id, which fills the same path placeholder as delete.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("lb_monitor_profile_id", new StringType());
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/infra/lb-monitor-profiles/{lb-monitor-profile-id}",
            "GET",
            "application/json",
            "application/json",
            true
            );
        operationDef.registerPathVariable(
            "lb-monitor-profile-id",
            "lb_monitor_profile_id"
         );
        return operationDef;  
    }
    
    /**
     * Every list field is optional, so an empty input lists with server defaults; page_size is an
     * IntegerType here while the list builder takes a Long.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // List has no id, so its URL template has no placeholder and it registers no path
        // variable.
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/lb-monitor-profiles",
            "GET",
            "application/json",
            "application/json",
            true
            );
        // Each of the six optional fields becomes a query parameter whose key is spelled the same
        // as the field.
        operationDef.registerRequestParam(
            "cursor",
            "cursor"
         );
        operationDef.registerRequestParam(
            "include_mark_for_delete_objects",
            "include_mark_for_delete_objects"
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
     * Patch input pairs the id with a body field typed as a dynamic struct checked against
     * LBMonitorProfile_2.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("lb_monitor_profile_id", new StringType());
        fields.put("lb_monitor_profile", new DynamicStructType(Arrays.asList(new ConstraintValidator[] {
            new HasFieldsOfValidator(new TypeReference<StructType>() {
                @Override
                public StructType resolve(){
                    return com.vmware.nsx_policy.model.StructDefinitions.
                            LBMonitorProfile_2;
                }
            }) })));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/infra/lb-monitor-profiles/{lb-monitor-profile-id}",
            "PATCH",
            "application/json",
            "application/json",
            true
            );
        operationDef.registerPathVariable(
            "lb-monitor-profile-id",
            "lb_monitor_profile_id"
         );
        // The whole lb_monitor_profile field is sent as the request body, while the id stays in
        // the path.
        operationDef.registerRequestBody(
            "lb_monitor_profile"
         );
        return operationDef;  
    }
    
    /**
     * Update takes the same two fields as patch; the two operations differ only in HTTP method and
     * output type.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("lb_monitor_profile_id", new StringType());
        fields.put("lb_monitor_profile", new DynamicStructType(Arrays.asList(new ConstraintValidator[] {
            new HasFieldsOfValidator(new TypeReference<StructType>() {
                @Override
                public StructType resolve(){
                    return com.vmware.nsx_policy.model.StructDefinitions.
                            LBMonitorProfile_2;
                }
            }) })));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Uses PUT where patch uses PATCH, and its output is the profile struct, while patch
        // returns void.
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/infra/lb-monitor-profiles/{lb-monitor-profile-id}",
            "PUT",
            "application/json",
            "application/json",
            true
            );
        operationDef.registerPathVariable(
            "lb-monitor-profile-id",
            "lb_monitor_profile_id"
         );
        operationDef.registerRequestBody(
            "lb_monitor_profile"
         );
        return operationDef;  
    }
    
    /**
     * Holds all five definitions; its place after every other static field ensures that none of
     * the entries is still null when the list is built.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
