package com.vmware.vise.vim.lookup;

/**
 * A factory class for getting a {@link LookupService} instance
 *
 */
public interface LsFactory {

   /**
    * Returns an instance of {@link LookupService}
    */
   public LookupService getLookupService();

}
