/*
 * Client-side proxy for the remote tags service, offering one operation, delete. Calling
 * delete(tag) sends nothing yet: it returns an invocation object that has already fixed the method
 * ids, input and output definitions and declared errors, and packed the tag into an input struct.
 * Calling invoke on that object hands those stored pieces to a fresh Invoker. The Invoker makes
 * the inherited asynchronous call and returns a future that the call's callback completes. The
 * interface id given to the superclass is the same string as the service id constant in TagsTypes.
 */
package com.vmware.vcenter.internal.tagging.plugin;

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
 * Stub class for TagsService.
 */
public class TagsStub
        extends Stub
        implements Tags {

    /**
     * Creates a VAPI stub for TagsService.
     *
     * @param provider API provider used make API calls
     * @param typeConverter converter to be used for serializing/deserializing
     *               method arguments and return value
     * @param config configuration for the stub
     */
    public TagsStub(ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Binds the stub to the tags interface id; the invocation class below builds its method
        // ids from the inherited ifaceId field.
        super(provider, 
            typeConverter,
            new InterfaceIdentifier("com.vmware.vcenter.internal.tagging.plugin.tags"),
                config);
    }

    /**
     * Creates a vAPI stub for TagsService.
     *
     * @param provider API provider used make API calls
     * @param config   connection configuration for the client
     */
    public TagsStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        // Passes null as the type converter, leaving the converter choice to the Stub superclass.
        this(provider, null, config);
    }

    public DeleteInvocation delete (
        String tag
    ) {
        // Only captures the argument; the remote call happens later, when invoke is called on the
        // returned object.
        return new DeleteInvocationImpl(
            tag
        );
    }


    private class DeleteInvocationImpl
        implements DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
            String tag
        ) {

            // Two method ids are stored: plain "delete", which invoke uses, and "delete$task",
            // which only Invoker.invokeTask uses. The throws clause lists the two standard error
            // structs this call declares, unauthenticated and unauthorized.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, 
                    "delete"),
                new MethodIdentifier(ifaceId,
                    "delete$task"),
                TagsDefinitions.__deleteInput,
                TagsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // The error definition is returned from resolve() rather than passed
                            // directly, so it is looked up through the reference when the throws
                            // clause needs it.
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .build()
            );

            // The builder is tied to the delete input definition and uses the enclosing stub's
            // converter to turn the Java argument into a wire value.
            structBuilder = new StructValueBuilder(TagsDefinitions.__deleteInput, TagsStub.this.converter);
            // "tag" is the field name the argument is stored under in the input struct.
            structBuilder.addStructField("tag", tag);

        }


        public CompletionStageFuture<Void> invoke() {
            // A null config means the call runs with default invocation settings.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
            InvocationConfig invocationConfig
        ) {

            // Each call creates a new Invoker but reuses the same parameters and builder, so
            // invoking one object twice sends the same request twice.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that turns stored parameters into an asynchronous call; T is the result type,
     * Void for delete.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            final CompletableFuture<T> res = new CompletableFuture<T>();

            // The future exists before the call starts so that this callback can complete or fail
            // it when the reply arrives.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            // The caller receives the raw future wrapped in a CompletionStageFuture.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            // In task mode the immediate reply is read as a string, hence StringType in the call
            // below. The declared output type goes to the task callback instead, together with the
            // future for the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
