/*
 * Implements Zones on the client side, where delete only returns an invocation object that has
 * already captured the input values and the operation's metadata. The call starts only when invoke
 * runs. It does so through a fresh Invoker, which hands the method identifier, input struct, input
 * and output types and declared error types to invokeMethodAsync. It then returns a future
 * completed by a callback. The types come from ZonesDefinitions, and the interface identifier
 * string matches ZonesTypes._VAPI_SERVICE_ID.
 */
package com.vmware.vcenter.namespaces.instances;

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
 * The ``Zones`` interface provides methods to manage availability zones for {@link com.vmware.vcenter.namespaces.Instance}.
 */
public class ZonesStub extends Stub implements Zones {

    /**
     * The identifier passed to the base constructor is the same string as
     * ZonesTypes._VAPI_SERVICE_ID; if the two differ, calls are addressed to another interface
     * than the one the constant names.
     */
    public ZonesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.namespaces.instances.zones"), config);
    }

    /**
     * This constructor supplies no type converter; it passes null for it.
     */
    public ZonesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Remove {@link com.vmware.vcenter.consumption_domains.Zone} assignment to {@link com.vmware.vcenter.namespaces.Instance}.
     *
     * @param namespace Identifier of the {@link com.vmware.vcenter.namespaces.Instance}.
     * @param zone Identifier of the {@link com.vmware.vcenter.consumption_domains.Zone} to remove.
     * @return Invocation
     */
    @Override
    public DeleteInvocation delete(String namespace, String zone) {
        // No request is made here; the returned object must be invoked to start the call.
        return new DeleteInvocationImpl(namespace, zone);
    }

    /**
     * This class holds everything one delete call needs, so an invocation can be kept and invoked
     * later with the arguments fixed at creation.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String namespace, String zone) {
            // Binds the plain delete method and the delete$task method to this interface, with the
            // input and void output types. It also registers the four error structs the call
            // declares: error, notFound, unauthenticated and unauthorized. Each TypeReference
            // reads its struct only when resolved.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    ZonesDefinitions.__deleteInput,
                    ZonesDefinitions.__deleteOutput,
                        new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;}
                            },
                            new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                            },
                            new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}
                            },
                            new Integer[0])
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                            },
                            new Integer[0])
                        .build());
            // Arguments are captured now, not at invoke time. The field names added must match the
            // keys of __deleteInput; converter, which this class does not declare, is handed to
            // the builder.
            structBuilder = new StructValueBuilder(ZonesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("namespace", namespace);
            structBuilder.addStructField("zone", zone);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Passes null as the invocation config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Every call builds a new Invoker over the same parameters and builder, so invoking
            // twice starts two calls with identical input.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * This class pairs the stored parameters with the input builder. invoke uses the plain method
     * identifier and the declared output type, while invokeTask uses the task identifier with a
     * string output.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, so this method returns at once and the result or error
            // reaches the caller only through the returned future.
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The remote result is typed as a string, per the StringType passed below.
            // getTaskCallback also receives the operation's declared output type to build the Task
            // from it.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
