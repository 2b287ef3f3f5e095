/*
 * Runs a configured finite-state machine for one task, one step for each call to execute.
 * Construction turns the FsmConfiguration into lookup maps of states and events and a graph from
 * each state to its outgoing transitions, sets the current state (the named one or the configured
 * initial one) and queues the starting events. Each execute call holds the write lock, checks the
 * current state's time limit, takes one event from the concurrent queue and finds its transition
 * from the current state. It then either puts the event back because timing isn't met, or runs the
 * action, whose returned event name is queued for the next step. setTaskInfo must be called before
 * execute or enterState, since both read taskInfo, which nothing else assigns.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.fsm;

import com.vmware.evo.sddc.common.core.utils.NotificationLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskDalClient;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.FsmEvent;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.FsmState;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskProgressSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.Transition;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.GenericFsmUtils;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.TaskUtils;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;
import com.vmware.vcf.lcm.internal.taskrunner.models.PersistenceConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRErrorCodes;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRInfoCodes;
import com.vmware.vcf.lcm.internal.taskrunner.utils.Constants;
import com.vmware.vcf.lcm.internal.taskrunner.utils.MDCContext;

import java.time.Instant;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Getter;

import org.slf4j.Logger;

public final class AsyncFsm implements GenericFsm {
    private static final Logger logger = LcmLogger.getLogger(AsyncFsm.class);
    @Getter
    private final ExecutionContext context;
    private final GenericTaskDalClient genericTaskDalClient;
    private final FsmConfiguration fsmConfiguration;
    /**
     * Maps state name to state, built by initialize; when two configured states share a name, the
     * later one wins.
     */
    private Map<String, FsmState> states;
    private Map<String, FsmEvent> events;
    private final PersistenceConfiguration persistenceConfiguration;
    private Set<Transition> transitions;
    @Getter private TaskInfo taskInfo;
    /**
     * Events waiting to be handled; each execute call removes at most one from the head.
     */
    private final ConcurrentLinkedQueue<FsmEvent> eventQueue;
    /**
     * Guards reads and writes of state. Java monitors are reentrant, so enterState can call
     * getState and setState while holding it.
     */
    private final Object stateLock = new Object();
    private FsmState state;
    private FsmState initialState;
    /**
     * Maps source state to event to transition. initialize gives every configured state an entry,
     * possibly empty, so a lookup for the current state is never null for a configured state.
     */
    private Map<FsmState, Map<FsmEvent, Transition>> fsmGraph;
    /**
     * execute takes the write lock and nextExecutionAllowedTime takes the read lock, so the time
     * estimate never reads the queue or graph halfway through an iteration.
     */
    private final ReentrantReadWriteLock fsmReadWriteLock = new ReentrantReadWriteLock();
    private final ReentrantReadWriteLock.ReadLock fsmReadLock = fsmReadWriteLock.readLock();
    private final ReentrantReadWriteLock.WriteLock fsmWriteLock = fsmReadWriteLock.writeLock();

    public AsyncFsm(ExecutionContext context,
                    FsmConfiguration fsmConfiguration,
                    PersistenceConfiguration persistenceConfiguration,
                    GenericTaskDalClient genericTaskDalClient
    ) throws InternalTaskRunnerException {
        // Picks the starting event: "runConditionEvent" when a run condition is configured,
        // otherwise "initEvent". sendEvent logs and drops the name if the configuration doesn't
        // register it.
        this(context,
                fsmConfiguration,
                persistenceConfiguration,
                genericTaskDalClient,
                null,
                fsmConfiguration.getRunConditionConfig() != null
                        ?
                        List.of("runConditionEvent")
                        :
                        List.of("initEvent"));
    }

    public AsyncFsm(ExecutionContext context,
                    FsmConfiguration fsmConfiguration,
                    PersistenceConfiguration persistenceConfiguration,
                    GenericTaskDalClient genericTaskDalClient,
                    String state,
                    List<String> events
    ) throws InternalTaskRunnerException {
        // The DAL client and configurations are assigned first because initialize reads them, and
        // initialize must run before setState because it builds the states map and finds
        // initialState.
        this.context = context;
        this.eventQueue = new ConcurrentLinkedQueue<>();
        this.fsmConfiguration = fsmConfiguration;
        this.persistenceConfiguration = persistenceConfiguration;
        this.genericTaskDalClient = genericTaskDalClient;
        initialize();
        setState(state != null ? state : initialState.getName());

        // Events are queued in list order, so the first name is handled by the first execute call.
        for (String event : events) {
            sendEvent(event);
        }
    }

    /**
     * Hands the task's progress summary, notifications and resource results to the execution
     * context, so that actions running with the context can report on this task.
     */
    public void setTaskInfo(final TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
        context.setTaskProgressSummary(taskInfo.getProgressSummary());
        context.setTaskNotifications(taskInfo.getTaskNotifications());
        context.setResourceResults(taskInfo.getResourceResults());
    }

    /**
     * Changes only the current state, with no entry or exit times, notification or persistence;
     * enterState does all of those.
     */
    protected void setState(final FsmState state) {
        synchronized (stateLock) {
            this.state = state;
        }
    }

    /**
     * Looks the state up by name.
     */
    protected void setState(final String state) {
        synchronized (stateLock) {
            this.state = states.get(state);
        }
    }

    /**
     * Main state-entry path, holding stateLock throughout. Once the machine is terminal, further
     * calls only force progress to 100% and change nothing else. For example, kill after
     * completion leaves the machine in its completed state.
     */
    protected void enterState(final FsmState state) {
        synchronized (stateLock) {
            // check if it is same state transition
            final boolean sameStateTransition = getState() == state;
            if (getState().getIsTerminal()) {
                taskInfo.getProgressSummary().setProgress(Constants.Percent.HUNDRED);
                logger.info("FSM already in a terminal state : {}", getState().getName());
                return;
            }
            // Entry and exit times are recorded only when the state actually changes, so a
            // self-loop doesn't restart the state's TTL clock in isStateTimedOut.
            if (!sameStateTransition) {
                getState().setLastExitTime(Instant.now());
                state.setLastEntryTime(Instant.now());
            }
            // Resets the retry counters of every transition leaving the state being left. Retries
            // return from executeTransition before reaching here, so counters keep growing across
            // retries and go back to zero only when a transition from this state completes.
            fsmGraph.get(getState()).forEach((event, transition) ->
                    transition.getRetryCounterForRecentExecution().reset());
            setState(state);
            if (state.getIsTerminal()) {
                logger.debug("FSM reached terminal state : {}", state.getName());
                // update the progress information here as all the terminal states
                // i.e. COMPLETED, FAILED, CANCELLED, SKIPPED, TIMEOUT should set the progress to
                // 100%
                getTaskInfo().getProgressSummary().setEndTime(Instant.now());
                getTaskInfo().getProgressSummary().setProgress(Constants.Percent.HUNDRED);
                addNotification(state);
            }

            // We need to persist if this is not the same state transition and
            // - the persistence configuration is at every state change, or
            // - the persistence configuration is at begin and complete, or at completion, and the state is terminal
            if (!sameStateTransition && (
                    persistenceConfiguration.equals(PersistenceConfiguration.EVERY_STATE_CHANGE)
                            ||
                            (
                                    (persistenceConfiguration.equals(PersistenceConfiguration.ON_BEGIN_AND_COMPLETE)
                                            || persistenceConfiguration.equals(PersistenceConfiguration.ON_COMPLETION))
                                            && state.getIsTerminal()
                            )
            )) {
                persist();
            }
        }
    }

    /**
     * Adds one completion notification to the task, with the code chosen from the terminal state's
     * name.
     */
    private void addNotification(FsmState state) {
        getTaskInfo().getTaskNotifications().addNotification(NotificationLocalizationTools
            .getNotification(getSeverityCode(state)));
    }

    /**
     * Only "FailedState" gives an error code. Cancelled, timeout and skipped states give their own
     * info codes, and any other state name, such as a normal completion state, falls to the
     * success code. Each code carries the task name and task id.
     */
    private Object getSeverityCode(FsmState state) {
        return switch (state.getName()) {
            case "FailedState" ->
                ITRErrorCodes.ASYNC_TASK_COMPLETION_FAILURE.withArgs(
                    context.getTaskName(), context.getTaskId().toString());
            case "CancelledState" ->
                ITRInfoCodes.ASYNC_TASK_COMPLETION_CANCEL.withArgs(
                    context.getTaskName(), context.getTaskId().toString());
            case "TimeoutState" ->
                ITRInfoCodes.ASYNC_TASK_COMPLETION_TIMEOUT.withArgs(
                    context.getTaskName(), context.getTaskId().toString());
            case "SkippedState" ->
                ITRInfoCodes.ASYNC_TASK_COMPLETION_SKIPPED.withArgs(
                    context.getTaskName(), context.getTaskId().toString());
            default ->
                ITRInfoCodes.ASYNC_TASK_COMPLETION_SUCCESS.withArgs(
                    context.getTaskName(), context.getTaskId().toString());
        };
    }

    /**
     * Name-based form of enterState, looked up in the states map.
     */
    protected void enterState(final String state) {
        enterState(states.get(state));
    }

    @Override
    public String getCurrentState() {
        return getState().getName();
    }

    @Override
    public List<String> getPendingEvents() {
            // Returns the queued event names in queue order as an unmodifiable list; the queue is
            // read without the FSM lock, so an execute call running at the same time can change
            // it.
            return eventQueue.stream().map(FsmEvent::getName).collect(Collectors.toUnmodifiableList());
    }

    @Override
    public FsmConfiguration getConfiguration() {
        return this.fsmConfiguration;
    }

    /**
     * Sends an event to the FSM
     * @param eventName - event to be sent
     */
    @Override
    public void sendEvent(String eventName) {
        // The same event can be queued many times; each copy is handled by a separate execute
        // call.
        if (events.containsKey(eventName)) {
            FsmEvent event = events.get(eventName);
            eventQueue.add(event);
            return;
        }
        logger.warn("Event {} is not registered with the FSM", eventName);
    }

    /**
     *  Converts the configuration to an in-memory graph for sequential access
     */
    public void initialize() throws InternalTaskRunnerException {
        // Any failure is rethrown as FSM_INITIALIZATION_FAILED, including orElseThrow when a
        // state, event or transition fails to convert or no state is flagged initial.
        try {
            logger.debug("Persistence configuration is set to {} for taskId {}",
                    persistenceConfiguration, context.getTaskId());
            this.states = fsmConfiguration.getStates().stream()
                    .collect(Collectors.toMap(FsmConfiguration.FsmStateConfig::getName,
                            fsmStateConfig -> GenericFsmUtils.convertToFsmState(fsmStateConfig).orElseThrow(),
                            (k1, k2) -> k2, HashMap::new));
            this.events = fsmConfiguration.getEvents().stream()
                    .collect(Collectors.toMap(FsmConfiguration.FsmEventConfig::getName,
                            fsmEventConfig -> GenericFsmUtils.convertToFsmEvent(fsmEventConfig).orElseThrow(),
                            (k1, k2) -> k2, HashMap::new));
            // Transitions sit in a HashSet, so if two share a source and event, the one kept in
            // the graph depends on set iteration order, not on configuration order.
            this.transitions = new HashSet<>();
            for (FsmConfiguration.TransitionConfig transitionConfig : fsmConfiguration.getTransitions()) {
                Transition transition = GenericFsmUtils.convertToTransition(
                        fsmConfiguration, transitionConfig, states, events).orElseThrow();

                transitions.add(transition);
            }
            // Takes the first state flagged initial in HashMap value order; with several flagged,
            // the choice doesn't follow configuration order.
            this.initialState = states.values().stream().filter(FsmState::getIsInitial)
                    .findFirst().orElseThrow();
            // Every state gets an empty inner map first, so states without outgoing transitions
            // (usually terminal ones) still have graph entries.
            this.fsmGraph = states.values().stream().collect(
                    Collectors.toMap(Function.identity(), k -> new HashMap<>(), (k1, k2) -> k2, HashMap::new));
            for (Transition transition : transitions) {
                // A transition whose source isn't among the built states makes get return null;
                // the resulting exception is caught and reported as an initialization failure.
                fsmGraph.get(transition.getSource()).put(transition.getEvent(), transition);
            }
        } catch (Exception ex) {
            logger.error("Failed to initialize FSM", ex);
            throw new InternalTaskRunnerException(ITRErrorCodes.FSM_INITIALIZATION_FAILED);
        }
    }

    /**
     * COMPLETED lets the transition go on to its target; RETRY_NEEDED keeps the machine in its
     * current state for another attempt.
     */
    public enum ActionStatus {
        COMPLETED, RETRY_NEEDED
    }

    protected ActionStatus runAction(Transition transition) {
        // Each action run gets a fresh random execution id in the logging context, in scope only
        // for this try block.
        try (MDCContext ignored = MDCContext.of(
                        Map.of("vcf_actionExecutionId",
                                UUID.randomUUID().toString()))) {
            // The action returns the name of the next event. When the transition allows a retry
            // for that event, its own triggering event is queued again, so the same transition is
            // attempted on a later execute call instead of moving on.
            String eventName = transition.getAction().execute(context);
            logger.debug("Received next event : {}", eventName);
            if (transition.isRetryAllowed(events.get(eventName))) {
                sendEvent(transition.getEvent().getName());
                return ActionStatus.RETRY_NEEDED;
            }
            sendEvent(eventName);
        }
        return ActionStatus.COMPLETED;
    }

    @Override
    public void kill() {
        try {
            List<GenericTask> tasks = TaskUtils.getChildTasks(context.getTaskId());
            for (GenericTask task : tasks) {
                task.kill();
            }
            enterState("FailedState");
        } catch (Exception e) {
            logger.error("Failed to kill FSM", e);
            logger.debug("Forcefully setting the state to {}", "FailedState");
            setState("FailedState");
        }
    }

    /**
     * Same pattern as kill, but ends in TimeoutState, which produces the timeout notification.
     */
    public void timeout() {
        try {
            List<GenericTask> tasks = TaskUtils.getChildTasks(context.getTaskId());
            for (GenericTask task : tasks) {
                task.kill();
            }
            enterState("TimeoutState");
        } catch (Exception e) {
            logger.error("Failed to enter the TIMEOUT state", e);
            logger.debug("Forcefully setting the state to {}", "TimeoutState");
            setState("TimeoutState");
        }
    }

    protected void persist() throws InternalTaskRunnerException {
        // Saves the task found by id through TaskUtils, rather than taskInfo itself.
        genericTaskDalClient.persistTask(TaskUtils.getTask(context.getTaskId()));
        logger.debug("Persisted FSM");
    }

    /**
     * Adds one entry for a transition attempt to the task's progress summary, ending at the time
     * of the call.
     */
    private void addTransitionInformationInProgressSummary(
            Transition transition, Instant startTime, TaskStatus status) {
        getTaskInfo().getProgressSummary().addTransition(
                TaskProgressSummary.TransitionInfo.builder()
                        .sourceState(transition.getSource().getName())
                        .targetState(transition.getTarget().getName())
                        .event(transition.getEvent().getName())
                        .startTime(startTime)
                        .endTime(Instant.now())
                        .status(status)
                        .build()
        );
    }

    private void executeTransition(Transition transition) {
        Instant startTime = Instant.now();
        try {
            // Example: a retry policy of 3 attempts with a counter of 1 gives currentAttempt 1,
            // attemptsRemaining 2 and totalAttempts 3; with no policy, totals are 1.
            Integer maxAttempts = transition.getRetryPolicy() != null
                    ? transition.getRetryPolicy().getMaxAttempts().intValue()
                    : 1; // if no retry policy is defined, only one attempt

            context.setCurrentRetry(ExecutionContext.RetryInstance.builder()
                    .currentAttempt(transition.getRetryCounterForRecentExecution().getAttemptCount())
                    .attemptsRemaining(maxAttempts - transition.getRetryCounterForRecentExecution().getAttemptCount())
                    .totalAttempts(maxAttempts)
                    .build());

            context.setFsmTransitionInfo(ExecutionContext.FsmTranitionInfo.builder()
                    .sourceState(transition.getSource().getName())
                    .targetState(transition.getTarget().getName())
                    .event(transition.getEvent().getName())
                    .build());

            // A transition without an action moves straight to its target with no retry handling.
            if (transition.getAction() != null) {
                logger.debug("Current state : {}, On event : {}, Executing the action : {}, Transiting to target state : {}",
                        state, transition.getEvent(), transition.getAction().getClass().getName(), transition.getTarget());
                ActionStatus actionStatus = runAction(transition);

                transition.setLastExecutionTime(Instant.now().toEpochMilli());

                // On a retry, no progress entry is added and the state stays the same; the counter
                // is incremented and runAction has already queued the triggering event again.
                if (actionStatus == ActionStatus.RETRY_NEEDED) {
                    transition.getRetryCounterForRecentExecution().increment();
                    return;
                }
            }
            addTransitionInformationInProgressSummary(transition, startTime, TaskStatus.SUCCESSFUL);
            enterState(transition.getTarget());
            logger.debug("On state : {}, Received event : {}, Transited to : {}",
                    transition.getSource(), transition.getEvent(), transition.getTarget());
        } catch (Exception ex) {
            // Any exception from the action or state entry is recorded as a FAILED transition, and
            // kill then moves the machine to FailedState.
            addTransitionInformationInProgressSummary(transition, startTime, TaskStatus.FAILED);
            logger.error("Failed to execute transition", ex);
            kill();
        }
    }

    /**
     * Example: entry at 10:00:00.000, now 10:00:05.000 and TTL 3000 ms give time 5000 > 3000, so
     * it logs 2000 ms over and returns true. A missing entry time or TTL means not timed out, and
     * time equal to the TTL still counts as within the limit.
     */
    public Boolean isStateTimedOut() {
        synchronized (stateLock) {
            FsmState fsmState = getState();
            if (Objects.isNull(fsmState.getLastEntryTime())) {
                return false;
            }

            Long time = Instant.now().toEpochMilli() - fsmState.getLastEntryTime().toEpochMilli();
            Long stateTtlMs = getState().getTtlMs();
            if (stateTtlMs != null && time > stateTtlMs) {
                // The task id is added to the logging context only for the debug line.
                String taskId = Objects.nonNull(getContext()) ? getContext().getTaskId().toString() : "";
                try (MDCContext ignored = MDCContext.of(
                                Map.of("vcf_taskId", taskId))) {
                    logger.debug("{} ms spent in {} state, which exceeds allowed duration by {} ms",
                            time, fsmState, time - stateTtlMs);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Execute the FSM one iteration at a time
     */
    @Override
    public void execute() {
        // Handles at most one event per call, and calls run one at a time.
        fsmWriteLock.lock();
        try {
            // Record the task start time and the state's entry time if they weren't already set
            if (getTaskInfo().getProgressSummary().getStartTime() == null) {
                getTaskInfo().getProgressSummary().setStartTime(Instant.now());
            }
            // Entry time is set here if absent, so the initial state's TTL counts from the first
            // execute call, not from construction.
            if (state.getLastEntryTime() == null) {
                state.setLastEntryTime(Instant.now());
            }
            // Timeout is checked before the queue is read, so a state past its TTL ends in
            // TimeoutState even with events waiting.
            if (isStateTimedOut()) {
                logger.debug("State timeout exceeded, Terminating the task.");
                timeout();
                return;
            }
            FsmEvent event = eventQueue.poll();
            if (event == null) {
                logger.trace("No event in the queue, skipping this iteration.");
                return;
            }
            Transition transition = null;
            synchronized (stateLock) {
                logger.trace("Read event {}, on state {}", event.getName(), getState().getName());
                transition = fsmGraph.get(getState()).get(event);
            }
            if (transition != null) {
                // The event goes back to the tail of the queue, so other pending events may be
                // handled before it is tried again.
                if (!transition.isIntervalSatisfied() || !transition.isRetryDelaySatisfied()) {
                    logger.trace("Retry delay or poll interval is not satisfied right now, sending back the read event");
                    sendEvent(event.getName());
                    return;
                }
                executeTransition(transition);
            } else {
                // An event with no transition from the current state is dropped for good.
                logger.debug("No transition found for event {} at state {}. Event {} discarded",
                        event, state, event);
            }
        } finally {
            fsmWriteLock.unlock();
        }
    }

    /**
     * Indicates if the FSM is in running state
     */
    @Override
    public Boolean isRunning() {
        // Exact opposite of isCompleted: running means the current state isn't terminal.
        return !(getState().getIsTerminal());
    }

    /**
     * Indicates if the FSM is in a terminal state
     */
    @Override
    public Boolean isCompleted() {
        return getState().getIsTerminal();
    }

    /**
     * Indicates if FSM is in timed out state
     */
    @Override
    public Boolean isTimedOut() {
        return "TimeoutState".equals(getState().getName());
    }

    /**
     * Indicates if FSM is in cancelled state
     */
    @Override
    public Boolean isCancelled() {
        return "CancelledState".equals(getState().getName());
    }

    /**
     * Indicates if FSM is in skipped state
     */
    @Override
    public Boolean isSkipped() {
        return "SkippedState".equals(getState().getName());
    }

    /**
     * Indicates if FSM is in failed state
     */
    @Override
    public Boolean isFailed() {
        return getState().getName().equals("FailedState");
    }

    /**
     * Tells the caller when the next step may run. It looks only at the head event: when that
     * event has a transition from the current state, it returns that transition's next allowed
     * time. Otherwise, such as with an empty queue or an event to be dropped, it returns the
     * current epoch milliseconds, meaning run now.
     */
    public Long nextExecutionAllowedTime() {
        fsmReadLock.lock();
        try {
            FsmEvent event = eventQueue.peek();
            if (event != null) {
                Transition transition = fsmGraph.get(getState()).get(event);
                if (transition != null) {
                    return transition.getNextAllowedExecutionTime();
                }
            }
            return Instant.now().toEpochMilli();
        } finally {
            fsmReadLock.unlock();
        }
    }

    /**
     * Reads under stateLock so a thread sees a state written by setState on another thread.
     */
    public FsmState getState() {
        synchronized (stateLock) {
            return state;
        }
    }
}
