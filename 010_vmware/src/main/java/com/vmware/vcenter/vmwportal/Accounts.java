package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Accounts service: lists registered accounts and checks an account against a product.
 */
public interface Accounts extends
        Service,
        AccountsTypes,
        CompletionStageService {

    /**
     * Returned by list(). Nothing is sent until invoke() runs, and the result is one summary per
     * registered account.
     */
    public interface ListInvocation extends Invocable<List<AccountsTypes.Summary>> {}
    /**
     * List all registered accounts
     *
     * @return Summary information of all accounts
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible 
     *          Occurs when an attempt to access a resource fails.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *          Occurs when the user is not authenticated.
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public ListInvocation list();

    /**
     * Returned by check(). It completes with no value, so the outcome is either success or one of
     * the errors listed below.
     */
    public interface CheckInvocation extends Invocable<Void> {}
    /**
     * Check the given account against a product.
     *
     * @param account 
     *          Account ID
     * @param product 
     *          Info about the product being checked
     * @throws com.vmware.vapi.std.errors.NotFound 
     *          Cannot find account
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *          Occurs when the user is not authenticated.
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible 
     *          Occurs when an attempt to access a resource fails.
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public CheckInvocation check(
            String account,
            AccountsTypes.CheckSpec product);
}
