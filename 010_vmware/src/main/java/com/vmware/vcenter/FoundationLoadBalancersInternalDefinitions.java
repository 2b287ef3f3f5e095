/*
 * Builds the static type and HTTP metadata for four remote operations on foundation load
 * balancers: create, upgrade, update and delete. For each one it defines an "operation-input"
 * StructType that names the call's parameters, an output type, and an OperationDef. The
 * OperationDef maps the operation to an HTTP verb and URL template, and says which input fields
 * fill path placeholders or the request body. The spec struct types come from
 * FoundationLoadBalancersInternalTypes. The input types reach them through TypeReference objects,
 * whose resolve() reads the static field only when called.
 */
package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.IdType;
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

public class FoundationLoadBalancersInternalDefinitions {
    /**
     * Each spec StructType is built once when the class initializes. The input and output types
     * below point back to these fields.
     */
    public static final StructType createSpec = FoundationLoadBalancersInternalTypes.CreateSpec.__initStructType();
    public static final StructType createResult = FoundationLoadBalancersInternalTypes.CreateResult.__initStructType();
    public static final StructType nodeCreateSpec = FoundationLoadBalancersInternalTypes.NodeCreateSpec.__initStructType();
    public static final StructType placementUpdateSpec = FoundationLoadBalancersInternalTypes.PlacementUpdateSpec.__initStructType();
    public static final StructType updateSpec = FoundationLoadBalancersInternalTypes.UpdateSpec.__initStructType();
    public static final StructType upgradeSpec = FoundationLoadBalancersInternalTypes.UpgradeSpec.__initStructType();
    /**
     * Java runs static initializers in declaration order. This field is therefore built after the
     * spec fields it refers to.
     */
    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        // No constraint validators are passed for any of the four input structs.
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // The key "spec" must match the field name the stub fills with StructValueBuilder and the
        // name given to registerRequestBody below. A mismatch would leave the body unbound.
        __fields.put("spec", new TypeReference<StructType>() {
            
            @Override
            public StructType resolve() {
                return createSpec;
            }
            
        });
        return new StructType(
            "operation-input", __fields, StructValue.class, 
            __validators, false, null, null, null, null);
    }

    /**
     * Create is the only operation with a result. It resolves lazily to the CreateResult struct,
     * which matches the stub's CompletionStageFuture<CreateResult>.
     */
    public static final Type __createOutput = new TypeReference<StructType>() {
        
        @Override
        public StructType resolve() {
            return createResult;
        }
        
    };

    private static OperationDef __createDefInit() {
        // Create posts JSON to the collection URL, with no item identifier in the path.
        OperationDef __operationDef = new OperationDef(
            "create",
            "/vcenter/foundation-load-balancers-internal",
            "POST",
            "application/json",
            "application/json",
            false
        );
        // The entire "spec" field becomes the HTTP request body.
        __operationDef.registerRequestBody("spec");
        return __operationDef;
    }

    public static final OperationDef __createDef = __createDefInit();
    public static final StructType __upgradeInput = __upgradeInputInit();

    private static StructType __upgradeInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // The identifier is typed as an IdType for the named resource type. On the stub side it is
        // passed as a plain String.
        __fields.put("foundation_load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
        __fields.put("upgrade_spec", new TypeReference<StructType>() {
            
            @Override
            public StructType resolve() {
                return upgradeSpec;
            }
            
        });
        return new StructType(
            "operation-input", __fields, StructValue.class, 
            __validators, false, null, null, null, null);
    }

    /**
     * Upgrade returns no value, which matches the stub's CompletionStageFuture<Void>.
     */
    public static final Type __upgradeOutput = new VoidType();

    private static OperationDef __upgradeDefInit() {
        // The "?action=upgrade" query separates this POST on an item URL from the plain POST that
        // create uses.
        OperationDef __operationDef = new OperationDef(
            "upgrade",
            "/vcenter/foundation-load-balancers-internal/{foundationLoadBalancer}?action=upgrade",
            "POST",
            "application/json",
            "application/json",
            false
        );
        // Binds the camelCase URL placeholder to the snake_case input field. For example,
        // identifier "lb-1" yields .../foundation-load-balancers-internal/lb-1?action=upgrade.
        __operationDef.registerPathVariable("foundationLoadBalancer", "foundation_load_balancer");
        // Here the body field is "upgrade_spec", not "spec", so it must agree with the key used in
        // __upgradeInputInit.
        __operationDef.registerRequestBody("upgrade_spec");
        return __operationDef;
    }

    public static final OperationDef __upgradeDef = __upgradeDefInit();
    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("foundation_load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
        __fields.put("spec", new TypeReference<StructType>() {
            
            @Override
            public StructType resolve() {
                return updateSpec;
            }
            
        });
        return new StructType(
            "operation-input", __fields, StructValue.class, 
            __validators, false, null, null, null, null);
    }

    public static final Type __updateOutput = new VoidType();

    private static OperationDef __updateDefInit() {
        // Update sends a PATCH to the same item URL that delete uses. Only the verb tells the two
        // apart.
        OperationDef __operationDef = new OperationDef(
            "update",
            "/vcenter/foundation-load-balancers-internal/{foundationLoadBalancer}",
            "PATCH",
            "application/json",
            "application/json",
            false
        );
        __operationDef.registerPathVariable("foundationLoadBalancer", "foundation_load_balancer");
        __operationDef.registerRequestBody("spec");
        return __operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();
    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("foundation_load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
        // The delete input carries only the identifier.
        return new StructType(
            "operation-input", __fields, StructValue.class, 
            __validators, false, null, null, null, null);
    }

    public static final Type __deleteOutput = new VoidType();

    private static OperationDef __deleteDefInit() {
        OperationDef __operationDef = new OperationDef(
            "delete",
            "/vcenter/foundation-load-balancers-internal/{foundationLoadBalancer}",
            "DELETE",
            "application/json",
            "application/json",
            false
        );
        __operationDef.registerPathVariable("foundationLoadBalancer", "foundation_load_balancer");
        // No request body is registered, so a DELETE sends just the identifier in the path.
        return __operationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();
    /**
     * Arrays.asList returns a fixed-size list, in the order create, upgrade, update, delete.
     * Adding an operation means adding its definition here too.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __createDef,
        __upgradeDef,
        __updateDef,
        __deleteDef
    );
}
