/*
 * Holds static metadata for the five port mirroring profile operations: delete, get, list, patch
 * and update. For each, an input struct names the fields and their types, an output type gives the
 * result, and an OperationDef maps the call onto an HTTP method and URL. The profile id is
 * registered as the {port-mirroring-profile-id} path variable, the profile model as the request
 * body, and the remaining fields as request parameters. __operationDefs gathers the five
 * definitions in one list.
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

public class PortMirroringProfilesDefinitions {
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no value, so its output is VoidType.
     */
    public static final Type __deleteOutput = new VoidType();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("port_mirroring_profile_id",new StringType());
        // override is optional, so a delete may carry only the profile id.
        fields.put("override",new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        OperationDef __operationDef = new OperationDef("delete", "/policy/api/v1/infra/port-mirroring-profiles/{port-mirroring-profile-id}", "DELETE",
                                                       "application/json", "application/json", true);
        // Binds the hyphenated URL placeholder to the underscored input field; the two names
        // differ, so each must be written exactly as here.
        __operationDef.registerPathVariable("port-mirroring-profile-id", "port_mirroring_profile_id");
        __operationDef.registerRequestParam("override", "override");
        return __operationDef;
    }
    public static final StructType __getInput = __getInputInit();
    /**
     * Get returns the profile struct, resolved lazily through resolve so the model definitions are
     * read only when the type is used.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.portMirroringProfile; }
    };

    /**
     * The id is the only input; get has no optional parameters and registers no request
     * parameters.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("port_mirroring_profile_id",new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef __operationDef = new OperationDef("get", "/policy/api/v1/infra/port-mirroring-profiles/{port-mirroring-profile-id}", "GET",
                                                       "application/json", "application/json", true);
        __operationDef.registerPathVariable("port-mirroring-profile-id", "port_mirroring_profile_id");
        return __operationDef;
    }
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.portMirroringProfileListResult; }
    };

    /**
     * Unlike the pod group associations list, nothing here is required: every field is optional,
     * so list() with no setters is a complete call.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor",new OptionalType(new StringType()));
        fields.put("included_fields",new OptionalType(new StringType()));
        fields.put("page_size",new OptionalType(new IntegerType()));
        fields.put("sort_ascending",new OptionalType(new BooleanType()));
        fields.put("sort_by",new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // The list URL has no placeholder, so no path variable is registered and every input goes
        // as a request parameter.
        OperationDef __operationDef = new OperationDef("list", "/policy/api/v1/infra/port-mirroring-profiles", "GET",
                                                       "application/json", "application/json", true);
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");
        return __operationDef;
    }
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns no value while update returns the stored profile; their inputs are otherwise
     * built the same.
     */
    public static final Type __patchOutput = new VoidType();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("port_mirroring_profile_id",new StringType());
        // The profile field is typed by a TypeReference to the model struct, and
        // registerRequestBody later names it as the field sent as the body.
        fields.put("port_mirroring_profile",new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.portMirroringProfile; }});
        fields.put("override",new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        OperationDef __operationDef = new OperationDef("patch", "/policy/api/v1/infra/port-mirroring-profiles/{port-mirroring-profile-id}", "PATCH",
                                                       "application/json", "application/json", true);
        __operationDef.registerPathVariable("port-mirroring-profile-id", "port_mirroring_profile_id");
        // The body comes from port_mirroring_profile, while the id goes to the path and override
        // to a request parameter; e.g. patch("p1", profile).override(true) targets
        // /policy/api/v1/infra/port-mirroring-profiles/p1 with override set to true.
        __operationDef.registerRequestBody("port_mirroring_profile");
        __operationDef.registerRequestParam("override", "override");
        return __operationDef;
    }
    public static final StructType __updateInput = __updateInputInit();
    /**
     * The PUT variant reports the profile struct as its result, resolved lazily like the get
     * output.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.portMirroringProfile; }
    };

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("port_mirroring_profile_id",new StringType());
        fields.put("port_mirroring_profile",new TypeReference<StructType>() {@Override
            public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.portMirroringProfile; }});
        fields.put("override",new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // Same URL and fields as patch; only the HTTP method (PUT instead of PATCH) and the output
        // type differ.
        OperationDef __operationDef = new OperationDef("update", "/policy/api/v1/infra/port-mirroring-profiles/{port-mirroring-profile-id}", "PUT",
                                                       "application/json", "application/json", true);
        __operationDef.registerPathVariable("port-mirroring-profile-id", "port_mirroring_profile_id");
        __operationDef.registerRequestBody("port_mirroring_profile");
        __operationDef.registerRequestParam("override", "override");
        return __operationDef;
    }

    /**
     * Static fields initialize in textual order, so each definition above is already set when this
     * list is built; moving the list higher would fill it with nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef
    );
}
