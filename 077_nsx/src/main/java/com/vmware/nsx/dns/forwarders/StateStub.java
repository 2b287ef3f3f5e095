/*
 * Client-side binding that reads the configuration state of one DNS forwarder through the vAPI
 * call machinery inherited from Stub. Calling get with a forwarder id returns a fresh invocation
 * object. That object records the id, and optionally a barrier id and a request id, in a
 * StructValueBuilder shaped by StateDefinitions.__getInput. Calling invoke hands that builder and
 * the method's StubParameters to an Invoker, which starts an asynchronous call and at once returns
 * a CompletionStageFuture of ConfigurationState. The future completes later through a callback,
 * and six standard error structs are declared as the method's possible failures.
 */
package com.vmware.nsx.dns.forwarders;

import com.vmware.nsx.model.ConfigurationState;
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

public class StateStub extends Stub implements State {

    /**
     * Binds the stub to the "com.vmware.nsx.dns.forwarders.state" interface, the same string as
     * StateTypes._VAPI_SERVICE_ID, so the two must be changed together.
     */
    public StateStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.dns.forwarders.state"), config);
    }

    /**
     * Passes a null TypeConverter to the main constructor, which leaves the choice of converter to
     * Stub.
     */
    public StateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call builds a new GetInvocationImpl, so optional fields set on one invocation never
     * carry over into another.
     */
    @Override
    public State.GetInvocation get(String forwarderId) {
        return new GetInvocationImpl(forwarderId);
    }

    /**
     * Holds one request under construction: the forwarder id given to get plus any optional
     * fields, together with the fixed description of the method that sends it.
     */
    private class GetInvocationImpl implements State.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String forwarderId) {
            // The plain and task method identifiers, the input and output types and the error list
            // are the same for every invocation; only the field values in the builder differ.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StateDefinitions.__getInput,
                    StateDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    	.add(new TypeReference<StructType>() {
	                        public StructType resolve() {
	                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
	                        }
	                    })
                    	.add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    	.add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    	.add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    	.add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    	.add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build()
                    );
            // The builder follows the get input definition and uses the stub's converter;
            // forwarder_id is the one field set on every invocation.
            this.structBuilder = new StructValueBuilder(StateDefinitions.__getInput, converter);
            this.structBuilder.addStructField("forwarder_id", forwarderId);
        }

        /**
         * Optional; adds barrier_id to the same builder and returns this so setters can be chained
         * before invoke.
         */
        @Override
        public State.GetInvocation barrierId(Long barrierId) {
            this.structBuilder.addStructField("barrier_id", barrierId);
            return this;
        }

        /**
         * Optional; adds request_id in the same way. Both setters must run before invoke, which
         * passes this builder on to the call.
         */
        @Override
        public State.GetInvocation requestId(String requestId) {
            this.structBuilder.addStructField("request_id", requestId);
            return this;
        }

        /**
         * Runs the call without a per-call InvocationConfig.
         */
        public CompletionStageFuture<ConfigurationState> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke creates a new Invoker and future but reuses this builder, so invoking the
         * same object twice sends the same fields.
         */
        public CompletionStageFuture<ConfigurationState> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ConfigurationState>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Joins stored method parameters with a filled struct builder and issues the call through the
     * enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The CompletableFuture exists before the call starts and is completed by the callback the
         * factory wraps around it, so the returned CompletionStageFuture may still be pending when
         * this method returns.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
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
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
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
