package com.vmware.vim.vmomi.client.common;

/**
 * The session a protocol binding holds with its server, as identified by the server.
 */
public interface Session {
   /**
    * The identifier exactly as the server sent it.
    */
   String getId();
}
