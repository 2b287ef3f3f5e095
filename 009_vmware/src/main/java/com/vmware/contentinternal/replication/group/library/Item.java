/*
 * Declares the client contract for five remote operations on library items: create, get, list,
 * update and delete. Each operation has four overloads. The blocking forms return the result
 * directly. The callback forms return void and pass the result to an AsyncCallback. Any form may
 * also take an InvocationConfig for per-call settings.
 */
package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Member types nested in ItemTypes are inherited here, which is how CreateSpec, Info and
 * UpdateSpec can be named without qualification when they are not declared in this package.
 */
public interface Item extends Service, ItemTypes {




    public String create(String clientToken, CreateSpec create_spec);



    public String create(String clientToken, CreateSpec create_spec, InvocationConfig invocationConfig);



    /**
     * In the callback overloads, the blocking form's return type becomes the callback's type
     * parameter, and it becomes Void where the blocking form returns nothing.
     */
    public void create(String clientToken, CreateSpec create_spec, AsyncCallback<String> callback);



    public void create(String clientToken, CreateSpec create_spec, AsyncCallback<String> callback, InvocationConfig invocationConfig);



    public Info get(String libraryItemId);



    public Info get(String libraryItemId, InvocationConfig invocationConfig);



    public void get(String libraryItemId, AsyncCallback<Info> callback);



    public void get(String libraryItemId, AsyncCallback<Info> callback, InvocationConfig invocationConfig);



    public List<String> list(String libraryId);



    public List<String> list(String libraryId, InvocationConfig invocationConfig);



    public void list(String libraryId, AsyncCallback<List<String>> callback);



    public void list(String libraryId, AsyncCallback<List<String>> callback, InvocationConfig invocationConfig);



    public void update(String libraryItemId, UpdateSpec update_spec);



    public void update(String libraryItemId, UpdateSpec update_spec, InvocationConfig invocationConfig);



    public void update(String libraryItemId, UpdateSpec update_spec, AsyncCallback<Void> callback);



    public void update(String libraryItemId, UpdateSpec update_spec, AsyncCallback<Void> callback, InvocationConfig invocationConfig);



    public void delete(String libraryItemId);



    public void delete(String libraryItemId, InvocationConfig invocationConfig);



    public void delete(String libraryItemId, AsyncCallback<Void> callback);



    public void delete(String libraryItemId, AsyncCallback<Void> callback, InvocationConfig invocationConfig);

}
