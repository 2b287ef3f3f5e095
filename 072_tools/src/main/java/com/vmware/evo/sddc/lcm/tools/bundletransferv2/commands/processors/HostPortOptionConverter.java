/*
 * Parses a proxy option of the form host:port into a HostPort. It checks only that there is
 * exactly one colon, that the host contains a dot and that the port parses as an int.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.HostPort;

import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine.ITypeConverter;
import picocli.CommandLine.TypeConversionException;

@Slf4j
public class HostPortOptionConverter implements ITypeConverter<HostPort> {

    @Override
    public HostPort convert(String input) throws Exception {
        log.debug("Validating user input: {}", input);
        HostPort.HostPortBuilder builder = HostPort.builder();
        String[] endpoint = input.split(":");
        // 'proxy.local:8080' splits into two parts. Extra colons, as in IPv6 literals, give more
        // parts, and 'proxy.local:' gives one part because split drops trailing empty strings.
        if (endpoint.length != 2) {
            log.error("Proxy server address and port should be in '<FQDN:port>' format.");
            throw new TypeConversionException("Proxy server address and port should be in '<FQDN:port>' format. Input provided: " + input);
        }
        if (!endpoint[0].contains(".")) {
            log.error("FQDN does not contain a domain part.");
            throw new TypeConversionException("FQDN does not contain a domain part. FQDN provided: " + endpoint[0]);
        }
        try {
            // Any int is accepted, including zero or values above 65535; only text that is not
            // numeric fails.
            builder.port(Integer.parseInt(endpoint[1]));
        } catch (Exception e) {
            log.error("Proxy port is invalid.");
            throw new TypeConversionException("Proxy port is not an integer. Port provided: " + endpoint[1]);
        }
        return builder.host(endpoint[0]).build();
    }
}
