/*
 * Asynchronous contract for the administrators service. Each method reports its outcome through
 * the AsyncContext it receives: add, remove and set with Void, and get with the set of group
 * names.
 */
package com.vmware.vcenter.hvc.management;

import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Set;

@ProviderFor(AdministratorsApiInterface.class)
public interface AdministratorsProvider extends com.vmware.vapi.bindings.Service, AdministratorsTypes {

    void add(
            String groupName,
            AsyncContext<Void> callback
        );

    void remove(
            String groupName,
            AsyncContext<Void> callback
        );

    void set(
            Set<String> groupNames,
            AsyncContext<Void> callback
        );

    void get(
            AsyncContext<Set<String>> callback
        );

}
