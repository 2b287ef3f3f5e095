/*
 * Serves the vAPI trusted-root-chain operations (list, create, get, delete) by delegating to
 * reader, creator and modifier helpers and reporting each outcome through the AsyncContext rather
 * than by returning or throwing. Each handler maps the helpers' known checked exceptions onto
 * standard vAPI errors (NotFound, AlreadyExists, Unauthorized). Anything else is logged and
 * wrapped in a generic Error that carries the exception message. Create and delete first ask
 * ServiceUtil whether the caller holds the administer privilege, using the injected
 * AuthzPermissionValidator, and pass that flag on to the helper; if that check itself fails, the
 * call ends with Unauthorized before any change is attempted.
 */
package com.vmware.certificatemanagement.vapi.impl;

import com.vmware.certificatemanagement.impl.exceptions.AlreadyExistsException;
import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.exceptions.UnauthorizedException;
import com.vmware.certificatemanagement.impl.trustedroots.TrustedRootsChainCreator;
import com.vmware.certificatemanagement.impl.trustedroots.TrustedRootsChainModifier;
import com.vmware.certificatemanagement.impl.trustedroots.TrustedRootsChainReader;
import com.vmware.certificatemanagement.vapi.impl.setup.AuthzPermissionValidator;
import com.vmware.certificatemanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChainsProvider;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChainsTypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrustedRootChainProviderImpl implements TrustedRootChainsProvider {
    private final Logger _log = LoggerFactory.getLogger(
        TrustedRootChainProviderImpl.class);
    /**
     * Built once in the static block and shared by every instance; it resolves the message keys
     * below against the in-memory bundle and fills each %s placeholder from the argument array
     * passed with the key.
     */
    private static LocalizableMessageFactory msgFactory;
    private static final String RESOURCE_ID_BASE =
        "com.vmware.vcenter.certificate_management";
    /**
     * Set only by the constructor and handed to ServiceUtil.hasAdministerPrivilege by create and
     * delete.
     */
    private AuthzPermissionValidator apv;

    static {
        // The bundle must exist before the factory is built, so both are created in the static
        // initializer, which runs before any handler can use msgFactory.
        ResourceBundle msgBundle = new MyResourceBundle();
        StringFormatTemplateFormatter formatter =
            new StringFormatTemplateFormatter();
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    /**
     * In-memory ResourceBundle holding the four message templates under the keys the handlers
     * pass; a key absent from the map makes handleGetObject return null, which ResourceBundle then
     * reports as a missing resource.
     */
    private static final class MyResourceBundle extends ResourceBundle {
        private Map<String, String> messages = new HashMap<String, String>();

        MyResourceBundle() {
            messages.put("com.vmware.certificatemanagement.alreadyexists",
                "Certificate or id already exists");
            messages.put("com.vmware.certificatemanagement.notfound",
                "Certificate not found for given ID (%s)");
            messages.put("com.vmware.certificatemanagement.error",
                "Internal Server Error (%s)");
            messages.put("com.vmware.certificatemanagement.unauthorized",
                "User is not authorized for (%s)");
        }

        @Override
        protected Object handleGetObject(String key) {
            // The ResourceBundle contract requires a NullPointerException for a null key, so it is
            // thrown instead of looking up null in the map.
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

    public TrustedRootChainProviderImpl(AuthzPermissionValidator apv) {
        this.apv = apv;
    }

    @Override
    public void list(
        AsyncContext<List<TrustedRootChainsTypes.Summary>> asyncContext) {
        try {
            // The reader supplies the whole summary list; a NotFoundException from it becomes a
            // vAPI NotFound, and no argument is passed to the template here.
            List<TrustedRootChainsTypes.Summary> certs =
                new TrustedRootsChainReader().listTrustedRoots();
            asyncContext.setResult(certs);
        } catch (NotFoundException e) {
            RuntimeException err = new com.vmware.vapi.std.errors.NotFound(
                Arrays.asList(msgFactory.getLocalizableMessage(
                    "com.vmware.certificatemanagement.notfound")), null);
            asyncContext.setError(err);
        } catch (Exception e) {
            // Only unexpected exceptions are logged. Their message fills the "(%s)" slot, so a
            // failure with message "disk full" reports "Internal Server Error (disk full)".
            _log.error("Exception was thrown while executing list:", e);
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                Arrays.asList(msgFactory.getLocalizableMessage(
                    "com.vmware.certificatemanagement.error",
                    new String[] { e.getMessage() })), null);
            asyncContext.setError(err);
        }
    }

    @Override
    public void create(TrustedRootChainsTypes.CreateSpec spec,
                       AsyncContext<String> asyncContext) {
        // Starts as false but is read only after the privilege check returns normally, because the
        // catch below returns early.
        boolean isAdmin = false;
        try {
            isAdmin =
                    ServiceUtil.hasAdministerPrivilege(asyncContext, apv,
                        "create");
        } catch (Exception ex) {
            // Any failure while checking authorization counts as a denial: the caller gets
            // Unauthorized naming "create", and the creator is never invoked.
            _log.error(
                    String.format("Could not determine authorization for user"));
            com.vmware.vapi.std.errors.Unauthorized err =
                    new com.vmware.vapi.std.errors.Unauthorized(
                        Arrays.asList(msgFactory.getLocalizableMessage(
                            "com.vmware.certificatemanagement.unauthorized",
                            new String[] { "create" })), null);
            asyncContext.setError(err);
            return;
        }
        try {
            // The creator receives the admin flag and can refuse the request with
            // UnauthorizedException, which maps to the same Unauthorized error as the failed check
            // above.
            String id = new TrustedRootsChainCreator().createTrustedChain(spec, isAdmin);
            asyncContext.setResult(id);
        } catch (UnauthorizedException e) {
            com.vmware.vapi.std.errors.Unauthorized err =
                    new com.vmware.vapi.std.errors.Unauthorized(
                        Arrays.asList(msgFactory.getLocalizableMessage(
                            "com.vmware.certificatemanagement.unauthorized",
                            new String[] { "create" })), null);
            asyncContext.setError(err);
        } catch (AlreadyExistsException e) {
            // A duplicate certificate or id arrives as AlreadyExistsException and is reported as
            // vAPI AlreadyExists, with no argument.
            AlreadyExists err = new com.vmware.vapi.std.errors.AlreadyExists(
                Arrays.asList(msgFactory.getLocalizableMessage(
                    "com.vmware.certificatemanagement.alreadyexists")), null);
            asyncContext.setError(err);
        } catch (Exception e) {
            _log.error("Exception was thrown while executing create:", e);
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                Arrays.asList(msgFactory.getLocalizableMessage(
                    "com.vmware.certificatemanagement.error",
                    new String[] { e.getMessage() })), null);
            asyncContext.setError(err);
        }
    }

    @Override
    public void get(String id, AsyncContext<TrustedRootChainsTypes.Info> asyncContext) {
        try {
            TrustedRootChainsTypes.Info cert =
                new TrustedRootsChainReader().getTrustedChain(id);
            asyncContext.setResult(cert);
        } catch (NotFoundException e) {
            RuntimeException err = new com.vmware.vapi.std.errors.NotFound(
                Arrays.asList(msgFactory.getLocalizableMessage(
                    "com.vmware.certificatemanagement.notfound",
                    new String[] { id })), null);
            asyncContext.setError(err);
        } catch (Exception e) {
            _log.error("Exception was thrown while executing get:", e);
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                Arrays.asList(msgFactory.getLocalizableMessage(
                    "com.vmware.certificatemanagement.error",
                    new String[] { e.getMessage() })), null);
            asyncContext.setError(err);
        }
    }

    @Override
    public void delete(String id, AsyncContext<Void> asyncContext) {
        // Same authorization gate as create, with "delete" as the operation name in both the check
        // and the Unauthorized message.
        boolean isAdmin = false;
        try {
            isAdmin =
                   ServiceUtil.hasAdministerPrivilege(asyncContext, apv,
                           "delete");
        } catch (Exception ex) {
            _log.error(
                   String.format("Could not determine authorization for user"));
            com.vmware.vapi.std.errors.Unauthorized err =
                   new com.vmware.vapi.std.errors.Unauthorized(
                       Arrays.asList(msgFactory.getLocalizableMessage(
                               "com.vmware.certificatemanagement.unauthorized",
                               new String[] { "delete" })), null);
            asyncContext.setError(err);
            return;
        }
        try {
            // Passes the admin flag and a constant true to the modifier, which can refuse with
            // UnauthorizedException or report a missing id with NotFoundException.
            new TrustedRootsChainModifier().deleteTrustedRoot(id, isAdmin, true);
            // A Void operation must still complete its context, and null is the only value a Void
            // result can take.
            asyncContext.setResult(null);
        } catch (UnauthorizedException e) {
            com.vmware.vapi.std.errors.Unauthorized err =
                    new com.vmware.vapi.std.errors.Unauthorized(
                        Arrays.asList(msgFactory.getLocalizableMessage(
                            "com.vmware.certificatemanagement.unauthorized",
                            new String[] { "delete" })), null);
            asyncContext.setError(err);
        } catch (NotFoundException e) {
            // A missing id is reported with the id filled into the template, as in get.
            com.vmware.vapi.std.errors.NotFound err =
                    new com.vmware.vapi.std.errors.NotFound(
                    Arrays.asList(msgFactory.getLocalizableMessage(
                    "com.vmware.certificatemanagement.notfound",
                    new String[] { id })), null);
            asyncContext.setError(err);
        } catch (Exception e) {
            _log.error("Exception was thrown while executing delete:", e);
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                Arrays.asList(msgFactory.getLocalizableMessage(
                    "com.vmware.certificatemanagement.error",
                    new String[] { e.getMessage() })), null);
            asyncContext.setError(err);
        }
    }
}
