/*
 * Serves create and delete calls for service accounts. Each call delegates its spec to a new
 * ServiceAccount and reports the outcome through the AsyncContext. Success sets the returned
 * OutputSpec as the result, or null for delete. Each failure exception maps to a vAPI standard
 * error whose text comes from a static in-class template bundle, with the exception's message
 * filling the (%s) slot. The bundle and the message factory are built once at class load and
 * shared by all calls.
 */
package com.vmware.vcenter.svcaccountmgmt.vapi;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vcenter.svcaccountmgmt.ServiceAccountProvider;
import com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes;
import com.vmware.vcenter.svcaccountmgmt.impl.AlreadyExistsException;
import com.vmware.vcenter.svcaccountmgmt.impl.InvalidInputException;
import com.vmware.vcenter.svcaccountmgmt.impl.NotFoundException;
import com.vmware.vcenter.svcaccountmgmt.impl.ServiceAccount;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Internal implementation of ServiceAccountProvider service.
 */

public class ServiceAccountProviderImpl implements ServiceAccountProvider {
    private static final IDiagnosticsLogger _log = DiagnosticsLoggerFactory.getLogger(ServiceAccountProviderImpl.class);
    /**
     * Assigned only in the static initializer, before any request is handled.
     */
    private static LocalizableMessageFactory msgFactory;

    static {
        ResourceBundle msgBundle = new MyResourceBundle();
        // This formatter handles messages by substituting the parameters
        final StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        // Lookups by key later substitute the given arguments into the bundle's template.
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    /**
     * Holds four templates and has no parent bundle. There is no unauthorized entry, so mapping an
     * error to that key here would first need a template added to the constructor.
     */
    private static final class MyResourceBundle extends ResourceBundle {
        private Map<String, String> messages;

        MyResourceBundle() {
            this.messages = new HashMap<String, String>();

            this.messages.put("com.vmware.vcenter.svcaccountmgmt.notfound",
                              "Service account not found for given name (%s)");
            this.messages.put("com.vmware.vcenter.svcaccountmgmt.alreadyexists",
                              "Service account for given name already exists (%s)");
            this.messages.put("com.vmware.vcenter.svcaccountmgmt.invalidinput",
                              "Invalid Input (%s)");
            this.messages.put("com.vmware.vcenter.svcaccountmgmt.error",
                              "Exception found (%s)");
        }

        /**
         * A null key throws NullPointerException. An unknown key returns null, which
         * ResourceBundle.getObject turns into MissingResourceException since nothing else can
         * supply it.
         */
        @Override
        protected Object handleGetObject(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return this.messages.get(key);
        }

        /**
         * Only the keys in the map are listed, matching what handleGetObject resolves.
         */
        @Override
        public Enumeration<String> getKeys() {
            return Collections.enumeration(this.messages.keySet());
        }

    }

    /**
     * This method creates a service account.
     *
     * @param createSpec CreateSpec input spec of the service account.
     * @param asyncContext Async Context
     */
    @Override
    public void create(ServiceAccountTypes.CreateSpec createSpec,
                       AsyncContext<ServiceAccountTypes.OutputSpec> asyncContext) {

        // A new ServiceAccount is created for every request; this class holds none between calls.
        ServiceAccount svcAccount = new ServiceAccount();
        try {
            ServiceAccountTypes.OutputSpec outputSpec = svcAccount.createServiceAccount(createSpec);
            // On success the returned OutputSpec is the result, and the return skips all error
            // handling.
            asyncContext.setResult(outputSpec);
            return;
        } catch(AlreadyExistsException aes) {
            // An AlreadyExistsException maps to AlreadyExists. For example, a message of svc1
            // reads Service account for given name already exists (svc1).
            String message = aes.getMessage();
            com.vmware.vapi.std.errors.Error err =
                    new com.vmware.vapi.std.errors.AlreadyExists(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.alreadyexists",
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
            // Reached only by exceptions not matched by the clauses above, since catches are tried
            // in order. The result is the generic Error.
            String message = e.getMessage();
            com.vmware.vapi.std.errors.Error err =
                new com.vmware.vapi.std.errors.Error(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.error",
                                                                                                    new String[] { message })), null);
            asyncContext.setError(err);
            return;
        }
    }

    /**
     * This method deletes existing service accounts.
     *
     * @param deleteSpec DeleteSpec of the service accounts to be deleted.
     * @param asyncContext Async Context
     */
    @Override
    public void delete(ServiceAccountTypes.DeleteSpec deleteSpec, AsyncContext<Void> asyncContext) {

        // A fresh ServiceAccount per request, as in create.
        ServiceAccount svcAccount = new ServiceAccount();
        try {
            svcAccount.deleteServiceAccount(deleteSpec);
            // Delete returns no value. For AsyncContext<Void>, null is the only possible result
            // and marks completion.
            asyncContext.setResult(null);
            return;
        } catch(InvalidInputException iie) {
            // Bad delete input maps to InvalidArgument with the Invalid Input (%s) template.
            String message = iie.getMessage();
            com.vmware.vapi.std.errors.Error err =
                    new com.vmware.vapi.std.errors.InvalidArgument(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.invalidinput",
                                                                                                                    new String[] { message })), null);
            asyncContext.setError(err);
            return;
        }
        catch(NotFoundException nfe) {
            // A NotFoundException with message svc1 becomes NotFound reading Service account not
            // found for given name (svc1).
            String message = nfe.getMessage();
            com.vmware.vapi.std.errors.Error err =
                        new com.vmware.vapi.std.errors.NotFound(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.notfound",
                                                                                                                 new String[] { message })), null);
            asyncContext.setError(err);
            return;
        }
        catch(Exception e) {
            // Any other exception is reported as the generic Error carrying its message.
            String message = e.getMessage();
            com.vmware.vapi.std.errors.Error err =
                    new com.vmware.vapi.std.errors.Error(Arrays.asList(msgFactory.getLocalizableMessage("com.vmware.vcenter.svcaccountmgmt.error",
                                                                                                          new String[] { message })), null);
            asyncContext.setError(err);
            return;
        }
    }
}
