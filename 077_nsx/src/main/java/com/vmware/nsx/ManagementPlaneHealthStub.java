/*
 * Client binding for the management_plane_health interface, which has one operation, get, taking
 * no arguments. get returns a GetInvocationImpl that holds the method ids, the input and output
 * types, six possible error types and an empty argument builder. Its invoke hands these to a
 * per-call Invoker, which starts the call through the inherited invokeMethodAsync. The Invoker
 * returns a CompletionStageFuture typed only as a generic Structure.
 */
package com.vmware.nsx;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

public class ManagementPlaneHealthStub extends Stub implements ManagementPlaneHealth {

    /**
     * The interface identifier literal is the same string as
     * ManagementPlaneHealthTypes._VAPI_SERVICE_ID, and the method ids below are built on it
     * through the inherited ifaceId.
     */
    public ManagementPlaneHealthStub(final ApiProvider provider, final TypeConverter converter, final StubConfigurationBase config) {
        super(provider,
              converter,
              new InterfaceIdentifier("com.vmware.nsx.management_plane_health"),
              config);
    }

    /**
     * Passes null for the converter, so the Stub constructor's handling of a missing converter
     * applies.
     */
    public ManagementPlaneHealthStub(final ApiProvider provider, final StubConfigurationBase config) {
        this(provider, null, config);
    }


    @Override
    public GetInvocation get() {
         // Each call builds a new invocation object; nothing is sent until invoke runs.
         return new GetInvocationImpl();
    }

    // GetInvocation implementation

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // The error list has the same six types, in the same order, as the MacSets operations
            // other than delete.
            stubParameters = new StubParameters(
                            new MethodIdentifier(ifaceId, "get"),
                            new MethodIdentifier(ifaceId, "get$task"),
                            ManagementPlaneHealthDefinitions.__getInput,
                            ManagementPlaneHealthDefinitions.__getOutput,
                            new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {
                                    // Each anonymous TypeReference reads the StructDefinitions
                                    // field only when resolve is called.
                                    public StructType resolve() { return StructDefinitions.invalidRequest; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.timedOut; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.unauthorized; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.internalServerError; }
                                })
                                .add(new TypeReference<StructType>() {
                                    public StructType resolve() { return StructDefinitions.notFound; }
                                })
                            .build());
            // No fields are added. The get input struct carries no arguments, and this invocation
            // has no setters to fill it.
            structBuilder = new StructValueBuilder(ManagementPlaneHealthDefinitions.__getInput, converter);
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            // Passes a null config straight through to the configured form.
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig config) {
            // The result is typed only as Structure, because the interface declares GetInvocation
            // as Invocable<Structure>.
            return (new Invoker<Structure>(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Internal class used to facilitate metadata driven asynchronous invocations on the stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
            final StubParameters stubParameters,
            final StructValueBuilder structBuilder
        ) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke a method in a generic manner.
         *
         * @param config invocation configuration
         * @return CompletionStageFuture
         */
        public CompletionStageFuture<T> invoke(
            final InvocationConfig config
        ) {
            // A fresh future for each call, so a reused invocation object never shares a result
            // between calls.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is built around res, tying what the asynchronous call reports to the
            // future returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain get method id with the empty builder, the config (possibly null),
            // the declared types, the error list and the callback.
            ManagementPlaneHealthStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returned at once, possibly before the call has completed.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke a method as a task in a generic manner.
         *
         * @param config invocation configuration
         * @return CompletionStageFuture
         */
        public CompletionStageFuture<Task<T>> invokeTask(
            final InvocationConfig config
        ) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            ManagementPlaneHealthStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
