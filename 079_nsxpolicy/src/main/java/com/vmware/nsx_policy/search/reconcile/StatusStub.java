/*
 * Client-side stub for the search reconciliation status service. get() returns a new
 * GetInvocationImpl whose constructor fixes the method identifiers, the input and output types and
 * six standard error structs, and whose builder collects the action field. invoke() passes these
 * to an Invoker, which starts the remote call through the inherited invokeMethodAsync and returns
 * at once with a CompletionStageFuture wrapping a CompletableFuture that the callback completes.
 * Set action before invoke(), because invoke hands that same builder to the call.
 */
package com.vmware.nsx_policy.search.reconcile;

public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status {
/**
 * Uses the same identifier string as StatusTypes._VAPI_SERVICE_ID. The method identifiers below
 * are built from the inherited ifaceId field.
 */
public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config){
super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.search.reconcile.status"), config);
}

/**
 * Delegates to the full constructor with a null type converter.
 */
public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config){
this(apiProvider, null, config);
}

@Override
public GetInvocation get() {
return this.new GetInvocationImpl();
}

private class GetInvocationImpl implements GetInvocation {
private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
private GetInvocationImpl() {
// Fixes the plain method id "get", its task twin "get$task", the input and output types, and the
// error structs the call declares: invalidRequest, timedOut, unauthorized, serviceUnavailable,
// internalServerError and notFound. Each error is given as a TypeReference whose resolve() returns
// the shared definition.
stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), StatusDefinitions.__getInput, StatusDefinitions.__getOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
@Override
public com.vmware.vapi.bindings.type.StructType resolve(){
return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
}).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
@Override
public com.vmware.vapi.bindings.type.StructType resolve(){
return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
}).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
@Override
public com.vmware.vapi.bindings.type.StructType resolve(){
return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
}).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
@Override
public com.vmware.vapi.bindings.type.StructType resolve(){
return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
}).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
@Override
public com.vmware.vapi.bindings.type.StructType resolve(){
return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
}).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
@Override
public com.vmware.vapi.bindings.type.StructType resolve(){
return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
}).build());
// Starts empty for the get input type. action() fills it and the Invoker sends it.
structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(StatusDefinitions.__getInput, converter);
}

/**
 * Action value.
 */
@Override
public GetInvocation action(java.lang.String action) {
{
    // Stores the value under the field name "action", for example StatusTypes.GET_ACTION_REBALANCE
    // gives "REBALANCE". Returning this lets callers chain get().action(...).invoke().
    this.structBuilder.addStructField("action", action);
}
return this;
}

public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SearchReconcileStatus> invoke() {
// Uses a null InvocationConfig, which is passed straight on to invokeMethodAsync.
return invoke(null);
}

public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SearchReconcileStatus> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
// A fresh Invoker shares this invocation's builder and parameters, so a second invoke sends
// whatever the builder holds at that moment.
return new Invoker<com.vmware.nsx_policy.model.SearchReconcileStatus>(stubParameters, structBuilder).invoke(invocationConfig);
}

}

/**
 * A non-static inner class, so it can reach the enclosing stub's inherited invokeMethodAsync.
 */
private class Invoker<T> {
private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
this.stubParameters = stubParameters;
this.structBuilder = structBuilder;
}

public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
// The callback from getCallback is tied to res. The method returns before the call ends, wrapping
// res so the caller can wait on it.
java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
}

public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
// Targets the task method id and declares the immediate result as a string. getTaskCallback
// receives that string together with the real output type and completes res with a Task<T>.
invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
}
}

}
