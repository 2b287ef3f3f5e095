package com.vmware.nsx_policy.infra.tier_0s.locale_services;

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

/**
 * The <code>Tier0DeploymentMapsDefinitions</code> class holds the input and
 * output types and the REST operation definitions of the
 * <b>com.vmware.nsx_policy.infra.tier_0s.locale_services.
 * tier_0_deployment_maps</b> service.
 */
public class Tier0DeploymentMapsDefinitions {
    /**
     * Operation input definition for Delete.
     * 
     * <p>The type of the operation input declaration is 'operation-input', a
     * <b>struct</b> type whose members consists of following fields:
     * <ul>
     * <li><b>java.lang.String</b> : (required) Tier-0 id.<br>Type: STRING</li>
     * <li><b>java.lang.String</b> : (required) Locale Service ID.
     * <br>Type: STRING</li>
     * <li><b>java.lang.String</b> : (required) Tier0 deployment map id.
     * <br>Type: STRING</li>
     * </ul>
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no payload, so its output is VoidType rather than a struct reference.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * The three keys are the names that callers must use in the input struct. Each one also has to
     * match the second argument of a registerPathVariable call in __deleteDefInit. None is wrapped
     * in OptionalType, so all three are required.
     */
    private static StructType __deleteInputInit() {
        // A null validator list means no cross-field constraints are checked on this input.
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("tier0_id", new StringType());
        __fields.put("locale_service_id", new StringType());
        __fields.put("tier0_deployment_map_id", new StringType());
        return new StructType("operation-input", __fields, StructValue.class, 
                __validators, false, null, null, null, null);
    }
    private static OperationDef __deleteDefInit() {
        // Each {placeholder} in this path template must have exactly one registerPathVariable call
        // whose first argument uses the same spelling.
        OperationDef __def = new OperationDef("delete", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/tier-0-deployment-maps/{tier-0-deployment-map-id}", "DELETE", "application/json", "application/json", true);
        // The first argument is the URL placeholder with hyphens, and the second is the input
        // field with underscores. If these two drift apart, the placeholder no longer receives
        // that field's value.
        __def.registerPathVariable("tier-0-id", "tier0_id");
        __def.registerPathVariable("locale-service-id", "locale_service_id");
        __def.registerPathVariable("tier-0-deployment-map-id", "tier0_deployment_map_id");
        return __def;
    }

    /**
     * Operation input definition for Get.
     * 
     * <p>The type of the operation input declaration is 'operation-input', a
     * <b>struct</b> type whose members consists of following fields:
     * <ul>
     * <li><b>java.lang.String</b> : (required) Tier-0 id.<br>Type: STRING</li>
     * <li><b>java.lang.String</b> : (required) Locale Service ID.
     * <br>Type: STRING</li>
     * <li><b>java.lang.String</b> : (required) Tier-0 Deployment Map Id.
     * <br>Type: STRING</li>
     * </ul>
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The output type is a TypeReference rather than a direct field read, so
     * StructDefinitions.tier0DeploymentMap is read only when resolve() is called. Loading this
     * class therefore does not force StructDefinitions to load at the same moment.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tier0DeploymentMap;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("tier0_id", new StringType());
        __fields.put("locale_service_id", new StringType());
        __fields.put("tier0_deployment_map_id", new StringType());
        return new StructType("operation-input", __fields, StructValue.class, 
                __validators, false, null, null, null, null);
    }
    /**
     * This is the same path and the same three path bindings as delete, with only the HTTP method
     * changed to GET.
     */
    private static OperationDef __getDefInit() {
        OperationDef __def = new OperationDef("get", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/tier-0-deployment-maps/{tier-0-deployment-map-id}", "GET", "application/json", "application/json", true);
        __def.registerPathVariable("tier-0-id", "tier0_id");
        __def.registerPathVariable("locale-service-id", "locale_service_id");
        __def.registerPathVariable("tier-0-deployment-map-id", "tier0_deployment_map_id");
        return __def;
    }

    /**
     * Operation input definition for List.
     * 
     * <p>The type of the operation input declaration is 'operation-input', a
     * <b>struct</b> type whose members consists of following fields:
     * <ul>
     * <li><b>java.lang.String</b> : (required) Tier-0 ID.<br>Type: STRING</li>
     * <li><b>java.lang.String</b> : (required) Locale Services Id.
     * <br>Type: STRING</li>
     * <li><b>java.lang.String</b> : (optional) Opaque cursor to be used for
     * getting next page of records
     * <br>Type: STRING</li>
     * <li><b>java.lang.Boolean</b> : (optional) Include objects marked for
     *     deletion in list results
     * <br>Type: BOOLEAN</li>
     * <li><b>java.lang.String</b> : (optional) Comma separated list of fields
     *     that should be included in query result
     * <br>Type: STRING</li>
     * <li><b>java.lang.Long</b> : (optional) Maximum number of results to be
     *     returned in this page
     * <br>Type: INTEGER</li>
     * <li><b>java.lang.Boolean</b> : (optional) Boolean true as ascending. False
     *     as descending.
     * <br>Type: BOOLEAN</li>
     * <li><b>java.lang.String</b> : (optional) Field by which results are
     *     sorted
     * <br>Type: STRING</li>
     * </ul>
     */
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tier0DeploymentMapListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Only the two path ids are required here. The six query fields are wrapped in OptionalType,
     * so a caller may leave any of them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("tier0_id", new StringType());
        __fields.put("locale_service_id", new StringType());
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is an IntegerType, while the surrounding doc lists its Java form as
        // java.lang.Long.
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, 
                __validators, false, null, null, null, null);
    }
    /**
     * The list path stops at the collection and has no map id segment, so the input struct has no
     * tier0_deployment_map_id field.
     */
    private static OperationDef __listDefInit() {
        OperationDef __def = new OperationDef("list", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/tier-0-deployment-maps", "GET", "application/json", "application/json", true);
        __def.registerPathVariable("tier-0-id", "tier0_id");
        __def.registerPathVariable("locale-service-id", "locale_service_id");
        // Request params reuse the input field name as the query parameter name, so renaming a
        // field here also changes the URL that is sent.
        __def.registerRequestParam("cursor", "cursor");
        __def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __def.registerRequestParam("included_fields", "included_fields");
        __def.registerRequestParam("page_size", "page_size");
        __def.registerRequestParam("sort_ascending", "sort_ascending");
        __def.registerRequestParam("sort_by", "sort_by");
        return __def;
    }

    /**
     * Operation input definition for Patch.
     * 
     * <p>The type of the operation input declaration is 'operation-input', a
     * <b>struct</b> type whose members consists of following fields:
     * <ul>
     * <li><b>java.lang.String</b> : (required) Tier-0 id.<br>Type: STRING</li>
     * <li><b>java.lang.String</b> : (required) Locale Service ID.
     * <br>Type: STRING</li>
     * <li><b>java.lang.String</b> : (required) Tier0 deployment map id.
     * <br>Type: STRING</li>
     * <li><b>com.vmware.nsx_policy.model.Tier0DeploymentMap</b> :
     *     (required) Tier0 deployment map.<br></li>
     * </ul>
     */
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tier0DeploymentMap;
        }
    };
    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("tier0_id", new StringType());
        __fields.put("locale_service_id", new StringType());
        __fields.put("tier0_deployment_map_id", new StringType());
        // The body struct is also resolved lazily through TypeReference, matching the output type
        // of this operation.
        __fields.put("tier0_deployment_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0DeploymentMap;
            }
        });
        return new StructType("operation-input", __fields, StructValue.class, 
                __validators, false, null, null, null, null);
    }
    /**
     * Patch and update share the same input shape and path and differ only in HTTP method. Patch
     * sends PATCH here, and update sends PUT.
     */
    private static OperationDef __patchDefInit() {
        OperationDef __def = new OperationDef("patch", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/tier-0-deployment-maps/{tier-0-deployment-map-id}", "PATCH", "application/json", "application/json", true);
        __def.registerPathVariable("tier-0-id", "tier0_id");
        __def.registerPathVariable("locale-service-id", "locale_service_id");
        __def.registerPathVariable("tier-0-deployment-map-id", "tier0_deployment_map_id");
        // The whole tier0_deployment_map field becomes the request body. That field therefore
        // needs no path or query binding, and it must stay a key in __patchInput.
        __def.registerRequestBody("tier0_deployment_map");
        return __def;
    }

    /**
     * Operation input definition for Update.
     * 
     * <p>The type of the operation input declaration is 'operation-input', a
     * <b>struct</b> type whose members consists of following fields:
     * <ul>
     * <li><b>java.lang.String</b> : (required) tier-0 id.<br>Type: STRING</li>
     * <li><b>java.lang.String</b> : (required) Locale Service Id.
     * <br>Type: STRING</li>
     * <li><b>java.lang.String</b> : (required) Tier-0 Deployment Map id.
     * <br>Type: STRING</li>
     * <li><b>com.vmware.nsx_policy.model.Tier0DeploymentMap</b> :
     *     (required) Tier-0 deployment map.<br></li>
     * </ul>
     */
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tier0DeploymentMap;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("tier0_id", new StringType());
        __fields.put("locale_service_id", new StringType());
        __fields.put("tier0_deployment_map_id", new StringType());
        __fields.put("tier0_deployment_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0DeploymentMap;
            }
        });
        return new StructType("operation-input", __fields, StructValue.class, 
                __validators, false, null, null, null, null);
    }
    /**
     * This must bind the same three path variables as patch. The input struct also needs the
     * tier0_deployment_map key for the body registration to find.
     */
    private static OperationDef __updateDefInit() {
        OperationDef __def = new OperationDef("update", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/tier-0-deployment-maps/{tier-0-deployment-map-id}", "PUT", "application/json", "application/json", true);
        __def.registerPathVariable("tier-0-id", "tier0_id");
        __def.registerPathVariable("locale-service-id", "locale_service_id");
        __def.registerPathVariable("tier-0-deployment-map-id", "tier0_deployment_map_id");
        // Only one body field is registered, so every other input field must reach the request
        // through the path bindings above.
        __def.registerRequestBody("tier0_deployment_map");
        return __def;
    }

    /**
     * Static fields are initialized in textual order, so this list must stay below every def it
     * names; moved above them, it would hold null entries. The order here sets only the order of
     * the list and nothing else.
     */
    public static final List<OperationDef> __operationDefs = 
            Arrays.asList(__deleteDef,
                    __getDef,
                    __listDef,
                    __patchDef,
                    __updateDef);
}
