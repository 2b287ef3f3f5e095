/*
 * Holds static metadata that the vAPI bindings use for the five REST operations on one cluster
 * node's authentication policy. For each operation it builds an input struct type, an output type
 * and an OperationDef carrying the name, URL template, HTTP method and JSON media types. Each
 * input's cluster_node_id field fills the URL's {cluster-node-id} placeholder, and update also
 * sends its properties field as the request body. The operations are gathered in __operationDefs,
 * which relies on Java's top-to-bottom static initialization.
 */
package com.vmware.nsx.cluster.node.aaa;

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


    /**
     * get input
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * get output
     */
    public static final Type __getOutput =
            new TypeReference<StructType>() {
                // The lookup is deferred: the shared authenticationPolicyProperties struct is
                // fetched only when resolve is called, not while this class initializes, and all
                // five outputs here resolve to that same definition.
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
                }
            };

    /**
     * get definition
     */
    public static final OperationDef __getDef = __getDefInit();

    /**
     * resetAll input
     */
    public static final StructType __resetAllInput = __resetAllInputInit();

    /**
     * resetAll output
     */
    public static final Type __resetAllOutput =
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
                }
            };

    /**
     * resetAll definition
     */
    public static final OperationDef __resetAllDef = __resetAllDefInit();

    /**
     * resetAuthPolicies input
     */
    public static final StructType __resetAuthPoliciesInput = __resetAuthPoliciesInputInit();

    /**
     * resetAuthPolicies output
     */
    public static final Type __resetAuthPoliciesOutput =
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
                }
            };

    /**
     * resetAuthPolicies definition
     */
    public static final OperationDef __resetAuthPoliciesDef = __resetAuthPoliciesDefInit();

    /**
     * resetPwdComplexity input
     */
    public static final StructType __resetPwdComplexityInput = __resetPwdComplexityInputInit();

    /**
     * resetPwdComplexity output
     */
    public static final Type __resetPwdComplexityOutput =
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
                }
            };

    /**
     * resetPwdComplexity definition
     */
    public static final OperationDef __resetPwdComplexityDef = __resetPwdComplexityDefInit();


    /**
     * update input
     */
    public static final StructType __updateInput = __updateInputInit();

    /**
     * update output
     */
    public static final Type __updateOutput =
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
                }
            };

    /**
     * update definition
     */
    public static final OperationDef __updateDef = __updateDefInit();




    /**
     * Builds an operation-input struct with a single string field; its key cluster_node_id must
     * equal the second argument given to registerPathVariable in __getDefInit, since that call
     * names this field as the source of the placeholder.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class,
                validators,false, null, null,null,null);
    }
    private static OperationDef __getDefInit() {
        // Maps get to GET with JSON in and out; for example a cluster_node_id of node-1 fills the
        // placeholder to give /api/v1/cluster/node-1/node/aaa/auth-policy.
        OperationDef operation = new OperationDef("get", "/api/v1/cluster/{cluster-node-id}/node/aaa/auth-policy", "GET", "application/json", "application/json", true);
        // Links the placeholder name, spelled with hyphens, to the input field name, spelled with
        // underscores; the spellings differ, so both are needed.
        operation.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operation;
    }

    /**
     * Static fields initialize in textual order, so this list sees all five OperationDef fields
     * only because each is declared above it; moving it higher would leave null entries in it.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef,__resetAllDef, __resetAuthPoliciesDef,__resetPwdComplexityDef, __updateDef);

    /**
     * Same single-field input as get; the reset actions take only the node id and register no
     * request body.
     */
    private static StructType __resetAllInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class,
                validators,false, null, null,null,null);
    }
    private static OperationDef __resetAllDefInit() {
        // The three resets POST to the same auth-policy path and differ only in the action query
        // value, here reset-all.
        OperationDef operation = new OperationDef("reset_all", "/api/v1/cluster/{cluster-node-id}/node/aaa/auth-policy?action=reset-all", "POST", "application/json", "application/json", true);
        operation.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operation;
    }

    private static StructType __resetAuthPoliciesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class,
                validators,false, null, null,null,null);
    }
    private static OperationDef __resetAuthPoliciesDefInit() {
        // Selects reset-auth-policies through the action query value on the shared path.
        OperationDef operation = new OperationDef("reset_auth_policies", "/api/v1/cluster/{cluster-node-id}/node/aaa/auth-policy?action=reset-auth-policies", "POST", "application/json", "application/json", true);
        operation.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operation;
    }

    private static StructType __resetPwdComplexityInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class,
                validators,false, null, null,null,null);
    }
    private static OperationDef __resetPwdComplexityDefInit() {
        // Selects reset-pwd-complexity the same way.
        OperationDef operation = new OperationDef("reset_pwd_complexity", "/api/v1/cluster/{cluster-node-id}/node/aaa/auth-policy?action=reset-pwd-complexity", "POST", "application/json", "application/json", true);
        operation.registerPathVariable("cluster-node-id", "cluster_node_id");
        return operation;
    }

    /**
     * The update input holds two fields: the node id for the path and the new policy properties,
     * whose type resolves lazily to the shared model struct like the output types above.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        fields.put("authentication_policy_properties",new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.authenticationPolicyProperties;
            }
        });
        return new StructType("operation-input", fields, StructValue.class,
                validators,false, null, null,null,null);
    }

    private static OperationDef __updateDefInit() {
        // Uses PUT on the same URL template that get reads, so both address one resource per node.
        OperationDef operation = new OperationDef("update", "/api/v1/cluster/{cluster-node-id}/node/aaa/auth-policy", "PUT", "application/json", "application/json", true);
        operation.registerPathVariable("cluster-node-id", "cluster_node_id");
        // Names authentication_policy_properties as the request body; this string must equal the
        // key put into the update input struct, while cluster_node_id still fills the path.
        operation.registerRequestBody("authentication_policy_properties");
        return operation;
    }

}
