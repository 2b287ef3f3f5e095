/*
 * Wraps an XML-RPC client with typed calls to a remote appliance's management methods: access
 * switches, DNS and hostname, network interfaces, IPv4/IPv6, firewall rules, routes, resource
 * statistics and health, service control, and power operations. Each public method sends a fixed
 * remote method name and its arguments through one of two private helpers. get returns the result,
 * and set discards it. Both wrap XmlRpcException in CloudVmServiceException, and both pass map
 * results to throwIfError, which turns a server error marker into an exception. Results are cast
 * or built with the value types' fromParam/fromArray, and arguments are built with
 * toParam/toParamArray. The only instance state is the client given to the constructor.
 */
package com.vmware.vise.vim.cloudvm;

import com.vmware.vise.vim.commons.xmlrpc.XmlRpcClient;
import com.vmware.vise.vim.commons.xmlrpc.XmlRpcUtil;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlrpc.XmlRpcException;

public class CloudVmService {

   /**
    * Keys that throwIfError reads from an error map: the message text, optional details appended
    * to it, and an optional numeric code that defaults to 0 when absent.
    */
   private static final String ERROR_MESSAGE_KEY = "message";
   private static final String ERROR_ATTRIBUTES_KEY = "attributes";
   private static final String ERROR_CODE_KEY = "code";
   private static final String ERROR_KEY = "__error__"; // used to mark an error
   private static final Log _logger = LogFactory.getLog(CloudVmService.class);

   /**
    * Remote method names passed as the first argument to XmlRpcClient.execute. Methods whose names
    * end in get or list go through get and return data. Those ending in set, add, renew, control,
    * poweroff or reboot go through get or set as the public method chooses.
    */
   private static final String GET_CONSOLE_CLI_ACCESS_ENABLED_METHOD
           = "com.vmware.appliance.version1.access.consolecli.get";
   private static final String SET_CONSOLE_CLI_ACCESS_ENABLED_METHOD
           = "com.vmware.appliance.version1.access.consolecli.set";
   private static final String GET_DCUI_ACCESS_ENABLED_METHOD
           = "com.vmware.appliance.version1.access.dcui.get";
   private static final String SET_DCUI_ACCESS_ENABLED_METHOD
           = "com.vmware.appliance.version1.access.dcui.set";
   private static final String GET_SHELL_ACCESS_CONFIG_METHOD
           = "com.vmware.appliance.version1.access.shell.get";
   private static final String SET_SHELL_ACCESS_CONFIG_METHOD
           = "com.vmware.appliance.version1.access.shell.set";
   private static final String GET_SSH_ACCESS_ENABLED_METHOD
           = "com.vmware.appliance.version1.access.ssh.get";
   private static final String SET_SSH_ACCESS_ENABLED_METHOD
           = "com.vmware.appliance.version1.access.ssh.set";
   private static final String LIST_DNS_DOMAINS_METHOD
           = "com.vmware.appliance.version1.networking.dns.domains.list";
   private static final String SET_DNS_DOMAINS_METHOD
           = "com.vmware.appliance.version1.networking.dns.domains.set";
   private static final String ADD_DNS_DOMAINS_METHOD
           = "com.vmware.appliance.version1.networking.dns.domains.add";
   private static final String GET_DNS_SERVERS_METHOD
           = "com.vmware.appliance.version1.networking.dns.servers.get";
   private static final String SET_DNS_SERVERS_METHOD
           = "com.vmware.appliance.version1.networking.dns.servers.set";
   private static final String ADD_DNS_SERVERS_METHOD
           = "com.vmware.appliance.version1.networking.dns.servers.add";
   private static final String GET_HOST_NAME_METHOD
           = "com.vmware.appliance.version1.networking.dns.hostname.get";
   private static final String SET_HOST_NAME_METHOD
           = "com.vmware.appliance.version1.networking.dns.hostname.set";
   private static final String GET_NIC_METHOD
           = "com.vmware.appliance.version1.networking.interfaces.get";
   private static final String LIST_NICS_METHOD
           = "com.vmware.appliance.version1.networking.interfaces.list";
   private static final String GET_IPV4_CONFIG_METHOD
           = "com.vmware.appliance.version1.networking.ipv4.get";
   private static final String LIST_IPV4_CONFIG_METHOD
           = "com.vmware.appliance.version1.networking.ipv4.list";
   private static final String SET_IPV4_CONFIG_METHOD
           = "com.vmware.appliance.version1.networking.ipv4.set";
   private static final String RENEW_IPV4_CONFIG_METHOD
           = "com.vmware.appliance.version1.networking.ipv4.renew";
   private static final String GET_IPV6_CONFIG_METHOD
           = "com.vmware.appliance.version1.networking.ipv6.get";
   private static final String LIST_IPV6_CONFIG_METHOD
           = "com.vmware.appliance.version1.networking.ipv6.list";
   private static final String SET_IPV6_CONFIG_METHOD
           = "com.vmware.appliance.version1.networking.ipv6.set";

   private static final String ADD_FIREWALL_ADDRESS_RULE_METHOD
           = "com.vmware.appliance.version1.networking.firewall.addr.inbound.add";
   private static final String LIST_FIREWALL_ADDRESS_RULE_METHOD
           = "com.vmware.appliance.version1.networking.firewall.addr.inbound.list";
   private static final String SET_FIREWALL_ADDRESS_RULE_METHOD
           = "com.vmware.appliance.version1.networking.firewall.addr.inbound.set";

   private static final String LIST_NETWORK_ROUTES_METHOD
           = "com.vmware.appliance.version1.networking.routes.list";
   private static final String SET_NETWORK_ROUTES_METHOD
           = "com.vmware.appliance.version1.networking.routes.set";
   private static final String GET_SYSTEM_STATS_METHOD
           = "com.vmware.appliance.version1.resources.system.stats.get";
   private static final String GET_CPU_STATS_METHOD
           = "com.vmware.appliance.version1.resources.cpu.stats.get";
   private static final String GET_MEM_STATS_METHOD
           = "com.vmware.appliance.version1.resources.mem.stats.get";
   private static final String GET_LOAD_STATS_METHOD
           = "com.vmware.appliance.version1.resources.load.stats.get";
   private static final String GET_NET_STATS_METHOD
           = "com.vmware.appliance.version1.resources.net.stats.get";
   private static final String LIST_NET_STATS_METHOD
           = "com.vmware.appliance.version1.resources.net.stats.list";
   private static final String GET_SWAP_STATS_METHOD
           = "com.vmware.appliance.version1.resources.swap.stats.get";
   private static final String LIST_STORAGE_STATS_METHOD
           = "com.vmware.appliance.version1.resources.storage.stats.list";
   private static final String GET_SYSTEM_HEALTH_METHOD
           = "com.vmware.appliance.version1.resources.system.health.get";
   private static final String GET_STORAGE_HEALTH_METHOD
           = "com.vmware.appliance.version1.resources.storage.health.get";
   private static final String GET_MEM_HEALTH_METHOD
           = "com.vmware.appliance.version1.resources.mem.health.get";
   private static final String GET_LOAD_HEALTH_METHOD
           = "com.vmware.appliance.version1.resources.load.health.get";
   private static final String GET_SWAP_HEALTH_METHOD
           = "com.vmware.appliance.version1.resources.swap.health.get";
   private static final String SERVICES_CONTROL_METHOD
           = "com.vmware.appliance.version1.services.control";

   private static final String APPLIANCE_SHUTDOWN_METHOD
           = "com.vmware.appliance.version1.shutdown.poweroff";
   private static final String APPLIANCE_RESTART_METHOD
           = "com.vmware.appliance.version1.shutdown.reboot";

   private static final String GET_APPLIANCE_VERSION
           = "com.vmware.appliance.version1.access.version.get";

   /**
    * Assigned only in the constructor. Every remote call in this class goes through this client.
    */
   private XmlRpcClient _client;

   
   public CloudVmService(XmlRpcClient rpcClient) {
      _client = rpcClient;
   }

   /**
    * The Boolean result is auto-unboxed. A null result therefore throws NullPointerException, and
    * a non-Boolean throws ClassCastException, rather than a CloudVmServiceException.
    */
   public boolean isConsoleCliEnabled() throws CloudVmServiceException {
      return (Boolean) get(GET_CONSOLE_CLI_ACCESS_ENABLED_METHOD);
   }

   public void setConsoleCliEnabled(boolean enabled) throws CloudVmServiceException {
      set(SET_CONSOLE_CLI_ACCESS_ENABLED_METHOD, enabled);
   }

   public boolean isDcuiEnabled() throws CloudVmServiceException {
      return (Boolean) get(GET_DCUI_ACCESS_ENABLED_METHOD);
   }

   public void setDcuiEnabled(boolean enabled) throws CloudVmServiceException {
      set(SET_DCUI_ACCESS_ENABLED_METHOD, enabled);
   }

   public ShellConfig getShellConfig() throws CloudVmServiceException {
      // A map result has already passed get's error check and single-result extraction before it
      // is cast back to Map for ShellConfig to read.
      return ShellConfig.fromParam((Map) get(GET_SHELL_ACCESS_CONFIG_METHOD));
   }

   public void setShellConfig(ShellConfig config) throws CloudVmServiceException {
      set(SET_SHELL_ACCESS_CONFIG_METHOD, config.toParam());
   }

   public boolean isSshEnabled() throws CloudVmServiceException {
      return (Boolean) get(GET_SSH_ACCESS_ENABLED_METHOD);
   }

   public String getVersion() throws CloudVmServiceException {
      return (String) get(GET_APPLIANCE_VERSION);
   }

   public void setSshEnabled(boolean enabled) throws CloudVmServiceException {
      set(SET_SSH_ACCESS_ENABLED_METHOD, enabled);
   }

   public String[] listDnsDomains() throws CloudVmServiceException {
      // The remote list comes back as Object[] and is converted element by element with toString,
      // so callers get plain strings.
      return toStringArray((Object[]) get(LIST_DNS_DOMAINS_METHOD));
   }

   public void setDnsDomains(String[] domains) throws CloudVmServiceException {
      set(SET_DNS_DOMAINS_METHOD, new Object[]{domains});
   }

   public void addDnsDomains( String domain) throws CloudVmServiceException {
      set(ADD_DNS_DOMAINS_METHOD, domain);
   }

   public String getHostname() throws CloudVmServiceException {
      return (String) get(GET_HOST_NAME_METHOD);
   }

   public void setHostname(String hostname) throws CloudVmServiceException {
      set(SET_HOST_NAME_METHOD, hostname);
   }

   public DnsServerConfig getDnsServersConfig() throws CloudVmServiceException {
      return DnsServerConfig.fromParam((Map) get(GET_DNS_SERVERS_METHOD));
   }

   public void setDnsServersConfig(DnsServerConfig servers) throws CloudVmServiceException {
      set(SET_DNS_SERVERS_METHOD, servers.toParam());
   }

   public void addDnsServersConfig(String server) throws CloudVmServiceException {
      set(ADD_DNS_SERVERS_METHOD, server);
   }

   public NetworkInterfaceInfo getNic(String name) throws CloudVmServiceException {
      // The interface name is the single remote parameter, and the returned map describes that one
      // interface.
      return NetworkInterfaceInfo.fromParam((Map) get(GET_NIC_METHOD, name));
   }

   public NetworkInterfaceInfo[] listNics() throws CloudVmServiceException {
      return NetworkInterfaceInfo.fromArray((Object[]) get(LIST_NICS_METHOD));
   }

   public IPv4Config[] getIPv4Config(String[] names) throws CloudVmServiceException {
      // The names array is wrapped so it travels as one array parameter, not as one parameter per
      // name. One config comes back per entry in the remote result array.
      return IPv4Config.fromArray((Object[]) get(GET_IPV4_CONFIG_METHOD, new Object[]{names}));
   }

   public IPv4Config[] listIPv4Config() throws CloudVmServiceException {
      return IPv4Config.fromArray((Object[]) get(LIST_IPV4_CONFIG_METHOD));
   }

   public void setIPv4Config(IPv4Config[] configs) throws CloudVmServiceException {
      set(SET_IPV4_CONFIG_METHOD, new Object[]{IPv4Config.toParamArray(configs)});
   }

   public void renewIPv4Config(String[] names) throws CloudVmServiceException {
      set(RENEW_IPV4_CONFIG_METHOD, new Object[]{names});
   }

   public IPv6Config[] getIPv6Config(String[] names) throws CloudVmServiceException {
      return IPv6Config.fromArray((Object[]) get(GET_IPV6_CONFIG_METHOD, new Object[]{names}));
   }

   public void setIPv6Config(IPv6Config[] configs) throws CloudVmServiceException {
      set(SET_IPV6_CONFIG_METHOD, new Object[]{IPv6Config.toParamArray(configs)});
   }

   public IPv6Config[] listIPv6Config() throws CloudVmServiceException {
      return IPv6Config.fromArray((Object[]) get(LIST_IPV6_CONFIG_METHOD));
   }

   public FirewallAddressRule[] listFirewallRules() throws CloudVmServiceException {
      return FirewallAddressRule.fromArray((Object[]) get(LIST_FIREWALL_ADDRESS_RULE_METHOD));
   }

   public void setFirewallRules(FirewallAddressRule[] rules) throws CloudVmServiceException {
      set(SET_FIREWALL_ADDRESS_RULE_METHOD, new Object[]{FirewallAddressRule.toParamArray(rules)});
   }

   public void addFirewallRule(int position, FirewallAddressRule rule) throws CloudVmServiceException {
      set(ADD_FIREWALL_ADDRESS_RULE_METHOD,
              position, rule.toParam());
   }

   public NetworkRoute[] listRoutes() throws CloudVmServiceException {
      return NetworkRoute.fromArray((Object[]) get(LIST_NETWORK_ROUTES_METHOD));
   }

   public void setRoutes(NetworkRoute[] routes) throws CloudVmServiceException {
      set(SET_NETWORK_ROUTES_METHOD, new Object[]{NetworkRoute.toParamArray(routes)});
   }

   public String getSystemHealth() throws CloudVmServiceException {
      // The health status comes back as a bare String. Non-map results skip throwIfError in get
      // and are returned as they are.
      return (String) get(GET_SYSTEM_HEALTH_METHOD);
   }
   
   public String getStorageHealth() throws CloudVmServiceException {
      return (String) get(GET_STORAGE_HEALTH_METHOD);
   }
   
   public String getMemHealth() throws CloudVmServiceException {
      return (String) get(GET_MEM_HEALTH_METHOD);
   }
   
   public String getLoadHealth() throws CloudVmServiceException {
      return (String) get(GET_LOAD_HEALTH_METHOD);
   }
   
   public String getSwapHealth() throws CloudVmServiceException {
      return (String) get(GET_SWAP_HEALTH_METHOD);
   }

   public SystemStats getSystemStats() throws CloudVmServiceException {
      return SystemStats.fromParam((Map) get(GET_SYSTEM_STATS_METHOD));
   }

   public CpuStats getCpuStats() throws CloudVmServiceException {
      return CpuStats.fromParam((Map) get(GET_CPU_STATS_METHOD));
   }

   public MemStats getMemStats() throws CloudVmServiceException {
      return MemStats.fromParam((Map) get(GET_MEM_STATS_METHOD));
   }

   public SwapStats getSwapStats() throws CloudVmServiceException {
      return SwapStats.fromParam((Map) get(GET_SWAP_STATS_METHOD));
   }

   public LoadStats getLoadStats() throws CloudVmServiceException {
      return LoadStats.fromParam((Map) get(GET_LOAD_STATS_METHOD));
   }

   public NetStats getNetStats(String nic) throws CloudVmServiceException {
      // The NIC name is the single parameter. listNetStats returns the statistics for every
      // interface the remote reports.
      return NetStats.fromParam((Map) get(GET_NET_STATS_METHOD, nic));
   }

   public NetStats[] listNetStats() throws CloudVmServiceException {
      return NetStats.fromArray((Object[]) get(LIST_NET_STATS_METHOD));
   }

   public StorageStats[] listStorageStats() throws CloudVmServiceException {
      return StorageStats.fromArray((Object[]) get(LIST_STORAGE_STATS_METHOD));
   }

   /**
    * Call service control command
    * @param cmd command name
    * @param services service names
    * @param timeoutSecs maximum timeout
    * @return server response
    * @throws CloudVmServiceException
    */
   public String control(String cmd, String[] services, int timeoutSecs)
           throws CloudVmServiceException {
      // Sends three parameters in order: command, services array, and timeout as Integer. The
      // array needs no wrapper here because other varargs elements surround it. The result is cast
      // to String.
      return (String) get(SERVICES_CONTROL_METHOD, cmd, services, timeoutSecs);
   }

   /**
    * Schedules appliance restart operation.
    * @param config restart operation config.
    * @throws CloudVmServiceException
    */
   public void restart(PowerOperationConfig config)  throws CloudVmServiceException {
      set(APPLIANCE_RESTART_METHOD, config.toParam());
   }

   /**
    * Schedules appliance shutdown operation.
    * @param config shutdown operation config.
    * @throws CloudVmServiceException
    */
   public void shutdown(PowerOperationConfig config)  throws CloudVmServiceException {
      set(APPLIANCE_SHUTDOWN_METHOD, config.toParam());
   }

   
   //////////////////////// helper methods /////////////////////////
   private Object get(String method, Object... params) throws CloudVmServiceException {
      // Stays null only if execute throws, and in that case the method exits through the catch
      // block.
      Object result = null;

      try {
         _logger.debug("calling " + method + "()");
         // The varargs array is handed to the client unchanged, so each element becomes one
         // positional XML-RPC parameter.
         result = _client.execute(method, params);
      } catch (XmlRpcException e) {
         _logger.error("Error while calling method " + method, e);
         // Transport and fault errors become CloudVmServiceException with the XmlRpcException as
         // cause and error code 0.
         throw new CloudVmServiceException(e);
      }

      // Booleans, strings and arrays return here without any error check, so only map results can
      // carry the error marker.
      if (!(result instanceof Map)) {
         // this method doesn't return list of attributes. Just leave
         return result;
      }
      // Runs before extraction, so an error map is reported as an exception instead of being
      // unwrapped and returned.
      throwIfError(method, result);

      // in case of multiple values get method would be returned all of them
      // it is needed to strip this the holder
      return XmlRpcUtil.extractSingleResult(result);
   }

   /**
    * Unlike get, this helper returns nothing and passes every result to throwIfError, which reads
    * it as a Map.
    */
   private void set(String method, Object... params) throws CloudVmServiceException {
      Object result = null;

      try {
         _logger.debug("Calling " + method + "()");
         result = _client.execute(method, params);
      } catch (XmlRpcException e) {
         _logger.error("Error while calling method " + method, e);
         throw new CloudVmServiceException(e);
      }

      // The call's only outcome is this check. A map without a true __error__ entry means success.
      throwIfError(method, result);
   }


   /**
    * A null input returns null and an empty input returns an empty array. Otherwise each element's
    * toString fills the same index.
    */
   private String[] toStringArray(Object[] objects) {
      if (objects == null) {
         return null;
      }

      String[] result = new String[objects.length];
      for (int i = 0; i < objects.length; i++) {
         result[i] = objects[i].toString();
      }
      return result;
   }

   /**
    * For method X and the result {__error__: true, message: "bad value", code: 5}, this throws
    * CloudVmServiceException("X: bad value", 5). If attributes are present, the message also gets
    * "\n Details: " plus their toString. Absent __error__, or __error__ set to false, returns
    * normally.
    */
   private void throwIfError(String errorPrefix, Object result) throws CloudVmServiceException {
      // The assert is checked only when assertions are enabled. Otherwise the cast on the next
      // line enforces the type.
      assert result instanceof Map;

      Map data = (Map) result;
      // The containsKey test avoids unboxing a missing entry. A present entry is cast to Boolean,
      // and only true triggers the exception.
      if (data.containsKey(ERROR_KEY) && (Boolean) data.get(ERROR_KEY)) {
         // If the message key is missing, string concatenation renders the null as "null", so the
         // exception text reads "X: null".
         String message = (String) data.get(ERROR_MESSAGE_KEY);
         if (data.containsKey(ERROR_ATTRIBUTES_KEY)) {
            message += "\n Details: " + data.get(ERROR_ATTRIBUTES_KEY).toString();
         }
         // A missing code yields 0, matching CloudVmServiceException's default and the code used
         // for transport failures. This means 0 cannot separate "no code" from a server code of 0.
         int errorCode = data.containsKey(ERROR_CODE_KEY) ?
                 XmlRpcUtil.getInt(data, ERROR_CODE_KEY) : 0;
         throw new CloudVmServiceException(errorPrefix + ": " + message, errorCode);
      }
   }
}
