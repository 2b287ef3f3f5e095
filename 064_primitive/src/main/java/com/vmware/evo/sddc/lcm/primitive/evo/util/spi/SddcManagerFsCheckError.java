/*
 * Lombok-generated accessors expose a path, a message and remediation text.
 */
package com.vmware.evo.sddc.lcm.primitive.evo.util.spi;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SddcManagerFsCheckError {
    private String path;
    private String msg;
    private String remediation;
}
