/*
 * Client-side asynchronous binding for the switching profile summary service, which has one
 * operation, get. get returns a new invocation object. That object's constructor builds the call
 * parameters and an input struct holding the profile id, and nothing is sent until invoke is
 * called. invoke hands both to an Invoker, which calls the inherited invokeMethodAsync with a
 * callback that completes a CompletableFuture, and returns that future wrapped in a
 * CompletionStageFuture. The interface identifier passed to the superclass names the remote
 * service.
 */
package com.vmware.nsx.switching_profiles;

import com.vmware.nsx.model.SwitchingProfileStatus;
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
 * Asynchronous stub for {@link Summary}.
 */
public class SummaryStub extends Stub implements Summary {

 
    /**
     * Pending get call for one profile id; its two fields are set once in the constructor and
     * reused by every invoke.
     */
    private class GetInvocationImpl implements GetInvocation {

 
   
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

 
        
     private GetInvocationImpl(String switchingProfileId) {
        // Pairs the plain method id with a task variant named by appending "$task", here
        // "get$task", and registers six standard error types the call may report.
        stubParameters =
            new StubParameters(new MethodIdentifier(ifaceId, "get"),
                               new MethodIdentifier(ifaceId, "get" + "$task"),
                               SummaryDefinitions.__getInput,
                               SummaryDefinitions.__getOutput,
                                    new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                        // Each error type sits in an anonymous TypeReference, so
                                        // its StructType is looked up only when resolve() is
                                        // called, not when this invocation is built.
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    },
                                             new Integer[]{})
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    },
                                             new Integer[]{})
                                    .build());
          // The builder uses the same input definition given to StubParameters, so the field names
          // added below must be ones that definition declares; converter is not declared in this
          // class.
          structBuilder = new StructValueBuilder(SummaryDefinitions.__getInput, converter);
         // Stores the caller's id under the wire name switching_profile_id; the value is passed as
         // given, with no null check here.
         structBuilder.addStructField("switching_profile_id", switchingProfileId);
         }

    /**
     * Shortcut for invoke with a null InvocationConfig; how null is treated is left to
     * invokeMethodAsync.
     */
    public CompletionStageFuture<SwitchingProfileStatus> invoke() {
        return invoke(null);

    }
    
    /**
     * Builds a fresh Invoker each time, so repeated calls each return a new future while sharing
     * the same parameters and struct builder.
     */
    public CompletionStageFuture<SwitchingProfileStatus> invoke(InvocationConfig invocationConfig) {
        Invoker<SwitchingProfileStatus> invoker = new Invoker<SwitchingProfileStatus>(
               stubParameters, structBuilder);
        return invoker.invoke(invocationConfig);

    }
    
}
 
    /**
     * Only creates the invocation object; the remote call starts when its invoke is called.
     */
    @Override
    public GetInvocation get(String switchingProfileId) {
        return new GetInvocationImpl(switchingProfileId);
     }
    
 
    
  /**
   * Carries one operation's parameters and input into the inherited asynchronous call; T is the
   * result type the invocation class fixes, here SwitchingProfileStatus.
   */
  private class Invoker<T> {

      private StubParameters stubParameters;
      private StructValueBuilder structBuilder;
  Invoker(StubParameters stubParameters, StructValueBuilder structBuilder)  {
        this.stubParameters = stubParameters;
        this.structBuilder = structBuilder;
      }

        
  
      public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
        // Future completed by the callback and wrapped in the returned stage
        CompletableFuture<T> res = new CompletableFuture<>();
        
 
        AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
        // Sends the plain method id with the declared input and output types and error list; the
        // callback, not this method, finishes res.
        invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
            invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
            stubParameters.getThrowsClause(), asyncCallback);

 
        
        // Does not block on res; the returned stage completes whenever the callback completes res.
        return new CompletionStageFuture<T>(res);
      }
      public CompletionStageFuture<Task<T>> invokeTask(
            InvocationConfig invocationConfig) {
        // Future completed by the callback and wrapped in the returned stage
        CompletableFuture<Task<T>> res = new CompletableFuture<>();
        
 
        AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                stubParameters.getOutputType());
        invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);

 
        
        return new CompletionStageFuture<Task<T>>(res);
      }
      
  }    
    
    /**
     * Binds this stub to the interface identifier com.vmware.nsx.switching_profiles.summary, the
     * same string as _VAPI_SERVICE_ID in SummaryTypes.
     */
    public SummaryStub(ApiProvider apiProvider, TypeConverter typeConverter,
                            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.switching_profiles.summary"), config);
    }

    public SummaryStub(ApiProvider apiProvider, 
                            StubConfigurationBase config) {
        // Delegates with a null TypeConverter, leaving how a null converter is handled to the Stub
        // constructor.
        this(apiProvider, null, config);
    }
}
