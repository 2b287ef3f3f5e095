package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.exception.SystemException;

/**
 * Creates clients of the sign-in service's administration interfaces.
 */
public interface AdminClientFactory {

    /** A client without authentication data. */
    AdminClient createAdminClient() throws SystemException;

    /**
     * A client set up from the given configuration; failure to create it surfaces as
     * SystemException.
     */
    AdminClient createAdminClient(ClientConfiguration config) throws SystemException;
}
