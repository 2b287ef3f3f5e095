package com.vmware.evo.sddc.common.util;

import com.google.common.net.InetAddresses;

import java.net.URI;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Splits and joins user names of the form {@code user@domain} and host names of the form
 * {@code host.domain}.
 */
@Component
public class DomainUtil {

    private static final String DOMAIN_SEPARATOR = "@";

    /**
     * {@code administrator@vsphere.local} gives {@code administrator}; a name without a domain is
     * returned as it is.
     */
    public String getUsernameWithoutDomain(String username) {
        if (username == null || !username.contains(DOMAIN_SEPARATOR)) {
            return username;
        }
        // The split is at the last @, so a@b@c gives a@b.
        return username.substring(0, username.lastIndexOf(DOMAIN_SEPARATOR));
    }

    /**
     * {@code administrator@vsphere.local} gives {@code vsphere.local}; null when the name has no
     * domain.
     */
    public String getDomainFromUsername(String username) {
        if (username == null || !username.contains(DOMAIN_SEPARATOR)) {
            return null;
        }
        // This also splits at the last @, so a@b@c gives c. A trailing @ gives an empty string.
        return username.substring(username.lastIndexOf(DOMAIN_SEPARATOR) + 1);
    }

    /**
     * A blank domain returns the user name unchanged. The user name itself is not checked, so null
     * gives "null@" followed by the domain.
     */
    public String getUsernameWithDomainAtEnd(String domain, String username) {
        if (StringUtils.isBlank(domain)) {
            return username;
        }
        return username + DOMAIN_SEPARATOR + domain;
    }

    /**
     * Appends the subdomain unless the host name already ends with it.
     */
    public String getFullyQualifiedDomainName(String hostname, String subdomain) {
        // The match ignores case and includes the dot. So host1.LAB with subdomain lab is kept as
        // is, while host1lab becomes host1lab.lab.
        if (StringUtils.isBlank(subdomain) || StringUtils.endsWithIgnoreCase(hostname, "." + subdomain)) {
            return hostname;
        }
        return hostname + "." + subdomain;
    }

    /**
     * The first label of a fully qualified name; an IP address is returned as it is.
     */
    public String getHostName(String fqdn) {
        // IP literals are returned whole because their dots or colons are not label separators. A
        // name without a dot is already short.
        if (fqdn == null || InetAddresses.isInetAddress(fqdn) || !fqdn.contains(".")) {
            return fqdn;
        }
        return fqdn.substring(0, fqdn.indexOf('.'));
    }

    /**
     * The host of a URI; a value without a scheme is taken as the host itself.
     */
    public String getHostFromUri(String uri) {
        if (uri == null || InetAddresses.isInetAddress(uri)) {
            return uri;
        }
        // A scheme is added only so that URI can parse the host out. An unparsable value throws
        // IllegalArgumentException, and a null host falls back to the input.
        String host = URI.create(uri.contains("://") ? uri : "https://" + uri).getHost();
        return host == null ? uri : host;
    }
}
