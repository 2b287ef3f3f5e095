package com.vmware.nsx.serviceinsertion;

import com.vmware.nsx.model.SourceEntityResult;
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
 * Query source entities
 * <p>
 * The class represents the client-side stub for the
 * service <code>com.vmware.nsx.serviceinsertion.source_entities</code>.
 *
 */
public class SourceEntitiesStub extends Stub implements SourceEntities {

    /**
     * Initializes the stub with the specified API provider and stub
     * configuration.
     *
     * @param apiProvider
     *            API provider to be used for invoking remote operations
     * @param typeConverter
     *            Converter to be used for (de)serializing method parameters
     * @param config
     *            Stub configuration to be used for configuring the
     *            invocation context
     */
    public SourceEntitiesStub(final ApiProvider apiProvider,  TypeConverter typeConverter, StubConfigurationBase config) {
        // Every method identifier in this stub is scoped by the interface id built here from the
        // source entities service id.
        super(apiProvider, typeConverter, new InterfaceIdentifier(SourceEntitiesTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Initializes the stub with the specified API provider and stub
     * configuration.
     *
     * @param apiProvider
     *            API provider to be used for invoking remote operations
     * @param config
     *            Stub configuration to be used for configuring the
     *            invocation context
     */
    public SourceEntitiesStub(final ApiProvider apiProvider, StubConfigurationBase config) {
        // A null converter lets the base stub pick its own type converter.
        this(apiProvider, null, config);
    }


    /**
     * <p>
     * List all available source entities in the inventory.
     * </p>
     * 
     * @param sourceNodeValue Source node's unique ID (required)
     */
    public SourceEntities.ListInvocation list(final String sourceNodeValue) {
        return new ListInvocationImpl(sourceNodeValue);
    }

    /**
     * {@link SourceEntities.ListInvocation} implementation for
     * {@link SourceEntities#list} method
     */
    private class ListInvocationImpl implements SourceEntities.ListInvocation {

        /** StubParameters */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        /**
         * Prepare the invocation parameters for {@link SourceEntities#list}
         * method with the passed method paramters
         * 
     */
        private ListInvocationImpl(String sourceNodeValue) {
            // Both the plain and "$task" identifiers are registered; only Invoker.invokeTask uses
            // the task one.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"), 
                    new MethodIdentifier(ifaceId, "list$task"),
                    SourceEntitiesDefinitions.__listInput, SourceEntitiesDefinitions.__listOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                                // Error struct types are wrapped in TypeReference so they resolve
                                // lazily, when the throws clause is used.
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
            this.structBuilder = new StructValueBuilder(SourceEntitiesDefinitions.__listInput, SourceEntitiesStub.this.converter);
            // The field name must match "source_node_value" declared in the input struct, which in
            // turn maps to the request parameter.
            this.structBuilder.addStructField("source_node_value", sourceNodeValue);
        }

        public CompletionStageFuture<SourceEntityResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SourceEntityResult> invoke(InvocationConfig invocationConfig) {
            // Each call builds a fresh Invoker around the same parameters and builder, so repeated
            // invokes send identical input.
            return new Invoker<SourceEntityResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Helper class used to invoke the service.
     *
     * @param <T> The return type of the method invocation
     */
    private class Invoker<T> {

        /** StubParameters for the current invocation */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Creates a new Invoker with the given information
         *
         * @param stubParameters StubParameters for the invocation
         * @param structBuilder input structure of the invocation
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method asynchronously.
         *
         * @param invocationConfig InvocationConfig used to configure the
         *    invocation
         * @return future completed with the result of the method, of type T
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes this future when the asynchronous call finishes or fails with
            // one of the declared errors.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The immediate reply is a task id string; the output type is kept so the finished
            // task result can be converted to T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
