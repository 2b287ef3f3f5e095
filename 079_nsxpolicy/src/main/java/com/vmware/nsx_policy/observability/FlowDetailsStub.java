/*
 * Client-side implementation of the flow-details service. Each call to get() hands out a fresh
 * builder that gathers the optional site path into an input struct. invoke then passes that
 * struct, together with the method identifiers, input and output types and the list of error
 * structs, to the inherited asynchronous invocation. It returns a future that completes with the
 * MonitoringInfo result. Apart from the interface identifier and converter held by the base class,
 * each get() call works on its own parameter and builder objects.
 */
package com.vmware.nsx_policy.observability;

import com.vmware.nsx_policy.model.MonitoringInfo;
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

/**
 * Stub implementation of FlowDetails.
 */
public class FlowDetailsStub extends Stub implements FlowDetails {

    /**
     * Constructor to create FlowDetails stub instance
     *
     * @param apiProvider API provider for remote requests
     * @param structValueConverter TypeConverter for converting to StructValue
     * @param stubConfig StubConfiguration
     */
    public FlowDetailsStub(ApiProvider apiProvider, TypeConverter
            structValueConverter, StubConfigurationBase stubConfig) {
        // The identifier built here becomes the inherited ifaceId, and every MethodIdentifier
        // below is derived from it, so it must name the remote service exactly.
        super(apiProvider, structValueConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.observability.flow_details"), stubConfig);
    }

    /**
     * Constructor to create FlowDetails stub instance
     *
     * @param apiProvider API provider for remote requests
     * @param stubConfig StubConfiguration
     */
    public FlowDetailsStub(ApiProvider apiProvider, StubConfigurationBase
            stubConfig) {
        // Delegates to the three-argument constructor, passing no struct value converter.
        this(apiProvider, null, stubConfig);
    }

    /**
     * @return com.vmware.nsx_policy.observability.FlowDetails.GetInvocation
     *         via which ther user can invoke the method with the given input
     *         values
     */
    public FlowDetails.GetInvocation get() {
        // A new builder per call keeps the parameters set for one request out of every other
        // request made through this stub.
        return new GetInvocationImpl();
    }

    /**
     * Collects the parameters for one get request and starts it. The parameters must be set before
     * invoke, because invoke sends whatever the builder holds at that moment.
     */
    private class GetInvocationImpl implements FlowDetails.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // Bundles the plain method id, its "get$task" variant, the input and output types from
            // FlowDetailsDefinitions, and a throws clause listing six standard error structs the
            // call may report.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    FlowDetailsDefinitions.__getInput,
                    FlowDetailsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each TypeReference resolves to its error definition only when resolve()
                        // is called, not when this clause is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}                    )
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}                    )
                    .build()
            );

            // The builder is typed by the operation's input struct, so the fields added later must
            // belong to that definition. It uses the converter inherited from the base class.
            structBuilder = new StructValueBuilder(
                    FlowDetailsDefinitions.__getInput, converter);
        }

        /**
         * Site path
         */
        public FlowDetails.GetInvocation sitePath(String sitePath) {
            // "site_path" has to match a field name in FlowDetailsDefinitions.__getInput.
            // Returning this lets calls chain, as in get().sitePath(p).invoke().
            structBuilder.addStructField("site_path", sitePath);
            return this;
        }

        /**
         * Executes the corresponding call on the REST API
         */
        public CompletionStageFuture<MonitoringInfo> invoke() {
           // A null config means the call is made without per-invocation settings.
           return invoke(null);
        }

        /**
         * Executes the corresponding call on the REST API
         */
        public CompletionStageFuture<MonitoringInfo> invoke(
                InvocationConfig invocationConfig) {
        	// A throwaway Invoker is created for every call. It shares this builder's parameters
        	// and struct rather than copying them.
        	return new Invoker<MonitoringInfo>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries one call's parameters into the inherited invokeMethodAsync and adapts its callback
     * result into a future.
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

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes this future, so the caller sees the
            // result or error through it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the non-task method id, so the output type is the MonitoringInfo struct itself.
            invokeMethodAsync(
                    stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
           
            // Wraps the pending future in a CompletionStageFuture and returns it at once, before
            // the remote call has finished.
            return new CompletionStageFuture<T>(res);
        }
        
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
        	CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
        	
            invokeMethodAsync(
            		stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
                       
            return new CompletionStageFuture<Task<T>>(res);
        }
        
    }
}
