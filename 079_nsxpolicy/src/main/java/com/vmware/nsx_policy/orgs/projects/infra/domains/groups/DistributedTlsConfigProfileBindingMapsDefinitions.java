/*
 * Describes five REST operations on binding maps as data rather than as executable calls: delete,
 * get, list, patch and update, all nested under an org, project, domain and group. For each
 * operation, a pair of static initializers builds two things. One is an input struct type naming
 * every parameter. The other is an OperationDef that ties those parameters to a URL template, an
 * HTTP method and, where present, a request body. Output types are either void or a lazy reference
 * to a model struct. All definitions end up in one list, which relies on every earlier static
 * field having been initialized first.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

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
 * Holds only static metadata and sends no requests itself. Every field is built once when the
 * class loads, in declaration order.
 */
public class DistributedTlsConfigProfileBindingMapsDefinitions {
    public final static StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no payload, so its output is a VoidType rather than a struct reference.
     */
    public final static Type __deleteOutput = new VoidType();
    public final static OperationDef __deleteDef = __deleteDefInit();

    public final static StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference defers the lookup of the model struct until resolve is called.
     * This lets the class load even before the model definitions are initialized.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsConfigProfileBindingMap;
        }
    };;
    public final static OperationDef __getDef = __getDefInit();

    public final static StructType __listInput = __listInputInit();
    /**
     * List yields the list-result struct, not the single binding-map struct that get and update
     * return.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsConfigProfileBindingMapListResult;
        }
    };;
    public final static OperationDef __listDef = __listDefInit();

    public final static StructType __patchInput = __patchInputInit();
    /**
     * Patch has a void output like delete, even though it sends a full binding map as its body.
     */
    public final static Type __patchOutput = new VoidType();
    public final static OperationDef __patchDef = __patchDefInit();

    public final static StructType __updateInput = __updateInputInit();
    /**
     * Update's output refers to the same single-map struct as get, resolved lazily in the same
     * way.
     */
    public final static Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsConfigProfileBindingMap;
        }
    };;
    public final static OperationDef __updateDef = __updateDefInit();


    /**
     * Builds the five identifier fields that fill the delete path, all plain required strings. The
     * map keys are the underscore names that registerPathVariable refers to later, so a key and
     * its registration must be renamed together.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("org_id", new StringType());
        __fieldsMap.put("project_id", new StringType());
        __fieldsMap.put("domain_id", new StringType());
        __fieldsMap.put("group_id", new StringType());
        __fieldsMap.put("distributed_tls_config_profile_binding_map_id", new StringType());
        // The struct is named "operation-input" and given a null validator list, so no constraint
        // validators are attached to this input.
        return new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * Each registerPathVariable pairs a hyphenated placeholder in the template with an underscored
     * input field; for example, {org-id} takes the value of org_id.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef __deleteDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/distributed-tls-config-profile-binding-maps/{distributed-tls-config-profile-binding-map-id}",
            "DELETE", "application/json", "application/json", true);
        __deleteDef.registerPathVariable("org-id", "org_id");
        __deleteDef.registerPathVariable("project-id", "project_id");
        __deleteDef.registerPathVariable("domain-id", "domain_id");
        __deleteDef.registerPathVariable("group-id", "group_id");
        __deleteDef.registerPathVariable("distributed-tls-config-profile-binding-map-id", "distributed_tls_config_profile_binding_map_id");
        return __deleteDef;
    }

    /**
     * Holds the same five required identifier fields as delete, built as a separate map with
     * separate type instances.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("org_id", new StringType());
        __fieldsMap.put("project_id", new StringType());
        __fieldsMap.put("domain_id", new StringType());
        __fieldsMap.put("group_id", new StringType());
        __fieldsMap.put("distributed_tls_config_profile_binding_map_id", new StringType());
        return new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * Differs from delete only in the operation name and the GET method; the path template and all
     * five path bindings are identical.
     */
    private static OperationDef __getDefInit() {
        OperationDef __getDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/distributed-tls-config-profile-binding-maps/{distributed-tls-config-profile-binding-map-id}",
            "GET", "application/json", "application/json", true);
        __getDef.registerPathVariable("org-id", "org_id");
        __getDef.registerPathVariable("project-id", "project_id");
        __getDef.registerPathVariable("domain-id", "domain_id");
        __getDef.registerPathVariable("group-id", "group_id");
        __getDef.registerPathVariable("distributed-tls-config-profile-binding-map-id", "distributed_tls_config_profile_binding_map_id");
        return __getDef;
    }

    /**
     * List omits the binding-map id because it addresses the whole collection, so only the four
     * parent identifiers are required.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("org_id", new StringType());
        __fieldsMap.put("project_id", new StringType());
        __fieldsMap.put("domain_id", new StringType());
        __fieldsMap.put("group_id", new StringType());
        // The six paging, sorting and filtering fields are wrapped in OptionalType so callers may
        // leave them unset. page_size is an integer, and the two flags are booleans.
        __fieldsMap.put("cursor", new OptionalType(new StringType()));
        __fieldsMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fieldsMap.put("included_fields", new OptionalType(new StringType()));
        __fieldsMap.put("page_size", new OptionalType(new IntegerType()));
        __fieldsMap.put("sort_ascending", new OptionalType(new BooleanType()));
        __fieldsMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * The template ends at the collection segment with no trailing id placeholder, matching the
     * four path fields in the list input struct.
     */
    private static OperationDef __listDefInit() {
        OperationDef __listDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/distributed-tls-config-profile-binding-maps",
            "GET", "application/json", "application/json", true);
        __listDef.registerPathVariable("org-id", "org_id");
        __listDef.registerPathVariable("project-id", "project_id");
        __listDef.registerPathVariable("domain-id", "domain_id");
        __listDef.registerPathVariable("group-id", "group_id");
        // These six fields go into the query string instead of the path, and each query name is
        // registered identical to its input field name.
        __listDef.registerRequestParam("cursor", "cursor");
        __listDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __listDef.registerRequestParam("included_fields", "included_fields");
        __listDef.registerRequestParam("page_size", "page_size");
        __listDef.registerRequestParam("sort_ascending", "sort_ascending");
        __listDef.registerRequestParam("sort_by", "sort_by");
        return __listDef;
    }

    /**
     * Patch input adds the binding-map body field to the five identifiers used by delete and get.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("org_id", new StringType());
        __fieldsMap.put("project_id", new StringType());
        __fieldsMap.put("domain_id", new StringType());
        __fieldsMap.put("group_id", new StringType());
        __fieldsMap.put("distributed_tls_config_profile_binding_map_id", new StringType());
        // The body field also uses a deferred reference to the model struct, so its type is looked
        // up only when resolve is called.
        __fieldsMap.put("distributed_tls_config_profile_binding_map", new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsConfigProfileBindingMap;
                        }
                    });
        return new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef __patchDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/distributed-tls-config-profile-binding-maps/{distributed-tls-config-profile-binding-map-id}",
            "PATCH", "application/json", "application/json", true);
        __patchDef.registerPathVariable("org-id", "org_id");
        __patchDef.registerPathVariable("project-id", "project_id");
        __patchDef.registerPathVariable("domain-id", "domain_id");
        __patchDef.registerPathVariable("group-id", "group_id");
        __patchDef.registerPathVariable("distributed-tls-config-profile-binding-map-id", "distributed_tls_config_profile_binding_map_id");
        // This name must match the body field key in the patch input struct. It marks that field
        // as the request body rather than a path or query value.
        __patchDef.registerRequestBody("distributed_tls_config_profile_binding_map");
        return __patchDef;
    }

    /**
     * Update takes exactly the same inputs as patch. The two differ only in HTTP method and in
     * update returning the stored map.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("org_id", new StringType());
        __fieldsMap.put("project_id", new StringType());
        __fieldsMap.put("domain_id", new StringType());
        __fieldsMap.put("group_id", new StringType());
        __fieldsMap.put("distributed_tls_config_profile_binding_map_id", new StringType());
        __fieldsMap.put("distributed_tls_config_profile_binding_map", new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.nsx_policy.model.StructDefinitions.distributedTlsConfigProfileBindingMap;
                        }
                    });
        return new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * Update uses PUT while patch uses PATCH, on the same template with the same five path
     * bindings.
     */
    private static OperationDef __updateDefInit() {
        OperationDef __updateDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/distributed-tls-config-profile-binding-maps/{distributed-tls-config-profile-binding-map-id}",
            "PUT", "application/json", "application/json", true);
        __updateDef.registerPathVariable("org-id", "org_id");
        __updateDef.registerPathVariable("project-id", "project_id");
        __updateDef.registerPathVariable("domain-id", "domain_id");
        __updateDef.registerPathVariable("group-id", "group_id");
        __updateDef.registerPathVariable("distributed-tls-config-profile-binding-map-id", "distributed_tls_config_profile_binding_map_id");
        // As with patch, the body name must equal the body field key in the update input struct.
        __updateDef.registerRequestBody("distributed_tls_config_profile_binding_map");
        return __updateDef;
    }

    /**
     * Declared last because static fields initialize top to bottom; if it were placed above the
     * defs, Arrays.asList would capture null entries. The resulting list has a fixed size, so
     * adding or removing an operation means editing this declaration as well as adding its input,
     * output and def fields.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef
        );
}
