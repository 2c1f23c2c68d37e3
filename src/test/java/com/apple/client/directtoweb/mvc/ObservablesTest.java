/*
 * Checks which changes make ObservableBoolean, ObservableString and ObservableReference notify, by
 * recording each argument passed to one shared observer.
 */
package com.apple.client.directtoweb.mvc;

import static org.junit.Assert.*;

import java.util.Observer;
import java.util.Vector;

import org.junit.Test;

public class ObservablesTest {

    private Vector _notified = new Vector();
    /**
     * Each notification appends its argument, so the tests check both how many notifications
     * arrived and what each one carried.
     */
    private Observer _observer = (o, argument) -> _notified.addElement(argument);

    @Test
    public void booleanAndStringNotifyTheirObservers() {
        ObservableBoolean b = new ObservableBoolean();
        b.addObserver(_observer);
        b.newBoolean(true);
        assertTrue(b.theBoolean());

        ObservableString s = new ObservableString();
        s.addObserver(_observer);
        // setStringNoModify changes the value without notifying, so only the boolean and "loud"
        // get recorded.
        s.setStringNoModify("quiet");
        assertEquals("quiet", s.getString());
        s.setString("loud");

        assertEquals(2, _notified.size());
        assertEquals(Boolean.TRUE, _notified.elementAt(0));
        assertEquals("loud", _notified.elementAt(1));
    }

    @Test
    public void referenceNotifiesOnlyForAnotherObjectWhileUnblocked() {
        String first = "first";
        ObservableReference reference = new ObservableReference(first);
        reference.addObserver(_observer);
        // Setting the same object sends nothing and the blocked set sends nothing. The last set
        // notifies because the reference is now "blocked" rather than first.
        reference.setReference(first);
        reference.blockUpdates();
        reference.setReference("blocked");
        reference.unblockUpdates();
        reference.setReference(first);

        assertEquals(1, _notified.size());
        assertSame(first, _notified.elementAt(0));
    }
}
