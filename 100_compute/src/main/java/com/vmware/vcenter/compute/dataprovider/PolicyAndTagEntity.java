/*
 * Holds one policy row: the policy's id, name and description, its capability, and optional VM and
 * host tag-association details with usage counts and a status. The constructor sets the policy and
 * capability fields, and setters fill the tag fields afterward. getDataValueList turns the row
 * into values ordered like the requested property list.
 */
package com.vmware.vcenter.compute.dataprovider;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcenter.compute.helpers.LocalizableMessageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

// Entity to represent metadata, policy and tag association for a given policy
public class PolicyAndTagEntity {

    /**
     * Tag names, counts and status are not set here; until their setters run, the tag and status
     * fields stay null and the counts stay 0.
     */
    public PolicyAndTagEntity(String policyId, String policyName, String policyDescription,
            String capabilityId, LocalizableMessage capabilityName, LocalizableMessage capabilityDesc) {
        this._policyId = policyId;
        this._policyName = policyName;
        this._policyDescription = policyDescription;
        this._capabilityId = capabilityId;
        this._capabilityName = capabilityName;
        this._capabilityDesc = capabilityDesc;
    }

    public void setVmTagId(String vmTagId) {
        this._vmTagId = vmTagId;
    }
    public String getVmTagId() { return _vmTagId; }

    public void setVmTagName(String vmTagName) {
        this._vmTagName = vmTagName;
    }

    public void setVmCategoryName(String vmCategoryName) {
        this._vmCategoryName = vmCategoryName;
    }

    public void setVmTagRefCount(long vmTagRefCount) {
        this._vmTagRefCount = vmTagRefCount;
    }

    public void setPolicyStatus(String policyStatus) {
        this._policyStatus = policyStatus;
    }

    public void setHostTagId(String hostTagId) {
        this._hostTagId = hostTagId;
    }
    public String getHostTagId() { return _hostTagId; }

    public String getPolicyId() {return _policyId; }

    public void setHostTagName(String hostTagName) {
        this._hostTagName = hostTagName;
    }

    public void setHostCategoryName(String hostCategoryName) {
        this._hostCategoryName = hostCategoryName;
    }

    public void setHostTagRefCount(long hostTagRefCount) {
        this._hostTagRefCount = hostTagRefCount;
    }

    // Constructs a list of DataValue objects from the requested properties.
    // This list contains all the property values for one Policy/Tag-Association.
    // Reports an invalid argument error if a property cannot be identified,
    // or it is repeated in the input.
    public List<DataValue> getDataValueList(List<String> properties, AsyncContext asyncContext)
    {
        // The TreeSet holds the properties seen so far; a failed add marks a repeat.
        Set<String> propSet = new TreeSet<String>();
        List<DataValue> dataValues = new ArrayList<>();

        // Values are appended in the order properties are listed. For example, [@type,
        // policy_name] yields the policies model name followed by the policy name.
        for (String prop : properties) {
            if (!propSet.add(prop)) { // !add() indicates repeated property
                LocalizableMessageHelper.throwInvalidArgumentError(Constants._QUERY_SPEC_PROPERTIES, asyncContext);
            }

            if (Constants._TYPE_PROPERTY.equals(prop)) {
                dataValues.add(new StringValue(Constants._POLICIES_RESOURCE_MODEL));
            } else if (Constants._MODEL_KEY_PROPERTY.equals(prop)) {
                // @modelKey and policy_identifier both resolve to the policy id.
                dataValues.add(new StringValue(_policyId));
            } else if (Constants._POLICY_IDENTIFIER_PROPERTY.equals(prop)) {
                dataValues.add(new StringValue(_policyId));
            } else if (Constants._POLICY_NAME_PROPERTY.equals(prop)) {
                dataValues.add(new StringValue(_policyName));
            } else if (Constants._POLICY_DESCRIPTION_PROPERTY.equals(prop)) {
                dataValues.add(new StringValue(_policyDescription));
            } else if (Constants._CAPABILITY_IDENTIFIER_PROPERTY.equals(prop)) {
                dataValues.add(new StringValue(_capabilityId));
            } else if (Constants._CAPABILITY_NAME_PROPERTY.equals(prop)) {
                // The capability name and description are converted through their _getDataValue
                // method rather than wrapped in StringValue.
                dataValues.add(_capabilityName._getDataValue());
            } else if (Constants._CAPABILITY_DESCRIPTION_PROPERTY.equals(prop)) {
                dataValues.add(_capabilityDesc._getDataValue());
            } else if (Constants._VM_TAG_IDENTIFIER_PROPERTY.equals(prop)) {
                dataValues.add(new StringValue(_vmTagId));
            } else if (Constants._VM_TAG_NAME_PROPERTY.equals(prop)) {
                dataValues.add(new StringValue(_vmTagName));
            } else if (Constants._VM_CATEGORY_NAME_PROPERTY.equals(prop)) {
                dataValues.add(new StringValue(_vmCategoryName));
            } else if (Constants._VM_TAG_ASSOCIATION_COUNT_PROPERTY.equals(prop)) {
                // Counts are long fields wrapped in IntegerValue; an unset count is reported as 0.
                dataValues.add(new IntegerValue(_vmTagRefCount));
            } else if (Constants._HOST_TAG_IDENTIFIER_PROPERTY.equals(prop)) {
                // Host Tag Id can be null so we construct the StringValue accordingly.
                dataValues.add(_hostTagId == null ? null : new StringValue(_hostTagId));
            } else if (Constants._HOST_TAG_NAME_PROPERTY.equals(prop)) {
                // Host TagName can be null so we construct the StringValue accordingly.
                dataValues.add(_hostTagName == null ? null : new StringValue(_hostTagName));
            } else if (Constants._HOST_CATEGORY_NAME_PROPERTY.equals(prop)) {
                // Host categoryName can be null so we construct the StringValue accordingly.
                dataValues.add(_hostCategoryName == null ? null : new StringValue(_hostCategoryName));
            } else if (Constants._HOST_TAG_ASSOCIATION_COUNT_PROPERTY.equals(prop)) {
                dataValues.add(new IntegerValue(_hostTagRefCount));
            } else if (Constants._POLICY_STATUS_PROPERTY.equals(prop)) {
                dataValues.add(new StringValue(_policyStatus));
            } else {
                // Any property outside the names handled above is reported as an invalid argument.
                LocalizableMessageHelper.throwInvalidArgumentError(Constants._QUERY_SPEC_PROPERTIES, asyncContext);
            }
        }
        return dataValues;
    }

    private String _policyId;
    private String _policyName;
    private String _policyDescription;
    private String _capabilityId;
    private LocalizableMessage _capabilityName;
    private LocalizableMessage _capabilityDesc;
    /**
     * VM tag fields have no null check when read, unlike the host tag fields.
     */
    private String _vmTagId;
    private String _vmTagName;
    private String _vmCategoryName;
    private long _vmTagRefCount;
    /**
     * Host tag fields may remain null when no host tag is associated; getDataValueList handles
     * this case.
     */
    private String _hostTagId;
    private String _hostTagName;
    private String _hostCategoryName;
    private long _hostTagRefCount;
    private String _policyStatus;
}
