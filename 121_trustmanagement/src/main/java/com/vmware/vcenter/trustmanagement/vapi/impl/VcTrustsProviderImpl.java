/*
 * Serves the vCenter trust API: each operation builds a fresh VcTrusts from the current sync
 * adapter and lock set, makes one call on it, and reports the outcome through the AsyncContext.
 * Checked exceptions from VcTrusts are turned into standard vAPI errors, with text drawn from a
 * static in-memory message bundle. Runtime exceptions pass through unchanged. Create, delete and
 * update first ask ServiceUtil for the administer privilege, and post an audit event once they
 * succeed. The sync adapter is not a constructor argument, so operations use whatever
 * setSyncAdapter last stored, which is null until it is called.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl;

import com.vmware.identity.interop.ldap.NotAllowedOnNonLeafLdapException;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcenter.trust.VcTrustsProvider;
import com.vmware.vcenter.trust.VcTrustsTypes;
import com.vmware.vcenter.trustmanagement.impl.AlreadyExistsException;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.InvalidGroupException;
import com.vmware.vcenter.trustmanagement.impl.NotFoundException;
import com.vmware.vcenter.trustmanagement.impl.UnauthorizedException;
import com.vmware.vcenter.trustmanagement.impl.VcTrusts;
import com.vmware.vcenter.trustmanagement.sync.adapter.SyncAdapter;
import com.vmware.vcenter.trustmanagement.util.TrustLock;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.AuthzPermissionValidator;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VcTrustsProviderImpl implements VcTrustsProvider {

    private final Logger _log = LoggerFactory.getLogger(VcTrustsProviderImpl.class);

    /**
     * Built once in the static initializer and shared by every instance; each lookup formats one
     * message from a key and one argument.
     */
    private static LocalizableMessageFactory msgFactory;
    /**
     * Given to ServiceUtil.hasAdministerPrivilege by create, delete and update to decide the
     * isAdmin flag passed to VcTrusts.
     */
    private AuthzPermissionValidator apv;
    private SyncAdapter syncAdapter;
    /**
     * Passed into every VcTrusts this class creates, so every operation shares the same lock set.
     */
    private TrustLock locks;

    /**
     * Event id attached to the audit events posted after a successful create, delete or update.
     */
    private static final String EVENT_ID = "com.vmware.trustmanagement.VcTrusts";

    /**
     * In-memory ResourceBundle that maps each message key to a String.format template with one %s,
     * filled by the single argument given to getLocalizableMessage.
     */
    private static final class MyResourceBundle extends ResourceBundle {

        private Map<String, String> messages = new HashMap<String, String>();

        /**
         * The "%s"-only templates (invalidgroupmap and error) make the message equal to the
         * argument, so the underlying exception text is shown as is.
         */
        MyResourceBundle() {
            // alreadyExists
            messages.put("com.vmware.vcenter.trustmanagement.alreadyexists",
                    "Trust object already exists for given domain ID (%s)");
            // invalidGroupMap
            messages.put("com.vmware.vcenter.trustmanagement.invalidgroupmap", "%s");

            // error
            messages.put("com.vmware.vcenter.trustmanagement.error", "%s");

            // InvalidArgument
            messages.put("com.vmware.vcenter.trustmanagement.invalidargument",
                    "Invalid argument(s) for operation. %s");

            // NotFound
            messages.put("com.vmware.vcenter.trustmanagement.notfound",
                    "VcTrusts for domain ID (%s) not found.");

            // Unauthorized
            messages.put("com.vmware.vcenter.trustmanagement.unauthorized", 
                    "User is not authorized for (%s)");
        }

        @Override
        protected Object handleGetObject(String s) {
            // The ResourceBundle contract requires a NullPointerException for a null key; a key
            // missing from the map returns null, and ResourceBundle then reports it as missing.
            if (s == null) {
                // null keys are not allowed
                throw new NullPointerException();
            }
            return this.messages.get(s);
        }

        @Override
        public Enumeration<String> getKeys() {
            // Only this bundle's own keys are listed, because no parent bundle is ever set.
            return Collections.enumeration(this.messages.keySet());
        }
    }

    static {
        // Runs once at class load, before any instance can use msgFactory.
        ResourceBundle msgBundle = new MyResourceBundle();
        StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    /**
     * Only stores the validator and lock set; syncAdapter stays null until setSyncAdapter is
     * called.
     */
    public VcTrustsProviderImpl(AuthzPermissionValidator apv, 
                                TrustLock locks) throws Exception {
        this.apv = apv;
        this.locks = locks;
    }

    @Override
    public void list(AsyncContext<List<VcTrustsTypes.Summary>> acxt) {
        // Unlike the write operations, list makes no privilege check and posts no audit event.
        VcTrusts trust = new VcTrusts(syncAdapter, locks);
        try {
            acxt.setResult(trust.list());
        } catch (RuntimeException err) {
            // Runtime exceptions, vAPI standard errors among them, go to the caller unchanged.
            acxt.setError(err);
        } catch (Exception err1) {
            // Any checked exception becomes a generic Error; for example, a failure with message
            // "timeout" yields one localized message reading "timeout".
            RuntimeException err2 = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.error",
                                    err1.getMessage())), null);
            _log.debug("Error retrieving VcTrusts list: " + err2.getMessage());
            acxt.setError(err2);
        }
    }

    @Override
    public void create(
    		final com.vmware.vcenter.trust.VcTrustsTypes.CreateSpec spec,
    		AsyncContext<Void> acxt) {

    	// Starts as false, so a false result from the privilege check is not rejected here but
    	// passed into VcTrusts.create.
    	boolean isAdmin = false;
    	try {
    	   // If the check itself throws, the caller gets Unauthorized and the method returns
    	   // before any VcTrusts is built.
    	   isAdmin = ServiceUtil.hasAdministerPrivilege(acxt, apv, "create");
    	} catch(Exception ex) {
    		 _log.error("Could not determine authorization for user: " + ex.getMessage());
			 Unauthorized err2 = new Unauthorized(
                        Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.unauthorized",
                                 "create")), null);
			 acxt.setError(err2);
			 return;
    	}
        VcTrusts trust = new VcTrusts(syncAdapter, locks);

        try {
            trust.create(spec, isAdmin);
            // The audit text uses the trimmed domain; this runs only after create succeeds, yet an
            // exception thrown here still lands in the handlers below.
            ServiceUtil.postAuditEvent(acxt, EVENT_ID, "Created vCenter Trust with domain ID: " + 
            		spec.getDomain().trim());
            acxt.setResult(null);
        } catch (RuntimeException err) {
            _log.error("Error creating VCTrust object ", err);
            acxt.setError(err);
        } catch (AlreadyExistsException err1) {
            // Uses the untrimmed domain; for domain "a.local" the text reads "Trust object already
            // exists for given domain ID (a.local)".
            RuntimeException err2 = new AlreadyExists(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.alreadyexists",
                                    spec.getDomain())), null);
            acxt.setError(err2);
        } catch (UnauthorizedException err) {
            // Refusal reported by VcTrusts gets the same "create" message as a failed privilege
            // check, so callers cannot tell the two apart.
            Unauthorized err3 = new Unauthorized(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.unauthorized",
                                    "create")), null);
            acxt.setError(err3);
        } catch (InvalidGroupException err4) {
            // A group mapping error is reported as InvalidArgument, and the exception's own
            // message is the whole text.
            RuntimeException err2 = new InvalidArgument(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.invalidgroupmap",
                                    err4.getMessage())), null);
            _log.error("Error creating VcTrusts object: ", err4);
            acxt.setError(err2);
        } catch (Exception err1) {
            RuntimeException err2 = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.error",
                                    err1.getMessage())), null);
            _log.error("Error creating VcTrusts object: ", err1);
            acxt.setError(err2);
        }
    }

    @Override
    public void get(String domainId, AsyncContext<VcTrustsTypes.Info> acxt) {
        VcTrusts trust = new VcTrusts(syncAdapter, locks);
        try {
            acxt.setResult(trust.get(domainId));

        } catch (RuntimeException err) {
            acxt.setError(err);
        } catch (NotFoundException err1) {
            // For domainId "d1" the message reads "VcTrusts for domain ID (d1) not found."
            RuntimeException err2 = new NotFound(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.notfound",
                                    domainId)), null);
            _log.error("Error getting VcTrusts object: " + err2.getMessage());
            acxt.setError(err2);
        } catch (Exception err1) {
            RuntimeException err2 = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.error",
                                    err1.getMessage())), null);
            _log.error("Error getting VcTrusts object: ", err1);
            acxt.setError(err2);
        }
    }

    @Override
    public void delete(final String domainId, final AsyncContext<Void> acxt) {
        // Builds the default VcTrusts and hands it to the overload below, which holds all of the
        // delete logic.
        final VcTrusts trust = new VcTrusts(this.syncAdapter, this.locks);
        this.delete(domainId, acxt, trust);
    }

    /**
     * Lets a caller supply its own VcTrusts; the privilege check, retry and error mapping are the
     * same as in the two-argument form.
     */
    public void delete(final String domainId, final AsyncContext<Void> acxt, final VcTrusts trust) {
        boolean isAdmin = false;
        // NotAllowedOnNonLeaf... exception is only retriable once
        boolean retry = true;
        
        try {
    	  // Computed once before the loop, so a retried delete reuses the same isAdmin value.
    	  isAdmin = ServiceUtil.hasAdministerPrivilege(acxt, apv, "delete");
    	} catch(Exception ex) {
    		 _log.error("Could not determine authorization for user: " + ex.getMessage());
			 Unauthorized err2 = new Unauthorized(
                        Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.unauthorized",
                                 "delete")), null);
			 acxt.setError(err2);
			 return;
    	}

        // Runs at most twice: every path returns except the first
        // NotAllowedOnNonLeafLdapException, which clears retry and repeats the delete.
        while (true) {
            try {
                // On a retry this call is repeated with the same arguments on the same VcTrusts
                // instance.
                trust.delete(domainId, isAdmin);
                ServiceUtil.postAuditEvent(acxt, EVENT_ID, "Deleted vCenter Trust with domain ID: " + 
                		domainId);
                acxt.setResult(null);
                return;
            } catch (NotAllowedOnNonLeafLdapException err) {
                // Re-try one time
                if (retry) {
                    retry = false;
                    continue;
                }
                else {
                    // The second NotAllowedOnNonLeafLdapException is passed to the caller as is,
                    // not wrapped in a vAPI error.
                    acxt.setError(err);
                    return;
                }
            } catch (RuntimeException err) {
            	// Here the error is set before logging; the caller's result does not depend on the
            	// order.
            	acxt.setError(err);
                _log.error("Error deleting VcTrusts object: ", err);
                return;
            } catch (InvalidArgumentException err4) {
                // For message "bad id" the text reads "Invalid argument(s) for operation. bad id".
                RuntimeException err2 = new InvalidArgument(
                        Arrays.asList(
                                msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.invalidargument",
                                		err4.getMessage())), null);
                _log.error("Error deleting VcTrusts object: ", err4);
                acxt.setError(err2);
                return;
            } catch (UnauthorizedException err3) {
                Unauthorized err4 = new Unauthorized(
                        Arrays.asList(
                                msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.unauthorized",
                                        "delete")), null);
                acxt.setError(err4);
                return;
            } catch (NotFoundException err) {
                RuntimeException err2 = new NotFound(
                        Arrays.asList(
                                msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.notfound",
                                		domainId)), null);
                _log.error("Error deleting VcTrusts object: ", err);
                acxt.setError(err2);
                return;
            } catch (Exception err1) {
                RuntimeException err2 = new com.vmware.vapi.std.errors.Error(
                        Arrays.asList(
                                msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.error",
                                		err1.getMessage())), null);
                _log.error("Error deleting VcTrusts object: ", err1);
                acxt.setError(err2);
                return;
            }
        }
    }

    @Override
    public void update(final String domainId,
                       final VcTrustsTypes.UpdateSpec spec,
                       final AsyncContext<Void> acxt) {
        // Unlike create, the VcTrusts is built before the privilege check, though it is unused if
        // that check fails.
        VcTrusts trust = new VcTrusts(this.syncAdapter, this.locks);
        boolean isAdmin = false;
        
        try {
      	    // Same pattern as create: if the check throws, the caller gets Unauthorized; if it
      	    // returns false, the flag still goes to VcTrusts.update.
      	    isAdmin = ServiceUtil.hasAdministerPrivilege(acxt, apv, "update");
      	} catch(Exception ex) {
      		 _log.error("Could not determine authorization for user: " + ex.getMessage());
  			 Unauthorized err2 = new Unauthorized(
                          Arrays.asList(
                              msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.unauthorized",
                                   "update")), null);
  			 acxt.setError(err2);
  			 return;
      	}

        try {
            trust.update(domainId, spec, isAdmin);
            // Posted only after update succeeds; an exception thrown here is handled by the
            // clauses below.
            ServiceUtil.postAuditEvent(acxt, EVENT_ID, "Updated vCenter Trust with domain ID: " + 
        		   domainId);
            acxt.setResult(null);
        } catch (RuntimeException err) {
            _log.error("Error updating VcTrusts object: ", err);
            acxt.setError(err);
        } catch (NotFoundException err) {
            RuntimeException err2 = new NotFound(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.notfound",
                                    domainId)), null);
            // NotFound and InvalidArgument from update are logged only at debug level, while other
            // failures are logged as errors.
            _log.debug("Error updating VcTrusts object: " + err2.getMessage());
            acxt.setError(err2);

        } catch (UnauthorizedException err) {
            // Same "update" message as a failed privilege check.
            Unauthorized err3 = new Unauthorized(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.unauthorized",
                                    "update")), null);
            acxt.setError(err3);
        } catch (InvalidArgumentException err5) {
            RuntimeException err2 = new InvalidArgument(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.invalidargument",
                            		err5.getMessage())), null);
            _log.debug("Error updating VcTrusts object: " + err2.getMessage());
            acxt.setError(err2);
        } catch (Exception err1) {
            // Catch-all for checked exceptions that have no specific mapping; the message carries
            // the original exception text.
            RuntimeException err2 = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.trustmanagement.error",
                                    err1.getMessage())), null);
            _log.error("Error updating VcTrusts object: ", err1);
            acxt.setError(err2);
        }

    }

	/**
	 * @return the syncAdapter
	 */
	public SyncAdapter getSyncAdapter() {
		// Returns the adapter that the next operation will pass to VcTrusts; it may be null.
		return syncAdapter;
	}

	/**
	 * @param syncAdapter the syncAdapter to set
	 */
	public void setSyncAdapter(SyncAdapter syncAdapter) {
		// Only operations started after this call see the new adapter; each running one already
		// passed the old value to its own VcTrusts.
		this.syncAdapter = syncAdapter;
	}

}
