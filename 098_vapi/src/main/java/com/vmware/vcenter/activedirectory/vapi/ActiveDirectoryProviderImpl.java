package com.vmware.vcenter.activedirectory.vapi;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyInDesiredState;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unsupported;
import com.vmware.vcenter.activedirectory.ActiveDirectoryProvider;
import com.vmware.vcenter.activedirectory.ActiveDirectoryTypes;
import com.vmware.vcenter.activedirectory.vapi.helper.ActiveDirectoryProviderHelper;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Active Directory provider backed by domainjoin-cli.
 */
public class ActiveDirectoryProviderImpl implements ActiveDirectoryProvider {

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(ActiveDirectoryProviderImpl.class);

    private static LocalizableMessageFactory msgFactory;

    /**
     * In-memory bundle that maps message ids to format templates. The "%s" entries pass one
     * caller-supplied argument through as the whole message text.
     */
    private static final class ActiveDirectoryResourceBundle extends ResourceBundle {
        // First the message key (id), then the localized message.
        private Map<String, String> messages = new HashMap<String, String>();

        ActiveDirectoryResourceBundle() {

            // API messages
            messages.put("com.vmware.vcenter.activedirectory.alreadyindesiredstate",
                         "Node is already joined to a domain");
            messages.put("com.vmware.vcenter.activedirectory.error", "%s");
            messages.put("com.vmware.vcenter.activedirectory.notfound", "%s");
            messages.put("com.vmware.vcenter.activedirectory.unauthorized", "%s");
            messages.put("com.vmware.vcenter.activedirectory.unsupported", "%s");
        }

        @Override
        protected Object handleGetObject(String key) {
            // ResourceBundle requires handleGetObject to reject a null key with
            // NullPointerException. Returning null for an unknown key lets
            // ResourceBundle.getObject report it as missing.
            if (key == null) {
                throw new NullPointerException();
            }

            return messages.get(key);
        }

        @Override
        public Enumeration<String> getKeys() {
            return Collections.enumeration(this.messages.keySet());
        }
    }

    static  {
        // Runs once per class load, so every provider instance shares the same factory and bundle.
        ResourceBundle msgBundle = new ActiveDirectoryResourceBundle();
        StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    private ActiveDirectoryProviderHelper helper;

    public ActiveDirectoryProviderImpl(ActiveDirectoryProviderHelper helper) {
        this.helper = helper;
    }

    /**
     * Joins the node to the Active Directory domain described by {@code domainSpec}.
     * <pre>
     * 	- Sets <code>com.vmware.vapi.std.errors.AlreadyInDesiredState</code> if node is already joined to some
     * Active Directory domain.
     * 	- Sets <code>com.vmware.vapi.std.errors.NotFound</code> if domainjoin-cli exits with an error.
     * 	-  Sets <code>com.vmware.vapi.std.errors.Error</code> if there is an unspecified error.
     *
     * @param domainSpec The {@link ActiveDirectoryTypes.DomainSpec} to join to.
     * @param asyncContext The callback to receive the result of asynchronous operation.
     */
    @Override
    public void join(ActiveDirectoryTypes.DomainSpec domainSpec, AsyncContext<Void> asyncContext) {
        try {
            // The status check runs the status command first. If that command fails or exits
            // non-zero, join stops in the catch below as a generic Error and never starts the
            // join.
            if (nodeIsAlreadyJoinedToDomain()) {
                log.info("Node is already part of domain");
                AlreadyInDesiredState alreadyInDesiredState = new AlreadyInDesiredState(Arrays.asList(msgFactory
                        .getLocalizableMessage("com.vmware.vcenter.activedirectory.alreadyindesiredstate")),
                        null);

                asyncContext.setError(alreadyInDesiredState);
                return;
            }

            // Any failure while building or starting the command also ends in the catch as a
            // generic Error.
            List<String> command = helper.createJoinCommand(domainSpec);
            Process process = helper.runCommand(command);

            // Password is supplied on the standard input of the cli process
            //
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
            // OutputStreamWriter without a charset encodes the password with the platform default
            // charset.
            String passwd = new String(domainSpec.getUserSpec().getPassword());
            writer.write(passwd, 0, passwd.length());
            writer.newLine();
            writer.close();

            // Output is read before waitFor. A subprocess can block when its output pipe is not
            // drained, and then waitFor would never return.
            String output = helper.readConsoleOutput(process);
            log.info("Output by domainjoin-cli: " + output);

            // Every non-zero exit code maps to NotFound, whatever the cause. The message is
            // whatever text extractDomainJoinCliException pulls from the output.
            if (process.waitFor() != 0) {
                String errorMessage = helper.extractDomainJoinCliException(output);

                NotFound error = new NotFound(Arrays.asList(msgFactory
                        .getLocalizableMessage("com.vmware.vcenter.activedirectory.notfound", errorMessage)),
                        null);

                asyncContext.setError(error);
                return;
            }

            log.info("Successfully joined to domain!");
            // Void result: null is the only success value.
            asyncContext.setResult(null);
        } catch (Exception ex) {
            // unexpected error happened
            log.info("Exception: ", ex);
            // This catches everything, including InterruptedException and status-check failures.
            // The message argument is ex.getMessage(), which may be null.
            com.vmware.vapi.std.errors.Error error = new com.vmware.vapi.std.errors.Error(Arrays.asList(msgFactory
                    .getLocalizableMessage("com.vmware.vcenter.activedirectory.error", ex.getMessage())),
                    null);

            asyncContext.setError(error);
            return;
        }
    }

    /**
     * Get current status of Active Directory domain service for the node.
     * <pre>
     * 	- Sets <code>com.vmware.vapi.std.errors.Error</code> if the status cannot be obtained.
     *
     * @param asyncContext The callback to receive the result of asynchronous operation.
     */
    @Override
    public void status(AsyncContext<ActiveDirectoryTypes.StatusInfo> asyncContext) {
        // Any failure, including a non-zero exit whose exception carries the raw cli output, is
        // reported as a generic Error.
        try {
            // success (i.e. exit code 0)
            asyncContext.setResult(_getStatus());
        } catch (Exception ex) {
            log.info("Exception raised by domainjoin-cli: ", ex);
            com.vmware.vapi.std.errors.Error error = new com.vmware.vapi.std.errors.Error(Arrays.asList(msgFactory
                    .getLocalizableMessage("com.vmware.vcenter.activedirectory.error", ex.getMessage())),
                    null);

            asyncContext.setError(error);
            return;
        }
    }

    /**
     * Leaving the Active Directory domain is not supported.
     * <pre>
     * 	- Always sets <code>com.vmware.vapi.std.errors.Unsupported</code>.
     *
     * @param userSpec Credentials to be used for leaving the Active Directory domain.
     * @param asyncContext The callback to receive the result of asynchronous operation.
     */
    @Override
    public void leave(ActiveDirectoryTypes.UserSpec userSpec, AsyncContext<Void> asyncContext) {
        // userSpec is ignored; this always fails with Unsupported.
        Unsupported error = new Unsupported(Arrays.asList(msgFactory
                .getLocalizableMessage("com.vmware.vcenter.activedirectory.unsupported", "Operation is unsupported.")),
                null);

        asyncContext.setError(error);
    }

    /*
     * PRIVATE METHODS BELOW
     */

    private ActiveDirectoryTypes.StatusInfo _getStatus() throws Exception {
        List<String> command = helper.createStatusCommand();

        log.info("Command to be executed: " + String.join(" ", command));

        Process process = helper.runCommand(command);
        // Drained before waitFor for the same reason as in join.
        String output = helper.readConsoleOutput(process);

        log.info("Output from cli: " + output);

        // The raw cli output becomes the exception message, which status() then passes on as the
        // error text.
        if (process.waitFor() != 0) {
            throw new Exception(output);
        }

        return helper.extractStatusInfoFromCliOutput(output);
    }

    /**
     * Only State.JOINED counts as joined; any other state lets join proceed.
     */
    private boolean nodeIsAlreadyJoinedToDomain() throws Exception {
        ActiveDirectoryTypes.StatusInfo statusInfo  = _getStatus();
        return statusInfo.getState() == ActiveDirectoryTypes.State.JOINED;
    }
}
