package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.Data;

/**
 * One notification of an upgrade of the management server appliance: its id, message, the
 * suggested resolution and when it was raised.
 */
@Data
@Builder
public class Notification {
    private String id;
    private ZonedDateTime time;
    private LocalizableMessage message;
    /**
     * The same localizable type as message, so both are rendered the same way.
     */
    private LocalizableMessage resolution;
}
