/*
 * Static type and REST metadata for the override_entitlements service, read by
 * OverrideEntitlementsStub. StructType constants for the spec, error info, info and result structs
 * are built once, at class load, from the nested types' __initStructType methods. For each of the
 * three operations, the class then defines three things: an input struct with a single spec field,
 * an output reference to the result struct, and an OperationDef giving the HTTP method, path and
 * JSON content types. Finally it collects the three OperationDefs in one list.
 */
package com.vmware.cis.license.subscription.entitlement;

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

public class OverrideEntitlementsDefinitions {

    /**
     * Static fields and their static blocks run in source order during class initialization. Code
     * further down that reads these constants directly, not through a TypeReference, relies on
     * them already being assigned.
     */
    public static final StructType overrideEntitlementSpec;
    static {
        overrideEntitlementSpec = OverrideEntitlementsTypes.OverrideEntitlementSpec.__initStructType();
    }

    public static final StructType overrideEntitlementAssignmentSpec;
    static {
        overrideEntitlementAssignmentSpec = OverrideEntitlementsTypes.OverrideEntitlementAssignmentSpec.__initStructType();
    }

    public static final StructType assignSpec;
    static {
        assignSpec = OverrideEntitlementsTypes.AssignSpec.__initStructType();
    }

    public static final StructType unassignSpec;
    static {
        unassignSpec = OverrideEntitlementsTypes.UnassignSpec.__initStructType();
    }

    public static final StructType updateSpec;
    static {
        updateSpec = OverrideEntitlementsTypes.UpdateSpec.__initStructType();
    }

    public static final StructType overrideEntitlementUnassignErrorInfo;
    static {
        overrideEntitlementUnassignErrorInfo = OverrideEntitlementsTypes.OverrideEntitlementUnassignErrorInfo.__initStructType();
    }

    public static final StructType overrideEntitlementAssignErrorInfo;
    static {
        overrideEntitlementAssignErrorInfo = OverrideEntitlementsTypes.OverrideEntitlementAssignErrorInfo.__initStructType();
    }

    public static final StructType overrideEntitlementUpdateErrorInfo;
    static {
        overrideEntitlementUpdateErrorInfo = OverrideEntitlementsTypes.OverrideEntitlementUpdateErrorInfo.__initStructType();
    }

    public static final StructType assignErrorInfo;
    static {
        assignErrorInfo = OverrideEntitlementsTypes.AssignErrorInfo.__initStructType();
    }

    public static final StructType unassignErrorInfo;
    static {
        unassignErrorInfo = OverrideEntitlementsTypes.UnassignErrorInfo.__initStructType();
    }

    public static final StructType assignInfo;
    static {
        assignInfo = OverrideEntitlementsTypes.AssignInfo.__initStructType();
    }

    public static final StructType assignResult;
    static {
        assignResult = OverrideEntitlementsTypes.AssignResult.__initStructType();
    }

    public static final StructType updateResult;
    static {
        updateResult = OverrideEntitlementsTypes.UpdateResult.__initStructType();
    }

    public static final StructType unassignResult;
    static {
        unassignResult = OverrideEntitlementsTypes.UnassignResult.__initStructType();
    }


    // Builder for operation input
    private static StructType __assignInputInit() {
        // The input is a struct named operation-input with one field, spec. That key is the same
        // name the stub fills with addStructField and the name __assignInit registers as the
        // request body.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The field type is a TypeReference, so assignSpec is read only when resolve is called,
        // not while this map is built.
        fields.put("spec",new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return assignSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * Assigned by a static call at class load, after assignSpec above has been set.
     */
    public static final StructType __assignInput = __assignInputInit();

    /**
     * Output type of assign. The stub passes it to the task callback, and resolving it yields
     * assignResult.
     */
    public static final Type __assignOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return assignResult;
        }
    };

    // Definition for operation assign
    private static OperationDef __assignInit() {
        // Maps assign to an HTTP POST on the override-entitlements path with action=assign as the
        // query, JSON in and out. For example, an assign call becomes POST
        // /cis/license/subscription/entitlement/override-entitlements?action=assign.
        OperationDef operationDef = new OperationDef("assign", "/cis/license/subscription/entitlement/override-entitlements?action=assign", "POST", "application/json", "application/json", false);
        // Names the spec input field as the body of the request.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final OperationDef __assignDef = __assignInit();

    // Builder for operation input
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec",new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return updateSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __updateInput = __updateInputInit();

    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return updateResult;
        }
    };

    // Definition for operation update
    private static OperationDef __updateInit() {
        // Update uses PATCH on the bare path with no action query, so among these three operations
        // only the HTTP method sets it apart.
        OperationDef operationDef = new OperationDef("update", "/cis/license/subscription/entitlement/override-entitlements", "PATCH", "application/json", "application/json", false);
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final OperationDef __updateDef = __updateInit();

    // Builder for operation input
    private static StructType __unassignInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec",new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return unassignSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __unassignInput = __unassignInputInit();

    public static final Type __unassignOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return unassignResult;
        }
    };

    // Definition for operation unassign
    private static OperationDef __unassignInit() {
        // Shares the POST method and path with assign; only the action=unassign query separates
        // the two requests.
        OperationDef operationDef = new OperationDef("unassign", "/cis/license/subscription/entitlement/override-entitlements?action=unassign", "POST", "application/json", "application/json", false);
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final OperationDef __unassignDef = __unassignInit();


    // Populate operation definitions list
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {__assignDef, __updateDef, __unassignDef});

}
