/*
 * Client stub that turns calls on the AddOn interface into asynchronous vAPI method invocations.
 * Each of get, set and delete returns an invocation object and does not send anything itself. The
 * object's constructor packs the arguments into a StructValueBuilder shaped by the matching input
 * type from AddOnDefinitions. It also records, in StubParameters, the direct method id, a $task
 * method id, the output type and the error structs the call can report. Calling invoke() passes
 * these to a fresh Invoker, which calls the inherited invokeMethodAsync and returns a future that
 * a callback completes.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.esx.settings.AddOnInfo;
import com.vmware.esx.settings.AddOnSpec;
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
public class AddOnStub extends Stub implements AddOn {
    /**
     * Registers the stub under the interface identifier built from AddOnTypes._VAPI_SERVICE_ID.
     * converter may be null, as the two-argument constructor passes.
     */
    public AddOnStub(ApiProvider apiProvider, TypeConverter converter,
                                StubConfigurationBase cfg) {
        super(apiProvider, converter, new InterfaceIdentifier(AddOnTypes._VAPI_SERVICE_ID), cfg);
    }

    /**
     * Convenience form that passes null for the converter.
     */
    public AddOnStub(ApiProvider apiProvider, StubConfigurationBase cfg) {
        this(apiProvider, null, cfg);
    }


    /**
     * Only packs the arguments. Nothing goes to the server until invoke() is called on the
     * returned object.
     */
    public GetInvocation get(String host,
                                                            String draft,
                                                            String image) {
        return new GetInvocationImpl(host, draft, image);
    }

    /**
     * One prepared get call. Each invoke() builds a new Invoker over this same builder and
     * parameter set.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String host,
                                                            String draft,
                                                            String image) {
            // Method ids are built against ifaceId from the Stub base class. The $task id is the
            // one Invoker.invokeTask uses. The throws clause declares six standard error structs:
            // error, notFound, serviceUnavailable, unauthenticated, unauthorized and unsupported.
            // Each is wrapped in a TypeReference so it resolves lazily, and each is added with an
            // empty Integer array.
            this.stubParameters = new StubParameters(
                 new MethodIdentifier(ifaceId, "get"),
                 new MethodIdentifier(ifaceId, "get$task"),
                 AddOnDefinitions.__getInput,
                 AddOnDefinitions.__getOutput,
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

            // The builder is shaped by __getInput, so the names added below must match the fields
            // declared there: host, draft and image.
            this.structBuilder = new StructValueBuilder(AddOnDefinitions.__getInput, converter);

            this.structBuilder.addStructField("host", host);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
        }

        /**
         * Shorthand for invoke(config) with a null config.
         */
        @Override
        public CompletionStageFuture< AddOnInfo > invoke() {
            return invoke(null);
        }


        @Override
        public CompletionStageFuture< AddOnInfo > invoke(InvocationConfig config) {
            // The returned future completes with the AddOnInfo decoded through __getOutput, or
            // fails with one of the declared errors.
            return new Invoker< AddOnInfo >(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    /**
     * Captures all four arguments, including spec, into a SetInvocationImpl without contacting the
     * server.
     */
    public SetInvocation set(String host,
                                                            String draft,
                                                            String image,
                                                            AddOnSpec spec) {
        return new SetInvocationImpl(host, draft, image, spec);
    }

    /**
     * Same shape as GetInvocationImpl, but it adds the spec field and yields Void.
     */
    private class SetInvocationImpl implements SetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SetInvocationImpl(String host,
                                                            String draft,
                                                            String image,
                                                            AddOnSpec spec) {
            // set declares the same six error structs as get. Its output is the VoidType from
            // AddOnDefinitions, so success carries no value.
            this.stubParameters = new StubParameters(
                 new MethodIdentifier(ifaceId, "set"),
                 new MethodIdentifier(ifaceId, "set$task"),
                 AddOnDefinitions.__setInput,
                 AddOnDefinitions.__setOutput,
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

            // Shaped by __setInput, which declares host, draft, image and spec.
            this.structBuilder = new StructValueBuilder(AddOnDefinitions.__setInput, converter);

            this.structBuilder.addStructField("host", host);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
            // spec enters the struct like the ids. AddOnDefinitions registers it as the request
            // body, while the three ids fill the URL path.
            this.structBuilder.addStructField("spec", spec);
        }

        /**
         * Shorthand for invoke(config) with a null config.
         */
        @Override
        public CompletionStageFuture< Void > invoke() {
            return invoke(null);
        }


        @Override
        public CompletionStageFuture< Void > invoke(InvocationConfig config) {
            // Starts the PUT through a new Invoker. The future completes without a value on
            // success.
            return new Invoker< Void >(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    /**
     * Captures the three ids for a later delete call.
     */
    public DeleteInvocation delete(String host,
                                                            String draft,
                                                            String image) {
        return new DeleteInvocationImpl(host, draft, image);
    }

    /**
     * Same shape as GetInvocationImpl, without a spec field and with a Void result.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String host,
                                                            String draft,
                                                            String image) {
            // delete uses the delete and delete$task method ids and the same six error structs as
            // get and set.
            this.stubParameters = new StubParameters(
                 new MethodIdentifier(ifaceId, "delete"),
                 new MethodIdentifier(ifaceId, "delete$task"),
                 AddOnDefinitions.__deleteInput,
                 AddOnDefinitions.__deleteOutput,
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

            // Shaped by __deleteInput, which holds only host, draft and image.
            this.structBuilder = new StructValueBuilder(AddOnDefinitions.__deleteInput, converter);

            this.structBuilder.addStructField("host", host);
            this.structBuilder.addStructField("draft", draft);
            this.structBuilder.addStructField("image", image);
        }

        /**
         * Shorthand for invoke(config) with a null config.
         */
        @Override
        public CompletionStageFuture< Void > invoke() {
            return invoke(null);
        }


        @Override
        public CompletionStageFuture< Void > invoke(InvocationConfig config) {
            // Starts the DELETE through a new Invoker. The future completes without a value on
            // success.
            return new Invoker< Void >(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    /**
     * Generic over the result type T. It adapts the callback-based invokeMethodAsync of the Stub
     * base class to a future, using the parameters and argument struct of a single invocation.
     */
    private class Invoker< T > {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The CompletableFuture is created first and handed to the callback, so the callback has
         * the future to complete when the reply arrives. The returned CompletionStageFuture wraps
         * that same future.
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
         * Task form: it calls the $task method id and declares the immediate reply as a StringType
         * instead of the operation's output type. getTaskCallback receives that string together
         * with the real output type and the future for Task<T>.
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
