// Stand-in for the change log client library's collector: the management server stand-in has no change log, so the
// collector reads the server's inventory (name, overall status, triggered alarms) with the property collector on
// each wait and reports what changed since the previous read as inventory and alarm changes.
package com.vmware.cdc.client.vcenter;

import com.vmware.cdc.vcenter.listener.vmomi.VmomiServiceStubFactory;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.cdc.AlarmChange;
import com.vmware.vim.binding.vim.cdc.ChangeSet;
import com.vmware.vim.binding.vim.cdc.InventoryChange;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectContent;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.SelectionSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.TraversalSpec;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class AsyncVmomiChangeLogCollector {

   public enum ChangeLog {
      ALARM_STATUS, INVENTORY
   }

   private static final String[] PROPERTIES = { "name", "overallStatus", "triggeredAlarmState" };
   private static final long POLL_MILLIS = Long.getLong("cdc.standin.pollMillis", 1000L);

   private final VmomiServiceStubFactory _stubFactory;
   private final Set<ChangeLog> _logs = EnumSet.noneOf(ChangeLog.class);
   private final ExecutorService _executor = Executors.newSingleThreadExecutor(r -> {
      Thread t = new Thread(r, "change-log-collector");
      t.setDaemon(true);
      return t;
   });
   private final AtomicLong _sequence = new AtomicLong();
   private Map<ManagedObjectReference, Map<String, Object>> _last;

   public AsyncVmomiChangeLogCollector(VmomiServiceStubFactory stubFactory) {
      _stubFactory = stubFactory;
   }

   public void subscribe(ChangeLog log, AsyncCallback<Void> callback) {
      subscribe(new ChangeLog[] { log }, callback);
   }

   public void subscribe(ChangeLog[] logs, AsyncCallback<Void> callback) {
      // the logs count from now on, also for a wait that is already running
      synchronized (this) {
         _logs.addAll(Arrays.asList(logs));
      }
      _executor.execute(() -> {
         try {
            synchronized (this) {
               if (_last == null) {
                  _last = read();
               }
            }
            callback.onResult(null);
         } catch (Exception e) {
            callback.onException(e);
         }
      });
   }

   public void unsubscribe(ChangeLog log, AsyncCallback<Void> callback) {
      synchronized (this) {
         _logs.remove(log);
      }
      callback.onResult(null);
   }

   /**
    * Waits for the next changes and hands them to the callback.
    *
    * @return false when the collector has no subscription to wait on
    */
   public boolean waitForChanges(AsyncCallback<ChangeSet> callback) {
      synchronized (this) {
         if (_logs.isEmpty()) {
            return false;
         }
      }
      _executor.execute(() -> {
         try {
            while (true) {
               ChangeSet changes = collect();
               if (changes != null) {
                  callback.onResult(changes);
                  return;
               }
               Thread.sleep(POLL_MILLIS);
            }
         } catch (InterruptedException e) {
            callback.onCancelled();
         } catch (Exception e) {
            callback.onException(e);
         }
      });
      return true;
   }

   private synchronized ChangeSet collect() {
      Map<ManagedObjectReference, Map<String, Object>> now = read();
      List<InventoryChange> inventory = new ArrayList<>();
      List<AlarmChange> alarms = new ArrayList<>();
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> e : now.entrySet()) {
         Map<String, Object> before = _last == null ? null : _last.get(e.getKey());
         if (before == null) {
            continue;
         }
         List<String> changed = new ArrayList<>();
         for (String property : PROPERTIES) {
            if (!Objects.equals(before.get(property), e.getValue().get(property))) {
               changed.add(property);
            }
         }
         if (!changed.isEmpty() && _logs.contains(ChangeLog.INVENTORY)) {
            InventoryChange change = new InventoryChange();
            change.setObject(onServer(e.getKey()));
            change.setKind(InventoryChange.Kind.updated.name());
            change.setProperties(changed.toArray(new String[0]));
            inventory.add(change);
         }
         int alarmsBefore = count(before.get("triggeredAlarmState"));
         int alarmsNow = count(e.getValue().get("triggeredAlarmState"));
         if (alarmsBefore != alarmsNow && _logs.contains(ChangeLog.ALARM_STATUS)) {
            AlarmChange change = new AlarmChange();
            change.setEntity(onServer(e.getKey()));
            change.setKind((alarmsNow > alarmsBefore ? AlarmChange.Kind.triggered
                  : AlarmChange.Kind.cleared).name());
            alarms.add(change);
         }
      }
      _last = now;
      if (inventory.isEmpty() && alarms.isEmpty()) {
         return null;
      }
      ChangeSet set = new ChangeSet();
      set.setInventoryChanges(inventory.toArray(new InventoryChange[0]));
      set.setAlarmChanges(alarms.toArray(new AlarmChange[0]));
      set.setSequence(String.valueOf(_sequence.incrementAndGet()));
      return set;
   }

   /** The object's reference with the server's guid (the factory's name), as the server's change log gives it. */
   private ManagedObjectReference onServer(ManagedObjectReference object) {
      return object.getServerGuid() != null ? object
            : new ManagedObjectReference(object.getType(), object.getValue(), _stubFactory.getName());
   }

   private static int count(Object array) {
      return array == null ? 0 : array.getClass().isArray() ? Array.getLength(array) : 1;
   }

   /** The watched properties of every inventory object, by object. */
   private Map<ManagedObjectReference, Map<String, Object>> read() {
      ServiceInstanceContent content = _stubFactory.createServiceStub(ServiceInstance.class,
            new ManagedObjectReference("ServiceInstance", "ServiceInstance")).retrieveContent();
      PropertyCollector collector = _stubFactory.createServiceStub(PropertyCollector.class,
            content.getPropertyCollector());
      PropertyCollector.FilterSpec spec = new PropertyCollector.FilterSpec(
            new PropertyCollector.PropertySpec[] { new PropertyCollector.PropertySpec(
                  new TypeNameImpl("ManagedEntity"), Boolean.FALSE, PROPERTIES) },
            new PropertyCollector.ObjectSpec[] { new PropertyCollector.ObjectSpec(
                  content.getRootFolder(), Boolean.FALSE, traversal()) },
            Boolean.FALSE);
      Map<ManagedObjectReference, Map<String, Object>> objects = new HashMap<>();
      try {
         PropertyCollector.RetrieveResult result = collector.retrievePropertiesEx(
               new PropertyCollector.FilterSpec[] { spec }, new PropertyCollector.RetrieveOptions());
         while (result != null) {
            for (ObjectContent object : result.getObjects() == null ? new ObjectContent[0]
                  : result.getObjects()) {
               Map<String, Object> values = new HashMap<>();
               if (object.getPropSet() != null) {
                  for (DynamicProperty property : object.getPropSet()) {
                     Object value = property.getVal();
                     values.put(property.getName(), value != null && value.getClass().isArray()
                           ? Arrays.asList((Object[]) value) : value);
                  }
               }
               objects.put(object.getObj(), values);
            }
            result = result.getToken() == null ? null
                  : collector.continueRetrievePropertiesEx(result.getToken());
         }
      } catch (Exception e) {
         throw new IllegalStateException("Cannot read the inventory of " + _stubFactory.getName(), e);
      }
      return objects;
   }

   private static SelectionSpec[] traversal() {
      SelectionSpec folders = new SelectionSpec("folders");
      SelectionSpec pools = new SelectionSpec("pools");
      TraversalSpec folderChildren = traverse("folders", "Folder", "childEntity");
      TraversalSpec dcVms = traverse("dcVms", "Datacenter", "vmFolder");
      TraversalSpec dcHosts = traverse("dcHosts", "Datacenter", "hostFolder");
      TraversalSpec crHosts = traverse("crHosts", "ComputeResource", "host");
      TraversalSpec crPools = traverse("crPools", "ComputeResource", "resourcePool");
      TraversalSpec poolChildren = traverse("pools", "ResourcePool", "resourcePool");
      folderChildren.setSelectSet(new SelectionSpec[] { folders, new SelectionSpec("dcVms"),
            new SelectionSpec("dcHosts"), new SelectionSpec("crHosts"), new SelectionSpec("crPools") });
      dcVms.setSelectSet(new SelectionSpec[] { folders });
      dcHosts.setSelectSet(new SelectionSpec[] { folders });
      crPools.setSelectSet(new SelectionSpec[] { pools });
      poolChildren.setSelectSet(new SelectionSpec[] { pools });
      return new SelectionSpec[] { folderChildren, dcVms, dcHosts, crHosts, crPools, poolChildren };
   }

   private static TraversalSpec traverse(String name, String type, String path) {
      TraversalSpec spec = new TraversalSpec(new TypeNameImpl(type), path, Boolean.FALSE, null);
      spec.setName(name);
      return spec;
   }
}
