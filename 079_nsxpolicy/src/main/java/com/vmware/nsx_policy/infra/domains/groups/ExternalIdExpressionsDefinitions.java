/*
 * Describes the wire shape of three REST operations on an external-ID expression within a group:
 * create (POST), delete (DELETE) and patch (PATCH), all on one URL template. For each operation, a
 * StructType names the input fields and a VoidType marks an empty result. An OperationDef then
 * places those input fields into path placeholders, the request body or request parameters. The
 * stub reads the input and output types from here when it builds each call. Static fields
 * initialize from top to bottom, so all three OperationDefs already exist when __operationDefs
 * collects them in create, delete, patch order.
 */
package com.vmware.nsx_policy.infra.domains.groups;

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
 * Definition classes for the ExternalIdExpressions interface.
 */
public class ExternalIdExpressionsDefinitions {
    /**
     * StructType for the create operation input.
     */
    public static final StructType __createInput = __createInputInit();
    
    /**
     * Builds the create input: three string identifiers, the member list that becomes the body,
     * and an action string. These keys are the same names that __createDefInit registers and that
     * the stub fills with addStructField, so a rename has to be made in all three places.
     */
    private static StructType __createInputInit() {
        // No constraint validators are attached, so this struct carries only the field types.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "domain_id",
                new StringType());
        fields.put(
                "group_id",
                new StringType());
        fields.put(
                "expression_id",
                new StringType());
        // The member list's struct type is looked up only when resolve is called, not while this
        // map is being filled.
        fields.put(
                "group_member_list",
                new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.groupMemberList;
            }
        });
        fields.put(
                "action",
                new StringType());
        // Each of the three operations uses the name "operation-input" but passes its own field
        // map.
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }
    
    /**
     * Output definition for create operation
     */
    public static final Type __createOutput = new VoidType();
    
    /**
     * Operation definition for create operation
     */
    public static final OperationDef __createDef = __createDefInit();
    
    /**
     * Binds create to POST on the expression URL. Each braced placeholder is filled from the input
     * field with the same words joined by underscores; for example, {domain-id} comes from
     * domain_id.
     */
    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef("create", 
        "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/external-id-expressions/{expression-id}", "POST",
        "application/json", "application/json", true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("expression-id", "expression_id");
        // The whole group_member_list value becomes the JSON body, while action travels as a
        // request parameter named action rather than in the path.
        operationDef.registerRequestBody("group_member_list");
        operationDef.registerRequestParam("action", "action");
        return operationDef;
    }
    
    /**
     * StructType for the delete operation input.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    
    /**
     * Delete carries only the three identifiers, and all of them go into the path, so no body
     * field is defined.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "domain_id",
                new StringType());
        fields.put(
                "group_id",
                new StringType());
        fields.put(
                "expression_id",
                new StringType());
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }
    
    /**
     * Output definition for delete operation
     */
    public static final Type __deleteOutput = new VoidType();
    
    /**
     * Operation definition for delete operation
     */
    public static final OperationDef __deleteDef = __deleteDefInit();
    
    /**
     * Uses the same URL template as create, but with DELETE and with no body or request parameter
     * registered.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef("delete",
        "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/external-id-expressions/{expression-id}",
        "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("expression-id", "expression_id");
        return operationDef;
    }
    
    /**
     * StructType for the patch operation input.
     */
    public static final StructType __patchInput = __patchInputInit();
    
    /**
     * Patch takes the three identifiers plus the expression object, whose struct type is again
     * resolved only on demand.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "domain_id",
                new StringType());
        fields.put(
                "group_id",
                new StringType());
        fields.put(
                "expression_id",
                new StringType());
        // The key keeps its mixed-case spelling, and __patchDefInit and the stub use exactly the
        // same string.
        fields.put(
                "external_ID_expression",
                new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.externalIDExpression;
            }
        });
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }
    
    /**
     * Output definition for patch operation
     */
    public static final Type __patchOutput = new VoidType();
    
    /**
     * Operation definition for patch operation
     */
    public static final OperationDef __patchDef = __patchDefInit();
    
    /**
     * Works like create, but uses PATCH, sends the expression object as the body and registers no
     * request parameter.
     */
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", 
        "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/external-id-expressions/{expression-id}", 
        "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("expression-id", "expression_id");
        operationDef.registerRequestBody("external_ID_expression");
        return operationDef;
    }
    
    /**
     * List of operation definitions for the methods defined in this interface.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__createDef, __deleteDef, __patchDef);
    
}
