/*
 * Describes five REST operations on the service interfaces under one tier-1 locale service in an
 * org and project: delete, get, list, patch and update. Each operation gets three static fields:
 * an input struct type naming its parameters, an output type, and an OperationDef that binds an
 * HTTP method and URL template and maps the template placeholders, query parameters and body onto
 * input field names. Every field is built once when the class initializes, in declaration order.
 * The final list gathers the five definitions, so each definition must already be built when that
 * list is created.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceInterfacesDefinitions {

    /**
     * Delete takes five required string identifiers. Each key must equal the second argument of a
     * registerPathVariable call in __deleteDefInit; for example, the value under "tier1_id" fills
     * "{tier-1-id}".
     */
    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_id", new StringType());
        // A null validator list attaches no cross-field constraint checks to the input struct.
        List<ConstraintValidator> validators = null;
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    };
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * VoidType means a successful delete yields no result value.
     */
    public static final Type __deleteOutput = new VoidType();
    private static OperationDef __deleteDefInit() {
        // The arguments are, in order: the operation name, the URL template, the HTTP method, two
        // content types and a boolean flag.
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/service-interfaces/{interface-id}",
            "DELETE",
            "application/json",
            "application/json",
            true);
        // Each hyphenated placeholder in the template is paired with the underscored input field
        // that supplies its value. The five calls cover the five braces in the URL, so adding a
        // path segment needs both a new input field and a new call here.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        return operationDef;
    };
    /**
     * Static fields initialize top to bottom, so this field is set before __operationDefs reads it
     * further down.
     */
    public static final OperationDef __deleteDef = __deleteDefInit();
    /**
     * Get uses the same five identifier fields as delete, because both address a single interface
     * by the same URL.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_id", new StringType());
        List<ConstraintValidator> validators = null;
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    };
    public static final StructType __getInput = __getInputInit();
    /**
     * The output is wrapped in a TypeReference, so the model struct is looked up only when
     * resolve() is called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference< StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.serviceInterface;
        }
    };
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/service-interfaces/{interface-id}",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        return operationDef;
    };
    public static final OperationDef __getDef = __getDefInit();
    /**
     * List targets the collection URL, so it has no interface_id. Its four identifiers are
     * required, while the six paging, sorting and filtering fields are wrapped in OptionalType, so
     * callers may leave them unset.
     */
    private static StructType __listInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is an IntegerType, while the flags are BooleanType and the cursor and sort key
        // are strings. Values are checked against these types, not against the query names below.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        List<ConstraintValidator> validators = null;
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference< StructType>() {
        @Override
        public StructType resolve() {
            // The list result is a separate model struct from the single serviceInterface returned
            // by get.
            return com.vmware.nsx_policy.model.StructDefinitions.serviceInterfaceListResult;
        }
    };
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/service-interfaces",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        // Each optional field is sent as a query parameter with the same name it has in the input
        // struct. Renaming a field above requires the same change in the matching call here.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    };
    public static final OperationDef __listDef = __listDefInit();
    /**
     * Patch adds a service_interface struct to the five path identifiers; that struct travels as
     * the request body.
     */
    private static StructType __patchInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_id", new StringType());
        // The field type is a TypeReference, so the serviceInterface model is resolved only on
        // use, just like the get output.
        fields.put("service_interface", new TypeReference< StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.serviceInterface;
            }
        });
        List<ConstraintValidator> validators = null;
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    };
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns nothing, while update, which has the same inputs, returns the stored
     * interface.
     */
    public static final Type __patchOutput = new VoidType();
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/service-interfaces/{interface-id}",
            "PATCH",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        // Naming service_interface as the request body keeps it out of the path and query, so it
        // is serialized as the JSON body.
        operationDef.registerRequestBody("service_interface");
        return operationDef;
    };
    public static final OperationDef __patchDef = __patchDefInit();
    /**
     * Update's input matches patch's field for field; the two operations differ only in HTTP
     * method and output type.
     */
    private static StructType __updateInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_id", new StringType());
        fields.put("service_interface", new TypeReference< StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.serviceInterface;
            }
        });
        List<ConstraintValidator> validators = null;
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    };
    public static final StructType __updateInput = __updateInputInit();
    /**
     * The update result resolves to the same serviceInterface struct as the get output and the
     * update body.
     */
    public static final Type __updateOutput = new TypeReference< StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.serviceInterface;
        }
    };
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/service-interfaces/{interface-id}",
            "PUT",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        // As in patch, the interface payload is sent as the body, and only the identifiers appear
        // in the path.
        operationDef.registerRequestBody("service_interface");
        return operationDef;
    };
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Collects the definitions in a fixed order: delete, get, list, patch, update. Arrays.asList
     * returns a fixed-size list, so elements can be replaced but none can be added or removed.
     * Every element is non-null only because this field is declared after all five definition
     * fields.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
