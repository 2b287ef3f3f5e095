/*
 * Describes the five limit operations (delete, get, list, patch and update) as static data: for
 * each one, an input struct type naming its fields, an output type, and an OperationDef that ties
 * an HTTP verb and a path template to those fields. Every member is a static final built once when
 * the class initializes, in declaration order. LimitsStub reads the input and output types when it
 * builds each invocation. The underscore field names put into each input struct are the same names
 * each OperationDef registers, so the two sides have to change together.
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

public class LimitsDefinitions {
    /**
     * Static fields initialize top to bottom, so each Init method below runs exactly once at class
     * load. None of the Init methods reads another field, so declaration order only matters for
     * __operationDefs at the end.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no body, so its output is VoidType; LimitsStub pairs it with Invoker<Void>.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * The model struct is read only when resolve() is called, so loading this class does not
     * itself touch StructDefinitions.limit. Patch and update below return the same struct type as
     * get.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.limit;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * List yields the paged result struct rather than a single limit, matching LimitListResult in
     * the stub.
     */
    public static final Type __listOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.limitListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.limit;
        }
    };
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.limit;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Delete takes only the three identifiers that fill the path. Validators are left null, so no
     * cross-field checks are attached to this input.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("limit_id", new StringType());
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }

    /**
     * Example: org_id "o1", project_id "p1" and limit_id "l1" fill the three placeholders, giving
     * a path ending in /orgs/o1/projects/p1/infra/limits/l1.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/limits/{limit-id}",
            "DELETE", "application/json",  "application/json",
            true);
        // Placeholders use hyphens while input fields use underscores. Each call links one {..-id}
        // segment of the template to its input field, so renaming either side alone breaks that
        // pairing.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("limit-id", "limit_id");
        return operationDef;
    }

    /**
     * Get needs the same three identifiers as delete but builds its own StructType instance.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("limit_id", new StringType());
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/limits/{limit-id}",
            "GET", "application/json",  "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("limit-id", "limit_id");
        return operationDef;
    }

    /**
     * List addresses the whole collection, so there is no limit_id. The six paging, sorting and
     * filtering fields are wrapped in OptionalType so a caller may leave any of them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }

    /**
     * The template ends at /limits with no {limit-id}, so only two path variables are registered.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/limits",
            "GET", "application/json",  "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // Each optional input field is mapped to a request parameter of the identical name; for
        // example, a page_size of 50 goes out as the page_size parameter with value 50.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Patch adds the limit struct itself next to the identifiers; its type is resolved lazily,
     * like the outputs above.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("limit_id", new StringType());
        fields.put("limit", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.limit;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }

    /**
     * Uses the PATCH verb; the update definition below is otherwise identical but uses PUT.
     */
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/limits/{limit-id}",
            "PATCH", "application/json",  "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("limit-id", "limit_id");
        // The limit field is carried as the request body rather than as a path or parameter value.
        operationDef.registerRequestBody("limit");
        return operationDef;
    }

    /**
     * Same fields as the patch input; only the OperationDef that uses it differs.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("limit_id", new StringType());
        fields.put("limit", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.limit;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/limits/{limit-id}",
            "PUT", "application/json",  "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("limit-id", "limit_id");
        operationDef.registerRequestBody("limit");
        return operationDef;
    }

    /**
     * This must stay after the five *Def fields: static initializers run in textual order, so
     * moving the list above them would capture nulls.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(
                    __deleteDef,
                    __getDef,
                    __listDef,
                    __patchDef,
                    __updateDef);
}
