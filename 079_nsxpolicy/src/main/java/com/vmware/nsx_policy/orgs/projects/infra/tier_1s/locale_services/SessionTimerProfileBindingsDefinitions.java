/*
 * Describes the REST shape of four operations (delete, get, patch and update) on one session timer
 * profile binding, which sits under an org, project, tier-1 and locale service. For each operation
 * there is a struct type listing its named input fields, an output type and an OperationDef. The
 * OperationDef holds the HTTP method and URL template, and it pairs the URL placeholders with
 * those input field names. Everything is built once in static fields, and the last field gathers
 * the four OperationDefs into a list. The field names here must match the keys the stub fills in
 * before a call.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.StructDefinitions;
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

public class SessionTimerProfileBindingsDefinitions {

    /**
     * Builds the input struct for delete: five string identifiers, keyed by the underscore names
     * that the path registrations below refer to.
     */
    private static StructType __deleteInputInit() {
        // Null is passed as the validator list, so no constraint validators are supplied for this
        // struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("session_timer_profile_binding_id", new StringType());
        // All four input structs share the name "operation-input" and differ only in their field
        // maps.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public final static StructType __deleteInput = __deleteInputInit();

    /**
     * Delete yields no value, so its output is a VoidType.
     */
    public final static Type __deleteOutput = new VoidType();

    private static OperationDef __deleteDefInit() {
        // The URL template is the same for all four operations; only the operation name and the
        // HTTP method change (DELETE here, then GET, PATCH and PUT).
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier1-id}/locale-services/{locale-services-id}/session-timer-profile-bindings/{session-timer-profile-binding-id}", "DELETE", "application/json", "application/json", true);
        // Each placeholder is written with hyphens in the URL but with underscores as an input
        // field, so each one needs an explicit pairing. For example, {tier1-id} is filled from the
        // tier1_id field.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        operationDef.registerPathVariable("session-timer-profile-binding-id", "session_timer_profile_binding_id");

        return operationDef;
    }

    public final static OperationDef __deleteDef = __deleteDefInit();

    /**
     * Get takes exactly the same five identifiers as delete; only its output differs.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("session_timer_profile_binding_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public final static StructType __getInput = __getInputInit();

    /**
     * Get returns the binding map struct. A TypeReference is used so that
     * StructDefinitions.sessionTimerProfileBindingMap is read only when resolve() is called, not
     * while this class is being initialized.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.sessionTimerProfileBindingMap;
        }
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier1-id}/locale-services/{locale-services-id}/session-timer-profile-bindings/{session-timer-profile-binding-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        operationDef.registerPathVariable("session-timer-profile-binding-id", "session_timer_profile_binding_id");

        return operationDef;
    }

    public final static OperationDef __getDef = __getDefInit();

    /**
     * The patch input adds a sixth field, session_timer_profile_binding_map, to the five path
     * identifiers. This field holds the binding itself.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("session_timer_profile_binding_id", new StringType());
        fields.put("session_timer_profile_binding_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.sessionTimerProfileBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public final static StructType __patchInput = __patchInputInit();

    /**
     * Patch is declared with no result, while update below returns the binding map.
     */
    public final static Type __patchOutput = new VoidType();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier1-id}/locale-services/{locale-services-id}/session-timer-profile-bindings/{session-timer-profile-binding-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        operationDef.registerPathVariable("session-timer-profile-binding-id", "session_timer_profile_binding_id");
        // The map field is registered as the request body, so it is not a path variable. The other
        // five fields all fill URL placeholders.
        operationDef.registerRequestBody("session_timer_profile_binding_map");

        return operationDef;
    }

    public final static OperationDef __patchDef = __patchDefInit();

    /**
     * The update input matches the patch input field for field; the two operations differ in HTTP
     * method and output type.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("session_timer_profile_binding_id", new StringType());
        fields.put("session_timer_profile_binding_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.sessionTimerProfileBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public final static StructType __updateInput = __updateInputInit();

    /**
     * Update returns the binding map, resolved lazily in the same way as the get output.
     */
    public final static Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.sessionTimerProfileBindingMap;
        }
    };

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier1-id}/locale-services/{locale-services-id}/session-timer-profile-bindings/{session-timer-profile-binding-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        operationDef.registerPathVariable("session-timer-profile-binding-id", "session_timer_profile_binding_id");
        operationDef.registerRequestBody("session_timer_profile_binding_map");

        return operationDef;
    }

    public final static OperationDef __updateDef = __updateDefInit();

    /**
     * Static fields are initialized in textual order, so this list must stay after the four Def
     * fields. If it were moved above them, it would capture null entries.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
       __deleteDef,
       __getDef,
       __patchDef,
       __updateDef
    );

}
