package com.vmware.evo.sddc.lcm.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberData;

import java.time.Instant;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class CheckSetDataServiceImplTest {

    @Test
    void entryUpdatedWithoutStartTimestampIsNotTheMostRecent() {
        CheckSetDataServiceImpl service = new CheckSetDataServiceImpl();
        DiscoveryOutputRest output = DiscoveryOutputRest.builder().timestamp(Instant.now()).build();
        UUID first = service.insert(CheckSetUberData.builder().domainId("domain-1")
                .discoveryOutputRest(output).startTimestamp(1000L).build());
        service.insert(CheckSetUberData.builder().domainId("domain-2")
                .discoveryOutputRest(output).startTimestamp(2000L).build());

        service.update(first.toString(), CheckSetUberData.builder().domainId("domain-1")
                .discoveryOutputRest(output).build());

        assertEquals("domain-2", service.getRecentDomainId());
    }
}
