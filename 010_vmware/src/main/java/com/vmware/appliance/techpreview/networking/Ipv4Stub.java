/*
 * Builds client-side invocations for the ipv4 service and sends them asynchronously. Each public
 * method only creates an invocation object, which records the method identifiers, input and output
 * types and error clause, and stores the arguments in a StructValueBuilder. Nothing is sent until
 * invoke is called on that object. invoke hands the stored data to a fresh Invoker, which calls
 * the inherited invokeMethodAsync and returns a future that a callback completes. All invocations
 * share the stub's ifaceId and converter, both inherited from the base Stub.
 */
package com.vmware.appliance.techpreview.networking;

import java.util.List;

/**
 * Client stub for the &lt;i&gt;ipv4&lt;/i&gt; interface.
 */


public class Ipv4Stub extends com.vmware.vapi.internal.bindings.Stub implements Ipv4 {

    /**
     * The interface identifier given here becomes ifaceId, from which every MethodIdentifier in
     * this class is built, so it must match the service name on the server side.
     */
    public Ipv4Stub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter,
               com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider,
              converter,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.appliance.techpreview.networking.ipv4"),
              config);

    }

    /**
     * Passes null as the converter, leaving the choice of type conversion to the base Stub
     * constructor.
     */
    public Ipv4Stub(com.vmware.vapi.core.ApiProvider provider,
              com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null,
             config);
    }

    /**
     * Makes no remote call; the caller must call invoke on the returned object to send the
     * request.
     */
    public Ipv4.RenewInvocation renew(
            List<String> interfaces) {
        return new RenewInvocationImpl(
            
            interfaces);
    }

    /**
     * Holds the request for renew from construction until invoke, so the same object can be
     * invoked more than once.
     */
    private class RenewInvocationImpl implements Ipv4.RenewInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private RenewInvocationImpl(
                List<String> interfaces) {

            // Pairs the plain "renew" method id with the "renew$task" id; invoke uses the first,
            // Invoker.invokeTask the second, and both share the same input type, output type and
            // error clause.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "renew"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "renew$task"),
                    Ipv4Definitions.__renewInput,
                    Ipv4Definitions.__renewOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                            
                    .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      // Resolution of the error type is deferred until resolve is called, which
                      // returns the standard error struct definition used to decode server errors.
                      @Override
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                    })
                    
                    .build());

            // The builder is typed by the renew input definition and uses the stub's converter to
            // turn the Java list into a field value.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    Ipv4Definitions.__renewInput, converter);
          
            // The field name must match the parameter name in the renew input definition, or the
            // request will not carry the list.
            structBuilder.addStructField("interfaces", interfaces);
        }

        /**
         * Delegates with a null InvocationConfig, so no per-call configuration is applied.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call, but it reuses this object's structBuilder, so repeated
         * calls send the same arguments.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Like renew, this only captures the configuration list; sending happens in invoke.
     */
    public Ipv4.SetInvocation set(
            List<com.vmware.appliance.techpreview.networking.Ipv4Types.IPv4Config> config) {
        return new SetInvocationImpl(
            
            config);
    }

    private class SetInvocationImpl implements Ipv4.SetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private SetInvocationImpl(
                List<com.vmware.appliance.techpreview.networking.Ipv4Types.IPv4Config> config) {

            // Same layout as renew: "set" for direct calls, "set$task" for task calls, and the
            // standard error struct as the only declared error.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set$task"),
                    Ipv4Definitions.__setInput,
                    Ipv4Definitions.__setOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                            
                    .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      @Override
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                    })
                    
                    .build());

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    Ipv4Definitions.__setInput, converter);
          
            // The list is stored under "config", the parameter name the set input definition
            // expects.
            structBuilder.addStructField("config", config);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The type argument is Void because set returns no value; the future only signals
         * completion or failure.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * list takes no arguments, so the invocation needs nothing but the method metadata.
     */
    public Ipv4.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements Ipv4.ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl() {

            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    Ipv4Definitions.__listInput,
                    Ipv4Definitions.__listOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                            
                    .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      @Override
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                    })
                    
                    .build());

            // No field is added to this builder, matching list's empty parameter list; the builder
            // is still needed because Invoker always sends one.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    Ipv4Definitions.__listInput, converter);
          
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<List<com.vmware.appliance.techpreview.networking.Ipv4Types.IPv4ConfigReadOnly>> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<List<com.vmware.appliance.techpreview.networking.Ipv4Types.IPv4ConfigReadOnly>> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The result type is the list of read-only configurations, which the callback fills
            // from the output type recorded in stubParameters.
            return new Invoker<List<com.vmware.appliance.techpreview.networking.Ipv4Types.IPv4ConfigReadOnly>>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * get selects interfaces by name; only the request is built here.
     */
    public Ipv4.GetInvocation get(
            List<String> interfaces) {
        return new GetInvocationImpl(
            
            interfaces);
    }

    private class GetInvocationImpl implements Ipv4.GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(
                List<String> interfaces) {

            // Uses "get" and "get$task" with the get input and output definitions; otherwise the
            // same as list.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    Ipv4Definitions.__getInput,
                    Ipv4Definitions.__getOutput,
                    (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                            
                    .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      @Override
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                    })
                    
                    .build());

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    Ipv4Definitions.__getInput, converter);
          
            // Stored under "interfaces", the same field name renew uses, since both take the same
            // kind of argument.
            structBuilder.addStructField("interfaces", interfaces);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<List<com.vmware.appliance.techpreview.networking.Ipv4Types.IPv4ConfigReadOnly>> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<List<com.vmware.appliance.techpreview.networking.Ipv4Types.IPv4ConfigReadOnly>> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<List<com.vmware.appliance.techpreview.networking.Ipv4Types.IPv4ConfigReadOnly>>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Shared sending logic for all four invocation types; T is the Java result type that the
     * future will carry.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This future is returned to the caller wrapped, and the callback below completes it
            // when the reply or error arrives.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();

            // The cast is unchecked; it relies on the callback completing res only with values
            // decoded through the output type passed to invokeMethodAsync.
            @SuppressWarnings("unchecked")
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback
                = (com.vmware.vapi.bindings.client.AsyncCallback<T>)com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);

            // The result comes back through asyncCallback rather than as a return value, so this
            // method can return the future at once.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" variant of the method, whose reply is a task identifier instead of the
         * final result.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();

            // The callback receives the real output type so it can build a Task that later decodes
            // the final result as T.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback
                = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Output type is StringType because the direct reply is the task identifier string;
            // the real output type goes only to the callback.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The caller gets a future of Task<T> and obtains the actual result through that task.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
