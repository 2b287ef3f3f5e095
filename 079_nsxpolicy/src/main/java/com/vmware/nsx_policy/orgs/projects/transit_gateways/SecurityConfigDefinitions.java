/*
 * Static metadata for the three security-config operations: get, patch and update. For each
 * operation there is an input StructType naming every field with its type, an output type that
 * resolves to the transitGatewaySecurityFeatures model struct, and an OperationDef that maps those
 * fields onto the REST path, the query string or the JSON body. The static fields are set in
 * declaration order, and __operationDefs gathers the three defs. Input field names must agree with
 * the names registered in each OperationDef.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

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

/**
 * <p>This class provides the definitions related to the service:
 * <b>SecurityConfig</b>
 */
public class SecurityConfigDefinitions {

    private static StructType __getInputInit() {
        // A null validator list means the struct has no cross-field constraints.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // The three IDs are plain StringType and so required; every other get field is wrapped in
        // OptionalType and may be left out.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("feature", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is typed as IntegerType, while the GetInvocation setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        // All three input structs use the name "operation-input" and bind to the generic
        // StructValue rather than to a generated class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * The output type is a TypeReference, so the model struct definition is only looked up when
     * resolve() is called.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.transitGatewaySecurityFeatures;
        }
    };

    private static OperationDef __getDefInit() {
        // The arguments give the operation name, the URL template with hyphenated placeholders,
        // the HTTP verb, and the request and response content types.
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/security-config",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // Links each URL placeholder to an input field; for example {org-id} in the path is filled
        // from the org_id field.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        // The optional get fields become query parameters, with the same name on the wire and in
        // the struct.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("feature", "feature");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        // Unlike the IDs in get, the body field is a required struct reference, so patch and
        // update both need a full TransitGatewaySecurityFeatures.
        fields.put("transit_gateway_security_features", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.transitGatewaySecurityFeatures;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit();

    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.transitGatewaySecurityFeatures;
        }
    };

    private static OperationDef __patchDefInit() {
        // Patch uses the same path as get but the PATCH verb; its input and output match those of
        // update.
        OperationDef operationDef = new OperationDef(
                "patch",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/security-config",
                "PATCH",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        // The security-features struct is sent as the JSON request body, while the IDs stay in the
        // path.
        operationDef.registerRequestBody("transit_gateway_security_features");
        return operationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        fields.put("transit_gateway_security_features", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.transitGatewaySecurityFeatures;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();

    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.transitGatewaySecurityFeatures;
        }
    };

    private static OperationDef __updateDefInit() {
        // Update differs from patch only in using the PUT verb.
        OperationDef operationDef = new OperationDef(
                "update",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/security-config",
                "PUT",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        operationDef.registerRequestBody("transit_gateway_security_features");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Arrays.asList gives a fixed-size list in the order get, patch, update; it reads the three
     * defs, so it must stay after them.
     */
    public static final List<OperationDef> __operationDefs = Arrays.<OperationDef>asList(
            __getDef,
            __patchDef,
            __updateDef
    );

}
