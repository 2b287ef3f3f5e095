/*
 * Client side of the core-dumps service. Each interface method only packages its arguments into an
 * invocation object; the remote call happens when invoke is called on that object. An invocation's
 * constructor pairs the operation's method identifiers with the input and output types from
 * CoreDumpsDefinitions and six standard error structs. It then fills a StructValueBuilder with the
 * arguments, under the field names those definitions declare. invoke hands the parameters and
 * builder to a fresh Invoker, which starts the call through the Stub base and returns a future
 * that a callback completes. All three invocation classes share this shape and differ only in
 * operation name, fields and result type.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.CopyToRemoteFileProperties;
import com.vmware.nsx.model.FilePropertiesListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The inner classes read ifaceId and converter from this enclosing stub when they build
 * identifiers and value builders.
 */
public class CoreDumpsStub extends com.vmware.vapi.internal.bindings.Stub implements CoreDumps{
    /**
     * Every method identifier built below is scoped under the interface identifier passed to the
     * base here.
     */
    public CoreDumpsStub(ApiProvider apiProvider, TypeConverter converter,
                                                  StubConfigurationBase config) {
        super(apiProvider,
                converter,
                new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.core_dumps"),
                config);
    }

    /**
     * Delegates to the main constructor with no TypeConverter.
     */
    public CoreDumpsStub(ApiProvider apiProvider,
                                                  StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public CopyToRemoteFileInvocation copyToRemoteFile(String fileName, String transportNodeId, CopyToRemoteFileProperties copyToRemoteFileProperties) {
        // Builds a new invocation on each call and sends nothing; the copy starts only when invoke
        // is called on the returned object.
        return new CopyToRemoteFileInvocationImpl(fileName, transportNodeId, copyToRemoteFileProperties);
    }

    /**
     * Holds one prepared call. The parameters and the built input are fixed in the constructor, so
     * every invoke on the same object resends the same arguments.
     */
    private class CopyToRemoteFileInvocationImpl implements CopyToRemoteFileInvocation {
        /*
         * This class contains the logic to invoke the operation
         * copy_to_remote_file with the specified argument
         */
        private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

        private CopyToRemoteFileInvocationImpl(
                String fileName,
                String transportNodeId,
                CopyToRemoteFileProperties copyToRemoteFileProperties)  {
            // The first identifier names the plain operation and the second its "$task" form,
            // which only Invoker.invokeTask uses. Taking the input and output types from
            // CoreDumpsDefinitions keeps them matched with the OperationDef's URL binding.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "copy_to_remote_file"),
                new MethodIdentifier(ifaceId, "copy_to_remote_file$task"),
                CoreDumpsDefinitions.__copyToRemoteFileInput,
                CoreDumpsDefinitions.__copyToRemoteFileOutput,
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        // Each add registers one standard error struct the call may fail with. The same six are
        // registered for all three operations in this stub.
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new Integer[]{})
                    .build()
          	);
            // The builder is created against the same input struct the definition declares, so
            // every name given to addStructField must be a key of that struct.
            this.structBuilder = new StructValueBuilder(CoreDumpsDefinitions.__copyToRemoteFileInput, converter);
            this.structBuilder.addStructField("file_name", fileName);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            // The definition sends this field as the request body, while the two fields above fill
            // the URL path.
            this.structBuilder.addStructField("copy_to_remote_file_properties", copyToRemoteFileProperties);
        }

        /*
         * The method passes all the necessary information to take care
         * of invoking the POST method
         */
        public CompletionStageFuture<Void> invoke() {
            // Equivalent to calling invoke with a null InvocationConfig.
            return invoke(null);
        }

        /*
         * The method passes all the necessary information to take care
         * of invoking the POST method with the specified invocation config.
         */
        public CompletionStageFuture<Void> invoke(
                final InvocationConfig inputConfig) {
            // A new Invoker per call shares this invocation's parameters and builder. Because the
            // output type is void, the future completes with null on success.
            final Invoker<Void> invoker =
                    new Invoker<Void>(stubParameters,
                                              structBuilder);
            return invoker.invoke(inputConfig);
        }
    }

    @Override
    public DeleteInvocation delete(String fileName, String transportNodeId) {
        // Follows the same pattern as copyToRemoteFile, with two path arguments and no body.
        return new DeleteInvocationImpl(fileName, transportNodeId);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        /*
         * This class contains the logic to invoke the operation
         * delete with the specified argument
         */
        private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
                String fileName,
                String transportNodeId)  {
            // Registers the same six error structs as copy and list, against the delete input and
            // void output types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                CoreDumpsDefinitions.__deleteInput,
                CoreDumpsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new Integer[]{})
                    .build()
          	);
            // Only the two path fields are added, matching the delete input struct, which has no
            // body field.
            this.structBuilder = new StructValueBuilder(CoreDumpsDefinitions.__deleteInput, converter);
            this.structBuilder.addStructField("file_name", fileName);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /*
         * The method passes all the necessary information to take care
         * of invoking the DELETE method
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /*
         * The method passes all the necessary information to take care
         * of invoking the DELETE method with the specified invocation config.
         */
        public CompletionStageFuture<Void> invoke(
                final InvocationConfig inputConfig) {
            final Invoker<Void> invoker =
                    new Invoker<Void>(stubParameters,
                                              structBuilder);
            // The result is typed Void, so a successful delete completes the future with null.
            return invoker.invoke(inputConfig);
        }
    }

    @Override
    public ListInvocation list(String transportNodeId) {
        // Creates the invocation only; the GET is sent when invoke is called.
        return new ListInvocationImpl(transportNodeId);
    }

    private class ListInvocationImpl implements ListInvocation {
        /*
         * This class contains the logic to invoke the operation
         * list with the specified argument
         */
        private StubParameters stubParameters;
    private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                String transportNodeId)  {
            // The output type here is a TypeReference to the list-result struct, so the future
            // carries a FilePropertiesListResult rather than Void.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                CoreDumpsDefinitions.__listInput,
                CoreDumpsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
        }
    }, new Integer[]{})
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new Integer[]{})
                    .build()
          	);
            this.structBuilder = new StructValueBuilder(CoreDumpsDefinitions.__listInput, converter);
            // This single field fills the {transport-node-id} placeholder of the collection URL.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /*
         * The method passes all the necessary information to take care
         * of invoking the GET method
         */
        public CompletionStageFuture<FilePropertiesListResult> invoke() {
            return invoke(null);
        }

        /*
         * The method passes all the necessary information to take care
         * of invoking the GET method with the specified invocation config.
         */
        public CompletionStageFuture<FilePropertiesListResult> invoke(
                final InvocationConfig inputConfig) {
            // As in the other invocations, a fresh Invoker is built around the fields set once in
            // the constructor.
            final Invoker<FilePropertiesListResult> invoker =
                    new Invoker<FilePropertiesListResult>(stubParameters,
                                              structBuilder);
            return invoker.invoke(inputConfig);
        }
    }

    /*
     * Inner class that invokes the operations asynchronously
     */
    private class Invoker<T> {
        /**
         * Set once by the constructor and only read afterwards, so one Invoker always targets one
         * prepared call.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /*
         * This method initializes the invoker used for invoking CoreDumps methods
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /*
         * Invokes the operation and returns a future for its result.
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig inputConfig) {
            // Create the async future that will be returned
            CompletableFuture<T> res =
                    new CompletableFuture<T>();
            // The callback is tied to res, so the result delivered to it reaches the caller
            // through the future returned below.
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.getCallback(res);

            // Invoke the method
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    inputConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wrap and return the async future
            return new CompletionStageFuture<T>(res);
        }

        /*
         * Invokes the task variant of the operation.
         * Returns a task future
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                InvocationConfig inputConfig) {

            // Create the task future that will be returned
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // In the task variant, the call itself is decoded as a string, as the StringType
            // output below shows. The operation's real output type goes to the task callback,
            // which builds the typed Task from it.
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res,
                            stubParameters.getOutputType());

            // Invoke the method
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    inputConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wrap and return the task future
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
