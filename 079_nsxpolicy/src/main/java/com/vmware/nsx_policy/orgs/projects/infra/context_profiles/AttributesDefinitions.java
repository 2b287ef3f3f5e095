/*
 * Describes the list operation of the context-profile attributes service as static metadata. It
 * holds an input struct schema, an output type resolved lazily from the model definitions, and an
 * operation definition that maps the schema fields onto an HTTP GET path and query string. The
 * stub reads __listInput and __listOutput when it builds a call, and __operationDefs gathers the
 * single operation definition. Static fields initialise in declaration order when the class loads,
 * so __listInput exists before anything below refers to it.
 */
package com.vmware.nsx_policy.orgs.projects.infra.context_profiles;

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
 * Context for the operations defined in the Attributes service interface
 */
public class AttributesDefinitions {

    /**
     * Class Definition for the input parameters of list operation.
     */
    public final static StructType __listInput = __listInputInit();  
    
    private static StructType __listInputInit() {    
        List<ConstraintValidator> validators = null;    
        // Keys are the underscore field names the stub's builder writes to. org_id and project_id
        // are plain StringType, so they must be set, while every other entry is wrapped in
        // OptionalType and may be left unset.
        Map<String,Type> fields = new HashMap<String,Type>();
    
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("attribute_key", new OptionalType(new StringType()));
        fields.put("attribute_source", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(
                new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        // validators stays null, so this schema carries no cross-field constraints of its own.
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * The TypeReference defers lookup of the result struct until resolve() is called, so loading
     * this class does not require the model definitions to be initialised first.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyContextProfileListResult;
        }
    };
    
    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef  operationDef = new OperationDef(
            "list",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/context-profiles/attributes",
            "GET", "application/json",
            "application/json",
            true
            );
        // Path variables map the hyphenated template names to the underscore input fields; for
        // example, org_id "o1" and project_id "p1" give
        // /policy/api/v1/orgs/o1/projects/p1/infra/context-profiles/attributes.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // Each optional input field is registered as a query parameter under the same name, so
        // wire names match the schema keys one to one.
        operationDef.registerRequestParam("attribute_key",
            "attribute_key");
        operationDef.registerRequestParam("attribute_source",
            "attribute_source");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects",
            "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by",
            "sort_by");
        return operationDef;
    }
    
    /**
     * Arrays.asList gives a fixed-size list. A new operation needs its own input, output and
     * OperationDef, and then an entry here.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        AttributesDefinitions.__listDef
    );
    
}
