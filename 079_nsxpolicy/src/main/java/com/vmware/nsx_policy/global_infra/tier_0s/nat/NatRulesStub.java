/*
 * Implements the NAT rule client by turning each get or list call into a fresh invocation object.
 * That object records the method identifiers, the input and output types from NatRulesDefinitions,
 * the accepted error structs, and a struct builder holding the arguments. Calling invoke hands the
 * builder to a new Invoker, which starts an asynchronous call through the inherited
 * invokeMethodAsync and returns a future. The list invocation mutates its builder through chained
 * setters, so options must be set before invoke.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.nat;

import com.vmware.nsx_policy.model.PolicyNatRule;
import com.vmware.nsx_policy.model.PolicyNatRuleListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class NatRulesStub extends Stub implements NatRules {
public NatRulesStub(
ApiProvider apiProvider,
TypeConverter typeConverter,
StubConfigurationBase config) {
// The interface identifier names the service these method ids belong to. Each MethodIdentifier
// built below pairs it with an operation name.
super(
apiProvider,
typeConverter,
new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_0s.nat.nat_rules"),
config);
}
public NatRulesStub(
ApiProvider apiProvider,
StubConfigurationBase config) {
this(apiProvider, null, config);
}
public GetInvocation get(
String tier0Id,
String natId,
String natRuleId) {
// Each call builds a new invocation, so two get calls never share argument state.
return new GetInvocationImpl(
tier0Id,
natId,
natRuleId);
}
private class GetInvocationImpl implements GetInvocation {
private StubParameters stubParameters;
private StructValueBuilder structBuilder;
private GetInvocationImpl(
String tier0Id,
String natId,
String natRuleId) {
// Bundles the direct method id and its $task variant with the input and output types and six
// standard error structs, each resolved lazily through a TypeReference.
stubParameters = new StubParameters(
new MethodIdentifier(NatRulesStub.this.ifaceId, "get"),
new MethodIdentifier(NatRulesStub.this.ifaceId, "get$task"),
NatRulesDefinitions.__getInput,
NatRulesDefinitions.__getOutput,
new ThrowsClauseBuilder()
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
.build()
);
// converter is inherited from Stub. The field names must match those declared in __getInput.
structBuilder = new StructValueBuilder(NatRulesDefinitions.__getInput, converter);
structBuilder.addStructField("tier0_id", tier0Id);
structBuilder.addStructField("nat_id", natId);
structBuilder.addStructField("nat_rule_id", natRuleId);
}
public CompletionStageFuture<PolicyNatRule> invoke() {
// The null InvocationConfig is passed through to invokeMethodAsync unchanged.
return invoke(null);
}
public CompletionStageFuture<PolicyNatRule> invoke(
InvocationConfig invocationConfig) {
// Each invoke creates a new Invoker that reuses this invocation's builder, so invoking twice sends
// the same arguments again.
return new Invoker<PolicyNatRule>(
stubParameters,
structBuilder).invoke(invocationConfig);
}
}
public ListInvocation list(
String tier0Id,
String natId) {
return new ListInvocationImpl(
tier0Id,
natId);
}
private class ListInvocationImpl implements ListInvocation {
private StubParameters stubParameters;
private StructValueBuilder structBuilder;
private ListInvocationImpl(
String tier0Id,
String natId) {
// Uses the same error list as get; only the method names and types differ.
stubParameters = new StubParameters(
new MethodIdentifier(NatRulesStub.this.ifaceId, "list"),
new MethodIdentifier(NatRulesStub.this.ifaceId, "list$task"),
NatRulesDefinitions.__listInput,
NatRulesDefinitions.__listOutput,
new ThrowsClauseBuilder()
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
.add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
.build()
);
structBuilder = new StructValueBuilder(NatRulesDefinitions.__listInput, converter);
structBuilder.addStructField("tier0_id", tier0Id);
structBuilder.addStructField("nat_id", natId);
}
/**
 * Each setter writes into the one shared builder and returns this, so later options add to the
 * same request. An option that is never called is not written to the builder.
 */
public ListInvocation cursor(
String cursor) {
structBuilder.addStructField("cursor", cursor);
return this;
}
public ListInvocation includeMarkForDeleteObjects(
Boolean includeMarkForDeleteObjects) {
structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
return this;
}
public ListInvocation includedFields(
String includedFields) {
structBuilder.addStructField("included_fields", includedFields);
return this;
}
/**
 * Takes a Long for a field that __listInput declares as IntegerType.
 */
public ListInvocation pageSize(
Long pageSize) {
structBuilder.addStructField("page_size", pageSize);
return this;
}
public ListInvocation sortAscending(
Boolean sortAscending) {
structBuilder.addStructField("sort_ascending", sortAscending);
return this;
}
public ListInvocation sortBy(
String sortBy) {
structBuilder.addStructField("sort_by", sortBy);
return this;
}
public CompletionStageFuture<PolicyNatRuleListResult> invoke() {
return invoke(null);
}
public CompletionStageFuture<PolicyNatRuleListResult> invoke(
InvocationConfig invocationConfig) {
return new Invoker<PolicyNatRuleListResult>(
stubParameters,
structBuilder).invoke(invocationConfig);
}
}
/**
 * Binds one invocation's parameters and arguments to a single asynchronous call on the enclosing
 * stub.
 */
private class Invoker<T> {
private StubParameters stubParameters;
private StructValueBuilder structBuilder;
Invoker(
StubParameters stubParameters,
StructValueBuilder structBuilder) {
this.stubParameters = stubParameters;
this.structBuilder = structBuilder;
}
public CompletionStageFuture<T> invoke(
InvocationConfig invocationConfig) {
// invokeMethodAsync reports to the callback built from res. The caller receives res wrapped as a
// CompletionStageFuture and does not block here.
CompletableFuture<T> res = new CompletableFuture<T>();
AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
NatRulesStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
return new CompletionStageFuture(res);
}
public CompletionStageFuture<Task<T>> invokeTask(
InvocationConfig invocationConfig) {
CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
// For the $task method the wire output is declared as StringType. The callback is given the
// operation's real output type to produce a Task<T> from the returned string.
AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
NatRulesStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
return new CompletionStageFuture(res);
}
}
}
