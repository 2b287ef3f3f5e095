package com.vmware.vcenter.settings.namespaces;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client interface of the com.vmware.vcenter.settings.namespaces.items service.
 */
public interface Items extends Service, ItemsTypes {

    /**
     * Each operation has four overloads: blocking, blocking with an InvocationConfig, and the same
     * two taking an AsyncCallback that receives the outcome instead of a return value.
     */
    public Map<String, String> list(String namespace, Set<String> keys);

    public Map<String, String> list(String namespace, Set<String> keys, InvocationConfig invocationConfig);

    public void list(String namespace, Set<String> keys, AsyncCallback<Map<String, String>> asyncCallback);

    public void list(String namespace, Set<String> keys, AsyncCallback<Map<String, String>> asyncCallback, InvocationConfig invocationConfig);

    public void put(String namespace, Map<String, String> items);

    public void put(String namespace, Map<String, String> items, InvocationConfig invocationConfig);

    public void put(String namespace, Map<String, String> items, AsyncCallback<Void> asyncCallback);

    public void put(String namespace, Map<String, String> items, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Unlike list, whose keys the input definition marks optional, delete declares keys as a
     * required set.
     */
    public void delete(String namespace, Set<String> keys);

    public void delete(String namespace, Set<String> keys, InvocationConfig invocationConfig);

    public void delete(String namespace, Set<String> keys, AsyncCallback<Void> asyncCallback);

    public void delete(String namespace, Set<String> keys, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

}
