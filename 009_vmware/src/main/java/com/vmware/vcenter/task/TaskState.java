package com.vmware.vcenter.task;

import java.util.Map;

/**
 * Task execution state.
 * 
 */
public final class TaskState extends com.vmware.vapi.bindings.ApiEnumeration<TaskState> {
    /**
     * Currently defined values for {@link TaskState}.
     */
    public enum Values {
        /**
         * Task is queued.
         * 
         */
        QUEUED,

        /**
         * Task is running.
         * 
         */
        RUNNING,

        /**
         * Task has failed (retryable).
         * 
         */
        ERROR,

        /**
         * Task has completed successfully. This is the final state. If none of {@link #ERROR}, {@link #CANCELLING} states was observed before then operation was successful.
         * 
         */
        SUCCESS,

        /**
         * Task is in process of cancelling (retryable).
         * 
         */
        CANCELLING,

        /**
         * Task has been cancelled. This is the final state. If none of {@link #ERROR}, {@link #CANCELLING} states was observed before then operation has not effectuated.
         * 
         */
        CANCELLED,

        /**
         * Unknown values.
         * 
         */
        _UNKNOWN,
    }

    /**
     * Task is queued.
     * 
     */
    public static final TaskState QUEUED = new TaskState(Values.QUEUED.name());

    /**
     * Task is running.
     * 
     */
    public static final TaskState RUNNING = new TaskState(Values.RUNNING.name());

    /**
     * Task has failed (retryable).
     * 
     */
    public static final TaskState ERROR = new TaskState(Values.ERROR.name());

    /**
     * Task has completed successfully. This is the final state. If none of {@link #ERROR}, {@link #CANCELLING} states was observed before then operation was successful.
     * 
     */
    public static final TaskState SUCCESS = new TaskState(Values.SUCCESS.name());

    /**
     * Task is in process of cancelling (retryable).
     * 
     */
    public static final TaskState CANCELLING = new TaskState(Values.CANCELLING.name());

    /**
     * Task has been cancelled. This is the final state. If none of {@link #ERROR}, {@link #CANCELLING} states was observed before then operation has not effectuated.
     * 
     */
    public static final TaskState CANCELLED = new TaskState(Values.CANCELLED.name());

    private static final long serialVersionUID = 1L;

    /**
     * This must follow the constant declarations. Static initializers run in text order, so placed
     * earlier this array would hold nulls. _UNKNOWN has no constant and is left out.
     */
    private static final TaskState[] $VALUES = {QUEUED, RUNNING, ERROR, SUCCESS, CANCELLING, CANCELLED};

    /**
     * This must come after $VALUES for the same reason. Name lookups return these shared
     * instances.
     */
    private static final Map<String, TaskState> $NAME_TO_VALUE_MAP =  com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);


    private TaskState() {
        super(Values._UNKNOWN.name());
    }

    private TaskState(String name) {
        super(name);
    }

    /**
     * Returns array containing the constants of this enum type, in the order they are declared. This method may be used to iterate over the constants as follows: for (TaskState c : TaskState.values()) &nbsp;&nbsp;&nbsp;&nbsp;System.out.println(c);
     * 
     * @return array containing the constants of this enum type, in the order they are declared
     */
    public static TaskState[] values() {
        // Cloned so callers cannot replace or reorder entries of the shared array.
        return $VALUES.clone();
    }

    /**
     * Returns the enum constant of this type with the specified name. The string must match exactly an identifier used to declare an enum constant in this type. (Extraneous whitespace characters are not permitted.)
     * 
     * @param name the name of the enum constant to be returned
     * @return an TaskState object
     */
    public static TaskState valueOf(final String name) {
        if (name == null) {
            throw new NullPointerException();
        }

        TaskState result = $NAME_TO_VALUE_MAP.get(name);
        if (result != null) {
        	return result;
        }

        // A name not in the map is kept rather than rejected, and isUnknown() is true for it. Each
        // call makes a new instance, so two unknown values with the same name are not the same
        // object.
        return new TaskState(name);
    }

    /**
     * Returns false if {@link #getEnumValue()} equals one of the currently defined values.
     * 
     * @return boolean - true if the {@link #getEnumValue()} does not equal one of the currently defined values, false otherwise
     */
    public boolean isUnknown() {
        return this.getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Returns the {@code Values} constant representing this enum value, or {@code Values._UNKNOWN} if no such constant exists.
     * 
     * @return the {@code Values} constant representing this enum value,
     *         or {@code Values._UNKNOWN} if no such constant exists.
     */
    public Values getEnumValue() {
        try {
            // Maps by name: "RUNNING" gives Values.RUNNING, and any name not declared in Values
            // gives _UNKNOWN.
            return Values.valueOf(this.name());
        } catch (final IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    /**
     * This method ensures that the de-serialization of a TaskState returns the
     * corresponding defined constant value unless {@link #isUnknown()} is true.
     *
     * @return the TaskState constant
     */
    private Object readResolve() {
        // Replaces a deserialized copy with the shared constant for a known name, so identity
        // checks against QUEUED and the other constants keep working. Unknown names get a new
        // instance.
        return TaskState.valueOf(name());
    }
}
