package com.vmware.vise.extensionfw.plugins;

import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageInfo;

import java.util.List;

/**
 *
 * Notifies ExtensionListener services that there has been a change in the lifecycle of a 
 * plugin package, for example a plugin package has been successfully deployed and 
 * it is available in VC.
 */
public interface PluginPackageEventNotifier {
   /**
    *  Dispatches the specified event.
    *  
    * @param packageInfo not null.
    * @param eventType not null
    */
   void dispatchPackageEvent(PluginPackageInfo packageInfo,
                             PluginPackageEvent.Type eventType);
   
   /**
    * Dispatches the specified event.
    * <p>
    * Note that <code>reason</code> should only be set (to something other than 
    * PluginPackageEvent.FailureReason.NONE) when <code>eventType</code> is one 
    * of the following:
    * <ul>
    * <li>PluginPackageEvent.Type.DEPLOY_FAIL</li>
    * <li>PluginPackageEvent.Type.UNDEPLOY_FAIL</li>
    * </ul>
    * 
    * @param packageInfo not null.
    * @param eventType not null
    * @param reason not null
    */
   void dispatchPackageEvent(PluginPackageInfo packageInfo,
                             PluginPackageEvent.Type eventType,
                             PluginPackageEvent.Reason reason);
   
   /**
    * Dispatches the specified event.
    * <p>
    * Note that <code>reason</code> should only be set (to something other than 
    * PluginPackageEvent.FailureReason.NONE) when <code>eventType</code> is one 
    * of the following:
    * <ul>
    * <li>PluginPackageEvent.Type.DEPLOY_FAIL</li>
    * <li>PluginPackageEvent.Type.UNDEPLOY_FAIL</li>
    * </ul>
    *  
    * @param packageInfo not null. 
    * @param eventType not null
    * @param reason not null
    * @param error can be null
    */
   void dispatchPackageEvent(PluginPackageInfo packageInfo,
                             PluginPackageEvent.Type eventType,
                             PluginPackageEvent.Reason reason,
                             Exception error);

   /**
    *  Dispatches the specified event.
    *  
    * @param packageInfos not null.
    * @param eventType not null
    */
   void dispatchPackageEvent(List<PluginPackageInfo> packageInfos,
                             PluginPackageEvent.Type eventType);

   /**
    * Dispatches the specified event.
    * <p>
    * Note that <code>reason</code> should only be set (to something other than 
    * PluginPackageEvent.FailureReason.NONE) when <code>eventType</code> is one 
    * of the following:
    * <ul>
    * <li>PluginPackageEvent.Type.DEPLOY_FAIL</li>
    * <li>PluginPackageEvent.Type.UNDEPLOY_FAIL</li>
    * </ul>
    * 
    * @param packageInfos not null.
    * @param eventType not null
    * @param reason not null
    */
   void dispatchPackageEvent(List<PluginPackageInfo> packageInfos,
                             PluginPackageEvent.Type eventType,
                             PluginPackageEvent.Reason reason);

   /**
    * Dispatches the specified event.
    * <p>
    * Note that <code>reason</code> should only be set (to something other than 
    * PluginPackageEvent.FailureReason.NONE) when <code>eventType</code> is one 
    * of the following:
    * <ul>
    * <li>PluginPackageEvent.Type.DEPLOY_FAIL</li>
    * <li>PluginPackageEvent.Type.UNDEPLOY_FAIL</li>
    * </ul>
    *  
    * @param packageInfos not null.
    * @param eventType not null
    * @param reason not null
    * @param error can be null
    */
   void dispatchPackageEvent(List<PluginPackageInfo> packageInfos,
                             PluginPackageEvent.Type eventType,
                             PluginPackageEvent.Reason reason,
                             Exception error);
}
