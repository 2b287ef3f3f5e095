/*
 * Serves password change and reset calls. Each call hands its spec to a new PasswordMgmt and
 * reports the outcome through the AsyncContext, not by return value or thrown exception. On
 * success the OutputSpec from PasswordMgmt becomes the result. On failure the caught exception's
 * message fills the (%s) slot of a template from a private resource bundle, and the text is
 * wrapped in the vAPI standard error chosen by the exception type. The bundle and the message
 * factory built on it are static: they are created once when the class loads and shared by every
 * call.
 */
package com.vmware.vcenter.svcaccountmgmt.vapi;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vcenter.svcaccountmgmt.PasswordProvider;
import com.vmware.vcenter.svcaccountmgmt.PasswordTypes;
import com.vmware.vcenter.svcaccountmgmt.impl.InvalidInputException;
import com.vmware.vcenter.svcaccountmgmt.impl.NotFoundException;
import com.vmware.vcenter.svcaccountmgmt.impl.PasswordMgmt;
import com.vmware.vcenter.svcaccountmgmt.impl.UnauthorizedException;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Internal implementation of PasswordProvider service.
 */

public class PasswordProviderImpl implements PasswordProvider{

    private static final IDiagnosticsLogger _log = DiagnosticsLoggerFactory.getLogger(PasswordProviderImpl.class);
    /**
     * Assigned only by the static initializer below, so it is ready before any instance method can
     * run.
     */
    private static LocalizableMessageFactory msgFactory;

    static {
        ResourceBundle msgBundle = new MyResourceBundle();
        // This formatter handles messages by substituting the parameters
        final StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        // getLocalizableMessage later looks up a key in this bundle and substitutes the given
        // string arguments into the template found there.
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    /**
     * In-memory bundle of English templates keyed by message id. No parent bundle is ever set, so
     * only the keys put in the constructor resolve.
     */
    private static final class MyResourceBundle extends ResourceBundle {
        private Map<String, String> messages;

        MyResourceBundle() {
            this.messages = new HashMap<String, String>();

            this.messages.put("com.vmware.vcenter.svcaccountmgmt.notfound",
                              "Service account not found for given name (%s)");
            this.messages.put("com.vmware.vcenter.svcaccountmgmt.alreadyexists",
                              "Service account for given name already exists (%s)");
            this.messages.put("com.vmware.vcenter.svcaccountmgmt.unauthorized",
                              "User not authorized to perform this operation");
            this.messages.put("com.vmware.vcenter.svcaccountmgmt.invalidinput",
                              "Invalid Input (%s)");
            // This key was already put above. HashMap.put replaces the earlier value, so this
            // template, with its (%s) slot for the exception message, is the one used for
            // unauthorized errors.
            this.messages.put("com.vmware.vcenter.svcaccountmgmt.unauthorized",
                              "User is not authorized for (%s)");
            // Template for any exception that has no more specific mapping in the methods below.
            this.messages.put("com.vmware.vcenter.svcaccountmgmt.error",
                              "Exception found (%s)");
        }

        /**
         * A null key is rejected as ResourceBundle requires. An unknown key yields null, which
         * ResourceBundle.getObject reports as MissingResourceException because no parent bundle
         * exists to fall back on.
         */
        @Override
        protected Object handleGetObject(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return this.messages.get(key);
        }

        /**
         * Lists only the map's keys, and the duplicate put leaves a single entry for it, so this
         * matches exactly what handleGetObject can return.
         */
        @Override
        public Enumeration<String> getKeys() {
            return Collections.enumeration(this.messages.keySet());
        }

    }

    /**
     * This method changes the password as described by the given spec.
     *
     * @param changeSpec change password spec.
     * @param asyncContext Async Context
     */
    @Override
    public void change(PasswordTypes.ChangeSpec changeSpec,
                       AsyncContext<PasswordTypes.OutputSpec> asyncContext) {
        // A new PasswordMgmt is created per request; this class keeps no instance of its own.
        PasswordMgmt pwd = new PasswordMgmt();
        try {
            // The spec is passed through unchanged. Problems found by PasswordMgmt come back as
            // the exceptions caught below.
            PasswordTypes.OutputSpec outputSpec = pwd.changePassword(changeSpec);
            // Success path: the OutputSpec becomes the call's result, and the return skips all
            // error handling.
            asyncContext.setResult(outputSpec);
            return;
        } catch(NotFoundException nfe) {
            // For example, a NotFoundException with message acct1 becomes a NotFound error whose
            // text reads Service account not found for given name (acct1).
            String message = nfe.getMessage();
            com.vmware.vapi.std.errors.Error err =
                new com.vmware.vapi.std.errors.NotFound(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.notfound",
                                                                                                                      new String[] { message })),
                                                        null);
            asyncContext.setError(err);
            return;
        } catch(InvalidInputException iie) {
            // An InvalidInputException becomes InvalidArgument. A message of x reads Invalid Input
            // (x).
            String message = iie.getMessage();
            com.vmware.vapi.std.errors.Error err =
                new com.vmware.vapi.std.errors.InvalidArgument(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.invalidinput",
                                                                                                                      new String[] { message })),
                                                               null);
            asyncContext.setError(err);
            return;
        } catch( UnauthorizedException ue) {
            // An UnauthorizedException becomes Unauthorized and uses the replacing template, so a
            // message of x reads User is not authorized for (x).
            String message = ue.getMessage();
            com.vmware.vapi.std.errors.Error err =
                new com.vmware.vapi.std.errors.Unauthorized(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.unauthorized",
                                                                                                          new String[] { message })),
                                                           null);
            asyncContext.setError(err);
            return;
        }
        catch(Exception e) {
            // Catch clauses are tried in order, so only exceptions not matched above reach here.
            // They are reported as the generic Error with the Exception found (%s) template.
            String message = e.getMessage();
            com.vmware.vapi.std.errors.Error err =
                new com.vmware.vapi.std.errors.Error(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.error",
                                                                                                    new String[] { message })),
                                                     null);
            asyncContext.setError(err);
            return;
        }
    }

    /**
     * This method resets the password of specified account.
     *
     * @param resetSpec Reset Password spec
     * @param asyncContext Async Context
     */
    @Override
    public void reset(PasswordTypes.ResetSpec resetSpec,
                      AsyncContext<PasswordTypes.OutputSpec> asyncContext) {
        // A fresh PasswordMgmt per request, as in change.
        PasswordMgmt pwdMgmt = new PasswordMgmt();
        try {
            PasswordTypes.OutputSpec outputSpec = pwdMgmt.resetPassword(resetSpec);
            asyncContext.setResult(outputSpec);
            return;
        } catch(NotFoundException nfe) {
            // A NotFoundException from the reset maps to NotFound with the same template that
            // change uses.
            String message = nfe.getMessage();
            com.vmware.vapi.std.errors.Error err =
                    new com.vmware.vapi.std.errors.NotFound(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.notfound",
                                                                                                           new String[] { message })), null);
            asyncContext.setError(err);
            return;
        } catch(InvalidInputException iie) {
            // An InvalidInputException maps to InvalidArgument, with its message placed in Invalid
            // Input (%s).
            String message = iie.getMessage();
            com.vmware.vapi.std.errors.Error err =
                    new com.vmware.vapi.std.errors.InvalidArgument(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.invalidinput",
                                                                                                                   new String[] { message })), null);
            asyncContext.setError(err);
            return;
        }
        catch(Exception e) {
            // Unlike change, reset has no handler of its own for UnauthorizedException. Any
            // exception other than not-found or invalid-input lands here and is reported as the
            // generic Error.
            String message = e.getMessage();
            com.vmware.vapi.std.errors.Error err =
                    new com.vmware.vapi.std.errors.Error(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.error",
                                                                                                         new String[] { message })), null);
            asyncContext.setError(err);
            return;
        }

    }

}
