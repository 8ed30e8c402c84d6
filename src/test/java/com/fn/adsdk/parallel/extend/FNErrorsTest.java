/*
 * Checks how FNErrors turns an AdError into a code and a message: a purely numeric code string
 * comes back as that number, while a code with a letter or a null code gives UNKNOWN_CODE.
 */
package com.fn.adsdk.parallel.extend;

import static org.junit.Assert.assertEquals;

import com.anythink.core.api.AdError;

import org.junit.Test;

public class FNErrorsTest {

    @Test
    public void numericCodesPassThrough_othersAreUnknown_theNetworksOwnErrorIsAppended() {
        AdError plain = new AdError("3001", "placement id is empty", null, null);
        AdError fromNetwork = new AdError("4001x", "no fill", "200011", "campaign no fill");
        assertEquals(3001, FNErrors.getErrorCode(plain));
        assertEquals(FNErrors.UNKNOWN_CODE, FNErrors.getErrorCode(fromNetwork));
        assertEquals(FNErrors.UNKNOWN_CODE, FNErrors.getErrorCode(new AdError(null, "x", null, null)));
        assertEquals("placement id is empty", FNErrors.getErrorMsg(plain));
        // When the error carries the network's own code and message, they are appended in
        // brackets, as in "no fill [200011: campaign no fill]".
        assertEquals("no fill [200011: campaign no fill]", FNErrors.getErrorMsg(fromNetwork));
    }
}
