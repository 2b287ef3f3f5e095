/*
 * Defines the server-side contract for tag associations. Instead of returning a value, each
 * operation receives an AsyncContext typed with its result, Void or a list of tag ids, and the
 * implementation completes the call through that context.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

public interface TagAssociationsProvider extends Service, TagAssociationsTypes {

    public void attach(
            String vm,
            String tag,
            AsyncContext<Void> ctx);


    public void detach(
            String vm,
            String tag,
            AsyncContext<Void> ctx);


    public void list(
            String vm,
            AsyncContext<List<String>> ctx);
}
