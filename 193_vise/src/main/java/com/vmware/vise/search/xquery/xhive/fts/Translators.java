/*
 * The public entry point of the package, returning a new text translator from each call to
 * newXhiveFtsTranslator.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.Translator;

/**
 * Project subpackage interface.
 *
 */
public class Translators {
   private Translators() {
      // not instantiable
   }

   public static Translator newXhiveFtsTranslator() {
      return new XhiveFtsTranslatorImpl();
   }
}
