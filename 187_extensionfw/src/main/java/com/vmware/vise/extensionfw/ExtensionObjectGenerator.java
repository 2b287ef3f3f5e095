package com.vmware.vise.extensionfw;

/**
 * Server side extension object generator interface. An ExtensionObjectGenerator
 * generates extension specs from context objects.
 *
 *
 */
public interface ExtensionObjectGenerator {
   /**
    * Generates a spec from the corresponding context object
    *
    * @param context The holder of the context object
    * @return the generated spec
    */
   ExtensionSpec generate(ExtensionObjectGeneratorContext context);

   /**
    * Wraps the generator input in one final field, so generate keeps a single signature for any
    * kind of context object.
    */
   class ExtensionObjectGeneratorContext {
      public final Object contextObject;

      public ExtensionObjectGeneratorContext(final Object contextObject) {
         this.contextObject = contextObject;
      }
   }
}
