package com.vmware.vise.data.adapters.core.translator;

import com.vmware.vise.data.Constraint;

/**
 * Chooses the translator by the runtime constraint it is given.
 */
public interface TranslatorResolver {
   /**
    * @return a translator capable of translating the given constraint type
    */
   <T extends Constraint> ConstraintTranslator<T> getTranslator(T constraint);
}
