/*
 * Builds and sends client requests for the support_bundle interface. Each of list, create and
 * delete returns a new invocation object that holds a StubParameters and a StructValueBuilder. The
 * StubParameters carries the plain and "$task" method identifiers, the input and output
 * definitions and the declared error structs, and the StructValueBuilder collects the arguments.
 * Each invoke passes both to a fresh Invoker, which calls the inherited invokeMethodAsync and
 * completes a CompletableFuture through an AsyncCallback. list and delete call the plain method,
 * while create calls the "$task" method and completes with a Task. Argument setters change the
 * builder in place, so they must run before invoke.
 */
package com.vmware.appliance;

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

public class SupportBundleStub extends Stub implements com.vmware.appliance.SupportBundle {


    /**
     * Delegates to the three-argument constructor with no TypeConverter.
     */
    public SupportBundleStub(ApiProvider provider, StubConfigurationBase config) {

        this(provider, null, config);
    }

    public SupportBundleStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {

        // The interface identifier set here is the ifaceId that every invocation combines with a
        // method name, for example "list" or "delete$task".
        super(provider, converter, new InterfaceIdentifier("com.vmware.appliance.support_bundle"), config);
    }

    /**
     * Each call returns a new invocation with its own builder, so arguments set on one list call
     * never appear in another.
     */
    public SupportBundle.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Invocation class for {@link #list()}.
     */
    private class ListInvocationImpl
            implements SupportBundle.ListInvocation {

        /**
         * Holds the method identifiers, input and output definitions and error clause that Invoker
         * reads when sending.
         */
        private StubParameters stubParameters;
        /**
         * Collects the argument values that are sent as the request's input struct.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor that constructs the {@link com.vmware.vapi.internal.bindings.StubParameters}.
         * This helps in creation of the request and response converters.
         */
        private ListInvocationImpl() {    
            // The TypeReference wrappers resolve the error struct definitions only when resolve is
            // called, and the generic error struct is the only error declared for list.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                SupportBundleDefinitions.__listInput,
                SupportBundleDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } })
                .build()
            );
            // Built against the same __listInput definition as stubParameters, using the stub's
            // converter, so both describe one input shape.
            structBuilder = new StructValueBuilder(SupportBundleDefinitions.__listInput, converter);
        }

        /**
        * Specifies {@link com.vmware.appliance.SupportBundleTypes.IterationSpec} value for the method
        * parameter <em>iteration</em>.
        *
        * @param iteration iteration specification
        */
        public SupportBundle.ListInvocation iteration(com.vmware.appliance.SupportBundleTypes.IterationSpec iteration) {

            // Both setters are optional; a field that is never set is simply not added to the
            // builder, and returning this allows chains such as
            // list().iteration(i).filter(f).invoke().
            structBuilder.addStructField("iteration", iteration);

            return this;
        }

        /**
        * Specifies {@link com.vmware.appliance.SupportBundleTypes.FilterSpec} value for the method
        * parameter <em>filter</em>.
        *
        * @param filter filter specification
        */
        public SupportBundle.ListInvocation filter(com.vmware.appliance.SupportBundleTypes.FilterSpec filter) {

            structBuilder.addStructField("filter", filter);

            return this;
        }

        /**
         * Invokes com.vmware.appliance.support_bundle's list method with the specified parameters.
         */
        public CompletionStageFuture<com.vmware.appliance.SupportBundleTypes.ListResult> invoke() {
            // The null config is passed unchanged through Invoker to invokeMethodAsync.
            return this.invoke(null);
        }

        public CompletionStageFuture<com.vmware.appliance.SupportBundleTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // The Invoker shares this builder rather than a snapshot, so a second invoke sends
            // whatever fields the builder holds at that moment.
            return new Invoker<com.vmware.appliance.SupportBundleTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * spec is the only argument, so the returned invocation is ready to invoke without further
     * setters.
     */
    public SupportBundle.CreateInvocation create(com.vmware.appliance.SupportBundleTypes.CreateSpec spec) {
        return new CreateInvocationImpl(spec);
    }

    /**
     * Invocation class for {@link #create(SupportBundleTypes.CreateSpec)}.
     */
    private class CreateInvocationImpl
            implements SupportBundle.CreateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor that constructs the {@link com.vmware.vapi.internal.bindings.StubParameters}.
         * This helps in creation of the request and response converters.
         */
        private CreateInvocationImpl(com.vmware.appliance.SupportBundleTypes.CreateSpec spec) {
            
            // create declares three error structs: notAllowedInCurrentState, invalidArgument and
            // the generic error.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                SupportBundleDefinitions.__createInput,
                SupportBundleDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } })
                .build()
            );
            structBuilder = new StructValueBuilder(SupportBundleDefinitions.__createInput, converter);

            // The required spec goes into the builder at construction, unlike list's optional
            // fields, which are added by setters.
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Invokes com.vmware.appliance.support_bundle's create method with the specified parameters.
         */
        public CompletionStageFuture<Task<Void>> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig invocationConfig) {
            // Uses invokeTask, so the request goes to "create$task" and the future completes with
            // a Task<Void> built from the string the call returns.
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * id is the only argument and is stored at construction.
     */
    public SupportBundle.DeleteInvocation delete(String id) {
        return new DeleteInvocationImpl(id);
    }

    /**
     * Invocation class for {@link #delete(String)}.
     */
    private class DeleteInvocationImpl
            implements SupportBundle.DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor that constructs the {@link com.vmware.vapi.internal.bindings.StubParameters}.
         * This helps in creation of the request and response converters.
         */
        private DeleteInvocationImpl(String id) {
            
            // delete declares notFound and the generic error struct.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                SupportBundleDefinitions.__deleteInput,
                SupportBundleDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } })
                .build()
            );
            structBuilder = new StructValueBuilder(SupportBundleDefinitions.__deleteInput, converter);

            // The id string is stored under the field name "id" as given, with no check for null
            // or empty values here.
            structBuilder.addStructField("id", id);
        }

        /**
         * Invokes com.vmware.appliance.support_bundle's delete method with the specified parameters.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Calls the plain "delete" method, so the future completes with the Void result
            // instead of a Task.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /** invoker class */
    private class Invoker<T> {

        /**
         * Borrowed from the invocation that created this Invoker.
         */
        private StubParameters stubParameters;
        /**
         * Shared with that invocation, not copied.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor that constructs the
         * {@link com.vmware.vapi.internal.bindings.StubParameters}. This helps in
         * creation of the request and response converters.
         *
         * @param stubParameters StubParameters instance
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the plain method identifier with the declared input and output types and wraps res
         * so the caller receives a CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res =
                    new CompletableFuture<T>();
            // res is completed only through this callback, either with the converted result or
            // with one of the declared errors.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // The order of arguments fixes the request: method id, argument values, config, input
            // type, expected output type, error clause, then the callback.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once with a wrapper around res, which may still be incomplete.
            return new CompletionStageFuture<T>(res);

        }

        /**
         * Task form used by create, where T is the eventual task result type and the immediate
         * reply is a string.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res =
                    new CompletableFuture<Task<T>>();
            // The real output type goes to the task callback, so the Task it builds can later
            // produce a T, while the callback itself receives a String.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());

            // StringType replaces the method's own output type here because the "$task" method
            // replies with a string value rather than a T.
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);

            // Callers get a future of Task<T> and must read the task's own result separately.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
