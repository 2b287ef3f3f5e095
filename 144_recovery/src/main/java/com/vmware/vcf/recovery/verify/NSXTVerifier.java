/*
 * Compares inventory NSX-T data with the live NSX-T manager reached through an
 * NsxtManagerConnection: the addresses of the online management nodes, and the edge cluster names.
 * Each check fills a fresh SubComponentResult whose device value is a list rather than a single
 * string, stores it in the shared NSXTConsistencyResult and returns the pass flag.
 */
package com.vmware.vcf.recovery.verify;

import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerEdgeClusterOperations;
import com.vmware.vcf.recovery.model.SubComponentResult;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyInput;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class NSXTVerifier {

    private static Logger log = LoggerFactory.getLogger(NSXTVerifier.class);

    /**
     * verify if NSXT managers match
     */
    public boolean verifyNSXTManagers(final NSXTConsistencyInput nsxtConsistencyInput,
            final NSXTConsistencyResult nsxtConsistencyResult, final NsxtManagerConnection manager) {
        SubComponentResult subComponentResult = new SubComponentResult();
        log.debug("vcenterConsistencyInput.getInventoryVCenterClusterCount(): {}", nsxtConsistencyInput.getNsxtManagersIP());
        List<String> inputNSXTManagersIP = nsxtConsistencyInput.getNsxtManagersIP();
        // Device addresses come only from the online nodes in the management cluster status, so a
        // manager node that is not online is missing here and causes a mismatch if the inventory
        // lists it.
        List<String> nsxManagerIPs = manager.clusterOperations().getStatus().getMgmtClusterStatus().getOnlineNodes().stream()
                .map(x -> x.getMgmtClusterListenIpAddress()).collect(Collectors.toList());
        // Both lists are sorted so that equals compares content, not order. The inventory list is
        // sorted in place, which reorders the list held by the input object. Duplicates count: [a,
        // a, b] does not equal [a, b].
        Collections.sort(nsxManagerIPs);
        Collections.sort(inputNSXTManagersIP);
        if (nsxManagerIPs.equals(inputNSXTManagersIP)) {
            log.debug(" verifyNSXTManagers - EQUALS inventory value");
            subComponentResult.setResultPass(true);
            // The device list is recorded in both branches, so a failing report shows what the
            // manager returned.
            subComponentResult.setDeviceValueList(nsxManagerIPs);
        } else {
            log.info("verifyNSXTManagers NOTEQUALS inventory value");
            subComponentResult.setResultPass(false);
            subComponentResult.setDeviceValueList(nsxManagerIPs);
        }
        nsxtConsistencyResult.setNsxtManagersComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }

    /**
     * Verify if the NSXT edge cluster matches
     */
    public boolean verifyEdgeClusterMapping(final NSXTConsistencyInput nsxtConsistencyInput,
            final NSXTConsistencyResult nsxtConsistencyResult, final NsxtManagerConnection manager) {
        SubComponentResult subComponentResult = new SubComponentResult();
        log.debug("nsxtConsistencyInput.getInventoryNSXTEdgeClusterCount(): {}", nsxtConsistencyInput.getEdgeClusterNames());
        List<String> inputNSXTEdgeClusterNames = nsxtConsistencyInput.getEdgeClusterNames();
        NsxtManagerEdgeClusterOperations nsxtManagerEdgeClusterOperations = manager.edgeClusters();
        // An empty inventory list means nothing to check and passes outright in the else branch
        // below.
        if (inputNSXTEdgeClusterNames.size() > 0) {
            if (nsxtManagerEdgeClusterOperations != null) {
                Collection<String> edgeClusterNames = nsxtManagerEdgeClusterOperations.getEdgeClusterNames();
                if (edgeClusterNames != null) {
                    List<String> deviceEdgeClusterNames = edgeClusterNames.stream().collect(Collectors.toList());
                    Collections.sort(inputNSXTEdgeClusterNames);
                    Collections.sort(deviceEdgeClusterNames);
                    // A subset test: inventory [ec1] against device [ec1, ec2] passes, while
                    // inventory [ec1, ec3] against device [ec1, ec2] fails. Extra edge clusters on
                    // the device never cause a failure.
                    boolean areAllInventoryEdgesAvailableInDevice = deviceEdgeClusterNames.containsAll(inputNSXTEdgeClusterNames);

                    if (areAllInventoryEdgesAvailableInDevice) {
                        log.debug(" verifyNSXTEdgesManagers - EQUALS inventory value");
                        subComponentResult.setResultPass(true);
                        subComponentResult.setDeviceValueList(deviceEdgeClusterNames);
                    } else {
                        log.info("verifyNSXTEdgesManagers NOTEQUALS inventory value");
                        subComponentResult.setResultPass(false);
                        subComponentResult.setDeviceValueList(deviceEdgeClusterNames);
                    }
                } else {
                    // No names from the device means the inventory clusters cannot be confirmed,
                    // so the check fails with "NA".
                    subComponentResult.setResultPass(false);
                    subComponentResult.setDeviceValueList(Collections.singletonList("NA"));
                }
            } else {
                subComponentResult.setResultPass(false);
                subComponentResult.setDeviceValueList(Collections.singletonList("NA"));
            }

        } else {
            // Pass is set before any device lookup; the device names, when available, are only
            // reported.
            subComponentResult.setResultPass(true);
            if (nsxtManagerEdgeClusterOperations != null) {
                ArrayList<String> listOfEdgesOnDevice = new ArrayList<>(nsxtManagerEdgeClusterOperations.getEdgeClusterNames());
                subComponentResult.setDeviceValueList(listOfEdgesOnDevice);
            } else {
                subComponentResult.setDeviceValueList(Collections.singletonList("NA"));
            }
        }
        nsxtConsistencyResult.setEdgeClustersComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }
}
