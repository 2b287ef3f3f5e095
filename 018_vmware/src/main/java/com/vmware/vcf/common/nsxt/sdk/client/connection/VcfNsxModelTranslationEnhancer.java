package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.nsx_policy.model.PolicyHostTransportNodeProfile;
import com.vmware.nsx_policy.model.PolicyTransportZone;
import com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile;
import com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeBase;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone;
import com.vmware.vcf.common.nsxt.sdk.client.model.UplinkHostSwitchProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Converts between the VCF model and NSX policy objects by swapping ids and policy paths in place;
 * every method mutates its arguments and returns nothing.
 */
@Slf4j
public class VcfNsxModelTranslationEnhancer {

    /**
     * Loads the ids, looked up by their paths, of the policy-based nested
     * objects of the given policy-based transport node.
     *
     * @param apiConnection includes connection details.
     * @param transportNode which should have the fetched policy-based objects.
     */
    public static void loadIdsForPolicyBasedTransportNode( ApiConnection apiConnection, TransportNodeBase transportNode ) {
        // Arrays.asList wraps a single element, so a null node reaches the per-node loader, which
        // skips it.
        loadIdsForPolicyBasedTransportNodeObjects( apiConnection, Arrays.asList( transportNode ) );
    }

    /**
     * Loads the ids, looked up by their paths, of the policy-based nested
     * objects of the given policy-based transport nodes.
     *
     * @param apiConnection       includes connection details.
     * @param transportNodeObject which should have the fetched policy-based
     *                            objects.
     */
    public static <T extends TransportNodeBase> void loadIdsForPolicyBasedTransportNodeObjects(
            ApiConnection apiConnection, Collection<T> transportNodeObject ) {
        // Returning here also avoids the two inventory listings below when there is nothing to
        // resolve.
        if ( CollectionUtils.isEmpty( transportNodeObject ) ) {
            return;
        }
        // Both inventories are listed once up front and shared by every node, so a batch costs two
        // listings instead of two per node.
        List<PolicyUplinkHostSwitchProfile> allUplinkProfiles = apiConnection.policyHostSwitchProfiles().stream()
                .collect( Collectors.toList() );
        List<PolicyTransportZone> allTransportZones = apiConnection.policyTransportZones().stream()
                .collect( Collectors.toList() );

        // A failed lookup for any node throws and stops the loop, so earlier nodes stay updated
        // and later ones do not.
        transportNodeObject.forEach( transportNode -> loadIdsForPolicyBasedStandardHostSwitch( apiConnection,
                transportNode, allUplinkProfiles, allTransportZones ) );
    }

    /**
     * Replaces the TNP id of the given transport node collection with the path
     * of the policy-based TNP.
     *
     * @param transportNodeCollection which should have the policy-based TNP id
     *                                replaced with path
     */
    public static void replaceTnpIdWithPathForPolicyBasedTransportNodeCollection( ApiConnection apiConnection,
            TransportNodeCollection transportNodeCollection ) {
        // Only a null collection is skipped; the profile is then looked up by the current id with
        // no check on the result.
        if ( transportNodeCollection == null ) {
            return;
        }
        String tnpPath = apiConnection.policyHostTransportNodeProfiles()
                .getById( transportNodeCollection.getTransportNodeProfileId() ).getPath();
        // After this call the field named for an id holds a path, and the reverse method below
        // restores the id.
        transportNodeCollection.setTransportNodeProfileId( tnpPath );
        log.debug( "TransportNodeCollection after replacing tnp id with path: {}", transportNodeCollection );
    }

    /**
     * Replaces the TNP path of the given transport node collection with the id.
     *
     * @param transportNodeCollection which should have the policy-based TNP path
     *                                replaced with id if present
     */
    public static void replaceTnpPathWithIdForPolicyBasedTransportNodeCollection( ApiConnection apiConnection,
            TransportNodeCollection transportNodeCollection ) {
        // A null argument is skipped here because Arrays.asList would otherwise pass a list
        // holding one null element.
        if ( transportNodeCollection == null ) {
            return;
        }
        replaceTnpPathWithIdForPolicyBasedTransportNodeCollections( apiConnection,
                Arrays.asList( transportNodeCollection ) );
        log.debug( "Transport node collection after replacing TNP path with ID: {}", transportNodeCollection );
    }

    /**
     * Replaces the TNP paths of the given transport node collections with the
     * ids.
     *
     * @param apiConnection           includes connection details.
     * @param transportNodeCollection which should have the policy-based TNP path
     *                                replaced with id if present
     */
    public static void replaceTnpPathWithIdForPolicyBasedTransportNodeCollections( ApiConnection apiConnection,
            Collection<TransportNodeCollection> transportNodeCollection ) {
        // Null and empty collections both return before the profile inventory is listed.
        if ( CollectionUtils.isEmpty( transportNodeCollection ) ) {
            return;
        }
        // Collectors.toMap throws IllegalStateException when two profiles share a path.
        Map<String, String> tnpIdByTnpPath = apiConnection.policyHostTransportNodeProfiles().stream()
                .collect( Collectors.toMap( PolicyHostTransportNodeProfile::getPath,
                        PolicyHostTransportNodeProfile::getId ) );
        // A value with no matching profile path is kept as it is.
        transportNodeCollection.forEach( tnc -> tnc.setTransportNodeProfileId( tnpIdByTnpPath.getOrDefault(
                tnc.getTransportNodeProfileId(), tnc.getTransportNodeProfileId() ) ) );
        log.debug( "TransportNodeCollections after replacing tnp path with id: {}", transportNodeCollection );
    }

    /**
     * Replaces each switch's uplink profile and transport zones with objects rebuilt from the
     * policy inventory, matched on policy path.
     */
    private static void loadIdsForPolicyBasedStandardHostSwitch( ApiConnection apiConnection,
            TransportNodeBase transportNode, List<PolicyUplinkHostSwitchProfile> allUplinkProfiles,
            List<PolicyTransportZone> allTransportZones ) {
        // Null entries in the node collection are skipped.
        if ( Objects.isNull( transportNode ) ) {
            return;
        }
        List<StandardHostSwitch> standardHostSwitches = transportNode.getStandardHostSwitches();
        // Each switch is updated in place before the next is resolved, so an exception can leave a
        // node partly converted.
        for ( StandardHostSwitch standardHostSwitch : standardHostSwitches ) {
            UplinkHostSwitchProfile uplinkHostSwitchProfile = standardHostSwitch.getUplinkProfile();
            // The uplink profile must exist locally; a missing path throws NoSuchElementException
            // with no message. A null policy path never matches, because equals is called on the
            // inventory path.
            UplinkHostSwitchProfile newUplinkHostSwitchProfile = allUplinkProfiles.stream()
                    .filter( policyUplinkProfile -> policyUplinkProfile.getPath()
                            .equals( uplinkHostSwitchProfile.getPolicyPath() ) )
                    .map( policyUplinkProfile -> VcfNsxModelTranslatorHostSwitch.toVcfUplinkHostSwitchProfile( policyUplinkProfile ) )
                    .findFirst()
                    .orElseThrow( () -> new NoSuchElementException() );
            standardHostSwitch.setUplinkProfile( newUplinkHostSwitchProfile );
            log.debug(
                    "Policy transport node updates: transport node name: {}, VDS name {}, uplink profile ID: {}, uplink profile path: {}",
                    transportNode.getDisplayName(),
                    standardHostSwitch.getName(),
                    newUplinkHostSwitchProfile.getId(),
                    newUplinkHostSwitchProfile.getPolicyPath() );

            // The zone list is rebuilt rather than edited, keeping the original order, and it
            // replaces the old list only after every zone resolves.
            List<TransportZone> newTransportZones = new ArrayList<>();
            for ( TransportZone transportZone : standardHostSwitch.getTransportZones() ) {
                // Local inventory is tried first; only global-infra paths that are not found
                // locally fall through to a federation lookup.
                Optional<TransportZone> transportZoneByGivenPath = allTransportZones
                        .stream().filter( policyTransportZone -> policyTransportZone
                                .getPath().equals( transportZone.getPolicyPath() ) )
                        .map( policyTransportZone -> VcfNsxModelTranslator.fromPolicyTransportZone( policyTransportZone ) )
                        .findFirst();
                if ( transportZoneByGivenPath.isPresent() ) {
                    newTransportZones.add( transportZoneByGivenPath.get() );
                    log.debug(
                            "Policy transport node updates: transport node name: {}, VDS name {}, transport zone ID: {}, transport zone path: {}",
                            transportNode.getDisplayName(),
                            standardHostSwitch.getName(),
                            transportZoneByGivenPath.get().getId(),
                            transportZoneByGivenPath.get().getPolicyPath() );
                } else if ( transportZone.getPolicyPath().contains( "/global-infra" ) ) {
                    // federation scenario: the given tz path /global-infra/... was
                    // not found among the local transport zones above
                    String transportZoneIdFromGlobalInfraByGivenPath = apiConnection
                            .policyTransportZones()
                            .streamFromGlobalInfraByReferencePath( transportZone.getPolicyPath() )
                            .filter( policyTransportZone -> policyTransportZone
                                    .getPath().equals( transportZone.getPolicyPath() ) )
                            .map( policyTransportZone -> policyTransportZone.getUniqueId() ).findFirst()
                            .orElseThrow( () -> new NoSuchElementException(
                                    String.format( "No transport zone found for given path %s",
                                            transportZone.getPolicyPath() ) ) );
                    // brief pause between inventory queries
                    TimerUtil.waitInMillis( 5 );
                    // The global-infra lookup yields a unique id that is then fetched again
                    // locally, so each such zone costs two extra calls plus two 5 ms pauses.
                    log.info(
                            "[Applicable in federated environment only] Tz unique id for path {} queried from global infra: {}",
                            transportZone.getPolicyPath(), transportZoneIdFromGlobalInfraByGivenPath );
                    TransportZone tz = VcfNsxModelTranslator.fromPolicyTransportZone(
                            apiConnection.policyTransportZones().getByUniqueId( transportZoneIdFromGlobalInfraByGivenPath ) );
                    newTransportZones.add( tz );
                    // brief pause between inventory queries
                    TimerUtil.waitInMillis( 5 );
                } else {
                    // A non-global path with no local match aborts the whole node, and the switch
                    // keeps its old zones.
                    throw new NoSuchElementException( String.format( "No transport zone found for given path %s",
                            transportZone.getPolicyPath() ) );
                }
            }
            standardHostSwitch.setTransportZones( newTransportZones );
        }
    }

}
