/*
 * Builds the static metadata a vAPI client needs for four operations on one flood protection
 * profile binding under a tier-1 path: delete, get, patch and update. Each operation gets an input
 * StructType and an output type. It also gets an OperationDef that ties an HTTP verb and URL
 * template to the input struct by naming which struct fields fill which path placeholders and
 * which field becomes the request body. The four defs are gathered into __operationDefs, which
 * must stay declared after them because static fields initialize in textual order.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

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
 * Definitions used for the
 * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.<tt>FloodProtectionProfileBindings</tt>
 * type.
 */
public class FloodProtectionProfileBindingsDefinitions {

    /**
     * Definition of the input type of the delete operation.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Holds the four identifier strings that fill the URL path; a null validator list means no
     * constraint validators are attached to this input type.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("flood_protection_profile_binding_id", new StringType());
        // Every input type in this class uses the same struct name, so the field map is what tells
        // the operations apart.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Definition of the output type of the delete operation.
     */
    public static final Type __deleteOutput = new VoidType();

    /**
     * Definition of the operation details of the delete operation.
     */
    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // Each {placeholder} in this template must match the first argument of one
        // registerPathVariable call below, and all four segments must be filled to address a
        // single binding.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/"
                + "infra/tier-1s/{tier1-id}/flood-protection-profile-bindings/"
                + "{flood-protection-profile-binding-id}", "DELETE", "application/json", "application/json", true);
        // The second argument must equal a key put into the delete input struct, such as "org_id",
        // so that field's value is substituted for {org-id}.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier1-id", "tier1_id");
        operationDef.registerPathVariable("flood-protection-profile-binding-id",
                "flood_protection_profile_binding_id");
        return operationDef;
    }

    /**
     * Definition of the input type of the get operation.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * Takes the same four identifiers as delete, but the output of get is a binding map instead of
     * void.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("flood_protection_profile_binding_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Definition of the output type of the get operation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        // Returning the model definition from resolve rather than storing it in the field defers
        // the lookup until the reference is resolved.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.floodProtectionProfileBindingMap;
        }
    };

    /**
     * Definition of the operation details of the get operation.
     */
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Uses the same URL template and path variable mapping as delete, differing only in operation
     * name and the GET verb.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/"
                + "infra/tier-1s/{tier1-id}/flood-protection-profile-bindings/{flood-protection-profile-binding-id}",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier1-id", "tier1_id");
        operationDef.registerPathVariable("flood-protection-profile-binding-id",
                "flood_protection_profile_binding_id");
        return operationDef;
    }

    /**
     * Definition of the input type of the patch operation.
     */
    public static final StructType __patchInput = __patchInputInit();

    /**
     * Adds a fifth field to the four path identifiers; this field carries the binding map sent to
     * the server.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("flood_protection_profile_binding_id", new StringType());
        // The key "flood_protection_profile_binding_map" must match the name passed to
        // registerRequestBody in __patchDefInit, or the body field would not be found.
        fields.put("flood_protection_profile_binding_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.floodProtectionProfileBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Definition of the output type of the patch operation.
     */
    public static final Type __patchOutput = new VoidType();

    /**
     * Definition of the operation details of the patch operation.
     */
    public static final OperationDef __patchDef = __patchDefInit();

    /**
     * PATCH with a void output, so a caller gets no binding back from this operation.
     */
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/"
                + "infra/tier-1s/{tier1-id}/flood-protection-profile-bindings/{flood-protection-profile-binding-id}",
                "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier1-id", "tier1_id");
        operationDef.registerPathVariable("flood-protection-profile-binding-id",
                "flood_protection_profile_binding_id");
        // Marks the map field as the JSON request body, so only the four identifier fields go into
        // the URL.
        operationDef.registerRequestBody("flood_protection_profile_binding_map");
        return operationDef;
    }

    /**
     * Definition of the input type of the update operation.
     */
    public static final StructType __updateInput = __updateInputInit();

    /**
     * Has the same fields as the patch input; the two operations differ in verb and output type.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("flood_protection_profile_binding_id", new StringType());
        fields.put("flood_protection_profile_binding_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.floodProtectionProfileBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Definition of the output type of the update operation.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        // Unlike patch, update returns the binding map, so its output is a lazy reference to the
        // model struct rather than VoidType.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.floodProtectionProfileBindingMap;
        }
    };

    /**
     * Definition of the operation details of the update operation.
     */
    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // Uses the PUT verb with the same URL template and the same path variable mapping as the
        // other three operations.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/"
                + "infra/tier-1s/{tier1-id}/flood-protection-profile-bindings/{flood-protection-profile-binding-id}",
                "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier1-id", "tier1_id");
        operationDef.registerPathVariable("flood-protection-profile-binding-id",
                "flood_protection_profile_binding_id");
        // As with patch, the map field is sent as the request body, and its name must match the
        // key added in __updateInputInit.
        operationDef.registerRequestBody("flood_protection_profile_binding_map");
        return operationDef;
    }

    /**
     * List of operation details for the operations in the
     * <tt>FloodProtectionProfileBindings</tt> interface. The list is sorted by
     * the names of the operations.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {__deleteDef, __getDef,
            __patchDef, __updateDef, });

}
