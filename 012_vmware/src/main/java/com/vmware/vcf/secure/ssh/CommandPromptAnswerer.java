package com.vmware.vcf.secure.ssh;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The answer to give when an interactive command asks the question.
 */
@Getter
@AllArgsConstructor
public class CommandPromptAnswerer {
    /**
     * Both values are fixed at construction, and the class has no setters.
     */
    private final String question;
    private final String answer;
}
