/*
 * Groups Notification lists under info, warnings and errors; Lombok generates accessors and a
 * builder.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Notifications {
    private List<Notification> info;
    private List<Notification> warnings;
    private List<Notification> errors;
}
