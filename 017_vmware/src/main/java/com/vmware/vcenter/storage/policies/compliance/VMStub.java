/*
 * Client stub that turns a list call into an asynchronous remote call on the compliance VM
 * interface. list builds a ListInvocationImpl, which, when constructed, fixes the method
 * identifiers, the input and output definitions and the accepted error types, and packs the filter
 * into a struct builder. Calling invoke hands these to an Invoker, which creates a fresh
 * CompletableFuture, ties a callback to it and passes everything to the inherited
 * invokeMethodAsync. The caller gets a CompletionStageFuture wrapping that future, and no call is
 * issued until invoke runs.
 */
package com.vmware.vcenter.storage.policies.compliance;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class VMStub extends Stub implements VM {

    /**
     * The identifier string names the remote interface, and every MethodIdentifier below pairs it,
     * through the inherited ifaceId, with a method name. Changing it changes every call target.
     */
    public VMStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.storage.policies.compliance.VM"), config);
    }

    public VMStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the full constructor with a null type converter.
        this(apiProvider, null, config);
    }


    public ListInvocation list(VMTypes.FilterSpec filter) {
        return new ListInvocationImpl(filter);
    }

    /**
     * Holds one prepared call. The parameters and the filter are captured once here and reused by
     * every invoke, so repeated invokes send the same filter.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(VMTypes.FilterSpec filter) {
            // Pairs the plain list method with its list$task variant and lists the seven standard
            // error structs this call may report. Each TypeReference returns its StructDefinitions
            // entry only when resolve is called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), VMDefinitions.__listInput, VMDefinitions.__listOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                public StructType resolve() {
                    return StructDefinitions.error;
                }
            },
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    },
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    },
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return StructDefinitions.unsupported;
                        }
                    },
                    new TypeReference<StructType>() {

                        public StructType resolve() {
                            return StructDefinitions.unableToAllocateResource;
                        }
                    }));
            structBuilder = new StructValueBuilder(VMDefinitions.__listInput, VMStub.this.converter);
            // Stores the caller's filter under the field name filter in the list input struct.
            structBuilder.addStructField("filter", filter);
        }

        public CompletionStageFuture<Map<String, VMTypes.Info>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Map<String, VMTypes.Info>> invoke(InvocationConfig invocationConfig) {
            // A new Invoker and future are made per call, so each invoke issues a separate
            // request.
            return new Invoker<Map<String, VMTypes.Info>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by the invocation class: it binds one call's parameters and input struct to the outer
     * stub's asynchronous call path.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture();
            // The callback is built around res, so the future handed back is tied to the remote
            // reply.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            VMStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture(res);
        }

        /**
         * Task form: targets the $task method id and uses a String callback from getTaskCallback,
         * which is also given the output type, to produce a Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            VMStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture(res);
        }

    }

}
