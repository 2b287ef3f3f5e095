/*
 * Forms a control cluster from CLI connections to several controllers. The first controller in the
 * collection's iteration order becomes primary: it receives the shared secret and initializes the
 * cluster. Every other controller then receives the secret and reports its certificate thumbprint,
 * which the primary uses to add it as a member. A second pass activates each member, and it runs
 * only after every member has been added.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.cli.client.NsxtCliControllerConnection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;

@Slf4j
public class NsxtMultiDeviceOperations {
    public static void createControlCluster(String sharedSecret, Collection<NsxtCliControllerConnection> controllers)
            throws Exception{
        NsxtCliControllerConnection primaryController = null;
        Collection<NsxtCliControllerConnection> otherControllers = new ArrayList<>();

        for (final NsxtCliControllerConnection controller: controllers) {
            // The primary is simply the first element visited, so for an unordered collection
            // which controller becomes primary is not fixed.
            if (primaryController == null) {
                primaryController = controller;
            } else {
                otherControllers.add(controller);
            }
        }

        // An empty collection leaves primaryController null and fails here with
        // NullPointerException before any controller is contacted.
        Objects.requireNonNull(primaryController);

        log.debug("Initialize controller {} as primary",
                primaryController.getIpAddress());

        primaryController.setControlClusterSharedSecret(sharedSecret);
        primaryController.initControlCluster();

        for (final NsxtCliControllerConnection peer: otherControllers) {
            log.debug("Setup control plane on controller {}",
                    peer.getIpAddress());

            peer.setControlClusterSharedSecret(sharedSecret);
            String peerThumbprint = peer.getControlClusterCertificateThumbprint();
            // A blank thumbprint throws before this peer is added, and peers handled earlier in
            // the loop stay added.
            Validate.notBlank(peerThumbprint);

            // The primary needs both the peer's address and its thumbprint to add it as a cluster
            // member.
            primaryController.addControlClusterMember(
                    peer.getIpAddress(), peerThumbprint);

        }

        // Activation starts only after the loop above has added every peer. Any exception there
        // means no peer is activated.
        for (final NsxtCliControllerConnection peer: otherControllers) {
            log.debug("Activate control plane on controller {}",
                    peer.getIpAddress());
            peer.setControlClusterActive();
        }
    }
}
