package com.vmware.vcenter.trustmanagement.vapi.impl;

import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcenter.identity.provider.KeySetProvider;
import com.vmware.vcenter.identity.provider.KeySetTypes;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.KeySet;
import com.vmware.vcenter.trustmanagement.impl.NotFoundException;
import com.vmware.vcenter.trustmanagement.impl.UnauthorizedException;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Exposes the get and set operations for a provider's key set. The package-private overloads
 * accept a KeySet so callers can supply one.
 */
public class KeySetProviderImpl implements KeySetProvider {

    private final Logger log = LoggerFactory.getLogger(KeySetProviderImpl.class);
    private static LocalizableMessageFactory msgFactory;
    /**
     * Used as the event ID for the audit event posted after a successful set.
     */
    private static final String EVENT_ID = "com.vmware.trustmanagement.KeySetProvider";

    static {
        ResourceBundle msgBundle = new MyResourceBundle();
        StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    // Defines default resource bundle
    private static final class MyResourceBundle extends ResourceBundle {
        private Map<String, String> messages = new HashMap<>();

        MyResourceBundle() {
            messages.put(ResourceBundleKeys.INVALID_ARGUMENT, "%s");
            messages.put(ResourceBundleKeys.ERROR, "%s");
            messages.put(ResourceBundleKeys.NOT_FOUND, "Keyset for provider ID (%s) not found.");
            messages.put(ResourceBundleKeys.UNAUTHORIZED, "User is not authorized for (%s)");
        }

        protected Object handleGetObject(String key) {
            if (key == null) {
                throw new IllegalArgumentException("Key is null.");
            }
            return messages.get(key);
        }

        public Enumeration<String> getKeys() {
            return Collections.enumeration(messages.keySet());
        }
    }

    /**
     * Retrieve KeySet for a specific Provider
     *
     * @param provider Required Parameter. ID of the Provider for which to retrieve the
     *       KeySet. The parameter must be an identifier for the resource type:
     *       com.vmware.vcenter.identity.provider.Provider.
     * @param asyncContext the context to pass back the results at the end of the method
     */
    @Override
    public void get(
            String provider,
            AsyncContext<KeySetTypes.Info> asyncContext) {
       // Each call uses a new KeySet, so no state is kept between requests.
       KeySet keyset = new KeySet();
       get(provider, asyncContext,keyset);
    }
/**
     * Retrieve KeySet for a specific Provider (implementation method)
     *
     * @param provider Required Parameter. ID of the Provider for which to retrieve the
     *       KeySet. The parameter must be an identifier for the resource type:
     *       com.vmware.vcenter.identity.provider.Provider.
     * @param asyncContext the context to pass back the results at the end of the method
     * @param keyset the KeySet impl object that is used to retrieve the keyset
     */
    void get(
            String provider,
            AsyncContext<KeySetTypes.Info> asyncContext, KeySet keyset ){
         String errPrefix = String.format( "Error getting KeySet for provider (%s) ", provider);
        try {
            asyncContext.setResult(keyset.get(provider));
         } catch (RuntimeException e) {
            asyncContext.setError(e);
        } catch (UnauthorizedException e) {
            // The message names the "get" operation rather than the provider; unauthorized
            // failures are not logged.
            Unauthorized err = new Unauthorized(Arrays.asList(
                msgFactory.getLocalizableMessage(ResourceBundleKeys.UNAUTHORIZED, "get")), null);
            asyncContext.setError(err);
        } catch (NotFoundException e) {
            RuntimeException err = new NotFound(Arrays.asList(
                msgFactory.getLocalizableMessage(ResourceBundleKeys.NOT_FOUND, provider)), null);
            log.error(errPrefix+ e.getMessage());
            asyncContext.setError(err);
        } catch (Exception e) {
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                            Arrays.asList(
                                    msgFactory.getLocalizableMessage(ResourceBundleKeys.ERROR, e.getMessage())), null);
            // This logs the message of the wrapping Error rather than the original exception's
            // message.
            log.error(errPrefix+ err.getMessage());
            asyncContext.setError(err);
        }
    }

    /**
     * Set KeySet for a specific Provider
     *
     * @param provider Required Parameter. ID of the Provider for which to update the
     *       KeySet. The parameter must be an identifier for the resource type:
     *       com.vmware.vcenter.identity.provider.Provider.
     * @param spec Required Parameter. the KeySet entries for updating Keyset entries
     *       for the provider
     * @param asyncContext the context to pass back the results at the end of the method
     */
    @Override
    public void set(
            String provider,
            KeySetTypes.SetSpec spec,
            AsyncContext<Void> asyncContext) {
        KeySet keyset = new KeySet();
        set(provider, spec, asyncContext,keyset);
   }

/**
    * Set KeySet for a specific Provider (implementation method)
    *
    * @param provider Required Parameter. ID of the Provider for which to update the
    *       KeySet. The parameter must be an identifier for the resource type:
    *       com.vmware.vcenter.identity.provider.Provider.
    * @param spec Required Parameter. the KeySet entries for updating Keyset entries
    *       for the provider
    * @param asyncContext the context to pass back the results at the end of the method
    * @param keyset the KeySet impl object that is used to update the keyset
    */
    void set(
            String provider,
            KeySetTypes.SetSpec spec,
            AsyncContext<Void> asyncContext, KeySet keyset) {
        String errPrefix = String.format( "Error updating KeySet for provider (%s) ", provider);
        try {
            keyset.set(provider,spec);
            // The audit event is posted only after the set succeeds; if posting throws, the change
            // has already been applied but the call still reports an error.
            ServiceUtil.postAuditEvent(asyncContext, EVENT_ID, "Updated keyset for provider with ID: " + provider);
            asyncContext.setResult(null);
        } catch (RuntimeException e) {
            asyncContext.setError(e);
        } catch (NotFoundException e) {
            RuntimeException err = new NotFound(Arrays.asList(
                msgFactory.getLocalizableMessage(ResourceBundleKeys.NOT_FOUND, provider)), null);
            log.error(errPrefix+ e.getMessage());
            asyncContext.setError(err);
        } catch (InvalidArgumentException e) {
            RuntimeException err = new InvalidArgument(Arrays.asList(
                msgFactory.getLocalizableMessage(ResourceBundleKeys.INVALID_ARGUMENT, e.getMessage())), null);
            log.error(errPrefix+ e.getMessage());
            asyncContext.setError(err);
        } catch (UnauthorizedException e) {
            Unauthorized err = new Unauthorized(Arrays.asList(
                msgFactory.getLocalizableMessage(ResourceBundleKeys.UNAUTHORIZED, "update")), null);
            asyncContext.setError(err);
        } catch (Exception e) {
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                            Arrays.asList(
                                    msgFactory.getLocalizableMessage(ResourceBundleKeys.ERROR, e.getMessage())), null);
            log.error(errPrefix+ err.getMessage());
            asyncContext.setError(err);
        }
    }

}
