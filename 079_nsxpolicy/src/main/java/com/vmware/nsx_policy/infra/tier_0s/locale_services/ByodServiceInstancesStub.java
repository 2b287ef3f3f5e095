/*
 * Client binding that turns five operations on service instances under a tier-0 locale service
 * (delete, get, list, patch and update) into asynchronous remote calls. Each public method only
 * builds an invocation object. That object's constructor fixes the method identifiers, the input
 * and output definitions and six error types in a StubParameters, and loads the call's arguments
 * into a StructValueBuilder under snake_case field names. Nothing is sent until invoke runs;
 * invoke hands both objects to a new Invoker, which starts the call through the inherited
 * invokeMethodAsync and returns a future wrapping the one its callback was built on. Optional list
 * settings write into that same builder, so they count only if set before invoke.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.nsx_policy.model.ByodPolicyServiceInstance;
import com.vmware.nsx_policy.model.ByodPolicyServiceInstanceListResult;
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
 * The interface exposes attributes for managing the service instance
 * deployments for Bring Your Own Devices(BYOD).
 */


public class ByodServiceInstancesStub extends Stub implements ByodServiceInstances {

    /**
     * Convenience constructor that passes a null type converter to the full constructor, leaving
     * any default choice to the Stub base class.
     */
    public ByodServiceInstancesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Full constructor; the provider, converter and config go straight to Stub, which keeps them
     * for every invocation this stub creates.
     */
    public ByodServiceInstancesStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier built here is what the inner classes later read as ifaceId, so
        // every method id in this class is scoped to it.
        super(provider, typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.byod_service_instances"),
            config);
        
    }

    /**
     * Only records the three path identifiers in a new invocation; no request is made until invoke
     * is called on the result.
     */
    public DeleteInvocation delete(String tier0Id, String localeServiceId, String serviceInstanceId) {
        return new DeleteInvocationImpl(tier0Id, localeServiceId, serviceInstanceId);
    }

    /**
     * Delete call whose result type is Void, so the future it returns carries no value and only
     * signals completion or one of the declared errors.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Holds the request arguments; it is filled once in the constructor and read on every
         * invoke.
         */
        private StructValueBuilder structBuilder;
        /**
         * Holds the method ids, the input and output types and the error list that the Invoker
         * needs.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String tier0Id, String localeServiceId, String serviceInstanceId) {
            // Pairs the plain id "delete" with the "delete$task" id, which only Invoker.invokeTask
            // uses. The error list names six standard errors in a fixed order: invalid request,
            // timed out, unauthorized, service unavailable, internal server error and not found.
            // The get, list, patch and update constructors below repeat the same list.
            stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "delete"),
                    new MethodIdentifier(
                    ifaceId, "delete$task"),
                    ByodServiceInstancesDefinitions.__deleteInput,
                    ByodServiceInstancesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                // Each error type sits behind a TypeReference whose resolve method
                                // reads the StructDefinitions field, so that field is read only
                                // when resolve is called, not while the parameters are built.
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
            // The builder is tied to the same input definition given to StubParameters, and it
            // uses the converter inherited from Stub. The field names added next must match that
            // definition's field names exactly.
            structBuilder = new StructValueBuilder(ByodServiceInstancesDefinitions.__deleteInput, converter);
            // The three identifiers are stored as given; this code makes no null or empty checks,
            // so any check is left to the builder or the server.
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_instance_id", serviceInstanceId);
        }

        /**
         * Passes a null invocation config, so whatever defaults the base invocation path applies
         * for null are used.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a new Invoker over the same parameters and builder, so invoking twice
         * sends the same request twice.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same pattern as delete: the arguments are captured and the request waits until invoke.
     */
    public GetInvocation get(String tier0Id, String localeServiceId, String serviceInstanceId) {
        return new GetInvocationImpl(tier0Id, localeServiceId, serviceInstanceId);
    }

    /**
     * Get call whose future yields a ByodPolicyServiceInstance read through the output definition
     * in its parameters.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier0Id, String localeServiceId, String serviceInstanceId) {
            // Uses the ids "get" and "get$task" with the get input and output definitions; the
            // error list matches delete's.
            stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "get"),
                    new MethodIdentifier(
                    ifaceId, "get$task"),
                    ByodServiceInstancesDefinitions.__getInput,
                    ByodServiceInstancesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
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
            // The same three path fields as delete, keyed by the same names, but checked against
            // the get input definition.
            structBuilder = new StructValueBuilder(ByodServiceInstancesDefinitions.__getInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_instance_id", serviceInstanceId);
        }

        /**
         * Passes a null invocation config, as the other no-argument invoke methods do.
         */
        public CompletionStageFuture<ByodPolicyServiceInstance> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is typed to the returned model, so the callback produces a
         * ByodPolicyServiceInstance.
         */
        public CompletionStageFuture<ByodPolicyServiceInstance> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ByodPolicyServiceInstance>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes only the two parent identifiers; paging, sorting and field selection are added
     * afterward through the returned ListInvocation.
     */
    public ListInvocation list(String tier0Id, String localeServiceId) {
        return new ListInvocationImpl(tier0Id, localeServiceId);
    }

    /**
     * List call with optional settings chained before invoke. All the settings write into the
     * single builder made in the constructor.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String tier0Id, String localeServiceId) {
            // Uses the ids "list" and "list$task"; the error list matches the other operations.
            stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "list"),
                    new MethodIdentifier(
                    ifaceId, "list$task"),
                    ByodServiceInstancesDefinitions.__listInput,
                    ByodServiceInstancesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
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
            // Only the two required path fields are added here. The optional fields are added
            // later, and only if their setters are called.
            structBuilder = new StructValueBuilder(ByodServiceInstancesDefinitions.__listInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this for
         * chaining. A value set after invoke affects only later invocations, because each invoke
         * reads the builder when it runs.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Writes the include_mark_for_delete_objects field; the Boolean is boxed, so null can be
         * passed as written.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Writes the included_fields field as a single string, passed through unchanged.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Writes the page_size field; the Long is passed without any range check here.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Writes the sort_ascending field; it is independent of sortBy, and both go into the same
         * request.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Writes the sort_by field as a single string.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Passes a null invocation config; the optional fields already in the builder are sent as
         * they stand.
         */
        public CompletionStageFuture<ByodPolicyServiceInstanceListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future yields a ByodPolicyServiceInstanceListResult. Any further pages need a new
         * list call that passes a cursor.
         */
        public CompletionStageFuture<ByodPolicyServiceInstanceListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ByodPolicyServiceInstanceListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures the three identifiers and the model object; the model is added to the request as
     * the byod_policy_service_instance field.
     */
    public PatchInvocation patch(String tier0Id, String localeServiceId, String serviceInstanceId, ByodPolicyServiceInstance byodPolicyServiceInstance) {
        return new PatchInvocationImpl(tier0Id, localeServiceId, serviceInstanceId, byodPolicyServiceInstance);
    }

    /**
     * Patch call with a Void result: success is signalled only by the future completing without an
     * error.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String tier0Id, String localeServiceId, String serviceInstanceId, ByodPolicyServiceInstance byodPolicyServiceInstance) {
            // Uses the ids "patch" and "patch$task" with the patch definitions and the same six
            // errors.
            stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "patch"),
                    new MethodIdentifier(
                    ifaceId, "patch$task"),
                    ByodServiceInstancesDefinitions.__patchInput,
                    ByodServiceInstancesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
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
            // The first three fields match the other operations. The fourth carries the body,
            // which is converted into the request through the inherited converter.
            structBuilder = new StructValueBuilder(ByodServiceInstancesDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_instance_id", serviceInstanceId);
            structBuilder.addStructField("byod_policy_service_instance", byodPolicyServiceInstance);
        }

        /**
         * Passes a null invocation config.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Typed Void, like delete, so no model is read back from the call.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch, but its call returns the resulting
     * ByodPolicyServiceInstance instead of Void.
     */
    public UpdateInvocation update(String tier0Id, String localeServiceId, String serviceInstanceId, ByodPolicyServiceInstance byodPolicyServiceInstance) {
        return new UpdateInvocationImpl(tier0Id, localeServiceId, serviceInstanceId, byodPolicyServiceInstance);
    }

    /**
     * Update call built like patch but with its own method ids and definitions.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String tier0Id, String localeServiceId, String serviceInstanceId, ByodPolicyServiceInstance byodPolicyServiceInstance) {
            // Uses the ids "update" and "update$task" with the update input and output
            // definitions.
            stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "update"),
                    new MethodIdentifier(
                    ifaceId, "update$task"),
                    ByodServiceInstancesDefinitions.__updateInput,
                    ByodServiceInstancesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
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
            // The same four fields and names as patch, checked against the update input
            // definition.
            structBuilder = new StructValueBuilder(ByodServiceInstancesDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_instance_id", serviceInstanceId);
            structBuilder.addStructField("byod_policy_service_instance", byodPolicyServiceInstance);
        }

        /**
         * Passes a null invocation config.
         */
        public CompletionStageFuture<ByodPolicyServiceInstance> invoke() {
            return invoke(null);
        }

        /**
         * The future yields the ByodPolicyServiceInstance read through the update output
         * definition.
         */
        public CompletionStageFuture<ByodPolicyServiceInstance> invoke(InvocationConfig invocationConfig) {
            return new Invoker<ByodPolicyServiceInstance>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * One-shot helper shared by all five invocations. It carries the parameters and the builder
     * into a call of the enclosing stub's invokeMethodAsync, and T is the result type the future
     * delivers.
     */
    private class Invoker<T extends Object> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores the references as given; the builder is the invocation's own object, so later
         * setter calls on a list invocation are visible here.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Starts the plain call: the callback is built around a fresh CompletableFuture, and that
         * same future is wrapped and returned. The result therefore arrives through the callback
         * and not as a return value of invokeMethodAsync.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // A new future per call, so separate invocations never share completion state.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id, not the task id, along with the declared input, output
            // and error types.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the task form of the call under the "$task" method id. The call itself is
         * declared with a string output, while the real output type goes to the task callback, so
         * the callback can describe the final result while the call answers with a string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives the operation's own output type, because the wire call below
            // is typed as StringType.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The same input and error types as invoke are used; only the method id and the output
            // type differ.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
