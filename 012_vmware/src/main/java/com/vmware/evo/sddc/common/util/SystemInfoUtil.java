/*
 * Finds the NTP servers, DNS servers and domain of the local VM by running local commands through
 * executers from the injected factory. NTP prefers the OVF environment value and falls back to
 * ntpq. DNS prefers /etc/resolv.conf and falls back to the OVF environment value. Command failures
 * are logged and turned into empty or null results rather than thrown.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.util.command.CommandExecuter;
import com.vmware.evo.sddc.common.util.command.CommandResult;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * This class holds methods to get system network configuration details for the SDDC Manager VM.
 */
@Component
@Slf4j
@AllArgsConstructor
public class SystemInfoUtil {

    /**
     * Used with contains and indexOf, so the dot is a literal here, not a regex.
     */
    private static final String HOSTNAME_ADDRESS_DELIMITER = ".";
    private static final String SDDC_MANAGER_NTP_OVF_PARAM = "guestinfo.ntp";
    private static final String SDDC_MANAGER_DNS_OVF_PARAM = "vami.DNS.SDDC-Manager";
    /**
     * Regex for runs of whitespace, used to split a config line into its key and its value.
     */
    private static final String WHITESPACE_SEPARATOR = "\\s+";

    private final LocalCommandExecuterFactory localCommandExecuterFactory;

    public List<String> getNtpServers() {
        // The OVF source wins whenever it yields at least one valid IPv4 address or FQDN; ntpq is
        // queried only when it yields none.
        List<String> ntpServersFromOvfEnv = getValueFromOvfEnv(SDDC_MANAGER_NTP_OVF_PARAM);
        if (CollectionUtils.isNotEmpty(ntpServersFromOvfEnv)) {
            log.info("Obtained the following NTP data from OVF environment: {}",
                ntpServersFromOvfEnv);
            return ntpServersFromOvfEnv;
        }

        CommandExecuter commandExecuter = localCommandExecuterFactory.createLocalCommandExecuter();
        var ntpqData = NtpqSSHUtil.getNtpqData(commandExecuter);
        log.info("Obtained the following NTP data from ntpq command: {}", ntpqData);
        // A blank server from ntpq gives an empty list rather than a list holding a blank entry.
        if (StringUtils.isNotBlank(ntpqData.getServer())) {
            return Collections.singletonList(ntpqData.getServer());
        }
        return Collections.emptyList();
    }

    private List<String> getValueFromOvfEnv(String sddcManagerOvfParam) {
        String ovfEnvValue = getOvfEnvValue(sddcManagerOvfParam);
        if (StringUtils.isBlank(ovfEnvValue)) {
            log.info("No ovf environment variable found {}, returning empty list",
            sddcManagerOvfParam);
            return Collections.emptyList();
        }
        List<String> ovfEnvValues = CollectionUtils.emptyIfNull(
            Arrays.stream(getOvfEnvValue(sddcManagerOvfParam).split("[,\\r?\\n]+"))
            .filter(ovfValue -> NetworkUtil.isValidIpv4(ovfValue)
                        || NetworkUtil.isValidFqdn(ovfValue)).toList()).stream().toList();
        log.info("SDDC Manager OVF env value: {}", ovfEnvValues);
        return ovfEnvValues;
    }

    /**
     * The order is the reverse of getNtpServers: resolv.conf is checked first. Its null result
     * counts as empty for the OVF fallback.
     */
    public List<String> getDnsServers() {
        List<String> dnsServers = getDnsFromResolvConf();
        if (CollectionUtils.isEmpty(dnsServers)) {
            dnsServers = getValueFromOvfEnv(SDDC_MANAGER_DNS_OVF_PARAM);
        }

        return dnsServers;
    }

    /**
     * Reads DNS server IPs out of the resolv.conf file.
     * @return List of DNS servers, or null if none were found
     */
    private List<String> getDnsFromResolvConf() {
        // Stays null if any step throws, so a failed read gives the same null as a file with no
        // valid servers.
        Set<String> dnsServers = null;
        String command = "cat /etc/resolv.conf";
        try {
            LocalCommandExecuter localCommandExecuter = localCommandExecuterFactory
                    .createLocalCommandExecuter();

            CommandResult dnsResult = localCommandExecuter.executeWithResult(command);
            dnsResult.validateSuccess(String.format(
                    "Retrieving DNS configuration with command: %s", command));
            // The LinkedHashSet removes duplicate nameservers and keeps their file order. Only
            // IPv4 or valid IPv6 entries are kept.
            dnsServers = extractValueFromConfFile("nameserver", dnsResult).stream()
                    .filter(dns -> NetworkUtil.isValidIpv4(dns) || IPv6Utils.isIpAddressValid(dns))
                    .collect(Collectors.toCollection(LinkedHashSet::new));

            log.info("Discovered SDDC Manager DNS servers from resolve.conf: {}", dnsServers);
        } catch (Exception e) {
            log.error("Could not find DNS server configuration of SDDC Manager: {}", e.getMessage());
        }

        // Returns null, not an empty list, to signal that nothing was found.
        return CollectionUtils.isEmpty(dnsServers) ? null : new ArrayList<>(dnsServers);

    }

    public String getOvfEnvValue(String sddcManagerOvfParam) {
        String ovfEnvValue = null;
        // The key is appended straight after the trailing space, for example "--key
        // guestinfo.ntp".
        final String USER_CONFIG_TOOL_SHOW_OVF_ENV_COMMAND = "/opt/vmware/cap/bin/ovfenv --key ";
        try {
            LocalCommandExecuter localCommandExecuter = localCommandExecuterFactory
                .createLocalCommandExecuter();

            CommandResult commandResult = localCommandExecuter.executeWithResult(String.format("%s%s",
                USER_CONFIG_TOOL_SHOW_OVF_ENV_COMMAND,
                sddcManagerOvfParam));

            commandResult.validateSuccess(String
                .format("Getting SDDC Manager OVF environment variable: %s with command: '%s'",
                sddcManagerOvfParam, USER_CONFIG_TOOL_SHOW_OVF_ENV_COMMAND));

            ovfEnvValue = commandResult.getOutput();
            log.info("SDDC Manager OVF env {} = {}", sddcManagerOvfParam, ovfEnvValue);
        } catch (Exception e) {
            log.error("Could not find OVF information value of SDDC Manager: {}", e.getMessage());
        }

        // Blank output becomes null. Other output is trimmed so trailing newlines do not reach
        // callers.
        return StringUtils.isBlank(ovfEnvValue) ? null : ovfEnvValue.trim();
    }

    /**
     * Gets domain from an address.
     * @param address - IP address or FQDN
     * @return domain
     */
    public String getDomainFromAddress(String address) {
        if (StringUtils.isBlank(address)) {
            return "";
        }
        if (!address.contains(HOSTNAME_ADDRESS_DELIMITER)) {
            return address;
        }
        return address.substring(address.indexOf(HOSTNAME_ADDRESS_DELIMITER) + 1);
    }

    public List<String> extractValueFromConfFile(String lineStart, CommandResult commandResult) {
        return Arrays.stream(commandResult.getOutput().split("\n"))
                .map(String::trim)
                .filter(line -> line.startsWith(lineStart))
                .map(line -> line.split(WHITESPACE_SEPARATOR)[1])
                .toList();
    }
}
