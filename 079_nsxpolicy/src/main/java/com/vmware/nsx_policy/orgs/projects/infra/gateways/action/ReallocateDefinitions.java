/*
 * Describes the single gateway reallocation operation as the stub sends it: an input struct with
 * three fields, a void output, and an operation definition that binds those fields to a POST URL
 * and a JSON body. ReallocateStub reads these static fields for every invocation. The field names
 * here are the same strings the stub passes to its StructValueBuilder.
 */
package com.vmware.nsx_policy.orgs.projects.infra.gateways.action;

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
 * The ReallocateDefinitions <code>class</code> holds the input, output and
 * operation definitions of the Reallocate service.
 */


public class ReallocateDefinitions {

  public static final StructType __createInput =
    __createInputInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
          fields.put("project_id", new StringType());
          // The body parameter is typed through a TypeReference, so the model's struct definition
          // is read only when resolve() is called, not while this class initializes.
          fields.put("gateway_reallocation_request_parameters", new TypeReference<StructType>() {
              @Override
              public StructType resolve() {
                  return com.vmware.nsx_policy.model.StructDefinitions.gatewayReallocationRequestParameters;
              }
          });
          

        return new StructType("operation-input", fields,
                                        StructValue.class, validators,
                                        false, null, null, null, null);
    }

    public static final Type __createOutput =
            new VoidType();

    public static final OperationDef __createDef =
        __createDefInit();

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef("create",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/gateways/action/reallocate",
                "POST",
                "application/json",
                "application/json",
                true);
        // Each call maps a URL placeholder to an input field. With org_id "o1" and project_id
        // "p1", the path becomes
        // /policy/api/v1/orgs/o1/projects/p1/infra/gateways/action/reallocate.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        
        // The remaining field travels as the JSON request body rather than in the URL.
        operationDef.registerRequestBody("gateway_reallocation_request_parameters");
     
        return operationDef;
    }

    /**
     * Must stay below __createDef: static fields initialize in textual order, and placed above it
     * the list would hold null.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __createDef);
}
