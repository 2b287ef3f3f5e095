/*
 * Client stub for the crypto_hash options service, whose one operation, list, asynchronously
 * returns an OptionsTypes.ListResult. list() creates an invocation object that packs the list
 * method ids, the empty input type, the ListResult output type and three declared error types into
 * StubParameters. Its invoke() passes these to a private Invoker. The Invoker starts the call with
 * invokeMethodAsync from the Stub base class and returns a future that a callback completes. The
 * interface id comes from _VAPI_SERVICE_ID, which is in scope because Options extends
 * OptionsTypes.
 */
package com.vmware.appliance.system.crypto_hash;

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
 * Provides implementation of Options
 */
public class OptionsStub extends Stub implements Options {

    /**
     * @param apiProvider
     * @param typeConverter
     * @param config
     */
    public OptionsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // _VAPI_SERVICE_ID is "com.vmware.appliance.system.crypto_hash.options"; each
        // MethodIdentifier made from ifaceId below falls under it.
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * @param apiProvider
     * @param config
     */
    public OptionsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Supplies null as the TypeConverter, leaving its handling to the Stub constructor.
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list() {
        // Each call gets its own invocation object with its own StubParameters and builder.
        return new ListInvocationImpl();
    }

    /**
     * Implementation of {@link ListInvocation}.
     *
     */
    private class ListInvocationImpl implements ListInvocation {
        /**
         * Built once per invocation object and reused by every invoke() on it.
         */
        private StubParameters stubParameters;

        /**
         * Turns the caller's input into the request struct; built over the empty list input type.
         */
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Registers both "list" and "list$task" ids; invoke below calls only the plain "list"
            // id.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,
                    "list"),
                new MethodIdentifier(ifaceId,
                    "list$task"),
                OptionsDefinitions.__listInput,
                OptionsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // The throws clause declares three error structures: the generic
                                // error, unauthenticated and unauthorized. Each one is resolved
                                // through resolve() only when the runtime asks for it.
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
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

            // Because __listInput has no fields, the request built from this carries no
            // parameters.
            structBuilder = new StructValueBuilder(OptionsDefinitions.__listInput, converter);
        }

        public CompletionStageFuture<OptionsTypes.ListResult> invoke() {
            // The no-argument form forwards a null config through the explicit cast to the
            // one-argument overload.
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<OptionsTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // Creates a short-lived Invoker per call, typed to ListResult so the future yields
            // that type.
            return new Invoker<OptionsTypes.ListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
    * Generic class for implementation of the operation invocation.
    *
    * @param <T>
    */
    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is the only channel for the outcome; nothing else here completes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties the callback to res, so a result or an error reported to the
            // callback settles res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Sends the list method id, the builder, the caller's config, the input and output
            // types and the throws clause together with the callback.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Returned before the remote outcome is known; callers wait on or chain the wrapper to
            // get the ListResult.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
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
