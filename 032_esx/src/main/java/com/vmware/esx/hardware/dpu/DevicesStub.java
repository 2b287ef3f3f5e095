/*
 * Client stub that turns Devices calls into asynchronous requests through the base Stub. Calling
 * get or list only builds an invocation object. Its constructor packs the method ids, the input
 * and output types and the expected error structs into StubParameters, and puts the arguments into
 * a StructValueBuilder. Nothing is sent until invoke, which passes both to an Invoker. The Invoker
 * creates a CompletableFuture, wraps it in a callback, calls invokeMethodAsync and returns a
 * CompletionStageFuture over that same future.
 */
package com.vmware.esx.hardware.dpu;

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

public class DevicesStub extends Stub implements Devices {
    public  DevicesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubCfg) {
        // The interface id given here names the service, and the inner classes use the inherited
        // ifaceId to derive method ids such as get and get$task.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.hardware.dpu.devices"), stubCfg);
    }
    public  DevicesStub(ApiProvider apiProvider, StubConfigurationBase stubCfg) {
        this(apiProvider, (TypeConverter)null, stubCfg);
    }
    /**
     * Each call returns a fresh invocation with its own builder, so separate get calls share no
     * argument state.
     */
    public GetInvocation  get(String dpu) {
        return new GetInvocationImpl(dpu);
    }
    private class GetInvocationImpl  implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
       private GetInvocationImpl (String dpu) {
           // Registers both the direct method id and the $task id, which only Invoker.invokeTask
           // uses; the throws clause names error, notFound and unauthenticated as the error
           // structs this call can report.
           stubParameters= new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                             new MethodIdentifier(ifaceId, "get$task"),
                                             DevicesDefinitions.__getInput, DevicesDefinitions.__getOutput,
                                             new ThrowsClauseBuilder()
                                            .add(new TypeReference<StructType> () {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        } // resolve
                    })
                                            .add(new TypeReference<StructType> () {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        } // resolve
                    })
                                            .add(new TypeReference<StructType> () {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        } // resolve
                    })
                                            .build()
                                            );
           // The builder is typed by the get input struct and uses the converter inherited from
           // Stub, so the dpu string is stored under the field name that struct declares.
           structBuilder = new StructValueBuilder(DevicesDefinitions.__getInput, converter);
           structBuilder.addStructField("dpu", dpu);
       }

        public CompletionStageFuture<com.vmware.esx.hardware.dpu.DevicesTypes.Info> invoke() {
            return invoke(null);
        }

        /**
         * Each invoke wraps the same parameters and builder in a new Invoker, so calling it twice
         * issues two calls with the same dpu.
         */
        public CompletionStageFuture<com.vmware.esx.hardware.dpu.DevicesTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.esx.hardware.dpu.DevicesTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public ListInvocation  list() {
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl  implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
       private ListInvocationImpl () {
           // Unlike get, list declares only error and unauthenticated in its throws clause, not
           // notFound.
           stubParameters= new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                             new MethodIdentifier(ifaceId, "list$task"),
                                             DevicesDefinitions.__listInput, DevicesDefinitions.__listOutput,
                                             new ThrowsClauseBuilder()
                                            .add(new TypeReference<StructType> () {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        } // resolve
                    })
                                            .add(new TypeReference<StructType> () {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        } // resolve
                    })
                                            .build()
                                            );
           // filter starts unset, which the optional filter field in the list input allows.
           structBuilder = new StructValueBuilder(DevicesDefinitions.__listInput, converter);
       }

        /**
         * Writes into the builder that every later invoke on this object reuses, so a filter set
         * once applies to each subsequent call.
         */
        public ListInvocation filter(com.vmware.esx.hardware.dpu.DevicesTypes.FilterSpec filter) {
            structBuilder.addStructField("filter", filter);
            return this;
        }


        public CompletionStageFuture<com.vmware.esx.hardware.dpu.DevicesTypes.ListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.esx.hardware.dpu.DevicesTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.esx.hardware.dpu.DevicesTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Shared by both invocation classes; T is the type the returned future completes with, Info
     * for get and ListResult for list.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParams, StructValueBuilder outputBuilder) {
            stubParameters=stubParams;
            structBuilder = outputBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res, and the CompletionStageFuture
            // returned wraps that same future, so the caller sees the outcome of
            // invokeMethodAsync.
            CompletableFuture<T> res = new CompletableFuture<T> ();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T> (res);
        }
        /**
         * Task form: it targets the $task method id and expects a String reply, which
         * getTaskCallback turns into a Task<T> using the operation's declared output type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<> ();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T> getTaskCallback(res, stubParameters.getOutputType());
            // StringType stands in for the output type here because the task method's direct reply
            // is a String, matching the AsyncCallback<String> above.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>> (res);
        }
    }
}
