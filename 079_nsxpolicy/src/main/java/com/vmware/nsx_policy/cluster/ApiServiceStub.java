/*
 * Client stub for the cluster API service settings, offering a read (get) and a write (update)
 * that both yield an ApiServiceConfig through a future. Each public method returns a fresh
 * invocation object whose constructor fixes the method identifiers, the input and output types
 * from ApiServiceDefinitions and six standard error structs, then fills a StructValueBuilder with
 * the arguments. Calling invoke on that object creates an Invoker, which starts the asynchronous
 * request through the inherited invokeMethodAsync and returns a CompletionStageFuture wrapping the
 * CompletableFuture its callback was built from. get sends an input struct with no fields, while
 * update sends its config under the field name api_service_config.
 */
package com.vmware.nsx_policy.cluster;

import com.vmware.nsx_policy.model.ApiServiceConfig;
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

public class ApiServiceStub extends Stub implements ApiService {

    /**
     * Ties the stub to the interface name com.vmware.nsx_policy.cluster.api_service; the get and
     * update method identifiers below are built on the inherited ifaceId.
     */
    public ApiServiceStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.cluster.api_service"), config);
    }

    public ApiServiceStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor, passing null as the TypeConverter.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get() {
        // get has no arguments to capture, so each call simply builds a new GetInvocationImpl with
        // its own builder and parameters.
        return new GetInvocationImpl();
    }
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl() {
            // Call metadata for get: get is the id that invoke sends, get$task is read only by
            // Invoker.invokeTask, and the throws clause lists invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError and notFound, each with an
            // empty Integer array.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ApiServiceDefinitions.__getInput,
                ApiServiceDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(
                        new TypeReference<StructType>() {
                            // Each anonymous reference returns its error struct only when
                            // resolve() is called, so the static definitions in the standard
                            // errors class are read lazily.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new Integer[0]
                    )
                .build());
            // No field is added because get takes no parameters; the input struct is described by
            // __getInput alone.
            this.structBuilder = new StructValueBuilder(ApiServiceDefinitions.__getInput, ApiServiceStub.this.converter);

        }
        @Override
        public CompletionStageFuture<ApiServiceConfig> invoke() {
            // Shorthand for invoke with a null InvocationConfig, which is passed on to
            // invokeMethodAsync unchanged.
            return invoke((InvocationConfig) null);
        }
        @Override
        public CompletionStageFuture<ApiServiceConfig> invoke(InvocationConfig invocationConfig) {
            // The type argument ApiServiceConfig fixes T in Invoker, so it has to stay in step
            // with the declared output type __getOutput held in stubParameters.
            return new Invoker<ApiServiceConfig>(stubParameters, structBuilder).invoke(invocationConfig);


        }

    }

    @Override
    public UpdateInvocation update(ApiServiceConfig apiServiceConfig) {
        // The config is handed to the invocation constructor here, so it is placed in the builder
        // when update is called rather than when invoke runs.
        return new UpdateInvocationImpl(apiServiceConfig);
    }
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpdateInvocationImpl(ApiServiceConfig apiServiceConfig) {
            // Same six error structs as get, but the ids are update and update$task and the types
            // are __updateInput and __updateOutput.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ApiServiceDefinitions.__updateInput,
                ApiServiceDefinitions.__updateOutput,
                new ThrowsClauseBuilder().add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        },
                        new Integer[0]
                    ).add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new Integer[0]
                    )
                .build());
            // The builder must be created from __updateInput before any field is added, since
            // addStructField fills a struct of that type.
            this.structBuilder = new StructValueBuilder(ApiServiceDefinitions.__updateInput, ApiServiceStub.this.converter);
            // The key api_service_config names the input field that carries the config; no null
            // check is made on the argument here.
            this.structBuilder.addStructField("api_service_config", apiServiceConfig);

        }
        @Override
        public CompletionStageFuture<ApiServiceConfig> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke((InvocationConfig) null);
        }
        @Override
        public CompletionStageFuture<ApiServiceConfig> invoke(InvocationConfig invocationConfig) {
            // Each call builds a new Invoker around the builder filled in the constructor, so
            // invoking the same object twice sends the config captured at construction both times.
            return new Invoker<ApiServiceConfig>(stubParameters, structBuilder).invoke(invocationConfig);


        }

    }
    /**
     * Private helper shared by both invocation types: it keeps the call metadata and the prepared
     * input struct, and it bridges the callback-style invokeMethodAsync to a future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the request starts, so the callback from
            // AsyncCallbackFactory is bound to it first.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .getCallback(res);
            // Passes the plain method id, the builder, the caller's config, the input and output
            // types and the throws clause, all read from stubParameters, to the inherited async
            // call.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters
                            .getThrowsClause(), asyncCallback);
            // The returned wrapper holds the same CompletableFuture the callback was built from.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: the request goes to the $task method id and yields a Task<T> future
         * instead of the plain result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>>  res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());
            // The immediate reply is declared as a StringType value, while the real output type
            // was passed earlier to getTaskCallback.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    };
}
