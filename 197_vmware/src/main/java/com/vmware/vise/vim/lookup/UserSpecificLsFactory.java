package com.vmware.vise.vim.lookup;

/**
 *  A factory class for getting a user specific {@link LookupService}.
 *
 */
public interface UserSpecificLsFactory {

   /**
    *  Returns {@link LookupService} instance for the logged-in user
    */
   LookupService getLookupService();

}
