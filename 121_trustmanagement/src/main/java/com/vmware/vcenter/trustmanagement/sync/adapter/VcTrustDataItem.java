/*
 * Immutable, serializable pairing of a trust Info with its item type and ids, where dataId is
 * derived from type and trust id by VcTrustDataTransformer. The constructor validates the trust
 * id, the Info and the derived dataId, so every built item carries a checked dataId. For example,
 * type VcIdentity with trust id d1 gives vcidentity-d1.
 */
package com.vmware.vcenter.trustmanagement.sync.adapter;

import com.vmware.vcenter.trust.VcTrustsTypes;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.TrustUtil;

import java.io.Serializable;

/**
 * VcTrustDataItem is the container for data return from or consumed as method
 * arguments by sync APIs.
 */
public class VcTrustDataItem implements Serializable{
    private static final long serialVersionUID = 1L;

    public enum ItemType {
        VcTrust,
        VcIdentity,
    }

    /**
     * Holds the caller's Info reference itself, not a copy.
     */
    private final VcTrustsTypes.Info trustInfo;
    private final ItemType itemType;
    private final String dataId;
    private final String trustId;

    public VcTrustDataItem(ItemType iType, String vcTrustId, VcTrustsTypes.Info vcTrustInfo)
            throws InvalidArgumentException {

        TrustUtil.validateAsId(vcTrustId, "vcTrustId");
        TrustUtil.validateNotNull(vcTrustInfo, "vcTrustInfo");

        dataId = VcTrustDataTransformer.getDataItemId(iType, vcTrustId);
        TrustUtil.validateAsId(dataId, "dataId");

        itemType = iType;
        trustInfo = vcTrustInfo;
        trustId = vcTrustId;
    }

    public VcTrustsTypes.Info getTrustInfo() {
        return trustInfo;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public String getDataId() {
        return dataId;
    }

    public String getTrustId() {
        return trustId;
    }
}
