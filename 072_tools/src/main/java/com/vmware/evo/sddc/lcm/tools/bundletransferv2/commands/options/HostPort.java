/*
 * Host and int port pair, built by HostPortOptionConverter through Lombok's builder.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class HostPort {
    private String host;
    private int port;
}
