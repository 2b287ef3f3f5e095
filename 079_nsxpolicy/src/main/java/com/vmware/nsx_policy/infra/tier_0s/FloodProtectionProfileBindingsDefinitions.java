/*
 * Static descriptions of four remote operations on a tier-0's Flood Protection profile binding:
 * delete, get, patch and update. For each one the class builds an input struct type naming the
 * arguments, an output type, and an OperationDef. That OperationDef gives the REST path and HTTP
 * verb, and says which input fields fill the path variables and the request body. All members are
 * static finals, set in declaration order when the class initializes. __operationDefs collects the
 * four OperationDefs at the end. All four share both path variables, and only patch and update add
 * the binding map as a body.
 */
package com.vmware.nsx_policy.infra.tier_0s;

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
 * @exclude
 */
public class FloodProtectionProfileBindingsDefinitions {

    /**
     * Delete takes only the two ids and returns nothing, hence the VoidType output.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * Through the TypeReference, floodProtectionProfileBindingMap is read from the model
     * StructDefinitions only when resolve() is called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.floodProtectionProfileBindingMap;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update returns the same map type as get, while patch, like delete, returns nothing.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.floodProtectionProfileBindingMap;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();


    /**
     * Two string fields whose snake_case keys are the names the delete OperationDef's path
     * variables point to. No constraint validators are supplied.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
            "tier0_id",
            new StringType()
        );
        fields.put(
            "flood_protection_profile_binding_id",
            new StringType()
        );
        // Every input struct in this class has the name "operation-input".
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
        null, null, null, null );
    }

    /**
     * The braced, hyphenated names in the path are placeholders, and the calls below link each one
     * to the input field spelled with underscores.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/infra/tier-0s/{tier0-id}/flood-protection-profile-bindings/{flood-protection-profile-binding-id}",
            "DELETE",
            "application/json",
            "application/json",
            true
        );
        // With tier0_id "t0" and flood_protection_profile_binding_id "b1", the template
        // corresponds to /policy/api/v1/infra/tier-0s/t0/flood-protection-profile-bindings/b1.
        operationDef.registerPathVariable(
            "tier0-id",
            "tier0_id"
        );
        operationDef.registerPathVariable(
            "flood-protection-profile-binding-id",
            "flood_protection_profile_binding_id"
        );
        // No request body is registered for delete, so both ids travel only in the path.
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
            "tier0_id",
            new StringType()
        );
        fields.put(
            "flood_protection_profile_binding_id",
            new StringType()
        );
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
        null, null, null, null );
    }

    /**
     * Same path and path variables as delete, differing only in the name "get" and the GET verb.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/infra/tier-0s/{tier0-id}/flood-protection-profile-bindings/{flood-protection-profile-binding-id}",
            "GET",
            "application/json",
            "application/json",
            true
        );
        operationDef.registerPathVariable(
            "tier0-id",
            "tier0_id"
        );
        operationDef.registerPathVariable(
            "flood-protection-profile-binding-id",
            "flood_protection_profile_binding_id"
        );
        return operationDef;
    }

    /**
     * Adds a third field to the two ids: the binding map, typed by a TypeReference that is
     * resolved later.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
            "tier0_id",
            new StringType()
        );
        fields.put(
            "flood_protection_profile_binding_id",
            new StringType()
        );
        // This key must equal the name passed to registerRequestBody in __patchDefInit, since that
        // name is how the field is chosen as the body.
        fields.put(
            "flood_protection_profile_binding_map",
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.floodProtectionProfileBindingMap;
                }
            }
        );
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
        null, null, null, null );
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/infra/tier-0s/{tier0-id}/flood-protection-profile-bindings/{flood-protection-profile-binding-id}",
            "PATCH",
            "application/json",
            "application/json",
            true
        );
        operationDef.registerPathVariable(
            "tier0-id",
            "tier0_id"
        );
        operationDef.registerPathVariable(
            "flood-protection-profile-binding-id",
            "flood_protection_profile_binding_id"
        );
        // Only the map field becomes the body, and the two ids stay in the path.
        operationDef.registerRequestBody("flood_protection_profile_binding_map");
        return operationDef;
    }

    /**
     * The field layout is identical to the patch input. The two operations differ only in their
     * OperationDef verb and their output type.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
            "tier0_id",
            new StringType()
        );
        fields.put(
            "flood_protection_profile_binding_id",
            new StringType()
        );
        fields.put(
            "flood_protection_profile_binding_map",
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.floodProtectionProfileBindingMap;
                }
            }
        );
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
        null, null, null, null );
    }

    /**
     * Same path, variables and body field as patch, but sent with PUT.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/infra/tier-0s/{tier0-id}/flood-protection-profile-bindings/{flood-protection-profile-binding-id}",
            "PUT",
            "application/json",
            "application/json",
            true
        );
        operationDef.registerPathVariable(
            "tier0-id",
            "tier0_id"
        );
        operationDef.registerPathVariable(
            "flood-protection-profile-binding-id",
            "flood_protection_profile_binding_id"
        );
        operationDef.registerRequestBody("flood_protection_profile_binding_map");
        return operationDef;
    }

    /**
     * Arrays.asList yields a fixed-size list, so add or remove throws. Static fields initialize in
     * textual order, so this list must stay below the four Def fields, because above them it would
     * hold nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __patchDef,
        __updateDef);
}
