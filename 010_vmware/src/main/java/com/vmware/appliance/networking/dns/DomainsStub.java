/*
 * Client-side stub for the DNS domains service, built on the vAPI Stub base class. Each of add,
 * set and list returns a new invocation object. That object records the method identifiers, the
 * input and output struct definitions and a throws clause, and packs the call arguments into a
 * StructValueBuilder. No request is sent when these methods return; it goes out only when invoke
 * is called on the returned object, which passes the stored parameters to a private Invoker. The
 * Invoker calls the inherited invokeMethodAsync and returns a CompletionStageFuture that a
 * callback completes. The interface identifier passed to the superclass constructor becomes the
 * ifaceId that every MethodIdentifier here is built from.
 */
package com.vmware.appliance.networking.dns;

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

/**
 * The Domains class provides methods to manage the set of domains
 * in DNS servers.
 * 
 */
public class DomainsStub extends Stub implements Domains {

    /**
     * Holds one pending call to add: the constructor captures the domain once, and each invoke
     * builds a new Invoker over the same parameters and builder, so invoking the same object twice
     * sends the same domain twice.
     */
    private class AddInvocationImpl implements AddInvocation
    {
        public CompletionStageFuture<Void> invoke() {
            // Passing null means no per-call InvocationConfig is supplied; the null is handed
            // unchanged to invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker =
                    new Invoker<Void>(stubParameters, structBuilder);

            return invoker.invoke(invocationConfig);
        }

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private AddInvocationImpl(
                String domain) {

            // Bundles the plain method id, the id with the $task suffix, the input and output
            // struct definitions, and a throws clause whose only entry is the standard error
            // struct; the TypeReference delays looking up that struct until resolve is called.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "add"),
                    new MethodIdentifier(ifaceId, "add$task"),
                    DomainsDefinitions.__addInput,
                    DomainsDefinitions.__addOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}})
                        .build());
            // The builder uses the same input definition that StubParameters holds, together with
            // the converter inherited from Stub, so the arguments and the declared input type stay
            // in step.
            structBuilder = new StructValueBuilder(DomainsDefinitions.__addInput, converter);
            // The key "domain" names the field of the __addInput structure that receives the
            // argument; this class makes no null or empty check, so the value is stored as given.
            structBuilder.addStructField("domain", domain);
        }
    }

    @Override
    public AddInvocation add(String domain) {
        // Returns without contacting the server; the call happens only when invoke is called on
        // the result.
        return new AddInvocationImpl(domain);
    }

    private class SetInvocationImpl implements SetInvocation
    {
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker =
                    new Invoker<Void>(stubParameters, structBuilder);

            return invoker.invoke(invocationConfig);
        }

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SetInvocationImpl(
                List<String> domains) {

            // Same layout as add, but with the set identifiers and definitions; the standard error
            // struct is still the only declared thrown type.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    DomainsDefinitions.__setInput,
                    DomainsDefinitions.__setOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}})
                        .build());
            structBuilder = new StructValueBuilder(DomainsDefinitions.__setInput, converter);
            // The whole list goes into the single field "domains" of __setInput.
            structBuilder.addStructField("domains", domains);
        }
    }

    @Override
    public SetInvocation set(List<String> domains) {
        return new SetInvocationImpl(domains);
    }

    private class ListInvocationImpl implements ListInvocation
    {
        public CompletionStageFuture<List<String> > invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<List<String> > invoke(InvocationConfig invocationConfig) {
            Invoker<List<String> > invoker =
                    new Invoker<List<String> >(stubParameters, structBuilder);

            return invoker.invoke(invocationConfig);
        }

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * The list method takes no arguments, so the builder is created for __listInput and no
         * field is added to it.
         */
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    DomainsDefinitions.__listInput,
                    DomainsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}})
                        .build());
            structBuilder = new StructValueBuilder(DomainsDefinitions.__listInput, converter);
        }
    }

    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }


    /**
     * Sending logic shared by the three invocation classes; its only state is the parameters and
     * builder passed to its constructor.
     */
    private class Invoker<T> {

        Invoker(StubParameters stubParameters,
                StructValueBuilder builder) {
            this.stubParameters = stubParameters;
            this.structBuilder = builder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts incomplete; within this class, only the callback obtained for it
            // can complete it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Sends the plain method id, not the $task one; input type, output type and throws
            // clause all come from the same StubParameters, so they match the method being called.
            invokeMethodAsync(stubParameters.getMethodId(),
                         structBuilder,
                         invocationConfig,
                         stubParameters.getInputType(),
                         stubParameters.getOutputType(),
                         stubParameters.getThrowsClause(),
                         asyncCallback);

            // The caller gets this wrapper at once, before the remote call has finished.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(),
                         structBuilder,
                         invocationConfig,
                         stubParameters.getInputType(),
                         new StringType(),
                         stubParameters.getThrowsClause(),
                         asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    }

    /**
     * Service providers must implement this constructor.
     * The generated library asynchronous stub implementation classes
     * use the ApiProvider implementation to
     * create a Stub implementation.
     * 
     * @param apiProvider ApiProvider instance, and ApiService proxy.
     * @param typeConverter TypeConverter instance.
     * @param config StubConfiguration instance.
     */
    public DomainsStub(ApiProvider apiProvider, TypeConverter typeConverter,
                         StubConfigurationBase config) {
        // This string becomes ifaceId, so "add", "set" and "list" above resolve to methods of this
        // service.
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.appliance.networking.dns.domains"),
              config);
    }

    /**
     * Service providers must implement this constructor.
     * The generated library asynchronous stub implementation classes
     * use the ApiProvider implementation to
     * create a Stub implementation.
     * 
     * @param apiProvider ApiProvider instance, and ApiService proxy.
     * @param config StubConfiguration instance.
     */
    public DomainsStub(ApiProvider apiProvider,
                         StubConfigurationBase config) {
        // Delegates to the full constructor with null as the TypeConverter.
        this(apiProvider, null, config);
    }
}
