/*
 * Builds client-side calls for the Ethernet adapter operations of a virtual machine: listing,
 * reading, creating, updating, deleting, connecting and disconnecting adapters. Each public method
 * only stores its arguments in a per-call invocation object; nothing is sent until invoke is
 * called on that object. Each invocation object pairs a StubParameters (operation identifiers,
 * input and output definitions, error types) with a StructValueBuilder holding the named
 * arguments. On invoke, both are handed to a fresh Invoker, which passes them to invokeMethodAsync
 * together with a callback that completes a CompletableFuture. The caller receives that future
 * wrapped in a CompletionStageFuture.
 */
package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.internal.bindings.StubParameters;

import java.util.Arrays;
import java.util.List;

/**
 * Implements every Ethernet operation through the same pattern, so adding an operation means
 * adding a method, an invocation class with its own error list and argument fields, and matching
 * input and output definitions in EthernetDefinitions.
 */
public class EthernetStub extends com.vmware.vapi.internal.bindings.Stub implements Ethernet {

    /**
     * Full constructor; the api provider, type converter and stub configuration all go straight to
     * the superclass along with the fixed interface identifier.
     */
    public EthernetStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // The interface identifier given here is the one every operation of this stub is addressed
        // under; each method identifier below pairs ifaceId with an operation name such as "list"
        // or "get".
        super(apiProvider,
              typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.vm.hardware.ethernet"),
              stubConfiguration);
    }

    /**
     * Convenience constructor for callers that have no type converter of their own.
     */
    public EthernetStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Delegates with a null type converter; how the superclass handles null decides which
        // converter the struct builders receive.
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Only builds the invocation object; the vm identifier is captured now and sent when invoke is
     * called on the returned object.
     */
    @Override
    public com.vmware.vcenter.vm.hardware.Ethernet.ListInvocation list(java.lang.String vm) {
        return new ListInvocationImpl(vm);
    }

    /**
     * Captures the list call's parameters and its single "vm" argument at construction; each
     * invoke reuses them, so calling invoke twice sends the same request twice.
     */
    private class ListInvocationImpl implements ListInvocation {
        /**
         * Operation identifiers, input and output definitions and the expected error types for
         * list, fixed at construction.
         */
        private StubParameters stubParameters;
        /**
         * Holds the call arguments by field name, checked against the list input definition.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl(java.lang.String vm) {
            // Arguments in order: plain operation id, the "$task" variant used by
            // Invoker.invokeTask, input definition, output definition, then the error types. List
            // declares six errors. Each error type is wrapped in an anonymous TypeReference whose
            // resolve body reads the static StructDefinitions field only when resolve is called,
            // not when this object is built.
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    EthernetDefinitions.__listInput,
                    EthernetDefinitions.__listOutput,
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                    ));

            // The builder is typed by the list input definition and uses the converter to turn
            // Java argument values into struct fields.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EthernetDefinitions.__listInput, converter);
            // The field name must match the parameter name in the input definition; a differently
            // spelled key would not line up with the "vm" parameter.
            structBuilder.addStructField("vm", vm);
        }

        /**
         * Shorthand for invoke with a null InvocationConfig, so any per-call settings fall back to
         * whatever the stub uses when no config is given.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<List<Summary>> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is created on each call but shares this object's parameters and builder,
         * so the request contents are the same every time.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<List<Summary>> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<List<Summary>>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Captures both the vm and the nic identifier; nothing is sent until invoke.
     */
    @Override
    public com.vmware.vcenter.vm.hardware.Ethernet.GetInvocation get(java.lang.String vm, java.lang.String nic) {
        return new GetInvocationImpl(vm, nic);
    }

    /**
     * Same pattern as ListInvocationImpl, but with two arguments and an Info result instead of a
     * list of summaries.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * The get operation declares the same six error types as list, in the same order.
         */
        private GetInvocationImpl(java.lang.String vm, java.lang.String nic) {
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    EthernetDefinitions.__getInput,
                    EthernetDefinitions.__getOutput,
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                    ));

            // Built against the get input definition, so the two fields below must match its
            // parameter names.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EthernetDefinitions.__getInput, converter);
            // First argument: the virtual machine that owns the adapter.
            structBuilder.addStructField("vm", vm);
            // Second argument: the adapter identifier; both fields are needed for the get input
            // struct.
            structBuilder.addStructField("nic", nic);
        }

        /**
         * Delegates with a null config, as in the list invocation.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        /**
         * Result type is Info; the Invoker generic parameter fixes the type the future completes
         * with.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<Info>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * The CreateSpec is captured as given; it is converted to a struct field only through the
     * builder in the invocation constructor.
     */
    @Override
    public com.vmware.vcenter.vm.hardware.Ethernet.CreateInvocation create(java.lang.String vm, EthernetTypes.CreateSpec spec) {
        return new CreateInvocationImpl(vm, spec);
    }

    /**
     * Create invocation; its future completes with a String, the identifier of the new adapter.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Create has the longest error list here, ten types, adding unableToAllocateResource,
         * invalidArgument, resourceBusy and unsupported to the shared ones; an error type left out
         * of this list is not among the error types passed along with the call.
         */
        private CreateInvocationImpl(java.lang.String vm, EthernetTypes.CreateSpec spec) {
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                    EthernetDefinitions.__createInput,
                    EthernetDefinitions.__createOutput,
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }}
                    ));

            // Typed by the create input definition, which must accept a "vm" and a "spec" field.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EthernetDefinitions.__createInput, converter);
            // Identifies the virtual machine that receives the new adapter.
            structBuilder.addStructField("vm", vm);
            // The spec object is handed to the builder, which converts it with the converter
            // passed in above.
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Null config shorthand, matching the other invocations.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        /**
         * String result carried through Invoker<String> into the returned future.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<String>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * All three arguments are captured by the invocation; the UpdateSpec is not read here.
     */
    @Override
    public com.vmware.vcenter.vm.hardware.Ethernet.UpdateInvocation update(java.lang.String vm, java.lang.String nic, EthernetTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(vm, nic, spec);
    }

    /**
     * Update invocation; the future completes with Void, so callers only learn success or an
     * error.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Eight error types; invalidArgument comes before notFound here, unlike the list and get
         * order, though each entry is independent.
         */
        private UpdateInvocationImpl(java.lang.String vm, java.lang.String nic, EthernetTypes.UpdateSpec spec) {
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    EthernetDefinitions.__updateInput,
                    EthernetDefinitions.__updateOutput,
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                    ));

            // Typed by the update input definition, which needs three fields.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EthernetDefinitions.__updateInput, converter);
            // Virtual machine that owns the adapter being changed.
            structBuilder.addStructField("vm", vm);
            // Adapter identifier selecting which adapter the spec applies to.
            structBuilder.addStructField("nic", nic);
            // Changes to apply; passed through the builder's converter like the create spec.
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Null config shorthand.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void result; the future still completes exceptionally if the call reports one of the
         * declared errors.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Captures vm and nic for a later delete call.
     */
    @Override
    public com.vmware.vcenter.vm.hardware.Ethernet.DeleteInvocation delete(java.lang.String vm, java.lang.String nic) {
        return new DeleteInvocationImpl(vm, nic);
    }

    /**
     * Delete invocation with a Void result.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Seven error types, adding resourceBusy to the list and get set.
         */
        private DeleteInvocationImpl(java.lang.String vm, java.lang.String nic) {
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    EthernetDefinitions.__deleteInput,
                    EthernetDefinitions.__deleteOutput,
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                    ));

            // Typed by the delete input definition; only vm and nic are needed.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EthernetDefinitions.__deleteInput, converter);
            // Virtual machine from which the adapter is removed.
            structBuilder.addStructField("vm", vm);
            // Adapter to remove.
            structBuilder.addStructField("nic", nic);
        }

        /**
         * Null config shorthand.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void result, same flow as update.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Captures vm and nic for a later connect call.
     */
    @Override
    public com.vmware.vcenter.vm.hardware.Ethernet.ConnectInvocation connect(java.lang.String vm, java.lang.String nic) {
        return new ConnectInvocationImpl(vm, nic);
    }

    /**
     * Connect invocation with a Void result.
     */
    private class ConnectInvocationImpl implements ConnectInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Nine error types; alreadyInDesiredState and notAllowedInCurrentState are declared only
         * for connect and disconnect, so those outcomes come back as errors rather than as
         * success.
         */
        private ConnectInvocationImpl(java.lang.String vm, java.lang.String nic) {
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "connect"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "connect$task"),
                    EthernetDefinitions.__connectInput,
                    EthernetDefinitions.__connectOutput,
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                    ));

            // Typed by the connect input definition.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EthernetDefinitions.__connectInput, converter);
            // Virtual machine that owns the adapter.
            structBuilder.addStructField("vm", vm);
            // Adapter to connect.
            structBuilder.addStructField("nic", nic);
        }

        /**
         * Null config shorthand.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void result through a new Invoker.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Captures vm and nic for a later disconnect call.
     */
    @Override
    public com.vmware.vcenter.vm.hardware.Ethernet.DisconnectInvocation disconnect(java.lang.String vm, java.lang.String nic) {
        return new DisconnectInvocationImpl(vm, nic);
    }

    /**
     * Disconnect invocation; mirrors ConnectInvocationImpl except for the operation names and
     * definitions.
     */
    private class DisconnectInvocationImpl implements DisconnectInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Same nine error types, in the same order, as connect.
         */
        private DisconnectInvocationImpl(java.lang.String vm, java.lang.String nic) {
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "disconnect"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "disconnect$task"),
                    EthernetDefinitions.__disconnectInput,
                    EthernetDefinitions.__disconnectOutput,
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                    ));

            // Typed by the disconnect input definition.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EthernetDefinitions.__disconnectInput, converter);
            // Virtual machine that owns the adapter.
            structBuilder.addStructField("vm", vm);
            // Adapter to disconnect.
            structBuilder.addStructField("nic", nic);
        }

        /**
         * Null config shorthand.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void result through a new Invoker.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Shared by every invocation class: performs the actual call for one set of parameters and
     * arguments, with T as the type the returned future completes with.
     */
    private class Invoker<T> {

        /**
         * Held by reference from the invocation object that created this Invoker.
         */
        private StubParameters stubParameters;
        /**
         * The same builder instance the invocation filled; the Invoker does not add fields itself.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Only stores its arguments; no call is made until invoke or invokeTask.
         */
        Invoker(StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the call under the plain operation identifier and returns a future for its result;
         * config may be null when reached through the no-argument invoke.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // This future is what the caller finally observes; it is completed through the
            // callback created for it on the next line.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // The callback is bound to res, so the outcome reported to it, success or error,
            // reaches the caller through res.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // Passes the plain method id, the filled builder, the input and output definitions,
            // the declared error types, the config and the callback; the error types are the list
            // built in the invocation constructor.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getErrorTypes(),
                              config,
                              asyncCallback);

            // Wraps res for the caller; the value arrives through asyncCallback rather than from
            // this method.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);

        }

        /**
         * Task variant: calls the "$task" operation identifier and yields a Task of T instead of T
         * directly.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Future for the Task wrapper rather than the plain result.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The remote call answers with a String here, so the callback is typed on String; it
            // is built with the output type so the Task it completes can produce values of type T.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Identical to invoke except for the task method id and the String-typed callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getErrorTypes(),
                              config,
                              asyncCallback);

            // Wraps res the same way as invoke, so callers of either variant get a
            // CompletionStageFuture.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);

        }
    }
}
