/*
 * Declares the client-side operations on replication groups: create one from a CreateSpec, read
 * one as Info by its id, list ids as Strings, change one with an UpdateSpec, and delete one. Each
 * of the five operations comes in four overloads: blocking, blocking with an InvocationConfig,
 * non-blocking with an AsyncCallback that receives the result, and non-blocking with both a
 * callback and an InvocationConfig.
 */
package com.vmware.contentinternal.replication;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

public interface Group extends Service, GroupTypes {

    public String create(
            String clientToken, 
            CreateSpec createSpec);


    public String create(
            String clientToken, 
            CreateSpec createSpec,
            InvocationConfig invocationConfig);


    /**
     * The non-blocking overloads return void, and the String that the blocking form returns is
     * handed to the callback instead.
     */
    public void create(
            String clientToken, 
            CreateSpec createSpec,
            AsyncCallback<String> callback);


    public void create(
            String clientToken, 
            CreateSpec createSpec,
            AsyncCallback<String> callback,
            InvocationConfig invocationConfig);

    public Info get(
            String replicationGroupId);


    public Info get(
            String replicationGroupId,
            InvocationConfig invocationConfig);


    public void get(
            String replicationGroupId,
            AsyncCallback<Info> callback);


    public void get(
            String replicationGroupId,
            AsyncCallback<Info> callback,
            InvocationConfig invocationConfig);

    /**
     * list takes no arguments and yields plain Strings, while get is the operation that returns a
     * full Info for a given replicationGroupId.
     */
    public List<String> list();


    public List<String> list(
            InvocationConfig invocationConfig);


    public void list(
            AsyncCallback<List<String>> callback);


    public void list(
            AsyncCallback<List<String>> callback,
            InvocationConfig invocationConfig);

    /**
     * update and delete produce no value, so their non-blocking forms take AsyncCallback<Void>,
     * whose only payload is completion or failure.
     */
    public void update(
            String replicationGroupId, 
            UpdateSpec updateSpec);


    public void update(
            String replicationGroupId, 
            UpdateSpec updateSpec,
            InvocationConfig invocationConfig);


    public void update(
            String replicationGroupId, 
            UpdateSpec updateSpec,
            AsyncCallback<Void> callback);


    public void update(
            String replicationGroupId, 
            UpdateSpec updateSpec,
            AsyncCallback<Void> callback,
            InvocationConfig invocationConfig);

    public void delete(
            String replicationGroupId); 


    public void delete(
            String replicationGroupId, 
            InvocationConfig invocationConfig);


    public void delete(
            String replicationGroupId, 
            AsyncCallback<Void> callback);


    public void delete(
            String replicationGroupId, 
            AsyncCallback<Void> callback,
            InvocationConfig invocationConfig);
}
