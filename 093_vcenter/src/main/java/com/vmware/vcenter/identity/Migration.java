package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * The migration service of the identity providers: its pre-check, in the blocking and the callback
 * form, with and without per-call settings, as MigrationStub implements it.
 */
public interface Migration extends Service, MigrationTypes {

    /**
     * Blocking pre-check without per-call settings.
     */
    public MigrationTypes.PrecheckResult precheck();

    public MigrationTypes.PrecheckResult precheck(InvocationConfig invocationConfig);

    /**
     * The result or error goes to asyncCallback instead of being returned.
     */
    public void precheck(AsyncCallback<MigrationTypes.PrecheckResult> asyncCallback);

    public void precheck(AsyncCallback<MigrationTypes.PrecheckResult> asyncCallback, InvocationConfig invocationConfig);
}
