/*
 * Serves the vAPI list call for replication status by creating a new ReplicationStatus for each
 * call and passing its summaries, or a mapped error, to the AsyncContext. Messages come from a
 * static LocalizableMessageFactory over an in-memory bundle of templates, each filled with the
 * caught exception's message. An InvalidArgumentException becomes InvalidArgument carrying the
 * filter, and any other exception becomes the generic Error.
 */
package com.vmware.vcenter.topology.vapi.impl;

import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vcenter.topology.ReplicationStatusProvider;
import com.vmware.vcenter.topology.ReplicationStatusTypes;
import com.vmware.vcenter.topology.impl.InvalidArgumentException;
import com.vmware.vcenter.topology.impl.ReplicationStatus;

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
 * Implements list() operations.
 */
public class ReplicationStatusProviderImpl implements ReplicationStatusProvider {

    private final Logger logger = LoggerFactory.getLogger(ReplicationStatusProviderImpl.class);
    /**
     * One factory for all instances, built once by the static initializer.
     */
    private static LocalizableMessageFactory msgFactory;

    static {
        // Create LocalizableMessageFactory
        ResourceBundle msgBundle = new MyResourceBundle();
        StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        // Templates are resolved by key and their single %s replaced by the argument, e.g.
        // "Argument not supported (x)" for argument "x".
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    /**
     * Holds the same three keys as the nodes provider, although this class only uses the
     * invalidargument and error keys; an unknown key yields null, which ResourceBundle reports as
     * missing.
     */
    private static final class MyResourceBundle extends ResourceBundle {
        private Map<String, String> messages = new HashMap<String, String>();

        MyResourceBundle() {
            messages.put("com.vmware.vcenter.topology.notfound", "Server not found for given ID (%s)");
            messages.put("com.vmware.vcenter.topology.error", "Internal Server Error (%s)");
            messages.put("com.vmware.vcenter.topology.invalidargument", "Argument not supported (%s)");
        }

        @Override
        protected Object handleGetObject(String key) {
            // ResourceBundle's contract requires a NullPointerException for a null key.
            if (key == null) {
                throw new NullPointerException();
            }
            return messages.get(key);
        }

        public Enumeration<String> getKeys() {
            return Collections.<String>enumeration(messages.keySet());
        }
    }

    @Override
    public void list(ReplicationStatusTypes.FilterSpec filter,
            AsyncContext<java.util.List<ReplicationStatusTypes.Summary>> asyncContext) {
        // Defaulting to an empty FilterSpec keeps ReplicationStatus.list and the InvalidArgument
        // error free of null input.
        if (filter == null) {
            filter = new ReplicationStatusTypes.FilterSpec();
        }
        try {
            // A fresh ReplicationStatus per call means no state is shared between requests.
            ReplicationStatus replStatus = new ReplicationStatus();
            List<ReplicationStatusTypes.Summary> replInfo = replStatus.list(filter);
            asyncContext.setResult(replInfo);
        } catch (InvalidArgumentException e) {
            RuntimeException err = new InvalidArgument(
                    Arrays.asList(new LocalizableMessage[] {
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.topology.invalidargument",
                                    new String[] { e.getMessage() }) }),
                    filter);
            asyncContext.setError(err);
        } catch (Exception e) {
            // Any other failure, checked or runtime, is reported as an internal Error instead of
            // propagating to the caller.
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(new LocalizableMessage[] { msgFactory
                            .getLocalizableMessage("com.vmware.vcenter.topology.error", new String[] { e.getMessage() }) }),
                    null);
            asyncContext.setError(err);
        }
    }
}
