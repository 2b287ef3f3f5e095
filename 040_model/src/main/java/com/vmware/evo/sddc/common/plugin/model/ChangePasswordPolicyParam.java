package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.Builder;
import lombok.Getter;

/**
 * A request body holder for all of the WorkItem executions that updates password policy on the given entity.
 */
@Builder
@Getter
public class ChangePasswordPolicyParam {
    /**
     * Lombok builder with getters only; an unset host stays null and expiryDays defaults to 0.
     */
    private RemoteEndpoint host;
    private int expiryDays;
}
