/*
 * Holds the static description of the one list operation for a group's logical port members: its
 * input struct, its output type and its REST mapping. The stub passes __listInput and __listOutput
 * with each call, while __listDef ties every input field to a GET path placeholder or a query
 * parameter. All fields are built once, in declaration order, when the class initializes.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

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

public class LogicalPortsDefinitions {

    private static StructType __listInputInit() {
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new HashMap<String, Type>();
    
    // The four identifiers are plain required strings, and every other field is wrapped in
    // OptionalType, so a call that sets none of the optional settings still matches this struct.
    fields.put("org_id", new StringType());
    fields.put("project_id", new StringType());
    fields.put("domain_id", new StringType());
    fields.put("group_id", new StringType());
    fields.put("cursor", new OptionalType(new StringType()));
    fields.put("enforcement_point_path", new OptionalType(new StringType()));
    fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
    fields.put("included_fields", new OptionalType(new StringType()));
    fields.put("page_size", new OptionalType(new IntegerType()));
    fields.put("sort_ascending", new OptionalType(new BooleanType()));
    fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType(
             "operation-input",
              fields,
              StructValue.class,
              validators,
              false,
              null,
              null,
              null,
              null
              );
        
    }
    public static final StructType __listInput = __listInputInit();
    /**
     * Wrapping the output in a TypeReference defers the lookup of the result struct until
     * resolve() is called, rather than doing it when this class loads.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyGroupMembersListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
        "list",
         "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/members/logical-ports",
         "GET",
         "application/json",
         "application/json",true);
          // Each path variable maps a placeholder in the path template to an input field; for
          // example, an org_id of "o1" fills {org-id}, giving /policy/api/v1/orgs/o1/projects/...
          operationDef.registerPathVariable("org-id","org_id"); 
          operationDef.registerPathVariable("project-id","project_id"); 
          operationDef.registerPathVariable("domain-id","domain_id"); 
          operationDef.registerPathVariable("group-id","group_id"); 
          // The optional fields become query parameters under the same names as their input
          // fields.
          operationDef.registerRequestParam("cursor","cursor"); 
          operationDef.registerRequestParam("enforcement_point_path","enforcement_point_path"); 
          operationDef.registerRequestParam("include_mark_for_delete_objects","include_mark_for_delete_objects"); 
          operationDef.registerRequestParam("included_fields","included_fields"); 
          operationDef.registerRequestParam("page_size","page_size"); 
          operationDef.registerRequestParam("sort_ascending","sort_ascending"); 
          operationDef.registerRequestParam("sort_by","sort_by"); 
        return operationDef;
    }
       
    /**
     * Static finals initialize from top to bottom, so this list must stay below __listDef; placed
     * above it, the list would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList (
        __listDef
    );
}
