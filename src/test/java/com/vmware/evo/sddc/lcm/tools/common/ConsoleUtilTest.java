package com.vmware.evo.sddc.lcm.tools.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.evo.sddc.lcm.tools.model.UserChoice;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The tools' prompts answered from redirected standard input, as a script that pipes its answers in.
 */
class ConsoleUtilTest {

    private final InputStream stdin = System.in;

    @AfterEach
    void restoreStdin() {
        System.setIn(stdin);
    }

    @Test
    void eachPromptTakesTheNextLineOfRedirectedInput() {
        System.setIn(new ByteArrayInputStream("y\nno\n".getBytes(StandardCharsets.UTF_8)));
        ConsoleUtil consoleUtil = new ConsoleUtil();

        assertEquals(UserChoice.YES, consoleUtil.readUserChoiceFromConsole("Download the bundles? [Y/N]"));
        assertEquals(UserChoice.NO, consoleUtil.readUserChoiceFromConsole("Include the partner bundles? [Y/N]"));
    }
}
