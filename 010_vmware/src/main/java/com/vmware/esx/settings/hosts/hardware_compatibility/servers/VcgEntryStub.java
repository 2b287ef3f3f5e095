/*
 * Client stub for the vcg_entry interface: set and get send no request themselves but return
 * invocation objects that capture the host and spec in a StructValueBuilder, plus the
 * StubParameters (method identifiers, input and output types, error types). Calling invoke on one
 * of those objects builds a fresh Invoker and future for that call. get goes through
 * Invoker.invoke on the plain "get" method and completes with the returned Spec. set goes through
 * Invoker.invokeTask on "set$task" and completes with a Task. ifaceId, converter and
 * invokeMethodAsync are inherited from Stub.
 */
package com.vmware.esx.settings.hosts.hardware_compatibility.servers;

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
 * Client stub of the vcg_entry interface, which sets and retrieves the VCG
 * entry for an ESXi host.
 * 
 */
public class VcgEntryStub
    extends Stub implements VcgEntry
{

    public VcgEntryStub(ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // Every MethodIdentifier built below is formed from the interface identifier given here,
        // so this string names the service that all calls are routed to.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.esx.settings.hosts.hardware_compatibility.servers.vcg_entry"), config);
    }

    public VcgEntryStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Same as the three-argument constructor, but passes null as the converter.
        this(apiProvider, null, config);
    }

    @Override
    public com.vmware.esx.settings.hosts.hardware_compatibility.servers.VcgEntry.SetInvocation set(String host, VcgEntryTypes.Spec spec) {
        // Only records the arguments; the request goes out later, once invoke is called on the
        // returned object.
        return new SetInvocationImpl(
                host, spec);
    }

    /**
     * The {@link VcgEntryStub.SetInvocationImpl} implements {@link VcgEntry.SetInvocation} and performs the operation extracting the complex objects if necessary.
     */
    private class SetInvocationImpl
        implements VcgEntry.SetInvocation
    {
        /**
         * Holds the operation input, filled once in the constructor and read by every Invoker
         * created from this object.
         */
        private StructValueBuilder structBuilder;
        /**
         * The {@link StubParameters} instance with the necessary parameters to execute
         * the operation.
         */
        private StubParameters stubParameters;
        private SetInvocationImpl(
                String host, VcgEntryTypes.Spec spec) {
            // Both the plain "set" and the "set$task" identifiers are stored, but invoke below
            // uses invokeTask, which reads only the task identifier.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "set"),
                new MethodIdentifier(ifaceId, "set$task"), 
                VcgEntryDefinitions.__setInput,
                VcgEntryDefinitions.__setOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                // Each TypeReference looks up its error StructType only when resolve is called,
                // not when the throws clause is built.
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            // The set throws clause has seven error types, one more than get's:
                            // invalidArgument, which the spec argument can trigger.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                .build()
            );
            // The builder is created with the set input type, so the names added next are that
            // input structure's field names; renaming one here without changing the definition
            // would break the request.
            structBuilder = new StructValueBuilder(VcgEntryDefinitions.__setInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Task<Void>> invoke() {
            // Passes no InvocationConfig, so the call runs with whatever Stub uses when the
            // configuration is null.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig inv) {
            // A new Invoker is created per call, so invoking the same object twice sends two
            // requests that share the same captured input.
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder).invokeTask(inv);
        }
    }

    @Override
    public com.vmware.esx.settings.hosts.hardware_compatibility.servers.VcgEntry.GetInvocation get(String host) {
        return new GetInvocationImpl(
                host);
    }

    /**
     * The {@link VcgEntryStub.GetInvocationImpl} implements {@link VcgEntry.GetInvocation} and performs the operation extracting the complex objects if necessary.
     */
    private class GetInvocationImpl
        implements VcgEntry.GetInvocation
    {
        /**
         * Contains only the host field, since get has no spec argument.
         */
        private StructValueBuilder structBuilder;
        /**
         * The {@link StubParameters} instance with the necessary parameters to execute
         * the operation.
         */
        private StubParameters stubParameters;
        private GetInvocationImpl(
                String host) {
            // The throws clause matches set's without invalidArgument. invoke below uses the plain
            // "get" identifier, not the task one.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"), 
                VcgEntryDefinitions.__getInput,
                VcgEntryDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .add(new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                .build()
            );
            structBuilder = new StructValueBuilder(VcgEntryDefinitions.__getInput, converter);
            // Only the host is added, since get takes no spec.
            structBuilder.addStructField("host", host);
        }

        @Override
        public CompletionStageFuture<VcgEntryTypes.Spec> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<VcgEntryTypes.Spec> invoke(InvocationConfig inv) {
            // Uses invoke rather than invokeTask, so the future completes with the Spec value
            // itself, not with a Task.
            return new Invoker<VcgEntryTypes.Spec>(
                    stubParameters,
                    structBuilder).invoke(inv);
        }
    }

    /**
     * Helper class for invoking an operation asynchronously.
     * The result may be either a Task or an operation result.
     *
     * @param <T> Operation result class
     */
    private class Invoker<T> {

        /**
         * The {@link StubParameters} instance with the necessary parameters to execute
         * the operation.
         */
        private StubParameters stubParameters;

        /**
         * The {@link StructValueBuilder} instance used to create the {@link StructValue} representing
         * the operation input.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructs the invoker.
         *
         * @param stubParams Stub parameters
         * @param structBuilder Final parameter for invocations
         */
        Invoker(StubParameters stubParams, StructValueBuilder structBuilder) {
            // Both fields are references shared with the invocation object that created this
            // Invoker, not copies.
            this.stubParameters = stubParams;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the operation and returns the result value.
         *
         * @param inv See {@link InvocationConfig}
         * @return {@link CompletionStageFuture} of the operation result value
         */
        public CompletionStageFuture<T> invoke(InvocationConfig inv) {
            // A fresh future per call, so results from separate invocations never mix.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback from AsyncCallbackFactory is bound to res, so the outcome of the remote
            // call, whether a result or one of the throws-clause errors, reaches the caller
            // through this future.
            AsyncCallback<T> cb = AsyncCallbackFactory.getCallback(res);
            // The operation's real output type is passed, so the callback receives a value already
            // converted to T.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    inv,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), cb);
            // Returns right away, wrapping the still-pending future, so callers must wait on the
            // CompletionStageFuture to get the result.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the operation and returns the operation {@link Task} object.
         *
         * @param inv See {@link InvocationConfig}
         * @return {@link CompletionStageFuture} of the operation {@link Task}
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inv) {
            // Completes with a Task<T> rather than a T, so the caller can follow the long-running
            // operation.
            CompletableFuture<Task<T>> future = new CompletableFuture<>();
            // The real output type goes to the task callback, so the eventual Task result can be
            // typed with it, while the call itself returns only a string.
            AsyncCallback<String> cb = AsyncCallbackFactory.getTaskCallback(future,
                    stubParameters.getOutputType());
            // Sends the "$task" identifier with a StringType output, because the task variant
            // answers with a string and not with the operation's own output.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    inv,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), cb);
            // For set, T is Void, so the Task carries no result value, only the completion of the
            // operation.
            return new CompletionStageFuture<Task<T>>(future);
        }
    }
}
