/*
 * Client-side implementation of the Grub service that turns each call into an asynchronous vAPI
 * invocation. A public method such as get, update or update0 only captures its arguments in an
 * invocation object, and nothing is sent until invoke is called on that object. Each invocation
 * object pairs StubParameters (method ids, input and output types from GrubDefinitions, and the
 * standard error structs) with a StructValueBuilder that holds the arguments under the field names
 * GrubDefinitions declares. invoke hands both to the shared Invoker, which calls invokeMethodAsync
 * with a callback and returns a CompletionStageFuture wrapping the future that callback is tied
 * to.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

public class GrubStub extends com.vmware.vapi.internal.bindings.Stub implements Grub {
    /**
     * Delegates with a null type converter, leaving the converter choice to the three-argument
     * constructor and its superclass.
     */
    public GrubStub(com.vmware.vapi.core.ApiProvider provider,
                    com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }

    public GrubStub(com.vmware.vapi.core.ApiProvider provider,
                    com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                    com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The service id from GrubTypes becomes the interface identifier handed to the superclass;
        // the method names "get", "update" and "update_0" used below are paired with ifaceId to
        // form method identifiers.
        super(provider, typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier(GrubTypes._VAPI_SERVICE_ID),
              config);
    }

    /**
     * Returns the GRUB information for the transport node
     *
     * @param transportNodeId Transport node ID
     * @return The first invoke stage
     */
    public GrubStub.GetInvocation get(String transportNodeId) {
        // Each call creates a fresh invocation object, so separate calls never share argument
        // state.
        return new GrubStub.GetInvocationImpl(
                transportNodeId);
    }

    /**
     * The invoke stage
     */
    private class GetInvocationImpl implements GrubStub.GetInvocation {
        /**
         * Holds the call's arguments as fields of GrubDefinitions.__getInput, and it is reused
         * unchanged each time invoke is called on this object.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Constructor
         *
         * @param transportNodeId Transport node ID
         */
        private GetInvocationImpl(
                String transportNodeId) {
            // The second MethodIdentifier, with the "$task" suffix, is the one Invoker.invokeTask
            // calls, while invoke uses the first. The six error structs in the throws clause are
            // the errors this call is declared to report.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"get"),
                new MethodIdentifier(ifaceId,"get$task"),
                GrubDefinitions.__getInput,
                GrubDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                         // Each entry is a TypeReference, so the standard error struct is only
                         // looked up when resolve() is called.
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                     }}, new Integer[0]).build());
            // The builder takes the same input type the StubParameters carry, and the field name
            // added next must be a key of that type's field map.
            this.structBuilder = new StructValueBuilder(GrubDefinitions.__getInput, converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Invokes the operation without a stub configuration
         *
         * @return CompletionStageFuture<com.vmware.nsx.model.NodeGrubProperties>:
         *         The output of the operation
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx.model.NodeGrubProperties> invoke() {
            // Shorthand that leaves per-call settings unset; Invoker passes the null straight on
            // to invokeMethodAsync.
            return invoke(null);
        }

        /**
         * Invokes the operation with the given stub configuration
         *
         * @param invocationConfig Stub configuration
         * @return CompletionStageFuture<com.vmware.nsx.model.NodeGrubProperties>:
         *         The output of the operation
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx.model.NodeGrubProperties> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created for each invoke, but it shares this object's builder, so
            // invoking the same object twice sends the same arguments again.
            return new Invoker<com.vmware.nsx.model.NodeGrubProperties>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Update parameters for GRUB configuration on transport node
     *
     * @param transportNodeId Transport node ID
     * @param nodeGrubProperties GRUB properties to set
     * @return The first invoke stage
     */
    public GrubStub.UpdateInvocation update(
            String transportNodeId,
            com.vmware.nsx.model.NodeGrubProperties nodeGrubProperties) {
        return new GrubStub.UpdateInvocationImpl(
                transportNodeId, nodeGrubProperties);
    }

    /**
     * The invoke stage
     */
    private class UpdateInvocationImpl implements GrubStub.UpdateInvocation {
        private StructValueBuilder structBuilder;
        /**
         * Built once in the constructor and read by every later invoke call on this object.
         */
        private StubParameters stubParameters;

        /**
         * Constructor
         *
         * @param transportNodeId Transport node ID
         * @param nodeGrubProperties GRUB properties to set
         */
        private UpdateInvocationImpl(
                String transportNodeId,
                com.vmware.nsx.model.NodeGrubProperties nodeGrubProperties) {
            // Same error set as get; only the method ids and the input and output types from
            // GrubDefinitions differ.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"update"),
                new MethodIdentifier(ifaceId,"update$task"),
                GrubDefinitions.__updateInput,
                GrubDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                     }}, new Integer[0]).build());
            this.structBuilder = new StructValueBuilder(GrubDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            // The body struct is added under node_grub_properties, the name GrubDefinitions
            // registers as the request body for "update", so these two strings must stay equal.
            this.structBuilder.addStructField("node_grub_properties", nodeGrubProperties);
        }

        /**
         * Invokes the operation without a stub configuration
         *
         * @return CompletionStageFuture<com.vmware.nsx.model.NodeGrubProperties>:
         *         The output of the operation
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx.model.NodeGrubProperties> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the operation with the given stub configuration
         *
         * @param invocationConfig Stub configuration
         * @return CompletionStageFuture<com.vmware.nsx.model.NodeGrubProperties>:
         *         The output of the operation
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx.model.NodeGrubProperties> invoke(InvocationConfig invocationConfig) {
            // The type parameter is NodeGrubProperties to match __updateOutput, which resolves to
            // the same struct as the request body.
            return new Invoker<com.vmware.nsx.model.NodeGrubProperties>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Update parameters for GRUB user configuration on transport node
     *
     * @param grubUsername GRUB username
     * @param transportNodeId Transport node ID
     * @param nodeGrubUserProperties GRUB user properties to set
     * @return The first invoke stage
     */
    public GrubStub.Update0Invocation update0(
            String grubUsername,
            String transportNodeId,
            com.vmware.nsx.model.NodeGrubUserProperties nodeGrubUserProperties) {
        // The argument order here (username, then node id, then properties) has to match the
        // Update0InvocationImpl constructor; the first two are both Strings, so a swap would still
        // compile.
        return new GrubStub.Update0InvocationImpl(
                grubUsername, transportNodeId, nodeGrubUserProperties);
    }

    /**
     * The invoke stage
     */
    private class Update0InvocationImpl implements GrubStub.Update0Invocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Constructor
         *
         * @param grubUsername GRUB username
         * @param transportNodeId Transport node ID
         * @param nodeGrubUserProperties GRUB user properties to set
         */
        private Update0InvocationImpl(
                String grubUsername,
                String transportNodeId,
                com.vmware.nsx.model.NodeGrubUserProperties nodeGrubUserProperties) {
            // Identifies the remote method as "update_0", matching the OperationDef name in
            // GrubDefinitions, even though the Java method is update0.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"update_0"),
                new MethodIdentifier(ifaceId,"update_0$task"),
                GrubDefinitions.__update0Input,
                GrubDefinitions.__update0Output,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                     }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                     }}, new Integer[0]).build());
            // Uses __update0Input, so the builder's declared fields are grub_username,
            // transport_node_id and node_grub_user_properties.
            this.structBuilder = new StructValueBuilder(GrubDefinitions.__update0Input, converter);
            // One field is added for each key of __update0Input: grub_username and
            // transport_node_id fill the two path placeholders, and node_grub_user_properties
            // fills the body.
            this.structBuilder.addStructField("grub_username", grubUsername);
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            this.structBuilder.addStructField("node_grub_user_properties", nodeGrubUserProperties);
        }

        /**
         * Invokes the operation without a stub configuration
         *
         * @return CompletionStageFuture<com.vmware.nsx.model.NodeGrubUserProperties>:
         *         The output of the operation
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx.model.NodeGrubUserProperties> invoke() {
            return invoke(null);
        }

        /**
         * Invokes the operation with the given stub configuration
         *
         * @param invocationConfig Stub configuration
         * @return CompletionStageFuture<com.vmware.nsx.model.NodeGrubUserProperties>:
         *         The output of the operation
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx.model.NodeGrubUserProperties> invoke(InvocationConfig invocationConfig) {
            // Typed by NodeGrubUserProperties rather than NodeGrubProperties, because
            // __update0Output resolves to nodeGrubUserProperties.
            return new Invoker<com.vmware.nsx.model.NodeGrubUserProperties>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all three invocation classes; it holds only the two references it is given, and
     * each invoke call makes its own future.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Keeps both references as given, so the invocation object and the Invoker see the same
         * builder.
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                final InvocationConfig invocationConfig) {
            // A fresh CompletableFuture is made per call, and the callback from
            // AsyncCallbackFactory is built around it; the returned wrapper exposes only this
            // future to the caller.
            CompletableFuture<T> future = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> callback =
                AsyncCallbackFactory.<T>getCallback(future);
            // Uses the regular method id and the operation's own output type, and the outcome is
            // delivered later through the callback rather than returned here.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<T>(future);
        }

        /**
         * Starts the "$task" variant of the operation instead of asking for its output directly;
         * the returned future yields a Task whose result type is T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                final InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> taskFuture = new CompletableFuture<>();
            // The callback is also given the operation's real output type, which it needs to build
            // the Task<T> placed in taskFuture.
            com.vmware.vapi.bindings.client.AsyncCallback<String> callback =
                AsyncCallbackFactory.getTaskCallback(taskFuture, stubParameters.getOutputType());
            // the task variant returns the task id as a string
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), callback);
            // Wraps taskFuture, so callers receive a Task rather than the operation's output.
            return new CompletionStageFuture<Task<T>>(taskFuture);
        }
    }
}
