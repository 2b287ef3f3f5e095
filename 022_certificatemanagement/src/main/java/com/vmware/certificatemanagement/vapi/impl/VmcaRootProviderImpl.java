/*
 * Replaces the VMCA root certificate from the given spec and then launches the services-restart
 * script. The result is set on the context before the restart starts, so the caller sees success
 * as soon as the replacement finishes. A failure during replacement ends the call with a generic
 * Error and skips the restart. A failure in the restart step is only logged.
 */
package com.vmware.certificatemanagement.vapi.impl;

import com.vmware.certificatemanagement.impl.utils.filesystem.FileOperator;
import com.vmware.certificatemanagement.impl.vmcaroot.VMCARootCreator;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vcenter.certificate_management.vcenter.VmcaRootProvider;
import com.vmware.vcenter.certificate_management.vcenter.VmcaRootTypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VmcaRootProviderImpl implements VmcaRootProvider {

    private final Logger _log = LoggerFactory.getLogger(VmcaRootProviderImpl.class);
    /**
     * Shared factory built in the static block; its bundle holds only the generic error template
     * that create uses.
     */
    private static LocalizableMessageFactory msgFactory;

    static {
        ResourceBundle msgBundle = new MyResourceBundle();
        StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    private static final class MyResourceBundle extends ResourceBundle {

        private Map<String, String> messages = new HashMap<String, String>();

        MyResourceBundle() {
            messages.put("com.vmware.certificatemanagement.error", "Internal Server Error (%s)");
        }

        @Override
        protected Object handleGetObject(String key) {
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

    @Override
    public void create(VmcaRootTypes.CreateSpec spec, AsyncContext<Void> asyncContext) {
        // Gets the restart script path only after the root replacement succeeds; the second block
        // is reached only on that path, because the failure branch returns.
        String file_path=" ";
        try {
            _log.info("Request to replace root cert with VMCA cert and generate other certs is received");
            new VMCARootCreator().replaceVMCARootCert(spec);
            file_path=FileOperator.getServicesRestartScriptPath();
            // Success is reported here, before the services restart, so a later restart problem
            // never reaches the caller.
            asyncContext.setResult(null);

        } catch (Exception e) {
            _log.error("Exception was thrown while executing create:", e);
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                Arrays.asList(msgFactory.getLocalizableMessage(
                    "com.vmware.certificatemanagement.error",
                    new String[] { e.getMessage() })), null);
            // The early return keeps the restart from running after a failed replacement.
            asyncContext.setError(err);
            return;
        }

        try {
            _log.info("Restarting all services...");
            // Starts the script as a separate process through sudo and sh. exec does not wait for
            // the process, so the method returns while the restart may still be running, and
            // neither its exit status nor its output is read.
            Runtime.getRuntime().exec("sudo /usr/bin/sh " + file_path);
        } catch (Exception e) {
            // The caller has already been told the operation succeeded, so a restart failure can
            // only be logged.
            _log.error("Error occurred during restart of services");
        }
    }
}
