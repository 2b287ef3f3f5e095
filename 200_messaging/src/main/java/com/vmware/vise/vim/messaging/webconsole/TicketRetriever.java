package com.vmware.vise.vim.messaging.webconsole;

import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.MksConnectionLimitReached;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.vcservice.CannotCreateVcServiceException;
import com.vmware.vise.vim.extension.vcservice.ServicePrincipalVcServiceProvider;
import com.vmware.vise.vim.extension.vcservice.VcServiceNotFound;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class to retrieve a VmTicket, hostname and host certificate
 * thumbprint.
 *
 */
public class TicketRetriever {
   private static final Log _logger = LogFactory.getLog(TicketRetriever.class);

   private final DataService _dataService;
   private final QuerySpecBuilder _querySpecBuilder;
   private final ManagedObjectHelper _managedObjectHelper;
   private final ServicePrincipalVcServiceProvider _servicePrincipalVcServiceProvider;
   /**
    * Starts at 1 and gives each data service query a distinct name so its result set can be
    * matched by name in the response.
    */
   private final AtomicLong _queryNameIncrement = new AtomicLong(1);
   private final TimeUnit _retryDelayUnit;
   /**
    * Passed as given, with no range check.
    */
   private final long _retryDelayTimeout;

   @VisibleForTesting static final String VM_POWER_STATE_PROP = "runtime/powerState";
   static final String VM_CONNECTION_STATE_PROP = "runtime/connectionState";
   static final String HOST_SSL_THUMBPRINT_PROP = "summary.config.sslThumbprint";
   static final String HOST_NAME_PROP = "name";

   /**
    * Creates a new instance of TicketRetriever.
    *
    * @param dataService - {@link DataService}
    * @param querySpecBuilder - {@link QuerySpecBuilder}
    * @param managedObjectHelper -
    * @param servicePrincipalVcServiceProvider -
    * @param retryDelayUnit - The time unit of the retryDelay argument
    * @param retryDelayTimeout -  The amount of the time to delay between the retries
    *                             if the execution of the unit of work fails
    */
   public TicketRetriever(
         final DataService dataService,
         final QuerySpecBuilder querySpecBuilder,
         final ManagedObjectHelper managedObjectHelper,
         final ServicePrincipalVcServiceProvider servicePrincipalVcServiceProvider,
         final TimeUnit retryDelayUnit,
         final long retryDelayTimeout) {
      _dataService = Validate.notNull(dataService);
      _querySpecBuilder = Validate.notNull(querySpecBuilder);
      _managedObjectHelper = Validate.notNull(managedObjectHelper);
      _servicePrincipalVcServiceProvider = Validate.notNull(servicePrincipalVcServiceProvider);
      _retryDelayUnit = Validate.notNull(retryDelayUnit);
      _retryDelayTimeout = retryDelayTimeout;
   }

   /**
    * Blocks construction without the required collaborators.
    */
   private TicketRetriever() {
      throw new UnsupportedOperationException();
   }

   /**
    * Retrieves a VmTicket, host name and host certificate thumbprint for the
    * given serverGuid and vmId. Uses a service principal to retrieve
    * additional data.
    *
    * @param vmId - the id of the VirtualMachine
    * @param serverGuid - the guid of the server the VirtualMachine belongs to
    * @return the ticket together with the host name and host certificate thumbprint
    * @throws NotAuthenticatedError
    * @throws MksConnectionLimitReached
    * @throws NoPermission
    * @throws VmInvalidStateException <- if there is a problem when retrieving VirtualMachine properties
    *   and the VirtualMachine has an invalid state for a webconsole session
    * @throws Exception - for a general exception
    */
   public TicketRetrieverResult retrieveTicket(final String vmId, final String serverGuid) throws
      NotAuthenticatedError,
      MksConnectionLimitReached,
      NoPermission,
      VmInvalidStateException,
      Exception {

      // Checked before any query, so an unauthenticated caller never reaches the data service or
      // the ticket request.
      if (!_managedObjectHelper.isSessionFromThreadContextAuthenticated()) {
         throw new NotAuthenticatedError();
      }

      ManagedObjectReference vmRef = new ManagedObjectReference(
            VirtualMachine.class.getSimpleName(), vmId, serverGuid);

      // The state check comes before the ticket request, so a VM that is off or disconnected fails
      // with VmInvalidStateException and no ticket is acquired.
      assertVmPowerState(vmRef);
      // 3 retries means up to four attempts in total.
      VirtualMachine.Ticket ticket = retrieveMksTicket(vmRef, 3);
      TicketRetrieverResult result = createTicketRetrieverResultWithHostnameAndThumbprint(ticket, vmRef,
            serverGuid);
      _logger.debug(result);
      return result;
   }

   /**
    * Uses the data service to check that the {@link VirtualMachine} is powered on
    * and connected.
    *
    * @param vmRef - Reference to the VirtualMachine entity of the requested webconsole VM.
    * @throws VmInvalidStateException
    *    - If the VirtualMachine is not powered on or not currently connected
    * @throws Exception
    */
   private void assertVmPowerState(final ManagedObjectReference vmRef) throws VmInvalidStateException, Exception {
      /*
       * Query the power and connection state of the VirtualMachine
       */
      QuerySpec vmQuerySpec = _querySpecBuilder.buildQuerySpec(vmRef,
            new String[] {VM_POWER_STATE_PROP, VM_CONNECTION_STATE_PROP});
      RequestSpec requestSpec = new RequestSpec();
      // The name must be set on the spec because the response is scanned by query name below.
      String vmQueryName = "ticket-retriever-vm-query-" + _queryNameIncrement.getAndIncrement();
      vmQuerySpec.name = vmQueryName;
      requestSpec.querySpec = new QuerySpec[] {vmQuerySpec};
      Response response = _dataService.getData(requestSpec);

      if (response == null || ArrayUtils.isEmpty(response.resultSet)) {
         // code should never get in here!
         throw new Exception("Error querying DataService for VM and Host properties. Empty result.");
      }

      VirtualMachine.PowerState vmPowerState = null;
      VirtualMachine.ConnectionState vmConnectionState = null;

      for (ResultSet resultSet : response.resultSet) {
         // Result sets with other names are ignored; if none match, both states stay null and the
         // missing property exception is thrown.
         if (vmQueryName.equals(resultSet.queryName)) {
            if (ArrayUtils.isEmpty(resultSet.items)) {
               // code should never get in here!
               throw new Exception("Error querying DataService for VM and Host properties. Empty VM result.");
            }

            // Only the first item is read, since the spec targets a single VM.
            for (PropertyValue propertyValue : resultSet.items[0].properties) {
               if (VM_CONNECTION_STATE_PROP.equals(propertyValue.propertyName)) {
                  vmConnectionState = (VirtualMachine.ConnectionState) propertyValue.value;
               } else if (VM_POWER_STATE_PROP.equals(propertyValue.propertyName)) {
                  vmPowerState = (VirtualMachine.PowerState) propertyValue.value;
               }
            }
         }
      }

      // code should never get in here!
      if (vmPowerState == null || vmConnectionState == null) {
         throw new Exception("Error querying DataService for VM and Host properties. Missing property.");
      }

      // Both powered on and connected are required; either being false rejects the request.
      if (!VirtualMachine.PowerState.poweredOn.equals(vmPowerState) ||
            !VirtualMachine.ConnectionState.connected.equals(vmConnectionState)) {
         // the webconsole can only be logged into when the VirtualMachine is powered on and connected
         throw new VmInvalidStateException(
               "Trying to initiate a webmks session to VM: " + vmRef.getValue() + ":"
                     + vmRef.getServerGuid() + " in power state: " + vmPowerState + " and connection state: "
                     + vmConnectionState);
      }
   }

   /**
    * Uses the property collector of a service principal session to find the
    * host name and host certificate thumbprint of the host of the virtual machine.
    * This information will be stored in the {@link TicketRetrieverResult} object
    * together with the ticket.
    *
    * @param ticket - an MKS ticket for the requested {@link VirtualMachine}
    * @param vmRef - a reference to the requested {@link VirtualMachine}
    * @param serverGuid - used to get the authenticated connection when retrieving properties
    * @return A {@link TicketRetrieverResult} containing the ticket, host name
    *         and host certificate thumbprint
    * @throws Exception
    */
   private TicketRetrieverResult createTicketRetrieverResultWithHostnameAndThumbprint(
         final VirtualMachine.Ticket ticket,
         final ManagedObjectReference vmRef,
         final String serverGuid) throws Exception {

      VcServiceImpl servicePrincipalVcService = null;
      try {
         // The host lookup uses a service principal session, not the user's, and that session is
         // logged out in the finally block on every path once it has been provided.
         servicePrincipalVcService = _servicePrincipalVcServiceProvider.provide(serverGuid);
         ManagedObjectReference propertyCollectorRef = servicePrincipalVcService.getServiceInstanceContent().
               propertyCollector;
         PropertyCollector propertyCollector = (PropertyCollector) servicePrincipalVcService.getManagedObject(
               propertyCollectorRef);

         // Path from the VM to its host, followed by the traversal below.
         final String HOST_PATH_PROP = "runtime.host";

         // Host system traversal from VirtualMachine
         PropertyCollector.ObjectSpec hostObjectSpec = new PropertyCollector.ObjectSpec();
         {
            PropertyCollector.TraversalSpec hostTraversalSpec = new PropertyCollector.TraversalSpec();
            hostTraversalSpec.setName("VmToHostRelationFromTicketRetriever");
            hostTraversalSpec.setPath(HOST_PATH_PROP);
            // Not skipped, so the traversal's start object, the VM, is also selected and may
            // appear in the result.
            hostTraversalSpec.setSkip(false);
            hostTraversalSpec.setType(new TypeNameImpl(VirtualMachine.class.getSimpleName()));
            hostObjectSpec.setSelectSet(new PropertyCollector.SelectionSpec[] { hostTraversalSpec });
            hostObjectSpec.setObj(vmRef);
         }

         PropertyCollector.PropertySpec propertySpec = new PropertyCollector.PropertySpec();
         // Properties are only requested for HostSystem objects, so the VM selected by the
         // traversal yields no host fields.
         propertySpec.setType(new TypeNameImpl(HostSystem.class.getSimpleName()));
         propertySpec.setPathSet(new String[] {
               HOST_NAME_PROP,
               HOST_SSL_THUMBPRINT_PROP
         });

         PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec();
         filterSpec.setObjectSet(new PropertyCollector.ObjectSpec[] {
               hostObjectSpec
         });
         filterSpec.setPropSet(new PropertyCollector.PropertySpec[] {
               propertySpec
         });
         PropertyCollector.RetrieveResult retrieveResult;

         try {
            retrieveResult = propertyCollector.retrievePropertiesEx(
                  new PropertyCollector.FilterSpec[] { filterSpec },
                  new PropertyCollector.RetrieveOptions());
         } catch (InvalidProperty invalidProperty) {
            _logger.error("Error querying for host certificate thumbprint: ", invalidProperty);
            // The cause is logged but not chained into the thrown exception.
            throw new Exception("Couldn't acquire webconsole ticket result");
         }

         if (retrieveResult == null ||
               retrieveResult.getObjects() == null ||
               retrieveResult.getObjects().length < 1) {
            _logger.error("PropertyCollector returned empty result for host properties.");
            throw new Exception("Couldn't acquire webconsole ticket result");
         }

         String hostname = null;
         String hostCertificateThumbprint = null;
         // Only the first object is read; the lookup assumes it is the host.
         PropertyCollector.ObjectContent hostProps = retrieveResult.getObjects()[0];
         for (DynamicProperty dynamicProperty : hostProps.getPropSet()) {
            if (HOST_NAME_PROP.equals(dynamicProperty.getName())) {
               hostname = (String) dynamicProperty.getVal();
            } else if (HOST_SSL_THUMBPRINT_PROP.equals(dynamicProperty.getName())) {
               hostCertificateThumbprint = (String) dynamicProperty.getVal();
            }
         }

         // Both values are required; a host missing either fails the whole request.
         if (hostname == null || hostCertificateThumbprint == null) {
            throw new Exception("hostname and/or hostCertificateThumbprint is null. hostname: " + hostname
                  + ", hostCertificateThumbprint: " + hostCertificateThumbprint);
         }

         return new TicketRetrieverResult(ticket, hostname, hostCertificateThumbprint);
      } catch (VcServiceNotFound | CannotCreateVcServiceException e) {
         throw new Exception("Couldn't acquire webconsole ticket result", e);
      } finally {
         if (servicePrincipalVcService != null) {
            servicePrincipalVcService.logout();
         }
      }
   }

   /**
    * Retrieves a ticket for the given VirtualMachine.
    *
    * @param vmRef - a reference to the VirtualMachine needed for the ticket
    * @param retries - how many more times to try if acquiring the ticket fails
    * @return a Ticket object containing the MKS ticket for the VirtualMachine.
    * @throws NotAuthenticatedError <- if the current user is not authenticated
    * @throws MksConnectionLimitReached <- if the maximum number of sessions for webconsole have
    *           been reached.
    * @throws NoPermission <- if the current user doesn't have the required privilege
    * @throws Exception <- if there is a problem fetching the VirtualMachine object
    */
   private VirtualMachine.Ticket retrieveMksTicket(final ManagedObjectReference vmRef, final int retries)
         throws
            NotAuthenticatedError,
            MksConnectionLimitReached,
            NoPermission,
            Exception {
      // Retries recurse, so each attempt adds a stack frame; depth is bounded by the retries
      // value.
      try {
         VirtualMachine virtualMachine = _managedObjectHelper.
               getManagedObject(vmRef);

         if (virtualMachine == null) {
            // this should never happen!
            throw new IllegalStateException("Cannot instantiate vmomi stub for the VirtualMachine");
         }

         return virtualMachine.acquireTicket(VirtualMachine.TicketType.webmks.toString());
      } catch (NotAuthenticatedError e) {
         // no need to retry if the session isn't authorized
         _logger.error("The session is not authenticated.", e);
         // Rethrown at once so authentication failures are not retried.
         throw e;
      } catch (Exception e) {
         if (retries > 0) {
            _logger.warn(
                  "Exception while trying to acquire webmks ticket for the VM webconsole. "
                  + "Retrying the operation:",
                  e);
            try {
               _retryDelayUnit.sleep(_retryDelayTimeout);
            } catch (InterruptedException ie) {
               _logger.error("Waiting between ticket retriever retries was interrupted.", ie);
               // restore the interrupted flag
               Thread.currentThread().interrupt();
            }

            return retrieveMksTicket(vmRef, retries - 1);
         }

         throw e;
      }
   }

   static class TicketRetrieverResult {
      /**
       * The ticket is deliberately left out of toString, since it is a credential.
       */
      final VirtualMachine.Ticket ticket;
      final String hostName;
      final String hostCertificateThumbprint;

      TicketRetrieverResult(
            final VirtualMachine.Ticket ticket,
            final String hostname,
            final String hostCertificateThumbprint) {
         this.ticket = ticket;
         this.hostName = hostname;
         this.hostCertificateThumbprint = hostCertificateThumbprint;
      }

      @Override
      public String toString() {
         // the ticket value is a credential and is not included
         return "TicketRetrieverResult: [ticket: ***, hostname: " + hostName
               + ", hostCertificateThumbprint: " + hostCertificateThumbprint + "]";
      }
   }

   /**
    * Exception thrown if a problem occurs when retrieving a {@link VirtualMachine} and the
    * {@link VirtualMachine} doesn't have the state needed to obtain a webconsole connection
    */
   public static class VmInvalidStateException extends Exception {
      /**
       * Package private so only this package creates it, while callers anywhere can catch it.
       */
      VmInvalidStateException(String message) {
         super(message);
      }
   }
}
