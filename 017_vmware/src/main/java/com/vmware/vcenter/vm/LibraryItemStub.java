/*
 * Client-side implementation of LibraryItem with one remote operation, get. Calling get(vm) only
 * builds a GetInvocationImpl that records the method identifiers, the input and output types from
 * LibraryItemDefinitions, three accepted error structures and an input struct holding vm. invoke
 * then passes those to an Invoker. The Invoker ties a new CompletableFuture to an async callback,
 * calls the inherited invokeMethodAsync and returns the future wrapped as a CompletionStageFuture
 * of LibraryItemTypes.Info.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

public class LibraryItemStub
        extends com.vmware.vapi.internal.bindings.Stub
        implements LibraryItem {
    /**
     * The interface identifier com.vmware.vcenter.vm.library_item goes to the Stub superclass; the
     * invocation class below builds its MethodIdentifiers from the inherited ifaceId and encodes
     * input with the inherited converter.
     */
    public LibraryItemStub(com.vmware.vapi.core.ApiProvider apiProvider,
                    com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                    com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.vm.library_item"),
                config);
    }

    /**
     * Same as the three-argument constructor, with a null TypeConverter.
     */
    public LibraryItemStub(com.vmware.vapi.core.ApiProvider apiProvider,
                    com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation, since invokeMethodAsync is reached only through invoke; each
     * call returns a new object with its own parameters and input struct.
     */
    public GetInvocation get(String vm) {
        return new GetInvocationImpl(vm);
    }
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(String vm) {
            // get$task is read only by Invoker.invokeTask, while invoke uses plain get. Each error
            // entry is an anonymous TypeReference, so the StructDefinitions field it names is read
            // only when resolve() runs, not while this object is built.
            this.stubParameters = new StubParameters(
                                   new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                                   new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                                   LibraryItemDefinitions.__getInput,
                                   LibraryItemDefinitions.__getOutput,
                                   Arrays.<Type>asList(
                                           new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                                           new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                                           new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                                           ));

            this.structBuilder = new StructValueBuilder(LibraryItemDefinitions.__getInput,
                    converter);
            // This is filled once here, and every Invoker this object creates shares this builder,
            // so repeated invoke calls send the same vm.
            this.structBuilder.addStructField("vm", vm);
        }

        @Override
        public CompletionStageFuture<com.vmware.vcenter.vm.LibraryItemTypes.Info> invoke() {
            // Shorthand for invoke(null); no per-call InvocationConfig reaches invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.vcenter.vm.LibraryItemTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.vcenter.vm.LibraryItemTypes.Info>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }

    }

    /**
     * Carries one invocation's recorded parameters and input struct to invokeMethodAsync; T is the
     * result type, LibraryItemTypes.Info for get.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            CompletableFuture<T> res = new CompletableFuture<>();
            // A fresh future per call, and the callback built around it is what invokeMethodAsync
            // receives; the wrapper returned below exposes that same future to the caller.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // Task form: the factory also takes the output type, the callback is typed String
            // rather than T, and the call goes to the $task method id instead of the plain one.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
