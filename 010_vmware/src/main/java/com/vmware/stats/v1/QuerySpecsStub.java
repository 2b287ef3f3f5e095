/*
 * Client-side binding for QuerySpecs that maps each operation onto a remote vAPI method call on
 * the interface com.vmware.stats.v1.query_specs. Every operation only builds an invocation object.
 * That object pairs a StubParameters with a StructValueBuilder. The StubParameters names the plain
 * and $task methods, the input and output types and the declared errors, and the
 * StructValueBuilder holds the arguments. invoke on the object creates an Invoker. The Invoker
 * starts the inherited invokeMethodAsync with a callback bound to a CompletableFuture and returns
 * that future wrapped in a CompletionStageFuture. The list invocation alone can also receive
 * optional filter and iterate fields before invoke.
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
 * ifaceId, converter and invokeMethodAsync are inherited from Stub. The invocation constructors
 * read the first two, and Invoker calls the third.
 */
public class QuerySpecsStub extends Stub implements QuerySpecs {

    /**
     * The interface name given to super scopes every MethodIdentifier made below through ifaceId.
     */
    public QuerySpecsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.stats.v1.query_specs"), config);
    }

    /**
     * Delegates with a null TypeConverter; Stub decides how a null converter is handled.
     */
    public QuerySpecsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * No request happens here; the caller must call invoke on the returned object.
     */
    public CreateInvocation create(CreateSpec querySpec) {
        return new CreateInvocationImpl(querySpec);
    }

    /**
     * Holds one create request. The metadata and the argument struct are fixed in the constructor
     * and reused by each invoke.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The builder is typed by __createInput, the same definition given as inputType, so the
         * struct and the metadata agree on the input shape.
         */
        private CreateInvocationImpl(CreateSpec querySpec) {
            // invoke sends only the plain "create" id. The "create$task" id is read only by
            // Invoker.invokeTask.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),     // methodId
                new MethodIdentifier(ifaceId, "create$task"),     // taskMethodId
                QuerySpecsDefinitions.__createInput, // inputType
                QuerySpecsDefinitions.__createOutput, // outputType
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() {
                            // Nothing in the body runs until resolve is called, so the error
                            // struct is looked up on demand rather than when the clause is built.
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
            // Each create call gets its own builder, so separate invocations never share
            // arguments.
            structBuilder = new StructValueBuilder(
                    QuerySpecsDefinitions.__createInput, converter);
            // "query_spec" is the struct field name, not the Java parameter name; querySpec is
            // passed in unchecked, null included.
            structBuilder.addStructField("query_spec", querySpec);
        }

        /**
         * Delegates with a null config, so any default settings come from the path behind invoke.
         */
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on each call, but it reuses this object's builder, so a second
         * invoke repeats the same request.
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
     * Like the create invocation, but it carries an id string and yields Void.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String id) {
            // This error list has five entries. notFound is added to the four declared by create
            // and list, matching delete's throws list.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),     // methodId
                new MethodIdentifier(ifaceId, "delete$task"),     // taskMethodId
                QuerySpecsDefinitions.__deleteInput, // inputType
                QuerySpecsDefinitions.__deleteOutput, // outputType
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
                    QuerySpecsDefinitions.__deleteInput, converter);
            // The id is stored under "id" with no check, so a null or empty id is sent as given.
            structBuilder.addStructField("id", id);
        }

        /**
         * The Void future only tells the caller when the delete has finished.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Uses this object's stored builder and parameters unchanged on every call.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(
                    invocationConfig);
        }
    }

    /**
     * Takes no arguments up front; filter and iterate are optional and are set on the returned
     * object.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * The one invocation with setters; they write into the builder that invoke later sends.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The builder starts empty; fields come only from filter and iterate, and either one may
         * be skipped.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),     // methodId
                new MethodIdentifier(ifaceId, "list$task"),     // taskMethodId
                QuerySpecsDefinitions.__listInput, // inputType
                QuerySpecsDefinitions.__listOutput, // outputType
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
                    QuerySpecsDefinitions.__listInput, converter);
        }

        /**
         * Writes the filter field and returns this for chaining; it has to be called before invoke
         * to be part of that request.
         */
        public ListInvocation filter(FilterSpec filter)  {
            structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * Writes the iterate field under its own key, so it can be set before or after filter.
         */
        public ListInvocation iterate(IterationSpec iterate)  {
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        public CompletionStageFuture<ListResult> invoke() {
            return invoke(null);
        }

        /**
         * Because the builder persists, filter and iterate values set once remain in every later
         * invoke on this object.
         */
        public CompletionStageFuture<ListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ListResult>(stubParameters, structBuilder).invoke(
                    invocationConfig);
        }
    }

    /**
     * Builds a get invocation for one id; it declares notFound, as delete does.
     */
    public GetInvocation get(String id) {
        return new GetInvocationImpl(id);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same steps as the delete constructor, using the get and get$task ids and the __getInput
         * and __getOutput types.
         */
        private GetInvocationImpl(String id) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),     // methodId
                new MethodIdentifier(ifaceId, "get$task"),     // taskMethodId
                QuerySpecsDefinitions.__getInput, // inputType
                QuerySpecsDefinitions.__getOutput, // outputType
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
                    QuerySpecsDefinitions.__getInput, converter);
            // The id is the single input field; the Info result is described by __getOutput.
            structBuilder.addStructField("id", id);
        }

        public CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        /**
         * T is Info here and is not checked against __getOutput by Invoker, so the two must be
         * kept matching by hand.
         */
        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Info>(stubParameters, structBuilder).invoke(
                    invocationConfig);
        }
    }

    /**
     * Runs one request from a StubParameters and a builder. The type argument T only states the
     * result the caller expects; it is not checked against the stored output type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores the references passed in, so it sends the same builder the invocation object
         * still holds.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future must exist before the callback is made, since the callback is bound to
            // it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The cast to AsyncCallback<T> is unchecked; the warning is suppressed because T is
            // linked to the callback only through res.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // Starts the call with the plain method id, the input and output types, the error list
            // and the callback.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns immediately with the wrapped future rather than blocking on the remote call.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of invoke. It sends the $task method id with StringType as the declared output
         * and gives the real output type to the task callback for the Task<T> future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The StringType output is the only argument that differs from the plain path besides
            // the method id; input type and throws clause are the same.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // As with invoke, the wrapped future is returned without waiting.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
