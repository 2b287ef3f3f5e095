/*
 * Client-side implementation of the license create operation, which takes no arguments and yields
 * no value: create returns an invocation object, and nothing is sent until its invoke is called.
 * The invocation pairs an input struct built from VcfLicensesDefinitions with the operation's
 * method identifiers, types and expected errors. An Invoker then hands these to the inherited
 * asynchronous dispatch. Completion or failure reaches the caller through a Void future completed
 * by a callback.
 */
package com.vmware.nsx_policy.licenses;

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

public class VcfLicensesStub extends Stub implements VcfLicenses {

    public VcfLicensesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id equals VcfLicensesTypes._VAPI_SERVICE_ID, and the method identifiers
        // below derive from it through the inherited ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.licenses.vcf_licenses"), config);
    }

    public VcfLicensesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

//--------------------------- create -------------------------------------------

    private class CreateInvocationImpl implements VcfLicenses.CreateInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private CreateInvocationImpl() {
            // Holds the "create" id, its "$task" variant, the input and output types from the
            // definitions class, and the six standard errors the call may raise, each looked up
            // only when resolved.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"),
                                new MethodIdentifier(ifaceId, "create$task"),
                                VcfLicensesDefinitions.__createInput,
                                VcfLicensesDefinitions.__createOutput,
                                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                   }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                   }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                   }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                   }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                   }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                   }
                            }, new Integer[] {}).build());
            // No field is added because create takes no parameters, so the builder carries only
            // the shape of the input type.
            structBuilder = new StructValueBuilder(VcfLicensesDefinitions.__createInput, converter);
        }

        public CompletionStageFuture<java.lang.Void> invoke() {
            // Same as invoking with no invocation config.
            return invoke(null);
        }

        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            // Because the result type is Void, the returned future reports only whether the call
            // finished or failed and carries no data.
            return new Invoker<java.lang.Void >(stubParameters, structBuilder).invoke(invocationConfig);
        }
            
    }

    /**
     * Each call yields a fresh invocation, and no request is made until invoke is called on it.
     */
    public VcfLicenses.CreateInvocation create() {
        return new CreateInvocationImpl();
    }

    /**
     * Turns an invocation's captured parameters into an asynchronous call on the enclosing stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Completed later by the callback; this method returns the future without waiting on
            // it.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // The raw cast drops the type argument so the callback fits the dispatch signature;
            // the unchecked warning is suppressed on the method.
            VcfLicensesStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), (AsyncCallback)asyncCallback);
            return new CompletionStageFuture(res);
           }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            @SuppressWarnings("unchecked")
            final AsyncCallback<String> asyncCallback = (AsyncCallback<String>)AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            VcfLicensesStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
           }

    }

}
