/*
 * Turns a get call into an asynchronous remote invocation of the effective-profiles read. get
 * captures the four required identifiers in a fresh GetInvocationImpl, which builds the call
 * metadata (method ids, input and output types, declared errors) and a StructValueBuilder holding
 * the input values. The optional enforcement point path can then be chained in. invoke hands that
 * builder to a new Invoker, which issues the call through the Stub base and returns a future
 * completed by the response callback, so setters have to come before invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

import com.vmware.nsx_policy.model.EffectiveProfilesResponse;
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

public class EffectiveProfilesStub extends Stub implements EffectiveProfiles {

    /**
     * Both constructors register the same interface identifier with the Stub base; this one also
     * supplies a TypeConverter, which the invocation later reads back as the inherited converter
     * field when it creates its StructValueBuilder.
     */
    public EffectiveProfilesStub(
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {

        super(apiProvider,
              converter,
              new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.ports.effective_profiles"),
              config);
    }

    public EffectiveProfilesStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        super(apiProvider, null,
              new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.ports.effective_profiles"),
              config);
    }

    /**
     * Each call returns a new invocation object, so optional values set on one call's builder
     * never leak into another call.
     */
    public EffectiveProfiles.GetInvocation get(String orgId, String projectId, String segmentId, String portId) {
        return new GetInvocationImpl(orgId, projectId, segmentId, portId);
    }

    private class GetInvocationImpl implements EffectiveProfiles.GetInvocation {

        /**
         * Holds the input values collected so far; invoke sends whatever it holds at that point.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                String orgId,
                String projectId,
                String segmentId,
                String portId) {


            // The two method ids name the plain and the task form of the operation, with ifaceId
            // inherited from the Stub base; the declared error list matches the six @throws on
            // EffectiveProfiles.get, each error struct resolved lazily through a TypeReference.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                EffectiveProfilesDefinitions.__getInput,
                EffectiveProfilesDefinitions.__getOutput,
                (new ThrowsClauseBuilder())
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0])
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0])
                .build()
                );


            // The builder is typed by the same __getInput struct as stubParameters, so the field
            // names passed to addStructField are the keys defined in __getInputInit.
            structBuilder = new StructValueBuilder(
                EffectiveProfilesDefinitions.__getInput,
                converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
        }

        /**
         * Optional, and returns this so calls chain, e.g. get(o, p, s,
         * port).enforcementPointPath(path).invoke(); left unset, only the four required fields are
         * sent.
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public CompletionStageFuture<EffectiveProfilesResponse> invoke() {
            // Passing null means no per-call InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<EffectiveProfilesResponse> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per invoke shares this invocation's builder and parameters, so
            // invoking twice sends the same collected input twice.
            return new Invoker<EffectiveProfilesResponse>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
                StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The future is created first because the callback from AsyncCallbackFactory is bound to
         * it; the outcome reaches the caller only through that future, wrapped below as a
         * CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
