/*
 * Wraps the vSphere storage policy service (PBM) to read, create, update, delete, assign and
 * reapply storage requirement profiles, mostly vSAN ones. The full constructor logs in to vCenter
 * through the factory, puts that session id into a request context as a cookie, and builds a
 * PbmClient for the PBM endpoint on the same host, so both clients share one login. Most methods
 * take the ProfileManager from pbmClient, fetch profiles with a two-step query (ids, then
 * contents), and either read the constraint tree or edit it in place and send the whole edited
 * constraints object back in an update spec. The vCenter manager is used to find vSAN datastores
 * for a cluster and to wait on the reconfigure tasks that a reapply starts. Callers should end
 * with close() or shutdown(), which release both clients.
 */
package com.vmware.evo.sddc.common.client.vmware.pbm;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.capability.types.DiscreteSet;
import com.vmware.vim.binding.pbm.fault.DuplicateName;
import com.vmware.vim.binding.pbm.fault.ProfileStorageFault;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.ApplyProfileOutcome;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileUpdateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.profile.ProfileOperationOutcome;
import com.vmware.vim.binding.pbm.profile.ReconfigOutcome;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.profile.ResourceTypeEnum;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

import java.io.Closeable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.springframework.util.Assert;

/**
 * Holds one PbmClient and one VcManagerBase for its whole life; both fields are final and are set
 * only by the constructors.
 */
@Slf4j
public class PbmManagerBase implements Closeable {

    public static final int MAX_RETRY = 30;
    /**
     * Request-context key under which the vCenter session id is stored, so PBM calls go out under
     * the same session as the vCenter client.
     */
    public static final String VC_SESSION_COOKIE = "vcSessionCookie";

    /**
     * Endpoint pattern whose single %s is filled with the host passed to the constructor as
     * pbmVsphere.
     */
    public static final String _PBMPATH = "https://%s/pbm/sdk";

    /**
     * Matched case-insensitively against getSystemCreatedProfileType() to pick the default profile
     * from the storage requirement profiles.
     */
    public static final String DEFAULT_STORAGE_POLICY_TYPE = "VsanDefaultProfile";
    /**
     * Property id looked up inside the default profile's constraint tree when force provisioning
     * is read or written.
     */
    public static final String FORCE_PROVISIONING_PROPERTY = "forceProvisioning";
    /**
     * Property id that setFailuresToTolerateForPolicy writes and that isFttCapabilitySubProfile
     * uses to pick the sub-profile to extend.
     */
    public static final String FAILURES_TO_TOLERATE_PROPERTY = "hostFailuresToTolerate";
    /**
     * Inclusive lower bound checked before failures-to-tolerate is written.
     */
    public static final Integer MIN_FAILURES_TO_TOLERATE = 0;
    /**
     * Inclusive upper bound, so the accepted values are 0, 1, 2 and 3.
     */
    public static final Integer MAX_FAILURES_TO_TOLERATE = 3;

    // Vsan storage capability attributes
    public static final String STRIPE_WIDTH = "stripeWidth";
    /**
     * Capability ids used as keys in getCapabilities; each must match a capability id in the
     * fetched metadata or buildCapability throws.
     */
    public static final String CACHE_RESERVATION = "cacheReservation";
    /**
     * Same string as FAILURES_TO_TOLERATE_PROPERTY; this one is used when building new
     * capabilities rather than editing existing ones.
     */
    public static final String HOST_FAILURES_TO_TOLERATE = "hostFailuresToTolerate";
    /**
     * Same string as FORCE_PROVISIONING_PROPERTY, used when building capabilities for create and
     * update.
     */
    public static final String FORCE_PROVISIONING = "forceProvisioning";
    /**
     * Capability id added to the spec map only when a proportional capacity value is given.
     */
    public static final String PROPORTIONAL_CAPACITY = "proportionalCapacity";

    /**
     * Name given to the single sub-profile that createStoragePolicy and updateStoragePolicy build.
     */
    public static final String RULE_SET_ONE = "Rule-set 1";
    /**
     * Namespace that isVsanProvider waits for in the vendor info, and the namespace stamped on
     * capabilities added by setNewStorageProfileConstraintInstance.
     */
    private static final String VSAN_NAMESPACE = "VSAN";

    /**
     * Source of every ProfileManager used here; null only after the no-argument constructor.
     */
    private final PbmClient pbmClient;

    /**
     * Used for datastore lookups, task waits and the session id; may be null, which shutdown
     * allows for.
     */
    private final VcManagerBase vcManagerBase;

    /**
     * Passes null for both truststore arguments, which makes the full constructor take the
     * factory's default trust path.
     */
    PbmManagerBase(String pbmVsphere, String userName, String password, VcManagerFactory vcManagerFactory, SSLConnectionSocketFactory sslConnectionSocketFactory) {
        this(pbmVsphere, userName, password, vcManagerFactory, null, null, sslConnectionSocketFactory);
    }

    /**
     * Takes ready-made clients and opens no connection; shutdown will still close both, so the
     * caller hands over ownership.
     */
    public PbmManagerBase(PbmClient pbmClient, VcManagerBase vcManagerBase) {
        this.pbmClient = pbmClient;
        this.vcManagerBase = vcManagerBase;
    }

    /**
     * Order matters: the vCenter login must succeed first, because its session id becomes the
     * cookie the PBM client sends.
     */
    PbmManagerBase(
            String pbmVsphere,
            String userName,
            String password,
            VcManagerFactory vcManagerFactory,
            String truststoreFilePath,
            String truststorePassword,
            SSLConnectionSocketFactory sslConnectionSocketFactory) {
        RequestContext requestContext;
        // The default-trust path is taken only when both truststore values are null; if either one
        // is set, the custom-truststore factory method gets both, even if one is null.
        vcManagerBase = (truststoreFilePath == null && truststorePassword == null) ? vcManagerFactory.createVcManager(pbmVsphere, userName, password)
                : vcManagerFactory.createVcManagerWithCustomTrustStore(pbmVsphere, userName, password, truststoreFilePath, truststorePassword);
        // Reads the id of the session that the factory's login created; a failed login surfaces
        // here or in the factory, before any PBM client exists.
        String vcSessionId = vcManagerBase.getClient().getBinding().getSession().getId();
        requestContext = new RequestContextImpl();
        // A fresh context holds only the session cookie and is handed to the PbmClient, which
        // sends it on its requests.
        requestContext.put(VC_SESSION_COOKIE, vcSessionId);

        // Builds the PBM SDK URL for the same host that the vCenter login used.
        String _endpoint = String.format(_PBMPATH, pbmVsphere);
        try {
            // Any failure while building the client closes the vCenter manager first, so the
            // session just opened is not left behind, then rethrows with the endpoint in the
            // message.
            pbmClient = new PbmClient(_endpoint, requestContext, sslConnectionSocketFactory);
        } catch (Exception e) {
            vcManagerBase.close();
            throw new RuntimeException(String.format("Can't create PbmClient instance for endpoint %s", _endpoint), e);
        }
    }

    /**
     * Closes the vCenter manager when one is present, then the PBM client; both steps run on every
     * call, so calling it twice reaches each client twice.
     */
    public void shutdown() {
        if (vcManagerBase != null) {
            vcManagerBase.close();
        }

        pbmClient.shutdown();
    }

    /**
     * Makes the manager usable in try-with-resources; it only delegates to shutdown.
     */
    @Override
    public void close() {
        shutdown();
    }

    /**
     * Fetches the profile manager from pbmClient on each call and looks up the system-created vSAN
     * default profile.
     */
    public CapabilityBasedProfile getStorageProfileDefault() {
        return getStorageProfileDefault(pbmClient.getProfileManager());
    }

    /**
     * Queries the ids of all storage requirement profiles, retrieves their contents, and returns
     * the first capability-based profile whose system-created type equals the default type,
     * ignoring case. When none matches, the InterruptedException thrown inside the try is caught
     * with real RPC failures, so every failure reaches the caller as a RuntimeException "Failed to
     * get storage profile" whose cause holds the detail.
     */
    private CapabilityBasedProfile getStorageProfileDefault(ProfileManager profileMgr) {
        ResourceType resType = new ResourceType(ResourceTypeEnum.STORAGE.toString());
        // The future is filled by the async queryProfile overload; get() below blocks until the
        // reply arrives.
        Future<ProfileId[]> queryFuture = new ClientFutureImpl<ProfileId[]>();
        Future<Profile[]> contents = null;
        profileMgr.queryProfile(resType,
                CapabilityBasedProfile.ProfileCategoryEnum.REQUIREMENT.toString(),
                queryFuture);
        try {
            ProfileId[] ids = queryFuture.get();
            contents = new ClientFutureImpl<Profile[]>();
            profileMgr.retrieveContent(ids, contents);
            // Second round trip: the ids from the first call are turned into full profile objects.
            Profile[] profiles = contents.get();
            for (Profile profile : profiles) {
                if (profile instanceof CapabilityBasedProfile) {
                    CapabilityBasedProfile capabilityProfile = (CapabilityBasedProfile) profile;
                    // Profiles created by users have no system-created type, so the null check
                    // skips them before the comparison.
                    if (capabilityProfile.getSystemCreatedProfileType() != null &&
                            capabilityProfile.getSystemCreatedProfileType().equalsIgnoreCase(DEFAULT_STORAGE_POLICY_TYPE)) {
                        return capabilityProfile;
                    }
                }
            }
            // Reached only when no profile matched; it is turned into the RuntimeException in the
            // catch below.
            throw new InterruptedException("Failed to find storage profile");
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException("Failed to get storage profile", e);
        }
    }

    /**
     * Maps each vSAN datastore of the cluster by its container id with dashes removed; for example
     * "ab-12-cd" becomes "ab12cd". clusterUuid must already be dash-free for the lookup to hit. On
     * a duplicate normalized id the later datastore replaces the earlier one. A match resolves the
     * datastore's moid by name and returns its default requirement profile; no match logs and
     * returns null.
     */
    private CapabilityBasedProfile getVsanEsaManagedStorageProfile(String clusterUuid, ManagedObjectReference clusterMor) {
        List<Datastore> dsList = vcManagerBase.getAllVsanDatastoreForCluster(clusterMor);
        Map<String, Datastore> targetUuidMap = new HashMap<>();
        // Datastores without info or without a container id are dropped, so getContainerId() below
        // is never null.
        dsList.stream().filter(ds ->
                ds.getInfo() != null && ds.getInfo().getContainerId() != null)
                .forEach(ds ->
                        targetUuidMap.put(ds.getInfo().getContainerId().replaceAll("-", ""), ds));
        Datastore vsanDs = null;
        String datastoremoid;
        if (targetUuidMap.containsKey(clusterUuid)) {
            log.info("Found matching datastore for cluster");
            vsanDs = targetUuidMap.get(clusterUuid);
            // The moid is looked up again by datastore name rather than taken from the datastore
            // object, and is then used as the placement hub id.
            datastoremoid = vcManagerBase.getDatastoreMoidByName(vsanDs.getName());
            return getCapabilityBasedProfileForDatastore(datastoremoid);
        } else {
            log.info("Unable to find matching datastore for cluster");
        }
        return null;
    }

    /**
     * Uses the blocking overloads of queryDefaultRequirementProfile and retrieveContent, asking
     * for the default requirement profile of a hub of type "Datastore" with the given moid. Any
     * exception, including the empty-result one thrown inside the try, is wrapped as
     * RuntimeException "Failed to get storage profile".
     */
    public CapabilityBasedProfile getCapabilityBasedProfileForDatastore(String datastoreMoid) {
        log.info("Getting storage profile for datastore {}", datastoreMoid);
        ProfileManager profileManager = pbmClient.getProfileManager();
        Profile[] currentPolicy = null;
        try {
            PlacementHub hub = new PlacementHub();
            hub.setHubType("Datastore");
            hub.setHubId(datastoreMoid);
            ProfileId id = profileManager.queryDefaultRequirementProfile(hub);
            currentPolicy = profileManager.retrieveContent(new ProfileId[]{id});
            // Covers both a null reply and an empty array, so currentPolicy[0] below always
            // exists.
            if (currentPolicy == null || currentPolicy.length == 0)
                throw new RuntimeException("Failed to get current storage policy for cluster");
        } catch (Exception e) {
            throw new RuntimeException("Failed to get storage profile", e);
        }
        // Only the first returned profile is used; a profile that is not capability-based ends in
        // ClassCastException here.
        CapabilityBasedProfile capabilityBasedProfile = (CapabilityBasedProfile) currentPolicy[0];
        log.info("Found storage profile for datastore {} with name '{}'", datastoreMoid, capabilityBasedProfile.getName());
        return capabilityBasedProfile;
    }

    /**
     * When no datastore matches, the lookup above returns null and this method returns null as
     * well.
     */
    public String getStoragePolicyNameForGivenClusterDatastore(String clusterUuid, ManagedObjectReference moRef) {
        // Removing dashes here is what makes the cluster id match the normalized container-id
        // keys; for example "12-34-ab" becomes "1234ab". A null clusterUuid fails at this line.
        String normalizedUuid = clusterUuid.replaceAll("-", "");
        CapabilityBasedProfile capabilityBasedProfile = getVsanEsaManagedStorageProfile(normalizedUuid, moRef);
        if (capabilityBasedProfile == null) {
            return null;
        }
        return capabilityBasedProfile.getName();
    }

    /**
     * Works on the vSAN default profile, not on a named one. Validate.notNull throws
     * NullPointerException for null, and the inclusive range check throws IllegalArgumentException
     * for values outside 0 to 3, such as 4 or -1. Valid values go to setStoragePolicyProperty,
     * which returns its boolean result.
     */
    public boolean setFailuresToTolerateForPolicy(Integer hostFailuresToTolerate) {
        Validate.notNull(hostFailuresToTolerate, "Failures to tolerate cannot be null");
        Validate.inclusiveBetween(MIN_FAILURES_TO_TOLERATE.intValue(), MAX_FAILURES_TO_TOLERATE.intValue(), hostFailuresToTolerate.intValue(),
                "Invalid value for failures to tolerate");
        return setStoragePolicyProperty(FAILURES_TO_TOLERATE_PROPERTY, hostFailuresToTolerate);
    }

    /**
     * Walks the default profile's sub-profiles, capabilities, constraints and properties in order
     * and returns the value of the first force-provisioning property, cast to Boolean. When the
     * constraints are not sub-profile based or no such property exists, it logs an error and
     * returns false, so false also stands for "not set".
     */
    public boolean getForceProvisionForDefaultPolicy() {
        CapabilityBasedProfile defaultProfile = getStorageProfileDefault(pbmClient.getProfileManager());
        CapabilityConstraints capabilityConstraints = defaultProfile.getConstraints();
        if (capabilityConstraints instanceof SubProfileCapabilityConstraints) {
            SubProfileCapabilityConstraints sub = (SubProfileCapabilityConstraints) capabilityConstraints;
            SubProfileCapabilityConstraints.SubProfile[] subProfiles = sub.getSubProfiles();
            for (SubProfileCapabilityConstraints.SubProfile p : subProfiles) {
                CapabilityInstance[] cis = p.getCapability();
                for (CapabilityInstance i : cis) {
                    for (ConstraintInstance ci : i.getConstraint()) {
                        for (PropertyInstance instance : ci.getPropertyInstance()) {
                            if (FORCE_PROVISIONING_PROPERTY.equals(instance.getId())) {
                                return (Boolean) instance.getValue();
                            }
                        }
                    }
                }
            }
        }
        log.error("Default Storage Profile did not have {} set.", FORCE_PROVISIONING_PROPERTY);
        return false;
    }

    /**
     * Writes force provisioning on the default profile; it returns false when that profile has no
     * such property, because the update only changes properties that already exist.
     */
    public boolean setForceProvisionForDefaultPolicy(boolean forceProvisionPropertyValue) {
        return setStoragePolicyProperty(FORCE_PROVISIONING_PROPERTY, forceProvisionPropertyValue);
    }

    /**
     * Set the specified storage policy property to the specified value.
     *
     * @param property The name of the property to be set
     * @param value    The new value for the specified property
     * @return True, if property is set successfully. False, otherwise
     */
    public boolean setStoragePolicyProperty(String property, Object value) {
        // Edits the fetched default profile in place and sends its whole constraints object back.
        // Returns false when the constraints are not sub-profile based, when no property id
        // matches, or when the update fails with InterruptedException or ExecutionException, which
        // is logged. A failure to find the default profile happens before the try, so it reaches
        // the caller as a RuntimeException.
        ProfileManager profileMgr = pbmClient.getProfileManager();
        CapabilityBasedProfile defaultProfile = getStorageProfileDefault(profileMgr);
        try {
            // Records whether at least one property was changed; without a match nothing is sent
            // to the server.
            boolean found = false;
            CapabilityConstraints capabilityConstraints = defaultProfile.getConstraints();
            if (capabilityConstraints instanceof SubProfileCapabilityConstraints) {
                SubProfileCapabilityConstraints sub = (SubProfileCapabilityConstraints) capabilityConstraints;
                SubProfileCapabilityConstraints.SubProfile[] subProfiles = sub.getSubProfiles();
                for (SubProfileCapabilityConstraints.SubProfile p : subProfiles) {
                    CapabilityInstance[] cis = p.getCapability();
                    for (CapabilityInstance i : cis) {
                        for (ConstraintInstance ci : i.getConstraint()) {
                            for (PropertyInstance instance : ci.getPropertyInstance()) {
                                if (property.equals(instance.getId())) {
                                    // There is no break, so every property with this id in every
                                    // sub-profile gets the value before the single update below.
                                    instance.setValue(value);
                                    found = true;
                                }
                            }
                        }
                    }
                }
            } else {
                return false;
            }
            if (!found) {
                return false;
            }
            // Name and description are null, so the update sends only the edited constraints.
            CapabilityBasedProfileUpdateSpec updateSpec = new CapabilityBasedProfileUpdateSpec(null, null, capabilityConstraints);
            Future<Void> future = new ClientFutureImpl<Void>();
            profileMgr.update(defaultProfile.getProfileId(), updateSpec, future);
            // Blocks until the server answers; a server-side fault arrives as ExecutionException
            // and ends in the catch, giving false.
            future.get();
            log.info("Successfully set '{}' of policy '{}' to '{}'", property, defaultProfile.getName(), value);
            return true;
        } catch (InterruptedException | ExecutionException e) {
            log.error(e.getMessage(), e);
        }

        return false;
    }

    /**
     * Linear search over all categories that returns the first metadata whose UniqueId id equals
     * the name, or null. Only the id part is compared, not its namespace. A null metadata array
     * fails on the loop.
     */
    public static CapabilityMetadata getCapabilityMeta(String capabilityName, CapabilityObjectMetadataPerCategory[] cmpcs) {
        for (CapabilityObjectMetadataPerCategory cmpc : cmpcs) {
            for (CapabilityMetadata capabilityMeta : cmpc.getCapabilityMetadata()) {
                if (capabilityMeta.getId().getId().equals(capabilityName)) {
                    return capabilityMeta;
                }
            }
        }

        return null;
    }

    /**
     * Builds a capability of one constraint holding one property. The property id is the
     * metadata's id string and the capability id is the metadata's full UniqueId, so the namespace
     * comes from the server's metadata. For example "stripeWidth" with value 2 gives one property
     * stripeWidth=2. An unknown name throws RuntimeException.
     */
    public CapabilityInstance buildCapability(String capabilityName, Object value, CapabilityObjectMetadataPerCategory[] cmpcs) throws RuntimeException {
        CapabilityMetadata capabilityMeta = getCapabilityMeta(capabilityName, cmpcs);
        if (capabilityMeta == null) {
            throw new RuntimeException("Failed to find the specified capability");
        }

        PropertyInstance prop = new PropertyInstance();
        prop.setId(capabilityMeta.getId().getId());
        prop.setValue(value);

        ConstraintInstance rule = new ConstraintInstance();
        rule.setPropertyInstance(new PropertyInstance[]{prop});

        CapabilityInstance capability = new CapabilityInstance();
        capability.setId(capabilityMeta.getId());
        capability.setConstraint(new ConstraintInstance[]{rule});
        return capability;
    }

    /**
     * Finds a capability-based storage requirement profile by exact, case-sensitive name and
     * deletes it. The loop has no break, so with several profiles of that name the last one is
     * deleted. A null outcome array counts as success. A fault on the outcome is rethrown as
     * RuntimeException outside the catch, while InterruptedException and ExecutionException are
     * logged and give false.
     */
    public boolean deleteStoragePolicy(String storagePolicyName) {
        try {
            ProfileManager profileMgr = pbmClient.getProfileManager();
            ResourceType resType = new ResourceType(ResourceTypeEnum.STORAGE.toString());
            Future<ProfileId[]> queryFuture = new ClientFutureImpl<ProfileId[]>();
            profileMgr.queryProfile(resType, CapabilityBasedProfile.ProfileCategoryEnum.REQUIREMENT.toString(), queryFuture);
            ProfileId[] ids = queryFuture.get();
            Future<Profile[]> contents = new ClientFutureImpl<Profile[]>();
            profileMgr.retrieveContent(ids, contents);
            Profile[] profiles = contents.get();
            // One-slot id array, filled by the search loop below.
            ProfileId[] pid2d = new ProfileId[1];
            for (Profile p : profiles) {
                if (p instanceof CapabilityBasedProfile && storagePolicyName.equals(p.getName())) {
                    pid2d[0] = p.getProfileId();
                }
            }
            Future<ProfileOperationOutcome[]> future = new ClientFutureImpl<ProfileOperationOutcome[]>();
            profileMgr.delete(pid2d, future);
            ProfileOperationOutcome[] outcome = future.get();
            // The server may return no outcome array; that is treated as a completed deletion.
            if (null == outcome) {
                return true;
            }
            // Only the first outcome is read, matching the one-id request.
            ProfileOperationOutcome myOutcome = outcome[0];
            Exception fault = myOutcome.getFault();
            if (fault != null) {
                log.error("Policy {} deletion from VC failed.", storagePolicyName, fault);
                throw new RuntimeException(fault);
            }
            log.info("Policy {} deleted from VC", storagePolicyName);
            return true;
        } catch (InterruptedException | ExecutionException e) {
            log.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Polls the vendor info until a namespace equals VSAN, or until 100 failed rounds. Each failed
     * round sleeps 30 seconds, so the wait can last about 100 × 30 s = 3000 s, or 50 minutes,
     * before RuntimeException "Failed to create storage profile" is thrown. It returns normally as
     * soon as the namespace is seen.
     */
    private void isVsanProvider(ProfileManager profileMgr) throws ExecutionException, InterruptedException {
        Boolean vSanCapabale = false;
        int count = 0;
        // count grows only after a failed round, so the loop makes at most 100 fetches and sleeps
        // after each failed one, including the last.
        while (!vSanCapabale && count < 100) {
            // A new future per round, since a completed future cannot be filled again.
            Future<CapabilityObjectSchema.VendorResourceTypeInfo[]> future = new BlockingFuture<>();
            profileMgr.fetchVendorInfo(null, future);
            final CapabilityObjectSchema.VendorResourceTypeInfo[] vendorInfos = future.get();
            for (final CapabilityObjectSchema.VendorResourceTypeInfo vendor : vendorInfos) {
                for (final CapabilityObjectSchema.VendorNamespaceInfo vendorNamespace : vendor.getVendorNamespaceInfo()) {
                    log.debug("  Vendor namespace: " + vendorNamespace.getNamespaceInfo().getNamespace());
                    if (vendorNamespace.getNamespaceInfo().getNamespace().equals(VSAN_NAMESPACE)) {
                        vSanCapabale = true;
                        // The break leaves only the namespace loop; the remaining vendors are
                        // still scanned, which changes nothing once the flag is true.
                        break;
                    }
                }
            }
            if (!vSanCapabale) {
                // The sleep comes before the log line, so "Iteration #n" is printed after the nth
                // wait.
                TimerUtil.waitInSeconds(30);
                log.info("Waiting for VSAN to be enabled ... Iteration #" + ++count);
            }
        }
        if (!vSanCapabale) {
            throw new RuntimeException("Failed to create storage profile");
        } else {
            log.info("vSAN Provider found");
        }
    }

    /**
     * Fetches the storage capability metadata from the server on each call; its result is what
     * buildCapability searches.
     */
    private CapabilityObjectMetadataPerCategory[] getMetadata(ProfileManager profileMgr)
            throws ExecutionException, InterruptedException {
        final Future<CapabilityObjectMetadataPerCategory[]> metadataFuture = new BlockingFuture<>();
        final ResourceType resourceType = new ResourceType();
        resourceType.setResourceType(ResourceTypeEnum.STORAGE.toString());
        profileMgr.fetchCapabilityMetadata(resourceType, null, metadataFuture);
        return metadataFuture.get();
    }

    /**
     * Puts each non-null argument into a map under its capability id and builds one capability per
     * entry. The map is a HashMap, so the array follows hash order, not argument order. For
     * example stripeWidth=2 and hostFailuresToTolerate=1 with the rest null give a two-element
     * array, and all-null arguments give an empty array. An id missing from the metadata throws
     * RuntimeException from buildCapability.
     */
    private CapabilityInstance[] getCapabilities(
            Integer stripeWidth,
            Integer cacheReservation,
            Integer hostFailuresToTolerate,
            Boolean forceProvisioning,
            Integer proportionalCapacity,
            CapabilityObjectMetadataPerCategory[] metadata) {
        Map<String, Object> specMap = new HashMap<>();
        if (stripeWidth != null) {
            specMap.put(STRIPE_WIDTH, stripeWidth);
        }
        if (cacheReservation != null) {
            specMap.put(CACHE_RESERVATION, cacheReservation);
        }
        if (hostFailuresToTolerate != null) {
            specMap.put(HOST_FAILURES_TO_TOLERATE, hostFailuresToTolerate);
        }
        if (forceProvisioning != null) {
            specMap.put(FORCE_PROVISIONING, forceProvisioning);
        }
        if (proportionalCapacity != null) {
            specMap.put(PROPORTIONAL_CAPACITY, proportionalCapacity);
        }
        // Sized from the map so that every slot is filled by the loop below.
        final CapabilityInstance[] capabilities = new CapabilityInstance[specMap.size()];
        log.debug("Provider Specific Capabilities: {}", specMap);
        int i = 0;
        for (Map.Entry<String, Object> entry : specMap.entrySet()) {
            capabilities[i++] = buildCapability(entry.getKey(), entry.getValue(), metadata);
        }
        return capabilities;
    }

    /**
     * Always returns exactly one sub-profile, holding all the given capabilities under the given
     * name.
     */
    private SubProfileCapabilityConstraints.SubProfile[] getSubProfiles(String name, CapabilityInstance[] capabilities) {
        final SubProfileCapabilityConstraints.SubProfile[] subProfiles = new SubProfileCapabilityConstraints.SubProfile[1];
        subProfiles[0] = new SubProfileCapabilityConstraints.SubProfile();
        subProfiles[0].setCapability(capabilities);
        subProfiles[0].setName(name);
        return subProfiles;
    }

    /**
     * Same two-step query as the default-profile lookup: storage requirement profile ids first,
     * then their full contents.
     */
    private Profile[] getAllProfiles(ProfileManager profileMgr) throws ExecutionException, InterruptedException {
        final ResourceType resType = new ResourceType(ResourceTypeEnum.STORAGE.toString());
        final Future<ProfileId[]> queryFuture = new ClientFutureImpl<ProfileId[]>();
        profileMgr.queryProfile(resType, CapabilityBasedProfile.ProfileCategoryEnum.REQUIREMENT.toString(), queryFuture);
        final ProfileId[] ids = queryFuture.get();
        final Future<Profile[]> contents = new ClientFutureImpl<Profile[]>();
        profileMgr.retrieveContent(ids, contents);
        return contents.get();
    }

    /**
     * Fetches fresh metadata, builds capabilities from the non-null values, and wraps them in a
     * single sub-profile named RULE_SET_ONE; create and update both rely on this.
     */
    private SubProfileCapabilityConstraints.SubProfile[] getAllSubProfiles(ProfileManager profileMgr,
                                                                           Integer stripeWidth,
                                                                           Integer cacheReservation,
                                                                           Integer hostFailuresToTolerate,
                                                                           Boolean forceProvisioning, Integer proportionalCapacity)
            throws ExecutionException, InterruptedException {
        final CapabilityObjectMetadataPerCategory[] metadata = getMetadata(profileMgr);
        final CapabilityInstance[] capabilities = getCapabilities(stripeWidth, cacheReservation, hostFailuresToTolerate, forceProvisioning, proportionalCapacity, metadata);
        final String name = RULE_SET_ONE;
        return getSubProfiles(name, capabilities);
    }

    /**
     * Any exception counts as "not present": a missing name (NoSuchElementException) and a failed
     * RPC both give false, with the same log message.
     */
    public boolean isPolicyByNamePresent(String policyNameToCheck) {
        try {
            ProfileManager profileMgr = pbmClient.getProfileManager();
            Profile policy = getProfileWithName(profileMgr, policyNameToCheck);
            log.info("Policy with name '{}' found in storage policy {}", policyNameToCheck, policy.getName());
            return true;
        } catch (Exception ex) {
            log.info("Policy with name '{}' not found", policyNameToCheck);
            return false;
        }
    }

    /**
     * Returns the first capability-based profile whose name equals pName exactly; only such
     * profiles can be returned, so callers may cast to CapabilityBasedProfile. Throws
     * NoSuchElementException when none matches; a null pName fails in the comparison.
     */
    public Profile getProfileWithName(ProfileManager profileMgr, String pName) throws ExecutionException, InterruptedException {
        Profile[] profiles = getAllProfiles(profileMgr);
        for (Profile p : profiles) {
            if (p instanceof CapabilityBasedProfile && pName.equals(p.getName())) {
                return p;
            }
        }
        throw new NoSuchElementException("Could not find the policy with the given name");
    }

    /**
     * Convenience overload that takes the profile manager from pbmClient.
     */
    public Profile getProfileWithName(String pName) throws ExecutionException, InterruptedException {
        return getProfileWithName(pbmClient.getProfileManager(), pName);
    }


    /**
     * Creates a tag-placement policy with the blocking create call, so server faults arrive as the
     * declared checked exceptions. The one rule requires the tag value in a discrete set; for tag
     * "gold" the property id is "com.vmware.storage.tag.gold.property" and the capability id is
     * "gold" in the tag namespace. Returns the new profile's unique id.
     */
    public String createTagBasedStoragePolicy(String name, String description, String tag)
            throws DuplicateName, ProfileStorageFault {
        ProfileManager profileMgr = pbmClient.getProfileManager();
        ResourceType resourceType = new ResourceType();
        resourceType.setResourceType(ResourceTypeEnum.STORAGE.toString());
        // The property id is built by inserting the tag between a fixed prefix and suffix; the
        // value is a DiscreteSet holding only the tag.
        final PropertyInstance propertyInstance = new PropertyInstance("com.vmware.storage.tag." + tag + ".property", null, new DiscreteSet(new Object[]{tag}));
        final CapabilityInstance capabilityInstance = new CapabilityInstance(
                new CapabilityMetadata.UniqueId("http://www.vmware.com/storage/tag", tag),
                new ConstraintInstance[]{new ConstraintInstance(new PropertyInstance[]{propertyInstance})}
        );
        // One sub-profile named "Tag based placement" holds the one tag capability.
        final SubProfileCapabilityConstraints.SubProfile subProfile = new SubProfileCapabilityConstraints.SubProfile(
                "Tag based placement",
                new CapabilityInstance[]{capabilityInstance}, null
        );
        final SubProfileCapabilityConstraints constraints = new SubProfileCapabilityConstraints(new SubProfileCapabilityConstraints.SubProfile[]{subProfile});
        final CapabilityBasedProfileCreateSpec spec = new CapabilityBasedProfileCreateSpec();
        spec.setName(name);
        spec.setDescription(description);
        spec.setResourceType(resourceType);
        spec.setConstraints(constraints);

        // Unlike the other create path, this uses the synchronous overload; it has no vSAN
        // provider wait and no metadata lookup.
        final ProfileId profileId = profileMgr.create(spec);
        return profileId.getUniqueId();
    }

    /**
     * Waits for the vSAN provider, which can block for up to about 50 minutes, builds one
     * "Rule-set 1" sub-profile from the non-null values, and creates the policy with the async
     * create. Returns false on InterruptedException or ExecutionException, including server faults
     * such as a duplicate name. A RuntimeException from the provider wait or from buildCapability
     * is not caught and reaches the caller.
     */
    public boolean createStoragePolicy(
            String name,
            String description,
            Integer stripeWidth,
            Integer cacheReservation,
            Integer hostFailuresToTolerate,
            Boolean forceProvisioning,
            Integer proportionalCapacity) {
        try {
            ProfileManager profileMgr = pbmClient.getProfileManager();
            isVsanProvider(profileMgr);
            // Must follow the provider wait: the metadata fetched here has to contain the vSAN
            // capabilities, or buildCapability throws.
            final SubProfileCapabilityConstraints.SubProfile[] subProfiles = getAllSubProfiles(profileMgr, stripeWidth, cacheReservation, hostFailuresToTolerate, forceProvisioning, proportionalCapacity);
            final CapabilityBasedProfileCreateSpec spec = new CapabilityBasedProfileCreateSpec();
            ResourceType resourceType = new ResourceType();
            resourceType.setResourceType(ResourceTypeEnum.STORAGE.toString());
            spec.setName(name);
            spec.setDescription(description);
            SubProfileCapabilityConstraints constraints = new SubProfileCapabilityConstraints();
            constraints.setSubProfiles(subProfiles);
            spec.setConstraints(constraints);
            spec.setResourceType(resourceType);
            final Future<ProfileId> future = new ClientFutureImpl<ProfileId>();
            profileMgr.create(spec, future);
            future.get();
            log.info("Successfully created the policy with name {}", name);
            return true;
        } catch (InterruptedException | ExecutionException e) {
            log.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Replaces every existing sub-profile of the named policy with the single freshly built one,
     * so rules for values passed as null are dropped from the policy. Returns false when its
     * constraints are not sub-profile based or when the update fails with InterruptedException or
     * ExecutionException. An unknown name throws NoSuchElementException, which is not caught.
     */
    public boolean updateStoragePolicy(
            String name,
            String description,
            Integer stripeWidth,
            Integer cacheReservation,
            Integer hostFailuresToTolerate,
            Boolean forceProvisioning,
            Integer proportionalCapacity) throws RuntimeException {
        try {
            ProfileManager profileMgr = pbmClient.getProfileManager();
            isVsanProvider(profileMgr);
            Profile policy = getProfileWithName(profileMgr, name);

            // The cast holds because getProfileWithName returns only CapabilityBasedProfile
            // instances.
            CapabilityBasedProfile capabilityProfile = (CapabilityBasedProfile) policy;
            CapabilityConstraints constraint = capabilityProfile.getConstraints();
            if (!(constraint instanceof SubProfileCapabilityConstraints)) {
                return false;
            }
            final SubProfileCapabilityConstraints.SubProfile[] subProfiles = getAllSubProfiles(profileMgr, stripeWidth, cacheReservation, hostFailuresToTolerate, forceProvisioning, proportionalCapacity);
            SubProfileCapabilityConstraints subCons = (SubProfileCapabilityConstraints) constraint;
            // Mutates the fetched constraints in place; that same object is then sent as the whole
            // update.
            subCons.setSubProfiles(subProfiles);
            CapabilityBasedProfileUpdateSpec updateSpec = new CapabilityBasedProfileUpdateSpec(null, null, constraint);
            Future<Void> future = new ClientFutureImpl<>();
            profileMgr.update(policy.getProfileId(), updateSpec, future);
            future.get();
            log.info("Successfully updated profile {}", name);
            return true;
        } catch (InterruptedException | ExecutionException e) {
            log.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Validate.notBlank throws when the default profile's name is null or blank, so the caller
     * gets a real name or an exception.
     */
    public String getDefaultPolicyName() {
        ProfileManager profileMgr = pbmClient.getProfileManager();
        CapabilityBasedProfile defaultProfile = getStorageProfileDefault(profileMgr);
        Validate.notBlank(defaultProfile.getName());
        return defaultProfile.getName();
    }

    /**
     * Makes the named policy the default requirement profile of the entity in moRef, using the
     * reference's own value and type as the hub. InterruptedException and ExecutionException are
     * only logged, so the caller gets no sign of failure; an unknown policy name throws
     * NoSuchElementException.
     */
    public void assignDefaultStoragePolicy(ManagedObjectReference moRef, String profileName) {
        try {
            ProfileManager profileManager = pbmClient.getProfileManager();
            PlacementHub hub = new PlacementHub();
            hub.hubId = moRef.getValue();
            hub.hubType = moRef.getType();
            // Resolved by exact name through the two-step profile query before the assign call.
            ProfileId defailtProfileId = getProfileWithName(profileManager, profileName).getProfileId();
            Future<Void> future = new ClientFutureImpl<>();
            profileManager.assignDefaultRequirementProfile(defailtProfileId, new PlacementHub[]{hub}, future);
            // Blocks until the assignment finishes; a server fault surfaces here as
            // ExecutionException.
            future.get();
        } catch (InterruptedException | ExecutionException e) {
            log.error("Failed to associate default storage policy");
            log.error(e.getMessage(), e);
        }
    }

    /**
     * Remove property from storagePolicy Note: This method removes the whole
     * capability that contains the property.
     */
    public boolean removePropertyFromStoragePolicy(final String profilePropertyName, final Profile storageProfile) {
        // Removes the whole capability holding the property, only in the first sub-profile that
        // has it, then updates the profile and returns true. Other sub-profiles holding the same
        // property are left as they are. Assert.isTrue throws IllegalArgumentException for a blank
        // name or a null profile. A profile that is not capability-based fails with
        // ClassCastException at the cast below.
        log.debug("PbmManagerBase: removePropertyFromStoragePolicy execution started.");
        Assert.isTrue(StringUtils.isNotBlank(profilePropertyName), "profilePropertyName cannot be null or empty");
        Assert.isTrue(storageProfile != null, "storageProfile cannot be null");
        log.debug("Removing property '{}' from storage policy {}", profilePropertyName, storageProfile.getName());
        ProfileManager profileManager = pbmClient.getProfileManager();
        try {
            CapabilityConstraints capabilityConstraints = ((CapabilityBasedProfile) storageProfile).getConstraints();
            if (capabilityConstraints instanceof SubProfileCapabilityConstraints) {
                SubProfileCapabilityConstraints sub = (SubProfileCapabilityConstraints) capabilityConstraints;
                SubProfileCapabilityConstraints.SubProfile[] subProfiles = sub.getSubProfiles();
                for (SubProfileCapabilityConstraints.SubProfile p : subProfiles) {
                    CapabilityInstance[] capabilityInstances = p.getCapability();
                    // Null means the property is not in this sub-profile, so the loop moves to the
                    // next one; otherwise the result is a shortened array.
                    capabilityInstances = filterAndRemoveCapabilityInstancesByPropertyName(profilePropertyName, capabilityInstances);
                    if (null != capabilityInstances) {
                        // The shortened array has to be set back on the sub-profile, because the
                        // helper does not change the array it was given.
                        p.setCapability(capabilityInstances);
                        CapabilityBasedProfileUpdateSpec capabilityBasedProfileUpdateSpec = new CapabilityBasedProfileUpdateSpec(null, null, capabilityConstraints);
                        Future<Void> future = new ClientFutureImpl<>();
                        profileManager.update(storageProfile.getProfileId(), capabilityBasedProfileUpdateSpec, future);
                        future.get();
                        log.debug("Removed property '{}' in storage policy {}", profilePropertyName, storageProfile.getName());
                        return true;
                    }
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            // Interrupted waits and server faults are rethrown as VsphereOperationException naming
            // the property and the policy.
            throw new VsphereOperationException(String.format("Error occurred while removing property %s in storage policy %s", profilePropertyName, storageProfile.getName()), e);
        }
        log.debug("Not found property '{}' in storage policy {}", profilePropertyName, storageProfile.getName());
        return false;
    }

    /**
     * Scans the capabilities in order and, at the first one whose constraints hold a property with
     * this id, returns a new array without that index. For example [A, B, C] with the property in
     * B returns [A, C]. ArrayUtils.remove builds a new array, so the input is unchanged. Returns
     * null when no capability matches, including for an empty input.
     */
    private CapabilityInstance[] filterAndRemoveCapabilityInstancesByPropertyName(String propertyName, CapabilityInstance[] capabilityInstances) {
        for (int i = 0; i < capabilityInstances.length; i++) {
            for (ConstraintInstance constraintInstance : capabilityInstances[i].getConstraint()) {
                for (PropertyInstance instance : constraintInstance.getPropertyInstance()) {
                    if (propertyName.equals(instance.getId())) {
                        // remove capability that containing property
                        capabilityInstances = ArrayUtils.remove(capabilityInstances, i);
                        return capabilityInstances;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Add new property to storagePolicy
     *
     * @param profilePropertyName  Property Name
     * @param profilePropertyValue Property Value
     * @param storageProfile       Storage Profile to be updated
     * @return boolean true or false depending on success or failure.
     */
    public boolean addNewPropertyToStoragePolicy(final String profilePropertyName, final Object profilePropertyValue, final Profile storageProfile) {
        log.debug("PbmManagerBase: addNewPropertyToStoragePolicy execution started.");
        // A blank name, a null value or a null profile each throw IllegalArgumentException from
        // the asserts; the same holds in updatePropertyValueInStoragePolicy.
        Assert.isTrue(StringUtils.isNotBlank(profilePropertyName), "profilePropertyName cannot be null or empty");
        Assert.isTrue(profilePropertyValue != null, "profilePropertyValue cannot be null or empty");
        Assert.isTrue(storageProfile != null, "storageProfile cannot be null");
        log.debug("Adding new property '{}' with value '{}' in storage policy {}", profilePropertyName, profilePropertyValue,
                storageProfile.getName());
        ProfileManager profileManager = pbmClient.getProfileManager();
        try {
            CapabilityConstraints capabilityConstraints = ((CapabilityBasedProfile) storageProfile).getConstraints();
            if (capabilityConstraints instanceof SubProfileCapabilityConstraints) {
                SubProfileCapabilityConstraints sub = (SubProfileCapabilityConstraints) capabilityConstraints;
                SubProfileCapabilityConstraints.SubProfile[] subProfiles = sub.getSubProfiles();
                // there may be more than one SubProfile; only the one holding
                // the failures-to-tolerate property is extended
                for (SubProfileCapabilityConstraints.SubProfile p : subProfiles) {
                    CapabilityInstance[] capabilityInstances = p.getCapability();
                    // Only the first sub-profile whose capabilities include the
                    // failures-to-tolerate property is extended. If no sub-profile has it, nothing
                    // is sent and the method returns false.
                    if (isFttCapabilitySubProfile(capabilityInstances)) {
                        // Appends a new capability to this sub-profile, which changes
                        // storageProfile's constraints in place before the update sends them.
                        setNewStorageProfileConstraintInstance(profilePropertyName, profilePropertyValue, p, capabilityInstances);
                        CapabilityBasedProfileUpdateSpec capabilityBasedProfileUpdateSpec = new CapabilityBasedProfileUpdateSpec(null, null, capabilityConstraints);
                        Future<Void> future = new ClientFutureImpl<>();
                        profileManager.update(storageProfile.getProfileId(), capabilityBasedProfileUpdateSpec, future);
                        // Blocks for the update; an interrupt or a server fault becomes
                        // VsphereOperationException in the catch below.
                        future.get();
                        log.debug("Successfully added policy property '{}' with value '{}' in storage policy {}", profilePropertyName,
                                profilePropertyValue, storageProfile.getName());
                        return true;
                    }
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            throw new VsphereOperationException(
                    String.format("Error occurred while adding new property %s with value %s in storage policy %s", profilePropertyName,
                            profilePropertyValue, storageProfile.getName()),
                    e);
        }
        // Reached when the constraints are not sub-profile based or when no sub-profile holds the
        // failures-to-tolerate property.
        log.debug("New property '{}' with value '{}' addition in storage policy {} failed", profilePropertyName, profilePropertyValue,
                storageProfile.getName());
        return false;
    }

    /**
     * Verifies whether the capability instances belong to the Failure To Tolerate sub profile
     *
     * @return boolean true or false depending on whether the capability instances belongs to FTT subprofile or not.
     */
    private boolean isFttCapabilitySubProfile(CapabilityInstance[] capabilityInstances) {
        // Returns true as soon as any property of any capability has the failures-to-tolerate id,
        // and false otherwise, including for an empty array.
        for (CapabilityInstance cis : capabilityInstances) {
            for (ConstraintInstance ci : cis.getConstraint()) {
                for (PropertyInstance pi : ci.getPropertyInstance()) {
                    if (FAILURES_TO_TOLERATE_PROPERTY.equals(pi.getId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Set new constraint instance to storage profile
     */
    private void setNewStorageProfileConstraintInstance(String propertyName, Object propertyValue, SubProfileCapabilityConstraints.SubProfile subProfile,
            CapabilityInstance[] capabilityInstances) {
        // setting unique ID object
        CapabilityMetadata.UniqueId uniqueId = new CapabilityMetadata.UniqueId();
        // The new capability's id uses the VSAN namespace with the property name as its id, so the
        // capability and its single property share one name.
        uniqueId.setNamespace(VSAN_NAMESPACE);
        uniqueId.setId(propertyName);

        // setting property instance
        PropertyInstance newPropertyInstance = new PropertyInstance();
        // The property id matches the capability id set above; the value is stored as given.
        newPropertyInstance.setId(propertyName);
        newPropertyInstance.setValue(propertyValue);
        PropertyInstance[] newPropertyInstances = {newPropertyInstance};

        // setting constraint instance
        ConstraintInstance newConstraintInstance = new ConstraintInstance();
        newConstraintInstance.setPropertyInstance(newPropertyInstances);
        ConstraintInstance[] newConstraintInstances = {newConstraintInstance};

        // setting capability instance
        CapabilityInstance newCapabilityInstance = new CapabilityInstance();
        newCapabilityInstance.setId(uniqueId);
        newCapabilityInstance.setConstraint(newConstraintInstances);

        // copy existing to new array with one more additional length
        int newSize = capabilityInstances.length + 1;
        // Arrays.copyOf returns a new array one slot longer with the old entries at the front; for
        // example three capabilities become four, and the new one goes into index 3.
        capabilityInstances = Arrays.copyOf(capabilityInstances, newSize);

        // setting new capability instance at array's last index
        capabilityInstances[newSize - 1] = newCapabilityInstance;

        // Needed because the parameter now points to the new array; without this the sub-profile
        // would keep its old capabilities.
        subProfile.setCapability(capabilityInstances);

    }

    /**
     * reapply given storage profile to it's associated VSAN datastore
     */
    public void reapplyStoragePolicy(final Profile storageProfile) {
        // Reapplies the profile to the entities that use it and waits for each reconfigure task.
        // An interrupt or an RPC failure becomes VsphereOperationException, with the cause logged
        // but not attached. An empty or null outcome list only logs a warning. Any fault, or any
        // task that fails while being waited on, is thrown by checkPolicyReconfigOutcomesForFault.
        log.debug("PbmManagerBase: reApplyStoragePolicy execution started.");
        Assert.isTrue(storageProfile != null, "storageProfile object cannot be null");
        // A manager built with the no-argument constructor fails this assert with
        // IllegalArgumentException.
        Assert.isTrue(pbmClient != null, "pbmClient object cannot be null");
        log.debug("Reapplying vSAN storage policy {}", storageProfile.getName());
        ProfileManager profileManager = pbmClient.getProfileManager();
        Future<ApplyProfileOutcome[]> applyProfileOutcomeFuture = new BlockingFuture<>();

        // The request covers only this one profile id; the blocking future is read right after.
        profileManager.applyProfile(new ProfileId[]{storageProfile.getProfileId()}, applyProfileOutcomeFuture);
        ApplyProfileOutcome[] outcomes = null;
        try {
            outcomes = applyProfileOutcomeFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            log.error("Failed  to reapply vSAN storage policy {}", storageProfile.getName(), e);
            throw new VsphereOperationException("Failed to reapply vSAN storage policy : " + storageProfile.getName());
        }
        // ArrayUtils.isEmpty treats null and zero length alike, so both end here without further
        // checks.
        if (ArrayUtils.isEmpty(outcomes)) {
            log.warn("No outcomes after vSAN policy {} reapplied", storageProfile.getName());
            return;
        }
        for (ApplyProfileOutcome outcome : outcomes) {
            // Each outcome is checked on its own; outcomes without reconfigure entries are logged
            // and skipped.
            log.debug("Policy with id {} is reapplied", outcome.profileId.uniqueId);
            ReconfigOutcome[] reconfigOutcomes = outcome.reconfigOutcome;
            if (!ArrayUtils.isEmpty(reconfigOutcomes)) {
                checkPolicyReconfigOutcomesForFault(reconfigOutcomes);
            }
        }
        log.debug("Successfully reapplied vSAN storage policy: {}", storageProfile.getName());

    }

    /**
     * Check failure using reconfigure outcomes (the policy is already reapplied)
     */
    private void checkPolicyReconfigOutcomesForFault(ReconfigOutcome[] reconfigOutcomes) {
        // Handles the outcomes in order. The first outcome with a fault throws, and later outcomes
        // are not checked or waited on. Without a fault, the reconfigure task is fetched by moid
        // from vCenter and waited on until it ends, so the calls run one after another.
        for (ReconfigOutcome reconfigOutcome : reconfigOutcomes) {
            String targetObjectType = reconfigOutcome.entity.objectType;
            String targetObjectKey = reconfigOutcome.entity.key;
            String taskMoid = reconfigOutcome.taskMoid;

            if (reconfigOutcome.fault != null) {
                log.error("Entity ({}:{}) reconfiguring failed with internal task id : {}", targetObjectType, targetObjectKey, reconfigOutcome.taskMoid,
                        reconfigOutcome.fault);
                throw new VsphereOperationException(
                        String.format("Entity (%s:%s) reconfiguring failed with internal task id : %s", targetObjectType, targetObjectKey,
                                reconfigOutcome.taskMoid),
                        reconfigOutcome.fault);
            } else {
                // getting for reconfiguration task
                log.debug("Reconfiguring entity ({}:{})  with internal task id : {}", targetObjectType, targetObjectKey, taskMoid);
                // Looks up the task's managed object through the vCenter manager; a null result is
                // only logged, and the loop goes on to the next outcome.
                Task reconfigureTask = vcManagerBase.getTask(taskMoid);

                // checking reconfigureTask for null
                if (null != reconfigureTask) {
                    // Any exception while waiting, including a task that ended in error, is
                    // rethrown as VsphereOperationException with the task id in the message.
                    try {
                        // Waiting for end of the task
                        vcManagerBase.waitForTask(reconfigureTask._getRef());
                        log.debug("Reconfigure task {} ran successfully", taskMoid);
                    } catch (Exception e) {
                        String errorMsg = String.format("Exception [%s] while waiting for  reconfiguring task to end  task id : %s", e.getMessage(),
                                reconfigOutcome.taskMoid);
                        log.error(errorMsg);
                        throw new VsphereOperationException(errorMsg, e);
                    }
                } else {
                    // The loop goes on after this; the reconfigure is neither waited on nor
                    // counted as failed.
                    log.error("Vc Managed Object for reconfigurePolicy task is null!");
                }
            }
        }
    }

    /**
     * Check is storage policy has property
     *
     * @param propertyName   Property Name
     * @param storageProfile Storage Profile to be checked
     * @return boolean true if the property is present, false otherwise.
     */
    public boolean isPropertyPresent(final String propertyName, final Profile storageProfile) {
        // Checks every sub-profile for a capability holding the property and returns true at the
        // first hit. The profile is not changed. Any exception during the walk is wrapped in
        // VsphereOperationException; a profile that is not capability-based fails at the cast
        // above the try, before any wrapping.
        log.debug("PbmManagerBase: isStoragePolicyHasProperty execution started.");
        Assert.isTrue(StringUtils.isNotBlank(propertyName), "profilePropertyName cannot be null or empty");
        Assert.isTrue(storageProfile != null, "storageProfile cannot be null");
        log.debug("Checking property '{}' existence in the storage policy {}", propertyName, storageProfile.getName());
        CapabilityConstraints capabilityConstraints = ((CapabilityBasedProfile) storageProfile).getConstraints();
        try {
            if (capabilityConstraints instanceof SubProfileCapabilityConstraints) {
                SubProfileCapabilityConstraints sub = (SubProfileCapabilityConstraints) capabilityConstraints;
                SubProfileCapabilityConstraints.SubProfile[] subProfiles = sub.getSubProfiles();
                for (SubProfileCapabilityConstraints.SubProfile p : subProfiles) {
                    CapabilityInstance[] capabilityInstances = p.getCapability();
                    // The helper is used only as a presence test: a non-null result means the
                    // property was found, and the shortened array is thrown away.
                    capabilityInstances = filterAndRemoveCapabilityInstancesByPropertyName(propertyName, capabilityInstances);
                    if (null != capabilityInstances) {
                        log.debug("Found property '{}' in storage policy {}", propertyName, storageProfile.getName());
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            throw new VsphereOperationException(String.format("Error occurred while checking the property %s in storage policy %s", propertyName,
                    storageProfile.getName()), e);
        }
        log.debug("Not found property '{}' in storage policy {}", propertyName, storageProfile.getName());
        return false;
    }

    /**
     * updating policy property value.
     *
     * @param profilePropertyName  Property Name
     * @param profilePropertyValue Property Value
     * @param storageProfile       Storage Profile to be updated
     * @return boolean true or false depending on success or failure.
     */
    public boolean updatePropertyValueInStoragePolicy(final String profilePropertyName, final Object profilePropertyValue, final Profile storageProfile) {
        // Sets the value of the first property with this id, found in sub-profile, capability,
        // constraint order, then sends the whole constraints and returns true. Any exception from
        // the walk or the update becomes VsphereOperationException. Returns false when the
        // constraints are not sub-profile based or when the id is absent.
        Assert.isTrue(StringUtils.isNotBlank(profilePropertyName), "profilePropertyName cannot be null or empty");
        Assert.isTrue(profilePropertyValue != null, "profilePropertyValue cannot be null or empty");
        Assert.isTrue(storageProfile != null, "storageProfile cannot be null");
        log.debug("Updating the property '{}' with value '{}' in storage policy {}", profilePropertyName, profilePropertyValue, storageProfile.getName());
        CapabilityBasedProfile capabilityBasedProfile = (CapabilityBasedProfile) storageProfile;
        try {
            CapabilityConstraints capabilityConstraints = capabilityBasedProfile.getConstraints();
            if (capabilityConstraints instanceof SubProfileCapabilityConstraints) {
                SubProfileCapabilityConstraints sub = (SubProfileCapabilityConstraints) capabilityConstraints;
                SubProfileCapabilityConstraints.SubProfile[] subProfiles = sub.getSubProfiles();
                for (SubProfileCapabilityConstraints.SubProfile p : subProfiles) {
                    CapabilityInstance[] capabilityInstances = p.getCapability();
                    for (CapabilityInstance i : capabilityInstances) {
                        for (ConstraintInstance ci : i.getConstraint()) {
                            for (PropertyInstance instance : ci.getPropertyInstance()) {
                                if (profilePropertyName.equals(instance.getId())) {
                                    // Set new property value
                                    instance.setValue(profilePropertyValue);
                                    // The update sends the full, mutated constraints with null
                                    // name and description, as in the other update paths.
                                    CapabilityBasedProfileUpdateSpec spec = new CapabilityBasedProfileUpdateSpec(null, null, capabilityConstraints);
                                    Future<Void> future = new ClientFutureImpl<Void>();
                                    pbmClient.getProfileManager().update(capabilityBasedProfile.getProfileId(), spec, future);
                                    // Waits for the server to confirm before returning true; a
                                    // fault here becomes VsphereOperationException.
                                    future.get();
                                    log.debug("Successfully updated property '{}' with value '{}' in policy '{}'.", profilePropertyName,
                                            profilePropertyValue, capabilityBasedProfile.getName());
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new VsphereOperationException(
                    String.format("Error occurred while updating the property %s with value %s in storage policy %s", profilePropertyName,
                            profilePropertyValue, storageProfile.getName()),
                    e);
        }
        return false;
    }

    /**
     * Returns the same client this manager uses, not a copy; shutting down the manager also shuts
     * down the client obtained here.
     */
    public PbmClient getPbmClient() {
        return this.pbmClient;
    }

    /**
     * True only when a policy with the exact name exists and its description equals the given one
     * exactly. Any exception, such as an unknown name, a failed RPC or a null description on the
     * found policy, is logged as "not found" and gives false.
     */
    public boolean isVcfPolicyPresent(String policyName, String description) {
        try {
            Profile policy = getProfileWithName(policyName);
            log.debug("Policy with name {} found in storage policy {}", policyName, policy.getName());
            if (!policy.getDescription().equals(description)) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            log.error("Policy with name {}, not found", policyName);
            return false;
        }

    }

    /**
     * Leaves both collaborators null; methods that reach pbmClient or vcManagerBase need one of
     * the other constructors.
     */
    public PbmManagerBase() {
        pbmClient = null;
        vcManagerBase = null;
    }
}
