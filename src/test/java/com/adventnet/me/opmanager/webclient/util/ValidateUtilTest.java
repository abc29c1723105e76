/*
 * Checks ValidateUtil's static IPv4 helpers with fixed address strings, including the class E
 * case.
 */
package com.adventnet.me.opmanager.webclient.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValidateUtilTest {
    @Test
    void addressChecks() {
        assertEquals("192.168.16.0", ValidateUtil.getNetworkAddress("192.168.17.45", "255.255.254.0"));
        // Position 2 counts from one here and picks the second octet, 168.
        assertEquals(168, ValidateUtil.getIPOctet("192.168.17.45", ".", 2));
        assertEquals("Class B", ValidateUtil.findNetworkClass("172.16.0.0"));
        assertEquals("255.255.255.0", ValidateUtil.getNetmask("192.168.1.0"));
        assertTrue(ValidateUtil.isNetwork("10.0.0.0"));
        assertFalse(ValidateUtil.isNetwork("10.0.0"));
        // A trailing space in the address is accepted.
        assertTrue(ValidateUtil.isItANetwork("10.1.2.0 "));
        assertTrue(ValidateUtil.isNetmaskValid("255.255.255.252"));
        // 253 is 11111101, not a run of ones followed by zeros, so the mask is refused; an
        // all-zero mask is refused as well.
        assertFalse(ValidateUtil.isNetmaskValid("255.255.255.253"));
        assertFalse(ValidateUtil.isNetmaskValid("0.0.0.0"));
    }

    @Test
    void classENetworkIsNamed() {
        assertEquals("Class E", ValidateUtil.findNetworkClass("250.1.1.0"));
        // For class E, getNetmask returns the class name instead of a mask.
        assertEquals("Class E", ValidateUtil.getNetmask("250.1.1.0"));
    }
}
