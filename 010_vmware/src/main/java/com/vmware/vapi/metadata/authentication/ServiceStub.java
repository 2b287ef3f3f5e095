/*
 * Implements Service on the client by turning each operation into an invocation object that sends
 * its request through the inherited Stub machinery. list() and get(serviceId) each build a fresh
 * invocation. Its constructor fixes the method identifiers, the input and output types and the
 * declared errors from ServiceDefinitions, and fills a StructValueBuilder with the arguments.
 * Calling invoke on that object hands these to a private Invoker. The Invoker starts
 * invokeMethodAsync with a callback bound to a CompletableFuture and returns that future wrapped
 * as a CompletionStageFuture. Each invocation keeps its builder, so invoking it again sends the
 * same input.
 */
package com.vmware.vapi.metadata.authentication;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * <p>This class provides the client side stub for the info service.
 */
public class ServiceStub extends Stub implements Service {

    /**
     * <p>Creates an stub instance which can be used to invoke operations on the
     * service.
     *
     * @param provider
     *     Implementation of {@link ApiProvider} used for executing the operation.
     * @param converter
     *     {@link TypeConverter} instance to be used while converting between
     *     {@link com.vmware.vapi.data.DataValue} and corresponding Java
     *     representation.
     * @param stubConfig
     *     StubConfiguration instance to used for setting stub specific configuration.
     */
    public ServiceStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase stubConfig) {
        // The interface identifier given to Stub is what ifaceId holds in the inner classes, so
        // every MethodIdentifier built below is qualified by this service name.
        super(provider, converter, new InterfaceIdentifier("com.vmware.vapi.metadata.authentication.service"), stubConfig);
    }

    /**
     * <p>Creates an stub instance which can be used to invoke operations on the
     * service.
     *
     * @param apiProvider
     *     Implementation of {@link ApiProvider} used for executing the operation.
     * @param stubConfig
     *     StubConfiguration instance to used for setting stub specific configuration.
     */
    public ServiceStub(ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        // Passes a null converter; the inner classes then hand that same converter field to every
        // StructValueBuilder they create.
        this(apiProvider, null, stubConfig);
    }

    @Override
    public ListInvocation list() {
        // A new invocation object per call, so two list() calls share no builder state.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // The plain identifier is used by Invoker.invoke and the "list$task" identifier only
            // by Invoker.invokeTask; the empty ThrowsClauseBuilder means no standard error
            // structure is declared for list.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    ServiceDefinitions.__listInput,
                    ServiceDefinitions.__listOutput,
                    new ThrowsClauseBuilder().build());
            // No fields are added because list takes no arguments, so the request is an empty
            // structure of the list input type.
            this.structBuilder = new StructValueBuilder(ServiceDefinitions.__listInput, converter);
        }

        public CompletionStageFuture<List<String>> invoke() {
            // A null InvocationConfig is forwarded as is to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<List<String>> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per invoke call but reuses this object's stubParameters and
            // structBuilder, so repeated calls send identical requests.
            Invoker<List<String>> invoker = new Invoker<List<String>>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String serviceId) {
        return new GetInvocationImpl(serviceId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String serviceId) {
            // Unlike list, get declares one error type, so a notFound error reported for the call
            // can be matched against the throws clause.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ServiceDefinitions.__getInput,
                    ServiceDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        public StructType resolve() {
                            // The TypeReference defers reading the notFound definition until
                            // resolve is called, rather than reading it when this invocation is
                            // built.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            this.structBuilder = new StructValueBuilder(ServiceDefinitions.__getInput, converter);
            // The serviceId is stored under the wire field name "service_id" when get() is called,
            // so the value is fixed at that point and not at invoke time.
            this.structBuilder.addStructField("service_id", serviceId);
        }

        public CompletionStageFuture<ServiceInfo> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceInfo> invoke(InvocationConfig invocationConfig) {
            Invoker<ServiceInfo> invoker = new Invoker<ServiceInfo>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Bridges the callback-style invokeMethodAsync to a future: it owns no state beyond the
     * parameters and builder prepared by the invocation class that created it.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is completed only through the callback created next, so the returned future
            // finishes when invokeMethodAsync reports a result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // All descriptive data (method id, input and output types, throws clause) comes from
            // stubParameters, so this method is the same for every operation.
            invokeMethodAsync(stubParameters.getMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returned immediately after starting the call; the caller waits on or chains the
            // future rather than blocking here.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Uses the "$task" method identifier and expects a plain string back, which the task
         * callback receives together with the real output type to complete res with a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                                                                                          stubParameters.getOutputType());
            // StringType replaces the operation's own output type here because the immediate reply
            // of the task variant is a string, not the operation result.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
