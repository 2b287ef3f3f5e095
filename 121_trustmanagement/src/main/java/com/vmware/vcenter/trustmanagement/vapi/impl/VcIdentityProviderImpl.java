/*
 * Serves the vCenter identity API: get returns the stored identity, update applies an UpdateSpec,
 * and refreshSigningCertificateLocalCA renews the STS signing certificates with the local CA. Each
 * call builds a fresh VcIdentity from the constructor's lock and identity client and reports its
 * outcome through the AsyncContext. update and the refresh both demand administer privilege before
 * acting, and after success they post an audit event under one shared event ID. Runtime exceptions
 * pass through unchanged, InvalidArgumentException from update becomes InvalidArgument, and other
 * checked exceptions become a vAPI Error built from the in-class message bundle.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.identity.VcIdentityProvider;
import com.vmware.vcenter.identity.VcIdentityTypes;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.VcIdentity;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.AuthzPermissionValidator;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VcIdentityProviderImpl implements VcIdentityProvider {

    private final Logger _log =
            LoggerFactory.getLogger(VcIdentityProviderImpl.class);

    private static LocalizableMessageFactory msgFactory;
    static {
        ResourceBundle msgBundle = new MyResourceBundle();
        StringFormatTemplateFormatter formatter =
                new StringFormatTemplateFormatter();
        // Created once at class load. Every lookup in this class passes exactly one string, which
        // fills the single "%s" in the chosen template.
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    private static final class MyResourceBundle extends ResourceBundle {

        private Map<String, String> messages;

        MyResourceBundle() {
            messages = new HashMap<String, String>();
            // Templates are keyed by full message ID. Entries that are just "%s" pass the argument
            // through untouched, so the caller's text becomes the whole message.
            messages.put("com.vmware.vcenter.trustmanagement.alreadyexists",
                    "Trust object already exists for given domain ID (%s)");
            messages.put("com.vmware.vcenter.trustmanagement.invalidgroup", "%s");
            messages.put("com.vmware.vcenter.trustmanagement.invalidargument", "%s");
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
     * A single event ID is shared by the audit events from update and
     * refreshSigningCertificateLocalCA, so only the message text tells the two apart.
     */
    private static final String EVENT_ID =
            "com.vmware.trustmanagement.VcIdentity";

    public VcIdentityProviderImpl(AuthzPermissionValidator apv,
            ReentrantReadWriteLock certReadWriteLock) {
        this.apv = apv;
        this.certReadWriteLock = certReadWriteLock;
        // Creates an identity client for "localhost". The three-argument constructor lets a caller
        // supply its own client instead.
        this.casIdmClient = new CasIdmClient("localhost");
    }

    public VcIdentityProviderImpl(AuthzPermissionValidator apv,
            ReentrantReadWriteLock certReadWriteLock, CasIdmClient casIdmClient) {
        this.apv = apv;
        this.certReadWriteLock = certReadWriteLock;
        this.casIdmClient = casIdmClient;
    }

    public void get(AsyncContext<VcIdentityTypes.Info> asyncContext) {

        VcIdentity trust = new VcIdentity(certReadWriteLock, casIdmClient);

        try {
            // Whatever trust.get() returns becomes the result as is. A checked failure is wrapped
            // so that its message reaches the client through the "%s" template.
            asyncContext.setResult(trust.get());
        } catch (RuntimeException e) {
            asyncContext.setError(e);
        } catch (Exception e) {
            Error err =
                    new Error(Arrays.asList(msgFactory.getLocalizableMessage(
                            "com.vmware.vcenter.trustmanagement.error", e.getMessage())),
                            null);
            _log.debug("Error creating VcIdentity object: "
                    + err.getMessage());
            asyncContext.setError(err);
        }
    }

    public void update(VcIdentityTypes.UpdateSpec spec,
            AsyncContext<Void> asyncContext) {

        // The VcIdentity is built before authorization, but it is not used unless the caller
        // passes the privilege check.
        VcIdentity trust = new VcIdentity(certReadWriteLock, casIdmClient);

        boolean isAdmin = false;
        // If the privilege check throws, the failure is only logged and isAdmin stays false, so
        // the request is refused with Unauthorized.
        try {
            isAdmin =
                    ServiceUtil.hasAdministerPrivilege(asyncContext, apv,
                            "update");
        } catch (Exception ex) {
            _log.error("Could not determine authorization for user: "
                    + ex.getMessage());
        }
        if (!isAdmin) {
            Unauthorized err = new Unauthorized(Arrays.asList(
                    msgFactory.getLocalizableMessage(
                            "com.vmware.vcenter.trustmanagement.unauthorized", "update")),
                    null);
            asyncContext.setError(err);
            return;
        }

        try {
            trust.update(spec);
            // The audit event is posted only after trust.update returns, and before the result is
            // set. An exception while posting is therefore routed through the catch blocks below
            // even though trust.update has already returned.
            ServiceUtil.postAuditEvent(asyncContext, EVENT_ID,
                    "Updated vCenter Identity configuration");
            asyncContext.setResult(null);
        } catch (RuntimeException e) {
            asyncContext.setError(e);
        } catch (InvalidArgumentException e) {
            InvalidArgument err =
                    new InvalidArgument(
                            Arrays.asList(
                                    msgFactory
                                            .getLocalizableMessage(
                                                    "com.vmware.vcenter.trustmanagement.invalidargument",
                                                    e.getMessage())), null);
            _log.debug("Error updating VcIdentity object: "
                    + err.getMessage());
            asyncContext.setError(err);
        } catch (Exception e) {
            Error err =
                    new Error(Arrays.asList(msgFactory.getLocalizableMessage(
                            "com.vmware.vcenter.trustmanagement.error", e.getMessage())),
                            null);
            _log.debug("Error updating VcIdentity: "
                    + err.getMessage());
            asyncContext.setError(err);
        }

    }

    @Override
    public void refreshSigningCertificateLocalCA(Boolean force,
            AsyncContext<X509CertChain> asyncContext) {

        boolean isAdmin = false;
        try {
            isAdmin =
                    ServiceUtil.hasAdministerPrivilege(asyncContext, apv,
                            "refreshSigningCertificateLocalCA");
        } catch (Exception ex) {
            _log.error("Could not determine authorization for user: "
                    + ex.getMessage());
        }
        if (!isAdmin) {
            Unauthorized err = new Unauthorized(Arrays.asList(
                    msgFactory.getLocalizableMessage(
                            "com.vmware.vcenter.trustmanagement.unauthorized",
                            "refreshSigningCertificateLocalCA")),
                    null);
            asyncContext.setError(err);
            return;
        }

        // Because && binds before ||, force true refreshes whatever the switch says, while force
        // false or null proceeds only with the switch on. In that case refreshSTSCerts receives
        // the original value, null included.
        if (force != null && force || FeatureState.getAUTH_STS_CERT_REFRESH()) {

            VcIdentity identity = new VcIdentity(certReadWriteLock, casIdmClient);

            try {
                X509CertChain cert = identity.refreshSTSCerts(force);
                // The audit event is posted only once refreshSTSCerts returns a chain, so a failed
                // refresh records no event. A failure while posting goes to the catch blocks
                // instead of returning the chain.
                ServiceUtil.postAuditEvent(asyncContext, EVENT_ID,
                        "Refreshed STS signing certificates using local vCenter CA");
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
                _log.debug("Error creating VcIdentity object: "
                        + err.getMessage());
                asyncContext.setError(err);
            }
        } else {
            // Reached when force is not true and the switch is off, for example force false with
            // AUTH_STS_CERT_REFRESH disabled. No VcIdentity is created and no audit event is
            // posted.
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
