/*
 * Wraps five remote operations on the site mappings of an identity firewall store (delete, get,
 * list, patch and update) as deferred invocation objects. Each operation method returns an inner
 * *Impl whose constructor records the method identifiers, input and output types and six error
 * types in a StubParameters, then loads the call arguments into a StructValueBuilder. No call to
 * invokeMethodAsync happens until invoke is called on that object. invoke then creates a fresh
 * Invoker, which passes the stored parameters and builder to the inherited invokeMethodAsync and
 * returns a CompletionStageFuture fed by an async callback. The list invocation also accepts
 * optional query fields through chained setters that write into the same builder, so those setters
 * must run before invoke.
 */
package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores;

import com.vmware.nsx_global_policy.model.SiteToElsServerMapping;
import com.vmware.nsx_global_policy.model.SiteToElsServerMappingListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * This class implements the {@link SiteToElsServerMappings} interface
 */
public class SiteToElsServerMappingsStub extends Stub implements SiteToElsServerMappings {

    /**
     * Construct {@link SiteToElsServerMappingsStub} class.
     *
     * @param provider ApiProvider to be used to make method invocations
     * @param converter TypeConverter to be used for the method parameters and results
     * @param config stub configuration
     */
    public SiteToElsServerMappingsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // This identifier is passed to the Stub base, and the nested classes build every
        // MethodIdentifier from the inherited ifaceId. The string is the same one held by
        // _VAPI_SERVICE_ID in SiteToElsServerMappingsTypes, so the two must change together or the
        // service would go by two different names.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.site_to_els_server_mappings"), config);
    }

    /**
     * Construct {@link SiteToElsServerMappingsStub} class.
     *
     * @param provider ApiProvider to be used to make method invocations
     * @param config stub configuration
     */
    public SiteToElsServerMappingsStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null converter. The converter is later handed to each
        // StructValueBuilder, so how a null converter is treated is decided there and in the Stub
        // base, not in this class.
        this(provider, null, config);
    }

    /**
     * Only captures the two identifiers in a new DeleteInvocationImpl, and no request is started
     * here. Each call to delete yields a separate object with its own StubParameters and argument
     * builder, so two pending deletes never share state.
     */
    @Override
    public DeleteInvocation delete(String identityFirewallStoreId, String siteMappingId) {
        return new DeleteInvocationImpl(identityFirewallStoreId, siteMappingId);
    }

    /**
     * Builds a GetInvocationImpl from the two identifiers. The remote call starts only when invoke
     * is called on the result, which then completes with a SiteToElsServerMapping.
     */
    @Override
    public GetInvocation get(String identityFirewallStoreId, String siteMappingId) {
        return new GetInvocationImpl(identityFirewallStoreId, siteMappingId);
    }

    /**
     * Only the store identifier is required here. Optional paging, filtering and sorting fields
     * are added afterwards through the returned ListInvocation, and invoke is called last.
     */
    @Override
    public ListInvocation list(String identityFirewallStoreId) {
        return new ListInvocationImpl(identityFirewallStoreId);
    }

    /**
     * The mapping object goes into the argument structure as given. The returned invocation
     * resolves to Void, whereas update takes the same three arguments but resolves to a
     * SiteToElsServerMapping.
     */
    @Override
    public PatchInvocation patch(String identityFirewallStoreId, String siteMappingId, SiteToElsServerMapping siteToElsServerMapping) {
        return new PatchInvocationImpl(identityFirewallStoreId, siteMappingId, siteToElsServerMapping);
    }

    /**
     * Same three arguments as patch, but it is bound to the update operation and its invocation
     * completes with a SiteToElsServerMapping instead of Void.
     */
    @Override
    public UpdateInvocation update(String identityFirewallStoreId, String siteMappingId, SiteToElsServerMapping siteToElsServerMapping) {
        return new UpdateInvocationImpl(identityFirewallStoreId, siteMappingId, siteToElsServerMapping);
    }

    /**
     * Implementation of {@link SiteToElsServerMappings.DeleteInvocation} interface
     */
    private class DeleteInvocationImpl implements SiteToElsServerMappings.DeleteInvocation {

        /**
         * Stub parameters of {@link SiteToElsServerMappings#delete} method
         */
        private StubParameters stubParameters;

        /**
         * Structure value builder of method parameters of {@link SiteToElsServerMappings#delete} method
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor of {@link DeleteInvocationImpl} class
         *
         * @param identityFirewallStoreId identifier of the Identity Firewall store
         * @param siteMappingId site mapping identifier
         */
        private DeleteInvocationImpl(String identityFirewallStoreId, String siteMappingId) {
            // Bundles everything the runtime needs for this operation: the plain method identifier
            // that Invoker.invoke uses, a "$task" identifier for the task-based variant, the input
            // and output struct types from SiteToElsServerMappingsDefinitions, and the error types
            // the call may report. The same six errors appear in the same order in every
            // invocation class of this stub, so a change to one list should be mirrored in the
            // others.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    SiteToElsServerMappingsDefinitions.__deleteInput,
                    SiteToElsServerMappingsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Each error is supplied as an anonymous TypeReference instead of the
                            // StructType itself, so the StructDefinitions field is read only when
                            // resolve() is called. Every entry is paired with an empty Integer
                            // array.
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                            }, new Integer[0])
                    .build()
            );
            // The builder is typed by the same __deleteInput struct that stubParameters declares
            // as its input type, and it takes the converter held by the outer stub for turning the
            // Java arguments into struct values.
            this.structBuilder = new StructValueBuilder(SiteToElsServerMappingsDefinitions.__deleteInput, converter);
            // Keys are the snake_case field names of the input structure, not the Java parameter
            // names. Both identifiers are stored exactly as passed, and nothing here checks them
            // for null or emptiness.
            this.structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
            this.structBuilder.addStructField("site_mapping_id", siteMappingId);
        }

        /**
         * Convenience overload that passes a null InvocationConfig. Any defaults for a missing
         * config are left to the invocation path in the Stub base.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call, but it holds this object's structBuilder, so
            // invoking the same DeleteInvocation twice reuses identical arguments.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Implementation of {@link SiteToElsServerMappings.GetInvocation} interface
     */
    private class GetInvocationImpl implements SiteToElsServerMappings.GetInvocation {

        /**
         * Stub parameters of {@link SiteToElsServerMappings#get} method
         */
        private StubParameters stubParameters;

        /**
         * Structure value builder of method parameters of {@link SiteToElsServerMappings#get} method
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor of {@link GetInvocationImpl} class
         *
         * @param identityFirewallStoreId identifier of the Identity Firewall store
         * @param siteMappingId site mapping identifier
         */
        private GetInvocationImpl(String identityFirewallStoreId, String siteMappingId) {
            // Same shape as the delete parameters. Here __getOutput is the output type that
            // Invoker hands to invokeMethodAsync as the result type, which lets the future
            // complete with a SiteToElsServerMapping.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SiteToElsServerMappingsDefinitions.__getInput,
                    SiteToElsServerMappingsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                            }, new Integer[0])
                    .build()
            );
            // Filled in the same order and with the same keys as for delete. Only the input
            // definition, __getInput, differs.
            this.structBuilder = new StructValueBuilder(SiteToElsServerMappingsDefinitions.__getInput, converter);
            this.structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
            this.structBuilder.addStructField("site_mapping_id", siteMappingId);
        }

        /**
         * Delegates with a null config, exactly like the explicit overload called with null.
         */
        public CompletionStageFuture<SiteToElsServerMapping> invoke() {
            return invoke((InvocationConfig)null);
        }

        /**
         * The type argument SiteToElsServerMapping must agree with __getOutput declared above,
         * because the future is typed by the former while the wire result is described by the
         * latter.
         */
        public CompletionStageFuture<SiteToElsServerMapping> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<SiteToElsServerMapping>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Implementation of {@link SiteToElsServerMappings.ListInvocation} interface
     */
    private class ListInvocationImpl implements SiteToElsServerMappings.ListInvocation {

        /**
         * Stub parameters of {@link SiteToElsServerMappings#list} method
         */
        private StubParameters stubParameters;

        /**
         * Structure value builder of method parameters of {@link SiteToElsServerMappings#list} method
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor of {@link ListInvocationImpl} class
         *
         * @param identityFirewallStoreId identifier of the Identity Firewall store
         */
        private ListInvocationImpl(String identityFirewallStoreId) {
            // Uses the list and list$task identifiers and the __listInput and __listOutput types.
            // The error list is the same as for the other operations, notFound included.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    SiteToElsServerMappingsDefinitions.__listInput,
                    SiteToElsServerMappingsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                            }, new Integer[0])
                    .build()
            );
            // Only the required store identifier is set at this point. The optional list fields
            // are added only when the matching chained setter below is called.
            this.structBuilder = new StructValueBuilder(SiteToElsServerMappingsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
        }

        /**
         * Writes into the same builder the constructor filled and returns this so calls can chain,
         * for example list(id).pageSize(50L).cursor(c).invoke(). Call it before invoke so the
         * field is already in the builder when the builder is handed over.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Takes a boxed Boolean, and whatever value is given, null included, is passed to the
         * builder under include_mark_for_delete_objects without any check.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * The comma-separated field list travels as a single string. No splitting, trimming or
         * validation is done here.
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * pageSize is a boxed Long stored as given. This setter applies no bound, so for example
         * 0L or a negative value reaches the builder unchanged and any limit is left to the
         * receiving side.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sets only the sort direction. It is independent of sortBy, and each is added to the
         * builder under its own key.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * The sort field name is stored as a plain string and is not checked against the fields of
         * the result type.
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Null-config overload. The future's type SiteToElsServerMappingListResult corresponds to
         * the __listOutput type declared in this invocation's parameters.
         */
        public CompletionStageFuture<SiteToElsServerMappingListResult> invoke() {
            return invoke((InvocationConfig)null);
        }

        /**
         * Any fields added by the chained setters before this point are part of the builder passed
         * to the Invoker.
         */
        public CompletionStageFuture<SiteToElsServerMappingListResult> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<SiteToElsServerMappingListResult>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Implementation of {@link SiteToElsServerMappings.PatchInvocation} interface
     */
    private class PatchInvocationImpl implements SiteToElsServerMappings.PatchInvocation {

        /**
         * Stub parameters of {@link SiteToElsServerMappings#patch} method
         */
        private StubParameters stubParameters;

        /**
         * Structure value builder of method parameters of {@link SiteToElsServerMappings#patch} method
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor of {@link PatchInvocationImpl} class
         *
         * @param identityFirewallStoreId identifier of the Identity Firewall store
         * @param siteMappingId site mapping identifier
         * @param siteToElsServerMapping the mapping to send
         */
        private PatchInvocationImpl(String identityFirewallStoreId, String siteMappingId, SiteToElsServerMapping siteToElsServerMapping) {
            // Bound to patch and patch$task. Although __patchOutput is passed as the output type,
            // the Java result is Void, so the future carries no mapping when it succeeds.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    SiteToElsServerMappingsDefinitions.__patchInput,
                    SiteToElsServerMappingsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                            }, new Integer[0])
                    .build()
            );
            // Built against __patchInput with the stub's converter. It receives three fields, one
            // more than delete or get.
            this.structBuilder = new StructValueBuilder(SiteToElsServerMappingsDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
            this.structBuilder.addStructField("site_mapping_id", siteMappingId);
            // The whole mapping object is stored as one field, so this invocation sends the
            // complete object it was given.
            this.structBuilder.addStructField("site_to_els_server_mapping", siteToElsServerMapping);
        }

        /**
         * Null-config overload of the patch invocation.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig)null);
        }

        /**
         * Uses Invoker<Void>, matching the Void result declared by PatchInvocation.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Implementation of {@link SiteToElsServerMappings.UpdateInvocation} interface
     */
    private class UpdateInvocationImpl implements SiteToElsServerMappings.UpdateInvocation {

        /**
         * Stub parameters of {@link SiteToElsServerMappings#update} method
         */
        private StubParameters stubParameters;

        /**
         * Structure value builder of method parameters of {@link SiteToElsServerMappings#update} method
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor of {@link UpdateInvocationImpl} class
         *
         * @param identityFirewallStoreId identifier of the Identity Firewall store
         * @param siteMappingId site mapping identifier
         * @param siteToElsServerMapping the mapping to send
         */
        private UpdateInvocationImpl(String identityFirewallStoreId, String siteMappingId, SiteToElsServerMapping siteToElsServerMapping) {
            // The argument set is identical to patch, but it is bound to update and update$task
            // with the __updateInput and __updateOutput types. Its output type describes the
            // SiteToElsServerMapping that invoke returns.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    SiteToElsServerMappingsDefinitions.__updateInput,
                    SiteToElsServerMappingsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                            }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                            }, new Integer[0])
                    .build()
            );
            // Uses the update input definition rather than the patch one, even though the field
            // keys below are the same.
            this.structBuilder = new StructValueBuilder(SiteToElsServerMappingsDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("identity_firewall_store_id", identityFirewallStoreId);
            this.structBuilder.addStructField("site_mapping_id", siteMappingId);
            // The mapping is stored as the third field, exactly as in patch.
            this.structBuilder.addStructField("site_to_els_server_mapping", siteToElsServerMapping);
        }

        /**
         * Null-config overload. Its result type differs from patch's because update completes with
         * a mapping.
         */
        public CompletionStageFuture<SiteToElsServerMapping> invoke() {
            return invoke((InvocationConfig)null);
        }

        /**
         * Invoker<SiteToElsServerMapping> ties the future's type to the mapping result described
         * by __updateOutput.
         */
        public CompletionStageFuture<SiteToElsServerMapping> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<SiteToElsServerMapping>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Helper class to invoke SiteToElsServerMappingsStub methods
     */
    private class Invoker<T> {

        /**
         * Stub parameters of the invoked method
         */
        private StubParameters stubParameters;

        /**
         * Structure value builder of the parameters of the invoked method
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor of {@link Invoker} class
         * @param stubParameters Stub parameters of the invoked method
         * @param structBuilder Structure value builder of the parameters of the invoked method
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Keeps references to the invocation's parameters and builder, not copies, so any
            // field a setter added before this point is included.
            this.stubParameters = stubParameters ;
            this.structBuilder = structBuilder ;
        }

        /**
         * Invoke a non-task method of SiteToElsServerMappingsStub with the given invocation configuration
         *
         * @param invocationConfig the invocation configuration
         * @return the value returned by SiteToElsServerMappingsStub method invocation
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so that the callback from
            // AsyncCallbackFactory.getCallback is bound to it before invokeMethodAsync starts.
            final CompletableFuture<T> res = new CompletableFuture<>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Passes the plain method identifier (not the $task one) to the inherited
            // invokeMethodAsync, together with the builder, the config, the input and output
            // types, the throws clause and the callback. The outcome is delivered only through the
            // callback, not through this call's return.
            SiteToElsServerMappingsStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same future the callback was bound to, so callers see its completion
            // through the returned CompletionStageFuture.
            return new CompletionStageFuture(res);
        }

        /**
         * Invoke a task-based method of SiteToElsServerMappingsStub with the given invocation configuration
         *
         * @param invocationConfig the invocation configuration
         * @return the value returned by the SiteToElsServerMappingsStub method invocation
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            SiteToElsServerMappingsStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
