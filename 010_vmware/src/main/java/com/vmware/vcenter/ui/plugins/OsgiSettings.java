package com.vmware.vcenter.ui.plugins;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * OSGi Settings
 * 
 */
public interface OsgiSettings extends Service, OsgiSettingsTypes, CompletionStageService {

    /**
     * Handle returned by get(); building it only records the arguments, and the call is made when
     * invoke() runs on it.
     */
    public interface GetInvocation extends Invocable<Info> {}

    /**
     * Handle returned by update(); invoke() performs the PATCH and yields UpdateResult.
     */
    public interface UpdateInvocation extends Invocable<UpdateResult> {}

    /**
     * Returns OSGi settings of a vCenter Server plugin
     * 
     * @param plugin  (required)
     *   Plugin identifier
     */
    GetInvocation get(String plugin);

    /**
     * Update OSGi settings of a vCenter Server plugin
     * 
     * @param plugin  (required)
     *   Plugin identifier
     * @param spec  (required)
     *   Update Spec
     */
    UpdateInvocation update(String plugin, UpdateSpec spec);

}
