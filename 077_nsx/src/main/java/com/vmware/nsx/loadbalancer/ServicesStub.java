/*
 * Client-side binding for the remote load balancer services interface. Each public method returns
 * a new invocation object that puts its arguments into a StructValueBuilder. The same object
 * describes the remote call in a StubParameters: the method ids, input and output types and six
 * standard error structs. Nothing is sent until invoke is called. invoke passes both objects to
 * the private Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture that is completed through an AsyncCallback. Invocation objects share only
 * the stub's inherited interface id and converter.
 */
package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbService;
import com.vmware.nsx.model.LbServiceListResult;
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
 * The class represents the <tt>com.vmware.nsx.loadbalancer.services</tt>
 * service.
 */
public class ServicesStub extends Stub implements Services {


    /**
     * Creates a stub that talks to the remote server through the given provider.
     * @param apiProvider
     *     The API provider instance
     * @param typeConverter
     *     The type converter to use for marshalling/un-marshalling
     * @param config
     *     The stub configuration instance
     */
    public ServicesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The InterfaceIdentifier built from the service id string is stored by Stub as ifaceId,
        // and every MethodIdentifier below is qualified by it, so all five operations address this
        // one remote service.
        super(apiProvider, typeConverter, new InterfaceIdentifier(ServicesTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * For callers that have no TypeConverter of their own.
     */
    public ServicesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Forwards null as the converter to the three-argument constructor.
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation and sends no request. Each call yields an independent object with
     * its own argument builder.
     */
    @Override // Services
    public CreateInvocation create(LbService lbService) {
        return new CreateInvocationImpl (lbService);
    }

    /**
     * One prepared create call. Both fields are set once in the constructor and read by every
     * invoke, so invoking the same object twice sends the same lb_service value twice.
     */
    private class CreateInvocationImpl implements Services.CreateInvocation {
        /**
         * Holds the argument values, keyed by their field names in the create input struct.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the plain and $task method ids, the input and output types and the throws clause
         * that Invoker needs to make the call.
         */
        private StubParameters stubParameters;

        private CreateInvocationImpl(LbService lbService) {
            // invoke uses the plain method id and the Invoker's task path uses create$task. The
            // throws clause lists the six error structs this remote call may report, in the same
            // order as every other operation in this stub.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                ServicesDefinitions.__createInput,
                ServicesDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type is wrapped in an anonymous TypeReference, so its
                        // StructType is read only when resolve() runs, not when the throws clause
                        // is built.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // The builder is typed by the create input definition and takes the inherited
            // converter, which turns Java values such as LbService into structure values.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__createInput, converter);
            // The value is stored under the input struct's snake_case parameter name, not the Java
            // argument name.
            this.structBuilder.addStructField("lb_service", lbService);
        }

        /**
         * Passing null supplies no per-call InvocationConfig.
         */
        public CompletionStageFuture<LbService> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on every call but uses this object's builder and parameters. ctx
         * therefore changes only how the call is made, never its arguments.
         */
        public CompletionStageFuture<LbService> invoke(InvocationConfig ctx) {
            return new Invoker<LbService>(stubParameters, structBuilder)
                .invoke(ctx);
        }
    }

    /**
     * Follows the same pattern as create. The returned future completes with Void, so success
     * carries no value.
     */
    @Override // Services
    public DeleteInvocation delete(String serviceId) {
        return new DeleteInvocationImpl (serviceId);
    }

    /**
     * Prepared delete call. The only argument is the identifier, and no body struct is added.
     */
    private class DeleteInvocationImpl implements Services.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String serviceId) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                ServicesDefinitions.__deleteInput,
                ServicesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__deleteInput, converter);
            // The identifier travels under service_id, the same field name that get and update
            // use.
            this.structBuilder.addStructField("service_id", serviceId);
        }

        /**
         * Delegates with no per-call InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The Void type argument matches the delete output type, so the future completes with no
         * payload.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig ctx) {
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(ctx);
        }
    }

    /**
     * Same shape as delete, but the future yields an LbService.
     */
    @Override // Services
    public GetInvocation get(String serviceId) {
        return new GetInvocationImpl (serviceId);
    }

    /**
     * Prepared get call, fixed at construction. Repeated invoke calls send the same service_id.
     */
    private class GetInvocationImpl implements Services.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String serviceId) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                ServicesDefinitions.__getInput,
                ServicesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__getInput, converter);
            // A null serviceId is not rejected here. It is passed to the builder as is.
            this.structBuilder.addStructField("service_id", serviceId);
        }

        /**
         * Delegates with no per-call InvocationConfig.
         */
        public CompletionStageFuture<LbService> invoke() {
            return invoke(null);
        }

        /**
         * Completes with the LbService converted from the output type in
         * ServicesDefinitions.__getOutput.
         */
        public CompletionStageFuture<LbService> invoke(InvocationConfig ctx) {
            return new Invoker<LbService>(stubParameters, structBuilder)
                .invoke(ctx);
        }
    }

    /**
     * Takes no arguments. Optional query fields are added afterwards through the setters of the
     * returned object.
     */
    @Override // Services
    public ListInvocation list() {
        return new ListInvocationImpl ();
    }

    /**
     * Unlike the other invocations, list has no required arguments. Every optional field is added
     * through a chained setter that changes this object's builder and returns this.
     */
    private class ListInvocationImpl implements Services.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The throws clause matches the other operations, and the constructor adds no fields to
         * the builder.
         */
        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ServicesDefinitions.__listInput,
                ServicesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Starts empty, so a field that no setter adds is not put into the input struct by
            // this class.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__listInput, converter);
        }

        /**
         * Each setter adds one field and returns the same object, so calls chain, for example
         * list().pageSize(50L).cursor(c).invoke(). Setters called before invoke go into that call,
         * and their values stay in the builder for any later invoke on this object.
         */
        @Override // ListInvocation
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The comma-separated field list is passed as one string, unsplit, under included_fields.
         */
        @Override // ListInvocation
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override // ListInvocation
        public ListInvocation logicalRouterId(String logicalRouterId) {
            // Filters by logical router, sent under logical_router_id like the other optional
            // fields.
            this.structBuilder.addStructField("logical_router_id", logicalRouterId);
            return this;
        }

        /**
         * pageSize is a boxed Long, so the caller can pass null instead of a number.
         */
        @Override // ListInvocation
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boolean is boxed, so null can be passed as well as true or false.
         */
        @Override // ListInvocation
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override // ListInvocation
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Delegates with no per-call InvocationConfig.
         */
        public CompletionStageFuture<LbServiceListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future yields an LbServiceListResult holding one page, shaped by whatever setters
         * ran before this call.
         */
        public CompletionStageFuture<LbServiceListResult> invoke(InvocationConfig ctx) {
            return new Invoker<LbServiceListResult>(stubParameters, structBuilder)
                .invoke(ctx);
        }
    }

    /**
     * Update needs both the target identifier and the new body, and both are fixed when the
     * invocation is built.
     */
    @Override // Services
    public UpdateInvocation update(String serviceId, LbService lbService) {
        return new UpdateInvocationImpl (serviceId, lbService);
    }

    /**
     * Prepared update call. It is the only operation here that puts two arguments into its input
     * struct.
     */
    private class UpdateInvocationImpl implements Services.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String serviceId, LbService lbService) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                ServicesDefinitions.__updateInput,
                ServicesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("service_id", serviceId);
            // service_id and lb_service are separate fields of the update input struct. The
            // LbService body is converted by the inherited converter, like the one in create.
            this.structBuilder.addStructField("lb_service", lbService);
        }

        /**
         * Delegates with no per-call InvocationConfig.
         */
        public CompletionStageFuture<LbService> invoke() {
            return invoke(null);
        }

        /**
         * Completes with the LbService converted from the update output type.
         */
        public CompletionStageFuture<LbService> invoke(InvocationConfig ctx) {
            return new Invoker<LbService>(stubParameters, structBuilder)
                .invoke(ctx);
        }
    }

    /**
     * Shared by every invocation class in this stub. As an inner class it can reach the inherited
     * invokeMethodAsync, and T is the type the caller's future completes with.
     */
    private class Invoker<T> {
        /**
         * Set once from the invocation that created this Invoker.
         */
        private StubParameters stubParameters;
        /**
         * Held by reference, not rebuilt, so the Invoker sends exactly the fields the invocation
         * has added so far.
         */
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the future, binds a callback to it, then starts the asynchronous remote call.
         * The wrapper is returned at once and completes when the callback is notified.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            // Only the callback completes res, either with a value or exceptionally. The caller
            // only observes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory binds the callback to res, which is the single link between the remote
            // reply and the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Uses the plain method id and the declared output type, so the reply is converted
            // directly to T.
            invokeMethodAsync(stubParameters.getMethodId(), 
                              structBuilder, 
                              ctx, 
                              stubParameters.getInputType(), 
                              stubParameters.getOutputType(), 
                              stubParameters.getThrowsClause(), 
                              asyncCallback);
            // Wraps the same res, so stages the caller attaches see the callback's outcome.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form. It calls the $task method id and types the immediate reply as a string, while
         * the declared output type goes to the task callback so that the final Task result can be
         * converted to T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // Typed AsyncCallback<String> to match the StringType passed below, though it
            // completes a future of Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            // The input type and the throws clause are the same as for the plain call. Only the
            // method id and the reply type differ.
            invokeMethodAsync(stubParameters.getTaskMethodId(), 
                              structBuilder, 
                              ctx, 
                              stubParameters.getInputType(), 
                              new StringType(), 
                              stubParameters.getThrowsClause(), 
                              asyncCallback);
            // Wraps res in the same way as the plain call.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
