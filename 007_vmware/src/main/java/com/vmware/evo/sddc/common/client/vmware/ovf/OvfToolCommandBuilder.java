package com.vmware.evo.sddc.common.client.vmware.ovf;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class OvfToolCommandBuilder {

    /**
     * Thrown by checkOrder() when an option method runs after source() or destination() has
     * already appended its positional argument.
     */
    private static final String CANNOT_SET_ANY_PROPERTY_AFTER_SOURCE_OR_DESTINATION_IS_SET =
            "Cannot set any property after source or destination is set";

    private static final String HOST = "/host/";

    private static final String RESOURCES = "/Resources/";

    private static final String VI = "vi://";

    private static final String DESTINATION_SHOULD_NOT_BE_SET_TWICE = "Destination should not be set twice";

    private static final String DESTINATION_SHOULD_BE_SET_AFTER_SOURCE = "Destination should be set after source";

    private static final String NO_WHITE_SPACE_ALLOWED_IN_SOURCE_PATH = "No white space allowed in source path";

    private static final String SOURCE_SHOULD_BE_SET_BEFORE_DESTINATION = "Source should be set before destination";

    private static final String CANNOT_PASS_EMPTY_OR_NULL_PASSWORD = "Cannot pass empty or null password";

    private static final String SOURCE_SHOULD_NOT_BE_SET_TWICE = "Source should not be set twice";

    private static final String X_LOG_LEVEL = "--X:logLevel=%s";

    private static final String X_LOG_FILE = "--X:logFile=";

    private static final String VERIFY_ONLY = "--verifyOnly";

    private static final String NETWORK1 = "--net:%s=%s";

    private static final String NETWORK2 = "network";

    private static final String DATASTORE2 = "datastore";

    private static final String NAME = "name";

    private static final String PROP_VA_ROOT_PASSWORD = "prop:varoot-password";

    // Photon 5 and later use a lowercase DNS property key
    final static String PROP_VAMI_DNS_FORMAT = "prop:vami.DNS.%s";
    /**
     * dns() picks this key only when photonMajorVersion is non-null and at least 5; a null version
     * falls back to the uppercase key.
     */
    final static String PROP_VAMI_DNS_FORMAT_PHOTON5 = "prop:vami.dns.%s";

    private static final String PROP_VAMI_GATEWAY_FORMAT = "prop:vami.gateway.%s";

    private static final String PROP_VAMI_NETMASK0_FORMAT = "prop:vami.netmask0.%s";

    private static final String PROP_VAMI_IP0_FORMAT = "prop:vami.ip0.%s";

    private static final String PROP = "prop:";

    private static final String PROP_VAMI_HOSTNAME = "prop:vami.hostname";

    private static final String PROP_VAMI_SEARCHPATH_FORMAT = "prop:vami.searchpath.%s";
    private static final String PROP_VAMI_DOMAIN_FORMAT = "prop:vami.domain.%s";

    private static final String IP_ALLOCATION_POLICY_FIXED_POLICY = "--ipAllocationPolicy=fixedPolicy";

    private static final String IP_PROTOCOL_I_PV4 = "--ipProtocol=IPv4";

    private static final String ALLOW_EXTRA_CONFIG = "--allowExtraConfig";

    private static final String ACCEPT_ALL_EULAS = "--acceptAllEulas";

    private static final String DISK_MODE_THIN = "--diskMode=thin";

    private static final String POWER_ON = "--powerOn";

    private static final String OWERWRITE = "--overwrite";

    private static final String VM_FOLDER_FORMAT = "--vmFolder=%s";

    private static final String DEPLOYMENT_OPTION = "--deploymentOption=%s";

    private static final String SKIP_MANIFEST_CHECK = "--skipManifestCheck";

    private static final String X_INJECT_OVF_ENV = "--X:injectOvfEnv";

    private static final String X_WAIT_FOR_IP = "--X:waitForIp";

    private static final String MACHINE_OUTPUT = "--machineOutput";

    private static final String ENABLE_HIDDEN_PROPERTIES = "--X:enableHiddenProperties";

    public static final String TELEMETRY_ENABLED = "va-telemetry-enabled";

    public static final String NTP_SERVERS = "va-ntp-servers";

    public static final String PROP_ADMIN_PASSWORD = "admin-password";

    private static final String TARGET_SSL_THUMBPRINT = "--targetSSLThumbprint=%s";

    private static final String VERBOSE_LOG = "verbose";

    private static final String TRIVIA_LOG = "trivia";

    private static final String INFO_LOG = "info";

    public static final String CAPITALIZED_TRUE = "True";

    public static final String CAPITALIZED_FALSE = "False";

    /**
     * Set only by source() and cleared by init(); together with destSet it gates checkOrder() and
     * the ordering checks in source() and destination().
     */
    private boolean srcSet;

    private boolean destSet;

    /**
     * Kept, together with ovftoolPath and targetThumbprint, so that reset() can rebuild the same
     * prefix through init().
     */
    private final boolean allowExtraConfig;

    private final String ovftoolPath;

    private final List<String> command;

    private final String targetThumbprint;

    /**
     * May be null; dns() treats null the same as a version below 5.
     */
    private final Integer photonMajorVersion;

    /**
     * Passes a null Photon version, so any dns() call on this builder emits the uppercase
     * "prop:vami.DNS" key.
     */
    public OvfToolCommandBuilder(final String ovftoolPath, final boolean allowExtraConfig,
            final String targetThumbprint) {
        this(ovftoolPath, allowExtraConfig, targetThumbprint, null);
    }

    public OvfToolCommandBuilder(final String ovftoolPath, final boolean allowExtraConfig,
            final String targetThumbprint, final Integer photonMajorVersion) {
        this.ovftoolPath = ovftoolPath;
        this.allowExtraConfig = allowExtraConfig;
        this.command = new ArrayList<>();
        this.targetThumbprint = targetThumbprint;
        this.photonMajorVersion = photonMajorVersion;
        // init() reads ovftoolPath, allowExtraConfig and targetThumbprint, so it must run after
        // all fields are assigned.
        init();
    }

    /**
     * Example: with allowExtraConfig false the prefix holds 8 entries: the tool path,
     * --skipManifestCheck, --powerOn, --diskMode=thin, --acceptAllEulas, --ipProtocol=IPv4,
     * --ipAllocationPolicy=fixedPolicy and --targetSSLThumbprint=<thumbprint>; with it true,
     * --allowExtraConfig is added after --acceptAllEulas, giving 9.
     */
    private void init() {
        srcSet = false;
        destSet = false;
        command.add(ovftoolPath);
        command.add(SKIP_MANIFEST_CHECK);
        command.add(POWER_ON);
        command.add(DISK_MODE_THIN);
        command.add(ACCEPT_ALL_EULAS);
        if (allowExtraConfig) {
            command.add(ALLOW_EXTRA_CONFIG);
        }
        command.add(IP_PROTOCOL_I_PV4);
        command.add(IP_ALLOCATION_POLICY_FIXED_POLICY);
        command.add(String.format(TARGET_SSL_THUMBPRINT, targetThumbprint));
    }

    /**
     * Drops all options and both positional arguments and clears the flags, so a removed --powerOn
     * comes back and source() may be called again.
     */
    public void reset() {
        command.clear();
        init();
    }

    public OvfToolCommandBuilder hostname(final String hostname) {
        checkOrder();
        command.add(pair(PROP_VAMI_HOSTNAME, hostname));
        return this;
    }

    public OvfToolCommandBuilder custom(final String name, final String value) {
        checkOrder();
        // The name gets a "prop:" prefix, so custom("a", "b") appends "--prop:a=b".
        command.add(pair(PROP + name, value));
        return this;
    }

    public OvfToolCommandBuilder ipAddress(final String ipAddress, final String appliancePropertyName) {
        checkOrder();
        command.add(pair(String.format(PROP_VAMI_IP0_FORMAT, appliancePropertyName), ipAddress));
        return this;
    }

    public OvfToolCommandBuilder netmask(final String netmask, final String appliancePropertyName) {
        checkOrder();
        command.add(pair(String.format(PROP_VAMI_NETMASK0_FORMAT, appliancePropertyName), netmask));
        return this;
    }

    public OvfToolCommandBuilder gateway(final String gateway, final String appliancePropertyName) {
        checkOrder();
        command.add(pair(String.format(PROP_VAMI_GATEWAY_FORMAT, appliancePropertyName), gateway));
        return this;
    }

    public OvfToolCommandBuilder vaRootPassword(final String password) {
        checkOrder();
        command.add(pair(PROP_VA_ROOT_PASSWORD, password));
        return this;
    }

    public OvfToolCommandBuilder dns(final String dns, final String appliancePropertyName) {
        checkOrder();
        if (photonMajorVersion != null && photonMajorVersion >= 5) {
            command.add(pair(String.format(PROP_VAMI_DNS_FORMAT_PHOTON5, appliancePropertyName), dns));
        } else {
            command.add(pair(String.format(PROP_VAMI_DNS_FORMAT, appliancePropertyName), dns));
        }
        return this;
    }

    public OvfToolCommandBuilder searchPath(final String searchPath, final String appliancePropertyName) {
        // A blank value returns before checkOrder(), so this call is silently ignored even after
        // source or destination is set, instead of throwing.
        if (StringUtils.isBlank(searchPath)) {
            return this;
        }
        checkOrder();
        command.add(pair(String.format(PROP_VAMI_SEARCHPATH_FORMAT, appliancePropertyName), searchPath));
        return this;
    }

    public OvfToolCommandBuilder domain(final String domain, final String appliancePropertyName) {
        // Same blank handling as searchPath(): nothing is appended and the order check is skipped.
        if (StringUtils.isBlank(domain)) {
            return this;
        }
        checkOrder();
        command.add(pair(String.format(PROP_VAMI_DOMAIN_FORMAT, appliancePropertyName), domain));
        return this;
    }

    public OvfToolCommandBuilder vmName(final String vmName) {
        checkOrder();
        command.add(pair(NAME, vmName));
        return this;
    }

    public OvfToolCommandBuilder vmFolder(final String vmFolder) {
        checkOrder();
        command.add(String.format(VM_FOLDER_FORMAT, vmFolder));
        return this;
    }

    public OvfToolCommandBuilder datastore(final String datastore) {
        checkOrder();
        // Slashes in the name are escaped first, so "ds/a" becomes "--datastore=ds%2fa".
        command.add(pair(DATASTORE2, decodeSlashes(datastore)));
        return this;
    }

    public OvfToolCommandBuilder overwrite() {
        checkOrder();
        command.add(OWERWRITE);
        return this;
    }

    public OvfToolCommandBuilder deploymentOption(final String formFactor) {
        checkOrder();
        command.add(String.format(DEPLOYMENT_OPTION, formFactor));
        return this;
    }

    public OvfToolCommandBuilder network(final String network) {
        checkOrder();
        command.add(pair(NETWORK2, decodeSlashes(network)));
        return this;
    }

    public OvfToolCommandBuilder network(final String networkKey, final String networkValue) {
        checkOrder();
        // Unlike network(String), neither part is trimmed or escaped; the result is
        // "--net:<key>=<value>".
        command.add(String.format(NETWORK1, networkKey, networkValue));
        return this;
    }

    /**
     * The key is used as given, with no "prop:" prefix. Quoting happens before pair() trims, so
     * padding inside the value survives: value " a " with quoted true gives "--key=' a '".
     */
    public OvfToolCommandBuilder custom(final String key, final String value, final boolean quoted) {
        checkOrder();

        String valueToInsert = value;
        if (quoted) {
            valueToInsert = "'" + value + "'";
        }

        command.add(pair(key, valueToInsert));
        return this;
    }

    public OvfToolCommandBuilder extraOption(final String option) {
        checkOrder();
        // The option text is appended raw after "--", with no trimming or escaping.
        command.add("--" + option);
        return this;
    }

    public OvfToolCommandBuilder verifyOnly() {
        checkOrder();
        command.add(VERIFY_ONLY);
        return this;
    }

    /**
     * Appends two entries, the log file first and then the level, e.g. "--X:logFile=/tmp/o.log"
     * and "--X:logLevel=verbose".
     */
    private OvfToolCommandBuilder ovfLog(final String logFileLocation, final String logLevel) {
        checkOrder();
        command.add(X_LOG_FILE + logFileLocation);
        command.add(String.format(X_LOG_LEVEL, logLevel));
        return this;
    }

    public OvfToolCommandBuilder verboseLog(final String logFileLocation) {
        return ovfLog(logFileLocation, VERBOSE_LOG);
    }

    public OvfToolCommandBuilder triviaLog(final String logFileLocation) {
        return ovfLog(logFileLocation, TRIVIA_LOG);
    }

    public OvfToolCommandBuilder infoLog(final String logFileLocation) {
        return ovfLog(logFileLocation, INFO_LOG);
    }

    /**
     * Does its own flag checks instead of checkOrder(), since source is the one argument allowed
     * after options; a null location fails on contains() with a NullPointerException.
     */
    public OvfToolCommandBuilder source(final String ovfLocation) {
        if (srcSet) {
            throw new UnsupportedOperationException(SOURCE_SHOULD_NOT_BE_SET_TWICE);
        } else if (destSet) {
            throw new UnsupportedOperationException(SOURCE_SHOULD_BE_SET_BEFORE_DESTINATION);
        }
        if (ovfLocation.contains(" ")) {
            throw new UnsupportedOperationException(NO_WHITE_SPACE_ALLOWED_IN_SOURCE_PATH);
        }
        // From here on every option method that calls checkOrder() throws.
        srcSet = true;
        command.add(ovfLocation);
        return this;
    }

    /**
     * Sets the destination of the OVF deployment. Either the root vc username and password
     * or the ESXi root username and password needs to be passed
     */
    public OvfToolCommandBuilder destination(final String esxiHost, final String username, final String password) {
        // A null fullPath makes the locator end at the host, with no inventory path.
        return this.destination(esxiHost, username, password, null);
    }

    public OvfToolCommandBuilder destination(final String vcIpAddress, final String vcUsername,
            final String vcPassword, final String datacenterName, final String clusterName) {
        // Builds the inventory path "<datacenter>/host/<cluster>".
        return this.destination(vcIpAddress, vcUsername, vcPassword, datacenterName + HOST + clusterName);
    }

    public OvfToolCommandBuilder destination(final String vcIpAddress, final String vcUsername,
            final String vcPassword, final String datacenterName, final String clusterName,
            final String resourcePool) {
        // The pool is used only when non-blank and not a substring of "/Resources/": "pool1" gives
        // "dc/host/cl/Resources/pool1", while "Resources" or "/" fall back to the plain cluster
        // path.
        return StringUtils.isNotBlank(resourcePool) && !RESOURCES.contains(resourcePool)
                ? this.destination(vcIpAddress, vcUsername, vcPassword,
                datacenterName + HOST + clusterName + RESOURCES + resourcePool)
                : this.destination(vcIpAddress, vcUsername, vcPassword, datacenterName, clusterName);
    }

    public OvfToolCommandBuilder destination(final String vcIpAddress, final String vcUsername,
            final String vcPassword, final String fullPath) {
        if (!srcSet) {
            throw new UnsupportedOperationException(DESTINATION_SHOULD_BE_SET_AFTER_SOURCE);
        } else if (destSet) {
            throw new UnsupportedOperationException(DESTINATION_SHOULD_NOT_BE_SET_TWICE);
        }
        destSet = true;
        String path = VI
            + encodeUsername(vcUsername)
            + ":"
            + encodePassword(vcPassword)
            + "@"
            + vcIpAddress;
        if (fullPath != null) {
            path += "/" + fullPath;
        }
        command.add(path);
        return this;
    }

    /**
     * Passes only while neither positional argument has been appended; every later option call
     * throws UnsupportedOperationException.
     */
    private void checkOrder() {
        if (!srcSet && !destSet) {
            return;
        }
        throw new UnsupportedOperationException(CANNOT_SET_ANY_PROPERTY_AFTER_SOURCE_OR_DESTINATION_IS_SET);
    }

    /**
     * Builds a new array on each call, so later builder changes do not alter an array already
     * returned.
     */
    public String[] getCommand() {
        return command.toArray(new String[command.size()]);
    }

    public OvfToolCommandBuilder doNotPowerOn() {
        // Skips checkOrder(), so it works even after source and destination are set. It removes
        // the single --powerOn that init() adds, and a second call changes nothing.
        command.remove(POWER_ON);
        return this;
    }

    public OvfToolCommandBuilder injectOvfEnv() {
        checkOrder();
        command.add(X_INJECT_OVF_ENV);
        return this;
    }

    public OvfToolCommandBuilder waitForIp() {
        checkOrder();
        command.add(X_WAIT_FOR_IP);
        return this;
    }

    public OvfToolCommandBuilder enableMachineOutput() {
        checkOrder();
        command.add(MACHINE_OUTPUT);
        return this;
    }

    /**
     * This function sets --X:enableHiddenProperties.
     *
     * @return OvfToolCommandBuilder
     */
    public OvfToolCommandBuilder enableHiddenProperties() {
        checkOrder();
        command.add(ENABLE_HIDDEN_PROPERTIES);
        return this;
    }

    /**
     * Both parts are trimmed before formatting, so a null key or value throws a
     * NullPointerException.
     */
    private String pair(final String key, final String value) {
        String k = key.trim();
        String v = value.trim();
        return String.format("--%s=%s", k, v);
    }

    private String encodeUsername(final String username) {
        return StringUtils.isEmpty(username) ? username : encodePassword(username);
    }

    private String decodeSlashes(final String text) {
        // Maps "/" to "%2f" and "\" to "%5c"; all other characters are left unchanged.
        return text.replace("/", "%2f").replace("\\", "%5c");
    }

    /**
     * Letters and digits, including non-ASCII letters such as "é", pass through unchanged; every
     * other char becomes its UTF-8 bytes as uppercase %XX, so "!" gives "%21" and "€" gives
     * "%E2%82%AC". An empty or null input throws IllegalArgumentException.
     */
    private String encodePassword(final String password) {
        if (StringUtils.isEmpty(password)) {
            throw new IllegalArgumentException(CANNOT_PASS_EMPTY_OR_NULL_PASSWORD);
        }
        return password.chars().mapToObj(c -> {
            if (Character.isLetterOrDigit(c)) {
                return String.valueOf((char) c);
            }
            byte[] utf8Bytes = String.valueOf((char) c).getBytes(Charset.forName("UTF-8"));
            StringBuilder encodedChar = new StringBuilder();
            for (byte b : utf8Bytes) {
                encodedChar.append(String.format("%%%02X", b));
            }
            return encodedChar.toString();
        })
        .collect(Collectors.joining());
    }
}
