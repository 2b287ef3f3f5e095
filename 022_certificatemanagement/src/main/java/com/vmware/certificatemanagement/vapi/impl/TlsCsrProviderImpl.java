/*
 * Serves the vAPI TLS CSR create operation by passing the spec to TlsCsrCreator and reporting the
 * outcome through the async context. A static message factory is built once from an in-memory
 * resource bundle and a string-format formatter. It turns any failure into a generic vAPI Error
 * whose message carries the exception text.
 */
package com.vmware.certificatemanagement.vapi.impl;

import com.vmware.certificatemanagement.impl.tls.TlsCsrCreator;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcenter.certificate_management.vcenter.TlsCsrProvider;
import com.vmware.vcenter.certificate_management.vcenter.TlsCsrTypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlsCsrProviderImpl implements TlsCsrProvider {
    // Logger
    private final Logger _log = LoggerFactory.getLogger(TlsCsrProviderImpl.class);
    /**
     * Assigned once in the static block below and shared by every instance.
     */
    private static LocalizableMessageFactory msgFactory;

    static {
        ResourceBundle msgBundle = new MyResourceBundle();
        StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    /**
     * Messages live in a map instead of a properties file; create uses only the error key.
     */
    private static final class MyResourceBundle extends ResourceBundle {
        private Map<String, String> messages = new HashMap<String, String>();

        MyResourceBundle() {
            messages.put("com.vmware.certificatemanagement.alreadyexists", "Certificate or id already exists");
            messages.put("com.vmware.certificatemanagement.notfound", "Certificate not found for given ID (%s)");
            messages.put("com.vmware.certificatemanagement.error", "Internal Server Error (%s)");
        }

        @Override
        protected Object handleGetObject(String key) {
            // Keeps the ResourceBundle contract: a null key throws NullPointerException, and an
            // unknown key returns null, which makes ResourceBundle.getObject throw
            // MissingResourceException.
            if (key == null) {
                throw new NullPointerException();
            }
            return messages.get(key);
        }

        @Override
        public Enumeration<String> getKeys() {
            return Collections.enumeration(messages.keySet());
        }
    }

    public void create(TlsCsrTypes.Spec spec, AsyncContext<TlsCsrTypes.Info> asyncContext) {
        try {
            // Any exception, checked or unchecked, becomes a vAPI Error with the exception message
            // filled into the template's (%s) slot; a message of "bad key" gives "Internal Server
            // Error (bad key)".
            TlsCsrTypes.Info info = new TlsCsrCreator().generateCSR(spec);
            asyncContext.setResult(info);
        } catch (Exception e) {
            _log.error("Exception was thrown while executing create:", e);
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.<LocalizableMessage>asList(msgFactory.getLocalizableMessage("com.vmware.certificatemanagement.error", new String[]{e.getMessage()})), null);
            asyncContext.setError(err);
        }
    }
}
