/*
 * Spring component that returns a new LocalCommandExecuter, each with its own LocalProcessService.
 */
package com.vmware.evo.sddc.common.util.command;

import org.springframework.stereotype.Component;

@Component
public class LocalCommandExecuterFactory {
    public LocalCommandExecuter createLocalCommandExecuter() {
        return new LocalCommandExecuter();
    }
}
