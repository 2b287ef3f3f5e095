/*
 * Carries what is needed to follow an SDDC Manager initialization task: the manager's public API
 * endpoint, the task id and when it was created.
 */
package com.vmware.vcf.quickstart;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class InitializeSddcManagerTaskData {

    private RemoteEndpoint sddcManagerPublicApi;
    private String taskId;
    /**
     * Boxed, so it stays null when the builder or no-args constructor leaves it unset.
     */
    private Long creationTimestamp;
}
