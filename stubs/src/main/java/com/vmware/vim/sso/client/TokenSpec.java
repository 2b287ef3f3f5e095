// Stand-in for the sign-in client library: what kind of token is asked for.
package com.vmware.vim.sso.client;

public final class TokenSpec {

    /** Whether the token may be delegated, and to whom. */
    public static final class DelegationSpec {
        private final boolean delegable;
        private final String delegateTo;
        private final SamlToken actAsToken;

        public DelegationSpec(boolean delegable, String delegateTo) {
            this.delegable = delegable;
            this.delegateTo = delegateTo;
            this.actAsToken = null;
        }

        /** A token acquired on behalf of the act-as token's subject. */
        public DelegationSpec(SamlToken actAsToken, boolean delegable) {
            this.delegable = delegable;
            this.delegateTo = null;
            this.actAsToken = actAsToken;
        }

        public SamlToken getActAsToken() {
            return actAsToken;
        }

        public boolean isDelegable() {
            return delegable;
        }

        public String getDelegateTo() {
            return delegateTo;
        }
    }

    public static final class Builder {
        private final long tokenLifetimeSec;
        private DelegationSpec delegationSpec = new DelegationSpec(false, null);
        private boolean renewable;

        public Builder(long tokenLifetimeSec) {
            this.tokenLifetimeSec = tokenLifetimeSec;
        }

        public Builder delegationSpec(DelegationSpec spec) {
            this.delegationSpec = spec;
            return this;
        }

        public Builder renewable(boolean renewable) {
            this.renewable = renewable;
            return this;
        }

        public TokenSpec createTokenSpec() {
            return new TokenSpec(tokenLifetimeSec, delegationSpec, renewable);
        }
    }

    private final long tokenLifetimeSec;
    private final DelegationSpec delegationSpec;
    private final boolean renewable;

    private TokenSpec(long tokenLifetimeSec, DelegationSpec delegationSpec, boolean renewable) {
        this.tokenLifetimeSec = tokenLifetimeSec;
        this.delegationSpec = delegationSpec;
        this.renewable = renewable;
    }

    public long getTokenLifetime() {
        return tokenLifetimeSec;
    }

    public DelegationSpec getDelegationSpec() {
        return delegationSpec;
    }

    public boolean isRenewable() {
        return renewable;
    }
}
