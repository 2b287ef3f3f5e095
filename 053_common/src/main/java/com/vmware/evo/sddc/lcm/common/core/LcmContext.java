/*
 * Snapshots the Spring environment's active profiles once, when the bean is initialised, and
 * answers feature checks from that snapshot. The checks test whether the sftp, depot or
 * personalityService profile is among them.
 */
package com.vmware.evo.sddc.lcm.common.core;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.common.core.LcmContext")
@Scope("singleton")
public class LcmContext {
	private static final Logger logger = LcmLogger.getLogger(LcmContext.class);

    @Autowired
    private Environment environment;

    /**
     * Starts empty, so every check returns false if called before init runs; init replaces the
     * list rather than adding to it.
     */
    private Collection<String> activeProfiles = Lists.newArrayList();

    @PostConstruct
    public void init() throws Exception {
        activeProfiles = Lists.newArrayList(environment.getActiveProfiles());
        logger.debug("Using profiles: " + activeProfiles.toString());
    }

    public List<String> getActiveProfiles() {
        // Hands out a read-only copy, so callers cannot change the snapshot and do not see a later
        // replacement made by init.
        return Collections.unmodifiableList(new ArrayList<>(activeProfiles));
    }

    public boolean isSftpBased() {
        return activeProfiles.contains("sftp");
    }

    public boolean isDepotBased() {
        return activeProfiles.contains("depot");
    }

    public boolean isDbBasedPersonalityImpl() {
        return activeProfiles.contains("personalityService");
    }

}
