/*
 * Turns calls on the Ssh interface into asynchronous remote invocations of the service named by
 * the id in SshTypes. Each public operation only stores its arguments in a new private invocation
 * object, and no request is made until that object's invoke is called. Each invocation object
 * pairs a StubParameters with a StructValueBuilder. The StubParameters holds a plain and a "$task"
 * method name, input and output definitions from SshDefinitions, and six standard error types. The
 * StructValueBuilder holds the named input fields. invoke passes both to the shared Invoker, which
 * creates a CompletableFuture, binds an AsyncCallback to it, calls the inherited invokeMethodAsync
 * and returns the future wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx.cluster.node.services;

import com.vmware.nsx.model.KnownHostParameter;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.nsx.model.NodeSshServiceProperties;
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
 * Extends Stub for the remote-call machinery and implements Ssh by returning deferred invocation
 * objects. The inner classes use ifaceId, converter and invokeMethodAsync, which this class does
 * not declare, so these come from its supertypes.
 */
public class SshStub extends Stub
        implements Ssh {
    /**
     * Constructor
     */
    public SshStub(
            ApiProvider provider,
            StubConfigurationBase config
            ) {
        // Delegates to the three-argument constructor with a null custom converter, so both
        // constructors end in the same superclass call and the converter choice is left to Stub.
        this(provider, null, config);
    }

    /**
     * Constructor with a custom type converter
     */
    public SshStub(ApiProvider provider,
            TypeConverter customConverter,
            StubConfigurationBase config) {
        // The InterfaceIdentifier is built from the service id string in SshTypes and handed to
        // the superclass together with the provider and configuration. Changing that string
        // changes which remote service this stub addresses.
        super(provider, customConverter,
                new InterfaceIdentifier(SshTypes._VAPI_SERVICE_ID),
                config);
    }


    /**
     * Clear the configured banner.
     *
     * @param clusterNodeId The ID of the node.
     */
    public ClearBannerInvocation clearBanner (
            String clusterNodeId
            ) {
        // Only records the node id in a new invocation object; nothing is sent here. Each call of
        // clearBanner builds a fresh invocation, so two calls with different ids never share
        // state.
        return new ClearBannerInvocationImpl(
            clusterNodeId
            );
    }

    /**
     * Invocable class for SSH service clear_banner
     */
    private class ClearBannerInvocationImpl implements ClearBannerInvocation {
        /**
         * Argument struct for this call, filled once in the constructor with the single
         * cluster_node_id field and never reassigned.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method identifiers, the input and output definitions and the declared error
         * types that the Invoker reads. It is fixed at construction and reused by every invoke()
         * on this object.
         */
        private StubParameters stubParameters;

        /**
         * Builds the call description first and the argument struct second. Neither field is
         * reassigned afterwards, so repeated invoke() calls resend the same values.
         */
        private ClearBannerInvocationImpl(
            String clusterNodeId
            ) {
            // Invoker.invoke uses the first MethodIdentifier and Invoker.invokeTask uses the
            // second one, with the "$task" suffix. The input and output definitions come from
            // SshDefinitions under the matching clear_banner names.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "clear_banner"),
                    new MethodIdentifier(ifaceId, "clear_banner$task"),
                    SshDefinitions.__clearBannerInput,
                    SshDefinitions.__clearBannerOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                    // Each error type is wrapped in an anonymous TypeReference, so
                                    // the StructDefinitions field is read only when resolve()
                                    // runs, not while the throws clause is built.
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         // Second of six declared errors. The order of the add
                                         // calls is the order in which the ThrowsClauseBuilder
                                         // receives them.
                                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         // notFound is the last of the six error types. Every
                                         // operation in this stub declares the same six, in the
                                         // same order.
                                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                }
                        )
                        .build());
            // The builder uses the same input definition that StubParameters carries as the input
            // type, plus the converter seen by this stub, so the sent struct and the declared
            // input type describe one shape.
            structBuilder = new StructValueBuilder(
                    SshDefinitions.__clearBannerInput, converter);
            // The field name is the snake_case cluster_node_id. The Java value is passed to the
            // builder as given, with no null or empty check here.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Convenience overload that forwards a null InvocationConfig, so invoke() behaves exactly
         * like invoke(null).
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Creates a new Invoker on every call over the shared stubParameters and structBuilder.
         * Invoking twice therefore issues two requests with identical arguments and returns two
         * separate futures.
         */
        public CompletionStageFuture<Void> invoke(
                InvocationConfig executionContext) {
            // The result type is Void, so the returned future carries no value beyond completion
            // or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(
                    executionContext);
        }
    }


    /**
     * Return information about SSH service.
     *
     * @param clusterNodeId The ID of the node.
     */
    public GetInvocation get (
            String clusterNodeId
            ) {
        // Like clearBanner, this only captures the node id. The request happens when the returned
        // GetInvocation is invoked, and each call of get yields an independent invocation.
        return new GetInvocationImpl(
            clusterNodeId
            );
    }

    /**
     * Invocable class for SSH service get
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Input struct holding only cluster_node_id, built once in the constructor below.
         */
        private StructValueBuilder structBuilder;
        /**
         * Call description for get, shared by every invoke() on this invocation object.
         */
        private StubParameters stubParameters;

        /**
         * Same construction order as the other invocation classes, with the get names and the
         * __getInput and __getOutput definitions.
         */
        private GetInvocationImpl(
            String clusterNodeId
            ) {
            // The plain "get" identifier drives invoke and "get$task" drives invokeTask. The six
            // error types that follow match those of every other operation here.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SshDefinitions.__getInput,
                    SshDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                }
                        )
                        .build());
            // Built against __getInput, the same definition that StubParameters declares as the
            // input type.
            structBuilder = new StructValueBuilder(
                    SshDefinitions.__getInput, converter);
            // Sole argument of get. For example, get("n1") sends a struct whose cluster_node_id is
            // "n1".
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Forwards a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<NodeSshServiceProperties> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates its own Invoker and future. The result is typed
         * NodeSshServiceProperties, the same type update returns.
         */
        public CompletionStageFuture<NodeSshServiceProperties> invoke(
                InvocationConfig executionContext) {
            // The type argument only fixes the Java type of the future, while the shape of the
            // reply comes from __getOutput inside stubParameters.
            return new Invoker<NodeSshServiceProperties>(stubParameters, structBuilder).invoke(
                    executionContext);
        }
    }


    /**
     * Remove the fingerprint of the given host.
     *
     * @param clusterNodeId The ID of the node.
     * @param knownHostParameter
     */
    public RemoveHostFingerprintInvocation removeHostFingerprint (
            String clusterNodeId,
            KnownHostParameter knownHostParameter
            ) {
        // Takes two arguments, and both go into one struct under separate field names. The single
        // request therefore carries the node id and the host parameter together.
        return new RemoveHostFingerprintInvocationImpl(
            clusterNodeId,
            knownHostParameter
            );
    }

    /**
     * Invocable class for SSH service remove_host_fingerprint
     */
    private class RemoveHostFingerprintInvocationImpl implements RemoveHostFingerprintInvocation {
        /**
         * Input struct with two fields: cluster_node_id and known_host_parameter.
         */
        private StructValueBuilder structBuilder;
        /**
         * Call description for remove_host_fingerprint, created once and reused by every invoke().
         */
        private StubParameters stubParameters;

        /**
         * Receives both public arguments unchanged and stores them only through the struct
         * builder. No field of this class keeps them directly.
         */
        private RemoveHostFingerprintInvocationImpl(
            String clusterNodeId,
            KnownHostParameter knownHostParameter
            ) {
            // Uses the remove_host_fingerprint and remove_host_fingerprint$task identifiers with
            // their matching input and output definitions from SshDefinitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "remove_host_fingerprint"),
                    new MethodIdentifier(ifaceId, "remove_host_fingerprint$task"),
                    SshDefinitions.__removeHostFingerprintInput,
                    SshDefinitions.__removeHostFingerprintOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                }
                        )
                        .build());
            // Built from __removeHostFingerprintInput, the definition StubParameters also uses as
            // the input type, so both added fields belong to that one struct.
            structBuilder = new StructValueBuilder(
                    SshDefinitions.__removeHostFingerprintInput, converter);
            // Node id comes first, as in every other operation in this stub.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
            // The KnownHostParameter object is added under known_host_parameter exactly as passed.
            // No null check is made here.
            structBuilder.addStructField("known_host_parameter", knownHostParameter);
        }

        /**
         * Same shortcut as the other invocations: a null InvocationConfig goes to the overload
         * below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The result type is Void, so callers learn only whether the removal completed or failed.
         */
        public CompletionStageFuture<Void> invoke(
                InvocationConfig executionContext) {
            // A fresh Invoker per call means concurrent invokes do not share a future.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(
                    executionContext);
        }
    }


    /**
     * Restart SSH service
     *
     * @param clusterNodeId The ID of the node.
     */
    public RestartInvocation restart (
            String clusterNodeId
            ) {
        // Defers the restart request until the returned RestartInvocation is invoked. Building the
        // object alone changes nothing on the node.
        return new RestartInvocationImpl(
            clusterNodeId
            );
    }

    /**
     * Invocable class for SSH service restart
     */
    private class RestartInvocationImpl implements RestartInvocation {
        /**
         * Input struct with only cluster_node_id, set once in the constructor.
         */
        private StructValueBuilder structBuilder;
        /**
         * Call description for restart, reused for every invoke() on this object.
         */
        private StubParameters stubParameters;

        /**
         * Same two-step construction as the other invocation classes: call description first, then
         * the argument struct.
         */
        private RestartInvocationImpl(
            String clusterNodeId
            ) {
            // The restart and restart$task identifiers with __restartInput and __restartOutput.
            // The error list is the same six standard types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "restart"),
                    new MethodIdentifier(ifaceId, "restart$task"),
                    SshDefinitions.__restartInput,
                    SshDefinitions.__restartOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                }
                        )
                        .build());
            // Uses __restartInput, matching the input type in stubParameters.
            structBuilder = new StructValueBuilder(
                    SshDefinitions.__restartInput, converter);
            // The only field sent. For example, restart("n1") yields cluster_node_id = "n1".
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Passes a null InvocationConfig through to the full overload.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Typed NodeServiceStatusProperties, the same result type used by start and stop.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(
                InvocationConfig executionContext) {
            // Each invoke builds a new Invoker, so repeated restarts produce separate requests and
            // separate futures.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(
                    executionContext);
        }
    }


    /**
     * Start SSH service
     *
     * @param clusterNodeId The ID of the node.
     */
    public StartInvocation start (
            String clusterNodeId
            ) {
        // Captures the node id only. The start request is issued when the returned StartInvocation
        // is invoked.
        return new StartInvocationImpl(
            clusterNodeId
            );
    }

    /**
     * Invocable class for SSH service start
     */
    private class StartInvocationImpl implements StartInvocation {
        /**
         * Input struct holding cluster_node_id for start.
         */
        private StructValueBuilder structBuilder;
        /**
         * Call description for start, fixed at construction.
         */
        private StubParameters stubParameters;

        /**
         * Mirrors the restart invocation apart from the method names and definitions it
         * references.
         */
        private StartInvocationImpl(
            String clusterNodeId
            ) {
            // The start and start$task identifiers with __startInput and __startOutput, plus the
            // same six error types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "start"),
                    new MethodIdentifier(ifaceId, "start$task"),
                    SshDefinitions.__startInput,
                    SshDefinitions.__startOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                }
                        )
                        .build());
            // Built from __startInput so the struct agrees with the declared input type.
            structBuilder = new StructValueBuilder(
                    SshDefinitions.__startInput, converter);
            // Single argument field. Its value is not validated here.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Shortcut that supplies a null InvocationConfig.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Returns a future of NodeServiceStatusProperties, shared in type with restart and stop.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(
                InvocationConfig executionContext) {
            // A new Invoker is created on every call over this object's fixed parameters and
            // struct.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(
                    executionContext);
        }
    }


    /**
     * Stop SSH service
     *
     * @param clusterNodeId The ID of the node.
     */
    public StopInvocation stop (
            String clusterNodeId
            ) {
        // Records the node id for a later stop request. Nothing is sent until the returned
        // StopInvocation is invoked.
        return new StopInvocationImpl(
            clusterNodeId
            );
    }

    /**
     * Invocable class for SSH service stop
     */
    private class StopInvocationImpl implements StopInvocation {
        /**
         * Input struct holding cluster_node_id for stop.
         */
        private StructValueBuilder structBuilder;
        /**
         * Call description for stop, reused across invokes.
         */
        private StubParameters stubParameters;

        /**
         * Same construction order as start and restart, with the stop names.
         */
        private StopInvocationImpl(
            String clusterNodeId
            ) {
            // The stop and stop$task identifiers with __stopInput and __stopOutput, and the same
            // six error types as every other operation.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "stop"),
                    new MethodIdentifier(ifaceId, "stop$task"),
                    SshDefinitions.__stopInput,
                    SshDefinitions.__stopOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                }
                        )
                        .build());
            // Built from __stopInput, matching the input type given to StubParameters above.
            structBuilder = new StructValueBuilder(
                    SshDefinitions.__stopInput, converter);
            // Only field of the stop request, added as passed.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * Typed NodeServiceStatusProperties, like start and restart.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(
                InvocationConfig executionContext) {
            // Each call makes its own Invoker and CompletableFuture.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(
                    executionContext);
        }
    }


    /**
     * Modify properties of SSH service.
     *
     * @param clusterNodeId The ID of the node.
     * @param nodeSshServiceProperties
     */
    public UpdateInvocation update (
            String clusterNodeId,
            NodeSshServiceProperties nodeSshServiceProperties
            ) {
        // Captures both the node id and the new properties. The update is sent only when the
        // returned UpdateInvocation is invoked.
        return new UpdateInvocationImpl(
            clusterNodeId,
            nodeSshServiceProperties
            );
    }

    /**
     * Invocable class for SSH service update
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        /**
         * Input struct with cluster_node_id and node_ssh_service_properties.
         */
        private StructValueBuilder structBuilder;
        /**
         * Call description for update, created once and shared by every invoke().
         */
        private StubParameters stubParameters;

        /**
         * Stores both arguments only through the struct builder, in the same way as
         * remove_host_fingerprint.
         */
        private UpdateInvocationImpl(
            String clusterNodeId,
            NodeSshServiceProperties nodeSshServiceProperties
            ) {
            // The update and update$task identifiers with __updateInput and __updateOutput,
            // followed by the shared six error types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    SshDefinitions.__updateInput,
                    SshDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                     }
                                }
                        )
                        .add(new TypeReference<StructType>() {
                                    @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                     }
                                }
                        )
                        .build());
            // Built from __updateInput, the same definition passed as the input type above.
            structBuilder = new StructValueBuilder(
                    SshDefinitions.__updateInput, converter);
            // Node id first, as in every operation here.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
            // The NodeSshServiceProperties object is added as passed under
            // node_ssh_service_properties. No null check is made here.
            structBuilder.addStructField("node_ssh_service_properties", nodeSshServiceProperties);
        }

        /**
         * Supplies a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<NodeSshServiceProperties> invoke() {
            return invoke(null);
        }

        /**
         * Result is typed NodeSshServiceProperties, the same type get returns.
         */
        public CompletionStageFuture<NodeSshServiceProperties> invoke(
                InvocationConfig executionContext) {
            // A new Invoker per call, so each invoke sends its own update request with the stored
            // properties.
            return new Invoker<NodeSshServiceProperties>(stubParameters, structBuilder).invoke(
                    executionContext);
        }
    }

    /**
     * Helper to invoke the methods
     */
    private class Invoker<T> {
        /**
         * Same object the creating invocation holds. The Invoker only reads it.
         */
        private StubParameters stubParameters;
        /**
         * Argument struct shared by reference with the creating invocation, so every Invoker made
         * from one invocation sends the same fields.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor
         *
         * @param stubParameters Represents the stub parameters
         * @param structBuilder Represents the structBuilder containing parameters
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            // Stores references only. No request is made until invoke or invokeTask runs.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the invocation service asynchronously
         *
         * @param executionContext Represents the execution context
         * @return CompletionStageFuture of type T
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig executionContext) {
            // A fresh future for each call. The callback made from it is what completes it, so the
            // caller sees the outcome only through the returned future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory adapts res into the AsyncCallback form that invokeMethodAsync takes, so
            // success or failure reported to the callback reaches res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method identifier, with the input type, output type and throws clause
            // all taken from stubParameters. The struct builder supplies the argument values.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    executionContext, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res in the CompletionStageFuture type that the invocation interfaces return.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the tasks based service asynchronously
         * @param executionContext Represents the execution context
         * @return CompletionStageFuture of Task
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig executionContext) {
            // The future here holds a Task of T rather than T itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed for a String, matching the StringType output passed below. It
            // also receives the operation's declared output type from stubParameters.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // Uses the "$task" identifier and declares StringType as the output instead of the
            // operation's own output type. The input type, struct and throws clause are the same
            // as in invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    executionContext, stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the task future the same way invoke wraps its result future.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
