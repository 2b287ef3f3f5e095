package com.vmware.vise.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Comparison of comparable values of any type.
 */
class ObjectUtilTest {

   @Test
   void enumValuesCompareByTheirOrder() {
      assertTrue(ObjectUtil.compare((Object) TimeUnit.SECONDS, (Object) TimeUnit.MINUTES) < 0);
   }
}
