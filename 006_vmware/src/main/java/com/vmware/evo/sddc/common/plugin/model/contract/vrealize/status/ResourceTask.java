/*
 * Describes one resource task: its kind, progress state and id, plus an optional retry flag and
 * message.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.status;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@RequiredArgsConstructor
@AllArgsConstructor
public class ResourceTask {
    @NonNull private TaskType type;
    @NonNull private TaskState state;
    @NonNull String taskId;
    private Boolean retriable;
    private String message;
}
