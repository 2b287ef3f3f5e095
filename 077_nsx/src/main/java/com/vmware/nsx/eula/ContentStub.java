/*
 * Client-side implementation of the EULA content service. get() returns a fresh fluent invocation
 * object whose setters record optional fields in a StructValueBuilder typed by
 * ContentDefinitions.__getInput, and whose invoke methods pass that builder to an Invoker. The
 * Invoker starts the call through the inherited invokeMethodAsync, using the method id, input and
 * output types and declared error types gathered in StubParameters. It returns a
 * CompletionStageFuture over the CompletableFuture its callback was built on. The interface
 * identifier stored by the constructor is later read as ifaceId, and the builder uses the
 * inherited converter.
 */
package com.vmware.nsx.eula;

import com.vmware.nsx.model.EULAContent;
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
 * Stub implementation for service com.vmware.nsx.eula.content.
 */
public class ContentStub extends Stub implements Content {


    /**
     * Registers this stub under the interface id com.vmware.nsx.eula.content, which is later
     * combined with "get" and "get$task" to form the method identifiers.
     */
    public ContentStub(
            ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.eula.content"), config);
    }
    /**
     * Convenience form that passes null as the type converter and otherwise delegates to the
     * three-argument constructor.
     */
    public ContentStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call returns a new invocation object with its own empty builder, so fields set for one
     * request are never carried into a request started from another get() call.
     */
    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }


    /**
     * Inner class used to invoke Content.get()
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Holds the optional fields set through the fluent setters. It is passed by reference to
         * every Invoker this object creates, so a second invoke on the same object sends whatever
         * fields are set at that moment.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Builds the metadata for one get call: the plain and task method ids, the input and
         * output types, and the six standard error types the call may report.
         */
        private GetInvocationImpl() {

            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"), 
                new MethodIdentifier(ifaceId, "get$task"),
                ContentDefinitions.__getInput, 
                ContentDefinitions.__getOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type is wrapped in a TypeReference, so the standard error
                        // definition is read only when resolve() is called, not when this
                        // invocation object is built.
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
                    .build()
            );

            // The builder is typed by the same input struct as stubParameters, so each field name
            // given to addStructField, such as included_fields, must be a field of that struct.
            structBuilder = new StructValueBuilder(ContentDefinitions.__getInput, converter);
        }

        @Override
        public GetInvocation cursor(
                String cursor) {
            // Every setter stores its argument under the wire field name and returns this, so
            // calls chain, for example get().cursor(c).pageSize(50L).invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public GetInvocation includedFields(
                String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public GetInvocation pageSize(
                Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public GetInvocation sortAscending(
                Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public GetInvocation sortBy(
                String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public GetInvocation valueFormat(
                String valueFormat) {
            structBuilder.addStructField("value_format", valueFormat);
            return this;
        }


        /**
         * Shorthand that passes null as the invocation config.
         */
        public CompletionStageFuture<EULAContent> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<EULAContent> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, but it shares this object's stubParameters and
            // structBuilder, so the request reflects the setters called so far.
            return new Invoker<EULAContent>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Wraps one asynchronous call. T is the result type the caller receives, EULAContent for get.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an incomplete CompletableFuture, gets a callback bound to it from
         * AsyncCallbackFactory, and starts the call with the plain method id. The returned
         * CompletionStageFuture wraps that same future, so its completion follows whatever the
         * callback receives.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
