/*
 * Converts tag lists between the VCF Tag model and the two NSX SDK tag types: management-plane
 * tags under com.vmware.nsx and policy tags under com.vmware.nsx_policy. Only tag and scope are
 * copied, and list order is kept.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.Tag;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class VcfNsxModelTranslatorTag {

    /**
     * A null or empty input returns null rather than an empty list; otherwise each VCF tag gives
     * one tag at the same position, so two tags give two.
     */
    public static List<com.vmware.nsx.model.Tag> toMpTags( List<Tag> vcfTags ) {
        if ( CollectionUtils.isEmpty( vcfTags ) ) {
            return null;
        }

        return vcfTags.stream()
                .map( vcfTag -> new com.vmware.nsx.model.Tag.Builder()
                        .setTag( vcfTag.getTag() )
                        .setScope( vcfTag.getScope() )
                        .build() )
                .collect( Collectors.toList() );
    }

    /**
     * Follows the same null-for-empty rule as toMpTags, but builds policy tags.
     */
    public static List<com.vmware.nsx_policy.model.Tag> toPolicyTags( List<Tag> vcfTags ) {
        if ( CollectionUtils.isEmpty( vcfTags ) ) {
            return null;
        }

        return vcfTags.stream()
                .map( vcfTag -> new com.vmware.nsx_policy.model.Tag.Builder()
                        .setTag( vcfTag.getTag() )
                        .setScope( vcfTag.getScope() )
                        .build() )
                .collect( Collectors.toList() );
    }

    /**
     * Unlike the to* methods, a null or empty input gives an immutable empty list, so the result
     * can be iterated without a null check.
     */
    public static List<Tag> fromNsxMpToVcfTags( List<com.vmware.nsx.model.Tag> nsxTags ) {
        if ( CollectionUtils.isEmpty( nsxTags ) ) {
            return Collections.emptyList();
        }

        return nsxTags.stream()
                .map( nsxTag -> Tag.builder().tag( nsxTag.getTag() ).scope( nsxTag.getScope() ).build() )
                .collect( Collectors.toList() );
    }

    public static List<Tag> fromNsxPolicyToVcfTags( List<com.vmware.nsx_policy.model.Tag> nsxTags ) {
        if ( CollectionUtils.isEmpty( nsxTags ) ) {
            return Collections.emptyList();
        }

        return nsxTags.stream()
                .map( nsxTag -> Tag.builder().tag( nsxTag.getTag() ).scope( nsxTag.getScope() ).build() )
                .collect( Collectors.toList() );
    }

}
