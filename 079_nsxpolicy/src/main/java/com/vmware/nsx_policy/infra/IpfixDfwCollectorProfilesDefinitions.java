/*
 * Describes the five operations of the IPFIX DFW collector profile service for the vAPI bindings:
 * delete, get, list, patch and update. Each operation has an input struct naming its fields and
 * types, an output type, and an OperationDef that ties it to an HTTP method and URL template. Each
 * OperationDef also sets where every input field goes: into the path, the query string or the
 * body. A stub reads these static fields, so field names here must match the ones it passes when
 * it builds requests.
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

public class IpfixDfwCollectorProfilesDefinitions {

    /**
     * Static fields are set top to bottom, so each input struct is built before the OperationDef
     * that follows it, and all five defs exist before __operationDefs at the end.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * delete and patch return nothing, so their output is VoidType; get and update both resolve to
     * the profile model struct.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    public static final StructType __getInput = __getInputInit();

    /**
     * resolve runs only when the reference is resolved, so the model struct need not be ready
     * while this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.IPFIXDFWCollectorProfile_2;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    public static final StructType __listInput = __listInputInit();

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.IPFIXDFWCollectorProfileListResult_2;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    public static final StructType __patchInput = __patchInputInit();

    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    public static final StructType __updateInput = __updateInputInit();

    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.IPFIXDFWCollectorProfile_2;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The profile id is a plain StringType, not optional, because it fills the path
        // placeholder; only override is optional.
        fields.put("ipfix_dfw_collector_profile_id", new StringType());
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef("delete",
                "/policy/api/v1/infra/ipfix-dfw-collector-profiles/{ipfix-dfw-collector-profile-id}",
                "DELETE", "application/json", "application/json", true);
        // Maps the {ipfix-dfw-collector-profile-id} placeholder in the template to the underscored
        // input field; for id "p1" the URL becomes .../ipfix-dfw-collector-profiles/p1.
        operationDef.registerPathVariable("ipfix-dfw-collector-profile-id", "ipfix_dfw_collector_profile_id");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // get carries only the path id: it has no query parameters and no body.
        fields.put("ipfix_dfw_collector_profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/infra/ipfix-dfw-collector-profiles/{ipfix-dfw-collector-profile-id}",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("ipfix-dfw-collector-profile-id", "ipfix_dfw_collector_profile_id");
        return operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The list input has no id because its URL has no placeholder; all six fields are optional
        // query values, and page_size is an IntegerType.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/infra/ipfix-dfw-collector-profiles",
                "GET", "application/json", "application/json", true);
        // Both arguments match in each call, so every query parameter is named exactly like its
        // input field.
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
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ipfix_dfw_collector_profile_id", new StringType());
        // The body field's type is a TypeReference to the profile model, resolved late like the
        // output types; update declares the same three fields.
        fields.put("i_PFIXDFW_collector_profile", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.IPFIXDFWCollectorProfile_2;
            }
        });
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch",
                "/policy/api/v1/infra/ipfix-dfw-collector-profiles/{ipfix-dfw-collector-profile-id}",
                "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("ipfix-dfw-collector-profile-id", "ipfix_dfw_collector_profile_id");
        // This one field becomes the request body, while override stays a query parameter and the
        // id goes into the path.
        operationDef.registerRequestBody("i_PFIXDFW_collector_profile");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ipfix_dfw_collector_profile_id", new StringType());
        fields.put("i_PFIXDFW_collector_profile", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.IPFIXDFWCollectorProfile_2;
            }
        });
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Same template, fields and bindings as patch; only the HTTP verb (PUT) and the output differ,
     * since update returns the profile and patch returns nothing.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update",
                "/policy/api/v1/infra/ipfix-dfw-collector-profiles/{ipfix-dfw-collector-profile-id}",
                "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("ipfix-dfw-collector-profile-id", "ipfix_dfw_collector_profile_id");
        operationDef.registerRequestBody("i_PFIXDFW_collector_profile");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    /**
     * Must stay last: if moved above any def field, Arrays.asList would capture null for it,
     * because static fields are not yet assigned at that point.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef, __getDef, __listDef, __patchDef, __updateDef);
}
