/*
 * Serves the vAPI get and list calls for topology nodes by creating a new Nodes object for each
 * call and handing its result, or a mapped error, to the AsyncContext instead of throwing. Error
 * text comes from one static LocalizableMessageFactory backed by an in-memory bundle of three
 * templates, each with a single %s that is filled from the caught exception's message. In get, a
 * NotFoundException becomes NotFound; in list, an InvalidArgumentException becomes InvalidArgument
 * carrying the filter; any other exception in either call becomes the generic Error.
 */
package com.vmware.vcenter.topology.vapi.impl;

import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.topology.NodesProvider;
import com.vmware.vcenter.topology.NodesTypes;
import com.vmware.vcenter.topology.impl.InvalidArgumentException;
import com.vmware.vcenter.topology.impl.Nodes;
import com.vmware.vcenter.topology.impl.NotFoundException;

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
 * Implements get() and list() operations.
 */
public class NodesProviderImpl implements NodesProvider {

    private final Logger logger = LoggerFactory.getLogger(NodesProviderImpl.class);
    /**
     * Shared by every instance and assigned once in the static initializer below, so message
     * lookup costs nothing per request.
     */
    private static LocalizableMessageFactory msgFactory;

    static {
        // Create LocalizableMessageFactory
        ResourceBundle msgBundle = new MyResourceBundle();
        StringFormatTemplateFormatter formatter = new StringFormatTemplateFormatter();
        // The factory looks up a template by key in the bundle and formats it with the given
        // arguments, e.g. key notfound with argument "n1" yields "Server not found for given ID
        // (n1)".
        msgFactory = new LocalizableMessageFactory(msgBundle, formatter);
    }

    /**
     * Fixed key-to-template map with no parent bundle; a key not in the map gives null here, which
     * ResourceBundle.getObject reports as a MissingResourceException.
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
            // ResourceBundle requires a NullPointerException for a null key rather than a null
            // result.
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
    public void get(String nodeName, AsyncContext<NodesTypes.Info> asyncContext) {
        try {
            // No state is kept between calls, so concurrent requests never share a Nodes object.
            Nodes node = new Nodes();
            NodesTypes.Info server = node.get(nodeName);
            asyncContext.setResult(server);
        } catch (NotFoundException e) {
            // The lookup exception's message becomes the %s argument of the not-found template; no
            // extra error data is attached.
            RuntimeException err = new NotFound(
                    Arrays.asList(new LocalizableMessage[] {
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.topology.notfound",
                                    new String[] { e.getMessage() }) }),
                    null);
            asyncContext.setError(err);
        } catch (Exception e) {
            // Catches everything else, including runtime exceptions, so the caller always gets a
            // vAPI Error rather than an escaping exception.
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(new LocalizableMessage[] { msgFactory
                            .getLocalizableMessage("com.vmware.vcenter.topology.error", new String[] { e.getMessage() }) }),
                    null);
            asyncContext.setError(err);
        }
    }

    @Override
    public void list(NodesTypes.FilterSpec filter,
            AsyncContext<java.util.List<NodesTypes.Summary>> asyncContext) {
        // A null filter is replaced by an empty FilterSpec, so Nodes.list never receives null and
        // InvalidArgument below always carries a non-null filter.
        if (filter == null) {
            filter = new NodesTypes.FilterSpec();
        }
        try {
            Nodes node = new Nodes();
            List<NodesTypes.Summary> servers = node.list(filter);
            asyncContext.setResult(servers);
        } catch (InvalidArgumentException e) {
            // The offending filter is passed along with the message so the caller can see which
            // input was rejected.
            RuntimeException err = new InvalidArgument(
                    Arrays.asList(new LocalizableMessage[] {
                            msgFactory.getLocalizableMessage("com.vmware.vcenter.topology.invalidargument",
                                    new String[] { e.getMessage() }) }),
                    filter);
            asyncContext.setError(err);
        } catch (Exception e) {
            RuntimeException err = new com.vmware.vapi.std.errors.Error(
                    Arrays.asList(new LocalizableMessage[] { msgFactory
                            .getLocalizableMessage("com.vmware.vcenter.topology.error", new String[] { e.getMessage() }) }),
                    null);
            asyncContext.setError(err);
        }
    }
}
