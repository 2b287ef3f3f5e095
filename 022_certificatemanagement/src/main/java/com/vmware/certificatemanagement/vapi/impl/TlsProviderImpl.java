/*
 * Serves the vAPI machine TLS certificate operations: get reads the current certificate, while
 * set, renew and replaceVmcaSigned change it through TlsReplace, TlsRenewer or TlsCreator and then
 * launch a services restart script. Each changing method performs the change, looks up the script
 * path and reports success on the async context, and only then starts the script with sudo. A
 * restart failure therefore never replaces the reported result. Domain exceptions map to NotFound,
 * AlreadyExists, Unsupported or InvalidArgument through a static in-memory message bundle, and
 * anything else becomes a generic Error.
 */
package com.vmware.certificatemanagement.vapi.impl;

import com.vmware.certificatemanagement.impl.exceptions.AlreadyExistsException;
import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.exceptions.UnSupportedException;
import com.vmware.certificatemanagement.impl.tls.TlsCreator;
import com.vmware.certificatemanagement.impl.tls.TlsReader;
import com.vmware.certificatemanagement.impl.tls.TlsRenewer;
import com.vmware.certificatemanagement.impl.tls.TlsReplace;
import com.vmware.certificatemanagement.impl.utils.filesystem.FileOperator;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unsupported;
import com.vmware.vcenter.certificate_management.vcenter.TlsProvider;
import com.vmware.vcenter.certificate_management.vcenter.TlsTypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlsProviderImpl implements TlsProvider {
    // Logger
    private final Logger _log = LoggerFactory.getLogger(TlsProviderImpl.class);
    /**
     * Built once in the static block and shared by every instance for all error messages.
     */
    private static LocalizableMessageFactory msgFactory;

    static {
        ResourceBundle msgBundle = new MyResourceBundle();
        StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    /**
     * Map-backed bundle with one key for each kind of vAPI error this class raises.
     */
    private static final class MyResourceBundle extends ResourceBundle {
        private Map<String, String> messages = new HashMap<String, String>();

        MyResourceBundle() {
            messages.put("com.vmware.certificatemanagement.alreadyexists", "Certificate or id already exists");
            messages.put("com.vmware.certificatemanagement.notfound", "Certificate not found for given ID (%s)");
            messages.put("com.vmware.certificatemanagement.error", "Exception found (%s)");
            messages.put("com.vmware.certificatemanagement.unsupported", "Unsupported Operation : (%s)");
            messages.put("com.vmware.certificatemanagement.invalidargument", "Invalid user input (%s)");
        }

        @Override
        protected Object handleGetObject(String key) {
            // A null key throws, and an unknown key returns null so that ResourceBundle.getObject
            // reports it as missing.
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

    public void set(TlsTypes.Spec spec, AsyncContext<Void> asyncContext) {
        // Placeholder only: each catch branch below returns, so the restart step is reached only
        // after the path has been set from FileOperator.
        String file_path = " ";
        try {
            // If the replacement throws, the script path is never looked up and no restart runs.
            new TlsReplace().replaceMachineCert(spec);
            file_path = FileOperator.getServicesRestartScriptPath();
            asyncContext.setResult(null);
        } catch (NotFoundException nfe) {
            // NotFound and AlreadyExists failures are reported without a log entry, unlike the
            // generic branch.
            RuntimeException err = new NotFound(
                    Arrays.<LocalizableMessage>asList(msgFactory.getLocalizableMessage("com.vmware.certificatemanagement.notfound", new String[]{nfe.getMessage()})), null);
            asyncContext.setError(err);
            // Returning here keeps the restart step from running after an error has been set.
            return;
        } catch (AlreadyExistsException aee) {
            AlreadyExists err = new AlreadyExists(
                    Arrays.<LocalizableMessage>asList(msgFactory.getLocalizableMessage("com.vmware.certificatemanagement.alreadyexists", new String[]{aee.getMessage()})), null);
            asyncContext.setError(err);
            return;
        } catch (Exception e) {
            _log.error("Exception was thrown while executing set:", e);
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.<LocalizableMessage>asList(msgFactory.getLocalizableMessage("com.vmware.certificatemanagement.error", new String[]{e.getMessage()})), null);
            asyncContext.setError(err);
            return;
        }
        try {
            _log.info("Restarting all services...");
            // exec launches the script without waiting for it, so set returns while the services
            // restart; only a failure to launch the process reaches the catch below.
            Runtime.getRuntime().exec("sudo /usr/bin/sh " + file_path);
        } catch (Exception e) {
            _log.error("Error occurred during restart of services");
            // no need to set asyncContext as everything performed without any error
        }
    }

    public void get(AsyncContext<TlsTypes.Info> asyncContext) {
        _log.info("get method provider called");
        try {
            // Any exception while reading becomes a generic Error carrying its message.
            TlsTypes.Info sslCert = new TlsReader().getMachineSSLCert();
            asyncContext.setResult(sslCert);
        } catch (Exception e) {
            _log.error("Exception was thrown while executing get:", e);
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.<LocalizableMessage>asList(msgFactory.getLocalizableMessage("com.vmware.certificatemanagement.error", new String[]{e.getMessage()})), null);
            asyncContext.setError(err);
        }
    }

    public void renew(Long duration, AsyncContext<Void> asyncContext) {
        String file_path = " ";
        try {
            // duration is passed through as given. An UnSupportedException or
            // IllegalArgumentException from the renewer maps to Unsupported or InvalidArgument,
            // and other exceptions map to a logged generic Error.
            new TlsRenewer().renewMachineSSLCert(duration);
            file_path = FileOperator.getServicesRestartScriptPath();
            asyncContext.setResult(null);
        } catch (UnSupportedException uns) {
            RuntimeException err = new Unsupported(
                    Arrays.<LocalizableMessage>asList(msgFactory.getLocalizableMessage("com.vmware.certificatemanagement.unsupported", new String[]{uns.getMessage()})), null);
            asyncContext.setError(err);
            return;
        } catch (IllegalArgumentException iae) {
            RuntimeException err = new InvalidArgument(
                    Arrays.<LocalizableMessage>asList(msgFactory.getLocalizableMessage("com.vmware.certificatemanagement.invalidargument", new String[]{iae.getMessage()})), null);
            asyncContext.setError(err);
            return;
        } catch (Exception e) {
            _log.error("Exception was thrown while executing renew:", e);
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.<LocalizableMessage>asList(msgFactory.getLocalizableMessage("com.vmware.certificatemanagement.error", new String[]{e.getMessage()})), null);
            asyncContext.setError(err);
            return;
        }
        try {
            _log.info("Restarting all services...");
            // Runs only after success has been reported, and its failure is logged without
            // touching the async context.
            Runtime.getRuntime().exec("sudo /usr/bin/sh " + file_path);
        } catch (Exception e) {
            _log.error("Error occurred during restart of services");
            // no need to set asyncContext as everything performed without any error
        }
    }

    public void replaceVmcaSigned(TlsTypes.ReplaceSpec spec, AsyncContext<Void> asyncContext) {
        String file_path = " ";
        try {
            // Only IllegalArgumentException gets its own mapping, to InvalidArgument; every other
            // failure becomes a logged generic Error.
            new TlsCreator().replaceMachineSSLwithVMCAcert(spec);
            file_path = FileOperator.getServicesRestartScriptPath();
            asyncContext.setResult(null);
        } catch (IllegalArgumentException iae) {
            RuntimeException err = new InvalidArgument(
                    Arrays.<LocalizableMessage>asList(msgFactory.getLocalizableMessage("com.vmware.certificatemanagement.invalidargument", new String[]{iae.getMessage()})), null);
            asyncContext.setError(err);
            return;
        } catch (Exception e) {
            _log.error("Exception was thrown while executing replaceVmcaSigned:", e);
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.<LocalizableMessage>asList(msgFactory.getLocalizableMessage("com.vmware.certificatemanagement.error", new String[]{e.getMessage()})), null);
            asyncContext.setError(err);
            return;
        }
        try {
            _log.info("Restarting all services...");
            // Same restart step as set and renew, reached only when the replacement and the path
            // lookup both succeeded.
            Runtime.getRuntime().exec("sudo /usr/bin/sh " + file_path);
        } catch (Exception e) {
            _log.error("Error occurred during restart of services");
            // no need to set asyncContext as everything performed without any error
        }
    }
}
