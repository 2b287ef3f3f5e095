/*
 * Client side of the Snmp interface that turns each operation into an asynchronous call through
 * the inherited Stub machinery. Every operation method returns a new invocation object. Its
 * constructor records the operation's method identifier and its "$task" variant, the input and
 * output types from SnmpDefinitions, and a throws clause holding the standard error struct. For
 * hash and set it also puts the config argument into a StructValueBuilder. Calling invoke on that
 * object creates an Invoker, which hands everything to invokeMethodAsync and returns a future that
 * a callback completes. Building an invocation object makes no call; only invoke does.
 */
package com.vmware.appliance.techpreview.monitoring;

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

public class SnmpStub extends Stub implements Snmp {

    public SnmpStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string passed to the superclass names the remote SNMP interface. Because
        // the two-argument constructor passes null here, a null typeConverter is an accepted
        // input.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.techpreview.monitoring.snmp"), config);
    }

    public SnmpStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null for the TypeConverter, which the three-argument constructor forwards to the
        // superclass unchanged.
        this(apiProvider, null, config);
    }

    @Override
    public ResetInvocation reset() {
        // A new invocation object is created on every call, so separate reset requests share no
        // builder or parameters.
        return new ResetInvocationImpl();
    }

    /**
     * Holds the prepared call for reset. The operation takes no arguments, so no field is ever
     * added to its StructValueBuilder.
     */
    private class ResetInvocationImpl implements ResetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ResetInvocationImpl() {
            // Invoker.invoke uses the plain "reset" identifier; the "reset$task" identifier is
            // kept alongside it for the task-style call path. Both are formed from ifaceId, which
            // this class does not declare and reads from its superclass.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "reset"),
                    new MethodIdentifier(ifaceId, "reset$task"),
                    SnmpDefinitions.__resetInput,
                    SnmpDefinitions.__resetOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     // Wrapping the error struct in a TypeReference means it is
                                     // obtained by calling resolve rather than read while this
                                     // object is constructed.
                                     @Override
                                     public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                            )
                    .build());
            // The builder is created from the same input type given to StubParameters, so the
            // value sent matches the declared input type.
            structBuilder = new StructValueBuilder(
                    SnmpDefinitions.__resetInput, converter);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // The no-argument form is the configurable form called with a null InvocationConfig,
            // which is passed through to invokeMethodAsync as is.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker and future are made on each invoke, so one invocation object can be
            // invoked several times, and each time it sends what its builder holds.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    @Override
    public EnableInvocation enable() {
        // Each call creates its own EnableInvocationImpl with nothing carried over from earlier
        // calls.
        return new EnableInvocationImpl();
    }

    private class EnableInvocationImpl implements EnableInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private EnableInvocationImpl() {
            // Same layout as reset with only the operation name and the SnmpDefinitions entries
            // changed; keeping the name, the "$task" name and both types in step is what routes
            // the call to enable.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "enable"),
                    new MethodIdentifier(ifaceId, "enable$task"),
                    SnmpDefinitions.__enableInput,
                    SnmpDefinitions.__enableOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                            )
                    .build());
            // Enable takes no arguments, so this builder stays without added fields.
            structBuilder = new StructValueBuilder(
                    SnmpDefinitions.__enableInput, converter);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Completes with Void, so the caller learns only whether the call succeeded or failed.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    @Override
    public HashInvocation hash(SnmpTypes.SNMPHashConfig config) {
        // The config is put into the struct builder when the invocation is built, not when invoke
        // runs.
        return new HashInvocationImpl(config);
    }

    private class HashInvocationImpl implements HashInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private HashInvocationImpl(SnmpTypes.SNMPHashConfig config) {
            // The throws clause declares only the standard error struct, the same single entry
            // every operation of this stub uses.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "hash"),
                    new MethodIdentifier(ifaceId, "hash$task"),
                    SnmpDefinitions.__hashInput,
                    SnmpDefinitions.__hashOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                            )
                    .build());
            structBuilder = new StructValueBuilder(
                    SnmpDefinitions.__hashInput, converter);
            // The argument travels under the field name "config" of the __hashInput struct the
            // builder was created from.
            structBuilder.addStructField("config", config);
        }

        @Override
        public CompletionStageFuture<SNMPHashResults> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SNMPHashResults> invoke(InvocationConfig invocationConfig) {
            // The Invoker's type parameter is SNMPHashResults, matching what HashInvocation
            // declares, so the returned future carries the hash results.
            return new Invoker<SNMPHashResults>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    @Override
    public LimitsInvocation limits() {
        // Limits takes no input, so the invocation object carries only its fixed call description.
        return new LimitsInvocationImpl();
    }

    private class LimitsInvocationImpl implements LimitsInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private LimitsInvocationImpl() {
            // Identifiers "limits" and "limits$task", paired with the __limitsInput and
            // __limitsOutput types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "limits"),
                    new MethodIdentifier(ifaceId, "limits$task"),
                    SnmpDefinitions.__limitsInput,
                    SnmpDefinitions.__limitsOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                            )
                    .build());
            structBuilder = new StructValueBuilder(
                    SnmpDefinitions.__limitsInput, converter);
        }

        @Override
        public CompletionStageFuture<SNMPLimits> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SNMPLimits> invoke(InvocationConfig invocationConfig) {
            // The future completes with an SNMPLimits value.
            return new Invoker<SNMPLimits>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    @Override
    public GetInvocation get() {
        // The get operation reads the agent configuration and needs no argument.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // Its output type __getOutput corresponds to the read-only configuration type
            // SNMPConfigReadOnly, not to the SNMPConfig that set accepts.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SnmpDefinitions.__getInput,
                    SnmpDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                            )
                    .build());
            structBuilder = new StructValueBuilder(
                    SnmpDefinitions.__getInput, converter);
        }

        @Override
        public CompletionStageFuture<SNMPConfigReadOnly> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SNMPConfigReadOnly> invoke(InvocationConfig invocationConfig) {
            // The Invoker is typed with SNMPConfigReadOnly, the value type GetInvocation declares.
            return new Invoker<SNMPConfigReadOnly>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    @Override
    public DisableInvocation disable() {
        // Like enable, disable is argument-free and returns a new invocation object per call.
        return new DisableInvocationImpl();
    }

    private class DisableInvocationImpl implements DisableInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DisableInvocationImpl() {
            // Only the operation name and the SnmpDefinitions entries differ from enable.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "disable"),
                    new MethodIdentifier(ifaceId, "disable$task"),
                    SnmpDefinitions.__disableInput,
                    SnmpDefinitions.__disableOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                            )
                    .build());
            structBuilder = new StructValueBuilder(
                    SnmpDefinitions.__disableInput, converter);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result: the future only signals completion or failure.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    @Override
    public SetInvocation set(SnmpTypes.SNMPConfig config) {
        // Set is the second operation that carries input. Its SNMPConfig goes into the builder at
        // construction, as in hash.
        return new SetInvocationImpl(config);
    }

    private class SetInvocationImpl implements SetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetInvocationImpl(SnmpTypes.SNMPConfig config) {
            // Identifiers "set" and "set$task", with the __setInput and __setOutput types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    SnmpDefinitions.__setInput,
                    SnmpDefinitions.__setOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                            )
                    .build());
            structBuilder = new StructValueBuilder(
                    SnmpDefinitions.__setInput, converter);
            // The same field name "config" as hash, but here it belongs to the __setInput struct.
            structBuilder.addStructField("config", config);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Unlike hash, the result type is Void, so nothing is returned beyond completion or
            // failure.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    @Override
    public TestInvocation test() {
        // The test operation takes no input but yields SNMPTestResults.
        return new TestInvocationImpl();
    }

    private class TestInvocationImpl implements TestInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private TestInvocationImpl() {
            // The test operation is built from the __testInput and __testOutput definitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "test"),
                    new MethodIdentifier(ifaceId, "test$task"),
                    SnmpDefinitions.__testInput,
                    SnmpDefinitions.__testOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                            )
                    .build());
            structBuilder = new StructValueBuilder(
                    SnmpDefinitions.__testInput, converter);
        }

        @Override
        public CompletionStageFuture<SNMPTestResults> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SNMPTestResults> invoke(InvocationConfig invocationConfig) {
            // Typed with SNMPTestResults, matching TestInvocation.
            return new Invoker<SNMPTestResults>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    @Override
    public StatsInvocation stats() {
        // Statistics are requested without arguments through a new invocation object.
        return new StatsInvocationImpl();
    }

    private class StatsInvocationImpl implements StatsInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private StatsInvocationImpl() {
            // The stats operation uses the __statsInput and __statsOutput definitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "stats"),
                    new MethodIdentifier(ifaceId, "stats$task"),
                    SnmpDefinitions.__statsInput,
                    SnmpDefinitions.__statsOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.error;
                                     }
                                 }
                            )
                    .build());
            structBuilder = new StructValueBuilder(
                    SnmpDefinitions.__statsInput, converter);
        }

        @Override
        public CompletionStageFuture<SNMPStats> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SNMPStats> invoke(InvocationConfig invocationConfig) {
            // The future completes with an SNMPStats value.
            return new Invoker<SNMPStats>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Every invocation class uses this Invoker, so the per-operation classes differ only in the
     * parameters and builder they pass in. As an inner class it reaches the stub's
     * invokeMethodAsync directly.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Typed method invoker.
         *
         * @param stubParameters stub parameters
         * @param structBuilder  struct value builder
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created before the call so that the callback can complete it; the
            // result reaches the caller only through res.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            @SuppressWarnings("unchecked")
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method identifier, not the task one, along with the builder's input,
            // the declared input and output types and the throws clause. The caller's
            // InvocationConfig, possibly null, is forwarded unchanged.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res in the CompletionStageFuture type that the Snmp invocation interfaces
            // declare as their return type.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
