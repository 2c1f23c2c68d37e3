/*
 * Passes objects through D2WKeyValueArchiver.dictionary() into a D2WKeyValueUnarchiver and checks
 * what comes back. It also checks that a mapping naming a class that cannot be loaded is refused.
 */
package com.apple.client.directtoweb.common;

import static org.junit.Assert.*;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class D2WKeyValueUnarchiverTest {

    @Test
    public void decodesTheArchivedObjects() {
        Action action = new Action("Edit", "edit", "Movie");
        Vector choices = new Vector();
        choices.addElement(action);
        ComponentConfiguration configuration = new ComponentConfiguration();
        configuration.setChoices(choices);
        // The Integer is archived as a string, so it decodes as "3" rather than as this Integer.
        configuration.takeValueForKey(Integer.valueOf(3), "size");

        D2WKeyValueArchiver archiver = new D2WKeyValueArchiver();
        archiver.encodeObjectForKey(configuration, "configuration");
        archiver.encodeObjectForKey(action, "action");
        D2WKeyValueUnarchiver unarchiver = new D2WKeyValueUnarchiver(archiver.dictionary());

        ComponentConfiguration decoded = (ComponentConfiguration)unarchiver.decodeObjectForKey("configuration");
        // The decoded choices hold new Action instances, which compare equal because Action
        // equality is by value.
        assertEquals(choices, decoded.choices());
        assertEquals("3", decoded.valueForKey("size"));
        assertEquals(action, unarchiver.decodeObjectForKey("action"));
        assertNull(unarchiver.decodeObjectForKey("absent"));
    }

    @Test
    public void unknownInterchangeClassIsRefused() {
        Hashtable encoded = new Hashtable();
        // Class.forName fails for this name, and the unarchiver turns that failure into
        // IllegalArgumentException.
        encoded.put(D2WKeyValueArchiver.InterchangeClassKey, "NoSuchClass");
        Hashtable dictionary = new Hashtable();
        dictionary.put("object", encoded);
        D2WKeyValueUnarchiver unarchiver = new D2WKeyValueUnarchiver(dictionary);

        assertThrows(IllegalArgumentException.class, () -> unarchiver.decodeObjectForKey("object"));
    }
}
