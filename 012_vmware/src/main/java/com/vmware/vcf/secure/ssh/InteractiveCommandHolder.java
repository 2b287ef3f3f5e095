/*
 * Pairs a non-blank command with the prompt answerers for its run. Blank commands are rejected,
 * and the answerers are kept as a fixed-size list view of the given array.
 */
package com.vmware.vcf.secure.ssh;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.Validate;

@Getter
public class InteractiveCommandHolder {

    private final String command;
    private final List<CommandPromptAnswerer> questionAnswers;

    public InteractiveCommandHolder(final String command, final CommandPromptAnswerer[] questionAnswers) {
        Validate.notBlank(command);

        this.command = command;
        this.questionAnswers = Arrays.asList(questionAnswers);
    }
}
