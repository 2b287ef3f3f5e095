package com.vmware.vise.search.transport.impl;

import com.vmware.vise.vim.commons.ServiceEndpointType;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LinkedQueryServiceGroup {

   private static final Logger log = LoggerFactory
         .getLogger(LinkedQueryServiceGroup.class);

   /**
    * Services in this linked group. The services rotate in the queue at each
    * fail-over attempt. So the failing service is moved to the end of the queue
    * and the next available one comes to the head of the queue. So when picking
    * a service always obtain the queue head and that's it.
    */
   private final Deque<VcService> _groupServices;
   private final Set<String> _qsGuidsInGroup;
   private final String _startupServiceUrl;

   private LinkedQueryServiceGroup(Collection<VcService> services,
         String startupServiceUrl) {
      _groupServices = new LinkedList<>(services);
      // Only IS endpoints whose VC guid matches the owning service are collected, so endpoints
      // that advertise other VCs are skipped.
      _qsGuidsInGroup = Collections
            .unmodifiableSet(findQsGuidsInList(services));
      _startupServiceUrl = startupServiceUrl;

      log.trace("LinkedQueryServiceGroup.c-tor service = {} ; QS guids = {}",
            _groupServices, _qsGuidsInGroup);
   }

   public synchronized VcService getCurrentService() {
      VcService currentService = _groupServices.peek();

      return currentService;
   }

   /**
    * Rotates the service queue if last returned service is failing and returns
    * the next available service that hopefully would prove to be working. If
    * vcService is not the current service it is assumed some other thread
    * already performed failover.
    *
    * @param vcService
    *           - the last returned service
    * @return a working service.
    */
   public synchronized VcService nextService(VcService vcService) {
      Validate.notNull(vcService);

      // Compared by identity. If the head has already changed, another thread has rotated the
      // queue, so rotating again would skip a service that may be working.
      if (vcService != _groupServices.peek()) { // already failed over
         VcService rotatedService = _groupServices.peek();
         return rotatedService;
      }

      // Moves the failing head to the tail; with a single service, the same service comes back.
      _groupServices.add(_groupServices.remove());

      VcService rotatedService = _groupServices.peek();

      return rotatedService;
   }

   public Set<String> getQueryServiceGuidsInGroup() {
      return _qsGuidsInGroup;
   }

   public String getStartupServiceUrl() {
      return _startupServiceUrl;
   }

   public synchronized boolean containsService(VcService vcService) {
      Validate.notNull(vcService);

      return _groupServices.contains(vcService);
   }

   public static LinkedQueryServiceGroup createForLinkedGroup(
         LinkedVcGroup linkedGroup) {
      Collection<VcService> vcServices = linkedGroup.getVcServices();
      // An empty member list is rejected before construction, so getCurrentService never returns
      // null for a linked group. The startup service may itself be null here, and "???" then
      // stands in for the URL in the message.
      if (vcServices.isEmpty()) {
         VcService vcService = linkedGroup.getStartUpVcService();
         String url = vcService != null ? vcService.getServiceUrl() : "???";
         throw new IllegalStateException(LinkedVcGroup.class.getSimpleName()
               + " " + url + " doesn't contain any active VC services. "
               + "Check the log to find out the reason.");
      }
      return new LinkedQueryServiceGroup(vcServices, QueryServiceUtil
            .getUri(linkedGroup.getStartUpVcService()));
   }

   public static LinkedQueryServiceGroup createForStandalone(VcService service) {
      return new LinkedQueryServiceGroup(Collections.singleton(service),
            QueryServiceUtil.getUri(service));
   }

   /**
    * Duplicate guids across services collapse into one entry.
    */
   private static Set<String> findQsGuidsInList(
         Collection<VcService> vcServices) {
      Set<String> queryServiceGuids = new HashSet<>();
      for (VcService vcService: vcServices) {
         String vcGuid = vcService.getServiceGuid();

         for (ServiceEndpointEx endpoint: vcService.getServiceEndPoints()) {
            if (endpoint.getServiceEndpointType() == ServiceEndpointType.IS &&
                  ObjectUtils.equals(endpoint.getVcGuid(), vcGuid)) {
               String guid = endpoint.instanceUuid;
               queryServiceGuids.add(guid);
            }
         }
      }

      return queryServiceGuids;
   }
}
