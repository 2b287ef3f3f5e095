/*
 * Client stub that turns the three session calls into remote method invocations. Each call such as
 * login() creates an invocation object whose constructor pairs the method identifiers (plain and
 * with a $task suffix) with input and output types from SessionManagerDefinitions and a
 * StructValueBuilder for the input. Calling invoke on that object creates an Invoker, which passes
 * these to invokeMethodAsync with a callback and returns a CompletionStageFuture. No input fields
 * are set on any builder, and each throws clause is built with no entries.
 */
package com.vmware.cis.tagging.sessions;

public class SessionManagerStub extends com.vmware.vapi.internal.bindings.Stub implements SessionManager {

    /**
     * Main constructor; the interface identifier given to the superclass names the service that
     * every method identifier below is paired with.
     */
    public SessionManagerStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
    		com.vmware.vapi.bindings.StubConfigurationBase config) {
        super( apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.tagging.sessions.session_manager"), config);
    }

    /**
     * Convenience constructor that passes null as the type converter to the main constructor.
     */
    public SessionManagerStub(com.vmware.vapi.core.ApiProvider apiProvider,
                   com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    @Override
    public com.vmware.cis.tagging.sessions.SessionManager.LoginInvocation login () {
        // Returns a new invocation object on each call, so nothing is sent until invoke is called
        // on it.
        return new LoginInvocationImpl();
    }

    private class LoginInvocationImpl
        implements com.vmware.cis.tagging.sessions.SessionManager.LoginInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private LoginInvocationImpl(){
            // Built once per invocation object and reused by every invoke on it; the identifier
            // with the $task suffix is read only by Invoker.invokeTask.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"login"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"login$task"),
                com.vmware.cis.tagging.sessions.SessionManagerDefinitions.__loginInput,
                com.vmware.cis.tagging.sessions.SessionManagerDefinitions.__loginOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().build());

            // Input builder over the login input type using the stub's converter; no fields are
            // set on it, matching login() taking no arguments.
            this.structBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.sessions.SessionManagerDefinitions.__loginInput,
                                  converter);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<char[]> invoke() {
            // Passes a null config through unchanged to the invoker.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<char[]> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each call creates a new Invoker that shares this object's parameters and builder.
            return new Invoker<char[]>(stubParameters, structBuilder).invoke(invocationConfig);
        }

   }

    @Override
    public com.vmware.cis.tagging.sessions.SessionManager.LogoutInvocation logout () {
        return new LogoutInvocationImpl();
    }

    private class LogoutInvocationImpl
        implements com.vmware.cis.tagging.sessions.SessionManager.LogoutInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private LogoutInvocationImpl(){
            // Uses the same setup as login, with the logout method names and types and a Void
            // result.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"logout"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"logout$task"),
                com.vmware.cis.tagging.sessions.SessionManagerDefinitions.__logoutInput,
                com.vmware.cis.tagging.sessions.SessionManagerDefinitions.__logoutOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().build());

            this.structBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.sessions.SessionManagerDefinitions.__logoutInput,
                                  converter);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

   }

    @Override
    public com.vmware.cis.tagging.sessions.SessionManager.KeepAliveInvocation keepAlive () {
        return new KeepAliveInvocationImpl();
    }

    private class KeepAliveInvocationImpl
        implements com.vmware.cis.tagging.sessions.SessionManager.KeepAliveInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private KeepAliveInvocationImpl(){
            // The remote method name is keep_alive in underscore form, unlike the Java method
            // keepAlive.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"keep_alive"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"keep_alive$task"),
                com.vmware.cis.tagging.sessions.SessionManagerDefinitions.__keepAliveInput,
                com.vmware.cis.tagging.sessions.SessionManagerDefinitions.__keepAliveOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().build());

            this.structBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.sessions.SessionManagerDefinitions.__keepAliveInput,
                                  converter);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

   }

    /**
     * Carries one method's parameters and input builder. invoke uses the plain method identifier
     * and the declared output type, and invokeTask uses the $task identifier.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // res is completed only through asyncCallback, which AsyncCallbackFactory builds
            // around it; the wrapping future is returned as soon as invokeMethodAsync returns,
            // without waiting on res.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);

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

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

            // In the task variant the remote call is declared to return a string, and the real
            // output type goes to getTaskCallback, which completes res with a Task<T>.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
