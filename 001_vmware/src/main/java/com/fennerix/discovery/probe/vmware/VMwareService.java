package com.fennerix.discovery.probe.vmware;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.mo.HostKernelModuleSystem;
import com.vmware.vim25.mo.ManagedEntity;
import com.vmware.vim25.mo.ManagedObject;
import com.vmware.vim25.mo.ServiceInstance;
import com.vmware.vim25.ws.WSClient;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class abstracts the internal service implementation used to access the
 * VMware API. Currently a webservice API is used.
 * 
 */
public class VMwareService {

	private Logger log = Logger.getLogger(getClass());

	private static final String SERVICE_URL_SUFFIX = "/sdk";

	/** The internal VMware service instance for the API to access */
	private ServiceInstance service;

	/** The backend cache with all the discovered VM resources */
	private APICache cache = null;
	
	/** An optional timestamp */
	private Date timestamp = null;

	/**
	 * Default constructor that uses the VMware web service to login. The data
	 * is fetched into an {@link APICache} by {@link #preFetchAll(ProbeVMware)}.
	 * 
	 * @param ip
	 *            the usedIp
	 * @param port
	 *            the port
	 * @param user
	 *            the credential username
	 * @param password
	 *            the credential password
	 * @param validateCertificate
	 *            not used
	 * @throws Exception
	 */
	public VMwareService(String ip, int port, String user, String password,
			boolean validateCertificate) throws Exception {
			// Create the web service client
			WSClient wsc = new WSClient("https://" + ip + ":" + port
					+ SERVICE_URL_SUFFIX);

			// Set the connection timeout value to 5 seconds to prevent the
			// Adapter from hanging while waiting for the remote server to
			// respond.
			wsc.setConnectTimeout(5000);

			// Set the read timeout value to 5 minutes to prevent the Adapter
			// from hanging while waiting for the remote server to return the
			// entire response
			wsc.setReadTimeout(300000);
			// The password is XML-escaped before the login call. The timeouts set above are passed
			// on to the service instance.
			this.service = new ServiceInstance(wsc.getBaseUrl(), user, EscapeUtil.escapeXml(password), true,
					wsc.getConnectTimeout(), wsc.getReadTimeout());
			// This records the login time. Unlike the REST service, a failed login throws from
			// this constructor.
			timestamp = new Date();
	}

	/**
	 * Constructor that uses the cache already filled
	 * @param cache the cache
	 */
	public VMwareService(APICache cache) {
		// No service is created here, so logout and getRawServiceInstance only work after the
		// other constructor.
		this.cache = cache;
	}

	/**
	 * Fallback order: the stored value, then the cache's timestamp, then the login time of the
	 * first cached HostKernelModuleSystem, then the current time. The result is stored, so later
	 * calls return the same value.
	 */
	public Date getTimestamp() {
		if (timestamp == null) {
			timestamp = this.cache.timestamp;
			if (timestamp == null) {
				this.log.debug("Using old cache data without timestamp, trying to fetch login time from cache data instead");

				try {
					HostKernelModuleSystem serverInstance = cache.getMEsOfType(HostKernelModuleSystem.class).get(0);
					timestamp = serverInstance.getServerConnection().getUserSession().getLoginTime().getTime();
				} catch (Exception e) {
					this.log.warn("Failed fetching login time from cache data via HostKernelModuleSystem", e);
					timestamp = new Date();
				} 
			}
		}
		return timestamp;
	}
	
	/**
	 * Populate the underlying {@link APICache} with all the data that will be
	 * used to gather attributes from the server.
	 * @param probe the probe that will do the fetching. 
	 * 
	 * @throws RemoteException
	 */
	public void preFetchAll(ProbeVMware probe) throws RemoteException {
		// Each call starts a new cache, filled through the logged-in service.
		this.cache = new APICache();
		new APICachePopulator(this.cache).populate(this.service, probe);
	}

	/**
	 * Get all the ManagedEntities of the given type
	 * 
	 * @param type
	 *            The type of ManagedEntity to be returned, e.g.
	 *            {@link HostSystem}.class
	 * @return the entities of the given type
	 */
	@SuppressWarnings("unchecked")
	public <T extends ManagedEntity> List<T> getManagedEntities(Class<T> type) {
		return cache.getMEsOfType(type);
	}

	/**
	 * Get the internal Service Instance
	 * 
	 * @return the service instance
	 */
	public ServiceInstance getServiceInstance() {
		List<ServiceInstance> serverInstances = cache
				.getMEsOfType(ServiceInstance.class);
		// Returns null when the cache holds no ServiceInstance.
		return serverInstances.size() > 0 ? serverInstances.get(0) : null;
	}

	/**
	 * Get the original internal Service Instance
	 * 
	 * @return the service instance
	 */
	public ServiceInstance getRawServiceInstance() {
		return service;
	}

	/**
	 * Get the Managed Object for a given reference
	 * 
	 * @param mor
	 *            The MOR
	 * @return The Managed Object
	 */
	public ManagedObject getMO(ManagedObjectReference mor) {
		return cache.getMO(mor);
	}

	public void logout() {
		service.getServerConnection().logout();
	}

	/**
	 * Get the backend cache with all the discovered VMware resources
	 * 
	 * @return the cache
	 */
	public APICache getCache() {
		return cache;
	}

	
	public void dispose() {
		// The service reference is dropped without a logout.
		this.service = null;
		if (this.cache != null) {
			this.cache.dispose();
		}
		this.cache = null;
	}

	/**
	 * Checks if the API connected to is a VCenterServer
	 * 
	 * @return <code>true</code> if it is vcenter.
	 */
	public boolean isVcenter() {
		ServiceInstance si = this.getServiceInstance();
		// True when the API type is "virtualcenter", ignoring case, or when no service instance is
		// cached.
		return (this.getServiceInstance() != null && si.getAboutInfo()
				.getApiType()
				.equalsIgnoreCase("virtualcenter"))
				|| (si == null); // without a service instance, default to
		// be a vcenter
	}

}
