package com.vmware.vcf.vsan.services.model;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A storage compatibility-list data file as read from disk; only its header attributes are used.
 */
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class HclData extends HclAttributes {

    /**
     * Passes both header values to HclAttributes; equality and toString include these inherited
     * fields.
     */
    public HclData(Long timestamp, String jsonUpdatedTime) {
        super(timestamp, jsonUpdatedTime);
    }
}
