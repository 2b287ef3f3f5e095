/*
 * Client-side implementation of the categories list call. list() returns a fresh invocation
 * object, and its filter and iterate setters write named fields into a struct builder typed by
 * CategoriesDefinitions.__listInput. invoke() passes that builder to a private Invoker, together
 * with the method identifiers, the input and output types and the accepted error types. The
 * Invoker sends the call through the inherited invokeMethodAsync and returns a future. Setters
 * must be called before invoke, because the builder is read only when the call is sent.
 */
package com.vmware.vcenter.tagging;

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

public class CategoriesStub extends Stub implements Categories {
    public CategoriesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Names the remote interface under which the list and list$task method identifiers are
        // later built.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.tagging.categories"), config);
    }

    public CategoriesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor, passing null as the type converter.
        this(apiProvider, null, config);
    }

    /**
     * Each call builds a new invocation with its own builder, so fields set for one list request
     * never carry into another.
     */
    public Categories.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Pairs a fixed description of the call (stubParameters) with the mutable argument struct that
     * the setters fill.
     */
    private class ListInvocationImpl implements Categories.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // The throws clause names five standard error structs the call may report: invalid
            // argument, not found, general error, unauthenticated and unauthorized. Each is
            // wrapped in a TypeReference, so the struct is fetched only when resolve() runs. The
            // list$task identifier is used only by Invoker.invokeTask.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), CategoriesDefinitions.__listInput, CategoriesDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }, new Integer[0]).add(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }, new Integer[0]).build());
            // The builder uses the same input struct as stubParameters, so the field names passed
            // below must match the fields declared in __listInput.
            structBuilder = new StructValueBuilder(CategoriesDefinitions.__listInput, converter);
        }

        /**
         * Stores the spec under the input field filter and returns this so calls can chain, as in
         * list().filter(f).iterate(i).invoke().
         */
        public Categories.ListInvocation filter(com.vmware.vcenter.tagging.CategoriesTypes.FilterSpec filter) {
            structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * Stores the spec under the input field iterate and returns this for chaining.
         */
        public Categories.ListInvocation iterate(com.vmware.vcenter.tagging.CategoriesTypes.IterationSpec iterate) {
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        public CompletionStageFuture<com.vmware.vcenter.tagging.CategoriesTypes.ListResult> invoke() {
            // Sends the call with a null invocation config.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.vcenter.tagging.CategoriesTypes.ListResult> invoke(InvocationConfig executionContext) {
            // A new Invoker is made for each call but it shares this builder, so a second invoke
            // sends whatever fields are set at that moment.
            return new Invoker<com.vmware.vcenter.tagging.CategoriesTypes.ListResult>(stubParameters, structBuilder).invoke(executionContext);
        }
    }

    /**
     * Turns the prepared parameters into an asynchronous remote call whose result type is T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is built around res, and the returned future wraps the same res, so the
            // caller sees whatever the callback completes it with.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task form calls the list$task identifier and declares a plain string as its
            // immediate output. The real output type goes to the task callback, which receives
            // that string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
