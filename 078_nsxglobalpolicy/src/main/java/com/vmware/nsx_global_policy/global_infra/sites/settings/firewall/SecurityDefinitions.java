/*
 * Builds the wire metadata for the four firewall security operations once, when the class loads.
 * For each operation it defines the named input fields with their types, the output type, and an
 * OperationDef that maps the operation onto an HTTP verb and URL path with JSON in both
 * directions. The input field names are the keys the stub fills. OperationDef's registrations tie
 * those same names to path variables, query parameters or the request body. All twelve
 * per-operation fields are assigned in the static block, and __operationDefs gathers the four
 * definitions after that.
 */
package com.vmware.nsx_global_policy.global_infra.sites.settings.firewall;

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

public class SecurityDefinitions {

    public static final StructType __getInput;

    public static final Type __getOutput;

    public static final OperationDef __getDef;

    public static final StructType __listInput;

    public static final Type __listOutput;

    public static final OperationDef __listDef;

    public static final StructType __patchInput;

    public static final Type __patchOutput;

    public static final OperationDef __patchDef;

    public static final StructType __updateInput;

    public static final Type __updateOutput;

    public static final OperationDef __updateDef;

    /**
     * Get takes one required string, site_id. It is not wrapped in OptionalType, unlike every list
     * field.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        String resultContentType = "application/json";
        String requestContentType = "application/json";
        // The {site-id} placeholder is bound by the registration just below, so the name in braces
        // must stay identical to the first registerPathVariable argument.
        OperationDef def = new OperationDef("get", "/global-manager/api/v1/global-infra/sites/{site-id}/settings/firewall/security", "GET", requestContentType, resultContentType, true);
        def.registerPathVariable("site-id", "site_id");
        return def;
    }

    /**
     * Every list input is wrapped in OptionalType, so a caller may leave any of them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    /**
     * Unlike the other three operations, the path has no {site-id} segment and there is no site_id
     * input. Each input field becomes a query parameter of the same name.
     */
    private static OperationDef __listDefInit() {
        String resultContentType = "application/json";
        String requestContentType = "application/json";
        OperationDef def = new OperationDef("list", "/global-manager/api/v1/global-infra/sites/settings/firewall/security", "GET", requestContentType, resultContentType, true);
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        return def;
    }

    private static StructType __patchInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        // The body type is wrapped in a TypeReference, so the model's struct definition is looked
        // up only when resolve is called, not while this class is initializing.
        fields.put("global_dfw_configuration", (new TypeReference<StructType>() {

            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.globalDfwConfiguration;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        String resultContentType = "application/json";
        String requestContentType = "application/json";
        // Patch sends site_id in the path and global_dfw_configuration as the JSON request body.
        // Both names must match the keys in __patchInput.
        OperationDef def = new OperationDef("patch", "/global-manager/api/v1/global-infra/sites/{site-id}/settings/firewall/security", "PATCH", requestContentType, resultContentType, true);
        def.registerPathVariable("site-id", "site_id");
        def.registerRequestBody("global_dfw_configuration");
        return def;
    }

    /**
     * These are the same inputs as patch: the required site id plus the configuration body,
     * resolved lazily in the same way.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("global_dfw_configuration", (new TypeReference<StructType>() {

            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.globalDfwConfiguration;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        String resultContentType = "application/json";
        String requestContentType = "application/json";
        // Update differs from patch only in using PUT and, per __updateOutput, in returning a
        // configuration instead of nothing.
        OperationDef def = new OperationDef("update", "/global-manager/api/v1/global-infra/sites/{site-id}/settings/firewall/security", "PUT", requestContentType, resultContentType, true);
        def.registerPathVariable("site-id", "site_id");
        def.registerRequestBody("global_dfw_configuration");
        return def;
    }

    static {
        // Each operation's input is built before its OperationDef. The outputs of get, list and
        // update are lazy references to model structs, and patch gets a VoidType because it
        // returns nothing.
        __getInput = __getInputInit();
        __getOutput = new TypeReference<StructType>() {

            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.globalDfwConfiguration;
            }
        };
        __getDef = __getDefInit();
        __listInput = __listInputInit();
        __listOutput = new TypeReference<StructType>() {

            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.globalDfwConfigurationListResult;
            }
        };
        __listDef = __listDefInit();
        __patchInput = __patchInputInit();
        __patchOutput = new VoidType();
        __patchDef = __patchDefInit();
        __updateInput = __updateInputInit();
        __updateOutput = new TypeReference<StructType>() {

            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.globalDfwConfiguration;
            }
        };
        __updateDef = __updateDefInit();
    }

    /**
     * This initializer runs after the static block above because static initializers execute in
     * textual order. If it were moved above the block, the list would hold four nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef, __listDef, __patchDef, __updateDef);
}
