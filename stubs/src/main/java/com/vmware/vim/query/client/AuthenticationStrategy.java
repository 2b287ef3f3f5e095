// Stand-in for the inventory query client: how a client logs in when it has no session.
package com.vmware.vim.query.client;

public interface AuthenticationStrategy {
    int getMaxLoginAttempts();

    void login(Client client);
}
