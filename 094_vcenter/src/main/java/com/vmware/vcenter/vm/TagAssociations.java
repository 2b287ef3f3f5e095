/*
 * Declares client calls that attach a tag to a virtual machine, detach it, and list the tags on
 * that machine, all addressed by string identifiers. Each operation has four overloads: blocking,
 * blocking with an InvocationConfig, callback-based, and callback-based with an InvocationConfig.
 * The callback overloads return void and deliver their result through the AsyncCallback: Void for
 * attach and detach, a List<String> for list.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

public interface TagAssociations extends Service, TagAssociationsTypes {

    /**
     * Blocking form. The variants below add per-call configuration, a callback, or both.
     */
    public void attach(
            String vm,
            String tag);


    public void attach(
            String vm,
            String tag,
            InvocationConfig _ctx);


    public void attach(
            String vm,
            String tag,
            AsyncCallback<Void> callback);


    public void attach(
            String vm,
            String tag,
            AsyncCallback<Void> callback,
            InvocationConfig _ctx);


    public void detach(
            String vm,
            String tag);


    public void detach(
            String vm,
            String tag,
            InvocationConfig _ctx);


    public void detach(
            String vm,
            String tag,
            AsyncCallback<Void> callback);


    public void detach(
            String vm,
            String tag,
            AsyncCallback<Void> callback,
            InvocationConfig _ctx);


    /**
     * The blocking overloads return the identifiers directly, while the callback overloads hand
     * the same List<String> to the callback.
     */
    public List<String> list(
            String vm);


    public List<String> list(
            String vm,
            InvocationConfig _ctx);


    public void list(
            String vm,
            AsyncCallback<List<String>> callback);


    public void list(
            String vm,
            AsyncCallback<List<String>> callback,
            InvocationConfig _ctx);
}
