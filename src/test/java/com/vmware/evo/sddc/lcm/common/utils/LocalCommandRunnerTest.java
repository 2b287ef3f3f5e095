package com.vmware.evo.sddc.lcm.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class LocalCommandRunnerTest {

    @Test
    void returnsOutputLargerThanThePipeBuffer() {
        CommandRunnerResult result = assertTimeoutPreemptively(Duration.ofSeconds(30),
                () -> new LocalCommandRunner().executeWithResult("sh", "-c", "head -c 200000 /dev/zero | tr '\\0' a"));

        assertEquals(0, result.getExitCode());
        assertEquals(200000, result.getOutput().length());
    }
}
