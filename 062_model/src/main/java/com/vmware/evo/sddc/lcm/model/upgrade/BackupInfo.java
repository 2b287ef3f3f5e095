package com.vmware.evo.sddc.lcm.model.upgrade;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * This class represents the backup information: the backup type, location and time.
 *
 */
@Getter
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"backupType", "backupLocation", "backupTime"})))
public class BackupInfo {
    private String backupType;
    private String backupLocation;
    // Boxed, so a missing backup time is null, not zero; the class exposes getters only, with no
    // setters.
    private Long backupTime;
}
