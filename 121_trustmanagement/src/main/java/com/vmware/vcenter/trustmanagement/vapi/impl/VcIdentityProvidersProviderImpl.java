/*
 * Serves the vCenter identity-provider API by turning each request into a call on a
 * VcIdentityProviders instance, or on BrokerAccess for OAuth2 clients, and answering through the
 * AsyncContext instead of throwing. Each public operation builds its own VcIdentityProviders and
 * hands it to a package-private overload, so that overload can be driven with any instance.
 * Failures from the provider layer are mapped to vAPI standard errors (NotFound, InvalidArgument,
 * AlreadyExists, Unauthorized, Error). Their text comes from a shared static message factory
 * backed by an in-code bundle. Create, update and delete post an audit event on success before
 * setting the result.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl;

import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcenter.identity.ProvidersProvider;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.trustmanagement.authbroker.BrokerAccess;
import com.vmware.vcenter.trustmanagement.impl.AlreadyExistsException;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.NotFoundException;
import com.vmware.vcenter.trustmanagement.impl.TrustedRootsConnectionBuilder;
import com.vmware.vcenter.trustmanagement.impl.UnauthorizedException;
import com.vmware.vcenter.trustmanagement.impl.VcIdentityProviders;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vcenter.trustmanagement.vapi.util.VapiClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every method reports through asyncContext.setResult or setError, and none lets an exception
 * escape to the caller.
 */
public class VcIdentityProvidersProviderImpl implements ProvidersProvider {

    private final Logger log = LoggerFactory.getLogger(VcIdentityProvidersProviderImpl.class);

    /**
     * Static and built once in the static block below, so every instance formats errors from the
     * same bundle and templates.
     */
    private static LocalizableMessageFactory msgFactory;

    /**
     * Event type passed to ServiceUtil.postAuditEvent by create, update and delete.
     */
    private static final String EVENT_ID = "com.vmware.trustmanagement.VcIdentityProviders";

    /**
     * Passed only to the VcIdentityProviders built for create and update. List, get and delete use
     * the no-argument constructor.
     */
    private final TrustedRootsConnectionBuilder trustedRootsConnBuilder;

    /**
     * Stays null when the one-argument constructor is used, so createClient and updateClient need
     * an instance built with the two-argument constructor.
     */
    private final BrokerAccess brokerAccess;

    static {
        // The bundle holds the fixed templates, and StringFormatTemplateFormatter fills their %s
        // slots with the arguments each handler supplies.
        final ResourceBundle msgBundle = new MyResourceBundle();
        final StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    /**
     * Map-backed ResourceBundle with five keys. The INVALID_ARGUMENT and ERROR templates are a
     * bare "%s", so the original exception message passes through unchanged. The other three
     * templates wrap an ID or operation name.
     */
    private static final class MyResourceBundle extends ResourceBundle {
        /**
         * Filled only in the constructor and only read after that.
         */
        private Map<String, String> messages = new HashMap<String, String>();

        MyResourceBundle() {
            this.messages.put(
                    ResourceBundleKeys.INVALID_ARGUMENT,
                    "%s");
            this.messages.put(
                    "com.vmware.vcenter.trustmanagement.alreadyexists",
                    "VcIdentityProvider with ID (%s) already exists");
            this.messages.put(
                    ResourceBundleKeys.ERROR,
                    "%s");
            this.messages.put(
                    ResourceBundleKeys.NOT_FOUND,
                    "VcIdentityProvider with ID (%s) not found.");
            // The argument is the operation name, not the provider ID. For example, a failed
            // delete reads "User is not authorized for (delete)".
            this.messages.put(
                    "com.vmware.vcenter.trustmanagement.unauthorized",
                    "User is not authorized for (%s)");
        }

        /**
         * Returns null for an unknown key, which ResourceBundle.getObject turns into a
         * MissingResourceException because this bundle has no parent.
         */
        @Override
        protected Object handleGetObject(final String key) {
            if (key == null) {
                throw new IllegalArgumentException("Key is null.");
            }

            return this.messages.get(key);
        }

        /**
         * Exposes exactly the keys placed in the map, so the key set matches what handleGetObject
         * can answer.
         */
        @Override
        public Enumeration<String> getKeys() {
            return Collections.enumeration(this.messages.keySet());
        }
    }

    public VcIdentityProvidersProviderImpl(final VapiClient vapiClient) {
        this(vapiClient, null);
    }

    /**
     * The VapiClient is used only to build the TrustedRootsConnectionBuilder. The BrokerAccess
     * reference is stored as given, without a check for null.
     */
    public VcIdentityProvidersProviderImpl(final VapiClient vapiClient, BrokerAccess ba) {
        this.trustedRootsConnBuilder = new TrustedRootsConnectionBuilder(
                vapiClient);
        this.brokerAccess = ba;
    }

    @Override
    public void list(final AsyncContext<List<ProvidersTypes.Summary>> asyncContext) {
        final VcIdentityProviders idps = new VcIdentityProviders();
        this.list(asyncContext, idps);
    }

    /**
     * Asks the provider layer for the summary list, passing whether the caller is authenticated.
     * What that flag changes in the result is decided inside VcIdentityProviders.list.
     */
    void list(
            final AsyncContext<List<ProvidersTypes.Summary>> asyncContext,
            final VcIdentityProviders idps) {
        try {
            // Reading the security context is inside the try, so any runtime failure here, such as
            // a failed cast, goes to setError like a list failure.
            boolean authenticated = isCallerAuthenticated(asyncContext);
            List<ProvidersTypes.Summary> results = idps.list(authenticated);
            asyncContext.setResult(results);
        } catch (RuntimeException e) {
            // Runtime exceptions, including vAPI errors already built below, are forwarded as they
            // are, without wrapping or logging.
            asyncContext.setError(e);
        } catch (Exception e) {
            // Any checked exception becomes a generic Error whose only message is the original
            // exception text, applied through the "%s" ERROR template.
            final RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            ResourceBundleKeys.ERROR,
                            new String[] { e.getMessage() })), null);

            this.log.error("Error retrieving VcIdentityProviders list: " + err.getMessage());
            asyncContext.setError(err);
        }
    }

    // Check if a User is authenticated by examining the InvocationContext.
    // Return true or false.
    private boolean isCallerAuthenticated(AsyncContext asyncContext) {
        // Walks invocation context, then execution context, then security context. A missing
        // security context, a missing "authn_data_id" property or a result without a user all lead
        // to the false return below.
        final InvocationContext invoContext = asyncContext.getInvocationContext();
        final ExecutionContext exeContext = invoContext.getExecutionContext();
        final ExecutionContext.SecurityContext secContext = exeContext.retrieveSecurityContext();

        if (secContext != null) {
            Object authDataObj = secContext.getProperty("authn_data_id");

            if (authDataObj != null) {
                // Assumes the property holds an AuthenticationResult. Any other type raises
                // ClassCastException, which list reports through setError.
                AuthenticationHandler.AuthenticationResult authData =
                        (AuthenticationHandler.AuthenticationResult)authDataObj;
                PrincipalId user = authData.getUser();
                if (user != null) {
                    log.debug(
                            String.format("User %s is authenticated.",
                                          user.getName())
                                          );
                    // not currently performing any other checks on admin credentials
                    return true;
                }
            }
        }

        log.debug("User unauthenticated.");
        return false;
    }

    @Override
    public void get(
            final String provider,
            final AsyncContext<ProvidersTypes.Info> asyncContext) {
        final VcIdentityProviders idps = new VcIdentityProviders();
        this.get(provider, asyncContext, idps);
    }

    /**
     * The provider ID is passed to idps.get as given. NotFound is answered with the requested ID,
     * not with the exception text. For example, get("abc") yields "VcIdentityProvider with ID
     * (abc) not found."
     */
    void get(
            final String provider,
            final AsyncContext<ProvidersTypes.Info> asyncContext,
            final VcIdentityProviders idps) {
        final String errPrefix = "Error getting VcIdentityProvider object: ";
        try {
            ProvidersTypes.Info info = idps.get(provider);
            asyncContext.setResult(info);
        } catch (RuntimeException e) {
            // RuntimeException is caught ahead of the provider-layer exceptions. That order
            // compiles only because those types are not RuntimeException subclasses, so the
            // branches never overlap.
            asyncContext.setError(e);
        } catch (UnauthorizedException e) {
            final Unauthorized err =
                    new Unauthorized(
                            Arrays.asList(this.msgFactory.getLocalizableMessage(
                                    "com.vmware.vcenter.trustmanagement.unauthorized",
                                    new String[] { "get" })),
                            null);

            // Unauthorized replies are not logged, unlike NotFound and generic errors.
            asyncContext.setError(err);

        } catch (NotFoundException e) {
            final RuntimeException err = new NotFound(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            ResourceBundleKeys.NOT_FOUND,
                            new String[] { provider })),
                    null);

            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);
        } catch (Exception e) {
            final RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            ResourceBundleKeys.ERROR,
                            new String[] { e.getMessage() })), null);

            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);
        }
    }

    @Override
    public void create(
            final ProvidersTypes.CreateSpec spec,
            final AsyncContext<String> asyncContext) {
        final VcIdentityProviders idps = new VcIdentityProviders(
                this.trustedRootsConnBuilder);
        this.create(spec, asyncContext, idps);
    }

    /**
     * Runs creation, then the audit event, then setResult. If posting the audit event throws, the
     * provider has already been created but the caller still receives an error from one of the
     * branches below.
     */
    void create(
            final ProvidersTypes.CreateSpec spec,
            final AsyncContext<String> asyncContext,
            final VcIdentityProviders idps) {
        final String errPrefix = "Error creating VcIdentityProvider object: ";
        try {
            final String id = idps.create(spec);
            ServiceUtil.postAuditEvent(asyncContext, EVENT_ID, "Created vCenter Identity Provider with ID: " + id);
            asyncContext.setResult(id);
        } catch (final InvalidArgumentException e) {
            // Validation failures keep their own message, because the INVALID_ARGUMENT template is
            // just "%s".
            final RuntimeException err = new InvalidArgument(
                    Arrays.asList(this.msgFactory
                            .getLocalizableMessage(ResourceBundleKeys.INVALID_ARGUMENT,
                                    new String[] { e.getMessage() })),
                    null);

            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);
        } catch (final AlreadyExistsException e) {
            // The message uses the provider value from the request spec. For example, spec
            // provider "idp1" gives "VcIdentityProvider with ID (idp1) already exists".
            final RuntimeException err = new AlreadyExists(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            "com.vmware.vcenter.trustmanagement.alreadyexists",
                            new String[] { spec.getProvider() })),
                    null);

            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);
        } catch (RuntimeException e) {
            asyncContext.setError(e);
        } catch (Exception e) {
            final RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            ResourceBundleKeys.ERROR,
                            new String[] { e.getMessage() })), null);

            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);
        }
    }

    @Override
    public void update(
            final String provider,
            final ProvidersTypes.UpdateSpec spec,
            final AsyncContext<Void> asyncContext) {
        final VcIdentityProviders idps = new VcIdentityProviders(
                this.trustedRootsConnBuilder);
        this.update(provider, spec, asyncContext, idps);
    }

    /**
     * Uses the builder-backed VcIdentityProviders, like create. The audit event is posted only
     * after idps.update returns normally, and the result is null because the operation returns
     * Void.
     */
    void update(
            final String provider,
            final ProvidersTypes.UpdateSpec spec,
            final AsyncContext<Void> asyncContext,
            final VcIdentityProviders idps) {
        final String errPrefix = "Error updating VcIdentityProvider object: ";
        try {
            idps.update(provider, spec);
            ServiceUtil.postAuditEvent(asyncContext, EVENT_ID, "Updated vCenter Identity Provider with ID: " + provider);
            asyncContext.setResult(null);
        } catch (RuntimeException e) {
            asyncContext.setError(e);
        } catch (NotFoundException e) {
            final RuntimeException err = new NotFound(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            ResourceBundleKeys.NOT_FOUND,
                            new String[] { provider })),
                    null);

            // Logged with the formatted NotFound message, so the log shows the requested provider
            // ID rather than the exception text.
            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);
        } catch (InvalidArgumentException e) {
            final RuntimeException err = new InvalidArgument(
                    Arrays.asList(this.msgFactory
                            .getLocalizableMessage(ResourceBundleKeys.INVALID_ARGUMENT,
                                    new String[] { e.getMessage() })),
                    null);

            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);
        } catch (UnauthorizedException e) {
            final Unauthorized err =
                    new Unauthorized(
                            Arrays.asList(this.msgFactory.getLocalizableMessage(
                                    "com.vmware.vcenter.trustmanagement.unauthorized",
                                    new String[] { "update" })),
                            null);

            // As in get, the Unauthorized reply names the operation ("update") and is not logged.
            asyncContext.setError(err);
        } catch (Exception e) {
            final RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            ResourceBundleKeys.ERROR,
                            new String[] { e.getMessage() })), null);

            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);
        }
    }

    @Override
    public void delete(
            final String provider,
            final AsyncContext<Void> asyncContext) {
        final VcIdentityProviders idps = new VcIdentityProviders();
        this.delete(provider, asyncContext, idps);
    }

    /**
     * Mirrors update's error mapping, with InvalidArgument checked before NotFound. It uses the
     * plain VcIdentityProviders, as list and get do. The audit event records the ID that was
     * requested for deletion.
     */
    void delete(
            final String provider,
            final AsyncContext<Void> asyncContext,
            final VcIdentityProviders idps) {
        final String errPrefix = "Error deleting VcIdentityProvider object: ";
        try {
            idps.delete(provider);
            ServiceUtil.postAuditEvent(asyncContext, EVENT_ID, "Deleted vCenter Identity Provider with ID: " + provider);
            asyncContext.setResult(null);
        } catch (RuntimeException e) {
            asyncContext.setError(e);
        } catch (InvalidArgumentException e) {
            final RuntimeException err = new InvalidArgument(
                    Arrays.asList(this.msgFactory
                            .getLocalizableMessage(ResourceBundleKeys.INVALID_ARGUMENT,
                                    new String[] { e.getMessage() })),
                    null);

            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);
        } catch (NotFoundException e) {
            final RuntimeException err = new NotFound(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            ResourceBundleKeys.NOT_FOUND,
                            new String[] { provider })),
                    null);

            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);

        } catch (UnauthorizedException e) {
            final Unauthorized err =
                    new Unauthorized(
                            Arrays.asList(this.msgFactory.getLocalizableMessage(
                                    "com.vmware.vcenter.trustmanagement.unauthorized",
                                    new String[] { "delete" })),
                            null);

            // The operation name "delete" fills the unauthorized template.
            asyncContext.setError(err);

        } catch (Exception e) {
            // Anything else is wrapped as a generic Error whose only text is the original
            // exception message.
            final RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            ResourceBundleKeys.ERROR,
                            new String[] { e.getMessage() })), null);
            this.log.error(errPrefix + err.getMessage());
            asyncContext.setError(err);
        }
    }

    /**
     * Not part of the ProvidersProvider overrides above. It goes straight to brokerAccess and does
     * not involve VcIdentityProviders or post an audit event.
     */
    public void createClient(
            final ProvidersTypes.Oauth2ClientCreateSpec clientSpec,
            final AsyncContext<ProvidersTypes.Oauth2ClientInfo> asyncContext) {
        final String errPrefix = "Error creating OAuth2 Client object: ";

        try {
            // A null brokerAccess raises NullPointerException here, which the RuntimeException
            // branch below logs and forwards.
            final ProvidersTypes.Oauth2ClientInfo results = this.brokerAccess.createClient(clientSpec);
            asyncContext.setResult(results);
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException must be caught before RuntimeException, its superclass, or
            // the compiler rejects the later catch. Here it becomes an InvalidArgument carrying
            // the same localized message.
            final String msg = e.getLocalizedMessage();

            this.log.error(errPrefix + msg, e);

            RuntimeException err = new InvalidArgument(
                    Arrays.asList(this.msgFactory
                            .getLocalizableMessage(ResourceBundleKeys.INVALID_ARGUMENT,
                                    new String[] { msg })),
                    null);

            asyncContext.setError(err);
        } catch (RuntimeException e) {
            // Unlike the provider handlers above, the client handlers log runtime failures with
            // their stack trace before forwarding them unchanged.
            this.log.error(errPrefix + e.getLocalizedMessage(), e);
            asyncContext.setError(e);
        } catch (Exception e) {
            final String msg = e.getLocalizedMessage();

            // Only the message is logged here, without the stack trace. The checked exception is
            // then replaced by a generic Error built from that message.
            this.log.error(errPrefix + msg);

            final RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            ResourceBundleKeys.ERROR,
                            new String[] { msg })), null);

            asyncContext.setError(err);
        }
    }

    /**
     * Same mapping as createClient: bad input becomes InvalidArgument, runtime errors are logged
     * and passed through, and checked exceptions are wrapped in Error. On success the result is
     * null.
     */
    public void updateClient(
            final String clientId,
            final ProvidersTypes.Oauth2ClientUpdateSpec clientSpec,
            final AsyncContext<Void> asyncContext) {
        final String errPrefix = "Error updating OAuth2 Client object: ";
        try {
            // The client ID and spec go to brokerAccess unchecked, so any validation happens there
            // and comes back as IllegalArgumentException.
            this.brokerAccess.updateClient(clientId, clientSpec);
            asyncContext.setResult(null);
        } catch (IllegalArgumentException e) {
            final String msg = e.getLocalizedMessage();

            this.log.error(errPrefix + msg, e);

            RuntimeException err = new InvalidArgument(
                    Arrays.asList(this.msgFactory
                            .getLocalizableMessage(ResourceBundleKeys.INVALID_ARGUMENT,
                                    new String[] { msg })),
                    null);

            asyncContext.setError(err);
        } catch (RuntimeException e) {
            this.log.error(errPrefix + e.getLocalizedMessage(), e);
            asyncContext.setError(e);
        } catch (Exception e) {
            final String msg = e.getLocalizedMessage();

            this.log.error(errPrefix + msg);

            // Built from the localized message taken above, so the logged text and the returned
            // error text match.
            final RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(this.msgFactory.getLocalizableMessage(
                            ResourceBundleKeys.ERROR,
                            new String[] { msg })), null);

            asyncContext.setError(err);
        }
    }

}
