/*
 * Holds the static wire descriptions for five REST operations on L2 VPN services under a tier-1
 * path: delete, get, list, patch and update. For each operation it builds three things. The first
 * is an input struct type that names the call's parameters. The second is an output type. The
 * third is an OperationDef that maps those parameters onto the HTTP method, the URL template, the
 * query string or the body. The stub class reads the input and output fields when it builds and
 * sends calls, and __operationDefs gathers the five OperationDefs into one list. All fields are
 * static finals, set once during class initialization in the order they are declared.
 */
package com.vmware.nsx_policy.infra.tier_1s;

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

public class L2vpnServicesDefinitions {

    /**
     * Each operation uses a group of input, output and OperationDef fields. None of the init
     * methods reads another field of this class, so their order among themselves does not matter.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * A Void output means the operation returns no result value; the stub pairs this type with
     * CompletionStageFuture<Void>.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * The output struct is wrapped in a TypeReference, so StructDefinitions.l2VPNService is looked
     * up only when resolve() is called, not while this class is being initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l2VPNService;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l2VPNServiceListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l2VPNService;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    @SuppressWarnings("unused")
    private static StructType __deleteInputInit() {
        // structValidator stays null, so no struct-level constraint validators are attached to
        // this input type.
        List<ConstraintValidator> structValidator = null;
        Map<String, Type> __deleteInputFields = new HashMap<String, Type>();
        // These keys link the input struct, the second argument of each registerPathVariable call
        // in __deleteDefInit, and the names the stub passes to addStructField; all three must
        // spell them the same way.
        __deleteInputFields.put("tier1_id", new StringType());
        __deleteInputFields.put("service_id", new StringType());
        return new StructType("operation-input", __deleteInputFields, StructValue.class,
                structValidator, false, null, null, null, null);
    }

    @SuppressWarnings("unused")
    private static OperationDef __deleteDefInit() {
        // The braced placeholders in the URL template are filled from the path variables
        // registered below, and both the request and response content types are JSON.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/tier-1s/{tier-1-id}/l2vpn-services/{service-id}",
                                                        "DELETE", "application/json", "application/json", true);
        // This call maps URL placeholder tier-1-id to input field tier1_id. For example, tier1_id
        // "t1" and service_id "s1" give /policy/api/v1/infra/tier-1s/t1/l2vpn-services/s1.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("service-id", "service_id");
        return operationDef;
    }

    @SuppressWarnings("unused")
    private static StructType __getInputInit() {
        List<ConstraintValidator> structValidator = null;
        Map<String, Type> __getInputFields = new HashMap<String, Type>();
        __getInputFields.put("tier1_id", new StringType());
        __getInputFields.put("service_id", new StringType());
        return new StructType("operation-input", __getInputFields, StructValue.class,
                structValidator, false, null, null, null, null);
    }

    @SuppressWarnings("unused")
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/tier-1s/{tier-1-id}/l2vpn-services/{service-id}", "GET",
                                                        "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("service-id", "service_id");
        return operationDef;
    }

    @SuppressWarnings("unused")
    private static StructType __listInputInit() {
        List<ConstraintValidator> structValidator = null;
        Map<String, Type> __listInputFields = new HashMap<String, Type>();
        // Only tier1_id is a plain StringType. The six paging and filter fields are wrapped in
        // OptionalType, so a call may leave them unset.
        __listInputFields.put("tier1_id", new StringType());
        __listInputFields.put("cursor", new OptionalType(new StringType()));
        __listInputFields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __listInputFields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared as an IntegerType; the stub's pageSize setter supplies it as a
        // Long.
        __listInputFields.put("page_size", new OptionalType(new IntegerType()));
        __listInputFields.put("sort_ascending", new OptionalType(new BooleanType()));
        __listInputFields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __listInputFields, StructValue.class,
                structValidator, false, null, null, null, null);
    }

    @SuppressWarnings("unused")
    private static OperationDef __listDefInit() {
        // This URL has no service_id because it ends at the collection. Each optional input below
        // goes out as a query parameter with the same name as its input field.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/tier-1s/{tier-1-id}/l2vpn-services", "GET",
                                                        "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    @SuppressWarnings("unused")
    private static StructType __patchInputInit() {
        List<ConstraintValidator> structValidator = null;
        Map<String, Type> __patchInputFields = new HashMap<String, Type>();
        __patchInputFields.put("tier1_id", new StringType());
        __patchInputFields.put("service_id", new StringType());
        // The body field resolves lazily to the same l2VPNService struct that get and update
        // return.
        __patchInputFields.put("l2_VPN_service", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.l2VPNService;
            }
        });
        return new StructType("operation-input", __patchInputFields, StructValue.class,
                structValidator, false, null, null, null, null);
    }

    @SuppressWarnings("unused")
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/tier-1s/{tier-1-id}/l2vpn-services/{service-id}",
                                                        "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("service-id", "service_id");
        // The whole l2_VPN_service value becomes the request body, while tier1_id and service_id
        // stay in the URL.
        operationDef.registerRequestBody("l2_VPN_service");
        return operationDef;
    }

    @SuppressWarnings("unused")
    private static StructType __updateInputInit() {
        List<ConstraintValidator> structValidator = null;
        Map<String, Type> __updateInputFields = new HashMap<String, Type>();
        __updateInputFields.put("tier1_id", new StringType());
        __updateInputFields.put("service_id", new StringType());
        __updateInputFields.put("l2_VPN_service", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.l2VPNService;
            }
        });
        return new StructType("operation-input", __updateInputFields, StructValue.class,
                structValidator, false, null, null, null, null);
    }

    @SuppressWarnings("unused")
    private static OperationDef __updateDefInit() {
        // Update uses PUT with the same path and body as patch. It differs in its output:
        // __updateOutput is the service struct, while __patchOutput is Void.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/tier-1s/{tier-1-id}/l2vpn-services/{service-id}",
                                                        "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerRequestBody("l2_VPN_service");
        return operationDef;
    }

    /**
     * This list must stay below every Def field. Static fields initialize in textual order, so
     * moving the list above them would capture null entries. Arrays.asList gives a fixed-size
     * list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );

}
