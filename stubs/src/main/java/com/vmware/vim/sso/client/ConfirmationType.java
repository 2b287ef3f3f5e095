// Stand-in for the sign-in client library: how a token is confirmed.
package com.vmware.vim.sso.client;

public enum ConfirmationType {
    BEARER, HOLDER_OF_KEY
}
