package com.vmware.vcf.query.vsphere.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.impl.provider.nsx.ValueHelper;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ComputeCollectionQueryModelConverterTest {

    @Test
    void dpuVendorIsReadFromTheDpuConfigList() {
        ValueHelper values = new ValueHelper(Map.of("display_name", "cluster-1",
                "dpu_config", List.of(Map.of("vendor", "acme"))));
        ResultItem item = new ResultItem(new ResourceId("cc-1", "nsx-1"), List.of(values),
                new PropertyIndex(List.of("combined")));

        assertEquals("acme", ComputeCollectionQueryModelConverter
                .getComputeCollectionInfos(List.of(item), "combined").get(0).getDpuConfigVendor());
    }
}
