package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Accounts interface
 *
 */
@ProviderFor( AccountsApiInterface.class )
public interface AccountsProvider extends Service,
        com.vmware.vcenter.vmwportal.AccountsTypes {

    /**
     * Get a list of accounts.
     * 
     * @param _asyncContext async context which provides means to communicate the
     *            response and to register for cancellation event
     */
    void list(
            AsyncContext<List<com.vmware.vcenter.vmwportal.AccountsTypes.Summary>> _asyncContext);

    /**
     * Check a product for an account.
     * 
     * @param account The name of the account.
     * @param product The product to check.
     * @param _asyncContext async context which provides means to communicate the
     *            response and to register for cancellation event
     */
    void check(
            java.lang.String account, 
            com.vmware.vcenter.vmwportal.AccountsTypes.CheckSpec product, 
            AsyncContext<java.lang.Void> _asyncContext);

}
