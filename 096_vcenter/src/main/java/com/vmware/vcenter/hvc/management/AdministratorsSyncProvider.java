/*
 * Synchronous contract for the administrators service. Add, remove and set return nothing and
 * signal failure by throwing, while get returns the group names that the interface converts to the
 * reply.
 */
package com.vmware.vcenter.hvc.management;

import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Set;

@ProviderFor(AdministratorsSyncApiInterface.class)
public interface AdministratorsSyncProvider extends com.vmware.vapi.bindings.Service, AdministratorsTypes {

    void add(
            String groupName,
            InvocationContext invocationContext
        );

    void remove(
            String groupName,
            InvocationContext invocationContext
        );

    void set(
            Set<String> groupNames,
            InvocationContext invocationContext
        );

    Set<String> get(
            InvocationContext invocationContext
        );

}
