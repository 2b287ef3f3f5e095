/*
 * Holds one refresh token id in a Spring singleton bean, so every component that injects it reads
 * and writes the same value.
 */
package com.vmware.evo.sddc.lcm.tools.common.util;

import lombok.Getter;
import lombok.Setter;

import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = ConfigurableBeanFactory.SCOPE_SINGLETON)
public class RefreshTokenCache {
    @Getter
    @Setter
    private String refreshTokenId;
}
