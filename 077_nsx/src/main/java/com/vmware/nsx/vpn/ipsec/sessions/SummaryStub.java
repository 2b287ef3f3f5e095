/*
 * Builds and sends the remote get call that returns a summary of IPSec VPN sessions; unlike the
 * per-session status call, it has no required input. Calling get creates an invocation object that
 * fixes the method identifiers, the input and output definitions and the error types. The optional
 * site id and source are added to its struct builder through chained setters. Calling invoke hands
 * the parameters and builder to an Invoker, which starts the call through the inherited
 * invokeMethodAsync and returns a future completed by a callback.
 */
package com.vmware.nsx.vpn.ipsec.sessions;

import com.vmware.nsx.model.IPSecVPNSessionSummary;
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
 * The <tt>com.vmware.nsx.vpn.ipsec.sessions.summary</tt> interface provides
 * methods to GetIPSecVPNSessionStatistics
 */
public class SummaryStub extends Stub implements Summary {

    /**
     * Delegates with a null type converter, leaving that choice to the three-argument constructor
     * and the Stub superclass.
     */
    public SummaryStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Binds the stub to the service id from SummaryTypes, so the get identifiers below belong to
     * the summary service.
     */
    public SummaryStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier((SummaryTypes._VAPI_SERVICE_ID)), config);
    }

    /**
     * Each call yields a new invocation with its own builder. The Summary interface marks this
     * method deprecated.
     */
    public Summary.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Holds one summary request: fixed call parameters plus whatever optional fields the caller
     * set before invoking.
     */
    private class GetInvocationImpl implements Summary.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Six standard error types are listed, from invalid request through not found. Each
            // TypeReference defers the lookup of its struct definition until resolve is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SummaryDefinitions.__getInput, SummaryDefinitions.__getOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // No field is added here, so a request made without calling siteId or source carries
            // only what the builder holds for the get input definition.
            this.structBuilder = new StructValueBuilder(SummaryDefinitions.__getInput, converter);
        }
        /**
         * Optional; stored under the wire name site_id and returns this for chaining.
         */
        public Summary.GetInvocation siteId(String site_id) {
            this.structBuilder.addStructField("site_id", site_id);
            return this;
        }
        /**
         * Optional; SummaryTypes gives GET_SOURCE_REALTIME and GET_SOURCE_CACHED as the possible
         * values.
         */
        public Summary.GetInvocation source(String source) {
            this.structBuilder.addStructField("source", source);
            return this;
        }
        /**
         * Delegates with a null configuration, meaning no per-call settings.
         */
        public CompletionStageFuture<IPSecVPNSessionSummary> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker shares this invocation's builder, so fields set once apply to each invoke
         * made on the same invocation.
         */
        public CompletionStageFuture<IPSecVPNSessionSummary> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<IPSecVPNSessionSummary>(this.stubParameters, this.structBuilder))
                  .invoke(invocationConfig);
        }
    }
    /**
     * Adapts the callback-based invokeMethodAsync to a future of result type T, using the
     * parameters and builder it was given.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
            InvocationConfig invocationConfig) {
            // Creating the future first lets the callback from AsyncCallbackFactory complete it
            // with the result or error; this method does not block.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                              stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns the future wrapped as a CompletionStageFuture, which is the type the
            // invocation interface exposes.
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              invocationConfig, stubParameters.getInputType(),
                              new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
