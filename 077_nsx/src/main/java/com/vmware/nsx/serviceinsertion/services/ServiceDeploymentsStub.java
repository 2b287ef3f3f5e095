/*
 * Builds asynchronous remote calls for the service-deployment operations and sends them through a
 * vAPI ApiProvider. Each public method (create, delete, get, list, update, upgrade) only
 * constructs an invocation object. That object's constructor records the method identifiers, the
 * input and output types from ServiceDeploymentsDefinitions and six standard error structures, and
 * packs the arguments into a StructValueBuilder. Nothing is sent until invoke runs. It then
 * creates a one-off Invoker that links a CompletableFuture to the inherited invokeMethodAsync.
 * ifaceId and converter come from the Stub base class, and all per-call state lives in the
 * invocation object.
 */
package com.vmware.nsx.serviceinsertion.services;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The interface identifier given to the base class is the same string as
 * ServiceDeploymentsTypes._VAPI_SERVICE_ID. Every MethodIdentifier below is ifaceId plus an
 * operation name such as create or create$task, so the two strings must stay in step.
 */
public class ServiceDeploymentsStub extends com.vmware.vapi.internal.bindings.Stub implements ServiceDeployments {
    /**
     * The converter passed here reaches the base Stub, whose converter field each
     * StructValueBuilder below is constructed with.
     */
    public ServiceDeploymentsStub(
        ApiProvider provider,
        TypeConverter converter,
        StubConfigurationBase stubConfig) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.serviceinsertion.services.service_deployments"), stubConfig);
    }

    /**
     * Convenience form that forwards null as the converter to the three-argument constructor.
     */
    public ServiceDeploymentsStub(
        ApiProvider provider,
        StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }


    /**
     * No request is made here; the remote call happens only when invoke is called on the returned
     * object.
     */
    public CreateInvocation create(String serviceId, com.vmware.nsx.model.ServiceDeployment serviceDeployment) {
        return new CreateInvocationImpl(serviceId, serviceDeployment);
    }

    /**
     * Keeps the packed create arguments beside the call metadata, so invoke can be called more
     * than once; each call builds a new Invoker from these same two fields.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private CreateInvocationImpl(String serviceId, com.vmware.nsx.model.ServiceDeployment serviceDeployment) {
            // The create$task identifier is used only by Invoker.invokeTask. The throws clause
            // lists invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound as the error structures this call may report. Each
            // entry is a TypeReference, so its StructType is fetched when resolve is called, not
            // when the clause is built.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"), new MethodIdentifier(ifaceId, "create$task"), ServiceDeploymentsDefinitions.__createInput, ServiceDeploymentsDefinitions.__createOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());
            // The builder is typed by __createInput, so the field names added next must match that
            // struct's field names, here service_id and service_deployment.
            structBuilder = new StructValueBuilder(ServiceDeploymentsDefinitions.__createInput, converter);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("service_deployment", serviceDeployment);
        }
        /**
         * Creates a service deployment for the specified service ID.
         *
         * @return The com.vmware.nsx.model.ServiceDeployment instance
         */
        public CompletionStageFuture<com.vmware.nsx.model.ServiceDeployment> invoke() {
            // Shorthand for the configured form with a null config, so both entry points share one
            // dispatch path.
            return invoke(null);
        }
        /**
         * Creates a service deployment for the specified service ID.
         *
         * @param invocationConfig Configuration for invocation.
         * @return The com.vmware.nsx.model.ServiceDeployment instance
         */
        public CompletionStageFuture<com.vmware.nsx.model.ServiceDeployment> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each call makes a fresh Invoker but reuses the same structBuilder, so repeated
            // invokes send identical arguments; the returned future is completed by the callback
            // the Invoker wires up.
            return new Invoker<com.vmware.nsx.model.ServiceDeployment>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent delete invocation; the optional force flag can be set on it before invoke.
     */
    public DeleteInvocation delete(String serviceId, String serviceDeploymentId) {
        return new DeleteInvocationImpl(serviceId, serviceDeploymentId);
    }

    /**
     * Unlike the other invocations here, this one can still change after construction, through
     * force, which writes into the same builder the request is sent from.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private DeleteInvocationImpl(String serviceId, String serviceDeploymentId) {
            // The same six error structures as every other operation in this stub; only the method
            // names and the Definitions input and output types differ.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), ServiceDeploymentsDefinitions.__deleteInput, ServiceDeploymentsDefinitions.__deleteOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());
            // Only the two identifiers are set here; force is not put on the builder unless the
            // caller calls force.
            structBuilder = new StructValueBuilder(ServiceDeploymentsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("service_deployment_id", serviceDeploymentId);
        }
        /**
         * Sets the force flag of the delete request.
         *
         * @param force Flag to specify force delete.
         * @return This DeleteInvocation instance
         */
        public DeleteInvocation force(Boolean force) {
            // Set this before invoke so the field is in the builder when Invoker hands it to the
            // request. It returns this for chaining, as in delete(sid, did).force(true).invoke().
            structBuilder.addStructField("force", force);
            return this;
        }
        /**
         * The Void result means the future only signals completion or failure, with no value.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * Dispatches through the shared Invoker with Void as the result type, matching
         * __deleteOutput.
         */
        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent lookup for one deployment, keyed by both the service ID and the deployment
     * ID.
     */
    public GetInvocation get(String serviceId, String serviceDeploymentId) {
        return new GetInvocationImpl(serviceId, serviceDeploymentId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String serviceId, String serviceDeploymentId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), ServiceDeploymentsDefinitions.__getInput, ServiceDeploymentsDefinitions.__getOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());
            // Same two identifier fields as delete, but with no optional field to add afterwards.
            structBuilder = new StructValueBuilder(ServiceDeploymentsDefinitions.__getInput, converter);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("service_deployment_id", serviceDeploymentId);
        }
        /**
         * Retrieves deployment details for specified deployment ID.
         *
         * @return The com.vmware.nsx.model.ServiceDeployment instance
         */
        public CompletionStageFuture<com.vmware.nsx.model.ServiceDeployment> invoke() {
            return invoke(null);
        }
        /**
         * Retrieves deployment details for specified deployment ID.
         *
         * @param invocationConfig Configuration for invocation.
         * @return The com.vmware.nsx.model.ServiceDeployment instance
         */
        public CompletionStageFuture<com.vmware.nsx.model.ServiceDeployment> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Invoker type argument must agree with what __getOutput describes, or the
            // future's declared type and the decoded value would differ.
            return new Invoker<com.vmware.nsx.model.ServiceDeployment>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Needs only the service ID; the result is a ServiceDeploymentListResult rather than a single
     * deployment.
     */
    public ListInvocation list(String serviceId) {
        return new ListInvocationImpl(serviceId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String serviceId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), ServiceDeploymentsDefinitions.__listInput, ServiceDeploymentsDefinitions.__listOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());
            // Only service_id is set; any other fields __listInput may define stay unset on this
            // builder.
            structBuilder = new StructValueBuilder(ServiceDeploymentsDefinitions.__listInput, converter);
            structBuilder.addStructField("service_id", serviceId);
        }
        /**
         * Returns list of deployments created on specified service ID
         *
         * @return The com.vmware.nsx.model.ServiceDeploymentListResult instance
         */
        public CompletionStageFuture<com.vmware.nsx.model.ServiceDeploymentListResult> invoke() {
            return invoke(null);
        }
        /**
         * Returns list of deployments created on specified service ID
         *
         * @param invocationConfig Configuration for invocation.
         * @return The com.vmware.nsx.model.ServiceDeploymentListResult instance
         */
        public CompletionStageFuture<com.vmware.nsx.model.ServiceDeploymentListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Here the Invoker is typed with ServiceDeploymentListResult, in line with
            // __listOutput.
            return new Invoker<com.vmware.nsx.model.ServiceDeploymentListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same two identifiers as get plus a full ServiceDeployment body, and yields the
     * ServiceDeployment returned by the call.
     */
    public UpdateInvocation update(String serviceId, String serviceDeploymentId, com.vmware.nsx.model.ServiceDeployment serviceDeployment) {
        return new UpdateInvocationImpl(serviceId, serviceDeploymentId, serviceDeployment);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpdateInvocationImpl(String serviceId, String serviceDeploymentId, com.vmware.nsx.model.ServiceDeployment serviceDeployment) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), ServiceDeploymentsDefinitions.__updateInput, ServiceDeploymentsDefinitions.__updateOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());
            // The two identifiers locate the deployment, and service_deployment carries the
            // updated details.
            structBuilder = new StructValueBuilder(ServiceDeploymentsDefinitions.__updateInput, converter);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("service_deployment_id", serviceDeploymentId);
            structBuilder.addStructField("service_deployment", serviceDeployment);
        }
        /**
         * Updates deployment details with specified deployment ID
         *
         * @return The com.vmware.nsx.model.ServiceDeployment instance
         */
        public CompletionStageFuture<com.vmware.nsx.model.ServiceDeployment> invoke() {
            return invoke(null);
        }
        /**
         * Updates deployment details with specified deployment ID
         *
         * @param invocationConfig Configuration for invocation.
         * @return The com.vmware.nsx.model.ServiceDeployment instance
         */
        public CompletionStageFuture<com.vmware.nsx.model.ServiceDeployment> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.ServiceDeployment>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Targets one deployment by its IDs and passes a DeploymentSpecName; unlike update, the result
     * is Void.
     */
    public UpgradeInvocation upgrade(String serviceId, String serviceDeploymentId, com.vmware.nsx.model.DeploymentSpecName deploymentSpecName) {
        return new UpgradeInvocationImpl(serviceId, serviceDeploymentId, deploymentSpecName);
    }

    private class UpgradeInvocationImpl implements UpgradeInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpgradeInvocationImpl(String serviceId, String serviceDeploymentId, com.vmware.nsx.model.DeploymentSpecName deploymentSpecName) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "upgrade"), new MethodIdentifier(ifaceId, "upgrade$task"), ServiceDeploymentsDefinitions.__upgradeInput, ServiceDeploymentsDefinitions.__upgradeOutput, new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());
            // The deployment_spec_name field holds the DeploymentSpecName object as given, for the
            // converter to encode.
            structBuilder = new StructValueBuilder(ServiceDeploymentsDefinitions.__upgradeInput, converter);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("service_deployment_id", serviceDeploymentId);
            structBuilder.addStructField("deployment_spec_name", deploymentSpecName);
        }
        /**
         * Upgrades the service deployment to the given deployment spec.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * Upgrades the service deployment to the given deployment spec.
         *
         * @param invocationConfig Configuration for invocation.
         */
        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Void result, like delete, so callers only learn whether the upgrade call finished or
            // failed.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared dispatch helper. It holds one invocation's parameters and builder and offers a direct
     * call (invoke) and a task-based call (invokeTask). As an inner class it calls the enclosing
     * stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an incomplete CompletableFuture and wraps it in a callback from
         * AsyncCallbackFactory. It then starts the call with the plain method identifier and the
         * declared input, output and error types, and returns at once. The callback completes the
         * future later.
         */
        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T> getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * This variant calls the $task method. It passes StringType as the immediate reply type
         * and gives the real output type to the task callback, which completes the future with a
         * Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The task method identifier replaces getMethodId, and StringType replaces the output
            // type for the initial reply.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
