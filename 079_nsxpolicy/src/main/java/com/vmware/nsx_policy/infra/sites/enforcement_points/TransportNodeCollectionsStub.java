/*
 * Client-side binding that turns operations on transport node collections under a site and
 * enforcement point into asynchronous vAPI requests. Each public operation only builds an
 * invocation object, whose constructor records the method identifiers, the input and output types
 * from TransportNodeCollectionsDefinitions and six standard error types, then fills a
 * StructValueBuilder with the path arguments. Nothing is sent until the caller calls invoke on
 * that object, optionally after setting extra fields through its fluent setters. invoke hands the
 * stored parameters and builder to the private Invoker, which calls the inherited
 * invokeMethodAsync and returns a CompletionStageFuture that a callback completes. The invocation
 * object keeps its builder, and the same builder is passed on every invoke call.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.nsx_policy.model.HostTransportNodeCollection;
import com.vmware.nsx_policy.model.HostTransportNodeCollectionListResult;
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
 * Implements TransportNodeCollections by pairing each interface method with a private invocation
 * class; the ifaceId and converter those classes read are inherited from Stub and shared by all of
 * them.
 */
public class TransportNodeCollectionsStub extends Stub implements TransportNodeCollections  {

    /**
     * Convenience constructor that forwards to the three-argument form with a null TypeConverter,
     * leaving the conversion choice to Stub.
     */
    public TransportNodeCollectionsStub(ApiProvider provider, StubConfigurationBase config){
        this(provider, null, config);
    }

    /**
     * Binds the stub to one fixed interface identifier; every MethodIdentifier built below is
     * derived from it through ifaceId, so this string must match the interface name the provider
     * serves.
     */
    public TransportNodeCollectionsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config){
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.transport_node_collections"), config);
    }

    /**
     * Deferred delete request; building it sends nothing, and since the result type is Void the
     * future only reports success or one of the listed errors.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Method ids, input and output types and error list for this operation, fixed once in the
         * constructor and read by Invoker on each call.
         */
        private StubParameters stubParameters;
        /**
         * Input struct holding the three path ids; it is created once per invocation object and
         * passed unchanged to every invoke.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String siteId, String enforcementpointId, String transportNodeCollectionId) {
            // The second identifier is the plain method name with "$task" appended; Invoker.invoke
            // uses the first, and only Invoker.invokeTask uses the second.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                TransportNodeCollectionsDefinitions.__deleteInput,
                TransportNodeCollectionsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each TypeReference reads its error definition only when resolve is
                        // called; every operation in this stub lists the same six errors in the
                        // same order, from invalidRequest through notFound.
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
                    .build()
            );
            // The builder is typed by __deleteInput, so each field name added below has to match a
            // field of that definition exactly.
            this.structBuilder = new StructValueBuilder(TransportNodeCollectionsDefinitions.__deleteInput, converter);
            // The ids are stored as given; this class does no null, empty or format check on them.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("transport_node_collection_id", transportNodeCollectionId);
        }
        
        /**
         * Shorthand that passes a null InvocationConfig to the configurable form below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call over the same parameters and builder, so calling invoke
         * twice issues two separate requests with identical input.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocConf) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocConf);
        }
    }

    /**
     * Returns an unsent delete invocation; the caller must call invoke on it for any request to
     * happen.
     */
    @Override
    public DeleteInvocation delete(String siteId, String enforcementpointId, String transportNodeCollectionId) {
            return new DeleteInvocationImpl(siteId, enforcementpointId, transportNodeCollectionId);
    }
    /**
     * Deferred read of one collection; unlike delete, its future carries the
     * HostTransportNodeCollection converted from __getOutput.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Takes the same three path ids as delete and removal; only the method names and
         * input/output definitions differ.
         */
        private GetInvocationImpl(String siteId, String enforcementpointId, String transportNodeCollectionId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                TransportNodeCollectionsDefinitions.__getInput,
                TransportNodeCollectionsDefinitions.__getOutput,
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
                    .build()
            );
            // Typed by __getInput, so the three field names below must match that definition.
            this.structBuilder = new StructValueBuilder(TransportNodeCollectionsDefinitions.__getInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("transport_node_collection_id", transportNodeCollectionId);
        }
        
        /**
         * Passes a null InvocationConfig, so the request runs with no per-call configuration from
         * this side.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.HostTransportNodeCollection> invoke() {
            return invoke(null);
        }

        /**
         * The type argument of Invoker fixes the future's element type; it has to agree with
         * __getOutput or the callback's result will not fit the declared type.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.HostTransportNodeCollection> invoke(InvocationConfig invocConf) {
            return new Invoker<com.vmware.nsx_policy.model.HostTransportNodeCollection>(stubParameters, structBuilder).invoke(invocConf);
        }
    }

    /**
     * Returns an unsent get invocation; the three ids are captured now but nothing is sent until
     * invoke.
     */
    @Override
    public GetInvocation get(String siteId, String enforcementpointId, String transportNodeCollectionId) {
            return new GetInvocationImpl(siteId, enforcementpointId, transportNodeCollectionId);
    }
    /**
     * Deferred install request whose body is a full HostTransportNodeCollection next to the three
     * path ids; the result is Void.
     */
    private class InstallForMicrosegInvocationImpl implements InstallForMicrosegInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The collection object is stored in the builder by reference here, so changes made to it
         * before invoke may be what is sent.
         */
        private InstallForMicrosegInvocationImpl(String siteId, String enforcementpointId, String transportNodeCollectionId, com.vmware.nsx_policy.model.HostTransportNodeCollection hostTransportNodeCollection) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "install_for_microseg"),
                new MethodIdentifier(ifaceId, "install_for_microseg$task"),
                TransportNodeCollectionsDefinitions.__installForMicrosegInput,
                TransportNodeCollectionsDefinitions.__installForMicrosegOutput,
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
                    .build()
            );
            // Typed by __installForMicrosegInput; the four field names below must match that
            // definition.
            this.structBuilder = new StructValueBuilder(TransportNodeCollectionsDefinitions.__installForMicrosegInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("transport_node_collection_id", transportNodeCollectionId);
            // The body goes in as one struct field; converting the model object into a struct
            // value is left to the builder and its converter.
            structBuilder.addStructField("host_transport_node_collection", hostTransportNodeCollection);
        }
        
        /**
         * Shorthand with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Same flow as the other operations: new Invoker, same stored parameters and builder.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocConf) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocConf);
        }
    }

    /**
     * Returns an unsent install invocation; invoke on the result performs the call.
     */
    @Override
    public InstallForMicrosegInvocation installForMicroseg(String siteId, String enforcementpointId, String transportNodeCollectionId, com.vmware.nsx_policy.model.HostTransportNodeCollection hostTransportNodeCollection) {
            return new InstallForMicrosegInvocationImpl(siteId, enforcementpointId, transportNodeCollectionId, hostTransportNodeCollection);
    }
    /**
     * Deferred list request scoped only by site and enforcement point, with three optional filters
     * the caller may add before invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only the two scope ids are required; no collection id is taken because the result is a
         * list.
         */
        private ListInvocationImpl(String siteId, String enforcementpointId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                TransportNodeCollectionsDefinitions.__listInput,
                TransportNodeCollectionsDefinitions.__listOutput,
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
                    .build()
            );
            // Typed by __listInput; the filter setters below add further fields to this same
            // builder.
            this.structBuilder = new StructValueBuilder(TransportNodeCollectionsDefinitions.__listInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
        }
        /**
         * Fluent setter that adds the cluster_moid field and returns this same object, so calls
         * chain, e.g. list(s, e).clusterMoid(c).invoke().
         */
        public ListInvocation clusterMoid(String clusterMoid) {
            structBuilder.addStructField("cluster_moid", clusterMoid);
            return this;
        }
        /**
         * Adds compute_collection_id to the shared builder; because the builder outlives invoke, a
         * filter set after one invoke also applies to any later invoke on this object.
         */
        public ListInvocation computeCollectionId(String computeCollectionId) {
            structBuilder.addStructField("compute_collection_id", computeCollectionId);
            return this;
        }
        /**
         * Adds vc_instance_uuid; filters left unset are simply never added to the input struct.
         */
        public ListInvocation vcInstanceUuid(String vcInstanceUuid) {
            structBuilder.addStructField("vc_instance_uuid", vcInstanceUuid);
            return this;
        }
        /**
         * Shorthand with a null InvocationConfig; the future yields a
         * HostTransportNodeCollectionListResult.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.HostTransportNodeCollectionListResult> invoke() {
            return invoke(null);
        }

        /**
         * Sends the scope ids plus whichever filters were set at the time of this call.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.HostTransportNodeCollectionListResult> invoke(InvocationConfig invocConf) {
            return new Invoker<com.vmware.nsx_policy.model.HostTransportNodeCollectionListResult>(stubParameters, structBuilder).invoke(invocConf);
        }
    }

    /**
     * Returns an unsent list invocation so filters can be set before invoke.
     */
    @Override
    public ListInvocation list(String siteId, String enforcementpointId) {
            return new ListInvocationImpl(siteId, enforcementpointId);
    }
    /**
     * Deferred patch request carrying a full HostTransportNodeCollection body; its future is Void,
     * unlike update which returns the collection.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same four arguments as installForMicroseg; only the method names and input/output
         * definitions differ.
         */
        private PatchInvocationImpl(String siteId, String enforcementpointId, String transportNodeCollectionId, com.vmware.nsx_policy.model.HostTransportNodeCollection hostTransportNodeCollection) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                TransportNodeCollectionsDefinitions.__patchInput,
                TransportNodeCollectionsDefinitions.__patchOutput,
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
                    .build()
            );
            // Typed by __patchInput; field names below must match that definition.
            this.structBuilder = new StructValueBuilder(TransportNodeCollectionsDefinitions.__patchInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("transport_node_collection_id", transportNodeCollectionId);
            // The model object is stored as given, with no null check, under
            // host_transport_node_collection.
            structBuilder.addStructField("host_transport_node_collection", hostTransportNodeCollection);
        }
        
        /**
         * Shorthand with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A fresh Invoker per call, so repeated invoke sends the same patch again.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocConf) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocConf);
        }
    }

    /**
     * Returns an unsent patch invocation; invoke on the result sends it.
     */
    @Override
    public PatchInvocation patch(String siteId, String enforcementpointId, String transportNodeCollectionId, com.vmware.nsx_policy.model.HostTransportNodeCollection hostTransportNodeCollection) {
            return new PatchInvocationImpl(siteId, enforcementpointId, transportNodeCollectionId, hostTransportNodeCollection);
    }
    /**
     * Deferred removal request keyed by the three path ids; it has no body and a Void result.
     */
    private class RemoveNsxInvocationImpl implements RemoveNsxInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same arguments as delete but bound to the remove_nsx method names and definitions.
         */
        private RemoveNsxInvocationImpl(String siteId, String enforcementpointId, String transportNodeCollectionId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "remove_nsx"),
                new MethodIdentifier(ifaceId, "remove_nsx$task"),
                TransportNodeCollectionsDefinitions.__removeNsxInput,
                TransportNodeCollectionsDefinitions.__removeNsxOutput,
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
                    .build()
            );
            // Typed by __removeNsxInput; the three field names below must match it.
            this.structBuilder = new StructValueBuilder(TransportNodeCollectionsDefinitions.__removeNsxInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("transport_node_collection_id", transportNodeCollectionId);
        }
        
        /**
         * Shorthand with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Hands the stored parameters and builder to a new Invoker; the future completes with null
         * on success.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocConf) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocConf);
        }
    }

    /**
     * Returns an unsent removal invocation; invoke on the result sends it.
     */
    @Override
    public RemoveNsxInvocation removeNsx(String siteId, String enforcementpointId, String transportNodeCollectionId) {
            return new RemoveNsxInvocationImpl(siteId, enforcementpointId, transportNodeCollectionId);
    }
    /**
     * Deferred retry request keyed by the three path ids, with no body and a Void result.
     */
    private class RetryProfileRealizationInvocationImpl implements RetryProfileRealizationInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Bound to the retry_profile_realization method names and their "$task" variant.
         */
        private RetryProfileRealizationInvocationImpl(String siteId, String enforcementpointId, String transportNodeCollectionId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "retry_profile_realization"),
                new MethodIdentifier(ifaceId, "retry_profile_realization$task"),
                TransportNodeCollectionsDefinitions.__retryProfileRealizationInput,
                TransportNodeCollectionsDefinitions.__retryProfileRealizationOutput,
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
                    .build()
            );
            // Typed by __retryProfileRealizationInput; field names below must match it.
            this.structBuilder = new StructValueBuilder(TransportNodeCollectionsDefinitions.__retryProfileRealizationInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("transport_node_collection_id", transportNodeCollectionId);
        }
        
        /**
         * Shorthand with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * New Invoker per call; each invoke sends a separate retry request.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocConf) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocConf);
        }
    }

    /**
     * Returns an unsent retry invocation; invoke on the result sends it.
     */
    @Override
    public RetryProfileRealizationInvocation retryProfileRealization(String siteId, String enforcementpointId, String transportNodeCollectionId) {
            return new RetryProfileRealizationInvocationImpl(siteId, enforcementpointId, transportNodeCollectionId);
    }
    /**
     * Deferred update request that takes a full collection body plus two optional Boolean flags
     * and yields the resulting HostTransportNodeCollection.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The third parameter is named transportNodeCollectionsId here, and the field it fills
         * below is keyed the same way.
         */
        private UpdateInvocationImpl(String siteId, String enforcementpointId, String transportNodeCollectionsId, com.vmware.nsx_policy.model.HostTransportNodeCollection hostTransportNodeCollection) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                TransportNodeCollectionsDefinitions.__updateInput,
                TransportNodeCollectionsDefinitions.__updateOutput,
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
                    .build()
            );
            // Typed by __updateInput; every field name added to this builder must match that
            // definition.
            this.structBuilder = new StructValueBuilder(TransportNodeCollectionsDefinitions.__updateInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            // This key is transport_node_collections_id, not transport_node_collection_id as in
            // the other operations; it must stay equal to the field name in __updateInput.
            structBuilder.addStructField("transport_node_collections_id", transportNodeCollectionsId);
            structBuilder.addStructField("host_transport_node_collection", hostTransportNodeCollection);
        }
        /**
         * Optional flag added to the shared builder, returning this for chaining; passing null
         * still calls addStructField with a null value.
         */
        public UpdateInvocation applyProfile(Boolean applyProfile) {
            structBuilder.addStructField("apply_profile", applyProfile);
            return this;
        }
        /**
         * Second optional flag, same chaining and builder sharing as applyProfile.
         */
        public UpdateInvocation overrideNsxOwnership(Boolean overrideNsxOwnership) {
            structBuilder.addStructField("override_nsx_ownership", overrideNsxOwnership);
            return this;
        }
        /**
         * Shorthand with a null InvocationConfig; the future yields the collection decoded from
         * __updateOutput.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.HostTransportNodeCollection> invoke() {
            return invoke(null);
        }

        /**
         * Sends the body, the path ids and whichever flags were set before this call.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.HostTransportNodeCollection> invoke(InvocationConfig invocConf) {
            return new Invoker<com.vmware.nsx_policy.model.HostTransportNodeCollection>(stubParameters, structBuilder).invoke(invocConf);
        }
    }

    /**
     * Returns an unsent update invocation so the optional flags can be set before invoke.
     */
    @Override
    public UpdateInvocation update(String siteId, String enforcementpointId, String transportNodeCollectionsId, com.vmware.nsx_policy.model.HostTransportNodeCollection hostTransportNodeCollection) {
            return new UpdateInvocationImpl(siteId, enforcementpointId, transportNodeCollectionsId, hostTransportNodeCollection);
    }

    /**
     * Shared request runner used by every invocation class; it holds no state of its own beyond
     * the parameters and builder it is given.
     */
    private class Invoker<T> {
        /**
         * Supplies the method ids, input and output types and error list for the call.
         */
        private StubParameters stubParameters;
        /**
         * The prepared input struct, passed unchanged to invokeMethodAsync.
         */
        private StructValueBuilder structBuilder;

        /**
         * Stores references only; nothing is validated or sent until invoke or invokeTask.
         */
        Invoker(StubParameters parameters, StructValueBuilder builder) {
            this.stubParameters = parameters;
            this.structBuilder = builder;
        }

        
        /**
         * Bridges the callback-style invokeMethodAsync to a future: the callback from
         * AsyncCallbackFactory completes res, and the returned wrapper exposes that same future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocConf) {
            // Created empty; it stays pending until the callback completes it with the converted
            // result or with an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory ties this callback to res, so the result or error reported by
            // invokeMethodAsync lands in res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);            
            // Uses the plain method id and the real output type; the throws clause lets listed
            // server errors be recognised as those error types.
            invokeMethodAsync(stubParameters.getMethodId(),
                         structBuilder,
                         invocConf,
                         stubParameters.getInputType(),
                         stubParameters.getOutputType(),
                         stubParameters.getThrowsClause(),
                         asyncCallback);
            // Returned right away; the request may still be in flight, and callers should wait on
            // or chain from this future.
            return new CompletionStageFuture<T>(res);
        }
        
        /**
         * Task variant: calls the "$task" method, receives a task id as a string and yields a
         * Task<T> rather than T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocConf) {
            // Pending until the task callback completes it with a Task built from the string
            // reply.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type is given to the task callback, not to invokeMethodAsync, so the
            // Task it builds can convert the final result to T later.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());            
            // Uses the task method id and declares the reply as StringType, since the immediate
            // answer is a task id, not the operation's result.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                         structBuilder,
                         invocConf,
                         stubParameters.getInputType(),
                         new StringType(),
                         stubParameters.getThrowsClause(),                
                         asyncCallback);
            // Returned right away; completion of this future only means the task was accepted and
            // wrapped, not that the operation finished.
            return new CompletionStageFuture<Task<T>>(res);
        }            
    }
}
