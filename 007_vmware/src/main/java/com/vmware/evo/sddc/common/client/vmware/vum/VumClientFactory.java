/*
 * Builds VumClient instances for a host in one of two ways. One opens a manager through
 * VcManagerFactory to read its active UserSession; the other reuses a UserSession the caller
 * already holds. Both pass the SSL connection socket factory from the superclass and wrap failures
 * in RuntimeException.
 */
package com.vmware.evo.sddc.common.client.vmware.vum;

import com.vmware.evo.sddc.common.client.vmware.AbstractVimManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;
import com.vmware.vim.binding.integrity.fault.IncompatibleVc;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class VumClientFactory extends AbstractVimManagerFactory {

    final VcManagerFactory vcManagerFactory;

    public VumClientFactory(final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory, VcManagerFactory vcManagerFactory) {
        super(sslSocketFactoryFactory);
        this.vcManagerFactory = vcManagerFactory;
    }

    /**
     * The manager is opened only to read its UserSession, and try-with-resources closes it when
     * the method returns. VumClient receives the session object, not the manager. Only
     * InvalidLocale, IncompatibleVc and InvalidLogin are wrapped; other unchecked exceptions pass
     * through unchanged.
     */
    public VumClient createVumClient(String host, String name, String userSession) {

        Validate.notBlank(host, "vCenter host cannot be blank.");
        Validate.notBlank(name, "vCenter username cannot be blank.");
        Validate.notBlank(userSession, "vCenter user session cannot be blank.");

        try (VcManagerBase managerBase = vcManagerFactory.createVcManager(host, name, userSession)) {
            UserSession activeSession = managerBase.getClient().getUserSession();

            return new VumClient(host, activeSession, getSSLConnectionSocketFactory());
        } catch (InvalidLocale | IncompatibleVc | InvalidLogin e) {
            throw new RuntimeException("Failed to create VUM client", e);
        }
    }

    /**
     * Skips the manager round trip entirely. Any exception thrown by the VumClient constructor is
     * wrapped.
     */
    public VumClient createVumClientUsingSession(String host, UserSession userSession) {
        Validate.notBlank(host, "vCenter host cannot be blank.");
        Assert.notNull(userSession, "vum client creation requires a valid UserSession");

        try {

            return new VumClient(host, userSession, getSSLConnectionSocketFactory());
        } catch (Exception e) {
            throw new RuntimeException("Failed to create VUM client", e);
        }
    }

}
