/*
 * Implements SessionManager by turning each Java call into a base Stub invokeMethod or
 * invokeMethodAsync call, identified by this interface and an operation name. None of the
 * operations takes parameters, so each call builds its input struct from SessionManagerDefinitions
 * without setting fields, and passes the matching output type so the reply can be converted.
 * Overloads without an InvocationConfig forward null, so one blocking body and one async body per
 * operation hold the real logic.
 */
package com.vmware.cis.tagging.sessions;

public class SessionManagerStub extends com.vmware.vapi.internal.bindings.Stub implements SessionManager {

    public SessionManagerStub(com.vmware.vapi.core.ApiProvider apiProvider,
                               com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                               com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface name given here is the same string as _VAPI_SERVICE_ID in
        // SessionManagerTypes, and every operation below builds its MethodIdentifier from
        // this.ifaceId.
        super(apiProvider, typeConverter,
            new com.vmware.vapi.core.InterfaceIdentifier(
                "com.vmware.cis.tagging.sessions.session_manager"), config);
    }

    /**
     * Creates a stub using the default type converter.
     *
     * @param apiProvider The {@link com.vmware.vapi.core.ApiProvider} which is used to handle the
     *     method invocations.
     * @param config The stub configuration.
     */
    public SessionManagerStub(com.vmware.vapi.core.ApiProvider apiProvider,
                               com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the three-argument constructor so the interface identifier is written in
        // only one place.
        this(apiProvider, null, config);
    }

    @Override
    public char[] login() {
        // The cast is required: a bare null would fit both login(InvocationConfig) and
        // login(AsyncCallback), and the call would not compile.
        return login((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public char[] login(com.vmware.vapi.bindings.client.InvocationConfig config) {
        // No fields are added to the builder because login takes no parameters; the struct is
        // shaped by __loginInput alone.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                                    SessionManagerDefinitions.__loginInput, converter);
        char[] result = null;
        // invokeMethod returns Object, and the cast trusts __loginOutput to describe a char[]
        // reply; if the two disagreed, this line would throw ClassCastException.
        result = (char[]) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "login"),
                strBuilder, SessionManagerDefinitions.__loginInput,
                SessionManagerDefinitions.__loginOutput, null, config);
        return result;
    }

    @Override
    public void login(com.vmware.vapi.bindings.client.AsyncCallback<char[]> callback) {
        // Forwards a null config, so every async login goes through the two-argument body below.
        login(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void login(com.vmware.vapi.bindings.client.AsyncCallback<char[]> callback,
                      com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                                    SessionManagerDefinitions.__loginInput, converter);
        // Returns without waiting for the reply; the converted char[] or the error is handed to
        // callback.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "login"),
                strBuilder,
                SessionManagerDefinitions.__loginInput,
                SessionManagerDefinitions.__loginOutput,
                null, config,
                callback);
    }

    @Override
    public void logout() {
        // The cast selects logout(InvocationConfig); without it, null would also fit
        // logout(AsyncCallback), and the call would be ambiguous.
        logout((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void logout(com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                                    SessionManagerDefinitions.__logoutInput, converter);
        // The value returned by invokeMethod is ignored because logout yields no result; the call
        // still blocks until the operation completes or throws.
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "logout"),
                strBuilder, SessionManagerDefinitions.__logoutInput,
                SessionManagerDefinitions.__logoutOutput, null, config);
    }

    @Override
    public void logout(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        logout(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void logout(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
                       com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                                    SessionManagerDefinitions.__logoutInput, converter);
        // Returns without waiting; the callback receives a Void completion or the failure.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "logout"),
                strBuilder,
                SessionManagerDefinitions.__logoutInput,
                SessionManagerDefinitions.__logoutOutput,
                null, config,
                callback);
    }

    @Override
    public void keepAlive() {
        // Same null-cast reasoning as logout: it picks keepAlive(InvocationConfig) over
        // keepAlive(AsyncCallback).
        keepAlive((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void keepAlive(com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                                    SessionManagerDefinitions.__keepAliveInput, converter);
        // The operation name sent is keep_alive, not the Java name keepAlive, so renaming the Java
        // method must leave this string unchanged.
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "keep_alive"),
                strBuilder, SessionManagerDefinitions.__keepAliveInput,
                SessionManagerDefinitions.__keepAliveOutput, null, config);
    }

    @Override
    public void keepAlive(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        keepAlive(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void keepAlive(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
                          com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                                    SessionManagerDefinitions.__keepAliveInput, converter);
        // Uses the same keep_alive name as the blocking form; the callback receives the completion
        // or the failure.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "keep_alive"),
                strBuilder,
                SessionManagerDefinitions.__keepAliveInput,
                SessionManagerDefinitions.__keepAliveOutput,
                null, config,
                callback);
    }
}
