/*
 * Turns each operation of the networks interface into a lazily sent remote call. Each public
 * method builds an invocation object that fixes the call's arguments, its method identifiers, its
 * input and output types and its list of error types, and sends nothing. The request goes out only
 * when the caller runs invoke on that object. Every invocation then hands its prepared state to a
 * fresh Invoker, which calls the inherited invokeMethodAsync and returns a CompletionStageFuture
 * completed through an AsyncCallback. All six invocation classes share the stub's ifaceId and
 * converter and share no mutable state with each other.
 */
package com.vmware.vcenter.namespace_management;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Holds no fields of its own; everything that varies per operation lives in the inner invocation
 * classes, and everything shared comes from the Stub superclass.
 */
public class NetworksStub extends com.vmware.vapi.internal.bindings.Stub implements Networks {

    /**
     * Full constructor: the caller supplies the provider that carries requests, the type converter
     * used for argument and result conversion, and the stub configuration.
     */
    public NetworksStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // The interface identifier string passed up here is the one every MethodIdentifier below
        // is built from through ifaceId, so all six operations are addressed under the same
        // interface name.
        super(provider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespace_management.networks"),
              stubConfig);
    }

    public NetworksStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // Delegates with a null type converter; what the superclass substitutes for null is
        // decided there, not in this class.
        this(provider, null, stubConfig);
    }

    /**
     * Each of the six operation methods only constructs an invocation object, so a call such as
     * create("c1", spec) returns at once and nothing is sent until invoke is called on the result.
     */
    @Override
    public Networks.CreateInvocation create(String cluster, CreateSpec spec) {
        return new CreateInvocationImpl(cluster, spec);
    }

    @Override
    public Networks.SetInvocation set(String cluster, String network, SetSpec spec) {
        return new SetInvocationImpl(cluster, network, spec);
    }

    @Override
    public Networks.UpdateInvocation update(String cluster, String network, UpdateSpec spec) {
        return new UpdateInvocationImpl(cluster, network, spec);
    }

    @Override
    public Networks.GetInvocation get(String cluster, String network) {
        return new GetInvocationImpl(cluster, network);
    }

    @Override
    public Networks.ListInvocation list(String cluster) {
        return new ListInvocationImpl(cluster);
    }

    @Override
    public Networks.DeleteInvocation delete(String cluster, String network) {
        return new DeleteInvocationImpl(cluster, network);
    }

    /**
     * Prepared create call carrying two input fields, cluster and spec, and completing with Void
     * because create has no return value.
     */
    private class CreateInvocationImpl implements Networks.CreateInvocation {

        /**
         * Holds the already-converted input arguments; built once in the constructor and reused on
         * every invoke.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Bundles the plain and task method identifiers, input and output types and error types
         * that the Invoker reads.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * All argument handling happens here at construction, so later changes to the caller's
         * spec object happen after the builder has taken its value.
         */
        private CreateInvocationImpl(String cluster, CreateSpec spec) {
            // The second identifier, create$task, is kept beside the plain one so that
            // Invoker.invokeTask can address the task form of the same operation; invoke uses only
            // the first.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "create$task"),
                NetworksDefinitions.__createInput,
                NetworksDefinitions.__createOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     // Each TypeReference is an anonymous class whose resolve reads the
                     // StructDefinitions field only when called, so the error struct is looked up
                     // when the list is used rather than when this invocation is built. Create
                     // lists eight error types, in this order.
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                ));

            // The builder is tied to the create input definition and the stub's converter, and the
            // field names added below are plain strings, so a spelling mismatch with that
            // definition is not caught by the compiler.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    NetworksDefinitions.__createInput, converter);
            // Field order follows the interface signature: cluster first, then spec.
            structBuilder.addStructField(
                "cluster",
                cluster);
            structBuilder.addStructField(
                "spec",
                spec);
        }

        /**
         * Convenience form that passes a null InvocationConfig, leaving any per-call settings to
         * the lower layer.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker and a new future are made on each call, so running invoke twice on one
         * invocation object starts two separate requests with the same arguments.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Prepared set call with three inputs (cluster, network, spec) and a Void result; unlike
     * create it lists resourceInUse and has no alreadyExists or unsupported.
     */
    private class SetInvocationImpl implements Networks.SetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Seven error types are registered for set, each resolved lazily like those of create.
         */
        private SetInvocationImpl(String cluster, String network, SetSpec spec) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "set"),
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "set$task"),
                NetworksDefinitions.__setInput,
                NetworksDefinitions.__setOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                ));

            // The three fields are added in signature order against the set input definition; set
            // and update use separate definitions even though their field names are identical.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    NetworksDefinitions.__setInput, converter);
            structBuilder.addStructField(
                "cluster",
                cluster);
            structBuilder.addStructField(
                "network",
                network);
            structBuilder.addStructField(
                "spec",
                spec);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Prepared update call; its shape matches set field for field, with the same seven error
     * types, but it names the update and update$task methods and uses the update input and output
     * definitions.
     */
    private class UpdateInvocationImpl implements Networks.UpdateInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Keeping update separate from set means a change to one operation's definitions or errors
         * does not silently alter the other.
         */
        private UpdateInvocationImpl(String cluster, String network, UpdateSpec spec) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "update$task"),
                NetworksDefinitions.__updateInput,
                NetworksDefinitions.__updateOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                ));

            // Builder is bound to the update input definition, so the spec passed here is
            // converted against that type and not the set type.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    NetworksDefinitions.__updateInput, converter);
            structBuilder.addStructField(
                "cluster",
                cluster);
            structBuilder.addStructField(
                "network",
                network);
            structBuilder.addStructField(
                "spec",
                spec);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Prepared get call with two inputs and an Info result, the first read operation in this stub.
     */
    private class GetInvocationImpl implements Networks.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Only four error types are registered for get: notFound, error, unauthenticated and
         * unauthorized.
         */
        private GetInvocationImpl(String cluster, String network) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "get$task"),
                NetworksDefinitions.__getInput,
                NetworksDefinitions.__getOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                ));

            // Unlike the write operations there is no spec field; the network name alone with the
            // cluster selects what is returned.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    NetworksDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "cluster",
                cluster);
            structBuilder.addStructField(
                "network",
                network);
        }

        /**
         * The type parameter Info here must agree with GetInvocation's Invocable<Info>, since the
         * future is handed back unchecked by Invoker.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Info>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Prepared list call taking only the cluster and completing with a List of Info values.
     */
    private class ListInvocationImpl implements Networks.ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Registers the same four error types as get, in the same order.
         */
        private ListInvocationImpl(String cluster) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "list$task"),
                NetworksDefinitions.__listInput,
                NetworksDefinitions.__listOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                ));

            // A single field is added, so the input struct for list(&quot;c1&quot;) carries just
            // cluster = &quot;c1&quot;.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    NetworksDefinitions.__listInput, converter);
            structBuilder.addStructField(
                "cluster",
                cluster);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<List<Info>> invoke() {
            return invoke(null);
        }

        /**
         * Invoker is typed List&lt;Info&gt; so the future matches ListInvocation&#39;s declared
         * result.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<List<Info>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<List<Info>>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Prepared delete call with cluster and network inputs and a Void result.
     */
    private class DeleteInvocationImpl implements Networks.DeleteInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Five error types are registered for delete: error, notFound, resourceInUse,
         * unauthenticated and unauthorized.
         */
        private DeleteInvocationImpl(String cluster, String network) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(
                 ifaceId, "delete$task"),
                NetworksDefinitions.__deleteInput,
                NetworksDefinitions.__deleteOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                     @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                ));

            // Fields mirror get: cluster then network, with no spec.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    NetworksDefinitions.__deleteInput, converter);
            structBuilder.addStructField(
                "cluster",
                cluster);
            structBuilder.addStructField(
                "network",
                network);
        }

        /**
         * As in the other invocations, the no-argument form just forwards a null configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Shared engine behind every invocation class: it receives one operation's prepared parameters
     * and arguments and performs the asynchronous send, so the six classes differ only in what
     * they put into StubParameters and the builder.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Stores references only; the builder is the same object the invocation holds, not a copy.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Unchecked warnings arise because the CompletionStageFuture below is constructed as a raw
         * type from the typed CompletableFuture.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is the only link between the callback and the caller; the callback
            // completes it when the reply or error arrives.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory wires the callback to complete res, so the result type T comes from the
            // operation's output type and failures arrive through the same future.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method identifier, for example create rather than create$task,
            // together with the input, output and error types stored for that operation.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(),
                    invocationConfig, asyncCallback);
            // The raw wrapper is returned at once, before the remote call finishes; callers chain
            // on it or wait on it.
            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }

        /**
         * Task form of the same call: it targets the task method identifier and yields a future of
         * Task&lt;T&gt; instead of T.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            // Here the callback is typed to String and is given the operation&#39;s output type,
            // so it receives a string reply and builds the Task&lt;T&gt; from it together with
            // that output type.
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // Same arguments and error types as invoke; only the method identifier and the
            // callback differ between the two paths.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(),
                    invocationConfig, asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture(res);
        }
    }
}
