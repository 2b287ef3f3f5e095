package com.vmware.evo.sddc.inventory.model;

/**
 * What a registered task is: the model its state is kept in.
 */
public class TaskMetadata {

    /**
     * Referenced as TaskMetadata.TaskModel. The outer class holds no state of its own.
     */
    public enum TaskModel {
        FSM,
        NATIVE
    }
}
