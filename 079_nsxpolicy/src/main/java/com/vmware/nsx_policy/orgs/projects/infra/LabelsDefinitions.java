/*
 * Describes the three label operations, delete, get and list, for the vAPI bindings; each label is
 * addressed by organization, project and label id. For each operation the file holds an input
 * struct type naming its parameters, an output type, and an OperationDef. The OperationDef ties
 * the operation to an HTTP verb and URL template and maps placeholders and query parameters to
 * input field names. The stub resolves the input and output types through these static fields. The
 * fields are initialized in declaration order, and __operationDefs at the end gathers the three
 * finished definitions.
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
 * Static utility classes for defining vAPI operations of the corresponding
 * interface.
 */
public class LabelsDefinitions {

    public final static StructType __deleteInput = __deleteInputInit();

    /**
     * Delete yields no value, so its output is VoidType rather than a model struct.
     */
    public final static Type __deleteOutput = new VoidType();

    public final static OperationDef __deleteDef = __deleteDefInit();

    public final static StructType __getInput = __getInputInit();

    /**
     * The TypeReference looks up the policyLabel struct only when resolve() is called, not while
     * this class's static fields are being initialized.
     */
    public final static Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyLabel; }};

    public final static OperationDef __getDef = __getDefInit();

    public final static StructType __listInput = __listInputInit();

    public final static Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyLabelListResult; }};

    public final static OperationDef __listDef = __listDefInit();

    /**
     * None of the three fields is wrapped in OptionalType, so all are required inputs; the
     * validators list is passed as null, so no extra constraint validators are attached.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("label_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // The template's placeholders use hyphens while the input fields use underscores, so each
        // placeholder must be registered against its field below.
        OperationDef operationDef = new OperationDef("delete",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/labels/{label-id}",
                "DELETE",
                "application/json",
                "application/json",
                true);
        // These three registrations cover the three placeholders in the delete URL; a placeholder
        // with no registration would have no field to fill it from.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("label-id", "label_id");
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("label_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/labels/{label-id}",
                "GET",
                "application/json",
                "application/json",
                true);
        // Same mapping as delete, since get shares its URL template and differs only in the HTTP
        // verb.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("label-id", "label_id");
        return operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Only these two fields are required; the six OptionalType fields below may be left unset
        // by the caller.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // The list URL ends at labels with no label-id, so the optional fields travel as query
        // parameters rather than in the path.
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/labels",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // Query parameter names here equal the input field names, unlike the hyphenated path
        // placeholders; for example a page_size of 50 would be sent as page_size=50.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Must stay below the three def fields, because static fields initialize in textual order and
     * a list built earlier would capture nulls.
     */
    public final static List<OperationDef> __operationDefs =
        Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef
        );
}
