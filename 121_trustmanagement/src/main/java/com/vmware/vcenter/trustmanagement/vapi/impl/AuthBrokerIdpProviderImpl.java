/*
 * Exposes list, get, create, update and delete for auth broker identity providers as asynchronous
 * vAPI calls, handing the actual work to an AuthBrokerIdp built from the broker access and IDM
 * client. Each operation first checks the VCSA_WS1_INTEGRATION feature switch. It then either sets
 * the delegate's result on the async context or passes the thrown exception to one of the
 * logAndSet helpers. Those helpers log the failure under an operation-specific prefix and turn it
 * into a vAPI standard error, using localized messages from the shared static message factory.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.identity.AuthBrokerIdpProvider;
import com.vmware.vcenter.identity.AuthBrokerIdpTypes;
import com.vmware.vcenter.trustmanagement.authbroker.BrokerAccess;
import com.vmware.vcenter.trustmanagement.impl.AlreadyExistsException;
import com.vmware.vcenter.trustmanagement.impl.AuthBrokerIdp;
import com.vmware.vcenter.trustmanagement.impl.NotFoundException;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthBrokerIdpProviderImpl implements AuthBrokerIdpProvider {
    private static final Logger log = LoggerFactory.getLogger(AuthBrokerIdpProviderImpl.class);

    // Localization support
    private static LocalizableMessageFactory msgFactory;
    static {
            // Built once when the class loads. checkFSS and every logAndSet helper format their
            // messages through this factory, and the bundle defines each key they pass.
            ResourceBundle msgBundle = new AuthBrokerIdpProviderImpl.MyResourceBundle();
            StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
            msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }
    // Defines default resource bundle
    private static final class MyResourceBundle extends ResourceBundle {
            private Map<String, String> messages = new HashMap<>();
        MyResourceBundle() {
            // The "%s" templates pass the caught message through unchanged. NOT_FOUND and
            // ALREADY_EXISTS wrap an identity provider ID instead; for example, "idp-1" yields
            // "Auth broker identity provider with ID (idp-1) not found."
            messages.put(ResourceBundleKeys.INVALID_ARGUMENT, "%s");
            messages.put(ResourceBundleKeys.ALREADY_EXISTS, "Auth broker identity provider with ID (%s) already exists");
            messages.put(ResourceBundleKeys.ERROR, "%s");
            messages.put(ResourceBundleKeys.NOT_FOUND, "Auth broker identity provider with ID (%s) not found.");
        }

        /**
         * Returns null for keys not in the map, and ResourceBundle then reports the key as
         * missing. A null key throws NullPointerException.
         */
        protected Object handleGetObject(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return messages.get(key);
        }

        /**
         * Enumerates only this bundle's own keys.
         */
        public Enumeration<String> getKeys() {
            return Collections.enumeration(messages.keySet());
        }
    }

    private final BrokerAccess brokerAccess;
    private final CasIdmClient casIdmClient;
    /**
     * Does all the identity provider work. The constructor builds it from the same broker access
     * and IDM client that are kept in the two fields above.
     */
    private final AuthBrokerIdp authBrokerIdp;

    /**
     * Throws a vAPI Error when VCSA_WS1_INTEGRATION is off, so no delegate call runs while the
     * switch is disabled. Error is a RuntimeException, so each operation's RuntimeException branch
     * catches it and hands it to the caller unchanged.
     */
    private static void checkFSS() {
        if (!FeatureState.getVCSA_WS1_INTEGRATION()) {
            throw new com.vmware.vapi.std.errors.Error(Arrays.asList(msgFactory.getLocalizableMessage(ResourceBundleKeys.ERROR, "Feature state switch VCSA_WS1_INTEGRATION is not enabled")), null);
        }
    }

    public AuthBrokerIdpProviderImpl(BrokerAccess brokerAccess, CasIdmClient casIdmClient) {
        this.brokerAccess = brokerAccess;
        this.casIdmClient = casIdmClient;
        this.authBrokerIdp = new AuthBrokerIdp(brokerAccess, casIdmClient);
    }

    public void list(AsyncContext<AuthBrokerIdpTypes.ListResult> asyncContext) {
        String errPrefix = "Error retrieving Auth broker identity provider list: ";
        try {
            checkFSS();
            asyncContext.setResult(authBrokerIdp.list());
        } catch (IllegalArgumentException e) {
            logAndSetInvalidArgument(asyncContext, errPrefix, e);
        } catch (RuntimeException e) {
            logAndSetRuntime(asyncContext, errPrefix, e);
        } catch (Exception ex) {
            logAndSetError(asyncContext, errPrefix, ex);
        }
    }

    public void get(String idp, AsyncContext<AuthBrokerIdpTypes.Info> asyncContext) {
        String errPrefix = "Error getting Auth broker identity provider: ";
        try {
            checkFSS();
            asyncContext.setResult(authBrokerIdp.get(idp));
        } catch (IllegalArgumentException e) {
            logAndSetInvalidArgument(asyncContext, errPrefix, e);
        } catch (RuntimeException e) {
            logAndSetRuntime(asyncContext, errPrefix, e);
        } catch (NotFoundException e) {
            logAndSetNotFound(asyncContext, errPrefix, e, idp);
        } catch (Exception ex) {
            logAndSetError(asyncContext, errPrefix, ex);
        }
    }

    public void create(AuthBrokerIdpTypes.CreateSpec spec, AsyncContext<AuthBrokerIdpTypes.Info> asyncContext) {
        String errPrefix = "Error creating Auth broker identity provider: ";
        try {
            checkFSS();
            asyncContext.setResult(authBrokerIdp.create(spec));
        } catch (IllegalArgumentException e) {
            logAndSetInvalidArgument(asyncContext, errPrefix, e);
        } catch (RuntimeException e) {
            logAndSetRuntime(asyncContext, errPrefix, e);
        } catch (AlreadyExistsException ex) {
            logAndSetAlreadyExists(asyncContext, errPrefix, ex, spec.getName());
        } catch (Exception ex) {
            logAndSetError(asyncContext, errPrefix, ex);
        }
    }

    public void update(String idp, AuthBrokerIdpTypes.UpdateSpec spec, AsyncContext<AuthBrokerIdpTypes.Info> asyncContext) {
        String errPrefix = "Error updating Auth broker identity provider: ";
        try {
            checkFSS();
            asyncContext.setResult(authBrokerIdp.update(idp, spec));
        } catch (IllegalArgumentException e) {
            logAndSetInvalidArgument(asyncContext, errPrefix, e);
        } catch (RuntimeException e) {
            logAndSetRuntime(asyncContext, errPrefix, e);
        } catch (NotFoundException ex) {
            logAndSetNotFound(asyncContext, errPrefix, ex, idp);
        } catch (Exception ex) {
            logAndSetError(asyncContext, errPrefix, ex);
        }
    }

    public void delete(String idp, AsyncContext<Void> asyncContext) {
        String errPrefix = "Error deleting Auth broker identity provider: ";
        try {
            checkFSS();
            authBrokerIdp.delete(idp);
            // This is a Void operation, so success is signalled by a null result once delete
            // returns without throwing.
            asyncContext.setResult(null);
        } catch (IllegalArgumentException e) {
            logAndSetInvalidArgument(asyncContext, errPrefix, e);
        } catch (RuntimeException e) {
            logAndSetRuntime(asyncContext, errPrefix, e);
        } catch (NotFoundException ex) {
            logAndSetNotFound(asyncContext, errPrefix, ex, idp);
        } catch (Exception ex) {
            logAndSetError(asyncContext, errPrefix, ex);
        }
    }

    /**
     * Logs the exception with its stack trace and forwards the exception object itself, so its
     * type and message reach the caller exactly as thrown.
     */
    private static <T> void logAndSetRuntime(AsyncContext<T> asyncContext, String errPrefix, RuntimeException e) {
        log.error(errPrefix + e.getLocalizedMessage(), e);
        asyncContext.setError(e);
    }

    /**
     * Wraps the exception in a vAPI Error whose text is the original localized message, because
     * the ERROR template is just "%s".
     */
    private static <T> void logAndSetError(AsyncContext<T> asyncContext, String errPrefix, Throwable e) {
        String errMsg = e.getLocalizedMessage();
        log.error(errPrefix + errMsg, e);
        RuntimeException error = new com.vmware.vapi.std.errors.Error(Arrays.asList(msgFactory.getLocalizableMessage(ResourceBundleKeys.ERROR, errMsg)), null);
        asyncContext.setError(error);
    }

    /**
     * The original message appears only in the log. The caller sees the fixed NOT_FOUND text built
     * from idp.
     */
    private static <T> void logAndSetNotFound(AsyncContext<T> asyncContext, String errPrefix, Throwable e, String idp) {
        String errMsg = e.getLocalizedMessage();
        log.error(errPrefix + errMsg, e);
        RuntimeException error = new NotFound(Arrays.asList(msgFactory.getLocalizableMessage(ResourceBundleKeys.NOT_FOUND, idp)), null);
        asyncContext.setError(error);
    }

    /**
     * Unlike the NotFound and AlreadyExists helpers, this one carries the exception's own message
     * to the caller through the "%s" template.
     */
    private static <T> void logAndSetInvalidArgument(AsyncContext<T> asyncContext, String errPrefix, Throwable e) {
        String errMsg = e.getLocalizedMessage();
        log.error(errPrefix + errMsg, e);
        RuntimeException error = new InvalidArgument(Arrays.asList(msgFactory.getLocalizableMessage(ResourceBundleKeys.INVALID_ARGUMENT, errMsg)), null);
        asyncContext.setError(error);
    }

    private static <T> void logAndSetAlreadyExists(AsyncContext<T> asyncContext, String errPrefix, Throwable e, String idp) {
        String errMsg = e.getLocalizedMessage();
        log.error(errPrefix + errMsg, e);
        RuntimeException error = new AlreadyExists(Arrays.asList(msgFactory.getLocalizableMessage(ResourceBundleKeys.ALREADY_EXISTS, idp)), null);
        asyncContext.setError(error);
    }
}
