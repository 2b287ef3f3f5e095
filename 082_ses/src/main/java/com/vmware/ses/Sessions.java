package com.vmware.ses;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * 
 * Helpers to manage sessions. <p>
 */
public interface Sessions extends Service, SessionsTypes {


    /**
     * 
     * Login to VMware vCenter Server using username and password. <p>
     *  
     * @param userLogin VMware vCenter Server credentials.
     * @throws com.vmware.vapi.std.errors.Unauthenticated  
     * @throws com.vmware.vapi.std.errors.InternalServerError  
     */
    public void login(com.vmware.ses.model.UserLogin userLogin);

    /**
     * 
     * Login to VMware vCenter Server using username and password. <p>
     *  
     * @param userLogin VMware vCenter Server credentials.
     * @param invocationConfig Configuration for method invocation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated  
     * @throws com.vmware.vapi.std.errors.InternalServerError  
     */
    public void login(com.vmware.ses.model.UserLogin userLogin, InvocationConfig invocationConfig);

    /**
     * 
     * Login to VMware vCenter Server using username and password. <p>
     *  
     * @param userLogin VMware vCenter Server credentials.
     * @param asyncCallback callback fired when the method invocation completes.
     */
    public void login(com.vmware.ses.model.UserLogin userLogin, AsyncCallback<Void> asyncCallback);

    /**
     * 
     * Login to VMware vCenter Server using username and password. <p>
     *  
     * @param userLogin VMware vCenter Server credentials.
     * @param asyncCallback callback fired when the method invocation completes.
     * @param invocationConfig Configuration for method invocation.
     */
    public void login(com.vmware.ses.model.UserLogin userLogin, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

    /**
     * 
     * Close the current session. After this function returns the service client can no longer use same session.
     * @throws com.vmware.vapi.std.errors.Unauthenticated  
     * @throws com.vmware.vapi.std.errors.InternalServerError  
     */
    public void logout();

    /**
     * 
     * Close the current session. After this function returns the service client can no longer use same session.
     * @param invocationConfig Configuration for method invocation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated  
     * @throws com.vmware.vapi.std.errors.InternalServerError  
     */
    public void logout(InvocationConfig invocationConfig);

    /**
     * 
     * Close the current session. After this function returns the service client can no longer use same session.
     * @param asyncCallback callback fired when the method invocation completes.
     */
    public void logout(AsyncCallback<Void> asyncCallback);

    /**
     * 
     * Close the current session. After this function returns the service client can no longer use same session.
     * @param asyncCallback callback fired when the method invocation completes.
     * @param invocationConfig Configuration for method invocation.
     */
    public void logout(AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);
}
