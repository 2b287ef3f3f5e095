/*
 * Implements the Changes service as a client-side stub. `list` and `get` only capture their
 * arguments into an invocation object. The invocation object builds the StubParameters (plain and
 * task method identifiers, input and output types, and four standard error types) and a
 * StructValueBuilder holding the named input fields. Calling `invoke` on it creates an Invoker,
 * which passes those pieces to the inherited `invokeMethodAsync` and returns a
 * CompletionStageFuture wrapping a CompletableFuture that the async callback completes. No request
 * is made until `invoke` is called.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

/**
 * The item.Changes interface allows for fetching
 * of changes on a specific library item.
 *
 *
 * <p>The methods are documented as private to conceal Stub implementation details
 * from the API documentation. Use the public Invocable interfaces to execute API methods.
 */




public class ChangesStub extends Stub implements com.vmware.content.library.item.Changes {

    /**
     * Constructor for ChangesStub
     *
     * @param provider ApiProvider
     * @param converter TypeConverter
     * @param config StubConfiguration
     */
    public ChangesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier given here is the same string as `_VAPI_SERVICE_ID` in
        // ChangesTypes; the invocation classes below build their method identifiers from
        // `ifaceId`.
        super(provider, converter, new InterfaceIdentifier("com.vmware.content.library.item.changes"), config);
    }

    /**
     * Constructor for ChangesStub
     *
     * @param provider ApiProvider
     * @param config StubConfiguration
     */
    public ChangesStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null TypeConverter.
        this(provider, null, config);
    }


    @Override
    public com.vmware.content.library.item.Changes.ListInvocation list(final String libraryItem) {
        // Only records the argument; the call is made when the returned object's `invoke` runs, so
        // an invocation that is never invoked sends nothing.
        return new ListInvocationImpl(libraryItem);
    }
    /**
     * Implementation class for invoking <code>list</code> method.
     *
     * Implements the <code> com.vmware.content.library.item.Changes.ListInvocation</code> interface.
     */
    private class ListInvocationImpl implements com.vmware.content.library.item.Changes.ListInvocation {
        /**
         * Built once in the constructor and handed to every Invoker this object creates.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(final String libraryItem) {
              // Pairs the plain "list" method with its "list$task" variant, which only
              // `Invoker.invokeTask` uses. The error types are TypeReferences, so each standard
              // error struct (notFound, unauthenticated, unauthorized, error) is looked up only
              // when `resolve` is called.
              this.stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "list"),
                        new MethodIdentifier(ifaceId, "list$task"),
                        ChangesDefinitions.__listInput,
                        ChangesDefinitions.__listOutput,
                        Arrays.<Type>asList(
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                        )
              );

            // The builder is typed by `__listInput`, and its field is stored under the wire name
            // "library_item", not the Java parameter name; renaming the string would no longer
            // match that input type.
            this.structBuilder = new StructValueBuilder(ChangesDefinitions.__listInput, converter);
            this.structBuilder.addStructField("library_item", libraryItem);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<Summary>> invoke() {
            // A no-argument invoke is the same as passing a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<Summary>> invoke(
                final InvocationConfig invocationConfig) {
            // A fresh Invoker is made on every call, and it always uses the plain method id, never
            // the task variant.
            return new Invoker<java.util.List<Summary>>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }


    @Override
    public com.vmware.content.library.item.Changes.GetInvocation get(final String libraryItem, final String version) {
        // Like `list`, this only builds the invocation; both identifiers are sent when it is
        // invoked.
        return new GetInvocationImpl(libraryItem, version);
    }
    /**
     * Implementation class for invoking <code>get</code> method.
     *
     * Implements the <code> com.vmware.content.library.item.Changes.GetInvocation</code> interface.
     */
    private class GetInvocationImpl implements com.vmware.content.library.item.Changes.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same error set and layout as ListInvocationImpl, but bound to "get"/"get$task" and the
         * get input and output types.
         */
        private GetInvocationImpl(final String libraryItem, final String version) {
              this.stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "get"),
                        new MethodIdentifier(ifaceId, "get$task"),
                        ChangesDefinitions.__getInput,
                        ChangesDefinitions.__getOutput,
                        Arrays.<Type>asList(
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }}
                        )
              );

            this.structBuilder = new StructValueBuilder(ChangesDefinitions.__getInput, converter);
            // Both fields go into one input struct, "library_item" then "version", to match
            // `__getInput`.
            this.structBuilder.addStructField("library_item", libraryItem);
            this.structBuilder.addStructField("version", version);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<ChangesTypes.Info> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<ChangesTypes.Info> invoke(
                final InvocationConfig invocationConfig) {
            // The output type parameter is ChangesTypes.Info, which must agree with `__getOutput`
            // for the callback's result to type-check at run time.
            return new Invoker<ChangesTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }





    /**
     * {@link  Invoker} is used to invoke API using the provided
     * <code>stubParameters</code> and <code>structBuilder</code>.
     *
     * @param <T> output type for the API
     */
    private class Invoker<T> {

        /**
         * Shared with the invocation object that created this Invoker, not copied.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Constructor for creating a {@link Invoker} instance
         *
         * @param stubParameters {@link StubParameters} instance that provides the
         *                                             required parameters to perform API invocation
         * @param structBuilder {@link StructValueBuilder} instance that contains the data values
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Performs API invocation
         *
         * @param invocationConfig {@link InvocationConfig} instance that provides
         *                                                 configuration information required
         *                                                 for the API invocation
         * @return API invocation result
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the call starts so the callback can complete it; the caller
            // sees the result, or one of the declared errors, only through this future.
            CompletableFuture<T> res = new CompletableFuture<>();
                // The factory ties the callback to `res`, so when the callback fires it completes
                // the future.
                AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
                // Uses the plain method id; the input struct, declared output type and error list
                // all come from the same StubParameters so they stay consistent.
                invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task form of `invoke`: it calls the "$task" method id, and its callback receives a
         * String rather than T. The output type is passed to `getTaskCallback` so the resulting
         * Task can later yield a typed T.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            AsyncCallback<java.lang.String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
