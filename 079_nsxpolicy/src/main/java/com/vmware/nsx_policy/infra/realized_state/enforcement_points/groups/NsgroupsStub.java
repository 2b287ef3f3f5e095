/*
 * Implements the Nsgroups client. Each get or list call becomes an invocation object that records
 * its inputs, and those inputs are sent asynchronously through the base Stub when invoke() is
 * called. Each invocation pairs a StubParameters bundle with a StructValueBuilder that holds the
 * argument values; the bundle carries the method identifiers, the input and output types from
 * NsgroupsDefinitions, and the declared error structs. Invoker hands both to invokeMethodAsync and
 * exposes the reply as a CompletionStageFuture. Optional list settings must be applied before
 * invoke(), because the Invoker reads that same builder.
 */
package com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

/**
 * The implementation of {@link com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups} interface.
 */
public class NsgroupsStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups {

    /**
     * Passes the provider, converter and configuration to the base Stub, together with the
     * interface identifier for this service. The invocation classes below name their methods, get
     * and list, relative to ifaceId.
     */
    public NsgroupsStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter,
                                 com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, converter,
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.nsgroups"),
                config);
    }

    /**
     * Convenience form that passes a null converter; what is done with it is left to the base
     * Stub.
     */
    public NsgroupsStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only records the arguments; no request is sent until invoke() is called on the returned
     * object.
     */
    @Override
    public com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups.GetInvocation get(String enforcementPointName,
                    String nsgroupName) {
        return new GetInvocationImpl(enforcementPointName,
                                     nsgroupName);
    }

    /**
     * Holds one get call's prepared inputs; this class sets its two fields in the constructor and
     * does not reassign them.
     */
    private class GetInvocationImpl implements com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String enforcementPointName,
                String nsgroupName) {

            // Bundles the plain method id get, the task variant get$task, the input and output
            // types from NsgroupsDefinitions, and six standard error structs declared for the
            // call: invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                                                new com.vmware.vapi.core.MethodIdentifier(
                                                    ifaceId, "get"),
                                                new com.vmware.vapi.core.MethodIdentifier(
                                                    ifaceId, "get$task"),
                                                NsgroupsDefinitions.__getInput,
                                                NsgroupsDefinitions.__getOutput,
                                                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()	
                                                .add(new TypeReference<StructType>(){
                                                                 // Each error type is wrapped in a TypeReference, so
                                                                 // the standard error StructDefinitions field is read
                                                                 // only when it is resolved.
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                                    }
                                                            })
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                                    }
                                                            })
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                                    }
                                                            })
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                                    }
                                                            })
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                                    }
                                                            })
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                    }
                                                            })
                                                .build()
                                                );
            // The builder is typed by __getInput, so the names passed to addStructField must equal
            // the keys declared in NsgroupsDefinitions.__getInputInit.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    NsgroupsDefinitions.__getInput, converter);
            structBuilder.addStructField("enforcement_point_name", enforcementPointName);
            structBuilder.addStructField("nsgroup_name", nsgroupName);
        }

        /**
         * Passing null means no per-call InvocationConfig is supplied; how null is handled is left
         * to the base Stub.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.GenericPolicyRealizedResource> invoke() {
            return this.invoke(null);
        }

        /**
         * A fresh Invoker is made for each call but reuses this object's builder, so invoking
         * twice sends the same arguments twice.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.GenericPolicyRealizedResource> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<com.vmware.nsx_policy.model.GenericPolicyRealizedResource>(stubParameters,
                    structBuilder).invoke(config);
        }
    }
    /**
     * Captures only the required enforcement point; optional query settings are added later
     * through the chainable setters.
     */
    @Override
    public com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups.ListInvocation list(String enforcementPointName) {
        return new ListInvocationImpl(enforcementPointName);
    }

    /**
     * Has the same shape as GetInvocationImpl, except that its builder also accepts the optional
     * list fields after construction.
     */
    private class ListInvocationImpl implements com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups.ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(String enforcementPointName) {

            // Mirrors the get setup with list and list$task and the list input and output types;
            // the declared error structs are the same six.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                                                new com.vmware.vapi.core.MethodIdentifier(
                                                    ifaceId, "list"),
                                                new com.vmware.vapi.core.MethodIdentifier(
                                                    ifaceId, "list$task"),
                                                NsgroupsDefinitions.__listInput,
                                                NsgroupsDefinitions.__listOutput,
                                                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()	
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                                    }
                                                            })
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                                    }
                                                            })
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                                    }
                                                            })
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                                    }
                                                            })
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                                    }
                                                            })
                                                .add(new TypeReference<StructType>(){
                                                                 @Override
                                                                    public StructType resolve() {
                                                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                    }
                                                            })
                                                .build()
                                                );
            // Only the required field is set here; an optional setting the caller never calls is
            // never added to the builder.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    NsgroupsDefinitions.__listInput, converter);
            structBuilder.addStructField("enforcement_point_name", enforcementPointName);
        }

        /**
         * Each setter writes into the shared builder and returns this, so calls chain, as in
         * list(ep).pageSize(50L).cursor(c).invoke(). Call the setters before invoke(), because the
         * Invoker is given this same builder object.
         */
        public com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups.ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups.ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The Long is stored under page_size, which __listInput types as an optional IntegerType.
         */
        public com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups.ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups.ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * sortBy and sortAscending are separate fields; this class does not require one when the
         * other is set.
         */
        public com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups.Nsgroups.ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Same null-config shortcut as the get invocation.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.GenericPolicyRealizedResourceListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * As with get, a new Invoker is made for each call over the shared builder, and the future
         * is typed to GenericPolicyRealizedResourceListResult.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.GenericPolicyRealizedResourceListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<com.vmware.nsx_policy.model.GenericPolicyRealizedResourceListResult>(stubParameters,
                    structBuilder).invoke(config);
        }
    }

    /**
     * Short-lived helper that ties one StubParameters bundle to one builder, so both invocation
     * classes share the same dispatch code; T is the model type the caller expects.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, obtains a callback built around it from
         * AsyncCallbackFactory, and starts the asynchronous call on the plain method id. It
         * returns at once with the future wrapped in a CompletionStageFuture, so the caller sees
         * the outcome through that future rather than through a return value.
         */
        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        /**
         * Task form of the call. It targets the $task method id and declares the immediate reply
         * as a StringType. The real output type is handed to getTaskCallback along with res, whose
         * element type is Task<T>.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = 
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
