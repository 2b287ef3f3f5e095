/*
 * Groups task notifications into three lists by severity: info, warning and error. Lombok supplies
 * public accessors for the three protected fields, and the Schema annotations only shape the
 * generated API document.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import com.vmware.evo.sddc.lcm.rest.api.model.common.Notification;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "NotificationSummaryRest", description = "List of Task Notifications")
public class NotificationSummaryRest {

    /**
     * No field has an initializer and no constructor fills them, so each list stays null until a
     * setter is called.
     */
    @Schema(description = "List of Info Notifications", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected List<Notification> info;

    @Schema(description = "List of Warning Notifications", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected List<Notification> warning;

    @Schema(description = "List of Error Notifications", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected List<Notification> error;
}
