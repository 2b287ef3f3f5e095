package com.fennerix.discovery.probe.vmware;

import com.fennerix.discovery.Option;
import com.fennerix.discovery.OptionDef;
import com.fennerix.discovery.ProbeLogger;
import com.fennerix.discovery.cred.UserCredential;
import com.fennerix.discovery.pat.ProbeAttributeHandler;
import com.fennerix.discovery.pat.ProbeAttributeTarget;
import com.fennerix.discovery.probe.vmware.lobj.VMwareTag;
import com.vmware.cis.Session;
import com.vmware.cis.tagging.Category;
import com.vmware.cis.tagging.Tag;
import com.vmware.cis.tagging.TagAssociation;
import com.vmware.cis.tagging.TagAssociationTypes;
import com.vmware.cis.tagging.TagModel;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class abstracts the internal service implementation used to access the
 * VMware API. Currently a VMwareREST service is used.
 * 
 */
public class VMwareRestService {

	private org.apache.log4j.Logger log = org.apache.log4j.Logger
			.getLogger(getClass());

	private static final String SERVICE_URL_SUFFIX = "/api";

	/** The backend cache with all the discovered VM resources */
	private APICache cache = null;

	private boolean connected = false;

	private final ProbeAttributeHandler probeAttributesHandler;

	private StubFactory stubFactory;
	private Session sessionService;
	private Session sessionForSecurity;
	private StubConfiguration stubConfig;

	/**
	 * Constructor that uses the VMwareRest service to login. The data is
	 * fetched into the {@link APICache} by {@link #preFetch()}.
	 * 
	 * @param cache
	 *            the cache
	 * @param ip
	 *            the usedIp
	 * @param credential
	 *            the user credential
	 * @param probeAttributesHandler
	 *            The probe attribute handler
	 * @param probeLog
	 *            a log
	 * @throws Exception
	 */
	public VMwareRestService(APICache cache, String ip,
			UserCredential credential,
			ProbeAttributeHandler probeAttributesHandler, ProbeLogger probeLog)
			throws Exception {
		// The lookup maps are created before the login attempt, so the getters still return empty
		// results when the login fails.
		this.cache = cache;
		this.probeAttributesHandler = probeAttributesHandler;
		this.categoryNames = new HashMap<String, String>();
		this.systemsInCategories = new HashMap<String, Set<ManagedObjectReference>>();
		this.tagsForSystems = new HashMap<ManagedObjectReference, Set<VMwareTag>>();

		try {
			// Create the stub factory
			HttpConfiguration.Builder httpConfigBuilder = new HttpConfiguration.Builder();
			HttpConfiguration.SslConfiguration.Builder ssl = new HttpConfiguration.SslConfiguration.Builder();
			ssl.disableCertificateValidation().disableHostnameVerification();
			httpConfigBuilder.setSslConfiguration(ssl.getConfig());
			// The API answers on the port of the server's SOAP service (the credential's PORT option)
			Option<?> port = credential.getOption(OptionDef.PORT);
			this.stubFactory = createApiStubFactory(port == null || port.getValue() == null ? ip
					: ip + ":" + port.getValue(), httpConfigBuilder.getConfig());

			// Create the security context for the session service
			ExecutionContext.SecurityContext securityContext = SecurityContextFactory
					.createUserPassSecurityContext(credential.getUsername(),
							credential.getPassword().toCharArray());
			// At this point the configuration still carries the username and password. It is used
			// only to create the session below.
			this.stubConfig = new StubConfiguration(securityContext);
			// Create a second security context so that the session created can
			// be utilized
			this.sessionForSecurity = (Session) this.stubFactory.createStub(
					Session.class, this.stubConfig);
			// The session ID returned here replaces the password for all later calls.
			char[] sessionId = this.sessionForSecurity.create().invoke().get();

			SessionSecurityContext context = new SessionSecurityContext(sessionId);
			// The context is swapped on the shared configuration, so every stub created from it
			// afterwards, including those in preFetch, authenticates with the session ID.
			this.stubConfig.setSecurityContext(context);
			// Create the stub based on the new context, used to obtain
			// Information
			this.sessionService = (Session) this.stubFactory.createStub(
					Session.class, this.stubConfig);
			probeLog.info("Initiated connection with the vSphere API using credentials: "
					+ credential.toString());
			// This is set only when every step above succeeded. On failure the constructor does
			// not throw; it logs, and preFetch then does nothing.
			connected = true;
		} catch (Exception e) {
			probeLog.info("Failed to initiate connection with the vSphere API using credentials: "
					+ credential.toString());
			log.warn("Failed to initiate connection with the vSphere API", e);
		}
	}

	/**
	 * Fills the tag cache and lookup maps from the API and reports probe attributes. It does
	 * nothing unless the constructor logged in. Any exception is logged and stops the fetch, so
	 * the cache may be only partly filled.
	 */
	public void preFetch() {
		if (connected) {
			try {
				// Create the stubs for tag interactions
				Tag tagService = this.stubFactory.createStub(Tag.class,
						this.stubConfig);
				TagAssociation tagAssociationService = this.stubFactory
						.createStub(TagAssociation.class, this.stubConfig);
				// This replaces any tag map left from an earlier fetch.
				this.cache.tags = new HashMap<String, VMwareTag>();

				// Get the list of tags
				List<String> tagData = tagService.list().invoke().get();
				for (String tagId : tagData) {
					// Get the model from the service using the ID given in the
					// list
					TagModel tagModel = tagService.get(tagId).invoke().get();
					String catId = tagModel.getCategoryId();
					String tId = tagModel.getId();
					VMwareTag tag = new VMwareTag(tagModel.getName(),
							tagModel.getDescription(), tId, catId);
					// Category names are cached by ID, so each category is fetched once no
					// matmatter how many tags share it.
					String categoryName = this.categoryNames.get(catId);
					// Lookup to see if the category was already obtained, if
					// not perform a service call to return the name from the
					// given ID
					if (categoryName == null) {
						categoryName = this.stubFactory
								.createStub(Category.class, this.stubConfig)
								.get(catId).invoke().get().getName();
						this.categoryNames.put(catId, categoryName);
					}

					tag.setCatagoryName(categoryName);
					log.debug("Found the Vcenter tag " + tag.getName()
							+ " in the category " + tag.getCategoryName());
					// The first tag seen for an ID is kept.
					if (!this.cache.tags.containsKey(tId)) {
						this.cache.tags.put(tId, tag);
					}
				}
				// Unrolling of tags and their associated objects
				this.cache.tagsToObjects = new HashMap<String, List<ManagedObjectReference>>();
				// One bulk call covers every listed tag ID. Each result's tag ID is looked up in
				// the tags cached above to get its category.
				List<TagAssociationTypes.TagToObjects> ttoModel = tagAssociationService
						.listAttachedObjectsOnTags(tagData).invoke().get();
				for (TagAssociationTypes.TagToObjects typeModel : ttoModel) {
					// Get the list of objects out of the dynamic ID wrappers
					List<ManagedObjectReference> objects = dynamicIDToMOR(typeModel
							.getObjectIds());
					VMwareTag tmpTag = cache.tags.get(typeModel.getTagId());
					this.cache.tagsToObjects.put(typeModel.getTagId(), objects);
					String catName = tmpTag.getCategoryName();
					// Objects are grouped by category name, not ID, so categories sharing a name
					// end up in one set.
					if (this.systemsInCategories.containsKey(catName)) {
						this.systemsInCategories.get(catName).addAll(objects);
					} else {
						this.systemsInCategories.put(catName,
								new HashSet<ManagedObjectReference>(objects));
					}
					// Get all objects that have this tag applied
					for (ManagedObjectReference mo : objects) {
						if (this.tagsForSystems.containsKey(mo)) {
							this.tagsForSystems.get(mo).add(tmpTag);
						} else {
							this.tagsForSystems.put(mo, new HashSet<VMwareTag>(
									Arrays.asList(tmpTag)));
						}
						// A tag is reported once per tagged object, so the same tag can be
						// reported several times. Other object types stay in tagsForSystems but
						// report nothing.
						String moType = mo.getType();
						if (moType.equalsIgnoreCase("HostSystem")
								|| moType.equalsIgnoreCase("VirtualMachine")) {
							// It is a server
							this.reportAvailableTagProbeAttributes(tmpTag,
									ProbeAttributeTarget.COMPUTER_SYSTEM);
						} else if (moType.equalsIgnoreCase("Datastore")) {
							// It is a data store
							this.reportAvailableTagProbeAttributes(tmpTag,
									ProbeAttributeTarget.DATASTORE);
						} else if (moType.equalsIgnoreCase("ClusterComputeResource")) {
							// It is a cluster
							this.reportAvailableTagProbeAttributes(tmpTag,
									ProbeAttributeTarget.CLUSTER);
						} else if (moType.equalsIgnoreCase("DistributedVirtualPortGroup")) {
							// It is a Portgroup
							this.reportAvailableTagProbeAttributes(tmpTag,
									ProbeAttributeTarget.PORT_GROUP);
						}
					}
				}
				// This runs after all associations are collected, so each object's complete tag
				// set is passed.
				for (ManagedObjectReference probe : this.tagsForSystems.keySet()) {
					String moPType = probe.getType();
					// If the associated object to the tag is one of the
					// supported types report the associated categories to the
					// related entity
					if (moPType.equalsIgnoreCase("HostSystem")
							|| moPType.equalsIgnoreCase("VirtualMachine")) {
						this.reportAvailableCategoryProbeAttributes(
								this.tagsForSystems.get(probe),
								ProbeAttributeTarget.COMPUTER_SYSTEM);
					} else if (moPType.equalsIgnoreCase("Datastore")) {
						this.reportAvailableCategoryProbeAttributes(
								this.tagsForSystems.get(probe),
								ProbeAttributeTarget.DATASTORE);
					} else if (moPType.equalsIgnoreCase("ClusterComputeResource")) {
						this.reportAvailableCategoryProbeAttributes(
								this.tagsForSystems.get(probe),
								ProbeAttributeTarget.CLUSTER);
					} else if (moPType.equalsIgnoreCase("DistributedVirtualPortGroup")) {
						this.reportAvailableCategoryProbeAttributes(
								this.tagsForSystems.get(probe),
								ProbeAttributeTarget.PORT_GROUP);
					}
				}
			} catch (Exception ex) {
				log.warn("Failed to fetch from the vSphere API", ex);
			}
		}
	}

	/**
	 * These fields have no initializer; both constructors create them.
	 */
	private Map<String, Set<ManagedObjectReference>> systemsInCategories;
	private Map<ManagedObjectReference, Set<VMwareTag>> tagsForSystems;
	private HashMap<String, String> categoryNames;

	/**
	 * Constructor that uses the cache already filled
	 * 
	 * @param cache
	 *            the cache
	 * @param probeAttributesHandler
	 *            the probe attribute handler
	 */
	public VMwareRestService(APICache cache,
			ProbeAttributeHandler probeAttributesHandler) {


		// Rebuild the lookup maps from the cached tags
		this.cache = cache;
		this.probeAttributesHandler = probeAttributesHandler;
		if (this.categoryNames == null) {
			this.categoryNames = new HashMap<String, String>();
		}
		if (this.systemsInCategories == null) {
			this.systemsInCategories = new HashMap<String, Set<ManagedObjectReference>>();
		}
		if (this.tagsForSystems == null) {
			this.tagsForSystems = new HashMap<ManagedObjectReference, Set<VMwareTag>>();
		}
		// Rebuilds the lookups from the cache alone, with no API calls. If cache.tags is null, the
		// maps stay empty.
		if (this.cache.tags != null) {
			for (String tagId : this.cache.tags.keySet()) {
				VMwareTag tmpTag = this.cache.tags.get(tagId);
				String categoryName = tmpTag.getCategoryName();
				// Category names come from the cached tags, keyed by category ID.
				if (!this.categoryNames.containsKey(tmpTag.getCategoryID())) {
					this.categoryNames.put(tmpTag.getCategoryID(),
							tmpTag.getCategoryName());
				}
				if (this.cache.tagsToObjects != null
						&& this.cache.tagsToObjects.containsKey(tmpTag.getId())) {

					List<ManagedObjectReference> objects = this.cache.tagsToObjects
							.get(tmpTag.getId());
					if (this.systemsInCategories.containsKey(categoryName)) {
						this.systemsInCategories.get(categoryName).addAll(
								objects);
					} else {
						this.systemsInCategories.put(categoryName,
								new HashSet<ManagedObjectReference>(objects));
					}

					for (ManagedObjectReference object : objects) {
						if (this.tagsForSystems.containsKey(object)) {
							this.tagsForSystems.get(object).add(tmpTag);
						} else {
							this.tagsForSystems.put(object,
									new HashSet<VMwareTag>(Arrays
											.asList(tmpTag)));
						}
						// This uses the same type mapping that preFetch spells out inline.
						ProbeAttributeTarget tagTarget = getTargetForType(object.getType());
						if (tagTarget != null) {
							this.reportAvailableTagProbeAttributes(tmpTag, tagTarget);
						}
					}
				}
				// This loop sits inside the tag loop, so it runs once per cached tag over the
				// objects collected so far.
				for (ManagedObjectReference probe : this.tagsForSystems.keySet()) {
					ProbeAttributeTarget probeTarget = getTargetForType(probe.getType());
					if (probeTarget != null) {
						this.reportAvailableCategoryProbeAttributes(
								this.tagsForSystems.get(probe), probeTarget);
					}
				}
			}
		}
	}

	/**
	 * Converts a dynamic ID into Managed Object reference based on its type
	 * 
	 * @param objects
	 *            The list of objects to convert to manged object references
	 * @return A list of MOR that are semantically equal to the objects list
	 */
	private List<ManagedObjectReference> dynamicIDToMOR(
			List<DynamicID> objects) {
		// Entries whose type or ID is null or blank are dropped, so the result can be shorter than
		// the input. A null list gives an empty list.
		List<ManagedObjectReference> mors = new ArrayList<ManagedObjectReference>();
		if (objects != null) {
			for (DynamicID id : objects) {
				String type = id.getType();
				String idString = id.getId();
				if (type != null && !type.trim().isEmpty() && idString != null
						&& !idString.trim().isEmpty()) {
					ManagedObjectReference mor = new ManagedObjectReference();
					mor.setType(type);
					mor.setVal(idString);
					mors.add(mor);
				}
			}
		}
		return mors;
	}

	/**
	 * Returns null for a null type or an unsupported type. HostSystem and VirtualMachine both map
	 * to COMPUTER_SYSTEM. Matching ignores case.
	 */
	private ProbeAttributeTarget getTargetForType(String moType) {
		if (moType == null) {
			return null;
		}
		if (moType.equalsIgnoreCase("HostSystem")
				|| moType.equalsIgnoreCase("VirtualMachine")) {
			return ProbeAttributeTarget.COMPUTER_SYSTEM;
		} else if (moType.equalsIgnoreCase("Datastore")) {
			return ProbeAttributeTarget.DATASTORE;
		} else if (moType.equalsIgnoreCase("ClusterComputeResource")) {
			return ProbeAttributeTarget.CLUSTER;
		} else if (moType.equalsIgnoreCase("DistributedVirtualPortGroup")) {
			return ProbeAttributeTarget.PORT_GROUP;
		}
		return null;
	}

	public void logout() {
		// Both session fields are set only by a successful login in the first constructor.
		this.sessionForSecurity.delete().invoke();
		this.sessionService.delete().invoke();
	}

	public APICache getCache() {
		return cache;
	}

	/**
	 * After this call, the getters for systems and tags return empty sets because they check for
	 * null.
	 */
	public void dispose() {
		if (this.cache != null) {
			this.cache.dispose();
		}
		this.cache = null;
		this.systemsInCategories = null;
		this.tagsForSystems = null;
		this.categoryNames = null;
		if (this.sessionService != null) {
			this.sessionService.delete().invoke();
		}
	}

	private StubFactory createApiStubFactory(String hostName,
			HttpConfiguration httpConfig) throws Exception {
		ProtocolFactory pf = new ProtocolFactory();
		String apiHostname = "https://" + hostName + SERVICE_URL_SUFFIX;
		ProtocolConnection httpConnection = pf.getHttpConnection(apiHostname,
				null, httpConfig);
		StubFactory stubFactory = new StubFactory(
				httpConnection.getApiProvider());
		return stubFactory;
	}

	/**
	 * Report available probe attribute values for each tag that is supported by
	 * this probe
	 * 
	 * @param tag
	 *            The tag to report
	 * @param target
	 *            The target of the tag.
	 */
	protected void reportAvailableTagProbeAttributes(VMwareTag tag,
			ProbeAttributeTarget target) {
		// not supported
		if (this.probeAttributesHandler == null) {
			return;
		}
		try {

			// The attribute is named "category:tag", for example "Env:Prod". Tags with a blank
			// name or category are not reported.
			String tagName = tag.getName().toString();
			String categoryName = tag.getCategoryName();

			if (tagName != null && !tagName.trim().isEmpty() && categoryName != null &&  !categoryName.trim().isEmpty()) {
				this.probeAttributesHandler.reportAvailableAttribute(target,
						categoryName + ":" + tagName,
						new VMwareTagAttributeReader(tag), "Tag");
			}
		} catch (Exception ex) {
			log.error("Failed to report available attributes as tags", ex);
		}
	}

	/**
	 * Report available probe attribute values for each category name that is
	 * supported by this probe
	 * 
	 * @param tags
	 *            The tags to report
	 * @param target
	 *            The target of the tags.
	 */
	protected void reportAvailableCategoryProbeAttributes(Set<VMwareTag> tags,
			ProbeAttributeTarget target) {
		// not supported
		if (this.probeAttributesHandler == null) {
			return;
		}
		try {
			// Report every known category name for the given tags
			for (String catKey : categoryNames.keySet()) {
				String catName = this.categoryNames.get(catKey);

				if (catName != null && !catName.trim().isEmpty()) {
					this.probeAttributesHandler.reportAvailableAttribute(
							target, catName,
							new VMwareCategoryAttributeReader(tags, catName),
							"Category");
				}
			}
		} catch (Exception ex) {
			log.error("Failed to report available attributes as categories", ex);
		}
	}

	/**
	 * Get the discovered tags by their ID
	 * 
	 * @return the tags
	 */
	public Map<String, VMwareTag> getTags() {
		// When nothing is cached, a new empty map is returned, so changes to it are not kept.
		// Otherwise the cached map itself is returned.
		if (cache.tags != null) {
			return cache.tags;
		} else {
			return new HashMap<>();
		}

	}

	public List<ManagedObjectReference> getMORS(String tagID) {
		if (cache.tagsToObjects != null
				&& cache.tagsToObjects.containsKey(tagID)) {
			return cache.tagsToObjects.get(tagID);
		}
		return new ArrayList<>();
	}

	public Set<ManagedObjectReference> getSystemsInCategory(
			String categoryName) {
		if (this.systemsInCategories != null
				&& this.systemsInCategories.containsKey(categoryName)) {
			return this.systemsInCategories.get(categoryName);
		}
		return new HashSet<>();
	}

	public Set<VMwareTag> getTagsForSystem(ManagedObjectReference mor) {
		if (this.tagsForSystems != null
				&& this.tagsForSystems.containsKey(mor)) {
			return this.tagsForSystems.get(mor);
		}
		return new HashSet<>();
	}

	/**
	 * This matches category names, not category IDs.
	 */
	public boolean isCategoryName(String name) {
		return this.categoryNames.containsValue(name);
	}

}
