/*
 * Static metadata for the five project operations: delete, get, list, patch and update. For each
 * one it builds an input struct type that maps snake_case field names to value types, an output
 * type, and an OperationDef. The OperationDef ties the HTTP method and URL template to the input
 * fields through path variables, query parameters or a request body. Every field is a static final
 * set once by class initialisation, in declaration order. The five defs end up in __operationDefs.
 * Every name handed to a register call must also be a key in the matching input map.
 */
package com.vmware.nsx_policy.orgs;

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
 * ServiceDefinition definitions for Projects
 */
public class ProjectsDefinitions {

    /**
     * Input for delete: two required ids plus one optional flag.
     */
    private static StructType __deleteInputInit() {
        // A null validator list means no cross-field constraints are checked on this input.
        List<ConstraintValidator> validators = null;

        Map<String, Type> fieldNameToTypeMap = new HashMap<String, Type>();
        // Plain StringType, not OptionalType, so org_id and project_id must always be supplied.
        fieldNameToTypeMap.put("org_id", new StringType());
        fieldNameToTypeMap.put("project_id", new StringType());

        // Wrapping a type in OptionalType lets the caller leave the field unset. The other
        // optional fields in this class work the same way.
        fieldNameToTypeMap.put("is_recursive", new OptionalType(new BooleanType()));
       
        // The same StructType shape, named "operation-input", is used for all five inputs. Only
        // the field map changes from one operation to the next.
        return new StructType("operation-input", fieldNameToTypeMap, StructValue.class, validators, false, null, null, null, null);
    }
                                                                                                        
    private static OperationDef __deleteDefInit() {
        // Binds the operation name, the URL template, the HTTP method "DELETE", and
        // "application/json" for both content types.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}", "DELETE", "application/json", "application/json", true);

        // The hyphenated placeholder {org-id} is filled from the input field org_id. For example,
        // org_id "default" and project_id "p1" turn the template into
        // /policy/api/v1/orgs/default/projects/p1.
        operationDef.registerPathVariable("org-id", "org_id");

        operationDef.registerPathVariable("project-id", "project_id");

        // is_recursive is sent as a request parameter rather than as part of the path.
        operationDef.registerRequestParam("is_recursive", "is_recursive");

        return operationDef;
    }
    
    /**
     * The input type must be ready before any call reads it. The static initialiser runs these
     * builders in the order they appear in the class.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    
    /**
     * Delete yields no result value, which matches Invocable<Void> in Projects.
     */
    public static final Type __deleteOutput = new VoidType();
    
    public static final OperationDef __deleteDef = __deleteDefInit();
            
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fieldNameToTypeMap = new HashMap<String, Type>();
        fieldNameToTypeMap.put("org_id", new StringType());
        fieldNameToTypeMap.put("project_id", new StringType());

        // short_format is optional and is registered as a request parameter below.
        fieldNameToTypeMap.put("short_format", new OptionalType(new BooleanType()));
       
        return new StructType("operation-input", fieldNameToTypeMap, StructValue.class, validators, false, null, null, null, null);
    }
                                                                                                        
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}", "GET", "application/json", "application/json", true);

        operationDef.registerPathVariable("org-id", "org_id");

        operationDef.registerPathVariable("project-id", "project_id");

        operationDef.registerRequestParam("short_format", "short_format");

        return operationDef;
    }
    
    public static final StructType __getInput = __getInputInit();
    
    /**
     * The get result resolves lazily to the model's project struct. It is looked up in
     * StructDefinitions only when resolve() is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions
                    .project;
        }
    };
    
    public static final OperationDef __getDef = __getDefInit();
            
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fieldNameToTypeMap = new HashMap<String, Type>();
        // org_id is the only required field of list, because the list path has no project-id
        // placeholder.
        fieldNameToTypeMap.put("org_id", new StringType());

        fieldNameToTypeMap.put("cursor", new OptionalType(new StringType()));
        fieldNameToTypeMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fieldNameToTypeMap.put("included_fields", new OptionalType(new StringType()));
        fieldNameToTypeMap.put("instance_id", new OptionalType(new StringType()));
        // page_size uses IntegerType, while ListInvocation.pageSize accepts a Long.
        fieldNameToTypeMap.put("page_size", new OptionalType(new IntegerType()));
        fieldNameToTypeMap.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldNameToTypeMap.put("sort_by", new OptionalType(new StringType()));
       
        return new StructType("operation-input", fieldNameToTypeMap, StructValue.class, validators, false, null, null, null, null);
    }
                                                                                                        
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects", "GET", "application/json", "application/json", true);

        operationDef.registerPathVariable("org-id", "org_id");

        // Each of the seven optional fields is registered as a request parameter under the same
        // name as its input field.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("instance_id", "instance_id");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }
    
    public static final StructType __listInput = __listInputInit();
    
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions
                    .projectListResult;
        }
    };
    
    public static final OperationDef __listDef = __listDefInit();
            
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fieldNameToTypeMap = new HashMap<String, Type>();
        fieldNameToTypeMap.put("org_id", new StringType());
        fieldNameToTypeMap.put("project_id", new StringType());

        // The project payload is typed by reference to the model's project struct rather than by a
        // local copy of its fields.
        fieldNameToTypeMap.put("project", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions
                        .project;
            }
        });
       
        return new StructType("operation-input", fieldNameToTypeMap, StructValue.class, validators, false, null, null, null, null);
    }
                                                                                                        
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}", "PATCH", "application/json", "application/json", true);

        operationDef.registerPathVariable("org-id", "org_id");

        operationDef.registerPathVariable("project-id", "project_id");

        // The whole project field becomes the request body, while the two ids still fill the path.
        operationDef.registerRequestBody("project");

        return operationDef;
    }
    
    public static final StructType __patchInput = __patchInputInit();
    
    /**
     * Patch returns nothing, whereas update, which shares the same input and body, returns the
     * project.
     */
    public static final Type __patchOutput = new VoidType();
    
    public static final OperationDef __patchDef = __patchDefInit();
            
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fieldNameToTypeMap = new HashMap<String, Type>();
        fieldNameToTypeMap.put("org_id", new StringType());
        fieldNameToTypeMap.put("project_id", new StringType());

        fieldNameToTypeMap.put("project", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions
                        .project;
            }
        });
       
        return new StructType("operation-input", fieldNameToTypeMap, StructValue.class, validators, false, null, null, null, null);
    }
                                                                                                        
    private static OperationDef __updateDefInit() {
        // Update uses "PUT" where patch uses "PATCH". The path template and path variables are
        // identical.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}", "PUT", "application/json", "application/json", true);

        operationDef.registerPathVariable("org-id", "org_id");

        operationDef.registerPathVariable("project-id", "project_id");

        operationDef.registerRequestBody("project");

        return operationDef;
    }
    
    public static final StructType __updateInput = __updateInputInit();
    
    /**
     * Update resolves to the same project struct as get, matching UpdateInvocation's Project
     * result.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions
                    .project;
        }
    };
    
    public static final OperationDef __updateDef = __updateDefInit();
            
    /**
     * This list has to stay below the five def fields. Static fields initialise in textual order,
     * so placing it higher would make Arrays.asList capture null entries.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
