package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Provider interface for the vApp start-up service, implemented on the
 * server side.
 */
public interface VAppStartupProvider extends Service,
                                             VAppStartupTypes {
    /**
     * Returns the {@link VAppStartupModel start-up model} of a VM.
     *
     * @param vmId The identifier of the VM for which to retrieve the
     * start-up model.
     * @param output Context through which the {@link VAppStartupModel}
     * result or an error is reported.
     */
    public void getByVm(
        final String vmId,
        AsyncContext<VAppStartupModel> output
        );


    /**
     * Updates the {@link VAppStartupModel start-up model} of a VM.
     *
     * @param vmId The identifier for the VM for which to update the
     * start-up model.
     * @param startup The new {@link VAppStartupModel start-up model}.
     * @param output Context through which completion or an error is
     * reported.
     */
    public void updateByVm(
        final String vmId,
        final VAppStartupModel startup,
        AsyncContext<Void> output
        );


    /**
     * Returns the {@link VAppStartupModel start-up model} corresponding to
     * the specified vApp.
     *
     * @param vAppId The identifier of the vApp for which the start-up model
     * is retrieved.
     * @param output Context through which the {@link VAppStartupModel}
     * result or an error is reported.
     */
    public void get(
        final String vAppId,
        AsyncContext<VAppStartupModel> output
        );


    /**
     * Updates the {@link VAppStartupModel start-up model} corresponding to
     * the specified vApp.
     *
     * @param vAppId The identifier of the vApp.
     * @param startup The {@link VAppStartupModel start-up model} to update
     * on the vApp.
     * @param output Context through which completion or an error is
     * reported.
     */
    public void update(
        final String vAppId,
        final VAppStartupModel startup,
        AsyncContext<Void> output
        );

}
