/*
 * Client-side stub that turns calls on the IP reputation site mapping service into asynchronous
 * remote invocations. Each public factory method (delete, get, list, patch, update) only builds an
 * invocation object; nothing is sent until invoke is called on it. The invocation constructor
 * records the plain and "$task" method identifiers, the input and output types from
 * IpReputationSiteMappingsDefinitions and the same six standard error types, then loads required
 * arguments into a StructValueBuilder. The list invocation also accepts optional query fields
 * through chained setters. Each invoke hands the stored parameters and builder to a new private
 * Invoker, which calls the inherited invokeMethodAsync and returns a future completed by a
 * callback.
 */
package com.vmware.nsx_global_policy.global_infra;

import com.vmware.nsx_global_policy.model.IPReputationSiteMapping;
import com.vmware.nsx_global_policy.model.IPReputationSiteMappingListResult;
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

public class IpReputationSiteMappingsStub extends Stub implements IpReputationSiteMappings {

    /**
     * Constructs an instance from an instance of {@link ApiProvider} which is
     * responsible for invoking service requests, {@link TypeConverter} which is
     * responsible for converting the input parameter values from Java values to
     * language-independent {@link com.vmware.vapi.data.DataValue} representation, and
     * {@link StubConfigurationBase} which contains the runtime properties/configurations.
     *
     * @param apiProvider {@link ApiProvider} implementation.
     * @param converter {@link TypeConverter} implementation.
     * @param config Stub configuration details.
     */
    public IpReputationSiteMappingsStub(
        ApiProvider apiProvider,
        TypeConverter converter,
        StubConfigurationBase config) {
        // The service identifier string is wrapped in an InterfaceIdentifier here, and the
        // invocation classes later build every MethodIdentifier from ifaceId.
        super(apiProvider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Constructs an instance from an instance of {@link ApiProvider} which is
     * responsible for invoking service requests and {@link StubConfigurationBase}
     * which contains the runtime properties/configurations.
     *
     * @param apiProvider {@link ApiProvider} implementation.
     * @param config Stub configuration details.
     */
    public IpReputationSiteMappingsStub(ApiProvider apiProvider, StubConfigurationBase config ) {
        // Delegates to the three-argument constructor with a null TypeConverter, so this
        // constructor itself supplies no converter for the StructValueBuilders created later.
        this(apiProvider, null, config);
    }
    /**
     * Holds the request for one delete call; the mapping id is fixed at construction and reused by
     * every invoke on this object.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Method identifiers, input and output types and declared errors, all set once in the
         * constructor.
         */
        private StubParameters stubParameters;
        /**
         * Collects the input fields by their wire names; the same instance is handed to each
         * Invoker created from this object.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String mappingId) {
            // The plain "delete" identifier is what Invoker.invoke sends, while "delete$task" is
            // sent only by Invoker.invokeTask.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    IpReputationSiteMappingsDefinitions.__deleteInput,
                    IpReputationSiteMappingsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                // Each error type sits behind a TypeReference, so the StructType is fetched only
                // when resolve() runs rather than when the throws clause is built.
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
            }).build());
            // The builder is typed by __deleteInput, so field names added below must match that
            // input definition.
            structBuilder = new StructValueBuilder(IpReputationSiteMappingsDefinitions.__deleteInput, converter);
            // The Java mappingId becomes the "mapping_id" field of the request struct.
            structBuilder.addStructField("mapping_id", mappingId);
        }

        /**
         * Passing null means the call carries no per-invocation configuration.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // The result type is Void, so the future only signals completion or one of the
            // declared errors.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Creating the invocation sends nothing; the request goes out only when invoke is called.
     */
    public DeleteInvocation delete(String mappingId) {
        return new DeleteInvocationImpl(mappingId);
    }
    /**
     * Same structure as the delete invocation, but the future completes with the decoded
     * IPReputationSiteMapping.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String mappingId) {
            // Uses the "get" identifiers with __getInput and __getOutput; the declared error list
            // matches the other operations.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    IpReputationSiteMappingsDefinitions.__getInput,
                    IpReputationSiteMappingsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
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
            }).build());
            // Only the required mapping id is added, because this invocation has no optional
            // parameters.
            structBuilder = new StructValueBuilder(IpReputationSiteMappingsDefinitions.__getInput, converter);
            structBuilder.addStructField("mapping_id", mappingId);
        }

        public CompletionStageFuture<IPReputationSiteMapping> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPReputationSiteMapping> invoke(InvocationConfig config) {
            // T is IPReputationSiteMapping, the type the caller receives when the future
            // completes.
            return new Invoker<IPReputationSiteMapping>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Each call returns a fresh invocation, so two get calls never share a builder.
     */
    public GetInvocation get(String mappingId) {
        return new GetInvocationImpl(mappingId);
    }
    /**
     * Builds a list request whose optional query fields are set through chained setters before
     * invoke.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Takes no arguments because every list parameter is optional.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    IpReputationSiteMappingsDefinitions.__listInput,
                    IpReputationSiteMappingsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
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
            }).build());
            // The builder starts with no fields; only setters called on this object add any.
            structBuilder = new StructValueBuilder(IpReputationSiteMappingsDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes one wire-named field into the shared builder and returns this, so
         * calls chain, e.g. list().pageSize(50L).sortBy("id").invoke().
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The Java camelCase name maps to the snake_case field "include_mark_for_delete_objects".
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The boxed Long is passed to the builder as given.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Sends whatever optional fields were set up to this point, with no invocation
         * configuration.
         */
        public CompletionStageFuture<IPReputationSiteMappingListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPReputationSiteMappingListResult> invoke(InvocationConfig config) {
            // The future completes with an IPReputationSiteMappingListResult.
            return new Invoker<IPReputationSiteMappingListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * A new invocation per call keeps optional fields set for one listing out of the next.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    /**
     * Holds a patch request carrying both the target id and the mapping body; the result type is
     * Void.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Both arguments are required and are fixed for the life of this object.
         */
        private PatchInvocationImpl(String mappingId, IPReputationSiteMapping ipReputationSiteMapping) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    IpReputationSiteMappingsDefinitions.__patchInput,
                    IpReputationSiteMappingsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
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
            }).build());
            // Typed by __patchInput, which defines the two fields added next.
            structBuilder = new StructValueBuilder(IpReputationSiteMappingsDefinitions.__patchInput, converter);
            structBuilder.addStructField("mapping_id", mappingId);
            // The model object is passed as the "ip_reputation_site_mapping" field; the
            // TypeConverter given to the stub turns it into the wire form.
            structBuilder.addStructField("ip_reputation_site_mapping", ipReputationSiteMapping);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Completion with Void means the patch result carries no body.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Returns the invocation without contacting the service.
     */
    public PatchInvocation patch(String mappingId, IPReputationSiteMapping ipReputationSiteMapping) {
        return new PatchInvocationImpl(mappingId, ipReputationSiteMapping);
    }
    /**
     * Same inputs as patch, but its future completes with the IPReputationSiteMapping returned by
     * the service.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String mappingId, IPReputationSiteMapping ipReputationSiteMapping) {
            // Uses the "update" identifiers with __updateInput and __updateOutput.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    IpReputationSiteMappingsDefinitions.__updateInput,
                    IpReputationSiteMappingsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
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
            }).build());
            structBuilder = new StructValueBuilder(IpReputationSiteMappingsDefinitions.__updateInput, converter);
            structBuilder.addStructField("mapping_id", mappingId);
            // The body field uses the same wire name as in patch.
            structBuilder.addStructField("ip_reputation_site_mapping", ipReputationSiteMapping);
        }

        public CompletionStageFuture<IPReputationSiteMapping> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<IPReputationSiteMapping> invoke(InvocationConfig config) {
            // T is IPReputationSiteMapping, the decoded reply.
            return new Invoker<IPReputationSiteMapping>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Each call creates its own invocation and builder.
     */
    public UpdateInvocation update(String mappingId, IPReputationSiteMapping ipReputationSiteMapping) {
        return new UpdateInvocationImpl(mappingId, ipReputationSiteMapping);
    }
    /**
     * Sends one prepared request; T is the Java type the invocation classes expect the reply to
     * decode into.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references to the caller's parameters and builder.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once; the remote call finishes later through the callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // This future is what the caller finally observes once the reply or an error arrives.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties the callback to res, so the outcome of the async call completes
            // that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method id with the builder's fields, the optional config and the
            // expected output and error types to the inherited asynchronous call.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                asyncCallback);
            // Wraps the future so the caller gets a CompletionStageFuture rather than the raw
            // CompletableFuture.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: the immediate reply is a task handle instead of the final result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback takes a String reply and is given the real output type, so the later
            // task result can be decoded as T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "$task" method id and declares StringType as the output, since this call's
            // own reply is a string.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                stubParameters.getInputType(), new StringType(), 
                stubParameters.getThrowsClause(), asyncCallback);
            // The returned future completes with a Task of T rather than with T itself.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }


}
