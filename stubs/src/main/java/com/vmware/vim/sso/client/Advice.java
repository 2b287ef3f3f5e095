// Stand-in for the sign-in client library: an advice a token carries on to the tokens issued for it (its source).
package com.vmware.vim.sso.client;

public final class Advice {
    private final String source;

    public Advice(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
