/*
 * Client-side stub for a remote service whose four operations (add, set, list, delete) are
 * identified under one interface identifier. Each public operation only captures its arguments: it
 * returns an inner invocation object that records the method identifiers, input/output definitions
 * and error clause in StubParameters, and packs the arguments into a StructValueBuilder. Nothing
 * is sent until invoke is called on that object. invoke then hands both pieces to an Invoker,
 * which bridges the callback-based invokeMethodAsync of the Stub superclass to a
 * CompletableFuture. The inherited ifaceId and converter are shared by every invocation object the
 * stub creates.
 */
package com.vmware.appliance.techpreview.networking.firewall.addr;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class InboundStub extends Stub implements Inbound {
    public InboundStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Every MethodIdentifier built below is derived from this interface identifier, so this
        // string decides which remote service all four operations address.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.techpreview.networking.firewall.addr.inbound"), config);
    }

    public InboundStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null type converter; how that null is handled is left to the superclass
        // constructor.
        this(apiProvider, null, config);
    }


    /**
     * A new invocation object is built per call, so two calls with different arguments never share
     * state.
     */
    public AddInvocation add( long pos,  com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes.FirewallAddressRule rule) {
        return new AddInvocationImpl(pos, rule);
    }

    private class AddInvocationImpl
            implements AddInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * The remote call is described twice: by the plain method name and by a name with the
         * "$task" suffix. Invoker picks the plain one in invoke and the suffixed one in
         * invokeTask.
         */
        private AddInvocationImpl( long pos,  FirewallAddressRule rule) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(InboundStub.this.ifaceId, "add"),
                new MethodIdentifier(InboundStub.this.ifaceId, "add$task"),
                InboundDefinitions.__addInput,
                InboundDefinitions.__addOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            // Wrapping the error struct in a TypeReference defers its lookup until
                            // resolve is called rather than at construction.
                            return com.vmware.vapi.std.errors.StructDefinitions.error;} })
                    .build());
            // The builder is tied to the add input definition, so the field names added below,
            // "pos" and "rule", must match the names in that definition.
            this.structBuilder = new StructValueBuilder(InboundDefinitions.__addInput, InboundStub.this.converter);
            
            
            // Define method parameters in structure.
            this.structBuilder.addStructField(
                "pos",
                pos);
            this.structBuilder.addStructField(
                "rule",
                rule);
            
            
        }

        /**
         * Passing null means no per-call InvocationConfig is supplied.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker and future are made on every invoke, so one invocation object can be
            // invoked more than once. The same StubParameters and StructValueBuilder are reused
            // each time.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    public SetInvocation set( List<com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes.FirewallAddressRule > rules) {
        return new SetInvocationImpl(rules);
    }

    private class SetInvocationImpl
            implements SetInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * Same construction as add, but keyed to the set method names and definitions. The whole
         * rule list travels as a single "rules" field.
         */
        private SetInvocationImpl( List<com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes.FirewallAddressRule > rules) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(InboundStub.this.ifaceId, "set"),
                new MethodIdentifier(InboundStub.this.ifaceId, "set$task"),
                InboundDefinitions.__setInput,
                InboundDefinitions.__setOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;} })
                    .build());
            this.structBuilder = new StructValueBuilder(InboundDefinitions.__setInput, InboundStub.this.converter);
            
            
            // Define method parameters in structure.
            this.structBuilder.addStructField(
                "rules",
                rules);
            
            
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Set yields no value, so the future completes with Void.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl
            implements ListInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * List takes no arguments, so the builder is created from the list input definition but
         * never given a field.
         */
        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(InboundStub.this.ifaceId, "list"),
                new MethodIdentifier(InboundStub.this.ifaceId, "list$task"),
                InboundDefinitions.__listInput,
                InboundDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;} })
                    .build());
            this.structBuilder = new StructValueBuilder(InboundDefinitions.__listInput, InboundStub.this.converter);
            
            
        }

        public CompletionStageFuture<List<com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes.FirewallAddressRule >> invoke() {
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<List<com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes.FirewallAddressRule >> invoke(InvocationConfig invocationConfig) {
            // The result type of T here is the list of rules, matching the type declared by the
            // ListInvocation interface.
            return new Invoker<List<com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes.FirewallAddressRule >>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    public DeleteInvocation delete( DeleteFirewallRule config) {
        return new DeleteInvocationImpl(config);
    }

    private class DeleteInvocationImpl
            implements DeleteInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * Delete sends its single argument as the "config" field of the delete input definition.
         */
        private DeleteInvocationImpl( DeleteFirewallRule config) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(InboundStub.this.ifaceId, "delete"),
                new MethodIdentifier(InboundStub.this.ifaceId, "delete$task"),
                InboundDefinitions.__deleteInput,
                InboundDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;} })
                    .build());
            this.structBuilder = new StructValueBuilder(InboundDefinitions.__deleteInput, InboundStub.this.converter);
            
            
            // Define method parameters in structure.
            this.structBuilder.addStructField(
                "config",
                config);
            
            
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Delete, like add and set, resolves to Void once the remote call finishes.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Shared by all four invocation classes; T is the Java result type the future will carry.
     * Because it is an inner class, it reaches invokeMethodAsync of the enclosing stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The future is created first and wrapped in a callback, so that completion of the
         * asynchronous call, success or error, is delivered through res. The returned
         * CompletionStageFuture wraps that same future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory adapts the future into the AsyncCallback form that invokeMethodAsync
            // expects.
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant: it targets the "$task" method identifier and completes its future with a
         * Task<T> rather than with T directly.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives the real output type so that it can build the Task, even
            // though the immediate reply is declared as a string.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // As in invoke, the caller gets the future that the task callback completes.
            return new CompletionStageFuture(res);
        }
    }
}
