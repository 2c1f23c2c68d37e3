/*
 * Checks that BooleansBooleanMonitor keeps a target ObservableBoolean equal to the OR, or the
 * inverted AND, of its sources as they change. It also checks that a blocked StringBooleanMonitor
 * ignores string changes until it is unblocked.
 */
package com.apple.client.directtoweb.mvc;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class ObservableMonitorsTest {

    @Test
    public void booleansMonitorPublishesOrAndInvertedAnd() {
        ObservableBoolean a = new ObservableBoolean(false);
        ObservableBoolean b = new ObservableBoolean(true);
        Vector booleans = new Vector();
        booleans.addElement(a);
        booleans.addElement(b);
        ObservableBoolean or = new ObservableBoolean();
        ObservableBoolean notAnd = new ObservableBoolean();
        new BooleansBooleanMonitor(booleans, or, BooleansBooleanMonitor.OR_OPERATOR, BooleansBooleanMonitor.ENABLED_IF_TRUE);
        new BooleansBooleanMonitor(booleans, notAnd, BooleansBooleanMonitor.AND_OPERATOR, BooleansBooleanMonitor.ENABLED_IF_FALSE);
        // Targets are set as soon as the monitors are built: false OR true gives true, and false
        // AND true, inverted by ENABLED_IF_FALSE, also gives true.
        assertTrue(or.theBoolean());
        assertTrue(notAnd.theBoolean());

        a.newBoolean(true);
        assertFalse(notAnd.theBoolean());
        b.newBoolean(false);
        a.newBoolean(false);
        // The OR turns false only once both sources are false.
        assertFalse(or.theBoolean());
    }

    @Test
    public void stringBooleanMonitorFiresOnlyWhileUpdatesPass() {
        ObservableString s = new ObservableString();
        ObservableBoolean b = new ObservableBoolean(false);
        StringBooleanMonitor monitor = new StringBooleanMonitor(s, b);
        monitor.blockUpdates();
        s.setString("changed");
        assertFalse(b.theBoolean());

        monitor.unblockUpdates();
        s.setString("changed again");
        assertTrue(b.theBoolean());
    }
}
