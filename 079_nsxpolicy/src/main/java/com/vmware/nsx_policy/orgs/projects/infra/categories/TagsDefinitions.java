/*
 * Builds, once at class load, the static metadata the Tags stub needs for its two operations. For
 * get and for list it defines three things: an input struct type naming each parameter field, a
 * lazily resolved reference to the output model type, and an operation definition that maps the
 * REST path and query string onto those fields. Static initializers run in textual order, so each
 * definition exists before __operationDefs gathers them into a list. TagsStub reads the input and
 * output types when it builds each invocation.
 */
package com.vmware.nsx_policy.orgs.projects.infra.categories;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains common symbols and declaration subclasses for all methods which are
 * declared in the
 * com.vmware.nsx_policy.orgs.projects.infra.categories.tags interface. Contains
 * definitions of the methods.
 */
public class TagsDefinitions {
    /**
     * Shared by the stub's parameter set and its struct builder for get. The field names here must
     * match the names TagsStub passes to addStructField and the names registered as path variables
     * below.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // Null is handed to the StructType as its validator list, so no constraint validators are
        // attached to this input.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validations = null;
        // All four ids are plain strings with no OptionalType wrapper, unlike the optional fields
        // of the list input, so each is a required part of the struct.
        Map<String,com.vmware.vapi.bindings.type.Type> __fields = new HashMap<String,com.vmware.vapi.bindings.type.Type>();
        __fields.put( "org_id", new com.vmware.vapi.bindings.type.StringType()); 
        __fields.put( "project_id", new com.vmware.vapi.bindings.type.StringType()); 
        __fields.put( "category_id", new com.vmware.vapi.bindings.type.StringType()); 
        __fields.put( "tag_id", new com.vmware.vapi.bindings.type.StringType()); 
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __fields, com.vmware.vapi.data.StructValue.class, validations, false, null, null, null, null);
    }
    /**
     * The TypeReference defers the lookup to resolve(), so the model's tagDetails struct is read
     * only when resolve() is called, not while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tagDetails;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Binds get to an HTTP GET on the templated path, with JSON as both the request and the
        // response media type.
        com.vmware.vapi.internal.bindings.OperationDef opDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/categories/{category-id}/tags/{tag-id}" , "GET", "application/json", "application/json", true);
        // Each pair maps a hyphenated path placeholder to the underscored input field that fills
        // it, with the template name first. For example, {tag-id} in the path is filled from the
        // tag_id field.
        opDef.registerPathVariable( "org-id", "org_id");
        opDef.registerPathVariable( "project-id", "project_id");
        opDef.registerPathVariable( "category-id", "category_id");
        opDef.registerPathVariable( "tag-id", "tag_id");
        return opDef;
    }
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validations = null;
        // Like the get input, but without tag_id and with six extra query fields.
        Map<String,com.vmware.vapi.bindings.type.Type> __fields = new HashMap<String,com.vmware.vapi.bindings.type.Type>();
        __fields.put( "org_id", new com.vmware.vapi.bindings.type.StringType()); 
        __fields.put( "project_id", new com.vmware.vapi.bindings.type.StringType()); 
        __fields.put( "category_id", new com.vmware.vapi.bindings.type.StringType()); 
        // The three ids are required, while the paging, filtering and sorting fields are wrapped
        // in OptionalType. They match the optional setters on ListInvocation and may be left
        // unset.
        __fields.put( "cursor", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType())); 
        __fields.put( "include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType())); 
        __fields.put( "included_fields", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType())); 
        // page_size is an IntegerType field; it is fed by the Long argument of
        // ListInvocation.pageSize.
        __fields.put( "page_size", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType())); 
        __fields.put( "sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType())); 
        __fields.put( "sort_by", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType())); 
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __fields, com.vmware.vapi.data.StructValue.class, validations, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tagListResult;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // The path is the get path without the trailing {tag-id} segment, and it is also a GET.
        com.vmware.vapi.internal.bindings.OperationDef opDef = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/categories/{category-id}/tags" , "GET", "application/json", "application/json", true);
        opDef.registerPathVariable( "org-id", "org_id");
        opDef.registerPathVariable( "project-id", "project_id");
        opDef.registerPathVariable( "category-id", "category_id");
        // Optional fields go into the query string rather than the path. Each query name equals
        // its field name, so page_size is sent as page_size.
        opDef.registerRequestParam( "cursor", "cursor");
        opDef.registerRequestParam( "include_mark_for_delete_objects", "include_mark_for_delete_objects");
        opDef.registerRequestParam( "included_fields", "included_fields");
        opDef.registerRequestParam( "page_size", "page_size");
        opDef.registerRequestParam( "sort_ascending", "sort_ascending");
        opDef.registerRequestParam( "sort_by", "sort_by");
        return opDef;
    }
    /**
     * A list of all operation metadata of this service.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            Arrays.asList(
            __getDef,
            __listDef
    );
}
