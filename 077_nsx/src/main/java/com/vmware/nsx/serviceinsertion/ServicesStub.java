/*
 * Turns the partner-service operations create, delete, get, list and update into asynchronous
 * remote calls made through the inherited Stub machinery. Each public method only builds an
 * invocation object, and no request is sent until invoke is called on it. Every invocation's
 * constructor pairs two things. One is a StubParameters record holding the plain and "$task"
 * method identifiers, the input and output types from ServicesDefinitions, and six standard error
 * types. The other is a StructValueBuilder holding the arguments under their wire field names.
 * invoke hands both to a fresh Invoker, which calls invokeMethodAsync and returns a future that a
 * callback completes; the ifaceId and converter every invocation reads come from the base class.
 */
package com.vmware.nsx.serviceinsertion;

import com.vmware.nsx.model.ServiceDefinition;
import com.vmware.nsx.model.ServiceInsertionServiceListResult;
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
 * Services
 * <p>
 * The class represents the client-side stub for the
 * service <code>com.vmware.nsx.serviceinsertion.services</code>.
 *
 */
public class ServicesStub extends Stub implements Services {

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
    public ServicesStub(final ApiProvider apiProvider,  TypeConverter typeConverter, StubConfigurationBase config) {
        // Passes the base class an interface identifier built from ServicesTypes._VAPI_SERVICE_ID.
        // Every MethodIdentifier below pairs the inherited ifaceId with a method name such as
        // "create".
        super(apiProvider, typeConverter, new InterfaceIdentifier(ServicesTypes._VAPI_SERVICE_ID), config);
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
    public ServicesStub(final ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null as the type converter. Each invocation later reads the inherited converter
        // field, so what it holds in this case is decided by Stub.
        this(apiProvider, null, config);
    }


    /**
     * Create a new partner service with vCenter/NSX.
     * 
     * @param serviceDefinition ServiceDefinition (required)
     */
    public Services.CreateInvocation create(final ServiceDefinition serviceDefinition) {
        // Only captures the argument in a new invocation. The remote create runs when invoke is
        // called on the returned object, and each call to invoke starts its own request.
        return new CreateInvocationImpl(serviceDefinition);
    }

    /**
     * {@link Services.CreateInvocation} implementation for
     * {@link Services#create} method
     */
    private class CreateInvocationImpl implements Services.CreateInvocation {

        /** StubParameters */
        private StubParameters stubParameters;
        /**
         * Operation-input struct for this call, filled in the constructor and handed unchanged to
         * every Invoker that invoke creates.
         */
        private StructValueBuilder structBuilder;


        /**
         * Prepare the invocation parameters for {@link Services#create}
         * method with the passed method paramters
         * 
     */
        private CreateInvocationImpl(ServiceDefinition serviceDefinition) {
            // Invoker.invoke sends the plain "create" identifier, while "create$task" is read only
            // by Invoker.invokeTask. The throws clause lists six standard error structures in a
            // fixed order: invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError, notFound.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"), 
                    new MethodIdentifier(ifaceId, "create$task"),
                    ServicesDefinitions.__createInput, ServicesDefinitions.__createOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                                // Each error type sits in an anonymous TypeReference, so the
                                // StructDefinitions field is read only when resolve is called, not
                                // while this constructor runs.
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
            // The builder is keyed to __createInput. ServicesStub.this.converter reaches the
            // enclosing stub's converter, which needs these invocation classes to be non-static
            // inner classes.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__createInput, ServicesStub.this.converter);
            // The key "service_definition" must match the field name declared in __createInput;
            // the Java parameter name plays no part in the request.
            this.structBuilder.addStructField("service_definition", serviceDefinition);
        }

        /**
         * Shortcut that passes null as the InvocationConfig, for callers with no per-call
         * settings.
         */
        public CompletionStageFuture<ServiceDefinition> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceDefinition> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this same structBuilder. Invoking this
            // object twice therefore sends the same arguments in two separate requests.
            return new Invoker<ServiceDefinition>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Delete a partner service.
     * 
     * @param serviceId Unique identifier of a service (required)
     */
    public Services.DeleteInvocation delete(final String serviceId) {
        // Returns an unsent delete invocation; the optional cascade flag can be set on it before
        // invoke.
        return new DeleteInvocationImpl(serviceId);
    }

    /**
     * {@link Services.DeleteInvocation} implementation for
     * {@link Services#delete} method
     */
    private class DeleteInvocationImpl implements Services.DeleteInvocation {

        /** StubParameters */
        private StubParameters stubParameters;
        /**
         * Holds only service_id after construction; cascade later adds a second field to this same
         * builder.
         */
        private StructValueBuilder structBuilder;


        /**
         * Prepare the invocation parameters for {@link Services#delete}
         * method with the passed method paramters
         * 
     */
        private DeleteInvocationImpl(String serviceId) {
            // Delete uses the "delete" and "delete$task" identifiers and the same six-error throws
            // clause, in the same order, as every other operation in this stub.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"), 
                    new MethodIdentifier(ifaceId, "delete$task"),
                    ServicesDefinitions.__deleteInput, ServicesDefinitions.__deleteOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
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
            // Built against __deleteInput, so both service_id here and any later cascade value
            // belong to that input structure.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__deleteInput, ServicesStub.this.converter);
            this.structBuilder.addStructField("service_id", serviceId);
        }

        /**
         * Sets the optional cascade flag of the delete request.
         */
        public Services.DeleteInvocation cascade(Boolean cascade) {
            // Writes into the builder that invoke will send, so it must be called before invoke to
            // affect that request. Returning this allows chaining such as
            // delete(id).cascade(true).invoke().
            this.structBuilder.addStructField("cascade", cascade);
            return this;
        }
        /**
         * The result type is Void, so the future reports only completion or failure, not a value.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Sends whatever the builder holds now, including a cascade value if one was set
            // beforehand.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Get details of a Partner service.
     * 
     * @param serviceId Unique identifier of a service (required)
     */
    public Services.GetInvocation get(final String serviceId) {
        // Returns an unsent invocation whose future is typed ServiceDefinition.
        return new GetInvocationImpl(serviceId);
    }

    /**
     * {@link Services.GetInvocation} implementation for
     * {@link Services#get} method
     */
    private class GetInvocationImpl implements Services.GetInvocation {

        /** StubParameters */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        /**
         * Prepare the invocation parameters for {@link Services#get}
         * method with the passed method paramters
         * 
     */
        private GetInvocationImpl(String serviceId) {
            // Differs from create only in its identifiers ("get", "get$task") and in the
            // __getInput and __getOutput types. The error list is identical.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"), 
                    new MethodIdentifier(ifaceId, "get$task"),
                    ServicesDefinitions.__getInput, ServicesDefinitions.__getOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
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
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__getInput, ServicesStub.this.converter);
            // The only argument, stored under the wire name "service_id" that __getInput must
            // declare.
            this.structBuilder.addStructField("service_id", serviceId);
        }

        public CompletionStageFuture<ServiceDefinition> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceDefinition> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ServiceDefinition>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Provide a list of all services.
     */
    public Services.ListInvocation list() {
        // List takes no arguments, so its invocation needs no constructor parameters.
        return new ListInvocationImpl();
    }

    /**
     * {@link Services.ListInvocation} implementation for
     * {@link Services#list} method
     */
    private class ListInvocationImpl implements Services.ListInvocation {

        /** StubParameters */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        /**
         * Prepare the invocation parameters for {@link Services#list}
         * method with the passed method paramters
         * 
     */
        private ListInvocationImpl() {
            // Even with no arguments, list still carries an input type, __listInput, plus the same
            // six error types.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"), 
                    new MethodIdentifier(ifaceId, "list$task"),
                    ServicesDefinitions.__listInput, ServicesDefinitions.__listOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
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
            // No field is added, so the input for list carries no arguments. The builder is still
            // needed because invokeMethodAsync takes the input as a StructValueBuilder.
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__listInput, ServicesStub.this.converter);
        }

        public CompletionStageFuture<ServiceInsertionServiceListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceInsertionServiceListResult> invoke(InvocationConfig invocationConfig) {
            // The future yields the list wrapper ServiceInsertionServiceListResult rather than a
            // bare collection.
            return new Invoker<ServiceInsertionServiceListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Update a partner service.
     * 
     * @param serviceId Unique identifier of a service (required)
     * @param serviceDefinition ServiceDefinition (required)
     */
    public Services.UpdateInvocation update(final String serviceId, final ServiceDefinition serviceDefinition) {
        // Both arguments travel in one input struct for a single remote update call.
        return new UpdateInvocationImpl(serviceId, serviceDefinition);
    }

    /**
     * {@link Services.UpdateInvocation} implementation for
     * {@link Services#update} method
     */
    private class UpdateInvocationImpl implements Services.UpdateInvocation {

        /** StubParameters */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        /**
         * Prepare the invocation parameters for {@link Services#update}
         * method with the passed method paramters
         * 
     */
        private UpdateInvocationImpl(String serviceId,
                ServiceDefinition serviceDefinition) {
            // "update" and "update$task" name the remote method, and __updateInput must declare
            // both fields the builder adds below.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"), 
                    new MethodIdentifier(ifaceId, "update$task"),
                    ServicesDefinitions.__updateInput, ServicesDefinitions.__updateOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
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
            this.structBuilder = new StructValueBuilder(ServicesDefinitions.__updateInput, ServicesStub.this.converter);
            // Each value is stored under its wire name, "service_id" here and "service_definition"
            // on the next line.
            this.structBuilder.addStructField("service_id", serviceId);
            this.structBuilder.addStructField("service_definition", serviceDefinition);
        }

        public CompletionStageFuture<ServiceDefinition> invoke() {
            return invoke(null);
        }

        /**
         * Like create and get, the future is typed ServiceDefinition.
         */
        public CompletionStageFuture<ServiceDefinition> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ServiceDefinition>(stubParameters, structBuilder).invoke(invocationConfig);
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
        /**
         * Input struct with the call's arguments, the same object held by the invocation that
         * created this Invoker.
         */
        private StructValueBuilder structBuilder;

        /**
         * Creates a new Invoker with the given information
         *
         * @param stubParameters StubParameters for the invocation
         * @param structBuilder input structure of the invocation
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Only stores references; no request starts until invoke or invokeTask is called.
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
            // The future is created first so the callback from AsyncCallbackFactory can be bound
            // to it and complete it when the reply arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Sends the plain method id together with the operation's declared output type, so the
            // reply is converted directly to T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);

            // Returned at once, before the remote call finishes. The result arrives later through
            // asyncCallback into res.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method, whose immediate reply is read as a String.
         * getTaskCallback turns that reply into a Task<T>, using the operation's real output type
         * for the eventual result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                stubParameters.getOutputType());

            // new StringType() stands in for the output type because only the task reply is read
            // here; the operation's own output type was already given to the callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);

            // Completes with the Task handle, not with a T value.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
