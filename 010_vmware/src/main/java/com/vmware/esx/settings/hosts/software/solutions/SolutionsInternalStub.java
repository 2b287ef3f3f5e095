/*
 * Client stub for the internal solutions service. apply and remove each take a host identifier and
 * a spec, and return an invocation that starts the operation as a task and yields a future for a
 * Task carrying the result. Each invocation builds its StubParameters and input struct once, from
 * the types in SolutionsInternalDefinitions and a list of allowed standard errors. Every invoke
 * call passes them to a new Invoker, which ties a CompletableFuture to an AsyncCallback and calls
 * the inherited invokeMethodAsync.
 */
package com.vmware.esx.settings.hosts.software.solutions;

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
 * ifaceId, converter and invokeMethodAsync used below are inherited from Stub; the identifier
 * fixed in the constructor is what every method identifier here is built on.
 */
public class SolutionsInternalStub extends Stub implements com.vmware.esx.settings.hosts.software.solutions.SolutionsInternal {

    public SolutionsInternalStub(ApiProvider apiProvider,
                               TypeConverter typeConverter,
                               StubConfigurationBase config) {
        super(apiProvider,typeConverter,new InterfaceIdentifier("com.vmware.esx.settings.hosts.software.solutions.solutions_internal"), config);
    }

    /**
     * Lets callers give only a provider and a configuration; null is forwarded as the type
     * converter.
     */
    public SolutionsInternalStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider,null, config);
    }

  /**
   * Builds the request but sends nothing until invoke is called on the returned object.
   */
  @Override
  public ApplyInvocation apply(String host, ApplySpec spec) {
      return new ApplyInvocationImpl(host,spec);
  }

    private class ApplyInvocationImpl implements ApplyInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private ApplyInvocationImpl(String host, ApplySpec spec) {
            // "apply" is the direct method id and "apply$task" the task one; this invocation only
            // ever uses the task id. The throws clause lists nine standard error types, each
            // behind a TypeReference so its definition is resolved when needed.
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "apply"),
                    new MethodIdentifier(ifaceId, "apply$task"),
                    SolutionsInternalDefinitions.__applyInput,
                    SolutionsInternalDefinitions.__applyOutput, new ThrowsClauseBuilder()
.add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.error;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
}
}).build()
            );
            // "host" and "spec" must match the fields of __applyInput, the same definition the
            // StubParameters carry.
            structBuilder = new StructValueBuilder(SolutionsInternalDefinitions.__applyInput, converter);
            structBuilder.addStructField("host",host);
            structBuilder.addStructField("spec",spec);
        }

        /**
         * Runs the call with no per-call configuration.
         */
        @Override
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<ApplyResult>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<ApplyResult>> invoke(InvocationConfig invocationConfig) {
            Invoker<ApplyResult> invoker =
                new Invoker<>(stubParameters, structBuilder);
                // Goes through invokeTask, so the future yields a Task handle for the ApplyResult
                // rather than the result itself.
                return invoker.invokeTask(invocationConfig);
        }
    }

  /**
   * Mirrors apply, using the remove input and output definitions.
   */
  @Override
  public RemoveInvocation remove(String host, RemoveSpec spec) {
      return new RemoveInvocationImpl(host,spec);
  }

    private class RemoveInvocationImpl implements RemoveInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private RemoveInvocationImpl(String host, RemoveSpec spec) {
            // Same nine error types as apply, listed in a slightly different order.
            stubParameters =
                new StubParameters(
                    new MethodIdentifier(ifaceId, "remove"),
                    new MethodIdentifier(ifaceId, "remove$task"),
                    SolutionsInternalDefinitions.__removeInput,
                    SolutionsInternalDefinitions.__removeOutput, new ThrowsClauseBuilder()
.add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.error;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
}
}).add(new TypeReference<StructType>(){
    public StructType resolve(){
        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
}
}).build()
            );
            // As with apply, the builder is typed by the same input definition carried in the
            // StubParameters, so "host" and "spec" must be fields of __removeInput.
            structBuilder = new StructValueBuilder(SolutionsInternalDefinitions.__removeInput, converter);
            structBuilder.addStructField("host",host);
            structBuilder.addStructField("spec",spec);
        }

        @Override
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<RemoveResult>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<RemoveResult>> invoke(InvocationConfig invocationConfig) {
            Invoker<RemoveResult> invoker =
                new Invoker<>(stubParameters, structBuilder);
                // Task path again: the caller gets a Task whose result is a RemoveResult.
                return invoker.invokeTask(invocationConfig);
        }
    }

    /**
     * Holds only the references it is given; since each invoke creates one, repeated calls on one
     * invocation share the same parameters and input builder.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Direct path: calls the plain method id and expects the operation's output type as the
         * reply.
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // The callback is bound to res, and that same res is wrapped and returned, so
            // completion reaches the caller through the callback.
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
            // The task call itself answers with a string, hence StringType for the immediate
            // reply; the real output type goes to the task callback so the eventual Task is typed
            // as T.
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
