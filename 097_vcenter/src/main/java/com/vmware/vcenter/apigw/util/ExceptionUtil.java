package com.vmware.vcenter.apigw.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.function.Predicate;

import javax.annotation.Nullable;

/**
 * Exception-related utility methods.
 * 
 */
public final class ExceptionUtil {
    /**
     * If set to {@code true}, methods such as {@link #findCauseByClass(Throwable, Class...)} will try
     * to detect loops (cycles) in the cause chain of an exception. In real-world applications,
     * loops are quite impossible, so this check should be off. It's recommended to enable it only
     * for development and testing purposes. It's turned off by default and can be toggled via the
     * "exceptions.detectLoopsInCauseChain" system property.
     */
    private static final boolean DETECT_LOOPS_IN_CAUSE_CHAIN;

    static {
        // Read once at class load. Changing the system property later has no effect on a running
        // JVM, and an absent or unparsable value means off.
        DETECT_LOOPS_IN_CAUSE_CHAIN = StringUtil.parseBoolean(
                System.getProperty("exceptions.detectLoopsInCauseChain"),
                false);
    }

    private ExceptionUtil() {
    }

    /**
     * Returns the full stack trace from {@code throwable} as a {@code String}.
     * 
     * @return Returns the stack trace from {@code throwable}, or {@code null} if
     *         {@code throwable == null}.
     */
    public static String getStackTrace(Throwable t) {
        if (t == null) {
            return null;
        }
        StringWriter stringWriter = null;
        PrintWriter printWriter = null;
        try {
            stringWriter = new StringWriter(500);
            printWriter = new PrintWriter(stringWriter);
            // printStackTrace includes the whole cause chain and any suppressed exceptions, not
            // only the top frame list.
            t.printStackTrace(printWriter);
            return stringWriter.toString();
        } finally {
            // The PrintWriter is closed first so it flushes into the StringWriter; the string has
            // already been taken by then, so closing is only cleanup.
            CloseableUtil.closeQuietly(printWriter);
            CloseableUtil.closeQuietly(stringWriter);
        }
    }

    /**
     * Returns the stack trace represented by the given stack trace elements.
     * 
     * @param stackTraceElements
     *            Usually obtained via the {@link Thread#getStackTrace()} method.
     * 
     * @return Returns the textual representation of the stack trace, or {@code null} if
     *         {@code stackTraceElements==null}.
     */
    public static String convertStackTraceElementsToString(@Nullable StackTraceElement[] stackTraceElements) {
        // Start index 0 and limit -1 mean every element from the beginning, with no limit and no
        // class filter.
        return convertStackTraceElementsToString(stackTraceElements, 0, -1, null);
    }

    /**
     * See the documentation for the public methods that call this method.
     * 
     * @param stackTraceElements
     *            The result of {@link Thread#getStackTrace()}.
     * @param startFromIndex
     *            The 0-based index of the element in {@code stackTraceElements} array from which we
     *            should start building the textual representation.
     * @param numberOfElementsToInclude
     *            The maximum number of elements to include; a non-positive value means no limit.
     * @param classNameFilter
     *            If not {@code null}, only the elements whose class name passes this filter are
     *            included.
     * 
     * @return The textual representation of the stack trace, or {@code null} if
     *         {@code stackTraceElements==null}.
     */
    private static String convertStackTraceElementsToString(
            @Nullable StackTraceElement[] stackTraceElements,
            int startFromIndex,
            int numberOfElementsToInclude,
            @Nullable Predicate<String> classNameFilter)
    {
        if (stackTraceElements == null) {
            return null;
        }
        final StringBuilder result = new StringBuilder(2000);
        final String exceptionUtilClassName = ExceptionUtil.class.getCanonicalName();
        int numberOfIncludedElements = 0;
        // A startFromIndex at or beyond the array length yields an empty string, not null.
        for (int i = startFromIndex, len = stackTraceElements.length; i < len; ++i) {
            final StackTraceElement element = stackTraceElements[i];
            final String currFrameClassName = element.getClassName();
            final String currFrameMethodName = element.getMethodName();
            // Skips only the zero-argument getCurrentStackTrace frames by exact name; frames of
            // other methods of this class still appear.
            if (exceptionUtilClassName.equals(currFrameClassName) &&
                "getCurrentStackTrace".equals(currFrameMethodName))
            {
                // Do not include the call to ExceptionUtil#getCurrentStackTrace in the returned stack
                // trace
                continue;
            }
            // The filter is tested on the fully qualified class name of each frame. Frames it
            // rejects do not count toward the limit.
            if (classNameFilter != null && !classNameFilter.test(currFrameClassName)) {
                continue;
            }
            // Elements are joined with newlines, with no trailing newline. Each line is prefixed
            // with a tab and "at", like printStackTrace output.
            if (result.length() > 0) {
                result.append("\n");
            }
            result.append("\tat ").append(element);
            ++numberOfIncludedElements;
            // The limit counts included elements only, so with a limit of 3 the result has at most
            // 3 lines even after skipped frames.
            if (numberOfElementsToInclude > 0 && numberOfIncludedElements >= numberOfElementsToInclude) {
                break;
            }
        }
        return result.toString();
    }

    /**
     * Returns the stack trace of the currently executing thread.
     * 
     * @return The result of calling {@code getCurrentStackTrace(null)}.
     */
    public static String getCurrentStackTrace() {
        // The cast picks the Predicate overload, because a bare null would be ambiguous between
        // the overloads.
        return getCurrentStackTrace((Predicate<String>) null);
    }

    /**
     * Returns the stack trace of the currently executing thread.
     * 
     * @return The result of calling {@code getCurrentStackTrace(null, numberOfElementsToInclude)}.
     * 
     * @see #getCurrentStackTrace(Predicate, int)
     */
    public static String getCurrentStackTrace(int numberOfElementsToInclude) {
        return getCurrentStackTrace((Predicate<String>) null, numberOfElementsToInclude);
    }

    /**
     * Returns the stack trace of the currently executing thread. If {@code classNameFilter} is not
     * {@code null}, only the stack trace elements whose class name passes the filter are included.
     * 
     * @return The result of calling {@code getCurrentStackTrace(classNameFilter, -1)}.
     * 
     * @see #getCurrentStackTrace(Predicate, int)
     */
    public static String getCurrentStackTrace(@Nullable Predicate<String> classNameFilter) {
        return getCurrentStackTrace(classNameFilter, -1);
    }

    /**
     * Returns the stack trace of the currently executing thread. If {@code classNameFilter} is not
     * {@code null}, only the stack trace elements whose class name passes the filter are included.
     * Moreover, the number of stack trace elements to include in the returned string won't exceed
     * {@code numberOfElementsToInclude}.
     * 
     * @param classNameFilter
     *            The filter applied to the class name of each stack frame. May be {@code null}. Some
     *            stack frames are always skipped: the calls to {@code getCurrentStackTrace} of
     *            {@code this} class, and the ones that are higher up the stack, including
     *            {@code java.lang.Thread#getStackTrace}.
     * @param numberOfElementsToInclude
     *            The maximum number of stack frames to be included in the stack trace. We assume 1
     *            frame = 1 call stack element. A non-positive value means no limit.
     * 
     * @return The stack trace of the current thread.
     */
    public static String getCurrentStackTrace(@Nullable Predicate<String> classNameFilter, int numberOfElementsToInclude) {
        final StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // Index 2 is meant to drop Thread.getStackTrace and this method's own frame. Frames of the
        // overloads that delegated here are removed by the method-name check in the loop.
        return convertStackTraceElementsToString(
                stackTraceElements,
                2,
                numberOfElementsToInclude,
                classNameFilter);
    }

    /**
     * Returns {@code true} if {@code throwable} or any of its nested ("cause") exceptions is an
     * instance of {@code causeClass}.
     * 
     * @param throwable
     *            The exception to test.
     * @param causeClass
     *            The class to search for in {@code throwable}'s "cause" chain. May not be
     *            {@code null}.
     * 
     * @return {@code true} if {@code throwable} or any of its nested ("cause") exceptions is an
     *         instance of {@code causeClass}; {@code false} otherwise, including if
     *         {@code throwable==null}.
     * 
     * @see #findCauseByClass(Throwable, Class...)
     */
    public static boolean isCausedBy(Throwable throwable, Class<? extends Throwable> causeClass) {
        return findCauseByClass(throwable, causeClass) != null;
    }

    /**
     * Scans {@code throwable}'s cause chain looking for any of the classes in
     * {@code soughtCauseClasses} and returns the first exception that is an instance of one of these
     * classes.
     * 
     * @param throwable
     *            The throwable whose cause chain to scan. May be {@code null}.
     * @param soughtCauseClasses
     *            The array of classes to find. May not be {@code null}/empty.
     * 
     * @return The first exception found, whose type is assignable to any of the classes in
     *         {@code soughtCauseClasses}, or {@code null} if no such exception is found among its
     *         cause chain.
     */
    @SafeVarargs
    @Nullable
    public static Throwable findCauseByClass(
            Throwable throwable,
            Class<? extends Throwable>... soughtCauseClasses)
    {
        // An empty or null class list returns null instead of throwing, so isCausedByAnyOf with no
        // classes is simply false.
        if (throwable == null || soughtCauseClasses == null || soughtCauseClasses.length == 0) {
            return null;
        }

        // Don't use recursion here
        Set<Object> alreadyVisitedExceptions = null;
        // Without the identity set, a cyclic cause chain would make the loop below run forever.
        // The check costs a set insert per link, so it is opt-in.
        if (DETECT_LOOPS_IN_CAUSE_CHAIN) {
            // Use IdentityHashMap, which compares instances using the "==" operator instead of "equals".
            alreadyVisitedExceptions = Collections.<Object> newSetFromMap(new IdentityHashMap<Object, Boolean>());
        }
        for (Throwable currException = throwable;
            currException != null;
            currException = currException.getCause())
        {
            // Identity rather than equals, so two distinct but equal exceptions are not mistaken
            // for a loop.
            if (alreadyVisitedExceptions != null && alreadyVisitedExceptions.contains(currException)) {
                // The original throwable is attached as the cause, so the cyclic chain is kept for
                // diagnosis.
                throw new IllegalArgumentException(
                        "Detected a loop in the cause chain", throwable);
            }
            // Each link is checked against all sought classes before moving deeper, so the
            // shallowest matching exception wins, whatever the order of the classes.
            for (Class<? extends Throwable> currSoughtCauseClass : soughtCauseClasses) {
                // Null entries in the varargs array are skipped instead of causing a
                // NullPointerException.
                if (currSoughtCauseClass != null &&
                    currSoughtCauseClass.isAssignableFrom(currException.getClass()))
                {
                    return currException;
                }
            }
            if (alreadyVisitedExceptions != null) {
                alreadyVisitedExceptions.add(currException);
            }
        }
        return null;
    }

    /**
     * Returns {@code true} if {@code throwable} or any of its nested ("cause") exceptions is an
     * instance of at least one of the classes in {@code causeClasses}, {@code false} otherwise.
     * 
     * @param throwable
     *            The throwable whose cause chain to scan. May be {@code null}.
     * @param causeClasses
     *            The array of classes to find. May not be {@code null}/empty.
     * 
     * @return {@code true} if {@code throwable} or any of its nested exceptions is an instance of at
     *         least one of the classes in {@code causeClasses}, {@code false} otherwise.
     */
    @SafeVarargs
    public static boolean isCausedByAnyOf(
            Throwable throwable,
            Class<? extends Throwable>... causeClasses)
    {
        return findCauseByClass(throwable, causeClasses) != null;
    }

    /**
     * <p>
     * Unwraps the provided {@code throwable} of any nested exceptions of a specific type and returns
     * the first non-wrapper exception in the cause chain. The exception types to unwrap are:
     * <ul>
     * <li>{@link CompletionException}</li>
     * <li>{@link ExecutionException}</li>
     * <li>and {@link InvocationTargetException}</li>
     * </ul>
     * </p>
     * <p>
     * This method is useful, for example, when trying to handle different exceptions that target
     * different/specific exception types. If you call, say, {@code get()} on a {@code Future} or
     * {@code CompletableFuture}, the exceptions that the callee may throw are wrapped in an
     * {@code ExecutionException} or {@code CompletionException}, respectively. And if you're trying
     * to handle different exception types, you would want to access the cause of
     * {@code ExecutionException} or {@code CompletionException} to distinguish between
     * {@code IOException}s, {@code TimeoutException}s, etc.
     * </p>
     * <p>
     * Note that some of these "wrapper" exceptions (for example, {@code InvocationTargetException})
     * accept the {@code null} cause value in their constructors. If a wrapper exception with a
     * {@code null} cause is encountered, that wrapper exception is returned. Other wrapper exceptions
     * are treated like any other exceptions.
     * </p>
     * 
     * @param throwable
     *            The exception to unwrap. May be {@code null}.
     * 
     * @return The unwrapped exception, or {@code null} if {@code throwable == null}.
     * 
     * @see #isCausedBy(Throwable, Class)
     * @see #findCauseByClass(Throwable, Class[])
     */
    @Nullable
    public static Throwable unwrap(@Nullable Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        Throwable result = throwable;
        // Only exact wrapper types and their subclasses are unwrapped. For example, an
        // ExecutionException wrapping a CompletionException wrapping an IOException yields the
        // IOException.
        while (result instanceof InvocationTargetException ||
               result instanceof ExecutionException ||
               result instanceof CompletionException)
        {
            final Throwable currResultCause = result.getCause();
            // Stops at a wrapper with no cause and returns that wrapper, never null.
            if (currResultCause == null) {
                // Note that InvocationTargetException's constructor explicitly allows "null" and sets cause
                // to "null".
                break;
            }
            result = currResultCause;
        }

        return result;
    }
}
