/*
 * Implementation used under the development Spring profile in place of VcfKnownHostsUpdaterImpl.
 * It contacts nothing and returns true for any host name.
 */
package com.vmware.evo.sddc.lcm.primitive.common.utils;

import lombok.NoArgsConstructor;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@NoArgsConstructor
@Component
@Profile("development")
public class VcfKnownHostsUpdaterMock implements VcfKnownHostsUpdater {

    @Override
    public boolean refreshKnownHostsIfNecessary(String fqdn) {
        return true;
    }

}
