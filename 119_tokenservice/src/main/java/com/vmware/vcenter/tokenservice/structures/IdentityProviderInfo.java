package com.vmware.vcenter.tokenservice.structures;

import com.vmware.vcenter.identity.ProvidersTypes;

/**
 * An identity provider of the trust management service: its id, name and configuration.
 */
public class IdentityProviderInfo {
    public final String id;
    public final String name;
    public final ProvidersTypes.Info info;

    public IdentityProviderInfo(String id, String name, ProvidersTypes.Info info) {
        this.id = id;
        this.name = name;
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ProvidersTypes.Info getInfo() {
        return info;
    }
}
