package com.vmware.vise.core.model.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import com.vmware.vise.core.model.data;

/**
 * An entity that an event names (a host, a VM, an alarm...): its name as the event recorded it
 * and the reference of the object, for the client to show the name as a link to the object.
 */
@data
public class ClientEventEntityInfo {

   /** The name of the entity when the event happened. */
   public String name;

   /** The reference of the entity; null when the event does not carry it. */
   public Object entity;

   /** The type of the entity ("HostSystem", "VirtualMachine", ...); null without a reference. */
   public String type;

   /**
    * All fields stay null until set; they are public.
    */
   public ClientEventEntityInfo() {
   }

   /**
    * All the argument constructors end here. The type is taken from the reference, so a missing
    * reference also gives a null type.
    */
   private ClientEventEntityInfo(String name, ManagedObjectReference entity) {
      this.name = name;
      this.entity = entity;
      this.type = entity == null ? null : entity.getType();
   }

   /**
    * Each argument constructor passes its argument's name and reference field. A null argument
    * throws NullPointerException before any field is set.
    */
   public ClientEventEntityInfo(ComputeResourceEventArgument argument) {
      this(argument.name, argument.computeResource);
   }

   public ClientEventEntityInfo(DatacenterEventArgument argument) {
      this(argument.name, argument.datacenter);
   }

   public ClientEventEntityInfo(DatastoreEventArgument argument) {
      this(argument.name, argument.datastore);
   }

   public ClientEventEntityInfo(DvsEventArgument argument) {
      this(argument.name, argument.dvs);
   }

   public ClientEventEntityInfo(HostEventArgument argument) {
      this(argument.name, argument.host);
   }

   public ClientEventEntityInfo(NetworkEventArgument argument) {
      this(argument.name, argument.network);
   }

   public ClientEventEntityInfo(VmEventArgument argument) {
      this(argument.name, argument.vm);
   }

   public ClientEventEntityInfo(ManagedEntityEventArgument argument) {
      this(argument.name, argument.entity);
   }

   /**
    * For an alarm argument the reference is the alarm itself, so type is that of the alarm object.
    */
   public ClientEventEntityInfo(AlarmEventArgument argument) {
      this(argument.name, argument.alarm);
   }

   public ClientEventEntityInfo(ResourcePoolEventArgument argument) {
      this(argument.name, argument.resourcePool);
   }
}
