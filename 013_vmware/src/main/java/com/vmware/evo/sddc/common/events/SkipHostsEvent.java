/*
 * Base skip-hosts event: its execution id is fixed by the constructor, while the warning and
 * sub-task id stay mutable through setters.
 */
package com.vmware.evo.sddc.common.events;

import java.beans.ConstructorProperties;
import java.util.UUID;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@RequiredArgsConstructor(onConstructor = @__({@ConstructorProperties("executionId")}))
public class SkipHostsEvent {

    private final UUID executionId;
    private Warning warning;
    private UUID subTaskId;
}
