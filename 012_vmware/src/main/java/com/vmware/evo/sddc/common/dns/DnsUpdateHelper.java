/*
 * Rewrites and reads the nameserver entries of /etc/resolv.conf on a remote machine over SSH.
 * updateVmDns opens one session, deletes every line beginning with nameserver, then appends one
 * nameserver line per listed server in list order. getVmDns opens its own session and returns the
 * file's nameserver lines. Any failing remote command ends the call with a RuntimeException, and
 * try-with-resources closes the session either way.
 */
package com.vmware.evo.sddc.common.dns;

import com.vmware.vcf.secure.ssh.CommandResult;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class DnsUpdateHelper {
    private static final String NAMESERVER = "nameserver";
    private static final String RESOLV_CONF_FILE = "/etc/resolv.conf";
    private static final String DNS_STRING = "nameserver %s";

    private static final String DELETE_OLD_DNS_INFO_COMMAND = "sed '/^%s.*/d' -i %s";
    private static final String INSERT_NEW_DNS_INFO_COMMAND = "echo '%s' >> %s";
    private static final String GET_DNS = "cat %s | grep 'nameserver'";

    private final SshExecuterFactory sshExecuterFactory;

    @Autowired
    public DnsUpdateHelper(final SshExecuterFactory sshExecuterFactory) {
        this.sshExecuterFactory = sshExecuterFactory;
    }

    public void updateVmDns(final String ip,
                            final String username,
                            final String password,
                            final List<String> dnsServerList) {
        // Validate.notBlank throws NullPointerException for null and IllegalArgumentException for
        // empty or whitespace-only values, so bad credentials stop the call before any session is
        // opened.
        Validate.notBlank(ip);
        Validate.notBlank(username);
        Validate.notBlank(password);

        String fullDeleteDnsCommand = String.format(DELETE_OLD_DNS_INFO_COMMAND, NAMESERVER, RESOLV_CONF_FILE);
        try (SshExecuter executer = sshExecuterFactory.createSshExecuter(ip, username, password)) {
            // Deletion must run before the inserts, or the appended lines would sit beside the old
            // entries. A failed delete throws before anything is appended. If an insert fails
            // partway, the old entries are already gone and only the earlier servers are written.
            // An empty list leaves no nameserver lines, and a null list throws
            // NullPointerException after the delete has run.
            deleteOldDnsInfo(executer, fullDeleteDnsCommand, ip);
            dnsServerList.forEach(dnsServer -> insertNewDnsInfo(executer, dnsServer, ip));
        }
    }

    public String getVmDns(final String ip,
                           final String username,
                           final String password) {
        Validate.notBlank(ip);
        Validate.notBlank(username);
        Validate.notBlank(password);

        String fullGetDnsCommand = String.format(GET_DNS, RESOLV_CONF_FILE);
        try (SshExecuter executer = sshExecuterFactory.createSshExecuter(ip, username, password)) {
            final CommandResult commandResult = executer.executeWithResult(fullGetDnsCommand);
            if (commandResult.isSuccessful()) {
                log.info("Successfully obtained DNS records for VM with IP {}", ip);
                return commandResult.getOutput();
            } else {
                throw new RuntimeException(String.format("Failed to obtain DNS records for VM with IP %s", ip));
            }
        }
    }

    private void deleteOldDnsInfo(final SshExecuter executer,
                                  final String command,
                                  final String ip) {
        final CommandResult commandResult = executer.executeWithResult(command);
        if (commandResult.isSuccessful()) {
            log.info("Successfully deleted old DNS records for VM with IP {}", ip);
        } else {
            throw new RuntimeException(String.format("Failed to delete old DNS records for VM with IP %s", ip));
        }
    }

    private void insertNewDnsInfo(final SshExecuter executer,
                                  final String dnsString,
                                  final String ip) {
        final String fullDnsString = String.format(DNS_STRING, dnsString);
        String command = String.format(INSERT_NEW_DNS_INFO_COMMAND, escapeSingleQuoted(fullDnsString),
                RESOLV_CONF_FILE);
        final CommandResult commandResult = executer.executeWithResult(command);
        if (commandResult.isSuccessful()) {
            log.info("Successfully inserted the new DNS record {} for VM with IP {}", dnsString, ip);
        } else {
            throw new RuntimeException(String.format("Failed to insert the new DNS record %s for VM with IP %s",
                    dnsString, ip));
        }
    }

    /**
     * Escapes a value for use inside a single-quoted shell string.
     */
    private static String escapeSingleQuoted(final String value) {
        // Closes the quoted string, emits an escaped quote and reopens it: a'b becomes a'\''b, so
        // a quote inside the value cannot end the echo argument early.
        return value.replace("'", "'\\''");
    }
}
