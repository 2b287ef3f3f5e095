/*
 * Client stub for the host check-result report service. Calling get with a host identifier returns
 * an invocation object, and each invoke on it sends one asynchronous call through the inherited
 * Stub machinery and returns a future for the CheckResult. The invocation captures its method
 * identifiers, input and output types and allowed error types once, at creation, and each invoke
 * wraps them in a fresh Invoker. Invoker binds a CompletableFuture to an AsyncCallback, so the
 * remote reply completes the future the caller gets.
 */
package com.vmware.esx.settings.hosts.software.reports;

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
 * The interface identifier passed to super is what the method identifiers below are built on;
 * ifaceId, converter and invokeMethodAsync come from Stub, not from this class.
 */
public class LastCheckResultStub extends Stub implements com.vmware.esx.settings.hosts.software.reports.LastCheckResult {

    public LastCheckResultStub(ApiProvider apiProvider,
                               TypeConverter typeConverter,
                               StubConfigurationBase config) {
        super(apiProvider,typeConverter,new InterfaceIdentifier("com.vmware.esx.settings.hosts.software.reports.last_check_result"), config);
    }

    /**
     * Lets callers give only a provider and a configuration, forwarding null as the type
     * converter.
     */
    public LastCheckResultStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider,null, config);
    }

  /**
   * Nothing is sent here; the request goes out only when invoke is called on the returned object,
   * which can be invoked more than once with the same host.
   */
  @Override
  public GetInvocation get(String host) {
      return new GetInvocationImpl(host);
  }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(String host) {
            // The plain id "get" serves Invoker.invoke and "get$task" serves invokeTask. Each of
            // the five error types sits behind a TypeReference, so its struct definition is looked
            // up when resolved rather than here.
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    LastCheckResultDefinitions.__getInput,
                    LastCheckResultDefinitions.__getOutput, new ThrowsClauseBuilder()
.add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.error;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
}
}).build()
            );
            // The builder is typed by the same input definition held in stubParameters, so "host"
            // must be a field of that definition.
            structBuilder = new StructValueBuilder(LastCheckResultDefinitions.__getInput, converter);
            structBuilder.addStructField("host",host);
        }

        public CompletionStageFuture<LastCheckResultTypes.CheckResult> invoke() {
            return invoke(null);
        }

      /**
       * Takes the direct path, not the task path, so the future completes with the CheckResult
       * itself.
       */
      public CompletionStageFuture<LastCheckResultTypes.CheckResult>
          invoke(InvocationConfig invocationConfig) {
          Invoker<LastCheckResultTypes.CheckResult> invoker =
              new Invoker<>(stubParameters, structBuilder);
          return invoker.invoke(invocationConfig);
      }
    }

    /**
     * Holds only the references it is given; a new one per invoke means repeated calls on one
     * invocation share the same parameters and input builder.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is bound to res, and that same res is wrapped
            // and returned, so the caller's future is completed through the callback when the
            // reply arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                  structBuilder,
                  invocationConfig,
                  stubParameters.getInputType(),
                  stubParameters.getOutputType(),
                  stubParameters.getThrowsClause(),
                  asyncCallback); 
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // A task call first answers with a string, so invokeMethodAsync is told to expect
            // StringType, while the operation's real output type goes to the task callback to type
            // the eventual Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                  structBuilder,
                  invocationConfig,
                  stubParameters.getInputType(),
                  new StringType(),
                  stubParameters.getThrowsClause(),
                  asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
