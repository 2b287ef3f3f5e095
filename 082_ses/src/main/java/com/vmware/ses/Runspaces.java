/*
 * Declares the client contract for runspaces: create, delete, get and list, each in four
 * overloads. The synchronous forms return a RunspaceResponse, a list of them, or nothing for
 * delete. The asynchronous forms return void and take an AsyncCallback typed to that same result.
 * Either form can take an extra InvocationConfig.
 */
package com.vmware.ses;

import com.vmware.ses.model.RunspaceResponse;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

public interface Runspaces extends Service, RunspacesTypes {

    public RunspaceResponse create();

    public RunspaceResponse create(InvocationConfig invocationConfig);

    public void create(
        AsyncCallback<RunspaceResponse> asyncCallback);

    public void create(
        AsyncCallback<RunspaceResponse> asyncCallback, InvocationConfig invocationConfig);
    

    /**
     * delete is the only operation without a result, so its callback is typed Void.
     */
    public void delete(
            String runspaceId);
    
    public void delete(
            String runspaceId, InvocationConfig invocationConfig);
    
    public void delete(
            String runspaceId, AsyncCallback<Void> asyncCallback);
    
    public void delete(
            String runspaceId, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);
    
    
    public RunspaceResponse get(
            String runspaceId);
        
    public RunspaceResponse get(
            String runspaceId, InvocationConfig invocationConfig);
    
    public void get(
            String runspaceId, AsyncCallback<RunspaceResponse> asyncCallback);
    
    public void get(
            String runspaceId, AsyncCallback<RunspaceResponse> asyncCallback, InvocationConfig invocationConfig);
    
    /**
     * list, like create, takes no runspace id; get and delete both need one.
     */
    public List<RunspaceResponse> list(
    );
    public List<RunspaceResponse> list(
        InvocationConfig invocationConfig);
    public void list(
        AsyncCallback<List<RunspaceResponse>> asyncCallback);
    public void list(
        AsyncCallback<List<RunspaceResponse>> asyncCallback, InvocationConfig invocationConfig);

}
