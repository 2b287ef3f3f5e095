/*
 * Turns each service-attachment operation into an asynchronous remote vAPI call. Each public
 * method only builds an invocation object that captures the operation and task identifiers, the
 * input and output definitions, six standard error types and a StructValueBuilder holding the
 * arguments. No remote call is issued until invoke is called on that object. invoke then hands the
 * captured parameters to an Invoker, which calls the inherited invokeMethodAsync and returns a
 * future completed by a callback. All invocation classes share ifaceId and converter from the
 * enclosing Stub, so they are inner classes rather than static ones.
 */
package com.vmware.nsx.serviceinsertion;

import com.vmware.nsx.model.ServiceAttachment;
import com.vmware.nsx.model.ServiceAttachmentListResult;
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
 * Stub implementation for ServiceAttachments
 */
public class ServiceAttachmentsStub extends Stub implements ServiceAttachments {

    /**
     * Stub factory constructor
     * <p>
     * Initializes the stub
     * @param
     * apiProvider API provider
     * @param
     * typeConverter Type converter
     * @param
     * config Connection configuration
     */
    @SuppressWarnings("serial")
    public ServiceAttachmentsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier comes from the service id constant in ServiceAttachmentsTypes,
        // and every MethodIdentifier built below is formed against this ifaceId, so the operation
        // names "create", "delete" and so on are resolved relative to that service id.
        super(apiProvider, typeConverter, new InterfaceIdentifier(ServiceAttachmentsTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * @param
     * apiProvider API provider
     * @param config
     * Configuration for the resource
     */
    public ServiceAttachmentsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor, but with null passed as the type converter, so
        // whatever the base Stub does with a null converter applies here; the converter later
        // reaches every StructValueBuilder through the inherited converter field.
        this(apiProvider, null, config);
    }

    /**
     * Create a custom service attachment
     * @param
     * serviceAttachment service attachment object
     * @return
     * CreateInvocation
     */
    public CreateInvocation create(ServiceAttachment serviceAttachment) {
        // Only captures the argument in a new invocation object; the attachment is not sent until
        // invoke is called on the result, and each invoke call sends it again.
        return new CreateInvocationImpl(serviceAttachment);
    }

    /**
     * Delete a custom service attachment
     * @param
     * serviceAttachmentId Delete the custom service attachment with this ID
     * @return
     * DeleteInvocation
     */
    public DeleteInvocation delete(String serviceAttachmentId) {
        // The id is bound into the invocation's input struct now, but the delete request is issued
        // only when the returned object is invoked.
        return new DeleteInvocationImpl(serviceAttachmentId);
    }

    /**
     * Get a custom service attachment
     * @param
     * serviceAttachmentId Get the custom service attachment using its ID
     * @return
     * GetInvocation
     */
    public GetInvocation get(String serviceAttachmentId) {
        // Builds a reusable invocation for the lookup; calling invoke more than once sends one get
        // request per call with the same id.
        return new GetInvocationImpl(serviceAttachmentId);
    }

    /**
     * Return a list of custom service attachments
     * @return
     * ListInvocation
     */
    public ListInvocation list() {
        // The list operation takes no arguments, so the invocation carries an input struct with no
        // fields set.
        return new ListInvocationImpl();
    }

    /**
     * Update a custom service attachment
     * @param
     * serviceAttachmentId Update the custom service attachment with this id
     * @param
     * serviceAttachment Updated service attachment
     * @return
     * UpdateInvocation
     */
    public UpdateInvocation update(String serviceAttachmentId, ServiceAttachment serviceAttachment) {
        // Both the id and the new body are bound into a single input struct; the update is sent
        // only when the returned invocation is invoked.
        return new UpdateInvocationImpl(serviceAttachmentId, serviceAttachment);
    }

    /**
     * Binds the create operation: the input struct carries one field, "service_attachment", and
     * the result future yields the ServiceAttachment described by __createOutput.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Holds the operation id, the "create$task" task id, the input and output definitions and
         * the throws clause; it is handed unchanged to each Invoker that invoke creates.
         */
        private StubParameters stubParameters;

        /**
         * Holds the argument values under their wire field names; it is shared by every invoke
         * call on this object, not rebuilt per call.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(ServiceAttachment serviceAttachment) {
            // The error types are added in a fixed order: invalidRequest, timedOut, unauthorized,
            // serviceUnavailable, internalServerError, notFound. Each is wrapped in a
            // TypeReference whose resolve reads the StructDefinitions field only when called, not
            // when the builder runs.
            stubParameters = new StubParameters(
                    // operation id
                    new MethodIdentifier(ifaceId, "create"),
                    // task id
                    new MethodIdentifier(ifaceId, "create$task"),
                    // input definition
                    ServiceAttachmentsDefinitions.__createInput,
                    // output definition
                    ServiceAttachmentsDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).build());
            // The builder must use the same input definition as stubParameters, because
            // invokeMethodAsync receives both the builder and stubParameters.getInputType(); a
            // mismatch would describe fields the builder does not hold.
            structBuilder = new StructValueBuilder(ServiceAttachmentsDefinitions.__createInput, converter);
            // The key "service_attachment" has to match a field name in __createInput; a different
            // spelling would not line up with the definition.
            structBuilder.addStructField("service_attachment", serviceAttachment);
        }

        /**
         * Passing a null InvocationConfig leaves any per-call settings to invokeMethodAsync's
         * handling of a missing config.
         */
        public CompletionStageFuture<ServiceAttachment> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceAttachment> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker and future are made per call, so two invoke calls produce two
            // independent remote requests built from the same stubParameters and structBuilder.
            return (new Invoker<ServiceAttachment>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * Binds the delete operation; its input struct has the single field "service_attachment_id"
     * and its result type is Void.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String serviceAttachmentId) {
            // The error list matches the create operation's list entry for entry, so a caller sees
            // the same six error types whichever operation fails.
            stubParameters = new StubParameters(
                    // operation id
                    new MethodIdentifier(ifaceId, "delete"),
                    // task id
                    new MethodIdentifier(ifaceId, "delete$task"),
                    // input definition
                    ServiceAttachmentsDefinitions.__deleteInput,
                    // output definition
                    ServiceAttachmentsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).build());
            structBuilder = new StructValueBuilder(ServiceAttachmentsDefinitions.__deleteInput, converter);
            // The id is stored under "service_attachment_id", the same key that get and update
            // use, so all three operations address an attachment the same way.
            structBuilder.addStructField("service_attachment_id", serviceAttachmentId);
        }

        /**
         * The Void type means the future can only complete with null or an error, so callers learn
         * just success or failure.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void is passed as the Invoker's type argument so the future's type matches
            // DeleteInvocation's Invocable<Void> contract.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * Binds the get operation: one id field in, one ServiceAttachment out, with the same six error
     * types as the other operations.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String serviceAttachmentId) {
            stubParameters = new StubParameters(
                    // operation id
                    new MethodIdentifier(ifaceId, "get"),
                    // task id
                    new MethodIdentifier(ifaceId, "get$task"),
                    // input definition
                    ServiceAttachmentsDefinitions.__getInput,
                    // output definition
                    ServiceAttachmentsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).build());
            structBuilder = new StructValueBuilder(ServiceAttachmentsDefinitions.__getInput, converter);
            // Only the id is sent; the returned attachment is whatever the __getOutput definition
            // describes.
            structBuilder.addStructField("service_attachment_id", serviceAttachmentId);
        }

        public CompletionStageFuture<ServiceAttachment> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceAttachment> invoke(InvocationConfig invocationConfig) {
            // Each call creates a new future, so an earlier completed future is not reused when
            // the same GetInvocation is invoked again.
            return (new Invoker<ServiceAttachment>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * Binds the list operation; the only operation here whose constructor takes no arguments.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    // operation id
                    new MethodIdentifier(ifaceId, "list"),
                    // task id
                    new MethodIdentifier(ifaceId, "list$task"),
                    // input definition
                    ServiceAttachmentsDefinitions.__listInput,
                    // output definition
                    ServiceAttachmentsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).build());
            // No addStructField call follows, so the request carries the empty __listInput struct;
            // the builder is still required because invokeMethodAsync takes one.
            structBuilder = new StructValueBuilder(ServiceAttachmentsDefinitions.__listInput, converter);
        }

        public CompletionStageFuture<ServiceAttachmentListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceAttachmentListResult> invoke(InvocationConfig invocationConfig) {
            // The result type is ServiceAttachmentListResult, the single struct described by
            // __listOutput, rather than a Java collection.
            return (new Invoker<ServiceAttachmentListResult>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * Binds the update operation, whose input struct combines the id used by get and delete with
     * the body used by create.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String serviceAttachmentId, ServiceAttachment serviceAttachment) {
            stubParameters = new StubParameters(
                    // operation id
                    new MethodIdentifier(ifaceId, "update"),
                    // task id
                    new MethodIdentifier(ifaceId, "update$task"),
                    // input definition
                    ServiceAttachmentsDefinitions.__updateInput,
                    // output definition
                    ServiceAttachmentsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                public StructType resolve() {
                                    return (StructType)com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).build());
            structBuilder = new StructValueBuilder(ServiceAttachmentsDefinitions.__updateInput, converter);
            // Both fields must be added before invoke is called, because the Invoker sends the
            // builder as it stands at that moment.
            structBuilder.addStructField("service_attachment_id", serviceAttachmentId);
            // The body goes under the same "service_attachment" key that create uses; the id is
            // carried in its own field beside it.
            structBuilder.addStructField("service_attachment", serviceAttachment);
        }

        public CompletionStageFuture<ServiceAttachment> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ServiceAttachment> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<ServiceAttachment>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    /**
     * Performs the actual asynchronous call for every invocation class; T is the result type
     * declared by the calling invocation and must agree with stubParameters' output type.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * Stores the references it is given; the builder stays shared with the invocation object
         * that created this Invoker.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, obtains a callback from AsyncCallbackFactory that is
         * tied to it, and starts the call with the plain method id (not the task id).
         * invokeMethodAsync gets the input and output definitions and the throws clause from
         * stubParameters, so the callback can turn a reply or a listed error into the future's
         * outcome. The wrapper may be returned before the call finishes.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            ServiceAttachmentsStub.this.invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder,
                    invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // The CompletableFuture is wrapped so callers receive the CompletionStageFuture type
            // declared by the Invocable interfaces.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the "$task" form of the operation instead: the call is made with the task method
         * id, and the future resolves to a Task<T> rather than to T itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives the operation's real output type, while the call itself
            // reports a String; the callback uses the output type to build a Task<T> from that
            // string reply.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // StringType is passed as the output type because the immediate reply of the "$task"
            // operation is a string, not the operation's result; the input struct and throws
            // clause are the same ones the plain call uses.
            ServiceAttachmentsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                    invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
