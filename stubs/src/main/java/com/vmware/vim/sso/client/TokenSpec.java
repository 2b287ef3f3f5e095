// Stand-in for the sign-in client library: what kind of token is asked for.
package com.vmware.vim.sso.client;

public final class TokenSpec {

    /** Whether the token is bound to the caller's holder-of-key certificate (DEFAULT) or a bearer token (NONE). */
    public enum Confirmation {
        DEFAULT, NONE
    }

    /** Whether the token may be delegated, and to whom. */
    public static final class DelegationSpec {
        private final boolean delegable;
        private final String delegateTo;
        private final SamlToken actAsToken;

        public DelegationSpec(boolean delegable) {
            this(delegable, null);
        }

        public DelegationSpec(boolean delegable, String delegateTo) {
            this.delegable = delegable;
            this.delegateTo = delegateTo;
            this.actAsToken = null;
        }

        /** The new token acts as the subject of the given token. */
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
        private Confirmation confirmation = Confirmation.DEFAULT;
        private java.util.Set<String> audience = java.util.Collections.emptySet();
        private java.util.List<Advice> advice = java.util.Collections.emptyList();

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

        public Builder confirmation(Confirmation confirmation) {
            this.confirmation = confirmation;
            return this;
        }

        public Builder audienceRestriction(java.util.Set<String> audience) {
            this.audience = audience;
            return this;
        }

        public Builder advice(java.util.List<Advice> advice) {
            this.advice = advice;
            return this;
        }

        public TokenSpec createTokenSpec() {
            return new TokenSpec(tokenLifetimeSec, delegationSpec, renewable, confirmation, audience, advice);
        }
    }

    private final long tokenLifetimeSec;
    private final DelegationSpec delegationSpec;
    private final boolean renewable;
    private final Confirmation confirmation;
    private final java.util.Set<String> audience;
    private final java.util.List<Advice> advice;

    private TokenSpec(long tokenLifetimeSec, DelegationSpec delegationSpec, boolean renewable, Confirmation confirmation,
            java.util.Set<String> audience, java.util.List<Advice> advice) {
        this.tokenLifetimeSec = tokenLifetimeSec;
        this.delegationSpec = delegationSpec;
        this.renewable = renewable;
        this.confirmation = confirmation;
        this.audience = audience;
        this.advice = advice;
    }

    public Confirmation getConfirmation() {
        return confirmation;
    }

    public java.util.Set<String> getAudienceRestriction() {
        return audience;
    }

    public java.util.List<Advice> getAdvice() {
        return advice;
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
