/*
 * Localizes VIM data objects in place before they are serialized for the client UI.
 * getInstanceToSerialize looks up a private process overload for the object's type and invokes it
 * reflectively. Each overload builds message-catalog ids from fields of the object and writes the
 * looked-up text back into its label, summary, name or description properties. The overloads are
 * found once, at class load: each type from getSupportedTypes is matched to a process method with
 * exactly that parameter type, and the result is cached by class name in the shared static
 * methodMap. Objects with no registered overload, or whose overload throws, are returned as they
 * came.
 */
package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.AuthorizationDescription;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.PerformanceDescription;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.TaskDescription;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.alarm.AlarmDescription;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.cluster.DrsRecommendation;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vim.binding.vim.host.HardwareStatusInfo;
import com.vmware.vim.binding.vim.host.NumericSensorInfo;
import com.vmware.vim.binding.vim.host.Ruleset;
import com.vmware.vim.binding.vim.host.Service;
import com.vmware.vim.binding.vim.host.SystemIdentificationInfo;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigOption;
import com.vmware.vim.binding.vim.vm.ConfigOptionDescriptor;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.GuestOsDescriptor;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.binding.vim.vm.Summary;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vise.messaging.util.VmodlHelper;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import flex.messaging.io.BeanProxy;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A proxy that is used to provide the externalized strings to the
 * client UI. This proxy looks at an object and propagates to the
 * client the localized strings.
 */
public class I18nFilterProxy
extends I18nFilterProxyBase {
   static final long serialVersionUID = 8953762772682815676L;

   /**
    * Maps a supported type's fully qualified class name to the process overload that takes exactly
    * that type. It is filled by loadMethodMap from the static initializer and read by getMethod,
    * so every instance shares it.
    */
   static Map<String, Method> methodMap = new HashMap<String, Method>();

   /**
    * Property keys inside LicenseInfo.getProperties whose values carry a feature or add-on object
    * that is given a display name.
    */
   private static final String  LM_FEATURE = "feature";
   private static final String  LM_ADDON   = "addon";

   /**
    * Catalog id parts that the process methods join with fields of the data objects to form
    * message ids, e.g. "event." + name + ".category".
    */
   private static final String LICENSE_INFO_PREFIX = "LicenseManager.LicenseInfo";
   private static final String RES_EVENT_NAME      = "event.";
   private static final String RES_EVENTAUX_NAME   = "eventaux.";
   private static final String RES_EVENT_CATEGORY  = ".category";
   private static final String RES_EVENT_DESCRIPTION     = ".description";
   private static final String RES_EVENT_LONGDESCRIPTION = ".longDescription";
   private static final String RES_EVENT_FULL           = ".fullFormat";
   private static final String RES_EVENT_ONVM           = ".formatOnVm";
   private static final String RES_EVENT_ONHOST         = ".formatOnHost";
   private static final String RES_EVENT_ONCRES         = ".formatOnComputeResource";
   private static final String RES_EVENT_ONDC           = ".formatOnDatacenter";
   private static final String RES_EXTEVENT_NAME = "vim.event.ExtendedEvent";
   private static final String RES_EVENTEX_NAME = "vim.event.EventEx";

   /**
    * Suffixes appended to the AboutInfo id built from the class name and product line id.
    */
   private static final String RES_ABOUT_SHORTNAME  = ".name";
   private static final String RES_ABOUT_FULLNAME   = ".fullName";
   private static final String RES_ABOUT_VENDOR     = ".vendor";
   private static final String RES_ABOUT_VERSION    = ".localeVersion";
   private static final String RES_ABOUT_BUILD      = ".localeBuild";

   private static final String RES_STASK_FREQ = ".frequency";

   private static final String RES_PERF_COUNTER = "counter.";
   private static final String RES_PERF_GROUP   = "group.";
   private static final String RES_PERF_UNIT    = "unit.";

   private static final String RES_PERF_HIST = "history.";

   private static final String RES_EXT = "extension.";
   private static final String RES_EXT_CLIENT = ".client.";
   private static final String RES_EXT_SERVER = ".server.";

   private static final String RES_DRS_RECCO  = "reason.";

   private static final String RES_HOST_SERVICE     = "ServiceInfo.";
   private static final String RES_HOST_FIREWALL    = "FirewallInfo.";

   private static final String RES_VM_DEVICE            = "device.";
   private static final String RES_VM_DEVICE_INFO_LABEL = "deviceInfo.label";
   private static final String RES_VM_QUESTION          = "question";
   private static final String RES_VM_DEVGROUP          = ".group";
   private static final String RES_VM_GUESTOS           = "guestos.";

   private static final String RES_ANSWER_NAME = "Answer.";
   private static final String RES_BUTTON_NAME = "button.";
   private static final String RES_EVC_MODE = "Mode.";

   private static final String RES_ALARM_NAME = "alarm.";
   private static final String RES_AUTH_PRIV  = "privilege.";
   private static final String RES_AUTH_ROLE  = "role.";

   /**
    * Prefix used to look up a localized form of each Message argument before it is substituted.
    */
   private static final String RES_LOC_MSG      = "locmsg.";

   /**
    * Separator placed between messages when getMessageText joins several of them into one text.
    */
   public static final String LF = "\n";

   static {
      // Runs once at class load, so the method table exists before any instance filters an object.
      loadMethodMap();
   }

   private static final Log _logger = LogFactory.getLog(I18nFilterProxy.class);

   public I18nFilterProxy() {
      // Creates a filter with no default instance, so getMethod relies only on the runtime class
      // of each object.
      this(null);
   }

   public I18nFilterProxy(Object defaultInstance) {
      // When defaultInstance is a Class, getMethod falls back to that type's process method for
      // objects whose own class name is not registered.
      super(defaultInstance);
   }

   /**
    * Localizes the object in place and returns the same reference, so the serializer writes the
    * updated fields. Null and unregistered types pass through untouched.
    */
   public Object getInstanceToSerialize(Object instance){
      if (instance == null) {
         return instance;
      }
      Method method = getMethod(instance);// get a cached process() method
      if (method == null) {
         return instance; // no process() method for this type
      }
      try {// got a process() method, call it
         // Errors thrown inside a process overload arrive wrapped by reflection and are only
         // logged. The object may then be returned with some fields already localized and the rest
         // unchanged.
         method.invoke(this, instance);
      } catch (Exception e) {
         Class<?> instanceType = instance.getClass();
         _logger.error("Failed to invoke process("+instanceType.getSimpleName()+")", e);
      }
      return instance;
   }

   /**
    * Lists the types whose process overloads are registered. A new overload is only used once its
    * exact parameter type is added here, and a listed type without a matching overload is left out
    * of methodMap.
    */
   public static Class<?>[] getSupportedTypes() {
      return new Class<?>[] {
         AboutInfo.class,
         DiagnosticManager.LogDescriptor.class,
         ScheduledTaskDescription.class,
         PerformanceManager.CounterInfo.class,
         HistoricalInterval.class,
         Extension.class,
         SystemIdentificationInfo.class,
         NumericSensorInfo.class,
         HardwareStatusInfo.HardwareElementInfo.class,
         VirtualDevice.class,
         QuestionInfo.class,
         EventDescription.class,
         Recommendation.class,
         DrsRecommendation.class,
         ConfigInfo.class,
         GuestInfo.class,
         Summary.ConfigSummary.class,
         Summary.GuestSummary.class,
         GuestOsDescriptor.class,
         LicenseManager.DiagnosticInfo.class,
         LicenseManager.LicenseInfo.class,
         ConfigOptionDescriptor.class,
         ConfigOption.class,
         EVCMode.class,
         LicenseManager.FeatureInfo.class,
         AlarmDescription.class,
         AlarmInfo.class,
         TaskDescription.class,
         TaskInfo.class,
         AuthorizationManager.Role.class,
         AuthorizationDescription.class,
         EventDescription.EventArgDesc.class,
         PerformanceDescription.class,
         Message.class,
         Service.class,
         Ruleset.class
      };
   }

   /**
    * Find a process method for a specified data object.
    *
    * @param instance data object
    * @return method, or null if none is found
    */
   private Method getMethod(Object instance) {
      Class<?> instanceType = instance.getClass();
      String typeName = instanceType.getName();
      // Lookup is by exact runtime class name. Superclasses and interfaces are not consulted, so
      // an instance finds a method only if its own class name is registered.
      Method method = methodMap.get(typeName);
      if (method != null) {
         return method;
      }
      // if we punctuated the filter with a proxied dobj, the superClass static
      // filter wants to use a type specification
      if (defaultInstance instanceof Class<?>) {// use the proxied class type
         // The configured type replaces the runtime type here. For example, a filter built with
         // AlarmInfo.class applies process(AlarmInfo) to any object whose own class has no entry.
         Class<?> clazz = (Class<?>) defaultInstance;
         typeName = clazz.getName();
         method = methodMap.get(typeName);
      }
      if (method != null) {
         return method;
      }
      // Reached when neither the runtime class nor a configured default type is registered; the
      // caller then returns the object unchanged.
      _logger.info("Failed to find process method for " + instanceType.getName());
      return null;
   }

   private static void loadMethodMap() {
      Class<?>[] supportedTypes = getSupportedTypes();
      for (Class<?> clazz : supportedTypes) {
         try{
            // getDeclaredMethod needs an exact parameter type match, so the overload for a listed
            // type must declare that type, not a supertype. setAccessible is needed because every
            // process overload is private and is invoked through reflection.
            Method method = I18nFilterProxy.class.getDeclaredMethod("process", clazz);
            method.setAccessible(true);
            methodMap.put(clazz.getName(), method);
         }catch(Exception e){
            _logger.warn("Failed to locate process method for type " +  clazz);
         }
      }
   }

   /**
    * The adapter doesn't populate the guestFullName property.  It contains the external
    * id value. Stuff a localized full name for the guestOS as defined in the
    * properties file based on the guestId.
    *
    * @param dobj VM ConfigInfo or GuestInfo
    */
   private void stuffFullGuestName(Object dobj) {
      BeanProxy.BeanProperty bp = getBeanProperty(dobj, "guestId");
      String guestId = (String)getBeanValue(dobj, bp);
      // Without a guest id no catalog id can be formed, so guestFullName is left as supplied.
      if (guestId==null || guestId.length()==0) {
         return;
      }
      bp = getBeanProperty(dobj, "guestFullName");
      String guestFullName = (String)getBeanValue(dobj, bp);
      // if there is an unknown guest, keep around the guestFullName from the host
      if ((guestId.equals("otherGuest") || guestId.equals("otherGuest64")) && guestFullName!=null ) {
         return;
      }

      // Example: guestId "windows7Guest" gives "guestos.windows7Guest.label". The null second
      // argument means the name is overwritten only when the lookup yields text.
      String desc = getMessage(String.format("guestos.%s%s", guestId, ".label"), null);

      if (desc != null) {
         try {
            // bp still refers to the guestFullName property read above, so this writes the
            // localized name into that property.
            bp.set(dobj, desc);
         } catch (Exception e) {
            _logger.error("Failed to invoke setGuestFullName on data object " + dobj);
         }
      }
   }

   ///////////////////////////////////////////////////////////////////////////
   // Process methods

   private void process(AboutInfo aboutInfo) {
      // The id root is the simple class name plus the product line id, e.g. product line "p1"
      // gives "<SimpleName>.p1". The .name, .vendor, .localeVersion, .localeBuild and .fullName
      // suffixes are appended to it.
      String resId = String.format("%s.%s", this.getClassName(aboutInfo, NameStyle.SIMPLE), aboutInfo.getProductLineId());
      aboutInfo.setName(getMessage(resId.concat(RES_ABOUT_SHORTNAME), aboutInfo.getName()));
      aboutInfo.setVendor(getMessage(resId.concat(RES_ABOUT_VENDOR), aboutInfo.getVendor()));
      aboutInfo.setLocaleVersion(getMessage(resId
            .concat(RES_ABOUT_VERSION), aboutInfo.getLocaleVersion()));
      aboutInfo.setLocaleBuild(getMessage(resId.concat(RES_ABOUT_BUILD), aboutInfo.getLocaleBuild()));

      // Built after setName, so the full-name template receives the already localized name
      // together with the raw version and build.
      KeyAnyValue[] args = new KeyAnyValue[]{
            VmodlHelper.newKeyValue("name", aboutInfo.getName()),
            VmodlHelper.newKeyValue("version", aboutInfo.getVersion()),
            VmodlHelper.newKeyValue("build", aboutInfo.getBuild())
       };
      String fullName = LocalizationUtil.getLocalizedMessage(resId.concat(RES_ABOUT_FULLNAME), args);
      // The full name is replaced only when the lookup returns text.
      if (fullName != null) {
         aboutInfo.setFullName(fullName);
      }
   }

   private void process(DiagnosticManager.LogDescriptor logd) {
      Description desc = logd.getInfo();
      // The id combines the simple class name with the log's creator and is passed to
      // fillDescription together with the log's Description.
      String resId = String.format("%s.%s", getClassName(logd, NameStyle.SIMPLE), logd.getCreator());
      fillDescription(resId, desc);
   }


   private void process(ScheduledTaskDescription staskd) {
      ScheduledTaskDescription.SchedulerDetail[] details = staskd.getSchedulerInfo();
      if (details != null) {
         String resId;
         for (ScheduledTaskDescription.SchedulerDetail schd : details) {
            // Each scheduler detail's key name is itself the catalog id, and its frequency text
            // sits under that id plus ".frequency".
            resId = schd.getKey().getName();
            fillDescription(resId, schd);
            schd.setFrequency(getMessage(resId.concat(RES_STASK_FREQ), schd.getFrequency()));
         }
      }
      // Actions get an empty prefix, unlike the enum element lists below, which are keyed under
      // their type names.
      fillTypeDescription("", staskd.getAction());

      // This should use the enum value, as the string does not reflect any locale
      fillElementDescription("TaskInfo.State", staskd.getState());

      // use pseudo-key of TaskScheduler
      fillElementDescription("scheduler.MonthlyByWeekdayTaskScheduler.DayOfWeek", staskd.getDayOfWeek());
      fillElementDescription("scheduler.MonthlyByWeekdayTaskScheduler.WeekOfMonth", staskd.getWeekOfMonth());
   }

   private void process(PerformanceManager.CounterInfo counterInfo) {
      ElementDescription gdesc = counterInfo.getGroupInfo();
      ElementDescription ndesc = counterInfo.getNameInfo();
      ElementDescription udesc = counterInfo.getUnitInfo();

      if (gdesc == null || ndesc == null || udesc == null) {// if VC did not return the desc
         return; // client will have to do without
      }
      // Example: group key "cpu" and name key "usage" give "counter.cpu.usage" for the name. The
      // unit and group are filled from "unit.<unit key>" and "group.cpu".
      String resID = String.format("%s%s.%s",
            RES_PERF_COUNTER,
            gdesc.getKey(),
            ndesc.getKey());

      fillDescription(resID, ndesc);

      resID =  RES_PERF_UNIT.concat(udesc.getKey());
      fillDescription(resID, udesc);

      resID =  RES_PERF_GROUP.concat(gdesc.getKey());
      fillDescription(resID, gdesc);
   }

   private void process(HistoricalInterval histInterval) {
      String histName = histInterval.getName();
      // Only names starting with "history." are treated as catalog ids. For example, "history.day"
      // is looked up as "history.day.label" with the raw name passed as the default; other names
      // keep the server's text.
      if (histName.indexOf(RES_PERF_HIST) == 0) {
         histInterval.setName(getMessage(String.format("%s%s", histName, ".label"), histName));
      }
   }

   private void process(Extension ext) {
      Description desc = ext.getDescription();
      // The extension key is the root id for its own description and for each client and server
      // entry.
      String resID = ext.getKey();
      fillDescription(resID, desc);

      // then fill the client Property descriptions
      Extension.ClientInfo[] clients = ext.getClient();
      if (clients != null) {
         for (Extension.ClientInfo client : clients) {
            desc = client.getDescription();
            // Example: extension key "ext1" with a client of type "typeA" is filled from
            // "ext1.client.typeA"; servers use ".server." in the same way.
            String tresID = String.format("%s%s%s", resID, RES_EXT_CLIENT, client.getType());
            fillDescription(tresID, desc);
         }
      }
      Extension.ServerInfo[] servers = ext.getServer();
      if (servers != null) {
         for (Extension.ServerInfo server : servers) {
            desc = server.getDescription();
            String tresID = String.format("%s%s%s", resID, RES_EXT_SERVER, server.getType());
            fillDescription(tresID, desc);
         }
      }
   }

   private void process(SystemIdentificationInfo sid) {
      // The single identifier type is wrapped in a one-element array because
      // fillElementDescription takes an array.
      fillElementDescription("host.SystemIdentificationInfo.IdentifierType", 
            new ElementDescription[]{sid.getIdentifierType()});
   }

   private void process(NumericSensorInfo nsi) {
      // Same one-element wrapping, keyed under the sensor health state enum.
      fillElementDescription("host.NumericSensorInfo.HealthState", 
            new ElementDescription[]{nsi.getHealthState()});
   }

   private void process(HardwareStatusInfo.HardwareElementInfo hei) {
      fillElementDescription("host.HardwareStatusInfo.HardwareElementInfo.Status", 
            new ElementDescription[]{hei.getStatus()});
   }

   private void process(Recommendation reco) {
      // Reason code r maps to "reason.r.summary" with the raw code as the default. The result goes
      // into reasonText, while reason itself is kept.
      String resID = String.format("%s%s%s", RES_DRS_RECCO, reco.getReason(), ".summary");
      reco.setReasonText(getMessage(resID, reco.getReason()));
   }

   private void process(DrsRecommendation reco) {
      // Same id scheme as the Recommendation overload. A separate overload is needed because
      // methods are matched by exact parameter type.
      String resID = String.format("%s%s%s", RES_DRS_RECCO, reco.getReason(), ".summary");
      reco.setReasonText(getMessage(resID, reco.getReason()));
   }

   private void process(Ruleset fid) {
      // Ruleset key "k" is looked up as "FirewallInfo.k.label", with the key itself as the default
      // label.
      String resID = String.format("%s%s%s", RES_HOST_FIREWALL, fid.getKey(), ".label");
      fid.setLabel(getMessage(resID, fid.getKey()));     
   }


   private void process(GuestOsDescriptor  gosd) {
      // Overwrites fullName from "guestos.<id>.label", the same id family that stuffFullGuestName
      // uses.
      String resID = String.format("%s%s%s", RES_VM_GUESTOS, gosd.getId(), ".label");
      gosd.setFullName(getMessage(resID, gosd.getFullName()));
   }

   private void process(LicenseManager.DiagnosticInfo diag) {
      // The id is the simple class name plus ".summary"; the server's failure message is passed as
      // the default.
      String resID = getClassName(diag, NameStyle.SIMPLE);
      resID = resID.concat(".summary");
      diag.setOpFailureMessage(getMessage(resID, diag.getOpFailureMessage()));
   }

   private void process(LicenseManager.LicenseInfo linfo) {
      KeyAnyValue[] pairs = linfo.getProperties();
      if (pairs != null) {
         for (KeyAnyValue kv : pairs) {
            String key = kv.getKey();
            if (LM_FEATURE.equals(key)
                  || LM_ADDON.equals(key)) {
               Object value = kv.getValue();            
               if (value != null) {
                  // The value's "key" bean property is read reflectively, so any value type
                  // exposing a key property is handled.
                  BeanProxy.BeanProperty bp = getBeanProperty(value, "key");
                  String featureKey = (String) getBeanValue(value, bp);
                  if (featureKey != null) {
                     // Colons become dots to fit the dotted id scheme. For example, "a:b" is
                     // looked up as "LicenseManager.LicenseInfo.a.b.label", with the original
                     // "a:b" as the default.
                     String processedFKey = featureKey.replaceAll(":", ".");
                     String displayName =
                           getMessage(String.format("%s.%s%s", LICENSE_INFO_PREFIX, processedFKey, ".label"),
                           featureKey);
                     // The property value is replaced by a KeyValue that pairs the original
                     // feature key with its display name, so the client receives both instead of
                     // the original object.
                     KeyValue featureKeyDisplay = new KeyValue();
                     featureKeyDisplay.setKey(featureKey);
                     featureKeyDisplay.setValue(displayName);
                     kv.setValue(featureKeyDisplay);
                  }
               }
            }
         }
      }
   }

   private void process(QuestionInfo qInfo) {
      // Several question messages are joined into one text, one per line. With no messages, the
      // existing text stays.
      qInfo.setText(getMessageText(qInfo.getMessage(),qInfo.getText()));
      ChoiceOption cOpt = qInfo.getChoice();
      if (cOpt == null) {
         return;
      }

      ElementDescription[] choices = cOpt.getChoiceInfo();
      if (choices != null) {
         for (ElementDescription elemd : choices) {
            String resID = null;
            // Labels already starting with "button." are used as ids unchanged. Any other label l
            // is looked up as "Answer.l", e.g. "yes" becomes "Answer.yes".
            if (!elemd.getLabel().startsWith(RES_BUTTON_NAME)){
               resID = RES_ANSWER_NAME.concat(elemd.getLabel());
            }
            else {
               resID = elemd.getLabel();
            }
            // Only the summary is localized; the label is left unchanged.
            elemd.setSummary(getMessage(resID, elemd.getSummary()));
         }
      }
   }

   private void process(ConfigOptionDescriptor cod) {
      // need sub-class of key since some are reused (so far)
      String resID = String.format("%s.%s%s",
            getClassName(cod, NameStyle.SIMPLE),
            cod.getKey(), ".summary");
      // Example: key "k1" gives "<SimpleName>.k1.summary", with the current description as the
      // default.
      cod.setDescription(getMessage(resID, cod.getDescription()));
   }


   private void process(ConfigOption co) {
      // The version string takes the place of a key in the catalog id.
      String key = co.getVersion();
      // there is no version class, so need to add the sub-class to the key
      String resID = String.format("%s.%s%s",
            getClassName(co, NameStyle.SIMPLE),
            key, ".summary");
      co.setDescription(getMessage(resID, co.getDescription()));
   }

   private void process(EVCMode mode) {
      // Example: EVC mode key "k" yields "Mode.k.label" for the label and "Mode.k.summary" for the
      // summary.
      String resID =  RES_EVC_MODE.concat(mode.getKey());
      mode.setLabel(getMessage(resID.concat(".label"), mode.getLabel()));
      mode.setSummary(getMessage(resID.concat(
            ".summary"), mode.getSummary()));
   }

   private void process(LicenseManager.FeatureInfo feat) {

      String resID = getClassName(feat, NameStyle.SIMPLE);
      // The label lookup uses the shared id "<SimpleName>.label" and passes the feature key as a
      // named "key" argument, with the server's feature name as the default.
      feat.setFeatureName(getMessage(resID.concat(".label"),
                new KeyAnyValue[] { VmodlHelper.newKeyValue("key", feat.getKey()) },
                feat.getFeatureName()));

      // Features with an expiry date read "<SimpleName>.Expiration.summary"; features without one
      // read "<SimpleName>.summary".
      if (feat.getExpiresOn() == null) {
         resID = resID.concat(".summary");
      } else {
         resID = resID.concat(".Expiration").concat(".summary");
      }
      feat.setFeatureDescription(getMessage(resID, feat.getFeatureDescription()));
   }

   private void process(AlarmDescription alarmd) {
      // Each enum element list is filled under its enum's type name, while expression and action
      // types get an empty prefix.
      fillTypeDescription( "", alarmd.getExpr());
      fillElementDescription( "alarm.StateAlarmExpression.StateOperator", 
            alarmd.getStateOperator());
      fillElementDescription( "alarm.MetricAlarmExpression.MetricOperator", 
            alarmd.getMetricOperator());
      fillElementDescription( "HostSystem.ConnectionState", 
            alarmd.getHostSystemConnectionState());
      fillElementDescription( "HostSystem.PowerState", 
            alarmd.getHostSystemPowerState());
      fillElementDescription( "VirtualMachine.PowerState", 
            alarmd.getVirtualMachinePowerState());
      fillElementDescription( "VirtualMachine.GuestHeartbeatStatus", 
            alarmd.getVirtualMachineGuestHeartbeatStatus());
      fillElementDescription( "Datastore.Accessible", 
            alarmd.getDatastoreConnectionState());
      fillElementDescription( "ManagedEntity.Status", 
            alarmd.getEntityStatus());
      fillTypeDescription( "", alarmd.getAction());
   }

   private void process(AlarmInfo aInfo) {
      String name = aInfo.getName();
      if (name.indexOf(RES_ALARM_NAME) == 0) {  // weak test for a localizable name
         // An alarm named "alarm.x" is relabelled from "alarm.x.label" and described from
         // "alarm.x.summary". Names without the prefix keep their server text.
         aInfo.setName(getMessage(name.concat(".label"), name));
         aInfo.setDescription(getMessage(name.concat(".summary"), aInfo.getDescription()));
      }
   }

   private void process(TaskDescription taskd) {
      // Method infos use an empty prefix. States share the "TaskInfo.State" id with scheduled task
      // descriptions.
      fillElementDescription("", taskd.getMethodInfo());
      fillElementDescription("TaskInfo.State", taskd.getState());
      fillTypeDescription("", taskd.getReason());
   }


   private void process(TaskInfo ti) {
      String id = ti.getDescriptionId();
      // Without a description id, the task name's name is used, and then the literal "NoTaskName",
      // so id is never empty below.
      if (id == null || id.length() == 0) {
         if (ti.getName() != null) {
            id = ti.getName().getName();
         }
         if (id == null || id.length() == 0) {
            id = "NoTaskName";
         }
      }
      // indexOf finds the first "vim." anywhere in the id. For example,
      // "vim.VirtualMachine.powerOn" gives pos 0, which becomes 4, leaving
      // "VirtualMachine.powerOn". An id without "vim." keeps pos 0 and is set back unchanged.
      int pos = id.indexOf("vim.");
      pos = pos != -1 ? pos + 4 : 0;
      // strip everything up to and including the "vim." prefix
      ti.setDescriptionId(id.substring(pos));
   }

   private void process(AuthorizationManager.Role role) {
      // Role r is described from "role.r" via fillDescription.
      fillDescription(RES_AUTH_ROLE.concat(role.getName()), role.getInfo());
   }

   private void process(AuthorizationDescription authd) {
      // Privileges and privilege groups share the "privilege." prefix.
      fillElementDescription(RES_AUTH_PRIV,
            authd.getPrivilege());
      fillElementDescription(RES_AUTH_PRIV, authd.getPrivilegeGroup());
   }

   private void process(EventDescription.EventArgDesc arg) {
      ElementDescription argDesc = arg.getDescription(); // odd that this is a single one
      if (argDesc != null) { 
         // The lone argument description is wrapped in an array and keyed under "event.".
         fillElementDescription(RES_EVENT_NAME, 
               new ElementDescription[]{argDesc});
      }
   }

   private void process(EventDescription eventd) {
      fillElementDescription("event.EventDescription.EventCategory", eventd.getCategory());
      String evName;
      EventDescription.EventDetail[] edArr = eventd.getEventInfo();
      if (edArr != null) {
         for (EventDescription.EventDetail evd : edArr) {
            String key = evd.getKey().getName();
            // this key gives the fully qualified event name in the message catalog
            // the key gives us a set of properties, e.g.:
            // -- <name>.category
            // -- <name>.description
            // -- <name>.fullFormat
            // -- <name>.formatOnVm
            String resID;
            // External events are handled without knowing anything about the
            // external system, by cycling through the full format string.
            // Check the key for vim.event.ExtendedEvent or vim.event.EventEx, and
            // prepend "event." to the fullFormat and open that up to get the name
            // catalog id prefix.
            if (RES_EXTEVENT_NAME.equals(key) || RES_EVENTEX_NAME.equals(key)) {
               // Example: fullFormat "ext.backupDone" gives evName "event.ext.backupDone" and ids
               // such as "event.ext.backupDone.category". The stored fullFormat becomes
               // "ext.backupDone|" followed by the resolved full text, so the event id precedes
               // the bar.
               String eventID = evd.getFullFormat();
               evName = RES_EVENT_NAME.concat(eventID);
               resID = evName.concat(RES_EVENT_CATEGORY);
               // if there is no localized category, maybe the user-specified category is localizable
               evd.setCategory(getMessage(resID, evd.getCategory()));
               // If there is no description, just make the description the event catalog id
               resID = evName.concat(RES_EVENT_DESCRIPTION);
               evd.setDescription(getMessage(resID, eventID));
               // The full format is the same as the id, but there may be an override
               resID = evName.concat(RES_EVENT_FULL);
               // The id itself is passed as the default, and the four per-entity formats below
               // then default to this full text.
               String full = getMessage(resID, resID);
               // and the source details are attached after an anchor char
               evd.setFullFormat(String.format("%s|%s", eventID, full));
               evd.setFormatOnDatacenter(getMessage(evName.concat(RES_EVENT_ONDC), full));
               evd.setFormatOnComputeResource(getMessage(evName.concat(RES_EVENT_ONCRES), full));
               evd.setFormatOnHost(getMessage(evName.concat(RES_EVENT_ONHOST), full));
               evd.setFormatOnVm(getMessage(evName.concat(RES_EVENT_ONVM), full));
               // if there are longDescription overrides, they come out of a different key
               resID = String.format("%s%s%s", RES_EVENTAUX_NAME, eventID, RES_EVENT_LONGDESCRIPTION);
               evd.setLongDescription(getMessage(resID, evd.getLongDescription())); 
            } else if (key.length() > "vim.".length()
                  && "vim.".equals(key.substring(0, "vim.".length()))) {
               // Example: key "vim.event.VmPoweredOnEvent" gives evName "event.VmPoweredOnEvent",
               // category id "event.VmPoweredOnEvent.category" and full format id
               // "event.VmPoweredOnEvent.fullFormat".
               evName = key.substring("vim.".length());
               resID = evName.concat(RES_EVENT_CATEGORY);
               evd.setCategory(getMessage(resID, resID)); // fall back to the id if we don't have a label
               resID = evName.concat(RES_EVENT_DESCRIPTION);
               evd.setDescription(getMessage(resID, key));
               resID = evName.concat(RES_EVENT_FULL);
               String full = getMessage(resID, resID);
               evd.setFullFormat(full);     
               // these are optional formats, only show if there is an override
               evd.setFormatOnDatacenter(getMessage(evName.concat(RES_EVENT_ONDC), full));
               evd.setFormatOnComputeResource(getMessage(evName.concat(RES_EVENT_ONCRES), full));
               evd.setFormatOnHost(getMessage(evName.concat(RES_EVENT_ONHOST), full));
               evd.setFormatOnVm(getMessage(evName.concat(RES_EVENT_ONVM), full));

               // Dropping the "event." prefix gives "VmPoweredOnEvent" here, so the long
               // description is read from "eventaux.VmPoweredOnEvent.longDescription".
               String evID = evName.substring(RES_EVENT_NAME.length());

               resID = String.format("%s%s%s", RES_EVENTAUX_NAME, evID, RES_EVENT_LONGDESCRIPTION);
               evd.setLongDescription(getMessage(resID, evd.getLongDescription())); 
            }
         }
      }
      // Event details whose key is neither an extended event type nor starts with "vim." were left
      // unchanged above. Each enumerated type's tags are then filled using a prefix that
      // getClassName derives from the enum key.
      EnumDescription[] enums = eventd.getEnumeratedTypes();
      if (enums != null) {
         for (EnumDescription enumDesc : enums) {
            String enumPfx = getClassName(enumDesc.getKey());
            ElementDescription[] tags = enumDesc.getTags();
            if (tags != null) {
               for (ElementDescription desc : tags) {
                  // we can use a distinct prefix for each enum value
                  fillDescription(enumPfx, desc);
               }
            }
         }
      }
   }

   private void process(PerformanceDescription perfd) {
      // Counter rollup and stats types are keyed under their CounterInfo enum names.
      fillElementDescription("PerformanceManager.CounterInfo.RollupType", perfd.getCounterType());
      fillElementDescription("PerformanceManager.CounterInfo.StatsType", perfd.getStatsType());
   }

   private void process(Message lmsg) {
      String resID = lmsg.getId();
      KeyAnyValue[] kvArgs = null;
      Object[] args = lmsg.getArgument();
      if (args != null) {
         kvArgs = new KeyAnyValue[args.length];
         for (int i = 0; i < args.length; i++) {
            // Each argument is first localized under "locmsg." plus its value, with the raw value
            // as the default. It is then bound to a 1-based name, so the first argument becomes
            // "1" and the second "2". The cast requires each argument to be a String.
            String argValue = getMessage(RES_LOC_MSG + args[i], (String)args[i]);
            kvArgs[i] = VmodlHelper.newKeyValue(String.valueOf(i + 1), argValue);
         }
      }
      // kvArgs stays null when the message has no arguments; the message's own text is the
      // default.
      lmsg.setText(getMessage(resID, kvArgs, lmsg.getText()));
   }

   private void process(Service sid) {
      // Service key k is labelled from "ServiceInfo.k.label", with the key as the default.
      String resID = String.format("%s%s%s", RES_HOST_SERVICE, sid.getKey(), ".label");
      sid.setLabel(getMessage(resID, sid.getKey()));
   }

   private void process(VirtualDevice vd) {
      if (vd.getDeviceInfo() != null) {
         Description desc = vd.getDeviceInfo();
         // Uses the runtime simple class name of the device, e.g. a device class named VirtualDisk
         // gives "device.VirtualDisk".
         String resID = RES_VM_DEVICE + vd.getClass().getSimpleName();

         // The order number is taken from the label before the label is overwritten below. It is
         // passed as the "deviceInfo.label" argument to both the label and the summary lookups.
         KeyAnyValue kv = VmodlHelper.newKeyValue(RES_VM_DEVICE_INFO_LABEL, getVmDeviceOrderNumber(desc));
         KeyAnyValue[] args = {kv};
         String label = getMessage(resID.concat(".label"), args, desc.getLabel());
         desc.setLabel(label);

         VirtualDevice.BackingInfo bInfo = vd.getBacking();
         if (bInfo != null) {
            // With a backing, the summary id grows to "device.<Device>.<backing name>.summary";
            // the label id never includes the backing.
            resID = String.format("%s.%s", resID, getClassName(bInfo, NameStyle.QNAME));
         }

         String summary = getMessage(resID.concat(".summary"), args, desc.getSummary());
         desc.setSummary(summary.trim());
      }
   }

   /**
    * Prefers a trailing number in the label, then one in the summary. Returns an empty string, not
    * null, when neither has one.
    */
   private String getVmDeviceOrderNumber(Description desc) {
      String label = desc.getLabel();
      String orderNumber = "";

      if (!StringUtil.isNullOrEmpty(label)) {
         orderNumber = getVmDeviceOrderNumber(label);
         if (!StringUtil.isNullOrEmpty(orderNumber)) {
            return orderNumber;
         }
      }

      String summary = desc.getSummary();
      if (!StringUtil.isNullOrEmpty(summary)) {
         orderNumber = getVmDeviceOrderNumber(summary);
         if (!StringUtil.isNullOrEmpty(orderNumber)) {
            return orderNumber;
         }
      }

      _logger.warn("Device order number not found: " + desc.getLabel());
      return "";
   }

   /**
    * Returns the run of digits at the end of the trimmed string, e.g. "Hard disk 12" gives "12".
    * Returns null when the last character is not a digit, e.g. "Floppy drive".
    */
   private String getVmDeviceOrderNumber(String deviceString) {
      if (StringUtil.isNullOrEmpty(deviceString)) {
         return null;
      }

      deviceString = deviceString.trim();
      int length = deviceString.length();
      if (length == 0) {
         return null;
      }

      //parse from right to left, assuming the numerical part is the last part of the string
      int index = length - 1;
      boolean numberFound = false;
      while ((index > 0) && isNumber(deviceString.charAt(index))) {
         numberFound = true;
         index--;
      }

      if (numberFound) {
         return deviceString.substring(index + 1);
      }

      return null;
   }

   /**
    * A character counts as a digit when Integer.parseInt accepts it as a one-character string.
    */
   private boolean isNumber(char c) {
      try {
         Integer.parseInt(Character.toString(c));
         return true;
      } catch (Exception e) {
         return false;
      }
   }


   private void process(ConfigInfo cinfo) {
      // ConfigInfo, GuestInfo and both summary types are all handed to stuffFullGuestName, which
      // reads guestId and guestFullName through bean properties rather than typed getters.
      stuffFullGuestName(cinfo);
   }

   private void process(GuestInfo ginfo) {
      stuffFullGuestName(ginfo);
   }

   private void process(Summary.ConfigSummary csum) {
      stuffFullGuestName(csum);
   }

   private void process(Summary.GuestSummary gsum) {
      stuffFullGuestName(gsum);
   }

   /**
    * Joins one localized line per message with LF, using each message's own text as the default.
    * Arguments are bound by 1-based position and, unlike in process(Message), are not localized
    * first.
    */
   private String getMessageText(com.vmware.vim.binding.vim.vm.Message[] messages, String defaultText) {
      if (messages == null || messages.length == 0) {
         return defaultText;
      }
      StringBuffer buffer = new StringBuffer();


      for (com.vmware.vim.binding.vim.vm.Message message : messages) {
         String key = message.getId();
         KeyAnyValue[] args = null;
         if (message.getArgument() != null) {
            Object[] msgArgs = message.getArgument();
            args = new KeyAnyValue[msgArgs.length];
            for (int i = 0; i < msgArgs.length; i++) {
               args[i] = VmodlHelper.newKeyValue(String.valueOf(i + 1), msgArgs[i]);
            }
         }
         if (buffer.length() > 0) {
            buffer.append(LF);// one message per line
         }
         buffer.append(getMessage(key, args, message.getText()));
      }
      return buffer.toString();
   }
}
