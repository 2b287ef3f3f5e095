package com.vmware.vise.data.uri.resolve;

import com.vmware.vise.data.uri.ResourceTypeResolver;
import com.vmware.vise.data.uri.ResourceTypeResolverRegistry;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.StringUtil;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Resolves "urn" UIDs with at least four colon-separated segments after the
 * prefix, optionally followed by a "#" token part. vAPI URIs are delegated to
 * {@link VapiUriSchemeUtil}.
 * <p>
 * The UID is parsed from right to left: the server GUID is the last segment,
 * and the type is everything after the second segment up to the last two segments.
 */
public final class InventoryServiceResourceTypeResolver implements ResourceTypeResolver  {
    
    public static final String PREFIX = "urn";
    
    private static final Log _logger = LogFactory.getLog(InventoryServiceResourceTypeResolver.class);
    /**
     * The whole string must be "urn" followed by four or more ":segment" parts without ':' or '#',
     * plus an optional trailing "#token", e.g. "urn:a:B:c:guid#t". Possessive quantifiers prevent
     * backtracking.
     */
    private static final String UID_REGEX = PREFIX + "(:[^:#]++){4,}+(#[^:#]+)??";
    
    /**
     * Get {@link InventoryServiceResourceTypeResolver} instance and register it
     * under the "urn" scheme.
     * 
     * @param resourceTypeRegistry the registry to register the resolver with
     * @return the new resolver
     */
    public static InventoryServiceResourceTypeResolver getResolver(
            ResourceTypeResolverRegistry resourceTypeRegistry) {
        InventoryServiceResourceTypeResolver inventoryServiceResolver =
                new InventoryServiceResourceTypeResolver();

        // The registry must not be null here; unlike the default resolver's factory, there is no
        // null check.
        resourceTypeRegistry.registerSchemeResolver(PREFIX, inventoryServiceResolver);

        return inventoryServiceResolver;
    }
    

    /**
     * Returns the server GUID portion of the {@code uri} parameter
     */   
    @Override
    public String getServerGuid(URI uri) {
        
        // vAPI URIs are resolved before the regex test, so they need not match UID_REGEX.
        if (VapiUriSchemeUtil.isVapiUri(uri)) {
            return VapiUriSchemeUtil.getNodeUuid(uri);
        }
        
        String uriString = uri.toString();
        // A URI that does not match yields null with a warning rather than an exception.
        if (!uriString.matches(UID_REGEX)) {
            _logger.warn("Uid does not match regex pattern: " + uriString);
            return null;
        }
        
        // The token is removed first, so that the last ':' word is the GUID alone rather than the
        // GUID plus the token.
        if (uriString.indexOf('#') != -1) {
            //remove the token part
            Pair<String, String> uriParts = StringUtil.removeLastWord(uriString, '#');
            uriString = uriParts.first;
        }
        
        //the server GUID is the last colon-separated segment

        Pair<String, String> uriParts = StringUtil.removeLastWord(uriString, ':');
        return uriParts.second;
    }
    
    /**
     * Returns the type portion of the {@code uri} parameter
     */
    @Override
    public String getResourceType(URI uri) {
        
        if (VapiUriSchemeUtil.isVapiUri(uri)) {
            return VapiUriSchemeUtil.getType(uri);
        }
        
        String uriString = uri.toString();
        if (!uriString.matches(UID_REGEX)) {
            _logger.warn("Uid does not match regex pattern: " + uriString);
            return null;
        }
        
        // Starting the search at index 4 skips "urn:", so this finds the ':' that ends the second
        // segment. For "urn:a:VirtualMachine:vm-1:guid" the substring is
        // "VirtualMachine:vm-1:guid", and removing the last two words leaves "VirtualMachine".
        int typeNameIndex = uriString.indexOf(':', InventoryServiceResourceTypeResolver.PREFIX.length() + 1);
        String uriSubstring = uriString.substring(typeNameIndex + 1);

        Pair<String, String> uriParts = StringUtil.removeLastWord(uriSubstring, ':');
        uriParts = StringUtil.removeLastWord(uriParts.first, ':');      
        return uriParts.first;
    }
}
