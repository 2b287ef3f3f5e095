package com.vmware.vcf.common.nsxt.services.util;

import java.util.UUID;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Utility class related to Nsx activities.
 */
@Slf4j
@Setter
@Service
public class NsxUtil {

    /**
     * Defaults to 255 when the property is not set.
     */
    @Value("${nsxt.maxcharsallowedinnsxtnamings:255}")
    private Integer maxCharsAllowedInNsxtNamings;

    /**
     * Method to form the default uplink profile name.
     * <br>The name is built as
     * <pre>
     *  &lt;first-label-of-host-name&gt;-&lt;cluster-name&gt;-&lt;cVDS-name&gt;
     * </pre>
     * When the generated name is longer than the configured maximum length, it is trimmed from the
     * rear side and a random UUID is appended, so that two hosts sharing the same trimmed name,
     * cluster name and cVDS name do not end up with conflicting uplink profile names.
     *
     * @param nsxtHostMobAddress host name whose first label is used
     * @param clusterName Instance of clusterName
     * @param cVdsName Instance of cVDS name
     * @return String generated uplink profile name
     */
    public String getDefaultUplinkProfileName(String nsxtHostMobAddress, String clusterName, String cVdsName){
        // Only the first label is kept, e.g. "host1.example.local" becomes "host1"; a name with no
        // dot is used whole.
        String nsxtHost = StringUtils.substringBefore(nsxtHostMobAddress, ".");
        String defaultUplinkProfileName = String.format("%s-%s-%s", nsxtHost, clusterName, cVdsName);
        // Names at exactly the limit are kept unchanged; only longer ones are trimmed.
        if(defaultUplinkProfileName.length() > maxCharsAllowedInNsxtNamings){
            log.info("Generated uplink profile name greater than {}, hence triming and appending random unique UUID", maxCharsAllowedInNsxtNamings);
            defaultUplinkProfileName = trimAndAppendUUID(defaultUplinkProfileName, maxCharsAllowedInNsxtNamings);
        }
        return defaultUplinkProfileName;
    }

    /**
     * Trims the generated uplink profile name from the rear and appends a dash and a random UUID,
     * so that the result is exactly maxCharsAllowed characters long.
     *
     * <p>
     * The front of the name is kept because the trailing cluster and cVDS names could be the same
     * across different deployments.
     * </p>
     *
     * @param generatedName has a length greater than maxCharsAllowed
     * @param maxCharsAllowed upper limit on length of generated name.
     * @return trimmed name with an appended UUID
     */
    private static String trimAndAppendUUID(String generatedName, int maxCharsAllowed){
        // A random UUID string is always 36 characters, so 37 characters, dash included, are
        // reserved.
        String uuid = UUID.randomUUID().toString();
        // With the default limit of 255, the first 218 characters are kept, then "-" and the
        // 36-character UUID, giving exactly 255. A limit below 37 makes the substring end negative
        // and throws.
        return String.format("%s-%s", generatedName.substring(0, maxCharsAllowed - (uuid.length()+1)), uuid);
    }
}
