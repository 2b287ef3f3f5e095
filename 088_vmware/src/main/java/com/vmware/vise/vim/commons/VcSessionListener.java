package com.vmware.vise.vim.commons;

/**
 * Told when the session of the web client with a VC server changes (log in, log out).
 */
public interface VcSessionListener {
   /**
    * Called with the guid of the VC server whose session changed.
    */
   void sessionChanged(String serviceGuid);
}
