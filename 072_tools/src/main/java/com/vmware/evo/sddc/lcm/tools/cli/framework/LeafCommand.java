package com.vmware.evo.sddc.lcm.tools.cli.framework;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

import java.util.List;

/**
 * Interface used to represent commands that specify options/parameters and used them to process and generate output.
 * @param <T> POJO which contains the command line options/parameters.
 */
public interface LeafCommand<T> extends Command, Runnable {

    /**
     * Utility to parse command line arguments into a POJO.
     * @return POJO which contains the command line options/parameters.
     */
    T parseArguments();

    /**
     * Retrieve the sub-tasks that need to executed as part of this command implementation.
     * @param cliArguments object used to extract the current command options/parameters.
     * @return ordered list of command sub-tasks
     */
    List<ParamTask<T, ?>> getTasks(T cliArguments);

    /**
     * Specify the default sub-commands as empty lists as leaf commands don't have any sub-commands.
     * @return an empty list
     */
    @Override
    default List<Command> getCommands() {
        return List.of();
    }

    /**
     * Execute all the sub-tasks defined inside the {@link LeafCommand#getTasks(Object)} method.
     */
    @Override
    default void run() {
        // Arguments are parsed once and shared by every task; tasks run in list order and the
        // first failure stops the rest.
        final T cliArguments = parseArguments();
        for (final ParamTask<T, ?> task : getTasks(cliArguments)) {
            executeTask(task, cliArguments);
        }
    }

    /**
     * Utility used to validate and execute a specific command implementation sub-task.
     * @param task sub-task implementation.
     * @param cliArguments input arguments parsed from the command line (can be null).
     * @param <S> sub-task's argument POJO.
     */
    private <S> void executeTask(final ParamTask<T, S> task, final T cliArguments) {
        // Built outside the try block, so a buildInput failure propagates unwrapped and triggers
        // no undo.
        final S input = task.buildInput(cliArguments);
        try {
            task.preValidate(input);
            task.execute(input);
            task.postValidate(input);
        } catch (final LocalizableRuntimeException e) {
            // Only the failing task is undone; tasks that already completed are not rolled back.
            // Localizable errors are rethrown unchanged so their message survives.
            task.undo(input);
            throw e;
        } catch (final Exception e) {
            task.undo(input);
            // Any other exception, checked ones included, is wrapped so that run() can throw it
            // despite Runnable's signature.
            throw new InternalServerErrorException(e);
        }
    }
}
