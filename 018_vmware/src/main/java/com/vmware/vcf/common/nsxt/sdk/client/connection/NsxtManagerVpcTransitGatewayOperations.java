/*
 * Wraps the policy API calls that set up VPC transit gateway networking: it creates distributed
 * VLAN connections, external and private transit-gateway IP blocks, and transit gateway
 * attachments, then writes block paths, tags and a service-gateway cluster into a VPC connectivity
 * profile. Each create method builds a model with optional tags and sends it through the shared
 * apiConnection. It returns the id from the created object and throws when the response is null.
 * Each matching existence check turns a RuntimeException whose message contains "NotFound" into
 * false, so callers can test before creating. Private blocks go through the infra-level block API
 * for the default project and the project-scoped API otherwise. Profile updates read the whole
 * profile, append to one of its lists and write it back.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.DistributedVlanConnection;
import com.vmware.nsx_policy.model.IpAddressBlock;
import com.vmware.nsx_policy.model.Tag;
import com.vmware.nsx_policy.model.TransitGateway;
import com.vmware.nsx_policy.model.TransitGatewayAttachment;
import com.vmware.nsx_policy.model.VpcConnectivityProfile;
import com.vmware.nsx_policy.model.VpcNatConfig;
import com.vmware.nsx_policy.model.VpcServiceGatewayConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.BooleanUtils;

@Slf4j
public class NsxtManagerVpcTransitGatewayOperations extends AbstractNsxtManagerOperations {

	/**
	 * Status values returned by getDefaultTransitGatewayStatus: NOT_CONFIGURED when the default
	 * gateway has no attachments, DTGW when the first attachment's connection path contains
	 * DTGW_PREFIX_IN_PATH, and CTGW for any other path.
	 */
	public static final String NOT_CONFIGURED = "NOT_CONFIGURED";
	public static final String DTGW = "DTGW";
    public static final String CTGW = "CTGW";

	/**
	 * Substring looked for anywhere in an attachment's connection path to tell a distributed VLAN
	 * connection apart from any other connection kind.
	 */
	private static final String DTGW_PREFIX_IN_PATH = "/infra/distributed-vlan-connections";

	public NsxtManagerVpcTransitGatewayOperations(final ApiConnection apiConnection) {
		super(apiConnection);
	}

	/**
	 * Map keys become tag values and map values become scopes. A null or empty map leaves tags
	 * unset rather than sending an empty list. The returned id is what
	 * doesDistributedVlanConnectionExist and createTransitGatewayAttachmentWithDistVlanCon take to
	 * find this connection again.
	 */
	public String createDistributedVlanConnection(final Long vlanId, final List<String> gatewayAddresses, final String id,
			final String name, final Map<String, String> tags) {
		final DistributedVlanConnection distributedVlanConnection = new DistributedVlanConnection.Builder()
				.setVlanId(vlanId).setGatewayAddresses(gatewayAddresses).setId(id).setDisplayName(name)
				.setTags(MapUtils.isNotEmpty(tags) ? buildNsxTagObjects(tags) : null).build();

		final DistributedVlanConnection createdDistributedVlanConnection = apiConnection
				.getPolicyDistributedVlanConnectionOperations().create(distributedVlanConnection);

		// A null response is treated as a failed create, so callers never get a null id back.
		if (Objects.isNull(createdDistributedVlanConnection)) {
			throw new RuntimeException("DistributedVlanConnection could not be created");
		} else {
			return createdDistributedVlanConnection.getId();
		}
	}

	/**
	 * Returns false only for a RuntimeException whose message contains "NotFound", or when the
	 * lookup returns null. Any other runtime failure is rethrown, so a connection error is not
	 * mistaken for absence.
	 */
	public boolean doesDistributedVlanConnectionExist(final String id) {
		DistributedVlanConnection createdDistributedVlanConnection = null;

		try {
			createdDistributedVlanConnection = apiConnection.getPolicyDistributedVlanConnectionOperations()
					.getById(id);
		} catch (RuntimeException ex) {
			// Absence is detected by message text, not by exception type, so this check depends on
			// the server's error wording containing "NotFound". A RuntimeException with a null
			// message would throw here instead.
			if (ex.getMessage().contains("NotFound")) {
				log.debug("DistributedVlanConnection not found. Message: {}", ex.getMessage());
				return false;
			} else {
				throw ex;
			}
		}

		return Objects.nonNull(createdDistributedVlanConnection);
	}

	/**
	 * Builds an IPv4 block with EXTERNAL visibility and creates it at infra level, outside any org
	 * or project, so later lookups need only its id.
	 */
	public String createExternalIpAddressBlock(final String IpBlockCidr, final String id, final String name,
			final Map<String, String> tags) {
		final IpAddressBlock ipAddressBlock = new IpAddressBlock.Builder().setId(id).setDisplayName(name)
				.setCidr(IpBlockCidr).setIpAddressType("IPV4").setVisibility("EXTERNAL")
				.setTags(MapUtils.isNotEmpty(tags) ? buildNsxTagObjects(tags) : null).build();

		final IpAddressBlock createdIpAddressBlock = apiConnection.getPolicyIpAddressBlockOperations()
				.create(ipAddressBlock);

		if (Objects.isNull(createdIpAddressBlock)) {
			throw new RuntimeException("External IpAddressBlock could not be created");
		} else {
			return createdIpAddressBlock.getId();
		}
	}

	/**
	 * Looks up the infra-level block by id. A "NotFound" message gives false, and other runtime
	 * failures propagate.
	 */
	public boolean doesExternalIpAddressBlockExist(final String id) {
		IpAddressBlock ipAddressBlock = null;

		try {
			ipAddressBlock = apiConnection.getPolicyIpAddressBlockOperations().getById(id);
		} catch (RuntimeException ex) {
			if (ex.getMessage().contains("NotFound")) {
				log.debug("IpAddressBlock not found. Message: {}", ex.getMessage());
				return false;
			} else {
				throw ex;
			}
		}

		return Objects.nonNull(ipAddressBlock);
	}

	/**
	 * Creates an IPv4 block with PRIVATE visibility. orgId and projectId first decide the target
	 * API. For the default project of the org, the block is created through the infra-level block
	 * API and the ids are not passed on. For any other project, it is created under that org and
	 * project.
	 */
	public String createPrivateTgwIpAddressBlockWithTags(final String privateTgwIpBlockCidr, final String id,
			final String name, final String orgId, final String projectId, final Map<String, String> tags) {
		final IpAddressBlock ipAddressBlock = new IpAddressBlock.Builder().setId(id).setDisplayName(name)
				.setCidr(privateTgwIpBlockCidr).setIpAddressType("IPV4").setVisibility("PRIVATE")
				.setTags(MapUtils.isNotEmpty(tags) ? buildNsxTagObjects(tags) : null).build();

		IpAddressBlock createdIpAddressBlock = null;
		final boolean isDefaultProject = apiConnection.getPolicyOrgAndProjectOperations().isDefaultProject(orgId,
				projectId);

		log.debug("It is default project under the given org. project Id: {}, Org Id: {}", projectId, orgId);

		if (isDefaultProject) {
			createdIpAddressBlock = apiConnection.getPolicyIpAddressBlockOperations().create(ipAddressBlock);
		} else {
			createdIpAddressBlock = apiConnection.getPolicyPrivateTgwIpAddressBlockOperations().create(orgId, projectId,
					ipAddressBlock);
		}

		// Either branch can leave the result null, and both are reported with the same exception.
		if (Objects.isNull(createdIpAddressBlock)) {
			throw new RuntimeException("Private TGW IpAddressBlock could not be created");
		} else {
			return createdIpAddressBlock.getId();
		}
	}

	/**
	 * Same as createPrivateTgwIpAddressBlockWithTags with a null map, so the block is created
	 * without tags.
	 */
	public String createPrivateTgwIpAddressBlock(final String privateTgwIpBlockCidr, final String id,
			final String name, final String orgId, final String projectId) {
		return this.createPrivateTgwIpAddressBlockWithTags(privateTgwIpBlockCidr, id, name, orgId, projectId, null);
	}

	/**
	 * Uses the same default-project split as the create method, so it must get the same org and
	 * project used there to query the same API. isDefaultProject sits inside the try, so a
	 * "NotFound" failure from that check also yields false.
	 */
	public boolean doesPrivateTgwIpAddressBlockExist(final String id, final String orgId, final String projectId) {
		IpAddressBlock ipAddressBlock = null;

		try {
			final boolean isDefaultProject = apiConnection.getPolicyOrgAndProjectOperations().isDefaultProject(orgId,
					projectId);

			log.debug("It is default project under the given org. project Id: {}, Org Id: {}", projectId, orgId);

			if (isDefaultProject) {
				ipAddressBlock = apiConnection.getPolicyIpAddressBlockOperations().getById(id);
			} else {
				ipAddressBlock = apiConnection.getPolicyPrivateTgwIpAddressBlockOperations().getById(orgId, projectId,
						id);
			}
		} catch (RuntimeException ex) {
			if (ex.getMessage().contains("NotFound")) {
				log.debug("IpAddressBlock not found. Message: {}", ex.getMessage());
				return false;
			} else {
				throw ex;
			}
		}

		return Objects.nonNull(ipAddressBlock);
	}

	/**
	 * Reads the distributed VLAN connection first because the attachment refers to it by path, not
	 * by id. The connection must already exist, since a failure of this lookup is not caught here.
	 * The attachment is created under the given org, project and transit gateway.
	 */
	public String createTransitGatewayAttachmentWithDistVlanCon(final String orgId, final String projectId,
			final String transitGatewayId, final String distributedVlanConnectionId, final String id, final String name,
			final Map<String, String> tags) {

		final String distributedVlanConnectionPath = apiConnection.getPolicyDistributedVlanConnectionOperations()
				.getById(distributedVlanConnectionId).getPath();
		final TransitGatewayAttachment transitGatewayAttachment = new TransitGatewayAttachment.Builder().setId(id)
				.setDisplayName(name).setConnectionPath(distributedVlanConnectionPath)
				.setTags(MapUtils.isNotEmpty(tags) ? buildNsxTagObjects(tags) : null).build();

		final TransitGatewayAttachment createdTransitGatewayAttachment = apiConnection
				.getPolicyTransitGatewayAttachmentOperations().create(orgId, projectId, transitGatewayId,
						transitGatewayAttachment);

		if (Objects.isNull(createdTransitGatewayAttachment)) {
			throw new RuntimeException("TransitGatewayAttachment could not be created");
		} else {
			return createdTransitGatewayAttachment.getId();
		}
	}

	/**
	 * The attachment lives under org, project and transit gateway, so all three must match the
	 * values used to create it.
	 */
	public boolean doesTransitGatewayAttachmentExist(final String orgId, final String projectId,
			final String transitGatewayId, final String id) {
		TransitGatewayAttachment transitGatewayAttachment = null;

		try {
			transitGatewayAttachment = apiConnection.getPolicyTransitGatewayAttachmentOperations().getById(orgId,
					projectId, transitGatewayId, id);
		} catch (RuntimeException ex) {
			if (ex.getMessage().contains("NotFound")) {
				log.debug("TransitGatewayAttachment not found. Message: {}", ex.getMessage());
				return false;
			} else {
				throw ex;
			}
		}

		return Objects.nonNull(transitGatewayAttachment);
	}

	/**
	 * Reads the infra-level block only to get its path, then appends that path to the profile's
	 * external block list and updates the whole profile. There is no duplicate check, so a second
	 * call adds the same path again. doesExternalIpBlockExistInVpcConProfile can be checked first.
	 */
	public void updateVpcConnectivityProfileWithExtIpBlock(final String orgId, final String projectId,
			final String vpcConnectivityProfileId, final String externalIPBlockId) {
		final IpAddressBlock ipAddressBlock = apiConnection.getPolicyIpAddressBlockOperations()
				.getById(externalIPBlockId);

		final VpcConnectivityProfile vpcConnectivityProfile = apiConnection.getPolicyVpcConnectivityProfileOperations()
				.getById(orgId, projectId, vpcConnectivityProfileId);

		List<String> externalIPBlocks = vpcConnectivityProfile.getExternalIpBlocks();

		// A profile with no external blocks yet returns null here, so a fresh list is started
		// before the add.
		if (Objects.isNull(externalIPBlocks)) {
			externalIPBlocks = new ArrayList<>();
		}

		// The profile stores block paths rather than ids, which is why the block was fetched
		// first.
		externalIPBlocks.add(ipAddressBlock.getPath());

		vpcConnectivityProfile.setExternalIpBlocks(externalIPBlocks);
		apiConnection.getPolicyVpcConnectivityProfileOperations().update(orgId, projectId, vpcConnectivityProfile);
	}

	/**
	 * Matches on the block's path, because the profile holds paths. A null list means the block is
	 * absent. Failures of either lookup are not caught.
	 */
	public boolean doesExternalIpBlockExistInVpcConProfile(final String orgId, final String projectId,
			final String vpcConnectivityProfileId, final String externalIPBlockId) {
		final IpAddressBlock ipAddressBlock = apiConnection.getPolicyIpAddressBlockOperations()
				.getById(externalIPBlockId);

		final VpcConnectivityProfile vpcConnectivityProfile = apiConnection.getPolicyVpcConnectivityProfileOperations()
				.getById(orgId, projectId, vpcConnectivityProfileId);

		List<String> externalIPBlocks = vpcConnectivityProfile.getExternalIpBlocks();
		return Objects.nonNull(externalIPBlocks) && externalIPBlocks.contains(ipAddressBlock.getPath());
	}

	/**
	 * Resolves the block through the same default-project split used to create private blocks. It
	 * then appends the block's path to the profile's private transit-gateway block list and writes
	 * the profile back. It appends without a duplicate check.
	 */
	public void updateVpcConnectivityProfileWithPrivateTgwIpBlock(final String orgId, final String projectId,
			final String vpcConnectivityProfileId, final String privateTgwIpBlockId) {
		final boolean isDefaultProject = apiConnection.getPolicyOrgAndProjectOperations().isDefaultProject(orgId,
				projectId);

		log.debug("It is default project under the given org. project Id: {}, Org Id: {}", projectId, orgId);

		IpAddressBlock ipAddressBlock = null;

		if (isDefaultProject) {
			ipAddressBlock = apiConnection.getPolicyIpAddressBlockOperations().getById(privateTgwIpBlockId);
		} else {
			ipAddressBlock = apiConnection.getPolicyPrivateTgwIpAddressBlockOperations().getById(orgId, projectId,
					privateTgwIpBlockId);
		}

		final VpcConnectivityProfile vpcConnectivityProfile = apiConnection.getPolicyVpcConnectivityProfileOperations()
				.getById(orgId, projectId, vpcConnectivityProfileId);

		List<String> privateTgwIpBlocks = vpcConnectivityProfile.getPrivateTgwIpBlocks();

		// A null list from the profile is replaced with an empty one so the add below does not
		// fail.
		if (Objects.isNull(privateTgwIpBlocks)) {
			privateTgwIpBlocks = new ArrayList<>();
		}

		privateTgwIpBlocks.add(ipAddressBlock.getPath());

		vpcConnectivityProfile.setPrivateTgwIpBlocks(privateTgwIpBlocks);

		apiConnection.getPolicyVpcConnectivityProfileOperations().update(orgId, projectId, vpcConnectivityProfile);
	}

	/**
	 * Resolves the block the same way as the update method. It returns true only when the
	 * profile's private block list holds that block's path.
	 */
	public boolean doesPrivateTgwIpBlockExistInVpcConProfile(final String orgId, final String projectId,
			final String vpcConnectivityProfileId, final String privateTGWIPBlockId) {
		final boolean isDefaultProject = apiConnection.getPolicyOrgAndProjectOperations().isDefaultProject(orgId,
				projectId);

		log.debug("It is default project under the given org. project Id: {}, Org Id: {}", projectId, orgId);

		IpAddressBlock ipAddressBlock = null;

		if (isDefaultProject) {
			ipAddressBlock = apiConnection.getPolicyIpAddressBlockOperations().getById(privateTGWIPBlockId);
		} else {
			ipAddressBlock = apiConnection.getPolicyPrivateTgwIpAddressBlockOperations().getById(orgId, projectId,
					privateTGWIPBlockId);
		}
		final VpcConnectivityProfile vpcConnectivityProfile = apiConnection.getPolicyVpcConnectivityProfileOperations()
				.getById(orgId, projectId, vpcConnectivityProfileId);

		List<String> privateTgwIpBlocks = vpcConnectivityProfile.getPrivateTgwIpBlocks();

		return Objects.nonNull(privateTgwIpBlocks) && privateTgwIpBlocks.contains(ipAddressBlock.getPath());
	}

	/**
	 * Appends one tag and writes the whole profile back. An identical tag already present stays,
	 * so repeated calls add copies. doesTagExistOnVpcConnectivityProfile can guard against that.
	 */
	public void tagVpcConnectivityProfile(final String orgId, final String projectId,
			final String vpcConnectivityProfileId, final String tagName, final String tagScope) {
		final VpcConnectivityProfile vpcConnectivityProfile = apiConnection.getPolicyVpcConnectivityProfileOperations()
				.getById(orgId, projectId, vpcConnectivityProfileId);

		List<Tag> tags = vpcConnectivityProfile.getTags();

		if (Objects.isNull(tags)) {
			tags = new ArrayList<>();
		}
		tags.add(new Tag.Builder().setTag(tagName).setScope(tagScope).build());

		vpcConnectivityProfile.setTags(tags);
		apiConnection.getPolicyVpcConnectivityProfileOperations().update(orgId, projectId, vpcConnectivityProfile);
	}

	/**
	 * A tag matches when its tag text equals tagName and its scope equals tagScope. Objects.equals
	 * lets a null scope match a null tagScope. Empty or null tag lists give false.
	 */
	public boolean doesTagExistOnVpcConnectivityProfile(final String orgId, final String projectId,
			final String vpcConnectivityProfileId, final String tagName, final String tagScope) {
		final VpcConnectivityProfile vpcConnectivityProfile = apiConnection.getPolicyVpcConnectivityProfileOperations()
				.getById(orgId, projectId, vpcConnectivityProfileId);

		final List<Tag> allTags = vpcConnectivityProfile.getTags();
		boolean isTagPresent = false;

		if (CollectionUtils.isNotEmpty(allTags)) {
			final List<Tag> foundTags = allTags.stream()
					.filter(tag -> tag.getTag().equals(tagName) && Objects.equals(tag.getScope(), tagScope)).toList();
			isTagPresent = CollectionUtils.isNotEmpty(foundTags);
		}

		return isTagPresent;
	}

	/**
	 * Streams every connectivity profile in the org and project and keeps the first whose
	 * isDefault is true. A null isDefault counts as false through BooleanUtils.isTrue. Throws
	 * NoSuchElementException when no profile is marked default.
	 */
	public String getDefaultVpcConnectivityProfileId(final String orgId, final String projectId) {
		final VpcConnectivityProfile defaultVpcConnectivityProfile = apiConnection
				.getPolicyVpcConnectivityProfileOperations().stream(orgId, projectId)
				.filter(vpcConProfile -> BooleanUtils.isTrue(vpcConProfile.getIsDefault())).findFirst().orElseThrow(
						() -> new NoSuchElementException("No default vpc connectivity profile found"));

		return defaultVpcConnectivityProfile.getId();
	}

	/**
	 * Same selection as getDefaultVpcConnectivityProfileId, applied to transit gateways. It throws
	 * NoSuchElementException when none is marked default.
	 */
	public String getDefaultTransitGatewayId(final String orgId, final String projectId) {
		final TransitGateway defaultTransitGateway = apiConnection.getPolicyTransitGatewayOperations()
				.stream(orgId, projectId).filter(tgw -> BooleanUtils.isTrue(tgw.getIsDefault())).findFirst()
				.orElseThrow(() -> new NoSuchElementException("No default transit gateway found"));

		return defaultTransitGateway.getId();
	}

	public String getDefaultOrgId() {
		return apiConnection.getPolicyOrgAndProjectOperations().getDefaultOrgId();
	}

	public String getDefaultProjectId(final String orgId) {
		return apiConnection.getPolicyOrgAndProjectOperations().getDefaultProjectId(orgId);
	}

	/**
	 * Resolves the default org, then its default project, then that project's default transit
	 * gateway, and collects the connection paths of the gateway's attachments. Only the first path
	 * decides the result. For example, a first path containing
	 * "/infra/distributed-vlan-connections" gives DTGW, any other path gives CTGW, and no
	 * attachments gives NOT_CONFIGURED. Each lookup's exception propagates unchanged.
	 */
	public String getDefaultTransitGatewayStatus() {
		final String orgId = this.getDefaultOrgId();
		final String projectId = this.getDefaultProjectId(orgId);
		final String defaultTransitGatewayId = this.getDefaultTransitGatewayId(orgId, projectId);

		final List<String> connectionPaths = apiConnection.getPolicyTransitGatewayAttachmentOperations()
				.stream(orgId, projectId, defaultTransitGatewayId).map(TransitGatewayAttachment::getConnectionPath)
				.toList();

		if (CollectionUtils.isEmpty(connectionPaths)) {
			return NsxtManagerVpcTransitGatewayOperations.NOT_CONFIGURED;
		}

		final String connectionPath = connectionPaths.get(0);

		if (connectionPath.contains(NsxtManagerVpcTransitGatewayOperations.DTGW_PREFIX_IN_PATH)) {
			return NsxtManagerVpcTransitGatewayOperations.DTGW;
		}

		return NsxtManagerVpcTransitGatewayOperations.CTGW;
	}

	/**
	 * Turns each map entry into one Tag, using the key as tag text and the value as scope. The
	 * list follows the map's key-set iteration order.
	 */
	private List<Tag> buildNsxTagObjects(final Map<String, String> tags) {
		final List<Tag> nsxTags = new ArrayList<>();

		tags.keySet().forEach(
				key -> nsxTags.add(new Tag.Builder().setTag(key).setScope(tags.get(key)).build()));

		return nsxTags;
	}

	/**
	 * Acts only on the profile in the default org and default project. It makes sure a service
	 * gateway config, its edge cluster path list and its NAT config exist, creating empty ones
	 * when null. It then appends vnaClusterPath, turns on default SNAT, enables the service
	 * gateway and updates the profile. The path is appended without a duplicate check.
	 */
	public void updateDefaultVpcConnectivityProfileWithVnaCluster(final String vpcConnectivityProfileId, final String vnaClusterPath) {
		final String orgId = this.getDefaultOrgId();
		final String projectId = this.getDefaultProjectId(orgId);

		final VpcConnectivityProfile vpcConnectivityProfile = apiConnection
				.getPolicyVpcConnectivityProfileOperations()
				.getById(orgId, projectId, vpcConnectivityProfileId);

		// When the profile already has a service gateway, that same object is changed in place and
		// keeps its other settings.
		VpcServiceGatewayConfig VpcServiceGatewayConfig = Objects.requireNonNullElse(vpcConnectivityProfile.getServiceGateway(),
                                                                                     new VpcServiceGatewayConfig.Builder().build());
		if (VpcServiceGatewayConfig.getEdgeClusterPaths() == null) {
			VpcServiceGatewayConfig.setEdgeClusterPaths(new ArrayList<>());
		}

		// An existing NAT config is kept as is apart from enableDefaultSnat, which is forced to
		// true.
		VpcNatConfig natConfig = Objects.requireNonNullElse(VpcServiceGatewayConfig.getNatConfig(),
				new VpcNatConfig.Builder().build());
		natConfig.setEnableDefaultSnat(true);


		VpcServiceGatewayConfig.getEdgeClusterPaths().add(vnaClusterPath);
		VpcServiceGatewayConfig.setNatConfig(natConfig);
		VpcServiceGatewayConfig.setEnable(true);
		// Setting the config back is needed when it was newly built above, since only then is it
		// not already attached to the profile.
		vpcConnectivityProfile.setServiceGateway(VpcServiceGatewayConfig);

		apiConnection.getPolicyVpcConnectivityProfileOperations().update(orgId, projectId, vpcConnectivityProfile);

		log.info("Updated VPC Connectivity Profile {}", vpcConnectivityProfile);
	}

}
