package com.vmware.esx.settings.internal;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``com.vmware.esx.settings.internal.privileges`` class provides methods
 * to check the availability of certain Desired State privileges.
 * 
 */
public interface Privileges extends Service, PrivilegesTypes, CompletionStageService {

    /** 
     * Checks the availability of privileges for the given specification.
     * 
     * @return Information about the availability of privileges.
     */
     CheckInvocation check(PrivilegesTypes.CheckSpec checkSpec);


    /**
     * The interface representing an invocation interface for
     * {@link Privileges#check}
     */
    interface CheckInvocation extends Invocable<PrivilegesTypes.Info> {

    }

}
