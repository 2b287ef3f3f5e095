/*
 * Declares the remote operations of the PbmProfileProvider managed object: fetching profile ids
 * and content, rendering content as text for a placement hub, listing provider ids, validating a
 * default policy against hubs and querying datastore space statistics. Every operation appears
 * twice under the same @wsdlName. One is a void method whose last parameter is a Future that
 * receives the result. The other is a blocking method that returns the result and throws, as
 * checked exceptions, the faults its Future twin lists. Version, privilege and fault annotations
 * sit only on the Future form, so a parameter change to one form must be mirrored in the other.
 */
package com.vmware.vim.binding.pbm.profile.provider;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.provider.Provider;
import com.vmware.vim.binding.pbm.version.v7_0_0_1;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("pbm.profile.provider.ProfileProvider")
@managed
@internal
@versionClass(version1.class)
@wsdlName("PbmProfileProvider")
public interface ProfileProvider extends Provider {

    @versionClass(version1.class)
    @wsdlName("PbmFetchProfile")
    @privilege("StorageProfile.View")
    @internal
    @list
    @faults("InvalidArgument")
    void fetchProfile(
            @name("resourceType") @versionClass(version1.class) ResourceType resourceType,
            @name("profileCategory") @versionClass(version1.class) String profileCategory,
            @optional
            @list Future<ProfileId[]> _future
        ) ;

    /**
     * The blocking twin of the method above, throwing InvalidArgument, the one fault its Future
     * form lists.
     */
    @wsdlName("PbmFetchProfile")
    @optional
    ProfileId[] fetchProfile(
            ResourceType resourceType,
            String profileCategory) throws
            InvalidArgument;

    @versionClass(version1.class)
    @wsdlName("PbmFetchDefaultProfile")
    @privilege("StorageProfile.View")
    @internal
    @list
    @faults({"InvalidArgument", "PbmFault"})
    void fetchDefaultProfile(
            @name("entity") @versionClass(version1.class) ServerObjectRef entity,
            @name("vvolType") @versionClass(version1.class) @map String[] vvolType,
            @optional
            @list Future<ProfileId[]> _future
        ) ;

    @wsdlName("PbmFetchDefaultProfile")
    @optional
    ProfileId[] fetchDefaultProfile(
            ServerObjectRef entity,
            String[] vvolType) throws
            InvalidArgument,
            PBMFault;

    @versionClass(version1.class)
    @wsdlName("PbmFetchContent")
    @privilege("StorageProfile.View")
    @internal
    @list
    @faults("InvalidArgument")
    void fetchContent(
            @name("profileIds") @list @versionClass(version1.class) ProfileId[] profileIds,
            @list Future<Profile[]> _future
        ) ;

    @wsdlName("PbmFetchContent")
    Profile[] fetchContent(
            ProfileId[] profileIds) throws
            InvalidArgument;

    @versionClass(version1.class)
    @wsdlName("PbmFetchContentAsString")
    @privilege("StorageProfile.View")
    @internal
    @faults({"InvalidArgument", "PbmFault"})
    void fetchContentAsString(
            @name("profileId") @versionClass(version1.class) ProfileId profileId,
            @name("hub") @versionClass(version1.class) PlacementHub hub,
            @name("replSpec") @versionClass(version11.class) @optional ReplicationSpec replSpec,
            @name("profileParams") @versionClass(v7_0_0_1.class) @map @optional KeyValue[] profileParams,
            Future<String> _future
        ) ;

    @wsdlName("PbmFetchContentAsString")
    String fetchContentAsString(
            ProfileId profileId,
            PlacementHub hub,
            ReplicationSpec replSpec,
            KeyValue[] profileParams) throws
            InvalidArgument,
            PBMFault;

    @versionClass(version11.class)
    @wsdlName("PbmFetchContentForHub")
    @privilege("StorageProfile.View")
    @internal
    @faults({"PbmFault"})
    void fetchContentForHub(
            @name("profileId") @versionClass(version11.class) ProfileId profileId,
            @name("hub") @versionClass(version11.class) PlacementHub hub,
            @optional Future<Profile> _future
        ) ;

    @wsdlName("PbmFetchContentForHub")
    @optional
    Profile fetchContentForHub(
            ProfileId profileId,
            PlacementHub hub) throws
            PBMFault;

    /**
     * Takes a CapabilityBasedProfileCreateSpec where fetchContentAsString takes a ProfileId. The
     * hub argument and the fault list otherwise match.
     */
    @versionClass(version2.class)
    @wsdlName("PbmFetchContentAsStringBySpec")
    @privilege("StorageProfile.View")
    @internal
    @faults({"InvalidArgument", "PbmFault"})
    void fetchContentAsStringBySpec(
            @name("profileSpec") @versionClass(version2.class) CapabilityBasedProfileCreateSpec profileSpec,
            @name("hub") @versionClass(version2.class) PlacementHub hub,
            Future<String> _future
        ) ;

    @wsdlName("PbmFetchContentAsStringBySpec")
    String fetchContentAsStringBySpec(
            CapabilityBasedProfileCreateSpec profileSpec,
            PlacementHub hub) throws
            InvalidArgument,
            PBMFault;

    /**
     * The Java name differs from the wsdlName PbmQueryProfileQsProviderIds, so search by both when
     * tracing calls. The operation takes no arguments and lists no faults, and its blocking form
     * throws no checked exception.
     */
    @versionClass(version1.class)
    @wsdlName("PbmQueryProfileQsProviderIds")
    @privilege("StorageProfile.View")
    @internal
    @map
    void queryAtomFeedQsProviderIds(
            @optional
            @map Future<String[]> _future
        ) ;

    @wsdlName("PbmQueryProfileQsProviderIds")
    @optional
    String[] queryAtomFeedQsProviderIds() ;

    /**
     * The only operation here that requires StorageProfile.Update rather than StorageProfile.View.
     * It returns nothing, so its Future is typed Void.
     */
    @versionClass(version2.class)
    @wsdlName("PbmValidateDefaultPolicyForHubs")
    @privilege("StorageProfile.Update")
    @internal
    @faults({"InvalidArgument", "PbmFault"})
    void validateDefaultPolicyForHubs(
            @name("profile") @versionClass(version2.class) CapabilityBasedProfile profile,
            @name("hubs") @list @versionClass(version2.class) PlacementHub[] hubs,
            Future<Void> _future
        ) ;

    @wsdlName("PbmValidateDefaultPolicyForHubs")
    void validateDefaultPolicyForHubs(
            CapabilityBasedProfile profile,
            PlacementHub[] hubs) throws
            InvalidArgument,
            PBMFault;

    @versionClass(version2.class)
    @wsdlName("PbmQuerySpaceStatsForContainer")
    @privilege("StorageProfile.View")
    @internal
    @list
    @faults({"InvalidArgument", "PbmFault"})
    void querySpaceStatsForStorageContainer(
            @name("datastore") @versionClass(version2.class) ServerObjectRef datastore,
            @name("capabilityProfileId") @list @optional @versionClass(version2.class) ProfileId[] capabilityProfileId,
            @optional
            @list Future<DatastoreSpaceStatistics[]> _future
        ) ;

    @wsdlName("PbmQuerySpaceStatsForContainer")
    @optional
    DatastoreSpaceStatistics[] querySpaceStatsForStorageContainer(
            ServerObjectRef datastore,
            ProfileId[] capabilityProfileId) throws
            InvalidArgument,
            PBMFault;

}
