/*
 * Builds, once when the class loads, the type and HTTP mapping data for the three troubleshoot
 * operations. For each operation, an input struct lists the fields the stub fills, and an output
 * type says what comes back. An OperationDef binds the operation name to one shared path, an HTTP
 * verb, and the input fields used as path variable, body and request parameter. The stub reads the
 * input and output fields by name, and __operationDefs gathers the three mappings.
 */
package com.vmware.nsx_policy.infra.tier_0s.static_routes.bfd_peers;

import com.vmware.vapi.bindings.type.BooleanType;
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

public class TroubleshootDefinitions {



    /**
     * Static fields initialise in textual order, so each *Init helper runs once at class load; the
     * keys placed in these maps are the field names the stub's builders must use.
     */
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        // No validators are supplied, and tier0_id is the only field get takes.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The TypeReference defers the model lookup until resolve() is called instead of reading the
     * model's field while this class initialises.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.staticRouteBfdTroubleshootConfig;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/tier-0s/{tier-0-id}/static-routes/bfd-peers/troubleshoot", "GET", "application/json", "application/json", true);
        // Ties the {tier-0-id} placeholder in the path to the tier0_id input field; both strings
        // must match the template and the input map.
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        return operationDef;
    }


    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        fields.put("static_route_bfd_troubleshoot_config", new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.staticRouteBfdTroubleshootConfig;
                    }
                }
        );
        // Wrapped in OptionalType, so the field may be absent when the caller never sets override.
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * VoidType matches PatchInvocation being Invocable<Void>; update, on the same path, returns
     * the config instead.
     */
    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/tier-0s/{tier-0-id}/static-routes/bfd-peers/troubleshoot", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        // The config field becomes the body and override a request parameter of the same name,
        // while tier0_id appears only in the path.
        operationDef.registerRequestBody("static_route_bfd_troubleshoot_config");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }


    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        fields.put("static_route_bfd_troubleshoot_config", new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.staticRouteBfdTroubleshootConfig;
                    }
                }
        );
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.staticRouteBfdTroubleshootConfig;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/tier-0s/{tier-0-id}/static-routes/bfd-peers/troubleshoot", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerRequestBody("static_route_bfd_troubleshoot_config");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }


    /**
     * Placed after the three defs because static fields initialise top to bottom; moved above
     * them, this list would hold nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef,
            __patchDef,
            __updateDef
    );
}
