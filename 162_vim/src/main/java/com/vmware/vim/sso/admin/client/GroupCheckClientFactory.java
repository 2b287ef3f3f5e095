package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.exception.SystemException;

/**
 * Creates clients of the sign-in service's group membership checks.
 */
public interface GroupCheckClientFactory {

    /**
     * Unlike the admin factory, there is no variant without a configuration.
     */
    GroupCheckClient createGroupCheckClient(ClientConfiguration config) throws SystemException;
}
