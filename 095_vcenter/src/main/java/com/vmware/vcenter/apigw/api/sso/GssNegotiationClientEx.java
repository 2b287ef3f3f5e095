/*
 * Bundles a GSS negotiation client with the SSO domain it belongs to and the holder-of-key
 * configuration it was set up with, so the three travel together as one value. SsoService returns
 * one from obtainGssNegotiationClient and takes it back in negotiateToken to continue the SSPI/GSS
 * exchange. All three fields are checked for null once, in the constructor, and are never replaced
 * afterwards.
 */
package com.vmware.vcenter.apigw.api.sso;

import com.vmware.vim.sso.client.GssNegotiationClient;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Gss negotiation client.
 */
public class GssNegotiationClientEx {
    
    /**
     * Set once in the constructor and never null afterwards.
     */
    @Nonnull
    private final GssNegotiationClient _gssClient;
    
    /**
     * The SSO domain of the {@link GssNegotiationClient}.
     */
    @Nonnull
    private final SsoDomain _ssoDomainOfGssClient;
    
    /** HoK config associated with the {@link GssNegotiationClient}. */
    @Nonnull
    private final SecurityTokenServiceConfig.HolderOfKeyConfig _holderOfKeyConfig;

    public GssNegotiationClientEx(
            @Nonnull GssNegotiationClient gssClient,
            @Nonnull SsoDomain ssoDomainOfGssClient,
            @Nonnull SecurityTokenServiceConfig.HolderOfKeyConfig holderOfKeyConfigOfGssClient) {
        
        // Validate.notNull throws NullPointerException on a null argument and otherwise returns
        // it, so a null argument fails at construction and the @Nonnull getters hold.
        _gssClient = Validate.notNull(gssClient);
        _ssoDomainOfGssClient = Validate.notNull(ssoDomainOfGssClient);
        _holderOfKeyConfig = Validate.notNull(holderOfKeyConfigOfGssClient);
    }
    
    @Nonnull
    public GssNegotiationClient getGssClient() {
        return _gssClient;
    }
    
    /** @return See {@link GssNegotiationClientEx#_ssoDomainOfGssClient} */ 
    @Nonnull
    public SsoDomain getSsoDomain() {
        return _ssoDomainOfGssClient;
    }

    /** @return See {@link GssNegotiationClientEx#_holderOfKeyConfig} */ 
    @Nonnull
    public SecurityTokenServiceConfig.HolderOfKeyConfig getHolderOfKeyConfig() {
        return _holderOfKeyConfig;
    }
}
