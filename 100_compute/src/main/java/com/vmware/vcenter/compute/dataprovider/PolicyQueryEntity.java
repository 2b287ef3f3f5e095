/*
 * Holds one row of a policy-name query: a type, a model key and a policy name, emitted as string
 * values in that order.
 */
package com.vmware.vcenter.compute.dataprovider;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;

import java.util.ArrayList;
import java.util.List;

// Entity to represent metadata and policyName for policy name queries
public class PolicyQueryEntity {

    public PolicyQueryEntity(String type, String modelKey, String policyName) {
        this._type = type;
        this._modelKey = modelKey;
        this._policyName = policyName;
    }

    public List<DataValue> getDataValueList()
    {
        List<DataValue> dataValues = new ArrayList<>();

        dataValues.add(new StringValue(_type));
        dataValues.add(new StringValue(_modelKey));
        dataValues.add(new StringValue(_policyName));
        return dataValues;
    }

    private String _type;
    private String _modelKey;
    private String _policyName;
}
