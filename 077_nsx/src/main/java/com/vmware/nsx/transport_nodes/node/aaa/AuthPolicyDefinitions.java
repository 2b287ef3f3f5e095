/*
 * Describes the wire shape of the five authentication policy operations for the binding runtime.
 * For each operation it defines an input struct naming its parameters and an output type that
 * resolves to the shared authentication policy model. It also gives an operation definition with
 * the HTTP method, the URL template and the input fields that fill the path or the body. All of
 * this is built once in static initializers and gathered into __operationDefs at the end.
 */
package com.vmware.nsx.transport_nodes.node.aaa;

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

public class AuthPolicyDefinitions {

    public AuthPolicyDefinitions() {
        super();
    }

    /**
     * The input for get holds only the node id, which ends up in the URL path.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The output is a TypeReference, so the model struct is looked up only when resolve() is
     * called, not when this class is initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
        }

    };

    /**
     * Each operation builds a new field map, so the input structs share no mutable state. The
     * field name must match the name bound to the URL placeholder in the matching definition.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> _validators = null;
        Map<String, Type> _fields = new HashMap<String, Type>();
        _fields.put("transport_node_id", new StringType());

        // No validators are passed since the list is null, and every input struct here uses the
        // same fixed name operation-input.
        return new StructType("operation-input", _fields, StructValue.class, _validators,
                false, null, null, null, null);
    }

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef _def =
                new OperationDef("get", "/api/v1/transport-nodes/{transport-node-id}/node/aaa/auth-policy", "GET",
                        "application/json", "application/json", true);
        // Binds the {transport-node-id} placeholder to the transport_node_id input field, so a
        // node id such as tn-1 is placed where the placeholder stands in the path.
        _def.registerPathVariable("transport-node-id", "transport_node_id");
        return _def;
    }

    public static final StructType __resetAllInput = __resetAllInputInit();
    public static final Type __resetAllOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
        }

    };

    private static StructType __resetAllInputInit() {
        List<ConstraintValidator> _validators = null;
        Map<String, Type> _fields = new HashMap<String, Type>();
        _fields.put("transport_node_id", new StringType());

        return new StructType("operation-input", _fields, StructValue.class, _validators,
                false, null, null, null, null);
    }

    public static final OperationDef __resetAllDef = __resetAllDefInit();

    private static OperationDef __resetAllDefInit() {
        // The reset operations are POSTs that differ only in the action query parameter fixed in
        // their templates; each reuses the same one-field input and returns the policy model.
        OperationDef _def =
                new OperationDef("reset_all", "/api/v1/transport-nodes/{transport-node-id}/node/aaa/auth-policy?action=reset-all",
                        "POST", "application/json", "application/json", true);
        _def.registerPathVariable("transport-node-id", "transport_node_id");
        return _def;
    }

    public static final StructType __resetAuthPoliciesInput = __resetAuthPoliciesInputInit();
    public static final Type __resetAuthPoliciesOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
        }

    };

    private static StructType __resetAuthPoliciesInputInit() {
        List<ConstraintValidator> _validators = null;
        Map<String, Type> _fields = new HashMap<String, Type>();
        _fields.put("transport_node_id", new StringType());

        return new StructType("operation-input", _fields, StructValue.class, _validators,
                false, null, null, null, null);
    }

    public static final OperationDef __resetAuthPoliciesDef = __resetAuthPoliciesDefInit();

    private static OperationDef __resetAuthPoliciesDefInit() {
        OperationDef _def =
                new OperationDef("reset_auth_policies", "/api/v1/transport-nodes/{transport-node-id}/node/aaa/auth-policy?action=reset-auth-policies",
                        "POST", "application/json", "application/json", true);
        _def.registerPathVariable("transport-node-id", "transport_node_id");
        return _def;
    }

    public static final StructType __resetPwdComplexityInput = __resetPwdComplexityInputInit();
    public static final Type __resetPwdComplexityOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
        }

    };

    private static StructType __resetPwdComplexityInputInit() {
        List<ConstraintValidator> _validators = null;
        Map<String, Type> _fields = new HashMap<String, Type>();
        _fields.put("transport_node_id", new StringType());

        return new StructType("operation-input", _fields, StructValue.class, _validators,
                false, null, null, null, null);
    }

    public static final OperationDef __resetPwdComplexityDef = __resetPwdComplexityDefInit();

    private static OperationDef __resetPwdComplexityDefInit() {
        OperationDef _def =
                new OperationDef("reset_pwd_complexity", "/api/v1/transport-nodes/{transport-node-id}/node/aaa/auth-policy?action=reset-pwd-complexity",
                        "POST", "application/json", "application/json", true);
        _def.registerPathVariable("transport-node-id", "transport_node_id");
        return _def;
    }

    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
        }

    };

    private static StructType __updateInputInit() {
        List<ConstraintValidator> _validators = null;
        Map<String, Type> _fields = new HashMap<String, Type>();
        _fields.put("transport_node_id", new StringType());
        // The body field uses a deferred TypeReference to the same model struct as the output
        // types, so the value sent and the value returned share one shape.
        _fields.put("authentication_policy_properties", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
            }

        });

        return new StructType("operation-input", _fields, StructValue.class, _validators,
                false, null, null, null, null);
    }

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // Update is the only PUT and the only operation with a request body.
        OperationDef _def =
                new OperationDef("update", "/api/v1/transport-nodes/{transport-node-id}/node/aaa/auth-policy", "PUT",
                        "application/json", "application/json", true);
        _def.registerPathVariable("transport-node-id", "transport_node_id");
        // Names the input field whose value is sent as the JSON request body; transport_node_id
        // goes into the path instead.
        _def.registerRequestBody("authentication_policy_properties");
        return _def;
    }

    /**
     * Static fields are initialized in declaration order, so this list must stay after the five
     * definitions; placed earlier, it would hold nulls.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(new OperationDef[] { __getDef, __resetAllDef, __resetAuthPoliciesDef, __resetPwdComplexityDef, __updateDef });
}
