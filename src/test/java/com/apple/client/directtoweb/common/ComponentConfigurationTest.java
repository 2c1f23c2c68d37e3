/*
 * Checks that named accessors and key-value access share one attribute store, and that setting
 * null clears only that attribute.
 */
package com.apple.client.directtoweb.common;

import static org.junit.Assert.*;

import org.junit.Test;

public class ComponentConfigurationTest {

    @Test
    public void attributesAreSharedByKeyAndAccessorAndNullClearsThem() {
        ComponentConfiguration configuration = new ComponentConfiguration();
        configuration.setBold("true");
        configuration.takeValueForKey("red", "color");

        assertEquals("true", configuration.valueForKey("bold"));
        assertEquals("red", configuration.color());

        configuration.setColor(null);
        // Clearing color leaves bold untouched.
        assertNull(configuration.valueForKey("color"));
        assertEquals("true", configuration.bold());
    }
}
