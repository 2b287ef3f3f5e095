/*
 * Declares request and response metadata for five REST operations on firewall session timer
 * profiles under an org and project: delete, get, list, patch and update. Each operation has three
 * static parts: an input struct type keyed by field name, an output type, and an OperationDef that
 * routes those same field names into URL path placeholders, query parameters or the request body.
 * Static initializers build the parts in declaration order, and the final list collects the five
 * OperationDefs. Patch and update take identical inputs but differ in HTTP method and output:
 * patch yields void, update yields the profile struct.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only public static final fields and private static builders, so all metadata is built once, when
 * the class is initialized.
 */
public class FirewallSessionTimerProfilesDefinitions {
    //
    // Input definition
    //
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Input for delete: three required string identifiers plus an optional boolean override flag.
     */
    private static StructType __deleteInputInit() {
        // Null here means no constraint validators are attached to this input struct; the other
        // input builders follow the same pattern.
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("firewall_session_timer_profile_id", new StringType());
        // Wrapped in OptionalType, so callers may omit override. The three identifiers above are
        // plain StringType and therefore required.
        fields.put("override", new OptionalType(new BooleanType()));

        // Every input struct uses the name "operation-input" and StructValue as the value class;
        // only the field maps differ between operations.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    //
    // Output definition
    //
    public static final Type __deleteOutput = new VoidType();

    //
    // RestMetadata
    //
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Each braced placeholder in the path must be bound to an input field key below. Otherwise
     * that segment has no value to fill it.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/firewall-session-timer-profiles/{firewall-session-timer-profile-id}" + "", "DELETE", "application/json", "application/json", true);
        // The first argument matches the hyphenated placeholder in the path template and the
        // second the underscored key in __deleteInput. For example, org_id fills {org-id}.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("firewall-session-timer-profile-id", "firewall_session_timer_profile_id");
        // Override is not in the path, so it is registered as a request parameter under the same
        // name.
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    //
    // Input definition
    //
    public static final StructType __getInput = __getInputInit();

    /**
     * Get needs only the three identifiers; it has no override flag and no body.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("firewall_session_timer_profile_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    //
    // Output definition
    //
    public static final Type __getOutput = new TypeReference<StructType>() {
        // The profile struct is looked up from StructDefinitions only when resolve is called, not
        // while this class initializes.
        @Override public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallSessionTimerProfile;
        }
    };

    //
    // RestMetadata
    //
    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/firewall-session-timer-profiles/{firewall-session-timer-profile-id}" + "", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("firewall-session-timer-profile-id", "firewall_session_timer_profile_id");
        return operationDef;
    }

    //
    // Input definition
    //
    public static final StructType __listInput = __listInputInit();

    /**
     * The list input has no profile id because the call targets the whole collection. Its six
     * paging, sorting and filtering fields are all optional.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // Page size is the only integer field in this file; cursor, included_fields and sort_by
        // are optional strings.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    //
    // Output definition
    //
    public static final Type __listOutput = new TypeReference<StructType>() {
        // The list returns a list-result struct, not a single profile like get and update.
        @Override public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallSessionTimerProfileListResult;
        }
    };

    //
    // RestMetadata
    //
    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // The path ends at the collection segment with no {firewall-session-timer-profile-id},
        // matching the input that lacks that field.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/firewall-session-timer-profiles" + "", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // Each optional list field is registered as a request parameter whose name is identical to
        // its input key.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    //
    // Input definition
    //
    public static final StructType __patchInput = __patchInputInit();

    /**
     * Patch input adds the profile payload under policy_firewall_session_timer_profile on top of
     * the delete-style fields.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("firewall_session_timer_profile_id", new StringType());
        // The payload type is a TypeReference resolved lazily to the same profile struct that get
        // returns.
        fields.put("policy_firewall_session_timer_profile", new TypeReference<StructType>() {
            @Override public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallSessionTimerProfile;
              }}
        );
        fields.put("override", new OptionalType(new BooleanType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    //
    // Output definition
    //
    public static final Type __patchOutput = new VoidType();

    //
    // RestMetadata
    //
    public static final OperationDef __patchDef = __patchDefInit();

    /**
     * Uses HTTP PATCH against the single-profile path; the output is __patchOutput, which is void.
     */
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/firewall-session-timer-profiles/{firewall-session-timer-profile-id}" + "", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("firewall-session-timer-profile-id", "firewall_session_timer_profile_id");
        // The named field is sent as the request body rather than being mapped to the path or the
        // query.
        operationDef.registerRequestBody("policy_firewall_session_timer_profile");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    //
    // Input definition
    //
    public static final StructType __updateInput = __updateInputInit();

    /**
     * Field for field the same shape as __patchInputInit; any change to one should usually be
     * mirrored in the other.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("firewall_session_timer_profile_id", new StringType());
        fields.put("policy_firewall_session_timer_profile", new TypeReference<StructType>() {
            @Override public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallSessionTimerProfile;
              }}
        );
        // As with delete and patch, the override flag is optional and travels as a query
        // parameter.
        fields.put("override", new OptionalType(new BooleanType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    //
    // Output definition
    //
    public static final Type __updateOutput = new TypeReference<StructType>() {
        // Unlike patch, update returns the profile struct, resolved lazily from StructDefinitions.
        @Override public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallSessionTimerProfile;
        }
    };

    //
    // RestMetadata
    //
    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // Update differs from patch only in using PUT and in having a non-void output.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/firewall-session-timer-profiles/{firewall-session-timer-profile-id}" + "", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("firewall-session-timer-profile-id", "firewall_session_timer_profile_id");
        // The body binding must use the same key as the TypeReference field in __updateInput.
        operationDef.registerRequestBody("policy_firewall_session_timer_profile");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    //
    // Services definition
    //
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef, __getDef, __listDef, __patchDef, __updateDef);

}
