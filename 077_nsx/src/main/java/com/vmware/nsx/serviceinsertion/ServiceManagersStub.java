/*
 * Client-side stub for the five service-manager operations (create, delete, get, list, update) of
 * the remote interface "com.vmware.nsx.serviceinsertion.service_managers". Each public method only
 * builds an invocation object; its constructor puts the arguments into a StructValueBuilder under
 * their wire field names and records, in StubParameters, the method id, the "$task" method id, the
 * input and output struct types and six standard error structs. No request goes out until invoke
 * is called on that object. invoke then hands both pieces to an Invoker, which calls the inherited
 * invokeMethodAsync and returns a CompletionStageFuture that the asynchronous callback completes.
 * The invocation objects read only the enclosing stub's ifaceId and converter, so they share no
 * mutable state with each other.
 */
package com.vmware.nsx.serviceinsertion;

import com.vmware.nsx.model.ServiceManager;
import com.vmware.nsx.model.ServiceManagerListResult;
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
 * Implements ServiceManagers by leaving transport, type conversion and configuration to the Stub
 * base class. ifaceId and converter, read by every invocation class below, are not declared here,
 * so they come from that base.
 */
public class ServiceManagersStub extends Stub implements ServiceManagers {
    /**
     * Hands the base class a fixed interface identifier. Every MethodIdentifier built below is
     * made from the resulting ifaceId, so changing this string changes the target of all five
     * operations at once.
     */
    public ServiceManagersStub(ApiProvider apiProvider,
                                TypeConverter typeConverter,
                                StubConfigurationBase config) {
        // The same literal appears as _VAPI_SERVICE_ID in ServiceManagersTypes.
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                    "com.vmware.nsx.serviceinsertion.service_managers"), config);
    }

    /**
     * Passes null for the type converter. The converter that the invocation builders later read is
     * therefore whatever the base class holds after it is given null.
     */
    public ServiceManagersStub(ApiProvider apiProvider,
                                StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /* (non-Javadoc)
     * @see ServiceManagers#create(ServiceManager serviceManager)
     */
    @Override
    public CreateInvocation create(ServiceManager serviceManager) {
        // Creating the invocation makes no remote call. The request is sent only when invoke is
        // called on the returned object, and each further invoke sends the same prepared request
        // again.
        return new CreateInvocationImpl(serviceManager);
    }

    /**
     * Holds the request for one create call. Both fields are set once in the constructor and are
     * only read by invoke afterwards.
     */
    private class CreateInvocationImpl
            implements CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(
                ServiceManager serviceManager) {
            // Pairs the plain method id "create" with its task variant "create$task".
            // Invoker.invoke sends to the first id and Invoker.invokeTask to the second, and both
            // use the same input, output and error types given here.
            stubParameters = new StubParameters(
                        new MethodIdentifier(
                                    ServiceManagersStub.this.ifaceId,
                                    "create"),
                        new MethodIdentifier(
                                    ServiceManagersStub.this.ifaceId,
                                    "create$task"),
                        ServiceManagersDefinitions.__createInput,
                        ServiceManagersDefinitions.__createOutput,
                        new ThrowsClauseBuilder()
                                .add(
                                        new TypeReference<StructType>() {
                                            // Each TypeReference defers reading its error struct
                                            // until resolve is called. The six errors registered
                                            // here (invalidRequest, timedOut, unauthorized,
                                            // serviceUnavailable, internalServerError, notFound)
                                            // are the same, and in the same order, for all five
                                            // operations in this class.
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        }
                                        )
                                .build()
                        );
            // The builder is typed by __createInput, so every field added to it must be a field of
            // that struct. The stub's converter turns the Java argument into its wire value.
            structBuilder = new StructValueBuilder(
                        ServiceManagersDefinitions.__createInput,
                        ServiceManagersStub.this.converter
                        );
            // The key "service_manager" is the field name inside __createInput, not the Java
            // parameter name. Renaming one side without the other makes the request and its input
            // type disagree.
            structBuilder.addStructField(
                        "service_manager", serviceManager
                        );
        }

        /**
         * Passes a null InvocationConfig to the overload below, which forwards it unchanged to
         * invokeMethodAsync.
         */
        public CompletionStageFuture<ServiceManager>  invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceManager>  invoke(
                InvocationConfig invocationConfig) {
            // A fresh Invoker is built on every call around the same stubParameters and
            // structBuilder, so repeated invokes resend the identical request. The future
            // completes through the callback with a ServiceManager decoded by __createOutput, or
            // with a failure.
            return new Invoker<ServiceManager>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /* (non-Javadoc)
     * @see ServiceManagers#delete(String serviceManagerId)
     */
    @Override
    public DeleteInvocation delete(String serviceManagerId) {
        // Like create, this only prepares the request; the identifier is captured now and sent
        // when invoke runs.
        return new DeleteInvocationImpl(serviceManagerId);
    }

    /**
     * Holds the request for one delete call, built once in the constructor.
     */
    private class DeleteInvocationImpl
            implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(
                String serviceManagerId) {
            // Uses method ids "delete" and "delete$task" with the delete input and output types,
            // and registers the same six error structs as the other operations.
            stubParameters = new StubParameters(
                        new MethodIdentifier(
                                    ServiceManagersStub.this.ifaceId,
                                    "delete"),
                        new MethodIdentifier(
                                    ServiceManagersStub.this.ifaceId,
                                    "delete$task"),
                        ServiceManagersDefinitions.__deleteInput,
                        ServiceManagersDefinitions.__deleteOutput,
                        new ThrowsClauseBuilder()
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        }
                                        )
                                .build()
                        );
            structBuilder = new StructValueBuilder(
                        ServiceManagersDefinitions.__deleteInput,
                        ServiceManagersStub.this.converter
                        );
            // The request carries exactly one field, "service_manager_id", which must match the
            // field name in __deleteInput.
            structBuilder.addStructField(
                        "service_manager_id", serviceManagerId
                        );
        }

        /**
         * Forwards a null configuration to the overload below.
         */
        public CompletionStageFuture<Void>  invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void>  invoke(
                InvocationConfig invocationConfig) {
            // Typed Void, so the caller learns only whether the future completed normally or
            // exceptionally; no result object is decoded into a Java model type.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /* (non-Javadoc)
     * @see ServiceManagers#get(String serviceManagerId)
     */
    @Override
    public GetInvocation get(String serviceManagerId) {
        // Prepares a get request for one identifier; nothing is fetched until invoke is called.
        return new GetInvocationImpl(serviceManagerId);
    }

    /**
     * Holds the request for one get call.
     */
    private class GetInvocationImpl
            implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                String serviceManagerId) {
            // Uses method ids "get" and "get$task"; __getOutput is the type the reply is decoded
            // with into a ServiceManager.
            stubParameters = new StubParameters(
                        new MethodIdentifier(
                                    ServiceManagersStub.this.ifaceId,
                                    "get"),
                        new MethodIdentifier(
                                    ServiceManagersStub.this.ifaceId,
                                    "get$task"),
                        ServiceManagersDefinitions.__getInput,
                        ServiceManagersDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        }
                                        )
                                .build()
                        );
            structBuilder = new StructValueBuilder(
                        ServiceManagersDefinitions.__getInput,
                        ServiceManagersStub.this.converter
                        );
            // Same single key, "service_manager_id", as delete, but checked against __getInput.
            structBuilder.addStructField(
                        "service_manager_id", serviceManagerId
                        );
        }

        /**
         * Forwards a null configuration to the overload below.
         */
        public CompletionStageFuture<ServiceManager>  invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceManager>  invoke(
                InvocationConfig invocationConfig) {
            // Completes with the decoded ServiceManager, or exceptionally if the call fails.
            return new Invoker<ServiceManager>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /* (non-Javadoc)
     * @see ServiceManagers#list()
     */
    @Override
    public ListInvocation list() {
        // Takes no arguments, so the request depends only on the list input type.
        return new ListInvocationImpl();
    }

    /**
     * Holds the request for one list call.
     */
    private class ListInvocationImpl
            implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Uses method ids "list" and "list$task" with the list input and output types and the
            // same six error structs.
            stubParameters = new StubParameters(
                        new MethodIdentifier(
                                    ServiceManagersStub.this.ifaceId,
                                    "list"),
                        new MethodIdentifier(
                                    ServiceManagersStub.this.ifaceId,
                                    "list$task"),
                        ServiceManagersDefinitions.__listInput,
                        ServiceManagersDefinitions.__listOutput,
                        new ThrowsClauseBuilder()
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        }
                                        )
                                .build()
                        );
            // No addStructField call follows, so the request struct is sent with no fields added
            // beyond what the builder starts with.
            structBuilder = new StructValueBuilder(
                        ServiceManagersDefinitions.__listInput,
                        ServiceManagersStub.this.converter
                        );
        }

        /**
         * Forwards a null configuration to the overload below.
         */
        public CompletionStageFuture<ServiceManagerListResult>  invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceManagerListResult>  invoke(
                InvocationConfig invocationConfig) {
            // Completes with a ServiceManagerListResult decoded by __listOutput.
            return new Invoker<ServiceManagerListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /* (non-Javadoc)
     * @see ServiceManagers#update(String serviceManagerId, ServiceManager serviceManager)
     */
    @Override
    public UpdateInvocation update(String serviceManagerId,
                                ServiceManager serviceManager) {
        // Prepares an update request from the identifier and the new body; no call is made until
        // invoke.
        return new UpdateInvocationImpl(serviceManagerId, serviceManager);
    }

    /**
     * Holds the request for one update call, with both arguments packed into the same builder.
     */
    private class UpdateInvocationImpl
            implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
                String serviceManagerId,
                ServiceManager serviceManager) {
            // Uses method ids "update" and "update$task". Output is decoded as a ServiceManager,
            // the same Java type that create and get return.
            stubParameters = new StubParameters(
                        new MethodIdentifier(
                                    ServiceManagersStub.this.ifaceId,
                                    "update"),
                        new MethodIdentifier(
                                    ServiceManagersStub.this.ifaceId,
                                    "update$task"),
                        ServiceManagersDefinitions.__updateInput,
                        ServiceManagersDefinitions.__updateOutput,
                        new ThrowsClauseBuilder()
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                            }
                                        }
                                        )
                                .add(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        }
                                        )
                                .build()
                        );
            structBuilder = new StructValueBuilder(
                        ServiceManagersDefinitions.__updateInput,
                        ServiceManagersStub.this.converter
                        );
            // The identifier goes into "service_manager_id", the same key that delete and get use.
            structBuilder.addStructField(
                        "service_manager_id", serviceManagerId
                        );
            // The body goes into "service_manager", the same key that create uses. The request
            // therefore holds two fields, both of which must exist in __updateInput.
            structBuilder.addStructField(
                        "service_manager", serviceManager
                        );
        }

        /**
         * Forwards a null configuration to the overload below.
         */
        public CompletionStageFuture<ServiceManager>  invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceManager>  invoke(
                InvocationConfig invocationConfig) {
            // Completes with the ServiceManager decoded from the update reply.
            return new Invoker<ServiceManager>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all five invocation classes. It turns prepared StubParameters and a
     * StructValueBuilder into an asynchronous call, and T is the Java type the reply is decoded
     * into.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only stores references; the builder is read when invoke or invokeTask runs, not copied
         * here.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, obtains a callback that completes it, starts the
         * call, and returns at once without waiting for the reply.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback is cast to AsyncCallback<T>. The cast is unchecked, so T must
            // agree with the Java type that the output type decodes to, for example ServiceManager
            // for __getOutput.
            AsyncCallback<T> asyncCallback =(AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // Sends to the plain method id. The output type tells the base class how to decode the
            // reply for the callback, and the throws clause lists the error structs the call
            // declares.
            ServiceManagersStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the same future the callback completes, so callers see the result through
            // CompletionStageFuture rather than touching res directly.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant of invoke: it targets the "$task" method id and completes with a Task<T>
         * rather than with T itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback expects a String reply and also receives the real output type, which it
            // keeps for decoding the eventual result into the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Sends to the task method id with StringType as the expected output, because the
            // immediate reply here is a string, not the operation's result struct.
            ServiceManagersStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns a wrapper over the future that the task callback completes.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
