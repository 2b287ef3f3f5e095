/*
 * Describes six REST operations on certificate revocation lists under an org and project as vAPI
 * binding metadata. Each operation has three static definitions: an input StructType naming every
 * parameter and its type, an output type, and an OperationDef that binds the HTTP method and URL
 * template to those input fields. Path placeholders, query parameters and the request body are
 * each tied to an input field by name. Model structs are wrapped in TypeReference so they are
 * looked up only when resolve() is called. Static initializers run in textual order, so
 * __operationDefs must stay below the six definitions it collects.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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
 * Holds only static definitions and is never instantiated by the shown code; callers read the
 * public fields.
 */
public class CrlsDefinitions {

    public static final StructType __deleteInput = __deleteInputInit();


    private static StructType __deleteInputInit() {
        // A null list supplies no cross-field constraint validators, so only the per-field types
        // check the input.
        List<ConstraintValidator> validators = null;
        // Keys are the underscored field names that the OperationDef registrations below refer to,
        // so renaming a key here means renaming it there too.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("crl_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    };


    /**
     * VoidType marks delete as returning no response payload.
     */
    public static final Type __deleteOutput = new VoidType();


    public static final OperationDef __deleteDef = __deleteDefInit();


    private static OperationDef __deleteDefInit() {
        // The braced names in this template must match the first argument of each
        // registerPathVariable call that follows.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/crls/{crl-id}", "DELETE", "application/json", "application/json", true);
        // Fills the {org-id} placeholder from the input field org_id; the hyphenated and
        // underscored spellings are deliberately different names for the same value.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("crl-id", "crl_id");
        return operationDef;
    };


    public static final StructType __getInput = __getInputInit();


    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("crl_id", new StringType());
        // OptionalType lets the caller omit details and fmt, unlike the three id strings, which
        // are plain StringType.
        fields.put("details", new OptionalType(new BooleanType()));
        fields.put("fmt", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    };


    /**
     * The anonymous TypeReference defers reading StructDefinitions.tlsCrl until resolve() runs, so
     * this class can initialize without touching the model definitions.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tlsCrl;
        }
    };


    public static final OperationDef __getDef = __getDefInit();


    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/crls/{crl-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("crl-id", "crl_id");
        // Sends the optional details field as a query parameter of the same name; fields with no
        // registration of any kind would not appear in the request.
        operationDef.registerRequestParam("details", "details");
        operationDef.registerRequestParam("fmt", "fmt");
        return operationDef;
    };


    public static final StructType __importcrlInput = __importcrlInputInit();


    private static StructType __importcrlInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("crl_id", new StringType());
        // The body field is a reference to the same tlsCrl struct that get returns, resolved
        // lazily like the output types.
        fields.put("tls_crl", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tlsCrl;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    };


    /**
     * Unlike get and update, import yields tlsCrlListResult, the same list-shaped type that list
     * returns.
     */
    public static final Type __importcrlOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tlsCrlListResult;
        }
    };


    public static final OperationDef __importcrlDef = __importcrlDefInit();


    private static OperationDef __importcrlDefInit() {
        // The query string ?action=import is fixed inside the template, so it is sent on every
        // import and is not an input field.
        OperationDef operationDef = new OperationDef("importcrl", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/crls/{crl-id}?action=import", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("crl-id", "crl_id");
        // Names tls_crl as the request body. The three id fields travel in the path, so together
        // they account for every key in __importcrlInput.
        operationDef.registerRequestBody("tls_crl");
        return operationDef;
    };


    public static final StructType __listInput = __listInputInit();


    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        // List has no crl_id because it addresses the collection. Every other field besides org_id
        // and project_id is optional and becomes a query parameter, with cursor and page_size used
        // for paging.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("details", new OptionalType(new BooleanType()));
        fields.put("fmt", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("node_id", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("type", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    };


    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tlsCrlListResult;
        }
    };


    public static final OperationDef __listDef = __listDefInit();


    private static OperationDef __listDefInit() {
        // The collection path ends at /crls, so only the org-id and project-id placeholders are
        // registered here.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/crls", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // Each query parameter uses the same string as its input field, for example page_size to
        // page_size, so the two argument lists must change together.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("details", "details");
        operationDef.registerRequestParam("fmt", "fmt");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("node_id", "node_id");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("type", "type");
        return operationDef;
    };


    public static final StructType __patchInput = __patchInputInit();


    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("crl_id", new StringType());
        // Same body shape as import and update: a full tlsCrl struct carried in tls_crl.
        fields.put("tls_crl", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tlsCrl;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    };


    /**
     * Patch returns nothing, while update, which takes identical input, returns the tlsCrl struct.
     */
    public static final Type __patchOutput = new VoidType();


    public static final OperationDef __patchDef = __patchDefInit();


    private static OperationDef __patchDefInit() {
        // Differs from update only in the HTTP verb, PATCH instead of PUT, and in the void output
        // declared above.
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/crls/{crl-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("crl-id", "crl_id");
        operationDef.registerRequestBody("tls_crl");
        return operationDef;
    };


    public static final StructType __updateInput = __updateInputInit();


    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("crl_id", new StringType());
        fields.put("tls_crl", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tlsCrl;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    };


    /**
     * Update resolves to the single tlsCrl struct, the same type as its request body.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tlsCrl;
        }
    };


    public static final OperationDef __updateDef = __updateDefInit();


    private static OperationDef __updateDefInit() {
        // Uses the same item path as get, delete and patch; the verb PUT selects the operation.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/crls/{crl-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("crl-id", "crl_id");
        operationDef.registerRequestBody("tls_crl");
        return operationDef;
    };


    /**
     * Arrays.asList returns a fixed-size list, so entries cannot be added or removed. It must
     * follow all six definitions, because naming them before their declarations is an illegal
     * forward reference.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef,__getDef,__importcrlDef,__listDef,__patchDef,__updateDef);

}
