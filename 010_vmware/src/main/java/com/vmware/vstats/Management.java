package com.vmware.vstats;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service binding for management information. get() takes no input and runs only when invoke() is
 * called.
 */
public interface Management extends Service, ManagementTypes, CompletionStageService {

    /**
     * Interface containing methods to invoke operations asynchronously.
     */
    interface GetInvocation extends Invocable<Info> {
    }

    /**
     * Get management information.
     *
     * @return Returns management information.
     */
    GetInvocation get();

}
