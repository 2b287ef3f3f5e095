/*
 * Declares the client calls for three remote session operations: login, logout and keepAlive. Each
 * comes in four forms: blocking, blocking with an InvocationConfig, callback-based, and
 * callback-based with an InvocationConfig. The service identifier constant is inherited from
 * SessionManagerTypes, and SessionManagerStub supplies the bodies that hand each call to the vAPI
 * runtime.
 */
package com.vmware.cis.tagging.sessions;

public interface SessionManager
    extends
        com.vmware.vapi.bindings.Service,
        SessionManagerTypes {


    public char[] login();
    public char[] login(com.vmware.vapi.bindings.client.InvocationConfig config);
    /**
     * The asynchronous forms return nothing; the char[] result, or a failure, reaches the caller
     * only through the callback.
     */
    public void login(com.vmware.vapi.bindings.client.AsyncCallback<char[]> callback);
    public void login(com.vmware.vapi.bindings.client.AsyncCallback<char[]> callback,
                      com.vmware.vapi.bindings.client.InvocationConfig config);

    public void logout();
    public void logout(com.vmware.vapi.bindings.client.InvocationConfig config);
    public void logout(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);
    public void logout(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
                       com.vmware.vapi.bindings.client.InvocationConfig config);

    public void keepAlive();
    public void keepAlive(com.vmware.vapi.bindings.client.InvocationConfig config);
    public void keepAlive(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);
    public void keepAlive(com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
                          com.vmware.vapi.bindings.client.InvocationConfig config);
}
