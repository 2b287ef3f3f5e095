package com.vmware.vise.data.uri;

import com.vmware.vise.util.Pair;
import com.vmware.vise.util.StringUtil;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Resolves URIs in the "urn" scheme, either in the VMODL 2.0 form "urn:vapi:<namespace>:..." or in
 * the combined inventory uid form.
 */
public final class InventoryServiceResourceTypeResolver implements ResourceTypeResolver {
    public final static String PREFIX         = "urn";
    public final static String VMODL2_URN_NAMSPACE = "vapi";

    private static final Log _logger = LogFactory
            .getLog(InventoryServiceResourceTypeResolver.class);

    // The pattern for combined inventory object Uid
    private static final String UID_REGEX = "urn(:[^:#]++){4,}+(#[^:#]+)??";

    // The pattern for vmodl2 object Uid
    private static final String VMODL2_UID_REGEX = "urn:vapi:([^:]+):.+";

    /**
     * Checked before UID_REGEX because VMODL 2.0 uids with enough segments also match UID_REGEX.
     */
    private final static Pattern VMODL2_PATTERN = Pattern.compile(VMODL2_UID_REGEX);

    public static InventoryServiceResourceTypeResolver getResolver(
            ResourceTypeResolverRegistry resourceTypeRegistry) {

        InventoryServiceResourceTypeResolver inventoryServiceResolver =
                new InventoryServiceResourceTypeResolver();
        // Unlike the default resolver, the registry is required here, and a null one throws
        // NullPointerException. "urn" also prefixes "urn:vri" URIs; UriRefTypeAdapter picks the
        // longest matching prefix, so those still go to their own resolver.
        resourceTypeRegistry.registerSchemeResolver(PREFIX, inventoryServiceResolver);
        return inventoryServiceResolver;
    }

    @Override
    public String getServerGuid(URI uri) {
        String uriString = uri.toString();

        // We make use of a pattern for matching VMODL 2.0 URIs.
        Matcher vmodl2Matcher = VMODL2_PATTERN.matcher(uriString);
        if (vmodl2Matcher.matches()) {
            // VMODL 2.0 does not have Master CS guid.
            return null;
        }

        // VC-1.0 elements uid has the pattern
        //           urn:a:b:...:&lt;type&gt;:&lt;serverGuid&gt;
        // or, in the case where the Uid includes a selection spec clause,
        //           urn:a:b:...:&lt;type&gt;:&lt;serverGuid&gt;#attribute
        if (!uriString.matches(UID_REGEX)) {
            // Uids that do not match are logged and yield null rather than an exception.
            _logger.warn("Uid does not match regex pattern: " + uriString);
            return null;
        }

        // The '#' selection clause is dropped first, so it does not end up in the returned guid.
        if (uriString.indexOf('#') != -1) {
            Pair<String, String> uriParts = StringUtil.removeLastWord(uriString, '#');
            uriString = uriParts.first;
        }

        Pair<String, String> uriParts = StringUtil.removeLastWord(uriString, ':');

        return uriParts.second;
    }

    @Override
    public String getResourceType(URI uri) {
        String uriString = uri.toString();

        // We make use of a pattern for matching VMODL 2.0 URIs.
        Matcher vmodl2Matcher = VMODL2_PATTERN.matcher(uriString);
        if (vmodl2Matcher.matches()) {
            // VMODL 2.0 resource type is defined as the namespace of the object.
            return vmodl2Matcher.group(1);
        }

        // VC-1.0 elements uid has the pattern
        //           urn:a:b:...:&lt;type&gt;:&lt;typeGuid&gt;:&lt;serverGuid&gt;
        // or, in the case where the Uid includes a selection spec clause,
        //           urn:a:b:...:&lt;type&gt;:&lt;typeGuid&gt;:&lt;serverGuid&gt;#attribute
        if (!uriString.matches(UID_REGEX)) {
            _logger.warn("Uid does not match regex pattern: " + uriString);
            return null;
        }

        // Skip the "urn:" scheme and the namespace segment that follows it
        int nssIndex = uriString.indexOf(':', PREFIX.length() + 1);
        uriString = uriString.substring(nssIndex + 1);

        // Drop the server guid and then the type guid
        Pair<String, String> uriParts = StringUtil.removeLastWord(uriString, ':');
        // Any '#' clause is in the last segment and goes with the server guid, leaving "Host" from
        // the example above.
        uriParts = StringUtil.removeLastWord(uriParts.first, ':');

        return uriParts.first;
    }
}
