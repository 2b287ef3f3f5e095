/*
 * Wraps a UMDS sync error in a mutable Lombok data class.
 */
package com.vmware.evo.sddc.lcm.model.umds;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Represents a UMDS SyncResult.
 *
 */
@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "error"
})))
public class UmdsSyncResult {
    private UmdsSyncError error;
}
