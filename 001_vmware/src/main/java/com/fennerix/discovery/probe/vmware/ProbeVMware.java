/*
 * Discovers a VMware inventory and translates it into a CIM model held in a ModelInstanceTrans.
 * call() either loads a saved APICache or connects with the first working credential, pre-fetches
 * all remote data and saves it. processAll then handles entity types in a fixed order: folders,
 * datacenters, folder parents, distributed switches, compute resources with their resource pool
 * trees, hosts, datastores and VMs. Later steps read maps that earlier steps fill, so the order
 * matters. On vCenter a REST service supplies tags, which are mapped onto probe attributes at the
 * end. testCredential and checkSSL are separate entry points that check reachability, login and
 * the TLS handshake.
 */
package com.fennerix.discovery.probe.vmware;

import com.fennerix.cim.core.collection.ConcreteCollection;
import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.core.physical.Location;
import com.fennerix.cim.core.resource.ResourcePool;
import com.fennerix.cim.core.resource.ResourcePool.ResourceType_Enum;
import com.fennerix.cim.system.fileelements.NFSShare;
import com.fennerix.discovery.CredentialResult;
import com.fennerix.discovery.CredentialTestResult;
import com.fennerix.discovery.CredentialTestResult.Result;
import com.fennerix.discovery.CredentialTester;
import com.fennerix.discovery.CustomizableAbstractProbe;
import com.fennerix.discovery.Option;
import com.fennerix.discovery.OptionDef;
import com.fennerix.discovery.PlatformTargetSpec;
import com.fennerix.discovery.ProbeResult;
import com.fennerix.discovery.ProbeResult.Status;
import com.fennerix.discovery.Target;
import com.fennerix.discovery.cred.Credential;
import com.fennerix.discovery.cred.UserCredential;
import com.fennerix.discovery.listeners.NewTargetListener;
import com.fennerix.discovery.listeners.ProbeListener;
import com.fennerix.discovery.pat.ProbeAttribute;
import com.fennerix.discovery.pat.ProbeAttributeHandler;
import com.fennerix.discovery.pat.ProbeAttributeTarget;
import com.fennerix.discovery.probe.vmware.lobj.VMwareComputeResource;
import com.fennerix.discovery.probe.vmware.lobj.VMwareDatastore;
import com.fennerix.discovery.probe.vmware.lobj.VMwareDistributedVirtualSwitch;
import com.fennerix.discovery.probe.vmware.lobj.VMwareHostSystem;
import com.fennerix.discovery.probe.vmware.lobj.VMwareTag;
import com.fennerix.discovery.probe.vmware.lobj.VMwareVirtualMachine;
import com.fennerix.discovery.probe.vmware.util.ElementMap;
import com.fennerix.discovery.probe.vmware.util.GroupMap;
import com.vmware.vim25.AboutInfo;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.HostSystemPowerState;
import com.vmware.vim25.InvalidLogin;
import com.vmware.vim25.ManagedEntityStatus;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.NasDatastoreInfo;
import com.vmware.vim25.NoPermission;
import com.vmware.vim25.ResourceAllocationInfo;
import com.vmware.vim25.ResourcePoolResourceUsage;
import com.vmware.vim25.SecurityError;
import com.vmware.vim25.mo.ComputeResource;
import com.vmware.vim25.mo.Datacenter;
import com.vmware.vim25.mo.Datastore;
import com.vmware.vim25.mo.DistributedVirtualSwitch;
import com.vmware.vim25.mo.Folder;
import com.vmware.vim25.mo.HostSystem;
import com.vmware.vim25.mo.ManagedEntity;
import com.vmware.vim25.mo.Network;
import com.vmware.vim25.mo.VirtualMachine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

/**
 * The VMware probe queries VMware clusters for resources.
 */
public class ProbeVMware extends CustomizableAbstractProbe implements
		CredentialTester, NewTargetListener {

	/**
	 * Logger bound to the runtime class.
	 */
	private Logger log = Logger.getLogger(getClass());

	/**
	 * SOAP-side service used for the whole run. connect() sets it for a live run, and call()
	 * builds it from the cache for an offline run. dispose() releases it.
	 */
	private VMwareService service = null;

	/**
	 * Created only when the target is a vCenter and may stay null, so every use first checks for
	 * null or for possAttrs being non-null.
	 */
	private VMwareRestService restService = null;

	/**
	 * Shared with the wrapper classes; created in call() only after mInst exists, because its
	 * constructor receives mInst.
	 */
	private ProbeContext probeContext;

	/**
	 * The credential that succeeded in connect(); call() hands it to the REST service so the REST
	 * login uses the same account.
	 */
	private UserCredential successfulcreds;

	/**
	 * Datacenter MOR to its Location. processDatacenter fills it; compute resource, host and
	 * folder-parent handling read it, so datacenters must be processed before all of them.
	 */
	private Map<ManagedObjectReference, Location> datacenters = new ElementMap<ManagedObjectReference, Location>();

	/**
	 * Folder MOR to its ConcreteCollection. Only folders whose names are not in ignoreFolders get
	 * an entry.
	 */
	private Map<ManagedObjectReference, ConcreteCollection> folders = new ElementMap<ManagedObjectReference, ConcreteCollection>();

	/**
	 * Source folder MORs recorded once associateParent has made an association; a MOR already
	 * present makes associateParent return at once.
	 */
	private Set<ManagedObjectReference> parentAssigned = new HashSet<ManagedObjectReference>();

	/**
	 * Folders with these names get no collection. Their children are still recorded in
	 * folderForElementMap, so addToFolder finds no collection for them and adds nothing.
	 */
	private static final Collection<String> ignoreFolders = Arrays.asList("vm",
			"network", "host", "datastore");

	/**
	 * VM MOR to its wrapper. processVirtualMachine fills it, and tag and category connection read
	 * it.
	 */
	private Map<ManagedObjectReference, VMwareVirtualMachine> vms = new GroupMap<ManagedObjectReference, VMwareVirtualMachine>();

	/**
	 * Host MOR to its wrapper. processHostSystem fills it; processDatastore uses it to attach
	 * mounts; tag handling, instance ID setup and stale-group removal also read it.
	 */
	private Map<ManagedObjectReference, VMwareHostSystem> hosts = new GroupMap<ManagedObjectReference, VMwareHostSystem>();

	/**
	 * Compute resource MOR to its wrapper, used when cluster tags are applied.
	 */
	private Map<ManagedObjectReference, VMwareComputeResource> computeResources = new GroupMap<ManagedObjectReference, VMwareComputeResource>();

	/**
	 * Child entity MOR to the Folder that lists it. It is built in populateFolderMap for every
	 * folder, including ignored ones.
	 */
	private Map<ManagedObjectReference, Folder> folderForElementMap = new HashMap<ManagedObjectReference, Folder>();

	/**
	 * VM MOR to the host that lists it. processHostSystem fills it, so hosts must be processed
	 * before VMs.
	 */
	private Map<ManagedObjectReference, VMwareHostSystem> hostForVmMap = new HashMap<ManagedObjectReference, VMwareHostSystem>();

	/**
	 * Host MOR to its compute resource collection. It is filled in processComputeResource and read
	 * in processHostSystem, which runs later.
	 */
	private Map<ManagedObjectReference, ConcreteCollection> hostPartOfComputeResourceMap = new HashMap<ManagedObjectReference, ConcreteCollection>();

	/**
	 * VM MOR to the memory allocation pool of a resource pool that lists the VM; if several pools
	 * list it, the last put wins.
	 */
	private Map<ManagedObjectReference, ResourcePool> memPoolForVmMap = new HashMap<ManagedObjectReference, ResourcePool>();

	/**
	 * Filled in the same loop as memPoolForVmMap, so both maps hold the same keys.
	 */
	private Map<ManagedObjectReference, ResourcePool> cpuPoolForVmMap = new HashMap<ManagedObjectReference, ResourcePool>();

	/**
	 * The model being built. Each entity is translated between start() and commit(), or rollback()
	 * on failure.
	 */
	private ModelInstanceTrans mInst = null;

	/**
	 * Cleanup caches and objects after use, in order to avoid lots of objects being held in memory. 
	 */
	@SuppressWarnings("synthetic-access")
	private void dispose() {
		// Releases the SOAP service, then the optional REST service, then the context, and drops
		// every map. Nothing can be processed after this, so call() runs it only after processAll
		// and disconnect.
		service.dispose();
		service = null;

		if (restService != null) {
			restService.dispose();
			restService = null;
		}

		probeContext.dispose();
		probeContext = null;

		/* HashMaps */
		datacenters = null;
		folders = null;
		parentAssigned = null;
		vms = null;
		hosts = null;
		computeResources = null;
		folderForElementMap = null;
		hostForVmMap = null;
		hostPartOfComputeResourceMap = null;
		memPoolForVmMap = null;
		cpuPoolForVmMap = null;
	}

	@Override
	public CredentialTestResult testCredential(Credential credential,
			Target target) {
		// Any credential other than UserCredential is answered with WRONG_TYPE before any network
		// access.
		if (!(credential instanceof UserCredential)) {
			return new CredentialTestResult(Result.WRONG_TYPE,
					"Wrong credential type: "
							+ credential.getClass().getSimpleName());
		}

		// Port defaults to 443. A PORT option replaces it only when its Integer value is within
		// 0..65535; for example, 70000 keeps 443 and 8443 is used as given.
		int port = 443;
		Option option = getOption(credential, OptionDef.PORT);
		if (option != null && option.getValue() != null) {
			if (((Integer) option.getValue()).intValue() >= 0
					&& ((Integer) option.getValue()).intValue() <= 65535) {
				port = ((Integer) option.getValue()).intValue();
			}
		}

		InetAddress address;
		try {
			// A name that does not resolve ends the test with UNKNOWN_HOST and no address.
			address = InetAddress.getByName(target.getAddress());
		} catch (UnknownHostException e) {
			return new CredentialTestResult(Result.UNKNOWN_HOST, null,
					"Unknown host");
		}

		// A plain TCP connect with a 2000 ms timeout comes before any login, so silent or
		// unreachable hosts are reported without a SOAP attempt.
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(address, port), 2000);
			socket.close();
		} catch (SocketTimeoutException e) {
			return new CredentialTestResult(Result.NO_ANSWER, address,
					"No answer from " + target.getAddress() + ":" + port);
		} catch (IOException e) {
			log.debug("Socket connect failed", e);
			// Only an IOException whose message contains "unreachable" maps to UNREACHABLE; any
			// other I/O error becomes a generic result carrying the exception.
			if (e.getMessage() != null && e.getMessage().contains("unreachable")) {
				return new CredentialTestResult(Result.UNREACHABLE, address, "Unreachable", e);
			}

			return new CredentialTestResult(address, e);
		}

		try {
			UserCredential uc = (UserCredential) credential;
			// A full login. AboutInfo supplies the product name shown in the OK message, and the
			// session is logged out and disposed before returning.
			VMwareService service = new VMwareService(target.getAddress(),
					port, uc.getUsername(), uc.getPassword(), true);
			AboutInfo info = service.getRawServiceInstance().getAboutInfo();
			service.logout();

			/* Get rid of VMwareService object */
			service.dispose();

			return new CredentialTestResult(Result.OK, address,
					"Login succeeded (" + info.getFullName() + ")");
		} catch (InvalidLogin e) {
			log.debug("VMwareService login failed", e);
			return new CredentialTestResult(Result.ACCESS_DENIED, address,
					"Invalid login");
		} catch (NoPermission e) {
			log.debug("VMwareService login failed", e);
			return new CredentialTestResult(Result.ACCESS_DENIED, address,
					"No permission");
		} catch (SecurityError e) {
			log.debug("VMwareService login failed", e);
			return new CredentialTestResult(Result.ACCESS_DENIED, address,
					"Security error: " + e.getMessage());
		} catch (RemoteException e) {
			// For SSL causes, checkSSL runs only to log handshake and certificate details. Its own
			// failure is logged as a warning, and the result is ERROR in both cases.
			if (e.getCause() instanceof SSLException) {
				log.error("Login failure due to SSL. ", e);

				try {
					checkSSL(target.getAddress(), port);
				} catch (Exception x) {
					log.warn("Failed to complete SSL check", x);
				}
				return new CredentialTestResult(Result.ERROR, address,
						"SSL error: " + e.getCause().getMessage());
			}

			log.debug("VMwareService login failed", e);
			// A RemoteException message mentioning DocumentException is reported as WRONG_ANSWER,
			// meaning some other service is on that port.
			if (e.getMessage() != null && e.getMessage().contains("DocumentException")) {
				return new CredentialTestResult(Result.WRONG_ANSWER, address, "Wrong service answering on "+target.getAddress()+":"+port);
			}
			return new CredentialTestResult(address, e);
		} catch (Exception e) {
			log.debug("VMwareService login failed", e);
			return new CredentialTestResult(address, e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public ProbeResult call() throws Exception {
		progress(0);

		long loadStarted = System.currentTimeMillis();
		// loadCache returns null when no cache is available. A non-null cache switches the run to
		// offline mode, where no connection is made.
		APICache cache = (APICache) loadCache(APICache.class, null);
		long cacheLoaded = System.currentTimeMillis();
		if (cache != null) {
			log.debug("Loaded cache in " + (cacheLoaded - loadStarted) + "ms");
		}

		if (aborted()) {
			return new ProbeResult(Status.ABORTED);
		}

		/* Load list of possible attributes */
		ProbeAttributeHandler possAttrs = getPossibleAttributesHandler();
		// Remembers whether a live session was opened, so the finally block logs out only in that
		// case.
		boolean liveConnection = cache == null;

		/* Connect */
		if (cache == null) {
			// Credentials are requested for "VMware"; an empty list ends the run with
			// NO_CREDENTIALS.
			List<UserCredential> credentials = (List<UserCredential>) getCredentials("VMware",
					UserCredential.class);
			if (credentials.size() == 0) {
				return new ProbeResult(Status.NO_CREDENTIALS);
			}

			// On OK, connect() has already set service and successfulcreds; any other status ends
			// the run with that status.
			Status status = connect(credentials);

			if (status != Status.OK) {
				log.debug("Connect failed: " + status);
				return new ProbeResult(status);
			}

			// Abort checks sit between the expensive steps, so an abort returns ABORTED before the
			// next remote round trip.
			if (aborted()) {
				return new ProbeResult(Status.ABORTED);
			}

			progress(10);

			long preFetchStart = System.currentTimeMillis();
			// Fetches everything remote up front so the translation phase can work from the cached
			// data.
			service.preFetchAll(this);

			if (aborted()) {
				return new ProbeResult(Status.ABORTED);
			}
			long preFetchStop = System.currentTimeMillis();
			log.debug("Pre-fetched all remote data in "
					+ (preFetchStop - preFetchStart) + "ms");

			// Read after the pre-fetch, so the cache contains the fetched data.
			cache = service.getCache();

			long saveCacheStart = System.currentTimeMillis();

			// REST access exists only on vCenter. A failure is logged and the run continues,
			// without REST-based tag data when restService stays null. For other targets possAttrs
			// is set to null, which turns off all probe-attribute work in processAll and the final
			// report.
			if (service.isVcenter()) {
				try {
					restService = new VMwareRestService(cache,
							getTarget().getAddress(), successfulcreds,
							possAttrs, log());
					restService.preFetch();
				} catch (Exception e) {
					log.warn("Could not connect with the API", e);
				}
			} else {
				possAttrs = null;
			}

			// Saving happens after the REST pre-fetch step, which was given the same cache object.
			boolean saved = saveCache(cache, null);
			long saveCacheStop = System.currentTimeMillis();
			if (saved) {
				log.debug("Saved cache in "
						+ (saveCacheStop - saveCacheStart) + "ms");
			}

			if (aborted()) {
				return new ProbeResult(Status.ABORTED);
			}
		} else {
			// Offline path: both services are rebuilt from the cache, and the REST service gets no
			// credentials.
			service = new VMwareService(cache);
			if (service.isVcenter()) {
				restService = new VMwareRestService(cache, possAttrs);
			}
		}

		// The first half of the progress range covers connecting and fetching. newSubProgress(50,
		// 100) maps processAll's 0..100 onto 50..100, so processAll's 40 reports as 70.
		progress(50);

		/* Create model */
    	mInst = new ModelInstanceTrans();
    	// Property values are sanitized automatically as they are set on model elements.
    	mInst.autoSanitizeProperties(true);
		// The context receives the service, the model, the address resolver, the log and this
		// probe, which is also the NewTargetListener.
		probeContext = new ProbeContext(service, mInst,
				getAddressResolver(), log(), this);

		// The exception is held rather than thrown, so logout and dispose still run; it is
		// rethrown after cleanup.
		Exception exception = null;
		try {
			long processStart = System.currentTimeMillis();
			processAll(newSubProgress(50, 100), possAttrs);
			long processStop = System.currentTimeMillis();
			log.debug("Parsing and translating took "
					+ (processStop - processStart) + "ms");

		} catch (Exception ex) {
			exception = ex;
		} finally {
			// An offline run has no session, so disconnect is skipped.
			if (liveConnection) {
				disconnect();
			}
		}

		/* Give all other caches a chance to be manually cleaned up */
		dispose();

		if (exception != null) {
			log.error("Error in parsing", exception);
			// Rethrows the original exception, so the caller sees the parsing failure rather than
			// a result.
			throw exception;
		}

		/* log all probe attributes specified and unused in this discovery */
		if (possAttrs != null) {
			// Reports which configured probe attributes remained unused; this is skipped when the
			// target is not a vCenter on a live run.
			possAttrs.reportAvailableAttributes();
		}

		return new ProbeResult(mInst);
	}

	// Override super method to give this call package visibility
	@Override
	protected void progress(final int percentComplete) {
		super.progress(percentComplete);
	}

	@Override
	public void newTarget(Target target, PlatformTargetSpec spec,
			Option<?>... options) {
		// Targets found during discovery are passed straight to the base class.
		foundTarget(target, spec, options);
	}

	@SuppressWarnings("synthetic-access")
	private void removeStaleReferences() {
		// Called after each rollback so the context and the host groups drop references to
		// elements the rolled-back transaction created.
		probeContext.removeStaleReferences();
		StaleRefs.removeStaleGroups(hosts.values());
	}

	/* Process all entities and build CIM model */
    @SuppressWarnings("synthetic-access")
	private void processAll(ProbeListener listener, ProbeAttributeHandler possAttrs)
            throws Exception {

		// AboutInfo is logged here and is also passed to vCenter field parsing for hosts and VMs.
		AboutInfo aboutInfo = service.getServiceInstance().getAboutInfo();

		log.debug("ABOUT >>>>> "
				+ aboutInfo.getApiType() + " " + aboutInfo.getApiVersion()
				+ " build:" + aboutInfo.getBuild()
				+ " " + aboutInfo.getName() + " "
				+ aboutInfo.getFullName() + " "
				+ aboutInfo.getInstanceUuid() + " " + 
				aboutInfo.getOsType() + " "+ aboutInfo.getProductLineId()
				+ " " + aboutInfo.getVendor() + " "
				+ aboutInfo.getVersion());

        // Each stage, and each entity within it, runs in its own transaction. A failure rolls back
        // that unit only, clears stale references, and processing continues.
        mInst.start();
        try {
            // Folders come first so that addToFolder, called while datacenters, compute resources,
            // hosts and VMs are processed, finds their collections.
            populateFolderMap();
    		mInst.commit();
        } catch (Exception e) {
        	log.error("Failed to parse folders ", e);
        	mInst.rollback();
            removeStaleReferences();
		}
        listener.probeProgress(10);

		/* Process all Datacenters */
		for (Datacenter datacenter : service
				.getManagedEntities(Datacenter.class)) {
            mInst.start();
            try {
    			Location location = processDatacenter(datacenter);
                mInst.commit();
                // Custom fields are parsed only after commit, so they attach to the committed
                // Location.
                probeContext.parseCustomFields(location, datacenter);
            } catch (Exception e) {
            	log.error("Failed to translate datacenter " + Util.morToString(datacenter.getMOR()), e);
            	mInst.rollback();
                removeStaleReferences();
            }
		}
        listener.probeProgress(20);

		// Runs after datacenters because a folder's parent may be a Datacenter whose Location must
		// already exist.
		resolveFolderParents();
		listener.probeProgress(30);

		/* Process all DistributedVirtualSwitches */
		for (DistributedVirtualSwitch dvSwitch : service
				.getManagedEntities(DistributedVirtualSwitch.class)) {
            mInst.start();
            try {
            	VMwareDistributedVirtualSwitch vmDVS = new VMwareDistributedVirtualSwitch(
    					mInst, dvSwitch, possAttrs, probeContext);
    			// Registering the switch in the context makes its port groups reachable later
    			// through getDistributedVirtualPortGroup for tag handling.
    			probeContext.addDVSwitch(vmDVS);
                mInst.commit();
                probeContext.parseCustomFields(vmDVS.service, dvSwitch);
            } catch (Exception e) {
            	log.error("Failed to translate distributed virtual switch " + Util.morToString(dvSwitch.getMOR()), e);
            	mInst.rollback();
                removeStaleReferences();
            }
		}
        listener.probeProgress(40);

		/* Process all ComputeResources */
		for (ComputeResource computeResource : service
				.getManagedEntities(ComputeResource.class)) {
			// This call sits outside any start/commit pair, so an exception leaves processAll and
			// reaches call(), which rethrows it after cleanup.
			processComputeResource(computeResource, possAttrs);
		}
        listener.probeProgress(50);

		/* Process all HostSystems */
		for (HostSystem hostSystem : service
				.getManagedEntities(HostSystem.class)) {
            mInst.start();
            try {
    			// Hosts are processed after compute resources, whose map they read. They run
    			// before datastores and VMs, which read hosts and hostForVmMap.
    			VMwareHostSystem host = processHostSystem(hostSystem);
                mInst.commit();
                probeContext.parseCustomFields(host.system, hostSystem);
                if (possAttrs != null) {
					// Only when probe attributes are enabled: vCenter fields are read for the host
					// and applied together with its wrapper.
					Map<String, Object> vmofReference = probeContext.parseVCenterFieldsForProbeAttributes(possAttrs,
							hostSystem, aboutInfo);
                	probeContext.applyHostsVCenterFieldsProbeAttributes(possAttrs,
							host, vmofReference);
                }
            } catch (Exception e) {
            	log.error("Failed to translate host " + Util.morToString(hostSystem.getMOR()), e);
            	mInst.rollback();
                removeStaleReferences();
            }
		}
        listener.probeProgress(60);

		/* Process all Datastores */
		for (Datastore datastore : service.getManagedEntities(Datastore.class)) {
            mInst.start();
            try {
    			VMwareDatastore datastoreDisc = processDatastore(datastore);
                mInst.commit();
                if (possAttrs != null) {
                	Map<String, Object> probeValues = 
                		probeContext.parseCustomFieldsForProbeAttributes(possAttrs, datastore, ProbeAttributeTarget.DATASTORE);
                	probeContext.applyCustomFieldsProbeAttributes(possAttrs, probeValues, ProbeAttributeTarget.DATASTORE, datastoreDisc.pool);
                }
            } catch (Exception e) {
            	log.error("Failed to translate datastore " + Util.morToString(datastore.getMOR()), e);
            	mInst.rollback();
                removeStaleReferences();
            }
		}
        listener.probeProgress(70);

		/* Process all VirtualMachines */
		for (VirtualMachine vm : service.getManagedEntities(VirtualMachine.class)) {
			// A VM without config is only logged and skipped, and no transaction is opened for it.
			if ((vm.getConfig()) == null) {
				log.warn("VM without config: " + Util.morToString(vm.getMOR()));
				continue;
			}
            mInst.start();
            try {
    			VMwareVirtualMachine vDisc = processVirtualMachine(vm);
                mInst.commit();
                if (possAttrs != null) {
                	Map<String, Object> probeValues = 
                		probeContext.parseCustomFieldsForProbeAttributes(possAttrs, vm, ProbeAttributeTarget.COMPUTER_SYSTEM);
                	// VMs get both custom-field and vCenter-field attributes, applied in one call.
                	Map<String, Object> vmofReference = probeContext.parseVCenterFieldsForProbeAttributes(possAttrs, vm, aboutInfo );
                	probeContext.applyCustomAndVCenterFieldsProbeAttributes (possAttrs, vDisc , probeValues, vmofReference);
                }
            } catch (Exception e) {
            	log.error("Failed to translate VM " + Util.morToString(vm.getMOR()), e);
            	mInst.rollback();
                removeStaleReferences();
            }
		}
        listener.probeProgress(80);

		for (VMwareDistributedVirtualSwitch dvs : probeContext
				.getAllDVSwitches()) {
			// Instance IDs for switches and hosts are set only after all VMs are processed; each
			// VM sets its own in processVirtualMachine.
			Util.setupInstanceIDs(dvs);
		}
        listener.probeProgress(90);
		for (VMwareHostSystem host : hosts.values()) {
			Util.setupInstanceIDs(host);
		}
        
        // Tags need both enabled probe attributes and a REST service. The same tag map is matched
        // against each of the four attribute targets.
        if(possAttrs != null && restService!=null){
        	Map<String, VMwareTag> nameVsTagsCompSys = restService.getTags();
        	populateTagsFromDiscovery(possAttrs, ProbeAttributeTarget.COMPUTER_SYSTEM, nameVsTagsCompSys);
        	populateTagsFromDiscovery(possAttrs, ProbeAttributeTarget.DATASTORE, nameVsTagsCompSys);
        	populateTagsFromDiscovery(possAttrs, ProbeAttributeTarget.CLUSTER, nameVsTagsCompSys);
        	populateTagsFromDiscovery(possAttrs, ProbeAttributeTarget.PORT_GROUP, nameVsTagsCompSys);
        }

		// Logs raw entity counts from the service next to translated counts, for example
		// "HostSystems:5/4" when one host failed translation.
		log.debug("Folders:" + service.getManagedEntities(Folder.class).size() + "/"
						+ folders.values().size() + " ComputeResources:"
						+ service.getManagedEntities(ComputeResource.class).size() + "/"
						+ hostPartOfComputeResourceMap.values().size() + " ResourcePools:"
						+ service.getManagedEntities(com.vmware.vim25.mo.ResourcePool.class).size()
						+ " HostSystems:" + service.getManagedEntities(HostSystem.class).size()
						+ "/" + hosts.values().size() + " VMs:"
						+ service.getManagedEntities(VirtualMachine.class).size() + "/"
						+ vms.values().size() + " Datastores:"
						+ service.getManagedEntities(Datastore.class).size() + "/"
						+ probeContext.getDatastoreCount() + " Networks:"
						+ service.getManagedEntities(Network.class).size());
        listener.probeProgress(100);
	}
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void populateTagsFromDiscovery ( ProbeAttributeHandler possAttrs, ProbeAttributeTarget target, Map<String, VMwareTag> nameVsTags ){
    
    	// Casting through the raw List changes the element type of the returned list.
    	List<ProbeAttribute> probeAttributes = (List<ProbeAttribute>) (List) possAttrs.getProbeAttributesToRead(target);
    	for (ProbeAttribute attribute : probeAttributes) {
			/* Skip custom fields */
			if (attribute.getAttributeName().startsWith(probeContext.getCustomFieldLabel())) {
				continue;
			}
			/* for each tag get the systems */
			if(restService.isCategoryName(attribute.getAttributeName())){
				Set<ManagedObjectReference> restMors = restService.getSystemsInCategory(attribute.getAttributeName());
				for (ManagedObjectReference ref: restMors){
					connectWithCategory(target, ref, attribute);
				}
				//There will be no tag associated with Category name
				continue;
			}
			Set<String> tagNames = nameVsTags.keySet();
			for (String tagName : tagNames) {
				VMwareTag tag = nameVsTags.get(tagName);
				// An attribute matches a tag when its name is "category:name"; for example, a tag
				// "Prod" in category "Env" matches "Env:Prod". The first match ends the search.
				if(attribute.getAttributeName().equals(tag.getCategoryName()+":"+tag.getName())){
					connectWithTags(target, tag, attribute);
					break;
				}
			}
		}
    }
    
    @SuppressWarnings("unchecked")
	private <T extends ManagedEntity> T getFirstParent(ManagedEntity entity, Class<T> searchClass) {
        // The walk starts at the entity itself, so an entity of the searched class returns itself.
        // It goes up through getParent until a match, or returns null after the root.
        for (ManagedEntity child = entity; child != null; child = child.getParent()) {
        	if (searchClass.isAssignableFrom(child.getClass())) {
        		return (T) child;
        	}
        }
        return null;
    }

	/**
	 * Process a Datacenter.
	 */
    @SuppressWarnings("synthetic-access")
	private Location processDatacenter(Datacenter datacenter) throws Exception {
		// The element name is the MOR type and the instance ID is the MOR value, session-prefixed
		// afterwards. The map entry is written before addToFolder.
		Location dc = new Location(mInst);
		dc.setElementName(datacenter.getMOR().getType());
		dc.setInstanceID(datacenter.getMOR().getVal());
		dc.setName(datacenter.getName());
		probeContext.sessionPrefixInstanceID(dc);
		datacenters.put(datacenter.getMOR(), dc);

		addToFolder(datacenter, dc);

		return dc;
	}

	/**
	 * Process a ComputeResource.
	 */
    @SuppressWarnings("synthetic-access")
	private ConcreteCollection processComputeResource(
			ComputeResource computeResource, 
			ProbeAttributeHandler possAttrs) throws Exception {
		// The wrapper builds the collection element; it is registered by MOR for later cluster tag
		// matching.
		VMwareComputeResource vCompRes = new VMwareComputeResource(mInst, computeResource, probeContext);
        ConcreteCollection collection = vCompRes.collection;
        computeResources.put(computeResource.getMOR(), vCompRes);

        addToFolder(computeResource, collection);

		// Cluster probe attributes apply only when the MOR type is ClusterComputeResource,
		// compared without case.
		if (possAttrs != null && computeResource.getMOR().getType().equalsIgnoreCase("ClusterComputeResource")) {
			Map<String, Object> attrs = probeContext
					.parseCustomFieldsForProbeAttributes(possAttrs,
							computeResource, ProbeAttributeTarget.CLUSTER);
			probeContext.applyCustomFieldsProbeAttributes(possAttrs, attrs,
					ProbeAttributeTarget.CLUSTER, collection);
		}

		// The nearest Datacenter ancestor supplies the Location. Without one, or without a
		// translated Location, the collection is only logged.
		Datacenter dc = getFirstParent(computeResource, Datacenter.class);
		Location dcLoc = null;
		if (dc != null) {
			dcLoc = datacenters.get(dc.getMOR());
		}
        if (dcLoc != null) {
        	dcLoc.assocAddElementLocationElement(collection);
        } else {
			log.warn("Could not find parent Datacenter for ComputeResource " + Util.entityToString(computeResource));
        }
        
        // Records host membership for processHostSystem, which runs later and adds each host to
        // this collection.
        for (HostSystem host : computeResource.getHosts()) {
            hostPartOfComputeResourceMap.put(host.getMOR(), collection);
        }
    
		// The root resource pool and, recursively, all its sub-pools become members of this
		// collection.
		com.vmware.vim25.mo.ResourcePool resPool = computeResource.getResourcePool();
		if (resPool != null) {
			ResourcePool subPool = handleResourcePool(resPool, null);
			collection.assocAddMemberOfCollectionMember(subPool);
		}
		return collection;
	}

	/**
	 * Process a ResourcePool.
	 */
    @SuppressWarnings("synthetic-access")
	private ResourcePool handleResourcePool(com.vmware.vim25.mo.ResourcePool resPool, ResourcePool parentPool)
		throws Exception {
		// The unprefixed MOR value serves as PoolID, while InstanceID is session-prefixed on the
		// next lines.
		String poolId = resPool.getMOR().getVal();

		ResourcePool pool = new ResourcePool(mInst);
		pool.setInstanceID(resPool.getMOR().getVal());
		probeContext.sessionPrefixInstanceID(pool);
		pool.setPoolID(poolId);
		pool.setElementName(resPool.getMOR().getType());
		pool.setName(resPool.getName());
		pool.setDescription("Represents a set of physical resources: a "
				+ "single host, a subset of a host's resources, "
				+ "or resources spanning multiple hosts.");

		// The container pool has no consumed units of its own; the memory and CPU pools below
		// carry the figures.
		pool.setConsumedResourceUnits(null);

		ManagedEntityStatus statusStr = resPool.getRuntime().getOverallStatus();
		Util.convertHealthState(statusStr, pool);

        // Nested pools are hosted by their parent pool; the root pool, called with null, has no
        // such link.
        if ( parentPool != null )
            parentPool.assocAddHostedDependencyDependent(pool);
		

		//
		// Memory pool representation
		ResourcePool memPool = new ResourcePool(mInst);
		// Derived from the already prefixed instance ID, so it is not prefixed again; for example,
		// ID "p-1" gives "p-1.mem".
		memPool.setInstanceID(pool.getInstanceID() + ".mem");
		memPool.setPoolID(poolId);
		memPool.setElementName("ResourceAllocation");
		memPool.setName("Memory");
		memPool.setDescription("Resource allocation for memory.");
		memPool.setResourceType(ResourceType_Enum.MEMORY.getValue());
		memPool.setAllocationUnits("bytes");
		memPool.setConsumedResourceUnits("bytes");

		ResourceAllocationInfo mem = resPool.getConfig().getMemoryAllocation();
		ResourcePoolResourceUsage memUse = resPool.getRuntime().getMemory();
		// The reservation is in megabytes and is converted to bytes; for example, 512 becomes
		// 512*1024*1024 = 536870912.
		memPool.setReserved(mem.getReservation() * 1024 * 1024);
		// Set capacity as max usage
		memPool.setCapacity(memUse.getMaxUsage());
		memPool.setCurrentlyConsumedResource(memUse.getOverallUsage());
		// A null limit or -1 leaves MaxConsumable unset. Otherwise megabytes become bytes, so 2048
		// gives 2147483648.
		if (mem.getLimit() != null) {
			if (mem.getLimit() > -1)
				memPool.setMaxConsumableResource(mem.getLimit() * 1024 * 1024);
		}
        memPool.assocSetHostedDependencyAntecedent(pool);
		

		//
		// CPU pool representation
		ResourcePool cpuPool = new ResourcePool(mInst);
		cpuPool.setInstanceID(pool.getInstanceID() + ".cpu");
		cpuPool.setPoolID(poolId);
		cpuPool.setElementName("ResourceAllocation");
		cpuPool.setName("CPU");
		cpuPool.setDescription("Resource allocation for CPU.");
		cpuPool.setResourceType(ResourceType_Enum.PROCESSOR.getValue());
		cpuPool.setAllocationUnits("hertz*10^6");
		cpuPool.setConsumedResourceUnits("hertz*10^6");

		ResourceAllocationInfo cpu = resPool.getConfig().getCpuAllocation();
		ResourcePoolResourceUsage cpuUse = resPool.getRuntime().getCpu();
		// CPU figures stay in MHz without conversion, matching the "hertz*10^6" units set above.
		cpuPool.setReserved(cpu.getReservation());
		cpuPool.setCapacity(cpuUse.getMaxUsage());
		cpuPool.setCurrentlyConsumedResource(cpuUse.getOverallUsage());
		if (cpu.getLimit() != null) {
			if (cpu.getLimit() > -1)
				cpuPool.setMaxConsumableResource(cpu.getLimit());
		}
        cpuPool.assocSetHostedDependencyAntecedent(pool);
		

		// Keep track of pool per VM
		if (resPool.getVMs() != null) {
			for (VirtualMachine vm : resPool.getVMs()) {
				memPoolForVmMap.put(vm.getMOR(), memPool);
				cpuPoolForVmMap.put(vm.getMOR(), cpuPool);
			}
		}

		// Recursion ends at pools with no sub-pools; each child is hosted by this pool.
		if (resPool.getResourcePools() == null) {
			return pool;
		}

		for (com.vmware.vim25.mo.ResourcePool subResPool : resPool.getResourcePools()) {
			handleResourcePool(subResPool, pool);
		}
		return pool;
	}

	/**
	 * Process a Host System.
	 */
    @SuppressWarnings("synthetic-access")
	private VMwareHostSystem processHostSystem(HostSystem hostSystem) throws Exception {
		VMwareHostSystem host = new VMwareHostSystem(mInst, hostSystem, probeContext);
		
		// Network and storage details are parsed only when runtime is present and the power state
		// is known.
		if (hostSystem.getRuntime() != null && hostSystem.getRuntime().getPowerState() != HostSystemPowerState.unknown) {

			if(hostSystem.getHostNetworkSystem().getNetworkInfo() != null){
				/* Parse hostNetwork system info */
				host.parseNetworkInfo(hostSystem.getHostNetworkSystem()
						.getNetworkInfo());
			}
			
			if (hostSystem.getHostStorageSystem().getStorageDeviceInfo() != null) {
	            /* parse the storage system */
	            host.parseStorageSystem(hostSystem
	                    .getHostStorageSystem());
	        }
		}

		// Stored before datastores are processed, since datastore mounts look hosts up here.
		hosts.put(hostSystem.getMOR(), host);

		addToFolder(hostSystem, host.system);

		/* HostSystem is part of a ComputeResource */
		ConcreteCollection compRes = hostPartOfComputeResourceMap
				.get(hostSystem.getMOR());
		if (compRes != null) {
			compRes.assocAddMemberOfCollectionMember(host.system);
		} else {
			log.warn("Could not find ComputeResource for "
					+ Util.entityToString(hostSystem));
		}

		/* Parent Datacenter relationship */
		Datacenter parentDC = getFirstParent(hostSystem, Datacenter.class);
		if (parentDC != null) {
			Location dc = datacenters.get(parentDC.getMOR());
			if (dc != null) {
				dc.assocAddPhysicalElementLocationElement(host.phy);
			} else {
				log.error("Could not find translated Datacenter for "
						+ Util.entityToString(hostSystem));
			}
		} else {
			log.warn("Could not find Datacenter for "
					+ Util.entityToString(hostSystem));
		}

		/* Parent of VirtualMachine relationship */
		VirtualMachine[] vms = hostSystem.getVms();
		for (VirtualMachine vm : vms) {
			hostForVmMap.put(vm.getMOR(), host);
		}
		return host;
	}

	/**
	 * Process a Datastore.
	 */
    @SuppressWarnings("synthetic-access")
	private VMwareDatastore processDatastore(Datastore datastore) {
		// An existing wrapper in the context is reused; otherwise one is created and registered.
		VMwareDatastore disc = probeContext.getDatastore(datastore.getMOR());
		if (disc == null) {
			disc = new VMwareDatastore(mInst, datastore, probeContext);
			probeContext.addDatastore(datastore, disc);
		}

		// NAS datastores link their pool to the NFS share the context returns for the NAS spec; an
		// empty NAS spec is only logged.
		if (datastore.getInfo() instanceof NasDatastoreInfo) {
			NasDatastoreInfo nasDatastoreInfo = (NasDatastoreInfo) datastore.getInfo();
			if (nasDatastoreInfo.getNas() != null) {
				NFSShare share = probeContext.getNFSShare(nasDatastoreInfo.getNas());
                disc.pool.assocSetImportedShareSameElement(share);
			} else {
				log.warn("NasDatastoreInfo empty for '" + datastore.getName()
						+ "'");
			}
		}

		if (datastore.getHost() != null) {
			// Each mount is attached to the host with that key. Hosts missing from the map, for
			// example after a rolled-back translation, are logged and skipped.
			for (DatastoreHostMount mount : datastore.getHost()) {
				VMwareHostSystem host = hosts.get(mount.getKey());
				if (host != null) {
					host.mountedDatastore(datastore, disc, mount.getMountInfo());
				} else {
					log.warn("Could not find host "
							+ Util.morToString(mount.getKey())
							+ " for mounted " + Util.entityToString(datastore));
				}
			}
		}

		return disc;
	}

	/**
	 * Process a VirtualMachine.
	 * 
	 * @param vm
	 *            virtual machine
	 * @return created class
	 */
    @SuppressWarnings("synthetic-access")
	private VMwareVirtualMachine processVirtualMachine(VirtualMachine vm) {
		// May be null when no processed host lists this VM; the wrapper still gets built and no
		// hosting link is added.
		VMwareHostSystem hosting = hostForVmMap.get(vm.getMOR());

		/* Add VM */
        VMwareVirtualMachine disc = new VMwareVirtualMachine(mInst, vm, hosting, probeContext);
		vms.put(vm.getMOR(), disc);
		// VM instance IDs are set here at once, unlike hosts and switches, which get theirs after
		// all VMs.
		Util.setupInstanceIDs(disc);

		/* Hosted by (The host the VM is running on) */
		if (hosting != null) {
            // The host system is the antecedent of a hosting dependency on the VM's system.
            hosting.system.assocAddHostingCSDependent(disc.system);
			
		}

		/* ManagedElement in Folder */
        addToFolder(vm, disc.system);

		/* Settings for VM come from pool */
		ResourcePool memPool = memPoolForVmMap.get(vm.getMOR());
		if (memPool != null) {
			if (disc.memAlloc != null)
                memPool.assocAddResourceAllocationFromPoolDependent(disc.memAlloc);
			

			ResourcePool cpuPool = cpuPoolForVmMap.get(vm.getMOR());
			if (disc.cpuAlloc != null)
                cpuPool.assocAddResourceAllocationFromPoolDependent(disc.cpuAlloc);
			
		} else {
			log.warn("Could not find any ResourcePool for "
					+ Util.entityToString(vm));
		}
		return disc;
	}

	/**
	 * Add ManagedElement to Folder
	 */
	public void addToFolder(ManagedEntity entity, ManagedElement element) {
		// Adds nothing when the entity is in no folder, or when its folder is ignored and so has
		// no collection.
		Folder folder = folderForElementMap.get(entity.getMOR());
		if (folder == null) {
			return;
		}

		ConcreteCollection collection = folders.get(folder.getMOR());
		if (collection != null) {
			collection.assocAddMemberOfCollectionMember(element);
		}

	}

	/**
	 * Populate folder map
	 */
	private void populateFolderMap() throws Exception {
		// Every folder records its children, but only non-ignored folders get a collection.
		for (Folder rawFolder : service.getManagedEntities(Folder.class)) {
			if (!ignoreFolders.contains(rawFolder.getName())) {
				createFolder(rawFolder);
			}

			if (rawFolder.getChildEntity() != null) {
				for (ManagedEntity rawElement : rawFolder.getChildEntity()) {
					folderForElementMap.put(rawElement.getMOR(), rawFolder);
				}
			}
		}
	}
	
	/**
	 * Resolve (associate) parent folders.
	 */
	private void resolveFolderParents() {
		// Visits only folders that contain at least one child; the same folder can come up once
		// per child.
		for (Folder mo : folderForElementMap.values()) {
            if (mo.getParent() == null) {
            	continue;
            }
            // Ignored folders have no collection and are not attached themselves; associateParent
            // passes through them when walking upward.
            ConcreteCollection m = folders.get(mo.getMOR());
            if (m != null) {
            	associateParent(mo, m);
            }

        }
	}

	/**
	 * Create a Folder.
	 */
	private ConcreteCollection createFolder(Folder folderMor) {
		ConcreteCollection collection = folders.get(folderMor.getMOR());
        // A new collection replaces any existing map entry for this MOR; its instance ID is the
        // session-prefixed MOR value.
        ConcreteCollection folder = new ConcreteCollection(mInst);
        folder.setElementName("Folder");
        folder.setCaption(folderMor.getName());
        folder.setDescription("Container for storing and organizing inventory objects. "
        		+ "Folders can contain folders and other objects.");
        folder.setInstanceID(folderMor.getMOR().getVal());
        probeContext.sessionPrefixInstanceID(folder);
        folders.put(folderMor.getMOR(), folder);

		return folder;
	}

	/**
	 * Associate parent to folders.
	 */
    @SuppressWarnings("synthetic-access")
	private void associateParent(Folder src, ConcreteCollection destination) {
		ManagedEntity gapi = src.getParent();
		if (gapi == null) {
			return;
		}

		// The parent must exist in the service's model; otherwise only a warning is logged.
		if (service.getMO(src.getParent().getMOR()) == null) {
			log.warn("Missing parent " + Util.morToString(src.getParent().getMOR())
					+ " for " + Util.entityToString(src)
					+ " in VMware model");
			return;
		}

		if (parentAssigned.contains(src.getMOR())) {
			return;
		}

		// When the parent folder has no collection, such as an ignored one, the walk repeats from
		// that parent with the same destination. For example, a folder under "vm" under a
		// Datacenter is attached to that Datacenter's Location.
		if (gapi instanceof Folder) {
			Folder parent = (Folder) gapi;
			ConcreteCollection collection = folders.get(parent.getMOR());
			if (collection != null) {
				collection.assocAddMemberOfCollectionMember(destination);
				parentAssigned.add(src.getMOR());
			} else {
				associateParent(parent, destination);
			}
		} else if (gapi instanceof Datacenter) {
			Location dc = datacenters.get(gapi.getMOR());
			if (dc != null) {
				dc.assocAddElementLocationElement(destination);
				parentAssigned.add(src.getMOR());
			} else {
				log.warn("Datacenter '" + Util.entityToString(gapi)
						+ "' indicated as parent for '"
						+ Util.entityToString(src) + "' " + destination.getCaption() + " not found");
			}
		} else {
			// A parent that is neither a Folder nor a Datacenter is only logged.
			log.warn(Util.entityToString(src) + " other parent: "
					+ Util.entityToString(gapi));
		}
	}

	/**
	 * Populate probe attributes based on the connections (Tags - MORS) In
	 * vCenter
	 */
	@SuppressWarnings("synthetic-access")
	private void connectWithTags(ProbeAttributeTarget target,
			VMwareTag tag, ProbeAttribute a) {

		try {
			// getMORS lists the objects carrying this tag. Each is matched by target and MOR type,
			// compared without case, to its translated element; missing elements are skipped.
			List<ManagedObjectReference> tagMoref = restService.getMORS(tag
					.getId());
			if (tagMoref != null) {

				for (ManagedObjectReference moref : tagMoref) {
					String mort = moref.getType();
					if (target == ProbeAttributeTarget.COMPUTER_SYSTEM) {
						if (mort.equalsIgnoreCase("HostSystem")) {
							VMwareHostSystem mob = hosts.get(moref);
							if (mob != null && mob.system != null) {
								probeContext.applyProbeAttributes(tag,
										mob.system, a);
							}
						} else if (mort.equalsIgnoreCase("VirtualMachine")) {
							VMwareVirtualMachine mob = vms.get(moref);
							if (mob != null && mob.system != null) {
								probeContext.applyProbeAttributes(tag,
										mob.system, a);
							}
						}
					} else if (target == ProbeAttributeTarget.DATASTORE) {
						if (mort.equalsIgnoreCase("Datastore")) {
							VMwareDatastore mob = probeContext
									.getDatastore(moref);
							if (mob != null && mob.pool != null)
								probeContext.applyProbeAttributes(tag, mob.pool,
										a);
						}

					} else if (target == ProbeAttributeTarget.CLUSTER) {
						if (mort.equalsIgnoreCase("ClusterComputeResource")) {
							VMwareComputeResource mob = computeResources
									.get(moref);
							if (mob != null && mob.collection != null) {
								probeContext.applyProbeAttributes(tag,
										mob.collection, a);
							}
						}
					} else if (target == ProbeAttributeTarget.PORT_GROUP) {
						if (mort.equalsIgnoreCase("DistributedVirtualPortGroup")) {
							ConcreteCollection mob = probeContext
									.getDistributedVirtualPortGroup(moref);
							if (mob != null)
								probeContext.applyProbeAttributes(tag, mob, a);
						}
					}
				}

			}
		} catch (Exception e) {
			log.warn("Failed to associate the tag " + tag.getName(), e);
		}
	}

	/**
	 * Populate probe attributes based on the connections (Tags - MORS) In
	 * vCenter
	 */
	@SuppressWarnings("synthetic-access")
	private void connectWithCategory(ProbeAttributeTarget target,
			ManagedObjectReference moref, ProbeAttribute a) {

		try {
			// All tags on the system are applied together; a system with no tags is left alone.
			Set<VMwareTag> alltags = restService.getTagsForSystem(moref);
			if(alltags==null || alltags.isEmpty()){ return; }
			
			if (target == ProbeAttributeTarget.COMPUTER_SYSTEM) {
				if (moref.getType().equalsIgnoreCase("HostSystem")) {
					VMwareHostSystem mob = hosts.get(moref);
					if (mob != null && mob.system != null) {
						probeContext.applyProbeAttributes(alltags, mob.system, a);
					}
				} else if (moref.getType().equalsIgnoreCase("VirtualMachine")) {
					VMwareVirtualMachine mob = vms.get(moref);
					if (mob != null && mob.system != null) {
						probeContext.applyProbeAttributes(alltags, mob.system, a);
					}
				}
			} else if (target == ProbeAttributeTarget.DATASTORE) {
				if (moref.getType().equalsIgnoreCase("Datastore")) {
					VMwareDatastore mob = probeContext.getDatastore(moref);
					if (mob != null && mob.pool != null)
						probeContext.applyProbeAttributes(alltags, mob.pool, a);
				}

			} else if (target == ProbeAttributeTarget.CLUSTER) {
				if (moref.getType().equalsIgnoreCase("ClusterComputeResource")) {
					VMwareComputeResource mob = computeResources.get(moref);
					if (mob != null && mob.collection != null) {
						probeContext.applyProbeAttributes(alltags, mob.collection, a);
					}
				}
			} else if (target == ProbeAttributeTarget.PORT_GROUP) {
				if (moref.getType().equalsIgnoreCase("DistributedVirtualPortGroup")) {
					ConcreteCollection mob = probeContext
							.getDistributedVirtualPortGroup(moref);
					if (mob != null)
						probeContext.applyProbeAttributes(alltags, mob, a);
				}
			}
		} catch (Exception e) {
			log.warn("Failed to associate the tag " + a.getAttributeName(), e);
		}
	}

	/**
	 * Connect to VMware vCenter/ESX.
	 */
	private Status connect(List<UserCredential> credentials) {
		// Credentials are tried in order, and the first successful login sets service and
		// successfulcreds and returns OK.
		for (UserCredential credential : credentials) {
			try {
				// Same port rule as testCredential: default 443, and an option applies only within
				// 0..65535.
				int port = 443;
				Option option = getOption(credential, OptionDef.PORT);
				if (option != null && option.getValue() != null) {
					if (((Integer) option.getValue()).intValue() >= 0
							&& ((Integer) option.getValue()).intValue() <= 65535) {
						port = ((Integer) option.getValue()).intValue();
					}
				}
				
				VMwareService service = new VMwareService(getTarget().getAddress(),
						port, credential.getUsername(),
						credential.getPassword(), true);
				this.service = service;

				this.credentialResult(credential, new CredentialResult(
						com.fennerix.discovery.CredentialResult.Status.OK));
				log.debug("Connected to "
						+ service.getRawServiceInstance().getServerConnection()
								.getUrl() + " as " + credential.getUsername());
				successfulcreds = credential;
				return Status.OK;
			} catch (Exception e) {
				if (e instanceof RemoteException) {
					// Timeout and refused-connection messages stop the loop at once, so the
					// remaining credentials are not tried. A read timeout maps to FAILED, and the
					// others to NO_RESPONSE or CONNECTION_REFUSED.
					if (e.getMessage() != null) {

						if (e.getMessage().contains("Connection timed out")) {
							this.credentialResult(credential,
									new CredentialResult(CredentialResult.Status.NO_RESPONSE,
											e.getMessage()));
							return Status.NO_RESPONSE;
						}

						if (e.getMessage().contains("Connection refused")) {
							this.credentialResult(credential,
									new CredentialResult(CredentialResult.Status.CONNECTION_REFUSED,
											e.getMessage()));
							return Status.CONNECTION_REFUSED;
						}

						if (e.getMessage().contains("connect timed out")) {
							this.credentialResult(credential,
									new CredentialResult(CredentialResult.Status.NO_RESPONSE,
											e.getMessage()));
							log.debug("Timed out during connect");
							return Status.NO_RESPONSE;
						}

						if (e.getMessage().contains("Read timed out")) {
							this.credentialResult(credential,
									new CredentialResult(CredentialResult.Status.FAILED,
											e.getMessage()));
							log.debug("Read timed out after connect");
							return Status.FAILED;
						}
					}

					// Only an invalid login moves on to the next credential. Any other
					// RemoteException ends with FAILED, recorded as an SSL problem or as an
					// exception.
					if (e instanceof InvalidLogin) {
						this.credentialResult(credential,
								new CredentialResult(CredentialResult.Status.FAILED,
										e.getMessage()));

						log.debug("Connect failed: " + e);
						continue;
					}

					if (e.getCause() instanceof SSLException) {
						this.credentialResult(credential, new CredentialResult(
								CredentialResult.Status.ERROR, "SSL problem: " + e.getMessage()));
						log.warn(
								"Connect failed due to SSL problem: " + e.getMessage(),
								e);
					} else {
						this.credentialResult(credential,
								new CredentialResult(CredentialResult.Status.EXCEPTION,
										e.getMessage()));
						log.debug("Connect failed due to unhandled expection",
								e);
					}
					return Status.FAILED;
				}

				// A non-remote exception is recorded as FAILED, and the loop goes on to the next
				// credential.
				this.credentialResult(credential, new CredentialResult(
						CredentialResult.Status.FAILED, e.getMessage()));
				log.debug("Connect failed", e);
			}
		}
		// Reached only when every credential was rejected or failed without ending the loop early.
		return Status.NO_VALID_CREDENTIALS;
	}

	/**
	 * Disconnect from VMware vCenter/ESX.
	 */
	private void disconnect() {
		// The REST session exists only on vCenter, so its logout is guarded.
		service.logout();
		if (restService != null) {
			restService.logout();
		}
		log.debug("Disconnected");
	}

	/**
	 * Perform SSL handshake and dump SSL information.
	 */
	public void checkSSL(String address, int port)
			throws GeneralSecurityException, IOException {
		// The TLS context uses CustomTrustManager, and the default cipher suites are logged before
		// connecting.
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, new TrustManager[] { new CustomTrustManager() },
				null);
		SSLSocketFactory factory = context.getSocketFactory();
		log.debug("SSL Default cipher suites: "
				+ Arrays.asList(factory.getDefaultCipherSuites()));

		SSLSocket socket = (SSLSocket) factory.createSocket();

		// After the handshake, the listener logs the event and each peer certificate.
		socket.addHandshakeCompletedListener(new HandshakeCompletedListener() {
			@Override
			public void handshakeCompleted(HandshakeCompletedEvent event) {
				log.debug("SSL handshake completed: " + event);
				try {
					if (event.getPeerCertificates() != null) {
						for (Certificate peerCert : event
								.getPeerCertificates()) {
							log.debug("Peer certifiate: "
									+ peerCert.toString());
						}
					}
				} catch (SSLPeerUnverifiedException e) {
					log.error("Failed getting peer certificate", e);
				}
			}
		});

		// Both the read timeout and the connect timeout are 2000 ms.
		socket.setSoTimeout(2000);
		socket.connect(new InetSocketAddress(address, port), 2000);
		// The explicit handshake makes handshake errors throw here, before any data is sent.
		socket.startHandshake();
		try {
			PrintWriter out = new PrintWriter(socket.getOutputStream());
			// A minimal HTTP request. Only the first response line is logged, and the socket is
			// closed in finally even if reading fails.
			out.print("GET / HTTP/1.1\r\n");
			out.println("\r\n");
			out.flush();

			InputStreamReader in = new InputStreamReader(socket.getInputStream());
			String line = new BufferedReader(in).readLine();
			log.debug("HTTP response: " + line);
		} finally {
			socket.close();
		}
	}

	/**
	 * SSL TrustManager that records the server certificate chain.
	 */
	class CustomTrustManager implements X509TrustManager {

		/**
		 * Holds a copy of the last certificate chain passed to checkServerTrusted; each call
		 * replaces it.
		 */
		List<X509Certificate> certChain = null;

		@Override
		public void checkClientTrusted(X509Certificate[] cert, String authType)
				throws CertificateException {
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}

		@Override
		public void checkServerTrusted(X509Certificate[] cert, String authType)
				throws CertificateException {
			// A null chain leaves certChain unchanged; otherwise the certificates are copied in
			// order.
			if (cert != null) {
				certChain = new ArrayList<X509Certificate>(cert.length);
				for (X509Certificate certificate : cert) {
					certChain.add(certificate);
				}
			}
		}
	}
}
