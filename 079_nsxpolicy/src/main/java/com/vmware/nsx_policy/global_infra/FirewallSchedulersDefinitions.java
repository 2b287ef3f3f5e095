/*
 * Static type and REST mapping data for the firewall scheduler get and list operations. The input
 * struct types describe the arguments a stub packs, and the output references point at model
 * struct definitions. Each OperationDef ties an operation name to an HTTP method and URL template,
 * and states whether each input field becomes a path variable or a request parameter. Fields are
 * initialised in textual order, so every init method sees the fields declared above it.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirewallSchedulersDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * Builds the get input struct with one string field; constraintValidators stays null, so no
     * constraint validators are attached.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        com.vmware.vapi.bindings.type.StructType result = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> constraintValidators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
            fields.put("firewall_scheduler_id", new com.vmware.vapi.bindings.type.StringType()); // NOI18N
        result = new StructType("operation-input", fields, StructValue.class, constraintValidators, false, null, null, null, null); // NOI18N
        return result;
    }

    /**
     * The output type is a TypeReference, so the model definition is fetched only when resolve is
     * called, not during this class's static initialisation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallScheduler;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // GET on the global-infra scheduler URL, with JSON as both the request and the response
        // content type.
        OperationDef result = new OperationDef("get", "/policy/api/v1/global-infra/firewall-schedulers/{firewall-scheduler-id}", "GET", "application/json", "application/json", true); // NOI18N
        // Maps the hyphenated URL placeholder to the underscored input field, so an id of sched-1
        // fills {firewall-scheduler-id} in the path.
        result.registerPathVariable("firewall-scheduler-id", "firewall_scheduler_id");
        return result;
    }

    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    /**
     * Every list argument is wrapped in OptionalType, so any of them may be left unset; page_size
     * is declared as IntegerType.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        com.vmware.vapi.bindings.type.StructType result = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> constraintValidators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
            fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType())); // NOI18N
            fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType())); // NOI18N
            fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType())); // NOI18N
            fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType())); // NOI18N
            fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType())); // NOI18N
            fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType())); // NOI18N
        result = new StructType("operation-input", fields, StructValue.class, constraintValidators, false, null, null, null, null); // NOI18N
        return result;
    }

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallSchedulerListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // Same base URL as get, but without the id segment.
        OperationDef result = new OperationDef("list", "/policy/api/v1/global-infra/firewall-schedulers", "GET", "application/json", "application/json", true); // NOI18N
        // Each call maps an input field to a request parameter of the same name, and all six list
        // fields are registered this way.
        result.registerRequestParam("cursor", "cursor");
        result.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        result.registerRequestParam("included_fields", "included_fields");
        result.registerRequestParam("page_size", "page_size");
        result.registerRequestParam("sort_ascending", "sort_ascending");
        result.registerRequestParam("sort_by", "sort_by");
        return result;
    }

    /**
     * This line must stay after __getDef and __listDef: static fields initialise top to bottom, so
     * moving it above them would fill the list with nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{__getDef, __listDef});
}
