/*
 * Describes the statistics list operation as static metadata. It builds an input struct with one
 * required tier-0 id and seven optional query fields, an output type resolved lazily to the
 * per-router statistics list result, and an operation definition that maps those fields onto a GET
 * under the tier-0's NAT path.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.nat;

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

public class StatisticsDefinitions {
public static final StructType __listInput = __listInputInit();
private static StructType __listInputInit() {
List<ConstraintValidator> validators = null;
Map<String,Type> fields = new HashMap<String, Type>();
// Only tier0_id is a plain StringType. Every other field is OptionalType, so a request may carry
// just the id.
fields.put("tier0_id", new StringType());
fields.put("cursor", new OptionalType(new StringType()));
fields.put("enforcement_point_path", new OptionalType(new StringType()));
fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
fields.put("included_fields", new OptionalType(new StringType()));
fields.put("page_size", new OptionalType(new IntegerType()));
fields.put("sort_ascending", new OptionalType(new BooleanType()));
fields.put("sort_by", new OptionalType(new StringType()));
return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
}
/**
 * Resolved on demand through resolve(), not during class initialization.
 */
public static final Type __listOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyNatRuleStatisticsPerLogicalRouterListResult; } };
public static final OperationDef __listDef = __listDefInit();
private static OperationDef __listDefInit() {
// Unlike the rule operations, the path has no NAT id. For example, tier0_id=t0 gives
// .../tier-0s/t0/nat/statistics.
OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/nat/statistics", "GET", "application/json", "application/json", true);
operationDef.registerPathVariable("tier-0-id", "tier0_id");
operationDef.registerRequestParam("cursor", "cursor");
// enforcement_point_path is the one query option that the NAT rule list does not offer.
operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
operationDef.registerRequestParam("included_fields", "included_fields");
operationDef.registerRequestParam("page_size", "page_size");
operationDef.registerRequestParam("sort_ascending", "sort_ascending");
operationDef.registerRequestParam("sort_by", "sort_by");
return operationDef;
}
/**
 * Holds the only operation definition for this service.
 */
public static final List<OperationDef> __operationDefs = Arrays.asList(
__listDef
);
}
