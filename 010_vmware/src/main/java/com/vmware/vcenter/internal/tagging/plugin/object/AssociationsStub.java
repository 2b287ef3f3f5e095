/*
 * Client-side proxy for the remote object-associations service, with an update operation that
 * yields nothing and a get operation that yields an Info. Each operation method stores its spec in
 * an invocation object whose constructor fixes the method ids, the input and output definitions
 * from AssociationsDefinitions, the declared errors, and a struct builder holding the spec. No
 * request is sent until invoke is called. invoke then passes those stored pieces to a fresh
 * Invoker, which makes the inherited asynchronous call and returns a future completed by the
 * call's callback. Both operations share that one Invoker path and differ only in method name,
 * definitions and result type.
 */
package com.vmware.vcenter.internal.tagging.plugin.object;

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
 * Stub class for AssociationsService.
 */
public class AssociationsStub
        extends Stub
        implements Associations {

    /**
     * Creates a VAPI stub for AssociationsService.
     *
     * @param provider API provider used make API calls
     * @param typeConverter converter to be used for serializing/deserializing
     *               method arguments and return value
     * @param config configuration for the stub
     */
    public AssociationsStub(ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Every method id in this stub is built from the inherited ifaceId under this associations
        // interface id.
        super(provider, 
            typeConverter,
            new InterfaceIdentifier("com.vmware.vcenter.internal.tagging.plugin.object.associations"),
                config);
    }

    /**
     * Creates a vAPI stub for AssociationsService.
     *
     * @param provider API provider used make API calls
     * @param config   connection configuration for the client
     */
    public AssociationsStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        // Passes null for the type converter; which converter then serializes arguments is up to
        // the Stub superclass.
        this(provider, null, config);
    }

    public UpdateInvocation update (
        UpdateSpec spec
    ) {
        // Only wraps the spec; the update is not sent until invoke is called on the returned
        // object.
        return new UpdateInvocationImpl(
            spec
        );
    }


    private class UpdateInvocationImpl
        implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
            AssociationsTypes.UpdateSpec spec
        ) {

            // "update" is used by invoke, while "update$task" is used only by Invoker.invokeTask.
            // The throws clause declares three standard errors: notFound, unauthenticated and
            // unauthorized.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, 
                    "update"),
                new MethodIdentifier(ifaceId,
                    "update$task"),
                AssociationsDefinitions.__updateInput,
                AssociationsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Each error definition is supplied through a resolve() override
                            // rather than passed as a value.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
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

            // The builder follows the update input definition and converts the spec with the
            // enclosing stub's converter.
            structBuilder = new StructValueBuilder(AssociationsDefinitions.__updateInput, AssociationsStub.this.converter);
            // The spec is stored under the field name "spec", the same name the get operation uses
            // for its GetParams.
            structBuilder.addStructField("spec", spec);

        }


        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null config, so the call uses default invocation settings.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
            InvocationConfig invocationConfig
        ) {

            // The result type is Void, so the returned future carries only completion or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public GetInvocation get (
        GetParams spec
    ) {
        // Defers the query: the GetParams are captured now and sent only on invoke.
        return new GetInvocationImpl(
            spec
        );
    }


    private class GetInvocationImpl
        implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
            AssociationsTypes.GetParams spec
        ) {

            // Same error list as update, but with the get input and output definitions, so the
            // reply is converted to an Info.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, 
                    "get"),
                new MethodIdentifier(ifaceId,
                    "get$task"),
                AssociationsDefinitions.__getInput,
                AssociationsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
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

            // Built once per invocation object, so repeated invoke calls send identical get
            // requests.
            structBuilder = new StructValueBuilder(AssociationsDefinitions.__getInput, AssociationsStub.this.converter);
            structBuilder.addStructField("spec", spec);

        }


        public CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Info> invoke(
            InvocationConfig invocationConfig
        ) {

            // Invoker<Info> ties the future's type to the output definition used to convert the
            // reply.
            return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by both invocation classes; T is Void for update and Info for get.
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

            // The callback wraps the future created just above, so whatever the asynchronous call
            // reports ends up in res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id and the declared output type, so the callback receives the
            // converted result directly.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            // The future here holds a Task, not T; the declared output type is handed to the task
            // callback, while the call below reads the immediate reply as a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Differs from invoke only in the task method id and in StringType as the reply type.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
