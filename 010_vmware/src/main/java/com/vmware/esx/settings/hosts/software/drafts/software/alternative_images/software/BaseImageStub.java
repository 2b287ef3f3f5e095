/*
 * Client stub for the read-only BaseImage interface, following the same pattern as AddOnStub with
 * get as the only operation. get returns a GetInvocationImpl that packs host, draft and image into
 * a StructValueBuilder shaped by BaseImageDefinitions.__getInput. It also records the method ids,
 * the output type and six standard error structs in StubParameters. invoke() passes these to a new
 * Invoker, which calls the inherited invokeMethodAsync and completes a CompletableFuture through a
 * callback from AsyncCallbackFactory. Method ids are built against ifaceId from the Stub base
 * class.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.esx.settings.BaseImageInfo;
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
 * @exclude
 */
public class BaseImageStub extends Stub implements BaseImage {
    /**
     * Registers the stub under the interface identifier built from
     * BaseImageTypes._VAPI_SERVICE_ID. converter may be null.
     */
    public BaseImageStub(ApiProvider apiProvider, TypeConverter converter,
                                StubConfigurationBase cfg) {
        super(apiProvider, converter, new InterfaceIdentifier(BaseImageTypes._VAPI_SERVICE_ID), cfg);
    }

    /**
     * Convenience form that passes null for the converter.
     */
    public BaseImageStub(ApiProvider apiProvider, StubConfigurationBase cfg) {
        this(apiProvider, null, cfg);
    }


    /**
     * Only packs the arguments. No request is made until invoke() is called on the result.
     */
    public GetInvocation get(String host,
                                                            String draft,
                                                            String image) {
        return new GetInvocationImpl(host, draft, image);
    }

    /**
     * One prepared get call. Each invoke() builds a new Invoker over the same builder and
     * parameters.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String host,
                                                            String draft,
                                                            String image) {
            // The $task id is the task-based form used by Invoker.invokeTask. The throws clause
            // declares error, notFound, serviceUnavailable, unauthenticated, unauthorized and
            // unsupported. Each is wrapped in a TypeReference so it resolves lazily, and each is
            // added with an empty Integer array.
            this.stubParameters = new StubParameters(
                 new MethodIdentifier(ifaceId, "get"),
                 new MethodIdentifier(ifaceId, "get$task"),
                 BaseImageDefinitions.__getInput,
                 BaseImageDefinitions.__getOutput,
                 new ThrowsClauseBuilder()
                        .add(new TypeReference< StructType >() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }, new Integer[]{})
                        .add(new TypeReference< StructType >() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }, new Integer[]{})
                        .add(new TypeReference< StructType >() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }, new Integer[]{})
                        .add(new TypeReference< StructType >() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }, new Integer[]{})
                        .add(new TypeReference< StructType >() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }, new Integer[]{})
                        .add(new TypeReference< StructType >() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        }, new Integer[]{})
                        .build());

            // Field names added below must match those of __getInput: host, draft and image.
            this.structBuilder = new StructValueBuilder(BaseImageDefinitions.__getInput, converter);

            this.structBuilder.addStructField("host", host);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
        }

        /**
         * Shorthand for invoke(config) with a null config.
         */
        @Override
        public CompletionStageFuture< BaseImageInfo > invoke() {
            return invoke(null);
        }


        @Override
        public CompletionStageFuture< BaseImageInfo > invoke(InvocationConfig config) {
            // The returned future completes with the BaseImageInfo decoded through __getOutput, or
            // fails with one of the declared errors.
            return new Invoker< BaseImageInfo >(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    /**
     * Generic over the result type T. It adapts the callback-based invokeMethodAsync to a future,
     * using one invocation's parameters and argument struct.
     */
    private class Invoker< T > {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The future is created before the callback so the callback has it to complete. The
         * returned wrapper shares that same future.
         */
        public CompletionStageFuture< T > invoke(InvocationConfig config) {
            CompletableFuture< T > res = new CompletableFuture<>();
            AsyncCallback< T > asyncCb = AsyncCallbackFactory.< T >getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCb);
            return new CompletionStageFuture< T >(res);
        }

        /**
         * Task form: it calls the $task method id and declares the immediate reply as a
         * StringType. getTaskCallback receives that string together with the real output type and
         * the future for Task<T>.
         */
        public CompletionStageFuture< Task< T > > invokeTask(InvocationConfig config) {
            CompletableFuture< Task< T > > res = new CompletableFuture<>();
            AsyncCallback< String > asyncCb = AsyncCallbackFactory.< T >getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCb);
            return new CompletionStageFuture< Task< T > >(res);
        }

    }
}
