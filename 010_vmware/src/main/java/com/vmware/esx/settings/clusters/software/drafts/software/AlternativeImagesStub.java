/*
 * Implements the AlternativeImages interface on the client side, turning each of its four calls
 * into an asynchronous vAPI method invocation. A call such as create only captures its arguments
 * in an invocation object, and nothing is sent until invoke is called on that object. Each
 * invocation object pairs a StubParameters with a StructValueBuilder. The StubParameters holds the
 * method IDs, the input and output types from AlternativeImagesDefinitions and the standard error
 * types the call can report, while the builder holds the argument values. invoke hands both to the
 * inner Invoker, which calls the inherited invokeMethodAsync and returns a future that a callback
 * completes.
 */
package com.vmware.esx.settings.clusters.software.drafts.software;

import com.vmware.esx.settings.AlternativeImageInfo;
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
 * The inner classes are non-static because they read ifaceId, converter and invokeMethodAsync from
 * this enclosing stub.
 */
public class AlternativeImagesStub extends Stub
        implements AlternativeImages {

    /**
     * The interface identifier passed to Stub is the base of every MethodIdentifier built below,
     * so the names create, delete, get and list are resolved within this interface.
     */
    public AlternativeImagesStub(ApiProvider apiProvider,
            TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.drafts.software.alternative_images"),
                config);
    }

    /**
     * Delegates to the full constructor with null for the converter; the inner builders later read
     * whatever converter Stub holds.
     */
    public AlternativeImagesStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider,
                null,
                config);
    }

    /**
     * Builds the invocation at once but sends nothing; the caller must invoke the returned object
     * to start the request.
     */
    @Override
    public CreateInvocation create(String cluster, String draft,
            AlternativeImagesTypes.CreateSpec spec) {
        return new CreateInvocationImpl(cluster, draft, spec);
    }

    /**
     * The invocation for create, holding everything one request needs so that invoke can run it.
     */
    private class CreateInvocationImpl
            implements CreateInvocation {

        /**
         * Argument values captured at construction, read by a new Invoker each time invoke runs.
         */
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        /**
         * The method ID and the task method ID differ only by the $task suffix: Invoker.invoke
         * uses the plain one and Invoker.invokeTask the other. The throws clause lists five
         * standard error structs, each behind a TypeReference so it is looked up on resolve.
         */
        private CreateInvocationImpl(String cluster, String draft,
                AlternativeImagesTypes.CreateSpec spec) {
            this.stubParameters = new StubParameters(new MethodIdentifier(AlternativeImagesStub.this.ifaceId,
                            "create"),
                    new MethodIdentifier(AlternativeImagesStub.this.ifaceId,
                            "create$task"),
                    AlternativeImagesDefinitions.__createInput,
                    AlternativeImagesDefinitions.__createOutput,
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
                            .build());
            // The builder is typed by the same input struct as the parameters, so the field names
            // added below must match the keys in __createInputInit. For example, create("c1",
            // "d1", spec) fills cluster with c1, draft with d1 and spec with the given object.
            this.structBuilder = new StructValueBuilder(AlternativeImagesDefinitions.__createInput,
                    AlternativeImagesStub.this.converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Runs with no per-call configuration by passing null to the overload below.
         */
        @Override
        public CompletionStageFuture<String> invoke() {
            return this.invoke(null);
        }

        /**
         * Builds a fresh Invoker on each call, but it reuses this object's builder, so every
         * invoke sends the arguments captured at construction.
         */
        @Override
        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            // String is the result type because __createOutput is an image identifier type.
            return new Invoker<String>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public DeleteInvocation delete(String cluster, String draft, String image) {
        return new DeleteInvocationImpl(cluster, draft, image);
    }

    /**
     * The invocation for delete, built the same way as the create invocation.
     */
    private class DeleteInvocationImpl
            implements DeleteInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        /**
         * Delete carries three path identifiers and no body; its throws clause has the same five
         * errors as the other operations.
         */
        private DeleteInvocationImpl(String cluster, String draft, String image) {
            this.stubParameters = new StubParameters(new MethodIdentifier(AlternativeImagesStub.this.ifaceId,
                            "delete"),
                    new MethodIdentifier(AlternativeImagesStub.this.ifaceId,
                            "delete$task"),
                    AlternativeImagesDefinitions.__deleteInput,
                    AlternativeImagesDefinitions.__deleteOutput,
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
                            .build());
            this.structBuilder = new StructValueBuilder(AlternativeImagesDefinitions.__deleteInput,
                    AlternativeImagesStub.this.converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("draft", draft);
            // The image field completes the set that __deleteDefInit maps onto the {image} URL
            // segment.
            this.structBuilder.addStructField("image", image);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Void matches the VoidType in __deleteOutput, so the future reports only success or
         * failure.
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String cluster, String draft, String image) {
        return new GetInvocationImpl(cluster, draft, image);
    }

    /**
     * The invocation for get; its arguments match delete, so only the method IDs and the output
     * type tell the two requests apart.
     */
    private class GetInvocationImpl
            implements GetInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String cluster, String draft, String image) {
            this.stubParameters = new StubParameters(new MethodIdentifier(AlternativeImagesStub.this.ifaceId,
                            "get"),
                    new MethodIdentifier(AlternativeImagesStub.this.ifaceId,
                            "get$task"),
                    AlternativeImagesDefinitions.__getInput,
                    AlternativeImagesDefinitions.__getOutput,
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
                            .build());
            this.structBuilder = new StructValueBuilder(AlternativeImagesDefinitions.__getInput,
                    AlternativeImagesStub.this.converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
        }

        @Override
        public CompletionStageFuture<AlternativeImageInfo> invoke() {
            return this.invoke(null);
        }

        /**
         * The future's type argument follows __getOutput, which resolves to the shared
         * alternativeImageInfo struct.
         */
        @Override
        public CompletionStageFuture<AlternativeImageInfo> invoke(InvocationConfig invocationConfig) {
            return new Invoker<AlternativeImageInfo>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list(String cluster, String draft) {
        return new ListInvocationImpl(cluster, draft);
    }

    /**
     * The invocation for list, which binds only the draft location.
     */
    private class ListInvocationImpl
            implements ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        /**
         * No image argument is taken; the result is one ListResult struct, which is the type
         * __listOutput resolves to.
         */
        private ListInvocationImpl(String cluster, String draft) {
            this.stubParameters = new StubParameters(new MethodIdentifier(AlternativeImagesStub.this.ifaceId,
                            "list"),
                    new MethodIdentifier(AlternativeImagesStub.this.ifaceId,
                            "list$task"),
                    AlternativeImagesDefinitions.__listInput,
                    AlternativeImagesDefinitions.__listOutput,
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
                            .build());
            this.structBuilder = new StructValueBuilder(AlternativeImagesDefinitions.__listInput,
                    AlternativeImagesStub.this.converter);
            this.structBuilder.addStructField("cluster", cluster);
            this.structBuilder.addStructField("draft", draft);
        }

        @Override
        public CompletionStageFuture<AlternativeImagesTypes.ListResult> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<AlternativeImagesTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // ListResult follows __listOutput, which resolves to the listResult struct declared in
            // AlternativeImagesDefinitions.
            return new Invoker<AlternativeImagesTypes.ListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The call path shared by all four operations. Each caller picks T to match the output type in
     * the definitions: String for create, Void for delete, AlternativeImageInfo for get and
     * ListResult for list.
     */
    private class Invoker<T> {

        /**
         * Both fields come from the invocation object that created this Invoker and are only read
         * here.
         */
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The callback from AsyncCallbackFactory completes res when the asynchronous call
         * finishes. The returned CompletionStageFuture wraps that same future, so the caller gets
         * the result without blocking here.
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Every argument except the callback comes from the StubParameters or the builder, so
            // one Invoker body serves all four operations.
            AlternativeImagesStub.this.invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the $task variant, whose immediate reply is a string, so StringType is the output
         * type here. The real output type goes to the task callback instead, so the Task it
         * produces can yield a T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    this.stubParameters.getOutputType());
            AlternativeImagesStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
