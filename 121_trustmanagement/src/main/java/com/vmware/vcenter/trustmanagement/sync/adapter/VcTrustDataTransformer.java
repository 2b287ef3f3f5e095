/*
 * Converts between trust-management types and sync data items. A data id is the trust id with a
 * vctrust- or vcidentity- prefix, and getTrustId and getDataItemIdType parse that prefix back.
 * VcIdentity Info is mapped into a VcTrustsTypes.Info without a group map, and data items become
 * create or update specs. Lists and maps are copied shallowly into new collections, so results
 * never share containers with their sources. A null source collection yields an empty one.
 */
package com.vmware.vcenter.trustmanagement.sync.adapter;

import com.vmware.vcenter.identity.VcIdentityTypes;
import com.vmware.vcenter.trust.VcTrustsTypes;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.TrustUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class defines methods to generate the following types of data.
 *  trustData
 *  createSpec,
 *  updateSpec
 *  dataItemId.
 *
 */
public class VcTrustDataTransformer {

    public static final String VC_TRUST_ID_PREFIX = "vctrust-";
    public static final String VC_IDENTITY_ID_PREFIX = "vcidentity-";

    /**
     * Generates data item id for vctrust/vcidentity.
     *
     * @param itemType
     * @param vcTrustId
     * @return dataItemId for method arguments for sync APIs.
     */
    public static String getDataItemId(VcTrustDataItem.ItemType itemType, String vcTrustId)
            throws InvalidArgumentException {
        TrustUtil.validateAsId(vcTrustId, "trustId");

        // Example: VcTrust with id d1 gives vctrust-d1. A null itemType fails in the switch with
        // NullPointerException before any branch.
        switch (itemType) {
        case VcTrust:
            return VC_TRUST_ID_PREFIX + vcTrustId;

        case VcIdentity:
            return VC_IDENTITY_ID_PREFIX + vcTrustId;

        default:
            throw new InvalidArgumentException(String.format("Item type %s not supported", itemType.toString()));
        }
    }

    public static String getTrustId(String dataId) throws InvalidArgumentException {
        TrustUtil.validateAsId(dataId, "dataId");
        // Inverse of getDataItemId: vcidentity-d1 gives d1. An id with neither prefix, such as
        // plain d1, is rejected.
        if (dataId.startsWith(VC_TRUST_ID_PREFIX)) {
            return dataId.substring(VC_TRUST_ID_PREFIX.length());
        } else if (dataId.startsWith(VC_IDENTITY_ID_PREFIX)) {
            return dataId.substring(VC_IDENTITY_ID_PREFIX.length());
        } else {
            throw new InvalidArgumentException(String.format("Failed to parse dataId %s.", dataId));
        }
    }

    public static VcTrustDataItem buildVcTrustDataItemFromVcTrust(String vcTrustId, VcTrustsTypes.Info vcTrustInfo)
            throws InvalidArgumentException {
        TrustUtil.validateNotNull(vcTrustInfo, "vcTrustInfo");
        return new VcTrustDataItem(VcTrustDataItem.ItemType.VcTrust, vcTrustId, vcTrustInfo);
    }

    public static VcTrustDataItem buildVcTrustDataItemFromVcIdentity(VcIdentityTypes.Info vcIdentityInfo)
            throws InvalidArgumentException {
        TrustUtil.validateNotNull(vcIdentityInfo, " vcIdentityInfo");
        // The identity's domain becomes the trust id, so the resulting dataId is vcidentity- plus
        // that domain.
        String vcIdentityId = vcIdentityInfo.getDomain();
        TrustUtil.validateNotNull(vcIdentityId, "vcIdentityId");

        VcTrustsTypes.Info vcTrustInfo = buildVcTrustFromVcIdentity(vcIdentityInfo);
        return new VcTrustDataItem(VcTrustDataItem.ItemType.VcIdentity, vcIdentityId, vcTrustInfo);

    }

    public static VcTrustsTypes.CreateSpec buildVcTrustCreateSpecFromDataItem(VcTrustDataItem dataItem)
            throws InvalidArgumentException {
        TrustUtil.validateNotNull(dataItem, "dataItem");

        VcTrustDataItem.ItemType itemType = dataItem.getItemType();
        // Only VcTrust items can be created; a VcIdentity item is refused even though it carries
        // trust Info.
        if (itemType != VcTrustDataItem.ItemType.VcTrust) {
            throw new InvalidArgumentException(
                    String.format("Type: %s not supported. Only VcTrust type supported", itemType));
        }

        VcTrustsTypes.CreateSpec createSpec = new VcTrustsTypes.CreateSpec();
        // The domain is set to the bare trust id, not the prefixed dataId.
        createSpec.setDomain(dataItem.getTrustId());

        VcTrustsTypes.Info vcTrustInfo = dataItem.getTrustInfo();

        createSpec.setGroupMap(cloneMap(vcTrustInfo.getGroupMap()));
        createSpec.setSigningCertChains(cloneList(vcTrustInfo.getSigningCertChains()));
        createSpec.setLabel(vcTrustInfo.getLabel());
        createSpec.setType(vcTrustInfo.getType());
        createSpec.setUpnSuffixes(cloneList(vcTrustInfo.getUpnSuffixes()));

        return createSpec;
    }

    public static VcTrustsTypes.UpdateSpec buildVcTrustUpdateSpecFromDataItem(VcTrustDataItem dataItem)
            throws InvalidArgumentException {
        TrustUtil.validateNotNull(dataItem, "dataItem");

        VcTrustsTypes.UpdateSpec updateSpec = new VcTrustsTypes.UpdateSpec();
        VcTrustsTypes.Info vcTrustInfo = dataItem.getTrustInfo();
        // The group map is copied only for VcTrust items; Info built from a VcIdentity never has
        // one, so for those items the spec's group map is not touched.
        if (VcTrustDataItem.ItemType.VcTrust == dataItem.getItemType()) {
            updateSpec.setGroupMap(cloneMap(vcTrustInfo.getGroupMap()));
        }
        updateSpec.setLabel(vcTrustInfo.getLabel());
        updateSpec.setSigningCertChains(cloneList(vcTrustInfo.getSigningCertChains()));
        updateSpec.setType(vcTrustInfo.getType());
        updateSpec.setUpnSuffixes(cloneList(vcTrustInfo.getUpnSuffixes()));

        return updateSpec;
    }

    /**
     * Uses the same prefix test as getTrustId but returns the type instead of the suffix; the
     * vctrust- check runs first, and no id can match both prefixes.
     */
    public static VcTrustDataItem.ItemType getDataItemIdType(String dataId)
            throws InvalidArgumentException {
        TrustUtil.validateAsId(dataId, "dataId");
        if (dataId.startsWith(VC_TRUST_ID_PREFIX)) {
            return VcTrustDataItem.ItemType.VcTrust;
        } else if (dataId.startsWith(VC_IDENTITY_ID_PREFIX)) {
            return VcTrustDataItem.ItemType.VcIdentity;
        } else {
            throw new InvalidArgumentException(String.format("Failed to parse dataId %s.", dataId));
        }
    }

    /**
     * Copies label, type, signing chains and UPN suffixes; the domain is carried separately as the
     * item's trust id.
     */
    private static VcTrustsTypes.Info buildVcTrustFromVcIdentity(VcIdentityTypes.Info vcIdentityInfo)
            throws InvalidArgumentException {
        TrustUtil.validateNotNull(vcIdentityInfo, "vcIdentityInfo");
        VcTrustsTypes.Info vcTrustInfo = new VcTrustsTypes.Info();

        vcTrustInfo.setLabel(vcIdentityInfo.getLabel());
        vcTrustInfo.setType(vcIdentityInfo.getType());

        vcTrustInfo.setSigningCertChains(cloneList(vcIdentityInfo.getSigningCertChains()));
        vcTrustInfo.setUpnSuffixes(cloneList(vcIdentityInfo.getUpnSuffixes()));

        return vcTrustInfo;
    }

    /**
     * Shallow copy: elements stay shared with the original. Null gives an empty, mutable ArrayList
     * rather than null.
     */
    private static <T> List<T> cloneList(List<T> original) {
        List<T> clone = new ArrayList<T>();
        if (original != null) {
            clone.addAll(original);
        }
        return clone;
    }

    /**
     * Works like cloneList but for maps: keys and values stay shared, and null gives an empty
     * HashMap.
     */
    private static <Key, Value> Map<Key, Value> cloneMap(Map<Key, Value> original) {
        Map<Key, Value> clone = new HashMap<Key, Value>();
        if (original != null) {
            clone.putAll(original);
        }
        return clone;
    }
}
