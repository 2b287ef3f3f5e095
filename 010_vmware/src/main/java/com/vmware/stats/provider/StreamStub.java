/*
 * Client-side binding for the stream statistics interface: each public operation (create, get,
 * update, attach, delete) returns an invocation object and sends nothing itself. The invocation's
 * constructor bundles the operation's method identifiers, its input and output types and the error
 * structures the server may report into StubParameters, and packs the call arguments into a
 * StructValueBuilder. Calling invoke hands those two objects to Invoker, which returns a
 * CompletionStageFuture, or, for attach only, to StreamInvoker, which returns a Publisher of
 * results. The ifaceId and converter members used throughout are not declared in this class; the
 * constructor passes the interface name, connector, converter and configuration to the Stub base
 * class.
 */
package com.vmware.stats.provider;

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

import org.reactivestreams.Publisher;

/**
 * This class implements the {@link Stream} interface, it's used internally for
 * making invocation calls to the server.
 *
 */
public class StreamStub extends Stub implements Stream {

    /**
     * Implementation of {@link Stream#create} method.
    */
    public CreateInvocation create(String query,  StreamTypes.CreateSpec spec) {
        // Only captures the arguments; the request is made later, when invoke is called on the
        // returned object.
        return new CreateInvocationImpl(query,  spec);
    }

    /**
     * Invocation class for {@link Stream#create}
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Holds query and spec packed against the create input type; each invoke passes this same
         * builder to a new Invoker.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles both method identifiers, the input and output types and the throws clause that
         * the invokers read back through getters.
         */
        private StubParameters stubParameters;

        private CreateInvocationImpl(String query,
                               StreamTypes.CreateSpec spec) {
            // The second MethodIdentifier, with the $task suffix, is the one Invoker.invokeTask
            // calls instead of the plain method. Each error structure is wrapped in a
            // TypeReference, so the StructType is read from the std errors definitions only when
            // resolve is called, not while this invocation is being built. Create lists six
            // errors: serviceUnavailable, unauthenticated, unauthorized, notFound,
            // unableToAllocateResource and alreadyInDesiredState.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new MethodIdentifier(ifaceId, "create$task"), StreamDefinitions.__createInput, StreamDefinitions.__createOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                }
                
            }).build());
            // The builder is tied to the create input type; "query" and "spec" below are the field
            // names given to the two Java arguments in that structure.
            structBuilder = new StructValueBuilder(StreamDefinitions.__createInput, converter);
            structBuilder.addStructField("query", query);
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            // Delegates to the overload below with a null InvocationConfig, which is handed
            // unchanged to Invoker and then to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made for each call over the stored parameters and builder; the
            // future's type is Void because create returns no data.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Implementation of {@link Stream#get} method.
    */
    public GetInvocation get(String query) {
        // Builds the invocation only; nothing is sent until invoke runs.
        return new GetInvocationImpl(query);
    }

    /**
     * Invocation class for {@link Stream#get}
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Holds just the query field, since get takes no spec.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same construction pattern as create, but with the get identifiers and input and output
         * definitions.
         */
        private GetInvocationImpl(String query) {
            // Get declares four errors, the first four of create's list; each operation keeps its
            // own list, so changing one throws clause leaves the others as they are.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), StreamDefinitions.__getInput, StreamDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                
            }).build());
            structBuilder = new StructValueBuilder(StreamDefinitions.__getInput, converter);
            // Only "query" is added, matching the single argument of get.
            structBuilder.addStructField("query", query);
        }

        public CompletionStageFuture<StreamTypes.Info> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<StreamTypes.Info> invoke(InvocationConfig invocationConfig) {
            // The future completes with a StreamTypes.Info built from the get output type recorded
            // in stubParameters.
            return new Invoker<StreamTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Implementation of {@link Stream#update} method.
    */
    public UpdateInvocation update(String query,  StreamTypes.UpdateSpec spec) {
        // Builds the invocation only; the update request goes out when invoke is called.
        return new UpdateInvocationImpl(query,  spec);
    }

    /**
     * Invocation class for {@link Stream#update}
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String query,
                               StreamTypes.UpdateSpec spec) {
            // Update keeps create's first five errors, drops alreadyInDesiredState and adds
            // notAllowedInCurrentState and invalidArgument, for seven in all.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), StreamDefinitions.__updateInput, StreamDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
                
            }).build());
            // Fields go into the update input structure under the names "query" and "spec".
            structBuilder = new StructValueBuilder(StreamDefinitions.__updateInput, converter);
            structBuilder.addStructField("query", query);
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Routed through Invoker like create, so the result is a Void future.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Implementation of {@link Stream#attach} method.
    */
    public AttachStreamInvocation attach(String query,  StreamTypes.AttachSpec spec) {
        // Attach is the one operation that yields a Publisher instead of a future, because its
        // results arrive as a stream.
        return new AttachInvocationImpl(query,  spec);
    }

    /**
     * Invocation class for {@link Stream#attach}
     */
    private class AttachInvocationImpl implements AttachStreamInvocation {

        /**
         * Holds query and the attach spec, packed against the attach input type.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private AttachInvocationImpl(String query,
                               StreamTypes.AttachSpec spec) {
            // Attach has the longest list, eight errors: the four shared by every operation, then
            // unsupported, resourceBusy, canceled and notAllowedInCurrentState.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "attach"), new MethodIdentifier(ifaceId, "attach$task"), StreamDefinitions.__attachInput, StreamDefinitions.__attachOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.canceled;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
                
            }).build());
            // "query" and "spec" are set on the attach input structure just as for create and
            // update.
            structBuilder = new StructValueBuilder(StreamDefinitions.__attachInput, converter);
            structBuilder.addStructField("query", query);
            structBuilder.addStructField("spec", spec);
        }

        public Publisher<Result> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public Publisher<Result> invoke(InvocationConfig invocationConfig) {
            // Uses StreamInvoker instead of Invoker; Result is the element type the returned
            // Publisher emits.
            return new StreamInvoker<Result>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Implementation of {@link Stream#delete} method.
    */
    public DeleteInvocation delete(String query) {
        // Builds the invocation only; the delete request is made by invoke.
        return new DeleteInvocationImpl(query);
    }

    /**
     * Invocation class for {@link Stream#delete}
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String query) {
            // Delete lists five errors: the four shared ones plus notAllowedInCurrentState; unlike
            // create it has no unableToAllocateResource.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), StreamDefinitions.__deleteInput, StreamDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                
            }).add(new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
                
            }).build());
            structBuilder = new StructValueBuilder(StreamDefinitions.__deleteInput, converter);
            // Only "query" is added, the single delete argument.
            structBuilder.addStructField("query", query);
        }

        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Like create and update, returns a Void future.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoker class for methods returning Vmodl types and CompletionStageFuture<T>.
     */
    private class Invoker<T>{

        /**
         * Both fields come straight from the invocation object and are not changed here.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so the callback can be tied to it; whatever outcome
            // invokeMethodAsync reports to that callback settles res, which the caller sees
            // through the CompletionStageFuture wrapper.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task variant: calls the $task method identifier and types the immediate reply as a
            // string through StringType. The real output type goes to the task callback so that
            // the Task it produces can later yield a T.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
     * Invoker class for methods returning vmodl.Stream hierarchies and return
     * Publisher<E>.
     */
    private class StreamInvoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        StreamInvoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Publisher<T> invoke(InvocationConfig invocationConfig) {
            // The raw Publisher cast adapts the result of invokeStreamMethod to Publisher<T>; the
            // rawtypes and unchecked suppressions cover exactly this cast.
            return (Publisher) invokeStreamMethod(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Publisher<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Same call as invoke but addressed to the $task method identifier.
            return (Publisher) invokeStreamMethod(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause());
        }
    }

    /**
     * Creates the stub class with the provided connector and configuration.
     *
     * @param connector
     *  ApiProvider object.
     * @param typeConverter
     *  TypeConverter used to serialize/deserialize method parameters and return value.
     * @param config
     *  Stub configuration.
     */
    public StreamStub(ApiProvider connector, TypeConverter typeConverter, StubConfigurationBase config) {
        // Fixes the interface name for this stub; each operation pairs its own name, such as
        // "create", with the interface identifier when building its MethodIdentifier.
        super(connector, typeConverter, new InterfaceIdentifier("com.vmware.stats.provider.stream"), config);
    }

    /**
     * Creates the stub class with the provided client connector and configuration.
     *
     * @param connector
     *  ApiProvider object.
     * @param config
     *  Stub configuration.
     */
    public StreamStub(ApiProvider connector, StubConfigurationBase config) {
        // Convenience form for callers that have no TypeConverter; it forwards null in that
        // position.
        this(connector, null, config);
    }
}
