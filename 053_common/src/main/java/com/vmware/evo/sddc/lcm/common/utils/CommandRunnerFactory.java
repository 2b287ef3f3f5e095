/*
 * Spring singleton that creates a new CommandRunner for each request, chosen by CommandRunnerType.
 * SSH runners receive the connection parameters and the injected SSH executor factory. SH and BASH
 * both get a local runner that ignores the parameters.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.vcf.secure.ssh.SshExecuterFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
public class CommandRunnerFactory {

    private static final Logger logger = LoggerFactory.getLogger(CommandRunnerFactory.class);

    @Autowired
    SshExecuterFactory sshExecuterFactory;


    public CommandRunner getCommandRunner(CommandRunnerType cmdRunnertype) {
        // Passes no parameters, which suits the local types; an SSH runner built this way gets
        // null parameters.
        return getCommandRunner(cmdRunnertype, null);
    }

    public CommandRunner getCommandRunner(CommandRunnerType cmdRunnertype, CommandRunnerParams cmdRunnerParams) {
        logger.debug("CommandRunnerType {}", cmdRunnertype);
        // A null type throws NullPointerException at the switch; the default branch is reached
        // only by a constant outside the three handled here.
        switch (cmdRunnertype) {
            case SSH:
                return new SshCommandRunner(cmdRunnerParams, sshExecuterFactory);
            case BASH:
                return new LocalCommandRunner();
            case SH:
                return new LocalCommandRunner();
            default:
                logger.error("Invalid command runner type: ", cmdRunnertype.toString());
                return null;
        }
	}
}
