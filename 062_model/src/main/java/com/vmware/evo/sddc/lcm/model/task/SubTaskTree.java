/*
 * A subtask that keeps child subtasks in a list, adding and returning them under the object's
 * lock.
 */
package com.vmware.evo.sddc.lcm.model.task;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
@Data
public class SubTaskTree extends SubTask {
    private List<SubTask> subTasks = new ArrayList<>();

    @Override
    public synchronized List<SubTask> getChildren() {
        // Returns the list itself, not a copy.
        return subTasks;
    }

    @Override
    public synchronized void add(SubTask subTask) {
        subTasks.add(subTask);
    }
}
