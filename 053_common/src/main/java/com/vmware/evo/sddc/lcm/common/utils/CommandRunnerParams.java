/*
 * Immutable connection settings for an SSH runner, built through the Lombok builder; fields left
 * unset stay null.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class CommandRunnerParams {
    private final String ip;

    private final String username;

    private final String password;

    private final String knownHosts;

    private final Boolean strictHostKeyCheck;
}
