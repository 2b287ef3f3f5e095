/*
 * Spring service of network helpers for IPv4 mask and CIDR arithmetic, forward and reverse name
 * resolution, discovery of this machine's own addresses, reachability probes and IPv4 range
 * enumeration. Name resolution takes three routes: the JDK resolver through InetAddress, dnsjava
 * Lookup queries against the system or caller-given DNS servers, and parsing of nslookup output
 * run through bash. The methods ending in WithRetry wrap a single-shot resolver in
 * RetriableCallable and parse the configured interval and attempt count at each call, while
 * several public methods catch every exception and return a default, an empty list or false
 * instead. Many paths filter addresses through isValidIpv4 and isValidIpv6, which reject text
 * starting with 169.254., fe80:: or fc00::, so such addresses are dropped or rejected. Instance
 * state is limited to injected configuration and the feature repository; the class keeps no
 * results of its own between calls.
 */
package com.vmware.evo.sddc.common.util;

import com.google.common.net.InetAddresses;
import com.vmware.evo.sddc.common.constants.IPAddressConstants;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes;
import com.vmware.evo.sddc.common.services.error.SddcManagerServicesIsException;
import com.vmware.evo.sddc.common.util.command.CommandExecuter;
import com.vmware.evo.sddc.common.validation.errors.JsonValidationsErrorCode;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.Validate;
import org.apache.commons.net.util.SubnetUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.xbill.DNS.AAAARecord;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Name;
import org.xbill.DNS.Resolver;
import org.xbill.DNS.ReverseMap;
import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Type;

@Service
@Slf4j
public class NetworkService {

    /**
     * Shared syntax-only validator used for the subnet mask checks in
     * calculatePrefixLengthFromSubnetMask, getCidrSignature and getNetworkCidr; the other checks
     * call InetAddressValidator.getInstance() instead.
     */
    private static final InetAddressValidator inetAddressValidator = new InetAddressValidator();
    /**
     * Ends with a space because validateResolvedIp appends a detail sentence directly after the
     * formatted text, and the same prefix is reused by the IllegalStateException thrown on
     * UnknownHostException.
     */
    public static final String FAILED_TO_GET_IP_FOR_FQDN_ERR_FORMAT = "Cannot determine IP address for FQDN %s. ";
    /**
     * Milliseconds passed to Socket.connect for each port, so hostReachable's four-port scan
     * against a silent host can take about 4 × 3 = 12 seconds before returning false.
     */
    private static final int DEFAULT_PORT_CHECK_TIMEOUT = 3000; // 3 seconds
    /**
     * dnsjava renders PTR targets as absolute names ending in a dot, which resolveIpAddressToFqdns
     * strips so callers get names such as host.example rather than host.example. with the dot.
     */
    private static final char FQDN_SUFFIX = '.';
    /**
     * Command template run via bash -c in resolveAllAddressesForFqdnViaNsLookup; the name is
     * checked with NetworkUtil.isValidFqdn before it is formatted in.
     */
    public static final String NS_LOOKUP_CMD = "nslookup %s";
    /**
     * Matches a trimmed line starting with Address: and captures the rest in group 1; the negative
     * lookahead skips any line containing #53, the address#port form nslookup prints for the
     * server it queried, so only answer addresses are kept.
     */
    private static final Pattern NSLOOKUP_ADDRESS_PATTERN =
            Pattern.compile("^Address:\\s*(?!.*#53)(.+)$");
    public static final String CIDR_PATTERN = "%s/%s";

    /**
     * Read only by isFqdnResolvable to choose between its two resolution checks.
     */
    @Autowired
    private transient FeatureRepository featureRepository;

    /**
     * Kept as text and parsed with Integer.parseInt each time a retry wrapper is built, so a
     * non-numeric property value surfaces as NumberFormatException at call time rather than at
     * startup.
     */
    @Value("${network.service.retry.retriesCount:3}")
    private String retriesCount;

    /**
     * Interpreted in milliseconds, since every retry wrapper passes TimeUnit.MILLISECONDS with it.
     */
    @Value("${network.service.retry.retryInterval:100}")
    private String retryInterval;

    /**
     * Upper bound for the ping thread pool; with the default 10 and a set of 3 addresses,
     * calculateThreadCount gives 3 threads.
     */
    @Value("${network.validation.max.concurrent.checks:10}")
    private int networkValidationMaxConcurrentChecks;

    /**
     * Calculates the prefix length associated with a subnet mask.
     *
     * @param subnetMask
     * @return The prefix length.
     */
    public int calculatePrefixLengthFromSubnetMask(String subnetMask) {
        log.trace("Calculating prefix length for subnet mask {}.", subnetMask);
        int prefixLength = 0;

        // Rejecting blank or non-dotted-quad text first means the split below yields exactly four
        // numeric octets in 0..255, so parseInt cannot fail.
        if (StringUtils.isBlank(subnetMask) ||
                !inetAddressValidator.isValidInet4Address(subnetMask)) {
            String errorMessage = "Subnet mask " + subnetMask + " is in an invalid format.";
            log.error(errorMessage);
            throw new IllegalArgumentException(errorMessage);
        }

        String[] subnetMaskOctets = StringUtils.split(subnetMask, ".");
        for (String subnetMaskOctet : subnetMaskOctets) {
            prefixLength += Integer.bitCount(Integer.parseInt(subnetMaskOctet));
        }

        log.trace("Prefix length for subnet mask {} is {}.", subnetMask, prefixLength);
        return prefixLength;
    }

    /**
     * Verify if port is valid, which means 1 <= port <= 65535
     *
     * @param port
     * @return true if port is valid, false otherwise
     */
    public boolean isPortValid(Integer port) {
        // Null gives false, as does 0 or anything above 65535; e.g. 443 is true and 65536 is
        // false.
        if (port != null) {
            log.trace("Validating port: {}", port);
            if (port > 0 && port <= 65535) {
                log.trace("Provided port is in valid range.");
                return true;
            }
        }

        return false;
    }

    /**
     * Returns CIDR signature build from subnet and mask.
     * If Subnet is already with signature then method will just return it.
     *
     * @param subnet
     * @param mask
     * @return cidr
     */
    public String getCidrSignature(String subnet, String mask) {
        log.trace("Receive subnet: {} and mask: {}.", subnet, mask);
        if (StringUtils.isBlank(subnet)) {
            throw new IllegalArgumentException("Subnet cannot be blank");
        }
        // A subnet already in address/prefix form is returned unchanged and the mask argument is
        // not looked at, so it may be null in that case.
        if (IPAddressConstants.IPV4_CIDR_SIGNATURE_PATTERN.matcher(subnet).matches()) {
            log.trace("Subnet is already with CIDR signature.");
            return subnet;
        }
        if (StringUtils.isBlank(mask) || !inetAddressValidator.isValidInet4Address(mask)) {
            throw new IllegalArgumentException("Invalid mask was provided.");
        }
        SubnetUtils.SubnetInfo info = new SubnetUtils(subnet, mask).getInfo();
        return info.getCidrSignature();
    }

    /**
     * Returns CIDR build from subnet and mask.
     * If Subnet is already with signature then method will just return it.
     *
     * @param subnet
     * @param mask
     * @return cidr
     */
    public String getNetworkCidr(String subnet, String mask) {
        log.trace("Receive subnet: {} and mask: {}.", subnet, mask);
        if (StringUtils.isBlank(subnet)) {
            throw new IllegalArgumentException("Subnet cannot be blank");
        }
        // As in getCidrSignature, text already in CIDR form is returned as given, without being
        // moved to its network address.
        if (IPAddressConstants.IPV4_CIDR_SIGNATURE_PATTERN.matcher(subnet).matches()) {
            log.trace("Subnet is already with CIDR signature.");
            return subnet;
        }
        if (StringUtils.isBlank(mask) || !inetAddressValidator.isValidInet4Address(mask)) {
            throw new IllegalArgumentException("Invalid mask was provided.");
        }
        SubnetUtils.SubnetInfo info = new SubnetUtils(subnet, mask).getInfo();
        return info.getNetworkAddress() + "/" + info.getCidrSignature().split("/")[1];
    }

    /**
     * Can receive URI and returns host or IP from it.
     *
     * @param uri
     * @return host or IP
     */
    public String getHostFromUri(String uri) {
        // An IP literal, IPv4 or IPv6, comes back as-is without any lookup.
        if (InetAddresses.isInetAddress(uri)) { // if already an IP
            return uri;
        }
        try {
            URL urlObj = new URL(uri);
            return urlObj.getHost();
        } catch (MalformedURLException e) {
            try {
                // Text without a scheme throws MalformedURLException and is then treated as a bare
                // host name, resolved and returned as its canonical name; if that lookup fails
                // too, both errors are logged and null is returned.
                InetAddress host = InetAddress.getByName(uri);
                return host.getCanonicalHostName();
            } catch (UnknownHostException e1) {
                log.error("Failed to get host from URI {}", uri, e1);
            }
            log.error("Failed to get host from URI {}", uri, e);
            return null;
        }
    }

    public static String extractNetMaskFromCidr(String cidr) {
        SubnetUtils utils = new SubnetUtils(cidr);
        return utils.getInfo().getNetmask();
    }

    public String resolveIpAddress(String ipAddress) {

        // Only IPv4 is accepted here, and it must not be link-local; failing either Validate check
        // throws IllegalArgumentException.
        Validate.notBlank(ipAddress, "IP address cannot be blank");
        Validate.isTrue(isValidIpv4(ipAddress), "IP address is invalid: " + ipAddress);

        try {
            final InetAddress address = InetAddress.getByName(ipAddress);
            // getCanonicalHostName returns the literal address text when no name is found, so
            // equality with the input is how a failed reverse lookup is detected.
            final String fqdn = address.getCanonicalHostName();
            if (ipAddress.equals(fqdn)) {
                throw new IllegalStateException(
                        "Cannot determine host name for IP address " + ipAddress);
            }
            log.trace("Resolve IP address {} to a hostname {}.", ipAddress, fqdn);
            return fqdn;
        } catch (final UnknownHostException e) {
            throw new IllegalStateException(
                    "Cannot determine host name for IP address " + ipAddress, e);
        }

    }

    public List<String> resolveIpAddressToFqdnsWithRetry(String ipAddress) {
        // Reverse lookup through dnsjava against the system-configured DNS servers (null server
        // list), retried by RetriableCallable with the configured interval and count.
        return new RetriableCallable<>(
                () -> resolveIpAddressToFqdns(ipAddress, null),
                String.format("Resolve IP address %s to FQDNs", ipAddress),
                TimeUnit.MILLISECONDS,
                Integer.parseInt(retryInterval),
                Integer.parseInt(retriesCount)
        ).call();
    }

    public List<String> resolveIpAddressToFqdnsWithRetry(String ipAddress, List<String> dnsServer) {
        // Same as the one-argument form, but queries the given DNS servers instead of the system
        // ones.
        return new RetriableCallable<>(
                () -> resolveIpAddressToFqdns(ipAddress, dnsServer),
                String.format("Resolve IP address %s to FQDNs", ipAddress),
                TimeUnit.MILLISECONDS,
                Integer.parseInt(retryInterval),
                Integer.parseInt(retriesCount)
        ).call();
    }

    /**
     * Unlike resolveIpAddress, this accepts IPv6 as well and can return several names, one per PTR
     * record.
     */
    private List<String> resolveIpAddressToFqdns(String ipAddress, List<String> dnsServer) {

        Validate.notBlank(ipAddress, "IP address cannot be blank");
        Validate.isTrue(isValidIpv4(ipAddress) || isValidIpv6(ipAddress),
                "IP address is invalid: " + ipAddress);

        try {
            final Lookup lookup = createLookupFromIpAddress(ipAddress, dnsServer);
            // Lookup.run returns null when there is no answer; that and an empty array both become
            // IllegalStateException, which propagates out of the retried call.
            final org.xbill.DNS.Record[] records = lookup.run();
            final List<String> fqdns = new ArrayList<>();
            if (records == null || records.length <= 0) {
                throw new IllegalStateException(
                        "Cannot determine host name for IP address " + ipAddress);
            } else {
                for (org.xbill.DNS.Record record : records) {
                    String fqdn = record.rdataToString();
                    if (FQDN_SUFFIX == fqdn.charAt(fqdn.length() - 1)) {
                        // Strip the trailing dot of the absolute name
                        fqdn = fqdn.substring(0, fqdn.length() - 1);
                    }
                    fqdns.add(fqdn);
                }
                log.trace("Resolved IP address {} to hostnames {} using dns {}.", ipAddress, fqdns,
                        dnsServer);
            }
            return fqdns;
        } catch (final UnknownHostException e) {
            throw new IllegalStateException(
                    "Cannot determine host name for IP address " + ipAddress, e);
        }
    }

    private static Lookup createLookupFromIpAddress(String ipAddress, List<String> dnsServer) throws UnknownHostException {
        final Name name = ReverseMap.fromAddress(ipAddress);
        log.trace("Building lookup client for {} with type {}", name.toString(), Type.PTR);
        final Lookup lookup = new Lookup(name, Type.PTR);
        // With the cache cleared the lookup sends queries to the servers instead of reusing
        // answers held in dnsjava's default cache.
        lookup.setCache(null);
        final Resolver resolver;
        // A null list falls back to the resolvers the platform is configured with; a given list is
        // queried through one ExtendedResolver spanning all entries.
        if (dnsServer != null) {
            resolver = new ExtendedResolver(dnsServer.toArray(new String[0]));
        } else {
            resolver = new ExtendedResolver();
        }
        lookup.setResolver(resolver);
        return lookup;
    }

    public String resolveIpAddress(final String ipAddress, final String defaultValue) {
        // Catches every exception, including the IllegalArgumentException for a blank or non-IPv4
        // input, and returns defaultValue, which may be null.
        try {
            return resolveIpAddress(ipAddress);
        } catch (final Exception e) {
            log.warn("Unable to resolve {}.", ipAddress, e);
            return defaultValue;
        }
    }

    /**
     * resolve the FQDN
     *
     * @param fqdn    FQDN to be resolved
     * @param dnsServer the specific dns server which can resolve the FQDN
     * @param ipAddressVersion ipv4 or ipv6 address version
     * @return list of ip of that particular hostname
     */
    public List<String> resolveFqdnForDns(String fqdn, List<String> dnsServer, IPAddressVersion ipAddressVersion) {

        // dnsServer must be non-null because toArray is called on it below, and the resulting
        // NullPointerException is not caught.
        Validate.notBlank(fqdn, "FQDN cannot be blank");
        List<String> ipAddresses = new ArrayList<>();
        try {
            Lookup lookup;
            // IPv6 selects AAAA records; any other value, including null, selects A records, and
            // the casts in the loop rely on this same choice.
            if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                lookup = new Lookup(fqdn, Type.AAAA);
            } else {
                lookup = new Lookup(fqdn, Type.A);
            }
            lookup.setCache(null);
            ExtendedResolver resolver = new ExtendedResolver(dnsServer.toArray(new String[0]));
            lookup.setResolver(resolver);

            // An empty or null answer becomes IllegalStateException; unlike the InetAddress-based
            // methods, the returned addresses are not passed through isValidIpv4 or isValidIpv6.
            org.xbill.DNS.Record[] records = lookup.run();

            if (records == null || records.length <= 0) {
                throw new IllegalStateException(
                        String.format(FAILED_TO_GET_IP_FOR_FQDN_ERR_FORMAT, fqdn));
            } else {
                for (org.xbill.DNS.Record record : records) {
                    if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                        final AAAARecord ipAddress = (AAAARecord) record;
                        ipAddresses.add(ipAddress.getAddress().getHostAddress());
                    } else {
                        final ARecord ipAddress = (ARecord) record;
                        ipAddresses.add(ipAddress.getAddress().getHostAddress());
                    }
                }
                log.trace("Resolved hostnames {} to IP address {} using dns {}", fqdn, ipAddresses,
                        dnsServer);
            }
            return ipAddresses;
        } catch (UnknownHostException e) {
            log.error("Unable to resolve {}.", fqdn, e);
            throw new IllegalStateException(
                    String.format(FAILED_TO_GET_IP_FOR_FQDN_ERR_FORMAT, fqdn), e);
        } catch (TextParseException e) {
            log.error("Unable to resolve {}.", fqdn, e);
            throw new RuntimeException(e);
        }
    }

    public String resolveFqdnAddress(final String fqdn) {

        // Returns the first IPv4 address found by the JDK resolver, or an empty string when the
        // name has only IPv6 addresses.
        Validate.notBlank(fqdn, "FQDN cannot be blank");

        try {
            // An unresolvable name surfaces as UnknownHostException and becomes
            // IllegalStateException; an invalid first IPv4 throws IllegalStateException directly
            // from validateResolvedIp.
            Optional<IPAddress> resolvedIpAddress = resolveFqdnAddress(fqdn, IPAddressVersion.IPv4);
            return resolvedIpAddress.isPresent() ? resolvedIpAddress.get().getIpAddress() : StringUtils.EMPTY;
        } catch (final UnknownHostException e) {
            throw new IllegalStateException(
                    String.format(FAILED_TO_GET_IP_FOR_FQDN_ERR_FORMAT, fqdn), e);
        }
    }

    public String resolveFqdnIpv6Address(String fqdn) {

        Validate.notBlank(fqdn, "FQDN cannot be blank");

        try {
            // Takes the first address that is an Inet6Address and passes isValidIpv6; each skipped
            // address gets an error log, and an empty string is returned when none qualifies.
            InetAddress[] addresses = InetAddress.getAllByName(fqdn);

            String ipV6Address = StringUtils.EMPTY;
            for (InetAddress address : addresses) {
                if (address instanceof Inet6Address && isValidIpv6(address.getHostAddress())) {
                    ipV6Address = address.getHostAddress();
                    log.trace("IPv6 Address {} for the FQDN: {} ", ipV6Address, fqdn);
                    return ipV6Address;
                } else {
                    log.error("Resolved address {} is not a valid ipv6 address ",
                            address.getHostAddress());

                }

            }
            return ipV6Address;
        } catch (final UnknownHostException e) {
            throw new IllegalStateException(
                    String.format(FAILED_TO_GET_IP_FOR_FQDN_ERR_FORMAT, fqdn), e);
        }
    }

    public String resolveFqdnIpv6AddressWithRetry(String fqdn) {
        // An empty string from the wrapped call is a normal return value, not an exception, so
        // only an unresolvable name ends up as a failure of the call.
        return new RetriableCallable<>(
                () -> resolveFqdnIpv6Address(fqdn),
                String.format("Resolve FQDN %s to IPv6 Address: ", fqdn),
                TimeUnit.MILLISECONDS,
                Integer.parseInt(retryInterval),
                Integer.parseInt(retriesCount)
        ).call();
    }

    public List<String> resolveFqdnIpv4AndIPv6Addresses(String fqdn) {

        Validate.notBlank(fqdn, "FQDN cannot be blank");

        List<String> allAddresses = new ArrayList<>();
        try {
            // Keeps resolver order and silently drops addresses that fail the validity checks, so
            // a resolvable name can still produce an empty list; only an unknown host throws.
            InetAddress[] addresses = InetAddress.getAllByName(fqdn);
            for (InetAddress address : addresses) {
                String ipAddress = address.getHostAddress();
                if (address instanceof Inet6Address && isValidIpv6(ipAddress)) {
                    allAddresses.add(ipAddress);
                } else if (address instanceof Inet4Address && isValidIpv4(ipAddress)) {
                    allAddresses.add(ipAddress);
                }
            }
            log.trace("IPv4/IPv6 Addresses {} for the FQDN: {} ",
                    allAddresses.stream().collect(Collectors.joining(",")), fqdn);
            return allAddresses;
        } catch (final UnknownHostException e) {
            throw new IllegalStateException(
                    String.format(FAILED_TO_GET_IP_FOR_FQDN_ERR_FORMAT, fqdn), e);
        }
    }

    public List<IPAddress> resolveAllAddressesForFqdn(final String fqdn) {

        try {
            // Every exception, including an unknown host, is logged and turned into an empty list,
            // so callers such as getNetworkStackForFqdn cannot tell a failed lookup from a name
            // with no usable address.
            final InetAddress[] allAddresses = InetAddress.getAllByName(fqdn);
            log.trace("Size of addresses {} for fqdn {}", allAddresses == null ? 0 : allAddresses.length, fqdn);
            return allAddresses == null ? Collections.emptyList() : resolveFqdnAddress(fqdn, allAddresses);
        } catch (Exception e) {
            log.error("Error {} while resolving FQDN {}", e.getMessage(), fqdn);
        }
        return Collections.emptyList();
    }

    /**
     * resolve the FQDN using nslookup
     * @param fqdn FQDN to be resolved
     * @return list of IP addresses of that particular hostname
     */
    public List<IPAddress> resolveAllAddressesForFqdnViaNsLookup(final String fqdn) {
        // Blank or badly formed names are rejected before the name is placed into the shell
        // command.
        Validate.notBlank(fqdn, "FQDN cannot be blank");

        if (!NetworkUtil.isValidFqdn(fqdn)) {
            throw new IllegalArgumentException("Invalid FQDN format: " + fqdn);
        }

        try {
            final String[] command = { "bash", "-c", String.format(NS_LOOKUP_CMD, fqdn) };
            String output = (new LocalProcessService())
                    .executeWithResult(true, command)
                    .getOutput();
            if (StringUtils.isBlank(output)) {
                log.error("Failed to resolve IP addresses for FQDN {}", fqdn);
                return Collections.emptyList();
            }
            List<String> ips = new ArrayList<>();
            // Splits on any line break sequence, so both LF and CRLF output work.
            for (final String line : output.split("\\R")) {
                final Matcher m = NSLOOKUP_ADDRESS_PATTERN.matcher(line.trim());
                if (m.matches()) {
                    ips.add(m.group(1).trim());
                }
            }
            log.debug("Found IP address [{}] for FQDN {}", ips, fqdn);
            // Each captured text is classified by IPUtils.getIPAddressVersion and kept without the
            // isValidIpv4 or isValidIpv6 filtering the other resolvers apply.
            return ips.stream().map(ip -> IPAddress.builder()
                    .fqdn(fqdn)
                    .ipAddress(ip)
                    .ipAddressVersion(IPUtils.getIPAddressVersion(ip))
                    .build()).collect(Collectors.toList());
        } catch (Exception e) {
            log.error("Error {} while resolving FQDN {}", e.getMessage(), fqdn);
        }
        return Collections.emptyList();
    }

    /**
     * Resolve fqdn to IpAddresses
     *
     * @param fqdn      FQDN to be resolved
     * @param addresses InetAddress[] resolved IP address for a FQDN
     * @return List<IPAddress> resolved IP address for a FQDN  along with fqdn,ipAddressVersion
     */
    private List<IPAddress> resolveFqdnAddress(String fqdn, InetAddress ... addresses) {
        List<IPAddress> resolvedAddresses = new ArrayList<>();

        for (InetAddress address : addresses) {
            String ip = address.getHostAddress();
            log.trace("Value of resolved IP address {} for fqdn {}", ip, fqdn);

            Optional<IPAddress> resolvedIPAddress = getIPAddressFromInetAddress(fqdn, address, IPAddressVersion.IPv4);
            if (resolvedIPAddress.isPresent()) {
                log.trace("Adding a IP4 address to collection");
                resolvedAddresses.add(resolvedIPAddress.get());
            } else {
                resolvedIPAddress = getIPAddressFromInetAddress(fqdn, address, IPAddressVersion.IPv6);
                if (resolvedIPAddress.isPresent()) {
                    log.trace("Adding a IP6 address to collection");
                    resolvedAddresses.add(resolvedIPAddress.get());
                }
            }
        }
        log.trace("Size of resolvedAddresses {} for fqdn {}", resolvedAddresses.size(), fqdn);
        return resolvedAddresses;
    }

    public Optional<IPAddress> resolveFqdnAddress(String fqdn, IPAddressVersion ipAddressVersion)
            throws UnknownHostException {
        // A null version defaults to IPv4 below.
        Validate.notBlank(fqdn, "FQDN cannot be blank");

        ipAddressVersion = ipAddressVersion == null ? IPAddressVersion.IPv4 : ipAddressVersion;

        try {
            InetAddress[] addresses = InetAddress.getAllByName(fqdn);

            // The first address of the requested family decides the result: it is returned when
            // valid, otherwise validateResolvedIp throws IllegalStateException and later addresses
            // are not tried.
            for (InetAddress address : addresses) {
                log.trace("Value of resolved IP address {}", address.getHostAddress());
                if (IPAddressVersion.IPv4.equals(ipAddressVersion) && address instanceof Inet4Address) {
                    return Optional.of(validateResolvedIp(address, fqdn, String.format(
                            FAILED_TO_GET_IP_FOR_FQDN_ERR_FORMAT, fqdn), ipAddressVersion));

                } else if (IPAddressVersion.IPv6.equals(ipAddressVersion) && address instanceof Inet6Address) {

                    return Optional.of(validateResolvedIp(address, fqdn, String.format(
                            FAILED_TO_GET_IP_FOR_FQDN_ERR_FORMAT, fqdn), ipAddressVersion));
                }
            }
        } catch (UnknownHostException e) {
            log.error("Host {} cannot be resolved {}", fqdn, e.getMessage());
            // The checked exception is rethrown after logging, so callers and retry wrappers
            // receive the UnknownHostException itself.
            throw e;
        }
        // Reached when the name resolves but has no address of the requested family.
        return Optional.empty();
    }

    public String resolveFqdnAddressWithRetry(String fqdn) {
        // Retries the string form, which yields the first IPv4 address or an empty string.
        return new RetriableCallable<>(
                () -> resolveFqdnAddress(fqdn),
                String.format("Resolve FQDN %s to IP", fqdn),
                TimeUnit.MILLISECONDS,
                Integer.parseInt(retryInterval),
                Integer.parseInt(retriesCount)
        ).call();
    }

    /**
     * resolve IP addresses for a fqdn
     *
     * @param fqdn FQDN to be resolved
     * @return ip addresses successfully resolved
     */
    public List<IPAddress> resolveAllAddressesWithRetry(String fqdn) {
        return new RetriableCallable<>(
                () -> resolveFqdnAddress(fqdn, InetAddress.getAllByName(fqdn)),
                "Resolve FQDN " + fqdn,
                TimeUnit.MILLISECONDS,
                Integer.parseInt(retryInterval),
                Integer.parseInt(retriesCount)
        ).call();
    }

    public String resolveFqdnAddressWithRetry(final String fqdn, final String defaultValue) {
        // Any failure, including all retries failing, is logged and replaced by defaultValue.
        try {
            return resolveFqdnAddressWithRetry(fqdn);
        } catch (final Exception e) {
            log.warn("Unable to resolve {}.", fqdn, e);
            return defaultValue;
        }
    }

    public Optional<IPAddress> resolveFqdnAddressWithRetry(String fqdn, IPAddressVersion ipAddressVersion) {
        log.trace("resolveFqdnAddressWithRetry {} for ip version {}", fqdn, ipAddressVersion);

        // Returns the retried Optional; an empty Optional from the wrapped call is a normal
        // result, while an unknown host propagates as an exception.
        return new RetriableCallable<>(
                () -> resolveFqdnAddress(fqdn, ipAddressVersion),
                "Resolve FQDN " + fqdn,
                TimeUnit.MILLISECONDS,
                Integer.parseInt(retryInterval),
                Integer.parseInt(retriesCount)
        ).call();
    }

    public List<String> resolveFqdnAddressToIpsWithRetry(String fqdn) {
        return new RetriableCallable<>(
                () -> resolveFqdnAddressToIps(fqdn),
                String.format("Resolve FQDN %s to IPs", fqdn),
                TimeUnit.MILLISECONDS,
                Integer.parseInt(retryInterval),
                Integer.parseInt(retriesCount)
        ).call();
    }

    public List<String> resolveFqdnAddressToIps(String fqdn) {

        // Unlike resolveFqdnIpv4AndIPv6Addresses, which drops invalid addresses, this fails as a
        // whole when any one address fails validation.
        Validate.notBlank(fqdn, "FQDN cannot be blank");
        log.trace("Trying to resolve FQDN {} to IPs.", fqdn);

        try {
            final InetAddress[] inetAddresses = InetAddress.getAllByName(fqdn);
            log.trace("All inetAddresses for FQDN {}: {}", fqdn, inetAddresses);
            List<String> ips = new ArrayList<>();
            for (final InetAddress address : inetAddresses) {
                // Anything that is not an Inet4Address is treated as IPv6, so a link-local IPv4 or
                // IPv6 address throws IllegalStateException for the entire call.
                IPAddressVersion ipAddressVersion =
                        address instanceof Inet4Address ? IPAddressVersion.IPv4 : IPAddressVersion.IPv6;
                IPAddress resolvedIPAddress = validateResolvedIp(address, fqdn, String.format(
                        FAILED_TO_GET_IP_FOR_FQDN_ERR_FORMAT, fqdn), ipAddressVersion);
                ips.add(resolvedIPAddress.getIpAddress());
            }
            return ips;
        } catch (final UnknownHostException e) {
            throw new IllegalStateException(
                    String.format(FAILED_TO_GET_IP_FOR_FQDN_ERR_FORMAT, fqdn), e);
        }
    }

    /**
     * Resolve DNS name to all available IP addresses via the DNS server configured in the VM
     * @param hostname to be resolved
     * @return {@link Map<IPAddressVersion, String>} all the IP addresses for the hostname
     */
    public Map<IPAddressVersion, String> resolveDnsIntoIpAddressVersionAndAddressMap(final String hostname) {
        try {
            final List<IPAddress> ipAddresses = resolveAllAddressesWithRetry(hostname);
            // When a name has several addresses of the same version, the first one is kept.
            return CollectionUtils.emptyIfNull(ipAddresses).stream()
                    .collect(Collectors.toMap(IPAddress::getIpAddressVersion, IPAddress::getIpAddress,
                            (first, second) -> first));
        } catch (final Exception e) {
            log.error("Failed to resolve the IP addresses for the hostname {}", hostname, e);
            throw new SddcManagerServicesIsException(
                    SddcManagerIsErrorCodes.FAILED_TO_RESOLVE_ADDRESS.withArgs(hostname), e);
        }
    }

    /**
     * Non-throwing counterpart of validateResolvedIp: an address that fails the version check, or
     * whose text equals the requested name, yields an empty Optional instead of an exception.
     */
    private Optional<IPAddress> getIPAddressFromInetAddress(final String fqdn, final InetAddress inetAddress, final IPAddressVersion ipAddressVersion) {
        if (inetAddress == null) {
            throw new IllegalArgumentException("InetAddress cannot be null.");
        }

        String ip = inetAddress.getHostAddress();
        if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            // Text equal to the requested name means the name was itself an address literal and
            // was not translated by the resolver.
            if (ip.equals(fqdn) || !isValidIpv4(ip)) {
                String additionalErrorMessage =
                        String.format("Invalid IPv4 address %s found while resolving FQDN %s", ip, fqdn);
                log.error(additionalErrorMessage);
                return Optional.empty();
            }
        } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            if (ip.equals(fqdn) || !isValidIpv6(ip)) {
                String additionalErrorMessage =
                        String.format("Invalid IPv6 address %s found while resolving FQDN %s", ip, fqdn);
                log.error(additionalErrorMessage);
                return Optional.empty();
            }
        }
        log.trace("Resolved FQDN {} to an IP {}.", fqdn, ip);

        return Optional
            .of(IPAddress.builder().fqdn(fqdn).ipAddress(ip).ipAddressVersion(ipAddressVersion)
                .build());
    }

    /**
     * Throwing counterpart of getIPAddressFromInetAddress; the caller's message prefix is joined
     * to a detail sentence in the exception text.
     */
    private IPAddress validateResolvedIp(final InetAddress inetAddress, final String fqdn,
        String errorMessage, IPAddressVersion ipAddressVersion) {
        String ip = inetAddress.getHostAddress();
        // A version other than IPv4 or IPv6 skips both checks and the address is built unvalidated
        // with that version.
        if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            if (ip.equals(fqdn) || !isValidIpv4(ip)) {
                String additionalErrorMessage =
                    String.format("Invalid IP address %s found while resolving FQDN %s", ip, fqdn);
                log.error(errorMessage + additionalErrorMessage);
                throw new IllegalStateException(errorMessage + additionalErrorMessage);
            }
        } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            if (ip.equals(fqdn) || !isValidIpv6(ip)) {
                String additionalErrorMessage =
                    String.format("Invalid IP address %s found while resolving FQDN %s", ip, fqdn);
                log.error(errorMessage + additionalErrorMessage);
                throw new IllegalStateException(errorMessage + additionalErrorMessage);
            }
        }
        log.trace("Resolved FQDN {} to an IP {}.", fqdn, ip);

        return IPAddress.builder().fqdn(fqdn).ipAddress(ip).ipAddressVersion(ipAddressVersion)
            .build();
    }

    public String getSddcManagerIp() {
        // getSddcManagerIpAddresses throws IllegalStateException when no usable IPv4 interface
        // address exists, and that exception reaches this caller.
        final Optional<IPAddress> ipAddress = getSddcManagerIp(IPAddressVersion.IPv4);
        return ipAddress.isPresent() ? ipAddress.get().getIpAddress() : StringUtils.EMPTY;
    }

    public Optional<IPAddress> getSddcManagerIp(IPAddressVersion ipAddressVersion) {

        // A null version returns empty without touching the network interfaces.
        if (ipAddressVersion == null) {
            return Optional.empty();
        }

        List<IPAddress> ipAddresses = getSddcManagerIpAddresses(ipAddressVersion);
        log.trace("Value of ipAddresses {}", ipAddresses);

        if (CollectionUtils.isEmpty(ipAddresses)) {
            return Optional.empty();
        }
        // The list holds at most one address per version, so this picks the sole match when
        // present.
        return ipAddresses.stream().filter(ipAddress -> ipAddressVersion == ipAddress.getIpAddressVersion()).findFirst();
    }

    public List<IPAddress> getSddcManagerIpAddresses() {

        // IPv4 is mandatory in this call, so it throws when none is found, while a missing IPv6
        // simply leaves it out of the list.
        return getSddcManagerIpAddresses(IPAddressVersion.IPv4, IPAddressVersion.IPv6);
    }

    /**
     * Returns all sddc manager IP addresses of the specified versions.
     * addresses may be IPv4, IPv6, or both
     */
    public List<IPAddress> getSddcManagerIpAddresses(
            IPAddressVersion... ipAddressVersions) {
        List<IPAddress> ipAddressList = new ArrayList<>();
        // The set is both the request and the work list: a version is removed once found, and both
        // loops stop when it empties, so at most one address per version is returned.
        Set<IPAddressVersion> ipAddressVersionSet = new HashSet<>(Arrays.asList(ipAddressVersions));

        // Recorded before the loop, because the set loses IPv4 once an IPv4 address is found and
        // can no longer tell whether it was requested.
        boolean ipv4AddressRequested = ipAddressVersionSet.contains(IPAddressVersion.IPv4);

        final Enumeration<NetworkInterface> interfaces;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
            // Interfaces are walked in the order the JDK reports them, skipping loopback ones, so
            // the first qualifying address of a version wins; no versions requested means the loop
            // never runs and an empty list is returned.
            while (interfaces.hasMoreElements() && !ipAddressVersionSet.isEmpty()) {
                final NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.isLoopback()) {
                    continue;
                }
                final Enumeration<InetAddress> inetAddresses =
                        networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements() && !ipAddressVersionSet.isEmpty()) {
                    final InetAddress inetAddress = inetAddresses.nextElement();
                    log.trace("Interface Name: {}", networkInterface.getName());
                    log.trace("Host Address: {}", inetAddress.getHostAddress());
                    log.trace("Canonical Host Name: {}", inetAddress.getCanonicalHostName());
                    // Link-local addresses are excluded twice: by the 169.254. text check inside
                    // isValidIpv4 and by isLinkLocalAddress.
                    if (
                        ipAddressVersionSet.contains(IPAddressVersion.IPv4) && isValidIpv4(inetAddress.getHostAddress())
                            && !inetAddress.isLinkLocalAddress()) {
                        // Entries built here carry only an address and version, with no FQDN set.
                        ipAddressList.add(IPAddress
                            .builder()
                            .ipAddress(inetAddress.getHostAddress())
                            .ipAddressVersion(IPAddressVersion.IPv4)
                            .build());
                        ipAddressVersionSet.remove(IPAddressVersion.IPv4);
                    }

                    if (
                        ipAddressVersionSet.contains(IPAddressVersion.IPv6) && isValidIpv6(inetAddress.getHostAddress())
                            && !inetAddress.isLinkLocalAddress()) {

                        // The cast holds because only an Inet6Address yields host-address text
                        // that passes isValidIpv6.
                        final Inet6Address ipv6Address = (Inet6Address) inetAddress;
                        final String ipv6 = IPv6Utils.getIpv6Address(ipv6Address);
                        log.trace("IPv6 address {}", ipv6);
                        ipAddressList.add(IPAddress.builder()
                            .ipAddress(ipv6)
                            .ipAddressVersion(IPAddressVersion.IPv6)
                            .build());
                        ipAddressVersionSet.remove(IPAddressVersion.IPv6);
                    }
                }
            }

        } catch (final SocketException e) {
            log.error("Caught socket exception trying to get network interfaces.", e);
            // A failure to list the interfaces is wrapped unchecked, so callers need not handle
            // SocketException.
            throw new IllegalStateException(e);
        }
        log.trace("Sddc manager IP addresses found: {}", ipAddressList);
        // Only a missing IPv4 is an error; a requested IPv6 that is not found leaves the list
        // without one.
        if (ipv4AddressRequested && ipAddressList.stream().noneMatch(ipAddress -> IPAddressVersion.IPv4 == ipAddress.getIpAddressVersion())) {
            log.error(
                "Valid ipv4, non-loopback and non-link-local sddc manager IPv4 not found from the network interface.");
            throw new IllegalStateException("Sddc manager IPv4 address shouldn't be null.");
        }

        return ipAddressList;
    }

    /**
     * Verify if a given ip address is valid.
     * Excludes link-local addresses.
     */
    public boolean isValidIpv4(String ipAddress) {
        return StringUtils.isNotBlank(ipAddress) &&
                !ipAddress.startsWith("169.254.") &&
                InetAddressValidator.getInstance().isValidInet4Address(ipAddress);
    }

    /**
     * Verify if a given ip address is valid.
     * Excludes addresses starting with fe80:: (link-local) and fc00:: (unique local).
     */
    public boolean isValidIpv6(String ipAddress) {
        // Prefixes are compared against the literal text, so "fe80::1" and "fc00::5" are false
        // while "2001:db8::1" passes and is true.
        return StringUtils.isNotBlank(ipAddress) &&
                !ipAddress.startsWith("fe80::") &&
                !ipAddress.startsWith("fc00::") &&
                InetAddressValidator.getInstance().isValidInet6Address(ipAddress);
    }

    /**
     * Test that remote host has direct connectivity to SDDC using well-known
     * ports: 7, 22, 80, 8443.
     * <p>
     * Short-circuits and stops scanning on first open port.
     *
     * @param ipAddress IP address to test for connectivity
     * @return true if there's connectivity, false otherwise
     */
    public boolean hostReachable(final String ipAddress) {
        // Ports are tried in the order given and the first successful connect returns true, so a
        // host with port 22 open returns after at most the port 7 timeout plus the port 22
        // connect.
        return hostReachable(ipAddress, 7, 22, 80, 8443);
    }

    private boolean hostReachable(final String ipAddress, final int... portsToScan) {

        // Null and blank addresses get separate messages; an empty port list is rejected too,
        // since the loop would otherwise return false with nothing probed.
        if (ipAddress == null) {
            throw new IllegalArgumentException("IP address must not be null.");
        }
        if (StringUtils.isBlank(ipAddress)) {
            throw new IllegalArgumentException("IP address must not be empty.");
        }
        if (portsToScan == null) {
            throw new IllegalArgumentException("Ports must not be null.");
        }
        if (portsToScan.length == 0) {
            throw new IllegalArgumentException("Ports must not be empty.");
        }

        for (final int port : portsToScan) {
            if (isPortOpen(ipAddress, port, DEFAULT_PORT_CHECK_TIMEOUT)) {
                return true;
            }
        }

        log.info("Unable to open any port {} for {}", Arrays.toString(portsToScan), ipAddress);
        return false;
    }

    private boolean isPortOpen(String ipAddress, int port, int timeout) {
        try {
            // A fresh socket per attempt is closed by try-with-resources, and any exception,
            // whether timeout, refusal or unresolvable host, counts as closed.
            try (final Socket s = new Socket()) {
                s.connect(new InetSocketAddress(ipAddress, port), timeout);
                log.trace("Address {}:{} is reachable. ", ipAddress, port);
                return true;
            }
        } catch (Exception e) {
            // just log this to debug
            log.debug("Cannot connect to port {}", port);
            // log full exception stack trace
            log.debug("Unable to open port {} on {}", port, ipAddress, e);
            return false;
        }
    }

    public String getCidr(final String ipAddress, final String netmask) {
        Validate.notBlank(ipAddress);
        Validate.notBlank(netmask);
        final SubnetUtils subnetUtils = new SubnetUtils(ipAddress, netmask);
        final String cidrSignature = subnetUtils.getInfo().getCidrSignature();
        return cidrSignature.substring(cidrSignature.indexOf('/') + 1);
    }

    public String getFqdnFromAddress(final String address) throws IllegalStateException {
        // Text that is not a usable IPv4 literal, such as an FQDN or an IPv6 address, is returned
        // unchanged; an IPv4 literal is reverse-resolved and may throw IllegalStateException.
        String fqdn = address;
        if (isValidIpv4(address)) {
            log.trace("Passed address is IP({}). Trying to resolve", address);
            fqdn = resolveIpAddress(address);
            log.trace("Resolved IP {} to FQDN {}", address, fqdn);
        }
        return fqdn;
    }

    /**
     * Get int value of given IP address.
     *
     * @param ipAddress
     * @return int value of IP address
     */
    public int getIpAsInt(String ipAddress) {
        InetAddress addr = InetAddresses.forString(ipAddress);
        return InetAddresses.coerceToInteger(addr);
    }

    /**
     * Get IPv4 address from int value of IP.
     *
     * @param intIp in range [Integer.MIN_VALUE, Integer.MAX_VALUE]
     * @return IPv4 address
     */
    public String intToIp(int intIp) {
        // Inverse of getIpAsInt for IPv4: the 32 bits of the int, read unsigned, become the
        // address, e.g. -1 gives 255.255.255.255.
        return InetAddresses.fromInteger(intIp).getHostAddress();
    }

    /**
     * Get the list of IP addresses from an IP address range
     *
     * @param rangeStart - Start IP address e.g. 203.0.113.4
     * @param rangeEnd   - End IP address e.g. 203.0.113.6
     * @return IPs belonging to the given range
     */
    public List<String> getIpsInRange(final String rangeStart, final String rangeEnd) {
        if (!checkValidRange(rangeStart, rangeEnd)) {
            throw new IllegalArgumentException(String
                    .format("Range start %s and range end %s must be valid IPv4 addresses", rangeStart,
                            rangeEnd));
        }

        int requiredIpCount = getNumberOfIpV4inRange(rangeStart, rangeEnd);
        return getIPsInIPv4Range(rangeStart, rangeEnd, requiredIpCount);
    }

    /**
     * Generate IPs for a given size in a given IPv4 range.
     * This method provides capability to get a subset of IP addresses from a range specified for a network.
     *
     * @param rangeStart - start of the range of IPv4 addresses
     * @param rangeEnd - end of the range of IPv4 addresses
     * @param requiredIpCount - expected number of IPs to be selected from the provided range
     * @return IPs belonging to the given range
     */
    public List<String> getIPsInIPv4Range(final String rangeStart, final String rangeEnd, final int requiredIpCount) {
        // A non-positive count returns empty before the range is checked, so invalid bounds pass
        // unnoticed in that case.
        if (requiredIpCount <= 0) {
            return Collections.emptyList();
        }

        if (!checkValidRange(rangeStart, rangeEnd)) {
            throw new IllegalArgumentException(String
                .format("Range start %s and range end %s must be valid IPv4 addresses", rangeStart,
                    rangeEnd));
        }

        log.trace("IP address range [{}-{}], required ip count: {}", rangeStart, rangeEnd, requiredIpCount);
        List<String> ips = new ArrayList<>();

        long startIp = Integer.toUnsignedLong(getIpAsInt(rangeStart));
        long endIp = Integer.toUnsignedLong(getIpAsInt(rangeEnd));

        // Stops at the requested count or at the end address, whichever comes first.
        for (long currentIp = startIp; ips.size() < requiredIpCount && currentIp <= endIp; currentIp++) {
            // The long is narrowed back to int, which keeps the same 32 bits, before intToIp
            // rebuilds the address.
            ips.add(intToIp((int) currentIp));
        }

        log.trace("Count of IP addresses obtained from range: {}", ips.size());
        // E.g. a range of 3 addresses with 5 requested throws, reporting 5 required and 3 found.
        if (ips.size() < requiredIpCount) {
            throw new IllegalArgumentException(String
                .format("Not enough ip address present in the range. Required count is %s, but found only %s",
                    requiredIpCount, ips.size()));
        }
        return ips;
    }

    /**
     * check if passed ip address ranges are valid
     *
     * @param rangeStart - start of the range of IPv4 addresses
     * @param rangeEnd - end of the range of IPv4 addresses
     * @return - valid status - true or false
     */
    public boolean checkValidRange(final String rangeStart, final String rangeEnd) {
        // Needs both ends to be IPv4 literals with start not after end; the count method returns
        // -1 for a reversed range, which fails the last test. Unlike isValidIpv4 this does not
        // reject 169.254. addresses.
        return StringUtils.isNotBlank(rangeStart) &&
                StringUtils.isNotBlank(rangeEnd) &&
                InetAddressValidator.getInstance().isValidInet4Address(rangeStart) &&
                InetAddressValidator.getInstance().isValidInet4Address(rangeEnd) &&
                getNumberOfIpV4inRange(rangeStart, rangeEnd) >= 0;
    }

    /**
     * return number of IPv4 addresses between start and end range
     *
     * @param rangeStart - start of the range of IPv4 addresses
     * @param rangeEnd - end of the range of IPv4 addresses
     * @return count of IPv4 in a range.
     */
    public int getNumberOfIpV4inRange(final String rangeStart, final String rangeEnd) {
        // Blank bounds throw IllegalArgumentException; non-literal text throws from getIpAsInt.
        if (StringUtils.isBlank(rangeStart) || StringUtils.isBlank(rangeEnd)) {
            throw new IllegalArgumentException(
                    "The start IP and/or end IP cannot be blank.");
        }
        // unsigned long is required to ensure that we can store numbers more than 2^^31
        final long startIp = Integer.toUnsignedLong(getIpAsInt(rangeStart));
        final long endIp = Integer.toUnsignedLong(getIpAsInt(rangeEnd));

        final long count = startIp <= endIp ? endIp - startIp + 1 : -1;
        return (int) count;
    }

    /**
     * Verify if a CIDR is valid for a given IP V4 address
     */
    public boolean isCidrValidForIpV4(final String cidr, final String ipV4) {
        Validate.notBlank(cidr);
        // The address must pass isValidIpv4, so a link-local address throws
        // IllegalArgumentException instead of returning false.
        if (!isValidIpv4(ipV4)) {
            String errorMessage = String.format("IPv4 %s is not valid.", ipV4);
            throw new IllegalArgumentException(errorMessage);
        }
        if (!IPAddressConstants.IPV4_CIDR_SIGNATURE_PATTERN.matcher(cidr).matches()) {
            log.debug("CIDR {} is not valid.", cidr);
            String errorMessage = String.format("CIDR %s is not valid.", cidr);
            throw new IllegalArgumentException(errorMessage);
        }
        final SubnetUtils subnetUtils = new SubnetUtils(cidr);

        return subnetUtils.getInfo().isInRange(ipV4);
    }

    public static boolean isValidCidr(final String cidr) {

        // Construction is the whole test; any exception, including one for null or mask-style
        // input, is logged and yields false.
        try {
            new SubnetUtils(cidr);
            return true;
        } catch (final Exception e) {
            log.warn(String.format("Invalid CIDR '%s'", cidr), e);
            return false;
        }
    }

    /**
     * Check for connectivity on host address from the current host, pinging it 10 times
     *
     * @param hostAddress
     * @return
     */
    public boolean checkConnectivityUsingPing(final String hostAddress, final CommandExecuter executer) {
        final int count = 10;
        // Ten echo requests, so the call takes roughly as long as the ping command needs to send
        // them.
        return checkConnectivityUsingPing(hostAddress, count, executer);
    }

    /**
     * Check for connectivity on host address from the current host and {@code count} is how many times
     * it should try to ping
     *
     * @param hostAddress
     * @param count
     * @return
     */
    public boolean checkConnectivityUsingPing(final String hostAddress, final int count, final CommandExecuter executer) {
        log.trace("Trying to ping to {}", hostAddress);
        try {
            boolean isFqdn = NetworkUtil.isValidFqdn(hostAddress);

            if (isFqdn) {
                final String cmd = String.format("ping %s -c %s", hostAddress, count);
                log.trace("Verify ping connectivity to {} with command {}", hostAddress, cmd);
                return executer.execute(cmd);
            }

            IPAddressVersion ipAddressVersion = IPUtils.getIPAddressVersion(hostAddress);
            final String cmd = IPAddressVersion.IPv4 == ipAddressVersion ? String.format("ping -4 %s -c %s", hostAddress, count) : String.format("ping -6 %s -c %s", hostAddress, count);

            log.trace("Verify ping connectivity to {} with command {}", hostAddress, cmd);

            // The result is whatever the executer reports; any exception, including one from
            // classifying the address, is logged and returns false.
            return executer.execute(cmd);
        } catch (Exception e) {
            log.error("Failed to ping {}", hostAddress, e);
            return false;
        }
    }

    /**
     * Ping each ip address in the given collection and return Set of addresses which are reachable
     * 
     * @param ips Collection of ip addresses to ping      
     * @param commandExecuter
     * @return Collection of ip addresses which are reachable
     */
    public Set<String> getInUseIpsFromSetUsingPing(Set<String> ips, final CommandExecuter commandExecuter) {
        // Null or empty input returns an empty set without creating a thread pool.
        if (CollectionUtils.isEmpty(ips)) {
            return Collections.emptySet();
        }
        // ExecutorService is AutoCloseable, so leaving the try block shuts the pool down and waits
        // for submitted tasks.
        try (ExecutorService executor = Executors.newFixedThreadPool(calculateThreadCount(
                networkValidationMaxConcurrentChecks, ips.size()))) {
            // One single-echo ping per address runs on the pool, so at most
            // networkValidationMaxConcurrentChecks pings are in flight at once.
            List<CompletableFuture<String>> futures = ips.stream()
                    .map(ip -> CompletableFuture.supplyAsync(() -> {
                        if (checkConnectivityUsingPing(ip, 1, commandExecuter)) {
                            return ip;
                        }
                        // Null marks an unreachable address and is filtered out after the joins.
                        return null;
                    }, executor))
                    .toList();
            // join blocks until each ping finishes; the result set does not keep input order.
            return futures.stream()
                    .map(CompletableFuture::join)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet());
        }
    }

    private static int calculateThreadCount(int maxConcurrent, int collectionSize) {
        // E.g. a limit of 10 with 3 addresses gives 3; a zero or negative limit gives 1, since a
        // fixed pool needs at least one thread.
        int threadCount = Math.min(maxConcurrent, collectionSize);
        if (threadCount <= 0) {
            return 1;
        }
        return threadCount;
    }
    
    public static boolean sameSubnetIPAddressesWithCidr(final String ip1, final String ip2, final String subnet)
            throws Exception {
        return sameSubnetIPAddresses(ip1, ip2, extractNetMaskFromCidr(subnet));
    }

    public static boolean sameSubnetIPAddresses(final String ip1, final String ip2, String subnetMask)
            throws Exception {
        log.trace("Validating whether the provided ips are in same subnet {} {}", ip1, ip2);

        // Names as well as literals are accepted here, since getByName resolves names through DNS.
        final InetAddress inet1Address = InetAddress.getByName(ip1);
        final InetAddress inet2Address = InetAddress.getByName(ip2);

        byte[] ip1Address = inet1Address.getAddress();
        byte[] ip2Address = inet2Address.getAddress();

        byte[] m = InetAddress.getByName(subnetMask).getAddress();

        for (int i = 0; i < ip1Address.length; i++)
            if ((ip1Address[i] & m[i]) != (ip2Address[i] & m[i]))
                return false;

        return true;
    }

    /**
     * Verifies if FQDN is Resolvable
     * @param fqdn
     * @return
     */
    public boolean isFqdnResolvable(String fqdn) {
        // With the toggle on, resolvability means the JDK resolver knows the name, even if every
        // returned address is filtered out; with it off, the check is left to NetworkUtil.
        if (featureRepository.isOn("feature.vcf.VGL-4442.dualstack")) {
            try {
                // If resolution succeeds, the FQDN is resolvable.
                resolveFqdnIpv4AndIPv6Addresses(fqdn);
                return true;
            } catch (IllegalStateException ex) {
                log.debug("Failed to resolve FQDN {}: {}", fqdn, ex.getMessage());
                return false;
            }
        } else {
            return NetworkUtil.isFqdnResolvable(fqdn);
        }
    }

    public boolean isFqdnResolvesToIpv4Address(String fqdn) {
        try {
            // resolveAllAddressesForFqdn already turns failures into an empty list, which yields
            // false here.
            return resolveAllAddressesForFqdn(fqdn).stream()
                    .anyMatch(ip -> ip.getIpAddressVersion() == IPAddressVersion.IPv4);
        } catch (Exception e) {
            // If any exception occurs, treat as not resolvable
            return false;
        }
    }

    /**
     * Classification of a name or of this machine by the address families it has; INVALID means no
     * usable address.
     */
    public enum NetworkStackType {
        IPV4_ONLY,
        DUAL_STACK,
        IPV6_ONLY,
        INVALID
    }

    public NetworkStackType getNetworkStackForFqdn(String fqdn) {
        // A failed lookup gives an empty list and thus INVALID rather than an exception.
        List<IPAddress> addresses = resolveAllAddressesForFqdn(fqdn);
        boolean hasIpv4 = addresses.stream().anyMatch(ip -> ip.getIpAddressVersion() == IPAddressVersion.IPv4);
        boolean hasIpv6 = addresses.stream().anyMatch(ip -> ip.getIpAddressVersion() == IPAddressVersion.IPv6);
        if (hasIpv4 && hasIpv6) {
            return NetworkStackType.DUAL_STACK;
        } else if (hasIpv4) {
            return NetworkStackType.IPV4_ONLY;
        } else if (hasIpv6) {
            return NetworkStackType.IPV6_ONLY;
        } else {
            return NetworkStackType.INVALID;
        }
    }

    public boolean areIpAddressesEqual(String ip1, String ip2) {
        log.trace("Checking if the provided ips are in same {} {}", ip1, ip2);

        try {
            // Names are resolved first; InetAddress.equals compares address bytes, so
            // "2001:db8::1" and "2001:db8:0:0:0:0:0:1" are equal.
            final InetAddress inet1Address = InetAddress.getByName(ip1);
            final InetAddress inet2Address = InetAddress.getByName(ip2);

            return inet1Address.equals(inet2Address);

        } catch (UnknownHostException e) {
            throw new IllegalStateException(String.format("Error occurred while comparing ip addresses '%s' , '%s'", ip1, ip2), e);
        }
    }

    /**
     * Returns an {@link InetAddress} for the given host, preferring IPv4 if available.
     *
     * @param host the hostname or IP address to resolve
     * @return an {@link InetAddress} (IPv4 preferred, otherwise IPv6)
     * @throws UnknownHostException if no IP address can be determined
     */
    public static InetAddress getInetAddress(final String host) throws UnknownHostException {
        // When several addresses of a family are returned the loop keeps the last one, and any
        // IPv4 result is preferred over IPv6.
        final InetAddress[] addresses = InetAddress.getAllByName(host);
        Inet4Address inet4Address = null;
        Inet6Address inet6Address = null;
        for (InetAddress address : addresses) {
            if (address instanceof Inet4Address) {
                inet4Address = (Inet4Address) address;
            } else if (address instanceof Inet6Address) {
                inet6Address = (Inet6Address) address;
            }
        }
        if (inet4Address != null) {
            log.trace("Resolved IPv4 address {}", inet4Address.getAddress());
            return inet4Address;
        } else if (inet6Address != null) {
            log.trace("Resolved IPv6 address {}", inet6Address.getAddress());
            return inet6Address;
        }
        throw new UnknownHostException(
            String.format("Unable to determine IP address for the host %s", host));
    }

    public boolean doesFqdnResolveToIpAddress(String fqdn, IPAddressVersion version) {
        // Blank or badly formed names throw IllegalArgumentException; a name that cannot be
        // resolved returns false.
        if (StringUtils.isBlank(fqdn)) {
            throw new IllegalArgumentException("FQDN must not be null or blank");
        }

        if (!NetworkUtil.isValidFqdn(fqdn)) {
            throw new IllegalArgumentException("Invalid FQDN format: " + fqdn);
        }

        List<IPAddress> resolvedAddresses = resolveAllAddressesForFqdn(fqdn);

        return resolvedAddresses.stream()
                .anyMatch(ip -> ip.getIpAddressVersion() == version);
    }

    public Map<String, Collection<String>> getIpAddressesByFqdn(final Collection<String> fqdns) {
        // Null or empty input returns an immutable empty map.
        if (CollectionUtils.isEmpty(fqdns)) {
            log.trace("FQDN(s) - {} is either empty or null. Returning empty Map.", fqdns);
            return Collections.emptyMap();
        }

        Map<String, Collection<String>> fqdnByIpAddresses = new HashMap<>();

        // Each name is resolved with retries, and the first name that still fails aborts the whole
        // call with its exception; duplicate names collapse to one key.
        fqdns.forEach(fqdn -> {
            List<String> ipAddresses = resolveFqdnAddressToIpsWithRetry(fqdn);
            // A set removes duplicate addresses returned for the same name.
            fqdnByIpAddresses.put(fqdn, new HashSet<>(ipAddresses));
        });

        log.trace("IP addresses by FQDN: {}", fqdnByIpAddresses);

        return fqdnByIpAddresses;
    }

    public void validateAndResolveServerAddressToIpv4(String server) {
        // An IPv4 literal only needs to pass the format check; a name must also resolve to at
        // least one IPv4 address.
        validateFqdnOrIpv4(server);
        if (NetworkUtil.isValidFqdn(server)) {
            validateFqdnResolvesToIpv4(server);
        }
    }

    public void validateFqdnOrIpv4(String server) {
        // Accepts either form and throws InvalidInputException carrying INVALID_SERVER_ADDRESS for
        // anything else.
        if (!NetworkUtil.isValidFqdn(server) && !NetworkUtil.isValidIpv4(server)) {
            log.error("Invalid server address {}: not a valid FQDN or IPv4.", server);
            throw new InvalidInputException(JsonValidationsErrorCode.INVALID_SERVER_ADDRESS.withArgs(server));
        }
    }

    public void validateFqdnResolvesToIpv4(String fqdn) {
        // Format is checked before resolution so a malformed name gets INVALID_FQDN rather than
        // the resolution error code.
        if (!NetworkUtil.isValidFqdn(fqdn)) {
            log.error("The provided server name {} is not a valid fully qualified domain name", fqdn);
            throw new InvalidInputException(JsonValidationsErrorCode.INVALID_FQDN.withArgs(fqdn));
        }
        // A resolution failure and a name with only IPv6 addresses both end up here, since the
        // helper returns false for both.
        if (!isFqdnResolvesToIpv4Address(fqdn)) {
            log.error("FQDN {} does not resolve to IPv4 address", fqdn);
            throw new InvalidInputException(
                    JsonValidationsErrorCode.FQDN_DOES_NOT_RESOLVE_TO_IPV4_ADDRESS.withArgs(fqdn));
        }
    }

    public boolean isVcfInstallerOnDualStack() {
        // getSddcManagerIpAddresses throws IllegalStateException when no IPv4 address exists, so a
        // true result here means both families were found.
        List<IPAddress> ipAddresses = getSddcManagerIpAddresses();
        log.trace("The IP addresses associated with the installer {}", ipAddresses);
        if (CollectionUtils.isNotEmpty(ipAddresses)) {
            // The version is compared by enum name, ignoring case, so an IPv6 entry makes the
            // result true.
            return ipAddresses.stream().anyMatch(ipAddress -> Strings.CI.equals(ipAddress.getIpAddressVersion().name(), IPAddressVersion.IPv6.name()));
        }
        return false;
    }

    public NetworkStackType getVCFInstanceNetworkStackType() {
        // A machine without a usable IPv4 address makes getSddcManagerIpAddresses throw
        // IllegalStateException, so only DUAL_STACK or IPV4_ONLY come back normally.
        List<IPAddress> ipAddresses = getSddcManagerIpAddresses();
        boolean hasIPv4 = ipAddresses.stream()
                .anyMatch(ip -> ip.getIpAddressVersion() == IPAddressVersion.IPv4);
        boolean hasIPv6 = ipAddresses.stream()
                .anyMatch(ip -> ip.getIpAddressVersion() == IPAddressVersion.IPv6);

        if (hasIPv4 && hasIPv6) {
            return NetworkStackType.DUAL_STACK;
        } else if (hasIPv4) {
            return NetworkStackType.IPV4_ONLY;
        } else {
            throw new IllegalStateException("No valid IPv4 address found for VCF Instance");
        }
    }

    /**
     * Checks if an IP address is a part of a IPv4 or IPv6 network given the network address and its
     * prefix length.
     *
     * @param ipAddressToCheck is the IP address that we need to check if it is in range.
     * @param ipAddressInNetwork is any IP address in the network. It doesn't necessarily need to be the
     *     network address.
     * @param prefixLength is the CIDR or prefix length
     * @param ipAddressVersion is the IP address version, IPv4 or IPv6
     * @return whether {@code ipAddressToCheck} is a part of the {@code ipAddressInNetwork}'s network
     *     or not.
     * @throws IllegalArgumentException if an argument is null or empty, if {@code prefixLength} is
     *     not valid or if the resulting network CIDR is not valid.
     */
    public boolean isIpAddressInNetwork(
            String ipAddressToCheck,
            String ipAddressInNetwork,
            int prefixLength,
            IPAddressVersion ipAddressVersion) {
        // Blank addresses or a null version throw before any prefix or network check.
        if (StringUtils.isBlank(ipAddressToCheck)
                || StringUtils.isBlank(ipAddressInNetwork)
                || ipAddressVersion == null) {
            throw new IllegalArgumentException(
                    String.format(
                            "One or more arguments are blank. ipAddressToCheck: %s, ipAddressInNetwork:%s, ipAddressVersion: %s",
                            ipAddressToCheck, ipAddressInNetwork, ipAddressVersion));
        }
        // The prefix range is checked by the family's own utility, so the same number can be valid
        // for IPv6 but not IPv4.
        final boolean isPrefixLengthInvalid =
                ipAddressVersion == IPAddressVersion.IPv4
                        ? !IPv4Utils.isPrefixLengthValid(prefixLength)
                        : !IPv6Utils.isPrefixLengthValid(prefixLength);

        if (isPrefixLengthInvalid) {
            throw new IllegalArgumentException(
                    String.format(
                            "The %s prefix length %s is not valid", ipAddressVersion, prefixLength));
        }

        final String gatewayCidr = String.format(CIDR_PATTERN, ipAddressInNetwork, prefixLength);
        final boolean isGatewayValid =
                ipAddressVersion == IPAddressVersion.IPv4
                        ? isValidCidr(gatewayCidr)
                        : IPv6Utils.isValidIPv6NetworkWithCidr(gatewayCidr);
        if (!isGatewayValid) {
            throw new IllegalArgumentException(
                    String.format(
                            "The gateway address %s does not meet the requirements of %s address family.",
                            gatewayCidr, ipAddressVersion));
        }

        // Each family derives the network from the reference address and prefix, then tests
        // whether ipAddressToCheck falls inside it.
        return ipAddressVersion == IPAddressVersion.IPv4
                ? IPv4Utils.isIpAddressInSubnetRange(
                        IPv4Utils.getSubnetInCidr(ipAddressInNetwork, prefixLength), ipAddressToCheck)
                : IPv6Utils.isIPInNetwork(
                        IPv6Utils.getNetworkAddress(ipAddressInNetwork, prefixLength),
                        prefixLength,
                        ipAddressToCheck);
    }
}
