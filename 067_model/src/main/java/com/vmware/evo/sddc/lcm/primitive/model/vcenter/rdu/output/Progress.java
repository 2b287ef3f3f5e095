/*
 * Reports completed and total counts with a LocalizableMessage; counts the builder leaves unset
 * default to zero.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Progress {
    private long completed;
    private long total;
    private LocalizableMessage message;
}
