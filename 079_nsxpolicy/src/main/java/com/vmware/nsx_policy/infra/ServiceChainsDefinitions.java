/*
 * Describes, as vAPI metadata, the five REST operations on /policy/api/v1/infra/service-chains:
 * delete, get, list, patch and update. Each operation pairs an input StructType with an output
 * Type and an OperationDef, which maps input fields onto the URL template, the query string or the
 * JSON body. Static fields initialize top to bottom, so __operationDefs, declared last, sees every
 * definition already built. Body and result structs are resolved lazily from the model's
 * StructDefinitions.
 */
package com.vmware.nsx_policy.infra;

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

public class ServiceChainsDefinitions {

    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * The only input field is the identifier; no validators are attached.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("service_chain_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * Deleting yields no value.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // The {service-chain-id} placeholder must keep the spelling used in registerPathVariable
        // below.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/service-chains/{service-chain-id}", "DELETE", "application/json", "application/json", true);
        // Links the hyphenated placeholder to the underscored field, so an identifier of "sc1"
        // gives /policy/api/v1/infra/service-chains/sc1.
        operationDef.registerPathVariable("service-chain-id", "service_chain_id");
        return operationDef;
    }


    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("service_chain_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * The TypeReference defers reading StructDefinitions.policyServiceChain until resolve() is
     * called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyServiceChain;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/service-chains/{service-chain-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("service-chain-id", "service_chain_id");
        return operationDef;
    }


    public static final StructType __listInput = __listInputInit();

    /**
     * All six fields are optional, so list can be called with none of them set.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size uses IntegerType here, while the ServiceChains.ListInvocation setter takes a
        // Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyServiceChainListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // With no path variable, every list input reaches the server as a query parameter under
        // the same name.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/service-chains", "GET", "application/json", "application/json", true);
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }


    public static final StructType __patchInput = __patchInputInit();

    /**
     * patch and update share this input shape: the identifier plus the policy_service_chain body.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("service_chain_id", new StringType());
        // Only a lookup is stored here; the struct is fetched from the model definitions when
        // resolve() runs.
        fields.put("policy_service_chain", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyServiceChain;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * patch returns no body.
     */
    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        // The request body is the policy_service_chain field, registered below; the identifier
        // goes into the path.
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/service-chains/{service-chain-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("service-chain-id", "service_chain_id");
        operationDef.registerRequestBody("policy_service_chain");
        return operationDef;
    }


    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("service_chain_id", new StringType());
        fields.put("policy_service_chain", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyServiceChain;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * update, by contrast, returns the stored service chain.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyServiceChain;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // Uses PUT on the same path as patch; the two differ in HTTP method and in output type.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/service-chains/{service-chain-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("service-chain-id", "service_chain_id");
        operationDef.registerRequestBody("policy_service_chain");
        return operationDef;
    }


    /**
     * Declared last so every referenced OperationDef is already initialized. The list is
     * fixed-size, and add or remove throws UnsupportedOperationException.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );

}
