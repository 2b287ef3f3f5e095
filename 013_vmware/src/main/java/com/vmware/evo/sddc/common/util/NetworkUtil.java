/*
 * Static helpers for IPv4 and host names. They validate addresses, masks and FQDNs, turn a mask
 * into a prefix length or CIDR signature, resolve through InetAddress, time a TCP connect and
 * build LAG port names. The only shared state is the validator and the compiled FQDN pattern. The
 * defaulting overload and isFqdnResolvable both delegate to the one-argument resolveFqdnAddress,
 * which relies on isValidIpv4 to reject unsuitable results.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.constants.IPAddressConstants;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.Validate;
import org.apache.commons.net.util.SubnetUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkUtil {

	private static final Logger logger = LoggerFactory.getLogger(NetworkUtil.class);
	private static final InetAddressValidator inetAddressValidator = new InetAddressValidator();
	private static final String regex = "^((?!-)[A-Za-z0-9-]{1,63}(?<!-)\\.)+[A-Za-z]{2,63}";
	private static final Pattern fqdnPattern = Pattern.compile(regex);

	/**
	 * Calculates the prefix length from the given subnet mask.
	 * 
	 * @param subnetMask the subnet mask
	 * @return the prefix length
	 * @throws IllegalArgumentException if the subnet mask is not a proper IPv4
	 *                                  address
	 */
	public static int calculatePrefixLengthFromSubnetMask(String subnetMask) {
		logger.info("Calculating prefix length for subnet mask {}.", subnetMask);
		// Blank or non-IPv4 input is rejected here, so every octet parsed below is a decimal from
		// 0 to 255.
		if (StringUtils.isBlank(subnetMask) || !inetAddressValidator.isValidInet4Address(subnetMask)) {
			String errorMessage = "Subnet mask " + subnetMask + " is in an invalid format.";
			logger.error(errorMessage);
			throw new IllegalArgumentException(errorMessage);
		}

		String[] subnetMaskOctets = StringUtils.split(subnetMask, ".");
		int prefixLength = 0;
		for (String subnetMaskOctet : subnetMaskOctets) {
			prefixLength += Integer.bitCount(Integer.parseInt(subnetMaskOctet));
		}
		logger.info("Prefix length for subnet mask {} is {}.", subnetMask, prefixLength);
		return prefixLength;
	}

	public static String getCidrSignature(String subnet, String mask) {
		logger.info("Receive subnet: {} and mask: {}.", subnet, mask);
		if (StringUtils.isBlank(subnet)) {
			throw new IllegalArgumentException("Subnet cannot be blank");
		}
		// Input already in address/prefix form is returned unchanged, and the mask is then ignored
		// even if blank.
		if (IPAddressConstants.IPV4_CIDR_SIGNATURE_PATTERN.matcher(subnet).matches()) {
			logger.info("Subnet is already with CIDR signature.");
			return subnet;
		}
		if (StringUtils.isBlank(mask) || !inetAddressValidator.isValidInet4Address(mask)) {
			throw new IllegalArgumentException("Invalid mask was provided.");
		}
		return new SubnetUtils(subnet, mask).getInfo().getCidrSignature();
	}

	public static String extractRootDomainName(String fqdn) {
		Validate.notBlank(fqdn, "FQDN cannot be blank");
		final int MINIMUM_NUMBER_OF_ELEMENTS = 3;
		final int DOMAIN_ELEMENTS_COUNT = 2;

		String[] allFqdnParts = fqdn.split("\\.");
		// Names with fewer than three labels, such as "example.com" or "host", are treated as the
		// root domain and returned as given.
		if (allFqdnParts.length < MINIMUM_NUMBER_OF_ELEMENTS) {
			return fqdn;
		}

		// extracting the last DOMAIN_ELEMENTS_COUNT elements of the pieces
		String[] hostAndSubDomainFdqnParts = ArrayUtils.subarray(allFqdnParts,
				allFqdnParts.length - DOMAIN_ELEMENTS_COUNT, allFqdnParts.length);
		// Only the last two labels are kept, so "vc01.mgmt.example.com" yields "example.com".
		return StringUtils.join(hostAndSubDomainFdqnParts, ".");
	}

	public static String resolveIpAddress(String ipAddress) {
		Validate.notBlank(ipAddress, "IP address cannot be blank");
		Validate.isTrue(isValidIpv4(ipAddress), "IP address is invalid: " + ipAddress);

		logger.debug("Trying to resolve IP address {} to a hostname.", ipAddress);

		String hostname;
		String errorMessage = "Cannot determine host name for IP address " + ipAddress;
		try {
			InetAddress address = InetAddress.getByName(ipAddress);

			hostname = address.getCanonicalHostName();
			// getCanonicalHostName returns the textual address when reverse lookup fails, so
			// equality with the input means no name was found.
			if (ipAddress.equals(hostname)) {
				throw new IllegalStateException(errorMessage);
			}

			logger.debug("Trying to resolve IP address {} to a hostname.", ipAddress);

		} catch (UnknownHostException unknownHostException) {
			throw new IllegalStateException(errorMessage, unknownHostException);
		}
		return hostname;
	}

	public static String resolveFqdnAddress(String fqdn) {
		Validate.notBlank(fqdn, "FQDN cannot be blank");

		logger.debug("Trying to resolve fqdn {} to an IPs.", fqdn);

		String ipAddress;
		String errorMessage = "Cannot determine ip address for fqdn " + fqdn;
		try {
			InetAddress address = InetAddress.getByName(fqdn);
			ipAddress = address.getHostAddress();
			// The method fails when the name resolves only to an IPv6 or 169.254 address. It also
			// fails when the input is itself an IPv4 literal, because getByName then returns the
			// same text.
			if (ipAddress.equals(fqdn) || !isValidIpv4(ipAddress)) {
				throw new IllegalStateException(errorMessage);
			}

			logger.debug("Trying to resolve FQDN {} to an ip.", fqdn);

		} catch (UnknownHostException unknownHostException) {
			throw new IllegalStateException(errorMessage, unknownHostException);
		}
		return ipAddress;
	}

	// Used when caller knows what to default to if address lookup fails
	public static String resolveFqdnAddress(String fqdn, String defaultValue) {
		// Any exception from the lookup yields defaultValue, including the validation errors for a
		// null or blank name.
		String ipAddress = defaultValue;
		try {
			ipAddress = resolveFqdnAddress(fqdn);
		} catch (Exception e) {
			logger.debug("Failed to resolve FQDN {} to an ip.", fqdn, e);
		}

		return ipAddress;
	}

	public static Duration measureTCPLatency(String fqdn, int port, int timeout) {
		// Try-with-resources closes the socket on both paths. The timeout is in milliseconds, and
		// 0 waits indefinitely.
		try (Socket socket = new Socket()) {
			InetSocketAddress inetSocketAddress = new InetSocketAddress(fqdn, port);
			// Only the connect call is timed, not the name resolution done by the
			// InetSocketAddress constructor.
			long startTime = System.currentTimeMillis();
			socket.connect(inetSocketAddress, timeout);
			long endTime = System.currentTimeMillis();
			return Duration.ofMillis(endTime - startTime);
		} catch (IOException e) {
			logger.error(String.format("Unable to connect to %s on port %s", fqdn, port), e);
			// Failure, including an unresolved name, is reported as a duration of -1 ms rather
			// than an exception.
			return Duration.ofMillis(-1);
		}
	}

	public static boolean isValidFqdn(String fqdn) {
		if (fqdn == null) {
			return false;
		}

		Matcher m = fqdnPattern.matcher(fqdn);
		return m.matches();
	}

	public static boolean isFqdnResolvable(String fqdn) {
		try {
			resolveFqdnAddress(fqdn);
			return true;
		} catch (IllegalStateException ex) {
			return false;
		}
	}

	public static boolean isValidIpv4(String ipAddress) {
		// Link-local 169.254.x.x addresses count as invalid even when well formed.
		return StringUtils.isNotBlank(ipAddress) && !ipAddress.startsWith("169.254.")
				&& InetAddressValidator.getInstance().isValidInet4Address(ipAddress);
	}

	/**
	 * Compare two named addresses(FQDN, IP4 address) with case-insensitive
	 *
	 * @param address1 First named address to compare
	 * @param address2 Second named address to be compare
	 * @return boolean true or false
	 */
	public static boolean isNamedAddressEqual(String address1, String address2) {
		return Strings.CI.equals(address1, address2);
	}

	/**
	 * Generate list of LAG port names for given LAG name and LAG ports
	 * number
	 *
	 * @param lagName
	 * @param lagPortsCount
	 * @return List<String> LAG ports names
	 */
	public static List<String> generateDvsLagPortNames(final String lagName, final int lagPortsCount) {
		// Suffixes start at zero, so ("lag1", 3) gives lag1-0, lag1-1 and lag1-2. A count of zero
		// or less gives an empty, unmodifiable list.
		return IntStream.range(0, lagPortsCount)
				.mapToObj(lagPortIndx -> String.format("%s-%d", lagName, lagPortIndx)).toList();
	}

}
