/*
 * Declares, as static schema data, the input struct, the output type and the HTTP mapping for the
 * single "list" operation of the inter-site BGP neighbors endpoint. The static fields are set up
 * from top to bottom. The input struct is built first and the output is a lazy type reference. The
 * operation definition then maps URL placeholders and query parameters onto input field names, and
 * the final list wraps that one operation.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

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

public class NeighborsDefinitions {
  /**
   * Built at class load by __listInputInit. NeighborsStub passes it both to StubParameters and to
   * each StructValueBuilder, so the field names declared here are the ones the stub adds.
   */
  public static final StructType __listInput = __listInputInit();
  /**
   * resolve() reads the model struct only when it is called, so loading this class does not by
   * itself read the model definitions.
   */
  public static final Type __listOutput =
      new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
          return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeNodeBgpNeighborsListResult;
        }
      };
  public static final OperationDef __listDef = __listDefInit();

/**
 * Must stay below __listDef: static fields initialise in textual order, and declaring this list
 * earlier would capture null.
 */
public static final List<OperationDef> __operationDefs = 
    Arrays.asList(
        __listDef
    );

  private static StructType __listInputInit() {
    // Null means no extra constraint validators are attached to the input struct.
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new HashMap<String, Type>();

  fields.put("site_id", new StringType());
  fields.put("enforcementpoint_id", new StringType());
  fields.put("edge_cluster_id", new StringType());
  fields.put("policy_edge_node_id", new StringType());

  // The five paging and sorting fields are wrapped in OptionalType, so a request that never sets
  // them still fits this struct. The four identifiers above are plain StringType and so required.
  fields.put("cursor", new OptionalType(new StringType()));
  fields.put("included_fields", new OptionalType(new StringType()));
  // Declared as IntegerType, while ListInvocation.pageSize takes a Long.
  fields.put("page_size", new OptionalType(new IntegerType()));
  fields.put("sort_ascending", new OptionalType(new BooleanType()));
  fields.put("sort_by", new OptionalType(new StringType()));

  return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
  }

  private static OperationDef __listDefInit() {
    OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/remote-tep-connectivity/bgp/neighbors", "GET", "application/json", "application/json", true);
    // Each braced placeholder in the URL template is filled from the input field named second, for
    // example "{site-id}" from "site_id".
    operationDef.registerPathVariable("site-id", "site_id");
    operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
    operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
    operationDef.registerPathVariable("policy-edge-node-id", "policy_edge_node_id");

    // The optional fields go on the query string under the same names, for example page_size.
    operationDef.registerRequestParam("cursor", "cursor");
    operationDef.registerRequestParam("included_fields", "included_fields");
    operationDef.registerRequestParam("page_size", "page_size");
    operationDef.registerRequestParam("sort_ascending", "sort_ascending");
    operationDef.registerRequestParam("sort_by", "sort_by");

    return operationDef;
  }
}
