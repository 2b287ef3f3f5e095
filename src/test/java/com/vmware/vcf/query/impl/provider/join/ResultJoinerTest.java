package com.vmware.vcf.query.impl.provider.join;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.List;

import org.junit.jupiter.api.Test;

class ResultJoinerTest {

    @Test
    void enhancerItemsUnknownToAnEmptyPrimaryAreDropped() {
        ResourceId id = new ResourceId("host-1", "vc-1");
        ResultSet primary = ResultSet.builder().items(List.of()).build();
        ResultSet enhancer = ResultSet.builder()
                .items(List.of(new ResultSet.ResultItem(id, List.of("v"), new PropertyIndex(List.of("tag")))))
                .build();

        ResultSet joined = ResultJoiner.joinResultsByProperties(
                List.of(new ResultJoiner.JoinableResultSet(primary, true),
                        new ResultJoiner.JoinableResultSet(enhancer, false)),
                List.of(List.of("name"), List.of("tag")), List.of(id), List.of("name", "tag"));

        assertTrue(joined.getItems().isEmpty());
    }
}
