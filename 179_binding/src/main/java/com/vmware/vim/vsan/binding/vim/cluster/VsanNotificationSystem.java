package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.ManagedObject;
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
import com.vmware.vim.vsan.binding.vim.fault.NotificationSystemFault;
import com.vmware.vim.vsan.binding.vim.vsan.ApplicationInstance;
import com.vmware.vim.vsan.binding.vim.vsan.ObservableSpec;
import com.vmware.vim.vsan.binding.vim.vsan.ObservableSpecSubscription;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * <p>VSAN Notification system</p>
**/
@fullyQualifiedVmodlName("vim.cluster.VsanNotificationSystem")
@managed
@internal
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanNotificationSystem")
public interface VsanNotificationSystem
    extends ManagedObject
{

   /**
    * Register application instance.
   **/
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("RegisterApplicationInstance")
   @privilege(value = "Global.Settings")
   @internal
   @faults(value = {
         "InvalidArgument",
         "VsanNotificationSystemFault",
      })
   public void registerApplicationInstance(
                                           @name("applicationInstance")@versionClass(VSAN_DEV_MODE.class)
                                           final ApplicationInstance applicationInstance,
                                           final Future<Void> _returnval);

   /**
    * Register application instance.
   **/
   @wsdlName("RegisterApplicationInstance")
   public void registerApplicationInstance(
                                           final ApplicationInstance applicationInstance) throws
                                                                                          InvalidArgument,
                                                                                          NotificationSystemFault;

   /**
    * Unregister an application instance.
   **/
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("UnregisterApplicationInstance")
   @privilege(value = "Global.Settings")
   @internal
   @faults(value = {
         "InvalidArgument",
         "VsanNotificationSystemFault",
      })
   public void unregisterApplicationInstance(
                                             @name("applicationInstanceToken")@versionClass(VSAN_DEV_MODE.class)
                                             final String applicationInstanceToken,
                                             final Future<Void> _returnval);

   /**
    * Unregister an application instance.
   **/
   @wsdlName("UnregisterApplicationInstance")
   public void unregisterApplicationInstance(
                                             final String applicationInstanceToken)
   throws InvalidArgument, NotificationSystemFault;

   /**
    * Update an application instance
   **/
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("UpdateApplicationInstance")
   @privilege(value = "Global.Settings")
   @internal
   @faults(value = {
         "InvalidArgument",
         "VsanNotificationSystemFault",
      })
   public void updateApplicationInstance(
                                         @name("applicationInstance")@versionClass(VSAN_DEV_MODE.class)
                                         final ApplicationInstance applicationInstance,
                                         final Future<Void> _returnval);

   /**
    * Update an application instance
   **/
   @wsdlName("UpdateApplicationInstance")
   public void updateApplicationInstance(
                                         final ApplicationInstance applicationInstance)
   throws InvalidArgument, NotificationSystemFault;

   /**
    * Create or update observable specs.
   **/
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("UpdateObservableSpecs")
   @privilege(value = "System.Read")
   @internal
   @faults(value = {
         "InvalidArgument",
         "VsanNotificationSystemFault",
      })
   public void createOrUpdateObservableSpecs(
                                             @name("applicationInstanceToken")@versionClass(VSAN_DEV_MODE.class)
                                             final String applicationInstanceToken,
                                             @name("observableSpecs")@versionClass(VSAN_DEV_MODE.class)@optional@list
                                             final ObservableSpec[] observableSpecs,
                                             final Future<Void> _returnval);

   /**
    * Create or update observable specs.
   **/
   @wsdlName("UpdateObservableSpecs")
   public void createOrUpdateObservableSpecs(
                                             final String applicationInstanceToken,
                                             final ObservableSpec[] observableSpecs)
   throws InvalidArgument, NotificationSystemFault;

   /**
    * Get observable specs
   **/
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("GetObservableSpecs")
   @privilege(value = "System.Read")
   @internal
   @list
   @faults(value = {
         "InvalidArgument",
         "VsanNotificationSystemFault",
      })
   public void getObservableSpecs(
                                  @name("applicationInstanceToken")@versionClass(VSAN_DEV_MODE.class)
                                  final String applicationInstanceToken,
                                  @name("observableSpecIds")@versionClass(VSAN_DEV_MODE.class)@optional@map
                                  final String[] observableSpecIds,
                                  @optional @list
                                  final Future<ObservableSpec[]> _returnval);

   /**
    * Get observable specs
   **/
   @wsdlName("GetObservableSpecs")
   @optional
   public ObservableSpec[] getObservableSpecs(
                                              final String applicationInstanceToken,
                                              final String[] observableSpecIds) throws
                                                                                InvalidArgument,
                                                                                NotificationSystemFault;

   /**
    * Delete an observable spec
   **/
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("DelteteObservableSpecs")
   @privilege(value = "Global.Settings")
   @internal
   @faults(value = {
         "InvalidArgument",
         "VsanNotificationSystemFault",
      })
   public void deleteObservableSpecs(
                                     @name("applicationInstanceToken")@versionClass(VSAN_DEV_MODE.class)
                                     final String applicationInstanceToken,
                                     @name("observableSpecIds")@versionClass(VSAN_DEV_MODE.class)@optional@map
                                     final String[] observableSpecIds,
                                     final Future<Void> _returnval);

   /**
    * Delete an observable spec
   **/
   @wsdlName("DelteteObservableSpecs")
   public void deleteObservableSpecs(final String applicationInstanceToken,
                                     final String[] observableSpecIds)
   throws InvalidArgument, NotificationSystemFault;

   /**
    * Get the details of the particular subscription.
   **/
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("GetSubscriptionStatus")
   @privilege(value = "System.Read")
   @internal
   @list
   @faults(value = {
         "InvalidArgument",
         "VsanNotificationSystemFault",
      })
   public void getSubscriptionStatus(
                                     @name("applicationInstanceToken")@versionClass(VSAN_DEV_MODE.class)
                                     final String applicationInstanceToken,
                                     @optional @list final Future<ObservableSpecSubscription[]> _returnval);

   /**
    * Get the details of the particular subscription.
   **/
   @wsdlName("GetSubscriptionStatus")
   @optional
   public ObservableSpecSubscription[] getSubscriptionStatus(
                                                             final String applicationInstanceToken)
   throws InvalidArgument, NotificationSystemFault;

   /**
    * Set the details of the particular subscription
   **/
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("SetSubscriptionStatus")
   @privilege(value = "Global.Settings")
   @internal
   @faults(value = {
         "InvalidArgument",
         "VsanNotificationSystemFault",
      })
   public void setSubscriptionStatus(
                                     @name("applicationInstanceToken")@versionClass(VSAN_DEV_MODE.class)
                                     final String applicationInstanceToken,
                                     @name("observableSpecSubscriptions")@versionClass(VSAN_DEV_MODE.class)@optional@list
                                     final ObservableSpecSubscription[] observableSpecSubscriptions,
                                     final Future<Void> _returnval);

   /**
    * Set the details of the particular subscription
   **/
   @wsdlName("SetSubscriptionStatus")
   public void setSubscriptionStatus(
                                     final String applicationInstanceToken,
                                     final ObservableSpecSubscription[] observableSpecSubscriptions)
   throws InvalidArgument, NotificationSystemFault;
}
