/*
 * Turns a Data Service query response into the internal ResultSet. Each response row becomes a
 * result item whose ID comes from the row's "@modelKey" column, with the server GUID stripped for
 * VMODL1 types. The item's values are reordered to follow the query's property order, and each one
 * passes through the binding converter and then the normalizer. The total count is copied from the
 * response unchanged.
 */
package com.vmware.vcf.query.impl.provider.ds;

import com.vmware.cis.data.ResourceModelTypes;
import com.vmware.vapi.data.DataValue;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;
import com.vmware.vcf.query.impl.util.PropertyValueNormalizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
final class DsResultSetConverter {
    private static final Logger dlog = new Dlogger(log);

    /**
     * Converts result set obtained from Data Service to internal VCF query
     * format.
     */
    static ResultSet fromDsResultSet(ResourceModelTypes.ResultSet dsResult, QuerySpec query, BindingConverter bindingConverter,
                                     String dataSourceId, String dataSourceName) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, dsResult);
        // With no rows, the response's total count is still kept and no column lookups are done.
        if (dsResult.getItems().isEmpty()) {
            return ResultSet.builder()
                            .items(Collections.emptyList())
                            .totalCount(dsResult.getTotalCount())
                            .build();
        }

        List<ResultSet.ResultItem> items = new ArrayList<>();
        PropertyIndex propertyIndex = new PropertyIndex(query.getProperties());
        // The code uses each looked-up column position directly, so "@modelKey" and every query
        // property must appear in the response's property list.
        int idIndex = dsResult.getProperties().indexOf("@modelKey");
        for (ResourceModelTypes.ResourceItem item : dsResult.getItems()) {
            DataValue vapiIdValue = item.getPropertyValues().get(idIndex);
            String id = (String) bindingConverter.convertToJava(vapiIdValue);
            // A mapped resource type, if there is one, replaces the query's type when deciding
            // whether the ID carries a server GUID.
            String resourceType = DsDataProvider.RESOURCE_TYPE_BY_MODEL.get(query.getResourceType());
            ResourceId resourceId = new ResourceId(
                    ServerGuidHelper.removeServerGuid(id, resourceType != null ? resourceType : query.getResourceType()),
                    dataSourceId);
            List<Object> values = new ArrayList<>();
            for (String property : query.getProperties()) {
                // Values follow the query order, not the response order. With query [name, state]
                // and response columns [@modelKey, state, name], name reads column 2 and state
                // reads column 1.
                int index = dsResult.getProperties().indexOf(property);
                DataValue vapiValue = item.getPropertyValues().get(index);
                Object value = bindingConverter.convertToJava(vapiValue);
                values.add(PropertyValueNormalizer.normalize(value));
            }
            items.add(new ResultSet.ResultItem(resourceId, values, propertyIndex));
        }
        return ResultSet.builder()
                        .items(items)
                        .totalCount(dsResult.getTotalCount())
                        .build();
    }

}
