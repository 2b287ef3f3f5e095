/*
 * Static schema for the single "get" operation of the inter-site BGP summary endpoint. It holds a
 * four-field input struct, a lazily resolved output type and a GET mapping whose URL placeholders
 * are filled from those fields. It follows the neighbors definitions but has no paging or sorting
 * fields, so no query parameters are registered.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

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

public class SummaryDefinitions {
  public static final StructType __getInput = __getInputInit();
  /**
   * resolve() reads the model summary struct only when it is called.
   */
  public static final Type __getOutput =
      new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
          return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeClusterMemberInterSiteBgpSummary;
        }
      };
  /**
   * Built after the input and output fields because static fields initialise in textual order.
   */
  public static final OperationDef __getDef = __getDefInit();

/**
 * Declared after __getDef for the same ordering reason; placed earlier it would hold null.
 */
public static final List<OperationDef> __operationDefs = 
    Arrays.asList(
        __getDef
    );

  private static StructType __getInputInit() {
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new HashMap<String, Type>();

  // All four identifiers are plain StringType and so required; SummaryStub sets each one from the
  // get() arguments.
  fields.put("site_id", new StringType());
  fields.put("enforcementpoint_id", new StringType());
  fields.put("edge_cluster_id", new StringType());
  fields.put("policy_edge_node_id", new StringType());

  return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
  }

  private static OperationDef __getDefInit() {
    OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/edge-nodes/{policy-edge-node-id}/remote-tep-connectivity/bgp/summary", "GET", "application/json", "application/json", true);
    // The placeholder "{site-id}" in the URL is filled from field "site_id", and likewise for the
    // other three.
    operationDef.registerPathVariable("site-id", "site_id");
    operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
    operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
    operationDef.registerPathVariable("policy-edge-node-id", "policy_edge_node_id");

    return operationDef;
  }
}
