package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.FeatureUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Filter extensions based on the features which are available in the current state of the
 * vSphere Web Client.
 */
public class FeatureStateFilter implements ExtensionObjectFilter {
   private static final String FEATURE_METADATA_TAG = "feature";

   private final PropertyInfo[] _filterProperties;

   private final FeatureStateService _featureStateService;

   /**
    * Creates a new instance of the FeatureStateFilter.
    *
    * @param featureStateService service which can determine if a given feature is enabled
    */
   @Autowired
   public FeatureStateFilter(final FeatureStateService featureStateService) {
      _featureStateService = featureStateService;

      PropertyInfo pInfo = new PropertyInfo();
      pInfo.name = FEATURE_METADATA_TAG;
      pInfo.type = String.class.getName();
      pInfo.optional = false;
      _filterProperties = new PropertyInfo[] { pInfo };
   }

   @Override
   public boolean returnsInstantly() {
      // Decided by the local feature state service, so results are reported as instant.
      return true;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return null; // this filter does not require any context properties
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos,
                                    Map<String, Object> filterContext) {
      List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
      for (ExtensionInfo ei : extensionInfos) {
         String featureExpression =
               (String) ei.getMetadata().get(FEATURE_METADATA_TAG);
         // A true result means the extension is filtered out; only a false result keeps it.
         boolean filteredOut = FeatureUtil.evaluateFeatureExpression(_featureStateService, featureExpression);

         if (!filteredOut) {
            result.add(ei);
         }
      }
      return result;
   }
}
