/*
 * Serves the foreign security principals vAPI interface (create, get, update and domain listing).
 * Each call is handed to a ForeignSecurityPrincipalsImpl, and the async context is completed with
 * its result, or with null for void operations. Any exception from the delegate goes to
 * handleException. That method logs it and maps the trust-management exception types to vAPI
 * standard errors, using localized messages from a static message factory shared by all instances.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl;

import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcenter.identity.ForeignSecurityPrincipalsProvider;
import com.vmware.vcenter.identity.ForeignSecurityPrincipalsTypes;
import com.vmware.vcenter.trustmanagement.impl.AlreadyExistsException;
import com.vmware.vcenter.trustmanagement.impl.ForeignSecurityPrincipalsImpl;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.NotFoundException;
import com.vmware.vcenter.trustmanagement.impl.UnauthorizedException;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForeignSecurityPrincipalsProviderImpl implements ForeignSecurityPrincipalsProvider {
    private final Logger log = LoggerFactory.getLogger(
        ForeignSecurityPrincipalsProviderImpl.class);
    private final ForeignSecurityPrincipalsImpl fspsImpl;

    private static final LocalizableMessageFactory msgFactory;

    static {
        // The bundle defines every key that handleException passes: UNAUTHORIZED,
        // INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS and ERROR.
        ResourceBundle msgBundle = new FspProviderResourceBundle();
        StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        msgFactory = new LocalizableMessageFactory(
            msgBundle, formatter);
    }

    // Defines default resource bundle
    static final class FspProviderResourceBundle extends ResourceBundle {
        private final Map<String, String> messages = new HashMap<>();

        FspProviderResourceBundle() {
            messages.put(ResourceBundleKeys.INVALID_ARGUMENT, "%s");
            messages.put(ResourceBundleKeys.ERROR, "%s");
            // NOT_FOUND and ALREADY_EXISTS wrap the record ID, UNAUTHORIZED wraps the operation
            // name, and the "%s" entries pass the exception message through.
            messages.put(ResourceBundleKeys.NOT_FOUND, "JIT User with ID (%s) not found.");
            messages.put(ResourceBundleKeys.ALREADY_EXISTS, "JIT User with ID (%s) already exists.");
            messages.put(ResourceBundleKeys.UNAUTHORIZED, "User is not authorized for (%s)");
        }

        /**
         * Keys not in the map yield null, and a null key is rejected with
         * IllegalArgumentException.
         */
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
     * Builds its own delegate. The other constructor lets a caller supply a prepared
     * ForeignSecurityPrincipalsImpl instead.
     */
    public ForeignSecurityPrincipalsProviderImpl() {
        this(new ForeignSecurityPrincipalsImpl());
    }

    public ForeignSecurityPrincipalsProviderImpl(ForeignSecurityPrincipalsImpl fspsImpl) {
        this.fspsImpl = fspsImpl;
    }

    @Override
    public void create(
            String jitUserId,
            ForeignSecurityPrincipalsTypes.CreateSpec spec,
            AsyncContext <Void> context) {
        try {
            fspsImpl.create(jitUserId, spec);
            // This is a Void operation, so a null result marks success.
            context.setResult(null);
        } catch(Exception exception) {
            this.handleException(context, exception, "create", jitUserId);
        }
    }

    @Override
    public void get(
            String jitProviderId,
            AsyncContext <ForeignSecurityPrincipalsTypes.Info> context) {
        try {
            context.setResult(fspsImpl.get(jitProviderId));
        } catch(Exception exception) {
            this.handleException(context, exception, "get", jitProviderId);
        }
    }

    @Override
    public void listDomains(AsyncContext<Set<String>> context) {
        try {
            context.setResult(fspsImpl.listDomains());
        } catch(Exception exception) {
            // No record ID applies to this operation, so null is passed. Only the NOT_FOUND and
            // ALREADY_EXISTS messages would use it.
            this.handleException(context, exception, "listDomains", null);
        }
    }

    @Override
    public void update(
            String jitProviderId,
            ForeignSecurityPrincipalsTypes.UpdateSpec spec,
            AsyncContext <Void> context) {
        try {
            fspsImpl.update(jitProviderId, spec
            );
            context.setResult(null);
        } catch(Exception exception) {
            this.handleException(context, exception, "update", jitProviderId);
        }
    }

    /**
     * Maps one caught exception to a vAPI error and sets it on the context. The instanceof checks
     * run in a fixed order, and the first match wins. For example, an UnauthorizedException from
     * update becomes Unauthorized with "User is not authorized for (update)".
     */
    private <T> void handleException(
            AsyncContext<T> context,
            Exception exception,
            String methodName,
            String recordId) {
        final String errMsg = exception.getMessage();
        // Only the method name and message are logged, not the stack trace.
        log.error(String.format("Failed when calling %s: %s", methodName, errMsg));
        RuntimeException error;
        if(exception instanceof UnauthorizedException) {
            error = new Unauthorized(
                Arrays.asList(msgFactory.getLocalizableMessage(ResourceBundleKeys.UNAUTHORIZED, methodName)), null);
        } else if (exception instanceof InvalidArgumentException) {
            error = new InvalidArgument(
                Arrays.asList(msgFactory.getLocalizableMessage(ResourceBundleKeys.INVALID_ARGUMENT, errMsg)), null);
        } else if (exception instanceof NotFoundException) {
            error = new NotFound(
                Arrays.asList(msgFactory.getLocalizableMessage(ResourceBundleKeys.NOT_FOUND, recordId)), null);
        } else if(exception instanceof AlreadyExistsException) {
            error = new AlreadyExists(
                Arrays.asList(msgFactory.getLocalizableMessage(ResourceBundleKeys.ALREADY_EXISTS, recordId)), null);
        } else if(exception instanceof RuntimeException) {
            error = (RuntimeException)exception;
        } else {
            // Any other checked exception becomes a generic Error carrying its message.
            error = new com.vmware.vapi.std.errors.Error(
                Arrays.asList(msgFactory.getLocalizableMessage(ResourceBundleKeys.ERROR, errMsg)), null);
        }
        context.setError(error);
    }
}
