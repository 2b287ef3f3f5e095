/*
 * Serves resource-model queries for policy capabilities. A query must have no filter and ask for
 * exactly the six capability columns. The result then has one row per UI-supported capability from
 * the capabilities provider, with values produced by getDataValueListForCapability in a fixed
 * column order.
 */
package com.vmware.vcenter.compute.dataprovider;

import com.vmware.cis.data.provider.ResourceModelTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vcenter.compute.helpers.LocalizableMessageHelper;
import com.vmware.vcenter.compute.policies.CapabilitiesProviderImpl;
import com.vmware.vcenter.compute.policies.CapabilityInfoInt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CapabilitiesModel
{


    static void processQuerySpecForCapabilities(CapabilitiesProviderImpl cpi,
        ResourceModelTypes.QuerySpec querySpec, AsyncContext asyncContext)
    {
        // Filtering is not supported for this model, so any filter is reported as an invalid
        // argument.
        if (querySpec.getFilter() != null) {
            LocalizableMessageHelper.throwInvalidArgumentError("QuerySpec",
                asyncContext);
        }

        List<String> queriedProps = querySpec.getProperties();

        // Exactly six properties are required. Together with the containsAll check below, this
        // means the request names the six expected columns once each; a seventh or a repeat fails
        // here.
        if (queriedProps == null || queriedProps.size() != 6) {
            LocalizableMessageHelper.throwInvalidArgumentError(Constants._QUERY_SPEC_PROPERTIES,
                asyncContext);
        }

        List<String> expectedProperties =
            Arrays.asList(Constants._TYPE_PROPERTY, Constants._MODEL_KEY_PROPERTY,
                Constants._CAPABILITY_IDENTIFIER_PROPERTY, Constants._CAPABILITY_NAME_PROPERTY,
                Constants._CAPABILITY_DESCRIPTION_PROPERTY,
                Constants._CAPABILITY_TAG_USAGE_DESCRIPTION_PROPERTY);

        // containsAll ignores order, so the request may list the columns in any sequence.
        if (!queriedProps.containsAll(expectedProperties)) {
            LocalizableMessageHelper.throwInvalidArgumentError(Constants._QUERY_SPEC_PROPERTIES,
                asyncContext);
        }

        ResourceModelTypes.ResultSet rs = new ResourceModelTypes.ResultSet();
        List<ResourceModelTypes.ResourceItem> resourceItemList = new ArrayList<>();

        // A capability that is not UI-supported yields null and produces no row, so the row count
        // can be lower than the provider's capability count.
        for (Map.Entry<String, CapabilityInfoInt> m : cpi.getCapabilities().entrySet()) {
            ResourceModelTypes.ResourceItem resourceItem = new ResourceModelTypes.ResourceItem();
            List<DataValue> dv = getDataValueListForCapability(m.getKey(), m.getValue());

            // Skip this capability if it is not UI-supported.
            if (dv == null) continue;
            resourceItem.setPropertyValues(dv);
            resourceItemList.add(resourceItem);
        }

        // Columns are reported in expectedProperties order, not the requested order, because that
        // is the order in which each row's values are built.
        rs.setProperties(expectedProperties);
        rs.setItems(resourceItemList);
        asyncContext.setResult(rs);
    }


    // Returns the dataValue List for the capability if it is UI-Supported,
    // otherwise returns null.
    static List<DataValue> getDataValueListForCapability(String capId, CapabilityInfoInt info)
    {
        if (!info.isUISupported()) return null;

        List<DataValue> dataValues = new ArrayList<>();
        // These six values must stay in the same order as expectedProperties in
        // processQuerySpecForCapabilities. Both @modelKey and capability_identifier carry the
        // capability id.
        dataValues.add(new StringValue(Constants._CAPABILITIES_RESOURCE_MODEL));                              // @type
        dataValues.add(new StringValue(capId));                                                               // @modelKey
        dataValues.add(new StringValue(capId));                                                               // capability_identifier
        dataValues.add(info.getName()._getDataValue());                       // capability_name
        dataValues.add(info.getDescription()._getDataValue());                // capability_description
        dataValues.add(info.getTagUsageDescription()._getDataValue());        // capability_tag_usage_description
        return dataValues;
    }
}
