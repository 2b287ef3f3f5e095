/*
 * Holds request metadata for the two custom-attributes write operations: create, sent as POST, and
 * patch, sent as PATCH. Both use one path and send a PolicyAttributes struct as the JSON body.
 * Each operation gets an input schema, a VoidType output because neither returns data, and an
 * OperationDef that maps the schema onto the HTTP request; __operationDefs lists both. Fields
 * initialise in declaration order at class load, and the PolicyAttributes schema is resolved
 * lazily through TypeReference.
 */
package com.vmware.nsx_policy.orgs.projects.infra.context_profiles;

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
 * Context for the operations defined in the CustomAttributes service interface
 */
public class CustomAttributesDefinitions {

    /**
     * Class Definition for the input parameters of create operation.
     */
    public final static StructType __createInput = __createInputInit();  
    
    /**
     * Builds the input schema for create. Only action is wrapped in OptionalType here.
     */
    private static StructType __createInputInit() {    
        List<ConstraintValidator> validators = null;    
        // org_id and project_id are required strings that fill the path, and policy_attributes is
        // required too, pointing at the model struct.
        Map<String,Type> fields = new HashMap<String,Type>();
    
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        // Resolving through a TypeReference looks up the model struct only when the type is first
        // needed, not while this class initialises.
        fields.put("policy_attributes", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyAttributes;
            }
        });
        fields.put("action", new OptionalType(new StringType()));
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * VoidType output means a successful create completes with no value, matching CreateInvocation
     * extending Invocable<Void>.
     */
    public final static Type __createOutput = new VoidType();

    
    public static final OperationDef __createDef = __createDefInit();
    private static OperationDef __createDefInit() {
        OperationDef  operationDef = new OperationDef(
            "create",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/context-profiles/custom-attributes",
            "POST", "application/json",
            "application/json",
            true
            );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // The whole policy_attributes field becomes the request body, while action travels as a
        // query parameter. For example, action "x" with org_id "o1" and project_id "p1" posts to
        // /policy/api/v1/orgs/o1/projects/p1/infra/context-profiles/custom-attributes?action=x.
        operationDef.registerRequestBody("policy_attributes");
        operationDef.registerRequestParam("action",
            "action");
        return operationDef;
    }

    /**
     * Class Definition for the input parameters of patch operation.
     */
    public final static StructType __patchInput = __patchInputInit();  
    
    /**
     * Same fields as the create input minus action, so patch sends no query parameters.
     */
    private static StructType __patchInputInit() {    
        List<ConstraintValidator> validators = null;    
        Map<String,Type> fields = new HashMap<String,Type>();
    
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("policy_attributes", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyAttributes;
            }
        });
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }
    public final static Type __patchOutput = new VoidType();

    
    public static final OperationDef __patchDef = __patchDefInit();
    private static OperationDef __patchDefInit() {
        // Patch shares the create path; only the HTTP method and the absence of the action
        // parameter tell the two requests apart.
        OperationDef  operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/context-profiles/custom-attributes",
            "PATCH", "application/json",
            "application/json",
            true
            );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerRequestBody("policy_attributes");
        return operationDef;
    }
    
    /**
     * Both operation definitions are collected here in a fixed-size list. Adding an operation
     * means defining its input, output and OperationDef and appending it.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        CustomAttributesDefinitions.__createDef,
        CustomAttributesDefinitions.__patchDef
    );
    
}
