package com.vmware.evo.sddc.common.util;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A program to run inside a virtual machine's guest: its path and its arguments.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GuestProgram {
    private String path;
    /**
     * All the arguments are held as one string, not as a list.
     */
    private String arguments;
}
