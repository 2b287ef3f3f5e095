package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.model.UserChoice;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.security.auth.x500.X500Principal;

import lombok.extern.slf4j.Slf4j;

/**
 * SSL Certificate import utility
 *
 * 1. Retrieve certificates of provided FQDNs and HTTPS URLs (HTTP URLs are skipped)
 * 2. Import them with confirmation (or skip confirmation)
 * 3. If required, skip certificate check at all (will `override System.setProperty`).
 */
@Slf4j
public class CertificateValidator {
    /**
     * Alone, this flag imports chain certificates without the interactive confirmation prompt.
     */
    public static final String SKIP_CONSENT_FLAG = "--skip-cert-consent";
    /**
     * Wins over every other certificate option: when present, nothing is retrieved or imported.
     */
    public static final String SKIP_CERT_CHECK = "--no-cert-check";

    /**
     * Values of these options may carry a ":port" suffix; without one, port 443 is used.
     */
    private static final List<String> FQDN_ARGS = List.of("--depot-fqdn", "--ops-fqdn");
    private static final List<String> URL_ARGS = List.of("--api-token-endpoint-url");

    /**
     * Default collaborators; the package-private constructor replaces them so tests can inject
     * their own.
     */
    private CertificateImporter certificateImporter = new CertificateImporter();
    private SSLCertificateExtractor sslCertificateExtractor = new SSLCertificateExtractor();
    private ConsoleUtil consoleUtil = new ConsoleUtil();
    private CertificatePrinter certificatePrinter = new CertificatePrinter();

    public CertificateValidator() {
    }

    CertificateValidator(final CertificateImporter certificateImporter,
                         final SSLCertificateExtractor sslCertificateExtractor,
                         final ConsoleUtil consoleUtil,
                         final CertificatePrinter certificatePrinter) {
        this.certificateImporter = certificateImporter;
        this.sslCertificateExtractor = sslCertificateExtractor;
        this.consoleUtil = consoleUtil;
        this.certificatePrinter = certificatePrinter;
    }

    /**
     * Imports server certificates for every FQDN and URL option found in args. A failure for one
     * host throws and stops the remaining hosts.
     */
    public void execute(String[] args) {
        // Skip checks when requested
        if (hasOption(args, SKIP_CERT_CHECK)) {
            // Only sets the property and returns; whatever reads this property decides what
            // skipping means.
            System.setProperty("fds.server.tls.checkCertificate", "false");
            return;
        }

        Map<String, String> fqdns = findFqdns(args);
        Map<String, String> urls = findUrls(args);
        // Check if user can skip certificate consent
        final boolean skipConsent = hasOption(args, SKIP_CONSENT_FLAG);

        for (Map.Entry<String, String> entry : fqdns.entrySet()) {
            log.info("Checking and importing certificates for 'https://{}:{}'", entry.getKey(), entry.getValue());
            // The host passed here is the option value without its port suffix, e.g. "depot.example"
            // for "depot.example:8443", while the port comes from parsing that same value, 8443.
            String[] hostTokens = entry.getValue().split(":");
            String host = hostTokens.length == 2 ? hostTokens[0] : entry.getValue();
            validateAndImportOnConfirm(host, getPort(entry.getValue()), skipConsent);
        }

        for (Map.Entry<String, String> entry : urls.entrySet()) {
            String urlValue = entry.getValue();
            try {
                URL url = new URI(urlValue).toURL();
                String protocol = url.getProtocol();

                // Only proceed with certificate validation for HTTPS URLs
                if ("http".equalsIgnoreCase(protocol)) {
                    log.info("Skipping certificate validation for HTTP URL: {}", urlValue);
                    continue;
                }

                String host = url.getHost();
                int port = url.getPort();
                // URL.getPort() returns -1 when the URL names no port, so 443 is assumed for
                // HTTPS.
                if (port == -1) {
                    port = 443;
                }

                log.info("Checking and importing certificates for 'https://{}:{}'", host, port);
                validateAndImportOnConfirm(host, port, skipConsent);

            } catch (MalformedURLException | URISyntaxException | IllegalArgumentException e) {
                log.warn("Failed to parse URL '{}': {}, Certificate import can't be handled.'", urlValue, e.getMessage());
            }
        }
    }

    /**
     * Check for CLI argument exists
     *
     * @param args command line arguments
     * @param optionName option to search
     * @return whether option was used
     */
    private boolean hasOption(final String[] args, final String optionName) {
        // Matches whole tokens only, so "--no-cert-check=true" is not recognised.
        return List.of(args).contains(optionName);
    }

    /**
     * Extract port information
     *
     * @param value FQDN like `host:port`
     * @return port in FQDN and 443 as default
     */
    private int getPort(final String value) {
        String[] tokens = value.split(":");

        return tokens.length == 2 ? Integer.parseInt(tokens[1]) : 443;
    }

    /**
     * Extract FQDN value from CLI arguments
     *
     * @param args CLI arguments
     * @return Map with key:value for each FQDN argument
     */
    private Map<String, String> findFqdns(String[] args) {
        return findArgs(args, FQDN_ARGS);
    }

    /**
     * Extract URL (not FQDN or IP) argument values
     *
     * @param args CLI arguments
     * @return Map with key:value for each URL argument
     */
    private Map<String, String> findUrls(String[] args) {
        return findArgs(args, URL_ARGS);
    }

    /**
     * Extract arguments values, e.g. FQDNs, URLs, etc.
     *
     * Rule: anything that is considered to be a "valid arguments and it's value" put into result Map.
     *
     * Valid arguments are:
     *  1. `--key=value` in a single token
     *  2. `--key value`
     *
     *  All above return Map.of("--key", "value") on match
     *
     * Invalid arguments are silently skipped:
     *  * `--key value1 value2`
     *  * `--key=value1 value2`
     *
     * @param args CLI arguments
     * @param targetArgs List with arguments to search for
     * @return Map with arg: value
     */
    private Map<String, String> findArgs(String[] args, List<String> targetArgs) {
        // HashMap: if an option repeats, the last value wins, and iteration order across options
        // is unspecified.
        Map<String, String> foundArgs = new HashMap<>();
        // Lets simplify further logic and support of --arg=value case
        List<String> normalizedArgs = new ArrayList<>();
        for (String arg : args) {
            // Split at the first "=" only, so a value containing "=" stays intact, e.g. "--x=a=b"
            // becomes "--x", "a=b".
            String[] tokens = arg.split("=", 2);
            normalizedArgs.add(tokens[0]);
            if (tokens.length > 1) {
                normalizedArgs.add(tokens[1]);
            }
        }

        for (int i = 0; i < normalizedArgs.size(); i++) {
            if (targetArgs.contains(normalizedArgs.get(i))) {
                // Ensure there's a next argument and it's not another key (assuming arguments safe from spaces) for value to be grabbed
                if (i + 1 < normalizedArgs.size() && !normalizedArgs.get(i + 1).startsWith("-")) {
                    // Pre-increment skips the value token so it is never tested as an option name.
                    foundArgs.put(normalizedArgs.get(i), normalizedArgs.get(++i));
                } else {
                    log.warn("Missing required argument for '{}'. Not trying to import certificate.", normalizedArgs.get(i));
                }
            }
        }

        return foundArgs;
    }

    /**
     * Retrieves the host's chain and imports it, asking the user first unless skipConsent is set.
     * An empty result means there is nothing to import. Extractor and importer failures become
     * BundleTransferUtilityException carrying host and port.
     */
    public void validateAndImportOnConfirm(final String fqdn, final int port, final boolean skipConsent) {
        try {
            Optional<X509Certificate[]> x509Certificates = sslCertificateExtractor.checkAndRetrieveHostCertificate(fqdn, port);
            if (x509Certificates.isEmpty()) { // nothing to do, continue parameters check
                return;
            }

            if (!skipConsent) {
                // Returns only on acceptance; a rejection throws, so the import below is skipped.
                readUserConfirmation(fqdn, port, x509Certificates.get());
            }

            X509Certificate[] chain = x509Certificates.get();
            certificateImporter.importCertificatesChain(chain, fqdn);
        } catch (SSLCertificateExtractor.SSLCertificateExtractorException e) {
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.CERT_IMPORT_SSL_FAILED.withArgs(fqdn, port), e);
        } catch (CertificateImporter.CertificateImporterException e) {
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.CERT_IMPORT_FAILED.withArgs(fqdn, port), e);
        }
    }

    /**
     * Ask user to display certificate chain or confirm it.
     *
     * Depending on the size of the certificate chain following would be displayed:
     *
     *  One certificate      ->  display certificate info
     *  Multiple certificate ->  display certificate chain and allow to review certificate individually
     *
     * @param fqdn FQDN to which certificate belong
     * @param port TCP port to which certificate belong
     * @param x509Certificates Retrieved certificate chain
     */
    private void readUserConfirmation(final String fqdn,
                                      final int port,
                                      final X509Certificate[] x509Certificates) {
        // Assumes a non-empty chain; an empty array would fail on index 0 in singleCertificate.
        if (x509Certificates.length > 1) {
            multipleCertificates(fqdn, port, x509Certificates);
        } else {
            singleCertificate(fqdn, port, x509Certificates[0]);
        }
    }

    /**
     * Display a single certificate and ask user to confirm it.
     *
     * @param fqdn FQDN to which certificate belong
     * @param port TCP port to which certificate belong
     * @param x509Certificate Retrieved certificate chain with a single certificate
     */
    private void singleCertificate(final String fqdn,
                                   final int port,
                                   final X509Certificate x509Certificate) {
        System.out.println(certificatePrinter.format(x509Certificate));
        UserChoice userChoice = consoleUtil.readUserChoiceFromConsole(("Confirm certificate from %s [Y/N]".formatted(fqdn)));
        // Any answer other than YES counts as a rejection.
        if (userChoice.equals(UserChoice.YES)) {
            return;
        }

        throwOrUserReject(fqdn, port);
    }

    /**
     * Always throws; callers never continue past it.
     */
    private static void throwOrUserReject(final String fqdn, final int port) {
        log.error("User didn't confirmed certificate import for https://{}:{}", fqdn, port);
        throw new BundleTransferUtilityException(BundleTransferErrorCodes.CERT_IMPORT_REJECTED.withArgs(fqdn, port));
    }

    /**
     * Ask user to display certificates in a chain or confirm it in whole.
     *
     * User may provide:
     *
     *      `y`     ->  cert chain is accepted, import it
     *      `n`     ->  cert chain was rejected
     *      1...N   ->  display certificate from 1 to N
     *
     * @param fqdn FQDN to which certificate belong
     * @param port TCP port to which certificate belong
     * @param x509Certificates Certificate chain
     */
    private void multipleCertificates(final String fqdn,
                                      final int port,
                                      final X509Certificate[] x509Certificates) {
        List<String> subjects = Stream.of(x509Certificates)
                .map(X509Certificate::getSubjectX500Principal)
                .map(X500Principal::getName)
                .toList();

        while (true) {
            // Loop until user confirms or rejects the chain
            System.out.printf("Chain of certificates from %s:%n", fqdn);
            for (int i = 0; i < subjects.size(); i++) {
                System.out.printf("   %d: %s%n", i + 1, subjects.get(i));
            }
            // "1-N" in the prompt counts from 1; the index is shifted to 0-based when displaying.
            String userChoice = consoleUtil.readInputData(("Confirm certificates or choose certificate number to review [1-%d/Y/N]:"
                            .formatted(x509Certificates.length)))
                    .trim();

            if (userChoice.equalsIgnoreCase("n")) {
                throwOrUserReject(fqdn, port);
                // Unreachable, because throwOrUserReject always throws.
                continue;
            }

            if (userChoice.equalsIgnoreCase("y")) {
                return;
            }

            // Input that is neither y/n nor a number in 1..N is logged at debug level and the
            // prompt repeats.
            try {
                int selectedCert = Integer.parseInt(userChoice);
                System.out.println(certificatePrinter.format(x509Certificates[selectedCert - 1]));
            } catch (NumberFormatException e) {
                log.debug("Invalid user input on certificate conformation for {}:{}", fqdn, userChoice, e);
            } catch (IndexOutOfBoundsException e) {
                log.debug("Invalid number of certificate selected fro display:{}", userChoice, e);
            }
        }
    }
}
