/*
 * Declares static vAPI binding metadata for seven REST operations on tier-0 gateways under the
 * policy infra path. Each operation has an input struct type that names its parameters, an output
 * type, and an OperationDef that maps those parameters onto URL path variables, query parameters
 * or a JSON request body. Static fields initialize in textual order, so each input struct exists
 * before the OperationDef built after it. The closing __operationDefs list gathers the defs only
 * once all have been assigned. Outputs and fields that refer to model structs go through
 * TypeReference, so StructDefinitions is read only when resolve() is called, not at class load.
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

public class Tier0sDefinitions {
    /**
     * The delete input holds only tier0_id, a required string because it is not wrapped in
     * OptionalType.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * VoidType marks operations that return no payload; here those are delete, patch, reprocess
     * and site failover.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * Both get and update resolve their output to the same tier0 model struct that patch and
     * update accept as input.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tier0;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // List returns the tier0ListResult struct, not the bare tier0 struct that get returns.
            return com.vmware.nsx_policy.model.StructDefinitions.tier0ListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __reprocessInput = __reprocessInputInit();
    public static final Type __reprocessOutput = new VoidType();
    public static final OperationDef __reprocessDef = __reprocessDefInit();
    public static final StructType __siteFailoverInput = __siteFailoverInputInit();
    public static final Type __siteFailoverOutput = new VoidType();
    public static final OperationDef __siteFailoverDef = __siteFailoverDefInit();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tier0;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Each input initializer builds an "operation-input" struct whose field map keys are the names
     * that the matching OperationDef registers. The validator list is null, so no cross-field
     * constraints are attached.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // registerPathVariable fills the {tier-0-id} placeholder from the tier0_id input field.
        // The hyphenated path name and the underscored field name differ, so both must be given.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/tier-0s/{tier-0-id}", "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Get shares delete's URL template and input shape and differs only in HTTP method and
        // output type.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/tier-0s/{tier-0-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        return operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // Every list parameter is an OptionalType, so a list call may set none of them and still
        // produce a valid input struct.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/tier-0s", "GET", "application/json", "application/json", true);
        // Each optional list field is sent as a query parameter of the same name. There is no path
        // variable because the URL targets the collection.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        // tier0 is declared through TypeReference, so the model struct is looked up only when this
        // field type is resolved.
        fields.put("tier0", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/tier-0s/{tier-0-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        // For patch, the tier0 field becomes the JSON request body while tier0_id fills the path,
        // so both input fields are consumed.
        operationDef.registerRequestBody("tier0");
        return operationDef;
    }

    private static StructType __reprocessInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        // Unlike tier0_id, enforcement_point_path is optional, so reprocess can be called with
        // only the gateway id.
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __reprocessDefInit() {
        OperationDef operationDef = new OperationDef("reprocess", "/policy/api/v1/infra/tier-0s/{tier-0-id}?action=reprocess", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        // The action=reprocess query is fixed in the URL template, and enforcement_point_path is
        // registered as an extra request parameter next to it.
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    private static StructType __siteFailoverInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // Site failover takes no tier0_id. Its only input is this config struct, which is sent as
        // the request body.
        fields.put("gateway_site_failover_action_config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.gatewaySiteFailoverActionConfig;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __siteFailoverDefInit() {
        // This URL targets the tier-0s collection with action=site_failover and has no path
        // variable, so the gateway being acted on can only come from the body.
        OperationDef operationDef = new OperationDef("site_failover", "/policy/api/v1/infra/tier-0s?action=site_failover", "POST", "application/json", "application/json", true);
        operationDef.registerRequestBody("gateway_site_failover_action_config");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        // The update input has the same fields as patch. The two differ in HTTP method, PUT versus
        // PATCH, and in update returning the tier0 struct instead of void.
        fields.put("tier0", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/tier-0s/{tier-0-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        // As with patch, the tier0 field is the body and tier0_id fills {tier-0-id}.
        operationDef.registerRequestBody("tier0");
        return operationDef;
    }

    /**
     * This is declared after every def field, so the static initializer reads assigned values.
     * Moved above them, it would capture nulls. Arrays.asList yields a fixed-size list in the
     * order delete, get, list, patch, reprocess, site_failover, update.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __reprocessDef,
            __siteFailoverDef,
            __updateDef
    );
}
