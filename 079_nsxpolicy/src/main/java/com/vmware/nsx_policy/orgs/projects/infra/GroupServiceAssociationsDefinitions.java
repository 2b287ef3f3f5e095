/*
 * Builds the static vAPI metadata for a single GET operation named list: an input struct type that
 * names every parameter and its type, an output type whose lookup is deferred through a
 * TypeReference, and an OperationDef that maps the input fields onto the REST path and query
 * string. GroupServiceAssociationsStub reads __listInput and __listOutput each time it creates an
 * invocation. The field names used here must therefore match the names the stub passes to
 * addStructField. __operationDefs gathers the single definition.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static fields initialize in textual order, so __listInput and __listDef are already set when
 * __operationDefs is built from __listDef.
 */
public class GroupServiceAssociationsDefinitions {
    //-------- Operation input definitions --------
    /**
     * Class representing the input definition of the operation 'list'.
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * The keys in this map are the same names the stub and the OperationDef refer to. Only org_id,
     * project_id and intent_path are required here; every other field is wrapped in OptionalType,
     * so a caller may leave it unset.
     */
    private static StructType __listInputInit() {
        // A null list means no ConstraintValidator is attached to this input struct.
        List<ConstraintValidator> __processorsList = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
         {
            __fieldsMap.put("org_id", new StringType());
            __fieldsMap.put("project_id", new StringType());
            // intent_path is required even though it travels as a query parameter rather than as
            // part of the path.
            __fieldsMap.put("intent_path", new StringType());
            __fieldsMap.put("cursor", new OptionalType(new StringType()));
            __fieldsMap.put("enforcement_point_path", new OptionalType(new StringType()));
            __fieldsMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
            __fieldsMap.put("included_fields", new OptionalType(new StringType()));
            // Declared as IntegerType; the stub's pageSize setter takes a Long for it.
            __fieldsMap.put("page_size", new OptionalType(new IntegerType()));
            __fieldsMap.put("service_type", new OptionalType(new StringType()));
            __fieldsMap.put("sort_ascending", new OptionalType(new BooleanType()));
            __fieldsMap.put("sort_by", new OptionalType(new StringType()));
        }
        // The struct is named "operation-input" and is backed by the generic StructValue class
        // rather than a dedicated binding class.
        return new StructType("operation-input", __fieldsMap, StructValue.class, __processorsList,
                false, null,
                null, null,
                null);
    }
    //-------- Operation output definitions --------
    public static final Type __listOutput = new TypeReference<StructType>(){@Override
public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceListResult; } };
    //-------- Operation metadata --------
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Path placeholders use hyphens while input fields use underscores, so every binding names
     * both forms.
     */
    private static OperationDef __listDefInit() {
        // For example, org_id "o1" and project_id "p1" produce
        // /policy/api/v1/orgs/o1/projects/p1/infra/group-service-associations, sent as GET with
        // JSON in both directions.
        OperationDef __def = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/group-service-associations", "GET", "application/json", "application/json", true);        __def.registerPathVariable("org-id", "org_id");
        __def.registerPathVariable("project-id", "project_id");
        // intent_path and each of the optional fields below become query parameters under the same
        // name as their input field, so pageSize(50L) ends up as page_size=50.
        __def.registerRequestParam("intent_path", "intent_path");
        __def.registerRequestParam("cursor", "cursor");
        __def.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __def.registerRequestParam("included_fields", "included_fields");
        __def.registerRequestParam("page_size", "page_size");
        __def.registerRequestParam("service_type", "service_type");
        __def.registerRequestParam("sort_ascending", "sort_ascending");
        __def.registerRequestParam("sort_by", "sort_by");
        return __def;
    }
    

    /**
     * List of all operation definitions for this service.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
             __listDef
        );
}
