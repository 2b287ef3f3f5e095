package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.ResponseSpec;

/**
 * Generates the RETURN clause of an XQuery expression, given a {@link ResponseSpec} object.
 * Note that the generated expression shall return the content of the PROPERTY_SEQUENCE_TAG and not
 * the PROPERTY_SEQUENCE_TAG itself.
 */
public interface ReturnClauseGenerator {
   /**
    *
    * @param resultSpec an instance of {@link ResponseSpec}
    * @return the RETURN clause of an XQuery expression aligned with the given {@link ResponseSpec}
    */
   String generate(ResponseSpec resultSpec);
}
