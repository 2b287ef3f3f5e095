/*
 * Client-side stub for the namespace self-service API that turns each call into a deferred
 * invocation object instead of sending it at once. Each public factory method builds an inner
 * invocation class whose constructor packs the method identifiers, input and output types and
 * allowed error types into StubParameters, and copies the arguments into a StructValueBuilder.
 * Nothing is sent until invoke() runs. invoke() hands both objects to a fresh Invoker, which calls
 * invokeMethodAsync and returns a CompletionStageFuture over a CompletableFuture that the async
 * callback completes. The no-argument invoke() always forwards a null InvocationConfig.
 */
package com.vmware.vcenter.namespaces;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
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
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Implements NamespaceSelfService on top of Stub; invokeMethodAsync, ifaceId and converter used
 * below are inherited rather than declared in this class.
 */
public class NamespaceSelfServiceStub extends Stub implements
        NamespaceSelfService {

    /**
     * Hands the base class a fixed interface identifier string naming this service; the converter
     * and config are forwarded unchanged.
     */
    public NamespaceSelfServiceStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.namespaces.namespace_self_service"), config);    }

    /**
     * Convenience form that passes null in place of a TypeConverter, so whatever the base class
     * does with a null converter applies to every struct builder below.
     */
    public NamespaceSelfServiceStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only captures the argument; no remote call is made until invoke() runs on the returned
     * object.
     */
    public NamespaceSelfService.ActivateInvocation activate(String cluster) {
        return new ActivateInvocationImpl(cluster);
    }

    /**
     * Deferred activate call; all its state is fixed in the constructor and only read by the two
     * invoke overloads.
     */
    private class ActivateInvocationImpl implements NamespaceSelfService.ActivateInvocation {
        /**
         * Holds the arguments packed as the activate input struct; the same builder is reused on
         * every invoke.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ActivateInvocationImpl(String cluster) {
            // The second identifier is the task form, named with a $task suffix, and the next two
            // arguments describe the request and reply structs. The list names the seven error
            // structs activate may report: alreadyExists, error, notFound,
            // unableToAllocateResource, unauthenticated, unauthorized and
            // notAllowedInCurrentState. Each entry is an anonymous TypeReference whose resolve()
            // reads its StructDefinitions constant only when resolve() is called, not when this
            // list is built.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "activate"),
                    new MethodIdentifier(ifaceId, "activate$task"),
                    NamespaceSelfServiceDefinitions.__activateInput,
                    NamespaceSelfServiceDefinitions.__activateOutput,
                    Arrays.<Type>asList(
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }

                    )
            );
            // Built against the same __activateInput definition given to StubParameters, so the
            // struct filled here matches the declared input type.
            structBuilder = new StructValueBuilder(

                    NamespaceSelfServiceDefinitions.__activateInput, converter);
            // The key "cluster" names the input field this argument fills; a null cluster is
            // passed straight to the builder with no check here.
            structBuilder.addStructField("cluster", cluster);

        }

                /**
                 * Shortcut that invokes with no per-call configuration.
                 */
                public CompletionStageFuture<Void> invoke() {

            return invoke(null);

        }

        /**
         * A new Invoker is made per call but shares this object's builder and parameters, so
         * invoking the same object twice sends the same arguments twice.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {

            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }



    }

    /**
     * Same deferred pattern as activate, for the deactivate operation.
     */
    public NamespaceSelfService.DeactivateInvocation deactivate(String cluster) {
        return new DeactivateInvocationImpl(cluster);
    }

    private class DeactivateInvocationImpl implements NamespaceSelfService.DeactivateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeactivateInvocationImpl(String cluster) {
            // Lists five error structs; unlike activate there is no alreadyExists or
            // unableToAllocateResource entry.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "deactivate"),
                    new MethodIdentifier(ifaceId, "deactivate$task"),
                    NamespaceSelfServiceDefinitions.__deactivateInput,
                    NamespaceSelfServiceDefinitions.__deactivateOutput,
                    Arrays.<Type>asList(
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }

                    )
            );
            structBuilder = new StructValueBuilder(

                    NamespaceSelfServiceDefinitions.__deactivateInput, converter);
            // Only the cluster field is set on the deactivate input.
            structBuilder.addStructField("cluster", cluster);

        }

                public CompletionStageFuture<Void> invoke() {

            return invoke(null);

        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {

            // Typed Void, so the returned future carries no result value, only completion or
            // failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }



    }

    /**
     * Unlike activate and deactivate, this call yields a value: its future carries a
     * NamespaceSelfServiceTypes.Info.
     */
    public NamespaceSelfService.GetInvocation get(String cluster) {
        return new GetInvocationImpl(cluster);
    }

    private class GetInvocationImpl implements NamespaceSelfService.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String cluster) {
            // Four error structs, with notFound listed first.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    NamespaceSelfServiceDefinitions.__getInput,
                    NamespaceSelfServiceDefinitions.__getOutput,
                    Arrays.<Type>asList(
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    )
            );
            structBuilder = new StructValueBuilder(

                    NamespaceSelfServiceDefinitions.__getInput, converter);
            structBuilder.addStructField("cluster", cluster);

        }

                public CompletionStageFuture<NamespaceSelfServiceTypes.Info> invoke() {

            return invoke(null);

        }

        public CompletionStageFuture<NamespaceSelfServiceTypes.Info> invoke(InvocationConfig invocationConfig) {

            // The type parameter only fixes the future's Java type; the output type handed to
            // invokeMethodAsync is __getOutput, taken from stubParameters.
            return new Invoker<NamespaceSelfServiceTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }



    }

    /**
     * Takes no arguments, so there is nothing to capture before invoke().
     */
    public NamespaceSelfService.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements NamespaceSelfService.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Only the error, unauthenticated and unauthorized structs are listed here.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    NamespaceSelfServiceDefinitions.__listInput,
                    NamespaceSelfServiceDefinitions.__listOutput,
                    Arrays.<Type>asList(
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    )
            );
            // No field is added, so the input struct built from __listInput has no members set.
            structBuilder = new StructValueBuilder(

                    NamespaceSelfServiceDefinitions.__listInput, converter);
        }

                public CompletionStageFuture<List<NamespaceSelfServiceTypes.Summary>> invoke() {

            return invoke(null);

        }

        public CompletionStageFuture<List<NamespaceSelfServiceTypes.Summary>> invoke(InvocationConfig invocationConfig) {

            // The future's value is a List of NamespaceSelfServiceTypes.Summary.
            return new Invoker<List<NamespaceSelfServiceTypes.Summary>>(stubParameters, structBuilder).invoke(invocationConfig);
        }


    }

    /**
     * Takes a spec in addition to the cluster; both are captured for a later invoke().
     */
    public NamespaceSelfService.ActivateWithTemplateInvocation activateWithTemplate(String cluster,
                        NamespaceSelfServiceTypes.ActivateTemplateSpec spec) {
        return new ActivateWithTemplateInvocationImpl(cluster, spec);
    }

    private class ActivateWithTemplateInvocationImpl implements NamespaceSelfService.ActivateWithTemplateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ActivateWithTemplateInvocationImpl(String cluster, NamespaceSelfServiceTypes.ActivateTemplateSpec spec) {
            // Eight error structs: the seven from activate plus invalidArgument.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "activate_with_template"),
                    new MethodIdentifier(ifaceId, "activate_with_template$task"),
                    NamespaceSelfServiceDefinitions.__activateWithTemplateInput,
                    NamespaceSelfServiceDefinitions.__activateWithTemplateOutput,
                    Arrays.<Type>asList(
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
                            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }
                    )
            );
            structBuilder = new StructValueBuilder(

                    NamespaceSelfServiceDefinitions.__activateWithTemplateInput, converter);
            // Both arguments go into the one input struct, under the keys cluster and spec.
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);

        }

                public CompletionStageFuture<Void> invoke() {

            return invoke(null);

        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {

            // Returns Void like activate; only the input struct and error list differ.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }



    }

    /**
     * Non-static so that it can call the enclosing stub's invokeMethodAsync; it runs one call for
     * the parameters and builder it is given.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the result future, binds a callback from AsyncCallbackFactory to it, and starts
         * the call with the plain method id. The wrapper is returned at once. Nothing else in this
         * class completes res, so it finishes only through that callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            final CompletableFuture<T> res = new CompletableFuture<>();
            // The explicit <T> witness ties the callback's type to the future's type.
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T> getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the $task method id, and its callback takes a String instead of
         * T. getTaskCallback also receives the output type, so it has what it needs to type the
         * Task<T> it places in res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T> getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }



}
