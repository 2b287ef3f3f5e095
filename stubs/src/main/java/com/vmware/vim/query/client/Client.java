// Stand-in for the inventory query client: a client of the inventory service.
package com.vmware.vim.query.client;

public interface Client extends AutoCloseable {
    QueryAuthenticationManager getAuthenticationManager();

    @Override
    void close();
}
