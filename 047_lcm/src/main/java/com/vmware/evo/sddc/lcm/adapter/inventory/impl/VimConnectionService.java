/*
 * Produces VIM connection objects: from a credential and a host it derives the endpoint URL from
 * the entity type and passes it, with the credential's user name and password, to the internal
 * factory. It also copies an internal VIM connection into the model-package VIMConnection class.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.credential.model.EntityType;
import com.vmware.evo.sddc.lcm.model.internal.InternalFactory;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;

import org.springframework.stereotype.Component;

/**
 * Class for converting internal models into equivalents that can be used
 * for various operations.
 */
@Component
public class VimConnectionService {
    public VIMConnection toVIMConnection(final Credential cred, final String host) {
        if (cred == null) {
            throw new RuntimeException("Credential cannot be null");
        }
        // The host null check lives in getVimEndPoint, so a null host or entity type fails there,
        // before the factory is called.
        String url = getVimEndPoint(host, cred.getEntityType(), cred.getUserName());
        return InternalFactory.createVIM(
                url, cred.getUserName(), cred.getPassword(), host);
    }

    public String getVimEndPoint(final String host, final EntityType entityType, final String username) {
        if (host == null) {
            throw new RuntimeException("host cannot be null");
        }
        if (entityType == null) {
            throw new RuntimeException("Entity type cannot be null");
        }
        String url = null;
        // For PSC the tenant is everything after the first @ in the user name, so user x@t yields
        // a URL ending /sts/STSService/t and x@t@u yields tenant t@u; with no @ or a null user the
        // URL ends at /sts/STSService.
        if (entityType == EntityType.PSC) {
            String tenant = null;
            if (username != null && username.contains("@")) {
                tenant = username.substring(username.indexOf("@") + 1);
            }
            url = "https://" + host + "/sts/STSService";
            if (tenant != null) {
                url += "/" + tenant;
            }
        } else if (entityType == EntityType.VCENTER || entityType == EntityType.ESXI) {
            url = "https://" + host + "/sdk";
        } else {
            // Any entity type other than PSC, VCENTER or ESXI is rejected rather than given a
            // default URL.
            throw new RuntimeException("Invalid entity type for VIM connection " + entityType.toString());
        }
        return url;
    }

    public com.vmware.evo.sddc.lcm.model.connection.VIMConnection toVIMConnection(final VIMConnection vimConnection) {
        if(vimConnection == null) {
            throw new RuntimeException("vimConnection cannot be null");
        }
        return new com.vmware.evo.sddc.lcm.model.connection.VIMConnection(vimConnection.getVimEndPoint(),
                vimConnection.getHostname(), vimConnection.getSsoUser(), vimConnection.getSsoPassword(),
                vimConnection.getHttpsSslFingerprint());
    }
}
