/*
 * Client-side binding that turns each QuerySpecsInternal call into a remote vAPI method call on
 * the interface com.vmware.stats.v1.query_specs_internal. Each of the four operations returns a
 * one-off invocation object that holds a StubParameters and a StructValueBuilder. The
 * StubParameters carries the method id, the task method id, the input and output types and the
 * declared errors. The StructValueBuilder holds the call's arguments. Nothing is sent until invoke
 * is called on that object. invoke then gives both to a new Invoker, which calls the inherited
 * invokeMethodAsync with a callback bound to a CompletableFuture and returns that future wrapped
 * as a CompletionStageFuture. Only the list invocation takes further arguments, filter and
 * iterate, between creation and invoke.
 */
package com.vmware.stats.v1;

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
 * ifaceId, converter and invokeMethodAsync are not declared here and come from Stub. Each
 * invocation class below reads ifaceId and converter in its constructor, and Invoker calls
 * invokeMethodAsync.
 */
public class QuerySpecsInternalStub extends Stub implements QuerySpecsInternal {

    /**
     * The string given to super names the remote interface. Every MethodIdentifier below is built
     * from ifaceId, so changing this string moves all four operations and their task variants to
     * another interface.
     */
    public QuerySpecsInternalStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.stats.v1.query_specs_internal"), config);
    }

    /**
     * Passes null as the TypeConverter to the three-argument constructor; what Stub does with a
     * null converter is decided in Stub.
     */
    public QuerySpecsInternalStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation object; no request is made until invoke is called on what this
     * returns.
     */
    public CreateInvocation create(CreateSpec querySpec) {
        return new CreateInvocationImpl(querySpec);
    }

    /**
     * Holds one create request. Both fields are set once in the constructor and read again by
     * every invoke on this object.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The builder is made against __createInput, the same definition passed as inputType, so
         * the argument struct and the method metadata describe the same input.
         */
        private CreateInvocationImpl(CreateSpec querySpec) {
            // invoke uses only the plain create id. The create$task id is read only by
            // Invoker.invokeTask, which sends StringType as the output and gives __createOutput to
            // the task callback.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),     // methodId
                new MethodIdentifier(ifaceId, "create$task"),     // taskMethodId
                QuerySpecsInternalDefinitions.__createInput, // inputType
                QuerySpecsInternalDefinitions.__createOutput, // outputType
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            // The anonymous TypeReference defers the lookup:
                            // StructDefinitions.error is read only when resolve is called, not
                            // while the clause is being built.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                    .build());
            // A new builder per invocation object, so arguments from two create calls never end up
            // in the same struct.
            structBuilder = new StructValueBuilder(
                    QuerySpecsInternalDefinitions.__createInput, converter);
            // The key "query_spec" names the field in the input struct, not the Java parameter.
            // querySpec goes to the builder unchecked here, even when it is null.
            structBuilder.addStructField("query_spec", querySpec);
        }

        /**
         * Passes a null config, leaving the choice of call settings to the one-argument invoke and
         * the code it calls.
         */
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        /**
         * Each call makes a new Invoker but passes it this object's builder, so invoking the same
         * CreateInvocation twice sends the same arguments twice.
         */
        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            return new Invoker<String>(stubParameters, structBuilder).invoke(
                    invocationConfig);
        }
    }

    public DeleteInvocation delete(String id) {
        return new DeleteInvocationImpl(id);
    }

    /**
     * Same shape as the create invocation, but the only argument is an id string and the result
     * type is Void.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String id) {
            // This clause lists five errors. It adds notFound to the four that create and list
            // declare, matching the throws list on delete in QuerySpecsInternal.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),     // methodId
                new MethodIdentifier(ifaceId, "delete$task"),     // taskMethodId
                QuerySpecsInternalDefinitions.__deleteInput, // inputType
                QuerySpecsInternalDefinitions.__deleteOutput, // outputType
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                    .build());
            structBuilder = new StructValueBuilder(
                    QuerySpecsInternalDefinitions.__deleteInput, converter);
            // The id is stored under the field name "id" of __deleteInput. No check is made on it
            // here, so null or empty ids are passed on as given.
            structBuilder.addStructField("id", id);
        }

        /**
         * With a Void result, the returned future is useful only for learning when the delete
         * ends.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Reuses this object's builder and parameters; see the create invocation for what a
         * repeated invoke sends.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(
                    invocationConfig);
        }
    }

    /**
     * Unlike the other operations, list takes no arguments up front. The optional filter and
     * iterate are set on the returned object before invoke.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * The only invocation with chainable setters; each setter writes into the same builder that
     * invoke later sends.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The builder starts with no fields; filter and iterate add them later, and either one can
         * be left out.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),     // methodId
                new MethodIdentifier(ifaceId, "list$task"),     // taskMethodId
                QuerySpecsInternalDefinitions.__listInput, // inputType
                QuerySpecsInternalDefinitions.__listOutput, // outputType
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                    .build());
            structBuilder = new StructValueBuilder(
                    QuerySpecsInternalDefinitions.__listInput, converter);
        }

        /**
         * Adds the filter field and returns this for chaining. Call it before invoke for the field
         * to be part of that request.
         */
        public ListInvocation filter(FilterSpec filter)  {
            structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * Adds the iterate field the same way. filter and iterate write different keys, so they
         * can be called in either order.
         */
        public ListInvocation iterate(IterationSpec iterate)  {
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        public CompletionStageFuture<ListResult> invoke() {
            return invoke(null);
        }

        /**
         * The builder outlives each invoke, so fields set by filter or iterate stay in place for
         * later invokes on this object.
         */
        public CompletionStageFuture<ListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ListResult>(stubParameters, structBuilder).invoke(
                    invocationConfig);
        }
    }

    /**
     * Builds a get invocation for one id. Like delete, it declares notFound among its errors.
     */
    public GetInvocation get(String id) {
        return new GetInvocationImpl(id);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Mirrors the delete constructor, but uses the get and get$task ids and the __getInput and
         * __getOutput types.
         */
        private GetInvocationImpl(String id) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),     // methodId
                new MethodIdentifier(ifaceId, "get$task"),     // taskMethodId
                QuerySpecsInternalDefinitions.__getInput, // inputType
                QuerySpecsInternalDefinitions.__getOutput, // outputType
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                    .build());
            structBuilder = new StructValueBuilder(
                    QuerySpecsInternalDefinitions.__getInput, converter);
            // The id is the only field of __getInput; the Info result the caller receives is typed
            // by __getOutput.
            structBuilder.addStructField("id", id);
        }

        public CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        /**
         * T is Info here; Invoker does not check it against __getOutput, so the two must be kept
         * in step by hand.
         */
        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Info>(stubParameters, structBuilder).invoke(
                    invocationConfig);
        }
    }

    /**
     * Runs one request described by a StubParameters and a builder. T is the result type the
     * caller expects; nothing in this class checks it against the output type in stubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references to the caller's objects rather than copies, so the builder it sends is
         * the one the invocation still holds.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The future is created first so the callback can be bound to it before the request is
         * started.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's result is cast to AsyncCallback<T>; the warning is suppressed because
            // T is tied to it only through res.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the input and output types and the declared errors,
            // and registers the callback for the result.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns the wrapper at once, without waiting for the remote call.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant of invoke. It sends the $task method id and declares StringType as the
         * direct output, while the real output type goes to the task callback bound to the Task<T>
         * future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Passing new StringType() here, not the output type, is what separates this path from
            // invoke; both paths share the same input and error types.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // As in invoke, the wrapper is returned without waiting for the call.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
