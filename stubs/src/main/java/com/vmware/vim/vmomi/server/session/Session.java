// Stand-in for the SOAP binding runtime's server Session: the state of one signed-in client.
package com.vmware.vim.vmomi.server.session;

/**
 * A client session held by a server: an id and the values the server's handlers keep for it.
 */
public interface Session {
   String getId();

   Object getAttribute(String name);

   void setAttribute(String name, Object value);
}
