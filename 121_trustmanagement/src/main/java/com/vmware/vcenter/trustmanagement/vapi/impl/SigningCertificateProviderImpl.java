/*
 * Serves the signing-certificate API by handing each call to a fresh VcIdentity built from the
 * constructor's lock and identity client, then reporting the outcome through the AsyncContext
 * instead of a return value. get reads the stored chains and marks the first one as active. set
 * appends the private key to the supplied chain before storing it. refresh first requires
 * administer privilege and then either a true force flag or the AUTH_STS_CERT_REFRESH switch.
 * Runtime exceptions reach the context unchanged, while checked ones are wrapped in a vAPI Error
 * whose text comes from a small in-class bundle.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.certificate_management.vcenter.SigningCertificateProvider;
import com.vmware.vcenter.certificate_management.vcenter.SigningCertificateTypes;
import com.vmware.vcenter.trustmanagement.impl.VcIdentity;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.AuthzPermissionValidator;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SigningCertificateProviderImpl implements
        SigningCertificateProvider {

    private final Logger _log =
            LoggerFactory.getLogger(SigningCertificateProviderImpl.class);

    /**
     * Built once when the class loads. Every error below takes its text from MyResourceBundle
     * through this factory, and each "%s" template receives the single argument passed with its
     * key.
     */
    private static LocalizableMessageFactory msgFactory;
    static {
        ResourceBundle msgBundle = new MyResourceBundle();
        StringFormatTemplateFormatter formatter =
                new StringFormatTemplateFormatter();
        msgFactory =
                new LocalizableMessageFactory(msgBundle, formatter);
    }

    /**
     * Holds the message templates in memory. A key that is absent makes handleGetObject return
     * null, which leads ResourceBundle.getObject to throw MissingResourceException, so any new key
     * must be added in the constructor before it is used.
     */
    private static final class MyResourceBundle extends ResourceBundle {

        private Map<String, String> messages;

        MyResourceBundle() {
            messages = new HashMap<String, String>();
            messages.put("com.vmware.vcenter.trustmanagement.error", "%s");
            messages.put("com.vmware.vcenter.trustmanagement.unauthorized",
                    "User is not authorized for (%s)");
        }

        protected Object handleGetObject(String key) {
            // ResourceBundle's contract requires a NullPointerException for a null key rather than
            // a null result.
            if (key == null) {
                throw new NullPointerException();
            }

            return messages.get(key);
        }

        public Enumeration<String> getKeys() {
            return Collections.enumeration(messages.keySet());
        }
    }

    private AuthzPermissionValidator apv;
    private ReentrantReadWriteLock certReadWriteLock;
    private CasIdmClient casIdmClient;

    /**
     * Creates an identity client for "localhost". The three-argument constructor lets a caller
     * supply its own client instead.
     */
    public SigningCertificateProviderImpl(AuthzPermissionValidator apv,
            ReentrantReadWriteLock certReadWriteLock) {
        this.apv = apv;
        this.certReadWriteLock = certReadWriteLock;
        this.casIdmClient = new CasIdmClient("localhost");
    }

    public SigningCertificateProviderImpl(AuthzPermissionValidator apv,
            ReentrantReadWriteLock certReadWriteLock, CasIdmClient casIdmClient) {
        this.apv = apv;
        this.certReadWriteLock = certReadWriteLock;
        this.casIdmClient = casIdmClient;
    }

    public void get(AsyncContext<SigningCertificateTypes.Info> asyncContext) {

        VcIdentity identity = new VcIdentity(certReadWriteLock, casIdmClient);

        try {
            SigningCertificateTypes.Info info =
                    new SigningCertificateTypes.Info();
            // The first chain returned is reported as the active one. An empty list makes get(0)
            // throw IndexOutOfBoundsException, which the RuntimeException branch hands to the
            // context.
            List<X509CertChain> chain = identity.getSigningCertificate();
            info.setSigningCertChains(chain);
            info.setActiveCertChain(chain.get(0));
            asyncContext.setResult(info);
        } catch (RuntimeException e) {
            asyncContext.setError(e);
        } catch (Exception e) {
            Error err =
                    new Error(Arrays.asList(msgFactory.getLocalizableMessage(
                            "com.vmware.vcenter.trustmanagement.error", e.getMessage())),
                            null);
            _log.debug("Error getting SigningCertificate object: "
                    + err.getMessage());
            asyncContext.setError(err);
        }
    }

    public void set(SigningCertificateTypes.SetSpec spec,
            AsyncContext<Void> asyncContext) {

        VcIdentity identity = new VcIdentity(certReadWriteLock, casIdmClient);
        X509CertChain certChain = spec.getSigningCertChain();
        // Add the key to the end of the chain
        List<String> chain = certChain.getCertChain();
        // For a chain of two certificates, the list passed to updateSigningCertificate holds three
        // entries, with the private key last.
        chain.add(spec.getPrivateKey());
        certChain.setCertChain(chain);

        try {
            identity.updateSigningCertificate(certChain);
            asyncContext.setResult(null);
        } catch (RuntimeException e) {
            asyncContext.setError(e);
        } catch (Exception e) {
            Error err =
                    new Error(Arrays.asList(msgFactory.getLocalizableMessage(
                            "com.vmware.vcenter.trustmanagement.error", e.getMessage())),
                            null);
            _log.debug("Error updating SigningCertificate: "
                    + err.getMessage());
            asyncContext.setError(err);
        }

    }

    @Override
    public void refresh(Boolean force,
            AsyncContext<X509CertChain> asyncContext) {

        boolean isAdmin = false;
        // A failure while checking privilege is only logged. isAdmin stays false, so the call ends
        // with Unauthorized, the same as for a user who lacks the privilege.
        try {
            isAdmin = ServiceUtil.hasAdministerPrivilege(asyncContext, apv, "refresh");
        } catch (Exception ex) {
            _log.error("Could not determine authorization for user: " + ex.getMessage());
        }
        if (!isAdmin) {
            asyncContext.setError(new Unauthorized(Arrays.asList(msgFactory.getLocalizableMessage(
                    "com.vmware.vcenter.trustmanagement.unauthorized", "refresh")), null));
            return;
        }

        // Because && binds before ||, force true refreshes whatever the switch says, while force
        // false or null refreshes only when the switch is on. That original value, null included,
        // is what refreshSTSCerts receives.
        if (force != null && force || FeatureState.getAUTH_STS_CERT_REFRESH()) {

            VcIdentity identity = new VcIdentity(certReadWriteLock, casIdmClient);

            try {
                X509CertChain cert = identity.refreshSTSCerts(force);
                asyncContext.setResult(cert);
            } catch (RuntimeException e) {
                _log.error("Error refreshing STS signing certificates: ", e);
                asyncContext.setError(e);
            } catch (Exception e) {
                _log.error("Failed to refresh STS signing certificates",
                        e);
                Error err = new Error(
                        Arrays.asList(msgFactory.getLocalizableMessage(
                                "com.vmware.vcenter.trustmanagement.error", e.getMessage())),
                        null);
                _log.debug(
                        "Error refreshing SigningCertificate: "
                                + err.getMessage());
                asyncContext.setError(err);
            }
        } else {
            // Reached only when force is not true and the switch is off, for example force null
            // with the switch disabled. No VcIdentity is created on this path.
            Error err = new Error(
                    Arrays.asList(msgFactory.getLocalizableMessage(
                            "com.vmware.vcenter.trustmanagement.error",
                            "Feature state switch AUTH_STS_CERT_REFRESH "
                                    + "is not enabled")),
                    null);
            asyncContext.setError(err);
        }
    }
}
