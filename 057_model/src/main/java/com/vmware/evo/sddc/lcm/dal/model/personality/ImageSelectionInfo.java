package com.vmware.evo.sddc.lcm.dal.model.personality;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Class to give some information about the host which is used for Image Selection.
 * It holds the type of ImageSelection, a list of host ids and the host hardware info.
 */
@AllArgsConstructor
@Builder
@Data
@NoArgsConstructor
public class ImageSelectionInfo {

    /**
     * Plain holder with no persistence mapping; every field may be null when built through the
     * no-argument constructor or a partial builder.
     */
    private String               selectionType;
    private Collection<String>   hostUuids;
    private HostHardwareInfo     hostHardware;

}
