/*
 * Builds the static vAPI metadata for three operations on a tag's attachments: delete, get and
 * patch. Each operation gets an input struct type, an output type and an OperationDef that binds
 * it to one REST path template and HTTP method. The definition maps the hyphenated path
 * placeholders to the snake_case input fields. For get it also maps the query parameters, and for
 * patch it names the body field. AttachmentsStub fills these input structs by the same field
 * names, so a name changed here must also change there. __operationDefs collects the three
 * definitions.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags;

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

public class AttachmentsDefinitions  {

    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * The five names here must match the registerPathVariable targets in __deleteDefInit and the
     * addStructField keys in the stub's DeleteInvocationImpl, or a path placeholder has no value
     * to fill it.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("category_id", new StringType());
        fields.put("tag_id", new StringType());
        // validators is null, so no constraint validators are attached to this input struct.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef =
                new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/categories/{category-id}/tags/{tag-id}/attachments", "DELETE", "application/json", "application/json", true);
        // Each call pairs a placeholder in the path template, such as {org-id}, with the input
        // field that fills it, here org_id. Every placeholder in the template needs such a
        // registration.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("category-id", "category_id");
        operationDef.registerPathVariable("tag-id", "tag_id");
        return operationDef;
    }

    public static final StructType __getInput = __getInputInit();
    /**
     * The TypeReference returns the model definition only when resolve() is called, so that lookup
     * does not happen while this class's static fields are being set.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.tagAttachmentResponse;}};
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Starts with the same five required path fields as delete, then adds seven OptionalType
     * fields. The get call is valid without the optional fields, and each one matches a
     * GetInvocation setter.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("category_id", new StringType());
        fields.put("tag_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // This field is filled from the Long that GetInvocation.pageSize passes in.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("resource_type", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef =
                new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/categories/{category-id}/tags/{tag-id}/attachments", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("category-id", "category_id");
        operationDef.registerPathVariable("tag-id", "tag_id");
        // Query parameter names are the same as the input field names. For example, a cursor field
        // set to "abc" is sent as the cursor query parameter. Path fields stay in the path and are
        // not repeated here.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("resource_type", "resource_type");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns the same response struct as get, resolved lazily in the same way.
     */
    public static final Type __patchOutput = new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.tagAttachmentResponse;}};
    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("category_id", new StringType());
        fields.put("tag_id", new StringType());
        // tag_attachment is the one field that is not a path variable. It is resolved lazily from
        // the model definitions and is carried as the request body, not in the URL.
        fields.put("tag_attachment", new TypeReference<StructType>(){ @Override public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.tagAttachment;}});
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef =
                new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/categories/{category-id}/tags/{tag-id}/attachments", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("category-id", "category_id");
        operationDef.registerPathVariable("tag-id", "tag_id");
        // This marks tag_attachment as the JSON request body. Without it, the attachment would
        // have no path or query binding.
        operationDef.registerRequestBody("tag_attachment");
        return operationDef;
    }


    /**
     * The list is declared after the three definitions, so static initialisation in text order has
     * already set them and the list holds no nulls. Arrays.asList returns a fixed-size list, so
     * adding to or removing from it throws.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef,
            __getDef,
            __patchDef
    );

}
