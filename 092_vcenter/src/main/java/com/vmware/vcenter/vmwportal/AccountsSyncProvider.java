package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Accounts interface
 *
 */
@ProviderFor( AccountsSyncApiInterface.class )
public interface AccountsSyncProvider extends Service,
        com.vmware.vcenter.vmwportal.AccountsTypes {

    /**
     * Get a list of accounts.
     * 
     * @param _ctx method execution context
     */
    List<com.vmware.vcenter.vmwportal.AccountsTypes.Summary> list(
            InvocationContext _ctx);

    /**
     * Check a product for an account.
     * 
     * @param account The name of the account.
     * @param product The product to check.
     * @param _ctx method execution context
     */
    void check(
            java.lang.String account, 
            com.vmware.vcenter.vmwportal.AccountsTypes.CheckSpec product, 
            InvocationContext _ctx);

}
