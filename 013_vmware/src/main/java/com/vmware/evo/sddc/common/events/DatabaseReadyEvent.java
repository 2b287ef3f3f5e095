/*
 * Event carrying only a schema version; Lombok generates the getter and a constructor naming that
 * property.
 */
package com.vmware.evo.sddc.common.events;

import java.beans.ConstructorProperties;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(onConstructor = @__({@ConstructorProperties("schemaVersion")}))
@Getter
public class DatabaseReadyEvent {

    private final Integer schemaVersion;
}
