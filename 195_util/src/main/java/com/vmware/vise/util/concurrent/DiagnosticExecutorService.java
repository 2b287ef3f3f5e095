package com.vmware.vise.util.concurrent;

import com.vmware.vise.util.annotations.NonWhitespace;

import java.util.Collection;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

/**
 * An {@link ExecutorService} that exposes a name and its currently executing tasks for diagnostic purposes.
 */
public interface DiagnosticExecutorService extends ExecutorService {

   /**
    * @return not <code>null</code>, not empty or whitespace-only name.
    */
   @Nonnull
   @NonWhitespace
   String getName();

   /**
    * @return a non null collection of {@link TaskDescriptor} instances for the tasks
    * currently being executed.
    */
   @Nonnull
   Collection<TaskDescriptor> getCurrentlyExecutingTasks();
}
