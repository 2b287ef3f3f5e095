/*
 * Static type and REST mapping data for the MAC table 'list' operation. __listInput names each
 * input field with its type, the three ids required and the rest wrapped in OptionalType;
 * __listOutput lazily resolves to the SegmentMacAddressListResult struct. __listDef maps the
 * operation to a GET on a URL template with path placeholders and query parameters, and
 * __operationDefs wraps that single definition in a list.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MacTableDefinitions {



  // Input Definition Starts.
  public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();




  // Output Definition Starts.


  public static final com.vmware.vapi.bindings.type.Type __listOutput = new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
      // resolve is called on demand, so the model struct is read only when the type is needed.
      @Override
      public com.vmware.vapi.bindings.type.StructType resolve() {
        return com.vmware.nsx_policy.model.StructDefinitions.segmentMacAddressListResult;
      }
    };

  /**
   * Static fields initialise in text order, so __listDef must be declared before __operationDefs
   * or the list would hold null.
   */
  public static final OperationDef __listDef = __listDefInit();



  // Input Definition Starts.
  private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
      java.util.List<ConstraintValidator> validators = null;
    // Keys are underscored wire names, reused unchanged as query parameter names in __listDefInit.
    Map<String, Type> fields = new HashMap<String, Type>();
    fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
    fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
    fields.put("segment_id", new com.vmware.vapi.bindings.type.StringType());
    fields.put("cursor", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    fields.put("enforcement_point_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    fields.put("included_fields", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    // page_size is an IntegerType, while ListInvocation.pageSize takes a Long.
    fields.put("page_size", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
    fields.put("sort_ascending", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
    fields.put("sort_by", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    // Optional strings such as source and transport_node_id are sent only as query parameters,
    // never as path variables.
    fields.put("source", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    fields.put("transport_node_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
    return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
  }

  private static OperationDef __listDefInit() {

    // Arguments in order: operation name 'list', URL template, HTTP method GET, then request and
    // response content types.
    OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/mac-table",
            "GET",
            "application/json",
            "application/json",
            true);
    // Placeholders use hyphens and fields use underscores, e.g. {segment-id} is filled from
    // segment_id.
    operationDef.registerPathVariable("org-id", "org_id");
    operationDef.registerPathVariable("project-id", "project_id");
    operationDef.registerPathVariable("segment-id", "segment_id");    operationDef.registerRequestParam("cursor", "cursor");
    // Query parameters, cursor included, share their names with their input fields.
    operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
    operationDef.registerRequestParam("included_fields", "included_fields");
    operationDef.registerRequestParam("page_size", "page_size");
    operationDef.registerRequestParam("sort_ascending", "sort_ascending");
    operationDef.registerRequestParam("sort_by", "sort_by");
    operationDef.registerRequestParam("source", "source");
    operationDef.registerRequestParam("transport_node_id", "transport_node_id");
    return operationDef;
  }


  // Operation Definitions Starts
  public final static List<OperationDef> __operationDefs = Arrays.asList(
    __listDef);
}
