/*
 * Builds and sends requests to a remote host transport node service through the vAPI bindings, one
 * operation per public method. Each operation method only captures its path identifiers and
 * returns an invocation object, and nothing is sent until that object's invoke is called. The
 * object's constructor fixes the method ids, input and output definitions and error set in a
 * StubParameters, and seeds a StructValueBuilder with the required fields. Fluent setters add
 * optional fields to that same builder. invoke hands both to a fresh Invoker, which starts the
 * inherited asynchronous call and returns a CompletionStageFuture that the callback later
 * completes.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.nsx_policy.model.HostTransportNode;
import com.vmware.nsx_policy.model.HostTransportNodeListResult;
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
 * The inner classes use ifaceId, converter and invokeMethodAsync, which are inherited members
 * rather than fields or methods declared in this class. Each public operation method only returns
 * a request holder.
 */
public class HostTransportNodesStub extends Stub implements HostTransportNodes {

    /**
     * Main constructor. The interface identifier string given here names the remote service, and
     * each operation below pairs the stub's ifaceId with an operation name such as "delete" or
     * "list" to form its MethodIdentifier.
     */
    public HostTransportNodesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes"), config);
    }

    /**
     * Overload for callers that have no TypeConverter. It chains with null in that slot, so how a
     * missing converter is handled is left to the Stub base class.
     */
    public HostTransportNodesStub(ApiProvider apiProvider, StubConfigurationBase config){
        this(apiProvider, null, config);
    }

    // delete

    public DeleteInvocation delete(String siteId, String enforcementpointId, String hostTransportNodeId){
        // Captures only the three path identifiers. No request is sent until invoke is called on
        // the returned object, and force or unprepareHost may be set before that.
        return new DeleteInvocationImpl(siteId, enforcementpointId, hostTransportNodeId);
    }

    /**
     * One instance is made per delete call to hold the request under construction. The builder is
     * mutable and lives as long as the object, so fields set before one invoke are still present
     * if the same instance is invoked again.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Fixed at construction and never reassigned: the method ids, the input and output types
         * and the error set.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates the request fields: the path ids from the constructor first, then any
         * optional values from the setters.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String siteId, String enforcementpointId, String hostTransportNodeId){
            // The second id carries the "$task" suffix and is used only by Invoker.invokeTask,
            // while invoke uses the first. The input and output definitions come from
            // HostTransportNodesDefinitions and must describe the same field names this class
            // writes.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                HostTransportNodesDefinitions.__deleteInput,
                HostTransportNodesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each error struct is given as a TypeReference whose resolve returns
                            // the standard definition, so the lookup runs when resolve is called,
                            // not when this anonymous object is created. Every operation in this
                            // stub declares the same six standard errors, in the same order.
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

            // The builder is keyed to the delete input definition, so the field names below must
            // match names in that definition. The inherited converter is supplied to turn the Java
            // argument values into struct values.
            structBuilder = new StructValueBuilder(HostTransportNodesDefinitions.__deleteInput, converter);
            // The required path identifiers are added here, before any setter can run, so every
            // returned invocation already carries them.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
        }

        /**
         * Optional flag. It writes into the same builder and returns this, so calls can be chained
         * before invoke, and no check is made on the value here.
         */
        public DeleteInvocation force(Boolean force){
            structBuilder.addStructField("force", force);
            return this;
        }

        /**
         * Same pattern as force: an optional Boolean is stored under unprepare_host and this is
         * returned for chaining.
         */
        public DeleteInvocation unprepareHost(Boolean unprepareHost){
            structBuilder.addStructField("unprepare_host", unprepareHost);
            return this;
        }

        /**
         * Shortcut that passes a null InvocationConfig, so per-call settings are whatever
         * invokeMethodAsync applies when none is given.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // A new Invoker is made on each call, but it shares this object's parameters and
            // builder. With a Void result the future carries no value and only completes normally
            // or with one of the declared errors.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    // get

    public GetInvocation get(String siteId, String enforcementpointId, String hostTransportNodeId){
        // Same shape as delete, with three path ids, but with no optional setters, and the reply
        // type is HostTransportNode.
        return new GetInvocationImpl(siteId, enforcementpointId, hostTransportNodeId);
    }

    /**
     * Request holder for get. After the constructor runs, nothing more can be added to its builder
     * before invoke.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String siteId, String enforcementpointId, String hostTransportNodeId){
            // Built from the get definitions. The output definition pairs with the
            // HostTransportNode type that invoke returns.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                HostTransportNodesDefinitions.__getInput,
                HostTransportNodesDefinitions.__getOutput,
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

            // Seeds exactly the three required fields, which make up the whole get request.
            structBuilder = new StructValueBuilder(HostTransportNodesDefinitions.__getInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
        }

        public CompletionStageFuture<HostTransportNode> invoke() {
            return invoke(null);
        }

        /**
         * Typed Invoker: T is HostTransportNode, so the future's value is the node delivered
         * through the callback.
         */
        public CompletionStageFuture<HostTransportNode> invoke(InvocationConfig config) {
            return new Invoker<HostTransportNode>(stubParameters, structBuilder).invoke(config);
        }

    }

    // list

    public ListInvocation list(String siteId, String enforcementpointId){
        // Works on the collection under a site and enforcement point, so it takes only two path
        // ids and no node id.
        return new ListInvocationImpl(siteId, enforcementpointId);
    }

    /**
     * Holds a list request. Its ten optional setters add filter, projection, paging and sort
     * fields.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same StubParameters layout as the other operations, built from the list definitions and
         * paired with the HostTransportNodeListResult reply.
         */
        private ListInvocationImpl(String siteId, String enforcementpointId){
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                HostTransportNodesDefinitions.__listInput,
                HostTransportNodesDefinitions.__listOutput,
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

            // Only site_id and enforcementpoint_id are seeded here. Every other list field is
            // absent unless its setter is called.
            structBuilder = new StructValueBuilder(HostTransportNodesDefinitions.__listInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
        }

        /**
         * The cursor is passed through as a plain field. This class keeps no paging state, so
         * fetching a further page means building a new list invocation with the next cursor value.
         */
        public ListInvocation cursor(String cursor){
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Filters such as discoveredNodeId, nodeIp and transportZonePath are forwarded as raw
         * strings, and no matching or format check is done here.
         */
        public ListInvocation discoveredNodeId(String discoveredNodeId){
            structBuilder.addStructField("discovered_node_id", discoveredNodeId);
            return this;
        }

        /**
         * The Boolean argument is handed to the builder unchanged, null included, so what a null
         * value means is decided by StructValueBuilder and the service.
         */
        public ListInvocation inMaintenanceMode(Boolean inMaintenanceMode){
            structBuilder.addStructField("in_maintenance_mode", inMaintenanceMode);
            return this;
        }

        /**
         * includedFields is a single String rather than a collection, so the caller must combine
         * several field names into one value.
         */
        public ListInvocation includedFields(String includedFields){
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public ListInvocation nodeIp(String nodeIp){
            structBuilder.addStructField("node_ip", nodeIp);
            return this;
        }

        /**
         * nodeTypes is likewise one String, not a collection of types.
         */
        public ListInvocation nodeTypes(String nodeTypes){
            structBuilder.addStructField("node_types", nodeTypes);
            return this;
        }

        /**
         * pageSize is a Long with no range check here, so zero, negative or very large values
         * reach the request unchanged.
         */
        public ListInvocation pageSize(Long pageSize){
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * sortAscending and sortBy are independent fields, and setting one does not set the other.
         */
        public ListInvocation sortAscending(Boolean sortAscending){
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy){
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Last of the optional list fields. Like the others, it returns this so the chain can end
         * with invoke.
         */
        public ListInvocation transportZonePath(String transportZonePath){
            structBuilder.addStructField("transport_zone_path", transportZonePath);
            return this;
        }

        public CompletionStageFuture<HostTransportNodeListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<HostTransportNodeListResult> invoke(InvocationConfig config) {
            // The future holds one HostTransportNodeListResult per invocation, so a walk across
            // pages needs one invocation per page.
            return new Invoker<HostTransportNodeListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    // migratetovds

    public MigratetovdsInvocation migratetovds(String siteId, String enforcementpointId, String hostTransportNodeId){
        // Targets one node by its three path ids, and the call only starts when invoke is called.
        return new MigratetovdsInvocationImpl(siteId, enforcementpointId, hostTransportNodeId);
    }

    /**
     * Request holder for migratetovds, with a single optional Boolean, skipMaintmode.
     */
    private class MigratetovdsInvocationImpl implements MigratetovdsInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private MigratetovdsInvocationImpl(String siteId, String enforcementpointId, String hostTransportNodeId){
            // Built like the other operations, from the migratetovds definitions. Its invoke
            // returns a Void future.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "migratetovds"),
                new MethodIdentifier(ifaceId, "migratetovds$task"),
                HostTransportNodesDefinitions.__migratetovdsInput,
                HostTransportNodesDefinitions.__migratetovdsOutput,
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

            // Seeds the three required identifiers and leaves skip_maintmode absent unless it is
            // set.
            structBuilder = new StructValueBuilder(HostTransportNodesDefinitions.__migratetovdsInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
        }

        /**
         * Optional Boolean stored under skip_maintmode. It returns this for chaining.
         */
        public MigratetovdsInvocation skipMaintmode(Boolean skipMaintmode){
            structBuilder.addStructField("skip_maintmode", skipMaintmode);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Void result: the future reports only success or a declared error.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    // patch

    public PatchInvocation patch(String siteId, String enforcementpointId, String hostTransportNodeId, HostTransportNode hostTransportNode){
        // Patch also takes a full HostTransportNode, which is sent as a request field alongside
        // the path ids.
        return new PatchInvocationImpl(siteId, enforcementpointId, hostTransportNodeId, hostTransportNode);
    }

    /**
     * Holds a patch request: three ids, the node, and seven optional string or Boolean fields
     * whose names match those of update.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String siteId, String enforcementpointId, String hostTransportNodeId, HostTransportNode hostTransportNode){
            // Uses the patch definitions. Unlike update, the patch output is paired with a Void
            // future.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                HostTransportNodesDefinitions.__patchInput,
                HostTransportNodesDefinitions.__patchOutput,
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

            structBuilder = new StructValueBuilder(HostTransportNodesDefinitions.__patchInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
            // The node object is handed to the builder as it is, and the builder converts it
            // through the converter it was created with. A null node is not rejected here.
            structBuilder.addStructField("host_transport_node", hostTransportNode);
        }

        /**
         * esxMgmtIfMigrationDest, ifId, vnic and vnicMigrationDest are separate strings, and this
         * class does not check that they are set together or agree with one another.
         */
        public PatchInvocation esxMgmtIfMigrationDest(String esxMgmtIfMigrationDest){
            structBuilder.addStructField("esx_mgmt_if_migration_dest", esxMgmtIfMigrationDest);
            return this;
        }

        public PatchInvocation ifId(String ifId){
            structBuilder.addStructField("if_id", ifId);
            return this;
        }

        /**
         * overrideNsxOwnership and skipValidation are Boolean switches, added only when their
         * setters are called.
         */
        public PatchInvocation overrideNsxOwnership(Boolean overrideNsxOwnership){
            structBuilder.addStructField("override_nsx_ownership", overrideNsxOwnership);
            return this;
        }

        /**
         * pingIp is forwarded as a plain string, with no address parsing here.
         */
        public PatchInvocation pingIp(String pingIp){
            structBuilder.addStructField("ping_ip", pingIp);
            return this;
        }

        public PatchInvocation skipValidation(Boolean skipValidation){
            structBuilder.addStructField("skip_validation", skipValidation);
            return this;
        }

        public PatchInvocation vnic(String vnic){
            structBuilder.addStructField("vnic", vnic);
            return this;
        }

        public PatchInvocation vnicMigrationDest(String vnicMigrationDest){
            structBuilder.addStructField("vnic_migration_dest", vnicMigrationDest);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Patch returns no body: the Void future completes empty on success.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    // restore_cluster_config

    public RestoreClusterConfigInvocation restoreClusterConfig(String siteId, String enforcementpointId, String hostTransportNodeId){
        // Takes the same three path ids as delete. This operation has no optional fields.
        return new RestoreClusterConfigInvocationImpl(siteId, enforcementpointId, hostTransportNodeId);
    }

    /**
     * Request holder with no setters, so construction fixes the whole request.
     */
    private class RestoreClusterConfigInvocationImpl implements RestoreClusterConfigInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private RestoreClusterConfigInvocationImpl(String siteId, String enforcementpointId, String hostTransportNodeId){
            // The operation name is restore_cluster_config, and its $task twin is used only by
            // invokeTask.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "restore_cluster_config"),
                new MethodIdentifier(ifaceId, "restore_cluster_config$task"),
                HostTransportNodesDefinitions.__restoreClusterConfigInput,
                HostTransportNodesDefinitions.__restoreClusterConfigOutput,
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

            // The three identifiers make up the entire input for this operation.
            structBuilder = new StructValueBuilder(HostTransportNodesDefinitions.__restoreClusterConfigInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Void result: only completion or a declared error is reported.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    // resync_host_config

    public ResyncHostConfigInvocation resyncHostConfig(String siteId, String enforcementpointId, String hostTransportNodeId){
        // Same shape as restoreClusterConfig: three ids, no options and a Void result.
        return new ResyncHostConfigInvocationImpl(siteId, enforcementpointId, hostTransportNodeId);
    }

    /**
     * Has no setters, so the constructor builds the complete request.
     */
    private class ResyncHostConfigInvocationImpl implements ResyncHostConfigInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ResyncHostConfigInvocationImpl(String siteId, String enforcementpointId, String hostTransportNodeId){
            // Built from the resync_host_config definitions with the shared six-error clause.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "resync_host_config"),
                new MethodIdentifier(ifaceId, "resync_host_config$task"),
                HostTransportNodesDefinitions.__resyncHostConfigInput,
                HostTransportNodesDefinitions.__resyncHostConfigOutput,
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

            structBuilder = new StructValueBuilder(HostTransportNodesDefinitions.__resyncHostConfigInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Each invoke call runs a new Invoker over the same fixed request.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    // update

    public UpdateInvocation update(String siteId, String enforcementpointId, String hostTransportNodeId, HostTransportNode hostTransportNode){
        // Takes the same inputs as patch, but its invoke returns the HostTransportNode carried by
        // the reply instead of Void.
        return new UpdateInvocationImpl(siteId, enforcementpointId, hostTransportNodeId, hostTransportNode);
    }

    /**
     * Holds an update request with the same seven optional fields as PatchInvocationImpl.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String siteId, String enforcementpointId, String hostTransportNodeId, HostTransportNode hostTransportNode){
            // Uses the update definitions, whose output is matched to a HostTransportNode future.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                HostTransportNodesDefinitions.__updateInput,
                HostTransportNodesDefinitions.__updateOutput,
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

            structBuilder = new StructValueBuilder(HostTransportNodesDefinitions.__updateInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
            // The node body is added under the same field name that patch uses.
            structBuilder.addStructField("host_transport_node", hostTransportNode);
        }

        /**
         * The options mirror those of patch one for one. Renaming a field here requires the same
         * name in the update input definition.
         */
        public UpdateInvocation esxMgmtIfMigrationDest(String esxMgmtIfMigrationDest){
            structBuilder.addStructField("esx_mgmt_if_migration_dest", esxMgmtIfMigrationDest);
            return this;
        }

        public UpdateInvocation ifId(String ifId){
            structBuilder.addStructField("if_id", ifId);
            return this;
        }

        public UpdateInvocation overrideNsxOwnership(Boolean overrideNsxOwnership){
            structBuilder.addStructField("override_nsx_ownership", overrideNsxOwnership);
            return this;
        }

        public UpdateInvocation pingIp(String pingIp){
            structBuilder.addStructField("ping_ip", pingIp);
            return this;
        }

        /**
         * skipValidation is added to the request only when this setter is called.
         */
        public UpdateInvocation skipValidation(Boolean skipValidation){
            structBuilder.addStructField("skip_validation", skipValidation);
            return this;
        }

        public UpdateInvocation vnic(String vnic){
            structBuilder.addStructField("vnic", vnic);
            return this;
        }

        public UpdateInvocation vnicMigrationDest(String vnicMigrationDest){
            structBuilder.addStructField("vnic_migration_dest", vnicMigrationDest);
            return this;
        }

        public CompletionStageFuture<HostTransportNode> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<HostTransportNode> invoke(InvocationConfig config) {
            // T is HostTransportNode here, whereas patch uses Void.
            return new Invoker<HostTransportNode>(stubParameters, structBuilder).invoke(config);
        }

    }

    // updatemaintenancemode

    public UpdatemaintenancemodeInvocation updatemaintenancemode(String siteId, String enforcementpointId, String hostTransportNodeId){
        // Takes three path ids. The maintenance change itself is chosen with action before invoke.
        return new UpdatemaintenancemodeInvocationImpl(siteId, enforcementpointId, hostTransportNodeId);
    }

    /**
     * Request holder whose one optional field is the action string.
     */
    private class UpdatemaintenancemodeInvocationImpl implements UpdatemaintenancemodeInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdatemaintenancemodeInvocationImpl(String siteId, String enforcementpointId, String hostTransportNodeId){
            // Built from the updatemaintenancemode definitions. Its future is Void.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "updatemaintenancemode"),
                new MethodIdentifier(ifaceId, "updatemaintenancemode$task"),
                HostTransportNodesDefinitions.__updatemaintenancemodeInput,
                HostTransportNodesDefinitions.__updatemaintenancemodeOutput,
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

            structBuilder = new StructValueBuilder(HostTransportNodesDefinitions.__updatemaintenancemodeInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
        }

        /**
         * action is a free-form string that is not checked here. If it is never set, the request
         * goes out with only the three ids.
         */
        public UpdatemaintenancemodeInvocation action(String action){
            structBuilder.addStructField("action", action);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Void result: the future only completes or fails with a declared error.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Shared sender for all nine invocation classes. It pairs a request's fixed StubParameters
     * with its builder and turns the callback-based invokeMethodAsync into a future. As an inner
     * class, it reaches that method through the enclosing stub.
     */
    private class Invoker<T> {

        /**
         * These are references to the same objects held by the invocation that created this
         * Invoker, not copies.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores the two references only. Nothing is sent until invoke or invokeTask is called.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the result future, links a callback to it, starts the call with the plain method
         * id and returns the wrapper without waiting on res. The outcome arrives later through the
         * callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config){
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback from AsyncCallbackFactory is bound to res, so the result or error it
            // receives is what the caller's future reports.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the builder itself, not a built struct, along with the input and output
            // types, the error clause and the callback. The config is null when the no-argument
            // invoke was used.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // The wrapper is built over the same res that the callback completes.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant. It calls the $task method id and gives the wire call a StringType output,
         * because the immediate reply is read as a string. The operation's real output type goes
         * to getTaskCallback instead.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config){
            // Future for the Task handle, not for the T result itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback is typed on String to match the StringType output passed below, and it
            // also receives the operation's own output type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Same wrapping as invoke, applied here to the Task future.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
