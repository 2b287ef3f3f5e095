package com.vmware.cis.license.common.misc;

import com.vmware.vim.featurestateswitch.FeatureState;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * FssUtil class for methods to check and change an FSS's state.
 */
public class FssUtil {
   private static final Log _log = LogFactory.getLog(FssUtil.class);
   private static final String ENVOY_SIDECAR_FSS_NAME = "VC_FIPS_SIDECAR";

   public static boolean getEnvoySidecarFssState() {
      return getFssState(ENVOY_SIDECAR_FSS_NAME);
   }

   public static void setEnvoySidecarFssState(Boolean state)
         throws NoSuchFieldException, IllegalAccessException {
      changeFssState(ENVOY_SIDECAR_FSS_NAME, state);
   }

   /**
    * Sets the static field "_featureState" plus the name on FeatureState by reflection; an unknown
    * name throws NoSuchFieldException.
    */
   private static void changeFssState(String fssName, Boolean state)
         throws NoSuchFieldException, IllegalAccessException{
      Field fieldStateSwitchField =
            FeatureState.class.getDeclaredField("_featureState" + fssName);
      fieldStateSwitchField.setAccessible(true);
      // A null target means a static field; the value takes effect for every reader of
      // FeatureState in this JVM.
      fieldStateSwitchField.set(null, state);
   }

   private static boolean getFssState(String fssName) {
      boolean fssState = false;
      try {
         /*
          * Use reflection to check if the FSS is enabled via the
          * get<FSS_NAME>() method.
          */
         Method methodGetFssMethod =
               FeatureState.class.getMethod("get" + fssName);
         // Any failure, such as a missing getter, a thrown exception or a null result during
         // unboxing, falls through to the catch and returns false.
         fssState = (Boolean) methodGetFssMethod.invoke(FeatureState.class);
      } catch (Exception e) {
         /*
          * FSS doesn't exist. Don't throw/rethrow the exception,
          * just return the default state of the FSS.
          */
         if (_log.isDebugEnabled()) {
            _log.debug("Failed to retrieve FSS state and returning false for feature "
                  + fssName);
         }
      }
      return fssState;
   }
}
