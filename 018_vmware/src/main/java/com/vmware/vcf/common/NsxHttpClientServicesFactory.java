package com.vmware.vcf.common;

import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.HttpClientService;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

/**
 * Creates HttpClientService to NSX
 */
@Slf4j
public class NsxHttpClientServicesFactory {

    private HttpClientFactory httpClientFactory;

    public NsxHttpClientServicesFactory(final HttpClientFactory clientFactory) {
        this.httpClientFactory = clientFactory;
    }

    /**
     * Create HttpClientService for NSX
     *
     * @param hostName               - name or ip address of host which HttpClientService connects to
     * @param userName               - user name for authentication
     * @param password               - password for authentication
     * @param expectingJsonContentType - json or xml response
     * @return HttpClientService for NSX
     */
    public HttpClientService createNsxHttpClientService(final String hostName,
                                                        final String userName,
                                                        final String password,
                                                        final boolean expectingJsonContentType) {
        // Credentials are always sent as a Basic header and the connection always goes to port
        // 443; the boolean argument passed here is forwarded unchanged to the factory.
        return httpClientFactory.createHttpClientService(
                findDomainName(hostName),
                NSX_DEFAULT_SSL_PORT,
                true,
                buildAuthHeader(userName, password, expectingJsonContentType));
    }

    /**
     * Create HttpClientService for NSX
     *
     * @param hostName     - name or ip address of host which HttpClientService connects to
     * @param httpHeaders  - headers to be used by HttpClientService
     * @return HttpClientService for NSX
     */
    public HttpClientService createNsxHttpClientService(final String hostName,
                                                        final Map<String, String> httpHeaders) {
        // The caller's headers are passed as given, so they must already carry authorization and
        // content type when NSX needs them.
        return httpClientFactory.createHttpClientService(
                findDomainName(hostName),
                NSX_DEFAULT_SSL_PORT,
                true,
                httpHeaders);
    }

    /**
     * Builds http header with username and password and desired content-type
     *
     * @param nsxUser          NSX user
     * @param nsxPassword      NSX password
     * @param isJson           true when json content type is expected, otherwise xml
     * @return HTTP header
     */
    private static Map<String, String> buildAuthHeader(String nsxUser, String nsxPassword, Boolean isJson) {
        // A new map is built on each call, so callers may change it without affecting other
        // clients.
        Map<String, String> HTTP_HEADERS = new HashMap<>();

        // A colon in the user name would shift the split point on the server side, as Basic auth
        // separates at the first colon; "admin" with "pw" encodes "admin:pw" to "YWRtaW46cHc=".
        String auth = nsxUser + ":" + nsxPassword;
        String encodedAuth = Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8));
        String authHeader = "Basic " + encodedAuth;
        HTTP_HEADERS.put("Authorization", authHeader);
        // isJson is a boxed Boolean here, so a null value would throw on unboxing; both public
        // paths pass a primitive, so that never happens through them.
        if (isJson) {
            HTTP_HEADERS.put("Accept", "application/json");
            HTTP_HEADERS.put("Content-type", "application/json");
        } else {
            HTTP_HEADERS.put("Accept", "application/xml");
            HTTP_HEADERS.put("Content-type", "application/xml");
        }
        return HTTP_HEADERS;
    }

    /**
     * Gets domain name from IP Address - if valid IP is provided and in-addr.arpa record is setup in DNS.
     * Returns the domain name, else returns the IP address back
     *
     * @param ip ip of IP Address
     * @return domainname or IP address
     */
    private static String findDomainName(String ip) {
        // Names, IPv6 literals and null fall through unchanged; only dotted IPv4 text is resolved.
        String result = ip;
        // Look up domain name for valid IP
        if (ip != null && ip.matches(IPV4_REGEX)) {
            try {
                // For a literal that already matched the regex this only parses it and performs no
                // DNS query.
                InetAddress ipAddress = InetAddress.getByName(ip);
                byte[] ipBytes = ipAddress.getAddress();
                // lookup domain name by providing byte array of IP
                // (this will force a reverse lookup, if possible)
                ipAddress = InetAddress.getByAddress(ipBytes);
                // getHostName returns the textual address itself when no reverse record exists, so
                // the result is never null for a matched IP.
                result = ipAddress.getHostName();
            } catch (UnknownHostException e) {
                // Unable to lookup the host name, i.e. no in-addr.arpa record exists - No functional impact
                log.debug("Unable to lookup host name for {}", ip);
            }
        }
        return result;
    }
    private static final String  IPV4_REGEX       = "^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$";
    private static final int     NSX_DEFAULT_SSL_PORT      = 443;
}
