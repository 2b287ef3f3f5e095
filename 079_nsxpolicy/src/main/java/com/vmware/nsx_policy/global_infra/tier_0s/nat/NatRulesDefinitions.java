/*
 * Describes the two NAT rule operations as static metadata. For get and for list it builds an
 * input struct type naming every parameter, a lazily resolved output type, and an operation
 * definition that ties each parameter to a URL path placeholder or a query parameter. The stub
 * reads the input and output types when it builds requests.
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

public class NatRulesDefinitions {
public static final StructType __getInput = __getInputInit();
private static StructType __getInputInit() {
// Null means no constraint validators are attached to the input struct.
List<ConstraintValidator> validators = null;
Map<String,Type> fields = new HashMap<String, Type>();
// Keys use underscores and must match the names the stub passes to addStructField and the second
// argument of registerPathVariable. All three ids are plain StringType, not OptionalType, so they
// are required.
fields.put("tier0_id", new StringType());
fields.put("nat_id", new StringType());
fields.put("nat_rule_id", new StringType());
return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
}
/**
 * Lookup is deferred to resolve(), so the model struct is fetched only when the output type is
 * used, not while this class initializes.
 */
public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyNatRule; } };
public static final OperationDef __getDef = __getDefInit();
private static OperationDef __getDefInit() {
// Placeholders use hyphens while struct fields use underscores. For example, tier0_id=t0,
// nat_id=n1 and nat_rule_id=r1 fill the template as .../tier-0s/t0/nat/n1/nat-rules/r1.
OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/nat/{nat-id}/nat-rules/{nat-rule-id}", "GET", "application/json", "application/json", true);
operationDef.registerPathVariable("tier-0-id", "tier0_id");
operationDef.registerPathVariable("nat-id", "nat_id");
operationDef.registerPathVariable("nat-rule-id", "nat_rule_id");
return operationDef;
}
public static final StructType __listInput = __listInputInit();
private static StructType __listInputInit() {
List<ConstraintValidator> validators = null;
Map<String,Type> fields = new HashMap<String, Type>();
fields.put("tier0_id", new StringType());
fields.put("nat_id", new StringType());
// Each query option is wrapped in OptionalType so callers may leave it unset. page_size is
// IntegerType, which matches the Long that the stub's pageSize setter passes.
fields.put("cursor", new OptionalType(new StringType()));
fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
fields.put("included_fields", new OptionalType(new StringType()));
fields.put("page_size", new OptionalType(new IntegerType()));
fields.put("sort_ascending", new OptionalType(new BooleanType()));
fields.put("sort_by", new OptionalType(new StringType()));
return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
}
public static final Type __listOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyNatRuleListResult; } };
public static final OperationDef __listDef = __listDefInit();
private static OperationDef __listDefInit() {
OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/nat/{nat-id}/nat-rules", "GET", "application/json", "application/json", true);
operationDef.registerPathVariable("tier-0-id", "tier0_id");
operationDef.registerPathVariable("nat-id", "nat_id");
// Each request param maps a query parameter name to the input field of the same name. Only the two
// ids become path segments.
operationDef.registerRequestParam("cursor", "cursor");
operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
operationDef.registerRequestParam("included_fields", "included_fields");
operationDef.registerRequestParam("page_size", "page_size");
operationDef.registerRequestParam("sort_ascending", "sort_ascending");
operationDef.registerRequestParam("sort_by", "sort_by");
return operationDef;
}
/**
 * Lists get before list. Both share the same base path and differ only by the trailing rule id.
 */
public static final List<OperationDef> __operationDefs = Arrays.asList(
__getDef,
__listDef
);
}
